/*
 * Reads basic-pay history from CH_BASIS in two ways: the full history of one employee, or the
 * distinct employee codes that fall within a payroll period. Both queries run on the inherited
 * statement and result-set fields and reset the index counter before binding. Both release the
 * result set and statement in finally. The constructor only passes the settings, command, users
 * and connection up to PayrollDao.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.ChBasisDto;

/**
 * 基本給履歴を管理するDAOクラス。<br>
 * 社員コード、適用開始日で一件を特定する。<br>
 */
public class ChBasisDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "CH_BASIS";
	
	/**
	 * キー1(社員コード)。
	 */
	public static final String	KEY_1				= "K_CODE";
	
	/**
	 * キー2(適用開始日)。
	 */
	public static final String	KEY_2				= "BASIS_DATE";
	
	/**
	 * 社員コード。
	 */
	public static final String	COL_K_CODE			= "K_CODE";
	
	/**
	 * 適用開始日。
	 */
	public static final String	COL_BASIS_DATE		= "BASIS_DATE";
	
	/**
	 * 給与形態。
	 */
	public static final String	COL_PAYMENT_TYPE	= "PAYMENT_TYPE";
	
	/**
	 * 基本給。
	 */
	public static final String	COL_BASIS_AMOUNT	= "BASIS_AMOUNT";
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション
	 */
	public ChBasisDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 社員の基本給履歴を適用開始日順に取得する。<br>
	 * @param kCode 社員コード
	 * @return 基本給履歴
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<ChBasisDto> findForEmployee(String kCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			// The text from getSelectQuery is joined directly to WHERE with no space added here.
			// The key-order clause is appended last, so rows come back sorted on the table's keys.
			sb.append(getSelectQuery(getClass()));
			sb.append("WHERE ");
			sb.append(COL_K_CODE);
			sb.append(" = ?");
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			index = 1;
			setParam(index++, kCode);
			executeQuery();
			List<ChBasisDto> list = new ArrayList<ChBasisDto>();
			while (rs.next()) {
				ChBasisDto dto = new ChBasisDto();
				dto.setKCode(rs.getString(COL_K_CODE));
				dto.setBasisDate(rs.getDate(COL_BASIS_DATE));
				dto.setPaymentType(rs.getByte(COL_PAYMENT_TYPE));
				dto.setBasisAmount(rs.getInt(COL_BASIS_AMOUNT));
				mappingCommonInfo(dto);
				list.add(dto);
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 給与計算の対象となる社員(開始日以前に適用される基本給があり、
	 * 社員基本情報で開始日より前に退職していない社員)のコードを社員コード順に取得する。<br>
	 * @param startDate 給与計算対象期間の開始日
	 * @return 社員コード
	 * @throws SQLException SQL例外
	 */
	public List<String> findTargetEmployee(Date startDate) throws SQLException {
		try {
			StringBuffer sb = new StringBuffer();
			// DISTINCT collapses the several history rows an employee can have into one code. The
			// INNER JOIN drops any code that has no M_KIHON row.
			sb.append("SELECT DISTINCT CHB.");
			sb.append(COL_K_CODE);
			sb.append(" FROM ");
			sb.append(TABLE);
			sb.append(" CHB INNER JOIN M_KIHON MKIHON ON MKIHON.KCODE = CHB.");
			sb.append(COL_K_CODE);
			sb.append(" WHERE CHB.");
			sb.append(COL_BASIS_DATE);
			// The bound used for this placeholder is the last day of the start date's month, not
			// the start date itself. So a basic pay that begins later in that same month still
			// makes the employee a target.
			sb.append(" <= ?");
			// A null or zero TSDATE is treated as not retired. Otherwise the employee stays in
			// only if TSDATE falls on or after the start date.
			sb.append(" AND (MKIHON.TSDATE IS NULL OR MKIHON.TSDATE = 0 OR MKIHON.TSDATE >= ?)");
			sb.append(getOrderBy());
			sb.append("CHB.");
			sb.append(COL_K_CODE);
			prepareStatement(sb.toString());
			index = 1;
			setDateParam(index++, DateUtil.getLastDateOfMonth(startDate));
			// TSDATE is compared as an integer, so the start date is converted with DateUtil
			// before binding, while BASIS_DATE above takes a real date parameter.
			setParam(index++, DateUtil.convDateToInteger(startDate));
			executeQuery();
			List<String> list = new ArrayList<String>();
			while (rs.next()) {
				list.add(rs.getString(1));
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
