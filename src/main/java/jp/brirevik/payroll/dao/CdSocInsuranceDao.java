/*
 * Reads the CD_SOC_INSURANCE rows for one calculation date, joins each person's name and SCODE
 * from M_KIHON, and turns each row into a CdSocInsuranceDto. findForCondition builds the SELECT
 * from this class's column list plus the common columns and binds the date. It then runs the query
 * through the inherited statement and result-set fields and hands each row to mapping. mapping
 * reads whatever row the inherited rs is positioned on, so it may only be called inside the
 * rs.next() loop. The statement and result set are released in a finally block whether the query
 * succeeds or throws.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CdSocInsuranceDto;

/**
 * 社会保険算定データ(算定基礎届、月額変更届の報酬月額と標準報酬)DAO。<br>
 * 個人コード、適用年月日で一件を特定する。<br>
 */
public class CdSocInsuranceDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE	= "CD_SOC_INSURANCE";
	
	/**
	 * キー1(個人コード)。
	 */
	public static final String	KEY_1	= "K_CODE";
	
	/**
	 * キー2(適用年月日)。
	 */
	public static final String	KEY_2	= "CALC_DATE";
	
	/**
	 * 個人コード。
	 */
	public static final String	COL_K_CODE	= "K_CODE";
	
	/**
	 * 適用年月日。
	 */
	public static final String	COL_CALC_DATE	= "CALC_DATE";
	
	/**
	 * 支払基礎月1。
	 */
	public static final String	COL_PAY_BASIC_MONTH1	= "PAY_BASIC_MONTH1";
	
	/**
	 * 支払基礎月2。
	 */
	public static final String	COL_PAY_BASIC_MONTH2	= "PAY_BASIC_MONTH2";
	
	/**
	 * 支払基礎月3。
	 */
	public static final String	COL_PAY_BASIC_MONTH3	= "PAY_BASIC_MONTH3";
	
	/**
	 * 支払基礎日数1。
	 */
	public static final String	COL_PAY_BASIC_DAY1	= "PAY_BASIC_DAY1";
	
	/**
	 * 支払基礎日数2。
	 */
	public static final String	COL_PAY_BASIC_DAY2	= "PAY_BASIC_DAY2";
	
	/**
	 * 支払基礎日数3。
	 */
	public static final String	COL_PAY_BASIC_DAY3	= "PAY_BASIC_DAY3";
	
	/**
	 * 通貨によるもの1。
	 */
	public static final String	COL_PAY_AMOUNT1	= "PAY_AMOUNT1";
	
	/**
	 * 通貨によるもの2。
	 */
	public static final String	COL_PAY_AMOUNT2	= "PAY_AMOUNT2";
	
	/**
	 * 通貨によるもの3。
	 */
	public static final String	COL_PAY_AMOUNT3	= "PAY_AMOUNT3";
	
	/**
	 * 現物によるもの1。
	 */
	public static final String	COL_GOODS_AMOUNT1	= "GOODS_AMOUNT1";
	
	/**
	 * 現物によるもの2。
	 */
	public static final String	COL_GOODS_AMOUNT2	= "GOODS_AMOUNT2";
	
	/**
	 * 現物によるもの3。
	 */
	public static final String	COL_GOODS_AMOUNT3	= "GOODS_AMOUNT3";
	
	/**
	 * 報酬合計1。
	 */
	public static final String	COL_REWARD_TOTAL1	= "REWARD_TOTAL1";
	
	/**
	 * 報酬合計2。
	 */
	public static final String	COL_REWARD_TOTAL2	= "REWARD_TOTAL2";
	
	/**
	 * 報酬合計3。
	 */
	public static final String	COL_REWARD_TOTAL3	= "REWARD_TOTAL3";
	
	/**
	 * 報酬総計。
	 */
	public static final String	COL_REWARD_TOTAL_SUM	= "REWARD_TOTAL_SUM";
	
	/**
	 * 3か月平均。
	 */
	public static final String	COL_AVERAGE_THREE_MONTHS	= "AVERAGE_THREE_MONTHS";
	
	/**
	 * 修正平均額。
	 */
	public static final String	COL_EDIT_AVERAGE	= "EDIT_AVERAGE";
	
	/**
	 * 従前の健康保険等級。
	 */
	public static final String	COL_HEALTH_BEF_GRADE	= "HEALTH_BEF_GRADE";
	
	/**
	 * 従前の健康保険標準報酬月額。
	 */
	public static final String	COL_HEALTH_BEF_PREMIUM	= "HEALTH_BEF_PREMIUM";
	
	/**
	 * 従前の厚生年金等級。
	 */
	public static final String	COL_PENSION_BEF_GRADE	= "PENSION_BEF_GRADE";
	
	/**
	 * 従前の厚生年金標準報酬月額。
	 */
	public static final String	COL_PENSION_BEF_PREMIUM	= "PENSION_BEF_PREMIUM";
	
	/**
	 * 決定後の健康保険等級。
	 */
	public static final String	COL_HEALTH_DEC_GRADE	= "HEALTH_DEC_GRADE";
	
	/**
	 * 決定後の健康保険標準報酬月額。
	 */
	public static final String	COL_HEALTH_DEC_PREMIUM	= "HEALTH_DEC_PREMIUM";
	
	/**
	 * 決定後の厚生年金等級。
	 */
	public static final String	COL_PENSION_DEC_GRADE	= "PENSION_DEC_GRADE";
	
	/**
	 * 決定後の厚生年金標準報酬月額。
	 */
	public static final String	COL_PENSION_DEC_PREMIUM	= "PENSION_DEC_PREMIUM";
	
	/**
	 * 遡及支払額。
	 */
	public static final String	COL_RETROACTIVE_PAYMENT	= "RETROACTIVE_PAYMENT";
	
	/**
	 * 昇(降)給月。
	 */
	public static final String	COL_RAISE_DOWN_SALARY_DATE	= "RAISE_DOWN_SALARY_DATE";
	
	/**
	 * 昇(降)給差の月額。
	 */
	public static final String	COL_RAISE_DOWN_SALARY_BASIS	= "RAISE_DOWN_SALARY_BASIS";
	
	/**
	 * 改定予定年月。
	 */
	public static final String	COL_EXPECTED_DATE	= "EXPECTED_DATE";
	
	/**
	 * 算定結果区分。
	 */
	public static final String	COL_CALC_RESULT	= "CALC_RESULT";
	
	/**
	 * カレントレコードをDTOに写す(氏名、所属は基本情報から)。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CdSocInsuranceDto mapping() throws SQLException {
		// Copies the current row column by column. The numeric columns are read with getInt, so a
		// SQL NULL in any of them reaches the DTO as 0 and cannot be told apart from a stored
		// zero. The three date columns come through as null instead.
		CdSocInsuranceDto dto = new CdSocInsuranceDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		dto.setPayBasicMonth1(rs.getInt(COL_PAY_BASIC_MONTH1));
		dto.setPayBasicMonth2(rs.getInt(COL_PAY_BASIC_MONTH2));
		dto.setPayBasicMonth3(rs.getInt(COL_PAY_BASIC_MONTH3));
		dto.setPayBasicDay1(rs.getInt(COL_PAY_BASIC_DAY1));
		dto.setPayBasicDay2(rs.getInt(COL_PAY_BASIC_DAY2));
		dto.setPayBasicDay3(rs.getInt(COL_PAY_BASIC_DAY3));
		dto.setPayAmount1(rs.getInt(COL_PAY_AMOUNT1));
		dto.setPayAmount2(rs.getInt(COL_PAY_AMOUNT2));
		dto.setPayAmount3(rs.getInt(COL_PAY_AMOUNT3));
		dto.setGoodsAmount1(rs.getInt(COL_GOODS_AMOUNT1));
		dto.setGoodsAmount2(rs.getInt(COL_GOODS_AMOUNT2));
		dto.setGoodsAmount3(rs.getInt(COL_GOODS_AMOUNT3));
		dto.setRewardTotal1(rs.getInt(COL_REWARD_TOTAL1));
		dto.setRewardTotal2(rs.getInt(COL_REWARD_TOTAL2));
		dto.setRewardTotal3(rs.getInt(COL_REWARD_TOTAL3));
		dto.setRewardTotalSum(rs.getInt(COL_REWARD_TOTAL_SUM));
		dto.setAverageThreeMonths(rs.getInt(COL_AVERAGE_THREE_MONTHS));
		dto.setEditAverage(rs.getInt(COL_EDIT_AVERAGE));
		dto.setHealthBefGrade(rs.getInt(COL_HEALTH_BEF_GRADE));
		dto.setHealthBefPremium(rs.getInt(COL_HEALTH_BEF_PREMIUM));
		dto.setPensionBefGrade(rs.getInt(COL_PENSION_BEF_GRADE));
		dto.setPensionBefPremium(rs.getInt(COL_PENSION_BEF_PREMIUM));
		dto.setHealthDecGrade(rs.getInt(COL_HEALTH_DEC_GRADE));
		dto.setHealthDecPremium(rs.getInt(COL_HEALTH_DEC_PREMIUM));
		dto.setPensionDecGrade(rs.getInt(COL_PENSION_DEC_GRADE));
		dto.setPensionDecPremium(rs.getInt(COL_PENSION_DEC_PREMIUM));
		dto.setRetroactivePayment(rs.getInt(COL_RETROACTIVE_PAYMENT));
		dto.setRaiseDownSalaryDate(rs.getDate(COL_RAISE_DOWN_SALARY_DATE));
		dto.setRaiseDownSalaryBasis(rs.getInt(COL_RAISE_DOWN_SALARY_BASIS));
		dto.setExpectedDate(rs.getDate(COL_EXPECTED_DATE));
		dto.setCalcResult(rs.getInt(COL_CALC_RESULT));
		// SIMEI and SCODE are not columns of this table but the M_KIHON columns named in the
		// SELECT, so mapping only works on result sets built by findForCondition. Because of the
		// LEFT JOIN, both are null when no M_KIHON row matches the person code.
		dto.setKName(rs.getString("SIMEI"));
		dto.setSCode(rs.getString("SCODE"));
		// The common columns added to the SELECT list are read here by the inherited helper, which
		// is why the query has to include getCommonColumns(true).
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 適用年月日の算定データを、所属、個人コード順に取得する(氏名、所属は基本情報から)。<br>
	 * @param calcDate 適用年月日
	 * @return 算定データのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<CdSocInsuranceDto> findForCondition(Date calcDate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// The common column names are added onto the list returned for this class. Every entry
		// then gets the CD. prefix below, so a name cannot be confused with an M_KIHON column.
		List<String> columns = getColumns(getClass());
		columns.addAll(getCommonColumns(true));
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT ");
		for (String column : columns) {
			// Each column is followed by a comma. This stays valid only because MK.SIMEI and
			// MK.SCODE are appended after the loop as the last two select items.
			sb.append("CD.").append(column).append(", ");
		}
		sb.append("MK.SIMEI, MK.SCODE FROM ");
		sb.append(TABLE);
		// The LEFT JOIN keeps a calculation row even when its person code has no M_KIHON row; such
		// a row gets a null name and a null SCODE.
		sb.append(" CD LEFT JOIN M_KIHON MK ON MK.KCODE = CD.");
		sb.append(COL_K_CODE);
		sb.append(" WHERE CD.");
		sb.append(COL_CALC_DATE);
		sb.append(" = ?");
		// The sort columns are appended straight after getOrderBy(), so rows are ordered by
		// MK.SCODE and then by person code. For two people with the same SCODE, the lower K_CODE
		// comes first.
		sb.append(getOrderBy());
		sb.append("MK.SCODE, CD.");
		sb.append(COL_K_CODE);
		try {
			prepareStatement(sb.toString());
			// index is a shared field that numbers the placeholders; the single ? for the
			// calculation date is parameter 1.
			index = 1;
			setDateParam(index++, calcDate);
			executeQuery();
			List<CdSocInsuranceDto> list = new ArrayList<CdSocInsuranceDto>();
			// A date with no rows gives an empty list, not null.
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			// The result set is released before the statement that produced it.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
