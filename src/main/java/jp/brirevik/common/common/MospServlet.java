/*
 * Front controller for every request: init loads four classpath property files once, and service
 * maps the cmd parameter to a BaseAction class through command.properties, runs it, then runs each
 * next command that action names, up to ten per request. Messages from earlier actions in a chain
 * are carried forward and merged with the last action's. After the chain, a file placed in the
 * request attributes fileObject and fileName is streamed as a download; otherwise the request is
 * forwarded to the action's URL, or the VO's return URL, with the messages and the session's
 * procSeq. Multipart bodies are parsed first into a wrapper that serves their form fields as
 * parameters, and any exception ends at the error JSP.
 */
package jp.brirevik.common.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.poi.ss.usermodel.Workbook;
import org.jopendocument.dom.spreadsheet.SpreadSheet;

/**
 * フロントコントローラ。<br>
 * パラメータcmdに対応するAction(command.properties)を生成してライフサイクルを実行し、
 * 次コマンドの実行、ファイル出力、或いは画面(JSP)への遷移を行う。<br>
 * cmdが無い場合は初期画面(MosPIndexAction)を実行する。<br>
 */
public class MospServlet extends HttpServlet {
	
	/**
	 * serialVersionUID
	 */
	private static final long	serialVersionUID	= -6557431839116014856L;
	
	/**
	 * 初期画面のAction。
	 */
	public static final String	INDEX_ACTION		= "jp.brirevik.kintai.common.action.MosPIndexAction";
	
	/**
	 * エラー画面。
	 */
	public static final String	ERROR_VIEW			= "/jsp/common/error.jsp";
	
	/**
	 * 未登録コマンドの例外コード。
	 */
	public static final int		EXC_COMMAND			= 5001;
	
	/**
	 * 遷移先が無い場合の例外コード。
	 */
	public static final int		EXC_NO_VIEW			= 5005;
	
	/**
	 * 予期しない例外の例外コード。
	 */
	public static final int		EXC_SYSTEM			= 9999;
	
	/**
	 * 1要求で実行するコマンドの上限(次コマンドの循環防止)。
	 */
	private static final int	MAX_CHAIN			= 10;
	
	/**
	 * テキストファイル出力の文字コード。
	 */
	private static final String	TEXT_ENCODING		= "Windows-31J";
	
	/**
	 * 共通設定情報(mosp.properties)。
	 */
	private Properties			cfg;
	
	/**
	 * メッセージ設定(msg.properties)。
	 */
	private Properties			msg;
	
	/**
	 * 名称設定(nam.properties)。
	 */
	private Properties			nam;
	
	/**
	 * コマンド設定(command.properties)。
	 */
	private Properties			commands;
	
	
	/**
	 * 設定ファイルを読み込む。<br>
	 * app.docbaseにはWebアプリケーションの実パスを設定する。<br>
	 * @throws ServletException 設定ファイルを読み込めない場合
	 */
	@Override
	public void init() throws ServletException {
		// Loaded first so app.docbase can be added to it; a missing or unreadable file fails init,
		// so the servlet never runs with only some settings.
		cfg = loadProperties("/mosp.properties");
		String docbase = getServletContext().getRealPath("/");
		// getRealPath returns null when the application is not deployed as a directory, and
		// Properties rejects null values, so an empty string is stored instead.
		cfg.setProperty("app.docbase", docbase == null ? "" : docbase);
		msg = loadProperties("/msg.properties");
		nam = loadProperties("/nam.properties");
		commands = loadProperties("/command.properties");
	}
	
	/**
	 * クラスパスのプロパティファイル(UTF-8)を読み込む。<br>
	 * @param path パス
	 * @return プロパティ
	 * @throws ServletException 読み込めない場合
	 */
	private Properties loadProperties(String path) throws ServletException {
		Properties properties = new Properties();
		// The leading slash resolves the path from the classpath root rather than from this
		// class's package.
		InputStream in = MospServlet.class.getResourceAsStream(path);
		if (in == null) {
			throw new ServletException("設定ファイルがありません:" + path);
		}
		try {
			// A UTF-8 reader lets the files hold Japanese text directly instead of the escapes
			// that Properties.load(InputStream) expects.
			properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			in.close();
		} catch (IOException e) {
			throw new ServletException("設定ファイルを読み込めません:" + path, e);
		}
		return properties;
	}
	
