package jp.brirevik.kintai.workflow.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.dao.CtWorkflowDao;
import jp.brirevik.kintai.workflow.dto.KtHolidayRequestDto;

/**
 * 休暇申請のDAOクラス。<br>
 * 条件の文字列が空の場合、その条件では絞り込まない。<br>
 */
public class KtHolidayRequestDao extends BaseDao {
	
	/**
	 * テーブル名。<br>
	 */
	public static final String	TABLE				= "KT_HOLIDAY_REQUEST";
	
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
	 * 対象日。<br>
	 */
	public static final String	COL_HOLIDAYDATE		= "HOLIDAYDATE";
	
	/**
	 * 開始時刻(分)。<br>
	 */
	public static final String	COL_STARTTIME		= "STARTTIME";
	
	/**
	 * 終了時刻(分)。<br>
	 */
	public static final String	COL_ENDTIME			= "ENDTIME";
	
	/**
	 * 申請理由(休暇の種類)。<br>
	 */
	public static final String	COL_REASON			= "REASON";
	
	/**
	 * 休暇取得形態。<br>
	 */
	public static final String	COL_HOLIDAYTYPE		= "HOLIDAYTYPE";
	
	/**
	 * 発生年月1。<br>
	 */
	public static final String	COL_OCCURDATE1		= "OCCURDATE1";
	
	/**
	 * 使用時間1。<br>
	 */
	public static final String	COL_USETIME1		= "USETIME1";
	
	/**
	 * 発生年月2。<br>
	 */
	public static final String	COL_OCCURDATE2		= "OCCURDATE2";
	
	/**
	 * 使用時間2。<br>
	 */
	public static final String	COL_USETIME2		= "USETIME2";
	
	/**
	 * 代休取得日。<br>
	 */
	public static final String	COL_SUBSTITUTEDATE	= "SUBSTITUTEDATE";
	
	/**
	 * 発生事由。<br>
	 */
	public static final String	COL_CAUSECOMMENT	= "CAUSECOMMENT";
	
