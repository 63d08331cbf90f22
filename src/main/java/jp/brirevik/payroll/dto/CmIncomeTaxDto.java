package jp.brirevik.payroll.dto;

import java.util.Date;
import jp.brirevik.common.common.BaseDto;

/**
 * 所得税申告情報DTO。
 */
public class CmIncomeTaxDto extends BaseDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 3879295583276581665L;

	/**
	 * 個人ID。
	 */
	private String	kCode;

	/**
	 * 申告日。
	 */
	private Date	incExpectedDate;

	/**
	 * 税表区分。
	 */
	private String	incomeTaxType;

	/**
	 * 年末調整区分。
	 */
	private String	adjustmentType;

	/**
	 * 本人寡婦区分。
	 */
	private String	selfWidowType;

	/**
	 * 本人障害者区分。
	 */
	private String	selfHandicapType;

	/**
	 * 本人勤労学生区分。
	 */
	private String	selfStudentType;

	/**
	 * 控除対象配偶者区分。
	 */
	private String	spouseIntendType;

	/**
	 * 一般扶養親族数。
	 */
	private int	generalDependent;

	/**
	 * 特定扶養親族数。
	 */
	private int	specificDependent;

	/**
	 * 老人扶養親族数。
	 */
	private int	elderlyDependent;

	/**
	 * 同居老親等数。
	 */
	private int	liveWithEldRel;

	/**
	 * 同居一般障害者数。
	 */
	private int	liveWithHandiGe;

	/**
	 * 同居特別障害者数。
	 */
	private int	liveWithHandiSp;

	/**
	 * 同居老人障害者数。
	 */
	private int	liveWithHandiEl;

	/**
	 * 同居その他障害者数。
	 */
	private int	liveWithHandiEr;

	/**
	 * 一般障害者数。
	 */
	private int	generalHandicap;

	/**
	 * 特別障害者数。
	 */
	private int	specificHandicap;

	/**
	 * 扶養親族等の数。
	 */
	private int	dependentCount;

	/**
	 * 個人IDを取得する。<br>
	 * @return 個人ID
	 */
	public String getKCode() {
		// Reads null until setKCode is called, because this class gives its String fields no
		// initial value, unlike CmPaymentMeansDto and CmResidenceTaxDto, which start theirs as "".
		return kCode;
	}

	/**
	 * 個人IDを設定する。<br>
	 * @param kCode 個人ID
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * 申告日を取得する。<br>
	 * @return 申告日
	 */
	public Date getIncExpectedDate() {
		// Reads go through getDateField as well as writes, so whatever it does to a date applies
		// on both paths. The field starts null, and what comes back then is whatever getDateField
		// returns for null.
		return getDateField(incExpectedDate);
	}

	/**
	 * 申告日を設定する。<br>
	 * @param incExpectedDate 申告日
	 */
	public void setIncExpectedDate(Date incExpectedDate) {
		// The value is stored as getDateField returns it, not as passed; keep this call paired
		// with the one in the getter so both directions stay alike.
		this.incExpectedDate = getDateField(incExpectedDate);
	}

	/**
	 * 税表区分を取得する。<br>
	 * @return 税表区分
	 */
	public String getIncomeTaxType() {
		// The classification codes in this class are plain Strings with no check against allowed
		// values; any string, null included, is stored.
		return incomeTaxType;
	}

	/**
	 * 税表区分を設定する。<br>
	 * @param incomeTaxType 税表区分
	 */
	public void setIncomeTaxType(String incomeTaxType) {
		this.incomeTaxType = incomeTaxType;
	}

	/**
	 * 年末調整区分を取得する。<br>
	 * @return 年末調整区分
	 */
	public String getAdjustmentType() {
		return adjustmentType;
	}

	/**
	 * 年末調整区分を設定する。<br>
	 * @param adjustmentType 年末調整区分
	 */
	public void setAdjustmentType(String adjustmentType) {
		this.adjustmentType = adjustmentType;
	}

	/**
	 * 本人寡婦区分を取得する。<br>
	 * @return 本人寡婦区分
	 */
	public String getSelfWidowType() {
		return selfWidowType;
	}

	/**
	 * 本人寡婦区分を設定する。<br>
	 * @param selfWidowType 本人寡婦区分
	 */
	public void setSelfWidowType(String selfWidowType) {
		this.selfWidowType = selfWidowType;
	}

	/**
	 * 本人障害者区分を取得する。<br>
	 * @return 本人障害者区分
	 */
	public String getSelfHandicapType() {
		return selfHandicapType;
	}

	/**
	 * 本人障害者区分を設定する。<br>
	 * @param selfHandicapType 本人障害者区分
	 */
	public void setSelfHandicapType(String selfHandicapType) {
		this.selfHandicapType = selfHandicapType;
	}

	/**
	 * 本人勤労学生区分を取得する。<br>
	 * @return 本人勤労学生区分
	 */
	public String getSelfStudentType() {
		return selfStudentType;
	}

	/**
	 * 本人勤労学生区分を設定する。<br>
	 * @param selfStudentType 本人勤労学生区分
	 */
	public void setSelfStudentType(String selfStudentType) {
		this.selfStudentType = selfStudentType;
	}

	/**
	 * 控除対象配偶者区分を取得する。<br>
	 * @return 控除対象配偶者区分
	 */
	public String getSpouseIntendType() {
		return spouseIntendType;
	}

	/**
	 * 控除対象配偶者区分を設定する。<br>
	 * @param spouseIntendType 控除対象配偶者区分
	 */
	public void setSpouseIntendType(String spouseIntendType) {
		this.spouseIntendType = spouseIntendType;
	}

	/**
	 * 一般扶養親族数を取得する。<br>
	 * @return 一般扶養親族数
	 */
	public int getGeneralDependent() {
		return generalDependent;
	}

	/**
	 * 一般扶養親族数を設定する。<br>
	 * @param generalDependent 一般扶養親族数
	 */
	public void setGeneralDependent(int generalDependent) {
		// The dependent and disabled counts are ints starting at 0 that accept any value,
		// negatives included; nothing here bounds them.
		this.generalDependent = generalDependent;
	}

	/**
	 * 特定扶養親族数を取得する。<br>
	 * @return 特定扶養親族数
	 */
	public int getSpecificDependent() {
		return specificDependent;
	}

	/**
	 * 特定扶養親族数を設定する。<br>
	 * @param specificDependent 特定扶養親族数
	 */
	public void setSpecificDependent(int specificDependent) {
		this.specificDependent = specificDependent;
	}

	/**
	 * 老人扶養親族数を取得する。<br>
	 * @return 老人扶養親族数
	 */
	public int getElderlyDependent() {
		return elderlyDependent;
	}

	/**
	 * 老人扶養親族数を設定する。<br>
	 * @param elderlyDependent 老人扶養親族数
	 */
	public void setElderlyDependent(int elderlyDependent) {
		this.elderlyDependent = elderlyDependent;
	}

	/**
	 * 同居老親等数を取得する。<br>
	 * @return 同居老親等数
	 */
	public int getLiveWithEldRel() {
		return liveWithEldRel;
	}

	/**
	 * 同居老親等数を設定する。<br>
	 * @param liveWithEldRel 同居老親等数
	 */
	public void setLiveWithEldRel(int liveWithEldRel) {
		this.liveWithEldRel = liveWithEldRel;
	}

	/**
	 * 同居一般障害者数を取得する。<br>
	 * @return 同居一般障害者数
	 */
	public int getLiveWithHandiGe() {
		return liveWithHandiGe;
	}

	/**
	 * 同居一般障害者数を設定する。<br>
	 * @param liveWithHandiGe 同居一般障害者数
	 */
	public void setLiveWithHandiGe(int liveWithHandiGe) {
		this.liveWithHandiGe = liveWithHandiGe;
	}

	/**
	 * 同居特別障害者数を取得する。<br>
	 * @return 同居特別障害者数
	 */
	public int getLiveWithHandiSp() {
		return liveWithHandiSp;
	}

	/**
	 * 同居特別障害者数を設定する。<br>
	 * @param liveWithHandiSp 同居特別障害者数
	 */
	public void setLiveWithHandiSp(int liveWithHandiSp) {
		this.liveWithHandiSp = liveWithHandiSp;
	}

	/**
	 * 同居老人障害者数を取得する。<br>
	 * @return 同居老人障害者数
	 */
	public int getLiveWithHandiEl() {
		return liveWithHandiEl;
	}

	/**
	 * 同居老人障害者数を設定する。<br>
	 * @param liveWithHandiEl 同居老人障害者数
	 */
	public void setLiveWithHandiEl(int liveWithHandiEl) {
		this.liveWithHandiEl = liveWithHandiEl;
	}

	/**
	 * 同居その他障害者数を取得する。<br>
	 * @return 同居その他障害者数
	 */
	public int getLiveWithHandiEr() {
		return liveWithHandiEr;
	}

	/**
	 * 同居その他障害者数を設定する。<br>
	 * @param liveWithHandiEr 同居その他障害者数
	 */
	public void setLiveWithHandiEr(int liveWithHandiEr) {
		this.liveWithHandiEr = liveWithHandiEr;
	}

	/**
	 * 一般障害者数を取得する。<br>
	 * @return 一般障害者数
	 */
	public int getGeneralHandicap() {
		return generalHandicap;
	}

	/**
	 * 一般障害者数を設定する。<br>
	 * @param generalHandicap 一般障害者数
	 */
	public void setGeneralHandicap(int generalHandicap) {
		this.generalHandicap = generalHandicap;
	}

	/**
	 * 特別障害者数を取得する。<br>
	 * @return 特別障害者数
	 */
	public int getSpecificHandicap() {
		return specificHandicap;
	}

	/**
	 * 特別障害者数を設定する。<br>
	 * @param specificHandicap 特別障害者数
	 */
	public void setSpecificHandicap(int specificHandicap) {
		this.specificHandicap = specificHandicap;
	}

	/**
	 * 扶養親族等の数を取得する。<br>
	 * @return 扶養親族等の数
	 */
	public int getDependentCount() {
		// dependentCount is its own field and is not summed from the other counts here, so it
		// changes only through setDependentCount.
		return dependentCount;
	}

	/**
	 * 扶養親族等の数を設定する。<br>
	 * @param dependentCount 扶養親族等の数
	 */
	public void setDependentCount(int dependentCount) {
		// Setting an individual count does not update this value, and setting this one does not
		// touch them; callers keep them consistent.
		this.dependentCount = dependentCount;
	}

}
