/*
 * Writes CSV lines with quoting and opens CSV files for reading, picking the charset from the
 * file's first bytes. toCsvLine quotes each value through toCsvValue and ends the line with CRLF.
 * getCsvFileReader checks for a UTF-8 BOM, reading UTF-8 past it when present and otherwise
 * rewinding and reading Windows-31J.
 */
package jp.brirevik.common.utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * CSVの共通処理。<br>
 * CSVファイルの文字コードはWindows-31J(BOM付きの場合はUTF-8)、改行はCRLF。<br>
 */
public final class CsvUtil {
	
	/**
	 * CSVの文字コード。
	 */
	private static final Charset	CHARSET_CSV		= Charset.forName("Windows-31J");
	
	/**
	 * CSVの区切文字。
	 */
	private static final String		SEPARATOR		= ",";
	
	/**
	 * CSVの改行。
	 */
	private static final String		NEW_LINE		= "\r\n";
	
	/**
	 * CSVの囲み文字。
	 */
	private static final String		QUOTE			= "\"";
	
	/**
	 * UTF-8のBOM。
	 */
	private static final byte[]		BOM_UTF8		= { (byte)0xEF, (byte)0xBB, (byte)0xBF };
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private CsvUtil() {
		// 処理無し
	}
	
	/**
	 * 値の配列をCSVの一行(末尾改行付き)にする。<br>
	 * 区切文字、囲み文字、改行を含む値は囲み文字で囲む(囲み文字は二重にする)。<br>
	 * nullの値は空とする。<br>
	 * @param values 値の配列
	 * @return CSVの一行
	 */
	public static String toCsvLine(String[] values) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(SEPARATOR);
			}
			sb.append(toCsvValue(values[i]));
		}
		// Every line ends with CRLF, so concatenated lines form a whole file.
		sb.append(NEW_LINE);
		return sb.toString();
	}
	
	/**
	 * 値をCSVの項目にする。<br>
	 * @param value 値
	 * @return CSVの項目
	 */
	private static String toCsvValue(String value) {
		if (value == null) {
			return "";
		}
		// Example: a"b,c becomes "a""b,c"; embedded line breaks are kept inside the quotes.
		if (value.contains(SEPARATOR) || value.contains(QUOTE) || value.contains("\r") || value.contains("\n")) {
			return QUOTE + value.replace(QUOTE, QUOTE + QUOTE) + QUOTE;
		}
		return value;
	}
	
	/**
	 * CSVファイルの読込用リーダを取得する。<br>
	 * 先頭にUTF-8のBOMがある場合はUTF-8(BOMは読み飛ばす)、それ以外はWindows-31Jで読み込む。<br>
	 * @param file CSVファイル
	 * @return リーダ
	 * @throws IOException ファイルを読み込めない場合
	 */
	public static BufferedReader getCsvFileReader(File file) throws IOException {
		InputStream is = new BufferedInputStream(new FileInputStream(file));
		Charset charset = CHARSET_CSV;
		// The mark limit equals the BOM length, so reset can still return to the start after those
		// three bytes are read.
		is.mark(BOM_UTF8.length);
		byte[] head = new byte[BOM_UTF8.length];
		// A short or empty file returns fewer than three bytes (or -1), which is treated as having
		// no BOM.
		int length = is.read(head);
		if (length == BOM_UTF8.length && head[0] == BOM_UTF8[0] && head[1] == BOM_UTF8[1] && head[2] == BOM_UTF8[2]) {
			charset = StandardCharsets.UTF_8;
		} else {
			// Rewinds so the first bytes are decoded as Windows-31J text rather than lost.
			is.reset();
		}
		return new BufferedReader(new InputStreamReader(is, charset));
	}
	
}
