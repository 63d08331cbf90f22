package jp.brirevik.kintai.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.payroll.dto.KdWorkDto;

/**
 * 個人別勤怠集計情報DAOクラス。 KEY:K_CODE、SIKYU_YM
 */
public class KdWorkDao extends BaseDao {
	
	/** テーブル名。 */
	public static final String	TABLE	= "KD_WORK";
	/** 主キー1。 */
	public static final String	KEY_1	= "K_CODE";
	/** 主キー2。 */
	public static final String	KEY_2	= "SIKYU_YM";
	/** 項目 K_CODE。 */
	public static final String	COL_K_CODE	= "K_CODE";
	/** 項目 SIKYU_YM。 */
	public static final String	COL_SIKYU_YM	= "SIKYU_YM";
	/** 項目 S_NEN。 */
	public static final String	COL_S_NEN	= "S_NEN";
	/** 項目 S_TUKI。 */
	public static final String	COL_S_TUKI	= "S_TUKI";
	/** 項目 S_HI。 */
	public static final String	COL_S_HI	= "S_HI";
	/** 項目 S_NISSU。 */
	public static final String	COL_S_NISSU	= "S_NISSU";
	/** 項目 S_KAISU。 */
	public static final String	COL_S_KAISU	= "S_KAISU";
	/** 項目 KINMU_JI。 */
	public static final String	COL_KINMU_JI	= "KINMU_JI";
	/** 項目 KYUKEI_JI。 */
	public static final String	COL_KYUKEI_JI	= "KYUKEI_JI";
	/** 項目 YUKYU。 */
	public static final String	COL_YUKYU	= "YUKYU";
	/** 項目 TOKUKYU。 */
	public static final String	COL_TOKUKYU	= "TOKUKYU";
	/** 項目 KEKKIN。 */
	public static final String	COL_KEKKIN	= "KEKKIN";
	/** 項目 S_KEKKIN。 */
	public static final String	COL_S_KEKKIN	= "S_KEKKIN";
	/** 項目 DAIKYU。 */
	public static final String	COL_DAIKYU	= "DAIKYU";
	/** 項目 FURIKAE。 */
	public static final String	COL_FURIKAE	= "FURIKAE";
	/** 項目 KK_RIYUU6。 */
	public static final String	COL_KK_RIYUU6	= "KK_RIYUU6";
	/** 項目 KK_RIYUU7。 */
	public static final String	COL_KK_RIYUU7	= "KK_RIYUU7";
	/** 項目 KK_RIYUU8。 */
	public static final String	COL_KK_RIYUU8	= "KK_RIYUU8";
	/** 項目 KK_RIYUU9。 */
	public static final String	COL_KK_RIYUU9	= "KK_RIYUU9";
	/** 項目 SONOTA。 */
	public static final String	COL_SONOTA	= "SONOTA";
	/** 項目 TI_SO_KAI。 */
	public static final String	COL_TI_SO_KAI	= "TI_SO_KAI";
	/** 項目 TI_SO_JIKAN。 */
	public static final String	COL_TI_SO_JIKAN	= "TI_SO_JIKAN";
	/** 項目 ZA_JIKAN。 */
	public static final String	COL_ZA_JIKAN	= "ZA_JIKAN";
	/** 項目 KS_JIKAN。 */
	public static final String	COL_KS_JIKAN	= "KS_JIKAN";
	/** 項目 SN_JIKAN。 */
	public static final String	COL_SN_JIKAN	= "SN_JIKAN";
	/** 項目 KAIKIN。 */
	public static final String	COL_KAIKIN	= "KAIKIN";
	/** 項目 SYOKUJI_KAISU。 */
	public static final String	COL_SYOKUJI_KAISU	= "SYOKUJI_KAISU";
	/** 項目 CYOKU_KAISU1。 */
	public static final String	COL_CYOKU_KAISU1	= "CYOKU_KAISU1";
	/** 項目 CYOKU_KAISU2。 */
	public static final String	COL_CYOKU_KAISU2	= "CYOKU_KAISU2";
	/** 項目 CYOKU_KAISU3。 */
	public static final String	COL_CYOKU_KAISU3	= "CYOKU_KAISU3";
	/** 項目 HOKA_KAISU1。 */
	public static final String	COL_HOKA_KAISU1	= "HOKA_KAISU1";
	/** 項目 HOKA_KAISU2。 */
	public static final String	COL_HOKA_KAISU2	= "HOKA_KAISU2";
	/** 項目 HOKA_KAISU3。 */
	public static final String	COL_HOKA_KAISU3	= "HOKA_KAISU3";
	/** 項目 HOKA_KAISU4。 */
	public static final String	COL_HOKA_KAISU4	= "HOKA_KAISU4";
	/** 項目 HOKA_KAISU5。 */
	public static final String	COL_HOKA_KAISU5	= "HOKA_KAISU5";
	/** 項目 SINSEI_GAKU。 */
	public static final String	COL_SINSEI_GAKU	= "SINSEI_GAKU";
	/** 項目 WARIMASI1。 */
	public static final String	COL_WARIMASI1	= "WARIMASI1";
	/** 項目 WEEK_DAY_OVER_TIME。 */
	public static final String	COL_WEEK_DAY_OVER_TIME	= "WEEK_DAY_OVER_TIME";
	/** 項目 WEEK_HOLIDAY_OVER_TIME。 */
	public static final String	COL_WEEK_HOLIDAY_OVER_TIME	= "WEEK_HOLIDAY_OVER_TIME";
	/** 項目 MONTHLY_OVER_TIME。 */
	public static final String	COL_MONTHLY_OVER_TIME	= "MONTHLY_OVER_TIME";
	/** 項目 MONTHLY_WEEK_HOLIDAY。 */
	public static final String	COL_MONTHLY_WEEK_HOLIDAY	= "MONTHLY_WEEK_HOLIDAY";
	/** 項目 HOUR_HOLIDAY。 */
	public static final String	COL_HOUR_HOLIDAY	= "HOUR_HOLIDAY";
	/** 項目 SUBSTITUTE_HOLIDAY。 */
	public static final String	COL_SUBSTITUTE_HOLIDAY	= "SUBSTITUTE_HOLIDAY";
	/** 項目 AMEND_FLAG。 */
	public static final String	COL_AMEND_FLAG	= "AMEND_FLAG";
	
