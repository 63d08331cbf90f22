/*
 * Creates employee QA1T01 with a general-authority user, logs in through the servlet, and sends
 * attendance-card commands for a fixed day that has no attendance record. The tests check three
 * things: login lands on today's start card; the quit card and the check-card calculation report
 * missing data as an error message instead of failing; and reflecting a blank start time fills it
 * from work type 01. cleanUp runs both before setUp's inserts and after each test.
 */
package jp.brirevik.kintai.kintai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.kintai.vo.AttendanceCardVo;
import jp.brirevik.kintai.kintai.vo.AttendanceCheckCardVo;
import jp.brirevik.kintai.kintai.vo.AttendanceQuitCardVo;
import jp.brirevik.kintai.kintai.vo.AttendanceStartCardVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 一般権限(10)の従業員がログインして勤怠カードを開き、出勤簿の無い日の退社カード・計算が
 * システムエラーでなくメッセージになることをサーブレット経由で確かめるテスト。<br>
 * 従業員QA1T01(ユーザqa1t01)を前後で作成・削除する。<br>
 */
public class EmployeeAttendanceCardTest extends ServletTestSupport {
	
	/**
	 * ユーザID(パスワード同じ)。
	 */
	private static final String	USER		= "qa1t01";
	
	/**
	 * 社員コード。
	 */
	private static final String	K_CODE		= "QA1T01";
	
	/**
	 * 出勤簿の無い日。
	 */
	private static final String	EMPTY_DAY	= "2026/11/16";
	
	/**
	 * 従業員とユーザを作成する(前回の残りは削除する)。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// Removes rows left by an aborted run, since the inserts use fixed keys.
		cleanUp();
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, SCODE, NYDATE, KNKUBUN, INSERT_DATE, INSERT_USER, UPDATE_DATE, "
				+ "UPDATE_USER) VALUES (?, 'QA試験社員', '100', 20200401, '1', now(), 'test', now(), 'test')", K_CODE);
		// The password is stored as md5(md5('qa1pass')) with a change date of today, and login is
		// expected to go straight to the card rather than the password page.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, "
				+ "DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, md5(md5('qa1pass')), ?, 'QA試験社員', '10', 0, CURRENT_DATE, 0, now(), 'test', now(), 'test')",
				USER, K_CODE);
	}
	
	/**
	 * 作成した従業員、ユーザ、出勤簿を削除する。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		// Attendance rows are deleted first, including any a card command may have written for
		// this employee.
		sql("DELETE FROM M_SYUKKINBO WHERE KCODE = ?", K_CODE);
		sql("DELETE FROM CM_USER WHERE USER_ID = ?", USER);
		sql("DELETE FROM M_KIHON WHERE KCODE = ?", K_CODE);
	}
	
	/**
	 * 一般権限の従業員はログインすると本日の自分の出社カード(出勤簿が無い日)に遷移する。
	 * @throws Exception 例外
	 */
	@Test
	public void employeeSignInOpensTodaysCard() throws Exception {
		login(USER, "qa1pass");
		assertEquals("/jsp/kintai/kintai/attendanceStartCard.jsp", forwardedUrl());
		AttendanceCardVo cardVo = (AttendanceCardVo)vo();
		assertEquals(K_CODE, cardVo.getHidKCode());
		// The expected date comes from the system date, so the assertion follows the day the test
		// runs.
		assertEquals(DateUtil.convDateFormatted(DateUtil.getSystemDate()), cardVo.getHidDate());
	}
	
	/**
	 * 出勤簿の無い日に退社カードを開く、或いは出勤簿カードで計算すると、対象データ無しのメッセージが
	 * カードに出る(システムエラーにならない)。
	 * @throws Exception 例外
	 */
	@Test
	public void cardsOfDayWithoutAttendanceShowMessage() throws Exception {
		login(USER, "qa1pass");
		// K1110 opens the quit card. The day is sent both as hidDate and as separate year, month
		// and day fields.
		send("cmd", "K1110", "hidKCode", K_CODE, "hidDate", EMPTY_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"16");
		// The view's own text is the failure message, so a wrong view class shows what was
		// actually returned.
		assertTrue(String.valueOf(vo()), vo() instanceof AttendanceQuitCardVo);
		assertTrue(vo().getErrMessages().contains("対象のデータが存在しません。"));
		// K1126 runs the check-card calculation with full-day inputs. Every half-holiday and
		// holiday-work select is "0".
		send("cmd", "K1126", "hidKCode", K_CODE, "hidDate", EMPTY_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"16", "pltWorkType", "01", "txtStartTime", "09:00", "txtQuitTime", "18:00", "pltStartHalfHoliday", "0",
				"pltQuitHalfHoliday", "0", "pltWorkOnHoliday", "0");
		assertTrue(String.valueOf(vo()), vo() instanceof AttendanceCheckCardVo);
		assertTrue(vo().getErrMessages().contains("対象のデータが存在しません。"));
	}
	
	/**
	 * 出社時刻が空の出社カードで予定反映すると、勤務形態の始業時刻が出社時刻に入る。
	 * @throws Exception 例外
	 */
	@Test
	public void startCardReflectFillsStartTimeFromWorkType() throws Exception {
		login(USER, "qa1pass");
		// The start card is opened with K1100 before K1105 reflects the plan on it with an empty
		// start time.
		send("cmd", "K1100", "hidKCode", K_CODE, "hidDate", EMPTY_DAY);
		send("cmd", "K1105", "hidKCode", K_CODE, "hidDate", EMPTY_DAY, "hidYear", "2026", "hidMonth", "11", "hidDay",
				"16", "pltWorkType", "01", "txtStartTime", "");
		assertTrue(String.valueOf(vo()), vo() instanceof AttendanceStartCardVo);
		assertTrue(vo().getErrMessages().toString(), vo().getErrMessages().isEmpty());
		// The blank start time is expected to take type 01's starting time.
		assertEquals("09:00", ((AttendanceStartCardVo)vo()).getTxtStartTime());
	}
	
}
