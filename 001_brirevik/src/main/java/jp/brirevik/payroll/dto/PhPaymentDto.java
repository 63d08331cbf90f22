/*
 * Carries one employee's payroll result for a calculation month: pay date, slip code, allowance,
 * deduction and payment totals, tax figures, insurance amounts and bonus base. Records are
 * identified by employee code together with calculation month. No field has an initialiser, so
 * String and Date fields are null and int fields 0 until set. Both Date fields pass through the
 * inherited getDateField on set and on get, while every other field is stored and returned as is.
 */
package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 支給に関するDTO。<br>
 * 支給管理情報<br>
 * キーとなるフィールドは、<br>
 * 従業員コード<br>
 * 計算年月<br>
 * である。<br>
 */
public class PhPaymentDto extends BaseDto {
	
	private static final long	serialVersionUID	= 5167119611329975677L;
	
	/**
	 * 従業員コード
	 */
	private String				kCode;
	/**
	 * 計算年月日
	 */
	private Date				calcMonth;
	/**
	 * 給与支払日
	 */
	private Date				payDate;
	
	/**
	 * slipCode has no initialiser, so getSlipCode returns null until setSlipCode is called.
	 */
	private String				slipCode;
	/**
	 * 支給合計
	 */
	private int					allowanceTotal;
	/**
	 * 控除合計
	 */
	private int					deductionTotal;
	/**
	 * 支払い合計
	 */
	private int					paymentTotal;
	/**
	 * 課税
	 */
	private int					taxation;
	/**
	 * 社会保険合計
	 */
	private int					socInsTotal;
	/**
	 * 扶養
	 */
	private int					dependent;
	/**
	 * 所得税
	 */
	private int					incomeTax;
	/**
	 * 年調年税
	 */
	private int					adjustedTax;
	
	/**
	 * insureMoney, insureInKind and insureFixed carry no description here; each is an int that
	 * starts at 0 with a plain getter and setter.
	 */
	private int					insureMoney;
	
	private int					insureInKind;
	
	private int					insureFixed;
	/**
	 * 雇用保険
	 */
	private int					insureUnemploy;
	
	/**
	 * 賞与算定基礎額
	 */
	private int					bonusBase;
	
	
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
	
	/**
	 * The stored date goes through getDateField before it is returned, so callers receive what
	 * that inherited helper yields rather than the field itself.
	 */
	public Date getCalcMonth() {
		return getDateField(calcMonth);
	}
	
	/**
	 * The incoming date goes through getDateField before it is stored; setPayDate follows the same
	 * pattern, so both date fields are handled alike.
	 */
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
	
	/**
	 * The parameter is named code but assigns kCode, the first key field.
	 */
	public void setKCode(String code) {
		kCode = code;
	}
	
	public Date getPayDate() {
		return getDateField(payDate);
	}
	
	public void setPayDate(Date payDate) {
		this.payDate = getDateField(payDate);
	}
	
	/**
	 * paymentTotal is an int here while PaymentListDto holds it as a long, so passing this value
	 * to that class widens without loss.
	 */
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
	
	public int getBonusBase() {
		return bonusBase;
	}
	
	public void setBonusBase(int bonusBase) {
		this.bonusBase = bonusBase;
	}
	
}
