/*
 * Sets up the reason settings menu: it clears stored data, checks system authority, and registers
 * a new VO and its return URL, with no data access.
 */
package jp.brirevik.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.kintai.system.vo.ReasonMenuVo;

/**
 * 理由設定メニュー画面モデル。<br>
 * <br>
 */
public class ReasonMenuAction extends MosPAction {
	public void action() throws Exception {
        // 保存値初期化
        initStoredData();
		// コネクション取得
		getConnection();
		// システム権限確認を行う。
		confirmSystemAuth();
		// 画面情報作成
		ReasonMenuVo vo = new ReasonMenuVo();
		// 画面情報初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);

		// The VO is registered before the URL is taken from it.
		setVo(vo);
		setUrl(vo.getRetUrl());
	}

}
