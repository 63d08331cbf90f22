/*
 * Tests the protected payroll calculations of PayrollAction through a nested subclass that opens
 * its own database connection. setUp adds a withholding-tax row for a 90-million-yen band, so tax
 * lookups hit known amounts. tearDown closes the connection and removes that row plus the employee
 * and company rows the tests insert. Payments and employees are built in memory by the static
 * helpers, so only tax and insurance lookups touch the database.
 */
package jp.brirevik.payroll;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import jp.brirevik.payroll.base.Employee;
import jp.brirevik.payroll.base.Payment;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.base.PayrollConst;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmSocInsuranceDto;
import jp.brirevik.payroll.dto.DetailPaDto;
import jp.brirevik.payroll.dto.PdPaymentDto;
import jp.brirevik.payroll.dto.PhPaymentDto;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 給与計算の規則(月額表による所得税、保険料の端数処理、合計と差引支給額)のテスト。<br>
 * 税額表にはテスト用の金額帯(9,000万円台)の行を加え、終了時に消す。<br>
 */
public class PayrollCalculationTest extends ServletTestSupport {
	
	/**
	 * テスト用の税額表の金額帯(以上)。
	 */
	private static final int	TAX_FROM	= 90000000;
	
	/**
	 * テスト用の税額表の金額帯(未満)。
	 */
	private static final int	TAX_TO		= 90001000;
	
	/**
	 * 計算を行うAction(DB接続はテストが与える)。
	 */
	private CalcAction			action;
	
	/**
	 * 給与計算の保護されたメソッドを呼ぶためのAction。
	 */
	private static class CalcAction extends PayrollAction {
		
		/**
		 * Only the calculation helpers below are exercised, so the action body stays empty.
		 */
		@Override
		public void action() {
			// テストでは使わない
		}
		
		/**
		 * DB接続を設定する。
		 * @throws Exception 例外
		 */
		void open() throws Exception {
			// The connection belongs to this helper, and tearDown closes it through close().
			conn = connect();
			// The configuration is an empty Properties object.
			cfg = new java.util.Properties();
			cmd = "P1235";
		}
		
		/**
		 * 所得税を計算する。
		 * @param emp 社員
		 * @param pay 給与情報
		 * @throws Exception 例外
		 */
		void tax(Employee emp, Payment pay) throws Exception {
			calcIncomeTax(emp, pay);
		}
		
		/**
		 * 社会保険料を計算する。
		 * @param emp 社員
		 * @param pay 給与情報
		 * @throws Exception 例外
		 */
		void socIns(Employee emp, Payment pay) throws Exception {
			calcSocialInsurance(emp, pay);
		}
		
		/**
		 * 合計を計算する。
		 * @param pay 給与情報
		 */
		void total(Payment pay) {
			// calcTotal requires an Employee, so a fresh empty one is passed.
			calcTotal(new Employee(), pay);
		}
		
		/**
		 * 保険料を計算する。
		 * @param base 基礎額
		 * @param rate 率(%)
		 * @return 保険料
		 */
		int insurance(int base, float rate) {
			return calcInsurance(base, rate);
		}
		
		/**
		 * DB接続を閉じる。
		 * @throws Exception 例外
		 */
		void close() throws Exception {
			conn.close();
		}
	}
	
	/**
	 * 税額表の行を用意する。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// Calling tearDown first clears leftovers. action is still null here, so only the deletes
		// run.
		tearDown();
		// DEPENDENT_0 to DEPENDENT_7 fall from 50000 by 2000 per dependent, and OTU is 70000; the
		// income-tax cases expect these amounts.
		sql("INSERT INTO CM_WITHHOLDING_TAX (AMOUNT_FROM, AMOUNT_TO, DEPENDENT_0, DEPENDENT_1, DEPENDENT_2, DEPENDENT_3, "
				+ "DEPENDENT_4, DEPENDENT_5, DEPENDENT_6, DEPENDENT_7, OTU) VALUES (?, ?, 50000, 48000, 46000, 44000, "
				+ "42000, 40000, 38000, 36000, 70000)", TAX_FROM, TAX_TO);
		action = new CalcAction();
		action.open();
	}
	
	/**
	 * 税額表の行を消す。
	 * @throws Exception 例外
	 */
	@After
	public void tearDown() throws Exception {
		// The null check is needed because setUp calls tearDown before action exists.
		if (action != null) {
			action.close();
			action = null;
		}
		sql("DELETE FROM CM_WITHHOLDING_TAX WHERE AMOUNT_FROM = ?", TAX_FROM);
		// These personal rows come from the social-insurance test, keyed QA2INS0 to QA2INS6.
		sql("DELETE FROM M_KOJIN WHERE KCODE LIKE 'QA2INS%'");
		sql("DELETE FROM CM_COMPANY WHERE COMPANY_CODE = 'QA2CO'");
	}
	
