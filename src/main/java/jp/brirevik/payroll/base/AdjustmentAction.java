/*
 * Base class for actions that build year-end adjustment and social insurance reports for one
 * employee and one year. The constructor fixes the year from the system date, together with its
 * first and last days. Callers then set kCode and call prepareDao, setTargetData,
 * setTargetPaymentData and calcTargetIncomeTax in that order, since each step reads the fields the
 * one before it fills. The tax step fills a CdAdjustmentDto from the year's payment and bonus
 * totals, any former-employer figures and the dependants record, and can save it. Static helpers
 * hold the tax formulas; instance helpers write non-null values to xls or ods sheets and convert
 * dates to Japanese era form.
 */
package jp.brirevik.payroll.base;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.bean.OdsBean;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.PoiUtility;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.human.dao.MKojinDao;
import jp.brirevik.kintai.human.dto.MKojinDto;
import jp.brirevik.payroll.bonus.dao.PhBounsDao;
import jp.brirevik.payroll.bonus.dto.PhBounsDto;
import jp.brirevik.payroll.dao.CdAdjustmentDao;
import jp.brirevik.payroll.dao.CmIncomeTaxDao;
import jp.brirevik.payroll.dao.CmMidwayEnterDao;
import jp.brirevik.payroll.dao.CmSocInsuranceDao;
import jp.brirevik.payroll.dao.MKihonPayrollDao;
import jp.brirevik.payroll.dao.PdPayDeductionDao;
import jp.brirevik.payroll.dao.PhPaymentDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.payroll.dto.CmCompanyDto;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;
import jp.brirevik.payroll.dto.CmSocInsuranceDto;
import jp.brirevik.payroll.dto.PhPaymentDto;

/**
 * 年末調整、社会保険の帳票を扱うActionの基本クラス。<br>
 * 対象年(年末調整年)とその期間、対象社員、社員の個人情報と社会保険情報を保持する。<br>
 */
public abstract class AdjustmentAction extends PayrollAction {
	
	/**
	 * 対象社員コード。
	 */
	protected String			kCode;
	
	/**
	 * 対象年(年末調整年)。
	 */
	protected int				adjustYear;
	
	/**
	 * 対象年の開始日(1月1日)。
	 */
	protected Date				startAdjDate;
	
	/**
	 * 対象年の終了日(12月31日)。
	 */
	protected Date				lastDate;
	
	/**
	 * 職位の選択肢(コード、名称)。
	 */
	protected String[][]		aryPosition;
	
	/**
	 * 個人情報DAO。
	 */
	protected MKojinDao			mKojinDao;
	
	/**
	 * 対象社員の個人情報。
	 */
	protected MKojinDto			mKojinDto;
	
	/**
	 * 社会保険情報DAO。
	 */
	protected CmSocInsuranceDao	cmSocInsuranceDao;
	
	/**
	 * 対象社員の社会保険情報。
	 */
	protected CmSocInsuranceDto	cmSocInsuranceDto;
	
	/**
	 * 給与の対象期間の開始日(支給日)。
	 */
	protected Date				targetBefDate;
	
	/**
	 * 給与の対象期間の終了日(支給日)。
	 */
	protected Date				targetAffDate;
	
	/**
	 * 基本情報DAO。
	 */
	protected MKihonPayrollDao	mKihonPayrollDao;
	
	/**
	 * 対象社員の基本情報。
	 */
	protected MKihonDto			mKihonDto;
	
	/**
	 * 所得税情報DAO。
	 */
	protected CmIncomeTaxDao	cmIncomeTaxDao;
	
	/**
	 * 対象社員の所得税情報(対象年の末日時点)。
	 */
	protected CmIncomeTaxDto	cmIncomeTaxDto;
	
	/**
	 * 中途入社情報DAO。
	 */
	protected CmMidwayEnterDao	cmMidwayEnterDao;
	
	/**
	 * 対象社員の中途入社情報(前職分)。
	 */
	protected CmMidwayEnterDto	cmMidwayEnterDto;
	
	/**
	 * 給与DAO。
	 */
	protected PhPaymentDao		phPaymentDao;
	
	/**
	 * 賞与DAO。
	 */
	protected PhBounsDao		phBonusDao;
	
	/**
	 * 給与控除明細DAO。
	 */
	protected PdPayDeductionDao	pdPayDeductionDao;
	
	/**
	 * 対象年の給与の合計(支給額、課税額、社会保険料、所得税)。
	 */
	protected PhPaymentDto		phPaymentDto;
	
