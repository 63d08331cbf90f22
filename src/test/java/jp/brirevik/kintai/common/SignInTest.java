/*
 * Creates two users through SQL before each test. One is a system administrator whose password
 * equals its ID and whose last password change is in the past. The other is linked to an employee
 * and to an authority row that has manager, payroll and human menus but no employee menu. The
 * tests drive login, password change (C1050 shows, C1051 updates), the menu commands, the menu
 * guide (C1060) and logout (C1013) through the servlet support. Results are read from the
 * forwarded URL, the view object, the session "user" attribute and request attributes. Successive
 * send calls within a test keep the same session, so login state carries from one step to the
 * next.
 */
package jp.brirevik.kintai.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.kintai.common.vo.MosPMenuGuideVo;
import jp.brirevik.kintai.common.vo.MosPMenuVo;
import jp.brirevik.kintai.common.vo.MosPPasswordVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ログイン、パスワード変更、メニュー、メニューガイド、ログアウトのテスト。<br>
 * テスト用のユーザ(システム管理者t3sys、勤怠管理・給与・人事メニューを持つt3mgr)をSQLで作成し、終了時に削除する。<br>
 */
public class SignInTest extends ServletTestSupport {
	
	/**
	 * システム管理者(権限99、初期パスワード)。
	 */
	private static final String	SYS_USER		= "t3sys";
	
	/**
	 * 配置権限のユーザ(勤怠管理、給与、人事メニュー)。
	 */
	private static final String	MGR_USER		= "t3mgr";
	
	/**
	 * 配置権限のユーザのパスワード。
	 */
	private static final String	MGR_PASS		= "mgr3pass";
	
	/**
	 * 配置権限コード。
	 */
	private static final String	AUTH_CODE		= "T3AUTH";
	
	/**
	 * 配置権限のユーザの従業員コード。
	 */
	private static final String	MGR_K_CODE		= "T3K01";
	
	/**
	 * ログイン画面。
	 */
	private static final String	LOGIN_JSP		= "/jsp/common/login.jsp";
	
	/**
	 * メニュー画面。
	 */
	private static final String	MENU_JSP		= "/jsp/kintai/common/mosPMenu.jsp";
	
	/**
	 * パスワード変更画面。
	 */
	private static final String	PASSWORD_JSP	= "/jsp/kintai/common/mosPPassword.jsp";
	
