/*
 * Builds one month of in-memory attendance rows for employee T7001 in April 2024.
 * KintaiCompilePart turns them into monthly totals in three shapes: KdWorkDto, MKintaiDto and a
 * per-work-type MKintaiKinmuDto. Unlike the servlet tests, the class opens its own connection to
 * ServletTestSupport.DB_URL and builds the part info through PartManager. The final test writes
 * and deletes January and February 1999 rows through the part's DAOs, removing them in a finally
 * block.
 */
package jp.brirevik.kintai.payroll;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.part.PartManager;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.common.part.KintaiCompilePart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.payroll.dao.KdWorkDao;
import jp.brirevik.kintai.payroll.dao.MKintaiKinmuDao;
import jp.brirevik.kintai.payroll.dto.KdWorkDto;
import jp.brirevik.kintai.payroll.dto.MKintaiDto;
import jp.brirevik.kintai.payroll.dto.MKintaiKinmuDto;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 勤怠集計の規則(日数、時間、時間外の合計)のテスト。<br>
 * 一人一月分の出勤簿から、勤怠集計情報と勤務区分別集計情報を作成する。<br>
 */
public class KintaiCompileRuleTest {
	
	/**
	 * 勤務区分：通常。
	 */
	private static final String	WORK	= "T7N";
	
	/**
	 * 勤務区分：休日出勤。
	 */
	private static final String	HOLIDAY	= "T7H";
	
	/**
	 * DB接続。
	 */
	private Connection			conn;
	
	/**
	 * 勤怠集計部品。
	 */
	private KintaiCompilePart	part;
	
	/**
	 * 対象年月。
	 */
	private Date				targetMonth;
	
