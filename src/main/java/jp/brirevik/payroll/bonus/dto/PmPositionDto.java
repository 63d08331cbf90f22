package jp.brirevik.payroll.bonus.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * ポジションマスタ用Dtoクラス
 * <br>
 * pm_positionテーブルに対応
 */
public class PmPositionDto extends BaseDto {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= -4416633756308926887L;
	
	/**
	 * ポジションコード
	 */
	private String				positionCode		= "";
	
	/**
	 * ポジション正式名称
	 */
	private String				positionName		= "";
	
	/**
	 * 等級
	 */
	private int					grade				= 0;
	
	/**
	 * 号俸
	 */
	private int					notch				= 0;
	
	/**
	 * 基本給
	 */
	private int					basicSalary			= 0;
	
	/**
	 * 雇用形態
	 */
	private String				employmentType		= "";
	
	/**
	 * デフォルト権限
	 */
	private String				defaultAuth			= "";
	
	/**
	 * デフォルト階層
	 */
	private int					defaultLevel		= 0;
	
	/**
	 * 削除フラグ
	 */
	private int					deleteFlag			= 0;
	
	
	/**
	 * ポジションコードを取得する。
	 * @return positionCode ポジションコード
	 */
	public String getPositionCode() {
		// String fields start as "" and int fields as 0, so a new instance with nothing set still
		// returns no nulls.
		return positionCode;
	}
	
	/**
	 * ポジション正式名称を取得する。
	 * @return positionName ポジション正式名称
	 */
	public String getPositionName() {
		return positionName;
	}
	
	/**
	 * 等級を取得する。
	 * @return grade 等級
	 */
	public int getGrade() {
		// grade, notch and basicSalary default to 0, which cannot be told apart from a stored 0.
		return grade;
	}
	
	/**
	 * 号俸を取得する。
	 * @return notch 号俸
	 */
	public int getNotch() {
		return notch;
	}
	
	/**
	 * 基本給を取得する。
	 * @return basicSalary 基本給
	 */
	public int getBasicSalary() {
		return basicSalary;
	}
	
	/**
	 * 雇用形態を取得する。
	 * @return employmentType 雇用形態
	 */
	public String getEmploymentType() {
		return employmentType;
	}
	
	/**
	 * デフォルト権限を取得する。<br>
	 * @return defaultAuth デフォルト権限
	 */
	public String getDefaultAuth() {
		return defaultAuth;
	}
	
	/**
	 * デフォルト階層を取得する。<br>
	 * @return defaultLevel デフォルト階層
	 */
	public int getDefaultLevel() {
		return defaultLevel;
	}
	
	/**
	 * ポジションコードを設定する。
	 * @param positionCode ポジションコード
	 */
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	
	/**
	 * ポジション正式名称を設定する。
	 * @param positionName ポジション正式名称
	 */
	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}
	
	/**
	 * 等級を設定する。
	 * @param grade 等級
	 */
	public void setGrade(int grade) {
		this.grade = grade;
	}
	
	/**
	 * 号俸を設定する。
	 * @param notch 号俸
	 */
	public void setNotch(int notch) {
		this.notch = notch;
	}
	
	/**
	 * 基本給を設定する。
	 * @param basicSalary 基本給
	 */
	public void setBasicSalary(int basicSalary) {
		this.basicSalary = basicSalary;
	}
	
	/**
	 * 雇用形態を設定する。
	 * @param employmentType 雇用形態
	 */
	public void setEmploymentType(String employmentType) {
		this.employmentType = employmentType;
	}
	
	/**
	 * デフォルト権限を設定する。<br>
	 * @param defaultAuth デフォルト権限
	 */
	public void setDefaultAuth(String defaultAuth) {
		this.defaultAuth = defaultAuth;
	}
	
	/**
	 * デフォルト階層を設定する。<br>
	 * @param defaultLevel デフォルト階層
	 */
	public void setDefaultLevel(int defaultLevel) {
		this.defaultLevel = defaultLevel;
	}

	/**
	 * 削除フラグを取得する。
	 * @return deleteFlag 削除フラグ
	 */
	public int getDeleteFlag() {
		// deleteFlag is an int defaulting to 0. This class only holds it and does not act on it.
		return deleteFlag;
	}
	
	/**
	 * 削除フラグを設定する。
	 * @param deleteFlag 削除フラグ
	 */
	public void setDeleteFlag(int deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	
}
