/*
 * Reads and inserts comments in CT_WORKFLOW_COMMENT, each tied to a workflow number, the employee
 * who wrote it and the employee it is addressed to. Lookups go by comment ID (optionally with a
 * row lock), by workflow and target, or by workflow and the approvers of a route taken from
 * AM_ROUTE and AM_UNIT. The latest-comment queries keep the row with the largest comment ID. Every
 * method shares the inherited statement, result set and index fields, so each resets index, binds
 * parameters in placeholder order and releases resources in finally.
 */
package jp.brirevik.kintai.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.dto.CtWorkflowCommentDto;

/**
 * ワークフローコメントのDAOクラス。<br>
 */
public class CtWorkflowCommentDao extends BaseDao {
	
	/**
	 * テーブル名。<br>
	 */
	public static final String	TABLE				= "CT_WORKFLOW_COMMENT";
	
	/**
	 * 主キー(コメントID)。<br>
	 */
	public static final String	KEY_1				= "COMMENTID";
	
	/**
	 * コメントID。<br>
	 */
	public static final String	COL_COMMENTID		= "COMMENTID";
	
	/**
	 * ワークフロー番号。<br>
	 */
	public static final String	COL_WORKFLOW		= "WORKFLOW";
	
	/**
	 * コメント者の社員コード。<br>
	 */
	public static final String	COL_KCODE			= "KCODE";
	
	/**
	 * 対象者の社員コード。<br>
	 */
	public static final String	COL_TARGET			= "TARGET";
	
	/**
	 * コメント。<br>
	 */
	public static final String	COL_AUTHORCOMMENT	= "AUTHORCOMMENT";
	
