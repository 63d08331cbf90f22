/*
 * Keeps the year-end adjustment year for its screen, taking it from the request only when it is a
 * four-digit number.
 */
package jp.brirevik.payroll.common.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;

/**
 * 年末調整計算画面の項目(調整年)を保持するVO。<br>
 * 源泉徴収簿(年末調整)、年調情報出力(調整年指定)は、この画面の調整年を対象とする。<br>
 */
public class AdjustmentCalcVo extends MosPVo {
	
	private static final long	serialVersionUID		= 4270962318849170531L;
	
	/**
	 * 調整年(隠し項目)。
	 */
	public static final String	PRM_HID_ADJUST_YEAR		= "hidAdjustYear";
	
	/**
	 * 調整年。
	 */
	private int					hidAdjustYear;
	
	/**
	 * 画面情報を生成し、クラス名から戻り先JSPを設定する。<br>
	 */
	public AdjustmentCalcVo() {
		setViewPath(getClassName());
	}
	
	/**
	 * Calls the inherited setSubTitle first, so its value is replaced by this screen's title, not
	 * the other way round.
	 */
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = "年末調整計算";
	}
	
	/**
	 * リクエストから調整年(4桁の数字の場合のみ)を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		String value = request.getParameter(PRM_HID_ADJUST_YEAR);
		// The trimmed value must be exactly four digits, so " 0042 " gives 42; null, "42" or
		// "abcd" leave the year as before, 0 if never set.
		if (value != null && value.trim().matches("[0-9]{4}")) {
			hidAdjustYear = Integer.parseInt(value.trim());
		}
	}
	
	/**
	 * @return 調整年
	 */
	public int getHidAdjustYear() {
		return hidAdjustYear;
	}
	
	/**
	 * @param hidAdjustYear 調整年
	 */
	public void setHidAdjustYear(int hidAdjustYear) {
		this.hidAdjustYear = hidAdjustYear;
	}
	
}
