package jp.brirevik.kintai.common.part;

import java.util.Date;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.KintaiCommonDtoInterface;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.common.part.MosPCodePart;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.dto.CmWorkTypeDto;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.kintai.dao.MSyukkinboDao;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.schedule.dao.MScheduleDao;
import jp.brirevik.kintai.schedule.dto.MScheduleDto;

/**
 * 勤怠(出勤簿、勤務予定)の共通処理と勤怠時間の計算を行う部品。<br>
 * 時刻は「HH:mm」の文字列、時間は分単位の整数で扱う。<br>
 * 計算の設定はコードマスタ(コード種別「勤怠管理」)の設定値を用いる。<br>
 */
public class KintaiCommonPart extends KintaiBasePart {
	
	/**
	 * 設定コード：日次勤怠自動計算(設定値「0」：計算する)。
	 */
	public static final String	TCODE_DAILY_AUTO_CALC	= "自動計算";
	
	/**
	 * 設定コード：日単位丸め(設定値「0」：丸める)。
	 */
	public static final String	TCODE_ROUND_DAILY		= "日単位丸め";
	
	/**
	 * 設定コード：月単位丸め(設定値「0」：丸める)。
	 */
	public static final String	TCODE_ROUND_MONTHLY		= "月単位丸め";
	
	/**
	 * 設定コード：丸め単位(分)。
	 */
	public static final String	TCODE_ROUND_UNIT		= "丸め単位";
	
	/**
	 * 設定コード：全休時間(分)。
	 */
	public static final String	TCODE_ALL_HOLIDAY		= "全休";
	
	/**
	 * 設定コード：半休時間(分)。
	 */
	public static final String	TCODE_HALF_HOLIDAY		= "半休";
	
	/**
	 * 設定コード：深夜開始時刻(分)。
	 */
	public static final String	TCODE_NIGHT_START		= "深夜開始時刻";
	
	/**
	 * 設定コード：深夜終了時刻(分)。
	 */
	public static final String	TCODE_NIGHT_END			= "深夜終了時刻";
	
	/**
	 * 休憩を要する拘束時間(分)。この時間を超えて勤務した場合に勤務形態の休憩時間を差し引く。
	 */
	public static final int		BREAK_REQUIRED_TIME		= 360;
	
	/**
	 * 1日の分数。
	 */
	private static final int	MINUTES_DAY				= 1440;
	
	/**
	 * 半休区分：有給半休。
	 */
	private static final String	HALF_PAID				= "1";
	
	/**
	 * 半休区分：代替休暇(月60時間)の半休。
	 */
	private static final String	HALF_SUBSTITUTE			= "2";
	
	/**
	 * 休暇理由：有給休暇。
	 */
	private static final String	REASON_PAID				= "0";
	
	/**
	 * 出勤簿DAO。
	 */
	private MSyukkinboDao		syukkinboDao;
	
	/**
	 * 勤務予定DAO。
	 */
	private MScheduleDao		scheduleDao;
	
	/**
	 * コンストラクタ。
	 */
	public KintaiCommonPart() {
		super();
	}
	
	/**
	 * コンストラクタ。
	 * @param part 部品情報
	 */
	public KintaiCommonPart(PartInfo part) {
		super(part);
	}
	
	/**
	 * 出勤簿DAOを取得する。<br>
	 * @return 出勤簿DAO
	 * @throws Exception 例外発生時
	 */
	public MSyukkinboDao getSyukkinboDao() throws Exception {
		if (VariousUtil.isNull(syukkinboDao)) {
			syukkinboDao = (MSyukkinboDao)getPreparedDao(MSyukkinboDao.class.getCanonicalName());
		}
		return syukkinboDao;
	}
	
	/**
	 * 勤務予定DAOを取得する。<br>
	 * @return 勤務予定DAO
	 * @throws Exception 例外発生時
	 */
	public MScheduleDao getScheduleDao() throws Exception {
		if (VariousUtil.isNull(scheduleDao)) {
			scheduleDao = (MScheduleDao)getPreparedDao(MScheduleDao.class.getCanonicalName());
		}
		return scheduleDao;
	}
	
	/* ****************************** 出勤簿、勤務予定の取得 ****************************** */
	
