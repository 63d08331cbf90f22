package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * リストパーツにセットするDTO
 */
public class CashKindListDto extends BaseDto {
	/**
	 * SerialVersionUID.
	 */
	private static final long	serialVersionUID	= 5668557765041475018L;

	/*
	 * 表示用フィールド
	 */
	protected String			kCode				= "";
	/**
	 * calcDate and payday pass through getDateField in both setters and getters.
	 */
	protected Date				calcDate;
	protected Date				payday;
	protected String			kName				= "";
	/**
	 * cashAmount starts at 0 and is an int, so it holds at most 2,147,483,647. The setter stores
	 * any value as given, including negatives.
	 */
	protected int				cashAmount			= 0;


	/**
	 * 給与明細コードを取得。
	 * @return 給与明細コード
	 */
	public String getKCode() {
		return kCode;
	}

	/**
	 * 計算日を取得。
	 * @return 計算日
	 */
	public Date getCalcDate() {
		// Kept symmetric with setCalcDate, which also goes through getDateField.
		return getDateField(calcDate);
	}

	/**
	 * 支給日を取得。
	 * @return 支給日
	 */
	public Date getPayday() {
		return getDateField(payday);
	}

	/**
	 * 給与明細名称を取得。
	 * @return 給与明細名称
	 */
	public String getKName() {
		return kName;
	}

	/**
	 * 現金金額を取得。
	 * @return 現金金額
	 */
	public int getCashAmount() {
		return cashAmount;
	}

	/**
	 * 給与明細コードを設定。
	 * @param kCode 給与明細コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * 計算日を設定。
	 * @param calcDate 計算日
	 */
	public void setCalcDate(Date calcDate) {
		this.calcDate = getDateField(calcDate);
	}

	/**
	 * 支給日を設定。
	 * @param payday 支給日
	 */
	public void setPayday(Date payday) {
		this.payday = getDateField(payday);
	}

	/**
	 * 給与明細名称を設定。
	 * @param kName 給与明細名称
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}

	/**
	 * 現金金額を設定。
	 * @param cashAmount 現金金額
	 */
	public void setCashAmount(int cashAmount) {
		this.cashAmount = cashAmount;
	}


}
