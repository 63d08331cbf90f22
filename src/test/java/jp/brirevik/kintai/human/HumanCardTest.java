/*
 * Drives the personnel cards through the servlet as a logged-in administrator, then checks the
 * rows written to the database and the view objects left for the JSP. setUpData first removes
 * leftovers, inserts the office, section and position rows that the basis card refers to, and logs
 * in; cleanUp runs again after each test. Every test except the unknown-employee one first
 * registers K_CODE through the basis card, because the personal and payroll cards load that
 * employee. Parameters are passed as alternating name and value strings, and basis builds the
 * standard set for the basis card.
 */
package jp.brirevik.kintai.human;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.brirevik.kintai.human.vo.HumanKihonCardVo;
import jp.brirevik.kintai.human.vo.HumanPersonalCardVo;
import jp.brirevik.payroll.human.vo.HumanCalcVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 人事基本情報カード、人事個人情報カード(給与拡張のアクション)、給与情報編集のテスト。<br>
 * 人事メニューを持つ管理者(権限99)のテスト用ユーザでログインし、事業所、所属、職位はSQLで用意する。<br>
 * テストデータのコードは「H8H」で始まり、前後で削除する。<br>
 */
public class HumanCardTest extends ServletTestSupport {
	
	/**
	 * テスト用管理者のユーザID(パスワードも同じ)。
	 */
	private static final String	TEST_ADMIN	= "h8hadmin";
	
	/**
	 * テスト用の従業員コード。
	 */
	private static final String	K_CODE		= "H8H001";
	
	/**
	 * マスタとテスト用管理者を用意してログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUpData() throws Exception {
		// Deletes H8H rows left by an earlier run so each test starts without them; unlike the
		// menu and user inserts, the three master inserts below have no ON CONFLICT clause.
		cleanUp();
		// Grants menu H1910 to authority 99, which is the test administrator's authority; ON
		// CONFLICT DO NOTHING lets a repeated run reuse an existing row without an error.
		sql("INSERT INTO MOSP_MENU (AUTHORITY, MENU_ID) VALUES ('99', 'H1910') ON CONFLICT DO NOTHING");
		// The user ID, the plain password and K_CODE are all TEST_ADMIN. The password is stored as
		// md5 applied twice, so login below passes TEST_ADMIN in plain text.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, DELETE_FLAG) "
				+ "VALUES (?, md5(md5(?)), ?, 'h8テスト管理者', '99', 99, CURRENT_DATE, 0) ON CONFLICT DO NOTHING",
				TEST_ADMIN, TEST_ADMIN, TEST_ADMIN);
		// These masters carry the code H8H1 that basis sends as pltOffice and pltSection;
		// pltPosition sends "H8H1:1".
		sql("INSERT INTO M_KAISYA (ID, KAIMEI) VALUES ('H8H1', 'h8本社')");
		sql("INSERT INTO M_SYOZOKU (SCODE, SNAME) VALUES ('H8H1', 'h8人事部')");
		sql("INSERT INTO M_YAKUSYOKU (YCODE, YNAME, TOKYU) VALUES ('H8H1', 'h8課長', '1')");
		login(TEST_ADMIN, TEST_ADMIN);
	}
	
	/**
	 * テストデータを削除する。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		// The payroll tables key the employee by K_CODE, while the personnel tables below use
		// KCODE, so they are cleared in a separate loop; every delete matches the H8H prefix
		// shared by K_CODE and H8H002.
		for (String table : new String[]{ "CM_SOC_INSURANCE", "CM_RESIDENCE_TAX", "CM_INCOME_TAX", "CM_MIDWAY_ENTER",
			"CM_PAYMENT_MEANS", "CM_COMMUTATION", "CM_UNIT_AMOUNT" }) {
			sql("DELETE FROM " + table + " WHERE K_CODE LIKE 'H8H%'");
		}
		sql("DELETE FROM M_EMERGENCY WHERE KCODE LIKE 'H8H%'");
		sql("DELETE FROM M_KOJIN WHERE KCODE LIKE 'H8H%'");
		sql("DELETE FROM M_KIHON WHERE KCODE LIKE 'H8H%'");
		sql("DELETE FROM CM_USER WHERE USER_ID LIKE 'H8H%'");
		sql("DELETE FROM M_KAISYA WHERE ID = 'H8H1'");
		sql("DELETE FROM M_SYOZOKU WHERE SCODE = 'H8H1'");
		sql("DELETE FROM M_YAKUSYOKU WHERE YCODE = 'H8H1'");
	}
	
	/**
	 * 画面のエラーメッセージを一つの文字列にする。
	 * @return エラーメッセージ
	 */
	private String errors() {
		// String.valueOf turns a null list into "null" instead of throwing. The result also serves
		// as the assertion message, so a failing test prints what the screen reported.
		return String.valueOf(vo().getErrMessages());
	}
	