	/**
	 * 出勤簿情報を取得する。<br>
	 * @param kCode 個人コード
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @param isForUpdate 行ロックする場合true
	 * @return 出勤簿DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MSyukkinboDto getSyukkinboInfo(String kCode, String hizuke, boolean isForUpdate) throws Exception {
		// The date string is parsed and reformatted, so the DAO always receives the same canonical
		// format whatever the input spelling.
		String date = DateUtil.convDateFormatted(DateUtil.convStringDateToDate(hizuke));
		if (isForUpdate) {
			return getSyukkinboDao().findForUpdate(kCode, date);
		}
		return getSyukkinboDao().findForKey(kCode, date);
	}
	
	/**
	 * 出勤簿情報を取得する。<br>
	 * @param kCode 個人コード
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @return 出勤簿DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MSyukkinboDto getSyukkinboInfo(String kCode, String hizuke) throws Exception {
		return getSyukkinboInfo(kCode, hizuke, false);
	}
	
	/**
	 * 出勤簿情報を取得する。<br>
	 * @param kCode 個人コード
	 * @param targetDate 対象日
	 * @param isForUpdate 行ロックする場合true
	 * @return 出勤簿DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MSyukkinboDto getSyukkinboInfo(String kCode, Date targetDate, boolean isForUpdate) throws Exception {
		return getSyukkinboInfo(kCode, DateUtil.convDateFormatted(targetDate), isForUpdate);
	}
	
	/**
	 * 出勤簿情報を取得する。<br>
	 * @param kCode 個人コード
	 * @param targetDate 対象日
	 * @return 出勤簿DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MSyukkinboDto getSyukkinboInfo(String kCode, Date targetDate) throws Exception {
		return getSyukkinboInfo(kCode, targetDate, false);
	}
	
	/**
	 * 勤務予定情報を取得する。<br>
	 * @param kCode 個人コード
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @return 勤務予定DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MScheduleDto getScheduleInfo(String kCode, String hizuke) throws Exception {
		return getScheduleDao().findForKey(kCode, DateUtil.convDateFormatted(DateUtil.convStringDateToDate(hizuke)));
	}
	
	/**
	 * 勤務予定情報を取得する。<br>
	 * @param kCode 個人コード
	 * @param targetDate 対象日
	 * @return 勤務予定DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MScheduleDto getScheduleInfo(String kCode, Date targetDate) throws Exception {
		return getScheduleDao().findForKey(kCode, DateUtil.convDateFormatted(targetDate));
	}
	
	/**
	 * 勤務形態から勤務予定情報を作成する(登録はしない)。<br>
	 * 勤務形態の始業、終業時刻、所定労働時間、休憩時間を予定とする。<br>
	 * @param basis 個人基本情報
	 * @param targetDate 対象日
	 * @param kinmu 勤務記号(勤務形態コード、週休、法休、休暇)
	 * @return 勤務予定DTO
	 * @throws Exception 例外発生時
	 */
	public MScheduleDto createScheduleInfo(MKihonDto basis, Date targetDate, String kinmu) throws Exception {
		MScheduleDto dto = new MScheduleDto();
		dto.setKCode(basis.getKCode());
		dto.setSyozoku(basis.getSCode());
		dto.setHizuke(DateUtil.convDateFormatted(targetDate));
		dto.setNen(MospUtility.getYear(targetDate));
		dto.setTuki(MospUtility.getMonth(targetDate));
		dto.setHi(MospUtility.getDay(targetDate));
		dto.setKinmu(kinmu);
		// A newly built schedule starts in status "0" (request).
		dto.setSnRiyuu("0");
		CmWorkTypeDto workType = part().worktype().getWorkType(kinmu);
		// Empty codes, weekly holidays, legal holidays and leave keep their times and durations
		// unset. Only real work types copy their schedule.
		if (isAvailableWorkType(kinmu) && workType != null) {
			// A quit time past midnight can exceed 1440 minutes. For example, 1530 becomes
			// "25:30", which toMinutes accepts again.
			dto.setSyJikoku(toTimeString(workType.getStartTime()));
			dto.setTaJikoku(toTimeString(workType.getQuitTime()));
			dto.setKinmuJi(workType.getWorkTime());
			dto.setKyukeiJi(workType.getBreakTime());
		}
		return dto;
	}
	
	/**
	 * 勤務予定を出勤簿に複写する。<br>
	 * @param dto 勤務予定DTO
	 * @return 出勤簿DTO(勤務予定がnullの場合null)
	 */
	public static MSyukkinboDto copyToSyukkinbo(MScheduleDto dto) {
		if (dto == null) {
			return null;
		}
		MSyukkinboDto syukkinbo = new MSyukkinboDto();
		// Every field is copied, including status and update times.
		copy(dto, syukkinbo);
		return syukkinbo;
	}
	
