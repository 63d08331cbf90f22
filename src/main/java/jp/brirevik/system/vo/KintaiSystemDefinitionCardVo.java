package jp.brirevik.system.vo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.MCodeDto;

/**
 * 勤怠システム情報定義カード画面の値保持クラス。<br>
 * 各設定はコードマスタ(M_CODE)の1レコード({@link #ITEMS}の{コード種別, コード})の設定値として保持する。<br>
 * 勤怠締日・給与支給日・支給月・入力単位・自動計算・全休・深夜開始時刻・パスワード有効期限は、
 * 勤怠計算等が参照するコード種別「勤怠管理」のレコードを用いる。<br>
 */
public class KintaiSystemDefinitionCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long		serialVersionUID			= 1429813569094736251L;
	
	/**
	 * コード種別：勤怠管理。
	 */
	private static final String		TID_WORK_SYSTEM				= "勤怠管理";
	
	/**
	 * 設定項目(各行は{コード種別, コード, 名称(コードマスタの名称), パラメータ名, 入力形式(正規表現)})。
	 */
	public static final String[][]	ITEMS						= {
		{"１日所定労働", "時数", "1日の所定労働時間(時間)", "txtStatutoryHours", "[0-9]{1,2}(\\.[0-9]{1,2})?"},
		{"１日所定労働", "週時数", "1週の所定労働時間(時間)", "txtStatutoryWeek", "[0-9]{1,3}(\\.[0-9]{1,2})?"},
		{"月間所定労働", "時数", "月間所定労働時間(時間)", "txtStatutoryMonthHours", "[0-9]{1,3}(\\.[0-9]{1,2})?"},
		{"月間所定労働", "日数", "月間所定労働日数(日)", "txtStatutoryMonthDays", "[0-9]{1,2}(\\.[0-9])?"},
		{"勤怠締日", "月", "勤怠計算月(0:当月、1:前月)", "pltCalcMonth", "[01]"},
		{TID_WORK_SYSTEM, "勤怠締日", "締日(0は月末)", "txtCalcDays", "[0-9]|[12][0-9]|3[01]"},
		{TID_WORK_SYSTEM, "支給月", "打刻年月からの月数(0:当月、1:翌月)", "pltProvidedMonth", "[01]"},
		{TID_WORK_SYSTEM, "給与支給日", "支給日", "txtProvidedDays", "[1-9]|[12][0-9]|3[01]"},
		{TID_WORK_SYSTEM, "入力単位", "勤怠入力の単位(分)", "txtInputUnit", "[1-9]|[1-5][0-9]|60"},
		{TID_WORK_SYSTEM, "自動計算", "日次勤怠の自動計算(0:する、1:しない)", "pltAutoCalc", "[01]"},
		{TID_WORK_SYSTEM, "全休", "全休の時間(分)", "txtHoliday", "[0-9]{1,4}"},
		{TID_WORK_SYSTEM, "深夜開始時刻", "深夜開始時刻(分)", "txtLateNight", "[0-9]{1,4}"},
		{TID_WORK_SYSTEM, "パスワード有効期限", "日数(0以下は無期限)", "txtPasswordTerm", "-?[0-9]{1,4}"}
	};
	
	/**
	 * 項目位置：1日の所定労働時間。
	 */
	public static final int			IDX_STATUTORY_HOURS			= 0;
	
	/**
	 * 項目位置：1週の所定労働時間。
	 */
	public static final int			IDX_STATUTORY_WEEK			= 1;
	
	/**
	 * 項目位置：月間所定労働時間。
	 */
	public static final int			IDX_STATUTORY_MONTH_HOURS	= 2;
	
	/**
	 * 項目位置：月間所定労働日数。
	 */
	public static final int			IDX_STATUTORY_MONTH_DAYS	= 3;
	
	/**
	 * 項目位置：勤怠計算月。
	 */
	public static final int			IDX_CALC_MONTH				= 4;
	
	/**
	 * 項目位置：勤怠締日。
	 */
	public static final int			IDX_CALC_DAYS				= 5;
	
	/**
	 * 項目位置：支給月。
	 */
	public static final int			IDX_PROVIDED_MONTH			= 6;
	
	/**
	 * 項目位置：給与支給日。
	 */
	public static final int			IDX_PROVIDED_DAYS			= 7;
	
	/**
	 * 項目位置：入力単位。
	 */
	public static final int			IDX_INPUT_UNIT				= 8;
	
	/**
	 * 項目位置：自動計算。
	 */
	public static final int			IDX_AUTO_CALC				= 9;
	
	/**
	 * 項目位置：全休の時間。
	 */
	public static final int			IDX_HOLIDAY					= 10;
	
	/**
	 * 項目位置：深夜開始時刻。
	 */
	public static final int			IDX_LATE_NIGHT				= 11;
	
	/**
	 * 項目位置：パスワード有効期限。
	 */
	public static final int			IDX_PASSWORD_TERM			= 12;
	
	/**
	 * 勤怠計算月プルダウン。
	 */
	public String[][]				aryPltCalcMonth;
	
	/**
	 * 支給月プルダウン。
	 */
	public String[][]				aryPltProvidedMonth;
	
	/**
	 * 自動計算プルダウン。
	 */
	public String[][]				aryPltAutoCalc				= {{"0", "する"}, {"1", "しない"}};
	
	/**
	 * フィールド名(ITEMSと同じ並び)。
	 */
	public String[]					NAM_ITEMS;
	
	/**
	 * 設定値(ITEMSと同じ並び)。
	 */
	private String[]				aryValue;
	
	/**
	 * 画面モード(1：参照)。
	 */
	private int						mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public KintaiSystemDefinitionCardVo() {
		setViewPath(getClassName());
		aryPltCalcMonth = new String[0][];
		aryPltProvidedMonth = new String[0][];
		// Every IDX_ constant is a row index into both ITEMS and this array, so a row added to
		// ITEMS needs its constant at the same position. Values start as "" rather than null
		// because validate calls isEmpty on each one.
		aryValue = new String[ITEMS.length];
		for (int i = 0; i < ITEMS.length; i++) {
			aryValue[i] = "";
		}
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "勤怠システム情報定義";
		createAryMenu("S2910");
	}
	
	@Override
	protected void setFieldsName() {
		// This must have the same order and length as ITEMS, since validate reads both with the
		// same index.
		NAM_ITEMS = new String[]{"1日の所定労働時間", "1週の所定労働時間", "月間所定労働時間", "月間所定労働日数", "勤怠計算月", "勤怠締日",
			"支給月", "給与支給日", "入力単位", "自動計算", "全休の時間", "深夜開始時刻", "パスワード有効期限"};
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		for (int i = 0; i < ITEMS.length; i++) {
			String value = request.getParameter(ITEMS[i][3]);
			// A missing parameter becomes "" and never null, as validate requires.
			aryValue[i] = value == null ? "" : value.trim();
		}
	}
	
	/**
	 * 入力値を確認する。<br>
	 * @throws MospException 入力値が妥当でない場合
	 */
	public void validate() throws MospException {
		startValidation();
		for (int i = 0; i < ITEMS.length; i++) {
			checkRequired(aryValue[i], NAM_ITEMS[i], ITEMS[i][3]);
			// Only non-empty values are matched against the pattern, so an empty field reports
			// just the required error and not a second format error.
			if (!aryValue[i].isEmpty()) {
				checkRegex(aryValue[i], ITEMS[i][4], NAM_ITEMS[i], ITEMS[i][3]);
			}
		}
		endValidation();
	}
	
	/**
	 * コードのリストから、指定項目のコードに該当する設定値を画面に設定する。<br>
	 * @param list コードリスト
	 * @param aryIdx 項目位置
	 */
	private void setFields(List<?> list, int... aryIdx) {
		// Every element is cast to MCodeDto, so any other element type throws ClassCastException.
		// A record sets an item only when both its code kind and code match that item's ITEMS row.
		// A null value leaves the current one, and when several records match, the last one wins.
		for (Object obj : list) {
			MCodeDto dto = (MCodeDto)obj;
			for (int idx : aryIdx) {
				if (ITEMS[idx][0].equals(dto.getTId()) && ITEMS[idx][1].equals(dto.getTCode())
						&& dto.getTChange() != null) {
					aryValue[idx] = dto.getTChange();
				}
			}
		}
	}
	
	/**
	 * 1日の所定労働(時数、週時数)を設定する。<br>
	 * @param list コード種別「１日所定労働」のコードリスト
	 */
	public void setFieldStatutoryHours(List<?> list) {
		setFields(list, IDX_STATUTORY_HOURS, IDX_STATUTORY_WEEK);
	}
	
	/**
	 * 月間所定労働(時数、日数)を設定する。<br>
	 * @param list コード種別「月間所定労働」のコードリスト
	 */
	public void setFieldStatutoryMonth(List<?> list) {
		setFields(list, IDX_STATUTORY_MONTH_HOURS, IDX_STATUTORY_MONTH_DAYS);
	}
	
	/**
	 * 勤怠計算月を設定する。<br>
	 * @param list コード種別「勤怠締日」のコードリスト
	 */
	public void setFieldCalc(List<?> list) {
		setFields(list, IDX_CALC_MONTH);
	}
	
	/**
	 * 給与支給日を設定する(コード種別「給与支給日」の「月」「日」、「勤怠管理」の設定があればそちらを優先する)。<br>
	 * @param list コード種別「給与支給日」のコードリスト
	 */
	public void setFieldProvided(List<?> list) {
		// This matches on the code alone ("月", "日") without checking the code kind. A later
		// setFieldWorkSystem call overwrites both values, so this must be called first for the
		// 勤怠管理 settings to take priority.
		for (Object obj : list) {
			MCodeDto dto = (MCodeDto)obj;
			if ("月".equals(dto.getTCode()) && dto.getTChange() != null) {
				aryValue[IDX_PROVIDED_MONTH] = dto.getTChange();
			} else if ("日".equals(dto.getTCode()) && dto.getTChange() != null) {
				aryValue[IDX_PROVIDED_DAYS] = dto.getTChange();
			}
		}
	}
	
	/**
	 * 入力単位を設定する(「勤怠管理」の設定があればそちらを優先する)。<br>
	 * @param dto コード種別「入力単位」、コード「分」のコード(無い場合null)
	 */
	public void setFieldInputUnit(MCodeDto dto) {
		// A null record or a null value leaves the current value. Like setFieldProvided, this must
		// run before setFieldWorkSystem, which overwrites the same index.
		if (dto != null && dto.getTChange() != null) {
			aryValue[IDX_INPUT_UNIT] = dto.getTChange();
		}
	}
	
	/**
	 * 勤怠管理の設定(勤怠締日、支給月、給与支給日、入力単位、自動計算、全休、深夜開始時刻)を設定する。<br>
	 * @param list コード種別「勤怠管理」のコードリスト
	 */
	public void setFieldWorkSystem(List<?> list) {
		// The password term row also uses this code kind but is not read here;
		// setFieldPasswordTerm sets it.
		setFields(list, IDX_CALC_DAYS, IDX_PROVIDED_MONTH, IDX_PROVIDED_DAYS, IDX_INPUT_UNIT, IDX_AUTO_CALC,
				IDX_HOLIDAY, IDX_LATE_NIGHT);
	}
	
	/**
	 * パスワード有効期限を設定する。<br>
	 * @param passwordTerm パスワード有効期限(日数)
	 */
	public void setFieldPasswordTerm(String passwordTerm) {
		// This must not be null, because validate calls isEmpty on every value.
		aryValue[IDX_PASSWORD_TERM] = passwordTerm;
	}
	
	/**
	 * 指定項目の設定値をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 * @param idx 項目位置
	 */
	private void setDtoField(MCodeDto dto, int idx) {
		// The kind and code come from the same ITEMS row that setFields matches on, so a saved
		// record is found again on the next load.
		dto.setTId(ITEMS[idx][0]);
		dto.setTCode(ITEMS[idx][1]);
		dto.setTName(ITEMS[idx][2]);
		dto.setTChange(aryValue[idx]);
	}
	
	/**
	 * 1日の所定労働時間をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldStatutoryHours(MCodeDto dto) {
		setDtoField(dto, IDX_STATUTORY_HOURS);
	}
	
	/**
	 * 1週の所定労働時間をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldStatutoryWeek(MCodeDto dto) {
		setDtoField(dto, IDX_STATUTORY_WEEK);
	}
	
	/**
	 * 月間所定労働時間をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldStatutoryMonthHours(MCodeDto dto) {
		setDtoField(dto, IDX_STATUTORY_MONTH_HOURS);
	}
	
	/**
	 * 月間所定労働日数をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldStatutoryMonthDays(MCodeDto dto) {
		setDtoField(dto, IDX_STATUTORY_MONTH_DAYS);
	}
	
	/**
	 * 勤怠計算月をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldCalcMonth(MCodeDto dto) {
		setDtoField(dto, IDX_CALC_MONTH);
	}
	
	/**
	 * 勤怠締日をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldCalcDays(MCodeDto dto) {
		setDtoField(dto, IDX_CALC_DAYS);
	}
	
	/**
	 * 支給月をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldProvidedMonth(MCodeDto dto) {
		setDtoField(dto, IDX_PROVIDED_MONTH);
	}
	
	/**
	 * 給与支給日をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldProvidedDays(MCodeDto dto) {
		setDtoField(dto, IDX_PROVIDED_DAYS);
	}
	
	/**
	 * 入力単位をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldInputUnit(MCodeDto dto) {
		setDtoField(dto, IDX_INPUT_UNIT);
	}
	
	/**
	 * 自動計算をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldAutoCalc(MCodeDto dto) {
		setDtoField(dto, IDX_AUTO_CALC);
	}
	
	/**
	 * 全休の時間をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldHoliday(MCodeDto dto) {
		setDtoField(dto, IDX_HOLIDAY);
	}
	
	/**
	 * 深夜開始時刻をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldLateNight(MCodeDto dto) {
		setDtoField(dto, IDX_LATE_NIGHT);
	}
	
	/**
	 * パスワード有効期限をコードDTOに設定する。<br>
	 * @param dto コードDTO
	 */
	public void setDtoFieldPasswordTerm(MCodeDto dto) {
		setDtoField(dto, IDX_PASSWORD_TERM);
	}
	
	/**
	 * 設定値を取得する。<br>
	 * @param idx 項目位置
	 * @return 設定値
	 */
	public String getValue(int idx) {
		// idx must be one of the IDX_ constants, 0 to 12; any other value throws
		// ArrayIndexOutOfBoundsException.
		return aryValue[idx];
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
