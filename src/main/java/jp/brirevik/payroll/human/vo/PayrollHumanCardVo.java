/*
 * Abstract payroll card VO: the constructor derives the view path from the class name and enables
 * direct JS, and setSubTitle sets a blank subtitle and one menu entry.
 */
package jp.brirevik.payroll.human.vo;

import jp.brirevik.kintai.human.vo.HumanCardVo;

/**
 * ファンクション選択カードフレームVO(payroll拡張)。<br>
 * <br>
 * 各種画面で取得したデータをViewから制御側、制御側からModelに受け渡すためのVO。<br>
 * 親クラスを継承する。<br>
 * <br>
 */
public abstract class PayrollHumanCardVo extends HumanCardVo {
	
	/**
	 * 初期化。
	 */
	protected PayrollHumanCardVo() {
		setViewPath(getClassName());
		needDirectJs = true;
	}
	
	/**
	 * サブタイトル・メニュー情報を設定する。<br>
	 */
	@Override
	protected void setSubTitle() {
		// The parent runs first, so the assignments after it replace its subtitle and menu.
		super.setSubTitle();
		subTitle = "　";
		aryMenu = new String[1][2];
		aryMenu[0][0] = "H1910";
		aryMenu[0][1] = getName("C_MENU") + getName("C_TO");
	}
	
	@Override
	public String getDirectJs(Class<?> actionClass) throws IllegalAccessException {
		return super.getDirectJs(actionClass);
	}
	
}
