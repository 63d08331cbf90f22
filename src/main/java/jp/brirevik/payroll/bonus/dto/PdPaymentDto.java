package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 個人給与情報を取り扱うDTOクラス
 * 
 */
public class PdPaymentDto extends BaseDto {
	
	/**
	 * Fixed serial version for this serializable DTO; changing it makes earlier serialized forms
	 * unreadable.
	 */
	private static final long	serialVersionUID	= 1812427511435550686L;
	
	
	/**
	 * String fields start as empty strings rather than null, but the setters store whatever they
	 * are given, null included.
	 */
	protected String			kCode				= "";
	/**
	 * Both date fields start as null and are read and written only through getDateField.
	 */
	protected Date				calcDate;										// 計算対象年月日
	protected Date				payday;											// 支給日
	protected String			calcStatus			= "";							// 計算状態
	protected String			kName				= "";							// 氏名
	protected String			stationCode			= "";							// 勤務先
	protected String			positionCode		= "";							// 職位
	protected String			employmentType		= "";							// 雇用形態
	/**
	 * The attendance counts and hours below are only stored here; none of the calc or get methods
	 * in this class reads them.
	 */
	protected int				presence			= 0;							// 出勤
	protected int				workOnHoliday		= 0;							// 休日出勤
	protected int				particularHoliday	= 0;							// 特別休暇
	protected int				paidHoliday			= 0;							// 有給休暇
	protected int				absence				= 0;							// 欠勤
	protected int				paidHolidayRest		= 0;							// 有給残
	protected float				paymentHours		= 0;							// 支給時間
	protected int				arriveLate			= 0;							// 遅刻回数
	protected float				effortTime			= 0;							// 努力時間
	/**
	 * The effort, late-night, overtime and holiday allowances are not part of calcAllowanceTotal,
	 * so setting them changes none of the totals computed here.
	 */
	protected int				effortAllowance		= 0;							// 努力手
	protected float				lateNight			= 0;							// 深夜時間
	protected int				lateNightAllowance	= 0;							// 深夜時間手当
	protected float				overLate			= 0;							// 残業手当時間
	protected int				overLateAllowance	= 0;							// 残業手当
	protected float				holidayTime			= 0;							// 休日手当時間
	protected int				holidayAllowance	= 0;							// 休日手当
	protected float				attendance_13		= 0;							// 任意勤怠時間項目１
	protected float				attendance_14		= 0;							// 任意勤怠時間項目２
	protected int				institutionalAbs	= 0;							// 公休欠勤日数
	protected int				otherAttendance		= 0;
	protected int				basicSalary			= 0;							// 基本給
	protected int				ability1Allowance	= 0;							// 能力手(１)
	protected int				ability2Allowance	= 0;							// 能力手(２)
	protected int				familyAllowance		= 0;							// 家族手当
	protected int				allowance_05		= 0;							// 任意支給項目(５)
	protected int				allowance_06		= 0;							// 任意支給項目(６)
	protected int				cutForMissing		= 0;							// 欠航控除
	protected int				cutForShort			= 0;							// 遅刻早退控除
	protected int				allowance_09		= 0;							// 任意支給項目(９)
	protected int				allowance_10		= 0;							// 任意支給項目(１０)
	protected int				allowance_11		= 0;							// 任意支給項目(１１)
	protected int				allowance_12		= 0;							// 任意支給項目(１２)
	protected int				allowance_13		= 0;							// 任意支給項目(１３)
	protected int				dateAllowance		= 0;							// 日当
	protected int				allowance_15		= 0;							// 任意支給項目(１５)
	protected int				allowance_16		= 0;							// 任意支給項目(１６)
	protected int				allowance_17		= 0;							// 任意支給項目(１７)
	protected int				commutation			= 0;							// 通勤手当
	/**
	 * Kept apart from commutation: it feeds only getCommutationFree and is not added to any total.
	 */
	protected int				commutationTax		= 0;							// 課税通勤費
	protected int				overtimeAllowance	= 0;							// 所定外勤務手当１
	protected int				cutFromBasic		= 0;							// 基本給控除
	protected int				healthInsurance		= 0;							// 健康保険
	protected int				pensionInsurance	= 0;							// 厚生年金保険
	protected int				pensionFund			= 0;							// 厚生年金基金
	protected int				employeeInsurance	= 0;							// 雇用保険
	protected int				incomeTax			= 0;							// 所得税
	protected int				residenceTax		= 0;							// 住民税
	protected int				nursingInsurance	= 0;							// 介護保険
	protected int				deduction_08		= 0;							// 任意控除８
	protected int				deduction_09		= 0;							// 任意控除９
	protected int				deduction_10		= 0;							// 任意控除１０
	protected int				deduction_11		= 0;							// 任意控除１１
	protected int				deduction_12		= 0;							// 任意控除１２
	protected int				deduction_13		= 0;							// 任意控除１３
	protected int				deduction_14		= 0;							// 任意控除１４
	protected int				deduction_15		= 0;							// 任意控除１５
	protected int				deduction_16		= 0;							// 任意控除１６
	protected int				deduction_17		= 0;							// 任意控除１７
	protected int				deduction_18		= 0;							// 任意控除１８
	protected int				deduction_19		= 0;							// 任意控除１９
	protected int				deduction_20		= 0;							// 任意控除２０
	/**
	 * The three stored totals are plain fields. The calc methods never write them, so a caller
	 * must set them from the calc results to keep the two in step.
	 */
	protected int				allowanceTotal		= 0;							// 給与支給項目合計
	protected int				deductionTotal		= 0;							// 控除項目合計
	protected int				paymentTotal		= 0;							// 差引支給合計
	protected int				bank1PayAmount		= 0;							// 支払金額１
	protected int				bank2PayAmount		= 0;							// 支払金額２
	protected int				cashPayAmount		= 0;							// 振込以外の支払
	protected int				dependentCount		= 0;							// 被扶養人数
	/**
	 * Used by getTaxExempt as the taxable base to subtract. amountToSocIns is only stored and read
	 * back here.
	 */
	protected int				amountToTaxation	= 0;
	protected int				amountToSocIns		= 0;
	
	
	/**
	 * 給与支給項目合計を計算して返す。 <br>
	 * (基本給 + 能力手当(１) + 能力手当(２) + 家族手当 + m任意支給項目(５) + m任意支給項目(６) + 欠航控除 + 遅刻早退控除 + m任意支給項目(９)
	 * + m任意支給項目(１０)
	 * + m任意支給項目(１１) + m任意支給項目(１２) + m任意支給項目(１３) + 日当 + m任意支給項目(１５) + 任意支給項目(１６) +
	 * 任意支給項目(１７) + 通勤手当 + 所定外勤務手当１ + 基本給控除)
	 * 
	 * @return 給与支給項目合計
	 */
	public int calcAllowanceTotal() {
		// Each term is added with the sign it is stored with, including cutForMissing, cutForShort
		// and cutFromBasic. A cut lowers the total only if it is stored as a negative amount. The
		// int sum wraps silently on overflow, and commutationTax is left out.
		return basicSalary + ability1Allowance + ability2Allowance + familyAllowance + allowance_05 + allowance_06
				+ cutForMissing + cutForShort + allowance_09 + allowance_10 + allowance_11 + allowance_12
				+ allowance_13 + dateAllowance + allowance_15 + allowance_16 + allowance_17 + commutation
				+ overtimeAllowance + cutFromBasic;
	}
	
