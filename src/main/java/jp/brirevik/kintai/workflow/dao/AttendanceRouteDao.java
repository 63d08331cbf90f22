/*
 * Reads approval routes for attendance requests by joining PM_ATTENDANCE to the AM_ROUTE table on
 * RTCODE and mapping each result row into an AttendanceRouteDto. Every finder follows the same
 * sequence, using members inherited from PmAttendanceDao: reset the shared index to 1, build the
 * SQL text, call prepareStatement, bind values with setParam in placeholder order, call
 * executeQuery, map rows from the inherited rs, and release the result set and statement in
 * finally. Because index, rs and the statement are held on the instance, one DAO object runs one
 * query at a time. Several finders splice subquery text from AmUnitDao or MKihonDao into the
 * statement and bind that text's placeholders themselves, so each bind sequence must match what
 * those methods emit.
 */
package jp.brirevik.kintai.workflow.dao;

import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.kintai.common.dao.MKihonDao;
import jp.brirevik.kintai.workflow.dto.AttendanceRouteDto;

/**
 * 勤怠経路のDAOクラス。
 */
public class AttendanceRouteDao extends PmAttendanceDao {

	/**
	 * テーブル名。<br>
	 */
	public static final String	TABLE_2		= "AM_ROUTE";
	/**
	 * カラム名。<br>
	 */
	public static final String	COL_LAYER1		= "LAYER1";
	/**
	 * カラム名。<br>
	 */
	public static final String	COL_LAST_LAYER	= "LASTLAYER";

	/**
	 * Drains the cursor from its current position into a new list, one DTO per remaining row. An
	 * empty result gives an empty list, never null. It must run before releaseResultSet, which
	 * every caller invokes in finally.
	 */
	private List<AttendanceRouteDto> mappingAll() throws SQLException {
		List<AttendanceRouteDto> all = new ArrayList<AttendanceRouteDto>();

		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}

	/**
	 * Copies only the row the cursor currently points at, so the caller must already have moved rs
	 * onto a row with next(). Columns are read by label, so each finder's SELECT list must keep
	 * these six names.
	 */
	private AttendanceRouteDto mapping() throws SQLException {

		AttendanceRouteDto dto = new AttendanceRouteDto();

		dto.setRouteId(rs.getInt("ROUTEID"));
		dto.setSCode(rs.getString("SCODE"));
		dto.setKCode(rs.getString("KCODE"));
		dto.setJCode(rs.getString("JCODE"));
		dto.setLayer1(rs.getString(COL_LAYER1));
		dto.setLastLayer(rs.getString(COL_LAST_LAYER));

		return dto;
	}

