/*
 * Holds the figures and captions shown on the paid-holiday confirmation screen. The private lbl
 * fields carry the displayed figures as strings, and most counts come as a day field paired with a
 * Time field; plain getters and setters read and write them. The public NAM fields carry captions
 * that setFieldsName fills in, and setSubTitle supplies the title and a one-row menu.
 * setDefaultValues resets only the year, month and day-count figures, so a caller that needs the
 * time figures must set them itself.
 */
package jp.brirevik.kintai.kintai.vo;

import jp.brirevik.common.MosPVo;

/**
 * 有給休暇確認画面用Vo
 */
public class PaidHolidayConfirmCardVo extends MosPVo {
	// シリアルバージョンUID
	private static final long serialVersionUID = 4422751719733412912L;
	/**
	 * Year and month of the attendance calculation; setDefaultValues clears these two to an empty
	 * string, while the day counts below get "0".
	 */
	private String	lblAttendanceCalcY;		// 勤怠計算年
	private String	lblAttendanceCalcM;		// 勤怠計算月
	private String	lblPaidHolidayTY;		// 当年有給発生日数
	/**
	 * Time counterpart of the day count above; setDefaultValues leaves every field ending in Time
	 * untouched, so on a new instance these stay null until their setter runs.
	 */
	private String	lblPaidHolidayTimeTY;
	private String	lblPaidHolidayLY;		// 前年有給繰越日数
	private String	lblPaidHolidayTimeLY;
	private String	lblRemainApproved;		// 未承認有給日数
	private String	lblRemainApprovedTime;
	private String	lblApproved;			// 承認済有給日数
	private String	lblApprovedTime;
	private String	lblThisMGet;			// 当月付与日数
	private String	lblThisMGetTime;
	private String	lblThisMDispose;		// 当月消滅日数
	private String	lblThisMDisposeTime;
	private String	lblThisMRestLY;			// 当月残日数_前年度
	private String	lblThisMRestTimeLY;
	private String	lblThisMRestTY;			// 当月残日数_当年度
	private String	lblThisMRestTimeTY;
	/** 有給休暇利用可能残時間。 */
	private String	lblPaidHolidayPossibleTime;
	/** 有給休暇利用可能当年時間。 */
	private String	lblPaidHolidayPossibleThisTime;
	/**
	 * Captions are public and writable by any caller, and each holds null until setFieldsName
	 * assigns it.
	 */
	public String	NAM_PAYROLL_CALC;
	public String	NAM_LAST_M_REST;
	public String	NAM_THIS_M_GET;
	public String	NAM_THIS_M_GET_TIME;
	public String	NAM_THIS_M_DISPOSE;
	public String	NAM_THIS_M_DISPOSETIME;
	public String	NAM_THIS_M_REST;
	public String	NAM_USE;
	public String	NAM_REMAIN_APPROVED;
	public String	NAM_REMAIN_APPROVED_TIME;
	public String	NAM_APPROVED;
	public String	NAM_APPROVED_TIME;
	public String	NAM_THIS_YEAR;
	public String	NAM_LAST_YEAR;
	public String	NAM_LAST_YEAR_TIME;
	public String	NAM_THIS_YEAR_TIME;
	/** 時間単位年休の文言。 */
	public String	NAM_TIME_UNIT_FORMER;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public PaidHolidayConfirmCardVo() {
		// The view path is taken from getClassName() at construction, so the view used for this
		// screen follows whatever that method returns for this instance.
		setViewPath(getClassName());
	}
	
	/**
	 * サブタイトルをセットする。
	 */
	@Override
	protected void setSubTitle() {
		// Overrides the base hook with a fixed title string.
		subTitle = "有給休暇確認";
		// The menu array has exactly one row, holding the command code "K1910" and its caption
		// text.
		aryMenu = new String[][]{
				{ "K1910", "メニューへ" } };
	}
	
	/**
	 * フィールド項目名をセットする。
	 */
	@Override
	protected void setFieldsName() {
		// Several day and time captions share identical text, for example NAM_THIS_M_GET and
		// NAM_THIS_M_GET_TIME, so a wording change to one usually has to be made to its pair as
		// well.
		NAM_PAYROLL_CALC = "給与支給年月";
		NAM_LAST_M_REST = "当月利用可能数";
		NAM_THIS_M_GET = "追加予定";
		NAM_THIS_M_GET_TIME = "追加予定";
		NAM_THIS_M_DISPOSE = "廃棄予定";
		NAM_THIS_M_DISPOSETIME = "廃棄予定";
		NAM_THIS_M_REST = "来月利用可能予定数";
		NAM_USE = "使用数";
		NAM_REMAIN_APPROVED = "申請中";
		NAM_REMAIN_APPROVED_TIME = "申請中";
		NAM_APPROVED = "承認済有休数";
		NAM_APPROVED_TIME = "承認済有休数";
		NAM_THIS_YEAR = "当年分";
		NAM_LAST_YEAR = "前年分";
		NAM_LAST_YEAR_TIME = "前年分";
		NAM_THIS_YEAR_TIME = "当年分";
		NAM_TIME_UNIT_FORMER = "時間単位年休";
	}
	
