/*
 * Backs the 勤怠情報インポート screen, which uploads an attendance file, shows its rows and reports the
 * result. setFilUploadFile picks the uploaded file from the multipart parameter list, and
 * setFields takes the rows to show as a list of String arrays and escapes them into aryKintai. The
 * parsed records and an error report are handed in and read back through plain setters and
 * getters. mode and table choose what the page shows and reach the client script through
 * getDirectJs.
 */
package jp.brirevik.kintai.payroll.vo;

import java.util.List;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.FileUploadUtility;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.payroll.dto.KdWorkDto;

import org.apache.commons.fileupload.FileItem;

/**
 * 勤怠情報インポートViewObject
 */
public class WorkCompileImportCardVo extends MosPVo {
	
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -5921622593478797532L;
	
	/**
	 * 状態定数(参照）。
	 */
	public static final int MODE_VIEW = 0;
	
	/**
	 * 状態定数（ファイルアップロード）。
	 */
	public static final int MODE_UPLOAD = 1;
	
	/**
	 * 状態定数（成功レポート表示）。
	 */
	public static final int	MODE_REPORT	 = 2;
	
	/**
	 * 表データ。
	 */
	public static final int	TABLE_OLD	 = 1;
	
	/**
	 * 表データ。
	 */
	public static final int	TABLE_NEW	 = 2;
	
	/**
	 * "filUploadFile"。<br>
	 * JSPで指定される勤怠インポートファイルのパラメータ名。
	 */
	public static final String PRM_FIL_UPLOAD_FILE = "filUploadFile";
	
	/**
	 * ファイルのアップロードフィールド。
	 */
	private FileItem filUploadFile;
	
	/**
	 * 勤怠情報。
	 */
	private String[][] aryKintai;

	/**
	 * インポート対象ファイル内容。
	 */
	private List<KdWorkDto>		newImportList;
	
	/**
	 * エラーレポート表示文字列。
	 */
	private StringBuffer	errorReport;
	
	
	/**
	 * 勤怠インポートファイルのカラム名を格納する配列。
	 */
	private String[] aryColumnName;

	/**
	 * 状態。<br>
	 * 状態を表す定数のいずれかが格納される。
	 */
	private int	 mode;
	
	/**
	 * 表データ種別。
	 */
	private int	 table;
	
	/**
	 * 社員コード。
	 */
	public String NAM_K_CODE;

	/**
	 * NAM_SIKYU_YM
	 */
	public String NAM_SIKYU_YM;

	/**
	 * NAM_S_YMD
	 */
	public String NAM_S_YMD;
	
	/**
	 * NAM_S_NISSU
	 */
	public String NAM_S_NISSU;
	
	/**
	 * NAM_S_KAISU
	 */
	public String NAM_S_KAISU;
	
	/**
	 * NAM_KINMU_JI
	 */
	public String NAM_KINMU_JI;
	
	/**
	 * NAM_KYUKEI_JI
	 */
	public String NAM_KYUKEI_JI;

	/**
	 * NAM_YUKYU
	 */
	public String NAM_YUKYU;
	
	/**
	 * NAM_TOKUKYU
	 */
	public String NAM_TOKUKYU;

	/**
	 * NAM_KEKKIN
	 */
	public String NAM_KEKKIN;
	
	/**
	 * NAM_S_KEKKIN
	 */
	public String NAM_S_KEKKIN;
	
	/**
	 * NAM_DAIKYU
	 */
	public String NAM_DAIKYU;
	
	/**
	 * NAM_FURIKAE
	 */
	public String NAM_FURIKAE;
	
	/**
	 * NAM_KK_RIYUU_6
	 */
	public String NAM_KK_RIYUU_6;
	
	/**
	 * NAM_KK_RIYUU_7
	 */
	public String NAM_KK_RIYUU_7;
	
	/**
	 * NAM_KK_RIYUU_8
	 */
	public String NAM_KK_RIYUU_8;
	
