package jp.brirevik.common.utils;

import java.math.RoundingMode;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.common.MospUtility;

/**
 * 各種共通処理(存在確認、区分の選択肢、年度計算等)。<br>
 * 選択肢の配列は一行が{コード(値), 表示名称}の二次元配列。<br>
 */
public final class VariousUtil {
	
	/**
	 * 曜日名(Calendar.DAY_OF_WEEKの1：日曜日～7：土曜日の順)。
	 */
	private static final String[]	DAY_OF_WEEK_NAMES	= { "日", "月", "火", "水", "木", "金", "土" };
	
	/**
	 * 勤怠承認状態コード(未承認、一次承認済、一次差戻、最終承認済、最終差戻の順)。<br>
	 * 下書きは"5"。<br>
	 */
	private static final String[]	APPROVAL_STATUS		= { "0", "1", "2", "3", "4" };
	
	/**
	 * 区切文字(カンマ)。
	 */
	private static final String		SEPARATOR			= ",";
	
	/**
	 * 時間表示形式。
	 */
	private static final String		FORMAT_HOUR			= "0.0#";
	
	/**
	 * 1分のミリ秒。
	 */
	private static final long		MILLIS_MINUTE		= 60L * 1000L;
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private VariousUtil() {
		// 処理無し
	}
	
	/**
	 * オブジェクトがnullであるか確認する。<br>
	 * @param obj 対象オブジェクト
	 * @return nullの場合true
	 */
	public static boolean isNull(Object obj) {
		return obj == null;
	}
	
	/**
	 * オブジェクトがnullでないか確認する。<br>
	 * @param obj 対象オブジェクト
	 * @return nullでない場合true
	 */
	public static boolean isNotNull(Object obj) {
		return obj != null;
	}
	
	/**
	 * DTOが存在するか確認する。<br>
	 * @param dto 対象DTO
	 * @return nullでない場合true
	 */
	public static boolean chkExistDto(BaseDto dto) {
		return dto != null;
	}
	
	/**
	 * オブジェクトが存在するか確認する。<br>
	 * @param obj 対象オブジェクト
	 * @return nullでない場合true
	 */
	public static boolean chkExistObject(Object obj) {
		return obj != null;
	}
	
	/**
	 * 二つのDTOが同一クラスであるか確認する。<br>
	 * @param formerDto 優先DTO
	 * @param currentDto 比較対象DTO
	 * @return 同一クラスの場合true(いずれかがnullの場合false)
	 */
	public static boolean chkIdentityDto(BaseDto formerDto, BaseDto currentDto) {
		if (formerDto == null || currentDto == null) {
			return false;
		}
		return formerDto.getClass().equals(currentDto.getClass());
	}
	
