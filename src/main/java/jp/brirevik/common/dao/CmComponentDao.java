/*
 * Looks up a single CM_COMPONENT row by component code and maps it to a CmComponentDto, including
 * the comma-separated command string as stored. It uses the inherited result set rs and index
 * counter the same way as the other DAOs and releases both in finally.
 */
package jp.brirevik.common.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.CmComponentDto;

/**
 * コンポーネント(CM_COMPONENT)のDAO。<br>
 * メニューに並べるコマンドの組(コンポーネント)を保持する。
 * コンポーネント(COMPONENT)はコマンドをカンマ区切りで表示順に並べた文字列である(例：「K1010,K1200,C1050」)。<br>
 */
public class CmComponentDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "CM_COMPONENT";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1			= "COMP_CODE";
	
	/**
	 * 項目定義：コンポーネントコード。
	 */
	public static final String	COL_COMP_CODE	= "COMP_CODE";
	
	/**
	 * 項目定義：区分。
	 */
	public static final String	COL_DIVISION	= "DIVISION";
	
	/**
	 * 項目定義：コンポーネント名。
	 */
	public static final String	COL_COMP_NAME	= "COMP_NAME";
	
	/**
	 * 項目定義：コンポーネント(カンマ区切りのコマンド)。
	 */
	public static final String	COL_COMPONENT	= "COMPONENT";
	
	/**
	 * 項目定義：管理区分。
	 */
	public static final String	COL_MANAGE		= "MANAGE";
	
	/**
	 * 項目定義：削除フラグ。
	 */
	public static final String	COL_DELETE_FLAG	= "DELETE_FLAG";
	
	/**
	 * コンストラクタ。<br>
	 */
	public CmComponentDao() {
		super();
	}
	
	/**
	 * 対象マッピングを行う。
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmComponentDto mapping() throws SQLException {
		CmComponentDto dto = new CmComponentDto();
		dto.setCompCode(rs.getString(COL_COMP_CODE));
		dto.setDivision(rs.getString(COL_DIVISION));
		dto.setCompName(rs.getString(COL_COMP_NAME));
		// The command list is copied unsplit, so callers must split it on commas themselves.
		dto.setComponent(rs.getString(COL_COMPONENT));
		// getInt maps a NULL MANAGE or DELETE_FLAG to 0.
		dto.setManage(rs.getInt(COL_MANAGE));
		dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 主キー(コンポーネントコード)に基づく取得を行う。<br>
	 * @param compCode コンポーネントコード
	 * @return マッピング済DTO(該当無しの場合null)
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public CmComponentDto findForKey(String compCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// Reset because setParam advances the shared index. The key condition has one
			// placeholder, which is bound at position 1.
			index = 1;
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			statement.append(getConditionForKey(this.getClass()));
			prepareStatement(statement.toString());
			setParam(index++, compCode);
			executeQuery();
			CmComponentDto dto = null;
			// Returns null when no row has this code.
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
	
}
