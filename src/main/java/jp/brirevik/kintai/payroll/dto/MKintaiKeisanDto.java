package jp.brirevik.kintai.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * マスタ計算情報（年,月,日,計算完了フラグの管理）
 */
public class MKintaiKeisanDto extends BaseDto{

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 3115468966868261668L;
	
	/**
	 * 計算処理対象期間開始年
	 */
	private int ktnen = 0;
	
	/**
	 * 計算処理対象期間開始月
	 */
	private int kttuki = 0;
	
	/**
	 * 計算処理対象期間開始年
	 */
	private int ksnen = 0;
	
	/**
	 * 計算処理対象期間開始月
	 */
	private int kstuki = 0;
	
	/**
	 * 計算処理対象期間開始日
	 */
	private int kshi = 0;
	
	/**
	 * 計算完了フラグ
	 */
	private String kkanryou = "";
	
	/**
	 * 出勤回数計算対象期間開始年
	 */
	private int stnen = 0;
	
	/**
	 * 出勤回数計算対象期間開始月
	 */
	private int sttuki = 0;
	
	/**
	 * 出勤回数計算対象期間開始年
	 */
	private int ssnen = 0;
	
	/**
	 * 出勤回数計算対象期間開始月
	 */
	private int sstuki = 0;
	
	/**
	 * 出勤回数計算対象期間開始日
	 */
	private int sshi = 0;
	
	/**
	 * 出勤回数計算完了フラグ
	 */
	private String skanryou = "";
	
	/**
	 * マスタ計算_日休日残業時間計算_計算対象期間開始年
	 */
	private int ntnen = 0;
	
	/**
	 * 日休日残業時間計算完了フラグ
	 */
	private String nkanryou = "";

	/**
	 * 月休日出勤時間計算_計算対象期間開始年
	 */
	private int ttnen = 0;
	
	/**
	 * 月休日出勤時間計算_計算対象期間開始月
	 */
	private int tttuki = 0;

	/**
	 * 月休日出勤時間完了フラグ
	 */
	private String tkanryou = "";
	
	/**
	 * 月時間外時間計算_計算対象期間開始年
	 */
	private int gtnen = 0;
	
	/**
	 * 月時間外時間計算_計算対象期間開始月
	 */
	private int gttuki = 0;

	/**
	 * 月時間外時間完了フラグ
	 */
	private String gkanryou = "";
	
	/**
	 * 計算対象期間　年の取得
	 * @return ktnen
	 */
	public int getKTNen() {
		// This class has the same fields and serialVersionUID as MKeisanDto, but the two are
		// separate types and neither can be used where the other is expected.
		return ktnen;
	}

	/**
	 * 計算対象期間　月の取得
	 * @return kttuki
	 */
	public int getKTTuki() {
		return kttuki;
	}
	
	/**
	 * 計算対象期間　年の取得
	 * @return ksnen
	 */
	public int getKSNen() {
		// Separate from ktnen even though both are described as the start year.
		return ksnen;
	}

	/**
	 * 計算対象期間　月の取得
	 * @return kstuki
	 */
	public int getKSTuki() {
		return kstuki;
	}

	/**
	 * 計算対象期間　日の取得
	 * @return kshi
	 */
	public int getKShi() {
		// Only the ks group carries a day.
		return kshi;
	}
	
	/**
	 * 計算完了フラグの取得
	 * @return kkanryou
	 */
	public String getKKanryou() {
		// Starts as an empty string, not null.
		return kkanryou;
	}
	
	/**
	 * 出勤回数計算対象期間　年の取得
	 * @return stnen
	 */
	public int getSTNen() {
		return stnen;
	}

	/**
	 * 出勤回数計算対象期間　月の取得
	 * @return sttuki
	 */
	public int getSTTuki() {
		return sttuki;
	}
	
	/**
	 * 出勤回数計算対象期間　年の取得
	 * @return ssnen
	 */
	public int getSSNen() {
		// Separate from stnen even though both share the same comment.
		return ssnen;
	}

	/**
	 * 出勤回数計算対象期間　月の取得
	 * @return sstuki
	 */
	public int getSSTuki() {
		return sstuki;
	}

	/**
	 * 出勤回数計算対象期間　日の取得
	 * @return sshi
	 */
	public int getSSHi() {
		// Only the ss group carries a day.
		return sshi;
	}
	
	/**
	 * 出勤回数計算完了フラグの取得
	 * @return skanryou
	 */
	public String getSKanryou() {
		return skanryou;
	}

	/**
	 * @return ntnen(日休日残業時間計算_計算対象期間)
	 */
	public int getNTNen() {
		// The nt group has a year only.
		return ntnen;
	}

	/**
	 * @return nkanryou(日休日残業時間計算完了フラグ)
	 */
	public String getNKanryou() {
		return nkanryou;
	}

	/**
	 * @return ttnen(月休日出勤時間計算_計算対象年月の年)
	 */
	public int getTTNen() {
		// Together with tttuki, gives the year and month.
		return ttnen;
	}

