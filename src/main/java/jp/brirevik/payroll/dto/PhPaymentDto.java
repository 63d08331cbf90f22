package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 支給給与集計テーブルのためのDTOです。
 */
public class PhPaymentDto extends BaseDto {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 5167119611329975677L;
	
	/**
	 * The int amounts default to 0 when unset, which makes both derived getters below return 0.
	 */
	private String						kCode					;					//	従業員コード
	private Date						calcMonth				;					//	計算月
	private Date						payDate					;					//	支給日
	private String						slipCode				;					//	伝票コード
	private int							allowanceTotal			;					//	支給額合計
	private int							deductionTotal			;					//	控除額合計
	private int							paymentTotal			;					//	差引支給金額
	private int							taxation				;					//	課税対象額
	private int							socInsTotal				;					//	社会保険料合計
	private int							dependent				;					//	扶養親族
	private int							incomeTax				;					//	所得税
	private int							adjustedTax				;					//	源泉徴収税
	private int							insureMoney				;					//	保険料算定用 金銭による報酬
	private int							insureInKind			;					//	現物給与の価額
	private int							insureFixed				;					//	保険料算定用 固定的賃金
	private int							insureUnemploy			;					//	雇用保険料
	private int							bonusBase				;					//	賞与算定基礎額

	/**
	 * {@link PhPaymentDto#adjustedTax}を取得します。<br>
	 * @return {@link PhPaymentDto#adjustedTax}
	 */
	public int getAdjustedTax() {
		return adjustedTax;
	}
	
	/**
	 * {@link PhPaymentDto#adjustedTax}を設定します。<br>
	 * @param adjustedTax 設定する adjustedTax
	 */
	public void setAdjustedTax(int adjustedTax) {
		this.adjustedTax = adjustedTax;
	}
	
	/**
	 * {@link PhPaymentDto#allowanceTotal}を取得します。<br>
	 * @return {@link PhPaymentDto#allowanceTotal}
	 */
	public int getAllowanceTotal() {
		return allowanceTotal;
	}
	
	/**
	 * {@link PhPaymentDto#allowanceTotal}を設定します。<br>
	 * @param allowanceTotal 設定する allowanceTotal
	 */
	public void setAllowanceTotal(int allowanceTotal) {
		this.allowanceTotal = allowanceTotal;
	}
	
	/**
	 * {@link PhPaymentDto#calcMonth}を取得します。<br>
	 * @return {@link PhPaymentDto#calcMonth}
	 */
	public Date getCalcMonth() {
		// calcMonth and payDate are the only fields that pass through getDateField, on both read
		// and write. A change there affects both directions for both dates.
		return getDateField(calcMonth);
	}
	
	/**
	 * {@link PhPaymentDto#calcMonth}を設定します。<br>
	 * @param calcMonth 設定する calcMonth
	 */
	public void setCalcMonth(Date calcMonth) {
		this.calcMonth = getDateField(calcMonth);
	}
	
	/**
	 * {@link PhPaymentDto#deductionTotal}を取得します。<br>
	 * @return {@link PhPaymentDto#deductionTotal}
	 */
	public int getDeductionTotal() {
		return deductionTotal;
	}
	
	/**
	 * {@link PhPaymentDto#deductionTotal}を設定します。<br>
	 * @param deductionTotal 設定する deductionTotal
	 */
	public void setDeductionTotal(int deductionTotal) {
		this.deductionTotal = deductionTotal;
	}
	
	/**
	 * {@link PhPaymentDto#dependent}を取得します。<br>
	 * @return {@link PhPaymentDto#dependent}
	 */
	public int getDependent() {
		return dependent;
	}
	
	/**
	 * {@link PhPaymentDto#dependent}を設定します。<br>
	 * @param dependent 設定する dependent
	 */
	public void setDependent(int dependent) {
		this.dependent = dependent;
	}
	
	/**
	 * {@link PhPaymentDto#incomeTax}を取得します。<br>
	 * @return {@link PhPaymentDto#incomeTax}
	 */
	public int getIncomeTax() {
		return incomeTax;
	}
	
	/**
	 * {@link PhPaymentDto#incomeTax}を設定します。<br>
	 * @param incomeTax 設定する incomeTax
	 */
	public void setIncomeTax(int incomeTax) {
		this.incomeTax = incomeTax;
	}
	
