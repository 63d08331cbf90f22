package jp.brirevik.common.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * DAOの基底クラス。<br>
 * 継承先DAOクラスの定数(TABLE、KEY_1～KEY_n、COL_～)からSQLを組み立てる。<br>
 * <ul>
 * <li>TABLE：テーブル名</li>
 * <li>KEY_1～KEY_n：主キー(番号順)</li>
 * <li>COL_～：項目(宣言順がSELECT、INSERT、UPDATEの項目順)</li>
 * </ul>
 * 全テーブル共通の項目(INSERT_DATE、INSERT_USER、UPDATE_DATE、UPDATE_USER)は
 * 項目の後に続く。共通項目名を空文字にしたDAOでは、その共通項目を扱わない。<br>
 * 登録時のパラメータ順は、項目、登録日時、登録者、更新日時、更新者。<br>
 * 更新時のパラメータ順は、項目、更新日時、更新者、主キー。<br>
 */
public abstract class BaseDao {
	
	/**
	 * テーブル名定数の名称。
	 */
	private static final String	FLD_TABLE			= "TABLE";
	
	/**
	 * 主キー定数の接頭辞。
	 */
	private static final String	FLD_KEY				= "KEY_";
	
	/**
	 * 項目定数の接頭辞。
	 */
	private static final String	FLD_COLUMN			= "COL_";
	
	/**
	 * 登録件数不正時の例外コード。
	 */
	private static final int	EXC_INSERT_COUNT	= 1021;
	
	/**
	 * 更新件数不正時の例外コード(楽観的ロックエラー)。
	 */
	private static final int	EXC_UPDATE_COUNT	= 1022;
	
	/**
	 * 削除件数不正時の例外コード(楽観的ロックエラー)。
	 */
	private static final int	EXC_DELETE_COUNT	= 1023;
	
	/**
	 * 共通項目：登録日時の項目名。
	 */
	protected String			INSERT_DATE			= "INSERT_DATE";
	
	/**
	 * 共通項目：登録者の項目名。
	 */
	protected String			INSERT_USER			= "INSERT_USER";
	
	/**
	 * 共通項目：更新日時の項目名。
	 */
	protected String			UPDATE_DATE			= "UPDATE_DATE";
	
	/**
	 * 共通項目：更新者の項目名。
	 */
	protected String			UPDATE_USER			= "UPDATE_USER";
	
	/**
	 * 共通設定情報。
	 */
	protected Properties		cfg;
	
	/**
	 * コマンド。
	 */
	protected String			cmd;
	
	/**
	 * ASPユーザ情報。
	 */
	protected CmAspUserDto		aspUser;
	
	/**
	 * ログインユーザ情報。
	 */
	protected CmUserDto			user;
	
	/**
	 * ログインユーザのユーザID(共通項目の登録者、更新者)。
	 */
	protected String			userId				= "";
	
	/**
	 * DBコネクション。
	 */
	protected Connection		conn;
	
	/**
	 * プリペアドステートメント。
	 */
	protected PreparedStatement	ps;
	
	/**
	 * 結果セット。
	 */
	protected ResultSet			rs;
	
	/**
	 * パラメータ位置(1から)。
	 */
	protected int				index;
	
	/**
	 * 更新件数。
	 */
	protected int				cnt;
	
	/**
	 * コンストラクタ。<br>
	 * 使用前にinitDaoを呼び出すこと。<br>
	 */
	public BaseDao() {
		// 処理無し
	}
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション
	 */
	public BaseDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		this();
		initDao(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * DAOを初期化する。<br>
	 * 共通項目の登録者、更新者にはログインユーザのユーザIDを用いる。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション
	 */
	public void initDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		this.cfg = cfg;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.user = user;
		this.conn = conn;
		// Without a user or user ID, setCommonParams binds an empty string into the user columns,
		// not NULL.
		userId = user == null || user.getUserId() == null ? "" : user.getUserId();
		// JDBC parameter positions start at 1. setCommonParams continues from wherever the
		// subclass left index.
		index = 1;
		cnt = 0;
	}
	
