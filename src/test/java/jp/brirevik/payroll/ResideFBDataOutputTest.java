/*
 * Registers retirement details for a city and writes the residence-tax payment file, then reads
 * the download back from the response. setUp runs cleanUp first, then creates one co-bank account
 * with two cities pointing at it, adds a company only if none exists, creates a payroll-staff user
 * and logs in. Each test sends the register command before the output command, because the file
 * amounts come from the stored details. Records are split on CRLF and measured in Windows-31J
 * bytes, because the field widths are byte counts.
 */
package jp.brirevik.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 退職詳細情報の登録(P9901、P9902)と住民税納入データ(ファームバンキング)の出力(P9900)のテスト。<br>
 * 取引先銀行一つに二つの市区町村を設定し、一方に退職詳細情報を登録して、
 * 出力したファイルのレコード構成、レコード長、市区町村毎の金額と合計を確かめる。<br>
 */
public class ResideFBDataOutputTest extends ServletTestSupport {
	
	/**
	 * 取引先銀行コード(テスト用)。
	 */
	private static final String	CO_BANK	= "H12FB";
	
	/**
	 * 市区町村コード1(テスト用)。
	 */
	private static final String	CITY1	= "991001";
	
	/**
	 * 市区町村コード2(テスト用)。
	 */
	private static final String	CITY2	= "991002";
	
	/**
	 * 給与担当者のユーザID(テスト用)。
	 */
	private static final String	PAY_USER	= "h12pay";
	
	/**
	 * 給与担当者のパスワード(テスト用)。
	 */
	private static final String	PAY_PASS	= "h12pass";
	
	/**
	 * 給与担当者の社員コード(テスト用)。
	 */
	private static final String	PAY_K_CODE	= "H12PAY";
	
	/**
	 * テストで登録した会社コード(会社情報が無かった場合のみ)。
	 */
	private String				insertedCompany;
	
