/*
 * Base class for payroll actions. It finds the month whose calculation is in progress, loads an
 * employee and one month's pay into the employee and payment fields, and computes and stores that
 * pay. calcPayment drives the calculation in order: load both objects, overlay imported attendance
 * values, then base pay, social insurance, residence tax, totals, income tax and totals again, and
 * finally savePayment. No commit happens here. Every step reads and writes the same Payment, so
 * each sees the amounts set before it. Static helpers list client banks and write the bank and
 * branch master as JavaScript arrays to a file.
 */
package jp.brirevik.payroll.base;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.human.dto.MKojinDto;
import jp.brirevik.legal.LegalConst;
import jp.brirevik.payroll.common.part.PayrollPartStore;
import jp.brirevik.payroll.dao.ChBasisDao;
import jp.brirevik.payroll.dao.CmCompanyDao;
import jp.brirevik.payroll.dao.CmIncomeTaxDao;
import jp.brirevik.payroll.dao.CmResidenceTaxDao;
import jp.brirevik.payroll.dao.CmSocInsuranceDao;
import jp.brirevik.payroll.dao.CmWithholdingTaxDao;
import jp.brirevik.payroll.dao.PdPayAllowanceDao;
import jp.brirevik.payroll.dao.PdPayBreakdownDao;
import jp.brirevik.payroll.dao.PdPayDeductionDao;
import jp.brirevik.payroll.dao.PdPaySumDao;
import jp.brirevik.payroll.dao.PdPayTimeDao;
import jp.brirevik.payroll.dao.PhPaymentDao;
import jp.brirevik.payroll.dao.PiPaymentDao;
import jp.brirevik.payroll.dao.PmDetailPaDao;
import jp.brirevik.payroll.dao.PmDetailPbDao;
import jp.brirevik.payroll.dao.PmDetailPdDao;
import jp.brirevik.payroll.dao.PmDetailPsDao;
import jp.brirevik.payroll.dao.PmDetailPtDao;
import jp.brirevik.payroll.dao.PtCurrentDao;
import jp.brirevik.payroll.dto.ChBasisDto;
import jp.brirevik.payroll.dto.CmCompanyDto;
import jp.brirevik.payroll.dto.CmResidenceTaxDto;
import jp.brirevik.payroll.dto.DetailDto;
import jp.brirevik.payroll.dto.DetailMoneyDto;
import jp.brirevik.payroll.dto.DetailPaDto;
import jp.brirevik.payroll.dto.DetailTimeDto;
import jp.brirevik.payroll.dto.PdPaymentDto;
import jp.brirevik.payroll.dto.PdTimeDto;
import jp.brirevik.payroll.dto.PhPaymentDto;
import jp.brirevik.payroll.dto.PtCurrentDto;

/**
 * 給与関連Actionの基本クラス。<br>
 * 給与計算状況(処理中の月)の確認、社員と給与情報の取得、給与計算(基本給、社会保険料、所得税、合計)を行う。<br>
 */
public abstract class PayrollAction extends KintaiCommonAction {
	
	/**
	 * Replaced by each bringPayment call, so it holds the pay most recently loaded.
	 */
	protected Payment payment;
	
	/**
	 * Replaced by each bringEmployee call; calcPayment reloads it for every employee it processes.
	 */
	protected Employee employee;
	
	/**
	 * 給与計算状況(処理中)。
	 */
	private static final byte	CURRENT_START			= 1;
	
	/**
	 * 税表区分(乙欄)。
	 */
	private static final String	TAX_TYPE_OTU			= "2";
	
	/**
	 * 扶養親族等の数の上限(税額表の列数)。
	 */
	private static final int	MAX_DEPENDENT			= 7;
	
	/**
	 * 上限を超える扶養親族等一人当たりの控除額。
	 */
	private static final int	OVER_DEPENDENT_AMOUNT	= 1610;
	
	/**
	 * 一時間の分数(勤務時間は分で取り込まれる)。
	 */
	private static final double	MINUTES_PER_HOUR		= 60d;
	

	/**
	 * 給与情報を取得し、フィールドに設定する。<br>
	 * @param kcode 社員コード
	 * @param calcDate 計算月
	 * @throws Exception 例外
	 */
	protected void bringPayment(String kcode, Date calcDate) throws Exception {
		payment = getPayment(kcode, calcDate);
	}

	/**
	 * 社員情報を取得し、フィールドに設定する。<br>
	 * @param kcode 社員コード
	 * @throws Exception 例外
	 */
	protected void bringEmployee(String kcode) throws Exception {
		employee = getEmployee(kcode);
	}
	
	/**
	 * 給与計算部品ストアを取得する。<br>
	 * @return 給与計算部品ストア
	 * @throws MospException 部品の生成に失敗した場合
	 * @throws ClassNotFoundException クラス取得失敗
	 * @throws SQLException SQL例外
	 */
	@Override
	protected PayrollPartStore part() throws MospException, ClassNotFoundException, SQLException {
		return (PayrollPartStore)getBaseStore(PayrollPartStore.class);
	}
	
