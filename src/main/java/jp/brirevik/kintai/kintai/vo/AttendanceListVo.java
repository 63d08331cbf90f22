/*
 * Carries the monthly attendance list for one person: the shown year and month, the target person
 * code, the day rows with their totals and labels, and the buttons and mode that shape the page.
 * setParams updates the year, month and person only when the request supplies them, so values
 * already held are kept when a parameter is missing, and it always clears the selected day.
 * setFields stores the rows and totals after HTML escaping, and the array getters return copies.
 */
package jp.brirevik.kintai.kintai.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;

/**
 * 出勤簿一覧(個人の一月分の出勤簿と合計)のVO。<br>
 */
public class AttendanceListVo extends MosPVo {
	
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= 2380577420211562904L;
	
	/**
	 * パラメータ名：表示年。
	 */
	public static final String	PRM_PLT_YEAR		= "pltYear";
	
	/**
	 * パラメータ名：表示月。
	 */
	public static final String	PRM_PLT_MONTH		= "pltMonth";
	
	/**
	 * パラメータ名：対象個人コード。
	 */
	public static final String	PRM_HID_KCODE		= "hidKCode";
	
	/**
	 * 出勤簿配列の列：日付(yyyy/MM/dd)。
	 */
	public static final int		COL_DATE			= 0;
	
	/**
	 * 年の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltYear			= new String[0][];
	
	/**
	 * 月の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltMonth			= new String[0][];
	
	/**
	 * 対象個人コード。
	 */
	private String				selectKCode			= "";
	
	/**
	 * 表示年。
	 */
	private String				pltYear				= "";
	
	/**
	 * 表示月。
	 */
	private String				pltMonth			= "";
	
	/**
	 * 選択日。
	 */
	private String				hidDay				= "";
	
	/**
	 * メニューボタンのコマンド。
	 */
	private String				cmdMenuButton		= "";
	
	/**
	 * 一覧(戻り先)ボタンのコマンド。
	 */
	private String				cmdListButton		= "";
	
	/**
	 * 一覧(戻り先)ボタンの名称。
	 */
	private String				namListButton		= "";
	
	/**
	 * 社員一覧(勤怠)から遷移したか否か。
	 */
	private boolean				fromEmployeeList;
	
	/**
	 * モード(0：承認機能なし、1：承認機能あり)。
	 */
	private int					mode;
	
	/**
	 * 出勤簿配列(行は日、列は日付、表示日、曜日、勤務、始業、終業、勤務時間、休憩、遅刻、早退、残業、休出、深夜、
	 * 承認状態、承認済、食事/直/他、備考、曜日の表示クラス、残業の表示クラス)。
	 */
	private String[][]			aryAttendance		= new String[0][];
	
	/**
	 * 合計の値。
	 */
	private String[]			aryCompile			= new String[0];
	
	/**
	 * 合計の名称。
	 */
	private String[]			aryLabel			= new String[0];
	
	/**
	 * コンストラクタ。
	 */
	public AttendanceListVo() {
		// The view path is set from getClassName() at construction.
		setViewPath(getClassName());
	}
	
	/**
	 * サブタイトルとメニューを設定する。
	 */
	@Override
	protected void setSubTitle() {
		subTitle = "出勤簿一覧";
		// The list has no side menu, so an empty array is set rather than null.
		aryMenu = new String[0][];
	}
	
	/**
	 * リクエストから表示年月と対象個人を取得する(選択日は消去する)。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Year and month are taken whenever the parameter exists, even when it is empty, while the
		// person code below is taken only when non-empty.
		if (request.getParameter(PRM_PLT_YEAR) != null) {
			pltYear = request.getParameter(PRM_PLT_YEAR);
		}
		if (request.getParameter(PRM_PLT_MONTH) != null) {
			pltMonth = request.getParameter(PRM_PLT_MONTH);
		}
		String kCode = request.getParameter(PRM_HID_KCODE);
		// An empty or missing person code keeps the selected person from before.
		if (kCode != null && !kCode.isEmpty()) {
			selectKCode = kCode;
		}
		// The selected day is always cleared, so a day picked on an earlier request does not carry
		// over.
		hidDay = "";
	}
	
	/**
	 * 出勤簿配列と合計を設定する(HTMLエスケープする)。<br>
	 * @param aryAttendance 出勤簿配列
	 * @param aryCompile 合計の値
	 * @param aryLabel 合計の名称
	 */
	public void setFields(String[][] aryAttendance, String[] aryCompile, String[] aryLabel) {
		// Values are escaped once on the way in, so the page can print the stored arrays directly.
		this.aryAttendance = escapeArray(aryAttendance);
		this.aryCompile = escapeArray(aryCompile);
		this.aryLabel = escapeArray(aryLabel);
	}
	
