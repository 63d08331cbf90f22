/*
 * Rolls a month of per-day attendance records up into payroll summary records, with all times in
 * minutes. compile walks the list once, skipping entries that are not KintaiCommonDtoInterface,
 * sorts full-day leave on the "休暇" code into a bucket through getReasonType, and passes each day
 * to CompileTotal.add. getCompiledInfo and getNewCompiledInfo then copy the same totals into two
 * differently shaped DTOs, each stamped with a payment date from getPaymentDate.
 * getCompileForWorkType makes its own separate pass that keeps only days with one work code and
 * truncates its time sums to an input unit.
 */
package jp.brirevik.kintai.common.part;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.KintaiCommonDtoInterface;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.payroll.dao.KdWorkDao;
import jp.brirevik.kintai.payroll.dao.MKintaiDao;
import jp.brirevik.kintai.payroll.dao.MKintaiKinmuDao;
import jp.brirevik.kintai.payroll.dto.KdWorkDto;
import jp.brirevik.kintai.payroll.dto.MKintaiDto;
import jp.brirevik.kintai.payroll.dto.MKintaiKeisanDto;
import jp.brirevik.kintai.payroll.dto.MKintaiKinmuDto;

/**
 * 勤怠集計を扱うクラス。<br>
 * 出勤簿(日別勤怠情報)のリストから、月の勤怠集計情報(M_KINTAI、KD_WORK)及び
 * 勤務区分別集計情報(M_KINTAIKINMU)を作成する。<br>
 * 時間は全て分単位で集計する。<br>
 */
public class KintaiCompilePart extends KintaiBasePart {
	
	/**
	 * 勤務区分：休暇(全休の日)。<br>
	 */
	public static final String	KINMU_HOLIDAY			= "休暇";
	
	/**
	 * 半休区分：有給休暇の半休。<br>
	 */
	public static final String	HANKYU_PAID				= "1";
	
	/**
	 * 半休区分：代替休暇の半休。<br>
	 */
	public static final String	HANKYU_SUB				= "2";
	
	/**
	 * 休暇理由：有給休暇(全休)。<br>
	 */
	public static final String	REASON_PAID				= "0";
	
	/**
	 * 休暇理由：代替休暇(全休)。<br>
	 */
	public static final String	REASON_SUB				= "sub";
	
	/**
	 * 月60時間を超える時間外の基準(分)。<br>
	 */
	public static final int		LIMIT_MONTHLY_OVERTIME	= 60 * 60;
	
	/**
	 * 勤怠集計情報(旧表)DAO。<br>
	 */
	private MKintaiDao			mKintaiDao;
	
	/**
	 * 個人別勤怠集計情報DAO。<br>
	 */
	private KdWorkDao			kdWorkDao;
	
	/**
	 * 勤務区分別勤怠集計情報DAO。<br>
	 */
	private MKintaiKinmuDao		mKintaiKinmuDao;
	
	/**
	 * コンストラクタ。<br>
	 */
	public KintaiCompilePart() {
		super();
	}
	
	/**
	 * コンストラクタ。<br>
	 * @param part 部品情報
	 */
	public KintaiCompilePart(PartInfo part) {
		super(part);
	}
	
	/**
	 * @return 勤怠集計情報(旧表)DAO
	 * @throws Exception DAO生成エラー
	 */
	public MKintaiDao getMKintaiDao() throws Exception {
		// Each DAO getter creates the DAO on its first call and keeps it in the field, so later
		// calls on the same instance reuse it.
		if (VariousUtil.isNull(mKintaiDao)) {
			mKintaiDao = (MKintaiDao)getPreparedDao(MKintaiDao.class.getCanonicalName());
		}
		return mKintaiDao;
	}
	
	/**
	 * @return 個人別勤怠集計情報DAO
	 * @throws Exception DAO生成エラー
	 */
	public KdWorkDao getKdWorkDao() throws Exception {
		if (VariousUtil.isNull(kdWorkDao)) {
			kdWorkDao = (KdWorkDao)getPreparedDao(KdWorkDao.class.getCanonicalName());
		}
		return kdWorkDao;
	}
	
	/**
	 * @return 勤務区分別勤怠集計情報DAO
	 * @throws Exception DAO生成エラー
	 */
	public MKintaiKinmuDao getMKintaiKinmuDao() throws Exception {
		if (VariousUtil.isNull(mKintaiKinmuDao)) {
			mKintaiKinmuDao = (MKintaiKinmuDao)getPreparedDao(MKintaiKinmuDao.class.getCanonicalName());
		}
		return mKintaiKinmuDao;
	}
	
