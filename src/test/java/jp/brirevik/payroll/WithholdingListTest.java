/*
 * Checks the one-person withholding ledger produced by command P3041, in xls and ods form, against
 * a fixed employee with twelve monthly salaries, one bonus and one dependent. setUp creates the
 * data in a target year kept apart from other data, logs in as a payroll user tied to that
 * employee, and shows the employee in the year-end adjustment screen with P3060; P3041 then sends
 * the employee and year again as hidden fields. testXls reads cells by row and column through
 * cell, testOds reads the same cells with jOpenDocument's column-first order, and testBonusTaxRate
 * calls the DTO's rate method directly.
 */
package jp.brirevik.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Properties;

import jp.brirevik.payroll.report.dto.WithholdingListDto;
import jp.brirevik.test.ServletTestSupport;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.jopendocument.dom.ODPackage;
import org.jopendocument.dom.spreadsheet.Sheet;
import org.jopendocument.dom.spreadsheet.SpreadSheet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 源泉徴収簿(年末調整照会からの1人分、P3041)のテスト。<br>
 * 対象年の給与(12か月)と賞与(1回)、扶養親族1人の社員について、xlsとodsの源泉徴収簿に明細、合計、年末調整の結果が載ることを確かめる。<br>
 */
public class WithholdingListTest extends ServletTestSupport {
	
	/**
	 * 給与担当者のユーザID(テスト用)。
	 */
	private static final String	PAY_USER	= "h13whu";
	
	/**
	 * 給与担当者のパスワード(テスト用)。
	 */
	private static final String	PAY_PASS	= "h13pass";
	
	/**
	 * 対象社員コード(テスト用、給与担当者本人)。
	 */
	private static final String	K_CODE		= "H13WA";
	
	/**
	 * 対象年(他のデータと重ならない年、令和15年)。
	 */
	private static final int	YEAR		= 2033;
	
