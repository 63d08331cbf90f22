package jp.brirevik.mospcommon.system.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 36協定時間制限マスタ情報を扱う。<br>
 */
public class CmLimitStandardDto extends BaseDto {

	/**
	 * 36協定時間制限マスタ情報のシリアルバージョン用ＩＤ<br>
	 */
	private static final long serialVersionUID = -2068019072118421348L;

	/**
	 * 時間制限コード。<br>
	 */
	private String limitcode = "";
	/**
	 * 時間制限名。<br>
	 */
	private String limitname = "";
	/**
	 * 期間タイプ。<br>
	 */
	private String termtype = "";
	/**
	 * 法定時間。<br>
	 */
	private int prescribedtime = 0;
	/**
	 * 注意日。<br>
	 */
	private int cautionday = 0;
	/**
	 * 注意月。<br>
	 */
	private int cautionterm = 0;
	/**
	 * 注意年。<br>
	 */
	private int cautionyear = 0;
	/**
	 * 制限日。<br>
	 */
	private int limitday = 0;
	/**
	 * 制限月。<br>
	 */
	private int limitterm = 0;
	/**
	 * 制限年。<br>
	 */
	private int limityear = 0;
	/**
	 * 率適用月。<br>
	 */
	private int rateterm = 0;
	/**
	 * 率適用年。<br>
	 */
	private int rateyear = 0;
	/**
	 * 削除フラグ。<br>
	 * 0:未削除<br>
	 * 1:削除<br>
	 */
	private int deleteflag = 0;

	/**
	 * @return 時間制限コード。
	 */
	public String getLimitCode() {
		// The time-limit code is the only key. It is used for the duplicate check, findForKey and
		// findForUpdate.
		return limitcode;
	}

	/**
	 * @return 時間制限名。
	 */
	public String getLimitName() {
		return limitname;
	}

	/**
	 * @return 期間タイプ。
	 */
	public String getTermType() {
		// The term type is a free String in this class and defaults to "". No check is made
		// against the pulldown values.
		return termtype;
	}

	/**
	 * @return 法定時間。
	 */
	public int getPrescribedTime() {
		return prescribedtime;
	}

	/**
	 * @return 注意日。
	 */
	public int getCautionDay() {
		return cautionday;
	}

	/**
	 * @return 注意月。
	 */
	public int getCautionTerm() {
		// The Javadoc calls this 注意月, but AgreementBaseInfo exposes it as getCautionTerm, separate
		// from the overtime master's cautionmonth.
		return cautionterm;
	}

	/**
	 * @return 注意年。
	 */
	public int getCautionYear() {
		return cautionyear;
	}

	/**
	 * @return 制限日。
	 */
	public int getLimitDay() {
		return limitday;
	}

	/**
	 * @return 制限月。
	 */
	public int getLimitTerm() {
		return limitterm;
	}

	/**
	 * @return 制限年。
	 */
	public int getLimitYear() {
		return limityear;
	}

	/**
	 * @return 率適用月。
	 */
	public int getRateTerm() {
		return rateterm;
	}

	/**
	 * @return 率適用年。
	 */
	public int getRateYear() {
		return rateyear;
	}

	/**
	 * @return 削除フラグ。 0:未削除 1:削除
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}

	/**
	 * @param limitcode
	 *            時間制限コード。
	 */
	public void setLimitCode(String limitcode) {
		this.limitcode = limitcode;
	}

	/**
	 * @param limitname
	 *            時間制限名。
	 */
	public void setLimitName(String limitname) {
		this.limitname = limitname;
	}

	/**
	 * @param termtype
	 *            期間タイプ。
	 */
	public void setTermType(String termtype) {
		this.termtype = termtype;
	}

	/**
	 * @param prescribedtime
	 *            法定時間。
	 */
	public void setPrescribedTime(int prescribedtime) {
		this.prescribedtime = prescribedtime;
	}

	/**
	 * @param cautionday
	 *            注意日。
	 */
	public void setCautionDay(int cautionday) {
		this.cautionday = cautionday;
	}

	/**
	 * @param cautionterm
	 *            注意月。
	 */
	public void setCautionTerm(int cautionterm) {
		this.cautionterm = cautionterm;
	}

	/**
	 * @param cautionyear
	 *            注意年。
	 */
	public void setCautionYear(int cautionyear) {
		this.cautionyear = cautionyear;
	}

	/**
	 * @param limitday
	 *            制限日。
	 */
	public void setLimitDay(int limitday) {
		this.limitday = limitday;
	}

	/**
	 * @param limitterm
	 *            制限月。
	 */
	public void setLimitTerm(int limitterm) {
		this.limitterm = limitterm;
	}

	/**
	 * @param limityear
	 *            制限年。
	 */
	public void setLimitYear(int limityear) {
		this.limityear = limityear;
	}

	/**
	 * @param rateterm
	 *            率適用月。
	 */
	public void setRateTerm(int rateterm) {
		this.rateterm = rateterm;
	}

	/**
	 * @param rateyear
	 *            率適用年。
	 */
	public void setRateYear(int rateyear) {
		this.rateyear = rateyear;
	}

	/**
	 * @param deleteflag
	 *            削除フラグ。 0:未削除 1:削除
	 */
	public void setDeleteFlag(int deleteflag) {
		// The insert path always passes "0" through the VO before validation. All int fields
		// default to 0, so unset limits read as 0, not null.
		this.deleteflag = deleteflag;
	}

}
