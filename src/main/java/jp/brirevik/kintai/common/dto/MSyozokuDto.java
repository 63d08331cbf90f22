/*
 * Two-field holder pairing scode with sname. Both fields default to "" and are set and read
 * through direct accessors with no validation.
 */
package jp.brirevik.kintai.common.dto;

import jp.brirevik.common.common.BaseDto;

public class MSyozokuDto 
             extends BaseDto{

	private static final long serialVersionUID = 3115468966868261668L;
	
	private String scode = "";
	private String sname = "";
	
	public String getSCode (){return scode;}
	public String getSName (){return sname;}
	
	public void setSCode(String _scode){ scode = _scode;}
	public void setSName(String _sname){ sname = _sname;}
}
