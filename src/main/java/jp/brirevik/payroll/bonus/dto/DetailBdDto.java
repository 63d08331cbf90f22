/*
 * Extends DetailMoneyDto with one byte leaveType flag, 0 until set and stored and returned
 * unchanged.
 */
package jp.brirevik.payroll.bonus.dto;

import jp.brirevik.payroll.dto.DetailMoneyDto;

/**
 * 賞与明細情報(BDリスト情報を保持する)
 */
public class DetailBdDto extends DetailMoneyDto {
	
	private static final long	serialVersionUID	= 3242373827000028275L;
	
	// Table column
	private byte leaveType;
	
	public byte getLeaveType(){
		return this.leaveType;
	}
	public void setLeaveType(byte leaveType){
		this.leaveType = leaveType;
	}

}
