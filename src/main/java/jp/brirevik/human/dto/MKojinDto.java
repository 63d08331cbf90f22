/*
 * Holds one person's personal details, keyed by kcode like MKihonDto, as fields with plain getters
 * and setters. Strings start as "" and ints as 0. Setters store the given value unchanged, null
 * included, so getters return null only after a null was set.
 */
package jp.brirevik.human.dto;

import jp.brirevik.common.common.BaseDto;

public class MKojinDto extends BaseDto {
//--- フィールド群 ---
	private static final long	serialVersionUID	= 3115468966868261668L;
	private String			kcode = "";
	/**
	 * Birth date held as an int, not a date type; 0 until setSeinenbi runs, and no format is
	 * checked.
	 */
	private int				seinenbi = 0;
	private String			seibetu = "";
	private String   		yubinban = "";
	/**
	 * Int code followed by a three-part text address, the same layout MEmergencyDto uses.
	 */
	private int				prefectures = 0;
	private String			jyuusyo1 = "";
	private String			jyuusyo2 = "";
	private String			jyuusyo3 = "";
	private String			tel = "";
	private String			fax = "";
	/**
	 * keitai is kept apart from tel and fax; each has its own accessors.
	 */
	private String			keitai = "";
	private String			ketueki = "";
	private String			sikaku = "";
	private String			kenkou = "";
	private String			tekiyou = "";
//--- MKojinDto ---
	public MKojinDto(){
	}
//--- ゲッター ---
	public String	getKCode(){
		return kcode;
	}
	public	int		getSeinenbi(){
		return seinenbi;
	}
	public String	getSeibetu(){
		return seibetu;
	}
	public String	getYubinban(){
		return yubinban;
	}
	public	int		getPrefectures(){
		return prefectures;
	}
	public String	getJyuusyo1(){
		return jyuusyo1;
	}
	public String	getJyuusyo2(){
		return jyuusyo2;
	}
	public String	getJyuusyo3(){
		return jyuusyo3;
	}
	public String	getTel(){
		return tel;
	}
	public String	getFax(){
		return fax;
	}
	public String	getKeitai(){
		return keitai;
	}
	public String	getKetueki(){
		return ketueki;
	}
	public String	getSikaku(){
		return sikaku;
	}
	public String	getKenkou(){
		return kenkou;
	}
	public String	getTekiyou(){
		return tekiyou;
	}
//--- セッター ---
	public void setKCode( String  KCode ){
		// Assigns directly with no validation, as every setter here does.
		kcode = KCode;
	}
	public void setSeinenbi( int  Seinenbi ){
		seinenbi = Seinenbi;
	}
	public void setSeibetu( String  Seibetu ){
		seibetu = Seibetu;
	}
	public void setYubinban( String  Yubinban ){
		yubinban = Yubinban;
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
	public void setTel( String  Tel ){
		tel = Tel;
	}
	public void setFax( String  Fax ){
		fax = Fax;
	}
	public void setKeitai( String  Keitai ){
		keitai = Keitai;
	}
	public void setKetueki( String  Ketueki ){
		ketueki = Ketueki;
	}
	public void setSikaku( String  Sikaku ){
		sikaku = Sikaku;
	}
	public void setKenkou( String  Kenkou ){
		kenkou = Kenkou;
	}
	public void setTekiyou( String  Tekiyou ){
		tekiyou = Tekiyou;
	}
}