	// ------------------------------------------------------------------------ 選択肢、日付
	
	/**
	 * 年の選択肢を取得する(値、表示とも西暦年)。<br>
	 * @param from 開始年
	 * @param to 終了年(含む)
	 * @return 年の選択肢
	 */
	protected String[][] getYearArray(int from, int to) {
		// Math.max keeps a reversed range from giving a negative array size. Example: from 2020 to
		// 2022 gives three rows whose value and label are both the year; from above to gives an
		// empty array.
		String[][] ary = new String[Math.max(to - from + 1, 0)][2];
		for (int i = 0; i < ary.length; i++) {
			ary[i][0] = String.valueOf(from + i);
			ary[i][1] = String.valueOf(from + i);
		}
		return ary;
	}
	
	/**
	 * 月の選択肢(1～12)を取得する。<br>
	 * @return 月の選択肢
	 */
	protected String[][] getMonthArray() {
		String[][] ary = new String[12][2];
		for (int i = 0; i < ary.length; i++) {
			ary[i][0] = String.valueOf(i + 1);
			ary[i][1] = String.valueOf(i + 1);
		}
		return ary;
	}
	
	/**
	 * 年月日から日付(時刻0時)を取得する。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @param day 日
	 * @return 日付
	 */
	protected Date getDate(int year, int month, int day) {
		Calendar cal = Calendar.getInstance();
		// clear() zeroes every field, including time of day and milliseconds, so the result is
		// midnight. The month is reduced by one because Calendar months start at 0. Calendar is
		// lenient by default, so out-of-range days roll into a neighbouring month.
		cal.clear();
		cal.set(year, month - 1, day);
		return cal.getTime();
	}
	
	/**
	 * 年の最初の日(1月1日)を取得する。<br>
	 * @param year 年
	 * @return 1月1日
	 */
	protected Date getFirstDateOfTheYear(int year) {
		return getDate(year, 1, 1);
	}
	
	/**
	 * 年の最後の日(12月31日)を取得する。<br>
	 * @param year 年
	 * @return 12月31日
	 */
	protected Date getLastDateOfTheYear(int year) {
		return getDate(year, 12, 31);
	}
	
	/**
	 * コードの名称を選択肢から取得する。<br>
	 * @param code コード
	 * @param ary 選択肢(コード、名称)
	 * @return 名称(無い場合は空文字)
	 */
	protected String getCodeName(String code, String[][] ary) {
		// A null code or array, or no matching row, gives the empty string.
		for (int i = 0; code != null && ary != null && i < ary.length; i++) {
			if (code.equals(ary[i][0])) {
				return ary[i][1];
			}
		}
		return "";
	}
	
	// ------------------------------------------------------------------------ 給与計算状況
	
	/**
	 * 処理中(給与計算状況が開始)の計算月を取得する。<br>
	 * @param officeCode 事業所コード("****"は全事業所)
	 * @param calcType 計算種別(1:給与、2:賞与)
	 * @return 処理中の計算月(無い場合はnull)
	 * @throws Exception 例外
	 */
	protected Date getCurrent(String officeCode, byte calcType) throws Exception {
		getConnection();
		PtCurrentDao dao = new PtCurrentDao(cfg, cmd, aspUser, user, conn);
		// Takes the latest record with status CURRENT_START and returns its calculation month, or
		// null when there is none.
		PtCurrentDto dto = dao.findLatest(officeCode, calcType, CURRENT_START);
		return dto == null ? null : dto.getCalcDate();
	}
	
	/**
	 * 対象月が処理中の計算月かを確認する。<br>
	 * @param targetMonth 対象月
	 * @param officeCode 事業所コード
	 * @param calcType 計算種別
	 * @return 処理中の計算月である場合true
	 * @throws Exception 例外
	 */
	protected boolean isCurrent(Date targetMonth, String officeCode, byte calcType) throws Exception {
		Date current = getCurrent(officeCode, calcType);
		// compareTo returns 0 only for the same instant, so both dates must carry the same time of
		// day, for example the midnight that getDate produces.
		return current != null && targetMonth != null && current.compareTo(targetMonth) == 0;
	}
	
	/**
	 * 計算対象の社員(基本給が設定され、開始日時点で退職していない社員)のコードを取得する。<br>
	 * @param startDate 給与計算対象期間の開始日
	 * @return 社員コードの配列
	 * @throws Exception 例外
	 */
	protected String[] getTargetEmployee(Date startDate) throws Exception {
		getConnection();
		ChBasisDao dao = new ChBasisDao(cfg, cmd, aspUser, user, conn);
		List<String> list = dao.findTargetEmployee(startDate);
		return list.toArray(new String[list.size()]);
	}
	
	// ------------------------------------------------------------------------ 社員、給与情報
	
