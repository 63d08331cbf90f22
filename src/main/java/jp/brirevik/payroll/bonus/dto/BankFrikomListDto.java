/*
 * Holds one row of the payment data list: a first block of fields with defaults (code, calculation
 * date, payday, name, transfer amount) and a second block of company-side and recipient-side bank,
 * branch and account details. Every member is a plain getter or setter with no checks, except the
 * two Date properties, which pass through getDateField from BaseDto both when stored and when
 * read. Callers fill the object through the setters and read it back through the getters; no order
 * of calls is enforced.
 */
package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 支払データリストの内容を格納するＤＴＯ
 */
public class BankFrikomListDto extends BaseDto {
	
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= 9042075435629593123L;
	
	// Table column
	protected String 			kCode 				= "";			// 給与コード
	/**
	 * No initializer, so this stays null until setCalcDate runs, and getCalcDate then hands null
	 * to getDateField.
	 */
	protected Date				calcDate;								// 計算日
	protected Date				payday;									// 支給日
	/**
	 * Like kCode, starts as "" so an untouched row reads back as an empty name rather than null,
	 * until a setter passes null.
	 */
	protected String 			kName 				= "";			// 給与名
	/**
	 * An int holds at most 2,147,483,647, so a transfer amount above that cannot be stored here; 0
	 * is also what an unset row returns.
	 */
	protected int				bankPayAmount 		= 0;			// 銀行振込金額
	
	// Table column
	protected String			allowanceType;						// 給与種別
	/**
	 * Unlike the first block, these Strings have no initializer and read back as null until their
	 * setters run.
	 */
	protected String			coBankCode;							// 会社銀行コード
	protected String 			bankCode; 							// 銀行コード
	protected String 			coBankName;							// 会社銀行名
	protected String 			coBankKana;							// 会社銀行カナ名
	protected String 			branchCode; 						// 支店コード
	protected String 			coBranchName;						// 会社支店名
	protected String 			coBranchKana;						// 会社支店カナ名
	protected String 			paidBankCode;						// 受給者銀行コード
	protected String 			paidBankName;						// 受給者銀行名
	protected String 			paidBankKana;						// 受給者銀行カナ名
	protected String 			paidBranchCode;						// 受給者支店コード
	protected String 			paidBranchName;						// 受給者支店名
	protected String 			paidBranchKana;						// 受給者支店カナ名
	/**
	 * Defaults to 0, so an unset sequence cannot be told apart from one explicitly set to 0.
	 */
	protected int				meansSequence;						// シーケンス
	protected String			accountType;						// 科目
	protected String			accountNo;							// 口座番号
	protected String 			holderName;							// 名義人
	protected String 			holderKana;							// カナ名義人	
	protected String			paymentMeans;						// 支払方法
	/**
	 * Declared as a String, so whatever text the caller supplies is kept as is, with no numeric
	 * parsing.
	 */
	protected String			amountType;							// 金額
	protected String 			accountName;						// 会社口座名称
	protected String 			coAccountName;						// 受取人名称
	protected String 			coAccountNo;						// 会社口座番号

	
	/**
	 * The accessors from here down to setCoAccountNo store and return values unchanged, with no
	 * null, empty or format checks.
	 */
	public int getMeansSequence(){
		return meansSequence;
	}
	public String getAllowanceType(){
		return allowanceType;
	}
	public String getCoBankCode(){
		return coBankCode;
	}
	public String getBankCode(){
		return bankCode;
	}
	public String getCoBankName(){
		return coBankName;
	}
	public String getCoBankKana(){
		return coBankKana;
	}
	public String getBranchCode(){
		return branchCode;
	}
	public String getCoBranchName(){
		return coBranchName;
	}
	public String getCoBranchKana(){
		return coBranchKana;
	}	
	public String getPaidBankCode(){
		return paidBankCode;
	}
	public String getPaidBankName(){
		return paidBankName;
	}
	public String getPaidBankKana(){
		return paidBankKana;
	}	
	public String getPaidBranchCode(){
		return paidBranchCode;
	}
	public String getPaidBranchName(){
		return paidBranchName;
	}
	public String getPaidBranchKana(){
		return paidBranchKana;
	}
	public String getAccountType(){
		return accountType;
	}	
	public String getAccountNo(){
		return accountNo;
	}
	public String getHolderKana(){
		return holderKana;
	}
	public String getPaymentMeans(){
		return paymentMeans;
	}
	public String getAmountType(){
		return amountType;
	}
	public String getHolderName(){
		return holderName;
	}
	public String getAccountName(){
		return accountName;
	}
	public String getCoAccountName(){
		return coAccountName;
	}
	public String getCoAccountNo(){
		return coAccountNo;
	}	
	/**
	 * Any int is accepted, including negatives and 0.
	 */
	public void setMeansSequence(int meansSequence){
		this.meansSequence = meansSequence;
	}
	public void setAllowanceType(String allowanceType){
		this.allowanceType = allowanceType;
	}
	public void setCoBankCode(String coBankCode){
		this.coBankCode = coBankCode;
	}
	public void setBankCode(String bankCode){
		this.bankCode = bankCode;
	}
	public void setCoBankName(String coBankName){
		this.coBankName = coBankName;
	}
	public void setCoBankKana(String coBankKana){
		this.coBankKana = coBankKana;
	}
	public void setBranchCode(String branchCode){
		this.branchCode = branchCode;
	}
	public void setCoBranchName(String coBranchName){
		this.coBranchName = coBranchName;
	}
	public void setCoBranchKana(String coBranchKana){
		this.coBranchKana = coBranchKana;
	}	
	public void setPaidBankCode(String paidBankCode){
		this.paidBankCode = paidBankCode;
	}
	public void setPaidBankName(String paidBankName){
		this.paidBankName = paidBankName;
	}
	public void setPaidBankKana(String paidBankKana){
		this.paidBankKana = paidBankKana;
	}	
	public void setPaidBranchCode(String paidBranchCode){
		this.paidBranchCode = paidBranchCode;
	}
	public void setPaidBranchName(String paidBranchName){
		this.paidBranchName = paidBranchName;
	}
	public void setPaidBranchKana(String paidBranchKana){
		this.paidBranchKana = paidBranchKana;
	}
	public void setAccountType(String accountType){
		this.accountType = accountType;
	}
	public void setAccountNo(String accountNo){
		this.accountNo = accountNo;
	}
	public void setHolderKana(String holderKana){
		this.holderKana = holderKana;
	}
	public void setPaymentMeans(String paymentMeans){
		this.paymentMeans = paymentMeans;
	}
	public void setAmountType(String amountType){
		this.amountType = amountType;
	}
	public void setHolderName(String holderName){
		this.holderName = holderName;
	}
	public void setAccountName(String accountName){
		this.accountName = accountName;
	}
	public void setCoAccountName(String coAccountName){
		this.coAccountName = coAccountName;
	}	
	public void setCoAccountNo(String coAccountNo){
		this.coAccountNo = coAccountNo;
	}
	
