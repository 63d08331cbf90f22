package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 会社情報マスタのデータを取り扱うDTO
 */
public class CmCompanyDto extends BaseDto {

	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= -3880088734741025118L;

	/**
	 * Every String field starts as an empty string, so a getter returns null only if its setter
	 * was given null.
	 */
	private String				companyCode			= "";
	private String				companyName			= "";
	private String				companyKana			= "";
	/**
	 * companyFbKana and companyFbAddress are separate from companyKana and companyAddress. Neither
	 * value is derived from the other here.
	 */
	private String				companyFbKana       = "";
	private String				enterpreneur		= "";
	private String				companyPostal		= "";
	private String				companyAddress		= "";
	private String				companyFbAddress    = "";
	private String				companyPhone		= "";
	/**
	 * The com rates are the company's share and the rates without the prefix are the worker's
	 * share. The two sets are stored independently, and nothing ties one set to the other.
	 */
	private float				comHealthPremiumRate    = 0.0f;
	/**
	 * An unset rate reads 0.0f, so a premium computed from it comes out as 0.
	 */
	private float				comNursingPremiumRate    = 0.0f;
	/**
	 * Rates are floats, so a value is held only approximately. For example, 0.1f is stored as
	 * 0.100000001490116, so products with yen amounts need explicit rounding.
	 */
	private float				comPensionPremiumRate = 0.0f;
	private float				comFundPremiumRate = 0.0f;
	private float				comUnemployPremiumRate = 0.0f;
	/**
	 * The worker-side rates likewise start at 0.0f. No unit or range is enforced by these setters.
	 */
	private float				healthPremiumRate    = 0.0f;
	private float				nursingPremiumRate    = 0.0f;
	private float				pensionPremiumRate = 0.0f;	
	private float				fundPremiumRate = 0.0f;
	private float				unemployPremiumRate = 0.0f;
	/**
	 * fundParticipation is a String code stored as given. Nothing here links it to whether the
	 * fund rates are non-zero.
	 */
	private String				fundParticipation   = "";
	/**
	 * stationNo and disposeNo are Strings, so any leading zeros in these identifiers are kept.
	 */
	private String				stationNo			= "";
	private String				disposeNo			= "";

	/**
	 * 会社コードを取得。
	 * @return 会社コード
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * 会社名称を取得。
	 * @return 会社名称
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * 会社名称カナを取得。
	 * @return 会社名称カナ
	 */
	public String getCompanyKana() {
		return companyKana;
	}

	/**
	 * 会社名称カナ（ヘッダ）を取得。
	 * @return 会社名称カナ(ヘッダ)
	 */
	public String getCompanyFbKana() {
		return companyFbKana;
	}

	/**
	 * 会社代表を取得。
	 * @return 会社代表
	 */
	public String getEnterpreneur() {
		return enterpreneur;
	}

	/**
	 * 会社郵便番号を取得。
	 * @return 会社郵便番号
	 */
	public String getCompanyPostal() {
		return companyPostal;
	}

	/**
	 * 会社住所を取得。
	 * @return 会社住所
	 */
	public String getCompanyAddress() {
		return companyAddress;
	}

	/**
	 * 会社住所カナ（ヘッダ）を取得。
	 * @return 会社住所カナ(ヘッダ)
	 */
	public String getCompanyFbAddress() {
		return companyFbAddress;
	}

	/**
	 * 会社電話番号を取得。
	 * @return 会社電話番号
	 */
	public String getCompanyPhone() {
		return companyPhone;
	}
	/**
	 * 健保会社負担率を取得。
	 * @return 健保会社負担率
	 */
	public float getComHealthPremiumRate() {
		return comHealthPremiumRate;
	}
	/**
	 * 介護会社負担率を取得。
	 * @return 介護会社負担率
	 */
	public float getComNursingPremiumRate() {
		return comNursingPremiumRate;
	}
	/**
	 * 基金会社負担率を取得。
	 * @return 基金会社負担率
	 */
	public float getComFundPremiumRate() {
		return comFundPremiumRate;
	}
	/**
	 * 厚生会社負担率を取得。
	 * @return 厚生会社負担率
	 */
	public float getComPensionPremiumRate() {
		return comPensionPremiumRate;
	}
	/**
	 * 雇用会社負担率を取得。
	 * @return 雇用会社負担率
	 */
	public float getComUnemployPremiumRate() {
		return comUnemployPremiumRate;
	}

	/**
	 * 事業所記号を取得。
	 * @return 事業所記号
	 */
	public String getStationNo() {
		return stationNo;
	}

	/**
	 * 事業区分を取得。
	 * @return 事業区分
	 */
	public String getDisposeNo() {
		return disposeNo;
	}

	/**
	 * 健保労働者負担率を取得。
	 * @return 健保労働者負担率
	 */
	public float getHealthPremiumRate() {
		return healthPremiumRate;
	}
	/**
	 * 介護労働者負担率を取得。
	 * @return 介護労働者負担率
	 */
	public float getNursingPremiumRate() {
		return nursingPremiumRate;
	}
	/**
	 * 基金労働者負担率を取得。
	 * @return 基金労働者負担率
	 */
	public float getFundPremiumRate() {
		return fundPremiumRate;
	}
	/**
	 * 厚生労働者負担率を取得。
	 * @return 厚生労働者負担率
	 */
	public float getPensionPremiumRate() {
		return pensionPremiumRate;
	}
	/**
	 * 雇用労働者負担率を取得。
	 * @return 雇用労働者負担率
	 */
	public float getUnemployPremiumRate() {
		return unemployPremiumRate;
	}
	/**
	 * 基金加入状況を取得。
	 * @return 基金加入状況
	 */
	public String getFundParticipation() {
		return fundParticipation;
	}
	
