package jp.brirevik.mospcommon.system;

import java.io.Serializable;
import java.util.Date;

/**
 * Read-only view that combines values from the 36 agreement, overtime, work-on and time-limit
 * masters. It extends Serializable, so implementations must keep every field serializable.
 * getCautionMonth and getCautionTerm carry the same Javadoc, but they match different DTO fields:
 * getCautionMonth matches the overtime master's cautionmonth, and getCautionTerm matches the
 * time-limit master's cautionterm. Do not merge them.
 */
public interface AgreementBaseInfo extends Serializable {
	/**
	 * @return 36協定コードを返す。
	 */
	public String getAgreeCode();
	/**
	 * @return 36協定時間管理区分コードを返す。
	 */
	public String getKCode();
	/**
	 * @return 給与体系グループコードを返す。
	 */
	public String getSalaryGrpCd();
	/**
	 * @return 時間外コードを返す。
	 */
	public String getOverTimeCode();
	/**
	 * @return 勤務時間帯コードを返す。
	 */
	public String getWorkOnCode();
	/**
	 * @return 時間外勤務種類名を返す。
	 */
	public String getOverWorkTypeName();
	/**
	 * @return 時間外理由を返す。
	 */
	public String getOverCause();
	/**
	 * @return 36協定時間外種別を返す。
	 */
	public String getOverAgreeType();
	/**
	 * @return 36協定時間制限コードを返す。
	 */
	public String getLimitCode();
	/**
	 * @return 時間外時間割増率を返す。
	 */
	public int getOverTimeRate();
	/**
	 * @return 注意月を返す。
	 */
	public int getCautionMonth();
	/**
	 * @return 月間時間外割増率を返す。
	 */
	public int getMonthlyOverTimeRate();
	/**
	 * @return 代休取得割増率を返す。
	 */
	public int getSubAcquireRate();
	/**
	 * @return 代休取得休日割増率を返す。
	 */
	public int getSubAcquireHolidayRate();
	/**
	 * @return 代休未取得割増率を返す。
	 */
	public int getSubQuitRate();
	/**
	 * @return 時間外作成日を返す。
	 */
	public Date getOverStartDate();
	/**
	 * @return 勤務時間帯勤務種類名を返す。
	 */
	public String getWorkOnWorkTypeName();
	/**
	 * @return 勤務時間帯理由を返す。
	 */
	public String getWorkOnCause();
	/**
	 * @return 標準週休フラグを返す。
	 */
	public String getStandardWeekHoliday();
	/**
	 * @return 国民の祝日フラグを返す。
	 */
	public String getOfficialHoliday();
	/**
	 * @return 日本の祝日フラグを返す。
	 */
	public String getJapaneseHolidayFlag();
	/**
	 * @return 休日マスタフラグを返す。
	 */
	public String getHolidayMasterFlag();
	/**
	 * @return 標準休日発生率を返す。
	 */
	public int getStandardHolidayRate();
	/**
	 * @return 国民の祝日発生率を返す。
	 */
	public int getOfficialHolidayRate();
	/**
	 * @return 所定労働時間を返す。
	 */
	public int getNumberOfWorkOn();
	/**
	 * @return (勤務時間帯の)開始時限を返す。
	 */
	public int getWorkOnStartTime();
	/**
	 * @return (勤務時間帯の)終了時限を返す。
	 */
	public int getWorkOnEndTime();
	/**
	 * @return 勤務時間帯作成日を返す。
	 */
	abstract public Date getWorkOnStartDate();
	/**
	 * @return 時間制限名を返す。
	 */
	public String getLimitName();
	/**
	 * @return 時間制限の単位期間を返す。
	 */
	abstract public String getTermType();
	/**
	 * @return 法定時間を返す。
	 */
	public int getPrescribedTime();
	/**
	 * @return 注意日を返す。
	 */
	public int getCautionDay();
	/**
	 * @return 注意月を返す。
	 */
	public int getCautionTerm();
	/**
	 * @return 注意年を返す。
	 */
	public int getCautionYear();
	/**
	 * @return 制限日を返す。
	 */
	public int getLimitDay();
	/**
	 * @return 制限月を返す。
	 */
	public int getLimitTerm();
	/**
	 * @return 制限年を返す。
	 */
	public int getLimitYear();
	/**
	 * @return 率適用月を返す。
	 */
	public int getRateTerm();
	/**
	 * @return 率適用年を返す。
	 */
	public int getRateYear();
	
	
}
