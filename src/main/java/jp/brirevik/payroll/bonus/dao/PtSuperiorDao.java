/*
 * Maintains UT_SUPERIOR, which links an employee code (K_CODE, the key) to a superior's code, and
 * searches it joined with UM_BASIS for names and station. Each method resets the shared index,
 * prepares a statement, binds parameters in placeholder order, runs it, and releases the result
 * set and statement in finally. mapping reads only the table's own and common columns, so it
 * serves the key lookups. mappingAll adds the joined columns and fits only the result of
 * findForCondition. deleteForEmployee and getSuperiorQuery match a code on the superior side of
 * the link.
 */
package jp.brirevik.payroll.bonus.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.bonus.dto.PtSuperiorDto;

/**
 * 直属上司情報の表DAO。<br>
 */
public class PtSuperiorDao extends PayrollDao {
	
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE							= "UT_SUPERIOR";
	
	/**
	 * 主キー1。
	 */
	public static final String	KEY_1							= "K_CODE";
	
	/**
	 * 個人ID。<br>
	 */
	public static final String	COL_K_CODE						= "K_CODE";
	
	/**
	 * 上司コード。<br>
	 */
	public static final String	COL_SUPERIOR_CODE						= "SUPERIOR_CODE";
	
	/**
	 * 上司氏名。<br>
	 */
	public static final String	ALS_SUPERIOR_NAME				= "SUPERIOR_NAME";
	
	/**
	 * 任意のResultSetをPtSuperiorDtoリストにマッピングする<br>
	 * @return PtSuperiorDtoインスタンスリスト
	 * @throws SQLException SQL例外
	 */
	private List<PtSuperiorDto> mappingAll() throws SQLException {
		// Each row gets the three joined values on top of mapping's fields: STATION_CODE and
		// K_NAME come from alias A (the employee), and SUPERIOR_NAME comes from alias B.
		List<PtSuperiorDto> all = new ArrayList<PtSuperiorDto>();
		while (rs.next()) {
			PtSuperiorDto dto = mapping();
			dto.setStationCode(rs.getString("STATION_CODE"));
			dto.setKName(rs.getString("K_NAME"));
			dto.setSuperiorName(rs.getString(ALS_SUPERIOR_NAME));
			all.add(dto);
		}
		return all;
	}
	
