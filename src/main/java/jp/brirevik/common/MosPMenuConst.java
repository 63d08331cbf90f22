/*
 * Holds each menu entry as a private two-element array of a command code and a display label, and
 * hands them out only through getters that return a fresh copy. The list methods assemble these
 * copies into new arrays of rows, one row per entry, in the order written, which sets the order
 * the entries appear in. getCmdCalcArray instead keeps only element 0, so it yields codes without
 * labels, and getViewPayrollCmdArray rebuilds some rows with a prefixed label. No state changes
 * after class loading, so the methods can be called in any order.
 */
package jp.brirevik.common;

/**
 * メニューを定数として保持する。
 */
public class MosPMenuConst {
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private MosPMenuConst() {
		// 処理無し
	}
	
	/**
	 * 社員コード:社員名記載画面表示文言。
	 */
	private static final String[] MENU_HUMAN						= { "H1010", "社員一覧" };
	
	/**
	 * 社員新規登録画面表示文言。
	 */
	private static final String[] MENU_HUMAN_INSERT					= { "H1020", "社員新規登録" };
	
	/**
	 * 勤怠計算画面表示文言。
	 */
	private static final String[] MENU_ATTENDANCE_CALCULATE			= { "P1010", "勤怠計算" };
	
	/**
	 * 計算開始画面表示文言。
	 */
	private static final String[] MENU_ATTENDANCE_CALCULATE_START	= { "P1020", "計算開始" };
	
	/**
	 * 勤怠集計画面表示文言。
	 */
	private static final String[] MENU_ATTENDANCE_COMPILE			= { "P1030", "勤怠集計" };
	
	/**
	 * 勤怠修正画面表示文言。
	 */
	private static final String[] MENU_COMPILE_AMENDMENT			= { "P1040", "勤怠修正" };
	
	/**
	 * 帳票出力画面表示文言。
	 */
	private static final String[] MENU_ATTENDANCE_EXPORT			= { "P1050", "帳票出力" };
	
	/**
	 * 計算終了画面表示文言。
	 */
	private static final String[] MENU_ATTENDANCE_CALCULATE_END		= { "P1060", "計算終了" };
	
	/**
	 * 勤怠計算情報画面表示文言。
	 */
	private static final String[] MENU_KEISAN_INFORMATION			= { "S1100", "勤怠計算情報" };
	
	/**
	 * エクスポート画面表示文言。
	 */
	private static final String[] MENU_EXPORT						= { "S1200", "エクスポート" };
	
	/**
	 * エクスポート画面表示文言(勤怠)。
	 */
	private static final String[] MENU_COMPILE_EXPORT				= { "S1230", "エクスポート(勤怠)" };
	
	/**
	 * インポート画面表示文言(勤怠)。
	 */
	private static final String[] MENU_COMPILE_IMPORT				= { "S1240", "インポート(勤怠)" };
	
	/**
	 * 有休管理画面表示文言。
	 */
	private static final String[] MENU_PAID_HOLIDAY_MANAGEMENT		= { "P1100", "有休管理" };
	
	/**
	 * 代休管理画面表示文言。
	 */
	private static final String[] MENU_SUB_HOLIDAY_MANAGEMENT		= { "P1300", "代休管理" };
	
	/**
	 * 代休意向確認画面表示文言。
	 */
	private static final String[] MENU_SUB_HOLIDAY_ATTITUDE			= { "K1150", "代休意向確認" };
	
	/**
	 * 自己勤怠入力画面表示文言。
	 */
	private static final String[] MENU_ATTENDANCE					= { "K1010", "勤怠" };
	
	/**
	 * スケジュール登録画面表示文言。
	 */
	private static final String[] MENU_SCHEDULE						= { "K1200", "スケジュール" };
	
	/**
	 * 有休確認画面表示文言。
	 */
	private static final String[] MENU_PAID_HOLIDAY_CONFIRM			= { "K1300", "有休確認" };
	
