/*
 * Holds one company master record as 38 independent properties: 18 strings, 6 ints and 14 doubles,
 * each behind its own getter and setter. Nothing is computed or checked, so a setter stores what
 * it receives and the getter returns it unchanged. An unset property reads as "" or 0 rather than
 * null. The accessor names carry their own capitalization, so bean introspection exposes property
 * names such as "kaiMei" and "KJigyoNusi", not the lowercase field names.
 */
package jp.brirevik.kintai.common.dto;

import jp.brirevik.common.common.BaseDto;

public class MKaisyaDto 
             extends BaseDto{

	private String id = "";
	private String kaimei = "";
	private String kaifuri = "";
	private String kjigyonusi = "";
	
	private String kaiyubin = "";
	private String kaijyusyo = "";
	private String kaitel = "";
	private String kaifax = "";
	
	/**
	 * rodoubi, roudouji and roudouji1 are int, so only whole numbers are kept and any scaling or
	 * rounding happens before the setter is called. Each accessor follows its own field's
	 * spelling, so getRodouBi and getRoudouJi have different stems.
	 */
	private int rodoubi = 0;
	private int roudouji = 0;
	private int roudouji1 = 0;
	
	/**
	 * zaritu, ksritu and snritu are int, unlike the double rit fields below, so they hold whole
	 * numbers only.
	 */
	private int zaritu = 0;
	private int ksritu = 0;
	private int snritu = 0;
	
	/**
	 * zantankbn is free text, and this class enforces no set of allowed values.
	 */
	private String zantankbn = "";

	/**
	 * The rit rates are double and are stored exactly as passed, with no rounding. Because of
	 * binary floating point, a value such as 0.1 is not held exactly, so any fixed-point
	 * arithmetic on these rates belongs to callers.
	 */
	private double ritkoyou = 0;
	private double ritkkoyou = 0;
	private double ritkenpo = 0;
	private double ritkkenpo = 0;
	private double ritkaigo = 0;
	private double ritkkaigo = 0;
	private double ritkosei = 0;
	private double ritkkosei = 0;
	private double ritkosei3 = 0;
	private double ritkkosei3 = 0;
	/**
	 * kosei3kbn and kikinkbn are plain strings placed among the rates. Nothing here links them to
	 * the ritkosei3 or ritkikin3 values, so choosing which rate applies is left to callers.
	 */
	private String kosei3kbn = "";
	private String kikinkbn = "";
	private double ritkikin = 0;
	private double ritkkikin = 0;
	private double ritkikin3 = 0;
	private double ritkkikin3 =0;
	
	/**
	 * syahofugo, syahokigo and syahobango are String, so leading zeros survive as given, which a
	 * numeric type would lose.
	 */
	private String syahofugo = "";
	private String syahokigo = "";
	private String syahobango = "";
	
	private String kenpojino = "";
	private String kikinjino = "";
	
	private String kaibank = "";	

	private String server = "";

	/**
	 * The fixed serialVersionUID keeps serialized instances readable after edits. Change it only
	 * when a field change must break compatibility with stored or transmitted forms.
	 */
	private static final long serialVersionUID = 3115468966868261668L;
	
	public String getId (){return id;}
	public String getKaiMei (){return kaimei;}
	public String getKaiFuri (){return kaifuri;}
	public String getKJigyoNusi(){return kjigyonusi;}
	
	public String getKaiYubin (){return kaiyubin;}
	public String getKaiJyusyo (){return kaijyusyo;}
	public String getKaiTel (){return kaitel;}
	public String getKaiFax (){return kaifax;}
	
	public int getRodouBi (){return rodoubi;}
	public int getRoudouJi (){return roudouji;}
	public int getRoudouJi1 (){return roudouji1;}
	
	public int getZaRitu (){return zaritu;}
	public int getKsRitu (){return ksritu;}
	public int getSnRitu (){return snritu;}
	
	public String getZanTanKbn (){return zantankbn;}

    public double getRitKoyou ()  {return ritkoyou;}
    public double getRitKKoyou () {return ritkkoyou;}
    public double getRitKenpo ()  {return ritkenpo;}
    public double getRitKKenpo () {return ritkkenpo;}
    public double getRitKaigo ()  {return ritkaigo;}
    public double getRitKKaigo () {return ritkkaigo;}
    public double getRitKosei ()  {return ritkosei;}
    public double getRitKKosei () {return ritkkosei;}
    public double getRitKosei3 () {return ritkosei3;}
    public double getRitKKosei3 () {return ritkkosei3;}
    public String getKosei3Kbn () {return kosei3kbn;}
    public String getKikinKbn () {return kikinkbn;}
    public double getRitKikin ()  {return ritkikin;}
    public double getRitKKikin () {return ritkkikin;}
    public double getRitKikin3 () {return ritkikin3;}
    public double getRitKKikin3 () {return ritkkikin3;}
    
    public String getSyahoFugo () {return syahofugo;}
    public String getSyahoKigo () {return syahokigo;}
    public String getSyahoBango () {return syahobango;}
    public String getKenpoJiNo () {return kenpojino;}
    public String getKikinJiNo () {return kikinjino;}
    
    public String getKaiBank () {return kaibank;}

	public String getServer () {return server;}
	
	/**
	 * Passing null to any String setter replaces the empty-string default, after which the
	 * matching getter returns null.
	 */
	public void setId (String _id){ id = _id;}
	public void setKaiMei (String _kaimei){ kaimei = _kaimei;}
	public void setKaiFuri (String _kaifuri){ kaifuri = _kaifuri;}
	public void setKJigyoNusi(String _kjigyonusi){kjigyonusi = _kjigyonusi;}
	
	public void setKaiYubin(String _kaiyubin){ kaiyubin = _kaiyubin;}
	public void setKaiJyusyo(String _kaijyusyo){ kaijyusyo = _kaijyusyo;}
	public void setKaiTel(String _kaitel){ kaitel = _kaitel;}
	public void setKaiFax(String _kaifax){ kaifax = _kaifax;}
	
	public void setRodouBi(int _rodoubi){ rodoubi = _rodoubi;}
	public void setRoudouJi (int _roudouji){ roudouji= _roudouji;}
	public void setRoudouJi1 (int _roudouji1){ roudouji1= _roudouji1;}
	
	public void setZaRitu (int _zaritu){ zaritu = _zaritu;}
	public void setKsRitu (int _ksritu){ ksritu= _ksritu;}
	public void setSnRitu (int _snritu){ snritu= _snritu;}
	
	public void setZanTanKbn (String _zantankbn){zantankbn = _zantankbn;}

    public void setRitKoyou (double _ritkoyou) {ritkoyou = _ritkoyou;}
    public void setRitKKoyou (double _ritkkoyou) {ritkkoyou = _ritkkoyou;}
    public void setRitKenpo (double _ritkenpo) {ritkenpo = _ritkenpo;}
    public void setRitKKenpo (double _ritkkenpo) {ritkkenpo = _ritkkenpo;}
    public void setRitKaigo (double _ritkaigo) {ritkaigo = _ritkaigo;}
    public void setRitKKaigo (double _ritkkaigo) {ritkkaigo = _ritkkaigo;}
    public void setRitKosei (double _ritkosei) {ritkosei = _ritkosei;}
    public void setRitKKosei (double _ritkkosei) {ritkkosei = _ritkkosei;}
    public void setRitKosei3 (double _ritkosei3) {ritkosei3 = _ritkosei3;}
    public void setRitKKosei3 (double _ritkkosei3) {ritkkosei3 = _ritkkosei3;}
    public void setKosei3Kbn (String _kosei3kbn) {kosei3kbn = _kosei3kbn;}
    public void setKikinKbn (String _kikinkbn) {kikinkbn = _kikinkbn;}
    public void setRitKikin (double _ritkikin) {ritkikin = _ritkikin;}
    public void setRitKKikin (double _ritkkikin) {ritkkikin = _ritkkikin;}
    public void setRitKikin3 (double _ritkikin3) {ritkikin3 = _ritkikin3;}
    public void setRitKKikin3 (double _ritkkikin3) {ritkkikin3 = _ritkkikin3;}
    
    public void setSyahoFugo (String _syahofugo) {syahofugo = _syahofugo;}
    public void setSyahoKigo (String _syahokigo) {syahokigo = _syahokigo;}
    public void setSyahoBango (String _syahobango) {syahobango = _syahobango;}
    public void setKenpoJiNo (String _kenpojino) {kenpojino = _kenpojino;}
    public void setKikinJiNo (String _kikinjino) {kikinjino = _kikinjino;}
    
    public void setKaiBank (String _kaibank) {kaibank = _kaibank;}

	public void setServer (String _server) {server = _server;}
}