	/**
	 * セットされているパラメータに該当する経路を全て取得する。<br>
	 * 
	 * @param sCode
	 *            社員CODE
	 * @param kCode
	 *            工数CODE
	 * @param kName
	 *            工数項目名
	 * @param rtCode
	 *            経路CODE
	 * @return 見つかったAttendanceRouteDtoのリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド無し例外
	 */
	public List<?> findForCondition(String sCode, String kCode, String kName, String rtCode) throws SQLException,
			IllegalAccessException, NoSuchFieldException {

		// INDEXの初期化
		index = 1;
		// Builds a prefix search in which each non-empty argument adds one condition and one
		// placeholder. An empty string skips that filter entirely. The arguments must not be null,
		// because equals is called on each one.
		StringBuffer sb = new StringBuffer();

		sb.append(" SELECT ");

		sb.append("ROUTEID").append(",");
		sb.append("SCODE").append(",");
		sb.append("KCODE").append(",");
		sb.append("JCODE").append(",");
		sb.append(COL_LAYER1).append(",");
		sb.append(COL_LAST_LAYER);

		sb.append(" FROM ");

		sb.append("PM_ATTENDANCE");
		sb.append(" LEFT JOIN ");
		sb.append(TABLE_2);
		sb.append(" ON ");
		sb.append("PM_ATTENDANCE.RTCODE").append(" = ");
		sb.append(TABLE_2 + ".RTCODE");

		sb.append(" WHERE ");

		sb.append("PM_ATTENDANCE.DELETEFLAG").append(" = 0");
		sb.append(" AND ");
		// Requiring AM_ROUTE.DELETEFLAG = 0 also drops attendance rows that have no matching
		// route. For such rows the joined column is NULL, and NULL = 0 is not true, so the LEFT
		// JOIN keeps only matched rows.
		sb.append(TABLE_2 + ".DELETEFLAG").append(" = 0 ");

		// 社員CODEが指定された場合
		if (sCode.equals("") == false) {
			sb.append(" AND ");
			sb.append("SCODE");
			sb.append(" LIKE ? ");
		}
		// 工数CODEが指定された場合
		if (kCode.equals("") == false) {
			sb.append(" AND ");
			sb.append("KCODE").append(" LIKE ? ");
		}
		// 工数項目名
		if (kName.equals("") == false) {
			sb.append(" AND ");
			// The kName filter delegates to a subquery from MKihonDao, and kName is bound once at
			// the matching position below. The code therefore relies on that subquery carrying
			// exactly one placeholder.
			sb.append("KCODE IN (" + MKihonDao.getSearchKNameSubQuery() + ") ");
		}
		// 経路CODE
		if (rtCode.equals("") == false) {
			sb.append(" AND ");
			sb.append("PM_ATTENDANCE.RTCODE");
			sb.append(" LIKE ? ");
		}

		// The setParam calls below must follow the same order as the conditions appended above,
		// because index advances by one for each bound value. For example, if only kCode and
		// rtCode are given, kCode goes to position 1 and rtCode to position 2.
		try {
			// SQL文を設定
			prepareStatement(sb.toString() + getOrderForKey(this.getClass()));
			// 社員CODEが指定された場合
			if (sCode.equals("") == false) {
				// The trailing % makes this a prefix match: sCode A12 matches both A12 and A1234.
				setParam(index++, sCode + "%");
			}
			// 工数CODEが指定された場合
			if (kCode.equals("") == false) {
				setParam(index++, kCode + "%");
			}
			// 工数項目名
			if (kName.equals("") == false) {
				// kName is wrapped in % on both sides, so it matches anywhere inside the name.
				setParam(index++, "%" + kName + "%");
			}
			// 経路CODE
			if (rtCode.equals("") == false) {
				setParam(index++, rtCode + "%");
			}

			//SQL文を実行
			executeQuery();
			//DTOへマッピング
			return mappingAll();
		} catch (SQLException e) {
			// The SQLException is rethrown unchanged. The finally block still releases the result
			// set and statement on both the normal and the failing path.
			throw e;
		} finally {
			//Resultの開放
			releaseResultSet();
			//Statementの開放
			releasePreparedStatement();
		}
	}

	/**
	 * セットされているパラメータに該当する経路を全て取得する。<br>
	 * 
	 * @param sCode
	 *            社員CODE
	 * @param kCode
	 *            工数CODE
	 * @param kName
	 *            工数項目名
	 * @param rtCode 経路CODE
	 * @param jCode 事由CODE
	 * @return 見つかったAttendanceRouteDtoのリスト
	 * @throws SQLException     SQL例外
	 * @throws IllegalAccessException イリーガルアクセス例外
	 * @throws NoSuchFieldException フィールド無し例外
	 */
	public List<?> findForCondition(String sCode, String kCode,
			String kName, String rtCode, String jCode) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		
		//INDEXの初期化
		index = 1;
		// Differs from the four-argument overload in two ways: it matches sCode, rtCode and the
		// added jCode exactly, while kCode stays a prefix match and kName a substring match. The
		// placeholder ordering rule is the same: one value per non-empty argument, in the order
		// the conditions were appended.
		StringBuffer sb = new StringBuffer();
		
		sb.append(" SELECT ");
		
		sb.append("ROUTEID").append(",");
		sb.append("SCODE").append(",");
		sb.append("KCODE").append(",");
		sb.append("JCODE").append(",");
		sb.append(COL_LAYER1).append(",");
		sb.append(COL_LAST_LAYER);
		
