/*
 * Builds SQL for the M_KIHON employee basic-information table used in payroll. Some methods run
 * queries themselves and others only return SQL fragments for callers to embed. Each query method
 * resets the shared index counter, prepares the statement, binds parameters in placeholder order,
 * executes, maps rows into MKihonDto, and releases the result set and statement in finally. A
 * TSDATE of 0 is treated as "no leave date", so date conditions pair "TSDATE = 0" with a
 * comparison.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.List;

import jp.brirevik.kintai.common.dao.MKihonDao;
import jp.brirevik.kintai.common.dto.MKihonDto;

/**
 * 給与計算で使用する基本情報を取得するためのDAOクラス
 */
public class MKihonPayrollDao extends MKihonDao {

	/**
	 * 給与計算で使用する全ての有効な基本情報を取得する。
	 * 退社日が未設定、または指定日以降のデータが対象となる。
	 * @param tsDate 基準日
	 * @return 有効な基本情報のリスト
	 */
	public List<MKihonDto> find(int tsDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// index is an inherited field advanced by each setParam call, so it must be reset to 1
		// before binding or parameters would land at stale positions.
		index = 1;
		StringBuffer sb = new StringBuffer();
		// Rows are kept when the employee has no leave date (0) or left on or after tsDate; for
		// tsDate 500, TSDATE 0 and 500 pass and TSDATE 499 does not.
		sb.append("WHERE ");
		sb.append("(");
		sb.append("TSDATE = 0 ");
		sb.append(" OR ");
		sb.append("TSDATE >= ? ");
		sb.append(") ");
		sb.append(" ");
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			setParam(index++, tsDate);
			executeQuery();
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			// Releasing in finally frees the result set and statement whether mapping succeeds or
			// the exception is rethrown.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 締め後調整処理用メソッド
	 * 
	 * 入社日が開始日以前で、退社日が未設定または基準日以降の従業員を取得する。
	 * 
	 * @param startAdjDate 当月開始日
	 * @param lastDate 基準日
	 * @return 対象の従業員基本情報
	 * @throws SQLException SQL実行例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public List<MKihonDto> findForSection(int startAdjDate, int lastDate) 
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append("WHERE ");
		// Adds an entry-date cutoff to the leave-date rule: with startAdjDate 100 and lastDate
		// 130, an employee who joined at 90 and left at 140 is returned, and one who joined at 110
		// is not.
		sb.append("NYDATE <= ? ");
		sb.append(" AND ");
		sb.append("(");
		sb.append("TSDATE = 0 ");
		sb.append(" OR ");
		sb.append("TSDATE >= ? ");
		sb.append(") ");
		sb.append(" ");
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			setParam(index++, startAdjDate);
			setParam(index++, lastDate);
			executeQuery();
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * テーブル「M_KIHON」から、指定日以前に入社日が設定されたデータを結合する（給与計算用）。
	 * @return "(テーブルの各カラム) FROM M_KIHON, (select文) where (自然連結) ) M_KIHON"の形
	 * @throws IllegalAccessException
	 */
	public String getHistoryTable() throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		// The parentheses and the M_KIHON alias let callers put this where the plain table name
		// would go and use its columns unqualified.
		sb.append("(");
		sb.append(getSelectStatement(this.getClass()));
		sb.append("FROM ");
		sb.append("M_KIHON, ");
		sb.append("(");
		// For each KCODE the subquery finds the latest entry date on or before the bound date, and
		// the outer condition keeps every row of that employee with NYDATE up to that date; rows
		// at 100, 200 and 300 with a parameter of 250 leave rows 100 and 200.
		sb.append("SELECT ");
		sb.append("KCODE H_K_CODE, ");
		sb.append("MAX(NYDATE) H_EXPECTED_DATE ");
		sb.append("FROM M_KIHON ");
		sb.append("WHERE ");
		sb.append("NYDATE <= ? ");
		sb.append("GROUP BY KCODE ");
		sb.append(") HISTORY ");
		sb.append("WHERE ");
		sb.append("KCODE = HISTORY.H_K_CODE ");
		sb.append("AND ");
		sb.append("NYDATE <= HISTORY.H_EXPECTED_DATE");
		sb.append(") M_KIHON ");
		return sb.toString();
	}
	
