package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 現在情報に関するDTO。<br>
 * 計算タイプごとに、現在の処理状況を管理する。<br>
 * 現在情報<br>
 * キーとなるフィールドは、<br>
 * 事業所コード<br>
 * 計算タイプ<br>
 * 計算日<br>
 * である。<br>
 */
public class PtCurrentDto extends BaseDto {
	
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= 8641441986930976986L;
	/**
	 * 事業所コード
	 */
	private String				officeCode;
	/**
	 * 計算タイプ
	 */
	private byte				calcType;
	/**
	 * 計算日
	 */
	private Date				calcDate;
	/**
	 * 状態
	 */
	private byte				currentStatus;
	
	/**
	 * @return calcDate
	 */
	public Date getCalcDate() {
		// calcDate passes through the inherited getDateField both when set and when read, as in
		// the other payroll DTOs.
		return getDateField(calcDate);
	}
	
	/**
	 * @param calcDate セットする calcDate
	 */
	public void setCalcDate(Date calcDate) {
		this.calcDate = getDateField(calcDate);
	}
	
	/**
	 * @return calcType
	 */
	public byte getCalcType() {
		// calcType and currentStatus are byte, limited to -128..127. Callers pass int literals
		// cast with (byte).
		return this.calcType;
	}
	
	/**
	 * @param calcType セットする calcType
	 */
	public void setCalcType(byte calcType) {
		// officeCode, calcType and calcDate together form the key, so one calcType has one current
		// row per office and date.
		this.calcType = calcType;
	}
	
	/**
	 * @return currentStatus
	 */
	public byte getCurrentStatus() {
		return this.currentStatus;
	}
	
	/**
	 * @param currentStatus セットする currentStatus
	 */
	public void setCurrentStatus(byte currentStatus) {
		this.currentStatus = currentStatus;
	}
	
	/**
	 * @return officeCode
	 */
	public String getOfficeCode() {
		return this.officeCode;
	}
	
	/**
	 * @param officeCode セットする officeCode
	 */
	public void setOfficeCode(String officeCode) {
		this.officeCode = officeCode;
	}
}
