package jp.brirevik.kintai.report.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * エクスポートテーブルの項目DTO
 */
public class MExportColumnDto extends BaseDto {
	
	/**
	 * シリアルバージョンID
	 */
	private static final long	serialVersionUID	= -2872416038203607406L;
	
	/**
	 * The fields mirror one column description (name, type, collation, nullability, key, default,
	 * extra, privileges, comment). Each starts as "", so an unfilled DTO returns empty text rather
	 * than null.
	 */
	private String				columnField			= "";			// 列名
	
	private String				columnType			= "";			// 型
	
	private String				columnCollation		= "";			// 照合順序
	
	/**
	 * Kept as the text it arrives in, not converted to a boolean.
	 */
	private String				columnNull			= "";			// Null値を許可するかどうか
	
	private String				columnKey			= "";			// 主キー,ユニークキー,インデックスか
	
	private String				columnDefault		= "";			// デフォルト
	
	private String				columnExtra			= "";			// その他,指定なし
	
	private String				columnPrivileges	= "";			// 権限
	
	private String				columnComment		= "";			// コメント
	
	/**
	 * @return columnField
	 */
	public String getColumnField() {
		return columnField;
	}
	
	/**
	 * @return columnType
	 */
	public String getColumnType() {
		return columnType;
	}
	
	/**
	 * @return columnCollation
	 */
	public String getColumnCollation() {
		return columnCollation;
	}
	
	/**
	 * @return columnNull
	 */
	public String getColumnNull() {
		return columnNull;
	}
	
	/**
	 * @return columnKey
	 */
	public String getColumnKey() {
		return columnKey;
	}
	
	/**
	 * @return columnDefault
	 */
	public String getColumnDefault() {
		return columnDefault;
	}
	
	/**
	 * @return columnExtra
	 */
	public String getColumnExtra() {
		return columnExtra;
	}
	
	/**
	 * @return columnPrivileges
	 */
	public String getColumnPrivileges() {
		return columnPrivileges;
	}
	
	/**
	 * @return columnComment
	 */
	public String getColumnComment() {
		return columnComment;
	}
	
	/**
	 * @param columnField セットする columnField
	 */
	public void setColumnField(String columnField) {
		// Setters store the value unchanged, so null replaces the "" default.
		this.columnField = columnField;
	}
	
	/**
	 * @param columnType セットする columnType
	 */
	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}
	
	/**
	 * @param columnCollation セットする columnCollation
	 */
	public void setColumnCollation(String columnCollation) {
		this.columnCollation = columnCollation;
	}
	
	/**
	 * @param columnNull セットする columnNull
	 */
	public void setColumnNull(String columnNull) {
		this.columnNull = columnNull;
	}
	
	/**
	 * @param columnKey セットする columnKey
	 */
	public void setColumnKey(String columnKey) {
		this.columnKey = columnKey;
	}
	
	/**
	 * @param columnDefault セットする columnDefault
	 */
	public void setColumnDefault(String columnDefault) {
		this.columnDefault = columnDefault;
	}
	
	/**
	 * @param columnExtra セットする columnExtra
	 */
	public void setColumnExtra(String columnExtra) {
		this.columnExtra = columnExtra;
	}
	
	/**
	 * @param columnPrivileges セットする columnPrivileges
	 */
	public void setColumnPrivileges(String columnPrivileges) {
		this.columnPrivileges = columnPrivileges;
	}
	
	/**
	 * @param columnComment セットする columnComment
	 */
	public void setColumnComment(String columnComment) {
		this.columnComment = columnComment;
	}
}
