/*
 * Reads the bank-transfer rows for one company bank, for either salary or bonus. findForCondition
 * stores the mode in IS_PEUMENT and wraps two UNION ALL branches from setBankPayment or
 * setBankBonus in a derived table filtered by CO_BANK_CODE. It then binds the parameters in text
 * order and maps each row to a BankTransferFBDataDto. Each branch joins the pay or bonus table,
 * M_KIHON and CM_PAYMENT_MEANS by employee code, and keeps payment means '2' with a non-zero
 * PAYMENT_TOTAL. The flag is shared state that mapping reads later.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.BankTransferFBDataDto;

/**
 * 銀行振込処理のためのDaoクラス。
 */
public class BankTransferDao extends PayrollDao {

	/**
	 * KCODE。
	 */
	public static final String	COL_K_CODE				= "KCODE";
	/**
	 * CALC_MONTH。
	 */
	public static final String	COL_CALC_DATE			= "CALC_MONTH";
	/**
	 * CALC_DATE。
	 */
	public static final String	COL_BON_CALC_DATE		= "CALC_DATE";
	/**
	 * PAY_DATE。
	 */
	public static final String	COL_PAYDAY				= "PAY_DATE";
	/**
	 * SIMEI。
	 */
	public static final String	COL_K_NAME				= "SIMEI";
	/**
	 * SCODE。
	 */
	public static final String	COL_SCODE				= "SCODE";
	/**
	 * YCODE。
	 */
	public static final String	COL_YCODE				= "YCODE";
	/**
	 * MEANS_SEQUENCE。
	 */
	public static final String	COL_MEANS_SEQUENCE		= "MEANS_SEQUENCE";
	/**
	 * ALLOWANCE_TYPE。
	 */
	public static final String	COL_ALLOWANCE_TYPE		= "ALLOWANCE_TYPE";
	/**
	 * CO_BANK_CODE。
	 */
	public static final String	COL_CO_BANK_CODE		= "CO_BANK_CODE";
	/**
	 * PAID_BANK_CODE。
	 */
	public static final String	COL_PAID_BANK_CODE		= "PAID_BANK_CODE";
	/**
	 * PAID_BRANCH_CODE。
	 */
	public static final String	COL_PAID_BRANCH_CODE	= "PAID_BRANCH_CODE";
	/**
	 * ACCOUNT_TYPE。
	 */
	public static final String	COL_ACCOUNT_TYPE		= "ACCOUNT_TYPE";
	/**
	 * ACCOUNT_NO。
	 */
	public static final String	COL_ACCOUNT_NO			= "ACCOUNT_NO";
	/**
	 * HOLDER_NAME。
	 */
	public static final String	COL_HOLDER_NAME			= "HOLDER_NAME";
	/**
	 * HOLDER_KANA。
	 */
	public static final String	COL_HOLDER_KANA			= "HOLDER_KANA";
	/**
	 * PAYMENT_MEANS。
	 */
	public static final String	COL_PAYMENT_MEANS		= "PAYMENT_MEANS";
	/**
	 * AMOUNT_TYPE。
	 */
	public static final String	COL_AMOUNT_TYPE			= "AMOUNT_TYPE";

	/**
	 * BANK_PAY_AMOUNT。
	 */
	public static final String	COL_BANK_PAY_AMOUNT		= "BANK_PAY_AMOUNT";
	/**
	 * PAYMENT_TOTAL。
	 */
	public static final String	COL_PAYMENT_TOTAL		= "PAYMENT_TOTAL";

	/**
	 * 給与計算、賞与計算を区別する変数。
	 */
	public boolean				IS_PEUMENT				= true;

	
	/**
	 * コンストラクタ。<br>
	 */
	public BankTransferDao() {
		// Sets the four inherited audit-name fields to empty strings; this class only issues a
		// SELECT.
		INSERT_DATE = ""; //$NON-NLS-1$
		INSERT_USER = ""; //$NON-NLS-1$
		UPDATE_DATE = ""; //$NON-NLS-1$
		UPDATE_USER = ""; //$NON-NLS-1$
	}
	