	/**
	 * 給与コードを取得
	 * @return kCode 給与コード
	 */
	public String getKCode(){
		// Returns "" for a fresh object, but null if setKCode was called with null.
		return this.kCode;	
	}
	/**
	 * 計算日を取得
	 * @return calcDate 計算日
	 */
	public Date getCalcDate(){
		// Reading also goes through getDateField, so a value set through setCalcDate passes
		// through the helper once on the way in and once on the way out.
		return getDateField(this.calcDate);
	}
	/**
	 * 支給日を取得
	 * @return payday　支給日
	 */
	public Date getPayday(){
		return getDateField(this.payday);
	}
	/**
	 * 給与名を取得
	 * @return kName 給与名
	 */
	public String getKName(){
		return this.kName;
	}
	/**
	 * 銀行振込金額を取得
	 * @return bankPayAmount 銀行振込金額
	 */
	public int getBankPayAmount(){
		return this.bankPayAmount;
	}
	/**
	 * 給与コードを設定
	 * @param kCode 給与コード
	 */
	public void setKCode(String kCode){
		// Accepts null, replacing the "" default.
		this.kCode = kCode;
	}
	/**
	 * 計算日を設定
	 * @param calcDate 計算日
	 */
	public void setCalcDate(Date calcDate){
		// Stored through getDateField rather than assigned directly; getCalcDate applies the same
		// helper again when reading.
		this.calcDate = getDateField(calcDate);
	}
	/**
	 * 支給日を設定
	 * @param payday 支給日
	 */
	public void setPayday(Date payday){
		// Same handling as setCalcDate: the value goes through getDateField before being kept, and
		// getPayday applies it again.
		this.payday = getDateField(payday);
	}
	/**
	 * 給与名を設定
	 * @param kName 給与名
	 */
	public void setKName(String kName){
		this.kName = kName;
	}
	/**
	 * 銀行振込金額を設定
	 * @param bankPayAmount 銀行振込金額
	 */
	public void setBankPayAmount(int bankPayAmount){
		// No range check; negative values are stored as given.
		this.bankPayAmount = bankPayAmount;
	}
	
}
