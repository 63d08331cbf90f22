/*
 * Checks the monthly change report produced by command P4010 for a payroll user (authority '30'),
 * in xls and, with kintai.useodf set, ods form. setUp creates one employee with personal,
 * insurance and calculation rows for September of the current year and adds a company row only if
 * none exists. cleanUp removes employees by a one-character wildcard so the four extra employees
 * of the multi-sheet test are included. The workbooks are parsed with POI or jOpenDocument, and
 * dump flattens an xls sheet into searchable text.
 */
package jp.brirevik.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Calendar;
import java.util.Properties;

import jp.brirevik.test.ServletTestSupport;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.jopendocument.dom.ODPackage;
import org.jopendocument.dom.spreadsheet.SpreadSheet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 社会保険の月額変更届(P4010)のテスト。<br>
 * 保険設定が無い場合は、今年9月適用の算定データを月額変更届の様式で出力する。<br>
 */
public class InsuranceRepTest extends ServletTestSupport {
	
	/**
	 * 給与担当者のユーザID(テスト用)。
	 */
	private static final String	PAY_USER	= "h12ins";
	
	/**
	 * 給与担当者のパスワード(テスト用)。
	 */
	private static final String	PAY_PASS	= "h12pass";
	
	/**
	 * 社員コード(テスト用)。
	 */
	private static final String	K_CODE		= "H12INS";
	
	/**
	 * テストの社員コード(5人目までを含む)の条件。
	 */
	private static final String	K_CODE_LIKE	= "H12IN_";
	
	/**
	 * テストで登録した会社コード(会社情報が無かった場合のみ)。
	 */
	private String				insertedCompany;
	
	/**
	 * 今年。
	 */
	private int					year;
	
