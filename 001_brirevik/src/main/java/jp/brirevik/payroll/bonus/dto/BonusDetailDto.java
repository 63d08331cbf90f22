/*
 * Builds one employee's bonus statement row from a bonus record (PdBonusDto) and a map of
 * line-item settings (PsDetailDto) keyed by codes such as "SA01" or "SD05". The constructor first
 * copies the header fields and the totals straight across. It then handles each of the twenty
 * allowance and twenty deduction slots in three steps: getDetail looks up the matching setting,
 * getDetailValue turns the raw amount into a nullable Integer, and getDetailName derives the
 * slot's display name from that converted amount. All values must be filled before any name is
 * computed, because the name step reads the stored fields rather than the raw amounts. belongCode,
 * year and month are not touched by the constructor and get values only through their setters.
 */
package jp.brirevik.payroll.bonus.dto;

import java.util.Date;
import java.util.Map;

import jp.brirevik.common.common.BaseDto;

/**
 * 明細単位の賞与情報を保持する。
 * 賞与情報データに加え、
 * 明細設定情報から名称を取得して保持している。
 */
public class BonusDetailDto extends BaseDto {

	/**
	 * @type long シリアルバージョンUID。
	 */
	private static final long serialVersionUID = 2613587750422757053L;
	
	/**
	 * 従業員コードのフィールド。
	 */
	protected String kCode = "";

	/**
	 * 計算日のフィールド。
	 */
	protected Date calcDate;

	/**
	 * 賞与支給日のフィールド。
	 */
	protected Date payday;

	/**
	 * 賞与支給状態のフィールド。
	 */
	protected String calcStatus = "";

	/**
	 * 漢字のフィールド。
	 */
	protected String kName = "";

	/**
	 * 所属コードのフィールド。
	 */
	protected String stationCode = "";

	/**
	 * 職位コードのフィールド。
	 */
	protected String positionCode = "";

	/**
	 * 雇用コードのフィールド。
	 */
	protected String employmentType = "";

	// 賞与支給
	/**
	 * 賞与支給01のフィールド。
	 */
	protected Integer bonusAllowance01;

	/**
	 * 賞与支給02のフィールド。
	 */
	protected Integer bonusAllowance02;

	/**
	 * 賞与支給03のフィールド。
	 */
	protected Integer bonusAllowance03;

	/**
	 * 賞与支給04のフィールド。
	 */
	protected Integer bonusAllowance04;

	/**
	 * 賞与支給05のフィールド。
	 */
	protected Integer bonusAllowance05;

	/**
	 * 賞与支給06のフィールド。
	 */
	protected Integer bonusAllowance06;

	/**
	 * 賞与支給07のフィールド。
	 */
	protected Integer bonusAllowance07;

	/**
	 * 賞与支給08のフィールド。
	 */
	protected Integer bonusAllowance08;

	/**
	 * 賞与支給09のフィールド。
	 */
	protected Integer bonusAllowance09;

	/**
	 * 賞与支給10のフィールド。
	 */
	protected Integer bonusAllowance10;

	/**
	 * 賞与支給11のフィールド。
	 */
	protected Integer bonusAllowance11;

	/**
	 * 賞与支給12のフィールド。
	 */
	protected Integer bonusAllowance12;

	/**
	 * 賞与支給13のフィールド。
	 */
	protected Integer bonusAllowance13;

	/**
	 * 賞与支給14のフィールド。
	 */
	protected Integer bonusAllowance14;

	/**
	 * 賞与支給15のフィールド。
	 */
	protected Integer bonusAllowance15;

	/**
	 * 賞与支給16のフィールド。
	 */
	protected Integer bonusAllowance16;

	/**
	 * 賞与支給17のフィールド。
	 */
	protected Integer bonusAllowance17;

	/**
	 * 賞与支給18のフィールド。
	 */
	protected Integer bonusAllowance18;

	/**
	 * 賞与支給19のフィールド。
	 */
	protected Integer bonusAllowance19;

	/**
	 * 賞与支給20のフィールド。
	 */
	protected Integer bonusAllowance20;

	// 賞与控除
	/**
	 * 賞与控除01のフィールド。
	 * (健康保険料)
	 */
	protected Integer healthInsurance;

	/**
	 * 賞与控除02のフィールド。
	 * (厚生年金)
	 */
	protected Integer pensionInsurance;

	/**
	 * 賞与控除03のフィールド。
	 * (雇用保険料)
	 */
	protected Integer employeeInsurance;

	/**
	 * 賞与控除04のフィールド。
	 * (所得税)
	 */
	protected Integer incomeTax;

	/**
	 * 賞与控除05のフィールド。
	 * (介護保険料)
	 */
	protected Integer nursingInsurance;

	/**
	 * 賞与控除06のフィールド。
	 */
	protected Integer bonusDeduction06;

	/**
	 * 賞与控除07のフィールド。
	 */
	protected Integer bonusDeduction07;

	/**
	 * 賞与控除08のフィールド。
	 */
	protected Integer bonusDeduction08;

	/**
	 * 賞与控除09のフィールド。
	 */
	protected Integer bonusDeduction09;

	/**
	 * 賞与控除10のフィールド。
	 */
	protected Integer bonusDeduction10;

	/**
	 * 賞与控除11のフィールド。
	 */
	protected Integer bonusDeduction11;

	/**
	 * 賞与控除12のフィールド。
	 */
	protected Integer bonusDeduction12;

	/**
	 * 賞与控除13のフィールド。
	 */
	protected Integer bonusDeduction13;

	/**
	 * 賞与控除14のフィールド。
	 */
	protected Integer bonusDeduction14;

	/**
	 * 賞与控除15のフィールド。
	 */
	protected Integer bonusDeduction15;

	/**
	 * 賞与控除16のフィールド。
	 */
	protected Integer bonusDeduction16;

	/**
	 * 賞与控除17のフィールド。
	 */
	protected Integer bonusDeduction17;

	/**
	 * 賞与控除18のフィールド。
	 */
	protected Integer bonusDeduction18;

	/**
	 * 賞与控除19のフィールド。
	 */
	protected Integer bonusDeduction19;

	/**
	 * 賞与控除20のフィールド。
	 */
	protected Integer bonusDeduction20;

	/**
	 * 支給合計のフィールド。
	 */
	protected Integer allowanceTotal;

	/**
	 * 控除合計のフィールド。
	 */
	protected Integer deductionTotal;

	/**
	 * 差引支給のフィールド。
	 */
	protected Integer paymentTotal;

	/**
	 * 銀行１支給額のフィールド。
	 */
	protected Integer bank1PayAmount;

	/**
	 * 銀行２支給額のフィールド。
	 */
	protected Integer bank2PayAmount;

	/**
	 * 現金支給額のフィールド。
	 */
	protected Integer cashPayAmount;

	/**
	 * 扶養人数のフィールド。
	 */
	protected Integer dependentCount;

	/**
	 * 先月課税のフィールド。
	 */
	protected Integer lastMonthTaxation;

	/**
	 * 賞与年計のフィールド。
	 */
	protected Integer totalYearBonus;

	/**
	 * 所属コードのフィールド。
	 */
	protected String belongCode;
	
	/**
	 * 支給01名称のフィールド。
	 */
	protected String titleAllowance_01;
	
	/**
	 * 支給02名称のフィールド。
	 */
	protected String titleAllowance_02;
	
	/**
	 * 支給03名称のフィールド。
	 */
	protected String titleAllowance_03;
	
	/**
	 * 支給04名称のフィールド。
	 */
	protected String titleAllowance_04;
	
	/**
	 * 支給05名称のフィールド。
	 */
	protected String titleAllowance_05;
	
	/**
	 * 支給06名称のフィールド。
	 */
	protected String titleAllowance_06;
	
	/**
	 * 支給07名称のフィールド。
	 */
	protected String titleAllowance_07;
	