	/**
	 * 銀行振込を構成する項目を含むリストを返す。<br>
	 */
	private List<BankTransferFBDataDto> mappingAll() throws SQLException {
		// リスト作成
		List<BankTransferFBDataDto> all = new ArrayList<BankTransferFBDataDto>();
		// 銀行振込リストを追加
		while (rs.next()) {
			// Consumes rs to its end; an empty result gives an empty list, never null.
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * 銀行振込を構成する項目を持つDtoを返す。<br>
	 */
	private BankTransferFBDataDto mapping() throws SQLException {
		// 銀行振込リスト項目をDtoに入れる
		BankTransferFBDataDto dto = new BankTransferFBDataDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		// Chooses the date column by the flag that findForCondition set. A salary union exposes
		// CALC_MONTH and a bonus union exposes CALC_DATE, because the outer SELECT lists only the
		// name chosen there. Reading the other label would make getDate throw an SQLException.
		if(IS_PEUMENT){
			dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		}else{
			dto.setCalcDate(rs.getDate(COL_BON_CALC_DATE));
		}
		dto.setPayday(rs.getDate(COL_PAYDAY));
		dto.setKName(rs.getString(COL_K_NAME));
		dto.setStationCode(rs.getString(COL_SCODE));
		dto.setPositionCode(rs.getString(COL_YCODE));
		
		dto.setAllowanceType(rs.getString(COL_ALLOWANCE_TYPE));
		dto.setCoBankCode(rs.getString(COL_CO_BANK_CODE));
		dto.setPaidBankCode(rs.getString(COL_PAID_BANK_CODE));
		dto.setPaidBranchCode(rs.getString(COL_PAID_BRANCH_CODE));
		// Branch values here are 0 or 1 for salary and 2 or 3 for bonus, from the literals in
		// setBankPayment and setBankBonus.
		dto.setMeansSequence(rs.getInt(COL_MEANS_SEQUENCE));
		dto.setAccountType(rs.getString(COL_ACCOUNT_TYPE));
		dto.setAccountNo(rs.getString(COL_ACCOUNT_NO));
		dto.setHolderKana(rs.getString(COL_HOLDER_KANA));
		dto.setPaymentMeans(rs.getString(COL_PAYMENT_MEANS));
		dto.setAmountType(rs.getString(COL_AMOUNT_TYPE));
		
		return dto;
	}
	
	/**
	 * 条件に当てはまる銀行振込リストを返す。<br>
	 */
	public List<BankTransferFBDataDto> findForCondition(String coBankCode, Date calcDate,Date payday, boolean IS_PEUMENT) throws SQLException {
		// フラグを切替（給料振込/賞与振込）
		this.IS_PEUMENT = IS_PEUMENT;
		// SQLインデックスを初期化
		index = 1;
		// SQL用文字列バッファを準備
		StringBuffer sb = new StringBuffer();
		// SELECT句
		sb.append("SELECT "); //$NON-NLS-1$
		// 従業員コード
		sb.append(COL_K_CODE);
		sb.append(", "); //$NON-NLS-1$
		// 計算日付
		if(IS_PEUMENT){
			// The outer SELECT uses unqualified names of the derived table BANK_TRANSFER, so this
			// date column must match the chosen branch builder: CALC_MONTH from setBankPayment,
			// CALC_DATE from setBankBonus.
			sb.append(COL_CALC_DATE);
		}else{
			sb.append(COL_BON_CALC_DATE);
		}
		sb.append(", "); //$NON-NLS-1$
		// 入力支払日
		sb.append(COL_PAYDAY);
		sb.append(", "); //$NON-NLS-1$
		// 氏名（カナ）
		sb.append(COL_K_NAME);
		sb.append(", "); //$NON-NLS-1$
		// 支店コード
		sb.append(COL_SCODE);
		sb.append(", "); //$NON-NLS-1$
		// 役職コード
		sb.append(COL_YCODE);
		sb.append(", "); //$NON-NLS-1$
		// 連番
		sb.append(COL_MEANS_SEQUENCE);
		sb.append(", "); //$NON-NLS-1$
		// 手当区分
		sb.append(COL_ALLOWANCE_TYPE);
		sb.append(", "); //$NON-NLS-1$
		// （自社）銀行コード
		sb.append(COL_CO_BANK_CODE);
		sb.append(", "); //$NON-NLS-1$
		// （支給先）銀行コード
		sb.append(COL_PAID_BANK_CODE);
		sb.append(", "); //$NON-NLS-1$
		// （支給先）支店コード
		sb.append(COL_PAID_BRANCH_CODE);
		sb.append(", "); //$NON-NLS-1$
		// 預金種目
		sb.append(COL_ACCOUNT_TYPE);
		sb.append(", "); //$NON-NLS-1$
		// 口座番号
		sb.append(COL_ACCOUNT_NO);
		sb.append(", "); //$NON-NLS-1$
		// 名義人（漢字）
		sb.append(COL_HOLDER_NAME);
		sb.append(", "); //$NON-NLS-1$
		// 名義人（カナ）
		sb.append(COL_HOLDER_KANA);
		sb.append(", "); //$NON-NLS-1$
		// 払方区分
		sb.append(COL_PAYMENT_MEANS);
		sb.append(", "); //$NON-NLS-1$
		// 支給額区分
		sb.append(COL_AMOUNT_TYPE);
		// FROM句1
		sb.append(" FROM ( ");//$NON-NLS-1$
		
		// 給料
		if(IS_PEUMENT){
			// UNION給与＃1
			setBankPayment(sb, 1);
		}else{
		// 賞与
			// UNION賞与＃1
			setBankBonus(sb, 1);
		}
		// UNION
		sb.append(" UNION ALL ");
		// 給料
		if(IS_PEUMENT){
			// UNION給与＃2
			setBankPayment(sb, 2);
		}else{
		// 賞与
			// UNION賞与＃2
			setBankBonus(sb, 2);
		}
		// FROM句2
		sb.append(" ) BANK_TRANSFER ");
		// WHERE句
		sb.append(" WHERE "); //$NON-NLS-1$
		// 引数：（自社）銀行コード
		sb.append(COL_CO_BANK_CODE).append(" = " ).append(" ? ");//$NON-NLS-1$ //$NON-NLS-2$
		// ORDER BY句
		sb.append(" ORDER BY "); //$NON-NLS-1$
		// 従業員コード
		sb.append(COL_K_CODE);
		// Rows are sorted by employee, then company bank, then payee bank and branch, which keeps
		// each employee's payment-method rows next to each other.
		sb.append(", "); //$NON-NLS-1$
		// 自社銀行コード
		sb.append(COL_CO_BANK_CODE);
		sb.append(" , ");
		sb.append(COL_PAID_BANK_CODE); // 金融機関CD
		sb.append(", ");
		sb.append(COL_PAID_BRANCH_CODE); // 支店CD
		
		// Placeholder order follows the text built above: each branch's date placeholders come
		// first, then the outer bank code. For salary, calcDate binds at 1 and 2 and coBankCode at
		// 3. For bonus, calcDate binds at 1, payday at 2, calcDate at 3, payday at 4 and
		// coBankCode at 5. Reordering a branch's WHERE conditions means reordering these binds.
		try {
			// SQL文：を代入
			prepareStatement(sb.toString());
			// ユニバーサルプレース：計算日付の日付を設定＃１（給料/賞与共通）
			setDateParam(index++, calcDate);
			// Only a bonus branch has a PAY_DATE = ? condition, so payday is bound and index
			// advanced only when IS_PEUMENT is false; in salary mode payday is ignored.
			if(!IS_PEUMENT){
				// ユニバーサルプレース：支払日を設定＃１（賞与）
				setDateParam(index++, payday);
			}
			// ユニバーサルプレース：計算日付の日付を設定＃２（給料/賞与共通）
			setDateParam(index++, calcDate);
			if(!IS_PEUMENT){
				// ユニバーサルプレース：支払日を設定＃２（賞与）
				setDateParam(index++, payday);
			}
			// ユニバーサルプレース：（自社）銀行コードを設定
			setParam(index++, coBankCode);
			
			// SQL文を実行
			executeQuery();
			// 結果を取得
			List<BankTransferFBDataDto> list = mappingAll(); 
			// リストの中身を返す
			return list;
		} catch (SQLException e) {
			// SQLExceptionを投げる
			throw e;
		} finally {
			// 通り道を解放
			releaseResultSet();
			// The release runs after mappingAll has read every row, on success or on a rethrown
			// SQLException; prepareStatement sits inside the try, so a failure there also reaches
			// this cleanup.
			releasePreparedStatement();
		}
		
	}
	
	/**
	 * 給料から銀行振込リストを取得するSQL文を作成する。<br>
	 * @param bankPayAmount 給料/賞与振込#1/2
	 */
	private void setBankPayment(StringBuffer sb, int bankPayAmount){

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
		// 支店コード
		sb.append(" MKIHON.").append(COL_SCODE);
		sb.append(", "); //$NON-NLS-1$
		// 役職コード
		sb.append(" MKIHON.").append(COL_YCODE);
		sb.append(", "); //$NON-NLS-1$
		
		// 連番
		sb.append(" CMPAY.").append(COL_MEANS_SEQUENCE);
		sb.append(", "); //$NON-NLS-1$
		// 手当区分
		sb.append(" CMPAY.").append(COL_ALLOWANCE_TYPE);
		sb.append(", "); //$NON-NLS-1$
		// （自社）銀行コード
		sb.append(" CMPAY.").append(COL_CO_BANK_CODE);
		sb.append(", "); //$NON-NLS-1$
		// （支給先）銀行コード
		sb.append(" CMPAY.").append(COL_PAID_BANK_CODE);
		sb.append(", "); //$NON-NLS-1$
		// （支給先）支店コード
		sb.append(" CMPAY.").append(COL_PAID_BRANCH_CODE);
		sb.append(", "); //$NON-NLS-1$
		// 預金種目
		sb.append(" CMPAY.").append(COL_ACCOUNT_TYPE);
		sb.append(", "); //$NON-NLS-1$
		// 口座番号
		sb.append(" CMPAY.").append(COL_ACCOUNT_NO);
		sb.append(", "); //$NON-NLS-1$
		// 名義人（漢字）
		sb.append(" CMPAY.").append(COL_HOLDER_NAME);
		sb.append(", "); //$NON-NLS-1$
		// 名義人（カナ）
		sb.append(" CMPAY.").append(COL_HOLDER_KANA);
		sb.append(", "); //$NON-NLS-1$
		// 払方区分
		sb.append(" CMPAY.").append(COL_PAYMENT_MEANS);
		sb.append(", "); //$NON-NLS-1$
		// 支給額区分
		sb.append(" CMPAY.").append(COL_AMOUNT_TYPE);
		// FROM句
		sb.append(" FROM "); //$NON-NLS-1$
		// 給料テーブル
		sb.append("PH_PAYMENT PHPAY"); //$NON-NLS-1$
		// Tables are listed with commas and joined in WHERE: PH_PAYMENT to CM_PAYMENT_MEANS on
		// KCODE = K_CODE (the means table spells the column differently), then CM_PAYMENT_MEANS to
		// M_KIHON.
		sb.append(", ");//$NON-NLS-1$
		// 基本データテーブル
		sb.append("M_KIHON MKIHON"); //$NON-NLS-1$
		sb.append(", ");
		// 支給方法データテーブル
		sb.append("CM_PAYMENT_MEANS CMPAY"); //$NON-NLS-1$
		
		// WHERE句
		sb.append(" WHERE "); //$NON-NLS-1$
		
		// 支給方法マスタの従業員と結合条件
		sb.append(" PHPAY.").append(COL_K_CODE).append(" = ") //$NON-NLS-1$ //$NON-NLS-2$
				.append(" CMPAY.").append("K_CODE");
		// WHERE句:基本データテーブルの従業員と結合条件
		sb.append(" AND ") //$NON-NLS-1$				
				.append(" CMPAY.").append("K_CODE").append(" = ") //$NON-NLS-1$
				.append(" MKIHON.").append(COL_K_CODE); // 従業員コード
		
		// 計算日付：引数
		sb.append(" AND ")
				.append(" PHPAY.").append(COL_CALC_DATE).append(" = ? "); // COL_CALC_DATE
		
		// （支給分区分）区分
		sb.append(" AND ");
		sb.append(" CMPAY.").append(COL_MEANS_SEQUENCE)
			.append(" = ");
		// bankPayAmount 1 picks the means row with MEANS_SEQUENCE 0, and any other value picks
		// sequence 1. findForCondition passes 1 then 2, so the union combines the sequence-0 and
		// sequence-1 salary payment-method rows.
		if(bankPayAmount == 1){
			sb.append(0);
		}else{
			sb.append(1);
		}
		
		// 払方区分
		sb.append(" AND ");
		// Keeps only payment means '2' and drops rows whose PAYMENT_TOTAL is zero. The total
		// itself is not selected, so the query returns no amount column.
		sb.append(" CMPAY.").append(COL_PAYMENT_MEANS)
			.append(" = '2' ");
		
		sb.append(" AND ");
		sb.append(" PHPAY.").append(COL_PAYMENT_TOTAL)
			.append(" <> ").append(0);
		
		
		
	}

	/**
	 * 賞与から銀行振込リストを取得するSQL文を作成する。<br>
	 * @param bankPayAmount 給料/賞与振込#1/2
	 */
	private void setBankBonus(StringBuffer sb, int bankPayAmount){
		
		// SELECT句
		sb.append("SELECT "); //$NON-NLS-1$
		// 従業員コード
		sb.append(" PHBON.").append(COL_K_CODE);
		sb.append(", "); //$NON-NLS-1$
		// 計算日付
		sb.append(" PHBON.").append(COL_BON_CALC_DATE);
		sb.append(", "); //$NON-NLS-1$
		// 入力支払日
		sb.append(" PHBON.").append(COL_PAYDAY);
		sb.append(", "); //$NON-NLS-1$
		// 氏名（カナ）
		sb.append(" MKIHON.").append(COL_K_NAME);
		sb.append(", "); //$NON-NLS-1$
		// 支店コード
		sb.append(" MKIHON.").append(COL_SCODE);
		sb.append(", "); //$NON-NLS-1$
		// 役職コード
		sb.append(" MKIHON.").append(COL_YCODE);
		sb.append(", "); //$NON-NLS-1$
		// 連番
		sb.append(" CMPAY.").append(COL_MEANS_SEQUENCE);
		sb.append(", "); //$NON-NLS-1$
		// 手当区分
		sb.append(" CMPAY.").append(COL_ALLOWANCE_TYPE);
		sb.append(", "); //$NON-NLS-1$
		// （自社）銀行コード
		sb.append(" CMPAY.").append(COL_CO_BANK_CODE);
		sb.append(", "); //$NON-NLS-1$
		// （支給先）銀行コード
		sb.append(" CMPAY.").append(COL_PAID_BANK_CODE);
		sb.append(", "); //$NON-NLS-1$
		// （支給先）支店コード
		sb.append(" CMPAY.").append(COL_PAID_BRANCH_CODE);
		sb.append(", "); //$NON-NLS-1$
		// 預金種目
		sb.append(" CMPAY.").append(COL_ACCOUNT_TYPE);
		sb.append(", "); //$NON-NLS-1$
		// 口座番号
		sb.append(" CMPAY.").append(COL_ACCOUNT_NO);
		sb.append(", "); //$NON-NLS-1$
		// 名義人（漢字）
		sb.append(" CMPAY.").append(COL_HOLDER_NAME);
		sb.append(", "); //$NON-NLS-1$
		// 名義人（カナ）
		sb.append(" CMPAY.").append(COL_HOLDER_KANA);
		sb.append(", "); //$NON-NLS-1$
		// 払方区分
		sb.append(" CMPAY.").append(COL_PAYMENT_MEANS);
		sb.append(", "); //$NON-NLS-1$
		// 支給額区分
		sb.append(" CMPAY.").append(COL_AMOUNT_TYPE);
		// FROM句
		sb.append(" FROM "); //$NON-NLS-1$
		// 賞与テーブル
		sb.append("PH_BONUS PHBON");
		// Uses the same joins as setBankPayment but starts from PH_BONUS, whose date column is
		// CALC_DATE. The extra PAY_DATE = ? gives each bonus branch two placeholders instead of
		// one.
		sb.append(", ");//$NON-NLS-1$
		// 基本データテーブル
		sb.append("M_KIHON MKIHON"); //$NON-NLS-1$
		sb.append(", ");
		// 支給方法データテーブル
		sb.append("CM_PAYMENT_MEANS CMPAY"); //$NON-NLS-1$
		
		// WHERE句
		sb.append(" WHERE "); //$NON-NLS-1$
		
		// 支給方法マスタの従業員と結合条件
		sb.append(" PHBON.").append(COL_K_CODE).append(" = ") //$NON-NLS-1$ //$NON-NLS-2$
				.append(" CMPAY.").append("K_CODE");
		// WHERE句:基本データテーブルの従業員と結合条件
		sb.append(" AND ") //$NON-NLS-1$				
				.append(" CMPAY.").append("K_CODE").append(" = ") //$NON-NLS-1$
				.append(" MKIHON.").append(COL_K_CODE); // 従業員コード
		// 計算日付：引数
		sb.append(" AND ")
				.append(" PHBON.").append(COL_BON_CALC_DATE).append(" = ? "); // COL_BON_CALC_DATE
		// 入力支払日：引数
		sb.append(" AND ")
				.append(" PHBON.").append(COL_PAYDAY).append(" = ? "); // COL_PAYDAY
		
		// （支給分区分）区分
		sb.append(" AND ");
		sb.append(" CMPAY.").append(COL_MEANS_SEQUENCE)
			.append(" = ");
		// Bonus branches use MEANS_SEQUENCE 2 for branch 1 and 3 for any other value, so salary
		// and bonus payment methods are separate CM_PAYMENT_MEANS rows.
		if(bankPayAmount == 1){
			sb.append(2);
		}else{
			sb.append(3);
		}
		
		// 払方区分
		sb.append(" AND ");
		sb.append(" CMPAY.").append(COL_PAYMENT_MEANS)
			.append(" = '2' ");
		
		sb.append(" AND ");
		// Bonus rows with a zero PAYMENT_TOTAL are left out, as in the salary branch.
		sb.append(" PHBON.").append(COL_PAYMENT_TOTAL)
			.append(" <> ").append(0);
		
		
	}
	
	
}
