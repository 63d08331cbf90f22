package jp.brirevik.payroll.common;

/**
 * 給与計算の定数クラス。
 */
public class PayrollConst {

}
