package jp.brirevik.kintai.workflow.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.workflow.dto.PmAttendanceDto;

/**
 * 勤怠ルート設定(部署、社員と承認ルートの紐付け)のDAOクラス。<br>
 */
public class PmAttendanceDao extends BaseDao {
	
	/**
	 * テーブル名。<br>
	 */
	public static final String	TABLE			= "PM_ATTENDANCE";
	
	/**
	 * 主キー(勤怠ルートID)。<br>
	 */
	public static final String	KEY_1			= "ROUTEID";
	
	/**
	 * 勤怠ルートID。<br>
	 */
	public static final String	COL_ROUTEID		= "ROUTEID";
	
	/**
	 * 部署コード。<br>
	 */
	public static final String	COL_SCODE		= "SCODE";
	
	/**
	 * 社員コード。<br>
	 */
	public static final String	COL_KCODE		= "KCODE";
	
	/**
	 * 承認ルートコード。<br>
	 */
	public static final String	COL_RTCODE		= "RTCODE";
	
	/**
	 * 処理種別コード。<br>
	 */
	public static final String	COL_JCODE		= "JCODE";
	
	/**
	 * 削除フラグ。<br>
	 */
	public static final String	COL_DELETEFLAG	= "DELETEFLAG";
	
	
	/**
	 * 結果セットの現在行をDTOに設定する。<br>
	 * @return 勤怠ルート設定DTO
	 * @throws SQLException SQL例外
	 */
	private PmAttendanceDto mappingAttendance() throws SQLException {
		// Reads the row the result set is currently on, so the caller must have called rs.next()
		// and got true first. Columns are read by the COL_ names, so renaming a constant changes
		// which column is read.
		PmAttendanceDto dto = new PmAttendanceDto();
		dto.setRouteId(rs.getInt(COL_ROUTEID));
		dto.setSCode(rs.getString(COL_SCODE));
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setRtCode(rs.getString(COL_RTCODE));
		dto.setJCode(rs.getString(COL_JCODE));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 勤怠ルートIDで削除されていない勤怠ルート設定を取得する。<br>
	 * @param routeId 勤怠ルートID
	 * @return 勤怠ルート設定DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public PmAttendanceDto findForKey(String routeId) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Plain read with no row lock; use findForUpdate when the row will be updated in the same
		// transaction.
		return findForKey(routeId, false);
	}
	