	// ------------------------------------------------------------------------ SQL組立
	
	/**
	 * テーブル名を取得する(定数TABLE)。<br>
	 * @param cls DAOクラス
	 * @return テーブル名
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数TABLEが無い場合
	 */
	public static String getTable(Class<?> cls) throws IllegalAccessException, NoSuchFieldException {
		return (String)cls.getField(FLD_TABLE).get(null);
	}
	
	/**
	 * 主キー名の一覧を取得する(定数KEY_1～KEY_n、番号順)。<br>
	 * @param cls DAOクラス
	 * @return 主キー名の一覧
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数KEY_1が無い場合
	 */
	protected List<String> getKeys(Class<?> cls) throws IllegalAccessException, NoSuchFieldException {
		List<String> keys = new ArrayList<String>();
		// KEY_1が無い場合は例外(主キー条件無しのSQLは作成しない)
		keys.add((String)cls.getField(FLD_KEY + 1).get(null));
		// Reads KEY_2, KEY_3, and so on up to the first missing number. With KEY_1, KEY_2 and
		// KEY_4 declared, KEY_4 is never read.
		for (int i = 2;; i++) {
			Field field;
			try {
				field = cls.getField(FLD_KEY + i);
			} catch (NoSuchFieldException e) {
				break;
			}
			keys.add((String)field.get(null));
		}
		return keys;
	}
	
	/**
	 * 項目名の一覧を取得する(定数COL_～、宣言順)。<br>
	 * 定数TABLEを宣言しているクラス(継承元を含め最も近いもの)の項目定数を用いる。<br>
	 * @param cls DAOクラス
	 * @return 項目名の一覧
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 */
	protected List<String> getColumns(Class<?> cls) throws IllegalAccessException {
		List<String> columns = new ArrayList<String>();
		// Only public static String fields whose names start with COL_ count. Fields are read from
		// the class that getTableClass returns, so COL_ constants on a subclass that does not
		// declare its own TABLE are not used.
		for (Field field : getTableClass(cls).getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (field.getName().startsWith(FLD_COLUMN) && Modifier.isStatic(modifiers)
					&& Modifier.isPublic(modifiers) && field.getType() == String.class) {
				columns.add((String)field.get(null));
			}
		}
		return columns;
	}
	
	/**
	 * 定数TABLEを宣言しているクラスを取得する。<br>
	 * 指定クラスから継承元に向かって探し、無い場合は指定クラスを返す。<br>
	 * @param cls DAOクラス
	 * @return 定数TABLEを宣言しているクラス
	 */
	private Class<?> getTableClass(Class<?> cls) {
		// The walk stops before BaseDao, so its own fields are never inspected. Only a static
		// field named TABLE marks the class. If none is found, cls itself is returned.
		for (Class<?> target = cls; target != null && target != BaseDao.class; target = target.getSuperclass()) {
			for (Field field : target.getDeclaredFields()) {
				if (field.getName().equals(FLD_TABLE) && Modifier.isStatic(field.getModifiers())) {
					return target;
				}
			}
		}
		return cls;
	}
	
	/**
	 * 共通項目名の一覧を取得する。<br>
	 * 空文字の共通項目名は含めない。<br>
	 * @param isInsert 登録の場合true(更新の場合は更新日時、更新者のみ)
	 * @return 共通項目名の一覧
	 */
	protected List<String> getCommonColumns(boolean isInsert) {
		List<String> columns = new ArrayList<String>();
		// This order (insert date, insert user, update date, update user) must match
		// setCommonParams and the column list of getInsertQuery.
		if (isInsert) {
			addColumn(columns, INSERT_DATE);
			addColumn(columns, INSERT_USER);
		}
		addColumn(columns, UPDATE_DATE);
		addColumn(columns, UPDATE_USER);
		return columns;
	}
	
