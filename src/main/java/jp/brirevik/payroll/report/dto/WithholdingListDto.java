/*
 * Builds, in one constructor, every printable column of one employee's withholding ledger for a
 * year. It reads identity and address strings, dependant counts and spouse marks from the
 * income-tax record, then twelve month rows of salary figures, up to five bonus rows, salary and
 * bonus totals, and year-end amounts copied from the computed adjustment record. Salaries land in
 * the month of their pay date (or calculation month) and are summed when a month has several;
 * bonuses fill slots in list order. A salary whose insurance total is 0 gets it recomputed through
 * the DAO, whose exception aborts construction. Empty month and bonus slots stay null while totals
 * start at 0, and AdjustDataDto reads these totals after this constructor ends.
 */
package jp.brirevik.payroll.report.dto;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.human.dto.MKojinDto;
import jp.brirevik.legal.LegalConst;
import jp.brirevik.payroll.base.PayrollConst;
import jp.brirevik.payroll.bonus.dto.PhBounsDto;
import jp.brirevik.payroll.dao.PdPayDeductionDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.payroll.dto.CmCompanyDto;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;
import jp.brirevik.payroll.dto.DetailMoneyDto;
import jp.brirevik.payroll.dto.PhPaymentDto;

/**
 * 給与所得に対する源泉徴収簿(社員1人分)の帳票項目を保持するDTO。<br>
 * 対象年の給与(支給月毎、12か月)、賞与(支給順、5回まで)の明細と合計、年末調整の計算結果を持つ。<br>
 */
public class WithholdingListDto implements Serializable {
	
	/**
	 * Changing this value stops instances serialized earlier from deserializing.
	 */
	private static final long	serialVersionUID	= -6513402874161093352L;
	
	/**
	 * 帳票に載せる賞与の回数。
	 */
	public static final int		BONUS_ROWS			= 5;
	
	/**
	 * 住所。
	 */
	private String	address;
	
	/**
	 * 対象年(和暦)。
	 */
	private String	adjustYear;
	
	/**
	 * 対象年(和暦の年)。
	 */
	private String	adjustYearYY;
	
	/**
	 * 年調年税額。
	 */
	private Integer	adjustedIncomeTax;
	
	/**
	 * 年末調整区分。
	 */
	private String	adjustmentType;
	
	/**
	 * 給与所得控除後の給与等の金額。
	 */
	private Integer	afterDeductIncome;
	
	/**
	 * 生年月日(和暦)。
	 */
	private String	birthDate;
	
	/**
	 * 賞与の年末調整による過不足税額(1件目)。
	 */
	private Integer	bonAdjCalcGap01;
	
	/**
	 * 賞与の年末調整による過不足税額(2件目)。
	 */
	private Integer	bonAdjCalcGap02;
	
	/**
	 * 賞与の年末調整による過不足税額(3件目)。
	 */
	private Integer	bonAdjCalcGap03;
	
	/**
	 * 賞与の年末調整による過不足税額(4件目)。
	 */
	private Integer	bonAdjCalcGap04;
	
	/**
	 * 賞与の年末調整による過不足税額(5件目)。
	 */
	private Integer	bonAdjCalcGap05;
	
	/**
	 * 賞与の扶養親族等の数(1件目)。
	 */
	private Integer	bonDependentCount01;
	
	/**
	 * 賞与の扶養親族等の数(2件目)。
	 */
	private Integer	bonDependentCount02;
	
	/**
	 * 賞与の扶養親族等の数(3件目)。
	 */
	private Integer	bonDependentCount03;
	
	/**
	 * 賞与の扶養親族等の数(4件目)。
	 */
	private Integer	bonDependentCount04;
	
	/**
	 * 賞与の扶養親族等の数(5件目)。
	 */
	private Integer	bonDependentCount05;
	
	/**
	 * 賞与の算出税額(1件目)。
	 */
	private Integer	bonIncomeTax01;
	
	/**
	 * 賞与の算出税額(2件目)。
	 */
	private Integer	bonIncomeTax02;
	
	/**
	 * 賞与の算出税額(3件目)。
	 */
	private Integer	bonIncomeTax03;
	
	/**
	 * 賞与の算出税額(4件目)。
	 */
	private Integer	bonIncomeTax04;
	
	/**
	 * 賞与の算出税額(5件目)。
	 */
	private Integer	bonIncomeTax05;
	
	/**
	 * 賞与の算出率(%)(1件目)。
	 */
	private Double	bonIncomeTaxRate01;
	
	/**
	 * 賞与の算出率(%)(2件目)。
	 */
	private Double	bonIncomeTaxRate02;
	
	/**
	 * 賞与の算出率(%)(3件目)。
	 */
	private Double	bonIncomeTaxRate03;
	
	/**
	 * 賞与の算出率(%)(4件目)。
	 */
	private Double	bonIncomeTaxRate04;
	
	/**
	 * 賞与の算出率(%)(5件目)。
	 */
	private Double	bonIncomeTaxRate05;
	
	/**
	 * 賞与の社会保険料等控除後の金額(1件目)。
	 */
	private Integer	bonPayInsDeduction01;
	
	/**
	 * 賞与の社会保険料等控除後の金額(2件目)。
	 */
	private Integer	bonPayInsDeduction02;
	
	/**
	 * 賞与の社会保険料等控除後の金額(3件目)。
	 */
	private Integer	bonPayInsDeduction03;
	
	/**
	 * 賞与の社会保険料等控除後の金額(4件目)。
	 */
	private Integer	bonPayInsDeduction04;
	
	/**
	 * 賞与の社会保険料等控除後の金額(5件目)。
	 */
	private Integer	bonPayInsDeduction05;
	
	/**
	 * 賞与の差引徴収税額(1件目)。
	 */
	private Integer	bonPaymentTax01;
	
	/**
	 * 賞与の差引徴収税額(2件目)。
	 */
	private Integer	bonPaymentTax02;
	
	/**
	 * 賞与の差引徴収税額(3件目)。
	 */
	private Integer	bonPaymentTax03;
	
	/**
	 * 賞与の差引徴収税額(4件目)。
	 */
	private Integer	bonPaymentTax04;
	
	/**
	 * 賞与の差引徴収税額(5件目)。
	 */
	private Integer	bonPaymentTax05;
	
	/**
	 * 賞与の社会保険料等の控除額(1件目)。
	 */
	private Integer	bonSocInsDeduction01;
	
	/**
	 * 賞与の社会保険料等の控除額(2件目)。
	 */
	private Integer	bonSocInsDeduction02;
	
	/**
	 * 賞与の社会保険料等の控除額(3件目)。
	 */
	private Integer	bonSocInsDeduction03;
	
	/**
	 * 賞与の社会保険料等の控除額(4件目)。
	 */
	private Integer	bonSocInsDeduction04;
	
	/**
	 * 賞与の社会保険料等の控除額(5件目)。
	 */
	private Integer	bonSocInsDeduction05;
	
	/**
	 * 賞与の総支給金額(1件目)。
	 */
	private Integer	bonTotalAllowance01;
	
	/**
	 * 賞与の総支給金額(2件目)。
	 */
	private Integer	bonTotalAllowance02;
	
	/**
	 * 賞与の総支給金額(3件目)。
	 */
	private Integer	bonTotalAllowance03;
	
	/**
	 * 賞与の総支給金額(4件目)。
	 */
	private Integer	bonTotalAllowance04;
	
	/**
	 * 賞与の総支給金額(5件目)。
	 */
	private Integer	bonTotalAllowance05;
	
	/**
	 * 賞与の支給月(1件目)。
	 */
	private String	bonusMonth01;
	
	/**
	 * 賞与の支給月(2件目)。
	 */
	private String	bonusMonth02;
	
	/**
	 * 賞与の支給月(3件目)。
	 */
	private String	bonusMonth03;
	
	/**
	 * 賞与の支給月(4件目)。
	 */
	private String	bonusMonth04;
	
	/**
	 * 賞与の支給月(5件目)。
	 */
	private String	bonusMonth05;
	
	/**
	 * 賞与の支給日(1件目)。
	 */
	private String	bonusPayDay01;
	
	/**
	 * 賞与の支給日(2件目)。
	 */
	private String	bonusPayDay02;
	
	/**
	 * 賞与の支給日(3件目)。
	 */
	private String	bonusPayDay03;
	
	/**
	 * 賞与の支給日(4件目)。
	 */
	private String	bonusPayDay04;
	
	/**
	 * 賞与の支給日(5件目)。
	 */
	private String	bonusPayDay05;
	
	/**
	 * 算出所得税額。
	 */
	private Integer	calcIncomeTax;
	
	/**
	 * 配偶者の有無。
	 */
	private String	consortFlg;
	
	/**
	 * 扶養控除額、基礎控除額及び障害者等の控除額の合計額。
	 */
	private Integer	dependentsDeduction;
	
	/**
	 * 地震保険料。
	 */
	private Integer	earthquakeIns;
	
	/**
	 * 老人扶養親族の数。
	 */
	private Integer	elderlyDependent;
	
	/**
	 * フリガナ。
	 */
	private String	fName;
	
	/**
	 * 寡夫。
	 */
	private String	geWidow;
	
	/**
	 * 一般扶養親族の数。
	 */
	private Integer	generalDependent;
	
	/**
	 * 住宅借入金等特別控除額。
	 */
	private Integer	houseLoanDeduction;
	
	/**
	 * 徴収済税額の計(前職分を含む)。
	 */
	private Integer	incomeTax;
	
	/**
	 * 所得税区分。
	 */
	private String	incomeTaxType;
	
	/**
	 * 社員コード。
	 */
	private String	kCode;
	
	/**
	 * 氏名。
	 */
	private String	kName;
	
	/**
	 * 生命保険料の控除額。
	 */
	private Integer	lifeInsDeduction;
	
	/**
	 * 同居老親等の数。
	 */
	private Integer	liveWithEldRel;
	
	/**
	 * 旧長期損害保険料。
	 */
	private Integer	longTermDamageIns;
	
	/**
	 * 月区分(1月)。
	 */
	private String	monthType01;
	
	/**
	 * 月区分(2月)。
	 */
	private String	monthType02;
	
	/**
	 * 月区分(3月)。
	 */
	private String	monthType03;
	
	/**
	 * 月区分(4月)。
	 */
	private String	monthType04;
	
	/**
	 * 月区分(5月)。
	 */
	private String	monthType05;
	
	/**
	 * 月区分(6月)。
	 */
	private String	monthType06;
	
	/**
	 * 月区分(7月)。
	 */
	private String	monthType07;
	
	/**
	 * 月区分(8月)。
	 */
	private String	monthType08;
	
	/**
	 * 月区分(9月)。
	 */
	private String	monthType09;
	
	/**
	 * 月区分(10月)。
	 */
	private String	monthType10;
	
	/**
	 * 月区分(11月)。
	 */
	private String	monthType11;
	
	/**
	 * 月区分(12月)。
	 */
	private String	monthType12;
	
	/**
	 * 小規模企業共済等掛金の控除額。
	 */
	private Integer	mutualAidDeduction;
	
	/**
	 * 給与の年末調整による過不足税額(1月)。
	 */
	private Integer	payAdjCalcGap01;
	
	/**
	 * 給与の年末調整による過不足税額(2月)。
	 */
	private Integer	payAdjCalcGap02;
	
	/**
	 * 給与の年末調整による過不足税額(3月)。
	 */
	private Integer	payAdjCalcGap03;
	
	/**
	 * 給与の年末調整による過不足税額(4月)。
	 */
	private Integer	payAdjCalcGap04;
	
	/**
	 * 給与の年末調整による過不足税額(5月)。
	 */
	private Integer	payAdjCalcGap05;
	
	/**
	 * 給与の年末調整による過不足税額(6月)。
	 */
	private Integer	payAdjCalcGap06;
	
	/**
	 * 給与の年末調整による過不足税額(7月)。
	 */
	private Integer	payAdjCalcGap07;
	
	/**
	 * 給与の年末調整による過不足税額(8月)。
	 */
	private Integer	payAdjCalcGap08;
	
	/**
	 * 給与の年末調整による過不足税額(9月)。
	 */
	private Integer	payAdjCalcGap09;
	
	/**
	 * 給与の年末調整による過不足税額(10月)。
	 */
	private Integer	payAdjCalcGap10;
	
	/**
	 * 給与の年末調整による過不足税額(11月)。
	 */
	private Integer	payAdjCalcGap11;
	
	/**
	 * 給与の年末調整による過不足税額(12月)。
	 */
	private Integer	payAdjCalcGap12;
	
