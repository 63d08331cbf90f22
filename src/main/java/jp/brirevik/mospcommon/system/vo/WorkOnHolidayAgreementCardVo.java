/*
 * Holds the state of an input form for one holiday-work agreement record, moving values between
 * HTTP request parameters, the agreement DTO and the rendered page. Values arrive from the request
 * through setParams or from a stored record through setFields; setDtoFields writes them back into
 * a DTO. Each weekday checkbox holds "1" when checked. The DTO stores the checked days as a
 * comma-separated list of day numbers 1 to 7, and setFields and setDtoFields convert between the
 * two forms. validate checks the text inputs against the labels and length limits that
 * setFieldsName assigns. The Esc getters supply escaped text or checkbox state for the page, and
 * getDirectJs adds the current mode to the page script.
 */
package jp.brirevik.mospcommon.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.mospcommon.system.dto.CmAgreementWorkOnDto;

/**
 * 休出協定カード画面VO
 */
public class WorkOnHolidayAgreementCardVo extends MosPVo {
	
	/**
	 * @see java.io.Serializable
	 */
	private static final long	serialVersionUID						= -8225974150609632307L;
	
	/**
	 * 挿入モード。
	 */
	public static final int		MODE_INSERT								= 0;
	
	/**
	 * 編集モード。
	 */
	public static final int		MODE_UPDATE								= 1;
	
	/**
	 * パラメータ名「txtWorkOnCode」(休出協定コード)。<br>
	 */
	public static final String	PRM_TXT_WORK_ON_CODE					= "txtWorkOnCode";
	
	/**
	 * パラメータ名「txtWorkTypeName」(業務の種類)。<br>
	 */
	public static final String	PRM_TXT_WORK_TYPE_NAME					= "txtWorkTypeName";
	
	/**
	 * パラメータ名「txtCause」(具体的事由)。<br>
	 */
	public static final String	PRM_TXT_CAUSE							= "txtCause";
	
	/**
	 * パラメータ名「ckbStandardWeekHolidaySun」(所定休日(日曜日))。<br>
	 */
	public static final String	PRM_CKB_STANDARD_WEEK_HOLIDAY_SUN		= "ckbStandardWeekHolidaySun";
	
	/**
	 * パラメータ名「ckbStandardWeekHolidayMon」(所定休日(月曜日))。<br>
	 */
	public static final String	PRM_CKB_STANDARD_WEEK_HOLIDAY_MON		= "ckbStandardWeekHolidayMon";
	
	/**
	 * パラメータ名「ckbStandardWeekHolidayTue」(所定休日(火曜日))。<br>
	 */
	public static final String	PRM_CKB_STANDARD_WEEK_HOLIDAY_TUE		= "ckbStandardWeekHolidayTue";
	
	/**
	 * パラメータ名「ckbStandardWeekHolidayWed」(所定休日(水曜日))。<br>
	 */
	public static final String	PRM_CKB_STANDARD_WEEK_HOLIDAY_WED		= "ckbStandardWeekHolidayWed";
	
	/**
	 * パラメータ名「ckbStandardWeekHolidayThu」(所定休日(木曜日))。<br>
	 */
	public static final String	PRM_CKB_STANDARD_WEEK_HOLIDAY_THU		= "ckbStandardWeekHolidayThu";
	
	/**
	 * パラメータ名「ckbStandardWeekHolidayFri」(所定休日(金曜日))。<br>
	 */
	public static final String	PRM_CKB_STANDARD_WEEK_HOLIDAY_FRI		= "ckbStandardWeekHolidayFri";
	
	/**
	 * パラメータ名「ckbStandardWeekHolidaySat」(所定休日(土曜日))。<br>
	 */
	public static final String	PRM_CKB_STANDARD_WEEK_HOLIDAY_SAT		= "ckbStandardWeekHolidaySat";
	
	/**
	 * パラメータ名「pltOfficialHoliday」(法定休日)。<br>
	 */
	public static final String	PRM_PLT_OFFICIAL_HOLIDAY				= "pltOfficialHoliday";
	
	/**
	 * パラメータ名「pltJapaneseHolidayFlag」(国民の祝日)<br>
	 */
	public static final String	PRM_PLT_JAPANESE_HOLIDAY_FLAG			= "pltJapaneseHolidayFlag";
	
	/**
	 * パラメータ名「pltHolidayMasterFlag」(祝祭日マスタ)。<br>
	 */
	public static final String	PRM_PLT_HOLIDAY_MASTER_FLAG				= "pltHolidayMasterFlag";
	
	/**
	 * パラメータ名「txtStandardHolidayRate」(所定休日割増率)。<br>
	 */
	public static final String	PRM_TXT_STANDARD_HOLIDAY_RATE			= "txtStandardHolidayRate";
	
	/**
	 * パラメータ名「txtOfficialHolidayRate」(法定休日割増率)。<br>
	 */
	public static final String	PRM_TXT_OFFICIAL_HOLIDAY_RATE			= "txtOfficialHolidayRate";
	
	/**
	 * パラメータ名「txtNumberOfWorkOn」(休出日数)。<br>
	 */
	public static final String	PRM_TXT_NUMBER_OF_WORK_ON				= "txtNumberOfWorkOn";
	
	/**
	 * パラメータ名「txtStartTimeHour」(開始時刻(時))。<br>
	 */
	public static final String	PRM_TXT_START_TIME_HOUR					= "txtStartTimeHour";
	
	/**
	 * パラメータ名「txtStartTimeMin」(開始時刻(分))。<br>
	 */
	public static final String	PRM_TXT_START_TIME_MIN					= "txtStartTimeMin";
	
	/**
	 * パラメータ名「txtEndTimeHour」(終了時刻(時))。<br>
	 */
	public static final String	PRM_TXT_END_TIME_HOUR					= "txtEndTimeHour";
	