	/**
	 * 項目名が空でない場合、一覧に追加する。<br>
	 * @param columns 項目名の一覧
	 * @param column 項目名
	 */
	private void addColumn(List<String> columns, String column) {
		if (column != null && column.isEmpty() == false) {
			columns.add(column);
		}
	}
	
	/**
	 * SELECT句を取得する。<br>
	 * 「SELECT 項目, …, 共通項目 」の形(FROM句無し、末尾空白有り)。<br>
	 * @param cls DAOクラス
	 * @return SELECT句
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 */
	protected String getSelectStatement(Class<?> cls) throws IllegalAccessException {
		List<String> columns = getColumns(cls);
		// All four common columns are selected, so mappingCommonInfo can read them by name from
		// any row of this SELECT.
		columns.addAll(getCommonColumns(true));
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT ");
		sb.append(String.join(", ", columns));
		sb.append(" ");
		return sb.toString();
	}
	
	/**
	 * 全項目を取得するSELECT文を取得する。<br>
	 * 「SELECT 項目, …, 共通項目 FROM テーブル 」の形(末尾空白有り)。<br>
	 * @param cls DAOクラス
	 * @return SELECT文
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数TABLEが無い場合
	 */
	protected String getSelectQuery(Class<?> cls) throws IllegalAccessException, NoSuchFieldException {
		StringBuffer sb = new StringBuffer();
		sb.append(getSelectStatement(cls));
		sb.append("FROM ");
		sb.append(getTable(cls));
		sb.append(" ");
		return sb.toString();
	}
	
	/**
	 * 主キー条件を取得する。<br>
	 * 「 WHERE KEY_1 = ? AND KEY_2 = ? 」の形。<br>
	 * @param cls DAOクラス
	 * @return 主キー条件
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数KEY_1が無い場合
	 */
	protected String getConditionForKey(Class<?> cls) throws IllegalAccessException, NoSuchFieldException {
		StringBuffer sb = new StringBuffer();
		sb.append(" WHERE ");
		List<String> keys = getKeys(cls);
		for (int i = 0; i < keys.size(); i++) {
			if (i > 0) {
				sb.append(" AND ");
			}
			sb.append(keys.get(i));
			sb.append(" = ?");
		}
		sb.append(" ");
		return sb.toString();
	}
	
	/**
	 * 主キー順の並び順を取得する。<br>
	 * 「 ORDER BY KEY_1, KEY_2 」の形。<br>
	 * @param cls DAOクラス
	 * @return ORDER BY句
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数KEY_1が無い場合
	 */
	protected String getOrderForKey(Class<?> cls) throws IllegalAccessException, NoSuchFieldException {
		StringBuffer sb = new StringBuffer();
		sb.append(getOrderBy());
		sb.append(String.join(", ", getKeys(cls)));
		sb.append(" ");
		return sb.toString();
	}
	
	/**
	 * ORDER BY句の開始を取得する(並び項目は呼出元で追加)。<br>
	 * @return 「 ORDER BY 」
	 */
	protected String getOrderBy() {
		return " ORDER BY ";
	}
	
	/**
	 * 降順で先頭一件に限る句を取得する(ORDER BY 項目 の後に付ける)。<br>
	 * @return 「 DESC LIMIT 1」
	 */
	public static String getDESCLimit1() {
		return " DESC LIMIT 1";
	}
	
	/**
	 * 行ロック句を取得する。<br>
	 * @return 「 FOR UPDATE 」
	 */
	protected String getForUpdate() {
		return " FOR UPDATE ";
	}
	
