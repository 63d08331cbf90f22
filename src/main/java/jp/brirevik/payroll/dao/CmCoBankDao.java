package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CmCoBankDto;

/**
 * 取引先銀行DAO。<br>
 * 取引先銀行コードで一件を特定する。<br>
 */
public class CmCoBankDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "CM_CO_BANK";
	
	/**
	 * キー1(取引先銀行コード)。
	 */
	public static final String	KEY_1				= "CO_BANK_CODE";
	
	/**
	 * 取引先銀行コード。
	 */
	public static final String	COL_CO_BANK_CODE	= "CO_BANK_CODE";
	
	/**
	 * 取引先銀行名称。
	 */
	public static final String	COL_CO_BANK_NAME	= "CO_BANK_NAME";
	
	/**
	 * 銀行コード。
	 */
	public static final String	COL_BANK_CODE		= "BANK_CODE";
	
	/**
	 * 支店コード。
	 */
	public static final String	COL_BRANCH_CODE		= "BRANCH_CODE";
	
	/**
	 * 口座種別。
	 */
	public static final String	COL_ACCOUNT_TYPE	= "ACCOUNT_TYPE";
	
	/**
	 * 口座番号。
	 */
	public static final String	COL_ACCOUNT_NO		= "ACCOUNT_NO";
	
	/**
	 * 口座名義。
	 */
	public static final String	COL_HOLDER_NAME		= "HOLDER_NAME";
	
	/**
	 * 委託者コード。
	 */
	public static final String	COL_CONSIGNOR_CODE	= "CONSIGNOR_CODE";
	
	/**
	 * 削除フラグ。
	 */
	public static final String	COL_DELETE_FLAG		= "DELETE_FLAG";
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmCoBankDto mapping() throws SQLException {
		// Reads the current row; the caller must have advanced the cursor.
		CmCoBankDto dto = new CmCoBankDto();
		dto.setCoBankCode(rs.getString(COL_CO_BANK_CODE));
		dto.setCoBankName(rs.getString(COL_CO_BANK_NAME));
		dto.setBankCode(rs.getString(COL_BANK_CODE));
		dto.setBranchCode(rs.getString(COL_BRANCH_CODE));
		dto.setAccountType(rs.getString(COL_ACCOUNT_TYPE));
		dto.setAccountNo(rs.getString(COL_ACCOUNT_NO));
		dto.setHolderName(rs.getString(COL_HOLDER_NAME));
		dto.setConsignorCode(rs.getString(COL_CONSIGNOR_CODE));
		// getInt returns 0 for SQL NULL, so a missing delete flag reads the same as 0.
		dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 取引先銀行コードで取引先銀行を取得する。<br>
	 * @param coBankCode 取引先銀行コード
	 * @return 取引先銀行(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CmCoBankDto findForKey(String coBankCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			setParam(index++, coBankCode);
			executeQuery();
			// Company bank code is the only key, so at most one row exists. No row gives null.
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 取引先銀行コードで取引先銀行を更新用に(行ロックして)取得する。<br>
	 * @param coBankCode 取引先銀行コード
	 * @return 取引先銀行(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CmCoBankDto findForUpdate(String coBankCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			// Same lookup as findForKey, with the row lock clause appended last.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()) + getForUpdate());
			setParam(index++, coBankCode);
			executeQuery();
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 全取引先銀行(削除されたものを含む)を取引先銀行コード順に取得する。<br>
	 * @return 取引先銀行のリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<CmCoBankDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// Nothing filters on the delete flag, so deleted rows are returned too. No parameters
			// are bound, so index is not reset.
			prepareStatement(getSelectQuery(getClass()) + getOrderForKey(getClass()));
			executeQuery();
			List<CmCoBankDto> list = new ArrayList<CmCoBankDto>();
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
	 * 取引先銀行を登録する。<br>
	 * @param dto 取引先銀行
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(CmCoBankDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			setParams(dto, true);
			executeUpdate();
			// Throws MospException unless exactly one row was inserted.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 取引先銀行を更新する。<br>
	 * @param dto 取引先銀行
	 * @param needLog ログ出力要否
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(CmCoBankDto dto, boolean needLog) throws SQLException, IllegalAccessException,
			NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// The SET values come first. The company bank code follows last for the WHERE clause.
			setParams(dto, false);
			setParam(index++, dto.getCoBankCode());
			// needLog is passed through to decide whether this update is logged.
			executeUpdate(needLog);
			// Throws MospException unless exactly one row changed.
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 項目と共通項目のパラメータを設定する。<br>
	 * @param dto 取引先銀行
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(CmCoBankDto dto, boolean isInsert) throws SQLException {
		setParam(index++, dto.getCoBankCode());
		setParam(index++, dto.getCoBankName());
		setParam(index++, dto.getBankCode());
		setParam(index++, dto.getBranchCode());
		setParam(index++, dto.getAccountType());
		setParam(index++, dto.getAccountNo());
		setParam(index++, dto.getHolderName());
		setParam(index++, dto.getConsignorCode());
		// The delete flag is bound as an int, matching the getInt used in mapping.
		setParam(index++, dto.getDeleteFlag());
		setCommonParams(isInsert);
	}
	
}
