package jp.brirevik.payroll.common.action;

import jp.brirevik.kintai.common.action.MosPMenuArrangeAction;

/**
 * 給与管理システム メニュー配置制御クラス。
 */
public abstract class PayrollMenuArrangeAction extends MosPMenuArrangeAction {
	
}
