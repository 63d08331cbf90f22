/*
 * Holds two strings through paired getters and setters; both start empty and are stored as given,
 * so only a null set yields null.
 */
package jp.brirevik.system.dto;

import jp.brirevik.common.common.BaseDto;

public class MSyozokuDto extends BaseDto {

	private static final long	serialVersionUID	= 3115468966868261668L;
	
	private String scode = "";
	private String sname = "";

	public String getSCode() {
		return scode;
	}
	
	public String getSName() {
		return sname;
	}

	public void setSCode(String SCode) {
		this.scode = SCode;
	}

	public void setSName(String SName) {
		this.sname = SName;
	}


}
