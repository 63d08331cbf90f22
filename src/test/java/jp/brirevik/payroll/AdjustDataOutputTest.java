/*
 * Runs the year-end adjustment export end to end. It seeds two employees' monthly pay, bonus,
 * income-tax settings and stored adjustment results, then logs in as a payroll user. It sends
 * P3050 or P3052 with a screen VO in the session. The response must be a plain-text attachment
 * named after the year, holding a header line plus one CSV line per employee. Columns are found by
 * header name, so their order can change without breaking the assertions.
 */
package jp.brirevik.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import jp.brirevik.payroll.common.vo.AdjustmentCalcVo;
import jp.brirevik.payroll.common.vo.AdjustmentListVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 年調情報出力(AdjustData.txt、P3050、P3052)のテスト。<br>
 * 年末調整済の2人の社員について、1行ずつ給与、賞与、所得控除、年税額、過不足が出力されることを確かめる。<br>
 * 出力は年末調整一覧(報告年)又は年末調整計算(調整年)の画面情報から行うため、その画面情報をセッションに置いて要求する。<br>
 */
public class AdjustDataOutputTest extends ServletTestSupport {
	
	/**
	 * 給与担当者のユーザID(テスト用)。
	 */
	private static final String	PAY_USER	= "h13adu";
	
	/**
	 * 給与担当者のパスワード(テスト用)。
	 */
	private static final String	PAY_PASS	= "h13pass";
	
	/**
	 * 社員A(給与担当者本人、賞与、扶養親族1人、生命保険料控除あり)。
	 */
	private static final String	K_CODE_A	= "H13DA";
	
	/**
	 * 社員B(給与のみ)。
	 */
	private static final String	K_CODE_B	= "H13DB";
	
	/**
	 * 対象年(他のデータと重ならない年)。
	 */
	private static final int	YEAR		= 2034;
	
	/**
	 * 年末調整の計算結果の列(給与、賞与の支払金額と税額、給与所得控除後の金額、社会保険料、扶養控除等、課税給与所得、
	 * 算出税額、年調年税額)。
	 */
	private static final String	RESULT_COLUMNS	= "PAYMENT_ALLOWANCE, PAYMENT_INCOME_TAX, BONUS_ALLOWANCE, "
			+ "BONUS_INCOME_TAX, AFTER_DEDUCT_INCOME, PAY_INS_DEDUCTION, DEPENDENTS_DEDUCTION, CALC_TAXED_INCOME, "
			+ "CALC_INCOME_TAX, ADJUSTED_INCOME_TAX, DEDUCTED_INCOME_TAX, FINAL_INCOME_TAX";
	
