package jp.brirevik.payroll.bonus.dto;

/**
 * 従業員詳細情報用Dtoクラス。
 * <br>
 * pm_detail_baテーブルに対応
 */
public class PmDetailBaDto extends PmDetailBsDto {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= -1943024494650451178L;
	
	/**
	 * 課税／非課税
	 */
	private byte				taxationType;
	
	/**
	 * 残業代対象／対象外
	 */
	private byte				overtimeType;
	
	/**
	 * 雇用保険
	 */
	private byte				ueInsType;
	
	/**
	 * 賞与対象
	 */
	private byte				bonusType;
	
	/**
	 * 固定
	 */
	private byte				fixedType;
	
	/**
	 * 社保対象
	 */
	private byte				socInsType;
	
	/**
	 * 食事代
	 */
	private byte				mealType;
	
	/**
	 * 休暇毎金額対応
	 */
	private byte				leaveType;
	
	
	/**
	 * 賞与対象を取得する。
	 * @return bonusType 賞与対象
	 */
	public byte getBonusType() {
		// All eight flags are bytes with no initializer, so each reads 0 until set. The accessors
		// store and return the raw byte without checking its range.
		return bonusType;
	}
	
	/**
	 * 賞与対象を設定する。
	 * @param bonusType 賞与対象
	 */
	public void setBonusType(byte bonusType) {
		this.bonusType = bonusType;
	}
	
	/**
	 * 固定を取得する。
	 * @return fixedType 固定
	 */
	public byte getFixedType() {
		return fixedType;
	}
	
	/**
	 * 固定を設定する。
	 * @param fixedType 固定
	 */
	public void setFixedType(byte fixedType) {
		this.fixedType = fixedType;
	}
	
	/**
	 * 休暇毎金額対応を取得する。
	 * @return leaveType 休暇毎金額対応
	 */
	public byte getLeaveType() {
		return leaveType;
	}
	
	/**
	 * 休暇毎金額対応を設定する。
	 * @param leaveType 休暇毎金額対応
	 */
	public void setLeaveType(byte leaveType) {
		this.leaveType = leaveType;
	}
	
	/**
	 * 食事代を取得する。
	 * @return mealType 食事代
	 */
	public byte getMealType() {
		return mealType;
	}
	
	/**
	 * 食事代を設定する。
	 * @param mealType 食事代
	 */
	public void setMealType(byte mealType) {
		this.mealType = mealType;
	}
	
	/**
	 * 残業代対象／対象外を取得する。
	 * @return overtimeType 残業代対象／対象外
	 */
	public byte getOvertimeType() {
		return overtimeType;
	}
	
	/**
	 * 残業代対象／対象外を設定する。
	 * @param overtimeType 残業代対象／対象外
	 */
	public void setOvertimeType(byte overtimeType) {
		// overtimeType here is a byte, while PhIndividualDto has a String field of the same name.
		// Values do not carry over between the two without conversion.
		this.overtimeType = overtimeType;
	}
	
	/**
	 * 社保対象を取得する。
	 * @return socInsType 社保対象
	 */
	public byte getSocInsType() {
		return socInsType;
	}
	
	/**
	 * 社保対象を設定する。
	 * @param socInsType 社保対象
	 */
	public void setSocInsType(byte socInsType) {
		this.socInsType = socInsType;
	}
	
	/**
	 * 課税／非課税を取得する。
	 * @return taxationType 課税／非課税
	 */
	public byte getTaxationType() {
		return taxationType;
	}
	
	/**
	 * 課税／非課税を設定する。
	 * @param taxationType 課税／非課税
	 */
	public void setTaxationType(byte taxationType) {
		this.taxationType = taxationType;
	}
	
	/**
	 * 雇用保険を取得する。
	 * @return ueInsType 雇用保険
	 */
	public byte getUeInsType() {
		return ueInsType;
	}
	
	/**
	 * 雇用保険を設定する。
	 * @param ueInsType 雇用保険
	 */
	public void setUeInsType(byte ueInsType) {
		this.ueInsType = ueInsType;
	}
	
}
