package jp.brirevik.common.part;

import java.sql.Connection;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * 部品情報。<br>
 * 部品がDAOを準備する際に用いる共通情報(設定、コマンド、ASPユーザ、ユーザ、コネクション)を保持する。<br>
 */
public class PartInfo {
	
	/**
	 * 共通設定情報。
	 */
	private final Properties	cfg;
	
	/**
	 * コマンド。
	 */
	private final String		cmd;
	
	/**
	 * ASPユーザ情報。
	 */
	private final CmAspUserDto	aspUser;
	
	/**
	 * ユーザ情報。
	 */
	private final CmUserDto		user;
	
	/**
	 * DBコネクション。
	 */
	private final Connection	conn;
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ユーザ情報(ログイン前はnull)
	 * @param conn DBコネクション
	 */
	public PartInfo(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		// References are stored as passed and nothing is copied, so later changes to cfg or the
		// DTOs show through this object.
		this.cfg = cfg;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.user = user;
		// The connection is only held here; opening, committing and closing it stay with the
		// caller.
		this.conn = conn;
	}
	
	/**
	 * 共通設定情報を取得する。
	 * @return 共通設定情報
	 */
	public Properties getCfg() {
		return cfg;
	}
	
	/**
	 * コマンドを取得する。
	 * @return コマンド
	 */
	public String getCmd() {
		return cmd;
	}
	
	/**
	 * ASPユーザ情報を取得する。
	 * @return ASPユーザ情報
	 */
	public CmAspUserDto getAspUser() {
		return aspUser;
	}
	
	/**
	 * ユーザ情報を取得する。
	 * @return ユーザ情報(ログイン前はnull)
	 */
	public CmUserDto getUser() {
		return user;
	}
	
	/**
	 * DBコネクションを取得する。
	 * @return DBコネクション
	 */
	public Connection getConn() {
		return conn;
	}
	
}
