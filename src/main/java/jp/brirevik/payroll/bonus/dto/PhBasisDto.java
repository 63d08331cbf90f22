/*
 * Holds one person's basic record as a serializable bean built on BaseDto: ID, name, kana,
 * workplace, position, employment type, and the entrance, appointment and retirement dates. Every
 * Date field passes through the inherited getDateField both when it is stored and when it is read,
 * so whatever that helper does applies in both directions. String fields pass straight through. No
 * field has an initial value, so unset Strings and Dates read as null, unlike the empty-string
 * defaults in PdPaymentDto.
 */
package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

public class PhBasisDto extends BaseDto {
	
	private static final long	serialVersionUID	= 3115468966868261668L;
	/**
	 * kCode has the same name and type as the kCode field of PdPaymentDto and PhBounsDto.
	 */
	private String				kCode;									// 個人ID
	private Date				expectedDate;
	private Date				appliedDate;
	private String				kName;									// 氏名
	private String				kKana;									// ふりがな
	private String				stationCode;							// 勤務先
	private String				positionCode;							// 職位
	private String				employmentType;							// 雇用形態
	private Date				entranceDate;							// 入社日
	private Date				appointmentDate;						// 発令日
	private Date				retirementDate;							// 退社日
	/**
	 * missingInput and changing have no conversion or check, so any value, null included, is
	 * stored and returned unchanged.
	 */
	private String				missingInput;
	private String				changing;
	
	
	public String getKCode() {
		return kCode;
	}
	
	public Date getExpectedDate() {
		return getDateField(expectedDate);
	}
	
	public Date getAppliedDate() {
		return getDateField(appliedDate);
	}
	
	public String getKName() {
		return kName;
	}
	
	public String getKKana() {
		return kKana;
	}
	
	public String getStationCode() {
		return stationCode;
	}
	
	public String getPositionCode() {
		return positionCode;
	}
	
	public String getEmploymentType() {
		return employmentType;
	}
	
	public Date getEntranceDate() {
		return getDateField(entranceDate);
	}
	
	public Date getAppointmentDate() {
		return getDateField(appointmentDate);
	}
	
	public Date getRetirementDate() {
		return getDateField(retirementDate);
	}
	
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * expectedDate and appliedDate follow the same getDateField path as the other dates, on write
	 * here and on read in their getters.
	 */
	public void setExpectedDate(Date expectedDate) {
		this.expectedDate = getDateField(expectedDate);
	}
	
	public void setAppliedDate(Date appliedDate) {
		this.appliedDate = getDateField(appliedDate);
	}
	
	public void setKName(String kName) {
		this.kName = kName;
	}
	
	public void setKKana(String kKana) {
		this.kKana = kKana;
	}
	
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}
	
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	
	public void setEmploymentType(String employmentType) {
		this.employmentType = employmentType;
	}
	
	public void setEntranceDate(Date entranceDate) {
		this.entranceDate = getDateField(entranceDate);
	}
	
	public void setAppointmentDate(Date appointmentDate) {
		this.appointmentDate = getDateField(appointmentDate);
	}
	
	public void setRetirementDate(Date retirementDate) {
		this.retirementDate = getDateField(retirementDate);
	}
	
	public String getMissingInput() {
		return missingInput;
	}
	
	public void setMissingInput(String missingInput) {
		this.missingInput = missingInput;
	}
	
	public String getChanging() {
		return changing;
	}
	
	public void setChanging(String changing) {
		this.changing = changing;
	}
	
}