	/**
	 * 出勤簿リストから勤怠集計情報(旧表)を作成する。<br>
	 * @param kCode 個人コード
	 * @param targetMonth 対象年月
	 * @param attendanceList 出勤簿リスト(対象者の対象期間の日別勤怠情報)
	 * @return 勤怠集計情報
	 * @throws Exception 例外
	 */
	public MKintaiDto getCompiledInfo(String kCode, Date targetMonth, List<?> attendanceList) throws Exception {
		// The totals come first and are read-only from here on, and this method and
		// getNewCompiledInfo build them the same way, so the two summary shapes always agree on
		// the shared figures.
		CompileTotal total = compile(attendanceList);
		Date payDate = getPaymentDate(targetMonth);
		MKintaiDto dto = new MKintaiDto();
		dto.setKCode(kCode);
		// The pay year-month comes from targetMonth, while the year, month and day fields come
		// from the payment date, which can fall in a different month.
		dto.setSikyuYM(DateUtil.convDateToStringYearMonthShort(targetMonth));
		dto.setSNen(MospUtility.getYear(payDate));
		dto.setSTuki(MospUtility.getMonth(payDate));
		dto.setSHi(MospUtility.getDay(payDate));
		dto.setSNissu(total.workDays);
		dto.setSKaisu(total.workCount);
		dto.setKinmuJi(total.workTime);
		dto.setKyukeiJi(total.restTime);
		dto.setYukyu(total.paidDays);
		dto.setTokuKyu(total.specialDays);
		dto.setKekkin(total.absenceDays);
		// In this shape the compensatory-day field also takes the substitute-leave days, both full
		// days and halves; getNewCompiledInfo keeps subDays in a field of its own.
		dto.setDaiKyu(total.compensatoryDays + total.subDays);
		dto.setFurikae(total.transferDays);
		// Other leave and reason codes 6 to 9 go into one field, rounded up to whole days: 1.5 +
		// 0.5 gives 2, and 0.5 alone gives 1.
		dto.setSonota((int)Math.ceil(total.otherDays + total.reasonDays[0] + total.reasonDays[1] + total.reasonDays[2]
				+ total.reasonDays[3]));
		dto.setTiSoKai(total.lateCount);
		// Late and leave-early minutes share one field here.
		dto.setTiJikan(total.lateTime + total.leaveEarlyTime);
		dto.setZaJikan(total.overTime);
		dto.setKsJikan(total.holidayWorkTime);
		dto.setSnJikan(total.lateNightTime);
		// The flag is 1 only when there are no absence days and no late or leave-early events, so
		// an empty list also gives 1.
		dto.setKaikin(total.isPerfectAttendance() ? 1 : 0);
		dto.setSyokujiKaisu(total.syokuji);
		dto.setCyokuKaisu1(total.cyoku[0]);
		dto.setCyokuKaisu2(total.cyoku[1]);
		dto.setCyokuKaisu3(total.cyoku[2]);
		dto.setHokaKaisu1(total.hoka[0]);
		dto.setHokaKaisu2(total.hoka[1]);
		dto.setHokaKaisu3(total.hoka[2]);
		dto.setHokaKaisu4(total.hoka[3]);
		dto.setHokaKaisu5(total.hoka[4]);
		dto.setNijiKyu(total.hourHolidayCount);
		dto.setWarimasi1(total.warimasi1);
		return dto;
	}
	
