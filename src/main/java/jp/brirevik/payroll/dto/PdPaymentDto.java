package jp.brirevik.payroll.dto;

/**
 * 給与金額明細(社員・計算月毎の支給、控除、内訳、合計項目の値)DTO。
 */
public class PdPaymentDto extends DetailMoneyDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 3675195110313231119L;

}
