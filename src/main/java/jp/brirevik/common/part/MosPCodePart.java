package jp.brirevik.common.part;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import jp.brirevik.common.dao.MCodeDao;
import jp.brirevik.common.dto.MCodeDto;

/**
 * コードマスタ(M_CODE)を扱う部品。<br>
 * コード種別(T_ID)毎のコード(T_CODE)、名称(T_NAME)、設定値(T_CHANGE)から、
 * プルダウン用の配列や各種機能設定を取得する。<br>
 * 機能の使用フラグは「0」が使用(有効)、「1」が不使用(無効)を表す。<br>
 */
public class MosPCodePart extends BasePart {
	
	/**
	 * コード種別：休暇理由。
	 */
	public static final String	TID_HOLIDAY_REASON				= "休暇理由";
	
	/**
	 * コード種別：有給休暇(繰越月、繰越日数、繰越区分、支給方法)。
	 */
	public static final String	TID_PAID_HOLIDAY				= "有給休暇";
	
	/**
	 * コード種別：有給休暇支給(コード＝基準(ゼロ埋め)、名称＝説明、設定値＝支給日数)。
	 */
	public static final String	TID_PAID_HOLIDAY_SUPPLY			= "有給休暇支給";
	
	/**
	 * コード種別：勤怠管理(勤怠情報の各種設定)。
	 */
	public static final String	TID_WORK_SYSTEM					= "勤怠管理";
	
	/**
	 * コード種別：承認機能(名称に「0」:有効、「1」:無効)。
	 */
	public static final String	TID_APPROVAL_FUNCTION			= "承認機能";
	
	/**
	 * コード種別：36協定時間制限の単位期間。
	 */
	public static final String	TID_LIMIT_STANDARD_TERM			= "単位期間";
	
	/**
	 * コード：有給休暇の繰越月。
	 */
	public static final String	TCODE_CARRY_FORWARD_MONTH		= "繰越月";
	
	/**
	 * コード：有給休暇の繰越日数。
	 */
	public static final String	TCODE_CARRY_FORWARD_DAYS		= "繰越日数";
	
	/**
	 * コード：有給休暇の繰越区分。
	 */
	public static final String	TCODE_CARRY_FORWARD_KBN			= "繰越区分";
	
	/**
	 * コード：有給休暇の支給方法(「0」:基準月、「1」:入社月)。
	 */
	public static final String	TCODE_SUPPLY_MODEL				= "支給方法";
	
	/**
	 * コード：承認機能の勤怠承認。
	 */
	public static final String	TCODE_ATTENDANCE_APPROVAL		= "勤怠";
	
	/**
	 * コード：パスワード有効期限(設定値＝日数、0以下は無期限)。
	 */
	public static final String	TCODE_PASSWORD_TERM				= "パスワード有効期限";
	
	/**
	 * コード：時間単位年休機能(設定値＝使用フラグ)。
	 */
	public static final String	TCODE_HOUR_PAID_HOLIDAY			= "時間単位年休機能";
	
	/**
	 * コード：年休単位時間(設定値＝時間数)。
	 */
	public static final String	TCODE_HOUR_PAID_HOLIDAY_UNIT	= "年休単位時間";
	
	/**
	 * コード：月60時間時間外による代替休暇機能(設定値＝使用フラグ)。
	 */
	public static final String	TCODE_SUBSTITUTE_HOLIDAY		= "月60時間時間外による代替休暇機能";
	
	/**
	 * 支給方法：入社月。
	 */
	public static final String	SUPPLY_MODEL_EMPLOY_MONTH		= "1";
	
	/**
	 * 使用フラグ：使用(有効)。
	 */
	public static final String	FLAG_USE						= "0";
	
	/**
	 * 代休の休暇理由コード。
	 */
	public static final String	REASON_SUB_HOLIDAY				= "sub";
	
	/**
	 * 代休の休暇理由名称。
	 */
	public static final String	REASON_SUB_HOLIDAY_NAME			= "代休";
	
