/*
 * Reads MOSP_CONF settings whose ID matches a LIKE pattern and maps each row to a MosPConfDto
 * holding its ID, code and value. The query is the inherited SELECT for this class plus a WHERE on
 * CONF_ID and the key order. It runs against the shared rs, which is released in finally.
 */
package jp.brirevik.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.MosPConfDto;

/**
 * 設定情報(MOSP_CONF)のDAO。<br>
 * 設定ID(CONF_ID)と設定コード(CONF_CODE)をキーとし、設定値(CONF_VALUE)を保持する。<br>
 * 例：CONF_ID「HUMAN」は人事権限を持つ権限コード、CONF_ID「JC_～」は元号毎の開始日(CONF_CODE)と終了日(CONF_VALUE)。<br>
 */
public class MosPConfDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "MOSP_CONF";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1			= "CONF_ID";
	
	/**
	 * キー2。
	 */
	public static final String	KEY_2			= "CONF_CODE";
	
	/**
	 * 項目定義：設定ID。
	 */
	public static final String	COL_CONF_ID		= "CONF_ID";
	
	/**
	 * 項目定義：設定コード。
	 */
	public static final String	COL_CONF_CODE	= "CONF_CODE";
	
	/**
	 * 項目定義：設定値。
	 */
	public static final String	COL_CONF_VALUE	= "CONF_VALUE";
	
	/**
	 * コンストラクタ。<br>
	 */
	public MosPConfDao() {
		super();
	}
	
	/**
	 * 対象マッピングを行う。
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private MosPConfDto mapping() throws SQLException {
		MosPConfDto dto = new MosPConfDto();
		dto.setConfId(rs.getString(COL_CONF_ID));
		dto.setConfCode(rs.getString(COL_CONF_CODE));
		dto.setConfValue(rs.getString(COL_CONF_VALUE));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 設定IDに該当する設定情報をキー順に取得する。<br>
	 * 設定IDはLIKE条件で比較する(例：「JC_%」で元号情報全件)。<br>
	 * @param confId 設定ID(LIKEパターン)
	 * @return マッピング済DTOリスト
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public List<MosPConfDto> findForCondition(String confId) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(" WHERE ");
			sb.append(COL_CONF_ID);
			// confId is bound as a pattern, so % and _ in it act as wildcards. A value with
			// neither character matches only that exact ID.
			sb.append(" LIKE ? ");
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			statement.append(sb.toString());
			statement.append(getOrderForKey(this.getClass()));
			prepareStatement(statement.toString());
			setParam(index++, confId);
			executeQuery();
			// Collects every matching row in key order. With no match, the list is empty, not
			// null.
			List<MosPConfDto> list = new ArrayList<MosPConfDto>();
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			// Release happens on both success and exception, so the shared result set and
			// statement are free for the next call.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
