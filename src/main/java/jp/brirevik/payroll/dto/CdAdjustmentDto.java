package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 年末調整情報データを表す。
 */
public class CdAdjustmentDto extends BaseDto {
	
	/**
	 * Serial version UID.<br>
	 */
	 private final static long serialVersionUID = -7044767143429998535L;
	 
	 /**
	  * 従業員コード。<br>
	  */
	 private String kCode;
	 
	 
	 /**
	  * 年末調整年。
	   * <br>
	   * (MySQL) year(4)<br>
	   */
	 private int adjustYear;
	 
	 /**
	  * 年末調整状態。
	   * <br>
	   * (MySQL) varchar(3)<br>
	   */
	 private String adjustStatus;
	 
	 /**
	  * 一般生命保険料。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int generalLifeIns;
	 
	 
	 /**
	  * 個人年金保険料。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int privatePension;

	 /**
	  * 生命保険料控除。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int lifeInsDeduction;
	 
	 /**
	  * 地震保険料。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int earthquakeIns;
	 
	 /**
	  * 長期損害保険料。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int longTermDamageIns;
	 
	 /**
	  * 損害保険料控除。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int damageInsDeduction;

	 /**
	  * 社会保険料等控除。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int socialInsDeduction;
	 
	 /**
	  * 小規模企業共済等掛金控除。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int mutualAidDeduction;
	 
	 /**
	  * 配偶者特別控除の計。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int spouseSumIncome;
	 
	 /**
	  * 配偶者特別控除額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int spouseSpDeduction;
	  
	 /**
	  * 住宅借入金等特別控除。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int houseLoanDeduction;
	 
	 /**
	  * 差引過不足額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int allowanceAdjustment;
	 
	 /**
	  * 非課税所得。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int taxFreeAdjustment;
	 
	 /**
	  * 社会保険料。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int socInsAdjustment;
	 
	 /**
	  * 所得税額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int taxIncAdjustment;
	 
	 /**
	  * 源泉徴収票備考。
	   * <br>
	   * (MySQL) varchar(3)<br>
	   */
	 private String withholdSlipNotes;
	 
	 /**
	  * 支払金額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int paymentAllowance;
	 
	 /**
	  * 給与の所得税額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int paymentIncomeTax;
	
	 /**
	  * 賞与支払金額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int bonusAllowance;
	
	 /**
	  * 賞与の所得税額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int bonusIncomeTax;

	 
	 /**
	  * 中途退職者給与支払金額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int midwayAdjustIncome;

	 
	 /**
	  * 中途退職者の所得税額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int midwayAdjustTax;

	 
	 /**
	  * 給与・賞与の計。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int afterDeductIncome;


	 
	 /**
	  * 社会保険料等控除額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int payInsDeduction;
	 
	 /**
	  * 配偶者控除等の額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int dependentsDeduction;
	 
	 /**
	  * 課税給与所得金額(①-②)。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int calcTaxedIncome;
	  
	 /**
	  *年末調整所得税額 。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int calcIncomeTax;

	 /**
	  * 年調年税額④。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int adjustedIncomeTax;
	  
	 /**
	  * 年調減税額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int deductedIncomeTax;

	 /**
	  * 差引年調年税額。
	   * <br>
	   * (MySQL) int(11)<br>
	   */
	 private int finalIncomeTax;
	  
	  
	 /**
	  * 死亡退職 。
	   * <br>
	   * (MySQL) varchar(3)<br>
	   */
	 private String deadRetirement;
	  
	 /**
	  * 災害者該当 。
	   * <br>
	   * (MySQL) varchar(3)<br>
	   */
	 private String selfDisaster;

	 /**
	  * 非居住 。
	   * <br>
	   * (MySQL) varchar(3)<br>
	   */
	 private String foreigner;
	  
	 /**
	  * 従業員コードを取得する。
	  */
	 public String getKCode() {
		  // kCode and the other String fields have no initializer, so they read null until set,
		  // unlike the "" defaults in CdSocInsuranceDto.
		  return kCode;
	 }
	  
	 /**
	  * 年末調整年を取得する。
	  */
	 public int getAdjustYear() {
		  return adjustYear;
	 }
	  
	 /**
	  * 年末調整状態を取得する。
	  */
	 public String getAdjustStatus() {
		  return adjustStatus;
	   }
	  
	 /**
	  * 一般生命保険料を取得する。
	  */
	 public int getGeneralLifeIns() {
		  return generalLifeIns;
	 }
	  
