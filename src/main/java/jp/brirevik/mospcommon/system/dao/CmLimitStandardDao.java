/*
 * Reads and writes rows of the limit standard master, keyed by limit code, and maps each row to a
 * CmLimitStandardDto. The statement text comes from base class helpers given this class. The
 * shared index field numbers the placeholders, so each method here resets it to 1 before binding.
 * Lookups return the first matching row or null and can append the base class's row lock clause;
 * insert and update bind the DTO's columns in one fixed order through a single helper. Each method
 * releases its statement in a finally block.
 */
package jp.brirevik.mospcommon.system.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.mospcommon.system.dto.CmLimitStandardDto;

/**
 * 限度基準マスタ(CM_LIMIT_STANDARD)のDAOクラス。<br>
 * 所定労働時間は分、注意・限度時間は時間、割増率は%で保持する。<br>
 */
public class CmLimitStandardDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "CM_LIMIT_STANDARD";
	
	/**
	 * 主キー：限度基準コード。
	 */
	public static final String	KEY_1				= "LIMITCODE";
	
	/**
	 * 限度基準コード。
	 */
	public static final String	COL_LIMITCODE		= "LIMITCODE";
	
	/**
	 * 名称。
	 */
	public static final String	COL_LIMITNAME		= "LIMITNAME";
	
	/**
	 * 単位期間。
	 */
	public static final String	COL_TERMTYPE		= "TERMTYPE";
	
	/**
	 * 所定労働時間(分)。
	 */
	public static final String	COL_PRESCRIBEDTIME	= "PRESCRIBEDTIME";
	
	/**
	 * 注意時間(1日)。
	 */
	public static final String	COL_CAUTIONDAY		= "CAUTIONDAY";
	
	/**
	 * 注意時間(単位期間)。
	 */
	public static final String	COL_CAUTIONTERM		= "CAUTIONTERM";
	
	/**
	 * 注意時間(1年)。
	 */
	public static final String	COL_CAUTIONYEAR		= "CAUTIONYEAR";
	
	/**
	 * 限度時間(1日)。
	 */
	public static final String	COL_LIMITDAY		= "LIMITDAY";
	
	/**
	 * 限度時間(単位期間)。
	 */
	public static final String	COL_LIMITTERM		= "LIMITTERM";
	
	/**
	 * 限度時間(1年)。
	 */
	public static final String	COL_LIMITYEAR		= "LIMITYEAR";
	
	/**
	 * 割増率(単位期間)。
	 */
	public static final String	COL_RATETERM		= "RATETERM";
	
	/**
	 * 割増率(1年)。
	 */
	public static final String	COL_RATEYEAR		= "RATEYEAR";
	
	/**
	 * 削除フラグ。
	 */
	public static final String	COL_DELETEFLAG		= "DELETEFLAG";
	
	
	/**
	 * 結果セットの現在行をDTOに設定する。<br>
	 * @return 限度基準DTO
	 * @throws SQLException SQL例外
	 */
	private CmLimitStandardDto mapping() throws SQLException {
		CmLimitStandardDto dto = new CmLimitStandardDto();
		// Columns are read by name, so the column order of the generated SELECT does not matter;
		// JDBC getInt returns 0 for SQL NULL.
		dto.setLimitCode(rs.getString(COL_LIMITCODE));
		dto.setLimitName(rs.getString(COL_LIMITNAME));
		dto.setTermType(rs.getString(COL_TERMTYPE));
		dto.setPrescribedTime(rs.getInt(COL_PRESCRIBEDTIME));
		dto.setCautionDay(rs.getInt(COL_CAUTIONDAY));
		dto.setCautionTerm(rs.getInt(COL_CAUTIONTERM));
		dto.setCautionYear(rs.getInt(COL_CAUTIONYEAR));
		dto.setLimitDay(rs.getInt(COL_LIMITDAY));
		dto.setLimitTerm(rs.getInt(COL_LIMITTERM));
		dto.setLimitYear(rs.getInt(COL_LIMITYEAR));
		dto.setRateTerm(rs.getInt(COL_RATETERM));
		dto.setRateYear(rs.getInt(COL_RATEYEAR));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		// After the table's own columns, the base class fills the DTO's common fields from the
		// same row.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 限度基準コードで取得する。<br>
	 * @param limitCode 限度基準コード
	 * @return 限度基準DTO(該当無しの場合null)
	 * @throws Exception 例外発生時
	 */
	public CmLimitStandardDto findForKey(String limitCode) throws Exception {
		return findForKey(limitCode, false);
	}
	
	/**
	 * 限度基準コードで更新用に取得する(行ロック)。<br>
	 * @param limitCode 限度基準コード
	 * @return 限度基準DTO(該当無しの場合null)
	 * @throws Exception 例外発生時
	 */
	public CmLimitStandardDto findForUpdate(String limitCode) throws Exception {
		return findForKey(limitCode, true);
	}
	
	/**
	 * 限度基準コードで取得する。<br>
	 * @param limitCode 限度基準コード
	 * @param forUpdate 行ロックを行う場合true
	 * @return 限度基準DTO(該当無しの場合null)
	 * @throws Exception 例外発生時
	 */
	private CmLimitStandardDto findForKey(String limitCode, boolean forUpdate) throws Exception {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer(getSelectQuery(this.getClass()));
			sb.append(getConditionForKey(this.getClass()));
			// With forUpdate, the lock clause follows the key condition; findForUpdate takes this
			// path and findForKey does not.
			if (forUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			// The key condition has one placeholder, the limit code.
			setParam(index++, limitCode);
			executeQuery();
			CmLimitStandardDto dto = null;
			// Only the first row is mapped; when no row matches, dto stays null.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 限度基準を登録する。<br>
	 * @param dto 限度基準DTO
	 * @return 登録件数
	 * @throws Exception 例外発生時
	 */
	public int insert(CmLimitStandardDto dto) throws Exception {
		try {
			index = 1;
			prepareStatement(getInsertQuery(this.getClass()));
			// true tells setCommonParams that the statement is an insert.
			setParams(dto, true);
			executeUpdate();
			chkInsert(1);
			// cnt is the base class field, returned after chkInsert(1) has run.
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 限度基準を更新する。<br>
	 * @param dto 限度基準DTO
	 * @return 更新件数
	 * @throws Exception 例外発生時
	 */
	public int update(CmLimitStandardDto dto) throws Exception {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			// The column values fill the first placeholders and the key is bound after them, so
			// the key condition takes the last parameter.
			setParams(dto, false);
			setParam(index++, dto.getLimitCode());
			executeUpdate();
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * DTOの値をパラメータに設定する(列の宣言順)。<br>
	 * @param dto 限度基準DTO
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 * @throws MospException 例外発生時
	 */
	private void setParams(CmLimitStandardDto dto, boolean isInsert) throws SQLException, MospException {
		// Binding order must follow the column order of the generated insert and update text;
		// moving one line shifts every later column.
		setParam(index++, dto.getLimitCode());
		setParam(index++, dto.getLimitName());
		setParam(index++, dto.getTermType());
		setParam(index++, dto.getPrescribedTime());
		setParam(index++, dto.getCautionDay());
		setParam(index++, dto.getCautionTerm());
		setParam(index++, dto.getCautionYear());
		setParam(index++, dto.getLimitDay());
		setParam(index++, dto.getLimitTerm());
		setParam(index++, dto.getLimitYear());
		setParam(index++, dto.getRateTerm());
		setParam(index++, dto.getRateYear());
		setParam(index++, dto.getDeleteFlag());
		// setCommonParams continues from the current index: after the 13 table columns it starts
		// at 14.
		setCommonParams(isInsert);
	}
	
}
