/*
 * Holds one shift definition: a code and name, six minute-based integer timings, five free-form
 * option strings and an integer delete flag, all set and read through plain accessors with no
 * checks or derived values.
 */
package jp.brirevik.system.dto;

import jp.brirevik.common.common.BaseDto;

public class MWorkTypeDto extends BaseDto {
	
	private static final long	serialVersionUID	= -3266050504925851651L;
	/**
	 * シフトコード
	 */
	private String shiftcode = "";
	/**
	 * シフトの名称
	 */
	private String shiftname = "";
	/**
	 * シフトの出社予定時間(分)
	 */
	private int starttime = 0;
	/**
	 * シフトの退社予定時間(分)
	 */
	private int quittime = 0;
	/**
	 * シフトの所定勤務時間(分)
	 */
	private int worktime = 0;
	/**
	 * シフトの基本休憩時間(分)
	 */
	private int breaktime = 0;
	/**
	 * 残業開始時刻(分)
	 */
	private int overstart = 0;
	/**
	 * 残業休憩時間(分)
	 */
	private int overbreak = 0;
	
	/**
	 * Five free-form text slots with no stated meaning in this class; each starts empty and is
	 * stored exactly as set.
	 */
	private String option1 = "";
	
	private String option2 = "";
	
	private String option3 = "";
	
	private String option4 = "";
	
	private String option5 = "";

	/**
	 * Starts at 0; the setter takes any int, so the class does not limit it to two states.
	 */
	private int deleteflag = 0;

	/**
	 * @return ShiftCode
	 */
	public String getShiftCode() {
		return this.shiftcode;
	}
	
	/**
	 * @return ShiftName
	 */
	public String getShiftName() {
		return this.shiftname;
	}
	
	/**
	 * @return 出社予定時間(分)
	 */
	public int getStartTime() {
		// Minutes are kept as one int, so 540 reads back as 540, that is 9 hours 0 minutes;
		// conversion to hours and minutes is left to callers.
		return this.starttime;
	}

	/**
	 * @return 退社予定時間(分)
	 */
	public int getQuitTime() {
		return this.quittime;
	}
	
	/**
	 * @return 所定勤務時間(分) 
	 */
	public int getWorkTime() {
		// Stored independently, not computed: with start 540, quit 1080 and break 60, nothing
		// makes this 480 unless a caller sets it.
		return this.worktime;
	}
	
	/**
	 * @return 基本休憩時間(分) 
	 */
	public int getBreakTime() {
		return this.breaktime;
	}
	
	/**
	 * @return 残業開始時間(分) 
	 */
	public int getOverStart() {
		return this.overstart;
	}
	
	/**
	 * @return 残業休憩時間(分) 
	 */
	public int getOverBreak() {
		return this.overbreak;
	}
	
	public String getOption1() {
		return option1;
	}
	
	public String getOption2() {
		return option2;
	}
	
	public String getOption3() {
		return option3;
	}
	
	public String getOption4() {
		return option4;
	}

	public String getOption5() {
		return option5;
	}
	
	public int getDeleteFlag() {
		return deleteflag;
	}

	/**
	 * @param shiftcode
	 * シフトコード
	 */
	public void setShiftCode(String shiftcode) {
		this.shiftcode = shiftcode;
	}

	/**
	 * @param shiftname
	 * シフトの名称
	 */
	public void setShiftName(String shiftname) {
		this.shiftname = shiftname;
	}

	/**
	 * @param starttime
	 * シフトの出社予定時間(分)
	 */
	public void setStartTime(int starttime) {
		this.starttime = starttime;
	}
	
	/**
	 * @param quittime
	 * シフトの退社予定時間(分)
	 */
	public void setQuitTime(int quittime) {
		this.quittime = quittime;
	}

	/**
	 * @param worktime
	 * シフトの所定勤務時間(分)
	 */
	public void setWorkTime(int worktime) {
		this.worktime = worktime;
	}
	
	/**
	 * @param breaktime
	 * シフトの基本休憩時間(分)
	 */
	public void setBreakTime(int breaktime) {
		this.breaktime = breaktime;
	}
	
	/**
	 * @param overstart
	 * 残業開始時刻(分)
	 */
	public void setOverStart(int overstart) {
		this.overstart = overstart;
	}

	/**
	 * @param overbreak
	 * 残業休憩時間(分)
	 */
	public void setOverBreak(int overbreak) {
		this.overbreak = overbreak;
	}
	
	/**
	 * Option setters store the string as given, so a null argument replaces the empty default.
	 */
	public void setOption1(String option1) {
		this.option1 = option1;
	}
	
	public void setOption2(String option2) {
		this.option2 = option2;
	}
	
	public void setOption3(String option3) {
		this.option3= option3;
	}
	
	public void setOption4(String option4) {
		this.option4 = option4;
	}
	
	public void setOption5(String option5) {
		this.option5 = option5;
	}

	/**
	 * @param deleteflag
	 * デリートフラグ
	 */
	public void setDeleteFlag(int deleteflag) {
		// Stored unchanged; any meaning of 0 versus other values is decided outside this class.
		this.deleteflag = deleteflag;
	}
}