	 /**
	  * 個人年金保険料を取得する。
	  */
	 public int getPrivatePension() {
		  return privatePension;
	 }
	  
	 /**
	  * 生命保険料控除を取得する。
	  */
	 public int getLifeInsDeduction() {
		  return lifeInsDeduction;
	 }
	  
	 /**
	  * 地震保険料を取得する。
	  */
	 public int getEarthquakeIns() {
		  return earthquakeIns;
	 }
	  
	 /**
	  * 長期損害保険料を取得する。
	  */
	 public int getLongTermDamageIns() {
		  return longTermDamageIns;
	 }
	  
	 /**
	  * 損害保険料控除を取得する。
	  */
	 public int getDamageInsDeduction() {
		  return damageInsDeduction ;
	 }
	  
	 /**
	  * 社会保険料等控除を取得する。
	  */
	 public int getSocialInsDeduction() {
		  return socialInsDeduction ;
	 }
	 
	 /**
	  * 小規模企業共済等掛金控除を取得する。
	  */
	 public int getMutualAidDeduction() {
		  return mutualAidDeduction;
	 }
	  
	 /**
	  * 配偶者特別控除の計を取得する。
	  */
	 public int getSpouseSumIncome() {
		  return spouseSumIncome;
	 }
	  
	 /**
	  * 配偶者特別控除額を取得する。
	  */
	 public int getSpouseSpDeduction() {
		  return spouseSpDeduction;
	 }
	 
	 /**
	  * 住宅借入金等特別控除を取得する。
	  */
	 public int getHouseLoanDeduction() {
		  return houseLoanDeduction;
	 }
	  
	 /**
	  * 差引過不足額を取得する。
	  */
	 public int getAllowanceAdjustment() {
		  return allowanceAdjustment;
	 }
	 
	 /**
	  * 非課税所得を取得する。
	  */
	 public int getTaxFreeAdjustment() {
		  return taxFreeAdjustment;
	 }
	 
	 /**
	  * 社会保険料を取得する。
	  */
	 public int getSocInsAdjustment() {
		  return socInsAdjustment;
	 }
	 
	 /**
	  * 所得税額を取得する。
	  */
	 public int getTaxIncAdjustment() {
		  return taxIncAdjustment;
	 }
	 
	 /**
	  * 源泉徴収票備考を取得する。
	  */
	 public String getWithholdSlipNotes() {
		  return withholdSlipNotes;
	 }

	 /**
	  * 支払金額を取得する。
	  */
	 public int getPaymentAllowance() {
		  return paymentAllowance;
	 }
	 
	 /**
	  * 給与の所得税額を取得する。
	  */
	 public int getPaymentIncomeTax() {
		  return paymentIncomeTax;
	 }

	 /**
	  * 賞与支払金額を取得する。
	  */
	 public int getBonusAllowance() {
		  return bonusAllowance;
	 }
	 
	 /**
	  * 賞与の所得税額を取得する。
	  */
	 public int getBonusIncomeTax() {
		  return bonusIncomeTax;
	  }
	 
	 /**
	  * 中途退職者給与支払金額を取得する。
	  */
	 public int getMidwayAdjustIncome() {
		  return midwayAdjustIncome;
	 }
	 
	 /**
	  * 中途退職者の所得税額を取得する。
	  */
	 public int getMidwayAdjustTax() {
		  return midwayAdjustTax;
	  }
	  
	 /**
	  * 給与・賞与の計を取得する。
	  */
	 public int getAfterDeductIncome() {
		  return afterDeductIncome;
	 }
	 
	 /**
	  * 社会保険料等控除額を取得する。
	  */
	 public  int getPayInsDeduction() {
		  return payInsDeduction;
	 }
	 
	 /**
	  * 配偶者控除等の額を取得する。
	  */
	 public int getDependentsDeduction() {
		  return dependentsDeduction;
	 }
	 
	 /**
	  * 課税給与所得金額(①-②)を取得する。
	  */
	 public int getCalcTaxedIncome() {
		  return calcTaxedIncome;
	 }
	
	 /**
	  * 年末調整所得税額を取得する。
	  */
	 public int getCalcIncomeTax() {
		  return calcIncomeTax;
	 }
	
	 /**
	  * 年調年税額④を取得する。
	  */
	 public int getAdjustedIncomeTax() {
		  return adjustedIncomeTax;
	 }
	  
	 /**
	  *年調減税額を取得する。
	  */
	 public int getDeductedIncomeTax() {
		  return deductedIncomeTax;
	 }
	   
