package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.DetailMoneyDto;

/**
 * 給与控除明細を管理するDAOクラス。<br>
 * 社員コード、計算年月、明細コードで一件を特定する。<br>
 */
public class PdPayDeductionDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "PD_PAY_DEDUCTION";
	
	/**
	 * キー1(社員コード)。
	 */
	public static final String	KEY_1				= "KCODE";
	
	/**
	 * キー2(計算年月)。
	 */
	public static final String	KEY_2				= "CALC_DATE";
	
	/**
	 * キー3(明細コード)。
	 */
	public static final String	KEY_3				= "DETAIL_CODE";
	
	/**
	 * 社員コード。
	 */
	public static final String	COL_KCODE			= "KCODE";
	
	/**
	 * 計算年月。
	 */
	public static final String	COL_CALC_DATE		= "CALC_DATE";
	
	/**
	 * 明細コード。
	 */
	public static final String	COL_DETAIL_CODE		= "DETAIL_CODE";
	
	/**
	 * 値。
	 */
	public static final String	COL_AMOUNT			= "AMOUNT";
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション
	 */
	public PdPayDeductionDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private DetailMoneyDto mapping() throws SQLException {
		DetailMoneyDto dto = new DetailMoneyDto();
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setCalcDate(rs.getDate(COL_CALC_DATE));
		dto.setDetailCode(rs.getString(COL_DETAIL_CODE));
		dto.setDetailName(rs.getString(COL_DETAIL_CODE));
		// getInt gives 0 for a NULL AMOUNT.
		dto.setAmount(rs.getInt(COL_AMOUNT));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 社員、計算年月の明細を取得する(明細コード順)。<br>
	 * @param kCode 社員コード
	 * @param calcDate 計算年月
	 * @return 明細
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<DetailMoneyDto> find(String kCode, Date calcDate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append("WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_CALC_DATE);
			sb.append(" = ? ");
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			// index is shared state. Resetting it here makes binding start at the first
			// placeholder, with the code first and then the month.
			index = 1;
			setParam(index++, kCode);
			setDateParam(index++, calcDate);
			executeQuery();
			List<DetailMoneyDto> list = new ArrayList<DetailMoneyDto>();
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
	 * 社員、計算年月の明細を削除する。<br>
	 * @param kCode 社員コード
	 * @param calcDate 計算年月
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 */
	public int delete(String kCode, Date calcDate) throws SQLException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("DELETE FROM ");
			sb.append(TABLE);
			sb.append(" WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_CALC_DATE);
			sb.append(" = ?");
			prepareStatement(sb.toString());
			index = 1;
			setParam(index++, kCode);
			setDateParam(index++, calcDate);
			// This removes every detail code for that employee and month. Matching no row is not
			// an error.
			executeUpdate();
			return cnt;
		} finally {
			// No result set is opened, so only the statement is released.
			releasePreparedStatement();
		}
	}
	
	/**
	 * 明細を登録する。<br>
	 * @param list 明細
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が一致しない場合
	 */
	public int insert(List<? extends DetailMoneyDto> list) throws SQLException, IllegalAccessException,
			NoSuchFieldException, MospException {
		int count = 0;
		try {
			// An empty list runs no SQL and returns 0.
			for (DetailMoneyDto dto : list) {
				// A statement is prepared for every row, and each row binds from index 1.
				prepareStatement(getInsertQuery(getClass()));
				index = 1;
				// The bind order is code, month, detail code, amount, then the common columns. It
				// must match the placeholder order of the generated insert.
				setParam(index++, dto.getKCode());
				setDateParam(index++, dto.getCalcDate());
				setParam(index++, dto.getDetailCode());
				setParam(index++, dto.getAmount());
				setCommonParams(true);
				executeUpdate();
				// The check runs per row, so if chkInsert throws, the loop stops at that row. Rows
				// already inserted are not rolled back in this method.
				chkInsert(1);
				// The count is raised only after the check passes, so on success the result equals
				// the list size.
				count++;
			}
			return count;
		} finally {
			releasePreparedStatement();
		}
	}
	
}
