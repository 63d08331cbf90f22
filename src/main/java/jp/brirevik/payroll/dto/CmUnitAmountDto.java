package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 単位金額(CM_UNIT_AMOUNT)Dtoクラス。<br>
 * 従業員毎の単位種別(共通コード「UNIT」)の単価を保持する。<br>
 */
public class CmUnitAmountDto extends BaseDto {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= -7757519713431549036L;
	
	/**
	 * 従業員コード。
	 */
	private String				kCode				= "";
	
	/**
	 * 単位種別(共通コード「UNIT」のコード)。
	 */
	private String				unitType			= "";
	
	/**
	 * 単位金額。
	 */
	private double				unitAmount;
	
	
	/**
	 * 従業員コードを取得する。<br>
	 * @return 従業員コード
	 */
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * 従業員コードを設定する。<br>
	 * @param kCode 従業員コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * 単位種別を取得する。<br>
	 * @return 単位種別
	 */
	public String getUnitType() {
		return unitType;
	}
	
	/**
	 * 単位種別を設定する。<br>
	 * @param unitType 単位種別
	 */
	public void setUnitType(String unitType) {
		// Not checked against the common code UNIT; any string, null included, is stored.
		this.unitType = unitType;
	}
	
	/**
	 * 単位金額を取得する。<br>
	 * @return 単位金額
	 */
	public double getUnitAmount() {
		// A double starting at 0.0, so unit prices may carry fractions, unlike the int amount in
		// DetailMoneyDto.
		return unitAmount;
	}
	
	/**
	 * 単位金額を設定する。<br>
	 * @param unitAmount 単位金額
	 */
	public void setUnitAmount(double unitAmount) {
		this.unitAmount = unitAmount;
	}
	
}
