/*
 * Holds the input of the rotation pattern entry screen: a code, a name, a holiday-work flag, an
 * active/inactive flag and up to ten day-by-day work types. Values come in from the request
 * through setParams or from a stored CmRotationDto through setFields. They are checked by validate
 * and copied back into a CmRotationDto by setDtoFields. The ten day slots live in one array that
 * setDefaultValues allocates, so the constructor must call it before setParams or setFields write
 * into that array by index.
 */
package jp.brirevik.kintai.schedule.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.schedule.dto.CmRotationDto;

/**
 * ローテーションパターン登録画面の値保持クラス。<br>
 * ローテーションは1日目から最大10日目までの勤務形態(勤務記号)を順に繰り返す。<br>
 */
public class ScheduleRotationCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 6648062703174120589L;
	
	/**
	 * ローテーションの最大日数。
	 */
	public static final int		MAX_DAYS			= 10;
	
	/**
	 * メッセージコード：値が正しくない。
	 */
	private static final String	MSG_INVALID			= "WC0009";
	
	/**
	 * パラメータ識別名：ローテーションコード。
	 */
	public static final String	PRM_TXT_RT_CODE		= "txtRTCode";
	
	/**
	 * パラメータ識別名：ローテーション名称。
	 */
	public static final String	PRM_TXT_RT_NAME		= "txtRTName";
	
	/**
	 * パラメータ識別名：休日出勤。
	 */
	public static final String	PRM_PLT_HOLIDAY		= "pltHoliday";
	
	/**
	 * パラメータ識別名：勤務形態(末尾に日数、例：pltWorkType1)。
	 */
	public static final String	PRM_PLT_WORK_TYPE	= "pltWorkType";
	
	/**
	 * パラメータ識別名：有効/無効。
	 */
	public static final String	PRM_PLT_DELETE		= "pltDelete";
	
	/**
	 * 勤務形態プルダウン。
	 */
	public String[][]			aryPltWorkType;
	
	/**
	 * 休日出勤プルダウン。
	 */
	public String[][]			aryPltHoliday;
	
	/**
	 * 有効/無効プルダウン。
	 */
	public String[][]			aryPltDelete		= {{"0", "有効"}, {"1", "無効"}};
	
	/**
	 * フィールド名：ローテーションコード。
	 */
	public String				NAM_RT_CODE;
	
	/**
	 * フィールド名：ローテーション名称。
	 */
	public String				NAM_RT_NAME;
	
	/**
	 * フィールド名：休日出勤。
	 */
	public String				NAM_HOLIDAY;
	
	/**
	 * フィールド名：勤務形態。
	 */
	public String				NAM_WORK_TYPE;
	
	/**
	 * フィールド名：有効/無効。
	 */
	public String				NAM_DELETE;
	
	/**
	 * 文字数：ローテーションコード。
	 */
	public int					LEN_RT_CODE;
	
	/**
	 * 文字数：ローテーション名称。
	 */
	public int					LEN_RT_NAME;
	
	/**
	 * ローテーションコード。
	 */
	private String				txtRTCode;
	
	/**
	 * ローテーション名称。
	 */
	private String				txtRTName;
	
	/**
	 * 休日出勤(0：適用しない、1：適用する)。
	 */
	private String				pltHoliday;
	
	/**
	 * 勤務形態(1日目～10日目)。
	 */
	private String[]			aryPltWorkTypeDay;
	
	/**
	 * 有効/無効。
	 */
	private String				pltDelete;
	
	/**
	 * 画面モード(0：新規、1：更新)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public ScheduleRotationCardVo() {
		setViewPath(getClassName());
		// The work-type and holiday pulldowns start as empty arrays, not null, until options are
		// assigned to these public fields.
		aryPltWorkType = new String[0][];
		aryPltHoliday = new String[0][];
		// Must run here because it allocates the ten-slot day array that setParams and setFields
		// write into by index.
		setDefaultValues();
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "ローテーション登録";
		// The menu is fixed to the K1910 entry plus the schedule menu entry from MosPMenuConst,
		// replacing whatever aryMenu held before.
		aryMenu = new String[][] { { "K1910", "メニューへ" }, MosPMenuConst.getMenuSchedule() };
	}
	
	@Override
	protected void setFieldsName() {
		NAM_RT_CODE = "ローテーションコード";
		NAM_RT_NAME = "ローテーション名称";
		NAM_HOLIDAY = "休日出勤";
		NAM_WORK_TYPE = "勤務形態";
		NAM_DELETE = "有効/無効";
		// These limits are the values validate passes to checkLength for the rotation code and
		// name.
		LEN_RT_CODE = 10;
		LEN_RT_NAME = 50;
	}
	
	/**
	 * 新規登録用の初期値を設定する。<br>
	 */
	public void setDefaultValues() {
		txtRTCode = "";
		txtRTName = "";
		pltHoliday = "0";
		pltDelete = "0";
		// A fresh array of MAX_DAYS empty strings, so every slot is non-null; validate calls
		// isEmpty on each slot.
		aryPltWorkTypeDay = new String[MAX_DAYS];
		for (int i = 0; i < MAX_DAYS; i++) {
			aryPltWorkTypeDay[i] = "";
		}
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Only the rotation code is trimmed; the name and the pulldown values are kept as sent.
		txtRTCode = nvl(request.getParameter(PRM_TXT_RT_CODE)).trim();
		txtRTName = nvl(request.getParameter(PRM_TXT_RT_NAME));
		pltHoliday = nvl(request.getParameter(PRM_PLT_HOLIDAY));
		pltDelete = nvl(request.getParameter(PRM_PLT_DELETE));
		for (int i = 0; i < MAX_DAYS; i++) {
			// Day i+1 is read from PRM_PLT_WORK_TYPE followed by the day number, e.g. i=0 reads
			// pltWorkType1 and i=9 reads pltWorkType10.
			aryPltWorkTypeDay[i] = nvl(request.getParameter(PRM_PLT_WORK_TYPE + (i + 1)));
		}
	}
	
	/**
	 * ローテーションDTOの値を画面に設定する。<br>
	 * @param dto ローテーションDTO
	 */
	public void setFields(CmRotationDto dto) {
		txtRTCode = dto.getRtCode();
		txtRTName = dto.getRtName();
		pltHoliday = String.valueOf(dto.getHolidayFlag());
		pltDelete = String.valueOf(dto.getDeleteFlag());
		// The ten day getters are gathered in day order so slot 0 is day 1 and slot 9 is day 10,
		// the same order setDtoFields writes back.
		String[] days = {dto.getDay1(), dto.getDay2(), dto.getDay3(), dto.getDay4(), dto.getDay5(), dto.getDay6(),
			dto.getDay7(), dto.getDay8(), dto.getDay9(), dto.getDay10()};
		for (int i = 0; i < MAX_DAYS; i++) {
			aryPltWorkTypeDay[i] = nvl(days[i]);
		}
	}
	
	/**
	 * 入力値を確認する。<br>
	 * 勤務形態は1日目から詰めて指定すること(1日目は必須、空欄の日の後に勤務形態を指定できない)。<br>
	 * @throws MospException 入力値が妥当でない場合
	 */
	public void validate() throws MospException {
		startValidation();
		checkRequired(txtRTCode, NAM_RT_CODE, PRM_TXT_RT_CODE);
		checkCode(txtRTCode, NAM_RT_CODE, PRM_TXT_RT_CODE);
		checkLength(txtRTCode, LEN_RT_CODE, NAM_RT_CODE, PRM_TXT_RT_CODE);
		checkRequired(txtRTName, NAM_RT_NAME, PRM_TXT_RT_NAME);
		checkLength(txtRTName, LEN_RT_NAME, NAM_RT_NAME, PRM_TXT_RT_NAME);
		// The holiday flag is checked against the pattern [01]; the delete flag gets no check
		// here.
		checkRegex(pltHoliday, "[01]", NAM_HOLIDAY, PRM_PLT_HOLIDAY);
		// Day 1 is checked as required on its own; the loop below only compares each day with the
		// day before it.
		checkRequired(aryPltWorkTypeDay[0], NAM_WORK_TYPE + "(1日目)", PRM_PLT_WORK_TYPE + 1);
		for (int i = 1; i < MAX_DAYS; i++) {
			// Only a filled day directly after an empty one is flagged. E.g. days 1-2 filled, 3
			// empty, 4 and 5 filled: at i=3 slot 2 is empty and slot 3 is not, so pltWorkType4
			// gets the error; at i=4 slot 3 is filled, so day 5 is not flagged.
			if (aryPltWorkTypeDay[i - 1].isEmpty() && !aryPltWorkTypeDay[i].isEmpty()) {
				setValidationError(MSG_INVALID, NAM_WORK_TYPE + "(" + (i + 1) + "日目)", PRM_PLT_WORK_TYPE + (i + 1));
			}
		}
		endValidation();
	}
	
	/**
	 * 画面の値をローテーションDTOに設定する。<br>
	 * @param dto ローテーションDTO
	 */
	public void setDtoFields(CmRotationDto dto) {
		dto.setRtCode(txtRTCode);
		dto.setRtName(txtRTName);
		// The string flags become ints through getIntParam; the day slots are then copied one by
		// one in the order setFields reads them.
		dto.setHolidayFlag(getIntParam(pltHoliday));
		dto.setDeleteFlag(getIntParam(pltDelete));
		dto.setDay1(aryPltWorkTypeDay[0]);
		dto.setDay2(aryPltWorkTypeDay[1]);
		dto.setDay3(aryPltWorkTypeDay[2]);
		dto.setDay4(aryPltWorkTypeDay[3]);
		dto.setDay5(aryPltWorkTypeDay[4]);
		dto.setDay6(aryPltWorkTypeDay[5]);
		dto.setDay7(aryPltWorkTypeDay[6]);
		dto.setDay8(aryPltWorkTypeDay[7]);
		dto.setDay9(aryPltWorkTypeDay[8]);
		dto.setDay10(aryPltWorkTypeDay[9]);
	}
	
	
	/**
	 * 指定日目の勤務形態を取得する。<br>
	 * @param idx 日の位置(0～9)
	 * @return 勤務形態
	 */
	public String getPltWorkType(int idx) {
		// idx is zero-based, so 0 is day 1; values outside 0-9 throw
		// ArrayIndexOutOfBoundsException.
		return aryPltWorkTypeDay[idx];
	}
	
	/**
	 * ローテーションコードを取得する。<br>
	 * @return ローテーションコード
	 */
	public String getTxtRTCode() {
		return txtRTCode;
	}
	
	/**
	 * ローテーション名称を取得する。<br>
	 * @return ローテーション名称
	 */
	public String getTxtRTName() {
		return txtRTName;
	}
	
	/**
	 * 休日出勤を取得する。<br>
	 * @return 休日出勤
	 */
	public String getPltHoliday() {
		return pltHoliday;
	}
	
	/**
	 * 有効/無効を取得する。<br>
	 * @return 有効/無効
	 */
	public String getPltDelete() {
		return pltDelete;
	}
	
	/**
	 * 有効/無効を設定する。<br>
	 * @param pltDelete 有効/無効
	 */
	public void setPltDelete(String pltDelete) {
		this.pltDelete = pltDelete;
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
