/*
 * Holds one component record: text code, division, name and component value plus int manage and
 * delete-flag fields, starting as "" and 0.
 */
package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * コンポーネント(CmComponent)用DTO
 */
public class CmComponentDto extends BaseDto {

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 3115468966868261668L;

	private String  compcode    = "";
	private String  division    = "";
	private String  compname    = "";
	private String  component   = "";
	/**
	 * Stored as a plain int, so the setter accepts any integer without a range check.
	 */
	private int     manage		= 0;
	private int 	deleteflag 	= 0;

	 public String getCompCode() { return compcode; }

	 public String getDivision() { return division; }
	
	 public String getCompName() { return compname; }
	
	 public String getComponent() { return component; }
	
	 public int getManage() { return manage; }
	
	public int getDeleteFlag() { return deleteflag; }
	
	public void setCompCode(String compcode) { this.compcode = compcode; }
	
	public void setDivision(String division) { this.division = division; }
	
	public void setCompName(String compname) { this.compname = compname; }
	
	public void setComponent(String component) { this.component = component; }
	
	public void setManage(int manage) { this.manage = manage; }
	
	public void setDeleteFlag(int deleteflag) { this.deleteflag = deleteflag; }	
}
