/*
 * Maps the CM_ROTATION table, keyed by KCODE plus RTCODE, to CmRotationDto. Each finder prepares a
 * statement from the inherited query helpers plus optional WHERE or ORDER text, binds parameters
 * through the shared index counter, runs it and turns rows into DTOs with mapping(). Their finally
 * blocks release the result set and the statement. Insert and update bind the fifteen columns
 * through setParams and then setCommonParams; update also appends the two key values. Every method
 * that binds parameters first resets index to 1, because the counter is shared across calls.
 */
package jp.brirevik.kintai.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.dto.CmRotationDto;

public class CmRotationDao extends BaseDao {

	
	public static final String TABLE = "CM_ROTATION"; // テーブル名

	/**
	 * KCODE and RTCODE together identify a rotation; findForKey, findForUpdate and update all bind
	 * them in that order.
	 */
	public static final String KEY_1 = "KCODE"; // 主キー
	public static final String KEY_2 = "RTCODE"; // 主キー

	public static final String COL_KCODE = "KCODE";
	public static final String COL_RTCODE = "RTCODE"; // ローテーションコード
	public static final String COL_RTNAME = "RTNAME"; // ローテーション名
	public static final String COL_HOLIDAYFLAG = "HOLIDAYFLAG"; // 休日フラグ
	public static final String COL_DAY1 = "DAY1"; // 1日
	public static final String COL_DAY2 = "DAY2"; // 2日
	public static final String COL_DAY3 = "DAY3"; // 3日
	public static final String COL_DAY4 = "DAY4"; // 4日
	public static final String COL_DAY5 = "DAY5"; // 5日
	public static final String COL_DAY6 = "DAY6"; // 6日
	public static final String COL_DAY7 = "DAY7"; // 7日
	public static final String COL_DAY8 = "DAY8"; // 8日
	public static final String COL_DAY9 = "DAY9"; // 9日
	public static final String COL_DAY10 = "DAY10"; // 10日
	public static final String COL_DELETEFLAG = "DELETEFLAG"; // 削除は１

	/**
	 * Drains the open result set into a list, which is empty, not null, when no rows match.
	 */
	private List<CmRotationDto> mappingAll() throws SQLException {
		List<CmRotationDto> all = new ArrayList<CmRotationDto> ();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}

	/**
	 * Reads the current row of rs by column name, so the caller must already have advanced rs with
	 * next(). By JDBC rules getInt returns 0 for SQL NULL, so a null flag maps to 0.
	 */
	private CmRotationDto mapping() throws SQLException {
		CmRotationDto dto = new CmRotationDto();
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setRtCode(rs.getString(COL_RTCODE));
		dto.setRtName(rs.getString(COL_RTNAME));
		dto.setHolidayFlag(rs.getInt(COL_HOLIDAYFLAG));
		dto.setDay1(rs.getString(COL_DAY1));
		dto.setDay2(rs.getString(COL_DAY2));
		dto.setDay3(rs.getString(COL_DAY3));
		dto.setDay4(rs.getString(COL_DAY4));
		dto.setDay5(rs.getString(COL_DAY5));
		dto.setDay6(rs.getString(COL_DAY6));
		dto.setDay7(rs.getString(COL_DAY7));
		dto.setDay8(rs.getString(COL_DAY8));
		dto.setDay9(rs.getString(COL_DAY9));
		dto.setDay10(rs.getString(COL_DAY10));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		return dto;
	}

	/**
	 * Returns every row in key order, including rows whose DELETEFLAG is 1; nothing is bound, so
	 * index is not reset.
	 */
	public List findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			prepareStatement(getSelectQuery(this.getClass()) + getOrderForKey(this.getClass()));
			executeQuery();
			List all = mappingAll();
			return all;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	/**
	 * Returns null when no row matches; otherwise it maps the first row and adds the common
	 * columns through mappingCommonInfo, which the list finders do not call.
	 */
	public CmRotationDto findForKey(String kcode, String rtcode)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()));
			setParam(index++, kcode);
			setParam(index++, rtcode);
			executeQuery();
			CmRotationDto dto = null;
			if (rs.next()) {
				dto = mapping();
				mappingCommonInfo(dto);
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	public CmRotationDto findForUpdate(String kcode, String rtcode)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// Same query as findForKey with getForUpdate() text appended. The action's update
			// calls it before writing and committing.
			prepareStatement(
					getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()) + getForUpdate());
			setParam(index++, kcode);
			setParam(index++, rtcode);
			executeQuery();
			CmRotationDto dto = null;
			if (rs.next()) {
				dto = mapping();
				mappingCommonInfo(dto);
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	public List<CmRotationDto> findForCondition(String kcode) throws SQLException, IllegalAccessException, NoSuchFieldException{
		index = 1;

		// Keeps only rows for the given kcode that are not flagged deleted, in key order.
		StringBuffer sb = new StringBuffer();
		sb.append("WHERE ");
		sb.append(COL_KCODE);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" ");

		try{
			prepareStatement(
					getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));

			setParam(index++, kcode);

			executeQuery();

			List<CmRotationDto> list = mappingAll();
			return list;

		}catch(SQLException e){
			throw e;
		}finally{
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	public List findForCondition(String kcode, String rtcode, String rtname)
			throws SQLException, IllegalAccessException, NoSuchFieldException {

		index = 1;

		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_KCODE);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" ");

		// An empty string skips its filter. rtcode is a prefix match ("A1" binds "A1%") and rtname
		// a substring match ("day" binds "%day%"); both must be non-null, or equals throws.
		if (!rtcode.equals("")) {
			sb.append(" AND ");
			sb.append(COL_RTCODE);
			sb.append(" LIKE ? ");
		}

		if (!rtname.equals("")) {
			sb.append(" AND ");
			sb.append(COL_RTNAME);
			sb.append(" LIKE ? ");
		}

		try {
			prepareStatement(
					getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));

			// Bind order follows the conditions appended above: with rtcode "" and rtname "x",
			// kcode goes to parameter 1 and "%x%" to parameter 2.
			setParam(index++, kcode);
			if (!rtcode.equals("")) {
				setParam(index++, rtcode + "%");
			}
			if (!rtname.equals("")) {
				setParam(index++, "%" + rtname + "%");
			}

			executeQuery();
			List list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	public int insert(CmRotationDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(this.getClass()));
			setParams(dto, true);
			executeUpdate();
			// Passes the expected row count 1 to chkInsert, then returns the inherited cnt.
			chkInsert(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	public int update(CmRotationDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			setParams(dto, false);
			// The key values are bound last, after the fifteen columns and the common parameters,
			// KCODE before RTCODE.
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getRtCode());
			executeUpdate();
			chkUpdate(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	/**
	 * Binds all fifteen columns in a fixed order that the generated insert or update statement
	 * must match, keys included; isInsert is only forwarded to setCommonParams.
	 */
	private void setParams(CmRotationDto dto, boolean isInsert) throws SQLException {
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getRtCode());
		setParam(index++, dto.getRtName());
		setParam(index++, dto.getHolidayFlag());
		setParam(index++, dto.getDay1());
		setParam(index++, dto.getDay2());
		setParam(index++, dto.getDay3());
		setParam(index++, dto.getDay4());
		setParam(index++, dto.getDay5());
		setParam(index++, dto.getDay6());
		setParam(index++, dto.getDay7());
		setParam(index++, dto.getDay8());
		setParam(index++, dto.getDay9());
		setParam(index++, dto.getDay10());
		setParam(index++, dto.getDeleteFlag());
		setCommonParams(isInsert);
	}
}