	/**
	 * 支給と控除の明細を持つ給与情報を作る。
	 * @param allowance 基本給
	 * @param commute 通勤手当(所得税対象外)
	 * @param health 健康保険料
	 * @return 給与情報
	 */
	private static Payment payment(int allowance, int commute, int health) {
		Payment pay = new Payment();
		pay.setKCode("H11CALC");
		pay.setCalcMonth(new Date());
		PhPaymentDto header = new PhPaymentDto();
		pay.setHeader(header);
		// Both details go into the allowance, and the deduction detail is set at 616.
		pay.setAmountOrAdd(PayrollConst.DTL_BASE, allowance);
		pay.setAmountOrAdd(PayrollConst.DTL_COMMUTATION, commute);
		// Marking the commute detail as not taxable keeps it out of the income-tax base and the
		// taxation total.
		DetailPaDto commuteType = new DetailPaDto();
		commuteType.setDetailCode(PayrollConst.DTL_COMMUTATION);
		commuteType.setTaxationType(PayrollConst.DETAIL_TAX_NONE);
		pay.putAllowanceType(commuteType);
		pay.setAmountOrAdd(PayrollConst.DTL_HEALTH_INS, health);
		return pay;
	}
	
	/**
	 * 税表区分と扶養親族等の数を持つ社員を作る。
	 * @param taxType 税表区分
	 * @param dependent 扶養親族等の数
	 * @return 社員
	 */
	private static Employee employee(String taxType, int dependent) {
		Employee emp = new Employee();
		emp.setKCode("H11CALC");
		// Only the tax table type and dependent count are set, which is all that calcIncomeTax is
		// asked to use here.
		CmIncomeTaxDto tax = new CmIncomeTaxDto();
		tax.setIncomeTaxType(taxType);
		tax.setDependentCount(dependent);
		emp.setIncomeTax(tax);
		return emp;
	}
	
	/**
	 * 所得税は、課税対象額(所得税対象の支給額－社会保険料)の金額帯と扶養親族等の数の列の税額となる。
	 * 扶養親族等が7人を超える分は1人1,610円を引き、乙欄は乙欄の税額、計算不要は0となる。
	 * @throws Exception 例外
	 */
	@Test
	public void incomeTaxComesFromTableByTaxableAmountAndDependents() throws Exception {
		// 9,000万500円 + 通勤手当(対象外) - 社会保険料1,000円 = 課税対象 9,000万円 -500円 → テスト用の金額帯
		int[][] cases = { { 0, 50000 }, { 2, 46000 }, { 7, 36000 }, { 9, 36000 - 1610 * 2 } };
		// Each case is {dependents, expected tax}. The taxable amount is 90001500 − 1000 =
		// 90000500, inside [90000000, 90001000). For 9 dependents: 36000 − 2 × 1610 = 32780.
		for (int[] c : cases) {
			Payment pay = payment(TAX_FROM + 1500, 20000, 1000);
			// The dependent count is set on both the header and the employee, and the header's
			// income tax must match the detail.
			pay.getHeader().setDependent(c[0]);
			action.tax(employee("1", c[0]), pay);
			assertEquals("扶養" + c[0] + "人", c[1], pay.getAmount(PayrollConst.DTL_INCOME_TAX));
			assertEquals(c[1], pay.getHeader().getIncomeTax());
		}
		// Type "2" must read the OTU column (70000), and type "0" must give 0.
		Payment otu = payment(TAX_FROM + 1500, 0, 1000);
		action.tax(employee("2", 0), otu);
		assertEquals(70000, otu.getAmount(PayrollConst.DTL_INCOME_TAX));
		Payment none = payment(TAX_FROM + 1500, 0, 1000);
		action.tax(employee("0", 0), none);
		assertEquals(0, none.getAmount(PayrollConst.DTL_INCOME_TAX));
		// 社会保険料を引くと金額帯を下回る場合はその帯の税額にならない
		Payment below = payment(TAX_FROM + 500, 0, 1000);
		action.tax(employee("1", 0), below);
		// Only inequality with 50000 is asserted, because the lower band's amount comes from rows
		// this test does not control.
		assertEquals(false, below.getAmount(PayrollConst.DTL_INCOME_TAX) == 50000);
	}
	
