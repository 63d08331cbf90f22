/*
 * Extends the withholding-ledger row with the extra columns of one line of the year-end adjustment
 * export. These are declared deductions and adjustment amounts copied from the computed adjustment
 * record, the previous-employer figures of a mid-year hire, and the employee's own, spouse and
 * dependant categories. The constructor first lets WithholdingListDto build the month and bonus
 * rows and totals, then reads two of those totals back to get the withheld social insurance and
 * the taxable income. Of the fields declared here, only four category strings have setters.
 */
package jp.brirevik.payroll.report.dto;

import java.util.List;

import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.human.dto.MKojinDto;
import jp.brirevik.legal.LegalConst;
import jp.brirevik.payroll.bonus.dto.PhBounsDto;
import jp.brirevik.payroll.dao.PdPayDeductionDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.payroll.dto.CmCompanyDto;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;
import jp.brirevik.payroll.dto.PhPaymentDto;

/**
 * 年調情報出力データ(社員1人分、AdjustData.txtの1行)の項目を保持するDTO。<br>
 * 源泉徴収簿の項目に、申告による控除、調整額、前職分(中途入社)、本人、配偶者、扶養親族の区分を加える。<br>
 */
public class AdjustDataDto extends WithholdingListDto {
	
	/**
	 * Changing this value stops instances serialized earlier from deserializing.
	 */
	private static final long	serialVersionUID	= 2237180468795421606L;
	
	/**
	 * 課税収入金額。
	 */
	private Integer	adjTotalAllowance;
	
	/**
	 * 源泉徴収税額の計。
	 */
	private Integer	adjTotalIncome;
	
	/**
	 * 支給調整額。
	 */
	private Integer	allowanceAdjustment;
	
	/**
	 * 課税給与所得金額。
	 */
	private Integer	calcTaxedIncome;
	
	/**
	 * 地震保険料の控除額。
	 */
	private Integer	damageInsDeduction;
	
	/**
	 * 差引年税額(年調年税額)。
	 */
	private Integer	finalIncomeTax;
	
	/**
	 * 前職分の支払金額。
	 */
	private Integer	formerIncome;
	
	/**
	 * 前職分の社会保険料。
	 */
	private Integer	formerInsurance;
	
	/**
	 * 前職分の所得税額。
	 */
	private Integer	formerTax;
	
	/**
	 * 一般障害者の数。
	 */
	private Integer	generalHandicap;
	
	/**
	 * 一般生命保険料。
	 */
	private Integer	generalLifeIns;
	
	/**
	 * 所得控除の合計額。
	 */
	private Integer	incomeDeductSum;
	
	/**
	 * 同居特別障害者(老人扶養)の数。
	 */
	private Integer	liveWithHandiEl;
	
	/**
	 * 同居特別障害者(同居老親等)の数。
	 */
	private Integer	liveWithHandiEr;
	
	/**
	 * 同居特別障害者(一般扶養)の数。
	 */
	private Integer	liveWithHandiGe;
	
	/**
	 * 同居特別障害者(特定扶養)の数。
	 */
	private Integer	liveWithHandiSp;
	
	/**
	 * 中途・調整収入。
	 */
	private Integer	midwayAdjustIncome;
	
	/**
	 * 本人の障害者区分。
	 */
	private String	selfHandicapType;
	
	/**
	 * 本人の勤労学生区分。
	 */
	private String	selfStudentType;
	
	/**
	 * 本人の寡婦区分。
	 */
	private String	selfWidowType;
	
	/**
	 * 社会保険調整額。
	 */
	private Integer	socInsAdjustment;
	
	/**
	 * 給与、賞与から控除した社会保険料。
	 */
	private Integer	socInsDeduction;
	
	/**
	 * 申告による社会保険料の控除額。
	 */
	private Integer	socialInsDeduction;
	
	/**
	 * 特別障害者の数。
	 */
	private Integer	specificHandicap;
	
	/**
	 * 配偶者区分。
	 */
	private String	spouseIntendType;
	
	/**
	 * 中途区分(名称)。
	 */
	private String	strMidwayType;
	
	/**
	 * 非課税支給額。
	 */
	private Integer	taxFree;
	
	/**
	 * 非課税調整額。
	 */
	private Integer	taxFreeAdjustment;
	
	/**
	 * 差引過不足額。
	 */
	private Integer	taxGap;
	
	/**
	 * 所得税調整額。
	 */
	private Integer	taxIncAdjustment;
	
	/**
	 * 源泉徴収票の摘要。
	 */
	private String	withholdSlipNotes;
	
