/*
 * Runs the monthly attendance calculation screens as a payroll user: starting a month, compiling a
 * section, amending totals, the calculation information card, exports, paid holiday history and
 * the substitute holiday ledger. setUp builds section H7T with two employees, work type H7W and
 * three days of October 2025 attendance whose totals are known, then logs in as USER. cleanUp
 * empties M_KINTAIKEISAN completely, so saveKeisan copies it before each test and restoreKeisan
 * writes it back afterwards. download posts straight to the servlet with its own request and
 * response, so CSV bodies and headers can be read.
 */
package jp.brirevik.kintai.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.MospServlet;
import jp.brirevik.kintai.payroll.vo.AttendanceCalculateMenuVo;
import jp.brirevik.kintai.payroll.vo.AttendanceCompileCardVo;
import jp.brirevik.kintai.payroll.vo.SubHolidayCardVo;
import jp.brirevik.kintai.report.vo.ExportCardVo;
import jp.brirevik.payroll.vo.CompileAmendmentCardVo;
import jp.brirevik.system.vo.KeisanInformationCardVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;

/**
 * 勤怠計算(計算開始、集計、勤怠修正)、勤怠計算情報、エクスポート、有休管理、代休台帳を
 * 給与担当者としてサーブレット経由で操作するテスト。<br>
 * 所属H7T、従業員H7T01・H7T02の2025年10月の出勤簿を用いる。勤怠計算情報(M_KINTAIKEISAN)は前後で元に戻す。<br>
 */
public class AttendanceCalculateFlowTest extends ServletTestSupport {
	
	/**
	 * 給与担当者のユーザID(パスワードは「h7test!」)。
	 */
	private static final String	USER		= "h7test";
	
	/**
	 * 所属。
	 */
	private static final String	SECTION		= "H7T";
	
	/**
	 * 対象年月(集計表の年月)。
	 */
	private static final String	MONTH		= "2025-10";
	
	/**
	 * 退避した勤怠計算情報(列名, 値の組の並び)。
	 */
	private List<Object[]>		savedKeisan;
	