	/**
	 * @return 出勤簿配列
	 */
	public String[][] getAryAttendance() {
		// clone copies only the outer array; each row array is still shared with this object.
		return aryAttendance.clone();
	}
	
	/**
	 * @return 合計の値
	 */
	public String[] getAryCompile() {
		return aryCompile.clone();
	}
	
	/**
	 * @return 合計の名称
	 */
	public String[] getAryLabel() {
		return aryLabel.clone();
	}
	
	/**
	 * @return 対象個人コード
	 */
	public String getSelectKCode() {
		return selectKCode;
	}
	
	/**
	 * @param selectKCode 対象個人コード
	 */
	public void setSelectKCode(String selectKCode) {
		// null is stored as an empty string, unlike setPltYear and setPltMonth, which store what
		// they are given.
		this.selectKCode = selectKCode == null ? "" : selectKCode;
	}
	
	/**
	 * @return 表示年
	 */
	public String getPltYear() {
		return pltYear;
	}
	
	/**
	 * @param pltYear 表示年
	 */
	public void setPltYear(String pltYear) {
		this.pltYear = pltYear;
	}
	
	/**
	 * @return 表示月
	 */
	public String getPltMonth() {
		return pltMonth;
	}
	
	/**
	 * @param pltMonth 表示月
	 */
	public void setPltMonth(String pltMonth) {
		this.pltMonth = pltMonth;
	}
	
	/**
	 * @return 選択日
	 */
	public String getHidDay() {
		return hidDay;
	}
	
	/**
	 * @param hidDay 選択日
	 */
	public void setHidDay(String hidDay) {
		this.hidDay = hidDay;
	}
	
	/**
	 * @return メニューボタンのコマンド
	 */
	public String getCmdMenuButton() {
		return cmdMenuButton;
	}
	
	/**
	 * @param cmdMenuButton メニューボタンのコマンド
	 */
	public void setCmdMenuButton(String cmdMenuButton) {
		this.cmdMenuButton = cmdMenuButton;
	}
	
	/**
	 * @return 一覧(戻り先)ボタンのコマンド
	 */
	public String getCmdListButton() {
		return cmdListButton;
	}
	
	/**
	 * @param cmdListButton 一覧(戻り先)ボタンのコマンド
	 */
	public void setCmdListButton(String cmdListButton) {
		this.cmdListButton = cmdListButton;
	}
	
	/**
	 * @return 一覧(戻り先)ボタンの名称
	 */
	public String getNamListButton() {
		return namListButton;
	}
	
	/**
	 * @param namListButton 一覧(戻り先)ボタンの名称
	 */
	public void setNamListButton(String namListButton) {
		this.namListButton = namListButton;
	}
	
	/**
	 * @return 社員一覧(勤怠)から遷移した場合true
	 */
	public boolean isFromEmployeeList() {
		return fromEmployeeList;
	}
	
	/**
	 * 社員一覧(勤怠)から遷移したか否かを設定する。<br>
	 * @param fromEmployeeList 社員一覧(勤怠)から遷移した場合true
	 */
	public void setAryMenu(boolean fromEmployeeList) {
		// This setter only stores the flag read by isFromEmployeeList; aryMenu is not changed.
		this.fromEmployeeList = fromEmployeeList;
	}
	
	/**
	 * @return モード(0：承認機能なし、1：承認機能あり)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * @param mode モード(0：承認機能なし、1：承認機能あり)
	 */
	public void setMode(int mode) {
		// Kept apart from the card mode: 0 means no approval function and 1 means approval
		// function.
		this.mode = mode;
	}
	
}