	/**
	 * 支給08名称のフィールド。
	 */
	protected String titleAllowance_08;
	
	/**
	 * 支給09名称のフィールド。
	 */
	protected String titleAllowance_09;
	
	/**
	 * 支給10名称のフィールド。
	 */
	protected String titleAllowance_10;
	
	/**
	 * 支給11名称のフィールド。
	 */
	protected String titleAllowance_11;
	
	/**
	 * 支給12名称のフィールド。
	 */
	protected String titleAllowance_12;
	
	/**
	 * 支給13名称のフィールド。
	 */
	protected String titleAllowance_13;
	
	/**
	 * 支給14名称のフィールド。
	 */
	protected String titleAllowance_14;
	
	/**
	 * 支給15名称のフィールド。
	 */
	protected String titleAllowance_15;
	
	/**
	 * 支給16名称のフィールド。
	 */
	protected String titleAllowance_16;
	
	/**
	 * 支給17名称のフィールド。
	 */
	protected String titleAllowance_17;
	
	/**
	 * 支給18名称のフィールド。
	 */
	protected String titleAllowance_18;
	
	/**
	 * 支給19名称のフィールド。
	 */
	protected String titleAllowance_19;
	
	/**
	 * 支給20名称のフィールド。
	 */
	protected String titleAllowance_20;
	
	/**
	 * 控除01名称のフィールド。
	 */
	protected String titleDeduction_01;
	
	/**
	 * 控除02名称のフィールド。
	 */
	protected String titleDeduction_02;
	
	/**
	 * 控除03名称のフィールド。
	 */
	protected String titleDeduction_03;
	
	/**
	 * 控除04名称のフィールド。
	 */
	protected String titleDeduction_04;
	
	/**
	 * 控除05名称のフィールド。
	 */
	protected String titleDeduction_05;
	
	/**
	 * 控除06名称のフィールド。
	 */
	protected String titleDeduction_06;
	
	/**
	 * 控除07名称のフィールド。
	 */
	protected String titleDeduction_07;
	
	/**
	 * 控除08名称のフィールド。
	 */
	protected String titleDeduction_08;
	
	/**
	 * 控除09名称のフィールド。
	 */
	protected String titleDeduction_09;
	
	/**
	 * 控除10名称のフィールド。
	 */
	protected String titleDeduction_10;
	
	/**
	 * 控除11名称のフィールド。
	 */
	protected String titleDeduction_11;
	
	/**
	 * 控除12名称のフィールド。
	 */
	protected String titleDeduction_12;
	
	/**
	 * 控除13名称のフィールド。
	 */
	protected String titleDeduction_13;
	
	/**
	 * 控除14名称のフィールド。
	 */
	protected String titleDeduction_14;
	
	/**
	 * 控除15名称のフィールド。
	 */
	protected String titleDeduction_15;
	
	/**
	 * 控除16名称のフィールド。
	 */
	protected String titleDeduction_16;
	
	/**
	 * 控除17名称のフィールド。
	 */
	protected String titleDeduction_17;
	
	/**
	 * 控除18名称のフィールド。
	 */
	protected String titleDeduction_18;
	
	/**
	 * 控除19名称のフィールド。
	 */
	protected String titleDeduction_19;
	
	/**
	 * 控除20名称のフィールド。
	 */
	protected String titleDeduction_20;
	
	/**
	 * 指定年のフィールド。
	 */
	protected String year;
	
