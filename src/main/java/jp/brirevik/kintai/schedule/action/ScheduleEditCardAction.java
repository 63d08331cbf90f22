/*
 * Shows one employee's month of work schedules as a table with one row per day, and saves that
 * month's edits day by day. action() runs init() before every command, so pulldowns, the selected
 * user code and the menu are rebuilt on each request, and then it calls show, search or regist.
 * searchScheduleList() calls getScheduleListForView() first, because it sets startDate, endDate
 * and scheduleList, which setScheduleHours() and makeScheduleArray() then read to fill
 * aryAttendance for the VO. regist() maps each day of the same period to its posted work type,
 * writes only the days that changed, commits, and then reloads the list so the saved month is
 * shown again.
 */
package jp.brirevik.kintai.schedule.action;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.kintai.common.action.AttendanceTotalAction;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.schedule.dto.MScheduleDto;
import jp.brirevik.kintai.schedule.vo.ScheduleEditCardVo;

/**
 * 月間予定編集画面アクションクラス。
 */
public class ScheduleEditCardAction extends AttendanceTotalAction {
	
	/**
	 * 「月間予定編集画面表示」コマンド。<br>
	 */
	private static final String	CMD_EDIT_CARD_SHOW		= "K1240";
	
	/**
	 * 「検索」コマンド。<br>
	 */
	private static final String	CMD_EDIT_CARD_SEARCH	= "K1242";
	
