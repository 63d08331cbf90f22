package jp.brirevik.test;

import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospServlet;

import org.junit.Before;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

/**
 * サーブレット経由のテストの基底クラス。<br>
 * 本物のMospServletとコマンド表を使い、要求と応答はSpringのモックで代替する。<br>
 * セッションはテストメソッドの間で引き継がれる(ログイン状態を保つ)。{@link #login(String, String)}でログインし、
 * {@link #send(String...)}でパラメータ名と値の組を送る。応答の転送先JSPは{@link #forwardedUrl()}、
 * 画面のVOは{@link #vo()}で取得する。DBは.ci/dbが用意するmospを直接使う({@link #sql(String, Object...)})。
 */
public abstract class ServletTestSupport {
	
	/**
	 * DB接続URL。
	 */
	public static final String			DB_URL		= "jdbc:postgresql://127.0.0.1:5432/mosp";
	
	/**
	 * 管理者ユーザID(シード)。
	 */
	public static final String			ADMIN		= "admin";
	
	/**
	 * サーブレット(テストクラス毎に一つ)。
	 */
	private static MospServlet			servlet;
	
	/**
	 * サーブレットコンテキスト。
	 */
	private static MockServletContext	context;
	
	/**
	 * セッション。
	 */
	protected MockHttpSession			session;
	
	/**
	 * 直前の要求。
	 */
	protected MockHttpServletRequest	request;
	
	/**
	 * 直前の応答。
	 */
	protected MockHttpServletResponse	response;
	
	/**
	 * サーブレットを初期化し、新しいセッションを用意する。
	 * @throws Exception 例外
	 */
	@Before
	public void setUpServlet() throws Exception {
		if (servlet == null) {
			File webapp = new File(System.getProperty("basedir", "."), "src/main/webapp");
			context = new MockServletContext(webapp.toURI().toString(), new FileSystemResourceLoader());
			servlet = new MospServlet();
			servlet.init(new MockServletConfig(context, "mosp"));
		}
		session = new MockHttpSession(context);
	}
	
	/**
	 * サーブレットの設定(cfg)を取得する。
	 * @return 設定
	 * @throws Exception 例外
	 */
	protected Properties getServletConfig() throws Exception {
		Field cfgField = MospServlet.class.getDeclaredField("cfg");
		cfgField.setAccessible(true);
		return (Properties)cfgField.get(servlet);
	}
	
	/**
	 * パラメータ名と値の組を交互に並べて/srv/へPOSTする。
	 * @param params 名前, 値, 名前, 値...
	 * @return 応答
	 * @throws Exception 例外
	 */
	protected MockHttpServletResponse send(String... params) throws Exception {
		request = new MockHttpServletRequest(context, "POST", "/srv/");
		request.setServletPath("/srv");
		request.setSession(session);
		request.setCharacterEncoding("UTF-8");
		for (int i = 0; i + 1 < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		response = new MockHttpServletResponse();
		servlet.service(request, response);
		// 認証時にセッションが作り直される場合に追随する
		if (request.getSession(false) != null) {
			session = (MockHttpSession)request.getSession(false);
		}
		return response;
	}
	
	/**
	 * ログイン画面からログインする。
	 * @param userId ユーザID
	 * @param pass パスワード
	 * @return 応答
	 * @throws Exception 例外
	 */
	protected MockHttpServletResponse login(String userId, String pass) throws Exception {
		send();
		return send("cmd", "C1012", "txtUserId", userId, "txtPass", pass);
	}
	
	/**
	 * 転送先URL(JSP)を取得する。
	 * @return 転送先
	 */
	protected String forwardedUrl() {
		return response.getForwardedUrl();
	}
	
	/**
	 * 直前の要求に置かれたVOを取得する。
	 * @return VO
	 */
	protected BaseVo vo() {
		return (BaseVo)request.getAttribute("vo");
	}
	
	/**
	 * DB接続を取得する。
	 * @return 接続
	 * @throws SQLException SQL例外
	 */
	protected static Connection connect() throws SQLException {
		return DriverManager.getConnection(DB_URL, "postgres", "");
	}
	
	/**
	 * 更新系SQLをパラメータ付きで実行する。
	 * @param sql SQL
	 * @param params パラメータ
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 */
	protected static int sql(String sql, Object... params) throws SQLException {
		try (Connection conn = connect(); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		}
	}
	
	/**
	 * 検索系SQLの先頭行先頭列を文字列で取得する。
	 * @param sql SQL
	 * @param params パラメータ
	 * @return 値(行が無い場合null)
	 * @throws SQLException SQL例外
	 */
	protected static String query(String sql, Object... params) throws SQLException {
		try (Connection conn = connect(); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}
}
