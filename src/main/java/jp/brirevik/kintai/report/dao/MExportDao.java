/*
 * Reads export settings from M_EXPORT, where each row is one item of a setting identified by ENAME
 * and EFILE and numbered by ELINE. The finder with no arguments lists each setting once by keeping
 * only its lowest-numbered item, which suits a list of settings. The finder with two arguments
 * returns every item of one setting in key order. Both build their SQL with BaseDao helpers, run
 * it, pass the result set to mappingAll, and release the result set and statement in finally.
 */
package jp.brirevik.kintai.report.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.report.dto.MExportDto;

/**
 * エクスポート設定マスタDAOクラス。 KEY:ENAME、EFILE、ELINE<br>
 * 1行がエクスポート設定の1項目で、ENAME(登録名)とEFILE(対象テーブル)で一つの設定となる。<br>
 * EFNAMEはカンマ区切りの項目情報で、3番目が列名、4番目が見出しである。<br>
 */
public class MExportDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE		= "M_EXPORT";
	/**
	 * 主キー1。
	 */
	public static final String	KEY_1		= "ENAME";
	/**
	 * 主キー2。
	 */
	public static final String	KEY_2		= "EFILE";
	/**
	 * 主キー3。
	 */
	public static final String	KEY_3		= "ELINE";
	/**
	 * 登録名。
	 */
	public static final String	COL_ENAME	= "ENAME";
	/**
	 * 対象テーブル。
	 */
	public static final String	COL_EFILE	= "EFILE";
	/**
	 * 項目の順番。
	 */
	public static final String	COL_ELINE	= "ELINE";
	/**
	 * 項目情報(カンマ区切り)。
	 */
	public static final String	COL_EFNAME	= "EFNAME";
	
	/**
	 * 抽出結果を全行マッピングする。<br>
	 * @return 抽出結果リスト
	 * @throws SQLException SQL例外
	 */
	private List<MExportDto> mappingAll() throws SQLException {
		// Walks rs from its current position to the end. An empty result gives an empty list,
		// never null.
		List<MExportDto> all = new ArrayList<MExportDto>();
		while (rs.next()) {
			MExportDto dto = new MExportDto();
			dto.setEName(rs.getString(COL_ENAME));
			dto.setEFile(rs.getString(COL_EFILE));
			dto.setELine(rs.getInt(COL_ELINE));
			dto.setEFName(rs.getString(COL_EFNAME));
			// Fills the fields that BaseDao maps in common before the DTO is added to the list.
			mappingCommonInfo(dto);
			all.add(dto);
		}
		return all;
	}
	
	/**
	 * エクスポート設定の一覧(登録名、対象テーブル毎に先頭の1項目)を取得する。<br>
	 * @return エクスポート設定リスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public List<MExportDto> findForCondition() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// The WHERE clause keeps a row only when its ELINE equals the smallest ELINE among the
		// rows with the same ENAME and EFILE. Example: a setting with items at ELINE 1, 2 and 5
		// yields only its ELINE 1 row. Because ENAME, EFILE and ELINE are declared as the key, one
		// row per setting remains.
		StringBuffer sb = new StringBuffer();
		sb.append(getSelectQuery(getClass()));
		sb.append(" WHERE ");
		sb.append(COL_ELINE);
		sb.append(" = (SELECT MIN(E.");
		sb.append(COL_ELINE);
		sb.append(") FROM ");
		sb.append(TABLE);
		sb.append(" E WHERE E.");
		sb.append(COL_ENAME);
		sb.append(" = ");
		// The outer table is referenced by its bare name while the subquery uses the alias E, so
		// each inner condition compares against the current outer row.
		sb.append(TABLE);
		sb.append(".");
		sb.append(COL_ENAME);
		sb.append(" AND E.");
		sb.append(COL_EFILE);
		sb.append(" = ");
		sb.append(TABLE);
		sb.append(".");
		sb.append(COL_EFILE);
		sb.append(")");
		// The key ordering sorts the one-row-per-setting list by ENAME and then EFILE.
		sb.append(getOrderForKey(getClass()));
		try {
			// The statement binds no parameters; index is still reset, as in the other finders.
			index = 1;
			prepareStatement(sb.toString());
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 登録名、対象テーブルのエクスポート設定の項目を、順番通りに取得する。<br>
	 * @param ename 登録名
	 * @param efile 対象テーブル
	 * @return 項目リスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public List<MExportDto> findForCondition(String ename, String efile) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		StringBuffer sb = new StringBuffer();
		sb.append(getSelectQuery(getClass()));
		sb.append(" WHERE ");
		sb.append(COL_ENAME);
		sb.append(" = ? AND ");
		sb.append(COL_EFILE);
		sb.append(" = ? ");
		// The key ordering ends with ELINE, so the items of the one setting come back in item
		// order.
		sb.append(getOrderForKey(getClass()));
		try {
			index = 1;
			prepareStatement(sb.toString());
			// ename and efile are bound in the same order as the two placeholders above.
			setParam(index++, ename);
			setParam(index++, efile);
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