	/**
	 * {@link PhPaymentDto#kCode}を取得します。<br>
	 * @return {@link PhPaymentDto#kCode}
	 */
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * {@link PhPaymentDto#kCode}を設定します。<br>
	 * @param kCode 設定する kCode
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * {@link PhPaymentDto#payDate}を取得します。<br>
	 * @return {@link PhPaymentDto#payDate}
	 */
	public Date getPayDate() {
		return getDateField(payDate);
	}
	
	/**
	 * {@link PhPaymentDto#payDate}を設定します。<br>
	 * @param payDate 設定する payDate
	 */
	public void setPayDate(Date payDate) {
		this.payDate = getDateField(payDate);
	}
	
	/**
	 * {@link PhPaymentDto#paymentTotal}を取得します。<br>
	 * @return {@link PhPaymentDto#paymentTotal}
	 */
	public int getPaymentTotal() {
		return paymentTotal;
	}
	
	/**
	 * {@link PhPaymentDto#paymentTotal}を設定します。<br>
	 * @param paymentTotal 設定する paymentTotal
	 */
	public void setPaymentTotal(int paymentTotal) {
		this.paymentTotal = paymentTotal;
	}
	
	/**
	 * {@link PhPaymentDto#socInsTotal}を取得します。<br>
	 * @return {@link PhPaymentDto#socInsTotal}
	 */
	public int getSocInsTotal() {
		return socInsTotal;
	}
	
	/**
	 * {@link PhPaymentDto#socInsTotal}を設定します。<br>
	 * @param socInsTotal 設定する socInsTotal
	 */
	public void setSocInsTotal(int socInsTotal) {
		this.socInsTotal = socInsTotal;
	}
	
	/**
	 * {@link PhPaymentDto#taxation}を取得します。<br>
	 * @return {@link PhPaymentDto#taxation}
	 */
	public int getTaxation() {
		return taxation;
	}
	
	/**
	 * {@link PhPaymentDto#taxation}を設定します。<br>
	 * @param taxation 設定する taxation
	 */
	public void setTaxation(int taxation) {
		this.taxation = taxation;
	}
	
	/**
	 * {@link PhPaymentDto#slipCode}を取得します。<br>
	 * @return {@link PhPaymentDto#slipCode}
	 */
	public String getSlipCode() {
		return slipCode;
	}
	
	/**
	 * {@link PhPaymentDto#slipCode}を設定します。<br>
	 * @param slipCode 設定する slipCode
	 */
	public void setSlipCode(String slipCode) {
		this.slipCode = slipCode;
	}

	/**
	 * {@link PhPaymentDto#insureFixed}を取得します。<br>
	 * @return {@link PhPaymentDto#insureFixed}
	 */
	public int getInsureFixed() {
		return insureFixed;
	}

	/**
	 * {@link PhPaymentDto#insureFixed}を設定します。<br>
	 * @param insureFixed 設定する insureFixed
	 */
	public void setInsureFixed(int insureFixed) {
		this.insureFixed = insureFixed;
	}

	/**
	 * {@link PhPaymentDto#insureInKind}を取得します。<br>
	 * @return {@link PhPaymentDto#insureInKind}
	 */
	public int getInsureInKind() {
		return insureInKind;
	}

	/**
	 * {@link PhPaymentDto#insureInKind}を設定します。<br>
	 * @param insureInKind 設定する insureInKind
	 */
	public void setInsureInKind(int insureInKind) {
		this.insureInKind = insureInKind;
	}

	/**
	 * {@link PhPaymentDto#insureMoney}を取得します。<br>
	 * @return {@link PhPaymentDto#insureMoney}
	 */
	public int getInsureMoney() {
		return insureMoney;
	}

	/**
	 * {@link PhPaymentDto#insureMoney}を設定します。<br>
	 * @param insureMoney 設定する insureMoney
	 */
	public void setInsureMoney(int insureMoney) {
		this.insureMoney = insureMoney;
	}

	/**
	 * {@link PhPaymentDto#insureUnemploy}を取得します。<br>
	 * @return {@link PhPaymentDto#insureUnemploy}
	 */
	public int getInsureUnemploy() {
		return insureUnemploy;
	}

	/**
	 * {@link PhPaymentDto#insureUnemploy}を設定します。<br>
	 * @param insureUnemploy 設定する insureUnemploy
	 */
	public void setInsureUnemploy(int insureUnemploy) {
		this.insureUnemploy = insureUnemploy;
	}

	/**
	 * {@link PhPaymentDto#bonusBase}を取得します。<br>
	 * @return {@link PhPaymentDto#bonusBase}
	 */
	public int getBonusBase() {
		return bonusBase;
	}

	/**
	 * {@link PhPaymentDto#bonusBase}を設定します。<br>
	 * @param bonusBase 設定する bonusBase
	 */
	public void setBonusBase(int bonusBase) {
		this.bonusBase = bonusBase;
	}
	
	/**
	 * 非課税額を計算して取得する。<br>
	 * 	支給合計 - 課税対象額 で計算する。<br>
	 * @return 非課税額
	 */
	public int getTaxExempt() {
		
		// Starting at 0 makes 0 the result whenever the condition below fails, so this method
		// never returns a negative amount.
		int taxExempt = 0;				//	処理用変数構築
		
		//	支給合計が正で、課税対象額を上回る場合のみ計算する。それ以外は0を返す。
		if (this.allowanceTotal > 0 && this.allowanceTotal > this.taxation) {
			
			// Example: allowanceTotal 300000 and taxation 280000 give 20000. When taxation is
			// 300000 or more, or allowanceTotal is not positive, the result is 0.
			taxExempt = this.allowanceTotal - this.taxation;
			
		}
		
		return taxExempt;
		
	}
	
	/**
	 * 社会保険料控除後の課税対象額を取得する。<br>
	 * 	課税対象額 - 社会保険料合計 で計算する。<br>
	 * @return 社会保険料控除後の課税対象額
	 */
	public int getAmountToTaxation() {
		
		// Defaults to 0, so the result is never negative.
		int amountToTaxation = 0;			//	処理用変数構築
		
		//	課税対象額が正で、社会保険料合計を上回る場合のみ計算する。それ以外は0を返す。
		if (this.taxation > 0 && this.taxation > this.socInsTotal) {
			
			// Example: taxation 280000 and socInsTotal 40000 give 240000. When socInsTotal is
			// 280000 or more, or taxation is not positive, the result is 0. The result is based on
			// taxation, not on allowanceTotal.
			amountToTaxation = this.taxation - this.socInsTotal;
			
		}
		
		return amountToTaxation;
		
	}
	
}
