/*
 * Reads and writes rows of the CM_SOC_INSURANCE social insurance table, where each row is keyed by
 * K_CODE plus an INS_EXPECTED_DATE applied date, so one person can have many dated rows. Each
 * query and update method runs the same steps: reset the shared index counter to 1, build the SQL
 * from base-class generators or by hand, bind values in placeholder order with setParam, execute,
 * map any result rows through mapping(), and release the result set and statement in finally.
 * Dated lookups pick each person's row with the largest INS_EXPECTED_DATE by joining the table to
 * a grouped MAX subquery. The upload methods turn numeric CSV header codes into column names
 * through getColumn, so the header and data arrays must pair up one to one.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CmSocInsuranceDto;

/**
 * 社会保険データテーブルDAO。<br>
 */
public class CmSocInsuranceDao extends PayrollDao {
	 
	/**
	 * テーブル名。
	 */
	public static final String	TABLE							= "CM_SOC_INSURANCE";
	
	/**
	 * キー"PK"
	 */
	/**
	 * 個人ID。<br>
	 */
	public static final String	COL_K_CODE						= "K_CODE";
	/**
	 * 適用年月日。<br>
	 */
	public static final String	KEY_2							= "INS_EXPECTED_DATE";
	
	/**
	 * カラム"個人ID"。
	 */
	public static final String	KEY_1							= "K_CODE";
	
	/**
	 * カラム"適用年月日"。
	 */
	public static final String	COL_INS_EXPECTED_DATE			= "INS_EXPECTED_DATE";
	
	/**
	 * カラム"厚生年金適用状態"。
	 */
	public static final String	COL_PENSION_TYPE				= "PENSION_TYPE";
	
	/**
	 * カラム"短時間労働者区分"。
	 */
	public static final String	COL_PARTTIME_TYPE				= "PARTTIME_TYPE";
	
	/**
	 * カラム"被保険者区分"。
	 */
	public static final String	COL_EMPLOYEE_TYPE				= "EMPLOYEE_TYPE";
	
	/**
	 * カラム"健康保険計算区分"。
	 */
	public static final String	COL_CALC_INS_TYPE				= "CALC_INS_TYPE";
	
	/**
	 * カラム"介護保険計算区分"。
	 */
	public static final String	COL_NURSING_INS_TYPE			= "NURSING_INS_TYPE";
	
	/**
	 * カラム"雇用保険計算区分"。
	 */
	public static final String	COL_CALC_UNEMPLOY_TYPE			= "CALC_UNEMPLOY_TYPE";
	
	/**
	 * カラム"賞与保険計算区分(健康)"。
	 */
	public static final String	COL_BONUS_HEALTH_TYPE			= "BONUS_HEALTH_TYPE";
	
	/**
	 * カラム"賞与保険計算区分(厚生)"。
	 */
	public static final String	COL_BONUS_PENSION_TYPE			= "BONUS_PENSION_TYPE";
	
	/**
	 * カラム"健康保険番号"。
	 */
	public static final String	COL_HEALTH_NO					= "HEALTH_NO";
	
	/**
	 * カラム"標準報酬月額(健康)"。
	 */
	public static final String	COL_HEALTH_PAYMENT				= "HEALTH_PAYMENT";
	
	/**
	 * カラム"被保険者資格取得年月日(健康)"。
	 */
	public static final String	COL_HEALTH_GET_DATE				= "HEALTH_GET_DATE";
	
	/**
	 * カラム"被保険者資格喪失区分(健康)"。
	 */
	public static final String	COL_HEALTH_LOST_TYPE			= "HEALTH_LOST_TYPE";
	
	/**
	 * カラム"被保険者資格喪失年月日(健康)"。
	 */
	public static final String	COL_HEALTH_LOST_DATE			= "HEALTH_LOST_DATE";
	
	/**
	 * カラム"厚生年金番号"。
	 */
	public static final String	COL_PENSION_NO					= "PENSION_NO";
	
	/**
	 * カラム"標準報酬月額(厚生)"。
	 */
	public static final String	COL_PENSION_PAYMENT				= "PENSION_PAYMENT";
	
