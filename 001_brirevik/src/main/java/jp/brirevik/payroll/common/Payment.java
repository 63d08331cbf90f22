package jp.brirevik.payroll.common;

import java.util.Map;

import jp.brirevik.payroll.dto.PdPaymentDto;
import jp.brirevik.payroll.dto.PdTimeDto;
import jp.brirevik.payroll.dto.PtPaymentDto;

/**
 * Adds time and amount detail maps, keyed by string, to the payment record.
 */
public class Payment extends PtPaymentDto {

	/**
	 * 時間明細マップ
	 */
	private Map<String, PdTimeDto> timeDetail;
	/**
	 * 金額明細マップ
	 */
	private Map<String, PdPaymentDto> paymentDetail;

}
