/*
 * Reads rows of the CM_AUTHORITY table into CmAuthorityDto objects, one per authority code, with
 * one string column per menu slot. The public finders build SQL through the inherited query
 * helpers, bind values through setParam with the inherited index counter, run the query, and pass
 * the inherited result set rs to mapping or mappingAll. Because rs and index are instance state,
 * calls on one instance must not overlap. Each finder resets index first and releases the result
 * set and statement in finally.
 */
package jp.brirevik.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.CmAuthorityDto;

/**
 * 権限(CM_AUTHORITY)のDAO。<br>
 * メニュー配置で作成した権限(配置権限)毎に、各メニュー(従業員、管理者、給与、人事等)に割り当てる
 * コンポーネントコード(CM_COMPONENT)を保持する。空欄のメニューは利用不可を表す。<br>
 */
public class CmAuthorityDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "CM_AUTHORITY";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1			= "AUTH_CODE";
	
	/**
	 * 項目定義：権限コード。
	 */
	public static final String	COL_AUTH_CODE	= "AUTH_CODE";
	
	/**
	 * 項目定義：権限名。
	 */
	public static final String	COL_AUTH_NAME	= "AUTH_NAME";
	
	/**
	 * 項目定義：従業員メニュー。
	 */
	public static final String	COL_EMPLOYEE	= "EMPLOYEE";
	
	/**
	 * 項目定義：管理者メニュー。
	 */
	public static final String	COL_MANAGER		= "MANAGER";
	
	/**
	 * 項目定義：給与メニュー。
	 */
	public static final String	COL_PAYROLL		= "PAYROLL";
	
	/**
	 * 項目定義：人事メニュー。
	 */
	public static final String	COL_HUMAN		= "HUMAN";
	
	/**
	 * 項目定義：保険メニュー。
	 */
	public static final String	COL_INSURANCE	= "INSURANCE";
	
	/**
	 * 項目定義：賞与メニュー。
	 */
	public static final String	COL_BONUS		= "BONUS";
	
	/**
	 * 項目定義：調整メニュー。
	 */
	public static final String	COL_ADJUSTMENT	= "ADJUSTMENT";
	
	/**
	 * 項目定義：経費メニュー。
	 */
	public static final String	COL_EXPENSE		= "EXPENSE";
	
	/**
	 * 項目定義：オプション1メニュー。
	 */
	public static final String	COL_SERVICE1	= "SERVICE1";
	
	/**
	 * 項目定義：オプション2メニュー。
	 */
	public static final String	COL_SERVICE2	= "SERVICE2";
	
	/**
	 * 項目定義：オプション3メニュー。
	 */
	public static final String	COL_SERVICE3	= "SERVICE3";
	
	/**
	 * 項目定義：オプション4メニュー。
	 */
	public static final String	COL_SERVICE4	= "SERVICE4";
	
	/**
	 * 項目定義：オプション5メニュー。
	 */
	public static final String	COL_SERVICE5	= "SERVICE5";
	
	/**
	 * 項目定義：削除フラグ。
	 */
	public static final String	COL_DELETE_FLAG	= "DELETE_FLAG";
	
	/**
	 * コンストラクタ。<br>
	 */
	public CmAuthorityDao() {
		super();
	}
	
	/**
	 * 全件マッピングを行う。
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 */
	private List<CmAuthorityDto> mappingAll() throws SQLException {
		// The caller must already have executed a query. When there are no rows the result is an
		// empty list, not null.
		List<CmAuthorityDto> all = new ArrayList<CmAuthorityDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * 対象マッピングを行う。
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmAuthorityDto mapping() throws SQLException {
		// Reads the row rs currently points at by column name, so the order of columns in the
		// SELECT does not matter here.
		CmAuthorityDto dto = new CmAuthorityDto();
		dto.setAuthCode(rs.getString(COL_AUTH_CODE));
		dto.setAuthName(rs.getString(COL_AUTH_NAME));
		// Menu columns are kept as strings and may be null. Per the class comment, a blank one
		// means the menu is not available.
		dto.setEmployee(rs.getString(COL_EMPLOYEE));
		dto.setManager(rs.getString(COL_MANAGER));
		dto.setPayroll(rs.getString(COL_PAYROLL));
		dto.setHuman(rs.getString(COL_HUMAN));
		dto.setInsurance(rs.getString(COL_INSURANCE));
		dto.setBonus(rs.getString(COL_BONUS));
		dto.setAdjustment(rs.getString(COL_ADJUSTMENT));
		dto.setExpense(rs.getString(COL_EXPENSE));
		dto.setService1(rs.getString(COL_SERVICE1));
		dto.setService2(rs.getString(COL_SERVICE2));
		dto.setService3(rs.getString(COL_SERVICE3));
		dto.setService4(rs.getString(COL_SERVICE4));
		dto.setService5(rs.getString(COL_SERVICE5));
		// getInt turns a SQL NULL into 0, which is the same value findAll treats as not deleted.
		dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 主キー(権限コード)に基づく取得を行う。<br>
	 * @param authCode 権限コード
	 * @return マッピング済DTO(該当無しの場合null)
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public CmAuthorityDto findForKey(String authCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// index is the shared position counter that setParam advances, so it must restart at 1
			// before binding the single key placeholder.
			index = 1;
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			statement.append(getConditionForKey(this.getClass()));
			prepareStatement(statement.toString());
			setParam(index++, authCode);
			executeQuery();
			CmAuthorityDto dto = null;
			// Only the first row is mapped. With no match, dto stays null and null is returned.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			// Runs on both success and exception, so the shared rs and statement are released
			// before the next call on this instance.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 権限一覧を権限コード順に取得する。<br>
	 * @param includeDeleted 削除済の権限も含める場合true
	 * @return マッピング済DTOリスト
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public List<CmAuthorityDto> findAll(boolean includeDeleted) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			// The WHERE placeholder here and the bind below must be added under the same
			// condition, or the statement and its parameters fall out of step. For example,
			// includeDeleted false gives "... WHERE DELETE_FLAG = ? " followed by the key order,
			// with 0 bound at position 1. When it is true there is no WHERE and nothing is bound.
			if (!includeDeleted) {
				statement.append(" WHERE ");
				statement.append(COL_DELETE_FLAG);
				statement.append(" = ? ");
			}
			// The order clause goes after the optional WHERE, so the SQL stays valid in both
			// cases.
			statement.append(getOrderForKey(this.getClass()));
			prepareStatement(statement.toString());
			if (!includeDeleted) {
				setParam(index++, 0);
			}
			executeQuery();
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