	/**
	 * 合計は、支給合計、控除合計、差引支給額(支給－控除)、課税対象額(所得税対象の支給)、社会保険料合計となり、
	 * ヘッダにも同じ値が入る。
	 */
	@Test
	public void totalsAndNetPay() {
		// Allowances are 300000 + 12000 = 312000. Deductions are 15000 + 27450 + 5000 + 8000 =
		// 55450, so net pay is 256550. Taxation is 300000, without the commute. Social insurance
		// is 15000 + 27450 = 42450, and the header's taxation amount is 300000 − 42450 = 257550.
		Payment pay = payment(300000, 12000, 15000);
		pay.setAmountOrAdd(PayrollConst.DTL_PENSION_INS, 27450);
		pay.setAmountOrAdd(PayrollConst.DTL_INCOME_TAX, 5000);
		pay.setAmountOrAdd(PayrollConst.DTL_RESIDENCE_TAX, 8000);
		action.total(pay);
		assertEquals(312000, pay.getAmount(PayrollConst.DTL_SUM_ALLOWANCE));
		assertEquals(55450, pay.getAmount(PayrollConst.DTL_SUM_DEDUCTION));
		assertEquals(256550, pay.getAmount(PayrollConst.DTL_SUM_TOTAL));
		assertEquals(300000, pay.getAmount(PayrollConst.DTL_SUM_TAXATION));
		assertEquals(42450, pay.getAmount(PayrollConst.DTL_SUM_SOC_INS));
		PhPaymentDto header = pay.getHeader();
		assertEquals(312000, header.getAllowanceTotal());
		assertEquals(55450, header.getDeductionTotal());
		assertEquals(256550, header.getPaymentTotal());
		assertEquals(257550, header.getAmountToTaxation());
		// Every sum detail's code must begin with the PS detail type prefix.
		for (PdPaymentDto dto : pay.getSumList()) {
			assertEquals(PayrollConst.DETAIL_TYPE_PS, dto.getDetailCode().substring(0, 2));
		}
	}
	
	/**
	 * 保険料は基礎額×率(%)の50銭以下を切り捨て、50銭を超えると切り上げる。
	 */
	@Test
	public void insuranceRoundsHalfYenDown() {
		// 300000 × 4.99% = 14970 exactly. 100 × 0.5% = 0.5 rounds down to 0, while 101 × 0.5% =
		// 0.505 rounds up to 1.
		assertEquals(14970, action.insurance(300000, 4.99f));
		assertEquals(0, action.insurance(100, 0.5f));
		assertEquals(1, action.insurance(101, 0.5f));
		assertEquals(27450, action.insurance(300000, 9.15f));
	}
	