	/**
	 * 部品を準備する。
	 * @throws Exception 例外
	 */
	@Before
	public void setUpPart() throws Exception {
		// Connects as postgres with an empty password to the same database URL the servlet tests
		// use.
		conn = DriverManager.getConnection(ServletTestSupport.DB_URL, "postgres", "");
		part = new KintaiCompilePart(PartManager.createPartInfo(new Properties(), "P1031", null, null, conn));
		// The first day of April 2024. The month key expected from it is "2024-4", without zero
		// padding.
		targetMonth = DateUtil.getFirstDateOfMonth(2024, 4);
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
	 * 一日分の出勤簿を作成する。
	 * @param day 日
	 * @param kinmu 勤務区分
	 * @param kinmuJi 勤務時間
	 * @return 出勤簿
	 */
	private MSyukkinboDto day(int day, String kinmu, int kinmuJi) {
		MSyukkinboDto dto = new MSyukkinboDto();
		dto.setKCode("T7001");
		dto.setNen(2024);
		dto.setTuki(4);
		dto.setHi(day);
		// The date text is zero-padded, for example "2024/04/01", while year, month and day are
		// also set as separate numbers.
		dto.setHizuke(String.format("2024/04/%02d", day));
		dto.setKinmu(kinmu);
		dto.setKinmuJi(kinmuJi);
		return dto;
	}
	
	/**
	 * 通常勤務2日(うち1日遅刻)、有給全休1日、午前有給半休1日、休日出勤1日の月。
	 * @return 出勤簿リスト
	 */
	private List<MSyukkinboDto> month() {
		List<MSyukkinboDto> list = new ArrayList<MSyukkinboDto>();
		// The month holds: day 1, 480 worked with a 60 break, 120 overtime, 30 night and 1 meal;
		// day 2, 450 worked with 30 late and 3600 overtime; day 3, paid full-day leave; day 4, 240
		// worked with a start half holiday; day 6, 300 of holiday work with hoka1 of 2. There is
		// no day 5.
		MSyukkinboDto dto = day(1, WORK, 480);
		dto.setKyukeiJi(60);
		dto.setZaJikan(120);
		dto.setSnJikan(30);
		dto.setSyokuji(1);
		list.add(dto);
		dto = day(2, WORK, 450);
		dto.setKyukeiJi(60);
		dto.setTiJikan(30);
		// 3600 overtime here pushes the weekday total to 120 + 3600 = 3720, past the monthly
		// 3600-minute limit checked later.
		dto.setZaJikan(3600);
		list.add(dto);
		dto = day(3, "休暇", 0);
		dto.setKKRiyuu("0");
		list.add(dto);
		dto = day(4, WORK, 240);
		dto.setSHankyuKb("1");
		list.add(dto);
		dto = day(6, HOLIDAY, 300);
		dto.setKsJikan(300);
		dto.setHoka1(2);
		list.add(dto);
		return list;
	}
	
	/**
	 * 法改正後の表(KD_WORK)の日数、時間、時間外の合計。
	 * @throws Exception 例外
	 */
	@Test
	public void newCompiledInfoTotalsDaysHoursAndOvertime() throws Exception {
		KdWorkDto dto = part.getNewCompiledInfo("T7001", targetMonth, month());
		assertEquals("T7001", dto.getKCode());
		assertEquals("2024-4", dto.getSikyuYm());
		// 出勤日数：勤務時間の有る日(半休の日は0.5日)
		assertEquals(3.5, dto.getSNissu(), 0);
		assertEquals(4, dto.getSKaisu());
		assertEquals(480 + 450 + 240 + 300, dto.getKinmuJi());
		// Only days 1 and 2 carry a break, so 60 + 60 = 120.
		assertEquals(120, dto.getKyukeiJi());
		// 有給：全休1日＋半休0.5日
		assertEquals(1.5, dto.getYukyu(), 0);
		assertEquals(0, dto.getKekkin(), 0);
		// 遅刻早退
		assertEquals(1, dto.getTiSoKai());
		assertEquals(30, dto.getTiSoJikan());
		// 時間外：平日残業、休日出勤、深夜
		assertEquals(3720, dto.getZaJikan());
		assertEquals(3720, dto.getWeekDayOverTime());
		assertEquals(300, dto.getKsJikan());
		assertEquals(300, dto.getWeekHolidayOverTime());
		assertEquals(30, dto.getSnJikan());
		// 月60時間(3600分)を超えた時間外：平日残業で120分、残りの休日出勤で300分
		assertEquals(120, dto.getMonthlyOverTime());
		assertEquals(300, dto.getMonthlyWeekHoliday());
		// 遅刻があるので精皆勤ではない
		assertEquals(0, dto.getKaikin());
		assertEquals(1, dto.getSyokujiKaisu());
		assertEquals(2, dto.getHokaKaisu1());
	}
	
	/**
	 * 旧表(M_KINTAI)は遅刻早退時間と残業、休日出勤、深夜の合計を持ち、欠勤の無い月は精皆勤となる。
	 * @throws Exception 例外
	 */
	@Test
	public void compiledInfoTotalsAndPerfectAttendance() throws Exception {
		MKintaiDto dto = part.getCompiledInfo("T7001", targetMonth, month());
		assertEquals("2024-4", dto.getSikyuYM());
		assertEquals(2024, dto.getSNen());
		assertEquals(3.5, dto.getSNissu(), 0);
		assertEquals(1.5, dto.getYukyu(), 0);
		assertEquals(30, dto.getTiJikan());
		assertEquals(3720, dto.getZaJikan());
		assertEquals(300, dto.getKsJikan());
		assertEquals(30, dto.getSnJikan());
		assertEquals(0, dto.getKaikin());
		// 遅刻の無い月
		List<MSyukkinboDto> list = month();
		// Index 1 is day 2, the only late day. Without it, perfect attendance becomes 1.
		list.remove(1);
		assertEquals(1, part.getCompiledInfo("T7001", targetMonth, list).getKaikin());
		// 空の月は全て0
		MKintaiDto empty = part.getCompiledInfo("T7001", targetMonth, new ArrayList<MSyukkinboDto>());
		assertEquals(0, empty.getSNissu(), 0);
		assertEquals(0, empty.getKinmuJi());
	}
	
	/**
	 * 勤務区分別集計は区分の一致する日だけを数え、時間を入力単位で切り捨てる。
	 * @throws Exception 例外
	 */
	@Test
	public void compileForWorkTypeCountsOnlyThatTypeAndRoundsDown() throws Exception {
		// Only days 1, 2 and 4 are of type WORK, giving 3 days. With a 60-minute unit, the 30
		// night minutes and the 30 late minutes both round down to 0.
		MKintaiKinmuDto dto = part.getCompileForWorkType("T7001", targetMonth, WORK, month(), 60);
		assertEquals(WORK, dto.getKinmu());
		assertEquals("2024-4", dto.getSikyuYM());
		assertEquals(3, dto.getSNissu(), 0);
		assertEquals(3720, dto.getZaJikan());
		// 深夜30分、遅刻30分は60分単位で切り捨て
		assertEquals(0, dto.getSZJikan());
		assertEquals(0, dto.getTSJikan());
		assertEquals(1, dto.getSyokuji());
		// With a unit of 1, nothing is lost to rounding, so the 300 holiday minutes stay exact.
		MKintaiKinmuDto holiday = part.getCompileForWorkType("T7001", targetMonth, HOLIDAY, month(), 1);
		assertEquals(1, holiday.getSNissu(), 0);
		assertEquals(300, holiday.getHSJikan());
		assertEquals(2, holiday.getHoka1());
	}
	
	/**
	 * 集計表は月単位、社員コード単位で置き換えられる(他の月、他の社員の行は残る)。
	 * @throws Exception 例外
	 */
	@Test
	public void compiledRowsAreReplacedByMonthAndByCode() throws Exception {
		MKintaiKinmuDao kinmuDao = part.getMKintaiKinmuDao();
		KdWorkDao workDao = part.getKdWorkDao();
		try {
			Date other = DateUtil.getFirstDateOfMonth(1999, 2);
			Date target = DateUtil.getFirstDateOfMonth(1999, 1);
			// Three rows are inserted: T7001 and T7002 for January 1999, and T7001 for February
			// 1999. Old months are used so real data for current months is not touched.
			assertEquals(3, kinmuDao.insert(new MKintaiKinmuDto[]{
				part.getCompileForWorkType("T7001", target, WORK, month(), 1),
				part.getCompileForWorkType("T7002", target, WORK, month(), 1),
				part.getCompileForWorkType("T7001", other, WORK, month(), 1) }));
			// Deleting by month removes both January rows and leaves the February row.
			assertEquals(2, kinmuDao.delete("1999-1"));
			assertEquals(1, kinmuDao.findForExport("1999-2").size());
			assertEquals(2, workDao.insert(new KdWorkDto[]{ part.getNewCompiledInfo("T7001", target, month()),
				part.getNewCompiledInfo("T7002", target, month()) }));
			// The dto array limits the delete to T7001's January row, so only T7002's row remains
			// for that month.
			assertEquals(1, workDao.delete(new KdWorkDto[]{ workDao.findForKey("T7001", "1999-1") }, "1999-1"));
			assertEquals("T7002", workDao.findForExport("1999-1").get(0).getKCode());
		} finally {
			// Runs even when an assertion fails, removing every 1999 row the test wrote from both
			// tables.
			kinmuDao.delete("1999-1");
			kinmuDao.delete("1999-2");
			workDao.delete("1999-1");
		}
	}
	
}
