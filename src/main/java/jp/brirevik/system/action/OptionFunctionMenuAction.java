package jp.brirevik.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.kintai.system.vo.OptionFunctionMenuVo;

/**
 * オプションメニュー画面モデル。<br>
 * <br>
 */
public class OptionFunctionMenuAction extends MosPAction {
	
	/**
	 * Clears stored data first so no values carry over from an earlier screen.
	 */
	public void action() throws Exception {
		// 保存値初期化
        initStoredData();
		// コネクション取得
		getConnection();
		// システム権限確認を行う。
		confirmSystemAuth();
		// 画面情報作成
		OptionFunctionMenuVo vo = getInitVo();
		// 画面情報初期化
		init(vo);
		// 画面情報設定
		vo.setFields(getOptionMenuArray());
	}

	@Override
	protected OptionFunctionMenuVo getInitVo() {
		return new OptionFunctionMenuVo();
	}
	
	/**
	 * 画面情報を初期化する。<br>
	 * @param vo 画面情報
	 */
	protected void init(OptionFunctionMenuVo vo) {
		// 情報を初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);

		setVo(vo);
		setUrl(vo.getRetUrl());
	}
	
	/**
	 * オプション機能一覧を取得する。<br>
	 * @return オプション機能一覧
	 * @throws Exception 例外が発生した場合
	 */
	protected String[][] getOptionMenuArray() throws Exception {
		// The menu entries come from the code list in the "オプション機能" category.
		return getMosPCodeArray("オプション機能");
	}

}
