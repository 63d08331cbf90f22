/*
 * Holds the display data for the reason settings menu screen, which carries only its title, one
 * field label and a menu that createAryMenu builds from code "S2910".
 */
package jp.brirevik.kintai.system.vo;

import jp.brirevik.common.MosPVo;

/**
 * 各種理由設定メニュー画面の表示情報を保持する。
 */
public class ReasonMenuVo extends MosPVo {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -7119280363435819674L;
	
	
	/**
	 * フィールド名。
	 * 各種理由設定
	 */
	public String				NAM_REASON_MENU_MASTER;
	

	/**
	 * クラス構築及び初期化を行う。
	 */
	public ReasonMenuVo() {
		setViewPath(getClassName());
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "各種理由設定";
		createAryMenu("S2910");
	}

	@Override
	protected void setFieldsName() {
		NAM_REASON_MENU_MASTER = "各種理由設定";
	}
	
}