	/**
	 * 削除フラグ。<br>
	 */
	public static final String	COL_DELETEFLAG		= "DELETEFLAG";
	
	
	/**
	 * 結果セットの現在行をDTOに設定する。<br>
	 * @return 休暇申請DTO
	 * @throws SQLException SQL例外
	 */
	private KtHolidayRequestDto mapping() throws SQLException {
		KtHolidayRequestDto dto = new KtHolidayRequestDto();
		dto.setVoucher(rs.getInt(COL_VOUCHER));
		dto.setWorkflow(rs.getLong(COL_WORKFLOW));
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setHolidayDate(rs.getDate(COL_HOLIDAYDATE));
		dto.setStartTime(rs.getInt(COL_STARTTIME));
		dto.setEndTime(rs.getInt(COL_ENDTIME));
		dto.setReason(rs.getString(COL_REASON));
		dto.setHolidayType(rs.getString(COL_HOLIDAYTYPE));
		dto.setOccurDate1(rs.getString(COL_OCCURDATE1));
		dto.setUseTime1(rs.getInt(COL_USETIME1));
		dto.setOccurDate2(rs.getString(COL_OCCURDATE2));
		dto.setUseTime2(rs.getInt(COL_USETIME2));
		dto.setSubstituteDate(rs.getString(COL_SUBSTITUTEDATE));
		dto.setCauseComment(rs.getString(COL_CAUSECOMMENT));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 結果セットの全行をDTOのリストにする。<br>
	 * @return 休暇申請DTOのリスト
	 * @throws SQLException SQL例外
	 */
	private List<KtHolidayRequestDto> mappingAll() throws SQLException {
		// No rows gives an empty list, never null. Callers can test isEmpty().
		List<KtHolidayRequestDto> all = new ArrayList<KtHolidayRequestDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * 伝票番号で取消されていない休暇申請を取得する。<br>
	 * @param voucher 伝票番号
	 * @return 休暇申請DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public KtHolidayRequestDto findForKey(int voucher) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		return find(voucher, false);
	}
	
	/**
	 * 伝票番号で取消されていない休暇申請を行ロックして取得する。<br>
	 * @param voucher 伝票番号
	 * @return 休暇申請DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public KtHolidayRequestDto findForUpdate(int voucher) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		return find(voucher, true);
	}
	
	/**
	 * 伝票番号で取消されていない休暇申請を取得する。<br>
	 * @param voucher 伝票番号
	 * @param forUpdate 行ロックする場合true
	 * @return 休暇申請DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	private KtHolidayRequestDto find(int voucher, boolean forUpdate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(getConditionForKey(getClass()));
			sb.append(" AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 ");
			if (forUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			setParam(index++, voucher);
			executeQuery();
			KtHolidayRequestDto dto = null;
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
	 * 社員の対象日の取消されていない休暇申請(伝票番号の最も小さいもの)を取得する。<br>
	 * @param kCode 社員コード
	 * @param holidayDate 対象日
	 * @return 休暇申請DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public KtHolidayRequestDto findForHolidayDate(String kCode, Date holidayDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// Passing "" and -1 disables the reason, type and workflow filters. The rows are sorted by
		// date and then voucher, so get(0) is the smallest voucher on that day.
		List<KtHolidayRequestDto> list = findForCondition(kCode, holidayDate, holidayDate, "", "", -1, "");
		if (list.isEmpty()) {
			return null;
		}
		return list.get(0);
	}
	
	/**
	 * 社員の期間内の取消されていない休暇申請を取得する。<br>
	 * @param kCode 社員コード
	 * @param startDate 開始日
	 * @param endDate 終了日
	 * @return 休暇申請DTOのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<KtHolidayRequestDto> findForCondition(String kCode, Date startDate, Date endDate)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findForCondition(kCode, startDate, endDate, "", "", -1, "");
	}
	
	/**
	 * 社員の期間内の、ワークフローが指定の階層、状態にある休暇申請を取得する。<br>
	 * @param kCode 社員コード
	 * @param startDate 開始日
	 * @param endDate 終了日
	 * @param layer ワークフローの階層
	 * @param approvalStatus ワークフローの状態
	 * @return 休暇申請DTOのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<KtHolidayRequestDto> findForCondition(String kCode, Date startDate, Date endDate, int layer,
			String approvalStatus) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findForCondition(kCode, startDate, endDate, "", "", layer, approvalStatus);
	}
	
	/**
	 * 社員の期間内の、指定理由で、ワークフローが指定の階層、状態にある休暇申請を取得する。<br>
	 * @param kCode 社員コード
	 * @param kind 申請理由(休暇の種類)
	 * @param startDate 開始日
	 * @param endDate 終了日
	 * @param layer ワークフローの階層
	 * @param approvalStatus ワークフローの状態
	 * @return 休暇申請DTOのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<KtHolidayRequestDto> findForCondition(String kCode, String kind, Date startDate, Date endDate,
			int layer, String approvalStatus) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// The arguments are reordered here. kind comes before the dates in this signature but is
		// passed as the reason after them, with holidayType left unset.
		return findForCondition(kCode, startDate, endDate, kind, "", layer, approvalStatus);
	}
	
	/**
	 * 社員の対象日の、指定理由、形態の取消されていない休暇申請を取得する。<br>
	 * @param kCode 社員コード
	 * @param reason 申請理由(空の場合条件無し)
	 * @param holidayType 休暇取得形態(空の場合条件無し)
	 * @param targetDate 対象日
	 * @return 休暇申請DTOのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<KtHolidayRequestDto> findForCondition(String kCode, String reason, String holidayType,
			Date targetDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// The single target date is used as both start and end. Layer -1 and "" leave the workflow
		// state unfiltered.
		return findForCondition(kCode, targetDate, targetDate, reason, holidayType, -1, "");
	}
	
	/**
	 * 条件に合う取消されていない休暇申請を対象日、伝票番号順に取得する。<br>
	 * @param kCode 社員コード
	 * @param startDate 開始日
	 * @param endDate 終了日
	 * @param reason 申請理由(空の場合条件無し)
	 * @param holidayType 休暇取得形態(空の場合条件無し)
	 * @param layer ワークフローの階層(負の場合条件無し)
	 * @param approvalStatus ワークフローの状態(空の場合条件無し)
	 * @return 休暇申請DTOのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<KtHolidayRequestDto> findForCondition(String kCode, Date startDate, Date endDate, String reason,
			String holidayType, int layer, String approvalStatus) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(" WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_HOLIDAYDATE);
			// Both bounds are inclusive, so passing the same date twice selects that one day. A
			// start date after the end date returns an empty list.
			sb.append(" >= ? AND ");
			sb.append(COL_HOLIDAYDATE);
			sb.append(" <= ? AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 ");
			// The same isCondition test decides both whether the placeholder is added and, below,
			// whether a value is bound. The two must stay in step.
			if (isCondition(reason)) {
				sb.append(" AND ");
				sb.append(COL_REASON);
				sb.append(" = ? ");
			}
			if (isCondition(holidayType)) {
				sb.append(" AND ");
				sb.append(COL_HOLIDAYTYPE);
				sb.append(" = ? ");
			}
			sb.append(getWorkflowCondition(layer, approvalStatus));
			sb.append(getOrderBy());
			sb.append(COL_HOLIDAYDATE);
			sb.append(", ");
			sb.append(COL_VOUCHER);
			prepareStatement(sb.toString());
			// The binding order is employee, start, end, then reason, type, layer and status, each
			// only if set. This mirrors the order the SQL text was built.
			setParam(index++, kCode);
			setDateParam(index++, startDate);
			setDateParam(index++, endDate);
			if (isCondition(reason)) {
				setParam(index++, reason);
			}
			if (isCondition(holidayType)) {
				setParam(index++, holidayType);
			}
			setWorkflowParams(layer, approvalStatus);
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 発生年月1又は2が指定年月の、ワークフローが指定の階層、状態にある休暇申請を取得する。<br>
	 * @param kCode 社員コード
	 * @param reason 申請理由
	 * @param occurYearMonth 発生年月(年-月)
	 * @param layer ワークフローの階層
	 * @param approvalStatus ワークフローの状態
	 * @return 休暇申請DTOのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<KtHolidayRequestDto> findForOccur(String kCode, String reason, String occurYearMonth, int layer,
			String approvalStatus) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(" WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_REASON);
			// Unlike findForCondition, the reason is always bound and never skipped. The
			// year-month is bound twice, once for each side of the OR, so a match on either
			// occurrence column qualifies.
			sb.append(" = ? AND (");
			sb.append(COL_OCCURDATE1);
			sb.append(" = ? OR ");
			sb.append(COL_OCCURDATE2);
			sb.append(" = ?) AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 ");
			sb.append(getWorkflowCondition(layer, approvalStatus));
			sb.append(getOrderBy());
			sb.append(COL_HOLIDAYDATE);
			sb.append(", ");
			sb.append(COL_VOUCHER);
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			setParam(index++, reason);
			setParam(index++, occurYearMonth);
			setParam(index++, occurYearMonth);
			setWorkflowParams(layer, approvalStatus);
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 休暇申請を更新する。<br>
	 * @param dto 休暇申請DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(KtHolidayRequestDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// The parameter order must match the column order of getUpdateQuery. The common
			// columns follow the fifteen item columns, and the voucher is bound again last for the
			// key condition.
			setParam(index++, dto.getVoucher());
			setParam(index++, dto.getWorkflow());
			setParam(index++, dto.getKCode());
			setDateParam(index++, dto.getHolidayDate());
			setParam(index++, dto.getStartTime());
			setParam(index++, dto.getEndTime());
			setParam(index++, dto.getReason());
			setParam(index++, dto.getHolidayType());
			setParam(index++, dto.getOccurDate1());
			setParam(index++, dto.getUseTime1());
			setParam(index++, dto.getOccurDate2());
			setParam(index++, dto.getUseTime2());
			setParam(index++, dto.getSubstituteDate());
			setParam(index++, dto.getCauseComment());
			setParam(index++, dto.getDeleteFlag());
			setCommonParams(false);
			setParam(index++, dto.getVoucher());
			executeUpdate();
			// A count other than 1 raises MospException, including when the voucher does not
			// exist.
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * ワークフローの階層、状態の条件(サブクエリ)を取得する。<br>
	 * @param layer ワークフローの階層(負の場合条件無し)
	 * @param approvalStatus ワークフローの状態(空の場合条件無し)
	 * @return 条件(条件が無い場合空文字)
	 */
	private String getWorkflowCondition(int layer, String approvalStatus) {
		// The subquery is left out only when both filters are unset. Layer 0 is a real filter,
		// because only negative values disable it. For example, layer 1 with status "" adds just
		// the LAYERNUMBER placeholder.
		if (layer < 0 && !isCondition(approvalStatus)) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		sb.append(" AND ");
		sb.append(COL_WORKFLOW);
		sb.append(" IN (SELECT ");
		sb.append(CtWorkflowDao.COL_WORKFLOW);
		sb.append(" FROM ");
		sb.append(CtWorkflowDao.TABLE);
		sb.append(" WHERE ");
		sb.append(CtWorkflowDao.COL_DELETEFLAG);
		sb.append(" = 0 ");
		if (layer >= 0) {
			sb.append(" AND ");
			sb.append(CtWorkflowDao.COL_LAYERNUMBER);
			sb.append(" = ? ");
		}
		if (isCondition(approvalStatus)) {
			sb.append(" AND ");
			sb.append(CtWorkflowDao.COL_CURRENTSTATUS);
			sb.append(" = ? ");
		}
		sb.append(") ");
		return sb.toString();
	}
	
	/**
	 * ワークフローの階層、状態のパラメータを設定する。<br>
	 * @param layer ワークフローの階層(負の場合条件無し)
	 * @param approvalStatus ワークフローの状態(空の場合条件無し)
	 * @throws SQLException SQL例外
	 */
	private void setWorkflowParams(int layer, String approvalStatus) throws SQLException {
		// This must make the same tests in the same order, layer then status, as
		// getWorkflowCondition. If it did not, the parameter count or positions would no longer
		// match the placeholders.
		if (layer >= 0) {
			setParam(index++, layer);
		}
		if (isCondition(approvalStatus)) {
			setParam(index++, approvalStatus);
		}
	}
	
	/**
	 * 条件の文字列が指定されているか確認する。<br>
	 * @param value 条件の文字列
	 * @return 指定されている(nullでも空でもない)場合true
	 */
	private boolean isCondition(String value) {
		// Both null and "" mean no condition. A string of spaces is not empty, so it still counts
		// as a condition and filters the query.
		return value != null && !value.isEmpty();
	}
	
}
