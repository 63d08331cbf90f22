package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 協力会社テーブル
 * ph_individualテーブルの1データ分のDtoクラス
 */
public class PhIndividualDto extends BaseDto {

	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= -4805898982549159384L;
	
	/**
	 * K-CODE
	 */
	private String				kCode				= "";
	
	/**
	 * 入社予定日
	 */
	private Date				expectedDate;
	
	/**
	 * 適用日付
	 */
	private Date				appliedDate;
	
	/**
	 * 勤務体系コード
	 */
	private String				businessType		= "";
	
	/**
	 * カレンダコード
	 */
	private String				calendarType		= "";
	
	/**
	 * 勤怠集計区分コード
	 */
	private String				effortType			= "";
	
	/**
	 * 等級
	 */
	private int					grade				= 0;
	
	/**
	 * 号俸
	 */
	private int					notch				= 0;
	
	/**
	 * 基本給
	 */
	private int					basicSalary			= 0;
	
	/**
	 * 能力給
	 */
	private int					abilityAllowance	= 0;
	
	/**
	 * 能力給ス
	 */
	private int					abilityAllowance2	= 0;
	
	/**
	 * 支払い区分
	 */
	private String				paymentType			= "";
	
	/**
	 * 残業請求
	 */
	private String				overtimeType		= "";
	
	/**
	 * 有給休暇日数
	 */
	private String				paidHolidayType		= "";
	
	/**
	 * 有給休暇反映月
	 */
	private Date				paidHolidayMonth;
	
	
	/**
	 * K-CODEを取得する。<br>
	 * @return kCode K-CODE
	 */
	public String getKCode() {
		// All String fields here start as "" and the int fields as 0. A new instance therefore
		// holds nulls only in its three Date fields.
		return kCode;
	}
	
	/**
	 * 入社予定日を取得する。<br>
	 * @return expectedDate 入社予定日
	 */
	public Date getExpectedDate() {
		// Date values pass through getDateField from BaseDto on both get and set. When adding
		// another Date field, keep the getter and setter using it the same way.
		return getDateField(expectedDate);
	}
	
	/**
	 * 適用日付を取得する。<br>
	 * @return appliedDate 適用日付
	 */
	public Date getAppliedDate() {
		return getDateField(appliedDate);
	}
	
	/**
	 * 勤務体系コードを取得する。<br>
	 * @return businessType 勤務体系コード
	 */
	public String getBusinessType() {
		return businessType;
	}
	
	/**
	 * カレンダコードを取得する。<br>
	 * @return calendarType カレンダコード
	 */
	public String getCalendarType() {
		return calendarType;
	}
	
	/**
	 * 勤怠集計区分コードを取得する。<br>
	 * @return effortType 勤怠集計区分コード
	 */
	public String getEffortType() {
		return effortType;
	}
	
	/**
	 * 等級を取得する。<br>
	 * @return grade 等級
	 */
	public int getGrade() {
		return grade;
	}
	
	/**
	 * 号俸を取得する。<br>
	 * @return notch 号俸
	 */
	public int getNotch() {
		return notch;
	}
	
	/**
	 * 基本給を取得する。<br>
	 * @return basicSalary 基本給
	 */
	public int getBasicSalary() {
		// Amounts are plain int, so 0 is both the default and a storable value. An unset basic
		// salary cannot be told from a zero one.
		return basicSalary;
	}
	
	/**
	 * 能力給を取得する。<br>
	 * @return abilityAllowance 能力給
	 */
	public int getAbilityAllowance() {
		return abilityAllowance;
	}
	
	/**
	 * 能力給スを取得する。<br>
	 * @return abilityAllowance2 能力給ス
	 */
	public int getAbilityAllowance2() {
		return abilityAllowance2;
	}
	
	/**
	 * 支払い区分を取得する。<br>
	 * @return paymentType 支払い区分
	 */
	public String getPaymentType() {
		return paymentType;
	}
	
	/**
	 * 残業請求を取得する。<br>
	 * @return overtimeType 残業請求
	 */
	public String getOvertimeType() {
		return overtimeType;
	}
	
	/**
	 * 有給休暇日数を取得する。<br>
	 * @return paidHolidayType 有給休暇日数
	 */
	public String getPaidHolidayType() {
		// paidHolidayType is held as a String, not a number, even though its label names a day
		// count. It starts as "".
		return paidHolidayType;
	}
	
	/**
	 * 有給休暇反映月を取得する。<br>
	 * @return paidHolidayMonth 有給休暇反映月
	 */
	public Date getPaidHolidayMonth() {
		return getDateField(paidHolidayMonth);
	}
	
	/**
	 * K-CODEを設定する。<br>
	 * @param kCode K-CODE
	 */
	public void setKCode(String kCode) {
		// The String setters store what is given, so passing null replaces the "" default with
		// null.
		this.kCode = kCode;
	}
	
	/**
	 * 入社予定日を設定する。<br>
	 * @param expectedDate 入社予定日
	 */
	public void setExpectedDate(Date expectedDate) {
		this.expectedDate = getDateField(expectedDate);
	}
	
	/**
	 * 適用日付を設定する。<br>
	 * @param appliedDate 適用日付
	 */
	public void setAppliedDate(Date appliedDate) {
		this.appliedDate = getDateField(appliedDate);
	}
	
	/**
	 * 勤務体系コードを設定する。<br>
	 * @param businessType 勤務体系コード
	 */
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	
	/**
	 * カレンダコードを設定する。<br>
	 * @param calendarType カレンダコード
	 */
	public void setCalendarType(String calendarType) {
		this.calendarType = calendarType;
	}
	
	/**
	 * 勤怠集計区分コードを設定する。<br>
	 * @param effortType 勤怠集計区分コード
	 */
	public void setEffortType(String effortType) {
		this.effortType = effortType;
	}
	
	/**
	 * 等級を設定する。<br>
	 * @param grade 等級
	 */
	public void setGrade(int grade) {
		this.grade = grade;
	}
	
	/**
	 * 号俸を設定する。<br>
	 * @param notch 号俸
	 */
	public void setNotch(int notch) {
		this.notch = notch;
	}
	
	/**
	 * 基本給を設定する。<br>
	 * @param basicSalary 基本給
	 */
	public void setBasicSalary(int basicSalary) {
		this.basicSalary = basicSalary;
	}
	
	/**
	 * 能力給を設定する。<br>
	 * @param abilityAllowance 能力給
	 */
	public void setAbilityAllowance(int abilityAllowance) {
		this.abilityAllowance = abilityAllowance;
	}
	
	/**
	 * 能力給スを設定する。<br>
	 * @param abilityAllowance2 能力給ス
	 */
	public void setAbilityAllowance2(int abilityAllowance2) {
		this.abilityAllowance2 = abilityAllowance2;
	}
	
	/**
	 * 支払い区分を設定する。<br>
	 * @param paymentType 支払い区分
	 */
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	
	/**
	 * 残業請求を設定する。<br>
	 * @param overtimeType 残業請求
	 */
	public void setOvertimeType(String overtimeType) {
		this.overtimeType = overtimeType;
	}
	
	/**
	 * 有給休暇日数を設定する。<br>
	 * @param paidHolidayType 有給休暇日数
	 */
	public void setPaidHolidayType(String paidHolidayType) {
		this.paidHolidayType = paidHolidayType;
	}
	
	/**
	 * 有給休暇反映月を設定する。<br>
	 * @param paidHolidayMonth 有給休暇反映月
	 */
	public void setPaidHolidayMonth(Date paidHolidayMonth) {
		this.paidHolidayMonth = getDateField(paidHolidayMonth);
	}
	
}
