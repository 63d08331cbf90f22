/*
 * Stores and reads overtime requests in CT_OVERTIME_REQUEST, where each row is tied by its
 * workflow number to an approval workflow. Lookups by voucher or by employee and work date skip
 * rows whose delete flag is not 0. findForApprover joins the workflow and route tables to list
 * requests waiting on a given approver. insert and update share setParams, which binds columns in
 * declared order, and every method releases its statement in finally. findForMax reads the highest
 * voucher over all rows, deleted ones included.
 */
package jp.brirevik.kintai.workflow.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.dao.CtWorkflowDao;
import jp.brirevik.kintai.common.part.WorkflowPart;
import jp.brirevik.kintai.workflow.dto.CtOvertimeRequestDto;

/**
 * 残業申請のDAOクラス。<br>
 */
public class CtOvertimeRequestDao extends BaseDao {
	
	/**
	 * テーブル名。<br>
	 */
	public static final String	TABLE				= "CT_OVERTIME_REQUEST";
	
	/**
	 * 主キー(伝票番号)。<br>
	 */
	public static final String	KEY_1				= "VOUCHER";
	
	/**
	 * 伝票番号。<br>
	 */
	public static final String	COL_VOUCHER			= "VOUCHER";
	
	/**
	 * ワークフロー番号。<br>
	 */
	public static final String	COL_WORKFLOW		= "WORKFLOW";
	
	/**
	 * 社員コード。<br>
	 */
	public static final String	COL_KCODE			= "KCODE";
	
	/**
	 * 申請日。<br>
	 */
	public static final String	COL_REQUESTDATE		= "REQUESTDATE";
	
	/**
	 * 勤務日。<br>
	 */
	public static final String	COL_WORKDATE		= "WORKDATE";
	
	/**
	 * 時間外終了時刻(分)。<br>
	 */
	public static final String	COL_OVERTIME		= "OVERTIME";
	
	/**
	 * 申請理由。<br>
	 */
	public static final String	COL_REASON			= "REASON";
	
	/**
	 * 削除フラグ。<br>
	 */
	public static final String	COL_DELETEFLAG		= "DELETEFLAG";
	
	
	/**
	 * 結果セットの現在行をDTOに設定する。<br>
	 * @return 残業申請DTO
	 * @throws SQLException SQL例外
	 */
	private CtOvertimeRequestDto mapping() throws SQLException {
		// Assumes the caller has already advanced the inherited result set to a row; columns are
		// read by name.
		CtOvertimeRequestDto dto = new CtOvertimeRequestDto();
		dto.setVoucher(rs.getInt(COL_VOUCHER));
		dto.setWorkflow(rs.getLong(COL_WORKFLOW));
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setRequestDate(rs.getDate(COL_REQUESTDATE));
		dto.setWorkDate(rs.getDate(COL_WORKDATE));
		dto.setOverTime(rs.getInt(COL_OVERTIME));
		dto.setReason(rs.getString(COL_REASON));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 伝票番号で取消されていない残業申請を取得する。<br>
	 * @param voucher 伝票番号
	 * @return 残業申請DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CtOvertimeRequestDto findForKey(int voucher) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Same query as findForUpdate, but without the lock clause.
		return find(voucher, false);
	}
	
