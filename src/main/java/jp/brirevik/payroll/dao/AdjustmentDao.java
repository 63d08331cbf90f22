/*
 * Reads year-end adjustment records for employees by outer-joining the employee master history
 * with the income tax, mid-year entry and adjustment tables, and turns each result row into an
 * AdjustmentDto. Each finder builds a WHERE clause and prepares the inherited statement from the
 * class's select list, the FROM text of getAdjustmentTable and that clause. It then binds
 * parameters in placeholder order through the inherited index counter, runs the query and maps
 * rows by fixed column positions. Both finders release the result set and statement before
 * returning or throwing, and the COL_ and NUM_ constants must stay in step because mapping reads
 * by position only.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.AdjustmentDto;

/**
 * Issues only SELECT statements, working through the statement, result set (rs) and parameter
 * counter (index) inherited from PayrollDao.
 */
public class AdjustmentDao extends PayrollDao {

	/**
	 * Each qualified column name pairs with the NUM_ constant of the same suffix; the K_CODE of
	 * all four tables is listed so that getAdjustmentTable can name them in its join conditions.
	 */
	public static final String	COL_K_CODE_KIHON				= "M_KIHON.KCODE";
	public static final String	COL_K_CODE_INC_TAX				= "CM_INCOME_TAX.K_CODE";
	public static final String	COL_K_CODE_MID_ENT				= "CM_MIDWAY_ENTER.K_CODE";
	public static final String	COL_K_CODE_ADJUST				= "CD_ADJUSTMENT.K_CODE";
	public static final String	COL_K_NAME						= "M_KIHON.SIMEI";
	public static final String	COL_K_KANA						= "M_KIHON.FURIGANA";
	public static final String	COL_STATION_CODE				= "M_KIHON.SCODE";
	public static final String	COL_POSITION_CODE				= "M_KIHON.YCODE";
	public static final String	COL_ENTRANCE_DATE				= "M_KIHON.NYDATE";
	public static final String	COL_RETIREMENT_DATE				= "M_KIHON.TSDATE";
	public static final String	COL_INC_EXPECTED_DATE			= "CM_INCOME_TAX.INC_EXPECTED_DATE";
	public static final String	COL_INCOME_TAX_TYPE				= "CM_INCOME_TAX.INCOME_TAX_TYPE";
	public static final String	COL_ADJUSTMENT_TYPE				= "CM_INCOME_TAX.ADJUSTMENT_TYPE";
	public static final String	COL_SELF_WIDOW_TYPE				= "CM_INCOME_TAX.SELF_WIDOW_TYPE";
	public static final String	COL_SELF_HANDICAP_TYPE			= "CM_INCOME_TAX.SELF_HANDICAP_TYPE";
	public static final String	COL_SELF_STUDENT_TYPE			= "CM_INCOME_TAX.SELF_STUDENT_TYPE";
	public static final String	COL_SPOUSE_INTEND_TYPE			= "CM_INCOME_TAX.SPOUSE_INTEND_TYPE";
	public static final String	COL_GENERAL_DEPENDENT			= "CM_INCOME_TAX.GENERAL_DEPENDENT";
	public static final String	COL_SPECIFIC_DEPENDENT			= "CM_INCOME_TAX.SPECIFIC_DEPENDENT";
	public static final String	COL_ELDERLY_DEPENDENT			= "CM_INCOME_TAX.ELDERLY_DEPENDENT";
	public static final String	COL_LIVE_WITH_ELD_REL			= "CM_INCOME_TAX.LIVE_WITH_ELD_REL";
	public static final String	COL_LIVE_WITH_HANDI_GE			= "CM_INCOME_TAX.LIVE_WITH_HANDI_GE";
	public static final String	COL_LIVE_WITH_HANDI_SP			= "CM_INCOME_TAX.LIVE_WITH_HANDI_SP";
	public static final String	COL_LIVE_WITH_HANDI_EL			= "CM_INCOME_TAX.LIVE_WITH_HANDI_EL";
	public static final String	COL_LIVE_WITH_HANDI_ER			= "CM_INCOME_TAX.LIVE_WITH_HANDI_ER";
	public static final String	COL_GENERAL_HANDICAP			= "CM_INCOME_TAX.GENERAL_HANDICAP";
	public static final String	COL_SPECIFIC_HANDICAP			= "CM_INCOME_TAX.SPECIFIC_HANDICAP";
	public static final String	COL_DEPENDENT_COUNT				= "CM_INCOME_TAX.DEPENDENT_COUNT";
	public static final String	COL_MIDWAY_TYPE					= "CM_MIDWAY_ENTER.MIDWAY_TYPE";
	public static final String	COL_FORMER_INCOME				= "CM_MIDWAY_ENTER.FORMER_INCOME";
	public static final String	COL_FORMER_INSURANCE			= "CM_MIDWAY_ENTER.FORMER_INSURANCE";
	public static final String	COL_FORMER_TAX					= "CM_MIDWAY_ENTER.FORMER_TAX";
	public static final String	COL_ADJUST_YEAR					= "CD_ADJUSTMENT.ADJUST_YEAR";
	public static final String	COL_ADJUST_STATUS				= "CD_ADJUSTMENT.ADJUST_STATUS";
	public static final String	COL_GENERAL_LIFE_INS			= "CD_ADJUSTMENT.GENERAL_LIFE_INS";
	public static final String	COL_PRIVATE_PENSION				= "CD_ADJUSTMENT.PRIVATE_PENSION";
	public static final String	COL_LIFE_INS_DEDUCTION			= "CD_ADJUSTMENT.LIFE_INS_DEDUCTION";
	public static final String	COL_EARTHQUAKE_INS				= "CD_ADJUSTMENT.EARTHQUAKE_INS";
	public static final String	COL_LONG_TERM_DAMAGE_INS		= "CD_ADJUSTMENT.LONG_TERM_DAMAGE_INS";
	public static final String	COL_DAMAGE_INS_DEDUCTION		= "CD_ADJUSTMENT.DAMAGE_INS_DEDUCTION";
	public static final String	COL_SOCIAL_INS_DEDUCTION		= "CD_ADJUSTMENT.SOCIAL_INS_DEDUCTION";
	public static final String	COL_MUTUAL_AID_DEDUCTION		= "CD_ADJUSTMENT.MUTUAL_AID_DEDUCTION";
	public static final String	COL_SPOUSE_SUM_INCOME			= "CD_ADJUSTMENT.SPOUSE_SUM_INCOME";
	public static final String	COL_SPOUSE_SP_DEDUCTION			= "CD_ADJUSTMENT.SPOUSE_SP_DEDUCTION";
	public static final String	COL_HOUSE_LOAN_DEDUCTION		= "CD_ADJUSTMENT.HOUSE_LOAN_DEDUCTION";
	public static final String	COL_ALLOWANCE_ADJUSTMENT		= "CD_ADJUSTMENT.ALLOWANCE_ADJUSTMENT";
	public static final String	COL_TAX_FREE_ADJUSTMENT			= "CD_ADJUSTMENT.TAX_FREE_ADJUSTMENT";
	public static final String	COL_SOC_INS_ADJUSTMENT			= "CD_ADJUSTMENT.SOC_INS_ADJUSTMENT";
	public static final String	COL_TAX_INC_ADJUSTMENT			= "CD_ADJUSTMENT.TAX_INC_ADJUSTMENT";
	public static final String	COL_WITHHOLD_SLIP_NOTES			= "CD_ADJUSTMENT.WITHHOLD_SLIP_NOTES";
	public static final String	COL_PAYMENT_ALLOWANCE			= "CD_ADJUSTMENT.PAYMENT_ALLOWANCE";
	public static final String	COL_PAYMENT_INCOME_TAX			= "CD_ADJUSTMENT.PAYMENT_INCOME_TAX";
	public static final String	COL_BONUS_ALLOWANCE				= "CD_ADJUSTMENT.BONUS_ALLOWANCE";
	public static final String	COL_BONUS_INCOME_TAX			= "CD_ADJUSTMENT.BONUS_INCOME_TAX";
	public static final String	COL_MIDWAY_ADJUST_INCOME		= "CD_ADJUSTMENT.MIDWAY_ADJUST_INCOME";
	public static final String	COL_MIDWAY_ADJUST_TAX			= "CD_ADJUSTMENT.MIDWAY_ADJUST_TAX";
	public static final String	COL_AFTER_DEDUCT_INCOME			= "CD_ADJUSTMENT.AFTER_DEDUCT_INCOME";
	public static final String	COL_PAY_INS_DEDUCTION			= "CD_ADJUSTMENT.PAY_INS_DEDUCTION";
	public static final String	COL_DEPENDENTS_DEDUCTION		= "CD_ADJUSTMENT.DEPENDENTS_DEDUCTION";
	public static final String	COL_CALC_TAXED_INCOME			= "CD_ADJUSTMENT.CALC_TAXED_INCOME";
	public static final String	COL_CALC_INCOME_TAX				= "CD_ADJUSTMENT.CALC_INCOME_TAX";
	public static final String	COL_ADJUSTED_INCOME_TAX			= "CD_ADJUSTMENT.ADJUSTED_INCOME_TAX";
	public static final String	COL_DEDUCTED_INCOME_TAX			= "CD_ADJUSTMENT.DEDUCTED_INCOME_TAX";
	public static final String	COL_FINAL_INCOME_TAX			= "CD_ADJUSTMENT.FINAL_INCOME_TAX";

