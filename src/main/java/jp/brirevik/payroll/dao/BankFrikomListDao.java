/*
 * Reads, for one target month, the payment rows whose payment means is '2' and whose amount is
 * non-zero, and turns them into BankFrikomListDto objects. findForCondition asks setBankPayment
 * for two SELECTs, one for means sequence 0 with detail code PS011 and one for sequence 1 with
 * PS012. It joins them with UNION ALL, appends the sort columns and binds the month to all six
 * placeholders through the inherited index counter. It then runs the query and passes the
 * inherited result set to mappingAll and mapping. Each DTO field is read by a column label or
 * alias written in setBankPayment, so the two must change together.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.BankFrikomListDto;

/**
 * 振込明細書リストDAO
 */
public class BankFrikomListDao extends PayrollDao {
	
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
	 * 支払方法順列
	 */
	public static final String COL_MEANS_SEQUENCE = "MEANS_SEQUENCE";
	
	/**
	 * 手当種別
	 */
	public static final String COL_ALLOWANCE_TYPE = "ALLOWANCE_TYPE";
	
	/**
	 * 振込元銀行コード
	 */
	public static final String COL_CO_BANK_CODE = "CO_BANK_CODE";
	
	/**
	 * 振込元銀行名
	 */
	public static final String COL_CO_BANK_NAME = "BANK_NAME";
	
	/**
	 * 振込元銀行カナ
	 */
	public static final String COL_CO_BANK_KANA = "BANK_KANA";
	
	/**
	 * 振込先銀行コード
	 */
	public static final String COL_PAID_BANK_CODE = "PAID_BANK_CODE";
	
	/**
	 * 振込先銀行名
	 */
	public static final String COL_PAID_BANK_NAME = "BANK_NAME";
	
	/**
	 * 振込先銀行カナ
	 */
	public static final String COL_PAID_BANK_KANA = "BANK_KANA";
	
	/**
	 * 振込先支店コード
	 */
	public static final String COL_PAID_BRANCH_CODE = "PAID_BRANCH_CODE";
	
	/**
	 * 振込先支店名
	 */
	public static final String COL_PAID_BRANCH_NAME = "BRANCH_NAME";
	
	/**
	 * 振込先支店カナ
	 */
	public static final String COL_PAID_BRANCH_KANA = "BRANCH_KANA";
	
	/**
	 * 預金種目
	 */
	public static final String COL_ACCOUNT_TYPE = "ACCOUNT_TYPE";
	
	/**
	 * 口座番号
	 */
	public static final String COL_ACCOUNT_NO = "ACCOUNT_NO";
	
	/**
	 * 口座名義
	 */
	public static final String COL_HOLDER_NAME = "HOLDER_NAME";
	
	/**
	 * 口座名義カナ
	 */
	public static final String COL_HOLDER_KANA = "HOLDER_KANA";
	
	/**
	 * 支払方法
	 */
	public static final String COL_PAYMENT_MEANS = "PAYMENT_MEANS";
	
	/**
	 * 金額タイプ
	 */
	public static final String COL_AMOUNT_TYPE = "AMOUNT_TYPE";
	
	/**
	 * 振込元銀行コード
	 */
	public static final String COL_CO_BANK_CODE_CO = "CO_BANK_CODE";
	
	/**
	 * 銀行振込金額
	 */
	public static final String COL_BANK_PAY_AMOUNT = "BANK_PAY_AMOUNT";
	
	/**
	 * 銀行コード
	 */
	public static final String COL_BANK_CD = "BANK_CODE";
	
	/**
	 * 支店コード
	 */
	public static final String COL_BRANCH_CD = "BRANCH_CODE";
	
	/**
	 * 共通マスタテーブル(CM_CODE)
	 */
	public static final String CM_CODE_TABLE = "CM_CODE";
	
	/**
	 * コード
	 */
	public static final String COL_T_CODE = "T_CODE";
	
	/**
	 * コード名称
	 */
	public static final String COL_T_NAME = "T_NAME";
	
	/**
	 * 明細コード(支給)
	 */
	public static final String COL_DETAIL_CODE_PS011 = "PS011";
	
