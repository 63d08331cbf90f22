package jp.brirevik.mospcommon.system.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 時間外設定マスタ情報を扱う。<br>
 */
public class CmAgreementOverTimeDto extends BaseDto {

	/**
	 * シリアルバージョンID。<br>
	 */
	private static final long serialVersionUID = 7014448145234445670L;

	/**
	 * 時間外ID。<br>
	 */
	private int overtimeid = 0;
	/**
	 * 時間外コード。<br>
	 */
	private String overtimecode = "";
	/**
	 * 時間外種別。<br>
	 */
	private String worktypename = "";
	/**
	 * 時間外理由。<br>
	 */
	private String cause = "";
	/**
	 * 36協定時間外種別。<br>
	 */
	private String agreetype = "";
	/**
	 * 時間制限コード。<br>
	 */
	private String limitcode = "";
	/**
	 * 時間割増率。<br>
	 */
	private int overtimerate = 0;
	/**
	 * 注意月。<br>
	 */
	private int cautionmonth = 0;
	/**
	 * 月間時間割増率。<br>
	 */
	private int monthlyovertimerate = 0;
	/**
	 * 代休取得時間割増率。<br>
	 */
	private int subacquirerate = 0;
	/**
	 * 代休取得時休日割増率。<br>
	 */
	private int subacquireholidayrate = 0;
	/**
	 * 代休非取得時間割増率。<br>
	 */
	private int subquitrate = 0;
	/**
	 * 次期異動時に反映させるための有効日。<br>
	 */
	private Date startdate = null;
	/**
	 * 削除フラグ。<br>
	 * 0:未削除<br>
	 * 1:削除<br>
	 */
	private int deleteflag = 0;

	/**
	 * @return 時間外ID。
	 */
	public int getOverTimeId() {
		return overtimeid;
	}

	/**
	 * @return 時間外コード。
	 */
	public String getOverTimeCode() {
		return overtimecode;
	}

	/**
	 * @return 時間外種別。
	 */
	public String getWorkTypeName() {
		return worktypename;
	}

	/**
	 * @return 時間外理由。
	 */
	public String getCause() {
		return cause;
	}

	/**
	 * @return 36協定時間外種別。
	 */
	public String getAgreeType() {
		return agreetype;
	}

	/**
	 * @return 時間制限コード。
	 */
	public String getLimitCode() {
		return limitcode;
	}

	/**
	 * @return 時間割増率。
	 */
	public int getOverTimeRate() {
		return overtimerate;
	}

	/**
	 * @return 注意月。
	 */
	public int getCautionMonth() {
		return cautionmonth;
	}

	/**
	 * @return 月間時間割増率。
	 */
	public int getMonthlyOverTimeRate() {
		return monthlyovertimerate;
	}

	/**
	 * @return 代休取得時平日割増率。
	 */
	public int getSubAcquireRate() {
		return subacquirerate;
	}

	/**
	 * @return 代休取得時休日割増率。
	 */
	public int getSubAcquireHolidayRate() {
		return subacquireholidayrate;
	}

	/**
	 * @return 代休非取得時間割増率。
	 */
	public int getSubQuitRate() {
		return subquitrate;
	}

	/**
	 * @return 次期異動時に反映させるための有効日。
	 */
	public Date getStartDate() {
		// The caller gets a copy, so changing it cannot alter this DTO. startdate starts as null,
		// so calling this before setStartDate throws NullPointerException.
		Date date = (Date) startdate.clone();
		return date;

	}

	/**
	 * @return 削除フラグ。 0:未削除 1:削除
	 */
	public int getDeleteFlag() {
		// Only 0 and 1 are documented. The field itself stores any int unchanged.
		return deleteflag;
	}

	/**
	 * @param overtimeid
	 *            時間外ID。
	 */
	public void setOverTimeId(int overtimeid) {
		this.overtimeid = overtimeid;
	}

	/**
	 * @param overtimecode
	 *            時間外コード。
	 */
	public void setOverTimeCode(String overtimecode) {
		this.overtimecode = overtimecode;
	}

	/**
	 * @param worktypename
	 *            時間外種別。
	 */
	public void setWorkTypeName(String worktypename) {
		this.worktypename = worktypename;
	}

	/**
	 * @param cause
	 *            時間外理由。
	 */
	public void setCause(String cause) {
		this.cause = cause;
	}

	/**
	 * @param agreetype
	 *            36協定時間外種別。
	 */
	public void setAgreeType(String agreetype) {
		this.agreetype = agreetype;
	}

	/**
	 * @param limitcode
	 *            時間制限コード。
	 */
	public void setLimitCode(String limitcode) {
		this.limitcode = limitcode;
	}

	/**
	 * @param overtimerate
	 *            時間割増率。
	 */
	public void setOverTimeRate(int overtimerate) {
		this.overtimerate = overtimerate;
	}

	/**
	 * @param cautionmonth
	 *            注意月。
	 */
	public void setCautionMonth(int cautionmonth) {
		this.cautionmonth = cautionmonth;
	}

	/**
	 * @param monthlyovertimerate
	 *            月間時間割増率。
	 */
	public void setMonthlyOverTimeRate(int monthlyovertimerate) {
		this.monthlyovertimerate = monthlyovertimerate;
	}

	/**
	 * @param subacquirerate
	 *            代休取得時平日割増率。
	 */
	public void setSubAcquireRate(int subacquirerate) {
		this.subacquirerate = subacquirerate;
	}

	/**
	 * @param subacquireholidayrate
	 *            代休取得時休日割増率。
	 */
	public void setSubAcquireHolidayRate(int subacquireholidayrate) {
		this.subacquireholidayrate = subacquireholidayrate;
	}

	/**
	 * @param subquitrate
	 *            代休非取得時間割増率。
	 */
	public void setSubQuitRate(int subquitrate) {
		this.subquitrate = subquitrate;
	}

	/**
	 * @param startdate
	 *            次期異動時に反映させるための有効日。
	 */
	public void setStartDate(Date startdate) {
		// The date is copied so later changes to the caller's Date do not reach this DTO. A null
		// argument throws NullPointerException, so the date cannot be reset to null here.
		this.startdate = (Date) startdate.clone();

	}

	/**
	 * @param deleteflag
	 *            削除フラグ。 0:未削除 1:削除
	 */
	public void setDeleteFlag(int deleteflag) {
		this.deleteflag = deleteflag;
	}
}