	/**
	 * 勤怠日別情報の全項目を複写する。<br>
	 * @param from 複写元
	 * @param to 複写先
	 */
	private static void copy(KintaiCommonDtoInterface from, KintaiCommonDtoInterface to) {
		to.setKCode(from.getKCode());
		to.setHizuke(from.getHizuke());
		to.setNen(from.getNen());
		to.setTuki(from.getTuki());
		to.setHi(from.getHi());
		to.setSyozoku(from.getSyozoku());
		to.setNinsyo(from.getNinsyo());
		to.setSyJikoku(from.getSyJikoku());
		to.setKinmu(from.getKinmu());
		to.setSHankyuKb(from.getSHankyuKb());
		to.setKyusyuKb(from.getKyusyuKb());
		to.setTiRiyuu(from.getTiRiyuu());
		to.setTiComent(from.getTiComent());
		to.setTiSyoumei(from.getTiSyoumei());
		to.setTiJikan(from.getTiJikan());
		to.setSyTimes(from.getSyTimes());
		to.setTaJikoku(from.getTaJikoku());
		to.setKinmuJi(from.getKinmuJi());
		to.setKyukeiJi(from.getKyukeiJi());
		to.setTHankyuKb(from.getTHankyuKb());
		to.setSoRiyuu(from.getSoRiyuu());
		to.setSoComent(from.getSoComent());
		to.setSoSyoumei(from.getSoSyoumei());
		to.setSoJikan(from.getSoJikan());
		to.setZaJikan(from.getZaJikan());
		to.setKsJikan(from.getKsJikan());
		to.setSnJikan(from.getSnJikan());
		to.setSyokuji(from.getSyokuji());
		to.setCyoku1(from.getCyoku1());
		to.setCyoku2(from.getCyoku2());
		to.setCyoku3(from.getCyoku3());
		to.setHoka1(from.getHoka1());
		to.setHoka2(from.getHoka2());
		to.setHoka3(from.getHoka3());
		to.setHoka4(from.getHoka4());
		to.setHoka5(from.getHoka5());
		to.setTaTimes(from.getTaTimes());
		to.setKKRiyuu(from.getKKRiyuu());
		to.setDaiKyuJyu(from.getDaiKyuJyu());
		to.setKKComent(from.getKKComent());
		to.setKKSyoumei(from.getKKSyoumei());
		to.setKKJikan(from.getKKJikan());
		to.setKKTimes(from.getKKTimes());
		to.setSnRiyuu(from.getSnRiyuu());
		to.setSnComent(from.getSnComent());
		to.setSnTimes(from.getSnTimes());
		to.setUpdtTimes(from.getUpdtTimes());
		to.setNijiKyu(from.getNijiKyu());
		to.setWarimasi1(from.getWarimasi1());
		to.setZKinmu(from.getZKinmu());
	}
	
	/**
	 * 勤怠日別情報の勤務内容(時刻、時間、半休、休出、理由)を初期化する。<br>
	 * 個人コード、日付、所属は保持する。<br>
	 * @param dto 勤怠日別情報
	 */
	public static void initKintaiInfo(KintaiCommonDtoInterface dto) {
		// Code, date, affiliation and approval status are kept. Only the work content and the
		// computed durations are reset.
		dto.setSyJikoku("");
		dto.setTaJikoku("");
		dto.setKinmu("");
		dto.setSHankyuKb("");
		dto.setTHankyuKb("");
		dto.setKyusyuKb("");
		dto.setTiRiyuu("");
		dto.setTiComent("");
		dto.setTiSyoumei("");
		dto.setSoRiyuu("");
		dto.setSoComent("");
		dto.setSoSyoumei("");
		dto.setKKRiyuu("");
		dto.setKKComent("");
		dto.setKKSyoumei("");
		clearTimes(dto);
		dto.setNijiKyu(0);
	}
	
	/**
	 * 計算される時間項目を0にする。<br>
	 * @param dto 勤怠日別情報
	 */
	private static void clearTimes(KintaiCommonDtoInterface dto) {
		dto.setTiJikan(0);
		dto.setSoJikan(0);
		dto.setKinmuJi(0);
		dto.setKyukeiJi(0);
		dto.setZaJikan(0);
		dto.setKsJikan(0);
		dto.setSnJikan(0);
		dto.setKKJikan(0);
		dto.setWarimasi1(0);
	}
	
	/* ****************************** 勤務記号、区分の判定 ****************************** */
	
	/**
	 * 週休か否かを判定する。<br>
	 * @param kinmu 勤務記号
	 * @return 週休の場合true
	 */
	public static boolean isWeekHoliday(String kinmu) {
		return WorkTypePart.CODE_WEEK_HOLIDAY.equals(kinmu);
	}
	
	/**
	 * 週休か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 週休の場合true
	 */
	public static boolean isWeekHoliday(KintaiCommonDtoInterface dto) {
		return dto != null && isWeekHoliday(dto.getKinmu());
	}
	
	/**
	 * 法休(法定休日)か否かを判定する。<br>
	 * @param kinmu 勤務記号
	 * @return 法休の場合true
	 */
	public static boolean isOfficialHoliday(String kinmu) {
		return WorkTypePart.CODE_OFFICIAL_HOLIDAY.equals(kinmu);
	}
	