	/**
	 * 控除項目合計を計算して返す。<br>
	 * ( 社会保険合計 + 所得税 + 住民税 + 一般控除合計)
	 * 
	 * @return 控除項目合計
	 */
	public int calcDeductionTotal() {
		// Computed fresh from the item fields each call. It neither reads nor updates the
		// deductionTotal field.
		return calcSocialInsurance() + incomeTax + residenceTax + calcGenaralDeduction();
	}
	
	/**
	 * 一般控除合計を計算して返す。
	 * 
	 * @return 一般控除合計
	 */
	public int calcGenaralDeduction() {
		// Items 08 to 20 only; the social insurance items and the two taxes are summed separately.
		return deduction_08 + deduction_09 + deduction_10 + deduction_11 + deduction_12 + deduction_13 + deduction_14
				+ deduction_15 + deduction_16 + deduction_17 + deduction_18 + deduction_19 + deduction_20;
	}
	
	/**
	 * 社会保険合計を計算して返す。 <br>
	 * (健康保険 + 厚生年金保険 + 厚生年金基金 + 雇用保険 + 介護保険)
	 * 
	 * @return 社会保険合計
	 */
	public int calcSocialInsurance() {
		// Shared by calcDeductionTotal and getTaxExempt, so a change here moves both results.
		return healthInsurance + pensionInsurance + pensionFund + employeeInsurance + nursingInsurance;
	}
	
