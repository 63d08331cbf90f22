/*
 * Holds the state of the payroll calculation screen. It keeps a display mode that is written into
 * the page script as MODE, and a calculation date that getDateField normalizes on both set and
 * get. setSubTitle adds a submenu entry that leads to command P1001.
 */
package jp.brirevik.payroll.payment.vo;

import java.util.Date;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollVo;

/**
 * 給与計算画面情報を保持するVO。<br>
 */
public class CalcPaymentVo extends PayrollVo {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 8910443939627425248L;

	/**
	 * 画面の表示モード。<br>
	 * JavaScriptのMODE変数として出力される。
	 */
	private int					mode;

	/**
	 * 給与計算範囲を表す日付。<br>
	 */
	Date						calcDate;

	
	/**
	 * {@link PayrollVo#setSubTitle()}を行う。<br>
	 */
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = getName("P_PAYROLL");
		// 給与サブメニュー情報を設定する。
		addAryMenu(
				"P1001",
				getName("P_PAYMENT") + getName("P_CALCULATE")
						+ getName("C_MENU") + getName("C_TO"));

	}
	
	/**
	 * {@link PayrollVo#getDirectJs(Class)}を行う。<br>
	 */
	@Override
	public String getDirectJs(Class<?> cls) throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		sb.append(super.getDirectJs(cls));
		// The mode is appended after the parent's script, and it is 0 if setMode was never called.
		sb.append("var MODE = " + mode + ";");
		return sb.toString();
	}
	
	/**
	 * 給与計算状況の日付を取得する。<br>
	 * @return 給与計算状況の日付
	 */
	public Date getCalcDate() {
		return getDateField(calcDate);
	}
	
	/**
	 * 給与計算状況の日付を設定する。<br>
	 * @param calcDate 給与計算状況の日付
	 */
	public void setCalcDate(Date calcDate) {
		this.calcDate = getDateField(calcDate);
	}
	
	/**
	 * 給与計算状況の日付を文字列形式で取得する。<br>
	 * @return 給与計算状況の日付(年月形式)
	 */
	public String getStrCalcDate() {
		// This formats the raw field directly rather than going through getCalcDate and
		// getDateField.
		return MospUtility.getDateString(calcDate, "yyyy\u5e74MM\u6708");
	}
	
	/**
	 * 画面の表示モードを設定する。<br>
	 * @param mode 画面の表示モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
