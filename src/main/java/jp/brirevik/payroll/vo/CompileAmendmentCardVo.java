/*
 * Backs the screen for amending one employee's monthly attendance totals, holding every input as a
 * string. setFields fills the day and integer arrays from an MKintaiDto for display, and setParams
 * overwrites them with trimmed request values. validate checks that text, and setDtoFields parses
 * it back into the DTO. setDtoFields parses without checks of its own, so validate has to pass
 * first. The parameter-name arrays, the label arrays, the value arrays and the DTO accessor lists
 * all share one index order.
 */
package jp.brirevik.payroll.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.payroll.dto.MKintaiDto;

/**
 * 勤怠修正(勤怠集計情報の修正)画面のViewオブジェクトクラス。<br>
 * 日数は小数(0.5日単位等)、時間は分、回数は整数で入力する。<br>
 */
public class CompileAmendmentCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID。<br>
	 */
	private static final long	serialVersionUID		= -6023390216583470122L;
	
	/**
	 * 画面モード：修正可。<br>
	 */
	public static final int		MODE_EDIT				= 1;
	
	/**
	 * 画面モード：表示のみ。<br>
	 */
	public static final int		MODE_VIEW				= 2;
	
	/** 隠し項目 社員コード。 */
	public static final String	PRM_HID_K_CODE			= "hidKCode";
	/** 隠し項目 年。 */
	public static final String	PRM_HID_YEAR			= "hidYear";
	/** 隠し項目 月。 */
	public static final String	PRM_HID_MONTH			= "hidMonth";
	/** 出勤日数。 */
	public static final String	PRM_TXT_S_NISSU			= "txtSNissu";
	/** 出勤回数。 */
	public static final String	PRM_TXT_S_KAISU			= "txtSKaisu";
	/** 勤務時間。 */
	public static final String	PRM_TXT_KINMU_JI		= "txtKinmuJi";
	/** 休憩時間。 */
	public static final String	PRM_TXT_KYUKEI_JI		= "txtKyukeiJi";
	/** 有給日数。 */
	public static final String	PRM_TXT_YUKYU			= "txtYukyu";
	/** 特休日数。 */
	public static final String	PRM_TXT_TOKU_KYU		= "txtTokuKyu";
	/** 欠勤日数。 */
	public static final String	PRM_TXT_KEKKIN			= "txtKekkin";
	/** 代休日数。 */
	public static final String	PRM_TXT_DAI_KYU			= "txtDaiKyu";
	/** 振替日数。 */
	public static final String	PRM_TXT_FURIKAE			= "txtFurikae";
	/** その他休日日数。 */
	public static final String	PRM_TXT_SONOTA			= "txtSonota";
	/** 遅刻早退回数。 */
	public static final String	PRM_TXT_TI_SO_KAI		= "txtTiSoKai";
	/** 遅刻早退時間。 */
	public static final String	PRM_TXT_TI_JIKAN		= "txtTiJikan";
	/** 残業時間。 */
	public static final String	PRM_TXT_ZA_JIKAN		= "txtZaJikan";
	/** 休日出勤時間。 */
	public static final String	PRM_TXT_KS_JIKAN		= "txtKsJikan";
	/** 深夜時間。 */
	public static final String	PRM_TXT_SN_JIKAN		= "txtSnJikan";
	/** 精皆勤。 */
	public static final String	PRM_PLT_KAIKIN			= "pltKaikin";
	/** 食事回数。 */
	public static final String	PRM_TXT_SYOKUJI_KAISU	= "txtSyokujiKaisu";
	/** 手当回数1～5。 */
	public static final String	PRM_TXT_HOKA_KAISU		= "txtHokaKaisu";
	
	/**
	 * 日数の項目(パラメータ名)。<br>
	 */
	public static final String[]	ARY_DAYS_PRM	= { PRM_TXT_S_NISSU, PRM_TXT_YUKYU, PRM_TXT_TOKU_KYU, PRM_TXT_KEKKIN,
		PRM_TXT_DAI_KYU, PRM_TXT_FURIKAE };
	
	/**
	 * 日数の項目名。<br>
	 */
	public static final String[]	ARY_DAYS_NAM	= { "出勤日数", "有給", "特休", "欠勤", "代休", "振替" };
	
	/**
	 * 整数(時間は分、回数)の項目(パラメータ名)。<br>
	 */
	public static final String[]	ARY_INT_PRM		= { PRM_TXT_S_KAISU, PRM_TXT_KINMU_JI, PRM_TXT_KYUKEI_JI,
		PRM_TXT_SONOTA, PRM_TXT_TI_SO_KAI, PRM_TXT_TI_JIKAN, PRM_TXT_ZA_JIKAN, PRM_TXT_KS_JIKAN, PRM_TXT_SN_JIKAN,
		PRM_TXT_SYOKUJI_KAISU, PRM_TXT_HOKA_KAISU + 1, PRM_TXT_HOKA_KAISU + 2, PRM_TXT_HOKA_KAISU + 3,
		PRM_TXT_HOKA_KAISU + 4, PRM_TXT_HOKA_KAISU + 5 };
	
	/**
	 * 整数の項目名。<br>
	 */
	public static final String[]	ARY_INT_NAM		= { "出勤回数", "勤務時間(分)", "休憩時間(分)", "その他休日", "遅刻早退回数",
		"遅刻早退時間(分)", "残業時間(分)", "休日出勤時間(分)", "深夜時間(分)", "食事回数", "手当1回数", "手当2回数", "手当3回数",
		"手当4回数", "手当5回数" };
	
	/**
	 * 日数の値(ARY_DAYS_PRM順)。<br>
	 */
	private String[]			aryDays;
	
	/**
	 * 整数の値(ARY_INT_PRM順)。<br>
	 */
	private String[]			aryInt;
	
	/**
	 * 精皆勤。<br>
	 */
	private String				pltKaikin;
	
	/**
	 * 隠し項目 社員コード。<br>
	 */
	private String				hidKCode;
	
	/**
	 * 隠し項目 年。<br>
	 */
	private String				hidYear;
	
	/**
	 * 隠し項目 月。<br>
	 */
	private String				hidMonth;
	
	/**
	 * ラベル 所属。<br>
	 */
	private String				lblSection;
	
	/**
	 * ラベル 対象年月。<br>
	 */
	private String				lblSelectDate;
	
	/**
	 * 画面モード(1:修正可、2:表示のみ)。<br>
	 */
	private int					mode;
	
	/**
	 * 手当名称の配列。<br>
	 */
	public String[][]			aryAllowance;
	
	/**
	 * 休暇理由の配列。<br>
	 */
	public String[][]			aryHolidayReason;
	
	/**
	 * 精皆勤の有無の配列。<br>
	 */
	public String[][]			aryPerfectAttendanceFlag;
	
	/**
	 * コンストラクタ。<br>
	 */
	public CompileAmendmentCardVo() {
		// Both value arrays are sized from the parameter-name arrays, so index i always pairs a
		// value with ARY_DAYS_PRM[i] or ARY_INT_PRM[i]. Their elements stay null until setFields
		// or setParams fills them.
		setViewPath(getClassName());
		aryDays = new String[ARY_DAYS_PRM.length];
		aryInt = new String[ARY_INT_PRM.length];
		pltKaikin = "";
		hidKCode = "";
		hidYear = "";
		hidMonth = "";
		lblSection = "";
		lblSelectDate = "";
		// A new object starts in edit mode unless a caller switches it to MODE_VIEW.
		mode = MODE_EDIT;
		// The option arrays start empty rather than null, so code reading these public fields can
		// iterate them before anything fills them.
		aryAllowance = new String[0][];
		aryHolidayReason = new String[0][];
		aryPerfectAttendanceFlag = new String[0][];
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "勤怠修正";
		// Builds the screen menu from the attendance-calculation menu list, passing the code
		// string as given.
		createAryMenu("P1910", MosPMenuConst.getMenuAttendanceCalculate());
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// A missing parameter keeps the current value, so values already set by setFields or an
		// earlier request survive a request that omits those fields.
		hidKCode = getParam(request, PRM_HID_K_CODE, hidKCode);
		hidYear = getParam(request, PRM_HID_YEAR, hidYear);
		hidMonth = getParam(request, PRM_HID_MONTH, hidMonth);
		pltKaikin = getParam(request, PRM_PLT_KAIKIN, pltKaikin);
		// Index-driven loops depend on aryDays and aryInt being parallel to the name arrays.
		for (int i = 0; i < ARY_DAYS_PRM.length; i++) {
			aryDays[i] = getParam(request, ARY_DAYS_PRM[i], aryDays[i]);
		}
		for (int i = 0; i < ARY_INT_PRM.length; i++) {
			aryInt[i] = getParam(request, ARY_INT_PRM[i], aryInt[i]);
		}
	}
	
	/**
	 * リクエストパラメータを取得する(無い場合は現在の値)。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @param current 現在の値
	 * @return 値
	 */
	private String getParam(HttpServletRequest request, String name, String current) {
		String value = request.getParameter(name);
		// Trimming means an input of "  12 " is stored as "12" before validation and parsing.
		return value == null ? current : value.trim();
	}
	
	/**
	 * 勤怠集計情報を画面に設定する。<br>
	 * @param dto 勤怠集計情報
	 */
	public void setFields(MKintaiDto dto) {
		// The getter order here must match ARY_DAYS_PRM: working days, paid leave, special leave,
		// absence, compensatory leave, substitute.
		double[] days = { dto.getSNissu(), dto.getYukyu(), dto.getTokuKyu(), dto.getKekkin(), dto.getDaiKyu(),
			dto.getFurikae() };
		for (int i = 0; i < days.length; i++) {
			// Whole numbers are shown without a fraction, so 3.0 becomes "3". A value with a
			// fraction keeps it, so 2.5 stays "2.5".
			aryDays[i] = days[i] == Math.floor(days[i]) ? String.valueOf((long)days[i]) : String.valueOf(days[i]);
		}
		// This list follows ARY_INT_PRM exactly, ending with the five allowance counts at indexes
		// 10 to 14.
		int[] values = { dto.getSKaisu(), dto.getKinmuJi(), dto.getKyukeiJi(), dto.getSonota(), dto.getTiSoKai(),
			dto.getTiJikan(), dto.getZaJikan(), dto.getKsJikan(), dto.getSnJikan(), dto.getSyokujiKaisu(),
			dto.getHokaKaisu1(), dto.getHokaKaisu2(), dto.getHokaKaisu3(), dto.getHokaKaisu4(), dto.getHokaKaisu5() };
		for (int i = 0; i < values.length; i++) {
			aryInt[i] = String.valueOf(values[i]);
		}
		// The stored number is kept as text, so 1 becomes "1". That is the value setDtoFields
		// compares against.
		pltKaikin = String.valueOf(dto.getKaikin());
	}
	
	/**
	 * 画面の値を勤怠集計情報に設定する。<br>
	 * @param dto 勤怠集計情報
	 */
	public void setDtoFields(MKintaiDto dto) {
		// Of the hidden items, only the employee code is written back to the DTO.
		dto.setKCode(hidKCode);
		// The hard-coded indexes mirror the order of ARY_DAYS_PRM and ARY_INT_PRM. Reordering
		// those arrays without updating these lines would write values into the wrong DTO fields.
		// Parsing throws NumberFormatException on null, empty or non-numeric text, which is why
		// validate must run first.
		dto.setSNissu(Double.parseDouble(aryDays[0]));
		dto.setYukyu(Double.parseDouble(aryDays[1]));
		dto.setTokuKyu(Double.parseDouble(aryDays[2]));
		dto.setKekkin(Double.parseDouble(aryDays[3]));
		dto.setDaiKyu(Double.parseDouble(aryDays[4]));
		dto.setFurikae(Double.parseDouble(aryDays[5]));
		dto.setSKaisu(Integer.parseInt(aryInt[0]));
		dto.setKinmuJi(Integer.parseInt(aryInt[1]));
		dto.setKyukeiJi(Integer.parseInt(aryInt[2]));
		dto.setSonota(Integer.parseInt(aryInt[3]));
		dto.setTiSoKai(Integer.parseInt(aryInt[4]));
		dto.setTiJikan(Integer.parseInt(aryInt[5]));
		dto.setZaJikan(Integer.parseInt(aryInt[6]));
		dto.setKsJikan(Integer.parseInt(aryInt[7]));
		dto.setSnJikan(Integer.parseInt(aryInt[8]));
		dto.setSyokujiKaisu(Integer.parseInt(aryInt[9]));
		dto.setHokaKaisu1(Integer.parseInt(aryInt[10]));
		dto.setHokaKaisu2(Integer.parseInt(aryInt[11]));
		dto.setHokaKaisu3(Integer.parseInt(aryInt[12]));
		dto.setHokaKaisu4(Integer.parseInt(aryInt[13]));
		dto.setHokaKaisu5(Integer.parseInt(aryInt[14]));
		// Only the exact string "1" maps to 1. Anything else, including an empty or unexpected
		// selection, becomes 0.
		dto.setKaikin("1".equals(pltKaikin) ? 1 : 0);
	}
	
	/**
	 * 入力値を確認する(日数は0以上の数値、時間及び回数は数字で必須)。<br>
	 * @throws MospException 妥当でない項目があった場合
	 */
	public void validate() throws MospException {
		// Every check runs between startValidation and endValidation, so all fields are examined
		// in one pass.
		startValidation();
		checkRequired(hidKCode, "社員コード", PRM_HID_K_CODE);
		for (int i = 0; i < ARY_DAYS_PRM.length; i++) {
			checkRequired(aryDays[i], ARY_DAYS_NAM[i], ARY_DAYS_PRM[i]);
			// The pattern allows unsigned digits with an optional fraction, such as "1", "0.5" or
			// ".5". A minus sign is not part of the pattern, so "-1" does not match it.
			checkRegex(aryDays[i], "[0-9]*(\\.[0-9]+)?", ARY_DAYS_NAM[i], ARY_DAYS_PRM[i]);
		}
		for (int i = 0; i < ARY_INT_PRM.length; i++) {
			checkRequired(aryInt[i], ARY_INT_NAM[i], ARY_INT_PRM[i]);
			checkNumber(aryInt[i], ARY_INT_NAM[i], ARY_INT_PRM[i]);
			// Integer inputs are also passed a length limit of 6.
			checkLength(aryInt[i], 6, ARY_INT_NAM[i], ARY_INT_PRM[i]);
		}
		endValidation();
	}
	
	/**
	 * @return 日数の値(ARY_DAYS_PRM順)
	 */
	public String[] getAryDays() {
		// The internal array itself is returned, so a caller writing into it changes this object's
		// values directly.
		return aryDays;
	}
	
	/**
	 * @return 整数の値(ARY_INT_PRM順)
	 */
	public String[] getAryInt() {
		// This is also the live array, indexed in ARY_INT_PRM order.
		return aryInt;
	}
	
	/**
	 * @return 精皆勤
	 */
	public String getPltKaikin() {
		// The value is text, such as "1" or "0" after setFields, or the raw selection after
		// setParams.
		return pltKaikin;
	}
	
	/**
	 * @return 隠し項目 社員コード
	 */
	public String getHidKCode() {
		// The employee code is the one hidden value checked as required by validate.
		return hidKCode;
	}
	
	/**
	 * @param hidKCode 隠し項目 社員コード
	 */
	public void setHidKCode(String hidKCode) {
		// Setting the code here is overwritten by setParams whenever the request carries
		// PRM_HID_K_CODE.
		this.hidKCode = hidKCode;
	}
	
	/**
	 * @return 隠し項目 年
	 */
	public String getHidYear() {
		return hidYear;
	}
	
	/**
	 * @param hidYear 隠し項目 年
	 */
	public void setHidYear(String hidYear) {
		this.hidYear = hidYear;
	}
	
	/**
	 * @return 隠し項目 月
	 */
	public String getHidMonth() {
		return hidMonth;
	}
	
	/**
	 * @param hidMonth 隠し項目 月
	 */
	public void setHidMonth(String hidMonth) {
		this.hidMonth = hidMonth;
	}
	
	/**
	 * @return ラベル 所属
	 */
	public String getLblSection() {
		return lblSection;
	}
	
	/**
	 * @param lblSection ラベル 所属
	 */
	public void setLblSection(String lblSection) {
		this.lblSection = lblSection;
	}
	
	/**
	 * @return ラベル 対象年月
	 */
	public String getLblSelectDate() {
		return lblSelectDate;
	}
	
	/**
	 * @param lblSelectDate ラベル 対象年月
	 */
	public void setLblSelectDate(String lblSelectDate) {
		this.lblSelectDate = lblSelectDate;
	}
	
	/**
	 * @return 画面モード(1:修正可、2:表示のみ)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * @param mode 画面モード(1:修正可、2:表示のみ)
	 */
	public void setMode(int mode) {
		// No check limits the value to MODE_EDIT or MODE_VIEW.
		this.mode = mode;
	}
	
}
