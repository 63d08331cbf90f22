/*
 * Shows the annual-leave menu screen: action() prepares the VO, and init() clears stored data and
 * checks payroll authority before show() runs, whatever command was sent.
 */
package jp.brirevik.kintai.payroll.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.kintai.payroll.vo.PaidHolidayMenuVo;

/**
 * 休暇管理画面における年次休暇メニューのアクションクラスである。
 */
public class PaidHolidayMenuAction extends MosPAction {

	@Override
	public void action() throws Exception {
		
		prepareVo(false);
		
		init();
		
		show();
		
	}

	@Override
	protected BaseVo getSpecificVo() {
		return new PaidHolidayMenuVo();
	}
	
	@Override
	protected void init() throws Exception {
		
		initStoredData();
		
		confirmPayrollAuth();
		
	}
	
}
