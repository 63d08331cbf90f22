package jp.brirevik.kintai.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 振出休日データ
 * 
 */
public class KdSubstituteHolidayDto extends BaseDto {
	
	/**
	 * Serialization identity. Keep it stable or previously serialized instances will not load.
	 */
	private static final long	serialVersionUID		= 1773596779456831229L;
	
	private long				substituteid			= 0;
	
	private String				kcode					= "";
	
	private int 				occuryear				= 0;
	
	private int 				occurmonth				= 0;
	
	/**
	 * All three dates start as null. Their getters clone them, so reading any of them before the
	 * matching setter runs throws NullPointerException.
	 */
	private Date				closedate				= null;
	
	private Date				limitstartdate			= null;
	
	private Date				limitenddate			= null;
	
	private String				attitudestatus			= "";
	
	private int				 	paymentacquiretime		= 0;
	
	private int				 	paymentacquireholiday	= 0;
	
	private int 				paymentquittime			= 0;
	
	private int  				useholidaytime			= 0;
	
	private String  				acquisitionstatus		= "";
	
	private int				 	liquidationovertime		= 0;
	
	private int 				liquidationweekholiday	= 0;
	
	private String  				decisionstatus	= "";
	
	private int				 	deleteflag				= 0;
	

	
	/**
	 * 振休ＩＤを取得します。
	 * @return 振休ＩＤ
	 */
	public long getSubstituteId() {
		return substituteid;
	}
	
	/**
	 * 個人コードを取得します。
	 * @return 個人コード
	 */
	public String getKCode() {
		return kcode;
	}
	
	/**
	 * 発生年を取得します。
	 * @return 発生年
	 */
	public int getOccurYear () {
		return occuryear;
	}
	
	/**
	 * 発生月を取得します。
	 * @return 発生月
	 */
	public int getOccurMonth () {
		return occurmonth;
	}
	
	/**
	 * 締日を取得します。
	 * @return 締日
	 */
	public Date getCloseDate() {
		// Defensive copy keeps callers from mutating the stored close date. Throws
		// NullPointerException while the field is still null.
		return (Date)closedate.clone();
	}
	
	/**
	 * 限度開始日を取得します。
	 * @return 限度開始日
	 */
	public Date getLimitStartDate() {
		// Defensive copy of the start date. Throws NullPointerException until setLimitStartDate
		// has run.
		return (Date)limitstartdate.clone();
	}
	
	/**
	 * 限度終了日を取得します。
	 * @return 限度終了日
	 */
	public Date getLimitEndDate() {
		// Defensive copy of the end date. Throws NullPointerException until setLimitEndDate has
		// run.
		return (Date)limitenddate.clone();
	}
	
	/**
	 * 態様ステータスを取得します。
	 * @return 態様ステータス
	 */
	public String getAttitudeStatus() {
		return attitudestatus;
	}
	
	/**
	 * 支払分取得時間を取得します。
	 * @return 支払分取得時間
	 */
	public int getPaymentAcquireTime() {
		return paymentacquiretime;
	}
	
	/**
	 * 支払分取得休日時間を取得します。
	 * @return 支払分取得休日時間
	 */
	public int getPaymentAcquireHoliday() {
		return paymentacquireholiday;
	}
	
	/**
	 * 支払分消化時間を取得します。
	 * @return 支払分消化時間
	 */
	public int getPaymentQuitTime() {
		return paymentquittime;
	}
	
	/**
	 * 休暇使用時間を取得します。
	 * @return 休暇使用時間
	 */
	public int getUseHolidayTime() {
		return useholidaytime;
	}
	
	/**
	 * 取得状況を取得します。
	 * @return 取得状況
	 */
	public String getAcquisitionStatus() {
		return acquisitionstatus;
	}
	
	/**
	 * 清算分時間外を取得します。
	 * @return 清算分時間外
	 */
	public int getLiquidationOverTime() {
		return liquidationovertime;
	}
	
	/**
	 * 清算分週休を取得します。
	 * @return 清算分週休
	 */
	public int getLiquidationWeekHoliday() {
		return liquidationweekholiday;
	}
	
	/**
	 * 最終振休判断ステータスを取得します。
	 * @return 最終振休判断ステータス
	 */
	public String getDecisionStatus() {
		return decisionstatus;
	}
			
	/**
	 * 削除フラグを取得します。
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}
			

	/**
	 * 振休IDを設定します。
	 * @param substituteid 振休ID
	 */
	public void setSubstituteId(long substituteid) {
		this.substituteid = substituteid;
	}
	
