package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.dto.MKeisanDto;

/**
 * DAO for M_KEISAN, keyed by KTNEN alone. Here mapping() does not fill the common columns; only
 * the single-row finders add them.
 */
public class MKeisanDao extends BaseDao {
	
	/**
	 * TABLE。
	 */
	public static final String	TABLE		= "M_KEISAN";
	
	/**
	 * KEY_1。
	 */
	public static final String	KEY_1		= "KTNEN";
	
	/**
	 * KTNEN。
	 */
	public static final String	COL_KTNEN	= "KTNEN";
	
	/**
	 * KTTUKI。
	 */
	public static final String	COL_KTTUKI	= "KTTUKI";
	
	/**
	 * KSNEN。
	 */
	public static final String	COL_KSNEN	= "KSNEN";
	
	/**
	 * KSTUKI。
	 */
	public static final String	COL_KSTUKI	= "KSTUKI";
	
	/**
	 * KSHI。
	 */
	public static final String	COL_KSHI	= "KSHI";
	
	/**
	 * KKANRYOU。
	 */
	public static final String	COL_KKANRYOU	= "KKANRYOU";
	
	/**
	 * STNEN。
	 */
	public static final String	COL_STNEN	= "STNEN";
	
	/**
	 * STTUKI。
	 */
	public static final String	COL_STTUKI	= "STTUKI";
	
	/**
	 * SSNEN。
	 */
	public static final String	COL_SSNEN	= "SSNEN";
	
	/**
	 * SSTUKI。
	 */
	public static final String	COL_SSTUKI	= "SSTUKI";
	
	/**
	 * SSHI。
	 */
	public static final String	COL_SSHI	= "SSHI";
	
	/**
	 * SKANRYOU。
	 */
	public static final String	COL_SKANRYOU	= "SKANRYOU";
	
	/**
	 * NTNEN。
	 */
	public static final String	COL_NTNEN	= "NTNEN";
	
	/**
	 * NKANRYOU。
	 */
	public static final String	COL_NKANRYOU	= "NKANRYOU";
	
	/**
	 * TTNEN。
	 */
	public static final String	COL_TTNEN	= "TTNEN";
	
	/**
	 * TTTUKI。
	 */
	public static final String	COL_TTTUKI	= "TTTUKI";
	
	/**
	 * TKANRYOU。
	 */
	public static final String	COL_TKANRYOU	= "TKANRYOU";
	
	/**
	 * GTNEN。
	 */
	public static final String	COL_GTNEN	= "GTNEN";
	
	/**
	 * GTTUKI。
	 */
	public static final String	COL_GTTUKI	= "GTTUKI";
	
	/**
	 * GKANRYOU。
	 */
	public static final String	COL_GKANRYOU	= "GKANRYOU";
	
