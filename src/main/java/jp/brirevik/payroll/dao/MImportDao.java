package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.MImportDto;

/**
 * 外部連携(取込)設定を管理するDAOクラス。<br>
 * 連携コードで一件を特定する。<br>
 */
public class MImportDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "M_IMPORT";
	
	/**
	 * キー1(連携コード)。
	 */
	public static final String	KEY_1			= "ICODE";
	
	/**
	 * 連携コード。
	 */
	public static final String	COL_ICODE		= "ICODE";
	
	/**
	 * 連携名称。
	 */
	public static final String	COL_INAME		= "INAME";
	
	/**
	 * 対象連携テーブル。
	 */
	public static final String	COL_ITABLE		= "ITABLE";
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private MImportDto mapping() throws SQLException {
		MImportDto dto = new MImportDto();
		dto.setICode(rs.getString(COL_ICODE));
		dto.setIName(rs.getString(COL_INAME));
		dto.setITable(rs.getString(COL_ITABLE));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 連携コードで設定を取得する。<br>
	 * @param iCode 連携コード
	 * @return 設定(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public MImportDto findForKey(String iCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return find(iCode, false);
	}
	
	/**
	 * 連携コードで設定を行ロックして取得する。<br>
	 * @param iCode 連携コード
	 * @return 設定(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public MImportDto findForUpdate(String iCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return find(iCode, true);
	}
	
	/**
	 * 連携コードで設定を取得する。<br>
	 * @param iCode 連携コード
	 * @param forUpdate 行ロックする場合true
	 * @return 設定(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	private MImportDto find(String iCode, boolean forUpdate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			// The lock clause follows the key condition, so it applies only to the single keyed
			// row.
			sb.append(getConditionForKey(getClass()));
			if (forUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			index = 1;
			setParam(index++, iCode);
			executeQuery();
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 条件(連携コード、連携名称の部分一致、対象連携テーブル)に合う設定を連携コード順に取得する。<br>
	 * @param iCode 連携コード(空は条件としない)
	 * @param iName 連携名称(空は条件としない)
	 * @param iTable 対象連携テーブル(空は条件としない)
	 * @return 設定
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<MImportDto> findForCondition(String iCode, String iName, String iTable) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			// The always-true condition lets each optional filter below begin with " AND ",
			// whichever of them are present.
			sb.append("WHERE 1 = 1");
			// A null value and an empty string both leave this filter out.
			if (iCode != null && iCode.isEmpty() == false) {
				sb.append(" AND ");
				sb.append(COL_ICODE);
				// ICODE is matched with LIKE and wildcards on both sides, so this is a partial
				// match. For example, "01" matches "A010".
				sb.append(" LIKE ?");
			}
			if (iName != null && iName.isEmpty() == false) {
				sb.append(" AND ");
				sb.append(COL_INAME);
				sb.append(" LIKE ?");
			}
			if (iTable != null && iTable.isEmpty() == false) {
				sb.append(" AND ");
				sb.append(COL_ITABLE);
				sb.append(" = ?");
			}
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			index = 1;
			// These tests must repeat the ones above in the same order, or placeholders and values
			// fall out of step. For example, with only iName and iTable given, iName binds to 1
			// and iTable binds to 2.
			if (iCode != null && iCode.isEmpty() == false) {
				// The input is not escaped, so any % or _ it contains also act as LIKE wildcards.
				setParam(index++, "%" + iCode + "%");
			}
			if (iName != null && iName.isEmpty() == false) {
				setParam(index++, "%" + iName + "%");
			}
			if (iTable != null && iTable.isEmpty() == false) {
				// iTable is compared exactly, unlike the two LIKE filters.
				setParam(index++, iTable);
			}
			executeQuery();
			// With all three filters empty, every row is returned. When nothing matches, the list
			// is empty, never null.
			List<MImportDto> list = new ArrayList<MImportDto>();
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 設定を登録する。<br>
	 * @param dto 設定
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が一致しない場合
	 */
	public int insert(MImportDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			prepareStatement(getInsertQuery(getClass()));
			index = 1;
			setParam(index++, dto.getICode());
			setParam(index++, dto.getIName());
			setParam(index++, dto.getITable());
			setCommonParams(true);
			executeUpdate();
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 設定を更新する。<br>
	 * @param dto 設定
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が一致しない場合
	 */
	public int update(MImportDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			prepareStatement(getUpdateQuery(getClass()));
			index = 1;
			// The key is bound as a SET value and again for WHERE below, so ICODE never changes
			// through update.
			setParam(index++, dto.getICode());
			setParam(index++, dto.getIName());
			setParam(index++, dto.getITable());
			setCommonParams(false);
			// The WHERE key comes after the common parameters, so it must be bound last.
			setParam(index++, dto.getICode());
			executeUpdate();
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 設定を削除する。<br>
	 * @param dto 設定
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 削除件数が一致しない場合
	 */
	public int delete(MImportDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			prepareStatement(getDeleteQuery(getClass()));
			index = 1;
			setParam(index++, dto.getICode());
			executeUpdate();
			// Throws MospException unless exactly one row was deleted.
			chkDelete(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
}
