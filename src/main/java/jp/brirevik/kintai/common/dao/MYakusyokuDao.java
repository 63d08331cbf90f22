/*
 * Reads and writes rows of the position master table M_YAKUSYOKU through the statement, result set
 * and parameter counter inherited from BaseDao. Each public method follows one order: reset index
 * when it binds values, prepare a statement from generated query text plus any extra clauses, bind
 * values, execute, map rows with mapping or mappingAll, then release the result set and statement
 * in finally. mapping turns the current row into an MYakusyokuDto, and setParams binds the same
 * fields back, in the same order, for insert and update. Because index and rs are shared instance
 * fields, calls on one instance must not overlap.
 */
package jp.brirevik.kintai.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.dto.MYakusyokuDto;

/**
 * 役職マスタDAO
 */
public class MYakusyokuDao extends BaseDao {
	
	/**
	 * 役職マスタテーブル名
	 */
	public static final String TABLE = "M_YAKUSYOKU";

	/**
	 * プライマリーキー1：役職コード
	 */
	public static final String KEY_1 = "YCODE";
	
	/**
	 * プライマリーキー2：等級
	 */
	public static final String KEY_2 = "TOKYU"; 
	
	// Column定義
	/**
	 * 役職コード
	 */
	public static final String COL_YCODE = "YCODE";
	/**
	 * 役職名
	 */
	public static final String COL_YNAME = "YNAME";
	/**
	 * 等級
	 */
	public static final String COL_TOKYU = "TOKYU";
	/**
	 * 欠勤
	 */
	public static final String COL_TKEKKIN = "TKEKKIN";
	/**
	 * 欠勤
	 */
	public static final String COL_KEKKIN = "KEKKIN";
	/**
	 * 産休
	 */
	public static final String COL_SKEKKIN = "SKEKKIN";
	/**
	 * 遅起
	 */
	public static final String COL_TIJI = "TIJI";
	/**
	 * 早起
	 */
	public static final String COL_ZAJI = "ZAJI";
	/**
	 * 欠時
	 */
	public static final String COL_KSJI = "KSJI";
	/**
	 * 進欠
	 */
	public static final String COL_SNJI = "SNJI";
	/**
	 * 外勤
	 */
	public static final String COL_KAIKIN = "KAIKIN";
	/**
	 * 直行直帰
	 */
	public static final String COL_SYOKUJI = "SYOKUJI";
	/**
	 * 長年日
	 */
	public static final String COL_CYOKU1 = "CYOKU1";
	/**
	 * 特養日
	 */
	public static final String COL_CYOKU2 = "CYOKU2";
	/**
	 * 法定日
	 */
	public static final String COL_CYOKU3 = "CYOKU3";
	/**
	 * 補助日
	 */
	public static final String COL_HOKA1 = "HOKA1";
	/**
	 * 補助日
	 */
	public static final String COL_HOKA2 = "HOKA2";
	/**
	 * 補助日
	 */
	public static final String COL_HOKA3 = "HOKA3";
	/**
	 * 補助日
	 */
	public static final String COL_HOKA4 = "HOKA4";
	/**
	 * 補助日
	 */
	public static final String COL_HOKA5 = "HOKA5";
	
	/**
	 * 欠勤単位
	 */
	public static final String COL_TKEKKINTAN = "TKEKKINTAN";
	/**
	 * 欠勤単位
	 */
	public static final String COL_KEKKINTAN = "KEKKINTAN";
	/**
	 * 産欠単位
	 */
	public static final String COL_SKEKKINTAN = "SKEKKINTAN";
	/**
	 * 遅起単位
	 */
	public static final String COL_TIJITAN = "TIJITAN";
	/**
	 * 早起単位
	 */
	public static final String COL_ZAJITAN = "ZAJITAN";
	/**
	 * 欠時単位
	 */
	public static final String COL_KSJITAN = "KSJITAN";
	/**
	 * 進欠単位
	 */
	public static final String COL_SNJITAN = "SNJITAN";
	/**
	 * 外勤単位
	 */
	public static final String COL_KAIKINTAN = "KAIKINTAN";
	/**
	 * 直行直帰単位
	 */
	public static final String COL_SYOKUJITAN = "SYOKUJITAN";
	/**
	 * 長年日単位
	 */
	public static final String COL_CYOKU1TAN = "CYOKU1TAN";
	/**
	 * 特養日単位
	 */
	public static final String COL_CYOKU2TAN = "CYOKU2TAN";
	/**
	 * 法定日単位
	 */
	public static final String COL_CYOKU3TAN = "CYOKU3TAN";
	/**
	 * 補助日単位
	 */
	public static final String COL_HOKA1TAN = "HOKA1TAN";
	/**
	 * 補助日単位
	 */
	public static final String COL_HOKA2TAN = "HOKA2TAN";
	/**
	 * 補助日単位
	 */
	public static final String COL_HOKA3TAN = "HOKA3TAN";
	/**
	 * 補助日単位
	 */
	public static final String COL_HOKA4TAN = "HOKA4TAN";
	/**
	 * 補助日単位
	 */
	public static final String COL_HOKA5TAN = "HOKA5TAN";
	
