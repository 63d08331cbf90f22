/*
 * Runs overtime requests and attendance approval end to end through the servlet and the database.
 * setUp builds a section, three employees with users, an authority, and a unit whose main approver
 * is MANAGER. It also adds a route that uses that unit for both layer 1 and the last layer.
 * setSectionRoute links the route to the section only in the tests that need it. applyOverTime
 * logs in as the employee and submits; voucher and workflow then read the request and its workflow
 * state back. Tests switch users by calling login again.
 */
package jp.brirevik.kintai.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.brirevik.kintai.vo.ApprovalCardVo;
import jp.brirevik.kintai.workflow.vo.ApprovalUnitCardVo;
import jp.brirevik.kintai.workflow.vo.DayApprovalCardVo;
import jp.brirevik.kintai.workflow.vo.ManagerApprovalMenuVo;
import jp.brirevik.kintai.workflow.vo.OverTimeApprovalCardVo;
import jp.brirevik.kintai.workflow.vo.OverTimeRequestCardVo;
import jp.brirevik.test.ServletTestSupport;
import jp.brirevik.workflow.vo.AttendanceRouteCardVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 申請と承認(承認ユニット、勤怠ルート、残業申請、承認メニュー、残業申請承認、日次勤怠承認)をサーブレット経由で操作するテスト。<br>
 * 部署H5TSの社員H5TE(申請者)、ユニットH5TUの主担当者H5TM(承認者)、ルートに無い承認権限者H5TXを用い、
 * 前後でH5T～のデータを消去する。<br>
 */
public class WorkflowTest extends ServletTestSupport {
	
	/**
	 * 承認権限(配置権限)。
	 */
	private static final String	AUTH		= "H5TA";
	
	/**
	 * 部署。
	 */
	private static final String	SECTION		= "H5TS";
	
	/**
	 * 承認ユニット。
	 */
	private static final String	UNIT		= "H5TU";
	
	/**
	 * 承認ルート。
	 */
	private static final String	ROUTE		= "H5TR";
	
	/**
	 * 承認者の社員コード(ユーザIDはh5tmgr)。
	 */
	private static final String	MANAGER		= "H5TM";
	
	/**
	 * 申請者の社員コード(ユーザIDはh5temp)。
	 */
	private static final String	EMPLOYEE	= "H5TE";
	
	/**
	 * ルートに無い承認権限者の社員コード(ユーザIDはh5tout)。
	 */
	private static final String	OUTSIDER	= "H5TX";
	
	/**
	 * 残業申請の勤務日。
	 */
	private static final String	WORK_DATE	= "2026-12-10";
	