	/**
	 * 指定月のフィールド。
	 */
	protected String month;
	
	
	/**
	 * コンストラクタ。
	 * <p>
	 * 引数の情報から各情報を取得する。
	 * @param dto 賞与情報 
	 * @param mapDetail 明細設定情報
	 */
	public BonusDetailDto(PdBonusDto dto, Map<String, PsDetailDto> mapDetail) {
		// Header fields are copied as they are, with no defaulting step in between. Each one
		// therefore replaces its "" initializer with exactly what the record's getter returns. No
		// line-item setting is consulted for these fields, so they are present whether or not the
		// settings map has any entries.
		kCode = dto.getKCode();
		calcDate = dto.getCalcDate();
		payday = dto.getPayday();
		calcStatus = dto.getCalcStatus();
		kName = dto.getKName();
		stationCode = dto.getStationCode();
		positionCode = dto.getPositionCode();
		employmentType = dto.getEmploymentType();
		
		// These nine amounts are boxed unconditionally, unlike the per-slot amounts below. Right
		// after construction none of them is null, and a total of 0 stays Integer 0 instead of
		// being turned into a blank by the display-flag rule. They are copied from the record, not
		// recomputed from the slots, so they keep the record's figures even for slots that
		// getDetailValue hides as null.
		allowanceTotal = new Integer(dto.getAllowanceTotal());
		deductionTotal = new Integer(dto.getDeductionTotal());
		paymentTotal = new Integer(dto.getPaymentTotal());
		bank1PayAmount = new Integer(dto.getBank1PayAmount());
		bank2PayAmount = new Integer(dto.getBank2PayAmount());
		cashPayAmount = new Integer(dto.getCashPayAmount());
		dependentCount = new Integer(dto.getDependentCount());
		lastMonthTaxation = new Integer(dto.getLastMonthTaxation());
		totalYearBonus = new Integer(dto.getTotalYearBonus());
		
		// Each allowance slot NN pairs the setting under key "SANN" with the record's amount for
		// the same slot. getDetailValue keeps the amount as an Integer unless it is 0 and either
		// no setting exists or the setting's display flag is "2"; in those cases the field becomes
		// null. For example, an amount of 0 with no "SA07" entry leaves bonusAllowance07 null,
		// while 0 with a setting flagged "1" keeps it as 0. Nothing checks that the slot number in
		// the key matches the getter's slot, so the two must be kept in step by hand.
		bonusAllowance01 = getDetailValue(getDetail(mapDetail, "SA01"), dto.getBonusAllowance01());
		bonusAllowance02 = getDetailValue(getDetail(mapDetail, "SA02"), dto.getBonusAllowance02());
		bonusAllowance03 = getDetailValue(getDetail(mapDetail, "SA03"), dto.getBonusAllowance03());
		bonusAllowance04 = getDetailValue(getDetail(mapDetail, "SA04"), dto.getBonusAllowance04());
		bonusAllowance05 = getDetailValue(getDetail(mapDetail, "SA05"), dto.getBonusAllowance05());
		bonusAllowance06 = getDetailValue(getDetail(mapDetail, "SA06"), dto.getBonusAllowance06());
		bonusAllowance07 = getDetailValue(getDetail(mapDetail, "SA07"), dto.getBonusAllowance07());
		bonusAllowance08 = getDetailValue(getDetail(mapDetail, "SA08"), dto.getBonusAllowance08());
		bonusAllowance09 = getDetailValue(getDetail(mapDetail, "SA09"), dto.getBonusAllowance09());
		bonusAllowance10 = getDetailValue(getDetail(mapDetail, "SA10"), dto.getBonusAllowance10());
		bonusAllowance11 = getDetailValue(getDetail(mapDetail, "SA11"), dto.getBonusAllowance11());
		bonusAllowance12 = getDetailValue(getDetail(mapDetail, "SA12"), dto.getBonusAllowance12());
		bonusAllowance13 = getDetailValue(getDetail(mapDetail, "SA13"), dto.getBonusAllowance13());
		bonusAllowance14 = getDetailValue(getDetail(mapDetail, "SA14"), dto.getBonusAllowance14());
		bonusAllowance15 = getDetailValue(getDetail(mapDetail, "SA15"), dto.getBonusAllowance15());
		bonusAllowance16 = getDetailValue(getDetail(mapDetail, "SA16"), dto.getBonusAllowance16());
		bonusAllowance17 = getDetailValue(getDetail(mapDetail, "SA17"), dto.getBonusAllowance17());
		bonusAllowance18 = getDetailValue(getDetail(mapDetail, "SA18"), dto.getBonusAllowance18());
		bonusAllowance19 = getDetailValue(getDetail(mapDetail, "SA19"), dto.getBonusAllowance19());
		// The last allowance slot ends the block. Every bonusAllowance field is therefore settled
		// before the title block below reads it.
		bonusAllowance20 = getDetailValue(getDetail(mapDetail, "SA20"), dto.getBonusAllowance20());
		
		// Deduction slots follow the same rule with keys "SD01" to "SD20". Slots 01 to 05 are
		// stored in named fields (healthInsurance, pensionInsurance, employeeInsurance, incomeTax,
		// nursingInsurance) instead of numbered ones. The link from key to field is purely
		// positional and is set only by these five lines and the five matching title lines below.
		healthInsurance = getDetailValue(getDetail(mapDetail, "SD01"), dto.getHealthInsurance());
		pensionInsurance = getDetailValue(getDetail(mapDetail, "SD02"), dto.getPensionInsurance());
		employeeInsurance = getDetailValue(getDetail(mapDetail, "SD03"), dto.getEmployeeInsurance());
		incomeTax = getDetailValue(getDetail(mapDetail, "SD04"), dto.getIncomeTax());
		nursingInsurance = getDetailValue(getDetail(mapDetail, "SD05"), dto.getNursingInsurance());
		// From slot 06 on, field names carry the slot number again, so key "SDNN" feeds
		// bonusDeductionNN directly.
		bonusDeduction06 = getDetailValue(getDetail(mapDetail, "SD06"), dto.getBonusDeduction06());
		bonusDeduction07 = getDetailValue(getDetail(mapDetail, "SD07"), dto.getBonusDeduction07());
		bonusDeduction08 = getDetailValue(getDetail(mapDetail, "SD08"), dto.getBonusDeduction08());
		bonusDeduction09 = getDetailValue(getDetail(mapDetail, "SD09"), dto.getBonusDeduction09());
		bonusDeduction10 = getDetailValue(getDetail(mapDetail, "SD10"), dto.getBonusDeduction10());
		bonusDeduction11 = getDetailValue(getDetail(mapDetail, "SD11"), dto.getBonusDeduction11());
		bonusDeduction12 = getDetailValue(getDetail(mapDetail, "SD12"), dto.getBonusDeduction12());
		bonusDeduction13 = getDetailValue(getDetail(mapDetail, "SD13"), dto.getBonusDeduction13());
		bonusDeduction14 = getDetailValue(getDetail(mapDetail, "SD14"), dto.getBonusDeduction14());
		bonusDeduction15 = getDetailValue(getDetail(mapDetail, "SD15"), dto.getBonusDeduction15());
		bonusDeduction16 = getDetailValue(getDetail(mapDetail, "SD16"), dto.getBonusDeduction16());
		bonusDeduction17 = getDetailValue(getDetail(mapDetail, "SD17"), dto.getBonusDeduction17());
		bonusDeduction18 = getDetailValue(getDetail(mapDetail, "SD18"), dto.getBonusDeduction18());
		bonusDeduction19 = getDetailValue(getDetail(mapDetail, "SD19"), dto.getBonusDeduction19());
		bonusDeduction20 = getDetailValue(getDetail(mapDetail, "SD20"), dto.getBonusDeduction20());
		
		// Names are computed only after all values, because getDetailName reads the Integer fields
		// set above, not the raw record amounts. If this block ran first, every field would still
		// be null. Every slot whose setting has display flag "2" would then get an empty name even
		// when it carries a non-zero amount. Each getDetail call here repeats the key lookup
		// already done for the value.
		titleAllowance_01 = getDetailName(getDetail(mapDetail, "SA01"), bonusAllowance01);
		titleAllowance_02 = getDetailName(getDetail(mapDetail, "SA02"), bonusAllowance02);
		titleAllowance_03 = getDetailName(getDetail(mapDetail, "SA03"), bonusAllowance03);
		titleAllowance_04 = getDetailName(getDetail(mapDetail, "SA04"), bonusAllowance04);
		titleAllowance_05 = getDetailName(getDetail(mapDetail, "SA05"), bonusAllowance05);
		titleAllowance_06 = getDetailName(getDetail(mapDetail, "SA06"), bonusAllowance06);
		titleAllowance_07 = getDetailName(getDetail(mapDetail, "SA07"), bonusAllowance07);
		titleAllowance_08 = getDetailName(getDetail(mapDetail, "SA08"), bonusAllowance08);
		titleAllowance_09 = getDetailName(getDetail(mapDetail, "SA09"), bonusAllowance09);
		titleAllowance_10 = getDetailName(getDetail(mapDetail, "SA10"), bonusAllowance10);
		titleAllowance_11 = getDetailName(getDetail(mapDetail, "SA11"), bonusAllowance11);
		titleAllowance_12 = getDetailName(getDetail(mapDetail, "SA12"), bonusAllowance12);
		titleAllowance_13 = getDetailName(getDetail(mapDetail, "SA13"), bonusAllowance13);
		titleAllowance_14 = getDetailName(getDetail(mapDetail, "SA14"), bonusAllowance14);
		titleAllowance_15 = getDetailName(getDetail(mapDetail, "SA15"), bonusAllowance15);
		titleAllowance_16 = getDetailName(getDetail(mapDetail, "SA16"), bonusAllowance16);
		titleAllowance_17 = getDetailName(getDetail(mapDetail, "SA17"), bonusAllowance17);
		titleAllowance_18 = getDetailName(getDetail(mapDetail, "SA18"), bonusAllowance18);
		titleAllowance_19 = getDetailName(getDetail(mapDetail, "SA19"), bonusAllowance19);
		titleAllowance_20 = getDetailName(getDetail(mapDetail, "SA20"), bonusAllowance20);
		
		// titleDeduction_01 to _05 take their amounts from the named fields assigned above, in the
		// same order as the "SD01" to "SD05" keys. For example, titleDeduction_04 comes out ""
		// when incomeTax ended up null, whether that was because "SD04" is missing or because its
		// flag is "2". Otherwise it carries the "SD04" setting's name.
		titleDeduction_01 = getDetailName(getDetail(mapDetail, "SD01"), healthInsurance);
		titleDeduction_02 = getDetailName(getDetail(mapDetail, "SD02"), pensionInsurance);
		titleDeduction_03 = getDetailName(getDetail(mapDetail, "SD03"), employeeInsurance);
		titleDeduction_04 = getDetailName(getDetail(mapDetail, "SD04"), incomeTax);
		titleDeduction_05 = getDetailName(getDetail(mapDetail, "SD05"), nursingInsurance);
		titleDeduction_06 = getDetailName(getDetail(mapDetail, "SD06"), bonusDeduction06);
		titleDeduction_07 = getDetailName(getDetail(mapDetail, "SD07"), bonusDeduction07);
		titleDeduction_08 = getDetailName(getDetail(mapDetail, "SD08"), bonusDeduction08);
		titleDeduction_09 = getDetailName(getDetail(mapDetail, "SD09"), bonusDeduction09);
		titleDeduction_10 = getDetailName(getDetail(mapDetail, "SD10"), bonusDeduction10);
		titleDeduction_11 = getDetailName(getDetail(mapDetail, "SD11"), bonusDeduction11);
		titleDeduction_12 = getDetailName(getDetail(mapDetail, "SD12"), bonusDeduction12);
		titleDeduction_13 = getDetailName(getDetail(mapDetail, "SD13"), bonusDeduction13);
		titleDeduction_14 = getDetailName(getDetail(mapDetail, "SD14"), bonusDeduction14);
		titleDeduction_15 = getDetailName(getDetail(mapDetail, "SD15"), bonusDeduction15);
		titleDeduction_16 = getDetailName(getDetail(mapDetail, "SD16"), bonusDeduction16);
		titleDeduction_17 = getDetailName(getDetail(mapDetail, "SD17"), bonusDeduction17);
		titleDeduction_18 = getDetailName(getDetail(mapDetail, "SD18"), bonusDeduction18);
		titleDeduction_19 = getDetailName(getDetail(mapDetail, "SD19"), bonusDeduction19);
		// After this line every title field holds either a setting's name or "". None is left null
		// by the constructor, unlike belongCode, year and month.
		titleDeduction_20 = getDetailName(getDetail(mapDetail, "SD20"), bonusDeduction20);
	}
	
