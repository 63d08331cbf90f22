/*
 * Holds one support row per employee: K-CODE, name, station code, belonging station and a start
 * and end date. Dates are copied on the way in and on the way out, so no caller ever shares the
 * stored Date object.
 */
package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * ps_supportテーブルの1データ分のDtoクラス
 */
public class PtSupportDto extends BaseDto {

	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= -343635125381145424L;
	
	/**
	 * K-CODE
	 */
	private String				kCode;
	
	/**
	 * 開始日
	 */
	private Date  startDate;
	
	/**
	 * 終了日
	 */
	private Date  endDate;
	
	/**
	 * 所属コード
	 */
	private String				stationCode;
	
	/**
	 * 所属会社
	 */
	private String				belongStation;
	
	/**
	 * K-CODE名
	 */
	private String				kName;
	

	/**
	 * K-CODEを取得する。<br>
	 * @return kCode K-CODE
	 */
	public String getKCode() {
		return kCode;
	}
	
	public Date getStartDate() {
		// A caller editing the returned copy leaves the stored start date unchanged. Calling this
		// before setStartDate throws NullPointerException, because the field starts as null.
		return (Date) startDate.clone();
	}

	public Date getEndDate() {
		// Follows the same copy rule and null precondition as getStartDate.
		return (Date) endDate.clone();
	}

	/**
	 * @return stationCode
	 */
	public String getStationCode() {
		return stationCode;
	}

	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	public void setStartDate(Date startDate) {
		// Keeps a copy, so later edits to the caller's Date do not reach this object. A null
		// argument throws NullPointerException.
		this.startDate = (Date) startDate.clone();
	}
	
	public void setEndDate(Date endDate) {
		// Copies the argument in the same way as setStartDate.
		this.endDate = (Date) endDate.clone();
	}
	
	/**
	 * @param stationCode 設定する stationCode
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}

	/**
	 * @return belongStation
	 */
	public String getBelongStation() {
		return belongStation;
	}

	/**
	 * @return kName
	 */
	public String getKName() {
		return kName;
	}

	/**
	 * @param belongStation 設定する belongStation
	 */
	public void setBelongStation(String belongStation) {
		this.belongStation = belongStation;
	}

	/**
	 * @param kName 設定する kName
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}

}