	/**
	 * パラメータ名「txtEndTimeMin」(終了時刻(分))。<br>
	 */
	public static final String	PRM_TXT_END_TIME_MIN					= "txtEndTimeMin";
	
	/**
	 * パラメータ名「pltStartDateYear」(開始年月日(年))。<br>
	 */
	public static final String	PRM_PLT_START_DATE_YEAR					= "pltStartDateYear";
	
	/**
	 * パラメータ名「pltStartDateMonth」(開始年月日(月))。<br>
	 */
	public static final String	PRM_PLT_START_DATE_MONTH				= "pltStartDateMonth";
	
	/**
	 * パラメータ名「pltStartDateDay」(開始年月日(日))。<br>
	 */
	public static final String	PRM_PLT_START_DATE_DAY					= "pltStartDateDay";
	
	/**
	 * パラメータ名「pltDelete」(有効/無効)。<br>
	 */
	public static final String	PRM_PLT_DELETE							= "pltDelete";
	
	/**
	 * 休出協定コード。<br>
	 */
	private String				txtWorkOnCode;
	
	/**
	 * 業務の種類。<br>
	 */
	private String				txtWorkTypeName;
	
	/**
	 * 具体的事由。<br>
	 */
	private String				txtCause;
	
	/**
	 * 所定休日(日曜日)。<br>
	 */
	private String				ckbStandardWeekHolidaySun;
	
	/**
	 * 所定休日(月曜日)。<br>
	 */
	private String				ckbStandardWeekHolidayMon;
	
	/**
	 * 所定休日(火曜日)。<br>
	 */
	private String				ckbStandardWeekHolidayTue;
	
	/**
	 * 所定休日(水曜日)。<br>
	 */
	private String				ckbStandardWeekHolidayWed;
	
	/**
	 * 所定休日(木曜日)。<br>
	 */
	private String				ckbStandardWeekHolidayThu;
	
	/**
	 * 所定休日(金曜日)。<br>
	 */
	private String				ckbStandardWeekHolidayFri;
	
	/**
	 * 所定休日(土曜日)。<br>
	 */
	private String				ckbStandardWeekHolidaySat;
	
	/**
	 * 法定休日。<br>
	 */
	private String				pltOfficialHoliday;
	
	/**
	 * 国民の祝日。<br>
	 */
	private String				pltJapaneseHolidayFlag;
	
	/**
	 * 祝祭日マスタ。<br>
	 */
	private String				pltHolidayMasterFlag;
	
	/**
	 * 所定休日割増率。<br>
	 */
	private String				txtStandardHolidayRate;
	
	/**
	 * 法定休日割増率。<br>
	 */
	private String				txtOfficialHolidayRate;
	
	/**
	 * 休出日数。<br>
	 */
	private String				txtNumberOfWorkOn;
	
	/**
	 * 開始時刻(時)。<br>
	 */
	private String				txtStartTimeHour;
	
	/**
	 * 開始時刻(分)。<br>
	 */
	private String				txtStartTimeMin;
	
	/**
	 * 終了時刻(時)。<br>
	 */
	private String				txtEndTimeHour;
	
	/**
	 * 終了時刻(分)。<br>
	 */
	private String				txtEndTimeMin;
	
	/**
	 * 開始年月日(年)。<br>
	 */
	private String				pltStartDateYear;
	
	/**
	 * 開始年月日(月)。<br>
	 */
	private String				pltStartDateMonth;
	
	/**
	 * 開始年月日(日)。<br>
	 */
	private String				pltStartDateDay;
	
	/**
	 * 有効/無効。<br>
	 */
	private String				pltDelete;
	
	/**
	 * 曜日用プルダウン配列。<br>
	 */
	public String[][]			aryPltDayOfWeek;
	
	/**
	 * 年用プルダウン配列。<br>
	 */
	public String[][]			aryPltYear;
	
	/**
	 * 月用プルダウン配列。<br>
	 */
	public String[][]			aryPltMonth;
	
	/**
	 * 日用プルダウン配列。<br>
	 */
	public String[][]			aryPltDay;
	
	/**
	 * 項目「休出協定コード」。<br>
	 */
	public String				NAM_WORK_ON_CODE;
	
	/**
	 * 項目「業務の種類」。<br>
	 */
	public String				NAM_WORK_TYPE_NAME;
	
	/**
	 * 項目「具体的事由」。<br>
	 */
	public String				NAM_CAUSE;
	
	/**
	 * 項目「所定休日」。<br>
	 */
	public String				NAM_STANDARD_WEEK_HOLIDAY;
	
	/**
	 * 項目「法定休日」。<br>
	 */
	public String				NAM_OFFICIAL_HOLIDAY;
	
	/**
	 * 項目「国民の祝日」。<br>
	 */
	public String				NAM_JAPANESE_HOLIDAY;
	
	/**
	 * 項目「祝祭日マスタ」。<br>
	 */
	public String				NAM_HOLIDAY_MASTER;
	
	/**
	 * 項目「所定休日割増率」。<br>
	 */
	public String				NAM_STANDARD_HOLIDAY_RATE;
	
	/**
	 * 項目「法定休日割増率」。<br>
	 */
	public String				NAM_OFFICIAL_HOLIDAY_RATE;
	
	/**
	 * 項目「休出日数」。<br>
	 */
	public String				NAM_NUMBER_OF_WORK_ON;
	
	/**
	 * 項目「開始時刻」。<br>
	 */
	public String				NAM_START_TIME;
	
	/**
	 * 項目「開始時刻(時)」。<br>
	 */
	public String				NAM_START_TIME_HOUR;
	
	/**
	 * 項目「開始時刻(分)」。<br>
	 */
	public String				NAM_START_TIME_MIN;
	
	/**
	 * 項目「終了時刻」。<br>
	 */
	public String				NAM_END_TIME;
	
