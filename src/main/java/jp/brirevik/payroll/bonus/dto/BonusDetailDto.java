/*
 * Builds a flat bonus detail record for one employee from a PdBonusDto and a map of PsDetailDto
 * settings keyed by detail code, then exposes each value through plain getters and setters. The
 * constructor copies identity fields and totals straight across. It passes each of the 20
 * allowance and 20 deduction amounts through getDetailValue, which may turn a zero into null, and
 * then derives each item's title with getDetailName from the already filtered amount. Both helpers
 * find settings through getDetail, so a null map is handled as if no item had a setting. Date
 * fields pass through the inherited getDateField on read and on write, while belongCode, year and
 * month are left for callers to set.
 */
package jp.brirevik.payroll.bonus.dto;

import java.util.Date;
import java.util.Map;

import jp.brirevik.common.common.BaseDto;

/**
 * 賞与明細DTO
 */
public class BonusDetailDto extends BaseDto {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 2613587750422757053L;
	
	/**
	 * 社員コード
	 */
	protected String kCode			= "";
	/**
	 * 賞与計算日
	 */
	protected Date calcDate;
	/**
	 * 賞与支給日
	 */
	protected Date payday;
	/**
	 * 賞与処理状態
	 */
	protected String calcStatus		= "";
	/**
	 * 社員名
	 */
	protected String kName			= "";
	/**
	 * 勤務地コード
	 */
	protected String stationCode	= "";
	/**
	 * 職位コード
	 */
	protected String positionCode	= "";
	/**
	 * 雇用区分コード
	 */
	protected String employmentType	= "";
	/**
	 * 賞与支給額1
	 */
	protected Integer bonusAllowance01;
	/**
	 * 賞与支給額2
	 */
	protected Integer bonusAllowance02;
	/**
	 * 賞与支給額3
	 */
	protected Integer bonusAllowance03;
	/**
	 * 賞与支給額4
	 */
	protected Integer bonusAllowance04;
	/**
	 * 賞与支給額5
	 */
	protected Integer bonusAllowance05;
	/**
	 * 賞与支給額6
	 */
	protected Integer bonusAllowance06;
	/**
	 * 賞与支給額7
	 */
	protected Integer bonusAllowance07;
	/**
	 * 賞与支給額8
	 */
	protected Integer bonusAllowance08;
	/**
	 * 賞与支給額9
	 */
	protected Integer bonusAllowance09;
	/**
	 * 賞与支給額10
	 */
	protected Integer bonusAllowance10;
	/**
	 * 賞与支給額11
	 */
	protected Integer bonusAllowance11;
	/**
	 * 賞与支給額12
	 */
	protected Integer bonusAllowance12;
	/**
	 * 賞与支給額13
	 */
	protected Integer bonusAllowance13;
	/**
	 * 賞与支給額14
	 */
	protected Integer bonusAllowance14;
	/**
	 * 賞与支給額15
	 */
	protected Integer bonusAllowance15;
	/**
	 * 賞与支給額16
	 */
	protected Integer bonusAllowance16;
	/**
	 * 賞与支給額17
	 */
	protected Integer bonusAllowance17;
	/**
	 * 賞与支給額18
	 */
	protected Integer bonusAllowance18;
	/**
	 * 賞与支給額19
	 */
	protected Integer bonusAllowance19;
	/**
	 * 賞与支給額20
	 */
	protected Integer bonusAllowance20;
	/**
	 * 健康保険料
	 */
	protected Integer healthInsurance;
	/**
	 * 厚生年金保険料
	 */
	protected Integer pensionInsurance;
	/**
	 * 雇用保険料
	 */
	protected Integer employeeInsurance;
	/**
	 * 所得税
	 */
	protected Integer incomeTax;
	/**
	 * 介護保険料
	 */
	protected Integer nursingInsurance;
	/**
	 * 賞与控除額6
	 */
	protected Integer bonusDeduction06;
	/**
	 * 賞与控除額7
	 */
	protected Integer bonusDeduction07;
	/**
	 * 賞与控除額8
	 */
	protected Integer bonusDeduction08;
	/**
	 * 賞与控除額9
	 */
	protected Integer bonusDeduction09;
	/**
	 * 賞与控除額10
	 */
	protected Integer bonusDeduction10;
	/**
	 * 賞与控除額11
	 */
	protected Integer bonusDeduction11;
	/**
	 * 賞与控除額12
	 */
	protected Integer bonusDeduction12;
	/**
	 * 賞与控除額13
	 */
	protected Integer bonusDeduction13;
	/**
	 * 賞与控除額14
	 */
	protected Integer bonusDeduction14;
	/**
	 * 賞与控除額15
	 */
	protected Integer bonusDeduction15;
	/**
	 * 賞与控除額16
	 */
	protected Integer bonusDeduction16;
	/**
	 * 賞与控除額17
	 */
	protected Integer bonusDeduction17;
	/**
	 * 賞与控除額18
	 */
	protected Integer bonusDeduction18;
	/**
	 * 賞与控除額19
	 */
	protected Integer bonusDeduction19;
	/**
	 * 賞与控除額20
	 */
	protected Integer bonusDeduction20;
	/**
	 * 賞与支給合計
	 */
	protected Integer allowanceTotal;
	/**
	 * 賞与控除合計
	 */
	protected Integer deductionTotal;
	/**
	 * 賞与差引支給額
	 */
	protected Integer paymentTotal;
	/**
	 * 賞与銀行1支給額
	 */
	protected Integer bank1PayAmount;
	/**
	 * 賞与銀行2支給額
	 */
	protected Integer bank2PayAmount;
	/**
	 * 賞与現金支給額
	 */
	protected Integer cashPayAmount;
	/**
	 * 扶養人数(賞与)
	 */
	protected Integer dependentCount;
	/**
	 * 前月天引税額
	 */
	protected Integer lastMonthTaxation;
	/**
	 * 年間賞与金額
	 */
	protected Integer totalYearBonus;
	/**
	 * 所属コード
	 */
	protected String belongCode;
	/**
	 * 手当名称01
	 */
	protected String titleAllowance01;
	/**
	 * 手当名称02
	 */
	protected String titleAllowance02;
	/**
	 * 手当名称03
	 */
	protected String titleAllowance03;
	/**
	 * 手当名称04
	 */
	protected String titleAllowance04;
	/**
	 * 手当名称05
	 */
	protected String titleAllowance05;
	/**
	 * 手当名称06
	 */
	protected String titleAllowance06;
	/**
	 * 手当名称07
	 */
	protected String titleAllowance07;
	/**
	 * 手当名称08
	 */
	protected String titleAllowance08;
	/**
	 * 手当名称09
	 */
	protected String titleAllowance09;
	/**
	 * 手当名称10
	 */
	protected String titleAllowance10;
	/**
	 * 手当名称11
	 */
	protected String titleAllowance11;
	/**
	 * 手当名称12
	 */
	protected String titleAllowance12;
	/**
	 * 手当名称13
	 */
	protected String titleAllowance13;
	/**
	 * 手当名称14
	 */
	protected String titleAllowance14;
	/**
	 * 手当名称15
	 */
	protected String titleAllowance15;
	/**
	 * 手当名称16
	 */
	protected String titleAllowance16;
	/**
	 * 手当名称17
	 */
	protected String titleAllowance17;
	/**
	 * 手当名称18
	 */
	protected String titleAllowance18;
	/**
	 * 手当名称19
	 */
	protected String titleAllowance19;
	/**
	 * 手当名称20
	 */
	protected String titleAllowance20;
	/**
	 * 控除名称01
	 */
	protected String titleDeduction01;
	/**
	 * 控除名称02
	 */
	protected String titleDeduction02;
	/**
	 * 控除名称03
	 */
	protected String titleDeduction03;
	/**
	 * 控除名称04
	 */
	protected String titleDeduction04;
	/**
	 * 控除名称05
	 */
	protected String titleDeduction05;
	/**
	 * 控除名称06
	 */
	protected String titleDeduction06;
	/**
	 * 控除名称07
	 */
	protected String titleDeduction07;
	/**
	 * 控除名称08
	 */
	protected String titleDeduction08;
	/**
	 * 控除名称09
	 */
	protected String titleDeduction09;
	/**
	 * 控除名称10
	 */
	protected String titleDeduction10;
	/**
	 * 控除名称11
	 */
	protected String titleDeduction11;
	/**
	 * 控除名称12
	 */
	protected String titleDeduction12;
	/**
	 * 控除名称13
	 */
	protected String titleDeduction13;
	/**
	 * 控除名称14
	 */
	protected String titleDeduction14;
	/**
	 * 控除名称15
	 */
	protected String titleDeduction15;
	/**
	 * 控除名称16
	 */
	protected String titleDeduction16;
	/**
	 * 控除名称17
	 */
	protected String titleDeduction17;
	/**
	 * 控除名称18
	 */
	protected String titleDeduction18;
	/**
	 * 控除名称19
	 */
	protected String titleDeduction19;
	/**
	 * 控除名称20
	 */
	protected String titleDeduction20;
	/**
	 * 年
	 */
	protected String year;
	/**
	 * 月
	 */
	protected String month;

	
	/**
	 * @param dto 賞与DTO
	 * @param mapDetail 明細項目コードごとの明細設定
	 */
	public BonusDetailDto(PdBonusDto dto, Map<String, PsDetailDto> mapDetail) {
		// Fields are copied as the source returns them, so a null from dto.getKCode() replaces the
		// "" initializer, and the same holds for the other String fields assigned here. A null dto
		// makes this first statement throw NullPointerException before any field is set. calcDate
		// and payday are stored here without passing through getDateField, unlike in their
		// setters.
		kCode = dto.getKCode();
		calcDate = dto.getCalcDate();
		payday = dto.getPayday();
		calcStatus = dto.getCalcStatus();
		kName = dto.getKName();
		stationCode = dto.getStationCode();
		positionCode = dto.getPositionCode();
		employmentType = dto.getEmploymentType();
		// The totals, the bank and cash amounts, the dependent count, last month's tax and the
		// yearly bonus are wrapped in new Integer objects without the zero filtering used for line
		// items. These nine fields are therefore never null after construction and read 0 when the
		// source amount is 0.
		allowanceTotal = new Integer(dto.getAllowanceTotal());
		deductionTotal = new Integer(dto.getDeductionTotal());
		paymentTotal = new Integer(dto.getPaymentTotal());
		bank1PayAmount = new Integer(dto.getBank1PayAmount());
		bank2PayAmount = new Integer(dto.getBank2PayAmount());
		cashPayAmount = new Integer(dto.getCashPayAmount());
		dependentCount = new Integer(dto.getDependentCount());
		lastMonthTaxation = new Integer(dto.getLastMonthTaxation());
		totalYearBonus = new Integer(dto.getTotalYearBonus());
		// Each allowance amount is looked up under its code, "BA001" to "BA020", and passed
		// through getDetailValue. For example, an amount of 0 whose setting has detailDisplay "2"
		// is stored as null, while 0 with a setting that has any other display value is stored as
		// 0. A code string that does not exactly match a map key is treated as having no setting.
		bonusAllowance01 = getDetailValue(getDetail(mapDetail, "BA001"), dto.getBonusAllowance01());
		bonusAllowance02 = getDetailValue(getDetail(mapDetail, "BA002"), dto.getBonusAllowance02());
		bonusAllowance03 = getDetailValue(getDetail(mapDetail, "BA003"), dto.getBonusAllowance03());
		bonusAllowance04 = getDetailValue(getDetail(mapDetail, "BA004"), dto.getBonusAllowance04());
		bonusAllowance05 = getDetailValue(getDetail(mapDetail, "BA005"), dto.getBonusAllowance05());
		bonusAllowance06 = getDetailValue(getDetail(mapDetail, "BA006"), dto.getBonusAllowance06());
		bonusAllowance07 = getDetailValue(getDetail(mapDetail, "BA007"), dto.getBonusAllowance07());
		bonusAllowance08 = getDetailValue(getDetail(mapDetail, "BA008"), dto.getBonusAllowance08());
		bonusAllowance09 = getDetailValue(getDetail(mapDetail, "BA009"), dto.getBonusAllowance09());
		bonusAllowance10 = getDetailValue(getDetail(mapDetail, "BA010"), dto.getBonusAllowance10());
		bonusAllowance11 = getDetailValue(getDetail(mapDetail, "BA011"), dto.getBonusAllowance11());
		bonusAllowance12 = getDetailValue(getDetail(mapDetail, "BA012"), dto.getBonusAllowance12());
		bonusAllowance13 = getDetailValue(getDetail(mapDetail, "BA013"), dto.getBonusAllowance13());
		bonusAllowance14 = getDetailValue(getDetail(mapDetail, "BA014"), dto.getBonusAllowance14());
		bonusAllowance15 = getDetailValue(getDetail(mapDetail, "BA015"), dto.getBonusAllowance15());
		bonusAllowance16 = getDetailValue(getDetail(mapDetail, "BA016"), dto.getBonusAllowance16());
		bonusAllowance17 = getDetailValue(getDetail(mapDetail, "BA017"), dto.getBonusAllowance17());
		bonusAllowance18 = getDetailValue(getDetail(mapDetail, "BA018"), dto.getBonusAllowance18());
		bonusAllowance19 = getDetailValue(getDetail(mapDetail, "BA019"), dto.getBonusAllowance19());
		bonusAllowance20 = getDetailValue(getDetail(mapDetail, "BA020"), dto.getBonusAllowance20());
		// Codes "BD001" to "BD005" feed the five named fields in this order: healthInsurance,
		// pensionInsurance, employeeInsurance, incomeTax, nursingInsurance. "BD006" onward feed
		// the numbered bonusDeduction fields. The titleDeduction lines below repeat the same
		// code-to-field pairing, so changing one mapping means changing its title line too.
		healthInsurance = getDetailValue(getDetail(mapDetail, "BD001"), dto.getHealthInsurance());
		pensionInsurance = getDetailValue(getDetail(mapDetail, "BD002"), dto.getPensionInsurance());
		employeeInsurance = getDetailValue(getDetail(mapDetail, "BD003"), dto.getEmployeeInsurance());
		incomeTax = getDetailValue(getDetail(mapDetail, "BD004"), dto.getIncomeTax());
		nursingInsurance = getDetailValue(getDetail(mapDetail, "BD005"), dto.getNursingInsurance());
		// From here the numbered deductions follow the same zero-to-null rule as the allowances.
		// For example, bonusDeduction06 with a source value of 1200 stays 1200 whatever its
		// setting's display value is.
		bonusDeduction06 = getDetailValue(getDetail(mapDetail, "BD006"), dto.getBonusDeduction06());
		bonusDeduction07 = getDetailValue(getDetail(mapDetail, "BD007"), dto.getBonusDeduction07());
		bonusDeduction08 = getDetailValue(getDetail(mapDetail, "BD008"), dto.getBonusDeduction08());
		bonusDeduction09 = getDetailValue(getDetail(mapDetail, "BD009"), dto.getBonusDeduction09());
		bonusDeduction10 = getDetailValue(getDetail(mapDetail, "BD010"), dto.getBonusDeduction10());
		bonusDeduction11 = getDetailValue(getDetail(mapDetail, "BD011"), dto.getBonusDeduction11());
		bonusDeduction12 = getDetailValue(getDetail(mapDetail, "BD012"), dto.getBonusDeduction12());
		bonusDeduction13 = getDetailValue(getDetail(mapDetail, "BD013"), dto.getBonusDeduction13());
		bonusDeduction14 = getDetailValue(getDetail(mapDetail, "BD014"), dto.getBonusDeduction14());
		bonusDeduction15 = getDetailValue(getDetail(mapDetail, "BD015"), dto.getBonusDeduction15());
		bonusDeduction16 = getDetailValue(getDetail(mapDetail, "BD016"), dto.getBonusDeduction16());
		bonusDeduction17 = getDetailValue(getDetail(mapDetail, "BD017"), dto.getBonusDeduction17());
		bonusDeduction18 = getDetailValue(getDetail(mapDetail, "BD018"), dto.getBonusDeduction18());
		bonusDeduction19 = getDetailValue(getDetail(mapDetail, "BD019"), dto.getBonusDeduction19());
		bonusDeduction20 = getDetailValue(getDetail(mapDetail, "BD020"), dto.getBonusDeduction20());
		// Titles are derived only after all amounts are assigned, because getDetailName reads the
		// filtered field and not the raw source value. Moving these lines above the amount
		// assignments would pass null for every item, and any item whose setting has detailDisplay
		// "2" would then get an empty title even when its real amount is nonzero. Each code is
		// looked up in the map again here rather than reusing the earlier lookup.
		titleAllowance01 = getDetailName(getDetail(mapDetail, "BA001"), bonusAllowance01);
		titleAllowance02 = getDetailName(getDetail(mapDetail, "BA002"), bonusAllowance02);
		titleAllowance03 = getDetailName(getDetail(mapDetail, "BA003"), bonusAllowance03);
		titleAllowance04 = getDetailName(getDetail(mapDetail, "BA004"), bonusAllowance04);
		titleAllowance05 = getDetailName(getDetail(mapDetail, "BA005"), bonusAllowance05);
		titleAllowance06 = getDetailName(getDetail(mapDetail, "BA006"), bonusAllowance06);
		titleAllowance07 = getDetailName(getDetail(mapDetail, "BA007"), bonusAllowance07);
		titleAllowance08 = getDetailName(getDetail(mapDetail, "BA008"), bonusAllowance08);
		titleAllowance09 = getDetailName(getDetail(mapDetail, "BA009"), bonusAllowance09);
		titleAllowance10 = getDetailName(getDetail(mapDetail, "BA010"), bonusAllowance10);
		titleAllowance11 = getDetailName(getDetail(mapDetail, "BA011"), bonusAllowance11);
		titleAllowance12 = getDetailName(getDetail(mapDetail, "BA012"), bonusAllowance12);
		titleAllowance13 = getDetailName(getDetail(mapDetail, "BA013"), bonusAllowance13);
		titleAllowance14 = getDetailName(getDetail(mapDetail, "BA014"), bonusAllowance14);
		titleAllowance15 = getDetailName(getDetail(mapDetail, "BA015"), bonusAllowance15);
		titleAllowance16 = getDetailName(getDetail(mapDetail, "BA016"), bonusAllowance16);
		titleAllowance17 = getDetailName(getDetail(mapDetail, "BA017"), bonusAllowance17);
		titleAllowance18 = getDetailName(getDetail(mapDetail, "BA018"), bonusAllowance18);
		titleAllowance19 = getDetailName(getDetail(mapDetail, "BA019"), bonusAllowance19);
		titleAllowance20 = getDetailName(getDetail(mapDetail, "BA020"), bonusAllowance20);
		// Deduction titles 01 to 05 pair with the five named deduction fields rather than with
		// numbered ones. For example, with a BD004 setting present, detailDisplay "2" and
		// incomeTax stored as null because its amount was 0, titleDeduction04 becomes "".
		titleDeduction01 = getDetailName(getDetail(mapDetail, "BD001"), healthInsurance);
		titleDeduction02 = getDetailName(getDetail(mapDetail, "BD002"), pensionInsurance);
		titleDeduction03 = getDetailName(getDetail(mapDetail, "BD003"), employeeInsurance);
		titleDeduction04 = getDetailName(getDetail(mapDetail, "BD004"), incomeTax);
		titleDeduction05 = getDetailName(getDetail(mapDetail, "BD005"), nursingInsurance);
		titleDeduction06 = getDetailName(getDetail(mapDetail, "BD006"), bonusDeduction06);
		titleDeduction07 = getDetailName(getDetail(mapDetail, "BD007"), bonusDeduction07);
		titleDeduction08 = getDetailName(getDetail(mapDetail, "BD008"), bonusDeduction08);
		titleDeduction09 = getDetailName(getDetail(mapDetail, "BD009"), bonusDeduction09);
		titleDeduction10 = getDetailName(getDetail(mapDetail, "BD010"), bonusDeduction10);
		titleDeduction11 = getDetailName(getDetail(mapDetail, "BD011"), bonusDeduction11);
		titleDeduction12 = getDetailName(getDetail(mapDetail, "BD012"), bonusDeduction12);
		titleDeduction13 = getDetailName(getDetail(mapDetail, "BD013"), bonusDeduction13);
		titleDeduction14 = getDetailName(getDetail(mapDetail, "BD014"), bonusDeduction14);
		titleDeduction15 = getDetailName(getDetail(mapDetail, "BD015"), bonusDeduction15);
		titleDeduction16 = getDetailName(getDetail(mapDetail, "BD016"), bonusDeduction16);
		titleDeduction17 = getDetailName(getDetail(mapDetail, "BD017"), bonusDeduction17);
		titleDeduction18 = getDetailName(getDetail(mapDetail, "BD018"), bonusDeduction18);
		titleDeduction19 = getDetailName(getDetail(mapDetail, "BD019"), bonusDeduction19);
		// After this last title each titleAllowance and titleDeduction field holds either "" or
		// whatever the matching setting's getDetailName returned.
		titleDeduction20 = getDetailName(getDetail(mapDetail, "BD020"), bonusDeduction20);
	}

