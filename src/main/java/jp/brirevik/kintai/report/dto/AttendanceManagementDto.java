package jp.brirevik.kintai.report.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 勤怠管理帳票集計CSVのDTO
 */
public class AttendanceManagementDto extends BaseDto {
	
	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = -1055785221988273551L;
	
	// 勤怠管理帳票項目 start
	
	/**
	 * 社員コード
	 */
	private String kcode = "";
	
	/**
	 * 支給年月
	 */
	private String sikyuym = "";
	
	/**
	 * 氏名
	 */
	private String simei = "";
	
	/**
	 * 出勤日数
	 */
	private String snissu = "";
	
	/**
	 * 勤務時間
	 */
	private String kinmuji = "";
	
	/**
	 * 休憩時間
	 */
	private String kyukeiji = "";
	
	/**
	 * 有休
	 */
	private String yukyu = "";
	
	/**
	 * 特休
	 */
	private String tokukyu = "";
	
	/**
	 * 欠勤
	 */
	private String kekkin = "";
	
	/**
	 * 特別欠勤
	 */
	private String skekkin = "";
	
	/**
	 * 連続時間外
	 */
	private String tisokai = "";
	
	/**
	 * 月間時間外
	 */
	private String tijikan = "";
	
	/**
	 * 前日時間
	 */
	private String zajikan = "";
	
	/**
	 * 暦日時間
	 */
	private String ksjikan = "";
	
	/**
	 * 深夜時間
	 */
	private String snjikan = "";
	
	/**
	 * 回勤時間
	 */
	private String kaikin = "";
	
	/**
	 * 食事回数
	 */
	private String syokujikaisu = "";
	
	/**
	 * 直行回数1
	 */
	private String cyokukaisu1 = "";
	
	/**
	 * 直行回数2
	 */
	private String cyokukaisu2 = "";
	
	/**
	 * 直行帰社
	 */
	private String cyokukaisu3 = "";
	
	/**
	 * 宿直1
	 */
	private String hokakaisu1 = "";
	
	/**
	 * 宿直2
	 */
	private String hokakaisu2 = "";
	
	/**
	 * 日直1
	 */
	private String hokakaisu3 = "";
	
	/**
	 * 日直2
	 */
	private String hokakaisu4 = "";
	
	/**
	 * 距離
	 */
	private String hokakaisu5 = "";
	
	/**
	 * 月間残業
	 */
	private String monthlyOverTime = "";
	
	/**
	 * 月間休日
	 */
	private String monthlyWeekHoliday = "";
	
	/**
	 * 振替休日
	 */
	private String substituteHoliday = "";
	
	/**
	 * 代休
	 */
	private String daikyu = "";
	
	/**
	 * 振替
	 */
	private String furikae = "";
	
	/**
	 * 設定項目１
	 */
	private String riyuu6 = "";
	
	/**
	 * 設定項目２
	 */
	private String riyuu7 = "";
	
	/**
	 * 設定項目３
	 */
	private String riyuu8 = "";
	
	/**
	 * 設定項目４
	 */
	private String riyuu9 = "";
	
	// 勤怠管理帳票項目 end
	
	/**
	 * コンストラクタ
	 */
	public AttendanceManagementDto() {
		// 処理無し
	}
	
	// getter start
	
	/**
	 * @return kcode
	 */
	public String getKCode() {
		// Under JavaBeans introspection this getter exposes the property as "KCode", not "kcode",
		// because the two letters after "get" are both capitals, so any lookup by property name
		// must use that spelling.
		return kcode;
	}
	
	/**
	 * @return sikyuym
	 */
	public String getSikyuYM() {
		// Returns "" until set; the year-month is held as text and no format is enforced here.
		return sikyuym;
	}
	
	/**
	 * @return simei
	 */
	public String getSimei() {
		return simei;
	}
	
	/**
	 * @return snissu
	 */
	public String getSNissu() {
		// Introspection names this property "SNissu". The day count is kept as text and is never
		// parsed here.
		return snissu;
	}
	
	/**
	 * @return kinmuji
	 */
	public String getKinmuJi() {
		return kinmuji;
	}
	
	/**
	 * @return kyukeiji
	 */
	public String getKyukeiJi() {
		return kyukeiji;
	}
	
	/**
	 * @return yukyu
	 */
	public String getYukyu() {
		return yukyu;
	}
	
	/**
	 * @return tokukyu
	 */
	public String getTokuKyu() {
		return tokukyu;
	}
	
	/**
	 * @return kekkin
	 */
	public String getKekkin() {
		return kekkin;
	}
	
	/**
	 * @return skekkin
	 */
	public String getSKekkin() {
		// Introspection names this property "SKekkin", keeping both leading capitals.
		return skekkin;
	}
	
