package jp.brirevik.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmCodeDto;

/**
 * 共通コード(CM_CODE)のDAO。<br>
 * コード種別(T_ID)とコード(T_CODE)をキーとし、名称、表示順、削除フラグを保持する。<br>
 */
public class CmCodeDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "CM_CODE";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1			= "T_ID";
	
	/**
	 * キー2。
	 */
	public static final String	KEY_2			= "T_CODE";
	
	/**
	 * 項目定義：コード種別。
	 */
	public static final String	COL_T_ID		= "T_ID";
	
	/**
	 * 項目定義：コード。
	 */
	public static final String	COL_T_CODE		= "T_CODE";
	
	/**
	 * 項目定義：名称。
	 */
	public static final String	COL_T_NAME		= "T_NAME";
	
	/**
	 * 項目定義：表示順。
	 */
	public static final String	COL_VIEW_INDEX	= "VIEW_INDEX";
	
	/**
	 * 項目定義：削除フラグ。
	 */
	public static final String	COL_DELETE_FLAG	= "DELETE_FLAG";
	
	/**
	 * コンストラクタ。<br>
	 */
	public CmCodeDao() {
		super();
	}
	
	/**
	 * 全件マッピングを行う。
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 */
	private List<CmCodeDto> mappingAll() throws SQLException {
		List<CmCodeDto> all = new ArrayList<CmCodeDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * 対象マッピングを行う。
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmCodeDto mapping() throws SQLException {
		CmCodeDto dto = new CmCodeDto();
		dto.setTId(rs.getString(COL_T_ID));
		dto.setTCode(rs.getString(COL_T_CODE));
		dto.setTName(rs.getString(COL_T_NAME));
		// getInt gives 0 for a SQL NULL, so a missing view index sorts as 0.
		dto.setViewIndex(rs.getInt(COL_VIEW_INDEX));
		dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 主キーに基づく取得を行う。<br>
	 * @param tid コード種別
	 * @param tcode コード
	 * @return マッピング済DTO(該当無しの場合null)
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public CmCodeDto findForKey(String tid, String tcode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Reads without a lock. findForUpdate is the variant to use when the row is to be changed.
		return findForKey(tid, tcode, false);
	}
	
	/**
	 * 主キーに基づく更新時取得を行う(行ロック)。<br>
	 * @param tid コード種別
	 * @param tcode コード
	 * @return マッピング済DTO(該当無しの場合null)
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public CmCodeDto findForUpdate(String tid, String tcode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		return findForKey(tid, tcode, true);
	}
	
	/**
	 * 主キーに基づく取得を行う。<br>
	 * @param tid コード種別
	 * @param tcode コード
	 * @param forUpdate 行ロックを行う場合true
	 * @return マッピング済DTO(該当無しの場合null)
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	private CmCodeDto findForKey(String tid, String tcode, boolean forUpdate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			statement.append(getConditionForKey(this.getClass()));
			// The lock clause goes after the key condition, at the end of the statement.
			if (forUpdate) {
				statement.append(getForUpdate());
			}
			prepareStatement(statement.toString());
			// The binding order must follow the key order, T_ID then T_CODE.
			setParam(index++, tid);
			setParam(index++, tcode);
			executeQuery();
			CmCodeDto dto = null;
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
	 * コード種別に該当する有効な(未削除の)コード一覧を、表示順、コード順に取得する。<br>
	 * @param tid コード種別
	 * @return マッピング済DTOリスト
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public List<CmCodeDto> findForTId(String tid) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(" WHERE ");
			sb.append(COL_T_ID);
			sb.append(" = ? AND ");
			sb.append(COL_DELETE_FLAG);
			// The delete flag is written as a literal, so tid is the only parameter.
			sb.append(" = 0 ");
			sb.append(" ORDER BY ");
			sb.append(COL_VIEW_INDEX);
			sb.append(", ");
			// T_CODE breaks ties between rows with the same view index, so the order is
			// repeatable.
			sb.append(COL_T_CODE);
			// The condition is built first and appended after the generated select.
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			statement.append(sb.toString());
			prepareStatement(statement.toString());
			setParam(index++, tid);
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
	 * 新規登録を行う。<br>
	 * @param dto DTO
	 * @return 登録件数
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 * @throws MospException 登録件数が不正な場合。
	 */
	public int insert(CmCodeDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(this.getClass()));
			setParams(dto, true);
			executeUpdate();
			// Exactly one row is expected, and any other count raises MospException.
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
	 * 更新を行う。<br>
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 * @throws MospException 更新件数が不正な場合。
	 */
	public int update(CmCodeDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			// Column values come first, and the key condition placeholders follow them at the end
			// of the statement.
			setParams(dto, false);
			// キー条件
			setParam(index++, dto.getTId());
			setParam(index++, dto.getTCode());
			executeUpdate();
			// Zero rows, for example when the key does not exist, raise MospException instead of
			// returning 0.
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
	 * パラメータ設定を行う。<br>
	 * @param dto DTO
	 * @param isInsert インサートフラグ
	 * @throws SQLException SQL例外。
	 */
	private void setParams(CmCodeDto dto, boolean isInsert) throws SQLException {
		// The order must match the columns of the generated insert and update queries. Reordering
		// binds values to the wrong columns.
		setParam(index++, dto.getTId());
		setParam(index++, dto.getTCode());
		setParam(index++, dto.getTName());
		setParam(index++, dto.getViewIndex());
		setParam(index++, dto.getDeleteFlag());
		setCommonParams(isInsert);
	}
	
}
