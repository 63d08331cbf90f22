/*
 * Wraps an existing overtime request record and adds an approver name and an approval status, both
 * starting empty, so one object carries the record plus its display details.
 */
package jp.brirevik.kintai.workflow.dto;

/**
 * OverTimeRequestDto<br>
 */
public class OverTimeRequestDto extends CtOvertimeRequestDto {
	
	/**
	 * デフォルトシリアル。
	 */
	private static final long serialVersionUID = 1215263638749790025L;
	
	/**
	 * 管理者。
	 */
	private String approverName;
	
	/**
	 * 承認状態。
	 */
	private String approvalStatus;
	
	/**
	 * 初期化を行う。<br>
	 */
	public OverTimeRequestDto(CtOvertimeRequestDto dto) {
		// Copies each inherited field through the source's getters and this object's setters; both
		// date getters call clone, so the source must hold non-null request and work dates or the
		// copy throws NullPointerException.
		setVoucher(dto.getVoucher());
		setWorkflow(dto.getWorkflow());
		setKCode(dto.getKCode());
		setRequestDate(dto.getRequestDate());
		setWorkDate(dto.getWorkDate());
		setOverTime(dto.getOverTime());
		setReason(dto.getReason());
		setDeleteFlag(dto.getDeleteFlag());
		approverName = "";
		approvalStatus = "";
	}
	
	/**
	 * @return approverName
	 */
	public String getApproverName() {
		return approverName;
	}
	
	/**
	 * @param approverName セットする approverName
	 */
	public void setApproverName(String approverName) {
		this.approverName = approverName;
	}
	
	/**
	 * @return approvalStatus
	 */
	public String getApprovalStatus() {
		return approvalStatus;
	}
	
	/**
	 * @param approvalStatus セットする approvalStatus
	 */
	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}
	
}
