package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.PaymentListDto;

/**
 * 給与一覧(計算月の給与と社員基本情報)を取得するDAOクラス。<br>
 */
public class PaymentListDao extends PayrollDao {
	
	/**
	 * 社員コード(給与)。
	 */
	public static final String			COL_PH_KCODE	= "PH_PAYMENT.KCODE";
	
	/**
	 * 並べ替えに用いることのできる項目。
	 */
	private static final List<String>	SORT_KEYS		= Arrays.asList(COL_PH_KCODE, "FURIGANA", "JCODE", "SCODE",
			"YCODE", "PAYMENT_TOTAL");
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション
	 */
	public PaymentListDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 条件に合う給与の件数を取得する。<br>
	 * @param kCode 社員コード(前方一致、空は条件としない)
	 * @param kana ふりがな(前方一致、空は条件としない)
	 * @param office 事業所コード(空は条件としない)
	 * @param section 所属コード(空は条件としない)
	 * @param position 役職コード(空は条件としない)
	 * @param calcMonth 計算月
	 * @return 件数
	 * @throws SQLException SQL例外
	 */
	public int countForPaymentList(String kCode, String kana, String office, String section, String position,
			Date calcMonth) throws SQLException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT COUNT(*) ");
			// getFromWhere and setParams test the same arguments in the same order. A condition
			// added to one without the other shifts every later placeholder.
			sb.append(getFromWhere(kCode, kana, office, section, position));
			prepareStatement(sb.toString());
			setParams(kCode, kana, office, section, position, calcMonth);
			executeQuery();
			// COUNT(*) always yields one row; the 0 branch covers an empty result.
			return rs.next() ? rs.getInt(1) : 0;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 条件に合う給与を一頁分取得する。<br>
	 * @param kCode 社員コード(前方一致、空は条件としない)
	 * @param kana ふりがな(前方一致、空は条件としない)
	 * @param office 事業所コード(空は条件としない)
	 * @param section 所属コード(空は条件としない)
	 * @param position 役職コード(空は条件としない)
	 * @param calcMonth 計算月
	 * @param sortKey 並べ替える項目
	 * @param isAscending 昇順の場合true
	 * @param limit 一頁の件数
	 * @param offset 先頭からの位置
	 * @return 給与一覧
	 * @throws SQLException SQL例外
	 */
	public List<PaymentListDto> findForPaymentList(String kCode, String kana, String office, String section,
			String position, Date calcMonth, String sortKey, boolean isAscending, int limit, int offset)
			throws SQLException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT ");
			sb.append(COL_PH_KCODE);
			sb.append(", M_KIHON.SIMEI, M_KIHON.FURIGANA, M_KIHON.JCODE, M_KIHON.SCODE, M_KIHON.YCODE, ");
			sb.append("PH_PAYMENT.PAYMENT_TOTAL ");
			sb.append(getFromWhere(kCode, kana, office, section, position));
			sb.append(getOrderBy());
			// sortKey is pasted into the SQL text, so only names in SORT_KEYS get through.
			// Anything else, null included, sorts by employee code.
			sb.append(SORT_KEYS.contains(sortKey) ? sortKey : COL_PH_KCODE);
			sb.append(isAscending ? " ASC" : " DESC");
			// Employee code as a second key breaks ties, so rows do not shift between pages when
			// the first key repeats.
			sb.append(", ");
			sb.append(COL_PH_KCODE);
			sb.append(" LIMIT ? OFFSET ?");
			prepareStatement(sb.toString());
			setParams(kCode, kana, office, section, position, calcMonth);
			// index carries on from setParams, so LIMIT and OFFSET bind after the last condition
			// value.
			setParam(index++, limit);
			// A negative offset is sent as 0. limit goes through unchanged.
			setParam(index++, Math.max(offset, 0));
			executeQuery();
			List<PaymentListDto> list = new ArrayList<PaymentListDto>();
			while (rs.next()) {
				PaymentListDto dto = new PaymentListDto();
				dto.setKCode(rs.getString(1));
				dto.setSimei(rs.getString(2));
				dto.setFurigana(rs.getString(3));
				dto.setJCode(rs.getString(4));
				dto.setSCode(rs.getString(5));
				dto.setYCode(rs.getString(6));
				dto.setPaymentTotal(rs.getLong(7));
				list.add(dto);
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * FROM句及びWHERE句を取得する。<br>
	 * @param kCode 社員コード
	 * @param kana ふりがな
	 * @param office 事業所コード
	 * @param section 所属コード
	 * @param position 役職コード
	 * @return FROM句及びWHERE句
	 */
	private String getFromWhere(String kCode, String kana, String office, String section, String position) {
		StringBuffer sb = new StringBuffer();
		sb.append("FROM PH_PAYMENT INNER JOIN M_KIHON ON M_KIHON.KCODE = ");
		sb.append(COL_PH_KCODE);
		// The month placeholder always comes first, which matches setParams binding it at index 1.
		sb.append(" WHERE PH_PAYMENT.CALC_MONTH = ?");
		if (isNotEmpty(kCode)) {
			sb.append(" AND ");
			sb.append(COL_PH_KCODE);
			sb.append(" LIKE ?");
		}
		if (isNotEmpty(kana)) {
			sb.append(" AND M_KIHON.FURIGANA LIKE ?");
		}
		if (isNotEmpty(office)) {
			sb.append(" AND M_KIHON.JCODE = ?");
		}
		if (isNotEmpty(section)) {
			sb.append(" AND M_KIHON.SCODE = ?");
		}
		if (isNotEmpty(position)) {
			sb.append(" AND M_KIHON.YCODE = ?");
		}
		sb.append(" ");
		return sb.toString();
	}
	
	/**
	 * 条件のパラメータを設定する。<br>
	 * @param kCode 社員コード
	 * @param kana ふりがな
	 * @param office 事業所コード
	 * @param section 所属コード
	 * @param position 役職コード
	 * @param calcMonth 計算月
	 * @throws SQLException SQL例外
	 */
	private void setParams(String kCode, String kana, String office, String section, String position, Date calcMonth)
			throws SQLException {
		index = 1;
		setDateParam(index++, calcMonth);
		if (isNotEmpty(kCode)) {
			// This makes a prefix match: "12" becomes "12%". A % or _ inside the input also acts
			// as a wildcard.
			setParam(index++, kCode + "%");
		}
		if (isNotEmpty(kana)) {
			setParam(index++, kana + "%");
		}
		if (isNotEmpty(office)) {
			setParam(index++, office);
		}
		if (isNotEmpty(section)) {
			setParam(index++, section);
		}
		if (isNotEmpty(position)) {
			setParam(index++, position);
		}
	}
	
	/**
	 * 文字列が空でないかを確認する。<br>
	 * @param str 文字列
	 * @return null又は空でない場合true
	 */
	private boolean isNotEmpty(String str) {
		// A string of only spaces counts as not empty and becomes a condition.
		return str != null && str.isEmpty() == false;
	}
	
}