	/**
	 * 法休(法定休日)か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 法休の場合true
	 */
	public static boolean isOfficialHoliday(KintaiCommonDtoInterface dto) {
		return dto != null && isOfficialHoliday(dto.getKinmu());
	}
	
	/**
	 * 休暇(終日)か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 休暇の場合true
	 */
	public static boolean isHoliday(KintaiCommonDtoInterface dto) {
		return dto != null && WorkTypePart.CODE_HOLIDAY.equals(dto.getKinmu());
	}
	
	/**
	 * 勤務時間を持つ(計算できる)勤務記号か否かを判定する。<br>
	 * 勤務記号が空、週休、法休、休暇の場合は計算できない。<br>
	 * @param kinmu 勤務記号
	 * @return 計算できる場合true
	 */
	public static boolean isAvailableWorkType(String kinmu) {
		// Only these codes have a work type whose times can be calculated. Every calculation
		// depends on this check.
		return StringUtil.isNotNull(kinmu) && !isWeekHoliday(kinmu) && !isOfficialHoliday(kinmu)
				&& !WorkTypePart.CODE_HOLIDAY.equals(kinmu);
	}
	
	/**
	 * 勤務時間を持つ(計算できる)勤務日か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 計算できる場合true
	 */
	public static boolean isAvailableWorkType(KintaiCommonDtoInterface dto) {
		return dto != null && isAvailableWorkType(dto.getKinmu());
	}
	
	/**
	 * 有給休暇(終日)か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 有給全休の場合true
	 */
	public static boolean isAllHoliday(KintaiCommonDtoInterface dto) {
		// isHoliday is false for null, so getKKRiyuu is never reached on a null dto.
		return isHoliday(dto) && REASON_PAID.equals(dto.getKKRiyuu());
	}
	
	/**
	 * 代休(終日)か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 代休全休の場合true
	 */
	public static boolean isSubstituteAll(KintaiCommonDtoInterface dto) {
		return isHoliday(dto) && MosPCodePart.REASON_SUB_HOLIDAY.equals(dto.getKKRiyuu());
	}
	
	/**
	 * 始業側の有給半休か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 始業半休の場合true
	 */
	public static boolean isStartHalfHoliday(KintaiCommonDtoInterface dto) {
		return dto != null && HALF_PAID.equals(dto.getSHankyuKb());
	}
	
	/**
	 * 終業側の有給半休か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 終業半休の場合true
	 */
	public static boolean isQuitHalfHoliday(KintaiCommonDtoInterface dto) {
		return dto != null && HALF_PAID.equals(dto.getTHankyuKb());
	}
	
	/**
	 * 有給半休(始業、終業いずれか)か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 半休の場合true
	 */
	public static boolean isHalfHoliday(KintaiCommonDtoInterface dto) {
		return isStartHalfHoliday(dto) || isQuitHalfHoliday(dto);
	}
	
	/**
	 * 始業側の代替休暇(月60時間)半休か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 始業側の代替休暇半休の場合true
	 */
	public static boolean isOverTimeSubHolidayStart(KintaiCommonDtoInterface dto) {
		return dto != null && HALF_SUBSTITUTE.equals(dto.getSHankyuKb());
	}
	
	/**
	 * 終業側の代替休暇(月60時間)半休か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 終業側の代替休暇半休の場合true
	 */
	public static boolean isOverTimeSubHolidayQuit(KintaiCommonDtoInterface dto) {
		return dto != null && HALF_SUBSTITUTE.equals(dto.getTHankyuKb());
	}
	
	/**
	 * 代替休暇(月60時間)の半休か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 代替休暇半休の場合true
	 */
	public static boolean isOverTimeSubHolidayHalf(KintaiCommonDtoInterface dto) {
		return isOverTimeSubHolidayStart(dto) || isOverTimeSubHolidayQuit(dto);
	}
	
	/**
	 * 休日出勤か否かを判定する(休出区分が「無」(0)、空以外)。<br>
	 * @param dto 勤怠日別情報
	 * @return 休日出勤の場合true
	 */
	public static boolean isWorkOnHoliday(KintaiCommonDtoInterface dto) {
		// Both "0" and empty mean no holiday work.
		return dto != null && StringUtil.isNotNull(dto.getKyusyuKb()) && !"0".equals(dto.getKyusyuKb());
	}
	
	/**
	 * 始業側の半休(有給、代替休暇)か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 始業側が半休の場合true
	 */
	private static boolean isStartHalf(KintaiCommonDtoInterface dto) {
		return isStartHalfHoliday(dto) || isOverTimeSubHolidayStart(dto);
	}
	