	/**
	 * 取引先銀行、市区町村を用意し、ログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		cleanUp();
		sql("INSERT INTO CM_CO_BANK (CO_BANK_CODE, CO_BANK_NAME, BANK_CODE, BRANCH_CODE, ACCOUNT_TYPE, ACCOUNT_NO, "
				+ "HOLDER_NAME, CONSIGNOR_CODE, DELETE_FLAG) VALUES (?, 'FB', '0005', '123', '1', '1234567', 'ｶ)ﾃｽﾄ', "
				+ "'1234567890', 0)", CO_BANK);
		sql("INSERT INTO CM_CITY (CITY_CODE, CITY_NAME, CITY_KANA, DESIGNATED_NUMBER, CO_BANK_CODE) "
				+ "VALUES (?, 'テスト市', 'ﾃｽﾄｼ', 'A001', ?)", CITY1, CO_BANK);
		sql("INSERT INTO CM_CITY (CITY_CODE, CITY_NAME, CITY_KANA, DESIGNATED_NUMBER, CO_BANK_CODE) "
				+ "VALUES (?, 'テスト町', 'ﾃｽﾄﾁｮｳ', 'B002', ?)", CITY2, CO_BANK);
		// insertedCompany stays null when a company already exists, so cleanUp deletes only a
		// company this class created.
		if (query("SELECT COMPANY_CODE FROM CM_COMPANY WHERE COMPANY_CODE <> ''") == null) {
			insertedCompany = "H12CO";
			sql("INSERT INTO CM_COMPANY (COMPANY_CODE, COMPANY_NAME) VALUES (?, 'テスト会社')", insertedCompany);
		}
		// 給与担当者(標準権限30)
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, "
				+ "DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, md5(md5(?)), ?, '給与担当', '30', 99, CURRENT_DATE, 0, now(), 'test', now(), 'test')",
				PAY_USER, PAY_PASS, PAY_K_CODE);
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, '給与担当', 20000401, now(), 'test', now(), 'test')", PAY_K_CODE);
		login(PAY_USER, PAY_PASS);
	}
	
	/**
	 * テストデータを消す。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		// Retirement details refer to cities, and cities refer to the co-bank, so rows are removed
		// in that order.
		sql("DELETE FROM CT_RETIRE_DETAIL WHERE CITY_CODE IN (?, ?)", CITY1, CITY2);
		sql("DELETE FROM CM_CITY WHERE CITY_CODE IN (?, ?)", CITY1, CITY2);
		sql("DELETE FROM CM_CO_BANK WHERE CO_BANK_CODE = ?", CO_BANK);
		sql("DELETE FROM CM_USER WHERE USER_ID = ?", PAY_USER);
		sql("DELETE FROM M_KIHON WHERE KCODE = ?", PAY_K_CODE);
		if (insertedCompany != null) {
			sql("DELETE FROM CM_COMPANY WHERE COMPANY_CODE = ?", insertedCompany);
			// Resetting the field stops a later cleanUp from deleting a company this run did not
			// insert.
			insertedCompany = null;
		}
	}
	
	/**
	 * 退職詳細情報を登録し、納入データを出力する。
	 * @throws Exception 例外
	 */
	@Test
	public void testRetireDetailAndFirmBanking() throws Exception {
		send("cmd", "P9901");
		// The failure message shows the request's errorMessage attribute, so a wrong forward
		// reports its reason.
		assertEquals(String.valueOf(request.getAttribute("errorMessage")), "/jsp/payroll/common/retireDetailCard.jsp", forwardedUrl());
		// 登録
		send("cmd", "P9902", "txtCityCode", CITY1, "pltSpecifyYear", "2026", "pltSpecifyMonth", "4", "pltSpecifyDay",
				"1", "pltCityChanges", "1", "txtRetireCount", "2", "txtCityPayAmount", "500000", "txtCityTax", "3000",
				"txtPrefectureTax", "2000");
		assertTrue(vo().getMessages().toString(), vo().getMessages().contains("登録しました。"));
		assertEquals("2", query("SELECT RETIRE_COUNT FROM CT_RETIRE_DETAIL WHERE CITY_CODE = ? AND DETAIL_MONTH = "
				+ "DATE '2026-04-01'", CITY1));
		// 同じ市区町村、月は更新
		send("cmd", "P9902", "txtCityCode", CITY1, "pltSpecifyYear", "2026", "pltSpecifyMonth", "4", "pltSpecifyDay",
				"1", "pltCityChanges", "1", "txtRetireCount", "2", "txtCityPayAmount", "500000", "txtCityTax", "3000",
				"txtPrefectureTax", "2500");
		// A second send for the same city and month, with prefecture tax 2500, updates the stored
		// row instead of adding another.
		assertEquals("2500", query("SELECT PREFECTURE_TAX FROM CT_RETIRE_DETAIL WHERE CITY_CODE = ?", CITY1));
		// 出力
		send("cmd", "P9900", "pltSpecifyYear", "2026", "pltSpecifyMonth", "4", "pltSpecifyDay", "1",
				"pltDeadlineYear", "2026", "pltDeadlineMonth", "5", "pltDeadlineDay", "10", "pltCoBankCode", CO_BANK,
				"txtTypeCode", "91", "pltCodeType", "0", "txtCompanyCode", "1234567890", "txtCompanyName",
				"ｶﾌﾞｼｷｶﾞｲｼｬﾃｽﾄ", "txtCoAddress", "ﾄｳｷｮｳﾄ", "pltRecordType", "1", "pltEndRecord", "1",
				"txtRecordLength", "120");
		// The body is decoded as Windows-31J, the same encoding used for the byte lengths checked
		// below.
		String text = new String(response.getContentAsByteArray(), "Windows-31J");
		String[] records = text.split("\r\n");
		// Five records are expected: the header, one data record per city, the trailer and the end
		// record.
		assertEquals(text, 5, records.length);
		for (String record : records) {
			// Each line is 118 bytes; with the two-byte CRLF that split removes, this makes up the
			// requested record length of 120.
			assertEquals(record, 118, record.getBytes("Windows-31J").length);
		}
		// ヘッダ(区分2、種別コード91、委託者コード)
		assertEquals("2910" + "1234567890", records[0].substring(0, 14));
		assertEquals('2', records[1].charAt(0));
		assertEquals('2', records[2].charAt(0));
		assertEquals('8', records[3].charAt(0));
		assertEquals('9', records[4].charAt(0));
		// 市区町村1：退職2人、退職分5,500円(市3,000円+県2,500円)
		assertEquals(CITY1, records[1].substring(1, 7));
		String data = records[1];
		// 1+6+15+15+1 の後 (給与)人数5、金額9、(退職)人数5、金額9、合計人数5、金額9
		int pos = 1 + 6 + 15 + 15;
		assertEquals("1", data.substring(pos, pos + 1));
		// Skips the flag and the salary count (5) and amount (9); the retirement count must be 2
		// and the amount 3000 + 2500 = 5500.
		pos += 1 + 5 + 9;
		assertEquals("00002", data.substring(pos, pos + 5));
		assertEquals("000005500", data.substring(pos + 5, pos + 14));
		// The combined count and amount that follow must also be 2 and 5500.
		pos += 14;
		assertEquals("00002", data.substring(pos, pos + 5));
		assertEquals("000005500", data.substring(pos + 5, pos + 14));
		// 市区町村2：退職者無し
		assertEquals(CITY2, records[2].substring(1, 7));
		// トレーラ：(給与)人数7、金額11、(退職)人数7、金額11、総人数7、総金額11
		String trailer = records[3];
		// After the record kind (1) and the salary count and amount (7 + 11), the retirement count
		// is 2 and its amount 5500; past the total count (7), the total amount is also 5500.
		assertEquals("0000002", trailer.substring(1 + 7 + 11, 1 + 7 + 11 + 7));
		assertEquals("00000005500", trailer.substring(1 + 7 + 11 + 7, 1 + 7 + 11 + 7 + 11));
		assertEquals("00000005500", trailer.substring(1 + 7 + 11 + 7 + 11 + 7, 1 + 7 + 11 + 7 + 11 + 7 + 11));
	}
	
