package jp.brirevik.mospcommon.system.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 勤務時間帯設定マスタ情報を扱う。<br>
 */
public class CmAgreementWorkOnDto extends BaseDto {

	/**
	 * シリアルバージョンID。<br>
	 */
	private static final long serialVersionUID = 9135621150824298187L;

	/**
	 * 勤務時間帯ID。<br>
	 */
	private int workonid = 0;
	/**
	 * 勤務時間帯コード。<br>
	 */
	private String workoncode = "";
	/**
	 * 勤務種別名。<br>
	 */
	private String worktypename = "";
	/**
	 * 理由。<br>
	 */
	private String cause = "";
	/**
	 * 標準週休フラグ。<br>
	 */
	private String standardweekholiday = "";
	/**
	 * 国民の祝日フラグ。<br>
	 */
	private String officialholiday = "";
	/**
	 * 日本の祝日フラグ。<br>
	 */
	private String japaneseholidayflag = "";
	/**
	 * 休日マスタフラグ。<br>
	 */
	private String holidaymasterflag = "";
	/**
	 * 標準休日発生率。<br>
	 */
	private int standardholidayrate = 0;
	/**
	 * 国民の祝日発生率。<br>
	 */
	private int officialholidayrate = 0;
	/**
	 * 所定労働時間。<br>
	 */
	private int numberofworkon = 0;
	/**
	 * 勤務時間帯開始時限。<br>
	 */
	private int starttime = 0;
	/**
	 * 勤務時間帯終了時限。<br>
	 */
	private int endtime = 0;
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
	 * @return 勤務時間帯ID。
	 */
	public int getWorkOnId() {
		return workonid;
	}

	/**
	 * @return 勤務時間帯コード。
	 */
	public String getWorkOnCode() {
		return workoncode;
	}

	/**
	 * @return 勤務種別名。
	 */
	public String getWorkTypeName() {
		return worktypename;
	}

	/**
	 * @return 理由。
	 */
	public String getCause() {
		return cause;
	}

	/**
	 * @return 標準週休フラグ。
	 */
	public String getStandardWeekHoliday() {
		return standardweekholiday;
	}

	/**
	 * @return 国民の祝日フラグ。
	 */
	public String getOfficialHoliday() {
		return officialholiday;
	}

	/**
	 * @return 日本の祝日フラグ。
	 */
	public String getJapaneseHolidayFlag() {
		return japaneseholidayflag;
	}

	/**
	 * @return 休日マスタフラグ。
	 */
	public String getHolidayMasterFlag() {
		// The four holiday flags are Strings defaulting to "". Code that reads them must accept
		// the empty value for rows where they were never set.
		return holidaymasterflag;
	}

	/**
	 * @return 標準休日発生率。
	 */
	public int getStandardHolidayRate() {
		return standardholidayrate;
	}

	/**
	 * @return 国民の祝日発生率。
	 */
	public int getOfficialHolidayRate() {
		return officialholidayrate;
	}

	/**
	 * @return 所定労働時間。
	 */
	public int getNumberOfWorkOn() {
		return numberofworkon;
	}

	/**
	 * @return 勤務時間帯開始時限。
	 */
	public int getStartTime() {
		// The start and end periods are plain ints that default to 0. No relation between them is
		// checked in this class.
		return starttime;
	}

	/**
	 * @return 勤務時間帯終了時限。
	 */
	public int getEndTime() {
		return endtime;
	}

	/**
	 * @return 次期異動時に反映させるための有効日。
	 */
	public Date getStartDate() {

		// A copy is returned so callers cannot change the stored date. startdate is null until
		// setStartDate is called, and calling this before then throws NullPointerException.
		Date date = (Date) startdate.clone();
		return date;

	}

	/**
	 * @return 削除フラグ。 0:未削除 1:削除
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}

	/**
	 * @param workonid
	 *            勤務時間帯ID。
	 */
	public void setWorkOnId(int workonid) {
		this.workonid = workonid;
	}

	/**
	 * @param workoncode
	 *            勤務時間帯コード。
	 */
	public void setWorkOnCode(String workoncode) {
		this.workoncode = workoncode;
	}

	/**
	 * @param worktypename
	 *            勤務種別名。
	 */
	public void setWorkTypeName(String worktypename) {
		this.worktypename = worktypename;
	}

	/**
	 * @param cause
	 *            理由。
	 */
	public void setCause(String cause) {
		this.cause = cause;
	}

	/**
	 * @param standardweekholiday
	 *            標準週休フラグ。
	 */
	public void setStandardWeekHoliday(String standardweekholiday) {
		this.standardweekholiday = standardweekholiday;
	}

	/**
	 * @param officialholiday
	 *            国民の祝日フラグ。
	 */
	public void setOfficialHoliday(String officialholiday) {
		this.officialholiday = officialholiday;
	}

	/**
	 * @param japaneseholidayflag
	 *            日本の祝日フラグ。
	 */
	public void setJapaneseHolidayFlag(String japaneseholidayflag) {
		this.japaneseholidayflag = japaneseholidayflag;
	}

	/**
	 * @param holidaymasterflag
	 *            休日マスタフラグ。
	 */
	public void setHolidayMasterFlag(String holidaymasterflag) {
		this.holidaymasterflag = holidaymasterflag;
	}

	/**
	 * @param standardholidayrate
	 *            標準休日発生率。
	 */
	public void setStandardHolidayRate(int standardholidayrate) {
		this.standardholidayrate = standardholidayrate;
	}

	/**
	 * @param officialholidayrate
	 *            国民の祝日発生率。
	 */
	public void setOfficialHolidayRate(int officialholidayrate) {
		this.officialholidayrate = officialholidayrate;
	}

	/**
	 * @param numberofworkon
	 *            所定労働時間。
	 */
	public void setNumberOfWorkOn(int numberofworkon) {
		this.numberofworkon = numberofworkon;
	}

	/**
	 * @param starttime
	 *            勤務時間帯開始時限。
	 */
	public void setStartTime(int starttime) {
		this.starttime = starttime;
	}

	/**
	 * @param endtime
	 *            勤務時間帯終了時限。
	 */
	public void setEndTime(int endtime) {
		this.endtime = endtime;
	}

	/**
	 * @param startdate
	 *            次期異動時に反映させるための有効日。
	 */
	public void setStartDate(Date startdate) {
		// The argument is copied so later changes to the caller's Date do not reach this DTO.
		// Passing null throws NullPointerException instead of clearing the date.
		this.startdate = (Date) startdate.clone();

	}

	/**
	 * @param deleteflag
	 *            削除フラグ。 0:未削除 1:削除
	 */
	public void setDeleteFlag(int deleteflag) {
		// Only 0 and 1 are documented. Any int is stored as given.
		this.deleteflag = deleteflag;
	}
}
