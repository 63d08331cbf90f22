/*
 * Walks one administrator's attendance days through the servlet the way a user would: the list,
 * the start, quit and check cards for a working day, the holiday card for a day off, and the paid
 * holiday confirmation. openCard sends K1014, and the card that comes back depends on the day's
 * record: no record gives the start card, a start without a quit gives the quit card, and a
 * completed day gives the check card. Each test checks the JSP forwarded to, the stored
 * M_SYUKKINBO columns and, where relevant, the view object. setUp and cleanUp delete the two fixed
 * days before and after every test, so each test starts with no record for them.
 */
package jp.brirevik.kintai.kintai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.brirevik.kintai.kintai.vo.AttendanceListVo;
import jp.brirevik.kintai.kintai.vo.AttendanceQuitCardVo;
import jp.brirevik.kintai.kintai.vo.PaidHolidayConfirmCardVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 出勤簿一覧と日次勤怠カード(出社、退社、休暇)、有給休暇確認をサーブレット経由で操作するテスト。<br>
 * 管理者(社員コードadmin)の2026年11月の出勤簿を用い、前後で対象日の出勤簿を消去する。<br>
 */
public class AttendanceEntryTest extends ServletTestSupport {
	
	/**
	 * 遅刻して出社する日。
	 */
	private static final String	WORK_DAY	= "2026/11/10";
	
	/**
	 * 休暇の日。
	 */
	private static final String	HOLIDAY		= "2026/11/11";
	
	/**
	 * 対象日の出勤簿を消去し、ログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// cleanUp removes only the WORK_DAY and HOLIDAY rows of ADMIN. Other days of the month
		// stay as they are, which is why the monthly late count below is checked with >= rather
		// than an exact number.
		cleanUp();
		login(ADMIN, ADMIN);
	}
	
	/**
	 * 対象日の出勤簿を消去する。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		sql("DELETE FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE IN (?, ?)", ADMIN, WORK_DAY, HOLIDAY);
	}
	
	/**
	 * 一覧の日付から勤怠カードを開く。
	 * @param date 日付
	 * @throws Exception 例外
	 */
	private void openCard(String date) throws Exception {
		// hidKCode and hidDate select the day; the server chooses the card type from the day's
		// stored record.
		send("cmd", "K1014", "hidKCode", ADMIN, "hidDate", date);
	}
	
