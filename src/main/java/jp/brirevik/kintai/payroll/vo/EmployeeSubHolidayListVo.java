/*
 * Backs the substitute-holiday list screen. It keeps the employee code, name, occurrence year and
 * month, and three status filters as search conditions, and turns a result list of
 * SubstitudeHolidayDto into rows of HTML-escaped strings. setParams overwrites the conditions from
 * the request, setFields builds the row array from the list, and the getters for that array hand
 * out copies. Labels and input lengths are filled in setFieldsName, and the sub-title and menu in
 * setSubTitle.
 */
package jp.brirevik.kintai.payroll.vo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.kintai.payroll.dto.SubstitudeHolidayDto;

/**
 * 代休一覧VO
 * 
 */
public class EmployeeSubHolidayListVo extends MosPVo {
	
	/**
	 * 発生年月
	 */
	public String			NAM_K_OCCUR_YEARMONTH				= "発生年月";
	/**
	 * 意向状況
	 */
	public String			NAM_K_ATTITUDE_STATUS				= "意向状況";
	/**
	 * 取得状況
	 */
	public String			NAM_K_ACQUISITION_STATUS			= "取得状況";
	/**
	 * 決済状況
	 */
	public String			NAM_K_DECISION_STATUS				= "決済状況";
	
	private static final long	serialVersionUID			= 2343187573011069153L;
	/**
	 * 検索無効
	 */
	public static final int		SEARCH_OFF					= 0;
	/**
	 * 検索有効
	 */
	public static final int		SEARCH_ON					= 1;
	/**
	 * テキストボックス 社員コード
	 */
	public static final String	PRM_TXT_K_CODE				= "txtKCode";
	/**
	 * テキストボックス 社員名
	 */
	public static final String	PRM_TXT_K_NAME				= "txtKName";
	/**
	 * プルダウン 発生年
	 */
	public static final String	PRM_PLT_YEAR				= "PltYear";
	/**
	 * プルダウン 発生月
	 */
	public static final String	PRM_PLT_MONTH				= "PltMonth";
	/**
	 * プルダウン 意向状況
	 */
	public static final String	PRM_PLT_ATTITUDE_STATUS		= "pltAttitudeStatus";
	/**
	 * プルダウン 取得状況
	 */
	public static final String	PRM_PLT_ACQUISITION_STATUS	= "pltAcquisitionStatus";
	/**
	 * プルダウン 決済状況
	 */
	public static final String	PRM_PLT_DECISION_STATUS		= "pltDecisionStatus";
	/**
	 * ラベル 社員コード
	 */
	public String				NAM_K_CODE;
	/**
	 * ラベル 社員名
	 */
	public String				NAM_K_NAME;
	/**
	 * ラベル 発生年
	 */
	public String				NAM_YEAR;
	/**
	 * ラベル 発生月
	 */
	public String				NAM_MONTH;
	/**
	 * ラベル 意向状況
	 */
	public String				NAM_ATTITUDE_STATUS;
	/**
	 * ラベル 取得状況
	 */
	public String				NAM_ACQUISITION_STATUS;
	/**
	 * ラベル 決済状況
	 */
	public String				NAM_DECISION_STATUS;
	
	/**
	 * 社員コード文字列長さ
	 */
	public int					LEN_K_CODE;
	/**
	 * 社員名文字列長さ
	 */
	public int					LEN_K_NAME;
	/**
	 * 社員代休情報のリスト
	 */
	private String[][]			aryEmployee;
	
	/**
	 * テキスト社員コード
	 */
	private String				txtKCode;
	/**
	 * テキスト社員名
	 */
	private String				txtKName;
	/**
	 * プルダウン発生年
	 */
	public String				pltYear;
	/**
	 * プルダウン発生月
	 */
	public String				pltMonth;
	/**
	 * プルダウン意向状況
	 */
	public String				pltAttitudeStatus;
	/**
	 * プルダウン取得状況
	 */
	public String				pltAcquisitionStatus;
	/**
	 * プルダウン決済状況
	 */
	public String				pltDecisionStatus;
	
	/**
	 * 検索モード
	 */
	private int					searchmode;
	/**
	 * 発生年のリスト
	 */
	public String[][]			aryPltYear;
	/**
	 * 発生月のリスト
	 */
	public String[][]			aryPltMonth;
	/**
	 * 意向状況のリスト
	 */
	public String[][]			aryPltAttitudeStatus;
	/**
	 * 取得状況のリスト
	 */
	public String[][]			aryPltAcquisitionStatus;
	/**
	 * 決済状況のリスト
	 */
	public String[][]			aryPltDecisionStatus;
	
