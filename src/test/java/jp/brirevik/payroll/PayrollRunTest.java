/*
 * Runs one payroll month end to end through servlet commands and checks the rows that each step
 * writes. setUp calls tearDown first, then seeds two employees, gives the first tax, insurance and
 * residence-tax settings, adds a company only when none exists, inserts already-aggregated
 * attendance for both employees and logs in as ADMIN. The test keeps a fixed order: start the
 * month, import attendance, calculate, list, edit one employee's pay and recalculate, confirm, and
 * finally view the payslip as that employee; each step reads what the earlier steps stored.
 * tearDown removes the rows keyed by the calculation month or by either employee code.
 */
package jp.brirevik.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.payroll.common.vo.ReferSlipVo;
import jp.brirevik.payroll.payment.vo.PaymentCardVo;
import jp.brirevik.payroll.payment.vo.PaymentListVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 給与計算の一巡(開始 P1205、勤怠取込 P1220/P1225、支給計算 P1230/P1235、一覧 P1240/P1241、
 * 給与入力 P1250/P1255/P1256、確定 P1210/P1215、明細参照 P8500/P8501)のテスト。<br>
 * 二人の社員(月給と時給)の給与情報と集計済の勤怠を用意し、2035年1月を計算する。<br>
 */
public class PayrollRunTest extends ServletTestSupport {
	
	/**
	 * 社員1(月給、ログインユーザでもある)。
	 */
	private static final String	EMP1		= "H11T01";
	
	/**
	 * 社員2(時給)。
	 */
	private static final String	EMP2		= "H11T02";
	
	/**
	 * 計算年月(日付)。
	 */
	private static final String	MONTH		= "2035-01-01";
	
	/**
	 * 会社コード(会社情報が無い場合に登録)。
	 */
	private static final String	COMPANY		= "H11CO";
	