	/**
	 * 終業側の半休(有給、代替休暇)か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 終業側が半休の場合true
	 */
	private static boolean isQuitHalf(KintaiCommonDtoInterface dto) {
		return isQuitHalfHoliday(dto) || isOverTimeSubHolidayQuit(dto);
	}
	
	/* ****************************** 時刻 ****************************** */
	
	/**
	 * 時刻文字列(H:mm、HH:mm、HHmm)を分にする。<br>
	 * @param time 時刻文字列
	 * @return 時刻(分、空又は不正な場合-1)
	 */
	public static int toMinutes(String time) {
		if (StringUtil.isNull(time)) {
			return -1;
		}
		String value = time.trim();
		String hour;
		String minutes;
		int idx = value.indexOf(':');
		// With a colon, the text is split there, as in "9:05". Without one, the last two digits
		// are minutes: "930" gives 570 and "1730" gives 1050.
		if (idx >= 0) {
			hour = value.substring(0, idx);
			minutes = value.substring(idx + 1);
		} else if (value.length() == 3 || value.length() == 4) {
			hour = value.substring(0, value.length() - 2);
			minutes = value.substring(value.length() - 2);
		} else {
			return -1;
		}
		try {
			int h = Integer.parseInt(hour);
			int m = Integer.parseInt(minutes);
			// Hours up to 47 allow next-day times. For example, "25:30" gives 1530.
			if (h < 0 || m < 0 || m > 59 || h > 47) {
				return -1;
			}
			return h * 60 + m;
		} catch (NumberFormatException e) {
			return -1;
		}
	}
	
	/**
	 * 分を時刻文字列(HH:mm)にする。<br>
	 * @param minutes 時刻(分)
	 * @return 時刻文字列
	 */
	public static String toTimeString(int minutes) {
		// No range check is made here, and hours above 23 are kept. For example, 1530 gives
		// "25:30".
		return String.format("%02d:%02d", minutes / 60, minutes % 60);
	}
	
	/**
	 * 勤務開始時刻(分)を取得する。<br>
	 * @param dto 勤怠日別情報
	 * @return 勤務開始時刻(分、未入力の場合-1)
	 */
	public static int getWorkStartTime(KintaiCommonDtoInterface dto) {
		return toMinutes(dto.getSyJikoku());
	}
	
	/**
	 * 勤務終了時刻(分)を取得する。<br>
	 * 開始時刻より前の場合は翌日の時刻とする。<br>
	 * @param dto 勤怠日別情報
	 * @return 勤務終了時刻(分、未入力の場合-1)
	 */
	public static int getWorkQuitTime(KintaiCommonDtoInterface dto) {
		int quit = toMinutes(dto.getTaJikoku());
		int start = toMinutes(dto.getSyJikoku());
		// Quit earlier than start means the next day. For example, start 22:00 (1320) and quit
		// 05:00 (300) give 1740. Equal times stay equal, so the span is 0.
		if (quit >= 0 && start >= 0 && quit < start) {
			quit += MINUTES_DAY;
		}
		return quit;
	}
	
	/**
	 * 二つの時間帯の重なり(分)を取得する。<br>
	 * @param start1 時間帯1開始(分)
	 * @param end1 時間帯1終了(分)
	 * @param start2 時間帯2開始(分)
	 * @param end2 時間帯2終了(分)
	 * @return 重なり(分)
	 */
	public static int getOverlap(int start1, int end1, int start2, int end2) {
		// The result is never negative. Separate ranges give 0; for example, (540,1080,1320,1740)
		// gives 0.
		return Math.max(0, Math.min(end1, end2) - Math.max(start1, start2));
	}
	
	/* ****************************** 計算 ****************************** */
	
	/**
	 * 出社時の勤務情報を計算する。<br>
	 * 出社時刻と勤務形態(始業時刻、半休)から遅刻時間を、
	 * 勤務形態の所定労働時間から遅刻時間を除いて勤務時間(予定)を求める。<br>
	 * 休日出勤の場合、遅刻は発生しない。<br>
	 * @param dto 勤怠日別情報
	 * @throws Exception 例外発生時
	 */
	public void runStartCalculate(KintaiCommonDtoInterface dto) throws Exception {
		CmWorkTypeDto workType = part().worktype().getWorkType(dto.getKinmu());
		int start = toMinutes(dto.getSyJikoku());
		// schedule holds {scheduled start, scheduled quit, prescribed minutes}, already adjusted
		// for half holidays.
		int[] schedule = getScheduleTimes(dto, workType, start);
		int late = 0;
		// Lateness needs an entered start time and does not apply on holiday work.
		if (start >= 0 && !isWorkOnHoliday(dto)) {
			late = Math.max(0, start - schedule[0]);
		}
		boolean round = isRoundNumberDaily();
		int unit = getRoundUnit();
		if (round) {
			// Lateness is rounded up. For example, 7 minutes with a unit of 15 becomes 15.
			late = roundUp(late, unit);
		}
		int work = Math.max(0, schedule[2] - late);
		int breakTime = 0;
		// The break decision here uses the scheduled span, not an actual span. Exactly 360 minutes
		// gets no break.
		if (workType != null && schedule[1] - schedule[0] > BREAK_REQUIRED_TIME) {
			breakTime = workType.getBreakTime();
		}
		dto.setTiJikan(late);
		dto.setKinmuJi(work);
		dto.setKyukeiJi(breakTime);
	}
	
