package jp.brirevik.kintai.schedule.vo;

import jp.brirevik.common.MosPMenuConst;

/**
 * Vo for confirm the schedule list.<br>
 */
public class ScheduleConfirmListVo extends MosPScheduleVo {
	/**
	 * Identification ID for serialization.<br>
	 */
	private static final long	serialVersionUID	= -3930861402120064453L;
	
	// field for view
	/**
	 * 実働。<br>
	 */
	private String				workTimes;
	/**
	 * 休憩。<br>
	 */
	private String				breakTimes;
	/**
	 * 出勤。<br>
	 */
	private String				presence;
	/**
	 * 有給休暇。<br>
	 */
	private String				paidHoliday;
	/**
	 * 特別休暇。<br>
	 */
	private String				particularHoliday;
	/**
	 * 欠勤。<br>
	 */
	private String				absence;
	/**
	 * 病気欠勤。<br>
	 */
	private String				sick;
	/**
	 * 休出。<br>
	 */
	private String				compensationLeave;
	/**
	 * 振出。<br>
	 */
	private String				transfer;
	/**
	 * その他。<br>
	 */
	private String				other;
	/**
	 * Array of schedule data.<br>
	 */
	private String[][]			arySchedule;
	/**
	 * Array of label row for view.<br>
	 */
	private String[]			aryLabel;
	// field for picklist
	
	/**
	 * Array of elements for pull-down menu.<br>
	 */
	public String[][]			aryPltYear;
	/**
	 * Array of elements for pull-down menu.<br>
	 */
	public String[][]			aryPltMonth;
	
	
	/**
	 * Constructor.<br>
	 */
	public ScheduleConfirmListVo() {
		// Both arrays start empty rather than null, so the getters can clone them even before
		// setFields has run.
		setViewPath(this.getClassName());
		arySchedule = new String[0][0];
		aryLabel = new String[0];
	}
	
	/**
	 * The menu pairs the command K1910 with its label, followed by the entries from
	 * MosPMenuConst.getMenuSchedule().
	 */
	@Override
	protected void setSubTitle() {
		subTitle = "予定確認";
		aryMenu = new String[][] { { "K1910", "メニューへ" }, MosPMenuConst.getMenuSchedule() };
	}
	
	/**
	 * @param arySchedule  Array of schedule data
	 * @param aryCompile   Array of compiled label
	 * @param aryLabel     Array of label row
	 */
	public void setFields(String[][] arySchedule, String[] aryCompile, String[] aryLabel) {
		// clone() copies only the outer array, so the rows of a two-dimensional array are still
		// shared with the caller's array. Both arrays must be non-null or a NullPointerException
		// is thrown.
		this.arySchedule = escapeArray(arySchedule.clone());
		this.aryLabel = escapeArray(aryLabel.clone());
		// aryCompile must hold at least ten entries in this fixed order, from work times to other.
		// A shorter array throws ArrayIndexOutOfBoundsException.
		this.workTimes = aryCompile[0];
		this.breakTimes = aryCompile[1];
		this.presence = aryCompile[2];
		this.paidHoliday = aryCompile[3];
		this.particularHoliday = aryCompile[4];
		this.absence = aryCompile[5];
		this.sick = aryCompile[6];
		this.compensationLeave = aryCompile[7];
		this.transfer = aryCompile[8];
		this.other = aryCompile[9];
	}
	
	
	/**
	 * @return workTimes 実働
	 */
	public String getWorkTimes() {
		return workTimes;
	}
	/**
	 * @return breakTimes 休憩
	 */
	public String getBreakTimes() {
		return breakTimes;
	}
	/**
	 * @return presence 出勤
	 */
	public String getPresence() {
		return presence;
	}
	/**
	 * @return paidHoliday 有給休暇
	 */
	public String getPaidHoliday() {
		return paidHoliday;
	}
	/**
	 * @return particularHoliday 特別休暇
	 */
	public String getParticularHoliday() {
		return particularHoliday;
	}
	/**
	 * @return absence 欠勤
	 */
	public String getAbsence() {
		return absence;
	}
	/**
	 * @return sick 病気欠勤
	 */
	public String getSick() {
		return sick;
	}
	/**
	 * @return compensationLeave 休出
	 */
	public String getCompensationLeave() {
		return compensationLeave;
	}
	/**
	 * @return transfer 振出
	 */
	public String getTransfer() {
		return transfer;
	}
	/**
	 * @return other その他
	 */
	public String getOther() {
		return other;
	}
	/**
	 * @return arySchedule
	 */
	public String[][] getArySchedule() {
		// The copy is shallow: the caller gets a new outer array, but its rows are the same arrays
		// held here.
		return arySchedule.clone();
	}
	/**
	 * @return aryLabel
	 */
	public String[] getAryLabel() {
		return aryLabel.clone();
	}
	/**
	 * @param workTimes 実働
	 */
	public void setWorkTimes(String workTimes) {
		this.workTimes = workTimes;
	}
	/**
	 * @param breakTimes 休憩
	 */
	public void setBreakTimes(String breakTimes) {
		this.breakTimes = breakTimes;
	}
	/**
	 * @param presence 出勤
	 */
	public void setPresence(String presence) {
		this.presence = presence;
	}
	/**
	 * @param paidHoliday 有給休暇
	 */
	public void setPaidHoliday(String paidHoliday) {
		this.paidHoliday = paidHoliday;
	}
	/**
	 * @param particularHoliday　特別休暇
	 */
	public void setParticularHoliday(String particularHoliday) {
		this.particularHoliday = particularHoliday;
	}
	/**
	 * @param absence 欠勤
	 */
	public void setAbsence(String absence) {
		this.absence = absence;
	}
	/**
	 * @param sick 病気欠勤
	 */
	public void setSick(String sick) {
		this.sick = sick;
	}
	/**
	 * @param compensationLeave 休出
	 */
	public void setCompensationLeave(String compensationLeave) {
		this.compensationLeave = compensationLeave;
	}
	/**
	 * @param transfer　振出
	 */
	public void setTransfer(String transfer) {
		this.transfer = transfer;
	}
	/**
	 * @param other　その他
	 */
	public void setOther(String other) {
		this.other = other;
	}
	/**
	 * @param arySchedule schedule data
	 */
	public void setArySchedule(String[][] arySchedule) {
		// Unlike setFields, this setter stores the values without escapeArray. A null argument
		// throws a NullPointerException.
		this.arySchedule = arySchedule.clone();
	}
	/**
	 * @param aryLabel label row
	 */
	public void setAryLabel(String[] aryLabel) {
		this.aryLabel = aryLabel.clone();
	}
	
	
	
}
