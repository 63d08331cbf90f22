package jp.brirevik.common.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

/**
 * 共通処理(メッセージ、日付、暗号化、稼動形態)。<br>
 */
public final class MospUtility {
	
	/**
	 * 日付変換失敗の例外コード。
	 */
	public static final int		EXC_DATE		= 1001;
	
	/**
	 * 稼動形態設定誤りの例外コード。
	 */
	public static final int		EXC_ASP_FLAG	= 5003;
	
	/**
	 * ダイジェストのアルゴリズム。
	 */
	private static final String	ALG_DIGEST		= "MD5";
	
	/**
	 * 暗号化拡張利用時の暗号化アルゴリズム。
	 */
	private static final String	ALG_SE			= "SHA-256";
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private MospUtility() {
		// 処理無し
	}
	
	/**
	 * メッセージコードに応じたメッセージを取得する。<br>
	 * メッセージ中の{0}、{1}…を、置換文字列をカンマで区切った各値で置き換える。<br>
	 * メッセージが定義されていない場合は、コードと置換文字列を返す。<br>
	 * @param msg メッセージ設定
	 * @param msgCode メッセージコード
	 * @param rep 置換文字列(カンマ区切り、無い場合はnullか空文字)
	 * @return メッセージ
	 * @throws MospException メッセージ設定が無い場合
	 */
	public static String getMessage(Properties msg, String msgCode, String rep) throws MospException {
		// Without the message settings no code can be resolved, so this is its own error (5004)
		// and not a fallback to the code.
		if (msg == null) {
			throw new MospException(5004, "メッセージ設定が読み込まれていません。");
		}
		String message = msg.getProperty(msgCode);
		// The limit of -1 keeps empty trailing values, so "A,,B," gives four values and {3} is
		// replaced with an empty string.
		String[] aryRep = rep == null || rep.isEmpty() ? new String[0] : rep.split(",", -1);
		if (message == null) {
			// 未定義のメッセージはコードで示す
			return rep == null || rep.isEmpty() ? msgCode : msgCode + "(" + rep + ")";
		}
		// Placeholders are replaced by position and extra values are ignored. Message "{0} of {1}"
		// with rep "A" becomes "A of " once the leftover {1} is removed.
		for (int i = 0; i < aryRep.length; i++) {
			message = message.replace("{" + i + "}", aryRep[i]);
		}
		// 置換されなかった箇所は除く
		return message.replaceAll("\\{[0-9]+\\}", "");
	}
	
	/**
	 * 稼動形態(asp.flag)を取得する。<br>
	 * 0:スタンドアロン(ASP)、1:ASP(お試し含む)、2:ASP以外(ログイン画面)。<br>
	 * @param cfg 共通設定情報
	 * @return 稼動形態
	 * @throws MospException 設定が無い、或いは数値でない場合
	 */
	public static int getAspFlag(Properties cfg) throws MospException {
		// A null setting, a missing key or a non-numeric value all end in the catch below, because
		// trim() on null throws NullPointerException.
		String flag = cfg == null ? null : cfg.getProperty("asp.flag");
		try {
			// Surrounding spaces are allowed, so " 1 " gives 1.
			return Integer.parseInt(flag.trim());
		} catch (RuntimeException e) {
			throw new MospException(EXC_ASP_FLAG);
		}
	}
	
	/**
	 * 日付の年を取得する。<br>
	 * @param date 日付
	 * @return 年
	 */
	public static int getYear(Date date) {
		return getCalendar(date).get(Calendar.YEAR);
	}
	
	/**
	 * 日付の月(1～12)を取得する。<br>
	 * @param date 日付
	 * @return 月
	 */
	public static int getMonth(Date date) {
		// Calendar.MONTH counts from 0, so January becomes 1.
		return getCalendar(date).get(Calendar.MONTH) + 1;
	}
	
