package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 特別徴収退職者一覧のDtoクラス
 *
 */
public class CtRetireDetailDto extends BaseDto {
	
	/**
	 * Serial Version UID.<br>
	 */
	private final static long serialVersionUID = -4544512011191536993L;

	/**
	 * 自治体コード。
	 * <br>
	 * (MySQL) <br>
	 * (postgresql)varchar(9)<br>
	 */
	private String cityCode;
	
	/**
	 * 対象年月。
	 * <br>
	 * (MySQL) date<br>
	 * (postgresql) date<br>
	 */
	private Date detailMonth;
	/**
	 * 市区町村変更区分。
	 * <br>
	 * (MySQL) varchar(2)<br>
	 * (postgresql) integer(3)<br>
	 */
	private String cityChanges;
	/**
	 * 給与所得者数。
	 * <br>
	 * (MySQL) int(3)<br>
	 * (postgresql) integer(3)<br>
	 */
	private int retireCount;
	/**
	 * 退職者に係る給与の金額。
	 * <br>
	 * (MySQL) decimal(10)<br>
	 * (postgresql) integer(10)<br>
	 */
	private long cityPayAmount;
	
	/**
	 * 市区町村民税の徴収税額。
	 * <br>
	 * (MySQL) int(9)<br>
	 * (postgresql) integer(9)<br>
	 */
	private int cityTax;
	
	/**
	 * 道府県民税の徴収税額。
	 * <br>
	 * (MySQL) decimal(10)<br>
	 * (postgresql) integer(10)<br>
	 */
	private int prefectureTax;
	
	/**
	 * 自治体コードを取得する。
	 */
	public String getCityCode() {
		// The String fields here have no initializer and read null until set.
		return cityCode;
	}
	
	/**
	 * 対象年月を取得する。
	 */
	public Date getDetailMonth() {
		// Read and written through getDateField, like the Date fields of the other DTOs.
		return getDateField(detailMonth);
	}
	
	/**
	 * 市区町村変更区分を取得する。
	 */
	public String getCityChanges() {
		return cityChanges;
	}
	
	/**
	 * 給与所得者数を取得する。
	 */
	public int getRetireCount() {
		return retireCount;
	}
	
	/**
	 * 退職者に係る給与の金額を取得する。
	 */
	public long getCityPayAmount() {
		// long because the column allows ten digits: 9999999999 is beyond int's maximum of
		// 2147483647.
		return cityPayAmount;
	}
	
	/**
	 * 市区町村民税の徴収税額を取得する。
	 */
	public int getCityTax() {
		return cityTax;
	}
	
	/**
	 * 道府県民税の徴収税額を取得する。
	 */
	public int getPrefectureTax() {
		return prefectureTax;
	}
	
	/**
	 * 自治体コードを設定する。
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * 対象年月を設定する。
	 */
	public void setDetailMonth(Date detailMonth) {
		this.detailMonth = getDateField(detailMonth);
	}
	
	/**
	 * 市区町村変更区分を設定する。
	 */
	public void setCityChanges(String cityChanges) {
		this.cityChanges = cityChanges;
	}
	
	/**
	 * 給与所得者数を設定する。
	 */
	public void setRetireCount(int retireCount) {
		this.retireCount = retireCount;
	}

	/**
	 * 退職者に係る給与の金額を設定する。
	 */
	public void setCityPayAmount(long cityPayAmount) {
		// Keep this long when mapping the column; narrowing to int would wrap any value above
		// 2147483647.
		this.cityPayAmount = cityPayAmount;
	}

	/**
	 * 市区町村民税の徴収税額を設定する。
	 */
	public void setCityTax(int cityTax) {
		this.cityTax = cityTax;
	}
	
	/**
	 * 道府県民税の徴収税額を設定する。
	 */
	public void setPrefectureTax(int prefectureTax) {
		this.prefectureTax = prefectureTax;
	}
}
