package jp.brirevik.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字列及びプルダウン用配列の共通処理。<br>
 * プルダウン用配列は一行が{コード(値), 表示名称}の二次元配列。<br>
 */
public final class StringUtil {
	
	/**
	 * フラグ：オフ(有効、未加入等、選択肢の先頭)。
	 */
	private static final String	FLAG_OFF		= "0";
	
	/**
	 * フラグ：オン。
	 */
	private static final String	FLAG_ON			= "1";
	
	/**
	 * 年プルダウンの既定の前後年数。
	 */
	private static final int	DEFAULT_YEARS	= 1;
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private StringUtil() {
		// 処理無し
	}
	
	/**
	 * 文字列がnull又は空文字であるか確認する。<br>
	 * @param str 対象文字列
	 * @return null又は空文字の場合true
	 */
	public static boolean isNull(String str) {
		// Whitespace is a value here: " " is not null.
		return str == null || str.isEmpty();
	}
	
	/**
	 * 文字列に値(空文字以外)があるか確認する。<br>
	 * @param str 対象文字列
	 * @return null、空文字以外の場合true
	 */
	public static boolean isNotNull(String str) {
		return isNull(str) == false;
	}
	
	/**
	 * フラグがオフ("0")であるか確認する。<br>
	 * @param flag フラグ
	 * @return "0"の場合true
	 */
	public static boolean isFlagOff(String flag) {
		// null gives false.
		return FLAG_OFF.equals(flag);
	}
	
	/**
	 * 数字文字列を二桁にゼロ埋めする(例：「4」→「04」)。<br>
	 * 二桁以上、又は空の場合はそのまま返す。<br>
	 * @param str 対象文字列
	 * @return ゼロ埋めした文字列
	 */
	public static String addZero(String str) {
		// Only the length is checked, so any single character is padded, e.g. "a" gives "0a"; ""
		// and null come back as they are.
		if (str == null || str.length() != 1) {
			return str;
		}
		return "0" + str;
	}
	
	/**
	 * 先頭のゼロを取り除く(例：「04」→「4」、「00」→「0」)。<br>
	 * @param str 対象文字列
	 * @return 先頭のゼロを除いた文字列
	 */
	public static String removeZero(String str) {
		if (str == null) {
			return null;
		}
		int i = 0;
		// Stops before the last character so an all-zero string keeps one digit, e.g. "000" gives
		// "0"; "" gives "".
		while (i < str.length() - 1 && str.charAt(i) == '0') {
			i++;
		}
		return str.substring(i);
	}
	
	/**
	 * 文字列を[]で囲む(例：「承認済」→「[承認済]」)。<br>
	 * @param str 対象文字列
	 * @return 囲んだ文字列
	 */
	public static String surroundBracket(String str) {
		return "[" + str + "]";
	}
	
	/**
	 * 文字列を()で囲む(例：「09:00～11:00」→「(09:00～11:00)」)。<br>
	 * @param str 対象文字列
	 * @return 囲んだ文字列
	 */
	public static String surroundRoundBracket(String str) {
		return "(" + str + ")";
	}
	
	/**
	 * 二つの文字列をハイフンで連結する(例：「2024」、「4」→「2024-4」)。<br>
	 * @param str1 前の文字列
	 * @param str2 後の文字列
	 * @return 連結した文字列
	 */
	public static String combineByHyphen(String str1, String str2) {
		return str1 + "-" + str2;
	}
	
	/**
	 * 文字列をハイフンで分割する(例：「2024-4」→{「2024」,「4」})。<br>
	 * @param str 対象文字列
	 * @return 分割した文字列配列(nullの場合は空配列)
	 */
	public static String[] divideByHyphen(String str) {
		return divide(str, "-");
	}
	
	/**
	 * 文字列をカンマで分割する(例：「1,7,」→{「1」,「7」})。<br>
	 * 末尾の空要素は含めない。<br>
	 * @param str 対象文字列
	 * @return 分割した文字列配列(null又は空文字の場合は空配列)
	 */
	public static String[] divideByComma(String str) {
		return divide(str, ",");
	}
	
	/**
	 * 文字列を区切文字で分割する。<br>
	 * @param str 対象文字列
	 * @param separator 区切文字
	 * @return 分割した文字列配列(null又は空文字の場合は空配列)
	 */
	private static String[] divide(String str, String separator) {
		if (isNull(str)) {
			return new String[0];
		}
		// split drops trailing empty parts but keeps leading ones, e.g. ",1,7," gives {"", "1",
		// "7"}. The separator is a regex; "-" and "," match literally.
		return str.split(separator);
	}
	
	/**
	 * 二つの文字列から配列を作成する。<br>
	 * @param str1 第一要素
	 * @param str2 第二要素
	 * @return 配列{str1, str2}
	 */
	public static String[] createArray(String str1, String str2) {
		return new String[]{ str1, str2 };
	}
	
	/**
	 * 文字列リストを配列にする。<br>
	 * @param list 文字列リスト
	 * @return 文字列配列
	 */
	public static String[] listToArray(List<String> list) {
		return list.toArray(new String[list.size()]);
	}
	
	/**
	 * 空文字で埋めた配列を作成する。<br>
	 * @param size 要素数
	 * @return 配列
	 */
	public static String[] getBlankArrayOneDimension(int size) {
		String[] array = new String[size];
		for (int i = 0; i < size; i++) {
			array[i] = "";
		}
		return array;
	}
	
