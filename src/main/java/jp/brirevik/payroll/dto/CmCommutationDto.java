package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 通勤手当の設定情報を取り扱うDTO
 */
public class CmCommutationDto extends BaseDto {

	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= -3880088734741025118L;

	/**
	 * kCode and kName start as null here, whereas the list DTOs default them to "".
	 */
	private String				kCode;
	/**
	 * commuteSequence is a primitive int and reads 0 when never set.
	 */
	private int					commuteSequence;
	private String				commuteType;
	private String				paymentInterval;
	private String				lumpMonthlyType;
	/**
	 * payStartMonth goes through getDateField on both set and get. Being a full Date, nothing here
	 * restricts it to the first day of a month.
	 */
	private Date				payStartMonth;
	/**
	 * Held as a float, which keeps about 7 significant digits. For example, 12.3 is stored as
	 * 12.300000190734863.
	 */
	private float				commuteDistance;
	/**
	 * commuteAmount and commuteTaxed are independent ints. Nothing here keeps commuteTaxed at or
	 * below commuteAmount.
	 */
	private int					commuteAmount;
	private int					commuteTaxed;
	/**
	 * deleteFlag is an int that starts at 0. The setter accepts any value without checking it.
	 */
	private int					deleteFlag;
	private String				kName;

	/**
	 * 給与明細コードを取得。
	 * @return 給与明細コード
	 */
	public String getKCode() {
		return kCode;
	}

	/**
	 * 通勤手当シーケンスを取得。
	 * @return 通勤手当シーケンス
	 */
	public int getCommuteSequence() {
		return commuteSequence;
	}

	/**
	 * 通勤方法を取得。
	 * @return 通勤方法
	 */
	public String getCommuteType() {
		return commuteType;
	}

	/**
	 * 支給間隔を取得。
	 * @return 支給間隔
	 */
	public String getPaymentInterval() {
		return paymentInterval;
	}

	/**
	 * 一括・毎月区分を取得。
	 * @return 一括・毎月区分
	 */
	public String getLumpMonthlyType() {
		return lumpMonthlyType;
	}

	/**
	 * 支給開始月を取得。
	 * @return 支給開始月
	 */
	public Date getPayStartMonth() {
		// Reads through getDateField to match setPayStartMonth.
		return getDateField(payStartMonth);
	}

	/**
	 * 通勤距離を取得。
	 * @return 通勤距離
	 */
	public float getCommuteDistance() {
		return commuteDistance;
	}

	/**
	 * 通勤手当金額を取得。
	 * @return 通勤手当金額
	 */
	public int getCommuteAmount() {
		return commuteAmount;
	}

	/**
	 * 課税対象金額を取得。
	 * @return 課税対象金額
	 */
	public int getCommuteTaxed() {
		return commuteTaxed;
	}

	/**
	 * 削除フラグを取得。
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() {
		return deleteFlag;
	}

	/**
	 * 給与明細名称を取得。
	 * @return 給与明細名称
	 */
	public String getKName() {
		return kName;
	}

	/**
	 * 給与明細コードを設定。
	 * @param kCode 給与明細コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * 通勤手当シーケンスを設定。
	 * @param commuteSequence 通勤手当シーケンス
	 */
	public void setCommuteSequence(int commuteSequence) {
		this.commuteSequence = commuteSequence;
	}

	/**
	 * 通勤方法を設定。
	 * @param commuteType 通勤方法
	 */
	public void setCommuteType(String commuteType) {
		this.commuteType = commuteType;
	}

	/**
	 * 支給間隔を設定。
	 * @param paymentInterval 支給間隔
	 */
	public void setPaymentInterval(String paymentInterval) {
		this.paymentInterval = paymentInterval;
	}

	/**
	 * 一括・毎月区分を設定。
	 * @param lumpMonthlyType 一括・毎月区分
	 */
	public void setLumpMonthlyType(String lumpMonthlyType) {
		this.lumpMonthlyType = lumpMonthlyType;
	}

	/**
	 * 支給開始月を設定
	 * @param payStartMonth 支給開始月
	 */
	public void setPayStartMonth(Date payStartMonth) {
		// Stores the getDateField result. Keep this paired with getPayStartMonth.
		this.payStartMonth = getDateField(payStartMonth);
	}

	/**
	 * 通勤距離を設定。
	 * @param commuteDistance 通勤距離
	 */
	public void setCommuteDistance(float commuteDistance) {
		this.commuteDistance = commuteDistance;
	}

	/**
	 * 通勤手当金額を設定。
	 * @param commuteAmount 通勤手当金額
	 */
	public void setCommuteAmount(int commuteAmount) {
		this.commuteAmount = commuteAmount;
	}

	/**
	 * 課税対象金額を設定。
	 * @param commuteTaxed 課税対象金額
	 */
	public void setCommuteTaxed(int commuteTaxed) {
		this.commuteTaxed = commuteTaxed;
	}

	/**
	 * 削除フラグを設定。
	 * @param deleteFlag 削除フラグ
	 */
	public void setDeleteFlag(int deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	/**
	 * 給与明細名称を設定。
	 * @param kName 給与明細名称
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}
}
