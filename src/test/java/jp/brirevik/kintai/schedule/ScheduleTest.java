/*
 * Drives the schedule screens through the servlet as a freshly logged-in test user. The rotation
 * card registers, rejects and updates rotations, and the edit card fills a whole month with a
 * three-day cycle, redisplays it and deletes a day sent blank. cleanUp runs before and after each
 * test, so the user's CM_ROTATION and M_SCHEDULE rows never carry over. The CM_USER and M_KIHON
 * rows are kept, and ON CONFLICT DO NOTHING lets later runs reuse them. Assertions check both the
 * forwarded JSP and the stored rows.
 */
package jp.brirevik.kintai.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.brirevik.kintai.schedule.vo.ScheduleEditCardVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 予定(ローテーション登録、個別登録)の画面のテスト。
 */
public class ScheduleTest extends ServletTestSupport {
	
	/**
	 * テスト用ユーザ(社員コードも同じ)。
	 */
	private static final String	TEST_USER	= "h6tsched";
	
	/**
	 * テスト用ユーザと社員を登録してログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUpUser() throws Exception {
		// Cleaning first means rows left by an aborted earlier run cannot trigger the
		// duplicate-registration error in the tests.
		cleanUp();
		// The password column holds md5 applied twice to the user id, which is why login below
		// passes the same string as both user and password.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, DELETE_FLAG) "
				+ "VALUES (?, md5(md5(?)), ?, 'h6予定テスト', '99', 99, CURRENT_DATE, 0) ON CONFLICT DO NOTHING",
				TEST_USER, TEST_USER, TEST_USER);
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, FURIGANA, SCODE, YCODE, TOKYU, JCODE, NYDATE, INSERT_DATE, INSERT_USER, "
				+ "UPDATE_DATE, UPDATE_USER) VALUES (?, 'h6予定テスト', 'エイチロク', '100', '', '0', '', 20200401, now(), 'h6', "
				+ "now(), 'h6') ON CONFLICT DO NOTHING", TEST_USER);
		// Login has to follow the CM_USER insert, because it authenticates against that row.
		login(TEST_USER, TEST_USER);
	}
	
	/**
	 * テストで登録したデータを削除する。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		sql("DELETE FROM CM_ROTATION WHERE KCODE = ?", TEST_USER);
		sql("DELETE FROM M_SCHEDULE WHERE KCODE = ?", TEST_USER);
	}
	
	/**
	 * 画面のエラーメッセージ。
	 * @return エラーメッセージ
	 */
	private String errors() {
		// String.valueOf turns a null message list into the text "null" instead of throwing, and
		// the result doubles as the assertion's failure message.
		return String.valueOf(vo().getErrMessages());
	}
	
	/**
	 * ローテーションを登録、選択、更新する。名称と1日目は必須、勤務形態は1日目から詰めて指定する。
	 * @throws Exception 例外
	 */
	@Test
	public void rotationIsRegisteredAndChanged() throws Exception {
		send("cmd", "K1200");
		assertEquals("/jsp/kintai/schedule/scheduleMenu.jsp", forwardedUrl());
		send("cmd", "K1215");
		assertEquals("/jsp/kintai/schedule/scheduleRotationCard.jsp", forwardedUrl());
		send("cmd", "K1217", "txtRTCode", "R1", "txtRTName", "h6t交替", "pltHoliday", "0", "pltWorkType1", "01",
				"pltWorkType2", "週休", "pltWorkType3", "02");
		assertTrue(vo().getMessages().contains("登録しました。"));
		// DAY2 stores the second day's value exactly as sent, so a non-code value such as 週休 is
		// accepted as a work type.
		assertEquals("週休", query("SELECT DAY2 FROM CM_ROTATION WHERE KCODE = ? AND RTCODE = 'R1'", TEST_USER));
		// Sending code R1 a second time must be refused even though the name differs.
		send("cmd", "K1217", "txtRTCode", "R1", "txtRTName", "h6t重複", "pltHoliday", "0", "pltWorkType1", "01");
		assertTrue(errors(), errors().contains("既に登録されています。"));
		// This one request trips three checks at once: an empty name, an empty day 1, and a day 2
		// that is filled while day 1 is blank.
		send("cmd", "K1217", "txtRTCode", "R2", "txtRTName", "", "pltHoliday", "0", "pltWorkType1", "", "pltWorkType2",
				"01");
		assertTrue(errors(), errors().contains("ローテーション名称を入力してください。"));
		assertTrue(errors(), errors().contains("勤務形態(1日目)を入力してください。"));
		assertTrue(errors(), errors().contains("勤務形態(2日目)の値が正しくありません。"));
		// Selecting R1 loads it into the card, and the update that follows acts on that selection.
		send("cmd", "K1216", "key1", "R1");
		send("cmd", "K1218", "txtRTCode", "R1", "txtRTName", "h6t交替2", "pltHoliday", "1", "pltWorkType1", "02",
				"pltDelete", "0");
		assertTrue(vo().getMessages().contains("更新しました。"));
		assertEquals("h6t交替2", query("SELECT RTNAME FROM CM_ROTATION WHERE KCODE = ? AND RTCODE = 'R1'", TEST_USER));
		// The update sends only day 1, so DAY2 becomes an empty string rather than keeping the
		// earlier 週休.
		assertEquals("", query("SELECT DAY2 FROM CM_ROTATION WHERE KCODE = ? AND RTCODE = 'R1'", TEST_USER));
	}
	