	/**
	 * 取引先銀行の銀行コードが0001の場合の形式では、市区町村毎に市民税と県民税の合計を出力する。
	 * @throws Exception 例外
	 */
	@Test
	public void testBankCode0001Format() throws Exception {
		// A bank code of 0001 selects another data-record layout; the registration then gives city
		// tax 3000 and prefecture tax 2500.
		sql("UPDATE CM_CO_BANK SET BANK_CODE = '0001' WHERE CO_BANK_CODE = ?", CO_BANK);
		send("cmd", "P9901");
		send("cmd", "P9902", "txtCityCode", CITY1, "pltSpecifyYear", "2026", "pltSpecifyMonth", "4", "pltSpecifyDay",
				"1", "pltCityChanges", "1", "txtRetireCount", "2", "txtCityPayAmount", "500000", "txtCityTax", "3000",
				"txtPrefectureTax", "2500");
		send("cmd", "P9900", "pltSpecifyYear", "2026", "pltSpecifyMonth", "4", "pltSpecifyDay", "1",
				"pltDeadlineYear", "2026", "pltDeadlineMonth", "5", "pltDeadlineDay", "10", "pltCoBankCode", CO_BANK,
				"txtTypeCode", "91", "pltCodeType", "0", "txtCompanyCode", "1234567890", "txtCompanyName",
				"ｶﾌﾞｼｷｶﾞｲｼｬﾃｽﾄ", "txtCoAddress", "ﾄｳｷｮｳﾄ", "pltRecordType", "1", "pltEndRecord", "1",
				"txtRecordLength", "120");
		String[] records = new String(response.getContentAsByteArray(), "Windows-31J").split("\r\n");
		// 1+6+15+15 の後 (給与)金額10、退職人数5、金額10、市民税10、県民税10、その合計10
		String data = records[1];
		assertEquals(CITY1, data.substring(1, 7));
		// Skips the record kind, the city code, the two 15-character fields, the salary amount
		// (10), the retirement count (5) and the retirement amount (10) to reach city tax,
		// prefecture tax and their sum, 5500, each 10 wide.
		int pos = 1 + 6 + 15 + 15 + 10 + 5 + 10;
		assertEquals("0000003000", data.substring(pos, pos + 10));
		assertEquals("0000002500", data.substring(pos + 10, pos + 20));
		assertEquals("0000005500", data.substring(pos + 20, pos + 30));
	}
	
	/**
	 * 市区町村コードの誤りは登録せず、項目の誤りを示す。
	 * @throws Exception 例外
	 */
	@Test
	public void testRetireDetailInvalidCityCode() throws Exception {
		send("cmd", "P9901");
		// "12AB" contains letters, so the city-code field must be flagged and no row stored under
		// that code.
		send("cmd", "P9902", "txtCityCode", "12AB", "pltSpecifyYear", "2026", "pltSpecifyMonth", "4",
				"pltSpecifyDay", "1", "txtRetireCount", "1", "txtCityPayAmount", "0", "txtCityTax", "0",
				"txtPrefectureTax", "0");
		assertTrue(vo().isErrField("txtCityCode"));
		assertNull(query("SELECT CITY_CODE FROM CT_RETIRE_DETAIL WHERE CITY_CODE = '12AB'"));
	}
	
}
