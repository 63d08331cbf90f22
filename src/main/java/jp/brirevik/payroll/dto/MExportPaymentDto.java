package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 振込ファイルを出力する際に用いるDtoクラス
 */
public class MExportPaymentDto extends BaseDto {

	/**
	 * Serial Version UID.<br>
	 */
	private final static long serialVersionUID = -8948061962388729441L;

	
	/**
	 * ENAME　社員　メールコード(CSVインポート用)。<br>
	 */
	private String ename = "";

	/**
	 * EFILE　振込において取り込むファイル名。<br>
	 */
	private String efile = "";

	/**
	 * ELINE　振込ファイル項目数。<br>
	 */
	private int eline = 0;
	
	/**
	 * EFNAME　振込ファイル名(登録項目:カンマ区切り)。<br>
	 */
	private String efname = "";
	
	/**
	 * ENAMEを取得する。
	 */
	public String getEName() {
		return ename;
	}

	/**
	 * EFILEを取得する。
	 */
	public String getEFile() {
		return efile;
	}
	/**
	 * ELINEを取得する。
	 */
	public int getELine() {
		return eline;
	}
	/**
	 * EFNAMEを取得する。
	 */
	public String getEFname() {
		return efname;
	}
	
	/**
	 * EFNAME0を取得する。
	 */
	public String getEFname0() {
		// Reads item 0 of efname. getEFname1 to getEFname3 return "" when efname has fewer than
		// two, three and four comma-separated items.
		return getEFnameItem(efname, 0);
	}
	
	/**
	 * EFNAME1を取得する。
	 */
	public String getEFname1() {
		return getEFnameItem(efname, 1);
	}
	
	/**
	 * EFNAME2を取得する。
	 */
	public String getEFname2() {
		return getEFnameItem(efname, 2);
	}
	
	/**
	 * EFNAME3を取得する。
	 */
	public String getEFname3() {
		return getEFnameItem(efname, 3);
	}
	
	
	/**
	 * ENAMEを設定する。
	 */
	public void setEName(String eName) {
		ename = eName;
	}
	
	/**
	 * EFILEを設定する。
	 */
	public void setEFile(String eFile) {
		efile = eFile;
	}
	

	/**
	 * ELINEを設定する。
	 */
	public void setELine(int eLine) {
		eline = eLine;
	}
	
	/**
	 * EFNAMEを設定する。
	 */
	public void setEFname(String eFname) {
		efname = eFname;
	}

	
	/**
	 * カンマ区切りの文字列から指定位置の項目を取得する。
	 */
	public String getEFnameItem(String csvString, int fileAttributeItem) {		
			
		// csvString must not be null, because equals is called on it. An empty csvString returns
		// "" for any index without splitting.
		if (!csvString.equals("")) {
			// String.split drops trailing empty items: "a,b,," gives two items, so index 2 or 3
			// returns "", as does any index past the last item. A negative one throws.
			String arl[] = csvString.split(",");
			return fileAttributeItem < arl.length ? arl[fileAttributeItem] : "";
		} else {
			return "";
		}
	}
}
