/*
 * Reads and writes the AM_UNIT table, whose rows are versions of a unit keyed by unit code and
 * start date, each naming a main and an agent code and carrying a delete flag. Every query method
 * follows the same cycle: reset the inherited parameter counter, prepare SQL from the base class
 * builders plus an optional hand-built WHERE clause, bind values in placeholder order, execute,
 * map rows into AmUnitDto, and release the result set and statement in finally. The static
 * builders return subquery fragments that pick out unit codes, and the "as of a date" queries all
 * reuse one correlated subquery that finds each unit's latest non-deleted start date on or before
 * a bound date.
 */
package jp.brirevik.kintai.workflow.dao;

import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.kintai.common.dao.MKihonDao;
import jp.brirevik.kintai.workflow.dto.AmUnitDto;

/**
 * ユニットマスタ
 */

public class AmUnitDao extends BaseDao {
	
	/**
	 * The generic query builders are handed this class, so these names must stay in step with the
	 * real table and its key columns.
	 */
	public static final String TABLE			= "AM_UNIT";
	
	public static final String KEY_1			= "UNITCODE";
	public static final String KEY_2			= "STARTDATE";
	
	public static final String	COL_UNITCODE			= "UNITCODE";
	public static final String	COL_STARTDATE			= "STARTDATE";
	public static final String	COL_MAIN				= "MAIN";
	public static final String	COL_AGENT				= "AGENT";
	public static final String	COL_DELETEFLAG			= "DELETEFLAG";
	
	/**
	 * Alias for the second copy of AM_UNIT inside the correlated date subquery, so its columns can
	 * be told apart from the outer query's columns.
	 */
	public static final String	TMP_UNIT_TABLE	= "TMP_UNIT";
	
	/**
	 * Drains the inherited result set from its current position, so it must run right after
	 * executeQuery. An empty result gives an empty list, not null.
	 */
	private List<AmUnitDto> mappingAll() throws SQLException {
		List<AmUnitDto> all = new ArrayList<AmUnitDto>();
		while (this.rs.next()) all.add(mapping());
		return all;
	}
	
	/**
	 * Reads the current row by column name, so it only works while the cursor sits on a row.
	 */
	private AmUnitDto mapping() throws SQLException {
		AmUnitDto dto = new AmUnitDto();
		dto.setUnitCode(this.rs.getString(this.COL_UNITCODE));
		dto.setStartDate(this.rs.getDate(this.COL_STARTDATE));
		dto.setMain(this.rs.getString(this.COL_MAIN));
		dto.setAgent(this.rs.getString(this.COL_AGENT));
		dto.setDeleteFlag(this.rs.getInt(this.COL_DELETEFLAG));
		return dto;
	}
	
