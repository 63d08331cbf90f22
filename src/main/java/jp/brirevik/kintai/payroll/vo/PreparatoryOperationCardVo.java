/*
 * Holds the request values and display labels for a screen where a close date is picked as year,
 * month and day pulldowns, alongside an occurrence year and month and a limit start and end date.
 * setParams copies seven request parameters into string fields, and validate checks that the three
 * close-date parts form one valid date. The getters expose each value either as stored or passed
 * through escapeHTML for page output. setFieldsName supplies the names used as message labels, and
 * setSubTitle supplies the subtitle and menu trail. The pulldown arrays and the two label fields
 * are never assigned in this class, so callers have to fill them.
 */
package jp.brirevik.kintai.payroll.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;

/**
 * 前処理VO。<br>
 */
public class PreparatoryOperationCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID。
	 */
	private static final long	serialVersionUID				= -8838627779979597062L;
	
	/**
	 * 発生年(hidOccurYear)。<br>
	 */
	public static final String	PRM_HID_OCCUR_YEAR				= "hidOccurYear";
	
	/**
	 * 発生月(hidOccurMonth)。<br>
	 */
	public static final String	PRM_HID_OCCUR_MONTH				= "hidOccurMonth";
	
	/**
	 * 締切年(pltCloseYear)。<br>
	 */
	public static final String	PRM_PLT_CLOSE_YEAR				= "pltCloseYear";
	
	/**
	 * 締切月(pltCloseMonth)。<br>
	 */
	public static final String	PRM_PLT_CLOSE_MONTH				= "pltCloseMonth";
	
	/**
	 * 締切日(pltCloseDay)。<br>
	 */
	public static final String	PRM_PLT_CLOSE_DAY				= "pltCloseDay";
	
	/**
	 * 期限開始日(hidLimitStartDate)。<br>
	 */
	public static final String	PRM_HID_LIMIT_START_DATE		= "hidLimitStartDate";
	
	/**
	 * 期限終了日(hidLimitEndDate)。<br>
	 */
	public static final String	PRM_HID_LIMIT_END_DATE			= "hidLimitEndDate";
	
	/**
	 * 発生年(hidOccurYear)。<br>
	 */
	private String				hidOccurYear;
	
	/**
	 * 発生月(hidOccurMonth)。<br>
	 */
	private String				hidOccurMonth;
	
	/**
	 * 締切年(pltCloseYear)。<br>
	 */
	private String				pltCloseYear;
	
	/**
	 * 締切月(pltCloseMonth)。<br>
	 */
	private String				pltCloseMonth;
	
	/**
	 * 締切日(pltCloseDay)。<br>
	 */
	private String				pltCloseDay;
	
	/**
	 * 期限開始日(hidLimitStartDate)。<br>
	 */
	private String				hidLimitStartDate;
	
	/**
	 * 期限終了日(hidLimitEndDate)。<br>
	 */
	private String				hidLimitEndDate;
	
	/**
	 * ラベル(期限開始日)。<br>
	 */
	private String				lblStartDate;
	
	/**
	 * ラベル(期限終了日)。<br>
	 */
	private String				lblEndDate;
	
	/**
	 * 発生月名称。<br>
	 */
	public String				NAM_OCCUR_DATE;
	
	/**
	 * 締切日名称(pltCloseDay)。<br>
	 */
	public String				NAM_CLOSE_DATE;
	
	/**
	 * 期限開始日名称(hidLimitStartDate)。<br>
	 */
	public String				NAM_LIMIT_START_DATE;
	
	/**
	 * 期限終了日名称(hidLimitEndDate)。<br>
	 */
	public String				NAM_LIMIT_END_DATE;
	
	/**
	 * 締切年プルダウンリスト。<br>
	 */
	public String[][]			aryPltYear;
	
	/**
	 * 締切月プルダウンリスト。<br>
	 */
	public String[][]			aryPltMonth;
	
	/**
	 * 締切日プルダウンリスト。<br>
	 */
	public String[][]			aryPltDay;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public PreparatoryOperationCardVo() {
		// 表示用のサーブレットクラス名を設定する。
		setViewPath(this.getClassName());
	}
	
	/**
	 * Sets the fixed subtitle and builds the menu trail from the key "P1910" under the menu group
	 * returned by MosPMenuConst.getMenuSubHolidayManagement.
	 */
	@Override
	protected void setSubTitle() {
		// サブタイトルを設定する。
		this.subTitle = "前処理";
		// メニューキーからパンくずリストを作成し設定する。
		this.createAryMenu("P1910", MosPMenuConst.getMenuSubHolidayManagement());
	}
	
	/**
	 * validate passes NAM_CLOSE_DATE as the label for the close-date check, so this method has to
	 * run before validate or that label argument is null.
	 */
	@Override
	protected void setFieldsName() {
		// 発生月
		NAM_OCCUR_DATE = "発生月";
		// 締切日
		NAM_CLOSE_DATE = "締切日";
		// 期限開始日
		NAM_LIMIT_START_DATE = "期限開始日";
		// 期限終了日
		NAM_LIMIT_END_DATE = "期限終了日";
	}
	
	/**
	 * A parameter missing from the request leaves its field null, since getParameter returns null.
	 * The label fields and pulldown arrays are not read from the request here.
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		hidOccurYear = request.getParameter(PRM_HID_OCCUR_YEAR);
		hidOccurMonth = request.getParameter(PRM_HID_OCCUR_MONTH);
		pltCloseYear = request.getParameter(PRM_PLT_CLOSE_YEAR);
		pltCloseMonth = request.getParameter(PRM_PLT_CLOSE_MONTH);
		pltCloseDay = request.getParameter(PRM_PLT_CLOSE_DAY);
		hidLimitStartDate = request.getParameter(PRM_HID_LIMIT_START_DATE);
		hidLimitEndDate = request.getParameter(PRM_HID_LIMIT_END_DATE);
	}
	
	/**
	 * 入力チェックを行う。<br>
	 * @throws MospException 入力チェックで例外が発生した場合
	 */
	public void validate() throws MospException {
		// Checks sit between startValidation and endValidation, so any new check belongs between
		// the two calls. The close year, month and day strings are each converted with getIntParam
		// and checked together as one date, with the error tied to the day parameter
		// PRM_PLT_CLOSE_DAY.
		startValidation();
		// 締切日整合性確認
		checkDate(getIntParam(pltCloseYear), getIntParam(pltCloseMonth), getIntParam(pltCloseDay), NAM_CLOSE_DATE,
				PRM_PLT_CLOSE_DAY);
		endValidation();
	}
	
	public String getHidOccurYear() {
		return hidOccurYear;
	}
	
	public String getHidOccurMonth() {
		return hidOccurMonth;
	}
	
	public String getPltCloseYear() {
		return pltCloseYear;
	}
	
	public String getPltCloseMonth() {
		return pltCloseMonth;
	}
	
	public String getPltCloseDay() {
		return pltCloseDay;
	}
	
	public String getHidLimitStartDate() {
		return hidLimitStartDate;
	}
	
	public String getHidLimitEndDate() {
		return hidLimitEndDate;
	}
	
	/**
	 * These getters return values passed through escapeHTML for page output, while the plain
	 * getters above return the stored string unchanged.
	 */
	public String getEscHidOccurYear() {
		return escapeHTML(hidOccurYear);
	}
	
	public String getEscHidOccurMonth() {
		return escapeHTML(hidOccurMonth);
	}
	
	public String getEscHidLimitStartDate() {
		return escapeHTML(hidLimitStartDate);
	}
	
	public String getEscHidLimitEndDate() {
		return escapeHTML(hidLimitEndDate);
	}
	
	public void setHidOccurYear(String hidOccurYear) {
		this.hidOccurYear = hidOccurYear;
	}
	
	public void setHidOccurMonth(String hidOccurMonth) {
		this.hidOccurMonth = hidOccurMonth;
	}
	
	public void setPltCloseYear(String pltCloseYear) {
		this.pltCloseYear = pltCloseYear;
	}
	
	public void setPltCloseMonth(String pltCloseMonth) {
		this.pltCloseMonth = pltCloseMonth;
	}
	
	public void setPltCloseDay(String pltCloseDay) {
		this.pltCloseDay = pltCloseDay;
	}
	
	public void setHidLimitStartDate(String hidLimitStartDate) {
		this.hidLimitStartDate = hidLimitStartDate;
	}
	
	public void setHidLimitEndDate(String hidLimitEndDate) {
		this.hidLimitEndDate = hidLimitEndDate;
	}
	
	/**
	 * The two label fields have only escaped getters and plain setters, and nothing in this class
	 * fills them.
	 */
	public String getEscLblStartDate() {
		return escapeHTML(lblStartDate);
	}
	
	public String getEscLblEndDate() {
		return escapeHTML(lblEndDate);
	}
	
	public void setLblStartDate(String lblStartDate) {
		this.lblStartDate = lblStartDate;
	}
	
	public void setLblEndDate(String lblEndDate) {
		this.lblEndDate = lblEndDate;
	}
	
}