	/**
	 * 伝票番号で取消されていない残業申請を行ロックして取得する。<br>
	 * @param voucher 伝票番号
	 * @return 残業申請DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CtOvertimeRequestDto findForUpdate(int voucher) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		return find(voucher, true);
	}
	
	/**
	 * 伝票番号で取消されていない残業申請を取得する。<br>
	 * @param voucher 伝票番号
	 * @param forUpdate 行ロックする場合true
	 * @return 残業申請DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	private CtOvertimeRequestDto find(int voucher, boolean forUpdate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(getConditionForKey(getClass()));
			// The delete flag condition follows the key condition, so a cancelled voucher returns
			// null just like a missing one.
			sb.append(" AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 ");
			// The lock clause goes last, after every WHERE condition.
			if (forUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			setParam(index++, voucher);
			executeQuery();
			CtOvertimeRequestDto dto = null;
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
	 * 社員の勤務日の取消されていない残業申請を取得する。<br>
	 * @param kCode 社員コード
	 * @param workDate 勤務日
	 * @return 残業申請DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CtOvertimeRequestDto findForWorkDate(String kCode, Date workDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(" WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_WORKDATE);
			sb.append(" = ? AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 ");
			// Rows come back in key order and only the first is mapped, so if several undeleted
			// requests share a day, the later ones in that order are ignored.
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			setDateParam(index++, workDate);
			executeQuery();
			CtOvertimeRequestDto dto = null;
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
	 * 承認者が承認できる状態にある(承認待ちの)残業申請を勤務日、伝票番号順に取得する。<br>
	 * 申請(階層0、未承認)は承認ルートの一次、一次承認済(階層1、承認済)は最終のユニットが、
	 * 基準日に有効な承認者(主担当者又は代行者)のユニットであるものとする。<br>
	 * @param approverKCode 承認者の社員コード
	 * @param targetDate 基準日
	 * @return 残業申請DTOのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 */
	public List<CtOvertimeRequestDto> findForApprover(String approverKCode, Date targetDate) throws SQLException,
			IllegalAccessException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectStatement(getClass()));
			sb.append(" FROM ");
			sb.append(TABLE);
			sb.append(" WHERE ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 AND ");
			sb.append(COL_WORKFLOW);
			// Selects workflows where both the workflow and its route are undeleted and one of two
			// cases holds. Either the workflow is at layer 0 with the first status code and the
			// route's LAYER1 is among the approver's units, or it is at layer 1 with the second
			// status code and LASTLAYER is among them. For example, a request already past its
			// first approval is listed only to approvers of the last-layer unit.
			sb.append(" IN (SELECT W.");
			sb.append(CtWorkflowDao.COL_WORKFLOW);
			sb.append(" FROM ");
			sb.append(CtWorkflowDao.TABLE);
			sb.append(" W INNER JOIN ");
			sb.append(AmRouteDao.TABLE);
			sb.append(" R ON W.");
			sb.append(CtWorkflowDao.COL_RTCODE);
			sb.append(" = R.");
			sb.append(AmRouteDao.COL_RTCODE);
			sb.append(" WHERE W.");
			sb.append(CtWorkflowDao.COL_DELETEFLAG);
			sb.append(" = 0 AND R.");
			sb.append(AmRouteDao.COL_DELETEFLAG);
			sb.append(" = 0 AND ((W.");
			sb.append(CtWorkflowDao.COL_LAYERNUMBER);
			sb.append(" = 0 AND W.");
			sb.append(CtWorkflowDao.COL_CURRENTSTATUS);
			sb.append(" = ? AND R.");
			sb.append(AmRouteDao.COL_LAYER1);
			sb.append(" IN (");
			// The unit subquery's placeholders are bound below as employee code, employee code,
			// then date, so the bindings must change whenever this subquery does.
			sb.append(AmUnitDao.getSearchKCodeSubQueryByStartDate());
			sb.append(")) OR (W.");
			sb.append(CtWorkflowDao.COL_LAYERNUMBER);
			sb.append(" = 1 AND W.");
			sb.append(CtWorkflowDao.COL_CURRENTSTATUS);
			sb.append(" = ? AND R.");
			sb.append(AmRouteDao.COL_LASTLAYER);
			sb.append(" IN (");
			sb.append(AmUnitDao.getSearchKCodeSubQueryByStartDate());
			sb.append(")))) ");
			sb.append(getOrderBy());
			sb.append(COL_WORKDATE);
			sb.append(", ");
			sb.append(COL_VOUCHER);
			prepareStatement(sb.toString());
			// 申請(未承認)
			setParam(index++, WorkflowPart.getStatusCodeArray()[0]);
			setParam(index++, approverKCode);
			setParam(index++, approverKCode);
			setDateParam(index++, targetDate);
			// 一次承認済
			setParam(index++, WorkflowPart.getStatusCodeArray()[1]);
			setParam(index++, approverKCode);
			setParam(index++, approverKCode);
			setDateParam(index++, targetDate);
			executeQuery();
			// An empty list, never null, is returned when nothing is waiting.
			List<CtOvertimeRequestDto> list = new ArrayList<CtOvertimeRequestDto>();
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 伝票番号の最大値を取得する(取消済を含む)。<br>
	 * @return 伝票番号の最大値(1件も無い場合null)
	 * @throws SQLException SQL例外
	 */
	public String findForMax() throws SQLException {
		try {
			StringBuffer sb = new StringBuffer();
			// MAX runs over the whole table with no WHERE clause, so cancelled rows count too;
			// with no rows at all, SQL still returns one row holding NULL, so the result is null.
			sb.append("SELECT MAX(");
			sb.append(COL_VOUCHER);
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
	 * 残業申請を登録する。<br>
	 * @param dto 残業申請DTO
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(CtOvertimeRequestDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// true tells setCommonParams this is an insert; the statement's placeholders must
			// follow the order setParams binds.
			setParams(dto, true);
			executeUpdate();
			// chkInsert(1) throws MospException when the affected count is not exactly one, so a
			// normal return yields 1.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 残業申請を更新する。<br>
	 * @param dto 残業申請DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(CtOvertimeRequestDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			setParams(dto, false);
			// The voucher is bound again after all column and common values, as the final
			// placeholder for the update's key condition.
			setParam(index++, dto.getVoucher());
			executeUpdate();
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 登録、更新の項目パラメータを設定する(項目の宣言順)。<br>
	 * @param dto 残業申請DTO
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(CtOvertimeRequestDto dto, boolean isInsert) throws SQLException {
		// index continues from the caller, so these bindings must follow the declared column
		// order: eight table columns first, then the common ones.
		setParam(index++, dto.getVoucher());
		setParam(index++, dto.getWorkflow());
		setParam(index++, dto.getKCode());
		setDateParam(index++, dto.getRequestDate());
		setDateParam(index++, dto.getWorkDate());
		setParam(index++, dto.getOverTime());
		setParam(index++, dto.getReason());
		setParam(index++, dto.getDeleteFlag());
		// Common columns are bound last, after the eight table columns; the isInsert flag chooses
		// between the insert and update variants.
		setCommonParams(isInsert);
	}
	
}