	/**
	 * 法改正(時間単位年休、月60時間超の時間外労働等)の施行日(2010年4月1日)。
	 */
	private static final Date	LEGAL_REFORM_DATE				= new GregorianCalendar(2010, Calendar.APRIL, 1)
		.getTime();
	
	/**
	 * コードマスタDAO。
	 */
	private MCodeDao			mCodeDao;
	
	/**
	 * コンストラクタ。<br>
	 */
	public MosPCodePart() {
		super();
	}
	
	/**
	 * 部品情報を指定するコンストラクタ。<br>
	 * @param partInfo 部品情報
	 */
	public MosPCodePart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * コードマスタDAOを取得する。<br>
	 * @return コードマスタDAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public MCodeDao getMCodeDao() throws Exception {
		if (mCodeDao == null) {
			// Created on first use and kept for the life of this part.
			mCodeDao = (MCodeDao) getPreparedDao(MCodeDao.class.getName());
		}
		return mCodeDao;
	}
	
	/**
	 * 主キーに基づきコードを取得する。<br>
	 * @param tid コード種別
	 * @param tcode コード
	 * @return コード(該当無しの場合null)
	 * @throws Exception 例外
	 */
	public MCodeDto findForKey(String tid, String tcode) throws Exception {
		return getMCodeDao().findForKey(tid, tcode);
	}
	
	/**
	 * コード種別に該当するコードをコード順に取得する。<br>
	 * @param tid コード種別
	 * @return コードリスト
	 * @throws Exception 例外
	 */
	public List<MCodeDto> findForCondition(String tid) throws Exception {
		return getMCodeDao().findForCondition(tid);
	}
	
	/**
	 * 登録されているコード種別の一覧を取得する。<br>
	 * 各行は{コード種別, コード種別}。<br>
	 * @return コード種別配列
	 * @throws Exception 例外
	 */
	public String[][] getMosPCodeArray() throws Exception {
		List<String> list = getMCodeDao().findTIdList();
		String[][] aryTId = new String[list.size()][2];
		for (int i = 0; i < aryTId.length; i++) {
			aryTId[i][0] = list.get(i);
			aryTId[i][1] = list.get(i);
		}
		return aryTId;
	}
	
	/**
	 * コード種別に該当するコードを配列で取得する。<br>
	 * 各行は{コード, 名称}で、コード順に並ぶ。<br>
	 * @param tid コード種別
	 * @return コード配列
	 * @throws Exception 例外
	 */
	public String[][] getMosPCodeArray(String tid) throws Exception {
		return toArray(findForCondition(tid), false);
	}
	
	/**
	 * コード種別に該当し、コードが指定の文字列で始まるコードを配列で取得する。<br>
	 * 各行は{コード, 名称}で、コード順に並ぶ。<br>
	 * @param tid コード種別
	 * @param tcode コード(前方一致)
	 * @return コード配列
	 * @throws Exception 例外
	 */
	public String[][] getMosPCodeArray(String tid, String tcode) throws Exception {
		List<MCodeDto> list = new ArrayList<MCodeDto>();
		for (MCodeDto dto : findForCondition(tid)) {
			// A null prefix keeps every code of the type.
			if (tcode == null || String.valueOf(dto.getTCode()).startsWith(tcode)) {
				list.add(dto);
			}
		}
		return toArray(list, false);
	}
	
	/**
	 * コードを取得する。<br>
	 * @param tid コード種別
	 * @param tcode コード
	 * @return {コード, 名称, 設定値}(該当無しの場合null)
	 * @throws Exception 例外
	 */
	public String[] getMosPCode(String tid, String tcode) throws Exception {
		MCodeDto dto = findForKey(tid, tcode);
		if (dto == null) {
			return null;
		}
		return new String[]{ dto.getTCode(), dto.getTName(), dto.getTChange() };
	}
	