	/**
	 * 出勤簿リストから個人別勤怠集計情報(法改正後の表)を作成する。<br>
	 * 時間外は、平日の残業時間、休日出勤時間の他、月60時間を超えた部分を別に集計する。<br>
	 * @param kCode 個人コード
	 * @param targetMonth 対象年月
	 * @param attendanceList 出勤簿リスト(対象者の対象期間の日別勤怠情報)
	 * @return 個人別勤怠集計情報
	 * @throws Exception 例外
	 */
	public KdWorkDto getNewCompiledInfo(String kCode, Date targetMonth, List<?> attendanceList) throws Exception {
		CompileTotal total = compile(attendanceList);
		Date payDate = getPaymentDate(targetMonth);
		KdWorkDto dto = new KdWorkDto();
		dto.setKCode(kCode);
		dto.setSikyuYm(DateUtil.convDateToStringYearMonthShort(targetMonth));
		dto.setSNen(MospUtility.getYear(payDate));
		dto.setSTuki(MospUtility.getMonth(payDate));
		dto.setSHi(MospUtility.getDay(payDate));
		dto.setSNissu(total.workDays);
		dto.setSKaisu(total.workCount);
		dto.setKinmuJi(total.workTime);
		dto.setKyukeiJi(total.restTime);
		dto.setYukyu(total.paidDays);
		dto.setTokukyu(total.specialDays);
		dto.setKekkin(total.absenceDays);
		dto.setDaikyu(total.compensatoryDays);
		dto.setFurikae(total.transferDays);
		// Reason codes 6 to 9 get their own fields in this shape, so sonota holds only the other
		// bucket and is not rounded.
		dto.setKkRiyuu6(total.reasonDays[0]);
		dto.setKkRiyuu7(total.reasonDays[1]);
		dto.setKkRiyuu8(total.reasonDays[2]);
		dto.setKkRiyuu9(total.reasonDays[3]);
		dto.setSonota(total.otherDays);
		dto.setTiSoKai(total.lateCount);
		dto.setTiSoJikan(total.lateTime + total.leaveEarlyTime);
		dto.setZaJikan(total.overTime);
		dto.setKsJikan(total.holidayWorkTime);
		dto.setSnJikan(total.lateNightTime);
		dto.setKaikin(total.isPerfectAttendance() ? 1 : 0);
		dto.setSyokujiKaisu(total.syokuji);
		dto.setCyokuKaisu1(total.cyoku[0]);
		dto.setCyokuKaisu2(total.cyoku[1]);
		dto.setCyokuKaisu3(total.cyoku[2]);
		dto.setHokaKaisu1(total.hoka[0]);
		dto.setHokaKaisu2(total.hoka[1]);
		dto.setHokaKaisu3(total.hoka[2]);
		dto.setHokaKaisu4(total.hoka[3]);
		dto.setHokaKaisu5(total.hoka[4]);
		dto.setWarimasi1(total.warimasi1);
		// 時間外(平日、休日)
		dto.setWeekDayOverTime(total.overTime);
		dto.setWeekHolidayOverTime(total.holidayWorkTime);
		// 月60時間を超えた時間外(平日の残業から先に充当し、残りを休日出勤に充当)
		int monthlyOverTime = getOverLimit(total.overTime);
		dto.setMonthlyOverTime(monthlyOverTime);
		// The holiday share is the excess of the combined total minus the part already charged to
		// weekdays. With 3000 weekday and 900 holiday minutes: 3900 is 300 over, weekdays are 0
		// over, so the holiday share is 300.
		dto.setMonthlyWeekHoliday(getOverLimit(total.overTime + total.holidayWorkTime) - monthlyOverTime);
		dto.setHourHoliday(total.hourHolidayTime);
		dto.setSubstituteHoliday(total.subDays);
		dto.setAmendFlag(0);
		return dto;
	}
	