		sb.append(" FROM ");
		
		sb.append("PM_ATTENDANCE");
		sb.append(" LEFT JOIN ");
		sb.append(TABLE_2);
		sb.append(" ON ");
		sb.append("PM_ATTENDANCE.RTCODE").append(" = ");
		sb.append(TABLE_2 + ".RTCODE");
		
		sb.append(" WHERE ");
		
		sb.append("PM_ATTENDANCE.DELETEFLAG").append(" = 0");
		sb.append(" AND ");
		sb.append(TABLE_2 + ".DELETEFLAG").append(" = 0 ");
		
		// 社員CODEが指定された場合
		if (sCode.equals("") == false) {
			sb.append(" AND ");
			sb.append("SCODE");
			sb.append(" = ? ");
		}
		// 工数CODEが指定された場合
		if (kCode.equals("") == false) {
			sb.append(" AND ");
			sb.append("KCODE").append(" LIKE ? ");
		}
		// 工数項目名
		if (kName.equals("") == false) {
			sb.append(" AND ");
			sb.append("KCODE IN (" + MKihonDao.getSearchKNameSubQuery() + ") ");
		}
		// 経路CODE
		if (rtCode.equals("") == false) {
			sb.append(" AND ");
			sb.append("PM_ATTENDANCE.RTCODE");
			sb.append(" = ? ");
		}
		// 事由CODE
		if (jCode.equals("") == false) {
			sb.append(" AND ");
			sb.append("PM_ATTENDANCE.JCODE");
			sb.append(" = ? ");
		}
		
