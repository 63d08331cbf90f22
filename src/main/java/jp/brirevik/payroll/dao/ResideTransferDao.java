/*
 * For one payment city and calculation month, counts the employees whose resident tax was deducted
 * from pay and sums those amounts. The query joins payments, resident tax records and the pay
 * deductions for one detail code.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.Date;

import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.ResideTransferFBDataDto;

/**
 * 住民税の納入(ファームバンキング)用に、市区町村毎の給与からの特別徴収を集計するDAO。<br>
 * 給与支給明細、住民税、給与支給控除(住民税)を結合する。<br>
 */
public class ResideTransferDao extends PayrollDao {
	
	/**
	 * 処理対象者数(集計項目)。
	 */
	public static final String	COL_PAYMENT_COUNT	= "PAYMENT_COUNT";
	
	/**
	 * 特別徴収金額(集計項目)。
	 */
	public static final String	COL_PAYMENT_TAX		= "PAYMENT_TAX";
	
	/**
	 * コンストラクタ(共通項目は扱わない)。<br>
	 */
	public ResideTransferDao() {
		// Sets the inherited common-column names to empty strings; the aggregate row below maps no
		// common columns.
		INSERT_DATE = "";
		INSERT_USER = "";
		UPDATE_DATE = "";
		UPDATE_USER = "";
	}
	
	/**
	 * 計算月に給与から住民税を特別徴収した社員の数と金額の合計を、納付先市区町村について取得する。<br>
	 * 社員の納付先は、計算月以前で最も新しい住民税予定年月日の住民税情報による。<br>
	 * @param cityCode 納付先市区町村コード
	 * @param targetMonth 計算月
	 * @return 集計(処理対象者数、特別徴収金額)
	 * @throws SQLException SQL例外
	 */
	public ResideTransferFBDataDto findForFirmBanking(String cityCode, Date targetMonth) throws SQLException {
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT COUNT(PDDED.KCODE) AS ").append(COL_PAYMENT_COUNT);
		// COUNT and SUM over no rows still give one row, and COALESCE turns the empty sum into 0.
		sb.append(", COALESCE(SUM(PDDED.AMOUNT), 0) AS ").append(COL_PAYMENT_TAX);
		sb.append(" FROM PH_PAYMENT PHPAY, CM_RESIDENCE_TAX CMTAX, PD_PAY_DEDUCTION PDDED");
		// For each employee, only the tax record with the latest expected date on or before
		// targetMonth decides the payment city.
		sb.append(" WHERE CMTAX.RES_EXPECTED_DATE = (SELECT MAX(CMTAX2.RES_EXPECTED_DATE)");
		sb.append(" FROM CM_RESIDENCE_TAX CMTAX2 WHERE CMTAX2.K_CODE = CMTAX.K_CODE");
		sb.append(" AND CMTAX2.RES_EXPECTED_DATE <= ?)");
		sb.append(" AND CMTAX.PAYMENT_CITY_CODE = ?");
		sb.append(" AND PHPAY.KCODE = CMTAX.K_CODE");
		sb.append(" AND PHPAY.CALC_MONTH = ?");
		sb.append(" AND PDDED.KCODE = CMTAX.K_CODE");
		sb.append(" AND PDDED.CALC_DATE = ?");
		sb.append(" AND PDDED.DETAIL_CODE = ?");
		try {
			prepareStatement(sb.toString());
			index = 1;
			// targetMonth fills three placeholders in text order: the subquery bound, the payment
			// month and the deduction date; the detail code comes last.
			setDateParam(index++, targetMonth);
			setParam(index++, cityCode);
			setDateParam(index++, targetMonth);
			setDateParam(index++, targetMonth);
			setParam(index++, ResidenceTaxDao.COL_DETAIL_CODE_PD007);
			executeQuery();
			ResideTransferFBDataDto dto = new ResideTransferFBDataDto();
			// The city code is set only when a row comes back; otherwise an empty DTO is returned.
			if (rs.next()) {
				dto.setCityCode(cityCode);
				dto.setPaymentCount(rs.getInt(COL_PAYMENT_COUNT));
				dto.setPaymentTax(String.valueOf(rs.getLong(COL_PAYMENT_TAX)));
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
