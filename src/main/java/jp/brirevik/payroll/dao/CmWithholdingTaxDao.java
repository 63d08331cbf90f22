package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.payroll.base.PayrollDao;

/**
 * 給与所得の源泉徴収税額表(月額表)を管理するDAOクラス。<br>
 * 一行は社会保険料等控除後の給与等の金額の範囲(以上、未満)と、扶養親族等の数(0～7人)毎の甲欄の税額、乙欄の税額を持つ。<br>
 */
public class CmWithholdingTaxDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "CM_WITHHOLDING_TAX";
	
	/**
	 * キー1(金額以上)。
	 */
	public static final String	KEY_1				= "AMOUNT_FROM";
	
	/**
	 * 金額(以上)。
	 */
	public static final String	COL_AMOUNT_FROM		= "AMOUNT_FROM";
	
	/**
	 * 金額(未満、最終行はnull)。
	 */
	public static final String	COL_AMOUNT_TO		= "AMOUNT_TO";
	
	/**
	 * 甲欄 扶養親族等0人の税額。
	 */
	public static final String	COL_DEPENDENT_0		= "DEPENDENT_0";
	
	/**
	 * 甲欄 扶養親族等1人の税額。
	 */
	public static final String	COL_DEPENDENT_1		= "DEPENDENT_1";
	
	/**
	 * 甲欄 扶養親族等2人の税額。
	 */
	public static final String	COL_DEPENDENT_2		= "DEPENDENT_2";
	
	/**
	 * 甲欄 扶養親族等3人の税額。
	 */
	public static final String	COL_DEPENDENT_3		= "DEPENDENT_3";
	
	/**
	 * 甲欄 扶養親族等4人の税額。
	 */
	public static final String	COL_DEPENDENT_4		= "DEPENDENT_4";
	
	/**
	 * 甲欄 扶養親族等5人の税額。
	 */
	public static final String	COL_DEPENDENT_5		= "DEPENDENT_5";
	
	/**
	 * 甲欄 扶養親族等6人の税額。
	 */
	public static final String	COL_DEPENDENT_6		= "DEPENDENT_6";
	
	/**
	 * 甲欄 扶養親族等7人の税額。
	 */
	public static final String	COL_DEPENDENT_7		= "DEPENDENT_7";
	
	/**
	 * 乙欄の税額。
	 */
	public static final String	COL_OTU				= "OTU";
	
	/**
	 * 税額表の扶養親族等の数の上限。
	 */
	private static final int	MAX_DEPENDENT		= 7;
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション
	 */
	public CmWithholdingTaxDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 金額と扶養親族等の数から税額を取得する。<br>
	 * 金額を範囲に含む行の、扶養親族等の数(7人を超える場合は7人)の列(乙欄の場合は乙欄)の税額とする。<br>
	 * @param amount 社会保険料等控除後の給与等の金額
	 * @param dependent 扶養親族等の数
	 * @param isOtu 乙欄の場合true
	 * @return 税額(該当する行が無い場合は0)
	 * @throws SQLException SQL例外
	 */
	public int findTax(int amount, int dependent, boolean isOtu) throws SQLException {
		// dependent is clamped to the range 0 to 7. For example, 9 gives DEPENDENT_7, -1 gives
		// DEPENDENT_0 and 3 gives DEPENDENT_3. The column name put into the SQL is therefore
		// always one of the nine defined columns.
		String column = isOtu ? COL_OTU : "DEPENDENT_" + Math.min(Math.max(dependent, 0), MAX_DEPENDENT);
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT ");
			sb.append(column);
			sb.append(" FROM ");
			sb.append(TABLE);
			sb.append(" WHERE ");
			sb.append(COL_AMOUNT_FROM);
			// Ranges are half-open: AMOUNT_FROM <= amount < AMOUNT_TO. With rows 88000-89000 and
			// 89000-90000, an amount of 89000 falls in the second row. A NULL AMOUNT_TO leaves the
			// last row open-ended.
			sb.append(" <= ? AND (");
			sb.append(COL_AMOUNT_TO);
			sb.append(" IS NULL OR ");
			sb.append(COL_AMOUNT_TO);
			sb.append(" > ?)");
			// Only the first row in AMOUNT_FROM order is read, which settles the result if ranges
			// overlap.
			sb.append(getOrderBy());
			sb.append(COL_AMOUNT_FROM);
			sb.append(getDESCLimit1());
			prepareStatement(sb.toString());
			index = 1;
			// The same amount is bound twice, once for each comparison.
			setParam(index++, amount);
			setParam(index++, amount);
			executeQuery();
			// An amount matching no row, or a NULL tax value, yields 0 rather than an error.
			return rs.next() ? rs.getInt(1) : 0;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
