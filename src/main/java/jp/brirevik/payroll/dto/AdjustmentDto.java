/*
 * Holds one employee's year-end tax adjustment record, grouped into employee details, dependant
 * counts, prior-employer figures, deductions, adjustments, payments and computed tax. Fields are
 * set and read through setters and getters, and the class derives no value on its own except in
 * getTaxGap, which subtracts the three withheld tax amounts from the final tax. The two accessors
 * for incExpectedDate route through the inherited getDateField helper on both write and read,
 * while every other accessor reads or writes the field directly. Numeric fields are primitive int,
 * so any figure never set reads as 0 rather than null.
 */
package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 従業員の年末調整情報を扱うクラス。
 */
public class AdjustmentDto extends BaseDto {
	
	/**
	 * Version id used by Java serialization for this class; changing it makes instances serialized
	 * under the old id fail to deserialize.
	 */
	private static final long	serialVersionUID	= -4544512011191536993L;
	
	
	/**
	 * コンストラクタ。
	 */
	public AdjustmentDto() {
		// 処理なし
	}
	
	/*-------------------------------------------------年末調整・未詳細準備項目-------------------------------*/
	private String	kCode;					// 社員コード
	private String	kName;					// 従業員氏名
	private String	kKana;					// 従業員氏名かな
	private String	stationCode;			// 勤務地コード
	private String	positionCode;			// 役職CODE
	private String	employmentType;			// 雇用形態コード
	/**
	 * Entry and retirement dates are held as plain int, unlike incExpectedDate which is a Date, so
	 * no date check happens here; callers must agree on the numeric form, and an unset date reads
	 * as 0.
	 */
	private int		entranceDate;			// 入社年月日
	private int		retirementDate;			// 退職年月日
	/*-------------------------------------------------------------------------------------------------------*/
	
	
	/*-------------------------------------------------年末調整・本体項目------------------------------------------*/
	private Date	incExpectedDate;	// 所得者見込日
	private String	incomeTaxType;		// 所得税区分
	private String	adjustmentType;		// 年調特記事項
	private String	selfWidowType;		// 自身ひとり親区分
	private String	selfHandicapType;	// 自身障害者区分
	private String	selfStudentType;	// 自身勤学区分
	private String	spouseIntendType;	// 配偶者控除予定区分
	/**
	 * Each dependant count is a separate int with no link to the others, so setting one never
	 * changes dependentCount or any other count.
	 */
	private int		generalDependent;	// 一般扶養人数
	private int		specificDependent;	// 特定扶養人数
	private int		elderlyDependent;	// 老人扶養人数
	private int		liveWithEldRel;		// 老人別居扶養人数
	private int		liveWithHandiGe;	// 同居老親等人数_障害(Ⅰ)
	private int		liveWithHandiSp;	// 同居老親等人数_障害(Ⅱ)
	private int		liveWithHandiEl;	// 同居老親等人数_特別障害(Ⅰ)
	private int		liveWithHandiEr;	// 同居老親等人数_特別障害(Ⅱ)
	private int		generalHandicap;	// 一般障害者扶養人数
	private int		specificHandicap;	// 特定障害者扶養人数
	/**
	 * dependentCount is stored as given and is not computed from the detailed counts above;
	 * keeping it consistent with them is the caller's job.
	 */
	private int		dependentCount;		// 扶養親族等人数
	/*-------------------------------------------------------------------------------------------------------*/
	
	
	/*---------------------------------------_退職項目---------------------------------------*/
	private String	midwayType;			// 途中就退職区分
	/**
	 * Prior-employer income, insurance and withheld tax are stored as given; they default to 0 for
	 * an employee with no prior employer in the year.
	 */
	private int		formerIncome;		// 前職給与収入
	private int		formerInsurance;	// 前職社保料控除
	private int		formerTax;		// 前職源泉徴収税額
	/*-------------------------------------------------------------------------------------------------------*/
	
	
	/*---------------------------------------_所得控除項目-----------------------------------------*/
	private int		adjustYear;				// 年調対象年
	private String	adjustStatus;			// 年調状況
	/**
	 * Premiums and the resulting lifeInsDeduction are separate fields: setting generalLifeIns or
	 * privatePension does not update lifeInsDeduction, which must be set on its own.
	 */
	private int		generalLifeIns;			// 生保等一般新料
	private int		privatePension;			// 生保等個人年金料
	private int		lifeInsDeduction;		// 生保等控除額
	/**
	 * Earthquake and long-term damage premiums likewise do not feed damageInsDeduction inside this
	 * class.
	 */
	private int		earthquakeIns;			// 地震保険料
	private int		longTermDamageIns;		// 長期損害保険料
	private int		damageInsDeduction;		// 地震等控除額
	private int		socialInsDeduction;		// 社会保険料控除
	private int		mutualAidDeduction;		// 小規模共済等掛金控除
	private int		spouseSumIncome;		// 配偶者合計所得
	private int		spouseSpDeduction;		// 特定配偶者控除額
	private int		houseLoanDeduction;		// 住宅借入金等特別控除額
	/*-------------------------------------------------------------------------------------------------------*/
	
	
	/*--------------------------------------------_税額調整欄------------------------------------------------*/
	private int		allowanceAdjustment;	// 手当調整額
	private int		taxFreeAdjustment;		// 非課税調整額
	private int		socInsAdjustment;		// 社保料控除調整額
	private int		taxIncAdjustment;		// 税額控除調整額
	private String	withholdSlipNotes;		// 源泉徴収票記載欄
	/*-------------------------------------------------------------------------------------------------------*/
	
	
	/*--------------------------------------------------支給欄----------------------------------------------*/
	private int		paymentAllowance;		// 給与_支給金額
	/**
	 * paymentIncomeTax, bonusIncomeTax and midwayAdjustTax are the three amounts that getTaxGap
	 * subtracts from finalIncomeTax.
	 */
	private int		paymentIncomeTax;		// 給与_所得税額
	private int		bonusAllowance;			// 賞与_支給金額
	private int		bonusIncomeTax;			// 賞与_所得税額
	private int		midwayAdjustIncome;		// 途中就退職調整_支給額
	private int		midwayAdjustTax;		// 途中就退職調整_税額
	/*-------------------------------------------------------------------------------------------------------*/
	
	
	/*--------------------------------------------------控除計算欄------------------------------------------*/
	private int		afterDeductIncome;		// 控除後の所得金額
	/**
	 * The calculation-stage fields below hold results computed elsewhere; nothing in this class
	 * checks that they follow from one another or from the income and deduction fields.
	 */
	private int		payInsDeduction;		// 給与所得控除後の金額
	private int		dependentsDeduction;	// 扶養控除
	private int		calcTaxedIncome;		// 課税給与所得金額
	private int		calcIncomeTax;			// 算出所得税
	private int		adjustedIncomeTax;		// 調整後所得税
	private int		deductedIncomeTax;		// 税額控除後所得税
	/**
	 * finalIncomeTax is the starting value of getTaxGap, so it must be set before that method
	 * gives a meaningful gap.
	 */
	private int		finalIncomeTax;			// 所得税年調所得税
	/*-------------------------------------------------------------------------------------------------------*/
	
	
	/*----------------------------------------------------getter----------------------------------------------*/
	public String getKCode(){
		return this.kCode;
	}
	public String getKName(){
		return this.kName;
	}
	public String getKKana(){
		return this.kKana;
	}
	public String getStationCode(){
		return this.stationCode;
	}
	public String getPositionCode(){
		return this.positionCode;
	}
	public String getEmploymentType(){
		return this.employmentType;
	}
	/**
	 * Returns 0 when no entry date has been set, since the field is a primitive int.
	 */
	public int getEntranceDate(){
		return this.entranceDate;
	}
	/**
	 * Returns 0 when no retirement date has been set, so 0 cannot be told apart from a stored
	 * value of 0.
	 */
	public int getRetirementDate(){
		return this.retirementDate;
	}
	
	
	
