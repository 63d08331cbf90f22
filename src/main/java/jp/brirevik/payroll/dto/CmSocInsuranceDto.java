package jp.brirevik.payroll.dto;

import java.util.Date;
import jp.brirevik.common.common.BaseDto;

/**
 * 社会保険情報DTO。
 */
public class CmSocInsuranceDto extends BaseDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 5330118678101277581L;

	/**
	 * 個人ID。
	 */
	private String	kCode;

	/**
	 * 適用日。
	 */
	private Date	insExpectedDate;

	/**
	 * 年金区分。
	 */
	private String	pensionType;

	/**
	 * 短時間労働者区分。
	 */
	private String	parttimeType;

	/**
	 * 被保険者区分。
	 */
	private String	employeeType;

	/**
	 * 社会保険料計算区分。
	 */
	private String	calcInsType;

	/**
	 * 介護保険区分。
	 */
	private String	nursingInsType;

	/**
	 * 雇用保険料計算区分。
	 */
	private String	calcUnemployType;

	/**
	 * 賞与健康保険区分。
	 */
	private String	bonusHealthType;

	/**
	 * 賞与厚生年金区分。
	 */
	private String	bonusPensionType;

	/**
	 * 健康保険番号。
	 */
	private String	healthNo;

	/**
	 * 健康保険標準報酬月額。
	 */
	private int	healthPayment;

	/**
	 * 健康保険取得日。
	 */
	private Date	healthGetDate;

	/**
	 * 健康保険喪失区分。
	 */
	private String	healthLostType;

	/**
	 * 健康保険喪失日。
	 */
	private Date	healthLostDate;

	/**
	 * 厚生年金番号。
	 */
	private String	pensionNo;

	/**
	 * 厚生年金標準報酬月額。
	 */
	private int	pensionPayment;

	/**
	 * 厚生年金取得日。
	 */
	private Date	pensionGetDate;

	/**
	 * 厚生年金喪失区分。
	 */
	private String	pensionLostType;

	/**
	 * 厚生年金喪失日。
	 */
	private Date	pensionLostDate;

	/**
	 * 基金番号。
	 */
	private String	fundNo;

	/**
	 * 基金取得日。
	 */
	private Date	fundGetDate;

	/**
	 * 雇用保険番号。
	 */
	private String	unemployNo;

	/**
	 * 雇用保険取得日。
	 */
	private Date	unemployGetDate;

	/**
	 * 雇用保険喪失区分。
	 */
	private String	unemployLostType;

	/**
	 * 雇用保険喪失日。
	 */
	private Date	unemployLostDate;

	/**
	 * 個人IDを取得する。<br>
	 * @return 個人ID
	 */
	public String getKCode() {
		// All String fields in this class start null, not ""; code that calls methods on them
		// needs a null check until they are set.
		return kCode;
	}

	/**
	 * 個人IDを設定する。<br>
	 * @param kCode 個人ID
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * 適用日を取得する。<br>
	 * @return 適用日
	 */
	public Date getInsExpectedDate() {
		// Every Date getter and setter in this class goes through getDateField on both read and
		// write; a new Date field should follow the same pairing to behave like the others.
		return getDateField(insExpectedDate);
	}

	/**
	 * 適用日を設定する。<br>
	 * @param insExpectedDate 適用日
	 */
	public void setInsExpectedDate(Date insExpectedDate) {
		this.insExpectedDate = getDateField(insExpectedDate);
	}

	/**
	 * 年金区分を取得する。<br>
	 * @return 年金区分
	 */
	public String getPensionType() {
		return pensionType;
	}

	/**
	 * 年金区分を設定する。<br>
	 * @param pensionType 年金区分
	 */
	public void setPensionType(String pensionType) {
		// pensionType and the calculation and bonus classifications are free Strings; nothing here
		// checks them against a set of codes.
		this.pensionType = pensionType;
	}

	/**
	 * 短時間労働者区分を取得する。<br>
	 * @return 短時間労働者区分
	 */
	public String getParttimeType() {
		return parttimeType;
	}

	/**
	 * 短時間労働者区分を設定する。<br>
	 * @param parttimeType 短時間労働者区分
	 */
	public void setParttimeType(String parttimeType) {
		this.parttimeType = parttimeType;
	}

	/**
	 * 被保険者区分を取得する。<br>
	 * @return 被保険者区分
	 */
	public String getEmployeeType() {
		return employeeType;
	}

	/**
	 * 被保険者区分を設定する。<br>
	 * @param employeeType 被保険者区分
	 */
	public void setEmployeeType(String employeeType) {
		this.employeeType = employeeType;
	}

	/**
	 * 社会保険料計算区分を取得する。<br>
	 * @return 社会保険料計算区分
	 */
	public String getCalcInsType() {
		return calcInsType;
	}

	/**
	 * 社会保険料計算区分を設定する。<br>
	 * @param calcInsType 社会保険料計算区分
	 */
	public void setCalcInsType(String calcInsType) {
		this.calcInsType = calcInsType;
	}

	/**
	 * 介護保険区分を取得する。<br>
	 * @return 介護保険区分
	 */
	public String getNursingInsType() {
		return nursingInsType;
	}

	/**
	 * 介護保険区分を設定する。<br>
	 * @param nursingInsType 介護保険区分
	 */
	public void setNursingInsType(String nursingInsType) {
		this.nursingInsType = nursingInsType;
	}

	/**
	 * 雇用保険料計算区分を取得する。<br>
	 * @return 雇用保険料計算区分
	 */
	public String getCalcUnemployType() {
		return calcUnemployType;
	}

	/**
	 * 雇用保険料計算区分を設定する。<br>
	 * @param calcUnemployType 雇用保険料計算区分
	 */
	public void setCalcUnemployType(String calcUnemployType) {
		this.calcUnemployType = calcUnemployType;
	}

	/**
	 * 賞与健康保険区分を取得する。<br>
	 * @return 賞与健康保険区分
	 */
	public String getBonusHealthType() {
		return bonusHealthType;
	}

	/**
	 * 賞与健康保険区分を設定する。<br>
	 * @param bonusHealthType 賞与健康保険区分
	 */
	public void setBonusHealthType(String bonusHealthType) {
		this.bonusHealthType = bonusHealthType;
	}

	/**
	 * 賞与厚生年金区分を取得する。<br>
	 * @return 賞与厚生年金区分
	 */
	public String getBonusPensionType() {
		return bonusPensionType;
	}

	/**
	 * 賞与厚生年金区分を設定する。<br>
	 * @param bonusPensionType 賞与厚生年金区分
	 */
	public void setBonusPensionType(String bonusPensionType) {
		this.bonusPensionType = bonusPensionType;
	}

	/**
	 * 健康保険番号を取得する。<br>
	 * @return 健康保険番号
	 */
	public String getHealthNo() {
		return healthNo;
	}

	/**
	 * 健康保険番号を設定する。<br>
	 * @param healthNo 健康保険番号
	 */
	public void setHealthNo(String healthNo) {
		this.healthNo = healthNo;
	}

	/**
	 * 健康保険標準報酬月額を取得する。<br>
	 * @return 健康保険標準報酬月額
	 */
	public int getHealthPayment() {
		return healthPayment;
	}

	/**
	 * 健康保険標準報酬月額を設定する。<br>
	 * @param healthPayment 健康保険標準報酬月額
	 */
	public void setHealthPayment(int healthPayment) {
		// Stored as an int with no range check and starting at 0, so 0 cannot be told apart from a
		// value that was never set.
		this.healthPayment = healthPayment;
	}

	/**
	 * 健康保険取得日を取得する。<br>
	 * @return 健康保険取得日
	 */
	public Date getHealthGetDate() {
		return getDateField(healthGetDate);
	}

	/**
	 * 健康保険取得日を設定する。<br>
	 * @param healthGetDate 健康保険取得日
	 */
	public void setHealthGetDate(Date healthGetDate) {
		this.healthGetDate = getDateField(healthGetDate);
	}

	/**
	 * 健康保険喪失区分を取得する。<br>
	 * @return 健康保険喪失区分
	 */
	public String getHealthLostType() {
		return healthLostType;
	}

	/**
	 * 健康保険喪失区分を設定する。<br>
	 * @param healthLostType 健康保険喪失区分
	 */
	public void setHealthLostType(String healthLostType) {
		this.healthLostType = healthLostType;
	}

	/**
	 * 健康保険喪失日を取得する。<br>
	 * @return 健康保険喪失日
	 */
	public Date getHealthLostDate() {
		return getDateField(healthLostDate);
	}

	/**
	 * 健康保険喪失日を設定する。<br>
	 * @param healthLostDate 健康保険喪失日
	 */
	public void setHealthLostDate(Date healthLostDate) {
		// The lost date and lost classification are separate fields. Setting the date does not set
		// healthLostType, and the date is not checked against healthGetDate.
		this.healthLostDate = getDateField(healthLostDate);
	}

	/**
	 * 厚生年金番号を取得する。<br>
	 * @return 厚生年金番号
	 */
	public String getPensionNo() {
		return pensionNo;
	}

	/**
	 * 厚生年金番号を設定する。<br>
	 * @param pensionNo 厚生年金番号
	 */
	public void setPensionNo(String pensionNo) {
		this.pensionNo = pensionNo;
	}

	/**
	 * 厚生年金標準報酬月額を取得する。<br>
	 * @return 厚生年金標準報酬月額
	 */
	public int getPensionPayment() {
		return pensionPayment;
	}

	/**
	 * 厚生年金標準報酬月額を設定する。<br>
	 * @param pensionPayment 厚生年金標準報酬月額
	 */
	public void setPensionPayment(int pensionPayment) {
		// Kept apart from healthPayment; setting one does not change the other, even when both
		// hold the same amount.
		this.pensionPayment = pensionPayment;
	}

	/**
	 * 厚生年金取得日を取得する。<br>
	 * @return 厚生年金取得日
	 */
	public Date getPensionGetDate() {
		return getDateField(pensionGetDate);
	}

	/**
	 * 厚生年金取得日を設定する。<br>
	 * @param pensionGetDate 厚生年金取得日
	 */
	public void setPensionGetDate(Date pensionGetDate) {
		this.pensionGetDate = getDateField(pensionGetDate);
	}

	/**
	 * 厚生年金喪失区分を取得する。<br>
	 * @return 厚生年金喪失区分
	 */
	public String getPensionLostType() {
		return pensionLostType;
	}

	/**
	 * 厚生年金喪失区分を設定する。<br>
	 * @param pensionLostType 厚生年金喪失区分
	 */
	public void setPensionLostType(String pensionLostType) {
		this.pensionLostType = pensionLostType;
	}

	/**
	 * 厚生年金喪失日を取得する。<br>
	 * @return 厚生年金喪失日
	 */
	public Date getPensionLostDate() {
		return getDateField(pensionLostDate);
	}

	/**
	 * 厚生年金喪失日を設定する。<br>
	 * @param pensionLostDate 厚生年金喪失日
	 */
	public void setPensionLostDate(Date pensionLostDate) {
		// As with the health fields, nothing checks that this date falls after pensionGetDate or
		// sets pensionLostType.
		this.pensionLostDate = getDateField(pensionLostDate);
	}

	/**
	 * 基金番号を取得する。<br>
	 * @return 基金番号
	 */
	public String getFundNo() {
		return fundNo;
	}

	/**
	 * 基金番号を設定する。<br>
	 * @param fundNo 基金番号
	 */
	public void setFundNo(String fundNo) {
		this.fundNo = fundNo;
	}

	/**
	 * 基金取得日を取得する。<br>
	 * @return 基金取得日
	 */
	public Date getFundGetDate() {
		return getDateField(fundGetDate);
	}

	/**
	 * 基金取得日を設定する。<br>
	 * @param fundGetDate 基金取得日
	 */
	public void setFundGetDate(Date fundGetDate) {
		// The fund has only a number and an acquisition date; this class holds no lost type or
		// lost date for it.
		this.fundGetDate = getDateField(fundGetDate);
	}

	/**
	 * 雇用保険番号を取得する。<br>
	 * @return 雇用保険番号
	 */
	public String getUnemployNo() {
		return unemployNo;
	}

	/**
	 * 雇用保険番号を設定する。<br>
	 * @param unemployNo 雇用保険番号
	 */
	public void setUnemployNo(String unemployNo) {
		this.unemployNo = unemployNo;
	}

	/**
	 * 雇用保険取得日を取得する。<br>
	 * @return 雇用保険取得日
	 */
	public Date getUnemployGetDate() {
		return getDateField(unemployGetDate);
	}

	/**
	 * 雇用保険取得日を設定する。<br>
	 * @param unemployGetDate 雇用保険取得日
	 */
	public void setUnemployGetDate(Date unemployGetDate) {
		this.unemployGetDate = getDateField(unemployGetDate);
	}

	/**
	 * 雇用保険喪失区分を取得する。<br>
	 * @return 雇用保険喪失区分
	 */
	public String getUnemployLostType() {
		return unemployLostType;
	}

	/**
	 * 雇用保険喪失区分を設定する。<br>
	 * @param unemployLostType 雇用保険喪失区分
	 */
	public void setUnemployLostType(String unemployLostType) {
		this.unemployLostType = unemployLostType;
	}

	/**
	 * 雇用保険喪失日を取得する。<br>
	 * @return 雇用保険喪失日
	 */
	public Date getUnemployLostDate() {
		return getDateField(unemployLostDate);
	}

	/**
	 * 雇用保険喪失日を設定する。<br>
	 * @param unemployLostDate 雇用保険喪失日
	 */
	public void setUnemployLostDate(Date unemployLostDate) {
		// Not checked against unemployGetDate; a lost date earlier than the acquisition date is
		// stored as given.
		this.unemployLostDate = getDateField(unemployLostDate);
	}

}
