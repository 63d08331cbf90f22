/*
 * Holds the payroll edit screen's values as strings and moves them between HTTP requests and
 * payroll DTOs. The constructor and initFields set defaults: today's date for the three expected
 * dates, "0" for amounts and counts, and blank arrays sized by PAYMENT_MEANS_COUNT and
 * COMMUTATION_COUNT. setFields loads stored DTOs, setParams reads a posted form, validate checks
 * formats, and setDtoFields fills DTOs for saving. The check methods compare stored and new DTOs
 * to tell whether anything changed. Until setFields runs, aryUnitType is empty, so no unit amounts
 * are read, validated or saved.
 */
package jp.brirevik.payroll.human.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.payroll.base.PayrollConst;
import jp.brirevik.payroll.dto.CmCommutationDto;
import jp.brirevik.payroll.dto.CmCompanyDto;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;
import jp.brirevik.payroll.dto.CmPaymentMeansDto;
import jp.brirevik.payroll.dto.CmResidenceTaxDto;
import jp.brirevik.payroll.dto.CmSocInsuranceDto;
import jp.brirevik.payroll.dto.CmUnitAmountDto;

/**
 * 従業員の給与情報編集画面の値保持クラス。<br>
 * 社会保険、住民税、所得税(扶養親族等)、中途入社、支給手段(4件)、通勤手当(2経路)、単位金額を扱う。<br>
 * 日付は「yyyy/MM/dd」、支給開始月は「yyyy/MM」の文字列で入力する。<br>
 */
