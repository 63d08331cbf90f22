/*
 * Builds the payroll system's menus by extending the inherited standard employee and payroll
 * command lists. Each entry is a {command, label} pair: the employee menu gains the pay slip
 * entry, and the payroll menu gains the calculation and master entries. The two overrides route
 * the standard-authority menus to the static builders, which getAllCmdArrayList reuses to list
 * every command across all menu groups.
 */
package jp.brirevik.payroll.common.part;

import java.util.List;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.part.MosPMenuPart;
import jp.brirevik.common.part.PartInfo;

/**
 * 給与管理システムのメニュー部品。<br>
 * 標準権限の給与メニューに給与計算、給与計算マスタのメニューを、従業員メニューに給賞与明細を加える。<br>
 */
public class PayrollMosPMenuPart extends MosPMenuPart {
	
	/**
	 * 給与計算メニュー。
	 */
	public static final String[]	MENU_PAYROLL_CALC	= { "P1001", "給与計算" };
	
	/**
	 * 給与計算マスタメニュー。
	 */
	public static final String[]	MENU_PAYROLL_MASTER	= { "P1002", "給与計算マスタ" };
	
	/**
	 * 給賞与明細メニュー。
	 */
	public static final String[]	MENU_REFER_SLIP		= { "P8500", "給賞与明細" };
	
	/**
	 * コンストラクタ。<br>
	 */
	public PayrollMosPMenuPart() {
		super();
	}
	
	/**
	 * コンストラクタ。<br>
	 * @param partInfo 部品情報
	 */
	public PayrollMosPMenuPart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 標準権限の従業員メニュー(勤怠の従業員メニューと給賞与明細)のコマンド配列を取得する。<br>
	 * @return コマンド配列({コマンド, 表示文言})
	 */
	@Override
	protected String[][] getStandardEmployeeArray() {
		return getEmployeeCmdArray();
	}
	
	/**
	 * 標準権限の給与メニュー(勤怠計算のメニューと給与計算、給与計算マスタ)のコマンド配列を取得する。<br>
	 * @return コマンド配列({コマンド, 表示文言})
	 */
	@Override
	protected String[][] getStandardPayrollArray() {
		return getPayrollCmdArray();
	}
	
	/**
	 * 従業員メニューのコマンド配列を取得する。<br>
	 * @return コマンド配列({コマンド, 表示文言})
	 */
	public static String[][] getEmployeeCmdArray() {
		// The slip entry goes last: if the base list has n entries, it sits at index n.
		return append(MosPMenuConst.getCmdEmployeeArray(), MENU_REFER_SLIP);
	}
	
	/**
	 * 給与メニューのコマンド配列を取得する。<br>
	 * @return コマンド配列({コマンド, 表示文言})
	 */
	public static String[][] getPayrollCmdArray() {
		return append(MosPMenuConst.getCmdPayrollArray(), MENU_PAYROLL_CALC, MENU_PAYROLL_MASTER);
	}
	
	/**
	 * メニューの全コマンドと表示文言の配列のリスト(給与のメニューを含む)を取得する。<br>
	 * 先の配列に既出のコマンドは後の配列から除く。<br>
	 * @return コマンド配列({コマンド, 表示文言})のリスト
	 */
	public static List<String[][]> getAllCmdArrayList() {
		// Argument order matters here: moving an array earlier makes it the one that keeps a
		// command shared with later arrays.
		return distinctCmdArrayList(getEmployeeCmdArray(), MosPMenuConst.getApplicationCmdArray(),
				MosPMenuConst.getCmdManagerArray(), MosPMenuConst.getApprovalCmdArray(),
				MosPMenuConst.getViewPayrollCmdArray(), getPayrollCmdArray(), MosPMenuConst.getCmdHumanArray(),
				MosPMenuConst.getCmdSystemArray());
	}
	
	/**
	 * コマンド配列の末尾にコマンドを加えた配列を取得する。<br>
	 * @param aryCmd コマンド配列
	 * @param addCmd 加えるコマンド({コマンド, 表示文言})
	 * @return コマンド配列
	 */
	private static String[][] append(String[][] aryCmd, String[]... addCmd) {
		// Builds a new outer array, so the array returned by MosPMenuConst is not resized or
		// written, though the inner {command, label} arrays are shared rather than copied. For 3
		// base entries and 2 added ones the result has 5 rows, with the added ones at 3 and 4.
		String[][] ary = new String[aryCmd.length + addCmd.length][];
		System.arraycopy(aryCmd, 0, ary, 0, aryCmd.length);
		System.arraycopy(addCmd, 0, ary, aryCmd.length, addCmd.length);
		return ary;
	}
	
}
