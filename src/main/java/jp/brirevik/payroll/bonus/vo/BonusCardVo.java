/*
 * Holds the year, month, day and employee code chosen on the per-person bonus screen; setParams
 * overrides the inherited reader and copies the four request values as they are.
 */
package jp.brirevik.payroll.bonus.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.payroll.base.PayrollVo;

/**
 * 賞与(個人)画面VO。<br>
 * 賞与明細(個人単位)出力の対象年月日、個人Kコードを保持する。<br>
 */
public class BonusCardVo extends PayrollVo {
	
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= -4172556370258394101L;
	
	/**
	 * 年プルダウン。
	 */
	public static final String	PRM_PLT_YEAR		= "pltYear";
	
	/**
	 * 月プルダウン。
	 */
	public static final String	PRM_PLT_MONTH		= "pltMonth";
	
	/**
	 * 日プルダウン。
	 */
	public static final String	PRM_PLT_DAY			= "pltDay";
	
	/**
	 * 個人Kコード(hidden)。
	 */
	public static final String	PRM_HID_K_CODE		= "hidKCode";
	
	private String				pltYear				= "";
	
	private String				pltMonth			= "";
	
	private String				pltDay				= "";
	
	private String				hidKCode			= "";
	
	/**
	 * リクエストパラメータを取得し、各フィールドに設定する。<br>
	 * @param request HttpServletRequest
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Absent parameters overwrite the "" defaults with null, and the date parts stay strings
		// with no check that they form a valid date.
		pltYear = request.getParameter(PRM_PLT_YEAR);
		pltMonth = request.getParameter(PRM_PLT_MONTH);
		pltDay = request.getParameter(PRM_PLT_DAY);
		hidKCode = request.getParameter(PRM_HID_K_CODE);
	}
	
	/**
	 * 年を取得する。
	 */
	public String getPltYear() {
		return pltYear;
	}
	
	/**
	 * 月を取得する。
	 */
	public String getPltMonth() {
		return pltMonth;
	}
	
	/**
	 * 日を取得する。
	 */
	public String getPltDay() {
		return pltDay;
	}
	
	/**
	 * 個人Kコードを取得する。
	 */
	public String getHidKCode() {
		return hidKCode;
	}
}
