/*
 * Reads and updates KD_SUBSTITUTE_HOLIDAY rows, which hold an employee's occurrence year and
 * month, acquisition limit dates, statuses and minute counts. Lookups run by ID (plain or with
 * getForUpdate appended for a row lock), by occurrence month plus statuses, or by a date inside
 * the acquisition window. All of them go through mappingAll, which turns every remaining result
 * row into a DTO; the single-row lookups keep the first element or null. update rewrites all
 * columns of one row by ID and passes 1 to chkUpdate. Each method resets the shared index, binds
 * in placeholder order and releases the statement and result set in finally.
 */
package jp.brirevik.kintai.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.payroll.dto.KdSubstituteHolidayDto;

/**
 * 代休(月60時間超の時間外による代替休暇)台帳DAOクラス。 KEY:SUBSTITUTE_ID<br>
 * 給与側の同名DAO(jp.brirevik.payroll.dao.KdSubstituteHolidayDao)は本クラスを継承する。<br>
 */
public class KdSubstituteHolidayDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE							= "KD_SUBSTITUTE_HOLIDAY";
	/**
	 * 主キー1。
	 */
	public static final String	KEY_1							= "SUBSTITUTE_ID";
	/**
	 * 代休ID。
	 */
	public static final String	COL_SUBSTITUTE_ID				= "SUBSTITUTE_ID";
	/**
	 * 社員コード。
	 */
	public static final String	COL_K_CODE						= "K_CODE";
	/**
	 * 発生年。
	 */
	public static final String	COL_OCCUR_YEAR					= "OCCUR_YEAR";
	/**
	 * 発生月。
	 */
	public static final String	COL_OCCUR_MONTH					= "OCCUR_MONTH";
	/**
	 * 締日。
	 */
	public static final String	COL_CLOSE_DATE					= "CLOSE_DATE";
	/**
	 * 取得期限開始日。
	 */
	public static final String	COL_LIMIT_START_DATE			= "LIMIT_START_DATE";
	/**
	 * 取得期限終了日。
	 */
	public static final String	COL_LIMIT_END_DATE				= "LIMIT_END_DATE";
	/**
	 * 意向確認状況。
	 */
	public static final String	COL_ATTITUDE_STATUS				= "ATTITUDE_STATUS";
	/**
	 * 代替休暇取得時間外(分)。
	 */
	public static final String	COL_PAYMENT_ACQUIRE_TIME		= "PAYMENT_ACQUIRE_TIME";
	/**
	 * 代替休暇取得休日時間外(分)。
	 */
	public static final String	COL_PAYMENT_ACQUIRE_HOLIDAY		= "PAYMENT_ACQUIRE_HOLIDAY";
	/**
	 * 支払時間外(分)。
	 */
	public static final String	COL_PAYMENT_QUIT_TIME			= "PAYMENT_QUIT_TIME";
	/**
	 * 代休使用時間(分)。
	 */
	public static final String	COL_USE_HOLIDAY_TIME			= "USE_HOLIDAY_TIME";
	/**
	 * 取得状況。
	 */
	public static final String	COL_ACQUISITION_STATUS			= "ACQUISITION_STATUS";
	/**
	 * 清算時間外(分)。
	 */
	public static final String	COL_LIQUIDATION_OVER_TIME		= "LIQUIDATION_OVER_TIME";
	/**
	 * 清算休日時間外(分)。
	 */
	public static final String	COL_LIQUIDATION_WEEK_HOLIDAY	= "LIQUIDATION_WEEK_HOLIDAY";
	/**
	 * 決定状況。
	 */
	public static final String	COL_DECISION_STATUS				= "DECISION_STATUS";
	/**
	 * 削除フラグ。
	 */
	public static final String	COL_DELETE_FLAG					= "DELETE_FLAG";
	
	/**
	 * 抽出結果を全行マッピングする。<br>
	 * @return 抽出結果リスト
	 * @throws SQLException SQL例外
	 */
	private List<KdSubstituteHolidayDto> mappingAll() throws SQLException {
		// Drains the cursor, so after this loop rs has no rows left and it can serve only one call
		// per query. A NULL int column maps to 0 and a NULL date to null under JDBC, and no rows
		// gives an empty list.
		List<KdSubstituteHolidayDto> all = new ArrayList<KdSubstituteHolidayDto>();
		while (rs.next()) {
			KdSubstituteHolidayDto dto = new KdSubstituteHolidayDto();
			dto.setSubstituteId(rs.getLong(COL_SUBSTITUTE_ID));
			dto.setKCode(rs.getString(COL_K_CODE));
			dto.setOccurYear(rs.getInt(COL_OCCUR_YEAR));
			dto.setOccurMonth(rs.getInt(COL_OCCUR_MONTH));
			dto.setCloseDate(rs.getDate(COL_CLOSE_DATE));
			dto.setLimitStartDate(rs.getDate(COL_LIMIT_START_DATE));
			dto.setLimitEndDate(rs.getDate(COL_LIMIT_END_DATE));
			dto.setAttitudeStatus(rs.getString(COL_ATTITUDE_STATUS));
			dto.setPaymentAcquireTime(rs.getInt(COL_PAYMENT_ACQUIRE_TIME));
			dto.setPaymentAcquireHoliday(rs.getInt(COL_PAYMENT_ACQUIRE_HOLIDAY));
			dto.setPaymentQuitTime(rs.getInt(COL_PAYMENT_QUIT_TIME));
			dto.setUseHolidayTime(rs.getInt(COL_USE_HOLIDAY_TIME));
			dto.setAcquisitionStatus(rs.getString(COL_ACQUISITION_STATUS));
			dto.setLiquidationOverTime(rs.getInt(COL_LIQUIDATION_OVER_TIME));
			dto.setLiquidationWeekHoliday(rs.getInt(COL_LIQUIDATION_WEEK_HOLIDAY));
			dto.setDecisionStatus(rs.getString(COL_DECISION_STATUS));
			dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
			// Common columns are mapped after the table's own columns.
			mappingCommonInfo(dto);
			all.add(dto);
		}
		return all;
	}
	
	/**
	 * 代休IDで取得する。<br>
	 * @param substituteId 代休ID
	 * @param lock 行ロックする場合true
	 * @return 抽出結果(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	private KdSubstituteHolidayDto find(long substituteId, boolean lock) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// The helpers receive getClass(), which at runtime is the subclass when a subclass
			// calls this method. The lock suffix is appended only when lock is true.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass())
					+ (lock ? getForUpdate() : ""));
			// Only one value is bound, so the key condition must carry exactly one placeholder.
			setParam(index++, substituteId);
			executeQuery();
			List<KdSubstituteHolidayDto> list = mappingAll();
			// If several rows came back, only the first is kept; no rows gives null.
			return list.isEmpty() ? null : list.get(0);
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 代休IDで取得する。<br>
	 * @param substituteId 代休ID
	 * @return 抽出結果(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public KdSubstituteHolidayDto findForKey(long substituteId) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Plain read without a lock.
		return find(substituteId, false);
	}
	
	/**
	 * 代休IDで取得し、行をロックする。<br>
	 * @param substituteId 代休ID
	 * @return 抽出結果(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public KdSubstituteHolidayDto findForUpdate(long substituteId) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Same lookup with the row lock suffix added.
		return find(substituteId, true);
	}
	
	/**
	 * 社員コード、発生年月、取得状況、決定状況で取得する(削除されていないもの)。<br>
	 * @param kCode 社員コード
	 * @param year 発生年
	 * @param month 発生月
	 * @param acquisitionStatus 取得状況
	 * @param decisionStatus 決定状況
	 * @return 抽出結果(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public KdSubstituteHolidayDto findForOccurMonth(String kCode, int year, int month, String acquisitionStatus,
			String decisionStatus) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// The SQL string is built outside the try; the try only guards the statement and the
		// result set.
		StringBuffer sb = new StringBuffer();
		sb.append(getSelectQuery(getClass()));
		sb.append(" WHERE ");
		sb.append(COL_K_CODE);
		sb.append(" = ? AND ");
		sb.append(COL_OCCUR_YEAR);
		sb.append(" = ? AND ");
		sb.append(COL_OCCUR_MONTH);
		sb.append(" = ? AND ");
		sb.append(COL_ACQUISITION_STATUS);
		sb.append(" = ? AND ");
		sb.append(COL_DECISION_STATUS);
		sb.append(" = ? AND ");
		sb.append(COL_DELETE_FLAG);
		// Deleted rows are excluded by the literal DELETE_FLAG = 0, which needs no bound value.
		sb.append(" = 0 ");
		// Rows are sorted in key order, so among several matches the one returned is the first in
		// that order.
		sb.append(getOrderForKey(getClass()));
		try {
			index = 1;
			prepareStatement(sb.toString());
			// Five values are bound in the order their placeholders appear: code, year, month,
			// acquisition status, decision status.
			setParam(index++, kCode);
			setParam(index++, year);
			setParam(index++, month);
			setParam(index++, acquisitionStatus);
			setParam(index++, decisionStatus);
			executeQuery();
			List<KdSubstituteHolidayDto> list = mappingAll();
			// Returns null, not an empty DTO, when nothing matches.
			return list.isEmpty() ? null : list.get(0);
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員コードの、対象日が取得期限内にある、取得残の確定した代休を取得する(削除されていないもの)。<br>
	 * @param kCode 社員コード
	 * @param targetDate 対象日
	 * @param acquisitionStatus 取得状況
	 * @param decisionStatus 決定状況
	 * @return 抽出結果リスト(発生年月順)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public List<KdSubstituteHolidayDto> findForLimit(String kCode, Date targetDate, String acquisitionStatus,
			String decisionStatus) throws SQLException, IllegalAccessException, NoSuchFieldException {
		StringBuffer sb = new StringBuffer();
		sb.append(getSelectQuery(getClass()));
		sb.append(" WHERE ");
		sb.append(COL_K_CODE);
		sb.append(" = ? AND ");
		// The window is inclusive at both ends: LIMIT_START_DATE <= targetDate <= LIMIT_END_DATE.
		// Example: a window from day 1 to day 31 matches a target of day 1, day 31 or any day
		// between.
		sb.append(COL_LIMIT_START_DATE);
		sb.append(" <= ? AND ");
		sb.append(COL_LIMIT_END_DATE);
		sb.append(" >= ? AND ");
		sb.append(COL_ACQUISITION_STATUS);
		sb.append(" = ? AND ");
		sb.append(COL_DECISION_STATUS);
		sb.append(" = ? AND ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0 ");
		sb.append(getOrderBy());
		// Oldest occurrence first, by year and then by month.
		sb.append(COL_OCCUR_YEAR);
		sb.append(", ");
		sb.append(COL_OCCUR_MONTH);
		try {
			index = 1;
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			// targetDate is bound twice, once for each end of the window, in placeholder order.
			setDateParam(index++, targetDate);
			setDateParam(index++, targetDate);
			setParam(index++, acquisitionStatus);
			setParam(index++, decisionStatus);
			executeQuery();
			// Returns an empty list, not null, when no row qualifies.
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 1件を更新する。<br>
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 * @throws MospException 更新件数不正
	 */
	public int update(KdSubstituteHolidayDto dto) throws SQLException, IllegalAccessException,
			NoSuchFieldException, MospException {
		try {
			index = 1;
			// The bind order must follow the column order of getUpdateQuery: the 17 table columns
			// from SUBSTITUTE_ID to DELETE_FLAG, then the common columns, then the ID again for
			// the row condition.
			prepareStatement(getUpdateQuery(getClass()));
			setParam(index++, dto.getSubstituteId());
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getOccurYear());
			setParam(index++, dto.getOccurMonth());
			setDateParam(index++, dto.getCloseDate());
			setDateParam(index++, dto.getLimitStartDate());
			setDateParam(index++, dto.getLimitEndDate());
			setParam(index++, dto.getAttitudeStatus());
			setParam(index++, dto.getPaymentAcquireTime());
			setParam(index++, dto.getPaymentAcquireHoliday());
			setParam(index++, dto.getPaymentQuitTime());
			setParam(index++, dto.getUseHolidayTime());
			setParam(index++, dto.getAcquisitionStatus());
			setParam(index++, dto.getLiquidationOverTime());
			setParam(index++, dto.getLiquidationWeekHoliday());
			setParam(index++, dto.getDecisionStatus());
			setParam(index++, dto.getDeleteFlag());
			// false tells setCommonParams this is an update, not an insert.
			setCommonParams(false);
			// The key is bound last, after the common parameters, for the WHERE condition.
			setParam(index++, dto.getSubstituteId());
			executeUpdate();
			// chkUpdate(1) compares the affected count with 1; the MospException in the signature
			// covers a mismatch.
			chkUpdate(1);
			// cnt is the shared count field left by executeUpdate.
			return cnt;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