	/**
	 * 給与の扶養親族等の数(1月)。
	 */
	private Integer	payDependentCount01;
	
	/**
	 * 給与の扶養親族等の数(2月)。
	 */
	private Integer	payDependentCount02;
	
	/**
	 * 給与の扶養親族等の数(3月)。
	 */
	private Integer	payDependentCount03;
	
	/**
	 * 給与の扶養親族等の数(4月)。
	 */
	private Integer	payDependentCount04;
	
	/**
	 * 給与の扶養親族等の数(5月)。
	 */
	private Integer	payDependentCount05;
	
	/**
	 * 給与の扶養親族等の数(6月)。
	 */
	private Integer	payDependentCount06;
	
	/**
	 * 給与の扶養親族等の数(7月)。
	 */
	private Integer	payDependentCount07;
	
	/**
	 * 給与の扶養親族等の数(8月)。
	 */
	private Integer	payDependentCount08;
	
	/**
	 * 給与の扶養親族等の数(9月)。
	 */
	private Integer	payDependentCount09;
	
	/**
	 * 給与の扶養親族等の数(10月)。
	 */
	private Integer	payDependentCount10;
	
	/**
	 * 給与の扶養親族等の数(11月)。
	 */
	private Integer	payDependentCount11;
	
	/**
	 * 給与の扶養親族等の数(12月)。
	 */
	private Integer	payDependentCount12;
	
	/**
	 * 給与の算出税額(1月)。
	 */
	private Integer	payIncomeTax01;
	
	/**
	 * 給与の算出税額(2月)。
	 */
	private Integer	payIncomeTax02;
	
	/**
	 * 給与の算出税額(3月)。
	 */
	private Integer	payIncomeTax03;
	
	/**
	 * 給与の算出税額(4月)。
	 */
	private Integer	payIncomeTax04;
	
	/**
	 * 給与の算出税額(5月)。
	 */
	private Integer	payIncomeTax05;
	
	/**
	 * 給与の算出税額(6月)。
	 */
	private Integer	payIncomeTax06;
	
	/**
	 * 給与の算出税額(7月)。
	 */
	private Integer	payIncomeTax07;
	
	/**
	 * 給与の算出税額(8月)。
	 */
	private Integer	payIncomeTax08;
	
	/**
	 * 給与の算出税額(9月)。
	 */
	private Integer	payIncomeTax09;
	
	/**
	 * 給与の算出税額(10月)。
	 */
	private Integer	payIncomeTax10;
	
	/**
	 * 給与の算出税額(11月)。
	 */
	private Integer	payIncomeTax11;
	
	/**
	 * 給与の算出税額(12月)。
	 */
	private Integer	payIncomeTax12;
	
	/**
	 * 給与等からの社会保険料等の控除額(前職分、調整分を含む)。
	 */
	private Integer	payInsDeduction;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(1月)。
	 */
	private Integer	payPayInsDeduction01;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(2月)。
	 */
	private Integer	payPayInsDeduction02;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(3月)。
	 */
	private Integer	payPayInsDeduction03;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(4月)。
	 */
	private Integer	payPayInsDeduction04;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(5月)。
	 */
	private Integer	payPayInsDeduction05;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(6月)。
	 */
	private Integer	payPayInsDeduction06;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(7月)。
	 */
	private Integer	payPayInsDeduction07;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(8月)。
	 */
	private Integer	payPayInsDeduction08;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(9月)。
	 */
	private Integer	payPayInsDeduction09;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(10月)。
	 */
	private Integer	payPayInsDeduction10;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(11月)。
	 */
	private Integer	payPayInsDeduction11;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(12月)。
	 */
	private Integer	payPayInsDeduction12;
	
	/**
	 * 給与の差引徴収税額(1月)。
	 */
	private Integer	payPaymentTax01;
	
	/**
	 * 給与の差引徴収税額(2月)。
	 */
	private Integer	payPaymentTax02;
	
	/**
	 * 給与の差引徴収税額(3月)。
	 */
	private Integer	payPaymentTax03;
	
	/**
	 * 給与の差引徴収税額(4月)。
	 */
	private Integer	payPaymentTax04;
	
	/**
	 * 給与の差引徴収税額(5月)。
	 */
	private Integer	payPaymentTax05;
	
	/**
	 * 給与の差引徴収税額(6月)。
	 */
	private Integer	payPaymentTax06;
	
	/**
	 * 給与の差引徴収税額(7月)。
	 */
	private Integer	payPaymentTax07;
	
	/**
	 * 給与の差引徴収税額(8月)。
	 */
	private Integer	payPaymentTax08;
	
	/**
	 * 給与の差引徴収税額(9月)。
	 */
	private Integer	payPaymentTax09;
	
	/**
	 * 給与の差引徴収税額(10月)。
	 */
	private Integer	payPaymentTax10;
	
	/**
	 * 給与の差引徴収税額(11月)。
	 */
	private Integer	payPaymentTax11;
	
	/**
	 * 給与の差引徴収税額(12月)。
	 */
	private Integer	payPaymentTax12;
	
	/**
	 * 給与の社会保険料等の控除額(1月)。
	 */
	private Integer	paySocInsDeduction01;
	
	/**
	 * 給与の社会保険料等の控除額(2月)。
	 */
	private Integer	paySocInsDeduction02;
	
	/**
	 * 給与の社会保険料等の控除額(3月)。
	 */
	private Integer	paySocInsDeduction03;
	
	/**
	 * 給与の社会保険料等の控除額(4月)。
	 */
	private Integer	paySocInsDeduction04;
	
	/**
	 * 給与の社会保険料等の控除額(5月)。
	 */
	private Integer	paySocInsDeduction05;
	
	/**
	 * 給与の社会保険料等の控除額(6月)。
	 */
	private Integer	paySocInsDeduction06;
	
	/**
	 * 給与の社会保険料等の控除額(7月)。
	 */
	private Integer	paySocInsDeduction07;
	
	/**
	 * 給与の社会保険料等の控除額(8月)。
	 */
	private Integer	paySocInsDeduction08;
	
	/**
	 * 給与の社会保険料等の控除額(9月)。
	 */
	private Integer	paySocInsDeduction09;
	
	/**
	 * 給与の社会保険料等の控除額(10月)。
	 */
	private Integer	paySocInsDeduction10;
	
	/**
	 * 給与の社会保険料等の控除額(11月)。
	 */
	private Integer	paySocInsDeduction11;
	
	/**
	 * 給与の社会保険料等の控除額(12月)。
	 */
	private Integer	paySocInsDeduction12;
	
	/**
	 * 給与の総支給金額(1月)。
	 */
	private Integer	payTotalAllowance01;
	
	/**
	 * 給与の総支給金額(2月)。
	 */
	private Integer	payTotalAllowance02;
	
	/**
	 * 給与の総支給金額(3月)。
	 */
	private Integer	payTotalAllowance03;
	
	/**
	 * 給与の総支給金額(4月)。
	 */
	private Integer	payTotalAllowance04;
	
	/**
	 * 給与の総支給金額(5月)。
	 */
	private Integer	payTotalAllowance05;
	
	/**
	 * 給与の総支給金額(6月)。
	 */
	private Integer	payTotalAllowance06;
	
	/**
	 * 給与の総支給金額(7月)。
	 */
	private Integer	payTotalAllowance07;
	
	/**
	 * 給与の総支給金額(8月)。
	 */
	private Integer	payTotalAllowance08;
	
	/**
	 * 給与の総支給金額(9月)。
	 */
	private Integer	payTotalAllowance09;
	
	/**
	 * 給与の総支給金額(10月)。
	 */
	private Integer	payTotalAllowance10;
	
	/**
	 * 給与の総支給金額(11月)。
	 */
	private Integer	payTotalAllowance11;
	
	/**
	 * 給与の総支給金額(12月)。
	 */
	private Integer	payTotalAllowance12;
	
	/**
	 * 給与の支給月(1月)。
	 */
	private String	paymentMonth01;
	
	/**
	 * 給与の支給月(2月)。
	 */
	private String	paymentMonth02;
	
	/**
	 * 給与の支給月(3月)。
	 */
	private String	paymentMonth03;
	
	/**
	 * 給与の支給月(4月)。
	 */
	private String	paymentMonth04;
	
	/**
	 * 給与の支給月(5月)。
	 */
	private String	paymentMonth05;
	
	/**
	 * 給与の支給月(6月)。
	 */
	private String	paymentMonth06;
	
	/**
	 * 給与の支給月(7月)。
	 */
	private String	paymentMonth07;
	
	/**
	 * 給与の支給月(8月)。
	 */
	private String	paymentMonth08;
	
	/**
	 * 給与の支給月(9月)。
	 */
	private String	paymentMonth09;
	
	/**
	 * 給与の支給月(10月)。
	 */
	private String	paymentMonth10;
	
	/**
	 * 給与の支給月(11月)。
	 */
	private String	paymentMonth11;
	
	/**
	 * 給与の支給月(12月)。
	 */
	private String	paymentMonth12;
	
	/**
	 * 給与の支給日(1月)。
	 */
	private String	paymentPayDay01;
	
	/**
	 * 給与の支給日(2月)。
	 */
	private String	paymentPayDay02;
	
	/**
	 * 給与の支給日(3月)。
	 */
	private String	paymentPayDay03;
	
	/**
	 * 給与の支給日(4月)。
	 */
	private String	paymentPayDay04;
	
	/**
	 * 給与の支給日(5月)。
	 */
	private String	paymentPayDay05;
	
	/**
	 * 給与の支給日(6月)。
	 */
	private String	paymentPayDay06;
	
	/**
	 * 給与の支給日(7月)。
	 */
	private String	paymentPayDay07;
	
	/**
	 * 給与の支給日(8月)。
	 */
	private String	paymentPayDay08;
	
	/**
	 * 給与の支給日(9月)。
	 */
	private String	paymentPayDay09;
	
	/**
	 * 給与の支給日(10月)。
	 */
	private String	paymentPayDay10;
	
	/**
	 * 給与の支給日(11月)。
	 */
	private String	paymentPayDay11;
	
	/**
	 * 給与の支給日(12月)。
	 */
	private String	paymentPayDay12;
	
	/**
	 * 職位コード。
	 */
	private String	positionCode;
	
	/**
	 * 職位名。
	 */
	private String	positionName;
	
	/**
	 * 郵便番号。
	 */
	private String	postalCode;
	
	/**
	 * 個人年金保険料。
	 */
	private Integer	privatePension;
	
	/**
	 * 特別寡婦。
	 */
	private String	spWidow;
	
	/**
	 * 特定扶養親族の数。
	 */
	private Integer	specificDependent;
	
	/**
	 * 控除対象配偶者(老人)。
	 */
	private String	spouseEl;
	
	/**
	 * 控除対象配偶者(一般)。
	 */
	private String	spouseGe;
	
	/**
	 * 配偶者(特別)控除額。
	 */
	private Integer	spouseSpDeduction;
	
	/**
	 * 配偶者の合計所得金額。
	 */
	private Integer	spouseSumIncome;
	
	/**
	 * 所属コード。
	 */
	private String	stationCode;
	
	/**
	 * 所属名。
	 */
	private String	stationName;
	
	/**
	 * 給与・賞与の支給金額の計。
	 */
	private Integer	totalAllowance;
	
	/**
	 * 賞与の年末調整による過不足税額の計。
	 */
	private Integer	totalBonAdjCalcGap;
	
	/**
	 * 賞与の算出税額の計。
	 */
	private Integer	totalBonIncomeTax;
	
	/**
	 * 賞与の社会保険料等控除後の金額の計。
	 */
	private Integer	totalBonPayInsDeduction;
	
	/**
	 * 賞与の社会保険料等の控除額の計。
	 */
	private Integer	totalBonSocInsDeduction;
	
	/**
	 * 賞与の総支給金額の計。
	 */
	private Integer	totalBonTotalAllowance;
	
	/**
	 * 給与の年末調整による過不足税額の計。
	 */
	private Integer	totalPayAdjCalcGap;
	
	/**
	 * 給与の算出税額の計。
	 */
	private Integer	totalPayIncomeTax;
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額の計。
	 */
	private Integer	totalPayPayInsDeduction;
	
	/**
	 * 給与の社会保険料等の控除額の計。
	 */
	private Integer	totalPaySocInsDeduction;
	
	/**
	 * 給与の総支給金額の計。
	 */
	private Integer	totalPayTotalAllowance;
	
	/**
	 * 扶養親族等の数。
	 */
	private Integer	totallDeduction;
	
	/**
	 * 障害者の数。
	 */
	private Integer	totallHandicap;
	
	/**
	 * 等級。
	 */
	private String	touKyu;
	
