/*
 * Plain carrier for one workflow row's number, layer, status, code and delete flag. The setters
 * assign directly and nothing here ties the values together, so keeping them consistent rests on
 * the caller.
 */
package jp.brirevik.kintai.common.dto;

import jp.brirevik.common.common.BaseDto;

public class CtWorkflowDto 
             extends BaseDto{

	private long workflow    = 0;
	private int layernumber   = 0;
	/**
	 * Both String fields default to the empty string, so getCurrentStatus and getRtCode return ""
	 * until a setter is called.
	 */
	private String currentstatus = "";
	private String rtcode       = "";
	private int deleteflag    = 0;

	private static final long serialVersionUID = 2930376074976741174L;

	public long getWorkflow() {return workflow;}
	public int getLayerNumber() {return layernumber;}
	public String getCurrentStatus() {return currentstatus;}
	public String getRtCode() {return rtcode;}
	public int getDeleteFlag() {return deleteflag;}

	public void setWorkflow (long _workflow){workflow=_workflow;}
	public void setLayerNumber (int _layernumber){layernumber=_layernumber;}
	public void setCurrentStatus (String _currentstatus){currentstatus=_currentstatus;}
	public void setRtCode (String _rtcode){rtcode=_rtcode;}
	public void setDeleteFlag (int _deleteflag){deleteflag= _deleteflag;}


}
