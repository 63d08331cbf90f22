package jp.brirevik.kintai.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 勤怠データ。(kd_work_data)
 * 
 */
public class KdWorkDto extends BaseDto {
	
	/**
	 * Serialization identity. Keep it stable or previously serialized instances will not load.
	 */
	private static final long	serialVersionUID		= 9190217639325040098L;
	
	private String				kcode					= "";
	
	/**
	 * The year-month is held as a String, separately from the int year, month and day fields.
	 * Nothing here keeps the two forms consistent.
	 */
	private String				sikyuym					= "";
	
	private int 				snen					= 0;
	
	private int 				stuki					= 0;
	
	private int 				shi						= 0;
	
	/**
	 * Counts of days are doubles so fractional values survive. Counts of occurrences and times are
	 * ints.
	 */
	private double 				snissu					= 0;
	
	private int 				skaisu					= 0;
	
	private int 				kinmuji					= 0;
	
	private int 				kyukeiji				= 0;
	
	private double 				yukyu					= 0;
	
	private double 				tokukyu					= 0;
	
	private double 				kekkin					= 0;
	
	private double 				skekkin					= 0;
	
	private double 				daikyu					= 0;
	
	private double 				furikae					= 0;
	
	private double 				kkriyuu6				= 0;
	
	private double 				kkriyuu7				= 0;
	
	private double 				kkriyuu8				= 0;
	
	private double 				kkriyuu9				= 0;
	
	private double 				sonota					= 0;
	
	private int 				tisokai					= 0;
	
	private int 				tisojikan				= 0;
	
	private int 				zajikan					= 0;
	
	private int 				ksjikan					= 0;
	
	private int 				snjikan					= 0;
	
	private int 				kaikin					= 0;
	
	private int 				syokujikaisu			= 0;
	
	private int 				cyokukaisu1				= 0;
	
	private int 				cyokukaisu2				= 0;
	
	private int 				cyokukaisu3				= 0;
	
	private int 				hokakaisu1				= 0;
	
	private int 				hokakaisu2				= 0;
	
	private int 				hokakaisu3				= 0;
	
	private int 				hokakaisu4				= 0;
	
	private int 				hokakaisu5				= 0;
	
	private int 				sinseigaku				= 0;
	
	private int 				warimasi1				= 0;
	
	private int 				weekdayovertime			= 0;
	
	private int 				weekholidayovertime		= 0;
	
	private int 				monthlyovertime			= 0;
	
	private int 				monthlyweekholiday		= 0;
	
	private int 				hourholiday				= 0;
	
	private double 				substituteholiday		= 0;
	
	private int 				amendflag				= 0;
	
	
	/**
	 * 個人コードを取得します。
	 * @return 個人コード
	 */
	public String getKCode() {
		return kcode;
	}
	
	/**
	 * 支給年月を取得します。
	 * @return 支給年月
	 */
	public String getSikyuYm() {
		return sikyuym;
	}
	
	/**
	 * 支払年を取得します。
	 * @return 支払年
	 */
	public int getSNen() {
		return snen;
	}
	
	/**
	 * 支払月を取得します。
	 * @return 支払月
	 */
	public int getSTuki() {
		return stuki;
	}
	
	/**
	 * 支払日を取得します。
	 * @return 支払日
	 */
	public int getSHi() {
		return shi;
	}
	
	/**
	 * 出勤日数を取得します。
	 * @return 出勤日数
	 */
	public double getSNissu() {
		return snissu;
	}
	
	/**
	 * 出勤回数を取得します。
	 * @return 出勤回数
	 */
	public int getSKaisu() {
		return skaisu;
	}
	
	/**
	 * 勤務時間を取得します。
	 * @return 勤務時間
	 */
	public int getKinmuJi() {
		return kinmuji;
	}
	
	/**
	 * 休憩時間を取得します。
	 * @return 休憩時間
	 */
	public int getKyukeiJi() {
		return kyukeiji;
	}

	/**
	 * 年休日数を取得します。
	 * @return 年休日数
	 */
	public double getYukyu() {
		return yukyu;
	}

	/**
	 * 特休日数を取得します。
	 * @return 特休日数
	 */
	public double getTokukyu() {
		return tokukyu;
	}

