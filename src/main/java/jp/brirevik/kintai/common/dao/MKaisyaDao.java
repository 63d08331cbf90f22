package jp.brirevik.kintai.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.dto.MKaisyaDto;

/**
 * DAO for the M_KAISYA table, keyed by ID. Every query method resets the shared index and releases
 * the result set and statement in finally, so an instance keeps no cursor between calls.
 */
public class MKaisyaDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE					= "M_KAISYA";
	
	/**
	 * キー1。
	 */
	public static final String	KEY_1					= "ID";
	
	/**
	 * 項目定義：ID。
	 */
	public static final String	COL_ID					= "ID";
	
	/**
	 * 項目定義：会社名。
	 */
	public static final String	COL_KAIMEI				= "KAIMEI";
	
	/**
	 * 項目定義：会社名カナ。
	 */
	public static final String	COL_KAIFURI				= "KAIFURI";
	
	/**
	 * 項目定義：事業主名。
	 */
	public static final String	COL_KJIGYONUSI			= "KJIGYONUSI";
	
	/**
	 * 項目定義：会社郵便番号。
	 */
	public static final String	COL_KAIYUBIN			= "KAIYUBIN";
	
	/**
	 * 項目定義：会社住所。
	 */
	public static final String	COL_KAIJYUSYO			= "KAIJYUSYO";
	
	/**
	 * 項目定義：会社電話番号。
	 */
	public static final String	COL_KAITEL				= "KAITEL";
	
	/**
	 * 項目定義：FAX番号。
	 */
	public static final String	COL_KAIFAX				= "KAIFAX";
	
	/**
	 * 項目定義：労働日。
	 */
	public static final String	COL_RODOUBI				= "RODOUBI";
	
	/**
	 * 項目定義：労働時間。
	 */
	public static final String	COL_ROUDOUJI			= "ROUDOUJI";
	
	/**
	 * 項目定義：労働時間1。
	 */
	public static final String	COL_ROUDOUJI1			= "ROUDOUJI1";
	
	/**
	 * 項目定義：残業率。
	 */
	public static final String	COL_ZARITU				= "ZARITU";
	
	/**
	 * 項目定義：休日率。
	 */
	public static final String	COL_KSRITU				= "KSRITU";
	
	/**
	 * 項目定義：深夜率。
	 */
	public static final String	COL_SNRITU				= "SNRITU";
	
	/**
	 * 項目定義：残業端数区分。
	 */
	public static final String	COL_ZANTANKBN			= "ZANTANKBN";
	
	/**
	 * 項目定義：雇用保険料率（事業主）。
	 */
	public static final String	COL_RITKOYOU			= "RITKOYOU";
	
	/**
	 * 項目定義：雇用保険料率（従業員）。
	 */
	public static final String	COL_RITKKOYOU			= "RITKKOYOU";
	
	/**
	 * 項目定義：健康保険料率（事業主）。
	 */
	public static final String	COL_RITKENPO			= "RITKENPO";
	
	/**
	 * 項目定義：健康保険料率（従業員）。
	 */
	public static final String	COL_RITKKENPO			= "RITKKENPO";
	
	/**
	 * 項目定義：介護保険料率（事業主）。
	 */
	public static final String	COL_RITKAIGO			= "RITKAIGO";
	
	/**
	 * 項目定義：介護保険料率（従業員）。
	 */
	public static final String	COL_RITKKAIGO			= "RITKKAIGO";
	
	/**
	 * 項目定義：厚生年金保険料率（事業主）。
	 */
	public static final String	COL_RITKOSEI			= "RITKOSEI";
	
	/**
	 * 項目定義：厚生年金保険料率（従業員）。
	 */
	public static final String	COL_RITKKOSEI			= "RITKKOSEI";
	
	/**
	 * 項目定義：子ども子育て拠出金（事業主）。
	 */
	public static final String	COL_RITKOSEI3			= "RITKOSEI3";
	
	/**
	 * 項目定義：子ども子育て拠出金（従業員）。
	 */
	public static final String	COL_RITKKOSEI3			= "RITKKOSEI3";
	
	/**
	 * 項目定義：子ども子育て拠出金計算区分。
	 */
	public static final String	COL_KOSEI3KBN			= "KOSEI3KBN";
	
	/**
	 * 項目定義：基金区分。
	 */
	public static final String	COL_KIKINKBN			= "KIKINKBN";
	
	/**
	 * 項目定義：基金保険料率（事業主）。
	 */
	public static final String	COL_RITKIKIN			= "RITKIKIN";
	
	/**
	 * 項目定義：基金保険料率（従業員）。
	 */
	public static final String	COL_RITKKIKIN			= "RITKKIKIN";
	
	/**
	 * 項目定義：基金保険料率3（事業主）。
	 */
	public static final String	COL_RITKIKIN3			= "RITKIKIN3";
	
	/**
	 * 項目定義：基金保険料率3（従業員）。
	 */
	public static final String	COL_RITKKIKIN3			= "RITKKIKIN3";
	
	/**
	 * 項目定義：社保符号。
	 */
	public static final String	COL_SYAHOFUGO			= "SYAHOFUGO";
	
	/**
	 * 項目定義：社保記号。
	 */
	public static final String	COL_SYAHOKIGO			= "SYAHOKIGO";
	
	/**
	 * 項目定義：社保番号。
	 */
	public static final String	COL_SYAHOBANGO			= "SYAHOBANGO";
	
	/**
	 * 項目定義：健保事業所番号。
	 */
	public static final String	COL_KENPOJINO			= "KENPOJINO";
	
	/**
	 * 項目定義：基金事業所番号。
	 */
	public static final String	COL_KIKINJINO			= "KIKINJINO";
	
	/**
	 * 項目定義：会社取引銀行。
	 */
	public static final String	COL_KAIBANK				= "KAIBANK";
	
	/**
	 * 項目定義：サーバー設定。
	 */
	public static final String	COL_SERVER				= "SERVER";
	
	/**
	 * コンストラクタ。<br>
	 * @throws MospException SQL例外が発生した場合。
	 */
	public MKaisyaDao() throws MospException {
		super();
	}
	
	/**
	 * 全件マッピングを行う。
	 * @return DTOリスト
	 * @throws SQLException SQL例外
	 */
	private List<MKaisyaDto> mappingAll() throws SQLException {
		// Returns an empty list, never null, when the cursor has no rows.
		List<MKaisyaDto> all = new ArrayList<MKaisyaDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}
	
	/**
	 * 対象マッピングを行う。
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private MKaisyaDto mapping() throws SQLException {

		// Reads the current row only; the caller must have advanced rs. Numeric columns use getInt
		// or getDouble, so a NULL column is read as 0 or 0.0 and cannot be told apart from a
		// stored zero.
		MKaisyaDto dto = new MKaisyaDto();
		dto.setId(rs.getString(COL_ID));
		dto.setKaiMei(rs.getString(COL_KAIMEI));
		dto.setKaiFuri(rs.getString(COL_KAIFURI));
		dto.setKJigyoNusi(rs.getString(COL_KJIGYONUSI));
		dto.setKaiYubin(rs.getString(COL_KAIYUBIN));
		dto.setKaiJyusyo(rs.getString(COL_KAIJYUSYO));
		dto.setKaiTel(rs.getString(COL_KAITEL));
		dto.setKaiFax(rs.getString(COL_KAIFAX));
		dto.setRodouBi(rs.getInt(COL_RODOUBI));
		dto.setRoudouJi(rs.getInt(COL_ROUDOUJI));
		dto.setRoudouJi1(rs.getInt(COL_ROUDOUJI1));
		dto.setZaRitu(rs.getInt(COL_ZARITU));
		dto.setKsRitu(rs.getInt(COL_KSRITU));
		dto.setSnRitu(rs.getInt(COL_SNRITU));
		dto.setZanTanKbn(rs.getString(COL_ZANTANKBN));
		dto.setRitKoyou(rs.getDouble(COL_RITKOYOU));
		dto.setRitKKoyou(rs.getDouble(COL_RITKKOYOU));
		dto.setRitKenpo(rs.getDouble(COL_RITKENPO));
		dto.setRitKKenpo(rs.getDouble(COL_RITKKENPO));
		dto.setRitKaigo(rs.getDouble(COL_RITKAIGO));
		dto.setRitKKaigo(rs.getDouble(COL_RITKKAIGO));
		dto.setRitKosei(rs.getDouble(COL_RITKOSEI));
		dto.setRitKKosei(rs.getDouble(COL_RITKKOSEI));
		dto.setRitKosei3(rs.getDouble(COL_RITKOSEI3));
		dto.setRitKKosei3(rs.getDouble(COL_RITKKOSEI3));
		dto.setKosei3Kbn(rs.getString(COL_KOSEI3KBN));
		dto.setKikinKbn(rs.getString(COL_KIKINKBN));
		dto.setRitKikin(rs.getDouble(COL_RITKIKIN));
		dto.setRitKKikin(rs.getDouble(COL_RITKKIKIN));
		dto.setRitKikin3(rs.getDouble(COL_RITKIKIN3));
		dto.setRitKKikin3(rs.getDouble(COL_RITKKIKIN3));
		dto.setSyahoFugo(rs.getString(COL_SYAHOFUGO));
		dto.setSyahoKigo(rs.getString(COL_SYAHOKIGO));
		dto.setSyahoBango(rs.getString(COL_SYAHOBANGO));
		dto.setKenpoJiNo(rs.getString(COL_KENPOJINO));
		dto.setKikinJiNo(rs.getString(COL_KIKINJINO));
		dto.setKaiBank(rs.getString(COL_KAIBANK));
		dto.setServer(rs.getString(COL_SERVER));
		return dto;
	}
	
	/**
	 * 全件取得を行う。<br>
	 * @return マッピング済DTO
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public List<MKaisyaDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {

		// Whole table ordered by key; common columns are not mapped here, unlike the key lookups.
		try {
			// クエリ準備
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			// キー順にて取得(共通出力メソッド利用)
			statement.append(getOrderForKey(this.getClass()));
			// ステートメント準備
			prepareStatement(statement.toString());
			// クエリ実行
			executeQuery();
			// マッピング
			List<MKaisyaDto> all = mappingAll();
			// 一覧取得
			return all;
		} catch (SQLException e) {
			throw e;
		} finally {
			// リソースを解放
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 主キーに基づく取得を行う。<br>
	 * @param key キー情報
	 * @return マッピング済DTO
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public MKaisyaDto findForKey(String key) throws SQLException, IllegalAccessException, NoSuchFieldException {

		try {
			index = 1;
			// query準備
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			// 主キー条件
			statement.append(getConditionForKey(this.getClass()));
			// ステートメント準備
			prepareStatement(statement.toString());
			// キー設定
			setParam(index++, key);
			// クエリ実行
			executeQuery();
			// マッピング
			MKaisyaDto dto = null;
			// Returns null when no row matches the key; only the first row is mapped.
			if (rs.next()) {
				// マッピング
				dto = mapping();
				// 共通情報マッピング
				mappingCommonInfo(dto);
			}
			// 対象データ取得
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			// リソースを解放
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 主キーに基づく更新時取得を行う。<br>
	 * @param key キー情報
	 * @return マッピング済DTO
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public MKaisyaDto findForUpdate(String key) throws SQLException, IllegalAccessException, NoSuchFieldException {

		try {
			index = 1;
			// query準備
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			// 主キー条件
			statement.append(getConditionForKey(this.getClass()));
			// Same as findForKey but the appended lock clause keeps the row locked until the
			// transaction ends, so callers must commit or roll back.
			statement.append(getForUpdate());
			// ステートメント準備
			prepareStatement(statement.toString());
			// キー設定
			setParam(index++, key);
			// クエリ実行
			executeQuery();
			// マッピング
			MKaisyaDto dto = null;
			if (rs.next()) {
				// マッピング
				dto = mapping();
				// 共通情報マッピング
				mappingCommonInfo(dto);
			}
			// 対象データ取得
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			// リソースを解放
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	/**
	 * 一部条件に基づく取得を行う。<br>
	 * @param id ID
	 * @return マッピング済DTOリスト
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public List<MKaisyaDto> findForCondition(String id) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// querybuffer準備
		index = 1;
		// Exact match on ID, ordered by key; returns an empty list when nothing matches.
		StringBuffer sb = new StringBuffer();
		sb.append("WHERE "); //query準備
		sb.append(COL_ID); //ID
		sb.append(" = ? "); //PARAM
		try {
			// query準備
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			statement.append(sb.toString());
			// キー順にて取得(共通出力メソッド利用)
			statement.append(getOrderForKey(this.getClass()));
			// ステートメント準備
			prepareStatement(statement.toString());
			// 条件設定
			setParam(index++, id); //ID
			// クエリ実行
			executeQuery();
			// マッピング
			List<MKaisyaDto> list = mappingAll();
			// 対象データ取得
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			// リソースを解放
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 一部条件に基づく取得を行う。<br>
	 * @param id ID
	 * @param kaimei 会社名
	 * @return マッピング済DTOリスト
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 */
	public List<MKaisyaDto> findForCondition(String id, String kaimei) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// querybuffer準備
		index = 1;
		// ID is matched as a prefix and KAIMEI as a substring, for example id "01" and kaimei "東"
		// bind "01%" and "%東%". Null arguments become "null%" and "%null%" through string
		// concatenation, and % or _ inside the values act as wildcards.
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE "); //query準備
		sb.append(COL_ID); //ID
		sb.append(" LIKE ? AND "); //PARAM
		sb.append(COL_KAIMEI); //会社名
		sb.append(" LIKE ?  "); //PARAM
		try {
			// query準備
			StringBuilder statement = new StringBuilder(getSelectQuery(this.getClass()));
			statement.append(sb.toString());
			// キー順にて取得(共通出力メソッド利用)
			statement.append(getOrderForKey(this.getClass()));
			// ステートメント準備
			prepareStatement(statement.toString());
			// 条件設定(PRAM FOR ID)
			setParam(index++, id + "%"); //ID
			// 条件設定(PRAM FOR KAIMEI)
			setParam(index++, "%" + kaimei + "%"); //会社名
			// クエリ実行
			executeQuery();
			// マッピング
			List<MKaisyaDto> list = mappingAll();
			// 対象データ取得
			return list;
		} catch (SQLException e) {
			throw e;
		} finally {
			// リソースを解放
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 新規登録を行う。<br>
	 * @param dto DTO
	 * @return 作成件数
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 * @throws MospException 楽観的ロックエラー時。
	 */
	public int insert(MKaisyaDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {

		// The insert column order must match setParams; chkInsert(1) throws when the row count is
		// not exactly one.
		try {
			index = 1;
			// ステートメント準備
			prepareStatement(getInsertQuery(this.getClass()));
			// 共通処理(インサート)
			setParams(dto, true);
			// クエリ実行
			executeUpdate();
			// 楽観的ロックチェック(登録時)
			chkInsert(1);
			// 更新件数
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			// リソースを解放
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 更新を行う。<br>
	 * @param dto DTO
	 * @return 作成件数
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 * @throws MospException 楽観的ロックエラー時。
	 */
	public int update(MKaisyaDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {

		try {
			index = 1;
			// ステートメント準備
			prepareStatement(getUpdateQuery(this.getClass()));
			// 共通処理
			setParams(dto, false);
			// The key is bound after all data and common columns, so it must be the last
			// placeholder of the update statement.
			setParam(index++, dto.getId());
			// クエリ実行
			executeUpdate();
			// 楽観的ロックチェック
			chkUpdate(1);
			// 更新件数
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			// リソースを解放
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 削除を行う。<br>
	 * @param dto DTO
	 * @return 作成件数
	 * @throws SQLException SQL例外。
	 * @throws IllegalAccessException 不正アクセス例外。
	 * @throws NoSuchFieldException フィールド定義例外。
	 * @throws MospException 楽観的ロックエラー時。
	 */
	public int delete(MKaisyaDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {

		// Only the ID is bound; chkDelete(1) throws when no row or more than one row was deleted.
		try {
			index = 1;
			// ステートメント準備
			prepareStatement(getDeleteQuery(this.getClass()));
			setParam(index++, dto.getId());
			// クエリ実行
			executeUpdate();
			// 楽観的ロックチェック
			chkDelete(1);
			// 更新件数
			return cnt;
		} catch (SQLException e) {
			throw e;
		} finally {
			// リソースを解放
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * パラメータ設定を行う。<br>
	 * @param dto DTO
	 * @param isInsert インサートフラグ
	 * @throws SQLException SQL例外。
	 */
	private void setParams(MKaisyaDto dto, boolean isInsert) throws SQLException {
		// Binding order must follow the column order used by the generated insert and update
		// statements: 38 data columns starting at index 1, then the common columns. Inserting a
		// column here shifts every later placeholder, including the key in update.
		setParam(index++, dto.getId());
		setParam(index++, dto.getKaiMei());
		setParam(index++, dto.getKaiFuri());
		setParam(index++, dto.getKJigyoNusi());
		setParam(index++, dto.getKaiYubin());
		setParam(index++, dto.getKaiJyusyo());
		setParam(index++, dto.getKaiTel());
		setParam(index++, dto.getKaiFax());
		setParam(index++, dto.getRodouBi());
		setParam(index++, dto.getRoudouJi());
		setParam(index++, dto.getRoudouJi1());
		setParam(index++, dto.getZaRitu());
		setParam(index++, dto.getKsRitu());
		setParam(index++, dto.getSnRitu());
		setParam(index++, dto.getZanTanKbn());
		setParam(index++, dto.getRitKoyou());
		setParam(index++, dto.getRitKKoyou());
		setParam(index++, dto.getRitKenpo());
		setParam(index++, dto.getRitKKenpo());
		setParam(index++, dto.getRitKaigo());
		setParam(index++, dto.getRitKKaigo());
		setParam(index++, dto.getRitKosei());
		setParam(index++, dto.getRitKKosei());
		setParam(index++, dto.getRitKosei3());
		setParam(index++, dto.getRitKKosei3());
		setParam(index++, dto.getKosei3Kbn());
		setParam(index++, dto.getKikinKbn());
		setParam(index++, dto.getRitKikin());
		setParam(index++, dto.getRitKKikin());
		setParam(index++, dto.getRitKikin3());
		setParam(index++, dto.getRitKKikin3());
		setParam(index++, dto.getSyahoFugo());
		setParam(index++, dto.getSyahoKigo());
		setParam(index++, dto.getSyahoBango());
		setParam(index++, dto.getKenpoJiNo());
		setParam(index++, dto.getKikinJiNo());
		setParam(index++, dto.getKaiBank());
		setParam(index++, dto.getServer());
		// 共通項目追加
		setCommonParams(isInsert);
	}
	
}