	/**
	 * 日付の日を取得する。<br>
	 * @param date 日付
	 * @return 日
	 */
	public static int getDay(Date date) {
		return getCalendar(date).get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * 日付に月数を加える。<br>
	 * @param date 日付
	 * @param months 加える月数(負数で減算)
	 * @return 加算後の日付
	 */
	public static Date addMonth(Date date, int months) {
		Calendar cal = getCalendar(date);
		// Calendar keeps the day within the target month: 31 January plus one month gives 28
		// February in a non-leap year.
		cal.add(Calendar.MONTH, months);
		return cal.getTime();
	}
	
	/**
	 * 日付を指定の書式で文字列にする。<br>
	 * @param date 日付
	 * @param pattern 書式(SimpleDateFormat)
	 * @return 日付文字列(日付がnullの場合は空文字)
	 */
	public static String getDateString(Date date, String pattern) {
		if (date == null) {
			return "";
		}
		// SimpleDateFormat holds mutable state, so one is created per call instead of being
		// shared.
		return new SimpleDateFormat(pattern).format(date);
	}
	
	/**
	 * yyyy/MM/dd形式の文字列を日付にする。<br>
	 * @param date 日付文字列(yyyy/MM/dd)
	 * @return 日付
	 * @throws MospException 日付として解釈できない場合
	 */
	public static Date getDate(String date) throws MospException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		// Strict parsing rejects "2023/02/30" instead of rolling it over to 2 March.
		format.setLenient(false);
		try {
			return format.parse(date);
		} catch (ParseException e) {
			throw new MospException(EXC_DATE, "日付が不正です:" + date);
		} catch (NullPointerException e) {
			throw new MospException(EXC_DATE, "日付が指定されていません。");
		}
	}
	
	/**
	 * 文字列のダイジェスト(MD5、16進小文字)を取得する。<br>
	 * PostgreSQLのmd5()と同じ値となる(初期パスワードgetDigest(getDigest(ユーザID))はmd5(md5('ユーザID')))。<br>
	 * @param str 文字列
	 * @return ダイジェスト(文字列がnullの場合はnull)
	 * @throws NoSuchAlgorithmException アルゴリズムが利用できない場合
	 */
	public static String getDigest(String str) throws NoSuchAlgorithmException {
		return digest(str, ALG_DIGEST);
	}
	
	/**
	 * パスワードを保存用に暗号化する。<br>
	 * 暗号化拡張がある場合はSHA-256、無い場合はダイジェスト(MD5)を用いる。<br>
	 * @param str パスワード
	 * @param hasMospSeJar 暗号化拡張の有無
	 * @return 暗号化した文字列
	 * @throws NoSuchAlgorithmException アルゴリズムが利用できない場合
	 */
	public static String encrypt(String str, boolean hasMospSeJar) throws NoSuchAlgorithmException {
		// The two algorithms give values of different lengths, so a stored password only matches
		// when it is compared using the same flag it was stored with.
		return digest(str, hasMospSeJar ? ALG_SE : ALG_DIGEST);
	}
	
	/**
	 * 文字列を指定のアルゴリズムで16進文字列にする。<br>
	 * @param str 文字列
	 * @param algorithm アルゴリズム
	 * @return 16進文字列(文字列がnullの場合はnull)
	 * @throws NoSuchAlgorithmException アルゴリズムが利用できない場合
	 */
	private static String digest(String str, String algorithm) throws NoSuchAlgorithmException {
		if (str == null) {
			return null;
		}
		byte[] bytes = MessageDigest.getInstance(algorithm).digest(str.getBytes(StandardCharsets.UTF_8));
		StringBuffer sb = new StringBuffer();
		for (byte b : bytes) {
			// b & 0xff turns a negative byte into 0..255, so -1 prints as "ff". Every byte gives
			// two digits, which makes 32 characters for MD5 and 64 for SHA-256.
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
	
	/**
	 * 日付を設定したカレンダーを取得する。<br>
	 * @param date 日付
	 * @return カレンダー
	 */
	private static Calendar getCalendar(Date date) {
		// Uses the default time zone, so year, month and day follow the JVM setting.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}
	
}
