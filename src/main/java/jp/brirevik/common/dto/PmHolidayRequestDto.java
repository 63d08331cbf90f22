package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * A route row made of routeid, scode, kcode and rtcode, with a delete flag.
 */
public class PmHolidayRequestDto extends BaseDto {

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 5321831814320088755L;
	
	/**
	 * Strings start empty and ints start at 0. The setters store values unchecked, including null.
	 */
	private int    routeid          = 0;
	private String scode            = "";
	private String kcode            = "";
	private String rtcode           = "";
	private int    deleteflag       = 0;
	
	/**
	 * @return ルートＩＤ
	 */
	public int getRouteId() { return routeid; }
	
	/**
	 * @return 職場コード
	 */
	public String getSCode() { return scode; }
	
	/**
	 * @return ＫＣＯＤＥ
	 */
	public String getKCode() { return kcode; }
	
	/**
	 * @return ルートコード
	 */
	public String getRtCode() { return rtcode; }
	
	/**
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() { return deleteflag; }
	
	/**
	 * @param routeid ルートＩＤ
	 */
	public void setRouteId(int routeid) { this.routeid = routeid; }
	
	/**
	 * @param scode 職場コード
	 */
	public void setSCode(String scode) { this.scode = scode; }
	
	/**
	 * @param kcode ＫＣＯＤＥ
	 */
	public void setKCode(String kcode) { this.kcode = kcode; }
	
	/**
	 * @param rtcode ルートコード
	 */
	public void setRtCode(String rtcode) { this.rtcode = rtcode; }
	
	/**
	 * @param deleteflag 削除フラグ
	 */
	public void setDeleteFlag(int deleteflag) { this.deleteflag = deleteflag; }

}
