package jp.brirevik.system.dto;

import jp.brirevik.common.common.BaseDto;

public class MExportDto extends BaseDto {
	
	private static final long	serialVersionUID	= 3115468966868261668L;
	
	/**
	 * エクスポートの名称
	 */
	private String ename = "";
	/**
	 * エクスポート ファイル名
	 */
	private String efile = "";
	/**
	 * エクスポート 出力行数（定義行数）※ヘッダ行を含む
	 */
	private int eline = 0;
	/**
	 * エクスポート 列項目の名称
	 */
	private String efname = "";
	
	/**
	 * 列項目の名称文字列から指定番号の項目を抽出
	 *  @param csvString
	 *  列項目の名称文字列
	 * @param item
	 * 指定番号
	 */
	public String getEFnameItem(String csvString, int item) {
		// csvString must not be null. An empty string returns "" without splitting.
		if(!csvString.equals("")) {
			// split drops trailing empty fields, so "A,B," gives two items, not three.
			String[] arl = csvString.split(",");
			// item must be below the item count, or an ArrayIndexOutOfBoundsException is thrown.
			// For "A,B,C", item 1 gives "B".
			return arl[item];
		}else {
			return "";
		}
	}
	
	/**
	 * @return エクスポートの名称
	 */
	public String getEName() {
		return this.ename;
	}
	
	/**
	 * @return エクスポートのファイル名
	 */
	public String getEFile() {
		return this.efile;
	}
	
	/**
	 * @return エクスポート出力行数（定義行数）※ヘッダ行を含む
	 */
	public int getELine() {
		return this.eline;
	}

	
	/**
	 * @return エクスポート列項目の名称（列項目が複数の場合は半角カンマ区切り文字列）
	 */
	public String getEFname() {
		return this.efname;
	}
	
	/**
	 * @return 出力列項目の名称文字列より項目１を抽出
	 */
	public String getEFname0() {
		// While efname is still "", all four indexed getters return "".
		return getEFnameItem(this.efname, 0);
	}
	
	/**
	 * @return 出力列項目の名称文字列より項目２を抽出
	 */
	public String getEFname1() {
		return getEFnameItem(this.efname, 1);
	}
	
	/**
	 * @return 出力列項目の名称文字列より項目３を抽出
	 */
	public String getEFname2() {
		return getEFnameItem(this.efname, 2);
	}
	
	/**
	 * @return 出力列項目の名称文字列より項目４を抽出
	 */
	public String getEFname3() {
		return getEFnameItem(this.efname, 3);
	}
	
	/**
	 * @param EName
	 * エクスポートの名称
	 */
	public void setEName(String EName) {
		this.ename = EName;
	}
	
	public void setEFile(String EFile) {
		this.efile = EFile;
	}
	/**
	 * @param ELine
	 * エクスポート出力行数（定義行数）※ヘッダ行を含む
	 */
	public void setELine(int ELine) {
		this.eline = ELine;
	}
	
	/**
	 * @param EFname
	 * エクスポート列項目の名称（列項目が複数の場合は半角カンマ区切り文字列）
	 */
	public void setEFname(String EFname) {
		this.efname = EFname;
	}
}
