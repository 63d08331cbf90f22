/*
 * Holds the office-master list screen: search conditions for office code and name read from the
 * request, and parallel code and name arrays built from a list of company records for display.
 * Getters and setters copy the arrays, so outside changes to them do not reach these fields.
 */
package jp.brirevik.kintai.system.vo;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.kintai.common.dto.MKaisyaDto;

/**
 * 会社マスタ保守画面の値保持クラス
 */
public class KaisyaMasterListVo extends MosPVo {

	/**
	 *  シリアルバージョンID
	 */
	private static final long	serialVersionUID	= -912308350054852945L;

	public static final int		SEARCH_OFF			= 0;
	public static final int		SEARCH_ON			= 1;

	public static final String	PRM_TXT_JCODE		= "txtJCode";
	public static final String	PRM_TXT_KAIMEI		= "txtKaiMei";

	// VO
	/**
	 * 事業所コード配列
	 */
	private String[]			aryJCode;
	/**
	 * 会社名称配列
	 */
	private String[]			aryKaimei;
	/**
	 * 事業所コード条件
	 */
	private String				txtJCode;
	/**
	 * 会社名称条件
	 */
	private String				txtKaiMei;

	/*
	 * フィールド名
	 */
	public String				NAM_JCODE;
	public String				NAM_KAIMEI;
	/*
	 * フィールド長
	 */
	public int					LEN_JCODE;
	public int					LEN_KAIMEI;
	/*
	 * getFormerOrderメソッド用キー
	 */
	public final String			KEY_JCODE			= "keyJCode";
	public final String			KEY_KAIMEI			= "keyKaimei";


	/**
	 * 検索フラグ
	 */
	private int					searchmode;


	/**
	 * Arrays start empty and conditions blank so the view has values before a search. The list
	 * order key starts on the office-code key.
	 */
	public KaisyaMasterListVo() {
		setViewPath(getClassName());
		aryJCode = new String[0];
		aryKaimei = new String[0];
		txtJCode = "";
		txtKaiMei = "";
		setFormerKey(KEY_JCODE);
	}

	@Override
	protected void setSubTitle() {
		subTitle = "事業所マスタ保守";
		aryMenu = new String[][] {
				{ "S2910", "メニューへ" } };
	}

	@Override
	protected void setFieldsName() {
		NAM_JCODE = "事業所コード";
		NAM_KAIMEI = "名称";
		LEN_JCODE = 10;
		LEN_KAIMEI = 50;
	}

	@Override
	public void setParams(HttpServletRequest request) {
		// Absent request fields give null, replacing the blank defaults.
		txtJCode = request.getParameter(PRM_TXT_JCODE);
		txtKaiMei = request.getParameter(PRM_TXT_KAIMEI);
	}

	@Override
	public void setFields(List<?> listJigyousyo) {
		// Both arrays get exactly one slot per list element, filled in iteration order so index i
		// of each refers to the same record. Each element must be an MKaisyaDto or the cast fails.
		list = listJigyousyo;
		count = listJigyousyo.size();
		aryJCode = new String[count];
		aryKaimei = new String[count];
		int i = 0;
		for (Iterator<?> it = listJigyousyo.iterator(); it.hasNext();) {
			MKaisyaDto dto = (MKaisyaDto)it.next();
			// The record id is displayed as the office code. Both values are HTML-escaped.
			aryJCode[i] = escapeHTML(dto.getId());
			aryKaimei[i] = escapeHTML(dto.getKaiMei());
			i++;
		}
	}

	public String[] getAryJCode() {
		return aryJCode.clone();
	}

	public String[] getAryKaimei() {
		return aryKaimei.clone();
	}

	public String getTxtJCode() {
		return txtJCode;
	}

	public String getTxtKaiMei() {
		return txtKaiMei;
	}

	public int getSearchmode() {
		return searchmode;
	}

	public void setAryJCode(String[] aryJCode) {
		this.aryJCode = aryJCode.clone();
	}

	public void setAryKaimei(String[] aryKaimei) {
		this.aryKaimei = aryKaimei.clone();
	}

	public void setTxtJCode(String txtJCode) {
		this.txtJCode = txtJCode;
	}

	public void setTxtKaiMei(String txtKaiMei) {
		this.txtKaiMei = txtKaiMei;
	}

	public void setSearchmode(int searchmode) {
		this.searchmode = searchmode;
	}

}