	/**
	 * 社員、個人情報、社会保険情報、今年9月適用の算定データを用意してログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// Clears rows from a run that stopped before its @After, so the inserts below don't hit
		// existing codes.
		cleanUp();
		// The year comes from the clock, so the September calculation rows always fall in the year
		// the report is built for.
		year = Calendar.getInstance().get(Calendar.YEAR);
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, '保険太郎', 20000401, now(), 'test', now(), 'test')", K_CODE);
		sql("INSERT INTO M_KOJIN (KCODE, SEINENBI, SEIBETU, PREFECTURES) VALUES (?, 19800515, '1', 13)", K_CODE);
		sql("INSERT INTO CM_SOC_INSURANCE (K_CODE, INS_EXPECTED_DATE, HEALTH_NO, PENSION_NO) VALUES (?, DATE "
				+ "'2000-04-01', '123', '4567')", K_CODE);
		// Parameters: calculation date and expected date are both September 1 of this year, and
		// the raise date is April 1; 310000 is the amount the report test looks for.
		sql("INSERT INTO CD_SOC_INSURANCE (K_CODE, CALC_DATE, PAY_BASIC_MONTH1, PAY_AMOUNT1, REWARD_TOTAL1, "
				+ "REWARD_TOTAL_SUM, AVERAGE_THREE_MONTHS, HEALTH_BEF_PREMIUM, HEALTH_DEC_PREMIUM, EXPECTED_DATE, "
				+ "RAISE_DOWN_SALARY_DATE) VALUES (?, ?, 6, 310000, 310000, 930000, 310000, 280000, 320000, ?, ?)", K_CODE,
				java.sql.Date.valueOf(year + "-09-01"), java.sql.Date.valueOf(year + "-09-01"),
				java.sql.Date.valueOf(year + "-04-01"));
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, "
				+ "DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, md5(md5(?)), ?, '給与担当', '30', 99, CURRENT_DATE, 0, now(), 'test', now(), 'test')",
				PAY_USER, PAY_PASS, K_CODE);
		// A company is inserted only when no company with a non-empty code exists; remembering its
		// code lets cleanUp delete that row alone and leave existing companies untouched.
		if (query("SELECT COMPANY_CODE FROM CM_COMPANY WHERE COMPANY_CODE <> ''") == null) {
			insertedCompany = "H12IN";
			sql("INSERT INTO CM_COMPANY (COMPANY_CODE, COMPANY_NAME) VALUES (?, 'テスト会社')", insertedCompany);
		}
		login(PAY_USER, PAY_PASS);
	}
	
	/**
	 * テストデータを消す。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		// 'H12IN_' matches exactly one more character, so it covers H12INS and the extra employees
		// H12IN1 to H12IN4.
		sql("DELETE FROM CD_SOC_INSURANCE WHERE K_CODE LIKE ?", K_CODE_LIKE);
		sql("DELETE FROM CM_SOC_INSURANCE WHERE K_CODE LIKE ?", K_CODE_LIKE);
		sql("DELETE FROM M_KOJIN WHERE KCODE LIKE ?", K_CODE_LIKE);
		sql("DELETE FROM CM_USER WHERE USER_ID = ?", PAY_USER);
		sql("DELETE FROM M_KIHON WHERE KCODE LIKE ?", K_CODE_LIKE);
		// Resetting the field keeps a second cleanUp call on the same instance from deleting
		// again.
		if (insertedCompany != null) {
			sql("DELETE FROM CM_COMPANY WHERE COMPANY_CODE = ?", insertedCompany);
			insertedCompany = null;
		}
	}
	
	/**
	 * 月額変更届に会社、社員、報酬月額を出力する。
	 * @throws Exception 例外
	 */
	@Test
	public void testMonthlyChangeReport() throws Exception {
		MockHttpServletResponse res = send("cmd", "P4010");
		assertEquals("application/vnd.ms-excel", res.getContentType());
		// The file name carries the year followed by 09, the September change month.
		assertTrue(res.getHeader("Content-Disposition").contains(year + "09-InsuranceChange.xls"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(res.getContentAsByteArray())).getSheetAt(0);
		String text = dump(sheet);
		assertTrue(text, text.contains("被保険者報酬月額変更届"));
		assertTrue(text, text.contains("保険太郎"));
		assertTrue(text, text.contains("123"));
		assertTrue(text, text.contains("310000"));
		// 変更年月日(昇給日の4月1日)
		assertTrue(text, text.contains("年4月1日"));
	}
	
	/**
	 * 4人を超える場合、5人目は1枚目を上書きせず、同じ様式の2枚目に出力する(odsも同じ)。
	 * @throws Exception 例外
	 */
	@Test
	public void testFifthPersonOnSecondSheet() throws Exception {
		// Four more employees copy the join date and the calculation row of H12INS, so five people
		// qualify for the same report.
		for (int n = 1; n <= 4; n++) {
			sql("INSERT INTO M_KIHON (KCODE, SIMEI, NYDATE) SELECT ?, ?, NYDATE FROM M_KIHON WHERE KCODE = ?", "H12IN" + n,
					"保険" + n, K_CODE);
			sql("INSERT INTO M_KOJIN (KCODE, SEINENBI) VALUES (?, 19800515)", "H12IN" + n);
			sql("INSERT INTO CM_SOC_INSURANCE (K_CODE, INS_EXPECTED_DATE, HEALTH_NO, PENSION_NO) VALUES (?, DATE "
					+ "'2000-04-01', '123', '4567')", "H12IN" + n);
			sql("INSERT INTO CD_SOC_INSURANCE (K_CODE, CALC_DATE, PAY_BASIC_MONTH1, PAY_AMOUNT1, EXPECTED_DATE, "
					+ "RAISE_DOWN_SALARY_DATE) SELECT ?, CALC_DATE, PAY_BASIC_MONTH1, PAY_AMOUNT1, EXPECTED_DATE, "
					+ "RAISE_DOWN_SALARY_DATE FROM CD_SOC_INSURANCE WHERE K_CODE = ?", "H12IN" + n, K_CODE);
		}
		HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(send("cmd", "P4010").getContentAsByteArray()));
		// Five people at four per sheet give two sheets: 保険1 to 保険4 on the first and 保険太郎 alone on
		// the second, proving the fifth does not overwrite the first sheet.
		assertEquals(2, book.getNumberOfSheets());
		String first = dump(book.getSheetAt(0));
		assertTrue(first, first.contains("保険1") && first.contains("保険4") && !first.contains("保険太郎"));
		String second = dump(book.getSheetAt(1));
		assertTrue(second, second.contains("被保険者報酬月額変更届") && second.contains("保険太郎") && !second.contains("保険1"));
		// getServletConfig reaches the servlet's cfg by reflection; the value set here changes the
		// output format for every later request until it is restored.
		Properties cfg = getServletConfig();
		String useOdf = cfg.getProperty("kintai.useodf");
		cfg.setProperty("kintai.useodf", "1");
		SpreadSheet ods;
		try {
			ods = SpreadSheet.get(new ODPackage(new ByteArrayInputStream(send("cmd", "P4010").getContentAsByteArray())));
		} finally {
			// The finally block restores the setting even if the request fails; an empty string
			// replaces a missing value because Properties cannot hold null.
			cfg.setProperty("kintai.useodf", useOdf == null ? "" : useOdf);
		}
		assertEquals(2, ods.getSheetCount());
		// jOpenDocument's getCellAt takes column first, then row: column 7, row 14 holds the first
		// name on each sheet, and row 22 on the second sheet is checked to be empty.
		assertEquals("保険1", ods.getSheet(0).getCellAt(7, 14).getValue());
		assertEquals("保険太郎", ods.getSheet(1).getCellAt(7, 14).getValue());
		assertEquals("", ods.getSheet(1).getCellAt(7, 22).getValue());
	}
	
	/**
	 * シートの値を行、列付きで連結する。
	 * @param sheet シート
	 * @return 値
	 */
	private String dump(HSSFSheet sheet) {
		// Each cell is written as row,column=value, so tests can search by value and a failing
		// assertion shows where every value landed.
		StringBuilder sb = new StringBuilder();
		for (org.apache.poi.ss.usermodel.Row row : sheet) {
			for (org.apache.poi.ss.usermodel.Cell cell : row) {
				sb.append(row.getRowNum()).append(",").append(cell.getColumnIndex()).append("=").append(cell).append(" ");
			}
		}
		return sb.toString();
	}
	
}