	/**
	 * パスワード変更画面表示文言(Mosp用)。
	 */
	private static final String[] MENU_MOSP_PASSWORD				= { "C1050", "パスワード変更" };
	
	/**
	 * 部下勤怠状況画面表示文言。
	 */
	private static final String[] MENU_EMPLOYEE_ATTENDANCE			= { "K2010", "社員一覧" };
	
	/**
	 * 共通コード保守画面表示文言。
	 */
	private static final String[] MENU_CM_CODE						= { "S2000", "共通コード保守" };
	
	/**
	 * 事業所マスタ保守画面表示文言。
	 */
	private static final String[] MENU_KAISYA_MASTER				= { "S2010", "事業所マスタ保守" };
	
	/**
	 * コードマスタ保守画面表示文言。
	 */
	private static final String[] MENU_CODE_MASTER					= { "S2020", "コードマスタ保守" };
	
	/**
	 * 勤怠情報保守画面表示文言。
	 */
	private static final String[] MENU_WORK_SYSTEM					= { "S2030", "勤怠情報保守" };
	
	/**
	 * 所属マスタ保守画面表示文言。
	 */
	private static final String[] MENU_SYOZOKU_MASTER				= { "S2100", "所属マスタ保守" };
	
	/**
	 * 役職マスタ保守画面表示文言。
	 */
	private static final String[] MENU_YAKUSYOKU_MASTER				= { "S2200", "役職マスタ保守" };
	
	/**
	 * 各種理由設定画面表示文言。
	 */
	private static final String[] MENU_REASON_MASTER				= { "S2300", "各種理由設定" };
	
	/**
	 * アカウント管理画面表示文言。
	 */
	private static final String[] MENU_ACCOUNT_MASTER				= { "S2400", "アカウント管理" };
	
	/**
	 * 労使協定保守画面表示文言。
	 */
	private static final String[] MENU_LABOR_AGREEMENT				= { "S2500", "労使協定保守" };
	
	/**
	 * 有休情報設定画面表示文言。
	 */
	private static final String[] MENU_YUKYU_INFORMATION			= { "S2700", "有休情報設定" };
	
	/**
	 * 勤務形態マスタ保守画面表示文言。
	 */
	private static final String[] MENU_WORK_TYPE_MASTER				= { "S2600", "勤務形態マスタ保守" };
	
	/**
	 * 祝祭日マスタ保守画面表示文言。
	 */
	private static final String[] MENU_HOLIDAY_MASTER				= { "S2710", "祝祭日マスタ保守" };
	
	/**
	 * 承認情報設定画面表示文言。
	 */
	private static final String[] MENU_APPROVAL						= { "S2800", "承認情報設定" };
	
	/**
	 * オプション保守画面表示文言。
	 */
	private static final String[] MENU_OPTION_FUNCTION				= { "O9910", "オプション保守" };
	
	/**
	 * 各種申請画面表示文言。
	 */
	private static final String[] MENU_APPLICATION					= { "K1400", "各種申請" };
	
	/**
	 * 残業申請画面表示文言。
	 */
	private static final String[] MENU_OVER_TIME_REQUEST			= { "K1410", "残業申請" };
	
	/**
	 * 休暇申請画面表示文言。
	 */
	private static final String[] MENU_HOLIDAY_REQUEST				= { "K1420", "休暇申請" };
	
	/**
	 * 各種承認表示文言。
	 */
	private static final String[] MENU_MANAGER_APPROVAL				= { "K2100", "各種承認" };
	
	/**
	 * 勤怠承認画面表示文言。
	 */
	private static final String[] MENU_EMPLOYEE_APPROVAL			= { "K2110", "勤怠承認" };
	
