/*
 * Reads the cash-payment list for one calculation date. findForCondition builds a three-table join
 * through setCashKindPayment, binds the date as its only parameter and runs the query. mappingAll
 * and mapping then turn each row into a CashKindListDto. The statement, the result set rs and the
 * parameter counter index are inherited PayrollDao fields, so mapping only works while
 * findForCondition holds an open result; both are released in its finally block.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CashKindListDto;

/**
 * 現金支給計算のためのDaoクラス。
 */
public class CashKindListDao extends PayrollDao {

	/**
	 * KCODE。
	 */
	public static final String	COL_K_CODE			= "KCODE";
	/**
	 * CALC_MONTH。
	 */
	public static final String	COL_CALC_DATE		= "CALC_MONTH";
	/**
	 * PAY_DATE。
	 */
	public static final String	COL_PAYDAY			= "PAY_DATE";
	/**
	 * SIMEI。
	 */
	public static final String	COL_K_NAME			= "SIMEI";
	/**
	 * DETAIL_CODE。
	 */
	public static final String	COL_DETAIL_CODE		= "DETAIL_CODE";
	/**
	 * AMOUNT。
	 */
	public static final String	COL_AMOUNT			= "AMOUNT";
	
	/**
	 * DETAIL_CODE(PS013)。
	 */
	public static final String	COL_DETAIL_CODE_PS013	= "PS013";

	
	/**
	 * コンストラクタ。<br>
	 */
	public CashKindListDao() {
		// Sets the four inherited audit-name fields to empty strings; the methods in this class
		// only issue a SELECT.
		INSERT_DATE = ""; //$NON-NLS-1$
		INSERT_USER = ""; //$NON-NLS-1$
		UPDATE_DATE = ""; //$NON-NLS-1$
		UPDATE_USER = ""; //$NON-NLS-1$
	}
	
	/**
	 * 現金支給リストを構成する項目を含むリストを返す。<br>
	 */
	private List<CashKindListDto> mappingAll() throws SQLException {
		// リスト作成
		List<CashKindListDto> all = new ArrayList<CashKindListDto>();
		// 現金支給リストを追加
		while (rs.next()) {
			// Walks rs from its current position to the end; with no matching rows the loop never
			// runs and an empty list, not null, is returned.
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * 現金支給リストを構成する項目を持つDtoを返す。<br>
	 */
	private CashKindListDto mapping() throws SQLException {
		// 現金支給リスト項目をDtoに入れる
		CashKindListDto dto = new CashKindListDto();
		// Reads by column label, and each label is the unqualified name produced by the SELECT
		// list (PHPAY.KCODE gives KCODE), so renaming or aliasing a selected column means changing
		// it here too. A SQL NULL AMOUNT reads as 0 through getInt.
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		dto.setPayday(rs.getDate(COL_PAYDAY));
		dto.setKName(rs.getString(COL_K_NAME));
		dto.setCashAmount(rs.getInt(COL_AMOUNT));
		return dto;
	}
	
	/**
	 * 条件に当てはまる現金支給額リストを返す。<br>
	 */
	public List<CashKindListDto> findForCondition(Date calcDate) throws SQLException {
		// SQLインデックスを初期化
		index = 1;
		// SQL用文字列バッファを準備
		StringBuffer sb = new StringBuffer();
		// 現金支給額SQL文作成メソッド
		setCashKindPayment(sb);
		// ORDER BY句
		sb.append(" ORDER BY "); //$NON-NLS-1$
		// 従業員コード
		sb.append(COL_K_CODE);
		// SQL文を代入
		prepareStatement(sb.toString());
		// ユニバーサルプレース:計算日を設定
		setDateParam(index++, calcDate);
		
		// Only one placeholder exists, so index ends at 2. The finally block releases the result
		// set and statement after mappingAll has copied every row, on success or when the
		// SQLException is rethrown unchanged.
		try {
			// SQL文を実行
			executeQuery();
			// 結果を取得
			List<CashKindListDto> list = mappingAll(); 
			// リストの中身を返す
			return list;
		} catch (SQLException e) {
			// SQLExceptionを投げる
			throw e;
		} finally {
			// 通り道を解放
			releaseResultSet();
			releasePreparedStatement();
		}

	}
	
	/**
	 * 現金支給区分からリストを取得するSQL文を作成する。<br>
	 */
	private void setCashKindPayment(StringBuffer sb){

		// SELECT句
		sb.append("SELECT "); //$NON-NLS-1$
		// 従業員コード
		sb.append(" PHPAY.").append(COL_K_CODE);
		sb.append(", "); //$NON-NLS-1$
		// 計算日付
		sb.append(" PHPAY.").append(COL_CALC_DATE);
		sb.append(", "); //$NON-NLS-1$
		// 入力支払日
		sb.append(" PHPAY.").append(COL_PAYDAY);
		sb.append(", "); //$NON-NLS-1$
		// 氏名（カナ）
		sb.append(" MKIHON.").append(COL_K_NAME);
		sb.append(", "); //$NON-NLS-1$
		// 支給額
		sb.append(" PDSUM.").append(COL_AMOUNT);
		// FROM句
		sb.append(" FROM ");
		// 給与支給
		sb.append("PH_PAYMENT PHPAY ");
		sb.append(", ");//$NON-NLS-1$
		// 基本データテーブル
		sb.append("M_KIHON MKIHON "); //$NON-NLS-1$
		sb.append(", ");
		// 現金支給
		sb.append("PD_PAY_SUM PDSUM "); //$NON-NLS-1$

		// WHERE句
		sb.append(" WHERE ");
		
		// 従業員コードで給与支給と基本マスタを結合
		sb.append(" PHPAY.").append(COL_K_CODE).append(" = ")
			.append(" MKIHON.").append("KCODE");
		// 従業員コードで給与支給と現金支給を結合
		sb.append( " AND ")
			.append(" PHPAY.") .append(COL_K_CODE)
			.append(" = ") // PHPAY.KCODE="従業員コード"
			.append(" PDSUM.") .append(COL_K_CODE); // PDSUM.KCODE="従業員コード"
		// 計算日付：引数
		sb.append( " AND ")
			.append(" PHPAY.") .append(COL_CALC_DATE)
			.append(" = ? "); // COL_CALC_DATE="計算日付"
		// Ties the cash sum to the pay row by date although the columns differ in name: CALC_MONTH
		// in PH_PAYMENT, CALC_DATE in PD_PAY_SUM. The conditions that follow keep only detail code
		// PS013 with a non-zero AMOUNT.
		sb.append( " AND ") 
		// 計算日付で現金支給と給与支給を結合
			.append(" PHPAY.") .append(COL_CALC_DATE)
			.append(" = ") // PHPAY.CALC_MONTH="計算日付"
			.append(" PDSUM.") .append("CALC_DATE"); // PDSUM.CALC_DATE="計算日付"
		// 明細コードがPS013のもの
		sb.append(" AND ")
			.append(" PDSUM.") .append(COL_DETAIL_CODE)
			.append(" = ") 
			.append("'").append(COL_DETAIL_CODE_PS013)
			.append("'");
		// 支給額が0以外のもの
		sb.append(" AND ")
			.append(" PDSUM.") .append(COL_AMOUNT)
			.append(" <> ") 
			.append(0);

	}
	
}
