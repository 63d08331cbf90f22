package jp.brirevik.common.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 数値の共通処理。<br>
 */
public final class NumberUtil {
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private NumberUtil() {
		// 処理無し
	}
	
	/**
	 * パラメータ文字列を整数にする。<br>
	 * null、空文字、数値でない文字列は0とする。<br>
	 * @param param パラメータ文字列
	 * @return 整数
	 */
	public static int getIntParam(String param) {
		if (StringUtil.isNull(param)) {
			return 0;
		}
		try {
			// Leading and trailing spaces are allowed; values beyond the int range throw and so
			// also give 0.
			return Integer.parseInt(param.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	
	/**
	 * 数値を、小数部の桁数を指定して文字列にする(桁区切り無し、四捨五入)。<br>
	 * 例：(7.5, 2, 0)→「7.5」、(8.0, 2, 0)→「8」、(1.256, 2, 0)→「1.26」。<br>
	 * @param value 数値
	 * @param maxFraction 小数部の最大桁数
	 * @param minFraction 小数部の最小桁数
	 * @return 数値文字列
	 */
	public static String getNumberString(double value, int maxFraction, int minFraction) {
		NumberFormat format = NumberFormat.getNumberInstance(Locale.JAPAN);
		// With grouping off, 12345.6 becomes "12345.6", not "12,345.6".
		format.setGroupingUsed(false);
		// HALF_UP rounds 2.5 to 3, where the NumberFormat default HALF_EVEN would give 2.
		format.setRoundingMode(RoundingMode.HALF_UP);
		format.setMaximumFractionDigits(maxFraction);
		format.setMinimumFractionDigits(minFraction);
		return format.format(value);
	}
	
}
