package jp.brirevik.common.bean;

import java.sql.Connection;
import java.util.Properties;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MosPUserDao;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * 認証を行う。<br>
 * ユーザIDとパスワードをユーザ情報(CM_USER)と照合し、認証できたユーザの情報を保持する。<br>
 * 認証できない場合は例外をスローせず、エラーメッセージコードと例外コードを保持する
 * ({@link #isErrMessage()}で確認する)。<br>
 */
public class AuthBean {
	
	/**
	 * ユーザID又はパスワード誤りのメッセージコード。
	 */
	public static final String	MSG_LOGIN_FAILED	= "WC1001";
	
	/**
	 * 認証失敗時の例外コード。
	 */
	public static final int		EXC_LOGIN			= 1002;
	
	/**
	 * 共通設定情報。
	 */
	private Properties			cfg;
	
	/**
	 * コマンド。
	 */
	private String				cmd;
	
	/**
	 * ASPユーザ情報。
	 */
	private CmAspUserDto		aspUser;
	
	/**
	 * DBコネクション。
	 */
	private Connection			conn;
	
	/**
	 * 暗号化拡張の有無。
	 */
	private boolean				hasMospSeJar;
	
	/**
	 * 認証されたユーザ情報。
	 */
	private CmUserDto			cmUserDto;
	
	/**
	 * エラーメッセージコード(エラーが無い場合null)。
	 */
	private String				errMessageCode;
	
	/**
	 * 例外コード(エラーが無い場合0)。
	 */
	private int					mosPExceptionCode;
	
	
	/**
	 * 認証処理を生成する。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param conn DBコネクション
	 * @param hasMospSeJar 暗号化拡張の有無(パスワードの暗号化方式)
	 */
	public AuthBean(Properties cfg, String cmd, CmAspUserDto aspUser, Connection conn, boolean hasMospSeJar) {
		this.cfg = cfg;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.conn = conn;
		this.hasMospSeJar = hasMospSeJar;
	}
	
	/**
	 * ログインを行う。<br>
	 * 削除されていないユーザのうちユーザIDが一致するものを取得し、入力パスワードを保存時と同じ方法
	 * (画面でのダイジェストに相当するダイジェストを暗号化)で変換して保存値と照合する。<br>
	 * ユーザが存在しない、又はパスワードが一致しない場合はエラーを保持する。<br>
	 * @param userId ユーザID
	 * @param password パスワード(入力値)
	 * @throws Exception 例外
	 */
	public void login(String userId, String password) throws Exception {
		// 前回の結果を消去
		cmUserDto = null;
		errMessageCode = null;
		mosPExceptionCode = 0;
		// ユーザ情報取得(ログイン前のため、ログインユーザ無し)
		MosPUserDao dao = new MosPUserDao(cfg, cmd, aspUser, null, conn);
		// A null user ID skips the lookup and is treated as an unknown user.
		CmUserDto dto = userId == null ? null : dao.findForKey(userId);
		// ユーザが存在しない、又は削除されている場合
		if (dto == null || dto.getDeleteFlag() != 0 || dto.getPassword() == null) {
			setError(MSG_LOGIN_FAILED, EXC_LOGIN);
			return;
		}
		// パスワード照合
		String encrypted = password == null ? null
				: MospUtility.encrypt(MospUtility.getDigest(password), hasMospSeJar);
		if (!dto.getPassword().equals(encrypted)) {
			setError(MSG_LOGIN_FAILED, EXC_LOGIN);
			return;
		}
		// The user is kept only after both checks pass. Any failure above leaves it null.
		cmUserDto = dto;
	}
	
	/**
	 * エラーを保持する。<br>
	 * @param msgCode エラーメッセージコード
	 * @param excCode 例外コード
	 */
	private void setError(String msgCode, int excCode) {
		errMessageCode = msgCode;
		mosPExceptionCode = excCode;
	}
	
	/**
	 * 認証処理中にエラーが発生したかを確認する。<br>
	 * @return エラーが発生した場合true
	 */
	public boolean isErrMessage() {
		// Errors are detected by the message code alone. The exception code is set together with
		// it.
		return errMessageCode != null;
	}
	
	/**
	 * エラーメッセージコードを取得する。<br>
	 * @return エラーメッセージコード
	 */
	public String getErrMessageCode() {
		return errMessageCode;
	}
	
	/**
	 * 例外コードを取得する。<br>
	 * @return 例外コード
	 */
	public int getMosPExceptionCode() {
		return mosPExceptionCode;
	}
	
	/**
	 * 認証されたユーザ情報を取得する。<br>
	 * @return ユーザ情報(認証されていない場合null)
	 */
	public CmUserDto getCmUserDto() {
		return cmUserDto;
	}
}
