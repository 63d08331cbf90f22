/*
 * Reads one row of monthly attendance totals for an employee by joining the basis table M_KIHON to
 * either the older M_KINTAI or the newer KD_WORK for a given payment month. Each finder builds the
 * SQL text and binds parameters through the shared index counter, in the same order the
 * placeholders were appended. It maps only the first row with mapping() and releases the result
 * set and statement in finally. The NUM_ constants are 1-based positions in the SELECT list, so
 * both queries must keep their columns in that order.
 */
package jp.brirevik.kintai.payroll.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.payroll.dto.CompileAmendmentDto;

/**
 * 給与修正マスタデータクラスである。
 * 基本情報と勤怠マスタ、またはKD勤怠データを結合して取得する。
 */
public class CompileAmendmentDao extends BaseDao {
	
	/**
	 * 基本情報の表名。
	 */
	public static final String HUMAN_TABLE = "M_KIHON";
	
	/**
	 * 旧表用:勤怠マスタテーブルの表名。
	 */
	public static final String OLD_TABLE = "M_KINTAI";
	
	/**
	 * 新表用:KD_WORKの表名。
	 */
	public static final String NEW_TABLE = "KD_WORK";
	
	/**
	 * 社員コードの列名。
	 */
	public static final String COL_KCODE = HUMAN_TABLE + ".KCODE";
	
	/**
	 * 社員名の列名。
	 */
	public static final String COL_KNAME = HUMAN_TABLE + ".SIMEI";
	
	/**
	 * 所属コードの列名。
	 */
	public static final String COL_SCODE = HUMAN_TABLE + ".SCODE";
	
	/**
	 * 社員コードの番号
	 */
	public static final int NUM_KCODE = 1;
	
	/**
	 * 社員名の番号
	 */
	public static final int NUM_KNAME = 2;
	
	/**
	 * 所属コードの番号
	 */
	public static final int NUM_SCODE = 3;
	
	/**
	 * 所定日数の番号
	 */
	public static final int NUM_S_NISSU = 4;
	
	/**
	 * 有休使用日数の番号
	 */
	public static final int NUM_YUKYU = 5;
	
	/**
	 * 特休使用日数の番号
	 */
	public static final int NUM_TOKUKYU = 6;
	
	/**
	 * 欠勤日数の番号
	 */
	public static final int NUM_KEKKIN = 7;
	
	/**
	 * 勤務時間の番号
	 */
	public static final int NUM_KINMUJI = 8;
	
	/**
	 * 休憩時間の番号
	 */
	public static final int NUM_KYUKEIJI = 9;
	
	/**
	 * 遅刻時間の番号
	 */
	public static final int NUM_TISOJIKAN = 10;
	
	/**
	 * 早退時間の番号
	 */
	public static final int NUM_ZAJIKAN = 11;
	
	/**
	 * 乖離時間の番号
	 */
	public static final int NUM_KSJIKAN = 12;
	
	/**
	 * 深夜勤務時間の番号
	 */
	public static final int NUM_SNJIKAN = 13;
	
	/**
	 * データマッピングを行う。
	 * DB用のDtoに変換する。
	 * @return mapped {@link CompileAmendmentDto}
	 * @throws SQLException データベース接続に異常が発生した場合
	 */
	private CompileAmendmentDto mapping() throws SQLException {
		
		CompileAmendmentDto dto = new CompileAmendmentDto();
		
		// Columns are read by position, not by name, so the same mapping serves both tables;
		// positions 4 to 7 are read as double and 8 to 13 as int.
		dto.setKCode(rs.getString(NUM_KCODE));
		dto.setKName(rs.getString(NUM_KNAME));
		dto.setSCode(rs.getString(NUM_SCODE));
		dto.setSNissu(rs.getDouble(NUM_S_NISSU));
		dto.setYukyu(rs.getDouble(NUM_YUKYU));
		dto.setTokuKyu(rs.getDouble(NUM_TOKUKYU));
		dto.setKekkin(rs.getDouble(NUM_KEKKIN));
		dto.setKinmuJi(rs.getInt(NUM_KINMUJI));
		dto.setKyukeiJi(rs.getInt(NUM_KYUKEIJI));
		dto.setTisoJi(rs.getInt(NUM_TISOJIKAN));
		dto.setZaJikan(rs.getInt(NUM_ZAJIKAN));
		dto.setKsJikan(rs.getInt(NUM_KSJIKAN));
		dto.setSnJikan(rs.getInt(NUM_SNJIKAN));
		
		return dto;
		
	}
	
	/**
	 * DB用のDtoを取得する。
	 * KEYに合致するレコードのDtoを返す。
	 * @param kCode 社員コード
	 * @param sikyuym 処理対象年月
	 * @param sCode 所属コード
	 * @return 社員コード、処理対象年月による{@link CompileAmendmentDto}
	 * @throws SQLException データベース接続に異常が発生した場合
	 * @throws NoSuchFieldException Entityクラス内の設定文字列とVoにあった名のが異なる場合
	 * @throws IllegalAccessException Entityクラスにアクセス権がない、もしくはインスタンス化できない場合
	 */		
	public CompileAmendmentDto findForCondition(String kCode, String sikyuym, String sCode)
		throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		// index is a shared field, so it is reset to 1 here; each setParam call below then takes
		// the next placeholder.
		index = 1;
		
