package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CmBankDto;

/**
 * 銀行マスタDAO。<br>
 * 銀行コードで一件を特定する。<br>
 */
public class CmBankDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "CM_BANK";
	
	/**
	 * キー1(銀行コード)。
	 */
	public static final String	KEY_1			= "BANK_CODE";
	
	/**
	 * 銀行コード。
	 */
	public static final String	COL_BANK_CODE	= "BANK_CODE";
	
	/**
	 * 銀行名。
	 */
	public static final String	COL_BANK_NAME	= "BANK_NAME";
	
	/**
	 * 銀行フリガナ。
	 */
	public static final String	COL_BANK_KANA	= "BANK_KANA";
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmBankDto mapping() throws SQLException {
		CmBankDto dto = new CmBankDto();
		dto.setBankCode(rs.getString(COL_BANK_CODE));
		dto.setBankName(rs.getString(COL_BANK_NAME));
		dto.setBankKana(rs.getString(COL_BANK_KANA));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 結果セットの全行をDTOのリストに写す。<br>
	 * @return DTOのリスト
	 * @throws SQLException SQL例外
	 */
	private List<CmBankDto> mappingAll() throws SQLException {
		List<CmBankDto> list = new ArrayList<CmBankDto>();
		while (rs.next()) {
			list.add(mapping());
		}
		return list;
	}
	
	/**
	 * 銀行コードで銀行を取得する。<br>
	 * @param bankCode 銀行コード
	 * @return 銀行(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CmBankDto findForKey(String bankCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			setParam(index++, bankCode);
			executeQuery();
			// The key identifies one row, so only the first row is read. No row gives null.
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 銀行コードで銀行を更新用に(行ロックして)取得する。<br>
	 * @param bankCode 銀行コード
	 * @return 銀行(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CmBankDto findForUpdate(String bankCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			// This is the same query as findForKey with the locking clause appended.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()) + getForUpdate());
			setParam(index++, bankCode);
			executeQuery();
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 全銀行を銀行コード順に取得する。<br>
	 * @return 銀行のリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<CmBankDto> findForEmployeeList() throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			prepareStatement(getSelectQuery(getClass()) + getOrderForKey(getClass()));
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 条件に合う銀行を銀行コード順に取得する。<br>
	 * 銀行コード、銀行フリガナは前方一致。支店コード、支店フリガナが指定された場合は、
	 * それに前方一致する支店を持つ銀行に限る。空の条件は用いない。<br>
	 * @param bankCode 銀行コード
	 * @param bankKana 銀行フリガナ
	 * @param branchCode 支店コード
	 * @param branchKana 支店フリガナ
	 * @return 銀行のリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<CmBankDto> findForCondition(String bankCode, String bankKana, String branchCode, String branchKana)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			// 1 = 1 lets every optional condition below begin with AND.
			sb.append("WHERE 1 = 1 ");
			if (isCondition(bankCode)) {
				sb.append("AND ").append(COL_BANK_CODE).append(" LIKE ? ");
			}
			if (isCondition(bankKana)) {
				sb.append("AND ").append(COL_BANK_KANA).append(" LIKE ? ");
			}
			if (isCondition(branchCode) || isCondition(branchKana)) {
				// The subquery is tied to the outer row through the table name, because the outer
				// select has no alias. Both branch conditions apply to the same branch row, so a
				// bank matches only if one branch meets both.
				sb.append("AND EXISTS (SELECT 1 FROM ").append(CmBranchDao.TABLE).append(" BR WHERE BR.");
				sb.append(CmBranchDao.COL_BANK_CODE).append(" = ").append(TABLE).append(".").append(COL_BANK_CODE);
				if (isCondition(branchCode)) {
					sb.append(" AND BR.").append(CmBranchDao.COL_BRANCH_CODE).append(" LIKE ?");
				}
				if (isCondition(branchKana)) {
					sb.append(" AND BR.").append(CmBranchDao.COL_BRANCH_KANA).append(" LIKE ?");
				}
				sb.append(") ");
			}
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			index = 1;
			// Values are bound in the same order, and with the same emptiness test, as the
			// placeholders were added, so skipped conditions keep the indexes aligned. For
			// bankCode "01" and branchKana "A" only, parameter 1 is "01%" and parameter 2 is "A%".
			for (String value : new String[]{ bankCode, bankKana, branchCode, branchKana }) {
				if (isCondition(value)) {
					// The trailing % makes each condition a prefix match. A % or _ inside the
					// value also acts as a wildcard.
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
	 * 検索条件として用いるか(空でないか)を確認する。<br>
	 * @param value 条件値
	 * @return 用いる場合true
	 */
	static boolean isCondition(String value) {
		// null and the empty string are treated alike. A string of blanks still counts as a
		// condition.
		return value != null && value.isEmpty() == false;
	}
	
	/**
	 * 銀行を登録する。<br>
	 * @param dto 銀行
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(CmBankDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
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
	 * 銀行を更新する。<br>
	 * @param dto 銀行
	 * @param needLog ログ出力要否
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(CmBankDto dto, boolean needLog) throws SQLException, IllegalAccessException,
			NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			setParams(dto, false);
			// The key is bound after all column values and common parameters, so the key
			// placeholder in the update must be the last one.
			setParam(index++, dto.getBankCode());
			executeUpdate(needLog);
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 項目と共通項目のパラメータを設定する。<br>
	 * @param dto 銀行
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(CmBankDto dto, boolean isInsert) throws SQLException {
		// The binding order must match the column order of the generated insert and update
		// statements, with the common columns last.
		setParam(index++, dto.getBankCode());
		setParam(index++, dto.getBankName());
		setParam(index++, dto.getBankKana());
		setCommonParams(isInsert);
	}
	
}