	/**
	 * 社員情報(氏名、基本給、所得税申告、社会保険)を取得する。<br>
	 * @param kCode 社員コード
	 * @return 社員情報
	 * @throws Exception 例外
	 */
	protected Employee getEmployee(String kCode) throws Exception {
		getConnection();
		Employee emp = new Employee();
		emp.setKCode(kCode);
		// The reference date is the current time, not the calculation month.
		emp.setTargetDate(new Date());
		MKihonDto kihon = part().human().getBasisInfo(kCode);
		// With no basic record the name becomes empty rather than null.
		emp.setKName(kihon == null ? "" : kihon.getSimei());
		emp.setListBasis(new ChBasisDao(cfg, cmd, aspUser, user, conn).findForEmployee(kCode));
		CmIncomeTaxDao taxDao = new CmIncomeTaxDao();
		taxDao.initDao(cfg, cmd, aspUser, user, conn);
		emp.setIncomeTax(taxDao.findForEmployee(kCode));
		CmSocInsuranceDao insDao = new CmSocInsuranceDao();
		insDao.initDao(cfg, cmd, aspUser, user, conn);
		emp.setSocInsurance(insDao.findForEmployee(kCode));
		return emp;
	}
	
	/**
	 * 給与情報(ヘッダ及び各明細)を取得する。<br>
	 * 明細は項目定義(削除されていないもの)の全項目を持ち、登録されていない項目の値は0とする。<br>
	 * @param kCode 社員コード
	 * @param calcMonth 計算月
	 * @return 給与情報
	 * @throws Exception 例外
	 */
	protected Payment getPayment(String kCode, Date calcMonth) throws Exception {
		getConnection();
		Payment pay = new Payment();
		pay.setKCode(kCode);
		pay.setCalcMonth(calcMonth);
		PhPaymentDto header = new PhPaymentDao(cfg, cmd, aspUser, user, conn).findForKey(kCode, calcMonth);
		// With no stored header, a new one takes the calculation month as its pay date.
		// calcPayment later replaces that date when an imported pay year is present.
		if (header == null) {
			header = new PhPaymentDto();
			header.setKCode(kCode);
			header.setCalcMonth(calcMonth);
			header.setPayDate(calcMonth);
		}
		pay.setHeader(header);
		// 項目定義
		for (DetailTimeDto def : new PmDetailPtDao(cfg, cmd, aspUser, user, conn).findNotDelete()) {
			// Each time definition not marked deleted starts at 0, so the time map holds all
			// defined items before any stored value is applied.
			pay.putTime(toTime(def, kCode, calcMonth, 0f));
		}
		// Definitions go in before stored values, so each stored value lands on an existing
		// detail. The map order follows the definition lists: allowances, deductions, breakdowns,
		// sums.
		addMoneyDefinitions(pay, new PmDetailPaDao(cfg, cmd, aspUser, user, conn).findNotDelete(), kCode, calcMonth);
		addMoneyDefinitions(pay, new PmDetailPdDao(cfg, cmd, aspUser, user, conn).findNotDelete(), kCode, calcMonth);
		addMoneyDefinitions(pay, new PmDetailPbDao(cfg, cmd, aspUser, user, conn).findNotDelete(), kCode, calcMonth);
		addMoneyDefinitions(pay, new PmDetailPsDao(cfg, cmd, aspUser, user, conn).findNotDelete(), kCode, calcMonth);
		// 登録されている値
		for (DetailTimeDto dto : new PdPayTimeDao(cfg, cmd, aspUser, user, conn).find(kCode, calcMonth)) {
			// Stored time values whose code has no current definition are ignored, because setTime
			// does nothing for unknown codes.
			pay.setTime(dto.getDetailCode(), dto.getAmount());
		}
		// Stored money values without a current definition are kept: setMoneyValues adds a detail
		// for them.
		setMoneyValues(pay, new PdPayAllowanceDao(cfg, cmd, aspUser, user, conn).find(kCode, calcMonth));
		setMoneyValues(pay, new PdPayDeductionDao(cfg, cmd, aspUser, user, conn).find(kCode, calcMonth));
		setMoneyValues(pay, new PdPayBreakdownDao(cfg, cmd, aspUser, user, conn).find(kCode, calcMonth));
		setMoneyValues(pay, new PdPaySumDao(cfg, cmd, aspUser, user, conn).find(kCode, calcMonth));
		return pay;
	}
	
	/**
	 * 金額項目の定義を給与情報に加える(値は0)。<br>
	 * @param pay 給与情報
	 * @param defs 項目定義
	 * @param kCode 社員コード
	 * @param calcMonth 計算月
	 */
	private void addMoneyDefinitions(Payment pay, List<? extends DetailMoneyDto> defs, String kCode, Date calcMonth) {
		for (DetailMoneyDto def : defs) {
			PdPaymentDto dto = new PdPaymentDto();
			copyDefinition(def, dto);
			dto.setKCode(kCode);
			dto.setCalcDate(calcMonth);
			dto.setAmount(0);
			// Only allowance definitions are registered as allowance types; getTaxationTotal and
			// getUnemployTotal use them.
			if (def instanceof DetailPaDto) {
				pay.putAllowanceType((DetailPaDto)def);
			}
			pay.putMoney(dto);
		}
	}
	
