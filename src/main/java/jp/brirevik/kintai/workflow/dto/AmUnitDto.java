package jp.brirevik.kintai.workflow.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 承認ユニット情報を提供する。
 */
public class AmUnitDto extends BaseDto {
	
	/**
	 * デフォルトシリアル。
	 */
	private static final long serialVersionUID = 79335992285203353L;
	
	/**
	 * 承認ユニットコード情報。
	 */
	private String   unitcode   ; // 承認ユニットコード
	/**
	 * startdate starts as null. Both its getter and setter clone the value, so reading it before
	 * it is set, or passing null to the setter, throws NullPointerException.
	 */
	private Date     startdate  ; // 適用開始日（有効日）
	private String   main       ; // 主担当者ID
	private String   agent      ; // 代行者ID
	private int      deleteflag ; // 削除フラグ
	
	/**
	 * 初期化を行う。<br>
	 */
	public AmUnitDto() {
		super();
		unitcode   = ""   ;
		startdate  = null ;
		main       = ""   ;
		agent      = ""   ;
		deleteflag = 0    ;
		
	}
	
	/**
	 * @return unitcode
	 */
	public String getUnitCode() {
		return unitcode;
	}
	
	/**
	 * @return startdate
	 */
	public Date getStartDate() {
		// Returns a copy, so callers cannot change the stored date in place.
		return (Date)startdate.clone();
	}
	
	/**
	 * @return main
	 */
	public String getMain() {
		return main;
	}
	
	/**
	 * @return agent
	 */
	public String getAgent() {
		return agent;
	}
	
	/**
	 * @return deleteflag
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}
	
	/**
	 * @param unitcode セットする unitcode
	 */
	public void setUnitCode(String unitcode) {
		this.unitcode = unitcode;
	}
	
	/**
	 * @param startdate セットする startdate
	 */
	public void setStartDate(Date startdate) {
		this.startdate = (Date)startdate.clone();
	}
	
	/**
	 * @param main セットする main
	 */
	public void setMain(String main) {
		this.main = main;
	}
	
	/**
	 * @param agent セットする agent
	 */
	public void setAgent(String agent) {
		this.agent = agent;
	}
	
	/**
	 * @param deleteflag セットする deleteflag
	 */
	public void setDeleteFlag(int deleteflag) {
		this.deleteflag = deleteflag;
	}
	
}
