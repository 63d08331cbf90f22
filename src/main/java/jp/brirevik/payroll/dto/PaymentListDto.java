package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 支給合計一覧のDtoクラス。
 * 
 * 
 */
public class PaymentListDto extends BaseDto {
	/**
	 * serial version UID.<br>
	 */
	private static final long	serialVersionUID	= 2708366561594148085L;
	/**
	 * kcode.
	 */
	private String				kcode				= "";
	/**
	 * simei
	 */
	private String				simei				= "";
	/**
	 * furigana
	 */
	private String				furigana			= "";
	/**
	 * company code.
	 */
	private String				scode				= "";
	/**
	 * ycode.
	 */
	private String				ycode				= "";
	/**
	 * jcode.
	 */
	private String				jcode				= "";
	/**
	 * paymentTotal
	 */
	private long				paymentTotal		= 0;
	/**
	 * officeName.
	 */
	private String				officeName			= "";
	/**
	 * sectionName
	 */
	private String				sectionName			= "";
	/**
	 * positionName
	 */
	private String				positionName		= "";
	
	/**
	 * paymentTotal
	 * @return long 
	 */
	public long getPaymentTotal() {
		// long, so a total above 2147483647 is held without wrapping.
		return paymentTotal;
	}
	
	/**
	 * setter paymentTotal
	 * @param paymentTotal 
	 */
	public void setPaymentTotal(long paymentTotal) {
		// Accepts any long, negative included; nothing here checks the range.
		this.paymentTotal = paymentTotal;
	}
	
	/**
	 * officeName
	 * @return String
	 */
	public String getOfficeName() {
		return officeName;
	}
	
	/**
	 * setter officeName
	 * @param officeName
	 */
	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}
	
	/**
	 * positionName
	 * @return String
	 */
	public String getPositionName() {
		return positionName;
	}
	
	/**
	 * setter positionName
	 * @param positionName 
	 */
	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}
	
	/**
	 * sectionName
	 * @return String
	 */
	public String getSectionName() {
		return sectionName;
	}
	
	/**
	 * setter sectionName
	 * @param sectionName
	 */
	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
	
	/**
	 * kcode
	 * @return String
	 */
	public String getKCode() {
		// Every String field starts as "", so getters return "" rather than null unless a setter
		// has stored null.
		return kcode;
	}
	
	/**
	 * simei
	 * @return String
	 */
	public String getSimei() {
		return simei;
	}
	
	/**
	 * furigana
	 * @return String
	 */
	public String getFurigana() {
		return furigana;
	}
	
	
	/**
	 * @return company code
	 */
	public String getSCode() {
		return scode;
	}
	
	/**
	 * @return ycode
	 */
	public String getYCode() {
		return ycode;
	}
	
	/**
	 * @return jcode
	 */
	public String getJCode() {
		return jcode;
	}
	
	/**
	 * setter kcode
	 * @param kcode
	 */
	public void setKCode(String kcode) {
		// Setters store the argument as given, null included, with no trimming or length check.
		this.kcode = kcode;
	}
	
	/**
	 * setter simei
	 * @param simei
	 */
	public void setSimei(String simei) {
		this.simei = simei;
	}
	
	/**
	 * setter furigana
	 * @param furigana
	 */
	public void setFurigana(String furigana) {
		this.furigana = furigana;
	}
	
	
	/**
	 * setter company code
	 * @param scode
	 */
	public void setSCode(String scode) {
		this.scode = scode;
	}
	
	/**
	 * setter ycode
	 * @param ycode
	 */
	public void setYCode(String ycode) {
		this.ycode = ycode;
	}
	
	
	/**
	 * setter jcode
	 * @param jcode
	 */
	public void setJCode(String jcode) {
		this.jcode = jcode;
	}

}
