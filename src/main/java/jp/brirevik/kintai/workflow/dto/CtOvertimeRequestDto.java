package jp.brirevik.kintai.workflow.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 時間外勤務申請情報を提供する。
 */
public class CtOvertimeRequestDto extends BaseDto {
	
	/**
	 * デフォルトシリアル。
	 */
	private static final long serialVersionUID = 3402105154211410548L;
	
	/**
	 * 時間外勤務申請情報。
	 */
	private int      voucher     ; // 伝票番号
	/**
	 * workflow is a long while voucher is an int. Keep these types wherever values are copied, as
	 * OverTimeRequestDto does.
	 */
	private long    workflow   ; // ワークフロー
	private String   kcode      ; // 勤怠コード
	private Date     requestdate; // 申請日
	private Date     workdate   ; // 勤務日
	private int      overtime   ; // 時間外終了時刻
	private String   reason     ; // 申請理由
	private int      deleteflag ; // 削除フラグ
	
	/**
	 * 初期化を行う。<br>
	 */
	public CtOvertimeRequestDto(){
		super();
		voucher      = 0       ;
		workflow     = 0       ;
		kcode        = ""      ;
		// Both dates stay null until set. Their getters clone, so reading either one first throws
		// NullPointerException.
		requestdate  = null    ;
		workdate     = null    ;
		overtime     = 0       ;
		reason       = ""      ;
		deleteflag   = 0       ;
	}
	
	/**
	 * @return voucher
	 */
	public int getVoucher() {
		return voucher;
	}
	
	/**
	 * @return workflow
	 */
	public long getWorkflow() {
		return workflow;
	}
	
	/**
	 * @return kcode
	 */
	public String getKCode() {
		return kcode;
	}
	
	/**
	 * @return requestdate
	 */
	public Date getRequestDate() {
		// Dates are copied on the way in and on the way out, so this object never shares a mutable
		// Date with a caller.
		return (Date)requestdate.clone();
	}
	
	/**
	 * @return workdate
	 */
	public Date getWorkDate() {
		return (Date)workdate.clone();
	}
	
	/**
	 * @return overtime
	 */
	public int getOverTime() {
		return overtime;
	}
	
	/**
	 * @return reason
	 */
	public String getReason() {
		return reason;
	}
	
	/**
	 * @return deleteflag
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}
	
	/**
	 * @param voucher セットする voucher
	 */
	public void setVoucher(int voucher) {
		this.voucher = voucher;
	}
	
	/**
	 * @param workflow セットする workflow
	 */
	public void setWorkflow(long workflow) {
		this.workflow = workflow;
	}
	
	/**
	 * @param kcode セットする kcode
	 */
	public void setKCode(String kcode) {
		this.kcode = kcode;
	}
	
	/**
	 * @param requestdate セットする requestdate
	 */
	public void setRequestDate(Date requestdate) {
		this.requestdate = (Date)requestdate.clone();
	}
	
	/**
	 * @param workdate セットする workdate
	 */
	public void setWorkDate(Date workdate) {
		this.workdate = (Date)workdate.clone();
	}
	
	/**
	 * @param overtime セットする overtime
	 */
	public void setOverTime(int overtime) {
		this.overtime = overtime;
	}
	
	/**
	 * @param reason セットする reason
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}
	
	/**
	 * @param deleteflag セットする deleteflag
	 */
	public void setDeleteFlag(int deleteflag) {
		this.deleteflag = deleteflag;
	}
	
}