	/**
	 * 空文字で埋めた二次元配列を作成する。<br>
	 * @param size 行数
	 * @param childSize 列数
	 * @return 二次元配列
	 */
	public static String[][] getBlankArray(int size, int childSize) {
		String[][] array = new String[size][];
		for (int i = 0; i < size; i++) {
			// Each row gets its own array, so filling one row does not change another.
			array[i] = getBlankArrayOneDimension(childSize);
		}
		return array;
	}
	
	/**
	 * 二つの配列を連結する(後の配列の行を前の配列の後に続ける)。<br>
	 * @param array1 前の配列
	 * @param array2 後の配列
	 * @return 連結した配列
	 */
	public static String[][] combineArray(String[][] array1, String[][] array2) {
		List<String[][]> list = new ArrayList<String[][]>();
		list.add(array1);
		list.add(array2);
		return combineArray(list);
	}
	
	/**
	 * 配列のリストを一つの配列に連結する(リスト順)。<br>
	 * nullの配列は読み飛ばす。<br>
	 * @param list 配列のリスト
	 * @return 連結した配列
	 */
	public static String[][] combineArray(List<String[][]> list) {
		List<String[]> rows = new ArrayList<String[]>();
		for (String[][] array : list) {
			// Null arrays are skipped, but null rows inside an array are kept.
			if (array == null) {
				continue;
			}
			for (String[] row : array) {
				// Rows are added by reference, so the result shares row arrays with the inputs.
				rows.add(row);
			}
		}
		return rows.toArray(new String[rows.size()][]);
	}
	
	/**
	 * 配列の先頭に行{値, 表示名称}を追加する。<br>
	 * @param array 対象配列
	 * @param value 値
	 * @param name 表示名称
	 * @return 先頭に行を追加した配列
	 */
	public static String[][] addArrayFirstRowValue(String[][] array, String value, String name) {
		// array must not be null; the rows after the first are the input's row arrays, copied by
		// reference.
		String[][] result = new String[array.length + 1][];
		result[0] = new String[]{ value, name };
		System.arraycopy(array, 0, result, 1, array.length);
		return result;
	}
	
	/**
	 * 配列の先頭に空行{"", ""}を追加する(未選択用)。<br>
	 * @param array 対象配列
	 * @return 先頭に空行を追加した配列
	 */
	public static String[][] addArrayFirstRowSpace(String[][] array) {
		return addArrayFirstRowValue(array, "", "");
	}
	
	/**
	 * 配列からコードに対応する表示名称を取得する。<br>
	 * @param code コード
	 * @param array 配列{コード, 表示名称}
	 * @return 表示名称(該当無しの場合空文字)
	 */
	public static String getCodeName(String code, String[][] array) {
		if (code == null || array == null) {
			return "";
		}
		for (String[] row : array) {
			// Rows shorter than two elements are skipped, and the first matching row wins when
			// codes repeat.
			if (row.length > 1 && code.equals(row[0])) {
				return row[1];
			}
		}
		return "";
	}
	
	/**
	 * フラグのプルダウン用配列を取得する。<br>
	 * @param offName オフ("0")の表示名称
	 * @param onName オン("1")の表示名称
	 * @return {{"0", offName}, {"1", onName}}
	 */
	public static String[][] getFlagArray(String offName, String onName) {
		return new String[][]{ { FLAG_OFF, offName }, { FLAG_ON, onName } };
	}
	
	/**
	 * 数値のプルダウン用配列を取得する(例：0,15,30,45)。<br>
	 * @param start 開始値
	 * @param end 終了値(含む)
	 * @param step 増分(1未満の場合は1)
	 * @return 配列{数値, 数値}
	 */
	public static String[][] getCountArray(int start, int end, int step) {
		// A step below 1 is raised to 1 so the loop always advances. A start greater than end
		// gives an empty array.
		int interval = step < 1 ? 1 : step;
		List<String[]> rows = new ArrayList<String[]>();
		// For example (0, 45, 15) gives 0, 15, 30, 45, and (0, 50, 15) also stops at 45.
		for (int i = start; i <= end; i += interval) {
			String value = String.valueOf(i);
			rows.add(new String[]{ value, value });
		}
		return rows.toArray(new String[rows.size()][]);
	}
	
	/**
	 * 年のプルダウン用配列を取得する(前後1年)。<br>
	 * @param year 基準年
	 * @return 配列{年, 年}
	 */
	public static String[][] getYearArray(int year) {
		return getYearArray(year, DEFAULT_YEARS, DEFAULT_YEARS);
	}
	
	/**
	 * 年のプルダウン用配列を取得する(基準年-前年数～基準年+後年数)。<br>
	 * @param year 基準年
	 * @param before 前年数
	 * @param after 後年数
	 * @return 配列{年, 年}
	 */
	public static String[][] getYearArray(int year, int before, int after) {
		// For example 2024 with the defaults gives 2023, 2024, 2025.
		return getCountArray(year - before, year + after, 1);
	}
	
	/**
	 * 月のプルダウン用配列を取得する(1～12)。<br>
	 * @return 配列{月, 月}
	 */
	public static String[][] getMonthArray() {
		return getCountArray(1, 12, 1);
	}
	
	/**
	 * 日のプルダウン用配列を取得する(1～31)。<br>
	 * @return 配列{日, 日}
	 */
	public static String[][] getDayArray() {
		return getCountArray(1, 31, 1);
	}
	
}
