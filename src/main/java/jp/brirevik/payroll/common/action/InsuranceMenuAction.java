/*
 * Opens the insurance menu: it stores session data and prepares an InsuranceMenuVo, with no
 * command dispatch.
 */
package jp.brirevik.payroll.common.action;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.common.vo.InsuranceMenuVo;

public class InsuranceMenuAction extends PayrollAction {
	
	@Override
	protected BaseVo getSpecificVo() {
		return new InsuranceMenuVo();
	}
	
	@Override
	public void action() throws Exception {
		// セッション情報を格納
		initStoredData();
		// VO準備
		prepareVo();
	}
	
}