	/**
	 * NAM_KK_RIYUU_9
	 */
	public String NAM_KK_RIYUU_9;
	
	/**
	 * NAM_SONOTA
	 */
	public String NAM_SONOTA;
	
	/**
	 * NAM_TI_SO_KAI
	 */
	public String NAM_TI_SO_KAI;
	

	/**
	 * NAM_TI_JIKAN
	 */
	public String NAM_TI_JIKAN;
	
	/**
	 * NAM_ZA_JIKAN
	 */
	public String NAM_ZA_JIKAN;
	
	/**
	 * NAM_KS_JIKAN
	 */
	public String NAM_KS_JIKAN;
	
	/**
	 * NAM_SN_JIKAN
	 */
	public String NAM_SN_JIKAN;
	
	/**
	 * NAM_KAIKIN
	 */
	public String NAM_KAIKIN;

	/**
	 * NAM_SYOKUJI_KAISU
	 */
	public String NAM_SYOKUJI_KAISU;
	
	/**
	 * NAM_CYOKU_KAISU_1
	 */
	public String NAM_CYOKU_KAISU_1;
	
	/**
	 * NAM_CYOKU_KAISU_2
	 */
	public String NAM_CYOKU_KAISU_2;
	
	/**
	 * NAM_CYOKU_KAISU_3
	 */
	public String NAM_CYOKU_KAISU_3;
	
	/**
	 * NAM_HOKA_KAISU_1
	 */
	public String NAM_HOKA_KAISU_1;
	
	/**
	 * NAM_HOKA_KAISU_2
	 */
	public String NAM_HOKA_KAISU_2;

	/**
	 * NAM_HOKA_KAISU_3
	 */
	public String NAM_HOKA_KAISU_3;

	/**
	 * NAM_HOKA_KAISU_4
	 */
	public String NAM_HOKA_KAISU_4;

	/**
	 * NAM_HOKA_KAISU_5
	 */
	public String NAM_HOKA_KAISU_5;
	
	/**
	 * NAM_SINSEI_GAKU
	 */
	public String NAM_SINSEI_GAKU;
	
	/**
	 * NAM_WARIMASI
	 */
	public String NAM_WARIMASI;
	
	/**
	 * NAM_WEEK_DAY_OVER_TIME
	 */
	public String NAM_WEEK_DAY_OVER_TIME;
	
	/**
	 * NAM_WEEK_HOLIDAY_OVER_TIME
	 */
	public String NAM_WEEK_HOLIDAY_OVER_TIME;
	
	/**
	 * NAM_MONTHLY_OVER_TIME
	 */
	public String NAM_MONTHLY_OVER_TIME;
	
	/**
	 * NAM_MONTHLY_WEEK_HOLIDAY
	 */
	public String NAM_MONTHLY_WEEK_HOLIDAY;
	
	/**
	 * NAM_HOUR_HOLIDAY
	 */
	public String NAM_HOUR_HOLIDAY;
	
	/**
	 * NAM_SUBSTITUTE_HOLIDAY
	 */
	public String NAM_SUBSTITUTE_HOLIDAY;
	
	/**
	 * NAM_AMEND_FLAG
	 */
	public String NAM_AMEND_FLAG;
	
	/**
	 * {@link MosPVo#MosPVo()}を実行し、ViewPath及びパラメータの初期化を行う。<br>
	 */
	public WorkCompileImportCardVo() {
		// ViewPath設定
		setViewPath(getClassName());
		// Starts with zero rows so getEscAryKintai returns an empty array, not null, before
		// setFields runs.
		aryKintai				= new String[0][0];
		// 44 column-name slots, matching the row width that setFields allocates; a change to the
		// column count must change both places.
		aryColumnName = StringUtil.getBlankArrayOneDimension(44);
		// 状態を初期化
		mode		 = MODE_VIEW;
		// 表種別を初期化
		table		 = 0;
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "勤怠情報インポート";
		// Builds the menu from code P1910 plus the attendance-calculation entry from
		// MosPMenuConst.
		createAryMenu("P1910", MosPMenuConst.getMenuAttendanceCalculate());
	}
	
