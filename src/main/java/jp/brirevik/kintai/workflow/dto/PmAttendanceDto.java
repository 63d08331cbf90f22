package jp.brirevik.kintai.workflow.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 勤怠ルート設定情報を提供する。
 */
public class PmAttendanceDto extends BaseDto {
	
	/**
	 * デフォルトシリアル。
	 */
	private static final long serialVersionUID = 7016023998379009398L;
	
	/**
	 * 勤怠ルート設定情報。
	 */
	private int      routeid    ; // 勤怠ルートＩＤ
	/**
	 * These codes link a route setting to an employee, an attendance code and an approval route
	 * (rtcode, as in AmRouteDto).
	 */
	private String   scode      ; // 対象従業員コード
	private String   kcode      ; // 対象勤怠コード
	private String   rtcode     ; // 承認ルートコード
	private String   jcode      ; // 処理種別コード
	private int      deleteflag ; // 削除フラグ
	
	/**
	 * 初期化を行う。<br>
	 */
	public PmAttendanceDto() {
		// AttendanceRouteDto relies on this constructor for its inherited defaults: 0 for the int
		// fields and "" for the String fields.
		super();
		routeid    = 0   ;
		scode      = ""  ;
		kcode      = ""  ;
		rtcode     = ""  ;
		jcode      = ""  ;
		deleteflag = 0   ;
		
	}
	
	/**
	 * @return routeid
	 */
	public int getRouteId() {
		return routeid;
	}
	
	/**
	 * @return scode
	 */
	public String getSCode() {
		return scode;
	}
	
	/**
	 * @return kcode
	 */
	public String getKCode() {
		return kcode;
	}
	
	/**
	 * @return rtcode
	 */
	public String getRtCode() {
		return rtcode;
	}
	
	/**
	 * @return jcode
	 */
	public String getJCode() {
		return jcode;
	}
	
	/**
	 * @return deleteflag
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}
	
	/**
	 * @param routeid セットする routeid
	 */
	public void setRouteId(int routeid) {
		this.routeid = routeid;
	}
	
	/**
	 * @param scode セットする scode
	 */
	public void setSCode(String scode) {
		this.scode = scode;
	}
	
	/**
	 * @param kcode セットする kcode
	 */
	public void setKCode(String kcode) {
		this.kcode = kcode;
	}
	
	/**
	 * @param rtcode セットする rtcode
	 */
	public void setRtCode(String rtcode) {
		this.rtcode = rtcode;
	}
	
	/**
	 * @param jcode セットする jcode
	 */
	public void setJCode(String jcode) {
		this.jcode = jcode;
	}
	
	/**
	 * @param deleteflag セットする deleteflag
	 */
	public void setDeleteFlag(int deleteflag) {
		this.deleteflag = deleteflag;
	}
	
}
