/*
 * Registers, changes and deletes section, office, position, common code, code master, account and
 * first-employee rows through the real servlet while logged in as a system administrator, then
 * reads the tables directly to check each result. setUpUser clears old data, inserts the admin row
 * and logs in, so every test runs in a logged-in session. Most tests follow the same order: open
 * the card and check the forwarded JSP, register, register again to get the duplicate message,
 * send invalid input for validation messages, then select a row by key before changing or deleting
 * it. The select step must come first because several change and delete commands send only cmd and
 * act on the row the session last selected. All test codes start with H8 or h8t so the LIKE
 * patterns in cleanUp catch them.
 */
package jp.brirevik.kintai.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 組織とコードのマスタ(所属、事業所、職位、共通コード、コードマスタ、アカウント、初回従業員)のカードのテスト。<br>
 * システム管理者(権限99)のテスト用ユーザでログインし、サーブレット経由で登録、変更、削除する。<br>
 * テストデータのコードは「H8T」で始まり、前後で削除する。<br>
 */
public class MasterCardTest extends ServletTestSupport {
	
	/**
	 * テスト用システム管理者のユーザID(パスワードも同じ)。
	 */
	private static final String	TEST_ADMIN	= "h8tadmin";
	
	/**
	 * テスト用システム管理者を用意してログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUpUser() throws Exception {
		// Calling cleanUp first removes rows left by a run that stopped before its @After, so the
		// fixed codes below don't clash.
		cleanUp();
		// The password is stored as md5 of md5 of the plain text, the same form the account test
		// compares against; authority '99' and data level 99 make this user a system
		// administrator, and ON CONFLICT DO NOTHING keeps a leftover row from failing the insert.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, DELETE_FLAG) "
				+ "VALUES (?, md5(md5(?)), ?, 'h8テスト管理者', '99', 99, CURRENT_DATE, 0) ON CONFLICT DO NOTHING",
				TEST_ADMIN, TEST_ADMIN, TEST_ADMIN);
		// Logging in through the servlet stores the admin in the shared session that every later
		// send in the test reuses.
		login(TEST_ADMIN, TEST_ADMIN);
	}
	
	/**
	 * テストデータを削除する。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		// Section codes are matched by 'H8%' rather than 'H8T%' because they are joined from
		// two-character parts, for example H8 + 01 = H801.
		sql("DELETE FROM M_SYOZOKU WHERE SCODE LIKE 'H8%'");
		sql("DELETE FROM M_KAISYA WHERE ID LIKE 'H8T%'");
		sql("DELETE FROM M_YAKUSYOKU WHERE YCODE LIKE 'H8T%'");
		sql("DELETE FROM CM_CODE WHERE T_ID = 'GENDER' AND T_CODE LIKE 'H8T%'");
		sql("DELETE FROM M_CODE WHERE T_ID = '手当名称' AND T_CODE LIKE 'H8T%'");
		sql("DELETE FROM M_KIHON WHERE KCODE LIKE 'H8T%'");
		// Both cases are needed because PostgreSQL LIKE is case-sensitive: the admin and account
		// tests use lower-case IDs (h8tadmin, h8tuser), while the first-employee test creates the
		// upper-case ID H8T001.
		sql("DELETE FROM CM_USER WHERE USER_ID LIKE 'H8T%' OR USER_ID LIKE 'h8t%'");
	}
	
	/**
	 * 画面のエラーメッセージを一つの文字列にする。
	 * @return エラーメッセージ
	 */
	private String errors() {
		// String.valueOf turns the whole message collection into one string, so a single contains
		// check can search all errors and a failing assertion prints them all.
		return String.valueOf(vo().getErrMessages());
	}
	
