/*
 * Drives the payroll master screens through servlet commands as a payroll-staff user and checks
 * each result both in the database and in the view object the request leaves behind. setUp first
 * runs cleanUp so that rows left by an aborted run cannot clash with the fixed test codes; it then
 * inserts the user and personnel rows and logs in, and cleanUp runs again after each test.
 * testBankCoBankCity must keep its step order: the bank and branch must exist before the co-bank
 * account refers to them, and the co-bank must exist before a city can choose it. testCompanyCard
 * checks that a bad rate is never stored, on whichever of the insert or update paths the existing
 * company data selects.
 */
package jp.brirevik.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import jp.brirevik.payroll.payment.vo.CityCardVo;
import jp.brirevik.payroll.payment.vo.CompanyCoBankVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 給与の会社、銀行、自治体マスタ(企業情報、銀行支店、取引先銀行、自治体)のテスト。<br>
 * 給与担当者として各画面のコマンドで登録、更新し、DBと画面の値を確かめる。<br>
 */
public class PayrollMasterTest extends ServletTestSupport {
	
	/**
	 * 給与担当者のユーザID(テスト用)。
	 */
	private static final String	PAY_USER	= "h12mst";
	
	/**
	 * 給与担当者のパスワード(テスト用)。
	 */
	private static final String	PAY_PASS	= "h12pass";
	
	/**
	 * 給与担当者の社員コード(テスト用)。
	 */
	private static final String	PAY_K_CODE	= "H12MST";
	
	/**
	 * 銀行コード(テスト用)。
	 */
	private static final String	BANK		= "9912";
	
	/**
	 * 取引先銀行コード(テスト用)。
	 */
	private static final String	CO_BANK		= "H12CB";
	
	/**
	 * 市区町村コード(テスト用)。
	 */
	private static final String	CITY		= "991201";
	
