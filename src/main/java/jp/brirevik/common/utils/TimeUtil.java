package jp.brirevik.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 時間の共通処理。<br>
 * 時刻及び時間は分単位の整数で扱う(例：9:00→540、1時間30分→90)。<br>
 * 時刻文字列の形式は「HH:mm」。<br>
 */
public final class TimeUtil {
	
	/**
	 * 1時間の分数。
	 */
	private static final int	MINUTES_HOUR	= 60;
	
	/**
	 * 1日の分数。
	 */
	private static final int	MINUTES_DAY		= 24 * MINUTES_HOUR;
	
	/**
	 * 翌日を示す接頭辞。
	 */
	private static final String	PREFIX_NEXT_DAY	= "翌";
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private TimeUtil() {
		// 処理無し
	}
	
	/**
	 * 分単位の時刻を時刻文字列(HH:mm)にする(例：540→「09:00」、1530→「25:30」)。<br>
	 * @param time 時刻(分)
	 * @return 時刻文字列
	 */
	public static String convIntegerTimeToStringTime(int time) {
		// Hours are not wrapped at 24, so 1530 gives "25:30". Division and remainder truncate
		// toward zero, so -90 gives hour -1 and minute -30.
		return String.format("%02d:%02d", time / MINUTES_HOUR, time % MINUTES_HOUR);
	}
	
	/**
	 * 分単位の時刻を和式の時刻文字列にする。<br>
	 * 24時以降は翌日の時刻として表す(例：1080→「18:00」、1530→「翌01:30」)。<br>
	 * @param time 時刻(分)
	 * @return 時刻文字列
	 */
	public static String getJPStringTime(int time) {
		// Only one day is subtracted: 1440 gives "翌00:00", while 2940 gives "翌25:00".
		if (time >= MINUTES_DAY) {
			return PREFIX_NEXT_DAY + convIntegerTimeToStringTime(time - MINUTES_DAY);
		}
		return convIntegerTimeToStringTime(time);
	}
	
	/**
	 * 分単位の時間を和文の時間文字列にする(例：90→「1時間30分」)。<br>
	 * @param time 時間(分)
	 * @return 時間文字列
	 */
	public static String convIntegerTimeToJPHours(int time) {
		StringBuffer sb = new StringBuffer();
		if (time < 0) {
			sb.append("-");
		}
		// The sign is written once and both parts come from the absolute value, so -90 gives
		// "-1時間30分".
		int abs = Math.abs(time);
		sb.append(abs / MINUTES_HOUR);
		sb.append("時間");
		sb.append(abs % MINUTES_HOUR);
		sb.append("分");
		return sb.toString();
	}
	
	/**
	 * 分単位の時間の時部分を文字列にする(例：90→「1」)。<br>
	 * @param time 時間(分)
	 * @return 時
	 */
	public static String convIntegerTimeToStringHour(int time) {
		return String.valueOf(time / MINUTES_HOUR);
	}
	
	/**
	 * 分単位の時間の分部分を文字列にする(例：90→「30」)。<br>
	 * @param time 時間(分)
	 * @return 分
	 */
	public static String convIntegerTimeToStringMinutes(int time) {
		return String.valueOf(time % MINUTES_HOUR);
	}
	
	/**
	 * 時、分の文字列を分単位の時間にする(例：「1」「30」→90)。<br>
	 * 空の時、分は0とする。<br>
	 * @param hour 時
	 * @param minutes 分
	 * @return 時間(分)
	 */
	public static int convStringTimeToIntegerTime(String hour, String minutes) {
		return NumberUtil.getIntParam(hour) * MINUTES_HOUR + NumberUtil.getIntParam(minutes);
	}
	
	/**
	 * 分単位の時間を時間(小数、小数第二位まで)にする(例：90→1.5、100→1.67)。<br>
	 * @param time 時間(分)
	 * @return 時間
	 */
	public static double convIntegerTimeToDoubleTime(int time) {
		// Scale 2 with HALF_UP: 100 / 60 = 1.666... becomes 1.67.
		return BigDecimal.valueOf(time).divide(BigDecimal.valueOf(MINUTES_HOUR), 2, RoundingMode.HALF_UP)
			.doubleValue();
	}
	
	/**
	 * 分を時間(小数)にする(例：150→2.5)。<br>
	 * @param minutes 分
	 * @return 時間
	 */
	public static double convMinutesToDoubleHour(int minutes) {
		// No rounding here, unlike convIntegerTimeToDoubleTime: 100 gives 1.666....
		return (double)minutes / MINUTES_HOUR;
	}
	
	/**
	 * 時間を分にする(例：2→120、1.5→90)。<br>
	 * @param hour 時間
	 * @return 分
	 */
	public static int convHourToMinutes(double hour) {
		// Rounded to the nearest minute: 1.67 hours is 100.2 minutes and gives 100.
		return (int)Math.round(hour * MINUTES_HOUR);
	}
	
	/**
	 * 二つの期間が重なるか確認する(開始時刻を含み終了時刻を含まない)。<br>
	 * @param startTime1 期間1開始時刻(分)
	 * @param endTime1 期間1終了時刻(分)
	 * @param startTime2 期間2開始時刻(分)
	 * @param endTime2 期間2終了時刻(分)
	 * @return 重なる場合true
	 */
	public static boolean coverPeriod(int startTime1, int endTime1, int startTime2, int endTime2) {
		// Ranges are half-open: 540-600 and 600-660 only touch, and 600 < 600 is false, so they do
		// not overlap.
		return startTime1 < endTime2 && startTime2 < endTime1;
	}
	
}
