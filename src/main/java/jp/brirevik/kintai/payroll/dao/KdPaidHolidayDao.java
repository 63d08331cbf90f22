/*
 * Reads paid-holiday history rows from KD_PAIDHOLIDAY. findForLatest returns the newest
 * non-deleted row on or before a date, or null, and findForPeriod lists every row whose process
 * date falls in a range. Both build their SQL from the column constants, bind values through the
 * shared index counter, and turn rows into DTOs with mapping(). The statement and result set held
 * by BaseDao are released in finally blocks, whether the query succeeds or throws.
 */
package jp.brirevik.kintai.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.payroll.dto.KdPaidHolidayDto;

/**
 * 有休履歴(KD_PAIDHOLIDAY)を操作するDAO。<br>
 * 処理日時点の有休残(前年度分、当年度分の日数、時間)を履歴として保持する。<br>
 */
public class KdPaidHolidayDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "KD_PAIDHOLIDAY";
	
	/**
	 * 主キー(有休ID)。
	 */
	public static final String	KEY_1				= "PAIDID";
	
	/**
	 * 有休ID。
	 */
	public static final String	COL_PAIDID			= "PAIDID";
	
	/**
	 * 個人コード。
	 */
	public static final String	COL_KCODE			= "KCODE";
	
	/**
	 * 処理区分。
	 */
	public static final String	COL_PROCESSTYPE		= "PROCESSTYPE";
	
	/**
	 * 処理日。
	 */
	public static final String	COL_PROCESSDATE		= "PROCESSDATE";
	
	/**
	 * 前年度残日数。
	 */
	public static final String	COL_LASTREMAINDAYS	= "LASTREMAINDAYS";
	
	/**
	 * 前年度残時間。
	 */
	public static final String	COL_LASTREMAINHOUR	= "LASTREMAINHOUR";
	
	/**
	 * 当年度残日数。
	 */
	public static final String	COL_REMAINDAYS		= "REMAINDAYS";
	
	/**
	 * 当年度残時間。
	 */
	public static final String	COL_REMAINHOUR		= "REMAINHOUR";
	
	/**
	 * 時間単位で使用可能な時間。
	 */
	public static final String	COL_POSSIBLE		= "POSSIBLE";
	
	/**
	 * 削除フラグ。
	 */
	public static final String	COL_DELETEFLAG		= "DELETEFLAG";
	
	/**
	 * 結果セットの現在行をDTOにする。<br>
	 * @return 有休履歴DTO
	 * @throws SQLException SQL例外
	 */
	private KdPaidHolidayDto mapping() throws SQLException {
		// Reads the row rs currently points at, so the caller must already have moved to it with
		// rs.next(). Under JDBC a NULL numeric column comes back as 0, and a NULL date as null.
		KdPaidHolidayDto dto = new KdPaidHolidayDto();
		dto.setPaidId(rs.getLong(COL_PAIDID));
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setProcessType(rs.getString(COL_PROCESSTYPE));
		dto.setProcessDate(rs.getDate(COL_PROCESSDATE));
		dto.setLastRemainDays(rs.getDouble(COL_LASTREMAINDAYS));
		dto.setLastRemainHour(rs.getInt(COL_LASTREMAINHOUR));
		dto.setRemainDays(rs.getDouble(COL_REMAINDAYS));
		dto.setRemainHour(rs.getInt(COL_REMAINHOUR));
		dto.setPossible(rs.getInt(COL_POSSIBLE));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 基準日以前で最新の(削除されていない)有休履歴を取得する。<br>
	 * @param kCode 個人コード
	 * @param targetDate 基準日
	 * @return 有休履歴DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public KdPaidHolidayDto findForLatest(String kCode, Date targetDate) throws Exception {
		try {
			// index is a shared field, so it is reset before binding; otherwise numbering would
			// continue from the previous statement.
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(this.getClass()));
			sb.append("WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_PROCESSDATE);
			sb.append(" <= ? AND ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0");
			// Sorts newest process date first, with PAIDID after it, and getDESCLimit1 ends the
			// clause. Example: with rows on day 1 and day 15 and a target of day 10, only the
			// day-1 row qualifies and is returned.
			sb.append(getOrderBy());
			sb.append(COL_PROCESSDATE);
			sb.append(" DESC, ");
			sb.append(COL_PAIDID);
			sb.append(getDESCLimit1());
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			setDateParam(index++, targetDate);
			executeQuery();
			KdPaidHolidayDto dto = null;
			// Only the first row is mapped; if there is no match, dto stays null.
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
	 * 期間中の処理日の有休履歴(削除されたものを含む)を、処理日順に取得する。<br>
	 * @param kCode 個人コード
	 * @param startDate 期間開始日
	 * @param endDate 期間終了日
	 * @return 有休履歴DTOリスト
	 * @throws Exception 例外発生時
	 */
	public List<KdPaidHolidayDto> findForPeriod(String kCode, Date startDate, Date endDate) throws Exception {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(this.getClass()));
			sb.append("WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_PROCESSDATE);
			// BETWEEN includes both ends, so rows dated exactly startDate or endDate are returned.
			sb.append(" BETWEEN ? AND ?");
			sb.append(getOrderBy());
			// Sorts ascending by process date, with PAIDID ordering rows that share a date.
			sb.append(COL_PROCESSDATE);
			sb.append(", ");
			sb.append(COL_PAIDID);
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			setDateParam(index++, startDate);
			setDateParam(index++, endDate);
			executeQuery();
			// An empty list, not null, is returned when nothing matches.
			List<KdPaidHolidayDto> list = new ArrayList<KdPaidHolidayDto>();
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
