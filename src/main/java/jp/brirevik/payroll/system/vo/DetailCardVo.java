package jp.brirevik.payroll.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.dto.DetailDto;

/**
 * 明細項目詳細画面の入力値を保持する。
 * <br>
 * <table border=1 cellspacing=0 summary="クラス一覧">
 * <tr bgcolor="#CCCCFF"><td>クラス名</td><td>説明</td></tr>
 * <tr><td>DetailCardVo</td><td>明細項目詳細クラス</td></tr>
 * </table>
 */
public class DetailCardVo extends PayrollVo {
	
	/**
	 * シリアルバージョンID。<br>
	 */
	private static final long		serialVersionUID	= 7009008251901023868L;
	
	
	// form id
	/**
	 * 明細情報プルダウン。<br>
	 */
	private String					pltType;
	
	/**
	 * コードテキスト。<br>
	 */
	private String					txtCode;
	
	/**
	 * 名称テキスト。<br>
	 */
	private String					txtName;
	
	/**
	 * 略名テキスト。<br>
	 */
	private String					txtAbbr;
	
	/**
	 * 廃止情報プルダウン。<br>
	 */
	private String					pltDelete;
	
	
	// プルダウン用配列
	/**
	 * 明細種別リスト。<br>
	 * JSPのセレクトボックス設定のために使用。<br>
	 */
	private String[][]				pitType;
	
	/**
	 * 画面の状態モード。<br>
	 * 確認画面表示の変数<br>
	 */
	private int						mode;
	
	
	// 明細情報
	/**
	 * 明細種別フィールド。<br>
	 */
	public static final String		PRM_PLT_TYPE		= "pltType";
	
	/**
	 * 明細種別フィールド。　HIDDEN項目を更新。<br>
	 */
	public static final String		PRM_HID_TYPE		= "hidType";
	
	/**
	 * 明細コードフィールド。<br>
	 */
	public static final String		PRM_TXT_CODE		= "txtCode";
	
	/**
	 * 明細名称フィールド。<br>
	 */
	public static final String		PRM_TXT_NAME		= "txtName";
	
	/**
	 * 略名フィールド。<br>
	 */
	public static final String		PRM_TXT_ABBR		= "txtAbbr";
	
	/**
	 * 廃止区分フィールド。<br>
	 */
	public static final String		PRM_PLT_DELETE		= "pltDelete";
	
	/**
	 * 廃止区分フィールド。　ＨＩＤＤＥＮを更新<br>
	 */
	public static final String		PRM_HID_DELETE		= "hidDelete";
	
	
	// フィールド桁数
	/**
	 * 明細コードの最大文字列長。<br>
	 */
	public static final int			LEN_CODE			= 6;
	
	/**
	 * 名称の最大文字列長。<br>
	 */
	public static final int			LEN_NAME			= 32;
	
	/**
	 * 略名の最大文字列長。<br>
	 */
	public static final int			LEN_ABBR			= 6;
	
	
	// fields names
	/**
	 * 明細マスタ項目名：種別。<br>
	 */
	public String					NAM_TYPE;
	
	/**
	 * 明細マスタ項目名：コード。<br>
	 */
	public String					NAM_CODE;
	
	/**
	 * 明細マスタ項目名：名称。<br>
	 */
	public String					NAM_NAME;
	
	/**
	 * 明細マスタ項目名：略名。<br>
	 */
	public String					NAM_ABBR;
	
	/**
	 * 明細マスタ項目名：廃止。<br>
	 */
	public String					NAM_DELETE;
	
	
	/**
	 * フィールド名を定義する。<br>
	 * @see jp.brirevik.payroll.base.PayrollVo#setFieldsName()
	 */
	@Override
	protected void setFieldsName() {
		// The parent runs first, so getDetailTypeArray and getName below find the names it has set
		// up.
		super.setFieldsName();
		
		// 配列
		pitType = getDetailTypeArray();
		
		// 項目名
		NAM_TYPE = getName("P_DETAIL") + getName("P_TYPE");
		// Each label joins message names. For example, the code label is the "P_DETAIL" name
		// followed by the "C_CODE" name.
		NAM_CODE = getName("P_DETAIL") + getName("C_CODE");
		NAM_NAME = getName("P_DETAIL") + getName("C_NAME");
		NAM_ABBR = getName("P_DETAIL") + getName("P_ABBREVIATE");
		// The delete label uses a single message name with no "P_DETAIL" prefix.
		NAM_DELETE = getName("P_DELETE_FLAG");
	}
	