	/**
	 * 欠勤日数を取得します。
	 * @return 欠勤日数 
	 */
	public double getKekkin() {
		return kekkin;
	}

	/** 
	 * 取功日数を取得します。 
	 * @return 取功日数 
	 */
	public double getSKekkin() {
		return skekkin;
	}

	/** 
	 * 代休日数を取得します。 
	 * @return 代休日数 
	 */
	public double getDaikyu() {
		return daikyu;
	}

	/** 
	 * 振替日数を取得します。 
	 * @return 振替日数 
	 */
	public double getFurikae() {
		return furikae;
	}

	/** 
	 * 他勤務から6休への変更日数を取得します。 
	 * @return 他勤務から6休への変更日数 
	 */
	public double getKkRiyuu6() {
		return kkriyuu6;
	}
	
	/** 
	 * 他勤務から7休への変更日数を取得します。 
	 * @return 他勤務から7休への変更日数 
	 */
	public double getKkRiyuu7 () {
		return kkriyuu7;
	}
	
	/** 
	 * 他勤務から8休への変更日数を取得します。 
	 * @return 他勤務から8休への変更日数 
	 */
	public double getKkRiyuu8 () {
		return kkriyuu8;
	}
	
	/** 
	 * 他勤務から9休への変更日数を取得します。 
	 * @return 他勤務から9休への変更日数 
	 */
	public double getKkRiyuu9 () {
		return kkriyuu9;
	}

	/**
	 * その他休日数を取得します。
	 * @return その他休日数 
	 */
	public double getSonota() {
		return sonota;
	}

	/** 
	 * 遅出回数(通常)を取得します。
	 * @return 遅出回数(通常) 
	 */
	public int getTiSoKai() {
		return tisokai;
	}

	/** 
	 * 時差出勤時間を取得します。 
	 * @return 時差出勤時間 
	 */
	public int getTiSoJikan() {
		return tisojikan;
	}

	/** 
	 * 在社時間を取得します。 
	 * @return 在社時間 
	 */
	public int getZaJikan() {
		return zajikan;
	}

	/** 
	 * 拘束計算用時間を取得します。 
	 * @return 拘束計算用時間 
	 */
	public int getKsJikan() {
		return ksjikan;
	}

	/** 
	 * 所定時間を取得します。 
	 * @return 所定時間 
	 */
	public int getSnJikan() {
		return snjikan;
	}
	
	/**
	 * 加給金額を取得します。
	 * @return 加給金額
	 */
	public int getKaikin () {
		return kaikin;
	}
	
	/**
	 * 食事代取得回数を取得します。
	 * @return 食事代取得回数
	 */
	public int getSyokujiKaisu () {
		return syokujikaisu;
	}
	
	/**
	 * 直行(往復)回数を取得します。
	 * @return 直行(往復)回数
	 */
	public int getCyokuKaisu1 () {
		return cyokukaisu1;
	}
	
	/**
	 * 直行(往復)回数(開始）を取得します。
	 * @return 直行(往復)回数(開始）
	 */
	public int getCyokuKaisu2 () {
		return cyokukaisu2;
	}
	
	/**
	 * 直行(往復)回数(終了）を取得します。
	 * @return 直行(往復)回数(終了）
	 */
	public int getCyokuKaisu3 () {
		return cyokukaisu3;
	}
	
	/**
	 * 宿泊外出・外貨付与日数を取得します。
	 * @return 宿泊外出・外貨付与日数
	 */
	public int getHokaKaisu1 () {
		return hokakaisu1;
	}
	
	/**
	 * 直行＋宿泊数を取得します。
	 * @return 直行＋宿泊数
	 */
	public int getHokaKaisu2 () {
		return hokakaisu2;
	}
	
	/**
	 * 帰直回数を取得します。
	 * @return 帰直回数
	 */
	public int getHokaKaisu3 () {
		return hokakaisu3;
	}
	
	/**
	 * 海外付与月数を取得します。
	 * @return 海外付与月数
	 */
	public int getHokaKaisu4 () {
		return hokakaisu4;
	}
	
	/**
	 * 日数を取得します。
	 * @return 日数
	 */
	public int getHokaKaisu5 () {
		return hokakaisu5;
	}
	
