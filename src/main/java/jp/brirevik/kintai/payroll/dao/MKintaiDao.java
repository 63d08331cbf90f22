package jp.brirevik.kintai.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.payroll.dto.MKintaiDto;

/**
 * 勤怠集計情報(旧表)DAOクラス。 KEY:KCODE、SIKYUYM
 */
public class MKintaiDao extends BaseDao {
	
	/** テーブル名。 */
	public static final String	TABLE	= "M_KINTAI";
	/** 主キー1。 */
	public static final String	KEY_1	= "KCODE";
	/** 主キー2。 */
	public static final String	KEY_2	= "SIKYUYM";
	/** 項目 KCODE。 */
	public static final String	COL_KCODE	= "KCODE";
	/** 項目 SIKYUYM。 */
	public static final String	COL_SIKYUYM	= "SIKYUYM";
	/** 項目 SNEN。 */
	public static final String	COL_SNEN	= "SNEN";
	/** 項目 STUKI。 */
	public static final String	COL_STUKI	= "STUKI";
	/** 項目 SHI。 */
	public static final String	COL_SHI	= "SHI";
	/** 項目 SNISSU。 */
	public static final String	COL_SNISSU	= "SNISSU";
	/** 項目 SKAISU。 */
	public static final String	COL_SKAISU	= "SKAISU";
	/** 項目 KINMUJI。 */
	public static final String	COL_KINMUJI	= "KINMUJI";
	/** 項目 KYUKEIJI。 */
	public static final String	COL_KYUKEIJI	= "KYUKEIJI";
	/** 項目 YUKYU。 */
	public static final String	COL_YUKYU	= "YUKYU";
	/** 項目 TOKUKYU。 */
	public static final String	COL_TOKUKYU	= "TOKUKYU";
	/** 項目 KEKKIN。 */
	public static final String	COL_KEKKIN	= "KEKKIN";
	/** 項目 SKEKKIN。 */
	public static final String	COL_SKEKKIN	= "SKEKKIN";
	/** 項目 DAIKYU。 */
	public static final String	COL_DAIKYU	= "DAIKYU";
	/** 項目 FURIKAE。 */
	public static final String	COL_FURIKAE	= "FURIKAE";
	/** 項目 SONOTA。 */
	public static final String	COL_SONOTA	= "SONOTA";
	/** 項目 TISOKAI。 */
	public static final String	COL_TISOKAI	= "TISOKAI";
	/** 項目 TIJIKAN。 */
	public static final String	COL_TIJIKAN	= "TIJIKAN";
	/** 項目 ZAJIKAN。 */
	public static final String	COL_ZAJIKAN	= "ZAJIKAN";
	/** 項目 KSJIKAN。 */
	public static final String	COL_KSJIKAN	= "KSJIKAN";
	/** 項目 SNJIKAN。 */
	public static final String	COL_SNJIKAN	= "SNJIKAN";
	/** 項目 KAIKIN。 */
	public static final String	COL_KAIKIN	= "KAIKIN";
	/** 項目 SYOKUJIKAISU。 */
	public static final String	COL_SYOKUJIKAISU	= "SYOKUJIKAISU";
	/** 項目 CYOKUKAISU1。 */
	public static final String	COL_CYOKUKAISU1	= "CYOKUKAISU1";
	/** 項目 CYOKUKAISU2。 */
	public static final String	COL_CYOKUKAISU2	= "CYOKUKAISU2";
	/** 項目 CYOKUKAISU3。 */
	public static final String	COL_CYOKUKAISU3	= "CYOKUKAISU3";
	/** 項目 HOKAKAISU1。 */
	public static final String	COL_HOKAKAISU1	= "HOKAKAISU1";
	/** 項目 HOKAKAISU2。 */
	public static final String	COL_HOKAKAISU2	= "HOKAKAISU2";
	/** 項目 HOKAKAISU3。 */
	public static final String	COL_HOKAKAISU3	= "HOKAKAISU3";
	/** 項目 HOKAKAISU4。 */
	public static final String	COL_HOKAKAISU4	= "HOKAKAISU4";
	/** 項目 HOKAKAISU5。 */
	public static final String	COL_HOKAKAISU5	= "HOKAKAISU5";
	/** 項目 SINSEIGAKU。 */
	public static final String	COL_SINSEIGAKU	= "SINSEIGAKU";
	/** 項目 NIJIKYU。 */
	public static final String	COL_NIJIKYU	= "NIJIKYU";
	/** 項目 WARIMASI1。 */
	public static final String	COL_WARIMASI1	= "WARIMASI1";
	
