package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * ボーナス計算結果情報のDTO。
 * 
 */
public class PdBonusDto extends BaseDto {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long		serialVersionUID		= 1812427511435550686L;
	
	/**
	 * 個人Kコード。
	 */
	protected String				kCode					= "";
	/**
	 * 計算日。
	 */
	protected Date					calcDate;
	/**
	 * 給与支給日。
	 */
	protected Date					payday;
	/**
	 * 計算ステータス。
	 */
	protected String				calcStatus				= "";
	/**
	 * 個人名称。
	 */
	protected String				kName					= "";
	/**
	 * 勤務地コード。
	 */
	protected String				stationCode				= "";
	/**
	 * 職位コード。
	 */
	protected String				positionCode			= "";
	/**
	 * 雇用区分。
	 */
	protected String				employmentType			= "";
	/**
	 * 支給金額01。
	 */
	protected int					bonusAllowance01		= 0;
	/**
	 * 支給金額02。
	 */
	protected int					bonusAllowance02		= 0;
	/**
	 * 支給金額03。
	 */
	protected int					bonusAllowance03		= 0;
	/**
	 * 支給金額04。
	 */
	protected int					bonusAllowance04		= 0;
	/**
	 * 支給金額05。
	 */
	protected int					bonusAllowance05		= 0;
	/**
	 * 支給金額06。
	 */
	protected int					bonusAllowance06		= 0;
	/**
	 * 支給金額07。
	 */
	protected int					bonusAllowance07		= 0;
	/**
	 * 支給金額08。
	 */
	protected int					bonusAllowance08		= 0;
	/**
	 * 支給金額09。
	 */
	protected int					bonusAllowance09		= 0;
	/**
	 * 支給金額10。
	 */
	protected int					bonusAllowance10		= 0;
	/**
	 * 支給金額11。
	 */
	protected int					bonusAllowance11		= 0;
	/**
	 * 支給金額12。
	 */
	protected int					bonusAllowance12		= 0;
	/**
	 * 支給金額13。
	 */
	protected int					bonusAllowance13		= 0;
	/**
	 * 支給金額14。
	 */
	protected int					bonusAllowance14		= 0;
	/**
	 * 支給金額15。
	 */
	protected int					bonusAllowance15		= 0;
	/**
	 * 支給金額16。
	 */
	protected int					bonusAllowance16		= 0;
	/**
	 * 支給金額17。
	 */
	protected int					bonusAllowance17		= 0;
	/**
	 * 支給金額18。
	 */
	protected int					bonusAllowance18		= 0;
	/**
	 * 支給金額19。
	 */
	protected int					bonusAllowance19		= 0;
	/**
	 * 支給金額20。
	 */
	protected int					bonusAllowance20		= 0;
	/**
	 * 健康保険金。
	 */
	protected int					healthInsurance			= 0;
	/**
	 * 厚生年金保険。
	 */
	protected int					pensionInsurance		= 0;
	/**
	 * 雇用保険金。
	 */
	protected int					employeeInsurance		= 0;
	/**
	 * 所得税。
	 */
	protected int					incomeTax				= 0;
	/**
	 * 介護保険。
	 */
	protected int					nursingInsurance		= 0;
	/**
	 * 控除金額06。
	 */
	protected int					bonusDeduction06		= 0;
	/**
	 * 控除金額07。
	 */
	protected int					bonusDeduction07		= 0;
	/**
	 * 控除金額08。
	 */
	protected int					bonusDeduction08		= 0;
	/**
	 * 控除金額09。
	 */
	protected int					bonusDeduction09		= 0;
	/**
	 * 控除金額10。
	 */
	protected int					bonusDeduction10		= 0;
	/**
	 * 控除金額11。
	 */
	protected int					bonusDeduction11		= 0;
	/**
	 * 控除金額12。
	 */
	protected int					bonusDeduction12		= 0;
	/**
	 * 控除金額13。
	 */
	protected int					bonusDeduction13		= 0;
	/**
	 * 控除金額14。
	 */
	protected int					bonusDeduction14		= 0;
	/**
	 * 控除金額15。
	 */
	protected int					bonusDeduction15		= 0;
	/**
	 * 控除金額16。
	 */
	protected int					bonusDeduction16		= 0;
	/**
	 * 控除金額17。
	 */
	protected int					bonusDeduction17		= 0;
	/**
	 * 控除金額18。
	 */
	protected int					bonusDeduction18		= 0;
	/**
	 * 控除金額19。
	 */
	protected int					bonusDeduction19		= 0;
	/**
	 * 控除金額20。
	 */
	protected int					bonusDeduction20		= 0;
	/**
	 * 総支給。
	 */
	protected int					allowanceTotal			= 0;
	/**
	 * 総控除。
	 */
	protected int					deductionTotal			= 0;
	/**
	 * 総支給。
	 */
	protected int					paymentTotal			= 0;
	/**
	 * 振込１。
	 */
	protected int					bank1PayAmount			= 0;
	/**
	 * 振込２。
	 */
	protected int					bank2PayAmount			= 0;
	/**
	 * 現金。
	 */
	protected int					cashPayAmount			= 0;
	/**
	 * 扶養者数。
	 */
	protected int					dependentCount			= 0;
	/**
	 * 前月の課税対象額。
	 */
	protected int					lastMonthTaxation		= 0;
	/**
	 * 年間の賞与累計額。
	 */
	protected int					totalYearBonus			= 0;
	/**
	 * 算出率。
	 */
	protected float					incomeRate				= 0;
	/**
	 * 雇用保険被保険者区分。
	 */
	protected int					empInsBasic				= 0;
	