	/**
	 * 申請額を取得します。
	 * @return 申請額
	 */
	public int getSinseiGaku () {
		return sinseigaku;
	}
	
	/**
	 * 割増金額1を取得します。
	 * @return 割増金額1
	 */
	public int getWarimasi1 () {
		return warimasi1;
	}
	
	/**
	 * 平日時間外を取得します。
	 * @return 平日時間外
	 */
	public int getWeekDayOverTime () {
		return weekdayovertime;
	}
	
	/**
	 * 週休平日時間を取得します。
	 * @return 週休平日時間
	 */
	public int getWeekHolidayOverTime () {
		return weekholidayovertime;
	}
	
	/**
	 * 月間累積勤務時間を取得します。
	 * @return 月間累積勤務時間
	 */
	public int getMonthlyOverTime () {
		return monthlyovertime;
	}
	
	/**
	 * 週休取得月累計を取得します。
	 * @return 週休取得月累計
	 */
	public int getMonthlyWeekHoliday () {
		return monthlyweekholiday;
	}
	
	/**
	 * 時間有休を取得します。
	 * @return 時間有休
	 */
	public int getHourHoliday () {
		return hourholiday;
	}
	
	/**
	 * 振出休日を取得します。 
	 * @return 振出休日 
	 */
	public double getSubstituteHoliday () {
		return substituteholiday;
	}
	
	/**
	 * 修正フラグを取得します。 
	 * @return 修正フラグ 
	 */
	public int getAmendFlag () {
		return amendflag;
	}

	/** 
	 * 個人コードを設定します。
	 * @param kcode 個人コード
	 */
	public void setKCode(String kcode) {
		this.kcode = kcode;
	}
	
	/**
	 * 支給年月を設定します。
	 * @param sikyuym 支給年月
	 */
	public void setSikyuYm(String sikyuym) {
		// Stored verbatim without format checking. The int fields snen and stuki are not derived
		// from it and must be set separately.
		this.sikyuym = sikyuym;
	}
	
	/**
	 * 支払年を設定します。
	 * @param snen 支払年
	 */
	public void setSNen(int snen) {
		// Year, month and day are stored independently without validation. For example, a month of
		// 2 with a day of 31 is accepted.
		this.snen = snen;
	}
	
	/**
	 * 支払月を設定します。
	 * @param stuki 支払月
	 */
	public void setSTuki(int stuki) {
		this.stuki = stuki;
	}
	
	/**
	 * 支払日を設定します。
	 * @param shi 支払日
	 */
	public void setSHi(int shi) {
		this.shi = shi;
	}

	/**
	 * 出勤日数を設定します。
	 * @param snissu 出勤日数
	 */
	public void setSNissu(double snissu) {
		// The day count is a double and occurrence count skaisu is an int. Setting one does not
		// update the other.
		this.snissu = snissu;
	}
	
	/**
	 * 出勤回数を設定します。
	 * @param skaisu 出勤回数
	 */
	public void setSKaisu(int skaisu) {
		this.skaisu = skaisu;
	}
	
	/**
	 * 勤務時間を設定します。
	 * @param kinmuji 勤務時間
	 */
	public void setKinmuJi(int kinmuji) {
		// Work and break times are stored separately. Nothing subtracts the break from the work
		// time here.
		this.kinmuji = kinmuji;
	}
	
	/**
	 * 休憩時間を設定します。
	 * @param kyukeiji 休憩時間
	 */
	public void setKyukeiJi(int kyukeiji) {
		this.kyukeiji = kyukeiji;
	}

	/**
	 * 年休日数を設定します。
	 * @param yukyu 年休日数
	 */
	public void setYukyu(double yukyu) {
		// Leave day counts are doubles and kept as given. No total across the leave fields is
		// maintained by this class.
		this.yukyu = yukyu;
	}

	/**
	 * 特休日数を設定します。
	 * @param tokukyu 特休日数
	 */
	public void setTokukyu(double tokukyu) {
		this.tokukyu = tokukyu;
	}

	/**
	 * 欠勤日数を設定します。
	 * @param kekkin 欠勤日数  
	 */
	public void setKekkin(double kekkin) {
		this.kekkin = kekkin;
	}
	