	/**
	 * 「登録」コマンド。<br>
	 */
	private static final String	CMD_EDIT_CARD_REGIST	= "K1244";
	
	
	/**
	 * Any command other than the three listed raises MospException 5001, after prepareVo and init
	 * have already run.
	 */
	@Override
	public void action() throws Exception {
		// VO準備
		prepareVo(false);
		// 初期化
		init();
		// コマンド別処理
		if (cmd.equals(CMD_EDIT_CARD_SHOW)) {
			show();
		} else if (cmd.equals(CMD_EDIT_CARD_SEARCH)) {
			search();
		} else if (cmd.equals(CMD_EDIT_CARD_REGIST)) {
			regist();
		} else {
			throw new MospException(5001);
		}
	}
	
	
	@Override
	protected BaseVo getSpecificVo() {
		return new ScheduleEditCardVo();
	}
	
	
	@Override
	protected void init() throws Exception {
		// 自画面VO取得
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// ログインユーザまたは選択ユーザの情報を取得
		getInfo(user.getUserId());
		// プルダウンの選択肢を取得
		vo.aryPltYear = StringUtil.getYearArray(MospUtility.getYear(DateUtil.getSystemDate()), 3, 1);
		vo.aryPltMonth = StringUtil.getMonthArray();
		// 勤務形態プルダウンの選択肢を取得
		vo.aryPltWorkType = StringUtil.addArrayFirstRowSpace(part().worktype().getWorkTypeInfoArrayWithHoliday());
		// 選択ユーザ設定
		vo.setSelectKCode(userBasis.getKCode());
		// メッセージ
		setMessage("\u524a\u9664\u3059\u308b\u5834\u5408\u3001\u5909\u66f4\u5185\u5bb9\u3092\u7a7a\u6b04\u306b\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
		// 業務メニュー情報設定
		setScheduleMenuButton();
	}
	
	@Override
	protected void show() throws Exception {
		// 自画面VO取得
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// 現在日を取得
		Date date = DateUtil.getSystemDate();
		// プルダウン値設定
		vo.setPltYear(String.valueOf(MospUtility.getYear(date)));
		vo.setPltMonth(String.valueOf(MospUtility.getMonth(date)));
		// 予定リスト画面情報取得
		searchScheduleList();
	}
	
	@Override
	protected void search() throws Exception {
		// 自画面VO取得
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// 画面パラメータ設定
		vo.setParams(request);
		// 予定リスト画面情報取得
		searchScheduleList();
	}
	
	/**
	 * 予定リスト画面情報取得を行う。<br>
	 * <br>
	 * @throws Exception 例外処理
	 */
	private void searchScheduleList() throws Exception {
		// 自画面VO取得
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// 集計対象月のスケジュールを取得
		getScheduleListForView(vo.getSelectKCode(), DateUtil.getYearMonth(vo.getPltYear(), vo.getPltMonth()));
		// 時間帯に関する時間数を設定
		setScheduleHours(scheduleList);
		// スケジュールの配列を取得
		makeScheduleArray(vo.getSelectKCode(), scheduleList);
		// 表ラベル情報取得
		setLabelBasisInfo(vo.getSelectKCode());
		// 配列情報設定
		vo.setFields(aryAttendance);
	}
	
	/**
	 * スケジュールの配列を取得する。<br>
	 * 文字の配列を取得する。<br>
	 * <br>
	 * @param kCode   個人ID
	 * @param listDto 取得したスケジュール情報
	 * @throws Exception 例外処理
	 */
	private void makeScheduleArray(String kCode, List<MScheduleDto> listDto) throws Exception {
		MScheduleDto dto;
		// 配列サイズを取得
		Calendar cal = Calendar.getInstance();
		// Counts the days from startDate to endDate with both ends included, so a period from the
		// 1st to the 30th gives size 30; if endDate is before startDate, size is 0 and the table
		// has no rows.
		cal.setTime(MospUtility.getDate(startDate));
		int size = 0;
		while (MospUtility.getDate(endDate).compareTo(cal.getTime()) >= 0) {
			cal.add(Calendar.DATE, 1);
			size++;
		}
		// 予定の配列を作成する
		this.aryAttendance = new String[size][40];
		// Every cell starts as an empty string, so unused columns and days with no schedule show
		// blank rather than null.
		for (int i = 0; i < aryAttendance.length; i++) {
			for (int j = 0; j < aryAttendance[i].length; j++) {
				aryAttendance[i][j] = "";
			}
		}
		// スケジュール情報をセットする。
		cal.setTime(MospUtility.getDate(startDate));
		// Columns 0, 1, 8 and 9 are filled for every day here; columns 2 to 7 stay empty unless a
		// schedule for that date is matched in the next loop.
		for (int i = 0; i < aryAttendance.length; i++) {
			// 日付情報設定
			aryAttendance[i][0] = DateUtil.convDateToMonthDayShort(cal.getTime());
			// 曜日設定
			aryAttendance[i][1] = getDayOfWeek(cal.get(Calendar.DAY_OF_WEEK));
			// 曜日の色コード設定
			aryAttendance[i][9] = getDayOfWeekColorClass(cal.getTime());
			// 備考欄に祝日名を設定
			StringBuffer sb = new StringBuffer();
			// 祝日判定
			String publicHolidayName = getPublicHolidayName(cal.getTime());
			if (StringUtil.isNotNull(publicHolidayName)) {
				sb.append(publicHolidayName);
				sb.append(" ");
			}
			// The remarks column starts with the holiday name and a trailing space, and the
			// request markers below are appended after it, each followed by its own space.
			aryAttendance[i][8] = sb.toString();
			// 残業申請が存在する場合
			if (part().overtime().isOverTimeRequest(kCode, cal.getTime())) {
				aryAttendance[i][8] += "\u6b8b\u696d";
				aryAttendance[i][8] += " ";
			}
			// 休暇申請が存在するかを確認
			if (part().holidayRequest().existHolidayRequest(kCode, cal.getTime())) {
				aryAttendance[i][8] += "\u4f11\u6687";
				aryAttendance[i][8] += " ";
			}
			cal.add(Calendar.DATE, 1);
		}
		// 上記で取得したスケジュールに設定値をセットする。
		for (Iterator<MScheduleDto> it = listDto.iterator(); it.hasNext();) {
			// The calendar goes back to startDate for each schedule, and the rows are scanned
			// until the dates match, so a schedule dated outside the period changes no row.
			cal.setTime(MospUtility.getDate(startDate));
			dto = it.next();
			// スケジュール対象日を取得
			Date pd = MospUtility.getDate(dto.getHizuke());
			for (int i = 0; i < aryAttendance.length; i++) {
				// compareTo must return 0, so the dates have to match to the millisecond; the
				// row's date is getDate(startDate) plus whole days.
				if (pd.compareTo(cal.getTime()) == 0) {
					String kinmuName = "";
					String kinmu = dto.getKinmu();
					// 勤務形態名取得
					if (KintaiCommonPart.isAvailableWorkType(dto)) {
						kinmuName = part().worktype().getWorkTypeName(dto.getKinmu());
						aryAttendance[i][4] = dto.getSyJikoku();
						aryAttendance[i][5] = dto.getTaJikoku();
						// 時間ラベルは、入力単位によって表示を変える(小数表示か、時分表示)
						aryAttendance[i][6] = getHourString(
								TimeUtil.convIntegerTimeToDoubleTime(dto.getKinmuJi()));
						aryAttendance[i][7] = getHourString(
								TimeUtil.convIntegerTimeToDoubleTime(dto.getKyukeiJi()));
					} else if (KintaiCommonPart.isWeekHoliday(dto) || KintaiCommonPart.isOfficialHoliday(dto)) {
						kinmuName = part().worktype().getWorkTypeName(dto.getKinmu());
					} else {
						kinmuName = part().mospcode().getHolidayName(dto.getKKRiyuu());
					}
					aryAttendance[i][2] = kinmuName;
					aryAttendance[i][3] = kinmu;
					// Stops at the first matching row, because each date appears in the table only
					// once.
					break;
				}
				cal.add(Calendar.DATE, 1);
			}
		}
	}
	
	/**
	 * 登録処理を行う。<br>
	 * <br>
	 * @throws Exception 例外処理
	 */
	private void regist() throws Exception {
		// 自画面VO取得
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// 画面パラメータ設定
		vo.setParams(request);
		// 勤怠計算画面用引数を設定
		setCalcParam();
		// スケジュール登録を行う
		int regCount = registSchedule(vo.getSelectKCode(),
				makeScheduleMap(DateUtil.getYearMonth(vo.getPltYear(), vo.getPltMonth())));
		// コミット
		commit();
		// 次画面情報設定
		setNextCmd("K1232");
		// 確認一覧(K1232)は扱うActionが無いため続けて実行せず(遷移先を自画面に戻す)、登録した月を再表示する
		setUrl(vo.getRetUrl());
		// Reloads the list from the database after the commit so the table shows what was saved,
		// and then sets the message with the number of days written.
		searchScheduleList();
		setMessage(getMessage("IC0014", String.valueOf(regCount)));
	}
	
	/**
	 * 登録用のスケジュールMapを作成する。
	 * @param targetDate 対象年月日
	 * @return スケジュールMap
	 * @throws Exception 例外処理
	 */
	private Map<Date, String> makeScheduleMap(Date targetDate) throws Exception {
		// 自分の画面VO取得
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// 開始日
		Date sd = getStartDateForList(targetDate);
		// 終了日
		Date ed = getEndDateForList(targetDate);
		// This uses the same start and end calculation as getScheduleListForView, so posted index
		// idx lines up with the displayed row idx. For example, if the period starts on the 1st,
		// index 0 is the 1st and index 4 is the 5th.
		Calendar cal = Calendar.getInstance();
		cal.setTime(sd);
		int idx = 0;
		Map<Date, String> scheduleMap = new HashMap<Date, String>();
		// The posted work-type array needs at least one entry per day in the period, or the index
		// goes past its end.
		while (ed.compareTo(cal.getTime()) >= 0) {
			// cal.getTime() returns a new Date on each call, so every day gets its own key.
			// Because the map is a HashMap, registSchedule does not visit the days in date order.
			scheduleMap.put(cal.getTime(), vo.getArySelectWorktype()[idx]);
			cal.add(Calendar.DATE, 1);
			idx++;
		}
		return scheduleMap;
	}
	
	/**
	 * 予定リスト(期間の勤務予定、日付順)。<br>
	 */
	private List<MScheduleDto>	scheduleList;
	
	/**
	 * 対象日付を含む期間の勤務予定を取得する(startDate、endDate、scheduleListを設定する)。<br>
	 * @param kCode 個人コード
	 * @param targetDate 対象日付
	 * @throws Exception 例外発生時
	 */
	private void getScheduleListForView(String kCode, Date targetDate) throws Exception {
		// The period comes from the target month through getStartDateForList and
		// getEndDateForList. The formatted strings are kept in startDate and endDate for
		// makeScheduleArray, and the Date values are used for the query.
		Date start = getStartDateForList(targetDate);
		Date end = getEndDateForList(targetDate);
		startDate = DateUtil.convDateFormatted(start);
		endDate = DateUtil.convDateFormatted(end);
		scheduleList = scheduleDao().findForTerm(kCode, start, end);
	}
	
	/**
	 * 勤務予定の時刻、勤務時間、休憩時間を設定する。<br>
	 * 勤務形態の予定で勤務時間が未設定のものは、勤務形態マスタの始業、終業時刻、勤務時間、休憩時間を用いる。<br>
	 * @param list 勤務予定リスト
	 * @throws Exception 例外発生時
	 */
	private void setScheduleHours(List<MScheduleDto> list) throws Exception {
		for (MScheduleDto dto : list) {
			// Skips entries that are not usable work types, and entries whose work hours are
			// already above 0. Only work-type days with 0 or fewer hours are filled from the
			// work-type master.
			if (!KintaiCommonPart.isAvailableWorkType(dto) || dto.getKinmuJi() > 0) {
				continue;
			}
			// Only the times and hours are copied from the built schedule, so every other field of
			// dto stays as it was loaded.
			MScheduleDto workType = part().kintai().createScheduleInfo(getBasisInfo(dto.getKCode()),
					MospUtility.getDate(dto.getHizuke()), dto.getKinmu());
			dto.setSyJikoku(workType.getSyJikoku());
			dto.setTaJikoku(workType.getTaJikoku());
			dto.setKinmuJi(workType.getKinmuJi());
			dto.setKyukeiJi(workType.getKyukeiJi());
		}
	}
	
	/**
	 * 業務メニュー(予定業務の各画面へのボタン)を設定する。<br>
	 */
	private void setScheduleMenuButton() {
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// The menu entry pairs the rotation screen's command with its button label.
		vo.addScheduleMenu(new String[]{ CMD_ROTATION_CARD, "ローテーション登録" });
	}
	
	/**
	 * 日付毎の勤務形態で勤務予定を登録する。<br>
	 * 勤務形態が空欄の日は勤務予定を削除し、勤務形態が変わらない日は登録しない。<br>
	 * @param kCode 個人コード
	 * @param scheduleMap 日付毎の勤務形態(勤務記号)
	 * @return 登録(更新、削除を含む)した件数
	 * @throws Exception 例外発生時
	 */
	private int registSchedule(String kCode, Map<Date, String> scheduleMap) throws Exception {
		// Each day is counted at most once: a blank day whose schedule exists is deleted, a blank
		// day with no schedule or a day whose code is unchanged is skipped, and any other day is
		// built again and saved. For example, two blanks over existing rows plus three changed
		// codes return 5.
		int count = 0;
		MKihonDto basis = getBasisInfo(kCode);
		for (Map.Entry<Date, String> entry : scheduleMap.entrySet()) {
			String hizuke = DateUtil.convDateFormatted(entry.getKey());
			// Both null and whitespace-only values count as blank and lead to a delete.
			String kinmu = entry.getValue() == null ? "" : entry.getValue().trim();
			// The current row is read for every day before deciding, and this lookup is the one
			// compared against the new code.
			MScheduleDto current = scheduleDao().findForUpdate(kCode, hizuke);
			if (kinmu.isEmpty()) {
				// 空欄は削除
				if (current != null) {
					scheduleDao().delete(kCode, hizuke);
					count++;
				}
				continue;
			}
			if (current != null && kinmu.equals(current.getKinmu())) {
				continue;
			}
			// This calls the one-argument registSchedule overload with a schedule built from the
			// basis info, the date and the code; it is not a recursive call to this method.
			registSchedule(part().kintai().createScheduleInfo(basis, entry.getKey(), kinmu));
			count++;
		}
		return count;
	}
	
	/**
	 * ローテーション登録画面表示コマンド。
	 */
	private static final String	CMD_ROTATION_CARD		= "K1215";
	
}