	/**
	 * @return 総支給。
	 */
	public int calcBonusAllowanceTotal() {
		// Adds all twenty allowance slots in int arithmetic, so a sum above Integer.MAX_VALUE
		// wraps to a negative number without any error. Unset slots stay 0 and add nothing; for
		// example 300000 in slot 01 and 20000 in slot 05 give 320000. The result is only returned,
		// and the stored allowanceTotal field is not updated by this call.
		return bonusAllowance01 + bonusAllowance02 + bonusAllowance03 + bonusAllowance04 + bonusAllowance05 +
				bonusAllowance06 + bonusAllowance07 + bonusAllowance08 + bonusAllowance09 + bonusAllowance10 +
				bonusAllowance11 + bonusAllowance12 + bonusAllowance13 + bonusAllowance14 + bonusAllowance15 +
				bonusAllowance16 + bonusAllowance17 + bonusAllowance18 + bonusAllowance19 + bonusAllowance20;
	}
	
	/**
	 * @return 総控除。
	 */
	public int calcBonusDeductionTotal() {
		// Total deduction is social insurance plus income tax plus the general deductions 06 to
		// 20; for example 45000 + 12000 + 3000 gives 60000. There are no bonusDeduction01 to 05
		// fields, and the five named amounts (health, pension, employment, nursing, income tax)
		// are the only deductions counted outside that range. Like the allowance total, the sum
		// can overflow int and is not written back to deductionTotal.
		return calcBonusSocialInsurance() + incomeTax + calcBonusGenaralDeduction();
	}
	
	/**
	 * @return 一般控除。
	 */
	public int calcBonusGenaralDeduction() {
		// Covers only bonusDeduction06 to bonusDeduction20. The insurance amounts and incomeTax
		// are left out, so they are not counted twice when calcBonusDeductionTotal adds them
		// separately.
		return bonusDeduction06 + bonusDeduction07 + bonusDeduction08 + bonusDeduction09 + bonusDeduction10 +
				bonusDeduction11 + bonusDeduction12 + bonusDeduction13 + bonusDeduction14 + bonusDeduction15 +
				bonusDeduction16 + bonusDeduction17 + bonusDeduction18 + bonusDeduction19 + bonusDeduction20;
	}
	
	/**
	 * @return 社会保険の総控除。
	 */
	public int calcBonusSocialInsurance() {
		// Health, pension, employment and nursing insurance only. The incomeTax field is not part
		// of this sum, so callers that need tax as well must add it themselves or use
		// calcBonusDeductionTotal.
		return healthInsurance + pensionInsurance + employeeInsurance + nursingInsurance;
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
		// The date is read through getDateField from BaseDto, and setCalcDate writes through it
		// too. Whatever handling that method gives a Date therefore applies both when storing and
		// when returning.
		return getDateField(calcDate);
	}
	
