/*
 * Holds one employee's figures from a former employer for a mid-year hire (total pay, social
 * insurance amounts and withheld income tax) as plain fields with getters and setters, keyed by
 * the employee code.
 */
package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 中途入社の際、前職源泉徴収票等の情報にて行う給与所得者異動届・扶養控除等申告書相当のデータを抱えるDtoクラス
 *
 */
public class CmMidwayEnterDto extends BaseDto {
	
	/**
	 * Serial Version UID.<br>
	 */
	private final static long serialVersionUID = 8114885736792816914L;
	
	/**
	 * 従業員コード。<br>
	 */
	private String kCode;
	/**
	 * 入社種別。<br>
	 * 0：中途<br>
	 */
	private String midwayType;
	/**
	 * 前職でのご給与合計。<br>
	 * (MySQL) integer(6)<br>
	 */
	private int formerIncome;
	/**
	 * 前職での社会保険料等の金額。<br>
	 * (MySQL) integer(6)<br>
	 */
	private int formerInsurance;
	/**
	 * 前職での所得税の源泉徴収税額。<br>
	 * (MySQL) integer(6)<br>
	 */
	private int formerTax;
	
	/**
	 * 従業員コードを取得する。
	 */
	public String getKCode() {
		// Returns null until setKCode is called, since the field has no initializer.
		return kCode;
	}

	/**
	 * 入社種別を取得する。
	 */
	public String getMidwayType() {
		// Also null until set; the setter stores any string, so a value other than the documented
		// 0 is kept as given.
		return midwayType;
	}

	/**
	 * 前職でのご給与合計を取得する。
	 */
	public int getFormerIncome() {
		// An int field that was never set reads as 0, so a missing amount can't be told apart from
		// a real zero.
		return formerIncome;
	}

	/**
	 * 前職での社会保険料等の金額を取得する。
	 */
	public int getFormerInsurance() {
		return formerInsurance;
	}

	/**
	 * 前職での所得税の源泉徴収税額を取得する。
	 */
	public int getFormerTax() {
		return formerTax;
	}

	/**
	 * 従業員コードを設定する。
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * 入社種別を設定する。
	 */
	public void setMidwayType(String midwayType) {
		this.midwayType = midwayType;
	}

	/**
	 * 前職でのご給与合計を設定する。
	 */
	public void setFormerIncome(int formerIncome) {
		this.formerIncome = formerIncome;
	}

	/**
	 * 前職での社会保険料等の金額を設定する。
	 */
	public void setFormerInsurance(int formerInsurance) {
		this.formerInsurance = formerInsurance;
	}

	/**
	 * 前職での所得税の源泉徴収税額を設定する。
	 */
	public void setFormerTax(int formerTax) {
		this.formerTax = formerTax;
	}

}
