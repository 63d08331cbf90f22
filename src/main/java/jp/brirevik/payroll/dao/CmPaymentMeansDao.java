/*
 * Keeps an employee's payment-means rows, numbered by means sequence, in CM_PAYMENT_MEANS, holding
 * bank, branch, account and holder data with an amount and its type. findForEmployee turns each
 * result row into a DTO through mapping; insert writes one row at a time, and deleteForEmployee
 * removes the whole set, so a replacement is a delete followed by inserts. All methods share the
 * inherited statement, result set, parameter index and count fields and free them in finally
 * blocks, so one call must end before the next begins.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.dto.CmPaymentMeansDto;

/**
 * 支給手段(CM_PAYMENT_MEANS)Daoクラス。<br>
 * 従業員と支給手段番号(0～3)がキー。従業員の支給手段は全件削除して登録し直す。<br>
 */
public class CmPaymentMeansDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE					= "CM_PAYMENT_MEANS";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1					= "K_CODE";
	
	/**
	 * キー2。
	 */
	public static final String	KEY_2					= "MEANS_SEQUENCE";
	
	/**
	 * 項目定義：従業員コード。
	 */
	public static final String	COL_K_CODE				= "K_CODE";
	
	/**
	 * 項目定義：支給手段番号。
	 */
	public static final String	COL_MEANS_SEQUENCE		= "MEANS_SEQUENCE";
	
	/**
	 * 項目定義：支給区分。
	 */
	public static final String	COL_ALLOWANCE_TYPE		= "ALLOWANCE_TYPE";
	
	/**
	 * 項目定義：振込元コード。
	 */
	public static final String	COL_CO_BANK_CODE		= "CO_BANK_CODE";
	
	/**
	 * 項目定義：振込先銀行コード。
	 */
	public static final String	COL_PAID_BANK_CODE		= "PAID_BANK_CODE";
	
	/**
	 * 項目定義：振込先支店コード。
	 */
	public static final String	COL_PAID_BRANCH_CODE	= "PAID_BRANCH_CODE";
	
	/**
	 * 項目定義：口座種別。
	 */
	public static final String	COL_ACCOUNT_TYPE		= "ACCOUNT_TYPE";
	
	/**
	 * 項目定義：口座番号。
	 */
	public static final String	COL_ACCOUNT_NO			= "ACCOUNT_NO";
	
	/**
	 * 項目定義：名義人。
	 */
	public static final String	COL_HOLDER_NAME			= "HOLDER_NAME";
	
	/**
	 * 項目定義：名義人カナ。
	 */
	public static final String	COL_HOLDER_KANA			= "HOLDER_KANA";
	
	/**
	 * 項目定義：支払方法。
	 */
	public static final String	COL_PAYMENT_MEANS		= "PAYMENT_MEANS";
	
	/**
	 * 項目定義：支給方法。
	 */
	public static final String	COL_AMOUNT_TYPE			= "AMOUNT_TYPE";
	
	/**
	 * 項目定義：支給額。
	 */
	public static final String	COL_AMOUNT				= "AMOUNT";
	
	
	/**
	 * 対象マッピングを行う。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmPaymentMeansDto mapping() throws SQLException {
		// Reads the row the result set cursor is on; it must only be called after rs.next()
		// returned true, and it does not move the cursor.
		CmPaymentMeansDto dto = new CmPaymentMeansDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setMeansSequence(rs.getInt(COL_MEANS_SEQUENCE));
		dto.setAllowanceType(rs.getString(COL_ALLOWANCE_TYPE));
		dto.setCoBankCode(rs.getString(COL_CO_BANK_CODE));
		dto.setPaidBankCode(rs.getString(COL_PAID_BANK_CODE));
		dto.setPaidBranchCode(rs.getString(COL_PAID_BRANCH_CODE));
		dto.setAccountType(rs.getString(COL_ACCOUNT_TYPE));
		dto.setAccountNo(rs.getString(COL_ACCOUNT_NO));
		dto.setHolderName(rs.getString(COL_HOLDER_NAME));
		dto.setHolderKana(rs.getString(COL_HOLDER_KANA));
		dto.setPaymentMeans(rs.getString(COL_PAYMENT_MEANS));
		dto.setAmountType(rs.getString(COL_AMOUNT_TYPE));
		// The amount is read as a double, so fractional values survive; a SQL NULL becomes 0.0,
		// while NULL text columns stay null.
		dto.setAmount(rs.getDouble(COL_AMOUNT));
		// Shared columns are copied after the table's own ones into the same DTO.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 従業員の支給手段を支給手段番号順に取得する。<br>
	 * @param kCode 従業員コード
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public List<CmPaymentMeansDto> findForEmployee(String kCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// All means rows of the employee match the WHERE on K_CODE alone, and the key order
			// clause is appended after it.
			StringBuffer sb = new StringBuffer(getSelectQuery(getClass()));
			sb.append(" WHERE ").append(COL_K_CODE).append(" = ? ");
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			setParam(1, kCode);
			executeQuery();
			List<CmPaymentMeansDto> list = new ArrayList<CmPaymentMeansDto>();
			// Each step maps the current row; with no rows for the employee the loop is skipped
			// and an empty list is returned.
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			releaseResultSet();
			// Both resources are released whether the query succeeds or throws, leaving the
			// inherited fields free for the next call.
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
	public int insert(CmPaymentMeansDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			// Resets the inherited parameter counter; a value left by an earlier call would bind
			// the first value to the wrong position.
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// The thirteen values must be bound in the column order of the generated insert query,
			// ending with the amount.
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getMeansSequence());
			setParam(index++, dto.getAllowanceType());
			setParam(index++, dto.getCoBankCode());
			setParam(index++, dto.getPaidBankCode());
			setParam(index++, dto.getPaidBranchCode());
			setParam(index++, dto.getAccountType());
			setParam(index++, dto.getAccountNo());
			setParam(index++, dto.getHolderName());
			setParam(index++, dto.getHolderKana());
			setParam(index++, dto.getPaymentMeans());
			setParam(index++, dto.getAmountType());
			setParam(index++, dto.getAmount());
			// Appends the shared columns after the thirteen table columns, in the insert form.
			setCommonParams(true);
			executeUpdate();
			// Throws MospException when the written count is not exactly one.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 従業員の支給手段を全て削除する。<br>
	 * @param kCode 従業員コード
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 */
	public int deleteForEmployee(String kCode) throws SQLException {
		try {
			// Deletes every means row of the employee in one statement; there is no count check,
			// so zero rows is a normal result.
			prepareStatement("DELETE FROM " + TABLE + " WHERE " + COL_K_CODE + " = ?");
			setParam(1, kCode);
			executeUpdate();
			// Returns the deleted count, for example 4 when means 0 to 3 were stored.
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
}