	/**
	 * 項目「終了時刻(時)」。<br>
	 */
	public String				NAM_END_TIME_HOUR;
	
	/**
	 * 項目「終了時刻(分)」。<br>
	 */
	public String				NAM_END_TIME_MIN;
	
	/**
	 * 項目「開始年月日」。<br>
	 */
	public String				NAM_START_DATE;
	
	/**
	 * 項目「有効/無効」。<br>
	 */
	public String				NAM_DELETE;
	
	/**
	 * 最大桁数「休出協定コード」。<br>
	 */
	public int					LEN_WORK_ON_CODE;
	
	/**
	 * 最大桁数「業務の種類」。<br>
	 */
	public int					LEN_WORK_TYPE_NAME;
	
	/**
	 * 最大桁数「具体的事由」。<br>
	 */
	public int					LEN_CAUSE;
	
	/**
	 * 最大桁数「所定休日割増率」。<br>
	 */
	public int					LEN_STANDARD_HOLIDAY_RATE;
	
	/**
	 * 最大桁数「法定休日割増率」。<br>
	 */
	public int					LEN_OFFICIAL_HOLIDAY_RATE;
	
	/**
	 * 最大桁数「休出日数」。<br>
	 */
	public int					LEN_NUMBER_OF_WORK_ON;
	
	/**
	 * 最大桁数「時」。<br>
	 */
	public int					LEN_HOUR;
	
	/**
	 * 最大桁数「分」。<br>
	 */
	public int					LEN_MIN;
	
	/**
	 * モード。
	 */
	private int					mode;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public WorkOnHolidayAgreementCardVo() {
		// ViewのJSPパスの取得
		setViewPath(getClassName());
	}
	
	/**
	 * Sets this screen's heading and builds its menu array by passing the key "S2910" and the
	 * labor-agreement menu definition to the base class's createAryMenu.
	 */
	@Override
	protected void setSubTitle() {
		subTitle = "休出協定マスタ保守";
		createAryMenu("S2910", MosPMenuConst.getMenuLaborAgreement());
	}
	
	/**
	 * Fills the display labels and maximum lengths that validate passes to its checks. Until this
	 * runs, the NAM_ fields are null and the LEN_ fields are 0, so validate's messages and limits
	 * depend on it having been called first.
	 */
	@Override
	protected void setFieldsName() {
		NAM_WORK_ON_CODE = "休出協定コード";
		NAM_WORK_TYPE_NAME = "業務の種類";
		NAM_CAUSE = "具体的事由";
		NAM_STANDARD_WEEK_HOLIDAY = "所定休日";
		NAM_OFFICIAL_HOLIDAY = "法定休日";
		NAM_JAPANESE_HOLIDAY = "国民の祝日";
		NAM_HOLIDAY_MASTER = "祝祭日";
		NAM_STANDARD_HOLIDAY_RATE = "所定休日割増率";
		NAM_OFFICIAL_HOLIDAY_RATE = "法定休日割増率";
		NAM_NUMBER_OF_WORK_ON = "休出日数";
		NAM_START_TIME = "開始時刻";
		NAM_START_TIME_HOUR = "開始時刻(時)";
		NAM_START_TIME_MIN = "開始時刻(分)";
		NAM_END_TIME = "終了時刻";
		NAM_END_TIME_HOUR = "終了時刻(時)";
		NAM_END_TIME_MIN = "終了時刻(分)";
		NAM_START_DATE = "開始年月日";
		NAM_DELETE = "有効/無効";
		LEN_WORK_ON_CODE = 10;
		LEN_WORK_TYPE_NAME = 50;
		// The reason field allows up to 65535 characters, far more than the code or the work type.
		LEN_CAUSE = 65535;
		// Both premium rates get a three-character limit, which validate applies together with the
		// numeric check before setDtoFields parses them as integers.
		LEN_STANDARD_HOLIDAY_RATE = 3;
		LEN_OFFICIAL_HOLIDAY_RATE = 3;
		LEN_NUMBER_OF_WORK_ON = 2;
		LEN_HOUR = 2;
		LEN_MIN = 2;
	}
	
	/**
	 * デフォルト値を設定する。<br>
	 */
	public void setDefaultValues() {
		// Resets the form for a new entry. Text fields become empty strings, and every checkbox,
		// pulldown and number field becomes "0". The three start-date pulldowns are not assigned
		// here, so they keep whatever they held before.
		setTxtWorkOnCode("");
		setTxtWorkTypeName("");
		setTxtCause("");
		// Each weekday starts as "0", the unchecked state. setDtoFields treats only "1" as
		// checked, and setFields relies on these defaults for any day its list does not name.
		setCkbStandardWeekHolidaySun("0");
		setCkbStandardWeekHolidayMon("0");
		setCkbStandardWeekHolidayTue("0");
		setCkbStandardWeekHolidayWed("0");
		setCkbStandardWeekHolidayThu("0");
		setCkbStandardWeekHolidayFri("0");
		setCkbStandardWeekHolidaySat("0");
		setPltOfficialHoliday("0");
		// String.valueOf(0) yields the same "0" as the literals above.
		setPltJapaneseHolidayFlag(String.valueOf(0));
		setPltHolidayMasterFlag(String.valueOf(0));
		// Rates start as "0", a value that Integer.parseInt in setDtoFields accepts.
		setTxtStandardHolidayRate("0");
		setTxtOfficialHolidayRate("0");
		setTxtNumberOfWorkOn("0");
		setTxtStartTimeHour("0");
		setTxtStartTimeMin("0");
		setTxtEndTimeHour("0");
		setTxtEndTimeMin("0");
		// The valid/invalid pulldown also starts at "0"; setDtoFields later parses this value into
		// the DTO's delete flag.
		setPltDelete(String.valueOf(0));
	}
	
