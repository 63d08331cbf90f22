/*
 * Exercises the work-rule administration screens through the servlet as a test administrator:
 * holidays, paid-leave settings, work types, late and early-leave reasons, labor agreements with
 * limit standards, and the system definition card. Test rows carry an h6t or H6T prefix, so
 * cleanUp can remove them before and after every test without touching other data. Most tests
 * follow one pattern: register and check the message and the stored row, provoke validation
 * errors, then select a row by key1 and update it. concat joins a command prefix with a shared
 * array of field/value pairs.
 */
package jp.brirevik.kintai.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 勤務規則(休日、有給休暇、勤務形態、各種理由、労使協定、限度基準、勤怠システム情報)の画面のテスト。
 */
public class WorkRuleTest extends ServletTestSupport {
	
	/**
	 * テスト用管理者。
	 */
	private static final String	TEST_ADMIN	= "h6tadmin";
	
	/**
	 * テスト用管理者を登録してログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUpUser() throws Exception {
		// Cleaning first keeps leftovers of an aborted run from causing duplicate errors.
		cleanUp();
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, DELETE_FLAG) "
				+ "VALUES (?, md5(md5(?)), ?, 'h6テスト管理者', '99', 99, CURRENT_DATE, 0) ON CONFLICT DO NOTHING",
				TEST_ADMIN, TEST_ADMIN, TEST_ADMIN);
		login(TEST_ADMIN, TEST_ADMIN);
	}
	
	/**
	 * テストで登録したデータを削除する。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		// Only holidays whose name starts with h6t are deleted, so other holiday rows stay.
		sql("DELETE FROM M_CODE WHERE T_ID = '休日' AND T_NAME LIKE 'h6t%'");
		sql("DELETE FROM CM_WORKTYPE WHERE SHIFTCODE LIKE 'H6T%'");
		sql("DELETE FROM CM_LABOR_AGREEMENT WHERE AGREECODE LIKE 'H6T%'");
		sql("DELETE FROM CM_LIMIT_STANDARD WHERE LIMITCODE LIKE 'H6T%'");
		// Reason rows renamed by the reason test are cleared to an empty name instead of being
		// deleted.
		sql("UPDATE M_CODE SET T_NAME = '' WHERE T_ID IN ('遅刻理由', '早退理由') AND T_NAME LIKE 'h6t%'");
	}
	
	/**
	 * 画面のエラーメッセージ。
	 * @return エラーメッセージ
	 */
	private String errors() {
		// String.valueOf gives "null" for a missing list instead of throwing, and the text is used
		// as the assertion failure message.
		return String.valueOf(vo().getErrMessages());
	}
	
	/**
	 * 画面のメッセージ。
	 * @return メッセージ
	 */
	private String messages() {
		return String.valueOf(vo().getMessages());
	}
	
