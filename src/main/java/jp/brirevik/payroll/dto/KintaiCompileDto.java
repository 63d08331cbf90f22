/*
 * Carries the totals of an attendance tally from one processing step to the next, as a plain bean
 * of fields with matching getters and setters and no logic of its own. Every field starts at zero
 * or false, so a total the tally never sets reads as zero rather than as a missing value. Callers
 * fill it through the setters and read it back through the getters. The class checks no ranges or
 * relations between totals, so those rules rest with the code that computes them.
 */
package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 勤怠集計結果DTO<br>
 * 勤怠集計時の受け渡しに使用
 */
public class KintaiCompileDto extends BaseDto {
	
	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 2758325958940292141L;
		
	/**
	 * The int totals keep whole values only. A caller that casts a fractional amount into one of
	 * these setters drops the fraction, so 7.5 becomes 7.
	 */
	private		int			totalWork				= 0;
	private		int			totalInterbal			= 0;
	private		int			totalLate				= 0;
	private		int			totalLeave				= 0;
	private		int			totalOver				= 0;
	private		int			totalHolidayWork		= 0;
	private		int			totalLateNight			= 0;
	/**
	 * totalWorkDays is a double, unlike the neighbouring counts, so it can hold fractional values
	 * such as 0.5.
	 */
	private		double		totalWorkDays			= 0;
	private		int			totalWorkNumber			= 0;
	/**
	 * totalPaidHoliday is likewise a double and can hold fractional values such as 1.5. Its getter
	 * and setter also use double.
	 */
	private		double 		totalPaidHoliday		= 0;
	private		int 		totalParticularHoliday	= 0;
	private		int 		totalAbsence			= 0;
	private		int			totalMedicalLeave		= 0;
	private		int			totalCompensationDay	= 0;
	private		int			totalTransfer			= 0;
	private 	int			totalOther				= 0;
	private		int			leaveAndLate			= 0;
	private		int			syokuji					= 0;
	private		int			cyoku1					= 0;
	private		int			cyoku2					= 0;
	private		int			cyoku3					= 0;
	private		int			hoka1					= 0;
	private		int			hoka2					= 0;
	private		int			hoka3					= 0;
	private		int			hoka4					= 0;
	private		int			hoka5					= 0;
	private		int			unitHourHoliday			= 0;
	/**
	 * The field keeps an is-prefix while its accessors are isApplyAttendanceAllowance and
	 * setApplyAttendanceAllowance. That is the JavaBeans naming for a boolean property, so bean
	 * tools see the property as applyAttendanceAllowance.
	 */
	private		boolean		isApplyAttendanceAllowance	= false;
	private		int			warimasi1				= 0;