	/**
	 * 要求を処理する。<br>
	 * @param req リクエスト
	 * @param res レスポンス
	 * @throws ServletException サーブレット例外
	 * @throws IOException 入出力例外
	 */
	@Override
	protected void service(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		// Must run before any parameter is read, or the body may already be decoded with the
		// container's default charset.
		req.setCharacterEncoding("UTF-8");
		List<String> messages = new ArrayList<String>();
		List<String> errMessages = new ArrayList<String>();
		// Starts as the raw request so the catch blocks can still log and forward when multipart
		// parsing itself fails.
		HttpServletRequest request = req;
		BaseAction action = null;
		try {
			request = getMultipartRequest(req);
			String cmd = request.getParameter("cmd");
			boolean hasError = false;
			// 次コマンドが設定されていれば続けて実行する
			for (int i = 0; action == null || action.isNextCmd(); i++) {
				// i counts commands already run, so with MAX_CHAIN 10 the eleventh command (i =
				// 10) aborts, as when two commands keep naming each other as next.
				if (i >= MAX_CHAIN) {
					throw new MospException(EXC_COMMAND, "画面遷移が繰り返されています:" + cmd);
				}
				if (action != null) {
					// 前のコマンドのメッセージを引き継ぐ
					messages.addAll(action.getMessages());
					errMessages.addAll(action.getErrMessages());
					cmd = action.getNextCmd();
					// Cleared before createAction so that, if creating the next action throws,
					// addActionMessages in the catch block does not add the previous action's
					// messages a second time.
					action = null;
				}
				action = createAction(cmd);
				// Reset for each command, so only a failure of the last command run blocks the
				// file download below.
				hasError = false;
				try {
					// The last argument tells the action it was reached as a chained command; a
					// null cmd is passed as empty text.
					action.runAction(cfg, msg, nam, cmd == null ? "" : cmd, request, res, getServletContext(), i > 0);
				} catch (MospException e) {
					// 例外前に次コマンドが設定されていれば、次コマンドに遷移する
					if (action.getNextCmd() != null && !action.getNextCmd().isEmpty()) {
						action.setUrl(BaseAction.URL_SERVLET);
					}
					// エラーメッセージを画面に表示できない場合はエラー画面
					if (!action.isNextCmd() && (action.getVo() == null || action.getErrMessages().isEmpty())) {
						// Goes to the outer handler and the error page when the chain cannot
						// continue and there is no VO, or the action holds no error message to
						// show on it.
						throw e;
					}
					hasError = true;
					// An exception created with only a code adds nothing here, and a message
					// already on the action is not added twice.
					if (e.hasMessage() && !action.getErrMessages().contains(e.getMessage())) {
						action.addErrMessage(e.getMessage());
					}
				}
			}
			Object fileObject = request.getAttribute("fileObject");
			Object fileName = request.getAttribute("fileName");
			// A failure caught in the last command cancels the download, and its page is shown
			// instead.
			if (!hasError && fileObject != null && fileName != null) {
				sendFile(res, fileName.toString(), fileObject);
				return;
			}
			BaseVo vo = action.getVo();
			// The action's URL wins; the VO's return URL is used only when the action has none,
			// and with neither the request ends with code 5005.
			String url = action.getUrl() != null ? action.getUrl() : vo == null ? null : vo.getRetUrl();
			if (url == null) {
				throw new MospException(EXC_NO_VIEW, "表示する画面がありません:" + cmd);
			}
			messages.addAll(action.getMessages());
			errMessages.addAll(action.getErrMessages());
			if (vo != null) {
				// 画面情報のメッセージは画面情報から表示する
				messages.removeAll(vo.getMessages());
				// removeAll drops every equal string, including copies carried over from earlier
				// chained commands.
				errMessages.removeAll(vo.getErrMessages());
				request.setAttribute("vo", vo);
			}
			forward(request, res, url, messages, errMessages);
		} catch (MospException e) {
			// Business exceptions are logged at level 4 with code and message; anything else is
			// logged at level 5 and, with its stack trace, through the servlet log.
			LogUtility.log(request, 4, "例外", e.getCode() + ":" + e.getMessage());
			addActionMessages(action, messages, errMessages);
			showError(request, res, getErrorMessage(e), messages, errMessages);
		} catch (Exception e) {
			LogUtility.log(request, 5, "エラー", String.valueOf(e));
			log("エラー", e);
			addActionMessages(action, messages, errMessages);
			// Shows the text configured as EC9999, or that key itself when msg.properties lacks
			// it.
			showError(request, res, getMessage("EC" + EXC_SYSTEM), messages, errMessages);
		}
	}
	