	/**
	 * Protects both helpers from a null settings map. With mapDetail null, every lookup returns
	 * null, so each zero amount becomes null, each nonzero amount is kept, and every title becomes
	 * "".
	 */
	private PsDetailDto getDetail(Map<String, PsDetailDto> mapDetail, String detailCode) {
		if (mapDetail == null) {
			return null;
		}
		// A code absent from the map also yields null from Map.get, and the helpers treat that the
		// same way as a null map.
		return mapDetail.get(detailCode);
	}
	
	/**
	 * 明細表示区分が"2"で値が0(または無し)の項目は名称を空にする。
	 */
	private String getDetailName(PsDetailDto detail, Integer value) {
		// No setting means no title, whatever the amount. For example, an allowance of 5000 with
		// no BA entry in the map is still kept as 5000, but its title is "".
		if (detail == null) {
			return "";
		}
		// The value is unboxed only after its null check, so a null amount does not throw here.
		// The literal "2" is the receiver of equals, so a null detailDisplay counts as "not 2" and
		// shows the name. Worked cases: value 0 with display "1" gives the name, value 0 with
		// display "2" gives "", and value null with display "2" gives "".
		if ((value != null && value != 0) || ! "2".equals(detail.getDetailDisplay())) {
			return detail.getDetailName();
		} else {
			// Reached only when the setting exists, the amount is null or 0, and detailDisplay
			// equals "2".
			return "";
		}
	}