	/**
	 * コード種別の先頭(コード順)のコードを取得する。<br>
	 * 1件のみのコード種別(設定値)を参照する場合に用いる。<br>
	 * @param tid コード種別
	 * @return {コード, 名称, 設定値}(該当無しの場合null)
	 * @throws Exception 例外
	 */
	public String[] getMosPCode(String tid) throws Exception {
		List<MCodeDto> list = findForCondition(tid);
		// Returns null, not an empty array, when the type has no codes.
		if (list.isEmpty()) {
			return null;
		}
		// Uses the lowest code in code order; other rows of the type are ignored.
		MCodeDto dto = list.get(0);
		return new String[]{ dto.getTCode(), dto.getTName(), dto.getTChange() };
	}
	
	/**
	 * 理由(遅刻理由、早退理由、休暇理由等)のプルダウン用配列を取得する。<br>
	 * 名称が未設定の理由枠は除く。各行は{コード, 名称}。<br>
	 * @param tid コード種別
	 * @return 理由配列
	 * @throws Exception 例外
	 */
	public String[][] getReasonCodeArray(String tid) throws Exception {
		List<MCodeDto> list = new ArrayList<MCodeDto>();
		for (MCodeDto dto : findForCondition(tid)) {
			// Rows with a null or blank name are unused reason slots and are left out of the
			// pulldown.
			if (dto.getTName() != null && !dto.getTName().trim().isEmpty()) {
				list.add(dto);
			}
		}
		return toArray(list, false);
	}
	
	/**
	 * 勤怠実績用の休暇理由配列を取得する。<br>
	 * 休暇理由に加え、代替休暇機能を使用する場合は代休({@link #REASON_SUB_HOLIDAY})を末尾に加える。<br>
	 * @return 休暇理由配列({コード, 名称})
	 * @throws Exception 例外
	 */
	public String[][] getHolidayReasonArray() throws Exception {
		String[][] aryReason = getReasonCodeArray(TID_HOLIDAY_REASON);
		// The substitute holiday entry is only added when that function's flag is "0".
		if (!useSubstituteHolidayFunction()) {
			return aryReason;
		}
		// Skips the append when "sub" is already registered, so it never appears twice.
		for (String[] reason : aryReason) {
			if (REASON_SUB_HOLIDAY.equals(reason[0])) {
				return aryReason;
			}
		}
		// Copies into an array one longer, leaving sub last.
		String[][] aryAll = new String[aryReason.length + 1][];
		System.arraycopy(aryReason, 0, aryAll, 0, aryReason.length);
		aryAll[aryReason.length] = new String[]{ REASON_SUB_HOLIDAY, REASON_SUB_HOLIDAY_NAME };
		return aryAll;
	}
	
	/**
	 * 休暇理由コードの名称を取得する。<br>
	 * @param reason 休暇理由コード
	 * @return 休暇理由名称(代休は「代休」、未登録のコードは空文字)
	 * @throws Exception 例外
	 */
	public String getHolidayName(String reason) throws Exception {
		if (reason == null) {
			return "";
		}
		// A registered name takes precedence over the built-in 代休 name, even for "sub".
		MCodeDto dto = findForKey(TID_HOLIDAY_REASON, reason);
		if (dto != null && dto.getTName() != null) {
			return dto.getTName();
		}
		if (REASON_SUB_HOLIDAY.equals(reason)) {
			return REASON_SUB_HOLIDAY_NAME;
		}
		return "";
	}
	
	/**
	 * 有給休暇の繰越情報を取得する。<br>
	 * @return {繰越月, 繰越日数, 繰越区分}(未設定の項目は空文字)
	 * @throws Exception 例外
	 */
	public String[] getPaidHolidayInfo() throws Exception {
		// Each entry is the trimmed T_CHANGE, or empty when the row or value is missing.
		return new String[]{ getSetting(TID_PAID_HOLIDAY, TCODE_CARRY_FORWARD_MONTH),
			getSetting(TID_PAID_HOLIDAY, TCODE_CARRY_FORWARD_DAYS),
			getSetting(TID_PAID_HOLIDAY, TCODE_CARRY_FORWARD_KBN) };
	}
	