	/**
	 * データ全件をリスト形式で取得する。
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 */
	private List mappingAll() throws SQLException {
		// List results skip mappingCommonInfo, so DTOs from findAll and findForCondition carry
		// only the table columns. An empty result gives an empty list.
		List<MKeisanDto> all = new ArrayList<MKeisanDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * カレントレコードの値をDTOにマッピングする。
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private MKeisanDto mapping() throws SQLException {
		MKeisanDto dto = new MKeisanDto();
		// Integer columns read SQL NULL as 0. The KANRYOU string columns stay null.
		dto.setKTNen(rs.getInt(COL_KTNEN));
		dto.setKTTuki(rs.getInt(COL_KTTUKI));
		dto.setKSNen(rs.getInt(COL_KSNEN));
		dto.setKSTuki(rs.getInt(COL_KSTUKI));
		dto.setKShi(rs.getInt(COL_KSHI));
		dto.setKKanryou(rs.getString(COL_KKANRYOU));
		dto.setSTNen(rs.getInt(COL_STNEN));
		dto.setSTTuki(rs.getInt(COL_STTUKI));
		dto.setSSNen(rs.getInt(COL_SSNEN));
		dto.setSSTuki(rs.getInt(COL_SSTUKI));
		dto.setSSHi(rs.getInt(COL_SSHI));
		dto.setSKanryou(rs.getString(COL_SKANRYOU));
		dto.setNTNen(rs.getInt(COL_NTNEN));
		dto.setNKanryou(rs.getString(COL_NKANRYOU));
		dto.setTTNen(rs.getInt(COL_TTNEN));
		dto.setTTTuki(rs.getInt(COL_TTTUKI));
		dto.setTKanryou(rs.getString(COL_TKANRYOU));
		dto.setGTNen(rs.getInt(COL_GTNEN));
		dto.setGTTuki(rs.getInt(COL_GTTUKI));
		dto.setGKanryou(rs.getString(COL_GKANRYOU));
		return dto;
	}
	
	/**
	 * 全データをリスト形式で取得する。
	 * @return 全データ
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 */
	public List findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// Rows are sorted through getOrderForKey. There are no binds, so index is not reset.
			prepareStatement(getSelectQuery(this.getClass()) + getOrderForKey(this.getClass()));
			executeQuery();
			List all = mappingAll();
			return all;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * KTNENをキーに、計算情報を取得する。
	 * @param ktnen KTNEN
	 * @return 計算情報
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス不能
	 * @throws NoSuchFieldException フィールドが存在しない
	 */
	public MKeisanDto findForKey(String ktnen) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// index is a shared field that each setParam advances, so it must restart at 1.
			index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()));
			// バインド変数を設定
			setParam(index++, ktnen);
			executeQuery();
			MKeisanDto dto = null;
			if (rs.next()) {
				dto = mapping();
				// The common columns are filled only here and in the other single-row finders.
				mappingCommonInfo(dto);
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
	 * KTNENをキーに、計算情報を取得する (ロック)。
	 * @param ktnen KTNEN
	 * @return 計算情報
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス不能
	 * @throws NoSuchFieldException フィールドが存在しない
	 */
	public MKeisanDto findForUpdate(String ktnen) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			// Locks the single row for this key. Returns null when it does not exist.
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()) + getForUpdate());
			// バインド変数を設定
			setParam(index++, ktnen);
			executeQuery();
			MKeisanDto dto = null;
			if (rs.next()) {
				dto = mapping();
				mappingCommonInfo(dto);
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
	 * 計算情報の先頭1件を取得する。
	 * 
	 * @return 計算情報
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス不能
	 * @throws NoSuchFieldException フィールドが存在しない
	 */
	public MKeisanDto findForCalc() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			index = 1;
			// There is no WHERE or ORDER BY, so this takes the first row the database returns, or
			// null on an empty table. With several rows, which one comes first isn't fixed by the
			// query.
			prepareStatement(getSelectQuery(this.getClass()));
			executeQuery();
			MKeisanDto dto = null;
			if (rs.next()) {
				dto = mapping();
				mappingCommonInfo(dto);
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
	 * KTTUKIが指定値と一致する計算情報をリスト形式で取得する。
	 * @param ktnen 検索値
	 * @return 計算情報リスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス不能
	 * @throws NoSuchFieldException フィールドが存在しない
	 */
	public List findForCondition(String ktnen) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// index is reset before the try here. The bound value is compared with KTTUKI, not with
		// the key column KTNEN.
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append("WHERE "); // 主キー条件設定
		sb.append(COL_KTTUKI);
		sb.append(" = ? ");
		try {
			// Matching rows are sorted through getOrderForKey.
			prepareStatement(getSelectQuery(this.getClass()) + sb.toString()
					+ getOrderForKey(this.getClass()));
			// バインド変数を設定
			setParam(index++, ktnen);
			executeQuery();
			List list = mappingAll();
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * データ登録。
	 * @param dto DTOクラス
	 * @return DB更新件数
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 * @throws MospException 登録、更新、削除に係るメッセージ生成に失敗した場合
	 */
	public int insert(MKeisanDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(this.getClass())); // プリペアドステートメント取得
			// Binds every column in the order setParams lists them, starting at placeholder 1.
			setParams(dto, true);
			executeUpdate();
			// 1 is the expected affected-row count handed to the base check.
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
	 * データ更新。
	 * @param dto DTOクラス
	 * @return DB更新件数
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 * @throws MospException 登録、更新、削除に係るメッセージ生成に失敗した場合
	 */
	public int update(MKeisanDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass())); // プリペアドステートメント取得
			// KTNEN, the only key, is bound after all SET values and continues the same index.
			setParams(dto, false);
			// バインド変数を設定(主キー)
			setParam(index++, dto.getKTNen());
			executeUpdate();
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
	 * データ削除。
	 * @param dto DTOクラス
	 * @return DB更新件数
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException フィールドが存在しない
	 * @throws IllegalAccessException アクセス不能
	 * @throws MospException 登録、更新、削除に係るメッセージ生成に失敗した場合
	 */
	public int delete(MKeisanDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getDeleteQuery(this.getClass())); // プリペアドステートメント取得
			// バインド変数を設定(主キー)
			setParam(index++, dto.getKTNen());
			executeUpdate();
			chkDelete(1);
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * プリペアドステートメントにパラメータを設定する。
	 * @param dto DTOクラス
	 * @param isInsert 登録時はtrue、更新時はfalse
	 * @throws SQLException SQL例外
	 */
	private void setParams(MKeisanDto dto, boolean isInsert) throws SQLException {
		// The order must match the generated column order. The blank lines only group the columns
		// and make no difference to the SQL.
		setParam(index++, dto.getKTNen());
		setParam(index++, dto.getKTTuki());
		setParam(index++, dto.getKSNen());
		setParam(index++, dto.getKSTuki());
		setParam(index++, dto.getKShi());
		setParam(index++, dto.getKKanryou());
		
		setParam(index++, dto.getSTNen());
		setParam(index++, dto.getSTTuki());
		setParam(index++, dto.getSSNen());
		setParam(index++, dto.getSSTuki());
		setParam(index++, dto.getSSHi());
		setParam(index++, dto.getSKanryou());
		
		setParam(index++, dto.getNTNen());
		setParam(index++, dto.getNKanryou());
		
		setParam(index++, dto.getTTNen());
		setParam(index++, dto.getTTTuki());
		setParam(index++, dto.getTKanryou());
		setParam(index++, dto.getGTNen());
		setParam(index++, dto.getGTTuki());
		setParam(index++, dto.getGKanryou());
		
		// The common columns are bound last, after all of this table's own columns.
		setCommonParams(isInsert);
	}
	
}