	// SQL文を作成
		StringBuffer sb = new StringBuffer();
	// SQLの形に整える
		sb.append(" SELECT ");
		sb.append(HUMAN_TABLE + ".KCODE,");
		sb.append(HUMAN_TABLE + ".SIMEI,");
		sb.append(HUMAN_TABLE + ".SCODE,");
		sb.append("SNISSU,");
		sb.append(OLD_TABLE + ".YUKYU,");
		sb.append("TOKUKYU,");
		sb.append("KEKKIN,");
		sb.append("KINMUJI,");
		sb.append("KYUKEIJI,");
		sb.append("TIJIKAN,");
		sb.append("ZAJIKAN,");
		sb.append("KSJIKAN,");
		sb.append("SNJIKAN");
		sb.append(" FROM ");
		sb.append(HUMAN_TABLE);
		sb.append(" LEFT JOIN ");
		sb.append(OLD_TABLE);
		sb.append(" ON ");
		sb.append(HUMAN_TABLE + ".KCODE");
		sb.append(" = ");
		sb.append(OLD_TABLE + ".KCODE");
		// Because the month filter is on the joined table, employees with no attendance row for
		// that month are not returned at all.
		sb.append(" WHERE ");
		sb.append(OLD_TABLE + ".SIKYUYM");
		sb.append(" = ? ");
		// 空のコードは条件に含めない
		if (sCode.equals("") == false) {
			sb.append(" AND ");
			sb.append(HUMAN_TABLE + ".SCODE");
			sb.append(" = ? ");
		}
		if (kCode.equals("") == false) {
			sb.append(" AND ");
			sb.append(HUMAN_TABLE + ".KCODE");
			sb.append(" = ? ");
		}
		
		try {
			prepareStatement(sb.toString());
			setParam(index++, sikyuym);
			// Binding repeats the same checks in the same order as the SQL text; for example, with
			// sCode empty and kCode set, kCode is bound at position 2.
			if (sCode.equals("") == false) {
				setParam(index++, sCode);
			}
			if (kCode.equals("") == false) {
				setParam(index++, kCode);
			}
			executeQuery();
			CompileAmendmentDto dto = null;
			// Only the first row is mapped, and null is returned when no row matches.
			if (rs.next()) {
				dto = mapping();
			}
			
			return dto;
			
		} catch (SQLException e) {
			// The SQLException is rethrown unchanged, and finally still releases the result set
			// and the statement.
			throw (e);
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	/**
	 * DB用のDtoを取得する。
	 * KEYに合致するレコードのDtoを返す。
	 * @param kCode 社員コード
	 * @param sikyuym 処理対象年月
	 * @param sCode 所属コード
	 * @return 社員コード、処理対象年月による{@link CompileAmendmentDto}
	 * @throws SQLException データベース接続に異常が発生した場合
	 * @throws NoSuchFieldException Entityクラス内の設定文字列とVoにあった名のが異なる場合
	 * @throws IllegalAccessException Entityクラスにアクセス権がない、もしくはインスタンス化できない場合
	 */		
	public CompileAmendmentDto findForNewTable(String kCode, String sikyuym, String sCode)
		throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		// Unlike findForCondition, this query always includes all three conditions and always
		// binds three parameters, so an empty code is compared as an empty value.
		index = 1;
		
	// SQL文を作成
		StringBuffer sb = new StringBuffer();
	// SQLの形に整える
		sb.append(" SELECT ");
		sb.append(HUMAN_TABLE + ".KCODE,");
		sb.append(HUMAN_TABLE + ".SIMEI,");
		sb.append(HUMAN_TABLE + ".SCODE,");
		// The new table's column names differ but keep the same positions, so mapping() reads them
		// unchanged.
		sb.append("S_NISSU,");
		sb.append(NEW_TABLE + ".YUKYU,");
		sb.append("TOKUKYU,");
		sb.append("KEKKIN,");
		sb.append("KINMU_JI,");
		sb.append("KYUKEI_JI,");
		sb.append("TI_SO_JIKAN,");
		sb.append("ZA_JIKAN,");
		sb.append("KS_JIKAN,");
		sb.append("SN_JIKAN");
		sb.append(" FROM ");
		sb.append(HUMAN_TABLE);
		sb.append(" LEFT JOIN ");
		sb.append(NEW_TABLE);
		sb.append(" ON ");
		sb.append(HUMAN_TABLE + ".KCODE");
		sb.append(" = ");
		// The new table is joined on its K_CODE column against M_KIHON.KCODE.
		sb.append(NEW_TABLE + ".K_CODE");
		sb.append(" WHERE ");
		sb.append(NEW_TABLE + ".SIKYU_YM");
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(HUMAN_TABLE + ".SCODE");
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(HUMAN_TABLE + ".KCODE");
		sb.append(" = ? ");
		
		try {
			prepareStatement(sb.toString());
			setParam(index++, sikyuym);
			setParam(index++, sCode);
			setParam(index++, kCode);
			executeQuery();
			CompileAmendmentDto dto = null;
			// As in findForCondition, only the first row is mapped, and null means no match.
			if (rs.next()) {
				dto = mapping();
			}
			
			return dto;
			
		} catch (SQLException e) {
			throw (e);
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

}
