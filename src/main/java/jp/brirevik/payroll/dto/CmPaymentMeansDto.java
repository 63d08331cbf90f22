package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 支給手段(CM_PAYMENT_MEANS)Dtoクラス。従業員毎の振込口座等(支給手段番号0～3)を保持する。<br>
 */
public class CmPaymentMeansDto extends BaseDto {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 3317207790467218812L;
	
	/**
	 * 従業員コード。
	 */
	private String	kCode = "";
	
	/**
	 * 支給手段番号(0～3)。
	 */
	private int	meansSequence;
	
	/**
	 * 支給区分(1：給与、2：賞与)。
	 */
	private String	allowanceType = "";
	
	/**
	 * 振込元(会社の取引銀行)コード。
	 */
	private String	coBankCode = "";
	
	/**
	 * 振込先銀行コード。
	 */
	private String	paidBankCode = "";
	
	/**
	 * 振込先支店コード。
	 */
	private String	paidBranchCode = "";
	
	/**
	 * 口座種別。
	 */
	private String	accountType = "";
	
	/**
	 * 口座番号。
	 */
	private String	accountNo = "";
	
	/**
	 * 名義人。
	 */
	private String	holderName = "";
	
	/**
	 * 名義人カナ。
	 */
	private String	holderKana = "";
	
	/**
	 * 支払方法(PayrollConst.PAYMENT_MEANS_ACCOUNT "2"が銀行振込)。
	 */
	private String	paymentMeans = "";
	
	/**
	 * 支給方法(1：全額、2：定額、3：定率、4：残額)。
	 */
	private String	amountType = "";
	
	/**
	 * 支給額(定額は金額、定率は率)。
	 */
	private double	amount;
	
	/**
	 * 従業員コードを取得する。<br>
	 * @return 従業員コード
	 */
	public String getKCode() {
		// Starts as "", not null, as do all String fields here, so an unset row reads as "". The
		// setter still stores null if given null.
		return kCode;
	}
	
	/**
	 * 従業員コードを設定する。<br>
	 * @param kCode 従業員コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * 支給手段番号(0～3)を取得する。<br>
	 * @return 支給手段番号(0～3)
	 */
	public int getMeansSequence() {
		return meansSequence;
	}
	
	/**
	 * 支給手段番号(0～3)を設定する。<br>
	 * @param meansSequence 支給手段番号(0～3)
	 */
	public void setMeansSequence(int meansSequence) {
		// Stored as given with no range check; only callers keep it within 0 to 3.
		this.meansSequence = meansSequence;
	}
	
	/**
	 * 支給区分(1：給与、2：賞与)を取得する。<br>
	 * @return 支給区分(1：給与、2：賞与)
	 */
	public String getAllowanceType() {
		return allowanceType;
	}
	
	/**
	 * 支給区分(1：給与、2：賞与)を設定する。<br>
	 * @param allowanceType 支給区分(1：給与、2：賞与)
	 */
	public void setAllowanceType(String allowanceType) {
		this.allowanceType = allowanceType;
	}
	
	/**
	 * 振込元(会社の取引銀行)コードを取得する。<br>
	 * @return 振込元(会社の取引銀行)コード
	 */
	public String getCoBankCode() {
		return coBankCode;
	}
	
	/**
	 * 振込元(会社の取引銀行)コードを設定する。<br>
	 * @param coBankCode 振込元(会社の取引銀行)コード
	 */
	public void setCoBankCode(String coBankCode) {
		this.coBankCode = coBankCode;
	}
	
	/**
	 * 振込先銀行コードを取得する。<br>
	 * @return 振込先銀行コード
	 */
	public String getPaidBankCode() {
		return paidBankCode;
	}
	
	/**
	 * 振込先銀行コードを設定する。<br>
	 * @param paidBankCode 振込先銀行コード
	 */
	public void setPaidBankCode(String paidBankCode) {
		this.paidBankCode = paidBankCode;
	}
	
	/**
	 * 振込先支店コードを取得する。<br>
	 * @return 振込先支店コード
	 */
	public String getPaidBranchCode() {
		return paidBranchCode;
	}
	
	/**
	 * 振込先支店コードを設定する。<br>
	 * @param paidBranchCode 振込先支店コード
	 */
	public void setPaidBranchCode(String paidBranchCode) {
		this.paidBranchCode = paidBranchCode;
	}
	
	/**
	 * 口座種別を取得する。<br>
	 * @return 口座種別
	 */
	public String getAccountType() {
		return accountType;
	}
	
	/**
	 * 口座種別を設定する。<br>
	 * @param accountType 口座種別
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	
	/**
	 * 口座番号を取得する。<br>
	 * @return 口座番号
	 */
	public String getAccountNo() {
		return accountNo;
	}
	
	/**
	 * 口座番号を設定する。<br>
	 * @param accountNo 口座番号
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	
	/**
	 * 名義人を取得する。<br>
	 * @return 名義人
	 */
	public String getHolderName() {
		return holderName;
	}
	
	/**
	 * 名義人を設定する。<br>
	 * @param holderName 名義人
	 */
	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}
	
	/**
	 * 名義人カナを取得する。<br>
	 * @return 名義人カナ
	 */
	public String getHolderKana() {
		return holderKana;
	}
	
	/**
	 * 名義人カナを設定する。<br>
	 * @param holderKana 名義人カナ
	 */
	public void setHolderKana(String holderKana) {
		this.holderKana = holderKana;
	}
	
	/**
	 * 支払方法(PayrollConst.PAYMENT_MEANS_ACCOUNT "2"が銀行振込)を取得する。<br>
	 * @return 支払方法(PayrollConst.PAYMENT_MEANS_ACCOUNT "2"が銀行振込)
	 */
	public String getPaymentMeans() {
		return paymentMeans;
	}
	
	/**
	 * 支払方法(PayrollConst.PAYMENT_MEANS_ACCOUNT "2"が銀行振込)を設定する。<br>
	 * @param paymentMeans 支払方法(PayrollConst.PAYMENT_MEANS_ACCOUNT "2"が銀行振込)
	 */
	public void setPaymentMeans(String paymentMeans) {
		// Compared as a String. Nothing here ties it to the account fields above, which stay ""
		// unless set.
		this.paymentMeans = paymentMeans;
	}
	
	/**
	 * 支給方法(1：全額、2：定額、3：定率、4：残額)を取得する。<br>
	 * @return 支給方法(1：全額、2：定額、3：定率、4：残額)
	 */
	public String getAmountType() {
		return amountType;
	}
	
	/**
	 * 支給方法(1：全額、2：定額、3：定率、4：残額)を設定する。<br>
	 * @param amountType 支給方法(1：全額、2：定額、3：定率、4：残額)
	 */
	public void setAmountType(String amountType) {
		// Held as a String code, so compare it against string values, not numbers.
		this.amountType = amountType;
	}
	
	/**
	 * 支給額(定額は金額、定率は率)を取得する。<br>
	 * @return 支給額(定額は金額、定率は率)
	 */
	public double getAmount() {
		// Nothing here ties this value to amountType; if amountType changes, the stored number
		// keeps its value but not its meaning.
		return amount;
	}
	
	/**
	 * 支給額(定額は金額、定率は率)を設定する。<br>
	 * @param amount 支給額(定額は金額、定率は率)
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}
	
}
