package jp.brirevik.kintai.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 『jp.brirevik.kintai.viewPaidHoliday』の結果セット(残日数と使用日数)<br>
 * ViewPaidHolidayDto
 * 
 */
public class ViewPaidHolidayDto extends BaseDto {
	
	/**
	 * kcode, kname and processType start as ""; processDate starts as null. The days (double) and
	 * hours (int) fields have no initializer, so they start at 0.0 and 0.
	 */
	private static final long	serialVersionUID	= -4315055487789119897L;
	/**
	 * コードです
	 */
	private String				kcode				= "";
	/**
	 * データの単位です
	 */
	private String				kname				= "";
	/**
	 * 処理年月日です
	 */
	private Date				processDate			= null;
	/**
	 * 処理種別です
	 */
	private String				processType			= "";
	/**
	 * 有休消化日数（ＤＢ用）です
	 */
	private double				useDays;
	/**
	 * 有休消化時間数（DB用）です
	 */
	private int					useHour;
	/**
	 * 付与日数・時間数です
	 */
	private double				supplyDays;
	/**
	 * 付与時間数です
	 */
	private int					supplyHour;
	/**
	 * 廃棄日数・時間数です
	 */
	private double				wasteDays;
	/**
	 * 廃棄時間数です
	 */
	private int					wasteHour;
	/**
	 * 繰上日数・時間数です
	 */
	private double				lastRemainDays;
	/**
	 * 繰上時間数です
	 */
	private int					lastRemainHour;
	/**
	 * 残日数・時間数です
	 */
	private double				remainDays;
	/**
	 * 残時間数です
	 */
	private int					remainHour;
	
	/**
	 * @return コード
	 */
	public String getKcode() {
		return kcode;
	}
	
	/**
	 * @return データの単位
	 */
	public String getKname() {
		return kname;
	}
	
	/**
	 * @return 処理年月日
	 */
	public Date getProcessDate() {
		// Hands out a copy, so a caller that changes the returned Date cannot alter the stored
		// value. A null value stays null.
		return processDate == null ? null : (Date)processDate.clone();
	}
	
	/**
	 * @return 処理種別
	 */
	public String getProcessType() {
		return processType;
	}
	
	/**
	 * @return 有休消化日数（ＤＢ用）
	 */
	public double getUseDays() {
		return useDays;
	}
	
	/**
	 * @return 有休消化時間数（DB用）
	 */
	public int getUseHour() {
		return useHour;
	}
	
	/**
	 * @return 付与日数・時間数
	 */
	public double getSupplyDays() {
		return supplyDays;
	}
	
	/**
	 * @return 付与時間数
	 */
	public int getSupplyHour() {
		return supplyHour;
	}
	
	/**
	 * @return 廃棄日数・時間数
	 */
	public double getWasteDays() {
		return wasteDays;
	}
	
	/**
	 * @return 廃棄時間数
	 */
	public int getWasteHour() {
		return wasteHour;
	}
	
	/**
	 * @return 繰上日数・時間数
	 */
	public double getLastRemainDays() {
		return lastRemainDays;
	}
	
	/**
	 * @return 繰上時間数
	 */
	public int getLastRemainHour() {
		return lastRemainHour;
	}
	
	/**
	 * @return 残日数・時間数
	 */
	public double getRemainDays() {
		return remainDays;
	}
	
	/**
	 * @return 残時間数
	 */
	public int getRemainHour() {
		return remainHour;
	}
	
	/**
	 * @param kcode コード
	 */
	public void setKcode(String kcode) {
		this.kcode = kcode;
	}
	
	/**
	 * @param kname データの単位
	 */
	public void setKname(String kname) {
		this.kname = kname;
	}
	
	/**
	 * @param processDate 処理年月日
	 */
	public void setProcessDate(Date processDate) {
		// Stores a copy, so later changes to the caller's Date object do not reach this DTO. A
		// null argument stays null.
		this.processDate = processDate == null ? null : (Date)processDate.clone();
	}
	
	/**
	 * @param processType 処理種別
	 */
	public void setProcessType(String processType) {
		this.processType = processType;
	}
	
	/**
	 * @param useDays 有休消化日数（ＤＢ用）
	 */
	public void setUseDays(double useDays) {
		this.useDays = useDays;
	}
	
	/**
	 * @param useHour 有休消化時間数（DB用）
	 */
	public void setUseHour(int useHour) {
		this.useHour = useHour;
	}
	
	/**
	 * @param supplyDays 付与日数・時間数
	 */
	public void setSupplyDays(double supplyDays) {
		this.supplyDays = supplyDays;
	}
	
	/**
	 * @param supplyHour 付与時間数
	 */
	public void setSupplyHour(int supplyHour) {
		this.supplyHour = supplyHour;
	}
	
	/**
	 * @param wasteDays 廃棄日数・時間数
	 */
	public void setWasteDays(double wasteDays) {
		this.wasteDays = wasteDays;
	}
	
	/**
	 * @param wasteHour 廃棄時間数
	 */
	public void setWasteHour(int wasteHour) {
		this.wasteHour = wasteHour;
	}
	
	/**
	 * @param lastRemainDays 繰上日数・時間数
	 */
	public void setLastRemainDays(double lastRemainDays) {
		this.lastRemainDays = lastRemainDays;
	}
	
	/**
	 * @param lastRemainHour 繰上時間数
	 */
	public void setLastRemainHour(int lastRemainHour) {
		this.lastRemainHour = lastRemainHour;
	}
	
	/**
	 * @param remainDays 残日数・時間数
	 */
	public void setRemainDays(double remainDays) {
		this.remainDays = remainDays;
	}
	
	/**
	 * @param remainHour 残時間数
	 */
	public void setRemainHour(int remainHour) {
		this.remainHour = remainHour;
	}
	
}
