package jp.brirevik.payroll.bonus.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 上長会社テーブルの1データ分のDtoクラス
 */
public class PtSuperiorDto extends BaseDto {

	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= -4419951916018329755L;
	
	/**
	 * K-CODE
	 */
	private String				kCode = "";
	
	/**
	 * 上長会社
	 */
	private String				superiorCode = "";
	
	/**
	 * 所属コード
	 */
	private String				stationCode = "";
	
	/**
	 * K-CODE名
	 */
	private String				kName = "";
	
	/**
	 * 上長会社名
	 */
	private String				superiorName = "";
	

	/**
	 * K-CODEを取得する。<br>
	 * @return kCode K-CODE
	 */
	public String getKCode() {
		// All five String fields start as "", so getters return "" until a setter stores something
		// else, including null.
		return kCode;
	}
	
	/**
	 * Each code and its name are separate fields. Setting superiorCode does not update
	 * superiorName, nor kCode kName.
	 */
	public String getSuperiorCode() {
		return superiorCode;
	}

	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	public void setSuperiorCode(String superiorCode) {
		this.superiorCode = superiorCode;
	}
	

	/**
	 * @return stationCode
	 */
	public String getStationCode() {
		return stationCode;
	}

	/**
	 * @return kName
	 */
	public String getKName() {
		return kName;
	}

	/**
	 * @return superiorName
	 */
	public String getSuperiorName() {
		return superiorName;
	}

	/**
	 * @param stationCode 設定する stationCode
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}

	/**
	 * @param kName 設定する kName
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}

	/**
	 * @param superiorName 設定する superiorName
	 */
	public void setSuperiorName(String superiorName) {
		this.superiorName = superiorName;
	}

}