	/**
	 * @param mapDetail 明細設定情報Map
	 * @param detailCode 明細コード
	 * @return 明細設定情報
	 */
	private PsDetailDto getDetail(Map<String, PsDetailDto> mapDetail, String detailCode) {
		// A null map is treated as having no settings at all, so every lookup yields null. Through
		// getDetailValue, each zero amount then becomes null while non-zero amounts are kept.
		// Through getDetailName, every name becomes "".
		if (mapDetail == null) {
			return null;
		}
		// A key missing from the map also gives null. A slot absent from the settings therefore
		// behaves exactly as if no settings had been passed for that slot.
		return mapDetail.get(detailCode);
	}
	
	/**
	 * 明細設定、明細値から名称の値を設定する。<br>
	 * 表示区分が"2"で値が無い場合は空文字を返す。
	 * @param detail 明細設定
	 * @param value 明細値
	 * @return 名称の値
	 */
	private String getDetailName(PsDetailDto detail, Integer value) {
		// With no setting there is no name to take, so the slot gets "" whatever its amount is. A
		// non-zero amount with no setting therefore keeps its value but shows it under a blank
		// name.
		if (detail == null) {
			return "";
		}
		// Blanks the name only for settings flagged "2" when the amount is null or 0. The null
		// test comes first, so the nulls produced by getDetailValue short-circuit before
		// intValue() is called. The literal sits on the left of equals, so a setting whose display
		// flag is null simply fails the comparison and keeps its name.
		if ((value == null || value.intValue() == 0) && "2".equals(detail.getDetailDisplay())) {
			return "";
		}
		// Every other case returns the setting's own name. Examples are flag "2" with amount 1500,
		// or flag "1" with amount 0. The name may itself be empty or null if the setting holds
		// that.
		return detail.getDetailName();
	}
	/**
	 * 明細設定、値から明細設定の値を返す。
	 * @param detail 明細設定
	 * @param value 明細値
	 * @return 明細設定に値が入っている場合はInteger値、マスタも値も値が入っていない場合はnullを返す。
	 */
	private Integer getDetailValue(PsDetailDto detail, int value) {
		// With no setting and a zero amount there is nothing to show, so the slot becomes null. A
		// non-zero amount with no setting falls through and is kept, so an amount is never dropped
		// just because the settings lack its key.
		if (detail == null && value == 0) {
			return null;
		} else if (detail != null && value == 0 && "2".equals(detail.getDetailDisplay())) {
			// A setting flagged "2" hides zero amounts: 0 becomes null here. The same 0 under any
			// other flag, or under a null flag, passes through as Integer 0.
			return null;
		}
		// Reached for every non-zero amount, and for zero amounts whose setting exists with a flag
		// other than "2". A negative amount such as -200 counts as non-zero and is kept as it is.
		return new Integer(value);
	}
	
	
	/**
	 * @return kCode
	 */
	public String getKCode() {
		// Returns what the constructor copied from the bonus record, or what setKCode last stored;
		// there is no fallback to "" if that was null.
		return kCode;
	}

	/**
	 * @return calcDate
	 */
	public Date getCalcDate() {
		// Unlike the plain getters, the two date getters pass the field through getDateField, the
		// same helper their setters apply. A date stored through setCalcDate therefore goes
		// through it on the way in and again on the way out. The constructor assigns calcDate
		// directly, so that value meets the helper only here.
		return getDateField(calcDate);
	}

	/**
	 * @return payday
	 */
	public Date getPayday() {
		// Same pattern as getCalcDate: the constructor's assignment skips getDateField, while
		// setPayday and this getter both apply it.
		return getDateField(payday);
	}

	/**
	 * @return calcStatus
	 */
	public String getCalcStatus() {
		return calcStatus;
	}

	/**
	 * @return kName
	 */
	public String getKName() {
		return kName;
	}

	/**
	 * @return stationCode
	 */
	public String getStationCode() {
		return stationCode;
	}

	/**
	 * @return positionCode
	 */
	public String getPositionCode() {
		return positionCode;
	}

	/**
	 * @return employmentType
	 */
	public String getEmploymentType() {
		return employmentType;
	}

	/**
	 * @return bonusAllowance01
	 */
	public Integer getBonusAllowance01() {
		// Allowance getters return null, not 0, for a slot the constructor judged empty: a zero
		// amount with no setting, or a setting flagged "2". Callers that format these values must
		// handle null. A 0 from the constructor means a setting existed for the slot with a flag
		// other than "2".
		return bonusAllowance01;
	}

	/**
	 * @return bonusAllowance02
	 */
	public Integer getBonusAllowance02() {
		return bonusAllowance02;
	}

	/**
	 * @return bonusAllowance03
	 */
	public Integer getBonusAllowance03() {
		return bonusAllowance03;
	}

	/**
	 * @return bonusAllowance04
	 */
	public Integer getBonusAllowance04() {
		return bonusAllowance04;
	}

	/**
	 * @return bonusAllowance05
	 */
	public Integer getBonusAllowance05() {
		return bonusAllowance05;
	}

	/**
	 * @return bonusAllowance06
	 */
	public Integer getBonusAllowance06() {
		return bonusAllowance06;
	}

	/**
	 * @return bonusAllowance07
	 */
	public Integer getBonusAllowance07() {
		return bonusAllowance07;
	}

	/**
	 * @return bonusAllowance08
	 */
	public Integer getBonusAllowance08() {
		return bonusAllowance08;
	}

	/**
	 * @return bonusAllowance09
	 */
	public Integer getBonusAllowance09() {
		return bonusAllowance09;
	}

	/**
	 * @return bonusAllowance10
	 */
	public Integer getBonusAllowance10() {
		return bonusAllowance10;
	}

	/**
	 * @return bonusAllowance11
	 */
	public Integer getBonusAllowance11() {
		return bonusAllowance11;
	}

	/**
	 * @return bonusAllowance12
	 */
	public Integer getBonusAllowance12() {
		return bonusAllowance12;
	}

	/**
	 * @return bonusAllowance13
	 */
	public Integer getBonusAllowance13() {
		return bonusAllowance13;
	}

	/**
	 * @return bonusAllowance14
	 */
	public Integer getBonusAllowance14() {
		return bonusAllowance14;
	}

	/**
	 * @return bonusAllowance15
	 */
	public Integer getBonusAllowance15() {
		return bonusAllowance15;
	}

	/**
	 * @return bonusAllowance16
	 */
	public Integer getBonusAllowance16() {
		return bonusAllowance16;
	}

	/**
	 * @return bonusAllowance17
	 */
	public Integer getBonusAllowance17() {
		return bonusAllowance17;
	}

	/**
	 * @return bonusAllowance18
	 */
	public Integer getBonusAllowance18() {
		return bonusAllowance18;
	}

	/**
	 * @return bonusAllowance19
	 */
	public Integer getBonusAllowance19() {
		return bonusAllowance19;
	}

	/**
	 * @return bonusAllowance20
	 */
	public Integer getBonusAllowance20() {
		// Slot 20 is the last allowance slot; any slot beyond it in the bonus record has no field
		// here.
		return bonusAllowance20;
	}

	/**
	 * @return healthInsurance
	 */
	public Integer getHealthInsurance() {
		// healthInsurance is deduction slot 01, paired with key "SD01" and with titleDeduction_01.
		// It can be null under the same zero-amount rule as the numbered slots.
		return healthInsurance;
	}

	/**
	 * @return pensionInsurance
	 */
	public Integer getPensionInsurance() {
		return pensionInsurance;
	}

