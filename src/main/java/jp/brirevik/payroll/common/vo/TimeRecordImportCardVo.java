/*
 * Holds the state of a screen that uploads a time-card file and lists its records: the uploaded
 * file item, lookup tables for work, leave, late and early-leave codes, and a nine-column grid of
 * HTML-escaped display rows. The constructor sets the page resources and empty arrays, so the
 * screen can render before any data arrives. setImportFile picks out the multipart item named
 * filImportFile, and setFields turns a list of MSyukkinboDto into display rows by resolving codes
 * through aryWorkType and aryHolidayReason, so those tables should be filled before setFields is
 * called.
 */
package jp.brirevik.payroll.common.vo;

import java.util.Iterator;
import java.util.List;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.FileUploadUtility;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;

import org.apache.commons.fileupload.FileItem;

/**
 * タイムカード取込画面VO
 */
public class TimeRecordImportCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。 <br>
	 */
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * 画面の戻り先JSPを指定。
	 */
	private static final String	RETURN_URL			= "/jsp/payroll/common/timeRecordImportCard.jsp";
	
	/**
	 * 画面から利用するJSを指定。
	 */
	private static final String	EXTRA_JS			= "/pub/payroll/common/js/timeRecordImportCard.js";
	
	/**
	 * 画面から利用するCSSを指定。
	 */
	private static final String	EXTRA_CSS			= "/pub/payroll/common/css/timeRecordImportCard.css";
	
	
	//---------------------------------------------
	//画面パラメータID
	//---------------------------------------------
	
	/**
	 * ファイルアップロード
	 */
	public static final String	PRM_FIL_IMPORT_FILE	= "filImportFile";
	
	/**
	 * ファイルアップロード
	 */
	private FileItem			filImportFile;
	
	/**
	 * エスケープ処理後のインポートデータ（配列）
	 */
	private String[][]			aryImportData;
	
	/**
	 * 社員コード選択用
	 */
	private String				selectICode;
	
	/**
	 * 対象ファイル表示ラベル
	 */
	private String				lblHeader;
	
	//---------------------------------------------
	//画面部品内容
	//---------------------------------------------
	
	/**
	 * 所定労働コード(KeyValue型) ※出勤簿画面のメニュー等の一覧として利用
	 */
	public String[][]			aryWorkType;
	
	/**
	 * 休暇コード(KeyValue型) ※出勤簿画面のメニュー等の一覧として利用
	 */
	public String[][]			aryHolidayReason;
	
	/**
	 * 遅刻コード(KeyValue型)  ※出勤簿画面のメニュー等の一覧として利用
	 */
	public String[][]			aryLateReason;
	
	/**
	 * 早退コード(KeyValue型)  ※出勤簿画面のメニュー等の一覧として利用
	 */
	public String[][]			aryLeaveEarlyReason;
	
	
	//---------------------------------------------
	//半休区分
	//---------------------------------------------
	
	/**
	 * 午前半休区分(KeyValue型)
	 */
	public String[][]			arySHankyuKb;
	
	/**
	 * 午後半休区分(KeyValue型)
	 */
	public String[][]			aryTHankyuKb;
	
	
	//---------------------------------------------
	//MosPVo継承メソッド
	//---------------------------------------------
	
	/**
	 * コンストラクタ。
	 */
	public TimeRecordImportCardVo() {
		// 画面情報を設定
		setRetUrl(RETURN_URL);
		addExtraJs(EXTRA_JS);
		setExtraCss(EXTRA_CSS);
		// 所定労働コード(KeyValue型)  ※出勤簿画面のメニュー等の一覧として利用
		aryWorkType = new String[0][0];
		// 休暇コード(KeyValue型)  ※出勤簿画面のメニュー等の一覧として利用
		aryHolidayReason = new String[0][0];
		// 遅刻コード(KeyValue型)  ※出勤簿画面のメニュー等の一覧として利用
		aryLateReason = new String[0][0];
		// 早退コード(KeyValue型)  ※出勤簿画面のメニュー等の一覧として利用
		aryLeaveEarlyReason = new String[0][0];
		// エスケープ処理後のインポートデータ（配列）
		aryImportData = new String[0][0];
		// 午前半休区分(KeyValue型)
		arySHankyuKb = new String[0][0];
		// 午後半休区分(KeyValue型)
		aryTHankyuKb = new String[0][0];
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setSubTitle() {
		// The parent runs first, so the subtitle and menu assigned below replace whatever it set.
		super.setSubTitle();
		// サブタイトル
		subTitle = new StringBuilder().append(getName("P_TIMECARD")).append(getName("P_IMPORT")).toString();
		// メニュー（戻る・進む）の設定
		aryMenu = new String[2][2];
		// Each menu row is a [target key, label] pair: "P1910" labelled with the menu name, and
		// "P9022" labelled with the list name.
		aryMenu[0][0] = "P1910";
		aryMenu[0][1] = new StringBuilder().append(getName("C_MENU")).append(getName("C_TO")).toString();
		aryMenu[1][0] = "P9022";
		aryMenu[1][1] = new StringBuilder().append(getName("C_LIST")).append(getName("C_TO")).toString();
	}
	
	/**
	 * @param importFileList 取り込みファイル
	 * @throws java.lang.Exception  ファイルのインポートに失敗した場合
	 */
	public void setImportFile(List importFileList) throws Exception {
		// 指定インポートファイルの取得
		filImportFile = FileUploadUtility.getMultipartFile(importFileList, PRM_FIL_IMPORT_FILE);
	}
	
	/**
	 * リストデータを付与する。
	 * @param importCsvList 出退勤データ取込
	 * 
	 */
	@Override
	public void setFields(List<?> importCsvList) {
		
		//リストの保持
		list = importCsvList;
		//要素数の取得
		count = importCsvList.size();
		//要素数分の行生成
		aryImportData = new String[count][9];
		// HTMLに表示する情報を入れる
		int i = 0;
		
		// The grid has exactly one row per list element, in iteration order: code, date, the two
		// time values, a work-or-leave name, a leave reason name, two half-day flags and a
		// holiday-work flag.
		for (Iterator it = importCsvList.iterator(); it.hasNext();) {
			
			// Each element is cast to MSyukkinboDto, so any other element type throws
			// ClassCastException.
			MSyukkinboDto dto = (MSyukkinboDto)it.next();
			
			// 表示用データ
			aryImportData[i][0] = escapeHTML(dto.getKCode());
			aryImportData[i][1] = escapeHTML(dto.getHizuke());
			aryImportData[i][2] = escapeHTML(dto.getSyJikoku());
			aryImportData[i][3] = escapeHTML(dto.getTaJikoku());
			
			// The value "週休" is shown as is, "休暇" shows the leave reason name from
			// aryHolidayReason, and any other value is looked up as a work code in aryWorkType; a
			// null value throws.
			if (dto.getKinmu().equals("週休")) {
				aryImportData[i][4] = escapeHTML("週休");
			} else if (dto.getKinmu().equals("休暇")) {
				aryImportData[i][4] = escapeHTML(getCodeName(dto.getKKRiyuu(), aryHolidayReason));
			} else {
				aryImportData[i][4] = escapeHTML(getCodeName(dto.getKinmu(), aryWorkType));
			}
			
			// Always filled from the leave reason, even on work days, so on a "休暇" row columns 4
			// and 5 show the same name.
			aryImportData[i][5] = escapeHTML(getCodeName(dto.getKKRiyuu(), aryHolidayReason));
			
			// Only the value "1" shows the mark; any other value gives an empty cell, and null
			// throws.
			if (dto.getSHankyuKb().equals("1")) {
				aryImportData[i][6] = escapeHTML("半休");
			} else {
				aryImportData[i][6] = "";
			}
			
			if (dto.getTHankyuKb().equals("1")) {
				aryImportData[i][7] = escapeHTML("半休");
			} else {
				aryImportData[i][7] = "";
			}
			
			if (dto.getKyusyuKb().equals("1")) {
				aryImportData[i][8] = escapeHTML("休出");
			} else {
				aryImportData[i][8] = "";
			}
			
			// The counter moves in step with the iterator, so it never passes count-1.
			i++;
			
		}
		
	}
	
	/**
	 * 押下ボタンに応じた処理を行う。 <br>
	 * @param action 画面の押下ボタン
	 * @return 自動実行用JS
	 * @throws java.lang.IllegalAccessException リフレクションに失敗した場合
	 */
	@Override
	public String getDirectJs(Class action) throws IllegalAccessException {
		StringBuffer js = new StringBuffer();
		// The returned text is exactly the parent's script for the given action.
		js.append(super.getDirectJs(action));
		return js.toString();
	}
	
	//-----------------------------
	//getter
	//-----------------------------
	/**
	 * @return filImportFile
	 */
	public FileItem getFilImportFile() {
		return filImportFile;
	}
	
	/**
	 * エスケープ文字対応したインポートデータ群を取得する。
	 * @return escAryImportData
	 */
	public String[][] getEscAryImportData() {
		// The clone is shallow: the row arrays are shared, so changing a cell of the returned
		// array also changes this object's data.
		return aryImportData.clone();
	}
	
	/**
	 * @return selectICode
	 */
	public String getSelectICode() {
		return selectICode;
	}
	
	/**
	 * 　対象ファイルを取得する。
	 * @return 対象ファイル
	 */
	public String getLblHeader() {
		return lblHeader;
	}
	
	/**
	 * 対象ファイルをエスケープ文字対応して取得する。
	 * @return 対象ファイル（エスケープ文字対応）
	 */
	public String getEscLblHeader() {
		// Escaping happens on read, so setLblHeader keeps the raw text and getLblHeader returns it
		// unescaped.
		return escapeHTML(lblHeader);
	}
	
	//-----------------------------
	//setter
	//-----------------------------
	/**
	 * @param selectICode セットする selectICode。
	 */
	public void setSelectICode(String selectICode) {
		this.selectICode = selectICode;
	}
	
	/**
	 * 対象ファイルをセットする。
	 * @param lblHeader 対象ファイル
	 */
	public void setLblHeader(String lblHeader) {
		this.lblHeader = lblHeader;
	}
	
}
