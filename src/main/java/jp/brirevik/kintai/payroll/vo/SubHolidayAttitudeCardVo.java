/*
 * Carries the state of a screen for confirming intent about substitute holiday. It holds an
 * occurrence year, month and close date shown as labels, two acquired-time amounts each split into
 * hour and minute text fields, a paid-out time, and converted times and rates. setFields loads a
 * KdSubstituteHolidayDto into these strings, and setParams reads the editable values back from the
 * request. validate checks the four hour and minute fields, and setDtoFields recombines them into
 * the DTO, always writing the attitude status "fixed". validate is the only place those text
 * fields are checked, so it belongs before setDtoFields. setDefaultValues gives zero values for a
 * first display, and getDirectJs emits the mode as a script variable.
 */
package jp.brirevik.kintai.payroll.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.NumberUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.kintai.payroll.dto.KdSubstituteHolidayDto;

/**
 * 代休意向確認VO。<br>
 */
public class SubHolidayAttitudeCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID。
	 */
	private static final long	serialVersionUID							= 5540553755809443835L;
	
	/**
	 * 可能を表すモード。
	 */
	public static final int		MODE_POSSIBLE								= 0;
	
	/**
	 * 不可を表すモード。
	 */
	public static final int		MODE_DISABLED								= 1;
	
	
	/**
	 * 意向状況(pltAttitudeStatus)
	 */
	public static final String	PRM_PLT_ATTITUDE_STATUS						= "pltAttitudeStatus";
	
	/**
	 * 代休取得時間外(時間)(txtPaymentAcquireTimeHour)。
	 */
	public static final String	PRM_TXT_PAYMENT_ACQUIRE_TIME_HOUR			= "txtPaymentAcquireTimeHour";
	
	/**
	 * 代休取得時間外(分)(txtPaymentAcquireTimeMin)。
	 */
	public static final String	PRM_TXT_PAYMENT_ACQUIRE_TIME_MIN			= "txtPaymentAcquireTimeMin";
	
	/**
	 * 代休取得休日時間外(時間)(txtPaymentAcquireHolidayHour)。
	 */
	public static final String	PRM_TXT_PAYMENT_ACQUIRE_HOLIDAY_HOUR		= "txtPaymentAcquireHolidayHour";
	
	/**
	 * 代休取得休日時間外(分)(txtPaymentAcquireHolidayMin)。
	 */
	public static final String	PRM_TXT_PAYMENT_ACQUIRE_HOLIDAY_MIN			= "txtPaymentAcquireHolidayMin";
	
	/**
	 * 払出済時間(hidPaymentQuitTime)。
	 */
	public static final String	PRM_HID_PAYMENT_QUIT_TIME					= "hidPaymentQuitTime";
	
	/**
	 * 換算後残時間外(時間)(hidConvertedMonthlyOverTimeHour)。
	 */
	public static final String	PRM_HID_CONVERTED_MONTHLY_OVER_TIME_HOUR	= "hidConvertedMonthlyOverTimeHour";
	
	/**
	 * 換算後残時間外(分)(hidConvertedMonthlyOverTimeMin)。
	 */
	public static final String	PRM_HID_CONVERTED_MONTHLY_OVER_TIME_MIN		= "hidConvertedMonthlyOverTimeMin";
	
	/**
	 * 換算後平日分(時間)(hidConvertedMonthlyWeekHolidayHour)。
	 */
	public static final String	PRM_HID_CONVERTED_MONTHLY_WEEK_HOLIDAY_HOUR	= "hidConvertedMonthlyWeekHolidayHour";
	
	/**
	 * 換算後平日分(分)(hidConvertedMonthlyWeekHolidayMin)。
	 */
	public static final String	PRM_HID_CONVERTED_MONTHLY_WEEK_HOLIDAY_MIN	= "hidConvertedMonthlyWeekHolidayMin";
	
	
	/**
	 * 意向状況。<br>
	 */
	private String				pltAttitudeStatus;
	
	/**
	 * 代休取得時間外(時間)。<br>
	 */
	private String				txtPaymentAcquireTimeHour;
	
	/**
	 * 代休取得時間外(分)。<br>
	 */
	private String				txtPaymentAcquireTimeMin;
	
	/**
	 * 代休取得休日時間外(時間)。<br>
	 */
	private String				txtPaymentAcquireHolidayHour;
	
	/**
	 * 代休取得休日時間外(分)。<br>
	 */
	private String				txtPaymentAcquireHolidayMin;
	
	/**
	 * 払出済時間。<br>
	 */
	private String				hidPaymentQuitTime;
	
	/**
	 * 換算後残時間外(時間)。<br>
	 */
	private String				hidConvertedMonthlyOverTimeHour;
	
	/**
	 * 換算後残時間外(分)。<br>
	 */
	private String				hidConvertedMonthlyOverTimeMin;
	
	/**
	 * 換算後平日時間(時間)。<br>
	 */
	private String				hidConvertedMonthlyWeekHolidayHour;
	
	/**
	 * 換算後平日時間(分)。<br>
	 */
	private String				hidConvertedMonthlyWeekHolidayMin;
	
	/**
	 * 換算率。<br>
	 */
	private String				hidRate;
	
	/**
	 * 換算率(休日)。<br>
	 */
	private String				hidHolidayRate;
	
	/**
	 * 発生年。<br>
	 */
	private String				lblOccurYear;
	
	/**
	 * 発生月。<br>
	 */
	private String				lblOccurMonth;
	
	/**
	 * 締切日。<br>
	 */
	private String				lblCloseDate;
	
	/**
	 * モード。<br>
	 */
	private int					mode;
	
	
	/**
	 * 意向状況プルダウンリスト。<br>
	 */
	public String[][]			aryPltAttitudeStatus;
	
	
	/**
	 * 発生月名称(NAM_OCCUR_MONTH)
	 */
	public String				NAM_OCCUR_MONTH;
	
	/**
	 * 締切日名称(lblCloseDate)
	 */
	public String				NAM_CLOSE_DATE;
	
	/**
	 * 意向状況名称(pltAttitudeStatus)
	 */
	public String				NAM_ATTITUDE_STATUS;
	
	/**
	 * 換算後時間名称(hidConvertedMonthlyOverTime)
	 */
	public String				NAM_CONVERTED_MONTHLY_OVER_TIME;
	
	/**
	 * 代休取得時間外名称(txtPaymentAcquireTime)
	 */
	public String				NAM_PAYMENT_ACQUIRE_TIME;
	
	/**
	 * 代休取得時間外(時間)名称(txtPaymentAcquireTimeHour)
	 */
	public String				NAM_PAYMENT_ACQUIRE_TIME_HOUR;
	
	/**
	 * 代休取得時間外(分)名称(txtPaymentAcquireTimeMin)
	 */
	public String				NAM_PAYMENT_ACQUIRE_TIME_MIN;
	
	/**
	 * 代休取得休日時間外名称(txtPaymentAcquireHoliday)
	 */
	public String				NAM_PAYMENT_ACQUIRE_HOLIDAY;
	
	/**
	 * 代休取得休日時間外(時間)名称(txtPaymentAcquireHolidayHour)
	 */
	public String				NAM_PAYMENT_ACQUIRE_HOLIDAY_HOUR;
	
	/**
	 * 代休取得休日時間外(分)名称(txtPaymentAcquireHolidayMin)
	 */
	public String				NAM_PAYMENT_ACQUIRE_HOLIDAY_MIN;
	
	/**
	 * 平日分名称(hidConvertedMonthlyWeekHoliday)
	 */
	public String				NAM_WEEKDAY;
	
	/**
	 * 所定休日分名称(hidConvertedMonthlyWeekHoliday)
	 */
	public String				NAM_STANDARD_WEEK_HOLIDAY;
	
	/**
	 * 換算率名称(hidRate)
	 */
	public String				NAM_RATE;
	
	/**
	 * 時間項目長さ(時間)(LEN_HOUR)
	 */
	public int					LEN_HOUR;
	
	/**
	 * 時間項目長さ(分)(LEN_MIN)
	 */
	public int					LEN_MIN;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public SubHolidayAttitudeCardVo() {
		// 表示用のサーブレットクラス名を設定する。
		setViewPath(this.getClassName());
	}
	
	/**
	 * Sets the subtitle and builds the menu trail from the key "K1910" under the menu group
	 * returned by MosPMenuConst.getMenuApplication.
	 */
	@Override
	protected void setSubTitle() {
		// サブタイトルを設定する。
		this.subTitle = "代休意向確認";
		// メニューキーからパンくずリストを作成し設定する。
		this.createAryMenu("K1910", MosPMenuConst.getMenuApplication());
	}
	
	/**
	 * Besides display names, this sets LEN_HOUR to 3 and LEN_MIN to 2. validate passes these to
	 * checkLength, so this method has to run before validate or both lengths passed are 0, the int
	 * default.
	 */
	@Override
	protected void setFieldsName() {
		// 発生月
		NAM_OCCUR_MONTH = "発生月";
		// 締切日
		NAM_CLOSE_DATE = "締切日";
		// 意向状況
		NAM_ATTITUDE_STATUS = "意向状況";
		// 換算後時間名称
		NAM_CONVERTED_MONTHLY_OVER_TIME = "換算後時間";
		// 代休取得時間外
		NAM_PAYMENT_ACQUIRE_TIME = "代替休暇取得時間外";
		// 代休取得時間外(時間)
		NAM_PAYMENT_ACQUIRE_TIME_HOUR = "代替休暇取得時間外(時間)";
		// 代休取得時間外(分)
		NAM_PAYMENT_ACQUIRE_TIME_MIN = "代替休暇取得時間外(分)";
		// 代休取得休日時間外
		NAM_PAYMENT_ACQUIRE_HOLIDAY = "代替休暇取得休日時間外";
		// 代休取得休日時間外(時間)
		NAM_PAYMENT_ACQUIRE_HOLIDAY_HOUR = "代替休暇取得休日時間外(時間)";
		// 代休取得休日時間外(分)
		NAM_PAYMENT_ACQUIRE_HOLIDAY_MIN = "代替休暇取得休日時間外(分)";
		// 平日分名称
		NAM_WEEKDAY = "平日";
		// 所定休日分名称
		NAM_STANDARD_WEEK_HOLIDAY = "所定休日";
		// 換算率
		NAM_RATE = "換算率";
		// 時間項目長さ(時間)
		LEN_HOUR = 3;
		// 時間項目長さ(分)
		LEN_MIN = 2;
	}
	
	/**
	 * 代休意向確認情報のデフォルト値を設定する。<br>
	 */
	public void setDefaultValues() {
		// Each time field starts as the string "0", so the inputs and values render as zero rather
		// than null. pltAttitudeStatus and mode are left unchanged.
		setTxtPaymentAcquireTimeHour("0");
		setTxtPaymentAcquireTimeMin("0");
		setTxtPaymentAcquireHolidayHour("0");
		setTxtPaymentAcquireHolidayMin("0");
		setHidPaymentQuitTime("0");
		setHidConvertedMonthlyOverTimeHour("0");
		setHidConvertedMonthlyOverTimeMin("0");
		setHidConvertedMonthlyWeekHolidayHour("0");
		setHidConvertedMonthlyWeekHolidayMin("0");
		// The two rates are never read from the request, so this "0.0" or a setter call is their
		// only source in this class.
		setHidRate("0.0");
		setHidHolidayRate("0.0");
		setLblOccurYear("0");
		setLblOccurMonth("0");
		// The close-date label shows the formatted form of DateUtil's initial date instead of
		// being left null.
		setLblCloseDate(DateUtil.convDateFormatted(DateUtil.getInitialDate()));
	}
	
	/**
	 * Only the attitude status, the four hour and minute text fields and the paid-out time are
	 * read. The converted values, rates, occurrence labels and close date are not taken from the
	 * request and keep whatever was set before.
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		pltAttitudeStatus = request.getParameter(PRM_PLT_ATTITUDE_STATUS);
		// Hour and minute arrive as separate parameters for each time and are only combined into
		// one value in setDtoFields.
		txtPaymentAcquireTimeHour = request.getParameter(PRM_TXT_PAYMENT_ACQUIRE_TIME_HOUR);
		txtPaymentAcquireTimeMin = request.getParameter(PRM_TXT_PAYMENT_ACQUIRE_TIME_MIN);
		txtPaymentAcquireHolidayHour = request.getParameter(PRM_TXT_PAYMENT_ACQUIRE_HOLIDAY_HOUR);
		txtPaymentAcquireHolidayMin = request.getParameter(PRM_TXT_PAYMENT_ACQUIRE_HOLIDAY_MIN);
		// The paid-out time travels as a single string, unlike the acquired times.
		hidPaymentQuitTime = request.getParameter(PRM_HID_PAYMENT_QUIT_TIME);
	}
	
	/**
	 * 各項目を設定する。<br>
	 * @param dto 代休管理情報
	 */
	public void setFields(KdSubstituteHolidayDto dto) {
		// String.valueOf gives plain decimal text, so month 4 becomes "4" with no zero padding.
		lblOccurYear = String.valueOf(dto.getOccurYear());
		lblOccurMonth = String.valueOf(dto.getOccurMonth());
		lblCloseDate = DateUtil.convDateFormatted(dto.getCloseDate());
		// Each stored time value is split by TimeUtil into an hour string and a minute string, the
		// reverse of the recombination done in setDtoFields.
		txtPaymentAcquireTimeHour = TimeUtil.convIntegerTimeToStringHour(dto.getPaymentAcquireTime());
		txtPaymentAcquireTimeMin = TimeUtil.convIntegerTimeToStringMinutes(dto.getPaymentAcquireTime());
		txtPaymentAcquireHolidayHour = TimeUtil.convIntegerTimeToStringHour(dto.getPaymentAcquireHoliday());
		txtPaymentAcquireHolidayMin = TimeUtil.convIntegerTimeToStringMinutes(dto.getPaymentAcquireHoliday());
		// Kept as one number string, which setDtoFields turns back into an int with
		// NumberUtil.getIntParam.
		hidPaymentQuitTime = String.valueOf(dto.getPaymentQuitTime());
	}
	
	/**
	 * 各項目をDTOに設定する。<br>
	 * @param dto 代休管理情報
	 */
	public void setDtoFields(KdSubstituteHolidayDto dto) {
		// 意向：「固定」
		dto.setAttitudeStatus("fixed");
		
		// 代替休暇取得時間外
		dto.setPaymentAcquireTime(
				TimeUtil.convStringTimeToIntegerTime(txtPaymentAcquireTimeHour, txtPaymentAcquireTimeMin));
		
		// 代替休暇取得休日時間外
		dto.setPaymentAcquireHoliday(
				TimeUtil.convStringTimeToIntegerTime(txtPaymentAcquireHolidayHour, txtPaymentAcquireHolidayMin));
		
		// 払出済時間
		dto.setPaymentQuitTime(NumberUtil.getIntParam(hidPaymentQuitTime));
	}
	
	/**
	 * 入力チェックを行う。<br>
	 * @throws MospException 入力チェックで例外が発生した場合
	 */
	public void validate() throws MospException {
		// All twelve checks sit between startValidation and endValidation. The four fields are
		// checked first as required, then as numbers, then by length, and each reports under its
		// own NAM_ label and PRM_ parameter name.
		startValidation();
		
		// 代休取得時間外(時間)必須確認
		checkRequired(txtPaymentAcquireTimeHour, NAM_PAYMENT_ACQUIRE_TIME_HOUR, PRM_TXT_PAYMENT_ACQUIRE_TIME_HOUR);
		
		// 代休取得時間外(分)必須確認
		checkRequired(txtPaymentAcquireTimeMin, NAM_PAYMENT_ACQUIRE_TIME_MIN, PRM_TXT_PAYMENT_ACQUIRE_TIME_MIN);
		
		// 代休取得休日時間外(時間)必須確認
		checkRequired(txtPaymentAcquireHolidayHour, NAM_PAYMENT_ACQUIRE_HOLIDAY_HOUR,
				PRM_TXT_PAYMENT_ACQUIRE_HOLIDAY_HOUR);
		
		// 代休取得休日時間外(分)必須確認
		checkRequired(txtPaymentAcquireHolidayMin, NAM_PAYMENT_ACQUIRE_HOLIDAY_MIN,
				PRM_TXT_PAYMENT_ACQUIRE_HOLIDAY_MIN);
		
		// 代休取得時間外(時間)数値確認
		checkNumber(txtPaymentAcquireTimeHour, NAM_PAYMENT_ACQUIRE_TIME_HOUR, PRM_TXT_PAYMENT_ACQUIRE_TIME_HOUR);
		
		// 代休取得時間外(分)数値確認
		checkNumber(txtPaymentAcquireTimeMin, NAM_PAYMENT_ACQUIRE_TIME_MIN, PRM_TXT_PAYMENT_ACQUIRE_TIME_MIN);
		
		// 代休取得休日時間外(時間)数値確認
		checkNumber(txtPaymentAcquireHolidayHour, NAM_PAYMENT_ACQUIRE_HOLIDAY_HOUR,
				PRM_TXT_PAYMENT_ACQUIRE_HOLIDAY_HOUR);
		
		// 代休取得休日時間外(分)数値確認
		checkNumber(txtPaymentAcquireHolidayMin, NAM_PAYMENT_ACQUIRE_HOLIDAY_MIN,
				PRM_TXT_PAYMENT_ACQUIRE_HOLIDAY_MIN);
		
		// 代休取得時間外(時間)長さ確認
		checkLength(txtPaymentAcquireTimeHour, LEN_HOUR, NAM_PAYMENT_ACQUIRE_TIME_HOUR,
				PRM_TXT_PAYMENT_ACQUIRE_TIME_HOUR);
		
		// 代休取得時間外(分)長さ確認
		checkLength(txtPaymentAcquireTimeMin, LEN_MIN, NAM_PAYMENT_ACQUIRE_TIME_MIN, PRM_TXT_PAYMENT_ACQUIRE_TIME_MIN);
		
		// 代休取得休日時間外(時間)長さ確認
		checkLength(txtPaymentAcquireHolidayHour, LEN_HOUR, NAM_PAYMENT_ACQUIRE_HOLIDAY_HOUR,
				PRM_TXT_PAYMENT_ACQUIRE_HOLIDAY_HOUR);
		
		// 代休取得休日時間外(分)長さ確認
		checkLength(txtPaymentAcquireHolidayMin, LEN_MIN, NAM_PAYMENT_ACQUIRE_HOLIDAY_MIN,
				PRM_TXT_PAYMENT_ACQUIRE_HOLIDAY_MIN);
		
		// New checks belong before this call, inside the block opened by startValidation.
		endValidation();
	}
	
	/**
	 * Appends a MODE script variable to the base class output, so with mode 1 (MODE_DISABLED) the
	 * added text is var MODE = 1;. mode is 0, MODE_POSSIBLE, unless setMode was called, since an
	 * int field starts at 0.
	 */
	@Override
	public String getDirectJs(Class<?> targetClass, Object targetInstance) throws IllegalAccessException {
		StringBuffer buf = new StringBuffer();
		// The base script is written first, so the MODE declaration is added after it rather than
		// replacing it.
		buf.append(super.getDirectJs(targetClass, targetInstance));
		
		buf.append("var MODE = ");
		buf.append(mode);
		buf.append(";");
		
		return buf.toString();
	}
	
	/**
	 * The plain getters return stored strings as they are, which can be null for a field set from
	 * a missing request parameter.
	 */
	public String getPltAttitudeStatus() {
		return pltAttitudeStatus;
	}
	
	public String getTxtPaymentAcquireTimeHour() {
		return txtPaymentAcquireTimeHour;
	}
	
	public String getTxtPaymentAcquireTimeMin() {
		return txtPaymentAcquireTimeMin;
	}
	
	public String getTxtPaymentAcquireHolidayHour() {
		return txtPaymentAcquireHolidayHour;
	}
	
	public String getTxtPaymentAcquireHolidayMin() {
		return txtPaymentAcquireHolidayMin;
	}
	
	public String getHidPaymentQuitTime() {
		return hidPaymentQuitTime;
	}
	
	public String getHidConvertedMonthlyOverTimeHour() {
		return hidConvertedMonthlyOverTimeHour;
	}
	
	public String getHidConvertedMonthlyOverTimeMin() {
		return hidConvertedMonthlyOverTimeMin;
	}
	
	public String getHidConvertedMonthlyWeekHolidayHour() {
		return hidConvertedMonthlyWeekHolidayHour;
	}
	
	public String getHidConvertedMonthlyWeekHolidayMin() {
		return hidConvertedMonthlyWeekHolidayMin;
	}
	
	public String getHidRate() {
		return hidRate;
	}
	
	public String getHidHolidayRate() {
		return hidHolidayRate;
	}
	
	public String getLblOccurYear() {
		return lblOccurYear;
	}
	
	public String getLblOccurMonth() {
		return lblOccurMonth;
	}
	
	public String getLblCloseDate() {
		return lblCloseDate;
	}
	
	/**
	 * The escaped getters pass each value through escapeHTML for output in the page.
	 */
	public String getEscTxtPaymentAcquireTimeHour() {
		return escapeHTML(txtPaymentAcquireTimeHour);
	}
	
	public String getEscTxtPaymentAcquireTimeMin() {
		return escapeHTML(txtPaymentAcquireTimeMin);
	}
	
	public String getEscTxtPaymentAcquireHolidayHour() {
		return escapeHTML(txtPaymentAcquireHolidayHour);
	}
	
	public String getEscTxtPaymentAcquireHolidayMin() {
		return escapeHTML(txtPaymentAcquireHolidayMin);
	}
	
	public String getEscHidPaymentQuitTime() {
		return escapeHTML(hidPaymentQuitTime);
	}
	
	public String getEscHidConvertedMonthlyOverTimeHour() {
		return escapeHTML(hidConvertedMonthlyOverTimeHour);
	}
	
	public String getEscHidConvertedMonthlyOverTimeMin() {
		return escapeHTML(hidConvertedMonthlyOverTimeMin);
	}
	
	public String getEscHidConvertedMonthlyWeekHolidayHour() {
		return escapeHTML(hidConvertedMonthlyWeekHolidayHour);
	}
	
	public String getEscHidConvertedMonthlyWeekHolidayMin() {
		return escapeHTML(hidConvertedMonthlyWeekHolidayMin);
	}
	
	public String getEscHidRate() {
		return escapeHTML(hidRate);
	}
	
	public String getEscHidHolidayRate() {
		return escapeHTML(hidHolidayRate);
	}
	
	public String getEscLblOccurYear() {
		return escapeHTML(lblOccurYear);
	}
	
	public String getEscLblOccurMonth() {
		return escapeHTML(lblOccurMonth);
	}
	
	public String getEscLblCloseDate() {
		return escapeHTML(lblCloseDate);
	}
	
	/**
	 * This value is kept for the page, but setDtoFields writes "fixed" to the DTO instead of it.
	 */
	public void setPltAttitudeStatus(String pltAttitudeStatus) {
		this.pltAttitudeStatus = pltAttitudeStatus;
	}
	
	public void setTxtPaymentAcquireTimeHour(String txtPaymentAcquireTimeHour) {
		this.txtPaymentAcquireTimeHour = txtPaymentAcquireTimeHour;
	}
	
	public void setTxtPaymentAcquireTimeMin(String txtPaymentAcquireTimeMin) {
		this.txtPaymentAcquireTimeMin = txtPaymentAcquireTimeMin;
	}
	
	public void setTxtPaymentAcquireHolidayHour(String txtPaymentAcquireHolidayHour) {
		this.txtPaymentAcquireHolidayHour = txtPaymentAcquireHolidayHour;
	}
	
	public void setTxtPaymentAcquireHolidayMin(String txtPaymentAcquireHolidayMin) {
		this.txtPaymentAcquireHolidayMin = txtPaymentAcquireHolidayMin;
	}
	
	public void setHidPaymentQuitTime(String hidPaymentQuitTime) {
		this.hidPaymentQuitTime = hidPaymentQuitTime;
	}
	
	/**
	 * The converted values and rates are never read from the request, so these setters and
	 * setDefaultValues are what fill them.
	 */
	public void setHidConvertedMonthlyOverTimeHour(String hidConvertedMonthlyOverTimeHour) {
		this.hidConvertedMonthlyOverTimeHour = hidConvertedMonthlyOverTimeHour;
	}
	
	public void setHidConvertedMonthlyOverTimeMin(String hidConvertedMonthlyOverTimeMin) {
		this.hidConvertedMonthlyOverTimeMin = hidConvertedMonthlyOverTimeMin;
	}
	
	public void setHidConvertedMonthlyWeekHolidayHour(String hidConvertedMonthlyWeekHolidayHour) {
		this.hidConvertedMonthlyWeekHolidayHour = hidConvertedMonthlyWeekHolidayHour;
	}
	
	public void setHidConvertedMonthlyWeekHolidayMin(String hidConvertedMonthlyWeekHolidayMin) {
		this.hidConvertedMonthlyWeekHolidayMin = hidConvertedMonthlyWeekHolidayMin;
	}
	
	public void setHidRate(String hidRate) {
		this.hidRate = hidRate;
	}
	
	public void setHidHolidayRate(String hidHolidayRate) {
		this.hidHolidayRate = hidHolidayRate;
	}
	
	/**
	 * mode has a setter but no getter, and its only read in this class is in getDirectJs.
	 * MODE_POSSIBLE (0) and MODE_DISABLED (1) are the values defined for it.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	public void setLblOccurYear(String lblOccurYear) {
		this.lblOccurYear = lblOccurYear;
	}
	
	public void setLblOccurMonth(String lblOccurMonth) {
		this.lblOccurMonth = lblOccurMonth;
	}
	
	/**
	 * Takes a date string that is already formatted, since both setFields and setDefaultValues
	 * format with DateUtil.convDateFormatted before storing.
	 */
	public void setLblCloseDate(String lblCloseDate) {
		this.lblCloseDate = lblCloseDate;
	}
	
}
