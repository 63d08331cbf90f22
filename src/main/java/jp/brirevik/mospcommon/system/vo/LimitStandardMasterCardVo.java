/*
 * Holds the limit standard master card's input as it moves between the HTTP request, validation
 * and a CmLimitStandardDto. The eight hour and rate items live in one string array parallel to
 * ITEM_KEYS and NAM_ITEMS: positions 0 to 2 are the caution times, 3 to 5 the limit times for the
 * same periods, and 6 and 7 the rates. Request parameter names are "txt" plus the key, and
 * validate relies on the three-place offset to compare each caution time with its limit. The usual
 * flow is setParams, validate, then setDtoFields, or setFields to show a stored row.
 */
package jp.brirevik.mospcommon.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.NumberUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.mospcommon.system.dto.CmLimitStandardDto;

/**
 * 限度基準マスタカード画面の値保持クラス。<br>
 * 所定労働時間は時・分で入力して分で保持し、注意時間・限度時間は時間、割増率は%で入力する。<br>
 */
public class LimitStandardMasterCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID			= -4920184736604526431L;
	
	/**
	 * メッセージコード：上限を超えている。
	 */
	private static final String	MSG_NOT_OVER				= "WC2601";
	
	/**
	 * パラメータ識別名：限度基準コード。
	 */
	public static final String	PRM_TXT_LCODE				= "txtLCode";
	
	/**
	 * パラメータ識別名：名称。
	 */
	public static final String	PRM_TXT_LNAME				= "txtLName";
	
	/**
	 * パラメータ識別名：単位期間。
	 */
	public static final String	PRM_PLT_TERM_TYPE			= "pltTermType";
	
	/**
	 * パラメータ識別名：所定労働時間(時)。
	 */
	public static final String	PRM_TXT_PRESCRIBED_HOUR		= "txtPrescribedHour";
	
	/**
	 * パラメータ識別名：所定労働時間(分)。
	 */
	public static final String	PRM_TXT_PRESCRIBED_MINUTE	= "txtPrescribedMinute";
	
	/**
	 * パラメータ識別名：時間・率の項目(末尾に項目の英字名、例：txtLimitTerm)。
	 */
	public static final String	PRM_TXT						= "txt";
	
	/**
	 * パラメータ識別名：有効/無効。
	 */
	public static final String	PRM_PLT_DELETE_FLAG			= "pltDeleteFlag";
	
	/**
	 * 時間・率の項目の英字名(注意時間1日・単位期間・1年、限度時間1日・単位期間・1年、割増率単位期間・1年)。
	 */
	public static final String[]	ITEM_KEYS				= {"CautionDay", "CautionTerm", "CautionYear", "LimitDay",
		"LimitTerm", "LimitYear", "RateTerm", "RateYear"};
	
	/**
	 * 単位期間プルダウン。
	 */
	public String[][]			aryPltTermType;
	
	/**
	 * 有効/無効プルダウン。
	 */
	public String[][]			aryPltDeleteFlag			= {{"0", "有効"}, {"1", "無効"}};
	
	/**
	 * フィールド名：限度基準コード。
	 */
	public String				NAM_LCODE;
	
	/**
	 * フィールド名：名称。
	 */
	public String				NAM_LNAME;
	
	/**
	 * フィールド名：単位期間。
	 */
	public String				NAM_TERM_TYPE;
	
	/**
	 * フィールド名：所定労働時間。
	 */
	public String				NAM_PRESCRIBED_TIME;
	
	/**
	 * フィールド名：有効/無効。
	 */
	public String				NAM_DELETE_FLAG;
	
	/**
	 * フィールド名：時間・率の項目(ITEM_KEYSと同じ並び)。
	 */
	public String[]				NAM_ITEMS;
	
	/**
	 * 文字数：限度基準コード。
	 */
	public int					LEN_LCODE;
	
	/**
	 * 文字数：名称。
	 */
	public int					LEN_LNAME;
	
	/**
	 * 文字数：時間・率。
	 */
	public int					LEN_ITEM;
	
	/**
	 * 限度基準コード。
	 */
	private String				txtLCode;
	
	/**
	 * 名称。
	 */
	private String				txtLName;
	
	/**
	 * 単位期間。
	 */
	private String				pltTermType;
	
	/**
	 * 所定労働時間(時)。
	 */
	private String				txtPrescribedHour;
	
	/**
	 * 所定労働時間(分)。
	 */
	private String				txtPrescribedMinute;
	
	/**
	 * 時間・率の項目(ITEM_KEYSと同じ並び)。
	 */
	private String[]			aryTxtItem;
	
	/**
	 * 有効/無効。
	 */
	private String				pltDeleteFlag;
	
	/**
	 * 画面モード(0：新規、1：更新)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public LimitStandardMasterCardVo() {
		setViewPath(getClassName());
		// An empty list rather than null until the caller fills the term type options.
		aryPltTermType = new String[0][];
		// This also allocates aryTxtItem, which setParams writes into, so the array exists before
		// any request is read.
		setDefaultValues();
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "限度基準マスタ保守";
		// Besides the title, this builds the screen's menu from the labor agreement menu entries.
		createAryMenu("S2910", MosPMenuConst.getMenuLaborAgreement());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_LCODE = "限度基準コード";
		NAM_LNAME = "名称";
		NAM_TERM_TYPE = "単位期間";
		NAM_PRESCRIBED_TIME = "所定労働時間";
		NAM_DELETE_FLAG = "有効/無効";
		NAM_ITEMS = new String[]{"注意時間(1日)", "注意時間(単位期間)", "注意時間(1年)", "限度時間(1日)", "限度時間(単位期間)",
			"限度時間(1年)", "割増率(単位期間)", "割増率(1年)"};
		LEN_LCODE = 10;
		LEN_LNAME = 50;
		// Each hour or rate entry may have at most four characters, so a value such as 10000 is
		// too long.
		LEN_ITEM = 4;
	}
	
	/**
	 * 新規登録用の初期値を設定する。<br>
	 */
	public void setDefaultValues() {
		txtLCode = "";
		txtLName = "";
		pltTermType = "";
		// A new master starts at 8 hours 0 minutes of prescribed time, with every item at 0 and
		// the flag valid.
		txtPrescribedHour = "8";
		txtPrescribedMinute = "0";
		aryTxtItem = new String[ITEM_KEYS.length];
		for (int i = 0; i < ITEM_KEYS.length; i++) {
			aryTxtItem[i] = "0";
		}
		pltDeleteFlag = "0";
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// The code and the numeric fields are trimmed; the name and the pulldowns are kept as
		// sent.
		txtLCode = nvl(request.getParameter(PRM_TXT_LCODE)).trim();
		txtLName = nvl(request.getParameter(PRM_TXT_LNAME));
		pltTermType = nvl(request.getParameter(PRM_PLT_TERM_TYPE));
		txtPrescribedHour = nvl(request.getParameter(PRM_TXT_PRESCRIBED_HOUR)).trim();
		txtPrescribedMinute = nvl(request.getParameter(PRM_TXT_PRESCRIBED_MINUTE)).trim();
		for (int i = 0; i < ITEM_KEYS.length; i++) {
			// Parameter names are "txt" plus the key, e.g. txtLimitTerm for position 4.
			aryTxtItem[i] = nvl(request.getParameter(PRM_TXT + ITEM_KEYS[i])).trim();
		}
		pltDeleteFlag = nvl(request.getParameter(PRM_PLT_DELETE_FLAG));
	}
	
	/**
	 * 限度基準DTOの値を画面に設定する。<br>
	 * @param dto 限度基準DTO
	 */
	public void setFields(CmLimitStandardDto dto) {
		txtLCode = dto.getLimitCode();
		txtLName = dto.getLimitName();
		pltTermType = dto.getTermType();
		// Prescribed time is stored in minutes and split into hour and minute text for display.
		txtPrescribedHour = TimeUtil.convIntegerTimeToStringHour(dto.getPrescribedTime());
		txtPrescribedMinute = TimeUtil.convIntegerTimeToStringMinutes(dto.getPrescribedTime());
		// Values are listed in ITEM_KEYS order; changing one order without the other would put
		// values in the wrong fields.
		int[] values = {dto.getCautionDay(), dto.getCautionTerm(), dto.getCautionYear(), dto.getLimitDay(),
			dto.getLimitTerm(), dto.getLimitYear(), dto.getRateTerm(), dto.getRateYear()};
		for (int i = 0; i < ITEM_KEYS.length; i++) {
			aryTxtItem[i] = String.valueOf(values[i]);
		}
		pltDeleteFlag = String.valueOf(dto.getDeleteFlag());
	}
	
	/**
	 * 入力値を確認する。<br>
	 * 注意時間は同じ期間の限度時間以下であること。<br>
	 * @throws MospException 入力値が妥当でない場合
	 */
	public void validate() throws MospException {
		startValidation();
		checkRequired(txtLCode, NAM_LCODE, PRM_TXT_LCODE);
		checkCode(txtLCode, NAM_LCODE, PRM_TXT_LCODE);
		checkLength(txtLCode, LEN_LCODE, NAM_LCODE, PRM_TXT_LCODE);
		checkRequired(txtLName, NAM_LNAME, PRM_TXT_LNAME);
		checkLength(txtLName, LEN_LNAME, NAM_LNAME, PRM_TXT_LNAME);
		checkRequired(pltTermType, NAM_TERM_TYPE, PRM_PLT_TERM_TYPE);
		checkRequired(txtPrescribedHour, NAM_PRESCRIBED_TIME, PRM_TXT_PRESCRIBED_HOUR);
		// The hour pattern allows empty to two digits, and checkRequired catches empty. The minute
		// may be empty or 0 to 59: "7" and "59" pass, "60" fails.
		checkRegex(txtPrescribedHour, "[0-9]{0,2}", NAM_PRESCRIBED_TIME, PRM_TXT_PRESCRIBED_HOUR);
		checkRegex(txtPrescribedMinute, "|[0-5]?[0-9]", NAM_PRESCRIBED_TIME, PRM_TXT_PRESCRIBED_MINUTE);
		// Only "0" or "1" passes, so Integer.parseInt in setDtoFields does not fail on validated
		// input.
		checkRegex(pltDeleteFlag, "[01]", NAM_DELETE_FLAG, PRM_PLT_DELETE_FLAG);
		for (int i = 0; i < ITEM_KEYS.length; i++) {
			checkRequired(aryTxtItem[i], NAM_ITEMS[i], PRM_TXT + ITEM_KEYS[i]);
			checkNumber(aryTxtItem[i], NAM_ITEMS[i], PRM_TXT + ITEM_KEYS[i]);
			checkLength(aryTxtItem[i], LEN_ITEM, NAM_ITEMS[i], PRM_TXT + ITEM_KEYS[i]);
		}
		// The cross check runs only if every earlier check passed, so getItem reads numeric text.
		if (isValid) {
			// 注意時間(1日、単位期間、1年)は限度時間以下
			for (int i = 0; i < 3; i++) {
				// Pairs position i with i+3: CautionDay with LimitDay, CautionTerm with LimitTerm,
				// CautionYear with LimitYear. Example: a one-day caution of 5 against a limit of 4
				// raises the error on txtCautionDay; equal values pass.
				if (getItem(i) > getItem(i + 3)) {
					setValidationError(MSG_NOT_OVER, NAM_ITEMS[i] + "," + NAM_ITEMS[i + 3], PRM_TXT + ITEM_KEYS[i]);
				}
			}
		}
		// Reached even when the cross check added errors, so that endValidation sees them all.
		endValidation();
	}
	
	/**
	 * 画面の値を限度基準DTOに設定する。<br>
	 * @param dto 限度基準DTO
	 */
	public void setDtoFields(CmLimitStandardDto dto) {
		dto.setLimitCode(txtLCode);
		dto.setLimitName(txtLName);
		dto.setTermType(pltTermType);
		// Hour and minute text are combined into the stored minute count.
		dto.setPrescribedTime(TimeUtil.convStringTimeToIntegerTime(txtPrescribedHour, txtPrescribedMinute));
		// Indexes follow ITEM_KEYS: 0 to 2 caution, 3 to 5 limit, 6 and 7 rate.
		dto.setCautionDay(getItem(0));
		dto.setCautionTerm(getItem(1));
		dto.setCautionYear(getItem(2));
		dto.setLimitDay(getItem(3));
		dto.setLimitTerm(getItem(4));
		dto.setLimitYear(getItem(5));
		dto.setRateTerm(getItem(6));
		dto.setRateYear(getItem(7));
		// This parse relies on validate having accepted the flag.
		dto.setDeleteFlag(Integer.parseInt(pltDeleteFlag));
	}
	
	/**
	 * 時間・率の項目を数値で取得する。<br>
	 * @param idx 項目位置
	 * @return 値
	 */
	public int getItem(int idx) {
		return NumberUtil.getIntParam(aryTxtItem[idx]);
	}
	
	
	/**
	 * 時間・率の項目を取得する。<br>
	 * @param idx 項目位置
	 * @return 値
	 */
	public String getTxtItem(int idx) {
		// Returns the raw text for redisplay, unlike getItem, which returns a number.
		return aryTxtItem[idx];
	}
	
	/**
	 * 限度基準コードを取得する。<br>
	 * @return 限度基準コード
	 */
	public String getTxtLCode() {
		return txtLCode;
	}
	
	/**
	 * 名称を取得する。<br>
	 * @return 名称
	 */
	public String getTxtLName() {
		return txtLName;
	}
	
	/**
	 * 単位期間を取得する。<br>
	 * @return 単位期間
	 */
	public String getPltTermType() {
		return pltTermType;
	}
	
	/**
	 * 所定労働時間(時)を取得する。<br>
	 * @return 所定労働時間(時)
	 */
	public String getTxtPrescribedHour() {
		return txtPrescribedHour;
	}
	
	/**
	 * 所定労働時間(分)を取得する。<br>
	 * @return 所定労働時間(分)
	 */
	public String getTxtPrescribedMinute() {
		return txtPrescribedMinute;
	}
	
	/**
	 * 有効/無効を取得する。<br>
	 * @return 有効/無効
	 */
	public String getPltDeleteFlag() {
		return pltDeleteFlag;
	}
	
	/**
	 * 有効/無効を設定する。<br>
	 * @param pltDeleteFlag 有効/無効
	 */
	public void setPltDeleteFlag(String pltDeleteFlag) {
		this.pltDeleteFlag = pltDeleteFlag;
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
		this.mode = mode;
	}
	
}
