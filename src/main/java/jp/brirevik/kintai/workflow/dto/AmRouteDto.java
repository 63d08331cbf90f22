package jp.brirevik.kintai.workflow.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 承認ルート情報を提供する。
 */
public class AmRouteDto extends BaseDto {
	
	/**
	 * デフォルトシリアル。
	 */
	private static final long serialVersionUID = -1712432649886626218L;
	
	/**
	 * 承認ルート情報。
	 */
	private String   rtcode     ; // 承認ルートコード
	/**
	 * The five numbered approver slots and the final approver each hold one value. The constructor
	 * sets all of them to "" rather than null, so a slot that was never set reads back as "".
	 */
	private String   layer1     ; // 一次
	private String   layer2     ; // 二次
	private String   layer3     ; // 三次
	private String   layer4     ; // 四次
	private String   layer5     ; // 五次
	private String   lastlayer  ; // 最終
	/**
	 * Kept as an int here. ApprovalRouteCardVo carries it as the string pltDelete and converts it
	 * back with Integer.parseInt.
	 */
	private int      deleteflag ; // 削除フラグ
	
	/**
	 * 初期化を行う。<br>
	 */
	public AmRouteDto() {
		super();
		// Setters store whatever they are given, so a getter returns null only after a setter has
		// been passed null.
		rtcode     = ""   ;
		layer1     = ""   ;
		layer2     = ""   ;
		layer3     = ""   ;
		layer4     = ""   ;
		layer5     = ""   ;
		lastlayer  = ""   ;
		deleteflag = 0    ;
		
	}
	
	/**
	 * @return rtcode
	 */
	public String getRtCode() {
		return rtcode;
	}
	
	/**
	 * @return layer1
	 */
	public String getLayer1() {
		return layer1;
	}
	
	/**
	 * @return layer2
	 */
	public String getLayer2() {
		return layer2;
	}
	
	/**
	 * @return layer3
	 */
	public String getLayer3() {
		return layer3;
	}
	
	/**
	 * @return layer4
	 */
	public String getLayer4() {
		return layer4;
	}
	
	/**
	 * @return layer5
	 */
	public String getLayer5() {
		return layer5;
	}
	
	/**
	 * @return lastlayer
	 */
	public String getLastLayer() {
		return lastlayer;
	}
	
	/**
	 * @return deleteflag
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}
	
	/**
	 * @param rtcode セットする rtcode
	 */
	public void setRtCode(String rtcode) {
		this.rtcode = rtcode;
	}
	
	/**
	 * @param layer1 セットする layer1
	 */
	public void setLayer1(String layer1) {
		this.layer1 = layer1;
	}
	
	/**
	 * @param layer2 セットする layer2
	 */
	public void setLayer2(String layer2) {
		this.layer2 = layer2;
	}
	
	/**
	 * @param layer3 セットする layer3
	 */
	public void setLayer3(String layer3) {
		this.layer3 = layer3;
	}
	
	/**
	 * @param layer4 セットする layer4
	 */
	public void setLayer4(String layer4) {
		this.layer4 = layer4;
	}
	
	/**
	 * @param layer5 セットする layer5
	 */
	public void setLayer5(String layer5) {
		this.layer5 = layer5;
	}
	
	/**
	 * @param lastlayer セットする lastlayer
	 */
	public void setLastLayer(String lastlayer) {
		this.lastlayer = lastlayer;
	}
	
	/**
	 * @param deleteflag セットする deleteflag
	 */
	public void setDeleteFlag(int deleteflag) {
		this.deleteflag = deleteflag;
	}
	
}
