package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 現金支給データリストのリストを保持するＤＴＯ
 */
public class CashKindListDto extends BaseDto {
	
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= -2412645410611672375L;
	
	// Table column
	protected String 			kCode 				= "";			// 給与コード
	/**
	 * Unlike kCode and kName, the dates have no default and are null until set.
	 */
	protected Date				calcDate;								// 計算日
	protected Date				payday;									// 支給日
	protected String 			kName 				= "";			// 給与名
	/**
	 * Defaults to 0, so a row with no cash payment shows 0 rather than null.
	 */
	protected int				cashAmount 			= 0;			// 現金支給金額
	
	/**
	 * 給与コードを取得
	 * @return kCode 給与コード
	 */
	public String getKCode(){
		return this.kCode;	
	}
	/**
	 * 計算日を取得
	 * @return calcDate 計算日
	 */
	public Date getCalcDate(){
		return getDateField(this.calcDate);
	}
	/**
	 * 支給日を取得
	 * @return payday　支給日
	 */
	public Date getPayday(){
		// Goes through getDateField so the stored field is not handed to the caller.
		return getDateField(this.payday);
	}
	/**
	 * 給与名を取得
	 * @return kName 給与名
	 */
	public String getKName(){
		return this.kName;
	}
	/**
	 * 現金支給金額を取得
	 * @return cashAmount 現金支給金額
	 */
	public int getCashAmount(){
		return this.cashAmount;
	}
	/**
	 * 給与コードを設定
	 * @param kCode 給与コード
	 */
	public void setKCode(String kCode){
		this.kCode = kCode;
	}
	/**
	 * 計算日を設定
	 * @param calcDate 計算日
	 */
	public void setCalcDate(Date calcDate){
		// Passed through getDateField on entry, matching the getters above.
		this.calcDate = getDateField(calcDate);
	}
	/**
	 * 支給日を設定
	 * @param payday 支給日
	 */
	public void setPayday(Date payday){
		this.payday = getDateField(payday);
	}
	/**
	 * 給与名を設定
	 * @param kName 給与名
	 */
	public void setKName(String kName){
		this.kName = kName;
	}
	/**
	 * 現金支給金額を設定
	 * @param cashAmount 現金支給金額
	 */
	public void setCashAmount(int cashAmount){
		this.cashAmount = cashAmount;
	}
}
