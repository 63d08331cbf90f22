/*
 * Checks the two residence tax list downloads through the servlet. setUp writes employees, cities,
 * payments and March 2031 deductions straight into the database, then logs in as the payroll user.
 * Each test posts a command and reads the returned .xls sheet by zero-based row and column.
 * Amounts of 10,000 and 15,000 go to one city and 7,000 to the other, so both layouts must show
 * subtotals of 2 persons / 25,000 and 1 person / 7,000, and a total of 3 persons / 32,000. cleanUp
 * runs both before and after each test, so it must cope with rows that are already gone.
 */
package jp.brirevik.payroll;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import jp.brirevik.test.ServletTestSupport;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 住民税一覧(P9018 社員別、P9019 市区町村別)のテスト。<br>
 * 計算月に住民税を控除した社員を納付先市区町村毎にまとめ、人数と金額の小計、合計を出力する。<br>
 */
public class ResidenceTaxListTest extends ServletTestSupport {
	
	/**
	 * 給与担当者のユーザID(テスト用)。
	 */
	private static final String		PAY_USER	= "h12rtx";
	
	/**
	 * 給与担当者のパスワード(テスト用)。
	 */
	private static final String		PAY_PASS	= "h12pass";
	
	/**
	 * 社員コード(テスト用、先頭は給与担当者)。
	 */
	private static final String[]	K_CODES		= { "H12RT0", "H12RT1", "H12RT2", "H12RT3" };
	
	/**
	 * 市区町村コード(テスト用)。
	 */
	private static final String[]	CITIES		= { "991301", "991302" };
	
	/**
	 * テストで登録した会社コード(会社情報が無かった場合のみ)。
	 */
	private String					insertedCompany;
	
	/**
	 * 社員3人(市1に2人、市2に1人)の2031年3月の住民税控除を用意してログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// Clears rows a failed earlier run may have left, so the inserts below do not collide with
		// existing keys.
		cleanUp();
		for (int i = 0; i < K_CODES.length; i++) {
			sql("INSERT INTO M_KIHON (KCODE, SIMEI, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
					+ "VALUES (?, ?, 20000401, now(), 'test', now(), 'test')", K_CODES[i], "社員" + i);
		}
		// The login user is linked to K_CODES[0]; its password is stored as md5 of md5 of
		// PAY_PASS, while login posts PAY_PASS itself.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, "
				+ "DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, md5(md5(?)), ?, '給与担当', '30', 99, CURRENT_DATE, 0, now(), 'test', now(), 'test')",
				PAY_USER, PAY_PASS, K_CODES[0]);
		sql("INSERT INTO CM_CITY (CITY_CODE, CITY_NAME, CITY_KANA) VALUES (?, '北市', 'ｷﾀｼ')", CITIES[0]);
		sql("INSERT INTO CM_CITY (CITY_CODE, CITY_NAME, CITY_KANA) VALUES (?, '南市', 'ﾐﾅﾐｼ')", CITIES[1]);
		// Index 0 is never read because the loop below starts at 1, so the login user gets no
		// deduction and appears in neither list.
		int[] amounts = { 0, 10000, 15000, 7000 };
		String[] cities = { null, CITIES[0], CITIES[0], CITIES[1] };
		for (int i = 1; i < K_CODES.length; i++) {
			// 古い納付先は新しいもので置き換わる
			sql("INSERT INTO CM_RESIDENCE_TAX (K_CODE, RES_EXPECTED_DATE, PAYMENT_CITY_CODE) VALUES (?, DATE "
					+ "'2030-06-01', ?)", K_CODES[i], CITIES[1]);
			// The 2031-01-01 row carries the city each employee is expected under: H12RT1 and
			// H12RT2 in CITIES[0], H12RT3 in CITIES[1].
			sql("INSERT INTO CM_RESIDENCE_TAX (K_CODE, RES_EXPECTED_DATE, PAYMENT_CITY_CODE) VALUES (?, DATE "
					+ "'2031-01-01', ?)", K_CODES[i], cities[i]);
			sql("INSERT INTO PH_PAYMENT (KCODE, CALC_MONTH, PAY_DATE) VALUES (?, DATE '2031-03-01', DATE "
					+ "'2031-03-25')", K_CODES[i]);
			// Stores each amount under detail code PD007 for calc month 2031-03: 10,000, 15,000
			// and 7,000 for i = 1 to 3.
			sql("INSERT INTO PD_PAY_DEDUCTION (KCODE, CALC_DATE, DETAIL_CODE, AMOUNT) VALUES (?, DATE '2031-03-01', "
					+ "'PD007', ?)", K_CODES[i], amounts[i]);
		}
		// A company row is added only when none with a non-empty code exists, and its code is kept
		// so cleanUp deletes just that row.
		if (query("SELECT COMPANY_CODE FROM CM_COMPANY WHERE COMPANY_CODE <> ''") == null) {
			insertedCompany = "H12RT";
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
		for (String kCode : K_CODES) {
			sql("DELETE FROM PD_PAY_DEDUCTION WHERE KCODE = ?", kCode);
			sql("DELETE FROM PH_PAYMENT WHERE KCODE = ?", kCode);
			sql("DELETE FROM CM_RESIDENCE_TAX WHERE K_CODE = ?", kCode);
			sql("DELETE FROM M_KIHON WHERE KCODE = ?", kCode);
		}
		sql("DELETE FROM CM_CITY WHERE CITY_CODE IN (?, ?)", CITIES[0], CITIES[1]);
		sql("DELETE FROM CM_USER WHERE USER_ID = ?", PAY_USER);
		// Resetting to null after the delete stops the next cleanUp call from repeating it.
		if (insertedCompany != null) {
			sql("DELETE FROM CM_COMPANY WHERE COMPANY_CODE = ?", insertedCompany);
			insertedCompany = null;
		}
	}
	
	/**
	 * 市区町村別一覧は市区町村毎の人数、金額と合計を出力する。
	 * @throws Exception 例外
	 */
	@Test
	public void testCityList() throws Exception {
		// Output month and calculation month are both given, each as 2031/3.
		send("cmd", "P9019", "pltOutYear", "2031", "pltOutMonth", "3", "pltYear", "2031", "pltMonth", "3");
		assertEquals("2031-3-residenceTaxList.xls", fileName());
		HSSFSheet sheet = workbook().getSheetAt(0);
		// Rows and columns are zero-based as in POI, so this is the second row, first column.
		assertEquals("令和13年3月分給与", cell(sheet, 1, 0));
		// 市1(2人、25,000円)
		assertEquals("[" + CITIES[0] + "]", cell(sheet, 8, 1));
		assertEquals("北市", cell(sheet, 8, 3));
		// The subtotal sits two rows below the city header on row 8; for CITIES[0] it counts 2
		// persons and 10,000 + 15,000 = 25,000.
		assertEquals("【市町村計  2名】", cell(sheet, 10, 3));
		assertEquals("25,000", cell(sheet, 10, 5));
		// 市2(1人、7,000円)
		assertEquals("[" + CITIES[1] + "]", cell(sheet, 12, 1));
		assertEquals("【市町村計  1名】", cell(sheet, 14, 3));
		assertEquals("7,000", cell(sheet, 14, 5));
		// 合計
		assertEquals("【合計  3名】", cell(sheet, 16, 3));
		// 25,000 + 7,000 = 32,000 over 3 persons.
		assertEquals("32,000", cell(sheet, 16, 5));
	}
	
