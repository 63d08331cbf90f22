/*
 * Inserts two PD_BONUS rows with paydays 2031-07-01 and 2031-07-15 and different stations. It then
 * calls PdBonusDao.findForOutputDetail over its own JDBC connection. The checks confirm that the
 * payday range includes both ends and that a K code or a station code narrows the result, with
 * null meaning no filter on that field.
 */
package jp.brirevik.payroll.bonus;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.payroll.bonus.dao.PdBonusDao;
import jp.brirevik.payroll.bonus.dto.PdBonusDto;
import jp.brirevik.test.ServletTestSupport;

import org.junit.After;
import org.junit.Test;

/**
 * 賞与明細出力(U3360 勤務地単位、U3361 個人単位)が読む賞与計算結果の検索のテスト。<br>
 * 支給日が期間内の行を、個人Kコード又は勤務地コードを指定した場合はそれでも絞って取得する。<br>
 */
public class PdBonusDaoTest extends ServletTestSupport {
	
	/**
	 * 社員コード(テスト用)。
	 */
	private static final String[]	K_CODES	= { "H12BB1", "H12BB2" };
	
	/**
	 * テストデータを消す。
	 * @throws Exception 例外
	 */
	@After
	public void cleanUp() throws Exception {
		sql("DELETE FROM PD_BONUS WHERE K_CODE IN (?, ?)", K_CODES[0], K_CODES[1]);
	}
	
	/**
	 * 支給日の期間(両端を含む)、個人Kコード、勤務地コードで絞り込み、値を読み出す。
	 * @throws Exception 例外
	 */
	@Test
	public void testFindForOutputDetail() throws Exception {
		// Removes leftovers from a failed run before inserting.
		cleanUp();
		String insert = "INSERT INTO PD_BONUS (K_CODE, CALC_DATE, PAYDAY, K_NAME, STATION_CODE, BONUS_ALLOWANCE_01, "
				+ "INCOME_TAX, PAYMENT_TOTAL) VALUES (?, DATE '2031-07-01', CAST(? AS date), ?, ?, ?, ?, ?)";
		sql(insert, K_CODES[0], "2031-07-01", "賞与一郎", "H12S1", 500000, 20000, 455000);
		sql(insert, K_CODES[1], "2031-07-15", "賞与二郎", "H12S2", 300000, 12000, 270000);
		try (Connection conn = connect()) {
			CmUserDto user = new CmUserDto();
			user.setUserId("test");
			PdBonusDao dao = new PdBonusDao();
			// The DAO gets an empty configuration, a blank ASP user and a user whose only set
			// field is the ID; the connection closes with the try block.
			dao.initDao(new Properties(), "U3361", new CmAspUserDto(), user, conn);
			List<PdBonusDto> list = dao.findForOutputDetail(MospUtility.getDate("2031/7/1"),
					MospUtility.getDate("2031/7/15"), null, null);
			// 1 to 15 July covers both paydays, and the first row is expected to be the 1 July
			// one.
			assertEquals(2, list.size());
			assertEquals("賞与一郎", list.get(0).getKName());
			assertEquals(500000, list.get(0).getBonusAllowance01());
			assertEquals(455000, list.get(0).getPaymentTotal());
			// Ending on 14 July drops the 15 July row, leaving 1.
			assertEquals(1, dao.findForOutputDetail(MospUtility.getDate("2031/7/1"),
					MospUtility.getDate("2031/7/14"), null, null).size());
			// Filtering by K_CODES[1] returns only the second row, whose income tax is 12,000.
			list = dao.findForOutputDetail(MospUtility.getDate("2031/7/1"), MospUtility.getDate("2031/7/31"),
					K_CODES[1], null);
			assertEquals(1, list.size());
			assertEquals(12000, list.get(0).getIncomeTax());
			// Station H12S1 matches only the first employee.
			assertEquals(K_CODES[0], dao.findForOutputDetail(MospUtility.getDate("2031/7/1"),
					MospUtility.getDate("2031/7/31"), null, "H12S1").get(0).getKCode());
		}
	}
}
