package jp.brirevik.payroll.common;

import java.util.Date;

import jp.brirevik.common.common.BaseAction;

public abstract class PayrollAction extends BaseAction {
	
	protected Payment payment;
	
	protected Employee employee;
	

	/**
	 * Currently has no body, so the payment and employee fields stay unset after these calls.
	 */
	protected void bringPayment(String kcode, Date calcDate) {
		
	}

	protected void bringEmployee(String kcode) {
		
	}
	
}
