package jp.brirevik.kintai.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 給与勤怠データ集計修正内容格納パラメータ
 */
public class CompileAmendmentDto extends BaseDto {

	/**
	 * Serialization identity for this DTO. Changing it makes instances serialized with the old
	 * value fail to deserialize, so change it only together with every reader.
	 */
	private static final long	serialVersionUID	= -7610225524781485271L;

	/**
	 * MAILSTARの「r_kcode」項目に相当。
	 */
	private String	kCode		= "";
	
	/**
	 * MAILSTARの「r_kname」項目に相当。
	 */
	private String	kName		= "";
	
	/**
	 * MAILSTARの「r_scode」項目に相当。
	 */
	private String	sCode		= "";
	
	/**
	 * MAILSTARの「r_snday」項目に相当。
	 */
	private double	sNissu		= 0;
	
	/**
	 * MAILSTARの「r_n1」項目に相当。
	 */
	private double	yukyu		= 0;
	
	/**
	 * MAILSTARの「r_n2」項目に相当。
	 */
	private double	tokuKyu		= 0;
	
	/**
	 * MAILSTARの「r_n4」項目に相当。
	 */
	private double	kekkin		= 0;
	
	/**
	 * MAILSTARの「r_ntime」項目に相当。
	 */
	private int	kinmuJi			= 0;
	
	/**
	 * MAILSTARの「r_tktime」項目に相当。
	 */
	private int	kyukeiJi		= 0;
	
	/**
	 * MAILSTARの「r_telework_time」項目に相当。
	 */
	private int	tisoJi		= 0;
	
	/**
	 * MAILSTARの「r_zatime」項目に相当。
	 */
	private int	zaJikan			= 0;
	
	/**
	 * MAILSTARの「r_kstime」項目に相当。
	 */
	private int	ksJikan			= 0;
	
	/**
	 * MAILSTARの「r_sntime」項目に相当。
	 */
	private int	snJikan			= 0;
	
	/**
	 * フラグ 集計（警告チェック）で修正した場合のみtrue
	 */
	private boolean approvedFlag = false;
	
	/**
	 * フラグ 集計（対象期間ＣＳＶ取込時）で修正した場合のみtrue
	 */
	private boolean compiledFlag = false;
	
	/**
	 * 月次警告区分
	 */
	private int cautionMonthly = 0;
	
	/**
	 * @return kCode
	 */
	public String getKCode() {
		return kCode;
	}

	/**
	 * @return kName
	 */
	public String getKName() {
		return kName;
	}

	/**
	 * @return sCode
	 */
	public String getSCode() {
		return sCode;
	}

	/**
	 * @return sNissu
	 */
	public double getSNissu() {
		return sNissu;
	}

	/**
	 * @return yukyu
	 */
	public double getYukyu() {
		return yukyu;
	}

	/**
	 * @return tokuKyu
	 */
	public double getTokuKyu() {
		return tokuKyu;
	}

	/**
	 * @return kekkin
	 */
	public double getKekkin() {
		return kekkin;
	}

	/**
	 * @return kinmuJi
	 */
	public int getKinmuJi() {
		return kinmuJi;
	}

	/**
	 * @return kyukeiJi
	 */
	public int getKyukeiJi() {
		return kyukeiJi;
	}

	/**
	 * @return tisoJi
	 */
	public int getTisoJi() {
		return tisoJi;
	}

	/**
	 * @return zaJikan
	 */
	public int getZaJikan() {
		return zaJikan;
	}

	/**
	 * @return ksJikan
	 */
	public int getKsJikan() {
		return ksJikan;
	}

	/**
	 * @return snJikan
	 */
	public int getSnJikan() {
		return snJikan;
	}
	
	/**
	 * @return approvedFlag
	 */
	public boolean isApprovedFlag() {
		return approvedFlag;
	}
	
	/**
	 * @return compiledFlag
	 */
	public boolean isCompiledFlag() {
		return compiledFlag;
	}
	
	/**
	 * @return cautionMonthly
	 */
	public int getCautionMonthly() {
		return cautionMonthly;
	}
	
	/**
	 * @param kCode セットする kCode
	 */
	public void setKCode(String kCode) {
		// No null check is made, so a null passed here replaces the empty-string default and is
		// returned as-is by getKCode.
		this.kCode = kCode;
	}

	/**
	 * @param kName セットする kName
	 */
	public void setKName(String kName) {
		// As with kCode, null is stored unchanged and later read back as null rather than "".
		this.kName = kName;
	}

	/**
	 * @param sCode セットする sCode
	 */
	public void setSCode(String sCode) {
		// As with kCode, null is stored unchanged and later read back as null rather than "".
		this.sCode = sCode;
	}

	/**
	 * @param sNissu セットする sNissu
	 */
	public void setSNissu(double sNissu) {
		// Day counts are doubles so fractional values can be held. They are stored without
		// rounding or range checks.
		this.sNissu = sNissu;
	}
	
	/**
	 * @param yukyu セットする yukyu
	 */
	public void setYukyu(double yukyu) {
		this.yukyu = yukyu;
	}

	/**
	 * @param tokuKyu セットする tokuKyu
	 */
	public void setTokuKyu(double tokuKyu) {
		this.tokuKyu = tokuKyu;
	}
	
	/**
	 * @param kekkin セットする kekkin
	 */
	public void setKekkin(double kekkin) {
		this.kekkin = kekkin;
	}

	/**
	 * @param kinmuJi セットする kinmuJi
	 */
	public void setKinmuJi(int kinmuJi) {
		// Time fields are ints and are stored without range or sign checks. A negative value
		// passes through unchanged.
		this.kinmuJi = kinmuJi;
	}

	/**
	 * @param kyukeiJi セットする kyukeiJi
	 */
	public void setKyukeiJi(int kyukeiJi) {
		this.kyukeiJi = kyukeiJi;
	}
	
	/**
	 * @param tisoJi セットする tisoJi
	 */
	public void setTisoJi(int tisoJi) {
		this.tisoJi = tisoJi;
	}

	/**
	 * @param zaJikan セットする zaJikan
	 */
	public void setZaJikan(int zaJikan) {
		this.zaJikan = zaJikan;
	}

	/**
	 * @param ksJikan セットする ksJikan
	 */
	public void setKsJikan(int ksJikan) {
		this.ksJikan = ksJikan;
	}
	
	/**
	 * @param snJikan セットする snJikan
	 */
	public void setSnJikan(int snJikan) {
		this.snJikan = snJikan;
	}

	/**
	 * @param approvedFlag セットする approvedFlag
	 */
	public void setApprovedFlag(boolean approvedFlag) {
		// Both flags default to false. Setting one does not clear the other, so a caller that
		// needs them exclusive must reset the other itself.
		this.approvedFlag = approvedFlag;
	}
	
	/**
	 * @param compiledFlag セットする compiledFlag
	 */
	public void setCompiledFlag(boolean compiledFlag) {
		this.compiledFlag = compiledFlag;
	}
	
	/**
	 * @param cautionMonthly セットする cautionMonthly
	 */
	public void setCautionMonthly(int cautionMonthly) {
		// Stored as given. Zero is the default for a DTO that has not been marked by the monthly
		// check.
		this.cautionMonthly = cautionMonthly;
	}
	
}
