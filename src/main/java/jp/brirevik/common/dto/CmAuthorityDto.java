/*
 * Carries one authority record as plain properties: a code and a name, eight named String
 * settings, five numbered service slots and an int delete flag. Every String field starts as ""
 * and the flag as 0, so a fresh instance returns no null until a setter stores one. The setters
 * store values as given, without any check.
 */
package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 権限(CmAuthority)用DTO
 */
public class CmAuthorityDto extends BaseDto {

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 3115468966868261668L;

	
	/**
	 * authcode and authname use accessors spelled AuthCode and AuthName, so JavaBeans property
	 * lookups see authCode and authName, not the lower-case field names.
	 */
	private String authcode   = "";
	private String authname   = "";
	/**
	 * The eight role fields from here to expense hold free text; nothing here limits their values,
	 * so what a value means is decided by the code that reads it.
	 */
	private String employee   = "";
	private String manager    = "";
	private String payroll    = "";
	private String human      = "";
	private String insurance  = "";
	private String bonus      = "";
	private String adjustment = "";
	private String expense	= "";
	/**
	 * service1 to service5 are parallel slots with identical accessors; nothing iterates over
	 * them, so a sixth slot needs its own field, getter and setter.
	 */
	private String service1   = "";
	private String service2   = "";
	private String service3   = "";
	private String service4   = "";
	private String service5   = "";
	/**
	 * The only numeric field; it starts at 0 and is read and written through getDeleteFlag and
	 * setDeleteFlag.
	 */
	private int    deleteflag = 0;

	/**
	 * Get権限コードを取得
	 */
	public String getAuthCode() { return authcode; }
	
	/**
	 * Get権限名を取得
	 */
	public String getAuthName() { return authname; }
	
	/**
	 * Get社員コードを取得
	 */
	public String getEmployee() { return employee; }
	
	/**
	 * Get管理者を取得
	 */
	public String getManager() { return manager; }
	
	/**
	 * Get給与担当者を取得
	 */
	public String getPayroll() { return payroll; }
	
	/**
	 * Get人事担当者を取得
	 */
	public String getHuman() { return human; }
	
	/**
	 * Get保険担当者を取得
	 */
	public String getInsurance() { return insurance; }
	
	/**
	 * Get賞与担当者を取得
	 */
	public String getBonus() { return bonus; }
	
	/**
	 * Get調整担当者を取得
	 */
	public String getAdjustment() { return adjustment; }
	
	/**
	 * Get経費担当者を取得
	 */
	public String getExpense() { return expense; }
	
	/**
	 * Getオプション1担当者を取得
	 */
	public String getService1() { return service1; }
	
	/**
	 * Getオプション2担当者を取得
	 */
	public String getService2() { return service2; }
	
	/**
	 * Getオプション3担当者を取得
	 */
	public String getService3() { return service3; }
	
	/**
	 * Getオプション4担当者を取得
	 */
	public String getService4() { return service4; }
	
	/**
	 * Getオプション5担当者を取得
	 */
	public String getService5() { return service5; }
	
	/**
	 * Get削除フラグを取得
	 */
	public int getDeleteFlag() { return deleteflag; }

	/**
	 * Set権限コードを設定
	 */
	public void setAuthCode(String authcode) { this.authcode = authcode; }
	
	/**
	 * Set権限名を設定
	 */
	public void setAuthName(String authname) { this.authname = authname; }
	
	/**
	 * Set社員コードを設定
	 */
	public void setEmployee(String employee) { this.employee = employee; }
	
	/**
	 * Set管理者を設定
	 */
	public void setManager(String manager) { this.manager = manager; }
	
	/**
	 * Set給与担当者を設定
	 */
	public void setPayroll(String payroll) { this.payroll = payroll; }
	
	/**
	 * Set人事担当者を設定
	 */
	public void setHuman(String human) { this.human = human; }
	
	/**
	 * Set保険担当者を設定
	 */
	public void setInsurance(String insurance) { this.insurance = insurance; }
	
	/**
	 * Set賞与担当者を設定
	 */
	public void setBonus(String bonus) { this.bonus = bonus; }
	
	/**
	 * Set調整担当者を設定
	 */
	public void setAdjustment(String adjustment) { this.adjustment = adjustment; }
	
	/**
	 * Set経費担当者を設定
	 */
	public void setExpense(String expense) { this.expense = expense; }
	
	/**
	 * Setオプション1担当者を設定
	 */
	public void setService1(String service1) { this.service1 = service1; }
	
	/**
	 * Setオプション2担当者を設定
	 */
	public void setService2(String service2) { this.service2 = service2; }
	
	/**
	 * Setオプション3担当者を設定
	 */
	public void setService3(String service3) { this.service3 = service3; }
	
	/**
	 * Setオプション4担当者を設定
	 */
	public void setService4(String service4) { this.service4 = service4; }
	
	/**
	 * Setオプション5担当者を設定
	 */
	public void setService5(String service5) { this.service5 = service5; }
	
	/**
	 * Set削除フラグを設定
	 */
	public void setDeleteFlag(int deleteflag) { this.deleteflag = deleteflag; }
}
