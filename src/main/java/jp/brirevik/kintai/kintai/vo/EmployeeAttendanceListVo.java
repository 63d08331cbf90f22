/*
 * Screen data for the employee attendance list: it sets its view path from its own class name and
 * supplies the subtitle and one menu row.
 */
package jp.brirevik.kintai.kintai.vo;

import jp.brirevik.common.MosPVo;

/**
 * 社員一覧(勤怠)のVO。<br>
 * 出勤簿一覧は、本VOが格納されている場合に社員一覧(勤怠)から遷移したものとして戻りボタンを設定する。<br>
 */
public class EmployeeAttendanceListVo extends MosPVo {
	
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= -4021931977407345517L;
	
	/**
	 * コンストラクタ。
	 */
	public EmployeeAttendanceListVo() {
		setViewPath(getClassName());
	}
	
	/**
	 * サブタイトルとメニューを設定する。
	 */
	@Override
	protected void setSubTitle() {
		subTitle = "社員一覧(勤怠)";
		aryMenu = new String[][]{ { "K2910", "メニューへ" } };
	}
	
}
