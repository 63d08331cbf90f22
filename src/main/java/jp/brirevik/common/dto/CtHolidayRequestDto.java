/*
 * Holds one holiday request: an int voucher, a long workflow number, an employee code, and the
 * request date, reason, substitute date and substitute work as Strings, plus an int delete flag.
 * The date fields are plain text, so no format is checked or parsed here.
 */
package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 休暇申請管理(CtHolidayRequest)用DTO
 */
public class CtHolidayRequestDto extends BaseDto {

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 7132239381932143494L;
	
	private int    voucher        	= 0;
	/**
	 * A long like the workflow fields of CtWorkflowDto and CtWorkflowCommentDto, while voucher
	 * stays an int.
	 */
	private long   workflow       	= 0;
	private String kcode	   	  	= "";
	private String requestdate   	= "";
	private String reason       	= "";
	/**
	 * Kept as a String; an unset date reads as "" rather than null.
	 */
	private String substitutedate	= "";
	private String substitutework  	= "";
	private int    deleteflag       = 0;
	
	/**
	 * @return 勤務伝票ＩＤ
	 */
	public int getVoucher() { return voucher; }
	
	public long getWorkflow() { return workflow; }
	
	public String getKCode() { return kcode; }
	
	public String getRequestDate() { return requestdate; }
	
	public String getReason() { return reason; }
	
	public String getSubstituteDate() { return substitutedate; }
	
	public String getSubstituteWork() { return substitutework; }
	
	public int getDeleteFlag() { return deleteflag; }
	
	public void setVoucher(int voucher) { this.voucher = voucher; }
	
	public void setWorkflow(long workflow) { this.workflow = workflow; }
	
	public void setKCode(String kcode) { this.kcode = kcode; }
	
	public void setRequestDate(String requestdate) { this.requestdate = requestdate; }
	
	public void setReason(String reason) { this.reason = reason; }
	
	public void setSubstituteDate(String substitutedate) { this.substitutedate = substitutedate;}
	
	public void setSubstituteWork(String substitutework) { this.substitutework = substitutework; }
	
	public void setDeleteFlag(int deleteflag) { this.deleteflag = deleteflag; }	

}