	/**
	 * 実行中のActionのメッセージを追加する。<br>
	 * @param action Action(未生成の場合はnull)
	 * @param messages メッセージ
	 * @param errMessages エラーメッセージ
	 */
	private void addActionMessages(BaseAction action, List<String> messages, List<String> errMessages) {
		// Null when the failure happened before any action was created, such as in multipart
		// parsing or with an unknown command.
		if (action != null) {
			messages.addAll(action.getMessages());
			errMessages.addAll(action.getErrMessages());
		}
	}
	
	/**
	 * コマンドに対応するActionを生成する。<br>
	 * @param cmd コマンド(nullか空文字の場合は初期画面)
	 * @return Action
	 * @throws MospException コマンドが登録されていない、或いはActionを生成できない場合
	 */
	private BaseAction createAction(String cmd) throws MospException {
		// An absent key gives null and code 5001 without a message, so the error page shows the
		// EC5001 text.
		String className = cmd == null || cmd.isEmpty() ? INDEX_ACTION : commands.getProperty(cmd);
		if (className == null) {
			throw new MospException(EXC_COMMAND);
		}
		// trim removes trailing spaces, which Properties keeps in values.
		Object obj = InstanceFactory.loadInstance(className.trim());
		// A class that loads but is not a BaseAction is reported as an unregistered command as
		// well.
		if (!(obj instanceof BaseAction)) {
			throw new MospException(EXC_COMMAND);
		}
		return (BaseAction) obj;
	}
	
	/**
	 * 画面(JSP)に遷移する。<br>
	 * リクエストに処理順序(procSeq)と、画面情報に設定されていないメッセージを設定する。<br>
	 * @param request リクエスト
	 * @param res レスポンス
	 * @param url 遷移先
	 * @param messages メッセージ
	 * @param errMessages エラーメッセージ
	 * @throws ServletException サーブレット例外
	 * @throws IOException 入出力例外
	 */
	private void forward(HttpServletRequest request, HttpServletResponse res, String url, List<String> messages,
			List<String> errMessages) throws ServletException, IOException {
		setProcSeq(request);
		request.setAttribute("messages", messages);
		request.setAttribute("errMessages", errMessages);
		request.getRequestDispatcher(url).forward(request, res);
	}
	
	/**
	 * セッションの処理順序(procSeq)をリクエストに設定する(画面のフォーム、リンクで送り返す)。<br>
	 * @param request リクエスト
	 */
	private void setProcSeq(HttpServletRequest request) {
		// getSession(false) avoids creating a session just to render; without a session no procSeq
		// attribute is set.
		HttpSession session = request.getSession(false);
		if (session != null) {
			request.setAttribute(BaseAction.ATT_PROC_SEQ, session.getAttribute(BaseAction.ATT_PROC_SEQ));
		}
	}
	
	/**
	 * エラー画面に遷移する。<br>
	 * @param request リクエスト
	 * @param res レスポンス
	 * @param errorMessage 例外のメッセージ
	 * @param messages メッセージ
	 * @param errMessages エラーメッセージ
	 * @throws ServletException サーブレット例外
	 * @throws IOException 入出力例外
	 */
	private void showError(HttpServletRequest request, HttpServletResponse res, String errorMessage,
			List<String> messages, List<String> errMessages) throws ServletException, IOException {
		// Once bytes or headers have reached the client a forward is no longer possible, for
		// example after sendFile has flushed, and the caller has already logged the error.
		if (res.isCommitted()) {
			return;
		}
		// Discards uncommitted output so the error page is not appended to partial content;
		// headers already set remain.
		res.resetBuffer();
		setProcSeq(request);
		request.setAttribute("errorMessage", errorMessage);
		request.setAttribute("messages", messages);
		request.setAttribute("errMessages", errMessages);
		request.getRequestDispatcher(ERROR_VIEW).forward(request, res);
	}
	
	/**
	 * 例外の表示用メッセージを取得する。<br>
	 * 生成時にメッセージが指定されていればそれを、無ければ例外コードのメッセージ(EC+コード)を用いる。<br>
	 * @param e 例外
	 * @return メッセージ
	 */
	private String getErrorMessage(MospException e) {
		// new MospException(5005, text) shows that text, while new MospException(5001) shows the
		// EC5001 entry of msg.properties.
		return e.hasMessage() ? e.getMessage() : getMessage("EC" + e.getCode());
	}
	
	/**
	 * メッセージ設定からメッセージを取得する。<br>
	 * @param code メッセージコード
	 * @return メッセージ(未定義の場合はコード)
	 */
	private String getMessage(String code) {
		// An undefined code is shown as the key itself, e.g. EC5001.
		return msg.getProperty(code, code);
	}
	
