/*
 * Fills the inherited audit-column name fields with the insert and update date and user column
 * names.
 */
package jp.brirevik.common.dao;

import jp.brirevik.common.common.BaseDao;

public class MosPDao extends BaseDao {

    public MosPDao() {
        // 共通項目のカラムを定義
        INSERT_DATE = "INSERT_DATE";
        INSERT_USER = "INSERT_USER";
        UPDATE_DATE = "UPDATE_DATE";
        UPDATE_USER = "UPDATE_USER";
    }
}
