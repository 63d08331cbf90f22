/*
 * Shared base for attendance actions: it loads a person's attendance records for a period into
 * fields, sums them into label/value rows for the list screen, and prepares the daily attendance
 * card (target person and date, labels, mode, overtime warnings). setAttendanceList fills
 * startDate, endDate and attendanceList together, setCalcParam fills the calculation fields, and
 * totalAttendanceDaily fills aryAttendanceCompile from whatever list it is given. Card methods
 * resolve their target through getTargetAttendance, which also demands manager authority for other
 * people. Navigation goes through the overridden setNextCmd, which sends the five card and list
 * commands to the servlet URL.
 */
package jp.brirevik.kintai.common.action;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.dto.KintaiCommonDtoInterface;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.common.part.KintaiCompilePart;
import jp.brirevik.kintai.kintai.dao.MSyukkinboDao;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.kintai.vo.AttendanceCardVo;
import jp.brirevik.kintai.kintai.vo.AttendanceListVo;
import jp.brirevik.kintai.schedule.dao.MScheduleDao;
import jp.brirevik.kintai.schedule.dto.MScheduleDto;
import jp.brirevik.kintai.workflow.dto.CtOvertimeRequestDto;

/**
 * 勤怠(出勤簿)の集計と日次勤怠カードの共通処理を行うアクションクラス。<br>
 * 出勤簿一覧の表示用配列、月の合計、勤怠カードの対象(個人、日付)とモードを扱う。<br>
 */
public abstract class AttendanceTotalAction extends KintaiCommonAction {
	
	/**
	 * コマンド：出社カード表示。
	 */
	protected static final String		CMD_START_CARD			= "K1100";
	
	/**
	 * コマンド：退社カード表示。
	 */
	protected static final String		CMD_QUIT_CARD			= "K1110";
	
	/**
	 * コマンド：出勤簿カード選択。
	 */
	protected static final String		CMD_CHECK_CARD			= "K1121";
	
	/**
	 * コマンド：休暇カード表示。
	 */
	protected static final String		CMD_HOLIDAY_CARD		= "K1130";
	
	/**
	 * コマンド：出勤簿一覧再表示。
	 */
	protected static final String		CMD_ATTENDANCE_LIST		= "K1013";
	
	/**
	 * 勤怠メニューVOの保存キー。
	 */
	protected static final String		KEY_ATTENDANCE_MENU_VO	= "ATTENDANCE_MENU_VO";
	
	/**
	 * 合計項目の名称(出勤簿一覧の合計欄の順)。
	 */
	private static final String[]		COMPILE_LABELS			= { "出勤日数", "勤務時間", "休憩時間", "遅刻回数",
		"遅刻時間", "早退回数", "早退時間", "残業時間", "休日出勤日数", "休日出勤時間", "深夜時間", "有休日数", "代休日数",
		"その他休暇日数", "週休日数", "法休日数", "半休回数", "手当", "食事", "直" };
	
	/**
	 * 残業の警戒時間(時間、36協定が無い場合)。
	 */
	private static final int			DEFAULT_CAUTION_HOURS	= 36;
	
	/**
	 * 残業の限度時間(時間、36協定が無い場合)。
	 */
	private static final int			DEFAULT_LIMIT_HOURS		= 45;
	
	/**
	 * 対象期間の開始日(yyyy/MM/dd)。
	 */
	protected String					startDate;
	
	/**
	 * 対象期間の終了日(yyyy/MM/dd)。
	 */
	protected String					endDate;
	
	/**
	 * 対象期間の出勤簿リスト。
	 */
	protected List<MSyukkinboDto>		attendanceList;
	
	/**
	 * 出勤簿一覧の表示用配列(行は日、列は表示項目)。
	 */
	protected String[][]				aryAttendance;
	
	/**
	 * 出勤簿の合計(各行{名称, 値})。
	 */
	protected String[][]				aryAttendanceCompile;
	
	/**
	 * 日次勤怠を登録時に自動計算するか。
	 */
	protected boolean					isDailyAutoCalc;
	
	/**
	 * 自動計算するか(日次勤怠自動計算と同じ)。
	 */
	protected boolean					isAutoCalc;
	
	/**
	 * 全休の時間(分)。
	 */
	protected int						allHoliday;
	
	/**
	 * 半休の時間(分)。
	 */
	protected int						halfHoliday;
	
	/**
	 * 休暇理由の配列。
	 */
	protected String[][]				aryHolidayReason;
	