	/**
	 * 出社、退社時刻と勤務形態から勤務情報を計算する。<br>
	 * <ul>
	 * <li>遅刻時間：出社時刻が予定始業時刻(始業半休の場合は終業時刻から半休後の所定労働時間を戻った時刻)を過ぎた時間</li>
	 * <li>早退時間：退社時刻が予定終業時刻(終業半休の場合は始業時刻に半休後の所定労働時間を加えた時刻)より前の時間</li>
	 * <li>休憩時間：拘束時間が6時間を超える場合は勤務形態の休憩時間(残業前休憩を含む)</li>
	 * <li>勤務時間：拘束時間から休憩時間を除いた時間</li>
	 * <li>残業時間：勤務時間のうち所定労働時間(半休分を除く)を超えた時間</li>
	 * <li>休日出勤時間：休日出勤の場合の勤務時間(遅刻、早退、残業は発生しない)</li>
	 * <li>深夜時間：拘束時間のうち深夜時間帯(既定22:00～翌5:00)の時間</li>
	 * </ul>
	 * 出社時刻又は退社時刻が無い場合は出社時の計算を行う。<br>
	 * @param dto 勤怠日別情報
	 * @throws Exception 例外発生時
	 */
	public void runCalculatedInfo(KintaiCommonDtoInterface dto) throws Exception {
		int start = getWorkStartTime(dto);
		int quit = getWorkQuitTime(dto);
		// Without both times, only the start-side values are calculated. Early leave, overtime and
		// night are left untouched.
		if (start < 0 || quit < 0) {
			runStartCalculate(dto);
			return;
		}
		CmWorkTypeDto workType = part().worktype().getWorkType(dto.getKinmu());
		int[] schedule = getScheduleTimes(dto, workType, start);
		boolean workOnHoliday = isWorkOnHoliday(dto);
		// 遅刻、早退
		int late = 0;
		int leaveEarly = 0;
		if (!workOnHoliday) {
			late = Math.max(0, start - schedule[0]);
			leaveEarly = Math.max(0, schedule[1] - quit);
		}
		// 休憩、勤務
		int span = quit - start;
		int breakTime = 0;
		// This check uses the actual span. It must be strictly over 360 minutes.
		if (workType != null && span > BREAK_REQUIRED_TIME) {
			breakTime = workType.getBreakTime();
		}
		int work = Math.max(0, span - breakTime);
		// 残業
		int overTime = 0;
		int holidayWork = 0;
		if (workOnHoliday) {
			holidayWork = work;
		} else {
			// Overtime is measured against the prescribed time after half-holiday minutes are
			// removed.
			overTime = Math.max(0, work - schedule[2]);
			if (overTime > 0 && workType != null && workType.getOverBreak() > 0) {
				// 残業前休憩を差し引く
				int overBreak = Math.min(overTime, workType.getOverBreak());
				overTime -= overBreak;
				work -= overBreak;
				breakTime += overBreak;
			}
		}
		// 深夜
		int nightStart = getSettingInt(TCODE_NIGHT_START, 1320);
		int nightEnd = getSettingInt(TCODE_NIGHT_END, 300);
		// For example, 21:00 to 05:00 next day (1260 to 1740) gives 420 + 0 = 420 minutes.
		int night = getOverlap(start, quit, nightStart, nightEnd + MINUTES_DAY)
				+ getOverlap(start, quit, 0, nightEnd);
		// Night is taken from the span, which includes breaks, so it is capped at the worked
		// minutes.
		night = Math.min(night, work);
		// 日単位丸め
		if (isRoundNumberDaily()) {
			int unit = getRoundUnit();
			late = roundUp(late, unit);
			leaveEarly = roundUp(leaveEarly, unit);
			work = roundDown(work, unit);
			overTime = roundDown(overTime, unit);
			holidayWork = roundDown(holidayWork, unit);
			night = roundDown(night, unit);
		}
		dto.setTiJikan(late);
		dto.setSoJikan(leaveEarly);
		dto.setKyukeiJi(breakTime);
		dto.setKinmuJi(work);
		dto.setZaJikan(overTime);
		dto.setKsJikan(holidayWork);
		dto.setSnJikan(night);
	}
	
