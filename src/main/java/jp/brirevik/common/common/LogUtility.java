package jp.brirevik.common.common;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * ログ出力の共通処理。<br>
 * ログレベルは1(詳細)～5(エラー)で指定する。<br>
 */
public final class LogUtility {
	
	/**
	 * ロガー。
	 */
	private static final Logger	LOGGER	= Logger.getLogger("jp.brirevik.mosp");
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private LogUtility() {
		// 処理無し
	}
	
	/**
	 * ログを出力する。<br>
	 * @param cfg 共通設定情報
	 * @param aspUserId ASPユーザID
	 * @param userId ユーザID
	 * @param cmd コマンド
	 * @param level ログレベル(1:詳細～4:情報、5:エラー)
	 * @param title 表題
	 * @param message メッセージ
	 */
	public static void log(Properties cfg, String aspUserId, String userId, String cmd, int level, String title,
			String message) {
		// Null arguments are appended as the text "null".
		StringBuffer sb = new StringBuffer();
		sb.append("[").append(title).append("]");
		sb.append(" aspUser=").append(aspUserId);
		sb.append(" user=").append(userId);
		sb.append(" cmd=").append(cmd);
		sb.append(" : ").append(message);
		LOGGER.log(getLevel(level), sb.toString());
	}
	
	/**
	 * リクエスト(セッション)のユーザ情報とコマンドを付けてログを出力する。<br>
	 * @param request リクエスト
	 * @param level ログレベル(1:詳細～4:情報、5:エラー)
	 * @param title 表題
	 * @param message メッセージ
	 */
	public static void log(HttpServletRequest request, int level, String title, String message) {
		String aspUserId = "";
		String userId = "";
		// getSession(false) keeps logging from creating a session; without one, both IDs stay
		// empty strings.
		HttpSession session = request.getSession(false);
		if (session != null) {
			Object aspUser = session.getAttribute("aspUser");
			if (aspUser instanceof CmAspUserDto) {
				aspUserId = ((CmAspUserDto) aspUser).getAspUserId();
			}
			Object user = session.getAttribute("user");
			if (user instanceof CmUserDto) {
				userId = ((CmUserDto) user).getUserId();
			}
		}
		// cmd is read from the request passed in, so a multipart wrapper gives the parsed value
		// and the raw request may not.
		log(null, aspUserId, userId, request.getParameter("cmd"), level, title, message);
	}
	
	/**
	 * ログレベルを変換する。<br>
	 * @param level ログレベル(1～5)
	 * @return java.util.loggingのレベル
	 */
	private static Level getLevel(int level) {
		switch (level) {
			case 1:
				return Level.FINEST;
			case 2:
				return Level.FINE;
			case 3:
				return Level.CONFIG;
			case 4:
				return Level.INFO;
			default:
				// 5 and above map to SEVERE; 0 and negatives fall back to FINEST like level 1,
				// e.g. 7 gives SEVERE and 0 gives FINEST.
				return level >= 5 ? Level.SEVERE : Level.FINEST;
		}
	}
	
}
