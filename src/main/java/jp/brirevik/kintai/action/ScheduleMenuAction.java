package jp.brirevik.kintai.action;

import jp.brirevik.kintai.common.action.AttendanceTotalAction;
import jp.brirevik.kintai.vo.ScheduleMenuVo;

/**
 * [機 能 名]スケジュールメニュー<br>
 */
public class ScheduleMenuAction extends AttendanceTotalAction {

	/**
	 * {@inheritDoc}
	 */
	public void action() throws Exception {
		// 格納MAPをリセット
		initStoredData();
		// VOを作製
		ScheduleMenuVo vo = new ScheduleMenuVo();
		// VOを初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// VOを格納
		setVo(vo);
		// 戻り先URLを設定
		setUrl(vo.getRetUrl());

	}

}
