package jp.brirevik.system.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * Holds one table column's details as strings. Every field starts as "", so an instance never
 * filled in returns empty strings rather than null.
 */
public class MExportColumnDto extends BaseDto {
	
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long	serialVersionUID	= -2872416038203607406L;

	/**
	 * テーブルカラム情報（column_field）
	 */
	private String columnField = "";
	/**
	 * テーブルカラム情報（column_type）
	 */
	private String columnType = "";
	/**
	 * テーブルカラム情報（column_collation）
	 */
	private String columnCollation = "";
	/**
	 * テーブルカラム情報（column_null）
	 */
	private String columnNull = "";
	/**
	 * テーブルカラム情報（column_key）
	 */
	private String columnKey = "";
	/**
	 * テーブルカラム情報（column_default）
	 */
	private String columnDefault = "";
	/**
	 * テーブルカラム情報（column_extra）
	 */
	private String columnExtra = "";
	/**
	 * テーブルカラム情報（column_privileges）
	 */
	private String columnPrivileges = "";
	/**
	 * テーブルカラム情報（column_comment）
	 */
	private String columnComment = "";
	
	/**
	 * @return カラムフィールド
	 */
	public String getColumnField() {
		return this.columnField;
	}
	
	/**
	 * @return カラムタイプ
	 */
	public String getColumnType() {
		return this.columnType;
	}
	
	/**
	 * @return カラム照合順序
	 */
	public String getColumnCollation() {
		return this.columnCollation;
	}
	
	/**
	 * @return カラムヌル
	 */
	public String getColumnNull() {
		return this.columnNull;
	}
	
	/**
	 * @return カラムキー
	 */
	public String getColumnKey() {
		return this.columnKey;
	}

	/**
	 * @return カラムデフォルト
	 */
	public String getColumnDefault() {
		return this.columnDefault;
	}
	
	/**
	 * @return カラムエキストラ
	 */
	public String getColumnExtra() {
		return this.columnExtra;
	}
	
	/**
	 * @return カラムプリビレッジ
	 */
	public String getColumnPrivileges() {
		return this.columnPrivileges;
	}
	
	/**
	 * @return カラムコメント
	 */
	public String getColumnComment() {
		return this.columnComment;
	}

	/**
	 * @param columnField
	 * カラムフィールド
	 */
	public void setColumnField(String columnField) {
		// Each setter stores its argument unchanged, with no trimming, format check or null check.
		this.columnField = columnField;
	}

	/**
	 * @param columnType
	 * カラムタイプ
	 */
	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}

	/**
	 * @param columnCollation
	 * カラム照合順序
	 */
	public void setColumnCollation(String columnCollation) {
		this.columnCollation = columnCollation;
	}
	
	/**
	 * @param columnNull
	 * カラムヌル
	 */
	public void setColumnNull(String columnNull) {
		this.columnNull = columnNull;
	}
	
	/**
	 * @param columnKey
	 * カラムキー
	 */
	public void setColumnKey(String columnKey) {
		this.columnKey = columnKey;
	}
	
	/**
	 * @param columnDefault
	 * カラムディフォルト
	 */
	public void setColumnDefault(String columnDefault) {
		this.columnDefault = columnDefault;
	}
	
	/**
	 * @param columnExtra
	 * カラムエキストラ
	 */
	public void setColumnExtra(String columnExtra) {
		this.columnExtra = columnExtra;
	}
	
	/**
	 * @param columnPrivileges
	 * カラムプリビレッジ
	 */
	public void setPrivilegest(String columnPrivileges) {
		// Stores columnPrivileges, which getColumnPrivileges returns.
		this.columnPrivileges = columnPrivileges;
	}
	
	/**
	 * @param columnComment
	 * カラムコメント
	 */
	public void setColumnComment(String columnComment) {
		this.columnComment = columnComment;
	}
}
