/*
 * Holds the state of the payroll-confirmation screen: a display mode set by the caller, and the
 * calculation month being processed, also given as a year-month label. The base PayrollVo supplies
 * the subtitle, menu and date helpers used here.
 */
package jp.brirevik.payroll.payment.vo;

import java.util.Date;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollVo;

/**
 * 給与確定(当月給与計算の終了)画面情報を保持するVO。<br>
 */
public class EndCalcVo extends PayrollVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= -4530219460245391212L;
	
	/**
	 * 画面の表示モード(0:表示、1:処理中の月無し、2:確定済)。
	 */
	private int					mode;
	
	/**
	 * 処理中の計算月。
	 */
	private Date				calcDate;
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		// Assigned after the base call, so it replaces any subtitle the base set.
		subTitle = getName("P_PAYROLL") + getName("P_CONFIRM");
		addAryMenu("P1001", getName("P_PAYMENT") + getName("P_CALCULATE") + getName("C_MENU") + getName("C_TO"));
	}
	
	/**
	 * 処理中の計算月を取得する。<br>
	 * @return 処理中の計算月
	 */
	public Date getCalcDate() {
		return getDateField(calcDate);
	}
	
	/**
	 * 処理中の計算月を設定する。<br>
	 * @param calcDate 処理中の計算月
	 */
	public void setCalcDate(Date calcDate) {
		this.calcDate = getDateField(calcDate);
	}
	
	/**
	 * 処理中の計算月を年月の文字列で取得する。<br>
	 * @return 計算月(yyyy年MM月)
	 */
	public String getStrCalcDate() {
		// Formats the stored field directly rather than going through getCalcDate.
		return MospUtility.getDateString(calcDate, "yyyy\u5e74MM\u6708");
	}
	
	/**
	 * 画面の表示モードを取得する。<br>
	 * @return 表示モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面の表示モードを設定する。<br>
	 * @param mode 表示モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
