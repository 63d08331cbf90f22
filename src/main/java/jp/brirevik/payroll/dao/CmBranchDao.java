package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CmBranchDto;

/**
 * 支店マスタDAO。<br>
 * 銀行コード、支店コードで一件を特定する。<br>
 */
public class CmBranchDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "CM_BRANCH";
	
	/**
	 * キー1(銀行コード)。
	 */
	public static final String	KEY_1			= "BANK_CODE";
	
	/**
	 * キー2(支店コード)。
	 */
	public static final String	KEY_2			= "BRANCH_CODE";
	
	/**
	 * 銀行コード。
	 */
	public static final String	COL_BANK_CODE	= "BANK_CODE";
	
	/**
	 * 支店コード。
	 */
	public static final String	COL_BRANCH_CODE	= "BRANCH_CODE";
	
	/**
	 * 支店名。
	 */
	public static final String	COL_BRANCH_NAME	= "BRANCH_NAME";
	
	/**
	 * 支店フリガナ。
	 */
	public static final String	COL_BRANCH_KANA	= "BRANCH_KANA";
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmBranchDto mapping() throws SQLException {
		// Reads the row the cursor is on, so the caller must already have called rs.next() and got
		// true. The column names must match the columns the select query returns.
		CmBranchDto dto = new CmBranchDto();
		dto.setBankCode(rs.getString(COL_BANK_CODE));
		dto.setBranchCode(rs.getString(COL_BRANCH_CODE));
		dto.setBranchName(rs.getString(COL_BRANCH_NAME));
		dto.setBranchKana(rs.getString(COL_BRANCH_KANA));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 結果セットの全行をDTOのリストに写す。<br>
	 * @return DTOのリスト
	 * @throws SQLException SQL例外
	 */
	private List<CmBranchDto> mappingAll() throws SQLException {
		// Consumes every remaining row. A query with no rows gives an empty list, never null.
		List<CmBranchDto> list = new ArrayList<CmBranchDto>();
		while (rs.next()) {
			list.add(mapping());
		}
		return list;
	}
	
	/**
	 * 銀行コード、支店コードで支店を取得する。<br>
	 * @param bankCode 銀行コード
	 * @param branchCode 支店コード
	 * @return 支店(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CmBranchDto findForKey(String bankCode, String branchCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// index is a shared field that setParam calls advance, so it is reset before each
			// statement. Otherwise binding would start where the last call stopped.
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			// Bank code is bound first and branch code second. This must stay in the same order as
			// the key condition.
			setParam(index++, bankCode);
			setParam(index++, branchCode);
			executeQuery();
			// Only the first row is read, because the two keys identify at most one branch. No row
			// gives null.
			return rs.next() ? mapping() : null;
		} finally {
			// Released in finally so the cursor and statement are closed even when the query or
			// mapping throws. The result set is closed before the statement that produced it.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 銀行コード、支店コードで支店を更新用に(行ロックして)取得する。<br>
	 * @param bankCode 銀行コード
	 * @param branchCode 支店コード
	 * @return 支店(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CmBranchDto findForUpdate(String bankCode, String branchCode) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// The row lock clause goes after the key condition, so it ends the statement.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()) + getForUpdate());
			setParam(index++, bankCode);
			setParam(index++, branchCode);
			executeQuery();
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 全支店を銀行コード、支店コード順に取得する。<br>
	 * @return 支店のリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<CmBranchDto> findForEmployeeList() throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// No parameters are bound, so index is not reset here. Every branch is returned.
			prepareStatement(getSelectQuery(getClass()) + getOrderForKey(getClass()));
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 条件に合う支店を銀行コード、支店コード順に取得する。<br>
	 * 各条件は前方一致(銀行フリガナは銀行マスタの値)。空の条件は用いない。<br>
	 * @param bankCode 銀行コード
	 * @param bankKana 銀行フリガナ
	 * @param branchCode 支店コード
	 * @param branchKana 支店フリガナ
	 * @return 支店のリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<CmBranchDto> findForCondition(String bankCode, String bankKana, String branchCode,
			String branchKana) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			// The always-true condition lets each optional filter begin with AND. With no filters,
			// every branch is selected.
			sb.append("WHERE 1 = 1 ");
			if (CmBankDao.isCondition(bankCode)) {
				sb.append("AND ").append(COL_BANK_CODE).append(" LIKE ? ");
			}
			if (CmBankDao.isCondition(bankKana)) {
				// The bank kana lives only in the bank master. It is matched through a correlated
				// EXISTS instead of a join, so each branch still appears once.
				sb.append("AND EXISTS (SELECT 1 FROM ").append(CmBankDao.TABLE).append(" BK WHERE BK.");
				sb.append(CmBankDao.COL_BANK_CODE).append(" = ").append(TABLE).append(".").append(COL_BANK_CODE);
				sb.append(" AND BK.").append(CmBankDao.COL_BANK_KANA).append(" LIKE ?) ");
			}
			if (CmBankDao.isCondition(branchCode)) {
				sb.append("AND ").append(COL_BRANCH_CODE).append(" LIKE ? ");
			}
			if (CmBankDao.isCondition(branchKana)) {
				sb.append("AND ").append(COL_BRANCH_KANA).append(" LIKE ? ");
			}
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			index = 1;
			// This array must list the values in the same order the LIKE clauses were appended
			// above. The same isCondition check decides both, so placeholders and values stay
			// aligned. Example: with only bankCode "0001" and branchKana "ABC" as conditions, ? 1
			// = "0001%" and ? 2 = "ABC%".
			for (String value : new String[]{ bankCode, bankKana, branchCode, branchKana }) {
				if (CmBankDao.isCondition(value)) {
					// The trailing % makes every filter a prefix match. A % or _ inside the value
					// also acts as a wildcard.
					setParam(index++, value + "%");
				}
			}
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 支店を登録する。<br>
	 * @param dto 支店
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(CmBranchDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			setParams(dto, true);
			executeUpdate();
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 支店を更新する。<br>
	 * @param dto 支店
	 * @param needLog ログ出力要否
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(CmBranchDto dto, boolean needLog) throws SQLException, IllegalAccessException,
			NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// setParams binds the SET values first. The two key values follow last for the WHERE
			// clause, so bank and branch code are bound twice.
			setParams(dto, false);
			setParam(index++, dto.getBankCode());
			setParam(index++, dto.getBranchCode());
			executeUpdate(needLog);
			// Throws MospException unless exactly one row changed, so a missing key is reported,
			// not ignored.
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 項目と共通項目のパラメータを設定する。<br>
	 * @param dto 支店
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(CmBranchDto dto, boolean isInsert) throws SQLException {
		// Binding order must match the column order of the generated insert and update queries.
		// Common columns come after the item columns.
		setParam(index++, dto.getBankCode());
		setParam(index++, dto.getBranchCode());
		setParam(index++, dto.getBranchName());
		setParam(index++, dto.getBranchKana());
		setCommonParams(isInsert);
	}
	
}
