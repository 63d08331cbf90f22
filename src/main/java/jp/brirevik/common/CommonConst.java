/*
 * Keeps prefecture names in code order and returns them as {code, name} rows for selection lists;
 * the class is never instantiated.
 */
package jp.brirevik.common;

/**
 * 共通の定数と選択肢を定義するクラス。<br>
 */
public final class CommonConst {
	
	/**
	 * 都道府県名(JIS X 0401の都道府県コード1～47の順)。
	 */
	private static final String[]	PREFECTURES	= { "北海道", "青森県", "岩手県", "宮城県", "秋田県", "山形県", "福島県",
		"茨城県", "栃木県", "群馬県", "埼玉県", "千葉県", "東京都", "神奈川県", "新潟県", "富山県", "石川県", "福井県", "山梨県", "長野県",
		"岐阜県", "静岡県", "愛知県", "三重県", "滋賀県", "京都府", "大阪府", "兵庫県", "奈良県", "和歌山県", "鳥取県", "島根県", "岡山県",
		"広島県", "山口県", "徳島県", "香川県", "愛媛県", "高知県", "福岡県", "佐賀県", "長崎県", "熊本県", "大分県", "宮崎県", "鹿児島県",
		"沖縄県" };
	
	/**
	 * インスタンスを生成しない。<br>
	 */
	private CommonConst() {
		// 処理無し
	}
	
	/**
	 * 都道府県の選択肢を取得する。<br>
	 * 各行は{都道府県コード(1～47), 都道府県名}。<br>
	 * @return 都道府県配列
	 */
	public static String[][] getPrefectureArray() {
		// A new array is built on every call, so callers may change rows without altering the
		// stored names.
		String[][] aryPrefecture = new String[PREFECTURES.length][];
		for (int i = 0; i < PREFECTURES.length; i++) {
			// The code is the index plus one, so index 0 gives {"1", "北海道"}.
			aryPrefecture[i] = new String[]{ String.valueOf(i + 1), PREFECTURES[i] };
		}
		return aryPrefecture;
	}
	
}
