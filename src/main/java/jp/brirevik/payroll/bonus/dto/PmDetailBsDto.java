package jp.brirevik.payroll.bonus.dto;

import jp.brirevik.payroll.dto.DetailMoneyDto;

/**
 * 賞与明細項目の定義DTO(賞与合計明細項目、及び賞与支給、控除明細項目の基本)。<br>
 */
public class PmDetailBsDto extends DetailMoneyDto {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 7015546628830113447L;
	
}
