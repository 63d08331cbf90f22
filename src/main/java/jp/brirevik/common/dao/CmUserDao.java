package jp.brirevik.common.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmUserDto;

/**
 * ユーザ(CM_USER)のDAO。<br>
 * ユーザID(USER_ID)をキーとし、パスワード、個人コード、ユーザ名、権限、データレベル、
 * パスワード変更日、削除フラグを保持する。<br>
 */
public class CmUserDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "CM_USER";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1				= "USER_ID";
	
	/**
	 * 項目定義：ユーザID。
	 */
	public static final String	COL_USER_ID			= "USER_ID";
	
	/**
	 * 項目定義：パスワード。
	 */
	public static final String	COL_PASSWORD		= "PASSWORD";
	
	/**
	 * 項目定義：個人コード。
	 */
	public static final String	COL_K_CODE			= "K_CODE";
	
	/**
	 * 項目定義：ユーザ名。
	 */
	public static final String	COL_USER_NAME		= "USER_NAME";
	
	/**
	 * 項目定義：権限。
	 */
	public static final String	COL_AUTHORITY		= "AUTHORITY";
	
	/**
	 * 項目定義：データレベル。
	 */
	public static final String	COL_DATA_LEVEL		= "DATA_LEVEL";
	
	/**
	 * 項目定義：パスワード変更日。
	 */
	public static final String	COL_CHANGE_PASS		= "CHANGE_PASS";
	
	/**
	 * 項目定義：削除フラグ。
	 */
	public static final String	COL_DELETE_FLAG		= "DELETE_FLAG";
	
	/**
	 * コンストラクタ。<br>
	 */
	public CmUserDao() {
		super();
	}
	
	/**
	 * 対象マッピングを行う。
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmUserDto mappingUser() throws SQLException {
		CmUserDto dto = new CmUserDto();
		dto.setUserId(rs.getString(COL_USER_ID));
		dto.setPassword(rs.getString(COL_PASSWORD));
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setUserName(rs.getString(COL_USER_NAME));
		dto.setAuthority(rs.getString(COL_AUTHORITY));
		// getInt gives 0 for a SQL NULL data level.
		dto.setDataLevel(rs.getInt(COL_DATA_LEVEL));
		// getDate yields null when no password change date is stored.
		dto.setChangePass(rs.getDate(COL_CHANGE_PASS));
		dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 主キー(ユーザID)に基づく取得を行う。<br>
	 * @param userId ユーザID
	 * @return マッピング済DTO(該当無しの場合null)
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public CmUserDto findForKey(String userId) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Reads without a row lock. findForUpdate adds one.
		return findForKey(userId, false);
	}
	
	/**
	 * 主キー(ユーザID)に基づく更新時取得を行う(行ロック)。<br>
	 * @param userId ユーザID
	 * @return マッピング済DTO(該当無しの場合null)
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public CmUserDto findForUpdate(String userId) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		return findForKey(userId, true);
	}
	
	/**
	 * 主キー(ユーザID)に基づく取得を行う。<br>
	 * @param userId ユーザID
	 * @param forUpdate 行ロックを行う場合true
	 * @return マッピング済DTO(該当無しの場合null)
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	private CmUserDto findForKey(String userId, boolean forUpdate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// index is a shared field and is reset before every statement.
			index = 1;
			// The class is named directly instead of through getClass(), so a subclass still
			// builds the CM_USER query.
			StringBuilder statement = new StringBuilder(getSelectQuery(CmUserDao.class));
			statement.append(getConditionForKey(CmUserDao.class));
			if (forUpdate) {
				// The lock clause is appended after the key condition.
				statement.append(getForUpdate());
			}
			prepareStatement(statement.toString());
			setParam(index++, userId);
			executeQuery();
			CmUserDto dto = null;
			if (rs.next()) {
				dto = mappingUser();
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
	 * 新規登録を行う。<br>
	 * @param dto DTO
	 * @return 登録件数
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 * @throws MospException 登録件数が不正な場合。
	 */
	public int insert(CmUserDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(CmUserDao.class));
			// Values are bound in the column order of the generated insert query, and the common
			// values from setCommonParams follow them.
			setParam(index++, dto.getUserId());
			setParam(index++, dto.getPassword());
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getUserName());
			setParam(index++, dto.getAuthority());
			setParam(index++, dto.getDataLevel());
			setParam(index++, dto.getChangePass());
			setParam(index++, dto.getDeleteFlag());
			setCommonParams(true);
			executeUpdate();
			// Any count other than one raises MospException.
			chkInsert(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			// Released on every path, including after a failed count check.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
