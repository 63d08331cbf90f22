/*
 * Reads the menu rows assigned to one authority code from the MOSP_MENU table. Its single query
 * method builds a parameterized SELECT with the inherited query helpers, binds the code, maps each
 * row to a DTO, and then releases the statement and result set held in inherited fields.
 */
package jp.brirevik.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.MosPMenuDto;

/**
 * メニュー情報(MOSP_MENU)のDAO。<br>
 * 標準権限(共通コード「AUTHORITY」)毎に表示するメニュー(メニュー表示コマンド、例：K1910、S2910)を保持する。<br>
 */
public class MosPMenuDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "MOSP_MENU";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1			= "AUTHORITY";
	
	/**
	 * キー2。
	 */
	public static final String	KEY_2			= "MENU_ID";
	
	/**
	 * 項目定義：権限コード。
	 */
	public static final String	COL_AUTHORITY	= "AUTHORITY";
	
	/**
	 * 項目定義：メニューID。
	 */
	public static final String	COL_MENU_ID		= "MENU_ID";
	
	/**
	 * コンストラクタ。<br>
	 */
	public MosPMenuDao() {
		super();
	}
	
	/**
	 * 権限に該当するメニュー情報をキー順に取得する。<br>
	 * @param authority 権限コード
	 * @return マッピング済DTOリスト
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public List<MosPMenuDto> findForAuthority(String authority) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// Reset to 1 because JDBC placeholders are numbered from 1. setParam advances this
			// shared counter, so a value left from an earlier call would bind to the wrong
			// position.
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(" WHERE ");
			sb.append(COL_AUTHORITY);
			sb.append(" = ? ");
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			statement.append(sb.toString());
			statement.append(getOrderForKey(this.getClass()));
			prepareStatement(statement.toString());
			setParam(index++, authority);
			executeQuery();
			List<MosPMenuDto> list = new ArrayList<MosPMenuDto>();
			// If no rows match, the list is returned empty, never null.
			while (rs.next()) {
				MosPMenuDto dto = new MosPMenuDto();
				dto.setAuthority(rs.getString(COL_AUTHORITY));
				dto.setMenuId(rs.getString(COL_MENU_ID));
				mappingCommonInfo(dto);
				list.add(dto);
			}
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			// Runs after both success and failure, so the result set and statement are freed
			// before this DAO runs another query.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