	/**
	 * 値が0で、明細設定が無いか明細表示区分が"2"の項目はnullにする。
	 */
	private Integer getDetailValue(PsDetailDto detail, int value) {
		// A zero with no setting becomes null. For example, when BA007 is missing from the map and
		// the source amount is 0, bonusAllowance07 is stored as null.
		if (detail == null && value == 0) {
			return null;
		}
		// A missing setting with a nonzero amount, a nonzero amount with any setting, or a zero
		// whose display value is not "2" keeps the value in a new Integer. So in that last case 0
		// is stored as 0 and not as null.
		if (detail == null || (value != 0 || !"2".equals(detail.getDetailDisplay()))) {
			return new Integer(value);
		} else {
			// Only a zero with a non-null setting whose detailDisplay is "2" lands here. Both
			// helpers share this "2" test, so changing the literal in one without the other makes
			// amounts and titles disagree.
			return null;
		}
	}

	/**
	 * @return 社員コード
	 */
	public String getKCode() {
		// Returns whatever the constructor or setKCode stored, which can be null if the source DTO
		// or a caller supplied null, despite the "" initializer.
		return kCode;
	}
	
	/**
	 * @return 賞与計算日
	 */
	public Date getCalcDate() {
		// The stored date goes through getDateField, inherited from the base class, when read here
		// and again when written in setCalcDate. The constructor assigns calcDate without that
		// call.
		return getDateField(calcDate);
	}
	