	/**
	 * 個人コードを設定します。
	 * @param kcode 個人コード
	 */
	public void setKCode(String kcode) {
		this.kcode = kcode;
	}
	
	/**
	 * 発生年を設定します。
	 * @param occuryear 発生年
	 */
	public void setOccurYear (int occuryear) {
		// Year and month are kept as separate ints with no range check. A month such as 13 or 0 is
		// stored as given.
		this.occuryear = occuryear;
	}
	
	/**
	 * 発生月を設定します。
	 * @param occurmonth 発生月
	 */
	public void setOccurMonth (int occurmonth) {
		this.occurmonth = occurmonth;
	}
	
	/**
	 * 締日を設定します。
	 * @param closedate 締日
	 */
	public void setCloseDate(Date closedate) {
		// Copies the argument so the caller keeps ownership of its own Date. A null argument
		// throws NullPointerException instead of resetting the field.
		this.closedate = (Date)closedate.clone();
	}
	
	/**
	 * 限度開始日を設定します。
	 * @param limitstartdate 限度開始日
	 */
	public void setLimitStartDate(Date limitstartdate) {
		// Copies the argument. There is no check that the start date precedes setLimitEndDate's
		// value, so callers must keep that order themselves.
		this.limitstartdate = (Date)limitstartdate.clone();
	}
	
	/**
	 * 限度終了日を設定します。
	 * @param limitenddate 限度終了日
	 */
	public void setLimitEndDate(Date limitenddate) {
		// Copies the argument. A null argument throws NullPointerException.
		this.limitenddate = (Date)limitenddate.clone();
	}
	
	/**
	 * 態様ステータスを設定します。
	 * @param attitudestatus 態様ステータス
	 */
	public void setAttitudeStatus(String attitudestatus) {
		this.attitudestatus = attitudestatus;
	}
	
	/**
	 * 支払分取得時間を設定します。
	 * @param paymentacquiretime 支払分取得時間
	 */
	public void setPaymentAcquireTime(int paymentacquiretime) {
		// Time values are ints and are stored without sign or range checks.
		this.paymentacquiretime = paymentacquiretime;
	}
	
	/**
	 * 支払分取得休日時間を設定します。
	 * @param paymentacquireholiday 支払分取得休日時間
	 */
	public void setPaymentAcquireHoliday (int paymentacquireholiday) {
		this.paymentacquireholiday = paymentacquireholiday;
	}
	
	/**
	 * 支払分消化時間を設定します。
	 * @param paymentquittime 支払分消化時間
	 */
	public void setPaymentQuitTime(int paymentquittime) {
		this.paymentquittime = paymentquittime;
	}
	
	/**
	 * 休暇使用時間を設定します。
	 * @param useholidaytime 休暇使用時間
	 */
	public void setUseHolidayTime(int useholidaytime) {
		this.useholidaytime = useholidaytime;
	}
	
	/**
	 * 取得状況を設定します。
	 * @param acquisitionstatus 取得状況
	 */
	public void setAcquisitionStatus(String acquisitionstatus) {
		// Status strings accept null. A null then replaces the empty-string default and is
		// returned as-is.
		this.acquisitionstatus = acquisitionstatus;
	}
	
	/**
	 * 清算分時間外を設定します。
	 * @param liquidationovertime 清算分時間外
	 */
	public void setLiquidationOverTime(int liquidationovertime) {
		this.liquidationovertime = liquidationovertime;
	}
	
	/**
	 * 清算分週休を設定します。
	 * @param liquidationweekholiday 清算分週休
	 */
	public void setLiquidationWeekHoliday(int liquidationweekholiday) {
		this.liquidationweekholiday = liquidationweekholiday;
	}
	
	/**
	 * 最終振休判断ステータスを設定します。
	 * @param decisionstatus 最終振休判断ステータス
	 */
	public void setDecisionStatus(String decisionstatus) {
		// Status strings accept null. A null then replaces the empty-string default and is
		// returned as-is.
		this.decisionstatus = decisionstatus;
	}
	
	/**
	 * 削除フラグを設定します。  
	 * @param deleteflag 削除フラグ
	 */
	public void setDeleteFlag(int deleteflag) {
		// Flag values are plain ints with no validation. Any value is accepted and kept.
		this.deleteflag = deleteflag;
	}
	
}
