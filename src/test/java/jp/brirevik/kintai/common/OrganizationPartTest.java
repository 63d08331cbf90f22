/*
 * Seeds a company, section and position coded H8P1, plus three employees who each have a user row,
 * and then queries the human, section, office and position parts against that data. All parts
 * share one PartInfo built on a live connection, and prepare must be called on every part before
 * use. The setup method first runs cleanUp, so rows left by an aborted run are removed before the
 * inserts. After each test, cleanUp runs again to close the connection and delete the rows. The
 * tests cover the approver list, lookups by employee code, and the choice arrays built from these
 * tables.
 */
package jp.brirevik.kintai.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Properties;

import jp.brirevik.common.part.PartInfo;
import jp.brirevik.kintai.common.part.HumanPart;
import jp.brirevik.kintai.common.part.OfficePart;
import jp.brirevik.kintai.common.part.PositionPart;
import jp.brirevik.kintai.common.part.SectionPart;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 人事、所属、職位、事業所の部品の規則(在籍、承認者、選択肢)のテスト。<br>
 * テストデータのコードは「H8P」で始まり、前後で削除する。<br>
 */
public class OrganizationPartTest extends ServletTestSupport {
	
	/**
	 * DB接続。
	 */
	private Connection	conn;
	
	/**
	 * 部品情報。
	 */
	private PartInfo	partInfo;
	
	/**
	 * テストデータと部品情報を用意する。
	 * @throws Exception 例外
	 */
	@Before
	public void setUpData() throws Exception {
		cleanUp();
		sql("INSERT INTO M_KAISYA (ID, KAIMEI) VALUES ('H8P1', 'h8部品本社')");
		sql("INSERT INTO M_SYOZOKU (SCODE, SNAME) VALUES ('H8P1', 'h8部品課')");
		// The same position code is inserted with grade '0' and grade '1'. choicesFollowTheirRules
		// relies on the pair: the grade-1 row must appear as "H8P1:1" and the grade-0 row must not
		// appear.
		sql("INSERT INTO M_YAKUSYOKU (YCODE, YNAME, TOKYU) VALUES ('H8P1', 'h8部品課長', '0'), ('H8P1', 'h8部品課長', '1')");
		// 在籍の管理職(権限20)、在籍の一般(権限10)、退職済の管理職
		insertEmployee("H8P001", "h8管理職", 0, "1", "20");
		insertEmployee("H8P002", "h8一般", 0, "1", "10");
		// H8P003 gets a retirement date and status '9' while holding the same authority '20' as
		// H8P001. The tests expect only those two values to keep it out of the approver list and
		// out of getBasisArray.
		insertEmployee("H8P003", "h8退職者", 20000101, "9", "20");
		// The connection is opened only after the inserts, which go through sql(). It is the
		// connection the parts read through via partInfo.
		conn = connect();
		// Empty Properties and two null arguments are enough for the parts used here, since each
		// test only reads through the connection.
		partInfo = new PartInfo(new Properties(), "H1021", null, null, conn);
	}
	
	/**
	 * 従業員とユーザを登録する。
	 * @param kCode 従業員コード
	 * @param name 氏名
	 * @param tsDate 退職日
	 * @param status 名簿区分
	 * @param authority 権限
	 * @throws Exception 例外
	 */
	private void insertEmployee(String kCode, String name, int tsDate, String status, String authority)
			throws Exception {
		// Every employee joins section, position and office H8P1 with grade '1' and entry date
		// 20200401, which the lookups in employeeBelongingsAreLookedUp expect. The placeholders
		// bind in order: kCode, name, tsDate, status.
		sql("INSERT INTO M_KIHON (KCODE, SIMEI, SCODE, YCODE, TOKYU, JCODE, NYDATE, TSDATE, KNKUBUN) "
				+ "VALUES (?, ?, 'H8P1', 'H8P1', '1', 'H8P1', 20200401, ?, ?)", kCode, name, tsDate, status);
		// The user ID equals the employee code, so the LIKE 'H8P%' delete removes it too. The
		// authority value is what separates the manager '20' from the general '10'.
		sql("INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, DELETE_FLAG) "
				+ "VALUES (?, 'x', ?, ?, ?, 10, 0)", kCode, kCode, name, authority);
	}
	