	/**
	 * 社員(個人情報、所得税情報)と対象年の給与、賞与を用意し、年末調整照会で社員を表示する。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// Clears rows from an aborted run so the inserts below don't clash with the fixed code.
		cleanUp();
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, FURIGANA, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, '源泉一郎', 'ゲンセンイチロウ', 20000401, now(), 'test', now(), 'test')", K_CODE);
		sql("INSERT INTO M_KOJIN (KCODE, SEINENBI, SEIBETU, YUBINBAN, JYUUSYO1, JYUUSYO2) "
				+ "VALUES (?, 19800515, '1', '100-0001', '東京都千代田区', '1-1')", K_CODE);
		// DEPENDENT_COUNT 1 and GENERAL_DEPENDENT 1 give the one dependent that the ledger shows
		// as 1.0 in each month.
		sql("INSERT INTO CM_INCOME_TAX (K_CODE, INC_EXPECTED_DATE, INCOME_TAX_TYPE, ADJUSTMENT_TYPE, SELF_WIDOW_TYPE, "
				+ "SPOUSE_INTEND_TYPE, GENERAL_DEPENDENT, DEPENDENT_COUNT) VALUES (?, DATE '2000-04-01', '1', '1', '0', "
				+ "'0', 1, 1)", K_CODE);
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, "
				+ "DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, md5(md5(?)), ?, '給与担当', '30', 99, CURRENT_DATE, 0, now(), 'test', now(), 'test')",
				PAY_USER, PAY_PASS, K_CODE);
		// Twelve rows of taxable pay 300000, social insurance 45000 and tax 6000 give the totals
		// 3600000 and 72000 asserted in testXls; java.sql.Date.valueOf accepts a one-digit month
		// such as 1.
		for (int month = 1; month <= 12; month++) {
			sql("INSERT INTO PH_PAYMENT (KCODE, CALC_MONTH, PAY_DATE, ALLOWANCE_TOTAL, TAXATION, SOC_INS_TOTAL, "
					+ "DEPENDENT, INCOME_TAX) VALUES (?, ?, ?, 320000, 300000, 45000, 1, 6000)", K_CODE,
					java.sql.Date.valueOf(YEAR + "-" + month + "-01"), java.sql.Date.valueOf(YEAR + "-" + month + "-25"));
		}
		// The bonus adds 500000 pay, 75000 insurance and 17000 tax, so the year gives 4100000 pay,
		// 615000 insurance (540000 + 75000) and 89000 withheld (72000 + 17000).
		sql("INSERT INTO PH_BOUNS (KCODE, CALC_MONTH, PAY_DATE, ALLOWANCE_TOTAL, TAXATION, SOC_INS_TOTAL, DEPENDENT, "
				+ "INCOME_TAX) VALUES (?, ?, ?, 500000, 500000, 75000, 1, 17000)", K_CODE,
				java.sql.Date.valueOf(YEAR + "-06-01"), java.sql.Date.valueOf(YEAR + "-06-30"));
		login(PAY_USER, PAY_PASS);
		// key1 and key2 put this employee and year on the adjustment screen; the forwarded JSP
		// confirms it opened before any ledger request.
		send("cmd", "P3060", "key1", K_CODE, "key2", String.valueOf(YEAR));
		assertEquals("/jsp/payroll/common/adjustmentRefer.jsp", forwardedUrl());
	}
	
	/**
	 * テストデータを消す。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		sql("DELETE FROM PH_PAYMENT WHERE KCODE = ?", K_CODE);
		sql("DELETE FROM PH_BOUNS WHERE KCODE = ?", K_CODE);
		// setUp inserts nothing here; this clears any adjustment rows stored for the employee
		// while the tests ran.
		sql("DELETE FROM CD_ADJUSTMENT WHERE K_CODE = ?", K_CODE);
		sql("DELETE FROM CM_INCOME_TAX WHERE K_CODE = ?", K_CODE);
		sql("DELETE FROM M_KOJIN WHERE KCODE = ?", K_CODE);
		sql("DELETE FROM CM_USER WHERE USER_ID = ?", PAY_USER);
		sql("DELETE FROM M_KIHON WHERE KCODE = ?", K_CODE);
	}
	
	/**
	 * 年末調整照会で表示中の社員の源泉徴収簿をxlsで出力する。<br>
	 * 給与4,100,000円(給与3,600,000円、賞与500,000円)：給与所得控除後2,840,000円、所得控除1,475,000円
	 * (社会保険料615,000円、基礎控除と扶養控除860,000円)、課税給与所得1,365,000円、算出税額68,250円、
	 * 年調年税額69,600円(102.1%、百円未満切捨て)、徴収済89,000円との差19,400円の超過。
	 * @throws Exception 例外
	 */
	@Test
	public void testXls() throws Exception {
		// The hidden fields repeat the employee and year shown on the adjustment screen opened in
		// setUp.
		MockHttpServletResponse res = send("cmd", "P3041", "hidKCode", K_CODE, "hidAdjustYear", String.valueOf(YEAR));
		assertEquals("application/vnd.ms-excel", res.getContentType());
		assertTrue(res.getHeader("Content-Disposition"),
				res.getHeader("Content-Disposition").contains(YEAR + "-" + K_CODE + "-WithholdingLis.xls"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(res.getContentAsByteArray())).getSheetAt(0);
		// 対象年(令和15年)、社員
		assertEquals("15", cell(sheet, 9, 1));
		assertEquals("源泉一郎", cell(sheet, 2, 33));
		assertEquals("ゲンセンイチロウ", cell(sheet, 1, 33));
		assertEquals("東京都千代田区1-1", cell(sheet, 2, 14));
		assertEquals("昭和 55年 5 月 15日", cell(sheet, 4, 33));
		// 1月の給与(支給日、総支給金額、社会保険料、控除後の金額、扶養親族等の数、算出税額)
		assertEquals("1", cell(sheet, 7, 4));
		assertEquals("25", cell(sheet, 7, 5));
		// POI renders numeric cells with a trailing .0, so numbers are compared as strings such as
		// 300000.0.
		assertEquals("300000.0", cell(sheet, 7, 7));
		assertEquals("45000.0", cell(sheet, 7, 10));
		// 255000 = 300000 taxable pay − 45000 social insurance.
		assertEquals("255000.0", cell(sheet, 7, 12));
		assertEquals("1.0", cell(sheet, 7, 14));
		assertEquals("6000.0", cell(sheet, 7, 17));
		// 給与の合計
		assertEquals("3600000.0", cell(sheet, 31, 7));
		assertEquals("72000.0", cell(sheet, 31, 17));
		// 年末調整
		assertEquals("4100000.0", cell(sheet, 20, 35));
		assertEquals("89000.0", cell(sheet, 20, 41));
		assertEquals("2840000.0", cell(sheet, 21, 35));
		assertEquals("615000.0", cell(sheet, 22, 35));
		assertEquals("860000.0", cell(sheet, 29, 35));
		assertEquals("1365000.0", cell(sheet, 34, 35));
		assertEquals("68250.0", cell(sheet, 34, 41));
		assertEquals("69600.0", cell(sheet, 36, 41));
		// The tax due (69600) minus tax withheld (89000) gives −19400; the negative result is
		// labelled as an excess.
		assertEquals("-19400.0", cell(sheet, 37, 41));
		assertEquals("超過額", cell(sheet, 37, 29));
	}
	
	/**
	 * 設定(kintai.useodf)がある場合は、同じ源泉徴収簿をodsで出力する。
	 * @throws Exception 例外
	 */
	@Test
	public void testOds() throws Exception {
		Properties cfg = getServletConfig();
		String useOdf = cfg.getProperty("kintai.useodf");
		// The servlet's shared cfg is switched to ods for this one request and restored in
		// finally, to an empty string if the key was absent, since Properties cannot hold null.
		cfg.setProperty("kintai.useodf", "1");
		MockHttpServletResponse res;
		try {
			res = send("cmd", "P3041", "hidKCode", K_CODE, "hidAdjustYear", String.valueOf(YEAR));
		} finally {
			cfg.setProperty("kintai.useodf", useOdf == null ? "" : useOdf);
		}
		assertEquals("application/vnd.oasis.opendocument.spreadsheet", res.getContentType());
		assertTrue(res.getHeader("Content-Disposition").contains(YEAR + "-" + K_CODE + "-WithholdingLis.ods"));
		Sheet sheet = SpreadSheet.get(new ODPackage(new ByteArrayInputStream(res.getContentAsByteArray()))).getSheet(0);
		// getCellAt takes column then row, so (33, 2) is the same cell as cell(sheet, 2, 33) in
		// the xls test.
		assertEquals("源泉一郎", sheet.getCellAt(33, 2).getValue().toString());
		// ods numeric values come back as Number, so they are compared after intValue.
		assertEquals(300000, ((Number)sheet.getCellAt(7, 7).getValue()).intValue());
		assertEquals(3600000, ((Number)sheet.getCellAt(7, 31).getValue()).intValue());
		assertEquals(69600, ((Number)sheet.getCellAt(41, 36).getValue()).intValue());
		assertEquals("超過額", sheet.getCellAt(29, 37).getValue().toString());
	}
	
	/**
	 * 賞与の算出率(算出税額÷社会保険料等控除後の金額、%、小数点以下3桁)。
	 */
	@Test
	public void testBonusTaxRate() {
		// 425000 is the bonus after social insurance (500000 − 75000): 17000 / 425000 = 4.0%,
		// 17358 gives 4.0842 and becomes 4.084, 17360 gives 4.0847 and becomes 4.085, so the
		// result is rounded, not cut, to three decimals; a zero base returns 0.
		assertEquals(4.0, WithholdingListDto.getBonusTaxRate(17000, 425000), 0);
		assertEquals(4.084, WithholdingListDto.getBonusTaxRate(17358, 425000), 0);
		assertEquals(4.085, WithholdingListDto.getBonusTaxRate(17360, 425000), 0);
		assertEquals(0, WithholdingListDto.getBonusTaxRate(1000, 0), 0);
	}
	
	/**
	 * セルの値を文字列で取得する(無い場合null)。
	 * @param sheet シート
	 * @param row 行
	 * @param column 列
	 * @return 値
	 */
	private String cell(HSSFSheet sheet, int row, int column) {
		// Missing rows or cells return null instead of throwing, so the assertion fails with a
		// readable expected-versus-null message.
		if (sheet.getRow(row) == null || sheet.getRow(row).getCell(column) == null) {
			return null;
		}
		return sheet.getRow(row).getCell(column).toString();
	}
	
}
