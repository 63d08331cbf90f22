package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 社会保険算定テーブルの情報を保持するDto
 */
public class CdSocInsuranceDto extends BaseDto {

	/**
	 * Serial Version UID.<br>
	 */
	private static final long serialVersionUID = 1812427511435550686L;

	/**
	 * 従業員コード。<br>
	 * varchar(20)<br>
	 */
	protected String   kCode = "";
	/**
	 * 従業員名。<br>
	 * varchar(40)<br>
	 */
	protected String   kName = "";
	/**
	 * 個人番号。<br>
	 * varchar(12)<br>
	 */
	protected String   sCode = "";

	/**
	 * 標準.届出年月日。<br>
	 */
	protected Date calcDate;
	
	
	/**
	 * 支払い基礎日数（1ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int payBasicMonth1 = 0;
	
	/**
	 * 支払い基礎日数（2ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int payBasicMonth2 = 0;

	/**
	 * 支払い基礎日数（3ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int payBasicMonth3 = 0;
	
	/**
	 * 支払い基礎時間（1ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int payBasicDay1 = 0;

	/**
	 * 支払い基礎時間（2ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int payBasicDay2 = 0;

	/**
	 * 支払い基礎時間（3ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int payBasicDay3 = 0;
	
	/**
	 * 総支給金額(遡及額除く)（1ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int payAmount1 = 0;

	/**
	 * 総支給金額(遡及額除く)（2ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int payAmount2 = 0;

	/**
	 * 総支給金額(遡及額除く)（3ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int payAmount3 = 0;

	/**
	 * 現物（1ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int goodsAmount1 = 0;

	/**
	 * 現物（2ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int goodsAmount2 = 0;

	/**
	 * 現物（3ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int goodsAmount3 = 0;

	/**
	 * 遡及額（1ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int rewardTotal1 = 0;

	/**
	 * 遡及額（2ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int rewardTotal2 = 0;

	/**
	 * 遡及額（3ヵ月目）。<br>
	 * Integer(6)<br>
	 */
	protected int rewardTotal3 = 0;

	/**
	 * 遡及総合計。<br>
	 * Integer(6)<br>
	 */
	protected int rewardTotalSum = 0;

	/**
	 * 平均（平均賃金日額）（総合計÷３）。<br>
	 * Integer(6)<br>
	 */
	protected int averageThreeMonths = 0;

	/**
	 * 報酬月額。<br>
	 * Integer(6)<br>
	 */
	protected int editAverage = 0;

	/**
	 * 従前(健康保険-等級)。<br>
	 * Integer(6)<br>
	 */
	protected int healthBefGrade = 0;

	/**
	 * 従前(健康保険-標準報酬月額)。<br>
	 * Integer(6)<br>
	 */
	protected int healthBefPremium = 0;

	/**
	 * 従前(厚生年金保険-等級)。<br>
	 * Integer(6)<br>
	 */
	protected int pensionBefGrade = 0;

	/**
	 * 従前(厚生年金保険-標準報酬月額)。<br>
	 * Integer(6)<br>
	 */
	protected int pensionBefPremium = 0;

	/**
	 * 改定（健康保険-等級）。<br>
	 * Integer(6)<br>
	 */
	protected int healthDecGrade = 0;

	/**
	 * 改定（健康保険-標準報酬月額）。<br>
	 * Integer(6)<br>
	 */
	protected int healthDecPremium = 0;

	/**
	 * 改定（厚生年金保険-等級）。<br>
	 * Integer(6)<br>
	 */
	protected int pensionDecGrade = 0;

	/**
	 * 改定（厚生年金保険-標準報酬月額）。<br>
	 * Integer(6)<br>
	 */
	protected int pensionDecPremium = 0;

	/**
	 * 遡及支払額。<br>
	 * Integer(6)<br>
	 */
	protected int retroactivePayment = 0;

	/**
	 * 昇(降)給月。<br>
	 */
	protected Date raiseDownSalaryDate;