	/**
	 * 会社コードを設定。
	 * @param companyCode 会社コード
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	/**
	 * 会社名称を設定。
	 * @param companyName 会社名称
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * 会社名称カナを設定。
	 * @param companyKana 会社名称カナ
	 */
	public void setCompanyKana(String companyKana) {
		this.companyKana = companyKana;
	}

	/**
	 * 会社名称カナ（ヘッダ）を設定。
	 * @param companyFbKana 会社名称カナ(ヘッダ)
	 */
	public void setCompanyFbKana(String companyFbKana) {
		this.companyFbKana = companyFbKana;
	}

	/**
	 * 会社代表を設定。
	 * @param enterpreneur 会社代表
	 */
	public void setEnterpreneur(String enterpreneur) {
		this.enterpreneur = enterpreneur;
	}

	/**
	 * 会社郵便番号を設定。
	 * @param companyPostal 会社郵便番号
	 */
	public void setCompanyPostal(String companyPostal) {
		this.companyPostal = companyPostal;
	}

	/**
	 * 会社住所を設定。
	 * @param companyAddress 会社住所
	 */
	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	/**
	 * 会社住所カナ（ヘッダ）を設定。
	 * @param companyFbAddress 会社住所カナ（ヘッダ）
	 */
	public void setCompanyFbAddress(String companyFbAddress) {
		this.companyFbAddress = companyFbAddress;
	}

	/**
	 * 会社電話番号を設定。
	 * @param companyPhone 会社電話番号
	 */
	public void setCompanyPhone(String companyPhone) {
		this.companyPhone = companyPhone;
	}

	/**
	 * 健保会社負担率を設定。
	 * @param comHealthPremiumRate 健保会社負担率
	 */
	public void setComHealthPremiumRate(float comHealthPremiumRate) {
		// Like every rate setter in this class, this accepts any float, including negatives and
		// NaN.
		this.comHealthPremiumRate = comHealthPremiumRate;
	}

	/**
	 * 介護会社負担率を設定。
	 * @param comNursingPremiumRate 介護会社負担率
	 */
	public void setComNursingPremiumRate(float comNursingPremiumRate) {
		this.comNursingPremiumRate = comNursingPremiumRate;
	}

	/**
	 * 厚生会社負担率を設定。
	 * @param comPensionPremiumRate 厚生会社負担率
	 */
	public void setComPensionPremiumRate(float comPensionPremiumRate) {
		this.comPensionPremiumRate = comPensionPremiumRate;
	}

	/**
	 * 基金会社負担率を設定。
	 * @param comFundPremiumRate 基金会社負担率
	 */
	public void setComFundPremiumRate(float comFundPremiumRate) {
		this.comFundPremiumRate = comFundPremiumRate;
	}

	/**
	 * 雇用会社負担率を設定。
	 * @param comUnemployPremiumRate 雇用会社負担率
	 */
	public void setComUnemployPremiumRate(float comUnemployPremiumRate) {
		this.comUnemployPremiumRate = comUnemployPremiumRate;
	}

	/**
	 * 健保労働者負担率を設定。
	 * @param healthPremiumRate 健保労働者負担率
	 */
	public void setHealthPremiumRate(float healthPremiumRate) {
		this.healthPremiumRate = healthPremiumRate;
	}

	/**
	 * 介護労働者負担率を設定。
	 * @param nursingPremiumRate 介護労働者負担率
	 */
	public void setNursingPremiumRate(float nursingPremiumRate) {
		this.nursingPremiumRate = nursingPremiumRate;
	}

	/**
	 * 厚生労働者負担率を設定。
	 * @param pensionPremiumRate 厚生労働者負担率
	 */
	public void setPensionPremiumRate(float pensionPremiumRate) {
		this.pensionPremiumRate = pensionPremiumRate;
	}

	/**
	 * 基金労働者負担率を設定。
	 * @param fundPremiumRate 基金労働者負担率
	 */
	public void setFundPremiumRate(float fundPremiumRate) {
		this.fundPremiumRate = fundPremiumRate;
	}

	/**
	 * 雇用労働者負担率を設定。
	 * @param unemployPremiumRate 雇用労働者負担率
	 */
	public void setUnemployPremiumRate(float unemployPremiumRate) {
		this.unemployPremiumRate = unemployPremiumRate;
	}

	/**
	 * 基金加入状況を設定。
	 * @param fundParticipation 基金加入状況
	 */
	public void setFundParticipation(String fundParticipation) {
		this.fundParticipation = fundParticipation;
	}

	/**
	 * 事業所記号を設定。
	 * @param stationNo 事業所記号
	 */
	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}

	/**
	 * 事業区分を設定。
	 * @param disposeNo 事業区分
	 */
	public void setDisposeNo(String disposeNo) {
		this.disposeNo = disposeNo;
	}
}
