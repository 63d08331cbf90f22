/*
 * Supplies only the payroll calculation menu title, built from two looked-up names after the
 * superclass setup runs.
 */
package jp.brirevik.payroll.payment.vo;

import jp.brirevik.payroll.base.PayrollVo;

/**
 * 給与計算メニュー画面用VOクラス
 */
public class PayrollCalcMenuVo extends PayrollVo {
	
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= 6761962440674684049L;
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = getName("P_PAYROLL") + getName("C_MENU");
	}
	
}
