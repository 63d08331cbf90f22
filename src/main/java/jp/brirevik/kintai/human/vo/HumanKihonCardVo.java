/*
 * Holds the basic personnel card screen's values and moves them between request parameters, the
 * screen fields and an MKihonDto record. setParams copies posted values in, validate checks them
 * with the inherited check helpers between startValidation and endValidation, setDtoFields writes
 * them into a record, and setFields loads a record back for display. On screen a date is three
 * strings for year, month and day; in the record it is one yyyyMMdd integer, and for the retire
 * date 0 or less means unset. The position is held as one string that joins the position code and
 * the grade with a colon.
 */
package jp.brirevik.kintai.human.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.dto.MKihonDto;

/**
 * 人事基本情報カード画面の値保持クラス。<br>
 * 従業員コード、氏名、事業所、所属、職位、入社日、退職日、名簿区分を扱う。<br>
 */
public class HumanKihonCardVo extends HumanCardVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID			= -3954400711786150716L;
	
	/**
	 * 職位コードと等級の区切り(職位選択肢の値)。
	 */
	public static final String	SEPARATOR_POSITION			= ":";
	
	/**
	 * 名簿区分：在籍。
	 */
	public static final String	RETIREMENT_ENROLLED			= "1";
	
	/**
	 * パラメータ識別名：従業員コード。
	 */
	public static final String	PRM_TXT_K_CODE				= "txtKCode";
	
	/**
	 * パラメータ識別名：氏名。
	 */
	public static final String	PRM_TXT_K_NAME				= "txtKName";
	
	/**
	 * パラメータ識別名：フリガナ。
	 */
	public static final String	PRM_TXT_K_KANA				= "txtKKana";
	
	/**
	 * パラメータ識別名：事業所。
	 */
	public static final String	PRM_PLT_OFFICE				= "pltOffice";
	
	/**
	 * パラメータ識別名：所属。
	 */
	public static final String	PRM_PLT_SECTION				= "pltSection";
	
	/**
	 * パラメータ識別名：職位(職位コード:等級)。
	 */
	public static final String	PRM_PLT_POSITION			= "pltPosition";
	
	/**
	 * パラメータ識別名：入社日(年)。
	 */
	public static final String	PRM_PLT_ENTRANCE_YEAR		= "pltEntranceYear";
	
	/**
	 * パラメータ識別名：入社日(月)。
	 */
	public static final String	PRM_PLT_ENTRANCE_MONTH		= "pltEntranceMonth";
	
	/**
	 * パラメータ識別名：入社日(日)。
	 */
	public static final String	PRM_PLT_ENTRANCE_DAY		= "pltEntranceDay";
	
	/**
	 * パラメータ識別名：退職日(年、空欄は未設定)。
	 */
	public static final String	PRM_PLT_RETIRE_YEAR			= "pltRetireYear";
	
	/**
	 * パラメータ識別名：退職日(月)。
	 */
	public static final String	PRM_PLT_RETIRE_MONTH		= "pltRetireMonth";
	
	/**
	 * パラメータ識別名：退職日(日)。
	 */
	public static final String	PRM_PLT_RETIRE_DAY			= "pltRetireDay";
	
	/**
	 * パラメータ識別名：名簿区分。
	 */
	public static final String	PRM_PLT_RETIREMENT			= "pltRetirement";
	
	/**
	 * パラメータ識別名：メールアドレス。
	 */
	public static final String	PRM_TXT_MAIL				= "txtMail";
	
	/**
	 * 事業所プルダウン(全、各行は{事業所コード, 会社名})。
	 */
	public String[][]			aryPltOfficeAll;
	
	/**
	 * 事業所プルダウン(選択可)。
	 */
	public String[][]			aryPltOffice;
	
	/**
	 * 所属プルダウン(全、各行は{所属コード, 所属名称})。
	 */
	public String[][]			aryPltSectionAll;
	
	/**
	 * 所属プルダウン(選択可)。
	 */
	public String[][]			aryPltSection;
	
	/**
	 * 職位プルダウン(全、各行は{職位コード, 職位名称})。
	 */
	public String[][]			aryPltPositionAll;
	
	/**
	 * 職位プルダウン(選択可、各行は{職位コード:等級, 名称})。
	 */
	public String[][]			aryPltPosition;
	
	/**
	 * 名簿区分プルダウン。
	 */
	public String[][]			aryPltRetirement;
	
	/**
	 * 年プルダウン。
	 */
	public String[][]			aryPltYear;
	
	/**
	 * 月プルダウン。
	 */
	public String[][]			aryPltMonth;
	
	/**
	 * 日プルダウン。
	 */
	public String[][]			aryPltDay;
	
	/**
	 * フィールド名：従業員コード。
	 */
	public String				NAM_K_CODE;
	
	/**
	 * フィールド名：氏名。
	 */
	public String				NAM_K_NAME;
	
	/**
	 * フィールド名：フリガナ。
	 */
	public String				NAM_K_KANA;
	
	/**
	 * フィールド名：事業所。
	 */
	public String				NAM_OFFICE;
	
	/**
	 * フィールド名：所属。
	 */
	public String				NAM_SECTION;
	
	/**
	 * フィールド名：職位。
	 */
	public String				NAM_POSITION;
	
	/**
	 * フィールド名：入社日。
	 */
	public String				NAM_ENTRANCE_DATE;
	
	/**
	 * フィールド名：退職日。
	 */
	public String				NAM_RETIRE_DATE;
	
	/**
	 * フィールド名：名簿区分。
	 */
	public String				NAM_RETIREMENT;
	
	/**
	 * フィールド名：メールアドレス。
	 */
	public String				NAM_MAIL;
	
	/**
	 * 文字数：従業員コード。
	 */
	public int					LEN_K_CODE;
	
	/**
	 * 文字数：氏名。
	 */
	public int					LEN_K_NAME;
	
	/**
	 * 文字数：フリガナ。
	 */
	public int					LEN_K_KANA;
	
	/**
	 * 文字数：メールアドレス。
	 */
	public int					LEN_MAIL;
	
	/**
	 * 従業員コード。
	 */
	private String				txtKCode;
	
	/**
	 * 氏名。
	 */
	private String				txtKName;
	
	/**
	 * フリガナ。
	 */
	private String				txtKKana;
	
	/**
	 * 事業所。
	 */
	private String				pltOffice;
	
	/**
	 * 所属。
	 */
	private String				pltSection;
	
	/**
	 * 職位(職位コード:等級)。
	 */
	private String				pltPosition;
	
	/**
	 * 入社日(年)。
	 */
	private String				pltEntranceYear;
	
	/**
	 * 入社日(月)。
	 */
	private String				pltEntranceMonth;
	
	/**
	 * 入社日(日)。
	 */
	private String				pltEntranceDay;
	
	/**
	 * 退職日(年)。
	 */
	private String				pltRetireYear;
	
	/**
	 * 退職日(月)。
	 */
	private String				pltRetireMonth;
	
	/**
	 * 退職日(日)。
	 */
	private String				pltRetireDay;
	
	/**
	 * 名簿区分。
	 */
	private String				pltRetirement;
	
	/**
	 * メールアドレス。
	 */
	private String				txtMail;
	
	/**
	 * 画面モード(0：新規、1：編集)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public HumanKihonCardVo() {
		// initFields runs here, so a new screen starts with empty inputs, cleared header labels
		// and the roster class set to enrolled. The function array is given as an empty
		// two-dimensional array rather than left unset.
		setViewPath(getClassName());
		initFields();
		setAryFunction(new String[0][]);
	}
	
	@Override
	protected void setSubTitle() {
		// The personal card screen uses this same menu key.
		subTitle = "人事基本情報";
		createAryMenu("H1910");
	}
	
	@Override
	protected void setFieldsName() {
		// The parent's names are set first. validate passes the labels and limits set below to the
		// check helpers, so changing a limit changes the accepted length, and each message takes
		// its label from the NAM_ value.
		super.setFieldsName();
		NAM_K_CODE = "従業員コード";
		NAM_K_NAME = "氏名";
		NAM_K_KANA = "フリガナ";
		NAM_OFFICE = "事業所";
		NAM_SECTION = "所属";
		NAM_POSITION = "職位";
		NAM_ENTRANCE_DATE = "入社日";
		NAM_RETIRE_DATE = "退職日";
		NAM_RETIREMENT = "名簿区分";
		NAM_MAIL = "メールアドレス";
		LEN_K_CODE = 10;
		LEN_K_NAME = 50;
		LEN_K_KANA = 50;
		LEN_MAIL = 100;
	}
	
	/**
	 * 画面項目を初期化する(名簿区分は在籍)。<br>
	 */
	@Override
	public void initFields() {
		// Parent fields are reset first. The header labels for code, name and kana are cleared at
		// the end so that no earlier employee stays shown.
		super.initFields();
		txtKCode = "";
		txtKName = "";
		txtKKana = "";
		pltOffice = "";
		pltSection = "";
		pltPosition = "";
		pltEntranceYear = "";
		pltEntranceMonth = "";
		pltEntranceDay = "";
		pltRetireYear = "";
		pltRetireMonth = "";
		pltRetireDay = "";
		// The roster class is the only field with a non-empty default, so a new entry is enrolled
		// unless the user picks something else.
		pltRetirement = RETIREMENT_ENROLLED;
		txtMail = "";
		setLblKCode("");
		setLblKName("");
		lblKKana = "";
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		super.setParams(request);
		// Only the employee code parameter decides whether the form was posted. Once it is present
		// every other field is read as well, and any parameter missing from that request becomes
		// null.
		if (request.getParameter(PRM_TXT_K_CODE) == null) {
			// 入力欄の無い要求(選択、表示)では画面項目を保持する
			return;
		}
		txtKCode = request.getParameter(PRM_TXT_K_CODE);
		txtKName = request.getParameter(PRM_TXT_K_NAME);
		txtKKana = request.getParameter(PRM_TXT_K_KANA);
		pltOffice = request.getParameter(PRM_PLT_OFFICE);
		pltSection = request.getParameter(PRM_PLT_SECTION);
		pltPosition = request.getParameter(PRM_PLT_POSITION);
		pltEntranceYear = request.getParameter(PRM_PLT_ENTRANCE_YEAR);
		pltEntranceMonth = request.getParameter(PRM_PLT_ENTRANCE_MONTH);
		pltEntranceDay = request.getParameter(PRM_PLT_ENTRANCE_DAY);
		pltRetireYear = request.getParameter(PRM_PLT_RETIRE_YEAR);
		pltRetireMonth = request.getParameter(PRM_PLT_RETIRE_MONTH);
		pltRetireDay = request.getParameter(PRM_PLT_RETIRE_DAY);
		pltRetirement = request.getParameter(PRM_PLT_RETIREMENT);
		txtMail = request.getParameter(PRM_TXT_MAIL);
	}
	
	/**
	 * 入力内容を確認する。<br>
	 * 退職日は年が空欄の場合は未設定とする。<br>
	 * @throws MospException 入力内容に誤りがある場合
	 */
	public void validate() throws MospException {
		// Kana and mail get no required check, so they may be blank; this is why setDtoFields
		// stores an empty string when either is null.
		startValidation();
		checkRequired(txtKCode, NAM_K_CODE, PRM_TXT_K_CODE);
		checkCode(txtKCode, NAM_K_CODE, PRM_TXT_K_CODE);
		checkLength(txtKCode, LEN_K_CODE, NAM_K_CODE, PRM_TXT_K_CODE);
		checkRequired(txtKName, NAM_K_NAME, PRM_TXT_K_NAME);
		checkLength(txtKName, LEN_K_NAME, NAM_K_NAME, PRM_TXT_K_NAME);
		checkLength(txtKKana, LEN_K_KANA, NAM_K_KANA, PRM_TXT_K_KANA);
		checkRequired(pltOffice, NAM_OFFICE, PRM_PLT_OFFICE);
		checkRequired(pltSection, NAM_SECTION, PRM_PLT_SECTION);
		// The position must have the shape of a code and a grade joined by one colon, such as
		// Y01:3. setFields builds this shape and setDtoFields splits it at index 0 and 1.
		checkRegex(pltPosition, "[^:]+:[^:]+", NAM_POSITION, PRM_PLT_POSITION);
		checkRequired(pltRetirement, NAM_RETIREMENT, PRM_PLT_RETIREMENT);
		checkCode(txtMail, NAM_MAIL, PRM_TXT_MAIL);
		checkLength(txtMail, LEN_MAIL, NAM_MAIL, PRM_TXT_MAIL);
		// The entrance date is always checked. getIntParam turns the three strings into integers
		// before checkDate sees them, and errors are tied to the year field.
		checkDate(getIntParam(pltEntranceYear), getIntParam(pltEntranceMonth), getIntParam(pltEntranceDay),
				NAM_ENTRANCE_DATE, PRM_PLT_ENTRANCE_YEAR);
		// The retire date is optional: an empty year skips the check whatever month and day hold.
		if (StringUtil.isNotNull(pltRetireYear)) {
			checkDate(getIntParam(pltRetireYear), getIntParam(pltRetireMonth), getIntParam(pltRetireDay),
					NAM_RETIRE_DATE, PRM_PLT_RETIRE_YEAR);
		}
		endValidation();
	}
	
	/**
	 * 基本情報を画面項目に設定する。<br>
	 * @param dto 基本情報
	 */
	public void setFields(MKihonDto dto) {
		txtKCode = dto.getKCode();
		txtKName = dto.getSimei();
		txtKKana = dto.getFurigana();
		pltOffice = dto.getJCode();
		pltSection = dto.getSCode();
		// The code and grade are joined so the value matches an option in the position list; for
		// example, code Y01 and grade 3 give Y01:3.
		pltPosition = dto.getYCode() + SEPARATOR_POSITION + dto.getTokyu();
		// A date of 0 or less comes back as three empty strings. For the retire date this leaves
		// the year empty, which marks it unset for validate and setDtoFields.
		String[] entrance = splitDate(dto.getNyDate());
		pltEntranceYear = entrance[0];
		pltEntranceMonth = entrance[1];
		pltEntranceDay = entrance[2];
		String[] retire = splitDate(dto.getTsDate());
		pltRetireYear = retire[0];
		pltRetireMonth = retire[1];
		pltRetireDay = retire[2];
		pltRetirement = dto.getKnKubun();
		txtMail = dto.getEmail();
		// The header labels follow the loaded record, not later edits to the input fields.
		setLblKCode(dto.getKCode());
		setLblKName(dto.getSimei());
		lblKKana = dto.getFurigana();
	}
	
	/**
	 * 画面項目を基本情報に設定する。<br>
	 * 従業員コードは新規(未設定)の場合のみ設定する(登録済の従業員のコードは変えない)。<br>
	 * @param dto 基本情報
	 */
	public void setDtoFields(MKihonDto dto) {
		// The code is written only into a record that has none yet. For an existing record the
		// code input is ignored, so editing it on screen never changes the stored employee code.
		if (StringUtil.isNull(dto.getKCode())) {
			dto.setKCode(txtKCode);
		}
		dto.setSimei(txtKName);
		// Kana is null only after a post that lacked the parameter; it is then stored as an empty
		// string.
		dto.setFurigana(txtKKana == null ? "" : txtKKana);
		dto.setJCode(pltOffice);
		dto.setSCode(pltSection);
		// String.split takes a regular expression, but a colon has no special meaning there, so
		// Y01:3 splits into Y01 and 3. Indexes 0 and 1 depend on validate having accepted the
		// value.
		String[] position = pltPosition.split(SEPARATOR_POSITION);
		dto.setYCode(position[0]);
		dto.setTokyu(position[1]);
		dto.setNyDate(toIntDate(pltEntranceYear, pltEntranceMonth, pltEntranceDay));
		// An empty retire year is stored as 0, which splitDate later turns back into three empty
		// strings.
		dto.setTsDate(StringUtil.isNull(pltRetireYear) ? 0 : toIntDate(pltRetireYear, pltRetireMonth, pltRetireDay));
		dto.setKnKubun(pltRetirement);
		dto.setEmail(txtMail == null ? "" : txtMail);
	}
	
	/**
	 * 整数の日付(yyyyMMdd)を年、月、日に分ける。<br>
	 * @param date 日付(0は未設定)
	 * @return {年, 月, 日}(未設定の場合は空文字)
	 */
	private static String[] splitDate(int date) {
		// Zero or a negative value is treated as no date.
		if (date <= 0) {
			return new String[]{ "", "", "" };
		}
		// The integer is split arithmetically; for example, 20050607 gives 2005, 6 and 7. Month
		// and day come back without a leading zero.
		return new String[]{ String.valueOf(date / 10000), String.valueOf(date / 100 % 100),
			String.valueOf(date % 100) };
	}
	
	/**
	 * 年、月、日を整数の日付(yyyyMMdd)にする。<br>
	 * @param year 年
	 * @param month 月
	 * @param day 日
	 * @return 日付
	 */
	private int toIntDate(String year, String month, String day) {
		// DateUtil parses the three strings into a date and then converts it to the integer form
		// that splitDate reads back.
		return DateUtil.convDateToInteger(DateUtil.getDate(year, month, day));
	}
	
	/**
	 * 従業員コードを取得する。<br>
	 * @return 従業員コード
	 */
	public String getTxtKCode() {
		return txtKCode;
	}
	
	/**
	 * 従業員コードを設定する。<br>
	 * @param txtKCode 従業員コード
	 */
	public void setTxtKCode(String txtKCode) {
		this.txtKCode = txtKCode;
	}
	
	/**
	 * 氏名を取得する。<br>
	 * @return 氏名
	 */
	public String getTxtKName() {
		return txtKName;
	}
	
	/**
	 * フリガナを取得する。<br>
	 * @return フリガナ
	 */
	public String getTxtKKana() {
		return txtKKana;
	}
	
	/**
	 * 事業所を取得する。<br>
	 * @return 事業所コード
	 */
	public String getPltOffice() {
		return pltOffice;
	}
	
	/**
	 * 所属を取得する。<br>
	 * @return 所属コード
	 */
	public String getPltSection() {
		return pltSection;
	}
	
	/**
	 * 職位を取得する。<br>
	 * @return 職位(職位コード:等級)
	 */
	public String getPltPosition() {
		// Returns the combined code:grade value, not the bare position code.
		return pltPosition;
	}
	
	/**
	 * 入社日(年)を取得する。<br>
	 * @return 入社日(年)
	 */
	public String getPltEntranceYear() {
		return pltEntranceYear;
	}
	
	/**
	 * 入社日(年)を設定する。<br>
	 * @param pltEntranceYear 入社日(年)
	 */
	public void setPltEntranceYear(String pltEntranceYear) {
		this.pltEntranceYear = pltEntranceYear;
	}
	
	/**
	 * 入社日(月)を取得する。<br>
	 * @return 入社日(月)
	 */
	public String getPltEntranceMonth() {
		return pltEntranceMonth;
	}
	
	/**
	 * 入社日(月)を設定する。<br>
	 * @param pltEntranceMonth 入社日(月)
	 */
	public void setPltEntranceMonth(String pltEntranceMonth) {
		this.pltEntranceMonth = pltEntranceMonth;
	}
	
	/**
	 * 入社日(日)を取得する。<br>
	 * @return 入社日(日)
	 */
	public String getPltEntranceDay() {
		return pltEntranceDay;
	}
	
	/**
	 * 入社日(日)を設定する。<br>
	 * @param pltEntranceDay 入社日(日)
	 */
	public void setPltEntranceDay(String pltEntranceDay) {
		this.pltEntranceDay = pltEntranceDay;
	}
	
	/**
	 * 退職日(年)を取得する。<br>
	 * @return 退職日(年、未設定は空文字)
	 */
	public String getPltRetireYear() {
		// An empty year is the marker for an unset retire date; month and day are not consulted
		// then.
		return pltRetireYear;
	}
	
	/**
	 * 退職日(月)を取得する。<br>
	 * @return 退職日(月)
	 */
	public String getPltRetireMonth() {
		return pltRetireMonth;
	}
	
	/**
	 * 退職日(日)を取得する。<br>
	 * @return 退職日(日)
	 */
	public String getPltRetireDay() {
		return pltRetireDay;
	}
	
	/**
	 * 名簿区分を取得する。<br>
	 * @return 名簿区分
	 */
	public String getPltRetirement() {
		return pltRetirement;
	}
	
	/**
	 * メールアドレスを取得する。<br>
	 * @return メールアドレス
	 */
	public String getTxtMail() {
		return txtMail;
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード(0：新規、1：編集)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード(0：新規、1：編集)
	 */
	public void setMode(int mode) {
		// Neither initFields nor setParams touches the mode, so it keeps its value until this
		// setter is called again.
		this.mode = mode;
	}
	
}