	/**
	 * @return 賞与支給日
	 */
	public Date getPayday() {
		// Uses the same read path as getCalcDate: the stored payday, which the constructor took
		// straight from the source DTO, goes through getDateField before it is returned.
		return getDateField(payday);
	}
	
	/**
	 * @return 賞与処理状態
	 */
	public String getCalcStatus() {
		return calcStatus;
	}
	
	/**
	 * @return 社員名
	 */
	public String getKName() {
		return kName;
	}
	
	/**
	 * @return 勤務地コード
	 */
	public String getStationCode() {
		return stationCode;
	}
	
	/**
	 * @return 職位コード
	 */
	public String getPositionCode() {
		return positionCode;
	}
	
	/**
	 * @return 雇用区分コード
	 */
	public String getEmploymentType() {
		return employmentType;
	}
	
	/**
	 * @return 賞与支給額1
	 */
	public Integer getBonusAllowance01() {
		// May return null, because getDetailValue stores null for a zero amount when BA001 has no
		// setting or has detailDisplay "2". Callers must check for null before unboxing this or
		// any other allowance amount.
		return bonusAllowance01;
	}
	
	/**
	 * @return 賞与支給額2
	 */
	public Integer getBonusAllowance02() {
		return bonusAllowance02;
	}
	
	/**
	 * @return 賞与支給額3
	 */
	public Integer getBonusAllowance03() {
		return bonusAllowance03;
	}
	
	/**
	 * @return 賞与支給額4
	 */
	public Integer getBonusAllowance04() {
		return bonusAllowance04;
	}
	
	/**
	 * @return 賞与支給額5
	 */
	public Integer getBonusAllowance05() {
		return bonusAllowance05;
	}
	
	/**
	 * @return 賞与支給額6
	 */
	public Integer getBonusAllowance06() {
		return bonusAllowance06;
	}
	
	/**
	 * @return 賞与支給額7
	 */
	public Integer getBonusAllowance07() {
		return bonusAllowance07;
	}
	
	/**
	 * @return 賞与支給額8
	 */
	public Integer getBonusAllowance08() {
		return bonusAllowance08;
	}
	
	/**
	 * @return 賞与支給額9
	 */
	public Integer getBonusAllowance09() {
		return bonusAllowance09;
	}
	
	/**
	 * @return 賞与支給額10
	 */
	public Integer getBonusAllowance10() {
		return bonusAllowance10;
	}
	
	/**
	 * @return 賞与支給額11
	 */
	public Integer getBonusAllowance11() {
		return bonusAllowance11;
	}
	
	/**
	 * @return 賞与支給額12
	 */
	public Integer getBonusAllowance12() {
		return bonusAllowance12;
	}
	
	/**
	 * @return 賞与支給額13
	 */
	public Integer getBonusAllowance13() {
		return bonusAllowance13;
	}
	
	/**
	 * @return 賞与支給額14
	 */
	public Integer getBonusAllowance14() {
		return bonusAllowance14;
	}
	
	/**
	 * @return 賞与支給額15
	 */
	public Integer getBonusAllowance15() {
		return bonusAllowance15;
	}
	
	/**
	 * @return 賞与支給額16
	 */
	public Integer getBonusAllowance16() {
		return bonusAllowance16;
	}
	
	/**
	 * @return 賞与支給額17
	 */
	public Integer getBonusAllowance17() {
		return bonusAllowance17;
	}
	
	/**
	 * @return 賞与支給額18
	 */
	public Integer getBonusAllowance18() {
		return bonusAllowance18;
	}
	
	/**
	 * @return 賞与支給額19
	 */
	public Integer getBonusAllowance19() {
		return bonusAllowance19;
	}
	
	/**
	 * @return 賞与支給額20
	 */
	public Integer getBonusAllowance20() {
		// Last allowance amount, filled from code BA020 under the same zero-to-null rule; its
		// title is in titleAllowance20.
		return bonusAllowance20;
	}
	
	/**
	 * @return 健康保険料
	 */
	public Integer getHealthInsurance() {
		// Filled from code BD001 under the same zero rule as the allowances. A health insurance
		// amount of 0 may therefore read back as null or as 0, depending on the setting.
		return healthInsurance;
	}
	
	/**
	 * @return 厚生年金保険料
	 */
	public Integer getPensionInsurance() {
		return pensionInsurance;
	}
	
	/**
	 * @return 雇用保険料
	 */
	public Integer getEmployeeInsurance() {
		return employeeInsurance;
	}
	
	/**
	 * @return 所得税
	 */
	public Integer getIncomeTax() {
		// Filled from code BD004; its title is kept in titleDeduction04 and not in a field named
		// after the tax.
		return incomeTax;
	}
	
	/**
	 * @return 介護保険料
	 */
	public Integer getNursingInsurance() {
		return nursingInsurance;
	}
	
	/**
	 * @return 賞与控除額6
	 */
	public Integer getBonusDeduction06() {
		// Numbered deduction fields start at 06 because BD001 to BD005 are stored in the five
		// named fields. There is no bonusDeduction01 to 05.
		return bonusDeduction06;
	}
	
	/**
	 * @return 賞与控除額7
	 */
	public Integer getBonusDeduction07() {
		return bonusDeduction07;
	}
	
	/**
	 * @return 賞与控除額8
	 */
	public Integer getBonusDeduction08() {
		return bonusDeduction08;
	}
	