	/**
	 * 給与担当者を用意してログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// Deleting first lets setUp run again after a failed test left rows behind; without this
		// step the inserts below would hit existing keys.
		cleanUp();
		// The password is stored as md5 applied twice to the plain text, so login below must send
		// PAY_PASS unhashed; the user is tied to the M_KIHON row inserted next through PAY_K_CODE.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, "
				+ "DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, md5(md5(?)), ?, '給与担当', '30', 99, CURRENT_DATE, 0, now(), 'test', now(), 'test')",
				PAY_USER, PAY_PASS, PAY_K_CODE);
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, '給与担当', 20000401, now(), 'test', now(), 'test')", PAY_K_CODE);
		// Every later send runs in this logged-in session, so both user rows must be in place
		// before this call.
		login(PAY_USER, PAY_PASS);
	}
	
	/**
	 * テストデータを消す。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		// Referring rows go first: cities name a co-bank, the co-bank names a bank and branch, and
		// branches name a bank.
		sql("DELETE FROM CM_CITY WHERE CITY_CODE = ?", CITY);
		sql("DELETE FROM CM_CO_BANK WHERE CO_BANK_CODE = ?", CO_BANK);
		sql("DELETE FROM CM_BRANCH WHERE BANK_CODE = ?", BANK);
		sql("DELETE FROM CM_BANK WHERE BANK_CODE = ?", BANK);
		sql("DELETE FROM CM_USER WHERE USER_ID = ?", PAY_USER);
		sql("DELETE FROM M_KIHON WHERE KCODE = ?", PAY_K_CODE);
		// 取引先銀行の登録で書き出される金融機関リスト(実行時に作成されるファイル)を残さない
		new File(System.getProperty("basedir", "."), "src/main/webapp/pub/common/js/finance.js").delete();
	}
	
	/**
	 * 銀行と支店を登録し、その口座を取引先銀行とし、自治体の納入口座に選ぶ。
	 * @throws Exception 例外
	 */
	@Test
	public void testBankCoBankCity() throws Exception {
		// 銀行、支店
		send("cmd", "U5280");
		assertEquals("/jsp/payroll/payment/companyBankBranchEdit.jsp", forwardedUrl());
		send("cmd", "U5281", "txtBankCode", BANK, "txtBankName", "テスト銀行", "txtBankKana", "ﾃｽﾄ");
		assertEquals("テスト銀行", query("SELECT BANK_NAME FROM CM_BANK WHERE BANK_CODE = ?", BANK));
		// The branch is sent as "1" but read back as '001', so registration pads it to three
		// digits; the co-bank step below must therefore send "001".
		send("cmd", "U5283", "txtBankCode", BANK, "txtBranchCode", "1", "txtBranchName", "本店", "txtBranchKana",
				"ﾎﾝﾃﾝ");
		// 支店コードは3桁に0埋め
		assertEquals("本店", query("SELECT BRANCH_NAME FROM CM_BRANCH WHERE BANK_CODE = ? AND BRANCH_CODE = '001'",
				BANK));
		// 同じ銀行は重複
		send("cmd", "U5281", "txtBankCode", BANK, "txtBankName", "別銀行", "txtBankKana", "ﾍﾞﾂ");
		// A duplicate bank code must produce at least one error message and must leave the stored
		// name unchanged, which is checked next, so the existing row is not overwritten.
		assertTrue(vo().getErrMessages().toString(), vo().getErrMessages().size() > 0);
		assertEquals("テスト銀行", query("SELECT BANK_NAME FROM CM_BANK WHERE BANK_CODE = ?", BANK));
		// 検索
		send("cmd", "U5288", "txtSearchBankCode", BANK);
		// 取引先銀行
		send("cmd", "U5251");
		assertEquals("/jsp/payroll/payment/companyCoBank.jsp", forwardedUrl());
		// Registers an account on the bank and branch created above; the branch code is already
		// padded so that it matches CM_BRANCH.
		send("cmd", "U5252", "txtCoBankCode", CO_BANK, "txtCoBankName", "給与口座", "txtBankCode", BANK,
				"txtBranchCode", "001", "pltAccountType", "1", "txtAccountNo", "1234567", "txtHolderName", "ｶ)ﾃｽﾄ",
				"txtConsignorCode", "1234567890", "pltDelete", "0");
		assertEquals("1234567", query("SELECT ACCOUNT_NO FROM CM_CO_BANK WHERE CO_BANK_CODE = ?", CO_BANK));
		// 金融機関リスト(画面用配列)に銀行と支店が書き出される
		String finance = new String(java.nio.file.Files.readAllBytes(new File(System.getProperty("basedir", "."),
				"src/main/webapp/pub/common/js/finance.js").toPath()), "UTF-8");
		// Co-bank registration writes finance.js under basedir, with a code, name and kana array
		// for each bank and a bank code, branch code, name and kana array for each branch; cleanUp
		// deletes the file.
		assertTrue(finance, finance.contains("[\"" + BANK + "\", \"テスト銀行\", \"ﾃｽﾄ\"]"));
		assertTrue(finance, finance.contains("[\"" + BANK + "\", \"001\", \"本店\", \"ﾎﾝﾃﾝ\"]"));
		CompanyCoBankVo coBankVo = (CompanyCoBankVo)vo();
		// The view holds parallel arrays, so the position of CO_BANK in the code array selects its
		// bank and branch names from the other two arrays.
		int idx = Arrays.asList(coBankVo.getAryCoBankCode()).indexOf(CO_BANK);
		assertEquals("テスト銀行", coBankVo.getAryBankName()[idx]);
		assertEquals("本店", coBankVo.getAryBranchName()[idx]);
		// 口座番号の誤り
		send("cmd", "U5253", "key1", CO_BANK);
		// U5253 loads the record first; an eight-digit account number, replacing the seven-digit
		// one stored above, must mark the account number field as in error.
		send("cmd", "U5254", "txtCoBankCode", CO_BANK, "txtCoBankName", "給与口座", "txtBankCode", BANK,
				"txtBranchCode", "001", "pltAccountType", "1", "txtAccountNo", "12345678", "txtHolderName", "ｶ)ﾃｽﾄ");
		assertTrue(vo().isErrField(CompanyCoBankVo.PRM_TXT_ACCOUNT_NO));
		// 自治体
		send("cmd", "U5270");
		assertEquals("/jsp/payroll/payment/cityCard.jsp", forwardedUrl());
		CityCardVo cityVo = (CityCardVo)vo();
		boolean found = false;
		// Each option is a code and label pair; OR-ing over all the options makes the check
		// independent of list order.
		for (String[] option : cityVo.aryPltCoBankCode) {
			found |= option[0].equals(CO_BANK) && option[1].equals("給与口座");
		}
		assertTrue(found);
		send("cmd", "U5272", "txtCityCode", CITY, "txtCityName", "テスト市", "txtCityKana", "ﾃｽﾄｼ",
				"txtDesignatedNumber", "A0001", "pltCoBankCode", CO_BANK);
		assertEquals(CO_BANK, query("SELECT CO_BANK_CODE FROM CM_CITY WHERE CITY_CODE = ?", CITY));
		send("cmd", "U5271", "key1", CITY);
		send("cmd", "U5273", "txtCityCode", CITY, "txtCityName", "テスト市2", "txtCityKana", "ﾃｽﾄｼ",
				"txtDesignatedNumber", "A0001", "pltCoBankCode", CO_BANK);
		assertEquals("テスト市2", query("SELECT CITY_NAME FROM CM_CITY WHERE CITY_CODE = ?", CITY));
		// 市区町村コードは6桁の数字
		send("cmd", "U5270");
		// "12" breaks the six-digit rule, so the city-code field must be flagged.
		send("cmd", "U5272", "txtCityCode", "12", "txtCityName", "誤り", "txtCityKana", "ｱ");
		assertTrue(vo().isErrField(CityCardVo.PRM_TXT_CITY_CODE));
		// 表示後に他のユーザが更新した市区町村は削除しない
		send("cmd", "U5271", "key1", CITY);
		// Moving UPDATE_DATE one second past the value the screen read makes the stored row newer
		// than the displayed one, so the delete that follows must leave the row in place.
		sql("UPDATE CM_CITY SET UPDATE_DATE = UPDATE_DATE + INTERVAL '1 second' WHERE CITY_CODE = ?", CITY);
		send("cmd", "U5274", "txtCityCode", CITY);
		assertEquals(CITY, query("SELECT CITY_CODE FROM CM_CITY WHERE CITY_CODE = ?", CITY));
		// Reading the record again picks up the new timestamp, so this delete goes through and the
		// row is gone.
		send("cmd", "U5271", "key1", CITY);
		send("cmd", "U5274", "txtCityCode", CITY);
		assertNull(query("SELECT CITY_CODE FROM CM_CITY WHERE CITY_CODE = ?", CITY));
	}
	
