/*
 * Carries one record of string, int and double values as a mutable bean that extends BaseDto;
 * callers fill it through the setters and read it back through the matching getters. No method
 * computes or validates anything: each setter stores its argument unchanged and each getter
 * returns the stored value, so ranges and formats are whatever the caller supplies. Strings start
 * empty and numbers start at zero, so an instance that was never filled reads as blanks and zeros
 * rather than null.
 */
package jp.brirevik.system.dto;

import jp.brirevik.common.common.BaseDto;

public class MKaisyaDto extends BaseDto {

	/**
	 * Version stamp checked by Java serialization; changing it makes previously serialized
	 * instances unreadable by this class. The same number appears in other DTOs here, which is
	 * allowed because the check is made per class.
	 */
	private static final long	serialVersionUID	= 3115468966868261668L;
	
	/**
	 * Text fields start as empty strings so unset values read back as blank, not null.
	 */
	private String id = "";
	private String kaimei = "";
	private String kaifuri = "";
	private String kjigyonusi = "";
	private String kaiyubin = "";
	private String kaijyusyo = "";
	private String kaitel = "";
	private String kaifax = "";
	/**
	 * Whole-number values; assigning from a fractional source needs an explicit cast by the
	 * caller, which drops the fraction, for example 7.5 becomes 7.
	 */
	private int rodoubi = 0;
	private int roudouji = 0;
	private int roudouji1 = 0;
	private int zaritu = 0;
	private int ksritu = 0;
	private int snritu = 0;
	private String zantankbn = "";
	/**
	 * Fractional values start at 0.0; being double, a value such as 0.1 is stored as the nearest
	 * binary approximation, so exact decimal comparisons or sums may show small rounding
	 * differences.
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
	 * Text again, not numeric, so these two hold whatever string the caller sets, and an empty one
	 * when unset.
	 */
	private String kosei3kbn = "";
	private String kikinkbn = "";
	private double ritkikin = 0;
	private double ritkkikin = 0;
	private double ritkikin3 = 0;
	private double ritkkikin3 = 0;
	private String syahofugo = "";
	private String syahokigo = "";
	private String syahobango = "";
	private String kenpojino = "";
	private String kikinjino = "";
	private String kaibank = "";
	private String server = "";

	/**
	 * Getter names are not plain capitalizations of the field names; JavaBeans introspection
	 * derives the property name from the method, so getKaiMei maps to property kaiMei while
	 * getKJigyoNusi keeps KJigyoNusi because its first two letters are upper case.
	 */
	public String getId() {
		return id;
	}
	
	public String getKaiMei() {
		return kaimei;
	}
	
	public String getKaiFuri() {
		return kaifuri;
	}
	
	public String getKJigyoNusi() {
		return kjigyonusi;
	}
	
	public String getKaiYubin() {
		return kaiyubin;
	}

	public String getKaiJyusyo() {
		return kaijyusyo;
	}
	
	public String getKaiTel() {
		return kaitel;
	}
	
	public String getKaiFax() {
		return kaifax;
	}
	
	public int getRodouBi() {
		return rodoubi;
	}
	
	public int getRoudouJi() {
		return roudouji;
	}
	
	public int getRoudouJi1() {
		return roudouji1;
	}
	
	public int getZaRitu() {
		return zaritu;
	}
	
	public int getKsRitu() {
		return ksritu;
	}
	
	public int getSnRitu() {
		return snritu;
	}
	
	public String getZanTanKbn() {
		return zantankbn;
	}
	
	public double getRitKoyou() {
		return ritkoyou;
	}
	
	public double getRitKKoyou() {
		return ritkkoyou;
	}
	
	public double getRitKenpo() {
		return ritkenpo;
	}
	
	public double getRitKKenpo() {
		return ritkkenpo;
	}
	
	public double getRitKaigo() {
		return ritkaigo;
	}
	
	public double getRitKKaigo() {
		return ritkkaigo;
	}
	
	public double getRitKosei() {
		return ritkosei;
	}
	
	public double getRitKKosei() {
		return ritkkosei;
	}
	
	public double getRitKosei3() {
		return ritkosei3;
	}
	
	public double getRitKKosei3() {
		return ritkkosei3;
	}
	
	public String getKosei3Kbn() {
		return kosei3kbn;
	}
	
	public String getKikinKbn() {
		return kikinkbn;
	}
	
	public double getRitKikin() {
		return ritkikin;
	}
	
	public double getRitKKikin() {
		return ritkkikin;
	}
	
	public double getRitKikin3() {
		return ritkikin3;
	}
	
	public double getRitKKikin3() {
		return ritkkikin3;
	}

	public String getSyahoFugo() {
		return syahofugo;
	}

