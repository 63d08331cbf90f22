package jp.brirevik.payroll.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;

/**
 * 中途入社(CM_MIDWAY_ENTER)Daoクラス。<br>
 * 従業員毎に、中途入社の区分と前職分の支払額、社会保険料、源泉徴収税額を保持する。<br>
 */
public class CmMidwayEnterDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE					= "CM_MIDWAY_ENTER";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1					= "K_CODE";
	
	/**
	 * 項目定義：従業員コード。
	 */
	public static final String	COL_K_CODE				= "K_CODE";
	
	/**
	 * 項目定義：中途入社区分。
	 */
	public static final String	COL_MIDWAY_TYPE			= "MIDWAY_TYPE";
	
	/**
	 * 項目定義：前職の支払額。
	 */
	public static final String	COL_FORMER_INCOME		= "FORMER_INCOME";
	
	/**
	 * 項目定義：前職の社会保険料。
	 */
	public static final String	COL_FORMER_INSURANCE	= "FORMER_INSURANCE";
	
	/**
	 * 項目定義：前職の源泉徴収税額。
	 */
	public static final String	COL_FORMER_TAX			= "FORMER_TAX";
	
	
	/**
	 * 従業員の中途入社情報を取得する。<br>
	 * @param kCode 従業員コード
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public CmMidwayEnterDto findForKey(String kCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// The employee code is the only key. It is bound at fixed position 1 without using
			// index.
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			setParam(1, kCode);
			executeQuery();
			// No row for the employee gives null, not an empty DTO.
			if (rs.next() == false) {
				return null;
			}
			CmMidwayEnterDto dto = new CmMidwayEnterDto();
			dto.setKCode(rs.getString(COL_K_CODE));
			dto.setMidwayType(rs.getString(COL_MIDWAY_TYPE));
			// Amounts are read with getInt, so SQL NULL becomes 0.
			dto.setFormerIncome(rs.getInt(COL_FORMER_INCOME));
			dto.setFormerInsurance(rs.getInt(COL_FORMER_INSURANCE));
			dto.setFormerTax(rs.getInt(COL_FORMER_TAX));
			mappingCommonInfo(dto);
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 登録する。<br>
	 * @param dto DTO
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(CmMidwayEnterDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			// index is shared across calls, so it is reset before setParams advances it.
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			setParams(dto, true);
			executeUpdate();
			// Throws MospException unless exactly one row was inserted.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 更新する。<br>
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(CmMidwayEnterDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// The SET values come first. The employee code is bound once more at the end for the
			// WHERE clause.
			setParams(dto, false);
			setParam(index++, dto.getKCode());
			executeUpdate();
			// Throws MospException unless exactly one row changed, so updating an employee with no
			// row fails.
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * パラメータを設定する。<br>
	 * @param dto DTO
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(CmMidwayEnterDto dto, boolean isInsert) throws SQLException {
		// Binding order must match the column order of the generated insert and update queries.
		// The common columns come last.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getMidwayType());
		setParam(index++, dto.getFormerIncome());
		setParam(index++, dto.getFormerInsurance());
		setParam(index++, dto.getFormerTax());
		setCommonParams(isInsert);
	}
	
}
