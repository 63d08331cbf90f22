/*
 * Supplies the title and the single "S2910" menu entry for the labor agreement maintenance menu
 * screen, filling aryMenu directly rather than through createAryMenu.
 */
package jp.brirevik.mospcommon.system.vo;

import jp.brirevik.common.MosPVo;

/**
 * 労使協定保守ＶＯ
 */
public class LaborAgreementMenuVo extends MosPVo {

	private static final long serialVersionUID = 8979839203605647426L;

	/**
	 * メニュータイトル
	 */
	public String				NAM_MENU_TITLE;

	/**
	 * initialization
	 */
	public LaborAgreementMenuVo() {

		setViewPath(getClassName());
	}

	@Override
	protected void setSubTitle() {

		subTitle = "労使協定保守";

		aryMenu = new String[][] { { "S2910", "メニューへ" }, };
	}

	@Override
	protected void setFieldsName() {

		NAM_MENU_TITLE = "労使協定保守";
	}

}
