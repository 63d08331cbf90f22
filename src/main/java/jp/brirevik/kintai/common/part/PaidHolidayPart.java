package jp.brirevik.kintai.common.part;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.payroll.dao.KdPaidHolidayDao;
import jp.brirevik.kintai.payroll.dao.MYukyuDao;
import jp.brirevik.kintai.payroll.dto.KdPaidHolidayDto;
import jp.brirevik.kintai.payroll.dto.MYukyuDto;

/**
 * 有給休暇の残日数、残時間、付与、繰越、廃棄を扱う部品。<br>
 * 有休情報はキー(支給日数、支給時間、廃棄日数、廃棄時間、前年度残日数、前年度残時間、当年度残日数、
 * 当年度残時間、時間単位使用可能時間)と値のマップで受け渡す。日数は日、時間は時間を単位とする。<br>
 * 使用は前年度分から行う。<br>
 */
public class PaidHolidayPart extends KintaiBasePart {
	
	/**
	 * マップキー：支給日数。
	 */
	public static final String	KEY_SUPPLY_DAYS			= "supplyDays";
	
	/**
	 * マップキー：支給時間。
	 */
	public static final String	KEY_SUPPLY_HOUR			= "supplyHour";
	
	/**
	 * マップキー：廃棄日数。
	 */
	public static final String	KEY_WASTE_DAYS			= "wasteDays";
	
	/**
	 * マップキー：廃棄時間。
	 */
	public static final String	KEY_WASTE_HOUR			= "wasteHour";
	
	/**
	 * マップキー：前年度残日数。
	 */
	public static final String	KEY_LAST_REMAIN_DAYS	= "lastRemainDays";
	
	/**
	 * マップキー：前年度残時間。
	 */
	public static final String	KEY_LAST_REMAIN_HOUR	= "lastRemainHour";
	
	/**
	 * マップキー：当年度残日数。
	 */
	public static final String	KEY_REMAIN_DAYS			= "remainDays";
	
	/**
	 * マップキー：当年度残時間。
	 */
	public static final String	KEY_REMAIN_HOUR			= "remainHour";
	
	/**
	 * マップキー：時間単位で使用可能な時間。
	 */
	public static final String	KEY_POSSIBLE			= "possible";
	
	/**
	 * 休暇理由：有給休暇。
	 */
	public static final String	REASON_PAID_HOLIDAY		= "0";
	
	/**
	 * 時間単位年休として使用できる日数(年5日)。
	 */
	private static final int	POSSIBLE_DAYS			= 5;
	
	/**
	 * 有休履歴DAO。
	 */
	private KdPaidHolidayDao	paidHolidayDao;
	
	/**
	 * 月次有休DAO。
	 */
	private MYukyuDao			yukyuDao;
	
	/**
	 * コンストラクタ。
	 */
	public PaidHolidayPart() {
		super();
	}
	
	/**
	 * コンストラクタ。
	 * @param part 部品情報
	 */
	public PaidHolidayPart(PartInfo part) {
		super(part);
	}
	
	/**
	 * 有休履歴DAOを取得する。<br>
	 * @return 有休履歴DAO
	 * @throws Exception 例外発生時
	 */
	public KdPaidHolidayDao getKdPaidHolidayDao() throws Exception {
		if (VariousUtil.isNull(paidHolidayDao)) {
			paidHolidayDao = (KdPaidHolidayDao)getPreparedDao(KdPaidHolidayDao.class.getCanonicalName());
		}
		return paidHolidayDao;
	}
	
	/**
	 * 月次有休DAOを取得する。<br>
	 * @return 月次有休DAO
	 * @throws Exception 例外発生時
	 */
	public MYukyuDao getMYukyuDao() throws Exception {
		if (VariousUtil.isNull(yukyuDao)) {
			yukyuDao = (MYukyuDao)getPreparedDao(MYukyuDao.class.getCanonicalName());
		}
		return yukyuDao;
	}
	
	/**
	 * 休暇理由が有給休暇か否かを判定する。<br>
	 * @param reason 休暇理由
	 * @return 有給休暇の場合true
	 */
	public static boolean isPaidHoliday(String reason) {
		return REASON_PAID_HOLIDAY.equals(reason);
	}
	
	/* ****************************** マップ ****************************** */
	
	/**
	 * マップの値を取得する(無い場合0)。<br>
	 * @param map 有休情報マップ
	 * @param key キー
	 * @return 値
	 */
	private static double getValue(Map<String, Double> map, String key) {
		// A null map or a missing key reads as 0. This is why a remain-only map reports zero
		// supply and waste.
		if (map == null || map.get(key) == null) {
			return 0;
		}
		return map.get(key).doubleValue();
	}
	