	/**
	 * 出勤簿リストから、指定勤務区分の日の集計情報を作成する。<br>
	 * 勤務区分の一致する日だけを集計し、時間は入力単位で切り捨てる。<br>
	 * @param kCode 個人コード
	 * @param targetMonth 対象年月
	 * @param workType 勤務区分
	 * @param attendanceList 出勤簿リスト
	 * @param inputUnit 時間の入力単位(分、1以下は切捨て無し)
	 * @return 勤務区分別集計情報
	 */
	public MKintaiKinmuDto getCompileForWorkType(String kCode, Date targetMonth, String workType,
			List<?> attendanceList, int inputUnit) {
		// Unlike CompileTotal.add, a half-day leave does not reduce this count, so every matching
		// day with work minutes adds a whole 1.
		double workDays = 0;
		int overTime = 0;
		int lateNightTime = 0;
		int holidayWorkTime = 0;
		int lateEarlyTime = 0;
		int syokuji = 0;
		int[] cyoku = new int[3];
		int[] hoka = new int[5];
		for (Object obj : attendanceList) {
			if (!(obj instanceof KintaiCommonDtoInterface)) {
				continue;
			}
			KintaiCommonDtoInterface dto = (KintaiCommonDtoInterface)obj;
			// A null workType matches no day, so the result has all counts at zero.
			if (workType == null || !workType.equals(dto.getKinmu())) {
				continue;
			}
			// 勤務時間の有る日を出勤日として数える
			if (dto.getKinmuJi() > 0) {
				workDays++;
			}
			overTime += dto.getZaJikan();
			lateNightTime += dto.getSnJikan();
			holidayWorkTime += dto.getKsJikan();
			// Late and leave-early minutes are summed together before truncation.
			lateEarlyTime += dto.getTiJikan() + dto.getSoJikan();
			syokuji += dto.getSyokuji();
			cyoku[0] += dto.getCyoku1();
			cyoku[1] += dto.getCyoku2();
			cyoku[2] += dto.getCyoku3();
			hoka[0] += dto.getHoka1();
			hoka[1] += dto.getHoka2();
			hoka[2] += dto.getHoka3();
			hoka[3] += dto.getHoka4();
			hoka[4] += dto.getHoka5();
		}
		MKintaiKinmuDto kinmuDto = new MKintaiKinmuDto();
		kinmuDto.setKCode(kCode);
		kinmuDto.setSikyuYM(DateUtil.convDateToStringYearMonthShort(targetMonth));
		kinmuDto.setKinmu(workType);
		kinmuDto.setSNissu(workDays);
		// Truncation is applied to the monthly sums, not to each day. With a unit of 30, two days
		// of 20 minutes give 40, which truncates to 30. Truncating each day first would give 0.
		kinmuDto.setZaJikan(roundDown(overTime, inputUnit));
		kinmuDto.setSZJikan(roundDown(lateNightTime, inputUnit));
		kinmuDto.setHSJikan(roundDown(holidayWorkTime, inputUnit));
		kinmuDto.setTSJikan(roundDown(lateEarlyTime, inputUnit));
		kinmuDto.setSyokuji(syokuji);
		kinmuDto.setCyoku1(cyoku[0]);
		kinmuDto.setCyoku2(cyoku[1]);
		kinmuDto.setCyoku3(cyoku[2]);
		kinmuDto.setHoka1(hoka[0]);
		kinmuDto.setHoka2(hoka[1]);
		kinmuDto.setHoka3(hoka[2]);
		kinmuDto.setHoka4(hoka[3]);
		kinmuDto.setHoka5(hoka[4]);
		return kinmuDto;
	}
	
	/**
	 * 時間を入力単位で切り捨てる。<br>
	 * @param time 時間(分)
	 * @param unit 入力単位(分、1以下は切捨て無し)
	 * @return 切り捨てた時間(分)
	 */
	public static int roundDown(int time, int unit) {
		// A unit of 1 or less returns the time unchanged, which also keeps a zero unit out of the
		// modulo below.
		if (unit <= 1) {
			return time;
		}
		// Removing the remainder truncates toward zero: 47 with a unit of 15 gives 45, and -7
		// gives 0 because Java's remainder keeps the sign.
		return time - (time % unit);
	}
	
	/**
	 * 月60時間を超えた時間を取得する。<br>
	 * @param time 時間外(分)
	 * @return 60時間を超えた時間(分、超えない場合0)
	 */
	public static int getOverLimit(int time) {
		// The limit is 60 × 60 = 3600 minutes. For example, 4000 gives 400, and 3000 or less gives
		// 0.
		return Math.max(0, time - LIMIT_MONTHLY_OVERTIME);
	}
	
	/**
	 * 給与支給日(集計情報の支給年月日)を取得する。<br>
	 * 勤怠計算情報の計算年月であれば計算開始で登録された支給年月日、それ以外は支給日の設定から求める。<br>
	 * @param targetMonth 対象年月
	 * @return 給与支給日
	 * @throws Exception 例外
	 */
	private Date getPaymentDate(Date targetMonth) throws Exception {
		// The calculation record's stored payment date is used only when its target year-month
		// matches targetMonth.
		MKintaiKeisanDto keisan = part().calculate().findForCalc();
		// A positive payment year marks the stored date as filled in. Both sides are reduced to
		// the first day of the month so that only the year and month are compared.
		if (keisan != null && keisan.getKSNen() > 0 && DateUtil.getFirstDateOfMonth(keisan.getKTNen(), keisan.getKTTuki())
				.equals(DateUtil.getFirstDateOfMonth(targetMonth))) {
			return DateUtil.getDate(String.valueOf(keisan.getKSNen()), String.valueOf(keisan.getKSTuki()),
					String.valueOf(keisan.getKShi()));
		}
		// Any other month gets its payment date worked out from the payment-day setting.
		return part().calculate().getCalcPayment(targetMonth);
	}
	