	/**
	 * サブタイトル名及びメニューキーを設定する。<br>
	 */
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		
		// サブタイトル
		subTitle = getName("P_DETAIL") + getName("P_SETTING");
		
		// メニューキーの設定
		addAryMenu("P1002", getName("P_PAYMENT") + getName("P_CALCULATE")
				+ getName("C_MASTER") + getName("C_TO"));
		
	}
	
	/**
	 * 画面からVOへ値をセットする。<br>
	 * @param request リクエスト
	 */
	public void setParams(HttpServletRequest request) {
		// プルダウンの取得
		pltType = request.getParameter(PRM_HID_TYPE);
		// Type and delete are read from the hidden fields hidType and hidDelete, not from the
		// pulldown names.
		txtCode = request.getParameter(PRM_TXT_CODE);
		txtName = request.getParameter(PRM_TXT_NAME);
		txtAbbr = request.getParameter(PRM_TXT_ABBR);
		pltDelete = request.getParameter(PRM_HID_DELETE);
	}
	
	/**
	 * DTOからVOへ値をセットする。<br>
	 * @param dto 明細項目DTO
	 */
	public void setFields(DetailDto dto) {
		// pltType is left unchanged here, so the type shown keeps its earlier value.
		txtCode = dto.getDetailCode();
		txtName = dto.getDetailName();
		txtAbbr = dto.getDetailAbbr();
		// The numeric flag is stored as its decimal string so it matches the pulldown values.
		pltDelete = String.valueOf(dto.getDeleteFlag());
	}
	
	/**
	 * 画面の直接JavaScript出力。<br>
	 * @param cls クラス
	 * @param objects オブジェクト
	 * @return JavaScriptコード
	 * @throws IllegalAccessException IllegalAccessException
	 * @see jp.brirevik.common.common.BaseVo#getDirectJs(java.lang.Class, java.lang.Object)
	 */
	@Override
	public String getDirectJs(Class<?> cls, Object objects) throws IllegalAccessException {
		
		StringBuffer sb = new StringBuffer();
		
		// super
		sb.append(super.getDirectJs(cls, objects));
		// Written after the parent's script so page scripts can read MODE as a global variable.
		sb.append("var MODE = " + mode + ";");
		
		return sb.toString();
	}
	
	/**
	 * @return pitType
	 */
	public String[][] getPitType() {
		// Reads and writes both pass through getAryField, so the array is handled the same way in
		// both directions.
		return getAryField(pitType);
	}
	
	/**
	 * @param pitType セットする pitType
	 */
	public void setPitType(String[][] pitType) {
		this.pitType = getAryField(pitType);
	}
	
	/**
	 * @return pltDelete
	 */
	public String getPltDelete() {
		return pltDelete;
	}
	
	/**
	 * @param pltDelete セットする pltDelete
	 */
	public void setPltDelete(String pltDelete) {
		this.pltDelete = pltDelete;
	}
	
	/**
	 * @return pltType
	 */
	public String getPltType() {
		return pltType;
	}
	
	/**
	 * @param pltType セットする pltType
	 */
	public void setPltType(String pltType) {
		this.pltType = pltType;
	}
	
	/**
	 * @return txtAbbr
	 */
	public String getTxtAbbr() {
		return txtAbbr;
	}
	
	/**
	 * @param txtAbbr セットする txtAbbr
	 */
	public void setTxtAbbr(String txtAbbr) {
		this.txtAbbr = txtAbbr;
	}
	
	/**
	 * @return escTxtAbbr
	 */
	public String getEscTxtAbbr() {
		// The getEsc getters give HTML-escaped values for display, while the plain getters return
		// the raw input.
		return escapeHTML(txtAbbr);
	}
	
	/**
	 * @return txtCode
	 */
	public String getTxtCode() {
		return txtCode;
	}
	
	/**
	 * @param txtCode セットする txtCode
	 */
	public void setTxtCode(String txtCode) {
		this.txtCode = txtCode;
	}
	
	/**
	 * @return escTxtCode
	 */
	public String getEscTxtCode() {
		return escapeHTML(txtCode);
	}
	
	/**
	 * @return txtName
	 */
	public String getTxtName() {
		return txtName;
	}
	
	/**
	 * @param txtName セットする txtName
	 */
	public void setTxtName(String txtName) {
		this.txtName = txtName;
	}
	
	/**
	 * @return escTxtName
	 */
	public String getEscTxtName() {
		return escapeHTML(txtName);
	}
	
	/**
	 * @param mode セットする mode
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
