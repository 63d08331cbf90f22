/*
 * Holds one schedule record as a mutable bean. Each String field starts as an empty string and
 * each int field as 0. Every getter returns its field as stored, and every setter overwrites its
 * field with no check, trimming or conversion. Callers fill an instance through the setters and
 * read it back through the getters. Nothing in the class ties fields together, so pairs such as
 * hizuke and nen/tuki/hi, or tajikoku and tatimes, agree only if callers set both. getKCode and
 * setKCode are the members marked as overrides of KintaiCommonDtoInterface.
 */
package jp.brirevik.kintai.schedule.dto;

import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.dto.KintaiCommonDtoInterface;

/**
 * Every field has an initializer, so a freshly constructed instance never returns null from a
 * getter. That holds until a caller passes null to a setter, which then replaces the default.
 */
public class MScheduleDto extends BaseDto implements KintaiCommonDtoInterface {
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= 3115468966868261668L;
	
	/** 
	 * ……利用者キー
	 */
	private String				kcode				= "";
	
	/** 
	 * ……日付
	 */
	private String				hizuke				= "";
	
	/** 
	 * ……年
	 */
	private int			 nen				  = 0;
	
	/** 
	 * ……月
	 */
	private int						tuki				= 0;
	
	/** 
	 * ……日
	 */
	private int						 hi					   = 0;
	
	/** 
	 * ……所属
	 */
	private String				syozoku			= "";
	
	/** 
	 * ……認証
	 */
	private String				 ninsyo					= "";
	
	/** 
	 * ……出社時刻
	 */
	private String				syjikoku			= "";
	
	/** 
	 * ……勤務記号
	 */
	private String				kinmu				= "";
	
	/** 
	 * ……半休区分（出社）
	 */
	private String	shankyukb		= "";
	
	/** 
	 * ……休出勤扱フラグ
	 */
	private String		kyusyukb		   = "";
	
	/** 
	 * ……遅刻理由
	 */
	private String					tiriyuu				= "";
	
	/** 
	 * ……遅刻コメント
	 */
	private String					ticoment			= "";
	
	/** 
	 * ……遅刻承認者
	 */
	private String				   tisyoumei			= "";
	
	/** 
	 * ……遅刻時間
	 */
	private int						 tijikan			   = 0;
	
	/** 
	 * ……所定時刻
	 */
	private String				sytimes				= "";
	
	/** 
	 * ……退社時刻
	 */
	private String					tajikoku			= "";
	
	/** 
	 * ……所定労働時間
	 */
	private int						kinmuji				= 0;
	
	/** 
	 * ……休憩時間
	 */
	private int						kyukeiji			  = 0;
	
	/** 
	 * ……半休区分（退社）
	 */
	private String					thankyukb			= "";
	
	/** 
	 * ……早退理由
	 */
	private String				   soriyuu				= "";
	
	/** 
	 * ……早退コメント
	 */
	private String					socoment			= "";
	
	/** 
	 * ……早退承認者
	 */
	private String					sosyoumei			   = "";
	
	/** 
	 * ……早退時間
	 */
	private int						sojikan				= 0;
	
	/** 
	 * ……残業時間
	 */
	private int					   zajikan				  = 0;
	
	/** 
	 * ……控除時間
	 */
	private int						ksjikan				= 0;
	
	/** 
	 * ……深夜時間
	 */
	private int						snjikan				= 0;
	
	/** 
	 * ……食事時間 
	 */
	private int						syokuji				= 0;
	
	/** 
	 * ……直行時間 
	 */
	private int						cyoku1				= 0;
	/**
	 * cyoku2 has no description of its own. Like cyoku1 it defaults to 0 and is reached only
	 * through getCyoku2 and setCyoku2.
	 */
	private int						cyoku2				   = 0;
	/**
	 * cyoku3 follows the same pattern as cyoku2. It is an independent int, and nothing here sums
	 * it with cyoku1 or cyoku2.
	 */
	private int						cyoku3				   = 0;
	
