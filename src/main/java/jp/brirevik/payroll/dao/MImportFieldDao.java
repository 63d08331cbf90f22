package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.MImportFieldDto;

/**
 * 外部連携(取込)設定の項目(取込順)を管理するDAOクラス。<br>
 * 連携コード、項目で一件を特定する。<br>
 */
public class MImportFieldDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "M_IMPORT_FIELD";
	
	/**
	 * キー1(連携コード)。
	 */
	public static final String	KEY_1			= "ICODE";
	
	/**
	 * キー2(項目)。
	 */
	public static final String	KEY_2			= "IFIELD";
	
	/**
	 * 連携コード。
	 */
	public static final String	COL_ICODE		= "ICODE";
	
	/**
	 * 項目。
	 */
	public static final String	COL_IFIELD		= "IFIELD";
	
	/**
	 * 取込順。
	 */
	public static final String	COL_IORDER		= "IORDER";
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private MImportFieldDto mapping() throws SQLException {
		MImportFieldDto dto = new MImportFieldDto();
		dto.setICode(rs.getString(COL_ICODE));
		dto.setIField(rs.getString(COL_IFIELD));
		// A NULL IORDER becomes 0 through getInt.
		dto.setIOrder(rs.getInt(COL_IORDER));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 連携コードの項目を取込順に取得する。<br>
	 * @param iCode 連携コード
	 * @return 項目
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 */
	public List<MImportFieldDto> findForCondition(String iCode) throws SQLException, IllegalAccessException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectStatement(getClass()));
			sb.append("FROM ");
			sb.append(TABLE);
			sb.append(" WHERE ");
			sb.append(COL_ICODE);
			sb.append(" = ?");
			sb.append(getOrderBy());
			// IFIELD is the second sort key, so fields with the same IORDER still come out in a
			// fixed order.
			sb.append(COL_IORDER);
			sb.append(", ");
			sb.append(COL_IFIELD);
			prepareStatement(sb.toString());
			index = 1;
			setParam(index++, iCode);
			executeQuery();
			List<MImportFieldDto> list = new ArrayList<MImportFieldDto>();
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
	 * キーで項目を取得する。<br>
	 * @param iCode 連携コード
	 * @param iField 項目
	 * @return 項目(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public MImportFieldDto findForKey(String iCode, String iField) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// Parameters bind in key order: ICODE, then IFIELD.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			index = 1;
			setParam(index++, iCode);
			setParam(index++, iField);
			executeQuery();
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 項目を登録する。<br>
	 * @param dto 項目
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が一致しない場合
	 */
	public int insert(MImportFieldDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			prepareStatement(getInsertQuery(getClass()));
			index = 1;
			setParam(index++, dto.getICode());
			setParam(index++, dto.getIField());
			setParam(index++, dto.getIOrder());
			setCommonParams(true);
			executeUpdate();
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 連携コードの項目を全て削除する。<br>
	 * @param iCode 連携コード
	 * @param count 削除されるべき件数
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws MospException 削除件数が一致しない場合
	 */
	public int delete(String iCode, int count) throws SQLException, MospException {
		// The caller passes the number of rows it expects, for example the size of the list from
		// findForCondition.
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("DELETE FROM ");
			sb.append(TABLE);
			sb.append(" WHERE ");
			sb.append(COL_ICODE);
			sb.append(" = ?");
			prepareStatement(sb.toString());
			index = 1;
			setParam(index++, iCode);
			executeUpdate();
			// The rows are already deleted when this throws. For example, if 3 were expected and 2
			// were deleted, undoing the 2 depends on the caller's transaction.
			chkDelete(count);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
}