	public List<AmUnitDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// The rows come back in key order from the base class's ORDER BY fragment.
			prepareStatement(getSelectQuery(this.getClass()) + getOrderForKey(this.getClass()));
			executeQuery();
			List<AmUnitDto> all = mappingAll();
		return all;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * The start date must be text that java.sql.Date.valueOf accepts, yyyy-[m]m-[d]d. Any other
	 * form throws IllegalArgumentException before the query runs. Returns null when no row
	 * matches. When a row matches, the base class's common columns are mapped into the DTO as
	 * well.
	 */
	public AmUnitDto findForKey(String unitcode, String startdate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			this.index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()));
			setParam(this.index++, unitcode);
			// The index was reset to 1 above, so the unit code fills placeholder 1 and the date
			// fills placeholder 2, matching the key condition's column order.
			setParam(this.index++, Date.valueOf(startdate));
			executeQuery();
			AmUnitDto dto = null;
			if (this.rs.next()) {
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
	
	/**
	 * Takes the date as a java.util.Date and binds it as is. On a match it maps only the five
	 * table columns and does not call mappingCommonInfo.
	 */
	public AmUnitDto findForKey(String unitcode, java.util.Date startdate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			this.index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()));
			setParam(this.index++, unitcode);
			setParam(this.index++, startdate);
			executeQuery();
			AmUnitDto dto = null;
			if (this.rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	public AmUnitDto findForUpdate(String unitcode, String startdate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			this.index = 1;
			// The lock suffix is appended after the key condition, so the matched row stays locked
			// for the rest of the caller's transaction.
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()) + getForUpdate());
			setParam(this.index++, unitcode);
			setParam(this.index++, Date.valueOf(startdate));
			executeQuery();
			AmUnitDto dto = null;
			if (this.rs.next()) {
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
	
	public AmUnitDto findForUpdate(String unitcode, java.util.Date startdate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			this.index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()) + getForUpdate());
			setParam(this.index++, unitcode);
			setParam(this.index++, startdate);
			executeQuery();
			AmUnitDto dto = null;
			if (this.rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * The unit code is bound without added wildcards, so callers supply their own. The start date
	 * text gets a trailing % and matches by prefix, so a year-and-month prefix followed by a
	 * hyphen selects every start date in that month.
	 */
	public List<AmUnitDto> findForCondition(String unitcode, String startdate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		this.index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(this.COL_UNITCODE);
		sb.append(" LIKE ? AND ");
		sb.append(this.COL_STARTDATE);
		sb.append(" LIKE ? ");
		
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			setParam(this.index++, unitcode);
			setParam(this.index++, startdate + "%");
			executeQuery();
			List<AmUnitDto> list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * A null kCode or kName throws NullPointerException at equals. An empty string drops that
	 * filter entirely. Deleted rows are always excluded, and the unit code always matches by
	 * prefix.
	 */
	public List<AmUnitDto> findForCondition(String unitCode, String kCode, String kName) throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		this.index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(this.COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(this.COL_UNITCODE);
		sb.append(" LIKE ? ");
		if (kCode.equals("") == false) {
			sb.append(" AND ");
			sb.append(" ( ");
			sb.append(this.COL_MAIN + " IN (");
			// The binding below puts one value on each of these subqueries, so each MKihonDao
			// fragment is expected to hold exactly one placeholder.
			sb.append(MKihonDao.getSearchKCodeSubQuery());
			sb.append(") ");
			sb.append(" OR ");
			sb.append(this.COL_AGENT + " IN (");
			sb.append(MKihonDao.getSearchKCodeSubQuery());
			sb.append(") ");
			sb.append(" ) ");
		}
		if (kName.equals("") == false) {
			sb.append(" AND ");
			sb.append(" ( ");
			sb.append(this.COL_MAIN + " IN (");
			sb.append(MKihonDao.getSearchKNameSubQuery());
			sb.append(") ");
			sb.append(" OR ");
			sb.append(this.COL_AGENT + " IN (");
			sb.append(MKihonDao.getSearchKNameSubQuery());
			sb.append(") ");
			sb.append(" ) ");
		}
		
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			// Values are bound in the order the clauses were appended: unit code, kCode twice,
			// kName twice. For example, unitCode "A1" with an empty kCode and kName "ab" binds
			// "A1%", "%ab%", "%ab%".
			setParam(this.index++, unitCode + "%");
			if (kCode.equals("") == false) {
				setParam(this.index++, kCode + "%");
				setParam(this.index++, kCode + "%");
			}
			if (kName.equals("") == false) {
				setParam(this.index++, "%" + kName + "%");
				setParam(this.index++, "%" + kName + "%");
			}
			executeQuery();
			List<AmUnitDto> list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * Returns, for each unit, the version in force on the date plus every version starting later,
	 * skipping deleted rows. The date must be in Date.valueOf format.
	 */
	public List<AmUnitDto> findForSelectableUnitArray(String startDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		this.index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(this.COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(this.COL_STARTDATE + " = ( ");
		// The subquery holds the first placeholder, so the first bound date is the "on or before"
		// bound and the second is the "later than" bound.
		sb.append(getSearchUnitCodeSubQueryDescLimit());
		sb.append(" ) ");
		// The OR is grouped in parentheses, so rows with STARTDATE later than the date still
		// need the DELETEFLAG condition.
		sb.append(" OR ");
		sb.append(this.COL_STARTDATE);
		sb.append(" > ? ");
		sb.append(" ) ");
		
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			setParam(this.index++, Date.valueOf(startDate));
			setParam(this.index++, Date.valueOf(startDate));
			executeQuery();
			List<AmUnitDto> list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * Returns one current, non-deleted version per unit as of the date. A unit whose current
	 * version is deleted, or that only starts after the date, is left out.
	 */
	public List<AmUnitDto> findForCurrentUnitArray(String startDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		this.index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(this.COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(this.COL_STARTDATE + " = ( ");
		sb.append(getSearchUnitCodeSubQueryDescLimit());
		sb.append(" ) ");
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			setParam(this.index++, Date.valueOf(startDate));
			executeQuery();
			List<AmUnitDto> list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * Limits the current versions to units where the kCode, matched exactly through MKihonDao, is
	 * main or agent. The parameters go in as kCode, kCode, then the date bound as a String, not
	 * converted with Date.valueOf.
	 */
	public List<AmUnitDto> findForUnitArray(String kCode, String startDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		this.index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(this.COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(this.COL_MAIN + " IN (");
		sb.append(MKihonDao.getSearchKCodeEqualSubQuery());
		sb.append(") ");
		sb.append(" OR ");
		sb.append(this.COL_AGENT + " IN (");
		sb.append(MKihonDao.getSearchKCodeEqualSubQuery());
		sb.append(") ");
		sb.append(" ) ");
		sb.append(" AND ");
		sb.append(this.COL_STARTDATE + " = ( ");
		sb.append(getSearchUnitCodeSubQueryDescLimit());
		sb.append(" ) ");
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			setParam(this.index++, kCode);
			setParam(this.index++, kCode);
			setParam(this.index++, startDate);
			executeQuery();
			List<AmUnitDto> list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * The unit code is bound as an exact match and the date as a String. The result is null when
	 * the unit has no current, non-deleted version on that date.
	 */
	public AmUnitDto findForCurrentUnit(String unitcode, String startDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		this.index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(this.COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(this.COL_UNITCODE);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(this.COL_STARTDATE + " = ( ");
		sb.append(getSearchUnitCodeSubQueryDescLimit());
		sb.append(" ) ");
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			setParam(this.index++, unitcode);
			setParam(this.index++, startDate);
			executeQuery();
			AmUnitDto dto = null;
			// Only the first row is read. With the unit code fixed and a single start date chosen
			// by the subquery, at most one key should qualify.
			if (this.rs.next()) {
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
	
	/**
	 * The same lookup, but it also requires the kCode to be main or agent. It binds four values:
	 * unit code, kCode twice, then the date converted with Date.valueOf.
	 */
	public AmUnitDto findForCurrentUnit(String unitcode, String kcode, String startDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		this.index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(this.COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(this.COL_UNITCODE);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(this.COL_MAIN + " IN (");
		sb.append(MKihonDao.getSearchKCodeEqualSubQuery());
		sb.append(") ");
		sb.append(" OR ");
		sb.append(this.COL_AGENT + " IN (");
		sb.append(MKihonDao.getSearchKCodeEqualSubQuery());
		sb.append(") ");
		sb.append(" ) ");
		sb.append(" AND ");
		sb.append(this.COL_STARTDATE + " = ( ");
		sb.append(getSearchUnitCodeSubQueryDescLimit());
		sb.append(" ) ");
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			setParam(this.index++, unitcode);
			setParam(this.index++, kcode);
			setParam(this.index++, kcode);
			setParam(this.index++, Date.valueOf(startDate));
			executeQuery();
			AmUnitDto dto = null;
			if (this.rs.next()) {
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
	
	/**
	 * Insert and update bind the same column values through setParams, so that order must match
	 * the column order of the generated queries.
	 */
	public int insert(AmUnitDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			this.index = 1;
			prepareStatement(getInsertQuery(this.getClass()));
			setParams(dto, true);
			executeUpdate();
			// The expected count of 1 is passed to chkInsert, which can raise MospException. The
			// returned count is the inherited cnt.
			chkInsert(1);
			return this.cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	public int update(AmUnitDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			this.index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			// Binds the five columns and the common columns first, then the key columns last. The
			// update query must therefore place its SET placeholders before the WHERE key
			// placeholders.
			setParams(dto, false);
			setParam(this.index++, dto.getUnitCode());
			// The key comes from the DTO itself, so this method cannot change the unit code or
			// start date of an existing row.
			setParam(this.index++, dto.getStartDate());
			executeUpdate();
			chkUpdate(1);
			return this.cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	
	public int delete(AmUnitDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			this.index = 1;
			prepareStatement(getDeleteQuery(this.getClass()));
			// The delete is by key only. Rows are removed physically, whatever their delete flag.
			setParam(this.index++, dto.getUnitCode());
			setParam(this.index++, dto.getStartDate());
			executeUpdate();
			chkDelete(1);
			return this.cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * The order of the bindings here is the contract with getInsertQuery and getUpdateQuery.
	 * setCommonParams appends the base class's shared columns after them, and isInsert is passed
	 * through to it.
	 */
	private void setParams(AmUnitDto dto, boolean isInsert) throws SQLException {
		setParam(this.index++, dto.getUnitCode());
		setParam(this.index++, dto.getStartDate());
		setParam(this.index++, dto.getMain());
		setParam(this.index++, dto.getAgent());
		setParam(this.index++, dto.getDeleteFlag());
		setCommonParams(isInsert);
	}
	
	/**
	 * Builds a fragment for other queries that selects the codes of non-deleted units whose main
	 * or agent matches the kCode prefix search. It leaves two placeholders for the caller to bind.
	 */
	public static String getSearchKCodeSubQuery() {
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(AmUnitDao.COL_UNITCODE);
		sb.append(" FROM ");
		sb.append(AmUnitDao.TABLE);
		sb.append(" WHERE ");
		sb.append(AmUnitDao.COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(AmUnitDao.COL_MAIN + " IN (");
		sb.append(MKihonDao.getSearchKCodeSubQuery());
		sb.append(") ");
		sb.append(" OR ");
		sb.append(AmUnitDao.COL_AGENT + " IN (");
		sb.append(MKihonDao.getSearchKCodeSubQuery());
		sb.append(") ");
		sb.append(" ) ");
		return sb.toString();
	}
	
	/**
	 * The same shape as the kCode fragment, but it uses MKihonDao's name search, so the caller
	 * binds the name pattern twice.
	 */
	public static String getSearchKNameSubQuery() {
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(AmUnitDao.COL_UNITCODE);
		sb.append(" FROM ");
		sb.append(AmUnitDao.TABLE);
		sb.append(" WHERE ");
		sb.append(AmUnitDao.COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(AmUnitDao.COL_MAIN + " IN (");
		sb.append(MKihonDao.getSearchKNameSubQuery());
		sb.append(") ");
		sb.append(" OR ");
		sb.append(AmUnitDao.COL_AGENT + " IN (");
		sb.append(MKihonDao.getSearchKNameSubQuery());
		sb.append(") ");
		sb.append(" ) ");
		return sb.toString();
	}
	
	/**
	 * Selects the unit codes whose current version has the kCode, matched exactly, as main or
	 * agent. The caller binds kCode, kCode, then the date, in that order.
	 */
	public static String getSearchKCodeSubQueryByStartDate() {
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(AmUnitDao.COL_UNITCODE);
		sb.append(" FROM ");
		sb.append(AmUnitDao.TABLE);
		sb.append(" WHERE ");
		sb.append(AmUnitDao.COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(AmUnitDao.COL_MAIN + " IN (");
		sb.append(MKihonDao.getSearchKCodeEqualSubQuery());
		sb.append(") ");
		sb.append(" OR ");
		sb.append(AmUnitDao.COL_AGENT + " IN (");
		sb.append(MKihonDao.getSearchKCodeEqualSubQuery());
		sb.append(") ");
		sb.append(" ) ");
		sb.append(" AND ");
		sb.append(AmUnitDao.COL_STARTDATE + " = ( ");
		sb.append(getSearchUnitCodeSubQueryDescLimit());
		sb.append(" ) ");
		return sb.toString();
	}
	
	/**
	 * Selects the unit codes of every non-deleted current version as of a date. It has a single
	 * date placeholder.
	 */
	public static String getSearchSubQueryByStartDate() {
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(AmUnitDao.COL_UNITCODE);
		sb.append(" FROM ");
		sb.append(AmUnitDao.TABLE);
		sb.append(" WHERE ");
		sb.append(AmUnitDao.COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(AmUnitDao.COL_STARTDATE + " = ( ");
		sb.append(getSearchUnitCodeSubQueryDescLimit());
		sb.append(" ) ");
		return sb.toString();
	}
	
	// Latest start date of the same unit on or before the given date
	public static String getSearchUnitCodeSubQueryDescLimit() {
		// This subquery is correlated through the unqualified outer name AM_UNIT, so the enclosing
		// query must select from AM_UNIT without an alias. The unqualified DELETEFLAG and
		// STARTDATE resolve to the inner TMP_UNIT rows.
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(TMP_UNIT_TABLE + "." + COL_STARTDATE);
		sb.append(" FROM ");
		sb.append(TABLE + " AS " + TMP_UNIT_TABLE);
		sb.append(" WHERE ");
		sb.append(TABLE + "." + COL_UNITCODE);
		sb.append(" = ");
		sb.append(TMP_UNIT_TABLE + "." + COL_UNITCODE);
		sb.append(" AND ");
		sb.append(COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(COL_STARTDATE);
		sb.append(" <= ? ");
		sb.append("ORDER BY ");
		sb.append(COL_STARTDATE);
		// The suffix from MosPDao finishes the ORDER BY. The outer "=" comparison needs this
		// subquery to yield at most one start date per unit.
		sb.append(MosPDao.getDESCLimit1());
		return sb.toString();
	}
	
	
	

}