	/**
	 * 社員と給与情報、集計済の勤怠を用意する。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// Clearing first removes rows left by an aborted run, since every insert below uses fixed
		// keys.
		tearDown();
		for (String kCode : new String[] { EMP1, EMP2 }) {
			sql("INSERT INTO M_KIHON (KCODE, SIMEI, FURIGANA, JCODE, SCODE, YCODE, NYDATE, TSDATE) "
					+ "VALUES (?, ?, ?, '', '', '', 20200401, 0)", kCode, "給与" + kCode, "きゅうよ" + kCode);
		}
		// EMP1's user ID and password both equal its employee code, so the payslip step can log in
		// with EMP1 for both.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, DELETE_FLAG) "
				+ "VALUES (?, md5(md5(?)), ?, ?, '10', 0, CURRENT_DATE, 0)", EMP1, EMP1, EMP1, "給与" + EMP1);
		// EMP1's basis amount of 300000 is the allowance total checked after calculation; EMP2's
		// 1500 is multiplied by the worked hours.
		sql("INSERT INTO CH_BASIS (K_CODE, BASIS_DATE, PAYMENT_TYPE, BASIS_AMOUNT) VALUES (?, DATE '2030-04-01', 1, 300000)",
				EMP1);
		sql("INSERT INTO CH_BASIS (K_CODE, BASIS_DATE, PAYMENT_TYPE, BASIS_AMOUNT) VALUES (?, DATE '2030-04-01', 4, 1500)",
				EMP2);
		sql("INSERT INTO CM_INCOME_TAX (K_CODE, INC_EXPECTED_DATE, INCOME_TAX_TYPE, DEPENDENT_COUNT) "
				+ "VALUES (?, DATE '2030-04-01', '1', 2)", EMP1);
		sql("INSERT INTO CM_SOC_INSURANCE (K_CODE, INS_EXPECTED_DATE, CALC_INS_TYPE, NURSING_INS_TYPE, CALC_UNEMPLOY_TYPE, "
				+ "HEALTH_PAYMENT, PENSION_PAYMENT) VALUES (?, DATE '2030-04-01', '1', '0', '1', 300000, 300000)", EMP1);
		// The row holds a June amount of 9000 and a monthly amount of 8000; the pay date is not in
		// June, so the calculation must deduct 8000 under PD007.
		sql("INSERT INTO CM_RESIDENCE_TAX (K_CODE, RES_EXPECTED_DATE, PAYMENT_CITY_CODE, JUNE_TAX, MONTHLY_TAX) "
				+ "VALUES (?, DATE '2030-04-01', '', 9000, 8000)", EMP1);
		// A company row is added only when no non-empty code exists, and tearDown deletes only
		// COMPANY, so an existing company is never touched.
		if (query("SELECT COUNT(*) FROM CM_COMPANY WHERE COMPANY_CODE <> ''").equals("0")) {
			sql("INSERT INTO CM_COMPANY (COMPANY_CODE, COMPANY_NAME, HEALTH_PREMIUM_RATE, PENSION_PREMIUM_RATE, "
					+ "UNEMPLOY_PREMIUM_RATE) VALUES (?, 'テスト会社', 5, 9, 0.6)", COMPANY);
		}
		// 集計済の勤怠(出勤20日、勤務9,600分 / 出勤18日、勤務8,640分)
		sql("INSERT INTO KD_WORK (K_CODE, SIKYU_YM, S_NEN, S_TUKI, S_HI, S_NISSU, KINMU_JI) "
				+ "VALUES (?, '2035-1', 2035, 2, 25, 20, 9600)", EMP1);
		// EMP2's 8640 minutes are 144 hours, and 144 × 1500 gives the 216000 checked later; the
		// pay date comes from the S_NEN, S_TUKI and S_HI columns, not from the calculation month.
		sql("INSERT INTO KD_WORK (K_CODE, SIKYU_YM, S_NEN, S_TUKI, S_HI, S_NISSU, KINMU_JI) "
				+ "VALUES (?, '2035-1', 2035, 2, 25, 18, 8640)", EMP2);
		login(ADMIN, ADMIN);
	}
	
	/**
	 * テストで作ったデータを消す。
	 * @throws Exception 例外
	 */
	@After
	public void tearDown() throws Exception {
		for (String table : new String[] { "PD_PAY_TIME", "PD_PAY_ALLOWANCE", "PD_PAY_DEDUCTION", "PD_PAY_BREAKDOWN",
			"PD_PAY_SUM", "PI_PAYMENT" }) {
			// MONTH is a constant, so it is written straight into the SQL text.
			sql("DELETE FROM " + table + " WHERE CALC_DATE = DATE '" + MONTH + "'");
		}
		// PH_PAYMENT keys the month by CALC_MONTH rather than CALC_DATE.
		sql("DELETE FROM PH_PAYMENT WHERE CALC_MONTH = DATE '" + MONTH + "'");
		// PT_CURRENT holds the month's processing status; removing it lets the next run start the
		// month again.
		sql("DELETE FROM PT_CURRENT WHERE CALC_DATE = DATE '" + MONTH + "'");
		for (String kCode : new String[] { EMP1, EMP2 }) {
			sql("DELETE FROM KD_WORK WHERE K_CODE = ?", kCode);
			sql("DELETE FROM CH_BASIS WHERE K_CODE = ?", kCode);
			sql("DELETE FROM CM_INCOME_TAX WHERE K_CODE = ?", kCode);
			sql("DELETE FROM CM_SOC_INSURANCE WHERE K_CODE = ?", kCode);
			sql("DELETE FROM CM_RESIDENCE_TAX WHERE K_CODE = ?", kCode);
			sql("DELETE FROM CM_USER WHERE USER_ID = ?", kCode);
			sql("DELETE FROM M_KIHON WHERE KCODE = ?", kCode);
		}
		sql("DELETE FROM CM_COMPANY WHERE COMPANY_CODE = ?", COMPANY);
	}
	
	/**
	 * 画面のメッセージとエラーメッセージ。
	 * @return メッセージ
	 */
	private List<String> messages() {
		// Informational messages come before error messages, so get(0) returns an informational
		// message whenever one exists.
		List<String> list = new ArrayList<String>(vo().getMessages());
		list.addAll(vo().getErrMessages());
		return list;
	}
	
