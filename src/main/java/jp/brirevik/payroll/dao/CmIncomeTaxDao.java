/*
 * Reads and writes income tax declaration rows in CM_INCOME_TAX, where each row is found by K_CODE
 * plus INC_EXPECTED_DATE. Each public method builds its SQL, either from the inherited query
 * helpers or by hand, then binds values through the inherited index counter, runs the statement
 * and turns rows into DTOs with mapping(). The inherited fields rs, index and cnt are shared by
 * every call, so each method resets index to 1 before binding. Each public method releases the
 * result set and statement in finally, whether it returns or throws. The history queries join the
 * table to a grouped subquery so that only the latest row per person is returned.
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
import jp.brirevik.payroll.dto.CmIncomeTaxDto;

/**
 * 所得税申告情報を管理するDAOクラス。
 * <p>
 * 次の2つのキーを組み合わせた値にて、1つの情報を特定する。<br>
 * ・個人ID(K_CODE)<br>
 * ・申告日(INC_EXPECTED_DATE)<br>
 * 上記の組合せが重複しない情報を複数保存可能。
 * </p>
 */
public class CmIncomeTaxDao extends PayrollDao {
	/**
	 * TABLE。
	 */
	public static final String	TABLE						= "CM_INCOME_TAX";
	/**
	 * KEY_1。
	 */
	public static final String	KEY_1						= "K_CODE";
	/**
	 * KEY_2。
	 */
	public static final String	KEY_2						= "INC_EXPECTED_DATE";
	