	/**
	 * 勤怠ルートIDで削除されていない勤怠ルート設定を行ロックして取得する。<br>
	 * @param routeId 勤怠ルートID
	 * @return 勤怠ルート設定DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public PmAttendanceDto findForUpdate(String routeId) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Same lookup with the clause from getForUpdate appended at the end of the query.
		return findForKey(routeId, true);
	}
	
	/**
	 * 勤怠ルートIDで削除されていない勤怠ルート設定を取得する。<br>
	 * @param routeId 勤怠ルートID
	 * @param forUpdate 行ロックする場合true
	 * @return 勤怠ルート設定DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	private PmAttendanceDto findForKey(String routeId, boolean forUpdate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			// index is a shared field, so it is reset to 1 here; otherwise placeholders would keep
			// counting on from the previous statement.
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(PmAttendanceDao.class));
			sb.append(getConditionForKey(PmAttendanceDao.class));
			// Added after the key condition, so a route ID that exists only as a deleted row gives
			// null, the same as one that does not exist.
			sb.append(" AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 ");
			if (forUpdate) {
				// The lock clause must stay last, after every WHERE condition.
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			// routeId is parsed before binding, so a null or non-numeric string throws
			// NumberFormatException and no query is run.
			setParam(index++, Integer.parseInt(routeId));
			executeQuery();
			PmAttendanceDto dto = null;
			// Only the first row is read; the ID is the primary key, so at most one row matches.
			if (rs.next()) {
				dto = mappingAttendance();
			}
			return dto;
		} finally {
			// Runs on success and on exception. The result set is released before the statement it
			// came from.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 部署、社員、承認ルートが一致する、削除されていない勤怠ルート設定を取得する(重複確認用)。<br>
	 * @param sCode 部署コード
	 * @param kCode 社員コード
	 * @param rtCode 承認ルートコード
	 * @return 勤怠ルート設定DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public PmAttendanceDto findForCondition(String sCode, String kCode, String rtCode) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(PmAttendanceDao.class));
			// The WHERE clause is written out here, not taken from getConditionForKey. The three
			// setParam calls below must keep the same order as these placeholders: SCODE, KCODE,
			// RTCODE.
			sb.append(" WHERE ");
			sb.append(COL_SCODE);
			sb.append(" = ? AND ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_RTCODE);
			sb.append(" = ? AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 ");
			// If more than one row matches, only the first one in this order is returned and the
			// rest are ignored.
			sb.append(getOrderForKey(PmAttendanceDao.class));
			prepareStatement(sb.toString());
			setParam(index++, sCode);
			setParam(index++, kCode);
			setParam(index++, rtCode);
			executeQuery();
			PmAttendanceDto dto = null;
			if (rs.next()) {
				dto = mappingAttendance();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員に設定された、削除されていない勤怠ルート設定を取得する。<br>
	 * @param kCode 社員コード
	 * @return 勤怠ルート設定DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public PmAttendanceDto findForKCode(String kCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(PmAttendanceDao.class));
			sb.append(" WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 ");
			sb.append(getOrderForKey(PmAttendanceDao.class));
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			executeQuery();
			PmAttendanceDto dto = null;
			if (rs.next()) {
				dto = mappingAttendance();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 削除されていない全ての勤怠ルート設定を勤怠ルートID順に取得する。<br>
	 * @return 勤怠ルート設定DTOのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<?> findForAvailable() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(PmAttendanceDao.class));
			sb.append(" WHERE ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 ");
			sb.append(getOrderForKey(PmAttendanceDao.class));
			prepareStatement(sb.toString());
			executeQuery();
			// A table with no live rows gives an empty list, never null.
			List<PmAttendanceDto> list = new ArrayList<PmAttendanceDto>();
			while (rs.next()) {
				list.add(mappingAttendance());
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 部署に設定された(社員を指定しない)、削除されていない勤怠ルート設定を取得する。<br>
	 * @param sCode 部署コード
	 * @return 勤怠ルート設定DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public PmAttendanceDto findForSCode(String sCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(PmAttendanceDao.class));
			sb.append(" WHERE ");
			sb.append(COL_SCODE);
			sb.append(" = ? AND ");
			// Department-wide settings are the rows stored with an empty KCODE. Rows for a named
			// employee in the same department are not returned here.
			sb.append(COL_KCODE);
			sb.append(" = '' AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 ");
			sb.append(getOrderForKey(PmAttendanceDao.class));
			prepareStatement(sb.toString());
			setParam(index++, sCode);
			executeQuery();
			PmAttendanceDto dto = null;
			if (rs.next()) {
				dto = mappingAttendance();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 勤怠ルートIDの最大値を取得する(削除済を含む)。<br>
	 * @return 勤怠ルートIDの最大値(1件も無い場合null)
	 * @throws SQLException SQL例外
	 */
	public String findForMax() throws SQLException {
		try {
			StringBuffer sb = new StringBuffer();
			// MAX covers deleted rows as well, so a value derived from it stays above IDs that are
			// only soft-deleted. No placeholders are used, so index is not reset.
			sb.append("SELECT MAX(");
			sb.append(COL_ROUTEID);
			sb.append(") FROM ");
			sb.append(TABLE);
			prepareStatement(sb.toString());
			executeQuery();
			String max = null;
			if (rs.next()) {
				// An aggregate without GROUP BY returns one row even on an empty table, so max is
				// null when no rows exist. The value is returned as a String although ROUTEID is
				// read with getInt elsewhere.
				max = rs.getString(1);
			}
			return max;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 勤怠ルート設定を登録する。<br>
	 * @param dto 勤怠ルート設定DTO
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(PmAttendanceDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(PmAttendanceDao.class));
			// Binds every column, including ROUTEID, so the caller must already have set the new
			// ID on the DTO.
			setParams(dto, true);
			executeUpdate();
			// Throws MospException unless exactly one row was inserted.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 勤怠ルート設定を更新する。<br>
	 * @param dto 勤怠ルート設定DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(PmAttendanceDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(PmAttendanceDao.class));
			setParams(dto, false);
			// The key is bound last, after the column values and the common parameters, because
			// the update query's key condition follows its SET list.
			setParam(index++, dto.getRouteId());
			executeUpdate();
			// Throws MospException unless exactly one row was updated; a stale or deleted ID does
			// not fail silently.
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 登録、更新の項目パラメータを設定する(項目の宣言順)。<br>
	 * @param dto 勤怠ルート設定DTO
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(PmAttendanceDto dto, boolean isInsert) throws SQLException {
		// Bind order must follow the column declaration order used by the generated insert and
		// update queries. setCommonParams must stay last.
		setParam(index++, dto.getRouteId());
		setParam(index++, dto.getSCode());
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getRtCode());
		setParam(index++, dto.getJCode());
		setParam(index++, dto.getDeleteFlag());
		setCommonParams(isInsert);
	}
	
}
