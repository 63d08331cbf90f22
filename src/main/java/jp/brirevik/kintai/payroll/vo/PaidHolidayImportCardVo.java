/*
 * Holds the paid-holiday import screen's state: the uploaded file picked out of the multipart
 * items, a table of escaped rows built by setFields, lists of records to import, and an error
 * report. getDirectJs exposes the screen mode and import target to the page script as MODE and
 * TABLE.
 */
package jp.brirevik.kintai.payroll.vo;

import java.util.List;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.FileUploadUtility;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.payroll.dto.KdPaidHolidayDto;
import jp.brirevik.kintai.payroll.dto.MYukyuDto;

import org.apache.commons.fileupload.FileItem;

/**
 * 命令ドリブン型のアクションにおけるViewオブジェクトクラスは、
 * 表示(ユーザとのやりとり部分)とデータの受け渡しのみの機能とする。
 * 上位プレゼンテーション層アクションとリポジトリにおけるデータのやりとり用のデータは、
 * すべてリポジトリ仕様モデルを継承したDTOクラスを用いること。
 * 有給休暇情報インポート画面のViewオブジェクトクラス
 */
public class PaidHolidayImportCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long			serialVersionUID			= 7407593935185524327L;
	/**
	 * 画面モード(表示用)
	 */
	public static final int				MODE_VIEW				= 0;		
	/**
	 * 画面モード(アップロード成功)
	 */
	public static final int				MODE_UPLOAD				= 1;	
	/**
	 * 画面モード(エラー)
	 */
	public static final int				MODE_REPORT				= 2;	
	/**
	 * インポート対象(旧の勤怠の有給休暇明細)
	 */
	public static final int				TABLE_OLD				= 1;		
	/**
	 * インポート対象(新の勤怠の有給休暇)
	 */
	public static final int				TABLE_NEW				= 2;	
	/**
	 * ファイル選択
	 */
	public static final String			PRM_FIL_UPLOAD_FILE		= "filUploadFile";	
	/**
	 * ファイル選択
	 */
	private FileItem					filUploadFile;
	/**
	 * 内部保存リスト用(csv形式)
	 */
	private String[][]					aryYukyu;
	/**
	 * 内部保存リスト用
	 */
	private List<MYukyuDto>				oldImportList;
	/**
	 * Holds KdPaidHolidayDto records while oldImportList holds MYukyuDto records; each list is
	 * only stored and returned here.
	 */
	private List<KdPaidHolidayDto>		newImportList;
	/**
	 * エラー報告用
	 */
	private StringBuffer				errorReport;
	/**
	 * 表に名前を表記するdtoの項目
	 */
	private String[]					aryColumnName;
	/**
	 * 画面モード(初期：表表示)
	 */
	private int							mode						= MODE_VIEW;
	/**
	 * インポート対象
	 */
	private int							table						= 0;
	/**
	 * 社員コード
	 */
	public String						NAM_K_CODE;
	
	/**
	 * コンストラクタ
	 */
	public PaidHolidayImportCardVo() {
		setViewPath(getClassName());
		aryYukyu = new String[0][0];
		// The column-name array starts from StringUtil.getBlankArrayOneDimension(9), matching the
		// nine columns preallocated per row in setFields.
		aryColumnName = StringUtil.getBlankArrayOneDimension(9);
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "有給休暇情報インポート";
		createAryMenu("P1910", MosPMenuConst.getMenuPaidHolidayManagement());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_K_CODE = "社員コード";
	}
	
	@Override
	public void setFields(List<?> yukyuList) {
		// Each element must be a String[] or the cast throws ClassCastException; each preallocated
		// nine-column row is replaced by what escapeArray returns, and an empty list gives a
		// zero-row table with count 0.
		list = yukyuList;
		count = list.size();
		aryYukyu = new String[count][9];
		int i = 0;
		for (Object l : yukyuList) {
			aryYukyu[i] = escapeArray((String[])l);
			i++;
		}
	}
	
	public void setFilUploadFile(List<?> fileItems) throws Exception {
		// Picks the item for the form field filUploadFile out of the parsed multipart items.
		filUploadFile = FileUploadUtility.getMultipartFile(fileItems, PRM_FIL_UPLOAD_FILE);
	}
	
	@Override
	public String getDirectJs(Class<?> thisClass, Object thisClassObject) throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		sb.append(super.getDirectJs(thisClass, thisClassObject));
		// 画面モード
		sb.append(" var MODE = ");
		sb.append(mode);
		sb.append(";");
		sb.append(" var TABLE = ");
		sb.append(table);
		sb.append(";");
		return sb.toString();
	}
	
	public FileItem getFilUploadFile() {
		return filUploadFile;
	}
	
	public String[][] getEscAryYukyu() {
		// clone copies only the outer array, so callers get the same row arrays and changing a
		// cell changes this object's table.
		return aryYukyu.clone();
	}
	
	public int getTable() {
		return table;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
	
	public void setTable(int table) {
		this.table = table;
	}
	
	public void setOldImportList(List<MYukyuDto> oldImportList) {
		this.oldImportList = oldImportList;
	}

	public List<MYukyuDto> getOldImportList() {
		return oldImportList;
	}

	public void setNewImportList(List<KdPaidHolidayDto> newImportList) {
		this.newImportList = newImportList;
	}

	public List<KdPaidHolidayDto> getNewImportList() {
		return newImportList;
	}
	
	public void setErrorReport(StringBuffer errorReport) {
		this.errorReport = errorReport;
	}
	
	public StringBuffer getErrorReport() {
		return errorReport;
	}
	
	public String[] getAryColumnName() {
		return aryColumnName.clone();
	}
	
	public void setAryColumnName(String[] aryColumnName) {
		// Stores a copy so later changes to the caller's array don't reach this object; a null
		// argument throws NullPointerException.
		this.aryColumnName = aryColumnName.clone();
	}
	
}