	/**
	 * 社員別一覧は市区町村毎に社員と金額を出力する。
	 * @throws Exception 例外
	 */
	@Test
	public void testPersonList() throws Exception {
		send("cmd", "P9018", "pltOutYear", "2031", "pltOutMonth", "3", "pltYear", "2031", "pltMonth", "3");
		HSSFSheet sheet = workbook().getSheetAt(0);
		// Each employee takes its own row under the city, which moves the subtotals to rows 12 and
		// 17 and the total to row 19.
		assertEquals(K_CODES[1], cell(sheet, 9, 1));
		assertEquals("社員1", cell(sheet, 9, 3));
		assertEquals("10,000", cell(sheet, 9, 5));
		assertEquals(K_CODES[2], cell(sheet, 10, 1));
		assertEquals("15,000", cell(sheet, 10, 5));
		assertEquals("【市町村計  2名】", cell(sheet, 12, 3));
		assertEquals("25,000", cell(sheet, 12, 5));
		assertEquals(K_CODES[3], cell(sheet, 15, 1));
		assertEquals("7,000", cell(sheet, 15, 5));
		assertEquals("【市町村計  1名】", cell(sheet, 17, 3));
		assertEquals("7,000", cell(sheet, 17, 5));
		assertEquals("【合計  3名】", cell(sheet, 19, 3));
		assertEquals("32,000", cell(sheet, 19, 5));
	}
	
	/**
	 * 応答のファイル名を取得する。
	 * @return ファイル名
	 * @throws Exception 例外
	 */
	private String fileName() throws Exception {
		String disposition = response.getHeader("Content-Disposition");
		// Takes the text after the first two single quotes and URL-decodes it as UTF-8; with no
		// such quotes indexOf gives -1, so the substring starts at index 1.
		return java.net.URLDecoder.decode(disposition.substring(disposition.indexOf("''") + 2), "UTF-8");
	}
	
	/**
	 * 応答のブックを取得する。
	 * @return ブック
	 * @throws Exception 例外
	 */
	private HSSFWorkbook workbook() throws Exception {
		// Parses the whole response body as an .xls workbook, so a non-Excel response fails here.
		return new HSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray()));
	}
	
	/**
	 * セルの文字列を取得する(無い場合は空文字)。
	 * @param sheet シート
	 * @param row 行
	 * @param column 列
	 * @return 文字列
	 */
	private String cell(HSSFSheet sheet, int row, int column) {
		// A missing row or cell yields an empty string, so an assert reports a value mismatch
		// instead of a NullPointerException.
		if (sheet.getRow(row) == null || sheet.getRow(row).getCell(column) == null) {
			return "";
		}
		return sheet.getRow(row).getCell(column).toString();
	}
	
}
