/*
 * Maintains paid-leave settings stored as code-master entries. init() loads the month, carry-over
 * type and supply-mode pulldowns. The update command first saves the screen values through
 * regist() and then calls show(), which rebuilds the screen from the stored settings. show() takes
 * the carry-over month, days and type from positions 0 to 2 of getPaidHolidayInfo(), the supply
 * mode from the code master, and then the grant table list.
 */
package jp.brirevik.kintai.system.action;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.action.MosPCodeAction;
import jp.brirevik.kintai.system.vo.YukyuInformationCardVo;

/**
 * 有給休暇情報設定カード画面の処理。
 */
public class YukyuInformationCardAction extends MosPCodeAction {
	
	/**
	 * 有給休暇情報設定表示時のコマンド。
	 */
	private static final String	CMD_YUKYU_INFO_SHOW		= "S2700";
	
	/**
	 * 有給休暇情報設定更新時のコマンド。
	 */
	private static final String	CMD_YUKYU_INFO_UPDATE	= "S2708";

	
	@Override
	public void action() throws Exception {
		prepareVo();
		init();
		if (cmd.equals(CMD_YUKYU_INFO_SHOW)) {
			// 有給休暇情報設定表示
			show();
		} else if (cmd.equals(CMD_YUKYU_INFO_UPDATE)) {
			// 有給休暇情報設定更新時
			regist();
			// show() runs after regist() so the page displays what was stored rather than the raw
			// request values.
			show();
		} else {
			throw new MospException(5001);
		}
	}
	
	@Override
	protected BaseVo getSpecificVo() {
		return new YukyuInformationCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		getConnection();
		// システム管理者権限確認
		confirmSystemAuth();
		YukyuInformationCardVo vo = (YukyuInformationCardVo)getVo();
		// 画面プルダウン等初期化
		vo.aryPltCFMonth = StringUtil.getMonthArray();
		vo.aryPltCFKbn = new String[][]{{"0", "当年のみ繰越"}, {"1", "合計で繰越"}};
		// 支給モードプルダウン作成
		vo.aryPltSupplyModel = new String[][]{{"0", "基準月"}, {"1", "入社月"}};
	}
	
	@Override
	protected void show() throws Exception {
		YukyuInformationCardVo vo = (YukyuInformationCardVo)getVo();
		// 画面情報を設定
		String[] aryPaidHolidayInfo = getPaidHolidayInfo();
		// 繰越月
		vo.setPltCFMonth(aryPaidHolidayInfo[0]);
		// 繰越日数
		vo.setTxtCFDays(aryPaidHolidayInfo[1]);
		// 繰越区分
		vo.setPltCFKbn(aryPaidHolidayInfo[2]);
		// 支給モード
		vo.setPltSupplyModel(findTchange("有給休暇", "支給方法"));
		// デフォルト値設定
		vo.setDefaultValues();
		// 有給休暇情報設定取得
		vo.setFields(part().mospcode().getPaidHolidayList());
	}
	
	/**
	 * 登録を行う。
	 * @throws Exception アプリ例外
	 */
	private void regist() throws Exception {
		YukyuInformationCardVo vo = (YukyuInformationCardVo)getVo();
		// 画面情報を取得
		vo.setParams(request);
		// バリデーション
		vo.validate();
		// 有給休暇情報設定を登録
		regist("有給休暇", "繰越月", "", vo.getPltCFMonth());
		// Each setting is one code-master entry under the kind "有給休暇", keyed by the setting name,
		// with the screen value as its content.
		regist("有給休暇", "繰越日数", "", vo.getTxtCFDays());
		regist("有給休暇", "繰越区分", "0=当年のみ、1=合計で繰越", vo.getPltCFKbn());
		regist("有給休暇", "支給方法", "", vo.getPltSupplyModel());
		// テーブルロック
		part().mospcode().getMCodeDao().tableLock("有給休暇支給");
		// 有給休暇支給マスタレコード削除
		part().mospcode().getMCodeDao().delete("有給休暇支給");
		// MCODEレコード作成
		String[] aryStandard = vo.getAryTxtStandard();
		String[] aryInfo = vo.getAryTxtInfo();
		String[] aryDays = vo.getAryTxtDays();
		// The grant rows are rebuilt from scratch: after the table lock and deletion of every
		// "有給休暇支給" entry, only rows with a non-empty standard value are written again, so clearing
		// a row removes it. The three arrays are read at the same index, so the info and days
		// arrays must be at least as long as aryStandard.
		for (int i = 0; i < aryStandard.length; i++) {
			if (StringUtil.isNotNull(aryStandard[i])) {
				// The standard value, passed through StringUtil.addZero, becomes the code of the
				// grant entry.
				regist("有給休暇支給", StringUtil.addZero(aryStandard[i]),
						aryInfo[i], aryDays[i]);
			}
		}
		// コミット
		commit();
		// The message is set only after the commit succeeds; a validation failure earlier leaves
		// it unset.
		vo.setMessage(getMessage("IC0002", ""));
	}
	
}
