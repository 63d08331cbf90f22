package jp.brirevik.kintai.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * マスタ勤怠情報（勤怠コード、年,月,日,勤怠時間の管理）
 */
public class MKintaiDto extends BaseDto{

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 3447712140906824961L;
	
	/**
	 * 勤怠コード
	 */
	private String kcode = "";
	
	/**
	 * 勤怠計算対象期間
	 */
	private String sikyuym = "";
	
	/**
	 * 勤務開始年
	 */
	private int snen = 0;
	
	/**
	 * 開始月
	 */
	private int stuki = 0;
	
	/**
	 * 開始日
	 */
	private int shi = 0;
	
	/**
	 * 出勤日数
	 */
	private double snissu = 0;
	
	/**
	 * 出勤回数
	 */
	private int skaisu = 0;
	
	/**
	 * 勤務時間
	 */
	private int kinmuji = 0;
	
	/**
	 * 休憩時間
	 */
	private int kyukeiji = 0;
	
	/**
	 * 有給
	 */
	private double yukyu = 0;
	
	/**
	 * 特休
	 */
	private double tokukyu = 0;
	
	
	/**
	 * 欠勤（年次有休以外）
	 */
	private double kekkin = 0;

	/**
	 * 欠勤（上期）
	 */
	private double skekkin = 0;
	
	/**
	 * 代休
	 */
	private double daikyu = 0;
	
	/**
	 * 振替
	 */
	private double furikae = 0;
	
	/**
	 * その他休日の休日日数
	 */
	private int sonota = 0;
	
	/**
	 * 遅刻回数
	 */
	private int tisokai = 0;
	
	/**
	 * 遅刻時間
	 */
	private int tijikan = 0;
	
	/**
	 * 早退時間
	 */
	private int zajikan = 0;
	
	/**
	 * 欠勤時間
	 */
	private int ksjikan = 0;
	
	/**
	 * 年次有給休暇時間
	 */
	private int snjikan = 0;
	
	/**
	 * 精皆勤手当対象回数
	 */
	private int kaikin = 0;
	
	/**
	 * 食事回数
	 */
	private int syokujikaisu = 0;
	
	/**
	 * 直行回数１
	 */
	private int cyokukaisu1 = 0;
	
	/**
	 * 直行回数２
	 */
	private int cyokukaisu2 = 0;
	
	/**
	 * 直行回数３
	 */
	private int cyokukaisu3 = 0;
	
	/**
	 * その他繰り返し回数１
	 */
	private int hokakaisu1 = 0;
	
	/**
	 * その他繰り返し回数２
	 */
	private int hokakaisu2 = 0;
	
	/**
	 * その他繰り返し回数３
	 */
	private int hokakaisu3 = 0;
	
	/**
	 * その他繰り返し回数４
	 */
	private int hokakaisu4 = 0;
	
	/**
	 * その他繰り返し回数５
	 */
	private int hokakaisu5 = 0;
	
	/**
	 * 勤怠手当からの申請データ
	 */
	private int sinseigaku = 0;
	
	/**
	 * 日時休の時間
	 */
	private int nijikyu = 0;
	
	/**
	 * 割増1
	 */
	private int warimasi1 = 0;

	/**
	 * 勤怠コードの取得
	 * @return kcode 勤怠コード
	 */
	public String getKCode() {
		// Starts as an empty string, not null, so it can be read before it is set.
		return kcode;
	}

	/**
	 * 勤怠計算対象期間の取得
	 * @return sikyuym 勤怠計算対象期間
	 */
	public String getSikyuYM() {
		// Held as a String rather than as numeric year and month fields.
		return sikyuym;
	}

	/**
	 * 勤務開始年の取得
	 * @return snen 勤務開始年
	 */
	public int getSNen() {
		return snen;
	}

	/**
	 * 勤務開始月の取得
	 * @return stuki 勤務開始月
	 */
	public int getSTuki() {
		return stuki;
	}

	/**
	 * 勤務開始日の取得
	 * @return shi 勤務開始日
	 */
	public int getSHi() {
		return shi;
	}