	/**
	 * 非課税通勤費用 = 通勤費用-課税通勤費
	 * 
	 * @return 非課税通勤費用
	 */
	public int getCommutationFree() {
		// For example, commutation 20000 and commutationTax 5000 give 15000.
		int commutationFree = commutation - commutationTax;
		// A taxable part larger than the commutation itself gives 0 instead of a negative amount.
		return commutationFree < 0 ? 0 : commutationFree;
	}
	
	/**
	 * 非課税費用 = 給与支給項目合計-社会保険-課税対象額<br>
	 * 0より小さいときは0
	 * 
	 * @return 非課税費用
	 */
	public int getTaxExempt() {
		// Reads the stored allowanceTotal field, not calcAllowanceTotal, so the field must be set
		// first or the result starts from 0. Example: 300000 - 40000 - 250000 = 10000.
		int taxExempt = allowanceTotal - calcSocialInsurance() - amountToTaxation;
		// Clamped at 0. For example, 300000 - 40000 - 280000 = -20000 becomes 0.
		if (taxExempt < 0) {
			taxExempt = 0;
		}
		return taxExempt;
	}
	
	/**
	 * 課税対象 = 給与支給項目合計-非課税費用<br>
	 * 0より小さいときは0
	 * 
	 * @return 課税対象
	 */
	public int getTaxation() {
		// Depends on getTaxExempt, so it reads the same stored allowanceTotal. Without clamping
		// the result equals social insurance plus amountToTaxation: 300000 - 10000 = 290000. When
		// the exemption clamps to 0, it equals allowanceTotal.
		int taxation = allowanceTotal - getTaxExempt();
		// This can only trigger when allowanceTotal itself is negative, since the exemption is
		// never below 0.
		if (taxation < 0) {
			taxation = 0;
		}
		return taxation;
	}
	
	/**
	 * @return kCode
	 */
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * @return calcDate
	 */
	public Date getCalcDate() {
		// The date is returned through getDateField rather than as the raw field, matching the
		// setter.
		return getDateField(calcDate);
	}
	
	/**
	 * @return payday
	 */
	public Date getPayday() {
		return getDateField(payday);
	}
	
	/**
	 * @return calcStatus
	 */
	public String getCalcStatus() {
		return calcStatus;
	}
	
	/**
	 * @return kName
	 */
	public String getKName() {
		return kName;
	}
	
	/**
	 * @return stationCode
	 */
	public String getStationCode() {
		return stationCode;
	}
	
	/**
	 * @return positionCode
	 */
	public String getPositionCode() {
		return positionCode;
	}
	
	/**
	 * @return employmentType
	 */
	public String getEmploymentType() {
		return employmentType;
	}
	
	/**
	 * @return presence
	 */
	public int getPresence() {
		return presence;
	}
	
	/**
	 * @return workOnHoliday
	 */
	public int getWorkOnHoliday() {
		return workOnHoliday;
	}
	
	/**
	 * @return particularHoliday
	 */
	public int getParticularHoliday() {
		return particularHoliday;
	}
	
	/**
	 * @return paidHoliday
	 */
	public int getPaidHoliday() {
		return paidHoliday;
	}
	
	/**
	 * @return absence
	 */
	public int getAbsence() {
		return absence;
	}
	
	/**
	 * @return paidHolidayRest
	 */
	public int getPaidHolidayRest() {
		return paidHolidayRest;
	}
	
	/**
	 * @return paymentHours
	 */
	public float getPaymentHours() {
		return paymentHours;
	}
	
	/**
	 * @return arriveLate
	 */
	public int getArriveLate() {
		return arriveLate;
	}
	
	/**
	 * @return effortTime
	 */
	public float getEffortTime() {
		return effortTime;
	}
	