	/**
	 * 対象社員の情報と対象年の給与、賞与、年末調整の計算結果から出力項目を作成する。<br>
	 * @param adjustYear 対象年
	 * @param cdAdjustmentDto 年末調整情報(計算済のもの)
	 * @param mKihonDto 基本情報(無い場合null)
	 * @param mKojinDto 個人情報(無い場合null)
	 * @param cmIncomeTaxDto 所得税情報(無い場合null)
	 * @param cmMidwayEnterDto 中途入社情報(無い場合null)
	 * @param listPaymentData 対象年の給与のリスト
	 * @param listBonusData 対象年の賞与のリスト
	 * @param pdPayDeductionDao 給与控除明細DAO
	 * @param cmCompanyDto 会社情報
	 * @throws Exception 控除明細を取得できない場合
	 */
	public AdjustDataDto(int adjustYear, CdAdjustmentDto cdAdjustmentDto, MKihonDto mKihonDto, MKojinDto mKojinDto,
			CmIncomeTaxDto cmIncomeTaxDto, CmMidwayEnterDto cmMidwayEnterDto, List<PhPaymentDto> listPaymentData,
			List<PhBounsDto> listBonusData, PdPayDeductionDao pdPayDeductionDao, CmCompanyDto cmCompanyDto)
			throws Exception {
		// Besides being required first, this call fills the salary and bonus totals that
		// socInsDeduction and adjTotalAllowance read below; a failing deduction lookup throws from
		// here.
		super(adjustYear, cdAdjustmentDto, mKihonDto, mKojinDto, cmIncomeTaxDto, cmMidwayEnterDto, listPaymentData,
				listBonusData, pdPayDeductionDao, cmCompanyDto);
		// 申告による控除と調整額
		generalLifeIns = cdAdjustmentDto.getGeneralLifeIns();
		damageInsDeduction = cdAdjustmentDto.getDamageInsDeduction();
		// Pay plus bonus insurance as summed by the base constructor, including amounts it
		// recomputed from deduction details.
		socInsDeduction = getTotalPaySocInsDeduction() + getTotalBonSocInsDeduction();
		socialInsDeduction = cdAdjustmentDto.getSocialInsDeduction();
		allowanceAdjustment = cdAdjustmentDto.getAllowanceAdjustment();
		taxFreeAdjustment = cdAdjustmentDto.getTaxFreeAdjustment();
		socInsAdjustment = cdAdjustmentDto.getSocInsAdjustment();
		taxIncAdjustment = cdAdjustmentDto.getTaxIncAdjustment();
		// Null notes become empty so the export column is never null.
		withholdSlipNotes = nvl(cdAdjustmentDto.getWithholdSlipNotes());
		// 前職分(中途入社)
		strMidwayType = "";
		// Zero defaults stand when the employee has no mid-year entry record.
		formerIncome = 0;
		formerInsurance = 0;
		formerTax = 0;
		if (cmMidwayEnterDto != null) {
			// Scans every code/name pair; a pair whose column 0 equals the declared type supplies
			// the name, a later duplicate wins, and an unknown type keeps the empty string.
			for (String[] midway : LegalConst.MIDWAY_ENTER_ARRAY) {
				if (midway[0].equals(cmMidwayEnterDto.getMidwayType())) {
					strMidwayType = midway[1];
				}
			}
			formerIncome = cmMidwayEnterDto.getFormerIncome();
			formerInsurance = cmMidwayEnterDto.getFormerInsurance();
			formerTax = cmMidwayEnterDto.getFormerTax();
		}
		// Taken from the adjustment record whether or not a mid-year entry record exists.
		midwayAdjustIncome = cdAdjustmentDto.getMidwayAdjustIncome();
		// 非課税支給額(支給合計のうち課税対象でない額)
		int exempt = 0;
		// Iterates every salary, including those the base skipped for having no date.
		for (PhPaymentDto dto : listPaymentData) {
			exempt += dto.getTaxExempt();
		}
		for (PhBounsDto dto : listBonusData) {
			// A bonus adds its gross minus its taxable part, floored at 0: gross 500000 with
			// taxable 480000 adds 20000, and taxable above gross adds 0.
			exempt += Math.max(dto.getAllowanceTotal() - dto.getTaxation(), 0);
		}
		taxFree = exempt;
		// 課税収入金額(給与、賞与、中途・調整収入に支給調整額を加え、非課税調整額を引いた額)
		adjTotalAllowance = getTotalAllowance() + midwayAdjustIncome + allowanceAdjustment - taxFreeAdjustment;
		// These result figures are copied unchanged from the computed adjustment record.
		incomeDeductSum = cdAdjustmentDto.getIncomeDeductSum();
		calcTaxedIncome = cdAdjustmentDto.getCalcTaxedIncome();
		finalIncomeTax = cdAdjustmentDto.getFinalIncomeTax();
		adjTotalIncome = cdAdjustmentDto.getIncomeTaxSum();
		taxGap = cdAdjustmentDto.getTaxGap();
		// 本人、配偶者、扶養親族の区分
		selfWidowType = "";
		selfHandicapType = "";
		selfStudentType = "";
		spouseIntendType = "";
		liveWithHandiGe = 0;
		liveWithHandiSp = 0;
		liveWithHandiEl = 0;
		liveWithHandiEr = 0;
		generalHandicap = 0;
		specificHandicap = 0;
		if (cmIncomeTaxDto != null) {
			selfWidowType = nvl(cmIncomeTaxDto.getSelfWidowType());
			selfHandicapType = nvl(cmIncomeTaxDto.getSelfHandicapType());
			selfStudentType = nvl(cmIncomeTaxDto.getSelfStudentType());
			spouseIntendType = nvl(cmIncomeTaxDto.getSpouseIntendType());
			liveWithHandiGe = cmIncomeTaxDto.getLiveWithHandiGe();
			liveWithHandiSp = cmIncomeTaxDto.getLiveWithHandiSp();
			liveWithHandiEl = cmIncomeTaxDto.getLiveWithHandiEl();
			liveWithHandiEr = cmIncomeTaxDto.getLiveWithHandiEr();
			generalHandicap = cmIncomeTaxDto.getGeneralHandicap();
			specificHandicap = cmIncomeTaxDto.getSpecificHandicap();
		}
	}
	