	/*----------------------------------------------------setter----------------------------------------------*/
	public void setKCode(String kCode){
		// Stored without any check on format or null.
		this.kCode = kCode;
	}
	public void setKName(String kName){
		this.kName = kName;
	}
	public void setKKana(String kKana){
		this.kKana = kKana;
	}
	public void setStationCode(String stationCode){
		this.stationCode = stationCode;
	}
	public void setPositionCode(String positionCode){
		this.positionCode = positionCode;
	}
	public void setEmploymentType(String employmentType){
		this.employmentType = employmentType;
	}
	public void setEntranceDate(int entranceDate){
		this.entranceDate = entranceDate;
	}
	public void setRetirementDate(int retirementDate){
		this.retirementDate = retirementDate;
	}
	
	
	
	/*------------------------------------年末調整・本体項目のgetter/setter------------------------------------*/
	
	/**
	 * @return所得者見込日を返す。
	 */
	public Date getIncExpectedDate() {
		// Returns the field passed through the inherited getDateField helper rather than the raw
		// field, so what a caller gets, including when no date was set, depends on that helper.
		return getDateField(incExpectedDate);
	}
	
	/**
	 * @return所得税区分を返す。
	 */
	public String getIncomeTaxType() {
		return incomeTaxType;
	}
	
	/**
	 * @return年調特記事項を返す。
	 */
	public String getAdjustmentType() {
		return adjustmentType;
	}
	