	/**
	 * @return employeeInsurance
	 */
	public Integer getEmployeeInsurance() {
		return employeeInsurance;
	}

	/**
	 * @return incomeTax
	 */
	public Integer getIncomeTax() {
		// incomeTax is deduction slot 04, read from key "SD04". Like the other named deductions it
		// is null when a zero amount is hidden.
		return incomeTax;
	}

	/**
	 * @return nursingInsurance
	 */
	public Integer getNursingInsurance() {
		return nursingInsurance;
	}

	/**
	 * @return bonusDeduction06
	 */
	public Integer getBonusDeduction06() {
		return bonusDeduction06;
	}

	/**
	 * @return bonusDeduction07
	 */
	public Integer getBonusDeduction07() {
		return bonusDeduction07;
	}

	/**
	 * @return bonusDeduction08
	 */
	public Integer getBonusDeduction08() {
		return bonusDeduction08;
	}

	/**
	 * @return bonusDeduction09
	 */
	public Integer getBonusDeduction09() {
		return bonusDeduction09;
	}

	/**
	 * @return bonusDeduction10
	 */
	public Integer getBonusDeduction10() {
		return bonusDeduction10;
	}

	/**
	 * @return bonusDeduction11
	 */
	public Integer getBonusDeduction11() {
		return bonusDeduction11;
	}

	/**
	 * @return bonusDeduction12
	 */
	public Integer getBonusDeduction12() {
		return bonusDeduction12;
	}

	/**
	 * @return bonusDeduction13
	 */
	public Integer getBonusDeduction13() {
		return bonusDeduction13;
	}

	/**
	 * @return bonusDeduction14
	 */
	public Integer getBonusDeduction14() {
		return bonusDeduction14;
	}

	/**
	 * @return bonusDeduction15
	 */
	public Integer getBonusDeduction15() {
		return bonusDeduction15;
	}

	/**
	 * @return bonusDeduction16
	 */
	public Integer getBonusDeduction16() {
		return bonusDeduction16;
	}

	/**
	 * @return bonusDeduction17
	 */
	public Integer getBonusDeduction17() {
		return bonusDeduction17;
	}

	/**
	 * @return bonusDeduction18
	 */
	public Integer getBonusDeduction18() {
		return bonusDeduction18;
	}

	/**
	 * @return bonusDeduction19
	 */
	public Integer getBonusDeduction19() {
		return bonusDeduction19;
	}

	/**
	 * @return bonusDeduction20
	 */
	public Integer getBonusDeduction20() {
		return bonusDeduction20;
	}

	/**
	 * @return allowanceTotal
	 */
	public Integer getAllowanceTotal() {
		// Totals getters return what the constructor boxed or a setter stored. They are not
		// recomputed from the slot fields, so changing a slot through its setter leaves
		// allowanceTotal, deductionTotal and paymentTotal as they were.
		return allowanceTotal;
	}

	/**
	 * @return deductionTotal
	 */
	public Integer getDeductionTotal() {
		return deductionTotal;
	}

	/**
	 * @return paymentTotal
	 */
	public Integer getPaymentTotal() {
		// paymentTotal is whatever the record held. This class never derives it from
		// allowanceTotal and deductionTotal.
		return paymentTotal;
	}

	/**
	 * @return bank1PayAmount
	 */
	public Integer getBank1PayAmount() {
		return bank1PayAmount;
	}

	/**
	 * @return bank2PayAmount
	 */
	public Integer getBank2PayAmount() {
		return bank2PayAmount;
	}

	/**
	 * @return cashPayAmount
	 */
	public Integer getCashPayAmount() {
		return cashPayAmount;
	}

	/**
	 * @return dependentCount
	 */
	public Integer getDependentCount() {
		// dependentCount comes boxed from the record like the money totals, so it is 0, never
		// null, right after construction.
		return dependentCount;
	}

	/**
	 * @return lastMonthTaxation
	 */
	public Integer getLastMonthTaxation() {
		return lastMonthTaxation;
	}

	/**
	 * @return totalYearBonus
	 */
	public Integer getTotalYearBonus() {
		return totalYearBonus;
	}

	/**
	 * @return belongCode
	 */
	public String getBelongCode() {
		// belongCode is not set by the constructor, so it stays null until setBelongCode is
		// called. It is a separate field from stationCode, which is filled from the bonus record.
		return belongCode;
	}

	/**
	 * @return titleAllowance_01
	 */
	public String getTitleAllowance_01() {
		// Title getters return "" both for slots with no setting and for slots whose zero amount
		// was hidden. An empty string can also be a setting's own name, so "" here does not say
		// which case applied.
		return titleAllowance_01;
	}

	/**
	 * @return titleAllowance_02
	 */
	public String getTitleAllowance_02() {
		return titleAllowance_02;
	}

	/**
	 * @return titleAllowance_03
	 */
	public String getTitleAllowance_03() {
		return titleAllowance_03;
	}

	/**
	 * @return titleAllowance_04
	 */
	public String getTitleAllowance_04() {
		return titleAllowance_04;
	}

	/**
	 * @return titleAllowance_05
	 */
	public String getTitleAllowance_05() {
		return titleAllowance_05;
	}

	/**
	 * @return titleAllowance_06
	 */
	public String getTitleAllowance_06() {
		return titleAllowance_06;
	}

	/**
	 * @return titleAllowance_07
	 */
	public String getTitleAllowance_07() {
		return titleAllowance_07;
	}

	/**
	 * @return titleAllowance_08
	 */
	public String getTitleAllowance_08() {
		return titleAllowance_08;
	}

	/**
	 * @return titleAllowance_09
	 */
	public String getTitleAllowance_09() {
		return titleAllowance_09;
	}

	/**
	 * @return titleAllowance_10
	 */
	public String getTitleAllowance_10() {
		return titleAllowance_10;
	}

	/**
	 * @return titleAllowance_11
	 */
	public String getTitleAllowance_11() {
		return titleAllowance_11;
	}

	/**
	 * @return titleAllowance_12
	 */
	public String getTitleAllowance_12() {
		return titleAllowance_12;
	}

	/**
	 * @return titleAllowance_13
	 */
	public String getTitleAllowance_13() {
		return titleAllowance_13;
	}

	/**
	 * @return titleAllowance_14
	 */
	public String getTitleAllowance_14() {
		return titleAllowance_14;
	}

	/**
	 * @return titleAllowance_15
	 */
	public String getTitleAllowance_15() {
		return titleAllowance_15;
	}

	/**
	 * @return titleAllowance_16
	 */
	public String getTitleAllowance_16() {
		return titleAllowance_16;
	}

	/**
	 * @return titleAllowance_17
	 */
	public String getTitleAllowance_17() {
		return titleAllowance_17;
	}

	/**
	 * @return titleAllowance_18
	 */
	public String getTitleAllowance_18() {
		return titleAllowance_18;
	}

	/**
	 * @return titleAllowance_19
	 */
	public String getTitleAllowance_19() {
		return titleAllowance_19;
	}

	/**
	 * @return titleAllowance_20
	 */
	public String getTitleAllowance_20() {
		// Last allowance title. It pairs with bonusAllowance20 and key "SA20".
		return titleAllowance_20;
	}

	/**
	 * @return titleDeduction_01
	 */
	public String getTitleDeduction_01() {
		// titleDeduction_01 names the slot held in healthInsurance. The numbered title fields and
		// the named deduction fields line up by position only.
		return titleDeduction_01;
	}

	/**
	 * @return titleDeduction_02
	 */
	public String getTitleDeduction_02() {
		return titleDeduction_02;
	}

	/**
	 * @return titleDeduction_03
	 */
	public String getTitleDeduction_03() {
		return titleDeduction_03;
	}

	/**
	 * @return titleDeduction_04
	 */
	public String getTitleDeduction_04() {
		return titleDeduction_04;
	}

