package jp.brirevik.kintai.human.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * One emergency contact row. String fields start as "" and int fields as 0, so a getter returns
 * null only after a setter has stored null; setters store values as given, without checks.
 */
public class MEmergencyDto extends BaseDto {
	
	/** シリアルバージョンＩＤ */
	private static final long serialVersionUID = 3115468966868261668L;
	
	/** 緊急連絡先コード */
	private int emcode = 0;
	
	/** 個人コード */
	private String kcode = "";
	
	/** 名 */
	private String name = "";
	
	/** 電話番号 */
	private String phone = "";
	
	/** 携帯番号 */
	private String cell = "";
	
	/** 郵便番号 */
	private String postalcode = "";
	
	/** 都道府県 */
	private int prefectures = 0;
	
	/** 住所１ */
	private String jyuusyo1 = "";
	
	/** 住所２ */
	private String jyuusyo2 = "";
	
	/** 住所３ */
	private String jyuusyo3 = "";
	
	/** 削除フラグ */
	private int deleteflag = 0;
	
	
	/**
	 * @return 緊急連絡先コード
	 */
	public int getEmCode() {
		return emcode;
	}
	
	/**
	 * @return 個人コード
	 */
	public String getKCode() {
		return kcode;
	}

	/**
	 * @return 名
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return 電話番号
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @return 携帯番号
	 */
	public String getCell() {
		return cell;
	}

	/**
	 * @return 郵便番号
	 */
	public String getPostalCode() {
		return postalcode;
	}

	/**
	 * @return 都道府県
	 */
	public int getPrefectures() {
		return prefectures;
	}

	/**
	 * @return 住所１
	 */
	public String getJyuusyo1() {
		return jyuusyo1;
	}

	/**
	 * @return 住所２
	 */
	public String getJyuusyo2() {
		return jyuusyo2;
	}

	/**
	 * @return 住所３
	 */
	public String getJyuusyo3() {
		return jyuusyo3;
	}

	/**
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() {
		// Returned exactly as stored; nothing in this class limits it to particular values.
		return deleteflag;
	}	

	/**
	 * @param emcode 緊急連絡先コードを設定する
	 */
	public void setEmCode(int emcode) {
		this.emcode = emcode;
	}
	
	/**
	 * @param kcode 個人コードを設定する
	 */
	public void setKCode(String kcode) {
		this.kcode = kcode;
	}

	/**
	 * @param name 名を設定する
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param phone 電話番号を設定する
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @param cell 携帯番号を設定する
	 */
	public void setCell(String cell) {
		this.cell = cell;
	}

	/**
	 * @param postalcode 郵便番号を設定する
	 */
	public void setPostalCode(String postalcode) {
		this.postalcode = postalcode;
	}

	/**
	 * @param prefectures 都道府県を設定する
	 */
	public void setPrefectures(int prefectures) {
		this.prefectures = prefectures;
	}

	/**
	 * @param jyuusyo1 住所１を設定する
	 */
	public void setJyuusyo1(String jyuusyo1) {
		this.jyuusyo1 = jyuusyo1;
	}

	/**
	 * @param jyuusyo2 住所２を設定する
	 */
	public void setJyuusyo2(String jyuusyo2) {
		this.jyuusyo2 = jyuusyo2;
	}

	/**
	 * @param jyuusyo3 住所３を設定する
	 */
	public void setJyuusyo3(String jyuusyo3) {
		this.jyuusyo3 = jyuusyo3;
	}

	/**
	 * @param deleteflag 削除フラグを設定する
	 */
	public void setDeleteFlag(int deleteflag) {
		this.deleteflag = deleteflag;
	}	
}
