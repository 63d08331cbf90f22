/*
 * Stores remand comments for workflow screens as two parallel arrays of commenter names and
 * comment texts. setCommentFields fills both together, so index i in each array refers to the same
 * comment.
 */
package jp.brirevik.kintai.common.vo;

import jp.brirevik.common.MosPVo;

/**
 * ワークフロー(申請、承認、差戻)を扱う画面の共通VO。<br>
 * 差戻時のコメント(コメント者名、コメント)を保持する。<br>
 */
public class MosPWorkFlowVo extends MosPVo {
	
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= -2913776085734124707L;
	
	/**
	 * コメント者名の配列。
	 */
	private String[]			aryCommentName		= new String[0];
	
	/**
	 * コメントの配列。
	 */
	private String[]			aryComment			= new String[0];
	
	/**
	 * コメントを設定する。<br>
	 * @param aryComments コメント(各行{コメント者名, コメント})
	 */
	public void setCommentFields(String[][] aryComments) {
		// A null input leaves both arrays empty and replaces any comments set earlier.
		int size = aryComments == null ? 0 : aryComments.length;
		aryCommentName = new String[size];
		aryComment = new String[size];
		for (int i = 0; i < size; i++) {
			// Both values are passed through escapeHTML before they are stored, so the getters
			// return the escaped text.
			aryCommentName[i] = escapeHTML(aryComments[i][0]);
			aryComment[i] = escapeHTML(aryComments[i][1]);
		}
	}
	
	/**
	 * コメント者名の配列を取得する。<br>
	 * @return コメント者名の配列
	 */
	public String[] getAryCommentName() {
		// A clone is returned, so callers cannot change the stored array.
		return aryCommentName.clone();
	}
	
	/**
	 * コメントの配列を取得する。<br>
	 * @return コメントの配列
	 */
	public String[] getAryComment() {
		return aryComment.clone();
	}
	
}