	/**
	 * 昇(降)給基準額。<br>
	 * Integer(6)<br>
	 */
	protected int raiseDownSalaryBasis = 0;

	/**
	 * 昇(降)予定月。<br>
	 */
	protected Date expectedDate;

	/**
	 * 改定結果。<br>
	 * Integer(6)<br>
	 */
	protected int calcResult = 0;

	/**
	 * 従業員コードを取得する。
	 */
	public String getKCode() {
		// kCode, kName and sCode start as "", so these getters return "" rather than null unless a
		// setter has stored null.
		return kCode;
	}

	/**
	 * 従業員名を取得する。
	 */
	public String getKName() {
		return kName;
	}

	/**
	 * 個人番号を取得する。
	 */
	public String getSCode() {
		return sCode;
	}

	/**
	 * 標準.届出年月日を取得する。
	 */
	public Date getCalcDate() {
		// Date fields pass through getDateField on both get and set. Any new Date field should
		// follow the same pattern so reads and writes stay consistent.
		return getDateField(calcDate);
	}

	/**
	 * 支払い基礎日数（1ヵ月目）を取得する。
	 */
	public int getPayBasicMonth1() {
		// Every int field defaults to 0, so an unset month reads the same as a month recorded as
		// zero.
		return payBasicMonth1;
	}

	/**
	 * 支払い基礎日数（2ヵ月目）を取得する。
	 */
	public int getPayBasicMonth2() {
		return payBasicMonth2;
	}

	/**
	 * 支払い基礎日数（3ヵ月目）を取得する。
	 */
	public int getPayBasicMonth3() {
		return payBasicMonth3;
	}
	
	/**
	 * 支払い基礎時間（1ヵ月目）を取得する。
	 */
	public int getPayBasicDay1() {
		return payBasicDay1;
	}

	/**
	 * 支払い基礎時間（2ヵ月目）を取得する。
	 */
	public int getPayBasicDay2() {
		return payBasicDay2;
	}

	/**
	 * 支払い基礎時間（3ヵ月目）を取得する。
	 */
	public int getPayBasicDay3() {
		return payBasicDay3;
	}

	/**
	 * 総支給金額(遡及額除く)（1ヵ月目）を取得する。
	 */
	public int getPayAmount1() {
		return payAmount1;
	}
	
	/**
	 * 総支給金額(遡及額除く)（2ヵ月目）を取得する。
	 */
	public int getPayAmount2() {
		return payAmount2;
	}

	/**
	 * 総支給金額(遡及額除く)（3ヵ月目）を取得する。
	 */
	public int getPayAmount3() {
		return payAmount3;
	}

	/**
	 * 現物(1ヵ月目)を取得する。
	 */
	public int getGoodsAmount1() {
		return goodsAmount1;
	}

	/**
	 * 現物(2ヵ月目)を取得する。
	 */
	public int getGoodsAmount2() {
		return goodsAmount2;
	}

	/**
	 * 現物(3ヵ月目)を取得する。
	 */
	public int getGoodsAmount3() {
		return goodsAmount3;
	}

	/**
	 * 遡及額(1ヵ月目)を取得する。
	 */
	public int getRewardTotal1() {
		return rewardTotal1;
	}

	/**
	 * 遡及額(2ヵ月目)を取得する。
	 */
	public int getRewardTotal2() {
		return rewardTotal2;
	}

	/**
	 * 遡及額(3ヵ月目)を取得する。
	 */
	public int getRewardTotal3() {
		return rewardTotal3;
	}

	/**
	 * 遡及額(総合計)を取得する。
	 */
	public int getRewardTotalSum() {
		// Stored on its own. Setting rewardTotal1 to 3 never updates it, so it matches their sum
		// only if the caller also sets it.
		return rewardTotalSum;
	}

	/**
	 * 平均（平均賃金日額）（総合計÷３）を取得する。
	 */
	public int getAverageThreeMonths() {
		// Only stored; no division by three happens here. If a caller computes it with int
		// division, the remainder is dropped: 900001 / 3 gives 300000.
		return averageThreeMonths;
	}

