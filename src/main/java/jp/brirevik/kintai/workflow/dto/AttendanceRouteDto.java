package jp.brirevik.kintai.workflow.dto;

/**
 * 勤怠ルート情報を提供する。
 */
public class AttendanceRouteDto extends PmAttendanceDto{
	
	/**
	 * デフォルトシリアル。
	 */
	private static final long serialVersionUID = 5809099768645048305L;
	
	/**
	 * 条件外用勤怠ルート情報。
	 */
	private String   layer1    ; // 一次
	private String   lastlayer ; // 最終
	
	/**
	 * 初期化を行う。<br>
	 */
	public AttendanceRouteDto() {
		// super() gives the inherited route setting fields their defaults. Only the two approver
		// slots held here are set to "".
		super();
		layer1    = ""    ;
		lastlayer = ""    ;
	}
	
	/**
	 * @return layer1
	 */
	public String getLayer1() {
		return layer1;
	}
	
	/**
	 * @return lastlayer
	 */
	public String getLastLayer() {
		return lastlayer;
	}
	
	/**
	 * @param layer1 セットする layer1
	 */
	public void setLayer1(String layer1) {
		this.layer1 = layer1;
	}
	
	/**
	 * @param lastlayer セットする lastlayer
	 */
	public void setLastLayer(String lastlayer) {
		this.lastlayer = lastlayer;
	}
}