	public String getSyahoKigo() {
		return syahokigo;
	}

	public String getSyahoBango() {
		return syahobango;
	}

	public String getKenpoJiNo() {
		return kenpojino;
	}
	
	public String getKikinJiNo() {
		return kikinjino;
	}

	public String getKaiBank() {
		return kaibank;
	}
	
	public String getServer() {
		return server;
	}
	
	/**
	 * Setters store the argument as is; passing null replaces the empty-string default, after
	 * which the matching getter returns null.
	 */
	public void setId(String Id) {
		this.id = Id;
	}

	public void setKaiMei(String KaiMei) {
		this.kaimei = KaiMei;
	}

	public void setKaiFuri(String KaiFuri) {
		this.kaifuri = KaiFuri;
	}

	public void setKJigyoNusi(String KJigyoNusi) {
		this.kjigyonusi = KJigyoNusi;
	}


	public void setKaiYubin(String KaiYubin) {
		this.kaiyubin = KaiYubin;
	}

	public void setKaiJyusyo(String KaiJyusyo) {
		this.kaijyusyo = KaiJyusyo;
	}

	public void setKaiTel(String KaiTel) {
		this.kaitel = KaiTel;
	}

	public void setKaiFax(String KaiFax) {
		this.kaifax = KaiFax;
	}

	/**
	 * No range check here: zero or negative counts are stored and returned unchanged.
	 */
	public void setRodouBi(int RodouBi) {
		this.rodoubi = RodouBi;
	}

	public void setRoudouJi(int RoudouJi) {
		this.roudouji = RoudouJi;
	}
	
	public void setRoudouJi1(int RoudouJi1) {
		this.roudouji1 = RoudouJi1;
	}


	public void setZaRitu(int ZaRitu) {
		this.zaritu = ZaRitu;
	}

	public void setKsRitu(int KsRitu) {
		this.ksritu = KsRitu;
	}
	
	public void setSnRitu(int SnRitu) {
		this.snritu = SnRitu;
	}

	public void setZanTanKbn(String ZanTanKbn) {
		this.zantankbn = ZanTanKbn;
	}

	/**
	 * Stored as passed with no scaling, so 0.05 and 5.0 stay distinct values; callers must agree
	 * on one convention.
	 */
	public void setRitKoyou(double RitKoyou) {
		this.ritkoyou = RitKoyou;
	}

	public void setRitKKoyou(double RitKKoyou) {
		this.ritkkoyou = RitKKoyou;
	}

	public void setRitKenpo(double RitKenpo) {
		this.ritkenpo = RitKenpo;
	}

	public void setRitKKenpo(double RitKKenpo) {
		this.ritkkenpo = RitKKenpo;
	}

	public void setRitKaigo(double RitKaigo) {
		this.ritkaigo = RitKaigo;
	}

	public void setRitKKaigo(double RitKKaigo) {
		this.ritkkaigo = RitKKaigo ;
	}

	public void setRitKosei(double RitKosei) {
		this.ritkosei = RitKosei;
	}

	public void setRitKKosei(double RitKKosei) {
		this.ritkkosei = RitKKosei;
	}

	public void setRitKosei3(double RitKosei3) {
		this.ritkosei3 = RitKosei3;
	}
	
	public void setRitKKosei3(double RitKKosei3) {
		this.ritkkosei3 = RitKKosei3;
	}
	
	public void setKosei3Kbn(String Kosei3Kbn) {
		this.kosei3kbn = Kosei3Kbn;
	}
	
	public void setKikinKbn(String KikinKbn) {
		this.kikinkbn = KikinKbn;
	}

	public void setRitKikin(double RitKikin) {
		this.ritkikin = RitKikin;
	}

	public void setRitKKikin(double RitKKikin) {
		this.ritkkikin = RitKKikin;
	}

	public void setRitKikin3(double RitKikin3) {
		this.ritkikin3 = RitKikin3;
	}

	public void setRitKKikin3(double RitKKikin3) {
		this.ritkkikin3 = RitKKikin3;
	}

	public void setSyahoFugo(String SyahoFugo) {
		this.syahofugo = SyahoFugo;
	}

	public void setSyahoKigo(String SyahoKigo) {
		this.syahokigo = SyahoKigo;
	}

	public void setSyahoBango(String SyahoBango) {
		this.syahobango = SyahoBango;
	}

	public void setKenpoJiNo(String KenpoJiNo) {
		this.kenpojino = KenpoJiNo;
	}

	public void setKikinJiNo(String KikinJiNo) {
		this.kikinjino = KikinJiNo;
	}

	public void setKaiBank(String KaiBank) {
		this.kaibank = KaiBank;
	}

	public void setServer(String Server) {
		this.server = Server;
	}
}
