package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 住民税(CM_RESIDENCE_TAX)Dtoクラス。適用予定日毎の納付先と特別徴収額を保持する。<br>
 */
public class CmResidenceTaxDto extends BaseDto {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= -6041585236874651271L;
	
	/**
	 * 従業員コード。
	 */
	private String	kCode = "";
	
	/**
	 * 住民税適用予定日。
	 */
	private Date	resExpectedDate;
	
	/**
	 * 納付先市区町村コード。
	 */
	private String	paymentCityCode = "";
	
	/**
	 * 6月分住民税額。
	 */
	private int	juneTax;
	
	/**
	 * 7月以降の毎月の住民税額。
	 */
	private int	monthlyTax;
	
	/**
	 * 従業員コードを取得する。<br>
	 * @return 従業員コード
	 */
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * 従業員コードを設定する。<br>
	 * @param kCode 従業員コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * 住民税適用予定日を取得する。<br>
	 * @return 住民税適用予定日
	 */
	public Date getResExpectedDate() {
		// Starts null, unlike the String fields, which start as "". Both the getter and the setter
		// pass the date through getDateField.
		return getDateField(resExpectedDate);
	}
	
	/**
	 * 住民税適用予定日を設定する。<br>
	 * @param resExpectedDate 住民税適用予定日
	 */
	public void setResExpectedDate(Date resExpectedDate) {
		this.resExpectedDate = getDateField(resExpectedDate);
	}
	
	/**
	 * 納付先市区町村コードを取得する。<br>
	 * @return 納付先市区町村コード
	 */
	public String getPaymentCityCode() {
		return paymentCityCode;
	}
	
	/**
	 * 納付先市区町村コードを設定する。<br>
	 * @param paymentCityCode 納付先市区町村コード
	 */
	public void setPaymentCityCode(String paymentCityCode) {
		this.paymentCityCode = paymentCityCode;
	}
	
	/**
	 * 6月分住民税額を取得する。<br>
	 * @return 6月分住民税額
	 */
	public int getJuneTax() {
		return juneTax;
	}
	
	/**
	 * 6月分住民税額を設定する。<br>
	 * @param juneTax 6月分住民税額
	 */
	public void setJuneTax(int juneTax) {
		this.juneTax = juneTax;
	}
	
	/**
	 * 7月以降の毎月の住民税額を取得する。<br>
	 * @return 7月以降の毎月の住民税額
	 */
	public int getMonthlyTax() {
		return monthlyTax;
	}
	
	/**
	 * 7月以降の毎月の住民税額を設定する。<br>
	 * @param monthlyTax 7月以降の毎月の住民税額
	 */
	public void setMonthlyTax(int monthlyTax) {
		// juneTax and monthlyTax are independent ints starting at 0; setting one never changes the
		// other.
		this.monthlyTax = monthlyTax;
	}
	
}
