package jp.brirevik.kintai.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.payroll.dto.MKintaiKinmuDto;

/**
 * 勤務区分別勤怠集計情報DAOクラス。 KEY:KCODE、SIKYUYM、KINMU
 */
public class MKintaiKinmuDao extends BaseDao {
	
	/** テーブル名。 */
	public static final String	TABLE	= "M_KINTAIKINMU";
	/** 主キー1。 */
	public static final String	KEY_1	= "KCODE";
	/** 主キー2。 */
	public static final String	KEY_2	= "SIKYUYM";
	/** 主キー3。 */
	public static final String	KEY_3	= "KINMU";
	/** 項目 KCODE。 */
	public static final String	COL_KCODE	= "KCODE";
	/** 項目 SIKYUYM。 */
	public static final String	COL_SIKYUYM	= "SIKYUYM";
	/** 項目 KINMU。 */
	public static final String	COL_KINMU	= "KINMU";
	/** 項目 SNISSU。 */
	public static final String	COL_SNISSU	= "SNISSU";
	/** 項目 ZAJIKAN。 */
	public static final String	COL_ZAJIKAN	= "ZAJIKAN";
	/** 項目 SZJIKAN。 */
	public static final String	COL_SZJIKAN	= "SZJIKAN";
	/** 項目 HSJIKAN。 */
	public static final String	COL_HSJIKAN	= "HSJIKAN";
	/** 項目 TSJIKAN。 */
	public static final String	COL_TSJIKAN	= "TSJIKAN";
	/** 項目 SYOKUJI。 */
	public static final String	COL_SYOKUJI	= "SYOKUJI";
	/** 項目 CYOKU1。 */
	public static final String	COL_CYOKU1	= "CYOKU1";
	/** 項目 CYOKU2。 */
	public static final String	COL_CYOKU2	= "CYOKU2";
	/** 項目 CYOKU3。 */
	public static final String	COL_CYOKU3	= "CYOKU3";
	/** 項目 HOKA1。 */
	public static final String	COL_HOKA1	= "HOKA1";
	/** 項目 HOKA2。 */
	public static final String	COL_HOKA2	= "HOKA2";
	/** 項目 HOKA3。 */
	public static final String	COL_HOKA3	= "HOKA3";
	/** 項目 HOKA4。 */
	public static final String	COL_HOKA4	= "HOKA4";
	/** 項目 HOKA5。 */
	public static final String	COL_HOKA5	= "HOKA5";
	
