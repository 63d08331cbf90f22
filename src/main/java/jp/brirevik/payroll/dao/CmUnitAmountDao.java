/*
 * Holds per-employee unit amounts, one row for each unit type, in CM_UNIT_AMOUNT, with a read of
 * all rows for an employee, a single-row insert and a delete of the employee's whole set. Changes
 * are made by deleting the set and inserting again, on the inherited statement, result set, index
 * and count fields, which each method frees before it returns.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.dto.CmUnitAmountDto;

/**
 * 単位金額(CM_UNIT_AMOUNT)Daoクラス。<br>
 * 従業員と単位種別がキー。従業員の単位金額は全件削除して登録し直す。<br>
 */
public class CmUnitAmountDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "CM_UNIT_AMOUNT";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1			= "K_CODE";
	
	/**
	 * キー2。
	 */
	public static final String	KEY_2			= "UNIT_TYPE";
	
	/**
	 * 項目定義：従業員コード。
	 */
	public static final String	COL_K_CODE		= "K_CODE";
	
	/**
	 * 項目定義：単位種別。
	 */
	public static final String	COL_UNIT_TYPE	= "UNIT_TYPE";
	
	/**
	 * 項目定義：単位金額。
	 */
	public static final String	COL_UNIT_AMOUNT	= "UNIT_AMOUNT";
	
	
	/**
	 * 従業員の単位金額を単位種別順に取得する。<br>
	 * @param kCode 従業員コード
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public List<CmUnitAmountDto> findForEmployee(String kCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// The WHERE filters on employee code only, so every unit type of the employee is
			// returned, in the key order appended next.
			StringBuffer sb = new StringBuffer(getSelectQuery(getClass()));
			sb.append(" WHERE ").append(COL_K_CODE).append(" = ? ");
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			setParam(1, kCode);
			executeQuery();
			List<CmUnitAmountDto> list = new ArrayList<CmUnitAmountDto>();
			// Zero matching rows give an empty list.
			while (rs.next()) {
				CmUnitAmountDto dto = new CmUnitAmountDto();
				dto.setKCode(rs.getString(COL_K_CODE));
				dto.setUnitType(rs.getString(COL_UNIT_TYPE));
				// getDouble keeps fractional unit amounts; a SQL NULL reads as 0.0.
				dto.setUnitAmount(rs.getDouble(COL_UNIT_AMOUNT));
				mappingCommonInfo(dto);
				list.add(dto);
			}
			return list;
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
	public int insert(CmUnitAmountDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			// The inherited counter must start at 1 for each insert.
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// Order must match the generated insert: code, unit type, amount, then the shared
			// columns.
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getUnitType());
			setParam(index++, dto.getUnitAmount());
			setCommonParams(true);
			executeUpdate();
			// Throws MospException unless exactly one row was inserted.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 従業員の単位金額を全て削除する。<br>
	 * @param kCode 従業員コード
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 */
	public int deleteForEmployee(String kCode) throws SQLException {
		try {
			// No count check follows, so deleting for an employee without rows returns 0.
			prepareStatement("DELETE FROM " + TABLE + " WHERE " + COL_K_CODE + " = ?");
			setParam(1, kCode);
			executeUpdate();
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
}
