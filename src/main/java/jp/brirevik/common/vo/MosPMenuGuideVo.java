/*
 * View object for the menu guide screen. The constructor points the superclass at the menu guide
 * JSP, stylesheet and script and starts with an empty guide array. setFields replaces that array
 * with an escaped copy of the given rows, and getEscAryMenuGuide returns a copy for the page to
 * render.
 */
package jp.brirevik.common.vo;

import jp.brirevik.common.common.MospException;

/* -------------------------------------------------- */

public class MosPMenuGuideVo extends jp.brirevik.common.MosPVo {
	
	private static final long	serialVersionUID		= -7765659615461284319L;
	final public String			TTL_MOSP_MENU_GUIDE		= "メニューガイド";
	
	// 画面出力関連	
	private static final String	RETURN_URL				= "/jsp/common/menuGuide.jsp";
	private static final String	EXTRA_JS				= "/pub/common/js/menuGuide.js";
	private static final String	EXTRA_CSS				= "/pub/common/css/menuGuide.css";
	
	/** 
	 * 不可
	 */
	public static final int		MODE_IMPOSSIBLE			= 0;
	/** 
	 * 可能
	 */
	public static final int		MODE_POSSIBLE			= 1;
	
	/**
	 * メニューガイド 配列
	 */
	public String[][]			aryMenuGuide;
	

	/**
	 * コンストラクタ<br>
	 */
	public MosPMenuGuideVo() {
		
		// 次遷移先のURL(JSP)の指定
		setRetUrl(RETURN_URL);
		
		// CSSファイルのインクルードファイルの指定
		setExtraCss(EXTRA_CSS);
		
		// JavaScriptファイルのインクルードファイルの指定
		addExtraJs(EXTRA_JS);
		
		// A zero-length array lets the getter be called before setFields without a null check.
		aryMenuGuide = new String[0][0];
	}
	
	
	/**
	 * メニューガイド配列の設定を行う．
	 * @param aryMenuGuide 対象データが格納された配列
	 * @throws MospException 例外の発生が考えられる場合
	 */
	public void setFields(String[][] aryMenuGuide) throws MospException {
		
		// The clone is shallow: escapeArray receives a new outer array, but the row arrays are the
		// caller's own objects. A null argument throws NullPointerException here.
		this.aryMenuGuide = escapeArray(aryMenuGuide.clone());
	}
	
	
	/**
	 * 初期化用JSを取得する。
	 * @param action アクションのクラス。
	 * @return 読込みJS。
	 * @throws IllegalAccessException アクセスできない場合
	 */
	@Override
	public String getDirectJs(Class action) throws IllegalAccessException {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append(super.getDirectJs(action));
		
		return sb.toString();
	}
	
	
	/**
	 * @return メニューガイド配列
	 */
	public String[][] getEscAryMenuGuide() {
		
		// This is also a shallow copy. Callers cannot replace rows in the stored array, but they
		// share the row arrays.
		return aryMenuGuide.clone();
	}
	
}
