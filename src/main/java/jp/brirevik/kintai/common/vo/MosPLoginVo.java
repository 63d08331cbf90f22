/*
 * Holds the login screen's input. The no-argument constructor registers the page, script and
 * stylesheet. The six-argument constructor runs it first and then hands the settings, command and
 * user information to initVo. setParams takes the user ID and password from the request, and
 * validate runs required, character and length checks on both and returns the base class's isValid
 * flag.
 */
package jp.brirevik.kintai.common.vo;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * ログインクラス。<br>
 * 
 */
public class MosPLoginVo extends MosPVo {
	
	/**
	 * UID
	 * 
	 */
	private static final long serialVersionUID = 6894537706885655091L;
	
	// 予約（定数）
	private static final String RETURN_URL	= "/jsp/common/login.jsp";
	private static final String EXTRA_CSS	= "/pub/common/css/login.css";
	private static final String EXTRA_JS	= "/pub/common/js/login.js";
	
	// パラメータ
	public static final String PRM_TXT_USER_ID	= "txtUserId";
	public static final String PRM_TXT_PASS		= "txtPass";
	
	/**
	 * パスワード
	 */
	private String pass;
	
	// 項目名
	public static final String NAM_USER_ID	= "ユーザーID";
	public static final String NAM_PASS		= "パスワード";
	
	// 文字数
	public static final int LEN_USER_ID	= 10;
	/**
	 * Upper bound validate applies to the password, with LEN_USER_ID above as the bound for the
	 * user ID.
	 */
	public static final int LEN_PASS	= 32;
	
	public MosPLoginVo() {
		// ベースの設定値をセット
		setRetUrl(RETURN_URL);
		addExtraJs(EXTRA_JS);
		setExtraCss(EXTRA_CSS);
	}
	
	/**
	 * システム情報を設定してログイン画面情報を生成する。<br>
	 * @param cfg 共通設定情報
	 * @param msg メッセージ設定
	 * @param nam 名称設定
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報(ログイン前はnull)
	 */
	public MosPLoginVo(Properties cfg, Properties msg, Properties nam, String cmd, CmAspUserDto aspUser,
			CmUserDto user) {
		// Calling this() first sets the page, script and stylesheet before initVo runs.
		this();
		initVo(cfg, msg, nam, cmd, aspUser, user);
	}
	
	/**
	 * 各フィールドに値を格納する<br>
	 * 
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// The user ID is stored through the base class's setUserId, while the password stays in
		// this class's own field.
		setUserId(request.getParameter(PRM_TXT_USER_ID));
		this.pass = request.getParameter(PRM_TXT_PASS);
	}
	
	/**
	 * 各パラメータのバリデーションを実行する<br>
	 * 
	 */
	public boolean validate() throws MospException {

		// Nothing here returns between checks, so unless one throws, all six run, and the result
		// is whatever isValid holds once they finish.
		startValidation();
		
		// 必須チェック
		checkRequired(getUserId(), NAM_USER_ID, PRM_TXT_USER_ID);
		// 必須チェック
		checkRequired(pass, NAM_PASS, PRM_TXT_PASS);
		
		// 半角チェック
		checkCode(getUserId(), NAM_USER_ID, PRM_TXT_USER_ID);
		// 半角チェック
		checkCode(pass, NAM_PASS, PRM_TXT_PASS);
		
		// 文字数チェック
		checkLength(getUserId(), LEN_USER_ID, NAM_USER_ID, PRM_TXT_USER_ID);
		// 文字数チェック
		checkLength(pass, LEN_PASS, NAM_PASS, PRM_TXT_PASS);
		
		return isValid;
	}
	
	/**
	 * パスワードを取得する。<br>
	 * @return パスワード
	 */
	public String getPass() {
		return pass;
	}
	
	/**
	 * パスワードを設定する。<br>
	 * @param pass パスワード
	 */
	public void setPass(String pass) {
		this.pass = pass;
	}
	
}
