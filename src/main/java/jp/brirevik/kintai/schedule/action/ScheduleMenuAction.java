/*
 * Shows the schedule menu screen: action() prepares the VO and runs init(), which only clears
 * stored data, and no command is dispatched.
 */
package jp.brirevik.kintai.schedule.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.kintai.schedule.vo.ScheduleMenuVo;

/**
 * スケジュールメニュー画面クラス。
 */
public class ScheduleMenuAction extends MosPAction {
	
	@Override
	public void action() throws Exception {
		// VO準備
		prepareVo(false);
		// 初期化
		init();
	}
	
	@Override
	protected BaseVo getSpecificVo() {
		return new ScheduleMenuVo();
	}
	
	@Override
	protected void init() throws Exception {
		// 保存データ初期化
		initStoredData();
	}
	
}