	/**
	 * 予定の始業時刻、終業時刻、所定労働時間を取得する。<br>
	 * 勤務形態が無い場合は出社時刻を始業時刻とし、所定労働時間を0とする。<br>
	 * 半休の場合は半休時間(既定は所定労働時間の半分)を所定労働時間から除き、始業側は終業時刻から残りの
	 * 所定労働時間を戻った時刻を始業時刻とし、終業側は始業時刻に残りの所定労働時間を加えた時刻を終業時刻とする。<br>
	 * @param dto 勤怠日別情報
	 * @param workType 勤務形態
	 * @param start 出社時刻(分)
	 * @return {始業時刻, 終業時刻, 所定労働時間}
	 * @throws Exception 例外発生時
	 */
	private int[] getScheduleTimes(KintaiCommonDtoInterface dto, CmWorkTypeDto workType, int start) throws Exception {
		// Without a work type, the schedule collapses to the start time (0 if none) with no
		// prescribed time. Lateness is then 0, and all worked time counts as overtime.
		if (workType == null) {
			int from = Math.max(start, 0);
			return new int[]{ from, from, 0 };
		}
		int schedStart = workType.getStartTime();
		int schedQuit = workType.getQuitTime();
		// A work type that ends past midnight is moved to the next day.
		if (schedQuit < schedStart) {
			schedQuit += MINUTES_DAY;
		}
		int prescribed = workType.getWorkTime();
		// The default half is half of this work type's prescribed time. This differs from
		// getHalfHolidayTime, whose default is derived from the full-holiday setting.
		int half = getSettingInt(TCODE_HALF_HOLIDAY, prescribed / 2);
		if (isStartHalf(dto)) {
			// For example, 09:00 to 18:00 (540 to 1080) with 480 prescribed and a half of 240
			// leaves 240. The start becomes 1080 - 240 = 840.
			prescribed -= half;
			schedStart = schedQuit - prescribed;
		}
		if (isQuitHalf(dto)) {
			// For a quit-side half with the same numbers, the quit becomes 540 + 240 = 780. If
			// both halves are set, prescribed reaches 0 and quit equals start.
			prescribed -= half;
			schedQuit = schedStart + Math.max(prescribed, 0);
		}
		return new int[]{ schedStart, schedQuit, Math.max(prescribed, 0) };
	}
	
	/**
	 * 単位で切り上げる。<br>
	 * @param time 時間(分)
	 * @param unit 単位(分、0以下は丸めない)
	 * @return 丸めた時間
	 */
	public static int roundUp(int time, int unit) {
		if (unit <= 0) {
			return time;
		}
		// This is integer ceiling. For example, 7 or 15 gives 15, 16 gives 30, and 0 stays 0.
		return (time + unit - 1) / unit * unit;
	}
	
	/**
	 * 単位で切り捨てる。<br>
	 * @param time 時間(分)
	 * @param unit 単位(分、0以下は丸めない)
	 * @return 丸めた時間
	 */
	public static int roundDown(int time, int unit) {
		if (unit <= 0) {
			return time;
		}
		// For example, 29 with a unit of 15 gives 15.
		return time / unit * unit;
	}
	
	/* ****************************** 設定 ****************************** */
	
	/**
	 * 勤怠管理の設定値を取得する。<br>
	 * @param tcode 設定コード
	 * @return 設定値(無い場合null)
	 * @throws Exception 例外発生時
	 */
	private String getSetting(String tcode) throws Exception {
		MCodeDto dto = part().mospcode().findForKey(MosPCodePart.TID_WORK_SYSTEM, tcode);
		// A missing or empty value gives null, so every caller falls back to its own default.
		if (dto == null || StringUtil.isNull(dto.getTChange())) {
			return null;
		}
		return dto.getTChange().trim();
	}
	