	/**
	 * Copies submitted form values into the fields. A parameter that was not sent comes back from
	 * getParameter as null, and that null is stored as is. The day count and the start and end
	 * time fields are not read here, so they keep the values set earlier, for example by
	 * setDefaultValues.
	 */
	@Override
	public void setParams(HttpServletRequest req) {
		// パラメータ取得
		txtWorkOnCode = req.getParameter(PRM_TXT_WORK_ON_CODE);
		txtWorkTypeName = req.getParameter(PRM_TXT_WORK_TYPE_NAME);
		txtCause = req.getParameter(PRM_TXT_CAUSE);
		// Checkbox values go through the base class's getCheckBoxParam instead of being stored
		// raw, since a browser sends no parameter at all for an unchecked box. setDtoFields later
		// compares the result with "1".
		ckbStandardWeekHolidaySun = getCheckBoxParam(req.getParameter(PRM_CKB_STANDARD_WEEK_HOLIDAY_SUN));
		ckbStandardWeekHolidayMon = getCheckBoxParam(req.getParameter(PRM_CKB_STANDARD_WEEK_HOLIDAY_MON));
		ckbStandardWeekHolidayTue = getCheckBoxParam(req.getParameter(PRM_CKB_STANDARD_WEEK_HOLIDAY_TUE));
		ckbStandardWeekHolidayWed = getCheckBoxParam(req.getParameter(PRM_CKB_STANDARD_WEEK_HOLIDAY_WED));
		ckbStandardWeekHolidayThu = getCheckBoxParam(req.getParameter(PRM_CKB_STANDARD_WEEK_HOLIDAY_THU));
		ckbStandardWeekHolidayFri = getCheckBoxParam(req.getParameter(PRM_CKB_STANDARD_WEEK_HOLIDAY_FRI));
		ckbStandardWeekHolidaySat = getCheckBoxParam(req.getParameter(PRM_CKB_STANDARD_WEEK_HOLIDAY_SAT));
		pltOfficialHoliday = req.getParameter(PRM_PLT_OFFICIAL_HOLIDAY);
		pltJapaneseHolidayFlag = req.getParameter(PRM_PLT_JAPANESE_HOLIDAY_FLAG);
		pltHolidayMasterFlag = req.getParameter(PRM_PLT_HOLIDAY_MASTER_FLAG);
		// Rates arrive as text and stay text until setDtoFields parses them, so validate's
		// required and numeric checks need to run before that call.
		txtStandardHolidayRate = req.getParameter(PRM_TXT_STANDARD_HOLIDAY_RATE);
		txtOfficialHolidayRate = req.getParameter(PRM_TXT_OFFICIAL_HOLIDAY_RATE);
		// Year, month and day come from three separate pulldowns and are combined into one date
		// only in setDtoFields, through DateUtil.getDate.
		pltStartDateYear = req.getParameter(PRM_PLT_START_DATE_YEAR);
		pltStartDateMonth = req.getParameter(PRM_PLT_START_DATE_MONTH);
		pltStartDateDay = req.getParameter(PRM_PLT_START_DATE_DAY);
		pltDelete = req.getParameter(PRM_PLT_DELETE);
	}
	
	/**
	 * 休出協定Dtoを用いて、休出協定カード画面VOを設定する。<br>
	 * @param work 休出協定Dto
	 */
	public void setFields(CmAgreementWorkOnDto work) {
		// Loads an existing record for editing. Code, work type and reason are copied directly.
		// The weekday list, rates, start date and delete flag are converted into the string forms
		// the screen fields use.
		txtWorkOnCode = work.getWorkOnCode();
		txtWorkTypeName = work.getWorkTypeName();
		txtCause = work.getCause();
		// 曜日番号(1:日曜日～7:土曜日)
		String[] aryStandardWeekHoliday = StringUtil.divideByComma(work.getStandardWeekHoliday());
		// Each element that divideByComma returns is compared with the day numbers 1 to 7.
		// Example: elements "1" and "7" set Sunday and Saturday to "1", and elements matching no
		// branch are skipped. Days absent from the list are not reset, so setDefaultValues must
		// run first if those days should read "0".
		for (String standardWeekHoliday : aryStandardWeekHoliday) {
			// The stored checkbox value is "1" for each listed day, the checked value that
			// setDtoFields expects.
			if (standardWeekHoliday.equals(String.valueOf(1))) {
				// Assigning the loop value here has the same effect as assigning "1", because this
				// branch runs only when the value equals "1".
				ckbStandardWeekHolidaySun = standardWeekHoliday;
			} else if (standardWeekHoliday.equals(String.valueOf(2))) {
				// Day 2 maps to Monday. The branches below map 3 to 7 onto Tuesday through
				// Saturday in the same way.
				ckbStandardWeekHolidayMon = String.valueOf(1);
			} else if (standardWeekHoliday.equals(String.valueOf(3))) {
				ckbStandardWeekHolidayTue = String.valueOf(1);
			} else if (standardWeekHoliday.equals(String.valueOf(4))) {
				ckbStandardWeekHolidayWed = String.valueOf(1);
			} else if (standardWeekHoliday.equals(String.valueOf(5))) {
				ckbStandardWeekHolidayThu = String.valueOf(1);
			} else if (standardWeekHoliday.equals(String.valueOf(6))) {
				ckbStandardWeekHolidayFri = String.valueOf(1);
			} else if (standardWeekHoliday.equals(String.valueOf(7))) {
				ckbStandardWeekHolidaySat = String.valueOf(1);
			}
		}
		// Both holiday pulldown values and the master flag are copied as strings with no
		// conversion.
		pltOfficialHoliday = work.getOfficialHoliday();
		pltJapaneseHolidayFlag = work.getJapaneseHolidayFlag();
		pltHolidayMasterFlag = work.getHolidayMasterFlag();
		// Rates are numbers in the DTO and are turned into text for the input fields; for example,
		// 35 becomes "35".
		txtStandardHolidayRate = String.valueOf(work.getStandardHolidayRate());
		txtOfficialHolidayRate = String.valueOf(work.getOfficialHolidayRate());
		// The start date is split into year, month and day strings for the three pulldowns;
		// setDtoFields reassembles them with DateUtil.getDate.
		pltStartDateYear = String.valueOf(MospUtility.getYear(work.getStartDate()));
		pltStartDateMonth = String.valueOf(MospUtility.getMonth(work.getStartDate()));
		pltStartDateDay = String.valueOf(MospUtility.getDay(work.getStartDate()));
		// The numeric delete flag becomes the pulldown's string value, which setDtoFields parses
		// back.
		pltDelete = String.valueOf(work.getDeleteFlag());
	}
	