	/**
	 * 時間の入力単位(分、コード「入力単位」、既定1分)。勤怠集計は時間をこの単位で切り捨てる。
	 */
	protected int						inputUnit;
	
	/**
	 * 勤怠集計部品を取得する。<br>
	 * @return 勤怠集計部品
	 * @throws Exception 例外発生時
	 */
	protected KintaiCompilePart compile() throws Exception {
		return part().compile();
	}
	
	/**
	 * 勤怠共通部品を取得する。<br>
	 * @return 勤怠共通部品
	 * @throws Exception 例外発生時
	 */
	protected KintaiCommonPart kintai() throws Exception {
		return part().kintai();
	}
	
	/**
	 * 出勤簿DAOを取得する。<br>
	 * @return 出勤簿DAO
	 * @throws Exception 例外発生時
	 */
	protected MSyukkinboDao syukkinboDao() throws Exception {
		return kintai().getSyukkinboDao();
	}
	
	/**
	 * 勤務予定DAOを取得する。<br>
	 * @return 勤務予定DAO
	 * @throws Exception 例外発生時
	 */
	protected MScheduleDao scheduleDao() throws Exception {
		return kintai().getScheduleDao();
	}
	
	/**
	 * 次コマンドを設定する。<br>
	 * 勤怠カードは登録後に出勤簿一覧(再表示)へ、出勤簿一覧は選択日の勤怠カードへ続けて遷移する(遷移先をサーブレットとする)。<br>
	 * それ以外の次コマンドでは遷移先を変えない。<br>
	 * @param nextCmd 次コマンド
	 */
	@Override
	protected void setNextCmd(String nextCmd) {
		super.setNextCmd(nextCmd);
		// Arrays.asList(...).contains returns false for a null command, so a null or unlisted
		// command keeps whatever URL super.setNextCmd left.
		if (Arrays.asList(CMD_ATTENDANCE_LIST, CMD_START_CARD, CMD_QUIT_CARD, CMD_CHECK_CARD, CMD_HOLIDAY_CARD).contains(
				nextCmd)) {
			setUrl(URL_SERVLET);
		}
	}
	
	/**
	 * 計算用パラメータ(自動計算、全休、半休の時間、休暇理由)を設定する。<br>
	 * @throws Exception 例外発生時
	 */
	protected void setCalcParam() throws Exception {
		isDailyAutoCalc = kintai().isDailyAutoCalc();
		// isAutoCalc is only a copy of the daily setting here; subclasses may read either field.
		isAutoCalc = isDailyAutoCalc;
		allHoliday = kintai().getAllHolidayTime();
		halfHoliday = kintai().getHalfHolidayTime();
		aryHolidayReason = part().mospcode().getHolidayReasonArray();
		// 1 is the fallback passed to getSettingInt for the input unit.
		inputUnit = kintai().getSettingInt("入力単位", 1);
	}
	
	/* ****************************** 出勤簿の取得 ****************************** */
	
	/**
	 * 出勤簿情報を取得する。<br>
	 * @param kCode 個人コード
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @return 出勤簿DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	protected MSyukkinboDto getSyukkinboInfo(String kCode, String hizuke) throws Exception {
		return kintai().getSyukkinboInfo(kCode, hizuke);
	}
	
	/**
	 * 出勤簿情報を取得する。<br>
	 * @param kCode 個人コード
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @param isForUpdate 行ロックする場合true
	 * @return 出勤簿DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	protected MSyukkinboDto getSyukkinboInfo(String kCode, String hizuke, boolean isForUpdate) throws Exception {
		return kintai().getSyukkinboInfo(kCode, hizuke, isForUpdate);
	}
	
	/**
	 * 打刻年月の期間の出勤簿を取得する(startDate、endDate、attendanceListを設定する)。<br>
	 * @param kCode 個人コード
	 * @param targetMonth 打刻年月
	 * @throws Exception 例外発生時
	 */
	protected void getAttendanceList(String kCode, Date targetMonth) throws Exception {
		setAttendanceList(kCode, getStartDate(targetMonth), getEndDate(targetMonth));
	}
	
	/**
	 * 対象日付を含む期間の出勤簿を取得する(startDate、endDate、attendanceListを設定する)。<br>
	 * @param kCode 個人コード
	 * @param targetDate 対象日付
	 * @throws Exception 例外発生時
	 */
	protected void getAttendanceListForView(String kCode, Date targetDate) throws Exception {
		setAttendanceList(kCode, getStartDateForList(targetDate), getEndDateForList(targetDate));
	}
	
