package jp.brirevik.payroll.bonus.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 社員単位ユーザ・所属情報連携マスタ
 * ps_available_staテーブルの1データ分のDtoクラス
 */
public class PsAvailableStaDto extends BaseDto {

	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= -820402675636840391L;
	
	/**
	 * K-CODE
	 */
	private String				kCode;
	
	/**
	 * 所属コード
	 */
	private String				stationCode;
	

	/**
	 * K-CODEを取得する。<br>
	 * @return kCode K-CODE
	 */
	public String getKCode() {
		// Both fields have no initializer and read null until set. One instance pairs one K-CODE
		// with one station code.
		return kCode;
	}
	
	/**
	 * 所属コードを取得する。<br>
	 * @return stationCode 所属コード
	 */
	public String getStationCode() {
		return stationCode;
	}
	
	/**
	 * K-CODEを設定する。<br>
	 * @param kCode K-CODE
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * 所属コードを設定する。<br>
	 * @param stationCode 所属コード
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}
	
}
