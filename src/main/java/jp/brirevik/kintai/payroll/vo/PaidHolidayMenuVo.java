/*
 * Supplies the paid-holiday menu screen's subtitle, a single menu entry to P1910, and the table
 * header label.
 */
package jp.brirevik.kintai.payroll.vo;

import jp.brirevik.common.MosPVo;

/**
 * 有休情報メニュー画面のViewオブジェクトクラス
 */
public class PaidHolidayMenuVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long		serialVersionUID	= 3142659573718967543L;
	
	/**
	 * 表のヘッダ用メニュー名
	 */
	public String					NAM_MENU_TITLE;
	
	/**
	 * コンストラクタ
	 */
	public PaidHolidayMenuVo() {
		setViewPath(getClassName());
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "有休管理";
		aryMenu = new String[][]{ { "P1910", "メニューへ" } };
	}
	
	@Override
	protected void setFieldsName() {
		NAM_MENU_TITLE = "有休管理";
	}
	
}