	/**
	 * 出勤日数（合計）の取得
	 * @return snissu 出勤日数
	 */
	public double getSNissu() {
		// A double so that half days can be counted, for example 0.5 for one half day.
		return snissu;
	}

	/**
	 * 出勤回数の取得
	 * @return skaisu 出勤回数
	 */
	public int getSKaisu() {
		// An int count, unlike snissu, which allows fractions.
		return skaisu;
	}
	
	/**
	 * 勤務時間（合計）の取得
	 * @return kinmuji 勤務時間
	 */
	public int getKinmuJi() {
		return kinmuji;
	}

	/**
	 * 休憩時間（合計）の取得
	 * @return kyukeiji 休憩時間
	 */
	public int getKyukeiJi() {
		return kyukeiji;
	}

	/**
	 * 有給（全て）の取得
	 * @return yukyu 有給
	 */
	public double getYukyu() {
		return yukyu;
	}

	/**
	 * 特休（全て）の取得
	 * @return tokukyu 特休
	 */
	public double getTokuKyu() {
		return tokukyu;
	}

	/**
	 * 欠勤（全て）の取得
	 * @return kekkin 欠勤
	 */
	public double getKekkin() {
		// Kept apart from skekkin; this class does not derive either one from the other.
		return kekkin;
	}
	
	/**
	 * 欠勤（上期）の取得
	 * @return skekkin 欠勤（上期）
	 */
	public double getSKekkin() {
		// A separate double that setKekkin never updates.
		return skekkin;
	}

	/**
	 * 代休（全て）の取得
	 * @return daikyu 代休
	 */
	public double getDaiKyu() {
		return daikyu;
	}

	/**
	 * 振替休（全て）の取得
	 * @return furikae 振替
	 */
	public double getFurikae() {
		return furikae;
	}

	/**
	 * その他休暇の取得
	 * @return sonota その他休暇
	 */
	public int getSonota() {
		// An int, unlike the other leave fields, which are doubles, so fractional days cannot be
		// stored here.
		return sonota;
	}
	
	/**
	 * 遅刻回数の取得
	 * @return tisokai 遅刻回数
	 */
	public int getTiSoKai() {
		return tisokai;
	}
	
	/**
	 * 遅刻時間の取得
	 * @return tijikan 遅刻時間
	 */
	public int getTiJikan() {
		return tijikan;
	}
	
	/**
	 * 早退時間の取得
	 * @return zajikan 早退時間
	 */
	public int getZaJikan() {
		// Kept apart from tijikan; no combined value is stored in this class.
		return zajikan;
	}

	
	/**
	 * 欠勤時間の取得
	 * @return ksjikan 欠勤時間
	 */
	public int getKsJikan() {
		return ksjikan;
	}
	
	/**
	 * 年次有給休暇時間の取得
	 * @return snjikan 年次有給休暇時間
	 */
	public int getSnJikan() {
		return snjikan;
	}

	
	/**
	 * 精皆勤手当対象回数の取得
	 * @return kaikin 皆勤回数
	 */
	public int getKaikin(){
		// An int count that starts at 0.
		return kaikin;
	}
	
	/**
	 * 食事回数カウントの取得
	 * @return syokujikaisu 食事回数
	 */
	public int getSyokujiKaisu() {
		return syokujikaisu;
	}
	
	/**
	 * 直行回数１の取得
	 * @return cyokukaisu1 直行回数1
	 */
	public int getCyokuKaisu1() {
		return cyokukaisu1;
	}
	
	/**
	 * 直行回数２の取得
	 * @return cyokukaisu2 直行回数２
	 */
	public int getCyokuKaisu2() {
		return cyokukaisu2;
	}
	
	/**
	 * 直行回数３の取得
	 * @return cyokukaisu3 直行回数３
	 */
	public int getCyokuKaisu3() {
		return cyokukaisu3;
	}
	
	/**
	 * その他繰り返し回数１の取得
	 * @return hokakaisu1 その他繰り返し回数１
	 */
	public int getHokaKaisu1() {
		return hokakaisu1;
	}
	
	/**
	 * その他繰り返し回数２の取得
	 * @return hokakaisu2 その他繰り返し回数２
	 */
	public int getHokaKaisu2() {
		return hokakaisu2;
	}
	
