package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * リストパーツにセットするDTO
 */
public class BankFrikomListDto extends BaseDto {
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= -5328641648778031466L;

	/*
	 * 表示用フィールド
	 */
	protected String			kCode				= "";
	/**
	 * calcDate and payday are written and read only through getDateField, in both the setter and
	 * the getter. A new date field should follow the same pattern so that both sides treat it
	 * alike.
	 */
	protected Date				calcDate;
	protected Date				payday;
	/**
	 * kCode and kName start as empty strings and bankPayAmount starts at 0, so an unfilled row
	 * shows blanks and zero. Every other String field here starts as null.
	 */
	protected String			kName				= "";
	/**
	 * Held as an int, so the largest amount this row can carry is 2,147,483,647. The setter stores
	 * any int as given, including negatives.
	 */
	protected int				bankPayAmount		= 0;
	/**
	 * Starts as null. The getter and setter pass the value through unchanged.
	 */
	protected String			allowanceType;
	/**
	 * Per the accessor comments, the co fields describe the paying company's bank and account,
	 * while the paid fields describe the receiving side.
	 */
	protected String			coBankCode;
	/**
	 * bankCode has no co or paid prefix. Its accessors call it only the bank code, so which side
	 * it belongs to is not fixed by this class.
	 */
	protected String			bankCode;
	protected String			coBankName;
	protected String			coBankKana;
	/**
	 * The accessor comments describe branchCode as the paying company's branch, grouped with
	 * coBranchName and coBranchKana, even though its name has no co prefix.
	 */
	protected String			branchCode;
	protected String			coBranchName;
	protected String			coBranchKana;
	protected String			paidBankCode;
	protected String			paidBankName;
	protected String			paidBankKana;
	protected String			paidBranchCode;
	protected String			paidBranchName;
	protected String			paidBranchKana;
	/**
	 * Being a primitive int, meansSequence reads 0 when never set. A stored 0 cannot be told apart
	 * from an unset value.
	 */
	protected int				meansSequence;
	protected String			accountType;
	/**
	 * accountNo is kept as a String, so leading zeros in an account number survive unchanged.
	 */
	protected String			accountNo;
	protected String			holderName;
	protected String			holderKana;
	/**
	 * paymentMeans and amountType are code strings stored as given. No allowed values are checked
	 * here.
	 */
	protected String			paymentMeans;
	protected String			amountType;
	protected String			accountName;
	protected String			coAccountName;
	protected String			coAccountNo;

	/**
	 * シーケンスを取得。
	 * @return シーケンス
	 */
	public int getMeansSequence() {
		return meansSequence;
	}

	/**
	 * @return the allowanceType
	 */
	public String getAllowanceType() {
		return allowanceType;
	}

	/**
	 * 支払会社銀行コードを取得。
	 * @return 支払会社銀行コード。
	 */
	public String getCoBankCode() {
		return coBankCode;
	}

	/**
	 * 銀行コードを取得。
	 * @return 銀行コード。
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * 支払会社銀行名を取得。
	 * @return 支払会社銀行名。
	 */
	public String getCoBankName() {
		return coBankName;
	}

	/**
	 * 支払会社銀行名カナを取得。
	 * @return 支払会社銀行名カナ。
	 */
	public String getCoBankKana() {
		return coBankKana;
	}

	/**
	 * 支払会社銀行支店コードを取得。
	 * @return 支払会社銀行支店コード。
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * 支払会社銀行支店名を取得。
	 * @return 支払会社銀行支店名。
	 */
	public String getCoBranchName() {
		return coBranchName;
	}

	/**
	 * 支払会社銀行支店名カナを取得。
	 * @return 支払会社銀行支店名カナ。
	 */
	public String getCoBranchKana() {
		return coBranchKana;
	}

	/**
	 * 支給銀行コードを取得。
	 * @return 支給銀行コード。
	 */
	public String getPaidBankCode() {
		return paidBankCode;
	}

	/**
	 * 支給銀行名を取得。
	 * @return 支給銀行名。
	 */
	public String getPaidBankName() {
		return paidBankName;
	}

