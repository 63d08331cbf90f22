/*
 * Holds the account card screen's input (user ID, name, authority, data level, delete flag and a
 * reset-password checkbox) and moves it between the request, a CmUserDto and the view. setParams
 * or setFields fill the fields, validate checks them, and setDtoFields copies them into a
 * CmUserDto. That copy keeps a user ID already in the DTO and, only when the checkbox is on,
 * replaces the password and its change date. setDefaultValues, run by the constructor, sets the
 * new-entry state with data level DEFAULT_DATA_LEVEL.
 */
package jp.brirevik.kintai.system.vo;

import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.utils.VariousUtil;

/**
 * アカウント管理カード画面の値保持クラス。<br>
 * アカウントの削除は削除フラグ、パスワードの初期化(ユーザIDと同じにする)はチェックボックスで行う。<br>
 */
public class AccountMasterCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID			= 6519036480930470735L;
	
	/**
	 * データレベルの既定値。
	 */
	public static final String	DEFAULT_DATA_LEVEL			= "10";
	
	/**
	 * パラメータ識別名：ユーザID。
	 */
	public static final String	PRM_TXT_USER_ID				= "txtUserId";
	
	/**
	 * パラメータ識別名：ユーザ名。
	 */
	public static final String	PRM_TXT_USER_NAME			= "txtUserName";
	
	/**
	 * パラメータ識別名：権限。
	 */
	public static final String	PRM_PLT_AUTHORITY			= "pltAuthority";
	
	/**
	 * パラメータ識別名：データレベル。
	 */
	public static final String	PRM_TXT_DATA_LEVEL			= "txtDataLevel";
	
	/**
	 * パラメータ識別名：削除フラグ。
	 */
	public static final String	PRM_PLT_DELETE				= "pltDelete";
	
	/**
	 * パラメータ識別名：パスワード初期化。
	 */
	public static final String	PRM_CHK_RESET_PASSWORD		= "chkResetPassword";
	
	/**
	 * 権限プルダウン(各行は{権限コード, 名称})。
	 */
	public String[][]			aryPltAuthority;
	
	/**
	 * 削除フラグプルダウン(各行は{フラグ, 名称})。
	 */
	public String[][]			aryPltDelete;
	
	/**
	 * フィールド名：ユーザID。
	 */
	public String				NAM_USER_ID;
	
	/**
	 * フィールド名：ユーザ名。
	 */
	public String				NAM_USER_NAME;
	
	/**
	 * フィールド名：権限。
	 */
	public String				NAM_AUTHORITY;
	
	/**
	 * フィールド名：データレベル。
	 */
	public String				NAM_DATA_LEVEL;
	
	/**
	 * 文字数：ユーザID。
	 */
	public int					LEN_USER_ID;
	
	/**
	 * 文字数：ユーザ名。
	 */
	public int					LEN_USER_NAME;
	
	/**
	 * 文字数：データレベル。
	 */
	public int					LEN_DATA_LEVEL;
	
	/**
	 * ユーザID。
	 */
	private String				txtUserId;
	
	/**
	 * ユーザ名。
	 */
	private String				txtUserName;
	
	/**
	 * 権限。
	 */
	private String				pltAuthority;
	
	/**
	 * データレベル。
	 */
	private String				txtDataLevel;
	
	/**
	 * 削除フラグ。
	 */
	private String				pltDelete;
	
	/**
	 * パスワード初期化("1"：初期化する)。
	 */
	private String				chkResetPassword;
	
	/**
	 * 画面モード(0：新規、1：参照、2：編集)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public AccountMasterCardVo() {
		setViewPath(getClassName());
		aryPltAuthority = new String[0][];
		// Unlike the authority pulldown, which starts empty, the delete pulldown is filled at once
		// from VariousUtil.
		aryPltDelete = VariousUtil.getDeleteArray();
		// Sets the new-entry state, including mode 0, before any request or DTO values are loaded.
		setDefaultValues();
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "アカウント管理";
		createAryMenu("S2910");
	}
	
	@Override
	protected void setFieldsName() {
		NAM_USER_ID = "ユーザID";
		NAM_USER_NAME = "ユーザ名";
		NAM_AUTHORITY = "権限";
		NAM_DATA_LEVEL = "データレベル";
		LEN_USER_ID = 20;
		LEN_USER_NAME = 50;
		// Data level may be at most three characters long; validate pairs this limit with
		// checkNumber.
		LEN_DATA_LEVEL = 3;
	}
	
	/**
	 * 新規登録用の初期値を設定する。<br>
	 */
	public void setDefaultValues() {
		txtUserId = "";
		txtUserName = "";
		pltAuthority = "";
		txtDataLevel = DEFAULT_DATA_LEVEL;
		pltDelete = "0";
		chkResetPassword = "0";
		mode = 0;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// Text and authority values are taken as sent, so a field missing from the request becomes
		// null here.
		txtUserId = request.getParameter(PRM_TXT_USER_ID);
		txtUserName = request.getParameter(PRM_TXT_USER_NAME);
		pltAuthority = request.getParameter(PRM_PLT_AUTHORITY);
		txtDataLevel = request.getParameter(PRM_TXT_DATA_LEVEL);
		// A missing delete parameter falls back to "0", the same value setDefaultValues uses.
		pltDelete = request.getParameter(PRM_PLT_DELETE) == null ? "0" : request.getParameter(PRM_PLT_DELETE);
		// The checkbox value goes through getCheckBoxParam; setDtoFields resets the password only
		// when the result equals "1".
		chkResetPassword = getCheckBoxParam(request.getParameter(PRM_CHK_RESET_PASSWORD));
	}
	
	/**
	 * 入力内容を確認する。<br>
	 * @throws MospException 入力内容に誤りがある場合
	 */
	public void validate() throws MospException {
		startValidation();
		// Only the user ID, name, authority and data level are checked; the delete flag and reset
		// checkbox are not.
		checkRequired(txtUserId, NAM_USER_ID, PRM_TXT_USER_ID);
		checkCode(txtUserId, NAM_USER_ID, PRM_TXT_USER_ID);
		checkLength(txtUserId, LEN_USER_ID, NAM_USER_ID, PRM_TXT_USER_ID);
		checkRequired(txtUserName, NAM_USER_NAME, PRM_TXT_USER_NAME);
		checkLength(txtUserName, LEN_USER_NAME, NAM_USER_NAME, PRM_TXT_USER_NAME);
		checkRequired(pltAuthority, NAM_AUTHORITY, PRM_PLT_AUTHORITY);
		checkRequired(txtDataLevel, NAM_DATA_LEVEL, PRM_TXT_DATA_LEVEL);
		checkNumber(txtDataLevel, NAM_DATA_LEVEL, PRM_TXT_DATA_LEVEL);
		checkLength(txtDataLevel, LEN_DATA_LEVEL, NAM_DATA_LEVEL, PRM_TXT_DATA_LEVEL);
		endValidation();
	}
	
	/**
	 * ユーザ情報を画面項目に設定する。<br>
	 * @param dto ユーザ情報
	 */
	public void setFields(CmUserDto dto) {
		txtUserId = dto.getUserId();
		txtUserName = dto.getUserName();
		pltAuthority = dto.getAuthority();
		txtDataLevel = String.valueOf(dto.getDataLevel());
		pltDelete = String.valueOf(dto.getDeleteFlag());
		// Loading a stored user always clears the reset checkbox, so a reset happens only when it
		// is ticked again on the screen.
		chkResetPassword = "0";
	}
	
	/**
	 * 画面項目をユーザ情報に設定する(更新時のユーザIDはキーのため変更しない)。<br>
	 * パスワード初期化が指定された場合は、パスワードをユーザIDと同じ値(ダイジェスト)にする
	 * (次のログインでパスワード変更を求められる)。<br>
	 * @param dto ユーザ情報
	 * @throws NoSuchAlgorithmException ダイジェストを作成できない場合
	 */
	public void setDtoFields(CmUserDto dto) throws NoSuchAlgorithmException {
		// A DTO that already has a user ID keeps it, so on update the key is not taken from the
		// screen; an empty DTO takes txtUserId.
		if (dto.getUserId() == null || dto.getUserId().isEmpty()) {
			dto.setUserId(txtUserId);
		}
		dto.setUserName(txtUserName);
		dto.setAuthority(pltAuthority);
		dto.setDataLevel(getIntParam(txtDataLevel));
		dto.setDeleteFlag(getIntParam(pltDelete));
		if ("1".equals(chkResetPassword)) {
			// The new password is the digest of the digest of the DTO's user ID, i.e. of the ID
			// settled just above, not of txtUserId when the two differ.
			dto.setPassword(MospUtility.getDigest(MospUtility.getDigest(dto.getUserId())));
			// The password change date is set to the current time together with the reset.
			dto.setChangePass(new Date());
		}
	}
	
	/**
	 * ユーザIDを取得する。<br>
	 * @return ユーザID
	 */
	public String getTxtUserId() {
		return txtUserId;
	}
	
	/**
	 * ユーザ名を取得する。<br>
	 * @return ユーザ名
	 */
	public String getTxtUserName() {
		return txtUserName;
	}
	
	/**
	 * 権限を取得する。<br>
	 * @return 権限
	 */
	public String getPltAuthority() {
		return pltAuthority;
	}
	
	/**
	 * データレベルを取得する。<br>
	 * @return データレベル
	 */
	public String getTxtDataLevel() {
		return txtDataLevel;
	}
	
	/**
	 * 削除フラグを取得する。<br>
	 * @return 削除フラグ
	 */
	public String getPltDelete() {
		return pltDelete;
	}
	
	/**
	 * パスワード初期化のchecked属性を取得する。<br>
	 * @return 初期化する場合"checked"
	 */
	public String getChkResetPasswordChecked() {
		// Turns chkResetPassword into the checkbox's checked attribute through getCheckBoxChecked.
		return getCheckBoxChecked(chkResetPassword);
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
