/*
 * Formats a date as a Japanese era date by finding the era, supplied by the common-code part,
 * whose start and end range contains the date. The string overload parses text strictly into a
 * Date and passes it to the Date overload. Both overloads signal failure with EXC_OUT_OF_ERA.
 */
package jp.brirevik.common.part;

import java.util.Calendar;
import java.util.Date;

import jp.brirevik.common.common.MospException;

/**
 * 和暦を扱う部品。<br>
 * 元号の期間(設定情報「JC_～」)と元号名(共通コード「JAPANESE」)から日付を和暦で表す。<br>
 */
public class JapaneseDatePart extends BasePart {
	
	/**
	 * 元号に該当しない日付を指定した場合の例外コード。
	 */
	public static final int	EXC_OUT_OF_ERA	= 5009;
	
	/**
	 * コンストラクタ。<br>
	 */
	public JapaneseDatePart() {
		super();
	}
	
	/**
	 * 部品情報を指定するコンストラクタ。<br>
	 * @param partInfo 部品情報
	 */
	public JapaneseDatePart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 日付を和暦(例：令和6年4月1日、元年は「令和元年5月1日」)で取得する。<br>
	 * @param targetDate 対象日付
	 * @return 和暦日付(対象日付がnullの場合は空文字)
	 * @throws Exception 元号の期間に含まれない日付の場合
	 */
	public String getJapaneseDate(Date targetDate) throws Exception {
		if (targetDate == null) {
			return "";
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(targetDate);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		// 比較用日付文字列(yyyyMMdd)
		String strDate = String.format("%04d%02d%02d", year, month, day);
		// The target is compared with the era bounds as yyyyMMdd text; for example, 1 April 2024
		// becomes 20240401. Eras are tried in start-date order and the first match wins.
		for (String[] gengo : part().cmcode().getJPCalendarGengo()) {
			// 開始日 <= 対象日 <= 終了日 の元号を探す
			if (gengo[2] != null && gengo[3] != null && gengo[2].compareTo(strDate) <= 0
					&& gengo[3].compareTo(strDate) >= 0) {
				// The era's start year counts as year 1. For an era starting 20190501, a date in
				// 2024 gives 2024 - 2019 + 1 = 6, and a date in 2019 gives 1, which is written as
				// 元.
				int eraYear = year - Integer.parseInt(gengo[2].substring(0, 4)) + 1;
				StringBuffer sb = new StringBuffer();
				sb.append(gengo[1]);
				sb.append(eraYear == 1 ? "元" : String.valueOf(eraYear));
				sb.append("年");
				sb.append(month);
				sb.append("月");
				sb.append(day);
				sb.append("日");
				return sb.toString();
			}
		}
		// Reached when no era contains the date. This includes eras missing a start or end date,
		// and an empty era list.
		throw new MospException(EXC_OUT_OF_ERA);
	}
	
	/**
	 * 日付文字列を和暦で取得する。<br>
	 * 日付文字列は「yyyyMMdd」、「yyyy/MM/dd」、「yyyy-MM-dd」のいずれか(区切りの月日は1桁も可)。<br>
	 * @param targetDate 対象日付文字列
	 * @return 和暦日付(対象日付が空の場合は空文字)
	 * @throws Exception 日付として解釈できない場合、元号の期間に含まれない日付の場合
	 */
	public String getJapaneseDate(String targetDate) throws Exception {
		if (targetDate == null || targetDate.trim().isEmpty()) {
			return "";
		}
		String str = targetDate.trim();
		int year;
		int month;
		int day;
		try {
			// Splitting on a slash or hyphen gives three parts for 2024/4/1 or 2024-04-01.
			// Undelimited text stays as one part and goes to the eight-character branch, so
			// 20240401 becomes 2024, 04, 01.
			String[] parts = str.split("[/\\-]");
			if (parts.length == 3) {
				year = Integer.parseInt(parts[0]);
				month = Integer.parseInt(parts[1]);
				day = Integer.parseInt(parts[2]);
			} else if (str.length() == 8) {
				year = Integer.parseInt(str.substring(0, 4));
				month = Integer.parseInt(str.substring(4, 6));
				day = Integer.parseInt(str.substring(6, 8));
			} else {
				// Any other shape, such as 2024/4 or seven digits, is rejected with the same code
				// used for out-of-era dates.
				throw new MospException(EXC_OUT_OF_ERA);
			}
		} catch (NumberFormatException e) {
			throw new MospException(EXC_OUT_OF_ERA);
		}
		Calendar cal = Calendar.getInstance();
		// Non-lenient mode makes getTime reject impossible dates such as 2023/02/30 instead of
		// rolling them into March. clear() drops the current time of day.
		cal.setLenient(false);
		cal.clear();
		cal.set(year, month - 1, day);
		Date date;
		try {
			date = cal.getTime();
		} catch (IllegalArgumentException e) {
			// 存在しない日付
			throw new MospException(EXC_OUT_OF_ERA);
		}
		return getJapaneseDate(date);
	}
	
}