	/**
	 * 支給銀行名カナを取得。
	 * @return 支給銀行名カナ。
	 */
	public String getPaidBankKana() {
		return paidBankKana;
	}

	/**
	 * 支給銀行支店コードを取得。
	 * @return 支給銀行支店コード。
	 */
	public String getPaidBranchCode() {
		return paidBranchCode;
	}

	/**
	 * 支給銀行支店名を取得。
	 * @return 支給銀行支店名。
	 */
	public String getPaidBranchName() {
		return paidBranchName;
	}

	/**
	 * 支給銀行支店名カナを取得。
	 * @return 支給銀行支店名カナ。
	 */
	public String getPaidBranchKana() {
		return paidBranchKana;
	}

	/**
	 * 種別を取得。
	 * @return 種別。
	 */
	public String getAccountType() {
		return accountType;
	}

	/**
	 * 口座番号を取得。
	 * @return 口座番号。
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * 受取人カナを取得。
	 * @return 受取人カナ。
	 */
	public String getHolderKana() {
		return holderKana;
	}

	/**
	 * 支給手段コードを取得。
	 * @return 支給手段コード。
	 */
	public String getPaymentMeans() {
		return paymentMeans;
	}

	/**
	 * 金額区分を取得。
	 * @return 金額区分。
	 */
	public String getAmountType() {
		return amountType;
	}

	/**
	 * 受取人名を取得。
	 * @return 受取人名。
	 */
	public String getHolderName() {
		return holderName;
	}

	/**
	 * 口座振替名を取得。
	 * @return 口座振替名。
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * 支払会社口座名を取得。
	 * @return 支払会社口座名。
	 */
	public String getCoAccountName() {
		return coAccountName;
	}

	/**
	 * 支払会社口座番号を取得。
	 * @return 支払会社口座番号。
	 */
	public String getCoAccountNo() {
		return coAccountNo;
	}

	/**
	 * @param meansSequence the meansSequence to set
	 */
	public void setMeansSequence(int meansSequence) {
		this.meansSequence = meansSequence;
	}

	/**
	 * @param allowanceType the allowanceType to set
	 */
	public void setAllowanceType(String allowanceType) {
		this.allowanceType = allowanceType;
	}

	/**
	 * 支払会社銀行コードを設定。
	 * @param coBankCode 支払会社銀行コード。
	 */
	public void setCoBankCode(String coBankCode) {
		this.coBankCode = coBankCode;
	}

	/**
	 * 銀行コードを設定。
	 * @param bankCode 銀行コード。
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	/**
	 * 支払会社銀行名を設定。
	 * @param coBankName 支払会社銀行名。
	 */
	public void setCoBankName(String coBankName) {
		this.coBankName = coBankName;
	}

	/**
	 * 支払会社銀行名カナを設定。
	 * @param coBankKana 支払会社銀行名カナ。
	 */
	public void setCoBankKana(String coBankKana) {
		this.coBankKana = coBankKana;
	}

	/**
	 * 支払会社銀行支店コードを設定。
	 * @param branchCode 支払会社銀行支店コード。
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * 支払会社銀行支店名を設定。
	 * @param coBranchName 支払会社銀行支店名。
	 */
	public void setCoBranchName(String coBranchName) {
		this.coBranchName = coBranchName;
	}

	/**
	 * 支払会社銀行支店名カナを設定。
	 * @param coBranchKana 支払会社銀行支店名カナ。
	 */
	public void setCoBranchKana(String coBranchKana) {
		this.coBranchKana = coBranchKana;
	}

	/**
	 * 支給銀行コードを設定。
	 * @param paidBankCode 支給銀行コード。
	 */
	public void setPaidBankCode(String paidBankCode) {
		this.paidBankCode = paidBankCode;
	}

	/**
	 * 支給銀行名を設定。
	 * @param paidBankName 支給銀行名。
	 */
	public void setPaidBankName(String paidBankName) {
		this.paidBankName = paidBankName;
	}

