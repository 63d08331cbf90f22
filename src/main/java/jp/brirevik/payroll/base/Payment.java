/*
 * Holds one employee's pay for one calculation month: a header, time details and money details.
 * Each kind of detail is kept in an insertion-ordered map keyed by detail code. Callers first put
 * the defined details and then set their values; setTime and setAmount ignore unknown codes, while
 * setAmountOrAdd creates the detail. Totals are recomputed on every call from the money map,
 * choosing details by the first two characters of their code. The taxation and unemployment totals
 * also consult the allowance definitions registered through putAllowanceType.
 */
package jp.brirevik.payroll.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.brirevik.payroll.dto.DetailPaDto;
import jp.brirevik.payroll.dto.PdPaymentDto;
import jp.brirevik.payroll.dto.PdTimeDto;
import jp.brirevik.payroll.dto.PhPaymentDto;
import jp.brirevik.payroll.dto.PtPaymentDto;

/**
 * Employee code and calculation month come from the inherited PtPaymentDto fields and are copied
 * into details that setAmountOrAdd creates.
 */
public class Payment extends PtPaymentDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 4415417342618262114L;
	
	/**
	 * 明細コードの種別(先頭2文字)の長さ。
	 */
	private static final int	LEN_TYPE			= 2;
	
	/**
	 * 時間明細マップ
	 */
	private Map<String, PdTimeDto> timeDetail = new LinkedHashMap<String, PdTimeDto>();
	/**
	 * 金額明細マップ
	 */
	private Map<String, PdPaymentDto> paymentDetail = new LinkedHashMap<String, PdPaymentDto>();
	/**
	 * 給与ヘッダ
	 */
	private PhPaymentDto header;
	/**
	 * 支給項目の定義(所得税、雇用保険の合算制御)マップ
	 */
	private Map<String, DetailPaDto> allowanceType = new LinkedHashMap<String, DetailPaDto>();

	/**
	 * 給与ヘッダを取得する。<br>
	 * @return 給与ヘッダ
	 */
	public PhPaymentDto getHeader() {
		return header;
	}

	/**
	 * 給与ヘッダを設定する。<br>
	 * @param header 給与ヘッダ
	 */
	public void setHeader(PhPaymentDto header) {
		this.header = header;
	}

	/**
	 * 時間明細を加える(同じコードは置き換える)。<br>
	 * @param dto 時間明細
	 */
	public void putTime(PdTimeDto dto) {
		// Keyed by detail code, so a second put with the same code replaces the detail but keeps
		// its original place in iteration order.
		timeDetail.put(dto.getDetailCode(), dto);
	}

	/**
	 * 時間明細を取得する。<br>
	 * @param detailCode 明細コード
	 * @return 時間明細(無い場合はnull)
	 */
	public PdTimeDto getTime(String detailCode) {
		return timeDetail.get(detailCode);
	}

	/**
	 * 時間明細の値を設定する(項目が無い場合は何もしない)。<br>
	 * @param detailCode 明細コード
	 * @param amount 値
	 */
	public void setTime(String detailCode, double amount) {
		// A code never added with putTime is silently ignored, so its value is dropped.
		PdTimeDto dto = timeDetail.get(detailCode);
		if (dto != null) {
			dto.setAmount(amount);
		}
	}

	/**
	 * 時間明細の値を取得する。<br>
	 * @param detailCode 明細コード
	 * @return 値(項目が無い場合は0)
	 */
	public double getTimeAmount(String detailCode) {
		PdTimeDto dto = timeDetail.get(detailCode);
		return dto == null ? 0d : dto.getAmount();
	}

	/**
	 * 金額明細を加える(同じコードは置き換える)。<br>
	 * @param dto 金額明細
	 */
	public void putMoney(PdPaymentDto dto) {
		paymentDetail.put(dto.getDetailCode(), dto);
	}

	/**
	 * 金額明細を取得する。<br>
	 * @param detailCode 明細コード
	 * @return 金額明細(無い場合はnull)
	 */
	public PdPaymentDto getMoney(String detailCode) {
		return paymentDetail.get(detailCode);
	}

	/**
	 * 金額明細の値を設定する(項目が無い場合は何もしない)。<br>
	 * @param detailCode 明細コード
	 * @param amount 金額
	 */
	public void setAmount(String detailCode, int amount) {
		PdPaymentDto dto = paymentDetail.get(detailCode);
		if (dto != null) {
			dto.setAmount(amount);
		}
	}

	/**
	 * 金額明細の値を設定する(項目が無い場合は加える)。<br>
	 * @param detailCode 明細コード
	 * @param amount 金額
	 */
	public void setAmountOrAdd(String detailCode, int amount) {
		// Unlike setAmount, a missing code creates a detail. Its name is the code itself, and it
		// is appended after all existing details.
		PdPaymentDto dto = paymentDetail.get(detailCode);
		if (dto == null) {
			dto = new PdPaymentDto();
			dto.setKCode(getKCode());
			dto.setCalcDate(getCalcMonth());
			dto.setDetailCode(detailCode);
			dto.setDetailName(detailCode);
			paymentDetail.put(detailCode, dto);
		}
		dto.setAmount(amount);
	}

	/**
	 * 金額明細の値を取得する。<br>
	 * @param detailCode 明細コード
	 * @return 金額(項目が無い場合は0)
	 */
	public int getAmount(String detailCode) {
		PdPaymentDto dto = paymentDetail.get(detailCode);
		return dto == null ? 0 : dto.getAmount();
	}

	/**
	 * 支給項目の定義を加える。<br>
	 * @param dto 支給項目の定義
	 */
	public void putAllowanceType(DetailPaDto dto) {
		allowanceType.put(dto.getDetailCode(), dto);
	}

	/**
	 * 明細種別の金額の合計を取得する。<br>
	 * @param detailType 明細種別(PA、PD、PB、PS)
	 * @return 合計
	 */
	public int getTotal(String detailType) {
		int total = 0;
		// Example: two details whose codes start with the given type, holding 200000 and 15000,
		// give 215000. Details with any other prefix are skipped.
		for (PdPaymentDto dto : getMoneyList(detailType)) {
			total += dto.getAmount();
		}
		return total;
	}

	/**
	 * 社会保険料(健康保険、介護保険、厚生年金、厚生年金基金、雇用保険)の合計を取得する。<br>
	 * @return 社会保険料合計
	 */
	public int getSocInsTotal() {
		// Codes with no detail count as 0 through getAmount.
		return getAmount(PayrollConst.DTL_HEALTH_INS) + getAmount(PayrollConst.DTL_NURSING_INS)
			+ getAmount(PayrollConst.DTL_PENSION_INS) + getAmount(PayrollConst.DTL_PENSION_FUND)
			+ getAmount(PayrollConst.DTL_EMPLOYEE_INS);
	}

	/**
	 * 所得税の対象となる支給額(所得税合算制御が対象外でない支給項目の合計)を取得する。<br>
	 * @return 所得税対象の支給額
	 */
	public int getTaxationTotal() {
		int total = 0;
		for (PdPaymentDto dto : getMoneyList(PayrollConst.DETAIL_TYPE_PA)) {
			// An allowance with no registered definition is counted as taxable. Only one whose
			// taxation type equals DETAIL_TAX_NONE is left out.
			DetailPaDto type = allowanceType.get(dto.getDetailCode());
			if (type == null || type.getTaxationType() != PayrollConst.DETAIL_TAX_NONE) {
				total += dto.getAmount();
			}
		}
		return total;
	}

	/**
	 * 雇用保険の対象となる支給額(雇用保険合算制御が対象外でない支給項目の合計)を取得する。<br>
	 * @return 雇用保険対象の支給額
	 */
	public int getUnemployTotal() {
		int total = 0;
		for (PdPaymentDto dto : getMoneyList(PayrollConst.DETAIL_TYPE_PA)) {
			DetailPaDto type = allowanceType.get(dto.getDetailCode());
			// Same rule as the taxation total, applied to the unemployment insurance type.
			if (type == null || type.getUeInsType() != PayrollConst.DETAIL_UE_NONE) {
				total += dto.getAmount();
			}
		}
		return total;
	}

	/**
	 * 時間明細の一覧を取得する。<br>
	 * @return 時間明細
	 */
	public List<PdTimeDto> getTimeList() {
		// A new list is returned, so changing it does not alter the map, but the detail objects
		// themselves are shared.
		return new ArrayList<PdTimeDto>(timeDetail.values());
	}

	/**
	 * 支給明細の一覧を取得する。<br>
	 * @return 支給明細
	 */
	public List<PdPaymentDto> getAllowanceList() {
		return getMoneyList(PayrollConst.DETAIL_TYPE_PA);
	}

	/**
	 * 控除明細の一覧を取得する。<br>
	 * @return 控除明細
	 */
	public List<PdPaymentDto> getDeductionList() {
		return getMoneyList(PayrollConst.DETAIL_TYPE_PD);
	}

	/**
	 * 内訳明細の一覧を取得する。<br>
	 * @return 内訳明細
	 */
	public List<PdPaymentDto> getBreakdownList() {
		return getMoneyList(PayrollConst.DETAIL_TYPE_PB);
	}

	/**
	 * 合計明細の一覧を取得する。<br>
	 * @return 合計明細
	 */
	public List<PdPaymentDto> getSumList() {
		return getMoneyList(PayrollConst.DETAIL_TYPE_PS);
	}

	/**
	 * 明細種別(明細コードの先頭2文字)の金額明細の一覧を取得する。<br>
	 * @param detailType 明細種別
	 * @return 金額明細
	 */
	private List<PdPaymentDto> getMoneyList(String detailType) {
		List<PdPaymentDto> list = new ArrayList<PdPaymentDto>();
		for (PdPaymentDto dto : paymentDetail.values()) {
			String code = dto.getDetailCode();
			// Codes that are null or shorter than two characters match no type.
			if (code != null && code.length() >= LEN_TYPE && code.substring(0, LEN_TYPE).equals(detailType)) {
				list.add(dto);
			}
		}
		return list;
	}

}