	@Override
	protected void setFieldsName() {
		// Short captions for the import table's columns; they are plain strings for the JSP, kept
		// separate from the 44-slot aryColumnName.
		NAM_K_CODE 				= "コード";
		NAM_SIKYU_YM 			= "年月";
		NAM_S_YMD 				= "年月日"; 
		NAM_S_NISSU				= "出日";
		NAM_S_KAISU 			= "出回";
		NAM_KINMU_JI 			= "勤務";
		NAM_KYUKEI_JI 			= "休憩";
		NAM_YUKYU 				= "有休";
		NAM_TOKUKYU 			= "特休";
		NAM_KEKKIN 				= "欠勤";
		NAM_S_KEKKIN 			= "傷病";
		NAM_DAIKYU 				= "代休";
		NAM_FURIKAE 			= "振休";
		NAM_KK_RIYUU_6 			= "休6";
		NAM_KK_RIYUU_7 			= "休7";
		NAM_KK_RIYUU_8 			= "休8";
		NAM_KK_RIYUU_9 			= "休9";
		NAM_SONOTA 				= "其他";
		NAM_TI_SO_KAI			= "遅早回";
		NAM_TI_JIKAN 			= "遅早時";
		NAM_ZA_JIKAN 			= "残業";
		NAM_KS_JIKAN 			= "休出";
		NAM_SN_JIKAN 			= "深夜";
		NAM_KAIKIN 				= "皆勤";
		NAM_SYOKUJI_KAISU		= "食事";
		NAM_CYOKU_KAISU_1		= "1直";
		NAM_CYOKU_KAISU_2		= "2直";
		NAM_CYOKU_KAISU_3		= "3直";
		NAM_HOKA_KAISU_1		= "他1";
		NAM_HOKA_KAISU_2		= "他2";
		NAM_HOKA_KAISU_3		= "他3";
		NAM_HOKA_KAISU_4		= "他4";
		NAM_HOKA_KAISU_5		= "他5";
		NAM_SINSEI_GAKU			= "支払";
		NAM_WARIMASI			= "割増";
		NAM_WEEK_DAY_OVER_TIME  = "平日外";
		NAM_WEEK_HOLIDAY_OVER_TIME = "所休外";
		NAM_MONTHLY_OVER_TIME  = "60平外";
		NAM_MONTHLY_WEEK_HOLIDAY ="60休外";
		NAM_HOUR_HOLIDAY = "時休";
		NAM_SUBSTITUTE_HOLIDAY  ="60代休";
		NAM_AMEND_FLAG ="修正";
	}

	/**
	 * 勤怠情報をフィールドに設定する。<br>
	 * <br>
	 * @param kintaiList 勤怠リスト
	 */
	@Override
	public void setFields(List<?> kintaiList) {
		// 勤怠リストを取得
		this.list	= kintaiList;
		// 勤怠数を取得
		this.count	= list.size();
		// 勤怠配列を初期化
		this.aryKintai = new String[count][44];
		// 勤怠数分ループ
		int i = 0;
		// Each element must be a String[], or the cast throws ClassCastException; the 44-wide row
		// allocated above is replaced by whatever escapeArray returns, so a row's length follows
		// the input row. An empty list gives count 0 and no rows, and a null list fails at size().
		for (Object obj : kintaiList) {
			// JSPとやり取りする勤怠配列に設定
			aryKintai[i] = escapeArray((String[])obj);
			// i tracks the row index because the enhanced for loop gives none; it stays below
			// count because the array was sized from this same list.
			i++;
		}
	}
	