public class HumanCalcVo extends PayrollHumanCardVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID		= 5305921440216937446L;
	
	/**
	 * 日付の入力形式(正規表現)。
	 */
	private static final String	REG_DATE				= "([0-9]{4}/[0-9]{1,2}/[0-9]{1,2})?";
	
	/**
	 * 年月の入力形式(正規表現)。
	 */
	private static final String	REG_MONTH				= "([0-9]{4}/[0-9]{1,2})?";
	
	/**
	 * 数値(小数2桁まで)の入力形式(正規表現)。
	 */
	private static final String	REG_DECIMAL				= "([0-9]{1,8}(\\.[0-9]{1,2})?)?";
	
	/**
	 * 通勤区分の選択肢(1：交通機関、2：車)。
	 */
	public String[][]			aryPltCommuteType		= { { PayrollConst.COMMUTE_TYPE_FACILITY, "交通機関" },
		{ PayrollConst.COMMUTE_TYPE_CAR, "車" } };
	
	/**
	 * プルダウン(Era、各行は{コード, 名称})。
	 */
	public String[][]			aryPltEra;
	
	/**
	 * プルダウン(ShortYear、各行は{コード, 名称})。
	 */
	public String[][]			aryPltShortYear;
	
	/**
	 * プルダウン(Month、各行は{コード, 名称})。
	 */
	public String[][]			aryPltMonth;
	
	/**
	 * プルダウン(Day、各行は{コード, 名称})。
	 */
	public String[][]			aryPltDay;
	
	/**
	 * プルダウン(CoBank、各行は{コード, 名称})。
	 */
	public String[][]			aryPltCoBank;
	
	/**
	 * プルダウン(AccountType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltAccountType;
	
	/**
	 * プルダウン(PaymentMeans、各行は{コード, 名称})。
	 */
	public String[][]			aryPltPaymentMeans;
	
	/**
	 * プルダウン(AmountType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltAmountType;
	
	/**
	 * プルダウン(AmountTypeForRest、各行は{コード, 名称})。
	 */
	public String[][]			aryPltAmountTypeForRest;
	
	/**
	 * プルダウン(PaymentInterval、各行は{コード, 名称})。
	 */
	public String[][]			aryPltPaymentInterval;
	
	/**
	 * プルダウン(LumpMonthlyType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltLumpMonthlyType;
	
	/**
	 * プルダウン(PenDependentType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltPenDependentType;
	
	/**
	 * プルダウン(IncomeTaxType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltIncomeTaxType;
	
	/**
	 * プルダウン(AdjustmentType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltAdjustmentType;
	
	/**
	 * プルダウン(HandicapType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltHandicapType;
	
	/**
	 * プルダウン(WidowType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltWidowType;
	
	/**
	 * プルダウン(StudentType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltStudentType;
	
	/**
	 * プルダウン(SpouseIntendType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltSpouseIntendType;
	
	/**
	 * プルダウン(LiveWithType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltLiveWithType;
	
	/**
	 * プルダウン(SpouseType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltSpouseType;
	
	/**
	 * プルダウン(DependentType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltDependentType;
	
	/**
	 * プルダウン(PensionType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltPensionType;
	
	/**
	 * プルダウン(ParttimeType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltParttimeType;
	
	/**
	 * プルダウン(EmployeeType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltEmployeeType;
	
	/**
	 * プルダウン(CalcInsType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltCalcInsType;
	
	/**
	 * プルダウン(NursingInsType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltNursingInsType;
	
	/**
	 * プルダウン(CalcUnemployType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltCalcUnemployType;
	
	/**
	 * プルダウン(BonusHealthType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltBonusHealthType;
	
	/**
	 * プルダウン(BounsPensionType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltBounsPensionType;
	
	/**
	 * プルダウン(HealthLostType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltHealthLostType;
	
	/**
	 * プルダウン(PensionLostType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltPensionLostType;
	
	/**
	 * プルダウン(UnemployLostType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltUnemployLostType;
	
	/**
	 * プルダウン(MidwayType、各行は{コード, 名称})。
	 */
	public String[][]			aryPltMidwayType;
	
	/**
	 * 元号の設定(MOSP_CONFの「JC_～」)。
	 */
	public List<MosPConfDto>	listConf;
	
	/**
	 * 支給手段毎の振込先銀行名。
	 */
	public String[]				lblPaidBankName;
	
	/**
	 * 支給手段毎の振込先支店名。
	 */
	public String[]				lblPaidBranchName;
	
	/**
	 * 表示中のタブ。
	 */
	private String				hidCalcCurrentTab;
	
	/**
	 * 画面モード(0：表示、1：登録後)。
	 */
	private int					mode;
	
	/**
	 * 会社の保険料率(健康保険、介護保険、厚生年金、雇用保険、従業員負担分の%)。
	 */
	private String[]			aryPremiumRatio;
	
	/**
	 * 単位種別(各行は{単位種別, 名称})。
	 */
	private String[][]			aryUnitType;
	
	/**
	 * 単位種別毎の単位金額。
	 */
	private String[]			aryTxtUnitAmount;
	
	/**
	 * パラメータ識別名：社会保険適用予定日。
	 */
	public static final String	PRM_TXT_INS_EXPECTED_DATE	= "txtInsExpectedDate";
	
	/**
	 * 社会保険適用予定日。
	 */
	private String				txtInsExpectedDate;
	
	/**
	 * パラメータ識別名：年金区分。
	 */
	public static final String	PRM_PLT_PENSION_TYPE	= "pltPensionType";
	
	/**
	 * 年金区分。
	 */
	private String				pltPensionType;
	
	/**
	 * パラメータ識別名：短時間労働者区分。
	 */
	public static final String	PRM_PLT_PARTTIME_TYPE	= "pltParttimeType";
	
	/**
	 * 短時間労働者区分。
	 */
	private String				pltParttimeType;
	
	/**
	 * パラメータ識別名：被保険者区分。
	 */
	public static final String	PRM_PLT_EMPLOYEE_TYPE	= "pltEmployeeType";
	
	/**
	 * 被保険者区分。
	 */
	private String				pltEmployeeType;
	
	/**
	 * パラメータ識別名：社会保険計算区分。
	 */
	public static final String	PRM_PLT_CALC_INS_TYPE	= "pltCalcInsType";
	
	/**
	 * 社会保険計算区分。
	 */
	private String				pltCalcInsType;
	
	/**
	 * パラメータ識別名：介護保険区分。
	 */
	public static final String	PRM_PLT_NURSING_INS_TYPE	= "pltNursingInsType";
	
	/**
	 * 介護保険区分。
	 */
	private String				pltNursingInsType;
	
	/**
	 * パラメータ識別名：雇用保険計算区分。
	 */
	public static final String	PRM_PLT_CALC_UNEMPLOY_TYPE	= "pltCalcUnemployType";
	
	/**
	 * 雇用保険計算区分。
	 */
	private String				pltCalcUnemployType;
	
	/**
	 * パラメータ識別名：賞与健康保険区分。
	 */
	public static final String	PRM_PLT_BONUS_HEALTH_TYPE	= "pltBonusHealthType";
	
	/**
	 * 賞与健康保険区分。
	 */
	private String				pltBonusHealthType;
	
	/**
	 * パラメータ識別名：賞与厚生年金区分。
	 */
	public static final String	PRM_PLT_BONUS_PENSION_TYPE	= "pltBonusPensionType";
	
	/**
	 * 賞与厚生年金区分。
	 */
	private String				pltBonusPensionType;
	
	/**
	 * パラメータ識別名：健康保険番号。
	 */
	public static final String	PRM_TXT_HEALTH_NO	= "txtHealthNo";
	
	/**
	 * 健康保険番号。
	 */
	private String				txtHealthNo;
	
	/**
	 * パラメータ識別名：健康保険標準報酬月額。
	 */
	public static final String	PRM_TXT_HEALTH_PAYMENT	= "txtHealthPayment";
	
	/**
	 * 健康保険標準報酬月額。
	 */
	private String				txtHealthPayment;
	
	/**
	 * パラメータ識別名：健康保険取得日。
	 */
	public static final String	PRM_TXT_HEALTH_GET_DATE	= "txtHealthGetDate";
	
	/**
	 * 健康保険取得日。
	 */
	private String				txtHealthGetDate;
	
	/**
	 * パラメータ識別名：健康保険喪失区分。
	 */
	public static final String	PRM_PLT_HEALTH_LOST_TYPE	= "pltHealthLostType";
	
	/**
	 * 健康保険喪失区分。
	 */
	private String				pltHealthLostType;
	
	/**
	 * パラメータ識別名：健康保険喪失日。
	 */
	public static final String	PRM_TXT_HEALTH_LOST_DATE	= "txtHealthLostDate";
	
	/**
	 * 健康保険喪失日。
	 */
	private String				txtHealthLostDate;
	
	/**
	 * パラメータ識別名：厚生年金番号。
	 */
	public static final String	PRM_TXT_PENSION_NO	= "txtPensionNo";
	
	/**
	 * 厚生年金番号。
	 */
	private String				txtPensionNo;
	
	/**
	 * パラメータ識別名：厚生年金標準報酬月額。
	 */
	public static final String	PRM_TXT_PENSION_PAYMENT	= "txtPensionPayment";
	
	/**
	 * 厚生年金標準報酬月額。
	 */
	private String				txtPensionPayment;
	
	/**
	 * パラメータ識別名：厚生年金取得日。
	 */
	public static final String	PRM_TXT_PENSION_GET_DATE	= "txtPensionGetDate";
	
	/**
	 * 厚生年金取得日。
	 */
	private String				txtPensionGetDate;
	
	/**
	 * パラメータ識別名：厚生年金喪失区分。
	 */
	public static final String	PRM_PLT_PENSION_LOST_TYPE	= "pltPensionLostType";
	
	/**
	 * 厚生年金喪失区分。
	 */
	private String				pltPensionLostType;
	
	/**
	 * パラメータ識別名：厚生年金喪失日。
	 */
	public static final String	PRM_TXT_PENSION_LOST_DATE	= "txtPensionLostDate";
	
	/**
	 * 厚生年金喪失日。
	 */
	private String				txtPensionLostDate;
	
	/**
	 * パラメータ識別名：基金番号。
	 */
	public static final String	PRM_TXT_FUND_NO	= "txtFundNo";
	
	/**
	 * 基金番号。
	 */
	private String				txtFundNo;
	
	/**
	 * パラメータ識別名：基金取得日。
	 */
	public static final String	PRM_TXT_FUND_GET_DATE	= "txtFundGetDate";
	
	/**
	 * 基金取得日。
	 */
	private String				txtFundGetDate;
	
	/**
	 * パラメータ識別名：雇用保険番号。
	 */
	public static final String	PRM_TXT_UNEMPLOY_NO	= "txtUnemployNo";
	
	/**
	 * 雇用保険番号。
	 */
	private String				txtUnemployNo;
	
	/**
	 * パラメータ識別名：雇用保険取得日。
	 */
	public static final String	PRM_TXT_UNEMPLOY_GET_DATE	= "txtUnemployGetDate";
	
	/**
	 * 雇用保険取得日。
	 */
	private String				txtUnemployGetDate;
	
	/**
	 * パラメータ識別名：雇用保険喪失区分。
	 */
	public static final String	PRM_PLT_UNEMPLOY_LOST_TYPE	= "pltUnemployLostType";
	
	/**
	 * 雇用保険喪失区分。
	 */
	private String				pltUnemployLostType;
	
	/**
	 * パラメータ識別名：雇用保険喪失日。
	 */
	public static final String	PRM_TXT_UNEMPLOY_LOST_DATE	= "txtUnemployLostDate";
	
	/**
	 * 雇用保険喪失日。
	 */
	private String				txtUnemployLostDate;
	
	/**
	 * パラメータ識別名：住民税適用予定日。
	 */
	public static final String	PRM_TXT_RES_EXPECTED_DATE	= "txtResExpectedDate";
	
	/**
	 * 住民税適用予定日。
	 */
	private String				txtResExpectedDate;
	
	/**
	 * パラメータ識別名：納付先市区町村コード。
	 */
	public static final String	PRM_TXT_PAYMENT_CITY_CODE	= "txtPaymentCityCode";
	
	/**
	 * 納付先市区町村コード。
	 */
	private String				txtPaymentCityCode;
	
	/**
	 * パラメータ識別名：6月分住民税額。
	 */
	public static final String	PRM_TXT_JUNE_TAX	= "txtJuneTax";
	
	/**
	 * 6月分住民税額。
	 */
	private String				txtJuneTax;
	
	/**
	 * パラメータ識別名：7月以降の住民税額(月額)。
	 */
	public static final String	PRM_TXT_MONTHLY_TAX	= "txtMonthlyTax";
	
	/**
	 * 7月以降の住民税額(月額)。
	 */
	private String				txtMonthlyTax;
	
	/**
	 * パラメータ識別名：所得税適用予定日。
	 */
	public static final String	PRM_TXT_INC_EXPECTED_DATE	= "txtIncExpectedDate";
	
	/**
	 * 所得税適用予定日。
	 */
	private String				txtIncExpectedDate;
	
	/**
	 * パラメータ識別名：所得税区分。
	 */
	public static final String	PRM_PLT_INCOME_TAX_TYPE	= "pltIncomeTaxType";
	
	/**
	 * 所得税区分。
	 */
	private String				pltIncomeTaxType;
	
	/**
	 * パラメータ識別名：年末調整区分。
	 */
	public static final String	PRM_PLT_ADJUSTMENT_TYPE	= "pltAdjustmentType";
	
	/**
	 * 年末調整区分。
	 */
	private String				pltAdjustmentType;
	
	/**
	 * パラメータ識別名：本人寡婦区分。
	 */
	public static final String	PRM_PLT_SELF_WIDOW_TYPE	= "pltSelfWidowType";
	
	/**
	 * 本人寡婦区分。
	 */
	private String				pltSelfWidowType;
	
	/**
	 * パラメータ識別名：本人障害者区分。
	 */
	public static final String	PRM_PLT_SELF_HANDICAP_TYPE	= "pltSelfHandicapType";
	
	/**
	 * 本人障害者区分。
	 */
	private String				pltSelfHandicapType;
	
	/**
	 * パラメータ識別名：本人勤労学生区分。
	 */
	public static final String	PRM_PLT_SELF_STUDENT_TYPE	= "pltSelfStudentType";
	
	/**
	 * 本人勤労学生区分。
	 */
	private String				pltSelfStudentType;
	
	/**
	 * パラメータ識別名：配偶者区分。
	 */
	public static final String	PRM_PLT_SPOUSE_INTEND_TYPE	= "pltSpouseIntendType";
	
	/**
	 * 配偶者区分。
	 */
	private String				pltSpouseIntendType;
	
	/**
	 * パラメータ識別名：一般扶養親族数。
	 */
	public static final String	PRM_TXT_GENERAL_DEPENDENT	= "txtGeneralDependent";
	
	/**
	 * 一般扶養親族数。
	 */
	private String				txtGeneralDependent;
	
	/**
	 * パラメータ識別名：特定扶養親族数。
	 */
	public static final String	PRM_TXT_SPECIFIC_DEPENDENT	= "txtSpecificDependent";
	
	/**
	 * 特定扶養親族数。
	 */
	private String				txtSpecificDependent;
	
	/**
	 * パラメータ識別名：老人扶養親族数。
	 */
	public static final String	PRM_TXT_ELDERLY_DEPENDENT	= "txtElderlyDependent";
	
	/**
	 * 老人扶養親族数。
	 */
	private String				txtElderlyDependent;
	
	/**
	 * パラメータ識別名：同居老親等数。
	 */
	public static final String	PRM_TXT_LIVE_WITH_ELD_REL	= "txtLiveWithEldRel";
	
	/**
	 * 同居老親等数。
	 */
	private String				txtLiveWithEldRel;
	
	/**
	 * パラメータ識別名：同居特別障害者数(一般)。
	 */
	public static final String	PRM_TXT_LIVE_WITH_HANDI_GE	= "txtLiveWithHandiGe";
	
	/**
	 * 同居特別障害者数(一般)。
	 */
	private String				txtLiveWithHandiGe;
	
	/**
	 * パラメータ識別名：同居特別障害者数(特定)。
	 */
	public static final String	PRM_TXT_LIVE_WITH_HANDI_SP	= "txtLiveWithHandiSp";
	
	/**
	 * 同居特別障害者数(特定)。
	 */
	private String				txtLiveWithHandiSp;
	
	/**
	 * パラメータ識別名：同居特別障害者数(老人)。
	 */
	public static final String	PRM_TXT_LIVE_WITH_HANDI_EL	= "txtLiveWithHandiEl";
	
	/**
	 * 同居特別障害者数(老人)。
	 */
	private String				txtLiveWithHandiEl;
	
	/**
	 * パラメータ識別名：同居特別障害者数(同居老親等)。
	 */
	public static final String	PRM_TXT_LIVE_WITH_HANDI_ER	= "txtLiveWithHandiEr";
	
	/**
	 * 同居特別障害者数(同居老親等)。
	 */
	private String				txtLiveWithHandiEr;
	
	/**
	 * パラメータ識別名：一般障害者数。
	 */
	public static final String	PRM_TXT_GENERAL_HANDICAP	= "txtGeneralHandicap";
	
	/**
	 * 一般障害者数。
	 */
	private String				txtGeneralHandicap;
	
	/**
	 * パラメータ識別名：特別障害者数。
	 */
	public static final String	PRM_TXT_SPECIFIC_HANDICAP	= "txtSpecificHandicap";
	
	/**
	 * 特別障害者数。
	 */
	private String				txtSpecificHandicap;
	
	/**
	 * パラメータ識別名：扶養親族等の数。
	 */
	public static final String	PRM_TXT_DEPENDENT_COUNT	= "txtDependentCount";
	
	/**
	 * 扶養親族等の数。
	 */
	private String				txtDependentCount;
	
	/**
	 * パラメータ識別名：中途入社区分。
	 */
	public static final String	PRM_PLT_MIDWAY_TYPE	= "pltMidwayType";
	
	/**
	 * 中途入社区分。
	 */
	private String				pltMidwayType;
	
	/**
	 * パラメータ識別名：前職の支払金額。
	 */
	public static final String	PRM_TXT_FORMER_INCOME	= "txtFormerIncome";
	
	/**
	 * 前職の支払金額。
	 */
	private String				txtFormerIncome;
	
	/**
	 * パラメータ識別名：前職の社会保険料。
	 */
	public static final String	PRM_TXT_FORMER_INSURANCE	= "txtFormerInsurance";
	
	/**
	 * 前職の社会保険料。
	 */
	private String				txtFormerInsurance;
	
	/**
	 * パラメータ識別名：前職の源泉徴収税額。
	 */
	public static final String	PRM_TXT_FORMER_TAX	= "txtFormerTax";
	
	/**
	 * 前職の源泉徴収税額。
	 */
	private String				txtFormerTax;
	
	/**
	 * パラメータ識別名：振込元(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_PLT_CO_BANK	= "pltCoBank";
	
	/**
	 * 振込元(件数分)。
	 */
	private String[]			pltCoBank;
	
	/**
	 * パラメータ識別名：振込先銀行コード(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_TXT_PAID_BANK_CODE	= "txtPaidBankCode";
	
	/**
	 * 振込先銀行コード(件数分)。
	 */
	private String[]			txtPaidBankCode;
	
	/**
	 * パラメータ識別名：振込先支店コード(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_TXT_PAID_BRANCH_CODE	= "txtPaidBranchCode";
	
	/**
	 * 振込先支店コード(件数分)。
	 */
	private String[]			txtPaidBranchCode;
	
	/**
	 * パラメータ識別名：口座種別(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_PLT_ACCOUNT_TYPE	= "pltAccountType";
	
	/**
	 * 口座種別(件数分)。
	 */
	private String[]			pltAccountType;
	
	/**
	 * パラメータ識別名：口座番号(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_TXT_ACCOUNT_NO	= "txtAccountNo";
	
	/**
	 * 口座番号(件数分)。
	 */
	private String[]			txtAccountNo;
	
	/**
	 * パラメータ識別名：名義人(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_TXT_HOLDER_NAME	= "txtHolderName";
	
	/**
	 * 名義人(件数分)。
	 */
	private String[]			txtHolderName;
	
	/**
	 * パラメータ識別名：名義人カナ(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_TXT_HOLDER_KANA	= "txtHolderKana";
	
	/**
	 * 名義人カナ(件数分)。
	 */
	private String[]			txtHolderKana;
	
	/**
	 * パラメータ識別名：支払方法(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_PLT_PAYMENT_MEANS	= "pltPaymentMeans";
	
	/**
	 * 支払方法(件数分)。
	 */
	private String[]			pltPaymentMeans;
	
	/**
	 * パラメータ識別名：支給方法(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_PLT_AMOUNT_TYPE	= "pltAmountType";
	
	/**
	 * 支給方法(件数分)。
	 */
	private String[]			pltAmountType;
	
	/**
	 * パラメータ識別名：支給額(定額・定率)(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_TXT_AMOUNT	= "txtAmount";
	
	/**
	 * 支給額(定額・定率)(件数分)。
	 */
	private String[]			txtAmount;
	
	/**
	 * パラメータ識別名：通勤区分(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_PLT_COMMUTE_TYPE	= "pltCommuteType";
	
	/**
	 * 通勤区分(件数分)。
	 */
	private String[]			pltCommuteType;
	
	/**
	 * パラメータ識別名：支給間隔(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_PLT_PAYMENT_INTERVAL	= "pltPaymentInterval";
	
	/**
	 * 支給間隔(件数分)。
	 */
	private String[]			pltPaymentInterval;
	
	/**
	 * パラメータ識別名：一括月額区分(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_PLT_LUMP_MONTHLY_TYPE	= "pltLumpMonthlyType";
	
	/**
	 * 一括月額区分(件数分)。
	 */
	private String[]			pltLumpMonthlyType;
	
	/**
	 * パラメータ識別名：支給開始月(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_TXT_PAY_START_MONTH	= "txtPayStartMonth";
	
	/**
	 * 支給開始月(件数分)。
	 */
	private String[]			txtPayStartMonth;
	
	/**
	 * パラメータ識別名：通勤距離(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_TXT_COMMUTE_DISTANCE	= "txtCommuteDistance";
	
	/**
	 * 通勤距離(件数分)。
	 */
	private String[]			txtCommuteDistance;
	
	/**
	 * パラメータ識別名：通勤手当額(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_TXT_COMMUTE_AMOUNT	= "txtCommuteAmount";
	
	/**
	 * 通勤手当額(件数分)。
	 */
	private String[]			txtCommuteAmount;
	
	/**
	 * パラメータ識別名：うち課税額(件数分を同じ名前で送る)。
	 */
	public static final String	PRM_TXT_COMMUTE_TAXED	= "txtCommuteTaxed";
	
	/**
	 * うち課税額(件数分)。
	 */
	private String[]			txtCommuteTaxed;
	
	/**
	 * パラメータ識別名：単位金額(単位種別の数だけ同じ名前で送る)。
	 */
	public static final String	PRM_TXT_UNIT_AMOUNT		= "txtUnitAmount";
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public HumanCalcVo() {
		super();
		setAryFunction(new String[0][]);
		// This is assigned before initFields runs, so aryTxtUnitAmount is built with zero entries.
		// The real unit types arrive later through setFields.
		aryUnitType = new String[0][];
		// There is one blank per premium rate, in the order setPremiumRatio fills them: health,
		// nursing, pension, unemployment. The screen shows blanks until a company is given.
		aryPremiumRatio = new String[]{ "", "", "", "" };
		// This field stays non-null from the start, as setHidCalcCurrentTab also keeps it.
		hidCalcCurrentTab = "";
		// initFields is called after the fields above are set, so it can size the unit amount
		// array from the empty aryUnitType.
		initFields();
	}
	
	@Override
	protected void setSubTitle() {
		// The parent's sub-title is set first and then replaced, so this screen's own title is the
		// one that stays.
		super.setSubTitle();
		subTitle = "給与情報編集";
	}
	
	/**
	 * 画面項目を初期化する(適用予定日はシステム日付)。<br>
	 */
	@Override
	public void initFields() {
		// Inherited screen fields are reset before the fields of this screen.
		super.initFields();
		// The system date is read and formatted once and shared by the three expected dates, so
		// all three hold the same day even if the call runs across midnight.
		String today = DateUtil.convDateFormatted(DateUtil.getSystemDate());
		txtInsExpectedDate = today;
		pltPensionType = "";
		pltParttimeType = "";
		pltEmployeeType = "";
		pltCalcInsType = "";
		pltNursingInsType = "";
		pltCalcUnemployType = "";
		pltBonusHealthType = "";
		pltBonusPensionType = "";
		txtHealthNo = "";
		// Amount and count fields start as "0" rather than blank, while codes, numbers and other
		// dates start as "".
		txtHealthPayment = "0";
		txtHealthGetDate = "";
		pltHealthLostType = "";
		txtHealthLostDate = "";
		txtPensionNo = "";
		txtPensionPayment = "0";
		txtPensionGetDate = "";
		pltPensionLostType = "";
		txtPensionLostDate = "";
		txtFundNo = "";
		txtFundGetDate = "";
		txtUnemployNo = "";
		txtUnemployGetDate = "";
		pltUnemployLostType = "";
		txtUnemployLostDate = "";
		txtResExpectedDate = today;
		txtPaymentCityCode = "";
		txtJuneTax = "0";
		txtMonthlyTax = "0";
		txtIncExpectedDate = today;
		pltIncomeTaxType = "";
		pltAdjustmentType = "";
		pltSelfWidowType = "";
		pltSelfHandicapType = "";
		pltSelfStudentType = "";
		pltSpouseIntendType = "";
		txtGeneralDependent = "0";
		txtSpecificDependent = "0";
		txtElderlyDependent = "0";
		txtLiveWithEldRel = "0";
		txtLiveWithHandiGe = "0";
		txtLiveWithHandiSp = "0";
		txtLiveWithHandiEl = "0";
		txtLiveWithHandiEr = "0";
		txtGeneralHandicap = "0";
		txtSpecificHandicap = "0";
		txtDependentCount = "0";
		pltMidwayType = "";
		txtFormerIncome = "0";
		txtFormerInsurance = "0";
		txtFormerTax = "0";
		// Each of the ten payment means input arrays has PAYMENT_MEANS_COUNT entries. setFields,
		// validate and setDtoFields index them from 0 up to that count, so the arrays must keep
		// that length.
		pltCoBank = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		txtPaidBankCode = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		txtPaidBranchCode = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		pltAccountType = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		txtAccountNo = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		txtHolderName = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		txtHolderKana = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		pltPaymentMeans = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		pltAmountType = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		txtAmount = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		// Each commutation array has COMMUTATION_COUNT entries, one per route, indexed by the
		// route's commute sequence in setFields and setDtoFields.
		pltCommuteType = blankArray(PayrollConst.COMMUTATION_COUNT);
		pltPaymentInterval = blankArray(PayrollConst.COMMUTATION_COUNT);
		pltLumpMonthlyType = blankArray(PayrollConst.COMMUTATION_COUNT);
		txtPayStartMonth = blankArray(PayrollConst.COMMUTATION_COUNT);
		txtCommuteDistance = blankArray(PayrollConst.COMMUTATION_COUNT);
		txtCommuteAmount = blankArray(PayrollConst.COMMUTATION_COUNT);
		txtCommuteTaxed = blankArray(PayrollConst.COMMUTATION_COUNT);
		// aryUnitType can still be null when initFields runs before the constructor has assigned
		// it. The guard then gives zero unit amount fields instead of a NullPointerException.
		aryTxtUnitAmount = blankArray(aryUnitType == null ? 0 : aryUnitType.length);
		// The bank and branch name labels follow the payment means count, one label per means.
		lblPaidBankName = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
		lblPaidBranchName = blankArray(PayrollConst.PAYMENT_MEANS_COUNT);
	}
	
	/**
	 * 空文字の配列を作る。<br>
	 * @param size 件数
	 * @return 配列
	 */
	private static String[] blankArray(int size) {
		// new String[size] starts with nulls, and the loop replaces each with "". Callers can then
		// trim, compare or test the entries without null checks. A size of 0 gives an empty array;
		// a negative size throws NegativeArraySizeException.
		String[] ary = new String[size];
		for (int i = 0; i < size; i++) {
			ary[i] = "";
		}
		return ary;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// Inherited request values are read first, then the fields of this screen.
		super.setParams(request);
		// txtChangeKCode is inherited. A null value is turned into "" so later string use on it
		// does not fail.
		if (txtChangeKCode == null) {
			txtChangeKCode = "";
		}
		// The social insurance expected date stands for the whole form, because the other fields
		// are read only when it was posted. A request that carries other fields without it changes
		// nothing in this class.
		if (request.getParameter(PRM_TXT_INS_EXPECTED_DATE) == null) {
			// 入力欄の無い要求(表示、タブ切替)では画面項目を保持する
			return;
		}
		// Single values go through getParam, so a posted value is trimmed and a missing one
		// becomes "". Once the form is posted, a field left out of it clears the held value
		// instead of keeping it.
		txtInsExpectedDate = getParam(request, PRM_TXT_INS_EXPECTED_DATE);
		pltPensionType = getParam(request, PRM_PLT_PENSION_TYPE);
		pltParttimeType = getParam(request, PRM_PLT_PARTTIME_TYPE);
		pltEmployeeType = getParam(request, PRM_PLT_EMPLOYEE_TYPE);
		pltCalcInsType = getParam(request, PRM_PLT_CALC_INS_TYPE);
		pltNursingInsType = getParam(request, PRM_PLT_NURSING_INS_TYPE);
		pltCalcUnemployType = getParam(request, PRM_PLT_CALC_UNEMPLOY_TYPE);
		pltBonusHealthType = getParam(request, PRM_PLT_BONUS_HEALTH_TYPE);
		pltBonusPensionType = getParam(request, PRM_PLT_BONUS_PENSION_TYPE);
		txtHealthNo = getParam(request, PRM_TXT_HEALTH_NO);
		txtHealthPayment = getParam(request, PRM_TXT_HEALTH_PAYMENT);
		txtHealthGetDate = getParam(request, PRM_TXT_HEALTH_GET_DATE);
		pltHealthLostType = getParam(request, PRM_PLT_HEALTH_LOST_TYPE);
		txtHealthLostDate = getParam(request, PRM_TXT_HEALTH_LOST_DATE);
		txtPensionNo = getParam(request, PRM_TXT_PENSION_NO);
		txtPensionPayment = getParam(request, PRM_TXT_PENSION_PAYMENT);
		txtPensionGetDate = getParam(request, PRM_TXT_PENSION_GET_DATE);
		pltPensionLostType = getParam(request, PRM_PLT_PENSION_LOST_TYPE);
		txtPensionLostDate = getParam(request, PRM_TXT_PENSION_LOST_DATE);
		txtFundNo = getParam(request, PRM_TXT_FUND_NO);
		txtFundGetDate = getParam(request, PRM_TXT_FUND_GET_DATE);
		txtUnemployNo = getParam(request, PRM_TXT_UNEMPLOY_NO);
		txtUnemployGetDate = getParam(request, PRM_TXT_UNEMPLOY_GET_DATE);
		pltUnemployLostType = getParam(request, PRM_PLT_UNEMPLOY_LOST_TYPE);
		txtUnemployLostDate = getParam(request, PRM_TXT_UNEMPLOY_LOST_DATE);
		txtResExpectedDate = getParam(request, PRM_TXT_RES_EXPECTED_DATE);
		txtPaymentCityCode = getParam(request, PRM_TXT_PAYMENT_CITY_CODE);
		txtJuneTax = getParam(request, PRM_TXT_JUNE_TAX);
		txtMonthlyTax = getParam(request, PRM_TXT_MONTHLY_TAX);
		txtIncExpectedDate = getParam(request, PRM_TXT_INC_EXPECTED_DATE);
		pltIncomeTaxType = getParam(request, PRM_PLT_INCOME_TAX_TYPE);
		pltAdjustmentType = getParam(request, PRM_PLT_ADJUSTMENT_TYPE);
		pltSelfWidowType = getParam(request, PRM_PLT_SELF_WIDOW_TYPE);
		pltSelfHandicapType = getParam(request, PRM_PLT_SELF_HANDICAP_TYPE);
		pltSelfStudentType = getParam(request, PRM_PLT_SELF_STUDENT_TYPE);
		pltSpouseIntendType = getParam(request, PRM_PLT_SPOUSE_INTEND_TYPE);
		txtGeneralDependent = getParam(request, PRM_TXT_GENERAL_DEPENDENT);
		txtSpecificDependent = getParam(request, PRM_TXT_SPECIFIC_DEPENDENT);
		txtElderlyDependent = getParam(request, PRM_TXT_ELDERLY_DEPENDENT);
		txtLiveWithEldRel = getParam(request, PRM_TXT_LIVE_WITH_ELD_REL);
		txtLiveWithHandiGe = getParam(request, PRM_TXT_LIVE_WITH_HANDI_GE);
		txtLiveWithHandiSp = getParam(request, PRM_TXT_LIVE_WITH_HANDI_SP);
		txtLiveWithHandiEl = getParam(request, PRM_TXT_LIVE_WITH_HANDI_EL);
		txtLiveWithHandiEr = getParam(request, PRM_TXT_LIVE_WITH_HANDI_ER);
		txtGeneralHandicap = getParam(request, PRM_TXT_GENERAL_HANDICAP);
		txtSpecificHandicap = getParam(request, PRM_TXT_SPECIFIC_HANDICAP);
		txtDependentCount = getParam(request, PRM_TXT_DEPENDENT_COUNT);
		pltMidwayType = getParam(request, PRM_PLT_MIDWAY_TYPE);
		txtFormerIncome = getParam(request, PRM_TXT_FORMER_INCOME);
		txtFormerInsurance = getParam(request, PRM_TXT_FORMER_INSURANCE);
		txtFormerTax = getParam(request, PRM_TXT_FORMER_TAX);
		// Repeated fields go through getParams with a fixed size. For example, with size 4 and two
		// posted values the array becomes {v1, v2, "", ""}, and values past the size are dropped.
		pltCoBank = getParams(request, PRM_PLT_CO_BANK, PayrollConst.PAYMENT_MEANS_COUNT);
		txtPaidBankCode = getParams(request, PRM_TXT_PAID_BANK_CODE, PayrollConst.PAYMENT_MEANS_COUNT);
		txtPaidBranchCode = getParams(request, PRM_TXT_PAID_BRANCH_CODE, PayrollConst.PAYMENT_MEANS_COUNT);
		pltAccountType = getParams(request, PRM_PLT_ACCOUNT_TYPE, PayrollConst.PAYMENT_MEANS_COUNT);
		txtAccountNo = getParams(request, PRM_TXT_ACCOUNT_NO, PayrollConst.PAYMENT_MEANS_COUNT);
		txtHolderName = getParams(request, PRM_TXT_HOLDER_NAME, PayrollConst.PAYMENT_MEANS_COUNT);
		txtHolderKana = getParams(request, PRM_TXT_HOLDER_KANA, PayrollConst.PAYMENT_MEANS_COUNT);
		pltPaymentMeans = getParams(request, PRM_PLT_PAYMENT_MEANS, PayrollConst.PAYMENT_MEANS_COUNT);
		pltAmountType = getParams(request, PRM_PLT_AMOUNT_TYPE, PayrollConst.PAYMENT_MEANS_COUNT);
		txtAmount = getParams(request, PRM_TXT_AMOUNT, PayrollConst.PAYMENT_MEANS_COUNT);
		pltCommuteType = getParams(request, PRM_PLT_COMMUTE_TYPE, PayrollConst.COMMUTATION_COUNT);
		pltPaymentInterval = getParams(request, PRM_PLT_PAYMENT_INTERVAL, PayrollConst.COMMUTATION_COUNT);
		pltLumpMonthlyType = getParams(request, PRM_PLT_LUMP_MONTHLY_TYPE, PayrollConst.COMMUTATION_COUNT);
		txtPayStartMonth = getParams(request, PRM_TXT_PAY_START_MONTH, PayrollConst.COMMUTATION_COUNT);
		txtCommuteDistance = getParams(request, PRM_TXT_COMMUTE_DISTANCE, PayrollConst.COMMUTATION_COUNT);
		txtCommuteAmount = getParams(request, PRM_TXT_COMMUTE_AMOUNT, PayrollConst.COMMUTATION_COUNT);
		txtCommuteTaxed = getParams(request, PRM_TXT_COMMUTE_TAXED, PayrollConst.COMMUTATION_COUNT);
		// The number of unit amount fields read equals the number of unit types held from the last
		// setFields, not the number posted. With no unit types held, an empty array results.
		aryTxtUnitAmount = getParams(request, PRM_TXT_UNIT_AMOUNT, aryUnitType.length);
	}
	
	/**
	 * パラメータを取得する(無い場合は空文字、前後の空白は除く)。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @return 値
	 */
	private static String getParam(HttpServletRequest request, String name) {
		// An absent parameter gives "" and a present one is trimmed, e.g. " 1200 " becomes "1200",
		// so later checks and conversions never see null or spaces at the ends.
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
	
	/**
	 * 同じ名前のパラメータを件数分取得する(足りない分は空文字)。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @param size 件数
	 * @return 値の配列
	 */
	private static String[] getParams(HttpServletRequest request, String name, int size) {
		String[] values = request.getParameterValues(name);
		// The result always has exactly size entries, blank where nothing was posted.
		String[] ary = blankArray(size);
		// The loop stops at whichever is shorter, the posted values or size. A missing parameter
		// (values null) leaves every entry blank, and a null entry also becomes "".
		for (int i = 0; values != null && i < values.length && i < size; i++) {
			ary[i] = values[i] == null ? "" : values[i].trim();
		}
		return ary;
	}
	
	/**
	 * 入力内容を確認する。<br>
	 * 適用予定日は必須。日付、金額、人数、口座の形式を確認する。<br>
	 * @throws MospException 入力内容に誤りがある場合
	 */
	public void validate() throws MospException {
		// All checks lie between startValidation and endValidation, so a new check has to be
		// placed before endValidation.
		startValidation();
		// Only the three expected dates are required. Every other date may be left blank and is
		// then checked only for its shape.
		checkRequired(txtInsExpectedDate, "社会保険適用予定日", PRM_TXT_INS_EXPECTED_DATE);
		checkDateString(txtInsExpectedDate, "社会保険適用予定日", PRM_TXT_INS_EXPECTED_DATE);
		// The insurance, pension, fund, unemployment and city numbers are each checked as codes
		// and limited to 20 characters.
		checkCode(txtHealthNo, "健康保険番号", PRM_TXT_HEALTH_NO);
		checkLength(txtHealthNo, 20, "健康保険番号", PRM_TXT_HEALTH_NO);
		// Money fields use checkNumber together with the shared LEN_MONEY length limit.
		checkNumber(txtHealthPayment, "健康保険標準報酬月額", PRM_TXT_HEALTH_PAYMENT);
		checkLength(txtHealthPayment, PayrollConst.LEN_MONEY, "健康保険標準報酬月額", PRM_TXT_HEALTH_PAYMENT);
		checkDateString(txtHealthGetDate, "健康保険取得日", PRM_TXT_HEALTH_GET_DATE);
		checkDateString(txtHealthLostDate, "健康保険喪失日", PRM_TXT_HEALTH_LOST_DATE);
		checkCode(txtPensionNo, "厚生年金番号", PRM_TXT_PENSION_NO);
		checkLength(txtPensionNo, 20, "厚生年金番号", PRM_TXT_PENSION_NO);
		checkNumber(txtPensionPayment, "厚生年金標準報酬月額", PRM_TXT_PENSION_PAYMENT);
		checkLength(txtPensionPayment, PayrollConst.LEN_MONEY, "厚生年金標準報酬月額", PRM_TXT_PENSION_PAYMENT);
		checkDateString(txtPensionGetDate, "厚生年金取得日", PRM_TXT_PENSION_GET_DATE);
		checkDateString(txtPensionLostDate, "厚生年金喪失日", PRM_TXT_PENSION_LOST_DATE);
		checkCode(txtFundNo, "基金番号", PRM_TXT_FUND_NO);
		checkLength(txtFundNo, 20, "基金番号", PRM_TXT_FUND_NO);
		checkDateString(txtFundGetDate, "基金取得日", PRM_TXT_FUND_GET_DATE);
		checkCode(txtUnemployNo, "雇用保険番号", PRM_TXT_UNEMPLOY_NO);
		checkLength(txtUnemployNo, 20, "雇用保険番号", PRM_TXT_UNEMPLOY_NO);
		checkDateString(txtUnemployGetDate, "雇用保険取得日", PRM_TXT_UNEMPLOY_GET_DATE);
		checkDateString(txtUnemployLostDate, "雇用保険喪失日", PRM_TXT_UNEMPLOY_LOST_DATE);
		checkRequired(txtResExpectedDate, "住民税適用予定日", PRM_TXT_RES_EXPECTED_DATE);
		checkDateString(txtResExpectedDate, "住民税適用予定日", PRM_TXT_RES_EXPECTED_DATE);
		checkCode(txtPaymentCityCode, "納付先市区町村コード", PRM_TXT_PAYMENT_CITY_CODE);
		checkLength(txtPaymentCityCode, 20, "納付先市区町村コード", PRM_TXT_PAYMENT_CITY_CODE);
		checkNumber(txtJuneTax, "6月分住民税額", PRM_TXT_JUNE_TAX);
		checkLength(txtJuneTax, PayrollConst.LEN_MONEY, "6月分住民税額", PRM_TXT_JUNE_TAX);
		checkNumber(txtMonthlyTax, "7月以降の住民税額(月額)", PRM_TXT_MONTHLY_TAX);
		checkLength(txtMonthlyTax, PayrollConst.LEN_MONEY, "7月以降の住民税額(月額)", PRM_TXT_MONTHLY_TAX);
		checkRequired(txtIncExpectedDate, "所得税適用予定日", PRM_TXT_INC_EXPECTED_DATE);
		checkDateString(txtIncExpectedDate, "所得税適用予定日", PRM_TXT_INC_EXPECTED_DATE);
		// Dependent and handicap counts reuse the money rules, including the LEN_MONEY length
		// limit.
		checkNumber(txtGeneralDependent, "一般扶養親族数", PRM_TXT_GENERAL_DEPENDENT);
		checkLength(txtGeneralDependent, PayrollConst.LEN_MONEY, "一般扶養親族数", PRM_TXT_GENERAL_DEPENDENT);
		checkNumber(txtSpecificDependent, "特定扶養親族数", PRM_TXT_SPECIFIC_DEPENDENT);
		checkLength(txtSpecificDependent, PayrollConst.LEN_MONEY, "特定扶養親族数", PRM_TXT_SPECIFIC_DEPENDENT);
		checkNumber(txtElderlyDependent, "老人扶養親族数", PRM_TXT_ELDERLY_DEPENDENT);
		checkLength(txtElderlyDependent, PayrollConst.LEN_MONEY, "老人扶養親族数", PRM_TXT_ELDERLY_DEPENDENT);
		checkNumber(txtLiveWithEldRel, "同居老親等数", PRM_TXT_LIVE_WITH_ELD_REL);
		checkLength(txtLiveWithEldRel, PayrollConst.LEN_MONEY, "同居老親等数", PRM_TXT_LIVE_WITH_ELD_REL);
		checkNumber(txtLiveWithHandiGe, "同居特別障害者数(一般)", PRM_TXT_LIVE_WITH_HANDI_GE);
		checkLength(txtLiveWithHandiGe, PayrollConst.LEN_MONEY, "同居特別障害者数(一般)", PRM_TXT_LIVE_WITH_HANDI_GE);
		checkNumber(txtLiveWithHandiSp, "同居特別障害者数(特定)", PRM_TXT_LIVE_WITH_HANDI_SP);
		checkLength(txtLiveWithHandiSp, PayrollConst.LEN_MONEY, "同居特別障害者数(特定)", PRM_TXT_LIVE_WITH_HANDI_SP);
		checkNumber(txtLiveWithHandiEl, "同居特別障害者数(老人)", PRM_TXT_LIVE_WITH_HANDI_EL);
		checkLength(txtLiveWithHandiEl, PayrollConst.LEN_MONEY, "同居特別障害者数(老人)", PRM_TXT_LIVE_WITH_HANDI_EL);
		checkNumber(txtLiveWithHandiEr, "同居特別障害者数(同居老親等)", PRM_TXT_LIVE_WITH_HANDI_ER);
		checkLength(txtLiveWithHandiEr, PayrollConst.LEN_MONEY, "同居特別障害者数(同居老親等)", PRM_TXT_LIVE_WITH_HANDI_ER);
		checkNumber(txtGeneralHandicap, "一般障害者数", PRM_TXT_GENERAL_HANDICAP);
		checkLength(txtGeneralHandicap, PayrollConst.LEN_MONEY, "一般障害者数", PRM_TXT_GENERAL_HANDICAP);
		checkNumber(txtSpecificHandicap, "特別障害者数", PRM_TXT_SPECIFIC_HANDICAP);
		checkLength(txtSpecificHandicap, PayrollConst.LEN_MONEY, "特別障害者数", PRM_TXT_SPECIFIC_HANDICAP);
		checkNumber(txtDependentCount, "扶養親族等の数", PRM_TXT_DEPENDENT_COUNT);
		checkLength(txtDependentCount, PayrollConst.LEN_MONEY, "扶養親族等の数", PRM_TXT_DEPENDENT_COUNT);
		// Mid-year entry amounts (former income, insurance and tax) follow the same money rules.
		checkNumber(txtFormerIncome, "前職の支払金額", PRM_TXT_FORMER_INCOME);
		checkLength(txtFormerIncome, PayrollConst.LEN_MONEY, "前職の支払金額", PRM_TXT_FORMER_INCOME);
		checkNumber(txtFormerInsurance, "前職の社会保険料", PRM_TXT_FORMER_INSURANCE);
		checkLength(txtFormerInsurance, PayrollConst.LEN_MONEY, "前職の社会保険料", PRM_TXT_FORMER_INSURANCE);
		checkNumber(txtFormerTax, "前職の源泉徴収税額", PRM_TXT_FORMER_TAX);
		checkLength(txtFormerTax, PayrollConst.LEN_MONEY, "前職の源泉徴収税額", PRM_TXT_FORMER_TAX);
		// Each payment means row is checked under the shared parameter name, so an error points to
		// the field group rather than to a row number.
		for (int i = 0; i < PayrollConst.PAYMENT_MEANS_COUNT; i++) {
			// Each pattern allows an empty value or an exact digit count: four digits for the bank
			// code, three for the branch, one to seven for the account number. For example, "123"
			// fails as a bank code while "0123" passes.
			checkRegex(txtPaidBankCode[i], "([0-9]{4})?", "振込先銀行コード", PRM_TXT_PAID_BANK_CODE);
			checkRegex(txtPaidBranchCode[i], "([0-9]{3})?", "振込先支店コード", PRM_TXT_PAID_BRANCH_CODE);
			checkRegex(txtAccountNo[i], "([0-9]{1,7})?", "口座番号", PRM_TXT_ACCOUNT_NO);
			// Holder name and holder kana are limited to 50 characters each.
			checkLength(txtHolderName[i], 50, "名義人", PRM_TXT_HOLDER_NAME);
			checkLength(txtHolderKana[i], 50, "名義人カナ", PRM_TXT_HOLDER_KANA);
			// REG_DECIMAL accepts up to eight integer digits and at most two decimals, or nothing.
			// "12345678.99" passes, while "1.234" and "123456789" fail.
			checkRegex(txtAmount[i], REG_DECIMAL, "支給額(定額・定率)", PRM_TXT_AMOUNT);
		}
		for (int i = 0; i < PayrollConst.COMMUTATION_COUNT; i++) {
			// REG_MONTH takes four digits, a slash and one or two digits, or an empty value. This
			// is the yyyy/MM text that setDtoFields later extends with "/01".
			checkRegex(txtPayStartMonth[i], REG_MONTH, "支給開始月", PRM_TXT_PAY_START_MONTH);
			// Commute distance uses the same decimal pattern as the payment amount, so at most two
			// decimals.
			checkRegex(txtCommuteDistance[i], REG_DECIMAL, "通勤距離", PRM_TXT_COMMUTE_DISTANCE);
			// Commute amount and its taxed part follow the money rules.
			checkNumber(txtCommuteAmount[i], "通勤手当額", PRM_TXT_COMMUTE_AMOUNT);
			checkLength(txtCommuteAmount[i], PayrollConst.LEN_MONEY, "通勤手当額", PRM_TXT_COMMUTE_AMOUNT);
			checkNumber(txtCommuteTaxed[i], "うち課税額", PRM_TXT_COMMUTE_TAXED);
			checkLength(txtCommuteTaxed[i], PayrollConst.LEN_MONEY, "うち課税額", PRM_TXT_COMMUTE_TAXED);
		}
		// The loop runs over the unit amounts and takes each label from aryUnitType[i][1], so both
		// arrays must have the same length. setParams and setFields both size aryTxtUnitAmount
		// from aryUnitType.
		for (int i = 0; i < aryTxtUnitAmount.length; i++) {
			checkRegex(aryTxtUnitAmount[i], REG_DECIMAL, aryUnitType[i][1], PRM_TXT_UNIT_AMOUNT);
		}
		endValidation();
	}
	
	/**
	 * 日付(yyyy/MM/dd、空欄可)を確認する。<br>
	 * @param value 値
	 * @param name 項目名
	 * @param field 項目(パラメータ名)
	 */
	private void checkDateString(String value, String name, String field) {
		// A non-empty value shaped like y/m/d is split on "/" and its three parts go to checkDate,
		// which judges the real date. The pattern alone would let through a day such as 31 in a
		// 30-day month.
		if (StringUtil.isNotNull(value) && value.matches(REG_DATE)) {
			String[] ary = value.split("/");
			checkDate(getIntParam(ary[0]), getIntParam(ary[1]), getIntParam(ary[2]), name, field);
		} else {
			// Blank or wrongly shaped values go to checkRegex. The pattern's optional group
			// matches the empty string, so only wrongly shaped text fails it.
			checkRegex(value, REG_DATE, name, field);
		}
	}
	
	/**
	 * 会社の保険料率(従業員負担分)を設定する。<br>
	 * @param dto 会社情報(無い場合null)
	 */
	public void setPremiumRatio(CmCompanyDto dto) {
		// Without a company, all four rates become blank, replacing any rates set by an earlier
		// call.
		if (dto == null) {
			aryPremiumRatio = new String[]{ "", "", "", "" };
			return;
		}
		// The rates become text through String.valueOf in a fixed order: health, nursing, pension,
		// unemployment. getAryPremiumRatio returns them in the same order.
		aryPremiumRatio = new String[]{ String.valueOf(dto.getHealthPremiumRate()),
			String.valueOf(dto.getNursingPremiumRate()), String.valueOf(dto.getPensionPremiumRate()),
			String.valueOf(dto.getUnemployPremiumRate()) };
	}
	
	/**
	 * 給与計算情報を画面項目に設定する。<br>
	 * 登録の無い情報は初期値のままとする。<br>
	 * @param socDto 社会保険情報
	 * @param resDto 住民税情報
	 * @param incDto 所得税情報
	 * @param midDto 中途入社情報
	 * @param listPaymentMeans 支給手段情報(支給手段番号毎)
	 * @param listCommutation 通勤手当情報
	 * @param listUnitAmount 単位金額情報
	 * @param aryUnitType 単位種別(各行は{単位種別, 名称})
	 */
	public void setFields(CmSocInsuranceDto socDto, CmResidenceTaxDto resDto, CmIncomeTaxDto incDto,
			CmMidwayEnterDto midDto, List<CmPaymentMeansDto> listPaymentMeans, List<CmCommutationDto> listCommutation,
			List<CmUnitAmountDto> listUnitAmount, String[][] aryUnitType) {
		// Each block runs only for a non-null DTO. A missing record leaves its fields as they are,
		// which after initFields means today's date, "0" or "".
		if (socDto != null) {
			txtInsExpectedDate = toDateString(socDto.getInsExpectedDate());
			// Null codes and texts become "", so the screen fields never hold null.
			pltPensionType = nullToBlank(socDto.getPensionType());
			pltParttimeType = nullToBlank(socDto.getParttimeType());
			pltEmployeeType = nullToBlank(socDto.getEmployeeType());
			pltCalcInsType = nullToBlank(socDto.getCalcInsType());
			pltNursingInsType = nullToBlank(socDto.getNursingInsType());
			pltCalcUnemployType = nullToBlank(socDto.getCalcUnemployType());
			pltBonusHealthType = nullToBlank(socDto.getBonusHealthType());
			pltBonusPensionType = nullToBlank(socDto.getBonusPensionType());
			txtHealthNo = nullToBlank(socDto.getHealthNo());
			// Numbers are shown with String.valueOf, so a stored 0 shows as "0" rather than blank.
			txtHealthPayment = String.valueOf(socDto.getHealthPayment());
			txtHealthGetDate = toDateString(socDto.getHealthGetDate());
			pltHealthLostType = nullToBlank(socDto.getHealthLostType());
			txtHealthLostDate = toDateString(socDto.getHealthLostDate());
			txtPensionNo = nullToBlank(socDto.getPensionNo());
			txtPensionPayment = String.valueOf(socDto.getPensionPayment());
			txtPensionGetDate = toDateString(socDto.getPensionGetDate());
			pltPensionLostType = nullToBlank(socDto.getPensionLostType());
			txtPensionLostDate = toDateString(socDto.getPensionLostDate());
			txtFundNo = nullToBlank(socDto.getFundNo());
			txtFundGetDate = toDateString(socDto.getFundGetDate());
			txtUnemployNo = nullToBlank(socDto.getUnemployNo());
			txtUnemployGetDate = toDateString(socDto.getUnemployGetDate());
			pltUnemployLostType = nullToBlank(socDto.getUnemployLostType());
			txtUnemployLostDate = toDateString(socDto.getUnemployLostDate());
		}
		if (resDto != null) {
			// A residence tax record replaces the expected date that initFields set to today.
			txtResExpectedDate = toDateString(resDto.getResExpectedDate());
			txtPaymentCityCode = nullToBlank(resDto.getPaymentCityCode());
			txtJuneTax = String.valueOf(resDto.getJuneTax());
			txtMonthlyTax = String.valueOf(resDto.getMonthlyTax());
		}
		if (incDto != null) {
			txtIncExpectedDate = toDateString(incDto.getIncExpectedDate());
			pltIncomeTaxType = nullToBlank(incDto.getIncomeTaxType());
			pltAdjustmentType = nullToBlank(incDto.getAdjustmentType());
			pltSelfWidowType = nullToBlank(incDto.getSelfWidowType());
			pltSelfHandicapType = nullToBlank(incDto.getSelfHandicapType());
			pltSelfStudentType = nullToBlank(incDto.getSelfStudentType());
			pltSpouseIntendType = nullToBlank(incDto.getSpouseIntendType());
			// Every dependent and handicap count is shown as a plain number, zero included.
			txtGeneralDependent = String.valueOf(incDto.getGeneralDependent());
			txtSpecificDependent = String.valueOf(incDto.getSpecificDependent());
			txtElderlyDependent = String.valueOf(incDto.getElderlyDependent());
			txtLiveWithEldRel = String.valueOf(incDto.getLiveWithEldRel());
			txtLiveWithHandiGe = String.valueOf(incDto.getLiveWithHandiGe());
			txtLiveWithHandiSp = String.valueOf(incDto.getLiveWithHandiSp());
			txtLiveWithHandiEl = String.valueOf(incDto.getLiveWithHandiEl());
			txtLiveWithHandiEr = String.valueOf(incDto.getLiveWithHandiEr());
			txtGeneralHandicap = String.valueOf(incDto.getGeneralHandicap());
			txtSpecificHandicap = String.valueOf(incDto.getSpecificHandicap());
			txtDependentCount = String.valueOf(incDto.getDependentCount());
		}
		if (midDto != null) {
			// Mid-year entry amounts are shown even when zero, like the other money fields.
			pltMidwayType = nullToBlank(midDto.getMidwayType());
			txtFormerIncome = String.valueOf(midDto.getFormerIncome());
			txtFormerInsurance = String.valueOf(midDto.getFormerInsurance());
			txtFormerTax = String.valueOf(midDto.getFormerTax());
		}
		// Rows are placed by their means sequence, not by list order. A sequence outside 0 to
		// PAYMENT_MEANS_COUNT-1 is skipped, and a repeated sequence is overwritten by the later
		// row. Indexes with no row keep their previous values.
		for (CmPaymentMeansDto dto : listPaymentMeans) {
			int i = dto.getMeansSequence();
			if (i < 0 || i >= PayrollConst.PAYMENT_MEANS_COUNT) {
				continue;
			}
			pltCoBank[i] = nullToBlank(dto.getCoBankCode());
			txtPaidBankCode[i] = nullToBlank(dto.getPaidBankCode());
			txtPaidBranchCode[i] = nullToBlank(dto.getPaidBranchCode());
			pltAccountType[i] = nullToBlank(dto.getAccountType());
			txtAccountNo[i] = nullToBlank(dto.getAccountNo());
			txtHolderName[i] = nullToBlank(dto.getHolderName());
			txtHolderKana[i] = nullToBlank(dto.getHolderKana());
			pltPaymentMeans[i] = nullToBlank(dto.getPaymentMeans());
			pltAmountType[i] = nullToBlank(dto.getAmountType());
			txtAmount[i] = dto.getAmount() == 0 ? "" : String.valueOf(dto.getAmount());
		}
		// Routes are placed by commute sequence in the same way, skipping sequences outside 0 to
		// COMMUTATION_COUNT-1.
		for (CmCommutationDto dto : listCommutation) {
			int i = dto.getCommuteSequence();
			if (i < 0 || i >= PayrollConst.COMMUTATION_COUNT) {
				continue;
			}
			pltCommuteType[i] = nullToBlank(dto.getCommuteType());
			pltPaymentInterval[i] = nullToBlank(dto.getPaymentInterval());
			pltLumpMonthlyType[i] = nullToBlank(dto.getLumpMonthlyType());
			// Only the first seven characters of the formatted date are kept, turning yyyy/MM/dd
			// into yyyy/MM for the month field. A null start month shows as blank.
			txtPayStartMonth[i] = dto.getPayStartMonth() == null ? "" : toDateString(dto.getPayStartMonth()).substring(0, 7);
			// Distance, amount and taxed part are shown even when zero, unlike the payment means
			// amount.
			txtCommuteDistance[i] = String.valueOf(dto.getCommuteDistance());
			txtCommuteAmount[i] = String.valueOf(dto.getCommuteAmount());
			txtCommuteTaxed[i] = String.valueOf(dto.getCommuteTaxed());
		}
		// A null argument gives an empty array; otherwise the array passes through getAryField and
		// is stored. From here on it decides how many unit amount fields setParams, validate and
		// setDtoFields handle.
		this.aryUnitType = aryUnitType == null ? new String[0][] : getAryField(aryUnitType);
		// The amounts are rebuilt blank on each load, so values from an earlier employee or an
		// earlier unit type list do not remain.
		aryTxtUnitAmount = blankArray(this.aryUnitType.length);
		// Each unit type is matched against the stored rows by type code in column 0. No match
		// leaves the field blank, and when several rows share a type, the last one wins.
		for (int i = 0; i < this.aryUnitType.length; i++) {
			for (CmUnitAmountDto dto : listUnitAmount) {
				if (this.aryUnitType[i][0].equals(dto.getUnitType())) {
					aryTxtUnitAmount[i] = String.valueOf(dto.getUnitAmount());
				}
			}
		}
	}
	
	/**
	 * 画面項目を給与計算情報(登録用)に設定する。<br>
	 * 通勤手当は区分、金額のいずれかが入力された経路、単位金額は入力された単位種別のみとする。<br>
	 * @param socDto 社会保険情報
	 * @param resDto 住民税情報
	 * @param incDto 所得税情報
	 * @param midDto 中途入社情報
	 * @param listPaymentMeans 支給手段情報(支給手段番号0～3を追加する)
	 * @param listCommutation 通勤手当情報(追加する)
	 * @param listUnitAmount 単位金額情報(追加する)
	 * @throws MospException 日付を変換できない場合
	 */
	public void setDtoFields(CmSocInsuranceDto socDto, CmResidenceTaxDto resDto, CmIncomeTaxDto incDto,
			CmMidwayEnterDto midDto, List<CmPaymentMeansDto> listPaymentMeans, List<CmCommutationDto> listCommutation,
			List<CmUnitAmountDto> listUnitAmount) throws MospException {
		// The employee code comes from the inherited label field and is put on every DTO built
		// here, so that label has to be set before saving.
		String kCode = getLblKCode();
		// The DTOs passed in are filled in place, while the three lists are only appended to.
		// Callers get one row per screen entry only when they pass empty lists.
		socDto.setKCode(kCode);
		socDto.setInsExpectedDate(toDate(txtInsExpectedDate));
		socDto.setPensionType(pltPensionType);
		socDto.setParttimeType(pltParttimeType);
		socDto.setEmployeeType(pltEmployeeType);
		socDto.setCalcInsType(pltCalcInsType);
		socDto.setNursingInsType(pltNursingInsType);
		socDto.setCalcUnemployType(pltCalcUnemployType);
		socDto.setBonusHealthType(pltBonusHealthType);
		socDto.setBonusPensionType(pltBonusPensionType);
		socDto.setHealthNo(txtHealthNo);
		socDto.setHealthPayment(getIntParam(txtHealthPayment));
		socDto.setHealthGetDate(toDate(txtHealthGetDate));
		socDto.setHealthLostType(pltHealthLostType);
		socDto.setHealthLostDate(toDate(txtHealthLostDate));
		socDto.setPensionNo(txtPensionNo);
		socDto.setPensionPayment(getIntParam(txtPensionPayment));
		socDto.setPensionGetDate(toDate(txtPensionGetDate));
		socDto.setPensionLostType(pltPensionLostType);
		socDto.setPensionLostDate(toDate(txtPensionLostDate));
		socDto.setFundNo(txtFundNo);
		socDto.setFundGetDate(toDate(txtFundGetDate));
		socDto.setUnemployNo(txtUnemployNo);
		socDto.setUnemployGetDate(toDate(txtUnemployGetDate));
		socDto.setUnemployLostType(pltUnemployLostType);
		socDto.setUnemployLostDate(toDate(txtUnemployLostDate));
		resDto.setKCode(kCode);
		resDto.setResExpectedDate(toDate(txtResExpectedDate));
		resDto.setPaymentCityCode(txtPaymentCityCode);
		resDto.setJuneTax(getIntParam(txtJuneTax));
		resDto.setMonthlyTax(getIntParam(txtMonthlyTax));
		incDto.setKCode(kCode);
		incDto.setIncExpectedDate(toDate(txtIncExpectedDate));
		incDto.setIncomeTaxType(pltIncomeTaxType);
		incDto.setAdjustmentType(pltAdjustmentType);
		incDto.setSelfWidowType(pltSelfWidowType);
		incDto.setSelfHandicapType(pltSelfHandicapType);
		incDto.setSelfStudentType(pltSelfStudentType);
		incDto.setSpouseIntendType(pltSpouseIntendType);
		incDto.setGeneralDependent(getIntParam(txtGeneralDependent));
		incDto.setSpecificDependent(getIntParam(txtSpecificDependent));
		incDto.setElderlyDependent(getIntParam(txtElderlyDependent));
		incDto.setLiveWithEldRel(getIntParam(txtLiveWithEldRel));
		incDto.setLiveWithHandiGe(getIntParam(txtLiveWithHandiGe));
		incDto.setLiveWithHandiSp(getIntParam(txtLiveWithHandiSp));
		incDto.setLiveWithHandiEl(getIntParam(txtLiveWithHandiEl));
		incDto.setLiveWithHandiEr(getIntParam(txtLiveWithHandiEr));
		incDto.setGeneralHandicap(getIntParam(txtGeneralHandicap));
		incDto.setSpecificHandicap(getIntParam(txtSpecificHandicap));
		incDto.setDependentCount(getIntParam(txtDependentCount));
		midDto.setKCode(kCode);
		midDto.setMidwayType(pltMidwayType);
		midDto.setFormerIncome(getIntParam(txtFormerIncome));
		midDto.setFormerInsurance(getIntParam(txtFormerInsurance));
		midDto.setFormerTax(getIntParam(txtFormerTax));
		// All PAYMENT_MEANS_COUNT rows are added, used or not, each with its index as the means
		// sequence. chkRegistPaymentData later keeps only the rows with a payment means chosen.
		for (int i = 0; i < PayrollConst.PAYMENT_MEANS_COUNT; i++) {
			CmPaymentMeansDto dto = new CmPaymentMeansDto();
			dto.setKCode(kCode);
			dto.setMeansSequence(i);
			// Rows below PAYMENT_MEANS_SEQ_3 are salary means and the rest are bonus means. For
			// example, if that constant is 3 and the count is 4, rows 0 to 2 are salary and row 3
			// is bonus.
			dto.setAllowanceType(i < PayrollConst.PAYMENT_MEANS_SEQ_3 ? PayrollConst.ALLOWANCE_TYPE_SALARY
					: PayrollConst.ALLOWANCE_TYPE_BONUS);
			dto.setCoBankCode(pltCoBank[i]);
			dto.setPaidBankCode(txtPaidBankCode[i]);
			dto.setPaidBranchCode(txtPaidBranchCode[i]);
			dto.setAccountType(pltAccountType[i]);
			dto.setAccountNo(txtAccountNo[i]);
			dto.setHolderName(txtHolderName[i]);
			dto.setHolderKana(txtHolderKana[i]);
			dto.setPaymentMeans(pltPaymentMeans[i]);
			dto.setAmountType(pltAmountType[i]);
			dto.setAmount(toDouble(txtAmount[i]));
			listPaymentMeans.add(dto);
		}
		for (int i = 0; i < PayrollConst.COMMUTATION_COUNT; i++) {
			// A route is skipped only when both its commute type and its amount are blank.
			// Interval, start month or distance entered alone do not create a row.
			if (StringUtil.isNull(pltCommuteType[i]) && StringUtil.isNull(txtCommuteAmount[i])) {
				continue;
			}
			CmCommutationDto dto = new CmCommutationDto();
			dto.setKCode(kCode);
			dto.setCommuteSequence(i);
			dto.setCommuteType(pltCommuteType[i]);
			dto.setPaymentInterval(pltPaymentInterval[i]);
			dto.setLumpMonthlyType(pltLumpMonthlyType[i]);
			// "/01" is appended to the yyyy/MM text to give the first day of that month, e.g.
			// yyyy/4 becomes yyyy/4/01. A blank month passes "" to toDate.
			dto.setPayStartMonth(toDate(StringUtil.isNull(txtPayStartMonth[i]) ? "" : txtPayStartMonth[i] + "/01"));
			// The distance is parsed as a double and then narrowed to float for the DTO, so it
			// keeps only float precision.
			dto.setCommuteDistance((float)toDouble(txtCommuteDistance[i]));
			dto.setCommuteAmount(getIntParam(txtCommuteAmount[i]));
			dto.setCommuteTaxed(getIntParam(txtCommuteTaxed[i]));
			listCommutation.add(dto);
		}
		// Only unit types with an entered amount are added. A cleared amount adds no row, so the
		// list can be shorter than aryUnitType.
		for (int i = 0; i < aryUnitType.length; i++) {
			if (StringUtil.isNull(aryTxtUnitAmount[i])) {
				continue;
			}
			CmUnitAmountDto dto = new CmUnitAmountDto();
			dto.setKCode(kCode);
			// The type code comes from column 0 of aryUnitType, the same column setFields matches
			// against.
			dto.setUnitType(aryUnitType[i][0]);
			dto.setUnitAmount(toDouble(aryTxtUnitAmount[i]));
			listUnitAmount.add(dto);
		}
	}
	
	/**
	 * 登録する支給手段を選ぶ。<br>
	 * 支払方法が選択された支給手段のみ登録する(未使用の支給手段は登録しない)。<br>
	 * @param listPaymentMeans 支給手段情報
	 * @return 登録する支給手段情報
	 */
	public ArrayList<CmPaymentMeansDto> chkRegistPaymentData(List<CmPaymentMeansDto> listPaymentMeans) {
		// A new list is built and the input list is left unchanged; rows keep their order.
		ArrayList<CmPaymentMeansDto> list = new ArrayList<CmPaymentMeansDto>();
		for (CmPaymentMeansDto dto : listPaymentMeans) {
			// A row whose payment means is blank is left out, so unused means from setDtoFields
			// are dropped here.
			if (StringUtil.isNotNull(dto.getPaymentMeans())) {
				list.add(dto);
			}
		}
		return list;
	}
	
	/**
	 * 社会保険情報の変更を確認する。<br>
	 * @param former 登録済の情報(無い場合null)
	 * @param current 画面の情報
	 * @return 登録済の情報が無い、或いは項目が変更されている場合true
	 */
	public boolean checkInsuranceDtoFields(CmSocInsuranceDto former, CmSocInsuranceDto current) {
		// With no stored record, any input counts as a change.
		if (former == null) {
			return true;
		}
		// Codes, texts and dates go through isChanged, and whole numbers compare with !=. The
		// chain stops at the first difference, and current must not be null.
		return isChanged(former.getInsExpectedDate(), current.getInsExpectedDate())
				|| isChanged(former.getPensionType(), current.getPensionType())
				|| isChanged(former.getParttimeType(), current.getParttimeType())
				|| isChanged(former.getEmployeeType(), current.getEmployeeType())
				|| isChanged(former.getCalcInsType(), current.getCalcInsType())
				|| isChanged(former.getNursingInsType(), current.getNursingInsType())
				|| isChanged(former.getCalcUnemployType(), current.getCalcUnemployType())
				|| isChanged(former.getBonusHealthType(), current.getBonusHealthType())
				|| isChanged(former.getBonusPensionType(), current.getBonusPensionType())
				|| isChanged(former.getHealthNo(), current.getHealthNo())
				|| former.getHealthPayment() != current.getHealthPayment()
				|| isChanged(former.getHealthGetDate(), current.getHealthGetDate())
				|| isChanged(former.getHealthLostType(), current.getHealthLostType())
				|| isChanged(former.getHealthLostDate(), current.getHealthLostDate())
				|| isChanged(former.getPensionNo(), current.getPensionNo())
				|| former.getPensionPayment() != current.getPensionPayment()
				|| isChanged(former.getPensionGetDate(), current.getPensionGetDate())
				|| isChanged(former.getPensionLostType(), current.getPensionLostType())
				|| isChanged(former.getPensionLostDate(), current.getPensionLostDate())
				|| isChanged(former.getFundNo(), current.getFundNo())
				|| isChanged(former.getFundGetDate(), current.getFundGetDate())
				|| isChanged(former.getUnemployNo(), current.getUnemployNo())
				|| isChanged(former.getUnemployGetDate(), current.getUnemployGetDate())
				|| isChanged(former.getUnemployLostType(), current.getUnemployLostType())
				|| isChanged(former.getUnemployLostDate(), current.getUnemployLostDate());
	}
	
	/**
	 * 住民税情報の変更を確認する。<br>
	 * @param former 登録済の情報(無い場合null)
	 * @param current 画面の情報
	 * @return 登録済の情報が無い、或いは項目が変更されている場合true
	 */
	public boolean checkResidenceTaxDtoFields(CmResidenceTaxDto former, CmResidenceTaxDto current) {
		if (former == null) {
			return true;
		}
		// The same rule applies with four fields: expected date, city code and the June and
		// monthly tax amounts.
		return isChanged(former.getResExpectedDate(), current.getResExpectedDate())
				|| isChanged(former.getPaymentCityCode(), current.getPaymentCityCode())
				|| former.getJuneTax() != current.getJuneTax()
				|| former.getMonthlyTax() != current.getMonthlyTax();
	}
	
	/**
	 * 所得税情報の変更を確認する。<br>
	 * @param former 登録済の情報(無い場合null)
	 * @param current 画面の情報
	 * @return 登録済の情報が無い、或いは項目が変更されている場合true
	 */
	public boolean checkIncomeTaxDtoFields(CmIncomeTaxDto former, CmIncomeTaxDto current) {
		if (former == null) {
			return true;
		}
		// The dependent and handicap counts are compared with != as whole numbers after the code
		// fields.
		return isChanged(former.getIncExpectedDate(), current.getIncExpectedDate())
				|| isChanged(former.getIncomeTaxType(), current.getIncomeTaxType())
				|| isChanged(former.getAdjustmentType(), current.getAdjustmentType())
				|| isChanged(former.getSelfWidowType(), current.getSelfWidowType())
				|| isChanged(former.getSelfHandicapType(), current.getSelfHandicapType())
				|| isChanged(former.getSelfStudentType(), current.getSelfStudentType())
				|| isChanged(former.getSpouseIntendType(), current.getSpouseIntendType())
				|| former.getGeneralDependent() != current.getGeneralDependent()
				|| former.getSpecificDependent() != current.getSpecificDependent()
				|| former.getElderlyDependent() != current.getElderlyDependent()
				|| former.getLiveWithEldRel() != current.getLiveWithEldRel()
				|| former.getLiveWithHandiGe() != current.getLiveWithHandiGe()
				|| former.getLiveWithHandiSp() != current.getLiveWithHandiSp()
				|| former.getLiveWithHandiEl() != current.getLiveWithHandiEl()
				|| former.getLiveWithHandiEr() != current.getLiveWithHandiEr()
				|| former.getGeneralHandicap() != current.getGeneralHandicap()
				|| former.getSpecificHandicap() != current.getSpecificHandicap()
				|| former.getDependentCount() != current.getDependentCount();
	}
	
	/**
	 * 中途入社情報の変更を確認する。<br>
	 * @param former 登録済の情報(無い場合null)
	 * @param current 画面の情報
	 * @return 登録済の情報が無い、或いは項目が変更されている場合true
	 */
	public boolean checkCmMidwayEnterDtoFields(CmMidwayEnterDto former, CmMidwayEnterDto current) {
		if (former == null) {
			return true;
		}
		// The mid-year type is compared as text and the three former amounts as numbers.
		return isChanged(former.getMidwayType(), current.getMidwayType())
				|| former.getFormerIncome() != current.getFormerIncome()
				|| former.getFormerInsurance() != current.getFormerInsurance()
				|| former.getFormerTax() != current.getFormerTax();
	}
	
	/**
	 * 支給手段情報の変更を確認する。<br>
	 * @param formerList 登録済の情報
	 * @param currentList 画面の情報
	 * @return 件数が異なる、或いはいずれかの項目が変更されている場合true
	 */
	public boolean checkPaymentMeansDtoFields(List<CmPaymentMeansDto> formerList, List<CmPaymentMeansDto> currentList) {
		// A null former list or a different size counts as a change. Otherwise rows are compared
		// by position, so both lists must be in the same order; the same rows in another order
		// report a change.
		if (formerList == null || formerList.size() != currentList.size()) {
			return true;
		}
		for (int i = 0; i < currentList.size(); i++) {
			CmPaymentMeansDto f = formerList.get(i);
			CmPaymentMeansDto c = currentList.get(i);
			// The sequence is compared first, so a row at another position is seen as changed even
			// when its contents are equal.
			if (f.getMeansSequence() != c.getMeansSequence()
					|| isChanged(f.getCoBankCode(), c.getCoBankCode())
					|| isChanged(f.getPaidBankCode(), c.getPaidBankCode())
					|| isChanged(f.getPaidBranchCode(), c.getPaidBranchCode())
					|| isChanged(f.getAccountType(), c.getAccountType())
					|| isChanged(f.getAccountNo(), c.getAccountNo())
					|| isChanged(f.getHolderName(), c.getHolderName())
					|| isChanged(f.getHolderKana(), c.getHolderKana())
					|| isChanged(f.getPaymentMeans(), c.getPaymentMeans())
					|| isChanged(f.getAmountType(), c.getAmountType())
					|| f.getAmount() != c.getAmount()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 通勤手当情報の変更を確認する。<br>
	 * @param formerList 登録済の情報
	 * @param currentList 画面の情報
	 * @return 件数が異なる、或いはいずれかの項目が変更されている場合true
	 */
	public boolean checkCommutationDtoFields(List<CmCommutationDto> formerList, List<CmCommutationDto> currentList) {
		// This works like the payment means check: a null or different-sized former list is a
		// change, and rows are compared by position.
		if (formerList == null || formerList.size() != currentList.size()) {
			return true;
		}
		for (int i = 0; i < currentList.size(); i++) {
			CmCommutationDto f = formerList.get(i);
			CmCommutationDto c = currentList.get(i);
			// The start month is a Date, compared through isChanged by its millisecond value; the
			// numeric fields compare with !=.
			if (f.getCommuteSequence() != c.getCommuteSequence()
					|| isChanged(f.getCommuteType(), c.getCommuteType())
					|| isChanged(f.getPaymentInterval(), c.getPaymentInterval())
					|| isChanged(f.getLumpMonthlyType(), c.getLumpMonthlyType())
					|| isChanged(f.getPayStartMonth(), c.getPayStartMonth())
					|| f.getCommuteDistance() != c.getCommuteDistance()
					|| f.getCommuteAmount() != c.getCommuteAmount()
					|| f.getCommuteTaxed() != c.getCommuteTaxed()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 単位金額情報の変更を確認する。<br>
	 * @param formerList 登録済の情報
	 * @param currentList 画面の情報
	 * @return 件数が異なる、或いはいずれかの単位種別、金額が変更されている場合true
	 */
	public boolean checkUnitAmountDtoFields(List<CmUnitAmountDto> formerList, List<CmUnitAmountDto> currentList) {
		// Rows are compared by position on type code and amount. The amount compares with !=, so
		// "1" and "1.00" parsed to the same double are equal.
		if (formerList == null || formerList.size() != currentList.size()) {
			return true;
		}
		for (int i = 0; i < currentList.size(); i++) {
			if (isChanged(formerList.get(i).getUnitType(), currentList.get(i).getUnitType())
					|| formerList.get(i).getUnitAmount() != currentList.get(i).getUnitAmount()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 2つの値が異なるかを確認する(nullと空文字は同じとする)。<br>
	 * @param former 値1
	 * @param current 値2
	 * @return 異なる場合true
	 */
	private static boolean isChanged(Object former, Object current) {
		// A Date becomes its millisecond value as text, so two Date objects for the same instant
		// are equal. Null becomes "", so isChanged(null, "") is false while a Date against null is
		// true.
		String str1 = former == null ? "" : former instanceof Date ? String.valueOf(((Date)former).getTime())
				: former.toString();
		String str2 = current == null ? "" : current instanceof Date ? String.valueOf(((Date)current).getTime())
				: current.toString();
		return str1.equals(str2) == false;
	}
	
	/**
	 * 日付を画面の文字列(yyyy/MM/dd)にする。<br>
	 * @param date 日付
	 * @return 文字列(nullの場合は空文字)
	 */
	private static String toDateString(Date date) {
		// Null dates show as blank; other dates use DateUtil.convDateFormatted, the same
		// formatting initFields uses for today.
		return date == null ? "" : DateUtil.convDateFormatted(date);
	}
	
	/**
	 * 画面の文字列(yyyy/MM/dd)を日付にする。<br>
	 * @param value 文字列
	 * @return 日付(空欄の場合null)
	 */
	private static Date toDate(String value) {
		return DateUtil.convStringDateToDate(value);
	}
	
	/**
	 * 画面の文字列を実数にする。<br>
	 * @param value 文字列
	 * @return 実数(空欄、数値でない場合は0)
	 */
	private static double toDouble(String value) {
		// Any runtime failure gives 0: null throws NullPointerException at trim, and "" or "abc"
		// throws NumberFormatException. For example, " 2.5 " gives 2.5 and "" gives 0.
		try {
			return Double.parseDouble(value.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
	
	/**
	 * nullを空文字にする。<br>
	 * @param value 値
	 * @return 値(nullの場合は空文字)
	 */
	private static String nullToBlank(String value) {
		return value == null ? "" : value;
	}
	
	/**
	 * 従業員コードを取得する(HTMLエスケープ済)。<br>
	 * @return 従業員コード
	 */
	public String getEscLblKCode() {
		// The employee code is escaped with escapeHTML before it is written into the page.
		return escapeHTML(getLblKCode());
	}
	
	/**
	 * 氏名を取得する(HTMLエスケープ済)。<br>
	 * @return 氏名
	 */
	public String getEscLblKName() {
		// The name is escaped the same way for page output.
		return escapeHTML(getLblKName());
	}
	
	/**
	 * 表示中のタブを取得する。<br>
	 * @return 表示中のタブ
	 */
	public String getHidCalcCurrentTab() {
		return hidCalcCurrentTab;
	}
	
	/**
	 * 表示中のタブを設定する。<br>
	 * @param hidCalcCurrentTab 表示中のタブ
	 */
	public void setHidCalcCurrentTab(String hidCalcCurrentTab) {
		// Null becomes "", keeping the field non-null as the constructor leaves it.
		this.hidCalcCurrentTab = hidCalcCurrentTab == null ? "" : hidCalcCurrentTab;
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード(0：表示、1：登録後)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード(0：表示、1：登録後)
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * 会社の保険料率(健康保険、介護保険、厚生年金、雇用保険の従業員負担分)を取得する。<br>
	 * @return 保険料率
	 */
	public String[] getAryPremiumRatio() {
		// A clone is returned, so a caller cannot change the held rates through the result. The
		// order is health, nursing, pension, unemployment.
		return aryPremiumRatio.clone();
	}
	
	/**
	 * 単位種別を取得する。<br>
	 * @return 単位種別(各行は{単位種別, 名称})
	 */
	public String[][] getAryUnitType() {
		// The unit types are returned through getAryField, as setFields stored them, with rows of
		// {unit type, name}.
		return getAryField(aryUnitType);
	}
	
	/**
	 * 単位金額を取得する。<br>
	 * @return 単位種別毎の単位金額
	 */
	public String[] getAryTxtUnitAmount() {
		// The array has the same length as aryUnitType after setFields or setParams; a clone is
		// returned.
		return aryTxtUnitAmount.clone();
	}
	
	/**
	 * 社会保険適用予定日を取得する。<br>
	 * @return 社会保険適用予定日
	 */
	public String getTxtInsExpectedDate() {
		// This holds the system date after initFields until setFields or a posted form replaces
		// it.
		return txtInsExpectedDate;
	}
	
	/**
	 * 年金区分を取得する。<br>
	 * @return 年金区分
	 */
	public String getPltPensionType() {
		return pltPensionType;
	}
	
	/**
	 * 短時間労働者区分を取得する。<br>
	 * @return 短時間労働者区分
	 */
	public String getPltParttimeType() {
		return pltParttimeType;
	}
	
	/**
	 * 被保険者区分を取得する。<br>
	 * @return 被保険者区分
	 */
	public String getPltEmployeeType() {
		return pltEmployeeType;
	}
	
	/**
	 * 社会保険計算区分を取得する。<br>
	 * @return 社会保険計算区分
	 */
	public String getPltCalcInsType() {
		return pltCalcInsType;
	}
	
	/**
	 * 介護保険区分を取得する。<br>
	 * @return 介護保険区分
	 */
	public String getPltNursingInsType() {
		return pltNursingInsType;
	}
	
	/**
	 * 雇用保険計算区分を取得する。<br>
	 * @return 雇用保険計算区分
	 */
	public String getPltCalcUnemployType() {
		return pltCalcUnemployType;
	}
	
	/**
	 * 賞与健康保険区分を取得する。<br>
	 * @return 賞与健康保険区分
	 */
	public String getPltBonusHealthType() {
		return pltBonusHealthType;
	}
	
	/**
	 * 賞与厚生年金区分を取得する。<br>
	 * @return 賞与厚生年金区分
	 */
	public String getPltBonusPensionType() {
		return pltBonusPensionType;
	}
	
	/**
	 * 健康保険番号を取得する。<br>
	 * @return 健康保険番号
	 */
	public String getTxtHealthNo() {
		return txtHealthNo;
	}
	
	/**
	 * 健康保険標準報酬月額を取得する。<br>
	 * @return 健康保険標準報酬月額
	 */
	public String getTxtHealthPayment() {
		// This is raw text as entered or as stored. It may be non-numeric until validate has
		// checked it.
		return txtHealthPayment;
	}
	
	/**
	 * 健康保険取得日を取得する。<br>
	 * @return 健康保険取得日
	 */
	public String getTxtHealthGetDate() {
		return txtHealthGetDate;
	}
	
	/**
	 * 健康保険喪失区分を取得する。<br>
	 * @return 健康保険喪失区分
	 */
	public String getPltHealthLostType() {
		return pltHealthLostType;
	}
	
	/**
	 * 健康保険喪失日を取得する。<br>
	 * @return 健康保険喪失日
	 */
	public String getTxtHealthLostDate() {
		return txtHealthLostDate;
	}
	
	/**
	 * 厚生年金番号を取得する。<br>
	 * @return 厚生年金番号
	 */
	public String getTxtPensionNo() {
		return txtPensionNo;
	}
	
	/**
	 * 厚生年金標準報酬月額を取得する。<br>
	 * @return 厚生年金標準報酬月額
	 */
	public String getTxtPensionPayment() {
		return txtPensionPayment;
	}
	
	/**
	 * 厚生年金取得日を取得する。<br>
	 * @return 厚生年金取得日
	 */
	public String getTxtPensionGetDate() {
		return txtPensionGetDate;
	}
	
	/**
	 * 厚生年金喪失区分を取得する。<br>
	 * @return 厚生年金喪失区分
	 */
	public String getPltPensionLostType() {
		return pltPensionLostType;
	}
	
	/**
	 * 厚生年金喪失日を取得する。<br>
	 * @return 厚生年金喪失日
	 */
	public String getTxtPensionLostDate() {
		return txtPensionLostDate;
	}
	
	/**
	 * 基金番号を取得する。<br>
	 * @return 基金番号
	 */
	public String getTxtFundNo() {
		return txtFundNo;
	}
	
	/**
	 * 基金取得日を取得する。<br>
	 * @return 基金取得日
	 */
	public String getTxtFundGetDate() {
		return txtFundGetDate;
	}
	
	/**
	 * 雇用保険番号を取得する。<br>
	 * @return 雇用保険番号
	 */
	public String getTxtUnemployNo() {
		return txtUnemployNo;
	}
	
	/**
	 * 雇用保険取得日を取得する。<br>
	 * @return 雇用保険取得日
	 */
	public String getTxtUnemployGetDate() {
		return txtUnemployGetDate;
	}
	
	/**
	 * 雇用保険喪失区分を取得する。<br>
	 * @return 雇用保険喪失区分
	 */
	public String getPltUnemployLostType() {
		return pltUnemployLostType;
	}
	
	/**
	 * 雇用保険喪失日を取得する。<br>
	 * @return 雇用保険喪失日
	 */
	public String getTxtUnemployLostDate() {
		return txtUnemployLostDate;
	}
	
	/**
	 * 住民税適用予定日を取得する。<br>
	 * @return 住民税適用予定日
	 */
	public String getTxtResExpectedDate() {
		// Like the social insurance date, it starts as the system date after initFields.
		return txtResExpectedDate;
	}
	
	/**
	 * 納付先市区町村コードを取得する。<br>
	 * @return 納付先市区町村コード
	 */
	public String getTxtPaymentCityCode() {
		return txtPaymentCityCode;
	}
	
	/**
	 * 6月分住民税額を取得する。<br>
	 * @return 6月分住民税額
	 */
	public String getTxtJuneTax() {
		return txtJuneTax;
	}
	
	/**
	 * 7月以降の住民税額(月額)を取得する。<br>
	 * @return 7月以降の住民税額(月額)
	 */
	public String getTxtMonthlyTax() {
		return txtMonthlyTax;
	}
	
	/**
	 * 所得税適用予定日を取得する。<br>
	 * @return 所得税適用予定日
	 */
	public String getTxtIncExpectedDate() {
		// This starts as the system date after initFields and is one of the three required dates.
		return txtIncExpectedDate;
	}
	
	/**
	 * 所得税区分を取得する。<br>
	 * @return 所得税区分
	 */
	public String getPltIncomeTaxType() {
		return pltIncomeTaxType;
	}
	
	/**
	 * 年末調整区分を取得する。<br>
	 * @return 年末調整区分
	 */
	public String getPltAdjustmentType() {
		return pltAdjustmentType;
	}
	
	/**
	 * 本人寡婦区分を取得する。<br>
	 * @return 本人寡婦区分
	 */
	public String getPltSelfWidowType() {
		return pltSelfWidowType;
	}
	
	/**
	 * 本人障害者区分を取得する。<br>
	 * @return 本人障害者区分
	 */
	public String getPltSelfHandicapType() {
		return pltSelfHandicapType;
	}
	
	/**
	 * 本人勤労学生区分を取得する。<br>
	 * @return 本人勤労学生区分
	 */
	public String getPltSelfStudentType() {
		return pltSelfStudentType;
	}
	
	/**
	 * 配偶者区分を取得する。<br>
	 * @return 配偶者区分
	 */
	public String getPltSpouseIntendType() {
		return pltSpouseIntendType;
	}
	
	/**
	 * 一般扶養親族数を取得する。<br>
	 * @return 一般扶養親族数
	 */
	public String getTxtGeneralDependent() {
		return txtGeneralDependent;
	}
	
	/**
	 * 特定扶養親族数を取得する。<br>
	 * @return 特定扶養親族数
	 */
	public String getTxtSpecificDependent() {
		return txtSpecificDependent;
	}
	
	/**
	 * 老人扶養親族数を取得する。<br>
	 * @return 老人扶養親族数
	 */
	public String getTxtElderlyDependent() {
		return txtElderlyDependent;
	}
	
	/**
	 * 同居老親等数を取得する。<br>
	 * @return 同居老親等数
	 */
	public String getTxtLiveWithEldRel() {
		return txtLiveWithEldRel;
	}
	
	/**
	 * 同居特別障害者数(一般)を取得する。<br>
	 * @return 同居特別障害者数(一般)
	 */
	public String getTxtLiveWithHandiGe() {
		return txtLiveWithHandiGe;
	}
	
	/**
	 * 同居特別障害者数(特定)を取得する。<br>
	 * @return 同居特別障害者数(特定)
	 */
	public String getTxtLiveWithHandiSp() {
		return txtLiveWithHandiSp;
	}
	
	/**
	 * 同居特別障害者数(老人)を取得する。<br>
	 * @return 同居特別障害者数(老人)
	 */
	public String getTxtLiveWithHandiEl() {
		return txtLiveWithHandiEl;
	}
	
	/**
	 * 同居特別障害者数(同居老親等)を取得する。<br>
	 * @return 同居特別障害者数(同居老親等)
	 */
	public String getTxtLiveWithHandiEr() {
		return txtLiveWithHandiEr;
	}
	
	/**
	 * 一般障害者数を取得する。<br>
	 * @return 一般障害者数
	 */
	public String getTxtGeneralHandicap() {
		return txtGeneralHandicap;
	}
	
	/**
	 * 特別障害者数を取得する。<br>
	 * @return 特別障害者数
	 */
	public String getTxtSpecificHandicap() {
		return txtSpecificHandicap;
	}
	
	/**
	 * 扶養親族等の数を取得する。<br>
	 * @return 扶養親族等の数
	 */
	public String getTxtDependentCount() {
		return txtDependentCount;
	}
	
	/**
	 * 中途入社区分を取得する。<br>
	 * @return 中途入社区分
	 */
	public String getPltMidwayType() {
		return pltMidwayType;
	}
	
	/**
	 * 前職の支払金額を取得する。<br>
	 * @return 前職の支払金額
	 */
	public String getTxtFormerIncome() {
		return txtFormerIncome;
	}
	
	/**
	 * 前職の社会保険料を取得する。<br>
	 * @return 前職の社会保険料
	 */
	public String getTxtFormerInsurance() {
		return txtFormerInsurance;
	}
	
	/**
	 * 前職の源泉徴収税額を取得する。<br>
	 * @return 前職の源泉徴収税額
	 */
	public String getTxtFormerTax() {
		return txtFormerTax;
	}
	
	/**
	 * 振込元を取得する。<br>
	 * @return 振込元(件数分)
	 */
	public String[] getPltCoBank() {
		// The array getters return clones, so changing a result does not change the screen values
		// held here.
		return pltCoBank.clone();
	}
	
	/**
	 * 振込先銀行コードを取得する。<br>
	 * @return 振込先銀行コード(件数分)
	 */
	public String[] getTxtPaidBankCode() {
		return txtPaidBankCode.clone();
	}
	
	/**
	 * 振込先支店コードを取得する。<br>
	 * @return 振込先支店コード(件数分)
	 */
	public String[] getTxtPaidBranchCode() {
		return txtPaidBranchCode.clone();
	}
	
	/**
	 * 口座種別を取得する。<br>
	 * @return 口座種別(件数分)
	 */
	public String[] getPltAccountType() {
		return pltAccountType.clone();
	}
	
	/**
	 * 口座番号を取得する。<br>
	 * @return 口座番号(件数分)
	 */
	public String[] getTxtAccountNo() {
		return txtAccountNo.clone();
	}
	
	/**
	 * 名義人を取得する。<br>
	 * @return 名義人(件数分)
	 */
	public String[] getTxtHolderName() {
		return txtHolderName.clone();
	}
	
	/**
	 * 名義人カナを取得する。<br>
	 * @return 名義人カナ(件数分)
	 */
	public String[] getTxtHolderKana() {
		return txtHolderKana.clone();
	}
	
	/**
	 * 支払方法を取得する。<br>
	 * @return 支払方法(件数分)
	 */
	public String[] getPltPaymentMeans() {
		return pltPaymentMeans.clone();
	}
	
	/**
	 * 支給方法を取得する。<br>
	 * @return 支給方法(件数分)
	 */
	public String[] getPltAmountType() {
		return pltAmountType.clone();
	}
	
	/**
	 * 支給額(定額・定率)を取得する。<br>
	 * @return 支給額(定額・定率)(件数分)
	 */
	public String[] getTxtAmount() {
		// An entry is blank where the stored amount was zero, as setFields writes it.
		return txtAmount.clone();
	}
	
	/**
	 * 通勤区分を取得する。<br>
	 * @return 通勤区分(件数分)
	 */
	public String[] getPltCommuteType() {
		return pltCommuteType.clone();
	}
	
	/**
	 * 支給間隔を取得する。<br>
	 * @return 支給間隔(件数分)
	 */
	public String[] getPltPaymentInterval() {
		return pltPaymentInterval.clone();
	}
	
	/**
	 * 一括月額区分を取得する。<br>
	 * @return 一括月額区分(件数分)
	 */
	public String[] getPltLumpMonthlyType() {
		return pltLumpMonthlyType.clone();
	}
	
	/**
	 * 支給開始月を取得する。<br>
	 * @return 支給開始月(件数分)
	 */
	public String[] getTxtPayStartMonth() {
		// Each entry is yyyy/MM text or blank, not a full date.
		return txtPayStartMonth.clone();
	}
	
	/**
	 * 通勤距離を取得する。<br>
	 * @return 通勤距離(件数分)
	 */
	public String[] getTxtCommuteDistance() {
		return txtCommuteDistance.clone();
	}
	
	/**
	 * 通勤手当額を取得する。<br>
	 * @return 通勤手当額(件数分)
	 */
	public String[] getTxtCommuteAmount() {
		return txtCommuteAmount.clone();
	}
	
	/**
	 * うち課税額を取得する。<br>
	 * @return うち課税額(件数分)
	 */
	public String[] getTxtCommuteTaxed() {
		// Returns the taxed part for each route as text, cloned like the other array getters.
		return txtCommuteTaxed.clone();
	}
	
}
