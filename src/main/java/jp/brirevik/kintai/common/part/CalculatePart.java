package jp.brirevik.kintai.common.part;

import java.util.Calendar;
import java.util.Date;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.payroll.dao.MKintaiKeisanDao;
import jp.brirevik.kintai.payroll.dto.MKintaiKeisanDto;

/**
 * 勤怠計算の期間(締日による打刻年月、開始日、終了日)と給与支給月を扱う部品。<br>
 * 締日、支給日、支給月はコードマスタ(コード種別「勤怠管理」)の設定値を用いる。<br>
 * 締日が0(既定)の場合は月末締めとし、打刻年月の期間はその月の1日から月末となる。<br>
 * 締日がn日の場合、打刻年月の期間は前月n+1日から当月n日となる。<br>
 */
public class CalculatePart extends KintaiBasePart {
	
	/**
	 * 設定コード：締日(0は月末)。
	 */
	public static final String	TCODE_CUTOFF_DAY	= "勤怠締日";
	
	/**
	 * 設定コード：給与支給日。
	 */
	public static final String	TCODE_PAYMENT_DAY	= "給与支給日";
	
	/**
	 * 設定コード：給与支給月(打刻年月からの月数、0は当月、1は翌月)。
	 */
	public static final String	TCODE_PAYMENT_MONTH	= "支給月";
	
	/**
	 * 集計月完了の状態。
	 */
	private static final String	STATUS_FINISH		= "1";
	
	/**
	 * 勤怠計算DAO。
	 */
	private MKintaiKeisanDao	keisanDao;
	
	/**
	 * コンストラクタ。
	 */
	public CalculatePart() {
		super();
	}
	
	/**
	 * コンストラクタ。
	 * @param part 部品情報
	 */
	public CalculatePart(PartInfo part) {
		super(part);
	}
	
	/**
	 * 勤怠計算DAOを取得する。<br>
	 * @return 勤怠計算DAO
	 * @throws Exception 例外発生時
	 */
	public MKintaiKeisanDao getKeisanDao() throws Exception {
		if (VariousUtil.isNull(keisanDao)) {
			keisanDao = (MKintaiKeisanDao)getPreparedDao(MKintaiKeisanDao.class.getCanonicalName());
		}
		return keisanDao;
	}
	
	/**
	 * 勤怠計算情報(計算中の年月、集計状態)を取得する。<br>
	 * @return 勤怠計算情報(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MKintaiKeisanDto findForCalc() throws Exception {
		return getKeisanDao().findForCalc();
	}
	
	/**
	 * 集計が完了しているか否かを判定する(集計月完了が「1」)。<br>
	 * @param dto 勤怠計算情報
	 * @return 集計完了の場合true
	 */
	public static boolean isCalculateFinish(MKintaiKeisanDto dto) {
		// A null DTO counts as not finished.
		return dto != null && STATUS_FINISH.equals(dto.getSKanryou());
	}
	
	/**
	 * 締日(0は月末)を取得する。<br>
	 * @return 締日
	 * @throws Exception 例外発生時
	 */
	public int getCutoffDay() throws Exception {
		int day = part().kintai().getSettingInt(TCODE_CUTOFF_DAY, 0);
		// Values outside 0 to 30 fall back to 0, so a setting of 31 is treated as month end.
		if (day < 0 || day >= 31) {
			return 0;
		}
		return day;
	}
	
	/**
	 * 対象日付から打刻年月(その月の1日)を取得する。<br>
	 * 締日後の日付は翌月の打刻年月となる。<br>
	 * @param targetDate 対象日付
	 * @return 打刻年月
	 * @throws Exception 例外発生時
	 */
	public Date getCalcAttendanceMonth(Date targetDate) throws Exception {
		Date month = DateUtil.getFirstDateOfMonth(targetDate);
		int cutoff = getCutoffDay();
		// With cutoff 20, March 21 belongs to April's period, while March 20 stays in March.
		if (cutoff > 0 && MospUtility.getDay(targetDate) > cutoff) {
			return DateUtil.addMonth(month, 1);
		}
		return month;
	}
	
	/**
	 * 打刻年月の期間の初日を取得する。<br>
	 * @param targetMonth 打刻年月
	 * @return 開始日
	 * @throws Exception 例外発生時
	 */
	public Date getStartDate(Date targetMonth) throws Exception {
		Date month = DateUtil.getFirstDateOfMonth(targetMonth);
		int cutoff = getCutoffDay();
		if (cutoff == 0) {
			return month;
		}
		// With cutoff 20, the April period starts the day after March 20, i.e. March 21.
		Date prev = DateUtil.addMonth(month, -1);
		Calendar cal = Calendar.getInstance();
		cal.setTime(getCutoffDate(prev, cutoff));
		cal.add(Calendar.DATE, 1);
		return cal.getTime();
	}
	