	/**
	 * 支給日数を取得する。
	 * @param map 有休情報マップ
	 * @return 支給日数
	 */
	public static double getMapSupplyDays(Map<String, Double> map) {
		return getValue(map, KEY_SUPPLY_DAYS);
	}
	
	/**
	 * 支給時間を取得する。
	 * @param map 有休情報マップ
	 * @return 支給時間
	 */
	public static int getMapSupplyHour(Map<String, Double> map) {
		// The int cast truncates toward zero: 2.9 gives 2 and -1.5 gives -1.
		return (int)getValue(map, KEY_SUPPLY_HOUR);
	}
	
	/**
	 * 廃棄日数を取得する。
	 * @param map 有休情報マップ
	 * @return 廃棄日数
	 */
	public static double getMapWasteDays(Map<String, Double> map) {
		return getValue(map, KEY_WASTE_DAYS);
	}
	
	/**
	 * 廃棄時間を取得する。
	 * @param map 有休情報マップ
	 * @return 廃棄時間
	 */
	public static int getMapWasteHour(Map<String, Double> map) {
		return (int)getValue(map, KEY_WASTE_HOUR);
	}
	
	/**
	 * 前年度残日数を取得する。
	 * @param map 有休情報マップ
	 * @return 前年度残日数
	 */
	public static double getMapLastRemainDays(Map<String, Double> map) {
		return getValue(map, KEY_LAST_REMAIN_DAYS);
	}
	
	/**
	 * 前年度残時間を取得する。
	 * @param map 有休情報マップ
	 * @return 前年度残時間
	 */
	public static int getMapLastRemainHour(Map<String, Double> map) {
		return (int)getValue(map, KEY_LAST_REMAIN_HOUR);
	}
	
	/**
	 * 当年度残日数を取得する。
	 * @param map 有休情報マップ
	 * @return 当年度残日数
	 */
	public static double getMapRemainDays(Map<String, Double> map) {
		return getValue(map, KEY_REMAIN_DAYS);
	}
	
	/**
	 * 当年度残時間を取得する。
	 * @param map 有休情報マップ
	 * @return 当年度残時間
	 */
	public static int getMapRemainHour(Map<String, Double> map) {
		return (int)getValue(map, KEY_REMAIN_HOUR);
	}
	
	/**
	 * 時間単位で使用可能な時間を取得する。
	 * @param map 有休情報マップ
	 * @return 使用可能時間
	 */
	public static double getMapPossible(Map<String, Double> map) {
		return getValue(map, KEY_POSSIBLE);
	}
	
	/**
	 * 残の有休情報マップを作成する。<br>
	 * @param lastRemainDays 前年度残日数
	 * @param lastRemainHour 前年度残時間
	 * @param remainDays 当年度残日数
	 * @param remainHour 当年度残時間
	 * @param possible 時間単位使用可能時間
	 * @return 有休情報マップ
	 */
	private static Map<String, Double> createRemainMap(double lastRemainDays, double lastRemainHour,
			double remainDays, double remainHour, double possible) {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put(KEY_LAST_REMAIN_DAYS, lastRemainDays);
		map.put(KEY_LAST_REMAIN_HOUR, lastRemainHour);
		map.put(KEY_REMAIN_DAYS, remainDays);
		map.put(KEY_REMAIN_HOUR, remainHour);
		map.put(KEY_POSSIBLE, possible);
		return map;
	}
	
	/* ****************************** 残の計算 ****************************** */
	
