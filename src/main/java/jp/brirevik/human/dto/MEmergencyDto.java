/*
 * Holds one emergency-contact record as plain fields with matching getters and setters and no
 * logic of its own. Every String starts as "" and every int as 0, so a fresh instance never
 * returns null. A setter called with null stores it unchanged.
 */
package jp.brirevik.human.dto;

import jp.brirevik.common.common.BaseDto;

public class MEmergencyDto extends BaseDto {
//--- フィールド群 ---
	private static final long	serialVersionUID	= 3115468966868261668L;
	/**
	 * Numeric key of the record; 0 until setEmCode is called.
	 */
	private	int				emcode				= 0;
	private String			kcode = "";
	private String   		name = "";
	private String			phone = "";
	private String			cell = "";
	private String			postalcode = "";
	/**
	 * Kept as an int code, unlike the text address parts jyuusyo1 to jyuusyo3 that follow.
	 */
	private int				prefectures = 0;
	private String			jyuusyo1 = "";
	private String			jyuusyo2 = "";
	private String			jyuusyo3 = "";
	/**
	 * Plain int; nothing in this class reads it or limits it to particular values.
	 */
	private int				deleteflag = 0;
//--- MEmergencyDto ---
	public MEmergencyDto(){
	}
//--- ゲッター ---
	public int getEmCode(){
		return emcode;
	}
	public String getKCode(){
		return kcode;
	}
	public String getName(){
		return name;
	}
	public String getPhone(){
		return phone;
	}
	public String getCell(){
		return cell;
	}
	public String getPostalCode(){
		return postalcode;
	}
	public int getPrefectures(){
		return prefectures;
	}
	public String getJyuusyo1(){
		return jyuusyo1;
	}
	public String getJyuusyo2(){
		return jyuusyo2;
	}
	public String getJyuusyo3(){
		return jyuusyo3;
	}
	public int getDeleteFlag(){
		return deleteflag;
	}

//--- セッター ---
	public void setEmCode( int  EmCode ){
		emcode = EmCode;
	}
	public void setKCode( String  KCode ){
		kcode = KCode;
	}
	public void setName( String  Name ){
		name = Name;
	}
	public void setPhone( String  Phone ){
		phone = Phone;
	}
	public void setCell( String  Cell ){
		cell = Cell;
	}
	public void setPostalCode( String  PostalCode ){
		postalcode = PostalCode;
	}
	public void setPrefectures( int  Prefectures ){
		prefectures = Prefectures;
	}
	public void setJyuusyo1( String  Jyuusyo1 ){
		jyuusyo1 = Jyuusyo1;
	}
	public void setJyuusyo2( String  Jyuusyo2 ){
		jyuusyo2 = Jyuusyo2;
	}
	public void setJyuusyo3( String  Jyuusyo3 ){
		jyuusyo3 = Jyuusyo3;
	}
	public void setDeleteFlag( int  DeleteFlag ){
		deleteflag = DeleteFlag;
	}

}
