/*
 * Holds one employee's attendance-deduction work figures for a pay closing period and work
 * pattern: scheduled days, overtime, scheduled, holiday and substitute work hours, and counts of
 * meal, direct-commute and other items. The key is the employee code, the period string and the
 * work pattern code together. Every field has a default, an empty string or zero, and access is
 * plain get and set with no checks or derived values.
 */
package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 出勤控除勤務に関するDTO。<br>
 * 出勤控除勤務情報<br>
 * キーとなるフィールドは、<br>
 * 従業員コード<br>
 * 給与締期間<br>
 * 勤務形態<br>
 * である。<br>
 */
public class MKintaiKinmuDto extends BaseDto {
	
	
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= 3115468966868261668L;
	
	/**
	 * kCode 従業員コード
	 */
	private String				kcode				= "";
	/**
	 * sikyuYM 給与締期間
	 */
	private String				sikyuym				= "";
	/**
	 * kinmu 勤務形態コード
	 */
	private String				kinmu				= "";
	/**
	 * sNissu 所定日数
	 */
	private double				snissu				= 0.0;
	/**
	 * zaJikan 残業時間
	 */
	private int					zajikan				= 0;
	/**
	 * sZJikan 所定時間
	 */
	private int					szjikan				= 0;
	/**
	 * hSJikan 休日出勤時間
	 */
	private int					hsjikan				= 0;
	/**
	 * tSJikan 振替出勤時間
	 */
	private int					tsjikan				= 0;
	/**
	 * syokuji 食事摘要回数
	 */
	private int					syokuji				= 0;
	/**
	 * cyoku1 直行直帰摘要回数１
	 */
	private int					cyoku1				= 0;
	/**
	 * cyoku2 直行直帰摘要回数２
	 */
	private int					cyoku2				= 0;
	/**
	 * cyoku3 直行直帰摘要回数３
	 */
	private int					cyoku3				= 0;
	/**
	 * hoka1 その他摘要回数１
	 */
	private int					hoka1				= 0;
	/**
	 * hoka2 その他摘要回数２
	 */
	private int					hoka2				= 0;
	/**
	 * hoka3 その他摘要回数３
	 */
	private int					hoka3				= 0;
	/**
	 * hoka4 その他摘要回数４<br>
	 * (深夜食事数)
	 */
	private int					hoka4				= 0;
	/**
	 * hoka5 その他摘要回数５
	 */
	private int					hoka5				= 0;
	
	
	/**
	 * The three key fields, kcode, sikyuym and kinmu, are plain Strings; the period is text rather
	 * than a Date, so its format is whatever callers store.
	 */
	public String getKCode() {
		return kcode;
	}
	
	public String getSikyuYM() {
		return sikyuym;
	}
	
	public String getKinmu() {
		return kinmu;
	}
	
	/**
	 * snissu is a double, so fractional day counts such as 20.5 can be held, unlike the int hour
	 * and count fields.
	 */
	public double getSNissu() {
		return snissu;
	}
	
	public int getZaJikan() {
		return zajikan;
	}
	
	public int getSZJikan() {
		return szjikan;
	}
	
	public int getHSJikan() {
		return hsjikan;
	}
	
	public int getTSJikan() {
		return tsjikan;
	}
	
	public int getSyokuji() {
		return syokuji;
	}
	
	public int getCyoku1() {
		return cyoku1;
	}
	
	public int getCyoku2() {
		return cyoku2;
	}
	
	public int getCyoku3() {
		return cyoku3;
	}
	
	public int getHoka1() {
		return hoka1;
	}
	
	public int getHoka2() {
		return hoka2;
	}
	
	public int getHoka3() {
		return hoka3;
	}
	
	public int getHoka4() {
		return hoka4;
	}
	
	public int getHoka5() {
		return hoka5;
	}
	
	/**
	 * Setter parameters are capitalised but assign the lower-case fields; no value is checked, so
	 * negative counts or null strings are stored as given.
	 */
	public void setKCode(String KCode) {
		this.kcode = KCode;
	}
	
	public void setSikyuYM(String SikyuYM) {
		this.sikyuym = SikyuYM;
	}
	
	public void setKinmu(String Kinmu) {
		this.kinmu = Kinmu;
	}
	
	/**
	 * An int argument widens automatically to this double parameter, e.g. 20 is stored as 20.0.
	 */
	public void setSNissu(double SNissu) {
		this.snissu = SNissu;
	}
	
	public void setZaJikan(int ZaJikan) {
		this.zajikan = ZaJikan;
	}
	
	public void setSZJikan(int SZJikan) {
		this.szjikan = SZJikan;
	}
	
	public void setHSJikan(int HSJikan) {
		this.hsjikan = HSJikan;
	}
	
	public void setTSJikan(int TSJikan) {
		this.tsjikan = TSJikan;
	}
	
	public void setSyokuji(int Syokuji) {
		this.syokuji = Syokuji;
	}
	
	public void setCyoku1(int Cyoku1) {
		this.cyoku1 = Cyoku1;
	}
	
	public void setCyoku2(int Cyoku2) {
		this.cyoku2 = Cyoku2;
	}
	
	public void setCyoku3(int Cyoku3) {
		this.cyoku3 = Cyoku3;
	}
	
	public void setHoka1(int Hoka1) {
		this.hoka1 = Hoka1;
	}
	
	public void setHoka2(int Hoka2) {
		this.hoka2 = Hoka2;
	}
	
	public void setHoka3(int Hoka3) {
		this.hoka3 = Hoka3;
	}
	
	public void setHoka4(int Hoka4) {
		this.hoka4 = Hoka4;
	}
	
	public void setHoka5(int Hoka5) {
		this.hoka5 = Hoka5;
	}
	
}