	/**
	 * カラム"被保険者資格取得年月日(年金)"。
	 */
	public static final String	COL_PENSION_GET_DATE			= "PENSION_GET_DATE";
	
	/**
	 * カラム"被保険者資格喪失区分(年金)"。
	 */
	public static final String	COL_PENSION_LOST_TYPE			= "PENSION_LOST_TYPE";
	
	/**
	 * カラム"被保険者資格喪失年月日(年金)"。
	 */
	public static final String	COL_PENSION_LOST_DATE			= "PENSION_LOST_DATE";
	
	/**
	 * カラム"基金番号"。
	 */
	public static final String	COL_FUND_NO						= "FUND_NO";
	
	/**
	 * カラム"基金加入年月日"。
	 */
	public static final String	COL_FUND_GET_DATE				= "FUND_GET_DATE";
	
	/**
	 * カラム"雇用保険番号"。
	 */
	public static final String	COL_UNEMPLOY_NO					= "UNEMPLOY_NO";
	
	/**
	 * カラム"雇用保険取得年月日"。
	 */
	public static final String	COL_UNEMPLOY_GET_DATE			= "UNEMPLOY_GET_DATE";
	
	/**
	 * カラム"雇用保険喪失区分"。
	 */
	public static final String	COL_UNEMPLOY_LOST_TYPE			= "UNEMPLOY_LOST_TYPE";
	
	/**
	 * カラム"雇用保険喪失年月日"。
	 */
	public static final String	COL_UNEMPLOY_LOST_DATE			= "UNEMPLOY_LOST_DATE";
	
	/**
	 * SQL文からEntityBeanのMapping（kCodeがKey）を取得する。<br>
	 * @throws SQLException 全てのSQL処理例外
	 */
	private Map<String, CmSocInsuranceDto> mappingAllMap() throws SQLException {
		// Entries are keyed by K_CODE, so if two rows for the same person came back, the later one
		// would replace the earlier and the map holds one entry per person.
		Map<String, CmSocInsuranceDto> all = new HashMap<String, CmSocInsuranceDto>();
		// Reads until rs is exhausted; an empty result gives an empty map, never null.
		while (rs.next()) {
			CmSocInsuranceDto dto = mapping();
			all.put(dto.getKCode(), dto);
		}
		return all;
	}
	
