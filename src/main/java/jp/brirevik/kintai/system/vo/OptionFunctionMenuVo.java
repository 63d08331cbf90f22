/*
 * Holds the display data for the option maintenance menu screen: a fixed title and menu link, a
 * field label, and a table of option rows, each row a {code, name} pair. setFields stores the rows
 * and sets the inherited count. The getter hands out a copy of what escapeArray returns for the
 * stored table.
 */
package jp.brirevik.kintai.system.vo;

import jp.brirevik.common.MosPVo;

/**
 * オプション機能メニュー画面の表示情報を保持する。
 */
public class OptionFunctionMenuVo extends MosPVo {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1855708611362378750L;
	
	
	/**
	 * フィールド名。
	 * オプション保守。
	 */
	public String				NAM_OPION_FUNCTION_MENU;
	
	/**
	 * オプション機能一覧情報。
	 */
	private String[][]			aryOptionFunctionMenu;
	
	
	/**
	 * クラス構築及び初期化を行う。
	 */
	public OptionFunctionMenuVo() {
		setViewPath(getClassName());
		// Starts with zero rows so the getter has an array to work on before setFields is called.
		aryOptionFunctionMenu = new String[0][0];
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "オプション保守";
		aryMenu = new String[][]{{"S2910", "メニューへ"}};
	}

	@Override
	protected void setFieldsName() {
		NAM_OPION_FUNCTION_MENU = "オプション保守";
	}
	
	/**
	 * オプション機能一覧情報を取得する。
	 * @return オプション機能一覧情報
	 */
	public String[][] getAryOptionFunctionMenu() {
		return escapeArray(aryOptionFunctionMenu).clone();
	}
	
	/**
	 * オプション機能一覧情報を設定する。
	 * @param aryOptionFunctionMenu オプション機能一覧情報
	 */
	public void setAryOptionFunctionMenu(String[][] aryOptionFunctionMenu) {
		this.aryOptionFunctionMenu = aryOptionFunctionMenu.clone();
	}
	
	/**
	 * オプション機能一覧情報(各行は{コード, 名称})を設定する。
	 * @param aryOption オプション機能一覧情報
	 */
	public void setFields(String[][] aryOption) {
		setAryOptionFunctionMenu(aryOption);
		count = aryOption.length;
	}
	
}