	/**
	 * 報酬月額を取得する。
	 */
	public int getEditAverage() {
		// Held separately from averageThreeMonths; nothing here links the two.
		return editAverage;
	}

	/**
	 * 従前(健康保険-等級)を取得する。
	 */
	public int getHealthBefGrade() {
		// The 従前 fields (healthBef*, pensionBef*) and the 改定 fields (healthDec*, pensionDec*) are
		// independent grade and premium pairs; no setter keeps one in step with another.
		return healthBefGrade;
	}

	/**
	 * 従前(健康保険-標準報酬月額)を取得する。
	 */
	public int getHealthBefPremium() {
		return healthBefPremium;
	}

	/**
	 * 従前(厚生年金保険-等級)を取得する。
	 */
	public int getPensionBefGrade() {
		return pensionBefGrade;
	}

	/**
	 * 従前(厚生年金保険-標準報酬月額)を取得する。
	 */
	public int getPensionBefPremium() {
		return pensionBefPremium;
	}

	/**
	 * 改定（健康保険-等級）を取得する。
	 */
	public int getHealthDecGrade() {
		return healthDecGrade;
	}

	/**
	 * 改定（健康保険-標準報酬月額）を取得する。
	 */
	public int getHealthDecPremium() {
		return healthDecPremium;
	}

	/**
	 * 改定（厚生年金保険-等級）を取得する。
	 */
	public int getPensionDecGrade() {
		return pensionDecGrade;
	}

	/**
	 * 改定（厚生年金保険-標準報酬月額）を取得する。
	 */
	public int getPensionDecPremium() {
		return pensionDecPremium;
	}

	/**
	 * 遡及支払額を取得する。
	 */
	public int getRetroactivePayment() {
		// Separate from rewardTotal1 to 3 and rewardTotalSum; no setter updates one from another.
		return retroactivePayment;
	}

	/**
	 * 昇(降)給月を取得する。
	 */
	public Date getRaiseDownSalaryDate() {
		return getDateField(raiseDownSalaryDate);
	}

	/**
	 * 昇(降)給基準額を取得する。
	 */
	public int getRaiseDownSalaryBasis() {
		return raiseDownSalaryBasis;
	}

	/**
	 * 昇(降)予定月を取得する。
	 */
	public Date getExpectedDate() {
		return getDateField(expectedDate);
	}

	/**
	 * 改定結果を取得する。
	 */
	public int getCalcResult() {
		// A plain int; this class defines no codes for its values.
		return calcResult;
	}

	
	/**
	 * 従業員コードを設定する。
	 * @param kCode 従業員コード
	 */
	public void setKCode(String kCode) {
		// Stores the argument as given, null included, which replaces the "" default.
		this.kCode = kCode;
	}

	/**
	 * 従業員名を設定する。
	 * @param kName 従業員名
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}

	/**
	 * 個人番号を設定する。
	 * @param sCode 個人番号
	 */
	public void setSCode(String sCode) {
		this.sCode = sCode;
	}

	/**
	 * 標準.届出年月日を設定する。
	 * @param calcDate 標準.届出年月日
	 */
	public void setCalcDate(Date calcDate) {
		// Stored through getDateField, matching getCalcDate.
		this.calcDate = getDateField(calcDate);
	}

	/**
	 * 支払い基礎日数（１ヵ月目）を設定する。
	 * @param payBasicMonth1 支払い基礎日数（１ヵ月目）
	 */
	public void setPayBasicMonth1(int payBasicMonth1) {
		this.payBasicMonth1 = payBasicMonth1;
	}

	/**
	 * 支払い基礎日数（2か月目）を設定する。
	 * @param payBasicMonth2  支払い基礎日数（2か月目）
	 */
	public void setPayBasicMonth2(int payBasicMonth2 ) {
		this.payBasicMonth2  = payBasicMonth2 ;
	}