	/**
	 * 有給休暇支給情報を配列で取得する。<br>
	 * 各行は{基準(コード), 説明(名称), 支給日数(設定値)}で、基準順に並ぶ。<br>
	 * @return 有給休暇支給情報配列
	 * @throws Exception 例外
	 */
	public String[][] getPaidHolidayArray() throws Exception {
		return toArray(getPaidHolidayList(), true);
	}
	
	/**
	 * 有給休暇支給情報をリストで取得する。<br>
	 * @return 有給休暇支給情報リスト(基準順)
	 * @throws Exception 例外
	 */
	public List<MCodeDto> getPaidHolidayList() throws Exception {
		return findForCondition(TID_PAID_HOLIDAY_SUPPLY);
	}
	
	/**
	 * 有給休暇の支給月として入社月を用いるかを確認する。<br>
	 * @return 支給方法が入社月の場合true、基準月の場合false
	 * @throws Exception 例外
	 */
	public boolean useProvideEmployMonth() throws Exception {
		// Anything other than exactly "1", including a missing row, means the base month.
		return SUPPLY_MODEL_EMPLOY_MONTH.equals(getSetting(TID_PAID_HOLIDAY, TCODE_SUPPLY_MODEL));
	}
	
	/**
	 * 有給休暇の繰越月を取得する。<br>
	 * @return 繰越月(1～12、未設定の場合0)
	 * @throws Exception 例外
	 */
	public int getCarriedForwardMonth() throws Exception {
		// A missing or non-numeric value gives 0.
		return getIntSetting(TID_PAID_HOLIDAY, TCODE_CARRY_FORWARD_MONTH);
	}
	
	/**
	 * 勤怠承認機能が有効かを確認する。<br>
	 * 承認機能設定の名称が「0」の場合に有効とする。<br>
	 * @return 有効の場合true
	 * @throws Exception 例外
	 */
	public boolean isAttendanceApprovalFunction() throws Exception {
		MCodeDto dto = findForKey(TID_APPROVAL_FUNCTION, TCODE_ATTENDANCE_APPROVAL);
		// Unlike the other flags this one is read from T_NAME, not T_CHANGE; a missing row means
		// disabled.
		return dto != null && FLAG_USE.equals(dto.getTName());
	}
	
	/**
	 * パスワード有効期限(日数)を取得する。<br>
	 * @return パスワード有効日数(0以下は無期限、未設定の場合0)
	 * @throws Exception 例外
	 */
	public int getPasswordTerm() throws Exception {
		return getIntSetting(TID_WORK_SYSTEM, TCODE_PASSWORD_TERM);
	}
	
	/**
	 * パスワードの有効期限が切れているかを確認する。<br>
	 * パスワード変更日に有効日数を加えた日が本日より前の場合に期限切れとする。<br>
	 * 有効日数が0以下の場合は期限切れとしない。<br>
	 * @param changePass パスワード変更日(nullの場合は期限切れ)
	 * @return 期限切れの場合true
	 * @throws Exception 例外
	 */
	public boolean isExpirePassWord(Date changePass) throws Exception {
		// A term of 0 or less, including a missing or non-numeric setting, disables expiry before
		// the change date is looked at, so a null date does not expire then.
		int term = getPasswordTerm();
		if (term <= 0) {
			return false;
		}
		if (changePass == null) {
			return true;
		}
		// 有効期限日(変更日＋有効日数)
		Calendar limit = Calendar.getInstance();
		limit.setTime(changePass);
		// Both dates are cut to midnight so time of day is ignored. Example: changed 1 March with
		// term 30 gives a limit of 31 March; the password counts as expired from 1 April.
		truncate(limit);
		limit.add(Calendar.DAY_OF_MONTH, term);
		// 本日
		Calendar today = Calendar.getInstance();
		truncate(today);
		return limit.before(today);
	}
	
