/*
 * Carries one employee's pay slip between the screen and a Payment object in both directions.
 * setFields flattens the Payment's time, allowance, deduction, breakdown and sum details into four
 * parallel row arrays for display, in that group order. setParams captures the posted detail
 * codes, values and dependant count, and setDtoFields writes them back into a Payment, so
 * setParams must run before setDtoFields. Rows are addressed by index, and the posted codes and
 * values are matched by position.
 */
package jp.brirevik.payroll.payment.vo;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.Employee;
import jp.brirevik.payroll.base.Payment;
import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.dto.DetailDto;
import jp.brirevik.payroll.dto.PdPaymentDto;
import jp.brirevik.payroll.dto.PdTimeDto;

/**
 * 給与入力(一人分の給与の確認、修正)画面情報を保持するVO。<br>
 */
public class PaymentCardVo extends PayrollVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID		= 2783911635066404315L;
	
	/**
	 * 明細コードのパラメータ名(明細毎に一つ)。
	 */
	public static final String	PRM_ARY_HID_DETAIL_CODE	= "aryHidDetailCode";
	
	/**
	 * 明細の値のパラメータ名(明細コードと同じ順)。
	 */
	public static final String	PRM_ARY_TXT_AMOUNT		= "aryTxtAmount";
	
	/**
	 * 扶養親族等の数のパラメータ名。
	 */
	public static final String	PRM_TXT_DEPENDENT		= "txtDependent";
	
	/**
	 * 社員コード。
	 */
	private String				kCode;
	
	/**
	 * 社員氏名。
	 */
	private String				kName;
	
	/**
	 * 計算月。
	 */
	private Date				calcMonth;
	
	/**
	 * 画面の表示モード(0:修正可、1:参照のみ)。
	 */
	private int					mode;
	
	/**
	 * 扶養親族等の数。
	 */
	private int					txtDependent;
	
	/**
	 * 明細種別(時間、支給、控除、内訳、合計)。
	 */
	private String[]			aryDetailType			= new String[0];
	
	/**
	 * 明細コード。
	 */
	private String[]			aryDetailCode			= new String[0];
	
	/**
	 * 明細名称。
	 */
	private String[]			aryDetailName			= new String[0];
	
	/**
	 * 明細の値(画面表示用文字列)。
	 */
	private String[]			aryAmount				= new String[0];
	
	/**
	 * 画面から送られた明細コード。
	 */
	private String[]			aryHidDetailCode		= new String[0];
	
	/**
	 * 画面から送られた明細の値。
	 */
	private String[]			aryTxtAmount			= new String[0];
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = getName("P_PAYROLL") + getName("P_INPUT");
		addAryMenu("P1240", getName("P_PAYROLL") + getName("C_DATA") + getName("C_LIST") + getName("C_TO"));
	}
	
	/**
	 * リクエストパラメータ(明細コードと値、扶養親族等の数)を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		String[] codes = request.getParameterValues(PRM_ARY_HID_DETAIL_CODE);
		String[] amounts = request.getParameterValues(PRM_ARY_TXT_AMOUNT);
		// The request returns null for an absent parameter; the empty array that replaces it makes
		// setDtoFields loop zero times.
		aryHidDetailCode = codes == null ? new String[0] : codes;
		aryTxtAmount = amounts == null ? new String[0] : amounts;
		txtDependent = getIntParam(request.getParameter(PRM_TXT_DEPENDENT));
	}
	
	/**
	 * 画面から送られた値を給与情報に設定する。<br>
	 * 時間明細は小数、金額明細は整数とし、数値でない値は0とする。<br>
	 * @param payment 給与情報
	 */
	public void setDtoFields(Payment payment) {
		// Pairs each code with its value by index and stops at the shorter array, so a code or
		// value without a partner is ignored.
		for (int i = 0; i < aryHidDetailCode.length && i < aryTxtAmount.length; i++) {
			String code = aryHidDetailCode[i];
			// Null becomes empty and separators are stripped, so " 1,234 " becomes "1234".
			String value = aryTxtAmount[i] == null ? "" : aryTxtAmount[i].trim().replace(",", "");
			// A code that getTime finds is a time detail and keeps its fraction; every other code
			// is passed to setAmount.
			if (payment.getTime(code) != null) {
				payment.setTime(code, parseNumber(value));
			} else {
				// Math.round rounds half up: 12.5 gives 13, 12.4 gives 12, -2.5 gives -2.
				payment.setAmount(code, (int)Math.round(parseNumber(value)));
			}
		}
		// The dependant count is written even when no detail rows were posted.
		payment.getHeader().setDependent(txtDependent);
	}
	
	/**
	 * 社員情報と給与情報を画面に設定する。<br>
	 * @param employee 社員情報
	 * @param payment 給与情報
	 */
	public void setFields(Employee employee, Payment payment) {
		kCode = employee.getKCode();
		kName = employee.getKName();
		calcMonth = payment.getCalcMonth();
		txtDependent = payment.getHeader().getDependent();
		List<PdTimeDto> time = payment.getTimeList();
		List<PdPaymentDto> allowance = payment.getAllowanceList();
		List<PdPaymentDto> deduction = payment.getDeductionList();
		List<PdPaymentDto> breakdown = payment.getBreakdownList();
		List<PdPaymentDto> sum = payment.getSumList();
		// Stores the row total in the inherited count field; the four arrays are sized to it, and
		// the index getters accept only indexes below it.
		count = time.size() + allowance.size() + deduction.size() + breakdown.size() + sum.size();
		aryDetailType = new String[count];
		aryDetailCode = new String[count];
		aryDetailName = new String[count];
		aryAmount = new String[count];
		int i = 0;
		for (PdTimeDto dto : time) {
			// stripTrailingZeros plus toPlainString shows 7.50 as 7.5, 8.0 as 8 and 100.0 as 100,
			// with no exponent form.
			setRow(i++, "P_TIME", dto, java.math.BigDecimal.valueOf(dto.getAmount()).stripTrailingZeros().toPlainString());
		}
		for (PdPaymentDto dto : allowance) {
			setRow(i++, "P_ALLOWANCE", dto, String.valueOf(dto.getAmount()));
		}
		for (PdPaymentDto dto : deduction) {
			setRow(i++, "P_DEDUCTION", dto, String.valueOf(dto.getAmount()));
		}
		for (PdPaymentDto dto : breakdown) {
			setRow(i++, "P_BREAKDOWN", dto, String.valueOf(dto.getAmount()));
		}
		for (PdPaymentDto dto : sum) {
			setRow(i++, "P_SUM", dto, String.valueOf(dto.getAmount()));
		}
	}
	
	/**
	 * 明細の一行を設定する。<br>
	 * @param idx 行番号
	 * @param typeName 明細種別の名称キー
	 * @param dto 明細
	 * @param amount 値
	 */
	private void setRow(int idx, String typeName, DetailDto dto, String amount) {
		// Keeps the four arrays aligned: all four get the same index.
		aryDetailType[idx] = getName(typeName);
		aryDetailCode[idx] = dto.getDetailCode();
		aryDetailName[idx] = dto.getDetailName();
		aryAmount[idx] = amount;
	}
	
	/**
	 * 数値の文字列を変換する(数値でない場合は0)。<br>
	 * @param value 文字列
	 * @return 数値
	 */
	private double parseNumber(String value) {
		try {
			// An empty string is handled first; anything parseDouble rejects falls to the catch
			// and also yields 0.
			return value.isEmpty() ? 0d : Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return 0d;
		}
	}
	
	/**
	 * 社員コードを取得する。<br>
	 * @return 社員コード
	 */
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * 社員氏名を取得する。<br>
	 * @return 社員氏名
	 */
	public String getKName() {
		return kName;
	}
	
	/**
	 * 計算月を取得する。<br>
	 * @return 計算月
	 */
	public Date getCalcMonth() {
		return getDateField(calcMonth);
	}
	
	/**
	 * 計算月を年月の文字列で取得する。<br>
	 * @return 計算月(yyyy年MM月)
	 */
	public String getStrCalcMonth() {
		return MospUtility.getDateString(calcMonth, "yyyy\u5e74MM\u6708");
	}
	
	/**
	 * 画面の表示モードを取得する。<br>
	 * @return 表示モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面の表示モードを設定する。<br>
	 * @param mode 表示モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * 扶養親族等の数を取得する。<br>
	 * @return 扶養親族等の数
	 */
	public int getTxtDependent() {
		return txtDependent;
	}
	
	/**
	 * 明細種別を取得する。<br>
	 * @param idx 行番号
	 * @return 明細種別
	 */
	public String getAryDetailType(int idx) {
		// Before setFields runs the arrays are empty, so any index throws
		// ArrayIndexOutOfBoundsException.
		return aryDetailType[idx];
	}
	
	/**
	 * 明細コードを取得する。<br>
	 * @param idx 行番号
	 * @return 明細コード
	 */
	public String getAryDetailCode(int idx) {
		return aryDetailCode[idx];
	}
	
	/**
	 * 明細名称を取得する。<br>
	 * @param idx 行番号
	 * @return 明細名称
	 */
	public String getAryDetailName(int idx) {
		return aryDetailName[idx];
	}
	
	/**
	 * 明細の値を取得する。<br>
	 * @param idx 行番号
	 * @return 値
	 */
	public String getAryAmount(int idx) {
		return aryAmount[idx];
	}
	
}
