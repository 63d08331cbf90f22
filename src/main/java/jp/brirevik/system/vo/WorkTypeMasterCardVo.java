package jp.brirevik.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.system.dto.MWorkTypeDto;

/**
 * 勤務形態マスタ入力画面の値保持クラス。<br>
 * 時刻・時間は時と分で入力し、分に換算して保持する。<br>
 */
public class WorkTypeMasterCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID		= 6094335927406712953L;
	
	/**
	 * メッセージコード：値が正しくない。
	 */
	private static final String	MSG_INVALID				= "WC0009";
	
	/**
	 * メッセージコード：上限を超えている。
	 */
	private static final String	MSG_NOT_OVER			= "WC2601";
	
	/**
	 * パラメータ識別名：勤務形態コード。
	 */
	public static final String	PRM_TXT_SHIFT_CODE		= "txtShiftCode";
	
	/**
	 * パラメータ識別名：勤務形態名称。
	 */
	public static final String	PRM_TXT_SHIFT_NAME		= "txtShiftName";
	
	/**
	 * パラメータ識別名：時(末尾に項目名、例：txtHourStart)。
	 */
	public static final String	PRM_TXT_HOUR			= "txtHour";
	
	/**
	 * パラメータ識別名：分(末尾に項目名、例：txtMinuteStart)。
	 */
	public static final String	PRM_TXT_MINUTE			= "txtMinute";
	
	/**
	 * パラメータ識別名：有効/無効。
	 */
	public static final String	PRM_PLT_DELETE			= "pltDelete";
	
	/**
	 * 時刻・時間項目の英字名(出勤、退勤、勤務時間、休憩時間、残業開始、残業前休憩)。
	 */
	public static final String[]	TIME_KEYS			= {"Start", "Quit", "Work", "Break", "OverStart", "OverBreak"};
	
	/**
	 * 時刻・時間項目の位置：出勤時刻。
	 */
	public static final int		IDX_START				= 0;
	
	/**
	 * 時刻・時間項目の位置：退勤時刻。
	 */
	public static final int		IDX_QUIT				= 1;
	
	/**
	 * 時刻・時間項目の位置：勤務時間。
	 */
	public static final int		IDX_WORK				= 2;
	
	/**
	 * 時刻・時間項目の位置：休憩時間。
	 */
	public static final int		IDX_BREAK				= 3;
	
	/**
	 * 時刻・時間項目の位置：残業開始時刻。
	 */
	public static final int		IDX_OVER_START			= 4;
	
	/**
	 * 時刻・時間項目の位置：残業前休憩時間。
	 */
	public static final int		IDX_OVER_BREAK			= 5;
	
	/**
	 * 有効/無効プルダウン。
	 */
	public String[][]			aryPltDelete			= {{"0", "有効"}, {"1", "無効"}};
	
	/**
	 * フィールド名：勤務形態コード。
	 */
	public String				NAM_SHIFT_CODE;
	
	/**
	 * フィールド名：勤務形態名称。
	 */
	public String				NAM_SHIFT_NAME;
	
	/**
	 * フィールド名：有効/無効。
	 */
	public String				NAM_DELETE;
	
	/**
	 * フィールド名：時刻・時間項目(TIME_KEYSと同じ並び)。
	 */
	public String[]				NAM_TIMES;
	
	/**
	 * 文字数：勤務形態コード。
	 */
	public int					LEN_SHIFT_CODE;
	
	/**
	 * 文字数：勤務形態名称。
	 */
	public int					LEN_SHIFT_NAME;
	
	/**
	 * 勤務形態コード。
	 */
	private String				txtShiftCode;
	
	/**
	 * 勤務形態名称。
	 */
	private String				txtShiftName;
	
	/**
	 * 時(TIME_KEYSと同じ並び)。
	 */
	private String[]			aryTxtHour;
	
	/**
	 * 分(TIME_KEYSと同じ並び)。
	 */
	private String[]			aryTxtMinute;
	
	/**
	 * 有効/無効。
	 */
	private String				pltDelete;
	
	/**
	 * 1日の所定労働時間(時間)。
	 */
	private double				linitPerDay;
	
	/**
	 * 画面モード(0：新規、1：参照)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public WorkTypeMasterCardVo() {
		setViewPath(getClassName());
		// setDefaultValues allocates the hour and minute arrays that setParams and setFields write
		// into, so it must run first.
		setDefaultValues();
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "勤務形態マスタ保守";
		createAryMenu("S2910");
	}
	
	@Override
	protected void setFieldsName() {
		NAM_SHIFT_CODE = "コード";
		NAM_SHIFT_NAME = "勤務形態";
		NAM_DELETE = "有効/無効";
		NAM_TIMES = new String[]{"出勤時刻", "退勤時刻", "勤務時間", "休憩時間", "残業開始時刻", "残業前休憩時間"};
		LEN_SHIFT_CODE = 10;
		LEN_SHIFT_NAME = 50;
	}
	
	/**
	 * 新規登録用の初期値を設定する。<br>
	 */
	public void setDefaultValues() {
		txtShiftCode = "";
		txtShiftName = "";
		pltDelete = "0";
		aryTxtHour = new String[TIME_KEYS.length];
		aryTxtMinute = new String[TIME_KEYS.length];
		for (int i = 0; i < TIME_KEYS.length; i++) {
			aryTxtHour[i] = "0";
			aryTxtMinute[i] = "0";
		}
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// The code and time fields are trimmed, but the name keeps any surrounding spaces.
		txtShiftCode = nvl(request.getParameter(PRM_TXT_SHIFT_CODE)).trim();
		txtShiftName = nvl(request.getParameter(PRM_TXT_SHIFT_NAME));
		pltDelete = nvl(request.getParameter(PRM_PLT_DELETE));
		for (int i = 0; i < TIME_KEYS.length; i++) {
			// Parameter names join the prefix and the key, e.g. txtHourStart or
			// txtMinuteOverBreak.
			aryTxtHour[i] = nvl(request.getParameter(PRM_TXT_HOUR + TIME_KEYS[i])).trim();
			aryTxtMinute[i] = nvl(request.getParameter(PRM_TXT_MINUTE + TIME_KEYS[i])).trim();
		}
	}
	
	/**
	 * 勤務形態DTOの値を画面に設定する。<br>
	 * @param dto 勤務形態DTO
	 */
	public void setFields(MWorkTypeDto dto) {
		txtShiftCode = dto.getShiftCode();
		txtShiftName = dto.getShiftName();
		pltDelete = String.valueOf(dto.getDeleteFlag());
		// This follows the same order as TIME_KEYS, so each stored minute value lands in its own
		// hour and minute fields.
		int[] times = {dto.getStartTime(), dto.getQuitTime(), dto.getWorkTime(), dto.getBreakTime(),
			dto.getOverStart(), dto.getOverBreak()};
		for (int i = 0; i < TIME_KEYS.length; i++) {
			aryTxtHour[i] = TimeUtil.convIntegerTimeToStringHour(times[i]);
			aryTxtMinute[i] = TimeUtil.convIntegerTimeToStringMinutes(times[i]);
		}
	}
	
	/**
	 * 入力値を確認する。<br>
	 * 勤務時間は1日の所定労働時間以下、勤務時間と休憩時間の合計は出勤から退勤までの時間以下であること。<br>
	 * @param isInsert 登録の場合true(コードを確認する)
	 * @throws MospException 入力値が妥当でない場合
	 */
	public void validate(boolean isInsert) throws MospException {
		startValidation();
		if (isInsert) {
			checkRequired(txtShiftCode, NAM_SHIFT_CODE, PRM_TXT_SHIFT_CODE);
			checkCode(txtShiftCode, NAM_SHIFT_CODE, PRM_TXT_SHIFT_CODE);
			checkLength(txtShiftCode, LEN_SHIFT_CODE, NAM_SHIFT_CODE, PRM_TXT_SHIFT_CODE);
		}
		checkRequired(txtShiftName, NAM_SHIFT_NAME, PRM_TXT_SHIFT_NAME);
		checkLength(txtShiftName, LEN_SHIFT_NAME, NAM_SHIFT_NAME, PRM_TXT_SHIFT_NAME);
		checkRegex(pltDelete, "[01]", NAM_DELETE, PRM_PLT_DELETE);
		for (int i = 0; i < TIME_KEYS.length; i++) {
			checkRequired(aryTxtHour[i], NAM_TIMES[i], PRM_TXT_HOUR + TIME_KEYS[i]);
			// The hour pattern also accepts an empty value, which checkRequired above already
			// reports; hours may run from 0 to 99. The minute may be empty or from 0 to 59.
			checkRegex(aryTxtHour[i], "[0-9]{0,2}", NAM_TIMES[i], PRM_TXT_HOUR + TIME_KEYS[i]);
			checkRegex(aryTxtMinute[i], "|[0-5]?[0-9]", NAM_TIMES[i], PRM_TXT_MINUTE + TIME_KEYS[i]);
		}
		// Cross-field checks run only when every field check passed, because getTime converts the
		// raw strings.
		if (isValid) {
			int start = getTime(IDX_START);
			int quit = getTime(IDX_QUIT);
			// 退勤時刻は出勤時刻より後
			if (quit <= start) {
				// Quit must be strictly later than start in minutes. A shift past midnight, such
				// as 22:00 to 06:00, fails unless the quit hour is entered above 24, e.g. 30:00
				// (1800 minutes), which the two-digit hour pattern allows.
				setValidationError(MSG_INVALID, NAM_TIMES[IDX_QUIT], PRM_TXT_HOUR + TIME_KEYS[IDX_QUIT]);
			}
			// 勤務時間は1日の所定労働時間以下
			if (linitPerDay > 0 && getTime(IDX_WORK) > TimeUtil.convHourToMinutes(linitPerDay)) {
				// This check is skipped while linitPerDay is 0 or less, which is its value until
				// setLinitPerDay is called. At 7.5 hours, the work time may be at most 450
				// minutes.
				setValidationError(MSG_NOT_OVER, NAM_TIMES[IDX_WORK] + ",1日の所定労働時間(" + linitPerDay + "時間)",
						PRM_TXT_HOUR + TIME_KEYS[IDX_WORK]);
			}
			// 勤務時間と休憩時間の合計は出勤から退勤までの時間以下
			if (getTime(IDX_WORK) + getTime(IDX_BREAK) > quit - start) {
				// Example: 9:00 to 18:00 gives 540 minutes. Work of 8:00 (480) plus a break of
				// 1:00 (60) passes, while a 1:30 break (570 in total) fails. The error is attached
				// to the break hour field.
				setValidationError(MSG_NOT_OVER, NAM_TIMES[IDX_WORK] + "と" + NAM_TIMES[IDX_BREAK] + "の合計,出勤から退勤までの時間",
						PRM_TXT_HOUR + TIME_KEYS[IDX_BREAK]);
			}
		}
		endValidation();
	}
	
	/**
	 * 画面の値を勤務形態DTOに設定する。<br>
	 * @param dto 勤務形態DTO
	 */
	public void setDtoFields(MWorkTypeDto dto) {
		dto.setShiftCode(txtShiftCode);
		dto.setShiftName(txtShiftName);
		dto.setStartTime(getTime(IDX_START));
		dto.setQuitTime(getTime(IDX_QUIT));
		dto.setWorkTime(getTime(IDX_WORK));
		dto.setBreakTime(getTime(IDX_BREAK));
		dto.setOverStart(getTime(IDX_OVER_START));
		dto.setOverBreak(getTime(IDX_OVER_BREAK));
		// parseInt throws on anything but digits; validate has already restricted pltDelete to "0"
		// or "1".
		dto.setDeleteFlag(Integer.parseInt(pltDelete));
	}
	
	/**
	 * 時刻・時間項目を分で取得する。<br>
	 * @param idx 項目位置
	 * @return 分
	 */
	public int getTime(int idx) {
		// This reads one item's hour and minute strings as a single minute count, so both must
		// already have passed validate.
		return TimeUtil.convStringTimeToIntegerTime(aryTxtHour[idx], aryTxtMinute[idx]);
	}
	
	
	/**
	 * 時を取得する。<br>
	 * @param idx 項目位置
	 * @return 時
	 */
	public String getTxtHour(int idx) {
		return aryTxtHour[idx];
	}
	
	/**
	 * 分を取得する。<br>
	 * @param idx 項目位置
	 * @return 分
	 */
	public String getTxtMinute(int idx) {
		return aryTxtMinute[idx];
	}
	
	/**
	 * 勤務形態コードを取得する。<br>
	 * @return 勤務形態コード
	 */
	public String getTxtShiftCode() {
		return txtShiftCode;
	}
	
	/**
	 * 勤務形態コードを設定する。<br>
	 * @param txtShiftCode 勤務形態コード
	 */
	public void setTxtShiftCode(String txtShiftCode) {
		this.txtShiftCode = txtShiftCode;
	}
	
	/**
	 * 勤務形態名称を取得する。<br>
	 * @return 勤務形態名称
	 */
	public String getTxtShiftName() {
		return txtShiftName;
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
	 * 1日の所定労働時間を取得する。<br>
	 * @return 1日の所定労働時間(時間)
	 */
	public double getLinitPerDay() {
		return linitPerDay;
	}
	
	/**
	 * 1日の所定労働時間を設定する。<br>
	 * @param linitPerDay 1日の所定労働時間(時間)
	 */
	public void setLinitPerDay(double linitPerDay) {
		this.linitPerDay = linitPerDay;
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
