/*
 * Carries one person's basic record as fields, each behind a getter and setter with no checks:
 * codes, names, dates, classification strings, counts, account fields and two level numbers. It
 * extends BaseDto and implements HumanBasisDtoInterface, so it can be handed to code typed against
 * either. Fields start as "" or 0, and a setter stores whatever it is given, including null.
 * Accessor names capitalize segments (getKCode, getNyDate, getSiwakeCd) while fields stay
 * lowercase, so callers must use the accessor spelling.
 */
package jp.brirevik.human.dto;

import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.dto.HumanBasisDtoInterface;

public class MKihonDto extends BaseDto implements HumanBasisDtoInterface {
//--- フィールド群 ---
	private static final long	serialVersionUID	= 3115468966868261668L;

	private String			kcode = "";
	private String   		simei = "";
	private String			furigana = "";
	private String			scode = "";
	private String			ycode = "";
	private String			tokyu = "";
	private String			jcode = "";
	/**
	 * nydate and tsdate are ints, not date objects; each is 0 until its setter runs, and this
	 * class enforces no format.
	 */
	private int				nydate = 0;
	private int				tsdate = 0;
	private String			knkubun = "";
	private String			kykubun = "";
	private String			txkubun = "";
	/**
	 * Separate field from txkubun with its own accessors; setting one does not change the other.
	 */
	private String			txkubunx = "";
	private String			kmkubun = "";
	private String			ptkubun = "";
	private String			shkubun = "";
	private String			siwakecd = "";
	private String			haigusya = "";
	private int				fuyosu = 0;
	/**
	 * The only double field, so fractional values such as 0.5 survive; every other number here is
	 * an int.
	 */
	private double			yukyu = 0;
	/**
	 * nenrei and kinzoku are stored as given; this class does not derive them from nydate or any
	 * other field.
	 */
	private int				nenrei = 0;
	private int				kinzoku = 0;
	private String			kenpono = "";
	private String			kohono = "";
	private String			kuser = "";
	private String			passw = "";
	private String			email = "";
	private String			ninsyo = "";
	/**
	 * datalvl and proglevel are plain ints with no range check in this class.
	 */
	private int				datalvl = 0;
	private int				proglevel = 0;
//--- MKihonDto ---
	public MKihonDto(){
	}
//--- ゲッター ---
	public String	getKCode(){
		return kcode;
	}
	public String	getSimei(){
		return simei;
	}
	public String	getFurigana(){
		return furigana;
	}
	public String	getSCode(){
		return scode;
	}
	public String	getYCode(){
		return ycode;
	}
	public String	getTokyu(){
		return tokyu;
	}
	public String	getJCode(){
		return jcode;
	}
	public	int		getNyDate(){
		return nydate;
	}
	public	int		getTsDate(){
		return tsdate;
	}
	public String	getKnKubun(){
		return knkubun;
	}
	public String	getKyKubun(){
		return kykubun;
	}
	public String	getTxKubun(){
		return txkubun;
	}
	public String	getTxKubunx(){
		return txkubunx;
	}
	public String	getKmKubun(){
		return kmkubun;
	}
	public String	getPtKubun(){
		return ptkubun;
	}
	public String	getShKubun(){
		return shkubun;
	}
	public String	getSiwakeCd(){
		return siwakecd;
	}
	public String	getHaigusya(){
		return haigusya;
	}
	public	int		getFuyosu(){
		return fuyosu;
	}
	public	double		getYukyu(){
		return yukyu;
	}
	public	int		getNenrei(){
		return nenrei;
	}
	public	int		getKinzoku(){
		return kinzoku;
	}
	public String	getKenpoNo(){
		return kenpono;
	}
	public String	getKohoNo(){
		return kohono;
	}
	public String	getKUser(){
		return kuser;
	}
	public String	getPassw(){
		return passw;
	}
	public String	getEmail(){
		return email;
	}
	public String	getNinsyo(){
		return ninsyo;
	}
	public	int		getDataLvl(){
		return datalvl;
	}
	public	int		getProgLevel(){
		return proglevel;
	}
//--- セッター ---
	public void setKCode( String  KCode ){
		// Like every setter below, this assigns directly with no trimming, null check or length
		// check. A null here replaces the "" default, and getKCode then returns null.
		kcode = KCode;
	}
	public void setSimei( String  Simei ){
		simei = Simei;
	}
	public void setFurigana( String  Furigana ){
		furigana = Furigana;
	}
	public void setSCode( String  SCode ){
		scode = SCode;
	}
	public void setYCode( String  YCode ){
		ycode = YCode;
	}
	public void setTokyu( String  Tokyu ){
		tokyu = Tokyu;
	}
	public void setJCode( String  JCode ){
		jcode = JCode;
	}
	public void setNyDate( int  NyDate ){
		nydate = NyDate;
	}
	public void setTsDate( int  TsDate ){
		tsdate = TsDate;
	}
	public void setKnKubun( String  KnKubun ){
		knkubun = KnKubun;
	}
	public void setKyKubun( String  KyKubun ){
		kykubun = KyKubun;
	}
	public void setTxKubun( String  TxKubun ){
		txkubun = TxKubun;
	}
	public void setTxKubunx( String  TxKubunx ){
		txkubunx = TxKubunx;
	}
	public void setKmKubun( String  KmKubun ){
		kmkubun = KmKubun;
	}
	public void setPtKubun( String  PtKubun ){
		ptkubun = PtKubun;
	}
	public void setShKubun( String  ShKubun ){
		shkubun = ShKubun;
	}
	public void setSiwakeCd( String  SiwakeCd ){
		siwakecd = SiwakeCd;
	}
	public void setHaigusya( String  Haigusya ){
		haigusya = Haigusya;
	}
	public void setFuyosu( int  Fuyosu ){
		fuyosu = Fuyosu;
	}
	public void setYukyu( double  Yukyu ){
		yukyu = Yukyu;
	}
	public void setNenrei( int  Nenrei ){
		nenrei = Nenrei;
	}
	public void setKinzoku( int  Kinzoku ){
		kinzoku = Kinzoku;
	}
	public void setKenpoNo( String  KenpoNo ){
		kenpono = KenpoNo;
	}
	public void setKohoNo( String  KohoNo ){
		kohono = KohoNo;
	}
	public void setKUser( String  KUser ){
		kuser = KUser;
	}
	public void setPassw( String  Passw ){
		passw = Passw;
	}
	public void setEmail( String  Email ){
		email = Email;
	}
	public void setNinsyo( String  Ninsyo ){
		ninsyo = Ninsyo;
	}
	public void setDataLvl( int  DataLvl ){
		datalvl = DataLvl;
	}
	public void setProgLevel( int  ProgLevel ){
		proglevel = ProgLevel;
	}
}
