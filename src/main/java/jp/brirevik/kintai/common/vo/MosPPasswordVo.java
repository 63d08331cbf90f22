package jp.brirevik.kintai.common.vo;

import java.security.NoSuchAlgorithmException;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;

/**
 * パスワード変更画面用VO<br>
 * 
 */
public class MosPPasswordVo extends MosPVo {
	
	/**
	 * <br>
	 * 識別用ID<br>
	 * シリアライズ用のフィールドです。
	 * </br>
	 */
	private static final long serialVersionUID = -7284219341360162310L;
	
	/**
	 * 画面モード(通常表示:0)<br>
	 */
	public static final int MODE_SHOW = 0;
	
	/**
	 * 画面モード(強制更新:1)<br>
	 */
	public static final int MODE_FORCE_UPDATE = 1;
	
	/**
	 * PRM_TXT_OLD_PASSWORD。<br>
	 * テキストボックス(現パスワード)<br>
	 */
	public static final String PRM_TXT_OLD_PASSWORD = "txtOldPassword";
	
	/**
	 * PRM_TXT_NEW_PASSWORD。<br>
	 * テキストボックス(新パスワード)<br>
	 */
	public static final String PRM_TXT_NEW_PASSWORD = "txtNewPassword";
	
	/**
	 * PRM_TXT_CONFIRM_PASS。<br>
	 * テキストボックス(パスワード確認用)<br>
	 */
	public static final String PRM_TXT_CONFIRM_PASS = "txtConfirmPass";
	
	/**
	 * PRM_HDN_OLD_PASSWORD。<br>
	 * javascriptを用い、テキストボックスデータ格納エリア<br>
	 */
	public static final String PRM_HDN_OLD_PASSWORD = "hdnOldPassword";
	
	/**
	 * PRM_HDN_NEW_PASSWORD。<br>
	 * javascriptを用い、テキストボックスデータ格納エリア<br>
	 */
	public static final String PRM_HDN_NEW_PASSWORD = "hdnNewPassword";
	
	/**
	 * PRM_HDN_CONFIRM_PASS。<br>
	 * javascriptを用い、テキストボックスデータ格納エリア<br>
	 */
	public static final String PRM_HDN_CONFIRM_PASS = "hdnConfirmPass";
	
	/**
	 * PRM_HID_USER_ID、ユーザーID(hidden)。<br>
	 */
	public static final String PRM_HID_USER_ID = "hidUserId";
	
	/**
	 * hdnOldPassword。<br>
	 * 現パスワード入力用のhidden<br>
	 */
	private String					hdnOldPassword;
	
	/**
	 * hdnNewPassword。<br>
	 * 新パスワード入力用のhidden<br>
	 */
	private String					hdnNewPassword;
	
	/**
	 * hdnConfirmPass。<br>
	 * 確認用パスワード入力用のhidden<br>
	 */
	private String					hdnConfirmPass;
	
	/**
	 * 画面モード(0:通常表示、1:強制更新)<br>
	 */
	private int						mode;
	
	// ---------------------------------------------------------------------
	/**
	 * NAM_PASSWORD。<br>
	 * パスワード名称文字列<br>
	 * @category 名称
	 */
	public String NAM_PASSWORD;
	
	/**
	 * NAM_OLD_PASSWORD。<br>
	 * 現パスワード名称文字列<br>
	 * @category 名称
	 */
	public String NAM_OLD_PASSWORD;
	
	/**
	 * NAM_NEW_PASSWORD。<br>
	 * 新パスワード名称文字列<br>
	 * @category 名称
	 */
	public String NAM_NEW_PASSWORD;
	
	/**
	 * NAM_CONFIRM_PASS。<br>
	 * パスワード入力確認用名称文字列<br>
	 * @category 名称
	 */
	public String NAM_CONFIRM_PASS;
	
	/**
	 * NAM_CHECK_PASS_ID。<br>
	 * ユーザーIDとパスワードは同じか否かチェック名称文字列<br>
	 * @category 名称
	 */
	public String NAM_CHECK_PASS_ID;
	
	/**
	 * パスワードの最大文字数<br>
	 */
	public int LEN_PASSWORD;
	
	/**
	 * パスワードの最小文字数<br>
	 */
	public int LEN_MIN_PASSWORD;
	
	
	// コンストラクタ
	/**
	 * パスワード画面用、VOのコンストラクタ
	 */
	public MosPPasswordVo() {
		// The screen starts in normal display mode unless setMode is called afterwards.
		setViewPath(getClassName());
		// 画面モード(通常表示モード)
		mode = MODE_SHOW;
	}
	
	/**
	 * サブタイトルを設定する。
	 * {@link #subTitle}で使用
	 */
	@Override
	protected void setSubTitle() {
		subTitle = "パスワード変更";
	}
	
	/**
	 * 各フィールド名称を設定する。<br>
	 */
	@Override
	protected void setFieldsName() {
		// 名称
		NAM_PASSWORD = "パスワード";
		NAM_OLD_PASSWORD = "現パスワード";
		NAM_NEW_PASSWORD = "新パスワード";
		NAM_CONFIRM_PASS = "入力確認";
		// ユーザーIDとパスワードの同一チェック用
		NAM_CHECK_PASS_ID = "ユーザーIDとパスワードは同じ値にできません。パスワード";
		// サイズ
		LEN_PASSWORD = 32;
		LEN_MIN_PASSWORD = 4;
	}
	
	/**
	 * メニューを設定する。
	 * {@link #aryMenu}のセット
	 * @param menuCmd メニューへ戻るコマンド
	 */
	public void setAryMenu(String menuCmd) {
		// Each row is a command followed by its label. The only entry returns to the menu.
		aryMenu = new String[][] { { menuCmd, "メニューへ" }, };
	}
	
