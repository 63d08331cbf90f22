/*
 * Payroll master menu screen: each request runs initStoredData and then prepareVo, with no command
 * dispatch and no database access.
 */
package jp.brirevik.payroll.payment.action;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.payment.vo.PayrollMasterMenuVo;

/**
 * 給与マスタメニュー画面の遷移の実装を行う。
 */
public class PayrollMasterMenuAction extends PayrollAction {

	protected BaseVo getSpecificVo() {
		return new PayrollMasterMenuVo();
	}
	
	public void action() throws Exception {
		initStoredData();
		
		prepareVo();
	}
	
}