	/**
	 * @return自身ひとり親区分を返す。
	 */
	public String getSelfWidowType() {
		return selfWidowType;
	}
	
	/**
	 * @return自身障害者区分を返す。
	 */
	public String getSelfHandicapType() {
		return selfHandicapType;
	}
	
	/**
	 * @return自身勤学区分を返す。
	 */
	public String getSelfStudentType() {
		return selfStudentType;
	}
	
	/**
	 * @return配偶者控除予定区分を返す。
	 */
	public String getSpouseIntendType() {
		return spouseIntendType;
	}
	
	/**
	 * @return一般扶養人数を返す。
	 */
	public int getGeneralDependent() {
		return generalDependent;
	}
	
	/**
	 * @return特定扶養人数を返す。
	 */
	public int getSpecificDependent() {
		return specificDependent;
	}
	
	/**
	 * @return老人扶養人数を返す。
	 */
	public int getElderlyDependent() {
		return elderlyDependent;
	}
	
	/**
	 * @return老人別居扶養人数を返す。
	 */
	public int getLiveWithEldRel() {
		return liveWithEldRel;
	}
	
	/**
	 * @return同居老親等人数_障害(Ⅰ)を返す。
	 */
	public int getLiveWithHandiGe() {
		return liveWithHandiGe;
	}
	
	/**
	 * @return同居老親等人数_障害(Ⅱ)を返す。
	 */
	public int getLiveWithHandiSp() {
		return liveWithHandiSp;
	}
	
	/**
	 * @return同居老親等人数_特別障害(Ⅰ)を返す。
	 */
	public int getLiveWithHandiEl() {
		return liveWithHandiEl;
	}
	
	/**
	 * @return同居老親等人数_特別障害(Ⅱ)を返す。
	 */
	public int getLiveWithHandiEr() {
		return liveWithHandiEr;
	}
	
	/**
	 * @return一般障害者扶養人数を返す。
	 */
	public int getGeneralHandicap() {
		return generalHandicap;
	}
	
	/**
	 * @return特定障害者扶養人数を返す。
	 */
	public int getSpecificHandicap() {
		return specificHandicap;
	}
	
	/**
	 * @return扶養親族等人数を返す。
	 */
	public int getDependentCount() {
		// Returns only the stored count; it does not add up generalDependent, specificDependent or
		// the other detailed counts.
		return dependentCount;
	}
	
	/**
	 * @param incExpectedDate 所得者見込日を設定。
	 */
	public void setIncExpectedDate(Date incExpectedDate) {
		// The incoming date is passed through getDateField before being stored, so the same helper
		// applies on both write and read; keep both accessors using it if either one changes.
		this.incExpectedDate = getDateField(incExpectedDate);
	}
	
	/**
	 * @param incomeTaxType 所得税区分を設定。
	 */
	public void setIncomeTaxType(String incomeTaxType) {
		this.incomeTaxType = incomeTaxType;
	}
	
	/**
	 * @param adjustmentType 年調特記事項を設定。
	 */
	public void setAdjustmentType(String adjustmentType) {
		this.adjustmentType = adjustmentType;
	}
	
	/**
	 * @param selfWidowType 自身ひとり親区分を設定。
	 */
	public void setSelfWidowType(String selfWidowType) {
		this.selfWidowType = selfWidowType;
	}
	