	/**
	 * @return 賞与控除額9
	 */
	public Integer getBonusDeduction09() {
		return bonusDeduction09;
	}
	
	/**
	 * @return 賞与控除額10
	 */
	public Integer getBonusDeduction10() {
		return bonusDeduction10;
	}
	
	/**
	 * @return 賞与控除額11
	 */
	public Integer getBonusDeduction11() {
		return bonusDeduction11;
	}
	
	/**
	 * @return 賞与控除額12
	 */
	public Integer getBonusDeduction12() {
		return bonusDeduction12;
	}
	
	/**
	 * @return 賞与控除額13
	 */
	public Integer getBonusDeduction13() {
		return bonusDeduction13;
	}
	
	/**
	 * @return 賞与控除額14
	 */
	public Integer getBonusDeduction14() {
		return bonusDeduction14;
	}
	
	/**
	 * @return 賞与控除額15
	 */
	public Integer getBonusDeduction15() {
		return bonusDeduction15;
	}
	
	/**
	 * @return 賞与控除額16
	 */
	public Integer getBonusDeduction16() {
		return bonusDeduction16;
	}
	
	/**
	 * @return 賞与控除額17
	 */
	public Integer getBonusDeduction17() {
		return bonusDeduction17;
	}
	
	/**
	 * @return 賞与控除額18
	 */
	public Integer getBonusDeduction18() {
		return bonusDeduction18;
	}
	
	/**
	 * @return 賞与控除額19
	 */
	public Integer getBonusDeduction19() {
		return bonusDeduction19;
	}
	
	/**
	 * @return 賞与控除額20
	 */
	public Integer getBonusDeduction20() {
		return bonusDeduction20;
	}
	
	/**
	 * @return 賞与支給合計
	 */
	public Integer getAllowanceTotal() {
		// Not filtered: the constructor always boxes the source total, so this reads 0 and not
		// null for a zero total, unless setAllowanceTotal was called with null. The total is
		// copied and not recomputed from the line items, so changing an amount through a setter
		// does not change it.
		return allowanceTotal;
	}
	
	/**
	 * @return 賞与控除合計
	 */
	public Integer getDeductionTotal() {
		return deductionTotal;
	}
	
	/**
	 * @return 賞与差引支給額
	 */
	public Integer getPaymentTotal() {
		// Copied from the source DTO as is; nothing in this class computes it from allowanceTotal
		// and deductionTotal.
		return paymentTotal;
	}
	
	/**
	 * @return 賞与銀行1支給額
	 */
	public Integer getBank1PayAmount() {
		// The bank 1, bank 2 and cash amounts are each copied on their own; no code here ties
		// their sum to paymentTotal.
		return bank1PayAmount;
	}
	
	/**
	 * @return 賞与銀行2支給額
	 */
	public Integer getBank2PayAmount() {
		return bank2PayAmount;
	}
	
	/**
	 * @return 賞与現金支給額
	 */
	public Integer getCashPayAmount() {
		return cashPayAmount;
	}
	
	/**
	 * @return 扶養人数(賞与)
	 */
	public Integer getDependentCount() {
		// Held as an Integer like the money fields and boxed in the constructor, so it reads 0
		// rather than null when the source count is 0.
		return dependentCount;
	}
	
	/**
	 * @return 前月天引税額
	 */
	public Integer getLastMonthTaxation() {
		return lastMonthTaxation;
	}
	
	/**
	 * @return 年間賞与金額
	 */
	public Integer getTotalYearBonus() {
		return totalYearBonus;
	}
	
	/**
	 * @return 所属コード
	 */
	public String getBelongCode() {
		// The constructor never assigns belongCode, so it stays null until setBelongCode is
		// called.
		return belongCode;
	}
	
	/**
	 * @return 手当名称01
	 */
	public String getTitleAllowance01() {
		// Holds the BA001 setting's name or "", as decided by getDetailName from bonusAllowance01
		// at construction time. A later call to setBonusAllowance01 does not update it.
		return titleAllowance01;
	}
	
	/**
	 * @return 手当名称02
	 */
	public String getTitleAllowance02() {
		return titleAllowance02;
	}
	
	/**
	 * @return 手当名称03
	 */
	public String getTitleAllowance03() {
		return titleAllowance03;
	}
	
	/**
	 * @return 手当名称04
	 */
	public String getTitleAllowance04() {
		return titleAllowance04;
	}
	
	/**
	 * @return 手当名称05
	 */
	public String getTitleAllowance05() {
		return titleAllowance05;
	}
	
	/**
	 * @return 手当名称06
	 */
	public String getTitleAllowance06() {
		return titleAllowance06;
	}
	
	/**
	 * @return 手当名称07
	 */
	public String getTitleAllowance07() {
		return titleAllowance07;
	}
	
	/**
	 * @return 手当名称08
	 */
	public String getTitleAllowance08() {
		return titleAllowance08;
	}
	
	/**
	 * @return 手当名称09
	 */
	public String getTitleAllowance09() {
		return titleAllowance09;
	}
	
	/**
	 * @return 手当名称10
	 */
	public String getTitleAllowance10() {
		return titleAllowance10;
	}
	
	/**
	 * @return 手当名称11
	 */
	public String getTitleAllowance11() {
		return titleAllowance11;
	}
	
	/**
	 * @return 手当名称12
	 */
	public String getTitleAllowance12() {
		return titleAllowance12;
	}
	
	/**
	 * @return 手当名称13
	 */
	public String getTitleAllowance13() {
		return titleAllowance13;
	}
	
	/**
	 * @return 手当名称14
	 */
	public String getTitleAllowance14() {
		return titleAllowance14;
	}
	
	/**
	 * @return 手当名称15
	 */
	public String getTitleAllowance15() {
		return titleAllowance15;
	}
	
	/**
	 * @return 手当名称16
	 */
	public String getTitleAllowance16() {
		return titleAllowance16;
	}
	
	/**
	 * @return 手当名称17
	 */
	public String getTitleAllowance17() {
		return titleAllowance17;
	}
	
	/**
	 * @return 手当名称18
	 */
	public String getTitleAllowance18() {
		return titleAllowance18;
	}
	
	/**
	 * @return 手当名称19
	 */
	public String getTitleAllowance19() {
		return titleAllowance19;
	}
	
	/**
	 * @return 手当名称20
	 */
	public String getTitleAllowance20() {
		return titleAllowance20;
	}
	
	/**
	 * @return 控除名称01
	 */
	public String getTitleDeduction01() {
		// Title for the healthInsurance amount, taken from the BD001 setting at construction time.
		return titleDeduction01;
	}
	
	/**
	 * @return 控除名称02
	 */
	public String getTitleDeduction02() {
		return titleDeduction02;
	}
	
	/**
	 * @return 控除名称03
	 */
	public String getTitleDeduction03() {
		return titleDeduction03;
	}
	
	/**
	 * @return 控除名称04
	 */
	public String getTitleDeduction04() {
		return titleDeduction04;
	}
	
	/**
	 * @return 控除名称05
	 */
	public String getTitleDeduction05() {
		return titleDeduction05;
	}
	
	/**
	 * @return 控除名称06
	 */
	public String getTitleDeduction06() {
		return titleDeduction06;
	}
	
	/**
	 * @return 控除名称07
	 */
	public String getTitleDeduction07() {
		return titleDeduction07;
	}
	
	/**
	 * @return 控除名称08
	 */
	public String getTitleDeduction08() {
		return titleDeduction08;
	}
	