	/**
	 * @return effortAllowance
	 */
	public int getEffortAllowance() {
		return effortAllowance;
	}
	
	/**
	 * @return lateNight
	 */
	public float getLateNight() {
		return lateNight;
	}
	
	/**
	 * @return lateNightAllowance
	 */
	public int getLateNightAllowance() {
		return lateNightAllowance;
	}
	
	/**
	 * @return overLate
	 */
	public float getOverLate() {
		return overLate;
	}
	
	/**
	 * @return overLateAllowance
	 */
	public int getOverLateAllowance() {
		return overLateAllowance;
	}
	
	/**
	 * @return holidayTime
	 */
	public float getHolidayTime() {
		return holidayTime;
	}
	
	/**
	 * @return holidayAllowance
	 */
	public int getHolidayAllowance() {
		return holidayAllowance;
	}
	
	/**
	 * @return attendance_13
	 */
	public float getAttendance_13() {
		return attendance_13;
	}
	
	/**
	 * @return attendance_14
	 */
	public float getAttendance_14() {
		return attendance_14;
	}
	
	/**
	 * @return institutionalAbs
	 */
	public int getInstitutionalAbs() {
		return institutionalAbs;
	}
	
	/**
	 * @return otherAttendance
	 */
	public int getOtherAttendance() {
		return otherAttendance;
	}
	
	/**
	 * @return basicSalary
	 */
	public int getBasicSalary() {
		return basicSalary;
	}
	
	/**
	 * @return ability1Allowance
	 */
	public int getAbility1Allowance() {
		return ability1Allowance;
	}
	
	/**
	 * @return ability2Allowance
	 */
	public int getAbility2Allowance() {
		return ability2Allowance;
	}
	
	/**
	 * @return familyAllowance
	 */
	public int getFamilyAllowance() {
		return familyAllowance;
	}
	
	/**
	 * @return allowance_05
	 */
	public int getAllowance_05() {
		return allowance_05;
	}
	
	/**
	 * @return allowance_06
	 */
	public int getAllowance_06() {
		return allowance_06;
	}
	
	/**
	 * @return cutForMissing
	 */
	public int getCutForMissing() {
		return cutForMissing;
	}
	
	/**
	 * @return cutForShort
	 */
	public int getCutForShort() {
		return cutForShort;
	}
	
	/**
	 * @return allowance_09
	 */
	public int getAllowance_09() {
		return allowance_09;
	}
	
	/**
	 * @return allowance_10
	 */
	public int getAllowance_10() {
		return allowance_10;
	}
	
	/**
	 * @return allowance_11
	 */
	public int getAllowance_11() {
		return allowance_11;
	}
	
	/**
	 * @return allowance_12
	 */
	public int getAllowance_12() {
		return allowance_12;
	}
	
	/**
	 * @return allowance_13
	 */
	public int getAllowance_13() {
		return allowance_13;
	}
	
	/**
	 * @return dateAllowance
	 */
	public int getDateAllowance() {
		return dateAllowance;
	}
	
	/**
	 * @return allowance_15
	 */
	public int getAllowance_15() {
		return allowance_15;
	}
	
	/**
	 * @return allowance_16
	 */
	public int getAllowance_16() {
		return allowance_16;
	}
	
	/**
	 * @return allowance_17
	 */
	public int getAllowance_17() {
		return allowance_17;
	}
	
	/**
	 * @return commutation
	 */
	public int getCommutation() {
		return commutation;
	}
	
	/**
	 * @return commutationTax
	 */
	public int getCommutationTax() {
		return commutationTax;
	}
	
	/**
	 * @return overtimeAllowance
	 */
	public int getOvertimeAllowance() {
		return overtimeAllowance;
	}
	
	/**
	 * @return cutFromBasic
	 */
	public int getCutFromBasic() {
		return cutFromBasic;
	}
	
	/**
	 * @return healthInsurance
	 */
	public int getHealthInsurance() {
		return healthInsurance;
	}
	
	/**
	 * @return pensionInsurance
	 */
	public int getPensionInsurance() {
		return pensionInsurance;
	}
	
	/**
	 * @return pensionFund
	 */
	public int getPensionFund() {
		return pensionFund;
	}
	