	/**
	 * 所属を登録、変更、削除できること。同じコードの登録は重複のメッセージになること。
	 * @throws Exception 例外
	 */
	@Test
	public void sectionCardRegistersChangesAndDeletes() throws Exception {
		// The forwarded JSP confirms this command opened the section card before any data is sent.
		send("cmd", "S2105");
		assertEquals("/jsp/kintai/system/syozokuMasterCard.jsp", forwardedUrl());
		// The three code parts are joined into SCODE: H8 + 01 + empty = H801, as the following
		// query shows.
		send("cmd", "S2107", "txtSCode1", "H8", "txtSCode2", "01", "txtSCode3", "", "txtSName", "h8総務部");
		assertEquals("h8総務部", query("SELECT SNAME FROM M_SYOZOKU WHERE SCODE = 'H801'"));
		assertTrue(vo().getMessages().contains("登録しました。"));
		// 同じコードは登録できない
		send("cmd", "S2107", "txtSCode1", "H8", "txtSCode2", "01", "txtSCode3", "", "txtSName", "h8重複");
		assertTrue(errors(), errors().contains("既に登録されています。"));
		// 名称は必須、コードは2文字まで
		send("cmd", "S2107", "txtSCode1", "H8X", "txtSCode2", "", "txtSCode3", "", "txtSName", "");
		assertTrue(errors(), errors().contains("名称を入力してください。"));
		assertTrue(errors(), errors().contains("所属コード1は2文字以内で入力してください。"));
		// 1文字の部分は、表示で2文字ずつに分け直すと別のコードになるため登録できない
		send("cmd", "S2107", "txtSCode1", "H", "txtSCode2", "80", "txtSCode3", "", "txtSName", "h8一文字");
		assertTrue(errors(), errors().contains("所属コード1の値が正しくありません。"));
		assertNull(query("SELECT SNAME FROM M_SYOZOKU WHERE SCODE = 'H80'"));
		// 選択して変更、削除
		send("cmd", "S2106", "key1", "H801");
		send("cmd", "S2108", "txtSCode1", "H8", "txtSCode2", "01", "txtSCode3", "", "txtSName", "h8総務課");
		assertEquals("h8総務課", query("SELECT SNAME FROM M_SYOZOKU WHERE SCODE = 'H801'"));
		// Delete sends the same fields as the change; afterwards the query finds no row and
		// returns null.
		send("cmd", "S2109", "txtSCode1", "H8", "txtSCode2", "01", "txtSCode3", "", "txtSName", "h8総務課");
		assertNull(query("SELECT SNAME FROM M_SYOZOKU WHERE SCODE = 'H801'"));
	}
	
	/**
	 * 事業所を登録、変更、削除できること。必須項目と数値の誤りはメッセージになること。
	 * @throws Exception 例外
	 */
	@Test
	public void officeCardRegistersChangesAndDeletes() throws Exception {
		send("cmd", "S2015");
		assertEquals("/jsp/kintai/system/kaisyaMasterCard.jsp", forwardedUrl());
		// Rate, working days and fund class are sent as text; RODOUBI is read back through
		// getString, hence "20".
		send("cmd", "S2017", "txtJCode", "H8T1", "txtKaiMei", "h8本社", "txtRitKoyou", "0.6", "txtRodouBi", "20",
				"pltKikinKbn", "0");
		assertEquals("h8本社", query("SELECT KAIMEI FROM M_KAISYA WHERE ID = 'H8T1'"));
		assertEquals("20", query("SELECT RODOUBI FROM M_KAISYA WHERE ID = 'H8T1'"));
		// Only code and name are sent, yet the duplicate check still fires before any other field
		// matters.
		send("cmd", "S2017", "txtJCode", "H8T1", "txtKaiMei", "h8重複");
		assertTrue(errors(), errors().contains("既に登録されています。"));
		// An empty company name and a non-numeric rate give two messages in one response.
		send("cmd", "S2017", "txtJCode", "H8T2", "txtKaiMei", "", "txtRitKoyou", "abc");
		assertTrue(errors(), errors().contains("会社名を入力してください。"));
		assertTrue(errors(), errors().contains("雇用保険料率(事業主)は数値で入力してください。"));
		// key1 selects H8T1; the later delete command sends only cmd and relies on this selection
		// held in the session.
		send("cmd", "S2016", "key1", "H8T1");
		send("cmd", "S2018", "txtJCode", "H8T1", "txtKaiMei", "h8本店", "txtRitKoyou", "0.7", "txtRodouBi", "21",
				"pltKikinKbn", "1");
		assertEquals("h8本店", query("SELECT KAIMEI FROM M_KAISYA WHERE ID = 'H8T1'"));
		assertEquals("1", query("SELECT KIKINKBN FROM M_KAISYA WHERE ID = 'H8T1'"));
		send("cmd", "S2019");
		assertNull(query("SELECT KAIMEI FROM M_KAISYA WHERE ID = 'H8T1'"));
	}
	
