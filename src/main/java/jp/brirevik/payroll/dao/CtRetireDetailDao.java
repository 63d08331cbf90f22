package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.Date;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CtRetireDetailDto;

/**
 * 退職詳細情報(市区町村毎、月毎の退職者に係る住民税)DAO。<br>
 * 市区町村コード、対象年月で一件を特定する。<br>
 */
public class CtRetireDetailDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "CT_RETIRE_DETAIL";
	
	/**
	 * キー1(市区町村コード)。
	 */
	public static final String	KEY_1				= "CITY_CODE";
	
	/**
	 * キー2(対象年月)。
	 */
	public static final String	KEY_2				= "DETAIL_MONTH";
	
	/**
	 * 市区町村コード。
	 */
	public static final String	COL_CITY_CODE		= "CITY_CODE";
	
	/**
	 * 対象年月。
	 */
	public static final String	COL_DETAIL_MONTH	= "DETAIL_MONTH";
	
	/**
	 * 異動区分。
	 */
	public static final String	COL_CITY_CHANGES	= "CITY_CHANGES";
	
	/**
	 * 退職者数。
	 */
	public static final String	COL_RETIRE_COUNT	= "RETIRE_COUNT";
	
	/**
	 * 退職者に係る支払金額。
	 */
	public static final String	COL_CITY_PAY_AMOUNT	= "CITY_PAY_AMOUNT";
	
	/**
	 * 市区町村民税額。
	 */
	public static final String	COL_CITY_TAX		= "CITY_TAX";
	
	/**
	 * 道府県民税額。
	 */
	public static final String	COL_PREFECTURE_TAX	= "PREFECTURE_TAX";
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private CtRetireDetailDto mapping() throws SQLException {
		CtRetireDetailDto dto = new CtRetireDetailDto();
		dto.setCityCode(rs.getString(COL_CITY_CODE));
		// The day part is kept, and lookups match it exactly.
		dto.setDetailMonth(rs.getDate(COL_DETAIL_MONTH));
		dto.setCityChanges(rs.getString(COL_CITY_CHANGES));
		dto.setRetireCount(rs.getInt(COL_RETIRE_COUNT));
		// CITY_PAY_AMOUNT is read as long, while the counts and taxes are read as int. NULL gives
		// 0 in each case.
		dto.setCityPayAmount(rs.getLong(COL_CITY_PAY_AMOUNT));
		dto.setCityTax(rs.getInt(COL_CITY_TAX));
		dto.setPrefectureTax(rs.getInt(COL_PREFECTURE_TAX));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 市区町村コード、対象年月で退職詳細情報を取得する。<br>
	 * @param cityCode 市区町村コード
	 * @param detailMonth 対象年月(日付部分を含めて一致するもの)
	 * @return 退職詳細情報(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CtRetireDetailDto findForKey(String cityCode, Date detailMonth) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// Parameters bind in key order: city code, then month.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			setParam(index++, cityCode);
			// The date must equal the stored value including its day. A date in the same month
			// with a different day finds nothing.
			setDateParam(index++, detailMonth);
			executeQuery();
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 退職詳細情報を登録する。<br>
	 * @param dto 退職詳細情報
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(CtRetireDetailDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			// Reset because setParams advances the shared index field.
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			setParams(dto, true);
			executeUpdate();
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 退職詳細情報を更新する。<br>
	 * @param dto 退職詳細情報
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(CtRetireDetailDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// Keys are bound as SET values along with every other column, then again below for
			// WHERE. A row's key therefore never changes through update.
			setParams(dto, false);
			// The WHERE parameters follow the SET and common parameters, so they must be bound
			// last.
			setParam(index++, dto.getCityCode());
			setDateParam(index++, dto.getDetailMonth());
			executeUpdate();
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 項目と共通項目のパラメータを設定する。<br>
	 * @param dto 退職詳細情報
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(CtRetireDetailDto dto, boolean isInsert) throws SQLException {
		// The binding order must match the table's column order in the generated insert and update
		// queries.
		setParam(index++, dto.getCityCode());
		setDateParam(index++, dto.getDetailMonth());
		setParam(index++, dto.getCityChanges());
		setParam(index++, dto.getRetireCount());
		setParam(index++, dto.getCityPayAmount());
		setParam(index++, dto.getCityTax());
		setParam(index++, dto.getPrefectureTax());
		setCommonParams(isInsert);
	}
	
}
