package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * [ワークフロー]用DTO
 */
public class CtWorkflowDto extends BaseDto {

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 2930376074976741174L;

	/**
	 * workflow is a long, matching the workflow fields of the comment and holiday request DTOs.
	 */
	private long   workflow        = 0;
	/**
	 * layernumber starts at 0. The setter accepts any int and checks no range.
	 */
	private int  layernumber       = 0;
	private String currentstatus   = "";
	private String rtcode          = "";
	private int    deleteflag      = 0;
	
	/**
	 * @return ワークフロー
	 */
	public long getWorkflow() { return workflow; }
	
	/**
	 * @return 階層番号
	 */
	public int getLayerNumber() { return layernumber; }
	
	/**
	 * @return 処理状況
	 */
	public String getCurrentStatus() { return currentstatus; }
	
	/**
	 * @return 申請ルートＣＤ
	 */
	public String getRtCode() { return rtcode; }
	
	/**
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() { return deleteflag; }
	
	/**
	 * @param workflow ワークフロー
	 */
	public void setWorkflow(long workflow) { this.workflow = workflow; }
	
	/**
	 * @param layernumber 階層番号
	 */
	public void setLayerNumber(int layernumber) { this.layernumber = layernumber; }
	
	/**
	 * @param currentstatus 処理状況
	 */
	public void setCurrentStatus(String currentstatus) { this.currentstatus = currentstatus; }
	
	/**
	 * @param rtcode 申請ルートＣＤ
	 */
	public void setRtCode(String rtcode) { this.rtcode = rtcode; }
	
	/**
	 * @param deleteflag 削除フラグ
	 */
	public void setDeleteFlag(int deleteflag) { this.deleteflag = deleteflag; }

}