	/**
	 * 職位を登録すると等級無し(等級0)の行も作られ、変更、削除できること。
	 * @throws Exception 例外
	 */
	@Test
	public void positionCardRegistersGradeAndTitle() throws Exception {
		send("cmd", "S2205");
		assertEquals("/jsp/kintai/system/yakusyokuMasterCard.jsp", forwardedUrl());
		// Registering grade 1 writes two rows: TOKYU '1' holds the perfect-attendance unit price,
		// and TOKYU '0' (no grade) holds the name, as the two queries check.
		send("cmd", "S2207", "txtYCode", "H8T1", "txtYName", "h8部長", "pltTokyu", "1", "pltExistenceKaikin", "1",
				"txtUnitKaikin", "5000");
		assertEquals("5000", query("SELECT KAIKINTAN FROM M_YAKUSYOKU WHERE YCODE = 'H8T1' AND TOKYU = '1'"));
		assertEquals("h8部長", query("SELECT YNAME FROM M_YAKUSYOKU WHERE YCODE = 'H8T1' AND TOKYU = '0'"));
		// The duplicate is found by code and grade together.
		send("cmd", "S2207", "txtYCode", "H8T1", "txtYName", "h8部長", "pltTokyu", "1");
		assertTrue(errors(), errors().contains("既に登録されています。"));
		// key1 is the position code and key2 the grade, which selects the grade 1 row.
		send("cmd", "S2206", "key1", "H8T1", "key2", "1");
		// 'x' as the unit price, with the attendance flag on, must give the half-width digit
		// message; the valid retry below then stores 6000.
		send("cmd", "S2208", "txtYCode", "H8T1", "txtYName", "h8部長A", "pltExistenceKaikin", "1", "txtUnitKaikin",
				"x");
		assertTrue(errors(), errors().contains("皆勤単価は半角数字で入力してください。"));
		send("cmd", "S2208", "txtYCode", "H8T1", "txtYName", "h8部長A", "pltExistenceKaikin", "1", "txtUnitKaikin",
				"6000");
		assertEquals("6000", query("SELECT KAIKINTAN FROM M_YAKUSYOKU WHERE YCODE = 'H8T1' AND TOKYU = '1'"));
		// Delete removes the grade 1 row; the grade 0 row is not checked here and is removed by
		// cleanUp's YCODE pattern.
		send("cmd", "S2209");
		assertNull(query("SELECT YNAME FROM M_YAKUSYOKU WHERE YCODE = 'H8T1' AND TOKYU = '1'"));
	}
	
