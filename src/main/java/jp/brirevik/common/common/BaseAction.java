package jp.brirevik.common.common;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * Actionの基本クラス。<br>
 * 要求毎にサーブレットが生成し、{@link #runAction}でライフサイクル(事前確認、{@link #action()}、
 * {@link #afterAction()}、コミット又はロールバック、接続解放)を実行する。<br>
 */
public abstract class BaseAction {
	
	/**
	 * 画面遷移用URL(次コマンドを実行する)。
	 */
	public static final String			URL_SERVLET			= "/srv/";
	
	/**
	 * セッションが無い場合の例外コード。
	 */
	public static final int				EXC_SESSION			= 4001;
	
	/**
	 * ASPユーザが無い場合の例外コード。
	 */
	public static final int				EXC_ASP_USER		= 4002;
	
	/**
	 * ユーザが無い(未ログイン)場合の例外コード。
	 */
	public static final int				EXC_USER			= 4003;
	
	/**
	 * 処理順序(procSeq)が不正な場合の例外コード。
	 */
	public static final int				EXC_PROC_SEQ		= 4004;
	
	/**
	 * 権限が無い場合の例外コード。
	 */
	public static final int				EXC_AUTH			= 4006;
	
	/**
	 * セッションの処理順序の属性名。
	 */
	public static final String			ATT_PROC_SEQ		= "procSeq";
	
	/**
	 * セッションの格納VOの属性名。
	 */
	private static final String			ATT_STORED_VO		= "storedVo";
	
	/**
	 * 共通設定情報。
	 */
	protected Properties				cfg;
	
	/**
	 * メッセージ設定。
	 */
	protected Properties				msg;
	
	/**
	 * 名称設定。
	 */
	protected Properties				nam;
	
	/**
	 * コマンド。
	 */
	protected String					cmd;
	
	/**
	 * ASPユーザ情報。
	 */
	protected CmAspUserDto				aspUser;
	
	/**
	 * ログインユーザ情報。
	 */
	protected CmUserDto					user;
	
	/**
	 * DBコネクション。
	 */
	protected Connection				conn;
	
	/**
	 * アプリケーションスコープ。
	 */
	protected ServletContext			ctx;
	
	/**
	 * セッション。
	 */
	protected HttpSession				session;
	
	/**
	 * リクエスト。
	 */
	protected HttpServletRequest		request;
	
	/**
	 * レスポンス。
	 */
	protected HttpServletResponse		response;
	
	/**
	 * キー1(リクエストパラメータkey1)。
	 */
	protected String					key1;
	
	/**
	 * キー2(リクエストパラメータkey2)。
	 */
	protected String					key2;
	
	/**
	 * 画面情報。
	 */
	private BaseVo						vo;
	
	/**
	 * 遷移先URL(JSP、或いは次コマンド実行時は{@link #URL_SERVLET})。
	 */
	private String						url;
	
	/**
	 * 次コマンド。
	 */
	private String						nextCmd;
	
	/**
	 * 画面情報が無い時に設定されたメッセージ。
	 */
	private final List<String>			messages			= new ArrayList<String>();
	
	/**
	 * 画面情報が無い時に設定されたエラーメッセージ。
	 */
	private final List<String>			errMessages			= new ArrayList<String>();
	
	/**
	 * セッション要否。
	 */
	private boolean						needSession			= true;
	
	/**
	 * ASPユーザ要否。
	 */
	private boolean						needAspUser			= true;
	
	/**
	 * ユーザ(ログイン)要否。
	 */
	private boolean						needUser			= true;
	
	/**
	 * 処理順序確認要否。
	 */
	private boolean						checkProcSeq		= true;
	
	/**
	 * 処理順序更新要否(画面を表示し直さないファイル出力等ではfalse)。
	 */
	private boolean						needProcSeq			= true;
	
	/**
	 * 権限確認要否。
	 */
	private boolean						checkAuth			= true;
	
	
	/**
	 * 各Actionの処理を行う。<br>
	 * @throws Exception 例外
	 */
	public abstract void action() throws Exception;
	
	/**
	 * Actionのライフサイクルを実行する。<br>
	 * 事前確認、{@link #action()}、{@link #afterAction()}、コミットを行い、例外時はロールバックする。
	 * いずれの場合も接続を解放する。<br>
	 * @param cfg 共通設定情報
	 * @param msg メッセージ設定
	 * @param nam 名称設定
	 * @param cmd コマンド
	 * @param request リクエスト
	 * @param response レスポンス
	 * @param ctx アプリケーションスコープ
	 * @param isChained 同一要求内の次コマンドとして実行する場合true(処理順序確認を行わない)
	 * @throws Exception 例外
	 */
	protected void runAction(Properties cfg, Properties msg, Properties nam, String cmd, HttpServletRequest request,
			HttpServletResponse response, ServletContext ctx, boolean isChained) throws Exception {
		this.cfg = cfg;
		this.msg = msg;
		this.nam = nam;
		this.cmd = cmd;
		this.request = request;
		this.response = response;
		this.ctx = ctx;
		// key1 and key2 are read before any check and are null when the request does not send
		// them.
		key1 = request.getParameter("key1");
		key2 = request.getParameter("key2");
		// afterAction runs before commit, so a failure there also rolls back. The commit happens
		// only when every step succeeds.
		try {
			beforeAction(isChained);
			action();
			afterAction();
			commit();
		} catch (Exception e) {
			// A rollback failure is only logged. The original exception is rethrown, not the
			// SQLException.
			try {
				rollback();
			} catch (SQLException exSql) {
				LogUtility.log(cfg, "", "", cmd, 5, "エラー", "ロールバック失敗:" + exSql.getMessage());
			}
			throw e;
		} finally {
			// The connection is always released, whether the action committed, rolled back or
			// rethrew.
			releaseConnection();
		}
	}
	
	/**
	 * 事前確認を行う。<br>
	 * フラグに応じて、セッション、ASPユーザ、ユーザ、処理順序、権限を確認する。<br>
	 * @param isChained 次コマンドとして実行する場合true
	 * @throws MospException 確認に失敗した場合
	 */
	protected void beforeAction(boolean isChained) throws MospException {
		// getSession(false) never creates a session, so a request without one stays without one.
		session = request.getSession(false);
		// A missing session is rejected only when one of the three flags requires it.
		if (session == null && (needSession || needAspUser || needUser)) {
			throw new MospException(EXC_SESSION);
		}
		// Without a session, aspUser and user keep their earlier values, which are null on a fresh
		// instance.
		if (session != null) {
			aspUser = (CmAspUserDto) session.getAttribute("aspUser");
			user = (CmUserDto) session.getAttribute("user");
		}
		if (needAspUser && aspUser == null) {
			throw new MospException(EXC_ASP_USER);
		}
		if (needUser && user == null) {
			throw new MospException(EXC_USER);
		}
		// 画面から送られた処理順序が現在のものでなければ、古い画面からの要求とみなす
		String procSeq = request.getParameter(ATT_PROC_SEQ);
		// A missing procSeq parameter and chained commands skip the check. For example, a session
		// sequence of 5 and a request sending "4" is rejected.
		if (checkProcSeq && !isChained && session != null && procSeq != null
				&& !procSeq.equals(String.valueOf(session.getAttribute(ATT_PROC_SEQ)))) {
			throw new MospException(EXC_PROC_SEQ);
		}
		// checkAuth also rejects a missing user, even when needUser is false. An empty authority
		// counts as none.
		if (checkAuth && (user == null || user.getAuthority() == null || user.getAuthority().isEmpty())) {
			throw new MospException(EXC_AUTH);
		}
	}
	
	/**
	 * Action処理後の共通処理を行う。<br>
	 * 画面情報をリクエストに設定し、必要に応じて処理順序を更新する。<br>
	 * @throws SQLException SQL例外
	 */
	protected void afterAction() throws SQLException {
		// The VO is exposed to the view as request attribute vo.
		if (vo != null) {
			request.setAttribute("vo", vo);
		}
		if (needProcSeq) {
			try {
				HttpSession current = request.getSession(false);
				if (current != null) {
					Object seq = current.getAttribute(ATT_PROC_SEQ);
					// The sequence 5 becomes 6. A missing or non-Integer value restarts it at 1.
					int next = seq instanceof Integer ? (Integer) seq + 1 : 1;
					current.setAttribute(ATT_PROC_SEQ, next);
				}
			} catch (IllegalStateException e) {
				// セッションが破棄されている場合は更新しない
				LogUtility.log(cfg, "", "", cmd, 2, "情報", "破棄済セッション");
			}
		}
	}
	
	/**
	 * ASPユーザ情報(無い場合は共通設定のasp.*)でDBに接続する。<br>
	 * 既に接続している場合はその接続を用いる。自動コミットは行わない。<br>
	 * @throws ClassNotFoundException ドライバが無い場合
	 * @throws SQLException 接続に失敗した場合
	 */
	protected void getConnection() throws ClassNotFoundException, SQLException {
		// An open connection is reused, so a chained command shares one transaction.
		if (conn != null && !conn.isClosed()) {
			return;
		}
		// When aspUser exists, all four values come from it even if some are null. The asp.*
		// settings are used only without it.
		String driver = aspUser != null ? aspUser.getDbDriver() : cfg.getProperty("asp.dbdriver");
		String dbUrl = aspUser != null ? aspUser.getDbUrl() : cfg.getProperty("asp.dburl");
		String dbUser = aspUser != null ? aspUser.getDbUser() : cfg.getProperty("asp.dbuser");
		String dbPass = aspUser != null ? aspUser.getDbPass() : cfg.getProperty("asp.dbpass");
		Class.forName(driver);
		// A null password is sent as an empty string.
		conn = DriverManager.getConnection(dbUrl, dbUser, dbPass == null ? "" : dbPass);
		// Auto-commit is off so that runAction's commit or rollback decides the whole request.
		conn.setAutoCommit(false);
	}
	
	/**
	 * データソースからDBに接続する。<br>
	 * 既に接続している場合はその接続を用いる。自動コミットは行わない。<br>
	 * @param dsName データソース名(java:comp/env/以下)
	 * @throws NamingException データソースが見つからない場合
	 * @throws SQLException 接続に失敗した場合
	 */
	protected void getConnection(String dsName) throws NamingException, SQLException {
		if (conn != null && !conn.isClosed()) {
			return;
		}
		// A null or empty name fails here, before any naming lookup.
		if (dsName == null || dsName.isEmpty()) {
			throw new NamingException("データソース名が設定されていません。");
		}
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/" + dsName);
		conn = ds.getConnection();
		conn.setAutoCommit(false);
	}
	
	/**
	 * コミットする。<br>
	 * @throws SQLException SQL例外
	 */
	protected void commit() throws SQLException {
		// Does nothing when no connection was ever opened or it is already closed.
		if (conn != null && !conn.isClosed()) {
			conn.commit();
		}
	}
	
	/**
	 * ロールバックする。<br>
	 * @throws SQLException SQL例外
	 */
	protected void rollback() throws SQLException {
		if (conn != null && !conn.isClosed()) {
			conn.rollback();
		}
	}
	
	/**
	 * DB接続を解放する。<br>
	 */
	protected void releaseConnection() {
		if (conn == null) {
			return;
		}
		try {
			conn.close();
		} catch (SQLException e) {
			LogUtility.log(cfg, "", "", cmd, 5, "エラー", "接続解放失敗:" + e.getMessage());
		}
		// Cleared even if close failed, so the next getConnection opens a new connection.
		conn = null;
	}
	
	// ---------------------------------------------------------------------
	// 画面情報
	
	/**
	 * 画面情報を取得する。<br>
	 * @return 画面情報
	 */
	protected BaseVo getVo() {
		return vo;
	}
	
	/**
	 * 画面情報を設定する。<br>
	 * @param vo 画面情報
	 */
	protected void setVo(BaseVo vo) {
		this.vo = vo;
	}
	
	/**
	 * 個別の画面情報を生成する。<br>
	 * 既定では、…action.XxxAction に対する …vo.XxxVo を生成する(無い場合はnull)。<br>
	 * @return 画面情報
	 */
	protected BaseVo getSpecificVo() {
		// For example, a.b.action.FooAction becomes a.b.vo.FooVo. A name without the Action
		// pattern stays unchanged and yields null.
		String name = getClass().getName().replaceFirst("\\.action\\.(\\w+)Action$", ".vo.$1Vo");
		try {
			Object obj = InstanceFactory.loadInstance(name);
			return obj instanceof BaseVo ? (BaseVo) obj : null;
		} catch (MospException e) {
			return null;
		}
	}
	
	/**
	 * 格納されている画面情報を用いて画面情報を準備する。<br>
	 * @return 画面情報
	 * @throws MospException 画面情報を生成できない場合
	 */
	protected BaseVo prepareVo() throws MospException {
		return prepareVo(true);
	}
	
	/**
	 * 画面情報を準備する。<br>
	 * 個別の画面情報(格納されていればそれ)にシステム情報を設定し、メッセージとエラー項目を消去して、
	 * セッションに格納し、本Actionの画面情報と遷移先にする。<br>
	 * @param useStoredVo 格納されている画面情報を用いる場合true(falseは常に新規)
	 * @return 画面情報
	 * @throws MospException 画面情報を生成できない場合
	 */
	protected BaseVo prepareVo(boolean useStoredVo) throws MospException {
		BaseVo specific = getSpecificVo();
		if (specific == null) {
			throw new MospException(InstanceFactory.EXC_LOAD_INSTANCE, "画面情報がありません:" + getClass().getName());
		}
		// A stored VO is reused only when it has the same class as a fresh one. Otherwise the
		// fresh VO replaces it.
		BaseVo prepared = useStoredVo ? getStoredVo(specific.getClassName()) : null;
		if (prepared == null || prepared.getClass() != specific.getClass()) {
			prepared = specific;
		}
		// System info is reset and messages and error fields are cleared on every prepare, so
		// stale messages never carry over.
		prepared.initVo(cfg, msg, nam, cmd, aspUser, user);
		prepared.clearMessage();
		prepared.clearErrField();
		// The VO is stored under its class name, so the next prepareVo for this screen finds it.
		storeVo(prepared.getClassName(), prepared);
		setVo(prepared);
		setUrl(prepared.getRetUrl());
		return prepared;
	}
	
	/**
	 * セッションに格納した画面情報を取得する。<br>
	 * @param key キー(通常はVOのクラス名)
	 * @return 画面情報(無い場合はnull)
	 */
	protected BaseVo getStoredVo(String key) {
		Map<String, BaseVo> map = getStoredVoMap(false);
		return map == null ? null : map.get(key);
	}
	
	/**
	 * 画面情報をセッションに格納する。<br>
	 * @param key キー(通常はVOのクラス名)
	 * @param storedVo 画面情報
	 */
	protected void storeVo(String key, BaseVo storedVo) {
		Map<String, BaseVo> map = getStoredVoMap(true);
		// Without a session nothing is stored, and getStoredVo later returns null.
		if (map != null) {
			map.put(key, storedVo);
		}
	}
	
	/**
	 * セッションに格納した画面情報を全て消去する。<br>
	 */
	protected void initStoredData() {
		Map<String, BaseVo> map = getStoredVoMap(false);
		if (map != null) {
			map.clear();
		}
	}
	
	/**
	 * セッションの画面情報格納領域を取得する。<br>
	 * @param create 無い場合に作成する場合true
	 * @return 格納領域(セッションが無い場合等はnull)
	 */
	@SuppressWarnings("unchecked")
	private Map<String, BaseVo> getStoredVoMap(boolean create) {
		if (session == null) {
			return null;
		}
		Object obj = session.getAttribute(ATT_STORED_VO);
		if (obj == null && create) {
			obj = new HashMap<String, BaseVo>();
			session.setAttribute(ATT_STORED_VO, obj);
		}
		// The cast is unchecked. Any other object stored under storedVo fails only when it is
		// used.
		return (Map<String, BaseVo>) obj;
	}
	
	/**
	 * 遷移先URLを取得する。<br>
	 * @return 遷移先URL
	 */
	protected String getUrl() {
		return url;
	}
	
	/**
	 * 遷移先URLを設定する。<br>
	 * @param url 遷移先URL(JSP、或いは次コマンド実行時は{@link #URL_SERVLET})
	 */
	protected void setUrl(String url) {
		this.url = url;
	}
	
	/**
	 * 次コマンドを取得する。<br>
	 * @return 次コマンド
	 */
	protected String getNextCmd() {
		return nextCmd;
	}
	
	/**
	 * 次コマンドを設定する。<br>
	 * URLに{@link #URL_SERVLET}が設定されていれば、本Actionの後に実行される。<br>
	 * @param nextCmd 次コマンド
	 */
	protected void setNextCmd(String nextCmd) {
		this.nextCmd = nextCmd;
	}
	
	/**
	 * 次コマンドを実行するかを確認する。<br>
	 * @return 次コマンドとURL({@link #URL_SERVLET})が設定されている場合true
	 */
	protected boolean isNextCmd() {
		// The next command runs only when both the command is non-empty and the URL is exactly
		// URL_SERVLET.
		return nextCmd != null && !nextCmd.isEmpty() && URL_SERVLET.equals(url);
	}
	
	// ---------------------------------------------------------------------
	// メッセージ
	
	/**
	 * メッセージを設定する(画面情報が無い場合は次の画面に引き継ぐ)。<br>
	 * @param message メッセージ
	 */
	protected void setMessage(String message) {
		// Without a VO, messages collect in the action's own list. getMessages later combines both
		// sources.
		if (vo != null) {
			vo.setMessage(message);
		} else {
			messages.add(message);
		}
	}
	
	/**
	 * エラーメッセージを追加する(画面情報が無い場合は次の画面に引き継ぐ)。<br>
	 * @param errMessage エラーメッセージ
	 */
	protected void addErrMessage(String errMessage) {
		if (vo != null) {
			vo.addErrMessage(errMessage);
		} else {
			errMessages.add(errMessage);
		}
	}
	
	/**
	 * 本Actionで設定されたメッセージ(画面情報のものを含む)を取得する。<br>
	 * @return メッセージ
	 */
	protected List<String> getMessages() {
		// Returns a new list, so callers cannot change the stored messages.
		List<String> list = new ArrayList<String>(messages);
		if (vo != null) {
			list.addAll(vo.getMessages());
		}
		return list;
	}
	
	/**
	 * 本Actionで設定されたエラーメッセージ(画面情報のものを含む)を取得する。<br>
	 * @return エラーメッセージ
	 */
	protected List<String> getErrMessages() {
		List<String> list = new ArrayList<String>(errMessages);
		if (vo != null) {
			list.addAll(vo.getErrMessages());
		}
		return list;
	}
	
	// ---------------------------------------------------------------------
	// 確認
	
	/**
	 * 対象データの存在を確認する。<br>
	 * @param dto 対象データ
	 * @throws MospException 対象データが無い場合
	 */
	protected void chkExist(BaseDto dto) throws MospException {
		if (dto == null) {
			throwCheckError("WC0012", 1003, vo);
		}
	}
	
	/**
	 * 登録後のデータ(再取得したもの)の存在を確認する。<br>
	 * @param dto 登録後に再取得したデータ
	 * @throws MospException 登録されていない場合
	 */
	protected void chkInsert(BaseDto dto) throws MospException {
		if (dto == null) {
			throwCheckError("WC0014", 1006, vo);
		}
	}
	
	/**
	 * 更新後のデータ(再取得したもの)の存在を確認する。<br>
	 * @param dto 更新後に再取得したデータ
	 * @throws MospException 更新されていない場合
	 */
	protected void chkUpdate(BaseDto dto) throws MospException {
		if (dto == null) {
			throwCheckError("WC0015", 1007, vo);
		}
	}
	
	/**
	 * 登録しようとするキーのデータが既に無いかを確認する。<br>
	 * @param dto キーで取得したデータ
	 * @param errVo エラーメッセージを設定する画面情報
	 * @throws MospException 既に登録されている場合
	 */
	protected void chkDuplicate(BaseDto dto, VoInterface errVo) throws MospException {
		if (dto != null) {
			throwCheckError("WC0011", 1004, errVo);
		}
	}
	
	/**
	 * 排他確認を行う。<br>
	 * 2つのデータが同じ種類で、更新日時が一致することを確認する。<br>
	 * @param formerDto 優先データ
	 * @param currentDto 排他確認対象データ
	 * @param errVo エラーメッセージを設定する画面情報
	 * @throws MospException 一方が無い、種類が異なる、或いは他で更新されている場合
	 */
	protected void chkExclusive(BaseDto formerDto, BaseDto currentDto, VoInterface errVo) throws MospException {
		// Update dates are compared in milliseconds, so 10:00:00.100 and 10:00:00.200 differ. Two
		// null dates count as equal.
		if (formerDto == null || currentDto == null || formerDto.getClass() != currentDto.getClass()
				|| !String.valueOf(getTime(formerDto.getUpdateDate())).equals(String.valueOf(getTime(currentDto.getUpdateDate())))) {
			throwCheckError("WC0013", 1005, errVo);
		}
	}
	
	/**
	 * 日時をミリ秒で取得する(秒未満の更新も区別するため)。<br>
	 * @param date 日時
	 * @return ミリ秒(nullの場合null)
	 */
	private Long getTime(java.util.Date date) {
		return date == null ? null : date.getTime();
	}
	
	/**
	 * 確認エラーのメッセージを画面情報に設定し、例外をスローする。<br>
	 * @param msgCode メッセージコード
	 * @param code 例外コード
	 * @param errVo 画面情報(nullの場合は次の画面に引き継ぐ)
	 * @throws MospException 常にスローする
	 */
	private void throwCheckError(String msgCode, int code, VoInterface errVo) throws MospException {
		// Message parameters are always empty here.
		String errMessage = MospUtility.getMessage(msg, msgCode, "");
		if (errVo != null) {
			errVo.addErrMessage(errMessage);
		} else {
			addErrMessage(errMessage);
		}
		// The message is placed before the throw, so it reaches the screen even though the
		// exception ends the action.
		throw new MospException(code, errMessage);
	}
	
	// ---------------------------------------------------------------------
	// その他
	
	/**
	 * 複数の要求で共有するリストに、同期して要素を追加する。<br>
	 * @param <T> 要素の型
	 * @param list リスト
	 * @param obj 要素
	 */
	protected <T> void addList(List<T> list, T obj) {
		// This only helps if every other access to the list also synchronizes on the same list.
		synchronized (list) {
			list.add(obj);
		}
	}
	
	/**
	 * 暗号化拡張(WEB-INF/lib/mospse*.jar)の有無を確認する。<br>
	 * 確認結果は共通設定情報(use.mospse)に保持し、以後これを参照する。<br>
	 * @return 暗号化拡張がある場合true
	 */
	protected boolean hasMospSeJar() {
		// The result is cached in cfg, so the directory is scanned once per Properties instance.
		String useMospSe = cfg.getProperty("use.mospse");
		if (useMospSe == null) {
			boolean hasJar = false;
			// A missing or unreadable lib directory gives null from listFiles and counts as no
			// jar.
			File[] files = new File(cfg.getProperty("app.docbase", "."), "WEB-INF/lib").listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				String name = files[i].getName().toLowerCase();
				// Matching ignores case, so MospSE-1.jar counts.
				hasJar |= name.startsWith("mospse") && name.endsWith(".jar");
			}
			useMospSe = String.valueOf(hasJar);
			cfg.setProperty("use.mospse", useMospSe);
		}
		// Any stored value other than "true", ignoring case, means no extension.
		return Boolean.parseBoolean(useMospSe);
	}
	
	/**
	 * セッション要否を設定する。<br>
	 * @param needSession セッション要否
	 */
	protected void setNeedSession(boolean needSession) {
		this.needSession = needSession;
	}
	
	/**
	 * ASPユーザ要否を設定する。<br>
	 * @param needAspUser ASPユーザ要否
	 */
	protected void setNeedAspUser(boolean needAspUser) {
		this.needAspUser = needAspUser;
	}
	
	/**
	 * ユーザ(ログイン)要否を設定する。<br>
	 * @param needUser ユーザ要否
	 */
	protected void setNeedUser(boolean needUser) {
		this.needUser = needUser;
	}
	
	/**
	 * 処理順序確認要否を設定する。<br>
	 * @param checkProcSeq 処理順序確認要否
	 */
	protected void setCheckProcSeq(boolean checkProcSeq) {
		this.checkProcSeq = checkProcSeq;
	}
	
	/**
	 * 処理順序更新要否を設定する。<br>
	 * 画面を表示し直さない処理(ファイル出力等)ではfalseにする。<br>
	 * @param needProcSeq 処理順序更新要否
	 */
	protected void setNeedProcSeq(boolean needProcSeq) {
		this.needProcSeq = needProcSeq;
	}
	
	/**
	 * 権限確認要否を設定する。<br>
	 * @param checkAuth 権限確認要否
	 */
	protected void setCheckAuth(boolean checkAuth) {
		this.checkAuth = checkAuth;
	}
	
}
