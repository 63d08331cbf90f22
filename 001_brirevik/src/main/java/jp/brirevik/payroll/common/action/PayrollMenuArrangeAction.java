package jp.brirevik.payroll.common.action;

import jp.brirevik.common.action.MosPMenuArrangeAction;
import jp.brirevik.payroll.common.PayrollMenuConst;

/**
 * Abstract class for arranging menu items in the payroll management system.<br>
 */
public abstract class PayrollMenuArrangeAction extends MosPMenuArrangeAction {
	
	/**
	 * The shared menu logic gets its payroll and employee command tables from PayrollMenuConst.
	 */
	@Override
	protected String[][] getPayrollCmdArray() {
		return PayrollMenuConst.getPayrollCmdArray();
	}
	
	@Override
	protected String[][] getEmployeeCmdArray() {
		return PayrollMenuConst.getEmployeeCmdArray();
	}
	
}
