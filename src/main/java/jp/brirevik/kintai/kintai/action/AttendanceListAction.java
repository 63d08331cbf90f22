/*
 * Builds the attendance-book screen for one person and one period. action() runs prepareVo and
 * init, then hands the command to a handler. show, select, search and research each set the person
 * ID, year, month and day in the AttendanceListVo, then call searchAttendanceList. That method
 * picks a valid target date and loads the period's records. It then builds a per-day grid,
 * computes totals and copies everything into the VO. Inherited fields carry data between steps:
 * startDate, endDate, attendanceList, aryAttendance and aryAttendanceCompile.
 */
package jp.brirevik.kintai.kintai.action;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.common.ValidateUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.NumberUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.AttendanceTotalAction;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.kintai.vo.AttendanceListVo;
import jp.brirevik.kintai.kintai.vo.EmployeeAttendanceListVo;

/**
 * 出勤簿一覧(出勤簿一覧Action)
 * 
 */
public class AttendanceListAction extends AttendanceTotalAction {
	
	/**
	 * <code>CMD_ATTENDANCE_LIST_SHOW</code>フィールドは、初期画面表示を表すコマンドです。
	 */
	private static final String			CMD_ATTENDANCE_LIST_SHOW			= "K1010";
	
	/**
	 * <code>CMD_ATTENDANCE_LIST_SELECT</code>フィールドは、本日の出勤簿画面表示を表すコマンドです。
	 */
	private static final String			CMD_ATTENDANCE_LIST_SELECT			= "K1011";
	
	/**
	 * <code>CMD_ATTENDANCE_LIST_SEARCH</code>フィールドは、検索を表すコマンドです。
	 */
	private static final String			CMD_ATTENDANCE_LIST_SEARCH			= "K1012";
	
	/**
	 * <code>CMD_ATTENDANCE_LIST_RE_SEARCH</code>フィールドは、１ヶ月の出勤簿画面表示を表すコマンドです。
	 */
	public static final String			CMD_ATTENDANCE_LIST_RE_SEARCH		= "K1013";
	
	/**
	 * <code>CMD_ATTENDANCE_CARD_SELECT</code>フィールドは、出勤カード画面表示を表すコマンドです。
	 */
	private static final String			CMD_ATTENDANCE_CARD_SELECT			= "K1014";
	
	/**
	 * Any command other than the five listed raises MospException 5001, so a new command needs its
	 * own branch here.
	 */
	public void action() throws Exception {
		prepareVo();
		init();
		if (cmd.equals(CMD_ATTENDANCE_LIST_SHOW)) {
			show();
		} else if (cmd.equals(CMD_ATTENDANCE_LIST_SELECT)) {
			select();
		} else if (cmd.equals(CMD_ATTENDANCE_LIST_SEARCH)) {
			search();
		} else if (cmd.equals(CMD_ATTENDANCE_LIST_RE_SEARCH)) {
			research();
		} else if (cmd.equals(CMD_ATTENDANCE_CARD_SELECT)) {
			// The attendance-card command goes to searchAttendance instead of the list-building
			// path.
			searchAttendance();
		} else {
			throw new MospException(5001);
		}
	}

	/**
	 * Every handler casts getVo() to AttendanceListVo, which relies on this method returning that
	 * type.
	 */
	protected BaseVo getSpecificVo() {
		return new AttendanceListVo();
	}

	@Override
	protected void init() throws Exception {
		AttendanceListVo vo = (AttendanceListVo)getVo();
		// 個人情報取得
		getInfo(user.getUserId());
		// 社員一覧(勤怠)から遷移した場合は社員一覧へ戻るボタンを設定
		if (VariousUtil.isNotNull(getStoredVo(EmployeeAttendanceListVo.class.getName()))) {
			vo.setCmdMenuButton("K2910");
			vo.setCmdListButton("K2012");
			vo.setNamListButton("社員一覧(勤怠)");
			vo.setAryMenu(true);
		} else {
			vo.setCmdMenuButton("K1910");
			vo.setCmdListButton("K1910");
			vo.setNamListButton("メニュー");
			vo.setAryMenu(false);
		}
		// 配列作成(年)
		vo.aryPltYear = StringUtil.getYearArray(MospUtility.getYear(DateUtil.getSystemDate()), 3, 1);
		// 配列作成(月)
		vo.aryPltMonth = StringUtil.getMonthArray();
		// 承認機能の利用有無でモードを設定
		if (isAttendanceApprovalFunction()) {
			vo.setMode(1);
		} else {
			vo.setMode(0);
		}
	}
	