	/** 
	 * ……他の時間 
	 */
	private int						hoka1				   = 0;
	/**
	 * hoka2 through hoka5 mirror hoka1: separate ints defaulting to 0, each with its own getter
	 * and setter. No total across them is computed in this class.
	 */
	private int						hoka2				  = 0;
	private int						hoka3			  = 0;
	private int						hoka4				  = 0;
	private int						hoka5				  = 0;
	
	/** 
	 * ……退社時間
	 */
	private String					tatimes				= "";
	
	/** 
	 * ……休日振替日（振休）理由
	 */
	private String					kkriyuu				= "";
	
	/** 
	 * ……休日振替日（振休）
	 */
	private String					daikyujyu			= "";
	
	/** 
	 * ……休日振替日（振休）コメント
	 */
	private String					kkcoment			= "";
	
	/** 
	 * ……休日振替日（振休）承認者
	 */
	private String					kksyoumei			= "";
	
	/** 
	 * ……休日振替日（振休）時間
	 */
	private int				   kkjikan				  = 0;
	
	/** 
	 * ……休日振替日（振休）時刻
	 */
	private String					kktimes				= "";
	
	/** 
	 * ……出勤振替日（振出）理由
	 */
	private String					snriyuu				= "";
	
	/** 
	 * ……出勤振替日（振出）コメント
	 */
	private String					sncoment			= "";
	
	/** 
	 * ……出勤振替日（振出）時刻
	 */
	private String					sntimes				= "";
	
	/** 
	 * ……更新時刻
	 */
	private String					updttimes			= "";
	
	/** 
	 * ……２時間休憩
	 */
	private int						nijikyu				= 0;
	
	/** 
	 * ……割増１に振り分けられた時間
	 */
	private int						warimasi1			= 0;
	
	/** 
	 * ……勤務記号copy用判別文字
	 */
	private String					zkinmu				= "";
	
	/**
	 * 利用者キーを取得する。
	 * @return kcode
	 */
	@Override
	public String getKCode() {
		// Returned exactly as stored. After setKCode(null) this yields null rather than the
		// initial empty string.
		return kcode;
	}
	
	/**
	 * 日付を取得する。
	 * @return 日付
	 */
	public String getHizuke() {
		// hizuke is kept apart from nen, tuki and hi. Setting one never updates the others, so a
		// record can carry a hizuke value while the three ints are still 0.
		return hizuke;
	}
	
	/**
	 * 年を取得する。
	 * @return 年
	 */
	public int getNen() {
		return nen;
	}
	
	/**
	 * 月を取得する。
	 * @return 月
	 */
	public int getTuki() {
		return tuki;
	}
	
	/**
	 * 日を取得する。
	 * @return 日
	 */
	public int getHi() {
		return hi;
	}
	
	/**
	 * 所属を取得する。
	 * @return 所属
	 */
	public String getSyozoku() {
		return syozoku;
	}
	
	/**
	 * 認証を取得する。
	 * @return 認証
	 */
	public String getNinsyo() {
		return ninsyo;
	}
	
	/**
	 * 出社時刻を取得する。
	 * @return 出社時刻
	 */
	public String getSyJikoku() {
		// syjikoku and sytimes are separate String fields with separate accessors. Changing one
		// leaves the other untouched.
		return syjikoku;
	}
	
	/**
	 * 勤務記号を取得する。
	 * @return 勤務記号
	 */
	public String getKinmu() {
		return kinmu;
	}
	
	/**
	 * 半休区分（出社）を取得する。
	 * @return 半休区分（出社）
	 */
	public String getSHankyuKb() {
		// shankyukb and thankyukb are independent fields. Setting the one read here does not
		// affect the value returned by getTHankyuKb.
		return shankyukb;
	}
	
	/**
	 * 休出勤扱フラグを取得する。
	 * @return 休出勤扱フラグ
	 */
	public String getKyusyuKb() {
		return kyusyukb;
	}
	
	/**
	 * 遅刻理由を取得する。
	 * @return 遅刻理由
	 */
	public String getTiRiyuu() {
		return tiriyuu;
	}
	
	/**
	 * 遅刻コメントを取得する。
	 * @return 遅刻コメント
	 */
	public String getTiComent() {
		return ticoment;
	}
	
