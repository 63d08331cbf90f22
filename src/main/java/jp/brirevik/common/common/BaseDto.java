package jp.brirevik.common.common;

import java.io.Serializable;
import java.util.Date;

/**
 * DTOの基底クラス。<br>
 * 全テーブル共通の項目(登録日時、登録者、更新日時、更新者)を保持する。<br>
 * 共通項目はBaseDao.setCommonParamsで書き込まれ、BaseDao.mappingCommonInfoで設定される。<br>
 * 更新日時は排他チェック(BaseAction.chkExclusive)で比較される。<br>
 */
public abstract class BaseDto implements Serializable {
	
	/**
	 * serialVersionUID
	 */
	private static final long	serialVersionUID	= -3262150781045432087L;
	
	/**
	 * 登録日時。
	 */
	private Date				insertDate;
	
	/**
	 * 登録者(ユーザID)。
	 */
	private String				insertUser;
	
	/**
	 * 更新日時。
	 */
	private Date				updateDate;
	
	/**
	 * 更新者(ユーザID)。
	 */
	private String				updateUser;
	
	/**
	 * 日付項目の複製を取得する。<br>
	 * DTOの保持する日付オブジェクトを外部から変更されないよう、
	 * 日付項目の取得及び設定時に用いる。<br>
	 * 型はjava.util.Dateに揃える(java.sql.Timestamp等は同じ時刻のjava.util.Dateになる)。<br>
	 * @param date 対象日付
	 * @return 対象日付の複製(対象日付がnullの場合null)
	 */
	protected Date getDateField(Date date) {
		if (date == null) {
			return null;
		}
		// The Date is copied on both get and set, so changing a Date passed in or returned does
		// not touch the DTO. A Timestamp read from the result set becomes a plain java.util.Date,
		// so it compares to other Date values by milliseconds only.
		return new Date(date.getTime());
	}
	
	/**
	 * 登録日時を取得する。<br>
	 * @return 登録日時
	 */
	public Date getInsertDate() {
		return getDateField(insertDate);
	}
	
	/**
	 * 登録日時を設定する。<br>
	 * @param insertDate 登録日時
	 */
	public void setInsertDate(Date insertDate) {
		this.insertDate = getDateField(insertDate);
	}
	
	/**
	 * 登録者を取得する。<br>
	 * @return 登録者
	 */
	public String getInsertUser() {
		return insertUser;
	}
	
	/**
	 * 登録者を設定する。<br>
	 * @param insertUser 登録者
	 */
	public void setInsertUser(String insertUser) {
		this.insertUser = insertUser;
	}
	
	/**
	 * 更新日時を取得する。<br>
	 * @return 更新日時
	 */
	public Date getUpdateDate() {
		return getDateField(updateDate);
	}
	
	/**
	 * 更新日時を設定する。<br>
	 * @param updateDate 更新日時
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = getDateField(updateDate);
	}
	
	/**
	 * 更新者を取得する。<br>
	 * @return 更新者
	 */
	public String getUpdateUser() {
		return updateUser;
	}
	
	/**
	 * 更新者を設定する。<br>
	 * @param updateUser 更新者
	 */
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	
}
