package jp.brirevik.payroll.dto;

import java.util.Date;
import jp.brirevik.common.common.BaseDto;

/**
 * 給与明細項目(項目定義及び社員・計算月毎の値)の基本DTO。
 */
public class DetailDto extends BaseDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 6639089424146863644L;

	/**
	 * 社員コード。
	 */
	private String	kCode;

	/**
	 * 計算年月。
	 */
	private Date	calcDate;

	/**
	 * 明細コード。
	 */
	private String	detailCode;

	/**
	 * 明細名称。
	 */
	private String	detailName;

	/**
	 * 明細略称。
	 */
	private String	detailAbbr;

	/**
	 * 入力方法(0:直接入力、1:単位入力、2:アップロード)。
	 */
	private byte	inputType;

	/**
	 * 項目表示制御。
	 */
	private byte	dispType;

	/**
	 * 表示順。
	 */
	private int	sortOrder;

	/**
	 * 削除フラグ。
	 */
	private int	deleteFlag;

	/**
	 * 社員コードを取得する。<br>
	 * @return 社員コード
	 */
	public String getKCode() {
		// The String fields here start null. Subclasses add only value fields on top of these.
		return kCode;
	}

	/**
	 * 社員コードを設定する。<br>
	 * @param kCode 社員コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * 計算年月を取得する。<br>
	 * @return 計算年月
	 */
	public Date getCalcDate() {
		// Goes through getDateField on both read and write. The field stands for a year and month
		// but is held as a full Date.
		return getDateField(calcDate);
	}

	/**
	 * 計算年月を設定する。<br>
	 * @param calcDate 計算年月
	 */
	public void setCalcDate(Date calcDate) {
		this.calcDate = getDateField(calcDate);
	}

	/**
	 * 明細コードを取得する。<br>
	 * @return 明細コード
	 */
	public String getDetailCode() {
		return detailCode;
	}

	/**
	 * 明細コードを設定する。<br>
	 * @param detailCode 明細コード
	 */
	public void setDetailCode(String detailCode) {
		this.detailCode = detailCode;
	}

	/**
	 * 明細名称を取得する。<br>
	 * @return 明細名称
	 */
	public String getDetailName() {
		return detailName;
	}

	/**
	 * 明細名称を設定する。<br>
	 * @param detailName 明細名称
	 */
	public void setDetailName(String detailName) {
		this.detailName = detailName;
	}

	/**
	 * 明細略称を取得する。<br>
	 * @return 明細略称
	 */
	public String getDetailAbbr() {
		return detailAbbr;
	}

	/**
	 * 明細略称を設定する。<br>
	 * @param detailAbbr 明細略称
	 */
	public void setDetailAbbr(String detailAbbr) {
		this.detailAbbr = detailAbbr;
	}

	/**
	 * 入力方法(0:直接入力、1:単位入力、2:アップロード)を取得する。<br>
	 * @return 入力方法(0:直接入力、1:単位入力、2:アップロード)
	 */
	public byte getInputType() {
		return inputType;
	}

	/**
	 * 入力方法(0:直接入力、1:単位入力、2:アップロード)を設定する。<br>
	 * @param inputType 入力方法(0:直接入力、1:単位入力、2:アップロード)
	 */
	public void setInputType(byte inputType) {
		// Held as a byte, so a caller passing an int literal or variable needs a (byte) cast.
		// Values are not checked against 0 to 2.
		this.inputType = inputType;
	}

	/**
	 * 項目表示制御を取得する。<br>
	 * @return 項目表示制御
	 */
	public byte getDispType() {
		return dispType;
	}

	/**
	 * 項目表示制御を設定する。<br>
	 * @param dispType 項目表示制御
	 */
	public void setDispType(byte dispType) {
		this.dispType = dispType;
	}

	/**
	 * 表示順を取得する。<br>
	 * @return 表示順
	 */
	public int getSortOrder() {
		return sortOrder;
	}

	/**
	 * 表示順を設定する。<br>
	 * @param sortOrder 表示順
	 */
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * 削除フラグを取得する。<br>
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() {
		return deleteFlag;
	}

	/**
	 * 削除フラグを設定する。<br>
	 * @param deleteFlag 削除フラグ
	 */
	public void setDeleteFlag(int deleteFlag) {
		// An int starting at 0 and stored as given; nothing here reads it or filters on it.
		this.deleteFlag = deleteFlag;
	}

}
