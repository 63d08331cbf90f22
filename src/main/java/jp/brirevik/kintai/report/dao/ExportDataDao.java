package jp.brirevik.kintai.report.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;

/**
 * エクスポートデータ取得DAOクラス。<br>
 * エクスポート対象テーブルの全項目を結果セットで返す(列名で値を読む)。<br>
 * 結果セットは呼出元で読み終えた後、{@link #closers()}で解放する。<br>
 */
public class ExportDataDao extends BaseDao {
	
	/**
	 * 基本情報テーブル名。
	 */
	public static final String	TABLE_KIHON		= "M_KIHON";
	/**
	 * 勤怠集計情報テーブル名。
	 */
	public static final String	TABLE_KINTAI	= "M_KINTAI";
	/**
	 * 出勤簿テーブル名。
	 */
	public static final String	TABLE_SYUKKINBO	= "M_SYUKKINBO";
	/**
	 * 有給情報テーブル名。
	 */
	public static final String	TABLE_YUKYU		= "M_YUKYU";
	
	/**
	 * 問合せを実行し、結果セットを返す。<br>
	 * @param sql SQL文
	 * @param values 条件の値
	 * @return 結果セット
	 * @throws SQLException SQL例外
	 */
	private ResultSet find(String sql, Object... values) throws SQLException {
		// The parameter index is a shared field and restarts at 1 for every query.
		index = 1;
		prepareStatement(sql);
		for (Object value : values) {
			// Integer values are bound as int and all others are cast to String; a value of any
			// other type throws ClassCastException.
			if (value instanceof Integer) {
				setParam(index++, ((Integer)value).intValue());
			} else {
				setParam(index++, (String)value);
			}
		}
		executeQuery();
		// The result set is returned open; the caller must read it and then call closers().
		return rs;
	}
	
	/**
	 * 基本情報の全件を社員コード順に取得する。<br>
	 * @return 結果セット
	 * @throws SQLException SQL例外
	 */
	public ResultSet findForConditionKihon() throws SQLException {
		// There is no condition, so every row of the table is exported.
		return find("SELECT * FROM " + TABLE_KIHON + " ORDER BY KCODE");
	}
	
	/**
	 * 勤怠集計情報の指定年月分を社員コード順に取得する。<br>
	 * @param yearMonth 年月(yyyy-M)
	 * @return 結果セット
	 * @throws SQLException SQL例外
	 */
	public ResultSet findForConditionKintai(String yearMonth) throws SQLException {
		return find("SELECT * FROM " + TABLE_KINTAI + " WHERE SIKYUYM = ? ORDER BY KCODE", yearMonth);
	}
	
	/**
	 * 出勤簿の指定期間分を社員コード、日付順に取得する。<br>
	 * @param startDate 開始日(yyyy/MM/dd)
	 * @param endDate 終了日(yyyy/MM/dd)
	 * @return 結果セット
	 * @throws SQLException SQL例外
	 */
	public ResultSet findForConditionSyukkinbo(String startDate, String endDate) throws SQLException {
		// Zero-padded yyyy/MM/dd strings sort the same way as the dates, so BETWEEN on strings
		// selects the month.
		return find("SELECT * FROM " + TABLE_SYUKKINBO + " WHERE HIZUKE BETWEEN ? AND ? ORDER BY KCODE, HIZUKE",
				startDate, endDate);
	}
	
	/**
	 * 有給情報の指定期間分を社員コード、給与年月日順に取得する。<br>
	 * @param startDate 開始日(yyyyMMdd)
	 * @param endDate 終了日(yyyyMMdd)
	 * @return 結果セット
	 * @throws SQLException SQL例外
	 */
	public ResultSet findForConditionYukyu(int startDate, int endDate) throws SQLException {
		// Integer yyyyMMdd values sort in date order, so BETWEEN selects the month's rows.
		return find("SELECT * FROM " + TABLE_YUKYU + " WHERE KYUYOYMD BETWEEN ? AND ? ORDER BY KCODE, KYUYOYMD",
				Integer.valueOf(startDate), Integer.valueOf(endDate));
	}
	
	/**
	 * 結果セット、ステートメントを解放する。<br>
	 * @throws SQLException SQL例外
	 */
	public void closers() throws SQLException {
		// The result set is released before the statement it came from.
		releaseResultSet();
		releasePreparedStatement();
	}
	
}