	/**
	 * 2人の社員の対象年の給与、賞与、所得税情報と年末調整情報(年末調整計算で登録された結果)を用意してログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// Clearing first removes rows left by an earlier aborted run, so every run starts from the
		// same data.
		cleanUp();
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, '年調一郎', 20000401, now(), 'test', now(), 'test')", K_CODE_A);
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, '年調二郎', 20000401, now(), 'test', now(), 'test')", K_CODE_B);
		// Only employee A gets an income-tax row. Its one general dependent is the value 1
		// asserted under "一般扶養親族".
		sql("INSERT INTO CM_INCOME_TAX (K_CODE, INC_EXPECTED_DATE, INCOME_TAX_TYPE, ADJUSTMENT_TYPE, SELF_WIDOW_TYPE, "
				+ "SPOUSE_INTEND_TYPE, GENERAL_DEPENDENT, DEPENDENT_COUNT) VALUES (?, DATE '2000-04-01', '1', '1', '0', "
				+ "'0', 1, 1)", K_CODE_A);
		// The password is stored as MD5 applied twice, while login below passes the plain
		// PAY_PASS.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, "
				+ "DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, md5(md5(?)), ?, '給与担当', '30', 99, CURRENT_DATE, 0, now(), 'test', now(), 'test')",
				PAY_USER, PAY_PASS, K_CODE_A);
		// Each month's pay date falls on the 25th of YEAR, so all 12 payments count for the year.
		// For A, 12 × (320000 − 300000) = 240000 is the non-taxable amount asserted later.
		for (int month = 1; month <= 12; month++) {
			// java.sql.Date.valueOf accepts a month without a leading zero, so "2034-1-01" parses.
			java.sql.Date calcMonth = java.sql.Date.valueOf(YEAR + "-" + month + "-01");
			java.sql.Date payDate = java.sql.Date.valueOf(YEAR + "-" + month + "-25");
			sql("INSERT INTO PH_PAYMENT (KCODE, CALC_MONTH, PAY_DATE, ALLOWANCE_TOTAL, TAXATION, SOC_INS_TOTAL, "
					+ "INCOME_TAX) VALUES (?, ?, ?, 320000, 300000, 45000, 6000)", K_CODE_A, calcMonth, payDate);
			sql("INSERT INTO PH_PAYMENT (KCODE, CALC_MONTH, PAY_DATE, ALLOWANCE_TOTAL, TAXATION, SOC_INS_TOTAL, "
					+ "INCOME_TAX) VALUES (?, ?, ?, 200000, 200000, 30000, 3000)", K_CODE_B, calcMonth, payDate);
		}
		// A's June bonus adds 17000 of withheld tax, so A's withheld total is 12 × 6000 + 17000 =
		// 89000.
		sql("INSERT INTO PH_BOUNS (KCODE, CALC_MONTH, PAY_DATE, ALLOWANCE_TOTAL, TAXATION, SOC_INS_TOTAL, INCOME_TAX) "
				+ "VALUES (?, ?, ?, 500000, 500000, 75000, 17000)", K_CODE_A, java.sql.Date.valueOf(YEAR + "-06-01"),
				java.sql.Date.valueOf(YEAR + "-06-30"));
		// 年末調整計算で登録された結果(年末調整済)
		sql("INSERT INTO CD_ADJUSTMENT (K_CODE, ADJUST_YEAR, ADJUST_STATUS, GENERAL_LIFE_INS, LIFE_INS_DEDUCTION, "
				+ "WITHHOLD_SLIP_NOTES, " + RESULT_COLUMNS + ") VALUES (?, ?, '3', 100000, 40000, '摘要A', 3600000, 72000, "
				+ "500000, 17000, 2840000, 615000, 860000, 1325000, 66250, 66250, 66250, 67600)", K_CODE_A, YEAR);
		// B has no bonus and no life insurance, and its status differs from A's, yet both rows are
		// expected in the export. B's withheld tax is 12 × 3000 = 36000.
		sql("INSERT INTO CD_ADJUSTMENT (K_CODE, ADJUST_YEAR, ADJUST_STATUS, " + RESULT_COLUMNS + ") VALUES (?, ?, '2', "
				+ "2400000, 36000, 0, 0, 1600000, 360000, 480000, 760000, 38000, 38000, 38000, 38700)", K_CODE_B, YEAR);
		// Login comes last, after all the data the request reads has been inserted.
		login(PAY_USER, PAY_PASS);
	}
	
	/**
	 * テストデータを消す。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		for (String kCode : new String[]{ K_CODE_A, K_CODE_B }) {
			sql("DELETE FROM PH_PAYMENT WHERE KCODE = ?", kCode);
			sql("DELETE FROM PH_BOUNS WHERE KCODE = ?", kCode);
			sql("DELETE FROM CD_ADJUSTMENT WHERE K_CODE = ?", kCode);
			sql("DELETE FROM CM_INCOME_TAX WHERE K_CODE = ?", kCode);
			sql("DELETE FROM M_KIHON WHERE KCODE = ?", kCode);
		}
		// The user row is keyed by user ID rather than employee code, so it is deleted outside the
		// loop.
		sql("DELETE FROM CM_USER WHERE USER_ID = ?", PAY_USER);
	}
	
	/**
	 * 報告年を指定して年調情報を出力する。<br>
	 * 社員A：給与4,100,000円、給与所得控除後2,840,000円、所得控除1,515,000円(社会保険料615,000円、生命保険料40,000円、
	 * 基礎控除と扶養控除860,000円)、課税給与所得1,325,000円、年税額66,250円、差引年税額67,600円、徴収済89,000円、
	 * 過不足-21,400円。<br>
	 * 社員B：給与2,400,000円、給与所得控除後1,600,000円、所得控除840,000円、課税給与所得760,000円、年税額38,000円、
	 * 差引年税額38,700円、徴収済36,000円、過不足2,700円。
	 * @throws Exception 例外
	 */
	@Test
	public void testOutputForYear() throws Exception {
		// The handler reads the calling screen's VO from "formerVo". The list screen's VO with
		// pltReportYear stands for exporting by report year.
		session.setAttribute("formerVo", new AdjustmentListVo());
		MockHttpServletResponse res = send("cmd", "P3050", "pltReportYear", String.valueOf(YEAR));
		// The actual content type is the failure message, and startsWith accepts a charset suffix.
		assertTrue(String.valueOf(res.getContentType()), res.getContentType().startsWith("text/plain"));
		assertTrue(res.getHeader("Content-Disposition").contains(YEAR + "-AdjustData.txt"));
		String[] lines = res.getContentAsString().split("\r\n");
		assertEquals(3, lines.length);
		// A limit of -1 keeps trailing empty fields, so header and row field counts compare equal
		// even when the last columns are blank.
		List<String> header = Arrays.asList(lines[0].split(",", -1));
		assertEquals("社員番号", header.get(0));
		// Rows are located by employee code, so their order in the file does not matter.
		String[] a = row(lines, K_CODE_A);
		String[] b = row(lines, K_CODE_B);
		assertEquals(header.size(), a.length);
		assertEquals("年調一郎", a[header.indexOf("氏名")]);
		assertEquals("100000", a[header.indexOf("生命保険支払額")]);
		assertEquals("40000", a[header.indexOf("生命保険料控除")]);
		assertEquals("615000", a[header.indexOf("社保給与控除分")]);
		assertEquals("1", a[header.indexOf("一般扶養親族")]);
		assertEquals("3600000", a[header.indexOf("給料・手当等")]);
		assertEquals("500000", a[header.indexOf("賞与等")]);
		// 3600000 pay + 500000 bonus = 4100000.
		assertEquals("4100000", a[header.indexOf("＜総収入金額＞")]);
		assertEquals("240000", a[header.indexOf("非課税支給額")]);
		assertEquals("4100000", a[header.indexOf("≪課税収入金額≫")]);
		assertEquals("2840000", a[header.indexOf("＜給与所得控除後＞")]);
		assertEquals("860000", a[header.indexOf("配偶扶養基礎控除")]);
		// 615000 social insurance + 40000 life insurance + 860000 basic and dependent deductions =
		// 1515000.
		assertEquals("1515000", a[header.indexOf("＜所得控除合計額＞")]);
		// 2840000 − 1515000 = 1325000.
		assertEquals("1325000", a[header.indexOf("＜課税給与所得＞")]);
		assertEquals("66250", a[header.indexOf("≪年税額≫")]);
		assertEquals("67600", a[header.indexOf("＜差引年税額＞")]);
		assertEquals("89000", a[header.indexOf("源泉徴収税額")]);
		// 67600 final tax − 89000 withheld = −21400, which means a refund.
		assertEquals("-21400", a[header.indexOf("≪差引過不足額≫")]);
		assertEquals("摘要A", a[header.indexOf("摘要１")]);
		assertEquals("2400000", b[header.indexOf("給料・手当等")]);
		assertEquals("1600000", b[header.indexOf("＜給与所得控除後＞")]);
		assertEquals("760000", b[header.indexOf("＜課税給与所得＞")]);
		assertEquals("38700", b[header.indexOf("＜差引年税額＞")]);
		// 38700 − 36000 = 2700 still to collect.
		assertEquals("2700", b[header.indexOf("≪差引過不足額≫")]);
	}
	