	/**
	 * 出勤簿リストを集計する。<br>
	 * @param attendanceList 出勤簿リスト
	 * @return 集計結果
	 * @throws Exception 休暇理由取得エラー
	 */
	private CompileTotal compile(List<?> attendanceList) throws Exception {
		CompileTotal total = new CompileTotal();
		// A null list returns an all-zero total, so the builders still return a DTO full of zeros.
		if (attendanceList == null) {
			return total;
		}
		for (Object obj : attendanceList) {
			if (obj instanceof KintaiCommonDtoInterface) {
				KintaiCommonDtoInterface dto = (KintaiCommonDtoInterface)obj;
				// Only days on the "休暇" code get a leave bucket. Every other day passes null and
				// is counted as a worked day in add.
				total.add(dto, KINMU_HOLIDAY.equals(dto.getKinmu()) ? getReasonType(dto.getKKRiyuu()) : null);
			}
		}
		return total;
	}
	
	/**
	 * 休暇理由の集計区分を取得する。<br>
	 * 有給休暇、代替休暇は固有のコード、その他は休暇理由(コード種別「休暇理由」)の名称で判断する。<br>
	 * 名称で判断できない場合、コード6～9はコード別、それ以外はその他の休暇とする。<br>
	 * @param reason 休暇理由コード
	 * @return 集計区分
	 * @throws Exception 休暇理由取得エラー
	 */
	private ReasonType getReasonType(String reason) throws Exception {
		// The two fixed codes are checked before the name lookup, so "0" and "sub" never reach the
		// code master.
		if (REASON_PAID.equals(reason)) {
			return ReasonType.PAID;
		}
		if (REASON_SUB.equals(reason)) {
			return ReasonType.SUB;
		}
		// An empty reason becomes "", which matches no keyword; unless it is one of codes 6 to 9,
		// it falls through to OTHER.
		String name = StringUtil.isNull(reason) ? "" : part().mospcode().getHolidayName(reason);
		// The keyword checks run in order and the first match wins. A name holding both "有給" and
		// "特別" counts as PAID.
		if (name.contains("有給") || name.contains("有休")) {
			return ReasonType.PAID;
		}
		if (name.contains("特休") || name.contains("特別")) {
			return ReasonType.SPECIAL;
		}
		if (name.contains("欠勤")) {
			return ReasonType.ABSENCE;
		}
		if (name.contains("代休")) {
			return ReasonType.COMPENSATORY;
		}
		if (name.contains("振替") || name.contains("振休")) {
			return ReasonType.TRANSFER;
		}
		// Codes 6 to 9 get their own buckets only when the name matched none of the keywords
		// above.
		if ("6".equals(reason)) {
			return ReasonType.REASON6;
		}
		if ("7".equals(reason)) {
			return ReasonType.REASON7;
		}
		if ("8".equals(reason)) {
			return ReasonType.REASON8;
		}
		if ("9".equals(reason)) {
			return ReasonType.REASON9;
		}
		return ReasonType.OTHER;
	}
	
	/**
	 * 休暇の集計区分。<br>
	 */
	enum ReasonType {
		/** 有給休暇 */
		PAID,
		/** 代替休暇 */
		SUB,
		/** 特別休暇 */
		SPECIAL,
		/** 欠勤 */
		ABSENCE,
		/** 代休 */
		COMPENSATORY,
		/** 振替休日 */
		TRANSFER,
		/** 休暇理由6 */
		REASON6,
		/** 休暇理由7 */
		REASON7,
		/** 休暇理由8 */
		REASON8,
		/** 休暇理由9 */
		REASON9,
		/** その他 */
		OTHER
	}
	
	/**
	 * 一人一月分の集計値。<br>
	 */
	static class CompileTotal {
		/** 出勤日数(半休は0.5日) */
		double	workDays;
		/** 出勤回数 */
		int		workCount;
		/** 勤務時間 */
		int		workTime;
		/** 休憩時間 */
		int		restTime;
		/** 有給休暇日数 */
		double	paidDays;
		/** 代替休暇日数 */
		double	subDays;
		/** 特別休暇日数 */
		double	specialDays;
		/** 欠勤日数 */
		double	absenceDays;
		/** 代休日数 */
		double	compensatoryDays;
		/** 振替休日日数 */
		double	transferDays;
		/** 休暇理由6～9の日数 */
		double[]	reasonDays	= new double[4];
		/** その他の休暇日数 */
		double	otherDays;
		/** 遅刻早退回数 */
		int		lateCount;
		/** 遅刻時間 */
		int		lateTime;
		/** 早退時間 */
		int		leaveEarlyTime;
		/** 残業時間 */
		int		overTime;
		/** 休日出勤時間 */
		int		holidayWorkTime;
		/** 深夜時間 */
		int		lateNightTime;
		/** 食事回数 */
		int		syokuji;
		/** 直行回数 */
		int[]	cyoku		= new int[3];
		/** その他回数 */
		int[]	hoka		= new int[5];
		/** 時間休の回数 */
		int		hourHolidayCount;
		/** 時間休の時間 */
		int		hourHolidayTime;
		/** 割増1 */
		int		warimasi1;
		