	/**
	 * @param selfHandicapType 自身障害者区分を設定。
	 */
	public void setSelfHandicapType(String selfHandicapType) {
		this.selfHandicapType = selfHandicapType;
	}
	
	/**
	 * @param selfStudentType 自身勤学区分を設定。
	 */
	public void setSelfStudentType(String selfStudentType) {
		this.selfStudentType = selfStudentType;
	}
	
	/**
	 * @param spouseIntendType 配偶者控除予定区分を設定。
	 */
	public void setSpouseIntendType(String spouseIntendType) {
		this.spouseIntendType = spouseIntendType;
	}
	
	/**
	 * @param generalDependent 一般扶養人数を設定。
	 */
	public void setGeneralDependent(int generalDependent) {
		this.generalDependent = generalDependent;
	}
	
	/**
	 * @param specificDependent 特定扶養人数を設定。
	 */
	public void setSpecificDependent(int specificDependent) {
		this.specificDependent = specificDependent;
	}
	
	/**
	 * @param elderlyDependent 老人扶養人数を設定。
	 */
	public void setElderlyDependent(int elderlyDependent) {
		this.elderlyDependent = elderlyDependent;
	}
	
	/**
	 * @param liveWithEldRel 老人別居扶養人数を設定。
	 */
	public void setLiveWithEldRel(int liveWithEldRel) {
		this.liveWithEldRel = liveWithEldRel;
	}
	
	/**
	 * @param liveWithHandiGe 同居老親等人数_障害(Ⅰ)を設定。
	 */
	public void setLiveWithHandiGe(int liveWithHandiGe) {
		this.liveWithHandiGe = liveWithHandiGe;
	}
	
	/**
	 * @param liveWithHandiSp 同居老親等人数_障害(Ⅱ)を設定。
	 */
	public void setLiveWithHandiSp(int liveWithHandiSp) {
		this.liveWithHandiSp = liveWithHandiSp;
	}
	
	/**
	 * @param liveWithHandiEl 同居老親等人数_特別障害(Ⅰ)を設定。
	 */
	public void setLiveWithHandiEl(int liveWithHandiEl) {
		this.liveWithHandiEl = liveWithHandiEl;
	}
	
	/**
	 * @param liveWithHandiEr 同居老親等人数_特別障害(Ⅱ)を設定。
	 */
	public void setLiveWithHandiEr(int liveWithHandiEr) {
		this.liveWithHandiEr = liveWithHandiEr;
	}
	
	/**
	 * @param generalHandicap 一般障害者扶養人数を設定。
	 */
	public void setGeneralHandicap(int generalHandicap) {
		this.generalHandicap = generalHandicap;
	}
	
	/**
	 * @param specificHandicap 特定障害者扶養人数を設定。
	 */
	public void setSpecificHandicap(int specificHandicap) {
		this.specificHandicap = specificHandicap;
	}
	
	/**
	 * @param dependentCount 扶養親族等人数を設定。
	 */
	public void setDependentCount(int dependentCount) {
		// Accepts any int, including negatives or a number that disagrees with the detailed
		// counts, with no check.
		this.dependentCount = dependentCount;
	}
	/*--------------------------詳細1の設定終わり---------------------------*/
	
	/*--------------------------詳細2 から始まる--------------------------*/
	
	public String getMidwayType() {
		// The mid-year join or leave type is a free string; this class does not relate it to
		// formerIncome or to the midwayAdjust amounts.
		return midwayType;
	}
	
	public int getFormerIncome() {
		return formerIncome;
	}

	public int getFormerInsurance() {
		return formerInsurance;
	}

	public int getFormerTax() {
		return formerTax;
	}
	
	public void setMidwayType(String midwayType) {
		this.midwayType = midwayType;
	}
	
	/**
	 * Stores the amount as given; the class performs no range check on prior-employer figures.
	 */
	public void setFormerIncome(int formerIncome) {
		this.formerIncome = formerIncome;
	}
	
	public void setFormerInsurance(int formerInsurance) {
		this.formerInsurance = formerInsurance;
	}
	
	public void setFormerTax(int formerTax) {
		this.formerTax = formerTax;
	}
	/*--------------------------詳細2の設定終わり---------------------------*/
	
