package jp.brirevik.kintai.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 集計勤怠データ
 */
public class KintaiCompileDto extends BaseDto {

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = 2758325958940292141L;
	/**
	 * 累計_総労働時間
	 */
	private int totalWork = 0;
	/**
	 * 累計_4週4休控除時間
	 */
	private int totalInterbal = 0;
	/**
	 * 累計_遅刻時分
	 */
	private int totalLate = 0;
	
	/**
	 * 累計_早退時分
	 */
	private int totalLeave = 0;
	/**
	 * 累計_時間外時分
	 */
	private int totalOver = 0;
	/**
	 * 累計_早遅控除時分
	 */
	private int totalLeaveAndLate = 0;
	
	/**
	 * 累計_休日出勤時分
	 */
	private int totalHolidayWork = 0;
	/**
	 * 累計_深夜労働時分
	 */
	private int totalLateNight = 0;
	/**
	 * 累計_就労日数
	 */
	private double totalWorkDays = 0;
	/**
	 * 累計_出勤回数
	 */
	private int totalWorkNumber = 0;
	/**
	 * 累計_有休
	 */
	private double totalPaidHoliday = 0;
	/**
	 * 累計_特休
	 */
	private double totalParticularHoliday = 0;
	/**
	 * 累計_欠勤
	 */
	private double totalAbsence = 0;
	/**
	 * 累計_病休
	 */
	private double totalMedicalLeave = 0;
	/**
	 * 累計_代休
	 */
	private double totalCompensationDay = 0;
	/**
	 * 累計_振替休日
	 */
	private double totalTransfer = 0;
	/**
	 * 累計_その他休
	 */
	private double totalOther = 0;
	/**
	 * 累計_早遅控除時間
	 */
	private int leaveAndLate = 0;
	
	/**
	 * 累計_食事時間
	 */
	private int syokuji = 0;
	/**
	 * 累計_直行回数1
	 */
	private int cyoku1 = 0;
	/**
	 * 累計_直帰回数2
	 */
	private int cyoku2 = 0;
	/**
	 * 累計_直行直帰回数2
	 */
	private int cyoku3 = 0;
	/**
	 * 累計_その他回数1
	 */
	private int hoka1 = 0;
	/**
	 * 累計_その他回数2
	 */
	private int hoka2 = 0;
	/**
	 * 累計_その他回数3
	 */
	private int hoka3 = 0;
	/**
	 * 累計_その他回数4
	 */
	private int hoka4 = 0;
	/**
	 * 累計_その他回数5
	 */
	private int hoka5 = 0;
	/**
	 * 累計_時間単位休暇時間
	 */
	private int unitHourHoliday = 0;
	/**
	 * 累計_勤怠手当
	 */
	private boolean isApplyAttendanceAllowance = false;
	/**
	 * 累計_割増1
	 */
	private int warimasi1 = 0;
	/**
	 * 累計_給与項目6
	 */
	private double totalKkRiyuu6 = 0;
	/**
	 * 累計_給与項目7
	 */
	private double totalKkRiyuu7 = 0;
	/**
	 * 累計_給与項目8
	 */
	private double totalKkRiyuu8 = 0;
	/**
	 * 累計_給与項目9
	 */
	private double totalKkRiyuu9 = 0;
	/**
	 * 日平日残業時間
	 */
	private int totalWeekDayOverTime = 0;
	/**
	 * 日休日残業時間
	 */
	private int totalWeekHolidayOverTime = 0;
	/**
	 * 月時間外時間
	 */
	private int totalMonthlyOverTime = 0;
	/**
	 * 月休日出勤時間
	 */
	private int totalMonthlyWeekHoliday = 0;
	
	/**
	 * 累計_代替休暇日
	 */
	private double totalSubstituteHoliday = 0;
	
	/**
	 * @return the totalWork
	 */
	public int getTotalWork() {
		// Accumulated total, starting at 0 on a new instance; callers add to it through the
		// setter, so a reused instance carries the previous total forward.
		return totalWork;
	}
	/**
	 * @return the totalInterbal
	 */
	public int getTotalInterbal() {
		// Starts at 0 and is returned as stored; no clamping, so a negative value set by a caller
		// is returned unchanged.
		return totalInterbal;
	}
	/**
	 * @return the totalLate
	 */
	public int getTotalLate() {
		// Late total is kept apart from the early-leave total; the combined figure lives in
		// totalLeaveAndLate and is not derived from these two here.
		return totalLate;
	}
	/**
	 * @return the totalLeave
	 */
	public int getTotalLeave() {
		// Early-leave total, returned as stored and never merged with totalLate inside this class.
		return totalLeave;
	}
	