	/**
	 * ファイルを出力する。<br>
	 * POIのブック、jOpenDocumentのスプレッドシート、バイト配列、それ以外は文字列(Windows-31J)として出力する。<br>
	 * @param res レスポンス
	 * @param fileName ファイル名
	 * @param fileObject ファイルオブジェクト
	 * @throws IOException 出力に失敗した場合
	 */
	private void sendFile(HttpServletResponse res, String fileName, Object fileObject) throws IOException {
		// filename* carries the UTF-8 percent-encoded name so non-ASCII names survive in the
		// header; it is set before any body bytes are written.
		res.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + encodeFileName(fileName));
		OutputStream out = res.getOutputStream();
		if (fileObject instanceof Workbook) {
			res.setContentType("application/vnd.ms-excel");
			((Workbook) fileObject).write(out);
		} else if (fileObject instanceof SpreadSheet) {
			res.setContentType("application/vnd.oasis.opendocument.spreadsheet");
			((SpreadSheet) fileObject).getPackage().save(out);
		} else if (fileObject instanceof byte[]) {
			res.setContentType("application/octet-stream");
			out.write((byte[]) fileObject);
		} else {
			// Any other object is written as its toString() in TEXT_ENCODING, and the content type
			// names the same charset.
			res.setContentType("text/plain; charset=" + TEXT_ENCODING);
			out.write(fileObject.toString().getBytes(TEXT_ENCODING));
		}
		// Flushing commits the response, which is why service returns right after instead of
		// forwarding.
		out.flush();
	}
	
	/**
	 * ファイル名をURLエンコードする(RFC 5987)。<br>
	 * @param fileName ファイル名
	 * @return エンコードしたファイル名
	 * @throws UnsupportedEncodingException 文字コードが無い場合
	 */
	private String encodeFileName(String fileName) throws UnsupportedEncodingException {
		// URLEncoder turns a space into +, which filename* does not accept, so "a b.xls" becomes
		// a%20b.xls; a literal + is already %2B, so only spaces are affected.
		return URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
	}
	
	/**
	 * マルチパート(ファイルアップロード)の要求であれば、項目を解析したリクエストにする。<br>
	 * 通常の項目はパラメータとして、全項目(FileItemのリスト)は属性fileItemsとして取得できる。<br>
	 * @param req リクエスト
	 * @return リクエスト
	 * @throws MospException 解析に失敗した場合
	 */
	private HttpServletRequest getMultipartRequest(HttpServletRequest req) throws MospException {
		if (!ServletFileUpload.isMultipartContent(req)) {
			return req;
		}
		// Copied into a HashMap so body form fields can be appended without changing the
		// container's own map.
		final Map<String, String[]> params = new HashMap<String, String[]>(req.getParameterMap());
		List<FileItem> items;
		try {
			ServletFileUpload upload = new ServletFileUpload(new DiskFileItemFactory());
			// Decodes field names and uploaded file names in the part headers as UTF-8.
			upload.setHeaderEncoding("UTF-8");
			items = upload.parseRequest(req);
			for (FileItem item : items) {
				if (item.isFormField()) {
					String[] values = params.get(item.getFieldName());
					// Values are appended, so a field that appears twice keeps both in order;
					// query cmd=A and body cmd=B give {A, B}, and getParameter returns A.
					String[] added = values == null ? new String[1] : java.util.Arrays.copyOf(values,
							values.length + 1);
					// Decodes form values as UTF-8, matching the encoding set for ordinary
					// requests.
					added[added.length - 1] = item.getString("UTF-8");
					params.put(item.getFieldName(), added);
				}
			}
		} catch (FileUploadException e) {
			throw new MospException(1001, "アップロードに失敗しました。");
		} catch (UnsupportedEncodingException e) {
			throw new MospException(1001, "アップロードに失敗しました。");
		}
		// The full list, file items included, is what FileUploadUtility.getMultipartFile searches;
		// it is set on the original request, and the wrapper passes attribute lookups through to
		// it.
		req.setAttribute("fileItems", items);
		return new HttpServletRequestWrapper(req) {
			
			@Override
			public String getParameter(String name) {
				// All four overrides read the same map, so every way of reading parameters sees
				// the same multipart values.
				String[] values = params.get(name);
				return values == null ? null : values[0];
			}
			
			@Override
			public String[] getParameterValues(String name) {
				return params.get(name);
			}
			
			@Override
			public Map<String, String[]> getParameterMap() {
				// An unmodifiable view keeps callers from changing the map the wrapper relies on.
				return Collections.unmodifiableMap(params);
			}
			
			@Override
			public java.util.Enumeration<String> getParameterNames() {
				return Collections.enumeration(params.keySet());
			}
		};
	}
	
}