	@Override
	protected void show() throws Exception {
		AttendanceListVo vo = (AttendanceListVo)getVo();
		// The initial display shows the logged-in user's own records for today.
		vo.setSelectKCode(userBasis.getKCode());
		Date current = DateUtil.getSystemDate();
		vo.setPltYear(String.valueOf(MospUtility.getYear(current)));	
		vo.setPltMonth(String.valueOf(MospUtility.getMonth(current)));
		vo.setHidDay(String.valueOf(MospUtility.getDay(current)));
		// 出勤簿一覧を表示
		searchAttendanceList();
	}
	
	/**
	 * {@inheritDoc}
	 * <br><br>
	 * 選択された個人の本日の出勤簿を表示する。<br>
	 */
	@Override
	protected void select() throws Exception {
		AttendanceListVo vo = (AttendanceListVo)getVo();
		// select shows the person passed in key1, dated today.
		vo.setSelectKCode(key1);
		Date current = DateUtil.getSystemDate();
		vo.setPltYear(String.valueOf(MospUtility.getYear(current)));
		vo.setPltMonth(String.valueOf(MospUtility.getMonth(current)));
		vo.setHidDay(String.valueOf(MospUtility.getDay(current)));
		// 出勤簿一覧を表示
		searchAttendanceList();
	}
	
	@Override
	protected void search() throws Exception {
		AttendanceListVo vo = (AttendanceListVo)getVo();
		// search takes the person and date from the submitted form through setParams.
		vo.setParams(request);
		// 出勤簿一覧を表示
		searchAttendanceList();
	}
	
	@Override
	protected void research() throws Exception {
		// セッション情報削除
		removeSessionDto();
		AttendanceListVo vo = (AttendanceListVo)getVo();
		// The session DTO is cleared first. The person and date then come from the hidden fields.
		vo.setSelectKCode(request.getParameter("hidKCode"));
		vo.setPltYear(request.getParameter("hidYear"));
		vo.setPltMonth(request.getParameter("hidMonth"));
		vo.setHidDay(request.getParameter("hidDay"));
		// 出勤簿一覧を表示
		searchAttendanceList();
	}
	
	/**
	 * 出勤簿一覧を表示する。<br>
	 * <br>
	 * @throws Exception 例外発生時
	 */
	private void searchAttendanceList() throws Exception {
		// Later steps read inherited fields, startDate and attendanceList among them. They then
		// fill aryAttendance and aryAttendanceCompile, so keep these calls in this order.
		AttendanceListVo vo = (AttendanceListVo)getVo();
		Date targetMonth;
		// When a day is given, the target is that exact date; with no day, only the year and month
		// are used.
		if (StringUtil.isNotNull(vo.getHidDay())) {
			// 日付が選択されている場合、日付が有効になるまで繰り返し
			int day = NumberUtil.getIntParam(vo.getHidDay());
			// The month is passed to chkDate zero-based. The day is lowered one step at a time
			// until the date is valid, so day 31 in a 30-day month becomes 30.
			while (ValidateUtility.chkDate(NumberUtil.getIntParam(vo.getPltYear()), NumberUtil.getIntParam(vo.getPltMonth()) - 1, day) == false) {
				day--;
			}
			// 有効な日付で日付を設定
			targetMonth = DateUtil.getDate(vo.getPltYear(), vo.getPltMonth(), String.valueOf(day));
		} else {
			targetMonth = DateUtil.getYearMonth(vo.getPltYear(), vo.getPltMonth());
		}
		// 出勤簿情報取得
		getAttendanceListForView(vo.getSelectKCode(), targetMonth);
		// 36協定情報取得
		setLaborAgreementInfo(vo.getSelectKCode(), DateUtil.convStringDateToDate(startDate));
		// 計算用パラメータ設定
		setCalcParam();
		// 出勤簿一覧を取得
		makeAttendanceArray(vo.getSelectKCode(), attendanceList);
		// 合計を計算
		totalAttendanceDaily(vo.getSelectKCode(), attendanceList);
		// ラベル情報設定
		setLabelBasisInfo(vo.getSelectKCode());
		// 手当不支給の場合は手当項目を空にする
		if (part().position().isApplyAttendanceAllowance(vo.getSelectKCode()) == false) {
			// Row 17 of the totals holds the allowance value. It is blanked when the person gets
			// no attendance allowance.
			aryAttendanceCompile[17][1] = "";
		}
		// 合計データ設定
		String[] aryLabel = new String[aryAttendanceCompile.length];
		String[] aryCompile = new String[aryAttendanceCompile.length];
		// The two-column totals table is split into parallel label and value arrays of the same
		// length.
		for (int i = 0; i < aryAttendanceCompile.length; i++) {
			aryLabel[i] = aryAttendanceCompile[i][0];
			aryCompile[i] = aryAttendanceCompile[i][1];
		}
		vo.setFields(aryAttendance, aryCompile, aryLabel);
	}
	
