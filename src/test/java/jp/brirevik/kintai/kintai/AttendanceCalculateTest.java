/*
 * Checks KintaiCommonPart's attendance arithmetic on days built for work type "01", plus its
 * static helpers and PaidHolidayPart's remaining-days map. Each test gets a part bound to a fresh
 * connection that is closed afterwards. runCalculatedInfo writes late, early-leave, break, work,
 * overtime, holiday-work and night minutes back into the dto it receives. runStartCalculate fills
 * only the values that can be known from the arrival time. Expected numbers follow the 9:00 to
 * 18:00, 480-minute, 60-minute-break schedule of type 01.
 */
package jp.brirevik.kintai.kintai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.Properties;

import jp.brirevik.common.part.PartInfo;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.common.part.PaidHolidayPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 勤怠時間の計算規則(遅刻、早退、休憩、勤務、残業、休日出勤、深夜、半休)のテスト。<br>
 * シードの勤務形態「01」(9:00～18:00、所定8時間、休憩60分)と勤怠管理の設定を用いる。<br>
 */
public class AttendanceCalculateTest extends ServletTestSupport {
	
	/**
	 * DB接続。
	 */
	private Connection			conn;
	
	/**
	 * 勤怠共通部品。
	 */
	private KintaiCommonPart	part;
	
	/**
	 * 部品を準備する。
	 * @throws Exception 例外
	 */
	@Before
	public void setUpPart() throws Exception {
		conn = connect();
		// The part reads the work-type settings through this connection, so it must stay open
		// until tearDownPart.
		part = new KintaiCommonPart(new PartInfo(new Properties(), "K1106", null, null, conn));
	}
	
	/**
	 * 接続を閉じる。
	 * @throws Exception 例外
	 */
	@After
	public void tearDownPart() throws Exception {
		conn.close();
	}
	
	/**
	 * 勤務形態01の一日を作る。
	 * @param start 出社時刻
	 * @param quit 退社時刻
	 * @return 出勤簿
	 */
	private static MSyukkinboDto day(String start, String quit) {
		MSyukkinboDto dto = new MSyukkinboDto();
		// Only the work type and the two "HH:MM" times are set. Every figure the tests check is
		// left for the part to fill in.
		dto.setKinmu("01");
		dto.setSyJikoku(start);
		dto.setTaJikoku(quit);
		return dto;
	}
	
	/**
	 * 遅刻して定時に退社した日：遅刻30分、休憩60分、勤務7時間30分、残業無し。
	 * @throws Exception 例外
	 */
	@Test
	public void lateArrivalGivesLateTimeAndShorterWork() throws Exception {
		MSyukkinboDto dto = day("09:30", "18:00");
		part.runCalculatedInfo(dto);
		// 09:30 against a 09:00 start gives 30 minutes late. 09:30 to 18:00 is 510 minutes, less
		// the 60-minute break, which is 450 worked, under the 480 scheduled, so there is no
		// overtime.
		assertEquals(30, dto.getTiJikan());
		assertEquals(0, dto.getSoJikan());
		assertEquals(60, dto.getKyukeiJi());
		assertEquals(450, dto.getKinmuJi());
		assertEquals(0, dto.getZaJikan());
	}
	
	/**
	 * 残業と早退：20:00退社は残業2時間、16:00退社は早退2時間。
	 * @throws Exception 例外
	 */
	@Test
	public void overTimeAndLeaveEarly() throws Exception {
		MSyukkinboDto over = day("09:00", "20:00");
		part.runCalculatedInfo(over);
		// 09:00 to 20:00 is 660 minutes, less 60, which is 600 worked. 600 minus 480 is 120
		// overtime.
		assertEquals(600, over.getKinmuJi());
		assertEquals(120, over.getZaJikan());
		assertEquals(0, over.getSoJikan());
		MSyukkinboDto early = day("09:00", "16:00");
		part.runCalculatedInfo(early);
		// 09:00 to 16:00 is 420 minutes, less 60, which is 360 worked. The gap from 16:00 to 18:00
		// is 120 minutes of early leave.
		assertEquals(120, early.getSoJikan());
		assertEquals(360, early.getKinmuJi());
		assertEquals(0, early.getZaJikan());
	}
	
	/**
	 * 深夜にかかる勤務(翌日にまたがる退社時刻)は22:00以降を深夜時間とする。
	 * @throws Exception 例外
	 */
	@Test
	public void nightTimeAcrossMidnight() throws Exception {
		// A quit time earlier than the start is taken as the next day. 09:00 to 25:00 is 960
		// minutes, less 60, which is 900 worked. 22:00 to 25:00 is 180 night minutes, and 900
		// minus 480 is 420 overtime.
		MSyukkinboDto dto = day("09:00", "01:00");
		part.runCalculatedInfo(dto);
		assertEquals(180, dto.getSnJikan());
		assertEquals(900, dto.getKinmuJi());
		assertEquals(420, dto.getZaJikan());
	}
	
