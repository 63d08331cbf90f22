/*
 * Carries the paid-holiday export screen's state between the request and the page. setParams
 * copies the section, employee code, start and end year and month, and export target from request
 * parameters named by the PRM_ constants. validate checks the employee code's length, and
 * getDirectJs adds the year and month choice arrays to the page script. The choice arrays and NAM_
 * labels are public fields read directly, while request values go through getters; getEscTxtKCode
 * gives the HTML-escaped code for output.
 */
package jp.brirevik.kintai.payroll.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;

/**
 * 有休情報エクスポート画面のViewオブジェクトクラス
 */
public class PaidHolidayExportCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long		serialVersionUID				= -6872979060768701207L;
	
	/**
	 * 所属
	 */
	public static final String		PRM_PLT_SECTION					= "pltSection";
	/**
	 * 社員コード
	 */
	public static final String		PRM_TXT_K_CODE					= "txtKCode";
	/**
	 * 開始年
	 */	
	public static final String		PRM_PLT_START_YEAR				= "pltStartYear";
	/**
	 * 開始月
	 */	
	public static final String		PRM_PLT_START_MONTH				= "pltStartMonth";
	/**
	 * 終了年
	 */	
	public static final String		PRM_PLT_END_YEAR				= "pltEndYear";
	/**
	 * 終了月
	 */	
	public static final String		PRM_PLT_END_MONTH				= "pltEndMonth";
	/**
	 * エクスポート対象
	 */	
	public static final String		PRM_PLT_PAID_HOLIDAY_TABLE		= "pltPaidHolidayTable";
	/**
	 * 所属選択
	 */
	private String					pltSection;
	/**
	 * 社員コード
	 */
	private String					txtKCode;
	/**
	 * 年（開始）
	 */
	private String					pltStartYear;
	/**
	 * 月（開始）
	 */
	private String					pltStartMonth;
	/**
	 * 年（終了）
	 */
	private String					pltEndYear;
	/**
	 * 月（終了）
	 */
	private String					pltEndMonth;
	/**
	 * エクスポート対象
	 */
	private String					pltPaidHolidayTable;
	/**
	 * 所属選択用
	 */
	public String[][]				aryPltSection;
	/**
	 * 年選択用
	 */
	public String[][]				aryPltYear;
	/**
	 * 月選択用
	 */
	public String[][]				aryPltMonth;
	/**
	 * エクスポート対象選択用
	 */
	public String[][]				aryPltPaidHolidayTable;
	/**
	 * 旧のエクスポート対象と新年選択用
	 */
	public String[][]				aryOldYear;
	/**
	 * Paired with aryOldYear: getDirectJs hands this array to getArrayCodeJs under the name
	 * ARY_NEW_YEAR.
	 */
	public String[][]				aryNewYear;
	/**
	 * 旧のエクスポート対象と新月選択用
	 */
	public String[][]				aryOldMonth;
	/**
	 * Paired with aryOldMonth and emitted by getDirectJs as ARY_NEW_MONTH.
	 */
	public String[][]				aryNewMonth;
	/**
	 * 表の項目名(社員コード)
	 */
	public String					NAM_K_CODE;
	/**
	 * 表の項目名(所属)
	 */
	public String					NAM_SECTION;
	/**
	 * 表の項目名(開始年月)
	 */
	public String					NAM_START_DATE;
	/**
	 * 表の項目名(終了年月)
	 */
	public String					NAM_END_DATE;
	/**
	 * 表の項目名(エクスポート対象)
	 */
	public String					NAM_PAID_HOLIDAY_TABLE;
	/**
	 * 社員コード桁数
	 */
	public int						LEN_K_CODE;

	/**
	 * コンストラクタ
	 */
	public PaidHolidayExportCardVo() {
		setViewPath(getClassName());
		// Year and month choices start as zero-length arrays and section and code as empty
		// strings, so getters and getDirectJs's ARY_PLT_MONTH have values before any data is set;
		// the other choice arrays keep their null default.
		aryPltYear = new String[0][0];
		aryPltMonth = new String[0][0];
		pltSection = "";
		txtKCode = "";
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "有給休暇情報エクスポート";
		// Builds the menu from screen code P1910 and the paid-holiday management menu held by
		// MosPMenuConst.
		createAryMenu("P1910", MosPMenuConst.getMenuPaidHolidayManagement());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_K_CODE = "社員コード";
		NAM_SECTION = "所属";		
		NAM_START_DATE = "開始年月";
		NAM_END_DATE = "終了年月";
		NAM_PAID_HOLIDAY_TABLE = "出力対象";
		// validate passes LEN_K_CODE to checkLength, so this hook must run before validate; until
		// then the int field is 0.
		LEN_K_CODE = 10;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// HttpServletRequest.getParameter returns null for a parameter the form did not send, so
		// any of these fields, including the constructor's empty defaults, can become null here.
		pltSection = request.getParameter(PRM_PLT_SECTION);
		txtKCode = request.getParameter(PRM_TXT_K_CODE);
		pltStartYear = request.getParameter(PRM_PLT_START_YEAR);
		pltStartMonth = request.getParameter(PRM_PLT_START_MONTH);
		pltEndYear = request.getParameter(PRM_PLT_END_YEAR);
		pltEndMonth = request.getParameter(PRM_PLT_END_MONTH);
		pltPaidHolidayTable = request.getParameter(PRM_PLT_PAID_HOLIDAY_TABLE);
	}
	
	/**
	 * 入力チェックを行う。<br>
	 * @throws MospException 入力チェックの結果に異常があった場合
	 */
	public void validate() throws MospException {
		
		// 入力チェック開始
		startValidation();
		
		// 社員コード桁数チェック
		checkLength(txtKCode, LEN_K_CODE, NAM_K_CODE, PRM_TXT_K_CODE);
		
		// 入力チェック終了
		endValidation();
	}

	@Override
	public String getDirectJs(Class<?> thisClass, Object thisClassObject) throws IllegalAccessException {
		// The base class script comes first and the arrays are appended after it; each
		// getArrayCodeJs call pairs a JavaScript name with one array.
		StringBuffer sb = new StringBuffer();
		sb.append(super.getDirectJs(thisClass, thisClassObject));
		// 旧のエクスポート対象と新年選択用
		sb.append(getArrayCodeJs("ARY_OLD_YEAR", aryOldYear));
		sb.append(getArrayCodeJs("ARY_NEW_YEAR", aryNewYear));
		// 旧のエクスポート対象と新月選択用
		sb.append(getArrayCodeJs("ARY_OLD_MONTH", aryOldMonth));
		sb.append(getArrayCodeJs("ARY_NEW_MONTH", aryNewMonth));
		// 月選択用
		sb.append(getArrayCodeJs("ARY_PLT_MONTH", aryPltMonth));
		return sb.toString();
	}

	/**
	 * @return HTMLエスケープした txtKCode
	 */
	public String getEscTxtKCode() {
		// Use this escaped form when writing the code into HTML; getTxtKCode returns the raw
		// parameter value, which may be null after setParams.
		return escapeHTML(txtKCode);
	}
	
	/**
	 * @return pltSection
	 */
	public String getPltSection() {
		return pltSection;
	}

	/**
	 * @return txtKCode
	 */
	public String getTxtKCode() {
		return txtKCode;
	}
	
	/**
	 * @return pltStartYear
	 */
	public String getPltStartYear() {
		return pltStartYear;
	}

	/**
	 * @return pltStartMonth
	 */
	public String getPltStartMonth() {
		return pltStartMonth;
	}
	
	/**
	 * @return pltEndYear
	 */
	public String getPltEndYear() {
		return pltEndYear;
	}
	
	/**
	 * @return pltEndMonth
	 */
	public String getPltEndMonth() {
		return pltEndMonth;
	}
	
	/**
	 * @return pltPaidHolidayTable
	 */
	public String getPltPaidHolidayTable() {
		return pltPaidHolidayTable;
	}
	
	/**
	 * @param pltSection セットする pltSection
	 */
	public void setPltSection(String pltSection) {
		this.pltSection = pltSection;
	}
	
	/**
	 * @param txtKCode セットする txtKCode
	 */
	public void setTxtKCode(String txtKCode) {
		this.txtKCode = txtKCode;
	}
	
	/**
	 * @param pltStartYear セットする pltStartYear
	 */
	public void setPltStartYear(String pltStartYear) {
		this.pltStartYear = pltStartYear;
	}
	
	/**
	 * @param pltStartMonth セットする pltStartMonth
	 */
	public void setPltStartMonth(String pltStartMonth) {
		this.pltStartMonth = pltStartMonth;
	}
	
	/**
	 * @param pltEndYear セットする pltEndYear
	 */
	public void setPltEndYear(String pltEndYear) {
		this.pltEndYear = pltEndYear;
	}
	
	/**
	 * @param pltEndMonth セットする pltEndMonth
	 */
	public void setPltEndMonth(String pltEndMonth) {
		this.pltEndMonth = pltEndMonth;
	}
	
	/**
	 * @param pltPaidHolidayTable セットする pltPaidHolidayTable
	 */
	public void setPltPaidHolidayTable(String pltPaidHolidayTable) {
		this.pltPaidHolidayTable = pltPaidHolidayTable;
	}
}