	/**
	 * 休出協定Dtoを画面VOの値で設定する。<br> 
	 * @param work 休出協定Dto
	 */
	public void setDtoFields(CmAgreementWorkOnDto work) {
		// Writes the form values into the given DTO, the reverse of setFields. Every weekday field
		// is dereferenced with equals, and both rates and pltDelete go to Integer.parseInt. All of
		// them must therefore be non-null, and those three must be integer strings, or a
		// NullPointerException or NumberFormatException is thrown.
		work.setWorkOnCode(txtWorkOnCode);
		work.setWorkTypeName(txtWorkTypeName);
		work.setCause(txtCause);
		// チェックされた曜日の番号(1:日曜日～7:土曜日)をカンマ区切りで連結
		StringBuffer standardWeekHoliday = new StringBuffer();
		// Checkbox state is compared with "1", the value setFields also stores for each listed
		// day.
		if (ckbStandardWeekHolidaySun.equals(String.valueOf(1))) {
			// Each checked day appends its number and then a comma, so a comma always follows the
			// last number. Example: Sunday and Wednesday checked gives "1,4,", and no day checked
			// gives an empty string.
			standardWeekHoliday.append(1);
			standardWeekHoliday.append(",");
		}
		if (ckbStandardWeekHolidayMon.equals(String.valueOf(1))) {
			// Monday is 2. The blocks below append 3 to 7 for Tuesday to Saturday, which keeps the
			// list in day order.
			standardWeekHoliday.append(2);
			standardWeekHoliday.append(",");
		}
		if (ckbStandardWeekHolidayTue.equals(String.valueOf(1))) {
			standardWeekHoliday.append(3);
			standardWeekHoliday.append(",");
		}
		if (ckbStandardWeekHolidayWed.equals(String.valueOf(1))) {
			standardWeekHoliday.append(4);
			standardWeekHoliday.append(",");
		}
		if (ckbStandardWeekHolidayThu.equals(String.valueOf(1))) {
			standardWeekHoliday.append(5);
			standardWeekHoliday.append(",");
		}
		if (ckbStandardWeekHolidayFri.equals(String.valueOf(1))) {
			standardWeekHoliday.append(6);
			standardWeekHoliday.append(",");
		}
		if (ckbStandardWeekHolidaySat.equals(String.valueOf(1))) {
			standardWeekHoliday.append(7);
			standardWeekHoliday.append(",");
		}
		// The list is stored exactly as built, trailing comma included; setFields reads the same
		// format back through StringUtil.divideByComma.
		work.setStandardWeekHoliday(standardWeekHoliday.toString());
		work.setOfficialHoliday(pltOfficialHoliday);
		work.setJapaneseHolidayFlag(pltJapaneseHolidayFlag);
		work.setHolidayMasterFlag(pltHolidayMasterFlag);
		// Integer.parseInt throws NumberFormatException for null, for empty text and for text such
		// as "12a", which is why validate checks these rates first.
		work.setStandardHolidayRate(Integer.parseInt(txtStandardHolidayRate));
		work.setOfficialHolidayRate(Integer.parseInt(txtOfficialHolidayRate));
		// DateUtil.getDate builds the start date from the three pulldown strings. validate does
		// not examine any of those three values.
		work.setStartDate(DateUtil.getDate(pltStartDateYear, pltStartDateMonth, pltStartDateDay));
		// The delete flag is parsed the same way, so pltDelete must hold an integer string such as
		// "0".
		work.setDeleteFlag(Integer.parseInt(pltDelete));
	}
	