	/**
	 * 基本情報カードに送るパラメータを作る。
	 * @param cmd コマンド
	 * @param name 氏名
	 * @param day 入社日(日)
	 * @return パラメータ(名前、値の組)
	 */
	private String[] basis(String cmd, String name, String day) {
		// Each value sits at the odd index after its name, so index 3 is the value of
		// txtChangeKCode (empty for a new registration) and index 5 is the value of txtKCode;
		// tests overwrite those two slots. The entrance date is February 2020 with the given day,
		// so day "10" gives 20200210 and day "30" gives a date that does not exist.
		return new String[]{ "cmd", cmd, "txtChangeKCode", "", "txtKCode", K_CODE, "txtKName", name, "txtKKana", "ヤマダ",
			"pltOffice", "H8H1", "pltSection", "H8H1", "pltPosition", "H8H1:1", "pltEntranceYear", "2020",
			"pltEntranceMonth", "2", "pltEntranceDay", day, "pltRetireYear", "", "pltRetireMonth", "",
			"pltRetireDay", "", "pltRetirement", "1", "txtMail", "h8@example.com" };
	}
	
	/**
	 * 基本情報を新規登録するとユーザも作られ、変更できること。給与情報編集の機能が出ること。
	 * @throws Exception 例外
	 */
	@Test
	public void basisCardRegistersEmployeeAndUser() throws Exception {
		// H1020 opens an empty basis card, which the mode 0 check confirms before anything is
		// registered.
		send("cmd", "H1020");
		assertEquals("/jsp/kintai/human/humanKihonCard.jsp", forwardedUrl());
		assertEquals(0, ((HumanKihonCardVo)vo()).getMode());
		// H1022 registers the employee. Besides the M_KIHON row, it creates a CM_USER row whose
		// USER_ID is the employee code; the check below expects that row to have authority 10.
		send(basis("H1022", "h8山田花子", "10"));
		assertEquals("h8山田花子", query("SELECT SIMEI FROM M_KIHON WHERE KCODE = ?", K_CODE));
		assertEquals("20200210", query("SELECT NYDATE FROM M_KIHON WHERE KCODE = ?", K_CODE));
		assertEquals("10", query("SELECT AUTHORITY FROM CM_USER WHERE USER_ID = ?", K_CODE));
		HumanKihonCardVo kihonVo = (HumanKihonCardVo)vo();
		// After registration the card is in mode 1, and its third function entry carries U4150,
		// the payroll card command used in payrollDataIsRegisteredAndShownAgain.
		assertEquals(1, kihonVo.getMode());
		assertEquals("U4150", kihonVo.getAryFunction()[2][1]);
		// 変更(ユーザ名も変わる)
		String[] params = basis("H1023", "h8山田花子2", "10");
		params[3] = K_CODE;
		send(params);
		assertEquals("h8山田花子2", query("SELECT SIMEI FROM M_KIHON WHERE KCODE = ?", K_CODE));
		assertEquals("h8山田花子2", query("SELECT USER_NAME FROM CM_USER WHERE USER_ID = ?", K_CODE));
		// 表示後に他のユーザが更新した基本情報は上書きしない
		sql("UPDATE M_KIHON SET SIMEI = 'h8他者', UPDATE_DATE = UPDATE_DATE + interval '1 second' WHERE KCODE = ?", K_CODE);
		params = basis("H1023", "h8山田花子3", "10");
		params[3] = K_CODE;
		send(params);
		assertTrue(errors(), errors().contains("他のユーザによって更新されています。"));
		assertEquals("h8他者", query("SELECT SIMEI FROM M_KIHON WHERE KCODE = ?", K_CODE));
	}
	
