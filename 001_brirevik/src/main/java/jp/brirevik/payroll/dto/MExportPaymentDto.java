package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * Holds one row whose efname is a comma-joined list of field names. The numbered getters read that
 * list by position.
 */
public class MExportPaymentDto extends BaseDto {
	
	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = -8948061962388729441L;
	
	/**
	 * The strings start empty rather than null, so the getters return "" until a setter runs.
	 */
	private String	ename	= "";
	private String	efile	= "";
	private int	eline	= 0;
	/**
	 * This is a comma-separated list read by getEFname0 to getEFname3. Setting null makes those
	 * getters throw NullPointerException.
	 */
	private String	efname	= "";
	
	/**
	 * フィールド文字列から各フィールドを切り出す
	 * @param csvString	フィールド名を含むCSV文字列
	 * @param flag		取り出したい位置（0～）
	 * @return フィールド名
	 */
	public String getEFnameItem(String csvString, int flag){
		// Only the exact empty string short-circuits to "". A null csvString throws
		// NullPointerException on equals.
		if(!csvString.equals("")){
			// String.split drops trailing empty items, so "a,b,," yields two entries, and flag 2
			// then returns "".
			String[]  arl = csvString.split(",");
			// A flag at or past the item count returns "". A negative flag still throws.
			return flag < arl.length ? arl[flag] : "";
		}else{
			return "";
		}
	}
	
	/**
	 * @return ename
	 */
	public String getEName() {
		return ename;
	}

	/**
	 * @return efile
	 */
	public String getEFile() {
		return efile;
	}

	/**
	 * @return eline
	 */
	public int getELine() {
		return eline;
	}

	/**
	 * @return efname
	 */
	public String getEFname() {
		return efname;
	}

	/**
	 * @return efname0
	 */
	public String getEFname0() {
		// For efname "a,b,c", this returns "a".
		return getEFnameItem(efname, 0);
	}
	
	/**
	 * @return efname1
	 */
	public String getEFname1() {
		return getEFnameItem(efname, 1);
	}
	
	/**
	 * @return efname2
	 */
	public String getEFname2() {
		return getEFnameItem(efname, 2);
	}
	
	/**
	 * @return efname3
	 */
	public String getEFname3() {
		// This needs at least four non-trailing-empty items in efname, otherwise it returns "".
		return getEFnameItem(efname, 3);
	}
	
	
	/**
	 * @param EName セットする ename
	 */
	public void setEName(String EName) {
		this.ename = EName;
	}

	/**
	 * @param EFile セットする efile
	 */
	public void setEFile(String EFile) {
		this.efile = EFile;
	}

	/**
	 * @param ELine セットする eline
	 */
	public void setELine(int ELine) {
		this.eline = ELine;
	}

	/**
	 * @param EFname セットする efname
	 */
	public void setEFname(String EFname) {
		this.efname = EFname;
	}
	
}