	/**
	 * 削除フラグ。<br>
	 */
	public static final String	COL_DELETEFLAG		= "DELETEFLAG";
	
	
	/**
	 * 結果セットの現在行をDTOに設定する。<br>
	 * @return ワークフローコメントDTO
	 * @throws SQLException SQL例外
	 */
	private CtWorkflowCommentDto mapping() throws SQLException {
		CtWorkflowCommentDto dto = new CtWorkflowCommentDto();
		dto.setCommentId(rs.getLong(COL_COMMENTID));
		dto.setWorkflow(rs.getLong(COL_WORKFLOW));
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setTarget(rs.getString(COL_TARGET));
		dto.setAuthorComment(rs.getString(COL_AUTHORCOMMENT));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 結果セットの全行をDTOのリストにする。<br>
	 * @return ワークフローコメントDTOのリスト
	 * @throws SQLException SQL例外
	 */
	private List<CtWorkflowCommentDto> mappingAll() throws SQLException {
		List<CtWorkflowCommentDto> all = new ArrayList<CtWorkflowCommentDto>();
		// Each rs.next call advances the cursor before mapping reads the row, so the list keeps
		// the query's order. No rows gives an empty list.
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * コメントIDでコメントを取得する。<br>
	 * @param commentId コメントID
	 * @return ワークフローコメントDTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CtWorkflowCommentDto findForKey(long commentId) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		return findForKey(commentId, false);
	}
	
	/**
	 * コメントIDでコメントを行ロックして取得する。<br>
	 * @param commentId コメントID
	 * @return ワークフローコメントDTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CtWorkflowCommentDto findForUpdate(long commentId) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		return findForKey(commentId, true);
	}
	
	/**
	 * コメントIDでコメントを取得する。<br>
	 * @param commentId コメントID
	 * @param forUpdate 行ロックする場合true
	 * @return ワークフローコメントDTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	private CtWorkflowCommentDto findForKey(long commentId, boolean forUpdate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			// Unlike the target and approver queries, this key lookup has no DELETEFLAG filter, so
			// a deleted comment is still returned.
			sb.append(getConditionForKey(getClass()));
			// When forUpdate is true, the locking clause is appended after the key condition. When
			// it is false, the statement is a plain select.
			if (forUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			setParam(index++, commentId);
			executeQuery();
			CtWorkflowCommentDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * コメントIDの最大値を取得する。<br>
	 * @return コメントIDの最大値(1件も無い場合null)
	 * @throws SQLException SQL例外
	 */
	public String findForMax() throws SQLException {
		try {
			StringBuffer sb = new StringBuffer();
			// MAX over an empty table still yields one row whose value is SQL NULL, so getString
			// returns null. Otherwise the largest ID comes back as text, e.g. "42" when IDs 1 to
			// 42 exist.
			sb.append("SELECT MAX(");
			sb.append(COL_COMMENTID);
			sb.append(") FROM ");
			sb.append(TABLE);
			prepareStatement(sb.toString());
			executeQuery();
			String max = null;
			if (rs.next()) {
				max = rs.getString(1);
			}
			return max;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 対象者宛のワークフローのコメントを登録順に取得する。<br>
	 * @param target 対象者の社員コード
	 * @param workflow ワークフロー番号
	 * @return ワークフローコメントDTOのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<CtWorkflowCommentDto> findForTarget(String target, long workflow) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// getTargetCondition puts the workflow placeholder before the target placeholder, so
			// the two setParam calls below must keep that order. Swapping them would compare the
			// workflow column with an employee code.
			prepareStatement(getSelectQuery(getClass()) + getTargetCondition() + getOrderForKey(getClass()));
			setParam(index++, workflow);
			setParam(index++, target);
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 対象者宛のワークフローのコメントのうち、最新(コメントIDが最大)のものを取得する。<br>
	 * @param target 対象者の社員コード
	 * @param workflow ワークフロー番号
	 * @return ワークフローコメントDTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CtWorkflowCommentDto findForMaxTarget(String target, long workflow) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(getTargetCondition());
			// Ordering by comment ID with the descending single-row suffix makes the first row the
			// one with the largest ID among the non-deleted comments for this workflow and target.
			sb.append(getOrderBy());
			sb.append(COL_COMMENTID);
			sb.append(getDESCLimit1());
			prepareStatement(sb.toString());
			setParam(index++, workflow);
			setParam(index++, target);
			executeQuery();
			CtWorkflowCommentDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * ワークフローのコメントのうち、承認ルートの承認者(各階層のユニットの主担当者、代行者)が
	 * 登録した最新のものを取得する。<br>
	 * @param rtCode 承認ルートコード
	 * @param workflow ワークフロー番号
	 * @return ワークフローコメントDTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CtWorkflowCommentDto findForMaxApprover(String rtCode, long workflow) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// 承認ルートの各階層のユニットコード
			StringBuffer units = new StringBuffer();
			// These six SELECTs collect the unit codes of layers 1 to 5 and of the last layer of
			// the route. UNION merges them and drops duplicate codes, and each SELECT has its own
			// route-code placeholder.
			units.append("SELECT LAYER1 FROM AM_ROUTE WHERE RTCODE = ? UNION ");
			units.append("SELECT LAYER2 FROM AM_ROUTE WHERE RTCODE = ? UNION ");
			units.append("SELECT LAYER3 FROM AM_ROUTE WHERE RTCODE = ? UNION ");
			units.append("SELECT LAYER4 FROM AM_ROUTE WHERE RTCODE = ? UNION ");
			units.append("SELECT LAYER5 FROM AM_ROUTE WHERE RTCODE = ? UNION ");
			units.append("SELECT LASTLAYER FROM AM_ROUTE WHERE RTCODE = ?");
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(" WHERE ");
			sb.append(COL_WORKFLOW);
			sb.append(" = ? AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 AND (");
			sb.append(COL_KCODE);
			// A comment qualifies when its author is the MAIN or the AGENT of any non-deleted unit
			// on the route. Only non-deleted comments of the given workflow are considered.
			sb.append(" IN (SELECT MAIN FROM AM_UNIT WHERE DELETEFLAG = 0 AND UNITCODE IN (");
			sb.append(units);
			sb.append(")) OR ");
			sb.append(COL_KCODE);
			sb.append(" IN (SELECT AGENT FROM AM_UNIT WHERE DELETEFLAG = 0 AND UNITCODE IN (");
			sb.append(units);
			sb.append(")))");
			sb.append(getOrderBy());
			sb.append(COL_COMMENTID);
			sb.append(getDESCLimit1());
			prepareStatement(sb.toString());
			// The workflow number fills placeholder 1. Because the unit subquery text is inserted
			// twice, placeholders 2 to 13 all take the same route code; for route "R1", all twelve
			// are bound to "R1". Adding or removing a layer SELECT changes this count by two.
			setParam(index++, workflow);
			for (int i = 0; i < 12; i++) {
				setParam(index++, rtCode);
			}
			executeQuery();
			CtWorkflowCommentDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * コメントを登録する。<br>
	 * @param dto ワークフローコメントDTO
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(CtWorkflowCommentDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// The comment ID is taken from the DTO, not generated here, so the caller must set it.
			// The six table values are followed by the common columns, and this binding order must
			// match the column order of the insert query.
			setParam(index++, dto.getCommentId());
			setParam(index++, dto.getWorkflow());
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getTarget());
			setParam(index++, dto.getAuthorComment());
			setParam(index++, dto.getDeleteFlag());
			setCommonParams(true);
			executeUpdate();
			chkInsert(1);
			return cnt;
		} finally {
			// Only the statement is released, because an update opens no result set.
			releasePreparedStatement();
		}
	}
	
	/**
	 * ワークフロー番号、対象者の条件(削除されていないもの)を取得する。<br>
	 * パラメータはワークフロー番号、対象者の順。<br>
	 * @return 条件
	 */
	private String getTargetCondition() {
		StringBuffer sb = new StringBuffer();
		// Deleted comments are excluded by DELETEFLAG = 0. The trailing space keeps the condition
		// apart from any clause the caller appends.
		sb.append(" WHERE ");
		sb.append(COL_WORKFLOW);
		sb.append(" = ? AND ");
		sb.append(COL_TARGET);
		sb.append(" = ? AND ");
		sb.append(COL_DELETEFLAG);
		sb.append(" = 0 ");
		return sb.toString();
	}
	
}
