/*
 * View object for the schedule menu screen. It holds only its view path and a one-entry menu that
 * leads back to "K1910".
 */
package jp.brirevik.kintai.schedule.vo;

import jp.brirevik.common.MosPVo;

/**
 * 予定機能メニュー画面用のVoクラス<br>
 */
public class ScheduleMenuVo extends MosPVo {

	/**
	 * Identification ID for serialization.<br>
	 */
	private static final long	serialVersionUID	= 1473050564230241352L;

	
	/**
	 * Constructor.<br>
	 */
	public ScheduleMenuVo() {
		//画面タイトルを取得
		setViewPath(this.getClassName());
	}

	
	@Override
	protected void setSubTitle() {
		subTitle = "スケジュール";
		aryMenu = new String[][] { {"K1910", "メニューへ"} };
	}
	
}
