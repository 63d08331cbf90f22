/*
 * Builds two command lists from {command, label} pairs: payroll-side commands and employee-side
 * commands. Each list mixes pairs inherited as methods from MosPMenuConst with local constants.
 * Static fields initialize in textual order, so the local arrays must stay above the two command
 * arrays; otherwise the lists would contain nulls.
 */
package jp.brirevik.payroll.common;

import jp.brirevik.common.MosPMenuConst;

/**
 * 給与計算で共有される画面識別用コード一覧。<br>
 * 各使用クラス画面遷移時の指定で使用する。<br>
 */
public class PayrollMenuConst extends MosPMenuConst{
	/**
	 * 給与計算メニュー。<br>
	 */
	private static final String[] MENU_PAYROLL = { "P1001", "給与計算" };
	/**
	 * 給与計算マスタメニュー。<br>
	 */
	private static final String[] MENU_PAYROLL_MASTER = { "P1002", "給与計算マスタ" };
	/**
	 * 給与エクスポートメニュー。<br>
	 */
	private static final String[] MENU_PAYROLL_EXP = { "P9003", "給与エクスポート" };
	/**
	 * 勤怠エクスポートメニュー。<br>
	 */
	private static final String[] MENU_KINTAI_EXP = { "S1200", "勤怠エクスポート" };
	/**
	 * 賞与計算メニュー。<br>
	 */
	private static final String[] MENU_CALC_BONUS = { "P2001", "賞与計算" };
	/**
	 * 給賞与明細メニュー。<br>
	 */
	private static final String[] MENU_REFER_SLIP = { "P8500", "給賞与明細" };
	/**
	 * 各種申請メニュー。<br>
	 */
	private static final String[] MENU_APPLICATION = { "K1400", "各種申請" };




	/**
	 * 人事管理メニュー以外の外部からの動作要求を取得する。<br>
	 * @return コマンド配列
	 */
	public static String[][] getPayrollCmdArray() {
		// clone copies only the outer array. The inner {command, label} arrays are shared, so
		// callers may reorder or drop entries but must not edit a pair.
		return CMD_PAYROLL_ARRAY.clone();
	}

	/**
	 * 従業員メニューのコマンド配列を取得する。<br>
	 * @return コマンド配列
	 */
	public static String[][] getEmployeeCmdArray() {
		// Same shallow copy as the payroll list.
		return CMD_EMPLOYEE_ARRAY.clone();
	}



	/**
	 * 人事管理メニュー以外のコマンド配列。<br>
	 */
	private static final String[][]	CMD_PAYROLL_ARRAY = {
		MENU_ATTENDANCE_CALCULATE(),
		MENU_ATTENDANCE_CALCULATE_START(),
		MENU_ATTENDANCE_COMPILE(),
		MENU_COMPILE_AMENDMENT(),
		MENU_ATTENDANCE_EXPORT(),
		MENU_ATTENDANCE_CALCULATE_END(),
		MENU_YUKYU_MANAGEMENT(),
		MENU_KEISAN_INFORMATION(),
		MENU_KINTAI_EXP,
		MENU_PAYROLL,
		MENU_CALC_BONUS,
		MENU_PAYROLL_EXP,
		MENU_PAYROLL_MASTER,
		
		
	};

	/**
	 * 従業員メニューのコマンド配列。<br>
	 */
	private static final String[][]	CMD_EMPLOYEE_ARRAY = {
		MENU_ATTENDANCE(),
		MENU_SCHEDULE(),
		MENU_PAID_HOLIDAY(),
		MENU_APPLICATION,
		MENU_MOSP_PASSWORD(),
		MENU_REFER_SLIP,
		
	};

}