	/**
	 * 勤怠関連承認画面表示文言。
	 */
	private static final String[] MENU_RELEVANT_KINTAI				= { "K2130", "勤怠関連承認" };
	
	
	/**
	 * 給与締日以後に操作・アクセス禁止とするメニューの配列。<br>
	 * @return 給与締日以後に操作・アクセス禁止とするメニューの配列
	 */
	public static String[][] getPayrollRestrictCalcArray() {
		// Five rows in this order: P1030, P1040, P1050, P1100, P1300. The calculate, start and end
		// entries (P1010, P1020, P1060) are not part of it, so a check against this array leaves
		// them allowed. Each row is its own copy, so a caller editing a row changes neither the
		// constants nor the result of a later call.
		return new String[][] {
				getMenuAttendanceCompile(),
				getMenuCompileAmendment(),
				getMenuAttendanceExport(),
				getMenuPaidHolidayManagement(),
				getMenuSubHolidayManagement(),
		};
	}
	
	/**
	 * 給与コマンドリスト表示用のコマンドと文言の配列。<br>
	 * @return 給与コマンドリスト表示用のコマンドと文言の配列
	 */
	public static String[][] getViewPayrollCmdArray() {
		// The first five rows are new pairs that keep the code but prefix the label with "<勤怠計算>",
		// for example P1020 becomes { "P1020", "<勤怠計算>計算開始" }. The last four rows keep their plain
		// labels. Each prefixed row calls its getter twice, taking one copy for the code and one
		// for the label. P1010 is absent here although getCmdPayrollArray lists it.
		return new String[][] {
				{ getMenuAttendanceCalculateStart()[0], "<勤怠計算>" + getMenuAttendanceCalculateStart()[1] },
				{ getMenuAttendanceCompile()[0], "<勤怠計算>" + getMenuAttendanceCompile()[1] },
				{ getMenuCompileAmendment()[0], "<勤怠計算>" + getMenuCompileAmendment()[1] },
				{ getMenuAttendanceExport()[0], "<勤怠計算>" + getMenuAttendanceExport()[1] },
				{ getMenuAttendanceCalculateEnd()[0], "<勤怠計算>" + getMenuAttendanceCalculateEnd()[1] },
				getMenuPaidHolidayManagement(),
				getMenuSubHolidayManagement(),
				getMenuKeisanInformation(),
				getMenuExport(),
		};
	}
	
	/**
	 * 申請コマンドリスト表示用のコマンドと文言の配列。<br>
	 * @return 申請コマンドリスト表示用のコマンドと文言の配列
	 */
	public static String[][] getApplicationCmdArray() {
		// Two rows, K1410 then K1420. Their parent entry K1400 is placed in the employee list
		// instead.
		return new String[][] {
				getMenuOverTimeRequest(),
				getMenuHolidayRequest(),
		};
	}
	
	/**
	 * 承認コマンドリスト表示用のコマンドと文言の配列。<br>
	 * @return 承認コマンドリスト表示用のコマンドと文言の配列
	 */
	public static String[][] getApprovalCmdArray() {
		// Two rows, K2110 then K2130. Their parent entry K2100 is placed in the manager list.
		return new String[][] {
				getMenuEmployeeApproval(),
				getMenuRelevantKintai(),
		};
	}
	
	/**
	 * MosP標準の従業員コマンドリスト表示用のコマンドと文言の配列。<br>
	 * @return MosP標準の従業員コマンドリスト表示用のコマンドと文言の配列
	 */
	public static String[][] getCmdEmployeeArray() {
		// Five rows, K1010, K1200, K1300, K1400 and C1050. C1050 also appears in
		// getCmdSystemArray, so both lists share one code.
		return new String[][] {
				getMenuAttendance(),
				getMenuSchedule(),
				getMenuPaidHolidayConfirm(),
				getMenuApplication(),
				getMenuMospPassword(),
		};
	}
	
	/**
	 * MosP標準の管理者コマンドリスト表示用のコマンドと文言の配列。<br>
	 * @return MosP標準の管理者コマンドリスト表示用のコマンドと文言の配列
	 */
	public static String[][] getCmdManagerArray() {
		// K2010 carries the label "社員一覧", the same label as H1010 in getCmdHumanArray, so only the
		// code tells the two entries apart.
		return new String[][] {
				getMenuEmployeeAttendance(),
				getMenuManagerApproval(),
		};
	}
	
