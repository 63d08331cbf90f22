package jp.brirevik.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.MCodeDto;

/**
 * コードマスタ(M_CODE)のDAO。<br>
 * コード種別(T_ID)とコード(T_CODE)をキーとし、名称(T_NAME)と設定値(T_CHANGE)を保持する。<br>
 * 理由、区分、各種設定値等を種別名(例：遅刻理由、有給休暇)で管理する。<br>
 */
public class MCodeDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "M_CODE";
	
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
	 * 項目定義：設定値。
	 */
	public static final String	COL_T_CHANGE	= "T_CHANGE";
	
	/**
	 * コンストラクタ。<br>
	 */
	public MCodeDao() {
		super();
	}
	
	/**
	 * 全件マッピングを行う。
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 */
	private List<MCodeDto> mappingAll() throws SQLException {
		List<MCodeDto> all = new ArrayList<MCodeDto>();
		// Reads from the current cursor position to the end, so it must be called right after
		// executeQuery.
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
	private MCodeDto mapping() throws SQLException {
		MCodeDto dto = new MCodeDto();
		dto.setTId(rs.getString(COL_T_ID));
		dto.setTCode(rs.getString(COL_T_CODE));
		dto.setTName(rs.getString(COL_T_NAME));
		dto.setTChange(rs.getString(COL_T_CHANGE));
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
	public MCodeDto findForKey(String tid, String tcode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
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
	public MCodeDto findForUpdate(String tid, String tcode) throws SQLException, IllegalAccessException,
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
	private MCodeDto findForKey(String tid, String tcode, boolean forUpdate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			// index is a field shared by every statement of this DAO, so it is reset to 1 before
			// binding. Parameters are then numbered from it in placeholder order.
			index = 1;
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			statement.append(getConditionForKey(this.getClass()));
			if (forUpdate) {
				statement.append(getForUpdate());
			}
			prepareStatement(statement.toString());
			// T_ID is bound before T_CODE, the order in which KEY_1 and KEY_2 are declared.
			setParam(index++, tid);
			setParam(index++, tcode);
			executeQuery();
			MCodeDto dto = null;
			// Only the first row is mapped. With no match the result is null, not an empty DTO.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			// Both are released in finally, so a failed query or mapping does not leave the result
			// set or statement open.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * コード種別に該当するコード一覧をコード順に取得する。<br>
	 * @param tid コード種別
	 * @return マッピング済DTOリスト
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public List<MCodeDto> findForCondition(String tid) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			// The condition must sit between the select query and the key ordering appended below,
			// so the ORDER BY stays last.
			sb.append(" WHERE ");
			sb.append(COL_T_ID);
			sb.append(" = ? ");
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			statement.append(sb.toString());
			statement.append(getOrderForKey(this.getClass()));
			prepareStatement(statement.toString());
			setParam(index++, tid);
			executeQuery();
			// When the code type has no rows, the result is an empty list, never null.
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 登録されているコード種別の一覧を取得する。<br>
	 * @return コード種別リスト(種別順)
	 * @throws SQLException SQL例外。
	 */
	public List<String> findTIdList() throws SQLException {
		// index is not reset here because this query binds no parameters.
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT DISTINCT ");
			sb.append(COL_T_ID);
			sb.append(" FROM ");
			sb.append(TABLE);
			sb.append(" ORDER BY ");
			sb.append(COL_T_ID);
			prepareStatement(sb.toString());
			executeQuery();
			List<String> list = new ArrayList<String>();
			while (rs.next()) {
				list.add(rs.getString(COL_T_ID));
			}
			return list;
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
	public int insert(MCodeDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(this.getClass()));
			// setParams moves index past T_ID, T_CODE, T_NAME and T_CHANGE and then the common
			// columns, so the insert query must list its columns in that order.
			setParams(dto, true);
			executeUpdate();
			// One inserted row is expected. Per the throws clause, any other count raises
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
	 * 更新を行う。<br>
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 * @throws MospException 更新件数が不正な場合。
	 */
	public int update(MCodeDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			setParams(dto, false);
			// キー条件
			setParam(index++, dto.getTId());
			setParam(index++, dto.getTCode());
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
	 * 削除を行う。<br>
	 * @param dto DTO
	 * @return 削除件数
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 * @throws MospException 削除件数が不正な場合。
	 */
	public int delete(MCodeDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getDeleteQuery(this.getClass()));
			setParam(index++, dto.getTId());
			setParam(index++, dto.getTCode());
			executeUpdate();
			// Exactly one deleted row is expected, unlike delete(String), which accepts any count.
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
	 * コード種別に該当するコードを全て削除する。<br>
	 * @param tid コード種別
	 * @return 削除件数
	 * @throws SQLException SQL例外。
	 */
	public int delete(String tid) throws SQLException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append("DELETE FROM ");
			sb.append(TABLE);
			sb.append(" WHERE ");
			sb.append(COL_T_ID);
			sb.append(" = ? ");
			prepareStatement(sb.toString());
			setParam(index++, tid);
			executeUpdate();
			// The count is returned unchecked, so 0 is a normal result for a type with no rows.
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * コード種別の洗替(全削除及び再登録)の前にテーブルをロックする。<br>
	 * テーブルを他トランザクションの更新から保護し(トランザクション終了まで)、
	 * 対象コード種別の既存行を行ロックする。<br>
	 * @param tid コード種別
	 * @throws SQLException SQL例外。
	 */
	public void tableLock(String tid) throws SQLException {
		try {
			StringBuffer sb = new StringBuffer();
			// The table lock is taken first, so no other transaction can add rows between locking
			// and re-registration. In SHARE ROW EXCLUSIVE mode others can still read but cannot
			// modify the table, and two such locks conflict, so concurrent replacements run one
			// after another.
			sb.append("LOCK TABLE ");
			sb.append(TABLE);
			sb.append(" IN SHARE ROW EXCLUSIVE MODE");
			prepareStatement(sb.toString());
			executeUpdate(false);
		} catch (SQLException e) {
			throw e;
		} finally {
			// Only the statement is released here, because the lock statement yields no result
			// set.
			releasePreparedStatement();
		}
		// The selected rows are never read. Running the query is what row-locks the type's
		// existing rows.
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT ");
			sb.append(COL_T_CODE);
			sb.append(" FROM ");
			sb.append(TABLE);
			sb.append(" WHERE ");
			sb.append(COL_T_ID);
			sb.append(" = ? ");
			sb.append(getForUpdate());
			prepareStatement(sb.toString());
			setParam(index++, tid);
			executeQuery();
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
	private void setParams(MCodeDto dto, boolean isInsert) throws SQLException {
		setParam(index++, dto.getTId());
		setParam(index++, dto.getTCode());
		setParam(index++, dto.getTName());
		setParam(index++, dto.getTChange());
		// The common columns follow the four table columns, with isInsert passed through
		// unchanged.
		setCommonParams(isInsert);
	}
	
}
