/*
 * Reads and writes rows of the CM_COMPANY table as CmCompanyDto objects, building its SQL from
 * query helpers inherited from PayrollDao. Every public method follows the same steps: reset the
 * shared index field, prepare a statement, bind parameters by position, execute, and release the
 * result set and statement in finally. Reads map at most one row through mapping, and writes
 * return cnt. setParams binds the 22 company columns in a fixed order and then the common
 * parameters, so every statement that uses it must list its placeholders in that order.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CmCompanyDto;

public class CmCompanyDao extends PayrollDao {

	/**
	 * deleteForEmployee writes this table name literally instead of using this constant, so
	 * renaming the table means changing both places.
	 */
	public static final String TABLE = "CM_COMPANY";	// CMCOMPANY
	
	/**
	 * Key項目 <br>
	 */
	public static final String KEY_1 = "COMPANY_CODE";
	
	/**
	 * Column COMPANY_CODE <br>
	 */
	public static final String COL_COMPANY_CODE = "COMPANY_CODE";
	
	/**
	 * Column COMPANY_NAME <br>
	 */
	public static final String COL_COMPANY_NAME = "COMPANY_NAME";

	/**
	 * Column COMPANY_KANA <br>
	 */
	public static final String COL_COMPANY_KANA = "COMPANY_KANA";

	/**
	 * Column COMPANY_FB_KANA <br>
	 */
	public static final String COL_COMPANY_FB_KANA = "COMPANY_FB_KANA";

	/**
	 * Column ENTERPRENEUR <br>
	 */
	public static final String COL_ENTERPRENEUR = "ENTERPRENEUR";

	/**
	 * Column COMPANY_POSTAL <br>
	 */
	public static final String COL_COMPANY_POSTAL = "COMPANY_POSTAL";
	
	/**
	 * Column COMPANY_ADDRESS <br>
	 */
	public static final String COL_COMPANY_ADDRESS = "COMPANY_ADDRESS";

	/**
	 * Column COMPANY_FB_ADDRESS <br>
	 */
	public static final String COL_COMPANY_FB_ADDRESS = "COMPANY_FB_ADDRESS";

	/**
	 * Column COMPANY_PHONE <br>
	 */
	public static final String COL_COMPANY_PHONE = "COMPANY_PHONE";

	/**
	 * Column COM_HEALTH_PREMIUM_RATE <br>
	 */
	public static final String COL_COM_HEALTH_PREMIUM_RATE = "COM_HEALTH_PREMIUM_RATE";

	/**
	 * Column COM_NURSING_PREMIUM_RATE <br>
	 */
	public static final String COL_COM_NURSING_PREMIUM_RATE = "COM_NURSING_PREMIUM_RATE";

	/**
	 * Column COM_PENSION_PREMIUM_RATE <br>
	 */
	public static final String COL_COM_PENSION_PREMIUM_RATE = "COM_PENSION_PREMIUM_RATE";

	/**
	 * Column COM_FUND_PREMIUM_RATE <br>
	 */
	public static final String COL_COM_FUND_PREMIUM_RATE = "COM_FUND_PREMIUM_RATE";

	/**
	 * Column COM_UNEMPLOY_PREMIUM_RATE <br>
	 */
	public static final String COL_COM_UNEMPLOY_PREMIUM_RATE = "COM_UNEMPLOY_PREMIUM_RATE";

	/**
	 * Column HEALTH_PREMIUM_RATE <br>
	 */
	public static final String COL_HEALTH_PREMIUM_RATE = "HEALTH_PREMIUM_RATE";

	/**
	 * Column NURSING_PREMIUM_RATE <br>
	 */
	public static final String COL_NURSING_PREMIUM_RATE = "NURSING_PREMIUM_RATE";

	/**
	 * Column PENSION_PREMIUM_RATE <br>
	 */
	public static final String COL_PENSION_PREMIUM_RATE = "PENSION_PREMIUM_RATE";

	/**
	 * Column FUND_PREMIUM_RATE <br>
	 */
	public static final String COL_FUND_PREMIUM_RATE = "FUND_PREMIUM_RATE";

	/**
	 * Column UNEMPLOY_PREMIUM_RATE <br>
	 */
	public static final String COL_UNEMPLOY_PREMIUM_RATE = "UNEMPLOY_PREMIUM_RATE";

	/**
	 * Column FUND_PARTICIPATION <br>
	 */
	public static final String COL_FUND_PARTICIPATION = "FUND_PARTICIPATION";

	/**
	 * Column STATION_NO <br>
	 */
	public static final String COL_STATION_NO = "STATION_NO";

	/**
	 * Column DISPOSE_NO <br>
	 */
	public static final String COL_DISPOSE_NO = "DISPOSE_NO";

	/**
	 * ResultSetからCmCompanyDtoへの値のマッピング
	 * @return 導出したDtoオブジェクト
	 * @throws SQLException
	 */
	private CmCompanyDto mapping() throws SQLException {
		// Reads whatever row rs currently points at, so the caller must already have had rs.next()
		// return true. getFloat returns 0 for SQL NULL, so a missing rate comes back as 0.0 and
		// cannot be told apart from a stored zero.
		CmCompanyDto dto = new CmCompanyDto();
		dto.setCompanyCode(rs.getString(COL_COMPANY_CODE));
		dto.setCompanyName(rs.getString(COL_COMPANY_NAME));
		dto.setCompanyKana(rs.getString(COL_COMPANY_KANA));
		dto.setCompanyFbKana(rs.getString(COL_COMPANY_FB_KANA));
		dto.setEnterpreneur(rs.getString(COL_ENTERPRENEUR));
		dto.setCompanyPostal(rs.getString(COL_COMPANY_POSTAL));
		dto.setCompanyAddress(rs.getString(COL_COMPANY_ADDRESS));
		dto.setCompanyFbAddress(rs.getString(COL_COMPANY_FB_ADDRESS));
		dto.setCompanyPhone(rs.getString(COL_COMPANY_PHONE));
		dto.setComHealthPremiumRate(rs.getFloat(COL_COM_HEALTH_PREMIUM_RATE));
		dto.setComNursingPremiumRate(rs.getFloat(COL_COM_NURSING_PREMIUM_RATE));
		dto.setComPensionPremiumRate(rs.getFloat(COL_COM_PENSION_PREMIUM_RATE));
		dto.setComFundPremiumRate(rs.getFloat(COL_COM_FUND_PREMIUM_RATE));
		dto.setComUnemployPremiumRate(rs.getFloat(COL_COM_UNEMPLOY_PREMIUM_RATE));
		dto.setHealthPremiumRate(rs.getFloat(COL_HEALTH_PREMIUM_RATE));
		dto.setNursingPremiumRate(rs.getFloat(COL_NURSING_PREMIUM_RATE));
		dto.setPensionPremiumRate(rs.getFloat(COL_PENSION_PREMIUM_RATE));
		dto.setFundPremiumRate(rs.getFloat(COL_FUND_PREMIUM_RATE));
		dto.setUnemployPremiumRate(rs.getFloat(COL_UNEMPLOY_PREMIUM_RATE));
		dto.setFundParticipation(rs.getString(COL_FUND_PARTICIPATION));
		dto.setStationNo(rs.getString(COL_STATION_NO));
		dto.setDisposeNo(rs.getString(COL_DISPOSE_NO));
		// The common columns are filled last, after all company-specific fields are set, and then
		// the dto is returned.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 会社コードが空でない会社情報のうち、先頭の一件を返す<br>
	 * @return 会社情報を返す（該当なしの場合はnull） <br>
	 * @throws IllegalAccessException <br>
	 * @throws NoSuchFieldException <br>
	 * @throws SQLException <br>
	 */
	public CmCompanyDto findAll()throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// The filter COMPANY_CODE <> '' also drops rows whose code is NULL, because a
			// comparison with NULL is never true in SQL.
			StringBuffer where = new StringBuffer();
			where.append("WHERE ");
			where.append(COL_COMPANY_CODE + " <> '' ");
			prepareStatement(getSelectQuery(this.getClass())
					+ where.toString() + getOrderForKey(this.getClass()));
			executeQuery();
			CmCompanyDto dto = null;
			// Only the first row in key order is mapped and any further rows are ignored; when no
			// row matches, dto stays null and null is returned.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			// The exception is rethrown unchanged, and the finally block still releases the result
			// set and statement.
			throw e;
		} finally {
			// Releasing in finally frees the result set and statement on both the normal and the
			// exception path, so the next call on this DAO can prepare a fresh statement.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 会社マスタテーブルからキーに該当する会社情報を取得する
	 * @param key 会社コード
	 * @return 検索結果
	 * @throws SQLException 
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public CmCompanyDto findForKey(String key) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			// index is a field shared by every method on this DAO and JDBC parameters start at 1,
			// so it must be reset before binding or it would carry on from the previous call.
			index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()));
			// The key is bound to the first placeholder of the key condition; a null key is passed
			// on to setParam as is.
			setParam(index++, key);
			executeQuery();
			CmCompanyDto dto = null;
			// 紐づくものは一つのみ
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}

	}
	

	/**
	 * 会社コードにより更新用に取得する<br>
	 * @param key 会社コード <br>
	 * @return 会社情報を返す <br>
	 * @throws SQLException <br>
	 * @throws IllegalAccessException <br>
	 * @throws NoSuchFieldException <br>
	 */
	public CmCompanyDto findForUpdate(String key) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			StringBuffer where = new StringBuffer();
			where.append("WHERE ");
			where.append(COL_COMPANY_CODE + " = ? ");
			// The getForUpdate clause goes after the ORDER BY, and the code is bound to the single
			// ? in the WHERE clause.
			prepareStatement(getSelectQuery(this.getClass()) + where.toString()
					+ getOrderForKey(this.getClass()) + getForUpdate());
			setParam(index++, key);
			executeQuery();
			CmCompanyDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	public int insert(CmCompanyDto entity) throws SQLException,
	IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			// Statement parameters are bound by setParams with isInsert set to true, so they run
			// from 1 to 22 for the columns and continue from 23 for the common parameters.
			prepareStatement(getInsertQuery(this.getClass()));
			setParams(entity, true);
			executeUpdate();
			// chkInsert is given 1 as the expected row count, and cnt is returned only after that
			// check passes.
			chkInsert(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	
	}
	
	public int update(CmCompanyDto entity) throws SQLException,
	IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			// setParams binds the code inside the SET list as well, and the next line binds the
			// same getCompanyCode value for the WHERE clause. Because both come from one getter,
			// this method cannot change a company's code.
			setParams(entity, false);
			// This parameter is bound after all SET and common parameters, so the update query's
			// key condition must be its last placeholder.
			setParam(index++, entity.getCompanyCode());

			executeUpdate();
			// chkUpdate is given 1 as the expected count, so the key has to identify exactly one
			// row.
			chkUpdate(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	
	}
	
	public int deleteForEmployee(String key) throws SQLException {

		try {

			index = 1;
			// The DELETE statement is built by hand rather than with getDeleteQuery, and no count
			// check follows it, so cnt can come back as 0 or as any larger number.
			StringBuffer where = new StringBuffer();
			where.append("DELETE FROM CM_COMPANY ");
			where.append("WHERE ");
			where.append(COL_COMPANY_CODE + " = ? ");
			prepareStatement(where.toString());
			setParam(index++, key);
			executeUpdate();
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	

	public int delete(CmCompanyDto entity) throws SQLException,
			IllegalAccessException, NoSuchFieldException, MospException {
		try {

			index = 1;
			prepareStatement(getDeleteQuery(this.getClass()));
			// Only the company code from the entity is bound; every other field of the dto is
			// ignored.
			setParam(index++, entity.getCompanyCode());

			executeUpdate();
			// 削除後件数チェック
			chkDelete(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	

	
	/**
	 * 会社マスタテーブルのStatementへ値をセットする
	 * @param dto 会社マスタDto
	 * @param isInsert 登録時はtrue
	 * @throws SQLException
	 */
	private void setParams(CmCompanyDto dto, boolean isInsert) throws SQLException {
		// Binding is positional: the company code is parameter 1, the five COM_ rates are 10 to
		// 14, the five plain rates are 15 to 19, and DisposeNo is 22. Reordering these lines
		// without changing the query's column order would write values into the wrong columns.
		setParam(index++, dto.getCompanyCode());
		setParam(index++, dto.getCompanyName());
		setParam(index++, dto.getCompanyKana());
		setParam(index++, dto.getCompanyFbKana());
		setParam(index++, dto.getEnterpreneur());
		setParam(index++, dto.getCompanyPostal());
		setParam(index++, dto.getCompanyAddress());
		setParam(index++, dto.getCompanyFbAddress());
		setParam(index++, dto.getCompanyPhone());
		setParam(index++, dto.getComHealthPremiumRate());
		setParam(index++, dto.getComNursingPremiumRate());
		setParam(index++, dto.getComPensionPremiumRate());
		setParam(index++, dto.getComFundPremiumRate());
		setParam(index++, dto.getComUnemployPremiumRate());
		setParam(index++, dto.getHealthPremiumRate());
		setParam(index++, dto.getNursingPremiumRate());
		setParam(index++, dto.getPensionPremiumRate());
		setParam(index++, dto.getFundPremiumRate());
		setParam(index++, dto.getUnemployPremiumRate());
		setParam(index++, dto.getFundParticipation());
		setParam(index++, dto.getStationNo());
		setParam(index++, dto.getDisposeNo());
		// setCommonParams continues from the current index, 23 in both insert and update, and
		// isInsert tells it which kind of statement it is filling.
		setCommonParams(isInsert);
	}

}