	/**
	 * 初期パスワード(ユーザIDと同じパスワード)であるか確認する。<br>
	 * パスワードは入力値そのもの、又は画面で暗号化した値(ダイジェスト)のいずれでもよい。<br>
	 * @param userId ユーザID
	 * @param password パスワード(入力値又はそのダイジェスト)
	 * @return 初期パスワードの場合true
	 */
	public static boolean isDefaultPassWord(String userId, String password) {
		if (userId == null || password == null) {
			return false;
		}
		if (userId.equals(password)) {
			return true;
		}
		try {
			// Comparing with the digest of the user ID catches the default password in both raw
			// and digest form. The checked NoSuchAlgorithmException is rethrown unchecked.
			return password.equals(MospUtility.getDigest(userId));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * コードが選択肢の配列に含まれるか確認する。<br>
	 * @param code コード
	 * @param array 選択肢の配列{コード, 名称}
	 * @return 含まれる場合true
	 */
	public static boolean checkCodeExist(String code, String[][] array) {
		if (code == null || array == null) {
			return false;
		}
		for (String[] row : array) {
			// Only the first column is compared, and empty rows are skipped.
			if (row.length > 0 && code.equals(row[0])) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * カンマ区切り文字列から指定位置(0から)の項目を取得する(例：「A,B,C」、1→「B」)。<br>
	 * @param csvString カンマ区切り文字列
	 * @param index 位置
	 * @return 項目(文字列が空、又は項目が無い場合空文字)
	 */
	public static String getCsvSplitInfo(String csvString, int index) {
		if (StringUtil.isNull(csvString) || index < 0) {
			return "";
		}
		// String.split drops trailing empty items, so "A,B," has two items and index 2 gives "".
		// An inner empty item stays: "A,,C" with index 1 gives "".
		String[] items = csvString.split(SEPARATOR);
		if (index >= items.length) {
			return "";
		}
		return items[index];
	}
	
	/**
	 * カンマ区切りのキー情報から指定位置(0から)の値を取得する。<br>
	 * @param key キー情報
	 * @param keyIndex 位置
	 * @return 値(無い場合空文字)
	 */
	public static String getKeyValue(String key, int keyIndex) {
		return getCsvSplitInfo(key, keyIndex);
	}
	
	/**
	 * 二つの日時の差を分で取得する(from - to)。<br>
	 * @param from 日時(後)
	 * @param to 日時(前)
	 * @return 経過分数
	 */
	public static long getTimeRemainder(Date from, Date to) {
		// Integer division truncates toward zero: 90 seconds gives 1, and -90 seconds (from
		// earlier than to) gives -1.
		return (from.getTime() - to.getTime()) / MILLIS_MINUTE;
	}
	
	/**
	 * 曜日名を取得する。<br>
	 * @param dayOfWeek 曜日(Calendar.DAY_OF_WEEK、1：日曜日～7：土曜日)
	 * @return 曜日名(範囲外の場合空文字)
	 */
	public static String getDayOfWeek(int dayOfWeek) {
		if (dayOfWeek < 1 || dayOfWeek > DAY_OF_WEEK_NAMES.length) {
			return "";
		}
		// Calendar numbers start at 1, so 1 (Sunday) maps to index 0.
		return DAY_OF_WEEK_NAMES[dayOfWeek - 1];
	}
	
	/**
	 * 時間(小数)を表示用の文字列にする(例：7.5→「7.5」、8→「8.0」、1.67→「1.67」)。<br>
	 * @param unit 時間
	 * @return 時間文字列
	 */
	public static String getHourString(double unit) {
		// "0.0#" keeps one to two decimals: 8 gives "8.0", 1.666 gives "1.67". Locale.JAPAN fixes
		// '.' as the decimal separator whatever the default locale is.
		DecimalFormat format = new DecimalFormat(FORMAT_HOUR, DecimalFormatSymbols.getInstance(Locale.JAPAN));
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format.format(unit);
	}
	
	/**
	 * 対象年月の属する年度を取得する(例：2024年3月、開始月4→2023)。<br>
	 * @param year 年
	 * @param month 月
	 * @param startmonth 年度開始月
	 * @return 年度
	 */
	public static int getTargetFiscalYear(int year, int month, int startmonth) {
		// Months before the start month belong to the previous fiscal year. With start month 1 the
		// year is always returned unchanged.
		return month < startmonth ? year - 1 : year;
	}
	
	/**
	 * 年度と月から、その月の年を取得する(例：2023年度の3月、開始月4→2024)。<br>
	 * @param fiscalyear 年度
	 * @param month 月
	 * @param startmonth 年度開始月
	 * @return 年
	 */
	public static int getTargetYear(int fiscalyear, int month, int startmonth) {
		// Inverse of getTargetFiscalYear: fiscal year 2023, month 3, start 4 gives 2024, and month
		// 4 gives 2023.
		return month < startmonth ? fiscalyear + 1 : fiscalyear;
	}
	
	/**
	 * 勤怠承認状態コードの配列を取得する。<br>
	 * 0：未承認、1：一次承認済、2：一次差戻、3：最終承認済、4：最終差戻。<br>
	 * @return 勤怠承認状態コードの配列
	 */
	public static String[] getApprovalStatusCodeArray() {
		// A copy is returned so callers cannot change the shared constant.
		return APPROVAL_STATUS.clone();
	}
	
	/**
	 * 削除フラグの選択肢を取得する。<br>
	 * @return {{"0", "有効"}, {"1", "無効"}}
	 */
	public static String[][] getDeleteArray() {
		return StringUtil.getFlagArray("有効", "無効");
	}
	
	/**
	 * 適用フラグの選択肢を取得する。<br>
	 * @return {{"0", "適用しない"}, {"1", "適用する"}}
	 */
	public static String[][] getApplicableFlagArray() {
		return StringUtil.getFlagArray("適用しない", "適用する");
	}
	
	/**
	 * 対応フラグの選択肢を取得する。<br>
	 * @return {{"0", "対応しない"}, {"1", "対応する"}}
	 */
	public static String[][] getCorrespondFlagArray() {
		return StringUtil.getFlagArray("対応しない", "対応する");
	}
	
	/**
	 * 出力範囲の選択肢を取得する。<br>
	 * @return {{"0", "在職者のみ"}, {"1", "退職者を含む"}}
	 */
	public static String[][] getOutputScopeArray() {
		return StringUtil.getFlagArray("在職者のみ", "退職者を含む");
	}
	
	/**
	 * 役職手当区分1(控除項目：欠勤、遅刻等)の選択肢を取得する。<br>
	 * @return {{"0", "控除しない"}, {"1", "控除する"}}
	 */
	public static String[][] getPositionAllowanceType1() {
		return StringUtil.getFlagArray("控除しない", "控除する");
	}
	
	/**
	 * 役職手当区分2(支給項目：残業、休日出勤等)の選択肢を取得する。<br>
	 * @return {{"0", "支給しない"}, {"1", "支給する"}}
	 */
	public static String[][] getPositionAllowanceType2() {
		return StringUtil.getFlagArray("支給しない", "支給する");
	}
	
	/**
	 * 役職手当区分3(その他の手当)の選択肢を取得する。<br>
	 * @return {{"0", "無"}, {"1", "有"}}
	 */
	public static String[][] getPositionAllowanceType3() {
		return StringUtil.getFlagArray("無", "有");
	}
	
	/**
	 * 名簿区分(在籍状況)の選択肢を取得する。<br>
	 * 基本情報の名簿区分(KNKUBUN)の値で、在籍("1")の従業員が勤怠、給与の対象になる。<br>
	 * @return {{"1", "在籍"}, {"2", "休職"}, {"9", "退職"}}
	 */
	public static String[][] getRetirementFlagArray() {
		// A new array is built on each call, so callers may change it freely.
		return new String[][]{ { "1", "在籍" }, { "2", "休職" }, { "9", "退職" } };
	}
	
}
