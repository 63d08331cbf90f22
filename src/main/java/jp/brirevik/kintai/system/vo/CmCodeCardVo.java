/*
 * Holds the common-code card screen's input: code type, code, name, display order and delete flag.
 * Fields come from the request through setParams or from a CmCodeDto through setFields. validate
 * checks the key fields (type and code) only when inserting. setDtoFields writes the values back
 * without overwriting key values the DTO already holds.
 */
package jp.brirevik.kintai.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmCodeDto;
import jp.brirevik.common.utils.VariousUtil;

/**
 * 共通コードカード画面の値保持クラス。<br>
 */
public class CmCodeCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID		= 2402160139581734017L;
	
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
	 * パラメータ識別名：表示順。
	 */
	public static final String	PRM_TXT_VIEW_INDEX		= "txtViewIndex";
	
	/**
	 * パラメータ識別名：削除フラグ。
	 */
	public static final String	PRM_PLT_DELETE			= "pltDelete";
	
	/**
	 * コード種別プルダウン(各行は{コード種別, 名称})。
	 */
	public String[][]			aryPltTId;
	
	/**
	 * 削除フラグプルダウン(各行は{フラグ, 名称})。
	 */
	public String[][]			aryPltDelete;
	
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
	 * フィールド名：表示順。
	 */
	public String				NAM_VIEW_INDEX;
	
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
	 * 文字数：表示順。
	 */
	public int					LEN_VIEW_INDEX;
	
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
	 * 表示順。
	 */
	private String				txtViewIndex;
	
	/**
	 * 削除フラグ。
	 */
	private String				pltDelete;
	
	/**
	 * 画面モード(0：新規、1：編集)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public CmCodeCardVo() {
		setViewPath(getClassName());
		aryPltTId = new String[0][];
		// No default-value step runs here, so the input fields stay null until setParams or
		// setFields fills them.
		aryPltDelete = VariousUtil.getDeleteArray();
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "共通コード保守";
		// The menu is built from S2910, the same entry the account card uses.
		createAryMenu("S2910");
	}
	
	@Override
	protected void setFieldsName() {
		NAM_T_ID = "コード種別";
		NAM_T_CODE = "コード";
		NAM_T_NAME = "名称";
		NAM_VIEW_INDEX = "表示順";
		LEN_T_ID = 20;
		LEN_T_CODE = 20;
		LEN_T_NAME = 50;
		// Display order may be at most four characters; each limit here is passed to checkLength
		// in validate.
		LEN_VIEW_INDEX = 4;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// Absent parameters become null here, since getParameter returns null for them.
		pltTId = request.getParameter(PRM_PLT_T_ID);
		txtTCode = request.getParameter(PRM_TXT_T_CODE);
		txtTName = request.getParameter(PRM_TXT_T_NAME);
		txtViewIndex = request.getParameter(PRM_TXT_VIEW_INDEX);
		// The delete flag is replaced only when sent, so a value loaded earlier by setFields
		// survives a request without it.
		if (request.getParameter(PRM_PLT_DELETE) != null) {
			pltDelete = request.getParameter(PRM_PLT_DELETE);
		}
	}
	
	/**
	 * 入力内容を確認する。<br>
	 * 新規登録時はコード種別とコードも確認する(更新時はキーのため変更できない)。<br>
	 * @param isInsert 新規登録の場合true
	 * @throws MospException 入力内容に誤りがある場合
	 */
	public void validate(boolean isInsert) throws MospException {
		startValidation();
		// Type and code form the record key; they are checked only on insert, since an update
		// keeps the key already in the DTO.
		if (isInsert) {
			checkRequired(pltTId, NAM_T_ID, PRM_PLT_T_ID);
			checkLength(pltTId, LEN_T_ID, NAM_T_ID, PRM_PLT_T_ID);
			checkRequired(txtTCode, NAM_T_CODE, PRM_TXT_T_CODE);
			checkCode(txtTCode, NAM_T_CODE, PRM_TXT_T_CODE);
			checkLength(txtTCode, LEN_T_CODE, NAM_T_CODE, PRM_TXT_T_CODE);
		}
		checkRequired(txtTName, NAM_T_NAME, PRM_TXT_T_NAME);
		checkLength(txtTName, LEN_T_NAME, NAM_T_NAME, PRM_TXT_T_NAME);
		// Display order has no required check, unlike the name.
		checkNumber(txtViewIndex, NAM_VIEW_INDEX, PRM_TXT_VIEW_INDEX);
		checkLength(txtViewIndex, LEN_VIEW_INDEX, NAM_VIEW_INDEX, PRM_TXT_VIEW_INDEX);
		endValidation();
	}
	
	/**
	 * 共通コード情報を画面項目に設定する。<br>
	 * @param dto 共通コード情報
	 */
	public void setFields(CmCodeDto dto) {
		pltTId = dto.getTId();
		txtTCode = dto.getTCode();
		txtTName = dto.getTName();
		// Numeric DTO values become strings for the screen; setDtoFields turns them back with
		// getIntParam.
		txtViewIndex = String.valueOf(dto.getViewIndex());
		pltDelete = String.valueOf(dto.getDeleteFlag());
	}
	
	/**
	 * 画面項目を共通コード情報に設定する。<br>
	 * 更新時のキー(コード種別、コード)は既に設定されている値を用いる。<br>
	 * @param dto 共通コード情報
	 */
	public void setDtoFields(CmCodeDto dto) {
		// Each key part is taken from the screen only when the DTO has none, so a DTO loaded for
		// update keeps its type and code even if the screen sent others.
		if (dto.getTId() == null || dto.getTId().isEmpty()) {
			dto.setTId(pltTId);
		}
		if (dto.getTCode() == null || dto.getTCode().isEmpty()) {
			dto.setTCode(txtTCode);
		}
		dto.setTName(txtTName);
		dto.setViewIndex(getIntParam(txtViewIndex));
		dto.setDeleteFlag(getIntParam(pltDelete));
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
	 * 表示順を取得する。<br>
	 * @return 表示順
	 */
	public String getTxtViewIndex() {
		return txtViewIndex;
	}
	
	/**
	 * 表示順を設定する。<br>
	 * @param txtViewIndex 表示順
	 */
	public void setTxtViewIndex(String txtViewIndex) {
		this.txtViewIndex = txtViewIndex;
	}
	
	/**
	 * 削除フラグを取得する。<br>
	 * @return 削除フラグ
	 */
	public String getPltDelete() {
		return pltDelete;
	}
	
	/**
	 * 削除フラグを設定する。<br>
	 * @param pltDelete 削除フラグ
	 */
	public void setPltDelete(String pltDelete) {
		this.pltDelete = pltDelete;
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード(0：新規、1：編集)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード(0：新規、1：編集)
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
