package jp.brirevik.kintai.workflow.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 勤怠申請を提供する。
 */
public class KintaiAppicationDto extends BaseDto {
	
	/**
	 * デフォルトシリアル。
	 */
	private static final long serialVersionUID = -312985074765082028L;
	
	/**
	 * 勤怠申請情報。
	 */
	private String kCode;       // 勤怠コード
	private String cmd;         // コマンド（詳細ボタンリンク用）
	private String key;         // 申請一覧の検索条件
	private String simei;       // 氏名
	private String sName;       // 社員コード
	/**
	 * date is the only field that starts as null. Its getter and setter both clone it, so each
	 * needs a non-null date.
	 */
	private Date date;          // 申請日
	private String apprication; // 申請種類
	private String status;      // 承認状態
	private String remarks;     // 備考（ログインしてる人の所属人事グループで表示されてるタブによって変更される）
	private String ckbValue;    // チェックボックス値（申請ステータスの値を格納）
	
	/**
	 * 初期化を行う。<br>
	 */
	public KintaiAppicationDto() {
		// Every String field starts as "", so its getter returns "" rather than null until a
		// setter is passed null.
		super();
		this.kCode           = ""   ;
		this.cmd             = ""   ;
		this.key             = ""   ;
		this.simei           = ""   ;
		this.sName           = ""   ;
		this.date            = null ;
		this.apprication     = ""   ;
		this.status          = ""   ;
		this.remarks         = ""   ;
		this.ckbValue        = ""   ;
	}
	
	/**
	 * @return kCode
	 */
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * @return cmd
	 */
	public String getCmd() {
		return cmd;
	}
	
	/**
	 * @return key
	 */
	public String getKey() {
		return key;
	}
	
	/**
	 * @return simei
	 */
	public String getSimei() {
		return simei;
	}
	
	/**
	 * @return sName
	 */
	public String getSName() {
		return sName;
	}
	
	/**
	 * @return date
	 */
	public Date getDate() {
		// Returned as a copy; changing it does not affect this row.
		return (Date)date.clone();
	}
	
	/**
	 * @return apprication
	 */
	public String getApprication() {
		return apprication;
	}
	
	/**
	 * @return status
	 */
	public String getStatus() {
		return status;
	}
	
	/**
	 * @return remarks
	 */
	public String getRemarks() { 
		return remarks;
	}
	
	/**
	 * @return ckbValue
	 */
	public String getCkbValue() {
		return ckbValue;
	}
	
	/**
	 * @param kCode セットする kCode
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * @param cmd セットする cmd
	 */
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	
	/**
	 * @param key セットする key
	 */
	public void setKey(String key) {
		this.key = key;
	}
	
	/**
	 * @param simei セットする simei
	 */
	public void setSimei(String simei) {
		this.simei = simei;
	}
	
	/**
	 * @param sName セットする sName
	 */
	public void setSName(String sName) {
		this.sName = sName;
	}
	
	/**
	 * @param date セットする date
	 */
	public void setDate(Date date) {
		// Stored as a copy, so later changes to the caller's Date do not reach this object.
		this.date = (Date)date.clone();
	}
	
	/**
	 * @param apprication セットする apprication
	 */
	public void setApprication(String apprication) {
		this.apprication = apprication;
	}
	
	/**
	 * @param status セットする status
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * @param remarks セットする remarks
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	/**
	 * @param ckbValue セットする ckbValue
	 */
	public void setCkbValue(String ckbValue) {
		this.ckbValue = ckbValue;
	}
	
}