	/**
	 * @return titleDeduction_05
	 */
	public String getTitleDeduction_05() {
		return titleDeduction_05;
	}

	/**
	 * @return titleDeduction_06
	 */
	public String getTitleDeduction_06() {
		return titleDeduction_06;
	}

	/**
	 * @return titleDeduction_07
	 */
	public String getTitleDeduction_07() {
		return titleDeduction_07;
	}

	/**
	 * @return titleDeduction_08
	 */
	public String getTitleDeduction_08() {
		return titleDeduction_08;
	}

	/**
	 * @return titleDeduction_09
	 */
	public String getTitleDeduction_09() {
		return titleDeduction_09;
	}

	/**
	 * @return titleDeduction_10
	 */
	public String getTitleDeduction_10() {
		return titleDeduction_10;
	}

	/**
	 * @return titleDeduction_11
	 */
	public String getTitleDeduction_11() {
		return titleDeduction_11;
	}

	/**
	 * @return titleDeduction_12
	 */
	public String getTitleDeduction_12() {
		return titleDeduction_12;
	}

	/**
	 * @return titleDeduction_13
	 */
	public String getTitleDeduction_13() {
		return titleDeduction_13;
	}

	/**
	 * @return titleDeduction_14
	 */
	public String getTitleDeduction_14() {
		return titleDeduction_14;
	}

	/**
	 * @return titleDeduction_15
	 */
	public String getTitleDeduction_15() {
		return titleDeduction_15;
	}

	/**
	 * @return titleDeduction_16
	 */
	public String getTitleDeduction_16() {
		return titleDeduction_16;
	}

	/**
	 * @return titleDeduction_17
	 */
	public String getTitleDeduction_17() {
		return titleDeduction_17;
	}

	/**
	 * @return titleDeduction_18
	 */
	public String getTitleDeduction_18() {
		return titleDeduction_18;
	}

	/**
	 * @return titleDeduction_19
	 */
	public String getTitleDeduction_19() {
		return titleDeduction_19;
	}

	/**
	 * @return titleDeduction_20
	 */
	public String getTitleDeduction_20() {
		// Last deduction title. It pairs with bonusDeduction20 and key "SD20".
		return titleDeduction_20;
	}

	/**
	 * @return year
	 */
	public String getYear() {
		// year and month, like belongCode, are filled only through their setters, so a freshly
		// constructed object returns null for both.
		return year;
	}

	/**
	 * @return month
	 */
	public String getMonth() {
		// month is a String like year. No code here ties it to calcDate or payday.
		return month;
	}

	/**
	 * @param kCode セットする kCode
	 */
	public void setKCode(String kCode) {
		// Header setters store the argument directly, with no defaulting, so null replaces the
		// current value.
		this.kCode = kCode;
	}

	/**
	 * @param calcDate セットする calcDate
	 */
	public void setCalcDate(Date calcDate) {
		// Passes the argument through getDateField before storing it, the same helper getCalcDate
		// applies when reading.
		this.calcDate = getDateField(calcDate);
	}

	/**
	 * @param payday セットする payday
	 */
	public void setPayday(Date payday) {
		// Passes the argument through getDateField before storing it, matching getPayday.
		this.payday = getDateField(payday);
	}

	/**
	 * @param calcStatus セットする calcStatus
	 */
	public void setCalcStatus(String calcStatus) {
		this.calcStatus = calcStatus;
	}

	/**
	 * @param kName セットする kName
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}

	/**
	 * @param stationCode セットする stationCode
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}

	/**
	 * @param positionCode セットする positionCode
	 */
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	/**
	 * @param employmentType セットする employmentType
	 */
	public void setEmploymentType(String employmentType) {
		this.employmentType = employmentType;
	}

	/**
	 * @param bonusAllowance01 セットする bonusAllowance01
	 */
	public void setBonusAllowance01(Integer bonusAllowance01) {
		// Setting a slot value does not update titleAllowance_01. That name was derived once in
		// the constructor from the value it had then, so it stays as computed even if the value
		// later becomes 0 or null.
		this.bonusAllowance01 = bonusAllowance01;
	}

	/**
	 * @param bonusAllowance02 セットする bonusAllowance02
	 */
	public void setBonusAllowance02(Integer bonusAllowance02) {
		this.bonusAllowance02 = bonusAllowance02;
	}

	/**
	 * @param bonusAllowance03 セットする bonusAllowance03
	 */
	public void setBonusAllowance03(Integer bonusAllowance03) {
		this.bonusAllowance03 = bonusAllowance03;
	}

	/**
	 * @param bonusAllowance04 セットする bonusAllowance04
	 */
	public void setBonusAllowance04(Integer bonusAllowance04) {
		this.bonusAllowance04 = bonusAllowance04;
	}

	/**
	 * @param bonusAllowance05 セットする bonusAllowance05
	 */
	public void setBonusAllowance05(Integer bonusAllowance05) {
		this.bonusAllowance05 = bonusAllowance05;
	}

	/**
	 * @param bonusAllowance06 セットする bonusAllowance06
	 */
	public void setBonusAllowance06(Integer bonusAllowance06) {
		this.bonusAllowance06 = bonusAllowance06;
	}

	/**
	 * @param bonusAllowance07 セットする bonusAllowance07
	 */
	public void setBonusAllowance07(Integer bonusAllowance07) {
		this.bonusAllowance07 = bonusAllowance07;
	}

	/**
	 * @param bonusAllowance08 セットする bonusAllowance08
	 */
	public void setBonusAllowance08(Integer bonusAllowance08) {
		this.bonusAllowance08 = bonusAllowance08;
	}

	/**
	 * @param bonusAllowance09 セットする bonusAllowance09
	 */
	public void setBonusAllowance09(Integer bonusAllowance09) {
		this.bonusAllowance09 = bonusAllowance09;
	}

	/**
	 * @param bonusAllowance10 セットする bonusAllowance10
	 */
	public void setBonusAllowance10(Integer bonusAllowance10) {
		this.bonusAllowance10 = bonusAllowance10;
	}

	/**
	 * @param bonusAllowance11 セットする bonusAllowance11
	 */
	public void setBonusAllowance11(Integer bonusAllowance11) {
		this.bonusAllowance11 = bonusAllowance11;
	}

	/**
	 * @param bonusAllowance12 セットする bonusAllowance12
	 */
	public void setBonusAllowance12(Integer bonusAllowance12) {
		this.bonusAllowance12 = bonusAllowance12;
	}

	/**
	 * @param bonusAllowance13 セットする bonusAllowance13
	 */
	public void setBonusAllowance13(Integer bonusAllowance13) {
		this.bonusAllowance13 = bonusAllowance13;
	}

	/**
	 * @param bonusAllowance14 セットする bonusAllowance14
	 */
	public void setBonusAllowance14(Integer bonusAllowance14) {
		this.bonusAllowance14 = bonusAllowance14;
	}

	/**
	 * @param bonusAllowance15 セットする bonusAllowance15
	 */
	public void setBonusAllowance15(Integer bonusAllowance15) {
		this.bonusAllowance15 = bonusAllowance15;
	}

	/**
	 * @param bonusAllowance16 セットする bonusAllowance16
	 */
	public void setBonusAllowance16(Integer bonusAllowance16) {
		this.bonusAllowance16 = bonusAllowance16;
	}

	/**
	 * @param bonusAllowance17 セットする bonusAllowance17
	 */
	public void setBonusAllowance17(Integer bonusAllowance17) {
		this.bonusAllowance17 = bonusAllowance17;
	}

	/**
	 * @param bonusAllowance18 セットする bonusAllowance18
	 */
	public void setBonusAllowance18(Integer bonusAllowance18) {
		this.bonusAllowance18 = bonusAllowance18;
	}

	/**
	 * @param bonusAllowance19 セットする bonusAllowance19
	 */
	public void setBonusAllowance19(Integer bonusAllowance19) {
		this.bonusAllowance19 = bonusAllowance19;
	}

