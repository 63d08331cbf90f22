package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 設定情報(MosPConf)用DTO<br>
 * <br>
 * 使用用途：MosPアプリケーションにて使用するConfiguration系情報<br>
 */
public class MosPConfDto extends BaseDto {

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 3736770174394515098L;

	/**
	 * All three values start as empty strings. Every value is kept as a String whatever its
	 * content, so callers convert numbers themselves.
	 */
	private String  confId   = "";
	private String  confCode = "";
	private String  confValue = "";

	
	/***
	 * ConfIdを取得<br>
	 * @return ConfId コンフィグ識別子
	 */
	 public String getConfId() { return confId; }
	
	 /***
	  * ConfCodeを取得<br>
	  * @return ConfCode コンフィグ内部コード
	  */
	 public String getConfCode() { return confCode; }
	
	 /***
	  * ConfValueを取得<br>
	  * @return ConfValue コンフィグ内容情報
	  */
	 public String getConfValue() { return confValue; }
	
	/***
	 * ConfIdを設定<br>
	 * @param confId コンフィグ識別子
	 */
	public void setConfId(String confId) { this.confId = confId; }
	
	/***
	 * ConfCodeを設定<br>
	 * @param confCode コンフィグ内部コード
	 */
	public void setConfCode(String confCode) { this.confCode = confCode; }
	
	/***
	 * ConfValueを設定<br>
	 * @param confValue コンフィグ内容情報
	 */
	public void setConfValue(String confValue) { this.confValue = confValue; }

}
