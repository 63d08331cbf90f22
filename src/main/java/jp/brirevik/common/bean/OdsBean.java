package jp.brirevik.common.bean;

import java.io.File;
import java.io.IOException;

import org.jopendocument.dom.spreadsheet.Sheet;
import org.jopendocument.dom.spreadsheet.SpreadSheet;

/**
 * jOpenDocumentでOpenDocument(.ods)帳票を作成するBean。<br>
 * テンプレートを読み込み、対象シート(初めは先頭シート)のセル(列、行は0から)に値を書き込む。<br>
 * テンプレートの範囲外のセルは、行、列を広げて書き込む。<br>
 */
public class OdsBean {
	
	/**
	 * スプレッドシート。
	 */
	private SpreadSheet	spreadSheet;
	
	/**
	 * 対象シート。
	 */
	private Sheet		sheet;
	
	/**
	 * テンプレートを読み込み、先頭シートを対象とする。<br>
	 * @param templatePath テンプレート(.ods)のパス
	 * @throws IOException テンプレートを読み込めない場合
	 */
	public OdsBean(String templatePath) throws IOException {
		spreadSheet = SpreadSheet.createFromFile(new File(templatePath));
		sheet = spreadSheet.getSheet(0);
	}
	
	/**
	 * 指定のシートを写したシートを末尾に作成し、対象とする。<br>
	 * @param sheetIndex 写すシートの番号(0から)
	 */
	public void crtNewSheet(int sheetIndex) {
		Sheet source = spreadSheet.getSheet(sheetIndex);
		sheet = source.copy(spreadSheet.getSheetCount(), source.getName() + "(" + spreadSheet.getSheetCount() + ")");
	}
	
	/**
	 * 指定のシートを削除する。<br>
	 * @param sheetIndex シート番号(0から)
	 */
	public void removeSheet(int sheetIndex) {
		spreadSheet.getSheet(sheetIndex).detach();
	}
	
	/**
	 * セルに値を書き込む(文字列、数値等。nullは空文字)。<br>
	 * @param column 列(0から)
	 * @param row 行(0から)
	 * @param value 値
	 */
	public void setValue(int column, int row, Object value) {
		if (sheet.getColumnCount() <= column) {
			sheet.ensureColumnCount(column + 1);
		}
		if (sheet.getRowCount() <= row) {
			sheet.ensureRowCount(row + 1);
		}
		sheet.getCellAt(column, row).setValue(value == null ? "" : value);
	}
	
	/**
	 * スプレッドシートを取得する。<br>
	 * @return スプレッドシート
	 */
	public SpreadSheet getSpreadSheet() {
		return spreadSheet;
	}
	
}