	/**
	 * テストデータを削除する。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		// When cleanUp is called from setUp, conn is still null, so only the deletes run. Nulling
		// it after close keeps a second call from closing it again.
		if (conn != null) {
			conn.close();
			conn = null;
		}
		// The deletes go through sql() rather than conn, so they still run after conn has been
		// closed.
		sql("DELETE FROM M_KIHON WHERE KCODE LIKE 'H8P%'");
		sql("DELETE FROM CM_USER WHERE USER_ID LIKE 'H8P%'");
		sql("DELETE FROM M_KAISYA WHERE ID = 'H8P1'");
		sql("DELETE FROM M_SYOZOKU WHERE SCODE = 'H8P1'");
		sql("DELETE FROM M_YAKUSYOKU WHERE YCODE = 'H8P1'");
	}
	
	/**
	 * 部品を用意する。
	 * @param <T> 部品の型
	 * @param part 部品
	 * @return 部品情報を設定した部品
	 */
	private <T extends jp.brirevik.common.part.BasePart> T prepare(T part) {
		// Binds the part to the shared partInfo, and with it the test connection, then returns the
		// same instance so calls can be chained.
		part.setPartInfo(partInfo);
		return part;
	}
	
	/**
	 * 承認者は管理メニューを持つ権限の在籍従業員であること(一般、退職者は含まない)。
	 * @throws Exception 例外
	 */
	@Test
	public void approversAreEnrolledManagers() throws Exception {
		String[][] aryManager = prepare(new HumanPart()).getBasisArrayForApproval();
		// Each approver row is a [code, name] pair. deepToString flattens the rows so a single
		// contains check can match a whole pair, and it doubles as the failure message.
		String codes = Arrays.deepToString(aryManager);
		assertTrue(codes, codes.contains("[H8P001, h8管理職]"));
		assertFalse(codes, codes.contains("H8P002"));
		assertFalse(codes, codes.contains("H8P003"));
	}
	
	/**
	 * 所属の在籍従業員、所属、事業所、職位を従業員コードから引けること。
	 * @throws Exception 例外
	 */
	@Test
	public void employeeBelongingsAreLookedUp() throws Exception {
		HumanPart human = prepare(new HumanPart());
		assertEquals("h8一般", human.getKName("H8P002"));
		// H8P999 was never inserted, so it is expected to be reported as not in use.
		assertTrue(human.isNotUseKCode("H8P999"));
		// The Date from getEmployDate is turned back into a yyyymmdd integer so it can be compared
		// with the NYDATE value inserted above.
		assertEquals(20200401, jp.brirevik.common.utils.DateUtil.convDateToInteger(human.getEmployDate("H8P001")));
		String[] aryKCode = human.getBasisArray("H8P1", jp.brirevik.common.utils.DateUtil.getSystemDate());
		// Only the two enrolled employees of H8P1 are expected, in code order, as of today. The
		// retired H8P003 must be absent.
		assertEquals("[H8P001, H8P002]", Arrays.toString(aryKCode));
		assertEquals("H8P1", prepare(new SectionPart()).getBelongSectionCode("H8P001"));
		assertEquals("h8部品課", prepare(new SectionPart()).getSectionName("H8P1"));
		assertEquals("H8P1", prepare(new OfficePart()).getBelongOfficeCode("H8P001"));
		assertEquals("h8部品課長", prepare(new PositionPart()).getPositionName("H8P001"));
	}
	
	/**
	 * 選択肢：給与の所属範囲は先頭が全部署、職位は「職位コード:等級」で等級の無い行を含まないこと。
	 * @throws Exception 例外
	 */
	@Test
	public void choicesFollowTheirRules() throws Exception {
		String[][] aryScope = prepare(new SectionPart()).getSectionScopeArrayForPayroll();
		// The payroll scope array starts with a row whose code is empty and whose label is 全部署,
		// ahead of any real section.
		assertEquals("", aryScope[0][0]);
		assertEquals("全部署", aryScope[0][1]);
		String positions = Arrays.deepToString(prepare(new PositionPart()).getPositionPltArray());
		// Values take the form "code:grade" and labels the form "name(grade等級)". For example,
		// grade 1 of H8P1 gives [H8P1:1, h8部品課長(1等級)].
		assertTrue(positions, positions.contains("[H8P1:1, h8部品課長(1等級)]"));
		assertFalse(positions, positions.contains("H8P1:0"));
		String titles = Arrays.deepToString(prepare(new PositionPart()).getPositionArrayAll());
		assertTrue(titles, titles.contains("[H8P1, h8部品課長]"));
	}
	
}
