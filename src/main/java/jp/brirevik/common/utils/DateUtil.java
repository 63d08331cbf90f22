package jp.brirevik.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日付の共通処理。<br>
 * 日付文字列の形式は「yyyy/MM/dd」(例：2024/04/01)を基本とし、
 * 年月は「yyyy-M」(例：2024-4)、整数日付は「yyyyMMdd」(例：20240401)で扱う。<br>
 */
public final class DateUtil {
	
	/**
	 * 日付形式(yyyy/MM/dd)。
	 */
	private static final String	FORMAT_DATE					= "yyyy/MM/dd";
	
	/**
	 * 日付形式(yyyy-MM-dd)。
	 */
	private static final String	FORMAT_DATE_HYPHEN			= "yyyy-MM-dd";
	
	/**
	 * 日付形式(yyyy,M,d：メッセージ置換用)。
	 */
	private static final String	FORMAT_DATE_COMMA			= "yyyy,M,d";
	
	/**
	 * 日時形式(yyyy/MM/dd HH:mm:ss)。
	 */
	private static final String	FORMAT_DATE_TIME			= "yyyy/MM/dd HH:mm:ss";
	
	/**
	 * 日付形式(yyyyMMdd)。
	 */
	private static final String	FORMAT_DATE_NUMBER			= "yyyyMMdd";
	
	/**
	 * 年月形式(yyyy-M)。
	 */
	private static final String	FORMAT_YEAR_MONTH_SHORT		= "yyyy-M";
	
	/**
	 * 月日形式(M/d)。
	 */
	private static final String	FORMAT_MONTH_DAY_SHORT		= "M/d";
	
	/**
	 * 和文日付形式(yyyy年MM月dd日)。
	 */
	private static final String	FORMAT_DATE_JP				= "yyyy年MM月dd日";
	
	/**
	 * 和文日付形式(yyyy年M月d日)。
	 */
	private static final String	FORMAT_DATE_JP_SHORT		= "yyyy年M月d日";
	
	/**
	 * 和文年月形式(yyyy年M月)。
	 */
	private static final String	FORMAT_YEAR_MONTH_JP_SHORT	= "yyyy年M月";
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private DateUtil() {
		// 処理無し
	}
	
	/**
	 * 現在日時を取得する。<br>
	 * @return 現在日時
	 */
	public static Date getNowDate() {
		return new Date();
	}
	
	/**
	 * システム日付(本日、時刻無し)を取得する。<br>
	 * @return システム日付
	 */
	public static Date getSystemDate() {
		// Uses the default time zone, so "today" follows the server's zone.
		return truncate(new Date());
	}
	
	/**
	 * 初期日付(1970/01/01)を取得する。<br>
	 * @return 初期日付
	 */
	public static Date getInitialDate() {
		// Local midnight in the default zone, so the millisecond value is 0 only when that zone is
		// UTC.
		return getDate(1970, 1, 1);
	}
	
	/**
	 * 年月日から日付を取得する。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @param day 日
	 * @return 日付
	 */
	private static Date getDate(int year, int month, int day) {
		Calendar cal = Calendar.getInstance();
		// clear() drops the current time of day left by getInstance, so the result is exactly 0:00
		// of the date.
		cal.clear();
		// Calendar months are 0-based. The calendar stays lenient, so out-of-range values roll
		// over, e.g. month 13 of 2024 becomes 2025/01.
		cal.set(year, month - 1, day);
		return cal.getTime();
	}
	