	/**
	 * 初期値をセットする。
	 */
	public void setDefaultValues() {
		// 各値にデフォルトの初期値をセット
		setLblAttendanceCalcY("");
		setLblAttendanceCalcM("");
		// Count fields start at "0" rather than empty, so a screen with no data shows zero; the
		// two possible-time fields are also left unset here.
		setLblPaidHolidayLY("0");
		setLblPaidHolidayTY("0");
		setLblRemainApproved("0");
		setLblApproved("0");
		setLblThisMGet("0");
		setLblThisMDispose("0");
		setLblThisMRestLY("0");
		setLblThisMRestTY("0");
	}
	
	/**
	 * @return lblAttendanceCalcY
	 */
	public String getLblAttendanceCalcY() {
		// Getters return the stored reference as is, so each returns null when neither its setter
		// nor setDefaultValues has assigned it.
		return lblAttendanceCalcY;
	}
	
	/**
	 * @return lblAttendanceCalcM
	 */
	public String getLblAttendanceCalcM() {
		return lblAttendanceCalcM;
	}
	
	/**
	 * @return lblPaidHolidayTY
	 */
	public String getLblPaidHolidayTY() {
		return lblPaidHolidayTY;
	}
	
	/**
	 * @return lblPaidHolidayTimeTY
	 */
	public String getLblPaidHolidayTimeTY() {
		return lblPaidHolidayTimeTY;
	}
	
	/**
	 * @return lblPaidHolidayLY
	 */
	public String getLblPaidHolidayLY() {
		return lblPaidHolidayLY;
	}
	
	/**
	 * @return lblPaidHolidayTimeLY
	 */
	public String getLblPaidHolidayTimeLY() {
		return lblPaidHolidayTimeLY;
	}
	
	/**
	 * @return lblRemainApproved
	 */
	public String getLblRemainApproved() {
		return lblRemainApproved;
	}
	
	/**
	 * @return lblRemainApprovedTime
	 */
	public String getLblRemainApprovedTime() {
		return lblRemainApprovedTime;
	}
	
	/**
	 * @return lblApproved
	 */
	public String getLblApproved() {
		return lblApproved;
	}
	
	/**
	 * @return lblApprovedTime
	 */
	public String getLblApprovedTime() {
		return lblApprovedTime;
	}
	
	/**
	 * @return lblThisMGet
	 */
	public String getLblThisMGet() {
		return lblThisMGet;
	}
	
	/**
	 * @return lblThisMGetTime
	 */
	public String getLblThisMGetTime() {
		return lblThisMGetTime;
	}
	
	/**
	 * @return lblThisMDispose
	 */
	public String getLblThisMDispose() {
		return lblThisMDispose;
	}
	
	/**
	 * @return lblThisMDisposeTime
	 */
	public String getLblThisMDisposeTime() {
		return lblThisMDisposeTime;
	}
	
	/**
	 * @return lblThisMRestLY
	 */
	public String getLblThisMRestLY() {
		return lblThisMRestLY;
	}
	
	/**
	 * @return lblThisMRestTimeLY
	 */
	public String getLblThisMRestTimeLY() {
		return lblThisMRestTimeLY;
	}
	
	/**
	 * @return lblThisMRestTY
	 */
	public String getLblThisMRestTY() {
		return lblThisMRestTY;
	}
	
	/**
	 * @return lblThisMRestTimeTY
	 */
	public String getLblThisMRestTimeTY() {
		return lblThisMRestTimeTY;
	}
	
	/**
	 * @return lblPaidHolidayPossibleTime
	 */
	public String getLblPaidHolidayPossibleTime() {
		// No default exists for this field anywhere in the class, so it is null unless
		// setLblPaidHolidayPossibleTime has been called.
		return lblPaidHolidayPossibleTime;
	}
	
	/**
	 * @return lblPaidHolidayPossibleThisTime
	 */
	public String getLblPaidHolidayPossibleThisTime() {
		return lblPaidHolidayPossibleThisTime;
	}
	
	/**
	 * @param lblAttendanceCalcY セットする lblAttendanceCalcY
	 */
	public void setLblAttendanceCalcY(String lblAttendanceCalcY) {
		// Setters store the given string without parsing or checking, so null or a non-numeric
		// value is held exactly as passed.
		this.lblAttendanceCalcY = lblAttendanceCalcY;
	}
	
	/**
	 * @param lblAttendanceCalcM セットする lblAttendanceCalcM
	 */
	public void setLblAttendanceCalcM(String lblAttendanceCalcM) {
		this.lblAttendanceCalcM = lblAttendanceCalcM;
	}
	
