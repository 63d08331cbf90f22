/*
 * Extends DetailMoneyDto with eight byte-valued type flags for a BA-type bonus detail row. Each
 * flag is 0 until its setter runs, and each getter returns the stored byte unchanged.
 */
package jp.brirevik.payroll.bonus.dto;

import jp.brirevik.payroll.dto.DetailMoneyDto;

/**
 * 賞与明細情報(BA型)リスト情報を保持する
 */
public class DetailBaDto extends DetailMoneyDto {
	
	private static final long	serialVersionUID	= 7595224660009106828L;
	
	// Table column
	private byte taxationType;
	/**
	 * As Java bytes, these flags hold only -128 to 127; an int passed in must be cast, which keeps
	 * just the low 8 bits, so 200 becomes -56.
	 */
	private byte overtimeType;
	private byte ueInsType;
	private byte bonusType;
	private byte fixedType;
	private byte socInsType;
	private byte mealType;
	private byte leaveType;
	
	/**
	 * Accessors are listed alphabetically rather than in field order, and none of them validates
	 * its value.
	 */
	public byte getBonusType(){
		return this.bonusType;
	}
	public void setBonusType(byte bonusType){
		this.bonusType = bonusType;
	}
	public byte getFixedType(){
		return this.fixedType;
	}
	public void setFixedType(byte fixedType){
		this.fixedType = fixedType;
	}
	public byte getLeaveType(){
		return this.leaveType;
	}
	public void setLeaveType(byte leaveType){
		this.leaveType = leaveType;
	}
	public byte getMealType(){
		return this.mealType;
	}
	public void setMealType(byte mealType){
		this.mealType = mealType;
	}
	public byte getOvertimeType(){
		return this.overtimeType;
	}
	public void setOvertimeType(byte overtimeType){
		this.overtimeType = overtimeType;
	}
	public byte getSocInsType(){
		return this.socInsType;
	}
	public void setSocInsType(byte socInsType){
		this.socInsType = socInsType;
	}
	public byte getTaxationType(){
		return this.taxationType;
	}
	public void setTaxationType(byte taxationType){
		this.taxationType = taxationType;
	}
	public byte getUeInsType(){
		return this.ueInsType;
	}
	public void setUeInsType(byte ueInsType){
		this.ueInsType = ueInsType;
	}

}
