/*
 * Reads substitute-holiday rows through the result set and statement held by the parent DAO and
 * turns each row into a DTO. findForCondition adds a WHERE clause on employee code, occurrence
 * year and month, and decision status to the parent's select query, keeping only rows with
 * DELETE_FLAG 0. It binds the four values in clause order, maps the first row found, and releases
 * the result set and statement afterwards.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.kintai.payroll.dto.KdSubstituteHolidayDto;

public class KdSubstituteHolidayDao extends jp.brirevik.kintai.payroll.dao.KdSubstituteHolidayDao{
	
	/**
	 * 抽出結果を全行マッピングします。<br>
	 * 
	 * @return 抽出結果リスト
	 * @throws SQLException SQL例外
	 */
	private List<KdSubstituteHolidayDto> mappingAll() throws SQLException {
		// 結果リスト
		List<KdSubstituteHolidayDto> result = new ArrayList<KdSubstituteHolidayDto>();
		// 一行ずつ取り出しマッピング
		while (rs.next()) {
			result.add(mapping());
		}
		return result;
	}
	
	/**
	 * 抽出結果の現在行をマッピングします。<br>
	 * 
	 * @return 抽出結果
	 * @throws SQLException SQL例外
	 */
	private KdSubstituteHolidayDto mapping() throws SQLException {
		KdSubstituteHolidayDto dto = new KdSubstituteHolidayDto();
		
		// Columns are read by literal name, and this must run only after rs.next() has returned
		// true, so a current row exists.
		dto.setSubstituteId(rs.getLong("SUBSTITUTE_ID"));
		dto.setKCode(rs.getString("K_CODE"));
		dto.setOccurYear(rs.getInt("OCCUR_YEAR"));
		dto.setOccurMonth(rs.getInt("OCCUR_MONTH"));
		dto.setCloseDate(rs.getDate("CLOSE_DATE"));
		dto.setLimitStartDate(rs.getDate("LIMIT_START_DATE"));
		dto.setLimitEndDate(rs.getDate("LIMIT_END_DATE"));
		dto.setAttitudeStatus(rs.getString("ATTITUDE_STATUS"));
		dto.setPaymentAcquireTime(rs.getInt("PAYMENT_ACQUIRE_TIME"));
		dto.setPaymentAcquireHoliday(rs.getInt("PAYMENT_ACQUIRE_HOLIDAY"));
		dto.setPaymentQuitTime(rs.getInt("PAYMENT_QUIT_TIME"));
		dto.setUseHolidayTime(rs.getInt("USE_HOLIDAY_TIME"));
		dto.setAcquisitionStatus(rs.getString("ACQUISITION_STATUS"));
		dto.setLiquidationOverTime(rs.getInt("LIQUIDATION_OVER_TIME"));
		dto.setLiquidationWeekHoliday(rs.getInt("LIQUIDATION_WEEK_HOLIDAY"));
		dto.setDecisionStatus(rs.getString("DECISION_STATUS"));
		dto.setDeleteFlag(rs.getInt("DELETE_FLAG"));
		
		// 共通情報のマッピング
		mappingCommonInfo(dto);
		
		return dto;
	}
	
	/**
	 * 社員コードと発生年と発生月と決定状況で抽出します。<br>
	 * 
	 * @param kCode コード
	 * @param year  発生年
	 * @param month 発生月
	 * @param status 決定状況
	 * @return 1件
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 * @throws NoSuchFieldException フィールド不存在例外
	 */
	public KdSubstituteHolidayDto findForCondition(String kCode, int year, int month, String status)
			throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// 変数定義
		try {
			// index is a shared field, so it is reset to 1 before binding; the binds below must
			// follow placeholder order: code, year, month, status.
			index = 1;
			StringBuffer sb = new StringBuffer();// SQL文
			
			sb.append("WHERE ");// SQL
			sb.append("K_CODE");// KEY1
			sb.append(" = ?");// 文字条件
			sb.append(" AND ");// SQL
			sb.append("OCCUR_YEAR");// KEY2
			sb.append(" = ? ");
			sb.append(" AND ");// SQL
			sb.append("OCCUR_MONTH");// KEY3
			sb.append(" = ? ");
			sb.append(" AND ");// SQL
			sb.append("DECISION_STATUS");// KEY4
			sb.append(" = ? ");
			sb.append(" AND ");// SQL
			sb.append("DELETE_FLAG");// 削除フラグ
			sb.append(" = ");
			// The flag value 0 is written into the SQL rather than bound, so the statement has
			// exactly four placeholders.
			sb.append(0);
			
			// プリペアードステートメント作成
			prepareStatement(new StringBuilder(String.valueOf(getSelectQuery(getClass()))).append(sb.toString())
				.toString());
			// バインド
			setParam(index++, kCode);
			setParam(index++, year);
			setParam(index++, month);
			setParam(index++, status);

			executeQuery();
			// 抽出結果をマッピングして、リターン
			KdSubstituteHolidayDto dto = null;
			// Only the first row is mapped, and extra matches are ignored. With no ORDER BY, which
			// row comes first is up to the database; no match returns null.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			// Runs on both success and SQLException, releasing the result set before its
			// statement.
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	


}