	/**
	 * @return tisokai
	 */
	public String getTiSoKai() {
		// Introspection names this property "tiSoKai", following the getter's capitals rather than
		// the field name.
		return tisokai;
	}
	
	/**
	 * @return tijikan
	 */
	public String getTiJikan() {
		return tijikan;
	}
	
	/**
	 * @return zajikan
	 */
	public String getZaJikan() {
		return zajikan;
	}
	
	/**
	 * @return ksjikan
	 */
	public String getKsJikan() {
		return ksjikan;
	}
	
	/**
	 * @return snjikan
	 */
	public String getSnJikan() {
		return snjikan;
	}
	
	/**
	 * @return kaikin
	 */
	public String getKaikin() {
		return kaikin;
	}
	
	/**
	 * @return syokujikaisu
	 */
	public String getSyokujiKaisu() {
		return syokujikaisu;
	}
	
	/**
	 * @return cyokukaisu1
	 */
	public String getCyokuKaisu1() {
		return cyokukaisu1;
	}
	
	/**
	 * @return cyokukaisu2
	 */
	public String getCyokuKaisu2() {
		return cyokukaisu2;
	}
	
	/**
	 * @return cyokukaisu3
	 */
	public String getCyokuKaisu3() {
		return cyokukaisu3;
	}
	
	/**
	 * @return hokakaisu1
	 */
	public String getHokaKaisu1() {
		return hokakaisu1;
	}
	
	/**
	 * @return hokakaisu2
	 */
	public String getHokaKaisu2() {
		return hokakaisu2;
	}
	
	/**
	 * @return hokakaisu3
	 */
	public String getHokaKaisu3() {
		return hokakaisu3;
	}
	
	/**
	 * @return hokakaisu4
	 */
	public String getHokaKaisu4() {
		return hokakaisu4;
	}
	
	/**
	 * @return hokakaisu5
	 */
	public String getHokaKaisu5() {
		// Held as text like the count fields around it, although the field is labelled as a
		// distance.
		return hokakaisu5;
	}
	
	/**
	 * @return monthlyOverTime
	 */
	public String getMonthlyOverTime() {
		return monthlyOverTime;
	}
	
	/**
	 * @return monthlyWeekHoliday
	 */
	public String getMonthlyWeekHoliday() {
		return monthlyWeekHoliday;
	}
	
	/**
	 * @return substituteHoliday
	 */
	public String getSubstituteHoliday() {
		return substituteHoliday;
	}
	
	/**
	 * @return daikyu
	 */
	public String getDaikyu() {
		return daikyu;
	}
	
	/**
	 * @return furikae
	 */
	public String getFurikae() {
		return furikae;
	}
	
	/**
	 * @return riyuu6
	 */
	public String getRiyuu6() {
		return riyuu6;
	}
	
	/**
	 * @return riyuu7
	 */
	public String getRiyuu7() {
		return riyuu7;
	}
	
	/**
	 * @return riyuu8
	 */
	public String getRiyuu8() {
		return riyuu8;
	}
	
	/**
	 * @return riyuu9
	 */
	public String getRiyuu9() {
		return riyuu9;
	}
	
	// getter end
	
	// setter start
	
	/**
	 * @param kcode セットする kcode
	 */
	public void setKCode(String kcode) {
		// There is no null check, so passing null replaces the "" default and getKCode then
		// returns null.
		this.kcode = kcode;
	}
	
	/**
	 * @param sikyuym セットする sikyuym
	 */
	public void setSikyuYM(String sikyuym) {
		// Accepted as given. The year-month text is neither validated nor normalised.
		this.sikyuym = sikyuym;
	}
	
	/**
	 * @param simei セットする simei
	 */
	public void setSimei(String simei) {
		this.simei = simei;
	}
	
	/**
	 * @param snissu セットする snissu
	 */
	public void setSNissu(String snissu) {
		// Any text is accepted, including non-numeric values. Callers that add up or format counts
		// must parse it themselves.
		this.snissu = snissu;
	}
	
	/**
	 * @param kinmuji セットする kinmuji
	 */
	public void setKinmuJi(String kinmuji) {
		this.kinmuji = kinmuji;
	}
	
	/**
	 * @param kyukeiji セットする kyukeiji
	 */
	public void setKyukeiJi(String kyukeiji) {
		this.kyukeiji = kyukeiji;
	}
	
	/**
	 * @param yukyu セットする yukyu
	 */
	public void setYukyu(String yukyu) {
		this.yukyu = yukyu;
	}
	
	/**
	 * @param tokukyu セットする tokukyu
	 */
	public void setTokuKyu(String tokukyu) {
		this.tokukyu = tokukyu;
	}
	
	/**
	 * @param kekkin セットする kekkin
	 */
	public void setKekkin(String kekkin) {
		this.kekkin = kekkin;
	}
	