	/**
	 * 社員コードキー終了文字
	 */
	public final String			KEY_K_CODE					= "keyKCode";
	/**
	 * 社員名キー終了文字
	 */
	public final String			KEY_K_NAME					= "keyKName";
	/**
	 * 発生年キー終了文字
	 */
	public final String			KEY_YEAR					= "keyYear";
	/**
	 * 発生月キー終了文字
	 */
	public final String			KEY_MONTH					= "keyMonth";
	/**
	 * 意向状況キー終了文字
	 */
	public final String			KEY_ATTITUDE				= "keyAttitude";
	/**
	 * 取得状況キー終了文字
	 */
	public final String			KEY_ACQUISITION				= "keyAcquisition";
	/**
	 * 決済状況キー終了文字
	 */
	public final String			KEY_DECISION				= "keyDecision";
	
	/**
	 * クラス名を設定する
	 */
	public EmployeeSubHolidayListVo() {
		// クラス名の設定
		setViewPath(this.getClassName());
		// 変数の初期化
		txtKCode = "";
		// Text and year/month conditions start empty, while the three status selections stay null
		// until setParams or their setters assign them.
		txtKName = "";
		pltMonth = "";
		pltYear = "";
		aryPltAttitudeStatus = new String[0][0];
		aryPltAcquisitionStatus = new String[0][0];
		aryPltDecisionStatus = new String[0][0];
		// A zero-row array means the getters return an empty array, not null, before setFields
		// runs.
		aryEmployee = new String[0][0];
		this.setFormerKey(KEY_K_CODE);
	}
	
	@Override
	protected void setSubTitle() {
		// 　サブタイトルの設定
		this.subTitle = "代休管理";
		// The menu is built directly as two rows: a P1910 entry labelled to return to the menu,
		// followed by the row from getMenuSubHolidayManagement.
		this.aryMenu = new String[][] { { "P1910", "メニューへ" },
				MosPMenuConst.getMenuSubHolidayManagement() };
	}
	
	@Override
	protected void setFieldsName() {
		NAM_K_CODE = "社員コード"; // 社員コード
		NAM_K_NAME = "社員名"; // 社員名
		NAM_YEAR = "発生年"; // 発生年
		NAM_MONTH = "発生月"; // 発生月
		NAM_ATTITUDE_STATUS = "意向状況"; // 意向状況
		NAM_ACQUISITION_STATUS = "取得状況"; // 取得状況
		NAM_DECISION_STATUS = "決済状況"; // 決済状況
		// Input lengths in characters: 10 for the employee code and 12 for the name.
		LEN_K_CODE = 10; // 社員コードの文字列長さ
		LEN_K_NAME = 12; // 社員名の文字列長さ
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// パラメータから情報を取得する
		txtKCode = request.getParameter(PRM_TXT_K_CODE);
		// Each field becomes null when its parameter is absent from the request, replacing the
		// empty defaults from the constructor.
		txtKName = request.getParameter(PRM_TXT_K_NAME);
		pltYear = request.getParameter(PRM_PLT_YEAR);
		pltMonth = request.getParameter(PRM_PLT_MONTH);
		pltAttitudeStatus = request.getParameter(PRM_PLT_ATTITUDE_STATUS);
		pltAcquisitionStatus = request.getParameter(PRM_PLT_ACQUISITION_STATUS);
		pltDecisionStatus = request.getParameter(PRM_PLT_DECISION_STATUS);
	}
	
