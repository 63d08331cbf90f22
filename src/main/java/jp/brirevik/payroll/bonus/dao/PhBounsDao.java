package jp.brirevik.payroll.bonus.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.bonus.dto.PhBounsDto;

/**
 * 賞与(賞与計算結果のヘッダ)を管理するDAOクラス。<br>
 * 社員コード、計算月で一件を特定する。<br>
 */
public class PhBounsDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "PH_BOUNS";
	
	/**
	 * キー1(社員コード)。
	 */
	public static final String	KEY_1				= "KCODE";
	
	/**
	 * キー2(計算月)。
	 */
	public static final String	KEY_2				= "CALC_MONTH";
	
	/**
	 * 社員コード。
	 */
	public static final String	COL_KCODE		= "KCODE";
	
	/**
	 * 計算月。
	 */
	public static final String	COL_CALC_MONTH		= "CALC_MONTH";
	
	/**
	 * 支給日。
	 */
	public static final String	COL_PAY_DATE		= "PAY_DATE";
	
	/**
	 * 伝票コード。
	 */
	public static final String	COL_SLIP_CODE		= "SLIP_CODE";
	
	/**
	 * 支給額合計。
	 */
	public static final String	COL_ALLOWANCE_TOTAL		= "ALLOWANCE_TOTAL";
	
	/**
	 * 控除額合計。
	 */
	public static final String	COL_DEDUCTION_TOTAL		= "DEDUCTION_TOTAL";
	
	/**
	 * 差引支給金額。
	 */
	public static final String	COL_PAYMENT_TOTAL		= "PAYMENT_TOTAL";
	
	/**
	 * 課税対象額。
	 */
	public static final String	COL_TAXATION		= "TAXATION";
	
	/**
	 * 社会保険料合計。
	 */
	public static final String	COL_SOC_INS_TOTAL		= "SOC_INS_TOTAL";
	
	/**
	 * 扶養親族。
	 */
	public static final String	COL_DEPENDENT		= "DEPENDENT";
	
	/**
	 * 所得税。
	 */
	public static final String	COL_INCOME_TAX		= "INCOME_TAX";
	
	/**
	 * 源泉徴収税。
	 */
	public static final String	COL_ADJUSTED_TAX		= "ADJUSTED_TAX";
	
	/**
	 * 保険料算定用 金銭による報酬。
	 */
	public static final String	COL_INSURE_MONEY		= "INSURE_MONEY";
	
	/**
	 * 現物賞与の価額。
	 */
	public static final String	COL_INSURE_IN_KIND		= "INSURE_IN_KIND";
	
	/**
	 * 保険料算定用 固定的賃金。
	 */
	public static final String	COL_INSURE_FIXED		= "INSURE_FIXED";
	
	/**
	 * 雇用保険料算定対象額。
	 */
	public static final String	COL_INSURE_UNEMPLOY		= "INSURE_UNEMPLOY";
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション
	 */
	public PhBounsDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		// All arguments go straight to BaseDao, so no separate initDao call is needed.
		super(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private PhBounsDto mapping() throws SQLException {
		PhBounsDto dto = new PhBounsDto();
		// getInt turns NULL amounts into 0, so NULL and zero cannot be told apart after mapping.
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setCalcMonth(rs.getDate(COL_CALC_MONTH));
		dto.setPayDate(rs.getDate(COL_PAY_DATE));
		dto.setSlipCode(rs.getString(COL_SLIP_CODE));
		dto.setAllowanceTotal(rs.getInt(COL_ALLOWANCE_TOTAL));
		dto.setDeductionTotal(rs.getInt(COL_DEDUCTION_TOTAL));
		dto.setPaymentTotal(rs.getInt(COL_PAYMENT_TOTAL));
		dto.setTaxation(rs.getInt(COL_TAXATION));
		dto.setSocInsTotal(rs.getInt(COL_SOC_INS_TOTAL));
		dto.setDependent(rs.getInt(COL_DEPENDENT));
		dto.setIncomeTax(rs.getInt(COL_INCOME_TAX));
		dto.setAdjustedTax(rs.getInt(COL_ADJUSTED_TAX));
		dto.setInsureMoney(rs.getInt(COL_INSURE_MONEY));
		dto.setInsureInKind(rs.getInt(COL_INSURE_IN_KIND));
		dto.setInsureFixed(rs.getInt(COL_INSURE_FIXED));
		dto.setInsureUnemploy(rs.getInt(COL_INSURE_UNEMPLOY));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 結果を全てDTOのリストにする。<br>
	 * @return DTOのリスト
	 * @throws SQLException SQL例外
	 */
	private List<PhBounsDto> mappingAll() throws SQLException {
		List<PhBounsDto> list = new ArrayList<PhBounsDto>();
		while (rs.next()) {
			list.add(mapping());
		}
		return list;
	}
	
	/**
	 * 社員の期間内(計算月が開始日から終了日まで)の賞与の件数を取得する。<br>
	 * @param kCode 社員コード
	 * @param from 開始日
	 * @param to 終了日
	 * @return 件数
	 * @throws SQLException SQL例外
	 */
	public int count(String kCode, Date from, Date to) throws SQLException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT COUNT(*) FROM ");
			sb.append(TABLE);
			sb.append(getConditionForTerm());
			prepareStatement(sb.toString());
			setTermParams(kCode, from, to);
			executeQuery();
			// COUNT(*) always returns one row. The 0 branch covers only an empty result set.
			return rs.next() ? rs.getInt(1) : 0;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員の期間内(計算月が開始日から終了日まで)の賞与を一頁分取得する。<br>
	 * @param kCode 社員コード
	 * @param from 開始日
	 * @param to 終了日
	 * @param sortKey 並べ替える項目名
	 * @param isAscending 昇順の場合true
	 * @param limit 一頁の件数
	 * @param offset 先頭からの位置
	 * @return 賞与
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<PhBounsDto> find(String kCode, Date from, Date to, String sortKey, boolean isAscending, int limit,
			int offset) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(getConditionForTerm());
			sb.append(getOrderBy());
			// sortKey is written straight into the SQL text, so only names found in this DAO's
			// column list are used. Anything else falls back to PAY_DATE.
			sb.append(getColumns(getClass()).contains(sortKey) ? sortKey : COL_PAY_DATE);
			sb.append(isAscending ? " ASC" : " DESC");
			sb.append(", ");
			// KCODE is fixed by the WHERE clause and CALC_MONTH completes the key, so this
			// tie-breaker gives a total order and rows do not move between pages when sort values
			// tie.
			sb.append(COL_CALC_MONTH);
			sb.append(" LIMIT ? OFFSET ?");
			prepareStatement(sb.toString());
			setTermParams(kCode, from, to);
			// setTermParams leaves index at 4, so LIMIT binds to 4 and OFFSET to 5.
			setParam(index++, limit);
			// A negative offset is raised to 0. For example, -10 reads from the first row. limit
			// is passed on unchanged.
			setParam(index++, Math.max(offset, 0));
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員、期間の条件を取得する。<br>
	 * @return WHERE句
	 */
	private String getConditionForTerm() {
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_KCODE);
		sb.append(" = ? AND ");
		sb.append(COL_CALC_MONTH);
		// BETWEEN includes both ends, so months equal to from or to are counted.
		sb.append(" BETWEEN ? AND ? ");
		return sb.toString();
	}
	
	/**
	 * 社員、期間の条件のパラメータを設定する。<br>
	 * @param kCode 社員コード
	 * @param from 開始日
	 * @param to 終了日
	 * @throws SQLException SQL例外
	 */
	private void setTermParams(String kCode, Date from, Date to) throws SQLException {
		// The counter restarts at 1 because the term condition always comes first in every query
		// that uses it.
		index = 1;
		setParam(index++, kCode);
		setDateParam(index++, from);
		setDateParam(index++, to);
	}
	
	/**
	 * 社員の期間内(支給日が開始日から終了日まで)の賞与を支給日順に取得する(年末調整用)。<br>
	 * @param kCode 社員コード
	 * @param from 開始日
	 * @param to 終了日
	 * @return 賞与のリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<PhBounsDto> findForConditionDate(String kCode, Date from, Date to) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append("WHERE ");
			sb.append(KEY_1);
			sb.append(" = ? AND ");
			sb.append(COL_PAY_DATE);
			// This range is on PAY_DATE, not CALC_MONTH like getConditionForTerm, so the same from
			// and to can select different bonuses. Both ends are inclusive.
			sb.append(" BETWEEN ? AND ?");
			sb.append(getOrderBy());
			sb.append(COL_PAY_DATE);
			prepareStatement(sb.toString());
			// The counter is reset here and not in setTermParams, because this query builds its
			// own WHERE clause.
			index = 1;
			setParam(index++, kCode);
			setDateParam(index++, from);
			setDateParam(index++, to);
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
