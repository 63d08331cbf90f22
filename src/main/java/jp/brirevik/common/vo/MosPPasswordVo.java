/*
 * Holds the state of the password-change screen. The constructor registers its page, script and
 * stylesheet and starts in show mode. setParams copies the three hidden-field values from the
 * request, and validate checks them against the stored password, so setParams or the three setters
 * must run before validate. getDirectJs passes the current mode to the page script as the global
 * MODE, so the page can tell a voluntary change (0) from a forced one (1).
 */
package jp.brirevik.common.vo;

import java.security.NoSuchAlgorithmException;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;

/**
 * パスワード変更画面を表すＶＯクラス。<br>
 * 
 */
public class MosPPasswordVo extends MosPVo {
	
	/**
	 * UID
	 * 
	 */
	private static final long serialVersionUID = -7284219341360162310L;
	
	// 予約（定数）
	private static final String RETURN_URL	= "/jsp/common/password.jsp";
	private static final String EXTRA_JS	= "/pub/common/js/password.js";
	private static final String EXTRA_CSS	= "/pub/common/css/password.css";
	
	/**
	 * サブタイトル
	 * 
	 */
	public final String	SUB_TITLE						= "パスワード変更";
	
	/**
	 * 処理モード
	 * 
	 */
	public static final int				MODE_SHOW				= 0;	// 表示
	/**
	 * Set through setMode when the user must change the password before going on.
	 */
	public static final int				MODE_FORCE_UPDATE		= 1;	// 強制変更
	
	// パラメータ
	public static final String PRM_TXT_OLD_PASSWORD	= "txtOldPassword";
	public static final String PRM_TXT_NEW_PASSWORD	= "txtNewPassword";
	public static final String PRM_TXT_CONFIRM_PASS	= "txtConfirmPass";
	/**
	 * setParams reads the hdn names; validate passes the txt names to each check as its field key,
	 * alongside the display names below.
	 */
	public static final String PRM_HDN_OLD_PASSWORD	= "hdnOldPassword";
	public static final String PRM_HDN_NEW_PASSWORD	= "hdnNewPassword";
	public static final String PRM_HDN_CONFIRM_PASS	= "hdnConfirmPass";
	public static final String PRM_HID_USER_ID = "hidUserId";
	
	// 情報の格納
	
	/**
	 * コマンドキー
	 * 
	 */
	private String cmdMenu;
	
	// 暗号化したパスワード
	/**
	 * 現パスワード（暗号化）
	 */
	private String hdnOldPassword;
	/**
	 * 新パスワード（暗号化）
	 */
	private String hdnNewPassword;
	/**
	 * 入力確認（暗号化）
	 */
	private String hdnConfirmPass;
	
	/**
	 * 処理モード
	 * （0:自発,1:強制）
	 */
	private int mode;
	
	// 項目名
	public static final String NAM_PASSWORD		= "パスワード";
	/**
	 * Display names passed to the checks; NAM_PASSWORD labels the comparison of the new password
	 * with its confirmation.
	 */
	public static final String NAM_OLD_PASSWORD	= "現パスワード";
	public static final String NAM_NEW_PASSWORD	= "新パスワード";
	public static final String NAM_CONFIRM_PASS	= "入力確認";
	public static final String NAM_CHECK_PASS_ID	= "ユーザーIDとパスワードは同じ値にできません。パスワード"; 
	
	// 文字数
	public static final int LEN_PASSWORD	= 32;
	/**
	 * LEN_PASSWORD above is the maximum length validate applies to each of the three hidden
	 * values.
	 */
	public static final int LEN_MIN_PASSWORD	= 4;
	
	/**
	 * パスワード変更ＶＯを生成する。<br>
	 */
	public MosPPasswordVo() {
		// ベースの設定値をセット
		setExtraCss(EXTRA_CSS);
		addExtraJs(EXTRA_JS);
		// mode starts at MODE_SHOW, so a forced change needs setMode(MODE_FORCE_UPDATE) before the
		// page script is built.
		setRetUrl(RETURN_URL);
		// 初期処理
		mode = MODE_SHOW;
	}
	