	/**
	 * 給与入力画面の明細を、指定の項目だけ変えて送る。
	 * @param cmd コマンド
	 * @param code 変える明細コード
	 * @param amount 値
	 * @throws Exception 例外
	 */
	private void sendCard(String cmd, String code, String amount) throws Exception {
		// Rebuilds the whole payment form from the current view, so it must be called while the
		// view is a PaymentCardVo; every detail row is sent back as displayed except the one whose
		// code equals code.
		PaymentCardVo card = (PaymentCardVo)vo();
		List<String> params = new ArrayList<String>();
		params.add("cmd");
		params.add(cmd);
		params.add(PaymentCardVo.PRM_TXT_DEPENDENT);
		params.add(String.valueOf(card.getTxtDependent()));
		for (int i = 0; i < card.getCount(); i++) {
			params.add(PaymentCardVo.PRM_ARY_HID_DETAIL_CODE);
			params.add(card.getAryDetailCode(i));
			params.add(PaymentCardVo.PRM_ARY_TXT_AMOUNT);
			// A null code matches no row, because equals(null) is false, so the form goes back
			// unchanged, as the recalculation call needs.
			params.add(card.getAryDetailCode(i).equals(code) ? amount : card.getAryAmount(i));
		}
		send(params.toArray(new String[params.size()]));
	}
	
