/*
 * Maintains the CM_CITY table of municipalities. It offers lookups by city code, a locking lookup,
 * a list by company bank code, and insert, update and delete of one row. Every method builds its
 * SQL with the base-class query builders, binds parameters through the shared index counter, and
 * releases the statement in finally. mapping turns rows into CmCityDto, and setParams turns a DTO
 * back into parameters, in the order the column constants are declared. The write methods check
 * the affected row count against 1 through the base-class check methods.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CmCityDto;

/**
 * 市区町村(自治体)マスタDAO。<br>
 * 市区町村コードで一件を特定する。<br>
 */
public class CmCityDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE					= "CM_CITY";
	
	/**
	 * キー1(市区町村コード)。
	 */
	public static final String	KEY_1					= "CITY_CODE";
	
	/**
	 * 市区町村コード。
	 */
	public static final String	COL_CITY_CODE			= "CITY_CODE";
	
	/**
	 * 市区町村名。
	 */
	public static final String	COL_CITY_NAME			= "CITY_NAME";
	
	/**
	 * 市区町村フリガナ。
	 */
	public static final String	COL_CITY_KANA			= "CITY_KANA";
	
	/**
	 * 納入先口座。
	 */
	public static final String	COL_CITY_ACCOUNT		= "CITY_ACCOUNT";
	
	/**
	 * 口座名義1。
	 */
	public static final String	COL_CITY_ACCOUNT_NAME1	= "CITY_ACCOUNT_NAME1";
	
	/**
	 * 口座名義2。
	 */
	public static final String	COL_CITY_ACCOUNT_NAME2	= "CITY_ACCOUNT_NAME2";
	
	/**
	 * 指定番号(特別徴収義務者指定番号)。
	 */
	public static final String	COL_DESIGNATED_NUMBER	= "DESIGNATED_NUMBER";
	
	/**
	 * 取引先銀行コード(納入に用いる会社の口座)。
	 */
	public static final String	COL_CO_BANK_CODE		= "CO_BANK_CODE";
	
	/**
	 * 取りまとめ事業所。
	 */
	public static final String	COL_MASTER_OFFICE		= "MASTER_OFFICE";
	
	/**
	 * 郵便番号。
	 */
	public static final String	COL_CITY_POSTAL_CODE	= "CITY_POSTAL_CODE";
	
	/**
	 * 住所1。
	 */
	public static final String	COL_CITY_ADDRESS1		= "CITY_ADDRESS1";
	
	/**
	 * 住所2。
	 */
	public static final String	COL_CITY_ADDRESS2		= "CITY_ADDRESS2";
	
	/**
	 * 担当部署1。
	 */
	public static final String	COL_CITY_OFFICE1		= "CITY_OFFICE1";
	
	/**
	 * 担当部署2。
	 */
	public static final String	COL_CITY_OFFICE2		= "CITY_OFFICE2";
	
	/**
	 * 電話番号。
	 */
	public static final String	COL_CITY_PHONE			= "CITY_PHONE";
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CmCityDto mapping() throws SQLException {
		// All fifteen table columns are read with getString, so a SQL NULL stays null in the DTO.
		// The common columns are read last by the inherited helper.
		CmCityDto dto = new CmCityDto();
		dto.setCityCode(rs.getString(COL_CITY_CODE));
		dto.setCityName(rs.getString(COL_CITY_NAME));
		dto.setCityKana(rs.getString(COL_CITY_KANA));
		dto.setCityAccount(rs.getString(COL_CITY_ACCOUNT));
		dto.setCityAccountName1(rs.getString(COL_CITY_ACCOUNT_NAME1));
		dto.setCityAccountName2(rs.getString(COL_CITY_ACCOUNT_NAME2));
		dto.setDesignatedNumber(rs.getString(COL_DESIGNATED_NUMBER));
		dto.setCoBankCode(rs.getString(COL_CO_BANK_CODE));
		dto.setMasterOffice(rs.getString(COL_MASTER_OFFICE));
		dto.setCityPostalCode(rs.getString(COL_CITY_POSTAL_CODE));
		dto.setCityAddress1(rs.getString(COL_CITY_ADDRESS1));
		dto.setCityAddress2(rs.getString(COL_CITY_ADDRESS2));
		dto.setCityOffice1(rs.getString(COL_CITY_OFFICE1));
		dto.setCityOffice2(rs.getString(COL_CITY_OFFICE2));
		dto.setCityPhone(rs.getString(COL_CITY_PHONE));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 市区町村コードで市区町村を取得する。<br>
	 * @param cityCode 市区町村コード
	 * @return 市区町村(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CmCityDto findForKey(String cityCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// index is reset before the statement is prepared, so the city code binds as parameter
			// 1 even if an earlier call on this DAO left the counter elsewhere.
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			setParam(index++, cityCode);
			executeQuery();
			// Only the first row is mapped, and a code that is not found returns null instead of
			// throwing.
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 市区町村コードで市区町村を更新用に(行ロックして)取得する。<br>
	 * @param cityCode 市区町村コード
	 * @return 市区町村(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CmCityDto findForUpdate(String cityCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			// This is the same lookup as findForKey, with the getForUpdate clause appended after
			// the key condition, so the lock request covers only the row for this city code.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()) + getForUpdate());
			setParam(index++, cityCode);
			executeQuery();
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 指定の取引先銀行で納入する市区町村を市区町村コード順に取得する(ファームバンキング用)。<br>
	 * @param coBankCode 取引先銀行コード
	 * @return 市区町村のリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<CmCityDto> findForFirmBanking(String coBankCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			// WHERE is appended without a leading space, relying on the select text to end with
			// one. The trailing space after ? keeps the order clause separate from it.
			sb.append(getSelectQuery(getClass()));
			sb.append("WHERE ");
			sb.append(COL_CO_BANK_CODE);
			sb.append(" = ? ");
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			index = 1;
			// Only cities whose CO_BANK_CODE equals the given code are returned, in city-code
			// order; no match gives an empty list.
			setParam(index++, coBankCode);
			executeQuery();
			List<CmCityDto> list = new ArrayList<CmCityDto>();
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 市区町村を登録する。<br>
	 * @param dto 市区町村
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(CmCityDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// The true flag is passed on to setCommonParams, so the base class binds the common
			// columns for an insert rather than an update.
			setParams(dto, true);
			executeUpdate();
			// chkInsert(1) raises MospException when the count left in cnt by executeUpdate is not
			// 1; otherwise that count is returned.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 市区町村を更新する。<br>
	 * @param dto 市区町村
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(CmCityDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// setParams binds every column for the SET part, the city code included, and then the
			// city code is bound once more as the last parameter for the key condition. With
			// fifteen columns plus the common ones ahead of it, the key is the final placeholder.
			setParams(dto, false);
			setParam(index++, dto.getCityCode());
			executeUpdate();
			// A city code that no longer exists updates zero rows, and chkUpdate(1) turns that
			// into a MospException.
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 市区町村を削除する。<br>
	 * @param dto 市区町村
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 削除件数が1件でない場合
	 */
	public int delete(CmCityDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getDeleteQuery(getClass()));
			// Delete binds only the city code; the other DTO fields are not used.
			setParam(index++, dto.getCityCode());
			executeUpdate();
			chkDelete(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 項目と共通項目のパラメータを設定する。<br>
	 * @param dto 市区町村
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(CmCityDto dto, boolean isInsert) throws SQLException {
		// The binding order here follows the order the column constants are declared in this
		// class, which the generated INSERT and UPDATE statements are expected to match. Moving a
		// constant or a line here without moving the other shifts every later value into the wrong
		// column.
		setParam(index++, dto.getCityCode());
		setParam(index++, dto.getCityName());
		setParam(index++, dto.getCityKana());
		setParam(index++, dto.getCityAccount());
		setParam(index++, dto.getCityAccountName1());
		setParam(index++, dto.getCityAccountName2());
		setParam(index++, dto.getDesignatedNumber());
		setParam(index++, dto.getCoBankCode());
		setParam(index++, dto.getMasterOffice());
		setParam(index++, dto.getCityPostalCode());
		setParam(index++, dto.getCityAddress1());
		setParam(index++, dto.getCityAddress2());
		setParam(index++, dto.getCityOffice1());
		setParam(index++, dto.getCityOffice2());
		setParam(index++, dto.getCityPhone());
		// The common parameters come after the fifteen table columns, so they start at index 16.
		setCommonParams(isInsert);
	}
	
}
