package jp.brirevik.payroll.common.vo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.bonus.dto.PhBounsDto;
import jp.brirevik.payroll.dto.PhPaymentDto;

/**
 * 明細参照(過去の給与、賞与の明細一覧)画面情報を保持するVO。<br>
 */
public class ReferSlipVo extends PayrollVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= -1863620442187759410L;
	
	/**
	 * 種別(1:給与、2:賞与)のパラメータ名。
	 */
	public static final String	PRM_PLT_TYPE		= "pltType";
	
	/**
	 * 年のパラメータ名。
	 */
	public static final String	PRM_PLT_YEAR		= "pltYear";
	
	/**
	 * 参照する社員コード。
	 */
	private String				hidKCode;
	
	/**
	 * 明細を表示するコマンド。
	 */
	private String				hidCmd;
	
	/**
	 * 種別(1:給与、2:賞与)。
	 */
	private int					pltType;
	
	/**
	 * 年。
	 */
	private int					pltYear;
	
	/**
	 * 年の選択肢。
	 */
	private String[][]			pitYear;
	
	/**
	 * 計算月(キー、yyyy/MM/dd)。
	 */
	private String[]			aryCalcMonth		= new String[0];
	
	/**
	 * 計算月(表示、yyyy年MM月)。
	 */
	private String[]			aryLblCalcMonth		= new String[0];
	
	/**
	 * 支給日。
	 */
	private String[]			aryPayDate			= new String[0];
	
	/**
	 * 支給額合計。
	 */
	private String[]			aryAllowanceTotal	= new String[0];
	
	/**
	 * 控除額合計。
	 */
	private String[]			aryDeductionTotal	= new String[0];
	
	/**
	 * 差引支給額。
	 */
	private String[]			aryPaymentTotal		= new String[0];
	
	/**
	 * 画面情報を生成する(既定の並び順は支給日)。<br>
	 */
	public ReferSlipVo() {
		setPageCommand("P8504");
		// Sort key "1" gives the pay-date order named in the constructor comment.
		setSortKey("1");
	}
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = getName("P_DETAIL") + getName("P_REFER");
	}
	
	/**
	 * リクエストパラメータ(種別、年)を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Both values are read on every request, so a missing parameter does not keep the previous
		// type or year.
		pltType = getIntParam(request.getParameter(PRM_PLT_TYPE));
		pltYear = getIntParam(request.getParameter(PRM_PLT_YEAR));
	}
	
	/**
	 * 給与(PhPaymentDto)又は賞与(PhBounsDto)の一覧を画面に設定する。<br>
	 * @param list 給与又は賞与の一覧
	 */
	public void setFields(List<?> list) {
		// All six arrays are reallocated with count rows on each call. An element that is neither
		// PhPaymentDto nor PhBounsDto leaves its row null in every array.
		count = list.size();
		aryCalcMonth = new String[count];
		aryLblCalcMonth = new String[count];
		aryPayDate = new String[count];
		aryAllowanceTotal = new String[count];
		aryDeductionTotal = new String[count];
		aryPaymentTotal = new String[count];
		for (int i = 0; i < count; i++) {
			Object obj = list.get(i);
			// Salary and bonus rows are mapped the same way; only the DTO type differs.
			if (obj instanceof PhPaymentDto) {
				PhPaymentDto dto = (PhPaymentDto)obj;
				setRow(i, dto.getCalcMonth(), dto.getPayDate(), dto.getAllowanceTotal(), dto.getDeductionTotal(),
						dto.getPaymentTotal());
			} else if (obj instanceof PhBounsDto) {
				PhBounsDto dto = (PhBounsDto)obj;
				setRow(i, dto.getCalcMonth(), dto.getPayDate(), dto.getAllowanceTotal(), dto.getDeductionTotal(),
						dto.getPaymentTotal());
			}
		}
	}
	
	/**
	 * 一覧の一行を設定する。<br>
	 * @param i 行番号
	 * @param calcMonth 計算月
	 * @param payDate 支給日
	 * @param allowance 支給額合計
	 * @param deduction 控除額合計
	 * @param total 差引支給額
	 */
	private void setRow(int i, java.util.Date calcMonth, java.util.Date payDate, int allowance, int deduction,
			int total) {
		// Key and label come from the same date. For example, the first of April gives
		// "yyyy/04/01" as the key and "yyyy年04月" as the label.
		aryCalcMonth[i] = MospUtility.getDateString(calcMonth, "yyyy/MM/dd");
		aryLblCalcMonth[i] = MospUtility.getDateString(calcMonth, "yyyy\u5e74MM\u6708");
		aryPayDate[i] = MospUtility.getDateString(payDate, "yyyy/MM/dd");
		// Totals become plain decimal text with no thousands separators: 250000 gives "250000",
		// and a negative total keeps its minus sign.
		aryAllowanceTotal[i] = String.valueOf(allowance);
		aryDeductionTotal[i] = String.valueOf(deduction);
		aryPaymentTotal[i] = String.valueOf(total);
	}
	
	/**
	 * @return 参照する社員コード
	 */
	public String getHidKCode() {
		return hidKCode;
	}
	
	/**
	 * @param hidKCode 参照する社員コード
	 */
	public void setHidKCode(String hidKCode) {
		this.hidKCode = hidKCode;
	}
	
	/**
	 * @return 明細を表示するコマンド
	 */
	public String getHidCmd() {
		return hidCmd;
	}
	
	/**
	 * @param hidCmd 明細を表示するコマンド
	 */
	public void setHidCmd(String hidCmd) {
		this.hidCmd = hidCmd;
	}
	
	/**
	 * @return 種別
	 */
	public int getPltType() {
		return pltType;
	}
	
	/**
	 * @param pltType 種別
	 */
	public void setPltType(int pltType) {
		this.pltType = pltType;
	}
	
	/**
	 * @return 年
	 */
	public int getPltYear() {
		return pltYear;
	}
	
	/**
	 * @param pltYear 年
	 */
	public void setPltYear(int pltYear) {
		this.pltYear = pltYear;
	}
	
	/**
	 * @return 年の選択肢
	 */
	public String[][] getPitYear() {
		return getAryField(pitYear);
	}
	
	/**
	 * @param pitYear 年の選択肢
	 */
	public void setPitYear(String[][] pitYear) {
		this.pitYear = getAryField(pitYear);
	}
	
	/**
	 * @param idx 行番号
	 * @return 計算月(キー)
	 */
	public String getAryCalcMonth(int idx) {
		// idx must be below count from the last setFields. Before any call the arrays are empty,
		// so every index throws ArrayIndexOutOfBoundsException.
		return aryCalcMonth[idx];
	}
	
	/**
	 * @param idx 行番号
	 * @return 計算月(表示)
	 */
	public String getAryLblCalcMonth(int idx) {
		return aryLblCalcMonth[idx];
	}
	
	/**
	 * @param idx 行番号
	 * @return 支給日
	 */
	public String getAryPayDate(int idx) {
		return aryPayDate[idx];
	}
	
	/**
	 * @param idx 行番号
	 * @return 支給額合計
	 */
	public String getAryAllowanceTotal(int idx) {
		return aryAllowanceTotal[idx];
	}
	
	/**
	 * @param idx 行番号
	 * @return 控除額合計
	 */
	public String getAryDeductionTotal(int idx) {
		return aryDeductionTotal[idx];
	}
	
	/**
	 * @param idx 行番号
	 * @return 差引支給額
	 */
	public String getAryPaymentTotal(int idx) {
		return aryPaymentTotal[idx];
	}
	
}
