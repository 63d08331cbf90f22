package jp.brirevik.kintai.human.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;

/**
 * 人事カードVO。
 * 人事カードコンポーネントのVOクラスの親
 */
public abstract class HumanCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンＩＤ
	 */
	static final long serialVersionUID = 1L;
	
	/**
	 * 個人変更
	 */
	public static final String PRM_TXT_CHANGE_K_CODE = "txtChangeKCode";
	
	/**
	 * 選択リスト条件発行コマンド
	 */
	public static final String PRM_HID_SELECT_LIST_CMD = "hidSelectListCmd";
	
	
	/**
	 * 個人変更
	 */
	protected String txtChangeKCode;
	
	/**
	 * カタカナ
	 */
	protected String lblKKana;
	
	/**
	 * 人事情報画面名
	 */
	public String NAM_HUMAN_INFO;
	
	/**
	 * リストボタンのコマンドと名前
	 */
	private String cmdListButton1;
	private String namListButton1;
	
	/**
	 * 選択リスト条件発行
	 */
	private String hidSelectListCmd;
	
	/**
	 * 機能(動作)・可変
	 */
	private String[][] aryFunction;
	
	
	/**
	 * Fills the public display name field. Until this method runs, NAM_HUMAN_INFO is null.
	 */
	@Override
	protected void setFieldsName() {
		NAM_HUMAN_INFO = "人事情報メニュー";
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// Both fields are overwritten on every call. The servlet API returns null for a parameter
		// missing from the request, so either field may become null here.
		txtChangeKCode = request.getParameter(PRM_TXT_CHANGE_K_CODE);
		hidSelectListCmd = request.getParameter(PRM_HID_SELECT_LIST_CMD);
	}
	
	/**
	 * Resets only txtChangeKCode. The kana label, the list button fields, the select command and
	 * aryFunction keep their values.
	 */
	public void initFields() {
		txtChangeKCode = "";
	}
	
	/**
	 * @return the txtChangeKCode
	 */
	public String getTxtChangeKCode() {
		return txtChangeKCode;
	}
	
	/**
	 * @return the txtChangeKCode (HTMLエスケープ済)
	 */
	public String getEscTxtChangeKCode() {
		return escapeHTML(txtChangeKCode);
	}
	
	/**
	 * @return lblKKana カタカナ (HTMLエスケープ済)
	 */
	public String getEscLblKKana() {
		return escapeHTML(lblKKana);
	}
	
	/**
	 * @return the hidSelectListCmd 選択条件抽出コマンド
	 */
	public String getHidSelectListCmd() {
		return hidSelectListCmd;
	}
	
	public String[][] getAryFunction() {
		// The clone copies only the outer array, so the inner rows stay shared with this object.
		// setAryFunction must run first, because calling clone on a null field throws.
		return aryFunction.clone();
	}
	
	/**
	 * @return lblKKana
	 */
	public String getLblKKana() {
		return lblKKana;
	}
	
	/**
	 * @return cmdListButton1
	 */
	public String getCmdListButton1() {
		return cmdListButton1;
	}
	
	/**
	 * @return namListButton1
	 */
	public String getNamListButton1() {
		return namListButton1;
	}
	
	/**
	 * @param aryFunction 機能(動作)・可変
	 */
	public void setAryFunction(String[][] aryFunction) {
		// A null argument throws here. Only the outer array is copied, so the caller can still
		// change the inner rows.
		this.aryFunction = aryFunction.clone();
	}
	
	/**
	 * @param txtChangeKCode the txtChangeKCode to set
	 */
	public void setTxtChangeKCode(String txtChangeKCode) {
		this.txtChangeKCode = txtChangeKCode;
	}
	
	/**
	 * @param lblKKana lblKKana を設定
	 */
	public void setLblKKana(String lblKKana) {
		this.lblKKana = lblKKana;
	}
	
	/**
	 * @param cmdListButton1 セット
	 */
	public void setCmdListButton1(String cmdListButton1) {
		this.cmdListButton1 = cmdListButton1;
	}
	
	/**
	 * @param namListButton1 セット
	 */
	public void setNamListButton1(String namListButton1) {
		this.namListButton1 = namListButton1;
	}
	
	/**
	 * @param hidSelectListCmd 選択条件抽出コマンド
	 */
	public void setHidSelectListCmd(String hidSelectListCmd) {
		this.hidSelectListCmd = hidSelectListCmd;
	}
	
}
