package jp.brirevik.kintai.human.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.human.dto.MEmergencyDto;

/**
 * 緊急連絡先(M_EMERGENCY)Daoクラス。<br>
 * 緊急連絡先コードは全従業員で通しの番号で、変更時は現在の行を削除済(DELETEFLAG=1)にして新しい行を登録する。<br>
 */
public class MEmergencyDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "M_EMERGENCY";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1				= "EMCODE";
	
	/**
	 * 項目定義：緊急連絡先コード。
	 */
	public static final String	COL_EMCODE			= "EMCODE";
	
	/**
	 * 項目定義：個人コード。
	 */
	public static final String	COL_KCODE			= "KCODE";
	
	/**
	 * 項目定義：名前。
	 */
	public static final String	COL_NAME			= "NAME";
	
	/**
	 * 項目定義：電話番号。
	 */
	public static final String	COL_PHONE			= "PHONE";
	
	/**
	 * 項目定義：携帯番号。
	 */
	public static final String	COL_CELL			= "CELL";
	
	/**
	 * 項目定義：郵便番号。
	 */
	public static final String	COL_POSTALCODE		= "POSTALCODE";
	
	/**
	 * 項目定義：都道府県。
	 */
	public static final String	COL_PREFECTURES		= "PREFECTURES";
	
	/**
	 * 項目定義：住所1。
	 */
	public static final String	COL_JYUUSYO1		= "JYUUSYO1";
	
	/**
	 * 項目定義：住所2。
	 */
	public static final String	COL_JYUUSYO2		= "JYUUSYO2";
	
	/**
	 * 項目定義：住所3。
	 */
	public static final String	COL_JYUUSYO3		= "JYUUSYO3";
	
	/**
	 * 項目定義：削除フラグ(0：有効、1：削除済)。
	 */
	public static final String	COL_DELETEFLAG		= "DELETEFLAG";
	
	
	/**
	 * 対象マッピングを行う。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private MEmergencyDto mapping() throws SQLException {
		// Maps the row the cursor is on, so callers must move it with rs.next() first.
		MEmergencyDto dto = new MEmergencyDto();
		dto.setEmCode(rs.getInt(COL_EMCODE));
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setName(rs.getString(COL_NAME));
		dto.setPhone(rs.getString(COL_PHONE));
		dto.setCell(rs.getString(COL_CELL));
		dto.setPostalCode(rs.getString(COL_POSTALCODE));
		// PREFECTURES is read as a number, unlike the text columns around it.
		dto.setPrefectures(rs.getInt(COL_PREFECTURES));
		dto.setJyuusyo1(rs.getString(COL_JYUUSYO1));
		dto.setJyuusyo2(rs.getString(COL_JYUUSYO2));
		dto.setJyuusyo3(rs.getString(COL_JYUUSYO3));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 条件に該当する1件目を取得する(結果セットの解放を含む)。<br>
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 */
	private MEmergencyDto executeFindOne() throws SQLException {
		try {
			executeQuery();
			// Only the first row is mapped and any further rows are ignored, so the query's order
			// decides which row is returned.
			return rs.next() ? mapping() : null;
		} finally {
			// Both are released in finally, even when executeQuery or mapping throws.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 最大値の問合せを実行し、文字列で取得する。<br>
	 * @return 最大値(行が無い場合null)
	 * @throws SQLException SQL例外
	 */
	private String executeFindMax() throws SQLException {
		try {
			executeQuery();
			// MAX over an empty table returns one row holding SQL NULL. getInt would read that as
			// 0, so the null check keeps an empty table apart from a real maximum of 0.
			if (rs.next() && rs.getObject(1) != null) {
				// Gives the decimal text, e.g. 41 becomes "41", which the caller parses back with
				// Integer.parseInt.
				return String.valueOf(rs.getInt(1));
			}
			return null;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 緊急連絡先コードの最大値(全従業員)を取得する。<br>
	 * 新しい緊急連絡先の採番に用いる。<br>
	 * @return 最大値(登録が無い場合null)
	 * @throws SQLException SQL例外
	 */
	public String findForMax() throws SQLException {
		StringBuffer sb = new StringBuffer();
		// There is no WHERE clause, so deleted rows count too. A code is never handed out again
		// while its row exists.
		sb.append("SELECT MAX(").append(COL_EMCODE).append(") FROM ").append(TABLE);
		prepareStatement(sb.toString());
		return executeFindMax();
	}
	
	/**
	 * 従業員の最新(緊急連絡先コードが最大)の緊急連絡先コードを取得する。<br>
	 * @param kCode 個人コード
	 * @return 最大値(登録が無い場合null)
	 * @throws SQLException SQL例外
	 */
	public String findForMax(String kCode) throws SQLException {
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT MAX(").append(COL_EMCODE).append(") FROM ").append(TABLE);
		// kCode is bound as a parameter, not concatenated into the SQL.
		sb.append(" WHERE ").append(COL_KCODE).append(" = ? ");
		prepareStatement(sb.toString());
		setParam(1, kCode);
		return executeFindMax();
	}
	
	/**
	 * 緊急連絡先コードで行ロックして取得する。<br>
	 * @param emCode 緊急連絡先コード
	 * @return DTO(無い場合、コードが数値でない場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public MEmergencyDto findForUpdate(String emCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// This check runs before any SQL is prepared, so a bad code returns null without touching
		// the database.
		if (isNotCode(emCode)) {
			return null;
		}
		StringBuffer sb = new StringBuffer(getSelectQuery(getClass()));
		sb.append(getConditionForKey(getClass()));
		sb.append(getForUpdate());
		prepareStatement(sb.toString());
		// Trimmed to match the check, e.g. " 7 " binds 7. A digit string beyond int range passes
		// the check, but parseInt then throws NumberFormatException.
		setParam(1, Integer.parseInt(emCode.trim()));
		return executeFindOne();
	}
	
	/**
	 * 緊急連絡先コードと個人コードで取得する。<br>
	 * @param emCode 緊急連絡先コード
	 * @param kCode 個人コード
	 * @return DTO(無い場合、コードが数値でない場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 */
	public MEmergencyDto findForCondition(String emCode, String kCode) throws SQLException,
			IllegalAccessException {
		return findForCondition(emCode, kCode, false);
	}
	
	/**
	 * 緊急連絡先コードと個人コードで行ロックして取得する。<br>
	 * @param emCode 緊急連絡先コード
	 * @param kCode 個人コード
	 * @return DTO(無い場合、コードが数値でない場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 */
	public MEmergencyDto findForConditionUp(String emCode, String kCode) throws SQLException,
			IllegalAccessException {
		return findForCondition(emCode, kCode, true);
	}
	
	/**
	 * 緊急連絡先コードと個人コードで取得する。<br>
	 * @param emCode 緊急連絡先コード
	 * @param kCode 個人コード
	 * @param isForUpdate 行ロックする場合true
	 * @return DTO(無い場合、コードが数値でない場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 */
	private MEmergencyDto findForCondition(String emCode, String kCode, boolean isForUpdate)
			throws SQLException, IllegalAccessException {
		if (isNotCode(emCode)) {
			return null;
		}
		StringBuffer sb = new StringBuffer(getSelectStatement(getClass()));
		sb.append("FROM ").append(TABLE);
		sb.append(" WHERE ").append(COL_EMCODE).append(" = ? ");
		sb.append(" AND ").append(COL_KCODE).append(" = ? ");
		// The lock clause goes last, after both conditions.
		if (isForUpdate) {
			sb.append(getForUpdate());
		}
		prepareStatement(sb.toString());
		setParam(1, Integer.parseInt(emCode.trim()));
		setParam(2, kCode);
		return executeFindOne();
	}
	
	/**
	 * 従業員の有効な(削除されていない)緊急連絡先を行ロックして取得する。<br>
	 * 有効な行が複数ある場合は最新(緊急連絡先コードが最大)のもの。<br>
	 * @param kCode 個人コード
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 */
	public MEmergencyDto findForConditionUpdate(String kCode) throws SQLException, IllegalAccessException {
		StringBuffer sb = new StringBuffer(getSelectStatement(getClass()));
		sb.append("FROM ").append(TABLE);
		sb.append(" WHERE ").append(COL_KCODE).append(" = ? ");
		sb.append(" AND ").append(COL_DELETEFLAG).append(" = 0 ");
		// Newest first, so executeFindOne returns the highest code among the valid rows.
		sb.append(getOrderBy()).append(COL_EMCODE).append(" DESC ");
		sb.append(getForUpdate());
		prepareStatement(sb.toString());
		setParam(1, kCode);
		return executeFindOne();
	}
	
	/**
	 * 登録する。<br>
	 * @param dto DTO
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(MEmergencyDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			// index is a shared field. It is reset so that each statement starts binding at 1.
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			setParams(dto, true);
			executeUpdate();
			// A count other than 1 ends in MospException, and the statement is still released in
			// finally.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 更新する。<br>
	 * @param dto DTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(MEmergencyDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// EMCODE is bound again after all column values, so the update query's key placeholder
			// must come last.
			setParams(dto, false);
			setParam(index++, dto.getEmCode());
			executeUpdate();
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * パラメータを設定する。<br>
	 * @param dto DTO
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(MEmergencyDto dto, boolean isInsert) throws SQLException {
		// This order must match the column order of the queries built by getInsertQuery and
		// getUpdateQuery.
		setParam(index++, dto.getEmCode());
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getName());
		setParam(index++, dto.getPhone());
		setParam(index++, dto.getCell());
		setParam(index++, dto.getPostalCode());
		setParam(index++, dto.getPrefectures());
		setParam(index++, dto.getJyuusyo1());
		setParam(index++, dto.getJyuusyo2());
		setParam(index++, dto.getJyuusyo3());
		setParam(index++, dto.getDeleteFlag());
		setCommonParams(isInsert);
	}
	
	/**
	 * 緊急連絡先コードとして使えない(空、数値でない)かを確認する。<br>
	 * @param emCode 緊急連絡先コード
	 * @return 使えない場合true
	 */
	private boolean isNotCode(String emCode) {
		// Accepts an optional minus sign followed by digits after trimming. "12", " 7 " and "-3"
		// pass; "", "1.5" and "A1" do not.
		return emCode == null || emCode.trim().matches("-?[0-9]+") == false;
	}
	
}
