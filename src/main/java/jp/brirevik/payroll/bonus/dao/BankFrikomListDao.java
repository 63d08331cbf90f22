/*
 * Builds and runs one SQL query that lists the bank-transfer payment lines for a given pay date,
 * then copies each result row into a BankFrikomListDto. findForCondition assembles two SELECTs
 * with setBankPayment and joins them with UNION ALL. Selector 1 picks the BS011 detail with means
 * sequence '2', and the other value picks BS012 with sequence '3'. The method sorts the union,
 * binds the pay date to all six placeholders and executes the query through the inherited
 * PayrollDao helpers. It then reads the shared result set rs via mappingAll and mapping, and the
 * AS aliases written in setBankPayment must stay in step with the labels mapping reads.
 */
package jp.brirevik.payroll.bonus.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.bonus.dto.BankFrikomListDto;

/**
 * 銀行振込リスト情報のＤＡＯクラス
 * 
 */
public class BankFrikomListDao extends PayrollDao {
	
	/**
	 * 社員コード
	 */
	public static final String	COL_K_CODE						= "KCODE";
	
	/**
	 * 計算日
	 */
	public static final String	COL_CALC_DATE					= "CALC_DATE";
	
	/**
	 * 支給日
	 */
	public static final String	COL_PAYDAY						= "PAY_DATE";
	
	/**
	 * 社員氏名
	 */
	public static final String	COL_K_NAME						= "SIMEI";
	
	/**
	 * 支払順序
	 */
	public static final String	COL_MEANS_SEQUENCE				= "MEANS_SEQUENCE";
	
	/**
	 * 賞与区分
	 */
	public static final String	COL_ALLOWANCE_TYPE				= "ALLOWANCE_TYPE";
	
	/**
	 * 会社口座コード
	 */
	public static final String	COL_CO_BANK_CODE				= "CO_BANK_CODE";
	
	/**
	 * 会社口座の銀行名
	 */
	public static final String	COL_CO_BANK_NAME				= "BANK_NAME";
	
	/**
	 * 会社口座の銀行名(カナ)
	 */
	public static final String	COL_CO_BANK_KANA				= "BANK_KANA";
	
	/**
	 * 支払先銀行コード
	 */
	public static final String	COL_PAID_BANK_CODE				= "PAID_BANK_CODE";
	
	/**
	 * 支払先銀行名
	 */
	public static final String	COL_PAID_BANK_NAME				= "BANK_NAME";
	
	/**
	 * 支払先銀行名(カナ)
	 */
	public static final String	COL_PAID_BANK_KANA				= "BANK_KANA";
	
	/**
	 * 支払先支店コード
	 */
	public static final String	COL_PAID_BRANCH_CODE			= "PAID_BRANCH_CODE";
	
	/**
	 * 支払先支店名
	 */
	public static final String	COL_PAID_BRANCH_NAME			= "BRANCH_NAME";
	
	/**
	 * 支払先支店名(カナ)
	 */
	public static final String	COL_PAID_BRANCH_KANA			= "BRANCH_KANA";
	
	/**
	 * 口座種別
	 */
	public static final String	COL_ACCOUNT_TYPE				= "ACCOUNT_TYPE";
	
	/**
	 * 口座番号
	 */
	public static final String	COL_ACCOUNT_NO					= "ACCOUNT_NO";
	
	/**
	 * 名義人氏名
	 */
	public static final String	COL_HOLDER_NAME					= "HOLDER_NAME";
	
	/**
	 * 名義人フリガナ
	 */
	public static final String	COL_HOLDER_KANA					= "HOLDER_KANA";
	
	/**
	 * 支払手段
	 */
	public static final String	COL_PAYMENT_MEANS				= "PAYMENT_MEANS";
	
	/**
	 * 金額区分
	 */
	public static final String	COL_AMOUNT_TYPE					= "AMOUNT_TYPE";
	