		/**
		 * 一日分を加算する。<br>
		 * @param dto 日別勤怠情報
		 * @param reasonType 全休の場合の休暇の集計区分(全休でない場合null)
		 */
		void add(KintaiCommonDtoInterface dto, ReasonType reasonType) {
			// A full-day leave adds one day to its bucket and returns at once, so that day's
			// times, meals and duty counts are never added.
			if (reasonType != null) {
				addHoliday(reasonType, 1);
				return;
			}
			// 半休
			double halfDays = addHalfHoliday(dto.getSHankyuKb()) + addHalfHoliday(dto.getTHankyuKb());
			// Only days with work minutes count as attended. A day with one half-day adds 0.5, a
			// day with both halves adds 0, and workCount still rises by 1 in both cases.
			if (dto.getKinmuJi() > 0) {
				workDays += 1 - halfDays;
				workCount++;
			}
			workTime += dto.getKinmuJi();
			restTime += dto.getKyukeiJi();
			// Late and leave-early are counted as separate events, so a day with both adds 2.
			if (dto.getTiJikan() > 0) {
				lateCount++;
			}
			if (dto.getSoJikan() > 0) {
				lateCount++;
			}
			lateTime += dto.getTiJikan();
			leaveEarlyTime += dto.getSoJikan();
			overTime += dto.getZaJikan();
			holidayWorkTime += dto.getKsJikan();
			lateNightTime += dto.getSnJikan();
			syokuji += dto.getSyokuji();
			cyoku[0] += dto.getCyoku1();
			cyoku[1] += dto.getCyoku2();
			cyoku[2] += dto.getCyoku3();
			hoka[0] += dto.getHoka1();
			hoka[1] += dto.getHoka2();
			hoka[2] += dto.getHoka3();
			hoka[3] += dto.getHoka4();
			hoka[4] += dto.getHoka5();
			// The hourly-leave count and the hourly-leave minutes come from two separate day
			// fields.
			hourHolidayCount += dto.getNijiKyu();
			hourHolidayTime += dto.getKKJikan();
			warimasi1 += dto.getWarimasi1();
		}
		
		/**
		 * 半休を加算する。<br>
		 * @param hankyuKb 半休区分
		 * @return 半休の日数(半休でない場合0)
		 */
		private double addHalfHoliday(String hankyuKb) {
			if (HANKYU_PAID.equals(hankyuKb)) {
				paidDays += 0.5;
				return 0.5;
			}
			if (HANKYU_SUB.equals(hankyuKb)) {
				subDays += 0.5;
				return 0.5;
			}
			return 0;
		}
		
		/**
		 * 休暇の日数を加算する。<br>
		 * @param reasonType 休暇の集計区分
		 * @param days 日数
		 */
		private void addHoliday(ReasonType reasonType, double days) {
			// OTHER, and any value not listed, lands in the default other-leave bucket.
			switch (reasonType) {
				case PAID:
					paidDays += days;
					break;
				case SUB:
					subDays += days;
					break;
				case SPECIAL:
					specialDays += days;
					break;
				case ABSENCE:
					absenceDays += days;
					break;
				case COMPENSATORY:
					compensatoryDays += days;
					break;
				case TRANSFER:
					transferDays += days;
					break;
				case REASON6:
					reasonDays[0] += days;
					break;
				case REASON7:
					reasonDays[1] += days;
					break;
				case REASON8:
					reasonDays[2] += days;
					break;
				case REASON9:
					reasonDays[3] += days;
					break;
				default:
					otherDays += days;
					break;
			}
		}
		
		/**
		 * 精皆勤(欠勤、遅刻、早退が無い)かを確認する。<br>
		 * @return 精皆勤の場合true
		 */
		boolean isPerfectAttendance() {
			// Absence days only ever grow by whole days from addHoliday, so comparing the double
			// to 0 exactly is reliable.
			return absenceDays == 0 && lateCount == 0;
		}
	}
	
}