	/**
	 * 遅刻承認者を取得する。
	 * @return 遅刻承認者
	 */
	public String getTiSyoumei() {
		return tisyoumei;
	}
	
	/**
	 * 遅刻時間を取得する。
	 * @return 遅刻時間
	 */
	public int getTiJikan() {
		return tijikan;
	}
	
	/**
	 * 所定時刻を取得する。
	 * @return 所定時刻
	 */
	public String getSyTimes() {
		return sytimes;
	}
	
	/**
	 * 退社時刻を取得する。
	 * @return 退社時刻
	 */
	public String getTaJikoku() {
		// tajikoku is distinct from tatimes, which getTaTimes returns. Both are plain Strings, and
		// a caller must update each one explicitly.
		return tajikoku;
	}
	
	/**
	 * 所定労働時間を取得する。
	 * @return 所定労働時間
	 */
	public int getKinmuJi() {
		// No int field has a range check. A negative or very large value passed to setKinmuJi, for
		// example, comes back unchanged here.
		return kinmuji;
	}
	
	/**
	 * 休憩時間を取得する。
	 * @return 休憩時間
	 */
	public int getKyukeiJi() {
		return kyukeiji;
	}
	
	/**
	 * 半休区分（退社）を取得する。
	 * @return 半休区分（退社）
	 */
	public String getTHankyuKb() {
		return thankyukb;
	}
	
	/**
	 * 早退理由を取得する。
	 * @return 早退理由
	 */
	public String getSoRiyuu() {
		return soriyuu;
	}
	
	/**
	 * 早退コメントを取得する。
	 * @return 早退コメント
	 */
	public String getSoComent() {
		return socoment;
	}
	
	/**
	 * 早退承認者を取得する。
	 * @return 早退承認者
	 */
	public String getSoSyoumei() {
		return sosyoumei;
	}
	
	/**
	 * 早退時間を取得する。
	 * @return 早退時間
	 */
	public int getSoJikan() {
		return sojikan;
	}
	
	/**
	 * 残業時間を取得する。
	 * @return 残業時間
	 */
	public int getZaJikan() {
		return zajikan;
	}
	
	/**
	 * 控除時間を取得する。
	 * @return 控除時間
	 */
	public int getKsJikan() {
		return ksjikan;
	}
	
	/**
	 * 深夜時間を取得する。
	 * @return 深夜時間
	 */
	public int getSnJikan() {
		return snjikan;
	}
	
	/**
	 * 食事時間を取得する。 
	 * @return 食事時間
	 */
	public int getSyokuji() {
		return syokuji;
	}
	
	/**
	 * 直行時間を取得する。
	 * @return 直行時間
	 */
	public int getCyoku1() {
		return cyoku1;
	}
	
	/**
	 * 
	 * @return Cyoku2
	 */
	public int getCyoku2() {
		return cyoku2;
	}
	
	/**
	 * 
	 * @return Cyoku3
	 */
	public int getCyoku3() {
		return cyoku3;
	}
	
	/**
	 * 
	 * @return Hoka1
	 */
	public int getHoka1() {
		return hoka1;
	}
	
	/**
	 * 
	 * @return Hoka2
	 */
	public int getHoka2() {
		return hoka2;
	}
	
	/**
	 * 
	 * @return Hoka3
	 */
	public int getHoka3() {
		return hoka3;
	}
	
	/**
	 * 
	 * @return Hoka4
	 */
	public int getHoka4() {
		return hoka4;
	}
	
	/**
	 * 
	 * @return Hoka5
	 */
	public int getHoka5() {
		return hoka5;
	}
	
	/**
	 * 退社時刻を取得する。
	 * @return 退社時刻
	 */
	public String getTaTimes() {
		// Reads tatimes, not tajikoku. Although both accessors are described as the leaving time,
		// they hold whatever each setter last stored.
		return tatimes;
	}
	
	/**
	 * 休日振替日（振休）理由を取得する。
	 * @return 休日振替日（振休）理由
	 */
	public String getKKRiyuu() {
		return kkriyuu;
	}
	
	/**
	 * 休日振替日（振休）を取得する。
	 * @return 休日振替日（振休）
	 */
	public String getDaiKyuJyu() {
		// daikyujyu is held as a String, so no date parsing or format check happens here. Any text
		// the caller stored is returned as is.
		return daikyujyu;
	}
	