	/**
	 * リクエストパラメータから値を取得する。
	 * <p>
	 * パラメータ取得は一律このメソッドの中で実装する。
	 * </p>
	 * @param request jspからのリクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// テキストボックスの値を格納したhiddenの値を取得
		hdnOldPassword = request.getParameter(PRM_HDN_OLD_PASSWORD);
		// The hidden fields are read instead of the text boxes. A missing parameter leaves the
		// field null, which checkRequired reports.
		hdnNewPassword = request.getParameter(PRM_HDN_NEW_PASSWORD);
		hdnConfirmPass = request.getParameter(PRM_HDN_CONFIRM_PASS);
		// 画面でダイジェストしていない(hiddenが無い)場合は、テキストボックスの入力値をここでダイジェストする
		if (hdnOldPassword == null) {
			hdnOldPassword = getInputDigest(request.getParameter(PRM_TXT_OLD_PASSWORD));
		}
		if (hdnNewPassword == null) {
			hdnNewPassword = getInputDigest(request.getParameter(PRM_TXT_NEW_PASSWORD));
		}
		if (hdnConfirmPass == null) {
			hdnConfirmPass = getInputDigest(request.getParameter(PRM_TXT_CONFIRM_PASS));
		}
	}
	
	/**
	 * テキストボックスの入力値を、画面で格納するのと同じダイジェストにする。<br>
	 * 未入力(nullか空文字)の場合は必須確認のためそのまま返す。<br>
	 * @param input 入力値
	 * @return ダイジェスト
	 */
	private String getInputDigest(String input) {
		if (input == null || input.trim().isEmpty()) {
			return input;
		}
		try {
			return MospUtility.getDigest(input);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * バリデーション
	 * 
	 * @param nowPass 現在のパスワード(ダイジェスト)
	 * @throws NoSuchAlgorithmException
	 * @throws MospException
	 */
	public void validate(String nowPass) throws NoSuchAlgorithmException, MospException {
		// バリデーション開始
		startValidation();
		// Checks run against the hidden values, but errors are keyed to the text box names so the
		// message points at the visible field.
		checkRequired(hdnOldPassword, NAM_OLD_PASSWORD, PRM_TXT_OLD_PASSWORD);
		checkRequired(hdnNewPassword, NAM_NEW_PASSWORD, PRM_TXT_NEW_PASSWORD);
		checkRequired(hdnConfirmPass, NAM_CONFIRM_PASS, PRM_TXT_CONFIRM_PASS);
		// 最大文字数チェック
		checkLength(hdnOldPassword, LEN_PASSWORD, NAM_OLD_PASSWORD, PRM_TXT_OLD_PASSWORD);
		// Each value may be at most LEN_PASSWORD characters, which is 32. LEN_MIN_PASSWORD is not
		// checked here.
		checkLength(hdnNewPassword, LEN_PASSWORD, NAM_NEW_PASSWORD, PRM_TXT_NEW_PASSWORD);
		checkLength(hdnConfirmPass, LEN_PASSWORD, NAM_CONFIRM_PASS, PRM_TXT_CONFIRM_PASS);
		// パスワード一致チェック(Digestで比較)
		checkPassword(MospUtility.getDigest(hdnOldPassword), nowPass, PRM_TXT_OLD_PASSWORD);
		// The new and confirm values are compared as entered, not as digests. The old password
		// above is digested before comparison, so nowPass must already be a digest.
		checkCompare(hdnNewPassword, hdnConfirmPass, 0, NAM_PASSWORD, PRM_TXT_NEW_PASSWORD,
				PRM_TXT_CONFIRM_PASS);
		// バリデーション終了
		endValidation();
	}
	
	/**
	 * 画面で使用するjavascriptに画面モードを追加<br>
	 * @param clazz クラス
	 * @param dto 対象オブジェクト
	 */
	@Override
	public String getDirectJs(Class<?> clazz, Object dto) throws IllegalAccessException {
		// 画面モードを追加
		StringBuffer sb = new StringBuffer();
		sb.append(super.getDirectJs(clazz, dto));
		// The parent's script comes first and the mode is appended as a numeric literal, so the
		// default output ends with "var MODE = 0;".
		sb.append("var MODE = ");
		sb.append(mode);
		sb.append(";");
		return sb.toString();
	}
	
	/**
	 * @return hdnOldPassword 現パスワード
	 */
	public String getHdnOldPassword() {
		return hdnOldPassword;
	}
	
	/**
	 * @return hdnNewPassword 新パスワード
	 */
	public String getHdnNewPassword() {
		return hdnNewPassword;
	}
	
	/**
	 * @return hdnConfirmPass 確認用パスワード
	 */
	public String getHdnConfirmPass() {
		return hdnConfirmPass;
	}
	
	/**
	 * @return mode 画面モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * hdnOldPassword設定(parameta)
	 * @param hdnOldPassword 現パスワード
	 */
	public void setHdnOldPassword(String hdnOldPassword) {
		this.hdnOldPassword = hdnOldPassword;
	}
	
	/**
	 * hdnNewPassword設定(parameta)
	 * @param hdnNewPassword 新パスワード
	 */
	public void setHdnNewPassword(String hdnNewPassword) {
		this.hdnNewPassword = hdnNewPassword;
	}
	
	/**
	 * hdnConfirmPass設定(parameta)
	 * @param hdnConfirmPass 確認用パスワード
	 */
	public void setHdnConfirmPass(String hdnConfirmPass) {
		this.hdnConfirmPass = hdnConfirmPass;
	}
	
	/**
	 * mode設定(parameta)
	 * @param mode 画面モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
}