	/**
	 * K_CODE。
	 */
	public static final String	COL_K_CODE					= "K_CODE";
	/**
	 * INC_EXPECTED_DATE。
	 */
	public static final String	COL_INC_EXPECTED_DATE		= "INC_EXPECTED_DATE";
	/**
	 * INCOME_TAX_TYPE。
	 */
	public static final String	COL_INCOME_TAX_TYPE			= "INCOME_TAX_TYPE";
	/**
	 * ADJUSTMENT_TYPE。
	 */
	public static final String	COL_ADJUSTMENT_TYPE			= "ADJUSTMENT_TYPE";
	/**
	 * SELF_WIDOW_TYPE。
	 */
	public static final String	COL_SELF_WIDOW_TYPE			= "SELF_WIDOW_TYPE";
	/**
	 * SELF_HANDICAP_TYPE。
	 */
	public static final String	COL_SELF_HANDICAP_TYPE		= "SELF_HANDICAP_TYPE";
	/**
	 * SELF_STUDENT_TYPE。
	 */
	public static final String	COL_SELF_STUDENT_TYPE		= "SELF_STUDENT_TYPE";
	/**
	 * SPOUSE_INTEND_TYPE。
	 */
	public static final String	COL_SPOUSE_INTEND_TYPE		= "SPOUSE_INTEND_TYPE";
	/**
	 * GENERAL_DEPENDENT。
	 */
	public static final String	COL_GENERAL_DEPENDENT		= "GENERAL_DEPENDENT";
	/**
	 * SPECIFIC_DEPENDENT。
	 */
	public static final String	COL_SPECIFIC_DEPENDENT		= "SPECIFIC_DEPENDENT";
	/**
	 * ELDERLY_DEPENDENT。
	 */
	public static final String	COL_ELDERLY_DEPENDENT		= "ELDERLY_DEPENDENT";
	/**
	 * LIVE_WITH_ELD_REL。
	 */
	public static final String	COL_LIVE_WITH_ELD_REL		= "LIVE_WITH_ELD_REL";
	/**
	 * LIVE_WITH_HANDI_GE。
	 */
	public static final String	COL_LIVE_WITH_HANDI_GE		= "LIVE_WITH_HANDI_GE";
	/**
	 * LIVE_WITH_HANDI_SP。
	 */
	public static final String	COL_LIVE_WITH_HANDI_SP		= "LIVE_WITH_HANDI_SP";
	/**
	 * LIVE_WITH_HANDI_EL。
	 */
	public static final String	COL_LIVE_WITH_HANDI_EL		= "LIVE_WITH_HANDI_EL";
	/**
	 * LIVE_WITH_HANDI_ER。
	 */
	public static final String	COL_LIVE_WITH_HANDI_ER		= "LIVE_WITH_HANDI_ER";
	/**
	 * GENERAL_HANDICAP。
	 */
	public static final String	COL_GENERAL_HANDICAP		= "GENERAL_HANDICAP";
	/**
	 * SPECIFIC_HANDICAP。
	 */
	public static final String	COL_SPECIFIC_HANDICAP		= "SPECIFIC_HANDICAP";
	/**
	 * DEPENDENT_COUNT。
	 */
	public static final String	COL_DEPENDENT_COUNT			= "DEPENDENT_COUNT";
	
	
	/**
	 * データ全件をリスト形式で取得する。
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 */
	private List<CmIncomeTaxDto> mappingAll() throws SQLException {
		// Adds every remaining row of rs in cursor order, so executeQuery must have run first;
		// with no rows it returns an empty list, not null.
		List<CmIncomeTaxDto> all = new ArrayList<CmIncomeTaxDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * カレントレコードの値をDTOにマッピングする。
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmIncomeTaxDto mapping() throws SQLException {
		// Reads the row rs is on now, so the caller must have moved it there with rs.next();
		// numeric columns go through getInt, which gives 0 for SQL NULL, while string and date
		// columns stay null.
		CmIncomeTaxDto dto = new CmIncomeTaxDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setIncExpectedDate(rs.getDate(COL_INC_EXPECTED_DATE));
		dto.setIncomeTaxType(rs.getString(COL_INCOME_TAX_TYPE));
		dto.setAdjustmentType(rs.getString(COL_ADJUSTMENT_TYPE));
		dto.setSelfWidowType(rs.getString(COL_SELF_WIDOW_TYPE));
		dto.setSelfHandicapType(rs.getString(COL_SELF_HANDICAP_TYPE));
		dto.setSelfStudentType(rs.getString(COL_SELF_STUDENT_TYPE));
		dto.setSpouseIntendType(rs.getString(COL_SPOUSE_INTEND_TYPE));
		dto.setGeneralDependent(rs.getInt(COL_GENERAL_DEPENDENT));
		dto.setSpecificDependent(rs.getInt(COL_SPECIFIC_DEPENDENT));
		dto.setElderlyDependent(rs.getInt(COL_ELDERLY_DEPENDENT));
		dto.setLiveWithEldRel(rs.getInt(COL_LIVE_WITH_ELD_REL));
		dto.setLiveWithHandiGe(rs.getInt(COL_LIVE_WITH_HANDI_GE));
		dto.setLiveWithHandiSp(rs.getInt(COL_LIVE_WITH_HANDI_SP));
		dto.setLiveWithHandiEl(rs.getInt(COL_LIVE_WITH_HANDI_EL));
		dto.setLiveWithHandiEr(rs.getInt(COL_LIVE_WITH_HANDI_ER));
		dto.setGeneralHandicap(rs.getInt(COL_GENERAL_HANDICAP));
		dto.setSpecificHandicap(rs.getInt(COL_SPECIFIC_HANDICAP));
		dto.setDependentCount(rs.getInt(COL_DEPENDENT_COUNT));
		// Also fills the common columns through the inherited helper, so every DTO built here
		// carries them.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 全てのデータを個人IDをキーとしたマップ形式で取得する。
	 * @return 全データ
	 * @throws SQLException SQL例外
	 */
	private Map<String, CmIncomeTaxDto> mappingAllMap() throws SQLException {
		// Keys each DTO by its K_CODE; if two rows share a K_CODE, the later row replaces the
		// earlier one in the map.
		Map<String, CmIncomeTaxDto> all = new HashMap<String, CmIncomeTaxDto>();
		while (rs.next()) {
			CmIncomeTaxDto dto = mapping();
			all.put(dto.getKCode(), dto);
		}
		return all;
	}
	
	/**
	 * 全データをリスト形式で取得する。
	 * @return 全データ
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 */
	public List<CmIncomeTaxDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// The order clause is added after the select, so the list comes back in the order the
			// key helper sets rather than in database order.
			prepareStatement(getSelectQuery(this.getClass()) + getOrderForKey(this.getClass()));
			executeQuery();
			List<CmIncomeTaxDto> all = mappingAll();
			return all;
		} catch (SQLException e) {
			// Rethrows the exception unchanged; the finally block still closes the result set and
			// statement before it leaves.
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 個人ID・申告日をキーに、所得税申告情報を取得する。
	 * @param kCode 個人ID
	 * @param incExpectedDate 申告日
	 * @return 所得税申告情報
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 */
	public CmIncomeTaxDto findForKey(String kCode, Date incExpectedDate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// index is a shared field that each setParam call advances, so it must start from 1
			// here or the values would go to the wrong placeholders.
			index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()));
			// バインド変数を設定
			setParam(index++, kCode);
			// Binds the values in the order kCode then date (positions 1 and 2), which is the
			// order the key condition is expected to list K_CODE and INC_EXPECTED_DATE.
			setParam(index++, incExpectedDate);
			executeQuery();
			CmIncomeTaxDto dto = null;
			// Only the first row is mapped; if no row matches, the method returns null.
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
	 * 日付以前で最新の情報を取得する。
	 * @param kCode 個人ID
	 * @param incExpectedDate 設定日
	 * @return 最新の履歴情報
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス不能
	 */
	public CmIncomeTaxDto findForEmployeeDate(String kCode, Date incExpectedDate) throws SQLException,
			IllegalAccessException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			// The FROM clause is the derived table from getHistoryTableForDate, aliased as
			// CM_INCOME_TAX, so the select list resolves against the latest row per person dated
			// on or before the given date; for rows D1 < D2 < D3 and a date between D2 and D3, the
			// D2 row is returned.
			sb.append(getSelectStatement(this.getClass()) + " ");
			sb.append("FROM " + getHistoryTableForDate() + " "); // FROM句
			sb.append("WHERE "); // 主キー条件設定
			sb.append("K_CODE = ? ");
			// The subquery's "INC_EXPECTED_DATE <= ?" comes before the outer "K_CODE = ?" in the
			// text, so the date must bind at position 1 and kCode at position 2, the reverse of
			// the parameter order.
			prepareStatement(sb.toString()); // プリペアドステートメント取得
			// バインド変数を設定
			setParam(index++, incExpectedDate);
			setParam(index++, kCode);
			executeQuery(); // クエリを実行
			CmIncomeTaxDto dto = null; // DTOを初期化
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
	 * 個人ID・申告日をキーに、所得税申告情報を取得する。 申告日を指定していないため、 履歴の中で一番最後(申告日が一番後ろ)の履歴が返却される。
	 * @param kCode 個人ID
	 * @return 所得税申告情報
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス不能
	 */
	public CmIncomeTaxDto findForEmployee(String kCode) throws SQLException, IllegalAccessException {
		try {
			index = 1;
			// getHistoryTable has one placeholder, inside its subquery, so kCode is the only value
			// bound; the result is that person's row with the greatest INC_EXPECTED_DATE, or null
			// if they have none.
			prepareStatement(getHistoryTable());
			// バインド変数を設定
			setParam(index++, kCode);
			executeQuery();
			CmIncomeTaxDto dto = null;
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
	 * 個人IDをキーに、所得税申告情報をリストで取得する。
	 * @param kCode 個人ID
	 * @return 所得税申告情報
	 * @throws SQLException SQL例外
	 */
	public List<CmIncomeTaxDto> findForEmployeeList(String kCode) throws SQLException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			// Selects every column by hand; with no ORDER BY the row order is left to the
			// database, and a person with no rows gives an empty list.
			sb.append("SELECT * FROM " + TABLE + " "); // FROM句
			sb.append("WHERE "); // 主キー条件設定
			sb.append("K_CODE = ? ");
			prepareStatement(sb.toString()); // プリペアドステートメント取得
			// バインド変数を設定
			setParam(index++, kCode);
			executeQuery(); // クエリを実行
			List<CmIncomeTaxDto> list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 個人IDをキーに、所得税申告情報を取得する (ロック)。
	 * @param kCode 個人ID
	 * @return 所得税申告情報
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 */
	public CmIncomeTaxDto findForUpdate(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			// This condition uses K_CODE alone, not the full key, so several rows can match; the
			// lock clause covers what the query matches, but only the first row is mapped and
			// returned.
			sb.append("WHERE "); // 主キー条件設定
			sb.append("K_CODE = ? ");
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getForUpdate()); // プリペアドステートメント取得
			// バインド変数を設定
			setParam(index++, kCode);
			executeQuery();
			CmIncomeTaxDto dto = null;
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
	 * 個人ID・申告日をキーに、所得税申告情報を取得する (ロック)。
	 * 
	 * @param kCode 個人ID
	 * @param incExpectedDate 申告日
	 * @return 所得税申告情報
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 */
	public CmIncomeTaxDto findForUpdate(String kCode, Date incExpectedDate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			// Same key lookup as findForKey with the lock clause added, binding kCode at 1 and the
			// date at 2.
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()) + getForUpdate());
			// バインド変数を設定
			setParam(index++, kCode);
			setParam(index++, incExpectedDate);
			executeQuery();
			CmIncomeTaxDto dto = null;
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
	 * データ登録。
	 * @param dto DTOクラス
	 * @return DB更新件数
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 * @throws MospException 登録、更新、削除に係るメッセージ生成に失敗した場合
	 */
	public int insert(CmIncomeTaxDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			// The insert statement comes from the base class, and setParams must bind its values
			// in that statement's column order.
			prepareStatement(getInsertQuery(this.getClass())); // プリペアドステートメント取得
			// setParams binds the 19 DTO values at positions 1 to 19, then the common columns from
			// position 20 on.
			setParams(dto, true);
			executeUpdate();
			// The expected count of 1 is passed to chkInsert; cnt, set by executeUpdate, is
			// returned afterwards.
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
	 * データ更新。
	 * @param dto DTOクラス
	 * @return DB更新件数
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 * @throws MospException 登録、更新、削除に係るメッセージ生成に失敗した場合
	 */
	public int update(CmIncomeTaxDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass())); // プリペアドステートメント取得
			// false tells setCommonParams that this is an update; the key values are bound here as
			// well because setParams always starts with them.
			setParams(dto, false);
			// バインド変数を設定(主キー)
			setParam(index++, dto.getKCode());
			// The WHERE key placeholders come after all the SET values, so K_CODE and the date
			// bind last, after the common columns.
			setParam(index++, dto.getIncExpectedDate());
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
	 * 社員IDに紐づく所得税申告情報を全て削除する。
	 * @param kCode 社員ID
	 * @return DB更新件数
	 * @throws SQLException SQL例外
	 */
	public int deleteForEmployee(String kCode) throws SQLException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			// No count check follows, so deleting zero rows is not an error, and cnt can be any
			// number of rows for that person.
			sb.append("DELETE FROM " + TABLE + " "); // FROM句
			sb.append("WHERE "); // 主キー条件設定
			sb.append("K_CODE = ? ");
			prepareStatement(sb.toString()); // プリペアドステートメント取得
			// バインド変数を設定
			setParam(index++, kCode);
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
	 * データ削除。
	 * @param dto DTOクラス
	 * @return DB更新件数
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 * @throws MospException 登録、更新、削除に係るメッセージ生成に失敗した場合
	 */
	public int delete(CmIncomeTaxDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			// Binds only the two key values; chkDelete(1) then checks that a single row was
			// removed.
			prepareStatement(getDeleteQuery(this.getClass())); // プリペアドステートメント取得
			// バインド変数を設定(主キー)
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getIncExpectedDate());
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
	 * 日付以前で最新の履歴を個人IDごとに取得する。
	 * @param incExpectedDate 申告日(パラメータ)
	 * @return 個人IDをキーとした所得税申告情報
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス不能
	 */
	public Map<String, CmIncomeTaxDto> findForHumanData(Date incExpectedDate) throws SQLException, IllegalAccessException {
		try {
			index = 1;
			// The SQL has one placeholder, the date; a person whose rows are all later than it
			// does not appear in the map.
			prepareStatement(getHistoryTableForHumanData());
			// バインド変数を設定
			setParam(index++, incExpectedDate);
			executeQuery();
			return mappingAllMap();
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 個人IDをもとに最新の履歴を取得するSQLを設定する。
	 * @return SQL文
	 * @throws IllegalAccessException フィールドアクセス不能
	 */
	private String getHistoryTable() throws IllegalAccessException {
		// The subquery finds the greatest INC_EXPECTED_DATE for the bound K_CODE, and the outer
		// join on both columns keeps only the table row with that date.
		StringBuffer sb = new StringBuffer();
		// データ取得用SQLを設定
		sb.append(getSelectStatement(this.getClass()));
		sb.append("FROM ");
		sb.append(TABLE + ", "); // カレント出力用SQLのFROM句
		sb.append("(");
		sb.append("SELECT ");
		// The H_ aliases keep the subquery's columns from clashing with the outer table's columns
		// of the same name in the join condition.
		sb.append(COL_K_CODE + " AS H_K_CODE, "); // 個人ID ※2つの列を比較するため衝突回避
		sb.append("MAX(" + COL_INC_EXPECTED_DATE + ") AS H_EXPECTED_DATE "); // 申告日
		sb.append("FROM " + TABLE + " ");
		sb.append("WHERE "); // 主キー条件設定
		sb.append(COL_K_CODE + " = ? ");
		sb.append("GROUP BY " + COL_K_CODE + " ");
		sb.append(") HISTORY ");
		sb.append("WHERE " + COL_K_CODE + " = HISTORY.H_K_CODE "); // カレント出力用SQLと副問い合わせSQLを連結
		sb.append("AND ");
		sb.append(COL_INC_EXPECTED_DATE + " = HISTORY.H_EXPECTED_DATE ");
		return sb.toString();
	}
	
	/**
	 * 指定日以前で最新の履歴を個人IDごとに取得するSQLを設定する。
	 * @return SQL文
	 * @throws IllegalAccessException フィールドアクセス不能
	 */
	private String getHistoryTableForHumanData() throws IllegalAccessException {
		// Same join as getHistoryTable, but the subquery filters by date instead of K_CODE and
		// groups over all people; with K1 rows at D1 and D3, K2 at D3, and a given date of D2,
		// only K1's D1 row comes back.
		StringBuffer sb = new StringBuffer();
		// データ取得用SQLを設定
		sb.append(getSelectStatement(this.getClass()));
		sb.append("FROM ");
		sb.append(TABLE + ", "); // カレント出力用SQLのFROM句のみ設定(カレント日付以前の履歴情報)
		sb.append("(");
		sb.append("SELECT ");
		sb.append(COL_K_CODE + " AS H_K_CODE, "); // 個人ID ※2つの列を比較するため衝突回避
		sb.append("MAX(" + COL_INC_EXPECTED_DATE + ") AS H_EXPECTED_DATE "); // 申告日
		sb.append("FROM " + TABLE + " ");
		sb.append("WHERE " + COL_INC_EXPECTED_DATE + " <= ? "); // 指定日以前
		sb.append("GROUP BY " + COL_K_CODE + " ");
		sb.append(") HISTORY ");
		sb.append("WHERE " + COL_K_CODE + " = HISTORY.H_K_CODE "); // カレント出力用SQLと副問い合わせSQLを連結
		sb.append("AND ");
		sb.append(COL_INC_EXPECTED_DATE + " = HISTORY.H_EXPECTED_DATE ");
		return sb.toString();
	}
	
	/**
	 * 指定した日付以前で最新の履歴をテーブルとして取得するSQLを設定する。
	 * @return SQL文
	 * @throws IllegalAccessException フィールドアクセス不能
	 */
	public String getHistoryTableForDate() throws IllegalAccessException {
		// Wraps the history SQL in parentheses and aliases it as CM_INCOME_TAX so it can stand
		// where the table name goes; its date placeholder must be bound before any placeholder
		// that follows it in the outer text.
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		sb.append(getHistoryTableForHumanData());
		// 副問い合わせにテーブル名の別名を付与
		sb.append(") " + TABLE + " ");
		return sb.toString();
	}
	
	/**
	 * プリペアドステートメントにパラメータを設定する。
	 * @param dto DTOクラス
	 * @param isInsert 登録時はtrue、更新時はfalse
	 * @throws SQLException SQL例外
	 */
	private void setParams(CmIncomeTaxDto dto, boolean isInsert) throws SQLException {
		// Binding order here sets each column's position, so adding or reordering columns means
		// changing this list to match the base-class insert and update statements.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getIncExpectedDate());
		setParam(index++, dto.getIncomeTaxType());
		setParam(index++, dto.getAdjustmentType());
		setParam(index++, dto.getSelfWidowType());
		setParam(index++, dto.getSelfHandicapType());
		setParam(index++, dto.getSelfStudentType());
		setParam(index++, dto.getSpouseIntendType());
		setParam(index++, dto.getGeneralDependent());
		setParam(index++, dto.getSpecificDependent());
		setParam(index++, dto.getElderlyDependent());
		setParam(index++, dto.getLiveWithEldRel());
		setParam(index++, dto.getLiveWithHandiGe());
		setParam(index++, dto.getLiveWithHandiSp());
		setParam(index++, dto.getLiveWithHandiEl());
		setParam(index++, dto.getLiveWithHandiEr());
		setParam(index++, dto.getGeneralHandicap());
		setParam(index++, dto.getSpecificHandicap());
		setParam(index++, dto.getDependentCount());
		setCommonParams(isInsert);
	}
	
}
