/*
 * Reads and writes rows of the AM_UNIT table, where each unit code has rows keyed by unit code and
 * start date, each holding a main code, an agent code and a delete flag. Each finder joins select
 * text from BaseDao with a WHERE clause built here, binds placeholders through the inherited index
 * counter in the order they appear, maps rows from the inherited result set rs into AmUnitDto
 * objects, and releases the result set and statement in finally. The static methods return SQL
 * fragments. getSearchUnitCodeSubQueryDescLimit is a correlated subquery that yields, for the
 * outer row's unit code, the latest non-deleted start date on or before a bound date, and the
 * date-scoped finders compare STARTDATE against it. index, rs and the statement are instance
 * fields shared by every method, so each method that binds values first resets index to 1.
 */
package jp.brirevik.workflow.dao;

import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.human.dao.MKihonDao;
import jp.brirevik.workflow.dto.AmUnitDto;

public class AmUnitDao extends BaseDao {
	
	/**
	 * Also used to qualify the outer UNITCODE inside the correlated latest-date subquery, so any
	 * query embedding that subquery must expose this table under this exact name.
	 */
	public static final String TABLE = "AM_UNIT";
	
	/**
	 * KEY_1 and KEY_2 name the same columns as COL_UNIT_CODE and COL_START_DATE; together they
	 * form the row key that findForKey, update and delete bind in that order.
	 */
	public static final String KEY_1 = "UNITCODE";
	public static final String KEY_2 = "STARTDATE";
	
	public static final String COL_UNIT_CODE = "UNITCODE";
	public static final String COL_START_DATE = "STARTDATE";
	public static final String COL_MAIN = "MAIN";
	public static final String COL_AGENT = "AGENT";
	public static final String COL_DELETE_FLAG = "DELETEFLAG";
	
	/**
	 * UNITテーブル(時間の制約を持たせるための疑似的なテーブル)
	 */
	public static final String TMP_UNIT_TABLE = "TMP_UNIT";
	
	public AmUnitDao() {
		super();
	}
	