	/**
	 * @return 控除名称09
	 */
	public String getTitleDeduction09() {
		return titleDeduction09;
	}
	
	/**
	 * @return 控除名称10
	 */
	public String getTitleDeduction10() {
		return titleDeduction10;
	}
	
	/**
	 * @return 控除名称11
	 */
	public String getTitleDeduction11() {
		return titleDeduction11;
	}
	
	/**
	 * @return 控除名称12
	 */
	public String getTitleDeduction12() {
		return titleDeduction12;
	}
	
	/**
	 * @return 控除名称13
	 */
	public String getTitleDeduction13() {
		return titleDeduction13;
	}
	
	/**
	 * @return 控除名称14
	 */
	public String getTitleDeduction14() {
		return titleDeduction14;
	}
	
	/**
	 * @return 控除名称15
	 */
	public String getTitleDeduction15() {
		return titleDeduction15;
	}
	
	/**
	 * @return 控除名称16
	 */
	public String getTitleDeduction16() {
		return titleDeduction16;
	}
	
	/**
	 * @return 控除名称17
	 */
	public String getTitleDeduction17() {
		return titleDeduction17;
	}
	
	/**
	 * @return 控除名称18
	 */
	public String getTitleDeduction18() {
		return titleDeduction18;
	}
	
	/**
	 * @return 控除名称19
	 */
	public String getTitleDeduction19() {
		return titleDeduction19;
	}
	
	/**
	 * @return 控除名称20
	 */
	public String getTitleDeduction20() {
		// Last deduction title, paired with bonusDeduction20 and code BD020.
		return titleDeduction20;
	}

	/**
	 * @return the year
	 */
	public String getYear() {
		// year and month have no initializer and are not set by the constructor, so both read null
		// until setYear and setMonth are called.
		return year;
	}
	
	/**
	 * @return the month
	 */
	public String getMonth() {
		// Kept as a String like year, with no parsing or range check in this class.
		return month;
	}

	/**
	 * @param kCode 社員コード
	 */
	public void setKCode(String kCode) {
		// Stores the argument unchanged, including null; no other field is recalculated.
		this.kCode = kCode;
	}
	
	/**
	 * @param calcDate 賞与計算日
	 */
	public void setCalcDate(Date calcDate) {
		// Stores the result of getDateField and not the argument itself, so what is kept depends
		// on that inherited helper.
		this.calcDate = getDateField(calcDate);
	}
	
	/**
	 * @param payday 賞与支給日
	 */
	public void setPayday(Date payday) {
		// Handled the same way as setCalcDate, and unlike the constructor, which stores the source
		// payday without calling getDateField.
		this.payday = getDateField(payday);
	}
	
	/**
	 * @param calcStatus 賞与処理状態
	 */
	public void setCalcStatus(String calcStatus) {
		this.calcStatus = calcStatus;
	}
	
	/**
	 * @param kName 社員名
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}
	
	/**
	 * @param stationCode 勤務地コード
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}
	
	/**
	 * @param positionCode 職位コード
	 */
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	
	/**
	 * @param employmentType 雇用区分コード
	 */
	public void setEmploymentType(String employmentType) {
		this.employmentType = employmentType;
	}
	
	/**
	 * @param bonusAllowance01 賞与支給額1
	 */
	public void setBonusAllowance01(Integer bonusAllowance01) {
		// Stores the amount as given, null included. titleAllowance01 and allowanceTotal are left
		// unchanged, so a caller changing amounts must update titles and totals itself.
		this.bonusAllowance01 = bonusAllowance01;
	}
	
	/**
	 * @param bonusAllowance02 賞与支給額2
	 */
	public void setBonusAllowance02(Integer bonusAllowance02) {
		this.bonusAllowance02 = bonusAllowance02;
	}
	
	/**
	 * @param bonusAllowance03 賞与支給額3
	 */
	public void setBonusAllowance03(Integer bonusAllowance03) {
		this.bonusAllowance03 = bonusAllowance03;
	}
	
	/**
	 * @param bonusAllowance04 賞与支給額4
	 */
	public void setBonusAllowance04(Integer bonusAllowance04) {
		this.bonusAllowance04 = bonusAllowance04;
	}
	
	/**
	 * @param bonusAllowance05 賞与支給額5
	 */
	public void setBonusAllowance05(Integer bonusAllowance05) {
		this.bonusAllowance05 = bonusAllowance05;
	}
	
	/**
	 * @param bonusAllowance06 賞与支給額6
	 */
	public void setBonusAllowance06(Integer bonusAllowance06) {
		this.bonusAllowance06 = bonusAllowance06;
	}
	
	/**
	 * @param bonusAllowance07 賞与支給額7
	 */
	public void setBonusAllowance07(Integer bonusAllowance07) {
		this.bonusAllowance07 = bonusAllowance07;
	}
	
	/**
	 * @param bonusAllowance08 賞与支給額8
	 */
	public void setBonusAllowance08(Integer bonusAllowance08) {
		this.bonusAllowance08 = bonusAllowance08;
	}
	
	/**
	 * @param bonusAllowance09 賞与支給額9
	 */
	public void setBonusAllowance09(Integer bonusAllowance09) {
		this.bonusAllowance09 = bonusAllowance09;
	}
	
	/**
	 * @param bonusAllowance10 賞与支給額10
	 */
	public void setBonusAllowance10(Integer bonusAllowance10) {
		this.bonusAllowance10 = bonusAllowance10;
	}
	
	/**
	 * @param bonusAllowance11 賞与支給額11
	 */
	public void setBonusAllowance11(Integer bonusAllowance11) {
		this.bonusAllowance11 = bonusAllowance11;
	}
	
	/**
	 * @param bonusAllowance12 賞与支給額12
	 */
	public void setBonusAllowance12(Integer bonusAllowance12) {
		this.bonusAllowance12 = bonusAllowance12;
	}
	
	/**
	 * @param bonusAllowance13 賞与支給額13
	 */
	public void setBonusAllowance13(Integer bonusAllowance13) {
		this.bonusAllowance13 = bonusAllowance13;
	}
	
	/**
	 * @param bonusAllowance14 賞与支給額14
	 */
	public void setBonusAllowance14(Integer bonusAllowance14) {
		this.bonusAllowance14 = bonusAllowance14;
	}
	
	/**
	 * @param bonusAllowance15 賞与支給額15
	 */
	public void setBonusAllowance15(Integer bonusAllowance15) {
		this.bonusAllowance15 = bonusAllowance15;
	}
	
	/**
	 * @param bonusAllowance16 賞与支給額16
	 */
	public void setBonusAllowance16(Integer bonusAllowance16) {
		this.bonusAllowance16 = bonusAllowance16;
	}
	
	/**
	 * @param bonusAllowance17 賞与支給額17
	 */
	public void setBonusAllowance17(Integer bonusAllowance17) {
		this.bonusAllowance17 = bonusAllowance17;
	}
	
	/**
	 * @param bonusAllowance18 賞与支給額18
	 */
	public void setBonusAllowance18(Integer bonusAllowance18) {
		this.bonusAllowance18 = bonusAllowance18;
	}
	
	/**
	 * @param bonusAllowance19 賞与支給額19
	 */
	public void setBonusAllowance19(Integer bonusAllowance19) {
		this.bonusAllowance19 = bonusAllowance19;
	}
	