	/**
	 * 支給銀行名カナを設定。
	 * @param paidBankKana 支給銀行名カナ。
	 */
	public void setPaidBankKana(String paidBankKana) {
		this.paidBankKana = paidBankKana;
	}

	/**
	 * 支給銀行支店コードを設定。
	 * @param paidBranchCode 支給銀行支店コード。
	 */
	public void setPaidBranchCode(String paidBranchCode) {
		this.paidBranchCode = paidBranchCode;
	}

	/**
	 * 支給銀行支店名を設定。
	 * @param paidBranchName 支給銀行支店名。
	 */
	public void setPaidBranchName(String paidBranchName) {
		this.paidBranchName = paidBranchName;
	}

	/**
	 * 支給銀行支店名カナを設定。
	 * @param paidBranchKana 支給銀行支店名カナ。
	 */
	public void setPaidBranchKana(String paidBranchKana) {
		this.paidBranchKana = paidBranchKana;
	}

	/**
	 * 種別を設定。
	 * @param accountType 種別。
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * 口座番号を設定。
	 * @param accountNo 口座番号。
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * 受取人カナを設定。
	 * @param holderKana 受取人カナ。
	 */
	public void setHolderKana(String holderKana) {
		this.holderKana = holderKana;
	}

	/**
	 * 支給手段コードを設定。
	 * @param paymentMeans 支給手段コード。
	 */
	public void setPaymentMeans(String paymentMeans) {
		this.paymentMeans = paymentMeans;
	}

	/**
	 * 金額区分を設定。
	 * @param amountType 金額区分。
	 */
	public void setAmountType(String amountType) {
		this.amountType = amountType;
	}

	/**
	 * 受取人名を設定。
	 * @param holderName 受取人名。
	 */
	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}

	/**
	 * 口座振替名を設定。
	 * @param accountName 口座振替名。
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * 支払会社口座名を設定。
	 * @param coAccountName 支払会社口座名。
	 */
	public void setCoAccountName(String coAccountName) {
		this.coAccountName = coAccountName;
	}

	/**
	 * 支払会社口座番号を設定。
	 * @param coAccountNo 支払会社口座番号。
	 */
	public void setCoAccountNo(String coAccountNo) {
		this.coAccountNo = coAccountNo;
	}

	/**
	 * 給与明細コードを取得。
	 * @return 給与明細コード
	 */
	public String getKCode() {
		return kCode;
	}

	/**
	 * 計算日を取得。
	 * @return 計算日
	 */
	public Date getCalcDate() {
		// Reads through getDateField rather than returning calcDate directly, matching
		// setCalcDate.
		return getDateField(calcDate);
	}

	/**
	 * 支給日を取得。
	 * @return 支給日
	 */
	public Date getPayday() {
		return getDateField(payday);
	}

	/**
	 * 給与明細名称を取得。
	 * @return 給与明細名称
	 */
	public String getKName() {
		return kName;
	}

	/**
	 * 銀行振込額を取得。
	 * @return 銀行振込額
	 */
	public int getBankPayAmount() {
		return bankPayAmount;
	}

	/**
	 * 給与明細コードを設定。
	 * @param kCode 給与明細コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * 計算日を設定。
	 * @param calcDate 計算日
	 */
	public void setCalcDate(Date calcDate) {
		// Stores the result of getDateField, not the argument itself. Keep this paired with
		// getCalcDate.
		this.calcDate = getDateField(calcDate);
	}

	/**
	 * 支給日を設定。
	 * @param payday 支給日
	 */
	public void setPayday(Date payday) {
		// Same getDateField handling as setCalcDate. Keep it paired with getPayday.
		this.payday = getDateField(payday);
	}

	/**
	 * 給与明細名称を設定。
	 * @param kName 給与明細名称
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}

	/**
	 * 銀行振込額を設定。
	 * @param bankPayAmount 銀行振込額
	 */
	public void setBankPayAmount(int bankPayAmount) {
		// No range or sign check is made before storing.
		this.bankPayAmount = bankPayAmount;
	}

}