	/**
	 * @param lblPaidHolidayTY セットする lblPaidHolidayTY
	 */
	public void setLblPaidHolidayTY(String lblPaidHolidayTY) {
		this.lblPaidHolidayTY = lblPaidHolidayTY;
	}
	
	/**
	 * @param lblPaidHolidayPossibleTime セットする lblPaidHolidayPossibleTime
	 */
	public void setLblPaidHolidayPossibleTime(String lblPaidHolidayPossibleTime) {
		// The two possible-time fields are written only through these two setters; no other method
		// here assigns them.
		this.lblPaidHolidayPossibleTime = lblPaidHolidayPossibleTime;
	}
	
	/**
	 * @param lblPaidHolidayPossibleThisTime セットする lblPaidHolidayPossibleThisTime
	 */
	public void setLblPaidHolidayPossibleThisTime(String lblPaidHolidayPossibleThisTime) {
		this.lblPaidHolidayPossibleThisTime = lblPaidHolidayPossibleThisTime;
	}
	
	/**
	 * @param lblPaidHolidayTimeTY セットする lblPaidHolidayTimeTY
	 */
	public void setLblPaidHolidayTimeTY(String lblPaidHolidayTimeTY) {
		this.lblPaidHolidayTimeTY = lblPaidHolidayTimeTY;
	}
	
	/**
	 * @param lblPaidHolidayLY セットする lblPaidHolidayLY
	 */
	public void setLblPaidHolidayLY(String lblPaidHolidayLY) {
		this.lblPaidHolidayLY = lblPaidHolidayLY;
	}
	
	/**
	 * @param lblPaidHolidayTimeLY セットする lblPaidHolidayTimeLY
	 */
	public void setLblPaidHolidayTimeLY(String lblPaidHolidayTimeLY) {
		this.lblPaidHolidayTimeLY = lblPaidHolidayTimeLY;
	}
	
	/**
	 * @param lblRemainApproved セットする lblRemainApproved
	 */
	public void setLblRemainApproved(String lblRemainApproved) {
		this.lblRemainApproved = lblRemainApproved;
	}
	
	/**
	 * @param lblRemainApprovedTime セットする lblRemainApprovedTime
	 */
	public void setLblRemainApprovedTime(String lblRemainApprovedTime) {
		this.lblRemainApprovedTime = lblRemainApprovedTime;
	}
	
	/**
	 * @param lblApproved セットする lblApproved
	 */
	public void setLblApproved(String lblApproved) {
		this.lblApproved = lblApproved;
	}
	
	/**
	 * @param lblApprovedTime セットする lblApprovedTime
	 */
	public void setLblApprovedTime(String lblApprovedTime) {
		this.lblApprovedTime = lblApprovedTime;
	}
	
	/**
	 * @param lblThisMGet セットする lblThisMGet
	 */
	public void setLblThisMGet(String lblThisMGet) {
		this.lblThisMGet = lblThisMGet;
	}
	
	/**
	 * @param lblThisMGetTime セットする lblThisMGetTime
	 */
	public void setLblThisMGetTime(String lblThisMGetTime) {
		this.lblThisMGetTime = lblThisMGetTime;
	}
	
	/**
	 * @param lblThisMDispose セットする lblThisMDispose
	 */
	public void setLblThisMDispose(String lblThisMDispose) {
		this.lblThisMDispose = lblThisMDispose;
	}
	
	/**
	 * @param lblThisMDisposeTime セットする lblThisMDisposeTime
	 */
	public void setLblThisMDisposeTime(String lblThisMDisposeTime) {
		this.lblThisMDisposeTime = lblThisMDisposeTime;
	}
	
	/**
	 * @param lblThisMRestLY セットする lblThisMRestLY
	 */
	public void setLblThisMRestLY(String lblThisMRestLY) {
		this.lblThisMRestLY = lblThisMRestLY;
	}
	
	/**
	 * @param lblThisMRestTimeLY セットする lblThisMRestTimeLY
	 */
	public void setLblThisMRestTimeLY(String lblThisMRestTimeLY) {
		this.lblThisMRestTimeLY = lblThisMRestTimeLY;
	}
	
	/**
	 * @param lblThisMRestTY セットする lblThisMRestTY
	 */
	public void setLblThisMRestTY(String lblThisMRestTY) {
		this.lblThisMRestTY = lblThisMRestTY;
	}
	
	/**
	 * @param lblThisMRestTimeTY セットする lblThisMRestTimeTY
	 */
	public void setLblThisMRestTimeTY(String lblThisMRestTimeTY) {
		// Last of the Time setters; like the others it is the only way this field gets a value.
		this.lblThisMRestTimeTY = lblThisMRestTimeTY;
	}
}