	/**
	 * 支払い基礎日数(3か月目)を設定する。
	 * @param payBasicMonth3 支払い基礎日数（3ヵ月目）
	 */
	public void setPayBasicMonth3(int payBasicMonth3) {
		this.payBasicMonth3 = payBasicMonth3;
	}
	
	/**
	 * 支払い基礎時間（１ヵ月目）を設定する。
	 * @param payBasicDay1 支払い基礎時間（１ヵ月目）
	 */
	public void setPayBasicDay1(int payBasicDay1) {
		this.payBasicDay1 = payBasicDay1;
	}

	/**
	 * 支払い基礎時間（2か月目）を設定する。
	 * @param payBasicDay2 支払い基礎時間（2か月目）
	 */
	public void setPayBasicDay2(int payBasicDay2) {
		this.payBasicDay2 = payBasicDay2;
	}

	/**
	 * 支払い基礎時間（3か月目）を設定する。
	 * @param payBasicDay3 支払い基礎時間（3ヵ月目）
	 */
	public void setPayBasicDay3(int payBasicDay3) {
		this.payBasicDay3 = payBasicDay3;
	}
	
	/**
	 * 総支給金額（１ヵ月目）を設定する。
	 * @param payAmount1 総支給金額（１ヵ月目）
	 */
	public void setPayAmount1(int payAmount1) {
		this.payAmount1 = payAmount1;
	}

	/**
	 * 総支給金額(2か月目)を設定する。
	 * @param payAmount2 総支給金額(2か月目)
	 */
	public void setPayAmount2(int payAmount2) {
		this.payAmount2 = payAmount2;
	}

	/**
	 * 総支給金額（3か月目）を設定する。
	 * @param payAmount3 総支給金額（3ヵ月目）
	 */
	public void setPayAmount3(int payAmount3) {
		this.payAmount3 = payAmount3;
	}

	/**
	 * 現物（１ヵ月目）を設定する。
	 * @param goodsAmount1 現物（１ヵ月目）
	 */
	public void setGoodsAmount1(int goodsAmount1) {
		this.goodsAmount1 = goodsAmount1;
	}

	/**
	 * 現物（2か月目）を設定する。
	 * @param goodsAmount2 現物（2か月目）
	 */
	public void setGoodsAmount2(int goodsAmount2) {
		this.goodsAmount2 = goodsAmount2;
	}

	/**
	 * 現物（3ヵ月目）を設定する。
	 * @param goodsAmount3 現物（3ヵ月目）
	 */
	public void setGoodsAmount3(int goodsAmount3) {
		this.goodsAmount3 = goodsAmount3;
	}

	/**
	 * 遡及額（1ヵ月目）を設定する。
	 * @param rewardTotal1 遡及額（1ヵ月目）
	 */
	public void setRewardTotal1(int rewardTotal1) {
		this.rewardTotal1 = rewardTotal1;
	}

	/**
	 * 遡及額（2ヵ月目）を設定する。
	 * @param rewardTotal2 遡及額（2ヵ月目）
	 */
	public void setRewardTotal2(int rewardTotal2) {
		this.rewardTotal2 = rewardTotal2;
	}

	/**
	 * 遡及額（3ヵ月目）を設定する。
	 * @param rewardTotal3 遡及額（3ヵ月目）
	 */
	public void setRewardTotal3(int rewardTotal3) {
		this.rewardTotal3 = rewardTotal3;
	}

	/**
	 * 遡及額（総合計）を設定する。
	 * @param rewardTotalSum 遡及額（総合計）
	 */
	public void setRewardTotalSum(int rewardTotalSum) {
		// Nothing computes this value. Example: for 10000, 0 and 5000 the caller has to store
		// 15000 here itself.
		this.rewardTotalSum = rewardTotalSum;
	}

	/**
	 * 平均（平均賃金日額）（総合計÷３）を設定する。
	 * @param averageThreeMonths　平均（平均賃金日額）（総合計÷３）
	 */
	public void setAverageThreeMonths(int averageThreeMonths) {
		this.averageThreeMonths = averageThreeMonths;
	}