	/**
	 * @return employeeInsurance
	 */
	public int getEmployeeInsurance() {
		return employeeInsurance;
	}
	
	/**
	 * @return incomeTax
	 */
	public int getIncomeTax() {
		return incomeTax;
	}
	
	/**
	 * @return residenceTax
	 */
	public int getResidenceTax() {
		return residenceTax;
	}
	
	/**
	 * @return nursingInsurance
	 */
	public int getNursingInsurance() {
		return nursingInsurance;
	}
	
	/**
	 * @return deduction_08
	 */
	public int getDeduction_08() {
		return deduction_08;
	}
	
	/**
	 * @return deduction_09
	 */
	public int getDeduction_09() {
		return deduction_09;
	}
	
	/**
	 * @return deduction_10
	 */
	public int getDeduction_10() {
		return deduction_10;
	}
	
	/**
	 * @return deduction_11
	 */
	public int getDeduction_11() {
		return deduction_11;
	}
	
	/**
	 * @return deduction_12
	 */
	public int getDeduction_12() {
		return deduction_12;
	}
	
	/**
	 * @return deduction_13
	 */
	public int getDeduction_13() {
		return deduction_13;
	}
	
	/**
	 * @return deduction_14
	 */
	public int getDeduction_14() {
		return deduction_14;
	}
	
	/**
	 * @return deduction_15
	 */
	public int getDeduction_15() {
		return deduction_15;
	}
	
	/**
	 * @return deduction_16
	 */
	public int getDeduction_16() {
		return deduction_16;
	}
	
	/**
	 * @return deduction_17
	 */
	public int getDeduction_17() {
		return deduction_17;
	}
	
	/**
	 * @return deduction_18
	 */
	public int getDeduction_18() {
		return deduction_18;
	}
	
	/**
	 * @return deduction_19
	 */
	public int getDeduction_19() {
		return deduction_19;
	}
	
	/**
	 * @return deduction_20
	 */
	public int getDeduction_20() {
		return deduction_20;
	}
	
	/**
	 * @return allowanceTotal
	 */
	public int getAllowanceTotal() {
		return allowanceTotal;
	}
	
	/**
	 * @return deductionTotal
	 */
	public int getDeductionTotal() {
		return deductionTotal;
	}
	
	/**
	 * @return paymentTotal
	 */
	public int getPaymentTotal() {
		return paymentTotal;
	}
	
	/**
	 * @return bank1PayAmount
	 */
	public int getBank1PayAmount() {
		return bank1PayAmount;
	}
	
	/**
	 * @return bank2PayAmount
	 */
	public int getBank2PayAmount() {
		return bank2PayAmount;
	}
	
	/**
	 * @return cashPayAmount
	 */
	public int getCashPayAmount() {
		return cashPayAmount;
	}
	
	/**
	 * @return dependentCount
	 */
	public int getDependentCount() {
		return dependentCount;
	}
	
	/**
	 * @return amountToTaxation
	 */
	public int getAmountToTaxation() {
		return amountToTaxation;
	}
	
	/**
	 * @return amountToSocIns
	 */
	public int getAmountToSocIns() {
		return amountToSocIns;
	}
	
	
	/**
	 * @param kCode セットする kCode
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * @param calcDate セットする calcDate
	 */
	public void setCalcDate(Date calcDate) {
		// The incoming date is stored through getDateField, so the field may not be the same
		// object the caller passed.
		this.calcDate = getDateField(calcDate);
	}
	
	/**
	 * @param payday セットする payday
	 */
	public void setPayday(Date payday) {
		this.payday = getDateField(payday);
	}
	
	/**
	 * @param calcStatus セットする calcStatus
	 */
	public void setCalcStatus(String calcStatus) {
		this.calcStatus = calcStatus;
	}
	
	/**
	 * @param kName セットする kName
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}
	
	/**
	 * @param stationCode セットする stationCode
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}
	
	/**
	 * @param positionCode セットする positionCode
	 */
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	
	/**
	 * @param employmentType セットする employmentType
	 */
	public void setEmploymentType(String employmentType) {
		this.employmentType = employmentType;
	}
	
	/**
	 * @param presence セットする presence
	 */
	public void setPresence(int presence) {
		this.presence = presence;
	}
	