	/**
	 * 取功日数を設定します。
	 * @param skekkin 取功日数 
	 */
	public void setSKekkin(double skekkin) {
		this.skekkin = skekkin;
	}
	
	/**
	 * 代休日数を設定します。 
	 * @param daikyu 代休日数 
	 */
	public void setDaikyu(double daikyu) {
		this.daikyu = daikyu;
	}
	
	/**
	 * 振替日数を設定します。 
	 * @param furikae 振替日数 
	 */
	public void setFurikae(double furikae) {
		this.furikae = furikae;
	}

	/**
	 * 他勤務から6休への変更日数を設定します。 
	 * @param kkriyuu6 他勤務から6休への変更日数 
	 */
	public void setKkRiyuu6(double kkriyuu6) {
		// The four kkriyuu fields are independent. Setting one never adjusts the others or sonota.
		this.kkriyuu6 = kkriyuu6;
	}
	
	/**
	 * 他勤務から7休への変更日数を設定します。 
	 * @param kkriyuu7 他勤務から7休への変更日数 
	 */
	public void setKkRiyuu7(double kkriyuu7) {
		this.kkriyuu7 = kkriyuu7;
	}
	
	/**
	 * 他勤務から8休への変更日数を設定します。 
	 * @param kkriyuu8 他勤務から8休への変更日数 
	 */
	public void setKkRiyuu8(double kkriyuu8) {
		this.kkriyuu8 = kkriyuu8;
	}
	
	/**
	 * 他勤務から9休への変更日数を設定します。 
	 * @param kkriyuu9 他勤務から9休への変更日数 
	 */
	public void setKkRiyuu9(double kkriyuu9) {
		this.kkriyuu9 = kkriyuu9;
	}

	/**
	 * その他休日数を設定します。
	 * @param sonota その他休日数 
	 */
	public void setSonota(double sonota) {
		this.sonota = sonota;
	}

	/** 
	 * 遅出回数(通常)を設定します。
	 * @param tisokai 遅出回数(通常) 
	 */
	public void setTiSoKai(int tisokai) {
		this.tisokai = tisokai;
	}

	/** 
	 * 時差出勤時間を設定します。 
	 * @param tisojikan 時差出勤時間 
	 */
	public void setTiSoJikan(int tisojikan) {
		// This time value is separate from the occurrence count tisokai. Both must be set by the
		// caller.
		this.tisojikan = tisojikan;
	}

	/** 
	 * 在社時間を設定します。 
	 * @param zajikan 在社時間 
	 */
	public void setZaJikan(int zajikan) {
		this.zajikan = zajikan;
	}

	/** 
	 * 拘束計算用時間を設定します。 
	 * @param ksjikan 拘束計算用時間 
	 */
	public void setKsJikan(int ksjikan) {
		this.ksjikan = ksjikan;
	}

	/** 
	 * 所定時間を設定します。 
	 * @param snjikan 所定時間 
	 */
	public void setSnJikan(int snjikan) {
		// The scheduled, in-office and binding times are independent ints. No relation between
		// them is enforced here.
		this.snjikan = snjikan;
	}
	
	/**
	 * 加給金額を設定します。
	 * @param kaikin 加給金額
	 */
	public void setKaikin (int kaikin) {
		// Money amounts are ints, so any fraction must be resolved by the caller before setting.
		// No overflow or sign check is made.
		this.kaikin = kaikin;
	}
	
	/**
	 * 食事代取得回数を設定します。
	 * @param syokujikaisu 食事代取得回数
	 */
	public void setSyokujiKaisu (int syokujikaisu) {
		this.syokujikaisu = syokujikaisu;
	}
	
	/**
	 * 直行(往復)回数を設定します。
	 * @param cyokukaisu1 直行(往復)回数
	 */
	public void setCyokuKaisu1 (int cyokukaisu1) {
		// The three cyokukaisu counts are stored independently. Their sum is not checked against
		// any total.
		this.cyokukaisu1 = cyokukaisu1;
	}
	
