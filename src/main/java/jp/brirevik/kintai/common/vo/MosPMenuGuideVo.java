package jp.brirevik.kintai.common.vo;

import jp.brirevik.common.MosPVo;

/**
 * メニューガイド画面用
 * 
 */
public class MosPMenuGuideVo extends MosPVo {
	
	/**
	 * <br>
	 * 識別用ID<br>
	 * シリアライズ用のフィールドです。
	 * </br>
	 */
	private static final long serialVersionUID = -7765659615461284319L;
	
	/**
	 * メニューガイドの内容<br>
	 */
	public String[][] aryMenuGuide;
	
	// ---------------------------------------------------------------------
	/**
	 * NAM_MOSP_MENU_GUIDE。<br>
	 * メニューガイド名称文字列<br>
	 * @category 名称
	 */
	public String NAM_MOSP_MENU_GUIDE;
	
	// コンストラクタ
	/**
	 * メニューガイド画面用のvoのコンストラクタ
	 */
	public MosPMenuGuideVo() {
		setViewPath(getClassName());
		// メニューの設定
		aryMenuGuide = new String[0][0];
	}
	
	/**
	 * 各フィールド名称を設定する。<br>
	 */
	@Override
	protected void setFieldsName() {
		// 名称
		NAM_MOSP_MENU_GUIDE = "メニューガイド";
	}
	
	/**
	 * aryMenuGuide取得
	 * @return aryMenuGuide メニューガイドの内容
	 */
	public String[][] getAryMenuGuide() {
		// clone copies only the outer array. The inner row arrays are still shared with this
		// object.
		return aryMenuGuide.clone();
	}
	
	/**
	 * aryMenuGuide設定
	 * @param aryMenuGuide メニューガイドの内容
	 */
	public void setAryMenuGuide(String[][] aryMenuGuide) {
		// A null argument throws NullPointerException. The inner rows stay shared with the
		// caller's array.
		this.aryMenuGuide = aryMenuGuide.clone();
	}
}