	/**
	 * 試験データを作成し、給与担当者でログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// saveKeisan must run before cleanUp, which deletes every M_KINTAIKEISAN row; in the other
		// order the saved copy would be empty and the original settings lost.
		saveKeisan();
		cleanUp();
		sql("INSERT INTO M_SYOZOKU (SCODE, SNAME) VALUES (?, ?)", SECTION, "h7試験部署");
		// Both employees are in SECTION, so a compile by section picks up both of them.
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, SCODE, NYDATE, TSDATE, KNKUBUN) VALUES (?, ?, ?, 20200401, 0, '1'), "
				+ "(?, ?, ?, 20200401, 0, '1')", "H7T01", "h7試験一郎", SECTION, "H7T02", "h7試験二郎", SECTION);
		// The user is linked to employee H7T01 with authority 30. The password is stored as md5
		// applied twice to 'h7test!', matching the login at the end of setUp.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, DELETE_FLAG) "
				+ "VALUES (?, md5(md5('h7test!')), 'H7T01', 'h7試験給与', '30', 99, CURRENT_DATE, 0)", USER);
		// WORKTIME 480 and BREAKTIME 60 match the 480 worked minutes and the 60-minute break
		// written on each H7T01 day below.
		sql("INSERT INTO CM_WORKTYPE (SHIFTCODE, SHIFTNAME, STARTTIME, QUITTIME, WORKTIME, BREAKTIME, OVERSTART, "
				+ "OVERBREAK, DELETEFLAG) VALUES ('H7W', 'h7試験勤務', 540, 1080, 480, 60, 1080, 0, 0)");
		// 2025/10/1～3：H7T01は毎日8時間勤務・残業60分、H7T02は2日勤務(うち1日遅刻15分)・残業30分、3日目は有給
		for (int day = 1; day <= 3; day++) {
			// %02d pads the day, so day 1 gives "2025/10/01".
			String hizuke = String.format("2025/10/%02d", day);
			// H7T01 gets 480 worked and 60 overtime minutes on each of the three days, for totals
			// of 1440 and 180.
			sql("INSERT INTO M_SYUKKINBO (KCODE, HIZUKE, NEN, TUKI, HI, KINMU, KINMUJI, KYUKEIJI, ZAJIKAN) "
					+ "VALUES ('H7T01', ?, 2025, 10, ?, 'H7W', 480, 60, 60)", hizuke, day);
			if (day < 3) {
				// H7T02 works days 1 and 2 with 465 minutes and 30 overtime minutes each, for
				// totals of 930 and 60. Only day 2 carries TIJIKAN 15, giving one late arrival of
				// 15 minutes.
				sql("INSERT INTO M_SYUKKINBO (KCODE, HIZUKE, NEN, TUKI, HI, KINMU, KINMUJI, KYUKEIJI, ZAJIKAN, TIJIKAN) "
						+ "VALUES ('H7T02', ?, 2025, 10, ?, 'H7W', 465, 60, 30, ?)", hizuke, day, day == 2 ? 15 : 0);
			} else {
				// Day 3 of H7T02 is a holiday with reason '0', which the compile counts as one
				// paid day (YUKYU 1.00).
				sql("INSERT INTO M_SYUKKINBO (KCODE, HIZUKE, NEN, TUKI, HI, KINMU, KKRIYUU) "
						+ "VALUES ('H7T02', ?, 2025, 10, ?, '休暇', '0')", hizuke, day);
			}
		}
		login(USER, "h7test!");
	}
	
	/**
	 * 試験データを消去し、勤怠計算情報を元に戻す。
	 * @throws Exception 例外
	 */
	@After
	public void tearDown() throws Exception {
		// Deletes the test rows first, then restores the saved calculation settings into the
		// emptied table.
		cleanUp();
		restoreKeisan();
	}
	
	/**
	 * 試験データを消去する。
	 * @throws Exception 例外
	 */
	private void cleanUp() throws Exception {
		// Rows produced by compiling (KD_WORK, M_KINTAI, M_KINTAIKINMU) are cleared along with the
		// seeded rows, so a rerun compiles onto empty totals.
		sql("DELETE FROM KD_WORK WHERE K_CODE LIKE 'H7T%'");
		sql("DELETE FROM M_KINTAI WHERE KCODE LIKE 'H7T%'");
		sql("DELETE FROM M_KINTAIKINMU WHERE KCODE LIKE 'H7T%'");
		sql("DELETE FROM M_SYUKKINBO WHERE KCODE LIKE 'H7T%'");
		sql("DELETE FROM KD_SUBSTITUTE_HOLIDAY WHERE K_CODE LIKE 'H7T%'");
		sql("DELETE FROM M_KIHON WHERE KCODE LIKE 'H7T%'");
		sql("DELETE FROM CM_USER WHERE USER_ID = ?", USER);
		sql("DELETE FROM M_SYOZOKU WHERE SCODE = ?", SECTION);
		sql("DELETE FROM CM_WORKTYPE WHERE SHIFTCODE = 'H7W'");
		// Deletes every row, not just test rows, because the calculation settings have no employee
		// or section key; saveKeisan and restoreKeisan preserve the real contents.
		sql("DELETE FROM M_KINTAIKEISAN");
	}
	
