package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 社員マスタ基本情報用Dtoクラス
 */
public class PmBasisDto extends BaseDto {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= 3115468966868261668L;
	
	/**
	 * K-CODE
	 */
	private String				kCode;
	
	/**
	 * 氏名
	 */
	private String				kName;
	
	/**
	 * フリガナ
	 */
	private String				kKana;
	
	/**
	 * 所属コード
	 */
	private String				stationCode;
	
	/**
	 * ポジションコード
	 */
	private String				positionCode;
	
	/**
	 * 雇用コード
	 */
	private String				employmentType;
	
	/**
	 * 入社日
	 */
	private Date				entranceDate;
	
	/**
	 * 配属日
	 */
	private Date				appointmentDate;
	
	/**
	 * 退職日
	 */
	private Date				retirementDate;
	
	/**
	 * 未入力区分
	 */
	private String				missingInput;
	
	/**
	 * 異動区分
	 */
	private String				changing;
	
	
	/**
	 * {@link PmBasisDto}インスタンスを生成する。<br>
	 */
	public PmBasisDto() {
		
	}
	
	/**
	 * {@link PmBasisDto}インスタンスを生成する。<br>
	 * @param phBasisDto 複写元の{@link PhBasisDto}
	 */
	public PmBasisDto(PhBasisDto phBasisDto) {
		// Copies only the nine fields that PhBasisDto exposes. missingInput and changing stay null
		// and must be set separately. A null phBasisDto throws NullPointerException here.
		kCode = phBasisDto.getKCode();
		kName = phBasisDto.getKName();
		kKana = phBasisDto.getKKana();
		stationCode = phBasisDto.getStationCode();
		positionCode = phBasisDto.getPositionCode();
		employmentType = phBasisDto.getEmploymentType();
		// These three dates are assigned straight from the source getters, not through
		// getDateField as the setters do.
		entranceDate = phBasisDto.getEntranceDate();
		appointmentDate = phBasisDto.getAppointmentDate();
		retirementDate = phBasisDto.getRetirementDate();
	}
	
	/**
	 * K-CODEを取得する。<br>
	 * @return kCode K-CODE
	 */
	public String getKCode() {
		// Unlike PhIndividualDto, no field here has an initializer. Every String and Date reads
		// null until set.
		return kCode;
	}
	
	/**
	 * 氏名を取得する。<br>
	 * @return kName 氏名
	 */
	public String getKName() {
		return kName;
	}
	
	/**
	 * フリガナを取得する。<br>
	 * @return kKana フリガナ
	 */
	public String getKKana() {
		return kKana;
	}
	
	/**
	 * 所属コードを取得する。<br>
	 * @return stationCode 所属コード
	 */
	public String getStationCode() {
		return stationCode;
	}
	
	/**
	 * ポジションコードを取得する。<br>
	 * @return positionCode ポジションコード
	 */
	public String getPositionCode() {
		return positionCode;
	}
	
	/**
	 * 雇用コードを取得する。<br>
	 * @return employmentType 雇用コード
	 */
	public String getEmploymentType() {
		return employmentType;
	}
	
	/**
	 * 入社日を取得する。<br>
	 * @return entranceDate 入社日
	 */
	public Date getEntranceDate() {
		// The Date getters and setters go through getDateField. The other fields are returned and
		// stored as given.
		return getDateField(entranceDate);
	}
	
	/**
	 * 配属日を取得する。<br>
	 * @return appointmentDate 配属日
	 */
	public Date getAppointmentDate() {
		return getDateField(appointmentDate);
	}
	
	/**
	 * 退職日を取得する。<br>
	 * @return retirementDate 退職日
	 */
	public Date getRetirementDate() {
		return getDateField(retirementDate);
	}
	
	/**
	 * K-CODEを設定する。<br>
	 * @param kCode K-CODE
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * 氏名を設定する。<br>
	 * @param kName 氏名
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}
	
	/**
	 * フリガナを設定する。<br>
	 * @param kKana フリガナ
	 */
	public void setKKana(String kKana) {
		this.kKana = kKana;
	}
	
	/**
	 * 所属コードを設定する。<br>
	 * @param stationCode 所属コード
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}
	
	/**
	 * ポジションコードを設定する。<br>
	 * @param positionCode ポジションコード
	 */
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	
	/**
	 * 雇用コードを設定する。<br>
	 * @param employmentType 雇用コード
	 */
	public void setEmploymentType(String employmentType) {
		this.employmentType = employmentType;
	}
	
	/**
	 * 入社日を設定する。<br>
	 * @param entranceDate 入社日
	 */
	public void setEntranceDate(Date entranceDate) {
		this.entranceDate = getDateField(entranceDate);
	}
	
	/**
	 * 配属日を設定する。<br>
	 * @param appointmentDate 配属日
	 */
	public void setAppointmentDate(Date appointmentDate) {
		this.appointmentDate = getDateField(appointmentDate);
	}
	
	/**
	 * 退職日を設定する。<br>
	 * @param retirementDate 退職日
	 */
	public void setRetirementDate(Date retirementDate) {
		this.retirementDate = getDateField(retirementDate);
	}
	
	/**
	 * 未入力区分を取得する。<br>
	 * @return missingInput 未入力区分
	 */
	public String getMissingInput() {
		return missingInput;
	}
	
	/**
	 * 未入力区分を設定する。<br>
	 * @param missingInput 未入力区分
	 */
	public void setMissingInput(String missingInput) {
		this.missingInput = missingInput;
	}
	
	/**
	 * 異動区分を取得する。<br>
	 * @return changing 異動区分
	 */
	public String getChanging() {
		return changing;
	}
	
	/**
	 * 異動区分を設定する。<br>
	 * @param changing 異動区分
	 */
	public void setChanging(String changing) {
		this.changing = changing;
	}
	
}