	/**
	 * 登録済の従業員コード、必須項目の漏れ、無い日付はメッセージになること。
	 * @throws Exception 例外
	 */
	@Test
	public void basisCardRejectsDuplicateAndInvalidInput() throws Exception {
		// Registers K_CODE once so that the second H1022 with the same code reaches the duplicate
		// check.
		send("cmd", "H1020");
		send(basis("H1022", "h8山田花子", "10"));
		// Reopening H1020 before each attempt puts the card back into new-registration mode.
		send("cmd", "H1020");
		send(basis("H1022", "h8重複", "10"));
		assertTrue(errors(), errors().contains("既に登録されています。"));
		send("cmd", "H1020");
		// One request carries two faults, an empty name and February 30. Index 5 switches the code
		// to H8H002 so the duplicate message cannot mask them, and the final query proves nothing
		// was stored.
		String[] params = basis("H1022", "", "30");
		params[5] = "H8H002";
		send(params);
		assertTrue(errors(), errors().contains("氏名を入力してください。"));
		assertTrue(errors(), errors().contains("入社日の日付が正しくありません。"));
		assertNull(query("SELECT SIMEI FROM M_KIHON WHERE KCODE = 'H8H002'"));
	}
	
	/**
	 * 個人情報と緊急連絡先を登録でき、緊急連絡先の変更では以前の連絡先が削除済になること。
	 * @throws Exception 例外
	 */
	@Test
	public void personalCardKeepsDetailsAndEmergencyContacts() throws Exception {
		send("cmd", "H1020");
		send(basis("H1022", "h8山田花子", "10"));
		// H1030 opens the personal card for key1; its label shows the name registered through the
		// basis card.
		send("cmd", "H1030", "key1", K_CODE);
		assertEquals("/jsp/kintai/human/humanPersonalCard.jsp", forwardedUrl());
		assertEquals("h8山田花子", ((HumanPersonalCardVo)vo()).getLblKName());
		// H1033 writes to three tables: birth date and prefecture go to M_KOJIN, the tax class to
		// M_KIHON, and the contact to M_EMERGENCY with DELETEFLAG 0. Year 1990, month 5 and day 20
		// become 19900520.
		send("cmd", "H1033", "txtChangeKCode", K_CODE, "pltBirthYear", "1990", "pltBirthMonth", "5", "pltBirthDay",
				"20", "pltGender", "2", "pltSalaryKb", "1", "pltTaxKb", "1", "pltPrefecture", "13", "txtAddress1",
				"h8千代田区", "txtPhone", "03-1234-5678", "txtEmName", "h8山田太郎", "txtEmPhone", "090-0000-0000");
		assertEquals("19900520", query("SELECT SEINENBI FROM M_KOJIN WHERE KCODE = ?", K_CODE));
		assertEquals("13", query("SELECT PREFECTURES FROM M_KOJIN WHERE KCODE = ?", K_CODE));
		assertEquals("1", query("SELECT TXKUBUN FROM M_KIHON WHERE KCODE = ?", K_CODE));
		assertEquals("h8山田太郎", query("SELECT NAME FROM M_EMERGENCY WHERE KCODE = ? AND DELETEFLAG = 0", K_CODE));
		// A second save with a different contact keeps history: the new contact is the live row
		// with DELETEFLAG 0, and the earlier one remains with DELETEFLAG 1.
		send("cmd", "H1033", "txtChangeKCode", K_CODE, "pltBirthYear", "1990", "pltBirthMonth", "5", "pltBirthDay",
				"20", "txtEmName", "h8山田次郎", "txtEmPhone", "090-1111-1111");
		assertEquals("h8山田次郎", query("SELECT NAME FROM M_EMERGENCY WHERE KCODE = ? AND DELETEFLAG = 0", K_CODE));
		assertEquals("h8山田太郎", query("SELECT NAME FROM M_EMERGENCY WHERE KCODE = ? AND DELETEFLAG = 1", K_CODE));
		// 再表示で最新の連絡先が見えること
		send("cmd", "H1030", "key1", K_CODE);
		assertEquals("h8山田次郎", ((HumanPersonalCardVo)vo()).getTxtEmName());
		// 無い日付と電話番号の誤り
		send("cmd", "H1033", "txtChangeKCode", K_CODE, "pltBirthYear", "1990", "pltBirthMonth", "2", "pltBirthDay",
				"30", "txtPhone", "abc");
		assertTrue(errors(), errors().contains("生年月日の日付が正しくありません。"));
		assertTrue(errors(), errors().contains("電話番号の値が正しくありません。"));
	}
	
