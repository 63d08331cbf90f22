package jp.brirevik.payroll.bonus.dto;

/**
 * 従業員詳細情報用Dtoクラス。
 * <br>
 * pm_detail_bdテーブルに対応
 */
public class PmDetailBdDto extends PmDetailBsDto {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= 6864166302126662067L;
	
	/**
	 * 休暇毎金額対応
	 */
	private byte				leaveType;
	
	
	/**
	 * 休暇毎金額対応を取得する。
	 * @return leaveType 休暇毎金額対応
	 */
	public byte getLeaveType() {
		// The flag is a byte that reads 0 until set. It is stored as given, with no range check.
		return leaveType;
	}
	
	/**
	 * 休暇毎金額対応を設定する。
	 * @param leaveType 休暇毎金額対応
	 */
	public void setLeaveType(byte leaveType) {
		this.leaveType = leaveType;
	}
	
}
