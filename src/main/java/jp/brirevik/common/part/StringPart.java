package jp.brirevik.common.part;

import jp.brirevik.common.utils.StringUtil;

/**
 * 文字列及びプルダウン用配列を扱う部品(静的)。<br>
 * 処理は{@link StringUtil}に委ねる。<br>
 */
public final class StringPart {
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private StringPart() {
		// 処理無し
	}
	
	/**
	 * 文字列がnullでも空でもないかを確認する。<br>
	 * @param str 対象文字列
	 * @return nullでも空でもない場合true
	 */
	public static boolean isNotNull(String str) {
		// A string of only spaces counts as a value; only null and "" give false.
		return StringUtil.isNotNull(str);
	}
	
	/**
	 * 二つの配列を連結する(前の配列、後の配列の順)。<br>
	 * @param array1 前の配列
	 * @param array2 後の配列
	 * @return 連結した配列
	 */
	public static String[][] combineArray(String[][] array1, String[][] array2) {
		return StringUtil.combineArray(array1, array2);
	}
	
	/**
	 * 配列の先頭に空行{"", ""}を追加する(未選択用)。<br>
	 * @param array 対象配列
	 * @return 先頭に空行を追加した配列
	 */
	public static String[][] addArrayFirstRowSpace(String[][] array) {
		// The array must not be null, and its rows are shared with the result, not copied.
		return StringUtil.addArrayFirstRowSpace(array);
	}
	
}
