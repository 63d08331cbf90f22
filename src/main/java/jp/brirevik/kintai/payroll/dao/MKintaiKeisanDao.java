/*
 * Reads and writes rows of the M_KINTAIKEISAN table through the BaseDao statement helpers,
 * converting each row to an MKintaiKeisanDto and back. Every public method resets the inherited
 * index counter, prepares a statement, binds parameters, executes, and then maps the rows or
 * checks the affected count. The result set and statement are released in a finally block. The key
 * finders come in String and int pairs; the String ones parse with Integer.parseInt and otherwise
 * match the int ones. Two methods use no key: findForCalc and a no-argument findForUpdate both
 * take the first row of an unfiltered select. Reads map columns by name, while writes bind by
 * position in setParams.
 */
package jp.brirevik.kintai.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.payroll.dto.MKintaiKeisanDto;

/**
 * 勤怠連携マスタDAOクラス。 KEY:KTNEN(計算年)
 */
public class MKintaiKeisanDao extends BaseDao {
	
	/**
	 * No SQL text in this class names the table or key column; the statements come from base-class
	 * builders that are handed getClass().
	 */
	public static final String	TABLE			= "M_KINTAIKEISAN";		// テーブル名称
	public static final String	KEY_1			= "KTNEN";				// KEY１
	
	/**
	 * mapping reads the result columns by these names, and setParams binds the values in this same
	 * listed order.
	 */
	public static final String	COL_KTNEN		= "KTNEN";				// 計算年
	public static final String	COL_KTTUKI		= "KTTUKI";				// 計算月
	public static final String	COL_KSNEN		= "KSNEN";				// 計算開始年
	public static final String	COL_KSTUKI		= "KSTUKI";				// 計算開始月
	public static final String	COL_KSHI		= "KSHI";				// 計算締日
	public static final String	COL_KKANRYOU	= "KKANRYOU";			// 計算月完了
	public static final String	COL_STNEN		= "STNEN";				// 集計年
	public static final String	COL_STTUKI		= "STTUKI";				// 集計月
	public static final String	COL_SSNEN		= "SSNEN";				// 集計開始年
	public static final String	COL_SSTUKI		= "SSTUKI";				// 集計開始月
	public static final String	COL_SSHI		= "SSHI";				// 集計開始日
	public static final String	COL_SKANRYOU	= "SKANRYOU";			// 集計月完了
	public static final String	COL_NTNEN		= "NTNEN";				// 年次処理年
	public static final String	COL_NKANRYOU	= "NKANRYOU";			// 年次完了
	public static final String	COL_TTNEN		= "TTNEN";				// 賞与年
	public static final String	COL_TTTUKI		= "TTTUKI";				// 賞与月
	public static final String	COL_TKANRYOU	= "TKANRYOU";			// 賞与完了
	public static final String	COL_GTNEN		= "GTNEN";				// 月次処理年
	public static final String	COL_GTTUKI		= "GTTUKI";				// 月次処理月
	public static final String	COL_GKANRYOU	= "GKANRYOU";			// 月次完了
	
