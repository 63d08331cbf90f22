package jp.brirevik.common.dto;

import java.io.Serializable;

/**
 * ASPユーザ情報DTO。<br>
 * ASPユーザの識別情報と、そのユーザが利用するDB接続設定(ドライバ、URL、ユーザ、パスワード)を保持する。<br>
 * 共通設定情報(asp.～)から作成され、セッションに保持される。<br>
 */
public class CmAspUserDto implements Serializable {
	
	/**
	 * serialVersionUID
	 */
	private static final long	serialVersionUID	= 4598230619117702314L;
	
	/**
	 * ASPユーザID。
	 */
	private String				aspUserId;
	
	/**
	 * ASP名称。
	 */
	private String				aspName;
	
	/**
	 * DBドライバ(クラス名)。
	 */
	private String				dbDriver;
	
	/**
	 * DB接続URL。
	 */
	private String				dbUrl;
	
	/**
	 * DB接続ユーザ。
	 */
	private String				dbUser;
	
	/**
	 * DB接続パスワード。
	 */
	private String				dbPass;
	
	/**
	 * ASPユーザIDを取得する。<br>
	 * @return ASPユーザID
	 */
	public String getAspUserId() {
		// No field has a default, so each getter returns null until its setter has been called.
		return aspUserId;
	}
	
	/**
	 * ASPユーザIDを設定する。<br>
	 * @param aspUserId ASPユーザID
	 */
	public void setAspUserId(String aspUserId) {
		this.aspUserId = aspUserId;
	}
	
	/**
	 * ASP名称を取得する。<br>
	 * @return ASP名称
	 */
	public String getAspName() {
		return aspName;
	}
	
	/**
	 * ASP名称を設定する。<br>
	 * @param aspName ASP名称
	 */
	public void setAspName(String aspName) {
		this.aspName = aspName;
	}
	
	/**
	 * DBドライバを取得する。<br>
	 * @return DBドライバ(クラス名)
	 */
	public String getDbDriver() {
		return dbDriver;
	}
	
	/**
	 * DBドライバを設定する。<br>
	 * @param dbDriver DBドライバ(クラス名)
	 */
	public void setDbDriver(String dbDriver) {
		// The driver is kept as a class-name string, not as a loaded class.
		this.dbDriver = dbDriver;
	}
	
	/**
	 * DB接続URLを取得する。<br>
	 * @return DB接続URL
	 */
	public String getDbUrl() {
		return dbUrl;
	}
	
	/**
	 * DB接続URLを設定する。<br>
	 * @param dbUrl DB接続URL
	 */
	public void setDbUrl(String dbUrl) {
		// Setters store values as given, with no check for null, empty or malformed input.
		this.dbUrl = dbUrl;
	}
	
	/**
	 * DB接続ユーザを取得する。<br>
	 * @return DB接続ユーザ
	 */
	public String getDbUser() {
		return dbUser;
	}
	
	/**
	 * DB接続ユーザを設定する。<br>
	 * @param dbUser DB接続ユーザ
	 */
	public void setDbUser(String dbUser) {
		this.dbUser = dbUser;
	}
	
	/**
	 * DB接続パスワードを取得する。<br>
	 * @return DB接続パスワード
	 */
	public String getDbPass() {
		return dbPass;
	}
	
	/**
	 * DB接続パスワードを設定する。<br>
	 * @param dbPass DB接続パスワード
	 */
	public void setDbPass(String dbPass) {
		this.dbPass = dbPass;
	}
	
}
