package jp.brirevik.payroll.dto;

import java.util.Date;
import jp.brirevik.common.common.BaseDto;

/**
 * 基本給履歴DTO。
 */
public class ChBasisDto extends BaseDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 4226600865262768459L;

	/**
	 * 社員コード。
	 */
	private String	kCode;

	/**
	 * 適用開始日。
	 */
	private Date	basisDate;

	/**
	 * 給与形態(1:月給、2:固定給、3:日給、4:時給)。
	 */
	private byte	paymentType;

	/**
	 * 基本給(月額、日額、時間額)。
	 */
	private int	basisAmount;

	/**
	 * 社員コードを取得する。<br>
	 * @return 社員コード
	 */
	public String getKCode() {
		// kCode has no initial value and reads as null until set.
		return kCode;
	}

	/**
	 * 社員コードを設定する。<br>
	 * @param kCode 社員コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * 適用開始日を取得する。<br>
	 * @return 適用開始日
	 */
	public Date getBasisDate() {
		return getDateField(basisDate);
	}

	/**
	 * 適用開始日を設定する。<br>
	 * @param basisDate 適用開始日
	 */
	public void setBasisDate(Date basisDate) {
		// The date passes through getDateField both when it is stored and when it is returned.
		this.basisDate = getDateField(basisDate);
	}

	/**
	 * 給与形態(1:月給、2:固定給、3:日給、4:時給)を取得する。<br>
	 * @return 給与形態(1:月給、2:固定給、3:日給、4:時給)
	 */
	public byte getPaymentType() {
		return paymentType;
	}

	/**
	 * 給与形態(1:月給、2:固定給、3:日給、4:時給)を設定する。<br>
	 * @param paymentType 給与形態(1:月給、2:固定給、3:日給、4:時給)
	 */
	public void setPaymentType(byte paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * 基本給(月額、日額、時間額)を取得する。<br>
	 * @return 基本給(月額、日額、時間額)
	 */
	public int getBasisAmount() {
		return basisAmount;
	}

	/**
	 * 基本給(月額、日額、時間額)を設定する。<br>
	 * @param basisAmount 基本給(月額、日額、時間額)
	 */
	public void setBasisAmount(int basisAmount) {
		// The unit follows paymentType, e.g. type 3 means a daily amount and type 4 an hourly one.
		this.basisAmount = basisAmount;
	}

}