	/**
	 * 各パラメータを格納する<br>
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// 暗号化したパスワードセット
		this.hdnOldPassword	= request.getParameter(PRM_HDN_OLD_PASSWORD);
		// getParameter returns null for a missing field, and that null is stored as is for
		// checkRequired in validate to handle.
		this.hdnNewPassword	= request.getParameter(PRM_HDN_NEW_PASSWORD);
		this.hdnConfirmPass	= request.getParameter(PRM_HDN_CONFIRM_PASS);
	}
	
	/**
	 * 各パラメータのバリデーションを実行する<br>
	 * 
	 * @param currentPassword 現在のパスワード
	 * @throws NoSuchAlgorithmException
	 * @throws MospException
	 */
	public void validate(String currentPassword) throws NoSuchAlgorithmException, MospException {
		
		// Checks run in a fixed order: required, length, a match of the current password, then
		// equality of the new password and its confirmation. checkPassword gets the digest of the
		// submitted current password, so currentPassword must be in the same digest form;
		// getDigest is where NoSuchAlgorithmException can come from. validate returns nothing, so
		// its outcome comes from these base-class calls or their exceptions.
		startValidation();
		
		// 必須チェック
		checkRequired(hdnOldPassword, NAM_OLD_PASSWORD, PRM_TXT_OLD_PASSWORD);
		// 必須チェック
		checkRequired(hdnNewPassword, NAM_NEW_PASSWORD, PRM_TXT_NEW_PASSWORD);
		// 必須チェック
		checkRequired(hdnConfirmPass, NAM_CONFIRM_PASS, PRM_TXT_CONFIRM_PASS);

		// 文字数チェック
		checkLength(hdnOldPassword, LEN_PASSWORD, NAM_OLD_PASSWORD, PRM_TXT_OLD_PASSWORD);
		// 文字数チェック
		checkLength(hdnNewPassword, LEN_PASSWORD, NAM_NEW_PASSWORD, PRM_TXT_NEW_PASSWORD);
		// 文字数チェック
		checkLength(hdnConfirmPass, LEN_PASSWORD, NAM_CONFIRM_PASS, PRM_TXT_CONFIRM_PASS);
		
		// 現パスワードチェック
		checkPassword(MospUtility.getDigest(hdnOldPassword), currentPassword, PRM_TXT_OLD_PASSWORD);
		// 入力一致したパスワードチェック
		checkCompare(hdnNewPassword, hdnConfirmPass, 0, NAM_PASSWORD, PRM_TXT_NEW_PASSWORD,
				PRM_TXT_CONFIRM_PASS);
		
		// Reached only when no check or getDigest threw, since an exception above skips this call.
		endValidation();
	}
	
	/**
	 * ＪＳ用ＤＩＶの文字列を取得する。
	 * 
	 * @param cls 自身のクラス
	 * @return 文字列
	 * @throws IllegalAccessException アクセス不正
	 */
	@Override
	public String getDirectJs(Class cls) throws IllegalAccessException {
		
		// Appends the base class's script text first and then the mode, so with mode 1 the added
		// part reads "var MODE = 1;".
		StringBuffer sb = new StringBuffer();
	
		sb.append(super.getDirectJs(cls));
		// 処理モード
		sb.append("var MODE = ");
		sb.append(mode);
		sb.append(";");
		
		return sb.toString();
	}
	
	/**
	 * 現パスワード（暗号化）を取得する。
	 * @return 現パスワード（暗号化）
	 */
	public String getHdnOldPassword() {
		return hdnOldPassword;
	}
	
	/**
	 * 新パスワード（暗号化）を取得する。
	 * @return 新パスワード（暗号化）
	 */
	public String getHdnNewPassword() {
		return hdnNewPassword;
	}
	
	/**
	 * 入力確認（暗号化）を取得する。
	 * @return 入力確認（暗号化）
	 */
	public String getHdnConfirmPass() {
		return hdnConfirmPass;
	}
	
	/**
	 * 現パスワード（暗号化）を設定する。<br>
	 * @param hdnOldPassword 現パスワード（暗号化）
	 */
	public void setHdnOldPassword(String hdnOldPassword) {
		this.hdnOldPassword = hdnOldPassword;
	}
	
	/**
	 * 新パスワード（暗号化）を設定する。
	 * @param hdnNewPassword 新パスワード（暗号化）
	 */
	public void setHdnNewPassword(String hdnNewPassword) {
		this.hdnNewPassword = hdnNewPassword;
	}
	
	/**
	 * 入力確認（暗号化）を設定する。
	 * @param hdnConfirmPass 入力確認（暗号化）
	 */
	public void setHdnConfirmPass(String hdnConfirmPass) {
		this.hdnConfirmPass = hdnConfirmPass;
	}
	
	/**
	 * コマンドキーを取得する。<br>
	 * @return コマンドキー
	 */
	public String getCmdMenu() {
		return cmdMenu;
	}
	
	/**
	 * コマンドキーを設定する。
	 * @param cmdMenu コマンドキー
	 */
	public void setCmdMenu(String cmdMenu) {
		this.cmdMenu = cmdMenu;
	}
	
	/**
	 * モードを設定する。
	 * @param mode モード
	 */
	public void setMode(int mode) {
		// No range check is made: any int is stored and written out unchanged by getDirectJs.
		this.mode = mode;
	}
	
	/**
	 * モードを取得する。<br>
	 * @return モード
	 */
	public int getMode() {
		return mode;
	}
	
}
