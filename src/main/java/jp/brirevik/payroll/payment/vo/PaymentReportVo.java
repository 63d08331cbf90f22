/*
 * Holds the inputs of a payment report output screen: two year-month-day groups (plain and Out)
 * kept as ints, an employee code, and office and section selections. It also holds pull-down
 * option tables for each of these inputs. setParams fills all nine input fields from the request
 * in one pass. setSubTitle sets the screen title and adds a link back to the calculation menu. The
 * class carries only conditions and options, with no per-row output arrays.
 */
package jp.brirevik.payroll.payment.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.payroll.base.PayrollVo;

/**
 * 給与支払報告書作成画面VO
 */
public class PaymentReportVo extends PayrollVo {
	
	/**
	 * <code>serialVersionUID</code> 
	 */
	private static final long	serialVersionUID	= -8852219595841541463L;
	
	/**
	 * First date group as ints, each converted by getIntParam in setParams; all are 0 until set.
	 */
	private int					pltYear;
	
	private int					pltMonth;
	
	private int					pltDay;
	
	/**
	 * Second date group, stored independently of the first. No check here validates the day
	 * against the month or relates the two groups, so any combination the request supplies is
	 * kept.
	 */
	private int					pltOutYear;
	
	private int					pltOutMonth;
	
	private int					pltOutDay;
	
	/**
	 * Raw request values, null when a parameter is absent.
	 */
	private String				txtKCode;
	
	private String				pltOffice;
	
	private String				pltSection;
	
	/**
	 * Option tables for each pull-down, all stored and returned through getAryField.
	 */
	private String[][]			pitYear;
	
	private String[][]			pitMonth;
	
	private String[][]			pitDay;
	
	private String[][]			pitOutYear;
	
	private String[][]			pitOutMonth;
	
	private String[][]			pitOutDay;
	
	private String[][]			pitOffice;
	
	private String[][]			pitSection;
	
	/**
	 * Keys used by setParams. Each must match the form's field name, or the int fields take
	 * getIntParam's result for a missing value and the text fields become null.
	 */
	public static final String	PRM_PLT_YEAR		= "pltYear";
	
	public static final String	PRM_PLT_MONTH		= "pltMonth";
	
	public static final String	PRM_PLT_DAY			= "pltDay";
	
	public static final String	PRM_PLT_OUT_YEAR	= "pltOutYear";
	
	public static final String	PRM_PLT_OUT_MONTH	= "pltOutMonth";
	
	public static final String	PRM_PLT_OUT_DAY		= "pltOutDay";
	
	public static final String	PRM_TXT_K_CODE		= "txtKCode";
	
	public static final String	PRM_PLT_OFFICE		= "pltOffice";
	
	public static final String	PRM_PLT_SECTION		= "pltSection";
	
	@Override
	protected void setSubTitle() {
		// The superclass runs first; subTitle is then replaced, and one menu link is appended
		// under the key P1001.
		super.setSubTitle();
		subTitle = getName("P_PAYMENT") + getName("C_REPORT") + getName("C_EXPORT");
		// 給与計算メニューへのリンク追加
		addAryMenu("P1001", getName("P_PAYMENT") + getName("P_CALCULATE") + getName("C_MENU") + getName("C_TO"));
	}

	/**
	 * リクエストパラメータを取得し、各フィールドに設定します。<br />
	 * @param request
	 *            HttpServletRequest
	 */
	public void setParams(HttpServletRequest request) {
		// All nine fields are overwritten on each call, so values from a previous request never
		// carry over.
		pltYear = getIntParam(request.getParameter(PRM_PLT_YEAR));
		pltMonth = getIntParam(request.getParameter(PRM_PLT_MONTH));
		pltDay = getIntParam(request.getParameter(PRM_PLT_DAY));
		pltOutYear = getIntParam(request.getParameter(PRM_PLT_OUT_YEAR));
		pltOutMonth = getIntParam(request.getParameter(PRM_PLT_OUT_MONTH));
		pltOutDay = getIntParam(request.getParameter(PRM_PLT_OUT_DAY));
		txtKCode = request.getParameter(PRM_TXT_K_CODE);
		pltOffice = request.getParameter(PRM_PLT_OFFICE);
		pltSection = request.getParameter(PRM_PLT_SECTION);
	}

	public int getPltMonth() {
		return pltMonth;
	}
	
	/**
	 * @param pltMonth セットする pltMonth
	 */
	public void setPltMonth(int pltMonth) {
		this.pltMonth = pltMonth;
	}
	
	/**
	 * @return pltYear
	 */
	public int getPltYear() {
		return pltYear;
	}
	
	/**
	 * @param pltYear セットする pltYear
	 */
	public void setPltYear(int pltYear) {
		this.pltYear = pltYear;
	}
	
	/**
	 * @return pltDay
	 */
	public int getPltDay() {
		return pltDay;
	}
	