	/**
	 * 対象期間の出勤簿情報を基に、出勤簿一覧の表示用配列を作成する。<br>
	 * <br>
	 * @param kCode 個人ID
	 * @param attendanceList 出勤簿DTOリスト
	 * @throws Exception 例外発生時
	 */
	private void makeAttendanceArray(String kCode, List<MSyukkinboDto> attendanceList) throws Exception {
		// 日数分の出勤簿配列(行番号は列番号の日付)作成
		int count = 0;
		// Counts days from startDate to endDate inclusive; a period from the 1st to the 30th gives
		// 30 rows.
		Calendar cal = Calendar.getInstance();
		cal.setTime(MospUtility.getDate(startDate));
		while (MospUtility.getDate(endDate).compareTo(cal.getTime()) >= 0) {
			cal.add(Calendar.DATE, 1);
			count++;
		}
		// 出勤簿配列初期化
		int childSize = 40;
		// Each row has 40 blank columns. Used so far: 0–2 date and weekday, 3 work name, 4–12
		// times, 13–14 approval, 15 meal/duty/other, 16 remarks, 17 weekday class, 18 overtime
		// class.
		aryAttendance = StringUtil.getBlankArray(count, childSize);
		// 配列初期値設定
		cal.setTime(MospUtility.getDate(startDate));
		// The calendar is reset to startDate, so row i is startDate plus i days.
		for (int i = 0; i < aryAttendance.length; i++) {
			// 日付
			aryAttendance[i][0] = DateUtil.convDateFormatted(cal.getTime());
			aryAttendance[i][1] = DateUtil.convDateToMonthDayShort(cal.getTime());
			// 曜日
			aryAttendance[i][2] = getDayOfWeek(cal.get(Calendar.DAY_OF_WEEK));
			aryAttendance[i][17] = getDayOfWeekColorClass(cal.getTime());
			// 備考設定
			StringBuffer remark = new StringBuffer();
			// (備考項目)祝日チェック
			String holidayName = getPublicHolidayName(cal.getTime());
			if (StringUtil.isNotNull(holidayName)) {
				remark.append(holidayName);
				remark.append(" ");
			}
			// Remarks start with the public-holiday name and a space. Overtime-request and
			// leave-request markers are then appended, each followed by a space.
			aryAttendance[i][16] = remark.toString();
			// 残業申請がある場合
			if (part().overtime().isOverTimeRequest(kCode, cal.getTime())) {
				aryAttendance[i][16] += "残申";
				aryAttendance[i][16] += " ";
			}
			// 休暇申請がある場合
			if (part().holidayRequest().existHolidayRequest(kCode, cal.getTime())) {
				aryAttendance[i][16] += "休申";
				aryAttendance[i][16] += " ";
			}
			cal.add(Calendar.DATE, 1);
		}
		// 日数分該当日出勤簿情報設定
		int overTimeMonthly = 0;
		// Each record is matched by scanning rows from startDate until the dates are equal. A
		// record dated outside the period fills no row.
		for (MSyukkinboDto dto : attendanceList) {
			// The calendar is reset for every record because the inner scan advances it.
			cal.setTime(MospUtility.getDate(startDate));
			Date attendanceDate = MospUtility.getDate(dto.getHizuke());
			for (int i = 0; i < aryAttendance.length; i++) {
				// 該当日の場合は出勤簿情報を設定
				if (attendanceDate.compareTo(cal.getTime()) == 0) {
					String kinmuName = "";
					// 勤務時間を利用する勤務形態の場合は勤務項目入力
					if (KintaiCommonPart.isAvailableWorkType(dto)) {
						// Only work types that use working hours fill the time columns 4–12;
						// holidays and leave leave them blank.
						kinmuName = part().worktype().getWorkTypeName(dto.getKinmu());
						// 始業・終業
						aryAttendance[i][4] = dto.getSyJikoku();
						aryAttendance[i][5] = dto.getTaJikoku();
						// 勤務時間
						aryAttendance[i][6] = getHourString(TimeUtil.convIntegerTimeToDoubleTime(dto.getKinmuJi()));
						// 休憩時間
						aryAttendance[i][7] = getHourString(TimeUtil.convIntegerTimeToDoubleTime(dto.getKyukeiJi()));
						// 遅刻時間
						aryAttendance[i][8] = getHourString(TimeUtil.convIntegerTimeToDoubleTime(dto.getTiJikan()));
						// 早退時間
						aryAttendance[i][9] = getHourString(TimeUtil.convIntegerTimeToDoubleTime(dto.getSoJikan()));
						// 残業時間
						aryAttendance[i][10] = getHourString(TimeUtil.convIntegerTimeToDoubleTime(dto.getZaJikan()));
						// 残業を合算する。
						overTimeMonthly = overTimeMonthly + dto.getZaJikan();
						// 残業時間のclassを設定する。※残業警告・警戒表示
						String cssClass =  "TimeTd";
						// 警戒表示判定
						if  (checkCautionOverTime(overTimeMonthly, 0)) {
							cssClass = "cautionTd";
						}
						// 警告表示判定
						if  (checkWarningOverTime(overTimeMonthly, 0)) {
							// Warning is checked after caution, so it overrides caution when both
							// thresholds are met.
							cssClass = "warningTd";
						}
						// cssクラスを設定する。
						aryAttendance[i][18] = cssClass;
						aryAttendance[i][11] = getHourString(TimeUtil.convIntegerTimeToDoubleTime(dto.getKsJikan()));
						aryAttendance[i][12] = getHourString(TimeUtil.convIntegerTimeToDoubleTime(dto.getSnJikan()));
					} else {
						// Weekly or official holidays show the work-type name. Other days without
						// working hours show the leave-reason name.
						if (KintaiCommonPart.isWeekHoliday(dto) || KintaiCommonPart.isOfficialHoliday(dto)) {
							// 休日の場合は勤務形態名称を表示
							kinmuName = part().worktype().getWorkTypeName(dto.getKinmu());
						} else {
							// 休暇の場合は休暇名称を勤務形態エリアに表示
							kinmuName = part().mospcode().getHolidayName(dto.getKKRiyuu());
						}
					}
					// 勤務項目
					aryAttendance[i][3] = kinmuName;
					// 申請状況
					String[] result = getApproval(dto.getSnRiyuu());
					// getApproval returns two display strings, placed in columns 13 and 14.
					aryAttendance[i][13] = result[0];
					aryAttendance[i][14] = result[1];
					// 食事・直・その他
					StringBuffer sb = new StringBuffer();
					// The meal, three duty and five other fields are joined with "/" between the
					// groups, giving values like "a/bcd/efghi".
					sb.append(dto.getSyokuji());
					sb.append("/");
					sb.append(dto.getCyoku1());
					sb.append(dto.getCyoku2());
					sb.append(dto.getCyoku3());
					sb.append("/");
					sb.append(dto.getHoka1());
					sb.append(dto.getHoka2());
					sb.append(dto.getHoka3());
					sb.append(dto.getHoka4());
					sb.append(dto.getHoka5());
					aryAttendance[i][15] = sb.toString();
					// (備考項目)半休
					if (KintaiCommonPart.isHalfHoliday(dto)) {
						// Half-day, holiday-work and overtime-substitute half-day markers are
						// appended after the remarks set in the first loop.
						aryAttendance[i][16] += "半休";
						aryAttendance[i][16] += " ";
					}
					// (備考項目)休日出勤
					if (KintaiCommonPart.isWorkOnHoliday(dto)) {
						aryAttendance[i][16] += "休出";
						aryAttendance[i][16] += " ";
					}
					// (備考項目)残業代替休暇の半休
					if (KintaiCommonPart.isOverTimeSubHolidayHalf(dto) == true) {
						aryAttendance[i][16] += "半休【月60時間】";
						aryAttendance[i][16] += " ";
					}
					// Stops the scan once the matching row is filled; dates are assumed unique per
					// record.
					break;
				} else {
					// 1日ずつ加算
					cal.add(Calendar.DATE, 1);
				}
			}
		}
	}
	
}
