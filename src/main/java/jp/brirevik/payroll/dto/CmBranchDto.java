package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 支店マスタDTO。<br>
 * 銀行コード、支店コードで一件を特定する。<br>
 */
public class CmBranchDto extends BaseDto {
	
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= 2418265372650192301L;
	
	/**
	 * 銀行コード。
	 */
	private String				bankCode			= "";
	
	/**
	 * 支店コード。
	 */
	private String				branchCode			= "";
	
	/**
	 * 支店名。
	 */
	private String				branchName			= "";
	
	/**
	 * 支店フリガナ。
	 */
	private String				branchKana			= "";
	
	/**
	 * @return 銀行コード
	 */
	public String getBankCode() {
		// Fields start as "", so a getter returns an empty string rather than null until set; the
		// setters store null as given.
		return bankCode;
	}
	
	/**
	 * @param bankCode 銀行コード
	 */
	public void setBankCode(String bankCode) {
		// Bank code and branch code together identify one branch record; neither alone is unique.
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
	 * @return 支店名
	 */
	public String getBranchName() {
		return branchName;
	}
	
	/**
	 * @param branchName 支店名
	 */
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	
	/**
	 * @return 支店フリガナ
	 */
	public String getBranchKana() {
		return branchKana;
	}
	
	/**
	 * @param branchKana 支店フリガナ
	 */
	public void setBranchKana(String branchKana) {
		this.branchKana = branchKana;
	}
	
}
