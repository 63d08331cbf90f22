package jp.brirevik.kintai.kintai.dto;

import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.dto.KintaiCommonDtoInterface;

/**
 * 出勤簿(M_SYUKKINBO)の一日分の情報を保持するDTO。<br>
 * 時刻は「HH:mm」の文字列、時間は分単位の整数で保持する。<br>
 */
public class MSyukkinboDto extends BaseDto implements KintaiCommonDtoInterface {

	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= -5213907761650853221L;

	/**
	 * 利用者キー。
	 */
	private String	kcode	= "";

	/**
	 * 日付。
	 */
	private String	hizuke	= "";

	/**
	 * 年。
	 */
	private int	nen	= 0;

	/**
	 * 月。
	 */
	private int	tuki	= 0;

	/**
	 * 日。
	 */
	private int	hi	= 0;

	/**
	 * 所属。
	 */
	private String	syozoku	= "";

	/**
	 * 認証。
	 */
	private String	ninsyo	= "";

	/**
	 * 出社時刻。
	 */
	private String	syjikoku	= "";

	/**
	 * 勤務記号。
	 */
	private String	kinmu	= "";

	/**
	 * 半休区分(出社)。
	 */
	private String	shankyukb	= "";

	/**
	 * 休出勤扱フラグ。
	 */
	private String	kyusyukb	= "";

	/**
	 * 遅刻理由。
	 */
	private String	tiriyuu	= "";

	/**
	 * 遅刻コメント。
	 */
	private String	ticoment	= "";

	/**
	 * 遅刻証明。
	 */
	private String	tisyoumei	= "";

	/**
	 * 遅刻時間。
	 */
	private int	tijikan	= 0;

	/**
	 * 出社登録時刻。
	 */
	private String	sytimes	= "";

	/**
	 * 退社時刻。
	 */
	private String	tajikoku	= "";

	/**
	 * 勤務時間。
	 */
	private int	kinmuji	= 0;

	/**
	 * 休憩時間。
	 */
	private int	kyukeiji	= 0;

	/**
	 * 半休区分(退社)。
	 */
	private String	thankyukb	= "";

	/**
	 * 早退理由。
	 */
	private String	soriyuu	= "";

	/**
	 * 早退コメント。
	 */
	private String	socoment	= "";

	/**
	 * 早退証明。
	 */
	private String	sosyoumei	= "";

	/**
	 * 早退時間。
	 */
	private int	sojikan	= 0;

	/**
	 * 残業時間。
	 */
	private int	zajikan	= 0;

	/**
	 * 休日出勤時間。
	 */
	private int	ksjikan	= 0;

	/**
	 * 深夜時間。
	 */
	private int	snjikan	= 0;

	/**
	 * 食事。
	 */
	private int	syokuji	= 0;

	/**
	 * 直1。
	 */
	private int	cyoku1	= 0;

	/**
	 * 直2。
	 */
	private int	cyoku2	= 0;

	/**
	 * 直3。
	 */
	private int	cyoku3	= 0;

	/**
	 * その他1。
	 */
	private int	hoka1	= 0;

	/**
	 * その他2。
	 */
	private int	hoka2	= 0;

	/**
	 * その他3。
	 */
	private int	hoka3	= 0;

	/**
	 * その他4。
	 */
	private int	hoka4	= 0;

	/**
	 * その他5。
	 */
	private int	hoka5	= 0;

	/**
	 * 退社登録時刻。
	 */
	private String	tatimes	= "";

	/**
	 * 休暇理由。
	 */
	private String	kkriyuu	= "";

	/**
	 * 振替日。
	 */
	private String	daikyujyu	= "";

	/**
	 * 休暇コメント。
	 */
	private String	kkcoment	= "";

	/**
	 * 休暇証明。
	 */
	private String	kksyoumei	= "";

	/**
	 * 休暇時間。
	 */
	private int	kkjikan	= 0;

	/**
	 * 休暇登録時刻。
	 */
	private String	kktimes	= "";

	/**
	 * 勤怠管理状態。
	 */
	private String	snriyuu	= "";