	/**
	 * 共通コードを登録、変更できること。重複と表示順の誤りはメッセージになること。
	 * @throws Exception 例外
	 */
	@Test
	public void commonCodeCardRegistersAndChanges() throws Exception {
		send("cmd", "S2005");
		assertEquals("/jsp/kintai/system/cmCodeCard.jsp", forwardedUrl());
		send("cmd", "S2007", "pltTId", "GENDER", "txtTCode", "H8T9", "txtTName", "h8その他", "txtViewIndex", "9");
		assertEquals("h8その他", query("SELECT T_NAME FROM CM_CODE WHERE T_ID = 'GENDER' AND T_CODE = 'H8T9'"));
		send("cmd", "S2007", "pltTId", "GENDER", "txtTCode", "H8T9", "txtTName", "h8その他", "txtViewIndex", "9");
		assertTrue(errors(), errors().contains("既に登録されています。"));
		// key1 is T_ID and key2 the code, selecting the row the change below updates.
		send("cmd", "S2006", "key1", "GENDER", "key2", "H8T9");
		send("cmd", "S2008", "txtTCode", "H8T9", "txtTName", "h8不明", "txtViewIndex", "x", "pltDelete", "0");
		assertTrue(errors(), errors().contains("表示順は半角数字で入力してください。"));
		// pltDelete 1 sets DELETE_FLAG to 1 and keeps the row, and the name change is saved in the
		// same request.
		send("cmd", "S2008", "txtTCode", "H8T9", "txtTName", "h8不明", "txtViewIndex", "8", "pltDelete", "1");
		assertEquals("1", query("SELECT DELETE_FLAG FROM CM_CODE WHERE T_ID = 'GENDER' AND T_CODE = 'H8T9'"));
		assertEquals("h8不明", query("SELECT T_NAME FROM CM_CODE WHERE T_ID = 'GENDER' AND T_CODE = 'H8T9'"));
	}
	
	/**
	 * コードマスタを登録、変更、削除できること。
	 * @throws Exception 例外
	 */
	@Test
	public void codeMasterCardRegistersChangesAndDeletes() throws Exception {
		send("cmd", "S2025");
		assertEquals("/jsp/kintai/system/codeMasterCard.jsp", forwardedUrl());
		// T_ID here is the Japanese category ID that cleanUp also filters on.
		send("cmd", "S2027", "pltTId", "手当名称", "txtTCode", "H8T6", "txtTName", "h8住宅手当");
		assertEquals("h8住宅手当", query("SELECT T_NAME FROM M_CODE WHERE T_ID = '手当名称' AND T_CODE = 'H8T6'"));
		send("cmd", "S2027", "pltTId", "手当名称", "txtTCode", "H8T6", "txtTName", "h8住宅手当");
		assertTrue(errors(), errors().contains("既に登録されています。"));
		send("cmd", "S2026", "key1", "手当名称", "key2", "H8T6");
		// The change sends no code; it updates the row chosen by the preceding key selection.
		send("cmd", "S2028", "txtTName", "h8家族手当", "txtTChange", "1");
		assertEquals("h8家族手当", query("SELECT T_NAME FROM M_CODE WHERE T_ID = '手当名称' AND T_CODE = 'H8T6'"));
		send("cmd", "S2029");
		assertNull(query("SELECT T_NAME FROM M_CODE WHERE T_ID = '手当名称' AND T_CODE = 'H8T6'"));
	}
	