	/**
	 * ファイルアップロードフィールドに指定された値を、
	 * パラメータリストから取得して設定する。
	 * @param params パラメータリスト
	 * @throws Exception 取得処理に失敗した場合
	 */
	public void setFilUploadFile(List<?> params) throws Exception {
		// Looks the file item up in the parsed multipart parameters by the name
		// PRM_FIL_UPLOAD_FILE, the same name the JSP gives its file input.
		filUploadFile = FileUploadUtility.getMultipartFile(params, PRM_FIL_UPLOAD_FILE);
	}
	
	@Override
	public String getDirectJs(Class<?> cls, Object bean) throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		sb.append(super.getDirectJs(cls, bean));
		// 状態
		sb.append(" var MODE = ");
		// Each piece starts with a space to keep it apart from the script the superclass returned;
		// for example, mode MODE_REPORT and table TABLE_NEW add var MODE = 2; var TABLE = 2;.
		sb.append(mode);
		sb.append(";");
		// 表種別
		sb.append(" var TABLE = ");
		// table is 0 after construction, which matches neither TABLE_OLD nor TABLE_NEW, so the
		// script sees TABLE = 0 until setTable is called.
		sb.append(table);
		sb.append(";");
		return sb.toString();
	}
	
	/**
	 * ファイルアップロードフィールドを取得する。<br>
	 * @return ファイルアップロードフィールド
	 */
	public FileItem getFilUploadFile() {
		// ファイルアップロードフィールドを取得
		return filUploadFile;
	}
	
	/**
	 * 勤怠情報を取得する。<br>
	 * @return 勤怠情報
	 */
	public String[][] getEscAryKintai() {
		// 勤怠情報を取得
		return aryKintai.clone();
	}
	
	/**
	 * 表データ種別を取得する。<br>
	 * @return 表データ種別
	 */
	public int getTable() {
		// 表データ種別を取得
		return table;
	}
	
	/**
	 * 状態を設定する。
	 * @param mode 状態
	 */
	public void setMode(int mode) {
		// 状態を設定
		this.mode = mode;
	}
	
	
	/**
	 * 表データ種別を設定する。<br>
	 * @param table 表データ種別
	 */
	public void setTable(int table) {
		// 表データ種別を設定
		this.table = table;
	}
	
	/**
	 * インポートリストを設定する。
	 * @param newImportList インポートリスト
	 */
	public void setNewImportList(List<KdWorkDto> newImportList) {
		// Stores the caller's list itself, not a copy, so later changes by either side are shared.
		this.newImportList = newImportList;
	}
	
	/**
	 * インポートリストを取得する。
	 * @return インポートリスト
	 */
	public List<KdWorkDto> getNewImportList() {
		return newImportList;
	}
	
	/**
	 * エラーレポートを設定する。
	 * @param errorReport エラーレポート
	 */
	public void setErrorReport(StringBuffer errorReport) {
		// Also stored by reference, so the caller can keep appending to the same buffer after
		// handing it over.
		this.errorReport = errorReport;
	}
	
	/**
	 * エラーレポートを取得する。
	 * @return エラーレポート
	 */
	public StringBuffer getErrorReport() {
		return errorReport;
	}


	/**
	 * aryColumnNameフィールドに指定された値を取得します。<br>
	 * aryColumnNameフィールドは、勤怠情報インポートファイルのカラム名を格納する配列。<br>
	 *
	 * @return aryColumnName
	 */
	public String[] getAryColumnName() {
		// clone returns a new outer array, so replacing an element in the result does not change
		// this object's column names.
		return aryColumnName.clone();
	}


	/**
	 * aryColumnNameフィールドに値を設定します。<br>
	 *
	 * @param aryColumnName
	 *            セットする aryColumnName
	 */
	public void setAryColumnName(String[] aryColumnName) {
		// Copies the caller's array so later changes to it do not reach this object; a null
		// argument throws NullPointerException.
		this.aryColumnName = aryColumnName.clone();
	}
	
	
	
	
}