	/**
	 * 入力チェックを行う。<br> 
	 * @throws MospException 例外発生時
	 */ 
	public void validate() throws MospException {
		// The checks run in groups between the base class's startValidation and endValidation:
		// required fields first, then code format, then numeric content, then length. Labels and
		// limits come from setFieldsName. Only the code, work type, reason and the two rates are
		// examined here; weekday, pulldown and date values are not.
		startValidation();
		// 必須項目チェック
		checkRequired(txtWorkOnCode, NAM_WORK_ON_CODE, PRM_TXT_WORK_ON_CODE);
		checkRequired(txtWorkTypeName, NAM_WORK_TYPE_NAME, PRM_TXT_WORK_TYPE_NAME);
		checkRequired(txtCause, NAM_CAUSE, PRM_TXT_CAUSE);
		// Both rates are required because setDtoFields passes them to Integer.parseInt, which
		// fails on an empty value.
		checkRequired(txtStandardHolidayRate, NAM_STANDARD_HOLIDAY_RATE, PRM_TXT_STANDARD_HOLIDAY_RATE);
		checkRequired(txtOfficialHolidayRate, NAM_OFFICIAL_HOLIDAY_RATE, PRM_TXT_OFFICIAL_HOLIDAY_RATE);
		// コードチェック
		checkCode(txtWorkOnCode, NAM_WORK_ON_CODE, PRM_TXT_WORK_ON_CODE);
		// 数値チェック
		checkNumber(txtStandardHolidayRate, NAM_STANDARD_HOLIDAY_RATE, PRM_TXT_STANDARD_HOLIDAY_RATE);
		// The numeric check covers the same two rates that setDtoFields later parses.
		checkNumber(txtOfficialHolidayRate, NAM_OFFICIAL_HOLIDAY_RATE, PRM_TXT_OFFICIAL_HOLIDAY_RATE);
		// 桁数チェック
		checkLength(txtWorkOnCode, LEN_WORK_ON_CODE, NAM_WORK_ON_CODE, PRM_TXT_WORK_ON_CODE);
		checkLength(txtWorkTypeName, LEN_WORK_TYPE_NAME, NAM_WORK_TYPE_NAME, PRM_TXT_WORK_TYPE_NAME);
		// The reason is limited by LEN_CAUSE, 65535 characters.
		checkLength(txtCause, LEN_CAUSE, NAM_CAUSE, PRM_TXT_CAUSE);
		// Each rate is limited to three characters, through LEN_STANDARD_HOLIDAY_RATE and
		// LEN_OFFICIAL_HOLIDAY_RATE.
		checkLength(txtStandardHolidayRate, LEN_STANDARD_HOLIDAY_RATE, NAM_STANDARD_HOLIDAY_RATE,
				PRM_TXT_STANDARD_HOLIDAY_RATE);
		checkLength(txtOfficialHolidayRate, LEN_OFFICIAL_HOLIDAY_RATE, NAM_OFFICIAL_HOLIDAY_RATE,
				PRM_TXT_OFFICIAL_HOLIDAY_RATE);
		// 終了
		endValidation();
	}
	
