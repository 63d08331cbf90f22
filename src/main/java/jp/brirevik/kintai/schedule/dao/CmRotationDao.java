package jp.brirevik.kintai.schedule.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.schedule.dto.CmRotationDto;

/**
 * シフトパターンマスタを操作するDAO
 */
public class CmRotationDao extends BaseDao {
	
	public static final String	TABLE			= "CM_ROTATION";
	
	public static final String	KEY_1			= "KCODE";
	public static final String	KEY_2			= "RTCODE";
	
	public static final String	COL_KCODE		= "KCODE";
	public static final String	COL_RTCODE		= "RTCODE";
	public static final String	COL_RTNAME		= "RTNAME";
	public static final String	COL_HOLIDAYFLAG	= "HOLIDAYFLAG";
	public static final String	COL_DAY1		= "DAY1";
	public static final String	COL_DAY2		= "DAY2";
	public static final String	COL_DAY3		= "DAY3";
	public static final String	COL_DAY4		= "DAY4";
	public static final String	COL_DAY5		= "DAY5";
	public static final String	COL_DAY6		= "DAY6";
	public static final String	COL_DAY7		= "DAY7";
	public static final String	COL_DAY8		= "DAY8";
	public static final String	COL_DAY9		= "DAY9";
	public static final String	COL_DAY10		= "DAY10";
	public static final String	COL_DELETEFLAG	= "DELETEFLAG";
	