	 /**
	  * 差引年調年税額を取得する。
	  */
	 public int getFinalIncomeTax() {
		  return finalIncomeTax;
	 }
	 
	 /**
	  * 死亡退職を取得する。
	  */
	 public String getDeadRetirement() {
		  return deadRetirement;
	 }
	
	 /**
	  * 災害者を取得する。
	  */
	 public String getSelfDisaster() {
		  return selfDisaster;
	 }
	 
	 /**
	  * 非居住を取得する。
	  */
	 public String getForeigner() {
		  return foreigner;
	 }
	  
	 /**
	  * 従業員コードを設定する。
	  * @param kCode 従業員コード
	  */
	 public void setKCode(String kCode) {
		  this.kCode = kCode;
	 }
	  
	 /**
	  * 年末調整年を設定する。
	  * @param adjustYear 年末調整年
	  */
	 public void setAdjustYear(int adjustYear) {
		  // Plain int with no range check. It reads 0 until set, and that cannot be told apart
		  // from a stored 0; the same holds for every int amount in this class.
		  this.adjustYear = adjustYear;
	 }
	  
	 /**
	  * 年末調整状態を設定する。
	  * @param adjustStatus 年末調整状態
	  */
	 public void setAdjustStatus(String adjustStatus) {
		  // Stored as given. The column is varchar(3), but no length check happens here.
		  this.adjustStatus = adjustStatus;
	 }
	  
	 /**
	  * 一般生命保険料を設定する。
	  * @param generalLifeIns 一般生命保険料
	  */
	 public void setGeneralLifeIns(int generalLifeIns) {
		  this.generalLifeIns = generalLifeIns;
	 }
	  
	 /**
	  * 個人年金保険料を設定する。
	  * @param privatePension 個人年金保険料
	  */
	 public void setPrivatePension(int privatePension) {
		  this.privatePension = privatePension;
	 }
	  
	 /**
	  * 生命保険料控除を設定する。
	  * @param lifeInsDeduction 生命保険料控除
	  */
	 public void setLifeInsDeduction(int lifeInsDeduction) {
		  this.lifeInsDeduction = lifeInsDeduction;
	 }
	  
	 /**
	  * 地震保険料を設定する。
	  * @param earthquakeIns 地震保険料
	  */
	 public void setEarthquakeIns(int earthquakeIns) {
		  this.earthquakeIns = earthquakeIns;
	  }
	  
	 /**
	  * 長期損害保険料を設定する。
	  * @param longTermDamageIns 長期損害保険料
	  */
	 public void setLongTermDamageIns(int longTermDamageIns) {
		  this.longTermDamageIns = longTermDamageIns;
	 }
	  
	 /**
	  * 損害保険料控除を設定する。
	  * @param damageInsDeduction 損害保険料控除
	  */
	 public void setDamageInsDeduction(int damageInsDeduction) {
		  this.damageInsDeduction = damageInsDeduction;
	 }
	  
	 /**
	  * 社会保険料等控除を設定する。
	  * @param socialInsDeduction 社会保険料等控除
	  */
	 public void setSocialInsDeduction(int socialInsDeduction) {
		  // Summed into getIncomeDeductSum together with payInsDeduction.
		  this.socialInsDeduction = socialInsDeduction;
	 }
	 
	 /**
	  * 小規模企業共済等掛金控除を設定する。
	  * @param mutualAidDeduction 小規模企業共済等掛金控除
	  */
	 public void setMutualAidDeduction(int mutualAidDeduction) {
		  this.mutualAidDeduction = mutualAidDeduction;
	 }
	  
	 /**
	  * 配偶者特別控除の計を設定する。
	  * @param spouseSumIncome 配偶者特別控除の計
	  */
	 public void setSpouseSumIncome(int spouseSumIncome) {
		  // Not part of getIncomeDeductSum. Of the two spouse fields, only spouseSpDeduction is
		  // summed there.
		  this.spouseSumIncome = spouseSumIncome;
	 }
	  
	 /**
	  * 配偶者特別控除額を設定する。
	  * @param spouseSpDeduction 配偶者特別控除額
	  */
	 public void setSpouseSpDeduction(int spouseSpDeduction) {
		  this.spouseSpDeduction = spouseSpDeduction;
	 }
	  