	/**
	 * 給与情報(社会保険、住民税、所得税と扶養親族、支給手段、通勤手当、単位金額)を登録し、再表示できること。
	 * 日付、金額、口座の誤りはメッセージになること。
	 * @throws Exception 例外
	 */
	@Test
	public void payrollDataIsRegisteredAndShownAgain() throws Exception {
		send("cmd", "H1020");
		send(basis("H1022", "h8山田花子", "10"));
		// U4150 opens the payroll card, where the first holder name is filled from the employee
		// name on the basis card.
		send("cmd", "U4150", "txtChangeKCode", K_CODE);
		assertEquals("/jsp/payroll/human/humanCalc.jsp", forwardedUrl());
		assertEquals("h8山田花子", ((HumanCalcVo)vo()).getTxtHolderName()[0]);
		// Each field breaks a different rule: February 30, a blank income-tax date while the other
		// dates are filled, a non-numeric monthly amount, and the two-digit bank code "12". All
		// four messages are expected together.
		send("cmd", "U4152", "txtChangeKCode", K_CODE, "txtInsExpectedDate", "2026/02/30", "txtResExpectedDate",
				"2026/06/01", "txtIncExpectedDate", "", "txtHealthPayment", "abc", "txtPaidBankCode", "12");
		assertTrue(errors(), errors().contains("社会保険適用予定日の日付が正しくありません。"));
		assertTrue(errors(), errors().contains("所得税適用予定日を入力してください。"));
		assertTrue(errors(), errors().contains("健康保険標準報酬月額は半角数字で入力してください。"));
		assertTrue(errors(), errors().contains("振込先銀行コードの値が正しくありません。"));
		// A valid request that fills every tab at once. Afterwards each payroll table holds a row
		// for K_CODE, and the payment means row has sequence 0.
		send("cmd", "U4152", "txtChangeKCode", K_CODE, "txtInsExpectedDate", "2026/04/01", "pltPensionType", "1",
				"txtHealthPayment", "300000", "txtResExpectedDate", "2026/06/01", "txtPaymentCityCode", "131016",
				"txtJuneTax", "12000", "txtIncExpectedDate", "2026/01/01", "pltIncomeTaxType", "1",
				"txtGeneralDependent", "2", "pltPaymentMeans", "2", "txtPaidBankCode", "0001", "txtPaidBranchCode",
				"001", "txtAccountNo", "1234567", "pltAmountType", "1", "pltCommuteType", "1", "txtCommuteAmount",
				"10000", "txtPayStartMonth", "2026/04", "txtUnitAmount", "1500");
		assertTrue(vo().getMessages().contains("登録しました。"));
		assertEquals("300000", query("SELECT HEALTH_PAYMENT FROM CM_SOC_INSURANCE WHERE K_CODE = ?", K_CODE));
		assertEquals("131016", query("SELECT PAYMENT_CITY_CODE FROM CM_RESIDENCE_TAX WHERE K_CODE = ?", K_CODE));
		assertEquals("2", query("SELECT GENERAL_DEPENDENT FROM CM_INCOME_TAX WHERE K_CODE = ?", K_CODE));
		assertEquals("1234567", query("SELECT ACCOUNT_NO FROM CM_PAYMENT_MEANS WHERE K_CODE = ? AND MEANS_SEQUENCE = 0",
				K_CODE));
		assertEquals("10000", query("SELECT COMMUTE_AMOUNT FROM CM_COMMUTATION WHERE K_CODE = ?", K_CODE));
		// 再表示(タブ切替)で登録した値が見えること
		send("cmd", "U4153", "key1", K_CODE, "key2", "2");
		HumanCalcVo calcVo = (HumanCalcVo)vo();
		assertEquals("300000", calcVo.getTxtHealthPayment());
		assertEquals("2", calcVo.getTxtGeneralDependent());
		assertEquals("0001", calcVo.getTxtPaidBankCode()[0]);
		// 支給開始月は入力と同じ形式(yyyy/MM)で表示され、そのまま再登録できること
		assertEquals("2026/04", calcVo.getTxtPayStartMonth()[0]);
		assertEquals("1500.0", calcVo.getAryTxtUnitAmount()[0]);
	}
	
	/**
	 * 基本情報の無い従業員の個人情報は、基本情報未登録のメッセージになること。
	 * @throws Exception 例外
	 */
	@Test
	public void personalCardOfUnknownEmployeeShowsMessage() throws Exception {
		// H8H999 never gets a basis row, so the personal card has nothing to load and reports the
		// missing basis data.
		send("cmd", "H1030", "key1", "H8H999");
		assertTrue(errors(), errors().contains("従業員の基本情報が登録されていません。"));
	}
	
}
