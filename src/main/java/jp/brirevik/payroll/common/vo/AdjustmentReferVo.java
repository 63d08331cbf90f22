/*
 * Carries the year-end adjustment inquiry screen's state: the employee and year shown, name,
 * section, position, gender and birthday labels, dependants and former-employer figures, the saved
 * adjustment result, and a table of salary and bonus rows with totals. setParams takes the
 * employee and year from the request, and the three setFields overloads fill the rest; the detail
 * overload ends by calling the adjustment overload. The code lists aryStation, aryPosition and
 * aryGender are read when setFields turns codes into names.
 */
package jp.brirevik.payroll.common.vo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.human.dto.MKojinDto;
import jp.brirevik.payroll.bonus.dto.PhBounsDto;
import jp.brirevik.payroll.dao.PdPayDeductionDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;
import jp.brirevik.payroll.dto.DetailMoneyDto;
import jp.brirevik.payroll.dto.PhPaymentDto;

/**
 * 年末調整照会画面の項目(社員、対象年の給与、賞与の明細と合計、年末調整の計算結果)を保持するVO。<br>
 */
public class AdjustmentReferVo extends MosPVo {
	
	private static final long	serialVersionUID			= 5305472281094126409L;
	
	/**
	 * 照会する社員コード(変更)入力フィールド。
	 */
	public static final String	PRM_LBL_CHANGE_K_CODE		= "lblChangeKCode";
	
	/**
	 * 表示中の社員コード(隠し項目)。
	 */
	public static final String	PRM_HID_K_CODE				= "hidKCode";
	
	/**
	 * 表示中の対象年(隠し項目)。
	 */
	public static final String	PRM_HID_ADJUST_YEAR			= "hidAdjustYear";
	
	/**
	 * 所属(コード、名称)。
	 */
	public String[][]			aryStation;
	
	/**
	 * 職位(コード、名称)。
	 */
	public String[][]			aryPosition;
	
	/**
	 * 年号(コード、名称)。
	 */
	public String[][]			aryEra;
	
	/**
	 * 続柄(コード、名称)。
	 */
	public String[][]			aryRelation;
	
	/**
	 * 性別(コード、名称)。
	 */
	public String[][]			aryGender;
	
	/**
	 * 和暦の設定。
	 */
	public List<MosPConfDto>	listConf;
	
	private String				lblChangeKCode				= "";
	private String				hidKCode					= "";
	private int					hidAdjustYear;
	private String				lblKName					= "";
	private String				lblSection					= "";
	private String				lblPosition					= "";
	private String				lblGender					= "";
	private String				lblBirthday					= "";
	/**
	 * These three stay 0 when the matching income tax or mid-year entry record is absent.
	 */
	private int					dependentCount;
	private int					formerIncome;
	private int					formerTax;
	
	/**
	 * 年末調整情報(計算結果)。
	 */
	private CdAdjustmentDto		adjustment					= new CdAdjustmentDto();
	
	/**
	 * 明細(種別、支給日、課税支給額、社会保険料、控除合計、所得税)。
	 */
	private List<String[]>		listDetail					= new ArrayList<String[]>();
	
