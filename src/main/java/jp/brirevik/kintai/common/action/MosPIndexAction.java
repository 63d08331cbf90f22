/*
 * Prepares the first screen. action() opens a session, builds the ASP user and applies the logo
 * setting. In mode 2 it puts a login vo with an empty id and password on the request and routes to
 * that vo's URL, while modes 0 and 1 set no screen here. The ASP user is then stored in the
 * session, where MosPAuthAction reads it in modes 0 and 1.
 */
package jp.brirevik.kintai.common.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.common.vo.MosPLoginVo;

/**
 * 初期画面用アクション。 実行されるとASPユーザを作成し、画面を設定する。
 */
public class MosPIndexAction extends MosPAction {
	
	/**
	 * 引数無しコンストラクタ。 簡単な設定を行う。
	 */
	public MosPIndexAction() {
		super();
		setNeedSession(false);
		setNeedAspUser(false);
		setNeedUser(false);
		setCheckProcSeq(false);
		setCheckAuth(false);
	}
	
	/**
	 * 各種初期設定を行う。<br>
	 * @throws Exception 例外
	 */
	public void action() throws Exception {
		// セッション情報を作成
		session = request.getSession(true);
		// 必要な情報を設定
		getIndexUrl();
		// ASPユーザを設定
		session.setAttribute("aspUser", aspUser);
	}
	
	/**
	 * 各種情報の設定を行う。<br>
	 * 初期ページのURLを設定する。<br>
	 * @throws Exception 例外
	 */
	protected void getIndexUrl() throws Exception {
		//	ASPユーザの作成を行う。
		createAspUser();
		//	ロゴ使用設定
		setUseLogo();
		// 稼動形態に応じた処理を行う。
		switch (MospUtility.getAspFlag(cfg)) {
			case 0:
			case 1:
				//	指定項目なし
				break;
			case 2:
				// ASP以外の場合は初期画面を設定する。
				initNonAspUser();
				break;
			default: throw new MospException(5003);
		}
	}
	
	/**
	 * 初期画面の設定を行う。
	 */
	protected void initNonAspUser() {
		//	表示情報の設定を取得
		MosPLoginVo vo = new MosPLoginVo(cfg, msg, nam, cmd, aspUser,
				user);
		// Blank values make the login form start empty.
		vo.setUserId("");
		vo.setPass("");
		//	表示情報をリクエストに設定
		setVo(vo);
		//	URLの設定
		setUrl(vo.getRetUrl());
	}
}