	/**
	 * 課税収入金額を取得する。<br>
	 * @return 課税収入金額
	 */
	public Integer getAdjTotalAllowance() {
		// Computed once in the constructor from the base total and three adjustment figures.
		return adjTotalAllowance;
	}
	
	/**
	 * 源泉徴収税額の計を取得する。<br>
	 * @return 源泉徴収税額の計
	 */
	public Integer getAdjTotalIncome() {
		return adjTotalIncome;
	}
	
	/**
	 * 支給調整額を取得する。<br>
	 * @return 支給調整額
	 */
	public Integer getAllowanceAdjustment() {
		return allowanceAdjustment;
	}
	
	/**
	 * 課税給与所得金額を取得する。<br>
	 * @return 課税給与所得金額
	 */
	public Integer getCalcTaxedIncome() {
		return calcTaxedIncome;
	}
	
	/**
	 * 地震保険料の控除額を取得する。<br>
	 * @return 地震保険料の控除額
	 */
	public Integer getDamageInsDeduction() {
		return damageInsDeduction;
	}
	
	/**
	 * 差引年税額(年調年税額)を取得する。<br>
	 * @return 差引年税額(年調年税額)
	 */
	public Integer getFinalIncomeTax() {
		return finalIncomeTax;
	}
	
	/**
	 * 前職分の支払金額を取得する。<br>
	 * @return 前職分の支払金額
	 */
	public Integer getFormerIncome() {
		return formerIncome;
	}
	
	/**
	 * 前職分の社会保険料を取得する。<br>
	 * @return 前職分の社会保険料
	 */
	public Integer getFormerInsurance() {
		return formerInsurance;
	}
	
	/**
	 * 前職分の所得税額を取得する。<br>
	 * @return 前職分の所得税額
	 */
	public Integer getFormerTax() {
		return formerTax;
	}
	
	/**
	 * 一般障害者の数を取得する。<br>
	 * @return 一般障害者の数
	 */
	public Integer getGeneralHandicap() {
		return generalHandicap;
	}
	
	/**
	 * 一般生命保険料を取得する。<br>
	 * @return 一般生命保険料
	 */
	public Integer getGeneralLifeIns() {
		return generalLifeIns;
	}
	
	/**
	 * 所得控除の合計額を取得する。<br>
	 * @return 所得控除の合計額
	 */
	public Integer getIncomeDeductSum() {
		return incomeDeductSum;
	}
	
	/**
	 * 同居特別障害者(老人扶養)の数を取得する。<br>
	 * @return 同居特別障害者(老人扶養)の数
	 */
	public Integer getLiveWithHandiEl() {
		return liveWithHandiEl;
	}
	
	/**
	 * 同居特別障害者(同居老親等)の数を取得する。<br>
	 * @return 同居特別障害者(同居老親等)の数
	 */
	public Integer getLiveWithHandiEr() {
		return liveWithHandiEr;
	}
	
	/**
	 * 同居特別障害者(一般扶養)の数を取得する。<br>
	 * @return 同居特別障害者(一般扶養)の数
	 */
	public Integer getLiveWithHandiGe() {
		return liveWithHandiGe;
	}
	