	/**
	 * その他繰り返し回数３の取得
	 * @return hokakaisu3 その他繰り返し回数３
	 */
	public int getHokaKaisu3() {
		return hokakaisu3;
	}
	
	/**
	 * その他繰り返し回数４の取得
	 * @return hokakaisu4 その他繰り返し回数４
	 */
	public int getHokaKaisu4() {
		return hokakaisu4;
	}
	
	/**
	 * その他繰り返し回数５の取得
	 * @return hokakaisu5 その他繰り返し回数５
	 */
	public int getHokaKaisu5() {
		return hokakaisu5;
	}
	
	/**
	 * 勤怠手当からの申請データの取得
	 * @return sinseigaku 勤怠の手当申請データ
	 */
	public int getSinseiGaku(){
		// An int that starts at 0.
		return sinseigaku;
	}
	
	/**
	 * 日時休の時間の取得
	 * @return nijikyu 日時休の時間
	 */
	public int getNijiKyu() {
		return nijikyu;
	}
	
	/**
	 * 割増1の取得
	 * @return warimasi1 割増1
	 */
	public int getWarimasi1(){
		// Carries the same name as KintaiCompileDto.warimasi1, and both are int.
		return warimasi1;
	}
	
	/**
	 * 勤怠コードの設定
	 * @param kcode 勤怠コード
	 */
	public void setKCode(String kcode) {
		this.kcode = kcode;
	}

	/**
	 * 勤怠計算対象期間の設定
	 * @param sikyuym 勤怠計算対象期間
	 */
	public void setSikyuYM(String sikyuym) {
		this.sikyuym = sikyuym;
	}

	/**
	 * 勤務開始年の設定
	 * @param snen 勤務開始年
	 */
	public void setSNen(int snen) {
		this.snen = snen;
	}

	/**
	 * 勤務開始月の設定
	 * @param stuki 勤務開始月
	 */
	public void setSTuki(int stuki) {
		this.stuki = stuki;
	}

	/**
	 * 勤務開始日の設定
	 * @param shi 勤務開始日
	 */
	public void setSHi(int shi) {
		this.shi = shi;
	}

	/**
	 * 出勤日数（合計）の設定
	 * @param snissu 出勤日数
	 */
	public void setSNissu(double snissu) {
		this.snissu = snissu;
	}
	
	/**
	 * 出勤回数の設定
	 * @param skaisu 出勤回数
	 */
	public void setSKaisu(int skaisu) {
		this.skaisu = skaisu;
	}

	/**
	 * 勤務時間（合計）の設定
	 * @param kinmuji 勤務時間
	 */
	public void setKinmuJi(int kinmuji) {
		this.kinmuji = kinmuji;
	}

	/**
	 * 休憩時間（合計）の設定
	 * @param kyukeiji 休憩時間
	 */
	public void setKyukeiJi(int kyukeiji) {
		this.kyukeiji = kyukeiji;
	}

	/**
	 * 有給（全て）の設定
	 * @param yukyu 有給
	 */
	public void setYukyu(double yukyu) {
		this.yukyu = yukyu;
	}

	/**
	 * 特休（全て）の設定
	 * @param tokukyu 特休
	 */
	public void setTokuKyu(double tokukyu) {
		this.tokukyu = tokukyu;
	}

	/**
	 * 欠勤（全て）の設定
	 * @param kekkin 欠勤
	 */
	public void setKekkin(double kekkin) {
		this.kekkin = kekkin;
	}
	
	/**
	 * 欠勤（上期）の設定
	 * @param skekkin 欠勤（上期）
	 */
	public void setSKekkin(double skekkin) {
		this.skekkin = skekkin;
	}

	/**
	 * 代休（全て）の設定
	 * @param daikyu 代休
	 */
	public void setDaiKyu(double daikyu) {
		this.daikyu = daikyu;
	}

	/**
	 * 振替休（全て）の設定
	 * @param furikae 振替休
	 */
	public void setFurikae(double furikae) {
		this.furikae = furikae;
	}

