/*
 * Seeds one employee with 13 monthly payments, 12 paid in YEAR and one paid the next January. It
 * logs in as a payroll user and calls P3060 for that employee and year. The test checks the screen
 * and the adjustment computed on its VO, then calls AdjustmentAction's static rule methods
 * directly with boundary inputs.
 */
package jp.brirevik.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.brirevik.payroll.base.AdjustmentAction;
import jp.brirevik.payroll.common.vo.AdjustmentReferVo;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 年末調整照会(P3060)と年末調整の計算規則のテスト。<br>
 * 対象年に支給日のある給与を合計し、給与所得控除後の金額、所得控除、課税給与所得、年税額、過不足を求める。<br>
 */
public class AdjustmentReferTest extends ServletTestSupport {
	
	/**
	 * 給与担当者のユーザID(テスト用)。
	 */
	private static final String	PAY_USER	= "h12adj";
	
	/**
	 * 給与担当者のパスワード(テスト用)。
	 */
	private static final String	PAY_PASS	= "h12pass";
	
	/**
	 * 給与担当者の社員コード(テスト用)。
	 */
	private static final String	PAY_K_CODE	= "H12ADJ";
	
	/**
	 * 対象社員コード(テスト用)。
	 */
	private static final String	K_CODE		= "H12ADE";
	
	/**
	 * 対象年(他のデータと重ならない年)。
	 */
	private static final int	YEAR		= 2031;
	
	/**
	 * 対象社員の2031年の給与(毎月、課税支給額300,000円、社会保険料45,000円、所得税6,000円)と、
	 * 翌年1月支給の給与(対象外)を用意してログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		cleanUp();
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, '給与担当', 20000401, now(), 'test', now(), 'test')", PAY_K_CODE);
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, '年調花子', 20000401, now(), 'test', now(), 'test')", K_CODE);
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, "
				+ "DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, md5(md5(?)), ?, '給与担当', '30', 99, CURRENT_DATE, 0, now(), 'test', now(), 'test')",
				PAY_USER, PAY_PASS, PAY_K_CODE);
		// Month 13 becomes January of YEAR + 1 and checks that a payment outside the year by pay
		// date is excluded.
		for (int month = 1; month <= 13; month++) {
			int year = month == 13 ? YEAR + 1 : YEAR;
			int m = month == 13 ? 1 : month;
			// ALLOWANCE_TOTAL is 320000 but TAXATION is 300000, and the asserted pay total 12 ×
			// 300000 = 3600000 shows the taxable amount is what gets summed.
			sql("INSERT INTO PH_PAYMENT (KCODE, CALC_MONTH, PAY_DATE, ALLOWANCE_TOTAL, TAXATION, SOC_INS_TOTAL, "
					+ "INCOME_TAX) VALUES (?, ?, ?, 320000, 300000, 45000, 6000)", K_CODE,
					java.sql.Date.valueOf(year + "-" + m + "-01"), java.sql.Date.valueOf(year + "-" + m + "-25"));
		}
		login(PAY_USER, PAY_PASS);
	}
	
	/**
	 * テストデータを消す。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		sql("DELETE FROM PH_PAYMENT WHERE KCODE = ?", K_CODE);
		sql("DELETE FROM CD_ADJUSTMENT WHERE K_CODE = ?", K_CODE);
		sql("DELETE FROM CM_USER WHERE USER_ID = ?", PAY_USER);
		sql("DELETE FROM M_KIHON WHERE KCODE IN (?, ?)", PAY_K_CODE, K_CODE);
	}
	
	/**
	 * 社員と年を指定して年末調整の計算結果を照会する。
	 * @throws Exception 例外
	 */
	@Test
	public void testRefer() throws Exception {
		// key1 is the employee code and key2 the year.
		send("cmd", "P3060", "key1", K_CODE, "key2", String.valueOf(YEAR));
		assertEquals("/jsp/payroll/common/adjustmentRefer.jsp", forwardedUrl());
		AdjustmentReferVo vo = (AdjustmentReferVo)vo();
		assertEquals("年調花子", vo.getLblKName());
		assertEquals(YEAR, vo.getHidAdjustYear());
		// 12か月分(翌年1月支給は対象外)と給与計、賞与計
		assertEquals(14, vo.getListDetail().size());
		CdAdjustmentDto adj = vo.getAdjustment();
		assertEquals(3600000, adj.getPaymentAllowance());
		assertEquals(72000, adj.getPaymentIncomeTax());
		// 3,600,000円：A=900,000円、A×3.2-440,000円
		assertEquals(2440000, adj.getAfterDeductIncome());
		// 12 × 45000 = 540000.
		assertEquals(540000, adj.getPayInsDeduction());
		// 基礎控除のみ
		assertEquals(480000, adj.getDependentsDeduction());
		// 2440000 − 540000 − 480000 = 1420000.
		assertEquals(1420000, adj.getCalcTaxedIncome());
		// 1420000 × 5% = 71000.
		assertEquals(71000, adj.getCalcIncomeTax());
		// 71,000円×102.1%=72,491円、百円未満切捨て
		assertEquals(72400, adj.getFinalIncomeTax());
		// 72400 final tax − 72000 withheld = 400 short.
		assertEquals(400, adj.getTaxGap());
	}
	
