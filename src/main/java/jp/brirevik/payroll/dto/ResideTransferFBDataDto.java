package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 住民税異動データ用のDTO
 */
public class ResideTransferFBDataDto extends BaseDto {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= 3322927888185971287L;
	/**
	 * 市区町村コード
	 */
	private String				cityCode;
	/**
	 * 市区町村名(カナ)
	 */
	private String				cityKana;
	/**
	 * 特別徴収義務者指定番号
	 */
	private String				designatedNumber;
	/**
	 * 給与支払者数(ヘッダー用)
	 */
	private int					paymentCount;
	/**
	 * 徴収税額合計(ヘッダー用)
	 */
	private String				paymentTax;
	/**
	 * 退職徴収税額
	 */
	private int					retireTax;
	/**
	 * 退職者数
	 */
	private int					retireCount;
	/**
	 * 合計_人員
	 */
	private int					totalCount;
	/**
	 * 合計_税額
	 */
	private int					totalTax;
	/**
	 * 市区町村(異動番号)
	 */
	private String				cityChanges;
	/**
	 * 退職者給与支払額
	 */
	private long				cityPayAmount;
	/**
	 * 退職者住民税額(市区町村)
	 */
	private int					cityTax;
	/**
	 * 退職者住民税額(道府県)
	 */
	private int					prefectureTax;
	
	/**
	 * コンストラクタ
	 */
	public ResideTransferFBDataDto() {
		
	}
	
	/**
	 * DTO生成のためのコンストラクタ
	 * 
	 * @param resideTransferFBDataDto
	 * @param cmCityDto
	 * @param ctRetireDetailDto
	 */
	public ResideTransferFBDataDto(ResideTransferFBDataDto resideTransferFBDataDto, CmCityDto cmCityDto,
			CtRetireDetailDto ctRetireDetailDto) {
		
		// ヘッダー部情報
		if (resideTransferFBDataDto != null) {
			// Without a header DTO, paymentCount stays 0 and paymentTax stays null until calcTotal
			// sets it to "0".
			paymentCount = resideTransferFBDataDto.getPaymentCount();
			paymentTax = resideTransferFBDataDto.getPaymentTax();
		}
		
		// 市区町村情報
		if (cmCityDto != null) {
			cityCode = cmCityDto.getCityCode();
			cityKana = cmCityDto.getCityKana();
			designatedNumber = cmCityDto.getDesignatedNumber();
		}
		
		// 住民税のパラメータを生成
		if (ctRetireDetailDto != null) {
			// A null change number is kept as an empty string.
			cityChanges = getStringParam(ctRetireDetailDto.getCityChanges());
			retireCount = ctRetireDetailDto.getRetireCount();
			cityPayAmount = ctRetireDetailDto.getCityPayAmount();
			cityTax = ctRetireDetailDto.getCityTax();
			prefectureTax = ctRetireDetailDto.getPrefectureTax();
			
		} else {
			// With no retire detail these fields are zeroed, so the totals come from the header
			// values alone.
			cityChanges = "";
			retireCount = 0;
			cityPayAmount = 0;
			cityTax = 0;
			prefectureTax = 0;
		}
		
		// Order matters: calcTotal reads retireTax, so calcRetireTax must run first. The totals
		// are fixed here, and later setter calls do not recompute them.
		calcRetireTax();
		calcTotal();
		
	}
	
	private void calcRetireTax() {
		// Example: cityTax 3000 plus prefectureTax 2000 give retireTax 5000.
		retireTax = cityTax + prefectureTax;
	}
	
	/**
	 * 合計を計算する。
	 * 
	 */
	private void calcTotal() {
		if (paymentTax == null) {
			paymentTax = "0";
		}
		int retireCount = getRetireCount();
		int paymentCount = getPaymentCount();
		// paymentTax is a String. A non-numeric value makes parseInt throw NumberFormatException
		// out of the constructor. A null value was replaced with "0" just above, and that "0"
		// stays in the field.
		int paymentTax = Integer.parseInt(getPaymentTax());
		
		totalCount = retireCount + paymentCount;
		// Example: retireTax 5000 and paymentTax "120000" give totalTax 125000. retireCount 2 and
		// paymentCount 10 give totalCount 12.
		totalTax = retireTax + paymentTax;
		
	}
	