	/**
	 * 直行(往復)回数（開始）を設定します。
	 * @param cyokukaisu2 直行(往復)回数（開始）
	 */
	public void setCyokuKaisu2 (int cyokukaisu2) {
		this.cyokukaisu2 = cyokukaisu2;
	}
	
	/**
	 * 直行(往復)回数（終了）を設定します。
	 * @param cyokukaisu3 直行(往復)回数（終了）
	 */
	public void setCyokuKaisu3 (int cyokukaisu3) {
		this.cyokukaisu3 = cyokukaisu3;
	}
	
	/**
	 * 宿泊外出・外貨付与日数を設定します。
	 * @param hokakaisu1 宿泊外出・外貨付与日数
	 */
	public void setHokaKaisu1 (int hokakaisu1) {
		// The five hokakaisu values are independent ints with no validation.
		this.hokakaisu1 = hokakaisu1;
	}
	
	/**
	 * 直行＋宿泊数を設定します。
	 * @param hokakaisu2 直行＋宿泊数
	 */
	public void setHokaKaisu2 (int hokakaisu2) {
		this.hokakaisu2 = hokakaisu2;
	}
	
	/**
	 * 帰直回数を設定します。
	 * @param hokakaisu3 帰直回数
	 */
	public void setHokaKaisu3 (int hokakaisu3) {
		this.hokakaisu3 = hokakaisu3;
	}
	
	/**
	 * 海外付与月数を設定します。
	 * @param hokakaisu4 海外付与月数
	 */
	public void setHokaKaisu4 (int hokakaisu4) {
		this.hokakaisu4 = hokakaisu4;
	}
	
	/**
	 * 日数を設定します。
	 * @param hokakaisu5 日数
	 */
	public void setHokaKaisu5 (int hokakaisu5) {
		this.hokakaisu5 = hokakaisu5;
	}
	
	/**
	 * 申請額を設定します。
	 * @param sinseigaku 申請額
	 */
	public void setSinseiGaku (int sinseigaku) {
		// Stored as an int amount without sign or range checks.
		this.sinseigaku = sinseigaku;
	}
	
	/**
	 * 割増金額1を設定します。
	 * @param warimasi1 割増金額1
	 */
	public void setWarimasi1 (int warimasi1) {
		this.warimasi1 = warimasi1;
	}
	
	/**
	 * 平日時間外を設定します。
	 * @param weekdayovertime 平日時間外
	 */
	public void setWeekDayOverTime (int weekdayovertime) {
		// The overtime and monthly cumulative values are independent. The monthly figures are not
		// recomputed from the daily ones here.
		this.weekdayovertime = weekdayovertime;
	}
	
	/**
	 * 週休平日時間を設定します。
	 * @param weekholidayovertime 週休平日時間
	 */
	public void setWeekHolidayOverTime (int weekholidayovertime) {
		this.weekholidayovertime = weekholidayovertime;
	}
	
	/**
	 * 月間累積勤務時間を設定します。
	 * @param monthlyovertime 月間累積勤務時間
	 */
	public void setMonthlyOverTime (int monthlyovertime) {
		this.monthlyovertime = monthlyovertime;
	}
	
	/**
	 * 週休取得月累計を設定します。
	 * @param monthlyweekholiday 週休取得月累計
	 */
	public void setMonthlyWeekHoliday (int monthlyweekholiday) {
		this.monthlyweekholiday = monthlyweekholiday;
	}
	
	/**
	 * 時間有休を設定します。
	 * @param hourholiday 時間有休
	 */
	public void setHourHoliday (int hourholiday) {
		// Hourly leave is an int, unlike the double day-based leave fields. It is not converted to
		// or from them.
		this.hourholiday = hourholiday;
	}
	
	/**
	 * 振出休日を設定します。 
	 * @param substituteholiday 振出休日
	 */
	public void setSubstituteHoliday (double substituteholiday) {
		// A double, unlike the other holiday-time fields. It is stored without rounding.
		this.substituteholiday = substituteholiday;
	}
	
	/**
	 * 修正フラグを設定します。 
	 * @param amendflag 修正フラグ
	 */
	public void setAmendFlag (int amendflag) {
		// Plain int flag with no validation. Zero is the default for a record not yet amended.
		this.amendflag = amendflag;
	}
	
}