	/**
	 * 登録されている金額を給与情報に設定する(定義に無い項目も加える)。<br>
	 * @param pay 給与情報
	 * @param list 登録されている金額明細
	 */
	private void setMoneyValues(Payment pay, List<? extends DetailMoneyDto> list) {
		for (DetailMoneyDto dto : list) {
			// A stored value with no definition gets a detail built from the stored row's own
			// code, names and order, placed after the defined ones. Its amount is set on the next
			// line like any other.
			if (pay.getMoney(dto.getDetailCode()) == null) {
				PdPaymentDto add = new PdPaymentDto();
				copyDefinition(dto, add);
				add.setKCode(dto.getKCode());
				add.setCalcDate(dto.getCalcDate());
				pay.putMoney(add);
			}
			pay.setAmount(dto.getDetailCode(), dto.getAmount());
		}
	}
	
	/**
	 * 項目定義(コード、名称、略称、入力方法、表示制御、表示順)を写す。<br>
	 * @param from 写し元
	 * @param to 写し先
	 */
	private void copyDefinition(DetailDto from, DetailDto to) {
		to.setDetailCode(from.getDetailCode());
		to.setDetailName(from.getDetailName());
		to.setDetailAbbr(from.getDetailAbbr());
		to.setInputType(from.getInputType());
		to.setDispType(from.getDispType());
		to.setSortOrder(from.getSortOrder());
	}
	
	/**
	 * 時間項目の定義から時間明細を作成する。<br>
	 * @param def 項目定義
	 * @param kCode 社員コード
	 * @param calcMonth 計算月
	 * @param amount 値
	 * @return 時間明細
	 */
	private PdTimeDto toTime(DetailTimeDto def, String kCode, Date calcMonth, double amount) {
		PdTimeDto dto = new PdTimeDto();
		copyDefinition(def, dto);
		dto.setKCode(kCode);
		dto.setCalcDate(calcMonth);
		dto.setAmount(amount);
		return dto;
	}
	
	// ------------------------------------------------------------------------ 給与計算
	
	/**
	 * 社員の給与を計算し、登録する(コミットは呼出元で行う)。<br>
	 * 取込済の勤怠(時間明細項目として定義されている項目)を反映し、基本給、社会保険料、所得税、合計を計算する。
	 * 直接入力された項目の値は保持する。<br>
	 * @param kCode 社員コード
	 * @param targetMonth 計算月
	 * @throws Exception 例外
	 */
	protected void calcPayment(String kCode, Date targetMonth) throws Exception {
		getConnection();
		bringEmployee(kCode);
		bringPayment(kCode, targetMonth);
		// 取り込んだ勤怠の反映(時間明細項目として定義されている項目)
		for (DetailTimeDto dto : new PiPaymentDao(cfg, cmd, aspUser, user, conn).find(kCode, targetMonth)) {
			// Imported attendance overwrites the stored time values. Codes without a time
			// definition are ignored.
			payment.setTime(dto.getDetailCode(), dto.getAmount());
		}
		// 取り込んだ支給年月日(支給年、支給月、支給日)を支給日とする
		if (payment.getTimeAmount(PayrollConst.DTL_SNEN) > 0) {
			// Year, month and day come from three time details, and the int cast drops any
			// fraction. This runs only when the year value is above 0; otherwise the existing pay
			// date stays.
			payment.getHeader().setPayDate(getDate((int)payment.getTimeAmount(PayrollConst.DTL_SNEN),
					(int)payment.getTimeAmount(PayrollConst.DTL_STUKI), (int)payment.getTimeAmount(PayrollConst.DTL_SHI)));
		}
		// 扶養親族等の数
		if (employee.getIncomeTax() != null) {
			// Without income tax information, the header keeps its stored dependent count, which
			// calcIncomeTax then uses.
			payment.getHeader().setDependent(employee.getIncomeTax().getDependentCount());
		}
		// Base pay comes first because the unemployment base in calcSocialInsurance and the
		// taxation total in calcIncomeTax sum the allowance details present at that moment.
		calcBasePay(employee, payment);
		calcSocialInsurance(employee, payment);
		calcResidenceTax(employee, payment);
		calcTotal(employee, payment);
		calcIncomeTax(employee, payment);
		// Second pass, so the sum details and header totals include the income tax detail that
		// calcIncomeTax has just set.
		calcTotal(employee, payment);
		// Writes on the same connection; the caller must commit.
		savePayment(payment);
	}
	
