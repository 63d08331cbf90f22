package jp.brirevik.kintai.human.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * One personal record. Its address and phone fields match those in MEmergencyDto under other names
 * (yubinban for postalcode, tel for phone, keitai for cell), so copying between the two must map
 * each name by hand.
 */
public class MKojinDto extends BaseDto {
	
	/**
	 * シリアルバージョンＩＤ．
	 */
	private static final long serialVersionUID = 7241998577820811007L;
	
	/**
	 * 個人コード．
	 */
	private String				kcode				= "";
	
	/**
	 * 生年月日．
	 */
	private int					seinenbi			= 0;
	
	/**
	 * 性別．
	 */
	private String				seibetu				= "";
	
	/**
	 * 郵便番号．
	 */
	private String				yubinban			= "";
	
	/**
	 * 都道府県．
	 */
	private int					prefectures			= 0;
	
	/**
	 * 住所１．
	 */
	private String				jyuusyo1			= "";
	
	/**
	 * 住所２．
	 */
	private String				jyuusyo2			= "";
	
	/**
	 * 住所３．
	 */
	private String				jyuusyo3			= "";
	
	/**
	 * 電話番号．
	 */
	private String				tel					= "";
	
	/**
	 * ＦＡＸ．
	 */
	private String				fax					= "";
	
	/**
	 * 携帯．
	 */
	private String				keitai				= "";
	
	/**
	 * 血液型．
	 */
	private String				ketueki				= "";
	
	/**
	 * 資格．
	 */
	private String				sikaku				= "";
	
	/**
	 * 健康．
	 */
	private String				kenkou				= "";
	
	/**
	 * 適用．
	 */
	private String				tekiyou				= "";
	
	
	/**
	 * 個人コードを取得する。
	 * @return 個人コード
	 */
	public String getKCode() {
		return kcode;
	}
	
	/**
	 * 生年月日を取得する。
	 * @return 生年月日
	 */
	public int getSeinenbi() {
		// The birth date is held as an int and not as a date type. This class does not check its
		// format or range, and an unset value reads 0.
		return seinenbi;
	}
	
	/**
	 * 性別を取得する。
	 * @return 性別
	 */
	public String getSeibetu() {
		return seibetu;
	}
	
	/**
	 * 郵便番号を取得する。
	 * @return 郵便番号
	 */
	public String getYubinban() {
		return yubinban;
	}
	
	/**
	 * 都道府県を取得する。
	 * @return 都道府県
	 */
	public int getPrefectures() {
		return prefectures;
	}
	
	/**
	 * 住所１を取得する。
	 * @return 住所１
	 */
	public String getJyuusyo1() {
		return jyuusyo1;
	}
	
	/**
	 * 住所２を取得する。
	 * @return 住所２
	 */
	public String getJyuusyo2() {
		return jyuusyo2;
	}
	
	/**
	 * 住所３を取得する。
	 * @return 住所３
	 */
	public String getJyuusyo3() {
		return jyuusyo3;
	}
	
	/**
	 * 電話番号を取得する。
	 * @return 電話番号
	 */
	public String getTel() {
		return tel;
	}
	
	/**
	 * ＦＡＸを取得する。
	 * @return ＦＡＸ
	 */
	public String getFax() {
		return fax;
	}
	
	/**
	 * 携帯を取得する。
	 * @return 携帯
	 */
	public String getKeitai() {
		return keitai;
	}
	
	/**
	 * 血液型を取得する。
	 * @return 血液型
	 */
	public String getKetueki() {
		return ketueki;
	}
	
	/**
	 * 資格を取得する。
	 * @return 資格
	 */
	public String getSikaku() {
		return sikaku;
	}
	
	/**
	 * 健康を取得する。
	 * @return 健康
	 */
	public String getKenkou() {
		return kenkou;
	}
	
	/**
	 * 適用を取得する。
	 * @return 適用
	 */
	public String getTekiyou() {
		return tekiyou;
	}
	
	/**
	 * 個人コードを設定する。
	 * @param kcode 個人コード
	 */
	public void setKCode(String kcode) {
		// Stored as given. The "" default is replaced even by null, so callers that rely on a
		// non-null code must not pass null.
		this.kcode = kcode;
	}
	
	/**
	 * 生年月日を設定する。
	 * @param seinenbi 生年月日
	 */
	public void setSeinenbi(int seinenbi) {
		this.seinenbi = seinenbi;
	}
	
	/**
	 * 性別を設定する。
	 * @param seibetu 性別
	 */
	public void setSeibetu(String seibetu) {
		this.seibetu = seibetu;
	}
	
	/**
	 * 郵便番号を設定する。
	 * @param yubinban 郵便番号
	 */
	public void setYubinban(String yubinban) {
		this.yubinban = yubinban;
	}
	
	/**
	 * 都道府県を設定する。
	 * @param prefectures 都道府県
	 */
	public void setPrefectures(int prefectures) {
		this.prefectures = prefectures;
	}
	
	/**
	 * 住所１を設定する。
	 * @param jyuusyo1 住所１
	 */
	public void setJyuusyo1(String jyuusyo1) {
		this.jyuusyo1 = jyuusyo1;
	}
	
	/**
	 * 住所２を設定する。
	 * @param jyuusyo2 住所２
	 */
	public void setJyuusyo2(String jyuusyo2) {
		this.jyuusyo2 = jyuusyo2;
	}
	
	/**
	 * 住所３を設定する。
	 * @param jyuusyo3 住所３
	 */
	public void setJyuusyo3(String jyuusyo3) {
		this.jyuusyo3 = jyuusyo3;
	}
	
	/**
	 * 電話番号を設定する。
	 * @param tel 電話番号
	 */
	public void setTel(String tel) {
		this.tel = tel;
	}
	
	/**
	 * ＦＡＸを設定する。
	 * @param fax ＦＡＸ
	 */
	public void setFax(String fax) {
		this.fax = fax;
	}
	
	/**
	 * 携帯を設定する。
	 * @param keitai 携帯
	 */
	public void setKeitai(String keitai) {
		this.keitai = keitai;
	}
	
	/**
	 * 血液型を設定する。
	 * @param ketueki 血液型
	 */
	public void setKetueki(String ketueki) {
		this.ketueki = ketueki;
	}
	
	/**
	 * 資格を設定する。
	 * @param sikaku 資格
	 */
	public void setSikaku(String sikaku) {
		this.sikaku = sikaku;
	}
	
	/**
	 * 健康を設定する。
	 * @param kenkou 健康
	 */
	public void setKenkou(String kenkou) {
		this.kenkou = kenkou;
	}
	
	/**
	 * 適用を設定する。
	 * @param tekiyou 適用
	 */
	public void setTekiyou(String tekiyou) {
		this.tekiyou = tekiyou;
	}
}