	/**
	 * @param skekkin セットする skekkin
	 */
	public void setSKekkin(String skekkin) {
		this.skekkin = skekkin;
	}
	
	/**
	 * @param tisokai セットする tisokai
	 */
	public void setTiSoKai(String tisokai) {
		this.tisokai = tisokai;
	}
	
	/**
	 * @param tijikan セットする tijikan
	 */
	public void setTiJikan(String tijikan) {
		this.tijikan = tijikan;
	}
	
	/**
	 * @param zajikan セットする zajikan
	 */
	public void setZaJikan(String zajikan) {
		this.zajikan = zajikan;
	}
	
	/**
	 * @param ksjikan セットする ksjikan
	 */
	public void setKsJikan(String ksjikan) {
		this.ksjikan = ksjikan;
	}
	
	/**
	 * @param snjikan セットする snjikan
	 */
	public void setSnJikan(String snjikan) {
		this.snjikan = snjikan;
	}
	
	/**
	 * @param kaikin セットする kaikin
	 */
	public void setKaikin(String kaikin) {
		this.kaikin = kaikin;
	}
	
	/**
	 * @param syokujikaisu セットする syokujikaisu
	 */
	public void setSyokujiKaisu(String syokujikaisu) {
		this.syokujikaisu = syokujikaisu;
	}
	
	/**
	 * @param cyokukaisu1 セットする cyokukaisu1
	 */
	public void setCyokuKaisu1(String cyokukaisu1) {
		this.cyokukaisu1 = cyokukaisu1;
	}
	
	/**
	 * @param cyokukaisu2 セットする cyokukaisu2
	 */
	public void setCyokuKaisu2(String cyokukaisu2) {
		this.cyokukaisu2 = cyokukaisu2;
	}
	
	/**
	 * @param cyokukaisu3 セットする cyokukaisu3
	 */
	public void setCyokuKaisu3(String cyokukaisu3) {
		this.cyokukaisu3 = cyokukaisu3;
	}
	
	/**
	 * @param hokakaisu1 セットする hokakaisu1
	 */
	public void setHokaKaisu1(String hokakaisu1) {
		this.hokakaisu1 = hokakaisu1;
	}
	
	/**
	 * @param hokakaisu2 セットする hokakaisu2
	 */
	public void setHokaKaisu2(String hokakaisu2) {
		this.hokakaisu2 = hokakaisu2;
	}
	
	/**
	 * @param hokakaisu3 セットする hokakaisu3
	 */
	public void setHokaKaisu3(String hokakaisu3) {
		this.hokakaisu3 = hokakaisu3;
	}
	
	/**
	 * @param hokakaisu4 セットする hokakaisu4
	 */
	public void setHokaKaisu4(String hokakaisu4) {
		this.hokakaisu4 = hokakaisu4;
	}
	
	/**
	 * @param hokakaisu5 セットする hokakaisu5
	 */
	public void setHokaKaisu5(String hokakaisu5) {
		this.hokakaisu5 = hokakaisu5;
	}
	
	/**
	 * @param monthlyOverTime セットする月間残業
	 */
	public void setMonthlyOverTime(String monthlyOverTime) {
		// Like every setter here, this stores the reference directly without conversion, so a
		// report built from this DTO gets exactly this text.
		this.monthlyOverTime = monthlyOverTime;
	}
	
	/**
	 * @param monthlyWeekHoliday セットする月間休日
	 */
	public void setMonthlyWeekHoliday(String monthlyWeekHoliday) {
		this.monthlyWeekHoliday = monthlyWeekHoliday;
	}
	
	/**
	 * @param substituteHoliday セットする振替休日
	 */
	public void setSubstituteHoliday(String substituteHoliday) {
		this.substituteHoliday = substituteHoliday;
	}
	
	/**
	 * @param daikyu セットする代休
	 */
	public void setDaikyu(String daikyu) {
		this.daikyu = daikyu;
	}
	
	/**
	 * @param furikae セットする振替
	 */
	public void setFurikae(String furikae) {
		this.furikae = furikae;
	}
	
	/**
	 * @param riyuu6 セットする riyuu6
	 */
	public void setRiyuu6(String riyuu6) {
		// The setters riyuu6 to riyuu9 fill the four configurable items 設定項目１ to ４ in that order.
		this.riyuu6 = riyuu6;
	}
	
	/**
	 * @param riyuu7 セットする riyuu7
	 */
	public void setRiyuu7(String riyuu7) {
		this.riyuu7 = riyuu7;
	}
	
	/**
	 * @param riyuu8 セットする riyuu8
	 */
	public void setRiyuu8(String riyuu8) {
		this.riyuu8 = riyuu8;
	}
	
	/**
	 * @param riyuu9 セットする riyuu9
	 */
	public void setRiyuu9(String riyuu9) {
		this.riyuu9 = riyuu9;
	}
	
	// setter end
	
}