	/**
	 * MosP標準の人事コマンドリスト表示用のコマンドと文言の配列。<br>
	 * @return MosP標準の人事コマンドリスト表示用のコマンドと文言の配列
	 */
	public static String[][] getCmdPayrollArray() {
		// Twelve rows: the eight P codes in ascending order from P1010 to P1300, followed by
		// S1100, S1200, S1230 and S1240.
		return new String[][] {
				getMenuAttendanceCalculate(),
				getMenuAttendanceCalculateStart(),
				getMenuAttendanceCompile(),
				getMenuCompileAmendment(),
				getMenuAttendanceExport(),
				getMenuAttendanceCalculateEnd(),
				getMenuPaidHolidayManagement(),
				getMenuSubHolidayManagement(),
				getMenuKeisanInformation(),
				getMenuExport(),
				getMenuCompileExport(),
				getMenuCompileImport(),
		};
	}
	
	/**
	 * 共通人事システムコマンドリスト表示用のコマンドと文言の配列。<br>
	 * @return MosP標準の人事システムコマンドリスト表示用のコマンドと文言の配列
	 */
	public static String[][] getCmdHumanArray() {
		// Two rows, H1010 then H1020.
		return new String[][] {
				getMenuHuman(),
				getMenuHumanInsert(),
		};
	}
	
	/**
	 * 計算情報表示用。<br>
	 * @return 計算情報表示画面配列
	 */
	public static String[] getCmdCalcArray () {
		// Eight codes and no labels: P1010 through P1060, then S1230 and S1240. A membership test
		// on this array finds P1030, but not P1100 or S1100, although those two sit in the payroll
		// list.
		return new String[] {
				getMenuAttendanceCalculate()[0],
				getMenuAttendanceCalculateStart()[0],
				getMenuAttendanceCompile()[0],
				getMenuCompileAmendment()[0],
				getMenuAttendanceExport()[0],
				getMenuAttendanceCalculateEnd()[0],
				getMenuCompileExport()[0],
				getMenuCompileImport()[0],
		};
	}
	