	public int getAdjustYear() {
		// The target year is an int that reads as 0 until set.
		return adjustYear;
	}
	
	/**
	 * The status is a plain string with no set of allowed values enforced here.
	 */
	public String getAdjustStatus() {
		return adjustStatus;
	}
	
	public int getGeneralLifeIns() {
		return generalLifeIns;
	}
	
	public int getPrivatePension() {
		return privatePension;
	}
	
	/**
	 * Returns the stored deduction, not a value computed from generalLifeIns and privatePension.
	 */
	public int getLifeInsDeduction() {
		return lifeInsDeduction;
	}
	
	public int getEarthquakeIns() {
		return earthquakeIns;
	}
	
	public int getLongTermDamageIns() {
		return longTermDamageIns;
	}
	
	public int getDamageInsDeduction() {
		return damageInsDeduction;
	}
	
	public int getSocialInsDeduction() {
		return socialInsDeduction;
	}
	
	public int getMutualAidDeduction() {
		return mutualAidDeduction;
	}
	
	public int getSpouseSumIncome() {
		return spouseSumIncome;
	}
	
	public int getSpouseSpDeduction() {
		return spouseSpDeduction;
	}
	
	public int getHouseLoanDeduction() {
		return houseLoanDeduction;
	}
	
	public int getAllowanceAdjustment() {
		return allowanceAdjustment;
	}
	
	public int getTaxFreeAdjustment() {
		return taxFreeAdjustment;
	}
	
	public int getSocInsAdjustment() {
		return socInsAdjustment;
	}
	
	public int getTaxIncAdjustment() {
		return taxIncAdjustment;
	}
	
	public String getWithholdSlipNotes() {
		return withholdSlipNotes;
	}
	
	public int getPaymentAllowance() {
		return paymentAllowance;
	}
	
	public int getPaymentIncomeTax() {
		return paymentIncomeTax;
	}
	
	public int getBonusAllowance() {
		return bonusAllowance;
	}
	
	public int getBonusIncomeTax() {
		return bonusIncomeTax;
	}
	
	public int getMidwayAdjustIncome() {
		return midwayAdjustIncome;
	}
	
	public int getMidwayAdjustTax() {
		return midwayAdjustTax;
	}
	
	public int getAfterDeductIncome() {
		return afterDeductIncome;
	}
	
	public int getPayInsDeduction() {
		return payInsDeduction;
	}
	
	public int getDependentsDeduction() {
		return dependentsDeduction;
	}
	
	public int getCalcTaxedIncome() {
		return calcTaxedIncome;
	}
	
	public int getCalcIncomeTax() {
		return calcIncomeTax;
	}
	
	public int getAdjustedIncomeTax() {
		return adjustedIncomeTax;
	}
	
	public int getDeductedIncomeTax() {
		return deductedIncomeTax;
	}
	
	public int getFinalIncomeTax() {
		return finalIncomeTax;
	}
	
	/**
	 * Sets the target year only; no other field is reset or recalculated when the year changes.
	 */
	public void setAdjustYear(int adjustYear) {
		this.adjustYear = adjustYear;
	}
	
	public void setAdjustStatus(String adjustStatus) {
		this.adjustStatus = adjustStatus;
	}
	
	public void setGeneralLifeIns(int generalLifeIns) {
		this.generalLifeIns = generalLifeIns;
	}
	
	public void setPrivatePension(int privatePension) {
		this.privatePension = privatePension;
	}
	
	/**
	 * Overwrites the stored life insurance deduction without touching the premium fields.
	 */
	public void setLifeInsDeduction(int lifeInsDeduction) {
		this.lifeInsDeduction = lifeInsDeduction;
	}
	
	public void setEarthquakeIns(int earthquakeIns) {
		this.earthquakeIns = earthquakeIns;
	}
	
	public void setLongTermDamageIns(int longTermDamageIns) {
		this.longTermDamageIns = longTermDamageIns;
	}
	
	public void setDamageInsDeduction(int damageInsDeduction) {
		this.damageInsDeduction = damageInsDeduction;
	}
	
	public void setSocialInsDeduction(int socialInsDeduction) {
		this.socialInsDeduction = socialInsDeduction;
	}
	