	/**
	 * 抽出結果を全行マッピングする。<br>
	 * @return 抽出結果リスト
	 * @throws SQLException SQL例外
	 */
	private List<MKintaiKinmuDto> mappingAll() throws SQLException {
		// An empty result gives an empty list, never null.
		List<MKintaiKinmuDto> all = new ArrayList<MKintaiKinmuDto>();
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
	private MKintaiKinmuDto mapping() throws SQLException {
		MKintaiKinmuDto dto = new MKintaiKinmuDto();
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setSikyuYM(rs.getString(COL_SIKYUYM));
		dto.setKinmu(rs.getString(COL_KINMU));
		// getDouble and getInt return 0 for an SQL NULL, so a NULL column reads back as 0.
		dto.setSNissu(rs.getDouble(COL_SNISSU));
		dto.setZaJikan(rs.getInt(COL_ZAJIKAN));
		dto.setSZJikan(rs.getInt(COL_SZJIKAN));
		dto.setHSJikan(rs.getInt(COL_HSJIKAN));
		dto.setTSJikan(rs.getInt(COL_TSJIKAN));
		dto.setSyokuji(rs.getInt(COL_SYOKUJI));
		dto.setCyoku1(rs.getInt(COL_CYOKU1));
		dto.setCyoku2(rs.getInt(COL_CYOKU2));
		dto.setCyoku3(rs.getInt(COL_CYOKU3));
		dto.setHoka1(rs.getInt(COL_HOKA1));
		dto.setHoka2(rs.getInt(COL_HOKA2));
		dto.setHoka3(rs.getInt(COL_HOKA3));
		dto.setHoka4(rs.getInt(COL_HOKA4));
		dto.setHoka5(rs.getInt(COL_HOKA5));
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
	private void setParams(MKintaiKinmuDto dto, boolean isInsert) throws SQLException {
		// Values are bound by position and must follow the placeholder order of the insert
		// statement. index must be 1 before this is called.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getSikyuYM());
		setParam(index++, dto.getKinmu());
		setParam(index++, dto.getSNissu());
		setParam(index++, dto.getZaJikan());
		setParam(index++, dto.getSZJikan());
		setParam(index++, dto.getHSJikan());
		setParam(index++, dto.getTSJikan());
		setParam(index++, dto.getSyokuji());
		setParam(index++, dto.getCyoku1());
		setParam(index++, dto.getCyoku2());
		setParam(index++, dto.getCyoku3());
		setParam(index++, dto.getHoka1());
		setParam(index++, dto.getHoka2());
		setParam(index++, dto.getHoka3());
		setParam(index++, dto.getHoka4());
		setParam(index++, dto.getHoka5());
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
	private List<MKintaiKinmuDto> find(String condition, boolean lock, String... values) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			// index is a shared field. Resetting it makes the first condition value bind to
			// placeholder 1.
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(condition);
			// The key ordering goes before the lock clause, which must stay last.
			sb.append(getOrderForKey(getClass()));
			if (lock) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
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
			// cnt is the row count left by executeUpdate, and is 0 when nothing matches.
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
		// For count 2 this builds " WHERE SIKYUYM = ? AND KCODE IN (?, ?) ". A count of 0 would
		// give invalid "IN ()", so the public callers return early.
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_SIKYUYM);
		sb.append(" = ?");
		sb.append(" AND ");
		sb.append(COL_KCODE);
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
		return " WHERE " + COL_SIKYUYM + " = ? ";
	}
	
	/**
	 * 社員コードと年月の条件(WHERE句)を作成する。<br>
	 * @return 条件
	 */
	private String getConditionForCode() {
		// KINMU is left out, so this matches every work-category row for the code and month,
		// unlike the three-part key condition.
		return " WHERE " + COL_KCODE + " = ? AND " + COL_SIKYUYM + " = ? ";
	}
	
	/**
	 * 社員コードの配列の先頭に年月を加えた条件値を作成する。<br>
	 * @param yearMonth 年月
	 * @param aryKCode 社員コード配列
	 * @return 条件値
	 */
	private String[] getValues(String yearMonth, String[] aryKCode) {
		// The year-month goes first to match the SIKYUYM placeholder that leads the condition. For
		// codes {"A", "B"} this gives {yearMonth, "A", "B"}.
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
	public List<MKintaiKinmuDto> findForExport(String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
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
		// The result is discarded; only the row locks taken by the query matter.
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
	public int insert(MKintaiKinmuDto[] aryDto) throws SQLException, IllegalAccessException, NoSuchFieldException {
		int count = 0;
		try {
			// One prepared statement is reused, with index reset for each row. An empty array
			// returns 0.
			prepareStatement(getInsertQuery(getClass()));
			for (MKintaiKinmuDto dto : aryDto) {
				index = 1;
				setParams(dto, true);
				executeUpdate();
				// cnt reflects only the latest executeUpdate, so it is summed here.
				count += cnt;
			}
			return count;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員コード配列の、年月(yyyy-M)の行をロックする。<br>
	 * @param aryKCode 社員コード配列
	 * @param yearMonth 年月
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public void tableLock(String[] aryKCode, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Returns before building an IN list with no placeholders.
		if (aryKCode.length == 0) {
			return;
		}
		find(getConditionForCodes(aryKCode.length), true, getValues(yearMonth, aryKCode));
	}
	
	/**
	 * 社員コード、年月(yyyy-M)の全勤務区分を削除する。<br>
	 * @param kCode 社員コード
	 * @param yearMonth 年月
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public int delete(String kCode, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// This can remove any number of rows, including none. No count check is made.
		return deleteForCondition(getConditionForCode(), kCode, yearMonth);
	}
	
	/**
	 * 社員コード配列の、年月(yyyy-M)の行を削除する。<br>
	 * @param aryKCode 社員コード配列
	 * @param yearMonth 年月
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public int delete(String[] aryKCode, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Returns 0 before building an IN list with no placeholders.
		if (aryKCode.length == 0) {
			return 0;
		}
		return deleteForCondition(getConditionForCodes(aryKCode.length), getValues(yearMonth, aryKCode));
	}

}