	/**
	 * @param workOnHoliday セットする workOnHoliday
	 */
	public void setWorkOnHoliday(int workOnHoliday) {
		this.workOnHoliday = workOnHoliday;
	}
	
	/**
	 * @param particularHoliday セットする particularHoliday
	 */
	public void setParticularHoliday(int particularHoliday) {
		this.particularHoliday = particularHoliday;
	}
	
	/**
	 * @param paidHoliday セットする paidHoliday
	 */
	public void setPaidHoliday(int paidHoliday) {
		this.paidHoliday = paidHoliday;
	}
	
	/**
	 * @param absence セットする absence
	 */
	public void setAbsence(int absence) {
		this.absence = absence;
	}
	
	/**
	 * @param paidHolidayRest セットする paidHolidayRest
	 */
	public void setPaidHolidayRest(int paidHolidayRest) {
		this.paidHolidayRest = paidHolidayRest;
	}
	
	/**
	 * @param paymentHours セットする paymentHours
	 */
	public void setPaymentHours(float paymentHours) {
		this.paymentHours = paymentHours;
	}
	
	/**
	 * @param arriveLate セットする arriveLate
	 */
	public void setArriveLate(int arriveLate) {
		this.arriveLate = arriveLate;
	}
	
	/**
	 * @param effortTime セットする effortTime
	 */
	public void setEffortTime(float effortTime) {
		this.effortTime = effortTime;
	}
	
	/**
	 * @param effortAllowance セットする effortAllowance
	 */
	public void setEffortAllowance(int effortAllowance) {
		this.effortAllowance = effortAllowance;
	}
	
	/**
	 * @param lateNight セットする lateNight
	 */
	public void setLateNight(float lateNight) {
		this.lateNight = lateNight;
	}
	
	/**
	 * @param lateNightAllowance セットする lateNightAllowance
	 */
	public void setLateNightAllowance(int lateNightAllowance) {
		this.lateNightAllowance = lateNightAllowance;
	}
	
	/**
	 * @param overLate セットする overLate
	 */
	public void setOverLate(float overLate) {
		this.overLate = overLate;
	}
	
	/**
	 * @param overLateAllowance セットする overLateAllowance
	 */
	public void setOverLateAllowance(int overLateAllowance) {
		this.overLateAllowance = overLateAllowance;
	}
	
	/**
	 * @param holidayTime セットする holidayTime
	 */
	public void setHolidayTime(float holidayTime) {
		this.holidayTime = holidayTime;
	}
	
	/**
	 * @param holidayAllowance セットする holidayAllowance
	 */
	public void setHolidayAllowance(int holidayAllowance) {
		this.holidayAllowance = holidayAllowance;
	}
	
	/**
	 * @param attendance_13 セットする attendance_13
	 */
	public void setAttendance_13(float attendance_13) {
		this.attendance_13 = attendance_13;
	}
	
	/**
	 * @param attendance_14 セットする attendance_14
	 */
	public void setAttendance_14(float attendance_14) {
		this.attendance_14 = attendance_14;
	}
	
	/**
	 * @param institutionalAbs セットする institutionalAbs
	 */
	public void setInstitutionalAbs(int institutionalAbs) {
		this.institutionalAbs = institutionalAbs;
	}
	
	/**
	 * @param otherAttendance セットする otherAttendance
	 */
	public void setOtherAttendance(int otherAttendance) {
		this.otherAttendance = otherAttendance;
	}
	
	/**
	 * @param basicSalary セットする basicSalary
	 */
	public void setBasicSalary(int basicSalary) {
		this.basicSalary = basicSalary;
	}
	
	/**
	 * @param ability1Allowance セットする ability1Allowance
	 */
	public void setAbility1Allowance(int ability1Allowance) {
		this.ability1Allowance = ability1Allowance;
	}
	
	/**
	 * @param ability2Allowance セットする ability2Allowance
	 */
	public void setAbility2Allowance(int ability2Allowance) {
		this.ability2Allowance = ability2Allowance;
	}
	
	/**
	 * @param familyAllowance セットする familyAllowance
	 */
	public void setFamilyAllowance(int familyAllowance) {
		this.familyAllowance = familyAllowance;
	}
	
