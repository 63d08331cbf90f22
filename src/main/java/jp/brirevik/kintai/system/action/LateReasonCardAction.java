/*
 * Edits the list of late-arrival reasons kept in the code master under the kind "遅刻理由". init()
 * connects and checks system authority. S2320 shows the stored list, S2328 saves and then shows it
 * again, and any other cmd throws 5001. update() passes each reason to the inherited regist() with
 * its list position as the code, and commits once after all positions are processed.
 */
package jp.brirevik.kintai.system.action;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.action.MosPCodeAction;
import jp.brirevik.kintai.system.vo.LateReasonCardVo;

/**
 * 遅刻時の理由クラス
 */
public class LateReasonCardAction extends MosPCodeAction {
	
	// 初期表示
	/**
	 * 初期表示
	 */
	private static final String	CMD_LATE_REASON_CARD_SHOW	= "S2320";
	
	// レコード更新処理
	/**
	 * レコード更新処理
	 */
	private static final String	CMD_LATE_REASON_CARD_UPDATE	= "S2328";
	
	/**
	 * 各アクション毎に実行内容を記述する。<br>
	 * 
	 * @throws Exception
	 */
	public void action() throws Exception {
		// 初期化処理
		prepareVo(false);
		// 接続設定
		init();
		
		// show() runs after update(), so the screen reloads the list from the code master after
		// commit.
		if (cmd.equals(CMD_LATE_REASON_CARD_SHOW)) {
			// 初回表示
			show();
		} else if (cmd.equals(CMD_LATE_REASON_CARD_UPDATE)) {
			// レコード更新処理
			update();
			// 表示処理
			show();
		} else {
			// 異常の場合
			// 異常命令
			throw new MospException(5001);
		}
	}
	
	/**
	 * 汎用Vo取得メソッド<br>
	 * 各派生クラスでVoを返す。
	 * 
	 * @return 汎用Vo
	 */
	@Override
	protected BaseVo getSpecificVo() {
		return new LateReasonCardVo();
	}
	
	/**
	 * 各画面共通の初期化処理を行う。<br>
	 * 
	 * @throws Exception
	 */
	@Override
	protected void init() throws Exception {
		// データベース接続
		getConnection();
		// アクセス権確認
		confirmSystemAuth();
	}
	
	/**
	 * 初回表示
	 */
	@Override
	protected void show() throws Exception {
		LateReasonCardVo vo = (LateReasonCardVo)getVo();
		// コードマスタテーブルから種類を条件に該当するＤＴＯリストを取得してＶＯに設定
		vo.setFields(part().mospcode().findForCondition("遅刻理由"));
	}
	
	/**
	 * UPDATE関数
	 */
	@Override
	protected void update() throws Exception {
		// A reason's position in the list is its code. For example, the first reason is stored
		// under code "0" and the third under "2".
		LateReasonCardVo vo = (LateReasonCardVo)getVo();
		// ＶＯの値を設定する
		vo.setParams(request);
		// 入力値チェック
		vo.validate();
		// 遅刻時理由についての情報を取得する
		String[] aryReason = vo.getAryTxtLateReason();
		// 遅刻時理由情報を登録
		for (int i = 0; i < aryReason.length; i++) {
			// 遅刻時理由情報の登録を行う。
			regist("遅刻理由", String.valueOf(i), aryReason[i], "");
		}
		// コミット
		commit();
		// 更新完了メッセージ
		vo.setMessage(getMessage("IC0002", ""));
	}
	
}