	/**
	 * 明細コード(支給)
	 */
	public static final String COL_DETAIL_CODE_PS012 = "PS012";
	
	/**
	 * コンストラクタ
	 */
	public BankFrikomListDao() {
		// The inherited audit column names are set to empty strings at construction, before any
		// query is built.
		super();
		super.INSERT_DATE = "";
		super.INSERT_USER = "";
		super.UPDATE_DATE = "";
		super.UPDATE_USER = "";
		
	}
	
	private List<BankFrikomListDto> mappingAll() throws SQLException {
		
		List<BankFrikomListDto> list = new ArrayList<BankFrikomListDto>();
		
		// The loop walks the inherited result set that executeQuery left open, so this must run
		// after executeQuery and before the result set is released. A query with no matching rows
		// returns an empty list, not null.
		while (rs.next()) {
			BankFrikomListDto temp = mapping();
			list.add(temp);
		}
		return list;
	}
	
	/**
	 * Every label read here must match a column name or alias in setBankPayment, or getString and
	 * getInt fail at run time. For example, COBANKCODE is the alias given to COCMBANK.BANK_CODE.
	 */
	private BankFrikomListDto mapping() throws SQLException {
		BankFrikomListDto dto = new BankFrikomListDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		dto.setPayday(rs.getDate(COL_PAYDAY));
		dto.setKName(rs.getString(COL_K_NAME));
		// getInt returns 0 when the column is SQL NULL, so a missing amount and a zero amount look
		// the same in the DTO.
		dto.setBankPayAmount(rs.getInt(COL_BANK_PAY_AMOUNT));
		dto.setAllowanceType(rs.getString(COL_ALLOWANCE_TYPE));
		dto.setCoBankCode(rs.getString(COL_CO_BANK_CODE));
		// The company-side bank, branch, account-type name and account number all come from LEFT
		// JOINs, so they are null when the matching master row is absent.
		dto.setBankCode(rs.getString("COBANKCODE"));
		dto.setCoBankName(rs.getString("COBANKNAME"));
		dto.setCoBankKana(rs.getString("COBANKKANA"));
		dto.setBranchCode(rs.getString("COBRANCHCODE"));
		dto.setCoBranchName(rs.getString("COBRANCHNAME"));
		dto.setCoBranchKana(rs.getString("COBRANCHKANA"));
		dto.setPaidBankCode(rs.getString(COL_PAID_BANK_CODE));
		dto.setPaidBankName(rs.getString("PAIDBANKNAME"));
		dto.setPaidBankKana(rs.getString("PAIDBANKKANA"));
		dto.setPaidBranchCode(rs.getString(COL_PAID_BRANCH_CODE));
		dto.setPaidBranchName(rs.getString("PAIDBRANCHNAME"));
		dto.setPaidBranchKana(rs.getString("PAIDBRANCHKANA"));
		dto.setMeansSequence(rs.getInt(COL_MEANS_SEQUENCE));
		dto.setAccountType(rs.getString(COL_ACCOUNT_TYPE));
		// T_NAME is the CM_CODE name of the payee's account type, and CO_T_NAME is the same lookup
		// for the company account.
		dto.setAccountName(rs.getString(COL_T_NAME));
		dto.setCoAccountName(rs.getString("CO_T_NAME"));
		dto.setAccountNo(rs.getString(COL_ACCOUNT_NO));
		dto.setCoAccountNo(rs.getString("CO_ACCOUNT_NO"));
		dto.setHolderName(rs.getString(COL_HOLDER_NAME));
		dto.setHolderKana(rs.getString(COL_HOLDER_KANA));
		dto.setPaymentMeans(rs.getString(COL_PAYMENT_MEANS));
		dto.setAmountType(rs.getString(COL_AMOUNT_TYPE));
		return dto;
	}