	/**
	 * These are 1-based result set positions read by mapping, and each must equal its column's
	 * place in the select list, so inserting a column means renumbering every later constant.
	 * Positions 2 to 4, the joined tables' K_CODE columns, are never read.
	 */
	public static final int		NUM_K_CODE_KIHON				= 1;
	public static final int		NUM_K_CODE_INC_TAX				= 2;
	public static final int		NUM_K_CODE_MID_ENT				= 3;
	public static final int		NUM_K_CODE_ADJUST				= 4;
	public static final int		NUM_K_NAME						= 5;
	public static final int		NUM_K_KANA						= 6;
	public static final int		NUM_STATION_CODE				= 7;
	public static final int		NUM_POSITION_CODE				= 8;
	public static final int		NUM_ENTRANCE_DATE				= 9;
	public static final int		NUM_RETIREMENT_DATE				= 10;
	public static final int		NUM_INC_EXPECTED_DATE			= 11;
	public static final int		NUM_INCOME_TAX_TYPE				= 12;
	public static final int		NUM_ADJUSTMENT_TYPE				= 13;
	public static final int		NUM_SELF_WIDOW_TYPE				= 14;
	public static final int		NUM_SELF_HANDICAP_TYPE			= 15;
	public static final int		NUM_SELF_STUDENT_TYPE			= 16;
	public static final int		NUM_SPOUSE_INTEND_TYPE			= 17;
	public static final int		NUM_GENERAL_DEPENDENT			= 18;
	public static final int		NUM_SPECIFIC_DEPENDENT			= 19;
	public static final int		NUM_ELDERLY_DEPENDENT			= 20;
	public static final int		NUM_LIVE_WITH_ELD_REL			= 21;
	public static final int		NUM_LIVE_WITH_HANDI_GE			= 22;
	public static final int		NUM_LIVE_WITH_HANDI_SP			= 23;
	public static final int		NUM_LIVE_WITH_HANDI_EL			= 24;
	public static final int		NUM_LIVE_WITH_HANDI_ER			= 25;
	public static final int		NUM_GENERAL_HANDICAP			= 26;
	public static final int		NUM_SPECIFIC_HANDICAP			= 27;
	public static final int		NUM_DEPENDENT_COUNT				= 28;
	public static final int		NUM_MIDWAY_TYPE					= 29;
	public static final int		NUM_FORMER_INCOME				= 30;
	public static final int		NUM_FORMER_INSURANCE			= 31;
	public static final int		NUM_FORMER_TAX					= 32;
	public static final int		NUM_ADJUST_YEAR					= 33;
	public static final int		NUM_ADJUST_STATUS				= 34;
	public static final int		NUM_GENERAL_LIFE_INS			= 35;
	public static final int		NUM_PRIVATE_PENSION				= 36;
	public static final int		NUM_LIFE_INS_DEDUCTION			= 37;
	public static final int		NUM_EARTHQUAKE_INS				= 38;
	public static final int		NUM_LONG_TERM_DAMAGE_INS		= 39;
	public static final int		NUM_DAMAGE_INS_DEDUCTION		= 40;
	public static final int		NUM_SOCIAL_INS_DEDUCTION		= 41;
	public static final int		NUM_MUTUAL_AID_DEDUCTION		= 42;
	public static final int		NUM_SPOUSE_SUM_INCOME			= 43;
	public static final int		NUM_SPOUSE_SP_DEDUCTION			= 44;
	public static final int		NUM_HOUSE_LOAN_DEDUCTION		= 45;
	public static final int		NUM_ALLOWANCE_ADJUSTMENT		= 46;
	public static final int		NUM_TAX_FREE_ADJUSTMENT			= 47;
	public static final int		NUM_SOC_INS_ADJUSTMENT			= 48;
	public static final int		NUM_TAX_INC_ADJUSTMENT			= 49;
	public static final int		NUM_WITHHOLD_SLIP_NOTES			= 50;
	public static final int		NUM_PAYMENT_ALLOWANCE			= 51;
	public static final int		NUM_PAYMENT_INCOME_TAX			= 52;
	public static final int		NUM_BONUS_ALLOWANCE				= 53;
	public static final int		NUM_BONUS_INCOME_TAX			= 54;
	public static final int		NUM_MIDWAY_ADJUST_INCOME		= 55;
	public static final int		NUM_MIDWAY_ADJUST_TAX			= 56;
	public static final int		NUM_AFTER_DEDUCT_INCOME			= 57;
	public static final int		NUM_PAY_INS_DEDUCTION			= 58;
	public static final int		NUM_DEPENDENTS_DEDUCTION		= 59;
	public static final int		NUM_CALC_TAXED_INCOME			= 60;
	public static final int		NUM_CALC_INCOME_TAX				= 61;
	public static final int		NUM_ADJUSTED_INCOME_TAX			= 62;
	public static final int		NUM_DEDUCTED_INCOME_TAX			= 63;
	public static final int		NUM_FINAL_INCOME_TAX			= 64;

