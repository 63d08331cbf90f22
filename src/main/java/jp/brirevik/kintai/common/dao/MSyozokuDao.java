package jp.brirevik.kintai.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.dto.MSyozokuDto;

/**
 * 所属マスタDaoクラス。<br>
 * 所属コードは2桁ずつの階層(所属コード1～3)で構成される。<br>
 */
public class MSyozokuDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE		= "M_SYOZOKU";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1		= "SCODE";
	
	/**
	 * 項目定義：所属コード。
	 */
	public static final String	COL_SCODE	= "SCODE";
	
	/**
	 * 項目定義：所属名。
	 */
	public static final String	COL_SNAME	= "SNAME";
	
	
	/**
	 * 全件マッピングを行う。<br>
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 */
	private List<MSyozokuDto> mappingAll() throws SQLException {
		List<MSyozokuDto> all = new ArrayList<MSyozokuDto>();
		// An empty table gives an empty list, never null.
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * 対象マッピングを行う。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private MSyozokuDto mapping() throws SQLException {
		MSyozokuDto dto = new MSyozokuDto();
		dto.setSCode(rs.getString(COL_SCODE));
		dto.setSName(rs.getString(COL_SNAME));
		return dto;
	}
	
	/**
	 * 全件を所属コード順に取得する。<br>
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public List<MSyozokuDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer(getSelectQuery(getClass()));
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 所属コードで取得する。<br>
	 * @param sCode 所属コード
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public MSyozokuDto findForKey(String sCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findOne(sCode, false);
	}
	
	/**
	 * 所属コードで行ロックして取得する。<br>
	 * @param sCode 所属コード
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public MSyozokuDto findForUpdate(String sCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findOne(sCode, true);
	}
	
	/**
	 * 所属コードで1件取得する。<br>
	 * @param sCode 所属コード
	 * @param isForUpdate 行ロックする場合true
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	private MSyozokuDto findOne(String sCode, boolean isForUpdate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// index is a shared field, so it is reset here to make the code bind at position 1 of
			// this statement.
			index = 1;
			StringBuffer sb = new StringBuffer(getSelectQuery(getClass()));
			sb.append(getConditionForKey(getClass()));
			if (isForUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			setParam(index++, sCode);
			executeQuery();
			MSyozokuDto dto = null;
			if (rs.next()) {
				dto = mapping();
				// Only single-row reads fill the common info. The DTOs from findAll carry code and
				// name only.
				mappingCommonInfo(dto);
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 登録する。<br>
	 * @param dto DTO
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(MSyozokuDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			setParams(dto, true);
			executeUpdate();
			// The count is checked against 1 before it is returned. Per the javadoc, any other
			// count raises MospException.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 更新する。<br>
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(MSyozokuDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			setParams(dto, false);
			// The WHERE key comes from the same DTO as the SCODE just set by setParams. This
			// update therefore cannot move a row to a new code.
			setParam(index++, dto.getSCode());
			executeUpdate();
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 削除する。<br>
	 * @param dto DTO
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 * @throws MospException 削除件数が1件でない場合
	 */
	public int delete(MSyozokuDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getDeleteQuery(getClass()));
			setParam(index++, dto.getSCode());
			executeUpdate();
			chkDelete(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * パラメータを設定する。<br>
	 * @param dto DTO
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(MSyozokuDto dto, boolean isInsert) throws SQLException {
		setParam(index++, dto.getSCode());
		setParam(index++, dto.getSName());
		setCommonParams(isInsert);
	}
	
	/**
	 * 所属マスタに登録された指定所属の所属コードを取得するサブクエリを取得する。<br>
	 * パラメータは所属コード1つ(完全一致)。<br>
	 * @return サブクエリ
	 */
	public static String getSectionQuery() {
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(COL_SCODE);
		sb.append(" FROM ");
		sb.append(TABLE);
		sb.append(" WHERE ");
		sb.append(COL_SCODE);
		// This has one placeholder that the caller binds, and it is an exact match. A code one
		// level up does not match the codes below it: "01" does not match "0101".
		sb.append(" = ? ");
		return sb.toString();
	}
	
}