	/**
	 * メニューガイド画面。
	 */
	private static final String	GUIDE_JSP		= "/jsp/kintai/common/mosPMenuGuide.jsp";
	
	
	/**
	 * テスト用のユーザと権限を作成する(前回の残りは削除する)。
	 * @throws Exception 例外
	 */
	@Before
	public void setUpUsers() throws Exception {
		// Leftovers from an aborted run are deleted first, so the inserts below don't collide with
		// existing keys.
		tearDownUsers();
		// システム管理者(パスワード=ユーザID、保存値はmd5(md5(パスワード)))、パスワード変更日は過去
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, "
				+ "DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, md5(md5(?)), NULL, 'テスト管理者', '99', 99, DATE '2000-01-01', 0, now(), 'test', now(), 'test')",
				SYS_USER, SYS_USER);
		// 配置権限(従業員メニュー無し)
		sql("INSERT INTO CM_AUTHORITY (AUTH_CODE, AUTH_NAME, EMPLOYEE, MANAGER, PAYROLL, HUMAN, DELETE_FLAG, "
				+ "INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, 'テスト権限', NULL, 'K2910', 'P1910', 'H1910', 0, now(), 'test', now(), 'test')",
				AUTH_CODE);
		// The employee row is inserted before the user that refers to it through K_CODE.
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, 'テスト社員', 20000401, now(), 'test', now(), 'test')", MGR_K_CODE);
		// Unlike the administrator, this user's change date is today and its password differs from
		// its ID. Logging in with it is therefore expected to go on to the menu guide rather than
		// to the forced password change.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, "
				+ "DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) "
				+ "VALUES (?, md5(md5(?)), ?, 'テスト社員', ?, 0, CURRENT_DATE, 0, now(), 'test', now(), 'test')",
				MGR_USER, MGR_PASS, MGR_K_CODE, AUTH_CODE);
	}
	
	/**
	 * テスト用のユーザと権限を削除する。
	 * @throws Exception 例外
	 */
	@After
	public void tearDownUsers() throws Exception {
		// Deletes only the fixed test keys, so it also works when called from setUp with nothing
		// to delete.
		sql("DELETE FROM CM_USER WHERE USER_ID IN (?, ?)", SYS_USER, MGR_USER);
		sql("DELETE FROM CM_AUTHORITY WHERE AUTH_CODE = ?", AUTH_CODE);
		sql("DELETE FROM M_KIHON WHERE KCODE = ?", MGR_K_CODE);
	}
	
	/**
	 * 誤ったパスワード、未登録のユーザではログイン画面にエラーが表示され、正しい場合は権限と
	 * パスワードに応じた画面に遷移すること。
	 * @throws Exception 例外
	 */
	@Test
	public void loginChecksPasswordAndChoosesNextPage() throws Exception {
		// 誤ったパスワード
		login(SYS_USER, "wrong");
		// A wrong password and an unknown user must produce the same message, and neither may
		// leave a user in the session.
		assertEquals(LOGIN_JSP, forwardedUrl());
		assertTrue(errMessages().contains("ユーザーIDまたはパスワードが正しくありません。"));
		assertNull(loginUser());
		// 未登録のユーザ
		login("t3none", "t3none");
		assertEquals(LOGIN_JSP, forwardedUrl());
		assertTrue(errMessages().contains("ユーザーIDまたはパスワードが正しくありません。"));
		assertNull(loginUser());
		// 初期パスワードの場合はパスワード変更(強制)
		login(SYS_USER, SYS_USER);
		// The administrator with its initial password is sent to the password page in
		// forced-update mode. It is nevertheless already stored in the session as the login user.
		assertEquals(PASSWORD_JSP, forwardedUrl());
		assertEquals(MosPPasswordVo.MODE_FORCE_UPDATE, ((MosPPasswordVo)vo()).getMode());
		assertEquals(SYS_USER, loginUser().getUserId());
		// 従業員メニューの無い配置権限の場合はメニューガイド
		login(MGR_USER, MGR_PASS);
		// The authority row has a NULL employee menu, so login ends on the menu guide instead of a
		// menu page.
		assertEquals(GUIDE_JSP, forwardedUrl());
		assertEquals(MGR_USER, loginUser().getUserId());
	}
	
	/**
	 * パスワード変更画面で、不一致、誤った現パスワード、未入力はエラーとなり、正しい場合は暗号化して保存され
	 * 変更日が更新され、新しいパスワードでログインできること。
	 * @throws Exception 例外
	 */
	@Test
	public void passwordChangeStoresNewPassword() throws Exception {
		// The login puts the user in the session, which the later C1050 and C1051 requests need.
		login(SYS_USER, SYS_USER);
		// 表示
		send("cmd", "C1050");
		assertEquals(PASSWORD_JSP, forwardedUrl());
		MosPPasswordVo vo = (MosPPasswordVo)vo();
		assertEquals(MosPPasswordVo.MODE_SHOW, vo.getMode());
		assertEquals(SYS_USER, vo.getUserId());
		// 新パスワードと入力確認の不一致
		changePassword(SYS_USER, "new3pass", "new3pasx");
		// Each rejected change stays on the password page. errMessages gathers messages from both
		// the view object and the request attribute, because the message may be placed in either.
		assertEquals(PASSWORD_JSP, forwardedUrl());
		assertTrue(errMessages().contains("パスワードが一致しません。"));
		// 誤った現パスワード
		changePassword("wrong", "new3pass", "new3pass");
		assertTrue(errMessages().contains("現パスワードが正しくありません。"));
		// 未入力
		changePassword(SYS_USER, "", "");
		assertTrue(errMessages().contains("新パスワードを入力してください。"));
		// After three rejected attempts, the stored hash must still equal md5(md5(original
		// password)). The SQL comparison returns a PostgreSQL boolean, which is read back as "t".
		assertEquals("t", query("SELECT PASSWORD = md5(md5(?)) FROM CM_USER WHERE USER_ID = ?", SYS_USER, SYS_USER));
		// 変更
		changePassword(SYS_USER, "new3pass", "new3pass");
		assertEquals(PASSWORD_JSP, forwardedUrl());
		assertTrue(((MosPPasswordVo)vo()).getMessages().contains("更新しました。"));
		assertEquals(MosPPasswordVo.MODE_SHOW, ((MosPPasswordVo)vo()).getMode());
		// The stored value must now be the double md5 of the new password, and the change date
		// must move to today.
		assertEquals("t", query("SELECT PASSWORD = md5(md5(?)) FROM CM_USER WHERE USER_ID = ?", "new3pass", SYS_USER));
		assertEquals("t", query("SELECT CHANGE_PASS = CURRENT_DATE FROM CM_USER WHERE USER_ID = ?", SYS_USER));
		// 新しいパスワードでログインすると、システム設定メニュー
		login(SYS_USER, "new3pass");
		// With a change date of today and the new password, there is no forced change. Authority
		// '99' leads to the system-settings menu mode.
		assertEquals(MENU_JSP, forwardedUrl());
		assertEquals(MosPMenuVo.MODE_SYSTEM, ((MosPMenuVo)vo()).getMode());
		// ログアウト後、旧パスワードではログインできない
		send("cmd", "C1013");
		login(SYS_USER, SYS_USER);
		assertEquals(LOGIN_JSP, forwardedUrl());
		assertNull(loginUser());
	}
	
	/**
	 * 各メニューが、権限に応じたボタンで表示されること。
	 * @throws Exception 例外
	 */
	@Test
	public void menusShowComponentsOfAuthority() throws Exception {
		login(MGR_USER, MGR_PASS);
		// 従業員メニューの無い権限では勤怠入力は空
		assertMenu("C1010", "勤怠入力", 0, null);
		assertMenu("K1910", "勤怠入力", 0, null);
		// Each management menu is reached by the command stored in the matching authority column,
		// and it must include the named button.
		assertMenu("K2910", "勤怠管理", MosPMenuVo.MODE_NORMAL, "K2010");
		assertMenu("P1910", "給与管理", MosPMenuVo.MODE_NORMAL, "P1010");
		// 給与のメニュー(給与計算)も並ぶ
		assertMenu("P1910", "給与管理", MosPMenuVo.MODE_NORMAL, "P1001");
		assertMenu("H1910", "人事管理", MosPMenuVo.MODE_NORMAL, "H1010");
		// The system-settings menu is also expected to open for this user, in system mode. The
		// last view object then carries the admin stylesheet path checked on the next line.
		assertMenu("S2910", "システム設定", MosPMenuVo.MODE_SYSTEM, "S2000");
		assertEquals("/pub/common/css/mosp_admin.css", vo().getCommonCss());
	}
	
	/**
	 * メニューガイドに、権限に割り当てられたメニューが並ぶこと。
	 * @throws Exception 例外
	 */
	@Test
	public void menuGuideListsMenusOfAuthority() throws Exception {
		login(MGR_USER, MGR_PASS);
		send("cmd", "C1060");
		assertEquals(GUIDE_JSP, forwardedUrl());
		String[][] aryMenuGuide = ((MosPMenuGuideVo)vo()).getAryMenuGuide();
		// Rows are [title, command] pairs. Three rows are expected, in the order manager, payroll,
		// human, and the NULL employee menu adds none.
		assertEquals(3, aryMenuGuide.length);
		assertArrayEquals(new String[]{ "勤怠管理", "K2910" }, aryMenuGuide[0]);
		assertArrayEquals(new String[]{ "給与管理", "P1910" }, aryMenuGuide[1]);
		assertArrayEquals(new String[]{ "人事管理", "H1910" }, aryMenuGuide[2]);
	}
	
	/**
	 * ログアウトでログイン画面に戻り、以後はログインが必要になること。
	 * @throws Exception 例外
	 */
	@Test
	public void logoutEndsSession() throws Exception {
		login(MGR_USER, MGR_PASS);
		assertNotNull(loginUser());
		send("cmd", "C1013");
		assertEquals(LOGIN_JSP, forwardedUrl());
		assertTrue(messages().contains("ログアウトしました。"));
		assertNull(loginUser());
		// Once logged out, the same menu guide command that worked after login leads to the error
		// page.
		send("cmd", "C1060");
		assertEquals("/jsp/common/error.jsp", forwardedUrl());
	}
	
	/**
	 * パスワードを変更する(画面の入力欄に入力値をそのまま送る)。
	 * @param oldPass 現パスワード
	 * @param newPass 新パスワード
	 * @param confirmPass 入力確認
	 * @throws Exception 例外
	 */
	private void changePassword(String oldPass, String newPass, String confirmPass) throws Exception {
		// Field names come from MosPPasswordVo's constants, so the request matches what the
		// password screen would post.
		send("cmd", "C1051", MosPPasswordVo.PRM_TXT_OLD_PASSWORD, oldPass, MosPPasswordVo.PRM_TXT_NEW_PASSWORD,
				newPass, MosPPasswordVo.PRM_TXT_CONFIRM_PASS, confirmPass);
	}
	
	/**
	 * メニューを表示し、タイトル、モード、ボタンを確認する。
	 * @param cmd メニュー表示コマンド
	 * @param title タイトル
	 * @param mode モード
	 * @param button 含まれるボタンのコマンド(nullの場合はボタン無し)
	 * @throws Exception 例外
	 */
	private void assertMenu(String cmd, String title, int mode, String button) throws Exception {
		send("cmd", cmd);
		// The command is passed as each assertion's message, so a failure names the menu that
		// broke.
		assertEquals(cmd, MENU_JSP, forwardedUrl());
		MosPMenuVo vo = (MosPMenuVo)vo();
		assertEquals(cmd, title, vo.getTitle());
		assertEquals(cmd, mode, vo.getMode());
		List<String> buttons = new ArrayList<String>();
		// The first element of each button row is its command, and only these commands are
		// compared.
		for (String[] menu : vo.getAryMenuButton()) {
			buttons.add(menu[0]);
		}
		if (button == null) {
			assertTrue(cmd, buttons.isEmpty());
		} else {
			assertTrue(cmd, buttons.contains(button));
			// When a button is expected, no button row may have an empty command.
			assertFalse(cmd, buttons.contains(""));
		}
	}
	
	/**
	 * セッションのログインユーザを取得する。
	 * @return ログインユーザ(無い場合null)
	 */
	private CmUserDto loginUser() {
		// Reads the "user" attribute the login stores. It is null before login and after logout.
		return (CmUserDto)session.getAttribute("user");
	}
	
	/**
	 * 直前の画面のエラーメッセージ(画面情報と要求属性)を取得する。
	 * @return エラーメッセージ
	 */
	private List<String> errMessages() {
		// The view's list is copied into a new list, so adding the request attribute's entries
		// never alters the view object. A null view starts from an empty list. For example, one
		// view message plus a request list of two gives three entries.
		List<String> list = new ArrayList<String>(vo() == null ? new ArrayList<String>() : vo().getErrMessages());
		addAttribute(list, "errMessages");
		return list;
	}
	
	/**
	 * 直前の画面のメッセージ(画面情報と要求属性)を取得する。
	 * @return メッセージ
	 */
	private List<String> messages() {
		List<String> list = new ArrayList<String>(vo() == null ? new ArrayList<String>() : vo().getMessages());
		addAttribute(list, "messages");
		return list;
	}
	
	/**
	 * 要求属性のメッセージのリストを追加する。
	 * @param list 追加先
	 * @param name 属性名
	 */
	private void addAttribute(List<String> list, String name) {
		// A missing or non-List attribute adds nothing. Each element is added through
		// String.valueOf, so a null element becomes the text "null".
		Object obj = request.getAttribute(name);
		if (obj instanceof List) {
			for (Object o : (List<?>)obj) {
				list.add(String.valueOf(o));
			}
		}
	}
}