	/**
	 * 報酬月額を設定する。
	 * @param editAverage 報酬月額
	 */
	public void setEditAverage(int editAverage) {
		this.editAverage = editAverage;
	}

	/**
	 * 従前(健康保険-等級)を設定する。
	 * @param healthBefGrade 従前(健康保険-等級)
	 */
	public void setHealthBefGrade(int healthBefGrade) {
		this.healthBefGrade = healthBefGrade;
	}

	/**
	 * 従前(健康保険-標準報酬月額)を設定する。
	 * @param healthBefPremium  従前(健康保険-標準報酬月額)
	 */
	public void setHealthBefPremium(int healthBefPremium ) {
		this.healthBefPremium  = healthBefPremium ;
	}

	/**
	 * 従前(厚生年金保険-等級)を設定する。
	 * @param pensionBefGrade 従前(厚生年金保険-等級)
	 */
	public void setPensionBefGrade(int pensionBefGrade) {
		this.pensionBefGrade = pensionBefGrade;
	}

	/**
	 * 従前(厚生年金保険-標準報酬月額)を設定する。
	 * @param pensionBefPremium 従前(厚生年金保険-標準報酬月額)
	 */
	public void setPensionBefPremium(int pensionBefPremium) {
		this.pensionBefPremium = pensionBefPremium;
	}

	/**
	 * 改定（健康保険-等級）を設定する。
	 * @param healthDecGrade 改定（健康保険-等級）
	 */
	public void setHealthDecGrade(int healthDecGrade) {
		this.healthDecGrade = healthDecGrade;
	}

	/**
	 * 改定（健康保険-標準報酬月額）を設定する。
	 * @param healthDecPremium　改定（健康保険-標準報酬月額）
	 */
	public void setHealthDecPremium(int healthDecPremium) {
		this.healthDecPremium = healthDecPremium;
	}

	/**
	 * 改定（厚生年金保険-等級）を設定する。
	 * @param pensionDecGrade 改定（厚生年金保険-等級）
	 */
	public void setPensionDecGrade(int pensionDecGrade) {
		this.pensionDecGrade = pensionDecGrade;
	}

	/**
	 * 改定（厚生年金保険-標準報酬月額）を設定する。
	 * @param pensionDecPremium 改定（厚生年金保険-標準報酬月額）
	 */
	public void setPensionDecPremium(int pensionDecPremium) {
		this.pensionDecPremium = pensionDecPremium;
	}

	/**
	 * 遡及支払額を設定する。
	 * @param retroactivePayment 遡及支払額
	 */
	public void setRetroactivePayment(int retroactivePayment) {
		this.retroactivePayment  = retroactivePayment;
	}

	/**
	 * 昇（降）給月を設定する。
	 * @param raiseDownSalarydate 昇（降）給月
	 */
	public void setRaiseDownSalaryDate(Date raiseDownSalarydate) {
		// Stored through getDateField, matching getRaiseDownSalaryDate.
		this.raiseDownSalaryDate = getDateField(raiseDownSalarydate);
	}

	/**
	 * 昇（降）給基準額を設定する。
	 * @param raiseDownSalaryBasis 昇（降）給基準額
	 */
	public void setRaiseDownSalaryBasis(int raiseDownSalaryBasis) {
		this.raiseDownSalaryBasis = raiseDownSalaryBasis;
	}

	/**
	 * 昇（降）予定月を設定する。
	 * @param expectedDate　昇（降）予定月
	 */
	public void setExpectedDate(Date expectedDate) {
		// Stored through getDateField, matching getExpectedDate.
		this.expectedDate = getDateField(expectedDate);
	}

	
	/**
	 * 改定結果を設定する。
	 * @param calcResult　改定結果
	 */
	public void setCalcResult(int calcResult) {
		this.calcResult = calcResult;
	}
}