	/**
	 * 基本給を計算する。<br>
	 * 計算月時点の基本給の給与形態により、月給・固定給はその額、日給は出勤日数、時給は勤務時間(分)を時間に換算して乗じた額とする(円未満四捨五入)。<br>
	 * @param emp 社員情報
	 * @param pay 給与情報
	 */
	protected void calcBasePay(Employee emp, Payment pay) {
		// Uses the basis with the latest start date not after the calculation month. With none,
		// the base pay detail keeps its loaded value.
		ChBasisDto basis = emp.getBasis(pay.getCalcMonth());
		if (basis == null) {
			return;
		}
		long amount = basis.getBasisAmount();
		if (basis.getPaymentType() == PayrollConst.PAYMENT_DAY) {
			// Example: a daily rate of 10000 with 21 in the working-days detail gives 210000.
			amount = Math.round(basis.getBasisAmount() * pay.getTimeAmount(PayrollConst.DTL_SNISSU));
		} else if (basis.getPaymentType() == PayrollConst.PAYMENT_HOUR) {
			// Working time arrives in minutes. Example: an hourly rate of 1200 with 9000 minutes
			// gives 1200 × 9000 / 60 = 180000. Math.round turns a half yen into the next yen up.
			amount = Math.round(basis.getBasisAmount() * pay.getTimeAmount(PayrollConst.DTL_KINMUJI) / MINUTES_PER_HOUR);
		}
		// Monthly and fixed pay keep the basis amount unchanged. The long is narrowed to int when
		// stored.
		pay.setAmountOrAdd(PayrollConst.DTL_BASE, (int)amount);
	}
	
	/**
	 * 住民税を計算する。<br>
	 * 給与情報の住民税(適用予定日が支給日以前のもの)から、支給日が6月なら6月分、それ以外は7月以降の月額とする。<br>
	 * 住民税の登録が無い場合は明細の値を変えない。<br>
	 * @param emp 社員情報
	 * @param pay 給与情報
	 * @throws Exception 例外
	 */
	protected void calcResidenceTax(Employee emp, Payment pay) throws Exception {
		getConnection();
		CmResidenceTaxDao dao = new CmResidenceTaxDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		CmResidenceTaxDto dto = dao.findForEmployee(emp.getKCode());
		// Falls back to the calculation month when the header has no pay date.
		Date payDate = pay.getHeader().getPayDate() != null ? pay.getHeader().getPayDate() : pay.getCalcMonth();
		if (dto == null || payDate == null
				|| (dto.getResExpectedDate() != null && dto.getResExpectedDate().after(payDate))) {
			return;
		}
		// A record whose expected date is after the pay date is skipped, leaving the residence tax
		// detail as loaded. Otherwise June pay takes the June amount and any other month takes the
		// monthly amount.
		boolean june = MospUtility.getMonth(payDate) == 6;
		pay.setAmountOrAdd(PayrollConst.DTL_RESIDENCE_TAX, june ? dto.getJuneTax() : dto.getMonthlyTax());
	}
	
	/**
	 * 社会保険料(健康保険、介護保険、厚生年金、雇用保険)を計算する。<br>
	 * 健康保険、介護保険、厚生年金は標準報酬月額に、雇用保険は雇用保険対象の支給額に、
	 * 会社情報の被保険者負担率(%)を乗じ、50銭以下切捨て、50銭超切上げとする。<br>
	 * @param emp 社員情報
	 * @param pay 給与情報
	 * @throws Exception 例外
	 */
	protected void calcSocialInsurance(Employee emp, Payment pay) throws Exception {
		if (emp.getSocInsurance() == null) {
			return;
		}
		getConnection();
		CmCompanyDao companyDao = new CmCompanyDao();
		companyDao.initDao(cfg, cmd, aspUser, user, conn);
		CmCompanyDto company = companyDao.findAll();
		// With no social insurance data or no company record, every insurance detail keeps its
		// loaded value.
		if (company == null) {
			return;
		}
		// 社会保険計算区分が「計算する」でない場合、健康保険、介護保険、厚生年金は計算しない(0)
		boolean calcIns = LegalConst.CALC_INS.equals(emp.getSocInsurance().getCalcInsType());
		// When the calculation type is not CALC_INS, the bases become 0. Health, nursing and
		// pension are then still written, as 0, replacing any stored amount.
		int healthPayment = calcIns ? emp.getSocInsurance().getHealthPayment() : 0;
		int pensionPayment = calcIns ? emp.getSocInsurance().getPensionPayment() : 0;
		pay.setAmountOrAdd(PayrollConst.DTL_HEALTH_INS, calcInsurance(healthPayment, company.getHealthPremiumRate()));
		int nursing = 0;
		if (isNursingTarget(emp, pay.getCalcMonth())) {
			// Nursing uses the health insurance base with its own rate.
			nursing = calcInsurance(healthPayment, company.getNursingPremiumRate());
		}
		pay.setAmountOrAdd(PayrollConst.DTL_NURSING_INS, nursing);
		pay.setAmountOrAdd(PayrollConst.DTL_PENSION_INS, calcInsurance(pensionPayment, company.getPensionPremiumRate()));
		int ueTarget = pay.getUnemployTotal();
		// The unemployment base is stored in the header even when no unemployment premium is
		// charged.
		pay.getHeader().setInsureUnemploy(ueTarget);
		// 雇用保険計算区分が「計算する」の場合のみ(免除高齢者、未設定は0)
		int unemploy = 0;
		if (LegalConst.CALC_UNEMPLOY.equals(emp.getSocInsurance().getCalcUnemployType())) {
			unemploy = calcInsurance(ueTarget, company.getUnemployPremiumRate());
		}
		pay.setAmountOrAdd(PayrollConst.DTL_EMPLOYEE_INS, unemploy);
	}
	
