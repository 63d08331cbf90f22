/*
 * Carries the year and month chosen to start a payroll calculation, their pull-down option tables,
 * and an int mode that is written into the page's script. setParams reads the year and month from
 * the request. setSubTitle sets the title and adds a calculation-menu link. getDirectJs appends a
 * MODE variable to the superclass's script text.
 */
package jp.brirevik.payroll.payment.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.payroll.base.PayrollVo;

/**
 * 給与計算Vo
 */
public class StartCalcVo extends PayrollVo {
	
	/**
	 * <code>serialVersionUID</code> 
	 */
	private static final long	serialVersionUID	= 6398055375236133331L;
	
	private int					pltYear;
	
	private int					pltMonth;
	
	private String[][]			pitYear;
	
	private String[][]			pitMonth;
	
	/**
	 * Set through setMode and read by getDirectJs; it is 0 until setMode is called.
	 */
	private int					mode;
	
	public static final String	PRM_PLT_YEAR		= "pltYear";
	
	public static final String	PRM_PLT_MONTH		= "pltMonth";
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = getName("P_PAYROLL") + getName("C_START");
		// 給与計算メニューへのリンク追加
		addAryMenu("P1001", getName("P_PAYMENT") + getName("P_CALCULATE") + getName("C_MENU") + getName("C_TO"));
	}
	
	/**
	 * リクエストパラメータを取得し、各フィールドに設定します。<br />
	 * @param request
	 *            HttpServletRequest
	 */
	public void setParams(HttpServletRequest request) {
		// Both values are overwritten on every call and converted by getIntParam.
		pltYear = getIntParam(request.getParameter(PRM_PLT_YEAR));
		pltMonth = getIntParam(request.getParameter(PRM_PLT_MONTH));
	}
	
	@Override
	public String getDirectJs(Class<?> clazz) throws IllegalAccessException {
		// The superclass script comes first and the MODE declaration is appended after it, so a
		// mode of 2 ends the output with var MODE = 2; and because mode is an int, no quoting is
		// needed.
		StringBuffer sb = new StringBuffer();
		sb.append(super.getDirectJs(clazz));
		sb.append("var MODE = ");
		sb.append(mode);
		sb.append(";");
		return sb.toString();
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
	 * @param mode
	 *            セットする mode
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