	/**
	 * @param bonusAllowance20 賞与支給額20
	 */
	public void setBonusAllowance20(Integer bonusAllowance20) {
		this.bonusAllowance20 = bonusAllowance20;
	}
	
	/**
	 * @param healthInsurance 健康保険料
	 */
	public void setHealthInsurance(Integer healthInsurance) {
		// Setting a deduction directly skips getDetailValue, so a 0 stored here stays 0 even when
		// BD001 has detailDisplay "2".
		this.healthInsurance = healthInsurance;
	}
	
	/**
	 * @param pensionInsurance 厚生年金保険料
	 */
	public void setPensionInsurance(Integer pensionInsurance) {
		this.pensionInsurance = pensionInsurance;
	}
	
	/**
	 * @param employeeInsurance 雇用保険料
	 */
	public void setEmployeeInsurance(Integer employeeInsurance) {
		this.employeeInsurance = employeeInsurance;
	}
	
	/**
	 * @param incomeTax 所得税
	 */
	public void setIncomeTax(Integer incomeTax) {
		this.incomeTax = incomeTax;
	}
	
	/**
	 * @param nursingInsurance 介護保険料
	 */
	public void setNursingInsurance(Integer nursingInsurance) {
		this.nursingInsurance = nursingInsurance;
	}
	
	/**
	 * @param bonusDeduction06 賞与控除額6
	 */
	public void setBonusDeduction06(Integer bonusDeduction06) {
		// Also skips getDetailValue; a caller setting bonusDeduction06 is responsible for
		// titleDeduction06 and deductionTotal.
		this.bonusDeduction06 = bonusDeduction06;
	}
	
	/**
	 * @param bonusDeduction07 賞与控除額7
	 */
	public void setBonusDeduction07(Integer bonusDeduction07) {
		this.bonusDeduction07 = bonusDeduction07;
	}
	
	/**
	 * @param bonusDeduction08 賞与控除額8
	 */
	public void setBonusDeduction08(Integer bonusDeduction08) {
		this.bonusDeduction08 = bonusDeduction08;
	}
	
	/**
	 * @param bonusDeduction09 賞与控除額9
	 */
	public void setBonusDeduction09(Integer bonusDeduction09) {
		this.bonusDeduction09 = bonusDeduction09;
	}
	
	/**
	 * @param bonusDeduction10 賞与控除額10
	 */
	public void setBonusDeduction10(Integer bonusDeduction10) {
		this.bonusDeduction10 = bonusDeduction10;
	}
	
	/**
	 * @param bonusDeduction11 賞与控除額11
	 */
	public void setBonusDeduction11(Integer bonusDeduction11) {
		this.bonusDeduction11 = bonusDeduction11;
	}
	
	/**
	 * @param bonusDeduction12 賞与控除額12
	 */
	public void setBonusDeduction12(Integer bonusDeduction12) {
		this.bonusDeduction12 = bonusDeduction12;
	}
	
	/**
	 * @param bonusDeduction13 賞与控除額13
	 */
	public void setBonusDeduction13(Integer bonusDeduction13) {
		this.bonusDeduction13 = bonusDeduction13;
	}
	
	/**
	 * @param bonusDeduction14 賞与控除額14
	 */
	public void setBonusDeduction14(Integer bonusDeduction14) {
		this.bonusDeduction14 = bonusDeduction14;
	}
	
	/**
	 * @param bonusDeduction15 賞与控除額15
	 */
	public void setBonusDeduction15(Integer bonusDeduction15) {
		this.bonusDeduction15 = bonusDeduction15;
	}
	
	/**
	 * @param bonusDeduction16 賞与控除額16
	 */
	public void setBonusDeduction16(Integer bonusDeduction16) {
		this.bonusDeduction16 = bonusDeduction16;
	}
	
	/**
	 * @param bonusDeduction17 賞与控除額17
	 */
	public void setBonusDeduction17(Integer bonusDeduction17) {
		this.bonusDeduction17 = bonusDeduction17;
	}
	
	/**
	 * @param bonusDeduction18 賞与控除額18
	 */
	public void setBonusDeduction18(Integer bonusDeduction18) {
		this.bonusDeduction18 = bonusDeduction18;
	}
	
	/**
	 * @param bonusDeduction19 賞与控除額19
	 */
	public void setBonusDeduction19(Integer bonusDeduction19) {
		this.bonusDeduction19 = bonusDeduction19;
	}
	
	/**
	 * @param bonusDeduction20 賞与控除額20
	 */
	public void setBonusDeduction20(Integer bonusDeduction20) {
		this.bonusDeduction20 = bonusDeduction20;
	}
	
	/**
	 * @param allowanceTotal 賞与支給合計
	 */
	public void setAllowanceTotal(Integer allowanceTotal) {
		// Overwrites the copied total without checking it against the bonusAllowance fields.
		this.allowanceTotal = allowanceTotal;
	}
	
	/**
	 * @param deductionTotal 賞与控除合計
	 */
	public void setDeductionTotal(Integer deductionTotal) {
		this.deductionTotal = deductionTotal;
	}
	
	/**
	 * @param paymentTotal 賞与差引支給額
	 */
	public void setPaymentTotal(Integer paymentTotal) {
		this.paymentTotal = paymentTotal;
	}
	
	/**
	 * @param bank1PayAmount 賞与銀行1支給額
	 */
	public void setBank1PayAmount(Integer bank1PayAmount) {
		this.bank1PayAmount = bank1PayAmount;
	}
	
	/**
	 * @param bank2PayAmount 賞与銀行2支給額
	 */
	public void setBank2PayAmount(Integer bank2PayAmount) {
		this.bank2PayAmount = bank2PayAmount;
	}
	
	/**
	 * @param cashPayAmount 賞与現金支給額
	 */
	public void setCashPayAmount(Integer cashPayAmount) {
		this.cashPayAmount = cashPayAmount;
	}
	
	/**
	 * @param dependentCount 扶養人数(賞与)
	 */
	public void setDependentCount(Integer dependentCount) {
		this.dependentCount = dependentCount;
	}
	
	/**
	 * @param lastMonthTaxation 前月天引税額
	 */
	public void setLastMonthTaxation(Integer lastMonthTaxation) {
		this.lastMonthTaxation = lastMonthTaxation;
	}
	
	/**
	 * @param totalYearBonus 年間賞与金額
	 */
	public void setTotalYearBonus(Integer totalYearBonus) {
		this.totalYearBonus = totalYearBonus;
	}
	
	/**
	 * @param belongCode 所属コード
	 */
	public void setBelongCode(String belongCode) {
		// The only way belongCode gets a value, since the constructor reads none from the source.
		this.belongCode = belongCode;
	}
	
	/**
	 * @param titleAllowance01 手当名称01
	 */
	public void setTitleAllowance01(String titleAllowance01) {
		// Replaces the name that getDetailName chose. Both "" and null are accepted, and the
		// amount field is unaffected.
		this.titleAllowance01 = titleAllowance01;
	}
	
	/**
	 * @param titleAllowance02 手当名称02
	 */
	public void setTitleAllowance02(String titleAllowance02) {
		this.titleAllowance02 = titleAllowance02;
	}
	
	/**
	 * @param titleAllowance03 手当名称03
	 */
	public void setTitleAllowance03(String titleAllowance03) {
		this.titleAllowance03 = titleAllowance03;
	}
	
	/**
	 * @param titleAllowance04 手当名称04
	 */
	public void setTitleAllowance04(String titleAllowance04) {
		this.titleAllowance04 = titleAllowance04;
	}
	
