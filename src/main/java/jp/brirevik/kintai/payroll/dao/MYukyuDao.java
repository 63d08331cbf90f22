/*
 * Reads the monthly paid-leave rows of M_YUKYU for one employee, where each row is keyed by an int
 * payroll date in yyyyMMdd form. Both finders build a SELECT from BaseDao's query helpers, bind
 * the employee code and a date range through the inherited index counter, and turn result rows
 * into MYukyuDto objects through mapping. findForMonth returns at most one row for a calendar
 * month, and findForPeriod returns every row in a range in KYUYOYMD order. Both release the result
 * set and statement in finally, so they are released even when the query throws.
 */
package jp.brirevik.kintai.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.payroll.dto.MYukyuDto;

/**
 * 月次の有休情報(M_YUKYU)を操作するDAO。<br>
 * 給与年月日(yyyyMMdd)毎に前回残、消化、取得、廃棄、当月残を保持する。<br>
 */
public class MYukyuDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "M_YUKYU";
	
	/**
	 * 主キー1(社員コード)。
	 */
	public static final String	KEY_1			= "KCODE";
	
	/**
	 * 主キー2(給与年月日)。
	 */
	public static final String	KEY_2			= "KYUYOYMD";
	
	/**
	 * 社員コード。
	 */
	public static final String	COL_KCODE		= "KCODE";
	
	/**
	 * 給与年月日(yyyyMMdd)。
	 */
	public static final String	COL_KYUYOYMD	= "KYUYOYMD";
	
	/**
	 * 前回残(当年取得分)。
	 */
	public static final String	COL_ZZANT		= "ZZANT";
	
	/**
	 * 前回残(前年繰越分)。
	 */
	public static final String	COL_ZZANZ		= "ZZANZ";
	
	/**
	 * 消化日数。
	 */
	public static final String	COL_SYOKA		= "SYOKA";
	
	/**
	 * 取得日数。
	 */
	public static final String	COL_SYUTOKU		= "SYUTOKU";
	
	/**
	 * 廃棄日数。
	 */
	public static final String	COL_HAIKI		= "HAIKI";
	
	/**
	 * 当月残(当年取得分)。
	 */
	public static final String	COL_TZANT		= "TZANT";
	
	/**
	 * 当月残(前年繰越分)。
	 */
	public static final String	COL_TZANZ		= "TZANZ";
	
	/**
	 * 結果セットの現在行をDTOにする。<br>
	 * @return 有休DTO
	 * @throws SQLException SQL例外
	 */
	private MYukyuDto mapping() throws SQLException {
		// Works on the row the caller has already moved rs onto, so it must only be called after
		// rs.next() returned true. SYUTOKU is read with getInt, while the other day counts are
		// read with getDouble.
		MYukyuDto dto = new MYukyuDto();
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setKyuyoYMD(rs.getInt(COL_KYUYOYMD));
		dto.setZZanT(rs.getDouble(COL_ZZANT));
		dto.setZZanZ(rs.getDouble(COL_ZZANZ));
		dto.setSyoka(rs.getDouble(COL_SYOKA));
		dto.setSyutoku(rs.getInt(COL_SYUTOKU));
		dto.setHaiki(rs.getDouble(COL_HAIKI));
		dto.setTZanT(rs.getDouble(COL_TZANT));
		dto.setTZanZ(rs.getDouble(COL_TZANZ));
		// Fills the fields that BaseDao maps in common for every DTO before the DTO is handed
		// back.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 指定年月の給与年月日の有休情報を取得する。<br>
	 * @param kCode 社員コード
	 * @param year 年
	 * @param month 月
	 * @return 有休DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MYukyuDto findForMonth(String kCode, int year, int month) throws Exception {
		try {
			// index is an inherited field shared by all methods, so it is reset here so that
			// binding starts again at parameter 1.
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(this.getClass()));
			sb.append("WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_KYUYOYMD);
			sb.append(" BETWEEN ? AND ?");
			sb.append(getOrderBy());
			sb.append(COL_KYUYOYMD);
			// The rows are ordered on KYUYOYMD with the getDESCLimit1 clause, and only the first
			// row is read below, so one payroll date is picked from the month.
			sb.append(getDESCLimit1());
			prepareStatement(sb.toString());
			// Example: year 2024 and month 4 give (2024 * 100 + 4) * 100 = 20240400, so the range
			// is 20240401 to 20240431. Day 31 is used for every month; as an integer bound it
			// still covers the last day of any month.
			int base = (year * 100 + month) * 100;
			setParam(index++, kCode);
			setParam(index++, base + 1);
			setParam(index++, base + 31);
			executeQuery();
			MYukyuDto dto = null;
			// When no row matches, dto stays null and null is returned.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			// The result set is released before the statement that produced it.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 期間中の給与年月日の有休情報を、給与年月日順に取得する。<br>
	 * @param kCode 社員コード
	 * @param startDate 期間開始日(yyyyMMdd)
	 * @param endDate 期間終了日(yyyyMMdd)
	 * @return 有休DTOリスト
	 * @throws Exception 例外発生時
	 */
	public List<MYukyuDto> findForPeriod(String kCode, int startDate, int endDate) throws Exception {
		try {
			// index is reset because the counter is shared with every other method of the DAO.
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(this.getClass()));
			sb.append("WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_KYUYOYMD);
			sb.append(" BETWEEN ? AND ?");
			sb.append(getOrderBy());
			sb.append(COL_KYUYOYMD);
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			// startDate and endDate are bound as given. BETWEEN includes both ends, so a row on
			// either boundary date is returned.
			setParam(index++, startDate);
			setParam(index++, endDate);
			executeQuery();
			List<MYukyuDto> list = new ArrayList<MYukyuDto>();
			// When no row matches, an empty list is returned rather than null.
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