	/**
	 * 使用日数、使用時間を差し引いた有休情報マップを作成する。<br>
	 * 日数、時間とも前年度分から使用し、時間が不足する場合は残日数1日を所定時間に崩して使用する。<br>
	 * 残が不足する場合は当年度残がマイナスとなる。<br>
	 * @param inputDays 使用日数
	 * @param inputHour 使用時間
	 * @param map 有休情報マップ(使用前)
	 * @param prescribedTime 所定労働時間(分)
	 * @return 有休情報マップ(使用後)
	 */
	public static Map<String, Double> calcRemainMap(double inputDays, int inputHour, Map<String, Double> map,
			int prescribedTime) {
		double lastDays = getMapLastRemainDays(map);
		double lastHour = getMapLastRemainHour(map);
		double days = getMapRemainDays(map);
		double hour = getMapRemainHour(map);
		double possible = getMapPossible(map);
		// 日数
		double useLast = Math.min(Math.max(lastDays, 0), inputDays);
		lastDays -= useLast;
		days -= inputDays - useLast;
		// 時間
		int dayHours = Math.max(1, prescribedTime / 60);
		double rest = inputHour;
		double useLastHour = Math.min(Math.max(lastHour, 0), rest);
		lastHour -= useLastHour;
		rest -= useLastHour;
		// Whole days are broken into hours only while hours are still owed. Example with dayHours
		// 8: lastHour 2, lastDays 1 and input 5 use 2 hours, break the day, then use 3 more,
		// leaving lastDays 0 and lastHour 5.
		while (rest > 0 && lastDays >= 1) {
			lastDays -= 1;
			lastHour += dayHours;
			double use = Math.min(lastHour, rest);
			lastHour -= use;
			rest -= use;
		}
		double useHour = Math.min(Math.max(hour, 0), rest);
		hour -= useHour;
		rest -= useHour;
		while (rest > 0 && days >= 1) {
			days -= 1;
			hour += dayHours;
			double use = Math.min(hour, rest);
			hour -= use;
			rest -= use;
		}
		// Hours that no balance could cover make the current-year hours negative.
		// checkRemainInfoMap detects this.
		hour -= rest;
		// The hourly allowance is reduced by the full input, whichever balance paid for it.
		possible -= inputHour;
		return createRemainMap(lastDays, lastHour, days, hour, possible);
	}
	
	/**
	 * 有休情報マップの残が不足していないか確認する。<br>
	 * @param map 有休情報マップ
	 * @return 不足していない(全ての残が0以上)場合true
	 */
	public static boolean checkRemainInfoMap(Map<String, Double> map) {
		// The hourly allowance (KEY_POSSIBLE) is not part of this check.
		return getMapLastRemainDays(map) >= 0 && getMapLastRemainHour(map) >= 0 && getMapRemainDays(map) >= 0
				&& getMapRemainHour(map) >= 0;
	}
	
	/**
	 * 基準日時点の有休残の情報マップを取得する。<br>
	 * 基準日以前で最新の有休履歴の残から、履歴の処理日の翌日から基準日までの出勤簿の有休(全休、半休)を差し引く。<br>
	 * @param kCode 個人コード
	 * @param targetDate 基準日
	 * @return 有休情報マップ
	 * @throws Exception 例外発生時
	 */
	public Map<String, Double> getTargetPaidHolidayInfoMap(String kCode, Date targetDate) throws Exception {
		KdPaidHolidayDto dto = getKdPaidHolidayDao().findForLatest(kCode, targetDate);
		if (dto == null) {
			// With no history, every balance is zero.
			return createRemainMap(0, 0, 0, 0, 0);
		}
		Map<String, Double> map = createRemainMap(dto.getLastRemainDays(), dto.getLastRemainHour(),
				dto.getRemainDays(), dto.getRemainHour(), dto.getPossible());
		Calendar cal = Calendar.getInstance();
		cal.setTime(dto.getProcessDate());
		// Usage is counted from the day after the history's process date.
		cal.add(Calendar.DATE, 1);
		double useDays = getUsedDays(kCode, cal.getTime(), targetDate);
		if (useDays > 0) {
			// Only whole days are deducted here, so the 0 prescribed time passed in has no effect.
			map = calcRemainMap(useDays, 0, map, 0);
			map.put(KEY_POSSIBLE, (double)dto.getPossible());
		}
		return map;
	}
	
	/**
	 * 期間内の出勤簿の有休使用日数(全休1日、半休0.5日)を取得する。<br>
	 * @param kCode 個人コード
	 * @param startDate 開始日
	 * @param endDate 終了日
	 * @return 使用日数
	 * @throws Exception 例外発生時
	 */
	public double getUsedDays(String kCode, Date startDate, Date endDate) throws Exception {
		// A start after the end returns 0 without a query. This happens when the history date is
		// the target date itself.
		if (startDate.compareTo(endDate) > 0) {
			return 0;
		}
		double days = 0;
		List<MSyukkinboDto> list = part().kintai().getSyukkinboDao().findForTerm(kCode, startDate, endDate);
		for (MSyukkinboDto dto : list) {
			// A full-holiday day counts as 1, and its half-holiday flags are not added on top.
			if (KintaiCommonPart.isAllHoliday(dto)) {
				days += 1;
			} else {
				if (KintaiCommonPart.isStartHalfHoliday(dto)) {
					days += 0.5;
				}
				if (KintaiCommonPart.isQuitHalfHoliday(dto)) {
					days += 0.5;
				}
			}
		}
		return days;
	}
	