	/**
	 * 計算月に介護保険の対象かを確認する。<br>
	 * 介護保険区分が「対象」なら対象、「対象(自動)」なら40歳に達した日(誕生日の前日)の属する月から
	 * 65歳に達した日の属する月の前月までを対象とする(生年月日が無い場合は対象外)。<br>
	 * @param emp 社員情報
	 * @param calcMonth 計算月
	 * @return 対象の場合true
	 * @throws Exception 例外
	 */
	protected boolean isNursingTarget(Employee emp, Date calcMonth) throws Exception {
		String type = emp.getSocInsurance().getNursingInsType();
		if (LegalConst.NURSING_INS_MANUAL.equals(type)) {
			return true;
		}
		if (LegalConst.NURSING_INS_AUTO.equals(type) == false || calcMonth == null) {
			return false;
		}
		MKojinDto kojin = part().human().getMKojinDao().findForKey(emp.getKCode());
		if (kojin == null || kojin.getSeinenbi() <= 0) {
			return false;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(calcMonth);
		// Months are counted as year × 12 + zero-based month, so ranges can be compared as plain
		// integers.
		int month = cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH);
		int birth = kojin.getSeinenbi();
		cal.clear();
		// 誕生日の前日
		cal.set(birth / 10000, birth / 100 % 100 - 1, birth % 100 - 1);
		int from = (cal.get(Calendar.YEAR) + 40) * 12 + cal.get(Calendar.MONTH);
		int to = (cal.get(Calendar.YEAR) + 65) * 12 + cal.get(Calendar.MONTH);
		return from <= month && month < to;
	}
	
	/**
	 * 保険料(基礎額×率%)を計算する(50銭以下切捨て、50銭超切上げ)。<br>
	 * @param base 基礎額
	 * @param rate 率(%)
	 * @return 保険料
	 */
	protected int calcInsurance(int base, float rate) {
		// floatの誤差を避けるため、率は10進数の文字列表現で扱う
		java.math.BigDecimal amount = java.math.BigDecimal.valueOf(base).multiply(new java.math.BigDecimal(Float.toString(rate)))
			.divide(java.math.BigDecimal.valueOf(100));
		// Subtracting 0.5 and then rounding up applies the rule. Example: 14849.5 becomes 14849.0
		// and then 14849, so exactly 50 sen is dropped; 14849.51 becomes 14849.01 and then 14850.
		// Base 300000 at 4.95% gives exactly 14850. Negative results are clamped to 0.
		return amount.subtract(new java.math.BigDecimal("0.5")).setScale(0, java.math.RoundingMode.CEILING).max(
				java.math.BigDecimal.ZERO).intValue();
	}
	
	/**
	 * 所得税を計算する。<br>
	 * 課税対象額(所得税対象の支給額から社会保険料を引いた額)と扶養親族等の数で、月額税額表から求める。<br>
	 * 税表区分が乙欄の場合は乙欄の税額とする。扶養親族等が7人を超える場合は、1人につき1,610円を引く。<br>
	 * @param emp 社員情報
	 * @param pay 給与情報
	 * @throws Exception 例外
	 */
	protected void calcIncomeTax(Employee emp, Payment pay) throws Exception {
		getConnection();
		// The taxable amount is taxable allowances minus social insurance premiums; a negative
		// result is looked up as 0.
		int taxation = pay.getTaxationTotal() - pay.getSocInsTotal();
		String taxType = emp.getIncomeTax() == null ? null : emp.getIncomeTax().getIncomeTaxType();
		int dependent = pay.getHeader().getDependent();
		int tax = 0;
		// A type equal to INCOME_TAX_NOT leaves tax at 0. A null type, meaning no income tax
		// record, still uses the regular, non-otsu column.
		if (LegalConst.INCOME_TAX_NOT.equals(taxType) == false) {
			CmWithholdingTaxDao dao = new CmWithholdingTaxDao(cfg, cmd, aspUser, user, conn);
			tax = dao.findTax(Math.max(taxation, 0), dependent, TAX_TYPE_OTU.equals(taxType));
			if (TAX_TYPE_OTU.equals(taxType) == false && dependent > MAX_DEPENDENT) {
				// Example: 9 dependents on the regular table take 1610 × 2 = 3220 off the table
				// amount, never going below 0. The otsu column gets no reduction.
				tax = Math.max(tax - OVER_DEPENDENT_AMOUNT * (dependent - MAX_DEPENDENT), 0);
			}
		}
		pay.setAmountOrAdd(PayrollConst.DTL_INCOME_TAX, tax);
		pay.getHeader().setIncomeTax(tax);
	}
	