	/**
	 * 出勤簿一覧を開き、出社カード(遅刻)、退社カード(残業)を登録すると、計算された時間が一覧と合計に出る。
	 * @throws Exception 例外
	 */
	@Test
	public void startAndQuitCardsGiveComputedFiguresOnTheList() throws Exception {
		send("cmd", "K1010");
		assertEquals("/jsp/kintai/kintai/attendanceList.jsp", forwardedUrl());
		// 出勤簿の無い日は出社カード
		openCard(WORK_DAY);
		assertEquals("/jsp/kintai/kintai/attendanceStartCard.jsp", forwardedUrl());
		// A 09:30 start is stored as 30 late minutes in TIJIKAN, and a successful registration
		// returns to the list.
		send("cmd", "K1102", "hidKCode", ADMIN, "hidDate", WORK_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"10", "pltWorkType", "01", "txtStartTime", "09:30", "pltHalfHoliday", "0", "pltWorkOnHoliday", "0",
				"pltLateReason", "0");
		assertEquals("/jsp/kintai/kintai/attendanceList.jsp", forwardedUrl());
		assertEquals("30", query("SELECT TIJIKAN FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", ADMIN, WORK_DAY));
		// 退社前の日は退社カード
		openCard(WORK_DAY);
		assertEquals("/jsp/kintai/kintai/attendanceQuitCard.jsp", forwardedUrl());
		// Quitting at 19:00 completes the day. From 9:30 to 19:00 is 570 minutes; minus the
		// 60-minute break this leaves 510 (KINMUJI), which is 30 more than 480 (ZAJIKAN).
		send("cmd", "K1112", "hidKCode", ADMIN, "hidDate", WORK_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"10", "txtQuitTime", "19:00", "pltHalfHoliday", "0");
		assertEquals("/jsp/kintai/kintai/attendanceList.jsp", forwardedUrl());
		// 9:30～19:00、休憩60分：勤務8時間30分、遅刻30分、残業30分
		assertEquals("510", query("SELECT KINMUJI FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", ADMIN, WORK_DAY));
		assertEquals("30", query("SELECT ZAJIKAN FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", ADMIN, WORK_DAY));
		AttendanceListVo listVo = (AttendanceListVo)vo();
		String[] row = null;
		// Scans every listed day and keeps the one whose date column equals WORK_DAY. If none
		// matches, row stays null and the asserts below fail with a NullPointerException.
		for (String[] day : listVo.getAryAttendance()) {
			if (WORK_DAY.equals(day[AttendanceListVo.COL_DATE])) {
				row = day;
			}
		}
		// Columns 4 and 5 show start and quit as HH:mm. Column 6 shows the 510 worked minutes as
		// 8.5 hours, and columns 8 and 10 each show a 30-minute figure as 0.5.
		assertEquals("09:30", row[4]);
		assertEquals("19:00", row[5]);
		assertEquals("8.5", row[6]);
		assertEquals("0.5", row[8]);
		assertEquals("0.5", row[10]);
		// The fourth summary label counts late arrivals. The total also includes other November
		// days of ADMIN that cleanUp does not touch, so only a lower bound is checked.
		assertEquals("遅刻回数", listVo.getAryLabel()[3]);
		assertTrue(Integer.parseInt(listVo.getAryCompile()[3]) >= 1);
		// 退社後は出勤簿カード。退社時刻を直して登録すると再計算される(9:30～20:00：残業1時間30分)
		openCard(WORK_DAY);
		assertEquals("/jsp/kintai/kintai/attendanceCheckCard.jsp", forwardedUrl());
		// Correcting the quit time to 20:00 triggers a recalculation: 630 minutes minus the
		// 60-minute break is 570, which is 90 over 480.
		send("cmd", "K1122", "hidKCode", ADMIN, "hidDate", WORK_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"10", "pltWorkType", "01", "txtStartTime", "09:30", "txtQuitTime", "20:00", "pltStartHalfHoliday", "0",
				"pltQuitHalfHoliday", "0", "pltWorkOnHoliday", "0");
		assertEquals("/jsp/kintai/kintai/attendanceList.jsp", forwardedUrl());
		assertEquals("90", query("SELECT ZAJIKAN FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", ADMIN, WORK_DAY));
	}
	
	/**
	 * 出勤簿カードを開いた後に他のユーザが出勤簿を変えた場合、登録は排他のメッセージとなり、その変更を上書きしない。
	 * @throws Exception 例外
	 */
	@Test
	public void checkCardRefusesRecordChangedSinceShown() throws Exception {
		// Builds a completed day from 09:00 to 18:00 so that the third openCard shows the check
		// card for the record as it stood then.
		openCard(WORK_DAY);
		send("cmd", "K1102", "hidKCode", ADMIN, "hidDate", WORK_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"10", "pltWorkType", "01", "txtStartTime", "09:00");
		openCard(WORK_DAY);
		send("cmd", "K1112", "hidKCode", ADMIN, "hidDate", WORK_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"10", "txtQuitTime", "18:00", "pltHalfHoliday", "0");
		openCard(WORK_DAY);
		// Changing TAJIKOKU and moving UPDATE_DATE forward one second imitates another user saving
		// between display and submit; the submit must then fail and leave 19:00 in place.
		sql("UPDATE M_SYUKKINBO SET TAJIKOKU = '19:00', UPDATE_DATE = UPDATE_DATE + interval '1 second' WHERE KCODE = ? "
				+ "AND HIZUKE = ?", ADMIN, WORK_DAY);
		send("cmd", "K1122", "hidKCode", ADMIN, "hidDate", WORK_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"10", "pltWorkType", "01", "txtStartTime", "09:00", "txtQuitTime", "20:00", "pltStartHalfHoliday", "0",
				"pltQuitHalfHoliday", "0", "pltWorkOnHoliday", "0");
		assertTrue(String.valueOf(vo().getErrMessages()),
				vo().getErrMessages().contains("他のユーザによって更新されています。再度表示してから操作してください。"));
		assertEquals("19:00", query("SELECT TAJIKOKU FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", ADMIN, WORK_DAY));
	}
	