	 /**
	  * 住宅借入金等特別控除を設定する。
	  * @param houseLoanDeduction 住宅借入金等特別控除
	  */
	 public void setHouseLoanDeduction(int houseLoanDeduction) {
		  // Kept out of getIncomeDeductSum; it is reachable only through its own getter.
		  this.houseLoanDeduction = houseLoanDeduction;
	 }
	  
	 /**
	  * 差引過不足額を設定する。
	  * @param allowanceAdjustment 差引過不足額
	  */
	 public void setAllowanceAdjustment(int allowanceAdjustment) {
		  this.allowanceAdjustment = allowanceAdjustment;
	  }
	 
	 
	 /**
	  * 非課税所得を設定する。
	  * @param taxFreeAdjustment 非課税所得
	  */
	 public void setTaxFreeAdjustment(int taxFreeAdjustment) {
		  this.taxFreeAdjustment = taxFreeAdjustment;
	 }
	 
	 
	 /**
	  * 社会保険料を設定する。
	  * @param socInsAdjustment 社会保険料
	  */
	 public void setSocInsAdjustment(int socInsAdjustment) {
		  this.socInsAdjustment = socInsAdjustment;
	 }
	 
	 /**
	  * 所得税額を設定する。
	  * @param taxIncAdjustment 所得税額
	  */
	 public void setTaxIncAdjustment(int taxIncAdjustment) {
		  this.taxIncAdjustment = taxIncAdjustment;
	 }
	 
	 /**
	  * 源泉徴収票備考を設定する。
	  * @param withholdSlipNotes 源泉徴収票備考
	  */
	 public void setWithholdSlipNotes(String withholdSlipNotes) {
		  this.withholdSlipNotes = withholdSlipNotes;
	 }
	 
	 /**
	  * 支払金額を設定する。
	  * @param paymentAllowance 支払金額
	  */
	 public void setPaymentAllowance(int paymentAllowance) {
		  this.paymentAllowance = paymentAllowance;
	 }
	 
	 /**
	  * 給与の所得税額を設定する。
	  * @param paymentIncomeTax 給与の所得税額
	  */
	 public void setPaymentIncomeTax(int paymentIncomeTax) {
		  // Feeds both getTaxGap and getIncomeTaxSum, so changing it moves both results.
		  this.paymentIncomeTax = paymentIncomeTax;
	 }
	 	 
	 /**
	  * 賞与支払金額を設定する。
	  * @param bonusAllowance 賞与支払金額
	  */
	 public void setBonusAllowance(int bonusAllowance) {
		  this.bonusAllowance = bonusAllowance;
	 }
	 
	 /**
	  * 賞与の所得税額を設定する。
	  * @param bonusIncomeTax 賞与の所得税額
	  */
	 public void setBonusIncomeTax(int bonusIncomeTax) {
		  // Also subtracted in getTaxGap and added in getIncomeTaxSum.
		  this.bonusIncomeTax = bonusIncomeTax;
	 }

	 /**
	  * 中途退職者給与支払金額を設定する。
	  * @param midwayAdjustIncome 中途退職者給与支払金額
	  */
	 public void setMidwayAdjustIncome(int midwayAdjustIncome) {
		  this.midwayAdjustIncome  = midwayAdjustIncome;
	 }
	  
	 /**
	  * 中途退職者の所得税額を設定する。
	  * @param midwayAdjustTax 中途退職者の所得税額
	  */
	 public void setMidwayAdjustTax(int midwayAdjustTax) {
		  // The third withheld amount: subtracted in getTaxGap and added in getIncomeTaxSum.
		  this.midwayAdjustTax = midwayAdjustTax;
	 }
	 
	 
	 /**
	  * 給与・賞与の計を設定する。
	  * @param afterDeductIncome 給与・賞与の計
	  */
	 public void setAfterDeductIncome(int afterDeductIncome) {
		  // Stored as given. getTaxedPaymentSum neither reads nor updates this value.
		  this.afterDeductIncome = afterDeductIncome;
	 }
	 
	
	 /**
	  * 社会保険料等控除額を設定する。
	  * @param payInsDeduction 社会保険料等控除額
	  */
	 public void setPayInsDeduction(int payInsDeduction) {
		  // Added in getIncomeDeductSum alongside socialInsDeduction.
		  this.payInsDeduction = payInsDeduction;
	 }
	 
