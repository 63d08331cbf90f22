package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * Holds one bank's code, name and kana. All three start as empty strings, so they read null only
 * after a setter is given null.
 */
public class CmBankDto extends BaseDto {
	
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= -8805272230185913332L;
	
	/*
	 * フィールド
	 */
	private String				bankCode			= "";
	private String				bankName			= "";
	private String				bankKana			= "";
	
	/**
	 * @return the bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}
	
	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}
	
	/**
	 * @return the bankKana
	 */
	public String getBankKana() {
		return bankKana;
	}
	
	/**
	 * @param bankCode the bankCode to set
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	
	/**
	 * @param bankName the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	
	/**
	 * @param bankKana the bankKana to set
	 */
	public void setBankKana(String bankKana) {
		this.bankKana = bankKana;
	}
}