	/**
	 * @param pltDay セットする pltDay
	 */
	public void setPltDay(int pltDay) {
		this.pltDay = pltDay;
	}
	
	/**
	 * @return pltOutMonth
	 */
	public int getPltOutMonth() {
		return pltOutMonth;
	}
	
	/**
	 * @param pltOutMonth セットする pltOutMonth
	 */
	public void setPltOutMonth(int pltOutMonth) {
		this.pltOutMonth = pltOutMonth;
	}
	
	/**
	 * @return pltOutYear
	 */
	public int getPltOutYear() {
		return pltOutYear;
	}
	
	/**
	 * @param pltOutYear セットする pltOutYear
	 */
	public void setPltOutYear(int pltOutYear) {
		this.pltOutYear = pltOutYear;
	}
	
	/**
	 * @return pltOutDay
	 */
	public int getPltOutDay() {
		return pltOutDay;
	}
	
	/**
	 * @param pltOutDay セットする pltOutDay
	 */
	public void setPltOutDay(int pltOutDay) {
		this.pltOutDay = pltOutDay;
	}
	
	/**
	 * @return pitMonth
	 */
	public String[][] getPitMonth() {
		return getAryField(pitMonth);
	}
	
	/**
	 * @param pitMonth セットする pitMonth
	 */
	public void setPitMonth(String[][] pitMonth) {
		this.pitMonth = getAryField(pitMonth);
	}
	
	/**
	 * @return pitYear
	 */
	public String[][] getPitYear() {
		return getAryField(pitYear);
	}
	
	/**
	 * @param pitYear セットする pitYear
	 */
	public void setPitYear(String[][] pitYear) {
		this.pitYear = getAryField(pitYear);
	}
	
	/**
	 * @return pitDay
	 */
	public String[][] getPitDay() {
		return getAryField(pitDay);
	}
	
	/**
	 * @param pitDay セットする pitDay
	 */
	public void setPitDay(String[][] pitDay) {
		this.pitDay = getAryField(pitDay);
	}
	
	/**
	 * @return pitOutMonth
	 */
	public String[][] getPitOutMonth() {
		return getAryField(pitOutMonth);
	}
	
	/**
	 * @param pitOutMonth セットする pitOutMonth
	 */
	public void setPitOutMonth(String[][] pitOutMonth) {
		this.pitOutMonth = getAryField(pitOutMonth);
	}
	
	/**
	 * @return pitOutYear
	 */
	public String[][] getPitOutYear() {
		return getAryField(pitOutYear);
	}
	
	/**
	 * @param pitOutYear セットする pitOutYear
	 */
	public void setPitOutYear(String[][] pitOutYear) {
		this.pitOutYear = getAryField(pitOutYear);
	}
	
	/**
	 * @return pitOutDay
	 */
	public String[][] getOutPitDay() {
		// These accessor names put Out before Pit, unlike the other Out members, so the bean
		// property name is outPitDay and page bindings must use that name.
		return getAryField(pitOutDay);
	}
	
	/**
	 * @param pitOutDay セットする pitOutDay
	 */
	public void setOutPitDay(String[][] pitOutDay) {
		this.pitOutDay = getAryField(pitOutDay);
	}
	
	/**
	 * @return pitOffice
	 */
	public String[][] getPitOffice() {
		return getAryField(pitOffice);
	}
	
	/**
	 * @param pitOffice セットする pitOffice
	 */
	public void setPitOffice(String[][] pitOffice) {
		this.pitOffice = getAryField(pitOffice);
	}
	
	/**
	 * @return pitSection
	 */
	public String[][] getPitSection() {
		return getAryField(pitSection);
	}
	
	/**
	 * @param pitSection セットする pitSection
	 */
	public void setPitSection(String[][] pitSection) {
		this.pitSection = getAryField(pitSection);
	}
	
	/**
	 * @return pltOffice
	 */
	public String getPltOffice() {
		return pltOffice;
	}
	
	/**
	 * @param pltOffice セットする pltOffice
	 */
	public void setPltOffice(String pltOffice) {
		this.pltOffice = pltOffice;
	}
	
	/**
	 * @return pltSection
	 */
	public String getPltSection() {
		return pltSection;
	}
	
	/**
	 * @param pltSection セットする pltSection
	 */
	public void setPltSection(String pltSection) {
		this.pltSection = pltSection;
	}
	
	/**
	 * @return txtKCode
	 */
	public String getTxtKCode() {
		return txtKCode;
	}
	
	/**
	 * @return txtKCode
	 */
	public String getEscTxtKCode() {
		// HTML-escaped form of the code; getTxtKCode returns the raw value.
		return escapeHTML(txtKCode);
	}
	
	/**
	 * @param txtKCode セットする txtKCode
	 */
	public void setTxtKCode(String txtKCode) {
		this.txtKCode = txtKCode;
	}
	
}
