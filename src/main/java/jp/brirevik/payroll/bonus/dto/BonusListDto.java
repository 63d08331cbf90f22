/*
 * Carries one row of the bonus list: a code, name and reading fields, three further codes, a
 * payment total, and office, section and position names. Every field starts as "" or 0, so an
 * unset row reads back as empty strings and zero rather than null, until a setter passes null.
 * Getters and setters pass values straight through with no checks.
 */
package jp.brirevik.payroll.bonus.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 賞与一覧のリスト情報を保持する
 */
public class BonusListDto extends BaseDto {
	
	private static final long	serialVersionUID	= -5928119945964049178L;
	
	/**
	 * Field names are all lowercase while the accessors use the getKCode and setKCode style.
	 */
	private String kcode = "";
	private String simei = "";
	private String furigana = "";
	private String scode = "";
	private String ycode = "";
	private String jcode = "";
	/**
	 * An int with no range check, so negative totals are stored as given and values above
	 * 2,147,483,647 cannot be held.
	 */
	private int paymentTotal = 0;
	private String officeName = "";
	private String sectionName = "";
	private String positionName = "";
	

	public int getPaymentTotal() {
		return paymentTotal;
	}

	public void setPaymentTotal(int paymentTotal) {
		this.paymentTotal = paymentTotal;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	public String getPositionName() {
		return positionName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
	
	public String getKCode(){
		return kcode;
	}
	public String getSimei(){
		return simei;
	}
	public String getFurigana(){
		return furigana;
	}
	public String getSCode(){
		return scode;
	}
	public String getYCode(){
		return ycode;
	}
	public String getJCode(){
		return jcode;
	}	
	/**
	 * Parameter names start with an uppercase letter but still assign to the lowercase fields.
	 */
	public void setKCode(String KCode){
		this.kcode = KCode;
	}
	public void setSimei(String Simei){
		this.simei = Simei;
	}
	public void setFurigana(String Furigana){
		this.furigana = Furigana;
	}
	public void setSCode(String SCode){
		this.scode = SCode;
	}
	public void setYCode(String YCode){
		this.ycode = YCode;
	}
	public void setJCode(String JCode){
		this.jcode = JCode;
	}
}