	/**
	 * Blanks the four audit field names inherited from PayrollDao.
	 */
	public AdjustmentDao() {
		INSERT_DATE = "";
		INSERT_USER = "";
		UPDATE_DATE = "";
		UPDATE_USER = "";
	}

	/**
	 * 結果セットの全行を年末調整情報DTOのリストに変換する。
	 * @return List<AdjustmentDto>
	 */
	private List<AdjustmentDto> mappingAll() throws SQLException {
		// An empty result gives an empty list, never null.
		List<AdjustmentDto> all = new ArrayList<AdjustmentDto>();
		// Consumes the result set to its end, starting from where executeQuery left the cursor,
		// before the first row.
		while (rs.next()) {
			AdjustmentDto dto = mapping();
			all.add(dto);
		}
		return all;
	}

	/**
	 * 結果セットの現在行の値を年末調整情報DTOに設定する。
	 * @return AdjustmentDto
	 */
	private AdjustmentDto mapping() throws SQLException {
		AdjustmentDto dto = new AdjustmentDto();
		// The employee code is taken from the master table, the side of every outer join that is
		// always present; the joined tables' codes may be null.
		dto.setKCode(rs.getString(NUM_K_CODE_KIHON));
		dto.setKName(rs.getString(NUM_K_NAME));
		dto.setKKana(rs.getString(NUM_K_KANA));
		dto.setStationCode(rs.getString(NUM_STATION_CODE));
		dto.setPositionCode(rs.getString(NUM_POSITION_CODE));
		// Entrance and retirement dates are held as integers here; the retirement filter in
		// findForCondition treats 0 as having no retirement date.
		dto.setEntranceDate(rs.getInt(NUM_ENTRANCE_DATE));
		dto.setRetirementDate(rs.getInt(NUM_RETIREMENT_DATE));
		// This is the only value read as a SQL date, and it is null when the employee has no
		// income tax row.
		dto.setIncExpectedDate(rs.getDate(NUM_INC_EXPECTED_DATE));
		dto.setIncomeTaxType(rs.getString(NUM_INCOME_TAX_TYPE));
		dto.setAdjustmentType(rs.getString(NUM_ADJUSTMENT_TYPE));
		dto.setSelfWidowType(rs.getString(NUM_SELF_WIDOW_TYPE));
		dto.setSelfHandicapType(rs.getString(NUM_SELF_HANDICAP_TYPE));
		dto.setSelfStudentType(rs.getString(NUM_SELF_STUDENT_TYPE));
		dto.setSpouseIntendType(rs.getString(NUM_SPOUSE_INTEND_TYPE));
		// JDBC getInt yields 0 for SQL NULL, so an employee with no matching tax, mid-year or
		// adjustment row gets 0 in every numeric field, while getString fields come back null.
		dto.setGeneralDependent(rs.getInt(NUM_GENERAL_DEPENDENT));
		dto.setSpecificDependent(rs.getInt(NUM_SPECIFIC_DEPENDENT));
		dto.setElderlyDependent(rs.getInt(NUM_ELDERLY_DEPENDENT));
		dto.setLiveWithEldRel(rs.getInt(NUM_LIVE_WITH_ELD_REL));
		dto.setLiveWithHandiGe(rs.getInt(NUM_LIVE_WITH_HANDI_GE));
		dto.setLiveWithHandiSp(rs.getInt(NUM_LIVE_WITH_HANDI_SP));
		dto.setLiveWithHandiEl(rs.getInt(NUM_LIVE_WITH_HANDI_EL));
		dto.setLiveWithHandiEr(rs.getInt(NUM_LIVE_WITH_HANDI_ER));
		dto.setGeneralHandicap(rs.getInt(NUM_GENERAL_HANDICAP));
		dto.setSpecificHandicap(rs.getInt(NUM_SPECIFIC_HANDICAP));
		dto.setDependentCount(rs.getInt(NUM_DEPENDENT_COUNT));
		dto.setMidwayType(rs.getString(NUM_MIDWAY_TYPE));
		dto.setFormerIncome(rs.getInt(NUM_FORMER_INCOME));
		dto.setFormerInsurance(rs.getInt(NUM_FORMER_INSURANCE));
		dto.setFormerTax(rs.getInt(NUM_FORMER_TAX));
		dto.setAdjustYear(rs.getInt(NUM_ADJUST_YEAR));
		dto.setAdjustStatus(rs.getString(NUM_ADJUST_STATUS));
		dto.setGeneralLifeIns(rs.getInt(NUM_GENERAL_LIFE_INS));
		dto.setPrivatePension(rs.getInt(NUM_PRIVATE_PENSION));
		dto.setLifeInsDeduction(rs.getInt(NUM_LIFE_INS_DEDUCTION));
		dto.setEarthquakeIns(rs.getInt(NUM_EARTHQUAKE_INS));
		dto.setLongTermDamageIns(rs.getInt(NUM_LONG_TERM_DAMAGE_INS));
		dto.setDamageInsDeduction(rs.getInt(NUM_DAMAGE_INS_DEDUCTION));
		dto.setSocialInsDeduction(rs.getInt(NUM_SOCIAL_INS_DEDUCTION));
		dto.setMutualAidDeduction(rs.getInt(NUM_MUTUAL_AID_DEDUCTION));
		dto.setSpouseSumIncome(rs.getInt(NUM_SPOUSE_SUM_INCOME));
		dto.setSpouseSpDeduction(rs.getInt(NUM_SPOUSE_SP_DEDUCTION));
		dto.setHouseLoanDeduction(rs.getInt(NUM_HOUSE_LOAN_DEDUCTION));
		dto.setAllowanceAdjustment(rs.getInt(NUM_ALLOWANCE_ADJUSTMENT));
		dto.setTaxFreeAdjustment(rs.getInt(NUM_TAX_FREE_ADJUSTMENT));
		dto.setSocInsAdjustment(rs.getInt(NUM_SOC_INS_ADJUSTMENT));
		dto.setTaxIncAdjustment(rs.getInt(NUM_TAX_INC_ADJUSTMENT));
		dto.setWithholdSlipNotes(rs.getString(NUM_WITHHOLD_SLIP_NOTES));
		dto.setPaymentAllowance(rs.getInt(NUM_PAYMENT_ALLOWANCE));
		dto.setPaymentIncomeTax(rs.getInt(NUM_PAYMENT_INCOME_TAX));
		dto.setBonusAllowance(rs.getInt(NUM_BONUS_ALLOWANCE));
		dto.setBonusIncomeTax(rs.getInt(NUM_BONUS_INCOME_TAX));
		dto.setMidwayAdjustIncome(rs.getInt(NUM_MIDWAY_ADJUST_INCOME));
		dto.setMidwayAdjustTax(rs.getInt(NUM_MIDWAY_ADJUST_TAX));
		dto.setAfterDeductIncome(rs.getInt(NUM_AFTER_DEDUCT_INCOME));
		dto.setPayInsDeduction(rs.getInt(NUM_PAY_INS_DEDUCTION));
		dto.setDependentsDeduction(rs.getInt(NUM_DEPENDENTS_DEDUCTION));
		dto.setCalcTaxedIncome(rs.getInt(NUM_CALC_TAXED_INCOME));
		dto.setCalcIncomeTax(rs.getInt(NUM_CALC_INCOME_TAX));
		dto.setAdjustedIncomeTax(rs.getInt(NUM_ADJUSTED_INCOME_TAX));
		dto.setDeductedIncomeTax(rs.getInt(NUM_DEDUCTED_INCOME_TAX));
		dto.setFinalIncomeTax(rs.getInt(NUM_FINAL_INCOME_TAX));

		return dto;
	}

