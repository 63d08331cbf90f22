package jp.brirevik.payroll.dto;

/**
 * 支給内訳明細項目DTO。
 */
public class DetailPbDto extends DetailMoneyDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 4472040037332139091L;

	/**
	 * 支給方法区分。
	 */
	private byte	meansType;

	/**
	 * 支給方法区分を取得する。<br>
	 * @return 支給方法区分
	 */
	public byte getMeansType() {
		return meansType;
	}

	/**
	 * 支給方法区分を設定する。<br>
	 * @param meansType 支給方法区分
	 */
	public void setMeansType(byte meansType) {
		// Held as a byte and not checked. The amount it goes with is the int inherited from
		// DetailMoneyDto.
		this.meansType = meansType;
	}

}
