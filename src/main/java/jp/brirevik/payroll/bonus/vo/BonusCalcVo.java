/*
 * Holds the year, month, day and work-location choices for the bonus calculation screen's
 * per-location detail output; setYearParams reads them from the request and the getters expose
 * them.
 */
package jp.brirevik.payroll.bonus.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.payroll.base.PayrollVo;

/**
 * 賞与計算画面VO。<br>
 * 賞与明細(勤務地単位)出力の対象年月日、勤務地を保持する。<br>
 */
public class BonusCalcVo extends PayrollVo {
	
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID		= 3518832052497386513L;
	
	/**
	 * 明細出力年プルダウン。
	 */
	public static final String	PRM_PLT_DETAIL_YEAR		= "pltDetailYear";
	
	/**
	 * 明細出力月プルダウン。
	 */
	public static final String	PRM_PLT_DETAIL_MONTH	= "pltDetailMonth";
	
	/**
	 * 明細出力日プルダウン。
	 */
	public static final String	PRM_PLT_DETAIL_DAY		= "pltDetailDay";
	
	/**
	 * 勤務地プルダウン。
	 */
	public static final String	PRM_PLT_STATION_CODE	= "pltStationCode";
	
	private String				pltDetailYear			= "";
	
	private String				pltDetailMonth			= "";
	
	private String				pltDetailDay			= "";
	
	private String				pltStationCode			= "";
	
	/**
	 * 明細出力の年月日、勤務地をリクエストから取得し、各フィールドに設定する。<br>
	 * @param request HttpServletRequest
	 */
	public void setYearParams(HttpServletRequest request) {
		// getParameter returns null for a missing parameter, so the "" defaults last only until
		// this runs; afterwards any absent value is null, and no trimming or range check is done.
		pltDetailYear = request.getParameter(PRM_PLT_DETAIL_YEAR);
		pltDetailMonth = request.getParameter(PRM_PLT_DETAIL_MONTH);
		pltDetailDay = request.getParameter(PRM_PLT_DETAIL_DAY);
		pltStationCode = request.getParameter(PRM_PLT_STATION_CODE);
	}
	
	/**
	 * 明細出力年を取得する。
	 */
	public String getPltDetailYear() {
		return pltDetailYear;
	}
	
	/**
	 * 明細出力月を取得する。
	 */
	public String getPltDetailMonth() {
		return pltDetailMonth;
	}
	
	/**
	 * 明細出力日を取得する。
	 */
	public String getPltDetailDay() {
		return pltDetailDay;
	}
	
	/**
	 * 勤務地コードを取得する。
	 */
	public String getPltStationCode() {
		return pltStationCode;
	}
}
