/*
 * View object for a menu screen whose subtitle is built after the parent's setSubTitle runs, by
 * joining the names looked up for P_ADJUSTMENT and then C_MENU.
 */
package jp.brirevik.payroll.common.vo;

import jp.brirevik.payroll.base.PayrollVo;

/**
 * 調整メニュー画面VO。
 */
public class AdjustmentMenuVo extends PayrollVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 7492413596862340940L;
	
	
	/**
	 * 画面サブタイトルを設定する。<br>
	 */
	@Override
	protected void setSubTitle() {
		// 画面サブタイトルを設定する
		super.setSubTitle();
		subTitle = new StringBuilder().append(getName("P_ADJUSTMENT")).append(getName("C_MENU")).toString();
	}
	
}