	/**
	 * 月を開始し、勤怠を取り込み、計算して一覧で二人を確かめ、一人の手当を直して再計算し、確定して明細を参照する。
	 * 処理中の月がある間の開始は、コードのメッセージで断られる。
	 * @throws Exception 例外
	 */
	@Test
	public void runMonthFromStartToPayslip() throws Exception {
		// The first start must succeed; a second start for another month while this one is in
		// process must be refused, and the first message must name the running month.
		send("cmd", "P1205", "pltYear", "2035", "pltMonth", "1");
		assertTrue(messages().toString(), messages().contains("2035年01月の給与計算を開始しました。"));
		send("cmd", "P1205", "pltYear", "2035", "pltMonth", "2");
		assertTrue(messages().toString(), messages().get(0).startsWith("2035年01月の給与計算が処理中です"));
		// 勤怠の取込
		send("cmd", "P1220");
		assertEquals("/jsp/payroll/payment/importTime.jsp", forwardedUrl());
		send("cmd", "P1225");
		// PT001 holds EMP1's 20 imported days; the regex strips a trailing decimal part such as
		// ".00", so "20.00" compares as "20".
		assertEquals("20", query("SELECT AMOUNT FROM PI_PAYMENT WHERE KCODE = ? AND CALC_DATE = DATE '" + MONTH
				+ "' AND DETAIL_CODE = 'PT001'", EMP1).replaceAll("\\.0+$", ""));
		// 支給計算
		send("cmd", "P1230");
		send("cmd", "P1235");
		assertTrue(messages().toString(), messages().contains("2035年01月の支給計算を行いました。"));
		// 支給日は取り込んだ集計済勤怠の支給年月日(計算月の初日ではない)
		assertEquals("2035-02-25", query("SELECT PAY_DATE FROM PH_PAYMENT WHERE KCODE = ? AND CALC_MONTH = DATE '"
				+ MONTH + "'", EMP2));
		// EMP1's allowance total equals the basis of 300000, since no other allowance exists yet.
		assertEquals("300000", query("SELECT ALLOWANCE_TOTAL FROM PH_PAYMENT WHERE KCODE = ? AND CALC_MONTH = DATE '"
				+ MONTH + "'", EMP1));
		// 住民税は給与情報の月額(支給日が6月でないため)
		assertEquals("8000", query("SELECT AMOUNT FROM PD_PAY_DEDUCTION WHERE KCODE = ? AND CALC_DATE = DATE '" + MONTH
				+ "' AND DETAIL_CODE = 'PD007'", EMP1));
		// 時給1,500円×8,640分(144時間)
		assertEquals("216000", query("SELECT ALLOWANCE_TOTAL FROM PH_PAYMENT WHERE KCODE = ? AND CALC_MONTH = DATE '"
				+ MONTH + "'", EMP2));
		// Net pay must equal allowances minus deductions, computed here in SQL over the same row.
		assertEquals(query("SELECT ALLOWANCE_TOTAL - DEDUCTION_TOTAL FROM PH_PAYMENT WHERE KCODE = ? AND CALC_MONTH = DATE '"
				+ MONTH + "'", EMP1), query("SELECT PAYMENT_TOTAL FROM PH_PAYMENT WHERE KCODE = ? AND CALC_MONTH = DATE '"
				+ MONTH + "'", EMP1));
		// 一覧
		send("cmd", "P1240");
		// "H11T" is a partial code that matches both employees; the list must hold exactly two
		// rows in employee-code order.
		send("cmd", "P1241", "pltYear", "2035", "pltMonth", "1", "txtKCode", "H11T", "txtKKana", "", "pltOffice", "",
				"pltSection", "", "pltPosition", "");
		PaymentListVo list = (PaymentListVo)vo();
		assertEquals(2, list.getCount());
		assertEquals(EMP1, list.getAryKCode(0));
		assertEquals(EMP2, list.getAryKCode(1));
		// 給与入力で役職手当を直して登録し、再計算しても残る
		send("cmd", "P1250", "key1", EMP1, "key2", "2035/01/01");
		assertEquals("/jsp/payroll/payment/paymentCard.jsp", forwardedUrl());
		// Deductions are read before the edit, so the recalculation's effect can be compared
		// afterwards.
		int deductionBefore = Integer.parseInt(query("SELECT DEDUCTION_TOTAL FROM PH_PAYMENT WHERE KCODE = ? "
				+ "AND CALC_MONTH = DATE '" + MONTH + "'", EMP1));
		// Setting PA002 to 20000 and registering raises EMP1's allowance total from 300000 to
		// 320000.
		sendCard("P1255", "PA002", "20000");
		assertTrue(messages().toString(), messages().contains("登録しました。"));
		assertEquals("320000", query("SELECT ALLOWANCE_TOTAL FROM PH_PAYMENT WHERE KCODE = ? AND CALC_MONTH = DATE '"
				+ MONTH + "'", EMP1));
		// P1256 sends the form unchanged to recalculate; the edited PA002 amount must survive the
		// recalculation.
		sendCard("P1256", null, null);
		assertEquals("20000", query("SELECT AMOUNT FROM PD_PAY_ALLOWANCE WHERE KCODE = ? AND CALC_DATE = DATE '" + MONTH
				+ "' AND DETAIL_CODE = 'PA002'", EMP1));
		int deductionAfter = Integer.parseInt(query("SELECT DEDUCTION_TOTAL FROM PH_PAYMENT WHERE KCODE = ? "
				+ "AND CALC_MONTH = DATE '" + MONTH + "'", EMP1));
		// 手当が増えた分、雇用保険料と所得税が増える
		assertTrue(deductionBefore + " < " + deductionAfter, deductionBefore < deductionAfter);
		// 確定
		send("cmd", "P1210");
		// Confirmation sets CURRENT_STATUS to "2"; after that, calculation must report that no
		// month is in process.
		send("cmd", "P1215");
		assertEquals("2", query("SELECT CURRENT_STATUS FROM PT_CURRENT WHERE CALC_DATE = DATE '" + MONTH + "'"));
		send("cmd", "P1230");
		assertTrue(messages().toString(), messages().contains("処理中の給与計算がありません。給与計算を開始してください。"));
		// 社員本人の明細参照
		session = new org.springframework.mock.web.MockHttpSession(session.getServletContext());
		login(EMP1, EMP1);
		send("cmd", "P8500");
		// EMP1's slips must show one month, with the edited total of 320000 and the attendance pay
		// date in slash format.
		send("cmd", "P8501", "pltType", "1", "pltYear", "2035");
		ReferSlipVo slip = (ReferSlipVo)vo();
		assertEquals(1, slip.getCount());
		assertEquals("320000", slip.getAryAllowanceTotal(0));
		assertEquals("2035/02/25", slip.getAryPayDate(0));
		assertNotNull(slip.getAryPaymentTotal(0));
	}
	
}
