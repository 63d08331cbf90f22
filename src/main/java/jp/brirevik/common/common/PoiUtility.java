package jp.brirevik.common.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;

/**
 * Apache POI(HSSF)でExcel帳票を作成するユーティリティ。<br>
 * テンプレートのブックを読み込み、対象シートのセル(行、列は0から)に値を書き込む。<br>
 * 書式は、{@link #createCellStyle()}で作成した書式にフォント等を設定し、
 * {@link #reflectCellStyle()}で直前に書き込んだセルに反映する。<br>
 */
public class PoiUtility {
	
	/**
	 * ブック。
	 */
	private HSSFWorkbook	workbook;
	
	/**
	 * 対象シート。
	 */
	private HSSFSheet		sheet;
	
	/**
	 * 直前に書き込んだセル。
	 */
	private HSSFCell		currentCell;
	
	/**
	 * 編集中の書式。
	 */
	private HSSFCellStyle	cellStyle;
	
	/**
	 * 編集中のフォント。
	 */
	private HSSFFont		font;
	
	/**
	 * テンプレート(.xls)を読み込み、指定のシートを対象とする。<br>
	 * @param sheetIndex シート番号(0から)
	 * @param templatePath テンプレートのパス
	 * @throws IOException テンプレートを読み込めない場合
	 */
	public void crtNewDocR(int sheetIndex, String templatePath) throws IOException {
		InputStream in = new FileInputStream(templatePath);
		try {
			workbook = new HSSFWorkbook(in);
		} finally {
			in.close();
		}
		sheet = workbook.getSheetAt(sheetIndex);
		currentCell = null;
	}
	
	/**
	 * 指定のシートを写したシートをブックの末尾に作成し、対象とする。<br>
	 * @param sheetIndex 写すシートの番号(0から)
	 */
	public void crtNewSheet(int sheetIndex) {
		sheet = workbook.cloneSheet(sheetIndex);
		currentCell = null;
	}
	
	/**
	 * 指定のシートを削除する。<br>
	 * @param sheetIndex シート番号(0から)
	 */
	public void removeSheet(int sheetIndex) {
		workbook.removeSheetAt(sheetIndex);
	}
	
	/**
	 * 書式とフォントを新しく作成する。<br>
	 */
	public void createCellStyleAndFont() {
		createCellStyle();
		font = workbook.createFont();
		cellStyle.setFont(font);
	}
	
	/**
	 * 書式を新しく作成する(フォントが作成済であれば、それを用いる)。<br>
	 */
	public void createCellStyle() {
		cellStyle = workbook.createCellStyle();
		if (font != null) {
			cellStyle.setFont(font);
		}
	}
	
	/**
	 * フォント名を設定する。<br>
	 * @param fontName フォント名
	 */
	public void setFontType(String fontName) {
		prepareFont();
		font.setFontName(fontName);
	}
	
	/**
	 * フォントの大きさを設定する。<br>
	 * @param fontSize ポイント
	 */
	public void setFontSize(int fontSize) {
		prepareFont();
		font.setFontHeightInPoints((short)fontSize);
	}
	
	/**
	 * 左寄せにする。<br>
	 */
	public void setFontHAlignLeft() {
		prepareStyle();
		cellStyle.setAlignment(HorizontalAlignment.LEFT);
	}
	
	/**
	 * 右寄せにする。<br>
	 */
	public void setFontHAlignRight() {
		prepareStyle();
		cellStyle.setAlignment(HorizontalAlignment.RIGHT);
	}
	
	/**
	 * 編集中の書式を直前に書き込んだセルに反映する。<br>
	 */
	public void reflectCellStyle() {
		if (currentCell != null && cellStyle != null) {
			currentCell.setCellStyle(cellStyle);
		}
	}
	
	/**
	 * セルに文字列を書き込む(nullは空文字)。<br>
	 * @param row 行(0から)
	 * @param column 列(0から)
	 * @param value 値
	 */
	public void prtItem(int row, int column, String value) {
		getCell(row, column).setCellValue(value == null ? "" : value);
	}
	
	/**
	 * セルに数値を書き込む。<br>
	 * @param row 行(0から)
	 * @param column 列(0から)
	 * @param value 値
	 */
	public void prtItem(int row, int column, long value) {
		getCell(row, column).setCellValue(value);
	}
	
	/**
	 * セルに数値を書き込む。<br>
	 * @param row 行(0から)
	 * @param column 列(0から)
	 * @param value 値
	 */
	public void prtItem(int row, int column, double value) {
		getCell(row, column).setCellValue(value);
	}
	
	/**
	 * セルの上に罫線(細線)を引く(セルの書式を写して変更する)。<br>
	 * @param row 行(0から)
	 * @param column 列(0から)
	 */
	public void prtBorderTop(int row, int column) {
		HSSFCell cell = getCell(row, column);
		HSSFCellStyle style = workbook.createCellStyle();
		style.cloneStyleFrom(cell.getCellStyle());
		style.setBorderTop(BorderStyle.THIN);
		cell.setCellStyle(style);
	}
	
	/**
	 * ブックを取得する。<br>
	 * @return ブック
	 */
	public HSSFWorkbook getWorkbook() {
		return workbook;
	}
	
	/**
	 * セルを取得する(無い場合は作成し、直前に書き込んだセルとする)。<br>
	 * @param row 行(0から)
	 * @param column 列(0から)
	 * @return セル
	 */
	private HSSFCell getCell(int row, int column) {
		HSSFRow hssfRow = sheet.getRow(row);
		if (hssfRow == null) {
			hssfRow = sheet.createRow(row);
		}
		HSSFCell cell = hssfRow.getCell(column);
		if (cell == null) {
			cell = hssfRow.createCell(column);
		}
		currentCell = cell;
		return cell;
	}
	
	/**
	 * 編集中の書式が無ければ作成する。<br>
	 */
	private void prepareStyle() {
		if (cellStyle == null) {
			createCellStyle();
		}
	}
	
	/**
	 * 編集中のフォントが無ければ作成し、書式に設定する。<br>
	 */
	private void prepareFont() {
		prepareStyle();
		if (font == null) {
			font = workbook.createFont();
			cellStyle.setFont(font);
		}
	}
	
}