	/**
	 * 時間単位年休機能を使用するかを確認する。<br>
	 * @return 使用する場合true
	 * @throws Exception 例外
	 */
	public boolean useHourPaidHolidayFunction() throws Exception {
		// Only "0" means in use; empty, "1" or any other value means not.
		return FLAG_USE.equals(getSetting(TID_WORK_SYSTEM, TCODE_HOUR_PAID_HOLIDAY));
	}
	
	/**
	 * 時間単位年休の単位時間を取得する。<br>
	 * @return 単位時間(時間、未設定の場合0)
	 * @throws Exception 例外
	 */
	public int getHourPaidHolidayUnit() throws Exception {
		return getIntSetting(TID_WORK_SYSTEM, TCODE_HOUR_PAID_HOLIDAY_UNIT);
	}
	
	/**
	 * 月60時間時間外による代替休暇機能を使用するかを確認する。<br>
	 * @return 使用する場合true
	 * @throws Exception 例外
	 */
	public boolean useSubstituteHolidayFunction() throws Exception {
		return FLAG_USE.equals(getSetting(TID_WORK_SYSTEM, TCODE_SUBSTITUTE_HOLIDAY));
	}
	
	/**
	 * 36協定時間制限の単位期間の配列を取得する。<br>
	 * @return 単位期間配列({コード, 名称})
	 * @throws Exception 例外
	 */
	public String[][] getLimitStandardTermArray() throws Exception {
		return getMosPCodeArray(TID_LIMIT_STANDARD_TERM);
	}
	
	/**
	 * 対象日が法改正(2010年4月1日施行)以降であるかを確認する。<br>
	 * @param targetDate 対象日
	 * @return 施行日以降の場合true(対象日がnullの場合false)
	 */
	public static boolean afterLegalReformDate(Date targetDate) {
		if (targetDate == null) {
			return false;
		}
		// Inclusive: the reform date itself counts as after. The reform date is midnight in the
		// JVM default time zone at class load, so any time that day qualifies.
		return !targetDate.before(LEGAL_REFORM_DATE);
	}
	
	/**
	 * 設定値(T_CHANGE)を取得する。<br>
	 * @param tid コード種別
	 * @param tcode コード
	 * @return 設定値(未設定の場合空文字)
	 * @throws Exception 例外
	 */
	private String getSetting(String tid, String tcode) throws Exception {
		MCodeDto dto = findForKey(tid, tcode);
		// A missing row and a null value both give an empty string, so callers compare without
		// null checks.
		if (dto == null || dto.getTChange() == null) {
			return "";
		}
		// Trimmed so padded values such as " 0 " still match the flags.
		return dto.getTChange().trim();
	}
	
	/**
	 * 数値の設定値(T_CHANGE)を取得する。<br>
	 * @param tid コード種別
	 * @param tcode コード
	 * @return 設定値(未設定、数値でない場合0)
	 * @throws Exception 例外
	 */
	private int getIntSetting(String tid, String tcode) throws Exception {
		try {
			// An empty string also fails parsing, so unset settings read as 0.
			return Integer.parseInt(getSetting(tid, tcode));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	
	/**
	 * コードリストを配列に変換する。<br>
	 * @param list コードリスト
	 * @param withChange 設定値を含める場合true
	 * @return 各行{コード, 名称}(設定値を含める場合{コード, 名称, 設定値})
	 */
	private static String[][] toArray(List<MCodeDto> list, boolean withChange) {
		// Rows are sized per entry: two columns, or three when withChange is true.
		String[][] ary = new String[list.size()][];
		for (int i = 0; i < ary.length; i++) {
			MCodeDto dto = list.get(i);
			if (withChange) {
				ary[i] = new String[]{ dto.getTCode(), dto.getTName(), dto.getTChange() };
			} else {
				ary[i] = new String[]{ dto.getTCode(), dto.getTName() };
			}
		}
		return ary;
	}
	
	/**
	 * 日付の時刻部分を切り捨てる。<br>
	 * @param cal 対象
	 */
	private static void truncate(Calendar cal) {
		// Zeroes the time fields in the calendar's own time zone; date fields are untouched.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
	}
	
}