	/**
	 * @return payday
	 */
	public Date getPayday() {
		// Same getDateField path as calcDate, applied on read and on write.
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
	 * @return bonusAllowance01
	 */
	public int getBonusAllowance01() {
		return bonusAllowance01;
	}
	
	/**
	 * @return bonusAllowance02
	 */
	public int getBonusAllowance02() {
		return bonusAllowance02;
	}
	
	/**
	 * @return bonusAllowance03
	 */
	public int getBonusAllowance03() {
		return bonusAllowance03;
	}
	
	/**
	 * @return bonusAllowance04
	 */
	public int getBonusAllowance04() {
		return bonusAllowance04;
	}
	
	/**
	 * @return bonusAllowance05
	 */
	public int getBonusAllowance05() {
		return bonusAllowance05;
	}
	
	/**
	 * @return bonusAllowance06
	 */
	public int getBonusAllowance06() {
		return bonusAllowance06;
	}
	
	/**
	 * @return bonusAllowance07
	 */
	public int getBonusAllowance07() {
		return bonusAllowance07;
	}
	
	/**
	 * @return bonusAllowance08
	 */
	public int getBonusAllowance08() {
		return bonusAllowance08;
	}
	
	/**
	 * @return bonusAllowance09
	 */
	public int getBonusAllowance09() {
		return bonusAllowance09;
	}
	
	/**
	 * @return bonusAllowance10
	 */
	public int getBonusAllowance10() {
		return bonusAllowance10;
	}
	
	/**
	 * @return bonusAllowance11
	 */
	public int getBonusAllowance11() {
		return bonusAllowance11;
	}
	
	/**
	 * @return bonusAllowance12
	 */
	public int getBonusAllowance12() {
		return bonusAllowance12;
	}
	
	/**
	 * @return bonusAllowance13
	 */
	public int getBonusAllowance13() {
		return bonusAllowance13;
	}
	
	/**
	 * @return bonusAllowance14
	 */
	public int getBonusAllowance14() {
		return bonusAllowance14;
	}
	
	/**
	 * @return bonusAllowance15
	 */
	public int getBonusAllowance15() {
		return bonusAllowance15;
	}
	
	/**
	 * @return bonusAllowance16
	 */
	public int getBonusAllowance16() {
		return bonusAllowance16;
	}
	
	/**
	 * @return bonusAllowance17
	 */
	public int getBonusAllowance17() {
		return bonusAllowance17;
	}
	
	/**
	 * @return bonusAllowance18
	 */
	public int getBonusAllowance18() {
		return bonusAllowance18;
	}
	
	/**
	 * @return bonusAllowance19
	 */
	public int getBonusAllowance19() {
		return bonusAllowance19;
	}
	
	/**
	 * @return bonusAllowance20
	 */
	public int getBonusAllowance20() {
		return bonusAllowance20;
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
	 * @return nursingInsurance
	 */
	public int getNursingInsurance() {
		return nursingInsurance;
	}
	
	/**
	 * @return bonusDeduction06
	 */
	public int getBonusDeduction06() {
		return bonusDeduction06;
	}
	
	/**
	 * @return bonusDeduction07
	 */
	public int getBonusDeduction07() {
		return bonusDeduction07;
	}
	
	/**
	 * @return bonusDeduction08
	 */
	public int getBonusDeduction08() {
		return bonusDeduction08;
	}
	
	/**
	 * @return bonusDeduction09
	 */
	public int getBonusDeduction09() {
		return bonusDeduction09;
	}
	
	/**
	 * @return bonusDeduction10
	 */
	public int getBonusDeduction10() {
		return bonusDeduction10;
	}
	
	/**
	 * @return bonusDeduction11
	 */
	public int getBonusDeduction11() {
		return bonusDeduction11;
	}
	
	/**
	 * @return bonusDeduction12
	 */
	public int getBonusDeduction12() {
		return bonusDeduction12;
	}
	
	/**
	 * @return bonusDeduction13
	 */
	public int getBonusDeduction13() {
		return bonusDeduction13;
	}
	
	/**
	 * @return bonusDeduction14
	 */
	public int getBonusDeduction14() {
		return bonusDeduction14;
	}
	
	/**
	 * @return bonusDeduction15
	 */
	public int getBonusDeduction15() {
		return bonusDeduction15;
	}
	
	/**
	 * @return bonusDeduction16
	 */
	public int getBonusDeduction16() {
		return bonusDeduction16;
	}
	
	/**
	 * @return bonusDeduction17
	 */
	public int getBonusDeduction17() {
		return bonusDeduction17;
	}
	
	/**
	 * @return bonusDeduction18
	 */
	public int getBonusDeduction18() {
		return bonusDeduction18;
	}
	
	/**
	 * @return bonusDeduction19
	 */
	public int getBonusDeduction19() {
		return bonusDeduction19;
	}
	
	/**
	 * @return bonusDeduction20
	 */
	public int getBonusDeduction20() {
		return bonusDeduction20;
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
	 * @return 扶養数。
	 */
	public int getDependentCount() {
		return dependentCount;
	}
	
	/**
	 * @return lastMonthTaxation
	 */
	public int getLastMonthTaxation() {
		return lastMonthTaxation;
	}
	
	/**
	 * @return 累計賞与。
	 */
	public int getTotalYearBonus() {
		return totalYearBonus;
	}
	
	/**
	 * @return 算出率。
	 */
	public float getIncomeRate() {
		return incomeRate;
	}
	
	/**
	 * @return 雇用保険被保険者区分。
	 */
	public int getEmpInsBasic() {
		return empInsBasic;
	}
	
	/**
	 * @param kCode セットする kCode
	 */
	public void setKCode(String kCode) {
		// Stores the argument as given. Passing null replaces the empty-string default, so readers
		// of getKCode cannot rely on a non-null value.
		this.kCode = kCode;
	}
	
	/**
	 * @param calcDate セットする calcDate
	 */
	public void setCalcDate(Date calcDate) {
		// The incoming date goes through getDateField before it is stored, matching the getter,
		// rather than being assigned directly.
		this.calcDate = getDateField(calcDate);
	}
	
	/**
	 * @param payday セットする payday
	 */
	public void setPayday(Date payday) {
		// Same getDateField handling as setCalcDate.
		this.payday = getDateField(payday);
	}
	
	/**
	 * @param calcStatus セットする calcStatus
	 */
	public void setCalcStatus(String calcStatus) {
		// Like the other String setters below it, no trimming or null check is done, and null
		// overwrites the "" default.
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
	 * @param bonusAllowance01 セットする bonusAllowance01
	 */
	public void setBonusAllowance01(int bonusAllowance01) {
		this.bonusAllowance01 = bonusAllowance01;
	}
	
	/**
	 * @param bonusAllowance02 セットする bonusAllowance02
	 */
	public void setBonusAllowance02(int bonusAllowance02) {
		this.bonusAllowance02 = bonusAllowance02;
	}
	
	/**
	 * @param bonusAllowance03 セットする bonusAllowance03
	 */
	public void setBonusAllowance03(int bonusAllowance03) {
		this.bonusAllowance03 = bonusAllowance03;
	}
	
	/**
	 * @param bonusAllowance04 セットする bonusAllowance04
	 */
	public void setBonusAllowance04(int bonusAllowance04) {
		this.bonusAllowance04 = bonusAllowance04;
	}
	
	/**
	 * @param bonusAllowance05 セットする bonusAllowance05
	 */
	public void setBonusAllowance05(int bonusAllowance05) {
		this.bonusAllowance05 = bonusAllowance05;
	}
	
	/**
	 * @param bonusAllowance06 セットする bonusAllowance06
	 */
	public void setBonusAllowance06(int bonusAllowance06) {
		this.bonusAllowance06 = bonusAllowance06;
	}
	
	/**
	 * @param bonusAllowance07 セットする bonusAllowance07
	 */
	public void setBonusAllowance07(int bonusAllowance07) {
		this.bonusAllowance07 = bonusAllowance07;
	}
	
	/**
	 * @param bonusAllowance08 セットする bonusAllowance08
	 */
	public void setBonusAllowance08(int bonusAllowance08) {
		this.bonusAllowance08 = bonusAllowance08;
	}
	
	/**
	 * @param bonusAllowance09 セットする bonusAllowance09
	 */
	public void setBonusAllowance09(int bonusAllowance09) {
		this.bonusAllowance09 = bonusAllowance09;
	}
	
	/**
	 * @param bonusAllowance10 セットする bonusAllowance10
	 */
	public void setBonusAllowance10(int bonusAllowance10) {
		this.bonusAllowance10 = bonusAllowance10;
	}
	
	/**
	 * @param bonusAllowance11 セットする bonusAllowance11
	 */
	public void setBonusAllowance11(int bonusAllowance11) {
		this.bonusAllowance11 = bonusAllowance11;
	}
	
	/**
	 * @param bonusAllowance12 セットする bonusAllowance12
	 */
	public void setBonusAllowance12(int bonusAllowance12) {
		this.bonusAllowance12 = bonusAllowance12;
	}
	
	/**
	 * @param bonusAllowance13 セットする bonusAllowance13
	 */
	public void setBonusAllowance13(int bonusAllowance13) {
		this.bonusAllowance13 = bonusAllowance13;
	}
	
	/**
	 * @param bonusAllowance14 セットする bonusAllowance14
	 */
	public void setBonusAllowance14(int bonusAllowance14) {
		this.bonusAllowance14 = bonusAllowance14;
	}
	
	/**
	 * @param bonusAllowance15 セットする bonusAllowance15
	 */
	public void setBonusAllowance15(int bonusAllowance15) {
		this.bonusAllowance15 = bonusAllowance15;
	}
	
	/**
	 * @param bonusAllowance16 セットする bonusAllowance16
	 */
	public void setBonusAllowance16(int bonusAllowance16) {
		this.bonusAllowance16 = bonusAllowance16;
	}
	
	/**
	 * @param bonusAllowance17 セットする bonusAllowance17
	 */
	public void setBonusAllowance17(int bonusAllowance17) {
		this.bonusAllowance17 = bonusAllowance17;
	}
	
	/**
	 * @param bonusAllowance18 セットする bonusAllowance18
	 */
	public void setBonusAllowance18(int bonusAllowance18) {
		this.bonusAllowance18 = bonusAllowance18;
	}
	
	/**
	 * @param bonusAllowance19 セットする bonusAllowance19
	 */
	public void setBonusAllowance19(int bonusAllowance19) {
		this.bonusAllowance19 = bonusAllowance19;
	}
	
	/**
	 * @param bonusAllowance20 セットする bonusAllowance20
	 */
	public void setBonusAllowance20(int bonusAllowance20) {
		this.bonusAllowance20 = bonusAllowance20;
	}
	
	/**
	 * @param healthInsurance セットする healthInsurance
	 */
	public void setHealthInsurance(int healthInsurance) {
		// Feeds calcBonusSocialInsurance and, through it, calcBonusDeductionTotal. The same is
		// true of the pension, employment and nursing insurance setters.
		this.healthInsurance = healthInsurance;
	}
	
	/**
	 * @param pensionInsurance セットする pensionInsurance
	 */
	public void setPensionInsurance(int pensionInsurance) {
		this.pensionInsurance = pensionInsurance;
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
		// Counted in calcBonusDeductionTotal but not in calcBonusSocialInsurance.
		this.incomeTax = incomeTax;
	}
	
	/**
	 * @param nursingInsurance セットする nursingInsurance
	 */
	public void setNursingInsurance(int nursingInsurance) {
		this.nursingInsurance = nursingInsurance;
	}
	
	/**
	 * @param bonusDeduction06 セットする bonusDeduction06
	 */
	public void setBonusDeduction06(int bonusDeduction06) {
		// Deductions 06 to 20 are summed by calcBonusGenaralDeduction. No range check is made, so
		// a negative value passed in lowers the total.
		this.bonusDeduction06 = bonusDeduction06;
	}
	
	/**
	 * @param bonusDeduction07 セットする bonusDeduction07
	 */
	public void setBonusDeduction07(int bonusDeduction07) {
		this.bonusDeduction07 = bonusDeduction07;
	}
	
	/**
	 * @param bonusDeduction08 セットする bonusDeduction08
	 */
	public void setBonusDeduction08(int bonusDeduction08) {
		this.bonusDeduction08 = bonusDeduction08;
	}
	
	/**
	 * @param bonusDeduction09 セットする bonusDeduction09
	 */
	public void setBonusDeduction09(int bonusDeduction09) {
		this.bonusDeduction09 = bonusDeduction09;
	}
	
	/**
	 * @param bonusDeduction10 セットする bonusDeduction10
	 */
	public void setBonusDeduction10(int bonusDeduction10) {
		this.bonusDeduction10 = bonusDeduction10;
	}
	
	/**
	 * @param bonusDeduction11 セットする bonusDeduction11
	 */
	public void setBonusDeduction11(int bonusDeduction11) {
		this.bonusDeduction11 = bonusDeduction11;
	}
	
	/**
	 * @param bonusDeduction12 セットする bonusDeduction12
	 */
	public void setBonusDeduction12(int bonusDeduction12) {
		this.bonusDeduction12 = bonusDeduction12;
	}
	
	/**
	 * @param bonusDeduction13 セットする bonusDeduction13
	 */
	public void setBonusDeduction13(int bonusDeduction13) {
		this.bonusDeduction13 = bonusDeduction13;
	}
	
	/**
	 * @param bonusDeduction14 セットする bonusDeduction14
	 */
	public void setBonusDeduction14(int bonusDeduction14) {
		this.bonusDeduction14 = bonusDeduction14;
	}
	
	/**
	 * @param bonusDeduction15 セットする bonusDeduction15
	 */
	public void setBonusDeduction15(int bonusDeduction15) {
		this.bonusDeduction15 = bonusDeduction15;
	}
	
	/**
	 * @param bonusDeduction16 セットする bonusDeduction16
	 */
	public void setBonusDeduction16(int bonusDeduction16) {
		this.bonusDeduction16 = bonusDeduction16;
	}
	
	/**
	 * @param bonusDeduction17 セットする bonusDeduction17
	 */
	public void setBonusDeduction17(int bonusDeduction17) {
		this.bonusDeduction17 = bonusDeduction17;
	}
	
	/**
	 * @param bonusDeduction18 セットする bonusDeduction18
	 */
	public void setBonusDeduction18(int bonusDeduction18) {
		this.bonusDeduction18 = bonusDeduction18;
	}
	
	/**
	 * @param bonusDeduction19 セットする bonusDeduction19
	 */
	public void setBonusDeduction19(int bonusDeduction19) {
		this.bonusDeduction19 = bonusDeduction19;
	}
	
	/**
	 * @param bonusDeduction20 セットする bonusDeduction20
	 */
	public void setBonusDeduction20(int bonusDeduction20) {
		this.bonusDeduction20 = bonusDeduction20;
	}
	
	/**
	 * @param allowanceTotal セットする allowanceTotal
	 */
	public void setAllowanceTotal(int allowanceTotal) {
		// Kept independently of calcBonusAllowanceTotal. Changing an allowance slot later leaves
		// this stored value as it was, so callers must set it again after editing any slot if the
		// two are to match.
		this.allowanceTotal = allowanceTotal;
	}
	
	/**
	 * @param deductionTotal セットする deductionTotal
	 */
	public void setDeductionTotal(int deductionTotal) {
		// Likewise independent of calcBonusDeductionTotal. Nothing here recomputes it when an
		// insurance, tax or deduction field changes.
		this.deductionTotal = deductionTotal;
	}
	
	/**
	 * @param paymentTotal セットする paymentTotal
	 */
	public void setPaymentTotal(int paymentTotal) {
		// Stored as given. No method here derives it from the allowance and deduction totals.
		this.paymentTotal = paymentTotal;
	}
	
	/**
	 * @param bank1PayAmount セットする bank1PayAmount
	 */
	public void setBank1PayAmount(int bank1PayAmount) {
		// The two transfer amounts and cashPayAmount are stored separately, and nothing here
		// checks that they add up to paymentTotal.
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
	 * @param lastMonthTaxation セットする lastMonthTaxation
	 */
	public void setLastMonthTaxation(int lastMonthTaxation) {
		this.lastMonthTaxation = lastMonthTaxation;
	}
	
	/**
	 * @param totalYearBonus セットする totalYearBonus
	 */
	public void setTotalYearBonus(int totalYearBonus) {
		// Stored as given. This class does not accumulate bonuses into it; the caller supplies the
		// running figure.
		this.totalYearBonus = totalYearBonus;
	}
	
	/**
	 * @param incomeRate セットする incomeRate
	 */
	public void setIncomeRate(float incomeRate) {
		// Held as a float, so a rate such as 0.1 is stored only approximately. Rounding any amount
		// derived from it to an int is left to the code that uses it.
		this.incomeRate = incomeRate;
	}
	
	/**
	 * @param empInsBasic セットする empInsBasic
	 */
	public void setEmpInsBasic(int empInsBasic) {
		this.empInsBasic = empInsBasic;
	}
	
}