	/**
	 * 調整年(年末調整計算の画面情報)を指定しても同じく出力する。
	 * @throws Exception 例外
	 */
	@Test
	public void testOutputForCurrentAdjustment() throws Exception {
		// The calculation screen's VO with hidAdjustYear exercises the adjustment-year path, which
		// must produce the same file.
		session.setAttribute("formerVo", new AdjustmentCalcVo());
		MockHttpServletResponse res = send("cmd", "P3052", "hidAdjustYear", String.valueOf(YEAR));
		assertTrue(res.getHeader("Content-Disposition").contains(YEAR + "-AdjustData.txt"));
		String[] lines = res.getContentAsString().split("\r\n");
		assertEquals(3, lines.length);
		assertNotNull(row(lines, K_CODE_B));
	}
	
	/**
	 * 年末調整済のデータが無い年は、ファイルを出力せず年末調整一覧の画面でその旨を示す。
	 * @throws Exception 例外
	 */
	@Test
	public void testNoData() throws Exception {
		session.setAttribute("formerVo", new AdjustmentListVo());
		// YEAR + 10 has no seeded adjustment rows.
		MockHttpServletResponse res = send("cmd", "P3050", "pltReportYear", String.valueOf(YEAR + 10));
		// No Content-Disposition header means no file was sent.
		assertEquals(null, res.getHeader("Content-Disposition"));
		// 年末調整一覧の画面に戻り、メッセージを示す
		assertEquals("/jsp/payroll/common/adjustmentList.jsp", forwardedUrl());
		// The message may sit on the VO or in a request attribute. String.valueOf turns null into
		// text, so checking the concatenation covers both places.
		String errMessages = String.valueOf(vo().getErrMessages()) + request.getAttribute("errMessages");
		assertTrue(errMessages, errMessages.contains("年末調整データがありません"));
	}
	
	/**
	 * 社員コードで始まる行を項目に分けて取得する。
	 * @param lines 行
	 * @param kCode 社員コード
	 * @return 項目(無い場合null)
	 */
	private String[] row(String[] lines, String kCode) {
		for (String line : lines) {
			// The trailing comma stops a code such as "H13DA" from also matching a longer code
			// that begins with it.
			if (line.startsWith(kCode + ",")) {
				return line.split(",", -1);
			}
		}
		return null;
	}
	
}