	/**
	 * 休日出勤は勤務時間を休日出勤時間とし、遅刻、早退、残業は発生しない。
	 * @throws Exception 例外
	 */
	@Test
	public void workOnHolidayCountsAsHolidayWork() throws Exception {
		MSyukkinboDto dto = day("10:00", "15:00");
		// Holiday-work flag "2": the 300 minutes from 10:00 to 15:00 all count as holiday work.
		// Late, early and overtime all stay 0 even though the day is short.
		dto.setKyusyuKb("2");
		part.runCalculatedInfo(dto);
		assertEquals(0, dto.getTiJikan());
		assertEquals(0, dto.getSoJikan());
		assertEquals(0, dto.getZaJikan());
		assertEquals(300, dto.getKsJikan());
		assertTrue(KintaiCommonPart.isWorkOnHoliday(dto));
	}
	
	/**
	 * 始業半休は始業時刻が半休分遅くなる(14:00出社は遅刻にならず、14:20出社は20分の遅刻)。
	 * @throws Exception 例外
	 */
	@Test
	public void startHalfHolidayMovesScheduledStart() throws Exception {
		MSyukkinboDto dto = day("14:00", "18:00");
		// With start half holiday "1", 14:00 becomes the scheduled start. The 240 minutes to 18:00
		// count as work with no break deducted.
		dto.setSHankyuKb("1");
		part.runCalculatedInfo(dto);
		assertEquals(0, dto.getTiJikan());
		assertEquals(240, dto.getKinmuJi());
		assertEquals(0, dto.getKyukeiJi());
		assertTrue(KintaiCommonPart.isHalfHoliday(dto));
		MSyukkinboDto late = day("14:20", "18:00");
		late.setSHankyuKb("1");
		part.runCalculatedInfo(late);
		// 14:20 against the shifted 14:00 start gives 20 minutes late.
		assertEquals(20, late.getTiJikan());
	}
	
	/**
	 * 出社時(退社前)の計算は遅刻時間と予定の勤務時間(所定から遅刻を除く)を求める。
	 * @throws Exception 例外
	 */
	@Test
	public void startCalculationWithoutQuitTime() throws Exception {
		// The quit time is empty. Expected work is the 480 scheduled minutes less the 15 minutes
		// late, which is 465.
		MSyukkinboDto dto = day("09:15", "");
		part.runStartCalculate(dto);
		assertEquals(15, dto.getTiJikan());
		assertEquals(465, dto.getKinmuJi());
		assertEquals(60, dto.getKyukeiJi());
	}
	
	/**
	 * 時刻の変換と勤務記号の判定。
	 */
	@Test
	public void timeConversionAndWorkTypeRules() {
		// 9:30 gives 9×60+30 = 570. Hours past 24 are accepted, so 25:30 gives 1530. Minutes of 60
		// or more, and an empty string, give -1.
		assertEquals(570, KintaiCommonPart.toMinutes("9:30"));
		assertEquals(1530, KintaiCommonPart.toMinutes("25:30"));
		assertEquals(-1, KintaiCommonPart.toMinutes("9:75"));
		assertEquals(-1, KintaiCommonPart.toMinutes(""));
		// 17 rounded up to a 15-minute unit is 30, and 29 rounded down is 15.
		assertEquals(30, KintaiCommonPart.roundUp(17, 15));
		assertEquals(15, KintaiCommonPart.roundDown(29, 15));
		assertFalse(KintaiCommonPart.isAvailableWorkType("週休"));
		assertFalse(KintaiCommonPart.isAvailableWorkType("休暇"));
		assertTrue(KintaiCommonPart.isAvailableWorkType("01"));
		MSyukkinboDto holiday = new MSyukkinboDto();
		holiday.setKinmu("休暇");
		holiday.setKKRiyuu("0");
		// A 休暇 day with leave reason "0" counts as a full-day holiday.
		assertTrue(KintaiCommonPart.isAllHoliday(holiday));
	}
	
	/**
	 * 有休の残の計算：使用は前年度分から行い、不足すると残がマイナスとなり確認に失敗する。
	 */
	@Test
	public void paidHolidayRemainUsesLastYearFirst() {
		java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
		map.put(PaidHolidayPart.KEY_LAST_REMAIN_DAYS, 1.0);
		map.put(PaidHolidayPart.KEY_REMAIN_DAYS, 2.0);
		// Using 1.5 days takes last year's 1.0 first, leaving 0. The other 0.5 comes from this
		// year's 2.0, leaving 1.5.
		java.util.Map<String, Double> used = PaidHolidayPart.calcRemainMap(1.5, 0, map, 480);
		assertEquals(0.0, PaidHolidayPart.getMapLastRemainDays(used), 0.001);
		assertEquals(1.5, PaidHolidayPart.getMapRemainDays(used), 0.001);
		assertTrue(PaidHolidayPart.checkRemainInfoMap(used));
		// 3.5 days exceeds the 3.0 available in total, so a remainder goes negative and the check
		// fails.
		assertFalse(PaidHolidayPart.checkRemainInfoMap(PaidHolidayPart.calcRemainMap(3.5, 0, map, 480)));
	}
	
}