	/**
	 * 期間の出勤簿を取得する。<br>
	 * @param kCode 個人コード
	 * @param start 開始日
	 * @param end 終了日
	 * @throws Exception 例外発生時
	 */
	private void setAttendanceList(String kCode, Date start, Date end) throws Exception {
		// The fields keep the formatted yyyy/MM/dd strings, while the DAO query receives the Date
		// objects; all three fields are overwritten on every call.
		startDate = DateUtil.convDateFormatted(start);
		endDate = DateUtil.convDateFormatted(end);
		attendanceList = syukkinboDao().findForTerm(kCode, start, end);
	}
	
	/**
	 * 休暇申請(承認済)を勤怠日別情報に反映する。<br>
	 * @param dto 勤怠日別情報
	 * @throws Exception 例外発生時
	 */
	protected void margeHolidayRequest(KintaiCommonDtoInterface dto) throws Exception {
		part().holidayRequest().margeHolidayRequest(dto);
	}
	
	/**
	 * 出勤簿を登録する(既にある場合は更新する)。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時
	 */
	protected void registSyukkinbo(MSyukkinboDto dto) throws Exception {
		// A null DTO is ignored silently rather than raising an error.
		if (dto == null) {
			return;
		}
		// The timestamp is set before the existence check, so both the insert and the update carry
		// it.
		dto.setUpdtTimes(DateUtil.getDateTime(DateUtil.getNowDate()));
		// A row found by person code and date decides update; no row means insert.
		if (VariousUtil.isNull(syukkinboDao().findForUpdate(dto.getKCode(), dto.getHizuke()))) {
			syukkinboDao().insert(dto);
		} else {
			syukkinboDao().update(dto);
		}
	}
	
	/**
	 * 勤務予定を登録する(既にある場合は更新する)。<br>
	 * @param dto 勤務予定DTO
	 * @throws Exception 例外発生時
	 */
	protected void registSchedule(MScheduleDto dto) throws Exception {
		if (dto == null) {
			return;
		}
		dto.setUpdtTimes(DateUtil.getDateTime(DateUtil.getNowDate()));
		if (VariousUtil.isNull(scheduleDao().findForUpdate(dto.getKCode(), dto.getHizuke()))) {
			scheduleDao().insert(dto);
		} else {
			scheduleDao().update(dto);
		}
	}
	
