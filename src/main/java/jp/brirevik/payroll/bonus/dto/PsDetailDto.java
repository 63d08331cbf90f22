package jp.brirevik.payroll.bonus.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 詳細項目マスタ用dtoクラス
 * <br>
 * ps_detailテーブルに対応
 */
public class PsDetailDto extends BaseDto {

	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= -7316628058315801407L;
	
	/**
	 * 雇用形態
	 */
	private String				employmentType		= "";

	/**
	 * ポジションコード
	 */
	private String				positionCode		= "";

	/**
	 * 詳細項目コード
	 */
	private String				detailCode			= "";

	/**
	 * 詳細項目名称
	 */
	private String				detailName			= "";

	/**
	 * 詳細項目表示
	 */
	private String				detailDisplay		= "";

	/**
	 * 所得税対象区分
	 */
	private String				taxObjectType		= "";

	/**
	 * 所得税非課税上限
	 */
	private int					taxFreeUpperLimit	= 0;

	/**
	 * 社会保険対象区分
	 */
	private String				socInsObjectType	= "";

	/**
	 * 数式有無
	 */
	private String				hasExpression		= "";


	/**
	 * 雇用形態を取得する。<br>
	 * @return employmentType　雇用形態
	 */
	public String getEmploymentType() {
		// All String fields start as "" and taxFreeUpperLimit as 0. No setter checks its input.
		return employmentType;
	}

	/**
	 * ポジションコードを取得する。<br>
	 * @return positionCode　ポジションコード
	 */
	public String getPositionCode() {
		return positionCode;
	}

	/**
	 * 詳細項目コードを取得する。<br>
	 * @return detailCode　詳細項目コード
	 */
	public String getDetailCode() {
		return detailCode;
	}

	/**
	 * 詳細項目名称を取得する。<br>
	 * @return detailName　詳細項目名称
	 */
	public String getDetailName() {
		return detailName;
	}

	/**
	 * 詳細項目表示を取得する。<br>
	 * @return detailDisplay　詳細項目表示
	 */
	public String getDetailDisplay() {
		return detailDisplay;
	}

	/**
	 * 所得税対象区分を取得する。<br>
	 * @return taxObjectType　所得税対象区分
	 */
	public String getTaxObjectType() {
		return taxObjectType;
	}

	/**
	 * 所得税非課税上限を取得する。<br>
	 * @return taxFreeUpperLimit　所得税非課税上限
	 */
	public int getTaxFreeUpperLimit() {
		// The limit is an int, so 0 is both the default and a possible stored limit.
		return taxFreeUpperLimit;
	}

	/**
	 * 社会保険対象区分を取得する。<br>
	 * @return socInsObjectType　社会保険対象区分
	 */
	public String getSocInsObjectType() {
		return socInsObjectType;
	}

	/**
	 * 数式有無を取得する。<br>
	 * @return hasExpression　数式有無
	 */
	public String getHasExpression() {
		// hasExpression is a String, not a boolean. Its values are not checked here.
		return hasExpression;
	}

	/**
	 * 雇用形態を設定する。<br>
	 * @param employmentType　雇用形態
	 */
	public void setEmploymentType(String employmentType) {
		this.employmentType = employmentType;
	}

	/**
	 * ポジションコードを設定する。<br>
	 * @param positionCode　ポジションコード
	 */
	public void setPositonCode(String positionCode) {
		// This setter writes positionCode, the field returned by getPositionCode.
		this.positionCode = positionCode;
	}

	/**
	 * 詳細項目コードを設定する。<br>
	 * @param detailCode　詳細項目コード
	 */
	public void setDetailCode(String detailCode) {
		this.detailCode = detailCode;
	}

	/**
	 * 詳細項目名称を設定する。<br>
	 * @param detailName　詳細項目名称
	 */
	public void setDetailName(String detailName) {
		this.detailName = detailName;
	}

	/**
	 * 詳細項目表示を設定する。<br>
	 * @param detailDisplay　詳細項目表示
	 */
	public void setDetailDisplay(String detailDisplay) {
		this.detailDisplay = detailDisplay;
	}

	/**
	 * 所得税対象区分を設定する。<br>
	 * @param taxObjectType　所得税対象区分
	 */
	public void setTaxObjectType(String taxObjectType) {
		this.taxObjectType = taxObjectType;
	}

	/**
	 * 所得税非課税上限を設定する。<br>
	 * @param taxFreeUpperLimit　所得税非課税上限
	 */
	public void setTaxFreeUpperLimit(int taxFreeUpperLimit) {
		this.taxFreeUpperLimit = taxFreeUpperLimit;
	}

	/**
	 * 社会保険対象区分を設定する。<br>
	 * @param socInsObjectType　社会保険対象区分
	 */
	public void setSocInsObjectType(String socInsObjectType) {
		this.socInsObjectType = socInsObjectType;
	}

	/**
	 * 数式有無を設定する。<br>
	 * @param hasExpression　数式有無
	 */
	public void setHasExpression(String hasExpression) {
		this.hasExpression = hasExpression;
	}

}
