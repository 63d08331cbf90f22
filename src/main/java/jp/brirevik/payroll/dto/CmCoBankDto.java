package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 取引先銀行(会社の振込元口座)DTO。<br>
 * 取引先銀行コードで一件を特定する。<br>
 */
public class CmCoBankDto extends BaseDto {
	
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= -5092238741765026514L;
	
	/**
	 * 取引先銀行コード。
	 */
	private String				coBankCode			= "";
	
	/**
	 * 取引先銀行名称(略称)。
	 */
	private String				coBankName			= "";
	
	/**
	 * 銀行コード。
	 */
	private String				bankCode			= "";
	
	/**
	 * 支店コード。
	 */
	private String				branchCode			= "";
	
	/**
	 * 口座種別。
	 */
	private String				accountType			= "";
	
	/**
	 * 口座番号。
	 */
	private String				accountNo			= "";
	
	/**
	 * 口座名義(カナ)。
	 */
	private String				holderName			= "";
	
	/**
	 * 委託者コード(振込依頼人コード)。
	 */
	private String				consignorCode		= "";
	
	/**
	 * 削除フラグ(0:有効、1:削除)。
	 */
	private int					deleteFlag;
	
	/**
	 * @return 取引先銀行コード
	 */
	public String getCoBankCode() {
		// Every text field starts as "", so unset values read as empty strings rather than null;
		// the setters store null as given.
		return coBankCode;
	}
	
	/**
	 * @param coBankCode 取引先銀行コード
	 */
	public void setCoBankCode(String coBankCode) {
		// coBankCode alone identifies this record, while bankCode and branchCode name the branch
		// that holds the account.
		this.coBankCode = coBankCode;
	}
	
	/**
	 * @return 取引先銀行名称
	 */
	public String getCoBankName() {
		return coBankName;
	}
	
	/**
	 * @param coBankName 取引先銀行名称
	 */
	public void setCoBankName(String coBankName) {
		this.coBankName = coBankName;
	}
	
	/**
	 * @return 銀行コード
	 */
	public String getBankCode() {
		return bankCode;
	}
	
	/**
	 * @param bankCode 銀行コード
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	
	/**
	 * @return 支店コード
	 */
	public String getBranchCode() {
		return branchCode;
	}
	
	/**
	 * @param branchCode 支店コード
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	
	/**
	 * @return 口座種別
	 */
	public String getAccountType() {
		return accountType;
	}
	
	/**
	 * @param accountType 口座種別
	 */
	public void setAccountType(String accountType) {
		// accountType is kept as text, not as a numeric code.
		this.accountType = accountType;
	}
	
	/**
	 * @return 口座番号
	 */
	public String getAccountNo() {
		return accountNo;
	}
	
	/**
	 * @param accountNo 口座番号
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	
	/**
	 * @return 口座名義
	 */
	public String getHolderName() {
		return holderName;
	}
	
	/**
	 * @param holderName 口座名義
	 */
	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}
	
	/**
	 * @return 委託者コード
	 */
	public String getConsignorCode() {
		return consignorCode;
	}
	
	/**
	 * @param consignorCode 委託者コード
	 */
	public void setConsignorCode(String consignorCode) {
		this.consignorCode = consignorCode;
	}
	
	/**
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() {
		// deleteFlag starts at 0, which its field comment defines as active; only 0 and 1 are
		// documented.
		return deleteFlag;
	}
	
	/**
	 * @param deleteFlag 削除フラグ
	 */
	public void setDeleteFlag(int deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	
}
