/*
 * Keeps the report year for the year-end adjustment list screen, accepting a request value only
 * when it is a four-digit number.
 */
package jp.brirevik.payroll.common.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;

/**
 * 年末調整一覧画面の項目(報告年)を保持するVO。<br>
 * 源泉徴収簿(全員)、年調情報出力(報告年指定)は、この画面の報告年を対象とする。<br>
 */
public class AdjustmentListVo extends MosPVo {
	
	private static final long	serialVersionUID		= -3164088127707152964L;
	
	/**
	 * 報告年プルダウン。
	 */
	public static final String	PRM_PLT_REPORT_YEAR		= "pltReportYear";
	
	/**
	 * 報告年。
	 */
	private int					pltReportYear;
	
	/**
	 * 画面情報を生成し、クラス名から戻り先JSPを設定する。<br>
	 */
	public AdjustmentListVo() {
		setViewPath(getClassName());
	}
	
	/**
	 * The literal title is assigned after the inherited call, so it overrides whatever that call
	 * sets.
	 */
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = "年末調整一覧";
	}
	
	/**
	 * リクエストから報告年(4桁の数字の場合のみ)を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		String value = request.getParameter(PRM_PLT_REPORT_YEAR);
		// Leading and trailing spaces are dropped before the check; a value such as "12" or "" is
		// ignored and pltReportYear keeps its earlier value, 0 by default.
		if (value != null && value.trim().matches("[0-9]{4}")) {
			pltReportYear = Integer.parseInt(value.trim());
		}
	}
	
	/**
	 * @return 報告年
	 */
	public int getPltReportYear() {
		return pltReportYear;
	}
	
	/**
	 * @param pltReportYear 報告年
	 */
	public void setPltReportYear(int pltReportYear) {
		this.pltReportYear = pltReportYear;
	}
	
}
