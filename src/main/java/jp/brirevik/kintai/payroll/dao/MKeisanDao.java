/*
 * Reads and writes rows of the M_KEISAN table through the BaseDao statement helpers, turning each
 * row into an MKeisanDto and back. Every public method follows one sequence: reset the inherited
 * index counter, prepare a statement, bind parameters in placeholder order, execute, then map the
 * rows or check the count. The result set and statement are released in a finally block. Reads go
 * through mapping, which fetches columns by name, while writes go through setParams, which binds
 * by position. The rs, index and cnt state lives on the instance, so interleaved calls on one
 * instance would overwrite each other's state.
 */
package jp.brirevik.kintai.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.payroll.dto.MKeisanDto;

/**
 * 勤怠計算マスタDAOクラス。 KEY:KTNEN(計算年)
 */
public class MKeisanDao extends BaseDao {
	
	/**
	 * No SQL text in this class names the table or key column; every statement comes from
	 * base-class builders that are handed getClass().
	 */
	public static final String	TABLE			= "M_KEISAN";	// テーブル名称
	public static final String	KEY_1			= "KTNEN";		// KEY１
	
	/**
	 * mapping uses these names to read result columns; their listed order is also the order in
	 * which setParams binds the values.
	 */
	public static final String	COL_KTNEN		= "KTNEN";		// 計算年
	public static final String	COL_KTTUKI		= "KTTUKI";		// 計算月
	public static final String	COL_KSNEN		= "KSNEN";		// 計算開始年
	public static final String	COL_KSTUKI		= "KSTUKI";		// 計算開始月
	public static final String	COL_KSHI		= "KSHI";		// 計算締日
	public static final String	COL_KKANRYOU	= "KKANRYOU";	// 計算月完了
	public static final String	COL_STNEN		= "STNEN";		// 集計年
	public static final String	COL_STTUKI		= "STTUKI";		// 集計月
	public static final String	COL_SSNEN		= "SSNEN";		// 集計開始年
	public static final String	COL_SSTUKI		= "SSTUKI";		// 集計開始月
	public static final String	COL_SSHI		= "SSHI";		// 集計開始日
	public static final String	COL_SKANRYOU	= "SKANRYOU";	// 集計月完了
	public static final String	COL_NTNEN		= "NTNEN";		// 年次処理年
	public static final String	COL_NKANRYOU	= "NKANRYOU";	// 年次完了
	public static final String	COL_TTNEN		= "TTNEN";		// 賞与年
	public static final String	COL_TTTUKI		= "TTTUKI";		// 賞与月
	public static final String	COL_TKANRYOU	= "TKANRYOU";	// 賞与完了
	public static final String	COL_GTNEN		= "GTNEN";		// 月次処理年
	public static final String	COL_GTTUKI		= "GTTUKI";		// 月次処理月
	public static final String	COL_GKANRYOU	= "GKANRYOU";	// 月次完了
	
