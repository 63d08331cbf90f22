/*
 * Holds one row of the bonus processing list: status, payment total, code, calculation date,
 * payday and name from the table, plus station and position codes from a joined table. String
 * fields default to "" and the total to 0, while the two Dates are null until set.
 */
package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 賞与処理情報のリストを保持するＤＴＯ
 */
public class PayrollLineupDto extends BaseDto {

	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= -5358594615327412720L;
	
	// Table column
	protected String 			calcStatus 			= "";			// 状態
	/**
	 * An int with no range check, so negative totals are kept as given.
	 */
	protected int				paymentTotal 		= 0;			// 支給合計
	protected String 			kCode 				= "";			// 給与コード
	/**
	 * Both setCalcDate and getCalcDate pass the value through getDateField from BaseDto, and the
	 * same holds for payday.
	 */
	protected Date				calcDate;								// 計算日
	protected Date				payday;									// 支給日
	protected String 			kName 				= "";			// 給与名
	
	// Join column
	protected String 			stationCode 		= "";			// 部署コード
	protected String 			positionCode 		= "";			// 職位コード
	
	public String getKCode(){
		return this.kCode;	
	}
	public Date getCalcDate(){
		return getDateField(this.calcDate);
	}
	public Date getPayday(){
		return getDateField(this.payday);
	}
	public String getKName(){
		return this.kName;
	}
	public String getStationCode(){
		return this.stationCode;
	}
	public String getPositionCode(){
		return this.positionCode;
	}
	public int getPaymentTotal(){
		return this.paymentTotal;
	}
	public String getCalcStatus(){
		return this.calcStatus;
	}
	public void setKCode(String kCode){
		this.kCode = kCode;
	}
	public void setCalcDate(Date calcDate){
		this.calcDate = getDateField(calcDate);
	}
	public void setPayday(Date payday){
		this.payday = getDateField(payday);
	}
	public void setKName(String kName){
		this.kName = kName;
	}
	public void setStationCode(String stationCode){
		this.stationCode = stationCode;
	}
	public void setPositionCode(String positionCode){
		this.positionCode = positionCode;
	}
	public void setPaymentTotal(int paymentTotal){
		this.paymentTotal = paymentTotal;
	}
	/**
	 * Any String is accepted; no set of allowed status values is enforced here.
	 */
	public void setCalcStatus(String calcStatus){
		this.calcStatus = calcStatus;
	}
}
