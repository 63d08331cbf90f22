/*
 * Holds four string values as a mutable bean with paired getters and setters; each field starts as
 * an empty string, so a getter returns null only after its setter was passed null.
 */
package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

public class MCodeDto extends BaseDto {

	private static final long	serialVersionUID	= 3115468966868261668L;
	
	private String tid = "";
	private String tcode = "";
	private String tname = "";
	private String tchange = "";

	public String getTId() {
		return tid;
	}
	
	public String getTCode() {
		return tcode;
	}
	
	public String getTName() {
		return tname;
	}
	
	public String getTChange() {
		return tchange;
	}
	
	public void setTId(String Tid) {
		this.tid = Tid;
	}

	public void setTCode(String Tcode) {
		this.tcode = Tcode;
	}

	public void setTName(String Tname) {
		this.tname = Tname;
	}

	public void setTChange(String Tchange) {
		this.tchange = Tchange;
	}


}
