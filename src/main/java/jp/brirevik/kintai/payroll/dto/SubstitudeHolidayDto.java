/*
 * Adds an employee name to the substitute-holiday record, so a list row can show the name beside
 * the record's own fields; the name starts empty and is filled separately through setKName.
 */
package jp.brirevik.kintai.payroll.dto;

/**
 * 代休情報DBの情報及び、その他、代休管理権限検索結果を追加したDTO
 */
public class SubstitudeHolidayDto extends KdSubstituteHolidayDto {
	
	private static final long	serialVersionUID	= -625789066977709512L;
	/**
	 * 社員名
	 */
	private String				kName				= "";
	
	/**
	 * 親のDTOをセットするコンストラクタ
	 * 
	 * @param dto 代休情報DTO
	 */
	public SubstitudeHolidayDto(KdSubstituteHolidayDto dto) {
		// Copies seven values from the given record; the name is not taken from it.
		this.setSubstituteId(dto.getSubstituteId());
		this.setKCode(dto.getKCode());
		this.setOccurYear(dto.getOccurYear());
		this.setOccurMonth(dto.getOccurMonth());
		this.setAttitudeStatus(dto.getAttitudeStatus());
		this.setAcquisitionStatus(dto.getAcquisitionStatus());
		this.setDecisionStatus(dto.getDecisionStatus());
	}
	
	/**
	 * @return kName 社員名
	 */
	public String getKName() {
		return kName;
	}
	
	/**
	 * @param kName 社員名
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}
	
}
