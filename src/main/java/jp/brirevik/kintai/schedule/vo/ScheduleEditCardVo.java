/*
 * Holds one month's schedule rows for the individual schedule edit screen, together with the
 * work-type pull-down values posted back from it. The constructor starts both arrays empty, so the
 * getters can clone them before any data is set. setParams lets the superclass read its parameters
 * first and then takes every value of the pltWorkType parameter, and setFields keeps an escaped
 * copy of the rows that getEscArySchedule hands out as a fresh clone.
 */
package jp.brirevik.kintai.schedule.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;

/**
 * 機能名 ： 予定表Vo<br>
 * 予定表のデータを保持する<br>
 * 
 */
public class ScheduleEditCardVo extends MosPScheduleVo {
	
	/**
	 * serialVersionUID
	 */
	private static final long	serialVersionUID		= 1989126275272023178L;
	
	/**
	 * 予定区分プルダウンの値
	 */
	public static final String	PRM_PLT_WORK_TYPE		= "pltWorkType";
	
	/**
	 * 予定削除チェックボックスのパラメータ
	 */
	public static final String	PRM_CKB_DELETE_FLAG		= "ckbDeleteFlag";
	
	/**
	 * 選択されているプルダウンの値を保持する<br>
	 */
	private String[]			arySelectWorktype;
	
	/**
	 * 指定年月の予定一覧を保持する<br>
	 */
	private String[][]			arySchedule;
	
	// 隠しタグ
	/**
	 * 選択された年<br>
	 */
	public String[][]			aryPltYear;
	
	/**
	 * 選択された月<br>
	 */
	public String[][]			aryPltMonth;
	
	/**
	 * 予定区分リスト<br>
	 */
	public String[][]			aryPltWorkType;
	
	
	/**
	 * 機能名 ： 予定表Vo<br>
	 * 初期化<br>
	 * 
	 */
	public ScheduleEditCardVo() {
		// 画面タイトルを取得
		setViewPath(this.getClassName());
		// 選択されているプルダウンの値の初期化を行う
		arySelectWorktype = new String[0];
		// 指定年月の予定一覧の初期化を行う
		arySchedule = new String[0][0];
	}
	
	/**
	 * The menu has two entries: the "K1910" link back to the main menu, followed by the shared
	 * schedule menu row from MosPMenuConst.
	 */
	@Override
	protected void setSubTitle() {
		subTitle = "個別登録";
		aryMenu = new String[][] { { "K1910", "メニューへ" }, MosPMenuConst.getMenuSchedule() };
	}
	
	
	/**
	 * 画面の情報を取得する。<br>
	 * 
	 * @param request
	 *            リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// スーパークラスに処理を任せる
		super.setParams(request);
		// 選択されている勤怠区分プルダウンの値を取得する
		arySelectWorktype = request.getParameterValues(PRM_PLT_WORK_TYPE);
	}
	
	/**
	 * 画面に情報を表示する。<br>
	 * 
	 * @param aryTmpSchedule
	 */
	public void setFields(String[][] aryTmpSchedule) {
		// エスケープして保持する
		arySchedule = escapeArray(aryTmpSchedule.clone());
	}
	
	
	/**
	 * @return arySchedule
	 */
	public String[][] getEscArySchedule() {
		// 指定した年月で作成されたリストを返す
		return arySchedule.clone();
	}
	
	/**
	 * @return arySelectWorktype
	 */
	public String[] getArySelectWorktype() {
		// プルダウンのリストを返す
		return arySelectWorktype.clone();
	}
	
	
}