	/**
	 * DB内の表データをDto配列にマッピングする。
	 * 
	 * @return マッピング後配列
	 * @throws SQLException SQL例外
	 */
	private List<MKintaiKeisanDto> mappingAll() throws SQLException {
		// Iterates from the current rs position to the end; no rows yields an empty list, never
		// null. mappingCommonInfo is not applied to list rows.
		List<MKintaiKeisanDto> all = new ArrayList<MKintaiKeisanDto>();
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
	private MKintaiKeisanDto mapping() throws SQLException {
		// Columns are fetched by name, so the select column order is irrelevant here. JDBC getInt
		// yields 0 for SQL NULL, so NULL numeric columns arrive as 0, while the *Kanryou strings
		// stay null.
		MKintaiKeisanDto dto = new MKintaiKeisanDto();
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
			// No parameters are bound, so index is left as it is; rows come back in the order set
			// by getOrderForKey.
			prepareStatement(getSelectQuery(getClass()) + getOrderForKey(getClass()));
			executeQuery();
			List<?> all = mappingAll();
			return all;
		} catch (SQLException e) {
			// Rethrown unchanged; the finally block releases the result set and statement whether
			// the query succeeds or fails.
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
	public MKintaiKeisanDto findForKey(String ktnen) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// index is shared instance state advanced by each setParam, so it must restart at 1
			// before the key is bound.
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			// Integer.parseInt throws NumberFormatException for null, empty or non-numeric input
			// such as "abc". That exception is not an SQLException, so it passes by the catch,
			// though the finally block still runs.
			setParam(index++, Integer.parseInt(ktnen));
			executeQuery();
			MKintaiKeisanDto dto = null;
			// At most one row is mapped and given common info; no match returns null.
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
	 * PK項目を対象に検索を実施する。
	 * 
	 * @param ktnen 計算年
	 * @return 検索結果
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public MKintaiKeisanDto findForKey(int ktnen) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			// The int overload binds the key directly; apart from skipping the parse it behaves
			// exactly like the String version.
			setParam(index++, ktnen);
			executeQuery();
			MKintaiKeisanDto dto = null;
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
	public MKintaiKeisanDto findForUpdate(String ktnen) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			// Adds the getForUpdate() suffix after the key condition; the key is parsed as in
			// findForKey(String), so non-numeric text fails before the query runs.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()) + getForUpdate());
			setParam(index++, Integer.parseInt(ktnen));
			executeQuery();
			MKintaiKeisanDto dto = null;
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
	public MKintaiKeisanDto findForUpdate(int ktnen) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// The int counterpart of the locking lookup; the key is bound without parsing.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()) + getForUpdate());
			setParam(index++, ktnen);
			executeQuery();
			MKintaiKeisanDto dto = null;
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
	 * 計算中処理年月、計算前実行日の勤怠計算、集計開始日、集計締日、月給計算、賞与計算、(30)年度処理ステータスを取得する。
	 * 
	 * @return 検索結果
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public MKintaiKeisanDto findForCalc() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// No condition or ordering is appended, so the first row of the unfiltered select is
			// returned in database order, or null if the table is empty.
			prepareStatement(getSelectQuery(getClass()));
			executeQuery();
			MKintaiKeisanDto dto = null;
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
	 * 計算中処理年月、計算前実行日の勤怠計算、集計開始日、集計締日、月給計算、賞与計算、(30)年度処理ステータスを取得する。 排他制御
	 * 
	 * @return 検索結果
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public MKintaiKeisanDto findForUpdate() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// The getForUpdate() suffix follows the bare select with no key condition, so it
			// covers the whole unfiltered result, while only the first row is mapped and returned.
			prepareStatement(getSelectQuery(getClass()) + getForUpdate());
			executeQuery();
			MKintaiKeisanDto dto = null;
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
	 * 計算年を条件にLIKE検索を実施する。
	 * 
	 * @param ktnen 計算年
	 * @return 検索結果
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	public List<?> findForCondition(String ktnen) throws SQLException, IllegalAccessException, NoSuchFieldException {
		index = 1;
		StringBuffer condition = new StringBuffer();
		// The argument is bound to LIKE as given, with no wildcards added: "12%" matches values
		// beginning with 12, while "12" alone needs a full match.
		condition.append("WHERE ");
		condition.append(COL_KTNEN);
		condition.append(" LIKE ? ");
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
	public int insert(MKintaiKeisanDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// true is passed on to setCommonParams, whose bindings follow the 20 column values
			// starting at index 21; the insert query's placeholders must line up with this
			// sequence.
			setParams(dto, true);
			executeUpdate();
			// chkInsert receives 1 as the expected count; cnt is returned only after that check
			// passes.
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
	public int update(MKintaiKeisanDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// setParams fills the 20 column values and the common parameters first, so the key
			// bound next takes the last placeholder, for the key condition.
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
	public int delete(MKintaiKeisanDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getDeleteQuery(getClass()));
			// Only KTNEN is bound; every other field of the DTO is ignored by delete.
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
	private void setParams(MKintaiKeisanDto dto, boolean isInsert) throws SQLException {
		// These positional bindings must follow the placeholder order of the insert and update
		// queries. On return, index points just past the last common parameter, the slot update
		// uses for the key.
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