	/**
	 * @return tttuki(月休日出勤時間計算_計算対象年月の月)
	 */
	public int getTTTuki() {
		return tttuki;
	}

	/**
	 * @return tkanryou(月休日出勤時間計算完了フラグ)
	 */
	public String getTKanryou() {
		return tkanryou;
	}

	/**
	 * @return gtnen(月時間外時間計算_計算対象年月の年)
	 */
	public int getGTNen() {
		// Together with gttuki, gives the year and month.
		return gtnen;
	}

	/**
	 * @return gttuki(月時間外時間計算_計算対象年月の月)
	 */
	public int getGTTuki() {
		return gttuki;
	}

	/**
	 * @return gkanryou(月時間外時間計算完了フラグ)
	 */
	public String getGKanryou() {
		// Each calculation has its own flag, and each is set on its own.
		return gkanryou;
	}

	/**
	 * 計算対象期間　年の設定
	 * @param ktnen 計算対象期間　年
	 */
	public void setKTNen(int ktnen) {
		this.ktnen = ktnen;
	}

	/**
	 * 計算対象期間　月の設定
	 * @param kttuki 計算対象期間　月
	 */
	public void setKTTuki(int kttuki) {
		this.kttuki = kttuki;
	}
	
	/**
	 * 計算対象期間　年の設定
	 * @param ksnen 計算対象期間　年
	 */
	public void setKSNen(int ksnen) {
		this.ksnen = ksnen;
	}

	/**
	 * 計算対象期間　月の設定
	 * @param kstuki 計算対象期間　月
	 */
	public void setKSTuki(int kstuki) {
		this.kstuki = kstuki;
	}

	/**
	 * 計算対象期間　日の設定
	 * @param kshi 計算対象期間　日
	 */
	public void setKShi(int kshi) {
		this.kshi = kshi;
	}
	
	/**
	 * 計算完了フラグの設定
	 * @param kkanryou 計算完了フラグ
	 */
	public void setKKanryou(String kkanryou) {
		// Stored as given; null is not replaced with the empty default.
		this.kkanryou = kkanryou;
	}
	
	/**
	 * 出勤回数計算対象期間　年の設定
	 * @param stnen 出勤回数計算対象期間　年
	 */
	public void setSTNen(int stnen) {
		this.stnen = stnen;
	}

	/**
	 * 出勤回数計算対象期間　月の設定
	 * @param sttuki 出勤回数計算対象期間　月
	 */
	public void setSTTuki(int sttuki) {
		this.sttuki = sttuki;
	}
	
	/**
	 * 出勤回数計算対象期間　年の設定
	 * @param ssnen 出勤回数計算対象期間　年
	 */
	public void setSSNen(int ssnen) {
		this.ssnen = ssnen;
	}

	/**
	 * 出勤回数計算対象期間　月の設定
	 * @param sstuki 出勤回数計算対象期間　月
	 */
	public void setSSTuki(int sstuki) {
		this.sstuki = sstuki;
	}

	/**
	 * 出勤回数計算対象期間　日の設定
	 * @param sshi 出勤回数計算対象期間　日
	 */
	public void setSSHi(int sshi) {
		this.sshi = sshi;
	}
	
	/**
	 * 出勤回数計算完了フラグの設定
	 * @param skanryou 出勤回数完了フラグ
	 */
	public void setSKanryou(String skanryou) {
		this.skanryou = skanryou;
	}

	/**
	 * @param ntnen セットする ntnen(日休日残業時間計算_計算対象期間)
	 */
	public void setNTNen(int ntnen) {
		this.ntnen = ntnen;
	}

	/**
	 * @param nkanryou セットする nkanryou(日休日残業時間計算完了フラグ)
	 */
	public void setNKanryou(String nkanryou) {
		this.nkanryou = nkanryou;
	}

	/**
	 * @param ttnen セットする ttnen(月休日出勤時間計算_計算対象年月の年)
	 */
	public void setTTNen(int ttnen) {
		this.ttnen = ttnen;
	}

	/**
	 * @param tttuki セットする tttuki(月休日出勤時間計算_計算対象年月の月)
	 */
	public void setTTTuki(int tttuki) {
		this.tttuki = tttuki;
	}

	/**
	 * @param tkanryou セットする tkanryou(月休日出勤時間計算完了フラグ)
	 */
	public void setTKanryou(String tkanryou) {
		this.tkanryou = tkanryou;
	}

	/**
	 * @param gtnen セットする gtnen(月時間外時間計算_計算対象年月の年)
	 */
	public void setGTNen(int gtnen) {
		this.gtnen = gtnen;
	}

	/**
	 * @param gttuki セットする gttuki(月時間外時間計算_計算対象年月の月)
	 */
	public void setGTTuki(int gttuki) {
		this.gttuki = gttuki;
	}

	/**
	 * @param gkanryou セットする gkanryou(月時間外時間計算完了フラグ)
	 */
	public void setGKanryou(String gkanryou) {
		this.gkanryou = gkanryou;
	}

}
