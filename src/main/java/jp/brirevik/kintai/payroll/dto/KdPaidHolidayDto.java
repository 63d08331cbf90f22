package jp.brirevik.kintai.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 有休履歴マスタ
 * 
 */
public class KdPaidHolidayDto extends BaseDto {
	
	/**
	 * Serialization identity. Keep it unchanged unless all readers of previously serialized
	 * instances are updated too.
	 */
	private static final long	serialVersionUID	= -4290289471384261474L;
	
	private long				paidid				= 0;
	
	private String				kcode				= "";
	
	private String				processtype			= "";
	
	/**
	 * Stays null until setProcessDate is called. getProcessDate clones it, so calling the getter
	 * first throws NullPointerException.
	 */
	private Date				processdate			= null;
	
	private double				lastremaindays		= 0;
	
	private int 				lastremainhour		= 0;
	
	private double				remaindays			= 0;
	
	private int 				remainhour			= 0;
	
	private int 				possible			= 0;
	
	private int 				deleteflag			= 0;
	
	/**
	 * 有休ＩＤを取得します。
	 * @return 有休ＩＤ
	 */
	public long getPaidId() {
		return paidid;
	}
	
	/**
	 * 個人コードを取得します。
	 * @return 個人コード
	 */
	public String getKCode() {
		return kcode;
	}
	
	/**
	 * 処理区分を取得します。
	 * @return 処理区分
	 */
	public String getProcessType() {
		return processtype;
	}
	
	/**
	 * 処理日を取得します。
	 * @return 処理日
	 */
	public Date getProcessDate() {
		// Returns a copy so a caller mutating the Date cannot alter this record. Throws
		// NullPointerException if no date has been set.
		return (Date)processdate.clone();
	}
	
	/**
	 * 前回残日数を取得します。
	 * @return 前回残日数
	 */
	public double getLastRemainDays() {
		return lastremaindays;
	}
	
	/**
	 * 前回残時間を取得します。
	 * @return 前回残時間
	 */
	public int getLastRemainHour() {
		return lastremainhour;
	}

	/**
	 * 残日数を取得します。 
	 * @return 残日数 
	 */
	public double getRemainDays() {
		return remaindays;
	}

	/** 
	 * 残時間を取得します。 
	 * @return 残時間 
	 */
	public int getRemainHour() {
		return remainhour;
	}

	/** 
	 * 使用可能フラグを取得します。 
	 * @return  使用可能フラグ
	 */
	public int getPossible() {
		return possible;
	}
	
	/** 
	 * 削除フラグを取得します。 
	 * @return 削除フラグ 
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}

	/**
	 * 有休ＩＤを設定します。
	 * @param paidid
	 */
	public void setPaidId(long paidid) {
		this.paidid = paidid;
	}
	
	/**
	 * 個人コードを設定します。
	 * @param kcode
	 */
	public void setKCode(String kcode) {
		this.kcode = kcode;
	}
	
	/**
	 * 処理区分を設定します。
	 * @param processtype
	 */
	public void setProcessType(String processtype) {
		this.processtype = processtype;
	}
	
	/**
	 * 処理日を設定します。
	 * @param processdate
	 */
	public void setProcessDate(Date processdate) {
		// Stores a copy so later changes to the caller's Date do not leak in. A null argument
		// throws NullPointerException here rather than clearing the field.
		this.processdate = (Date) processdate.clone();
	}
	
	/**
	 * 前回残日数を設定します。
	 * @param lastremaindays
	 */
	public void setLastRemainDays(double lastremaindays) {
		// Days are doubles and hours are ints, so the remaining balance is split across two
		// fields. Neither setter checks sign or range.
		this.lastremaindays = lastremaindays;
	}
	
	/**
	 * 前回残時間を設定します。
	 * @param lastremainhour
	 */
	public void setLastRemainHour(int lastremainhour) {
		this.lastremainhour = lastremainhour;
	}

	/**
	 * 残日数を設定します。 
	 * @param remaindays 残日数
	 */
	public void setRemainDays(double remaindays) {
		this.remaindays = remaindays;
	}
	
	/** 
	 * 残時間を設定します。 
	 * @param remainhour 残時間
	 */
	public void setRemainHour(int remainhour) {
		this.remainhour = remainhour;
	}
	
	/**
	 * 使用可能フラグを設定します。 
	 * @param possible 使用可能フラグ
	 */
	public void setPossible(int possible) {
		// Flag values are plain ints with no validation. Any value is accepted and kept.
		this.possible = possible;
	}
	
	/** 
	 * 削除フラグを設定します。 
	 * @param deleteflag 削除フラグ
	 */
	public void setDeleteFlag(int deleteflag) {
		// Flag values are plain ints with no validation. Any value is accepted and kept.
		this.deleteflag = deleteflag;
	}
}
