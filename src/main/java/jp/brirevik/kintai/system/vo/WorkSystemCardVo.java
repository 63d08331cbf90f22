/*
 * Carries the attendance-settings screen's form values between the HTTP request, validation and
 * the view. setParams copies request parameters, keyed by the PRM_ constants, into String fields.
 * Several of those fields are read only when a controlling pulldown passes StringUtil.isFlagOff,
 * and otherwise get a fixed default. setFieldsName fills the NAM_ display names and the LEN_
 * limits, and validate hands them to the inherited required, numeric and length checks between
 * startValidation and endValidation. In this class only setFieldsName assigns the NAM_ and LEN_
 * fields, so validate relies on it having run first; until then they are null and 0. The getEsc
 * getters return HTML-escaped text for rendering.
 */
package jp.brirevik.kintai.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.StringUtil;

/**
 * 勤怠情報設定画面に必要な項目を保持するクラス。<br>
 * 
 */
public class WorkSystemCardVo extends MosPVo {
	
	/**
	 * シリアルID。
	 */
	private static final long	serialVersionUID					= -1673487543297482841L;
	
	/**
	 * 「PRM_PLT_CALCULATION_MONTH」(プルダウン：勤怠期間設定の集計月)。
	 */
	public static final String	PRM_PLT_CALCULATION_MONTH			= "pltCalcMonth";
	
	/**
	 * 「PRM_TXT_CALCULATION_DAYS」(テキスト：勤怠期間設定の集計日)。
	 */
	public static final String	PRM_TXT_CALCULATION_DAYS			= "txtCalcDays";
	
	/**
	 * 「PRM_PLT_PROVIDED_MONTH」(プルダウン：勤怠期間設定の給与支給月)。
	 */
	public static final String	PRM_PLT_PROVIDED_MONTH				= "pltProvidedMonth";
	
	/**
	 * 「PRM_TXT_PROVIDED_DAYS」(テキスト：勤怠期間設定の給与支給日)。
	 */
	public static final String	PRM_TXT_PROVIDED_DAYS				= "txtProvidedDays";
	
	/**
	 * 「PRM_TXT_INPUT_UNIT_TIMES」(テキスト：入力単位時間)。
	 */
	public static final String	PRM_TXT_INPUT_UNIT_TIMES			= "txtInputUnit";
	
	/**
	 * 「PRM_PLT_AUTOMATIC_CALCULATION」(プルダウン：自動計算ボタンの利用)。
	 */
	public static final String	PRM_PLT_AUTOMATIC_CALCULATION		= "pltAutoCalc";
	
	/**
	 * 「PRM_PLT_CALCULATION_PROCESS」(プルダウン：自動計算ボタンの処理)。
	 */
	public static final String	PRM_PLT_CALCULATION_PROCESS			= "pltCalcProcess";
	
	/**
	 * 「PRM_TXT_ALL_HOLIDAY_HOUR」(テキスト：全休時間(時))。
	 */
	public static final String	PRM_TXT_ALL_HOLIDAY_HOUR			= "txtAllHolidayHour";
	
	/**
	 * 「PRM_TXT_ALL_HOLIDAY_MIN」(テキスト：全休時間(分))。
	 */
	public static final String	PRM_TXT_ALL_HOLIDAY_MIN				= "txtAllHolidayMin";
	
	/**
	 * 「PRM_TXT_HALF_HOLIDAY_HOUR」(テキスト：半休時間(時))。
	 */
	public static final String	PRM_TXT_HALF_HOLIDAY_HOUR			= "txtHalfHolidayHour";
	
	/**
	 * 「PRM_TXT_HALF_HOLIDAY_MIN」(テキスト：半休時間(分))。
	 */
	public static final String	PRM_TXT_HALF_HOLIDAY_MIN			= "txtHalfHolidayMin";
	
	/**
	 * 「PRM_TXT_LATE_NIGHT_START_HOUR」(テキスト：深夜開始時刻(時))。
	 */
	public static final String	PRM_TXT_LATE_NIGHT_START_HOUR		= "txtLateNightStartHour";
	
	/**
	 * 「PRM_TXT_LATE_NIGHT_START_MIN」(テキスト：深夜開始時刻(分))。
	 */
	public static final String	PRM_TXT_LATE_NIGHT_START_MIN		= "txtLateNightStartMin";
	
	/**
	 * 「PRM_TXT_LATE_NIGHT_TIME_HOUR」(テキスト：深夜時間(時))。
	 */
	public static final String	PRM_TXT_LATE_NIGHT_TIME_HOUR		= "txtLateNightTimeHour";
	
	/**
	 * 「PRM_TXT_LATE_NIGHT_TIME_MIN」(テキスト：深夜時間(分))。
	 */
	public static final String	PRM_TXT_LATE_NIGHT_TIME_MIN			= "txtLateNightTimeMin";
	
	/**
	 * 「PRM_TXT_PASSWORD_TERM」(テキスト：パスワード有効期限)。
	 */
	public static final String	PRM_TXT_PASSWORD_TERM				= "txtPasswordTerm";
	
	/**
	 * 「PRM_TXT_BEFORE_OVER_TIME_HOUR」(テキスト：残業開始前休憩時間(時))。
	 */
	public static final String	PRM_TXT_BEFORE_OVER_TIME_HOUR		= "txtBeforeOverTimeHour";
	
	/**
	 * 「PRM_TXT_BEFORE_OVER_TIME_MIN」(テキスト：残業開始前休憩時間(分))。
	 */
	public static final String	PRM_TXT_BEFORE_OVER_TIME_MIN		= "txtBeforeOverTimeMin";
	
	/**
	 * 「PRM_TXT_OVER_TIME_UNIT_HOUR」(テキスト：支給対象単位時間(時))。
	 */
	public static final String	PRM_TXT_OVER_TIME_UNIT_HOUR			= "txtOverTimeUnitHour";
	
	/**
	 * 「PRM_TXT_OVER_TIME_UNIT_MIN」(テキスト：支給対象単位時間(分))。
	 */
	public static final String	PRM_TXT_OVER_TIME_UNIT_MIN			= "txtOverTimeUnitMin";
	
	/**
	 * 「PRM_TXT_OVER_TIME_INTERVAL_HOUR」(テキスト：残業休憩時間(時))。
	 */
	public static final String	PRM_TXT_OVER_TIME_INTERVAL_HOUR		= "txtOverTimeIntervalHour";
	
	/**
	 * 「PRM_TXT_OVER_TIME_INTERVAL_MIN」(テキスト：残業休憩時間(分))。
	 */
	public static final String	PRM_TXT_OVER_TIME_INTERVAL_MIN		= "txtOverTimeIntervalMin";
	
	/**
	 * 「PRM_PLT_ROUND_NUMBER」(プルダウン：丸め処理)。
	 */
	public static final String	PRM_PLT_ROUND_NUMBER				= "pltRoundNumber";
	
	/**
	 * 「PRM_PLT_OVER_TIME_60_HOUR」(プルダウン：月60時間時間外機能)。
	 */
	public static final String	PRM_PLT_OVER_TIME_60_HOUR			= "pltOverTime60Hour";
	