	/**
	 * Adds a script assignment of the current mode after the base class's output. Example: with
	 * mode set to MODE_UPDATE the result ends in "MODE = 1;". A new instance, whose mode is the
	 * int default 0 (MODE_INSERT), ends in "MODE = 0;".
	 */
	@Override
	public String getDirectJs(Class<?> type, Object subject) throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		// The base class output comes first, so the MODE assignment is appended rather than
		// replacing it.
		sb.append(super.getDirectJs(type, subject));
		sb.append("MODE = ");
		sb.append(mode);
		sb.append(";");
		return sb.toString();
	}
	
	/**
	 * @return txtWorkOnCode
	 */
	public String getTxtWorkOnCode() {
		// Returns the raw value; getEscTxtWorkOnCode gives the escaped form for page output.
		return txtWorkOnCode;
	}
	
	/**
	 * @return txtWorkTypeName
	 */
	public String getTxtWorkTypeName() {
		return txtWorkTypeName;
	}
	
	/**
	 * @return txtCause
	 */
	public String getTxtCause() {
		// The raw reason text, up to LEN_CAUSE characters once validate has passed.
		return txtCause;
	}
	
	/**
	 * @return ckbStandardWeekHolidaySun
	 */
	public String getCkbStandardWeekHolidaySun() {
		// Holds "1" when Sunday is checked. setDtoFields uses this value to decide whether day 1
		// goes into the stored list.
		return ckbStandardWeekHolidaySun;
	}
	
	/**
	 * @return ckbStandardWeekHolidayMon
	 */
	public String getCkbStandardWeekHolidayMon() {
		return ckbStandardWeekHolidayMon;
	}
	
	/**
	 * @return ckbStandardWeekHolidayTue
	 */
	public String getCkbStandardWeekHolidayTue() {
		return ckbStandardWeekHolidayTue;
	}
	
	/**
	 * @return ckbStandardWeekHolidayWed
	 */
	public String getCkbStandardWeekHolidayWed() {
		return ckbStandardWeekHolidayWed;
	}
	
	/**
	 * @return ckbStandardWeekHolidayThu
	 */
	public String getCkbStandardWeekHolidayThu() {
		return ckbStandardWeekHolidayThu;
	}
	
	/**
	 * @return ckbStandardWeekHolidayFri
	 */
	public String getCkbStandardWeekHolidayFri() {
		return ckbStandardWeekHolidayFri;
	}
	
	/**
	 * @return ckbStandardWeekHolidaySat
	 */
	public String getCkbStandardWeekHolidaySat() {
		return ckbStandardWeekHolidaySat;
	}
	
	/**
	 * @return pltOfficialHoliday
	 */
	public String getPltOfficialHoliday() {
		return pltOfficialHoliday;
	}
	
	/**
	 * @return pltJapaneseHolidayFlag
	 */
	public String getPltJapaneseHolidayFlag() {
		return pltJapaneseHolidayFlag;
	}
	
	/**
	 * @return pltHolidayMasterFlag
	 */
	public String getPltHolidayMasterFlag() {
		return pltHolidayMasterFlag;
	}
	
	/**
	 * @return txtStandardHolidayRate
	 */
	public String getTxtStandardHolidayRate() {
		// Holds the rate as text; setDtoFields converts it with Integer.parseInt.
		return txtStandardHolidayRate;
	}
	
	/**
	 * @return txtOfficialHolidayRate
	 */
	public String getTxtOfficialHolidayRate() {
		return txtOfficialHolidayRate;
	}
	
	/**
	 * @return txtNumberOfWorkOn
	 */
	public String getTxtNumberOfWorkOn() {
		// Among the methods shown, only setDefaultValues and the setter assign this field;
		// setParams and setFields leave it as it was.
		return txtNumberOfWorkOn;
	}
	
	/**
	 * @return txtStartTimeHour
	 */
	public String getTxtStartTimeHour() {
		// As with the day count, the time fields are assigned only by setDefaultValues or their
		// setters.
		return txtStartTimeHour;
	}
	
	/**
	 * @return txtStartTimeMin
	 */
	public String getTxtStartTimeMin() {
		return txtStartTimeMin;
	}
	
	/**
	 * @return txtEndTimeHour
	 */
	public String getTxtEndTimeHour() {
		return txtEndTimeHour;
	}
	
	/**
	 * @return txtEndTimeMin
	 */
	public String getTxtEndTimeMin() {
		return txtEndTimeMin;
	}
	
	/**
	 * @return pltStartDateYear
	 */
	public String getPltStartDateYear() {
		// setDefaultValues does not touch the date pulldowns, so this holds whatever setParams,
		// setFields or the setter last stored, or null if none has run.
		return pltStartDateYear;
	}
	
	/**
	 * @return pltStartDateMonth
	 */
	public String getPltStartDateMonth() {
		return pltStartDateMonth;
	}
	
	/**
	 * @return pltStartDateDay
	 */
	public String getPltStartDateDay() {
		return pltStartDateDay;
	}
	
	/**
	 * @return pltDelete
	 */
	public String getPltDelete() {
		// The string form of the delete flag, which setDtoFields parses with Integer.parseInt.
		return pltDelete;
	}
	
	/**
	 * @return txtWorkOnCode
	 */
	public String getEscTxtWorkOnCode() {
		// Returns the code passed through the base class's escapeHTML, for page output, unlike the
		// raw getter above.
		return escapeHTML(txtWorkOnCode);
	}
	
	/**
	 * @return txtWorkTypeName
	 */
	public String getEscTxtWorkTypeName() {
		return escapeHTML(txtWorkTypeName);
	}
	
	/**
	 * @return txtCause
	 */
	public String getEscTxtCause() {
		// The whole reason text, up to 65535 characters, goes through escapeHTML.
		return escapeHTML(txtCause);
	}
	
	/**
	 * @return ckbStandardWeekHolidaySun
	 */
	public String getEscCkbStandardWeekHolidaySun() {
		// Instead of escaping, the checkbox getters return whatever the base class's
		// getCheckBoxChecked yields for the stored flag.
		return getCheckBoxChecked(ckbStandardWeekHolidaySun);
	}
	
	/**
	 * @return ckbStandardWeekHolidayMon
	 */
	public String getEscCkbStandardWeekHolidayMon() {
		return getCheckBoxChecked(ckbStandardWeekHolidayMon);
	}
	
	/**
	 * @return ckbStandardWeekHolidayTue
	 */
	public String getEscCkbStandardWeekHolidayTue() {
		return getCheckBoxChecked(ckbStandardWeekHolidayTue);
	}
	
	/**
	 * @return ckbStandardWeekHolidayWed
	 */
	public String getEscCkbStandardWeekHolidayWed() {
		return getCheckBoxChecked(ckbStandardWeekHolidayWed);
	}
	
	/**
	 * @return ckbStandardWeekHolidayThu
	 */
	public String getEscCkbStandardWeekHolidayThu() {
		return getCheckBoxChecked(ckbStandardWeekHolidayThu);
	}
	
	/**
	 * @return ckbStandardWeekHolidayFri
	 */
	public String getEscCkbStandardWeekHolidayFri() {
		return getCheckBoxChecked(ckbStandardWeekHolidayFri);
	}
	
	/**
	 * @return ckbStandardWeekHolidaySat
	 */
	public String getEscCkbStandardWeekHolidaySat() {
		return getCheckBoxChecked(ckbStandardWeekHolidaySat);
	}
	
	/**
	 * @return txtStandardHolidayRate
	 */
	public String getEscTxtStandardHolidayRate() {
		// The rate text is escaped like the other text fields before it is written to the page.
		return escapeHTML(txtStandardHolidayRate);
	}
	
	/**
	 * @return txtOfficialHolidayRate
	 */
	public String getEscTxtOfficialHolidayRate() {
		return escapeHTML(txtOfficialHolidayRate);
	}
	
	/**
	 * @return txtNumberOfWorkOn
	 */
	public String getEscTxtNumberOfWorkOn() {
		return escapeHTML(txtNumberOfWorkOn);
	}
	
	/**
	 * @return txtStartTimeHour
	 */
	public String getEscTxtStartTimeHour() {
		// The time fields are escaped for output in the same way as the rates.
		return escapeHTML(txtStartTimeHour);
	}
	
	/**
	 * @return txtStartTimeMin
	 */
	public String getEscTxtStartTimeMin() {
		return escapeHTML(txtStartTimeMin);
	}
	
	/**
	 * @return txtEndTimeHour
	 */
	public String getEscTxtEndTimeHour() {
		return escapeHTML(txtEndTimeHour);
	}
	
	/**
	 * @return txtEndTimeMin
	 */
	public String getEscTxtEndTimeMin() {
		return escapeHTML(txtEndTimeMin);
	}
	
	/**
	 * @param txtWorkOnCode セットする txtWorkOnCode
	 */
	public void setTxtWorkOnCode(String txtWorkOnCode) {
		// A plain assignment with no trimming or checking; validate examines the code later.
		this.txtWorkOnCode = txtWorkOnCode;
	}
	
	/**
	 * @param txtWorkTypeName セットする txtWorkTypeName
	 */
	public void setTxtWorkTypeName(String txtWorkTypeName) {
		this.txtWorkTypeName = txtWorkTypeName;
	}
	
	/**
	 * @param txtCause セットする txtCause
	 */
	public void setTxtCause(String txtCause) {
		this.txtCause = txtCause;
	}
	
	/**
	 * @param ckbStandardWeekHolidaySun セットする ckbStandardWeekHolidaySun
	 */
	public void setCkbStandardWeekHolidaySun(String ckbStandardWeekHolidaySun) {
		// Any string is accepted here, but setDtoFields counts only "1" as checked.
		this.ckbStandardWeekHolidaySun = ckbStandardWeekHolidaySun;
	}
	
	/**
	 * @param ckbStandardWeekHolidayMon セットする ckbStandardWeekHolidayMon
	 */
	public void setCkbStandardWeekHolidayMon(String ckbStandardWeekHolidayMon) {
		this.ckbStandardWeekHolidayMon = ckbStandardWeekHolidayMon;
	}
	
	/**
	 * @param ckbStandardWeekHolidayTue セットする ckbStandardWeekHolidayTue
	 */
	public void setCkbStandardWeekHolidayTue(String ckbStandardWeekHolidayTue) {
		this.ckbStandardWeekHolidayTue = ckbStandardWeekHolidayTue;
	}
	
	/**
	 * @param ckbStandardWeekHolidayWed セットする ckbStandardWeekHolidayWed
	 */
	public void setCkbStandardWeekHolidayWed(String ckbStandardWeekHolidayWed) {
		this.ckbStandardWeekHolidayWed = ckbStandardWeekHolidayWed;
	}
	
	/**
	 * @param ckbStandardWeekHolidayThu セットする ckbStandardWeekHolidayThu
	 */
	public void setCkbStandardWeekHolidayThu(String ckbStandardWeekHolidayThu) {
		this.ckbStandardWeekHolidayThu = ckbStandardWeekHolidayThu;
	}
	
	/**
	 * @param ckbStandardWeekHolidayFri セットする ckbStandardWeekHolidayFri
	 */
	public void setCkbStandardWeekHolidayFri(String ckbStandardWeekHolidayFri) {
		this.ckbStandardWeekHolidayFri = ckbStandardWeekHolidayFri;
	}
	
	/**
	 * @param ckbStandardWeekHolidaySat セットする ckbStandardWeekHolidaySat
	 */
	public void setCkbStandardWeekHolidaySat(String ckbStandardWeekHolidaySat) {
		this.ckbStandardWeekHolidaySat = ckbStandardWeekHolidaySat;
	}
	
	/**
	 * @param pltOfficialHoliday セットする pltOfficialHoliday
	 */
	public void setPltOfficialHoliday(String pltOfficialHoliday) {
		// Stored as given; setDtoFields copies it into the DTO with no conversion.
		this.pltOfficialHoliday = pltOfficialHoliday;
	}
	
	/**
	 * @param pltJapaneseHolidayFlag セットする pltJapaneseHolidayFlag
	 */
	public void setPltJapaneseHolidayFlag(String pltJapaneseHolidayFlag) {
		this.pltJapaneseHolidayFlag = pltJapaneseHolidayFlag;
	}
	
	/**
	 * @param pltHolidayMasterFlag セットする pltHolidayMasterFlag
	 */
	public void setPltHolidayMasterFlag(String pltHolidayMasterFlag) {
		this.pltHolidayMasterFlag = pltHolidayMasterFlag;
	}
	
	/**
	 * @param txtStandardHolidayRate セットする txtStandardHolidayRate
	 */
	public void setTxtStandardHolidayRate(String txtStandardHolidayRate) {
		// Any text is accepted here, but it must be an integer string by the time setDtoFields
		// parses it.
		this.txtStandardHolidayRate = txtStandardHolidayRate;
	}
	
	/**
	 * @param txtOfficialHolidayRate セットする txtOfficialHolidayRate
	 */
	public void setTxtOfficialHolidayRate(String txtOfficialHolidayRate) {
		this.txtOfficialHolidayRate = txtOfficialHolidayRate;
	}
	
	/**
	 * @param txtNumberOfWorkOn セットする txtNumberOfWorkOn
	 */
	public void setTxtNumberOfWorkOn(String txtNumberOfWorkOn) {
		this.txtNumberOfWorkOn = txtNumberOfWorkOn;
	}
	
	/**
	 * @param txtStartTimeHour セットする txtStartTimeHour
	 */
	public void setTxtStartTimeHour(String txtStartTimeHour) {
		this.txtStartTimeHour = txtStartTimeHour;
	}
	
	/**
	 * @param txtStartTimeMin セットする txtStartTimeMin
	 */
	public void setTxtStartTimeMin(String txtStartTimeMin) {
		this.txtStartTimeMin = txtStartTimeMin;
	}
	
	/**
	 * @param txtEndTimeHour セットする txtEndTimeHour
	 */
	public void setTxtEndTimeHour(String txtEndTimeHour) {
		this.txtEndTimeHour = txtEndTimeHour;
	}
	
	/**
	 * @param txtEndTimeMin セットする txtEndTimeMin
	 */
	public void setTxtEndTimeMin(String txtEndTimeMin) {
		this.txtEndTimeMin = txtEndTimeMin;
	}
	
	/**
	 * @param pltStartDateYear セットする pltStartDateYear
	 */
	public void setPltStartDateYear(String pltStartDateYear) {
		// Year, month and day are held separately until setDtoFields combines them.
		this.pltStartDateYear = pltStartDateYear;
	}
	
	/**
	 * @param pltStartDateMonth セットする pltStartDateMonth
	 */
	public void setPltStartDateMonth(String pltStartDateMonth) {
		this.pltStartDateMonth = pltStartDateMonth;
	}
	
	/**
	 * @param pltStartDateDay セットする pltStartDateDay
	 */
	public void setPltStartDateDay(String pltStartDateDay) {
		this.pltStartDateDay = pltStartDateDay;
	}
	
	/**
	 * @param pltDelete セットする pltDelete
	 */
	public void setPltDelete(String pltDelete) {
		// Must hold an integer string before setDtoFields runs, because it is passed to
		// Integer.parseInt.
		this.pltDelete = pltDelete;
	}
	
	/**
	 * @return モード。
	 */
	public int getMode() {
		// Returns the last value given to setMode, or 0 (MODE_INSERT) if setMode was never called,
		// because an int field starts at 0.
		return mode;
	}
	
	/**
	 * @param mode モード。
	 */
	public void setMode(int mode) {
		// Any int is stored without a range check, and getDirectJs writes it into the page script
		// exactly as stored.
		this.mode = mode;
	}
	
}
