/*
 * Lists the nonzero BS013 detail amounts from PD_BON_SUM for a given pay date, with the PH_BONUS
 * dates and the M_KIHON name, as CashKindListDto objects sorted by employee code. findForCondition
 * builds the single SELECT with setCashKindBonus and binds the pay date to its one placeholder. It
 * executes the query through the inherited PayrollDao helpers and copies each row of the shared
 * result set rs into a DTO via mappingAll and mapping.
 */
package jp.brirevik.payroll.bonus.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.bonus.dto.CashKindListDto;

/**
 * 現金振込リスト情報のＤＡＯクラス
 * 
 */
public class CashKindListDao extends PayrollDao {
	
	/**
	 * 社員コード
	 */
	public static final String	COL_K_CODE			= "KCODE";
	
	/**
	 * 計算日
	 */
	public static final String	COL_CALC_DATE		= "CALC_DATE";
	
	/**
	 * 支給日
	 */
	public static final String	COL_PAYDAY			= "PAY_DATE";
	
	/**
	 * 社員氏名
	 */
	public static final String	COL_K_NAME			= "SIMEI";
	
	/**
	 * 明細コード
	 */
	public static final String	COL_DETAIL_CODE		= "DETAIL_CODE";
	
	/**
	 * 支給現金額
	 */
	public static final String	COL_AMOUNT			= "AMOUNT";
	
	/**
	 * 明細コード（BS013）
	 */
	public static final String	COL_DETAIL_CODE_PS013	= "BS013";
	
	/**
	 * コンストラクタ。<br>
	 * 各種変数の初期化。<br>
	 */
	public CashKindListDao() {
		INSERT_DATE = "";
		INSERT_USER = "";
		UPDATE_DATE = "";
		UPDATE_USER = "";
	}
	
	/**
	 * ＤＢから取得したデータを全件マッピング(DTOリスト)へ移し替える。
	 * @return マッピングしたＤＴＯのリスト
	 * @throws SQLException 例外
	 */
	private List<CashKindListDto> mappingAll() throws SQLException {
		
		// Returns an empty list, not null, when no row matches, and the order follows the sort on
		// KCODE.
		List<CashKindListDto> all = new ArrayList<CashKindListDto>();
		
		while (rs.next()) {
			all.add(mapping());
		}
		
		return all;
	}
	
	/**
	 * ＤＢから取得したデータの現在行をマッピング(DTO)へ移し替える。
	 * @return マッピングしたＤＴＯ
	 * @throws SQLException 例外
	 */
	private CashKindListDto mapping() throws SQLException {
		
		CashKindListDto dto = new CashKindListDto();
		
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		dto.setPayday(rs.getDate(COL_PAYDAY));
		dto.setKName(rs.getString(COL_K_NAME));
		// getInt turns SQL NULL into 0, though the WHERE clause already excludes NULL and zero
		// amounts.
		dto.setCashAmount(rs.getInt(COL_AMOUNT));
		
		return dto;
	}
	
	/**
	 * 支給日に基づき現金振込支給リストを取得する。
	 * @param payday 支給日
	 * @return 現金支給リスト
	 * @throws SQLException 例外
	 */
	public List<CashKindListDto> findForCondition(Date payday) throws SQLException {
		
		// Resetting the inherited index makes binding start at position 1 on every call.
		index = 1;
		StringBuffer sb = new StringBuffer();
		
		setCashKindBonus(sb);
		sb.append(" ");
		sb.append(getOrderBy());
		sb.append(COL_K_CODE);
		// Preparation and binding happen before the try, so the finally block covers only
		// execution and mapping.
		prepareStatement(sb.toString());
		// The query has exactly one placeholder, PH_BONUS.PAY_DATE, and it receives payday.
		setDateParam(index++, payday);
		try {
			executeQuery();
			List<CashKindListDto> list = mappingAll();
			return list;
		}
		catch (SQLException e) {
			throw e;
		}
		finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 現金支給データ取得.
	 * @param sb   StringBuffer
	 */
	private void setCashKindBonus(StringBuffer sb) {
		
		// Uses comma joins with the join conditions in the WHERE clause. PH_BONUS links to M_KIHON
		// and PD_BON_SUM by KCODE, and PD_BON_SUM must share the PH_BONUS CALC_DATE, so only the
		// detail rows of the calculation behind that pay date are picked.
		sb.append("SELECT ");
		sb.append(" PHBON.");
		sb.append(COL_K_CODE);
		sb.append(", ");
		sb.append(" PHBON.");
		sb.append(COL_CALC_DATE);
		sb.append(", ");
		sb.append(" PHBON.");
		sb.append(COL_PAYDAY);
		sb.append(", ");
		sb.append(" MKIHON.");
		sb.append(COL_K_NAME);
		sb.append(", ");
		sb.append(" PDSUM.");
		sb.append(COL_AMOUNT);
		sb.append(" FROM ");
		sb.append("PH_BONUS PHBON ");
		sb.append(", ");
		sb.append("M_KIHON MKIHON ");
		sb.append(", ");
		sb.append("PD_BON_SUM PDSUM ");
		sb.append(" WHERE ");
		sb.append(" PHBON.");
		sb.append(COL_K_CODE);
		sb.append(" = ");
		sb.append(" MKIHON.");
		sb.append(COL_K_CODE);
		sb.append(" AND ");
		sb.append(" PHBON.");
		sb.append(COL_K_CODE);
		sb.append(" = ");
		sb.append(" PDSUM.");
		sb.append(COL_K_CODE);
		sb.append(" AND ");
		sb.append(" PHBON.");
		sb.append(COL_PAYDAY);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(" PHBON.");
		sb.append(COL_CALC_DATE);
		sb.append(" = ");
		sb.append(" PDSUM.");
		sb.append(COL_CALC_DATE);
		sb.append(" AND ");
		sb.append(" PDSUM.");
		sb.append(COL_DETAIL_CODE);
		sb.append(" = ");
		sb.append("'BS013'");
		// AMOUNT <> 0 drops both zero and NULL amounts, since a comparison with NULL is unknown;
		// negative amounts remain.
		sb.append(" AND ");
		sb.append(" PDSUM.");
		sb.append(COL_AMOUNT);
		sb.append(" <> ");
		sb.append(0);
	}
	
}
