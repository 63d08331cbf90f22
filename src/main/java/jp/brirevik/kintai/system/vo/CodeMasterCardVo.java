/*
 * Holds the input of a code master maintenance screen: a code type chosen from a pulldown, a code,
 * a name, a setting value and an integer screen mode. Values come in from the request through
 * setParams or from a stored MCodeDto through setFields. validate checks them against the labels
 * and limits that setFieldsName assigns, and setDtoFields copies them back into an MCodeDto. The
 * instance keeps whatever setParams, setFields or a setter wrote last.
 */
package jp.brirevik.kintai.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.MCodeDto;

/**
 * コードマスタカード画面の値保持クラス。<br>
 */
public class CodeMasterCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID		= -4177020533602364871L;
	
	/**
	 * パラメータ識別名：コード種別。
	 */
	public static final String	PRM_PLT_T_ID			= "pltTId";
	
	/**
	 * パラメータ識別名：コード。
	 */
	public static final String	PRM_TXT_T_CODE			= "txtTCode";
	
	/**
	 * パラメータ識別名：名称。
	 */
	public static final String	PRM_TXT_T_NAME			= "txtTName";
	
	/**
	 * パラメータ識別名：設定値。
	 */
	public static final String	PRM_TXT_T_CHANGE		= "txtTChange";
	
	/**
	 * コード種別プルダウン(各行は{コード種別, コード種別})。
	 */
	public String[][]			aryPltTId;
	
	/**
	 * フィールド名：コード種別。
	 */
	public String				NAM_T_ID;
	
	/**
	 * フィールド名：コード。
	 */
	public String				NAM_T_CODE;
	
	/**
	 * フィールド名：名称。
	 */
	public String				NAM_T_NAME;
	
	/**
	 * フィールド名：設定値。
	 */
	public String				NAM_T_CHANGE;
	
	/**
	 * 文字数：コード種別。
	 */
	public int					LEN_T_ID;
	
	/**
	 * 文字数：コード。
	 */
	public int					LEN_T_CODE;
	
	/**
	 * 文字数：名称。
	 */
	public int					LEN_T_NAME;
	
	/**
	 * 文字数：設定値。
	 */
	public int					LEN_T_CHANGE;
	
	/**
	 * コード種別。
	 */
	private String				pltTId;
	
	/**
	 * コード。
	 */
	private String				txtTCode;
	
	/**
	 * 名称。
	 */
	private String				txtTName;
	
	/**
	 * 設定値。
	 */
	private String				txtTChange;
	
	/**
	 * 画面モード(0：新規、1：参照、2：編集)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public CodeMasterCardVo() {
		setViewPath(getClassName());
		// The pulldown starts as an empty array rather than null, so it has zero rows until a
		// caller fills it.
		aryPltTId = new String[0][];
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "コードマスタ保守";
		// Each card class in this package passes the same menu key here.
		createAryMenu("S2910");
	}
	
	@Override
	protected void setFieldsName() {
		// validate reads these NAM_ and LEN_ values, so they must be assigned before it runs;
		// until then each limit is the int default 0 and each label is null.
		NAM_T_ID = "コード種別";
		NAM_T_CODE = "コード";
		NAM_T_NAME = "名称";
		NAM_T_CHANGE = "設定値";
		// The code type allows up to 20 characters, and the code, name and setting value allow up
		// to 50 each.
		LEN_T_ID = 20;
		LEN_T_CODE = 50;
		LEN_T_NAME = 50;
		LEN_T_CHANGE = 50;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// getParameter returns null for a parameter the request did not send, so any of these four
		// fields can be null after this call.
		pltTId = request.getParameter(PRM_PLT_T_ID);
		txtTCode = request.getParameter(PRM_TXT_T_CODE);
		txtTName = request.getParameter(PRM_TXT_T_NAME);
		txtTChange = request.getParameter(PRM_TXT_T_CHANGE);
	}
	
	/**
	 * 入力内容を確認する。<br>
	 * @throws MospException 入力内容に誤りがある場合
	 */
	public void validate() throws MospException {
		startValidation();
		// Only the code type and the code are required; the name and the setting value get a
		// length check alone.
		checkRequired(pltTId, NAM_T_ID, PRM_PLT_T_ID);
		checkLength(pltTId, LEN_T_ID, NAM_T_ID, PRM_PLT_T_ID);
		checkRequired(txtTCode, NAM_T_CODE, PRM_TXT_T_CODE);
		checkLength(txtTCode, LEN_T_CODE, NAM_T_CODE, PRM_TXT_T_CODE);
		checkLength(txtTName, LEN_T_NAME, NAM_T_NAME, PRM_TXT_T_NAME);
		checkLength(txtTChange, LEN_T_CHANGE, NAM_T_CHANGE, PRM_TXT_T_CHANGE);
		endValidation();
	}
	
	/**
	 * コードマスタ情報を画面項目に設定する。<br>
	 * @param dto コードマスタ情報
	 */
	public void setFields(MCodeDto dto) {
		// Copies the four stored values unchanged and leaves the screen mode alone; the caller
		// sets the mode through setMode.
		pltTId = dto.getTId();
		txtTCode = dto.getTCode();
		txtTName = dto.getTName();
		txtTChange = dto.getTChange();
	}
	
	/**
	 * 画面項目をコードマスタ情報に設定する。<br>
	 * @param dto コードマスタ情報
	 */
	public void setDtoFields(MCodeDto dto) {
		dto.setTId(pltTId);
		dto.setTCode(txtTCode);
		// The name and setting value may be null after setParams, so null becomes an empty string
		// here. The type and code are copied unchanged, since validate already requires them.
		dto.setTName(txtTName == null ? "" : txtTName);
		dto.setTChange(txtTChange == null ? "" : txtTChange);
	}
	
	/**
	 * コード種別を取得する。<br>
	 * @return コード種別
	 */
	public String getPltTId() {
		return pltTId;
	}
	
	/**
	 * コード種別を設定する。<br>
	 * @param pltTId コード種別
	 */
	public void setPltTId(String pltTId) {
		this.pltTId = pltTId;
	}
	
	/**
	 * コードを取得する。<br>
	 * @return コード
	 */
	public String getTxtTCode() {
		return txtTCode;
	}
	
	/**
	 * コードを設定する。<br>
	 * @param txtTCode コード
	 */
	public void setTxtTCode(String txtTCode) {
		this.txtTCode = txtTCode;
	}
	
	/**
	 * 名称を取得する。<br>
	 * @return 名称
	 */
	public String getTxtTName() {
		return txtTName;
	}
	
	/**
	 * 名称を設定する。<br>
	 * @param txtTName 名称
	 */
	public void setTxtTName(String txtTName) {
		this.txtTName = txtTName;
	}
	
	/**
	 * 設定値を取得する。<br>
	 * @return 設定値
	 */
	public String getTxtTChange() {
		return txtTChange;
	}
	
	/**
	 * 設定値を設定する。<br>
	 * @param txtTChange 設定値
	 */
	public void setTxtTChange(String txtTChange) {
		this.txtTChange = txtTChange;
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード(0：新規、1：参照、2：編集)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード(0：新規、1：参照、2：編集)
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