	@Override
	public void setFields(List<?> list) throws Exception {
		// 長さを設定して配列を作成する。
		this.list = list;
		// count follows the list size, so an empty list gives a zero-row array; a null list fails
		// here with NullPointerException.
		this.count = list.size();
		aryEmployee = new String[count][8];
		// 配列に格納する
		int i = 0;
		for (Object o : list) {
			// Every element must be a SubstitudeHolidayDto, or the cast throws ClassCastException
			// partway through, leaving a partly filled array.
			SubstitudeHolidayDto dto = (SubstitudeHolidayDto)o;
			// Columns are 0 id, 1 employee code, 2 name, 3 year, 4 month, 5 attitude, 6
			// acquisition and 7 decision status; numbers are turned into text before escaping. For
			// a list of three records the result is a 3 by 8 array, and aryEmployee[1][2] holds
			// the second record's name.
			aryEmployee[i][0] = escapeHTML(String.valueOf(dto.getSubstituteId()));
			aryEmployee[i][1] = escapeHTML(dto.getKCode());
			aryEmployee[i][2] = escapeHTML(dto.getKName());
			aryEmployee[i][3] = escapeHTML(String.valueOf(dto.getOccurYear()));
			aryEmployee[i][4] = escapeHTML(String.valueOf(dto.getOccurMonth()));
			aryEmployee[i][5] = escapeHTML(dto.getAttitudeStatus());
			aryEmployee[i][6] = escapeHTML(dto.getAcquisitionStatus());
			aryEmployee[i][7] = escapeHTML(dto.getDecisionStatus());
			
			i++;
		}
	}
	
	/**
	 * @return 社員代休一覧(HTMLエスケープ済み)
	 */
	public String[][] getEscAryEmployee() {
		
		// clone copies only the outer array, so the row arrays are still shared with this object
		// and a change to a row shows here too.
		return aryEmployee.clone();
	}
	
	/**
	 * @return テキスト社員コード
	 */
	public String getTxtKCode() {
		return txtKCode;
	}
	
	/**
	 * @return テキスト社員名
	 */
	public String getTxtKName() {
		return txtKName;
	}
	
	/**
	 * @return プルダウン発生年
	 */
	public String getPltYear() {
		return pltYear;
	}
	
	/**
	 * @return プルダウン発生月
	 */
	public String getPltMonth() {
		return pltMonth;
	}
	
	/**
	 * @return プルダウン意向状況
	 */
	public String getAryPltAttitudeStatus() {
		// Returns the selected attitude status from the request, not the option array
		// aryPltAttitudeStatus.
		return pltAttitudeStatus;
	}
	
	/**
	 * @return プルダウン取得状況
	 */
	public String getAryPltAcquisitionStatus() {
		return pltAcquisitionStatus;
	}
	
	/**
	 * @return プルダウン決済状況
	 */
	public String getAryPltDecisionStatus() {
		return pltDecisionStatus;
	}
	
	/**
	 * @param txtKCode テキスト社員コード
	 */
	public void setTxtKCode(String txtKCode) {
		this.txtKCode = txtKCode;
	}
	
	/**
	 * @param txtKName テキスト社員名
	 */
	public void setTxtKName(String txtKName) {
		this.txtKName = txtKName;
	}
	
	/**
	 * @param pltYear プルダウン発生年
	 */
	public void setPltYear(String pltYear) {
		this.pltYear = pltYear;
	}
	
	/**
	 * @param pltMonth プルダウン発生月
	 */
	public void setPltMonth(String pltMonth) {
		this.pltMonth = pltMonth;
	}
	
	/**
	 * @param pltAttitudeStatus プルダウン意向状況
	 */
	public void setPltAttitudeStatus(String pltAttitudeStatus) {
		this.pltAttitudeStatus = pltAttitudeStatus;
	}
	
	/**
	 * @param pltAcquisitionStatus プルダウン取得状況
	 */
	public void setPltAcquisitionStatus(String pltAcquisitionStatus) {
		this.pltAcquisitionStatus = pltAcquisitionStatus;
	}
	
	/**
	 * @param pltDecisionStatus プルダウン決済状況
	 */
	public void setPltDecisionStatus(String pltDecisionStatus) {
		this.pltDecisionStatus = pltDecisionStatus;
	}
	
	/**
	 * @param searchmode 検索時
	 */
	public void setSearchmode(int searchmode) {
		// Any int is stored; the class defines SEARCH_OFF as 0 and SEARCH_ON as 1 for this value.
		this.searchmode = searchmode;
	}
	
	/**
	 * @return 検索時
	 */
	public int getSearchmode() {
		return searchmode;
	}
	
	/**
	 * @return aryEmployee 社員一覧配列
	 */
	public String[][] getAryEmployee() {
		return aryEmployee.clone();
	}
	
	/**
	 * @param aryEmployee 社員一覧配列
	 */
	public void setAryEmployee(String[][] aryEmployee) {
		// The stored array is a shallow copy, so the caller keeps shared row arrays, and a null
		// argument throws NullPointerException.
		this.aryEmployee = aryEmployee.clone();
	}
	
}
