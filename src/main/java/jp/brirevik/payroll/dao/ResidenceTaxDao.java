/*
 * Reads the residence tax deducted in a given calculation month for each employee, with the
 * employee name and the municipality the tax is paid to. findForCondition builds the query through
 * setCityTax, appends the ordering, binds one date to all three placeholders, and maps the rows
 * through mappingAll and mapping. Rows come from joining the pay, residence tax, city, deduction
 * and basic-information tables on the employee code.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.ResidenceTaxDto;

public class ResidenceTaxDao extends PayrollDao{
	
	/**
	 * 従業員コード
	 */
	public static final String COL_K_CODE = "KCODE";
	
	/**
	 * 計算年月
	 */
	public static final String COL_CALC_DATE = "CALC_MONTH";
	
	/**
	 * 支給日
	 */
	public static final String COL_PAYDAY = "PAY_DATE";
	
	/**
	 * 氏名
	 */
	public static final String COL_K_NAME = "SIMEI";
	
	/**
	 * 市区町村コード
	 */
	public static final String COL_CITY_CODE = "CITY_CODE";
	
	/**
	 * 市区町村名
	 */
	public static final String COL_CITY_NAME = "CITY_NAME";
	
	/**
	 * 納付先市区町村コード
	 */
	public static final String COL_PAYMENT_CITY_CODE = "PAYMENT_CITY_CODE";
	
	/**
	 * 住民税予定年月日
	 */
	public static final String COL_RES_EXPECTED_DATE = "RES_EXPECTED_DATE";
	
	/**
	 * 住民税金額
	 */
	public static final String COL_AMOUNT = "AMOUNT";
	
	
	/**
	 * 住民税の詳細コード
	 */
	public static final String COL_DETAIL_CODE_PD007 = "PD007";
	
	public ResidenceTaxDao() {
		// Sets the inherited INSERT_DATE, INSERT_USER, UPDATE_DATE and UPDATE_USER fields to empty
		// strings when the DAO is created.
		INSERT_DATE = "";
		INSERT_USER = "";
		UPDATE_DATE = "";
		UPDATE_USER = "";
	}
	
	/**
	 * Consumes rs until it is exhausted; with no matching rows the list is empty rather than null.
	 */
	private List<ResidenceTaxDto> mappingAll() throws SQLException {
		List<ResidenceTaxDto> all = new ArrayList<ResidenceTaxDto>();
		while (rs.next()) {
			ResidenceTaxDto dto = mapping();
			all.add(dto);
		}
		return all;
	}
	
	private ResidenceTaxDto mapping() throws SQLException {
		// The employee code comes from PHPAY.KCODE, so a KCODE column is present even though the
		// residence tax table names its column K_CODE.
		ResidenceTaxDto dto = new ResidenceTaxDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		dto.setPayday(rs.getDate(COL_PAYDAY));
		dto.setKName(rs.getString(COL_K_NAME));
		dto.setResidenceTax(rs.getInt(COL_AMOUNT));
		dto.setCityCode(rs.getString(COL_CITY_CODE));
		dto.setCityName(rs.getString(COL_CITY_NAME));
		dto.setPaymentCityCode(rs.getString(COL_PAYMENT_CITY_CODE));
		
		return dto;
	}

	/**
	 * 条件に合うデータを取得する。
	 * @param calcDate 計算月
	 * @return 住民税の取得一覧
	 * @throws SQLException
	 */
	public List<ResidenceTaxDto> findForCondition(Date calcDate) throws SQLException {
		index = 1;
		StringBuffer sb = new StringBuffer();
		
		setCityTax(sb);
		sb.append(" ");
		// Rows are sorted by payment city code and then employee code, appended after the text
		// getOrderBy returns.
		sb.append(getOrderBy());
		sb.append(" CMTAX.");
		sb.append(COL_PAYMENT_CITY_CODE);
		sb.append(" , ");
		sb.append(" PHPAY.");
		sb.append(COL_K_CODE);
		try {
			prepareStatement(sb.toString());
			// 住民税予定年月日、計算年月、計算年月日の順に設定
			setDateParam(index++, calcDate);
			setDateParam(index++, calcDate);
			setDateParam(index++, calcDate);
			executeQuery();
			List<ResidenceTaxDto> list = mappingAll();
			return list;
		}
		catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 住民税の条件と取得カラムを設定する<br>
	 * @param sb クエリを付け足すStringBuffer
	 */
	private void setCityTax(StringBuffer sb) {
		// The placeholders created here (expected-date cutoff, CALC_MONTH, CALC_DATE) appear in
		// that order and must match the binding in findForCondition.
		sb.append("SELECT ");
		sb.append(" PHPAY.").append(COL_K_CODE);			// 従業員コード
		sb.append(", ");
		sb.append(" PHPAY.").append(COL_CALC_DATE);			// 計算年月
		sb.append(", ");
		sb.append(" PHPAY.").append(COL_PAYDAY);			// 支給日
		sb.append(", ");
		sb.append(" MKIHON.").append(COL_K_NAME);			// 従業員氏名
		sb.append(", ");
		sb.append(" PDDED.").append(COL_AMOUNT);			// 住民税
		sb.append(", ");
		sb.append(" CMTAX.").append(COL_PAYMENT_CITY_CODE);	// 納付先市区町村コード
		sb.append(", ");
		sb.append(" CMCITY.").append(COL_CITY_CODE);	// 市区町村コード
		sb.append(", ");
		sb.append(" CMCITY.").append(COL_CITY_NAME);	// 市区町村名
		sb.append(" FROM   ");
		sb.append("PH_PAYMENT").append(" PHPAY");				// 給与支給明細
		sb.append(", ");
		sb.append("CM_RESIDENCE_TAX").append(" CMTAX");		// 住民税
		sb.append(", ");
		sb.append("CM_CITY").append(" CMCITY");			// 市区町村
		sb.append(", ");
		sb.append("PD_PAY_DEDUCTION").append(" PDDED");		// 給与支給控除
		sb.append(", ");
		sb.append("M_KIHON").append(" MKIHON");				// 基本情報
		sb.append(" WHERE ");
		sb.append(" CMTAX.").append(COL_RES_EXPECTED_DATE); // 住民税予定年月日
		sb.append(" = ");
		// The correlated subquery picks, per employee, the latest residence tax record whose
		// expected date is on or before the calculation date; records at 10 and 20 with a date of
		// 15 use the record at 10, and an employee with none yields no row.
		sb.append(" ( ");
		sb.append(" SELECT ");
		sb.append(" MAX(").append("CMTAX2.").append(COL_RES_EXPECTED_DATE).append(")");
		sb.append(" FROM   ");
		sb.append("CM_RESIDENCE_TAX").append(" CMTAX2");
		sb.append(" WHERE ");
		// The residence tax table names its employee column K_CODE, so it is written literally
		// instead of through COL_K_CODE.
		sb.append(" CMTAX.").append("K_CODE");					// 従業員コード
		sb.append(" = ").append(" CMTAX2.").append("K_CODE");		// 従業員コード
		sb.append(" AND ");
		sb.append(" CMTAX2.").append(COL_RES_EXPECTED_DATE);
		sb.append(" <=").append("? ");
		sb.append(" ) ");
		sb.append(" AND ");
		sb.append(" PHPAY.").append(COL_K_CODE);				// 従業員コード
		sb.append(" = ");
		sb.append(" CMTAX.").append("K_CODE");	// 従業員コード
		sb.append(" AND ");
		sb.append(" CMTAX.").append(COL_PAYMENT_CITY_CODE);	// 納付先市区町村コード
		sb.append(" = ");
		sb.append(" CMCITY.").append(COL_CITY_CODE);	// 市区町村コード
		sb.append(" AND ");
		sb.append(" PHPAY.").append("CALC_MONTH");			// 計算年月
		sb.append(" =? ");
		sb.append(" AND ");
		sb.append(" PDDED.").append(COL_K_CODE);				// 従業員コード
		sb.append(" = ");
		sb.append(" CMTAX.").append("K_CODE");		// 従業員コード
		sb.append(" AND ");
		sb.append(" PDDED.").append("CALC_DATE");			// 計算年月日
		sb.append(" =? ");
		sb.append(" AND ");
		// The detail code is a fixed constant inserted as a quoted literal, limiting deduction
		// rows to the residence tax item.
		sb.append(" PDDED.").append("DETAIL_CODE");			// 詳細コード:住民税
		sb.append(" = ").append("'").append(COL_DETAIL_CODE_PD007).append("'");
		sb.append(" AND ");
		sb.append(" MKIHON.").append(COL_K_CODE);				// 従業員コード
		sb.append(" = ");
		sb.append(" CMTAX.").append("K_CODE");		// 従業員コード
	}
	
}
