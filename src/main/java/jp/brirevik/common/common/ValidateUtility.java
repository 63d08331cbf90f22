package jp.brirevik.common.common;

import java.util.Calendar;

/**
 * 妥当性確認の共通処理。<br>
 */
public final class ValidateUtility {
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private ValidateUtility() {
		// 処理無し
	}
	
	/**
	 * 年月日が暦上存在するかを確認する。<br>
	 * @param year 年
	 * @param month 月(Calendarと同じく0が1月)
	 * @param day 日
	 * @return 存在する日付の場合true
	 */
	public static boolean chkDate(int year, int month, int day) {
		Calendar cal = Calendar.getInstance();
		// clear() drops the current time so only the given fields are checked. For example, (2023,
		// 1, 29) is 29 February and gives false.
		cal.clear();
		cal.setLenient(false);
		cal.set(year, month, day);
		try {
			// 非寛容モードでは不正な日付の計算時に例外となる
			cal.getTime();
		} catch (IllegalArgumentException e) {
			return false;
		}
		return true;
	}
	
}