	/**
	 * @return 配列
	 */
	private List<CmRotationDto> mappingAll() throws SQLException {
		// Rows are read from the result set the caller just opened, in query order; an empty
		// result gives an empty list, never null.
		List<CmRotationDto> all = new ArrayList<CmRotationDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * @return データ
	 */
	private CmRotationDto mapping() throws SQLException {
		// Reads the current row only, so the cursor must already be on a row. For SQL NULL, JDBC
		// getInt returns 0, so a NULL HOLIDAYFLAG or DELETEFLAG reads as 0, while the string
		// columns keep null.
		CmRotationDto dto = new CmRotationDto();
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setRtCode(rs.getString(COL_RTCODE));
		dto.setRtName(rs.getString(COL_RTNAME));
		dto.setHolidayFlag(rs.getInt(COL_HOLIDAYFLAG));
		dto.setDay1(rs.getString(COL_DAY1));
		dto.setDay2(rs.getString(COL_DAY2));
		dto.setDay3(rs.getString(COL_DAY3));
		dto.setDay4(rs.getString(COL_DAY4));
		dto.setDay5(rs.getString(COL_DAY5));
		dto.setDay6(rs.getString(COL_DAY6));
		dto.setDay7(rs.getString(COL_DAY7));
		dto.setDay8(rs.getString(COL_DAY8));
		dto.setDay9(rs.getString(COL_DAY9));
		dto.setDay10(rs.getString(COL_DAY10));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		// The common columns are mapped last, after the table's own columns, from the same row.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * テーブルの全データを取得する（条件なし）。
	 * @return 配列
	 * @throws SQLException Database access error occurs or this method is called on a closed result set.
	 * @throws IllegalAccessException メソッドを使用する処理でエラーを検出
	 * @throws NoSuchFieldException フィールドが無い
	 */
	public List<CmRotationDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// No DELETEFLAG filter here, so rows with a nonzero DELETEFLAG are returned too.
			prepareStatement(getSelectQuery(this.getClass()) + getOrderForKey(this.getClass()));
			executeQuery();
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			// The result set is released before its statement, in every path including the
			// rethrow.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 指定キーでデータを取得<br>
	 * キー指定ありなので戻り値は1つのデータレコードなのでDTOに詰めています。<br>
	 * @param key1 key1
	 * @param key2 key2
	 * @return 該当データをDTO詰めして返す
	 * @throws SQLException Database access error occurs or this method is called on a closed result set.
	 * @throws IllegalAccessException メソッドを使用する処理でエラーを検出
	 * @throws NoSuchFieldException フィールドが無い
	 */
	public CmRotationDto findForKey(String key1, String key2) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// index is a shared field, so each query resets it to 1 before binding its
			// placeholders.
			index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()));
			setParam(index++, key1);
			setParam(index++, key2);
			CmRotationDto dto = null;
			executeQuery();
			// Only the first row is mapped. If no row matches the two keys, null is returned, so
			// callers must check for it.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 指定キーでテーブルをロックする。<br>
	 * キー指定ありなので戻り値は1つのデータレコードなのでDTOに詰めています。<br>
	 * @param key1 key1
	 * @param key2 key2
	 * @return 該当データをDTO詰めして返す
	 * @throws SQLException Database access error occurs or this method is called on a closed result set.
	 * @throws IllegalAccessException メソッドを使用する処理でエラーを検出
	 * @throws NoSuchFieldException フィールドが無い
	 */
	public CmRotationDto findForUpdate(String key1, String key2) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			// The lock clause goes after the key condition so it ends the statement. This method
			// also returns rows with a nonzero DELETEFLAG.
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()) + getForUpdate());
			setParam(index++, key1);
			setParam(index++, key2);
			CmRotationDto dto = null;
			executeQuery();
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 指定条件のデータリストを取得<br>
	 * 戻り値は複数のデータレコードなのでリストに格納しています。<br>
	 * @param groupCode コード
	 * @return 配列
	 * @throws SQLException Database access error occurs or this method is called on a closed result set.
	 * @throws IllegalAccessException メソッドを使用する処理でエラーを検出
	 * @throws NoSuchFieldException フィールドが無い
	 */
	public List<CmRotationDto> findForCondition(String groupCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		index = 1;
		StringBuffer sb = new StringBuffer();
		// The trailing space keeps the ORDER BY text from joining onto "0".
		sb.append("WHERE ");
		sb.append(COL_KCODE);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" ");
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			setParam(index++, groupCode);
			executeQuery();
			List<CmRotationDto> list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * コード、名称を指定してデータを取得する。<br>
	 * <br>
	 * @param key1 コード
	 * @param key2 シフトパターンコード（前方一致、空文字なら条件なし）
	 * @param name シフトパターン名（部分一致、空文字なら条件なし）
	 * @return 結果
	 */
	public List<CmRotationDto> findForCondition(String key1, String key2, String name) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// key2 and name must not be null, because equals is called on both. An empty string drops
		// that condition.
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		sb.append(COL_KCODE);
		sb.append(" = ? ");
		sb.append(" AND ");
		sb.append(COL_DELETEFLAG);
		sb.append(" = 0");
		sb.append(" ");
		// Placeholders are added here in the order KCODE, RTCODE, RTNAME. The binding block below
		// checks the same tests in the same order, so the two must stay in step.
		if (!key2.equals("")) {
			sb.append(" AND ");
			sb.append(COL_RTCODE);
			sb.append(" LIKE ? ");
		}
		if (!name.equals("")) {
			sb.append(" AND ");
			sb.append(COL_RTNAME);
			sb.append(" LIKE ? ");
		}
		try {
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()));
			setParam(index++, key1);
			if (!key2.equals("")) {
				// Prefix match, for example key2 "A1" binds "A1%".
				setParam(index++, key2 + "%");
			}
			if (!name.equals("")) {
				// Substring match, for example name "早" binds "%早%".
				setParam(index++, "%" + name + "%");
			}
			executeQuery();
			return mappingAll();
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 対象データの登録（キーの重複は不可。一意です）
	 * @param dto DTO
	 * @return 戻り値（cnt）は、要素0：処理件数
	 * @throws SQLException Database access error occurs or this method is called on a closed result set.
	 * @throws IllegalAccessException メソッドを使用する処理でエラーを検出
	 * @throws NoSuchFieldException フィールドが無い
	 * @throws MospException MOSPの実行時例外
	 */
	public int insert(CmRotationDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(this.getClass()));
			// true marks this as an insert for the common columns.
			setParams(dto, true);
			executeUpdate();
			// One affected row is expected, and chkInsert(1) checks it before cnt is returned.
			chkInsert(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 対象データの更新
	 * @param dto DTO
	 * @return 戻り値（cnt）は、要素0：処理件数
	 * @throws SQLException Database access error occurs or this method is called on a closed result set.
	 * @throws IllegalAccessException メソッドを使用する処理でエラーを検出
	 * @throws NoSuchFieldException フィールドが無い
	 * @throws MospException MOSPの実行時例外
	 */
	public int update(CmRotationDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			// KCODE and RTCODE are also written in the SET part, and after that the same two
			// values are bound again as the WHERE keys. The update therefore matches the row by
			// the codes held in the DTO.
			setParams(dto, false);
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getRtCode());
			executeUpdate();
			// One affected row is expected, and chkUpdate(1) checks it before cnt is returned.
			chkUpdate(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * @param dto DTO
	 * @param isInsert Insert時に実行したらtrue
	 * @throws SQLException Database access error occurs or this method is called on a closed result set.
	 */
	private void setParams(CmRotationDto dto, boolean isInsert) throws SQLException {
		// Binding order has to match the column order of the insert and update statements built
		// from this class. Fifteen table columns are bound, then the common ones, and moving any
		// line here shifts every placeholder after it.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getRtCode());
		setParam(index++, dto.getRtName());
		setParam(index++, dto.getHolidayFlag());
		setParam(index++, dto.getDay1());
		setParam(index++, dto.getDay2());
		setParam(index++, dto.getDay3());
		setParam(index++, dto.getDay4());
		setParam(index++, dto.getDay5());
		setParam(index++, dto.getDay6());
		setParam(index++, dto.getDay7());
		setParam(index++, dto.getDay8());
		setParam(index++, dto.getDay9());
		setParam(index++, dto.getDay10());
		setParam(index++, dto.getDeleteFlag());
		// The common values are bound after DELETEFLAG, and update then adds its two key
		// parameters after these.
		setCommonParams(isInsert);
	}
	
}
