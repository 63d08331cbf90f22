/*
 * Logs the user out. If a user is present, that user's exclusive records are deleted. The old
 * session is replaced by a new empty one, and the request is sent to the index command at /srv/
 * with a logout message.
 */
package jp.brirevik.kintai.common.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.LogUtility;
import jp.brirevik.common.utils.VariousUtil;

/**
 * MoSP、 ログアウト画面用アクションクラス。<br>
 * MoSPログアウト画面より実行される。<br>
 * 
 */
public class MosPLogoutAction extends MosPAction {
	
	/**
	 * {@link MosPAction#action()}参照
	 * @throws Exception 例外
	 */
	public void action() throws Exception {
		//	ユーザーの排他情報を削除
		if (VariousUtil.isNotNull(user)) {
			deleteExclusive(user.getUserId());
		}
		//	セッション情報を破棄
		if (VariousUtil.isNotNull(session)) {
			session.invalidate();
		}
		//	セッション情報を取得
		session = request.getSession(true);
		//	次ページを設定
		setNextCmd(getIndexCommand(false));
		//	URLを設定
		setUrl("/srv/");
		//	メッセージ設定
		setMessage(getMessage("IC0102", ""));
		//	ログ出力
		LogUtility.log(request, 4, "MosP情報", "ログアウト");
	}
}
