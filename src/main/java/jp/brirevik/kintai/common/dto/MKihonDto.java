/*
 * Holds one master record of 30 properties, each behind a direct getter and setter, and implements
 * HumanBasisDtoInterface. The class declares only these accessors, so whatever that interface
 * requires is met by them or by BaseDto. No value is derived or validated: fields default to "" or
 * 0 and change only through their setters.
 */
package jp.brirevik.kintai.common.dto;

import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.dto.HumanBasisDtoInterface;

public class MKihonDto 
             extends BaseDto 
             implements HumanBasisDtoInterface{

	private String kcode = "";
	private String simei = "";
	private String furigana = "";
	private String scode = "";
	private String ycode = "";
	private String tokyu = "";
	
	private String jcode = "";
	/**
	 * nydate and tsdate are int and default to 0. No date encoding is checked or converted here,
	 * so whatever format the caller stores is returned as stored.
	 */
	private int nydate = 0;
	private int tsdate = 0;
	private String knkubun = "";
	private String kykubun = "";
	private String txkubun = "";
	private String txkubunx = "";
	private String kmkubun = "";
	private String ptkubun = "";
	private String shkubun = "";
	private String siwakecd = "";
	private String haigusya = "";
	private int fuyosu = 0;
	/**
	 * yukyu is the only double in this class, so fractional values are kept, while fuyosu, nenrei
	 * and kinzoku hold whole numbers.
	 */
	private double yukyu = 0;
	/**
	 * nenrei and kinzoku are stored values, not computed from nydate or any other field, so they
	 * stay as last set until a caller updates them.
	 */
	private int nenrei = 0;
	private int kinzoku = 0;
	private String kenpono = "";
	private String kohono = "";
	private String kuser = "";
	/**
	 * passw is held as a String and returned unchanged by getPassw. As an ordinary field, it
	 * travels with any serialized copy of the object.
	 */
	private String passw = "";
	private String email = "";
	private String ninsyo = "";
	/**
	 * datalvl and proglevel are plain int values, and no range is enforced here.
	 */
	private int datalvl = 0;
	private int proglevel = 0;

	private static final long serialVersionUID = -1199182194566469661L;
	
	public String getKCode (){return kcode;}
	public String getSimei (){return simei;}
	public String getFurigana (){return furigana;}
	public String getSCode (){return scode;}
	public String getYCode (){return ycode;}
	public String getTokyu  (){return tokyu;}
	public String getJCode  (){return jcode;}
	public int getNyDate  (){return nydate;}
	public int getTsDate  (){return tsdate;}
	public String getKnKubun  (){return knkubun;}
	public String getKyKubun  (){return kykubun;}
	public String getTxKubun  (){return txkubun;}
	public String getTxKubunx () {return txkubunx;}
	public String getKmKubun  (){return kmkubun;}
	public String getPtKubun  (){return ptkubun;}
	public String getShKubun  (){return shkubun;}
	public String getSiwakeCd  (){return siwakecd;}
	public String getHaigusya  (){return haigusya;}
	public int getFuyosu  (){return fuyosu;}
	public double getYukyu  (){return yukyu;}
	public int getNenrei  (){return nenrei;}
	public int getKinzoku  (){return kinzoku;}
	public String getKenpoNo  (){return kenpono;}
	public String getKohoNo  (){return kohono;}
	public String getKUser  (){return kuser;}
	public String getPassw  (){return passw;}
	public String getEmail  (){return email;}
	public String getNinsyo  (){return ninsyo;}
	public int getDataLvl  (){return datalvl;}
	public int getProgLevel  (){return proglevel;}

    /**
     * Every setter assigns without checks. A null passed to a String setter replaces the ""
     * default, and the matching getter then returns null.
     */
    public void setKCode (String _kcode) { kcode = _kcode;}
	public void setSimei (String _simei) { simei = _simei;}
	public void setFurigana (String _furigana) { furigana = _furigana;}
	public void setSCode (String _scode) { scode = _scode;}
	public void setYCode (String _ycode) { ycode = _ycode;}
	public void setTokyu  (String _tokyu) { tokyu = _tokyu;}
	public void setJCode  (String _jcode) { jcode = _jcode;}
	public void setNyDate  (int _nydate) { nydate = _nydate;}
	public void setTsDate  (int _tsdate) { tsdate = _tsdate;}
	public void setKnKubun  (String _knkubun) { knkubun = _knkubun;}
	public void setKyKubun  (String _kykubun) { kykubun = _kykubun;}
	public void setTxKubun  (String _txkubun) { txkubun = _txkubun;}
	public void setTxKubunx  (String _txkubunx) { txkubunx = _txkubunx;}
	public void setKmKubun  (String _kmkubun) { kmkubun = _kmkubun;}
	public void setPtKubun  (String _ptkubun) { ptkubun = _ptkubun;}
	public void setShKubun  (String _shkubun) { shkubun = _shkubun;}
	public void setSiwakeCd  (String _siwakecd) { siwakecd = _siwakecd;}
	public void setHaigusya  (String _haigusya) { haigusya = _haigusya;}
	public void setFuyosu  (int _fuyosu) { fuyosu = _fuyosu;}
	public void setYukyu  (double _yukyu) { yukyu = _yukyu;}
	public void setNenrei  (int _nenrei) { nenrei = _nenrei;}
	public void setKinzoku  (int _kinzoku) { kinzoku = _kinzoku;}
	public void setKenpoNo  (String _kenpono) { kenpono = _kenpono;}
	public void setKohoNo  (String _kohono) { kohono = _kohono;}
	public void setKUser  (String _kuser) { kuser = _kuser;}
	public void setPassw  (String _passw) { passw = _passw;}
	public void setEmail  (String _email) { email = _email;}
	public void setNinsyo  (String _ninsyo) { ninsyo = _ninsyo;}
	public void setDataLvl  (int _datalvl) { datalvl = _datalvl;}
	public void setProgLevel  (int _proglevel) { proglevel = _proglevel;}
}