	/**
	 * 打刻年月の期間の最終日を取得する。<br>
	 * @param targetMonth 打刻年月
	 * @return 終了日
	 * @throws Exception 例外発生時
	 */
	public Date getEndDate(Date targetMonth) throws Exception {
		int cutoff = getCutoffDay();
		if (cutoff == 0) {
			return DateUtil.getLastDateOfMonth(targetMonth);
		}
		// With cutoff 20, the April period ends on April 20.
		return getCutoffDate(targetMonth, cutoff);
	}
	
	/**
	 * 月の締日(月の日数を超える場合は月末)を取得する。<br>
	 * @param month 対象月
	 * @param cutoff 締日
	 * @return 締日の日付
	 */
	private Date getCutoffDate(Date month, int cutoff) {
		Date last = DateUtil.getLastDateOfMonth(month);
		// Clamped to the month length, e.g. cutoff 30 in a February of 28 days gives February 28.
		int day = Math.min(cutoff, MospUtility.getDay(last));
		return DateUtil.getDate(String.valueOf(MospUtility.getYear(month)), String.valueOf(MospUtility.getMonth(month)),
				String.valueOf(day));
	}
	
	/**
	 * 対象日付を含む期間の初日を取得する(一覧表示用)。<br>
	 * @param targetDate 対象日付
	 * @return 開始日
	 * @throws Exception 例外発生時
	 */
	public Date getStartDateForList(Date targetDate) throws Exception {
		return getStartDate(getCalcAttendanceMonth(targetDate));
	}
	
	/**
	 * 対象日付を含む期間の最終日を取得する(一覧表示用)。<br>
	 * @param targetDate 対象日付
	 * @return 終了日
	 * @throws Exception 例外発生時
	 */
	public Date getEndDateForList(Date targetDate) throws Exception {
		return getEndDate(getCalcAttendanceMonth(targetDate));
	}
	
	/**
	 * 出勤計算年月(締めの済んだ最新の打刻年月)を取得する。<br>
	 * 勤怠計算締日以前→前月の打刻年月<br>
	 * 勤怠計算締日当日→前月の打刻年月<br>
	 * 勤怠計算締日以降→当月の打刻年月<br>
	 * @return 出勤計算年月
	 * @throws Exception 例外発生時
	 */
	public Date getCalcAttendance() throws Exception {
		Date today = DateUtil.getSystemDate();
		Date month = DateUtil.getFirstDateOfMonth(today);
		// With cutoff 20, on March 20 the result is February and on March 21 it is March.
		if (today.compareTo(getEndDate(month)) <= 0) {
			return DateUtil.addMonth(month, -1);
		}
		return month;
	}
	
	/**
	 * 給与計算月(勤怠計算中の年月)を取得する。<br>
	 * 勤怠計算情報が無い場合は本日の打刻年月とする。<br>
	 * @return 給与計算月
	 * @throws Exception 例外発生時
	 */
	public Date getCalcMonth() throws Exception {
		MKintaiKeisanDto dto = findForCalc();
		// A non-positive year or month falls back to today's attendance month.
		if (dto == null || dto.getKTNen() <= 0 || dto.getKTTuki() <= 0) {
			return getCalcAttendanceMonth(DateUtil.getSystemDate());
		}
		return DateUtil.getFirstDateOfMonth(dto.getKTNen(), dto.getKTTuki());
	}
	
	/**
	 * 打刻年月に対応する給与支給日を取得する。<br>
	 * @param targetDate 打刻年月(を含む日付)
	 * @return 支給日
	 * @throws Exception 例外発生時
	 */
	public Date getCalcPayment(Date targetDate) throws Exception {
		// The defaults are payment month 1 (next month) and payment day 25, so the March
		// attendance month pays on April 25.
		Date month = DateUtil.addMonth(DateUtil.getFirstDateOfMonth(targetDate),
				part().kintai().getSettingInt(TCODE_PAYMENT_MONTH, 1));
		int day = part().kintai().getSettingInt(TCODE_PAYMENT_DAY, 25);
		// A day of 0 or less means month end; a day past the month length is clamped by
		// getCutoffDate.
		if (day <= 0) {
			return DateUtil.getLastDateOfMonth(month);
		}
		return getCutoffDate(month, day);
	}
	
	/**
	 * 給与計算月の給与支給日を取得する。<br>
	 * @return 支給日
	 * @throws Exception 例外発生時
	 */
	public Date getCalcPayment() throws Exception {
		return getCalcPayment(getCalcMonth());
	}
	
}