	/**
	 * @param bonusAllowance20 セットする bonusAllowance20
	 */
	public void setBonusAllowance20(Integer bonusAllowance20) {
		this.bonusAllowance20 = bonusAllowance20;
	}

	/**
	 * @param healthInsurance セットする healthInsurance
	 */
	public void setHealthInsurance(Integer healthInsurance) {
		// Does not touch titleDeduction_01 or deductionTotal. The display-flag rule is applied
		// only in the constructor.
		this.healthInsurance = healthInsurance;
	}

	/**
	 * @param pensionInsurance セットする pensionInsurance
	 */
	public void setPensionInsurance(Integer pensionInsurance) {
		this.pensionInsurance = pensionInsurance;
	}

	/**
	 * @param employeeInsurance セットする employeeInsurance
	 */
	public void setEmployeeInsurance(Integer employeeInsurance) {
		this.employeeInsurance = employeeInsurance;
	}

	/**
	 * @param incomeTax セットする incomeTax
	 */
	public void setIncomeTax(Integer incomeTax) {
		this.incomeTax = incomeTax;
	}

	/**
	 * @param nursingInsurance セットする nursingInsurance
	 */
	public void setNursingInsurance(Integer nursingInsurance) {
		this.nursingInsurance = nursingInsurance;
	}

	/**
	 * @param bonusDeduction06 セットする bonusDeduction06
	 */
	public void setBonusDeduction06(Integer bonusDeduction06) {
		this.bonusDeduction06 = bonusDeduction06;
	}

	/**
	 * @param bonusDeduction07 セットする bonusDeduction07
	 */
	public void setBonusDeduction07(Integer bonusDeduction07) {
		this.bonusDeduction07 = bonusDeduction07;
	}

	/**
	 * @param bonusDeduction08 セットする bonusDeduction08
	 */
	public void setBonusDeduction08(Integer bonusDeduction08) {
		this.bonusDeduction08 = bonusDeduction08;
	}

	/**
	 * @param bonusDeduction09 セットする bonusDeduction09
	 */
	public void setBonusDeduction09(Integer bonusDeduction09) {
		this.bonusDeduction09 = bonusDeduction09;
	}

	/**
	 * @param bonusDeduction10 セットする bonusDeduction10
	 */
	public void setBonusDeduction10(Integer bonusDeduction10) {
		this.bonusDeduction10 = bonusDeduction10;
	}

	/**
	 * @param bonusDeduction11 セットする bonusDeduction11
	 */
	public void setBonusDeduction11(Integer bonusDeduction11) {
		this.bonusDeduction11 = bonusDeduction11;
	}

	/**
	 * @param bonusDeduction12 セットする bonusDeduction12
	 */
	public void setBonusDeduction12(Integer bonusDeduction12) {
		this.bonusDeduction12 = bonusDeduction12;
	}

	/**
	 * @param bonusDeduction13 セットする bonusDeduction13
	 */
	public void setBonusDeduction13(Integer bonusDeduction13) {
		this.bonusDeduction13 = bonusDeduction13;
	}

	/**
	 * @param bonusDeduction14 セットする bonusDeduction14
	 */
	public void setBonusDeduction14(Integer bonusDeduction14) {
		this.bonusDeduction14 = bonusDeduction14;
	}

	/**
	 * @param bonusDeduction15 セットする bonusDeduction15
	 */
	public void setBonusDeduction15(Integer bonusDeduction15) {
		this.bonusDeduction15 = bonusDeduction15;
	}

	/**
	 * @param bonusDeduction16 セットする bonusDeduction16
	 */
	public void setBonusDeduction16(Integer bonusDeduction16) {
		this.bonusDeduction16 = bonusDeduction16;
	}

	/**
	 * @param bonusDeduction17 セットする bonusDeduction17
	 */
	public void setBonusDeduction17(Integer bonusDeduction17) {
		this.bonusDeduction17 = bonusDeduction17;
	}

	/**
	 * @param bonusDeduction18 セットする bonusDeduction18
	 */
	public void setBonusDeduction18(Integer bonusDeduction18) {
		this.bonusDeduction18 = bonusDeduction18;
	}

	/**
	 * @param bonusDeduction19 セットする bonusDeduction19
	 */
	public void setBonusDeduction19(Integer bonusDeduction19) {
		this.bonusDeduction19 = bonusDeduction19;
	}

	/**
	 * @param bonusDeduction20 セットする bonusDeduction20
	 */
	public void setBonusDeduction20(Integer bonusDeduction20) {
		this.bonusDeduction20 = bonusDeduction20;
	}

	/**
	 * @param allowanceTotal セットする allowanceTotal
	 */
	public void setAllowanceTotal(Integer allowanceTotal) {
		// Totals are stored exactly as given. Nothing checks them against the slot values or
		// against each other; for example, paymentTotal is never compared with allowanceTotal
		// minus deductionTotal.
		this.allowanceTotal = allowanceTotal;
	}

	/**
	 * @param deductionTotal セットする deductionTotal
	 */
	public void setDeductionTotal(Integer deductionTotal) {
		this.deductionTotal = deductionTotal;
	}

	/**
	 * @param paymentTotal セットする paymentTotal
	 */
	public void setPaymentTotal(Integer paymentTotal) {
		this.paymentTotal = paymentTotal;
	}

	/**
	 * @param bank1PayAmount セットする bank1PayAmount
	 */
	public void setBank1PayAmount(Integer bank1PayAmount) {
		this.bank1PayAmount = bank1PayAmount;
	}

	/**
	 * @param bank2PayAmount セットする bank2PayAmount
	 */
	public void setBank2PayAmount(Integer bank2PayAmount) {
		this.bank2PayAmount = bank2PayAmount;
	}

	/**
	 * @param cashPayAmount セットする cashPayAmount
	 */
	public void setCashPayAmount(Integer cashPayAmount) {
		this.cashPayAmount = cashPayAmount;
	}

	/**
	 * @param dependentCount セットする dependentCount
	 */
	public void setDependentCount(Integer dependentCount) {
		this.dependentCount = dependentCount;
	}

	/**
	 * @param lastMonthTaxation セットする lastMonthTaxation
	 */
	public void setLastMonthTaxation(Integer lastMonthTaxation) {
		this.lastMonthTaxation = lastMonthTaxation;
	}

	/**
	 * @param totalYearBonus セットする totalYearBonus
	 */
	public void setTotalYearBonus(Integer totalYearBonus) {
		this.totalYearBonus = totalYearBonus;
	}

	/**
	 * @param belongCode セットする belongCode
	 */
	public void setBelongCode(String belongCode) {
		// The only way belongCode gets a value in this class.
		this.belongCode = belongCode;
	}

	/**
	 * @param titleAllowance_01 セットする titleAllowance_01
	 */
	public void setTitleAllowance_01(String titleAllowance_01) {
		// Overrides the constructor-derived name directly. getDetailName's display-flag rule is
		// not applied again, so a name can be set for a slot whose value is null.
		this.titleAllowance_01 = titleAllowance_01;
	}

	/**
	 * @param titleAllowance_02 セットする titleAllowance_02
	 */
	public void setTitleAllowance_02(String titleAllowance_02) {
		this.titleAllowance_02 = titleAllowance_02;
	}

	/**
	 * @param titleAllowance_03 セットする titleAllowance_03
	 */
	public void setTitleAllowance_03(String titleAllowance_03) {
		this.titleAllowance_03 = titleAllowance_03;
	}

	/**
	 * @param titleAllowance_04 セットする titleAllowance_04
	 */
	public void setTitleAllowance_04(String titleAllowance_04) {
		this.titleAllowance_04 = titleAllowance_04;
	}

	/**
	 * @param titleAllowance_05 セットする titleAllowance_05
	 */
	public void setTitleAllowance_05(String titleAllowance_05) {
		this.titleAllowance_05 = titleAllowance_05;
	}

