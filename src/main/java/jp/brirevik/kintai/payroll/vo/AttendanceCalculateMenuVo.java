/*
 * Holds the data for the attendance-calculation menu page: its subtitle, a single back button to
 * P1910, the header title and the list of menu buttons. The button list is HTML-escaped through
 * escapeArray when it is set, and it starts as an empty array.
 */
package jp.brirevik.kintai.payroll.vo;

import jp.brirevik.common.MosPVo;

/**
 * 勤怠計算メニュー画面のViewオブジェクトクラス。<br>
 */
public class AttendanceCalculateMenuVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID。<br>
	 */
	private static final long	serialVersionUID	= -2190374557602514837L;
	
	/**
	 * メニューのボタン一覧({コマンド, 表示文言})。<br>
	 */
	private String[][]			aryMenuList;
	
	/**
	 * 表のヘッダ用メニュー名。<br>
	 */
	public String				NAM_MENU_TITLE;
	
	/**
	 * コンストラクタ。<br>
	 */
	public AttendanceCalculateMenuVo() {
		setViewPath(getClassName());
		// Starting with an empty array means a page that reads the list before setFields is called
		// gets zero rows instead of null.
		aryMenuList = new String[0][];
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "勤怠計算";
		aryMenu = new String[][]{ { "P1910", "メニューへ" } };
	}
	
	@Override
	protected void setFieldsName() {
		NAM_MENU_TITLE = "勤怠計算";
	}
	
	/**
	 * メニューのボタン一覧を設定する。<br>
	 * @param aryMenuList メニューのボタン一覧({コマンド, 表示文言})
	 */
	public void setFields(String[][] aryMenuList) {
		// The pairs are passed through escapeArray before they are stored, so getAryMenuList hands
		// the page escaped text.
		this.aryMenuList = escapeArray(aryMenuList);
	}
	
	/**
	 * @return メニューのボタン一覧({コマンド, 表示文言}、HTMLエスケープ済)
	 */
	public String[][] getAryMenuList() {
		return aryMenuList;
	}
	
}