	/**
	 * アカウントを登録し(初期パスワードはユーザIDと同じ)、変更、削除(削除フラグ)、パスワード初期化ができること。
	 * @throws Exception 例外
	 */
	@Test
	public void accountCardRegistersChangesAndResetsPassword() throws Exception {
		send("cmd", "S2405");
		assertEquals("/jsp/kintai/system/accountMasterCard.jsp", forwardedUrl());
		// No password field is sent; the initial password must equal md5(md5(user ID)), which the
		// database computes for the comparison.
		send("cmd", "S2407", "txtUserId", "h8tuser", "txtUserName", "h8利用者", "pltAuthority", "10", "txtDataLevel", "10");
		assertEquals(query("SELECT md5(md5('h8tuser'))"), query("SELECT PASSWORD FROM CM_USER WHERE USER_ID = 'h8tuser'"));
		send("cmd", "S2407", "txtUserId", "h8tuser", "txtUserName", "h8利用者", "pltAuthority", "10", "txtDataLevel", "10");
		assertTrue(errors(), errors().contains("既に登録されています。"));
		// The space in 'h8t user' and the letter 'a' as data level each give their own message.
		send("cmd", "S2407", "txtUserId", "h8t user", "txtUserName", "", "pltAuthority", "10", "txtDataLevel", "a");
		assertTrue(errors(), errors().contains("ユーザIDは半角英数字・記号で入力してください。"));
		assertTrue(errors(), errors().contains("データレベルは半角数字で入力してください。"));
		// The password is changed directly so a match after the update can only come from the
		// reset flag.
		sql("UPDATE CM_USER SET PASSWORD = 'changed' WHERE USER_ID = 'h8tuser'");
		send("cmd", "S2406", "key1", "h8tuser");
		// One change request sets authority 20, sets the delete flag and resets the password, each
		// checked by the queries below.
		send("cmd", "S2408", "txtUserId", "h8tuser", "txtUserName", "h8利用者2", "pltAuthority", "20", "txtDataLevel",
				"20", "pltDelete", "1", "chkResetPassword", "1");
		assertEquals("20", query("SELECT AUTHORITY FROM CM_USER WHERE USER_ID = 'h8tuser'"));
		assertEquals("1", query("SELECT DELETE_FLAG FROM CM_USER WHERE USER_ID = 'h8tuser'"));
		assertEquals(query("SELECT md5(md5('h8tuser'))"), query("SELECT PASSWORD FROM CM_USER WHERE USER_ID = 'h8tuser'"));
	}
	
	/**
	 * 初回従業員の作成で、基本情報と人事担当者(権限40)のユーザが作られること。
	 * @throws Exception 例外
	 */
	@Test
	public void firstHumanAccountCreatesEmployeeAndUser() throws Exception {
		// Office, section and position rows are inserted directly to supply the choices the
		// first-employee form validates against.
		sql("INSERT INTO M_KAISYA (ID, KAIMEI) VALUES ('H8T1', 'h8本社')");
		sql("INSERT INTO M_SYOZOKU (SCODE, SNAME) VALUES ('H801', 'h8総務部')");
		sql("INSERT INTO M_YAKUSYOKU (YCODE, YNAME, TOKYU) VALUES ('H8T1', 'h8部長', '1')");
		send("cmd", "S2410");
		assertEquals("/jsp/kintai/system/firstHumanAccountCard.jsp", forwardedUrl());
		// An empty position is rejected before anything is written.
		send("cmd", "S2417", "txtKCode", "H8T001", "txtUserName", "h8人事太郎", "pltOffice", "H8T1", "pltSection",
				"H801", "pltPosition", "");
		assertTrue(errors(), errors().contains("職位の値が正しくありません。"));
		// The position value joins code and grade with a colon: H8T1:1 gives code H8T1 and grade
		// 1, and the grade is saved as M_KIHON.TOKYU '1'.
		send("cmd", "S2417", "txtKCode", "H8T001", "txtUserName", "h8人事太郎", "pltOffice", "H8T1", "pltSection",
				"H801", "pltPosition", "H8T1:1");
		assertEquals("h8人事太郎", query("SELECT SIMEI FROM M_KIHON WHERE KCODE = 'H8T001'"));
		assertEquals("1", query("SELECT TOKYU FROM M_KIHON WHERE KCODE = 'H8T001'"));
		// The created user ID equals the employee code, with authority 40.
		assertEquals("40", query("SELECT AUTHORITY FROM CM_USER WHERE USER_ID = 'H8T001'"));
		// 作成後はアカウント管理カードへ
		assertEquals("/jsp/kintai/system/accountMasterCard.jsp", forwardedUrl());
		// Repeating the creation with the same employee code gives the duplicate message.
		send("cmd", "S2417", "txtKCode", "H8T001", "txtUserName", "h8重複", "pltOffice", "H8T1", "pltSection", "H801",
				"pltPosition", "H8T1:1");
		assertTrue(errors(), errors().contains("既に登録されています。"));
	}
	
}
