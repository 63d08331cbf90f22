package jp.brirevik.payroll.base;

import java.sql.Connection;
import java.util.Properties;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * 給与関連DAOの基本クラス。<br>
 * SQLの組み立て、パラメータ設定、共通列の扱いは{@link BaseDao}に従う。<br>
 */
public abstract class PayrollDao extends BaseDao {
	
	/**
	 * コンストラクタ(initDaoで初期化する場合)。<br>
	 */
	public PayrollDao() {
		// The DAO is left uninitialised here, so initDao must run before any query uses the
		// connection or user information.
		super();
	}
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション
	 */
	public PayrollDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		// All arguments go straight to BaseDao, so the DAO is ready to query as soon as it is
		// constructed.
		super(cfg, cmd, aspUser, user, conn);
	}
	
}
