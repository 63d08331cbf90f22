/*
 * Supplies only the payroll master menu title, joining three looked-up names after the superclass
 * setup has run.
 */
package jp.brirevik.payroll.payment.vo;

import jp.brirevik.payroll.base.PayrollVo;

/**
 * 給与マスタメニュー画面VOクラス
 */
public class PayrollMasterMenuVo extends PayrollVo {
	
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= -5654434792667325837L;
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = getName("P_PAYROLL") + getName("C_MASTER") + getName("C_MENU");
	}
	
}
