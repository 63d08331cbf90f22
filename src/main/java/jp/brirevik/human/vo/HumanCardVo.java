/*
 * Base for views that show one person's card. It reads the person-change text box and a hidden
 * list-command value from the request and holds label values for the selected person's code, name
 * and kana. Getters return these values HTML-escaped for output.
 */
package jp.brirevik.human.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;

public abstract class HumanCardVo extends MosPVo{

//--- フィールド群 ---
	/** 
	 * 人選択用テキスト 
	 */
	public static final String	PRM_TXT_CHANGE_K_CODE	 = "txtChangeKCode";
	/**
	 * Request parameter names read by setParams; they must match the form field names.
	 */
	public static final String	PRM_HID_SELECT_LIST_CMD	 = "hidSelectListCmd";

	protected	String		txtChangeKCode;
	protected	String		lblKCode;
	protected	String		lblKName;
	protected	String		lblKKana;
	
	/** 人事情報 */
	public static final String	NAM_HUMAN_INFO	 = "人事情報メニュー";
	

	/** コマンド    */
	private String  cmdListButton1;
	/** コマンド名称 */
	private String  namListButton1;

	private String hidSelectListCmd;
	
//--- 共通 ---
	/* (非 Javadoc)
	 * @see jp.brirevik.common.MosPVo#setParams()
	 */
	@Override
	public void setParams( HttpServletRequest	request ){
		// getParameter returns null when the field is absent from the request, so both fields can
		// be null after this call.
		txtChangeKCode = request.getParameter(PRM_TXT_CHANGE_K_CODE);
		
		hidSelectListCmd = request.getParameter(PRM_HID_SELECT_LIST_CMD);
	}
	public void initFields(){
		// Only txtChangeKCode is reset; the labels and hidSelectListCmd keep their values.
		txtChangeKCode = "";
	}
//--- ゲッター ---
	public String	getTxtChangeKCode(){
		return txtChangeKCode;
	}
	public String	getLblKCode(){
		return lblKCode;
	}
//--- ゲッター エスケープ後 ---
	public String	getEscTxtChangeKCode(){
		// Output goes through MosPVo.escapeHTML; lblKName and lblKKana can be read only through
		// these escaped getters.
		return escapeHTML(txtChangeKCode);
	}
	public String	getEscLblKCode(){
		return escapeHTML(lblKCode);
	}
	public String	getEscLblKName(){
		return escapeHTML(lblKName);
	}
	public String	getEscLblKKana(){
		return escapeHTML(lblKKana);
	}

//--- セッター ---
	public void setTxtChangeKCode( String  TxtChangeKCode ){
		txtChangeKCode = TxtChangeKCode;
	}
	public void setLblKCode( String  LblKCode ){
		lblKCode = LblKCode;
	}
	public void setLblKName( String  LblKName ){
		lblKName = LblKName;
	}
	public void setLblKKana( String  LblKKana ){
		lblKKana = LblKKana;
	}
	public void setCmdListButton1( String  CmdListButton1 ){
		cmdListButton1 = CmdListButton1;
	}
	public void setNamListButton1( String  NamListButton1 ){
		namListButton1 = NamListButton1;
	}
	public String getCmdListButton1(){
		return cmdListButton1;
	}
	public String getNamListButton1(){
		return namListButton1;
	}
	public void setHidSelectListCmd(String hidSelectListCmd){
		this.hidSelectListCmd = hidSelectListCmd;
	}
	public String getHidSelectListCmd(){
		return hidSelectListCmd;
	}
}