	/**
	 * INSERT文を取得する。<br>
	 * 「INSERT INTO テーブル (項目, …, 登録日時, 登録者, 更新日時, 更新者) VALUES (?, …)」の形。<br>
	 * @param cls DAOクラス
	 * @return INSERT文
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数TABLEが無い場合
	 */
	protected String getInsertQuery(Class<?> cls) throws IllegalAccessException, NoSuchFieldException {
		List<String> columns = getColumns(cls);
		columns.addAll(getCommonColumns(true));
		StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ");
		sb.append(getTable(cls));
		sb.append(" (");
		sb.append(String.join(", ", columns));
		sb.append(") VALUES (");
		// There is one placeholder per column, common columns included. For example, 3 COL_
		// constants and all four common names give 7 placeholders.
		for (int i = 0; i < columns.size(); i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append("?");
		}
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * 主キーによるUPDATE文を取得する。<br>
	 * 「UPDATE テーブル SET 項目 = ?, …, 更新日時 = ?, 更新者 = ? WHERE KEY_1 = ? …」の形。<br>
	 * @param cls DAOクラス
	 * @return UPDATE文
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数TABLE又はKEY_1が無い場合
	 */
	protected String getUpdateQuery(Class<?> cls) throws IllegalAccessException, NoSuchFieldException {
		List<String> columns = getColumns(cls);
		// Passing false keeps the insert date and insert user out of SET, so an update never
		// changes them. Parameter order is columns, update date, update user, then keys: with 3
		// COL_ constants and 2 keys, the keys are at positions 6 and 7.
		columns.addAll(getCommonColumns(false));
		StringBuffer sb = new StringBuffer();
		sb.append("UPDATE ");
		sb.append(getTable(cls));
		sb.append(" SET ");
		for (int i = 0; i < columns.size(); i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(columns.get(i));
			sb.append(" = ?");
		}
		// getConditionForKey throws when KEY_1 is missing, so no UPDATE or DELETE is built without
		// a key condition.
		sb.append(getConditionForKey(cls));
		return sb.toString();
	}
	
	/**
	 * 主キーによるDELETE文を取得する。<br>
	 * 「DELETE FROM テーブル WHERE KEY_1 = ? …」の形。<br>
	 * @param cls DAOクラス
	 * @return DELETE文
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数TABLE又はKEY_1が無い場合
	 */
	protected String getDeleteQuery(Class<?> cls) throws IllegalAccessException, NoSuchFieldException {
		StringBuffer sb = new StringBuffer();
		sb.append("DELETE FROM ");
		sb.append(getTable(cls));
		sb.append(getConditionForKey(cls));
		return sb.toString();
	}
	
	// ------------------------------------------------------------------------ 実行
	
	/**
	 * プリペアドステートメントを準備する。<br>
	 * 準備済のステートメントは解放する。<br>
	 * @param sql SQL文
	 * @throws SQLException SQL例外
	 */
	protected void prepareStatement(String sql) throws SQLException {
		// The result set is closed before the statement that produced it. Both references are
		// cleared even when close throws.
		releaseResultSet();
		releasePreparedStatement();
		ps = conn.prepareStatement(sql);
	}
	
	/**
	 * 問合せを実行する(結果はrsに保持)。<br>
	 * @throws SQLException SQL例外
	 */
	protected void executeQuery() throws SQLException {
		releaseResultSet();
		rs = ps.executeQuery();
	}
	
	/**
	 * 更新を実行し、ログを出力する(更新件数はcntに保持)。<br>
	 * @throws SQLException SQL例外
	 */
	protected void executeUpdate() throws SQLException {
		executeUpdate(true);
	}
	
	/**
	 * 更新を実行する(更新件数はcntに保持)。<br>
	 * @param needLog ログ出力要否(パスワード等、記録しない値を含む場合や大量更新の場合false)
	 * @throws SQLException SQL例外
	 */
	protected void executeUpdate(boolean needLog) throws SQLException {
		// cnt is overwritten on every call, so chkInsert, chkUpdate and chkDelete always compare
		// against the latest statement.
		cnt = ps.executeUpdate();
		if (needLog) {
			// When needLog is false, the statement text is not logged, and that text carries the
			// bound values.
			String aspUserId = aspUser == null ? "" : aspUser.getAspUserId();
			// パラメータ設定済のステートメント(ドライバの文字列表現)と件数を記録
			LogUtility.log(cfg, aspUserId, userId, cmd, 4, "情報", ps.toString() + " (" + cnt + ")");
		}
	}
	
	/**
	 * 結果セットを解放する。<br>
	 * @throws SQLException SQL例外
	 */
	protected void releaseResultSet() throws SQLException {
		if (rs != null) {
			try {
				rs.close();
			} finally {
				// The reference is cleared even if close throws, so a later release does not close
				// the same object again.
				rs = null;
			}
		}
	}
	
	/**
	 * プリペアドステートメントを解放する。<br>
	 * @throws SQLException SQL例外
	 */
	protected void releasePreparedStatement() throws SQLException {
		if (ps != null) {
			try {
				ps.close();
			} finally {
				ps = null;
			}
		}
	}
	
	// ------------------------------------------------------------------------ パラメータ
	
	/**
	 * 文字列パラメータを設定する。<br>
	 * @param index パラメータ位置
	 * @param value 値(nullの場合NULL)
	 * @throws SQLException SQL例外
	 */
	protected void setParam(int index, String value) throws SQLException {
		if (value == null) {
			ps.setNull(index, Types.VARCHAR);
			return;
		}
		ps.setString(index, value);
	}
	
	/**
	 * 整数パラメータを設定する。<br>
	 * @param index パラメータ位置
	 * @param value 値
	 * @throws SQLException SQL例外
	 */
	protected void setParam(int index, int value) throws SQLException {
		ps.setInt(index, value);
	}
	
	/**
	 * 整数(long)パラメータを設定する。<br>
	 * @param index パラメータ位置
	 * @param value 値
	 * @throws SQLException SQL例外
	 */
	protected void setParam(int index, long value) throws SQLException {
		ps.setLong(index, value);
	}
	
	/**
	 * 実数パラメータを設定する。<br>
	 * @param index パラメータ位置
	 * @param value 値
	 * @throws SQLException SQL例外
	 */
	protected void setParam(int index, double value) throws SQLException {
		ps.setDouble(index, value);
	}
	
	/**
	 * 実数(float)パラメータを設定する(10進の表記どおり、例えば4.99は4.99として設定する)。<br>
	 * @param index パラメータ位置
	 * @param value 値
	 * @throws SQLException SQL例外
	 */
	protected void setParam(int index, float value) throws SQLException {
		// Float.toString gives the shortest decimal that maps back to the same float, so 4.99f is
		// bound as 4.99 rather than as the widened double 4.989999771118164.
		ps.setBigDecimal(index, new java.math.BigDecimal(Float.toString(value)));
	}
	
	/**
	 * 真偽値パラメータを設定する。<br>
	 * @param index パラメータ位置
	 * @param value 値
	 * @throws SQLException SQL例外
	 */
	protected void setParam(int index, boolean value) throws SQLException {
		ps.setBoolean(index, value);
	}
	
	/**
	 * 日時パラメータを設定する(時刻を含む)。<br>
	 * java.sql.Dateの場合は日付として設定する。<br>
	 * @param index パラメータ位置
	 * @param value 値(nullの場合NULL)
	 * @throws SQLException SQL例外
	 */
	protected void setParam(int index, Date value) throws SQLException {
		if (value == null) {
			ps.setNull(index, Types.TIMESTAMP);
			return;
		}
		// A java.sql.Date whose static type is java.util.Date reaches this overload, and it is
		// still bound as a date.
		if (value instanceof java.sql.Date) {
			ps.setDate(index, (java.sql.Date)value);
			return;
		}
		// The time is kept to the millisecond. For a java.sql.Timestamp argument, any nanoseconds
		// below a millisecond are dropped.
		ps.setTimestamp(index, new Timestamp(value.getTime()));
	}
	
	/**
	 * 日付パラメータを設定する。<br>
	 * @param index パラメータ位置
	 * @param value 値(nullの場合NULL)
	 * @throws SQLException SQL例外
	 */
	protected void setParam(int index, java.sql.Date value) throws SQLException {
		if (value == null) {
			ps.setNull(index, Types.DATE);
			return;
		}
		ps.setDate(index, value);
	}
	
	/**
	 * 日付パラメータを設定する(時刻を切り捨てる)。<br>
	 * @param index パラメータ位置
	 * @param value 値(nullの場合NULL)
	 * @throws SQLException SQL例外
	 */
	protected void setDateParam(int index, Date value) throws SQLException {
		if (value == null) {
			ps.setNull(index, Types.DATE);
			return;
		}
		// Calendar uses the default time zone, so the value is cut to local midnight. For example,
		// 15:30 local time becomes 00:00 of the same local day.
		Calendar cal = Calendar.getInstance();
		cal.setTime(value);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		ps.setDate(index, new java.sql.Date(cal.getTimeInMillis()));
	}
	
	/**
	 * 共通項目のパラメータを設定する(indexから)。<br>
	 * 登録時は登録日時、登録者、更新日時、更新者、更新時は更新日時、更新者を設定する。<br>
	 * 日時は現在日時、登録者及び更新者はログインユーザのユーザID。<br>
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	protected void setCommonParams(boolean isInsert) throws SQLException {
		// A single now is shared by all common columns, so on insert the insert date and update
		// date are identical.
		Date now = new Date();
		if (isInsert) {
			// These checks must match getCommonColumns exactly. index only advances for common
			// columns that have a name, so the bound values stay in line with the placeholders.
			if (isColumn(INSERT_DATE)) {
				setParam(index++, now);
			}
			if (isColumn(INSERT_USER)) {
				setParam(index++, userId);
			}
		}
		if (isColumn(UPDATE_DATE)) {
			setParam(index++, now);
		}
		if (isColumn(UPDATE_USER)) {
			setParam(index++, userId);
		}
	}
	
	/**
	 * 共通項目名が有効(空でない)か確認する。<br>
	 * @param column 共通項目名
	 * @return 有効な場合true
	 */
	private boolean isColumn(String column) {
		return column != null && column.isEmpty() == false;
	}
	
	/**
	 * 結果セットの現在行の共通項目をDTOに設定する。<br>
	 * @param dto 対象DTO
	 * @throws SQLException SQL例外
	 */
	protected void mappingCommonInfo(BaseDto dto) throws SQLException {
		// Reads by column name. rs must be positioned on a row whose SELECT included the common
		// columns.
		if (isColumn(INSERT_DATE)) {
			dto.setInsertDate(rs.getTimestamp(INSERT_DATE));
		}
		if (isColumn(INSERT_USER)) {
			dto.setInsertUser(rs.getString(INSERT_USER));
		}
		if (isColumn(UPDATE_DATE)) {
			dto.setUpdateDate(rs.getTimestamp(UPDATE_DATE));
		}
		if (isColumn(UPDATE_USER)) {
			dto.setUpdateUser(rs.getString(UPDATE_USER));
		}
	}
	
	// ------------------------------------------------------------------------ 件数確認
	
	/**
	 * 登録件数を確認する。<br>
	 * @param count 想定件数
	 * @throws MospException 登録件数(cnt)が想定件数と異なる場合
	 */
	protected void chkInsert(int count) throws MospException {
		if (cnt != count) {
			throw new MospException(EXC_INSERT_COUNT);
		}
	}
	
	/**
	 * 更新件数を確認する(楽観的ロック)。<br>
	 * @param count 想定件数
	 * @throws MospException 更新件数(cnt)が想定件数と異なる場合
	 */
	protected void chkUpdate(int count) throws MospException {
		// A count of 0 raises EXC_UPDATE_COUNT, the code labelled as the optimistic lock error. A
		// single-row update is checked with chkUpdate(1).
		if (cnt != count) {
			throw new MospException(EXC_UPDATE_COUNT);
		}
	}
	
	/**
	 * 削除件数を確認する(楽観的ロック)。<br>
	 * @param count 想定件数
	 * @throws MospException 削除件数(cnt)が想定件数と異なる場合
	 */
	protected void chkDelete(int count) throws MospException {
		if (cnt != count) {
			throw new MospException(EXC_DELETE_COUNT);
		}
	}
	
}