	//------------------------------------------------------------
	//マッピング系
 	//------------------------------------------------------------
	/**
	 * ResultSetをList<MYakusyokuDto>にMapingする。
	 */
	private List<MYakusyokuDto> mappingAll() throws SQLException {
		// Collects one DTO per remaining row; if the query matched nothing, the list comes back
		// empty, not null.
		List<MYakusyokuDto> all = new ArrayList<MYakusyokuDto>();
		
		while (rs.next()) { 
			// mapping reads whichever row rs.next just moved to, so it must only run after next
			// returned true.
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * ResultSetをDTOにMapingする。
	 */
	private MYakusyokuDto mapping() throws SQLException{
		MYakusyokuDto dto = new MYakusyokuDto();
		
		// The twenty code columns are read as strings, so a SQL NULL reaches the DTO as null.
		dto.setYCode(rs.getString(COL_YCODE));
		dto.setYName(rs.getString(COL_YNAME));
		dto.setTokyu(rs.getString(COL_TOKYU));
		dto.setTKekkin(rs.getString(COL_TKEKKIN));
		dto.setKekkin(rs.getString(COL_KEKKIN));
		dto.setSKekkin(rs.getString(COL_SKEKKIN));
		dto.setTiJi(rs.getString(COL_TIJI));
		dto.setZaJi(rs.getString(COL_ZAJI));
		dto.setKsJi(rs.getString(COL_KSJI));
		dto.setSnJi(rs.getString(COL_SNJI));
		dto.setKaikin(rs.getString(COL_KAIKIN));
		dto.setSyokuji(rs.getString(COL_SYOKUJI));
		dto.setCyoku1(rs.getString(COL_CYOKU1));
		dto.setCyoku2(rs.getString(COL_CYOKU2));
		dto.setCyoku3(rs.getString(COL_CYOKU3));
		dto.setHoka1(rs.getString(COL_HOKA1));
		dto.setHoka2(rs.getString(COL_HOKA2));
		dto.setHoka3(rs.getString(COL_HOKA3));
		dto.setHoka4(rs.getString(COL_HOKA4));
		dto.setHoka5(rs.getString(COL_HOKA5));
		
		// The seventeen unit columns use getInt, which per JDBC yields 0 for SQL NULL, so a
		// missing unit cannot be told apart from a stored zero.
		dto.setTKekkinTan(rs.getInt(COL_TKEKKINTAN));
		dto.setKekkinTan(rs.getInt(COL_KEKKINTAN));
		dto.setSKekkinTan(rs.getInt(COL_SKEKKINTAN));
		dto.setTiJiTan(rs.getInt(COL_TIJITAN));
		dto.setZaJiTan(rs.getInt(COL_ZAJITAN));
		dto.setKsJiTan(rs.getInt(COL_KSJITAN));
		dto.setSnJiTan(rs.getInt(COL_SNJITAN));
		dto.setKaikinTan(rs.getInt(COL_KAIKINTAN));
		dto.setSyokuJiTan(rs.getInt(COL_SYOKUJITAN));
		dto.setCyoku1Tan(rs.getInt(COL_CYOKU1TAN));
		dto.setCyoku2Tan(rs.getInt(COL_CYOKU2TAN));
		dto.setCyoku3Tan(rs.getInt(COL_CYOKU3TAN));
		dto.setHoka1Tan(rs.getInt(COL_HOKA1TAN));
		dto.setHoka2Tan(rs.getInt(COL_HOKA2TAN));
		dto.setHoka3Tan(rs.getInt(COL_HOKA3TAN));
		dto.setHoka4Tan(rs.getInt(COL_HOKA4TAN));
		dto.setHoka5Tan(rs.getInt(COL_HOKA5TAN));
		
		return dto;
	}

	//---------------------------------------------------------------
	//  SELECT系
	//---------------------------------------------------------------
	/**
	 * 役職マスタをすべて取得
	 */
	public List<MYakusyokuDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// No parameters are bound, so index is not reset here.
			prepareStatement(getSelectQuery(getClass()) + getOrderForKey(getClass()));
			executeQuery();
			return mappingAll();
		} catch (SQLException e) {
			// The catch only rethrows; the finally block releases the result set and statement on
			// both success and failure.
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	/**
	 * 等級が'0'より大きい役職マスタをすべて取得
	 */
	public List<MYakusyokuDto> findAvailable() throws SQLException, IllegalAccessException, NoSuchFieldException {
		StringBuffer sb = new StringBuffer();
		
		try {
			// Query設定
			sb.append("WHERE ");
			// TOKYU is compared with the text literal '0', so values such as '1' or '10' pass,
			// while rows whose TOKYU is NULL make the condition unknown and are left out.
			sb.append(COL_TOKYU);
			sb.append(" > '0' ");
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			
			// 実行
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
	 * 等級が'0'より大きくない役職マスタをすべて取得(レポート表題部用)
	 */
	public List<MYakusyokuDto> findForTitle() throws SQLException, IllegalAccessException, NoSuchFieldException {
		StringBuffer sb = new StringBuffer();
		
		try {
			// Query設定
			sb.append("WHERE NOT (");
			// Wrapping the test in NOT picks the rows findAvailable leaves out, except rows with
			// NULL TOKYU, for which NOT of an unknown result is still unknown, so they appear in
			// neither list.
			sb.append(COL_TOKYU);
			sb.append(" > '0' )");
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			
			// 実行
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
	 * 指定した役職コード・等級で役職マスタを取得
	 */
	public MYakusyokuDto findForKey(String ycode, String tokyu) throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		try {
		
			// The counter must restart at 1 before binding, because earlier calls leave it past
			// their last placeholder.
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			// Code is bound before grade, matching the order the key condition from
			// getConditionForKey is expected to list its placeholders in.
			setParam(index++, ycode);			
			setParam(index++, tokyu);
			
			executeQuery();
			
			MYakusyokuDto dto = null;
			// Only the first row is mapped; with no match the method returns null.
			if (rs.next()) {
				dto = mapping();
				// Single-row lookups also fill the common columns through mappingCommonInfo, which
				// the list methods do not call.
				mappingCommonInfo(dto);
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
	 * 指定した役職コード・等級で役職マスタを取得(更新用)
	 */
	public MYakusyokuDto findForUpdate(String ycode, String tokyu) throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		try {
		
			index = 1;
			// Same as findForKey, except that the text from getForUpdate is appended after the key
			// condition.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()) + getForUpdate());
			setParam(index++, ycode);			
			setParam(index++, tokyu);
			
			executeQuery();
			
			MYakusyokuDto dto = null;
			if (rs.next()) {
				dto = mapping();
				mappingCommonInfo(dto);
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
	 * 指定した役職コード・等級の条件で役職マスタを取得
	 */
	public List findForCondition(String ycode, String tokyu) throws SQLException, IllegalAccessException, NoSuchFieldException {
		index = 1;
		StringBuffer sb = new StringBuffer();
		List list;
		
		// Both values are matched exactly and both are required; the result is still returned as a
		// list ordered by the key order text.
		sb.append("WHERE ");
		sb.append(COL_YCODE);
		sb.append(" = ? AND ");
		sb.append(COL_TOKYU);
		sb.append(" = ? ");
		
		try {
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			setParam(index++, ycode);
			setParam(index++, tokyu);
			
			executeQuery();
			list = mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
		return list;
	}
	
	/**
	 * マッチした値の役職マスタを取得(曖昧検索)
	 */
	public List findForCondition(String ycode, String tokyu, String yname)  throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Each search restarts the shared counter so the three LIKE placeholders are bound at
		// positions 1 to 3.
		index = 1;
		StringBuffer sb = new StringBuffer();
		List list;
		
		sb.append("WHERE ");
		sb.append(COL_YCODE);
		sb.append(" LIKE ? AND ");
		sb.append(COL_TOKYU);
		sb.append(" LIKE ? AND ");
		sb.append(COL_YNAME);
		sb.append(" LIKE ? ");
		
		try {
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			// Code and grade match as prefixes, e.g. code "A" becomes "A%" and finds "A1" and
			// "AB"; the name matches anywhere, e.g. "X" becomes "%X%".
			setParam(index++, ycode + "%");
			setParam(index++, tokyu + "%");
			setParam(index++, "%" + yname + "%");
			
			executeQuery();
			list = mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
		return list;
	}

	//---------------------------------------------------------------
	//  DML系
	//---------------------------------------------------------------
	/**
	 * 役職マスタにレコード追加
	 */
	public int insert(MYakusyokuDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {

		try {
			// setParams advances the same counter, so it has to start at 1 before the insert
			// values are bound.
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			setParams(dto, true);
			executeUpdate();
			
			// The expected row count 1 is passed to chkInsert, and the inherited cnt is returned
			// afterwards.
			chkInsert(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	/**
	 * 指定したコード・等級のキーを持つ役職マスタを更新
	 */
	public int update(MYakusyokuDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {

		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// false tells setCommonParams this is an update rather than an insert.
			setParams(dto, false);
			// Code and grade are bound after all column values, so they fill the last
			// placeholders, those of the key condition in the update text.
			setParam(index++, dto.getYCode());
			setParam(index++, dto.getTokyu());
			executeUpdate();
			// The expected count 1 goes to chkUpdate, which can raise MospException, declared by
			// this method.
			chkUpdate(1);

			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}	
	}

	/**
	 * 指定したキーを持つ役職マスタのレコードを物理削除。<br>
	 */
	public int delete(MYakusyokuDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		
		try {
			index = 1;
			prepareStatement(getDeleteQuery(getClass()));
			// Only the two key fields of the DTO are read; its other fields do not affect the
			// delete.
			setParam(index++, dto.getYCode());
			setParam(index++, dto.getTokyu());
			executeUpdate();
			// The expected count 1 goes to chkDelete before cnt is returned.
			chkDelete(1);
			return cnt;
			
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	/**
	 * パラメータに値を設定する。<br>
	 */
	private void setParams(MYakusyokuDto dto, boolean isInsert) throws SQLException {
		
		// Binding order is fixed: starting from index 1, the twenty code fields take positions 1
		// to 20 and the seventeen unit fields 21 to 37, so adding a column means changing this
		// list, mapping and the generated statement together.
		setParam(index++, dto.getYCode());	
		setParam(index++, dto.getYName());	
		setParam(index++, dto.getTokyu());	
		setParam(index++, dto.getTKekkin());	
		setParam(index++, dto.getKekkin());	
		setParam(index++, dto.getSKekkin());
		setParam(index++, dto.getTiJi());	
		setParam(index++, dto.getZaJi());	
		setParam(index++, dto.getKsJi());	
		setParam(index++, dto.getSnJi());	
		setParam(index++, dto.getKaikin());	
		setParam(index++, dto.getSyokuji());
		setParam(index++, dto.getCyoku1());
		setParam(index++, dto.getCyoku2());
		setParam(index++, dto.getCyoku3());
		setParam(index++, dto.getHoka1());
		setParam(index++, dto.getHoka2());
		setParam(index++, dto.getHoka3());
		setParam(index++, dto.getHoka4());
		setParam(index++, dto.getHoka5());
		// From here the unit values are ints, bound through the int form of setParam.
		setParam(index++, dto.getTKekkinTan());
		setParam(index++, dto.getKekkinTan());
		setParam(index++, dto.getSKekkinTan());
		setParam(index++, dto.getTiJiTan());
		setParam(index++, dto.getZaJiTan());
		setParam(index++, dto.getKsJiTan());
		setParam(index++, dto.getSnJiTan());
		setParam(index++, dto.getKaikinTan());
		setParam(index++, dto.getSyokuJiTan());
		setParam(index++, dto.getCyoku1Tan());
		setParam(index++, dto.getCyoku2Tan());
		setParam(index++, dto.getCyoku3Tan());
		setParam(index++, dto.getHoka1Tan());
		setParam(index++, dto.getHoka2Tan());
		setParam(index++, dto.getHoka3Tan());
		setParam(index++, dto.getHoka4Tan());
		setParam(index++, dto.getHoka5Tan());
		
		// Common values follow the 37 column values, and isInsert selects which set
		// setCommonParams binds.
		setCommonParams(isInsert);
	}

	/**
	 * 指定した役職コード以上の役職コードを取得するSQLを返す
	 */
	public static String getForLowerLevel() {
		// Static helper that only builds text and touches no connection; the caller prepares it
		// and binds one code value.
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT ");
		sb.append(COL_YCODE);
		sb.append(" FROM ");
		sb.append(TABLE);
		sb.append(" WHERE ");
		sb.append(COL_YCODE);
		// Codes are compared with >=, so with codes A, B and C stored, binding B selects B and C.
		sb.append(" >= ? ");
		return sb.toString();
	}

}