	/**
	 * 休日を登録、選択、更新、削除し、重複・必須・日付の誤りを示す。
	 * @throws Exception 例外
	 */
	@Test
	public void holidayIsRegisteredChangedAndDeleted() throws Exception {
		send("cmd", "S2715");
		assertEquals("/jsp/kintai/system/holidayMasterCard.jsp", forwardedUrl());
		// A holiday with a year is stored under T_CODE yyyy/MM/dd with two-digit month and day, so
		// year 2031, month 2, day 11 becomes 2031/02/11.
		send("cmd", "S2717", "txtHolidayYear", "2031", "pltHolidayMonth", "2", "pltHolidayDay", "11", "txtHolidayName",
				"h6t建国記念の日");
		assertTrue(messages(), messages().contains("登録しました。"));
		assertEquals("h6t建国記念の日", query("SELECT T_NAME FROM M_CODE WHERE T_ID = '休日' AND T_CODE = '2031/02/11'"));
		// 年の無い休日は月/日で登録する
		send("cmd", "S2717", "txtHolidayYear", "", "pltHolidayMonth", "5", "pltHolidayDay", "3", "txtHolidayName", "h6t毎年");
		assertEquals("h6t毎年", query("SELECT T_NAME FROM M_CODE WHERE T_ID = '休日' AND T_CODE = '05/03'"));
		sql("DELETE FROM M_CODE WHERE T_ID = '休日' AND T_CODE = '05/03' AND T_NAME = 'h6t毎年'");
		// 重複、必須、日付
		send("cmd", "S2717", "txtHolidayYear", "2031", "pltHolidayMonth", "2", "pltHolidayDay", "11", "txtHolidayName",
				"h6t重複");
		assertTrue(errors(), errors().contains("既に登録されています。"));
		send("cmd", "S2717", "txtHolidayYear", "2031", "pltHolidayMonth", "2", "pltHolidayDay", "11", "txtHolidayName", "");
		assertTrue(errors(), errors().contains("名称を入力してください。"));
		// February 30 does not exist, so the date check fails before the empty-name check applies.
		send("cmd", "S2717", "txtHolidayYear", "2031", "pltHolidayMonth", "2", "pltHolidayDay", "30", "txtHolidayName", "h6tx");
		assertTrue(errors(), errors().contains("休日の日付が正しくありません。"));
		// 選択して更新、削除
		send("cmd", "S2716", "key1", "2031/02/11");
		send("cmd", "S2718", "txtHolidayName", "h6t建国記念日");
		assertTrue(messages(), messages().contains("更新しました。"));
		assertEquals("h6t建国記念日", query("SELECT T_NAME FROM M_CODE WHERE T_ID = '休日' AND T_CODE = '2031/02/11'"));
		send("cmd", "S2719");
		assertTrue(messages(), messages().contains("削除しました。"));
		// A null query result means the row no longer exists.
		assertNull(query("SELECT T_NAME FROM M_CODE WHERE T_ID = '休日' AND T_CODE = '2031/02/11'"));
	}
	
	/**
	 * 有給休暇情報を表示し、同じ値で更新する。繰越日数と支給日数は必須。
	 * @throws Exception 例外
	 */
	@Test
	public void paidHolidaySettingsAreShownAndUpdated() throws Exception {
		send("cmd", "S2700");
		assertEquals("/jsp/kintai/system/yukyuInformationCard.jsp", forwardedUrl());
		// The current settings are read back and sent unchanged, so a successful update leaves the
		// stored values as they were.
		String cfMonth = query("SELECT T_CHANGE FROM M_CODE WHERE T_ID = '有給休暇' AND T_CODE = '繰越月'");
		String cfDays = query("SELECT T_CHANGE FROM M_CODE WHERE T_ID = '有給休暇' AND T_CODE = '繰越日数'");
		List<String> params = new ArrayList<String>();
		params.add("cmd");
		params.add("S2708");
		params.add("pltCFMonth");
		params.add(cfMonth);
		params.add("txtCFDays");
		params.add(cfDays);
		params.add("pltCFKbn");
		params.add(query("SELECT T_CHANGE FROM M_CODE WHERE T_ID = '有給休暇' AND T_CODE = '繰越区分'"));
		params.add("pltSupplyModel");
		String supply = query("SELECT T_CHANGE FROM M_CODE WHERE T_ID = '有給休暇' AND T_CODE = '支給方法'");
		// When no 支給方法 row exists the query gives null, and "0" is sent in its place.
		params.add(supply == null ? "0" : supply);
		String count = query("SELECT COUNT(*) FROM M_CODE WHERE T_ID = '有給休暇支給'");
		// One txtStandard/txtInfo/txtDays triple is sent per grant row, read in T_CODE order by
		// OFFSET i; three rows give OFFSET 0, 1 and 2. The count is therefore the same after the
		// update.
		for (int i = 0; i < Integer.parseInt(count); i++) {
			String code = query("SELECT T_CODE FROM M_CODE WHERE T_ID = '有給休暇支給' ORDER BY T_CODE OFFSET " + i + " LIMIT 1");
			params.add("txtStandard");
			params.add(code);
			params.add("txtInfo");
			params.add(query("SELECT T_NAME FROM M_CODE WHERE T_ID = '有給休暇支給' AND T_CODE = ?", code));
			params.add("txtDays");
			params.add(query("SELECT T_CHANGE FROM M_CODE WHERE T_ID = '有給休暇支給' AND T_CODE = ?", code));
		}
		send(params.toArray(new String[params.size()]));
		assertTrue(messages(), messages().contains("更新しました。"));
		assertEquals(cfDays, query("SELECT T_CHANGE FROM M_CODE WHERE T_ID = '有給休暇' AND T_CODE = '繰越日数'"));
		assertEquals(count, query("SELECT COUNT(*) FROM M_CODE WHERE T_ID = '有給休暇支給'"));
		// 繰越日数は必須、基準を入力した行は支給日数が必須
		send("cmd", "S2708", "pltCFMonth", cfMonth, "txtCFDays", "", "pltCFKbn", "0", "pltSupplyModel", "0",
				"txtStandard", "6", "txtInfo", "h6t", "txtDays", "");
		assertTrue(errors(), errors().contains("繰越日数を入力してください。"));
		assertTrue(errors(), errors().contains("支給日数を入力してください。"));
		// The rejected update must leave the number of grant rows unchanged.
		assertEquals(count, query("SELECT COUNT(*) FROM M_CODE WHERE T_ID = '有給休暇支給'"));
	}
	
