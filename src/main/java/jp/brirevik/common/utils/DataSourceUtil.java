/*
 * Reports whether a JNDI name under java:comp/env resolves to a DataSource, turning every naming
 * failure into false rather than an exception.
 */
package jp.brirevik.common.utils;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * データソース(JNDI)の共通処理。<br>
 */
public final class DataSourceUtil {
	
	/**
	 * JNDIの環境名前付けコンテキスト。
	 */
	private static final String	ENV_CONTEXT	= "java:comp/env/";
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private DataSourceUtil() {
		// 処理無し
	}
	
	/**
	 * データソースを使用できるか確認する。<br>
	 * データソース名(例：jdbc/mosp)を「java:comp/env/」配下で検索し(BaseAction.getConnectionと同じ)、
	 * データソースが登録されていれば使用可能とする。<br>
	 * @param dsource データソース名
	 * @return 使用可能な場合true(名前が空、又は登録されていない場合false)
	 */
	public static boolean canUseDataSource(String dsource) {
		// A null or empty name returns false without touching JNDI.
		if (StringUtil.isNull(dsource)) {
			return false;
		}
		try {
			// Creating the context can throw NamingException when no naming environment exists,
			// which the catch below turns into false.
			InitialContext context = new InitialContext();
			boolean isDataSource = lookup(context, ENV_CONTEXT + dsource);
			context.close();
			return isDataSource;
		} catch (NamingException e) {
			// 名前付けコンテキストが無い場合(JNDI未設定)
			return false;
		}
	}
	
	/**
	 * 名前でデータソースを検索する。<br>
	 * @param context 名前付けコンテキスト
	 * @param name 名前
	 * @return データソースが登録されている場合true
	 */
	private static boolean lookup(InitialContext context, String name) {
		try {
			// Anything bound under the name that is not a DataSource, as well as a failed lookup,
			// gives false.
			return context.lookup(name) instanceof DataSource;
		} catch (NamingException e) {
			return false;
		}
	}
	
}