	/**
	 * @param allowance_05 セットする allowance_05
	 */
	public void setAllowance_05(int allowance_05) {
		this.allowance_05 = allowance_05;
	}
	
	/**
	 * @param allowance_06 セットする allowance_06
	 */
	public void setAllowance_06(int allowance_06) {
		this.allowance_06 = allowance_06;
	}
	
	/**
	 * @param cutForMissing セットする cutForMissing
	 */
	public void setCutForMissing(int cutForMissing) {
		this.cutForMissing = cutForMissing;
	}
	
	/**
	 * @param cutForShort セットする cutForShort
	 */
	public void setCutForShort(int cutForShort) {
		this.cutForShort = cutForShort;
	}
	
	/**
	 * @param allowance_09 セットする allowance_09
	 */
	public void setAllowance_09(int allowance_09) {
		this.allowance_09 = allowance_09;
	}
	
	/**
	 * @param allowance_10 セットする allowance_10
	 */
	public void setAllowance_10(int allowance_10) {
		this.allowance_10 = allowance_10;
	}
	
	/**
	 * @param allowance_11 セットする allowance_11
	 */
	public void setAllowance_11(int allowance_11) {
		this.allowance_11 = allowance_11;
	}
	
	/**
	 * @param allowance_12 セットする allowance_12
	 */
	public void setAllowance_12(int allowance_12) {
		this.allowance_12 = allowance_12;
	}
	
	/**
	 * @param allowance_13 セットする allowance_13
	 */
	public void setAllowance_13(int allowance_13) {
		this.allowance_13 = allowance_13;
	}
	
	/**
	 * @param dateAllowance セットする dateAllowance
	 */
	public void setDateAllowance(int dateAllowance) {
		this.dateAllowance = dateAllowance;
	}
	
	/**
	 * @param allowance_15 セットする allowance_15
	 */
	public void setAllowance_15(int allowance_15) {
		this.allowance_15 = allowance_15;
	}
	
	/**
	 * @param allowance_16 セットする allowance_16
	 */
	public void setAllowance_16(int allowance_16) {
		this.allowance_16 = allowance_16;
	}
	
	/**
	 * @param allowance_17 セットする allowance_17
	 */
	public void setAllowance_17(int allowance_17) {
		this.allowance_17 = allowance_17;
	}
	
	/**
	 * @param commutation セットする commutation
	 */
	public void setCommutation(int commutation) {
		this.commutation = commutation;
	}
	
	/**
	 * @param commutationTax セットする commutationTax
	 */
	public void setCommutationTax(int commutationTax) {
		this.commutationTax = commutationTax;
	}
	
	/**
	 * @param overtimeAllowance セットする overtimeAllowance
	 */
	public void setOvertimeAllowance(int overtimeAllowance) {
		this.overtimeAllowance = overtimeAllowance;
	}
	
	/**
	 * @param cutFromBasic セットする cutFromBasic
	 */
	public void setCutFromBasic(int cutFromBasic) {
		this.cutFromBasic = cutFromBasic;
	}
	
	/**
	 * @param healthInsurance セットする healthInsurance
	 */
	public void setHealthInsurance(int healthInsurance) {
		this.healthInsurance = healthInsurance;
	}
	
	/**
	 * @param pensionInsurance セットする pensionInsurance
	 */
	public void setPensionInsurance(int pensionInsurance) {
		this.pensionInsurance = pensionInsurance;
	}
	
	/**
	 * @param pensionFund セットする pensionFund
	 */
	public void setPensionFund(int pensionFund) {
		this.pensionFund = pensionFund;
	}
	
	/**
	 * @param employeeInsurance セットする employeeInsurance
	 */
	public void setEmployeeInsurance(int employeeInsurance) {
		this.employeeInsurance = employeeInsurance;
	}
	
	/**
	 * @param incomeTax セットする incomeTax
	 */
	public void setIncomeTax(int incomeTax) {
		this.incomeTax = incomeTax;
	}
	
	/**
	 * @param residenceTax セットする residenceTax
	 */
	public void setResidenceTax(int residenceTax) {
		this.residenceTax = residenceTax;
	}
	
	/**
	 * @param nursingInsurance セットする nursingInsurance
	 */
	public void setNursingInsurance(int nursingInsurance) {
		this.nursingInsurance = nursingInsurance;
	}
	
