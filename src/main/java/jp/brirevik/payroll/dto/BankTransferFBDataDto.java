package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 提供データを作成するためのDTO
 * 【環境設定、明細区分情報、支払データ】
 */
public class BankTransferFBDataDto extends BaseDto {
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= 3322927888185971287L;

	/*
	 * フィールド
	 */
	protected String			kCode				= "";
	/**
	 * calcDate and payday go through getDateField on both set and get, the same as in the list DTO
	 * with the same fields.
	 */
	protected Date				calcDate;
	protected Date				payday;
	/**
	 * calcStatus, kName, stationCode and positionCode start as empty strings, so an unset value
	 * reads "" rather than null.
	 */
	protected String			calcStatus			= "";
	protected String			kName				= "";
	protected String			stationCode			= "";
	protected String			positionCode		= "";
	/**
	 * bankPayAmount is an int that defaults to 0, so it is capped at 2,147,483,647. The setter
	 * stores any value without checking it.
	 */
	protected int				bankPayAmount		= 0;
	/**
	 * The bank and account fields from here down start as null. This class carries their codes but
	 * no bank or branch names or kana.
	 */
	protected String			allowanceType;
	protected String			coBankCode;
	protected String			paidBankCode;
	protected String			paidBranchCode;
	/**
	 * An unset meansSequence reads 0, the default for a primitive int.
	 */
	protected int				meansSequence;
	protected String			accountType;
	/**
	 * accountNo is a String, so leading zeros are kept as entered.
	 */
	protected String			accountNo;
	protected String			holderKana;
	protected String			paymentMeans;
	protected String			amountType;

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
	 * 支給銀行コードを取得。
	 * @return 支給銀行コード。
	 */
	public String getPaidBankCode() {
		return paidBankCode;
	}

	/**
	 * 支給銀行支店コードを取得。
	 * @return 支給銀行支店コード。
	 */
	public String getPaidBranchCode() {
		return paidBranchCode;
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
	 * 支給銀行コードを設定。
	 * @param paidBankCode 支給銀行コード。
	 */
	public void setPaidBankCode(String paidBankCode) {
		this.paidBankCode = paidBankCode;
	}

	/**
	 * 支給銀行支店コードを設定。
	 * @param paidBranchCode 支給銀行支店コード。
	 */
	public void setPaidBranchCode(String paidBranchCode) {
		this.paidBranchCode = paidBranchCode;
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
		// Reads through getDateField, the same as setCalcDate writes.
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
	 * 計算ステータスを取得。
	 * @return calcStatus 計算ステータス
	 */
	public String getCalcStatus() {
		return calcStatus;
	}

	/**
	 * 給与明細名称を取得。
	 * @return 給与明細名称
	 */
	public String getKName() {
		return kName;
	}

	/**
	 * 所属コードを取得。
	 * @return 所属コード
	 */
	public String getStationCode() {
		return stationCode;
	}

	/**
	 * 役職コードを取得。
	 * @return 役職コード
	 */
	public String getPositionCode() {
		return positionCode;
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
		// Stores the getDateField result. Keep this in step with getCalcDate.
		this.calcDate = getDateField(calcDate);
	}

	/**
	 * 支給日を設定。
	 * @param payday 支給日
	 */
	public void setPayday(Date payday) {
		this.payday = getDateField(payday);
	}

	/**
	 * 計算ステータスを設定。
	 * @param calcStatus 計算ステータス
	 */
	public void setCalcStatus(String calcStatus) {
		this.calcStatus = calcStatus;
	}

	/**
	 * 給与明細名称を設定。
	 * @param kName 給与明細名称
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}

	/**
	 * 所属コードを設定。
	 * @param stationCode 所属コード
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}

	/**
	 * 役職コードを設定。
	 * @param positionCode 役職コード
	 */
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	/**
	 * 銀行振込額を設定。
	 * @param bankPayAmount 銀行振込額
	 */
	public void setBankPayAmount(int bankPayAmount) {
		this.bankPayAmount = bankPayAmount;
	}
}
