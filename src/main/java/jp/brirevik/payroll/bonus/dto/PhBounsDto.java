/*
 * Holds one person's bonus result for a calculation month: pay date, slip code, the allowance,
 * deduction and net totals, the taxable amount, a reference social-insurance total and dependent
 * count, income tax and adjusted tax, and four insurance amounts. The class only stores these
 * values. No method here computes or cross-checks them, so the caller must supply every figure.
 * Both Date fields pass through the inherited getDateField on set and on get.
 */
package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

public class PhBounsDto extends BaseDto {
	
	private static final long	serialVersionUID	= -762307964684268652L;
	private String				kCode;									// 個人ID
	private Date				calcMonth;								// 計算月
	private Date				payDate;								// 支給日
	private String				slipCode;								// 明細コード
	/**
	 * The three totals are independent fields, and nothing here recomputes paymentTotal when
	 * allowanceTotal or deductionTotal changes. For example, with allowance 300000 and deduction
	 * 45000, the stored net stays whatever value was last passed to setPaymentTotal.
	 */
	private int					allowanceTotal;							// 給与支給項目合計
	private int					deductionTotal;							// 控除項目合計
	private int					paymentTotal;							// 差引支給合計
	/**
	 * taxation is stored as given. PdPaymentDto derives its taxable amount in getTaxation and
	 * floors it at zero, but this field has no such floor, so a negative value passes through
	 * unchanged.
	 */
	private int					taxation;								// 課税対象
	private int					socInsTotal;							// 社会保険合計(参考）
	private int					dependent;								// 被扶養人数(参考）
	/**
	 * Unset int amounts read as 0, so these getters cannot tell a missing income tax or adjusted
	 * tax apart from a real zero.
	 */
	private int					incomeTax;								// 所得税額
	private int					adjustedTax;							// 精算所得税額
	private int					insureMoney;							// 賞与に係る決定
	private int					insureInKind;							// 賞与に係る雇用者負担分
	private int					insureFixed;							// 賞与の定率
	private int					insureUnemploy;							// 賞与の雇用者負担分
	
	
	public int getAdjustedTax() {
		return adjustedTax;
	}
	
	
	public void setAdjustedTax(int adjustedTax) {
		this.adjustedTax = adjustedTax;
	}
	
	
	public int getAllowanceTotal() {
		return allowanceTotal;
	}
	
	
	public void setAllowanceTotal(int allowanceTotal) {
		this.allowanceTotal = allowanceTotal;
	}
	
	
	public Date getCalcMonth() {
		return getDateField(calcMonth);
	}
	
	
	public void setCalcMonth(Date calcMonth) {
		this.calcMonth = getDateField(calcMonth);
	}
	
	
	public int getDeductionTotal() {
		return deductionTotal;
	}
	
	
	public void setDeductionTotal(int deductionTotal) {
		this.deductionTotal = deductionTotal;
	}
	
	
	public int getDependent() {
		return dependent;
	}
	
	
	public void setDependent(int dependent) {
		this.dependent = dependent;
	}
	
	
	public int getIncomeTax() {
		return incomeTax;
	}
	
	
	public void setIncomeTax(int incomeTax) {
		this.incomeTax = incomeTax;
	}
	
	
	public String getKCode() {
		return kCode;
	}
	
	
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	
	public Date getPayDate() {
		return getDateField(payDate);
	}
	
	
	public void setPayDate(Date payDate) {
		this.payDate = getDateField(payDate);
	}
	
	
	public int getPaymentTotal() {
		return paymentTotal;
	}
	
	
	public void setPaymentTotal(int paymentTotal) {
		this.paymentTotal = paymentTotal;
	}
	
	
	public int getSocInsTotal() {
		return socInsTotal;
	}
	
	
	public void setSocInsTotal(int socInsTotal) {
		this.socInsTotal = socInsTotal;
	}
	
	
	public int getTaxation() {
		return taxation;
	}
	
	
	public void setTaxation(int taxation) {
		this.taxation = taxation;
	}
	
	
	public String getSlipCode() {
		return slipCode;
	}
	
	
	public void setSlipCode(String slipCode) {
		this.slipCode = slipCode;
	}
	
	
	public int getInsureFixed() {
		return insureFixed;
	}
	
	public void setInsureFixed(int insureFixed) {
		this.insureFixed = insureFixed;
	}
	
	public int getInsureInKind() {
		return insureInKind;
	}
	
	public void setInsureInKind(int insureInKind) {
		this.insureInKind = insureInKind;
	}
	
	public int getInsureMoney() {
		return insureMoney;
	}
	
	public void setInsureMoney(int insureMoney) {
		this.insureMoney = insureMoney;
	}
	
	public int getInsureUnemploy() {
		return insureUnemploy;
	}
	
	public void setInsureUnemploy(int insureUnemploy) {
		this.insureUnemploy = insureUnemploy;
	}
	
	
}