	/**
	 * @return the totalLeaveAndLate
	 */
	public int getTotalLeaveAndLate() {
		// Combined late and early-leave deduction, stored separately from totalLate and
		// totalLeave; it is not recomputed here, so it only matches their sum if callers keep it
		// that way.
		return totalLeaveAndLate;
	}
	
	
	/**
	 * @return the totalOver
	 */
	public int getTotalOver() {
		// Returns the stored overtime total; totalMonthlyOverTime is a separate field and is not
		// synced with this one.
		return totalOver;
	}
	/**
	 * @return the totalHolidayWork
	 */
	public int getTotalHolidayWork() {
		// Holiday-work total, distinct from totalMonthlyWeekHoliday; the two are never kept in
		// step by this class.
		return totalHolidayWork;
	}
	/**
	 * @return the totalLateNight
	 */
	public int getTotalLateNight() {
		// Late-night total, returned as stored.
		return totalLateNight;
	}
	/**
	 * @return the totalWorkDays
	 */
	public double getTotalWorkDays() {
		// A double so that half days can be counted, for example 20 full days plus one half day
		// gives 20.5.
		return totalWorkDays;
	}
	/**
	 * @return the totalWorkNumber
	 */
	public int getTotalWorkNumber() {
		// An int count of attendances, unlike totalWorkDays which is a double and may hold
		// fractions.
		return totalWorkNumber;
	}
	/**
	 * @return the totalPaidHoliday
	 */
	public double getTotalPaidHoliday() {
		// A double so that half-day leave adds 0.5.
		return totalPaidHoliday;
	}
	/**
	 * @return the totalParticularHoliday
	 */
	public double getTotalParticularHoliday() {
		// A double, so it can also hold fractional days.
		return totalParticularHoliday;
	}
	/**
	 * @return the totalAbsence
	 */
	public double getTotalAbsence() {
		// A double; fractional absences add up without rounding.
		return totalAbsence;
	}
	/**
	 * @return the totalMedicalLeave
	 */
	public double getTotalMedicalLeave() {
		// A double, so it can hold fractional days as well.
		return totalMedicalLeave;
	}
	/**
	 * @return the totalCompensationDay
	 */
	public double getTotalCompensationDay() {
		// A double, so it can hold fractional days.
		return totalCompensationDay;
	}
	/**
	 * @return the totalTransfer
	 */
	public double getTotalTransfer() {
		// A double, so it can hold fractional days.
		return totalTransfer;
	}
	/**
	 * @return the totalOther
	 */
	public double getTotalOther() {
		// A double, so it can hold fractional days.
		return totalOther;
	}
	
	/**
	 * @return the leaveAndLate
	 */
	public int getLeaveAndLate() {
		// A second late and early-leave value kept apart from totalLeaveAndLate; neither setter
		// updates the other.
		return leaveAndLate;
	}
	
	/**
	 * @return syokuji
	 */
	public int getSyokuji() {
		return syokuji;
	}
	/**
	 * @return cyoku1
	 */
	public int getCyoku1() {
		return cyoku1;
	}
	/**
	 * @return cyoku2
	 */
	public int getCyoku2() {
		return cyoku2;
	}
	/**
	 * @return cyoku3
	 */
	public int getCyoku3() {
		return cyoku3;
	}
	/**
	 * @return hoka1
	 */
	public int getHoka1() {
		return hoka1;
	}
	/**
	 * @return hoka2
	 */
	public int getHoka2() {
		return hoka2;
	}
	/**
	 * @return hoka3
	 */
	public int getHoka3() {
		return hoka3;
	}
	/**
	 * @return hoka4
	 */
	public int getHoka4() {
		return hoka4;
	}
	/**
	 * @return hoka5
	 */
	public int getHoka5() {
		return hoka5;
	}
	/**
	 * @return unitHourHoliday
	 */
	public int getUnitHourHoliday() {
		// An int, unlike the day-based leave totals, which are doubles.
		return unitHourHoliday;
	}
	/**
	 * @return the totalKkRiyuu6
	 */
	public double getTotalKkRiyuu6() {
		// The four totalKkRiyuu fields are doubles, so fractional amounts are kept without
		// rounding.
		return totalKkRiyuu6;
	}
	/**
	 * @return the totalKkRiyuu7
	 */
	public double getTotalKkRiyuu7() {
		return totalKkRiyuu7;
	}
	/**
	 * @return the totalKkRiyuu8
	 */
	public double getTotalKkRiyuu8() {
		return totalKkRiyuu8;
	}
	/**
	 * @return the totalKkRiyuu9
	 */
	public double getTotalKkRiyuu9() {
		return totalKkRiyuu9;
	}
	