	/**
	 * 日次勤怠の対象日。
	 */
	private static final String	DAY			= "2026/11/20";
	
	
	/**
	 * 社員、ユーザ、権限、部署、承認ユニット、承認ルートを用意する。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		// Cleaning first removes H5T rows left by an aborted run, so the inserts below do not
		// collide.
		cleanUp();
		// ワークフロー番号0は予約(シード)
		sql("INSERT INTO CT_WORKFLOW (WORKFLOW, LAYERNUMBER, CURRENTSTATUS, RTCODE, DELETEFLAG) "
				+ "VALUES (0, 0, '', '', 1) ON CONFLICT DO NOTHING");
		// MANAGER and OUTSIDER get this authority as their CM_USER AUTHORITY, while EMPLOYEE gets
		// "10".
		sql("INSERT INTO CM_AUTHORITY (AUTH_CODE, AUTH_NAME, EMPLOYEE, MANAGER, DELETE_FLAG) "
				+ "VALUES (?, 'h5承認者', 'K1910', 'K2910', 0)", AUTH);
		sql("INSERT INTO M_SYOZOKU (SCODE, SNAME) VALUES (?, 'h5テスト部')", SECTION);
		// MANAGER and OUTSIDER share the same authority, but only MANAGER is the unit's main
		// approver; outsiderCannotApprove relies on that difference.
		addEmployee(MANAGER, "h5t承認", "h5tmgr", AUTH);
		addEmployee(EMPLOYEE, "h5t申請", "h5temp", "10");
		addEmployee(OUTSIDER, "h5t部外", "h5tout", AUTH);
		// The start date of 2000-01-01 puts the unit in effect well before the 2026 dates the
		// tests use.
		sql("INSERT INTO AM_UNIT (UNITCODE, STARTDATE, MAIN, AGENT, DELETEFLAG) VALUES (?, DATE '2000-01-01', ?, '', 0)",
				UNIT, MANAGER);
		// The same unit serves as layer 1 and the last layer, so MANAGER approves twice to finish
		// a request.
		sql("INSERT INTO AM_ROUTE (RTCODE, LAYER1, LASTLAYER, DELETEFLAG) VALUES (?, ?, ?, 0)", ROUTE, UNIT, UNIT);
	}
	
	/**
	 * 在籍社員とそのユーザ(パスワードはユーザID)を作成する。
	 * @param kCode 社員コード
	 * @param name 氏名
	 * @param userId ユーザID
	 * @param auth 権限
	 * @throws Exception 例外
	 */
	private void addEmployee(String kCode, String name, String userId, String auth) throws Exception {
		// All three employees belong to SECTION, so a route set for the section applies to each of
		// them.
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, SCODE, JCODE, NYDATE, TSDATE, KNKUBUN) VALUES (?, ?, ?, '', 20000401, 0, '1')",
				kCode, name, SECTION);
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, DELETE_FLAG) "
				+ "VALUES (?, md5(md5(?)), ?, ?, ?, 0, CURRENT_DATE, 0)", userId, userId, kCode, name, auth);
	}
	
	/**
	 * テストのデータを消去する。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		sql("DELETE FROM CT_WORKFLOW_COMMENT WHERE TARGET LIKE 'H5T%'");
		// This must run before the next delete, because the subquery finds the workflows through
		// the overtime request rows.
		sql("DELETE FROM CT_WORKFLOW WHERE WORKFLOW IN (SELECT WORKFLOW FROM CT_OVERTIME_REQUEST WHERE KCODE LIKE 'H5T%')");
		sql("DELETE FROM CT_OVERTIME_REQUEST WHERE KCODE LIKE 'H5T%'");
		sql("DELETE FROM PM_ATTENDANCE WHERE RTCODE LIKE 'H5T%' OR SCODE LIKE 'H5T%'");
		sql("DELETE FROM AM_ROUTE WHERE RTCODE LIKE 'H5T%'");
		sql("DELETE FROM AM_UNIT WHERE UNITCODE LIKE 'H5T%'");
		sql("DELETE FROM M_SYUKKINBO WHERE KCODE LIKE 'H5T%'");
		// User ids use the lowercase h5t prefix, while employee codes use the uppercase H5T
		// prefix.
		sql("DELETE FROM CM_USER WHERE USER_ID LIKE 'h5t%'");
		sql("DELETE FROM M_KIHON WHERE KCODE LIKE 'H5T%'");
		sql("DELETE FROM CM_AUTHORITY WHERE AUTH_CODE = ?", AUTH);
		sql("DELETE FROM M_SYOZOKU WHERE SCODE LIKE 'H5T%'");
	}
	
	/**
	 * 部署SECTIONに承認ルートROUTEを設定する(勤怠ルート設定と同じ行)。
	 * @throws Exception 例外
	 */
	private void setSectionRoute() throws Exception {
		// The new ROUTEID is the current maximum + 1, or 0 on an empty table through COALESCE(-1)
		// + 1; KCODE and JCODE are empty, so the row applies to the whole section.
		sql("INSERT INTO PM_ATTENDANCE (ROUTEID, SCODE, KCODE, RTCODE, JCODE, DELETEFLAG) "
				+ "SELECT COALESCE(MAX(ROUTEID), -1) + 1, ?, '', ?, '', 0 FROM PM_ATTENDANCE", SECTION, ROUTE);
	}
	
	/**
	 * 申請者として残業申請を登録する。
	 * @param key1 0:申請、5:下書
	 * @throws Exception 例外
	 */
	private void applyOverTime(String key1) throws Exception {
		// Logging in first makes EMPLOYEE the owner of the request; K1415 opens the card before
		// K1417 registers.
		login("h5temp", "h5temp");
		send("cmd", "K1415");
		// key1 "0" applies and "5" saves a draft; 20:30 is stored as 20 × 60 + 30 = 1230.
		send("cmd", "K1417", "key1", key1, "pltRequestYear", "2026", "pltRequestMonth", "12", "pltRequestDay", "10",
				"pltHour", "20", "pltMin", "30", "txtReason", "月末処理");
	}
	
	/**
	 * 申請者の残業申請の伝票番号を取得する。
	 * @return 伝票番号
	 * @throws Exception 例外
	 */
	private String voucher() throws Exception {
		// Only a live request (DELETEFLAG 0) is returned, so the result is null after withdrawal
		// or rejection.
		return query("SELECT VOUCHER FROM CT_OVERTIME_REQUEST WHERE KCODE = ? AND DELETEFLAG = 0", EMPLOYEE);
	}
	
	/**
	 * 申請者の残業申請のワークフローの{階層, 状態}を取得する。
	 * @return {階層, 状態}
	 * @throws Exception 例外
	 */
	private String[] workflow() throws Exception {
		// %s is replaced with the column name, so both queries read the same workflow row through
		// the request's WORKFLOW.
		String sql = "SELECT W.%s FROM CT_WORKFLOW W INNER JOIN CT_OVERTIME_REQUEST R ON W.WORKFLOW = R.WORKFLOW "
				+ "WHERE R.KCODE = ? AND R.DELETEFLAG = 0";
		return new String[] { query(String.format(sql, "LAYERNUMBER"), EMPLOYEE),
			query(String.format(sql, "CURRENTSTATUS"), EMPLOYEE) };
	}
	
	/**
	 * 承認ユニットを登録、重複登録、選択、更新する。
	 * @throws Exception 例外
	 */
	@Test
	public void approvalUnitCardRegistersAndUpdatesUnit() throws Exception {
		login(ADMIN, ADMIN);
		send("cmd", "S2815");
		assertEquals("/jsp/kintai/workflow/approvalUnitCard.jsp", forwardedUrl());
		ApprovalUnitCardVo unitVo = (ApprovalUnitCardVo)vo();
		assertEquals(0, unitVo.getMode());
		boolean listed = false;
		// listed becomes true if the first element of any manager row equals MANAGER.
		for (String[] manager : unitVo.aryPltManager) {
			listed |= MANAGER.equals(manager[0]);
		}
		assertTrue(listed);
		String[] params = { "cmd", "S2817", "txtUnitCode", "H5TU2", "pltStartYear", "2026", "pltStartMonth", "4",
			"pltStartDay", "1", "pltMain", MANAGER, "pltAgent", "", "pltDelete", "0" };
		send(params);
		// The card's mode changes from 0 to 1 after a successful registration.
		assertEquals(MANAGER, query("SELECT MAIN FROM AM_UNIT WHERE UNITCODE = 'H5TU2' AND STARTDATE = DATE '2026-04-01'"));
		assertEquals(1, ((ApprovalUnitCardVo)vo()).getMode());
		// 同じユニットコード、開始日は重複
		send(params);
		assertTrue(vo().getErrMessages().contains("既に登録されています。"));
		// 選択して代行者を更新
		send("cmd", "S2816", "key1", "H5TU2", "key2", "2026-04-01");
		assertEquals("H5TU2", ((ApprovalUnitCardVo)vo()).getTxtUnitCode());
		// S2818 sends no unit code and updates the selected unit.
		send("cmd", "S2818", "pltMain", MANAGER, "pltAgent", OUTSIDER, "pltDelete", "0");
		assertEquals(OUTSIDER, query("SELECT AGENT FROM AM_UNIT WHERE UNITCODE = 'H5TU2'"));
		assertTrue(vo().getMessages().contains("更新しました。"));
	}
	
	/**
	 * 部署に承認ルートを設定し、重複を拒み、更新すると新しいIDの行になる。
	 * @throws Exception 例外
	 */
	@Test
	public void attendanceRouteCardSetsRouteForSection() throws Exception {
		login(ADMIN, ADMIN);
		send("cmd", "S2835");
		assertEquals("/jsp/workflow/attendanceRouteCard.jsp", forwardedUrl());
		AttendanceRouteCardVo routeVo = (AttendanceRouteCardVo)vo();
		boolean listed = false;
		for (String[] route : routeVo.aryPltRoute) {
			listed |= ROUTE.equals(route[0]);
		}
		assertTrue(listed);
		String[] params = { "cmd", "S2837", "pltOffice", "", "pltSection", SECTION, "txtKCode", "", "pltRouteCode",
			ROUTE, "pltDelete", "0" };
		send(params);
		String routeId = query("SELECT ROUTEID FROM PM_ATTENDANCE WHERE SCODE = ? AND DELETEFLAG = 0", SECTION);
		assertNotNull(routeId);
		send(params);
		assertTrue(vo().getErrMessages().contains("既に登録されています。"));
		send("cmd", "S2836", "key1", routeId);
		assertEquals(SECTION, ((AttendanceRouteCardVo)vo()).getPltSection());
		send("cmd", "S2838", "pltOffice", "", "pltSection", SECTION, "txtKCode", "", "pltRouteCode", ROUTE,
				"pltDelete", "0");
		// Updating marks the old row deleted and stores a new live row, so exactly one live row
		// remains for the section.
		assertEquals("1", query("SELECT DELETEFLAG FROM PM_ATTENDANCE WHERE ROUTEID = ?", Integer.parseInt(routeId)));
		assertEquals("1", query("SELECT COUNT(*) FROM PM_ATTENDANCE WHERE SCODE = ? AND DELETEFLAG = 0", SECTION));
	}
	
	/**
	 * 部署のルートで残業申請を申請すると未承認のワークフローができ、同じ日は重複、取消すと削除される。
	 * @throws Exception 例外
	 */
	@Test
	public void overTimeRequestAppliesAndWithdraws() throws Exception {
		setSectionRoute();
		applyOverTime("0");
		assertEquals("/jsp/kintai/workflow/overTimeRequestCard.jsp", forwardedUrl());
		assertTrue(vo().getMessages().contains("申請情報を登録しました。"));
		// 20:30 is stored as 20 × 60 + 30 = 1230 minutes.
		assertEquals("1230", query("SELECT OVERTIME FROM CT_OVERTIME_REQUEST WHERE KCODE = ?", EMPLOYEE));
		assertEquals(ROUTE, query("SELECT W.RTCODE FROM CT_WORKFLOW W INNER JOIN CT_OVERTIME_REQUEST R "
				+ "ON W.WORKFLOW = R.WORKFLOW WHERE R.KCODE = ?", EMPLOYEE));
		assertEquals("0", workflow()[0]);
		assertEquals("0", workflow()[1]);
		OverTimeRequestCardVo cardVo = (OverTimeRequestCardVo)vo();
		// Layer 0 with status 0 is labelled 未承認, and the card moves to mode 2.
		assertEquals("未承認", cardVo.getLblStatus());
		assertEquals(2, cardVo.getMode());
		// 同じ日の申請は重複
		send("cmd", "K1417", "key1", "0", "pltRequestYear", "2026", "pltRequestMonth", "12", "pltRequestDay", "10",
				"pltHour", "21", "pltMin", "0", "txtReason", "再申請");
		assertTrue(vo().getErrMessages().contains("既に登録されています。"));
		// 取消(承認前)
		String voucher = voucher();
		// Selecting by voucher comes first; K1419 carries no parameters and withdraws the selected
		// request.
		send("cmd", "K1416", "key1", voucher);
		send("cmd", "K1419");
		// 取消後は残業申請カードに取消のメッセージを示す
		assertEquals("/jsp/kintai/workflow/overTimeRequestCard.jsp", forwardedUrl());
		assertTrue(vo().getMessages().toString(), vo().getMessages().contains("申請を取り消しました。"));
		assertEquals("1", query("SELECT DELETEFLAG FROM CT_OVERTIME_REQUEST WHERE VOUCHER = ?", Integer.parseInt(voucher)));
		assertNull(voucher());
	}
	
	/**
	 * ルートの無い社員の申請はメッセージを示し、登録しない。必須項目の無い申請は必須のメッセージを示す。
	 * @throws Exception 例外
	 */
	@Test
	public void overTimeRequestWithoutRouteOrReasonIsRejected() throws Exception {
		// No route is linked to the section yet, so the request is refused and no voucher exists.
		applyOverTime("0");
		assertTrue(vo().getErrMessages().toString(),
				vo().getErrMessages().contains("2026年12月10日の残業申請は承認ルートが設定されていないため登録できません。"));
		assertNull(voucher());
		setSectionRoute();
		// The employee is still logged in from applyOverTime.
		send("cmd", "K1417", "key1", "0", "pltRequestYear", "2026", "pltRequestMonth", "12", "pltRequestDay", "10",
				"pltHour", "20", "pltMin", "0", "txtReason", "");
		assertTrue(vo().getErrMessages().contains("申請理由を入力してください。"));
		assertNull(voucher());
	}
	
	/**
	 * 下書は下書の状態になり、更新で申請すると未承認になる。
	 * @throws Exception 例外
	 */
	@Test
	public void overTimeDraftIsAppliedByUpdate() throws Exception {
		setSectionRoute();
		applyOverTime("5");
		// A draft has status 5, and the card stays in mode 1.
		assertEquals("5", workflow()[1]);
		assertEquals(1, ((OverTimeRequestCardVo)vo()).getMode());
		send("cmd", "K1416", "key1", voucher());
		// Updating with key1 "0" turns the draft into a request with status 0; 22:00 is stored as
		// 22 × 60 = 1320.
		send("cmd", "K1418", "key1", "0", "pltHour", "22", "pltMin", "0", "txtReason", "月末処理");
		assertEquals("0", workflow()[1]);
		assertEquals("1320", query("SELECT OVERTIME FROM CT_OVERTIME_REQUEST WHERE KCODE = ?", EMPLOYEE));
	}
	
	/**
	 * 申請は承認者の承認メニューに承認待ちとして出て、一次承認、最終承認すると申請者の画面で承認済になる。
	 * @throws Exception 例外
	 */
	@Test
	public void approverSeesPendingRequestAndApprovesIt() throws Exception {
		setSectionRoute();
		applyOverTime("0");
		String voucher = voucher();
		login("h5tmgr", "h5tmgr");
		send("cmd", "K2100");
		assertEquals("/jsp/kintai/workflow/managerApprovalMenu.jsp", forwardedUrl());
		ManagerApprovalMenuVo menuVo = (ManagerApprovalMenuVo)vo();
		assertEquals(1, menuVo.getPendingOverTimeCount());
		// Row 0, column 0 of the pending list is the request's voucher.
		assertEquals(voucher, menuVo.getAryPendingOverTime()[0][0]);
		// key2 is the voucher of the request to approve.
		send("cmd", "K2136", "key2", voucher);
		assertEquals("/jsp/kintai/workflow/overTimeApprovalCard.jsp", forwardedUrl());
		assertEquals(0, ((OverTimeApprovalCardVo)vo()).getMode());
		send("cmd", "K2137");
		assertEquals("1", workflow()[0]);
		assertEquals("1", workflow()[1]);
		OverTimeApprovalCardVo cardVo = (OverTimeApprovalCardVo)vo();
		assertEquals("一次承認済", cardVo.getLblApprovalStatus());
		assertEquals(1, cardVo.getMode());
		// 最終承認(一次、最終とも同じユニット)
		send("cmd", "K2137");
		assertEquals("6", workflow()[0]);
		assertEquals("1", workflow()[1]);
		send("cmd", "K2100");
		assertEquals(0, ((ManagerApprovalMenuVo)vo()).getPendingOverTimeCount());
		// 申請者の画面
		login("h5temp", "h5temp");
		send("cmd", "K1416", "key1", voucher);
		assertEquals("承認済", ((OverTimeRequestCardVo)vo()).getLblStatus());
		// 承認者はワークフローの更新者(ユーザID)の社員の氏名
		assertEquals("h5t承認", ((OverTimeRequestCardVo)vo()).getLblApprover());
		// 承認済の申請は取消せない
		send("cmd", "K1419");
		// Only the first error is checked, by its ending, since the text before it varies.
		assertTrue(vo().getErrMessages().toString(), vo().getErrMessages().get(0).endsWith("の残業申請は既に承認されています。"));
		assertEquals(voucher, voucher());
	}
	
	/**
	 * 差戻にはコメントが要り、差戻すとコメントが申請者の画面に出て、再申請で未承認に戻る。
	 * @throws Exception 例外
	 */
	@Test
	public void returnNeedsCommentAndReachesTheEmployee() throws Exception {
		setSectionRoute();
		applyOverTime("0");
		String voucher = voucher();
		login("h5tmgr", "h5tmgr");
		send("cmd", "K2136", "key2", voucher);
		// An empty comment is refused, and the status stays 0.
		send("cmd", "K2138", "txtComment", "");
		assertTrue(vo().getErrMessages().contains("コメントを入力してください。"));
		assertEquals("0", workflow()[1]);
		// The card is opened again for the voucher before retrying the return.
		send("cmd", "K2136", "key2", voucher);
		send("cmd", "K2138", "txtComment", "理由を具体的に");
		assertEquals("1", workflow()[0]);
		assertEquals("2", workflow()[1]);
		// The comment row's TARGET is the employee, and its KCODE is the commenting manager.
		assertEquals(MANAGER, query("SELECT KCODE FROM CT_WORKFLOW_COMMENT WHERE TARGET = ?", EMPLOYEE));
		login("h5temp", "h5temp");
		send("cmd", "K1416", "key1", voucher);
		OverTimeRequestCardVo cardVo = (OverTimeRequestCardVo)vo();
		assertEquals("一次差戻", cardVo.getLblStatus());
		assertEquals("理由を具体的に", cardVo.getLblComment());
		assertEquals("h5t承認", cardVo.getLblApprover());
		// After a layer-1 return the employee's card shows 一次差戻 and the card moves to mode 4.
		assertEquals(4, cardVo.getMode());
		// Resubmitting resets both layer and status to 0.
		send("cmd", "K1418", "key1", "0", "pltHour", "20", "pltMin", "0", "txtReason", "月末締め処理");
		assertEquals("0", workflow()[0]);
		assertEquals("0", workflow()[1]);
	}
	
	/**
	 * ルートのユニットに無い承認権限者は承認できず、メッセージを示す。
	 * @throws Exception 例外
	 */
	@Test
	public void outsiderCannotApprove() throws Exception {
		setSectionRoute();
		applyOverTime("0");
		String voucher = voucher();
		login("h5tout", "h5tout");
		send("cmd", "K2100");
		// OUTSIDER has the approval authority but is not in the route's unit, so nothing is
		// pending and the card opens in mode 2.
		assertEquals(0, ((ManagerApprovalMenuVo)vo()).getPendingOverTimeCount());
		send("cmd", "K2136", "key2", voucher);
		assertEquals(2, ((OverTimeApprovalCardVo)vo()).getMode());
		send("cmd", "K2137");
		assertTrue(vo().getErrMessages().toString(),
				vo().getErrMessages().get(0).endsWith("の2026年12月10日の残業申請を承認する権限がありません。"));
		assertEquals("0", workflow()[1]);
	}
	
	/**
	 * 日次勤怠を承認者が一次承認する(日次勤怠承認カード)。
	 * @throws Exception 例外
	 */
	@Test
	public void dayApprovalCardApprovesAttendance() throws Exception {
		setSectionRoute();
		// SNRIYUU starts at "0"; approval sets it to "1" and records the approver's employee code
		// in NINSYO.
		sql("INSERT INTO M_SYUKKINBO (KCODE, HIZUKE, NEN, TUKI, HI, KINMU, SYJIKOKU, TAJIKOKU, SNRIYUU) "
				+ "VALUES (?, ?, 2026, 11, 20, '01', '09:00', '18:00', '0')", EMPLOYEE, DAY);
		login("h5tmgr", "h5tmgr");
		// key1 is the employee and key2 the date in the same yyyy/MM/dd form stored in HIZUKE.
		send("cmd", "K2146", "key1", EMPLOYEE, "key2", DAY);
		assertEquals("/jsp/kintai/workflow/dayApprovalCard.jsp", forwardedUrl());
		assertEquals(0, ((DayApprovalCardVo)vo()).getMode());
		send("cmd", "K2147", "txtComment", "確認しました");
		assertEquals("1", query("SELECT SNRIYUU FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", EMPLOYEE, DAY));
		assertEquals(MANAGER, query("SELECT NINSYO FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", EMPLOYEE, DAY));
		assertTrue(vo().getMessages().contains("一次承認しました。"));
	}
	
	/**
	 * 旧版の勤怠承認カードで日次勤怠を一次承認する。
	 * @throws Exception 例外
	 */
	@Test
	public void approvalCardApprovesAttendance() throws Exception {
		setSectionRoute();
		sql("INSERT INTO M_SYUKKINBO (KCODE, HIZUKE, NEN, TUKI, HI, KINMU, SYJIKOKU, TAJIKOKU, SNRIYUU) "
				+ "VALUES (?, ?, 2026, 11, 20, '01', '09:00', '18:00', '0')", EMPLOYEE, DAY);
		login("h5tmgr", "h5tmgr");
		send("cmd", "K2126", "key1", EMPLOYEE, "key2", DAY);
		assertEquals("/jsp/kintai/approvalCard.jsp", forwardedUrl());
		ApprovalCardVo cardVo = (ApprovalCardVo)vo();
		assertEquals(1, cardVo.getApproval());
		assertEquals("1", cardVo.getHidApprovalLayer());
		// Hidden fields carry the employee, the date and layer 1; an empty comment is accepted on
		// this card.
		send("cmd", "K2127", "hidKCode", EMPLOYEE, "hidDate", DAY, "hidApprovalLayer", "1", "txtApprovalComment", "");
		assertEquals("1", query("SELECT SNRIYUU FROM M_SYUKKINBO WHERE KCODE = ? AND HIZUKE = ?", EMPLOYEE, DAY));
		// After approval the card's getApproval value drops from 1 to 0.
		assertEquals(0, ((ApprovalCardVo)vo()).getApproval());
		send("cmd", "K2126", "key1", EMPLOYEE, "key2", DAY);
		cardVo = (ApprovalCardVo)vo();
		assertEquals("一次承認済", cardVo.getLblStatus());
		// Element [4][1] of the approval reason list is 差戻.
		assertEquals("差戻", cardVo.aryPltApprovalReason[4][1]);
	}
	
}
