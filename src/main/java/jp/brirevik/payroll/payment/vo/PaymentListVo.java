/*
 * Holds the state of a payroll data list screen: search conditions read from the request, option
 * tables for the pull-downs, and per-row output arrays built from PaymentListDto records.
 * setParams copies the request's search parameters into the plt and txt fields. setFields turns a
 * DTO list into parallel arrays indexed by row. The indexed getters then return one escaped cell
 * at a time. The row arrays are filled only by setFields, so the indexed getters work only after
 * it, with indices below count.
 */
package jp.brirevik.payroll.payment.vo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.dto.PaymentListDto;

/**
 * 給与支払一覧画面VO
 */
public class PaymentListVo extends PayrollVo {
	
	/**
	 * <code>serialVersionUID</code> 
	 */
	private static final long	serialVersionUID	= -6810707735163877932L;
	
	/**
	 * Year and month as ints, converted by getIntParam in setParams; both are 0 until set.
	 */
	private int					pltYear;
	
	private int					pltMonth;
	
	/**
	 * Raw request text, null when the parameter is absent; getEscTxtKCode and getEscTxtKKana give
	 * the escaped forms.
	 */
	private String				txtKCode;
	
	private String				txtKKana;
	
	private String				pltOffice;
	
	private String				pltSection;
	
	private String				pltPosition;
	
	private String				lblTargetMonth;
	
	/**
	 * The row arrays share one index: entry i of each comes from the i-th DTO passed to setFields.
	 * They start zero-length, so a screen rendered before setFields has no rows.
	 */
	private String[]			aryKCode				= new String[0];
	
	private String[]			aryKName				= new String[0];
	
	private String[]			aryOffice				= new String[0];
	
	private String[]			arySection				= new String[0];
	
	private String[]			aryPosition				= new String[0];
	
	private String[]			aryPayTotal				= new String[0];
	
	/**
	 * Two-dimensional option tables, stored and returned through getAryField by every pit
	 * accessor.
	 */
	private String[][]			pitYear;
	
	private String[][]			pitMonth;
	
	private String[][]			pitOffice;
	
	private String[][]			pitSection;
	
	private String[][]			pitPosition;
	
	/**
	 * Keys read by setParams; each must match the name the submitting form uses, or the field gets
	 * null (text) or getIntParam's result for a missing value (year and month).
	 */
	public static final String	PRM_PLT_YEAR			= "pltYear";
	
	public static final String	PRM_PLT_MONTH			= "pltMonth";
	
	public static final String	PRM_TXT_K_CODE			= "txtKCode";
	
	public static final String	PRM_TXT_K_KANA			= "txtKKana";
	
	public static final String	PRM_PLT_OFFICE			= "pltOffice";
	
	public static final String	PRM_PLT_SECTION			= "pltSection";
	
	public static final String	PRM_PLT_POSITION		= "pltPosition";
	
	/**
	 * Page command and sort key are fixed here, so every instance has them before any request data
	 * is applied.
	 */
	public PaymentListVo() {
		// ページコマンド設定
		setPageCommand("P1244");
		// ソートキーを設定
		setSortKey("1");
	}
	
	@Override
	protected void setSubTitle() {
		// The superclass runs first, and the assignment below then replaces the subTitle it left
		// with three looked-up names joined together.
		super.setSubTitle();
		subTitle = getName("P_PAYROLL") + getName("C_DATA") + getName("C_LIST");
		// 給与計算メニューへのリンク追加
		addAryMenu("P1001", getName("P_PAYMENT") + getName("P_CALCULATE") + getName("C_MENU") + getName("C_TO"));
	}
	
	/**
	 * リクエストパラメータを取得し、各フィールドに設定します。<br />
	 * @param request
	 *            HttpServletRequest
	 */
	public void setParams(HttpServletRequest request) {
		// Every call overwrites all seven condition fields, so nothing carries over from an
		// earlier request.
		pltYear = getIntParam(request.getParameter(PRM_PLT_YEAR));
		pltMonth = getIntParam(request.getParameter(PRM_PLT_MONTH));
		txtKCode = request.getParameter(PRM_TXT_K_CODE);
		txtKKana = request.getParameter(PRM_TXT_K_KANA);
		pltOffice = request.getParameter(PRM_PLT_OFFICE);
		pltSection = request.getParameter(PRM_PLT_SECTION);
		pltPosition = request.getParameter(PRM_PLT_POSITION);
	}
	
	/**
	 * 給与支払 DTOから出力用配列に値を設定する。 給与支払DTOを設定します。<br />
	 * 
	 * @param list
	 *            Dto配列
	 */
	public void setFields(List<PaymentListDto> list) {
		// count is set to the list size and all six arrays are replaced at that length, so rows
		// from an earlier call never remain. A null list throws NullPointerException; an empty
		// list leaves count 0 and zero-length arrays.
		count = list.size();
		aryKCode = new String[count];
		aryKName = new String[count];
		aryOffice = new String[count];
		arySection = new String[count];
		aryPosition = new String[count];
		aryPayTotal = new String[count];
		for (int i = 0; i < list.size(); i++) {
			PaymentListDto dto = list.get(i);
			aryKCode[i] = dto.getKCode();
			aryKName[i] = dto.getSimei();
			aryOffice[i] = dto.getOfficeName();
			arySection[i] = dto.getSectionName();
			aryPosition[i] = dto.getPositionName();
			// The total is stored as text via String.valueOf; for example 250000 becomes "250000",
			// with no separators added.
			aryPayTotal[i] = String.valueOf(dto.getPaymentTotal());
		}
		
	}
	