	/**
	 * 対象年の賞与の合計(支給額、課税額、社会保険料、所得税)。
	 */
	protected PhBounsDto		phBonusDto;
	
	/**
	 * 年末調整DAO。
	 */
	protected CdAdjustmentDao	cdAdjustmentDao;
	
	/**
	 * 対象社員の年末調整情報。
	 */
	protected CdAdjustmentDto	cdAdjustmentDto;
	
	/**
	 * 対象社員の対象年の給与のリスト。
	 */
	protected List<PhPaymentDto>	listPaymentData;
	
	/**
	 * 対象社員の対象年の賞与のリスト。
	 */
	protected List<PhBounsDto>		listBonusData;
	
	/**
	 * 会社情報。
	 */
	protected CmCompanyDto			cmCompanyDto;
	
	/**
	 * コンストラクタ(対象年は{@link #getAdjustYear()})。<br>
	 */
	public AdjustmentAction() {
		super();
		// getAdjustYear and the date helpers are overridable and run here during construction,
		// before any subclass field initialisers.
		adjustYear = getAdjustYear();
		startAdjDate = getStartDateOfYear(adjustYear);
		lastDate = getLastDateOfYear(adjustYear);
	}
	
	/**
	 * 年末調整の対象年(システム日付の年)を取得する。<br>
	 * @return 対象年
	 */
	protected int getAdjustYear() {
		return MospUtility.getYear(getSystemDate());
	}
	
	/**
	 * システム日付を取得する。<br>
	 * @return システム日付
	 */
	protected Date getSystemDate() {
		return DateUtil.getSystemDate();
	}
	
	/**
	 * 年の開始日(1月1日)を取得する。<br>
	 * @param year 年
	 * @return 1月1日
	 */
	protected Date getStartDateOfYear(int year) {
		return getFirstDateOfTheYear(year);
	}
	
	/**
	 * 年の終了日(12月31日)を取得する。<br>
	 * @param year 年
	 * @return 12月31日
	 */
	protected Date getLastDateOfYear(int year) {
		return getLastDateOfTheYear(year);
	}
	
	/**
	 * 所属(勤務先)の選択肢(コード、名称)を全て取得する。<br>
	 * @return 所属の選択肢
	 * @throws Exception 例外
	 */
	protected String[][] getStationArrayAll() throws Exception {
		return getSectionArrayAll();
	}
	
