package jp.brirevik.payroll.dto;

import java.util.Date;
import jp.brirevik.common.common.BaseDto;

/**
 * 給与計算対象(社員、計算月)DTO。
 */
public class PtPaymentDto extends BaseDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 7808556672884738542L;

	/**
	 * 社員コード。
	 */
	private String	kCode;

	/**
	 * 計算月。
	 */
	private Date	calcMonth;

	/**
	 * 社員コードを取得する。<br>
	 * @return 社員コード
	 */
	public String getKCode() {
		return kCode;
	}

	/**
	 * 社員コードを設定する。<br>
	 * @param kCode 社員コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * 計算月を取得する。<br>
	 * @return 計算月
	 */
	public Date getCalcMonth() {
		return getDateField(calcMonth);
	}

	/**
	 * 計算月を設定する。<br>
	 * @param calcMonth 計算月
	 */
	public void setCalcMonth(Date calcMonth) {
		// Both the setter and the getter pass the value through getDateField, so whatever it
		// applies to a date happens on the way in and again on the way out.
		this.calcMonth = getDateField(calcMonth);
	}

}
