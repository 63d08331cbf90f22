package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 社員マスタ補足情報詳細用Dtoクラス
 * <br>
 * pm_extraテーブルに対応
 */
public class PmExtraDto extends BaseDto {

	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= 7831064255432230175L;
	
	/**
	 * K-CODE
	 */
	private String				kCode;
	
	/**
	 * 性別
	 */
	private String				gender;
	
	/**
	 * 生年月日
	 */
	private Date				birthDate;
	
	/**
	 * 旧姓
	 */
	private String				formerName;
	
	/**
	 * 郵便番号
	 */
	private String				postalCode;
	
	/**
	 * 住所
	 */
	private String				address;
	
	/**
	 * 前住所
	 */
	private String				formerAddress;
	
	/**
	 * 電話番号
	 */
	private String				phoneNumber;
	
	/**
	 * 携帯番号
	 */
	private String				cellphoneNumber;
	
	/**
	 * 緊急連絡先
	 */
	private String				emergencyNumber;
	
	/**
	 * 配属日（適用日）
	 */
	private Date				appointmentDate;
	
	/**
	 * 退職金対象日
	 */
	private Date				retireMoneyDate;
	
	/**
	 * 予備日付1
	 */
	private Date				extraDate1;
	
	/**
	 * 予備テキスト1
	 */
	private String				extraItem1;


	/**
	 * K-CODEを取得する。<br>
	 * @return kCode K-CODE
	 */
	public String getKCode() {
		// The String fields have no initializer and read null until set. The setters store
		// whatever is passed, including null or "".
		return kCode;
	}

	/**
	 * 性別を取得する。<br>
	 * @return gender 性別
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * 生年月日を取得する。<br>
	 * @return birthDate 生年月日
	 */
	public Date getBirthDate() {
		// The four Date fields (birthDate, appointmentDate, retireMoneyDate, extraDate1) pass
		// through getDateField on both read and write. The String fields do not.
		return getDateField(birthDate);
	}

	/**
	 * 旧姓を取得する。<br>
	 * @return formerName 旧姓
	 */
	public String getFormerName() {
		return formerName;
	}

	/**
	 * 郵便番号を取得する。<br>
	 * @return postalCode 郵便番号
	 */
	public String getPostalCode() {
		return postalCode;
	}

	/**
	 * 住所を取得する。<br>
	 * @return address 住所
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * 前住所を取得する。<br>
	 * @return formerAddress 前住所
	 */
	public String getFormerAddress() {
		return formerAddress;
	}

	/**
	 * 電話番号を取得する。<br>
	 * @return phoneNumber 電話番号
	 */
	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * 携帯番号を取得する。<br>
	 * @return cellphoneNumber 携帯番号
	 */
	public String getCellphoneNumber() {
		return cellphoneNumber;
	}

	/**
	 * 緊急連絡先を取得する。<br>
	 * @return emergencyNumber 緊急連絡先
	 */
	public String getEmergencyNumber() {
		return emergencyNumber;
	}

	/**
	 * 配属日（適用日）を取得する。<br>
	 * @return appointmentDate 配属日（適用日）
	 */
	public Date getAppointmentDate() {
		// Per its field comment, this one date serves as both the appointment date and the applied
		// date of the record.
		return getDateField(appointmentDate);
	}

	/**
	 * 退職金対象日を取得する。<br>
	 * @return retireMoneyDate 退職金対象日
	 */
	public Date getRetireMoneyDate() {
		return getDateField(retireMoneyDate);
	}

	/**
	 * 予備日付1を取得する。<br>
	 * @return extraDate1 予備日付1
	 */
	public Date getExtraDate1() {
		return getDateField(extraDate1);
	}

	/**
	 * 予備テキスト1を取得する。<br>
	 * @return extraItem1 予備テキスト1
	 */
	public String getExtraItem1() {
		return extraItem1;
	}

	/**
	 * K-CODEを設定する。<br>
	 * @param kCode K-CODE
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * 性別を設定する。<br>
	 * @param gender 性別
	 */
	public void setGender(String gender) {
		// gender is a free String. No set of allowed values is checked here.
		this.gender = gender;
	}

	/**
	 * 生年月日を設定する。<br>
	 * @param birthDate 生年月日
	 */
	public void setBirthDate(Date birthDate) {
		this.birthDate = getDateField(birthDate);
	}

	/**
	 * 旧姓を設定する。<br>
	 * @param formerName 旧姓
	 */
	public void setFormerName(String formerName) {
		this.formerName = formerName;
	}

	/**
	 * 郵便番号を設定する。<br>
	 * @param postalCode 郵便番号
	 */
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	/**
	 * 住所を設定する。<br>
	 * @param address 住所
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * 前住所を設定する。<br>
	 * @param formerAddress 前住所
	 */
	public void setFormerAddress(String formerAddress) {
		this.formerAddress = formerAddress;
	}

	/**
	 * 電話番号を設定する。<br>
	 * @param phoneNumber 電話番号
	 */
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * 携帯番号を設定する。<br>
	 * @param cellphoneNumber 携帯番号
	 */
	public void setCellphoneNumber(String cellphoneNumber) {
		this.cellphoneNumber = cellphoneNumber;
	}

	/**
	 * 緊急連絡先を設定する。<br>
	 * @param emergencyNumber 緊急連絡先
	 */
	public void setEmergencyNumber(String emergencyNumber) {
		this.emergencyNumber = emergencyNumber;
	}

	/**
	 * 配属日（適用日）を設定する。<br>
	 * @param appointmentDate 配属日（適用日）
	 */
	public void setAppointmentDate(Date appointmentDate) {
		this.appointmentDate = getDateField(appointmentDate);
	}

	/**
	 * 退職金対象日を設定する。<br>
	 * @param retireMoneyDate 退職金対象日
	 */
	public void setRetireMoneyDate(Date retireMoneyDate) {
		this.retireMoneyDate = getDateField(retireMoneyDate);
	}

	/**
	 * 予備日付1を設定する。<br>
	 * @param extraDate1 予備日付1
	 */
	public void setExtraDate1(Date extraDate1) {
		this.extraDate1 = getDateField(extraDate1);
	}

	/**
	 * 予備テキスト1を設定する。<br>
	 * @param extraItem1 予備テキスト1
	 */
	public void setExtraItem1(String extraItem1) {
		this.extraItem1 = extraItem1;
	}
	
}
