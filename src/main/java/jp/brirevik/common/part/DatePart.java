package jp.brirevik.common.part;

import java.util.Date;

import jp.brirevik.common.utils.DateUtil;

/**
 * 日付を扱う部品(静的)。<br>
 * 処理は{@link DateUtil}に委ねる。<br>
 */
public final class DatePart {
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private DatePart() {
		// 処理無し
	}
	
	/**
	 * システム日付(時刻無し)を取得する。<br>
	 * @return システム日付
	 */
	public static Date getSystemDate() {
		// Adds no checks of its own; behaviour, including null input, is that of DateUtil.
		return DateUtil.getSystemDate();
	}
	
	/**
	 * 日付をハイフン区切りの文字列(yyyy-MM-dd)に変換する。<br>
	 * @param date 日付
	 * @return 日付文字列
	 */
	public static String convDateFormattedByHyphen(Date date) {
		return DateUtil.convDateFormattedByHyphen(date);
	}
	
	/**
	 * 日付を日本語表記の文字列に変換する。<br>
	 * @param date 日付
	 * @return 日付文字列
	 */
	public static String convDateToFormatDateJP(Date date) {
		return DateUtil.convDateToFormatDateJP(date);
	}
	
	/**
	 * 日付を整数(yyyyMMdd)に変換する。<br>
	 * @param date 日付
	 * @return 整数の日付
	 */
	public static int convDateToInteger(Date date) {
		// Example: 1 April 2024 gives 20240401, so integer order matches date order.
		return DateUtil.convDateToInteger(date);
	}
	
}