	/**
	 * 画面情報を生成し、クラス名から戻り先JSPを設定する。<br>
	 */
	public AdjustmentReferVo() {
		setViewPath(getClassName());
	}
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = "年末調整照会";
	}
	
	/**
	 * リクエストから入力値を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		String value = request.getParameter(PRM_LBL_CHANGE_K_CODE);
		// The change field is always replaced, and is blank when missing, while hidKCode below
		// keeps its old value when the parameter is absent.
		lblChangeKCode = value == null ? "" : value.trim();
		value = request.getParameter(PRM_HID_K_CODE);
		if (value != null) {
			hidKCode = value.trim();
		}
		value = request.getParameter(PRM_HID_ADJUST_YEAR);
		// The year is not trimmed here, so " 1234" is rejected and the previous year stays.
		if (value != null && value.matches("[0-9]{4}")) {
			hidAdjustYear = Integer.parseInt(value);
		}
	}
	
	/**
	 * 年末調整情報(登録済のもの、無い場合null)を設定する。<br>
	 * @param dto 年末調整情報
	 */
	public void setFields(CdAdjustmentDto dto) {
		// A null dto keeps both the previous adjustment (initially an empty CdAdjustmentDto) and
		// the year; a saved record overrides the year taken from the request.
		if (dto != null) {
			adjustment = dto;
			hidAdjustYear = dto.getAdjustYear();
		}
	}
	
	/**
	 * 社員の情報(基本、所得税、前職分、個人)を設定する。<br>
	 * @param kihon 基本情報(無い場合null)
	 * @param incomeTax 所得税情報(無い場合null)
	 * @param midway 中途入社情報(無い場合null)
	 * @param kojin 個人情報(無い場合null)
	 */
	public void setFields(MKihonDto kihon, CmIncomeTaxDto incomeTax, CmMidwayEnterDto midway, MKojinDto kojin) {
		// Labels are cleared first so a missing kihon doesn't leave the previous employee's name
		// on screen; hidKCode is not cleared and keeps its value.
		lblKName = "";
		lblSection = "";
		lblPosition = "";
		if (kihon != null) {
			hidKCode = kihon.getKCode();
			lblKName = kihon.getSimei();
			// Section and position names come from aryStation and aryPosition through the
			// inherited getCodeName, so those lists need to be loaded by now.
			lblSection = getCodeName(kihon.getSCode(), aryStation);
			lblPosition = getCodeName(kihon.getYCode(), aryPosition);
		}
		dependentCount = incomeTax == null ? 0 : incomeTax.getDependentCount();
		formerIncome = midway == null ? 0 : midway.getFormerIncome();
		formerTax = midway == null ? 0 : midway.getFormerTax();
		lblGender = "";
		lblBirthday = "";
		if (kojin != null) {
			lblGender = getCodeName(kojin.getSeibetu(), aryGender);
			int birthday = kojin.getSeinenbi();
			if (birthday > 0) {
				// The birthday is an int of form yyyymmdd split by division, without zero padding:
				// 12340506 gives "1234/5/6", while 0 or less leaves it blank.
				lblBirthday = birthday / 10000 + "/" + birthday / 100 % 100 + "/" + birthday % 100;
			}
		}
	}
	
	/**
	 * 対象年の給与、賞与の明細と合計、年末調整の計算結果を設定する。<br>
	 * 給与の控除合計は、月毎に給与控除明細から求める。<br>
	 * @param listPayment 給与のリスト
	 * @param listBonus 賞与のリスト
	 * @param deductionDao 給与控除明細DAO
	 * @param paymentTotal 給与の合計
	 * @param bonusTotal 賞与の合計
	 * @param dto 年末調整情報(計算結果)
	 * @throws Exception 例外
	 */
	public void setFields(List<PhPaymentDto> listPayment, List<PhBounsDto> listBonus, PdPayDeductionDao deductionDao,
			PhPaymentDto paymentTotal, PhBounsDto bonusTotal, CdAdjustmentDto dto) throws Exception {
		// The detail table is rebuilt on each call; rows come out as all salaries, then all
		// bonuses, then the salary total and bonus total rows, six columns each.
		listDetail = new ArrayList<String[]>();
		int deductionSum = 0;
		for (PhPaymentDto payment : listPayment) {
			int deduction = 0;
			// Each salary month queries deductionDao for that employee and calculation month and
			// sums the amounts, so this costs one query per salary row.
			for (DetailMoneyDto detail : deductionDao.find(payment.getKCode(), payment.getCalcMonth())) {
				deduction += detail.getAmount();
			}
			// The salary total's deduction column uses this running sum, not a figure from
			// paymentTotal; bonuses use their stored deduction total instead.
			deductionSum += deduction;
			listDetail.add(new String[]{ "給与", getDateString(payment), String.valueOf(payment.getTaxation()),
				String.valueOf(payment.getSocInsTotal()), String.valueOf(deduction),
				String.valueOf(payment.getIncomeTax()) });
		}
		for (PhBounsDto bonus : listBonus) {
			// A bonus with no pay date shows an empty date.
			listDetail.add(new String[]{ "賞与",
				bonus.getPayDate() == null ? "" : MospUtility.getDateString(bonus.getPayDate(), "yyyy/MM/dd"),
				String.valueOf(bonus.getTaxation()), String.valueOf(bonus.getSocInsTotal()),
				String.valueOf(bonus.getDeductionTotal()), String.valueOf(bonus.getIncomeTax()) });
		}
		listDetail.add(new String[]{ "給与計", "", String.valueOf(paymentTotal.getTaxation()),
			String.valueOf(paymentTotal.getSocInsTotal()), String.valueOf(deductionSum),
			String.valueOf(paymentTotal.getIncomeTax()) });
		listDetail.add(new String[]{ "賞与計", "", String.valueOf(bonusTotal.getTaxation()),
			String.valueOf(bonusTotal.getSocInsTotal()), String.valueOf(bonusTotal.getDeductionTotal()),
			String.valueOf(bonusTotal.getIncomeTax()) });
		// count covers only the salary and bonus rows, not the two total rows: 12 salaries and 2
		// bonuses give 14, while listDetail holds 16.
		count = listPayment.size() + listBonus.size();
		// Delegates to the adjustment overload, so a null dto keeps the earlier result and year.
		setFields(dto);
	}
	
	/**
	 * 給与の支給日(無い場合は計算月)を文字列にする。<br>
	 * @param payment 給与
	 * @return 日付
	 */
	private String getDateString(PhPaymentDto payment) {
		// Falls back from the pay date (yyyy/MM/dd) to the calculation month (yyyy/MM), and to an
		// empty string when both are null.
		if (payment.getPayDate() != null) {
			return MospUtility.getDateString(payment.getPayDate(), "yyyy/MM/dd");
		}
		return payment.getCalcMonth() == null ? "" : MospUtility.getDateString(payment.getCalcMonth(), "yyyy/MM");
	}
	
	/**
	 * @return 照会する社員コード(変更)
	 */
	public String getLblChangeKCode() {
		return lblChangeKCode;
	}
	
	/**
	 * @param lblChangeKCode 照会する社員コード(変更)
	 */
	public void setLblChangeKCode(String lblChangeKCode) {
		this.lblChangeKCode = lblChangeKCode;
	}
	
	/**
	 * @return 表示中の社員コード
	 */
	public String getHidKCode() {
		return hidKCode;
	}
	
	/**
	 * @return 表示中の対象年
	 */
	public int getHidAdjustYear() {
		return hidAdjustYear;
	}
	
	/**
	 * @param hidAdjustYear 表示中の対象年
	 */
	public void setHidAdjustYear(int hidAdjustYear) {
		this.hidAdjustYear = hidAdjustYear;
	}
	
	/**
	 * @return 氏名
	 */
	public String getLblKName() {
		return lblKName;
	}
	
	/**
	 * @return 所属名
	 */
	public String getLblSection() {
		return lblSection;
	}
	
	/**
	 * @return 職位名
	 */
	public String getLblPosition() {
		return lblPosition;
	}
	
	/**
	 * @return 性別
	 */
	public String getLblGender() {
		return lblGender;
	}
	
	/**
	 * @return 生年月日(yyyy/M/d)
	 */
	public String getLblBirthday() {
		return lblBirthday;
	}
	
	/**
	 * @return 扶養親族等の数
	 */
	public int getDependentCount() {
		return dependentCount;
	}
	
	/**
	 * @return 前職分の支払金額
	 */
	public int getFormerIncome() {
		return formerIncome;
	}
	
	/**
	 * @return 前職分の所得税額
	 */
	public int getFormerTax() {
		return formerTax;
	}
	
	/**
	 * @return 年末調整情報(計算結果)
	 */
	public CdAdjustmentDto getAdjustment() {
		return adjustment;
	}
	
	/**
	 * @return 明細(種別、支給日、課税支給額、社会保険料、控除合計、所得税)
	 */
	public List<String[]> getListDetail() {
		return listDetail;
	}
	
}
