/*
 * Holds an authority code and a menu ID, both plain Strings that start as "" rather than null.
 * Nothing here checks either value, so callers decide which pairs are valid.
 */
package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * メニュー情報(MosPMenu)用DTO
 */
public class MosPMenuDto extends BaseDto {


	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 4554904361389273242L;

	
	private String  authority   = "";
	private String  menuId      = "";

	/**
	 * @return 権限ＣＤ
	 */
	public String getAuthority() { return authority; }
	
	/**
	 * @return 表示メニューＣＤ
	 */
	public String getMenuId() { return menuId; }
	
	/**
	 * @param authority 権限ＣＤ
	 */
	public void setAuthority(String authority) { this.authority = authority; }
	
	/**
	 * @param menuId 表示メニューＣＤ
	 */
	public void setMenuId(String menuId) { this.menuId = menuId; }
	

}
