/*
 * Checks the shared legal code tables: each listed table must consist of two-element {code, name}
 * rows whose codes strictly increase. It also ties one name constant to the table row it labels.
 */
package jp.brirevik.legal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * 給与画面が参照する法定コード表のテスト。
 */
public class LegalConstTest {
	
	/**
	 * 各コード表が{コード, 名称}の組でコード昇順に並ぶこと。
	 */
	@Test
	public void codeTablesArePairsInAscendingOrder() {
		// Only the tables listed here are checked, so a table added to LegalConst is not covered
		// until it is added to this array.
		String[][][] tables = {LegalConst.PENSION_INSURED_ARRAY, LegalConst.INCOME_TAX_ARRAY,
			LegalConst.ADJUSTMENT_ARRAY, LegalConst.HANDICAP_ARRAY, LegalConst.WIDOW_ARRAY, LegalConst.STUDENT_ARRAY,
			LegalConst.SPOUSE_INTEND_ARRAY, LegalConst.LIVE_WITH_ARRAY, LegalConst.SPOUSE_ARRAY,
			LegalConst.DEPENDENT_ARRAY, LegalConst.PENSION_ARRAY, LegalConst.PARTTIME_ARRAY, LegalConst.EMPLOYEE_ARRAY,
			LegalConst.CALC_INS_ARRAY, LegalConst.NURSING_INS_ARRAY, LegalConst.CALC_UNEMPLOY_ARRAY,
			LegalConst.BONUS_HEALTH_ARRAY, LegalConst.BONUS_PENSION_ARRAY, LegalConst.HEALTH_LOST_ARRAY,
			LegalConst.PENSION_LOST_ARRAY, LegalConst.UNEMPLOY_LOST_ARRAY, LegalConst.MIDWAY_ENTER_ARRAY,
			LegalConst.TAX_OBJECT_ARRAY, LegalConst.SOC_INS_OBJECT_ARRAY, LegalConst.FUND_PARTICIPATION_ARRAY};
		for (String[][] table : tables) {
			for (int i = 0; i < table.length; i++) {
				assertEquals(2, table[i].length);
				if (i > 0) {
					// String.compareTo is lexicographic, so a duplicate code fails, and so does
					// "10" placed after "9".
					assertEquals(true, table[i - 1][0].compareTo(table[i][0]) < 0);
				}
			}
		}
		// Row index 2 of the pension-insured table must carry exactly the name held in
		// PENSION_INSURED_2_NAME.
		assertEquals(LegalConst.PENSION_INSURED_2_NAME, LegalConst.PENSION_INSURED_ARRAY[2][1]);
	}
}