	/**
	 * Getters return the stored value directly. All fields are primitives, so there is no null
	 * case, only the zero or false default.
	 */
	public int getTotalWork() {
		return totalWork;
	}
	public int getTotalInterbal() {
		return totalInterbal;
	}
	public int getTotalLate() {
		return totalLate;
	}
	public int getTotalLeave() {
		return totalLeave;
	}
	public int getTotalOver() {
		return totalOver;
	}
	public int getTotalHolidayWork() {
		return totalHolidayWork;
	}
	public int getTotalLateNight() {
		return totalLateNight;
	}
	public double getTotalWorkDays() {
		return totalWorkDays;
	}
	public int getTotalWorkNumber() {
		return totalWorkNumber;
	}
	public double getTotalPaidHoliday() {
		return totalPaidHoliday;
	}
	public int getTotalParticularHoliday() {
		return totalParticularHoliday;
	}
	public int getTotalAbsence() {
		return totalAbsence;
	}
	public int getTotalMedicalLeave() {
		return totalMedicalLeave;
	}
	public int getTotalCompensationDay() {
		return totalCompensationDay;
	}
	public int getTotalTransfer() {
		return totalTransfer;
	}
	public int getTotalOther() {
		return totalOther;
	}
	public int getLeaveAndLate() {
		return leaveAndLate;
	}
	public int getSyokuji() {
		return syokuji;
	}
	public int getCyoku1() {
		return cyoku1;
	}
	public int getCyoku2() {
		return cyoku2;
	}
	public int getCyoku3() {
		return cyoku3;
	}
	public int getHoka1() {
		return hoka1;
	}
	public int getHoka2() {
		return hoka2;
	}
	public int getHoka3() {
		return hoka3;
	}
	public int getHoka4() {
		return hoka4;
	}
	public int getHoka5() {
		return hoka5;
	}
	public int getUnitHourHoliday() {
		return unitHourHoliday;
	}
	/**
	 * Returns false until setApplyAttendanceAllowance has been called with true.
	 */
	public boolean isApplyAttendanceAllowance() {
		return isApplyAttendanceAllowance;
	}
	public int getWarimasi1() {
		return warimasi1;
	}
	/**
	 * Setters store the value as given, with no range check, so a negative total is kept as it is.
	 */
	public void setTotalWork(int totalWork) {
		this.totalWork = totalWork;
	}
	public void setTotalInterbal(int totalInterbal) {
		this.totalInterbal = totalInterbal;
	}
	public void setTotalLate(int totalLate) {
		this.totalLate = totalLate;
	}
	public void setTotalLeave(int totalLeave) {
		this.totalLeave = totalLeave;
	}
	public void setTotalOver(int totalOver) {
		this.totalOver = totalOver;
	}
	public void setTotalHolidayWork(int totalHolidayWork) {
		this.totalHolidayWork = totalHolidayWork;
	}
	public void setTotalLateNight(int totalLateNight) {
		this.totalLateNight = totalLateNight;
	}
	public void setTotalWorkDays(double totalWorkDays) {
		this.totalWorkDays = totalWorkDays;
	}
	public void setTotalWorkNumber(int totalWorkNumber) {
		this.totalWorkNumber = totalWorkNumber;
	}
	/**
	 * Accepts any double, including NaN or infinity, without checking it.
	 */
	public void setTotalPaidHoliday(double totalPaidHoliday) {
		this.totalPaidHoliday = totalPaidHoliday;
	}
	public void setTotalParticularHoliday(int totalParticularHoliday) {
		this.totalParticularHoliday = totalParticularHoliday;
	}
	public void setTotalAbsence(int totalAbsence) {
		this.totalAbsence = totalAbsence;
	}
	public void setTotalMedicalLeave(int totalMedicalLeave) {
		this.totalMedicalLeave = totalMedicalLeave;
	}
	public void setTotalCompensationDay(int totalCompensationDay) {
		this.totalCompensationDay = totalCompensationDay;
	}
	public void setTotalTransfer(int totalTransfer) {
		this.totalTransfer = totalTransfer;
	}
	public void setTotalOther(int totalOther) {
		this.totalOther = totalOther;
	}
	public void setLeaveAndLate(int leaveAndLate) {
		this.leaveAndLate = leaveAndLate;
	}
	public void setSyokuji(int syokuji) {
		this.syokuji = syokuji;
	}
	public void setCyoku1(int cyoku1) {
		this.cyoku1 = cyoku1;
	}
	public void setCyoku2(int cyoku2) {
		this.cyoku2 = cyoku2;
	}
	public void setCyoku3(int cyoku3) {
		this.cyoku3 = cyoku3;
	}
	public void setHoka1(int hoka1) {
		this.hoka1 = hoka1;
	}
	public void setHoka2(int hoka2) {
		this.hoka2 = hoka2;
	}
	public void setHoka3(int hoka3) {
		this.hoka3 = hoka3;
	}
	public void setHoka4(int hoka4) {
		this.hoka4 = hoka4;
	}
	public void setHoka5(int hoka5) {
		this.hoka5 = hoka5;
	}
	public void setUnitHourHoliday(int unitHourHoliday) {
		this.unitHourHoliday = unitHourHoliday;
	}
	/**
	 * The setter drops the is-prefix to pair with the is-getter under JavaBeans rules. Renaming
	 * either accessor breaks that pairing for code that binds the property by reflection.
	 */
	public void setApplyAttendanceAllowance(boolean isApplyAttendanceAllowance) {
		this.isApplyAttendanceAllowance = isApplyAttendanceAllowance;
	}
	public void setWarimasi1(int warimasi1) {
		this.warimasi1 = warimasi1;
	}

	
	
}