	/**
	 * 複数従業員の振込明細書情報を取得する。<br>
	 * @param calcDate 対象年月
	 * @return 従業員の振込明細書情報を格納したリスト
	 * @throws SQLException 例外発生時
	 */
	public List<BankFrikomListDto> findForCondition(Date calcDate) throws SQLException {
		try {
			// The bind counter is an inherited field and must be reset on each call, so that the
			// first placeholder of a new statement is bound at position 1.
			index = 1;
			List<BankFrikomListDto> list;
			StringBuffer sb = new StringBuffer();
			// Argument 1 builds the sequence-0/PS011 half and 2 builds the sequence-1/PS012 half.
			// UNION ALL keeps duplicate rows, so an employee can appear once in each half.
			setBankPayment(sb, 1);
			sb.append(" UNION ALL ");
			setBankPayment(sb, 2);
			sb.append(" ");
			// The sort names come after the text from getOrderBy() and are bare column names, so
			// they must match the names the union exposes. The result is sorted by company bank,
			// then payee bank, then payee branch, then employee code.
			sb.append(getOrderBy());
			sb.append(COL_CO_BANK_CODE);
			sb.append(" , ");
			sb.append(COL_PAID_BANK_CODE);
			sb.append(", ");
			sb.append(COL_PAID_BRANCH_CODE);
			sb.append(", ");
			sb.append(COL_K_CODE);
			prepareStatement(sb.toString());
			// Each half has three placeholders: the PH_PAYMENT join condition, the PH_PAYMENT
			// filter and the PD_PAY_SUM date. That gives six in total, bound in text order and all
			// set to calcDate. Adding a placeholder to setBankPayment means adding two binds here.
			setDateParam(index++, calcDate);
			setDateParam(index++, calcDate);
			setDateParam(index++, calcDate);
			setDateParam(index++, calcDate);
			setDateParam(index++, calcDate);
			setDateParam(index++, calcDate);
			executeQuery();
			list = mappingAll();
			return list;
		} catch (SQLException e) {
			// Failures are rethrown unchanged. The finally block still releases the result set and
			// the statement.
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 振込情報取得SQLを組み立てる。<br>
	 * index が 1 なら支払方法順列 0 (PS011)、それ以外なら順列 1 (PS012) を対象とする。
	 */
	private void setBankPayment(StringBuffer sb, int index) {
		// Here the name index refers to this method's parameter, which picks the half being built,
		// not the inherited bind counter.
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
		if (index == 1) {
			sb.append(" PDPAY.");
			sb.append("AMOUNT");
			sb.append(" AS ");
			sb.append(COL_BANK_PAY_AMOUNT);
		} else{
			sb.append(" PDPAY.");
			sb.append("AMOUNT");
			sb.append(" AS ");
			sb.append(COL_BANK_PAY_AMOUNT);
		}
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_MEANS_SEQUENCE);
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_ALLOWANCE_TYPE);
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_CO_BANK_CODE);
		sb.append(", ");
		// The company bank and branch rows are found indirectly. Scalar subqueries on CM_CO_BANK,
		// keyed by CMPAY.CO_BANK_CODE, supply the BANK_CODE and BRANCH_CODE to join on. Each
		// subquery must return at most one row per code.
		sb.append(" COCMBANK.");
		sb.append(COL_BANK_CD);
		sb.append(" AS ");
		sb.append("COBANKCODE ");
		sb.append(", ");
		sb.append(" COCMBANK.");
		sb.append(COL_CO_BANK_NAME);
		sb.append(" AS ");
		sb.append("COBANKNAME ");
		sb.append(", ");
		sb.append(" COCMBANK.");
		sb.append(COL_CO_BANK_KANA);
		sb.append(" AS ");
		sb.append("COBANKKANA ");
		sb.append(", ");
		sb.append(" COCMBRANCH.");
		sb.append(COL_BRANCH_CD);
		sb.append(" AS ");
		sb.append("COBRANCHCODE ");
		sb.append(", ");
		sb.append(" COCMBRANCH.");
		sb.append(COL_PAID_BRANCH_NAME);
		sb.append(" AS ");
		sb.append("COBRANCHNAME ");
		sb.append(", ");
		sb.append(" COCMBRANCH.");
		sb.append(COL_PAID_BRANCH_KANA);
		sb.append(" AS ");
		sb.append("COBRANCHKANA ");
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_PAID_BANK_CODE);
		sb.append(", ");
		sb.append(" CMBANK.");
		// CM_BANK is joined twice, so both BANK_NAME columns need the distinct aliases COBANKNAME
		// and PAIDBANKNAME to be told apart in the result set.
		sb.append(COL_PAID_BANK_NAME);
		sb.append(" AS ");
		sb.append("PAIDBANKNAME ");
		sb.append(", ");
		sb.append(" CMBANK.");
		sb.append(COL_PAID_BANK_KANA);
		sb.append(" AS ");
		sb.append("PAIDBANKKANA ");
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_PAID_BRANCH_CODE);
		sb.append(", ");
		sb.append(" CMBRANCH.");
		sb.append(COL_PAID_BRANCH_NAME);
		sb.append(" AS ");
		sb.append("PAIDBRANCHNAME ");
		sb.append(", ");
		sb.append(" CMBRANCH.");
		sb.append(COL_PAID_BRANCH_KANA);
		sb.append(" AS ");
		sb.append("PAIDBRANCHKANA ");
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_ACCOUNT_TYPE);
		sb.append(", ");
		sb.append(" CMCODE.");
		sb.append(COL_T_NAME);
		sb.append(" AS ");
		sb.append(COL_T_NAME);
		sb.append(" ");
		sb.append(", ");
		sb.append(" COCMCODE.");
		sb.append(COL_T_NAME);
		sb.append(" AS ");
		sb.append("CO_T_NAME ");
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_ACCOUNT_NO);
		sb.append(" AS ");
		sb.append(COL_ACCOUNT_NO);
		sb.append(" ");
		sb.append(", ");
		sb.append(" COBANK3.");
		sb.append(COL_ACCOUNT_NO);
		sb.append(" AS ");
		sb.append("CO_ACCOUNT_NO ");
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_HOLDER_NAME);
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_HOLDER_KANA);
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_PAYMENT_MEANS);
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_AMOUNT_TYPE);
		sb.append(" FROM ");
		sb.append("CM_PAYMENT_MEANS");
		sb.append(" CMPAY");
		// PD_PAY_SUM and PH_PAYMENT are joined on the employee code. Their month conditions are
		// applied in the WHERE clause further down.
		sb.append(" INNER JOIN PD_PAY_SUM PDPAY");
		sb.append(" ON PDPAY.KCODE = CMPAY.K_CODE ");
		sb.append(" INNER JOIN M_KIHON MKIHON");
		sb.append(" ON MKIHON.KCODE = CMPAY.K_CODE ");
		sb.append(" INNER JOIN PH_PAYMENT PHPAY");
		sb.append(" ON PHPAY.KCODE = CMPAY.K_CODE AND PHPAY.CALC_MONTH = ? ");
		sb.append(" LEFT JOIN CM_BANK COCMBANK");
		sb.append(" ON COCMBANK.BANK_CODE");
		sb.append(" = ");
		sb.append(" (SELECT ");
		sb.append(" COBANK. ");
		sb.append(COL_BANK_CD);
		sb.append(" FROM ");
		sb.append("CM_CO_BANK");
		sb.append(" COBANK ");
		sb.append(" WHERE ");
		sb.append(" COBANK.CO_BANK_CODE = CMPAY.CO_BANK_CODE) ");
		sb.append(" LEFT JOIN CM_BRANCH COCMBRANCH");
		sb.append(" ON COCMBRANCH.BANK_CODE ");
		sb.append(" = ");
		sb.append(" (SELECT  COBANK. BANK_CODE FROM CM_CO_BANK COBANK  WHERE  COBANK.CO_BANK_CODE = CMPAY.CO_BANK_CODE) ");
		sb.append(" AND ");
		sb.append(" COCMBRANCH.BRANCH_CODE ");
		sb.append(" = ");
		sb.append(" (SELECT  COBRANCH.BRANCH_CODE FROM CM_CO_BANK COBRANCH  WHERE COBRANCH.CO_BANK_CODE = CMPAY.CO_BANK_CODE) ");
		sb.append(" LEFT JOIN CM_BANK CMBANK ");
		sb.append(" ON CMBANK.BANK_CODE = CMPAY.PAID_BANK_CODE ");
		sb.append(" LEFT JOIN CM_BRANCH CMBRANCH ");
		sb.append(" ON CMBRANCH.BANK_CODE = CMPAY.PAID_BANK_CODE AND CMBRANCH.BRANCH_CODE = CMPAY.PAID_BRANCH_CODE ");
		// CM_CODE is filtered to rows whose T_ID is 'ACCOUNT' before matching T_CODE, so only that
		// code group supplies the account-type names.
		sb.append(" LEFT JOIN CM_CODE CMCODE ");
		sb.append(" ON CMCODE.T_ID = ");
		sb.append("'ACCOUNT' AND CMCODE.T_CODE = CMPAY.ACCOUNT_TYPE ");
		sb.append(" LEFT JOIN CM_CODE COCMCODE ");
		sb.append(" ON COCMCODE.T_ID = ");
		sb.append("'ACCOUNT' AND COCMCODE.T_CODE ");
		sb.append(" = ");
		sb.append(" (SELECT ");
		sb.append(" COBANK2. ");
		sb.append(COL_ACCOUNT_TYPE);
		sb.append(" ");
		sb.append(" FROM ");
		sb.append("CM_CO_BANK");
		sb.append(" COBANK2 ");
		sb.append(" WHERE ");
		sb.append(" COBANK2.CO_BANK_CODE = CMPAY.CO_BANK_CODE) ");
		// COBANK3 is the company account row for the same CO_BANK_CODE and supplies CO_ACCOUNT_NO.
		sb.append(" LEFT JOIN CM_CO_BANK COBANK3 ");
		sb.append(" ON COBANK3.CO_BANK_CODE = CMPAY.CO_BANK_CODE");
		sb.append(" WHERE ");
		sb.append(" PHPAY.");
		sb.append(COL_CALC_DATE);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(" CMPAY.");
		sb.append(COL_MEANS_SEQUENCE);
		sb.append(" = ");
		// The sequence is written as a quoted literal, giving '0' for index 1 and '1' otherwise.
		// It is not a bound parameter, so it adds nothing to the placeholder count.
		if (index == 1) {
			sb.append("'");
			sb.append(0);
			sb.append("'");
		} else {
			sb.append("'");
			sb.append(1);
			sb.append("'");
		}
		sb.append(" AND ");
		sb.append(" CMPAY.");
		sb.append(COL_PAYMENT_MEANS);
		// Only rows whose payment means equals '2' are selected, in both halves of the union.
		sb.append(" = ");
		sb.append("'");
		sb.append(2);
		sb.append("'");
		sb.append(" AND ");
		sb.append(" PDPAY.");
		sb.append("CALC_DATE");
		sb.append(" = ? ");
		sb.append(" AND ");
		// Detail code PS011 pairs with sequence 0 and PS012 with sequence 1. For index 2 the
		// clause reads MEANS_SEQUENCE = '1' ... DETAIL_CODE = 'PS012' AND AMOUNT <> 0.
		if (index == 1) {
			sb.append(" PDPAY.");
			sb.append("DETAIL_CODE");
			sb.append(" = ");
			sb.append("'" + COL_DETAIL_CODE_PS011 + "'");
		} else {
			sb.append(" PDPAY.");
			sb.append("DETAIL_CODE");
			sb.append(" = ");
			sb.append("'" + COL_DETAIL_CODE_PS012 + "'");
		}
		sb.append(" AND ");
		// Rows with a zero amount are dropped. No trailing space is appended because this clause
		// ends the SELECT and the caller adds a separator.
		if (index == 1) {
			sb.append(" PDPAY.");
			sb.append("AMOUNT");
			sb.append(" <> ");
			sb.append(0);
		} else {
			sb.append(" PDPAY.");
			sb.append("AMOUNT");
			sb.append(" <> ");
			sb.append(0);
		}
	}
}
