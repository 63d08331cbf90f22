package jp.brirevik.common.dto;

/**
 * This interface lists the accessors common to daily attendance DTOs. Every getter has a matching
 * setter, so an implementation must provide both. The date is exposed twice, as the String hizuke
 * and as the ints nen, tuki and hi. Nothing here keeps them in step, so a caller that sets one
 * must set the others. Clock times such as syJikoku, taJikoku and the re-stamp times are Strings.
 * Durations and counts such as kinmuJi, kyukeiJi, zaJikan and the cyoku and hoka counters are
 * ints. Accessor names use the exact casing shown, for example getKKRiyuu, setKKRiyuu and
 * getSHankyuKb. Implementations must match them exactly, because interface methods are matched by
 * name. getKCode has the same signature in HumanBasisDtoInterface, so one class can implement both
 * interfaces with a single method.
 */
public interface KintaiCommonDtoInterface {
	
	/**
	 * @return ＫＣＯＤＥ
	 */
	public String getKCode();

	/**
	 * @return 日付
	 */
	public String getHizuke();

	/**
	 * @return 年
	 */
	public int getNen();

	/**
	 * @return 月
	 */
	public int getTuki();

	/**
	 * @return 日
	 */
	public int getHi();

	/**
	 * @return 所属コード
	 */
	public String getSyozoku();

	/**
	 * @return 認証ＦＬＧ
	 */
	public String getNinsyo();

	/**
	 * @return 出勤時刻
	 */
	public String getSyJikoku();

	/**
	 * @return 勤務区分
	 */
	public String getKinmu();

	/**
	 * @return 出勤半給休区分
	 */
	public String getSHankyuKb();

	/**
	 * @return 休出区分
	 */
	public String getKyusyuKb();

	/**
	 * @return 遅刻事由コード
	 */
	public String getTiRiyuu();

	/**
	 * @return 遅刻コメント
	 */
	public String getTiComent();

	/**
	 * @return 遅刻証明書区分
	 */
	public String getTiSyoumei();

	/**
	 * @return 遅刻時間
	 */
	public int getTiJikan();

	/**
	 * @return 出勤再打刻時刻
	 */
	public String getSyTimes();

	/**
	 * @return 退社時刻
	 */
	public String getTaJikoku();

	/**
	 * @return 勤務時間
	 */
	public int getKinmuJi();

	/**
	 * @return 休憩時間
	 */
	public int getKyukeiJi();

	/**
	 * @return 退出半給休区分
	 */
	public String getTHankyuKb();

	/**
	 * @return 早退事由コード
	 */
	public String getSoRiyuu();

	/**
	 * @return 早退コメント
	 */
	public String getSoComent();

	/**
	 * @return 早退証明書区分
	 */
	public String getSoSyoumei();

	/**
	 * @return 早退時間
	 */
	public int getSoJikan();

	/**
	 * @return 残業時間
	 */
	public int getZaJikan();

	/**
	 * @return クンエアー時間
	 */
	public int getKsJikan();

	/**
	 * @return シンヤ時間
	 */
	public int getSnJikan();

	/**
	 * @return 食事１ー１回
	 */
	public int getSyokuji();

	/**
	 * @return 直行１ー１回
	 */
	public int getCyoku1();

	/**
	 * @return 直行２ー１回
	 */
	public int getCyoku2();

	/**
	 * @return 直行３ー１回
	 */
	public int getCyoku3();

	/**
	 * @return その他１ー１回
	 */
	public int getHoka1();

	/**
	 * @return その他２ー１回
	 */
	public int getHoka2();

	/**
	 * @return その他３ー１回
	 */
	public int getHoka3();

	/**
	 * @return その他４ー１回
	 */
	public int getHoka4();

	/**
	 * @return その他５ー１回
	 */
	public int getHoka5();

	/**
	 * @return 退出再打刻時刻
	 */
	public String getTaTimes();

	/**
	 * @return 休暇理由コード
	 */
	public String getKKRiyuu();

	/**
	 * @return 代休入日
	 */
	public String getDaiKyuJyu();

	/**
	 * @return 休暇コメント
	 */
	public String getKKComent();

	/**
	 * @return 休暇証明書区分
	 */
	public String getKKSyoumei();

	/**
	 * @return 休暇時間
	 */
	public int getKKJikan();

	/**
	 * @return 休暇再打刻時刻
	 */
	public String getKKTimes();

	/**
	 * @return シンヤ手当理由コード
	 */
	public String getSnRiyuu();

	/**
	 * @return シンヤ手当コメント
	 */
	public String getSnComent();

	/**
	 * @return シンヤ再打刻時刻
	 */
	public String getSnTimes();

	/**
	 * @return 変更情報更新時刻
	 */
	public String getUpdtTimes();

	/**
	 * @return 二次休再打刻時刻
	 */
	public int getNijiKyu();

	/**
	 * @return 割増再打刻時刻
	 */
	public int getWarimasi1();

	/**
	 * @return 前回勤務区分
	 */
	public String getZKinmu();

	
	/**
	 * @param kCode ＫＣＯＤＥ
	 */
	public void setKCode(String kCode);

	/**
	 * @param hizuke 日付
	 */
	public void setHizuke(String hizuke);

