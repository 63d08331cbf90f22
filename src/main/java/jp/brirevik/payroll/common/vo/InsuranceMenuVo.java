/*
 * View object for a menu screen whose subtitle joins the names looked up for P_INSURANCE and then
 * C_MENU, after the parent's setSubTitle.
 */
package jp.brirevik.payroll.common.vo;

import jp.brirevik.payroll.base.PayrollVo;

/**
 * 社会保険メニュー画面VO。
 */
public class InsuranceMenuVo extends PayrollVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= -1592890008835729252L;
	
	
	/**
	 * 画面サブタイトルを設定する。<br>
	 */
	@Override
	protected void setSubTitle() {
		// 画面サブタイトルを設定する
		super.setSubTitle();
		subTitle = new StringBuilder().append(getName("P_INSURANCE")).append(getName("C_MENU")).toString();
	}
	
}