	/**
	 * 寡婦。
	 */
	private String	widow;
	
	/**
	 * 対象社員の情報と対象年の給与、賞与、年末調整の計算結果から帳票項目を作成する。<br>
	 * 給与は支給日(無い場合は計算月)の月の行に(同じ月に複数あれば合算して)、賞与は支給順に5回まで載せる。
	 * 合計は全ての給与、賞与の合計とする。<br>
	 * @param adjustYear 対象年
	 * @param cdAdjustmentDto 年末調整情報(計算済のもの)
	 * @param mKihonDto 基本情報(無い場合null)
	 * @param mKojinDto 個人情報(無い場合null)
	 * @param cmIncomeTaxDto 所得税情報(無い場合null)
	 * @param cmMidwayEnterDto 中途入社情報(無い場合null)
	 * @param listPaymentData 対象年の給与のリスト
	 * @param listBonusData 対象年の賞与のリスト
	 * @param pdPayDeductionDao 給与控除明細DAO(社会保険料等の控除額の無い給与について控除明細を参照する)
	 * @param cmCompanyDto 会社情報(源泉徴収簿の項目には用いない)
	 * @throws Exception 控除明細を取得できない場合
	 */
	public WithholdingListDto(int adjustYear, CdAdjustmentDto cdAdjustmentDto, MKihonDto mKihonDto, MKojinDto mKojinDto,
			CmIncomeTaxDto cmIncomeTaxDto, CmMidwayEnterDto cmMidwayEnterDto, List<PhPaymentDto> listPaymentData,
			List<PhBounsDto> listBonusData, PdPayDeductionDao pdPayDeductionDao, CmCompanyDto cmCompanyDto)
			throws Exception {
		// Both year fields hold the plain decimal form of the int argument; the setters can
		// replace them later.
		this.adjustYear = String.valueOf(adjustYear);
		adjustYearYY = String.valueOf(adjustYear);
		// Falls back to the adjustment record's code and is replaced below when basic data exists.
		kCode = cdAdjustmentDto.getKCode();
		// Empty defaults keep these columns non-null without basic data; stationName and
		// positionName are never filled here, only through their setters.
		kName = "";
		fName = "";
		stationCode = "";
		positionCode = "";
		touKyu = "";
		stationName = "";
		positionName = "";
		if (mKihonDto != null) {
			kCode = mKihonDto.getKCode();
			kName = nvl(mKihonDto.getSimei());
			fName = nvl(mKihonDto.getFurigana());
			stationCode = nvl(mKihonDto.getSCode());
			positionCode = nvl(mKihonDto.getYCode());
			touKyu = nvl(mKihonDto.getTokyu());
		}
		postalCode = "";
		address = "";
		// birthDate stays empty from the constructor; only setBirthDate gives it a value.
		birthDate = "";
		if (mKojinDto != null) {
			postalCode = nvl(mKojinDto.getYubinban());
			// Joins the three address parts with no separator, each null part contributing
			// nothing.
			address = nvl(mKojinDto.getJyuusyo1()) + nvl(mKojinDto.getJyuusyo2()) + nvl(mKojinDto.getJyuusyo3());
		}
		// 所得税情報(扶養親族等、配偶者)
		incomeTaxType = "";
		adjustmentType = "";
		generalDependent = 0;
		specificDependent = 0;
		elderlyDependent = 0;
		liveWithEldRel = 0;
		totallHandicap = 0;
		totallDeduction = 0;
		// Local only: it feeds the spouse marks below and is not stored.
		String spouseType = "";
		if (cmIncomeTaxDto != null) {
			incomeTaxType = nvl(cmIncomeTaxDto.getIncomeTaxType());
			adjustmentType = nvl(cmIncomeTaxDto.getAdjustmentType());
			generalDependent = cmIncomeTaxDto.getGeneralDependent();
			specificDependent = cmIncomeTaxDto.getSpecificDependent();
			elderlyDependent = cmIncomeTaxDto.getElderlyDependent();
			liveWithEldRel = cmIncomeTaxDto.getLiveWithEldRel();
			// General plus special handicapped counts; the same-household special counts are not
			// added in.
			totallHandicap = cmIncomeTaxDto.getGeneralHandicap() + cmIncomeTaxDto.getSpecificHandicap();
			totallDeduction = cmIncomeTaxDto.getDependentCount();
			spouseType = nvl(cmIncomeTaxDto.getSpouseIntendType());
		}
		// 控除対象配偶者(一般、同居特障は一般、老人、同特老人は老人)
		if (spouseType.equals(LegalConst.SPOUSE_INTEND_GENERAL) || spouseType.equals(LegalConst.SPOUSE_INTEND_LWSH)) {
			spouseGe = "*";
		}
		if (spouseType.equals(LegalConst.SPOUSE_INTEND_ELDERLY) || spouseType.equals(LegalConst.SPOUSE_INTEND_LWSH_EL)) {
			spouseEl = "*";
		}
		// 有 when either mark is set, otherwise 無.
		consortFlg = spouseGe != null || spouseEl != null ? "有" : "無";
		// 給与(支給月の行)
		String[] aryPayMonth = new String[12];
		String[] aryPayDay = new String[12];
		Integer[] aryPayTotal = new Integer[12];
		Integer[] aryPaySocIns = new Integer[12];
		Integer[] aryPayAfterIns = new Integer[12];
		Integer[] aryPayDependent = new Integer[12];
		Integer[] aryPayIncomeTax = new Integer[12];
		Integer[] aryPayAdjGap = new Integer[12];
		Integer[] aryPayPaymentTax = new Integer[12];
		// Totals start at 0 so a year with no salaries still yields 0, not null.
		totalPayTotalAllowance = 0;
		totalPaySocInsDeduction = 0;
		totalPayPayInsDeduction = 0;
		totalPayIncomeTax = 0;
		totalPayAdjCalcGap = 0;
		for (PhPaymentDto dto : listPaymentData) {
			// Pay date wins over calculation month; a salary with neither is skipped, so it counts
			// in no month row and in no total.
			Date date = dto.getPayDate() != null ? dto.getPayDate() : dto.getCalcMonth();
			if (date == null) {
				continue;
			}
			// Calendar.getInstance uses the default time zone and locale; only the month picks the
			// row, and the date's year is not compared with adjustYear.
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			int i = cal.get(Calendar.MONTH);
			int socIns = dto.getSocInsTotal();
			// A stored total of 0 is treated as missing, so every such salary triggers the
			// deduction-detail lookup.
			if (socIns == 0) {
				// 社会保険料合計の無い給与は、控除明細の社会保険料(健康保険、介護保険、厚生年金、厚生年金基金、雇用保険)から求める
				socIns = getSocInsFromDetail(pdPayDeductionDao, dto);
			}
			// Floored at 0: taxable 300000 with insurance 45000 gives 255000, while insurance
			// 320000 gives 0.
			int afterIns = Math.max(dto.getTaxation() - socIns, 0);
			// The month label is 1-based; the day is that of the last salary processed in the
			// month, since it is overwritten.
			aryPayMonth[i] = String.valueOf(i + 1);
			aryPayDay[i] = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
			// add starts a null slot at the amount, so June salaries of 200000 and 50000 give
			// 250000.
			aryPayTotal[i] = add(aryPayTotal[i], dto.getTaxation());
			aryPaySocIns[i] = add(aryPaySocIns[i], socIns);
			aryPayAfterIns[i] = add(aryPayAfterIns[i], afterIns);
			// Overwritten, not summed: with two salaries in a month the later one in list order
			// shows.
			aryPayDependent[i] = dto.getDependent();
			aryPayIncomeTax[i] = add(aryPayIncomeTax[i], dto.getIncomeTax());
			aryPayAdjGap[i] = add(aryPayAdjGap[i], dto.getAdjustedTax());
			// Withheld tax is computed tax plus adjustment, e.g. 6000 and -2500 give 3500.
			aryPayPaymentTax[i] = add(aryPayPaymentTax[i], dto.getIncomeTax() + dto.getAdjustedTax());
			// Totals use the same per-salary values as the rows, so a column's twelve month values
			// (null as 0) add up to its total.
			totalPayTotalAllowance += dto.getTaxation();
			totalPaySocInsDeduction += socIns;
			totalPayPayInsDeduction += afterIns;
			totalPayIncomeTax += dto.getIncomeTax();
			totalPayAdjCalcGap += dto.getAdjustedTax();
		}
		// Slot k goes to the fields with suffix k+1, index 0 being January and index 11 December;
		// keep index and suffix in step when editing this block.
		paymentMonth01 = aryPayMonth[0];
		paymentPayDay01 = aryPayDay[0];
		payTotalAllowance01 = aryPayTotal[0];
		paySocInsDeduction01 = aryPaySocIns[0];
		payPayInsDeduction01 = aryPayAfterIns[0];
		payDependentCount01 = aryPayDependent[0];
		payIncomeTax01 = aryPayIncomeTax[0];
		payAdjCalcGap01 = aryPayAdjGap[0];
		payPaymentTax01 = aryPayPaymentTax[0];
		paymentMonth02 = aryPayMonth[1];
		paymentPayDay02 = aryPayDay[1];
		payTotalAllowance02 = aryPayTotal[1];
		paySocInsDeduction02 = aryPaySocIns[1];
		payPayInsDeduction02 = aryPayAfterIns[1];
		payDependentCount02 = aryPayDependent[1];
		payIncomeTax02 = aryPayIncomeTax[1];
		payAdjCalcGap02 = aryPayAdjGap[1];
		payPaymentTax02 = aryPayPaymentTax[1];
		paymentMonth03 = aryPayMonth[2];
		paymentPayDay03 = aryPayDay[2];
		payTotalAllowance03 = aryPayTotal[2];
		paySocInsDeduction03 = aryPaySocIns[2];
		payPayInsDeduction03 = aryPayAfterIns[2];
		payDependentCount03 = aryPayDependent[2];
		payIncomeTax03 = aryPayIncomeTax[2];
		payAdjCalcGap03 = aryPayAdjGap[2];
		payPaymentTax03 = aryPayPaymentTax[2];
		paymentMonth04 = aryPayMonth[3];
		paymentPayDay04 = aryPayDay[3];
		payTotalAllowance04 = aryPayTotal[3];
		paySocInsDeduction04 = aryPaySocIns[3];
		payPayInsDeduction04 = aryPayAfterIns[3];
		payDependentCount04 = aryPayDependent[3];
		payIncomeTax04 = aryPayIncomeTax[3];
		payAdjCalcGap04 = aryPayAdjGap[3];
		payPaymentTax04 = aryPayPaymentTax[3];
		// Index 4 feeds the May fields.
		paymentMonth05 = aryPayMonth[4];
		paymentPayDay05 = aryPayDay[4];
		payTotalAllowance05 = aryPayTotal[4];
		paySocInsDeduction05 = aryPaySocIns[4];
		payPayInsDeduction05 = aryPayAfterIns[4];
		payDependentCount05 = aryPayDependent[4];
		payIncomeTax05 = aryPayIncomeTax[4];
		payAdjCalcGap05 = aryPayAdjGap[4];
		payPaymentTax05 = aryPayPaymentTax[4];
		paymentMonth06 = aryPayMonth[5];
		paymentPayDay06 = aryPayDay[5];
		payTotalAllowance06 = aryPayTotal[5];
		paySocInsDeduction06 = aryPaySocIns[5];
		payPayInsDeduction06 = aryPayAfterIns[5];
		payDependentCount06 = aryPayDependent[5];
		payIncomeTax06 = aryPayIncomeTax[5];
		payAdjCalcGap06 = aryPayAdjGap[5];
		payPaymentTax06 = aryPayPaymentTax[5];
		paymentMonth07 = aryPayMonth[6];
		paymentPayDay07 = aryPayDay[6];
		payTotalAllowance07 = aryPayTotal[6];
		paySocInsDeduction07 = aryPaySocIns[6];
		payPayInsDeduction07 = aryPayAfterIns[6];
		payDependentCount07 = aryPayDependent[6];
		payIncomeTax07 = aryPayIncomeTax[6];
		payAdjCalcGap07 = aryPayAdjGap[6];
		payPaymentTax07 = aryPayPaymentTax[6];
		paymentMonth08 = aryPayMonth[7];
		paymentPayDay08 = aryPayDay[7];
		payTotalAllowance08 = aryPayTotal[7];
		paySocInsDeduction08 = aryPaySocIns[7];
		payPayInsDeduction08 = aryPayAfterIns[7];
		payDependentCount08 = aryPayDependent[7];
		payIncomeTax08 = aryPayIncomeTax[7];
		payAdjCalcGap08 = aryPayAdjGap[7];
		payPaymentTax08 = aryPayPaymentTax[7];
		// Index 8 feeds the September fields.
		paymentMonth09 = aryPayMonth[8];
		paymentPayDay09 = aryPayDay[8];
		payTotalAllowance09 = aryPayTotal[8];
		paySocInsDeduction09 = aryPaySocIns[8];
		payPayInsDeduction09 = aryPayAfterIns[8];
		payDependentCount09 = aryPayDependent[8];
		payIncomeTax09 = aryPayIncomeTax[8];
		payAdjCalcGap09 = aryPayAdjGap[8];
		payPaymentTax09 = aryPayPaymentTax[8];
		paymentMonth10 = aryPayMonth[9];
		paymentPayDay10 = aryPayDay[9];
		payTotalAllowance10 = aryPayTotal[9];
		paySocInsDeduction10 = aryPaySocIns[9];
		payPayInsDeduction10 = aryPayAfterIns[9];
		payDependentCount10 = aryPayDependent[9];
		payIncomeTax10 = aryPayIncomeTax[9];
		payAdjCalcGap10 = aryPayAdjGap[9];
		payPaymentTax10 = aryPayPaymentTax[9];
		paymentMonth11 = aryPayMonth[10];
		paymentPayDay11 = aryPayDay[10];
		payTotalAllowance11 = aryPayTotal[10];
		paySocInsDeduction11 = aryPaySocIns[10];
		payPayInsDeduction11 = aryPayAfterIns[10];
		payDependentCount11 = aryPayDependent[10];
		payIncomeTax11 = aryPayIncomeTax[10];
		payAdjCalcGap11 = aryPayAdjGap[10];
		payPaymentTax11 = aryPayPaymentTax[10];
		// Index 11 is the last slot and feeds the December fields.
		paymentMonth12 = aryPayMonth[11];
		paymentPayDay12 = aryPayDay[11];
		payTotalAllowance12 = aryPayTotal[11];
		paySocInsDeduction12 = aryPaySocIns[11];
		payPayInsDeduction12 = aryPayAfterIns[11];
		payDependentCount12 = aryPayDependent[11];
		payIncomeTax12 = aryPayIncomeTax[11];
		payAdjCalcGap12 = aryPayAdjGap[11];
		payPaymentTax12 = aryPayPaymentTax[11];
		// 賞与(支給順に5回まで)
		String[] aryBonMonth = new String[BONUS_ROWS];
		String[] aryBonDay = new String[BONUS_ROWS];
		Integer[] aryBonTotal = new Integer[BONUS_ROWS];
		Integer[] aryBonSocIns = new Integer[BONUS_ROWS];
		Integer[] aryBonAfterIns = new Integer[BONUS_ROWS];
		Integer[] aryBonDependent = new Integer[BONUS_ROWS];
		Double[] aryBonRate = new Double[BONUS_ROWS];
		Integer[] aryBonIncomeTax = new Integer[BONUS_ROWS];
		Integer[] aryBonAdjGap = new Integer[BONUS_ROWS];
		Integer[] aryBonPaymentTax = new Integer[BONUS_ROWS];
		totalBonTotalAllowance = 0;
		totalBonSocInsDeduction = 0;
		totalBonPayInsDeduction = 0;
		totalBonIncomeTax = 0;
		totalBonAdjCalcGap = 0;
		// Counts every bonus seen, including those past the last slot.
		int row = 0;
		for (PhBounsDto dto : listBonusData) {
			// Computed before the slot check so bonuses beyond the fifth still reach the totals.
			int afterIns = Math.max(dto.getTaxation() - dto.getSocInsTotal(), 0);
			// Only the first BONUS_ROWS bonuses get a slot; row still increments below for each
			// bonus.
			if (row < BONUS_ROWS) {
				// A bonus with no date keeps a null month and day, but its amounts still fill the
				// slot.
				Date date = dto.getPayDate() != null ? dto.getPayDate() : dto.getCalcMonth();
				if (date != null) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(date);
					aryBonMonth[row] = String.valueOf(cal.get(Calendar.MONTH) + 1);
					aryBonDay[row] = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
				}
				aryBonTotal[row] = dto.getTaxation();
				// Unlike salaries, a bonus's stored insurance total is used as is, even when 0.
				aryBonSocIns[row] = dto.getSocInsTotal();
				aryBonAfterIns[row] = afterIns;
				aryBonDependent[row] = dto.getDependent();
				// Uses the clamped after-insurance amount, so a slot whose amount is 0 gets rate
				// 0.
				aryBonRate[row] = getBonusTaxRate(dto.getIncomeTax(), afterIns);
				aryBonIncomeTax[row] = dto.getIncomeTax();
				aryBonAdjGap[row] = dto.getAdjustedTax();
				aryBonPaymentTax[row] = dto.getIncomeTax() + dto.getAdjustedTax();
			}
			row++;
			// Totals include every bonus, so with six bonuses the five slots sum to less than the
			// totals.
			totalBonTotalAllowance += dto.getTaxation();
			totalBonSocInsDeduction += dto.getSocInsTotal();
			totalBonPayInsDeduction += afterIns;
			totalBonIncomeTax += dto.getIncomeTax();
			totalBonAdjCalcGap += dto.getAdjustedTax();
		}
		// Slot k goes to the fields with suffix k+1; unused slots leave them null.
		bonusMonth01 = aryBonMonth[0];
		bonusPayDay01 = aryBonDay[0];
		bonTotalAllowance01 = aryBonTotal[0];
		bonSocInsDeduction01 = aryBonSocIns[0];
		bonPayInsDeduction01 = aryBonAfterIns[0];
		bonDependentCount01 = aryBonDependent[0];
		bonIncomeTaxRate01 = aryBonRate[0];
		bonIncomeTax01 = aryBonIncomeTax[0];
		bonAdjCalcGap01 = aryBonAdjGap[0];
		bonPaymentTax01 = aryBonPaymentTax[0];
		bonusMonth02 = aryBonMonth[1];
		bonusPayDay02 = aryBonDay[1];
		bonTotalAllowance02 = aryBonTotal[1];
		bonSocInsDeduction02 = aryBonSocIns[1];
		bonPayInsDeduction02 = aryBonAfterIns[1];
		bonDependentCount02 = aryBonDependent[1];
		bonIncomeTaxRate02 = aryBonRate[1];
		bonIncomeTax02 = aryBonIncomeTax[1];
		bonAdjCalcGap02 = aryBonAdjGap[1];
		bonPaymentTax02 = aryBonPaymentTax[1];
		bonusMonth03 = aryBonMonth[2];
		bonusPayDay03 = aryBonDay[2];
		bonTotalAllowance03 = aryBonTotal[2];
		bonSocInsDeduction03 = aryBonSocIns[2];
		bonPayInsDeduction03 = aryBonAfterIns[2];
		bonDependentCount03 = aryBonDependent[2];
		bonIncomeTaxRate03 = aryBonRate[2];
		bonIncomeTax03 = aryBonIncomeTax[2];
		bonAdjCalcGap03 = aryBonAdjGap[2];
		bonPaymentTax03 = aryBonPaymentTax[2];
		bonusMonth04 = aryBonMonth[3];
		bonusPayDay04 = aryBonDay[3];
		bonTotalAllowance04 = aryBonTotal[3];
		bonSocInsDeduction04 = aryBonSocIns[3];
		bonPayInsDeduction04 = aryBonAfterIns[3];
		bonDependentCount04 = aryBonDependent[3];
		bonIncomeTaxRate04 = aryBonRate[3];
		bonIncomeTax04 = aryBonIncomeTax[3];
		bonAdjCalcGap04 = aryBonAdjGap[3];
		bonPaymentTax04 = aryBonPaymentTax[3];
		bonusMonth05 = aryBonMonth[4];
		bonusPayDay05 = aryBonDay[4];
		bonTotalAllowance05 = aryBonTotal[4];
		bonSocInsDeduction05 = aryBonSocIns[4];
		bonPayInsDeduction05 = aryBonAfterIns[4];
		bonDependentCount05 = aryBonDependent[4];
		bonIncomeTaxRate05 = aryBonRate[4];
		bonIncomeTax05 = aryBonIncomeTax[4];
		bonAdjCalcGap05 = aryBonAdjGap[4];
		bonPaymentTax05 = aryBonPaymentTax[4];
		// 年末調整
		totalAllowance = totalPayTotalAllowance + totalBonTotalAllowance;
		// Taken from the adjustment record, not from the salary and bonus tax totals above, so the
		// two can differ.
		incomeTax = cdAdjustmentDto.getIncomeTaxSum();
		afterDeductIncome = cdAdjustmentDto.getAfterDeductIncome();
		payInsDeduction = cdAdjustmentDto.getPayInsDeduction();
		lifeInsDeduction = cdAdjustmentDto.getLifeInsDeduction();
		earthquakeIns = cdAdjustmentDto.getEarthquakeIns();
		spouseSpDeduction = cdAdjustmentDto.getSpouseSpDeduction();
		dependentsDeduction = cdAdjustmentDto.getDependentsDeduction();
		spouseSumIncome = cdAdjustmentDto.getSpouseSumIncome();
		privatePension = cdAdjustmentDto.getPrivatePension();
		longTermDamageIns = cdAdjustmentDto.getLongTermDamageIns();
		mutualAidDeduction = cdAdjustmentDto.getMutualAidDeduction();
		calcIncomeTax = cdAdjustmentDto.getCalcIncomeTax();
		houseLoanDeduction = cdAdjustmentDto.getHouseLoanDeduction();
		// The record's final income tax fills the annual adjusted tax column.
		adjustedIncomeTax = cdAdjustmentDto.getFinalIncomeTax();
	}
	
	/**
	 * 給与控除明細から社会保険料(健康保険、介護保険、厚生年金、厚生年金基金、雇用保険)の合計を求める。<br>
	 * @param dao 給与控除明細DAO
	 * @param dto 給与
	 * @return 社会保険料の合計
	 * @throws Exception 控除明細を取得できない場合
	 */
	private static int getSocInsFromDetail(PdPayDeductionDao dao, PhPaymentDto dto) throws Exception {
		// Returns 0 without a query when there is no DAO or no calculation month, so the salary
		// keeps 0 insurance.
		int sum = 0;
		if (dao == null || dto.getCalcMonth() == null) {
			return sum;
		}
		// Looks up by employee code and calculation month, not pay date; an exception from find
		// propagates out of the constructor.
		for (DetailMoneyDto detail : dao.find(dto.getKCode(), dto.getCalcMonth())) {
			String code = detail.getDetailCode();
			// Only these five insurance codes are added; every other deduction row is ignored.
			if (PayrollConst.DTL_HEALTH_INS.equals(code) || PayrollConst.DTL_NURSING_INS.equals(code)
					|| PayrollConst.DTL_PENSION_INS.equals(code) || PayrollConst.DTL_PENSION_FUND.equals(code)
					|| PayrollConst.DTL_EMPLOYEE_INS.equals(code)) {
				sum += detail.getAmount();
			}
		}
		return sum;
	}
	
	/**
	 * 賞与の算出率(算出税額÷社会保険料等控除後の金額、%、小数点以下3桁)を求める。<br>
	 * @param tax 算出税額
	 * @param amount 社会保険料等控除後の金額
	 * @return 算出率(金額が0の場合0)
	 */
	public static double getBonusTaxRate(int tax, int amount) {
		// Zero or negative amounts return 0, which also avoids dividing by zero.
		if (amount <= 0) {
			return 0;
		}
		// The double cast keeps tax times 100000 from overflowing int; tax 40840 on 1000000 gives
		// 4084000000 / 1000000 = 4084, rounded, then 4084 / 1000 = 4.084 percent.
		return Math.round((double)tax * 100000 / amount) / 1000.0;
	}
	
	/**
	 * 値を加える(値が無い場合は加える額とする)。<br>
	 * @param value 値
	 * @param amount 加える額
	 * @return 合計
	 */
	private static Integer add(Integer value, int amount) {
		// A null slot means no salary yet in that month, so the first amount starts the sum
		// instead of being added to 0.
		return value == null ? amount : value + amount;
	}
	
	/**
	 * nullを空文字にする。<br>
	 * @param value 値
	 * @return 値(nullの場合は空文字)
	 */
	protected static String nvl(String value) {
		// Protected so AdjustDataDto can map its own null strings the same way.
		return value == null ? "" : value;
	}
	
	/**
	 * 住所を取得する。<br>
	 * @return 住所
	 */
	public String getAddress() {
		// Joined address parts, or empty when no personal record was given.
		return address;
	}
	
	/**
	 * 対象年(和暦)を設定する。<br>
	 * @param adjustYear 対象年(和暦)
	 */
	public void setAdjustYear(String adjustYear) {
		// Overwrites the decimal year stored by the constructor.
		this.adjustYear = adjustYear;
	}
	
	/**
	 * 対象年(和暦の年)を取得する。<br>
	 * @return 対象年(和暦の年)
	 */
	public String getAdjustYearYY() {
		// Decimal form of the constructor's int year unless replaced by the setter.
		return adjustYearYY;
	}
	
	/**
	 * 対象年(和暦の年)を設定する。<br>
	 * @param adjustYearYY 対象年(和暦の年)
	 */
	public void setAdjustYearYY(String adjustYearYY) {
		this.adjustYearYY = adjustYearYY;
	}
	
	/**
	 * 年調年税額を取得する。<br>
	 * @return 年調年税額
	 */
	public Integer getAdjustedIncomeTax() {
		// Copied from the adjustment record's final income tax, the same source as AdjustDataDto's
		// finalIncomeTax.
		return adjustedIncomeTax;
	}
	
	/**
	 * 年末調整区分を取得する。<br>
	 * @return 年末調整区分
	 */
	public String getAdjustmentType() {
		// Empty when no income-tax record was given.
		return adjustmentType;
	}
	
	/**
	 * 年末調整区分を設定する。<br>
	 * @param adjustmentType 年末調整区分
	 */
	public void setAdjustmentType(String adjustmentType) {
		this.adjustmentType = adjustmentType;
	}
	
	/**
	 * 給与所得控除後の給与等の金額を取得する。<br>
	 * @return 給与所得控除後の給与等の金額
	 */
	public Integer getAfterDeductIncome() {
		// Copied from the adjustment record, not derived from the rows.
		return afterDeductIncome;
	}
	
	/**
	 * 生年月日(和暦)を取得する。<br>
	 * @return 生年月日(和暦)
	 */
	public String getBirthDate() {
		// Empty unless setBirthDate was called.
		return birthDate;
	}
	
	/**
	 * 生年月日(和暦)を設定する。<br>
	 * @param birthDate 生年月日(和暦)
	 */
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
	
	/**
	 * 賞与の年末調整による過不足税額(1件目)を取得する。<br>
	 * @return 賞与の年末調整による過不足税額(1件目)
	 */
	public Integer getBonAdjCalcGap01() {
		// Adjustment of the first bonus slot; null when the list held no bonus.
		return bonAdjCalcGap01;
	}
	
	/**
	 * 賞与の年末調整による過不足税額(2件目)を取得する。<br>
	 * @return 賞与の年末調整による過不足税額(2件目)
	 */
	public Integer getBonAdjCalcGap02() {
		// Null when the list held fewer than two bonuses.
		return bonAdjCalcGap02;
	}
	
	/**
	 * 賞与の年末調整による過不足税額(3件目)を取得する。<br>
	 * @return 賞与の年末調整による過不足税額(3件目)
	 */
	public Integer getBonAdjCalcGap03() {
		return bonAdjCalcGap03;
	}
	
	/**
	 * 賞与の年末調整による過不足税額(4件目)を取得する。<br>
	 * @return 賞与の年末調整による過不足税額(4件目)
	 */
	public Integer getBonAdjCalcGap04() {
		return bonAdjCalcGap04;
	}
	
	/**
	 * 賞与の年末調整による過不足税額(5件目)を取得する。<br>
	 * @return 賞与の年末調整による過不足税額(5件目)
	 */
	public Integer getBonAdjCalcGap05() {
		return bonAdjCalcGap05;
	}
	
	/**
	 * 賞与の扶養親族等の数(1件目)を取得する。<br>
	 * @return 賞与の扶養親族等の数(1件目)
	 */
	public Integer getBonDependentCount01() {
		// Dependant count stored on the first slot's bonus.
		return bonDependentCount01;
	}
	
	/**
	 * 賞与の扶養親族等の数(2件目)を取得する。<br>
	 * @return 賞与の扶養親族等の数(2件目)
	 */
	public Integer getBonDependentCount02() {
		return bonDependentCount02;
	}
	
	/**
	 * 賞与の扶養親族等の数(3件目)を取得する。<br>
	 * @return 賞与の扶養親族等の数(3件目)
	 */
	public Integer getBonDependentCount03() {
		return bonDependentCount03;
	}
	
	/**
	 * 賞与の扶養親族等の数(4件目)を取得する。<br>
	 * @return 賞与の扶養親族等の数(4件目)
	 */
	public Integer getBonDependentCount04() {
		return bonDependentCount04;
	}
	
	/**
	 * 賞与の扶養親族等の数(5件目)を取得する。<br>
	 * @return 賞与の扶養親族等の数(5件目)
	 */
	public Integer getBonDependentCount05() {
		return bonDependentCount05;
	}
	
	/**
	 * 賞与の算出税額(1件目)を取得する。<br>
	 * @return 賞与の算出税額(1件目)
	 */
	public Integer getBonIncomeTax01() {
		// The first slot's bonus income tax as stored, before adjustment.
		return bonIncomeTax01;
	}
	
	/**
	 * 賞与の算出税額(2件目)を取得する。<br>
	 * @return 賞与の算出税額(2件目)
	 */
	public Integer getBonIncomeTax02() {
		return bonIncomeTax02;
	}
	
	/**
	 * 賞与の算出税額(3件目)を取得する。<br>
	 * @return 賞与の算出税額(3件目)
	 */
	public Integer getBonIncomeTax03() {
		return bonIncomeTax03;
	}
	
	/**
	 * 賞与の算出税額(4件目)を取得する。<br>
	 * @return 賞与の算出税額(4件目)
	 */
	public Integer getBonIncomeTax04() {
		return bonIncomeTax04;
	}
	
	/**
	 * 賞与の算出税額(5件目)を取得する。<br>
	 * @return 賞与の算出税額(5件目)
	 */
	public Integer getBonIncomeTax05() {
		return bonIncomeTax05;
	}
	
	/**
	 * 賞与の算出率(%)(1件目)を取得する。<br>
	 * @return 賞与の算出率(%)(1件目)
	 */
	public Double getBonIncomeTaxRate01() {
		// Percentage with up to three decimals from getBonusTaxRate; null for an unused slot, 0
		// when the after-insurance amount was 0.
		return bonIncomeTaxRate01;
	}
	
	/**
	 * 賞与の算出率(%)(2件目)を取得する。<br>
	 * @return 賞与の算出率(%)(2件目)
	 */
	public Double getBonIncomeTaxRate02() {
		return bonIncomeTaxRate02;
	}
	
	/**
	 * 賞与の算出率(%)(3件目)を取得する。<br>
	 * @return 賞与の算出率(%)(3件目)
	 */
	public Double getBonIncomeTaxRate03() {
		return bonIncomeTaxRate03;
	}
	
	/**
	 * 賞与の算出率(%)(4件目)を取得する。<br>
	 * @return 賞与の算出率(%)(4件目)
	 */
	public Double getBonIncomeTaxRate04() {
		return bonIncomeTaxRate04;
	}
	
	/**
	 * 賞与の算出率(%)(5件目)を取得する。<br>
	 * @return 賞与の算出率(%)(5件目)
	 */
	public Double getBonIncomeTaxRate05() {
		return bonIncomeTaxRate05;
	}
	
	/**
	 * 賞与の社会保険料等控除後の金額(1件目)を取得する。<br>
	 * @return 賞与の社会保険料等控除後の金額(1件目)
	 */
	public Integer getBonPayInsDeduction01() {
		// Taxable amount minus insurance for the first slot, floored at 0.
		return bonPayInsDeduction01;
	}
	
	/**
	 * 賞与の社会保険料等控除後の金額(2件目)を取得する。<br>
	 * @return 賞与の社会保険料等控除後の金額(2件目)
	 */
	public Integer getBonPayInsDeduction02() {
		return bonPayInsDeduction02;
	}
	
	/**
	 * 賞与の社会保険料等控除後の金額(3件目)を取得する。<br>
	 * @return 賞与の社会保険料等控除後の金額(3件目)
	 */
	public Integer getBonPayInsDeduction03() {
		return bonPayInsDeduction03;
	}
	
	/**
	 * 賞与の社会保険料等控除後の金額(4件目)を取得する。<br>
	 * @return 賞与の社会保険料等控除後の金額(4件目)
	 */
	public Integer getBonPayInsDeduction04() {
		return bonPayInsDeduction04;
	}
	
	/**
	 * 賞与の社会保険料等控除後の金額(5件目)を取得する。<br>
	 * @return 賞与の社会保険料等控除後の金額(5件目)
	 */
	public Integer getBonPayInsDeduction05() {
		return bonPayInsDeduction05;
	}
	
	/**
	 * 賞与の差引徴収税額(1件目)を取得する。<br>
	 * @return 賞与の差引徴収税額(1件目)
	 */
	public Integer getBonPaymentTax01() {
		// The first slot's tax plus its adjustment.
		return bonPaymentTax01;
	}
	
	/**
	 * 賞与の差引徴収税額(2件目)を取得する。<br>
	 * @return 賞与の差引徴収税額(2件目)
	 */
	public Integer getBonPaymentTax02() {
		return bonPaymentTax02;
	}
	
	/**
	 * 賞与の差引徴収税額(3件目)を取得する。<br>
	 * @return 賞与の差引徴収税額(3件目)
	 */
	public Integer getBonPaymentTax03() {
		return bonPaymentTax03;
	}
	
	/**
	 * 賞与の差引徴収税額(4件目)を取得する。<br>
	 * @return 賞与の差引徴収税額(4件目)
	 */
	public Integer getBonPaymentTax04() {
		return bonPaymentTax04;
	}
	
	/**
	 * 賞与の差引徴収税額(5件目)を取得する。<br>
	 * @return 賞与の差引徴収税額(5件目)
	 */
	public Integer getBonPaymentTax05() {
		return bonPaymentTax05;
	}
	
	/**
	 * 賞与の社会保険料等の控除額(1件目)を取得する。<br>
	 * @return 賞与の社会保険料等の控除額(1件目)
	 */
	public Integer getBonSocInsDeduction01() {
		// The bonus's stored insurance total, used even when 0.
		return bonSocInsDeduction01;
	}
	
	/**
	 * 賞与の社会保険料等の控除額(2件目)を取得する。<br>
	 * @return 賞与の社会保険料等の控除額(2件目)
	 */
	public Integer getBonSocInsDeduction02() {
		return bonSocInsDeduction02;
	}
	
	/**
	 * 賞与の社会保険料等の控除額(3件目)を取得する。<br>
	 * @return 賞与の社会保険料等の控除額(3件目)
	 */
	public Integer getBonSocInsDeduction03() {
		return bonSocInsDeduction03;
	}
	
	/**
	 * 賞与の社会保険料等の控除額(4件目)を取得する。<br>
	 * @return 賞与の社会保険料等の控除額(4件目)
	 */
	public Integer getBonSocInsDeduction04() {
		return bonSocInsDeduction04;
	}
	
	/**
	 * 賞与の社会保険料等の控除額(5件目)を取得する。<br>
	 * @return 賞与の社会保険料等の控除額(5件目)
	 */
	public Integer getBonSocInsDeduction05() {
		return bonSocInsDeduction05;
	}
	
	/**
	 * 賞与の総支給金額(1件目)を取得する。<br>
	 * @return 賞与の総支給金額(1件目)
	 */
	public Integer getBonTotalAllowance01() {
		// The bonus's taxable amount (getTaxation), not its gross allowance total.
		return bonTotalAllowance01;
	}
	
	/**
	 * 賞与の総支給金額(2件目)を取得する。<br>
	 * @return 賞与の総支給金額(2件目)
	 */
	public Integer getBonTotalAllowance02() {
		return bonTotalAllowance02;
	}
	
	/**
	 * 賞与の総支給金額(3件目)を取得する。<br>
	 * @return 賞与の総支給金額(3件目)
	 */
	public Integer getBonTotalAllowance03() {
		return bonTotalAllowance03;
	}
	
	/**
	 * 賞与の総支給金額(4件目)を取得する。<br>
	 * @return 賞与の総支給金額(4件目)
	 */
	public Integer getBonTotalAllowance04() {
		return bonTotalAllowance04;
	}
	
	/**
	 * 賞与の総支給金額(5件目)を取得する。<br>
	 * @return 賞与の総支給金額(5件目)
	 */
	public Integer getBonTotalAllowance05() {
		return bonTotalAllowance05;
	}
	
	/**
	 * 賞与の支給月(1件目)を取得する。<br>
	 * @return 賞与の支給月(1件目)
	 */
	public String getBonusMonth01() {
		// 1-based month of the pay date or calculation month; null when the bonus had no date or
		// the slot is unused.
		return bonusMonth01;
	}
	
	/**
	 * 賞与の支給月(2件目)を取得する。<br>
	 * @return 賞与の支給月(2件目)
	 */
	public String getBonusMonth02() {
		return bonusMonth02;
	}
	
	/**
	 * 賞与の支給月(3件目)を取得する。<br>
	 * @return 賞与の支給月(3件目)
	 */
	public String getBonusMonth03() {
		return bonusMonth03;
	}
	
	/**
	 * 賞与の支給月(4件目)を取得する。<br>
	 * @return 賞与の支給月(4件目)
	 */
	public String getBonusMonth04() {
		return bonusMonth04;
	}
	
	/**
	 * 賞与の支給月(5件目)を取得する。<br>
	 * @return 賞与の支給月(5件目)
	 */
	public String getBonusMonth05() {
		return bonusMonth05;
	}
	
	/**
	 * 賞与の支給日(1件目)を取得する。<br>
	 * @return 賞与の支給日(1件目)
	 */
	public String getBonusPayDay01() {
		// Day of month of the first bonus's date, null in the same cases as the month.
		return bonusPayDay01;
	}
	
	/**
	 * 賞与の支給日(2件目)を取得する。<br>
	 * @return 賞与の支給日(2件目)
	 */
	public String getBonusPayDay02() {
		return bonusPayDay02;
	}
	
	/**
	 * 賞与の支給日(3件目)を取得する。<br>
	 * @return 賞与の支給日(3件目)
	 */
	public String getBonusPayDay03() {
		return bonusPayDay03;
	}
	
	/**
	 * 賞与の支給日(4件目)を取得する。<br>
	 * @return 賞与の支給日(4件目)
	 */
	public String getBonusPayDay04() {
		return bonusPayDay04;
	}
	
	/**
	 * 賞与の支給日(5件目)を取得する。<br>
	 * @return 賞与の支給日(5件目)
	 */
	public String getBonusPayDay05() {
		// Null unless the list held at least five bonuses with a date on the fifth.
		return bonusPayDay05;
	}
	
	/**
	 * 算出所得税額を取得する。<br>
	 * @return 算出所得税額
	 */
	public Integer getCalcIncomeTax() {
		// Copied from the adjustment record.
		return calcIncomeTax;
	}
	
	/**
	 * 配偶者の有無を取得する。<br>
	 * @return 配偶者の有無
	 */
	public String getConsortFlg() {
		// Never null after construction: either 有 or 無.
		return consortFlg;
	}
	
	/**
	 * 扶養控除額、基礎控除額及び障害者等の控除額の合計額を取得する。<br>
	 * @return 扶養控除額、基礎控除額及び障害者等の控除額の合計額
	 */
	public Integer getDependentsDeduction() {
		// Copied from the adjustment record.
		return dependentsDeduction;
	}
	
	/**
	 * 地震保険料を取得する。<br>
	 * @return 地震保険料
	 */
	public Integer getEarthquakeIns() {
		return earthquakeIns;
	}
	
	/**
	 * 老人扶養親族の数を取得する。<br>
	 * @return 老人扶養親族の数
	 */
	public Integer getElderlyDependent() {
		// 0 when no income-tax record was given.
		return elderlyDependent;
	}
	
	/**
	 * フリガナを取得する。<br>
	 * @return フリガナ
	 */
	public String getFName() {
		// Empty when no basic data was given.
		return fName;
	}
	
	/**
	 * 寡夫を設定する。<br>
	 * @param geWidow 寡夫
	 */
	public void setGeWidow(String geWidow) {
		// Only this setter gives the field a value; the constructor leaves it null.
		this.geWidow = geWidow;
	}
	
	/**
	 * 一般扶養親族の数を取得する。<br>
	 * @return 一般扶養親族の数
	 */
	public Integer getGeneralDependent() {
		// 0 when no income-tax record was given.
		return generalDependent;
	}
	
	/**
	 * 住宅借入金等特別控除額を取得する。<br>
	 * @return 住宅借入金等特別控除額
	 */
	public Integer getHouseLoanDeduction() {
		return houseLoanDeduction;
	}
	
	/**
	 * 徴収済税額の計(前職分を含む)を取得する。<br>
	 * @return 徴収済税額の計(前職分を含む)
	 */
	public Integer getIncomeTax() {
		// The adjustment record's tax sum, not totalPayIncomeTax plus totalBonIncomeTax.
		return incomeTax;
	}
	
	/**
	 * 所得税区分を取得する。<br>
	 * @return 所得税区分
	 */
	public String getIncomeTaxType() {
		// Empty when no income-tax record was given.
		return incomeTaxType;
	}
	
	/**
	 * 所得税区分を設定する。<br>
	 * @param incomeTaxType 所得税区分
	 */
	public void setIncomeTaxType(String incomeTaxType) {
		this.incomeTaxType = incomeTaxType;
	}
	
	/**
	 * 社員コードを取得する。<br>
	 * @return 社員コード
	 */
	public String getKCode() {
		// Basic data's code when present, otherwise the adjustment record's.
		return kCode;
	}
	
	/**
	 * 氏名を取得する。<br>
	 * @return 氏名
	 */
	public String getKName() {
		// Empty when no basic data was given.
		return kName;
	}
	
	/**
	 * 生命保険料の控除額を取得する。<br>
	 * @return 生命保険料の控除額
	 */
	public Integer getLifeInsDeduction() {
		// Copied from the adjustment record.
		return lifeInsDeduction;
	}
	
	/**
	 * 同居老親等の数を取得する。<br>
	 * @return 同居老親等の数
	 */
	public Integer getLiveWithEldRel() {
		// 0 when no income-tax record was given.
		return liveWithEldRel;
	}
	
	/**
	 * 旧長期損害保険料を取得する。<br>
	 * @return 旧長期損害保険料
	 */
	public Integer getLongTermDamageIns() {
		return longTermDamageIns;
	}
	
	/**
	 * 月区分(1月)を設定する。<br>
	 * @param monthType01 月区分(1月)
	 */
	public void setMonthType01(String monthType01) {
		// The constructor never sets month types; they come only from these twelve setters.
		this.monthType01 = monthType01;
	}
	
	/**
	 * 月区分(2月)を設定する。<br>
	 * @param monthType02 月区分(2月)
	 */
	public void setMonthType02(String monthType02) {
		this.monthType02 = monthType02;
	}
	
	/**
	 * 月区分(3月)を設定する。<br>
	 * @param monthType03 月区分(3月)
	 */
	public void setMonthType03(String monthType03) {
		this.monthType03 = monthType03;
	}
	
	/**
	 * 月区分(4月)を設定する。<br>
	 * @param monthType04 月区分(4月)
	 */
	public void setMonthType04(String monthType04) {
		this.monthType04 = monthType04;
	}
	
	/**
	 * 月区分(5月)を設定する。<br>
	 * @param monthType05 月区分(5月)
	 */
	public void setMonthType05(String monthType05) {
		this.monthType05 = monthType05;
	}
	
	/**
	 * 月区分(6月)を設定する。<br>
	 * @param monthType06 月区分(6月)
	 */
	public void setMonthType06(String monthType06) {
		this.monthType06 = monthType06;
	}
	
	/**
	 * 月区分(7月)を設定する。<br>
	 * @param monthType07 月区分(7月)
	 */
	public void setMonthType07(String monthType07) {
		this.monthType07 = monthType07;
	}
	
	/**
	 * 月区分(8月)を設定する。<br>
	 * @param monthType08 月区分(8月)
	 */
	public void setMonthType08(String monthType08) {
		this.monthType08 = monthType08;
	}
	
	/**
	 * 月区分(9月)を設定する。<br>
	 * @param monthType09 月区分(9月)
	 */
	public void setMonthType09(String monthType09) {
		this.monthType09 = monthType09;
	}
	
	/**
	 * 月区分(10月)を設定する。<br>
	 * @param monthType10 月区分(10月)
	 */
	public void setMonthType10(String monthType10) {
		this.monthType10 = monthType10;
	}
	
	/**
	 * 月区分(11月)を設定する。<br>
	 * @param monthType11 月区分(11月)
	 */
	public void setMonthType11(String monthType11) {
		this.monthType11 = monthType11;
	}
	
	/**
	 * 月区分(12月)を設定する。<br>
	 * @param monthType12 月区分(12月)
	 */
	public void setMonthType12(String monthType12) {
		this.monthType12 = monthType12;
	}
	
	/**
	 * 小規模企業共済等掛金の控除額を取得する。<br>
	 * @return 小規模企業共済等掛金の控除額
	 */
	public Integer getMutualAidDeduction() {
		// Copied from the adjustment record.
		return mutualAidDeduction;
	}
	
	/**
	 * 給与の年末調整による過不足税額(1月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(1月)
	 */
	public Integer getPayAdjCalcGap01() {
		// Sum of the adjustments of all salaries dated in January; null when there were none.
		return payAdjCalcGap01;
	}
	
	/**
	 * 給与の年末調整による過不足税額(2月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(2月)
	 */
	public Integer getPayAdjCalcGap02() {
		return payAdjCalcGap02;
	}
	
	/**
	 * 給与の年末調整による過不足税額(3月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(3月)
	 */
	public Integer getPayAdjCalcGap03() {
		return payAdjCalcGap03;
	}
	
	/**
	 * 給与の年末調整による過不足税額(4月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(4月)
	 */
	public Integer getPayAdjCalcGap04() {
		return payAdjCalcGap04;
	}
	
	/**
	 * 給与の年末調整による過不足税額(5月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(5月)
	 */
	public Integer getPayAdjCalcGap05() {
		return payAdjCalcGap05;
	}
	
	/**
	 * 給与の年末調整による過不足税額(6月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(6月)
	 */
	public Integer getPayAdjCalcGap06() {
		return payAdjCalcGap06;
	}
	
	/**
	 * 給与の年末調整による過不足税額(7月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(7月)
	 */
	public Integer getPayAdjCalcGap07() {
		return payAdjCalcGap07;
	}
	
	/**
	 * 給与の年末調整による過不足税額(8月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(8月)
	 */
	public Integer getPayAdjCalcGap08() {
		return payAdjCalcGap08;
	}
	
	/**
	 * 給与の年末調整による過不足税額(9月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(9月)
	 */
	public Integer getPayAdjCalcGap09() {
		return payAdjCalcGap09;
	}
	
	/**
	 * 給与の年末調整による過不足税額(10月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(10月)
	 */
	public Integer getPayAdjCalcGap10() {
		return payAdjCalcGap10;
	}
	
	/**
	 * 給与の年末調整による過不足税額(11月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(11月)
	 */
	public Integer getPayAdjCalcGap11() {
		return payAdjCalcGap11;
	}
	
	/**
	 * 給与の年末調整による過不足税額(12月)を取得する。<br>
	 * @return 給与の年末調整による過不足税額(12月)
	 */
	public Integer getPayAdjCalcGap12() {
		return payAdjCalcGap12;
	}
	
	/**
	 * 給与の扶養親族等の数(1月)を取得する。<br>
	 * @return 給与の扶養親族等の数(1月)
	 */
	public Integer getPayDependentCount01() {
		// From the last January salary in list order.
		return payDependentCount01;
	}
	
	/**
	 * 給与の扶養親族等の数(2月)を取得する。<br>
	 * @return 給与の扶養親族等の数(2月)
	 */
	public Integer getPayDependentCount02() {
		return payDependentCount02;
	}
	
	/**
	 * 給与の扶養親族等の数(3月)を取得する。<br>
	 * @return 給与の扶養親族等の数(3月)
	 */
	public Integer getPayDependentCount03() {
		return payDependentCount03;
	}
	
	/**
	 * 給与の扶養親族等の数(4月)を取得する。<br>
	 * @return 給与の扶養親族等の数(4月)
	 */
	public Integer getPayDependentCount04() {
		return payDependentCount04;
	}
	
	/**
	 * 給与の扶養親族等の数(5月)を取得する。<br>
	 * @return 給与の扶養親族等の数(5月)
	 */
	public Integer getPayDependentCount05() {
		return payDependentCount05;
	}
	
	/**
	 * 給与の扶養親族等の数(6月)を取得する。<br>
	 * @return 給与の扶養親族等の数(6月)
	 */
	public Integer getPayDependentCount06() {
		return payDependentCount06;
	}
	
	/**
	 * 給与の扶養親族等の数(7月)を取得する。<br>
	 * @return 給与の扶養親族等の数(7月)
	 */
	public Integer getPayDependentCount07() {
		return payDependentCount07;
	}
	
	/**
	 * 給与の扶養親族等の数(8月)を取得する。<br>
	 * @return 給与の扶養親族等の数(8月)
	 */
	public Integer getPayDependentCount08() {
		return payDependentCount08;
	}
	
	/**
	 * 給与の扶養親族等の数(9月)を取得する。<br>
	 * @return 給与の扶養親族等の数(9月)
	 */
	public Integer getPayDependentCount09() {
		return payDependentCount09;
	}
	
	/**
	 * 給与の扶養親族等の数(10月)を取得する。<br>
	 * @return 給与の扶養親族等の数(10月)
	 */
	public Integer getPayDependentCount10() {
		return payDependentCount10;
	}
	
	/**
	 * 給与の扶養親族等の数(11月)を取得する。<br>
	 * @return 給与の扶養親族等の数(11月)
	 */
	public Integer getPayDependentCount11() {
		return payDependentCount11;
	}
	
	/**
	 * 給与の扶養親族等の数(12月)を取得する。<br>
	 * @return 給与の扶養親族等の数(12月)
	 */
	public Integer getPayDependentCount12() {
		return payDependentCount12;
	}
	
	/**
	 * 給与の算出税額(1月)を取得する。<br>
	 * @return 給与の算出税額(1月)
	 */
	public Integer getPayIncomeTax01() {
		// Sum of the stored income tax of all January salaries.
		return payIncomeTax01;
	}
	
	/**
	 * 給与の算出税額(2月)を取得する。<br>
	 * @return 給与の算出税額(2月)
	 */
	public Integer getPayIncomeTax02() {
		return payIncomeTax02;
	}
	
	/**
	 * 給与の算出税額(3月)を取得する。<br>
	 * @return 給与の算出税額(3月)
	 */
	public Integer getPayIncomeTax03() {
		return payIncomeTax03;
	}
	
	/**
	 * 給与の算出税額(4月)を取得する。<br>
	 * @return 給与の算出税額(4月)
	 */
	public Integer getPayIncomeTax04() {
		return payIncomeTax04;
	}
	
	/**
	 * 給与の算出税額(5月)を取得する。<br>
	 * @return 給与の算出税額(5月)
	 */
	public Integer getPayIncomeTax05() {
		return payIncomeTax05;
	}
	
	/**
	 * 給与の算出税額(6月)を取得する。<br>
	 * @return 給与の算出税額(6月)
	 */
	public Integer getPayIncomeTax06() {
		return payIncomeTax06;
	}
	
	/**
	 * 給与の算出税額(7月)を取得する。<br>
	 * @return 給与の算出税額(7月)
	 */
	public Integer getPayIncomeTax07() {
		return payIncomeTax07;
	}
	
	/**
	 * 給与の算出税額(8月)を取得する。<br>
	 * @return 給与の算出税額(8月)
	 */
	public Integer getPayIncomeTax08() {
		return payIncomeTax08;
	}
	
	/**
	 * 給与の算出税額(9月)を取得する。<br>
	 * @return 給与の算出税額(9月)
	 */
	public Integer getPayIncomeTax09() {
		return payIncomeTax09;
	}
	
	/**
	 * 給与の算出税額(10月)を取得する。<br>
	 * @return 給与の算出税額(10月)
	 */
	public Integer getPayIncomeTax10() {
		return payIncomeTax10;
	}
	
	/**
	 * 給与の算出税額(11月)を取得する。<br>
	 * @return 給与の算出税額(11月)
	 */
	public Integer getPayIncomeTax11() {
		return payIncomeTax11;
	}
	
	/**
	 * 給与の算出税額(12月)を取得する。<br>
	 * @return 給与の算出税額(12月)
	 */
	public Integer getPayIncomeTax12() {
		return payIncomeTax12;
	}
	
	/**
	 * 給与等からの社会保険料等の控除額(前職分、調整分を含む)を取得する。<br>
	 * @return 給与等からの社会保険料等の控除額(前職分、調整分を含む)
	 */
	public Integer getPayInsDeduction() {
		// Copied from the adjustment record, not summed from the monthly insurance rows.
		return payInsDeduction;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(1月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(1月)
	 */
	public Integer getPayPayInsDeduction01() {
		// Sum of each January salary's after-insurance amount, each floored at 0 before summing.
		return payPayInsDeduction01;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(2月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(2月)
	 */
	public Integer getPayPayInsDeduction02() {
		return payPayInsDeduction02;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(3月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(3月)
	 */
	public Integer getPayPayInsDeduction03() {
		return payPayInsDeduction03;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(4月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(4月)
	 */
	public Integer getPayPayInsDeduction04() {
		return payPayInsDeduction04;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(5月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(5月)
	 */
	public Integer getPayPayInsDeduction05() {
		return payPayInsDeduction05;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(6月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(6月)
	 */
	public Integer getPayPayInsDeduction06() {
		return payPayInsDeduction06;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(7月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(7月)
	 */
	public Integer getPayPayInsDeduction07() {
		return payPayInsDeduction07;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(8月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(8月)
	 */
	public Integer getPayPayInsDeduction08() {
		return payPayInsDeduction08;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(9月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(9月)
	 */
	public Integer getPayPayInsDeduction09() {
		return payPayInsDeduction09;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(10月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(10月)
	 */
	public Integer getPayPayInsDeduction10() {
		return payPayInsDeduction10;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(11月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(11月)
	 */
	public Integer getPayPayInsDeduction11() {
		return payPayInsDeduction11;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額(12月)を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額(12月)
	 */
	public Integer getPayPayInsDeduction12() {
		return payPayInsDeduction12;
	}
	
	/**
	 * 給与の差引徴収税額(1月)を取得する。<br>
	 * @return 給与の差引徴収税額(1月)
	 */
	public Integer getPayPaymentTax01() {
		// Sum of tax plus adjustment over the January salaries.
		return payPaymentTax01;
	}
	
	/**
	 * 給与の差引徴収税額(2月)を取得する。<br>
	 * @return 給与の差引徴収税額(2月)
	 */
	public Integer getPayPaymentTax02() {
		return payPaymentTax02;
	}
	
	/**
	 * 給与の差引徴収税額(3月)を取得する。<br>
	 * @return 給与の差引徴収税額(3月)
	 */
	public Integer getPayPaymentTax03() {
		return payPaymentTax03;
	}
	
	/**
	 * 給与の差引徴収税額(4月)を取得する。<br>
	 * @return 給与の差引徴収税額(4月)
	 */
	public Integer getPayPaymentTax04() {
		return payPaymentTax04;
	}
	
	/**
	 * 給与の差引徴収税額(5月)を取得する。<br>
	 * @return 給与の差引徴収税額(5月)
	 */
	public Integer getPayPaymentTax05() {
		return payPaymentTax05;
	}
	
	/**
	 * 給与の差引徴収税額(6月)を取得する。<br>
	 * @return 給与の差引徴収税額(6月)
	 */
	public Integer getPayPaymentTax06() {
		return payPaymentTax06;
	}
	
	/**
	 * 給与の差引徴収税額(7月)を取得する。<br>
	 * @return 給与の差引徴収税額(7月)
	 */
	public Integer getPayPaymentTax07() {
		return payPaymentTax07;
	}
	
	/**
	 * 給与の差引徴収税額(8月)を取得する。<br>
	 * @return 給与の差引徴収税額(8月)
	 */
	public Integer getPayPaymentTax08() {
		return payPaymentTax08;
	}
	
	/**
	 * 給与の差引徴収税額(9月)を取得する。<br>
	 * @return 給与の差引徴収税額(9月)
	 */
	public Integer getPayPaymentTax09() {
		return payPaymentTax09;
	}
	
	/**
	 * 給与の差引徴収税額(10月)を取得する。<br>
	 * @return 給与の差引徴収税額(10月)
	 */
	public Integer getPayPaymentTax10() {
		return payPaymentTax10;
	}
	
	/**
	 * 給与の差引徴収税額(11月)を取得する。<br>
	 * @return 給与の差引徴収税額(11月)
	 */
	public Integer getPayPaymentTax11() {
		return payPaymentTax11;
	}
	
	/**
	 * 給与の差引徴収税額(12月)を取得する。<br>
	 * @return 給与の差引徴収税額(12月)
	 */
	public Integer getPayPaymentTax12() {
		return payPaymentTax12;
	}
	
	/**
	 * 給与の社会保険料等の控除額(1月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(1月)
	 */
	public Integer getPaySocInsDeduction01() {
		// May include amounts recomputed from deduction details when a salary's stored total was
		// 0.
		return paySocInsDeduction01;
	}
	
	/**
	 * 給与の社会保険料等の控除額(2月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(2月)
	 */
	public Integer getPaySocInsDeduction02() {
		return paySocInsDeduction02;
	}
	
	/**
	 * 給与の社会保険料等の控除額(3月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(3月)
	 */
	public Integer getPaySocInsDeduction03() {
		return paySocInsDeduction03;
	}
	
	/**
	 * 給与の社会保険料等の控除額(4月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(4月)
	 */
	public Integer getPaySocInsDeduction04() {
		return paySocInsDeduction04;
	}
	
	/**
	 * 給与の社会保険料等の控除額(5月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(5月)
	 */
	public Integer getPaySocInsDeduction05() {
		return paySocInsDeduction05;
	}
	
	/**
	 * 給与の社会保険料等の控除額(6月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(6月)
	 */
	public Integer getPaySocInsDeduction06() {
		return paySocInsDeduction06;
	}
	
	/**
	 * 給与の社会保険料等の控除額(7月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(7月)
	 */
	public Integer getPaySocInsDeduction07() {
		return paySocInsDeduction07;
	}
	
	/**
	 * 給与の社会保険料等の控除額(8月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(8月)
	 */
	public Integer getPaySocInsDeduction08() {
		return paySocInsDeduction08;
	}
	
	/**
	 * 給与の社会保険料等の控除額(9月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(9月)
	 */
	public Integer getPaySocInsDeduction09() {
		return paySocInsDeduction09;
	}
	
	/**
	 * 給与の社会保険料等の控除額(10月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(10月)
	 */
	public Integer getPaySocInsDeduction10() {
		return paySocInsDeduction10;
	}
	
	/**
	 * 給与の社会保険料等の控除額(11月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(11月)
	 */
	public Integer getPaySocInsDeduction11() {
		return paySocInsDeduction11;
	}
	
	/**
	 * 給与の社会保険料等の控除額(12月)を取得する。<br>
	 * @return 給与の社会保険料等の控除額(12月)
	 */
	public Integer getPaySocInsDeduction12() {
		return paySocInsDeduction12;
	}
	
	/**
	 * 給与の総支給金額(1月)を取得する。<br>
	 * @return 給与の総支給金額(1月)
	 */
	public Integer getPayTotalAllowance01() {
		// Sum of the taxable amounts (getTaxation) of salaries dated in January.
		return payTotalAllowance01;
	}
	
	/**
	 * 給与の総支給金額(2月)を取得する。<br>
	 * @return 給与の総支給金額(2月)
	 */
	public Integer getPayTotalAllowance02() {
		return payTotalAllowance02;
	}
	
	/**
	 * 給与の総支給金額(3月)を取得する。<br>
	 * @return 給与の総支給金額(3月)
	 */
	public Integer getPayTotalAllowance03() {
		return payTotalAllowance03;
	}
	
	/**
	 * 給与の総支給金額(4月)を取得する。<br>
	 * @return 給与の総支給金額(4月)
	 */
	public Integer getPayTotalAllowance04() {
		return payTotalAllowance04;
	}
	
	/**
	 * 給与の総支給金額(5月)を取得する。<br>
	 * @return 給与の総支給金額(5月)
	 */
	public Integer getPayTotalAllowance05() {
		return payTotalAllowance05;
	}
	
	/**
	 * 給与の総支給金額(6月)を取得する。<br>
	 * @return 給与の総支給金額(6月)
	 */
	public Integer getPayTotalAllowance06() {
		return payTotalAllowance06;
	}
	
	/**
	 * 給与の総支給金額(7月)を取得する。<br>
	 * @return 給与の総支給金額(7月)
	 */
	public Integer getPayTotalAllowance07() {
		return payTotalAllowance07;
	}
	
	/**
	 * 給与の総支給金額(8月)を取得する。<br>
	 * @return 給与の総支給金額(8月)
	 */
	public Integer getPayTotalAllowance08() {
		return payTotalAllowance08;
	}
	
	/**
	 * 給与の総支給金額(9月)を取得する。<br>
	 * @return 給与の総支給金額(9月)
	 */
	public Integer getPayTotalAllowance09() {
		return payTotalAllowance09;
	}
	
	/**
	 * 給与の総支給金額(10月)を取得する。<br>
	 * @return 給与の総支給金額(10月)
	 */
	public Integer getPayTotalAllowance10() {
		return payTotalAllowance10;
	}
	
	/**
	 * 給与の総支給金額(11月)を取得する。<br>
	 * @return 給与の総支給金額(11月)
	 */
	public Integer getPayTotalAllowance11() {
		return payTotalAllowance11;
	}
	
	/**
	 * 給与の総支給金額(12月)を取得する。<br>
	 * @return 給与の総支給金額(12月)
	 */
	public Integer getPayTotalAllowance12() {
		return payTotalAllowance12;
	}
	
	/**
	 * 給与の支給月(1月)を取得する。<br>
	 * @return 給与の支給月(1月)
	 */
	public String getPaymentMonth01() {
		// "1" when any salary fell in January, otherwise null.
		return paymentMonth01;
	}
	
	/**
	 * 給与の支給月(2月)を取得する。<br>
	 * @return 給与の支給月(2月)
	 */
	public String getPaymentMonth02() {
		return paymentMonth02;
	}
	
	/**
	 * 給与の支給月(3月)を取得する。<br>
	 * @return 給与の支給月(3月)
	 */
	public String getPaymentMonth03() {
		return paymentMonth03;
	}
	
	/**
	 * 給与の支給月(4月)を取得する。<br>
	 * @return 給与の支給月(4月)
	 */
	public String getPaymentMonth04() {
		return paymentMonth04;
	}
	
	/**
	 * 給与の支給月(5月)を取得する。<br>
	 * @return 給与の支給月(5月)
	 */
	public String getPaymentMonth05() {
		return paymentMonth05;
	}
	
	/**
	 * 給与の支給月(6月)を取得する。<br>
	 * @return 給与の支給月(6月)
	 */
	public String getPaymentMonth06() {
		return paymentMonth06;
	}
	
	/**
	 * 給与の支給月(7月)を取得する。<br>
	 * @return 給与の支給月(7月)
	 */
	public String getPaymentMonth07() {
		return paymentMonth07;
	}
	
	/**
	 * 給与の支給月(8月)を取得する。<br>
	 * @return 給与の支給月(8月)
	 */
	public String getPaymentMonth08() {
		return paymentMonth08;
	}
	
	/**
	 * 給与の支給月(9月)を取得する。<br>
	 * @return 給与の支給月(9月)
	 */
	public String getPaymentMonth09() {
		return paymentMonth09;
	}
	
	/**
	 * 給与の支給月(10月)を取得する。<br>
	 * @return 給与の支給月(10月)
	 */
	public String getPaymentMonth10() {
		return paymentMonth10;
	}
	
	/**
	 * 給与の支給月(11月)を取得する。<br>
	 * @return 給与の支給月(11月)
	 */
	public String getPaymentMonth11() {
		return paymentMonth11;
	}
	
	/**
	 * 給与の支給月(12月)を取得する。<br>
	 * @return 給与の支給月(12月)
	 */
	public String getPaymentMonth12() {
		return paymentMonth12;
	}
	
	/**
	 * 給与の支給日(1月)を取得する。<br>
	 * @return 給与の支給日(1月)
	 */
	public String getPaymentPayDay01() {
		// Day of month of the last January salary processed.
		return paymentPayDay01;
	}
	
	/**
	 * 給与の支給日(2月)を取得する。<br>
	 * @return 給与の支給日(2月)
	 */
	public String getPaymentPayDay02() {
		return paymentPayDay02;
	}
	
	/**
	 * 給与の支給日(3月)を取得する。<br>
	 * @return 給与の支給日(3月)
	 */
	public String getPaymentPayDay03() {
		return paymentPayDay03;
	}
	
	/**
	 * 給与の支給日(4月)を取得する。<br>
	 * @return 給与の支給日(4月)
	 */
	public String getPaymentPayDay04() {
		return paymentPayDay04;
	}
	
	/**
	 * 給与の支給日(5月)を取得する。<br>
	 * @return 給与の支給日(5月)
	 */
	public String getPaymentPayDay05() {
		return paymentPayDay05;
	}
	
	/**
	 * 給与の支給日(6月)を取得する。<br>
	 * @return 給与の支給日(6月)
	 */
	public String getPaymentPayDay06() {
		return paymentPayDay06;
	}
	
	/**
	 * 給与の支給日(7月)を取得する。<br>
	 * @return 給与の支給日(7月)
	 */
	public String getPaymentPayDay07() {
		return paymentPayDay07;
	}
	
	/**
	 * 給与の支給日(8月)を取得する。<br>
	 * @return 給与の支給日(8月)
	 */
	public String getPaymentPayDay08() {
		return paymentPayDay08;
	}
	
	/**
	 * 給与の支給日(9月)を取得する。<br>
	 * @return 給与の支給日(9月)
	 */
	public String getPaymentPayDay09() {
		return paymentPayDay09;
	}
	
	/**
	 * 給与の支給日(10月)を取得する。<br>
	 * @return 給与の支給日(10月)
	 */
	public String getPaymentPayDay10() {
		return paymentPayDay10;
	}
	
	/**
	 * 給与の支給日(11月)を取得する。<br>
	 * @return 給与の支給日(11月)
	 */
	public String getPaymentPayDay11() {
		return paymentPayDay11;
	}
	
	/**
	 * 給与の支給日(12月)を取得する。<br>
	 * @return 給与の支給日(12月)
	 */
	public String getPaymentPayDay12() {
		return paymentPayDay12;
	}
	
	/**
	 * 職位コードを取得する。<br>
	 * @return 職位コード
	 */
	public String getPositionCode() {
		// From basic data, empty when absent.
		return positionCode;
	}
	
	/**
	 * 職位コードを設定する。<br>
	 * @param positionCode 職位コード
	 */
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	
	/**
	 * 職位名を取得する。<br>
	 * @return 職位名
	 */
	public String getPositionName() {
		// Empty from the constructor; only the setter fills it.
		return positionName;
	}
	
	/**
	 * 職位名を設定する。<br>
	 * @param positionName 職位名
	 */
	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}
	
	/**
	 * 郵便番号を取得する。<br>
	 * @return 郵便番号
	 */
	public String getPostalCode() {
		// Empty when no personal record was given.
		return postalCode;
	}
	
	/**
	 * 個人年金保険料を取得する。<br>
	 * @return 個人年金保険料
	 */
	public Integer getPrivatePension() {
		// Copied from the adjustment record.
		return privatePension;
	}
	
	/**
	 * 特別寡婦を設定する。<br>
	 * @param spWidow 特別寡婦
	 */
	public void setSpWidow(String spWidow) {
		// Only this setter gives the field a value.
		this.spWidow = spWidow;
	}
	
	/**
	 * 特定扶養親族の数を取得する。<br>
	 * @return 特定扶養親族の数
	 */
	public Integer getSpecificDependent() {
		// 0 when no income-tax record was given.
		return specificDependent;
	}
	
	/**
	 * 控除対象配偶者(老人)を取得する。<br>
	 * @return 控除対象配偶者(老人)
	 */
	public String getSpouseEl() {
		// "*" for the elderly spouse types, otherwise null.
		return spouseEl;
	}
	
	/**
	 * 控除対象配偶者(一般)を取得する。<br>
	 * @return 控除対象配偶者(一般)
	 */
	public String getSpouseGe() {
		// "*" for the general spouse types, otherwise null.
		return spouseGe;
	}
	
	/**
	 * 配偶者(特別)控除額を取得する。<br>
	 * @return 配偶者(特別)控除額
	 */
	public Integer getSpouseSpDeduction() {
		return spouseSpDeduction;
	}
	
	/**
	 * 配偶者の合計所得金額を取得する。<br>
	 * @return 配偶者の合計所得金額
	 */
	public Integer getSpouseSumIncome() {
		return spouseSumIncome;
	}
	
	/**
	 * 所属コードを取得する。<br>
	 * @return 所属コード
	 */
	public String getStationCode() {
		// From basic data, empty when absent.
		return stationCode;
	}
	
	/**
	 * 所属コードを設定する。<br>
	 * @param stationCode 所属コード
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}
	
	/**
	 * 所属名を取得する。<br>
	 * @return 所属名
	 */
	public String getStationName() {
		// Empty unless set through setStationName.
		return stationName;
	}
	
	/**
	 * 所属名を設定する。<br>
	 * @param stationName 所属名
	 */
	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
	
	/**
	 * 給与・賞与の支給金額の計を取得する。<br>
	 * @return 給与・賞与の支給金額の計
	 */
	public Integer getTotalAllowance() {
		// Taxable salary total plus taxable bonus total; AdjustDataDto builds adjTotalAllowance on
		// it.
		return totalAllowance;
	}
	
	/**
	 * 賞与の年末調整による過不足税額の計を取得する。<br>
	 * @return 賞与の年末調整による過不足税額の計
	 */
	public Integer getTotalBonAdjCalcGap() {
		// Includes bonuses beyond the fifth slot.
		return totalBonAdjCalcGap;
	}
	
	/**
	 * 賞与の算出税額の計を取得する。<br>
	 * @return 賞与の算出税額の計
	 */
	public Integer getTotalBonIncomeTax() {
		return totalBonIncomeTax;
	}
	
	/**
	 * 賞与の社会保険料等控除後の金額の計を取得する。<br>
	 * @return 賞与の社会保険料等控除後の金額の計
	 */
	public Integer getTotalBonPayInsDeduction() {
		return totalBonPayInsDeduction;
	}
	
	/**
	 * 賞与の社会保険料等の控除額の計を取得する。<br>
	 * @return 賞与の社会保険料等の控除額の計
	 */
	public Integer getTotalBonSocInsDeduction() {
		// AdjustDataDto adds this to the salary insurance total to get socInsDeduction.
		return totalBonSocInsDeduction;
	}
	
	/**
	 * 賞与の総支給金額の計を取得する。<br>
	 * @return 賞与の総支給金額の計
	 */
	public Integer getTotalBonTotalAllowance() {
		// Sum of taxable amounts of every bonus, slotted or not.
		return totalBonTotalAllowance;
	}
	
	/**
	 * 給与の年末調整による過不足税額の計を取得する。<br>
	 * @return 給与の年末調整による過不足税額の計
	 */
	public Integer getTotalPayAdjCalcGap() {
		// Salaries skipped for having no date are not included.
		return totalPayAdjCalcGap;
	}
	
	/**
	 * 給与の算出税額の計を取得する。<br>
	 * @return 給与の算出税額の計
	 */
	public Integer getTotalPayIncomeTax() {
		return totalPayIncomeTax;
	}
	
	/**
	 * 給与の社会保険料等控除後の給与等の金額の計を取得する。<br>
	 * @return 給与の社会保険料等控除後の給与等の金額の計
	 */
	public Integer getTotalPayPayInsDeduction() {
		// Sum of per-salary values each floored at 0, so it can exceed total taxable minus total
		// insurance.
		return totalPayPayInsDeduction;
	}
	
	/**
	 * 給与の社会保険料等の控除額の計を取得する。<br>
	 * @return 給与の社会保険料等の控除額の計
	 */
	public Integer getTotalPaySocInsDeduction() {
		// Includes amounts recomputed from deduction details for salaries stored with 0.
		return totalPaySocInsDeduction;
	}
	
	/**
	 * 給与の総支給金額の計を取得する。<br>
	 * @return 給与の総支給金額の計
	 */
	public Integer getTotalPayTotalAllowance() {
		// Sum of getTaxation over every dated salary.
		return totalPayTotalAllowance;
	}
	
	/**
	 * 扶養親族等の数を取得する。<br>
	 * @return 扶養親族等の数
	 */
	public Integer getTotallDeduction() {
		// The income-tax record's dependant count, 0 when absent.
		return totallDeduction;
	}
	
	/**
	 * 障害者の数を取得する。<br>
	 * @return 障害者の数
	 */
	public Integer getTotallHandicap() {
		// General plus special handicapped counts, 0 when no record was given.
		return totallHandicap;
	}
	
	/**
	 * 等級を取得する。<br>
	 * @return 等級
	 */
	public String getTouKyu() {
		// Empty when no basic data was given.
		return touKyu;
	}
	
	/**
	 * 寡婦を設定する。<br>
	 * @param widow 寡婦
	 */
	public void setWidow(String widow) {
		// Only this setter gives the field a value; the constructor leaves it null.
		this.widow = widow;
	}
}