	/**
	 * 日平日残業時間
	 * @return totalWeekDayOverTime
	 */
	public int getTotalWeekDayOverTime() {
		// Starts at 0 and is kept apart from totalOver.
		return totalWeekDayOverTime;
	}
	/**
	 * 日休日残業時間
	 * @return totalWeekHolidayOverTime
	 */
	public int getTotalWeekHolidayOverTime() {
		return totalWeekHolidayOverTime;
	}
	/**
	 * 月時間外時間
	 * @return totalMonthlyOverTime
	 */
	public int getTotalMonthlyOverTime() {
		// Kept apart from totalOver and set only through its own setter.
		return totalMonthlyOverTime;
	}
	/**
	 * 月休日出勤時間
	 * @return totalMonthlyWeekHoliday
	 */
	public int getTotalMonthlyWeekHoliday() {
		return totalMonthlyWeekHoliday;
	}
	/**
	 * @return isApplyAttendanceAllowance
	 */
	public boolean isApplyAttendanceAllowance() {
		// A flag, not a total; its default is false, so it stays off unless a caller sets it.
		return isApplyAttendanceAllowance;
	}
	/**
	 * @return warimasi1
	 */
	public int getWarimasi1() {
		// An int that starts at 0, like the other time totals.
		return warimasi1;
	}
	/**
	 * @param totalWork the totalWork to set
	 */
	public void setTotalWork(int totalWork) {
		this.totalWork = totalWork;
	}
	/**
	 * @param totalInterbal the totalInterbal to set
	 */
	public void setTotalInterbal(int totalInterbal) {
		this.totalInterbal = totalInterbal;
	}
	/**
	 * @param totalLate the totalLate to set
	 */
	public void setTotalLate(int totalLate) {
		this.totalLate = totalLate;
	}
	/**
	 * @param totalLeave the totalLeave to set
	 */
	public void setTotalLeave(int totalLeave) {
		this.totalLeave = totalLeave;
	}
	
	/**
	 * @param totalLeaveAndLate the totalLeaveAndLate to set
	 */
	public void setTotalLeaveAndLate(int totalLeaveAndLate) {
		this.totalLeaveAndLate = totalLeaveAndLate;
	}
	