	/**
	 * @return pltMonth
	 */
	public int getPltMonth() {
		return pltMonth;
	}
	
	/**
	 * @param pltMonth
	 *            セットする pltMonth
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
	 * @param pltYear
	 *            セットする pltYear
	 */
	public void setPltYear(int pltYear) {
		this.pltYear = pltYear;
	}
	
	/**
	 * @return pitMonth
	 */
	public String[][] getPitMonth() {
		return getAryField(pitMonth);
	}
	
	/**
	 * @param pitMonth
	 *            セットする pitMonth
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
	 * @param pitYear
	 *            セットする pitYear
	 */
	public void setPitYear(String[][] pitYear) {
		this.pitYear = getAryField(pitYear);
	}
	
	/**
	 * @return pitOffice
	 */
	public String[][] getPitOffice() {
		return getAryField(pitOffice);
	}
	
	/**
	 * @param pitOffice
	 *            セットする pitOffice
	 */
	public void setPitOffice(String[][] pitOffice) {
		this.pitOffice = getAryField(pitOffice);
	}
	
	/**
	 * @return pitPosition
	 */
	public String[][] getPitPosition() {
		return getAryField(pitPosition);
	}
	
	/**
	 * @param pitPosition
	 *            セットする pitPosition
	 */
	public void setPitPosition(String[][] pitPosition) {
		this.pitPosition = getAryField(pitPosition);
	}
	
	/**
	 * @return pitSection
	 */
	public String[][] getPitSection() {
		return getAryField(pitSection);
	}
	
	/**
	 * @param pitSection
	 *            セットする pitSection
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
	 * @param pltOffice
	 *            セットする pltOffice
	 */
	public void setPltOffice(String pltOffice) {
		this.pltOffice = pltOffice;
	}
	
	/**
	 * @return pltPosition
	 */
	public String getPltPosition() {
		return pltPosition;
	}
	
	/**
	 * @param pltPosition
	 *            セットする pltPosition
	 */
	public void setPltPosition(String pltPosition) {
		this.pltPosition = pltPosition;
	}
	
	/**
	 * @return pltSection
	 */
	public String getPltSection() {
		return pltSection;
	}
	
	/**
	 * @param pltSection
	 *            セットする pltSection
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
		// Escaped for output into HTML; the raw value stays available from getTxtKCode.
		return escapeHTML(txtKCode);
	}
	
	/**
	 * @param txtKCode
	 *            セットする txtKCode
	 */
	public void setTxtKCode(String txtKCode) {
		this.txtKCode = txtKCode;
	}
	
	/**
	 * @return txtKKana
	 */
	public String getTxtKKana() {
		return txtKKana;
	}
	
	/**
	 * @return txtKKana
	 */
	public String getEscTxtKKana() {
		return escapeHTML(txtKKana);
	}
	
	/**
	 * @param txtKKana
	 *            セットする txtKKana
	 */
	public void setTxtKKana(String txtKKana) {
		this.txtKKana = txtKKana;
	}
	
	/**
	 * @return lblTargetMonth
	 */
	public String getLblTargetMonth() {
		return lblTargetMonth;
	}
	
	/**
	 * @param lblTargetMonth
	 *            セットする lblTargetMonth
	 */
	public void setLblTargetMonth(String lblTargetMonth) {
		this.lblTargetMonth = lblTargetMonth;
	}
	
	/**
	 * @return aryKCode
	 */
	public String getAryKCode(int idx) {
		// idx must lie in 0..count-1 of the last setFields call, or ArrayIndexOutOfBoundsException
		// is thrown; before setFields any idx throws. Each indexed getter below follows the same
		// rule and escapes its value.
		return escapeHTML(aryKCode[idx]);
	}
	
	/**
	 * @return aryKName
	 */
	public String getAryKName(int idx) {
		return escapeHTML(aryKName[idx]);
	}
	
	/**
	 * @return aryOffice
	 */
	public String getAryOffice(int idx) {
		return escapeHTML(aryOffice[idx]);
	}
	
	/**
	 * @return aryPosition
	 */
	public String getAryPosition(int idx) {
		return escapeHTML(aryPosition[idx]);
	}
	
	/**
	 * @return arySection
	 */
	public String getArySection(int idx) {
		return escapeHTML(arySection[idx]);
	}
	
	/**
	 * @return aryPayTotal
	 */
	public String getAryPayTotal(int idx) {
		// Escapes the text form of the total that setFields stored.
		return escapeHTML(aryPayTotal[idx]);
	}
	
}
