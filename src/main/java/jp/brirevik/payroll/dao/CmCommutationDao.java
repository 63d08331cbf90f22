/*
 * Stores and reads one employee's commuting-allowance rows, one per route number, in
 * CM_COMMUTATION. There is no update method, so a change is a deleteForEmployee followed by one
 * insert per route. Every method uses the statement, result set, parameter index and count fields
 * it inherits and releases them in finally, so calls on one instance must run one after another.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.dto.CmCommutationDto;

/**
 * 通勤手当(CM_COMMUTATION)Daoクラス。<br>
 * 従業員と経路番号(0、1)がキー。従業員の通勤手当は全件削除して登録し直す。<br>
 */
public class CmCommutationDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE					= "CM_COMMUTATION";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1					= "K_CODE";
	
	/**
	 * キー2。
	 */
	public static final String	KEY_2					= "COMMUTE_SEQUENCE";
	
	/**
	 * 項目定義：従業員コード。
	 */
	public static final String	COL_K_CODE				= "K_CODE";
	
	/**
	 * 項目定義：経路番号。
	 */
	public static final String	COL_COMMUTE_SEQUENCE	= "COMMUTE_SEQUENCE";
	
	/**
	 * 項目定義：通勤区分(1：交通機関、2：車)。
	 */
	public static final String	COL_COMMUTE_TYPE		= "COMMUTE_TYPE";
	
	/**
	 * 項目定義：支給間隔。
	 */
	public static final String	COL_PAYMENT_INTERVAL	= "PAYMENT_INTERVAL";
	
	/**
	 * 項目定義：一括月額区分。
	 */
	public static final String	COL_LUMP_MONTHLY_TYPE	= "LUMP_MONTHLY_TYPE";
	
	/**
	 * 項目定義：支給開始月。
	 */
	public static final String	COL_PAY_START_MONTH		= "PAY_START_MONTH";
	
	/**
	 * 項目定義：通勤距離。
	 */
	public static final String	COL_COMMUTE_DISTANCE	= "COMMUTE_DISTANCE";
	
	/**
	 * 項目定義：通勤手当額。
	 */
	public static final String	COL_COMMUTE_AMOUNT		= "COMMUTE_AMOUNT";
	
	/**
	 * 項目定義：うち課税額。
	 */
	public static final String	COL_COMMUTE_TAXED		= "COMMUTE_TAXED";
	
	/**
	 * 項目定義：削除フラグ。
	 */
	public static final String	COL_DELETE_FLAG			= "DELETE_FLAG";
	
	
	/**
	 * 従業員の通勤手当を経路番号順に取得する。<br>
	 * @param kCode 従業員コード
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public List<CmCommutationDto> findForEmployee(String kCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// The generated select gets a WHERE on employee code alone, so every route row of that
			// employee matches; the key order clause from getOrderForKey follows it.
			StringBuffer sb = new StringBuffer(getSelectQuery(getClass()));
			sb.append(" WHERE ").append(COL_K_CODE).append(" = ? ");
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			setParam(1, kCode);
			executeQuery();
			List<CmCommutationDto> list = new ArrayList<CmCommutationDto>();
			// An employee with no rows yields an empty list, never null.
			while (rs.next()) {
				CmCommutationDto dto = new CmCommutationDto();
				dto.setKCode(rs.getString(COL_K_CODE));
				// getInt and getFloat return 0 for a SQL NULL, so a missing number reads back as 0
				// rather than null.
				dto.setCommuteSequence(rs.getInt(COL_COMMUTE_SEQUENCE));
				dto.setCommuteType(rs.getString(COL_COMMUTE_TYPE));
				dto.setPaymentInterval(rs.getString(COL_PAYMENT_INTERVAL));
				dto.setLumpMonthlyType(rs.getString(COL_LUMP_MONTHLY_TYPE));
				dto.setPayStartMonth(rs.getDate(COL_PAY_START_MONTH));
				dto.setCommuteDistance(rs.getFloat(COL_COMMUTE_DISTANCE));
				dto.setCommuteAmount(rs.getInt(COL_COMMUTE_AMOUNT));
				dto.setCommuteTaxed(rs.getInt(COL_COMMUTE_TAXED));
				dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
				// Shared columns are copied into the same DTO after the table's own ones.
				mappingCommonInfo(dto);
				list.add(dto);
			}
			return list;
		} finally {
			// Runs on return and on exception, so the result set and statement are freed even when
			// a column read fails.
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
	public int insert(CmCommutationDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			// index is an inherited field and may still point past the last parameter of an
			// earlier call, so it must restart at 1.
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// The ten values must be bound in the column order of the generated insert; moving one
			// line shifts every later value into the wrong column.
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getCommuteSequence());
			setParam(index++, dto.getCommuteType());
			setParam(index++, dto.getPaymentInterval());
			setParam(index++, dto.getLumpMonthlyType());
			setDateParam(index++, dto.getPayStartMonth());
			// The float distance is widened to double for binding; widening a float is exact, so
			// 12.5 stays 12.5.
			setParam(index++, (double)dto.getCommuteDistance());
			setParam(index++, dto.getCommuteAmount());
			setParam(index++, dto.getCommuteTaxed());
			setParam(index++, dto.getDeleteFlag());
			// Binds the shared columns after the ten table columns, in the insert form.
			setCommonParams(true);
			executeUpdate();
			// Throws MospException unless exactly one row was written.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 従業員の通勤手当を全て削除する。<br>
	 * @param kCode 従業員コード
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 */
	public int deleteForEmployee(String kCode) throws SQLException {
		try {
			// Removes every route row of the employee in one statement; no count check follows, so
			// an employee with no rows returns 0 without error.
			prepareStatement("DELETE FROM " + TABLE + " WHERE " + COL_K_CODE + " = ?");
			setParam(1, kCode);
			executeUpdate();
			// For example, 2 when routes 0 and 1 were stored.
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
}
