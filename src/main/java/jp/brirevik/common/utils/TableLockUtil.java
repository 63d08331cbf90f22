/*
 * Collects table names, each marked for read or write, then issues one PostgreSQL LOCK TABLE
 * statement per table on the given connection and logs the result. Tables are registered in a
 * TreeMap keyed by the upper-cased name. lockTables therefore walks the tables in name order and
 * locks each one once, and a write flag takes precedence over a read flag for the same table.
 * unLockTables only logs and clears both collections. A new round of addTargetTable and lockTables
 * can then follow on the same connection.
 */
package jp.brirevik.common.utils;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.LogUtility;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * テーブルロック(排他制御)の共通処理。<br>
 * 対象テーブルを登録し(addTargetTable)、まとめてロックする(lockTables)。<br>
 * 書込対象はEXCLUSIVEモード(他の更新及びロックを待たせ、参照は許す)、
 * 読込対象はSHAREモード(他の更新を待たせる)でロックする。<br>
 * デッドロックを避けるため、テーブルは名前順にロックする。<br>
 * PostgreSQLのテーブルロックはトランザクション終了(コミット又はロールバック)まで保持される。<br>
 */
public class TableLockUtil {
	
	/**
	 * 書込用ロックモード。
	 */
	private static final String			MODE_WRITE	= "EXCLUSIVE";
	
	/**
	 * 読込用ロックモード。
	 */
	private static final String			MODE_READ	= "SHARE";
	
	/**
	 * 共通設定情報。
	 */
	private final Properties			cfg;
	
	/**
	 * コマンド。
	 */
	private final String				cmd;
	
	/**
	 * ASPユーザ情報。
	 */
	private final CmAspUserDto			aspUser;
	
	/**
	 * ログインユーザ情報。
	 */
	private final CmUserDto				user;
	
	/**
	 * DBコネクション。
	 */
	private final Connection			conn;
	
	/**
	 * 対象テーブル(テーブル名、書込要否)。
	 */
	private final Map<String, Boolean>	targets		= new TreeMap<String, Boolean>();
	
	/**
	 * ロック済テーブル。
	 */
	private final List<String>			lockedTables	= new ArrayList<String>();
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション(ロックを掛けるトランザクション)
	 */
	public TableLockUtil(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		this.cfg = cfg;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.user = user;
		this.conn = conn;
	}
	
	/**
	 * ロック対象テーブルをDAOで指定する(DAOの定数TABLE)。<br>
	 * @param dao DAO
	 * @param isWrite 書込の場合true、読込の場合false
	 */
	public void addTargetTable(BaseDao dao, boolean isWrite) {
		try {
			// A reflection failure while reading the DAO's table name is rethrown unchecked, with
			// the DAO class name as its message, so callers need no checked handling.
			addTargetTable(BaseDao.getTable(dao.getClass()), isWrite);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(dao.getClass().getName(), e);
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException(dao.getClass().getName(), e);
		}
	}
	
	/**
	 * ロック対象テーブルを名前で指定する。<br>
	 * 同じテーブルを書込と読込で指定した場合は書込とする。<br>
	 * @param tablename テーブル名
	 * @param isWrite 書込の場合true、読込の場合false
	 */
	public void addTargetTable(String tablename, boolean isWrite) {
		// Trimming and upper-casing turn " emp" and "EMP" into one key. Once a table is marked for
		// write it stays so: add("emp", false), add("EMP", true), add("emp", false) leaves EMP in
		// write mode.
		String name = tablename.trim().toUpperCase();
		Boolean current = targets.get(name);
		targets.put(name, Boolean.valueOf(isWrite || (current != null && current.booleanValue())));
	}
	
	/**
	 * 対象テーブルをロックする。<br>
	 * 他のトランザクションがロックしている場合は解放を待つ。<br>
	 * @throws SQLException SQL例外(トランザクション外で実行した場合を含む)
	 */
	public void lockTables() throws SQLException {
		// One statement serves every table and is closed in finally even when a LOCK fails. If one
		// does fail, the tables before it are already in lockedTables, the exception propagates
		// and no log line is written.
		Statement statement = conn.createStatement();
		try {
			for (Map.Entry<String, Boolean> target : targets.entrySet()) {
				String mode = target.getValue().booleanValue() ? MODE_WRITE : MODE_READ;
				// テーブル名はDAOの定数又は呼出元の指定値(パラメータにできないため連結)
				statement.execute("LOCK TABLE " + target.getKey() + " IN " + mode + " MODE");
				// Entries accumulate across calls and are only emptied by unLockTables.
				lockedTables.add(target.getKey());
			}
		} finally {
			statement.close();
		}
		log("LOCK " + lockedTables);
	}
	
	/**
	 * テーブルロックを終了する。<br>
	 * 対象テーブルの登録を解除する。ロック自体はPostgreSQLの仕様上、
	 * トランザクション終了(BaseActionのコミット又はロールバック)時に解放される。<br>
	 * 解除後は改めて対象テーブルを登録してロックできる。<br>
	 */
	public void unLockTables() {
		log("UNLOCK " + lockedTables + " (released at the end of the transaction)");
		// targets is cleared along with lockedTables, so the next lockTables call starts from an
		// empty set rather than relocking the previous tables.
		lockedTables.clear();
		targets.clear();
	}
	
	/**
	 * ログを出力する。<br>
	 * @param message メッセージ
	 */
	private void log(String message) {
		String aspUserId = aspUser == null ? "" : aspUser.getAspUserId();
		String userId = user == null ? "" : user.getUserId();
		LogUtility.log(cfg, aspUserId, userId, cmd, 2, "情報", message);
	}
	
}