	/**
	 * 「PRM_PLT_SUBSTITUTE_HOLIDAY」(プルダウン：月60時間時間外による代替休暇機能)。
	 */
	public static final String	PRM_PLT_SUBSTITUTE_HOLIDAY			= "pltSubstituteHoliday";
	
	/**
	 * 「PRM_PLT_SUBSTITUTE_AMENDMENT」(プルダウン：代休情報修正)。
	 */
	public static final String	PRM_PLT_SUBSTITUTE_AMENDMENT		= "pltSubstituteAmendment";
	
	/**
	 * 「PRM_PLT_SUBSTITUTE_PERIOD」(プルダウン：代休有効期間)。
	 */
	public static final String	PRM_PLT_SUBSTITUTE_PERIOD			= "pltSubstitutePeriod";
	
	/**
	 * 「PRM_PLT_SUBSTITUTE_PRIORITY」(プルダウン：代休消化優先順位)。
	 */
	public static final String	PRM_PLT_SUBSTITUTE_PRIORITY			= "pltSubstitutePriority";
	
	/**
	 * 「PRM_PLT_HOUR_HOLIDAY_FUNCTION」(プルダウン：時間単位年休機能)。
	 */
	public static final String	PRM_PLT_HOUR_HOLIDAY_FUNCTION		= "pltHourHolidayFunction";
	
	/**
	 * 「PRM_PLT_HOUR_HOLIDAY_UNIT」(プルダウン：年休単位時間)。
	 */
	public static final String	PRM_PLT_HOUR_HOLIDAY_UNIT			= "pltHourHolidayUnit";
	
	/**
	 * (プルダウン：勤怠期間設定の集計月)。
	 */
	private String				pltCalcMonth;
	
	/**
	 * (テキスト：勤怠期間設定の集計日)。
	 */
	private String				txtCalcDays;
	
	/**
	 * (プルダウン：勤怠期間設定の給与支給月)。
	 */
	private String				pltProvidedMonth;
	
	/**
	 * (テキスト：勤怠期間設定の給与支給日)。
	 */
	private String				txtProvidedDays;
	
	/**
	 * (テキスト：入力単位時間)。
	 */
	private String				txtInputUnit;
	
	/**
	 * (プルダウン：自動計算ボタンの利用)。
	 */
	private String				pltAutoCalc;
	
	/**
	 * (プルダウン：自動計算ボタンの処理)。
	 */
	private String				pltCalcProcess;
	
	/**
	 * (テキスト：全休時間(時))。
	 */
	private String				txtAllHolidayHour;
	
	/**
	 * (テキスト：全休時間(分))。
	 */
	private String				txtAllHolidayMin;
	
	/**
	 * (テキスト：半休時間(時))。
	 */
	private String				txtHalfHolidayHour;
	
	/**
	 * (テキスト：半休時間(分))。
	 */
	private String				txtHalfHolidayMin;
	
	/**
	 * (テキスト：深夜開始時刻(時))。
	 */
	private String				txtLateNightStartHour;
	
	/**
	 * (テキスト：深夜開始時刻(分))。
	 */
	private String				txtLateNightStartMin;
	
	/**
	 * (テキスト：深夜時間(時))。
	 */
	private String				txtLateNightTimeHour;
	
	/**
	 * (テキスト：深夜時間(分))。
	 */
	private String				txtLateNightTimeMin;
	
	/**
	 * (テキスト：パスワード有効期限)。
	 */
	private String				txtPasswordTerm;
	
	/**
	 * (テキスト：残業開始前休憩時間(時))。
	 */
	private String				txtBeforeOverTimeHour;
	
	/**
	 * (テキスト：残業開始前休憩時間(分))。
	 */
	private String				txtBeforeOverTimeMin;
	
	/**
	 * (テキスト：支給対象単位時間(時))。
	 */
	private String				txtOverTimeUnitHour;
	
	/**
	 * (テキスト：支給対象単位時間(分))。
	 */
	private String				txtOverTimeUnitMin;
	
	/**
	 * (テキスト：残業休憩時間(時))。
	 */
	private String				txtOverTimeIntervalHour;
	
	/**
	 * (テキスト：残業休憩時間(分))。
	 */
	private String				txtOverTimeIntervalMin;
	
	/**
	 * (プルダウン：丸め処理)。
	 */
	private String				pltRoundNumber;
	
	/**
	 * (プルダウン：月60時間時間外機能)。
	 */
	private String				pltOverTime60Hour;
	
	/**
	 * (プルダウン：月60時間時間外による代替休暇機能)。
	 */
	private String				pltSubstituteHoliday;
	
	/**
	 * (プルダウン：代休情報修正)。
	 */
	private String				pltSubstituteAmendment;
	
	/**
	 * (プルダウン：代休有効期間)。
	 */
	private String				pltSubstitutePeriod;
	
	/**
	 * (プルダウン：代休消化優先順位)。
	 */
	private String				pltSubstitutePriority;
	
	/**
	 * (プルダウン：時間単位年休機能)。
	 */
	private String				pltHourHolidayFunction;
	
	/**
	 * (プルダウン：年休単位時間)。
	 */
	private String				pltHourHolidayUnit;
	
	/**
	 * 勤怠情報カードのプルダウン項目（プロセス）値。<br>
	 */
	public String[][]			aryPltProcess;
	
	/**
	 * 勤怠情報カードのプルダウン項目（勤怠月）値。<br>
	 */
	public String[][]			aryPltCalcMonth;
	
	/**
	 * 勤怠情報カードのプルダウン項目（支給月）値。<br>
	 */
	public String[][]			aryPltProvidedMonth;
	
	/**
	 * 勤怠情報カードのプルダウン項目（丸め処理）値。<br>
	 */
	public String[][]			aryPltRoundNumber;
	
	/**
	 * 勤怠情報カードのプルダウン時間単位。<br>
	 */
	public String[][]			aryPltHourUnit;
	
	/**
	 * 代休有効期間配列。<br>
	 */
	public String[][]			aryPltSubHolidayPeriod;
	
	/**
	 * 代休消化優先順位配列。<br>
	 */
	public String[][]			aryPltSubHolidayPriority;
	
	/**
	 * 勤怠締日項目名称。<br>
	 */
	public String				NAM_CALCULATION;
	
	/**
	 * 給与支給日項目名称。<br>
	 */
	public String				NAM_PROVIDED;
	
	/**
	 * 入力単位時間名称。<br>
	 */
	public String				NAM_INPUT_UNIT_TIMES;
	
	/**
	 * 自動計算ボタン処理名称。<br>
	 */
	public String				NAM_AUTOMATIC_CALCULATION;
	
	/**
	 * 休暇時間名称。<br>
	 */
	public String				NAM_VACATION_LEAVE;
	
	/**
	 * 全休名称。<br>
	 */
	public String				NAM_HOLIDAY_HOURS_ALL;
	
	/**
	 * 全休名称(時)。<br>
	 */
	public String				NAM_HOLIDAY_HOURS_ALL_HOUR;
	
	/**
	 * 全休名称(分)。<br>
	 */
	public String				NAM_HOLIDAY_HOURS_ALL_MIN;
	