	/**
	 * @param totalOver the totalOver to set
	 */
	public void setTotalOver(int totalOver) {
		this.totalOver = totalOver;
	}
	/**
	 * @param totalHolidayWork the totalHolidayWork to set
	 */
	public void setTotalHolidayWork(int totalHolidayWork) {
		this.totalHolidayWork = totalHolidayWork;
	}
	/**
	 * @param totalLateNight the totalLateNight to set
	 */
	public void setTotalLateNight(int totalLateNight) {
		this.totalLateNight = totalLateNight;
	}
	/**
	 * @param totalWorkDays the totalWorkDays to set
	 */
	public void setTotalWorkDays(double totalWorkDays) {
		this.totalWorkDays = totalWorkDays;
	}
	/**
	 * @param totalWorkNumber the totalWorkNumber to set
	 */
	public void setTotalWorkNumber(int totalWorkNumber) {
		this.totalWorkNumber = totalWorkNumber;
	}
	/**
	 * @param totalPaidHoliday the totalPaidHoliday to set
	 */
	public void setTotalPaidHoliday(double totalPaidHoliday) {
		this.totalPaidHoliday = totalPaidHoliday;
	}
	/**
	 * @param totalParticularHoliday the totalParticularHoliday to set
	 */
	public void setTotalParticularHoliday(double totalParticularHoliday) {
		this.totalParticularHoliday = totalParticularHoliday;
	}
	/**
	 * @param totalAbsence the totalAbsence to set
	 */
	public void setTotalAbsence(double totalAbsence) {
		this.totalAbsence = totalAbsence;
	}
	/**
	 * @param totalMedicalLeave the totalMedicalLeave to set
	 */
	public void setTotalMedicalLeave(double totalMedicalLeave) {
		this.totalMedicalLeave = totalMedicalLeave;
	}
	/**
	 * @param totalCompensationDay the totalCompensationDay to set
	 */
	public void setTotalCompensationDay(double totalCompensationDay) {
		this.totalCompensationDay = totalCompensationDay;
	}
	/**
	 * @param totalTransfer the totalTransfer to set
	 */
	public void setTotalTransfer(double totalTransfer) {
		this.totalTransfer = totalTransfer;
	}
	/**
	 * @param totalOther the totalOther to set
	 */
	public void setTotalOther(double totalOther) {
		this.totalOther = totalOther;
	}
	/**
	 * @param leaveAndLate the leaveAndLate to set
	 */
	public void setLeaveAndLate(int leaveAndLate) {
		this.leaveAndLate = leaveAndLate;
	}
	/**
	 * @param syokuji the syokuji to set
	 */
	public void setSyokuji(int syokuji) {
		this.syokuji = syokuji;
	}
	/**
	 * @param cyoku1 the cyoku1 to set
	 */
	public void setCyoku1(int cyoku1) {
		this.cyoku1 = cyoku1;
	}
	/**
	 * @param cyoku2 the cyoku2 to set
	 */
	public void setCyoku2(int cyoku2) {
		this.cyoku2 = cyoku2;
	}
	/**
	 * @param cyoku3 the cyoku3 to set
	 */
	public void setCyoku3(int cyoku3) {
		this.cyoku3 = cyoku3;
	}
	/**
	 * @param hoka1 the hoka1 to set
	 */
	public void setHoka1(int hoka1) {
		this.hoka1 = hoka1;
	}
	/**
	 * @param hoka2 the hoka2 to set
	 */
	public void setHoka2(int hoka2) {
		this.hoka2 = hoka2;
	}
	/**
	 * @param hoka3 the hoka3 to set
	 */
	public void setHoka3(int hoka3) {
		this.hoka3 = hoka3;
	}
	/**
	 * @param hoka4 the hoka4 to set
	 */
	public void setHoka4(int hoka4) {
		this.hoka4 = hoka4;
	}
	/**
	 * @param hoka5 the hoka5 to set
	 */
	public void setHoka5(int hoka5) {
		this.hoka5 = hoka5;
	}
	/**
	 * @param unitHourHoliday the unitHourHoliday to set
	 */
	public void setUnitHourHoliday(int unitHourHoliday) {
		this.unitHourHoliday = unitHourHoliday;
	}
	/**
	 * @param isApplyAttendanceAllowance the isApplyAttendanceAllowance to set
	 */
	public void setApplyAttendanceAllowance(boolean isApplyAttendanceAllowance) {
		// The setter drops the "is" prefix, following the JavaBeans convention for the boolean
		// getter isApplyAttendanceAllowance.
		this.isApplyAttendanceAllowance = isApplyAttendanceAllowance;
	}
	/**
	 * @param warimasi1 the warimasi1 to set
	 */
	public void setWarimasi1(int warimasi1) {
		this.warimasi1 = warimasi1;
	}
	/**
	 * @param totalKkRiyuu6 the totalKkRiyuu6 to set
	 */
	public void setTotalKkRiyuu6(double totalKkRiyuu6) {
		this.totalKkRiyuu6 = totalKkRiyuu6;
	}
	/**
	 * @param totalKkRiyuu7 the totalKkRiyuu7 to set
	 */
	public void setTotalKkRiyuu7(double totalKkRiyuu7) {
		this.totalKkRiyuu7 = totalKkRiyuu7;
	}
	/**
	 * @param totalKkRiyuu8 the totalKkRiyuu8 to set
	 */
	public void setTotalKkRiyuu8(double totalKkRiyuu8) {
		this.totalKkRiyuu8 = totalKkRiyuu8;
	}
	/**
	 * @param totalKkRiyuu9 the totalKkRiyuu9 to set
	 */
	public void setTotalKkRiyuu9(double totalKkRiyuu9) {
		this.totalKkRiyuu9 = totalKkRiyuu9;
	}
	/**
	 * @param totalWeekDayOverTime セットする totalWeekDayOverTime
	 */
	public void setTotalWeekDayOverTime(int totalWeekDayOverTime) {
		this.totalWeekDayOverTime = totalWeekDayOverTime;
	}
	/**
	 * @param totalWeekHolidayOverTime セットする totalWeekHolidayOverTime
	 */
	public void setTotalWeekHolidayOverTime(int totalWeekHolidayOverTime) {
		this.totalWeekHolidayOverTime = totalWeekHolidayOverTime;
	}
	/**
	 * @param totalMonthlyOverTime セットする totalMonthlyOverTime
	 */
	public void setTotalMonthlyOverTime(int totalMonthlyOverTime) {
		this.totalMonthlyOverTime = totalMonthlyOverTime;
	}
	/**
	 * @param totalMonthlyWeekHoliday セットする totalMonthlyWeekHoliday
	 */
	public void setTotalMonthlyWeekHoliday(int totalMonthlyWeekHoliday) {
		this.totalMonthlyWeekHoliday = totalMonthlyWeekHoliday;
	}
	/**
	 * @param totalSubstituteHoliday セットする totalSubstituteHoliday
	 */
	public void setTotalSubstituteHoliday(double totalSubstituteHoliday) {
		// The setter comes before its getter, out of the order used for the other fields; the
		// behaviour is unchanged.
		this.totalSubstituteHoliday = totalSubstituteHoliday;
	}
	/**
	 * @return totalSubstituteHoliday
	 */
	public double getTotalSubstituteHoliday() {
		return totalSubstituteHoliday;
	}
	
}