	/**
	 * DB内の表データをDto配列にマッピングする。
	 * 
	 * @return マッピング後配列
	 * @throws SQLException SQL例外
	 */
	private List<MKeisanDto> mappingAll() throws SQLException {
		// Starts from the current rs position and reads to the end; an empty result gives an empty
		// list, not null. Rows mapped here do not get mappingCommonInfo, unlike those from the
		// single-row finders.
		List<MKeisanDto> all = new ArrayList<MKeisanDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * DB内の表データをDtoにマッピングする。
	 * 
	 * @return マッピング後Dto
	 * @throws SQLException SQL例外
	 */
	private MKeisanDto mapping() throws SQLException {
		// Columns are read by name, so the SELECT column order does not matter here. JDBC getInt
		// returns 0 for SQL NULL, so a NULL numeric column arrives as 0; the *Kanryou values are
		// read with getString and stay null.
		MKeisanDto dto = new MKeisanDto();
		dto.setKTNen(rs.getInt(COL_KTNEN));
		dto.setKTTuki(rs.getInt(COL_KTTUKI));
		dto.setKSNen(rs.getInt(COL_KSNEN));
		dto.setKSTuki(rs.getInt(COL_KSTUKI));
		dto.setKShi(rs.getInt(COL_KSHI));
		dto.setKKanryou(rs.getString(COL_KKANRYOU));
		dto.setSTNen(rs.getInt(COL_STNEN));
		dto.setSTTuki(rs.getInt(COL_STTUKI));
		dto.setSSNen(rs.getInt(COL_SSNEN));
		dto.setSSTuki(rs.getInt(COL_SSTUKI));
		dto.setSSHi(rs.getInt(COL_SSHI));
		dto.setSKanryou(rs.getString(COL_SKANRYOU));
		dto.setNTNen(rs.getInt(COL_NTNEN));
		dto.setNKanryou(rs.getString(COL_NKANRYOU));
		dto.setTTNen(rs.getInt(COL_TTNEN));
		dto.setTTTuki(rs.getInt(COL_TTTUKI));
		dto.setTKanryou(rs.getString(COL_TKANRYOU));
		dto.setGTNen(rs.getInt(COL_GTNEN));
		dto.setGTTuki(rs.getInt(COL_GTTUKI));
		dto.setGKanryou(rs.getString(COL_GKANRYOU));
		return dto;
	}
	
	/**
	 * 全件を対象に検索を実施する。
	 * 
	 * @return 検索結果
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public List<?> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// index is not reset because this query binds no parameters; the row order comes from
			// the getOrderForKey suffix.
			prepareStatement(getSelectQuery(getClass()) + getOrderForKey(getClass()));
			executeQuery();
			List<?> all = mappingAll();
			return all;
		} catch (SQLException e) {
			// The exception is rethrown unchanged, so callers see the original SQLException; the
			// finally block releases resources on success and failure alike.
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * PK項目を対象に検索を実施する。
	 * 
	 * @param ktnen 計算年
	 * @return 検索結果
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public MKeisanDto findForKey(String ktnen) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// index is a shared field advanced by every setParam, so it must restart at 1 before
			// binding, or ktnen would go to the wrong placeholder.
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			setParam(index++, ktnen);
			executeQuery();
			MKeisanDto dto = null;
			// Only the first matching row is mapped and given the common info; with no match the
			// method returns null.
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
	 * PK項目を対象に検索を実施する。 排他制御
	 * 
	 * @param ktnen 計算年
	 * @return 検索結果
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public MKeisanDto findForUpdate(String ktnen) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// Same lookup as findForKey with the getForUpdate() suffix after the key condition;
			// the null-or-DTO result rule is identical.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()) + getForUpdate());
			setParam(index++, ktnen);
			executeQuery();
			MKeisanDto dto = null;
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
	 * 計算中処理年月、計算完了日の勤怠計算、集計開始日、集計締日、月給計算、賞与計算、(30)年度処理ステータスを取得する。
	 * 
	 * @return 検索結果
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public MKeisanDto findForCalc() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// No WHERE or ORDER BY is appended, so this maps the first row the whole-table select
			// yields, in whatever order the database returns it, or gives null for an empty table.
			prepareStatement(getSelectQuery(getClass()));
			executeQuery();
			MKeisanDto dto = null;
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
	 * 計算月の一致を条件に検索を実施する。
	 * 
	 * @param ktnen 計算月の条件値
	 * @return 検索結果
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public List<?> findForCondition(String ktnen) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// The argument is compared with the KTTUKI column by equality, e.g. "4" builds WHERE
		// KTTUKI = ? bound to "4", returning every such row in key order.
		index = 1;
		StringBuffer condition = new StringBuffer();
		condition.append("WHERE ");
		condition.append(COL_KTTUKI);
		condition.append(" = ? ");
		try {
			prepareStatement(getSelectQuery(getClass()) + condition.toString() + getOrderForKey(getClass()));
			setParam(index++, ktnen);
			executeQuery();
			List<?> list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * １件をDBに登録する。 (追加情報はあらかじめDto側にセットされていること)
	 * 
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 * @throws MospException
	 */
	public int insert(MKeisanDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// true is passed on to setCommonParams, whose bindings follow the 20 column values,
			// starting at index 21.
			setParams(dto, true);
			executeUpdate();
			// chkInsert is given 1 as the expected number of affected rows; cnt is returned only
			// after that check.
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
	 * １件をDBに更新する。 (追加情報はあらかじめDto側にセットされていること)
	 * 
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 * @throws MospException
	 */
	public int update(MKeisanDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// For update the key is bound last: first the 20 column values and the common
			// parameters, then KTNEN again for the key condition.
			setParams(dto, false);
			setParam(index++, dto.getKTNen());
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
	 * １件をDBから削除する。 (追加情報はあらかじめDto側にセットされていること)
	 * 
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 * @throws MospException
	 */
	public int delete(MKeisanDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getDeleteQuery(getClass()));
			// Only KTNEN is bound; delete ignores every other DTO field.
			setParam(index++, dto.getKTNen());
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
	
	/**
	 * DTOの内容をプリペアドステートメントにセットする。
	 * 
	 * @param dto DTO
	 * @param isInsert 登録の可否
	 * @throws SQLException SQL例外
	 */
	private void setParams(MKeisanDto dto, boolean isInsert) throws SQLException {
		// Binding is positional, so this order must match the placeholder order of the insert and
		// update queries. index leaves this method pointing just past the last common parameter,
		// which update then uses for the key.
		setParam(index++, dto.getKTNen());
		setParam(index++, dto.getKTTuki());
		setParam(index++, dto.getKSNen());
		setParam(index++, dto.getKSTuki());
		setParam(index++, dto.getKShi());
		setParam(index++, dto.getKKanryou());
		setParam(index++, dto.getSTNen());
		setParam(index++, dto.getSTTuki());
		setParam(index++, dto.getSSNen());
		setParam(index++, dto.getSSTuki());
		setParam(index++, dto.getSSHi());
		setParam(index++, dto.getSKanryou());
		setParam(index++, dto.getNTNen());
		setParam(index++, dto.getNKanryou());
		setParam(index++, dto.getTTNen());
		setParam(index++, dto.getTTTuki());
		setParam(index++, dto.getTKanryou());
		setParam(index++, dto.getGTNen());
		setParam(index++, dto.getGTTuki());
		setParam(index++, dto.getGKanryou());
		// 共通情報をプリペアドステートメントに設定
		setCommonParams(isInsert);
	}
	
}
