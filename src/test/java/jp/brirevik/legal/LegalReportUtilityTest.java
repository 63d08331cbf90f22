/*
 * Builds fixed-width bank file records with LegalReportUtility's static builders and checks their
 * lengths, leading fields and terminators. Each builder appends one record to the shared
 * StringBuffer, so records appear in call order. The resident-tax file is header, municipal data,
 * trailer, end; the general transfer file is header, data, trailer.
 */
package jp.brirevik.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 住民税納入申告FBレコード作成のテスト。
 */
public class LegalReportUtilityTest {
	
	/**
	 * ヘッダー、市町村別、トレーラー、エンドの各レコードが固定長120桁で並ぶこと。
	 */
	@Test
	public void residentTaxFileRecordsHaveFixedLength() {
		StringBuffer sb = new StringBuffer();
		LegalReportUtility.getResHeaderRecode(sb, "43", "0", "123", "1", "24", "6", "10", "24", "5", "ABC", "TOKYO", true, 0);
		LegalReportUtility.getResFBDataRecord(sb, "131016", "CHIYODA", "N1", "0", "2", "30000", "0", "0", "2", "30000",
				"0", "500000", "18000", "12000", true, 0);
		LegalReportUtility.getResTrailerRecord(sb, "2", "30000", "0", "0", "2", "30000", true, 0);
		LegalReportUtility.getResEndRecord(sb, true, 0);
		// With the flag set to true, each record ends in "\r\n", so splitting on it yields exactly
		// one string per record.
		String[] records = sb.toString().split("\r\n");
		assertEquals(4, records.length);
		for (String record : records) {
			// The 120-column record minus the two line-end characters removed by the split gives
			// 118.
			assertEquals(118, record.length());
		}
		assertEquals("243000000001230012406102405", records[0].substring(0, 27));
		// The data record starts with "2" and the municipal code, then the name padded with blanks
		// to a fixed width, then zero-padded amounts.
		assertTrue(records[1].startsWith("2131016CHIYODA        N1             00000200003000000000000000000000020000300000000000500000000018000000012000"));
		assertEquals("8000000200000030000000000000000000000000000200000030000", records[2].substring(0, 55));
		// The end record is "9" followed only by blanks.
		assertEquals("9", records[3].trim());
	}
	
	/**
	 * 行末フラグなしでは空白2桁で終わり、予備桁数が加算されること。
	 */
	@Test
	public void endRecordWithoutLineFeedAndWiderFiller() {
		StringBuffer sb = LegalReportUtility.getEndRecord(new StringBuffer(), false, 2);
		// Without the flag, two blanks replace the line end, and the extra filler count of 2
		// widens the record: 118 + 2 + 2 = 122.
		assertEquals(122, sb.length());
		assertTrue(sb.toString().startsWith("9 "));
		assertEquals("0001234567", LegalReportUtility.getZero("1234567", 10));
		// getZero left-pads with zeros to the given width. A value already longer than the width
		// comes back unchanged rather than cut.
		assertEquals("1234567", LegalReportUtility.getZero("1234567", 6));
	}
	
	/**
	 * 総合振込のヘッダー、データ、トレーラーが同じ長さで作成されること。
	 */
	@Test
	public void bankTransferRecordsHaveFixedLength() {
		StringBuffer sb = new StringBuffer();
		LegalReportUtility.getHeaderRecode(sb, "11", "0", "1", "ABC", "06", "25", "0001", "BANK", "001", "HONTEN", "1",
				"1234567", true, 0);
		LegalReportUtility.getFBDataRecord(sb, "0001", "BANK", "002", "SHITEN", "1", "7654321", "YAMADA", "250000", "7",
				"1", true, 0);
		LegalReportUtility.getTrailerRecord(sb, "1", "250000", true, 0);
		String[] records = sb.toString().split("\r\n");
		for (String record : records) {
			assertEquals(118, record.length());
		}
		// The amount "250000" is zero-padded to 10 digits in columns 80 to 89 of the data record.
		assertEquals("0000250000", records[1].substring(80, 90));
		// The trailer is "8", the count "1" padded to 6 digits, then the total 250000 padded to 12
		// digits: 1 + 6 + 12 = 19 characters.
		assertEquals("8000001000000250000", records[2].substring(0, 19));
	}
}