	/**
	 * @param titleAllowance_06 セットする titleAllowance_06
	 */
	public void setTitleAllowance_06(String titleAllowance_06) {
		this.titleAllowance_06 = titleAllowance_06;
	}

	/**
	 * @param titleAllowance_07 セットする titleAllowance_07
	 */
	public void setTitleAllowance_07(String titleAllowance_07) {
		this.titleAllowance_07 = titleAllowance_07;
	}

	/**
	 * @param titleAllowance_08 セットする titleAllowance_08
	 */
	public void setTitleAllowance_08(String titleAllowance_08) {
		this.titleAllowance_08 = titleAllowance_08;
	}

	/**
	 * @param titleAllowance_09 セットする titleAllowance_09
	 */
	public void setTitleAllowance_09(String titleAllowance_09) {
		this.titleAllowance_09 = titleAllowance_09;
	}

	/**
	 * @param titleAllowance_10 セットする titleAllowance_10
	 */
	public void setTitleAllowance_10(String titleAllowance_10) {
		this.titleAllowance_10 = titleAllowance_10;
	}

	/**
	 * @param titleAllowance_11 セットする titleAllowance_11
	 */
	public void setTitleAllowance_11(String titleAllowance_11) {
		this.titleAllowance_11 = titleAllowance_11;
	}

	/**
	 * @param titleAllowance_12 セットする titleAllowance_12
	 */
	public void setTitleAllowance_12(String titleAllowance_12) {
		this.titleAllowance_12 = titleAllowance_12;
	}

	/**
	 * @param titleAllowance_13 セットする titleAllowance_13
	 */
	public void setTitleAllowance_13(String titleAllowance_13) {
		this.titleAllowance_13 = titleAllowance_13;
	}

	/**
	 * @param titleAllowance_14 セットする titleAllowance_14
	 */
	public void setTitleAllowance_14(String titleAllowance_14) {
		this.titleAllowance_14 = titleAllowance_14;
	}

	/**
	 * @param titleAllowance_15 セットする titleAllowance_15
	 */
	public void setTitleAllowance_15(String titleAllowance_15) {
		this.titleAllowance_15 = titleAllowance_15;
	}

	/**
	 * @param titleAllowance_16 セットする titleAllowance_16
	 */
	public void setTitleAllowance_16(String titleAllowance_16) {
		this.titleAllowance_16 = titleAllowance_16;
	}

	/**
	 * @param titleAllowance_17 セットする titleAllowance_17
	 */
	public void setTitleAllowance_17(String titleAllowance_17) {
		this.titleAllowance_17 = titleAllowance_17;
	}

	/**
	 * @param titleAllowance_18 セットする titleAllowance_18
	 */
	public void setTitleAllowance_18(String titleAllowance_18) {
		this.titleAllowance_18 = titleAllowance_18;
	}

	/**
	 * @param titleAllowance_19 セットする titleAllowance_19
	 */
	public void setTitleAllowance_19(String titleAllowance_19) {
		this.titleAllowance_19 = titleAllowance_19;
	}

	/**
	 * @param titleAllowance_20 セットする titleAllowance_20
	 */
	public void setTitleAllowance_20(String titleAllowance_20) {
		this.titleAllowance_20 = titleAllowance_20;
	}

	/**
	 * @param titleDeduction_01 セットする titleDeduction_01
	 */
	public void setTitleDeduction_01(String titleDeduction_01) {
		// Sets the name shown for the healthInsurance slot; the pairing is by position, as in the
		// constructor.
		this.titleDeduction_01 = titleDeduction_01;
	}

	/**
	 * @param titleDeduction_02 セットする titleDeduction_02
	 */
	public void setTitleDeduction_02(String titleDeduction_02) {
		this.titleDeduction_02 = titleDeduction_02;
	}

	/**
	 * @param titleDeduction_03 セットする titleDeduction_03
	 */
	public void setTitleDeduction_03(String titleDeduction_03) {
		this.titleDeduction_03 = titleDeduction_03;
	}

	/**
	 * @param titleDeduction_04 セットする titleDeduction_04
	 */
	public void setTitleDeduction_04(String titleDeduction_04) {
		this.titleDeduction_04 = titleDeduction_04;
	}

	/**
	 * @param titleDeduction_05 セットする titleDeduction_05
	 */
	public void setTitleDeduction_05(String titleDeduction_05) {
		this.titleDeduction_05 = titleDeduction_05;
	}

	/**
	 * @param titleDeduction_06 セットする titleDeduction_06
	 */
	public void setTitleDeduction_06(String titleDeduction_06) {
		this.titleDeduction_06 = titleDeduction_06;
	}

	/**
	 * @param titleDeduction_07 セットする titleDeduction_07
	 */
	public void setTitleDeduction_07(String titleDeduction_07) {
		this.titleDeduction_07 = titleDeduction_07;
	}

	/**
	 * @param titleDeduction_08 セットする titleDeduction_08
	 */
	public void setTitleDeduction_08(String titleDeduction_08) {
		this.titleDeduction_08 = titleDeduction_08;
	}

	/**
	 * @param titleDeduction_09 セットする titleDeduction_09
	 */
	public void setTitleDeduction_09(String titleDeduction_09) {
		this.titleDeduction_09 = titleDeduction_09;
	}

	/**
	 * @param titleDeduction_10 セットする titleDeduction_10
	 */
	public void setTitleDeduction_10(String titleDeduction_10) {
		this.titleDeduction_10 = titleDeduction_10;
	}

	/**
	 * @param titleDeduction_11 セットする titleDeduction_11
	 */
	public void setTitleDeduction_11(String titleDeduction_11) {
		this.titleDeduction_11 = titleDeduction_11;
	}

	/**
	 * @param titleDeduction_12 セットする titleDeduction_12
	 */
	public void setTitleDeduction_12(String titleDeduction_12) {
		this.titleDeduction_12 = titleDeduction_12;
	}

	/**
	 * @param titleDeduction_13 セットする titleDeduction_13
	 */
	public void setTitleDeduction_13(String titleDeduction_13) {
		this.titleDeduction_13 = titleDeduction_13;
	}

	/**
	 * @param titleDeduction_14 セットする titleDeduction_14
	 */
	public void setTitleDeduction_14(String titleDeduction_14) {
		this.titleDeduction_14 = titleDeduction_14;
	}

	/**
	 * @param titleDeduction_15 セットする titleDeduction_15
	 */
	public void setTitleDeduction_15(String titleDeduction_15) {
		this.titleDeduction_15 = titleDeduction_15;
	}

	/**
	 * @param titleDeduction_16 セットする titleDeduction_16
	 */
	public void setTitleDeduction_16(String titleDeduction_16) {
		this.titleDeduction_16 = titleDeduction_16;
	}

	/**
	 * @param titleDeduction_17 セットする titleDeduction_17
	 */
	public void setTitleDeduction_17(String titleDeduction_17) {
		this.titleDeduction_17 = titleDeduction_17;
	}

	/**
	 * @param titleDeduction_18 セットする titleDeduction_18
	 */
	public void setTitleDeduction_18(String titleDeduction_18) {
		this.titleDeduction_18 = titleDeduction_18;
	}

	/**
	 * @param titleDeduction_19 セットする titleDeduction_19
	 */
	public void setTitleDeduction_19(String titleDeduction_19) {
		this.titleDeduction_19 = titleDeduction_19;
	}

	/**
	 * @param titleDeduction_20 セットする titleDeduction_20
	 */
	public void setTitleDeduction_20(String titleDeduction_20) {
		this.titleDeduction_20 = titleDeduction_20;
	}

	/**
	 * @param year セットする year
	 */
	public void setYear(String year) {
		// Stores year as given. No format or range is checked here.
		this.year = year;
	}

	/**
	 * @param month セットする month
	 */
	public void setMonth(String month) {
		// Stores month as given. No format or range is checked here.
		this.month = month;
	}

}
