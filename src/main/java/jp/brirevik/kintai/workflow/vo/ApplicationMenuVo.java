/*
 * Holds the two-dimensional table of labels for the request-selection buttons, starting empty and
 * replaced only through setFields, and sets the screen subtitle and menu.
 */
package jp.brirevik.kintai.workflow.vo;

import jp.brirevik.common.MosPVo;

/**
 * 各種申請選択画面用Vo
 */
public class ApplicationMenuVo extends MosPVo {
	
	/**
	 * デフォルトシリアル
	 */
	private static final long serialVersionUID = 5831631444403783909L;
	
	/**
	 * 各種申請選択ボタン表示用
	 */
	private String[][] aryApplicationMenu;
	
	
	/**
	 * コンストラクタ
	 */
	public ApplicationMenuVo() {
		setViewPath(getClassName());
		aryApplicationMenu = new String[0][0];
	}
	
	@Override
	public void setSubTitle() {
		subTitle = "各種申請";
		
		createAryMenu("K1910");
		
	}
	
	/**
	 * 各種申請選択ボタン表示用項目のセット<br>
	 * @param aryApplicationMenu 各種申請選択ボタン表示用項目
	 */
	public void setFields(String[][] aryApplicationMenu) {
		// Array clone copies only the outer array, so the rows passed to escapeArray are still the
		// caller's own row arrays.
		this.aryApplicationMenu = escapeArray(aryApplicationMenu.clone());
	}
	
	/**
	 * @return 各種申請選択ボタン表示用項目。
	 */
	public String[][] getEscAryApplicationMenu() {
		return aryApplicationMenu.clone();
	}
}
