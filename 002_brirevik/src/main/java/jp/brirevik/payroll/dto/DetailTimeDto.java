package jp.brirevik.payroll.dto;

/**
 * 時間(日数、回数)の給与明細項目DTO。
 */
public class DetailTimeDto extends DetailDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 2160451099265542609L;

	/**
	 * 時間(日数、回数)。
	 */
	private float	amount;

	/**
	 * 時間(日数、回数)を取得する。<br>
	 * @return 時間(日数、回数)
	 */
	public float getAmount() {
		return amount;
	}

	/**
	 * 時間(日数、回数)を設定する。<br>
	 * @param amount 時間(日数、回数)
	 */
	public void setAmount(float amount) {
		this.amount = amount;
	}

}
