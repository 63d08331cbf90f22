package jp.brirevik.payroll.dto;

/**
 * 時間(日数、回数)の給与明細項目DTO。
 */
public class DetailTimeDto extends DetailDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 5871621962271145042L;

	/**
	 * 時間(日数、回数)。
	 */
	private double	amount;

	/**
	 * 時間(日数、回数)を取得する。<br>
	 * @return 時間(日数、回数)
	 */
	public double getAmount() {
		return amount;
	}

	/**
	 * 時間(日数、回数)を設定する。<br>
	 * @param amount 時間(日数、回数)
	 */
	public void setAmount(double amount) {
		// A double so that fractional hours or days fit, e.g. 7.5; DetailMoneyDto holds an int
		// instead.
		this.amount = amount;
	}

}
