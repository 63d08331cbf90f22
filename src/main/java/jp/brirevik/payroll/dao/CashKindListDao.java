/*
 * Lists, for one target month, each employee's non-zero PS013 amount from PD_PAY_SUM with name and
 * pay date, sorted by employee code. findForCondition builds the single SELECT through
 * setCashKindPayment, binds the month to its one placeholder and runs it. It maps each row with
 * mappingAll and mapping, then releases the statement and result set, even on failure.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CashKindListDto;

/**
 * 現金明細書リストDAO
 */
public class CashKindListDao extends PayrollDao {
	
	/**
	 * 従業員コード
	 */
	public static final String COL_K_CODE = "KCODE";
	
	/**
	 * 対象年月
	 */
	public static final String COL_CALC_DATE = "CALC_MONTH";
	
	/**
	 * 支払日
	 */
	public static final String COL_PAYDAY = "PAY_DATE";
	
	/**
	 * 氏名
	 */
	public static final String COL_K_NAME = "SIMEI";
	
	/**
	 * 明細コード
	 */
	public static final String COL_DETAIL_CODE = "DETAIL_CODE";
	
	/**
	 * 金額
	 */
	public static final String COL_AMOUNT = "AMOUNT";
	
	/**
	 * 明細コード(現金)
	 */
	public static final String COL_DETAIL_CODE_PS013 = "PS013";
	
	/**
	 * コンストラクタ
	 */
	public CashKindListDao() {
		// The inherited audit column names are set to empty strings at construction, before any
		// query is built.
		super();
		super.INSERT_DATE = "";
		super.INSERT_USER = "";
		super.UPDATE_DATE = "";
		super.UPDATE_USER = "";
		
	}
	
	private List<CashKindListDto> mappingAll() throws SQLException {
		
		List<CashKindListDto> list = new ArrayList<CashKindListDto>();
		
		// The loop reads the inherited result set left open by executeQuery. With no matching rows
		// it returns an empty list.
		while (rs.next()) {
			CashKindListDto temp = mapping();
			list.add(temp);
		}
		return list;
	}
	
	private CashKindListDto mapping() throws SQLException {
		CashKindListDto dto = new CashKindListDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		dto.setPayday(rs.getDate(COL_PAYDAY));
		dto.setKName(rs.getString(COL_K_NAME));
		// getInt turns an SQL NULL amount into 0.
		dto.setCashAmount(rs.getInt(COL_AMOUNT));
		return dto;
	}

	/**
	 * 複数従業員の現金明細書情報を取得する。<br>
	 * @param calcDate 対象年月
	 * @return 従業員の現金明細書情報を格納したリスト
	 * @throws SQLException 例外発生時
	 */
	public List<CashKindListDto> findForCondition(Date calcDate) throws SQLException {
		try {
			// The inherited bind counter is reset so the month binds at position 1.
			index = 1;
			List<CashKindListDto> list;
			StringBuffer sb = new StringBuffer();
			setCashKindPayment(sb);
			sb.append(" ");
			sb.append(getOrderBy());
			sb.append(COL_K_CODE);
			prepareStatement(sb.toString());
			// The query has exactly one placeholder, PHPAY.CALC_MONTH = ?, so one bind is enough.
			setDateParam(index++, calcDate);
			executeQuery();
			list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	private void setCashKindPayment(StringBuffer sb) {
		sb.append("SELECT ");
		sb.append(" PHPAY.");
		sb.append(COL_K_CODE);
		sb.append(", ");
		sb.append(" PHPAY.");
		sb.append(COL_CALC_DATE);
		sb.append(", ");
		sb.append(" PHPAY.");
		sb.append(COL_PAYDAY);
		sb.append(", ");
		sb.append(" MKIHON.");
		sb.append(COL_K_NAME);
		sb.append(", ");
		sb.append(" PDSUM.");
		sb.append(COL_AMOUNT);
		sb.append(" FROM ");
		sb.append("PH_PAYMENT");
		sb.append(" PHPAY ");
		sb.append(", ");
		sb.append("M_KIHON");
		sb.append(" MKIHON ");
		sb.append(", ");
		sb.append("PD_PAY_SUM");
		sb.append(" PDSUM ");
		// The three tables are listed in FROM and joined by equality conditions on KCODE, so an
		// employee missing from any one of them is left out.
		sb.append(" WHERE ");
		sb.append(" PHPAY.");
		sb.append(COL_K_CODE);
		sb.append(" = ");
		sb.append(" MKIHON.");
		sb.append(COL_K_CODE);
		sb.append(" AND ");
		sb.append(" PHPAY.");
		sb.append(COL_K_CODE);
		sb.append(" = ");
		sb.append(" PDSUM.");
		sb.append(COL_K_CODE);
		sb.append(" AND ");
		sb.append(" PHPAY.");
		sb.append(COL_CALC_DATE);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(" PHPAY.");
		sb.append(COL_CALC_DATE);
		// PD_PAY_SUM's CALC_DATE is tied to PH_PAYMENT's month instead of a second placeholder,
		// which keeps the bind count at one.
		sb.append(" = ");
		sb.append(" PDSUM.");
		sb.append("CALC_DATE");
		sb.append(" AND ");
		sb.append(" PDSUM.");
		sb.append(COL_DETAIL_CODE);
		sb.append(" = ");
		// Only detail code PS013 with a non-zero amount is kept. An employee with several such
		// rows appears once per row.
		sb.append("'" + COL_DETAIL_CODE_PS013 + "'");
		sb.append(" AND ");
		sb.append(" PDSUM.");
		sb.append(COL_AMOUNT);
		sb.append(" <> ");
		sb.append(0);
	}
}
