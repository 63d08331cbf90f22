package jp.brirevik.payroll.dto;

/**
 * 出勤詳細情報の期間が有給の場合に使用するDTO
 */
public class DetailPdDto extends DetailMoneyDto {
	
	/**
	 * シリアル番号
	 */
	private static final long	serialVersionUID	= 3242373827000028275L;
	
	/**
	 * 取得区分<br>
	 */
	private byte			leaveType;

	
	/**
	 * @return leaveType
	 */
	public byte getLeaveType() {
		// The value is a raw byte, and no range check is made on either get or set.
		return leaveType;
	}
	
	/**
	 * @param leaveType セットする leaveType
	 */
	public void setLeaveType(byte leaveType) {
		// Any byte is stored as given, including zero and negative values.
		this.leaveType = leaveType;
	}

		
}
