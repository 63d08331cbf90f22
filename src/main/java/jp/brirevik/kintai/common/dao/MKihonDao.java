/*
 * Reads and writes rows of the M_KIHON table and maps each row to an MKihonDto. Every query method
 * builds a WHERE clause as text, appends it to the base select from getSelectQuery, prepares it,
 * and binds values through setParam using the shared index field. That field starts at 1 in each
 * method, and the binding order must match the order of the ? placeholders in the text. The rows
 * are read from the inherited rs through mapping or mappingAll. A finally block always releases
 * the result set and then the statement, so each call leaves the DAO ready for the next one.
 */
package jp.brirevik.kintai.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dao.MosPUserDao;
import jp.brirevik.kintai.common.dto.MKihonDto;

/**
 * 基本情報Daoクラスである。
 */
public class MKihonDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "M_KIHON";
	
	/**
	 * 主キー1。
	 */
	public static final String	KEY_1				= "KCODE";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_KCODE			= "KCODE";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_SIMEI			= "SIMEI";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_FURIGANA		= "FURIGANA";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_SCODE			= "SCODE";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_YCODE			= "YCODE";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_TOKYU			= "TOKYU";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_JCODE			= "JCODE";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_NYDATE			= "NYDATE";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_TSDATE			= "TSDATE";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_KNKUBUN			= "KNKUBUN";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_KYKUBUN			= "KYKUBUN";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_TXKUBUN			= "TXKUBUN";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_TXKUBUNX		= "TXKUBUNX";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_KMKUBUN			= "KMKUBUN";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_PTKUBUN			= "PTKUBUN";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_SHKUBUN			= "SHKUBUN";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_SIWAKECD		= "SIWAKECD";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_HAIGUSYA		= "HAIGUSYA";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_FUYOSU			= "FUYOSU";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_YUKYU			= "YUKYU";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_NENREI			= "NENREI";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_KINZOKU			= "KINZOKU";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_KENPONO			= "KENPONO";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_KOHONO			= "KOHONO";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_KUSER			= "KUSER";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_PASSW			= "PASSW";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_EMAIL			= "EMAIL";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_NINSYO			= "NINSYO";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_DATALVL			= "DATALVL";
	
	/**
	 * カラム名。
	 */
	public static final String	COL_PROGLEVEL		= "PROGLEVEL";
	
	
	/**
	 * @return 複数のDtoクラス
	 * @throws SQLException
	 *             SQL例外
	 */
	protected List<MKihonDto> mappingAll() throws SQLException {
		// Walks rs from its current position to the end, building one dto per row with mapping. It
		// must run right after executeQuery, while the cursor is still before the first row. When
		// the query matches nothing, it returns an empty list, not null.
		List<MKihonDto> all = new ArrayList<MKihonDto>();
		while (rs.next()) {
			// mapping reads the row that rs.next() has just made current, so this call order
			// cannot be swapped.
			all.add(mapping());
		}
		return (all);
	}
	
	/**
	 * 
	 * @return Dtoクラス
	 * @throws SQLException
	 *             SQL例外
	 */
	private MKihonDto mapping() throws SQLException {
		// Copies every column of the current row, read by name, into a new dto. The set of columns
		// here must stay in step with the constants above and with setParams, or reads and writes
		// will disagree.
		MKihonDto dto = new MKihonDto();
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setSimei(rs.getString(COL_SIMEI));
		dto.setFurigana(rs.getString(COL_FURIGANA));
		dto.setSCode(rs.getString(COL_SCODE));
		dto.setYCode(rs.getString(COL_YCODE));
		dto.setTokyu(rs.getString(COL_TOKYU));
		dto.setJCode(rs.getString(COL_JCODE));
		// For the int columns, JDBC getInt returns 0 when the column is SQL NULL, so a missing
		// entry or leaving date comes through as 0. The employee conditions below treat 0 as "not
		// set".
		dto.setNyDate(rs.getInt(COL_NYDATE));
		dto.setTsDate(rs.getInt(COL_TSDATE));
		dto.setKnKubun(rs.getString(COL_KNKUBUN));
		dto.setKyKubun(rs.getString(COL_KYKUBUN));
		dto.setTxKubun(rs.getString(COL_TXKUBUN));
		dto.setTxKubunx(rs.getString(COL_TXKUBUNX));
		dto.setKmKubun(rs.getString(COL_KMKUBUN));
		dto.setPtKubun(rs.getString(COL_PTKUBUN));
		dto.setShKubun(rs.getString(COL_SHKUBUN));
		dto.setSiwakeCd(rs.getString(COL_SIWAKECD));
		dto.setHaigusya(rs.getString(COL_HAIGUSYA));
		dto.setFuyosu(rs.getInt(COL_FUYOSU));
		// getDouble likewise turns SQL NULL into 0.0, so this count can hold fractional values but
		// never null.
		dto.setYukyu(rs.getDouble(COL_YUKYU));
		dto.setNenrei(rs.getInt(COL_NENREI));
		dto.setKinzoku(rs.getInt(COL_KINZOKU));
		dto.setKenpoNo(rs.getString(COL_KENPONO));
		dto.setKohoNo(rs.getString(COL_KOHONO));
		dto.setKUser(rs.getString(COL_KUSER));
		dto.setPassw(rs.getString(COL_PASSW));
		dto.setEmail(rs.getString(COL_EMAIL));
		dto.setNinsyo(rs.getString(COL_NINSYO));
		dto.setDataLvl(rs.getInt(COL_DATALVL));
		dto.setProgLevel(rs.getInt(COL_PROGLEVEL));
		return (dto);
	}
	
	/**
	 * 全件を取得する。<br>
	 * ソート内容：社員コード<br>
	 * @return Dtoリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public List<MKihonDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Returns every row, sorted by the key order from getOrderForKey, with no WHERE clause and
		// no parameters to bind.
		try {
			// 準備処理
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(getOrderForKey(getClass()));
			prepareStatement(query.toString());
			// SQL文の発行
			executeQuery();
			// データマッピング
			List<MKihonDto> all = mappingAll();
			// 取得マスタを返す
			return (all);
		} catch (SQLException e) {
			// The catch only rethrows. The real work is the finally block, which frees the JDBC
			// resources even when the query or the mapping fails.
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			// The result set is released before the statement that produced it.
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員コード(ユニーク)を主キーに取得する。<br>
	 * ソート内容：指定なし<br>
	 * @param kcode
	 *            社員コード
	 * @return Dtoクラス
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public MKihonDto findForKey(String kcode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			try {
				// インデックス
				index = 1;
				// 準備処理
				// SQL文の発行と同時に一覧情報取得
				StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
				// The key condition comes from the base class. The code binds exactly one value,
				// kcode, for it.
				query.append(getConditionForKey(getClass()));
				prepareStatement(query.toString());
				// パラメータセット
				setParam(index++, kcode);
				// SQL文の発行
				executeQuery();
				// データマッピング
				MKihonDto dto = null;
				// At most one row is read, since KCODE is the key. When there is no match, null is
				// returned, so callers must check for it.
				if (rs.next()) {
					dto = mapping();
					// After the columns are mapped, the same dto is passed to mappingCommonInfo.
					// The plain list methods that use mappingAll skip this step.
					mappingCommonInfo(dto);
				}
				// マスタを返す
				return (dto);
			} catch (SQLException e) {
				throw e;
			}
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員コード(ユニーク)を主キーに取得する。<br>
	 * ソート内容：指定なし<br>
	 * 更新時に発行する、排他ロックをかけるSQL文が用意される。
	 * @param kcode
	 *            社員コード
	 * @return Dtoクラス
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public MKihonDto findForUpdate(String kcode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			try {
				// インデックス
				index = 1;
				// 準備処理
				// SQL文の発行と同時に一覧情報取得
				StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
				// Same lookup as findForKey, but the text from getForUpdate is appended after the
				// key condition, so the row is read for update. The binding is identical, with one
				// value.
				query.append(getConditionForKey(getClass())).append(getForUpdate());
				prepareStatement(query.toString());
				// パラメータセット
				setParam(index++, kcode);
				// SQL文の発行
				executeQuery();
				// データマッピング
				MKihonDto dto = null;
				if (rs.next()) {
					dto = mapping();
					mappingCommonInfo(dto);
				}
				// マスタを返す
				return (dto);
			} catch (SQLException e) {
				throw e;
			}
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員コード(ユニーク)を主キーに取得する。<br>
	 * ソート内容：社員コード<br>
	 * @param kcode
	 *            社員コード
	 * @return dtoリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	@SuppressWarnings("rawtypes")
	public List findForCondition(String kcode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// インデックス
		index = 1;
		// 準備処理
		StringBuffer sb = new StringBuffer();
		// Hand-built form of the key condition. Unlike findForKey, the result is a raw list,
		// sorted by key, that holds zero or one dto and skips mappingCommonInfo.
		sb.append("WHERE ");
		sb.append(COL_KCODE);
		sb.append(" = ? ");
		try {
			// 準備処理
			// SQL文の発行と同時に一覧情報取得
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForKey(getClass()));
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, kcode);
			// SQL文の発行
			executeQuery();
			// データマッピング
			List list = mappingAll();
			// マスタを返す
			return (list);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 事業所コードと所属コードに該当する社員を取得する。<br>
	 * ソート内容：社員コード<br>
	 * @param jCode 事業所コード
	 * @param sCode 所属コード
	 * @return dtoリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException イリーガルアクセス例外
	 * @throws NoSuchFieldException フィールド例外
	 */
	public List<MKihonDto> findForCondition(String jCode, String sCode) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// Exact match on both the office code and the section code, with no in-office or date
		// filter. This means retired employees are included.
		index = 1;
		StringBuffer sb = new StringBuffer();
		sb.append("WHERE ");
		sb.append(COL_JCODE);
		sb.append(" = ? AND ");
		sb.append(COL_SCODE);
		sb.append(" = ? ");
		try {
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForKey(getClass()));
			prepareStatement(query.toString());
			// jCode fills the first ? and sCode the second, matching the JCODE-then-SCODE order of
			// the text.
			setParam(index++, jCode);
			setParam(index++, sCode);
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 社員コード(前方一致)・氏名(部分一致)で検索して取得する。<br>
	 * ソート内容：社員コード<br>
	 * @param kcode
	 *            社員コード
	 * @param simei
	 *            氏名
	 * @param sCode
	 *            所属コード
	 * @param selfJCode
	 *            所属先事業所
	 * @param selfKCode
	 *            自身の社員コード
	 * @param dataLevel
	 *            データレベル
	 * @param startDate
	 *            対象日
	 * @return dtoリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public List<MKihonDto> findForCondition(String kcode, String simei, String sCode, String selfJCode, String selfKCode,
			int dataLevel, int startDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// インデックス
		index = 1;
		// 準備処理
		StringBuffer sb = new StringBuffer();
		// The outer parentheses group all the conditions, and the parts are joined by AND.
		// Placeholders appear in text order: code prefix, name, office, an optional section value,
		// data level, then the date from getSearchEmployeeStatement.
		sb.append(" WHERE ");
		sb.append(" ( ");
		sb.append(COL_KCODE).append(" LIKE ? ");
		sb.append(" AND ");
		sb.append(COL_SIMEI).append(" LIKE ? ");
		sb.append(" AND ");
		sb.append(COL_JCODE).append(" = ? ");
		// sCode must not be null, because equals is called on it. An empty sCode drops the section
		// filter here and also skips its binding below, which keeps the indexes aligned.
		if (!sCode.equals("")) {
			sb.append(" AND ");
			sb.append(COL_SCODE).append(" IN (").append(MSyozokuDao.getSectionQuery()).append(") ");
		}
		sb.append(" AND ");
		// The code binds one value, dataLevel, for this subquery.
		sb.append(COL_KCODE).append(" IN (").append(MosPUserDao.getSearchDataLevelSubQuery()).append(") ");
		sb.append(" AND ");
		sb.append(getSearchEmployeeStatement());
		sb.append(" ) ");
		try {
			// 準備処理
			// SQL文の発行と同時に一覧情報取得
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForKey(getClass()));
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, kcode + "%");
			setParam(index++, "%" + simei + "%");
			setParam(index++, selfJCode);
			// Must repeat the same test as when the text was built. If it differed, every later
			// index would shift by one.
			if (!sCode.equals("")) {
				setParam(index++, sCode);
			}
			setParam(index++, dataLevel);
			setParam(index++, startDate);
			// SQL文の発行
			executeQuery();
			// データマッピング
			List<MKihonDto> list = mappingAll();
			// マスタを返す
			return (list);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 自身、または事業所・所属・データレベルの条件に合う在籍社員を取得する。<br>
	 * ソート内容：社員コード<br>
	 * @param sCode
	 *            所属コード
	 * @param selfJCode
	 *            所属先事業所
	 * @param selfKCode
	 *            自身の社員コード
	 * @param dataLevel
	 *            データレベル
	 * @param startDate
	 *            対象日
	 * @return dtoリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public List<MKihonDto> findForCondition(String sCode, String selfJCode, String selfKCode, int dataLevel,
			int startDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// インデックス
		index = 1;
		// 準備処理
		StringBuffer sb = new StringBuffer();
		// The first ? sits outside the parenthesised group and is joined by OR. The caller's own
		// row therefore comes back even when it fails the office, section, level or in-office
		// conditions. Everyone else must pass all of them.
		sb.append(" WHERE ");
		sb.append(COL_KCODE).append(" = ? ");
		sb.append(" OR ");
		sb.append(" ( ");
		sb.append(COL_JCODE).append(" = ? ");
		sb.append(" AND ");
		sb.append(COL_SCODE).append(" IN (").append(MSyozokuDao.getSectionQuery()).append(") ");
		sb.append(" AND ");
		sb.append(COL_KCODE).append(" IN (").append(MosPUserDao.getSearchDataLevelSubQuery()).append(") ");
		sb.append(" AND ");
		sb.append(getSearchEmployeeStatement());
		sb.append(" ) ");
		try {
			// 準備処理
			// SQL文の発行と同時に一覧情報取得
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForKey(getClass()));
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, selfKCode);
			setParam(index++, selfJCode);
			setParam(index++, sCode);
			setParam(index++, dataLevel);
			setParam(index++, startDate);
			// SQL文の発行
			executeQuery();
			// データマッピング
			List<MKihonDto> list = mappingAll();
			// マスタを返す
			return (list);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 所属CD・氏名・コードを主キーに一部一致で検索して取得する。<br>
	 * ソート内容：社員コード<br>
	 * @param tsdate
	 *            対象日
	 * @param kcode
	 *            コード
	 * @param kname
	 *            氏名
	 * @param scode
	 *            所属CD
	 * @return dtoリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public List<MKihonDto> findForCondition(int tsdate, String kcode, String kname, String scode) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// インデックス
		index = 1;
		// 準備処理
		StringBuffer sb = new StringBuffer();
		// The in-office condition comes first, so its date placeholder is always index 1 and
		// tsdate is bound before any optional value.
		sb.append("WHERE ");
		sb.append(getSearchEmployeeStatement());
		sb.append(" ");
		// kcode, kname and scode must be non-null. Each empty value drops its condition, and the
		// same tests are repeated when binding. With all three empty, only the in-office test
		// remains, with a single parameter.
		if (!kcode.equals("")) {
			sb.append("AND ");
			sb.append(COL_KCODE);
			sb.append(" LIKE ? ");
		}
		if (!kname.equals("")) {
			sb.append("AND ");
			sb.append(COL_SIMEI);
			sb.append(" LIKE ? ");
		}
		if (!scode.equals("")) {
			sb.append("AND ");
			sb.append(COL_SCODE);
			sb.append(" IN( ");
			sb.append(MSyozokuDao.getSectionQuery());
			sb.append(") ");
		}
		try {
			// 準備処理
			// SQL文の発行と同時に一覧情報取得
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForKey(getClass()));
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, tsdate);
			if (!kcode.equals("")) {
				setParam(index++, kcode + "%");
			}
			if (!kname.equals("")) {
				setParam(index++, "%" + kname + "%");
			}
			if (!scode.equals("")) {
				setParam(index++, scode);
			}
			// SQL文の発行
			executeQuery();
			// データマッピング
			List<MKihonDto> list = mappingAll();
			// マスタを返す
			return (list);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 所属CDを主キーに複数件取得する。<br>
	 * ソート内容：職位順<br>
	 * @param stationCode
	 *            所属コード
	 * @param date
	 *            対象日
	 * @return dtoリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public List<MKihonDto> findForSection(String stationCode, int date) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// インデックス
		index = 1;
		try {
			// 準備処理
			StringBuffer sb = new StringBuffer();
			// Section members, found through the MSyozokuDao subquery with one bound value, who
			// are in office at date. Results are ordered by getOrderForPosition, not by key.
			sb.append("WHERE ");
			sb.append(COL_SCODE).append(" IN (").append(MSyozokuDao.getSectionQuery()).append(") ");
			sb.append("AND ");
			sb.append(getSearchEmployeeStatement());
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			// The section subquery comes before the in-office condition, so stationCode binds at 1
			// and date at 2.
			query.append(getOrderForPosition());
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, stationCode);
			setParam(index++, date);
			// SQL文の発行
			executeQuery();
			// データマッピング
			List<MKihonDto> list = mappingAll();
			// マスタリストを返す
			return (list);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 所属(下位所属を含む)の、期間中に在籍した従業員を取得する。<br>
	 * 入社日が期間終了日以前で、退社日が未設定(0)又は期間開始日以降の従業員が対象。<br>
	 * ソート内容：職位順<br>
	 * @param stationCode 所属コード
	 * @param startDate 期間開始日(yyyyMMdd)
	 * @param endDate 期間終了日(yyyyMMdd)
	 * @return dtoリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException イリーガルアクセス例外
	 * @throws NoSuchFieldException フィールド例外
	 */
	public List<MKihonDto> findForSection(String stationCode, int startDate, int endDate) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		index = 1;
		try {
			StringBuffer sb = new StringBuffer();
			// Unlike getSearchEmployeeStatement, this adds no KNKUBUN filter, and it tests both
			// ends of a period instead of one day. Someone who left during the period is still
			// included.
			sb.append("WHERE ");
			sb.append(COL_SCODE).append(" IN (").append(MSyozokuDao.getSectionQuery()).append(") ");
			// The OR is parenthesised so that a leaving date of 0 cannot bypass the joining-date
			// test that follows. A row matches when TSDATE is 0 or at least startDate, and NYDATE
			// is at most endDate.
			sb.append("AND (");
			sb.append(COL_TSDATE).append(" = 0 OR ");
			sb.append(COL_TSDATE).append(" >= ?) ");
			sb.append("AND ");
			sb.append(COL_NYDATE).append(" <= ? ");
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForPosition());
			prepareStatement(query.toString());
			setParam(index++, stationCode);
			// startDate binds to the TSDATE test and endDate to the NYDATE test, after
			// stationCode. Swapping them would make short periods return nobody.
			setParam(index++, startDate);
			setParam(index++, endDate);
			executeQuery();
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 基本情報を一覧で取得する。
	 * @param kCode
	 *            社員コード
	 * @param simei
	 *            氏名
	 * @param officeCode
	 *            事業所コード
	 * @param sectionCode
	 *            部門コード
	 * @param positionCode
	 *            職位コード
	 * @param retirementFlag
	 *            名簿区分
	 * @return dtoリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public List<MKihonDto> findForHumanList(String kCode, String simei, String officeCode, String sectionCode,
			String positionCode, String retirementFlag) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// インデックス
		index = 1;
		try {
			// 準備処理
			StringBuffer sb = new StringBuffer();
			// The code and name conditions are always present. A null kCode or simei is
			// concatenated as the text "null" with the wildcard, so it becomes an ordinary
			// pattern, not a match-all.
			sb.append(" WHERE ");
			sb.append(COL_KCODE).append(" LIKE ? ");
			sb.append(" AND ");
			sb.append(COL_SIMEI).append(" LIKE ? ");
			// 事業所コードが選択されたら
			if (officeCode != null && !officeCode.equals("")) {
				sb.append("AND ");
				sb.append(COL_JCODE).append(" =  ? ");
			}
			// 部門コードが選択されたら
			if (sectionCode != null && !sectionCode.equals("")) {
				sb.append(" AND ");
				sb.append(COL_SCODE).append(" =  ? ");
			}
			// 職位コードが選択されたら
			if (positionCode != null && !positionCode.equals("")) {
				sb.append(" AND ");
				sb.append(COL_YCODE).append(" = ? ");
			}
			// 名簿区分
			if (retirementFlag != null && retirementFlag.equals(String.valueOf(1))) {
				sb.append(" AND ");
				sb.append(COL_KNKUBUN).append(" = '1' ");
			} else if (retirementFlag != null && retirementFlag.equals(String.valueOf(2))) {
				sb.append(" AND ");
				sb.append(COL_KNKUBUN).append(" = '2' ");
			} else if (retirementFlag != null && retirementFlag.equals(String.valueOf(9))) {
				sb.append(" AND ");
				sb.append(COL_KNKUBUN).append(" = '9' ");
			}
			// SQL文の発行と同時に一覧情報取得
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForKey(getClass()));
			// 準備処理
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, kCode + "%");
			setParam(index++, "%" + simei + "%");
			// 事業所コードが選択されたら
			if (officeCode != null && !officeCode.equals("")) {
				setParam(index++, officeCode);
			}
			if (sectionCode != null && !sectionCode.equals("")) {
				setParam(index++, sectionCode);
			}
			if (positionCode != null && !positionCode.equals("")) {
				setParam(index++, positionCode);
			}
			// SQL文の発行
			executeQuery();
			// データマッピング
			List<MKihonDto> list = mappingAll();
			// マスタリストを返す
			return (list);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 承認・確認権限のある社員の基本情報を取得する。
	 * @param authCode1
	 *            権限コード
	 * @param authCode2
	 *            権限コード
	 * @param date
	 *            対象日
	 * @return dtoリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public List<MKihonDto> findForAuth(String authCode1, String authCode2, int date) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// インデックス
		index = 1;
		try {
			// 準備処理
			// SQL文の発行と同時に一覧情報取得
			StringBuffer sb = new StringBuffer();
			// The approval subquery takes two bound values, so authCode1 and authCode2 fill
			// indexes 1 and 2. The date for the in-office condition follows at 3.
			sb.append(" WHERE ");
			sb.append(COL_KCODE).append(" IN ( ").append(MosPUserDao.getSearchApprovalSubQuery()).append(" ) ");
			sb.append(" AND ");
			sb.append(getSearchEmployeeStatement());
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForKey(getClass()));
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, authCode1);
			setParam(index++, authCode2);
			setParam(index++, date);
			// SQL文の発行
			executeQuery();
			// データマッピング
			List<MKihonDto> list = mappingAll();
			// マスタリストを返す
			return (list);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 自身以外で、事業所・所属・データレベルの条件に合う在籍社員を取得する。<br>
	 * ソート内容：社員コード<br>
	 * @param sCode
	 *            所属CD
	 * @param selfJCode
	 *            所属先事業所
	 * @param selfKCode
	 *            自身の社員コード
	 * @param dataLevel
	 *            データレベル
	 * @param startDate
	 *            対象日
	 * @return dtoリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public List<MKihonDto> findForApproval(String sCode, String selfJCode, String selfKCode, int dataLevel,
			int startDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// インデックス
		index = 1;
		// 準備処理
		StringBuffer sb = new StringBuffer();
		// KCODE != ? removes the caller from a set that is otherwise built like the five-argument
		// findForCondition. Here the self condition is ANDed, not ORed, with the group.
		sb.append(" WHERE ");
		sb.append(COL_KCODE).append(" != ? ");
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(COL_JCODE).append(" = ? ");
		sb.append(" AND ");
		sb.append(COL_SCODE).append(" IN (").append(MSyozokuDao.getSectionQuery()).append(") ");
		sb.append(" AND ");
		sb.append(COL_KCODE).append(" IN (").append(MosPUserDao.getSearchDataLevelSubQuery()).append(") ");
		sb.append(" AND ");
		sb.append(getSearchEmployeeStatement());
		sb.append(" AND ");
		// The quote opened here is closed by the next append, which also closes the group opened
		// above. The result reads KNKUBUN = '1' followed by the closing parenthesis.
		sb.append(COL_KNKUBUN).append(" = '1");
		sb.append("') ");
		try {
			// 準備処理
			// SQL文の発行と同時に一覧情報取得
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForKey(getClass()));
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, selfKCode);
			setParam(index++, selfJCode);
			setParam(index++, sCode);
			setParam(index++, dataLevel);
			setParam(index++, startDate);
			// SQL文の発行
			executeQuery();
			// データマッピング
			List<MKihonDto> list = mappingAll();
			// マスタを返す
			return (list);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 指定社員コードの社員が事業所・所属・データレベルの条件に合う在籍社員であれば取得する。<br>
	 * @param kCode
	 *            社員コード
	 * @param sCode
	 *            所属CD
	 * @param selfJCode
	 *            所属先事業所
	 * @param selfKCode
	 *            自身の社員コード
	 * @param dataLevel
	 *            データレベル
	 * @param startDate
	 *            対象日
	 * @return Dtoクラス
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public MKihonDto findForApproval(String kCode, String sCode, String selfJCode, String selfKCode, int dataLevel,
			int startDate) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// インデックス
		index = 1;
		// 準備処理
		StringBuffer sb = new StringBuffer();
		// Checks one named employee, kCode, against the same office, section, data level and
		// in-office group. The result is that employee's dto, or null when any condition fails.
		sb.append(" WHERE ");
		sb.append(COL_KCODE).append(" = ? ");
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(COL_JCODE).append(" = ? ");
		sb.append(" AND ");
		sb.append(COL_SCODE).append(" IN (").append(MSyozokuDao.getSectionQuery()).append(") ");
		sb.append(" AND ");
		sb.append(COL_KCODE).append(" IN (").append(MosPUserDao.getSearchDataLevelSubQuery()).append(") ");
		sb.append(" AND ");
		sb.append(getSearchEmployeeStatement());
		sb.append(" ) ");
		try {
			// 準備処理
			// SQL文の発行と同時に一覧情報取得
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForKey(getClass()));
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, kCode);
			setParam(index++, selfJCode);
			setParam(index++, sCode);
			setParam(index++, dataLevel);
			setParam(index++, startDate);
			// SQL文の発行
			executeQuery();
			// データマッピング
			MKihonDto dto = null;
			// Only the first row is read. The key match allows at most one anyway.
			if (rs.next()) {
				dto = mapping();
				mappingCommonInfo(dto);
			}
			// マスタを返す
			return (dto);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 指定社員コードの社員が事業所・データレベルの条件に合う在籍社員であれば取得する。<br>
	 * @param kCode
	 *            社員コード
	 * @param selfJCode
	 *            所属先事業所
	 * @param dataLevel
	 *            データレベル
	 * @param startDate
	 *            対象日
	 * @return Dtoクラス
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public MKihonDto findForApprovalKCode(String kCode, String selfJCode, int dataLevel, int startDate)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		// インデックス
		index = 1;
		// 準備処理
		StringBuffer sb = new StringBuffer();
		// Same shape as the single-row findForApproval, but without the section subquery, so the
		// office, data level and in-office date are the only conditions.
		sb.append(" WHERE ");
		sb.append(COL_KCODE).append(" = ? ");
		sb.append(" AND ");
		sb.append(" ( ");
		sb.append(COL_JCODE).append(" = ? ");
		sb.append(" AND ");
		sb.append(COL_KCODE).append(" IN (").append(MosPUserDao.getSearchDataLevelSubQuery()).append(") ");
		sb.append(" AND ");
		sb.append(getSearchEmployeeStatement());
		sb.append(" ) ");
		try {
			// 準備処理
			// SQL文の発行と同時に一覧情報取得
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			query.append(getOrderForKey(getClass()));
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, kCode);
			setParam(index++, selfJCode);
			setParam(index++, dataLevel);
			setParam(index++, startDate);
			// SQL文の発行
			executeQuery();
			// データマッピング
			MKihonDto dto = null;
			if (rs.next()) {
				dto = mapping();
				mappingCommonInfo(dto);
			}
			// マスタを返す
			return (dto);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 対象日時点で在籍する社員を件数を限定して取得する。<br>
	 * ソート内容：社員コード<br>
	 * @param tsdate
	 *            対象日
	 * @param kcode
	 *            コード
	 * @param kname
	 *            氏名
	 * @param scode
	 *            所属CD
	 * @param limit
	 *            取得件数
	 * @param offset
	 *            取得開始位置
	 * @return dtoリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public List<MKihonDto> findForEmployeeWithLimit(int tsdate, String kcode, String kname, String scode, int limit,
			int offset) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// インデックス
		index = 1;
		try {
			// 準備処理
			// SQL文の発行と同時に一覧情報取得
			StringBuffer sb = new StringBuffer();
			// The WHERE clause matches findForCount exactly, so a page fetched here and the total
			// from findForCount describe the same set of rows.
			sb.append("WHERE ");
			sb.append(getSearchEmployeeStatement());
			sb.append(" ");
			if (!kcode.equals("")) {
				sb.append("AND ");
				sb.append(COL_KCODE);
				sb.append(" LIKE ? ");
			}
			if (!kname.equals("")) {
				sb.append("AND ");
				sb.append(COL_SIMEI);
				sb.append(" LIKE ? ");
			}
			if (!scode.equals("")) {
				sb.append("AND ");
				sb.append(COL_SCODE);
				sb.append(" IN( ");
				sb.append(MSyozokuDao.getSectionQuery());
				sb.append(") ");
			}
			// The ordering is written by hand because LIMIT and OFFSET must follow ORDER BY in the
			// same statement. Sorting by KCODE keeps pages stable. For example, limit 20 with
			// offset 40 returns rows 41 to 60.
			sb.append("ORDER BY ");
			sb.append(COL_KCODE);
			sb.append(" LIMIT ? OFFSET ?");
			StringBuilder query = new StringBuilder(getSelectQuery(getClass()));
			query.append(sb.toString());
			prepareStatement(query.toString());
			// パラメータセット
			setParam(index++, tsdate);
			if (!kcode.equals("")) {
				setParam(index++, kcode + "%");
			}
			if (!kname.equals("")) {
				setParam(index++, "%" + kname + "%");
			}
			if (!scode.equals("")) {
				setParam(index++, scode);
			}
			// limit and offset are always the last two placeholders, after however many optional
			// values were bound.
			setParam(index++, limit);
			setParam(index++, offset);
			// SQL文の発行
			executeQuery();
			// データマッピング
			List<MKihonDto> list = mappingAll();
			// マスタを返す
			return (list);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 対象日時点で在籍する社員を件数カウントする。<br>
	 * @param tsdate
	 *            対象日
	 * @param kcode
	 *            コード
	 * @param kname
	 *            氏名
	 * @param scode
	 *            所属CD
	 * @return カウント数
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public int findForCount(int tsdate, String kcode, String kname, String scode) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// カウント数
		int count = 0;
		// インデックス
		index = 1;
		// 準備処理
		StringBuffer sb = new StringBuffer();
		// Builds its own SELECT COUNT on M_KIHON instead of using getSelectQuery. The conditions
		// and bind order are the same as findForEmployeeWithLimit.
		sb.append("SELECT COUNT(");
		sb.append(COL_KCODE);
		sb.append(") FROM ");
		sb.append(TABLE);
		sb.append(" WHERE ");
		sb.append(getSearchEmployeeStatement());
		sb.append(" ");
		if (!kcode.equals("")) {
			sb.append("AND ");
			sb.append(COL_KCODE);
			sb.append(" LIKE ? ");
		}
		if (!kname.equals("")) {
			sb.append("AND ");
			sb.append(COL_SIMEI);
			sb.append(" LIKE ? ");
		}
		if (!scode.equals("")) {
			sb.append("AND ");
			sb.append(COL_SCODE);
			sb.append(" IN( ");
			sb.append(MSyozokuDao.getSectionQuery());
			sb.append(") ");
		}
		try {
			// 準備処理
			prepareStatement(sb.toString());
			// パラメータセット
			setParam(index++, tsdate);
			if (!kcode.equals("")) {
				setParam(index++, kcode + "%");
			}
			if (!kname.equals("")) {
				setParam(index++, "%" + kname + "%");
			}
			if (!scode.equals("")) {
				setParam(index++, scode);
			}
			// SQL文の発行
			executeQuery();
			// データマッピング(移行しない、ここで直接取り出す)
			if (rs.next()) {
				// A COUNT query yields one row, whose first column is the total. If no row is
				// read, count stays at its initial 0.
				count = rs.getInt(1);
			}
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
		// Returned after the finally block has run, so resources are freed before the caller gets
		// the number.
		return (count);
	}
	
	/**
	 * Dtoクラスを登録する。<br>
	 * @param dto
	 *            Dtoクラス
	 * @return 登録件数
	 * @throws SQLException
	 *             SQL例外
	 * @throws MospException
	 *             MOSP独自の例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public int insert(MKihonDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			// 準備処理
			index = 1;
			// setParams binds every column in the fixed order it uses. That order must match the
			// column order of the statement that getInsertQuery builds.
			prepareStatement(getInsertQuery(getClass()));
			setParams(dto, true);
			// SQL文の発行
			executeUpdate();
			// SQL文発行確認
			chkInsert(1);
			// cnt is the inherited field returned after chkInsert has been called with 1.
			return (cnt);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * Dtoクラスで更新する。<br>
	 * @param dto
	 *            Dtoクラス
	 * @return 更新件数
	 * @throws SQLException
	 *             SQL例外
	 * @throws MospException
	 *             MOSP独自の例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public int update(MKihonDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			// 準備処理
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// Passing false to setParams picks the update form of the common parameters. Updates
			// and inserts share the column binding order.
			setParams(dto, false);
			// The key is bound after all the column values, to fill the WHERE placeholder at the
			// end of the update statement. This is why index keeps counting from where setParams
			// stopped.
			setParam(index++, dto.getKCode());
			// SQL文の発行
			executeUpdate();
			// SQL文発行確認
			chkUpdate(1);
			return (cnt);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * MKihonDtoクラスで削除する。<br>
	 * @param dto
	 *            Dtoクラス
	 * @return 削除件数
	 * @throws SQLException
	 *             SQL例外
	 * @throws MospException
	 *             MOSP独自の例外
	 * @throws IllegalAccessException
	 *             イリーガルアクセス例外
	 * @throws NoSuchFieldException
	 *             フィールド例外
	 */
	public int delete(MKihonDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		try {
			// 準備処理
			index = 1;
			// Only the key is bound. Other fields of the dto are ignored when deleting.
			prepareStatement(getDeleteQuery(getClass()));
			setParam(index++, dto.getKCode());
			// SQL文の発行
			executeUpdate();
			// SQL文発行確認
			chkDelete(1);
			return (cnt);
		} catch (SQLException e) {
			throw e;
		} finally {
			// 後処理
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	
	/**
	 * 基本情報マスタのパラメータをセットする。<br>
	 * @param dto
	 *            Dtoクラス
	 * @param isInsert
	 *            登録かどうかが入る
	 * @throws SQLException
	 *             SQL例外
	 */
	private void setParams(MKihonDto dto, boolean isInsert) throws SQLException {
		// Binds all thirty columns in the same order as the constants and mapping, starting at the
		// current index. insert and update depend on that order, and update relies on index
		// pointing past the last value on return.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getSimei());
		setParam(index++, dto.getFurigana());
		setParam(index++, dto.getSCode());
		setParam(index++, dto.getYCode());
		setParam(index++, dto.getTokyu());
		setParam(index++, dto.getJCode());
		setParam(index++, dto.getNyDate());
		setParam(index++, dto.getTsDate());
		setParam(index++, dto.getKnKubun());
		setParam(index++, dto.getKyKubun());
		setParam(index++, dto.getTxKubun());
		setParam(index++, dto.getTxKubunx());
		setParam(index++, dto.getKmKubun());
		setParam(index++, dto.getPtKubun());
		setParam(index++, dto.getShKubun());
		setParam(index++, dto.getSiwakeCd());
		setParam(index++, dto.getHaigusya());
		setParam(index++, dto.getFuyosu());
		setParam(index++, dto.getYukyu());
		setParam(index++, dto.getNenrei());
		setParam(index++, dto.getKinzoku());
		setParam(index++, dto.getKenpoNo());
		setParam(index++, dto.getKohoNo());
		setParam(index++, dto.getKUser());
		setParam(index++, dto.getPassw());
		setParam(index++, dto.getEmail());
		setParam(index++, dto.getNinsyo());
		setParam(index++, dto.getDataLvl());
		// setCommonParams then binds its own values at the following indexes, with isInsert passed
		// through.
		setParam(index++, dto.getProgLevel());
		// 共通情報のセット
		setCommonParams(isInsert);
	}
	
	/**
	 * 対象日時点で在籍する社員の条件文を取得する。<br>
	 * 退職日が未設定(0)か対象日以降で、名簿区分が在籍('1')のものが対象。
	 * @return 条件文
	 */
	private String getSearchEmployeeStatement() {
		// Returns the in-office test on a target day. It contains one ? for the date, which each
		// caller must bind at the position where this text lands. For example, with a date D, a
		// row passes when TSDATE is 0 or at least D, and KNKUBUN is '1'.
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		sb.append(COL_TSDATE).append(" = 0 ");
		sb.append(" OR ");
		// Parenthesised so the OR does not swallow the KNKUBUN condition that follows.
		sb.append(COL_TSDATE).append(" >= ? ");
		sb.append(") ");
		sb.append(" AND ");
		// The status value is written as a literal, so it needs no binding.
		sb.append(COL_KNKUBUN).append(" = '1' ");
		return (sb.toString());
	}
	
	/**
	 * 職位順にソートする。<br>
	 * @return ソート文字列
	 */
	private String getOrderForPosition() {
		// Sorts by position code, then PTKUBUN, then section, with the employee code as the last
		// tiebreak so the order is fixed.
		StringBuffer sb = new StringBuffer();
		sb.append("ORDER BY ");
		sb.append(COL_YCODE).append(", ");
		sb.append(COL_PTKUBUN).append(", ");
		sb.append(COL_SCODE).append(", ");
		sb.append(COL_KCODE).append(" ");
		return (sb.toString());
	}
	
	/**
	 * コードから社員を検索するサブクエリを取得する。<br>
	 * @return サブクエリ
	 */
	public static String getSearchKCodeSubQuery() {
		// Returns a subquery of employee codes matched by LIKE on the code. A caller embeds it
		// inside IN (...) and binds one pattern at the spot where it lands.
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(COL_KCODE);
		sb.append(" FROM ");
		sb.append(TABLE);
		sb.append(" WHERE ");
		sb.append(COL_KCODE);
		sb.append(" LIKE ? ");
		return (sb.toString());
	}
	
	/**
	 * コードが一致する社員を検索するサブクエリを取得する。<br>
	 * @return サブクエリ
	 */
	public static String getSearchKCodeEqualSubQuery() {
		// Same as the LIKE version but with an exact match on the code, again with one
		// placeholder.
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(COL_KCODE);
		sb.append(" FROM ");
		sb.append(TABLE);
		sb.append(" WHERE ");
		sb.append(COL_KCODE);
		sb.append(" = ? ");
		return (sb.toString());
	}
	
	/**
	 * 氏名から検索するサブクエリを取得する。<br>
	 * @return サブクエリ
	 */
	public static String getSearchKNameSubQuery() {
		// Returns employee codes matched by LIKE on SIMEI. The caller supplies any wildcards in
		// the bound value.
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(COL_KCODE);
		sb.append(" FROM ");
		sb.append(TABLE);
		sb.append(" WHERE ");
		sb.append(COL_SIMEI);
		sb.append(" LIKE ? ");
		return (sb.toString());
	}
	
	/**
	 * 権限から検索するサブクエリを取得する。<br>
	 * @return サブクエリ
	 */
	public static String getSearchAuthoritySubQuery() {
		// Returns employee codes whose PROGLEVEL equals the single bound value. This compares the
		// column in M_KIHON directly.
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(COL_KCODE);
		sb.append(" FROM ");
		sb.append(TABLE);
		sb.append(" WHERE ");
		sb.append(COL_PROGLEVEL);
		sb.append(" = ? ");
		return (sb.toString());
	}
	
	/**
	 * 所属から検索するサブクエリを取得する。<br>
	 * @return サブクエリ
	 */
	public static String getSearchSectionSubQuery() {
		// Returns employee codes whose SCODE equals one bound value. This is an exact match,
		// unlike the section subquery used above.
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT ");
		sb.append(COL_KCODE);
		sb.append(" FROM ");
		sb.append(TABLE);
		sb.append(" WHERE ");
		sb.append(COL_SCODE);
		sb.append(" = ? ");
		return (sb.toString());
	}
	
}