	/**
	 * 社員の個人情報、社会保険情報を取得するDAOを準備する(接続は取得済であること)。<br>
	 * @throws Exception 例外
	 */
	protected void prepareDao() throws Exception {
		// Called before any DAO is built, since each one is bound to conn along with cfg, cmd and
		// both users.
		getConnection();
		mKojinDao = new MKojinDao();
		mKojinDao.initDao(cfg, cmd, aspUser, user, conn);
		cmSocInsuranceDao = new CmSocInsuranceDao();
		cmSocInsuranceDao.initDao(cfg, cmd, aspUser, user, conn);
		mKihonPayrollDao = new MKihonPayrollDao();
		mKihonPayrollDao.initDao(cfg, cmd, aspUser, user, conn);
		cmIncomeTaxDao = new CmIncomeTaxDao();
		cmIncomeTaxDao.initDao(cfg, cmd, aspUser, user, conn);
		cmMidwayEnterDao = new CmMidwayEnterDao();
		cmMidwayEnterDao.initDao(cfg, cmd, aspUser, user, conn);
		// The payment, bonus and deduction DAOs take this context in their constructors; the
		// others get it through initDao.
		phPaymentDao = new PhPaymentDao(cfg, cmd, aspUser, user, conn);
		phBonusDao = new PhBounsDao(cfg, cmd, aspUser, user, conn);
		pdPayDeductionDao = new PdPayDeductionDao(cfg, cmd, aspUser, user, conn);
		cdAdjustmentDao = new CdAdjustmentDao();
		cdAdjustmentDao.initDao(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 対象年の期間(給与、賞与の支給日が対象年の1月1日から12月31日まで)を設定する。<br>
	 */
	protected void setTargetData() {
		startAdjDate = getStartDateOfYear(adjustYear);
		lastDate = getLastDateOfYear(adjustYear);
		// After this the payment range equals the full year used for bonuses; changing
		// targetBefDate or targetAffDate later narrows only the payments.
		targetBefDate = startAdjDate;
		targetAffDate = lastDate;
	}
	
	/**
	 * 対象社員の対象年の給与、賞与を合計する(支給額、課税額、社会保険料、控除額、所得税)。<br>
	 * 年末調整情報が無い場合は、空の年末調整情報とする。<br>
	 * @throws Exception 例外
	 */
	protected void setTargetPaymentData() throws Exception {
		phPaymentDto = new PhPaymentDto();
		phPaymentDto.setKCode(kCode);
		// Five amounts are summed across every payment row in the range; an employee with no rows
		// keeps the fresh DTO's starting values.
		for (PhPaymentDto dto : phPaymentDao.findForConditionDate(kCode, targetBefDate, targetAffDate)) {
			phPaymentDto.setAllowanceTotal(phPaymentDto.getAllowanceTotal() + dto.getAllowanceTotal());
			phPaymentDto.setDeductionTotal(phPaymentDto.getDeductionTotal() + dto.getDeductionTotal());
			phPaymentDto.setTaxation(phPaymentDto.getTaxation() + dto.getTaxation());
			phPaymentDto.setSocInsTotal(phPaymentDto.getSocInsTotal() + dto.getSocInsTotal());
			phPaymentDto.setIncomeTax(phPaymentDto.getIncomeTax() + dto.getIncomeTax());
		}
		phBonusDto = new PhBounsDto();
		phBonusDto.setKCode(kCode);
		// Bonuses are selected by startAdjDate and lastDate, not by the payment range fields.
		List<PhBounsDto> bonusList = phBonusDao.findForConditionDate(kCode, startAdjDate, lastDate);
		for (PhBounsDto dto : bonusList) {
			phBonusDto.setAllowanceTotal(phBonusDto.getAllowanceTotal() + dto.getAllowanceTotal());
			phBonusDto.setDeductionTotal(phBonusDto.getDeductionTotal() + dto.getDeductionTotal());
			phBonusDto.setTaxation(phBonusDto.getTaxation() + dto.getTaxation());
			phBonusDto.setSocInsTotal(phBonusDto.getSocInsTotal() + dto.getSocInsTotal());
			phBonusDto.setIncomeTax(phBonusDto.getIncomeTax() + dto.getIncomeTax());
		}
		// These three are loaded only while still null, so a value set beforehand, or left from an
		// earlier employee, stays in use.
		if (cmMidwayEnterDto == null) {
			cmMidwayEnterDto = cmMidwayEnterDao.findForKey(kCode);
		}
		if (cmIncomeTaxDto == null) {
			// The income tax record is taken as of lastDate, the last day of the year.
			cmIncomeTaxDto = cmIncomeTaxDao.findForEmployeeDate(kCode, lastDate);
		}
		if (cdAdjustmentDto == null) {
			// With no stored adjustment, a fresh DTO carries only the employee and year, and
			// calcTargetIncomeTax fills in the rest.
			cdAdjustmentDto = new CdAdjustmentDto();
			cdAdjustmentDto.setKCode(kCode);
			cdAdjustmentDto.setAdjustYear(adjustYear);
		}
	}
	
	/**
	 * 対象社員の年末調整の年税額を計算し、年末調整情報に設定する。<br>
	 * 給与、賞与の課税額と前職分(中途入社)、調整額から給与所得控除後の金額を求め、
	 * 所得控除(保険料等、配偶者、扶養、基礎、障害者)を引いた課税給与所得(千円未満切捨て)に
	 * 税率を乗じ、住宅借入金等特別控除を引いて102.1%とした額(百円未満切捨て)を年税額とする。<br>
	 * @param needUpdate 計算結果を登録(無ければ追加)する場合true
	 * @throws Exception 例外
	 */
	protected void calcTargetIncomeTax(boolean needUpdate) throws Exception {
		// Works in place on cdAdjustmentDto, so setTargetPaymentData must have run first; a
		// missing former-employer record counts as zero for all three amounts.
		CdAdjustmentDto dto = cdAdjustmentDto;
		int formerIncome = cmMidwayEnterDto == null ? 0 : cmMidwayEnterDto.getFormerIncome();
		int formerTax = cmMidwayEnterDto == null ? 0 : cmMidwayEnterDto.getFormerTax();
		int formerInsurance = cmMidwayEnterDto == null ? 0 : cmMidwayEnterDto.getFormerInsurance();
		dto.setPaymentAllowance(phPaymentDto.getTaxation());
		dto.setPaymentIncomeTax(phPaymentDto.getIncomeTax());
		dto.setBonusAllowance(phBonusDto.getTaxation());
		dto.setBonusIncomeTax(phBonusDto.getIncomeTax());
		dto.setMidwayAdjustIncome(formerIncome);
		// Tax withheld by the former employer plus the DTO's own tax adjustment.
		dto.setMidwayAdjustTax(formerTax + dto.getTaxIncAdjustment());
		// 給与所得控除後の給与等の金額
		int income = dto.getTaxedPaymentSum() + dto.getAllowanceAdjustment() - dto.getTaxFreeAdjustment();
		// The amount before deduction is the DTO's taxed payment sum, plus the allowance
		// adjustment, minus the tax-free adjustment.
		dto.setAfterDeductIncome(getAfterDeductIncome(income));
		// 給与から控除した社会保険料(前職分、調整分を含む)
		dto.setPayInsDeduction(phPaymentDto.getSocInsTotal() + phBonusDto.getSocInsTotal() + formerInsurance
				+ dto.getSocInsAdjustment());
		// 扶養控除、基礎控除、障害者控除
		dto.setDependentsDeduction(getDependentsDeduction(cmIncomeTaxDto));
		// 課税給与所得、算出所得税額、年税額
		dto.setCalcTaxedIncome(getTaxedIncome(dto.getAfterDeductIncome(), dto.getIncomeDeductSum()));
		// The chain runs: calculated tax, adjusted tax equal to it, minus the housing loan
		// deduction floored at 0, then 102.1% rounded down to hundreds.
		dto.setCalcIncomeTax(getCalcIncomeTax(dto.getCalcTaxedIncome()));
		dto.setAdjustedIncomeTax(dto.getCalcIncomeTax());
		// Example: a calculated tax of 67,250 against a housing loan deduction of 100,000 gives 0.
		dto.setDeductedIncomeTax(Math.max(dto.getAdjustedIncomeTax() - dto.getHouseLoanDeduction(), 0));
		dto.setFinalIncomeTax(getFinalIncomeTax(dto.getDeductedIncomeTax()));
		if (needUpdate) {
			// The row is inserted or updated by the kCode and adjustYear fields, not by values
			// read from dto.
			if (cdAdjustmentDao.findForKey(kCode, adjustYear) == null) {
				cdAdjustmentDao.insert(dto);
			} else {
				cdAdjustmentDao.update(dto);
			}
		}
	}
	
	// ------------------------------------------------------------------------ 年末調整の計算規則
	
	/**
	 * 給与所得控除後の給与等の金額を取得する(令和2年分以降の年末調整の算式)。<br>
	 * 1,619,000円から6,599,999円までは、給与等の金額を4で割って千円未満を切り捨てた額(A)により、
	 * A×2.4+100,000円、A×2.8-80,000円、A×3.2-440,000円とする。<br>
	 * @param income 給与等の金額
	 * @return 給与所得控除後の給与等の金額
	 */
	public static int getAfterDeductIncome(int income) {
		// Examples: 500,000 gives 0, and 1,000,000 gives 1,000,000 − 550,000 = 450,000.
		if (income < 551000) {
			return 0;
		}
		if (income < 1619000) {
			return income - 550000;
		}
		// From 1,619,000 to 1,627,999 the result is a fixed amount that steps from 1,069,000 to
		// 1,074,000.
		if (income < 1620000) {
			return 1069000;
		}
		if (income < 1622000) {
			return 1070000;
		}
		if (income < 1624000) {
			return 1072000;
		}
		if (income < 1628000) {
			return 1074000;
		}
		// a is income divided by 4 and rounded down to thousands, kept in long. Example: 1,700,000
		// gives a = 425,000 and 425,000 × 2.4 + 100,000 = 1,120,000; 3,000,000 gives a = 750,000
		// and 2,020,000.
		long a = (long)income / 4 / 1000 * 1000;
		if (income < 1800000) {
			return (int)(a * 24 / 10 + 100000);
		}
		if (income < 3600000) {
			return (int)(a * 28 / 10 - 80000);
		}
		if (income < 6600000) {
			return (int)(a * 32 / 10 - 440000);
		}
		if (income < 8500000) {
			// long keeps income × 9 from overflowing int; 7,000,000 gives 5,200,000, and from
			// 8,500,000 up 1,950,000 is subtracted, so 9,000,000 gives 7,050,000.
			return (int)((long)income * 9 / 10 - 1100000);
		}
		return income - 1950000;
	}
	
	/**
	 * 扶養控除、基礎控除、障害者控除の合計額を取得する。<br>
	 * 基礎控除480,000円に、一般の控除対象扶養親族380,000円、特定扶養親族630,000円、老人扶養親族480,000円、
	 * 同居老親等580,000円、障害者270,000円、特別障害者400,000円(いずれも一人当たり)を加える。<br>
	 * @param dto 所得税情報(無い場合は基礎控除のみ)
	 * @return 控除額
	 */
	public static int getDependentsDeduction(CmIncomeTaxDto dto) {
		// The basic 480,000 is always included; one general dependant plus one disabled person
		// gives 480,000 + 380,000 + 270,000 = 1,130,000.
		int deduction = 480000;
		if (dto == null) {
			return deduction;
		}
		deduction += 380000 * dto.getGeneralDependent();
		deduction += 630000 * dto.getSpecificDependent();
		deduction += 480000 * dto.getElderlyDependent();
		deduction += 580000 * dto.getLiveWithEldRel();
		deduction += 270000 * dto.getGeneralHandicap();
		deduction += 400000 * dto.getSpecificHandicap();
		return deduction;
	}
	
	/**
	 * 課税給与所得金額(給与所得控除後の金額から所得控除を引き、千円未満を切り捨てた額、0以上)を取得する。<br>
	 * @param afterDeductIncome 給与所得控除後の給与等の金額
	 * @param deduction 所得控除の合計額
	 * @return 課税給与所得金額
	 */
	public static int getTaxedIncome(int afterDeductIncome, int deduction) {
		// Example: 2,345,678 less 1,000,000 gives 1,345,000; deductions larger than income give 0.
		return Math.max(afterDeductIncome - deduction, 0) / 1000 * 1000;
	}
	
	/**
	 * 算出所得税額(課税給与所得金額に税率を乗じ、控除額を引いた額)を取得する。<br>
	 * 1,950,000円以下5%、3,300,000円以下10%-97,500円、6,950,000円以下20%-427,500円、
	 * 9,000,000円以下23%-636,000円、18,000,000円以下33%-1,536,000円、
	 * 40,000,000円以下40%-2,796,000円、超45%-4,796,000円。<br>
	 * @param taxedIncome 課税給与所得金額
	 * @return 算出所得税額
	 */
	public static int getCalcIncomeTax(int taxedIncome) {
		// long keeps income × 45 from overflowing. Examples: 1,345,000 gives 67,250, and 3,000,000
		// gives 300,000 − 97,500 = 202,500.
		long income = taxedIncome;
		long tax;
		if (income <= 1950000) {
			tax = income * 5 / 100;
		} else if (income <= 3300000) {
			tax = income * 10 / 100 - 97500;
		} else if (income <= 6950000) {
			tax = income * 20 / 100 - 427500;
		} else if (income <= 9000000) {
			tax = income * 23 / 100 - 636000;
		} else if (income <= 18000000) {
			tax = income * 33 / 100 - 1536000;
		} else if (income <= 40000000) {
			tax = income * 40 / 100 - 2796000;
		} else {
			tax = income * 45 / 100 - 4796000;
		}
		return (int)Math.max(tax, 0);
	}
	
	/**
	 * 年調年税額(税額控除後の所得税額の102.1%、復興特別所得税を含み、百円未満切捨て)を取得する。<br>
	 * @param deductedIncomeTax 税額控除後の所得税額
	 * @return 年調年税額
	 */
	public static int getFinalIncomeTax(int deductedIncomeTax) {
		// Example: 67,250 × 1021 / 1000 = 68,662, rounded down to hundreds gives 68,600; long
		// keeps the multiplication from overflowing.
		return (int)((long)deductedIncomeTax * 1021 / 1000 / 100 * 100);
	}
	
	
	// ------------------------------------------------------------------------ 帳票
	
	/**
	 * 和暦(元号の設定ID、年、月、日)を取得する。<br>
	 * 元号の設定は、設定IDに元号(JAPANESEのコード)、コードに開始日、値に終了日(いずれもyyyyMMdd)を持つ。<br>
	 * @param list 元号の設定
	 * @param date 日付
	 * @return {元号, 和暦年, 月, 日}
	 * @throws MospException 該当する元号が無い、或いは設定の日付が不正な場合
	 */
	protected String[] getJpImperialCal(List<MosPConfDto> list, Date date) throws MospException {
		for (MosPConfDto dto : list) {
			// The code is the start and the value is the end, both inclusive; the first entry that
			// covers the date wins.
			Date startDate = getConfDate(dto.getConfCode());
			Date endDate = getConfDate(dto.getConfValue());
			if (startDate.compareTo(date) <= 0 && endDate.compareTo(date) >= 0) {
				// The year counts from 1 in the era's start year, by calendar year alone: a date
				// in year Y+4 of an era starting in year Y gives 5.
				int year = MospUtility.getYear(date) - MospUtility.getYear(startDate) + 1;
				return new String[]{ dto.getConfId(), String.valueOf(year), String.valueOf(MospUtility.getMonth(date)),
					String.valueOf(MospUtility.getDay(date)) };
			}
		}
		// Also thrown when the list is empty.
		throw new MospException(5009);
	}
	
	/**
	 * 設定の日付(yyyyMMdd)を日付にする。<br>
	 * @param value 設定の日付
	 * @return 日付
	 * @throws MospException 日付として解釈できない場合
	 */
	private Date getConfDate(String value) throws MospException {
		// Only exactly eight digits are accepted; anything else, including null, raises 5009.
		if (value == null || !value.matches("[0-9]{8}")) {
			throw new MospException(5009);
		}
		// The digits are rewritten as year/month/day separated by slashes before parsing.
		return MospUtility.getDate(value.substring(0, 4) + "/" + value.substring(4, 6) + "/" + value.substring(6, 8));
	}
	
	/**
	 * xls帳票のセルに文字列を書き込む(nullの場合は書き込まない)。<br>
	 * @param poi xls帳票
	 * @param row 行(0から)
	 * @param column 列(0から)
	 * @param value 値
	 */
	protected void prtItemChk(PoiUtility poi, int row, int column, String value) {
		// Skipping null leaves the template's cell as it was.
		if (value != null) {
			poi.prtItem(row, column, value);
		}
	}
	
	/**
	 * xls帳票のセルに数値を書き込む(nullの場合は書き込まない)。<br>
	 * @param poi xls帳票
	 * @param row 行(0から)
	 * @param column 列(0から)
	 * @param value 値
	 */
	protected void prtItemChk(PoiUtility poi, int row, int column, Integer value) {
		if (value != null) {
			// An Integer is written as a long value; the Double overload below writes a double.
			poi.prtItem(row, column, value.longValue());
		}
	}
	
	/**
	 * xls帳票のセルに数値(小数)を書き込む(nullの場合は書き込まない)。<br>
	 * @param poi xls帳票
	 * @param row 行(0から)
	 * @param column 列(0から)
	 * @param value 値
	 */
	protected void prtItemChk(PoiUtility poi, int row, int column, Double value) {
		if (value != null) {
			poi.prtItem(row, column, value.doubleValue());
		}
	}
	
	/**
	 * ods帳票のセルに値を書き込む(nullの場合は書き込まない)。<br>
	 * @param odsBean ods帳票
	 * @param column 列(0から)
	 * @param row 行(0から)
	 * @param value 値(文字列、数値)
	 */
	protected void setValueChk(OdsBean odsBean, int column, int row, Object value) {
		if (value != null) {
			odsBean.setValue(column, row, value);
		}
	}
	
	/**
	 * 値を指定の桁で丸める。<br>
	 * 桁は10の累乗の指数(-3で千円未満、0で小数点以下)、区分は0:四捨五入、1:切捨て、2:切上げ(いずれも絶対値で)。<br>
	 * @param value 値
	 * @param digit 桁(10の累乗の指数)
	 * @param type 区分(0:四捨五入、1:切捨て、2:切上げ)
	 * @return 丸めた値
	 */
	public static double round(double value, int digit, int type) {
		// valueOf takes the double's shortest decimal text, so 0.1 stays 0.1 rather than its
		// binary expansion.
		BigDecimal decimal = BigDecimal.valueOf(value);
		RoundingMode mode;
		if (type == 1) {
			mode = RoundingMode.DOWN;
		} else if (type == 2) {
			mode = RoundingMode.UP;
		} else {
			// Any type other than 1 or 2 is treated as half-up.
			mode = RoundingMode.HALF_UP;
		}
		// A negative digit rounds left of the point: 12,345 with -3 gives 12,000 for half-up or
		// down and 13,000 for up. DOWN and UP act on the magnitude, so -2.5 with type 1 gives -2.
		return decimal.setScale(digit, mode).doubleValue();
	}
	
}
