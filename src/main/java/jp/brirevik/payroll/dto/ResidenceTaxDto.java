/*
 * Carries one employee's residence tax row for a calculation: employee code and name, calculation
 * and pay dates, calculation status, tax amount, and the residence city and paying city. The
 * fields are protected, so subclasses can read and write them directly, bypassing the getDateField
 * handling that the date getters and setters apply.
 */
package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 住民税額納付に関するDTO。<br>
 * 
 */
public class ResidenceTaxDto extends BaseDto {
	
	/**
	 * クラスのsuid
	 */
	private static final long	serialVersionUID	= 1958389383485471274L;
	/**
	 * 従業員コード
	 */
	protected String			kCode				= "";
	/**
	 * 計算年月日
	 */
	protected java.util.Date	calcDate;
	/**
	 * 給与支払日
	 */
	protected java.util.Date	payday;
	/**
	 * 給与計算状態
	 */
	protected String			calcStatus			= "";
	/**
	 * 従業員名
	 */
	protected String			kName				= "";
	/**
	 * 住民税
	 */
	protected int				residenceTax		= 0;
	/**
	 * 市区町村コード
	 */
	protected String			cityCode			= "";
	/**
	 * 市区町村
	 */
	protected String			cityName			= "";
	/**
	 * 支払市区町村コード
	 */
	protected String			paymentCityCode		= "";
	
	public String getKCode() {
		return this.kCode;
	}
	
	public java.util.Date getCalcDate() {
		return getDateField(this.calcDate);
	}
	
	public java.util.Date getPayday() {
		return getDateField(this.payday);
	}
	
	/**
	 * calcStatus is a String defaulting to "", whereas PtCurrentDto keeps its status as a byte.
	 */
	public String getCalcStatus() {
		return this.calcStatus;
	}
	
	public String getKName() {
		return this.kName;
	}
	
	public int getResidenceTax() {
		return this.residenceTax;
	}
	
	public String getCityCode() {
		return this.cityCode;
	}
	
	public String getCityName() {
		return this.cityName;
	}
	
	/**
	 * paymentCityCode is held separately from cityCode, so the two can differ for the same
	 * employee.
	 */
	public String getPaymentCityCode() {
		return this.paymentCityCode;
	}
	
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	public void setCalcDate(java.util.Date calcDate) {
		this.calcDate = getDateField(calcDate);
	}
	
	public void setPayday(java.util.Date payday) {
		this.payday = getDateField(payday);
	}
	
	public void setCalcStatus(String calcStatus) {
		this.calcStatus = calcStatus;
	}
	
	public void setKName(String kName) {
		this.kName = kName;
	}
	
	public void setResidenceTax(int residenceTax) {
		this.residenceTax = residenceTax;
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	
	public void setPaymentCityCode(String paymentCityCode) {
		this.paymentCityCode = paymentCityCode;
	}
	
}