	/**
	 * Reads rs from its current position to the end, mapping every remaining row; an empty result
	 * gives an empty list, never null.
	 */
	private List<AmUnitDto> mappingAll() throws SQLException {
		List<AmUnitDto> all = new ArrayList<AmUnitDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * Maps only the row rs currently points to, reading columns by name; STARTDATE is read as a
	 * string, and a SQL NULL DELETEFLAG comes back as 0 because getInt returns 0 for NULL.
	 */
	private AmUnitDto mapping() throws SQLException {
		AmUnitDto dto = new AmUnitDto();
		dto.setUnitCode(rs.getString(COL_UNIT_CODE));
		dto.setStartDate(rs.getString(COL_START_DATE));
		dto.setMain(rs.getString(COL_MAIN));
		dto.setAgent(rs.getString(COL_AGENT));
		dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
		return dto;
	}
	
	/**
	 * Binds nothing, so index is left alone; rows with any DELETEFLAG value are returned, in
	 * whatever order getOrderForKey appends.
	 */
	public List findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			prepareStatement(getSelectQuery(getClass()) + getOrderForKey(getClass()));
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
	 * startdate must be in yyyy-mm-dd form, since Date.valueOf throws IllegalArgumentException for
	 * null or other formats; returns null when no row matches, and only a found row gets
	 * mappingCommonInfo.
	 */
	public AmUnitDto findForKey(String unitcode, String startdate)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		AmUnitDto dto = null;
		try {
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			setParam(index++, unitcode); // 部署コード
			setParam(index++, java.sql.Date.valueOf(startdate)); // 適用開始日
			executeQuery();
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
	
	/**
	 * Same lookup and null result as findForKey, with getForUpdate() appended after the key
	 * condition.
	 */
	public AmUnitDto findForUpdate(String unitcode, String startdate)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		AmUnitDto dto = null;
		try {
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()) + getForUpdate());
			setParam(index++, unitcode); // 部署コード
			setParam(index++, java.sql.Date.valueOf(startdate)); // 適用開始日
			executeQuery();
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
	/**
	 * UNITCODE is compared with LIKE against the value exactly as passed, so it works as a pattern
	 * only if the caller supplies wildcards, while startdate gets a trailing % so a leading part
	 * of the date text matches every start date that begins with it.
	 */
	public List findForCondition(String unitcode, String startdate)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_UNIT_CODE);
		sb.append(" LIKE ? AND ");
		sb.append(COL_START_DATE);
		sb.append(" LIKE ? ");
		try {
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			setParam(index++, unitcode);
			setParam(index++, startdate + "%");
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
	
	/**
	 * An empty kCode or kName skips that filter; neither may be null, because equals is called on
	 * them.
	 */
	public List findForCondition(String unitCode, String kCode, String kName)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(COL_UNIT_CODE);
		sb.append(" LIKE ? ");
		if (!kCode.equals("")) {
			// 人事管理コード
			sb.append(" AND ");
			sb.append(" ( ");
			// A row passes when either MAIN or AGENT is among the codes the MKihonDao subquery
			// returns, so a person in either role qualifies.
			sb.append(COL_MAIN + " IN (" + MKihonDao.getSearchKCodeSubQuery() + ") ");
			sb.append(" OR ");
			sb.append(COL_AGENT + " IN (" + MKihonDao.getSearchKCodeSubQuery() + ") ");
			sb.append(" ) ");
		}
		if (!kName.equals("")) {
			// 氏名
			sb.append(" AND ");
			sb.append(" ( ");
			sb.append(COL_MAIN + " IN (" + MKihonDao.getSearchKNameSubQuery() + ") ");
			sb.append(" OR ");
			sb.append(COL_AGENT + " IN (" + MKihonDao.getSearchKNameSubQuery() + ") ");
			sb.append(" ) ");
		}
		try {
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			// Bindings must follow the ? order in sb: unit prefix, then two kCode values for the
			// two code subqueries, then two kName values; the empty checks here must match those
			// above.
			setParam(index++, unitCode +  "%");
			if (!kCode.equals("")) {
				setParam(index++, kCode +  "%"); // 人事管理コード
				setParam(index++, kCode +  "%"); // 人事管理コード
			}
			if (!kName.equals("")) {
				// kName is wrapped in % on both sides to match anywhere in the name, while kCode
				// gets only a trailing % to match a leading part.
				setParam(index++, "%" + kName + "%"); // 氏名
				setParam(index++, "%" + kName + "%"); // 氏名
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
	
	/**
	 * 全部署リストを取得する。<br>
	 * (自部署検索用)
	 * 
	 * @param startDate 適用開始日
	 * @return 部署情報リスト
	 * @throws SQLException
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException
	 */
	@SuppressWarnings("unchecked")
	public List<AmUnitDto> findForSelectableUnitArray(String startDate) throws SQLException, IllegalAccessException, NoSuchFieldException{
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		// Keeps, per unit, the row in effect at startDate plus every later row; with start dates
		// D1 < D2 < D3 and startDate between D2 and D3, the subquery yields D2, so D2 and D3 are
		// returned and D1 is not.
		sb.append(" ( " + COL_START_DATE + " = (" + getSearchUnitCodeSubQueryDescLimit() + " ) ");
		// The OR is grouped, so rows starting after the date must also pass the DELETEFLAG test.
		sb.append(" OR ");
		sb.append(COL_START_DATE);
		sb.append(" > ? ) ");
		try {
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			// The first value fills the ? inside the subquery, which comes earlier in the text,
			// and the second fills STARTDATE > ?.
			setParam(index++, java.sql.Date.valueOf(startDate) );
			setParam(index++, java.sql.Date.valueOf(startDate) );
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
	 * 全部署リストを取得する。<br>
	 * (自部署検索用)
	 * 
	 * @param startDate 適用開始日
	 * @return 部署情報リスト
	 * @throws SQLException
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException
	 */
	@SuppressWarnings("unchecked")
	public List<AmUnitDto> findForCurrentUnitArray(String startDate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		// A deleted row is skipped by the subquery, so the latest earlier non-deleted row is
		// returned instead; a unit whose rows all start after startDate gets NULL from the
		// subquery, which equals nothing, so it drops out.
		sb.append(COL_START_DATE + " = (" + getSearchUnitCodeSubQueryDescLimit() + " ) ");
		try {
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			setParam(index++, java.sql.Date.valueOf(startDate));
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
	 * 全部署リストを取得する。<br>
	 * (自部署検索用(日付と人事管理コードを考慮))
	 * 
	 * @param kCode 人事管理コード
	 * @param startDate 適用開始日
	 * @return 部署情報リスト
	 * @throws SQLException
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException
	 */
	@SuppressWarnings("unchecked")
	public List<AmUnitDto> findForUnitArray(String kCode, String startDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		// 人事管理コード
		sb.append(" AND ");
		sb.append(" ( ");
		// Uses MKihonDao's equality subqueries, so kCode must match exactly, unlike the prefix
		// search in findForCondition.
		sb.append(COL_MAIN + " IN (" + MKihonDao.getSearchKCodeEqualSubQuery() + ") ");
		sb.append(" OR ");
		sb.append(COL_AGENT + " IN (" + MKihonDao.getSearchKCodeEqualSubQuery() + ") ");
		sb.append(" ) ");
		sb.append(" AND ");
		sb.append(COL_START_DATE + " = (" + getSearchUnitCodeSubQueryDescLimit() + " ) ");
		try {
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			setParam(index++, kCode); // 人事管理コード
			setParam(index++, kCode); // 人事管理コード
			// Bound as a String, so no Date.valueOf format check happens here.
			setParam(index++, startDate);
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
	 * 部署を取得する。<br>
	 * (日付抽出用)
	 * 
	 * @param unitcode 部署コード
	 * @param startDate 適用開始日
	 * @return 部署情報
	 * @throws SQLException エラーが発生した場合
	 * @throws IllegalAccessException エラーが発生した場合
	 * @throws NoSuchFieldException エラーが発生した場合
	 */
	public AmUnitDto findForCurrentUnit(String unitcode, String startDate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Returns this unit's row in effect at startDate, or null when the unit has no non-deleted
		// row starting on or before that date.
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(COL_UNIT_CODE);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(COL_START_DATE + " = (" + getSearchUnitCodeSubQueryDescLimit() + " ) ");
		try {
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			setParam(index++, unitcode);
			setParam(index++, startDate);
			executeQuery();
			AmUnitDto dto = null;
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
	
	/**
	 * 自部署検索を行う。<br><br>
	 * 
	 * @param unitcode 部署コード
	 * @param kCode 人事管理コード
	 * @param startDate 適用開始日
	 * @return 部署情報
	 * @throws SQLException エラーが発生した場合
	 * @throws IllegalAccessException エラーが発生した場合
	 * @throws NoSuchFieldException エラーが発生した場合
	 */
	public AmUnitDto findForCurrentUnit(String unitcode, String kCode, String startDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// The date subquery ignores kCode, so if the person held a role only in an earlier row,
		// the current row fails the role test and null is returned.
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		sb.append(" AND ");
		sb.append(COL_UNIT_CODE);
		sb.append(" = ? ");
		// 人事管理コード
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(COL_MAIN + " IN (" + MKihonDao.getSearchKCodeEqualSubQuery() + ") ");
		sb.append(" OR ");
		sb.append(COL_AGENT + " IN (" + MKihonDao.getSearchKCodeEqualSubQuery() + ") ");
		sb.append(" ) ");
		sb.append(" AND ");
		sb.append(COL_START_DATE + " = (" + getSearchUnitCodeSubQueryDescLimit() + " ) ");
		try {
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getOrderForKey(getClass()));
			setParam(index++, unitcode);
			setParam(index++, kCode); // 人事管理コード
			setParam(index++, kCode); // 人事管理コード
			// Four bindings in ? order: unit code, two kCode values for the two role subqueries,
			// then the date for the latest-date subquery.
			setParam(index++, java.sql.Date.valueOf(startDate));
			executeQuery();
			AmUnitDto dto = null;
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
	
	/**
	 * Binds the five columns and then the common columns through setParams(dto, true), runs
	 * chkInsert(1), and returns the inherited cnt.
	 */
	public int insert(AmUnitDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			setParams(dto, true);
			executeUpdate();
			chkInsert(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
		  	releaseResultSet();
		  	releasePreparedStatement();
		}
	}

	// DTO→SQL
	public int update(AmUnitDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// setParams also binds unit code and start date, so the update text must take them
			// before the WHERE key pair bound next.
			setParams(dto, false);
			setParam(index++, dto.getUnitCode()); // 部署コード
			setParam(index++, java.sql.Date.valueOf(dto.getStartDate())); // 適用開始日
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
	
	public int delete(AmUnitDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getDeleteQuery(getClass()));
			setParam(index++, dto.getUnitCode()); // 部署コード
			// The start date is bound as the DTO's string here, without the Date.valueOf
			// conversion that update uses.
			setParam(index++, dto.getStartDate()); // 適用開始日
			executeUpdate();
			chkDelete(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
		  	releaseResultSet();
		  	releasePreparedStatement();
		}
	}
	
	// DTO→SQL
	private void setParams(AmUnitDto dto, boolean isInsert) throws SQLException {
		// The order unit code, start date, main, agent, delete flag, then the common columns must
		// match the column order of the insert and update SQL built for this class.
		setParam(index++, dto.getUnitCode());
		setParam(index++, java.sql.Date.valueOf(dto.getStartDate()));
		setParam(index++, dto.getMain());
		setParam(index++, dto.getAgent());
		setParam(index++, dto.getDeleteFlag());
		setCommonParams(isInsert);
	}
	
	/**
	 * 部署フィルタ用 サブSQL文取得処理<br><br>
	 * [(実行前にindex = 1を設定する事。)]<br><br>
	 * 
	 * @return 人事管理コードが主管理者または代理になっている部署コードの部分SQL文字列を生成。
	 */
	public static String getSearchKCodeSubQuery() {
		StringBuffer sb = new StringBuffer();
		// SELECT
		sb.append(" SELECT ");
		sb.append(KEY_1);
		// FROM
		sb.append(" FROM ");
		sb.append(TABLE);
		// WHERE FROM句(メイン)
		sb.append(" WHERE ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		// 人事管理コード
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(COL_MAIN + " IN (" + MKihonDao.getSearchKCodeSubQuery() + ") ");
		sb.append(" OR ");
		sb.append(COL_AGENT + " IN (" + MKihonDao.getSearchKCodeSubQuery() + ") ");
		sb.append(" ) ");
		return sb.toString();
	}

	/**
	 * 部署フィルタ用 サブSQL文取得処理<br><br>
	 * [(実行前にindex = 1を設定する事。)]<br><br>
	 * 
	 * @return 氏名で検索した者が主管理者または代理になっている部署コードの部分SQL文字列を生成。
	 */
	public static String getSearchKNameSubQuery() {
		StringBuffer sb = new StringBuffer();
		// SELECT
		sb.append(" SELECT ");
		sb.append(KEY_1);
		// FROM
		sb.append(" FROM ");
		sb.append(TABLE);
		// WHERE FROM句(メイン)
		sb.append(" WHERE ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		// 氏名
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(COL_MAIN + " IN (" + MKihonDao.getSearchKNameSubQuery() + ") ");
		sb.append(" OR ");
		sb.append(COL_AGENT + " IN (" + MKihonDao.getSearchKNameSubQuery() + ") ");
		sb.append(" ) ");
		return sb.toString();
	}

	/**
	 * 部署フィルタ用 サブSQL文取得処理<br><br>
	 * [(実行前にindex = 1を設定する事。)]<br><br>
	 * 
	 * @return 人事管理コードが主管理者または代理になっている、適用開始日時点の部署コードの部分SQL文字列を生成。
	 */
	public static String getSearchKCodeSubQueryByStartDate() {
		StringBuffer sb = new StringBuffer();
		// SELECT
		sb.append(" SELECT ");
		sb.append(KEY_1);
		// FROM
		sb.append(" FROM ");
		sb.append(TABLE);
		// WHERE FROM句(メイン)
		sb.append(" WHERE ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		// 人事管理コード
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(COL_MAIN + " IN (" + MKihonDao.getSearchKCodeEqualSubQuery() + ") ");
		sb.append(" OR ");
		sb.append(COL_AGENT + " IN (" + MKihonDao.getSearchKCodeEqualSubQuery() + ") ");
		sb.append(" ) ");
		// 日付
		sb.append(" AND ");
		sb.append(COL_START_DATE + " = (" + getSearchUnitCodeSubQueryDescLimit() + " ) ");
		return sb.toString();
	}
	
	/**
	 * 部署フィルタ用 サブSQL文取得処理<br><br>
	 * [(実行前にindex = 1を設定する事。)]<br><br>
	 * 
	 * @return 適用開始日時点の部署コードの部分SQL文字列を生成。
	 */
	public static String getSearchSubQueryByStartDate() {
		StringBuffer sb = new StringBuffer();
		// SELECT
		sb.append(" SELECT ");
		sb.append(KEY_1);
		// FROM
		sb.append(" FROM ");
		sb.append(TABLE);
		// WHERE FROM句(メイン)
		sb.append(" WHERE ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		// 日付
		sb.append(" AND ");
		sb.append(COL_START_DATE + " = (" + getSearchUnitCodeSubQueryDescLimit() + " ) ");
		return sb.toString();
	}

	/**
	 * 
	 * @return サブSQL
	 */
	public static String getSearchUnitCodeSubQueryDescLimit() {
		// The alias TMP_UNIT lets the table be read again while AM_UNIT.UNITCODE refers to the
		// outer row; the unqualified DELETEFLAG and STARTDATE resolve to the inner TMP_UNIT under
		// SQL scoping.
		StringBuffer sb = new StringBuffer();
		// SELECT
		sb.append(" SELECT ");
		sb.append(TMP_UNIT_TABLE + "." + COL_START_DATE);
		// FROM
		sb.append(" FROM ");
		sb.append(TABLE);
		sb.append(" AS ");
		sb.append(TMP_UNIT_TABLE);
		sb.append(" WHERE ");
		sb.append(TABLE + "." + KEY_1);
		sb.append(" = ");
		sb.append(TMP_UNIT_TABLE + "." + KEY_1);
		sb.append(" AND ");
		sb.append(COL_DELETE_FLAG);
		sb.append(" = 0");
		// 適用開始日
		sb.append(" AND ");
		sb.append(COL_START_DATE);
		// The fragment's only placeholder; each caller binds the reference date at the position
		// where the fragment falls in its text.
		sb.append(" <= ? ");
		// ORDER
		sb.append("ORDER BY ");
		sb.append(COL_START_DATE);
		sb.append(" DESC ");
		// LIMIT
		sb.append(" LIMIT 1");
		return sb.toString();
	}
	
}
