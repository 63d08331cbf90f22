package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * All fields start as "" and are stored as given, with no trimming or validation.
 */
public class MImportDto extends BaseDto {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 2857092127465278764L;	
	
	/**
	 * This key matches MImportFieldDto.icode by name only. Nothing here enforces that link.
	 */
	private String	icode	= "";
	private String	iname	= "";
	private String	itable	= "";
	
	/**
	 * @return icode
	 */
	public String getICode() {
		return icode;
	}
	
	/**
	 * @return iname
	 */
	public String getIName() {
		return iname;
	}
	
	/**
	 * @return itable
	 */
	public String getITable() {
		return itable;
	}
	
	/**
	 * @param icode セットする icode
	 */
	public void setICode(String icode) {
		this.icode = icode;
	}
	
	/**
	 * @param iname セットする iname
	 */
	public void setIName(String iname) {
		this.iname = iname;
	}
	
	/**
	 * @param itable セットする itable
	 */
	public void setITable(String itable) {
		this.itable = itable;
	}
}