	private String getStringParam(String strTarget) {
		if (strTarget == null) {
			return "";
		} else {
			return strTarget;
		}
	}
	
	/**
	 * @return cityCode
	 */
	public String getCityCode() {
		return cityCode;
	}
	
	/**
	 * @return cityKana
	 */
	public String getCityKana() {
		return cityKana;
	}
	
	/**
	 * @return designatedNumber
	 */
	public String getDesignatedNumber() {
		return designatedNumber;
	}
	
	/**
	 * @return paymentCount
	 */
	public int getPaymentCount() {
		return paymentCount;
	}
	
	/**
	 * @return paymentTax
	 */
	public String getPaymentTax() {
		return paymentTax;
	}
	
	/**
	 * @return retireTax
	 */
	public int getRetireTax() {
		return retireTax;
	}
	
	/**
	 * @return totalCount
	 */
	public int getTotalCount() {
		return totalCount;
	}
	
	/**
	 * @return totalTax
	 */
	public int getTotalTax() {
		return totalTax;
	}
	
	/**
	 * @return cityChanges
	 */
	public String getCityChanges() {
		return cityChanges;
	}
	
	/**
	 * @return retireCount
	 */
	public int getRetireCount() {
		return retireCount;
	}
	
	/**
	 * @return cityPayAmount
	 */
	public long getCityPayAmount() {
		return cityPayAmount;
	}
	
	/**
	 * @return cityTax
	 */
	public int getCityTax() {
		return cityTax;
	}
	
	/**
	 * @return prefectureTax
	 */
	public int getPrefectureTax() {
		return prefectureTax;
	}
	
	/**
	 * @param cityCode セットする cityCode
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	/**
	 * @param cityKana セットする cityKana
	 */
	public void setCityKana(String cityKana) {
		this.cityKana = cityKana;
	}
	
	/**
	 * @param designatedNumber セットする designatedNumber
	 */
	public void setDesignatedNumber(String designatedNumber) {
		this.designatedNumber = designatedNumber;
	}
	
	/**
	 * @param paymentCount セットする paymentCount
	 */
	public void setPaymentCount(int paymentCount) {
		this.paymentCount = paymentCount;
	}
	
	/**
	 * @param paymentTax セットする paymentTax
	 */
	public void setPaymentTax(String paymentTax) {
		this.paymentTax = paymentTax;
	}
	
	/**
	 * @param retireTax セットする retireTax
	 */
	public void setRetireTax(int retireTax) {
		this.retireTax = retireTax;
	}
	
	/**
	 * @param totalCount セットする totalCount
	 */
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	
	/**
	 * @param totalTax セットする totalTax
	 */
	public void setTotalTax(int totalTax) {
		this.totalTax = totalTax;
	}
	
	/**
	 * @param cityChanges セットする cityChanges
	 */
	public void setCityChanges(String cityChanges) {
		this.cityChanges = cityChanges;
	}
	
	/**
	 * @param retireCount セットする retireCount
	 */
	public void setRetireCount(int retireCount) {
		this.retireCount = retireCount;
	}
	
	/**
	 * @param cityPayAmount セットする cityPayAmount
	 */
	public void setCityPayAmount(int cityPayAmount) {
		this.cityPayAmount = cityPayAmount;
	}
	
	/**
	 * @param cityTax セットする cityTax
	 */
	public void setCityTax(int cityTax) {
		this.cityTax = cityTax;
	}
	
	/**
	 * @param prefectureTax セットする prefectureTax
	 */
	public void setPrefectureTax(int prefectureTax) {
		this.prefectureTax = prefectureTax;
	}
}
