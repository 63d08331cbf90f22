package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * One row per field. iorder carries the position, and nothing here sorts, dedups or validates it.
 */
public class MImportFieldDto extends BaseDto {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = -3871949100272529468L;
	
	private String	icode	= "";
	private String	ifield	= "";
	/**
	 * This defaults to 0, so an unset order is indistinguishable from an explicit first position.
	 */
	private int	iorder = 0;
		
	/**
	 * @return icode
	 */
	public String getICode() {
		return icode;
	}
	
	/**
	 * @return ifield
	 */
	public String getIField() {
		return ifield;
	}
	
	/**
	 * @return iorder
	 */
	public int getIOrder() {
		return iorder;
	}
	
	/**
	 * @param icode セットする icode
	 */
	public void setICode(String icode) {
		this.icode = icode;
	}
	
	/**
	 * @param ifield セットする ifield
	 */
	public void setIField(String ifield) {
		this.ifield = ifield;
	}
	
	/**
	 * @param iorder セットする iorder
	 */
	public void setIOrder(int iorder) {
		this.iorder = iorder;
	}

}
