/*
 * Checks the payroll menus, the detail-item list and the import-layout screens through servlet
 * commands, logged in as ADMIN. setUp runs tearDown first and then logs in; tearDown deletes the
 * import fields before their header for I_CODE. The import test sends its commands in order,
 * because each step reads the view or the rows that the previous step left.
 */
package jp.brirevik.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.payroll.common.vo.ImportMasterCardVo;
import jp.brirevik.payroll.common.vo.ImportMasterListVo;
import jp.brirevik.payroll.system.vo.DetailListVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 給与計算の二つのメニュー(P1001、P1002)と給与計算の設定(明細項目一覧 P7010/P7011、取込設定一覧 P9020/P9021、
 * 取込設定 P9030～P9034)のテスト。<br>
 */
public class PayrollSettingTest extends ServletTestSupport {
	
	/**
	 * 連携コード(テスト用)。
	 */
	private static final String	I_CODE	= "H11IMP";
	
	/**
	 * ログインする。
	 * @throws Exception 例外
	 */
	@Before
	public void setUp() throws Exception {
		tearDown();
		login(ADMIN, ADMIN);
	}
	
	/**
	 * テストで登録した取込設定を消す。
	 * @throws Exception 例外
	 */
	@After
	public void tearDown() throws Exception {
		sql("DELETE FROM M_IMPORT_FIELD WHERE ICODE = ?", I_CODE);
		sql("DELETE FROM M_IMPORT WHERE ICODE = ?", I_CODE);
	}
	
	/**
	 * 画面のメッセージとエラーメッセージ。
	 * @return メッセージ
	 */
	private List<String> messages() {
		// Informational messages precede error messages in the combined list, so get(0) is
		// informational whenever one exists.
		List<String> list = new ArrayList<String>(vo().getMessages());
		list.addAll(vo().getErrMessages());
		return list;
	}
	
	/**
	 * 給与計算メニューと給与計算マスタメニューを表示する。
	 * @throws Exception 例外
	 */
	@Test
	public void menusAreShown() throws Exception {
		send("cmd", "P1001");
		assertEquals("/jsp/payroll/payment/payrollCalcMenu.jsp", forwardedUrl());
		send("cmd", "P1002");
		assertEquals("/jsp/payroll/payment/payrollMasterMenu.jsp", forwardedUrl());
	}
	
	/**
	 * 明細項目一覧は種別毎に項目定義を表示する(控除にはシードの健康保険料、所得税がある)。
	 * @throws Exception 例外
	 */
	@Test
	public void detailListShowsDefinitionsOfType() throws Exception {
		send("cmd", "P7010");
		assertEquals("/jsp/payroll/system/detailList.jsp", forwardedUrl());
		// Lists deduction items, type PD, with an empty abbreviation filter; the codes must
		// include PD001 and PD006, and a non-matching abbreviation must then produce the no-data
		// message.
		send("cmd", "P7011", "pltType", "PD", "txtAbbr", "", "pltDelete", "0");
		DetailListVo list = (DetailListVo)vo();
		List<String> codes = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			codes.add(list.getAryCode(i));
		}
		assertTrue(codes.toString(), codes.contains("PD001") && codes.contains("PD006"));
		send("cmd", "P7011", "pltType", "PD", "txtAbbr", "存在しない略称", "pltDelete", "0");
		assertTrue(messages().contains("該当するデータがありません。"));
	}
	
	/**
	 * 取込設定を登録(取込順を指定)、一覧で検索、選択、削除する。連携コードが無い登録は断られる。
	 * @throws Exception 例外
	 */
	@Test
	public void importLayoutIsRegisteredListedAndDeleted() throws Exception {
		send("cmd", "P9020");
		// Opens the layout card for PI_PAYMENT; its field list starts with KCODE, and its length
		// sets how many order parameters are sent.
		send("cmd", "P9030", "key1", "PI_PAYMENT");
		ImportMasterCardVo card = (ImportMasterCardVo)vo();
		String[] fields = card.getAryHidIField();
		assertEquals("KCODE", fields[0]);
		// 連携コード無し
		List<String> params = new ArrayList<String>();
		params.add("cmd");
		params.add("P9032");
		params.add("txtICode");
		params.add("");
		params.add("txtIName");
		params.add("給与取込");
		// One order value is sent per field: the first three get 1, 2 and 3 and the rest are
		// empty, so only three fields should be stored.
		for (int i = 0; i < fields.length; i++) {
			params.add("aryPltIOrder");
			params.add(i < 3 ? String.valueOf(i + 1) : "");
		}
		send(params.toArray(new String[params.size()]));
		// An empty code is refused with a "please enter" message, and nothing is stored.
		assertTrue(messages().toString(), messages().get(0).contains("を入力してください。"));
		assertEquals("0", query("SELECT COUNT(*) FROM M_IMPORT WHERE ICODE = ?", I_CODE));
		// 登録
		params.set(3, I_CODE);
		send(params.toArray(new String[params.size()]));
		assertTrue(messages().toString(), messages().contains("登録しました。"));
		// Three stored rows, with KCODE at order 1, show that fields with an empty order are
		// skipped.
		assertEquals("3", query("SELECT COUNT(*) FROM M_IMPORT_FIELD WHERE ICODE = ?", I_CODE));
		assertEquals("1", query("SELECT IORDER FROM M_IMPORT_FIELD WHERE ICODE = ? AND IFIELD = 'KCODE'", I_CODE));
		// 一覧で検索し、選択する
		send("cmd", "P9021", "txtICode", I_CODE, "txtIName", "", "pltITable", "PI_PAYMENT");
		ImportMasterListVo list = (ImportMasterListVo)vo();
		assertEquals(1, list.getEscAryICode().length);
		// Selecting by key loads the card, which must show the registered name and the order "2"
		// for the second field.
		send("cmd", "P9031", "key1", I_CODE);
		card = (ImportMasterCardVo)vo();
		assertEquals("給与取込", card.getTxtIName());
		assertEquals("2", card.getAryPltIOrder()[1]);
		// 削除
		send("cmd", "P9034");
		assertTrue(messages().toString(), messages().contains("削除しました。"));
		assertEquals("0", query("SELECT COUNT(*) FROM M_IMPORT WHERE ICODE = ?", I_CODE));
	}
	
}