	/**
	 * 当月の予定を表示し、日毎の勤務形態を登録して再表示する。空欄にした日は削除する。
	 * @throws Exception 例外
	 */
	@Test
	public void monthScheduleIsRegisteredAndShownAgain() throws Exception {
		send("cmd", "K1240");
		assertEquals("/jsp/kintai/schedule/scheduleEditCard.jsp", forwardedUrl());
		ScheduleEditCardVo vo = (ScheduleEditCardVo)vo();
		String year = vo.getPltYear();
		String month = vo.getPltMonth();
		// The schedule array has one row per day of the shown month, and the loop below sends
		// exactly that many pltWorkType values.
		int days = vo.getEscArySchedule().length;
		assertTrue(days >= 28);
		// ローテーション(日勤、週休、早番)を当てはめて登録する
		String[] rotation = {"01", "週休", "02"};
		List<String> params = new ArrayList<String>();
		params.add("cmd");
		params.add("K1244");
		params.add("pltYear");
		params.add(year);
		params.add("pltMonth");
		params.add(month);
		// i % 3 cycles the rotation: day 1 gets 01, day 2 週休, day 3 02, and day 4 01 again.
		for (int i = 0; i < days; i++) {
			params.add("pltWorkType");
			params.add(rotation[i % rotation.length]);
		}
		send(params.toArray(new String[params.size()]));
		// 登録後は確認一覧(K1232、未提供)へ続けず、件数のメッセージと登録した月を個別登録画面に表示する
		assertEquals("/jsp/kintai/schedule/scheduleEditCard.jsp", forwardedUrl());
		assertTrue(String.valueOf(vo().getMessages()), vo().getMessages().contains(days + "件登録しました。"));
		// Element [1][3] is the second day's work type column, which is 週休 by the cycle.
		assertEquals("週休", ((ScheduleEditCardVo)vo()).getEscArySchedule()[1][3]);
		assertEquals(String.valueOf(days), query("SELECT COUNT(*) FROM M_SCHEDULE WHERE KCODE = ?", TEST_USER));
		String first = query("SELECT MIN(HIZUKE) FROM M_SCHEDULE WHERE KCODE = ?", TEST_USER);
		assertEquals("01", query("SELECT KINMU FROM M_SCHEDULE WHERE KCODE = ? AND HIZUKE = ?", TEST_USER, first));
		// KINMUJI is stored in minutes: 480 for type 01 is the 8.0 hours (480 / 60) that the
		// redisplay shows in column 6.
		assertEquals("480", query("SELECT KINMUJI FROM M_SCHEDULE WHERE KCODE = ? AND HIZUKE = ?", TEST_USER, first));
		// 再表示すると登録した予定が表示される
		send("cmd", "K1242", "pltYear", year, "pltMonth", month);
		String[][] schedule = ((ScheduleEditCardVo)vo()).getEscArySchedule();
		assertEquals("01", schedule[0][3]);
		assertEquals("週休", schedule[1][3]);
		assertEquals("8.0", schedule[0][6]);
		// 1日目を空欄にすると削除される
		params.set(7, "");
		send(params.toArray(new String[params.size()]));
		// Resending the whole month with only day 1 blank removes just that row, leaving days − 1.
		assertEquals(String.valueOf(days - 1), query("SELECT COUNT(*) FROM M_SCHEDULE WHERE KCODE = ?", TEST_USER));
		Calendar cal = Calendar.getInstance();
		assertTrue(cal.get(Calendar.YEAR) >= Integer.parseInt(year));
	}
	
}