	/**
	 * 勤務形態を登録、更新する。勤務時間は1日の所定労働時間以下。
	 * @throws Exception 例外
	 */
	@Test
	public void workTypeIsRegisteredAndChanged() throws Exception {
		// Field/value pairs: start 9:00, quit 18:00, work 8:00, break 1:00, overtime start and
		// overtime break zero.
		String[] times = {"txtHourStart", "9", "txtMinuteStart", "0", "txtHourQuit", "18", "txtMinuteQuit", "0",
			"txtHourWork", "8", "txtMinuteWork", "0", "txtHourBreak", "1", "txtMinuteBreak", "0", "txtHourOverStart", "0",
			"txtMinuteOverStart", "0", "txtHourOverBreak", "0", "txtMinuteOverBreak", "0"};
		send("cmd", "S2605");
		assertEquals("/jsp/system/workTypeMasterCard.jsp", forwardedUrl());
		send(concat(new String[]{"cmd", "S2607", "txtShiftCode", "H6T1", "txtShiftName", "h6t日勤"}, times));
		assertTrue(messages(), messages().contains("登録しました。"));
		// STARTTIME is held in minutes: 9 × 60 + 0 = 540.
		assertEquals("540", query("SELECT STARTTIME FROM CM_WORKTYPE WHERE SHIFTCODE = 'H6T1'"));
		send(concat(new String[]{"cmd", "S2607", "txtShiftCode", "H6T1", "txtShiftName", "h6t日勤"}, times));
		assertTrue(errors(), errors().contains("既に登録されています。"));
		send(concat(new String[]{"cmd", "S2607", "txtShiftCode", "H6T2", "txtShiftName", ""}, times));
		assertTrue(errors(), errors().contains("勤務形態を入力してください。"));
		// 所定労働時間(8時間)を超える勤務時間
		String[] over = times.clone();
		// Index 9 is the txtHourWork value, so the copy asks for 9 hours of work against the
		// 8.0-hour limit.
		over[9] = "9";
		send(concat(new String[]{"cmd", "S2607", "txtShiftCode", "H6T2", "txtShiftName", "h6t長時間"}, over));
		assertTrue(errors(), errors().contains("勤務時間は1日の所定労働時間(8.0時間)以下で入力してください。"));
		// The rejected registration leaves no H6T2 row.
		assertNull(query("SELECT SHIFTNAME FROM CM_WORKTYPE WHERE SHIFTCODE = 'H6T2'"));
		// 選択して更新(無効にする)
		send("cmd", "S2606", "key1", "H6T1");
		// S2608 sends no shift code and updates the row selected by S2606; pltDelete 1 is stored
		// as DELETEFLAG 1.
		send(concat(new String[]{"cmd", "S2608", "txtShiftName", "h6t日勤2", "pltDelete", "1"}, times));
		assertTrue(messages(), messages().contains("更新しました。"));
		assertEquals("h6t日勤2", query("SELECT SHIFTNAME FROM CM_WORKTYPE WHERE SHIFTCODE = 'H6T1'"));
		assertEquals("1", query("SELECT DELETEFLAG FROM CM_WORKTYPE WHERE SHIFTCODE = 'H6T1'"));
	}
	