	 /**
	  * 配偶者控除等の額を設定する。
	  * @param dependentsDeduction 配偶者控除等の額
	  */
	 public void setDependentsDeduction(int dependentsDeduction) {
		  this.dependentsDeduction  = dependentsDeduction;
	  }
	 
	 
	 /**
	  * 課税給与所得金額(①-②)を設定する。
	  * @param calcTaxedIncome 課税給与所得金額(①-②)
	  */
	 public void setCalcTaxedIncome(int calcTaxedIncome) {
		  this.calcTaxedIncome = calcTaxedIncome;
	  }
	 
	 /**
	  * 年末調整所得税額を設定する。
	  * @param calcIncomeTax 年末調整所得税額
	  */
	 public void setCalcIncomeTax(int calcIncomeTax) {
		  this.calcIncomeTax = calcIncomeTax;
	 }
	 
	 /**
	  * 年調年税額④を設定する。
	  * @param adjustedIncomeTax 年調年税額④
	  */
	 public void setAdjustedIncomeTax(int adjustedIncomeTax) {
		  this.adjustedIncomeTax = adjustedIncomeTax;
	 }
	  
	 /**
	  *年調減税額を設定する。
	  * @param deductedIncomeTax　年調減税額
	  */
	 public void setDeductedIncomeTax(int deductedIncomeTax) {
		  this.deductedIncomeTax = deductedIncomeTax;
	 }
	  
	 /**
	  * 差引年調年税額を設定する。
	  * @param finalIncomeTax 差引年調年税額
	  */
	 public void setFinalIncomeTax(int finalIncomeTax) {
		  // getTaxGap reads this field directly. Nothing here derives it from calcIncomeTax,
		  // adjustedIncomeTax or deductedIncomeTax, so it must be set explicitly for the gap to
		  // mean anything.
		  this.finalIncomeTax = finalIncomeTax;
	 }
	
	 /**
	  * 死亡退職を設定する。
	  * @param deadRetirement　死亡退職
	  */
	 public void setDeadRetirement(String deadRetirement) {
		  this.deadRetirement = deadRetirement;
	 }
	
	 /**
	  * 災害者を設定する。
	  * @param selfDisaster　災害者
	  */
	 public void setSelfDisaster(String selfDisaster) {
		  this.selfDisaster = selfDisaster;
	 }
	 
	 /**
	  * 非居住を設定する。
	  * @param foreigner　非居住
	  */
	 public void setForeigner(String foreigner) {
		  this.foreigner = foreigner;
	 }
	 
	 
	 
	 /**
	  * 過不足額を取得する。<br>
	  * 差引年調年税額から給与・賞与・中途退職者の所得税額を差し引いた額。
	  */
	 public int getTaxGap() {
		  // Positive when the final annual tax exceeds what was already withheld, negative when
		  // more was withheld than is due. It is recomputed from the stored fields on every call
		  // and never stored. Example: 120000 - 90000 - 20000 - 5000 = 5000.
		  int taxGap = finalIncomeTax - paymentIncomeTax - bonusIncomeTax - midwayAdjustTax;
		  return taxGap;
	 }
	 
	 /**
	  * 所得控除の合計を取得する。
	  */
	 public int getIncomeDeductSum() {
		  // Adds up seven stored deduction fields. houseLoanDeduction and spouseSumIncome are left
		  // out, while socialInsDeduction and payInsDeduction are both added. Example in the order
		  // written: 40000 + 50000 + 300000 + 0 + 0 + 0 + 380000 = 770000.
		  int deductSum = lifeInsDeduction + damageInsDeduction + socialInsDeduction +
				  		  mutualAidDeduction + spouseSpDeduction + payInsDeduction + dependentsDeduction;
		  return deductSum;
	 }
	 
	 /**
	  * 所得税の計を取得する。
	  */
	 public int getIncomeTaxSum() {
		  // Uses the same three terms that getTaxGap subtracts, so getTaxGap() always equals
		  // finalIncomeTax minus this sum; change both methods together. Example: 90000 + 20000 +
		  // 5000 = 115000.
		  int incomeTaxSum = paymentIncomeTax + bonusIncomeTax + midwayAdjustTax;
		  return incomeTaxSum;
	 }
	 
	 
	 /**
	  * 給与所得の計を取得する。
	  */
	 public int getTaxedPaymentSum() {
		  // Built from paymentAllowance, bonusAllowance and midwayAdjustIncome, not from the
		  // stored afterDeductIncome, so the two can disagree when a caller sets them separately.
		  // Example: 3000000 + 600000 + 1000000 = 4600000.
		  int paymentSum = paymentAllowance + bonusAllowance + midwayAdjustIncome;
		  return paymentSum;
	 }

}