	/**
	 * 半休名称。<br>
	 */
	public String				NAM_HOLIDAY_HOURS_HALF;
	
	/**
	 * 半休名称(時)。<br>
	 */
	public String				NAM_HOLIDAY_HOURS_HALF_HOUR;
	
	/**
	 * 半休名称(分)。<br>
	 */
	public String				NAM_HOLIDAY_HOURS_HALF_MIN;
	
	/**
	 * 深夜開始時刻名称。<br>
	 */
	public String				NAM_LATE_NIGHT_START;
	
	/**
	 * 深夜開始時刻名称(時)。<br>
	 */
	public String				NAM_LATE_NIGHT_START_HOUR;
	
	/**
	 * 深夜開始時刻名称(分)。<br>
	 */
	public String				NAM_LATE_NIGHT_START_MIN;
	
	/**
	 * 深夜時間名称。<br>
	 */
	public String				NAM_LATE_NIGHT_HOURS;
	
	/**
	 * 深夜時間名称(時)。<br>
	 */
	public String				NAM_LATE_NIGHT_HOURS_HOUR;
	
	/**
	 * 深夜時間名称(分)。<br>
	 */
	public String				NAM_LATE_NIGHT_HOURS_MIN;
	
	/**
	 * パスワード有効期限名称。<br>
	 */
	public String				NAM_PASSWORD_TERM;
	
	/**
	 * 残業開始前休憩時間名称。
	 */
	public String				NAM_BEFORE_OVER_TIME;
	
	/**
	 * 残業開始前休憩時間名称(時)。
	 */
	public String				NAM_BEFORE_OVER_TIME_HOUR;
	
	/**
	 * 残業開始前休憩時間名称(分)。
	 */
	public String				NAM_BEFORE_OVER_TIME_MIN;
	
	/**
	 * 支給対象単位時間名称。
	 */
	public String				NAM_OVER_TIME_UNIT;
	
	/**
	 * 支給対象単位時間名称(時)。
	 */
	public String				NAM_OVER_TIME_UNIT_HOUR;
	
	/**
	 * 支給対象単位時間名称(分)。
	 */
	public String				NAM_OVER_TIME_UNIT_MIN;
	
	/**
	 * 残業休憩時間名称。
	 */
	public String				NAM_OVER_TIME_INTERVAL;
	
	/**
	 * 残業休憩時間名称(時)。
	 */
	public String				NAM_OVER_TIME_INTERVAL_HOUR;
	
	/**
	 * 残業休憩時間名称(分)。
	 */
	public String				NAM_OVER_TIME_INTERVAL_MIN;
	
	/**
	 * 丸め処理設定名称。
	 */
	public String				NAM_ROUND_NUMBER;
	
	/**
	 * 月60時間時間外機能設定名称。
	 */
	public String				NAM_OVER_TIME_60_HOUR;
	
	/**
	 * 月60時間時間外による代替休暇機能設定名称。
	 */
	public String				NAM_SUBSTITUTE_HOLIDAY;
	
	/**
	 * 代休情報修正名称。
	 */
	public String				NAM_SUBSTITUTE_AMENDMENT;
	
	/**
	 * 代休有効期間名称。
	 */
	public String				NAM_SUBSTITUTE_PERIOD;
	
	/**
	 * 代休消化優先順位名称。
	 */
	public String				NAM_SUBSTITUTE_PRIORITY;
	
	/**
	 * 時間単位年休機能設定名称。
	 */
	public String				NAM_HOUR_PAID_HOLIDAY_FUNCTION;
	
	/**
	 * 年休単位時間設定名称。
	 */
	public String				NAM_HOUR_PAID_HOLIDAY_UNIT;
	
	/**
	 * 日を表す数字の桁数。<br>
	 */
	public int					LEN_DAYS;
	
	/**
	 * 時間を表す数字の桁数。<br>
	 */
	public int					LEN_TIME;
	