	/**
	 * SQL文からEntityBeanのMappingListを取得する。<br>
	 * @throws SQLException 全てのSQL処理例外
	 */
	private List<CmSocInsuranceDto> mappingAll() throws SQLException {
		// Keeps the order rows arrive in, so an ORDER BY in the caller's SQL, as in findAll,
		// carries through; an empty result gives an empty list.
		List<CmSocInsuranceDto> all = new ArrayList<CmSocInsuranceDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * ResultSetの現在行からEntityBeanを取得する。<br>
	 * @return DTO 社会保険データDTO
	 * @throws SQLException 全てのSQL処理例外
	 */
	private CmSocInsuranceDto mapping() throws SQLException {
		// Columns are read by literal name, so whatever SELECT feeds this must return every one of
		// them; by JDBC rules getInt yields 0 for a NULL payment amount, so a missing amount and a
		// zero amount look the same here.
		CmSocInsuranceDto dto = new CmSocInsuranceDto();
		dto.setKCode(rs.getString("K_CODE"));
		dto.setInsExpectedDate(rs.getDate("INS_EXPECTED_DATE"));
		dto.setPensionType(rs.getString("PENSION_TYPE"));
		dto.setParttimeType(rs.getString("PARTTIME_TYPE"));
		dto.setEmployeeType(rs.getString("EMPLOYEE_TYPE"));
		dto.setCalcInsType(rs.getString("CALC_INS_TYPE"));
		dto.setNursingInsType(rs.getString("NURSING_INS_TYPE"));
		dto.setCalcUnemployType(rs.getString("CALC_UNEMPLOY_TYPE"));
		dto.setBonusHealthType(rs.getString("BONUS_HEALTH_TYPE"));
		dto.setBonusPensionType(rs.getString("BONUS_PENSION_TYPE"));
		dto.setHealthNo(rs.getString("HEALTH_NO"));
		dto.setHealthPayment(rs.getInt("HEALTH_PAYMENT"));
		dto.setHealthGetDate(rs.getDate("HEALTH_GET_DATE"));
		dto.setHealthLostType(rs.getString("HEALTH_LOST_TYPE"));
		dto.setHealthLostDate(rs.getDate("HEALTH_LOST_DATE"));
		dto.setPensionNo(rs.getString("PENSION_NO"));
		dto.setPensionPayment(rs.getInt("PENSION_PAYMENT"));
		dto.setPensionGetDate(rs.getDate("PENSION_GET_DATE"));
		dto.setPensionLostType(rs.getString("PENSION_LOST_TYPE"));
		dto.setPensionLostDate(rs.getDate("PENSION_LOST_DATE"));
		dto.setFundNo(rs.getString("FUND_NO"));
		dto.setFundGetDate(rs.getDate("FUND_GET_DATE"));
		dto.setUnemployNo(rs.getString("UNEMPLOY_NO"));
		dto.setUnemployGetDate(rs.getDate("UNEMPLOY_GET_DATE"));
		dto.setUnemployLostType(rs.getString("UNEMPLOY_LOST_TYPE"));
		dto.setUnemployLostDate(rs.getDate("UNEMPLOY_LOST_DATE"));
		// Runs last, while rs is still on the same row, so the base class can read its shared
		// columns from that row too.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 指定日時点の全個人分の最新履歴を取得する。<br>
	 * @param insExpectedDate 適用年月日
	 * @return Map Map<KCode, Dto>
	 * @throws SQLException 全てのSQL処理例外
	 */
	public Map<String, CmSocInsuranceDto> findForHumanData(Date insExpectedDate) throws SQLException,
			IllegalAccessException {
		try {
			// index is a field shared by every method; JDBC parameter positions start at 1 and
			// each setParam call advances it, so it must be reset before each new statement.
			index = 1;
			
			// The history SQL has one placeholder, the cutoff date inside the subquery. For a
			// person with rows dated D1 < D2 and a cutoff between them, only D1 passes the cutoff,
			// so the D1 row is returned; a person with no row on or before the cutoff is absent
			// from the map.
			prepareStatement(getHistoryTableForHumanData());
			setParam(index++, insExpectedDate);
			executeQuery();
			Map<String, CmSocInsuranceDto> all = mappingAllMap();
			return all;
			
		} catch (SQLException e) {
			throw e;
		} finally {
			// The catch only rethrows; this finally block releases the result set and statement
			// whether the query succeeded or failed.
			releaseResultSet();
			releasePreparedStatement();
		}
		
	}
	
	/**
	 * 指定日時点の指定個人の最新履歴を取得する。<br>
	 * @throws SQLException 全てのSQL処理例外
	 */
	public CmSocInsuranceDto findForHumanDataOnly(String kCode, Date resExpectedDate) throws SQLException,
			IllegalAccessException {
		try {
			index = 1;
			
			StringBuffer sb = new StringBuffer();
			// The history SQL ends with its WHERE clause, so this condition can simply be
			// appended; its placeholder comes after the subquery's date placeholder, which is why
			// the date is bound before kCode.
			sb.append(" AND ");
			sb.append(CmSocInsuranceDao.COL_K_CODE);
			sb.append(" = ? ");
			
			prepareStatement(getHistoryTableForHumanData() + sb.toString());
			setParam(index++, resExpectedDate);
			setParam(index++, kCode);
			
			executeQuery();
			CmSocInsuranceDto dto = null;
			
			// Only the first row is mapped; null means the person has no row on or before the
			// given date.
			if (rs.next()) {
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
	 * 全件をキー順に取得する。<br>
	 * @return 社会保険データDTOリスト
	 * @throws SQLException 全てのSQL処理例外
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 */
	public List<CmSocInsuranceDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// This query has no placeholders, so index is not reset; the rows come back ordered by
			// the table key.
			prepareStatement(getSelectQuery(getClass()) + getOrderForKey(getClass()));
			executeQuery();
			List<CmSocInsuranceDto> all = mappingAll();
			
			return all;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * キーを条件にテーブルを検索する。<br>
	 * @param kCode 個人ID
	 * @param insExpectedDate 適用年月日
	 * @return Dto データDto
	 * @throws SQLException 全てのSQL処理例外
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 */
	public CmSocInsuranceDto findForKey(String kCode, Date insExpectedDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			
			// パラメータ設定
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			// The bind order, kCode then date, has to match the order in which getConditionForKey
			// places the key columns.
			setParam(index++, kCode);
			setDateParam(index++, insExpectedDate);
			
			// ResultSetの取得
			executeQuery();
			CmSocInsuranceDto dto = null;
			
			if (rs.next()) {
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
	 * キーを条件にテーブルを検索する。<br>
	 * @param kCode 個人ID
	 * @return Dto データDto
	 * @throws SQLException 全てのSQL処理例外
	 * @throws IllegalAccessException 
	 */
	 public CmSocInsuranceDto findForEmployee(String kCode) throws SQLException, IllegalAccessException{
		 try {
			index = 1;
			// パラメータ設定
			prepareStatement(getHistoryTable());
			setParam(index++, kCode);
			
			// ResultSetの取得
			executeQuery();
			CmSocInsuranceDto dto = null;
			
			if (rs.next()) {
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
	 * キーを条件にテーブルを検索する。<br>
	 * @param kCode 個人ID
	 * @return list データlist
	 * @throws SQLException 全てのSQL処理例外
	 */
	 public List<CmSocInsuranceDto> findForEmployeeList(String kCode) throws SQLException {
		 try{
			index = 1;
			
			StringBuffer sb = new StringBuffer();
			// There is no ORDER BY, so the list holds every dated row for the person in whatever
			// order the database returns them.
			sb.append("SELECT * FROM CM_SOC_INSURANCE ");
			sb.append("WHERE ");
			sb.append("K_CODE = ? ");
			
		 // パラメータ設定
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			
			// ResultSetの取得
			executeQuery();
			List<CmSocInsuranceDto> list = mappingAll();
			
			return list;
		 } catch (SQLException e) {
				throw e;
			} finally {
				releaseResultSet();
				releasePreparedStatement();
			}
	 }
	/**
	 * キーを条件にテーブルを検索する。<br>
	 * @param kCode 個人ID
	 * @param insExpectedDate 適用年月日
	 * @return Dto データDto
	 * @throws SQLException 全てのSQL処理例外
	 * @throws IllegalAccessException 
	 */
	 public CmSocInsuranceDto findForEmployee(String kCode, Date insExpectedDate) throws SQLException, IllegalAccessException{
		 try {
				index = 1;
			
				// SQL文作成
				StringBuffer sb = new StringBuffer();
				// Same shape as getHistoryTable, with a cutoff date added in the subquery, so the
				// placeholders run kCode then date: it returns the person's newest row on or
				// before insExpectedDate.
				sb.append(getSelectStatement(getClass()));
				sb.append("FROM ");
				sb.append("CM_SOC_INSURANCE, ");
				sb.append("(");
				sb.append("SELECT ");
				sb.append("K_CODE AS H_K_CODE, ");
				sb.append("MAX(INS_EXPECTED_DATE) AS H_EXPECTED_DATE ");
				sb.append("FROM CM_SOC_INSURANCE ");
				sb.append("WHERE ");
				sb.append("K_CODE = ? ");
				sb.append("AND ");
				sb.append("INS_EXPECTED_DATE <= ? ");
				sb.append("GROUP BY K_CODE ");
				sb.append(") HISTORY ");
				sb.append("WHERE ");
				sb.append("K_CODE = HISTORY.H_K_CODE ");
				sb.append("AND ");
				sb.append("INS_EXPECTED_DATE = HISTORY.H_EXPECTED_DATE ");
				
				// パラメータ設定
				prepareStatement(sb.toString());
				setParam(index++, kCode);
				setParam(index++, insExpectedDate);
			
				// ResultSetの取得
				executeQuery();
				CmSocInsuranceDto dto = null;
				
				if (rs.next()) {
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
	 * キーを条件にテーブルを検索する。<br>
	 * @param kCode 個人ID
	 * @return データDto
	 * @throws SQLException 全てのSQL処理例外
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 */
	public CmSocInsuranceDto findForUpdate(String kCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {

			index = 1;
			StringBuffer sb = new StringBuffer();
			// 条件設定
			sb.append("WHERE ");
			sb.append("K_CODE = ? ");
			// パラメータ設定
			prepareStatement(getSelectQuery(getClass()) + sb.toString() + getForUpdate());
			setParam(index++, kCode);
			// ResultSetの取得
			executeQuery();
			CmSocInsuranceDto dto = null;

			if (rs.next()) {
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
	 * キーを条件にテーブルを検索する。<br>
	 * @param kCode 個人ID
	 * @param insExpectedDate 適用年月日
	 * @return データDto
	 * @throws SQLException 全てのSQL処理例外
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 */
	public CmSocInsuranceDto findForUpdate(String kCode, Date insExpectedDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {

			index = 1;

			// パラメータ設定
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()) + getForUpdate());
			setParam(index++, kCode);
			setParam(index++, insExpectedDate);

			// ResultSetの取得
			executeQuery();
			CmSocInsuranceDto dto = null;

			if (rs.next()) {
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
	 * insertを行う。<br>
	 * 
	 * @param kCode         個人ID
	 * @param calcDate 適用年月日
	 * @return cnt
	 * @throws SQLException 全てのSQL処理例外
	 */
	@SuppressWarnings("unused")
	public int insertUpload(String[] aryHeaderNo, String[] aryCsvData,String kCode,
			Date calcDate) throws SQLException {

		try {
			// One timestamp is taken up front so the insert-date and update-date columns get the
			// same value.
			Date date = new Date();
			index = 1;
			// SQL文作成
			StringBuffer sb = new StringBuffer();
			sb.append("INSERT INTO ");
			sb.append(TABLE);
			sb.append(" ( ");
			sb.append(COL_K_CODE);
			sb.append(", ");
			// With isInsert true each column name is followed by a bare comma, so
			// INS_EXPECTED_DATE can follow directly; these names pair one to one with the
			// placeholders that insertRow writes for the CSV values.
			sb.append(createCol( aryHeaderNo, true));
			sb.append(COL_INS_EXPECTED_DATE);
			sb.append(", ");
			// Each audit column is included only when its base-class name is not empty, and the
			// same test later gates its placeholder and its bind, keeping column list,
			// placeholders and bound values in step.
			if (!INSERT_DATE.equals("")) {
				sb.append(INSERT_DATE + ", ");
			}
			if (!INSERT_USER.equals("")) {
				sb.append(INSERT_USER + ", ");
			}
			if (!UPDATE_DATE.equals("")) {
				sb.append(UPDATE_DATE + ", ");
			}
			if (!UPDATE_USER.equals("")) {
				sb.append(UPDATE_USER + " ");
			}
			sb.append(" ) VALUES ( ");
			sb.append("?, ");
			sb.append(insertRow(aryCsvData));
			sb.append("?, ");
			if (!INSERT_DATE.equals("")) {
				sb.append("?, ");
			}
			if (!INSERT_USER.equals("")) {
				sb.append("?, ");
			}
			if (!UPDATE_DATE.equals("")) {
				sb.append("?, ");
			}
			if (!UPDATE_USER.equals("")) {
				sb.append("?  ");
			}
			sb.append(" ) ");

			// パラメータ設定
			prepareStatement(sb.toString());
			
			setParam(index++, kCode);
			 // CSV values are bound in array order, matching the header order used by createCol.
			 // Example: headers {"9","10"} with data {"H1","300000"} bind kCode, "H1", "300000",
			 // then calcDate, into K_CODE, HEALTH_NO, HEALTH_PAYMENT, INS_EXPECTED_DATE.
			 for(String csvData : aryCsvData){
				 setParam(index++, csvData);
			 }
			setParam(index++, calcDate);
			if (!INSERT_DATE.equals("")) {
				setParam(index++, date);
			}
			if (!INSERT_USER.equals("")) {
				setParam(index++, userId);
			}
			if (!UPDATE_DATE.equals("")) {
				setParam(index++, date);
			}
			if (!UPDATE_USER.equals("")) {
				setParam(index++, userId);
			}
			// Insertを実行する。
			executeUpdate();
			
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}

	}
	
	/**
	 * Each header code is parsed with Integer.parseInt, which throws NumberFormatException for
	 * non-numeric text, and mapped through getColumn; for updates each entry becomes "COL = ? ,".
	 * A code outside 1 to 24 yields an empty name and leaves a bare separator in the SQL.
	 * Resetting index is harmless here because the callers build SQL before binding.
	 */
	public String createCol( String[] aryHeaderNo, boolean isInsert ) {
		index = 1;
		StringBuffer sb = new StringBuffer();

		for(String headerNo : aryHeaderNo){
			sb.append(getColumn(Integer.parseInt(headerNo)));
			if (!isInsert) {
				sb.append(" = ? ");
			}
			sb.append(",");
		}
		return sb.toString();
	}
	/**
	 * Writes one placeholder per CSV value; the values themselves are not read, only counted.
	 */
	public String insertRow( String[] aryCsvData ) {
		index = 1;
		StringBuffer sb = new StringBuffer();
		// CSVデータ1件につきプレースホルダを1つ追加する
		for( String csvData : aryCsvData){
			sb.append(" ? ");
			sb.append(",");
		}
		return sb.toString();
	}
	
	/**
	 * The WHERE clause matches both kCode and calcDate, and INS_EXPECTED_DATE is set to that same
	 * calcDate, so only the row already dated calcDate is changed and its date stays the same.
	 * Binds run: CSV values, calcDate, audit values, then kCode and calcDate for the WHERE. No
	 * count check follows, so matching zero rows returns normally.
	 */
	public int updateUpload(String[] aryHeaderNo, String[] aryCsvData,String kCode,
			Date calcDate) throws SQLException {
		try {
			Date date = new Date();
			index = 1;

			// SQL文作成
			StringBuffer sb = new StringBuffer();
			
			sb.append("UPDATE ");
			sb.append(TABLE);
			sb.append(" SET ");
			sb.append(createCol( aryHeaderNo, false));
			sb.append(COL_INS_EXPECTED_DATE + " = ?, ");
			
			if (!UPDATE_DATE.equals("")) {
				sb.append(UPDATE_DATE + " = ?, ");
			}
			if (!UPDATE_USER.equals("")) {
				sb.append(UPDATE_USER + " = ? ");
			}
			sb.append(" WHERE ");
			sb.append(KEY_1);
			sb.append(" = ? ");
			sb.append(" AND ");
			sb.append(KEY_2);
			sb.append(" = ? ");
			// パラメータ設定
			prepareStatement(sb.toString());
			 for(String csvData : aryCsvData){
				setParam(index++, csvData);
			 }
			 setParam(index++, calcDate);
			 
			if (!UPDATE_DATE.equals("")) {
				setParam(index++, date);
			}
			if (!UPDATE_USER.equals("")) {
				setParam(index++, userId);
			}
			// UPDATE文による条件
			setParam(index++, kCode);
			setParam(index++, calcDate);
			// UPDATEを実行する。
			executeUpdate();
			return cnt;

		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}

	}
	
	/**
	 * insertを行う。<br>
	 * 
	 * @param dto 社会保険データDTO
	 * @return cnt
	 * @throws SQLException 全てのSQL処理例外
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 * @throws MospException 
	 */
	public int insert(CmSocInsuranceDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// setParams binds all 26 table columns in a fixed order followed by the common fields,
			// so the generated insert SQL must list its columns in that same order.
			setParams(dto, true);
			executeUpdate();
			// 登録件数チェック
			chkInsert(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * updateを行う。<br>指定keyの対象を変更する
	 * @param dto 社会保険データDTO
	 * @return cnt
	 * @throws SQLException 全てのSQL処理例外
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 * @throws MospException 
	 */
	public int update(CmSocInsuranceDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// The two key binds for the WHERE clause must come after every value bound by
			// setParams, because that is where their placeholders sit in the update SQL.
			setParams(dto, false);
			// UPDATE文による条件
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getInsExpectedDate());
			// UPDATEを実行する。
			executeUpdate();
			// 更新件数チェック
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
	 * 対象のKey（kCode）値を削除する。<br>
	 * @param kCode 個人ID
	 * @return 削除行数
	 * @throws SQLException 全てのSQL処理例外
	 */
	public int deleteForEmployee(String kCode) throws SQLException {
		
		try {
			
			index = 1;
			// SQL文作成
			StringBuffer sb = new StringBuffer();
			// Matches on K_CODE alone, so every dated row for the person is removed.
			sb.append("DELETE FROM CM_SOC_INSURANCE ");
			sb.append("WHERE ");
			sb.append("K_CODE = ? ");
			
			// パラメータ設定
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			
			// Deleteを実行する。
			executeUpdate();
			
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
		
	}
	
	/**
	 * 対象のKeyを削除する。<br>
	 * 
	 * @param dto 社会保険データDTO
	 * @return cnt
	 * @throws SQLException 全てのSQL処理例外
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 * @throws MospException 
	 */
	public int delete(CmSocInsuranceDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		
		try {
			
			index = 1;
			// Binds the full key, person then applied date, so only that one dated row is
			// targeted.
			prepareStatement(getDeleteQuery(getClass()));
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getInsExpectedDate());
			executeUpdate();
			
			// 削除件数チェック
			chkDelete(1);
			
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
		
	}
	
	/**
	 * 最新履歴のみを抽出するSQL文を取得する。<br>
	 * @return 社会保険データ履歴取得のSQL文（個人ID指定）
	 * @throws IllegalAccessException 
	 */
	private String getHistoryTable() throws IllegalAccessException {
		
		// The subquery groups the person's rows and takes the largest INS_EXPECTED_DATE; the outer
		// join then keeps only the full row or rows carrying that date. Its single placeholder is
		// the person's K_CODE.
		StringBuffer sb = new StringBuffer();
		
		sb.append(getSelectStatement(getClass()));
		sb.append("FROM ");
		sb.append("CM_SOC_INSURANCE, ");
		sb.append("(");
		sb.append("SELECT ");
		sb.append("K_CODE AS H_K_CODE, ");
		sb.append("MAX(INS_EXPECTED_DATE) AS H_EXPECTED_DATE ");
		sb.append("FROM CM_SOC_INSURANCE ");
		sb.append("WHERE ");
		sb.append("K_CODE = ? ");
		sb.append("GROUP BY K_CODE ");
		sb.append(") HISTORY ");
		sb.append("WHERE ");
		sb.append("K_CODE = HISTORY.H_K_CODE ");
		sb.append("AND ");
		sb.append("INS_EXPECTED_DATE = HISTORY.H_EXPECTED_DATE ");
		
		return sb.toString();
		
	}
	
	/** 
	 * 全個人分の最新履歴の社会保険データのSQL文を取得する。<br>
	 * @return 社会保険データ履歴取得SQL（適用年月日指定）
	 * @throws IllegalAccessException 
	 */
	private String getHistoryTableForHumanData() throws IllegalAccessException {
		
		// The subquery applies the cutoff to all people at once and groups by K_CODE, giving one
		// latest date per person who has any row on or before the cutoff. The statement ends with
		// its WHERE conditions, so callers can append further " AND ..." conditions.
		StringBuffer sb = new StringBuffer();
		
		sb.append(getSelectStatement(getClass()));
		sb.append("FROM ");
		sb.append("CM_SOC_INSURANCE, ");
		sb.append("(");
		sb.append("SELECT ");
		sb.append("K_CODE AS H_K_CODE, ");
		sb.append("MAX(INS_EXPECTED_DATE) AS H_EXPECTED_DATE ");
		sb.append("FROM CM_SOC_INSURANCE ");
		sb.append("WHERE INS_EXPECTED_DATE <= ? ");
		sb.append("GROUP BY K_CODE ");
		sb.append(") HISTORY ");
		sb.append("WHERE ");
		sb.append("K_CODE = HISTORY.H_K_CODE ");
		sb.append("AND ");
		sb.append("INS_EXPECTED_DATE = HISTORY.H_EXPECTED_DATE ");
		
		return sb.toString();
		
	}
	
	/**
	 * パラメータ設定を行う。<br>
	 * 
	 * @param dto 社会保険データDTO 
	 * @param isInsert Insertの場合はtrue、Updateの場合はfalse
	 * @throws SQLException 全てのSQL処理例外
	 */
	private void setParams(CmSocInsuranceDto dto, boolean isInsert) throws SQLException {
		// The bind order follows the table columns from K_CODE to UNEMPLOY_LOST_DATE; isInsert has
		// no effect on these binds and is only passed on to setCommonParams.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getInsExpectedDate());
		setParam(index++, dto.getPensionType());
		setParam(index++, dto.getParttimeType());
		setParam(index++, dto.getEmployeeType());
		setParam(index++, dto.getCalcInsType());
		setParam(index++, dto.getNursingInsType());
		setParam(index++, dto.getCalcUnemployType());
		setParam(index++, dto.getBonusHealthType());
		setParam(index++, dto.getBonusPensionType());
		setParam(index++, dto.getHealthNo());
		setParam(index++, dto.getHealthPayment());
		setParam(index++, dto.getHealthGetDate());
		setParam(index++, dto.getHealthLostType());
		setParam(index++, dto.getHealthLostDate());
		setParam(index++, dto.getPensionNo());
		setParam(index++, dto.getPensionPayment());
		setParam(index++, dto.getPensionGetDate());
		setParam(index++, dto.getPensionLostType());
		setParam(index++, dto.getPensionLostDate());
		setParam(index++, dto.getFundNo());
		setParam(index++, dto.getFundGetDate());
		setParam(index++, dto.getUnemployNo());
		setParam(index++, dto.getUnemployGetDate());
		setParam(index++, dto.getUnemployLostType());
		setParam(index++, dto.getUnemployLostDate());
		setCommonParams(isInsert);
	}
	
	/**
	 * Maps 1-based CSV header codes to the table columns in column order, skipping the key: 1 is
	 * PENSION_TYPE, 9 is HEALTH_NO, 24 is UNEMPLOY_LOST_DATE. K_CODE and INS_EXPECTED_DATE have no
	 * code because the upload methods bind them separately.
	 */
	private String getColumn(int idx ) {
		switch (idx) {
		case 1:
			return  COL_PENSION_TYPE;
		case 2:
			return COL_PARTTIME_TYPE;
		case 3:
			return COL_EMPLOYEE_TYPE;
		case 4:
			return COL_CALC_INS_TYPE;
		case 5:
			return COL_NURSING_INS_TYPE;
		case 6:
			return COL_CALC_UNEMPLOY_TYPE;
		case 7:
			return COL_BONUS_HEALTH_TYPE;	
		case 8:
			return COL_BONUS_PENSION_TYPE;
		case 9:
			return COL_HEALTH_NO;
		case 10:
			return COL_HEALTH_PAYMENT;
		case 11:
			return COL_HEALTH_GET_DATE;
		case 12:
			return COL_HEALTH_LOST_TYPE;
		case 13:
			return COL_HEALTH_LOST_DATE;
		case 14:
			return COL_PENSION_NO;
		case 15:
			return COL_PENSION_PAYMENT;
		case 16:
			return COL_PENSION_GET_DATE;
		case 17:
			return COL_PENSION_LOST_TYPE;
		case 18:
			return COL_PENSION_LOST_DATE;
		case 19:
			return COL_FUND_NO;
		case 20:
			return COL_FUND_GET_DATE;
		case 21:
			return COL_UNEMPLOY_NO;
		case 22:
			return COL_UNEMPLOY_GET_DATE;
		case 23:
			return COL_UNEMPLOY_LOST_TYPE;	
		case 24:
			return COL_UNEMPLOY_LOST_DATE;	
		}
		// Any code outside 1 to 24 ends here and gets an empty column name.
		return "";
			
	}
}