	/**
	 * 期間開始時点(開始日前日)の有休残の情報マップを取得する。<br>
	 * @param kCode 個人コード
	 * @param firstDate 期間開始日
	 * @param lastDate 期間終了日
	 * @return 有休情報マップ
	 * @throws Exception 例外発生時
	 */
	public Map<String, Double> getPeriodRemainInfoMap(String kCode, Date firstDate, Date lastDate) throws Exception {
		Calendar cal = Calendar.getInstance();
		cal.setTime(firstDate);
		// The balance is taken as of the day before the period starts.
		cal.add(Calendar.DATE, -1);
		return getTargetPaidHolidayInfoMap(kCode, cal.getTime());
	}
	
	/**
	 * 繰越のない月の有休情報マップ(月末時点の残、支給、廃棄は無し)を取得する。<br>
	 * @param kCode 個人コード
	 * @param year 年
	 * @param month 月
	 * @return 有休情報マップ
	 * @throws Exception 例外発生時
	 */
	public Map<String, Double> getAvairablePaidHolidayMap(String kCode, int year, int month) throws Exception {
		Map<String, Double> map = getTargetPaidHolidayInfoMap(kCode, DateUtil.getLastDateOfMonth(year, month));
		// Supply and waste are set to zero so the map carries every key.
		map.put(KEY_SUPPLY_DAYS, 0.0);
		map.put(KEY_SUPPLY_HOUR, 0.0);
		map.put(KEY_WASTE_DAYS, 0.0);
		map.put(KEY_WASTE_HOUR, 0.0);
		return map;
	}
	
	/**
	 * 繰越を行う(法改正後)。<br>
	 * 前年度残は廃棄、当年度残は前年度残へ繰り越し、支給日数を当年度残とする。<br>
	 * 時間単位で使用可能な時間は年5日分(所定労働時間換算)とする。<br>
	 * @param lastRemainDays 前年度残日数
	 * @param lastRemainTime 前年度残時間
	 * @param remainDays 当年度残日数
	 * @param remainTime 当年度残時間
	 * @param paymentDays 支給日数
	 * @param prescribedTime 所定労働時間(分)
	 * @return 有休情報マップ(繰越後)
	 */
	public Map<String, Double> carryForward(double lastRemainDays, int lastRemainTime, double remainDays,
			int remainTime, int paymentDays, int prescribedTime) {
		// Arguments shift one year: the current days and time become last year's, the payment
		// becomes the current days, and the current hours start at 0. Hourly allowance is 5 ×
		// (prescribedTime / 60): 480 gives 40, and 450 gives 35.
		Map<String, Double> map = createRemainMap(remainDays, remainTime, paymentDays, 0,
				POSSIBLE_DAYS * (prescribedTime / 60));
		map.put(KEY_SUPPLY_DAYS, (double)paymentDays);
		map.put(KEY_SUPPLY_HOUR, 0.0);
		map.put(KEY_WASTE_DAYS, lastRemainDays);
		map.put(KEY_WASTE_HOUR, (double)lastRemainTime);
		return map;
	}
	
	/**
	 * 繰越、使用を行う(法改正前、日数のみ)。<br>
	 * 使用日数を前年度残から差し引き、繰越月の場合は前年度残を廃棄、当年度残を前年度残へ繰り越し、
	 * 支給日数を当年度残とする。<br>
	 * @param lastRemainDays 前年度残日数
	 * @param remainDays 当年度残日数
	 * @param useDays 使用日数
	 * @param payment 支給日数
	 * @param isCarryForward 繰越月の場合true
	 * @return 有休情報マップ
	 */
	public Map<String, Double> getOldCarryForwardInfo(double lastRemainDays, double remainDays, double useDays,
			int payment, boolean isCarryForward) {
		// Usage is deducted before any carry-forward, so waste reflects the balance after use. For
		// example, last 3, current 10 and use 4 give last 0 and current 9.
		Map<String, Double> map = calcRemainMap(useDays, 0, createRemainMap(lastRemainDays, 0, remainDays, 0, 0), 0);
		double last = getMapLastRemainDays(map);
		double remain = getMapRemainDays(map);
		map.put(KEY_WASTE_DAYS, 0.0);
		map.put(KEY_SUPPLY_DAYS, 0.0);
		if (isCarryForward) {
			// Waste never goes below 0. A negative last-year balance is dropped, not recorded as
			// negative waste.
			map.put(KEY_WASTE_DAYS, Math.max(last, 0));
			map.put(KEY_LAST_REMAIN_DAYS, remain);
			map.put(KEY_REMAIN_DAYS, (double)payment);
			map.put(KEY_SUPPLY_DAYS, (double)payment);
		}
		return map;
	}
	
