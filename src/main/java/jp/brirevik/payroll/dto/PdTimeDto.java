package jp.brirevik.payroll.dto;

/**
 * 給与時間明細(社員・計算月毎の時間項目の値)DTO。
 */
public class PdTimeDto extends DetailTimeDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 906444026364621367L;

}