	/**
	 * 遅刻理由、早退理由を更新し、休暇理由と理由メニューを表示する。理由は15文字以内。
	 * @throws Exception 例外
	 */
	@Test
	public void reasonsAreUpdated() throws Exception {
		send("cmd", "S2300");
		assertEquals("/jsp/kintai/system/reasonMenu.jsp", forwardedUrl());
		// Each entry is {T_ID, update command, field name}, and both screens receive ten values of
		// that field.
		for (String[] reason : new String[][]{{"遅刻理由", "S2328", "txtLateReason"}, {"早退理由", "S2538", "txtLeaveEarlyReason"}}) {
			List<String> params = new ArrayList<String>();
			params.add("cmd");
			params.add(reason[1]);
			// Codes 0 to 8 are sent back with their current names (empty when the row is missing),
			// and only code 9 is replaced.
			for (int i = 0; i < 10; i++) {
				String name = query("SELECT T_NAME FROM M_CODE WHERE T_ID = ? AND T_CODE = ?", reason[0], String.valueOf(i));
				params.add(reason[2]);
				params.add(i == 9 ? "h6t" + reason[0] : name == null ? "" : name);
			}
			send(params.toArray(new String[params.size()]));
			assertTrue(messages(), messages().contains("更新しました。"));
			assertEquals("h6t" + reason[0], query("SELECT T_NAME FROM M_CODE WHERE T_ID = ? AND T_CODE = '9'", reason[0]));
		}
		// "h6t0123456789abcdef" has 19 characters, above the 15-character limit.
		send("cmd", "S2328", "txtLateReason", "h6t0123456789abcdef");
		assertTrue(errors(), errors().contains("遅刻理由は15文字以内で入力してください。"));
		send("cmd", "S2510");
		assertEquals("/jsp/kintai/system/leaveReasonCard.jsp", forwardedUrl());
		// The first element of the leave-reason array matches the T_NAME of code 0.
		assertEquals(query("SELECT T_NAME FROM M_CODE WHERE T_ID = '休暇理由' AND T_CODE = '0'"),
				((jp.brirevik.kintai.system.vo.LeaveReasonCardVo)vo()).getAryLeaveReason()[0]);
	}
	