	public void setMutualAidDeduction(int mutualAidDeduction) {
		this.mutualAidDeduction = mutualAidDeduction;
	}
	
	public void setSpouseSumIncome(int spouseSumIncome) {
		this.spouseSumIncome = spouseSumIncome;
	}
	
	public void setSpouseSpDeduction(int spouseSpDeduction) {
		this.spouseSpDeduction = spouseSpDeduction;
	}
	
	public void setHouseLoanDeduction(int houseLoanDeduction) {
		this.houseLoanDeduction = houseLoanDeduction;
	}
	
	public void setAllowanceAdjustment(int allowanceAdjustment) {
		this.allowanceAdjustment = allowanceAdjustment;
	}
	
	public void setTaxFreeAdjustment(int taxFreeAdjustment) {
		this.taxFreeAdjustment = taxFreeAdjustment;
	}
	
	public void setSocInsAdjustment(int socInsAdjustment) {
		this.socInsAdjustment = socInsAdjustment;
	}
	
	public void setTaxIncAdjustment(int taxIncAdjustment) {
		this.taxIncAdjustment = taxIncAdjustment;
	}
	
	/**
	 * Free text for the withholding slip, stored without length or null checks.
	 */
	public void setWithholdSlipNotes(String withholdSlipNotes) {
		this.withholdSlipNotes = withholdSlipNotes;
	}
	
	public void setPaymentAllowance(int paymentAllowance) {
		this.paymentAllowance = paymentAllowance;
	}
	
	/**
	 * Changing this amount changes the result of getTaxGap on the next call, since that method
	 * reads the field each time.
	 */
	public void setPaymentIncomeTax(int paymentIncomeTax) {
		this.paymentIncomeTax = paymentIncomeTax;
	}
	
	public void setBonusAllowance(int bonusAllowance) {
		this.bonusAllowance = bonusAllowance;
	}
	
	public void setBonusIncomeTax(int bonusIncomeTax) {
		this.bonusIncomeTax = bonusIncomeTax;
	}
	
	public void setMidwayAdjustIncome(int midwayAdjustIncome) {
		this.midwayAdjustIncome = midwayAdjustIncome;
	}
	
	/**
	 * This is the third amount subtracted in getTaxGap.
	 */
	public void setMidwayAdjustTax(int midwayAdjustTax) {
		this.midwayAdjustTax = midwayAdjustTax;
	}
	
	public void setAfterDeductIncome(int afterDeductIncome) {
		this.afterDeductIncome = afterDeductIncome;
	}
	
	public void setPayInsDeduction(int payInsDeduction) {
		this.payInsDeduction = payInsDeduction;
	}
	
	public void setDependentsDeduction(int dependentsDeduction) {
		this.dependentsDeduction = dependentsDeduction;
	}
	
	public void setCalcTaxedIncome(int calcTaxedIncome) {
		this.calcTaxedIncome = calcTaxedIncome;
	}
	
	public void setCalcIncomeTax(int calcIncomeTax) {
		this.calcIncomeTax = calcIncomeTax;
	}
	
	public void setAdjustedIncomeTax(int adjustedIncomeTax) {
		this.adjustedIncomeTax = adjustedIncomeTax;
	}
	
	public void setDeductedIncomeTax(int deductedIncomeTax) {
		this.deductedIncomeTax = deductedIncomeTax;
	}
	
	/**
	 * The value set here is the one getTaxGap starts from.
	 */
	public void setFinalIncomeTax(int finalIncomeTax) {
		this.finalIncomeTax = finalIncomeTax;
	}
	
	/*------------------------その他の処理------------------------*/
	
	/**
	 * 差引徴収不足額を返す。<br>
	 * @return差引徴収不足額(所得税年調所得税 ー 給与所得税額 -　賞与所得税額 -　途中就退職調整_税額)
	 */
	public int getTaxGap(){
		// Computed fresh from four stored fields on each call, never cached. Example:
		// finalIncomeTax 120000, paymentIncomeTax 100000, bonusIncomeTax 15000, midwayAdjustTax 0
		// gives 5000 still to collect; with bonusIncomeTax 30000 the result is -10000, meaning
		// more was withheld than the final tax.
		return finalIncomeTax-paymentIncomeTax-bonusIncomeTax-midwayAdjustTax;
	}
}