	/**
	 * @param nen 年
	 */
	public void setNen(int nen);

	/**
	 * @param tuki 月
	 */
	public void setTuki(int tuki);

	/**
	 * @param hi 日
	 */
	public void setHi(int hi);

	/**
	 * @param syozoku 所属コード
	 */
	public void setSyozoku(String syozoku);

	/**
	 * @param ninsyo 認証ＦＬＧ
	 */
	public void setNinsyo(String ninsyo);

	/**
	 * @param syJikoku 出勤時刻
	 */
	public void setSyJikoku(String syJikoku);

	/**
	 * @param kinmu 勤務区分
	 */
	public void setKinmu(String kinmu);

	/**
	 * @param sHankyuKb 出勤半給休区分
	 */
	public void setSHankyuKb(String sHankyuKb);

	/**
	 * @param kyusyuKb 休出区分
	 */
	public void setKyusyuKb(String kyusyuKb);

	/**
	 * @param tiRiyuu 遅刻事由コード
	 */
	public void setTiRiyuu(String tiRiyuu);

	/**
	 * @param tiComent 遅刻コメント
	 */
	public void setTiComent(String tiComent);

	/**
	 * @param tiSyoumei 遅刻証明書区分
	 */
	public void setTiSyoumei(String tiSyoumei);

	/**
	 * @param tiJikan 遅刻時間
	 */
	public void setTiJikan(int tiJikan);

	/**
	 * @param syTimes 出勤再打刻時刻
	 */
	public void setSyTimes(String syTimes);

	/**
	 * @param taJikoku 退社時刻
	 */
	public void setTaJikoku(String taJikoku);

	/**
	 * @param kinmuJi 勤務時間
	 */
	public void setKinmuJi(int kinmuJi);

	/**
	 * @param kyukeiJi 休憩時間
	 */
	public void setKyukeiJi(int kyukeiJi);

	/**
	 * @param tHankyuKb 退出半給休区分
	 */
	public void setTHankyuKb(String tHankyuKb);

	/**
	 * @param soRiyuu 早退事由コード
	 */
	public void setSoRiyuu(String soRiyuu);

	/**
	 * @param soComent 早退コメント
	 */
	public void setSoComent(String soComent);

	/**
	 * @param soSyoumei 早退証明書区分
	 */
	public void setSoSyoumei(String soSyoumei);

	/**
	 * @param soJikan 早退時間
	 */
	public void setSoJikan(int soJikan);

	/**
	 * @param zaJikan 残業時間
	 */
	public void setZaJikan(int zaJikan);

	/**
	 * @param ksJikan クンエアー時間
	 */
	public void setKsJikan(int ksJikan);

	/**
	 * @param snJikan シンヤ時間
	 */
	public void setSnJikan(int snJikan);

	/**
	 * @param syokuji 食事
	 */
	public void setSyokuji(int syokuji);

	/**
	 * @param cyoku1 直行１
	 */
	public void setCyoku1(int cyoku1);

	/**
	 * @param cyoku2 直行２
	 */
	public void setCyoku2(int cyoku2);

	/**
	 * @param cyoku3 直行３
	 */
	public void setCyoku3(int cyoku3);

	/**
	 * @param hoka1 その他１
	 */
	public void setHoka1(int hoka1);

	/**
	 * @param hoka2 その他２
	 */
	public void setHoka2(int hoka2);

	/**
	 * @param hoka3 その他３
	 */
	public void setHoka3(int hoka3);

	/**
	 * @param hoka4 その他４
	 */
	public void setHoka4(int hoka4);

	/**
	 * @param hoka5 その他５
	 */
	public void setHoka5(int hoka5);

	/**
	 * @param taTimes 退出再打刻時刻
	 */
	public void setTaTimes(String taTimes);

	/**
	 * @param kkRiyuu 休暇理由コード
	 */
	public void setKKRiyuu(String kkRiyuu);

	/**
	 * @param daiKyuJyu 代休入日
	 */
	public void setDaiKyuJyu(String daiKyuJyu);

	/**
	 * @param kkComent 休暇コメント
	 */
	public void setKKComent(String kkComent);

	/**
	 * @param kkSyoumei 休暇証明書区分
	 */
	public void setKKSyoumei(String kkSyoumei);

	/**
	 * @param kkJikan 休暇時間
	 */
	public void setKKJikan(int kkJikan);

	/**
	 * @param kkTimes 休暇再打刻時刻
	 */
	public void setKKTimes(String kkTimes);

	/**
	 * @param snRiyuu シンヤ理由
	 */
	public void setSnRiyuu(String snRiyuu);

	/**
	 * @param snComent シンヤコメント
	 */
	public void setSnComent(String snComent);

	/**
	 * @param snTimes シンヤ再打刻
	 */
	public void setSnTimes(String snTimes);

	/**
	 * @param updtTimes 変更情報更新時刻
	 */
	public void setUpdtTimes(String updtTimes);

	/**
	 * @param nijiKyu 二次休再打刻時刻
	 */
	public void setNijiKyu(int nijiKyu);

	/**
	 * @param warimasi1 割増再打刻時刻
	 */
	public void setWarimasi1(int warimasi1);

	/**
	 * @param zKinmu 前回勤務区分
	 */
	public void setZKinmu(String zKinmu);
}
