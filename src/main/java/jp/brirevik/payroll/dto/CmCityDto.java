package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 市区町村情報を取り扱うDTO
 */
public class CmCityDto extends BaseDto {

	/**
	 * シリアルバージョンUID。
	 */
	private static final long	serialVersionUID		= -7044767143429998535L;

	/**
	 * Unlike the bank and list DTOs, every field here starts as null. A getter on an unfilled
	 * instance returns null, not "".
	 */
	private String				cityCode;
	private String				cityName;
	private String				cityKana;
	/**
	 * cityAccount is a String, so any leading zeros are kept as stored.
	 */
	private String				cityAccount;
	/**
	 * The account name, address and office values are each split into two separate fields. The
	 * setters neither join nor split them.
	 */
	private String				cityAccountName1;
	private String				cityAccountName2;
	private String				designatedNumber;
	/**
	 * This field shares its name with coBankCode in BankFrikomListDto and BankTransferFBDataDto.
	 * Here its accessors call it simply the company bank code.
	 */
	private String				coBankCode;
	private String				masterOffice;
	/**
	 * cityPostalCode and cityPhone are Strings stored exactly as given, with no format check.
	 */
	private String				cityPostalCode;
	private String				cityAddress1;
	private String				cityAddress2;
	private String				cityOffice1;
	private String				cityOffice2;
	private String				cityPhone;

	/**
	 * 市区町村コードを取得
	 * @return 市区町村コード
	 */
	public String getCityCode() {
		return cityCode;
	}

	/**
	 * 市区町村名を取得
	 * @return 市区町村名
	 */
	public String getCityName() {
		return cityName;
	}

	/**
	 * 市区町村カナを取得
	 * @return 市区町村カナ
	 */
	public String getCityKana() {
		return cityKana;
	}

	/**
	 * 市区町村口座を取得
	 * @return 市区町村口座
	 */
	public String getCityAccount() {
		return cityAccount;
	}

	/**
	 * 市区町村口座名1を取得
	 * @return 市区町村口座名1
	 */
	public String getCityAccountName1() {
		return cityAccountName1;
	}

	/**
	 * 市区町村口座名2を取得
	 * @return 市区町村口座名2
	 */
	public String getCityAccountName2() {
		return cityAccountName2;
	}

	/**
	 * 指定番号を取得
	 * @return 指定番号
	 */
	public String getDesignatedNumber() {
		return designatedNumber;
	}

	/**
	 * 会社銀行コードを取得
	 * @return 会社銀行コード
	 */
	public String getCoBankCode() {
		return coBankCode;
	}

	/**
	 * 親機関を取得
	 * @return 親機関
	 */
	public String getMasterOffice() {
		return masterOffice;
	}

	/**
	 * 市区町村郵便番号を取得
	 * @return 市区町村郵便番号
	 */
	public String getCityPostalCode() {
		return cityPostalCode;
	}

	/**
	 * 市区町村住所1を取得
	 * @return 市区町村住所1
	 */
	public String getCityAddress1() {
		return cityAddress1;
	}

	/**
	 * 市区町村住所2を取得
	 * @return 市区町村住所2
	 */
	public String getCityAddress2() {
		return cityAddress2;
	}

	/**
	 * 市区町村事業所1を取得
	 * @return 市区町村事業所1
	 */
	public String getCityOffice1() {
		return cityOffice1;
	}

	/**
	 * 市区町村事業所2を取得
	 * @return 市区町村事業所2
	 */
	public String getCityOffice2() {
		return cityOffice2;
	}

	/**
	 * 市区町村電話番号を取得
	 * @return 市区町村電話番号
	 */
	public String getCityPhone() {
		return cityPhone;
	}

	/**
	 * 市区町村コードを設定。
	 * @param cityCode 市区町村コード。
	 */
	public void setCityCode(String cityCode) {
		// Like every setter in this class, this stores the argument without trimming or validating
		// it.
		this.cityCode = cityCode;
	}

	/**
	 * 市区町村名を設定。
	 * @param cityName 市区町村名。
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * 市区町村カナを設定。
	 * @param cityKana 市区町村カナ。
	 */
	public void setCityKana(String cityKana) {
		this.cityKana = cityKana;
	}

	/**
	 * 市区町村口座を設定。
	 * @param cityAccount 市区町村口座。
	 */
	public void setCityAccount(String cityAccount) {
		this.cityAccount = cityAccount;
	}

	/**
	 * 市区町村口座名1を設定。
	 * @param cityAccountName1 市区町村口座名1。
	 */
	public void setCityAccountName1(String cityAccountName1) {
		this.cityAccountName1 = cityAccountName1;
	}

	/**
	 * 市区町村口座名2を設定。
	 * @param cityAccountName2 市区町村口座名2。
	 */
	public void setCityAccountName2(String cityAccountName2) {
		this.cityAccountName2 = cityAccountName2;
	}

	/**
	 * 指定番号を設定。
	 * @param designatedNumber 指定番号。
	 */
	public void setDesignatedNumber(String designatedNumber) {
		this.designatedNumber = designatedNumber;
	}

	/**
	 * 会社銀行コードを設定。
	 * @param coBankCode 会社銀行コード。
	 */
	public void setCoBankCode(String coBankCode) {
		this.coBankCode = coBankCode;
	}

	/**
	 * 親機関を設定。
	 * @param masterOffice 親機関
	 */
	public void setMasterOffice(String masterOffice) {
		this.masterOffice = masterOffice;
	}

	/**
	 * 市区町村郵便番号を設定。
	 * @param cityPostalCode 市区町村郵便番号。
	 */
	public void setCityPostalCode(String cityPostalCode) {
		this.cityPostalCode = cityPostalCode;
	}

	/**
	 * 市区町村住所1を設定。
	 * @param cityAddress1 市区町村住所1。
	 */
	public void setCityAddress1(String cityAddress1) {
		this.cityAddress1 = cityAddress1;
	}

	/**
	 * 市区町村住所2を設定。
	 * @param cityAddress2 市区町村住所2。
	 */
	public void setCityAddress2(String cityAddress2) {
		this.cityAddress2 = cityAddress2;
	}

	/**
	 * 市区町村事業所1を設定。
	 * @param cityOffice1 市区町村事業所1。
	 */
	public void setCityOffice1(String cityOffice1) {
		this.cityOffice1 = cityOffice1;
	}

	/**
	 * 市区町村事業所2を設定。
	 * @param cityOffice2 市区町村事業所2。
	 */
	public void setCityOffice2(String cityOffice2) {
		this.cityOffice2 = cityOffice2;
	}

	/**
	 * 市区町村電話番号を設定。
	 * @param cityPhone 市区町村電話番号。
	 */
	public void setCityPhone(String cityPhone) {
		this.cityPhone = cityPhone;
	}

}