	/**
	 * 企業情報を表示し、率の誤りは登録、更新しない。
	 * @throws Exception 例外
	 */
	@Test
	public void testCompanyCard() throws Exception {
		send("cmd", "U5248");
		assertEquals("/jsp/payroll/payment/companyCard.jsp", forwardedUrl());
		// Picks the first non-empty company code, if any; a null result selects the insert path
		// below and a found code selects the update path.
		String code = query("SELECT COMPANY_CODE FROM CM_COMPANY WHERE COMPANY_CODE <> '' ORDER BY COMPANY_CODE");
		if (code == null) {
			// With no company on file, a health rate of 101 must flag that field and must not
			// insert H12.
			send("cmd", "U5249", "txtCompanyCode", "H12", "txtCompanyName", "テスト会社", "txtComHealthPremiumRate",
					"101", "txtComNursingPremiumRate", "0", "txtComPensionPremiumRate", "0", "txtComFundPremiumRate",
					"0", "txtComUnemployPremiumRate", "0", "txtHealthPremiumRate", "5", "txtNursingPremiumRate", "0",
					"txtPensionPremiumRate", "0", "txtFundPremiumRate", "0", "txtUnemployPremiumRate", "0");
			assertTrue(vo().isErrField("txtComHealthPremiumRate"));
			assertNull(query("SELECT COMPANY_CODE FROM CM_COMPANY WHERE COMPANY_CODE = 'H12'"));
		} else {
			String name = query("SELECT COMPANY_NAME FROM CM_COMPANY WHERE COMPANY_CODE = ?", code);
			// With a company on file, a non-numeric rate must flag the field, and the company name
			// must read the same before and after, showing that nothing was written.
			send("cmd", "U5250", "txtCompanyCode", code, "txtHealthPremiumRate", "abc");
			assertTrue(vo().isErrField("txtHealthPremiumRate"));
			assertEquals(name, query("SELECT COMPANY_NAME FROM CM_COMPANY WHERE COMPANY_CODE = ?", code));
		}
	}
	
}