	/**
	 * 年月日の文字列から日付を取得する。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @param day 日
	 * @return 日付
	 */
	public static Date getDate(String year, String month, String day) {
		// Each part is trimmed before parsing; null throws NullPointerException and non-digits
		// throw NumberFormatException.
		return getDate(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()), Integer.parseInt(day.trim()));
	}
	
	/**
	 * 年月の文字列から、その月の初日を取得する。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @return 月の初日
	 */
	public static Date getYearMonth(String year, String month) {
		return getFirstDateOfMonth(year, month);
	}
	
	/**
	 * 月の初日を取得する。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @return 月の初日
	 */
	public static Date getFirstDateOfMonth(int year, int month) {
		return getDate(year, month, 1);
	}
	
	/**
	 * 月の初日を取得する。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @return 月の初日
	 */
	public static Date getFirstDateOfMonth(String year, String month) {
		return getFirstDateOfMonth(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()));
	}
	
	/**
	 * 対象日の属する月の初日を取得する。<br>
	 * @param date 対象日
	 * @return 月の初日
	 */
	public static Date getFirstDateOfMonth(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar.MONTH is 0-based, so +1 converts it to the 1 to 12 the int overload expects.
		return getFirstDateOfMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);
	}
	
	/**
	 * 月の末日を取得する。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @return 月の末日
	 */
	public static Date getLastDateOfMonth(int year, int month) {
		Calendar cal = Calendar.getInstance();
		// Starting from the first day makes getActualMaximum read the target month, e.g. 2024/2
		// gives 29 and 2023/2 gives 28.
		cal.setTime(getFirstDateOfMonth(year, month));
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return cal.getTime();
	}
	
	/**
	 * 月の末日を取得する。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @return 月の末日
	 */
	public static Date getLastDateOfMonth(String year, String month) {
		return getLastDateOfMonth(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()));
	}
	
	/**
	 * 対象日の属する月の末日を取得する。<br>
	 * @param date 対象日
	 * @return 月の末日
	 */
	public static Date getLastDateOfMonth(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return getLastDateOfMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);
	}
	
	/**
	 * 月を加算する(例：3月31日に1か月加算→4月30日)。<br>
	 * @param date 対象日
	 * @param month 加算する月数(負数で減算)
	 * @return 加算した日付
	 */
	public static Date addMonth(Date date, int month) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// add clamps the day to the end of a shorter month, e.g. 2024/01/31 plus one gives
		// 2024/02/29.
		cal.add(Calendar.MONTH, month);
		return cal.getTime();
	}
	
	/**
	 * 年度の開始日を取得する(例：2024年度、開始月4→2024/04/01)。<br>
	 * @param fiscalYear 年度
	 * @param startMonth 年度開始月(1～12)
	 * @return 年度開始日
	 */
	public static Date getFiscalStartDate(int fiscalYear, int startMonth) {
		return getFirstDateOfMonth(fiscalYear, startMonth);
	}
	
	/**
	 * 年度の終了日を取得する(例：2024年度、開始月4→2025/03/31)。<br>
	 * @param fiscalYear 年度
	 * @param startMonth 年度開始月(1～12)
	 * @return 年度終了日
	 */
	public static Date getFiscalEndDate(int fiscalYear, int startMonth) {
		Calendar cal = Calendar.getInstance();
		// The day before the next fiscal year starts, e.g. 2024 with start month 1 gives
		// 2025/01/01 minus one, 2024/12/31.
		cal.setTime(getFiscalStartDate(fiscalYear + 1, startMonth));
		cal.add(Calendar.DATE, -1);
		return cal.getTime();
	}
	
	/**
	 * 日付文字列(yyyy/MM/dd又はyyyy-MM-dd)を日付に変換する。<br>
	 * @param date 日付文字列
	 * @return 日付(null、空文字又は日付でない場合null)
	 */
	public static Date convStringDateToDate(String date) {
		if (StringUtil.isNull(date)) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE);
		// Strict parsing rejects dates such as 2024/02/30 instead of rolling them into March.
		sdf.setLenient(false);
		try {
			// Hyphens become slashes so both input forms parse with the one pattern.
			return sdf.parse(date.trim().replace('-', '/'));
		} catch (ParseException e) {
			return null;
		}
	}
	
	/**
	 * 年月日の文字列を日付文字列(yyyy/MM/dd)にする(例：「2024」「4」「1」→「2024/04/01」)。<br>
	 * @param year 年
	 * @param month 月
	 * @param day 日
	 * @return 日付文字列
	 */
	public static String convStringDateFormatted(String year, String month, String day) {
		// Goes through the lenient calendar, so "2024","2","30" gives "2024/03/01" rather than
		// failing.
		return convDateFormatted(getDate(year, month, day));
	}
	
	/**
	 * 年月日の文字列を日付文字列(yyyy-MM-dd)にする(例：「2024」「4」「1」→「2024-04-01」)。<br>
	 * @param year 年
	 * @param month 月
	 * @param day 日
	 * @return 日付文字列
	 */
	public static String convStringDateFormattedByHyphen(String year, String month, String day) {
		return convDateFormattedByHyphen(getDate(year, month, day));
	}
	
	/**
	 * 日付を日付文字列(yyyy/MM/dd)にする。<br>
	 * @param date 日付
	 * @return 日付文字列(nullの場合空文字)
	 */
	public static String convDateFormatted(Date date) {
		return format(date, FORMAT_DATE);
	}
	
	/**
	 * 日付を日付文字列(yyyy-MM-dd)にする。<br>
	 * @param date 日付
	 * @return 日付文字列(nullの場合空文字)
	 */
	public static String convDateFormattedByHyphen(Date date) {
		return format(date, FORMAT_DATE_HYPHEN);
	}
	
	/**
	 * 日付を年、月、日のカンマ区切り文字列(yyyy,M,d)にする(メッセージ置換用)。<br>
	 * @param date 日付
	 * @return 日付文字列(nullの場合空文字)
	 */
	public static String convDateFormattedByComma(Date date) {
		return format(date, FORMAT_DATE_COMMA);
	}
	
	/**
	 * 日時を日時文字列(yyyy/MM/dd HH:mm:ss)にする。<br>
	 * @param date 日時
	 * @return 日時文字列(nullの場合空文字)
	 */
	public static String getDateTime(Date date) {
		return format(date, FORMAT_DATE_TIME);
	}
	
	/**
	 * 日付を数字の日付文字列(yyyyMMdd)にする。<br>
	 * @param date 日付
	 * @return 日付文字列(nullの場合空文字)
	 */
	public static String convDateToString(Date date) {
		return format(date, FORMAT_DATE_NUMBER);
	}
	
	/**
	 * 日付を年月文字列(yyyy-M)にする(例：2024/04/01→「2024-4」)。<br>
	 * @param date 日付
	 * @return 年月文字列(nullの場合空文字)
	 */
	public static String convDateToStringYearMonthShort(Date date) {
		return format(date, FORMAT_YEAR_MONTH_SHORT);
	}
	
	/**
	 * 日付を月日文字列(M/d)にする(例：2024/04/01→「4/1」)。<br>
	 * @param date 日付
	 * @return 月日文字列(nullの場合空文字)
	 */
	public static String convDateToMonthDayShort(Date date) {
		return format(date, FORMAT_MONTH_DAY_SHORT);
	}
	
	/**
	 * 日付を和文日付文字列(yyyy年MM月dd日)にする。<br>
	 * @param date 日付
	 * @return 和文日付文字列(nullの場合空文字)
	 */
	public static String convDateToFormatDateJP(Date date) {
		return format(date, FORMAT_DATE_JP);
	}
	
	/**
	 * 日付を和文日付文字列(yyyy年M月d日)にする。<br>
	 * @param date 日付
	 * @return 和文日付文字列(nullの場合空文字)
	 */
	public static String convDateToFormatDateJPShort(Date date) {
		return format(date, FORMAT_DATE_JP_SHORT);
	}
	
	/**
	 * 日付を和文年月文字列(yyyy年M月)にする。<br>
	 * @param date 日付
	 * @return 和文年月文字列(nullの場合空文字)
	 */
	public static String convDateToJPYearMonthShort(Date date) {
		return format(date, FORMAT_YEAR_MONTH_JP_SHORT);
	}
	
	/**
	 * 日付を整数日付(yyyyMMdd)にする(例：2024/04/01→20240401)。<br>
	 * @param date 日付
	 * @return 整数日付(nullの場合0)
	 */
	public static int convDateToInteger(Date date) {
		if (date == null) {
			return 0;
		}
		// For example 2024/04/01 gives "20240401" and then 20240401; null gives 0, which
		// convIntegerDateToDate maps back to null.
		return Integer.parseInt(format(date, FORMAT_DATE_NUMBER));
	}
	
	/**
	 * 整数日付(yyyyMMdd)を日付にする(例：20240401→2024/04/01)。<br>
	 * @param date 整数日付
	 * @return 日付(0以下又は日付でない場合null)
	 */
	public static Date convIntegerDateToDate(int date) {
		if (date <= 0) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE_NUMBER);
		// Strict parsing returns null for values such as 20240230.
		sdf.setLenient(false);
		try {
			// Zero-padding to eight digits keeps small values in yyyyMMdd shape, e.g. 10401
			// becomes "00010401", year 1.
			return sdf.parse(String.format("%08d", date));
		} catch (ParseException e) {
			return null;
		}
	}
	
	/**
	 * 日付を指定形式の文字列にする。<br>
	 * @param date 日付
	 * @param pattern 形式
	 * @return 文字列(nullの場合空文字)
	 */
	private static String format(Date date, String pattern) {
		if (date == null) {
			return "";
		}
		// SimpleDateFormat is not thread-safe, so a new one is built per call instead of sharing a
		// static instance.
		return new SimpleDateFormat(pattern).format(date);
	}
	
	/**
	 * 時刻を切り捨てる。<br>
	 * @param date 日時
	 * @return 日付(時刻0:00)
	 */
	private static Date truncate(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// HOUR_OF_DAY rather than HOUR, so afternoon times also go to 0:00.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
}
