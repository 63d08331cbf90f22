package jp.brirevik.mospcommon.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.mospcommon.system.vo.LaborAgreementMenuVo;

/**
 * 36協定メニュー画面遷移制御。<br>
 */
public class LaborAgreementMenuAction extends MosPAction {

	/**
	 * 36協定メニューの画面遷移処理を行う。<br>
	 */
	public void action() throws Exception {
		// 画面情報の取得
		prepareVo(false);
		// 初期化処理(格納データ初期化、システム権限確認)
		init();
		// 画面表示
		show();
	}

	/**
	 * VOを取得する。
	 * 
	 * @return 36協定メニュー画面入力
	 * @see jp.brirevik.common.MosPAction#getSpecificVo()
	 */
	protected BaseVo getSpecificVo() {
		// This menu opens no DB connection. init() only clears stored data and checks system
		// authority.
		return new LaborAgreementMenuVo();
	}

	/**
	 * 格納データの初期化とシステム権限確認を行う。
	 * 
	 * @throws Exception
	 *             初期化でエラーが発生した場合
	 */
	@Override
	protected void init() throws Exception {
		// 格納データの初期化
		initStoredData();
		// システム権限確認
		confirmSystemAuth();
	}
}
