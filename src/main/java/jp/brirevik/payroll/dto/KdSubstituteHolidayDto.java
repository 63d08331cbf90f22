package jp.brirevik.payroll.dto;

/**
 * 代休データ抽出に用いるDtoクラス
 */
public class KdSubstituteHolidayDto extends jp.brirevik.kintai.payroll.dto.KdSubstituteHolidayDto {
	
	
}
