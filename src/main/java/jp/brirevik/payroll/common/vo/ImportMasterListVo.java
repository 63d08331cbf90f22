/*
 * Holds the import link settings list screen: three search conditions read from the request, and
 * result columns built from a list of MImportDto. setFields turns each row into a code, a name and
 * a table display name. The display name is looked up in aryPltITable, which must be filled first.
 * The column getters return escaped arrays for output.
 */
package jp.brirevik.payroll.common.vo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.payroll.dto.MImportDto;

/**
 * 外部連携(取込)設定一覧画面情報を保持するVO。<br>
 */
public class ImportMasterListVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= -6310947625174920181L;
	
	/**
	 * 連携コードのパラメータ名。
	 */
	public static final String	PRM_TXT_I_CODE		= "txtICode";
	
	/**
	 * 連携名称のパラメータ名。
	 */
	public static final String	PRM_TXT_I_NAME		= "txtIName";
	
	/**
	 * 対象連携テーブルのパラメータ名。
	 */
	public static final String	PRM_PLT_I_TABLE		= "pltITable";
	
	/**
	 * 並べ替えキー(連携コード)。
	 */
	public final String			keyICode			= "keyICode";
	
	/**
	 * 並べ替えキー(連携名称)。
	 */
	public final String			keyIName			= "keyIName";
	
	/**
	 * 並べ替えキー(対象連携テーブル)。
	 */
	public final String			keyITable			= "keyITable";
	
	/**
	 * 対象連携テーブルの選択肢。
	 */
	public String[][]			aryPltITable		= new String[0][];
	
	/**
	 * 検索状態(0:未検索、1:検索済)。
	 */
	private int					searchmode;
	
	/**
	 * 連携コード(検索条件)。
	 */
	private String				txtICode			= "";
	
	/**
	 * 連携名称(検索条件)。
	 */
	private String				txtIName			= "";
	
	/**
	 * 対象連携テーブル(検索条件)。
	 */
	private String				pltITable			= "";
	
	/**
	 * 連携コード(一覧)。
	 */
	private String[]			aryICode			= new String[0];
	
	/**
	 * 連携名称(一覧)。
	 */
	private String[]			aryIName			= new String[0];
	
	/**
	 * 対象連携テーブル名(一覧)。
	 */
	private String[]			aryITable			= new String[0];
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public ImportMasterListVo() {
		setViewPath(getClassName());
		setPageCommand("P9022");
	}
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = getName("P_IMPORT") + getName("P_SETTING") + getName("C_LIST");
		// Adds a menu link to command P1002, labelled from the payroll, master and menu names.
		addAryMenu("P1002", getName("P_PAYROLL") + getName("C_MASTER") + getName("C_MENU") + getName("C_TO"));
	}
	
	/**
	 * リクエストパラメータ(検索条件)を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// All three conditions are overwritten on every call, so an absent parameter becomes empty
		// through nvl.
		txtICode = nvl(request.getParameter(PRM_TXT_I_CODE));
		txtIName = nvl(request.getParameter(PRM_TXT_I_NAME));
		pltITable = nvl(request.getParameter(PRM_PLT_I_TABLE));
	}
	
	/**
	 * 設定の一覧を画面に設定する。<br>
	 * @param list 設定(MImportDto)の一覧
	 */
	@Override
	public void setFields(List<?> list) {
		this.list = list;
		// count follows the list size; an empty list gives zero-length column arrays.
		count = list.size();
		aryICode = new String[count];
		aryIName = new String[count];
		aryITable = new String[count];
		for (int i = 0; i < count; i++) {
			// Elements that are not MImportDto throw ClassCastException here.
			MImportDto dto = (MImportDto)list.get(i);
			aryICode[i] = dto.getICode();
			aryIName[i] = dto.getIName();
			// The stored table code is replaced by its display name, so the column holds labels,
			// not codes.
			aryITable[i] = StringUtil.getCodeName(dto.getITable(), aryPltITable);
		}
	}
	
	
	/**
	 * @return 検索状態
	 */
	public int getSearchmode() {
		return searchmode;
	}
	
	/**
	 * @param searchmode 検索状態
	 */
	public void setSearchmode(int searchmode) {
		this.searchmode = searchmode;
	}
	
	/**
	 * @return 連携コード(検索条件)
	 */
	public String getTxtICode() {
		return txtICode;
	}
	
	/**
	 * @return 連携名称(検索条件)
	 */
	public String getTxtIName() {
		return txtIName;
	}
	
	/**
	 * @return 対象連携テーブル(検索条件)
	 */
	public String getPltITable() {
		return pltITable;
	}
	
	/**
	 * @return 連携コード(一覧、エスケープ済)
	 */
	public String[] getEscAryICode() {
		// The arrays hold raw values; escaping happens on each call to these getters.
		return escapeArray(aryICode);
	}
	
	/**
	 * @return 連携名称(一覧、エスケープ済)
	 */
	public String[] getEscAryIName() {
		return escapeArray(aryIName);
	}
	
	/**
	 * @return 対象連携テーブル名(一覧、エスケープ済)
	 */
	public String[] getEscAryITable() {
		return escapeArray(aryITable);
	}
	
}
