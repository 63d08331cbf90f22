package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.PtCurrentDto;

/**
 * 給与計算状況を管理するDAOクラス。<br>
 * 事業所コード、計算種別、計算年月で一件を特定する。<br>
 */
public class PtCurrentDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "PT_CURRENT";
	
	/**
	 * キー1(事業所コード)。
	 */
	public static final String	KEY_1				= "OFFICE_CODE";
	
	/**
	 * キー2(計算種別)。
	 */
	public static final String	KEY_2				= "CALC_TYPE";
	
	/**
	 * キー3(計算年月)。
	 */
	public static final String	KEY_3				= "CALC_DATE";
	
	/**
	 * 事業所コード。
	 */
	public static final String	COL_OFFICE_CODE		= "OFFICE_CODE";
	
	/**
	 * 計算種別。
	 */
	public static final String	COL_CALC_TYPE		= "CALC_TYPE";
	
	/**
	 * 計算年月。
	 */
	public static final String	COL_CALC_DATE		= "CALC_DATE";
	
	/**
	 * 処理状況(1:開始、2:確定)。
	 */
	public static final String	COL_CURRENT_STATUS	= "CURRENT_STATUS";
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション
	 */
	public PtCurrentDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private PtCurrentDto mapping() throws SQLException {
		// CALC_TYPE and CURRENT_STATUS are read as bytes; a SQL NULL in either arrives as 0.
		PtCurrentDto dto = new PtCurrentDto();
		dto.setOfficeCode(rs.getString(COL_OFFICE_CODE));
		dto.setCalcType(rs.getByte(COL_CALC_TYPE));
		dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		dto.setCurrentStatus(rs.getByte(COL_CURRENT_STATUS));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 処理状況が指定のもののうち、計算年月が最も新しいものを取得する。<br>
	 * @param officeCode 事業所コード
	 * @param calcType 計算種別
	 * @param currentStatus 処理状況
	 * @return 給与計算状況(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public PtCurrentDto findLatest(String officeCode, byte calcType, byte currentStatus) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append("WHERE ");
			sb.append(COL_OFFICE_CODE);
			sb.append(" = ? AND ");
			sb.append(COL_CALC_TYPE);
			sb.append(" = ? AND ");
			sb.append(COL_CURRENT_STATUS);
			sb.append(" = ?");
			// Only the first row fetched is mapped, so the ordering on CALC_DATE appended here
			// decides which record is returned; no matching row gives null.
			sb.append(getOrderBy());
			sb.append(COL_CALC_DATE);
			sb.append(getDESCLimit1());
			prepareStatement(sb.toString());
			index = 1;
			setParam(index++, officeCode);
			// The byte codes are widened to int for binding; the value is unchanged, including a
			// negative byte.
			setParam(index++, (int)calcType);
			setParam(index++, (int)currentStatus);
			executeQuery();
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * キーで給与計算状況を取得する。<br>
	 * @param officeCode 事業所コード
	 * @param calcType 計算種別
	 * @param calcDate 計算年月
	 * @return 給与計算状況(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public PtCurrentDto findForKey(String officeCode, byte calcType, Date calcDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		return find(officeCode, calcType, calcDate, false);
	}
	
	/**
	 * キーで給与計算状況を行ロックして取得する。<br>
	 * @param officeCode 事業所コード
	 * @param calcType 計算種別
	 * @param calcDate 計算年月
	 * @return 給与計算状況(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public PtCurrentDto findForUpdate(String officeCode, byte calcType, Date calcDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// Same query as findForKey with a locking clause added.
		return find(officeCode, calcType, calcDate, true);
	}
	
	/**
	 * キーで給与計算状況を取得する。<br>
	 * @param officeCode 事業所コード
	 * @param calcType 計算種別
	 * @param calcDate 計算年月
	 * @param forUpdate 行ロックする場合true
	 * @return 給与計算状況(無い場合はnull)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	private PtCurrentDto find(String officeCode, byte calcType, Date calcDate, boolean forUpdate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(getConditionForKey(getClass()));
			// The locking clause is the only difference between the two lookups; the parameters
			// bound are the same either way.
			if (forUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			index = 1;
			// Bound in key order, office code, calc type, calc date, matching KEY_1 to KEY_3.
			setParam(index++, officeCode);
			setParam(index++, (int)calcType);
			setDateParam(index++, calcDate);
			executeQuery();
			return rs.next() ? mapping() : null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 給与計算状況を登録する。<br>
	 * @param dto 給与計算状況
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が一致しない場合
	 */
	public int insert(PtCurrentDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			prepareStatement(getInsertQuery(getClass()));
			index = 1;
			// Values follow the column order office code, calc type, calc date, current status;
			// setCommonParams then binds the common columns after them.
			setParam(index++, dto.getOfficeCode());
			setParam(index++, (int)dto.getCalcType());
			setDateParam(index++, dto.getCalcDate());
			setParam(index++, (int)dto.getCurrentStatus());
			// true selects the insert variant of the common parameters.
			setCommonParams(true);
			executeUpdate();
			// Exactly one inserted row is expected, and the count is checked before it is
			// returned.
			chkInsert(1);
			return cnt;
		} finally {
			// Only the statement is released; executeUpdate opens no result set here.
			releasePreparedStatement();
		}
	}
	
	/**
	 * 給与計算状況を更新する。<br>
	 * @param dto 給与計算状況
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が一致しない場合
	 */
	public int update(PtCurrentDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			prepareStatement(getUpdateQuery(getClass()));
			index = 1;
			// These four values fill the SET list, ahead of the common columns.
			setParam(index++, dto.getOfficeCode());
			setParam(index++, (int)dto.getCalcType());
			setDateParam(index++, dto.getCalcDate());
			setParam(index++, (int)dto.getCurrentStatus());
			// false selects the update variant of the common parameters.
			setCommonParams(false);
			// The key is bound again for the WHERE clause from the same dto. The row is found by
			// the key it writes back, so this method cannot change a row's key.
			setParam(index++, dto.getOfficeCode());
			setParam(index++, (int)dto.getCalcType());
			setDateParam(index++, dto.getCalcDate());
			executeUpdate();
			// Exactly one updated row is expected; a key with no row does not give a count of 1.
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
}