	/**
	 * カレントレコードをPtSuperiorDtoにマッピングする。<br>
	 * @return PtSuperiorDto
	 * @throws SQLException SQL例外
	 */
	private PtSuperiorDto mapping() throws SQLException {
		// Reads only K_CODE, SUPERIOR_CODE and the common columns, which a plain select on
		// UT_SUPERIOR supplies; call only after rs.next() has returned true.
		PtSuperiorDto dto = new PtSuperiorDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setSuperiorCode(rs.getString(COL_SUPERIOR_CODE));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 主キーを使用して単一情報の取得を行う。<br>
	 * @param kCode 社員コード
	 * @return 直属上司情報DTO
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 */
	public PtSuperiorDto findForKey(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// index is reset because setParam advances this shared counter; when no row matches,
			// null is returned.
			index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()));
			setParam(index++, kCode);
			executeQuery();
			PtSuperiorDto dto = null;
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
	 * 更新する社員の検索用。<br>
	 * 排他制御はロックとタイムスタンプを使用。<br>
	 * @param kCode 社員コード
	 * @return 直属上司情報DTO
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 */
	public PtSuperiorDto findForUpdate(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// Adds the getForUpdate clause to the key lookup; the locking described in the javadoc
			// relies on it.
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()) + getForUpdate());
			setParam(index++, kCode);
			executeQuery();
			PtSuperiorDto dto = null;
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
	 * 直属上司情報を社員コード、上司コード、勤務地、社員氏名、上司の氏名で取得する。<br>
	 * @param stationCode 勤務地コード
	 * @param kCode 社員コード
	 * @param kName 本人マスタ氏名
	 * @param superiorCode 上司の社員コード
	 * @param superiorName 上司の氏名
	 * @return PtSuperiorDtoリスト
	 * @throws SQLException 例外処理が発生した場合
	 */
	public List<PtSuperiorDto> findForCondition(String stationCode, String kCode, String kName, String superiorCode, String superiorName) throws SQLException {
		index = 1;
		// Builds a three-table inner join: S is UT_SUPERIOR, A is the employee's UM_BASIS row and
		// B is the superior's. A link whose superior code has no UM_BASIS row is therefore left
		// out.
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT ");
		sb.append("S.K_CODE, ");
		sb.append("S.SUPERIOR_CODE, ");
		sb.append("A.K_NAME, ");
		sb.append("A.STATION_CODE, ");
		sb.append("B.K_NAME AS SUPERIOR_NAME, ");
		// The audit columns are qualified with S so they come from the link row rather than from A
		// or B, and are aliased back to their bare names.
		sb.append("S." + INSERT_DATE + " AS " + INSERT_DATE + ", ");
		sb.append("S." + INSERT_USER + " AS " + INSERT_USER + ", ");
		sb.append("S." + UPDATE_DATE + " AS " + UPDATE_DATE + ", ");
		sb.append("S." + UPDATE_USER + " AS " + UPDATE_USER + " ");
		sb.append("FROM ");
		sb.append("UT_SUPERIOR S,");
		sb.append("UM_BASIS A, ");
		sb.append("UM_BASIS B ");
		sb.append("WHERE ");
		sb.append("S.K_CODE = A.K_CODE ");
		sb.append("AND ");
		sb.append("S.SUPERIOR_CODE = B.K_CODE ");
		sb.append("AND ");
		sb.append("S.K_CODE LIKE ? ");
		sb.append("AND ");
		sb.append("S.SUPERIOR_CODE LIKE ? ");
		sb.append("AND ");
		sb.append("A.STATION_CODE IN(");
		// The station subquery text is inserted as is; its placeholders fall between the two code
		// LIKEs and the two name LIKEs, which is the order the binding below follows.
		sb.append(PmStationDao.getStationQuery());
		sb.append(") AND ");
		sb.append("A.K_NAME LIKE ? ");
		sb.append("AND ");
		sb.append("B.K_NAME LIKE ? ");
		
		try {
			prepareStatement(sb.toString());
			
			// Codes match by prefix and names by substring: kCode "A1" becomes "A1%" and kName
			// "Sato" becomes "%Sato%". An empty argument becomes "%" or "%%" and matches any
			// non-null value, while a null argument becomes the text "null" inside the pattern.
			setParam(index++, kCode + "%");
			setParam(index++, superiorCode + "%");
			// stationCode is bound third, without wildcards, which fits only if the station
			// subquery holds exactly one placeholder.
			setParam(index++, stationCode);
			setParam(index++, "%" + kName + "%");
			setParam(index++, "%" + superiorName + "%");
			
			executeQuery();
			List<PtSuperiorDto> list = mappingAll();
			return list;
			
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 直属上司情報の登録を行う。<br>
	 * @param dto 直属上司情報DTO
	 * @return 処理レコード数
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 * @throws MospException 登録の対象となるレコードが無い場合、または複数存在する場合
	 */
	public int insert(PtSuperiorDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(this.getClass()));
			setParams(dto, true);
			executeUpdate();
			// Expects exactly one inserted row; per the javadoc, any other count raises
			// MospException.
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
	 * 直属上司情報の更新を行う。<br>
	 * @param dto 直属上司情報DTO
	 * @return 処理レコード数
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 * @throws MospException アップデートの対象となるレコードが無い場合、または複数存在する場合
	 */
	public int update(PtSuperiorDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			setParams(dto, false);
			// KEY_1
			setParam(index++, dto.getKCode());
			executeUpdate();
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
	 * 直属上司情報の削除を行う。<br>
	 * @param dto 直属上司情報DTO
	 * @return 処理レコード数
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 * @throws MospException 削除の対象となるレコードが無い場合、または複数存在する場合
	 */
	public int delete(PtSuperiorDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getDeleteQuery(this.getClass()));
			// KEY_1
			setParam(index++, dto.getKCode());
			executeUpdate();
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
	 * 社員の上司情報を削除する。<br>
	 * 社員本人または上司として登録されているレコードが対象。<br>
	 * @param kCode 社員コード
	 * @return 処理レコード数
	 * @throws SQLException 例外処理が発生した場合
	 */
	public int deleteForEmployee(String kCode) throws SQLException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			// Matches kCode on either column, so the employee's own link and every link naming
			// them as superior are removed together.
			sb.append("DELETE FROM " + TABLE + " ");
			sb.append("WHERE ");
			sb.append(COL_K_CODE + " = ? ");
			sb.append("OR ");
			sb.append(COL_SUPERIOR_CODE + " = ? ");
			
			prepareStatement(sb.toString());
			
			// The same code goes to both placeholders, one for each side of the OR.
			setParam(index++, kCode);
			setParam(index++, kCode);

			// No count check follows, unlike delete: zero or many deleted rows are both accepted,
			// and cnt is returned as is.
			executeUpdate();
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * SQLにパラメータをセットする。<br>
	 * @param dto 直属上司情報DTO
	 * @param isInsert ステートメントがInsertの場合はtrue、updateの場合はfalseを指定する。
	 * @throws SQLException 例外処理が発生した場合
	 */
	private void setParams(PtSuperiorDto dto, boolean isInsert) throws SQLException {
		// K_CODE takes index 1, SUPERIOR_CODE index 2, and the common parameters follow from 3.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getSuperiorCode());
		setCommonParams(isInsert);
	}
	
	/**
	 * 社員に設定されている直属上司を取得するSql文の取得。<br>
	 * @return Sql文
	 */
	public static final String getSuperiorQuery() {
		// Returns SQL text only, with one placeholder for a superior's code; whoever embeds it
		// binds that value, and it yields the K_CODE of each employee linked to that superior.
		StringBuffer	sb	= new StringBuffer();
		sb.append("SELECT ");
		sb.append(COL_K_CODE + " ");
		sb.append("FROM ");
		sb.append(TABLE + " ");
		sb.append("WHERE ");
		sb.append(COL_SUPERIOR_CODE + " = ? ");
		return sb.toString();
	}
}
