/*
 * Supplies choice lists of labor agreements valid on a given date: one from the overtime agreement
 * table and one from the holiday work agreement table. Both public methods pass a table and its
 * code column to one private DAO. Its single query keeps, for each code, only the non-deleted row
 * whose start date is the latest on or before the target date. Each row comes back as {code, work
 * type name}, sorted by code.
 */
package jp.brirevik.mospcommon.system;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * 時間外・休日労働協定(36協定)の管理クラス。<br>
 * 協定の選択肢として、時間外労働協定(CM_AGREEMENT_OVERTIME)と休日労働協定(CM_AGREEMENT_WORKON)を取得する。<br>
 */
public class LaborAgreementManager {
	
	/**
	 * 協定コード取得DAO。
	 */
	private final AgreementCodeDao	dao;
	
	
	/**
	 * 協定マネージャーを生成する。<br>
	 * @param cfg 設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ
	 * @param user ユーザ
	 * @param conn コネクション
	 */
	public LaborAgreementManager(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		dao = new AgreementCodeDao();
		// The DAO is built once and bound to the caller's connection, so both lookups run on that
		// connection.
		dao.initDao(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 対象日に有効な時間外労働協定の選択肢を取得する。<br>
	 * 各行は{時間外協定コード, 業務の種類}(対象日以前で最新の適用開始日の内容、コード順)。<br>
	 * @param targetDate 対象日
	 * @return 時間外労働協定配列
	 * @throws SQLException SQL例外
	 */
	public String[][] getOverTimeArray(Date targetDate) throws SQLException {
		// Only this class's constants are passed, and they are concatenated into the SQL text; the
		// target date is the only bound value.
		return dao.findCodeArray(AgreementCodeDao.TABLE_OVERTIME, AgreementCodeDao.COL_OVERTIMECODE, targetDate);
	}
	
	/**
	 * 対象日に有効な休日労働協定の選択肢を取得する。<br>
	 * 各行は{休出協定コード, 業務の種類}(対象日以前で最新の適用開始日の内容、コード順)。<br>
	 * @param targetDate 対象日
	 * @return 休日労働協定配列
	 * @throws SQLException SQL例外
	 */
	public String[][] getWorkOnArray(Date targetDate) throws SQLException {
		return dao.findCodeArray(AgreementCodeDao.TABLE_WORKON, AgreementCodeDao.COL_WORKONCODE, targetDate);
	}
	
	
	/**
	 * 時間外・休日労働協定のコードを取得するDAO。
	 */
	private static class AgreementCodeDao extends BaseDao {
		
		/**
		 * テーブル名：時間外労働協定。
		 */
		static final String	TABLE_OVERTIME		= "CM_AGREEMENT_OVERTIME";
		
		/**
		 * テーブル名：休日労働協定。
		 */
		static final String	TABLE_WORKON		= "CM_AGREEMENT_WORKON";
		
		/**
		 * 時間外協定コード。
		 */
		static final String	COL_OVERTIMECODE	= "OVERTIMECODE";
		
		/**
		 * 休出協定コード。
		 */
		static final String	COL_WORKONCODE		= "WORKONCODE";
		
		/**
		 * 業務の種類。
		 */
		static final String	COL_WORKTYPENAME	= "WORKTYPENAME";
		
		/**
		 * 適用開始日。
		 */
		static final String	COL_STARTDATE		= "STARTDATE";
		
		/**
		 * 削除フラグ。
		 */
		static final String	COL_DELETEFLAG		= "DELETEFLAG";
		
		
		/**
		 * 対象日以前で最新の適用開始日の協定を、コード毎に{コード, 業務の種類}で取得する。<br>
		 * @param table テーブル名
		 * @param codeColumn コードの項目名
		 * @param targetDate 対象日
		 * @return 協定配列
		 * @throws SQLException SQL例外
		 */
		String[][] findCodeArray(String table, String codeColumn, Date targetDate) throws SQLException {
			try {
				// index numbers placeholders from 1, and this query has only one, the target date.
				index = 1;
				StringBuffer sb = new StringBuffer();
				sb.append("SELECT A.");
				sb.append(codeColumn);
				sb.append(", A.");
				sb.append(COL_WORKTYPENAME);
				sb.append(" FROM ");
				sb.append(table);
				sb.append(" A WHERE A.");
				sb.append(COL_DELETEFLAG);
				sb.append(" = 0 AND A.");
				sb.append(COL_STARTDATE);
				// Correlated subquery: for the outer row's code, it takes the largest non-deleted
				// start date not after the target. Example: a code has three start dates and the
				// target falls between the second and third, so the second row is chosen. A code
				// whose start dates are all later than the target drops out. Two non-deleted rows
				// that share a code and that latest date both appear.
				sb.append(" = (SELECT MAX(B.");
				sb.append(COL_STARTDATE);
				sb.append(") FROM ");
				sb.append(table);
				sb.append(" B WHERE B.");
				sb.append(codeColumn);
				sb.append(" = A.");
				sb.append(codeColumn);
				sb.append(" AND B.");
				sb.append(COL_DELETEFLAG);
				sb.append(" = 0 AND B.");
				sb.append(COL_STARTDATE);
				sb.append(" <= ?) ORDER BY A.");
				sb.append(codeColumn);
				prepareStatement(sb.toString());
				setDateParam(index++, targetDate);
				executeQuery();
				List<String[]> list = new ArrayList<String[]>();
				while (rs.next()) {
					// Columns are read by position, 1 the code and 2 the work type name, matching
					// the SELECT order.
					list.add(new String[]{ rs.getString(1), rs.getString(2) });
				}
				// No match yields an empty array, not null.
				return list.toArray(new String[list.size()][]);
			} finally {
				// Release runs in finally, so it also happens when the query throws.
				releaseResultSet();
				releasePreparedStatement();
			}
		}
	}
	
}
