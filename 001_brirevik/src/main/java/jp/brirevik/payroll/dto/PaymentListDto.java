/*
 * Holds one row of the payment headcount list: an employee's codes, names, organisation names and
 * payment total, as a plain bean with no logic beyond field access. Every String field starts as
 * an empty string and paymentTotal starts at 0, so each getter returns those values until its
 * setter runs.
 */
package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 支給一覧に関するDTO。<br>
 * 支給人員表<br>
 * キーとなるフィールドは、<br>
 * 従業員コード<br>
 * である。<br>
 */
public class PaymentListDto extends BaseDto {
	
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= 2708366561594148085L;
	/**
	 * 従業員コード
	 */
	private String				kcode				= "";
	/**
	 * 姓名
	 */
	private String				simei				= "";
	/**
	 * カナ姓名
	 */
	private String				furigana			= "";
	/**
	 * 社員コード
	 */
	private String				scode				= "";
	/**
	 * 雇用コード
	 */
	private String				ycode				= "";
	/**
	 * 職種コード
	 */
	private String				jcode				= "";
	/**
	 * 支払い合計
	 */
	private long				paymentTotal		= 0;
	/**
	 * 事業所名称
	 */
	private String				officeName			= "";
	/**
	 * 部署名称
	 */
	private String				sectionName			= "";
	/**
	 * 役職名称
	 */
	private String				positionName		= "";
	
	
	/**
	 * @return paymentTotal
	 */
	public long getPaymentTotal() {
		// paymentTotal is a long here but an int in PhPaymentDto, so copying a value from there
		// widens automatically, while copying back needs an explicit cast.
		return paymentTotal;
	}
	
	/**
	 * @param paymentTotal セットする paymentTotal
	 */
	public void setPaymentTotal(long paymentTotal) {
		this.paymentTotal = paymentTotal;
	}
	
	/**
	 * @return officeName
	 */
	public String getOfficeName() {
		return officeName;
	}
	
	/**
	 * @param officeName セットする officeName
	 */
	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}
	
	/**
	 * @return positionName
	 */
	public String getPositionName() {
		return positionName;
	}
	
	/**
	 * @param positionName セットする positionName
	 */
	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}
	
	/**
	 * @return sectionName
	 */
	public String getSectionName() {
		return sectionName;
	}
	
	/**
	 * @param sectionName セットする sectionName
	 */
	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
	
	/**
	 * Returns the employee code, the key field named in the class comment; it reads "" until
	 * setKCode is called.
	 */
	public String getKCode() {
		return kcode;
	}
	
	public String getSimei() {
		return simei;
	}
	
	public String getFurigana() {
		return furigana;
	}
	
	public String getSCode() {
		return scode;
	}
	
	public String getYCode() {
		return ycode;
	}
	
	public String getJCode() {
		return jcode;
	}
	
	/**
	 * Setters store the argument as given with no check, so passing null replaces the empty-string
	 * default and later getters return null.
	 */
	public void setKCode(String KCode) {
		this.kcode = KCode;
	}
	
	public void setSimei(String Simei) {
		this.simei = Simei;
	}
	
	public void setFurigana(String Furigana) {
		this.furigana = Furigana;
	}
	
	public void setSCode(String SCode) {
		this.scode = SCode;
	}
	
	public void setYCode(String YCode) {
		this.ycode = YCode;
	}
	
	public void setJCode(String JCode) {
		this.jcode = JCode;
	}
	
}
