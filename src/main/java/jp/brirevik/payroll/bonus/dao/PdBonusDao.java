/*
 * Reads bonus calculation results from the PD_BONUS table for payslip output, where K_CODE and
 * CALC_DATE together form the key. findForOutputDetail builds a SELECT with a pay-day range and
 * optional K code and station filters, binds the values in placeholder order using the inherited
 * index counter, runs the query and turns every row into a PdBonusDto through mappingAll and
 * mapping. The statement, result set and counter are inherited fields shared by every query on the
 * instance, so calls on one instance must not overlap. The finally block releases the result set
 * before the statement.
 */
package jp.brirevik.payroll.bonus.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.bonus.dto.PdBonusDto;

/**
 * 賞与計算結果(PD_BONUS)のDAO。<br>
 */
public class PdBonusDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE		= "PD_BONUS";
	
	/**
	 * 主キー1(個人Kコード)。
	 */
	public static final String	KEY_1		= "K_CODE";
	
	/**
	 * 主キー2(計算日)。
	 */
	public static final String	KEY_2		= "CALC_DATE";
	
	/**
	 * 個人Kコード。<br>
	 */
	public static final String	COL_K_CODE	= "K_CODE";
	
	/**
	 * 計算日。<br>
	 */
	public static final String	COL_CALC_DATE	= "CALC_DATE";
	
	/**
	 * 賞与支給日。<br>
	 */
	public static final String	COL_PAYDAY	= "PAYDAY";
	
	/**
	 * 計算ステータス。<br>
	 */
	public static final String	COL_CALC_STATUS	= "CALC_STATUS";
	
	/**
	 * 個人名称。<br>
	 */
	public static final String	COL_K_NAME	= "K_NAME";
	
	/**
	 * 勤務地コード。<br>
	 */
	public static final String	COL_STATION_CODE	= "STATION_CODE";
	
	/**
	 * 職位コード。<br>
	 */
	public static final String	COL_POSITION_CODE	= "POSITION_CODE";
	
	/**
	 * 雇用区分。<br>
	 */
	public static final String	COL_EMPLOYMENT_TYPE	= "EMPLOYMENT_TYPE";
	
	/**
	 * 支給金額01。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_01	= "BONUS_ALLOWANCE_01";
	
	/**
	 * 支給金額02。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_02	= "BONUS_ALLOWANCE_02";
	
	/**
	 * 支給金額03。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_03	= "BONUS_ALLOWANCE_03";
	
	/**
	 * 支給金額04。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_04	= "BONUS_ALLOWANCE_04";
	
	/**
	 * 支給金額05。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_05	= "BONUS_ALLOWANCE_05";
	
	/**
	 * 支給金額06。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_06	= "BONUS_ALLOWANCE_06";
	
	/**
	 * 支給金額07。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_07	= "BONUS_ALLOWANCE_07";
	
	/**
	 * 支給金額08。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_08	= "BONUS_ALLOWANCE_08";
	
	/**
	 * 支給金額09。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_09	= "BONUS_ALLOWANCE_09";
	
	/**
	 * 支給金額10。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_10	= "BONUS_ALLOWANCE_10";
	
	/**
	 * 支給金額11。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_11	= "BONUS_ALLOWANCE_11";
	
	/**
	 * 支給金額12。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_12	= "BONUS_ALLOWANCE_12";
	
	/**
	 * 支給金額13。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_13	= "BONUS_ALLOWANCE_13";
	
	/**
	 * 支給金額14。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_14	= "BONUS_ALLOWANCE_14";
	
	/**
	 * 支給金額15。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_15	= "BONUS_ALLOWANCE_15";
	
	/**
	 * 支給金額16。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_16	= "BONUS_ALLOWANCE_16";
	
	/**
	 * 支給金額17。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_17	= "BONUS_ALLOWANCE_17";
	
	/**
	 * 支給金額18。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_18	= "BONUS_ALLOWANCE_18";
	
	/**
	 * 支給金額19。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_19	= "BONUS_ALLOWANCE_19";
	
	/**
	 * 支給金額20。<br>
	 */
	public static final String	COL_BONUS_ALLOWANCE_20	= "BONUS_ALLOWANCE_20";
	
	/**
	 * 健康保険金。<br>
	 */
	public static final String	COL_HEALTH_INSURANCE	= "HEALTH_INSURANCE";
	
	/**
	 * 厚生年金保険。<br>
	 */
	public static final String	COL_PENSION_INSURANCE	= "PENSION_INSURANCE";
	
	/**
	 * 雇用保険金。<br>
	 */
	public static final String	COL_EMPLOYEE_INSURANCE	= "EMPLOYEE_INSURANCE";
	
	/**
	 * 所得税。<br>
	 */
	public static final String	COL_INCOME_TAX	= "INCOME_TAX";
	
	/**
	 * 介護保険。<br>
	 */
	public static final String	COL_NURSING_INSURANCE	= "NURSING_INSURANCE";
	
	/**
	 * 控除金額06。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_06	= "BONUS_DEDUCTION_06";
	
	/**
	 * 控除金額07。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_07	= "BONUS_DEDUCTION_07";
	
	/**
	 * 控除金額08。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_08	= "BONUS_DEDUCTION_08";
	
	/**
	 * 控除金額09。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_09	= "BONUS_DEDUCTION_09";
	
	/**
	 * 控除金額10。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_10	= "BONUS_DEDUCTION_10";
	
	/**
	 * 控除金額11。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_11	= "BONUS_DEDUCTION_11";
	
	/**
	 * 控除金額12。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_12	= "BONUS_DEDUCTION_12";
	
	/**
	 * 控除金額13。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_13	= "BONUS_DEDUCTION_13";
	
	/**
	 * 控除金額14。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_14	= "BONUS_DEDUCTION_14";
	
	/**
	 * 控除金額15。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_15	= "BONUS_DEDUCTION_15";
	
	/**
	 * 控除金額16。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_16	= "BONUS_DEDUCTION_16";
	
	/**
	 * 控除金額17。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_17	= "BONUS_DEDUCTION_17";
	
	/**
	 * 控除金額18。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_18	= "BONUS_DEDUCTION_18";
	
	/**
	 * 控除金額19。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_19	= "BONUS_DEDUCTION_19";
	
	/**
	 * 控除金額20。<br>
	 */
	public static final String	COL_BONUS_DEDUCTION_20	= "BONUS_DEDUCTION_20";
	
	/**
	 * 支給合計。<br>
	 */
	public static final String	COL_ALLOWANCE_TOTAL	= "ALLOWANCE_TOTAL";
	
	/**
	 * 控除合計。<br>
	 */
	public static final String	COL_DEDUCTION_TOTAL	= "DEDUCTION_TOTAL";
	
	/**
	 * 差引支給額。<br>
	 */
	public static final String	COL_PAYMENT_TOTAL	= "PAYMENT_TOTAL";
	
	/**
	 * 銀行1振込額。<br>
	 */
	public static final String	COL_BANK1_PAY_AMOUNT	= "BANK1_PAY_AMOUNT";
	
	/**
	 * 銀行2振込額。<br>
	 */
	public static final String	COL_BANK2_PAY_AMOUNT	= "BANK2_PAY_AMOUNT";
	
	/**
	 * 現金支給額。<br>
	 */
	public static final String	COL_CASH_PAY_AMOUNT	= "CASH_PAY_AMOUNT";
	
	/**
	 * 扶養人数。<br>
	 */
	public static final String	COL_DEPENDENT_COUNT	= "DEPENDENT_COUNT";
	
	/**
	 * 前月課税対象額。<br>
	 */
	public static final String	COL_LAST_MONTH_TAXATION	= "LAST_MONTH_TAXATION";
	
	/**
	 * 年間賞与累計。<br>
	 */
	public static final String	COL_TOTAL_YEAR_BONUS	= "TOTAL_YEAR_BONUS";
	
	/**
	 * 所得税率。<br>
	 */
	public static final String	COL_INCOME_RATE	= "INCOME_RATE";
	
	/**
	 * 雇用保険算定基礎額。<br>
	 */
	public static final String	COL_EMP_INS_BASIC	= "EMP_INS_BASIC";
	
	/**
	 * カレントレコードをPdBonusDtoにマッピングする。<br>
	 * @return PdBonusDto
	 * @throws SQLException SQL例外
	 */
	private PdBonusDto mapping() throws SQLException {
		// Must be called only while rs sits on a row, that is after rs.next() returned true.
		// Columns are read by name, so their order in the SELECT text does not matter.
		PdBonusDto dto = new PdBonusDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		// Dates come back null for SQL NULL, but the getInt reads below turn a NULL amount into 0,
		// so an empty amount column cannot be told apart from a real zero once it is in the DTO.
		dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		dto.setPayday(rs.getDate(COL_PAYDAY));
		dto.setCalcStatus(rs.getString(COL_CALC_STATUS));
		dto.setKName(rs.getString(COL_K_NAME));
		dto.setStationCode(rs.getString(COL_STATION_CODE));
		dto.setPositionCode(rs.getString(COL_POSITION_CODE));
		dto.setEmploymentType(rs.getString(COL_EMPLOYMENT_TYPE));
		// Each numbered allowance column feeds the setter with the same number, 01 through 20,
		// with nothing summed or checked here.
		dto.setBonusAllowance01(rs.getInt(COL_BONUS_ALLOWANCE_01));
		dto.setBonusAllowance02(rs.getInt(COL_BONUS_ALLOWANCE_02));
		dto.setBonusAllowance03(rs.getInt(COL_BONUS_ALLOWANCE_03));
		dto.setBonusAllowance04(rs.getInt(COL_BONUS_ALLOWANCE_04));
		dto.setBonusAllowance05(rs.getInt(COL_BONUS_ALLOWANCE_05));
		dto.setBonusAllowance06(rs.getInt(COL_BONUS_ALLOWANCE_06));
		dto.setBonusAllowance07(rs.getInt(COL_BONUS_ALLOWANCE_07));
		dto.setBonusAllowance08(rs.getInt(COL_BONUS_ALLOWANCE_08));
		dto.setBonusAllowance09(rs.getInt(COL_BONUS_ALLOWANCE_09));
		dto.setBonusAllowance10(rs.getInt(COL_BONUS_ALLOWANCE_10));
		dto.setBonusAllowance11(rs.getInt(COL_BONUS_ALLOWANCE_11));
		dto.setBonusAllowance12(rs.getInt(COL_BONUS_ALLOWANCE_12));
		dto.setBonusAllowance13(rs.getInt(COL_BONUS_ALLOWANCE_13));
		dto.setBonusAllowance14(rs.getInt(COL_BONUS_ALLOWANCE_14));
		dto.setBonusAllowance15(rs.getInt(COL_BONUS_ALLOWANCE_15));
		dto.setBonusAllowance16(rs.getInt(COL_BONUS_ALLOWANCE_16));
		dto.setBonusAllowance17(rs.getInt(COL_BONUS_ALLOWANCE_17));
		dto.setBonusAllowance18(rs.getInt(COL_BONUS_ALLOWANCE_18));
		dto.setBonusAllowance19(rs.getInt(COL_BONUS_ALLOWANCE_19));
		dto.setBonusAllowance20(rs.getInt(COL_BONUS_ALLOWANCE_20));
		// The five named deductions are read before the numbered deduction columns, which start at
		// 06, so no BONUS_DEDUCTION_01 to 05 columns are read.
		dto.setHealthInsurance(rs.getInt(COL_HEALTH_INSURANCE));
		dto.setPensionInsurance(rs.getInt(COL_PENSION_INSURANCE));
		dto.setEmployeeInsurance(rs.getInt(COL_EMPLOYEE_INSURANCE));
		dto.setIncomeTax(rs.getInt(COL_INCOME_TAX));
		dto.setNursingInsurance(rs.getInt(COL_NURSING_INSURANCE));
		dto.setBonusDeduction06(rs.getInt(COL_BONUS_DEDUCTION_06));
		dto.setBonusDeduction07(rs.getInt(COL_BONUS_DEDUCTION_07));
		dto.setBonusDeduction08(rs.getInt(COL_BONUS_DEDUCTION_08));
		dto.setBonusDeduction09(rs.getInt(COL_BONUS_DEDUCTION_09));
		dto.setBonusDeduction10(rs.getInt(COL_BONUS_DEDUCTION_10));
		dto.setBonusDeduction11(rs.getInt(COL_BONUS_DEDUCTION_11));
		dto.setBonusDeduction12(rs.getInt(COL_BONUS_DEDUCTION_12));
		dto.setBonusDeduction13(rs.getInt(COL_BONUS_DEDUCTION_13));
		dto.setBonusDeduction14(rs.getInt(COL_BONUS_DEDUCTION_14));
		dto.setBonusDeduction15(rs.getInt(COL_BONUS_DEDUCTION_15));
		dto.setBonusDeduction16(rs.getInt(COL_BONUS_DEDUCTION_16));
		dto.setBonusDeduction17(rs.getInt(COL_BONUS_DEDUCTION_17));
		dto.setBonusDeduction18(rs.getInt(COL_BONUS_DEDUCTION_18));
		dto.setBonusDeduction19(rs.getInt(COL_BONUS_DEDUCTION_19));
		dto.setBonusDeduction20(rs.getInt(COL_BONUS_DEDUCTION_20));
		// The totals and payment split are copied as stored; this method does not check that they
		// agree with the individual amounts.
		dto.setAllowanceTotal(rs.getInt(COL_ALLOWANCE_TOTAL));
		dto.setDeductionTotal(rs.getInt(COL_DEDUCTION_TOTAL));
		dto.setPaymentTotal(rs.getInt(COL_PAYMENT_TOTAL));
		dto.setBank1PayAmount(rs.getInt(COL_BANK1_PAY_AMOUNT));
		dto.setBank2PayAmount(rs.getInt(COL_BANK2_PAY_AMOUNT));
		dto.setCashPayAmount(rs.getInt(COL_CASH_PAY_AMOUNT));
		dto.setDependentCount(rs.getInt(COL_DEPENDENT_COUNT));
		dto.setLastMonthTaxation(rs.getInt(COL_LAST_MONTH_TAXATION));
		dto.setTotalYearBonus(rs.getInt(COL_TOTAL_YEAR_BONUS));
		// INCOME_RATE is the only column read as a float, and a NULL rate becomes 0.0.
		dto.setIncomeRate(rs.getFloat(COL_INCOME_RATE));
		dto.setEmpInsBasic(rs.getInt(COL_EMP_INS_BASIC));
		// Columns shared by every table are filled by the inherited mappingCommonInfo after the
		// table's own fields, from the same current row.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * ResultSetをPdBonusDtoリストにマッピングする。<br>
	 * @return PdBonusDtoリスト(該当無しの場合は空のリスト)
	 * @throws SQLException SQL例外
	 */
	private List<PdBonusDto> mappingAll() throws SQLException {
		// Walks rs forward once to its end. With no matching rows the loop never runs and an empty
		// list, never null, is returned. The result set is used up afterwards and cannot be mapped
		// a second time.
		List<PdBonusDto> all = new ArrayList<PdBonusDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * 賞与明細出力用に、支給日が期間内の賞与計算結果を取得する。<br>
	 * 個人Kコード、勤務地コードは指定された場合(null、空白でない場合)のみ条件とする。<br>
	 * 勤務地コード、個人Kコード、支給日の順に並べる。<br>
	 * @param fromDate 支給日(開始)
	 * @param toDate 支給日(終了、この日を含む)
	 * @param kCode 個人Kコード
	 * @param stationCode 勤務地コード
	 * @return PdBonusDtoリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 */
	public List<PdBonusDto> findForOutputDetail(Date fromDate, Date toDate, String kCode, String stationCode)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Only null and the empty string skip a filter. A string of spaces such as " " is not
		// empty, so it is still added as an equality condition and bound as given.
		boolean useKCode = kCode != null && kCode.isEmpty() == false;
		boolean useStation = stationCode != null && stationCode.isEmpty() == false;
		StringBuffer sb = new StringBuffer();
		// The select text for this class is followed directly by "WHERE " with no leading space,
		// so the query relies on that text ending in whitespace.
		sb.append(getSelectQuery(this.getClass()));
		sb.append("WHERE ");
		sb.append(COL_PAYDAY);
		sb.append(" >= ? AND ");
		sb.append(COL_PAYDAY);
		// Both bounds are inclusive, so a row whose PAYDAY equals toDate is returned, and one
		// equal to fromDate as well.
		sb.append(" <= ? ");
		// The optional conditions are appended in the same order that the values are bound below:
		// range start, range end, K code if used, station if used. Changing one order without the
		// other would bind values to the wrong columns.
		if (useKCode) {
			sb.append("AND ");
			sb.append(COL_K_CODE);
			sb.append(" = ? ");
		}
		if (useStation) {
			sb.append("AND ");
			sb.append(COL_STATION_CODE);
			sb.append(" = ? ");
		}
		// No sort key carries ASC or DESC, so each uses the database's default ascending order.
		// Rows that share station, K code and pay day and differ only in calculation date come
		// back in no fixed order.
		sb.append(getOrderBy());
		sb.append(COL_STATION_CODE);
		sb.append(", ");
		sb.append(COL_K_CODE);
		sb.append(", ");
		sb.append(COL_PAYDAY);
		try {
			// index is an inherited counter used by other queries too, so it is reset to 1 before
			// binding. With kCode "K1" and stationCode null, fromDate binds at 1, toDate at 2 and
			// kCode at 3, and index ends at 4 with no station parameter set.
			index = 1;
			prepareStatement(sb.toString());
			setDateParam(index++, fromDate);
			setDateParam(index++, toDate);
			if (useKCode) {
				setParam(index++, kCode);
			}
			if (useStation) {
				setParam(index++, stationCode);
			}
			executeQuery();
			// The list is fully built from rs before the finally block runs, so releasing the
			// result set afterwards loses no rows.
			return mappingAll();
		} finally {
			// Runs after success and after any exception from preparing, binding, executing or
			// mapping, so the result set and then the statement are freed in every case.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
}
