package jp.brirevik.kintai.workflow.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 休暇申請情報を提供する。
 */
public class KtHolidayRequestDto extends BaseDto {
	
	/**
	 * デフォルトシリアル。
	 */
	private static final long serialVersionUID = -176133596945053676L;
	
	/**
	 * 休暇申請情報。
	 */
	private int      voucher       ; // 伝票番号
	private long     workflow      ; // ワークフロー
	private String   kcode         ; // 勤怠コード
	/**
	 * holidaydate is the only Date field. The occurrence and substitute dates are plain strings;
	 * they are neither copied nor checked.
	 */
	private Date     holidaydate   ; // 対象日
	/**
	 * No order between starttime and endtime is enforced here. The setters accept any int.
	 */
	private int      starttime     ; // 開始時刻
	private int      endtime       ; // 終了時刻
	private String   reason        ; // 申請理由
	private String   holidaytype   ; // 休暇種類
	/**
	 * The occurrence slots come in pairs: occurdate1 goes with usetime1, and occurdate2 goes with
	 * usetime2. Each pair defaults to "" and 0.
	 */
	private String   occurdate1    ; // 発生日1
	private int      usetime1      ; // 使用時間1
	private String   occurdate2    ; // 発生日2
	private int      usetime2      ; // 使用時間2
	private String   substitutedate; // 代休取得日
	private String   causecomment  ; // 発生事由
	private int      deleteflag    ; // 削除フラグ
	
	/**
	 * 初期化を行う。<br>
	 */
	public KtHolidayRequestDto() {
		// Strings default to "", ints to 0, and holidaydate to null.
		super();
		voucher        = 0       ;
		workflow       = 0       ;
		kcode          = ""      ;
		holidaydate    = null    ;
		starttime      = 0       ;
		endtime        = 0       ;
		reason         = ""      ;
		holidaytype    = ""      ;
		occurdate1     = ""      ;
		usetime1       = 0       ;
		occurdate2     = ""      ;
		usetime2       = 0       ;
		substitutedate = ""      ;
		causecomment   = ""      ;
		deleteflag     = 0       ;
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
	 * @return holidaydate
	 */
	public Date getHolidayDate() {
		// holidaydate must be set first, because cloning the null default throws
		// NullPointerException.
		return (Date)holidaydate.clone();
	}
	
	/**
	 * @return starttime
	 */
	public int getStartTime() {
		return starttime;
	}
	
	/**
	 * @return endtime
	 */
	public int getEndTime() {
		return endtime;
	}
	
	/**
	 * @return reason
	 */
	public String getReason() {
		return reason;
	}
	
	/**
	 * @return holidaytype
	 */
	public String getHolidayType() {
		return holidaytype;
	}
	
	/**
	 * @return occurdate1
	 */
	public String getOccurDate1() {
		return occurdate1;
	}
	
	/**
	 * @return usetime1
	 */
	public int getUseTime1() {
		return usetime1;
	}
	
	/**
	 * @return occurdate2
	 */
	public String getOccurDate2() {
		return occurdate2;
	}
	
	/**
	 * @return usetime2
	 */
	public int getUseTime2() {
		return usetime2;
	}
	
	/**
	 * @return substitutedate
	 */
	public String getSubstituteDate() {
		return substitutedate;
	}
	
	/**
	 * @return causecomment
	 */
	public String getCauseComment() {
		return causecomment;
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
	 * @param holidaydate セットする holidaydate
	 */
	public void setHolidayDate(Date holidaydate) {
		// The argument is stored as a copy. Passing null throws NullPointerException.
		this.holidaydate = (Date)holidaydate.clone();
	}
	
	/**
	 * @param starttime セットする starttime
	 */
	public void setStartTime(int starttime) {
		this.starttime = starttime;
	}
	
	/**
	 * @param endtime セットする endtime
	 */
	public void setEndTime(int endtime) {
		this.endtime = endtime;
	}
	
	/**
	 * @param reason セットする reason
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}
	
	/**
	 * @param holidaytype セットする holidaytype
	 */
	public void setHolidayType(String holidaytype) {
		this.holidaytype = holidaytype;
	}
	
	/**
	 * @param occurdate1 セットする occurdate1
	 */
	public void setOccurDate1(String occurdate1) {
		this.occurdate1 = occurdate1;
	}
	
	/**
	 * @param usetime1 セットする usetime1
	 */
	public void setUseTime1(int usetime1) {
		this.usetime1 = usetime1;
	}
	
	/**
	 * @param occurdate2 セットする occurdate2
	 */
	public void setOccurDate2(String occurdate2) {
		this.occurdate2 = occurdate2;
	}
	
	/**
	 * @param usetime2 セットする usetime2
	 */
	public void setUseTime2(int usetime2) {
		this.usetime2 = usetime2;
	}
	
	/**
	 * @param substitutedate セットする substitutedate
	 */
	public void setSubstituteDate(String substitutedate) {
		this.substitutedate = substitutedate;
	}
	
	/**
	 * @param causecomment セットする causecomment
	 */
	public void setCauseComment(String causecomment) {
		this.causecomment = causecomment;
	}
	
	/**
	 * @param deleteflag セットする deleteflag
	 */
	public void setDeleteFlag(int deleteflag) {
		this.deleteflag = deleteflag;
	}
	
}
