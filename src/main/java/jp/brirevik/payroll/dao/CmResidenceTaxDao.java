package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.Date;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.dto.CmResidenceTaxDto;

/**
 * 住民税(CM_RESIDENCE_TAX)Daoクラス。<br>
 * 従業員と適用予定日がキー。計算日以前で最新の適用予定日の行が、その時点の住民税となる。<br>
 */
public class CmResidenceTaxDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE					= "CM_RESIDENCE_TAX";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1					= "K_CODE";
	
	/**
	 * キー2。
	 */
	public static final String	KEY_2					= "RES_EXPECTED_DATE";
	
	/**
	 * 項目定義：従業員コード。
	 */
	public static final String	COL_K_CODE				= "K_CODE";
	
	/**
	 * 項目定義：適用予定日。
	 */
	public static final String	COL_RES_EXPECTED_DATE	= "RES_EXPECTED_DATE";
	
	/**
	 * 項目定義：納付先市区町村コード。
	 */
	public static final String	COL_PAYMENT_CITY_CODE	= "PAYMENT_CITY_CODE";
	
	/**
	 * 項目定義：6月分住民税額。
	 */
	public static final String	COL_JUNE_TAX			= "JUNE_TAX";
	
	/**
	 * 項目定義：7月以降の毎月の住民税額。
	 */
	public static final String	COL_MONTHLY_TAX			= "MONTHLY_TAX";
	
	
	/**
	 * 対象マッピングを行う。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmResidenceTaxDto mapping() throws SQLException {
		// JUNE_TAX and MONTHLY_TAX are read as int, so a NULL amount becomes 0.
		CmResidenceTaxDto dto = new CmResidenceTaxDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setResExpectedDate(rs.getDate(COL_RES_EXPECTED_DATE));
		dto.setPaymentCityCode(rs.getString(COL_PAYMENT_CITY_CODE));
		dto.setJuneTax(rs.getInt(COL_JUNE_TAX));
		dto.setMonthlyTax(rs.getInt(COL_MONTHLY_TAX));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 1件目を取得する(結果セットの解放を含む)。<br>
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 */
	private CmResidenceTaxDto executeFindOne() throws SQLException {
		// Callers prepare and bind before calling. This method releases both the result set and
		// the statement, even on exception.
		try {
			executeQuery();
			// Only the first row is read. The query's ORDER BY decides which row is returned when
			// several match.
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 従業員と適用予定日で取得する。<br>
	 * @param kCode 従業員コード
	 * @param resExpectedDate 適用予定日
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public CmResidenceTaxDto findForKey(String kCode, Date resExpectedDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// Parameters bind in key order: K_CODE, then RES_EXPECTED_DATE.
		prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
		setParam(1, kCode);
		setDateParam(2, resExpectedDate);
		return executeFindOne();
	}
	
	/**
	 * 従業員の最新(適用予定日が最も遅い)の住民税を取得する。<br>
	 * @param kCode 従業員コード
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 */
	public CmResidenceTaxDto findForEmployee(String kCode) throws SQLException, IllegalAccessException {
		return findLatest(kCode, false);
	}
	
	/**
	 * 従業員の最新の住民税を行ロックして取得する。<br>
	 * @param kCode 従業員コード
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 */
	public CmResidenceTaxDto findForUpdate(String kCode) throws SQLException, IllegalAccessException {
		return findLatest(kCode, true);
	}
	
	/**
	 * 従業員の最新の住民税を取得する。<br>
	 * @param kCode 従業員コード
	 * @param isForUpdate 行ロックする場合true
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 */
	private CmResidenceTaxDto findLatest(String kCode, boolean isForUpdate) throws SQLException,
			IllegalAccessException {
		StringBuffer sb = new StringBuffer(getSelectStatement(getClass()));
		sb.append("FROM ").append(TABLE);
		sb.append(" WHERE ").append(COL_K_CODE).append(" = ? ");
		// No date condition is applied. The row with the latest expected date is returned even if
		// that date is still ahead of the calculation date.
		sb.append(getOrderBy()).append(COL_RES_EXPECTED_DATE).append(" DESC LIMIT 1 ");
		// The lock clause is appended after LIMIT, where SQL dialects that accept both require it.
		if (isForUpdate) {
			sb.append(getForUpdate());
		}
		prepareStatement(sb.toString());
		setParam(1, kCode);
		return executeFindOne();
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
	public int insert(CmResidenceTaxDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			// Reset because setParams advances the shared index field.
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
	 * 更新する(キーは従業員と適用予定日)。<br>
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(CmResidenceTaxDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// All columns, keys included, are bound as SET values first. The keys are bound again
			// below for WHERE, so a row's key never changes through update.
			setParams(dto, false);
			// The WHERE parameters come after the SET and common parameters, so they must be bound
			// last.
			setParam(index++, dto.getKCode());
			setDateParam(index++, dto.getResExpectedDate());
			executeUpdate();
			chkUpdate(1);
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
	private void setParams(CmResidenceTaxDto dto, boolean isInsert) throws SQLException {
		// The binding order must match the table's column order in the generated insert and update
		// queries.
		setParam(index++, dto.getKCode());
		setDateParam(index++, dto.getResExpectedDate());
		setParam(index++, dto.getPaymentCityCode());
		setParam(index++, dto.getJuneTax());
		setParam(index++, dto.getMonthlyTax());
		// The insert/update flag is passed through so the common columns are bound for the right
		// statement.
		setCommonParams(isInsert);
	}
	
}