	/**
	 * MosP標準のシステム保守コマンドリスト表示用のコマンドと文言の配列。<br>
	 * @return MosP標準のシステム保守コマンドリスト表示用のコマンドと文言の配列
	 */
	public static String[][] getCmdSystemArray() {
		// Fifteen rows in the order written, which is not sorted by code. S2030 comes after S2200,
		// C1050 sits between S2400 and S2020, and O9910 comes last.
		return new String[][] {
				getMenuKaisyaMaster(),
				getMenuSyozokuMaster(),
				getMenuYakusyokuMaster(),
				getMenuWorkSystem(),
				getMenuLaborAgreement(),
				getMenuReasonMaster(),
				getMenuYukyuInformation(),
				getMenuWorkTypeMaster(),
				getMenuHolidayMaster(),
				getMenuAccountMaster(),
				getMenuMospPassword(),
				getMenuCodeMaster(),
				getMenuCmCode(),
				getMenuApproval(),
				getMenuOptionFunction(),
		};
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 社員一覧表示コマンド文字列及び文言
	 */
	public static String[] getMenuHuman() {
		// clone copies the array. Its elements are immutable Strings, so the copy cannot be used
		// to change the constant. Every getter below follows the same pattern. This pair is H1010,
		// and it is used only by getCmdHumanArray.
		return MENU_HUMAN.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 社員新規登録コマンド文字列及び文言
	 */
	public static String[] getMenuHumanInsert() {
		// H1020, used only by getCmdHumanArray.
		return MENU_HUMAN_INSERT.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 勤怠計算コマンド文字列及び文言
	 */
	public static String[] getMenuAttendanceCalculate() {
		// P1010, used by getCmdPayrollArray and getCmdCalcArray.
		return MENU_ATTENDANCE_CALCULATE.clone();
	}

	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 計算開始コマンド文字列及び文言
	 */
	public static String[] getMenuAttendanceCalculateStart() {
		// P1020, used by the payroll, view and calc lists.
		return MENU_ATTENDANCE_CALCULATE_START.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 勤怠集計コマンド文字列及び文言
	 */
	public static String[] getMenuAttendanceCompile() {
		// P1030, used by the restrict, view, payroll and calc lists.
		return MENU_ATTENDANCE_COMPILE.clone();
	}

	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 勤怠修正コマンド文字列及び文言
	 */
	public static String[] getMenuCompileAmendment() {
		// P1040, used by the restrict, view, payroll and calc lists.
		return MENU_COMPILE_AMENDMENT.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 帳票出力コマンド文字列及び文言
	 */
	public static String[] getMenuAttendanceExport() {
		// P1050, used by the restrict, view, payroll and calc lists.
		return MENU_ATTENDANCE_EXPORT.clone();
	}

	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 計算終了コマンド文字列及び文言
	 */
	public static String[] getMenuAttendanceCalculateEnd() {
		// P1060, used by the view, payroll and calc lists.
		return MENU_ATTENDANCE_CALCULATE_END.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 勤怠計算情報コマンド文字列及び文言
	 */
	public static String[] getMenuKeisanInformation() {
		// S1100, used by the view and payroll lists.
		return MENU_KEISAN_INFORMATION.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return エクスポートコマンド文字列及び文言
	 */
	public static String[] getMenuExport() {
		// S1200, used by the view and payroll lists.
		return MENU_EXPORT.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 有休管理コマンド文字列及び文言
	 */
	public static String[] getMenuPaidHolidayManagement() {
		// P1100, used by the restrict, view and payroll lists.
		return MENU_PAID_HOLIDAY_MANAGEMENT.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 代休管理コマンド文字列及び文言
	 */
	public static String[] getMenuSubHolidayManagement() {
		// P1300, used by the restrict, view and payroll lists.
		return MENU_SUB_HOLIDAY_MANAGEMENT.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 代休意向確認コマンド文字列及び文言
	 */
	public static String[] getMenuSubHolidayAttitude() {
		// K1150 pair, returned as a fresh copy.
		return MENU_SUB_HOLIDAY_ATTITUDE.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 自己勤怠入力コマンド文字列及び文言
	 */
	public static String[] getMenuAttendance() {
		// K1010, the first row of the employee list.
		return MENU_ATTENDANCE.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return スケジュールコマンド文字列及び文言
	 */
	public static String[] getMenuSchedule() {
		// K1200, used by the employee list.
		return MENU_SCHEDULE.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 有休確認
	 */
	public static String[] getMenuPaidHolidayConfirm() {
		// K1300, used by the employee list.
		return MENU_PAID_HOLIDAY_CONFIRM.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return パスワード変更コマンド文字列及び文言
	 */
	public static String[] getMenuMospPassword() {
		// C1050, which appears in both the employee list and the system list.
		return MENU_MOSP_PASSWORD.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 部下勤務一覧表示コマンド文字列及び文言
	 */
	public static String[] getMenuEmployeeAttendance() {
		// K2010, the first row of the manager list.
		return MENU_EMPLOYEE_ATTENDANCE.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 事業所マスタ保守コマンド文字列及び文言
	 */
	public static String[] getMenuKaisyaMaster() {
		// S2010, the first row of the system list.
		return MENU_KAISYA_MASTER.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return コードマスタ保守コマンド文字列及び文言
	 */
	public static String[] getMenuCodeMaster() {
		// S2020, used by the system list.
		return MENU_CODE_MASTER.clone();
	}

	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 所属マスタ保守コマンド文字列及び文言
	 */
	public static String[] getMenuSyozokuMaster() {
		// S2100, used by the system list.
		return MENU_SYOZOKU_MASTER.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 役職マスタ保守画面の保守コマンド文字列及び文言
	 */
	public static String[] getMenuYakusyokuMaster() {
		// S2200, used by the system list.
		return MENU_YAKUSYOKU_MASTER.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 各種理由設定コマンド文字列及び文言
	 */
	public static String[] getMenuReasonMaster() {
		// S2300, used by the system list.
		return MENU_REASON_MASTER.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 勤怠情報保守コマンド文字列及び文言
	 */
	public static String[] getMenuWorkSystem() {
		// S2030, used by the system list.
		return MENU_WORK_SYSTEM.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 有休情報設定コマンド文字列及び文言
	 */
	public static String[] getMenuYukyuInformation() {
		// S2700, used by the system list.
		return MENU_YUKYU_INFORMATION.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 勤務形態マスタ保守コマンド文字列及び文言
	 */
	public static String[] getMenuWorkTypeMaster() {
		// S2600, used by the system list.
		return MENU_WORK_TYPE_MASTER.clone();
	}

	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 祝祭日マスタ保守コマンド文字列及び文言
	 */
	public static String[] getMenuHolidayMaster() {
		// S2710, used by the system list.
		return MENU_HOLIDAY_MASTER.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return アカウント管理コマンド文字列及び文言
	 */
	public static String[] getMenuAccountMaster() {
		// S2400, used by the system list.
		return MENU_ACCOUNT_MASTER.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 共通コード保守コマンド文字列及び文言
	 */
	public static String[] getMenuCmCode() {
		// S2000, used by the system list.
		return MENU_CM_CODE.clone();
	}

	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 承認情報設定コマンド文字列及び文言
	 */
	public static String[] getMenuApproval() {
		// S2800, used by the system list.
		return MENU_APPROVAL.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return オプション保守コマンド文字列及び文言
	 */
	public static String[] getMenuOptionFunction() {
		// O9910, the last row of the system list.
		return MENU_OPTION_FUNCTION.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 申請コマンド文字列及び文言
	 */
	public static String[] getMenuApplication() {
		// K1400, used by the employee list.
		return MENU_APPLICATION.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 残業申請コマンド文字列及び文言
	 */
	public static String[] getMenuOverTimeRequest() {
		// K1410, used by getApplicationCmdArray.
		return MENU_OVER_TIME_REQUEST.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 休暇申請コマンド文字列及び文言
	 */
	public static String[] getMenuHolidayRequest() {
		// K1420, used by getApplicationCmdArray.
		return MENU_HOLIDAY_REQUEST.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 各種承認コマンド文字列及び文言
	 */
	public static String[] getMenuManagerApproval() {
		// K2100, used by the manager list.
		return MENU_MANAGER_APPROVAL.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 勤怠承認コマンド文字列及び文言
	 */
	public static String[] getMenuEmployeeApproval() {
		// K2110, used by getApprovalCmdArray.
		return MENU_EMPLOYEE_APPROVAL.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 勤怠関連承認コマンド文字列及び文言
	 */
	public static String[] getMenuRelevantKintai() {
		// K2130, used by getApprovalCmdArray.
		return MENU_RELEVANT_KINTAI.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 労使協定保守コマンド文字列及び文言
	 */
	public static String[] getMenuLaborAgreement() {
		// S2500, used by the system list.
		return MENU_LABOR_AGREEMENT.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 勤怠情報エクスポートコマンド文字列及び文言
	 */
	public static String[] getMenuCompileExport() {
		// S1230, used by the payroll and calc lists.
		return MENU_COMPILE_EXPORT.clone();
	}
	
	/**
	 * コマンド文字列及び表示文言を取得する。<br>
	 * 取得配列長は2。(第一要素：文字列、第二要素：表示文言)<br>
	 * @return 勤怠情報インポートコマンド文字列及び文言
	 */
	public static String[] getMenuCompileImport() {
		// S1240, the last row of both the payroll and calc lists.
		return MENU_COMPILE_IMPORT.clone();
	}
	
}
