package jp.brirevik.payroll.dto;

/**
 * 金額の給与明細項目DTO。
 */
public class DetailMoneyDto extends DetailDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 6945544961189139643L;

	/**
	 * 金額。
	 */
	private int	amount;

	/**
	 * 金額を取得する。<br>
	 * @return 金額
	 */
	public int getAmount() {
		// An int, unlike the double amount in DetailTimeDto, so the two getAmount methods return
		// different types.
		return amount;
	}

	/**
	 * 金額を設定する。<br>
	 * @param amount 金額
	 */
	public void setAmount(int amount) {
		this.amount = amount;
	}

}