	/**
	 * 勤怠計算情報を退避する。
	 * @throws Exception 例外
	 */
	private void saveKeisan() throws Exception {
		// Each saved row is a flat array of alternating column name and value; a table with three
		// columns gives six slots: name1, value1, name2, value2, name3, value3.
		savedKeisan = new ArrayList<Object[]>();
		try (Connection conn = connect(); PreparedStatement ps = conn.prepareStatement("SELECT * FROM M_KINTAIKEISAN");
				ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				Object[] row = new Object[meta.getColumnCount() * 2];
				// JDBC numbers columns from 1, so column i + 1 fills slots i * 2 and i * 2 + 1.
				for (int i = 0; i < meta.getColumnCount(); i++) {
					row[i * 2] = meta.getColumnName(i + 1);
					row[i * 2 + 1] = rs.getObject(i + 1);
				}
				savedKeisan.add(row);
			}
		}
	}
	
	/**
	 * 退避した勤怠計算情報を戻す。
	 * @throws Exception 例外
	 */
	private void restoreKeisan() throws Exception {
		// Clears whatever the test left, so the restored rows do not mix with rows written during
		// the test.
		sql("DELETE FROM M_KINTAIKEISAN");
		for (Object[] row : savedKeisan) {
			StringBuffer columns = new StringBuffer();
			StringBuffer marks = new StringBuffer();
			// Half the flat row length gives the column count back; columns, marks and values are
			// all built in the same order.
			Object[] values = new Object[row.length / 2];
			for (int i = 0; i < values.length; i++) {
				columns.append(i == 0 ? "" : ", ").append(row[i * 2]);
				marks.append(i == 0 ? "?" : ", ?");
				values[i] = row[i * 2 + 1];
			}
			// For saved columns KTNEN and KTTUKI this sends INSERT INTO M_KINTAIKEISAN (KTNEN,
			// KTTUKI) VALUES (?, ?), with the two saved objects bound as parameters.
			sql("INSERT INTO M_KINTAIKEISAN (" + columns + ") VALUES (" + marks + ")", values);
		}
	}
	
	/**
	 * 計算開始画面で2025年10月の計算を開始する。
	 * @throws Exception 例外
	 */
	private void startOctober() throws Exception {
		// P1020 opens the start card, and P1021 registers October 2025 as the calculation month;
		// the tests then rely on M_KINTAIKEISAN holding 2025, 10 and KKANRYOU 0.
		send("cmd", "P1020");
		send("cmd", "P1021", "pltKTnen", "2025", "pltKTtuki", "10");
	}
	
	/**
	 * ファイル出力の要求を送る。<br>
	 * spring-test 4.3のMockHttpServletResponse.setContentTypeはspring-webのMediaTypeを要するため、
	 * 内容種別を保持するだけの応答で送る。<br>
	 * @param params 名前, 値, 名前, 値...
	 * @throws Exception 例外
	 */
	private void download(String... params) throws Exception {
		// The new request is built on the base class's servlet context and carries its session, so
		// the login from setUp still applies.
		request = new MockHttpServletRequest(getSupportField("context", MockServletContext.class), "POST", "/srv/");
		request.setServletPath("/srv");
		request.setSession(session);
		request.setCharacterEncoding("UTF-8");
		// Pairs are added only while both a name and a value exist; a trailing name without a
		// value is ignored.
		for (int i = 0; i + 1 < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		response = new MockHttpServletResponse() {
			
			/**
			 * 内容種別。
			 */
			private String	type;
			
			@Override
			public void setContentType(String contentType) {
				type = contentType;
			}
			
			@Override
			public String getContentType() {
				return type;
			}
		};
		// Calls the base class's servlet directly; because the request and response fields were
		// replaced, the header and body checks that follow read this call.
		getSupportField("servlet", MospServlet.class).service(request, response);
	}
	
	/**
	 * 基底クラスのサーブレット、コンテキストを取得する。<br>
	 * @param name 項目名
	 * @param cls 型
	 * @param <T> 型
	 * @return 値
	 * @throws Exception 例外
	 */
	private static <T> T getSupportField(String name, Class<T> cls) throws Exception {
		// Reads a private field of ServletTestSupport by reflection; field.get(null) works only
		// because the field is static.
		Field field = ServletTestSupport.class.getDeclaredField(name);
		field.setAccessible(true);
		return cls.cast(field.get(null));
	}
	
	/**
	 * 応答の本文をWindows-31Jで取得する。
	 * @return 本文
	 * @throws Exception 例外
	 */
	private String body() throws Exception {
		// The expected CSV headers contain Japanese text, so the body must be decoded as
		// Windows-31J for the comparisons to match.
		return new String(response.getContentAsByteArray(), "Windows-31J");
	}
	
	/**
	 * 勤怠計算メニューに計算開始、勤怠集計のボタンが並ぶ。
	 * @throws Exception 例外
	 */
	@Test
	public void menuListsCalculationCommands() throws Exception {
		send("cmd", "P1010");
		assertEquals("/jsp/kintai/payroll/attendanceCalculateMenu.jsp", forwardedUrl());
		List<String> commands = new ArrayList<String>();
		// Collects the command of each menu entry (element 0), so only the presence of P1020 and
		// P1030 is checked, not their order.
		for (String[] menu : ((AttendanceCalculateMenuVo)vo()).getAryMenuList()) {
			commands.add(menu[0]);
		}
		assertTrue(commands.contains("P1020"));
		assertTrue(commands.contains("P1030"));
	}
	
	/**
	 * 計算開始で計算年月と給与支給日が登録され、未完了のまま次の月を開始するとエラーになる。
	 * @throws Exception 例外
	 */
	@Test
	public void startCardRegistersMonthAndRejectsNextMonthWhileOpen() throws Exception {
		startOctober();
		assertEquals("/jsp/kintai/payroll/attendanceCalculateStartCard.jsp", forwardedUrl());
		assertEquals("2025", query("SELECT KTNEN FROM M_KINTAIKEISAN"));
		assertEquals("10", query("SELECT KTTUKI FROM M_KINTAIKEISAN"));
		assertEquals("0", query("SELECT KKANRYOU FROM M_KINTAIKEISAN"));
		// 10月が未完了のまま11月は開始できない
		send("cmd", "P1021", "pltKTnen", "2025", "pltKTtuki", "11");
		assertTrue(vo().getErrMessages().toString(), vo().getErrMessages().toString().contains("2025年10月"));
		assertEquals("10", query("SELECT KTTUKI FROM M_KINTAIKEISAN"));
	}
	
	/**
	 * 部署を指定した集計で、所属従業員毎の日数、時間、時間外が集計表(KD_WORK)と勤務区分別集計に登録される。
	 * 集計表の支給年月日は勤怠計算情報の給与支給年月日(集計期間の開始日ではない)となり、集計後は集計画面がメッセージ付きで表示される。
	 * @throws Exception 例外
	 */
	@Test
	public void compileCardTotalsEachEmployeeOfSection() throws Exception {
		startOctober();
		// 給与支給年月日を勤怠計算情報で変えた値(支給日の設定とも期間の開始日とも異なる日)
		sql("UPDATE M_KINTAIKEISAN SET KSNEN = 2025, KSTUKI = 11, KSHI = 27");
		send("cmd", "P1030");
		assertEquals("/jsp/kintai/payroll/attendanceCompileCard.jsp", forwardedUrl());
		assertEquals(AttendanceCompileCardVo.MODE_REGIST, ((AttendanceCompileCardVo)vo()).getMode());
		// An empty txtKCode together with pltSection compiles every employee of H7T.
		send("cmd", "P1031", "pltSection", SECTION, "txtKCode", "");
		assertEquals("/jsp/kintai/payroll/attendanceCompileCard.jsp", forwardedUrl());
		assertTrue(vo().getMessages().toString(), vo().getMessages().contains("更新しました。"));
		for (String kCode : new String[] { "H7T01", "H7T02" }) {
			assertEquals("2025/11/27", query("SELECT S_NEN || '/' || S_TUKI || '/' || S_HI FROM KD_WORK WHERE K_CODE = ? "
					+ "AND SIKYU_YM = ?", kCode, MONTH));
		}
		// Expected totals: H7T01 has 3 days, 1440 minutes, no paid days, 180 overtime minutes, no
		// late arrivals and KAIKIN 1. H7T02 has 2 days, 930 minutes, 1 paid day, 60 overtime
		// minutes and one 15-minute late arrival, with KAIKIN 0.
		String sql = "SELECT S_NISSU || '/' || KINMU_JI || '/' || YUKYU || '/' || ZA_JIKAN || '/' || TI_SO_KAI || '/' "
				+ "|| TI_SO_JIKAN || '/' || KAIKIN FROM KD_WORK WHERE K_CODE = ? AND SIKYU_YM = ?";
		assertEquals("3.00/1440/0.00/180/0/0/1", query(sql, "H7T01", MONTH));
		assertEquals("2.00/930/1.00/60/1/15/0", query(sql, "H7T02", MONTH));
		// M_KINTAIKINMU breaks the days down by work type, so H7T02 shows 2.00 days on H7W.
		assertEquals("2.00", query("SELECT SNISSU FROM M_KINTAIKINMU WHERE KCODE = ? AND SIKYUYM = ? AND KINMU = 'H7W'",
				"H7T02", MONTH));
		// 再集計しても二重にならない
		send("cmd", "P1031", "pltSection", SECTION, "txtKCode", "H7T01");
		assertEquals("2", query("SELECT COUNT(*) FROM KD_WORK WHERE K_CODE LIKE 'H7T%' AND SIKYU_YM = ?", MONTH));
	}
	
	/**
	 * 勤怠修正で従業員の月の集計値を表示し、修正を登録する。数字でない入力は項目のメッセージになる。
	 * @throws Exception 例外
	 */
	@Test
	public void amendmentCardShowsTotalsAndRegistersCorrection() throws Exception {
		startOctober();
		// P1046 opens the amendment card for H7T02 and the month. Day slot 0 holds the 2 work
		// days, day slot 1 the 1 paid day, and integer slot 6 the 60 overtime minutes.
		send("cmd", "P1046", "key1", "H7T02", "key2", MONTH);
		assertEquals("/jsp/payroll/compileAmendmentCard.jsp", forwardedUrl());
		CompileAmendmentCardVo cardVo = (CompileAmendmentCardVo)vo();
		assertEquals(CompileAmendmentCardVo.MODE_EDIT, cardVo.getMode());
		assertEquals("2", cardVo.getAryDays()[0]);
		assertEquals("1", cardVo.getAryDays()[1]);
		assertEquals("60", cardVo.getAryInt()[6]);
		// The request repeats the hidden keys and every day and integer field under their
		// parameter-name constants, so the server receives the full form with only slot 6 changed.
		List<String> params = new ArrayList<String>();
		params.add("cmd");
		params.add("P1047");
		params.add(CompileAmendmentCardVo.PRM_HID_K_CODE);
		params.add(cardVo.getHidKCode());
		params.add(CompileAmendmentCardVo.PRM_HID_YEAR);
		params.add(cardVo.getHidYear());
		params.add(CompileAmendmentCardVo.PRM_HID_MONTH);
		params.add(cardVo.getHidMonth());
		for (int i = 0; i < CompileAmendmentCardVo.ARY_DAYS_PRM.length; i++) {
			params.add(CompileAmendmentCardVo.ARY_DAYS_PRM[i]);
			params.add(cardVo.getAryDays()[i]);
		}
		for (int i = 0; i < CompileAmendmentCardVo.ARY_INT_PRM.length; i++) {
			params.add(CompileAmendmentCardVo.ARY_INT_PRM[i]);
			// Slot 6 is sent as "abc"; the error must name the overtime item (残業時間), and nothing
			// may be written to M_KINTAI.
			params.add(i == 6 ? "abc" : cardVo.getAryInt()[i]);
		}
		send(params.toArray(new String[params.size()]));
		assertTrue(vo().getErrMessages().toString().contains("残業時間"));
		assertNull(query("SELECT ZAJIKAN FROM M_KINTAI WHERE KCODE = 'H7T02' AND SIKYUYM = ?", MONTH));
		// indexOf finds the only "abc" value and replaces it with 90, leaving every other field as
		// shown. The valid submit then stores ZAJIKAN 90 and keeps the 2.00 work days.
		params.set(params.indexOf("abc"), "90");
		send(params.toArray(new String[params.size()]));
		assertEquals("90", query("SELECT ZAJIKAN FROM M_KINTAI WHERE KCODE = 'H7T02' AND SIKYUYM = ?", MONTH));
		assertEquals("2.00", query("SELECT SNISSU FROM M_KINTAI WHERE KCODE = 'H7T02' AND SIKYUYM = ?", MONTH));
	}
	
	/**
	 * 勤怠集計表出力画面は計算月と所属を選んだ状態で開く。
	 * @throws Exception 例外
	 */
	@Test
	public void exportCardShowsCalculationMonth() throws Exception {
		startOctober();
		send("cmd", "P1050");
		assertEquals("/jsp/kintai/payroll/attendanceExportCard.jsp", forwardedUrl());
		// After startOctober the export card opens with month 10 already selected.
		assertEquals("10", ((jp.brirevik.kintai.payroll.vo.AttendanceExportCardVo)vo()).getPltMonth());
	}
	
	/**
	 * エクスポートは設定の一覧を表示し、選んだ設定の項目を見出し付きのCSVで出力する。
	 * @throws Exception 例外
	 */
	@Test
	public void exportDownloadsSelectedLayoutAsCsv() throws Exception {
		// Seeds M_KINTAI directly, so the export reads this row without running a compile.
		sql("INSERT INTO M_KINTAI (KCODE, SIKYUYM, SNISSU, YUKYU, KINMUJI, ZAJIKAN) VALUES ('H7T01', ?, 3, 0, 1440, 180)",
				MONTH);
		send("cmd", "S1200");
		assertEquals("/jsp/kintai/report/exportCard.jsp", forwardedUrl());
		assertTrue(java.util.Arrays.asList(((ExportCardVo)vo()).getAryEFile()).contains("M_KINTAI"));
		// key1 names the layout group and key2 the table; year, month and table appear in the file
		// name 2025-10-M_KINTAI.csv.
		download("cmd", "S1206", "key1", "勤怠集計", "key2", "M_KINTAI", "pltYear", "2025", "pltMonth", "10");
		assertTrue(response.getHeader("Content-Disposition").contains("2025-10-M_KINTAI.csv"));
		String csv = body();
		// Both the header and the data row end with CRLF, and the day and paid-day counts are
		// written with two decimals (3.00, 0.00).
		assertTrue(csv, csv.startsWith("社員コード,年月,出勤日数,有給,勤務時間,残業時間\r\n"));
		assertTrue(csv, csv.contains("H7T01,2025-10,3.00,0.00,1440,180\r\n"));
	}
	
	/**
	 * 有休管理メニューから有給休暇カード出力を開き、所属の有休履歴をCSVで出力する。
	 * @throws Exception 例外
	 */
	@Test
	public void paidHolidayExportDownloadsSectionHistory() throws Exception {
		send("cmd", "P1100");
		assertEquals("/jsp/kintai/payroll/paidHolidayMenu.jsp", forwardedUrl());
		send("cmd", "P1130");
		assertEquals("/jsp/kintai/payroll/paidHolidayExportCard.jsp", forwardedUrl());
		// The period runs from April 2025 to October 2025; the file name shows it after the
		// section code as 20250401-20251031, the last day of October.
		download("cmd", "P1131", "pltPaidHolidayTable", "1", "pltSection", SECTION, "txtKCode", "", "pltStartYear", "2025",
				"pltStartMonth", "4", "pltEndYear", "2025", "pltEndMonth", "10");
		assertTrue(response.getHeader("Content-Disposition").contains("PaidHoliday-H7T-20250401-20251031.csv"));
		assertTrue(body(), body().startsWith("有休ID,社員コード,処理区分,処理日"));
	}
	
	/**
	 * 代休台帳は状態を画面の文言にして表示し、無い台帳は存在しない旨のメッセージになる。
	 * @throws Exception 例外
	 */
	@Test
	public void subHolidayCardShowsStatusLabels() throws Exception {
		// The status columns hold the codes fixed, remain and payment, which the card must show as
		// screen labels.
		sql("INSERT INTO KD_SUBSTITUTE_HOLIDAY (SUBSTITUTE_ID, K_CODE, OCCUR_YEAR, OCCUR_MONTH, CLOSE_DATE, "
				+ "LIMIT_START_DATE, LIMIT_END_DATE, ATTITUDE_STATUS, PAYMENT_ACQUIRE_TIME, ACQUISITION_STATUS, DECISION_STATUS, DELETE_FLAG) "
				+ "VALUES (97001, 'H7T01', 2025, 9, DATE '2025-09-30', DATE '2025-10-01', DATE '2025-11-30', 'fixed', 120, 'remain', "
				+ "'payment', 0)");
		send("cmd", "P1316", "key1", "97001");
		assertEquals("/jsp/kintai/payroll/subHolidayCard.jsp", forwardedUrl());
		SubHolidayCardVo cardVo = (SubHolidayCardVo)vo();
		assertEquals("確認済", cardVo.getLblAttitudeStatus());
		assertEquals("取得残", cardVo.getLblAcquisitionStatus());
		assertEquals("決済済", cardVo.getLblDecisionStatus());
		// ID 97999 has no row, so the card reports at least one error.
		send("cmd", "P1316", "key1", "97999");
		assertTrue(vo().getErrMessages().size() > 0);
	}
	
	/**
	 * 勤怠計算情報は計算進捗を表示し、更新する。年が数字でないとエラーになる。
	 * @throws Exception 例外
	 */
	@Test
	public void keisanInformationUpdatesProgress() throws Exception {
		startOctober();
		send("cmd", "S1100");
		assertEquals("/jsp/system/keisanInformationCard.jsp", forwardedUrl());
		assertEquals("2025", ((KeisanInformationCardVo)vo()).getTxtKTNen());
		send("cmd", "S1108", "txtKTNen", "2025", "pltKTTuki", "10", "txtKSNen", "2025", "pltKSTuki", "11", "pltKSHi", "20",
				"pltKKanryou", "0", "pltSKanryou", "1");
		assertEquals("20", query("SELECT KSHI FROM M_KINTAIKEISAN"));
		assertEquals("1", query("SELECT SKANRYOU FROM M_KINTAIKEISAN"));
		// セッションに表示した設定が無くても(別の画面の後)、既存の設定を更新する
		session.removeAttribute("dto");
		send("cmd", "S1108", "txtKTNen", "2025", "pltKTTuki", "10", "txtKSNen", "2025", "pltKSTuki", "11", "pltKSHi", "25",
				"pltKKanryou", "0", "pltSKanryou", "1");
		assertEquals("25", query("SELECT KSHI FROM M_KINTAIKEISAN"));
		assertEquals("1", query("SELECT COUNT(*) FROM M_KINTAIKEISAN"));
		// 集計完了の月は集計できない(表示モード)
		send("cmd", "P1030");
		assertEquals(AttendanceCompileCardVo.MODE_VIEW, ((AttendanceCompileCardVo)vo()).getMode());
		// "20x5" is not numeric, so the year item 勤怠計算年 appears in the errors.
		send("cmd", "S1108", "txtKTNen", "20x5", "pltKTTuki", "10", "txtKSNen", "2025", "pltKSTuki", "11", "pltKSHi",
				"20");
		assertTrue(vo().getErrMessages().toString().contains("勤怠計算年"));
	}
	
}
