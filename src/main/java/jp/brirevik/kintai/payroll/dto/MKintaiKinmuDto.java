package jp.brirevik.kintai.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 勤怠勤務DTO
 */
public class MKintaiKinmuDto extends BaseDto {
	
	/**
	 * This holds the same serialVersionUID value as MYukyuDto. Serialized data also records the
	 * class name, so the two never mix up, but the value must stay fixed here for stored data to
	 * read back.
	 */
	private static final long serialVersionUID = 3115468966868261668L;
	/**
	 * String fields start as "" so getters give an empty string, not null, until a setter runs.
	 * Setters do no check, so a null passed in is stored as it is.
	 */
	private String            kcode            = "";
	private String            sikyuym          = "";
	private String            kinmu            = "";
	/**
	 * The attendance day count is a double so half days such as 0.5 fit. The other counters are
	 * whole ints.
	 */
	private double            snissu           = 0.00;
	/**
	 * The time and count fields below start at 0, so a record that is never filled reads as zero
	 * rather than missing.
	 */
	private int               zajikan          = 0;
	private int               szjikan          = 0;
	private int               hsjikan          = 0;
	private int               tsjikan          = 0;
	private int               syokuji          = 0;
	private int               cyoku1           = 0;
	private int               cyoku2           = 0;
	private int               cyoku3           = 0;
	private int               hoka1            = 0;
	private int               hoka2            = 0;
	private int               hoka3            = 0;
	private int               hoka4            = 0;
	private int               hoka5            = 0;
	
	/**
	 * @return kcode 社員コード
	 */
	public String getKCode() {
		return kcode;
	}
	
	/**
	 * @return sikyuym 支給年月
	 */
	public String getSikyuYM() {
		return sikyuym;
	}
	
	/**
	 * @return kinmu 勤務
	 */
	public String getKinmu() {
		return kinmu;
	}
	
	/**
	 * @return snissu 出勤日数
	 */
	public double getSNissu() {
		return snissu;
	}
	
	/**
	 * @return zajikan 残業時間
	 */
	public int getZaJikan() {
		return zajikan;
	}
	
	/**
	 * @return szjikan 深夜時間
	 */
	public int getSZJikan() {
		return szjikan;
	}
	
	/**
	 * @return hsjikan 法定休日出勤時間
	 */
	public int getHSJikan() {
		return hsjikan;
	}
	
	/**
	 * @return tsjikan 所定休日出勤時間
	 */
	public int getTSJikan() {
		return tsjikan;
	}
	
	/**
	 * @return syokuji 食事回数
	 */
	public int getSyokuji() {
		return syokuji;
	}
	
	/**
	 * @return cyoku1 外勤直行回数
	 */
	public int getCyoku1() {
		return cyoku1;
	}
	
	/**
	 * @return cyoku2 自宅直行回数
	 */
	public int getCyoku2() {
		return cyoku2;
	}
	
	/**
	 * @return cyoku3 直帰回数
	 */
	public int getCyoku3() {
		return cyoku3;
	}
	
	/**
	 * @return hoka1 その他1
	 */
	public int getHoka1() {
		return hoka1;
	}
	
	/**
	 * @return hoka2 その他2
	 */
	public int getHoka2() {
		return hoka2;
	}
	
	/**
	 * @return hoka3 その他3
	 */
	public int getHoka3() {
		return hoka3;
	}
	
	/**
	 * @return hoka4 その他4
	 */
	public int getHoka4() {
		return hoka4;
	}
	
	/**
	 * @return hoka5 その他5
	 */
	public int getHoka5() {
		return hoka5;
	}
	
	/**
	 * @param kcode 社員コード
	 */
	public void setKCode(String kcode) {
		this.kcode = kcode;
	}
	
	/**
	 * @param sikyuym 支給年月
	 */
	public void setSikyuYM(String sikyuym) {
		this.sikyuym = sikyuym;
	}
	
	/**
	 * @param kinmu 勤務
	 */
	public void setKinmu(String kinmu) {
		this.kinmu = kinmu;
	}
	
	/**
	 * @param snissu 出勤日数
	 */
	public void setSNissu(double snissu) {
		this.snissu = snissu;
	}
	
	/**
	 * @param zajikan 残業時間
	 */
	public void setZaJikan(int zajikan) {
		this.zajikan = zajikan;
	}
	
	/**
	 * @param szjikan 深夜時間
	 */
	public void setSZJikan(int szjikan) {
		this.szjikan = szjikan;
	}
	
	/**
	 * @param hsjikan 法定休日出勤時間
	 */
	public void setHSJikan(int hsjikan) {
		this.hsjikan = hsjikan;
	}
	
	/**
	 * @param tsjikan 所定休日出勤時間
	 */
	public void setTSJikan(int tsjikan) {
		this.tsjikan = tsjikan;
	}
	
	/**
	 * @param syokuji 食事回数
	 */
	public void setSyokuji(int syokuji) {
		this.syokuji = syokuji;
	}
	
	/**
	 * @param cyoku1 外勤直行回数
	 */
	public void setCyoku1(int cyoku1) {
		this.cyoku1 = cyoku1;
	}
	
	/**
	 * @param cyoku2 自宅直行回数
	 */
	public void setCyoku2(int cyoku2) {
		this.cyoku2 = cyoku2;
	}
	
	/**
	 * @param cyoku3 直帰回数
	 */
	public void setCyoku3(int cyoku3) {
		this.cyoku3 = cyoku3;
	}
	
	/**
	 * @param hoka1 その他1
	 */
	public void setHoka1(int hoka1) {
		this.hoka1 = hoka1;
	}
	
	/**
	 * @param hoka2 その他2
	 */
	public void setHoka2(int hoka2) {
		this.hoka2 = hoka2;
	}
	
	/**
	 * @param hoka3 その他3
	 */
	public void setHoka3(int hoka3) {
		this.hoka3 = hoka3;
	}
	
	/**
	 * @param hoka4 その他4
	 */
	public void setHoka4(int hoka4) {
		this.hoka4 = hoka4;
	}
	
	/**
	 * @param hoka5 その他5
	 */
	public void setHoka5(int hoka5) {
		this.hoka5 = hoka5;
	}
	
}
