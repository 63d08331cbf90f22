package jp.brirevik.kintai.human.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.human.dto.MKojinDto;

/**
 * 個人情報(M_KOJIN)Daoクラス。<br>
 */
public class MKojinDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "M_KOJIN";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1				= "KCODE";
	
	/**
	 * 項目定義：個人コード。
	 */
	public static final String	COL_KCODE			= "KCODE";
	
	/**
	 * 項目定義：生年月日。
	 */
	public static final String	COL_SEINENBI		= "SEINENBI";
	
	/**
	 * 項目定義：性別。
	 */
	public static final String	COL_SEIBETU			= "SEIBETU";
	
	/**
	 * 項目定義：郵便番号。
	 */
	public static final String	COL_YUBINBAN		= "YUBINBAN";
	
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
	 * 項目定義：電話番号。
	 */
	public static final String	COL_TEL				= "TEL";
	
	/**
	 * 項目定義：FAX。
	 */
	public static final String	COL_FAX				= "FAX";
	
	/**
	 * 項目定義：携帯。
	 */
	public static final String	COL_KEITAI			= "KEITAI";
	
	/**
	 * 項目定義：血液型。
	 */
	public static final String	COL_KETUEKI			= "KETUEKI";
	
	/**
	 * 項目定義：資格。
	 */
	public static final String	COL_SIKAKU			= "SIKAKU";
	
	/**
	 * 項目定義：健康。
	 */
	public static final String	COL_KENKOU			= "KENKOU";
	
	/**
	 * 項目定義：適用。
	 */
	public static final String	COL_TEKIYOU			= "TEKIYOU";
	
	
	/**
	 * 対象マッピングを行う。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private MKojinDto mapping() throws SQLException {
		// Columns are read by name, so their order here does not matter. getInt yields 0 for a
		// NULL SEINENBI or PREFECTURES, and the screens treat 0 as unset.
		MKojinDto dto = new MKojinDto();
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setSeinenbi(rs.getInt(COL_SEINENBI));
		dto.setSeibetu(rs.getString(COL_SEIBETU));
		dto.setYubinban(rs.getString(COL_YUBINBAN));
		dto.setPrefectures(rs.getInt(COL_PREFECTURES));
		dto.setJyuusyo1(rs.getString(COL_JYUUSYO1));
		dto.setJyuusyo2(rs.getString(COL_JYUUSYO2));
		dto.setJyuusyo3(rs.getString(COL_JYUUSYO3));
		dto.setTel(rs.getString(COL_TEL));
		dto.setFax(rs.getString(COL_FAX));
		dto.setKeitai(rs.getString(COL_KEITAI));
		dto.setKetueki(rs.getString(COL_KETUEKI));
		dto.setSikaku(rs.getString(COL_SIKAKU));
		dto.setKenkou(rs.getString(COL_KENKOU));
		dto.setTekiyou(rs.getString(COL_TEKIYOU));
		// Fills the common columns from the same row, so it must run while rs is still on that
		// row.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 個人コードで取得する。<br>
	 * @param kCode 個人コード
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public MKojinDto findForKey(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findOne(kCode, false);
	}
	
	/**
	 * 個人コードで行ロックして取得する。<br>
	 * @param kCode 個人コード
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	public MKojinDto findForUpdate(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findOne(kCode, true);
	}
	
	/**
	 * 個人コードで1件取得する。<br>
	 * @param kCode 個人コード
	 * @param isForUpdate 行ロックする場合true
	 * @return DTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 不正アクセス例外
	 * @throws NoSuchFieldException フィールド定義例外
	 */
	private MKojinDto findOne(String kCode, boolean isForUpdate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// index is a shared field that setParam positions follow. It must restart at 1 before
			// every statement, or the binds shift.
			index = 1;
			StringBuffer sb = new StringBuffer(getSelectQuery(getClass()));
			sb.append(getConditionForKey(getClass()));
			if (isForUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			executeQuery();
			// Only the first row is mapped, since KCODE is the key and at most one row is
			// expected. No row gives null.
			return rs.next() ? mapping() : null;
		} finally {
			// Both are released even when the query throws, so the next call on this Dao starts
			// with no open statement.
			releaseResultSet();
			releasePreparedStatement();
		}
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
	public int insert(MKojinDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// The binds follow the fixed column order in setParams, which must match the column
			// order of the generated insert query.
			setParams(dto, true);
			executeUpdate();
			// Throws unless exactly one row was inserted, so a normal return means one row.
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
	public int update(MKojinDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			setParams(dto, false);
			// The key is bound last, after the SET values and common columns, because the WHERE
			// clause follows them. KCODE is also rewritten with its own value in the SET part.
			setParam(index++, dto.getKCode());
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
	private void setParams(MKojinDto dto, boolean isInsert) throws SQLException {
		// This order must stay aligned with the column list of the generated queries. A new column
		// needs its bind at the matching position.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getSeinenbi());
		setParam(index++, dto.getSeibetu());
		setParam(index++, dto.getYubinban());
		setParam(index++, dto.getPrefectures());
		setParam(index++, dto.getJyuusyo1());
		setParam(index++, dto.getJyuusyo2());
		setParam(index++, dto.getJyuusyo3());
		setParam(index++, dto.getTel());
		setParam(index++, dto.getFax());
		setParam(index++, dto.getKeitai());
		setParam(index++, dto.getKetueki());
		setParam(index++, dto.getSikaku());
		setParam(index++, dto.getKenkou());
		setParam(index++, dto.getTekiyou());
		// Common columns are bound after the 15 table columns. isInsert selects which of them are
		// bound for an insert versus an update.
		setCommonParams(isInsert);
	}
	
}