	/**
	 * 社会保険料は社会保険計算区分が「計算する」の場合のみ標準報酬月額から計算し、雇用保険料は雇用保険計算区分が
	 * 「計算する」の場合のみ(免除高齢者は0)計算する。介護保険料は介護保険区分が「対象」なら常に、「対象(自動)」なら
	 * 40歳に達した日(誕生日の前日)の月から65歳に達した日の月の前月まで計算する。
	 * @throws Exception 例外
	 */
	@Test
	public void socialInsuranceFollowsCalcTypesAndNursingAge() throws Exception {
		// A company is inserted only when none with a non-empty code exists. Rates are then read
		// from the first company by code, so the expected premiums follow whatever rates are
		// stored.
		if (query("SELECT COUNT(*) FROM CM_COMPANY WHERE COMPANY_CODE <> ''").equals("0")) {
			sql("INSERT INTO CM_COMPANY (COMPANY_CODE, COMPANY_NAME, HEALTH_PREMIUM_RATE, NURSING_PREMIUM_RATE, "
					+ "PENSION_PREMIUM_RATE, UNEMPLOY_PREMIUM_RATE) VALUES ('QA2CO', 'テスト会社', 5, 0.8, 9, 0.6)");
		}
		// COALESCE turns a null rate into 0, so a missing rate expects a premium of 0.
		String rates = "SELECT COALESCE(%s, 0) FROM CM_COMPANY WHERE COMPANY_CODE <> '' ORDER BY COMPANY_CODE LIMIT 1";
		int health = action.insurance(300000, Float.parseFloat(query(String.format(rates, "HEALTH_PREMIUM_RATE"))));
		int nursing = action.insurance(300000, Float.parseFloat(query(String.format(rates, "NURSING_PREMIUM_RATE"))));
		int unemploy = action.insurance(300000, Float.parseFloat(query(String.format(rates, "UNEMPLOY_PREMIUM_RATE"))));
		// {生年月日, 介護保険区分, 介護保険料が掛かるか} 計算月は2035年1月
		Object[][] cases = { { 19950102, "1", true }, { 19950201, "1", true }, { 19950202, "1", false },
			{ 19700202, "1", true }, { 19700102, "1", false }, { 19900101, "2", true }, { 19800101, "", false } };
		// Billing month January 2035. 19950102 reaches 40 on 2035-01-01 and 19950201 on
		// 2035-01-31, so both are charged, while 19950202 reaches it on 2035-02-01 and is not.
		// 19700202 reaches 65 on 2035-02-01, so January is still charged. 19700102 reaches it on
		// 2035-01-01, so charging stopped in December. Type "2" is always charged and "" never.
		for (int i = 0; i < cases.length; i++) {
			String kCode = "QA2INS" + i;
			// The birth date is stored as a yyyymmdd integer.
			sql("INSERT INTO M_KOJIN (KCODE, SEINENBI) VALUES (?, ?)", kCode, cases[i][0]);
			Payment pay = payment(300000, 0, 0);
			pay.setKCode(kCode);
			pay.setCalcMonth(java.sql.Date.valueOf("2035-01-01"));
			// Social insurance and unemployment are both set to "1", so health and unemployment
			// premiums are expected in every case.
			action.socIns(insured(kCode, "1", (String)cases[i][1], "1"), pay);
			assertEquals(cases[i][0] + " " + cases[i][1], (Boolean)cases[i][2] ? nursing : 0,
					pay.getAmount(PayrollConst.DTL_NURSING_INS));
			assertEquals(health, pay.getAmount(PayrollConst.DTL_HEALTH_INS));
			assertEquals(unemploy, pay.getAmount(PayrollConst.DTL_EMPLOYEE_INS));
		}
		// 社会保険計算区分が未設定、雇用保険が免除高齢者
		Payment none = payment(300000, 0, 0);
		none.setCalcMonth(java.sql.Date.valueOf("2035-01-01"));
		// An empty social-insurance type must zero health, nursing and pension, and unemployment
		// type "2" must zero the unemployment premium. QA2INS5 reuses the row inserted in the
		// loop.
		action.socIns(insured("QA2INS5", "", "2", "2"), none);
		assertEquals(0, none.getAmount(PayrollConst.DTL_HEALTH_INS));
		assertEquals(0, none.getAmount(PayrollConst.DTL_NURSING_INS));
		assertEquals(0, none.getAmount(PayrollConst.DTL_PENSION_INS));
		assertEquals(0, none.getAmount(PayrollConst.DTL_EMPLOYEE_INS));
	}
	
	/**
	 * 社会保険の設定(標準報酬月額は30万円)を持つ社員を作る。
	 * @param kCode 社員コード
	 * @param calcIns 社会保険計算区分
	 * @param nursing 介護保険区分
	 * @param calcUnemploy 雇用保険計算区分
	 * @return 社員
	 */
	private static Employee insured(String kCode, String calcIns, String nursing, String calcUnemploy) {
		Employee emp = new Employee();
		emp.setKCode(kCode);
		CmSocInsuranceDto ins = new CmSocInsuranceDto();
		ins.setKCode(kCode);
		ins.setCalcInsType(calcIns);
		ins.setNursingInsType(nursing);
		ins.setCalcUnemployType(calcUnemploy);
		// A standard monthly remuneration of 300000 for both health and pension matches the 300000
		// base used for the expected premiums.
		ins.setHealthPayment(300000);
		ins.setPensionPayment(300000);
		emp.setSocInsurance(ins);
		return emp;
	}
	
}