	/**
	 * 月の有休情報(月次有休)を取得する。<br>
	 * @param kCode 社員コード
	 * @param targetMonth 対象月
	 * @return 有休DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MYukyuDto getYukyuInfo(String kCode, Date targetMonth) throws Exception {
		return getMYukyuDao().findForMonth(kCode, MospUtility.getYear(targetMonth), MospUtility.getMonth(targetMonth));
	}
	
	/**
	 * 繰越時に支給する日数を勤続月数から取得する。<br>
	 * コードマスタ「有給休暇支給」(コード＝勤続月数、設定値＝支給日数)のうち、
	 * 入社日から本日までの勤続月数以下で最大の勤続月数の支給日数とする。<br>
	 * @param kCode 社員コード
	 * @return 支給日数(勤続月数が満たない場合0)
	 * @throws Exception 例外発生時
	 */
	public int getCarryForwardSupplyDays(String kCode) throws Exception {
		Date employDate = part().human().getEmployDate(kCode);
		if (employDate == null) {
			return 0;
		}
		Date today = DateUtil.getSystemDate();
		// Completed months of service. A year difference of 1 with the same month gives 12, and
		// this drops to 11 when today's day of month is before the employment day.
		int months = (MospUtility.getYear(today) - MospUtility.getYear(employDate)) * 12
				+ MospUtility.getMonth(today) - MospUtility.getMonth(employDate);
		if (MospUtility.getDay(today) < MospUtility.getDay(employDate)) {
			months--;
		}
		int days = 0;
		// best starts at -1 so a row with code 0 can qualify. If no code is within the months
		// served, 0 is returned; this includes a future employment date.
		int best = -1;
		for (MCodeDto dto : part().mospcode().getPaidHolidayList()) {
			try {
				// Codes are trimmed before parsing. Rows whose code or value is not a number, or
				// is null, are skipped by the catches below.
				int base = Integer.parseInt(dto.getTCode().trim());
				if (base <= months && base > best) {
					best = base;
					days = Integer.parseInt(dto.getTChange().trim());
				}
			} catch (NumberFormatException e) {
				// 数値でない行は対象外
			} catch (NullPointerException e) {
				// 設定値の無い行は対象外
			}
		}
		return days;
	}
	
	/**
	 * 有給休暇(2010年3月まで)のCSV出力の見出しを取得する(出力項目順)。<br>
	 * @return 見出し配列
	 */
	public String[] getOldPaidHolidayCsvHeader() {
		return new String[]{ "社員コード", "給与年月日", "前月残(当年)", "前月残(前年)", "消化", "取得", "廃棄", "当月残(当年)",
			"当月残(前年)" };
	}
	
	/**
	 * 有給休暇(2010年3月まで)の期間中の情報を取得する。<br>
	 * @param kCode 社員コード
	 * @param startDate 期間開始日
	 * @param endDate 期間終了日
	 * @return 有休情報リスト(給与年月日順)
	 * @throws Exception 例外発生時
	 */
	public List<MYukyuDto> getOldYukyuInfoList(String kCode, Date startDate, Date endDate) throws Exception {
		return getMYukyuDao().findForPeriod(kCode, DateUtil.convDateToInteger(startDate),
				DateUtil.convDateToInteger(endDate));
	}
	
	/**
	 * 有給休暇(2010年4月以降)のCSV出力の見出しを取得する(出力項目順)。<br>
	 * @return 見出し配列
	 */
	public String[] getNewPaidHolidayCsvHeader() {
		return new String[]{ "有休ID", "社員コード", "処理区分", "処理日", "前回残日数", "前回残時間", "残日数", "残時間", "取得可能",
			"削除フラグ", "登録日時", "登録者", "更新日時", "更新者" };
	}
	
	/**
	 * 有給休暇(2010年4月以降)の期間中の有休履歴を取得する。<br>
	 * @param kCode 社員コード
	 * @param startDate 期間開始日
	 * @param endDate 期間終了日
	 * @return 有休履歴リスト(処理日順)
	 * @throws Exception 例外発生時
	 */
	public List<KdPaidHolidayDto> getPaidHolidayInfoList(String kCode, Date startDate, Date endDate)
			throws Exception {
		return getKdPaidHolidayDao().findForPeriod(kCode, startDate, endDate);
	}
	
}