	/**
	 * 抽出結果を全行マッピングする。<br>
	 * @return 抽出結果リスト
	 * @throws SQLException SQL例外
	 */
	private List<MKintaiDto> mappingAll() throws SQLException {
		// An empty result gives an empty list, never null, so callers test isEmpty().
		List<MKintaiDto> all = new ArrayList<MKintaiDto>();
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
	private MKintaiDto mapping() throws SQLException {
		MKintaiDto dto = new MKintaiDto();
		// getInt and getDouble return 0 for an SQL NULL, so a NULL column reads back as 0 and
		// cannot be told apart from a stored zero.
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setSikyuYM(rs.getString(COL_SIKYUYM));
		dto.setSNen(rs.getInt(COL_SNEN));
		dto.setSTuki(rs.getInt(COL_STUKI));
		dto.setSHi(rs.getInt(COL_SHI));
		dto.setSNissu(rs.getDouble(COL_SNISSU));
		dto.setSKaisu(rs.getInt(COL_SKAISU));
		dto.setKinmuJi(rs.getInt(COL_KINMUJI));
		dto.setKyukeiJi(rs.getInt(COL_KYUKEIJI));
		dto.setYukyu(rs.getDouble(COL_YUKYU));
		dto.setTokuKyu(rs.getDouble(COL_TOKUKYU));
		dto.setKekkin(rs.getDouble(COL_KEKKIN));
		dto.setSKekkin(rs.getDouble(COL_SKEKKIN));
		dto.setDaiKyu(rs.getDouble(COL_DAIKYU));
		dto.setFurikae(rs.getDouble(COL_FURIKAE));
		dto.setSonota(rs.getInt(COL_SONOTA));
		dto.setTiSoKai(rs.getInt(COL_TISOKAI));
		dto.setTiJikan(rs.getInt(COL_TIJIKAN));
		dto.setZaJikan(rs.getInt(COL_ZAJIKAN));
		dto.setKsJikan(rs.getInt(COL_KSJIKAN));
		dto.setSnJikan(rs.getInt(COL_SNJIKAN));
		dto.setKaikin(rs.getInt(COL_KAIKIN));
		dto.setSyokujiKaisu(rs.getInt(COL_SYOKUJIKAISU));
		dto.setCyokuKaisu1(rs.getInt(COL_CYOKUKAISU1));
		dto.setCyokuKaisu2(rs.getInt(COL_CYOKUKAISU2));
		dto.setCyokuKaisu3(rs.getInt(COL_CYOKUKAISU3));
		dto.setHokaKaisu1(rs.getInt(COL_HOKAKAISU1));
		dto.setHokaKaisu2(rs.getInt(COL_HOKAKAISU2));
		dto.setHokaKaisu3(rs.getInt(COL_HOKAKAISU3));
		dto.setHokaKaisu4(rs.getInt(COL_HOKAKAISU4));
		dto.setHokaKaisu5(rs.getInt(COL_HOKAKAISU5));
		dto.setSinseiGaku(rs.getInt(COL_SINSEIGAKU));
		dto.setNijiKyu(rs.getInt(COL_NIJIKYU));
		dto.setWarimasi1(rs.getInt(COL_WARIMASI1));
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
	private void setParams(MKintaiDto dto, boolean isInsert) throws SQLException {
		// Values are bound by position. This order must match the placeholder order of the insert
		// and update statements, or every later value lands in the wrong column. This method
		// advances the shared index field, so callers set it to 1 first.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getSikyuYM());
		setParam(index++, dto.getSNen());
		setParam(index++, dto.getSTuki());
		setParam(index++, dto.getSHi());
		setParam(index++, dto.getSNissu());
		setParam(index++, dto.getSKaisu());
		setParam(index++, dto.getKinmuJi());
		setParam(index++, dto.getKyukeiJi());
		setParam(index++, dto.getYukyu());
		setParam(index++, dto.getTokuKyu());
		setParam(index++, dto.getKekkin());
		setParam(index++, dto.getSKekkin());
		setParam(index++, dto.getDaiKyu());
		setParam(index++, dto.getFurikae());
		setParam(index++, dto.getSonota());
		setParam(index++, dto.getTiSoKai());
		setParam(index++, dto.getTiJikan());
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
		setParam(index++, dto.getNijiKyu());
		setParam(index++, dto.getWarimasi1());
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
	private List<MKintaiDto> find(String condition, boolean lock, String... values) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		try {
			// index is a field shared by every statement this DAO runs. Resetting it here makes
			// the first condition value bind to placeholder 1.
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(condition);
			// The key ordering is appended before the lock clause, which must come last in the
			// statement.
			sb.append(getOrderForKey(getClass()));
			if (lock) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			// Values are bound in the order given. Their number must equal the number of '?' in
			// the condition.
			for (String value : values) {
				setParam(index++, value);
			}
			executeQuery();
			return mappingAll();
		} finally {
			// Both releases run in finally, so they happen even when the query or the mapping
			// throws.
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
			// cnt is the row count left by executeUpdate. It is 0 when no row matches.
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
		// For count 3 this builds " WHERE SIKYUYM = ? AND KCODE IN (?, ?, ?) ". A count of 0 would
		// give "IN ()", which is not valid SQL, so the public callers return before reaching this.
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
		return " WHERE " + COL_KCODE + " = ? AND " + COL_SIKYUYM + " = ? ";
	}
	
	/**
	 * 社員コードの配列の先頭に年月を加えた条件値を作成する。<br>
	 * @param yearMonth 年月
	 * @param aryKCode 社員コード配列
	 * @return 条件値
	 */
	private String[] getValues(String yearMonth, String[] aryKCode) {
		// The year-month goes first because the condition puts the SIKYUYM placeholder before the
		// IN list. For codes {"A", "B"} this gives {yearMonth, "A", "B"}: the code count plus one,
		// matching getConditionForCodes(aryKCode.length).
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
	public List<MKintaiDto> findForExport(String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Rows come back in key order because find appends the key ordering.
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
		// The result list is discarded; only the row locks taken by the query matter. If no row
		// matches, nothing is locked.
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
		// This uses the month-only condition, so it removes the rows of every employee for that
		// month.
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
	public int insert(MKintaiDto[] aryDto) throws SQLException, IllegalAccessException, NoSuchFieldException {
		int count = 0;
		try {
			// One prepared statement serves every row. index is reset per row so each row binds
			// from placeholder 1. An empty array prepares the statement, executes nothing and
			// returns 0.
			prepareStatement(getInsertQuery(getClass()));
			for (MKintaiDto dto : aryDto) {
				index = 1;
				setParams(dto, true);
				executeUpdate();
				// cnt holds only the count of the latest executeUpdate, so it is summed row by
				// row.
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
	public MKintaiDto findForKey(String kCode, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Values are passed as code, then year-month, which is the order the key condition must
		// bind them in. If several rows matched, only the first in key order is returned.
		List<MKintaiDto> list = find(getConditionForKey(getClass()), false, kCode, yearMonth);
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
	public MKintaiDto findForUpdate(String kCode, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		List<MKintaiDto> list = find(getConditionForKey(getClass()), true, kCode, yearMonth);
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
	public int delete(MKintaiDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		// The count returned here is ignored. chkDelete(1) checks the cnt left by this delete, and
		// a mismatch is reported as MospException.
		deleteForCondition(getConditionForKey(getClass()), dto.getKCode(), dto.getSikyuYM());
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
	public int delete(MKintaiDto[] aryDto, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Returns before building an IN list with no placeholders.
		if (aryDto.length == 0) {
			return 0;
		}
		String[] aryKCode = new String[aryDto.length];
		for (int i = 0; i < aryDto.length; i++) {
			// A duplicate code only repeats a value in the IN list. The returned count counts
			// rows, not codes.
			aryKCode[i] = aryDto[i].getKCode();
		}
		return deleteForCondition(getConditionForCodes(aryKCode.length), getValues(yearMonth, aryKCode));
	}
	
	/**
	 * 1件を登録する。<br>
	 * @param dto DTO
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 * @throws MospException 登録件数不正
	 */
	public int insert(MKintaiDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		// After a one-element insert, cnt is that single row's count, and chkInsert(1) checks it.
		insert(new MKintaiDto[]{ dto });
		chkInsert(1);
		return cnt;
	}
	
	/**
	 * 1件を更新する。<br>
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 * @throws MospException 更新件数不正
	 */
	public int update(MKintaiDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			// setParams binds every column including the keys. The two key values bound next fill
			// the WHERE clause, so the update statement must end with its key placeholders, code
			// before year-month.
			prepareStatement(getUpdateQuery(getClass()));
			setParams(dto, false);
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getSikyuYM());
			executeUpdate();
			// An update that matches no row is reported as MospException rather than returned as
			// 0.
			chkUpdate(1);
			return cnt;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 集計情報リストの社員コードの、年月(yyyy-M)の行をロックする。<br>
	 * @param list 集計情報リスト
	 * @param yearMonth 年月
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数アクセス例外
	 * @throws NoSuchFieldException 定数不存在例外
	 */
	public void tableLock(List<MKintaiDto> list, String yearMonth) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// An empty list locks nothing and avoids an IN list with no placeholders.
		if (list.isEmpty()) {
			return;
		}
		String[] aryKCode = new String[list.size()];
		for (int i = 0; i < aryKCode.length; i++) {
			aryKCode[i] = list.get(i).getKCode();
		}
		find(getConditionForCodes(aryKCode.length), true, getValues(yearMonth, aryKCode));
	}

}