	/**
	 * 勤怠管理の数値の設定値を取得する。<br>
	 * @param tcode 設定コード
	 * @param defaultValue 設定が無い場合の値
	 * @return 設定値
	 * @throws Exception 例外発生時
	 */
	public int getSettingInt(String tcode, int defaultValue) throws Exception {
		String value = getSetting(tcode);
		if (value == null) {
			return defaultValue;
		}
		try {
			// A non-numeric setting also falls back to the default.
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
	
	/**
	 * 丸め設定取得(日単位)。<br>
	 * @return 日単位の丸め設定(なし:false、あり:true)
	 * @throws Exception 例外発生時
	 */
	public boolean isRoundNumberDaily() throws Exception {
		// Only the exact FLAG_USE value turns rounding on. A missing setting means no rounding.
		return MosPCodePart.FLAG_USE.equals(getSetting(TCODE_ROUND_DAILY));
	}
	
	/**
	 * 丸め設定取得(月単位)。<br>
	 * @return 月単位の丸め設定(なし:false、あり:true)
	 * @throws Exception 例外発生時
	 */
	public boolean isRoundNumberMonthly() throws Exception {
		return MosPCodePart.FLAG_USE.equals(getSetting(TCODE_ROUND_MONTHLY));
	}
	
	/**
	 * 丸め単位(分、既定15分)を取得する。<br>
	 * @return 丸め単位
	 * @throws Exception 例外発生時
	 */
	public int getRoundUnit() throws Exception {
		return getSettingInt(TCODE_ROUND_UNIT, 15);
	}
	
	/**
	 * 日次勤怠を登録時に自動計算するか否かを取得する(既定は計算する)。<br>
	 * @return 自動計算する場合true
	 * @throws Exception 例外発生時
	 */
	public boolean isDailyAutoCalc() throws Exception {
		String value = getSetting(TCODE_DAILY_AUTO_CALC);
		// Unlike rounding, a missing setting means auto calculation is on.
		return value == null || MosPCodePart.FLAG_USE.equals(value);
	}
	
	/**
	 * 全休の時間(分、既定480分)を取得する。<br>
	 * @return 全休時間
	 * @throws Exception 例外発生時
	 */
	public int getAllHolidayTime() throws Exception {
		return getSettingInt(TCODE_ALL_HOLIDAY, 480);
	}
	
	/**
	 * 半休の時間(分、既定は全休時間の半分)を取得する。<br>
	 * @return 半休時間
	 * @throws Exception 例外発生時
	 */
	public int getHalfHolidayTime() throws Exception {
		// For example, with the default full holiday of 480, this gives 240.
		return getSettingInt(TCODE_HALF_HOLIDAY, getAllHolidayTime() / 2);
	}
	
	/* ****************************** 集計、表示 ****************************** */
	
	/**
	 * 期間(開始日、終了日を含む)の出勤簿の残業時間の合計を取得する。<br>
	 * @param kCode 個人コード
	 * @param startDate 開始日
	 * @param endDate 終了日
	 * @return 残業時間の合計(分)
	 * @throws Exception 例外発生時
	 */
	public int getOverTimeForPeriod(String kCode, Date startDate, Date endDate) throws Exception {
		int total = 0;
		// Stored overtime minutes are summed as saved. No monthly rounding is applied here.
		for (MSyukkinboDto dto : getSyukkinboDao().findForTerm(kCode, startDate, endDate)) {
			total += dto.getZaJikan();
		}
		return total;
	}
	
	/**
	 * 出勤簿のコード(勤務記号、半休区分、休出区分、遅刻、早退、休暇の理由と証明書)を表示用の名称に置き換える。<br>
	 * 名称の無いコードはそのままとする。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時
	 */
	public void replaceCodeToName(MSyukkinboDto dto) throws Exception {
		if (dto == null) {
			return;
		}
		// Codes are overwritten in place. After this call, these fields hold display names rather
		// than codes.
		dto.setKinmu(part().worktype().getWorkTypeName(dto.getKinmu()));
		dto.setSHankyuKb(getCodeName("半休区分", dto.getSHankyuKb()));
		dto.setTHankyuKb(getCodeName("半休区分", dto.getTHankyuKb()));
		dto.setKyusyuKb(getCodeName("休出区分", dto.getKyusyuKb()));
		dto.setTiRiyuu(getCodeName("遅刻理由", dto.getTiRiyuu()));
		dto.setTiSyoumei(getCodeName("遅刻証明書", dto.getTiSyoumei()));
		dto.setSoRiyuu(getCodeName("早退理由", dto.getSoRiyuu()));
		dto.setSoSyoumei(getCodeName("早退証明書", dto.getSoSyoumei()));
		dto.setKKSyoumei(getCodeName("休暇証明書", dto.getKKSyoumei()));
		// Holiday reasons use their own name lookup. The code is kept when no name is found.
		if (StringUtil.isNotNull(dto.getKKRiyuu())) {
			String name = part().mospcode().getHolidayName(dto.getKKRiyuu());
			if (StringUtil.isNotNull(name)) {
				dto.setKKRiyuu(name);
			}
		}
	}
	
	/**
	 * コードマスタのコードの名称を取得する。<br>
	 * @param tid コード種別
	 * @param code コード
	 * @return 名称(無い場合はコード)
	 * @throws Exception 例外発生時
	 */
	private String getCodeName(String tid, String code) throws Exception {
		// An empty code is returned as is, without a lookup.
		if (StringUtil.isNull(code)) {
			return code;
		}
		MCodeDto dto = part().mospcode().findForKey(tid, code);
		if (dto == null || StringUtil.isNull(dto.getTName())) {
			return code;
		}
		return dto.getTName();
	}
	
}