	/**
	 * @param deduction_08 セットする deduction_08
	 */
	public void setDeduction_08(int deduction_08) {
		this.deduction_08 = deduction_08;
	}
	
	/**
	 * @param deduction_09 セットする deduction_09
	 */
	public void setDeduction_09(int deduction_09) {
		this.deduction_09 = deduction_09;
	}
	
	/**
	 * @param deduction_10 セットする deduction_10
	 */
	public void setDeduction_10(int deduction_10) {
		this.deduction_10 = deduction_10;
	}
	
	/**
	 * @param deduction_11 セットする deduction_11
	 */
	public void setDeduction_11(int deduction_11) {
		this.deduction_11 = deduction_11;
	}
	
	/**
	 * @param deduction_12 セットする deduction_12
	 */
	public void setDeduction_12(int deduction_12) {
		this.deduction_12 = deduction_12;
	}
	
	/**
	 * @param deduction_13 セットする deduction_13
	 */
	public void setDeduction_13(int deduction_13) {
		this.deduction_13 = deduction_13;
	}
	
	/**
	 * @param deduction_14 セットする deduction_14
	 */
	public void setDeduction_14(int deduction_14) {
		this.deduction_14 = deduction_14;
	}
	
	/**
	 * @param deduction_15 セットする deduction_15
	 */
	public void setDeduction_15(int deduction_15) {
		this.deduction_15 = deduction_15;
	}
	
	/**
	 * @param deduction_16 セットする deduction_16
	 */
	public void setDeduction_16(int deduction_16) {
		this.deduction_16 = deduction_16;
	}
	
	/**
	 * @param deduction_17 セットする deduction_17
	 */
	public void setDeduction_17(int deduction_17) {
		this.deduction_17 = deduction_17;
	}
	
	/**
	 * @param deduction_18 セットする deduction_18
	 */
	public void setDeduction_18(int deduction_18) {
		this.deduction_18 = deduction_18;
	}
	
	/**
	 * @param deduction_19 セットする deduction_19
	 */
	public void setDeduction_19(int deduction_19) {
		this.deduction_19 = deduction_19;
	}
	
	/**
	 * @param deduction_20 セットする deduction_20
	 */
	public void setDeduction_20(int deduction_20) {
		this.deduction_20 = deduction_20;
	}
	
	/**
	 * @param allowanceTotal セットする allowanceTotal
	 */
	public void setAllowanceTotal(int allowanceTotal) {
		// Nothing here checks this value against calcAllowanceTotal. getTaxExempt and getTaxation
		// read whatever was last set.
		this.allowanceTotal = allowanceTotal;
	}
	
	/**
	 * @param deductionTotal セットする deductionTotal
	 */
	public void setDeductionTotal(int deductionTotal) {
		this.deductionTotal = deductionTotal;
	}
	
	/**
	 * @param paymentTotal セットする paymentTotal
	 */
	public void setPaymentTotal(int paymentTotal) {
		this.paymentTotal = paymentTotal;
	}
	
	/**
	 * @param bank1PayAmount セットする bank1PayAmount
	 */
	public void setBank1PayAmount(int bank1PayAmount) {
		this.bank1PayAmount = bank1PayAmount;
	}
	
	/**
	 * @param bank2PayAmount セットする bank2PayAmount
	 */
	public void setBank2PayAmount(int bank2PayAmount) {
		this.bank2PayAmount = bank2PayAmount;
	}
	
	/**
	 * @param cashPayAmount セットする cashPayAmount
	 */
	public void setCashPayAmount(int cashPayAmount) {
		this.cashPayAmount = cashPayAmount;
	}
	
	/**
	 * @param dependentCount セットする dependentCount
	 */
	public void setDependentCount(int dependentCount) {
		this.dependentCount = dependentCount;
	}
	
	/**
	 * @param amountToTaxation セットする amountToTaxation
	 */
	public void setAmountToTaxation(int amountToTaxation) {
		this.amountToTaxation = amountToTaxation;
	}
	
	/**
	 * @param amountToSocIns セットする amountToSocIns
	 */
	public void setAmountToSocIns(int amountToSocIns) {
		this.amountToSocIns = amountToSocIns;
	}
	
	
}