	/**
	 * 合計(支給額合計、社会保険料合計、課税対象額(所得税対象の支給額)、控除額合計、差引支給額)を計算する。<br>
	 * 合計明細とヘッダの双方に設定する。<br>
	 * @param emp 社員情報
	 * @param pay 給与情報
	 */
	protected void calcTotal(Employee emp, Payment pay) {
		int allowance = pay.getTotal(PayrollConst.DETAIL_TYPE_PA);
		int deduction = pay.getTotal(PayrollConst.DETAIL_TYPE_PD);
		int socIns = pay.getSocInsTotal();
		int taxation = pay.getTaxationTotal();
		// Net pay is allowances minus deductions. The taxation figure stored here is the taxable
		// allowance total before social insurance is subtracted, unlike the amount calcIncomeTax
		// looks up.
		int total = allowance - deduction;
		pay.setAmountOrAdd(PayrollConst.DTL_SUM_ALLOWANCE, allowance);
		pay.setAmountOrAdd(PayrollConst.DTL_SUM_DEDUCTION, deduction);
		pay.setAmountOrAdd(PayrollConst.DTL_SUM_TOTAL, total);
		pay.setAmountOrAdd(PayrollConst.DTL_SUM_TAXATION, taxation);
		pay.setAmountOrAdd(PayrollConst.DTL_SUM_SOC_INS, socIns);
		PhPaymentDto header = pay.getHeader();
		header.setAllowanceTotal(allowance);
		header.setDeductionTotal(deduction);
		header.setPaymentTotal(total);
		header.setTaxation(taxation);
		header.setSocInsTotal(socIns);
		header.setIncomeTax(pay.getAmount(PayrollConst.DTL_INCOME_TAX));
	}
	
	/**
	 * 給与情報を登録する(ヘッダは更新、無ければ登録。各明細は削除して登録)。<br>
	 * @param pay 給与情報
	 * @throws Exception 例外
	 */
	protected void savePayment(Payment pay) throws Exception {
		PhPaymentDao header = new PhPaymentDao(cfg, cmd, aspUser, user, conn);
		PdPayTimeDao time = new PdPayTimeDao(cfg, cmd, aspUser, user, conn);
		PdPayAllowanceDao allowance = new PdPayAllowanceDao(cfg, cmd, aspUser, user, conn);
		PdPayDeductionDao deduction = new PdPayDeductionDao(cfg, cmd, aspUser, user, conn);
		PdPayBreakdownDao breakdown = new PdPayBreakdownDao(cfg, cmd, aspUser, user, conn);
		PdPaySumDao total = new PdPaySumDao(cfg, cmd, aspUser, user, conn);
		// The header is written first. All five detail tables are then cleared for the employee
		// and month before any insert, so details no longer in the Payment do not survive and
		// reinserting cannot duplicate rows.
		header.update(pay.getHeader(), true);
		time.delete(pay.getKCode(), pay.getCalcMonth());
		allowance.delete(pay.getKCode(), pay.getCalcMonth());
		deduction.delete(pay.getKCode(), pay.getCalcMonth());
		breakdown.delete(pay.getKCode(), pay.getCalcMonth());
		total.delete(pay.getKCode(), pay.getCalcMonth());
		time.insert(pay.getTimeList());
		allowance.insert(pay.getAllowanceList());
		deduction.insert(pay.getDeductionList());
		breakdown.insert(pay.getBreakdownList());
		total.insert(pay.getSumList());
	}
	
	// ------------------------------------------------------------------------ 取引先銀行、金融機関
	
