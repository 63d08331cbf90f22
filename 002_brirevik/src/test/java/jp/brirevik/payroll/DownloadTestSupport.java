package jp.brirevik.payroll;

import java.io.File;

import jp.brirevik.common.common.MospServlet;
import jp.brirevik.test.ServletTestSupport;

import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

/**
 * ファイルのダウンロード(帳票、テキスト)をサーブレット経由で受け取るテストの基底クラス。<br>
 * spring-testのMockHttpServletResponseはContent-Typeの解析にspring-webを要するため、
 * 解析しない応答で受け取る。ログイン等は{@link ServletTestSupport}のセッションを用いる。<br>
 */
public abstract class DownloadTestSupport extends ServletTestSupport {
	
	/**
	 * ダウンロード用のサーブレット。
	 */
	private static MospServlet			downloadServlet;
	
	/**
	 * ダウンロード用のサーブレットコンテキスト。
	 */
	private static MockServletContext	downloadContext;
	
	/**
	 * Content-Typeを解析しない応答。
	 */
	protected static class DownloadResponse extends MockHttpServletResponse {
		
		/**
		 * Content-Type。
		 */
		private String	type;
		
		@Override
		public void setContentType(String contentType) {
			type = contentType;
		}
		
		@Override
		public String getContentType() {
			return type;
		}
	}
	
	/**
	 * パラメータ名と値の組を交互に並べて/srv/へPOSTし、応答(ファイル)を受け取る。
	 * @param params 名前, 値, 名前, 値...
	 * @return 応答
	 * @throws Exception 例外
	 */
	protected DownloadResponse download(String... params) throws Exception {
		if (downloadServlet == null) {
			File webapp = new File(System.getProperty("basedir", "."), "002_brirevik/src/main/webapp");
			downloadContext = new MockServletContext(webapp.toURI().toString(), new FileSystemResourceLoader());
			downloadServlet = new MospServlet();
			downloadServlet.init(new MockServletConfig(downloadContext, "mosp"));
		}
		request = new MockHttpServletRequest(downloadContext, "POST", "/srv/");
		request.setServletPath("/srv");
		request.setSession(session);
		request.setCharacterEncoding("UTF-8");
		for (int i = 0; i + 1 < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		DownloadResponse downloadResponse = new DownloadResponse();
		response = downloadResponse;
		downloadServlet.service(request, downloadResponse);
		return downloadResponse;
	}
	
}
