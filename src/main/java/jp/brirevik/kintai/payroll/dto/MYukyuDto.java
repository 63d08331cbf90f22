package jp.brirevik.kintai.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 有休DTO
 */
public class MYukyuDto extends BaseDto {
	
	/**
	 * The same serialVersionUID value as MKintaiKinmuDto. Keep it unchanged, or data serialized
	 * earlier will fail to read back.
	 */
	private static final long serialVersionUID = 3115468966868261668L;
	private String            kcode            = "";
	/**
	 * The payroll date is an int, not a Date. Its layout is fixed by the code that sets it.
	 */
	private int               kyuyoymd         = 0;
	private double            zzant            = 0.0;
	private double            zzanz            = 0.0;
	private double            syoka            = 0.0;
	/**
	 * syutoku is an int while the other day counts are doubles, so only whole days can pass
	 * through it.
	 */
	private int               syutoku          = 0;
	private double            haiki            = 0.0;
	private double            tzant            = 0.0;
	private double            tzanz            = 0.0;
	
	/**
	 * @return kcode 社員コード
	 */
	public String getKCode() {
		return kcode;
	}
	
	/**
	 * @return kyuyoymd 給与年月日
	 */
	public int getKyuyoYMD() {
		return kyuyoymd;
	}
	
	/**
	 * @return zzant 前回残（取得日数）
	 */
	public double getZZanT() {
		return zzant;
	}
	
	/**
	 * @return zzanz 前回残（残日数）
	 */
	public double getZZanZ() {
		return zzanz;
	}
	
	/**
	 * @return syoka 消化日数
	 */
	public double getSyoka() {
		return syoka;
	}
	
	/**
	 * @return syutoku 取得日数
	 */
	public int getSyutoku() {
		return syutoku;
	}
	
	/**
	 * @return haiki 廃棄日数
	 */
	public double getHaiki() {
		return haiki;
	}
	
	/**
	 * @return tzant 取得後残（取得日数）
	 */
	public double getTZanT() {
		return tzant;
	}
	
	/**
	 * @return tzanz 取得後残（残日数）
	 */
	public double getTZanZ() {
		return tzanz;
	}
	
	/**
	 * @param kcode 社員コード
	 */
	public void setKCode(String kcode) {
		this.kcode = kcode;
	}
	
	/**
	 * @param kyuyoymd 給与年月日
	 */
	public void setKyuyoYMD(int kyuyoymd) {
		this.kyuyoymd = kyuyoymd;
	}
	
	/**
	 * @param zzant 前回残（取得日数）
	 */
	public void setZZanT(double zzant) {
		this.zzant = zzant;
	}
	
	/**
	 * @param zzanz 前回残（残日数）
	 */
	public void setZZanZ(double zzanz) {
		this.zzanz = zzanz;
	}
	
	/**
	 * @param syoka 消化日数
	 */
	public void setSyoka(double syoka) {
		this.syoka = syoka;
	}
	
	/**
	 * @param syutoku 取得日数
	 */
	public void setSyutoku(int syutoku) {
		this.syutoku = syutoku;
	}
	
	/**
	 * @param haiki 廃棄日数
	 */
	public void setHaiki(double haiki) {
		this.haiki = haiki;
	}
	
	/**
	 * @param tzant 取得後残（取得日数）
	 */
	public void setTZanT(double tzant) {
		this.tzant = tzant;
	}
	
	/**
	 * @param tzanz 取得後残（残日数）
	 */
	public void setTZanZ(double tzanz) {
		this.tzanz = tzanz;
	}
	
}
