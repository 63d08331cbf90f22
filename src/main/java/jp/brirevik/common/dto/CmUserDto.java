package jp.brirevik.common.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * ユーザ(CM_USER)のDTO。<br>
 * ログインユーザとしてセッションに保持される(属性名"user")。<br>
 * ユーザID、パスワード(暗号化済)、個人コード、ユーザ名、権限、データレベル、
 * パスワード変更日、削除フラグと、画面で用いる共通CSSを保持する。<br>
 */
public class CmUserDto extends BaseDto {
	
	/**
	 * serialVersionUID
	 */
	private static final long	serialVersionUID	= -1702369377154380291L;
	
	/**
	 * ユーザID。
	 */
	private String				userId;
	
	/**
	 * パスワード(暗号化済)。
	 */
	private String				password;
	
	/**
	 * 個人コード(社員コード)。
	 */
	private String				kCode;
	
	/**
	 * ユーザ名。
	 */
	private String				userName;
	
	/**
	 * 権限(例：99 システム管理者)。
	 */
	private String				authority;
	
	/**
	 * データレベル。
	 */
	private int					dataLevel;
	
	/**
	 * パスワード変更日。
	 */
	private Date				changePass;
	
	/**
	 * 削除フラグ(0：有効、1：削除)。
	 */
	private int					deleteFlag;
	
	/**
	 * 共通CSS(画面で用いるスタイルシートのパス)。
	 */
	private String				commonCss;
	
	/**
	 * ユーザIDを取得する。<br>
	 * @return ユーザID
	 */
	public String getUserId() {
		// String fields and changePass start as null, while dataLevel and deleteFlag start at 0. A
		// new DTO therefore reads as active (0) with no user ID.
		return userId;
	}
	
	/**
	 * ユーザIDを設定する。<br>
	 * @param userId ユーザID
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * パスワードを取得する。<br>
	 * @return パスワード(暗号化済)
	 */
	public String getPassword() {
		return password;
	}
	
	/**
	 * パスワードを設定する。<br>
	 * @param password パスワード(暗号化済)
	 */
	public void setPassword(String password) {
		// The setter neither encrypts nor checks, so callers must pass the value already
		// encrypted.
		this.password = password;
	}
	
	/**
	 * 個人コードを取得する。<br>
	 * @return 個人コード
	 */
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * 個人コードを設定する。<br>
	 * @param kCode 個人コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * ユーザ名を取得する。<br>
	 * @return ユーザ名
	 */
	public String getUserName() {
		return userName;
	}
	
	/**
	 * ユーザ名を設定する。<br>
	 * @param userName ユーザ名
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * 権限を取得する。<br>
	 * @return 権限
	 */
	public String getAuthority() {
		return authority;
	}
	
	/**
	 * 権限を設定する。<br>
	 * @param authority 権限
	 */
	public void setAuthority(String authority) {
		// The authority is a string code such as "99", so it must be compared as a string, not as
		// a number.
		this.authority = authority;
	}
	
	/**
	 * データレベルを取得する。<br>
	 * @return データレベル
	 */
	public int getDataLevel() {
		return dataLevel;
	}
	
	/**
	 * データレベルを設定する。<br>
	 * @param dataLevel データレベル
	 */
	public void setDataLevel(int dataLevel) {
		this.dataLevel = dataLevel;
	}
	
	/**
	 * パスワード変更日を取得する。<br>
	 * @return パスワード変更日
	 */
	public Date getChangePass() {
		// Unlike the other fields, the date passes through getDateField both when it is stored and
		// when it is returned.
		return getDateField(changePass);
	}
	
	/**
	 * パスワード変更日を設定する。<br>
	 * @param changePass パスワード変更日
	 */
	public void setChangePass(Date changePass) {
		this.changePass = getDateField(changePass);
	}
	
	/**
	 * 削除フラグを取得する。<br>
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() {
		return deleteFlag;
	}
	
	/**
	 * 削除フラグを設定する。<br>
	 * @param deleteFlag 削除フラグ
	 */
	public void setDeleteFlag(int deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	
	/**
	 * 共通CSSを取得する。<br>
	 * @return 共通CSS
	 */
	public String getCommonCss() {
		return commonCss;
	}
	
	/**
	 * 共通CSSを設定する。<br>
	 * @param commonCss 共通CSS
	 */
	public void setCommonCss(String commonCss) {
		// The CSS path is stored as given, and null is kept as null.
		this.commonCss = commonCss;
	}
	
}