	/**
	 * 会社口座コード_会社
	 */
	public static final String	COL_CO_BANK_CODE_CO				= "CO_BANK_CODE";
	
	/**
	 * 振込金額(現金 以外)
	 */
	public static final String	COL_BANK_PAY_AMOUNT				= "BANK_PAY_AMOUNT";
	
	/**
	 * 銀行コード
	 */
	public static final String	COL_BANK_CD						= "BANK_CODE";
	
	/**
	 * 支店コード
	 */
	public static final String	COL_BRANCH_CD					= "BRANCH_CODE";
	
	/**
	 * コードマスタテーブル
	 */
	public static final String	CM_CODE_TABLE					= "CM_CODE";
	
	/**
	 * コード
	 */
	public static final String	COL_T_CODE						= "T_CODE";
	
	/**
	 * コード名称
	 */
	public static final String	COL_T_NAME						= "T_NAME";
	
	/**
	 * 明細コード（基準外賃金）
	 */
	public static final String	COL_DETAIL_CODE_BS011			= "BS011";
	
	/**
	 * 明細コード（賞与）
	 */
	public static final String	COL_DETAIL_CODE_BS012			= "BS012";
	
	/**
	 * コンストラクタ。<br>
	 * 各種変数の初期化。<br>
	 */
	public BankFrikomListDao() {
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
	private List<BankFrikomListDto> mappingAll() throws SQLException {
		
		// Returns an empty list, not null, when the query yields no rows, and the rows keep the
		// order set by the sort in findForCondition.
		List<BankFrikomListDto> all = new ArrayList<BankFrikomListDto>();
		
		// rs is the inherited result set opened by executeQuery, and each next() moves the cursor
		// that mapping() reads from.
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
	private BankFrikomListDto mapping() throws SQLException {
		
		BankFrikomListDto dto = new BankFrikomListDto();
		
		// Plain names such as KCODE and CALC_DATE are the unaliased output columns of the union,
		// which take their names from the first SELECT; the quoted labels further down are the AS
		// aliases written in setBankPayment.
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		dto.setPayday(rs.getDate(COL_PAYDAY));
		dto.setKName(rs.getString(COL_K_NAME));
		// getInt returns 0 for SQL NULL, but the query already drops rows whose AMOUNT is 0 or
		// NULL.
		dto.setBankPayAmount(rs.getInt(COL_BANK_PAY_AMOUNT));
		dto.setAllowanceType(rs.getString(COL_ALLOWANCE_TYPE));
		dto.setCoBankCode(rs.getString(COL_CO_BANK_CODE));
		// bankCode and branchCode receive the company account's bank and branch codes (COBANKCODE,
		// COBRANCHCODE), while the payee's codes go to paidBankCode and paidBranchCode.
		dto.setBankCode(rs.getString("COBANKCODE"));
		// Name and kana values come from LEFT JOINs, so they are null when no master row matches
		// the code.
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
		// T_NAME is the code-master name of the payee's ACCOUNT_TYPE, and CO_T_NAME is the name of
		// the company account's type.
		dto.setAccountName(rs.getString("T_NAME"));
		dto.setCoAccountName(rs.getString("CO_T_NAME"));
		dto.setAccountNo(rs.getString("ACCOUNT_NO"));
		dto.setCoAccountNo(rs.getString("CO_ACCOUNT_NO"));
		dto.setHolderName(rs.getString(COL_HOLDER_NAME));
		dto.setHolderKana(rs.getString(COL_HOLDER_KANA));
		dto.setPaymentMeans(rs.getString(COL_PAYMENT_MEANS));
		dto.setAmountType(rs.getString(COL_AMOUNT_TYPE));
		
		return dto;
	}
	
	/**
	 * 支給日に基づき銀行振込支給リストを取得する。
	 * @param payday 支給日
	 * @return 銀行振込リスト
	 * @throws SQLException 例外
	 */
	public List<BankFrikomListDto> findForCondition(Date payday) throws SQLException {
		
		// index is the inherited parameter counter; resetting it makes every call bind from
		// position 1, so reusing the DAO does not shift the bindings.
		index = 1;
		StringBuffer sb = new StringBuffer();
		
		// 基準外賃金の銀行振込データ取得
		setBankPayment(sb, 1);
		// UNION ALL keeps every row of both parts, so an employee who matches both the BS011 and
		// the BS012 selection gets one row from each.
		sb.append(" UNION ALL ");
		// 賞与の銀行振込データ取得
		setBankPayment(sb, 2);
		sb.append(" ");
		// The sort keys follow whatever getOrderBy() returns and apply to the whole union: company
		// account code, then payee bank, payee branch and employee code. They are output column
		// names, so the first SELECT must keep them unaliased.
		sb.append(getOrderBy());
		sb.append(COL_CO_BANK_CODE_CO);
		sb.append(" , ");
		sb.append(COL_PAID_BANK_CODE);
		sb.append(", ");
		sb.append(COL_PAID_BRANCH_CODE);
		sb.append(", ");
		sb.append(COL_K_CODE);
		try {
			// Preparation sits inside the try, so the finally block releases the statement and
			// result set even when preparing, binding, executing or mapping throws.
			prepareStatement(sb.toString());
			// 各SELECTに3つずつ、計6つのパラメータ
			setDateParam(index++, payday);
			setDateParam(index++, payday);
			setDateParam(index++, payday);
			setDateParam(index++, payday);
			setDateParam(index++, payday);
			setDateParam(index++, payday);
			executeQuery();
			List<BankFrikomListDto> list = mappingAll();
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
	 * 基準外賃金,賞与の銀行振込データ取得.
	 * @param sb    StringBuffer
	 * @param bankPayAmount  取得区分(1:BS011, それ以外:BS012)
	 */
	private void setBankPayment(StringBuffer sb, int bankPayAmount) {
		
		// Appends one SELECT to sb with no sort, because the caller adds the union and the ORDER
		// BY. Example: selector 1 gives the BS011 part, and the 2 passed by findForCondition, like
		// any value other than 1, gives the BS012 part.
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
		// In either case PD_BON_SUM.AMOUNT is exposed under the alias BANK_PAY_AMOUNT, which is
		// the label mapping() reads.
		if (bankPayAmount == 1) {
			sb.append(" PDBON.");
			sb.append("AMOUNT");
			sb.append(" AS ");
			sb.append(COL_BANK_PAY_AMOUNT);
		} else {
			sb.append(" PDBON.");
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
		// The company and payee columns share the master column names BANK_NAME, BANK_KANA,
		// BRANCH_NAME and BRANCH_KANA, so only the CO* and PAID* aliases keep them apart in the
		// result.
		sb.append(" COCMBANK.");
		sb.append(COL_BANK_CD);
		sb.append(" AS COBANKCODE ");
		sb.append(", ");
		sb.append(" COCMBANK.");
		sb.append(COL_CO_BANK_NAME);
		sb.append(" AS COBANKNAME ");
		sb.append(", ");
		sb.append(" COCMBANK.");
		sb.append(COL_CO_BANK_KANA);
		sb.append(" AS COBANKKANA ");
		sb.append(", ");
		sb.append(" COCMBRANCH.");
		sb.append(COL_BRANCH_CD);
		sb.append(" AS COBRANCHCODE ");
		sb.append(", ");
		sb.append(" COCMBRANCH.");
		sb.append(COL_PAID_BRANCH_NAME);
		sb.append(" AS COBRANCHNAME ");
		sb.append(", ");
		sb.append(" COCMBRANCH.");
		sb.append(COL_PAID_BRANCH_KANA);
		sb.append(" AS COBRANCHKANA ");
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_PAID_BANK_CODE);
		sb.append(", ");
		sb.append(" CMBANK.");
		sb.append(COL_PAID_BANK_NAME);
		sb.append(" AS PAIDBANKNAME ");
		sb.append(", ");
		sb.append(" CMBANK.");
		sb.append(COL_PAID_BANK_KANA);
		sb.append(" AS PAIDBANKKANA ");
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_PAID_BRANCH_CODE);
		sb.append(", ");
		sb.append(" CMBRANCH.");
		sb.append(COL_PAID_BRANCH_NAME);
		sb.append(" AS PAIDBRANCHNAME ");
		sb.append(", ");
		sb.append(" CMBRANCH.");
		sb.append(COL_PAID_BRANCH_KANA);
		sb.append(" AS PAIDBRANCHKANA ");
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append(COL_ACCOUNT_TYPE);
		sb.append(", ");
		sb.append(" CMCODE.");
		sb.append(COL_T_NAME);
		sb.append(" AS T_NAME ");
		sb.append(", ");
		sb.append(" COCMCODE.");
		sb.append(COL_T_NAME);
		sb.append(" AS CO_T_NAME ");
		sb.append(", ");
		sb.append(" CMPAY.");
		sb.append("ACCOUNT_NO AS ACCOUNT_NO ");
		sb.append(", ");
		sb.append(" COBANK3.");
		sb.append("ACCOUNT_NO AS CO_ACCOUNT_NO ");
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
		// CM_PAYMENT_MEANS drives the query. The three INNER JOINs keep an employee only when rows
		// exist in PD_BON_SUM, M_KIHON and PH_BONUS, and each matching combination of rows yields
		// one output row.
		sb.append("CM_PAYMENT_MEANS CMPAY");
		sb.append(" INNER JOIN PD_BON_SUM PDBON");
		sb.append(" ON PDBON.KCODE = CMPAY.K_CODE ");
		sb.append(" INNER JOIN M_KIHON MKIHON");
		sb.append(" ON MKIHON.KCODE = CMPAY.K_CODE ");
		sb.append(" INNER JOIN PH_BONUS PHBON");
		// This is the first placeholder of the SELECT; the PAY_DATE test in the WHERE clause is
		// the second.
		sb.append(" ON PHBON.KCODE = CMPAY.K_CODE AND PHBON.PAY_DATE = ? ");
		// The company's bank, branch, account type and account number are all found through
		// CMPAY.CO_BANK_CODE in CM_CO_BANK. A scalar subquery yields NULL when no row matches,
		// which leaves the joined columns null, and the database raises an error if more than one
		// row matches.
		sb.append(" LEFT JOIN CM_BANK COCMBANK");
		sb.append(" ON COCMBANK.BANK_CODE");
		sb.append(" = ");
		sb.append(" (SELECT ");
		sb.append(" COBANK. ");
		sb.append(COL_BANK_CD);
		sb.append(" FROM ");
		sb.append("CM_CO_BANK COBANK ");
		sb.append(" WHERE ");
		sb.append(" COBANK.CO_BANK_CODE = CMPAY.CO_BANK_CODE) ");
		// The company branch needs both the bank code and the branch code of the same CM_CO_BANK
		// row, so two subqueries feed this join.
		sb.append(" LEFT JOIN CM_BRANCH COCMBRANCH");
		sb.append(" ON COCMBRANCH.BANK_CODE ");
		sb.append(" = ");
		sb.append(" (SELECT  ");
		sb.append("COBANK. ");
		sb.append(COL_BANK_CD);
		sb.append(" FROM ");
		sb.append("CM_CO_BANK COBANK ");
		sb.append(" WHERE ");
		sb.append(" COBANK.CO_BANK_CODE = CMPAY.CO_BANK_CODE) ");
		sb.append(" AND ");
		sb.append(" COCMBRANCH.");
		sb.append(COL_BRANCH_CD);
		sb.append(" ");
		sb.append(" = ");
		sb.append(" (SELECT  ");
		sb.append("COBRANCH.");
		sb.append(COL_BRANCH_CD);
		sb.append(" FROM ");
		sb.append("CM_CO_BANK COBRANCH ");
		sb.append(" WHERE");
		sb.append(" COBRANCH.");
		sb.append(COL_CO_BANK_CODE);
		sb.append(" = ");
		sb.append("CMPAY.");
		sb.append(COL_CO_BANK_CODE);
		sb.append(") ");
		sb.append(" LEFT JOIN CM_BANK CMBANK ");
		sb.append(" ON CMBANK.BANK_CODE = CMPAY.PAID_BANK_CODE ");
		sb.append(" LEFT JOIN CM_BRANCH CMBRANCH ");
		sb.append(" ON CMBRANCH.BANK_CODE = CMPAY.PAID_BANK_CODE AND CMBRANCH.BRANCH_CODE = CMPAY.PAID_BRANCH_CODE ");
		// T_ID 'ACCOUNT' limits CM_CODE to account-type codes; this copy names the payee's
		// ACCOUNT_TYPE, and COCMCODE names the company account's type.
		sb.append(" LEFT JOIN CM_CODE CMCODE ");
		sb.append(" ON CMCODE.T_ID = 'ACCOUNT' AND CMCODE.T_CODE = CMPAY.ACCOUNT_TYPE ");
		sb.append(" LEFT JOIN CM_CODE COCMCODE ");
		sb.append(" ON COCMCODE.T_ID = 'ACCOUNT' AND COCMCODE.T_CODE ");
		sb.append(" = ");
		sb.append(" (SELECT ");
		sb.append(" COBANK2. ");
		sb.append(" ACCOUNT_TYPE ");
		sb.append(" FROM ");
		sb.append("CM_CO_BANK COBANK2 ");
		sb.append(" WHERE ");
		sb.append(" COBANK2.CO_BANK_CODE = CMPAY.CO_BANK_CODE) ");
		// COBANK3 is joined directly only to expose the company account number as CO_ACCOUNT_NO.
		sb.append(" LEFT JOIN CM_CO_BANK COBANK3 ");
		sb.append(" ON COBANK3.CO_BANK_CODE = CMPAY.CO_BANK_CODE");
		sb.append(" WHERE ");
		sb.append(" PHBON.");
		sb.append(COL_PAYDAY);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(" CMPAY.");
		sb.append(COL_MEANS_SEQUENCE);
		sb.append(" = ");
		// Example: selector 1 yields MEANS_SEQUENCE = '2' and selector 2 yields '3', while
		// PAYMENT_MEANS must be '2' in both parts. The values are compared as string literals.
		if (bankPayAmount == 1) {
			sb.append("'2'");
		} else {
			sb.append("'3'");
		}
		sb.append(" AND ");
		sb.append(" CMPAY.");
		sb.append(COL_PAYMENT_MEANS);
		sb.append(" = ");
		sb.append("'2'");
		sb.append(" AND ");
		sb.append(" PDBON.");
		sb.append(COL_CALC_DATE);
		// This is the third placeholder of the SELECT. PD_BON_SUM is joined on employee code
		// alone, so this test is what limits its rows to one date.
		sb.append(" = ? ");
		sb.append(" AND ");
		if (bankPayAmount == 1) {
			sb.append(" PDBON.");
			sb.append("DETAIL_CODE");
			sb.append(" = ");
			sb.append("'BS011'");
		} else {
			sb.append(" PDBON.");
			sb.append("DETAIL_CODE");
			sb.append(" = ");
			sb.append("'BS012'");
		}
		sb.append(" AND ");
		// Rows with AMOUNT 0 are dropped, and a NULL AMOUNT also fails <> 0 because the comparison
		// is unknown; negative amounts pass.
		if (bankPayAmount == 1) {
			sb.append(" PDBON.");
			sb.append("AMOUNT");
			sb.append(" <> ");
			sb.append(0);
		} else {
			sb.append(" PDBON.");
			sb.append("AMOUNT");
			sb.append(" <> ");
			sb.append(0);
		}
	}
	
}