	/**
	 * 36協定を登録、更新し、限度基準を登録、更新する。必須項目と注意時間・限度時間の関係を確認する。
	 * @throws Exception 例外
	 */
	@Test
	public void laborAgreementAndLimitStandardAreRegistered() throws Exception {
		send("cmd", "S2500");
		assertEquals("/jsp/mospcommon/system/laborAgreementMenu.jsp", forwardedUrl());
		send("cmd", "S2515");
		assertEquals("/jsp/mospcommon/system/laborAgreementCard.jsp", forwardedUrl());
		// pltAgreeCode is given twice, and one S_CODE row is stored per code, hence the count of 2
		// below.
		send("cmd", "S2517", "hidAgreeType", "S_CODE", "pltAgreeCode", "H6TA", "pltAgreeCode", "H6TB",
				"pltOverTimeCode", "01", "pltWorkOnCode", "01", "pltDelete", "0");
		assertEquals("2", query("SELECT COUNT(*) FROM CM_LABOR_AGREEMENT WHERE AGREECODE LIKE 'H6T%' AND AGREETYPE = 'S_CODE'"));
		send("cmd", "S2517", "hidAgreeType", "S_CODE", "pltAgreeCode", "H6TC", "pltOverTimeCode", "",
				"pltWorkOnCode", "01", "pltDelete", "0");
		assertTrue(errors(), errors().contains("時間外協定コードを入力してください。"));
		// 協定コード未選択はシステムエラーでなく必須のメッセージ
		send("cmd", "S2517", "hidAgreeType", "S_CODE", "pltOverTimeCode", "01", "pltWorkOnCode", "01", "pltDelete", "0");
		assertEquals("/jsp/mospcommon/system/laborAgreementCard.jsp", forwardedUrl());
		assertTrue(errors(), errors().contains("協定コードを入力してください。"));
		// key1 is the agreement code and key2 the agreement type.
		send("cmd", "S2516", "key1", "H6TA", "key2", "S_CODE");
		send("cmd", "S2518", "hidAgreeType", "S_CODE", "pltAgreeCode", "H6TA", "pltOverTimeCode", "01",
				"pltWorkOnCode", "01", "pltDelete", "1");
		assertTrue(messages(), messages().contains("更新しました。"));
		assertEquals("1", query("SELECT DELETEFLAG FROM CM_LABOR_AGREEMENT WHERE AGREECODE = 'H6TA'"));
		// 限度基準
		String[] items = {"pltTermType", "4", "txtPrescribedHour", "8", "txtPrescribedMinute", "0", "txtCautionDay", "0",
			"txtCautionTerm", "36", "txtCautionYear", "320", "txtLimitDay", "0", "txtLimitTerm", "45", "txtLimitYear",
			"360", "txtRateTerm", "25", "txtRateYear", "25"};
		send("cmd", "S2545");
		assertEquals("/jsp/mospcommon/system/limitStandardMasterCard.jsp", forwardedUrl());
		send(concat(new String[]{"cmd", "S2547", "txtLCode", "H6T1", "txtLName", "h6t基準"}, items));
		assertTrue(messages(), messages().contains("登録しました。"));
		// PRESCRIBEDTIME is 8 × 60 + 0 = 480 minutes.
		assertEquals("480", query("SELECT PRESCRIBEDTIME FROM CM_LIMIT_STANDARD WHERE LIMITCODE = 'H6T1'"));
		send(concat(new String[]{"cmd", "S2547", "txtLCode", "H6T2", "txtLName", ""}, items));
		assertTrue(errors(), errors().contains("名称を入力してください。"));
		String[] over = items.clone();
		// Index 9 is the txtCautionTerm value, and 50 exceeds the txtLimitTerm value of 45.
		over[9] = "50";
		send(concat(new String[]{"cmd", "S2547", "txtLCode", "H6T2", "txtLName", "h6t超過"}, over));
		assertTrue(errors(), errors().contains("注意時間(単位期間)は限度時間(単位期間)以下で入力してください。"));
		send("cmd", "S2546", "key1", "H6T1");
		// This update sends txtLCode as well as the selected key, with pltDeleteFlag 0.
		send(concat(new String[]{"cmd", "S2548", "txtLCode", "H6T1", "txtLName", "h6t基準2", "pltDeleteFlag", "0"}, items));
		assertTrue(messages(), messages().contains("更新しました。"));
		assertEquals("h6t基準2", query("SELECT LIMITNAME FROM CM_LIMIT_STANDARD WHERE LIMITCODE = 'H6T1'"));
	}
	
	/**
	 * 勤怠システム情報定義は全項目が必須。
	 * @throws Exception 例外
	 */
	@Test
	public void systemDefinitionRequiresEveryValue() throws Exception {
		// The command is sent with no fields, so every value is empty and the required messages
		// appear.
		send("cmd", "S2508");
		assertEquals("/jsp/system/kintaiSystemDefinitionCard.jsp", forwardedUrl());
		assertTrue(errors(), errors().contains("1日の所定労働時間を入力してください。"));
		assertTrue(errors(), errors().contains("勤怠締日を入力してください。"));
	}
	
	/**
	 * 配列を連結する。
	 * @param first 前
	 * @param second 後
	 * @return 連結した配列
	 */
	private static String[] concat(String[] first, String[] second) {
		// The result holds first's elements followed by second's, with a length equal to the two
		// lengths summed.
		String[] ary = new String[first.length + second.length];
		System.arraycopy(first, 0, ary, 0, first.length);
		System.arraycopy(second, 0, ary, first.length, second.length);
		return ary;
	}
	
}