	/**
	 * 休日振替日（振休）コメントを取得する。
	 * @return 休日振替日（振休）コメント
	 */
	public String getKKComent() {
		return kkcoment;
	}
	
	/**
	 * 休日振替日（振休）承認者を取得する。
	 * @return 休日振替日（振休）承認者
	 */
	public String getKKSyoumei() {
		return kksyoumei;
	}
	
	/**
	 * 休日振替日（振休）時間を取得する。
	 * @return 休日振替日（振休）時間
	 */
	public int getKKJikan() {
		return kkjikan;
	}
	
	/**
	 * 休日振替日（振休）時刻を取得する。
	 * @return 休日振替日（振休）時刻
	 */
	public String getKKTimes() {
		return kktimes;
	}
	
	/**
	 * 出勤振替日（振出）理由を取得する。
	 * @return 出勤振替日（振出）理由
	 */
	public String getSnRiyuu() {
		return snriyuu;
	}
	
	/**
	 * 出勤振替日（振出）コメントを取得する。
	 * @return 出勤振替日（振出）コメント
	 */
	public String getSnComent() {
		return sncoment;
	}
	
	/**
	 * 出勤振替日（振出）時刻を取得する。
	 * @return 出勤振替日（振出）時刻
	 */
	public String getSnTimes() {
		return sntimes;
	}
	
	/**
	 * 更新時刻を取得する。
	 * @return 更新時刻
	 */
	public String getUpdtTimes() {
		// updttimes is an ordinary field. No other setter in this class refreshes it, so it
		// changes only through setUpdtTimes.
		return updttimes;
	}
	
	/**
	 * 二時間休憩を取得する。
	 * @return 二時間休憩
	 */
	public int getNijiKyu() {
		return nijikyu;
	}
	
	/**
	 * 割増１に振り分けられた時間を取得する。
	 * @return Warimasi1
	 */
	public int getWarimasi1() {
		return warimasi1;
	}
	
	/**
	 * 勤務記号copy用判別文字を取得する。
	 * @return 文字
	 */
	public String getZKinmu() {
		// zkinmu is independent of kinmu. Calling setKinmu does not copy into or clear this field.
		return zkinmu;
	}
	
	@Override
	public void setKCode(String kCode) {
		// Assigns the argument directly. This plain store is all the interface override does;
		// there is no trimming, null check or side effect.
		this.kcode = kCode;
	}
	
	public void setHizuke(String hizuke) {
		// Stores the reference without validation. For example, setHizuke(null) makes getHizuke
		// return null, and nen, tuki and hi stay as they were.
		this.hizuke = hizuke;
	}
	
	public void setNen(int nen) {
		this.nen = nen;
	}
	
	public void setTuki(int tuki) {
		// Any int is accepted. setTuki(13) is stored and later returned as 13, because no calendar
		// check runs in this class.
		this.tuki = tuki;
	}
	
	public void setHi(int hi) {
		this.hi = hi;
	}
	
	public void setSyozoku(String syozoku) {
		this.syozoku = syozoku;
	}
	
	public void setNinsyo(String ninsyo) {
		this.ninsyo = ninsyo;
	}
	
	public void setSyJikoku(String syJikoku) {
		this.syjikoku = syJikoku;
	}
	
	public void setKinmu(String kinmu) {
		this.kinmu = kinmu;
	}
	
	public void setSHankyuKb(String sHankyuKb) {
		this.shankyukb = sHankyuKb;
	}
	
	public void setKyusyuKb(String kyusyuKb) {
		this.kyusyukb = kyusyuKb;
	}
	
	public void setTiRiyuu(String tiRiyuu) {
		this.tiriyuu = tiRiyuu;
	}
	
	public void setTiComent(String tiComent) {
		this.ticoment = tiComent;
	}
	
	public void setTiSyoumei(String tiSyoumei) {
		this.tisyoumei = tiSyoumei;
	}
	
	public void setTiJikan(int tiJikan) {
		this.tijikan = tiJikan;
	}
	
	public void setSyTimes(String syTimes) {
		this.sytimes = syTimes;
	}
	
