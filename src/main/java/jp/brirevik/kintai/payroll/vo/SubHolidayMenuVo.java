/*
 * Backs the 代休管理メニュー screen, holding a two-dimensional menu array supplied by the caller.
 */
package jp.brirevik.kintai.payroll.vo;

import jp.brirevik.common.MosPVo;

/**
 * JSPとやりとりするオブジェクト。
 */
public class SubHolidayMenuVo extends MosPVo {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8339937461422814481L;
	
	/**
	 * 代休管理メニュー。
	 */
	private String[][] arySubHolidayMenu;


	/**
	 * コンストラクタ。
	 * {@link MosPVo#MosPVo()}を実行し、ViewPath及びパラメータの初期化を行う。
	 */
	public SubHolidayMenuVo() {
		// ViewPath設定
		setViewPath(getClassName());
	}
	
	
	@Override
	protected void setSubTitle() {
		subTitle = "代休管理メニュー";
		createAryMenu("P1910");
	}
	
	
	/**
	 * @return arySubHolidayMenu
	 */
	public String[][] getArySubHolidayMenu() {
		// The field starts null, so setArySubHolidayMenu must run first; clone copies only the
		// outer array, so the inner rows stay shared with the caller.
		return arySubHolidayMenu.clone();
	}
	
	/**
	 * @param arySubHolidayMenu セットする arySubHolidayMenu
	 */
	public void setArySubHolidayMenu(String[][] arySubHolidayMenu) {
		this.arySubHolidayMenu = arySubHolidayMenu.clone();
	}
}
