package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * [ワークフローコメント]用DTO
 */
public class CtWorkflowCommentDto extends BaseDto {

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 3241604511136459731L;

	/**
	 * commentid and workflow are longs. workflow has the same type as CtWorkflowDto.getWorkflow,
	 * so the two compare without conversion.
	 */
	private long   commentid   = 0;
	private long   workflow    = 0;
	private String kcode       = "";
	private String target      = "";
	/**
	 * The accessors are getAuthorComment and setAuthorComment. The field keeps its lower-case
	 * name.
	 */
	private String authorcomment	   = "";
	private int    deleteflag  = 0;

	/**
	 * @return ＩＤ
	 */
	public long getCommentId() { return commentid; }
	
	/**
	 * @return ワークフロー
	 */
	public long getWorkflow() { return workflow; }
	
	/**
	 * @return 社員ＩＤ
	 */
	public String getKCode() { return kcode; }
	
	/**
	 * @return 申請・承認対象
	 */
	public String getTarget() { return target; }
	
	/**
	 * @return コメント
	 */
	public String getAuthorComment() { return authorcomment; }
	
	/**
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() { return deleteflag; }
	
	/**
	 * @param commentid ＩＤ
	 */
	public void setCommentId(long commentid) { this.commentid = commentid; }

	/**
	 * @param workflow ワークフロー
	 */
	public void setWorkflow(long workflow) { this.workflow = workflow; }
	
	/**
	 * @param kcode 社員ＩＤ
	 */
	public void setKCode(String kcode) { this.kcode = kcode; }
	
	/**
	 * @param target 申請・承認対象
	 */
	public void setTarget(String target) { this.target = target; }
	
	/**
	 * @param authorcomment コメント
	 */
	public void setAuthorComment(String authorcomment) { this.authorcomment = authorcomment; }
	
	/**
	 * @param deleteflag 削除フラグ
	 */
	public void setDeleteFlag(int deleteflag) { this.deleteflag = deleteflag; }

}