	/**
	 * 自動計算ボタン処理正規表現(有効か無効)。<br>
	 */
	public String				REG_AUTOMATIC_CALCULATION;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public WorkSystemCardVo() {
		// ビューパス設定
		setViewPath(getClassName());
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setSubTitle() {
		// サブタイトル設定
		subTitle = "勤怠情報設定";
		// メニュー作成
		createAryMenu("S2910");
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setFieldsName() {
		// 項目の日本語表示設定（これを元にエラーメッセージが作られる）
		NAM_CALCULATION = "勤怠締日";
		// Display name passed with txtProvidedDays to the required, numeric and length checks,
		// alongside PRM_TXT_PROVIDED_DAYS as the field key.
		NAM_PROVIDED = "給与支給日";
		// Used for txtInputUnit, whose length limit in validate is LEN_TIME rather than LEN_DAYS.
		NAM_INPUT_UNIT_TIMES = "入力単位";
		NAM_AUTOMATIC_CALCULATION = "自動計算";
		NAM_VACATION_LEAVE = "休暇時間";
		NAM_HOLIDAY_HOURS_ALL = "全休";
		// Derived from the base name, so this line must stay after the one that assigns
		// NAM_HOLIDAY_HOURS_ALL. With "全休" it yields "全休（時）", while moving it above that line
		// would concatenate a null and give "null（時）".
		NAM_HOLIDAY_HOURS_ALL_HOUR = NAM_HOLIDAY_HOURS_ALL + "（時）";
		NAM_HOLIDAY_HOURS_ALL_MIN = NAM_HOLIDAY_HOURS_ALL + "（分）";
		NAM_HOLIDAY_HOURS_HALF = "半休";
		// Same base-plus-suffix pattern as the full-day pair; each hour/minute name below depends
		// on its base name being assigned on an earlier line.
		NAM_HOLIDAY_HOURS_HALF_HOUR = NAM_HOLIDAY_HOURS_HALF + "（時）";
		NAM_HOLIDAY_HOURS_HALF_MIN = NAM_HOLIDAY_HOURS_HALF + "（分）";
		NAM_LATE_NIGHT_START = "深夜開始時刻";
		// The start-time hour and minute names label two separate inputs, txtLateNightStartHour
		// and txtLateNightStartMin, so each half of the time carries its own name into the checks.
		NAM_LATE_NIGHT_START_HOUR = NAM_LATE_NIGHT_START + "（時）";
		NAM_LATE_NIGHT_START_MIN = NAM_LATE_NIGHT_START + "（分）";
		NAM_LATE_NIGHT_HOURS = "深夜時間";
		NAM_LATE_NIGHT_HOURS_HOUR = NAM_LATE_NIGHT_HOURS + "（時）";
		NAM_LATE_NIGHT_HOURS_MIN = NAM_LATE_NIGHT_HOURS + "（分）";
		// Paired in validate with LEN_DAYS, not LEN_TIME, so the password term shares the day
		// fields' digit limit.
		NAM_PASSWORD_TERM = "パスワード有効期限";
		NAM_BEFORE_OVER_TIME = "残業開始前休憩時間";
		// Hour and minute names for the before-overtime break; validate uses them in the required
		// and numeric checks only.
		NAM_BEFORE_OVER_TIME_HOUR = NAM_BEFORE_OVER_TIME + "（時）";
		NAM_BEFORE_OVER_TIME_MIN = NAM_BEFORE_OVER_TIME + "（分）";
		NAM_OVER_TIME_UNIT = "支給対象単位時間";
		NAM_OVER_TIME_UNIT_HOUR = NAM_OVER_TIME_UNIT + "（時）";
		NAM_OVER_TIME_UNIT_MIN = NAM_OVER_TIME_UNIT + "（分）";
		NAM_OVER_TIME_INTERVAL = "残業休憩時間";
		NAM_OVER_TIME_INTERVAL_HOUR = NAM_OVER_TIME_INTERVAL + "（時）";
		NAM_OVER_TIME_INTERVAL_MIN = NAM_OVER_TIME_INTERVAL + "（分）";
		// From here the names belong to pulldown-backed settings, while every check in validate
		// takes a text field.
		NAM_ROUND_NUMBER = "丸め処理";
		NAM_OVER_TIME_60_HOUR = "月60時間時間外機能";
		NAM_SUBSTITUTE_HOLIDAY = "月60時間時間外による代替休暇機能";
		NAM_SUBSTITUTE_AMENDMENT = "代休情報修正";
		NAM_SUBSTITUTE_PERIOD = "代休有効期間";
		NAM_SUBSTITUTE_PRIORITY = "代休消化優先順位";
		NAM_HOUR_PAID_HOLIDAY_FUNCTION = "時間単位年休機能";
		// Last display name; the digit limits that validate reads alongside these names are set
		// just below.
		NAM_HOUR_PAID_HOLIDAY_UNIT = "年休単位時間";
		
		// 桁数等の各種定数設定
		LEN_DAYS = 2;
		// Both limits are 2 and are handed to checkLength as its limit argument. LEN_DAYS covers
		// the two day fields and the password term, and LEN_TIME covers every hour, minute and
		// input-unit field that has a length check.
		LEN_TIME = 2;
		// Regular-expression alternation over the two values 0 and 1, prepared here with the other
		// constants.
		REG_AUTOMATIC_CALCULATION = "0|1";
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Each field takes request.getParameter directly, which gives null when the parameter is
		// absent. No trimming or defaulting is done except for the conditional fields below.
		pltCalcMonth = request.getParameter(PRM_PLT_CALCULATION_MONTH);
		txtCalcDays = request.getParameter(PRM_TXT_CALCULATION_DAYS);
		pltProvidedMonth = request.getParameter(PRM_PLT_PROVIDED_MONTH);
		txtProvidedDays = request.getParameter(PRM_TXT_PROVIDED_DAYS);
		txtInputUnit = request.getParameter(PRM_TXT_INPUT_UNIT_TIMES);
		// pltAutoCalc is read first because it decides whether pltCalcProcess is read at all.
		pltAutoCalc = request.getParameter(PRM_PLT_AUTOMATIC_CALCULATION);
		// Reset to empty before the test. When StringUtil.isFlagOff(pltAutoCalc) is false, the
		// process value stays "" and any submitted pltCalcProcess parameter is ignored rather than
		// kept.
		pltCalcProcess = "";
		if (StringUtil.isFlagOff(pltAutoCalc)) {
			// Only this branch reads the process pulldown from the request.
			pltCalcProcess = request.getParameter(PRM_PLT_CALCULATION_PROCESS);
		}
		// Holiday, late-night and overtime times arrive as separate hour and minute strings;
		// nothing in this class joins them into a single time.
		txtAllHolidayHour = request.getParameter(PRM_TXT_ALL_HOLIDAY_HOUR);
		txtAllHolidayMin = request.getParameter(PRM_TXT_ALL_HOLIDAY_MIN);
		txtHalfHolidayHour = request.getParameter(PRM_TXT_HALF_HOLIDAY_HOUR);
		txtHalfHolidayMin = request.getParameter(PRM_TXT_HALF_HOLIDAY_MIN);
		txtLateNightStartHour = request.getParameter(PRM_TXT_LATE_NIGHT_START_HOUR);
		txtLateNightStartMin = request.getParameter(PRM_TXT_LATE_NIGHT_START_MIN);
		txtLateNightTimeHour = request.getParameter(PRM_TXT_LATE_NIGHT_TIME_HOUR);
		txtLateNightTimeMin = request.getParameter(PRM_TXT_LATE_NIGHT_TIME_MIN);
		// The password term is read as text and later checked against the two-digit day limit.
		txtPasswordTerm = request.getParameter(PRM_TXT_PASSWORD_TERM);
		txtBeforeOverTimeHour = request.getParameter(PRM_TXT_BEFORE_OVER_TIME_HOUR);
		txtBeforeOverTimeMin = request.getParameter(PRM_TXT_BEFORE_OVER_TIME_MIN);
		txtOverTimeUnitHour = request.getParameter(PRM_TXT_OVER_TIME_UNIT_HOUR);
		txtOverTimeUnitMin = request.getParameter(PRM_TXT_OVER_TIME_UNIT_MIN);
		txtOverTimeIntervalHour = request.getParameter(PRM_TXT_OVER_TIME_INTERVAL_HOUR);
		txtOverTimeIntervalMin = request.getParameter(PRM_TXT_OVER_TIME_INTERVAL_MIN);
		// The rounding pulldown is read unconditionally and is not checked in validate.
		pltRoundNumber = request.getParameter(PRM_PLT_ROUND_NUMBER);
		// pltOverTime60Hour must be read before pltSubstituteHoliday, since it is the condition
		// for reading that field.
		pltOverTime60Hour = request.getParameter(PRM_PLT_OVER_TIME_60_HOUR);
		// Defaults to "1"; only when StringUtil.isFlagOff(pltOverTime60Hour) holds is the
		// submitted substitute-holiday pulldown used instead. The resulting value, default or
		// submitted, then gates the period and priority reads below, so the three settings form a
		// chain.
		pltSubstituteHoliday = "1";
		if (StringUtil.isFlagOff(pltOverTime60Hour)) {
			pltSubstituteHoliday = request.getParameter(PRM_PLT_SUBSTITUTE_HOLIDAY);
		}
		// Always "1" after setParams. PRM_PLT_SUBSTITUTE_AMENDMENT is never read from the request
		// here, so only setPltSubstituteAmendment can give it another value.
		pltSubstituteAmendment = "1";
		// Empty unless the substitute-holiday value computed above passes StringUtil.isFlagOff, in
		// which case the submitted period is taken.
		pltSubstitutePeriod = "";
		if (StringUtil.isFlagOff(pltSubstituteHoliday)) {
			pltSubstitutePeriod = request.getParameter(PRM_PLT_SUBSTITUTE_PERIOD);
		}
		// Same gate as the period: priority and period both test the same pltSubstituteHoliday
		// value, so they are read together or both left empty.
		pltSubstitutePriority = "";
		if (StringUtil.isFlagOff(pltSubstituteHoliday)) {
			pltSubstitutePriority = request.getParameter(PRM_PLT_SUBSTITUTE_PRIORITY);
		}
		// Read unconditionally because it controls whether the annual-leave unit is read.
		pltHourHolidayFunction = request.getParameter(PRM_PLT_HOUR_HOLIDAY_FUNCTION);
		// Empty by default; the unit pulldown is taken from the request only when
		// StringUtil.isFlagOff(pltHourHolidayFunction) holds.
		pltHourHolidayUnit = "";
		if (StringUtil.isFlagOff(pltHourHolidayFunction)) {
			pltHourHolidayUnit = request.getParameter(PRM_PLT_HOUR_HOLIDAY_UNIT);
		}
		
	}
	
	/**
	 * 妥当性確認を行う。<br>
	 * <br>
	 * 以下について確認する。 <br>
	 * 必須入力。 <br>
	 * 文字種。 <br>
	 * 桁数。 <br>
	 * @throws MospException メッセージコードに対応した例外
	 */
	public void validate() throws MospException {
		// 妥当性確認開始(Start validation)
		startValidation();
		
		// 必須入力チェック(未入力を許可しない場合)
		// (Empty check)
		checkRequired(txtCalcDays, NAM_CALCULATION, PRM_TXT_CALCULATION_DAYS);
		// Each check takes the value, its display name and its PRM_ key, which ties the check to
		// the input it concerns. Every call here is on a text field; the pulldown values read in
		// setParams get no check in this method.
		checkRequired(txtProvidedDays, NAM_PROVIDED, PRM_TXT_PROVIDED_DAYS);
		checkRequired(txtInputUnit, NAM_INPUT_UNIT_TIMES, PRM_TXT_INPUT_UNIT_TIMES);
		// The hour and minute of each time are checked as separate fields, each with its own name
		// and key.
		checkRequired(txtAllHolidayHour, NAM_HOLIDAY_HOURS_ALL_HOUR, PRM_TXT_ALL_HOLIDAY_HOUR);
		checkRequired(txtAllHolidayMin, NAM_HOLIDAY_HOURS_ALL_MIN, PRM_TXT_ALL_HOLIDAY_MIN);
		checkRequired(txtHalfHolidayHour, NAM_HOLIDAY_HOURS_HALF_HOUR, PRM_TXT_HALF_HOLIDAY_HOUR);
		checkRequired(txtHalfHolidayMin, NAM_HOLIDAY_HOURS_HALF_MIN, PRM_TXT_HALF_HOLIDAY_MIN);
		checkRequired(txtLateNightStartHour, NAM_LATE_NIGHT_START_HOUR, PRM_TXT_LATE_NIGHT_START_HOUR);
		checkRequired(txtLateNightStartMin, NAM_LATE_NIGHT_START_MIN, PRM_TXT_LATE_NIGHT_START_MIN);
		checkRequired(txtLateNightTimeHour, NAM_LATE_NIGHT_HOURS_HOUR, PRM_TXT_LATE_NIGHT_TIME_HOUR);
		checkRequired(txtLateNightTimeMin, NAM_LATE_NIGHT_HOURS_MIN, PRM_TXT_LATE_NIGHT_TIME_MIN);
		checkRequired(txtPasswordTerm, NAM_PASSWORD_TERM, PRM_TXT_PASSWORD_TERM);
		checkRequired(txtBeforeOverTimeHour, NAM_BEFORE_OVER_TIME_HOUR, PRM_TXT_BEFORE_OVER_TIME_HOUR);
		checkRequired(txtBeforeOverTimeMin, NAM_BEFORE_OVER_TIME_MIN, PRM_TXT_BEFORE_OVER_TIME_MIN);
		checkRequired(txtOverTimeUnitHour, NAM_OVER_TIME_UNIT_HOUR, PRM_TXT_OVER_TIME_UNIT_HOUR);
		checkRequired(txtOverTimeUnitMin, NAM_OVER_TIME_UNIT_MIN, PRM_TXT_OVER_TIME_UNIT_MIN);
		checkRequired(txtOverTimeIntervalHour, NAM_OVER_TIME_INTERVAL_HOUR, PRM_TXT_OVER_TIME_INTERVAL_HOUR);
		// The required group covers eighteen text fields, the same set the numeric group below
		// checks.
		checkRequired(txtOverTimeIntervalMin, NAM_OVER_TIME_INTERVAL_MIN, PRM_TXT_OVER_TIME_INTERVAL_MIN);
		
		// 文字種チェック
		// (Character type check)
		checkNumber(txtCalcDays, NAM_CALCULATION, PRM_TXT_CALCULATION_DAYS);
		// Numeric checks follow the required checks and cover the same fields in the same order.
		checkNumber(txtProvidedDays, NAM_PROVIDED, PRM_TXT_PROVIDED_DAYS);
		checkNumber(txtInputUnit, NAM_INPUT_UNIT_TIMES, PRM_TXT_INPUT_UNIT_TIMES);
		checkNumber(txtAllHolidayHour, NAM_HOLIDAY_HOURS_ALL_HOUR, PRM_TXT_ALL_HOLIDAY_HOUR);
		checkNumber(txtAllHolidayMin, NAM_HOLIDAY_HOURS_ALL_MIN, PRM_TXT_ALL_HOLIDAY_MIN);
		checkNumber(txtHalfHolidayHour, NAM_HOLIDAY_HOURS_HALF_HOUR, PRM_TXT_HALF_HOLIDAY_HOUR);
		checkNumber(txtHalfHolidayMin, NAM_HOLIDAY_HOURS_HALF_MIN, PRM_TXT_HALF_HOLIDAY_MIN);
		checkNumber(txtLateNightStartHour, NAM_LATE_NIGHT_START_HOUR, PRM_TXT_LATE_NIGHT_START_HOUR);
		checkNumber(txtLateNightStartMin, NAM_LATE_NIGHT_START_MIN, PRM_TXT_LATE_NIGHT_START_MIN);
		checkNumber(txtLateNightTimeHour, NAM_LATE_NIGHT_HOURS_HOUR, PRM_TXT_LATE_NIGHT_TIME_HOUR);
		checkNumber(txtLateNightTimeMin, NAM_LATE_NIGHT_HOURS_MIN, PRM_TXT_LATE_NIGHT_TIME_MIN);
		checkNumber(txtPasswordTerm, NAM_PASSWORD_TERM, PRM_TXT_PASSWORD_TERM);
		checkNumber(txtBeforeOverTimeHour, NAM_BEFORE_OVER_TIME_HOUR, PRM_TXT_BEFORE_OVER_TIME_HOUR);
		checkNumber(txtBeforeOverTimeMin, NAM_BEFORE_OVER_TIME_MIN, PRM_TXT_BEFORE_OVER_TIME_MIN);
		checkNumber(txtOverTimeUnitHour, NAM_OVER_TIME_UNIT_HOUR, PRM_TXT_OVER_TIME_UNIT_HOUR);
		checkNumber(txtOverTimeUnitMin, NAM_OVER_TIME_UNIT_MIN, PRM_TXT_OVER_TIME_UNIT_MIN);
		checkNumber(txtOverTimeIntervalHour, NAM_OVER_TIME_INTERVAL_HOUR, PRM_TXT_OVER_TIME_INTERVAL_HOUR);
		checkNumber(txtOverTimeIntervalMin, NAM_OVER_TIME_INTERVAL_MIN, PRM_TXT_OVER_TIME_INTERVAL_MIN);
		// 桁数チェック(Byte length check)
		checkLength(txtCalcDays, LEN_DAYS, NAM_CALCULATION, PRM_TXT_CALCULATION_DAYS);
		// The day fields take LEN_DAYS; every other length check below takes LEN_TIME, except the
		// password term.
		checkLength(txtProvidedDays, LEN_DAYS, NAM_PROVIDED, PRM_TXT_PROVIDED_DAYS);
		// The input unit is limited by LEN_TIME, although it is a single value rather than an hour
		// or minute half.
		checkLength(txtInputUnit, LEN_TIME, NAM_INPUT_UNIT_TIMES, PRM_TXT_INPUT_UNIT_TIMES);
		checkLength(txtAllHolidayHour, LEN_TIME, NAM_HOLIDAY_HOURS_ALL_HOUR, PRM_TXT_ALL_HOLIDAY_HOUR);
		checkLength(txtAllHolidayMin, LEN_TIME, NAM_HOLIDAY_HOURS_ALL_MIN, PRM_TXT_ALL_HOLIDAY_MIN);
		checkLength(txtHalfHolidayHour, LEN_TIME, NAM_HOLIDAY_HOURS_HALF_HOUR, PRM_TXT_HALF_HOLIDAY_HOUR);
		checkLength(txtHalfHolidayMin, LEN_TIME, NAM_HOLIDAY_HOURS_HALF_MIN, PRM_TXT_HALF_HOLIDAY_MIN);
		checkLength(txtLateNightStartHour, LEN_TIME, NAM_LATE_NIGHT_START_HOUR, PRM_TXT_LATE_NIGHT_START_HOUR);
		checkLength(txtLateNightStartMin, LEN_TIME, NAM_LATE_NIGHT_START_MIN, PRM_TXT_LATE_NIGHT_START_MIN);
		checkLength(txtLateNightTimeHour, LEN_TIME, NAM_LATE_NIGHT_HOURS_HOUR, PRM_TXT_LATE_NIGHT_TIME_HOUR);
		checkLength(txtLateNightTimeMin, LEN_TIME, NAM_LATE_NIGHT_HOURS_MIN, PRM_TXT_LATE_NIGHT_TIME_MIN);
		// The length group ends with the password term under LEN_DAYS. The six before-overtime,
		// overtime-unit and overtime-interval fields are checked only for presence and digits.
		checkLength(txtPasswordTerm, LEN_DAYS, NAM_PASSWORD_TERM, PRM_TXT_PASSWORD_TERM);
		// 完了(Finish)
		endValidation();
	}
	
	/**
	 * @return txtCalcDays をエスケープ処理して返す。<br>
	 */
	public String getEscTxtCalcDays() {
		// Escaped for HTML output; getTxtCalcDays returns the same value unescaped, for logic that
		// needs the raw input.
		return escapeHTML(txtCalcDays);
	}
	
	/**
	 * @return txtProvidedDays をエスケープ処理して返す。<br>
	 */
	public String getEscTxtProvidedDays() {
		return escapeHTML(txtProvidedDays);
	}
	
	/**
	 * @return txtInputUnit をエスケープ処理して返す。<br>
	 */
	public String getEscTxtInputUnit() {
		return escapeHTML(txtInputUnit);
	}
	
	/**
	 * @return txtAllHolidayHour をエスケープ処理して返す。<br>
	 */
	public String getEscTxtAllHolidayHour() {
		// Escaped getters exist only for the text fields; the pulldown values have plain getters
		// alone.
		return escapeHTML(txtAllHolidayHour);
	}
	
	/**
	 * @return txtAllHolidayMin をエスケープ処理して返す。<br>
	 */
	public String getEscTxtAllHolidayMin() {
		return escapeHTML(txtAllHolidayMin);
	}
	
	/**
	 * @return txtHalfHolidayHour をエスケープ処理して返す。<br>
	 */
	public String getEscTxtHalfHolidayHour() {
		return escapeHTML(txtHalfHolidayHour);
	}
	
	/**
	 * @return txtHalfHolidayMin をエスケープ処理して返す。<br>
	 */
	public String getEscTxtHalfHolidayMin() {
		return escapeHTML(txtHalfHolidayMin);
	}
	
	/**
	 * @return txtLateNightStartHour をエスケープ処理して返す。<br>
	 */
	public String getEscTxtLateNightStartHour() {
		return escapeHTML(txtLateNightStartHour);
	}
	
	/**
	 * @return txtLateNightStartMin をエスケープ処理して返す。<br>
	 */
	public String getEscTxtLateNightStartMin() {
		return escapeHTML(txtLateNightStartMin);
	}
	
	/**
	 * @return txtLateNightTimeHour をエスケープ処理して返す。<br>
	 */
	public String getEscTxtLateNightTimeHour() {
		return escapeHTML(txtLateNightTimeHour);
	}
	
	/**
	 * @return txtLateNightTimeMin をエスケープ処理して返す。<br>
	 */
	public String getEscTxtLateNightTimeMin() {
		return escapeHTML(txtLateNightTimeMin);
	}
	
	/**
	 * @return txtPasswordTerm をエスケープ処理して返す。<br>
	 */
	public String getEscTxtPasswordTerm() {
		// The password term goes out escaped like the other typed fields, since it comes straight
		// from getParameter.
		return escapeHTML(txtPasswordTerm);
	}
	
	/**
	 * @return txtBeforeOverTimeHour をエスケープ処理して返す。<br>
	 */
	public String getEscTxtBeforeOverTimeHour() {
		return escapeHTML(txtBeforeOverTimeHour);
	}
	
	/**
	 * @return txtBeforeOverTimeMin をエスケープ処理して返す。<br>
	 */
	public String getEscTxtBeforeOverTimeMin() {
		return escapeHTML(txtBeforeOverTimeMin);
	}
	
	/**
	 * @return txtOverTimeUnitHour をエスケープ処理して返す。<br>
	 */
	public String getEscTxtOverTimeUnitHour() {
		return escapeHTML(txtOverTimeUnitHour);
	}
	
	/**
	 * @return txtOverTimeUnitMin をエスケープ処理して返す。<br>
	 */
	public String getEscTxtOverTimeUnitMin() {
		return escapeHTML(txtOverTimeUnitMin);
	}
	
	/**
	 * @return txtOverTimeIntervalHour をエスケープ処理して返す。<br>
	 */
	public String getEscTxtOverTimeIntervalHour() {
		return escapeHTML(txtOverTimeIntervalHour);
	}
	
	/**
	 * @return txtOverTimeIntervalMin をエスケープ処理して返す。<br>
	 */
	public String getEscTxtOverTimeIntervalMin() {
		// Last of the escaped getters; the set matches the eighteen text fields that validate
		// checks.
		return escapeHTML(txtOverTimeIntervalMin);
	}
	
	/**
	 * @return pltCalcMonth を返す。<br>
	 */
	public String getPltCalcMonth() {
		// Raw value, which is null if the parameter was absent when setParams ran.
		return pltCalcMonth;
	}
	
	/**
	 * @return txtCalcDays を返す。<br>
	 */
	public String getTxtCalcDays() {
		// Unescaped input; getEscTxtCalcDays is the form to write into HTML.
		return txtCalcDays;
	}
	
	/**
	 * @return pltProvidedMonth を返す。<br>
	 */
	public String getPltProvidedMonth() {
		return pltProvidedMonth;
	}
	
	/**
	 * @return txtProvidedDays を返す。<br>
	 */
	public String getTxtProvidedDays() {
		return txtProvidedDays;
	}
	
	/**
	 * @return txtInputUnit を返す。<br>
	 */
	public String getTxtInputUnit() {
		return txtInputUnit;
	}
	
	/**
	 * @return pltAutoCalc を返す。<br>
	 */
	public String getPltAutoCalc() {
		// Raw auto-calculation setting that decided in setParams whether pltCalcProcess was read.
		return pltAutoCalc;
	}
	
	/**
	 * @return pltCalcProcess を返す。<br>
	 */
	public String getPltCalcProcess() {
		// After setParams this is "" whenever the auto-calculation pulldown did not pass
		// StringUtil.isFlagOff, so an empty result may mean the process pulldown was never read.
		return pltCalcProcess;
	}
	
	/**
	 * @return txtAllHolidayHour を返す。<br>
	 */
	public String getTxtAllHolidayHour() {
		return txtAllHolidayHour;
	}
	
	/**
	 * @return txtAllHolidayMin を返す。<br>
	 */
	public String getTxtAllHolidayMin() {
		return txtAllHolidayMin;
	}
	
	/**
	 * @return txtHalfHolidayHour を返す。<br>
	 */
	public String getTxtHalfHolidayHour() {
		return txtHalfHolidayHour;
	}
	
	/**
	 * @return txtHalfHolidayMin を返す。<br>
	 */
	public String getTxtHalfHolidayMin() {
		return txtHalfHolidayMin;
	}
	
	/**
	 * @return txtLateNightStartHour を返す。<br>
	 */
	public String getTxtLateNightStartHour() {
		return txtLateNightStartHour;
	}
	
	/**
	 * @return txtLateNightStartMin を返す。<br>
	 */
	public String getTxtLateNightStartMin() {
		return txtLateNightStartMin;
	}
	
	/**
	 * @return txtLateNightTimeHour を返す。<br>
	 */
	public String getTxtLateNightTimeHour() {
		return txtLateNightTimeHour;
	}
	
	/**
	 * @return txtLateNightTimeMin を返す。<br>
	 */
	public String getTxtLateNightTimeMin() {
		return txtLateNightTimeMin;
	}
	
	/**
	 * @return txtPasswordTerm を返す。<br>
	 */
	public String getTxtPasswordTerm() {
		return txtPasswordTerm;
	}
	
	/**
	 * @return txtBeforeOverTimeHour を返す。<br>
	 */
	public String getTxtBeforeOverTimeHour() {
		return txtBeforeOverTimeHour;
	}
	
	/**
	 * @return txtBeforeOverTimeMin を返す。<br>
	 */
	public String getTxtBeforeOverTimeMin() {
		return txtBeforeOverTimeMin;
	}
	
	/**
	 * @return txtOverTimeUnitHour を返す。<br>
	 */
	public String getTxtOverTimeUnitHour() {
		return txtOverTimeUnitHour;
	}
	
	/**
	 * @return txtOverTimeUnitMin を返す。<br>
	 */
	public String getTxtOverTimeUnitMin() {
		return txtOverTimeUnitMin;
	}
	
	/**
	 * @return txtOverTimeIntervalHour を返す。<br>
	 */
	public String getTxtOverTimeIntervalHour() {
		return txtOverTimeIntervalHour;
	}
	
	/**
	 * @return txtOverTimeIntervalMin を返す。<br>
	 */
	public String getTxtOverTimeIntervalMin() {
		return txtOverTimeIntervalMin;
	}
	
	/**
	 * @return pltRoundNumber を返す。<br>
	 */
	public String getPltRoundNumber() {
		return pltRoundNumber;
	}
	
	/**
	 * @return pltOverTime60Hour を返す。<br>
	 */
	public String getPltOverTime60Hour() {
		// Raw 60-hour setting; pltSubstituteHoliday is derived from it in setParams.
		return pltOverTime60Hour;
	}
	
	/**
	 * @return pltSubstituteHoliday を返す。<br>
	 */
	public String getPltSubstituteHoliday() {
		// Returns "1" after setParams unless the 60-hour setting passed StringUtil.isFlagOff. In
		// that case it returns the submitted value, which is null if that parameter was absent.
		return pltSubstituteHoliday;
	}
	
	/**
	 * @return pltSubstituteAmendment を返す。<br>
	 */
	public String getPltSubstituteAmendment() {
		// Returns "1" after setParams regardless of the request.
		return pltSubstituteAmendment;
	}
	
	/**
	 * @return pltHourHolidayFunction を返す。<br>
	 */
	public String getPltHourHolidayFunction() {
		// Raw hourly-leave function setting that gates pltHourHolidayUnit in setParams.
		return pltHourHolidayFunction;
	}
	
	/**
	 * @return pltHourHolidayUnit を返す。<br>
	 */
	public String getPltHourHolidayUnit() {
		// Empty after setParams unless the hourly-leave function passed StringUtil.isFlagOff.
		return pltHourHolidayUnit;
	}
	
	/**
	 * @param pltCalcMonth セットする pltCalcMonth。<br>
	 */
	public void setPltCalcMonth(String pltCalcMonth) {
		// Setters assign without checks. A value set here skips the conditional reads and defaults
		// in setParams, and a later setParams call overwrites it.
		this.pltCalcMonth = pltCalcMonth;
	}
	
	/**
	 * @param txtCalcDays セットする txtCalcDays。<br>
	 */
	public void setTxtCalcDays(String txtCalcDays) {
		this.txtCalcDays = txtCalcDays;
	}
	
	/**
	 * @param pltProvidedMonth セットする pltProvidedMonth。<br>
	 */
	public void setPltProvidedMonth(String pltProvidedMonth) {
		this.pltProvidedMonth = pltProvidedMonth;
	}
	
	/**
	 * @param txtProvidedDays セットする txtProvidedDays。<br>
	 */
	public void setTxtProvidedDays(String txtProvidedDays) {
		this.txtProvidedDays = txtProvidedDays;
	}
	
	/**
	 * @param txtInputUnit セットする txtInputUnit。<br>
	 */
	public void setTxtInputUnit(String txtInputUnit) {
		this.txtInputUnit = txtInputUnit;
	}
	
	/**
	 * @param pltAutoCalc セットする pltAutoCalc。<br>
	 */
	public void setPltAutoCalc(String pltAutoCalc) {
		this.pltAutoCalc = pltAutoCalc;
	}
	
	/**
	 * @param pltCalcProcess セットする pltCalcProcess。<br>
	 */
	public void setPltCalcProcess(String pltCalcProcess) {
		// Assigning a process here does not consult pltAutoCalc, so keeping the pairing that
		// setParams enforces is up to the caller.
		this.pltCalcProcess = pltCalcProcess;
	}
	
	/**
	 * @param txtAllHolidayHour セットする txtAllHolidayHour。<br>
	 */
	public void setTxtAllHolidayHour(String txtAllHolidayHour) {
		this.txtAllHolidayHour = txtAllHolidayHour;
	}
	
	/**
	 * @param txtAllHolidayMin セットする txtAllHolidayMin。<br>
	 */
	public void setTxtAllHolidayMin(String txtAllHolidayMin) {
		this.txtAllHolidayMin = txtAllHolidayMin;
	}
	
	/**
	 * @param txtHalfHolidayHour セットする txtHalfHolidayHour。<br>
	 */
	public void setTxtHalfHolidayHour(String txtHalfHolidayHour) {
		this.txtHalfHolidayHour = txtHalfHolidayHour;
	}
	
	/**
	 * @param txtHalfHolidayMin セットする txtHalfHolidayMin。<br>
	 */
	public void setTxtHalfHolidayMin(String txtHalfHolidayMin) {
		this.txtHalfHolidayMin = txtHalfHolidayMin;
	}
	
	/**
	 * @param txtLateNightStartHour セットする txtLateNightStartHour。<br>
	 */
	public void setTxtLateNightStartHour(String txtLateNightStartHour) {
		this.txtLateNightStartHour = txtLateNightStartHour;
	}
	
	/**
	 * @param txtLateNightStartMin セットする txtLateNightStartMin。<br>
	 */
	public void setTxtLateNightStartMin(String txtLateNightStartMin) {
		this.txtLateNightStartMin = txtLateNightStartMin;
	}
	
	/**
	 * @param txtLateNightTimeHour セットする txtLateNightTimeHour。<br>
	 */
	public void setTxtLateNightTimeHour(String txtLateNightTimeHour) {
		this.txtLateNightTimeHour = txtLateNightTimeHour;
	}
	
	/**
	 * @param txtLateNightTimeMin セットする txtLateNightTimeMin。<br>
	 */
	public void setTxtLateNightTimeMin(String txtLateNightTimeMin) {
		this.txtLateNightTimeMin = txtLateNightTimeMin;
	}
	
	/**
	 * @param txtPasswordTerm セットする txtPasswordTerm。<br>
	 */
	public void setTxtPasswordTerm(String txtPasswordTerm) {
		this.txtPasswordTerm = txtPasswordTerm;
	}
	
	/**
	 * @param txtBeforeOverTimeHour セットする txtBeforeOverTimeHour。<br>
	 */
	public void setTxtBeforeOverTimeHour(String txtBeforeOverTimeHour) {
		this.txtBeforeOverTimeHour = txtBeforeOverTimeHour;
	}
	
	/**
	 * @param txtBeforeOverTimeMin セットする txtBeforeOverTimeMin。<br>
	 */
	public void setTxtBeforeOverTimeMin(String txtBeforeOverTimeMin) {
		this.txtBeforeOverTimeMin = txtBeforeOverTimeMin;
	}
	
	/**
	 * @param txtOverTimeUnitHour セットする txtOverTimeUnitHour。<br>
	 */
	public void setTxtOverTimeUnitHour(String txtOverTimeUnitHour) {
		this.txtOverTimeUnitHour = txtOverTimeUnitHour;
	}
	
	/**
	 * @param txtOverTimeUnitMin セットする txtOverTimeUnitMin。<br>
	 */
	public void setTxtOverTimeUnitMin(String txtOverTimeUnitMin) {
		this.txtOverTimeUnitMin = txtOverTimeUnitMin;
	}
	
	/**
	 * @param txtOverTimeIntervalHour セットする txtOverTimeIntervalHour。<br>
	 */
	public void setTxtOverTimeIntervalHour(String txtOverTimeIntervalHour) {
		this.txtOverTimeIntervalHour = txtOverTimeIntervalHour;
	}
	
	/**
	 * @param txtOverTimeIntervalMin セットする txtOverTimeIntervalMin。<br>
	 */
	public void setTxtOverTimeIntervalMin(String txtOverTimeIntervalMin) {
		this.txtOverTimeIntervalMin = txtOverTimeIntervalMin;
	}
	
	/**
	 * @param pltRoundNumber セットする pltRoundNumber。<br>
	 */
	public void setPltRoundNumber(String pltRoundNumber) {
		this.pltRoundNumber = pltRoundNumber;
	}
	
	/**
	 * @param pltOverTime60Hour セットする pltOverTime60Hour。<br>
	 */
	public void setPltOverTime60Hour(String pltOverTime60Hour) {
		// Changing the 60-hour setting here does not recompute pltSubstituteHoliday; that
		// derivation happens only in setParams.
		this.pltOverTime60Hour = pltOverTime60Hour;
	}
	
	/**
	 * @param pltSubstituteHoliday をセットする。<br>
	 */
	public void setPltSubstituteHoliday(String pltSubstituteHoliday) {
		// Replaces the substitute-holiday value directly, including any "1" default set by
		// setParams. The period and priority values are not re-gated.
		this.pltSubstituteHoliday = pltSubstituteHoliday;
	}
	
	/**
	 * @param pltSubstituteAmendment をセットする。<br>
	 */
	public void setPltSubstituteAmendment(String pltSubstituteAmendment) {
		// The only way in this class to give the amendment value something other than "1".
		this.pltSubstituteAmendment = pltSubstituteAmendment;
	}
	
	/**
	 * @param pltHourHolidayFunction セットする pltHourHolidayFunction。<br>
	 */
	public void setPltHourHolidayFunction(String pltHourHolidayFunction) {
		// Does not clear or reload pltHourHolidayUnit; only setParams links the two.
		this.pltHourHolidayFunction = pltHourHolidayFunction;
	}
	
	/**
	 * @param pltHourHolidayUnit セットする pltHourHolidayUnit。<br>
	 */
	public void setPltHourHolidayUnit(String pltHourHolidayUnit) {
		this.pltHourHolidayUnit = pltHourHolidayUnit;
	}
	
	/**
	 * @param pltSubstitutePeriod セットする pltSubstitutePeriod。<br>
	 */
	public void setPltSubstitutePeriod(String pltSubstitutePeriod) {
		// The period and priority accessors sit apart from the others but use the same plain
		// assignment.
		this.pltSubstitutePeriod = pltSubstitutePeriod;
	}
	
	/**
	 * @return pltSubstitutePeriod を返す。<br>
	 */
	public String getPltSubstitutePeriod() {
		// Empty after setParams unless the substitute-holiday value passed StringUtil.isFlagOff.
		return pltSubstitutePeriod;
	}
	
	/**
	 * @param pltSubstitutePriority セットする pltSubstitutePriority。<br>
	 */
	public void setPltSubstitutePriority(String pltSubstitutePriority) {
		this.pltSubstitutePriority = pltSubstitutePriority;
	}
	
	/**
	 * @return pltSubstitutePriority を返す。<br>
	 */
	public String getPltSubstitutePriority() {
		// Gated by the same substitute-holiday value as the period, so after setParams both are
		// empty or both come from the request.
		return pltSubstitutePriority;
	}
	
}