	/**
	 * 取引先銀行の選択肢(コード、名称)を取得する(削除されたものを除く)。<br>
	 * 名称は取引先銀行名称、無い場合は銀行コード-支店コード。<br>
	 * @return 取引先銀行の選択肢
	 * @throws Exception 例外
	 */
	protected String[][] getCoBankArray() throws Exception {
		getConnection();
		return getCoBankArray(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 取引先銀行の選択肢(コード、名称)を取得する(削除されたものを除く)。<br>
	 * 給与計算以外のAction(人事の給与情報)からも用いる。<br>
	 * @param cfg 共通情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ
	 * @param user ユーザ
	 * @param conn 接続
	 * @return 取引先銀行の選択肢
	 * @throws Exception 例外
	 */
	public static String[][] getCoBankArray(java.util.Properties cfg, String cmd, jp.brirevik.common.dto.CmAspUserDto aspUser,
			jp.brirevik.common.dto.CmUserDto user, java.sql.Connection conn) throws Exception {
		jp.brirevik.payroll.dao.CmCoBankDao dao = new jp.brirevik.payroll.dao.CmCoBankDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		List<String[]> list = new java.util.ArrayList<String[]>();
		for (jp.brirevik.payroll.dto.CmCoBankDto dto : dao.findAll()) {
			// Rows whose delete flag is not 0 are skipped; the others keep the order findAll
			// returns.
			if (dto.getDeleteFlag() != 0) {
				continue;
			}
			String name = dto.getCoBankName();
			if (name == null || name.isEmpty()) {
				// Without a name, the label becomes the bank code, a hyphen and the branch code.
				name = dto.getBankCode() + "-" + dto.getBranchCode();
			}
			list.add(new String[]{ dto.getCoBankCode(), name });
		}
		return list.toArray(new String[list.size()][]);
	}
	
	/**
	 * 金融機関(銀行、支店)マスタを、画面の金融機関リスト用配列(JavaScript)のファイルに書き出す。<br>
	 * @param path 書出し先ファイル
	 * @param needReload 既にファイルがある場合も書き直す場合true(falseは無い場合のみ作成)
	 * @throws Exception 例外
	 */
	protected void convFinanceData(String path, boolean needReload) throws Exception {
		getConnection();
		convFinanceData(path, needReload, cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 金融機関(銀行、支店)マスタを、画面の金融機関リスト用配列(JavaScript)のファイルに書き出す。<br>
	 * 配列は aryBank = [[銀行コード, 銀行名, 銀行フリガナ], …]、
	 * aryBranch = [[銀行コード, 支店コード, 支店名, 支店フリガナ], …] とする。<br>
	 * 給与計算以外のAction(人事の給与情報)からも用いる。<br>
	 * @param path 書出し先ファイル
	 * @param needReload 既にファイルがある場合も書き直す場合true(falseは無い場合のみ作成)
	 * @param cfg 共通情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ
	 * @param user ユーザ
	 * @param conn 接続
	 * @throws Exception 例外
	 */
	public static void convFinanceData(String path, boolean needReload, java.util.Properties cfg, String cmd,
			jp.brirevik.common.dto.CmAspUserDto aspUser, jp.brirevik.common.dto.CmUserDto user, java.sql.Connection conn)
			throws Exception {
		java.io.File file = new java.io.File(path);
		// With needReload false, an existing file is left as it is, even if the master has changed
		// since it was written.
		if (file.exists() && needReload == false) {
			return;
		}
		jp.brirevik.payroll.dao.CmBankDao bankDao = new jp.brirevik.payroll.dao.CmBankDao();
		bankDao.initDao(cfg, cmd, aspUser, user, conn);
		jp.brirevik.payroll.dao.CmBranchDao branchDao = new jp.brirevik.payroll.dao.CmBranchDao();
		branchDao.initDao(cfg, cmd, aspUser, user, conn);
		StringBuffer sb = new StringBuffer();
		sb.append("var aryBank = [");
		String sep = "";
		for (jp.brirevik.payroll.dto.CmBankDto dto : bankDao.findForEmployeeList()) {
			sb.append(sep).append("[").append(toJsString(dto.getBankCode())).append(", ");
			sb.append(toJsString(dto.getBankName())).append(", ").append(toJsString(dto.getBankKana())).append("]");
			// The separator is empty before the first entry and ",\n" after it, so neither array
			// ends with a trailing comma.
			sep = ",\n";
		}
		sb.append("];\n");
		sb.append("var aryBranch = [");
		sep = "";
		for (jp.brirevik.payroll.dto.CmBranchDto dto : branchDao.findForEmployeeList()) {
			sb.append(sep).append("[").append(toJsString(dto.getBankCode())).append(", ");
			sb.append(toJsString(dto.getBranchCode())).append(", ").append(toJsString(dto.getBranchName()));
			sb.append(", ").append(toJsString(dto.getBranchKana())).append("]");
			sep = ",\n";
		}
		sb.append("];\n");
		// Missing parent directories are created. Files.write then creates or truncates the file
		// and writes the text as UTF-8.
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		java.nio.file.Files.write(file.toPath(), sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}
	
	/**
	 * 文字列をJavaScriptの文字列リテラルにする。<br>
	 * @param value 文字列(nullは空文字)
	 * @return 文字列リテラル
	 */
	private static String toJsString(String value) {
		String str = value == null ? "" : value;
		// Backslashes are escaped first; otherwise the backslashes added for quotes and newlines
		// would be doubled. '<' becomes a Unicode escape, so it never appears literally in the
		// output. Example: a"b is written as "a\"b".
		return "\"" + str.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("<", "\\u003c")
				+ "\"";
	}
	
}
