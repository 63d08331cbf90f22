package jp.brirevik.kintai.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 勤務形態マスタ(CM_WORKTYPE)の一件を保持するDTO。<br>
 * 時刻、時間は分単位の整数(例：9:00→540)で保持する。<br>
 */
public class CmWorkTypeDto extends BaseDto {

	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= 4417381553064716245L;

	/**
	 * 勤務形態コード。
	 */
	private String	shiftcode	= "";

	/**
	 * 勤務形態名称。
	 */
	private String	shiftname	= "";

	/**
	 * 始業時刻(分)。
	 */
	private int	starttime	= 0;

	/**
	 * 終業時刻(分)。
	 */
	private int	quittime	= 0;

	/**
	 * 所定労働時間(分)。
	 */
	private int	worktime	= 0;

	/**
	 * 休憩時間(分)。
	 */
	private int	breaktime	= 0;

	/**
	 * 残業開始時刻(分)。
	 */
	private int	overstart	= 0;

	/**
	 * 残業前休憩時間(分)。
	 */
	private int	overbreak	= 0;

	/**
	 * 削除フラグ。
	 */
	private int	deleteflag	= 0;

	/**
	 * 勤務形態コードを取得する。
	 * @return 勤務形態コード
	 */
	public String getShiftCode() {
		return shiftcode;
	}

	/**
	 * 勤務形態名称を取得する。
	 * @return 勤務形態名称
	 */
	public String getShiftName() {
		return shiftname;
	}

	/**
	 * 始業時刻(分)を取得する。
	 * @return 始業時刻(分)
	 */
	public int getStartTime() {
		// Minutes from midnight: 9:00 is 540 (9 × 60) and 18:30 is 1110 (18 × 60 + 30).
		return starttime;
	}

	/**
	 * 終業時刻(分)を取得する。
	 * @return 終業時刻(分)
	 */
	public int getQuitTime() {
		return quittime;
	}

	/**
	 * 所定労働時間(分)を取得する。
	 * @return 所定労働時間(分)
	 */
	public int getWorkTime() {
		// This is a duration in minutes, not a time of day; 7 hours 45 minutes is 465.
		return worktime;
	}

	/**
	 * 休憩時間(分)を取得する。
	 * @return 休憩時間(分)
	 */
	public int getBreakTime() {
		return breaktime;
	}

	/**
	 * 残業開始時刻(分)を取得する。
	 * @return 残業開始時刻(分)
	 */
	public int getOverStart() {
		// Like the start and quit times, this is a time of day in minutes, so 18:00 is 1080.
		return overstart;
	}

	/**
	 * 残業前休憩時間(分)を取得する。
	 * @return 残業前休憩時間(分)
	 */
	public int getOverBreak() {
		return overbreak;
	}

	/**
	 * 削除フラグを取得する。
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() {
		// Defaults to 0 when never set.
		return deleteflag;
	}

	/**
	 * 勤務形態コードを設定する。
	 * @param shiftcode 勤務形態コード
	 */
	public void setShiftCode(String shiftcode) {
		// Stored as given, so a null argument replaces the "" default and the getter then returns
		// null.
		this.shiftcode = shiftcode;
	}

	/**
	 * 勤務形態名称を設定する。
	 * @param shiftname 勤務形態名称
	 */
	public void setShiftName(String shiftname) {
		this.shiftname = shiftname;
	}

	/**
	 * 始業時刻(分)を設定する。
	 * @param starttime 始業時刻(分)
	 */
	public void setStartTime(int starttime) {
		this.starttime = starttime;
	}

	/**
	 * 終業時刻(分)を設定する。
	 * @param quittime 終業時刻(分)
	 */
	public void setQuitTime(int quittime) {
		this.quittime = quittime;
	}

	/**
	 * 所定労働時間(分)を設定する。
	 * @param worktime 所定労働時間(分)
	 */
	public void setWorkTime(int worktime) {
		this.worktime = worktime;
	}

	/**
	 * 休憩時間(分)を設定する。
	 * @param breaktime 休憩時間(分)
	 */
	public void setBreakTime(int breaktime) {
		this.breaktime = breaktime;
	}

	/**
	 * 残業開始時刻(分)を設定する。
	 * @param overstart 残業開始時刻(分)
	 */
	public void setOverStart(int overstart) {
		this.overstart = overstart;
	}

	/**
	 * 残業前休憩時間(分)を設定する。
	 * @param overbreak 残業前休憩時間(分)
	 */
	public void setOverBreak(int overbreak) {
		this.overbreak = overbreak;
	}

	/**
	 * 削除フラグを設定する。
	 * @param deleteflag 削除フラグ
	 */
	public void setDeleteFlag(int deleteflag) {
		this.deleteflag = deleteflag;
	}

}