		try {
			// SQL文を設定
			prepareStatement(sb.toString() + getOrderForKey(this.getClass()));
			// 社員CODEが指定された場合
			if (sCode.equals("") == false) {
				// Bound without %, because the SCODE, RTCODE and JCODE conditions here use =
				// rather than LIKE.
				setParam(index++, sCode);
			}
			// 工数CODEが指定された場合
			if (kCode.equals("") == false) {
				setParam(index++, kCode + "%");
			}
			// 工数項目名
			if (kName.equals("") == false) {
				setParam(index++, "%" + kName + "%");
			}
			// 経路CODE
			if (rtCode.equals("") == false) {
				setParam(index++, rtCode);
			}
			// 事由CODE
			if (jCode.equals("") == false) {
				setParam(index++, jCode);
			}
			
			// SQL文を実行
			executeQuery();
			// DTOへマッピング
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			// Resultの開放
			releaseResultSet();
			// Statementの開放
			releasePreparedStatement();
		}
		
	}

	/**
	 * 工数コード（無しを含む）で適用可能な経路を取得する。<br>
	 * 
	 * @param kcode
	 *            工数コード
	 * @param startDate
	 *            開始日
	 * @return List<AttendanceRouteDto>
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド無し例外
	 */
	public List<AttendanceRouteDto> findForAvailable(String kcode, String startDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {

		// INDEXの初期化
		index = 1;
		// Returns routes whose first or last layer is in the unit set produced by AmUnitDao's
		// KCode subquery for the given work-hours code and start date. There is no employee or
		// reason filter.
		StringBuffer sb = new StringBuffer();

		sb.append(" SELECT ");

		sb.append("ROUTEID").append(",");
		sb.append("SCODE").append(",");
		sb.append("KCODE").append(",");
		sb.append("JCODE").append(",");
		sb.append(COL_LAYER1).append(",");
		sb.append(COL_LAST_LAYER);

		sb.append(" FROM ");

		sb.append("PM_ATTENDANCE");
		sb.append(" LEFT JOIN ");
		sb.append(TABLE_2);
		sb.append(" ON ");
		sb.append("PM_ATTENDANCE.RTCODE").append(" = ");
		sb.append(TABLE_2 + ".RTCODE");

		sb.append(" WHERE ");

		sb.append("PM_ATTENDANCE.DELETEFLAG").append(" = 0");
		sb.append(" AND ");
		sb.append(TABLE_2 + ".DELETEFLAG").append(" = 0");
		sb.append(" AND ");

		sb.append(" ( ");
		// The same subquery text is spliced in twice, once for each layer column, so its
		// placeholders appear twice in the final statement.
		sb.append(COL_LAYER1 + " IN ( " + AmUnitDao.getSearchKCodeSubQueryByStartDate() + " ) ");
		sb.append(" OR ");
		sb.append(COL_LAST_LAYER + " IN ( " + AmUnitDao.getSearchKCodeSubQueryByStartDate() + " ) ");
		sb.append(" ) ");

		try {
			// SQL文を設定
			prepareStatement(sb.toString() + getOrderForKey(this.getClass()));
			// The binds assume each copy of the subquery takes kcode, kcode and then the start
			// date, in that order, giving six values for two copies. Date.valueOf needs text in
			// yyyy-[m]m-[d]d form and throws IllegalArgumentException otherwise, before any query
			// runs.
			setParam(index++, kcode);
			setParam(index++, kcode);
			setParam(index++, Date.valueOf(startDate));
			setParam(index++, kcode);
			setParam(index++, kcode);
			setParam(index++, Date.valueOf(startDate));

			//SQL文を実行
			executeQuery();
			//DTOへマッピング
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			//Resultの開放
			releaseResultSet();
			//Statementの開放
			releasePreparedStatement();
		}
	}

	/**
	 * Unfiltered variant: returns all live attendance rows that have a live route. It has no
	 * parameters to bind, so index stays at 1.
	 */
	@Override
	public List<?> findForAvailable() throws SQLException, IllegalAccessException, NoSuchFieldException {

		// INDEXの初期化
		index = 1;
		StringBuffer sb = new StringBuffer();

		sb.append(" SELECT ");

		sb.append("ROUTEID").append(",");
		sb.append("SCODE").append(",");
		sb.append("KCODE").append(",");
		sb.append("JCODE").append(",");
		sb.append(COL_LAYER1).append(",");
		sb.append(COL_LAST_LAYER);

		sb.append(" FROM ");

		sb.append("PM_ATTENDANCE");
		sb.append(" LEFT JOIN ");
		sb.append(TABLE_2);
		sb.append(" ON ");
		sb.append("PM_ATTENDANCE.RTCODE").append(" = ");
		sb.append(TABLE_2 + ".RTCODE");

		sb.append(" WHERE ");

		sb.append("PM_ATTENDANCE.DELETEFLAG").append(" = 0");
		sb.append(" AND ");
		sb.append(TABLE_2 + ".DELETEFLAG").append(" = 0 ");

		try {
			// SQL文を設定
			prepareStatement(sb.toString() + getOrderForKey(this.getClass()));

			//SQL文を実行
			executeQuery();
			//DTOへマッピング
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			//Resultの開放
			releaseResultSet();
			//Statementの開放
			releasePreparedStatement();
		}
	}

	/**
	 * 社員所属コードないし上位のコードで適用可能な経路を取得する。<br>
	 * 
	 * @param sCode
	 *            社員CODE
	 * @param startDate
	 *            開始日
	 * @return List<AttendanceRouteDto>
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド無し例外
	 */
	public List<AttendanceRouteDto> findForBelongAvailable(String sCode, String startDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {

		// INDEXの初期化
		index = 1;
		// Restricts results to the employee's own rows whose KCODE is the empty string, whose
		// first or last layer matches AmUnitDao's start-date subquery.
		StringBuffer sb = new StringBuffer();

		sb.append(" SELECT ");

		sb.append("ROUTEID").append(",");
		sb.append("SCODE").append(",");
		sb.append("KCODE").append(",");
		sb.append("JCODE").append(",");
		sb.append(COL_LAYER1).append(",");
		sb.append(COL_LAST_LAYER);

		sb.append(" FROM ");

		sb.append("PM_ATTENDANCE");
		sb.append(" LEFT JOIN ");
		sb.append(TABLE_2);
		sb.append(" ON ");
		sb.append("PM_ATTENDANCE.RTCODE").append(" = ");
		sb.append(TABLE_2 + ".RTCODE");

		sb.append(" WHERE ");

		sb.append("PM_ATTENDANCE.DELETEFLAG").append(" = 0");
		sb.append(" AND ");
		sb.append(TABLE_2 + ".DELETEFLAG").append(" = 0");
		sb.append(" AND ");
		sb.append("SCODE");
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append("KCODE");
		// The empty-string literal is written into the SQL text rather than bound, so it adds no
		// placeholder.
		sb.append(" = '' ");
		sb.append(" AND ");

		sb.append(" ( ");
		sb.append(COL_LAYER1 + " IN ( " + AmUnitDao.getSearchSubQueryByStartDate() + " ) ");
		sb.append(" OR ");
		sb.append(COL_LAST_LAYER + " IN ( " + AmUnitDao.getSearchSubQueryByStartDate() + " ) ");
		sb.append(" ) ");

		try {
			// SQL文を設定
			prepareStatement(sb.toString() + getOrderForKey(this.getClass()));
			// Three binds: sCode, then startDate once for each copy of
			// getSearchSubQueryByStartDate. Unlike the KCode variant, startDate is passed as a
			// plain string here rather than converted with Date.valueOf.
			setParam(index++, sCode);
			setParam(index++, startDate);
			setParam(index++, startDate);

			//SQL文を実行
			executeQuery();
			//DTOへマッピング
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			//Resultの開放
			releaseResultSet();
			//Statementの開放
			releasePreparedStatement();
		}
	}

	/**
	 * 申請用の経路を取得する。<br>
	 * 
	 * @param kcode
	 *            工数コード
	 * @param scode
	 *            社員コード
	 * @param jcode
	 *            事由コード
	 * @param startDate
	 *            開始日
	 * @return List<AttendanceRouteDto>
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド無し例外
	 */
	public List<AttendanceRouteDto> findForApproval(String kcode, String scode, String jcode, String startDate)
			throws SQLException, IllegalAccessException, NoSuchFieldException {

		// INDEXの初期化
		index = 1;
		// Selects routes for an application: a row must match both scode and jcode exactly and
		// have a layer in the unit set for kcode at the start date.
		StringBuffer sb = new StringBuffer();

		sb.append(" SELECT ");

		sb.append("ROUTEID").append(",");
		sb.append("SCODE").append(",");
		sb.append("KCODE").append(",");
		sb.append("JCODE").append(",");
		sb.append(COL_LAYER1).append(",");
		sb.append(COL_LAST_LAYER);

		sb.append(" FROM ");

		sb.append("PM_ATTENDANCE");
		sb.append(" LEFT JOIN ");
		sb.append(TABLE_2);
		sb.append(" ON ");
		sb.append("PM_ATTENDANCE.RTCODE").append(" = ");
		sb.append(TABLE_2 + ".RTCODE");

		sb.append(" WHERE ");

		sb.append("PM_ATTENDANCE.DELETEFLAG").append(" = 0");
		sb.append(" AND ");
		sb.append(TABLE_2 + ".DELETEFLAG").append(" = 0");
		sb.append(" AND ");

		// The nesting yields ((SCODE = ? AND JCODE = ? AND (layer test)) AND (layer test)). The
		// four subquery copies bring twelve placeholders after the two equality placeholders.
		sb.append("(");
		sb.append("(");
		sb.append("PM_ATTENDANCE.SCODE").append(" = ? ");
		sb.append(" AND ");
		sb.append("PM_ATTENDANCE.JCODE").append(" = ? ");
		sb.append(" AND ");
		sb.append("(");
		sb.append(COL_LAYER1 + " IN ( " + AmUnitDao.getSearchKCodeSubQueryByStartDate() + " ) ");
		sb.append(" OR ");
		sb.append(COL_LAST_LAYER + " IN ( " + AmUnitDao.getSearchKCodeSubQueryByStartDate() + " ) ");
		sb.append(")");
		sb.append(")");
		sb.append(" AND ");
		// This second branch repeats the layer condition, so only rows matching the employee and
		// reason passed in are returned.
		sb.append("(");
		sb.append(COL_LAYER1 + " IN ( " + AmUnitDao.getSearchKCodeSubQueryByStartDate() + " ) ");
		sb.append(" OR ");
		sb.append(COL_LAST_LAYER + " IN ( " + AmUnitDao.getSearchKCodeSubQueryByStartDate() + " ) ");
		sb.append(")");
		sb.append(") ");

		try {
			// SQL文を設定
			prepareStatement(sb.toString() + getOrderForKey(this.getClass()));
			// Fourteen binds in total: scode and jcode for the first two placeholders, then kcode,
			// kcode and the converted start date once per subquery copy, four times. Adding or
			// removing a subquery copy above means adding or removing one triple here.
			setParam(index++, scode);
			setParam(index++, jcode);
			setParam(index++, kcode);
			setParam(index++, kcode);
			setParam(index++, Date.valueOf(startDate));
			setParam(index++, kcode);
			setParam(index++, kcode);
			setParam(index++, Date.valueOf(startDate));
			setParam(index++, kcode);
			setParam(index++, kcode);
			setParam(index++, Date.valueOf(startDate));
			setParam(index++, kcode);
			setParam(index++, kcode);
			setParam(index++, Date.valueOf(startDate));

			//SQL文を実行
			executeQuery();
			//DTOへマッピング
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			//Resultの開放
			releaseResultSet();
			//Statementの開放
			releasePreparedStatement();
		}
	}

	/**
	 * 工数コードで適用可能な経路を取得する。<br>
	 * 
	 * @param kCode
	 *            工数コード
	 * @param startDate
	 *            開始日
	 * @return AttendanceRouteDto
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド無し例外
	 */
	public AttendanceRouteDto findForKCodeAvailable(String kCode, String startDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {

		// INDEXの初期化
		index = 1;
		// Looks up routes for one exact work-hours code whose layer is in the start-date unit set,
		// and returns only the first row in the statement's ordering.
		StringBuffer sb = new StringBuffer();

		sb.append(" SELECT ");

		sb.append("ROUTEID").append(",");
		sb.append("SCODE").append(",");
		sb.append("KCODE").append(",");
		sb.append("JCODE").append(",");
		sb.append(COL_LAYER1).append(",");
		sb.append(COL_LAST_LAYER);

		sb.append(" FROM ");

		sb.append("PM_ATTENDANCE");
		sb.append(" LEFT JOIN ");
		sb.append(TABLE_2);
		sb.append(" ON ");
		sb.append("PM_ATTENDANCE.RTCODE").append(" = ");
		sb.append(TABLE_2 + ".RTCODE");

		sb.append(" WHERE ");

		sb.append("PM_ATTENDANCE.DELETEFLAG").append(" = 0");
		sb.append(" AND ");
		sb.append(TABLE_2 + ".DELETEFLAG").append(" = 0");
		sb.append(" AND ");
		sb.append("KCODE");
		sb.append(" = ? ");
		sb.append(" AND ");

		sb.append(" ( ");
		sb.append(COL_LAYER1 + " IN ( " + AmUnitDao.getSearchSubQueryByStartDate() + " ) ");
		sb.append(" OR ");
		sb.append(COL_LAST_LAYER + " IN ( " + AmUnitDao.getSearchSubQueryByStartDate() + " ) ");
		sb.append(" ) ");

		try {
			// SQL文を設定
			prepareStatement(sb.toString() + getOrderForKey(this.getClass()));
			// kCode fills the KCODE = ? placeholder first. startDate then fills one placeholder
			// for each subquery copy and is passed as text.
			setParam(index++, kCode);
			setParam(index++, startDate);
			setParam(index++, startDate);

			//SQL文を実行
			executeQuery();

			// Stays null when no row matches, so callers must handle a null result. Any rows after
			// the first are ignored.
			AttendanceRouteDto dto = null;
			if (rs.next()) {
				// DTOへマッピング
				dto = mapping();
			}

			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			//Resultの開放
			releaseResultSet();
			//Statementの開放
			releasePreparedStatement();
		}
	}

}