	/**
	 * 承認コメント。
	 */
	private String	sncoment	= "";

	/**
	 * 承認時刻。
	 */
	private String	sntimes	= "";

	/**
	 * 更新時刻。
	 */
	private String	updttimes	= "";

	/**
	 * 時間休回数。
	 */
	private int	nijikyu	= 0;

	/**
	 * 割増1時間。
	 */
	private int	warimasi1	= 0;

	/**
	 * 勤務記号複写判別。
	 */
	private String	zkinmu	= "";

	/**
	 * 利用者キーを取得する。
	 * @return 利用者キー
	 */
	public String getKCode() {
		// Accessor names use their own casing rather than the field's (getKCode reads kcode,
		// getSHankyuKb reads shankyukb, getKKRiyuu reads kkriyuu), so code that looks up a
		// property by name must use the accessor spelling.
		return kcode;
	}

	/**
	 * 日付を取得する。
	 * @return 日付
	 */
	public String getHizuke() {
		// When a card fills this DTO, the date arrives as yyyy/MM/dd, and nen, tuki and hi hold
		// the same date as numbers. setTargetDtoFields sets all four together, and nothing else
		// here keeps them in step.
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
		// Start and quit times are stored as the text entered on the card.
		// AttendanceCheckCardVo.validate accepts an empty value or H:mm/HH:mm up to 47:59, so
		// hours above 23 can be stored.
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
	 * 半休区分(出社)を取得する。
	 * @return 半休区分(出社)
	 */
	public String getSHankyuKb() {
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
	 * 遅刻証明を取得する。
	 * @return 遅刻証明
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
	 * 出社登録時刻を取得する。
	 * @return 出社登録時刻
	 */
	public String getSyTimes() {
		return sytimes;
	}

	/**
	 * 退社時刻を取得する。
	 * @return 退社時刻
	 */
	public String getTaJikoku() {
		return tajikoku;
	}

	/**
	 * 勤務時間を取得する。
	 * @return 勤務時間
	 */
	public int getKinmuJi() {
		// Durations are whole minutes. AttendanceCardVo.getTimeLabel turns them into H:mm labels
		// and takes the minute part as the remainder: 485 minutes gives 485 % 60 = 5, shown as
		// "05".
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
	 * 半休区分(退社)を取得する。
	 * @return 半休区分(退社)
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
	 * 早退証明を取得する。
	 * @return 早退証明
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
	 * 休日出勤時間を取得する。
	 * @return 休日出勤時間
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
	 * 食事を取得する。
	 * @return 食事
	 */
	public int getSyokuji() {
		return syokuji;
	}

	/**
	 * 直1を取得する。
	 * @return 直1
	 */
	public int getCyoku1() {
		return cyoku1;
	}

	/**
	 * 直2を取得する。
	 * @return 直2
	 */
	public int getCyoku2() {
		return cyoku2;
	}

	/**
	 * 直3を取得する。
	 * @return 直3
	 */
	public int getCyoku3() {
		return cyoku3;
	}

	/**
	 * その他1を取得する。
	 * @return その他1
	 */
	public int getHoka1() {
		// The five allowance values are ints parsed with getIntParam from the card's check values.
		// AttendanceCheckCardVo.setFields reads them back with String.valueOf, so a stored 0
		// reaches the form as "0", not "".
		return hoka1;
	}

	/**
	 * その他2を取得する。
	 * @return その他2
	 */
	public int getHoka2() {
		return hoka2;
	}

	/**
	 * その他3を取得する。
	 * @return その他3
	 */
	public int getHoka3() {
		return hoka3;
	}

	/**
	 * その他4を取得する。
	 * @return その他4
	 */
	public int getHoka4() {
		return hoka4;
	}

	/**
	 * その他5を取得する。
	 * @return その他5
	 */
	public int getHoka5() {
		return hoka5;
	}

	/**
	 * 退社登録時刻を取得する。
	 * @return 退社登録時刻
	 */
	public String getTaTimes() {
		return tatimes;
	}

	/**
	 * 休暇理由を取得する。
	 * @return 休暇理由
	 */
	public String getKKRiyuu() {
		return kkriyuu;
	}

	/**
	 * 振替日を取得する。
	 * @return 振替日
	 */
	public String getDaiKyuJyu() {
		return daikyujyu;
	}

	/**
	 * 休暇コメントを取得する。
	 * @return 休暇コメント
	 */
	public String getKKComent() {
		return kkcoment;
	}

	/**
	 * 休暇証明を取得する。
	 * @return 休暇証明
	 */
	public String getKKSyoumei() {
		return kksyoumei;
	}

	/**
	 * 休暇時間を取得する。
	 * @return 休暇時間
	 */
	public int getKKJikan() {
		return kkjikan;
	}

	/**
	 * 休暇登録時刻を取得する。
	 * @return 休暇登録時刻
	 */
	public String getKKTimes() {
		return kktimes;
	}

	/**
	 * 勤怠管理状態を取得する。
	 * @return 勤怠管理状態
	 */
	public String getSnRiyuu() {
		// The card save path always writes "0" here through AttendanceCardVo.setTargetDtoFields,
		// which describes it as applied for and not yet approved. Saving from a card therefore
		// replaces whatever state the DTO held.
		return snriyuu;
	}

	/**
	 * 承認コメントを取得する。
	 * @return 承認コメント
	 */
	public String getSnComent() {
		return sncoment;
	}

	/**
	 * 承認時刻を取得する。
	 * @return 承認時刻
	 */
	public String getSnTimes() {
		return sntimes;
	}

	/**
	 * 更新時刻を取得する。
	 * @return 更新時刻
	 */
	public String getUpdtTimes() {
		// setTargetDtoFields sets this to the current date and time each time card input is copied
		// into the DTO, whether or not any other value changed.
		return updttimes;
	}

	/**
	 * 時間休回数を取得する。
	 * @return 時間休回数
	 */
	public int getNijiKyu() {
		return nijikyu;
	}

	/**
	 * 割増1時間を取得する。
	 * @return 割増1時間
	 */
	public int getWarimasi1() {
		return warimasi1;
	}

	/**
	 * 勤務記号複写判別を取得する。
	 * @return 勤務記号複写判別
	 */
	public String getZKinmu() {
		return zkinmu;
	}

	/**
	 * 利用者キーを設定する。
	 * @param kcode 利用者キー
	 */
	public void setKCode(String kcode) {
		// Setters store the argument as given, with no null or range check. Passing null replaces
		// the "" default, and the matching getter then returns null.
		this.kcode = kcode;
	}

	/**
	 * 日付を設定する。
	 * @param hizuke 日付
	 */
	public void setHizuke(String hizuke) {
		this.hizuke = hizuke;
	}

	/**
	 * 年を設定する。
	 * @param nen 年
	 */
	public void setNen(int nen) {
		// Year, month and day come from setTargetDtoFields as getIntParam of the target's text
		// parts. Month and day have already lost their leading zeros by then.
		this.nen = nen;
	}

	/**
	 * 月を設定する。
	 * @param tuki 月
	 */
	public void setTuki(int tuki) {
		this.tuki = tuki;
	}

	/**
	 * 日を設定する。
	 * @param hi 日
	 */
	public void setHi(int hi) {
		this.hi = hi;
	}

	/**
	 * 所属を設定する。
	 * @param syozoku 所属
	 */
	public void setSyozoku(String syozoku) {
		this.syozoku = syozoku;
	}

	/**
	 * 認証を設定する。
	 * @param ninsyo 認証
	 */
	public void setNinsyo(String ninsyo) {
		this.ninsyo = ninsyo;
	}

	/**
	 * 出社時刻を設定する。
	 * @param syjikoku 出社時刻
	 */
	public void setSyJikoku(String syjikoku) {
		this.syjikoku = syjikoku;
	}

	/**
	 * 勤務記号を設定する。
	 * @param kinmu 勤務記号
	 */
	public void setKinmu(String kinmu) {
		this.kinmu = kinmu;
	}

	/**
	 * 半休区分(出社)を設定する。
	 * @param shankyukb 半休区分(出社)
	 */
	public void setSHankyuKb(String shankyukb) {
		this.shankyukb = shankyukb;
	}

	/**
	 * 休出勤扱フラグを設定する。
	 * @param kyusyukb 休出勤扱フラグ
	 */
	public void setKyusyuKb(String kyusyukb) {
		this.kyusyukb = kyusyukb;
	}

	/**
	 * 遅刻理由を設定する。
	 * @param tiriyuu 遅刻理由
	 */
	public void setTiRiyuu(String tiriyuu) {
		this.tiriyuu = tiriyuu;
	}

	/**
	 * 遅刻コメントを設定する。
	 * @param ticoment 遅刻コメント
	 */
	public void setTiComent(String ticoment) {
		this.ticoment = ticoment;
	}

	/**
	 * 遅刻証明を設定する。
	 * @param tisyoumei 遅刻証明
	 */
	public void setTiSyoumei(String tisyoumei) {
		this.tisyoumei = tisyoumei;
	}

	/**
	 * 遅刻時間を設定する。
	 * @param tijikan 遅刻時間
	 */
	public void setTiJikan(int tijikan) {
		this.tijikan = tijikan;
	}

	/**
	 * 出社登録時刻を設定する。
	 * @param sytimes 出社登録時刻
	 */
	public void setSyTimes(String sytimes) {
		this.sytimes = sytimes;
	}

	/**
	 * 退社時刻を設定する。
	 * @param tajikoku 退社時刻
	 */
	public void setTaJikoku(String tajikoku) {
		this.tajikoku = tajikoku;
	}

	/**
	 * 勤務時間を設定する。
	 * @param kinmuji 勤務時間
	 */
	public void setKinmuJi(int kinmuji) {
		this.kinmuji = kinmuji;
	}

	/**
	 * 休憩時間を設定する。
	 * @param kyukeiji 休憩時間
	 */
	public void setKyukeiJi(int kyukeiji) {
		this.kyukeiji = kyukeiji;
	}

	/**
	 * 半休区分(退社)を設定する。
	 * @param thankyukb 半休区分(退社)
	 */
	public void setTHankyuKb(String thankyukb) {
		this.thankyukb = thankyukb;
	}

	/**
	 * 早退理由を設定する。
	 * @param soriyuu 早退理由
	 */
	public void setSoRiyuu(String soriyuu) {
		this.soriyuu = soriyuu;
	}

	/**
	 * 早退コメントを設定する。
	 * @param socoment 早退コメント
	 */
	public void setSoComent(String socoment) {
		this.socoment = socoment;
	}

	/**
	 * 早退証明を設定する。
	 * @param sosyoumei 早退証明
	 */
	public void setSoSyoumei(String sosyoumei) {
		this.sosyoumei = sosyoumei;
	}

	/**
	 * 早退時間を設定する。
	 * @param sojikan 早退時間
	 */
	public void setSoJikan(int sojikan) {
		this.sojikan = sojikan;
	}

	/**
	 * 残業時間を設定する。
	 * @param zajikan 残業時間
	 */
	public void setZaJikan(int zajikan) {
		this.zajikan = zajikan;
	}

	/**
	 * 休日出勤時間を設定する。
	 * @param ksjikan 休日出勤時間
	 */
	public void setKsJikan(int ksjikan) {
		this.ksjikan = ksjikan;
	}

	/**
	 * 深夜時間を設定する。
	 * @param snjikan 深夜時間
	 */
	public void setSnJikan(int snjikan) {
		this.snjikan = snjikan;
	}

	/**
	 * 食事を設定する。
	 * @param syokuji 食事
	 */
	public void setSyokuji(int syokuji) {
		this.syokuji = syokuji;
	}

	/**
	 * 直1を設定する。
	 * @param cyoku1 直1
	 */
	public void setCyoku1(int cyoku1) {
		this.cyoku1 = cyoku1;
	}

	/**
	 * 直2を設定する。
	 * @param cyoku2 直2
	 */
	public void setCyoku2(int cyoku2) {
		this.cyoku2 = cyoku2;
	}

	/**
	 * 直3を設定する。
	 * @param cyoku3 直3
	 */
	public void setCyoku3(int cyoku3) {
		this.cyoku3 = cyoku3;
	}

	/**
	 * その他1を設定する。
	 * @param hoka1 その他1
	 */
	public void setHoka1(int hoka1) {
		this.hoka1 = hoka1;
	}

	/**
	 * その他2を設定する。
	 * @param hoka2 その他2
	 */
	public void setHoka2(int hoka2) {
		this.hoka2 = hoka2;
	}

	/**
	 * その他3を設定する。
	 * @param hoka3 その他3
	 */
	public void setHoka3(int hoka3) {
		this.hoka3 = hoka3;
	}

	/**
	 * その他4を設定する。
	 * @param hoka4 その他4
	 */
	public void setHoka4(int hoka4) {
		this.hoka4 = hoka4;
	}

	/**
	 * その他5を設定する。
	 * @param hoka5 その他5
	 */
	public void setHoka5(int hoka5) {
		this.hoka5 = hoka5;
	}

	/**
	 * 退社登録時刻を設定する。
	 * @param tatimes 退社登録時刻
	 */
	public void setTaTimes(String tatimes) {
		this.tatimes = tatimes;
	}

	/**
	 * 休暇理由を設定する。
	 * @param kkriyuu 休暇理由
	 */
	public void setKKRiyuu(String kkriyuu) {
		this.kkriyuu = kkriyuu;
	}

	/**
	 * 振替日を設定する。
	 * @param daikyujyu 振替日
	 */
	public void setDaiKyuJyu(String daikyujyu) {
		this.daikyujyu = daikyujyu;
	}

	/**
	 * 休暇コメントを設定する。
	 * @param kkcoment 休暇コメント
	 */
	public void setKKComent(String kkcoment) {
		this.kkcoment = kkcoment;
	}

	/**
	 * 休暇証明を設定する。
	 * @param kksyoumei 休暇証明
	 */
	public void setKKSyoumei(String kksyoumei) {
		this.kksyoumei = kksyoumei;
	}

	/**
	 * 休暇時間を設定する。
	 * @param kkjikan 休暇時間
	 */
	public void setKKJikan(int kkjikan) {
		this.kkjikan = kkjikan;
	}

	/**
	 * 休暇登録時刻を設定する。
	 * @param kktimes 休暇登録時刻
	 */
	public void setKKTimes(String kktimes) {
		this.kktimes = kktimes;
	}

	/**
	 * 勤怠管理状態を設定する。
	 * @param snriyuu 勤怠管理状態
	 */
	public void setSnRiyuu(String snriyuu) {
		this.snriyuu = snriyuu;
	}

	/**
	 * 承認コメントを設定する。
	 * @param sncoment 承認コメント
	 */
	public void setSnComent(String sncoment) {
		this.sncoment = sncoment;
	}

	/**
	 * 承認時刻を設定する。
	 * @param sntimes 承認時刻
	 */
	public void setSnTimes(String sntimes) {
		this.sntimes = sntimes;
	}

	/**
	 * 更新時刻を設定する。
	 * @param updttimes 更新時刻
	 */
	public void setUpdtTimes(String updttimes) {
		this.updttimes = updttimes;
	}

	/**
	 * 時間休回数を設定する。
	 * @param nijikyu 時間休回数
	 */
	public void setNijiKyu(int nijikyu) {
		this.nijikyu = nijikyu;
	}

	/**
	 * 割増1時間を設定する。
	 * @param warimasi1 割増1時間
	 */
	public void setWarimasi1(int warimasi1) {
		this.warimasi1 = warimasi1;
	}

	/**
	 * 勤務記号複写判別を設定する。
	 * @param zkinmu 勤務記号複写判別
	 */
	public void setZKinmu(String zkinmu) {
		this.zkinmu = zkinmu;
	}

}