	/**
	 * @param titleAllowance05 手当名称05
	 */
	public void setTitleAllowance05(String titleAllowance05) {
		this.titleAllowance05 = titleAllowance05;
	}
	
	/**
	 * @param titleAllowance06 手当名称06
	 */
	public void setTitleAllowance06(String titleAllowance06) {
		this.titleAllowance06 = titleAllowance06;
	}
	
	/**
	 * @param titleAllowance07 手当名称07
	 */
	public void setTitleAllowance07(String titleAllowance07) {
		this.titleAllowance07 = titleAllowance07;
	}
	
	/**
	 * @param titleAllowance08 手当名称08
	 */
	public void setTitleAllowance08(String titleAllowance08) {
		this.titleAllowance08 = titleAllowance08;
	}
	
	/**
	 * @param titleAllowance09 手当名称09
	 */
	public void setTitleAllowance09(String titleAllowance09) {
		this.titleAllowance09 = titleAllowance09;
	}
	
	/**
	 * @param titleAllowance10 手当名称10
	 */
	public void setTitleAllowance10(String titleAllowance10) {
		this.titleAllowance10 = titleAllowance10;
	}
	
	/**
	 * @param titleAllowance11 手当名称11
	 */
	public void setTitleAllowance11(String titleAllowance11) {
		this.titleAllowance11 = titleAllowance11;
	}
	
	/**
	 * @param titleAllowance12 手当名称12
	 */
	public void setTitleAllowance12(String titleAllowance12) {
		this.titleAllowance12 = titleAllowance12;
	}
	
	/**
	 * @param titleAllowance13 手当名称13
	 */
	public void setTitleAllowance13(String titleAllowance13) {
		this.titleAllowance13 = titleAllowance13;
	}
	
	/**
	 * @param titleAllowance14 手当名称14
	 */
	public void setTitleAllowance14(String titleAllowance14) {
		this.titleAllowance14 = titleAllowance14;
	}
	
	/**
	 * @param titleAllowance15 手当名称15
	 */
	public void setTitleAllowance15(String titleAllowance15) {
		this.titleAllowance15 = titleAllowance15;
	}
	
	/**
	 * @param titleAllowance16 手当名称16
	 */
	public void setTitleAllowance16(String titleAllowance16) {
		this.titleAllowance16 = titleAllowance16;
	}
	
	/**
	 * @param titleAllowance17 手当名称17
	 */
	public void setTitleAllowance17(String titleAllowance17) {
		this.titleAllowance17 = titleAllowance17;
	}
	
	/**
	 * @param titleAllowance18 手当名称18
	 */
	public void setTitleAllowance18(String titleAllowance18) {
		this.titleAllowance18 = titleAllowance18;
	}
	
	/**
	 * @param titleAllowance19 手当名称19
	 */
	public void setTitleAllowance19(String titleAllowance19) {
		this.titleAllowance19 = titleAllowance19;
	}
	
	/**
	 * @param titleAllowance20 手当名称20
	 */
	public void setTitleAllowance20(String titleAllowance20) {
		this.titleAllowance20 = titleAllowance20;
	}
	
	/**
	 * @param titleDeduction01 控除名称01
	 */
	public void setTitleDeduction01(String titleDeduction01) {
		// Title setters take no detail code, so keeping titleDeduction01 aligned with BD001 and
		// healthInsurance is up to the caller.
		this.titleDeduction01 = titleDeduction01;
	}
	
	/**
	 * @param titleDeduction02 控除名称02
	 */
	public void setTitleDeduction02(String titleDeduction02) {
		this.titleDeduction02 = titleDeduction02;
	}
	
	/**
	 * @param titleDeduction03 控除名称03
	 */
	public void setTitleDeduction03(String titleDeduction03) {
		this.titleDeduction03 = titleDeduction03;
	}
	
	/**
	 * @param titleDeduction04 控除名称04
	 */
	public void setTitleDeduction04(String titleDeduction04) {
		this.titleDeduction04 = titleDeduction04;
	}
	
	/**
	 * @param titleDeduction05 控除名称05
	 */
	public void setTitleDeduction05(String titleDeduction05) {
		this.titleDeduction05 = titleDeduction05;
	}
	
	/**
	 * @param titleDeduction06 控除名称06
	 */
	public void setTitleDeduction06(String titleDeduction06) {
		this.titleDeduction06 = titleDeduction06;
	}
	
	/**
	 * @param titleDeduction07 控除名称07
	 */
	public void setTitleDeduction07(String titleDeduction07) {
		this.titleDeduction07 = titleDeduction07;
	}
	
	/**
	 * @param titleDeduction08 控除名称08
	 */
	public void setTitleDeduction08(String titleDeduction08) {
		this.titleDeduction08 = titleDeduction08;
	}
	
	/**
	 * @param titleDeduction09 控除名称09
	 */
	public void setTitleDeduction09(String titleDeduction09) {
		this.titleDeduction09 = titleDeduction09;
	}
	
	/**
	 * @param titleDeduction10 控除名称10
	 */
	public void setTitleDeduction10(String titleDeduction10) {
		this.titleDeduction10 = titleDeduction10;
	}
	
	/**
	 * @param titleDeduction11 控除名称11
	 */
	public void setTitleDeduction11(String titleDeduction11) {
		this.titleDeduction11 = titleDeduction11;
	}
	
	/**
	 * @param titleDeduction12 控除名称12
	 */
	public void setTitleDeduction12(String titleDeduction12) {
		this.titleDeduction12 = titleDeduction12;
	}
	
	/**
	 * @param titleDeduction13 控除名称13
	 */
	public void setTitleDeduction13(String titleDeduction13) {
		this.titleDeduction13 = titleDeduction13;
	}
	
	/**
	 * @param titleDeduction14 控除名称14
	 */
	public void setTitleDeduction14(String titleDeduction14) {
		this.titleDeduction14 = titleDeduction14;
	}
	
	/**
	 * @param titleDeduction15 控除名称15
	 */
	public void setTitleDeduction15(String titleDeduction15) {
		this.titleDeduction15 = titleDeduction15;
	}
	
	/**
	 * @param titleDeduction16 控除名称16
	 */
	public void setTitleDeduction16(String titleDeduction16) {
		this.titleDeduction16 = titleDeduction16;
	}
	
	/**
	 * @param titleDeduction17 控除名称17
	 */
	public void setTitleDeduction17(String titleDeduction17) {
		this.titleDeduction17 = titleDeduction17;
	}
	
	/**
	 * @param titleDeduction18 控除名称18
	 */
	public void setTitleDeduction18(String titleDeduction18) {
		this.titleDeduction18 = titleDeduction18;
	}
	
	/**
	 * @param titleDeduction19 控除名称19
	 */
	public void setTitleDeduction19(String titleDeduction19) {
		this.titleDeduction19 = titleDeduction19;
	}
	
	/**
	 * @param titleDeduction20 控除名称20
	 */
	public void setTitleDeduction20(String titleDeduction20) {
		this.titleDeduction20 = titleDeduction20;
	}

	/**
	 * @param year the year to set
	 */
	public void setYear(String year) {
		// Stored as given; nothing here links year or month to calcDate or payday.
		this.year = year;
	}
	
	/**
	 * @param month the month to set
	 */
	public void setMonth(String month) {
		// Accepts any String, so values such as "1" and "01" are both stored exactly as passed,
		// and no other field changes.
		this.month = month;
	}

}
