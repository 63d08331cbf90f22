/*
 * Holds the input of a holiday maintenance screen and converts it to and from a code master record
 * of type TID_HOLIDAY. The screen has an optional year, a month and a day from pulldowns, and a
 * name. setFields splits a stored code on "/" into these parts, and validate checks them.
 * getHolidayCode joins them back into the code that setDtoFields stores. An empty year marks a
 * holiday that repeats every year; setFields, validate and getHolidayCode each handle that case
 * separately.
 */
package jp.brirevik.kintai.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;

/**
 * 休日マスタカード画面の値保持クラス。<br>
 * 休日はコードマスタ(種別「休日」)に、年を指定した場合はコード「yyyy/MM/dd」、毎年の休日はコード「MM/dd」で保持する。<br>
 */
public class HolidayMasterCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID		= 3961520381720466351L;
	
	/**
	 * コード種別：休日。
	 */
	public static final String	TID_HOLIDAY				= "休日";
	
	/**
	 * パラメータ識別名：年。
	 */
	public static final String	PRM_TXT_HOLIDAY_YEAR	= "txtHolidayYear";
	
	/**
	 * パラメータ識別名：月。
	 */
	public static final String	PRM_PLT_HOLIDAY_MONTH	= "pltHolidayMonth";
	
	/**
	 * パラメータ識別名：日。
	 */
	public static final String	PRM_PLT_HOLIDAY_DAY		= "pltHolidayDay";
	
	/**
	 * パラメータ識別名：休日名称。
	 */
	public static final String	PRM_TXT_HOLIDAY_NAME	= "txtHolidayName";
	
	/**
	 * 月プルダウン。
	 */
	public String[][]			aryPltMonth;
	
	/**
	 * 日プルダウン。
	 */
	public String[][]			aryPltDay;
	
	/**
	 * フィールド名：年。
	 */
	public String				NAM_HOLIDAY_YEAR;
	
	/**
	 * フィールド名：日付。
	 */
	public String				NAM_HOLIDAY_DATE;
	
	/**
	 * フィールド名：休日名称。
	 */
	public String				NAM_HOLIDAY_NAME;
	
	/**
	 * 文字数：年。
	 */
	public int					LEN_HOLIDAY_YEAR;
	
	/**
	 * 文字数：休日名称。
	 */
	public int					LEN_HOLIDAY_NAME;
	
	/**
	 * 年(空欄は毎年の休日)。
	 */
	private String				txtHolidayYear;
	
	/**
	 * 月。
	 */
	private String				pltHolidayMonth;
	
	/**
	 * 日。
	 */
	private String				pltHolidayDay;
	
	/**
	 * 休日名称。
	 */
	private String				txtHolidayName;
	
	/**
	 * 画面モード(0：新規、1：参照、2：編集)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public HolidayMasterCardVo() {
		setViewPath(getClassName());
		// The pulldowns start with zero rows and every input starts as an empty string, so the
		// isEmpty calls in validate and getHolidayCode act on a non-null value even before
		// setParams runs.
		aryPltMonth = new String[0][];
		aryPltDay = new String[0][];
		txtHolidayYear = "";
		pltHolidayMonth = "";
		pltHolidayDay = "";
		txtHolidayName = "";
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "祝祭日マスタ保守";
		// This card uses the same menu key as the other card screens.
		createAryMenu("S2910");
	}
	
	@Override
	protected void setFieldsName() {
		NAM_HOLIDAY_YEAR = "年";
		NAM_HOLIDAY_DATE = "休日";
		NAM_HOLIDAY_NAME = "名称";
		// The year is limited to 4 characters and the name to 50; month and day are pulldown
		// values with no length limit.
		LEN_HOLIDAY_YEAR = 4;
		LEN_HOLIDAY_NAME = 50;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// The year is trimmed after nvl, so a year entered as spaces becomes empty and is then
		// treated as a yearly holiday.
		txtHolidayYear = nvl(request.getParameter(PRM_TXT_HOLIDAY_YEAR)).trim();
		pltHolidayMonth = nvl(request.getParameter(PRM_PLT_HOLIDAY_MONTH));
		pltHolidayDay = nvl(request.getParameter(PRM_PLT_HOLIDAY_DAY));
		txtHolidayName = nvl(request.getParameter(PRM_TXT_HOLIDAY_NAME));
	}
	
	/**
	 * 休日のコードマスタの値を画面に設定する。<br>
	 * @param dto コードマスタDTO
	 */
	public void setFields(MCodeDto dto) {
		String holiday = dto.getTCode();
		// A two-part code (MM/dd) is a yearly holiday, and a three-part code (yyyy/MM/dd) carries
		// its year. A code with any other number of parts leaves year, month and day as they were,
		// and only the name is updated.
		String[] ary = holiday.split("/");
		if (ary.length == 2) {
			// 毎年の休日(MM/dd)
			txtHolidayYear = "";
			// Month and day go through StringUtil.removeZero here. getHolidayCode applies
			// StringUtil.addZero to the same two values when it rebuilds the code.
			pltHolidayMonth = StringUtil.removeZero(ary[0]);
			pltHolidayDay = StringUtil.removeZero(ary[1]);
		} else if (ary.length == 3) {
			txtHolidayYear = ary[0];
			pltHolidayMonth = StringUtil.removeZero(ary[1]);
			pltHolidayDay = StringUtil.removeZero(ary[2]);
		}
		// A stored null name is shown as an empty string.
		txtHolidayName = dto.getTName() == null ? "" : dto.getTName();
	}
	
	/**
	 * 入力値を確認する。<br>
	 * @throws MospException 入力値が妥当でない場合
	 */
	public void validate() throws MospException {
		startValidation();
		checkRequired(txtHolidayName, NAM_HOLIDAY_NAME, PRM_TXT_HOLIDAY_NAME);
		checkLength(txtHolidayName, LEN_HOLIDAY_NAME, NAM_HOLIDAY_NAME, PRM_TXT_HOLIDAY_NAME);
		// The year is optional: it gets a number check and a 4-character limit but no required
		// check.
		checkNumber(txtHolidayYear, NAM_HOLIDAY_YEAR, PRM_TXT_HOLIDAY_YEAR);
		checkLength(txtHolidayYear, LEN_HOLIDAY_YEAR, NAM_HOLIDAY_YEAR, PRM_TXT_HOLIDAY_YEAR);
		checkRequired(pltHolidayMonth, NAM_HOLIDAY_DATE, PRM_PLT_HOLIDAY_MONTH);
		checkRequired(pltHolidayDay, NAM_HOLIDAY_DATE, PRM_PLT_HOLIDAY_DAY);
		// Integer.parseInt throws NumberFormatException on an empty or non-numeric string, so the
		// date check is reached only while isValid still holds after the earlier checks.
		if (isValid) {
			// 年が空欄の場合は閏年(2000年)で日付を確認する
			int year = txtHolidayYear.isEmpty() ? 2000 : Integer.parseInt(txtHolidayYear);
			checkDate(year, Integer.parseInt(pltHolidayMonth), Integer.parseInt(pltHolidayDay), NAM_HOLIDAY_DATE,
					PRM_PLT_HOLIDAY_DAY);
		}
		endValidation();
	}
	
	/**
	 * 画面の値をコードマスタDTOに設定する。<br>
	 * @param dto コードマスタDTO
	 */
	public void setDtoFields(MCodeDto dto) {
		// The type is set to TID_HOLIDAY whatever the DTO held before. The code is rebuilt from
		// the screen values, so changing the date or clearing the year gives a different code.
		dto.setTId(TID_HOLIDAY);
		dto.setTCode(getHolidayCode());
		dto.setTName(txtHolidayName);
		// An existing setting value is kept as it is; only a null one is replaced with an empty
		// string.
		if (dto.getTChange() == null) {
			dto.setTChange("");
		}
	}
	
	/**
	 * 休日のコード(yyyy/MM/dd、年が空欄の場合はMM/dd)を取得する。<br>
	 * @return 休日のコード
	 */
	public String getHolidayCode() {
		// An empty year gives the yearly form: month and day each go through addZero and are
		// joined with "/". Otherwise the year, month and day strings are passed to
		// DateUtil.convStringDateFormatted.
		if (txtHolidayYear.isEmpty()) {
			return StringUtil.addZero(pltHolidayMonth) + "/" + StringUtil.addZero(pltHolidayDay);
		}
		return DateUtil.convStringDateFormatted(txtHolidayYear, pltHolidayMonth, pltHolidayDay);
	}
	
	
	/**
	 * 年を取得する。<br>
	 * @return 年
	 */
	public String getTxtHolidayYear() {
		return txtHolidayYear;
	}
	
	/**
	 * 年を設定する。<br>
	 * @param txtHolidayYear 年
	 */
	public void setTxtHolidayYear(String txtHolidayYear) {
		this.txtHolidayYear = txtHolidayYear;
	}
	
	/**
	 * 月を取得する。<br>
	 * @return 月
	 */
	public String getPltHolidayMonth() {
		return pltHolidayMonth;
	}
	
	/**
	 * 月を設定する。<br>
	 * @param pltHolidayMonth 月
	 */
	public void setPltHolidayMonth(String pltHolidayMonth) {
		this.pltHolidayMonth = pltHolidayMonth;
	}
	
	/**
	 * 日を取得する。<br>
	 * @return 日
	 */
	public String getPltHolidayDay() {
		return pltHolidayDay;
	}
	
	/**
	 * 日を設定する。<br>
	 * @param pltHolidayDay 日
	 */
	public void setPltHolidayDay(String pltHolidayDay) {
		this.pltHolidayDay = pltHolidayDay;
	}
	
	/**
	 * 休日名称を取得する。<br>
	 * @return 休日名称
	 */
	public String getTxtHolidayName() {
		return txtHolidayName;
	}
	
	/**
	 * 休日名称を設定する。<br>
	 * @param txtHolidayName 休日名称
	 */
	public void setTxtHolidayName(String txtHolidayName) {
		this.txtHolidayName = txtHolidayName;
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード
	 */
	public void setMode(int mode) {
		// Nothing in this class derives the mode; the caller sets it.
		this.mode = mode;
	}
	
}