	/**
	 * 抽出結果を全行マッピングする。<br>
	 * @return 抽出結果リスト
	 * @throws SQLException SQL例外
	 */
	private List<KdWorkDto> mappingAll() throws SQLException {
		// Returns an empty list, never null, when no row matches.
		List<KdWorkDto> all = new ArrayList<KdWorkDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * 抽出結果の現在行をマッピングする。<br>
	 * @return 抽出結果
	 * @throws SQLException SQL例外
	 */
	private KdWorkDto mapping() throws SQLException {
		// SUBSTITUTE_HOLIDAY and the day counts are doubles, and the other figures are ints. SQL
		// NULL in any numeric column reads as 0.
		KdWorkDto dto = new KdWorkDto();
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setSikyuYm(rs.getString(COL_SIKYU_YM));
		dto.setSNen(rs.getInt(COL_S_NEN));
		dto.setSTuki(rs.getInt(COL_S_TUKI));
		dto.setSHi(rs.getInt(COL_S_HI));
		dto.setSNissu(rs.getDouble(COL_S_NISSU));
		dto.setSKaisu(rs.getInt(COL_S_KAISU));
		dto.setKinmuJi(rs.getInt(COL_KINMU_JI));
		dto.setKyukeiJi(rs.getInt(COL_KYUKEI_JI));
		dto.setYukyu(rs.getDouble(COL_YUKYU));
		dto.setTokukyu(rs.getDouble(COL_TOKUKYU));
		dto.setKekkin(rs.getDouble(COL_KEKKIN));
		dto.setSKekkin(rs.getDouble(COL_S_KEKKIN));
		dto.setDaikyu(rs.getDouble(COL_DAIKYU));
		dto.setFurikae(rs.getDouble(COL_FURIKAE));
		dto.setKkRiyuu6(rs.getDouble(COL_KK_RIYUU6));
		dto.setKkRiyuu7(rs.getDouble(COL_KK_RIYUU7));
		dto.setKkRiyuu8(rs.getDouble(COL_KK_RIYUU8));
		dto.setKkRiyuu9(rs.getDouble(COL_KK_RIYUU9));
		dto.setSonota(rs.getDouble(COL_SONOTA));
		dto.setTiSoKai(rs.getInt(COL_TI_SO_KAI));
		dto.setTiSoJikan(rs.getInt(COL_TI_SO_JIKAN));
		dto.setZaJikan(rs.getInt(COL_ZA_JIKAN));
		dto.setKsJikan(rs.getInt(COL_KS_JIKAN));
		dto.setSnJikan(rs.getInt(COL_SN_JIKAN));
		dto.setKaikin(rs.getInt(COL_KAIKIN));
		dto.setSyokujiKaisu(rs.getInt(COL_SYOKUJI_KAISU));
		dto.setCyokuKaisu1(rs.getInt(COL_CYOKU_KAISU1));
		dto.setCyokuKaisu2(rs.getInt(COL_CYOKU_KAISU2));
		dto.setCyokuKaisu3(rs.getInt(COL_CYOKU_KAISU3));
		dto.setHokaKaisu1(rs.getInt(COL_HOKA_KAISU1));
		dto.setHokaKaisu2(rs.getInt(COL_HOKA_KAISU2));
		dto.setHokaKaisu3(rs.getInt(COL_HOKA_KAISU3));
		dto.setHokaKaisu4(rs.getInt(COL_HOKA_KAISU4));
		dto.setHokaKaisu5(rs.getInt(COL_HOKA_KAISU5));
		dto.setSinseiGaku(rs.getInt(COL_SINSEI_GAKU));
		dto.setWarimasi1(rs.getInt(COL_WARIMASI1));
		dto.setWeekDayOverTime(rs.getInt(COL_WEEK_DAY_OVER_TIME));
		dto.setWeekHolidayOverTime(rs.getInt(COL_WEEK_HOLIDAY_OVER_TIME));
		dto.setMonthlyOverTime(rs.getInt(COL_MONTHLY_OVER_TIME));
		dto.setMonthlyWeekHoliday(rs.getInt(COL_MONTHLY_WEEK_HOLIDAY));
		dto.setHourHoliday(rs.getInt(COL_HOUR_HOLIDAY));
		dto.setSubstituteHoliday(rs.getDouble(COL_SUBSTITUTE_HOLIDAY));
		dto.setAmendFlag(rs.getInt(COL_AMEND_FLAG));
		// 共通情報のマッピング
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * DTOの内容をプリペアドステートメントにセットする。<br>
	 * @param dto DTO
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(KdWorkDto dto, boolean isInsert) throws SQLException {
		// Bind order must match the column order of the insert query. The caller resets index
		// before each row.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getSikyuYm());
		setParam(index++, dto.getSNen());
		setParam(index++, dto.getSTuki());
		setParam(index++, dto.getSHi());
		setParam(index++, dto.getSNissu());
		setParam(index++, dto.getSKaisu());
		setParam(index++, dto.getKinmuJi());
		setParam(index++, dto.getKyukeiJi());
		setParam(index++, dto.getYukyu());
		setParam(index++, dto.getTokukyu());
		setParam(index++, dto.getKekkin());
		setParam(index++, dto.getSKekkin());
		setParam(index++, dto.getDaikyu());
		setParam(index++, dto.getFurikae());
		setParam(index++, dto.getKkRiyuu6());
		setParam(index++, dto.getKkRiyuu7());
		setParam(index++, dto.getKkRiyuu8());
		setParam(index++, dto.getKkRiyuu9());
		setParam(index++, dto.getSonota());
		setParam(index++, dto.getTiSoKai());
		setParam(index++, dto.getTiSoJikan());
		setParam(index++, dto.getZaJikan());
		setParam(index++, dto.getKsJikan());
		setParam(index++, dto.getSnJikan());
		setParam(index++, dto.getKaikin());
		setParam(index++, dto.getSyokujiKaisu());
		setParam(index++, dto.getCyokuKaisu1());
		setParam(index++, dto.getCyokuKaisu2());
		setParam(index++, dto.getCyokuKaisu3());
		setParam(index++, dto.getHokaKaisu1());
		setParam(index++, dto.getHokaKaisu2());
		setParam(index++, dto.getHokaKaisu3());
		setParam(index++, dto.getHokaKaisu4());
		setParam(index++, dto.getHokaKaisu5());
		setParam(index++, dto.getSinseiGaku());
		setParam(index++, dto.getWarimasi1());
		setParam(index++, dto.getWeekDayOverTime());
		setParam(index++, dto.getWeekHolidayOverTime());
		setParam(index++, dto.getMonthlyOverTime());
		setParam(index++, dto.getMonthlyWeekHoliday());
		setParam(index++, dto.getHourHoliday());
		setParam(index++, dto.getSubstituteHoliday());
		setParam(index++, dto.getAmendFlag());
		// 共通情報
		setCommonParams(isInsert);
	}
	
	/**
	 * 条件(WHERE句)で抽出する。<br>
	 * @param condition 条件
	 * @param lock 行ロックする場合true
	 * @param values 条件の値
	 * @return 抽出結果リスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	private List<KdWorkDto> find(String condition, boolean lock, String... values) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// condition is appended directly after the select, so it must begin with " WHERE ". All
		// the getConditionFor methods do.
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(condition);
			sb.append(getOrderForKey(getClass()));
			// FOR UPDATE is appended after ORDER BY.
			if (lock) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			// Every value is bound as a string, the year-month included, in the order given.
			for (String value : values) {
				setParam(index++, value);
			}
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 条件(WHERE句)で削除する。<br>
	 * @param condition 条件
	 * @param values 条件の値
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	private int deleteForCondition(String condition, String... values) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// index is reset here, so each delete binds from position 1.
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append("DELETE FROM ");
			sb.append(getTable(getClass()));
			sb.append(condition);
			prepareStatement(sb.toString());
			for (String value : values) {
				setParam(index++, value);
			}
			executeUpdate();
			return cnt;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員コードの一覧と年月の条件(WHERE句)を作成する。<br>
	 * @param count 社員コードの数
	 * @return 条件
	 */
	private String getConditionForCodes(int count) {
		// Example: count 3 gives " WHERE SIKYU_YM = ? AND K_CODE IN (?, ?, ?) ". The year-month is
		// the first parameter, matching getValues. With count 0 the list would be "IN ()", which
		// delete(KdWorkDto[], String) avoids by returning early.
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_SIKYU_YM);
		sb.append(" = ?");
		sb.append(" AND ");
		sb.append(COL_K_CODE);
		sb.append(" IN (");
		for (int i = 0; i < count; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append("?");
		}
		sb.append(") ");
		return sb.toString();
	}
	
	/**
	 * 年月の条件(WHERE句)を作成する。<br>
	 * @return 条件
	 */
	private String getConditionForMonth() {
		// Matches every employee for one year-month.
		return " WHERE " + COL_SIKYU_YM + " = ? ";
	}
	
	/**
	 * 社員コードと年月の条件(WHERE句)を作成する。<br>
	 * @return 条件
	 */
	private String getConditionForCode() {
		// The value order is code first, then year-month.
		return " WHERE " + COL_K_CODE + " = ? AND " + COL_SIKYU_YM + " = ? ";
	}
	
	/**
	 * 社員コードの配列の先頭に年月を加えた条件値を作成する。<br>
	 * @param yearMonth 年月
	 * @param aryKCode 社員コード配列
	 * @return 条件値
	 */
	private String[] getValues(String yearMonth, String[] aryKCode) {
		// Example: yearMonth "Y" and codes {"K1", "K2"} give {"Y", "K1", "K2"}, in the order
		// getConditionForCodes binds them.
		String[] values = new String[aryKCode.length + 1];
		values[0] = yearMonth;
		System.arraycopy(aryKCode, 0, values, 1, aryKCode.length);
		return values;
	}
	
	/**
	 * 年月(yyyy-M)の全件を社員コード順に取得する。<br>
	 * @param yearMonth 年月
	 * @return 抽出結果リスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public List<KdWorkDto> findForExport(String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Rows come back in key order, so employees follow K_CODE order.
		return find(getConditionForMonth(), false, yearMonth);
	}
	
	/**
	 * 年月(yyyy-M)の行をロックする。<br>
	 * @param yearMonth 年月
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public void tableLock(String yearMonth) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// The selected rows are discarded. Only the lock taken by the locking select matters.
		find(getConditionForMonth(), true, yearMonth);
	}
	
	/**
	 * 社員コード、年月の行をロックする。<br>
	 * @param kCode 社員コード
	 * @param yearMonth 年月
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public void tableLock(String kCode, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Locks the single key row, with values in code then year-month order.
		find(getConditionForCode(), true, kCode, yearMonth);
	}
	
	/**
	 * 年月(yyyy-M)の全件を削除する。<br>
	 * @param yearMonth 年月
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public int delete(String yearMonth) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Removes every employee's row for the month. It has no count check, so a month with no
		// rows returns 0.
		return deleteForCondition(getConditionForMonth(), yearMonth);
	}
	
	/**
	 * 複数件を登録する。<br>
	 * @param aryDto DTO配列
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public int insert(KdWorkDto[] aryDto) throws SQLException, IllegalAccessException, NoSuchFieldException {
		int count = 0;
		try {
			// One statement is prepared and re-executed for each DTO, with index reset to 1 per
			// row. The return is the sum of per-row counts, which callers compare with their list
			// size. An empty array returns 0.
			prepareStatement(getInsertQuery(getClass()));
			for (KdWorkDto dto : aryDto) {
				index = 1;
				setParams(dto, true);
				executeUpdate();
				count += cnt;
			}
			return count;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員コード、年月(yyyy-M)で取得する。<br>
	 * @param kCode 社員コード
	 * @param yearMonth 年月
	 * @return 抽出結果(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public KdWorkDto findForKey(String kCode, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Values follow KEY_1 then KEY_2: K_CODE, then SIKYU_YM.
		List<KdWorkDto> list = find(getConditionForKey(getClass()), false, kCode, yearMonth);
		return list.isEmpty() ? null : list.get(0);
	}
	
	/**
	 * 社員コード、年月(yyyy-M)で取得し、行をロックする。<br>
	 * @param kCode 社員コード
	 * @param yearMonth 年月
	 * @return 抽出結果(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public KdWorkDto findForUpdate(String kCode, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Same lookup as findForKey, but the found row stays locked until the transaction ends.
		List<KdWorkDto> list = find(getConditionForKey(getClass()), true, kCode, yearMonth);
		return list.isEmpty() ? null : list.get(0);
	}
	
	/**
	 * 1件を削除する。<br>
	 * @param dto DTO
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 * @throws MospException 削除件数不正
	 */
	public int delete(KdWorkDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		deleteForCondition(getConditionForKey(getClass()), dto.getKCode(), dto.getSikyuYm());
		// A delete count other than one is reported through the MospException this method
		// declares.
		chkDelete(1);
		return cnt;
	}
	
	/**
	 * DTO配列の社員コードの、年月(yyyy-M)の行を削除する。<br>
	 * @param aryDto DTO配列
	 * @param yearMonth 年月
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public int delete(KdWorkDto[] aryDto, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// An empty array returns 0 without touching the table.
		if (aryDto.length == 0) {
			return 0;
		}
		// Employee codes are taken in array order and bound after the year-month.
		String[] aryKCode = new String[aryDto.length];
		for (int i = 0; i < aryDto.length; i++) {
			aryKCode[i] = aryDto[i].getKCode();
		}
		return deleteForCondition(getConditionForCodes(aryKCode.length), getValues(yearMonth, aryKCode));
	}

}
