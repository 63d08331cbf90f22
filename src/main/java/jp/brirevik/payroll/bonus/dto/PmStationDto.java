package jp.brirevik.payroll.bonus.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 所属マスタ用Dtoクラス
 * <br>
 * pm_stationテーブルに対応
 */
public class PmStationDto extends BaseDto {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= 2317373988660444896L;
	
	/**
	 * 所属コード
	 */
	private String stationCode = "";
	
	/**
	 * 所属正式名称
	 */
	private String stationName = "";
	
	/**
	 * 所属略名
	 */
	private String stationAbbName = "";
	
	/**
	 * 勤務体系コード
	 */
	private String businessType = "";
	
	/**
	 * カレンダコード
	 */
	private String calendarType = "";
	
	/**
	 * 勤怠集計区分コード
	 */
	private String effortType = "";
	
	/**
	 * 上位所属コード
	 */
	private String belongCode = "";
	
	/**
	 * 削除フラグ
	 */
	private int deleteFlag = 0;
	
	
	/**
	 * 所属コードを取得する。
	 * @return stationCode 所属コード
	 */
	public String getStationCode() {
		// Every String starts as "" and deleteFlag as 0. The setters store values as given, so
		// null can still be set.
		return stationCode;
	}
	
	/**
	 * 所属正式名称を取得する。
	 * @return stationName 所属正式名称
	 */
	public String getStationName() {
		return stationName;
	}
	
	/**
	 * 所属略名を取得する。
	 * @return stationAbbName 所属略名
	 */
	public String getStationAbbName() {
		return stationAbbName;
	}
	
	/**
	 * 勤務体系コードを取得する。
	 * @return businessType 勤務体系コード
	 */
	public String getBusinessType() {
		// businessType, calendarType and effortType match the same-named String fields in
		// PhIndividualDto.
		return businessType;
	}
	
	/**
	 * カレンダコードを取得する。
	 * @return calendarType カレンダコード
	 */
	public String getCalendarType() {
		return calendarType;
	}
	
	/**
	 * 勤怠集計区分コードを取得する。
	 * @return effortType 勤怠集計区分コード
	 */
	public String getEffortType() {
		return effortType;
	}
	
	/**
	 * 上位所属コードを取得する。
	 * @return belongCode 上位所属コード
	 */
	public String getBelongCode() {
		// belongCode holds the parent station's code. Nothing here checks that it exists or that
		// following parents ever ends.
		return belongCode;
	}
	
	/**
	 * 所属コードを設定する。
	 * @param stationCode 所属コード
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}
	
	/**
	 * 所属正式名称を設定する。
	 * @param stationName 所属正式名称
	 */
	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
	
	/**
	 * 所属略名を設定する。
	 * @param stationAbbName 所属略名
	 */
	public void setStationAbbName(String stationAbbName) {
		this.stationAbbName = stationAbbName;
	}
	
	/**
	 * 勤務体系コードを設定する。
	 * @param businessType 勤務体系コード
	 */
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	
	/**
	 * カレンダコードを設定する。
	 * @param calendarType カレンダコード
	 */
	public void setCalendarType(String calendarType) {
		this.calendarType = calendarType;
	}
	
	/**
	 * 勤怠集計区分コードを設定する。
	 * @param effortType 勤怠集計区分コード
	 */
	public void setEffortType(String effortType) {
		this.effortType = effortType;
	}
	
	/**
	 * 上位所属コードを設定する。
	 * @param belongCode 上位所属コード
	 */
	public void setBelongCode(String belongCode) {
		this.belongCode = belongCode;
	}
	
	/**
	 * 削除フラグを取得する。
	 * @return deleteFlag 削除フラグ
	 */
	public int getDeleteFlag() {
		return deleteFlag;
	}
	
	/**
	 * 削除フラグを設定する。
	 * @param deleteFlag 削除フラグ
	 */
	public void setDeleteFlag(int deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	
}