	/**
	 * 退社時刻が空の退社カードは必須のメッセージを示し、出勤簿を変えない。
	 * @throws Exception 例外
	 */
	@Test
	public void quitCardWithoutQuitTimeShowsRequiredMessage() throws Exception {
		// After the start card the day's TAJIKOKU is an empty string, the state the final assert
		// expects to survive the rejected quit card.
		openCard(WORK_DAY);
		send("cmd", "K1102", "hidKCode", ADMIN, "hidDate", WORK_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"10", "pltWorkType", "01", "txtStartTime", "09:00");
		assertEquals("/jsp/kintai/kintai/attendanceList.jsp", forwardedUrl());
		openCard(WORK_DAY);
		send("cmd", "K1112", "hidKCode", ADMIN, "hidDate", WORK_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"10", "txtQuitTime", "");
		// The message joins the request attribute and the view object's errors so that a failure
		// shows both. The condition also requires that the quit card itself was shown again.
		assertTrue(String.valueOf(request.getAttribute("errMessages")) + vo().getErrMessages(),
				vo() instanceof AttendanceQuitCardVo && vo().getErrMessages().contains("退社時刻を入力してください。"));
		assertEquals("", query("SELECT TAJIKOKU FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", ADMIN, WORK_DAY));
	}
	
	/**
	 * 休暇カードで有給休暇を登録し、有給休暇確認を表示する。
	 * @throws Exception 例外
	 */
	@Test
	public void holidayCardAndPaidHolidayConfirm() throws Exception {
		// K1130 opens the holiday card directly, not through openCard, which would choose a card
		// from the day's record.
		send("cmd", "K1130", "hidKCode", ADMIN, "hidDate", HOLIDAY);
		assertEquals("/jsp/kintai/kintai/attendanceHolidayCard.jsp", forwardedUrl());
		// Reason "0" is stored in KKRIYUU, and KINMU becomes the text 休暇.
		send("cmd", "K1132", "hidKCode", ADMIN, "hidDate", HOLIDAY, "hidYear", "2026", "hidMonth", "11", "hidDay", "11",
				"pltHolidayReason", "0", "pltHolidayCertificate", "0");
		assertEquals("/jsp/kintai/kintai/attendanceList.jsp", forwardedUrl());
		assertEquals("休暇", query("SELECT KINMU FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", ADMIN, HOLIDAY));
		assertEquals("0", query("SELECT KKRIYUU FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", ADMIN, HOLIDAY));
		// K1300 shows the paid holiday confirmation. The counts depend on other data, so only the
		// 日 unit at the end is checked.
		send("cmd", "K1300");
		assertEquals("/jsp/kintai/kintai/paidHolidayConfirmCard.jsp", forwardedUrl());
		PaidHolidayConfirmCardVo paidVo = (PaidHolidayConfirmCardVo)vo();
		assertTrue(paidVo.getLblPaidHolidayTY().endsWith("日"));
		assertTrue(paidVo.getLblThisMRestTY().endsWith("日"));
	}
	
	/**
	 * 休暇理由の無い休暇カードは必須のメッセージを示し、出勤簿を登録しない。
	 * @throws Exception 例外
	 */
	@Test
	public void holidayCardWithoutReasonIsRejected() throws Exception {
		send("cmd", "K1130", "hidKCode", ADMIN, "hidDate", HOLIDAY);
		// Only the empty reason is sent, without the year, month and day fields, and assertNull
		// confirms that no row was created for HOLIDAY.
		send("cmd", "K1132", "hidKCode", ADMIN, "hidDate", HOLIDAY, "pltHolidayReason", "");
		assertTrue(vo().getErrMessages().contains("休暇理由を入力してください。"));
		assertNull(query("SELECT KINMU FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", ADMIN, HOLIDAY));
	}
	
}