	/**
	 * 勤怠カードの対象日の出勤簿を削除し、出勤簿一覧へ戻る。<br>
	 * 承認済の出勤簿は削除しない。<br>
	 * @throws Exception 例外発生時(出勤簿が無い場合を含む)
	 */
	protected void delete() throws Exception {
		AttendanceCardVo vo = (AttendanceCardVo)getVo();
		// Request parameters are copied into the VO first, because the hidden person code and date
		// read below come from it.
		vo.setParams(request);
		if (!userBasis.getKCode().equals(vo.getHidKCode())) {
			// Deleting someone else's record requires manager authority, checked before the record
			// is read.
			confirmManagerAuth();
		}
		// true asks for the row to be locked while it is checked and deleted.
		MSyukkinboDto dto = kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate(), true);
		// Per the javadoc, a missing record ends here with an exception.
		chkExist(dto);
		// An approved record only produces warning WC1029 with its date and stays in place.
		if (KintaiApprovalPart.isApproved(dto)) {
			setMessage(getMessage("WC1029", getMessageDate(dto)));
		} else {
			syukkinboDao().delete(dto);
			setMessage(getMessage("IC0004", ""));
		}
		// The commit runs in both branches, then setNextCmd returns to the list through the
		// servlet URL.
		commit();
		setNextCmd(CMD_ATTENDANCE_LIST);
	}
	
	/**
	 * 勤務情報を計算する。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時
	 */
	protected void getCalculatedInfo(MSyukkinboDto dto) throws Exception {
		kintai().runCalculatedInfo(dto);
	}
	
	/* ****************************** 出勤簿一覧 ****************************** */
	
	/**
	 * 出勤簿の合計を計算し、合計配列(各行{名称, 値})を作成する。<br>
	 * 時間は時間(小数)、回数、日数は数値で表す。月単位丸めの場合は時間を丸め単位で切り捨てる。<br>
	 * @param kCode 個人コード
	 * @param list 出勤簿リスト
	 * @throws Exception 例外発生時
	 */
	protected void totalAttendanceDaily(String kCode, List<MSyukkinboDto> list) throws Exception {
		int workDays = 0;
		int workTime = 0;
		int breakTime = 0;
		int lateCount = 0;
		int lateTime = 0;
		int leaveEarlyCount = 0;
		int leaveEarlyTime = 0;
		int overTime = 0;
		int holidayWorkDays = 0;
		int holidayWorkTime = 0;
		int nightTime = 0;
		double paidDays = 0;
		double subDays = 0;
		int otherHolidayDays = 0;
		int weekHolidayDays = 0;
		int officialHolidayDays = 0;
		int halfCount = 0;
		int allowance = 0;
		int meal = 0;
		int duty = 0;
		// Each record falls into exactly one branch and the first match wins: week holiday, legal
		// holiday, full-day holiday (one paid day), full substitute holiday, working day,
		// otherwise other leave. Example: a week holiday, a working day with tiJikan 10, and a
		// full-day holiday give weekHolidayDays 1, workDays 1, lateCount 1, lateTime 10, paidDays
		// 1.0.
		for (MSyukkinboDto dto : list) {
			if (KintaiCommonPart.isWeekHoliday(dto)) {
				weekHolidayDays++;
			} else if (KintaiCommonPart.isOfficialHoliday(dto)) {
				officialHolidayDays++;
			} else if (KintaiCommonPart.isAllHoliday(dto)) {
				paidDays += 1;
			} else if (KintaiCommonPart.isSubstituteAll(dto)) {
				subDays += 1;
			} else if (KintaiCommonPart.isAvailableWorkType(dto)) {
				workDays++;
				workTime += dto.getKinmuJi();
				breakTime += dto.getKyukeiJi();
				if (dto.getTiJikan() > 0) {
					lateCount++;
					lateTime += dto.getTiJikan();
				}
				if (dto.getSoJikan() > 0) {
					leaveEarlyCount++;
					leaveEarlyTime += dto.getSoJikan();
				}
				overTime += dto.getZaJikan();
				if (KintaiCommonPart.isWorkOnHoliday(dto)) {
					holidayWorkDays++;
					holidayWorkTime += dto.getKsJikan();
				}
				nightTime += dto.getSnJikan();
				if (KintaiCommonPart.isHalfHoliday(dto)) {
					halfCount++;
					// A half holiday adds 0.5 paid day, or 1 when the record is both a start and a
					// quit half holiday; halfCount still rises by one.
					paidDays += KintaiCommonPart.isStartHalfHoliday(dto) && KintaiCommonPart.isQuitHalfHoliday(dto)
						? 1 : 0.5;
				}
				if (KintaiCommonPart.isOverTimeSubHolidayHalf(dto)) {
					subDays += 0.5;
				}
			} else {
				otherHolidayDays++;
			}
			// Allowance, meal and duty totals are summed for every record, whichever branch it
			// took.
			allowance += dto.getHoka1() + dto.getHoka2() + dto.getHoka3() + dto.getHoka4() + dto.getHoka5();
			meal += dto.getSyokuji();
			duty += dto.getCyoku1() + dto.getCyoku2() + dto.getCyoku3();
		}
		// Worked, overtime, holiday-work and night totals go through roundDown, and the late and
		// early-leave totals through roundUp, all with the unit from getRoundUnit. Break time is
		// left as summed.
		if (isRoundNumberMonthly()) {
			int unit = kintai().getRoundUnit();
			workTime = KintaiCommonPart.roundDown(workTime, unit);
			overTime = KintaiCommonPart.roundDown(overTime, unit);
			holidayWorkTime = KintaiCommonPart.roundDown(holidayWorkTime, unit);
			nightTime = KintaiCommonPart.roundDown(nightTime, unit);
			lateTime = KintaiCommonPart.roundUp(lateTime, unit);
			leaveEarlyTime = KintaiCommonPart.roundUp(leaveEarlyTime, unit);
		}
		// values must match COMPILE_LABELS index by index (20 each). Day counts held as double
		// print as "1.0" or "1.5". A label added without a value makes the loop below fail with
		// ArrayIndexOutOfBoundsException.
		String[] values = { String.valueOf(workDays), getTimeString(workTime), getTimeString(breakTime),
			String.valueOf(lateCount), getTimeString(lateTime), String.valueOf(leaveEarlyCount),
			getTimeString(leaveEarlyTime), getTimeString(overTime), String.valueOf(holidayWorkDays),
			getTimeString(holidayWorkTime), getTimeString(nightTime), String.valueOf(paidDays), String.valueOf(subDays),
			String.valueOf(otherHolidayDays), String.valueOf(weekHolidayDays), String.valueOf(officialHolidayDays),
			String.valueOf(halfCount), String.valueOf(allowance), String.valueOf(meal), String.valueOf(duty) };
		aryAttendanceCompile = new String[COMPILE_LABELS.length][2];
		for (int i = 0; i < COMPILE_LABELS.length; i++) {
			aryAttendanceCompile[i][0] = COMPILE_LABELS[i];
			aryAttendanceCompile[i][1] = values[i];
		}
	}
	
	/**
	 * 分を時間表示文字列にする。<br>
	 * @param minutes 時間(分)
	 * @return 時間表示文字列
	 */
	private String getTimeString(int minutes) {
		// Minutes become hours to two decimals, rounded half up, before display formatting; for
		// example 100 minutes becomes 1.67.
		return getHourString(TimeUtil.convIntegerTimeToDoubleTime(minutes));
	}
	
	/**
	 * 日付の曜日に応じた表示用クラス(日曜、祝日：sunday、土曜：saturday、他：空)を取得する。<br>
	 * @param targetDate 対象日
	 * @return 表示用クラス
	 * @throws Exception 例外発生時
	 */
	protected String getDayOfWeekColorClass(Date targetDate) throws Exception {
		// The Calendar uses the default time zone and locale.
		Calendar cal = Calendar.getInstance();
		cal.setTime(targetDate);
		int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		// Sunday and public holidays are tested first, so a public holiday that falls on a
		// Saturday gets "sunday".
		if (dayOfWeek == Calendar.SUNDAY || StringUtil.isNotNull(getPublicHolidayName(targetDate))) {
			return "sunday";
		}
		if (dayOfWeek == Calendar.SATURDAY) {
			return "saturday";
		}
		return "";
	}
	
	/**
	 * 祝日(コードマスタ「休日」、コードはyyyy/MM/dd又は毎年のMM/dd)の名称を取得する。<br>
	 * @param targetDate 対象日
	 * @return 祝日名称(祝日でない場合空文字)
	 * @throws Exception 例外発生時
	 */
	protected String getPublicHolidayName(Date targetDate) throws Exception {
		String date = DateUtil.convDateFormatted(targetDate);
		// A full-date code is tried first and wins over a yearly one. Otherwise substring(5) drops
		// "yyyy/", so "2024/05/03" retries with "05/03". This relies on convDateFormatted
		// returning yyyy/MM/dd.
		MCodeDto dto = part().mospcode().findForKey("休日", date);
		if (dto == null) {
			dto = part().mospcode().findForKey("休日", date.substring(5));
		}
		if (dto == null || dto.getTName() == null) {
			return "";
		}
		return dto.getTName();
	}
	
	/**
	 * 勤怠管理状態の表示を取得する。<br>
	 * @param snRiyuu 勤怠管理状態
	 * @return {状態名称, 承認済の場合「1」、それ以外「0」}
	 * @throws Exception 例外発生時
	 */
	protected String[] getApproval(String snRiyuu) throws Exception {
		// A throwaway DTO carries the status only so that isApproved can be reused on a bare
		// string.
		MSyukkinboDto dto = new MSyukkinboDto();
		dto.setSnRiyuu(snRiyuu);
		return new String[]{ part().kintaiApproval().getApprovalName(snRiyuu),
			KintaiApprovalPart.isApproved(dto) ? "1" : "0" };
	}
	
	/**
	 * 残業時間の警戒時間(36協定の期間の警戒時間、協定が無い場合36時間)を取得する。<br>
	 * @param type 期間種別(0：月、1：年)
	 * @return 警戒時間(分)
	 */
	private int getCautionOverTime(int type) {
		// agreement is read from the superclass and is null when no agreement is loaded. Zero or
		// negative agreement values also fall back to the defaults. Monthly: 36 h = 2160 min. Any
		// type other than 0 counts as yearly: 36 × 12 = 432 h = 25920 min.
		int hours = 0;
		if (agreement != null) {
			hours = type == 0 ? agreement.getCautionTerm() : agreement.getCautionYear();
		}
		if (hours <= 0) {
			hours = type == 0 ? DEFAULT_CAUTION_HOURS : DEFAULT_CAUTION_HOURS * 12;
		}
		return hours * 60;
	}
	
	/**
	 * 残業時間の限度時間(36協定の期間の限度時間、協定が無い場合45時間)を取得する。<br>
	 * @param type 期間種別(0：月、1：年)
	 * @return 限度時間(分)
	 */
	private int getLimitOverTime(int type) {
		// The fallback is 45 h = 2700 min per month, or 45 × 8 = 360 h = 21600 min per year.
		int hours = 0;
		if (agreement != null) {
			hours = type == 0 ? agreement.getLimitTerm() : agreement.getLimitYear();
		}
		if (hours <= 0) {
			hours = type == 0 ? DEFAULT_LIMIT_HOURS : DEFAULT_LIMIT_HOURS * 8;
		}
		return hours * 60;
	}
	
	/**
	 * 残業時間が警戒時間を超えたか判定する。<br>
	 * @param overTime 残業時間(分)
	 * @param type 期間種別(0：月、1：年)
	 * @return 警戒時間以上の場合true
	 */
	protected boolean checkCautionOverTime(int overTime, int type) {
		// >= means reaching the threshold exactly already counts.
		return overTime >= getCautionOverTime(type);
	}
	
	/**
	 * 残業時間が限度時間を超えたか判定する。<br>
	 * @param overTime 残業時間(分)
	 * @param type 期間種別(0：月、1：年)
	 * @return 限度時間以上の場合true
	 */
	protected boolean checkWarningOverTime(int overTime, int type) {
		return overTime >= getLimitOverTime(type);
	}
	
	/**
	 * 対象日の属する期間の残業時間の合計から、警戒、警告の表示を勤怠カードに設定する。<br>
	 * @param kCode 個人コード
	 * @param targetDate 対象日
	 * @throws Exception 例外発生時
	 */
	protected void setOverTimeCaution(String kCode, Date targetDate) throws Exception {
		MSyukkinboDto dto = kintai().getSyukkinboInfo(kCode, targetDate);
		// A day without a record contributes 0 minutes of its own overtime.
		setOverTimeCaution(kCode, targetDate, dto == null ? 0 : dto.getZaJikan());
	}
	
	/**
	 * 対象日の残業時間を指定して、期間の残業時間の合計から警戒、警告の表示を勤怠カードに設定する。<br>
	 * @param kCode 個人コード
	 * @param targetDate 対象日
	 * @param overTime 対象日の残業時間(分)
	 * @throws Exception 例外発生時
	 */
	protected void setOverTimeCaution(String kCode, Date targetDate, int overTime) throws Exception {
		String target = DateUtil.convDateFormatted(targetDate);
		int total = overTime;
		for (MSyukkinboDto dto : syukkinboDao().findForTerm(kCode, getStartDateForList(targetDate),
				getEndDateForList(targetDate))) {
			// The stored value for the target date is skipped so that the overTime argument
			// replaces it. This lets the card show totals for a value not yet saved; the match
			// relies on hizuke being in yyyy/MM/dd form.
			if (!target.equals(dto.getHizuke())) {
				total += dto.getZaJikan();
			}
		}
		// The agreement must be loaded before the checks, because the thresholds read it.
		setLaborAgreementInfo(kCode, targetDate);
		StringBuffer sb = new StringBuffer();
		// The limit check goes first, so only one prefix appears. Example without an agreement:
		// total 2750 ≥ 2700 gives "警告：期間の残業時間が45時間50分です。". An empty label clears any previous
		// notice.
		if (checkWarningOverTime(total, 0)) {
			sb.append("警告：");
		} else if (checkCautionOverTime(total, 0)) {
			sb.append("警戒：");
		}
		if (sb.length() > 0) {
			sb.append("期間の残業時間が");
			sb.append(TimeUtil.convIntegerTimeToJPHours(total));
			sb.append("です。");
		}
		((AttendanceCardVo)getVo()).setLblOverTimeCaution(sb.toString());
	}
	
	/**
	 * 出勤簿一覧の選択日の勤怠カードへ遷移する。<br>
	 * 出勤簿が無い日は出社カード、休暇の日は休暇カード、退社前の日は退社カード、それ以外は出勤簿カードとする。<br>
	 * @throws Exception 例外発生時
	 */
	protected void searchAttendance() throws Exception {
		String[] target = getTargetAttendance();
		MSyukkinboDto dto = kintai().getSyukkinboInfo(target[0], target[1]);
		// Order matters: no record → start card; holiday → holiday card; work day with no quit
		// time → quit card; anything else stays on the check card.
		String nextCmd = CMD_CHECK_CARD;
		if (dto == null) {
			nextCmd = CMD_START_CARD;
		} else if (KintaiCommonPart.isHoliday(dto)) {
			nextCmd = CMD_HOLIDAY_CARD;
		} else if (KintaiCommonPart.isAvailableWorkType(dto) && StringUtil.isNull(dto.getTaJikoku())) {
			nextCmd = CMD_QUIT_CARD;
		}
		setNextCmd(nextCmd);
	}
	
	/* ****************************** 勤怠カード ****************************** */
	
	/**
	 * リクエスト(hidKCode、hidDate又はhidYear、hidMonth、hidDay)から勤怠カードの対象を取得する。<br>
	 * 個人が指定されない場合は出勤簿一覧で選択中の個人又はログインユーザ、日付が指定されない場合は本日とする。<br>
	 * ログインユーザ以外を対象とするには管理者権限が必要。<br>
	 * @return {個人コード, 日付(yyyy/MM/dd)}
	 * @throws Exception 例外発生時(権限が無い場合を含む)
	 */
	protected String[] getTargetAttendance() throws Exception {
		String kCode = request.getParameter(AttendanceCardVo.PRM_HID_KCODE);
		if (StringUtil.isNull(kCode)) {
			// Without a requested person, the person selected on the stored list VO is used, then
			// the logged-in user.
			Object listVo = getStoredVo(AttendanceListVo.class.getName());
			if (listVo instanceof AttendanceListVo && StringUtil.isNotNull(((AttendanceListVo)listVo).getSelectKCode())) {
				kCode = ((AttendanceListVo)listVo).getSelectKCode();
			} else {
				kCode = userBasis.getKCode();
			}
		}
		// hidDate wins. The year/month/day parameters are used only when hidDate gives no date and
		// a year is present, and today is the last fallback.
		Date date = DateUtil.convStringDateToDate(request.getParameter(AttendanceCardVo.PRM_HID_DATE));
		if (date == null && StringUtil.isNotNull(request.getParameter(AttendanceCardVo.PRM_HID_YEAR))) {
			date = DateUtil.convStringDateToDate(DateUtil.convStringDateFormatted(
					request.getParameter(AttendanceCardVo.PRM_HID_YEAR),
					request.getParameter(AttendanceCardVo.PRM_HID_MONTH),
					request.getParameter(AttendanceCardVo.PRM_HID_DAY)));
		}
		if (date == null) {
			date = DateUtil.getSystemDate();
		}
		// The authority check also covers a person taken from the stored list selection, not only
		// one passed in the request.
		if (!kCode.equals(userBasis.getKCode())) {
			confirmManagerAuth();
		}
		// The date is returned re-formatted, so any accepted input form comes back as yyyy/MM/dd.
		return new String[]{ kCode, DateUtil.convDateFormatted(date) };
	}
	
	/**
	 * 勤怠カードに対象(個人、日付)と個人のラベルを設定する。<br>
	 * @throws Exception 例外発生時
	 */
	protected void setAttendanceInfo() throws Exception {
		setAttendanceInfo((AttendanceCardVo)getVo());
	}
	
	/**
	 * 勤怠カードに対象(個人、日付)と個人のラベルを設定する。<br>
	 * @param vo 勤怠カードVO
	 * @throws Exception 例外発生時
	 */
	protected void setAttendanceInfo(AttendanceCardVo vo) throws Exception {
		// The target is resolved from the request again, so the manager check repeats here.
		String[] target = getTargetAttendance();
		Date date = DateUtil.convStringDateToDate(target[1]);
		vo.setTarget(target[0], target[1]);
		vo.setLblDate(DateUtil.convDateToFormatDateJP(date) + "(" + getDayOfWeek(getDayOfWeekNumber(date)) + ")");
		// This is a reference comparison: the current VO gets its labels through
		// setLabelBasisInfo, while any other VO has code, name and section set one by one.
		if (vo == getVo()) {
			setLabelBasisInfo(target[0]);
		} else {
			vo.setLblKCode(target[0]);
			vo.setLblKName(getKName(target[0]));
			vo.setLblSectionName(getSectionName(getBelongSectionCode(target[0])));
		}
	}
	
	/**
	 * 曜日の数値(Calendar.DAY_OF_WEEK)を取得する。<br>
	 * @param date 日付
	 * @return 曜日の数値
	 */
	private int getDayOfWeekNumber(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(Calendar.DAY_OF_WEEK);
	}
	
	/**
	 * 勤怠カードに対象日の残業申請の情報を設定する。<br>
	 * @throws Exception 例外発生時
	 */
	protected void setOverTimeRequestInfo() throws Exception {
		AttendanceCardVo vo = (AttendanceCardVo)getVo();
		CtOvertimeRequestDto dto = part().overtime().getOverTimeRequest(vo.getHidKCode(),
				DateUtil.convStringDateToDate(vo.getHidDate()));
		// The label is set to empty when no request exists, so text from an earlier day does not
		// remain.
		if (dto == null) {
			vo.setLblOverTimeRequest("");
			return;
		}
		StringBuffer sb = new StringBuffer();
		sb.append("残業申請 ");
		// The time passes through getJPStringTime, so 1530 shows as "残業申請 翌01:30まで" followed by
		// the reason in brackets when one exists.
		sb.append(TimeUtil.getJPStringTime(dto.getOverTime()));
		sb.append("まで");
		if (StringUtil.isNotNull(dto.getReason())) {
			sb.append("(");
			sb.append(dto.getReason());
			sb.append(")");
		}
		vo.setLblOverTimeRequest(sb.toString());
	}
	
	/**
	 * 勤怠カードのモード(0：新規、1：編集、2：承認済のため参照のみ)を設定する。<br>
	 * @param dto 出勤簿DTO
	 */
	protected void setMode(MSyukkinboDto dto) {
		setMode((AttendanceCardVo)getVo(), dto);
	}
	
	/**
	 * 勤怠カードのモード(0：新規、1：編集、2：承認済のため参照のみ)を設定する。<br>
	 * @param vo 勤怠カードVO
	 * @param dto 出勤簿DTO
	 */
	protected void setMode(AttendanceCardVo vo, MSyukkinboDto dto) {
		// No record means mode 0 (new), an approved record mode 2 (view only), and anything else
		// mode 1 (edit).
		if (dto == null) {
			vo.setMode(0);
		} else if (KintaiApprovalPart.isApproved(dto)) {
			vo.setMode(2);
		} else {
			vo.setMode(1);
		}
	}
	
	/**
	 * 半休区分の選択肢を取得する。<br>
	 * コードマスタ「半休区分」(無、半休(有給))に、代替休暇機能を使う場合は代替休暇の半休(2)を加える。<br>
	 * @return 半休区分の配列
	 * @throws Exception 例外発生時
	 */
	protected String[][] getHalfHolidayArray() throws Exception {
		String[][] ary = getMosPCodeArray("半休区分");
		if (!part().mospcode().useSubstituteHolidayFunction()) {
			return ary;
		}
		// A new array one row longer is built, so the array returned by getMosPCodeArray is not
		// modified; the extra row {"2", ...} goes last.
		String[][] aryAll = new String[ary.length + 1][];
		System.arraycopy(ary, 0, aryAll, 0, ary.length);
		aryAll[ary.length] = new String[]{ "2", "半休【月60時間】" };
		return aryAll;
	}
	
	/**
	 * 勤怠カードのサブタイトル用メニュー(各勤怠カード、出勤簿一覧)を設定する。<br>
	 */
	protected void setSubTitleMenu() {
		setSubTitleMenu((AttendanceCardVo)getVo());
	}
	
	/**
	 * 勤怠カードのサブタイトル用メニュー(各勤怠カード、出勤簿一覧)を設定する。<br>
	 * @param vo 勤怠カードVO
	 */
	protected void setSubTitleMenu(AttendanceCardVo vo) {
		// Each row is {command, label}, in the order the sub-title menu lists them.
		vo.setAryCardMenu(new String[][]{ { CMD_START_CARD, "出社カード" }, { CMD_QUIT_CARD, "退社カード" },
			{ CMD_CHECK_CARD, "出勤簿カード" }, { CMD_HOLIDAY_CARD, "休暇カード" }, { CMD_ATTENDANCE_LIST, "出勤簿一覧" } });
	}
	
	/**
	 * 勤怠カードVOを勤怠メニューの戻り先として保存する。<br>
	 * @param vo 勤怠カードVO
	 */
	protected void setStoreAttendanceMenuVo(AttendanceCardVo vo) {
		// The key is fixed, so each call replaces the VO stored before it.
		storeVo(KEY_ATTENDANCE_MENU_VO, vo);
	}
	
	/**
	 * メッセージ用の日付(yyyy年MM月dd日)を取得する。<br>
	 * @param dto 出勤簿DTO
	 * @return 日付
	 */
	protected String getMessageDate(MSyukkinboDto dto) {
		// hizuke must be a date string that convStringDateToDate can parse.
		return DateUtil.convDateToFormatDateJP(DateUtil.convStringDateToDate(dto.getHizuke()));
	}
	
	/**
	 * メッセージ用の日付(yyyy年MM月dd日)を取得する。<br>
	 * @param year 年
	 * @param month 月
	 * @param day 日
	 * @return 日付
	 */
	protected String getMessageDate(String year, String month, String day) {
		return DateUtil.convDateToFormatDateJP(DateUtil.getDate(year, month, day));
	}
	
}
