package jp.brirevik.kintai.schedule.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * ローテーション(CM_ROTATION)Dtoクラス。<br>
 * 従業員毎のローテーション(1日目～10日目の勤務形態の並び)を保持する。<br>
 */
public class CmRotationDto extends BaseDto {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 5436630581306720377L;
	
	/**
	 * 個人コード。
	 */
	private String	kcode = "";
	
	/**
	 * ローテーションコード。
	 */
	private String	rtcode = "";
	
	/**
	 * ローテーション名称。
	 */
	private String	rtname = "";
	
	/**
	 * 休日フラグ。
	 */
	private int	holidayflag;
	
	/**
	 * 1日目の勤務形態。
	 */
	private String	day1 = "";
	
	/**
	 * 2日目の勤務形態。
	 */
	private String	day2 = "";
	
	/**
	 * 3日目の勤務形態。
	 */
	private String	day3 = "";
	
	/**
	 * 4日目の勤務形態。
	 */
	private String	day4 = "";
	
	/**
	 * 5日目の勤務形態。
	 */
	private String	day5 = "";
	
	/**
	 * 6日目の勤務形態。
	 */
	private String	day6 = "";
	
	/**
	 * 7日目の勤務形態。
	 */
	private String	day7 = "";
	
	/**
	 * 8日目の勤務形態。
	 */
	private String	day8 = "";
	
	/**
	 * 9日目の勤務形態。
	 */
	private String	day9 = "";
	
	/**
	 * 10日目の勤務形態。
	 */
	private String	day10 = "";
	
	/**
	 * 削除フラグ。
	 */
	private int	deleteflag;
	
	/**
	 * 個人コードを取得する。<br>
	 * @return 個人コード
	 */
	public String getKCode() {
		// Every String field starts as "", so a getter returns "" until a setter stores another
		// value. Setters store the argument as given, null included.
		return kcode;
	}
	
	/**
	 * 個人コードを設定する。<br>
	 * @param kcode 個人コード
	 */
	public void setKCode(String kcode) {
		this.kcode = kcode;
	}
	
	/**
	 * ローテーションコードを取得する。<br>
	 * @return ローテーションコード
	 */
	public String getRtCode() {
		return rtcode;
	}
	
	/**
	 * ローテーションコードを設定する。<br>
	 * @param rtcode ローテーションコード
	 */
	public void setRtCode(String rtcode) {
		this.rtcode = rtcode;
	}
	
	/**
	 * ローテーション名称を取得する。<br>
	 * @return ローテーション名称
	 */
	public String getRtName() {
		return rtname;
	}
	
	/**
	 * ローテーション名称を設定する。<br>
	 * @param rtname ローテーション名称
	 */
	public void setRtName(String rtname) {
		this.rtname = rtname;
	}
	
	/**
	 * 休日フラグを取得する。<br>
	 * @return 休日フラグ
	 */
	public int getHolidayFlag() {
		// The holiday and delete flags are int fields and read as 0 when they were never set.
		return holidayflag;
	}
	
	/**
	 * 休日フラグを設定する。<br>
	 * @param holidayflag 休日フラグ
	 */
	public void setHolidayFlag(int holidayflag) {
		this.holidayflag = holidayflag;
	}
	
	/**
	 * 1日目の勤務形態を取得する。<br>
	 * @return 1日目の勤務形態
	 */
	public String getDay1() {
		// day1 to day10 are fixed positions in the rotation, so a rotation holds at most ten work
		// types. Positions that are not used keep "".
		return day1;
	}
	
	/**
	 * 1日目の勤務形態を設定する。<br>
	 * @param day1 1日目の勤務形態
	 */
	public void setDay1(String day1) {
		this.day1 = day1;
	}
	
	/**
	 * 2日目の勤務形態を取得する。<br>
	 * @return 2日目の勤務形態
	 */
	public String getDay2() {
		return day2;
	}
	
	/**
	 * 2日目の勤務形態を設定する。<br>
	 * @param day2 2日目の勤務形態
	 */
	public void setDay2(String day2) {
		this.day2 = day2;
	}
	
	/**
	 * 3日目の勤務形態を取得する。<br>
	 * @return 3日目の勤務形態
	 */
	public String getDay3() {
		return day3;
	}
	
	/**
	 * 3日目の勤務形態を設定する。<br>
	 * @param day3 3日目の勤務形態
	 */
	public void setDay3(String day3) {
		this.day3 = day3;
	}
	
	/**
	 * 4日目の勤務形態を取得する。<br>
	 * @return 4日目の勤務形態
	 */
	public String getDay4() {
		return day4;
	}
	
	/**
	 * 4日目の勤務形態を設定する。<br>
	 * @param day4 4日目の勤務形態
	 */
	public void setDay4(String day4) {
		this.day4 = day4;
	}
	
	/**
	 * 5日目の勤務形態を取得する。<br>
	 * @return 5日目の勤務形態
	 */
	public String getDay5() {
		return day5;
	}
	
	/**
	 * 5日目の勤務形態を設定する。<br>
	 * @param day5 5日目の勤務形態
	 */
	public void setDay5(String day5) {
		this.day5 = day5;
	}
	
	/**
	 * 6日目の勤務形態を取得する。<br>
	 * @return 6日目の勤務形態
	 */
	public String getDay6() {
		return day6;
	}
	
	/**
	 * 6日目の勤務形態を設定する。<br>
	 * @param day6 6日目の勤務形態
	 */
	public void setDay6(String day6) {
		this.day6 = day6;
	}
	
	/**
	 * 7日目の勤務形態を取得する。<br>
	 * @return 7日目の勤務形態
	 */
	public String getDay7() {
		return day7;
	}
	
	/**
	 * 7日目の勤務形態を設定する。<br>
	 * @param day7 7日目の勤務形態
	 */
	public void setDay7(String day7) {
		this.day7 = day7;
	}
	
	/**
	 * 8日目の勤務形態を取得する。<br>
	 * @return 8日目の勤務形態
	 */
	public String getDay8() {
		return day8;
	}
	
	/**
	 * 8日目の勤務形態を設定する。<br>
	 * @param day8 8日目の勤務形態
	 */
	public void setDay8(String day8) {
		this.day8 = day8;
	}
	
	/**
	 * 9日目の勤務形態を取得する。<br>
	 * @return 9日目の勤務形態
	 */
	public String getDay9() {
		return day9;
	}
	
	/**
	 * 9日目の勤務形態を設定する。<br>
	 * @param day9 9日目の勤務形態
	 */
	public void setDay9(String day9) {
		this.day9 = day9;
	}
	
	/**
	 * 10日目の勤務形態を取得する。<br>
	 * @return 10日目の勤務形態
	 */
	public String getDay10() {
		return day10;
	}
	
	/**
	 * 10日目の勤務形態を設定する。<br>
	 * @param day10 10日目の勤務形態
	 */
	public void setDay10(String day10) {
		this.day10 = day10;
	}
	
	/**
	 * 削除フラグを取得する。<br>
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}
	
	/**
	 * 削除フラグを設定する。<br>
	 * @param deleteflag 削除フラグ
	 */
	public void setDeleteFlag(int deleteflag) {
		this.deleteflag = deleteflag;
	}
	
}