	public void setTaJikoku(String taJikoku) {
		this.tajikoku = taJikoku;
	}
	
	public void setKinmuJi(int kinmuJi) {
		// Overwrites the previous value outright. Nothing adds or subtracts kyukeiji or other time
		// fields when this is set.
		this.kinmuji = kinmuJi;
	}
	
	public void setKyukeiJi(int kyukeiJi) {
		this.kyukeiji = kyukeiJi;
	}
	
	public void setTHankyuKb(String tHankyuKb) {
		this.thankyukb = tHankyuKb;
	}
	
	public void setSoRiyuu(String soRiyuu) {
		this.soriyuu = soRiyuu;
	}
	
	public void setSoComent(String soComent) {
		this.socoment = soComent;
	}
	
	public void setSoSyoumei(String soSyoumei) {
		this.sosyoumei = soSyoumei;
	}
	
	public void setSoJikan(int soJikan) {
		this.sojikan = soJikan;
	}
	
	public void setZaJikan(int zaJikan) {
		this.zajikan = zaJikan;
	}
	
	public void setKsJikan(int ksJikan) {
		this.ksjikan = ksJikan;
	}
	
	public void setSnJikan(int snJikan) {
		this.snjikan = snJikan;
	}
	
	public void setSyokuji(int syokuji) {
		this.syokuji = syokuji;
	}
	
	public void setCyoku1(int cyoku1) {
		this.cyoku1 = cyoku1;
	}
	
	public void setCyoku2(int cyoku2) {
		this.cyoku2 = cyoku2;
	}
	
	public void setCyoku3(int cyoku3) {
		this.cyoku3 = cyoku3;
	}
	
	public void setHoka1(int hoka1) {
		this.hoka1 = hoka1;
	}
	
	public void setHoka2(int hoka2) {
		this.hoka2 = hoka2;
	}
	
	public void setHoka3(int hoka3) {
		this.hoka3 = hoka3;
	}
	
	public void setHoka4(int hoka4) {
		this.hoka4 = hoka4;
	}
	
	public void setHoka5(int hoka5) {
		this.hoka5 = hoka5;
	}
	
	public void setTaTimes(String taTimes) {
		this.tatimes = taTimes;
	}
	
	public void setKKRiyuu(String kkRiyuu) {
		this.kkriyuu = kkRiyuu;
	}
	
	public void setDaiKyuJyu(String daikyuJyu) {
		this.daikyujyu = daikyuJyu;
	}
	
	public void setKKComent(String kkComent) {
		this.kkcoment = kkComent;
	}
	
	public void setKKSyoumei(String kkSyoumei) {
		this.kksyoumei = kkSyoumei;
	}
	
	public void setKKJikan(int kkJikan) {
		this.kkjikan = kkJikan;
	}
	
	public void setKKTimes(String kkTimes) {
		this.kktimes = kkTimes;
	}
	
	public void setSnRiyuu(String snRiyuu) {
		this.snriyuu = snRiyuu;
	}
	
	public void setSnComent(String snComent) {
		this.sncoment = snComent;
	}
	
	public void setSnTimes(String snTimes) {
		this.sntimes = snTimes;
	}
	
	public void setUpdtTimes(String updtTimes) {
		this.updttimes = updtTimes;
	}
	
	public void setNijiKyu(int nijiKyu) {
		// Stores any int, including 0 or negative values. No other field is adjusted when this one
		// changes.
		this.nijikyu = nijiKyu;
	}
	
	/**
	 * 割増１に振り分けられた時間を設定する。
	 * @param warimasi1 Warimasi1
	 */
	public void setWarimasi1(int warimasi1) {
		// Stores the value as given. Nothing in this class derives warimasi1 from zajikan or any
		// other time field, so callers must supply it themselves.
		this.warimasi1 = warimasi1;
	}
	
	/**
	 * 勤務記号copy用判別文字を設定する。
	 * @param zkinmu 文字
	 */
	public void setZKinmu(String zkinmu) {
		// Replaces the field outright, like every other setter. A null argument replaces the
		// empty-string default.
		this.zkinmu = zkinmu;
	}
	
}