	/**
	 * 条件から本処理を実行する。
	 * @throws IllegalAccessException 継承先が想定すべき例外
	 * @param  adjustYear        調整年
	 * @param  lastDate          基準最終日
	 * @param  kCode             従業員コード
	 * @param  kName             漢字氏名
	 * @param  kKana             カナ氏名
	 * @param  retirementFlag    退職者フラグ（1:退職者、0:在職者）
	 * @param  positionCode      職位コード
	 * @param  adjustmentType    申告区分
	 * @param  midwayType        年度切替区分
	 * @param  adjustStatus      年調ステータス
	 * @return List<AdjustmentDto>
	 */
	public List<AdjustmentDto> findForCondition(int adjustYear, Date lastDate, String kCode, String kName,
			String kKana, String retirementFlag, String positionCode, String adjustmentType, String midwayType,
			String adjustStatus) throws IllegalAccessException, SQLException {
		// index is an inherited field that keeps its value between calls, so it is reset before
		// any binding.
		index = 1;
		StringBuffer sb = new StringBuffer();
		// The three LIKE tests are always present, so every optional condition below can simply
		// start with AND.
		sb.append("WHERE ");
		sb.append(COL_K_CODE_KIHON + " LIKE ? ");
		sb.append("AND ");
		sb.append(COL_K_NAME + " LIKE ? ");
		sb.append("AND ");
		sb.append(COL_K_KANA + " LIKE ? ");
		// Flag "1" keeps staff whose retirement date is on or before lastDate. Flag "0" keeps
		// those with no retirement date (stored as 0) or a later one. Any other value, null
		// included, adds no condition and no parameter.
		if (retirementFlag != null && retirementFlag.equals(String.valueOf(1))) {
			sb.append("AND ");
			sb.append(COL_RETIREMENT_DATE + " <= ? ");
		} else if (retirementFlag != null && retirementFlag.equals(String.valueOf(0))) {
			sb.append("AND ");
			sb.append("( ");
			sb.append(COL_RETIREMENT_DATE + " = 0 ");
			sb.append("OR ");
			sb.append(COL_RETIREMENT_DATE + " > ? ");
			sb.append(") ");
		}
		// A null or empty position code, adjustment type or mid-year type adds no condition; a
		// non-empty one must match exactly.
		if (positionCode != null && !positionCode.equals("")) {
			sb.append("AND ");
			sb.append(COL_POSITION_CODE + " = ? ");
		}
		if (adjustmentType != null && !adjustmentType.equals("")) {
			sb.append("AND ");
			sb.append(COL_ADJUSTMENT_TYPE + " = ? ");
		}
		if (midwayType != null && !midwayType.equals("")) {
			sb.append("AND ");
			sb.append(COL_MIDWAY_TYPE + " = ? ");
		}
		// Status "0" selects rows with no adjustment status, which also takes in employees with no
		// adjustment row at all, and it binds nothing. Any other non-empty status is matched
		// exactly.
		if (adjustStatus != null && adjustStatus.equals("0")) {
			sb.append("AND ");
			sb.append(COL_ADJUST_STATUS + " IS NULL ");
		} else if (adjustStatus != null && !adjustStatus.equals("")) {
			sb.append("AND ");
			sb.append(COL_ADJUST_STATUS + " = ? ");
		}
		try {
			// The statement text is the class's select list, then the joined FROM text, then this
			// WHERE clause.
			prepareStatement(getSelectStatement(getClass()) + getAdjustmentTable() + sb.toString());
			// These three fill the placeholders that come before WHERE, in the order the FROM text
			// holds them, so they are bound first: lastDate as an integer, lastDate as a date,
			// then the adjustment year.
			setParam(index++, DateUtil.convDateToInteger(lastDate));
			setParam(index++, lastDate);
			setParam(index++, adjustYear);
			// Each search text is wrapped for a substring match; an empty string gives "%%", which
			// matches any non-null value.
			setParam(index++, "%" + kCode + "%");
			setParam(index++, "%" + kName + "%");
			setParam(index++, "%" + kKana + "%");
			// From here the binds follow the WHERE conditions above one for one and in the same
			// order, and a condition added in one place without the other shifts every later
			// parameter. Example: flag "0", position code "A1" and the other filters empty give
			// parameter 7 for lastDate and parameter 8 for "A1".
			if (retirementFlag != null && (retirementFlag.equals(String.valueOf(1)) || retirementFlag.equals(String.valueOf(0)))) {
				setParam(index++, DateUtil.convDateToInteger(lastDate));
			}
			if (positionCode != null && !positionCode.equals("")) {
				setParam(index++, positionCode);
			}
			if (adjustmentType != null && !adjustmentType.equals("")) {
				setParam(index++, adjustmentType);
			}
			if (midwayType != null && !midwayType.equals("")) {
				setParam(index++, midwayType);
			}
			// "0" is skipped because that case wrote IS NULL with no placeholder.
			if (adjustStatus != null && !adjustStatus.equals("") && !adjustStatus.equals("0")) {
				setParam(index++, adjustStatus);
			}
			executeQuery();
			// mappingAll runs before the finally block, so every row is read before the result set
			// is released.
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			// This runs on success and on failure alike, releasing the result set before the
			// statement.
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	/**
	 * 従業員No.から本処理を実行する。
	 * @throws IllegalAccessException 継承先が想定すべき例外
	 * @param  adjustDate 処理年月日
	 * @param  endDate    基準最終日
	 * @param  kCode      従業員コード
	 * @return AdjustmentDto
	 */
	public AdjustmentDto findForEmployee(Date adjustDate, Date endDate, String kCode)
			throws IllegalAccessException, SQLException {
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append("WHERE ");
		// The code must match the master table's code exactly, unlike the substring match in
		// findForCondition.
		sb.append(COL_K_CODE_KIHON + " = ? ");
		try {
			prepareStatement(getSelectStatement(getClass()) + getAdjustmentTable() + sb.toString());
			// The placeholders before WHERE get endDate, then adjustDate twice, all bound as dates
			// here.
			setParam(index++, endDate);
			setParam(index++, adjustDate);
			setParam(index++, adjustDate);
			setParam(index++, kCode);
			executeQuery();
			// Null is returned when the employee has no row; if several rows match, only the first
			// is mapped.
			AdjustmentDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			// Resources are freed whether the query succeeds or throws.
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	/**
	 * 従業員基本情報、所得税情報、中途入社情報、年末調整情報の
	 * 結合表のFROM句文字列を取得する。
	 * @return FROM句文字列
	 */
	public String getAdjustmentTable() throws IllegalAccessException {
		// Each call creates the three helper DAOs only to take their table text.
		MKihonPayrollDao kihonPayrollDao = new MKihonPayrollDao();
		CmIncomeTaxDao cmIncomeTaxDao = new CmIncomeTaxDao();
		CdAdjustmentDao cdAdjustmentDao = new CdAdjustmentDao();
		StringBuffer sb = new StringBuffer();
		// The leading space lets this text follow the select list directly, and the trailing space
		// after the last parenthesis lets a WHERE clause follow.
		sb.append(" ");
		sb.append("FROM ");
		sb.append("(");
		// Every join is a LEFT JOIN keyed on the master employee code, nested one per level of
		// parentheses. Each master history row therefore appears once per matching combination,
		// with nulls where another table has no row.
		sb.append("(");
		sb.append("(");
		sb.append(kihonPayrollDao.getHistoryTable() + " ");
		sb.append("LEFT JOIN ");
		sb.append(cmIncomeTaxDao.getHistoryTableForDate() + " ");
		sb.append("ON " + COL_K_CODE_KIHON + " = " + COL_K_CODE_INC_TAX);
		sb.append(") ");
		sb.append("LEFT JOIN ");
		// The mid-year entry table is joined by name alone, with no date-based selection, unlike
		// the other three tables.
		sb.append("CM_MIDWAY_ENTER ");
		sb.append("ON " + COL_K_CODE_KIHON + " = " + COL_K_CODE_MID_ENT);
		sb.append(") ");
		sb.append("LEFT JOIN ");
		// The adjustment table text comes from CdAdjustmentDao and joins last, so its columns fill
		// the final positions of each row.
		sb.append(cdAdjustmentDao.getTableForDate() + " ");
		sb.append("ON " + COL_K_CODE_KIHON + " = " + COL_K_CODE_ADJUST);
		sb.append(") ");
		return sb.toString();
	}
}