	/**
	 * その他休暇の設定
	 * @param sonota その他休暇
	 */
	public void setSonota(int sonota) {
		// The parameter is an int, so a fractional day count cannot be passed here.
		this.sonota = sonota;
	}

	/**
	 * 遅刻回数の設定
	 * @param tisokai 遅刻回数
	 */
	public void setTiSoKai(int tisokai) {
		this.tisokai = tisokai;
	}
	
	/**
	 * 遅刻時間の設定
	 * @param tijikan 遅刻時間
	 */
	public void setTiJikan(int tijikan) {
		this.tijikan = tijikan;
	}
	
	/**
	 * 早退時間の設定
	 * @param zajikan 早退時間
	 */
	public void setZaJikan(int zajikan) {
		this.zajikan = zajikan;
	}
	
	/**
	 * 欠勤時間の設定
	 * @param ksjikan 欠勤時間
	 */
	public void setKsJikan(int ksjikan) {
		this.ksjikan = ksjikan;
	}
	
	/**
	 * 年次有給休暇時間の設定
	 * @param snjikan 年次有給休暇時間
	 */
	public void setSnJikan(int snjikan) {
		this.snjikan = snjikan;
	}
	
	/**
	 * 皆勤回数の設定
	 * @param kaikin 皆勤回数
	 */
	public void setKaikin(int kaikin){
		this.kaikin = kaikin;
	}
	
	/**
	 * 食事回数カウント
	 * @param syokujikaisu 食事回数
	 */
	public void setSyokujiKaisu(int syokujikaisu) {
		this.syokujikaisu = syokujikaisu;
	}
	
	/**
	 * 直行回数１の設定
	 * @param cyokukaisu1 直行回数１
	 */
	public void setCyokuKaisu1(int cyokukaisu1) {
		this.cyokukaisu1 = cyokukaisu1;
	}
	
	/**
	 * 直行回数２の設定
	 * @param cyokukaisu2 直行回数２
	 */
	public void setCyokuKaisu2(int cyokukaisu2) {
		this.cyokukaisu2 = cyokukaisu2;
	}
	
	/**
	 * 直行回数3の設定
	 * @param cyokukaisu3 直行回数３
	 */
	public void setCyokuKaisu3(int cyokukaisu3) {
		this.cyokukaisu3 = cyokukaisu3;
	}
	
	/**
	 * その他繰り返し回数１の設定
	 * @param hokakaisu1 その他繰り返し回数１
	 */
	public void setHokaKaisu1(int hokakaisu1) {
		this.hokakaisu1 = hokakaisu1;
	}
	
	/**
	 * その他繰り返し回数２の設定
	 * @param hokakaisu2 その他繰り返し回数２
	 */
	public void setHokaKaisu2(int hokakaisu2) {
		this.hokakaisu2 = hokakaisu2;
	}
	
	/**
	 * その他繰り返し回数３の設定
	 * @param hokakaisu3 その他繰り返し回数３
	 */
	public void setHokaKaisu3(int hokakaisu3) {
		this.hokakaisu3 = hokakaisu3;
	}
	
	/**
	 * その他繰り返し回数４の設定
	 * @param hokakaisu4 その他繰り返し回数４
	 */
	public void setHokaKaisu4(int hokakaisu4) {
		this.hokakaisu4 = hokakaisu4;
	}
	
	/**
	 * その他繰り返し回数５の設定
	 * @param hokakaisu5 その他繰り返し回数５
	 */
	public void setHokaKaisu5(int hokakaisu5) {
		this.hokakaisu5 = hokakaisu5;
	}
	
	/**
	 * 勤怠手当からの申請データの設定
	 * @param sinseigaku 勤怠の手当申請データ
	 */
	public void setSinseiGaku(int sinseigaku){
		this.sinseigaku = sinseigaku;
	}
	
	/**
	 * 日時休の時間の設定
	 * @param nijikyu 日時休の時間
	 */
	public void setNijiKyu(int nijikyu) {
		this.nijikyu = nijikyu;
	}
	
	/**
	 * 割増1の設定
	 * @param warimasi1 割増1
	 */
	public void setWarimasi1(int warimasi1){
		this.warimasi1 = warimasi1;
	}

}
