/*
 * Reads and writes rows of UM_EXTRA, one row per K_CODE. Rows are mapped to PmExtraDto through the
 * result set rs inherited from PayrollDao, and statement parameters are bound through the
 * inherited counter index. Each public method prepares a statement, binds any parameters starting
 * at index 1, executes it, then maps the rows or checks the count. The result set and statement
 * are released in finally. setParams binds the fourteen table columns in a fixed order, then
 * setCommonParams adds the shared columns after them. Because rs and index are instance fields,
 * one instance must not run two of these methods at the same time.
 */
package jp.brirevik.payroll.bonus.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.bonus.dto.PmExtraDto;

/**
 * 社員マスタの汎用情報に関するDAO。
 */
public class PmExtraDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE							= "UM_EXTRA";
	
	/**
	 * 主キー1。
	 */
	public static final String	KEY_1							= "K_CODE";
	
	/**
	 * 個人ID。<br>
	 */
	public static final String	COL_K_CODE						= "K_CODE";
	
	/**
	 * 性別。<br>
	 */
	public static final String	COL_GENDER						= "GENDER";
	
	/**
	 * 生年月日。<br>
	 */
	public static final String	COL_BIRTH_DATE					= "BIRTH_DATE";
	
	/**
	 * 旧姓。<br>
	 */
	public static final String	COL_FORMER_NAME					= "FORMER_NAME";
	
	/**
	 * 郵便番号。<br>
	 */
	public static final String	COL_POSTAL_CODE					= "POSTAL_CODE";
	
	/**
	 * 住所。<br>
	 */
	public static final String	COL_ADDRESS						= "ADDRESS";
	
	/**
	 * 旧住所。<br>
	 */
	public static final String	COL_FORMER_ADDRESS				= "FORMER_ADDRESS";
	
	/**
	 * 電話番号。<br>
	 */
	public static final String	COL_PHONE_NUMBER				= "PHONE_NUMBER";
	
	/**
	 * 携帯電話番号。<br>
	 */
	public static final String	COL_CELLPHONE_NUMBER			= "CELLPHONE_NUMBER";
	
	/**
	 * 緊急連絡先。<br>
	 */
	public static final String	COL_EMERGENCY_NUMBER			= "EMERGENCY_NUMBER";
	
	/**
	 * 任用予定日。<br>
	 */
	public static final String	COL_APPOINTMENT_DATE			= "APPOINTMENT_DATE";
	
	/**
	 * 退職時支払い予定日。<br>
	 */
	public static final String	COL_RETIRE_MONEY_DATE			= "RETIRE_MONEY_DATE";
	
	/**
	 * 汎用情報(日付1)。<br>
	 */
	public static final String	COL_EXTRA_DATE_1				= "EXTRA_DATE_1";
	
	/**
	 * 汎用情報(項目1)。<br>
	 */
	public static final String	COL_EXTRA_ITEM_1				= "EXTRA_ITEM_1";
	
	/**
	 * 任意のResultSetをPmExtraDtoリストにマッピングする<br>
	 * @return PmExtraDtoインスタンスリスト
	 * @throws SQLException SQL例外
	 */
	private List<PmExtraDto> mappingAll() throws SQLException {
		// Advances rs until it is exhausted, so the whole current result is consumed; an empty
		// result gives an empty list, never null.
		List<PmExtraDto> all = new ArrayList<PmExtraDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * カレントレコードをPmExtraDto にマッピングする。<br>
	 * @return PmExtraDto
	 * @throws SQLException SQL例外
	 */
	private PmExtraDto mapping() throws SQLException {
		// Reads columns by name from the row rs is positioned on, so callers must call rs.next()
		// first and get true. The date columns go through getDate and yield a java.sql.Date, or
		// null for SQL NULL.
		PmExtraDto dto = new PmExtraDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setGender(rs.getString(COL_GENDER));
		dto.setBirthDate(rs.getDate(COL_BIRTH_DATE));
		dto.setFormerName(rs.getString(COL_FORMER_NAME));
		dto.setPostalCode(rs.getString(COL_POSTAL_CODE));
		dto.setAddress(rs.getString(COL_ADDRESS));
		dto.setFormerAddress(rs.getString(COL_FORMER_ADDRESS));
		dto.setPhoneNumber(rs.getString(COL_PHONE_NUMBER));
		dto.setCellphoneNumber(rs.getString(COL_CELLPHONE_NUMBER));
		dto.setEmergencyNumber(rs.getString(COL_EMERGENCY_NUMBER));
		dto.setAppointmentDate(rs.getDate(COL_APPOINTMENT_DATE));
		dto.setRetireMoneyDate(rs.getDate(COL_RETIRE_MONEY_DATE));
		dto.setExtraDate1(rs.getDate(COL_EXTRA_DATE_1));
		dto.setExtraItem1(rs.getString(COL_EXTRA_ITEM_1));
		// The inherited common fields are filled after the table's own fourteen columns, from the
		// same row.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 任意のResultSetをPmExtraDtoマップにマッピングする<br>
	 * @return kCodeをキーとするPmExtraDtoインスタンスマップ
	 * @throws SQLException SQL例外
	 */
	private Map<String, PmExtraDto> mappingAllMap() throws SQLException {
		// Each row is keyed by its K_CODE. If two rows shared a code, the later row would replace
		// the earlier one, and a NULL K_CODE lands under the null key, which HashMap accepts.
		Map<String, PmExtraDto> all = new HashMap<String, PmExtraDto>();
		while (rs.next()) {
			PmExtraDto dto = mapping();
			all.put(dto.getKCode(), dto);
		}
		return all;
	}
	
	/**
	 * 汎用情報の情報を取得する。<br>
	 * @return PmExtraDtoリスト
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 */
	public List<PmExtraDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// Appends the key ordering so the list comes back sorted by K_CODE; no parameter is
			// bound here, so index is not reset.
			prepareStatement(getSelectQuery(this.getClass()) + getOrderForKey(this.getClass()));
			executeQuery();
			List<PmExtraDto> all = mappingAll();
			return all;
		} catch (SQLException e) {
			throw e;
		} finally {
			// Runs on success and on failure alike, so each call releases what it opened before
			// the next call on this instance prepares a new statement.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 汎用情報の情報を取得する。<br>
	 * @param kCode 個人ID
	 * @return 社員コードで選択されたレコードのPmExtraDto
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 */
	public PmExtraDto findForKey(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// index is a shared field that every setParam call advances, so it must go back to 1
			// before binding or the key would land on a placeholder that does not exist.
			index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()));
			setParam(index++, kCode);
			executeQuery();
			PmExtraDto dto = null;
			// Only the first row is mapped; when nothing matches, the method returns null rather
			// than throwing.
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
	 * 全社員の汎用情報を取得する。
	 * @return 全社員の汎用情報
	 * @throws SQLException ローカルエラー
	 * @throws NoSuchFieldException この例外は発生しない
	 * @throws IllegalAccessException この例外は発生しない
	 */
	public Map<String, PmExtraDto> findForHumanData() throws SQLException, NoSuchFieldException, IllegalAccessException {
		try {
			// No ORDER BY here, unlike findAll, because the rows go into a HashMap whose iteration
			// order ignores row order.
			prepareStatement(getSelectQuery(this.getClass()));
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
	 * 汎用情報の情報を取得する。<br>
	 * 更新する社員の検索用。<br>
	 * 排他制御はロックとタイムスタンプを使用。<br>
	 * @param kCode 個人ID
	 * @return 社員コードで選択されたレコードのPmExtraDto
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 */
	public PmExtraDto findForUpdate(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// Same lookup as findForKey with the getForUpdate clause appended; the locking named
			// in the javadoc depends on that clause.
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()) + getForUpdate());
			setParam(index++, kCode);
			executeQuery();
			PmExtraDto dto = null;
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
	 * 汎用情報の登録を行う。<br>
	 * @param dto 汎用情報Dto
	 * @return 処理レコード数
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 * @throws MospException 登録の対象となるレコードが無い場合、または複数存在する場合
	 */
	public int insert(PmExtraDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(this.getClass()));
			// true selects the insert form of the common parameters; the placeholders of
			// getInsertQuery must follow the order setParams binds in.
			setParams(dto, true);
			executeUpdate();
			// Passes 1 as the expected affected-row count; per the javadoc, a mismatch raises
			// MospException, otherwise cnt from executeUpdate is returned.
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
	 * 汎用情報の更新を行う。<br>
	 * @param dto 汎用情報Dto
	 * @return 処理レコード数
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 * @throws MospException アップデートの対象となるレコードが無い場合、または複数存在する場合
	 */
	public int update(PmExtraDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			// false selects the update form of the common parameters, which fill the placeholders
			// after the fourteen table columns.
			setParams(dto, false);
			// KEY_1
			setParam(index++, dto.getKCode());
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
	 * 汎用情報の削除を行う。<br>
	 * @param dto 汎用情報Dto
	 * @return 処理レコード数
	 * @throws SQLException 例外処理が発生した場合
	 * @throws IllegalAccessException この例外は発生しない
	 * @throws NoSuchFieldException この例外は発生しない
	 * @throws MospException 削除の対象となるレコードが無い場合、または複数存在する場合
	 */
	public int delete(PmExtraDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getDeleteQuery(this.getClass()));
			// KEY_1
			setParam(index++, dto.getKCode());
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
	 * SQLにパラメータをセットする。<br>
	 * @param dto 汎用情報Dto
	 * @param isInsert ステートメントがInsertの場合はtrue、updateの場合はfalseを指定する。
	 * @throws SQLException PreparedStatementでオブジェクトがクローズされている場合
	 */
	private void setParams(PmExtraDto dto, boolean isInsert) throws SQLException {
		// The order here is the placeholder order: K_CODE takes index 1 and EXTRA_ITEM_1 takes
		// index 14, so adding or moving a column means changing this list and the generated query
		// together.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getGender());
		setParam(index++, dto.getBirthDate());
		setParam(index++, dto.getFormerName());
		setParam(index++, dto.getPostalCode());
		setParam(index++, dto.getAddress());
		setParam(index++, dto.getFormerAddress());
		setParam(index++, dto.getPhoneNumber());
		setParam(index++, dto.getCellphoneNumber());
		setParam(index++, dto.getEmergencyNumber());
		setParam(index++, dto.getAppointmentDate());
		setParam(index++, dto.getRetireMoneyDate());
		setParam(index++, dto.getExtraDate1());
		setParam(index++, dto.getExtraItem1());
		// Common columns continue from the current index, which is 15 when called with index
		// starting at 1.
		setCommonParams(isInsert);
	}
}