	/**
	 * 締め後調整の一括処理で対象となる社員コードを取得するSelect文を作成する。<br>
	 * 入社日が指定日より後の社員、または入社日が指定日以前で<br>
	 * 退社日が指定日以前の社員が対象となる。<br>
	 * @return "SELECT KCODE FROM (履歴テーブル) WHERE (条件)"の形
	 * @throws IllegalAccessException 
	 */
	public String getDeleteAdjustData() throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT ");
		sb.append("KCODE");
		sb.append(" FROM ");
		// The history table's placeholder comes first, so callers bind four values: the history
		// cutoff, then the three dates of this WHERE clause.
		sb.append(getHistoryTable());
		sb.append("WHERE ");
		// Selects employees who joined after the date, or who joined by it and have a non-zero
		// leave date on or before it.
		sb.append("(");
		sb.append("NYDATE");
		sb.append(" > ");
		sb.append("?");
		sb.append(") ");
		sb.append(" OR (");
		sb.append("NYDATE");
		sb.append(" <= ");
		sb.append("?");
		sb.append(" AND ");
		sb.append("TSDATE");
		sb.append(" <> 0 AND ");
		sb.append("TSDATE");
		sb.append(" <= ");
		sb.append("?");
		sb.append(" ) ");
		return sb.toString();
	}
	
	/**
	 * 締め後調整の一括処理の、従業員データを取得する。<br>
	 * 条件に合うデータのうち、先頭の1件を取得する。<br>
	 * @param kCode 従業員コード
	 * @param startDate 調整比較用データの取得開始日
	 * @param lastDate 基準日
	 * @return 対象の従業員基本情報
	 * @throws IllegalAccessException 
	 * @throws SQLException SQL実行例外
	 */
	public MKihonDto findForAdjustEmpData(
			String kCode, int startDate, int lastDate) throws IllegalAccessException, SQLException {
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT ");
		sb.append(" * ");
		sb.append("FROM ");
		// Bound as kCode and lastDate for the history subquery, then lastDate for NYDATE and
		// startDate for TSDATE.
		sb.append(getHistoryEmpTable());
		sb.append("WHERE ");
		sb.append("NYDATE <= ?");
		sb.append(" AND ");
		sb.append("TSDATE >= ?");
		sb.append(" OR ");
		sb.append("TSDATE = 0 ");
		try {
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			setParam(index++, lastDate);
			setParam(index++, lastDate);
			setParam(index++, startDate);
			executeQuery();
			// Only the first row is mapped; null is returned when nothing matches.
			MKihonDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 締め後調整の一括処理・対象の従業員の履歴のうち、<br>
	 * 指定日以前で最大の「TSDATE」を持つデータを結合する。<br>
	 * @return "(テーブルの各カラム) FROM M_KIHON, (select文) where (自然連結) ) M_KIHON"
	 * @throws IllegalAccessException 
	 */
	public String getHistoryEmpTable() throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		sb.append(getSelectStatement(this.getClass()));
		sb.append("FROM ");
		sb.append("M_KIHON, ");
		// Narrows to one employee and keeps the row whose TSDATE equals the largest TSDATE not
		// after the cutoff; TSDATE values 0, 120 and 180 with a cutoff of 150 select the row with
		// 120.
		sb.append("(");
		sb.append("SELECT ");
		sb.append("KCODE H_K_CODE, ");
		sb.append("MAX(TSDATE) H_EXPECTED_DATE ");
		sb.append("FROM M_KIHON ");
		sb.append("WHERE ");
		sb.append("KCODE = ? ");
		sb.append("AND ");
		sb.append("TSDATE <= ? ");
		sb.append("GROUP BY KCODE ");
		sb.append(") HISTORY ");
		sb.append("WHERE ");
		sb.append("KCODE = HISTORY.H_K_CODE ");
		sb.append("AND ");
		sb.append("TSDATE = HISTORY.H_EXPECTED_DATE");
		sb.append(") M_KIHON ");
		return sb.toString();
	}
	
	/**
	 * 指定日以前で入社日が最大のデータを取得する。
	 * 
	 * @param kCode 従業員コード
	 * @param expectedDate 対象年月日
	 * @return 対象の従業員基本情報
	 * @throws SQLException SQL実行例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public MKihonDto findForDate(String kCode, int expectedDate) 
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			// KCODE is bound twice because the outer query and the subquery each have a
			// placeholder; entries at 100 and 300 with expectedDate 250 return the row at 100, and
			// no entry by then returns null.
			sb.append("WHERE ");
			sb.append("KCODE = ? ");
			sb.append("AND ");
			sb.append("NYDATE = (");
			sb.append("SELECT MAX(NYDATE) ");
			sb.append("FROM M_KIHON ");
			sb.append("WHERE ").append("KCODE = ? ");
			sb.append("AND ").append("NYDATE <= ? ");
			sb.append(")");
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString());
			setParam(index++, kCode);
			setParam(index++, kCode);
			setParam(index++, expectedDate);
			executeQuery();
			MKihonDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 値の詰め替えを行う。<br>
	 * @return 詰め替えた基本情報
	 * @throws SQLException SQL実行例外
	 */
	private MKihonDto mapping() throws SQLException {
		// Reads each column by name from the current row of rs, so the executed select list must
		// contain every one of these columns.
		MKihonDto dto = new MKihonDto();
		dto.setKCode(rs.getString("KCODE"));
		dto.setSimei(rs.getString("SIMEI"));
		dto.setFurigana(rs.getString("FURIGANA"));
		dto.setSCode(rs.getString("SCODE"));
		dto.setYCode(rs.getString("YCODE"));
		dto.setTokyu(rs.getString("TOKYU"));
		dto.setJCode(rs.getString("JCODE"));
		dto.setNyDate(rs.getInt("NYDATE"));
		dto.setTsDate(rs.getInt("TSDATE"));
		dto.setKnKubun(rs.getString("KNKUBUN"));
		dto.setKyKubun(rs.getString("KYKUBUN"));
		dto.setTxKubun(rs.getString("TXKUBUN"));
		dto.setTxKubunx(rs.getString("TXKUBUNX"));
		dto.setKmKubun(rs.getString("KMKUBUN"));
		dto.setPtKubun(rs.getString("PTKUBUN"));
		dto.setShKubun(rs.getString("SHKUBUN"));
		dto.setSiwakeCd(rs.getString("SIWAKECD"));
		dto.setHaigusya(rs.getString("HAIGUSYA"));
		dto.setFuyosu(rs.getInt("FUYOSU"));
		dto.setYukyu(rs.getDouble("YUKYU"));
		dto.setNenrei(rs.getInt("NENREI"));
		dto.setKinzoku(rs.getInt("KINZOKU"));
		dto.setKenpoNo(rs.getString("KENPONO"));
		dto.setKohoNo(rs.getString("KOHONO"));
		dto.setKUser(rs.getString("KUSER"));
		dto.setPassw(rs.getString("PASSW"));
		dto.setEmail(rs.getString("EMAIL"));
		dto.setNinsyo(rs.getString("NINSYO"));
		dto.setDataLvl(rs.getInt("DATALVL"));
		dto.setProgLevel(rs.getInt("PROGLEVEL"));
		return dto;
	}
	
	/**
	 * ゲッター<br>
	 * 締め後調整で使用するSelect文(社員コードのみ)<br>
	 * @return selectに使う文字列
	 */
	public static String getSelectForSubQuery() {
		// Static, so no instance or open statement is needed; the caller binds three LIKE patterns
		// in order: employee code, name, furigana.
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT ");
		sb.append("KCODE ");
		sb.append("FROM ");
		sb.append("M_KIHON ");
		sb.append("WHERE ");
		sb.append("KCODE LIKE ? ");
		sb.append("AND ");
		sb.append("SIMEI LIKE ? ");
		sb.append("AND ");
		sb.append("FURIGANA LIKE ? ");
		return sb.toString();
	}
}
