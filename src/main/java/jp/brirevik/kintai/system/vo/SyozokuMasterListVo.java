/*
 * Holds the search inputs and result rows for the department list screen. setParams reads the code
 * and name filters from the request. setFields takes a list of MSyozokuDto rows and stores each
 * row's code and name, passed through escapeHTML, in two parallel arrays indexed alike. Getters
 * return copies of those arrays, and the filter values either as stored or wrapped in escapeHTML.
 */
package jp.brirevik.kintai.system.vo;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.kintai.common.dto.MSyozokuDto;

/**
 * 所属一覧画面の表示情報を保持する。
 */
public class SyozokuMasterListVo extends MosPVo {

	/**
	 * serialVersionUID
	 */
	private static final long			serialVersionUID = 4493692660345609747L;

	/**
	 * 一覧検索モード
	 * 		0：前ボタン、又は該当画面を再表示
	 * 		1：次ボタン
	 */
	public static final int				SEARCH_OFF = 0;
	public static final int				SEARCH_ON = 1;

	/**
	 * パラメータ識別名。<br>
	 * 所属コード
	 */
	public static final String			PRM_TXT_S_CODE = "txtSCode";
	/**
	 * パラメータ識別名。<br>
	 * 名称
	 */
	public static final String			PRM_TXT_S_NAME = "txtSName";

	/**
	 * 所属コード。<br>
	 */
	private String txtSCode;
	
	/**
	 * 名称。<br>
	 */
	private String txtSName;

	/**
	 * 所属コード。<br>
	 * [N]：所属コード
	 */
	private String[] arySCode;

	/**
	 * 名称。<br>
	 * [N]：名称
	 */
	private String[] arySName;

	
	
	/**
	 * フィールド名。<br>
	 * 所属コード。<br>
	 */
	public String NAM_S_CODE;
	/**
	 * フィールド名。<br>
	 * 名称。<br>
	 */
	public String NAM_S_NAME;

	/**
	 * 文字数。<br>
	 * 所属コード。<br>
	 */
	public int LEN_S_CODE;
	/**
	 * 文字数。<br>
	 * 名称。<br>
	 */
	public int LEN_S_NAME;

	public final String KEY_S_CODE = "keySCode";
	public final String KEY_S_NAME = "keySName";
	
	/**
	 * Not set in the constructor, so it starts at 0, which equals SEARCH_OFF.
	 */
	private int searchmode;
	
	/**
	 * クラス構築及び初期化を行う。
	 */
	public SyozokuMasterListVo() {
		setViewPath(getClassName());
		arySCode = new String[0];
		arySName = new String[0];
		// The filters start empty, but setParams may later replace them with null when a parameter
		// is missing from the request.
		txtSCode = "";
		txtSName = "";
		setFormerKey(KEY_S_CODE);
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "所属マスタ保守";
		aryMenu = new String[][]{{ "S2910" , "メニューへ" }};
	}

	@Override
	protected void setFieldsName() {
		NAM_S_CODE = "所属コード";
		NAM_S_NAME = "名称";
		LEN_S_CODE = 6;
		LEN_S_NAME = 20;
	}

	@Override
	public void setParams(HttpServletRequest request) {
		txtSCode = request.getParameter(PRM_TXT_S_CODE);
		txtSName = request.getParameter(PRM_TXT_S_NAME);
	}
	
	@Override
	public void setFields(List<?> syozokuList) {
		// Each element must be an MSyozokuDto, or the cast below throws ClassCastException. Both
		// arrays are sized from the list's size and filled in iteration order, so for a list of
		// two DTOs index 0 holds the first DTO's code and name and index 1 holds the second's.
		this.list = syozokuList;
		this.count = syozokuList.size();
		
		arySCode = new String[count];
		arySName = new String[count];
		
		int i = 0;
		Iterator<?> syozoku = syozokuList.iterator();
		while (syozoku.hasNext()) {
			MSyozokuDto dto = (MSyozokuDto)syozoku.next();
			arySCode[i] = escapeHTML(dto.getSCode());
			arySName[i] = escapeHTML(dto.getSName());
			i++;
		}
	}
	
	/**
	 * 所属コードを取得する。
	 * @return 所属コード
	 */
	public String getEscTxtSCode() {
		return escapeHTML(txtSCode);
	}

	/**
	 * 名称を取得する。
	 * @return 名称
	 */
	public String getEscTxtSName() {
		return escapeHTML(txtSName);
	}

	/**
	 * 所属コードを取得する。
	 * @return 所属コード
	 */
	public String[] getArySCode() {
		// Cloning gives the caller its own array, so writing into it does not change the stored
		// rows.
		return arySCode.clone();
	}
	
	/**
	 * 名称を取得する。
	 * @return 名称
	 */
	public String[] getArySName() {
		return arySName.clone();
	}

	
	/**
	 * 所属コードを取得する。
	 * @return 所属コード
	 */
	public String getTxtSCode() {
		// Returns the value as stored, without the escapeHTML call that getEscTxtSCode makes.
		return txtSCode;
	}

	/**
	 * 名称を取得する。
	 * @return 名称
	 */
	public String getTxtSName() {
		return txtSName;
	}

	/**
	 * 一覧検索モードを取得する。<br>
	 * @return 一覧検索モード
	 */
	public int getSearchmode() {
		return searchmode;
	}
	
	/**
	 * 所属コードを設定する。
	 * @param str 所属コード
	 */
	public void setTxtSCode(String str) {
		this.txtSCode = str;
	}

	/**
	 * 名称を設定する。
	 * @param str 名称
	 */
	public void setTxtSName(String str) {
		this.txtSName = str;
	}
	
	/**
	 * 一覧検索モードを設定する。<br>
	 * @param searchmode 一覧検索モード
	 */
	public void setSearchmode(int searchmode) {
		this.searchmode = searchmode;
	}
	
}
