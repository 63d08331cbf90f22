package jp.brirevik.payroll.base;

/**
 * 年末調整関連Actionの基本クラス。<br>
 */
public abstract class AdjustmentAction extends PayrollAction {
}