	/**
	 * 存在しない社員コードは、その旨を示す。
	 * @throws Exception 例外
	 */
	@Test
	public void testUnknownEmployee() throws Exception {
		// The code comes in lblChangeKCode instead of key1. The message is accepted from either
		// the VO or the request attribute.
		send("cmd", "P3060", "lblChangeKCode", "H12NONE");
		assertTrue(vo().getErrMessages().toString(),
				vo().getErrMessages().contains("指定された社員が存在しません。社員コードを確認してください。")
						|| String.valueOf(request.getAttribute("errMessages")).contains("指定された社員が存在しません"));
	}
	
	/**
	 * 給与所得控除後の金額、算出税額、年税額の規則。
	 */
	@Test
	public void testRules() {
		// Below 551000 the result is 0. At 551000 it is income − 550000 = 1000, and that holds up
		// to 1618999 → 1068999.
		assertEquals(0, AdjustmentAction.getAfterDeductIncome(550999));
		assertEquals(1000, AdjustmentAction.getAfterDeductIncome(551000));
		assertEquals(1068999, AdjustmentAction.getAfterDeductIncome(1618999));
		// 1619500 − 550000 would be 1069500, but the expected 1069000 shows a different rule
		// applies from here on.
		assertEquals(1069000, AdjustmentAction.getAfterDeductIncome(1619500));
		// 1,700,000円：A=425,000円、A×2.4+100,000円
		assertEquals(1120000, AdjustmentAction.getAfterDeductIncome(1700000));
		// 1,700,003円も同じ(4で割って千円未満切捨て)
		assertEquals(1120000, AdjustmentAction.getAfterDeductIncome(1703999));
		// 6600000 × 0.9 − 1100000 = 4840000, and 8500000 − 1950000 = 6550000.
		assertEquals(4840000, AdjustmentAction.getAfterDeductIncome(6600000));
		assertEquals(6550000, AdjustmentAction.getAfterDeductIncome(8500000));
		// 2439999 − 1020000 = 1419999, cut down to the thousand as 1419000.
		assertEquals(1419000, AdjustmentAction.getTaxedIncome(2439999, 1020000));
		// A negative difference, here 400000 − 480000, is clamped to 0.
		assertEquals(0, AdjustmentAction.getTaxedIncome(400000, 480000));
		// 1950000 × 5% = 97500, 3300000 × 10% − 97500 = 232500, and 6950000 × 20% − 427500 =
		// 962500.
		assertEquals(97500, AdjustmentAction.getCalcIncomeTax(1950000));
		assertEquals(232500, AdjustmentAction.getCalcIncomeTax(3300000));
		assertEquals(962500, AdjustmentAction.getCalcIncomeTax(6950000));
		assertEquals(72400, AdjustmentAction.getFinalIncomeTax(71000));
		// With no dependent information, only the 480000 basic deduction remains.
		assertEquals(480000, AdjustmentAction.getDependentsDeduction(null));
	}
	
}