	/**
	 * 同居特別障害者(特定扶養)の数を取得する。<br>
	 * @return 同居特別障害者(特定扶養)の数
	 */
	public Integer getLiveWithHandiSp() {
		return liveWithHandiSp;
	}
	
	/**
	 * 中途・調整収入を取得する。<br>
	 * @return 中途・調整収入
	 */
	public Integer getMidwayAdjustIncome() {
		return midwayAdjustIncome;
	}
	
	/**
	 * 本人の障害者区分を取得する。<br>
	 * @return 本人の障害者区分
	 */
	public String getSelfHandicapType() {
		return selfHandicapType;
	}
	
	/**
	 * 本人の障害者区分を設定する。<br>
	 * @param selfHandicapType 本人の障害者区分
	 */
	public void setSelfHandicapType(String selfHandicapType) {
		// Replaces the constructor's value; unlike the constructor it stores null as given.
		this.selfHandicapType = selfHandicapType;
	}
	
	/**
	 * 本人の勤労学生区分を取得する。<br>
	 * @return 本人の勤労学生区分
	 */
	public String getSelfStudentType() {
		return selfStudentType;
	}
	
	/**
	 * 本人の勤労学生区分を設定する。<br>
	 * @param selfStudentType 本人の勤労学生区分
	 */
	public void setSelfStudentType(String selfStudentType) {
		// Overrides the value taken from the income-tax record.
		this.selfStudentType = selfStudentType;
	}
	
	/**
	 * 本人の寡婦区分を取得する。<br>
	 * @return 本人の寡婦区分
	 */
	public String getSelfWidowType() {
		return selfWidowType;
	}
	
	/**
	 * 本人の寡婦区分を設定する。<br>
	 * @param selfWidowType 本人の寡婦区分
	 */
	public void setSelfWidowType(String selfWidowType) {
		// Overrides the value taken from the income-tax record.
		this.selfWidowType = selfWidowType;
	}
	
	/**
	 * 社会保険調整額を取得する。<br>
	 * @return 社会保険調整額
	 */
	public Integer getSocInsAdjustment() {
		return socInsAdjustment;
	}
	
	/**
	 * 給与、賞与から控除した社会保険料を取得する。<br>
	 * @return 給与、賞与から控除した社会保険料
	 */
	public Integer getSocInsDeduction() {
		// Sum of the base pay and bonus insurance totals, unlike getSocialInsDeduction, which is
		// the declared amount.
		return socInsDeduction;
	}
	
	/**
	 * 申告による社会保険料の控除額を取得する。<br>
	 * @return 申告による社会保険料の控除額
	 */
	public Integer getSocialInsDeduction() {
		// Copied from the adjustment record, not computed here.
		return socialInsDeduction;
	}
	
	/**
	 * 特別障害者の数を取得する。<br>
	 * @return 特別障害者の数
	 */
	public Integer getSpecificHandicap() {
		return specificHandicap;
	}
	
	/**
	 * 配偶者区分を取得する。<br>
	 * @return 配偶者区分
	 */
	public String getSpouseIntendType() {
		return spouseIntendType;
	}
	
	/**
	 * 配偶者区分を設定する。<br>
	 * @param spouseIntendType 配偶者区分
	 */
	public void setSpouseIntendType(String spouseIntendType) {
		// Overrides the value read from the income-tax record; null is stored as is.
		this.spouseIntendType = spouseIntendType;
	}
	
	/**
	 * 中途区分(名称)を取得する。<br>
	 * @return 中途区分(名称)
	 */
	public String getStrMidwayType() {
		// Empty when there is no mid-year record or its type matches no table entry.
		return strMidwayType;
	}
	
	/**
	 * 非課税支給額を取得する。<br>
	 * @return 非課税支給額
	 */
	public Integer getTaxFree() {
		// Sum built in the constructor from salary exempt amounts and bonus gross-minus-taxable
		// differences.
		return taxFree;
	}
	
	/**
	 * 非課税調整額を取得する。<br>
	 * @return 非課税調整額
	 */
	public Integer getTaxFreeAdjustment() {
		return taxFreeAdjustment;
	}
	
	/**
	 * 差引過不足額を取得する。<br>
	 * @return 差引過不足額
	 */
	public Integer getTaxGap() {
		// Copied from the adjustment record's gap.
		return taxGap;
	}
	
	/**
	 * 所得税調整額を取得する。<br>
	 * @return 所得税調整額
	 */
	public Integer getTaxIncAdjustment() {
		return taxIncAdjustment;
	}
	
	/**
	 * 源泉徴収票の摘要を取得する。<br>
	 * @return 源泉徴収票の摘要
	 */
	public String getWithholdSlipNotes() {
		return withholdSlipNotes;
	}
}
