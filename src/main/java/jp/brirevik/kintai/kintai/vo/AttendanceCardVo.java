/*
 * Holds the state shared by the daily attendance card screens: the target person and date, the
 * screen mode and draft flag, the menu between cards, and time labels built from an MSyukkinboDto.
 * A request enters through setParams, which resolves the person and date and passes them to
 * setTarget. setTarget normalises the date and splits it into year, month and day strings.
 * Subclasses then call setTargetDtoFields to write that target into a DTO and setLabelInfo to turn
 * its minute totals into H:mm labels, so the target must be set before either is used.
 */
package jp.brirevik.kintai.kintai.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.vo.MosPWorkFlowVo;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;

/**
 * 日次勤怠カード(出社、退社、出勤簿、休暇)の共通VO。<br>
 * 対象(個人、日付)、モード、計算結果のラベル、カード間のメニューを保持する。<br>
 */
public abstract class AttendanceCardVo extends MosPWorkFlowVo {
	
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= 6150219648394425519L;
	
	/**
	 * パラメータ名：対象個人コード。
	 */
	public static final String	PRM_HID_KCODE		= "hidKCode";
	
	/**
	 * パラメータ名：対象日(yyyy/MM/dd)。
	 */
	public static final String	PRM_HID_DATE		= "hidDate";
	
	/**
	 * パラメータ名：対象年。
	 */
	public static final String	PRM_HID_YEAR		= "hidYear";
	
	/**
	 * パラメータ名：対象月。
	 */
	public static final String	PRM_HID_MONTH		= "hidMonth";
	
	/**
	 * パラメータ名：対象日。
	 */
	public static final String	PRM_HID_DAY			= "hidDay";
	
	/**
	 * 時刻の形式(H:mm又はHH:mm、47:59まで)。
	 */
	protected static final String	REGEX_TIME		= "^$|^([0-9]|[0-3][0-9]|4[0-7]):[0-5][0-9]$";
	
	/**
	 * 対象個人コード。
	 */
	private String				hidKCode			= "";
	
	/**
	 * 対象日(yyyy/MM/dd)。
	 */
	private String				hidDate				= "";
	
	/**
	 * 対象年。
	 */
	private String				hidYear				= "";
	
	/**
	 * 対象月。
	 */
	private String				hidMonth			= "";
	
	/**
	 * 対象日。
	 */
	private String				hidDay				= "";
	
	/**
	 * 対象日の表示。
	 */
	private String				lblDate				= "";
	
	/**
	 * モード(0：新規、1：編集、2：承認済)。
	 */
	private int					mode;
	
	/**
	 * 下書(編集可)か否か。
	 */
	private boolean				draft				= true;
	
	/**
	 * 勤怠カード間のメニュー(各行{コマンド, 名称})。
	 */
	private String[][]			aryCardMenu			= new String[0][];
	
	/**
	 * 残業の警戒、警告の表示。
	 */
	private String				lblOverTimeCaution	= "";
	
	/**
	 * 残業申請の表示。
	 */
	private String				lblOverTimeRequest	= "";
	
	/**
	 * 勤務時間の表示。
	 */
	private String				lblWorkTime			= "";
	
	/**
	 * 休憩時間の表示。
	 */
	private String				lblBreakTime		= "";
	
	/**
	 * 遅刻時間の表示。
	 */
	private String				lblLateTime			= "";
	
	/**
	 * 早退時間の表示。
	 */
	private String				lblLeaveEarlyTime	= "";
	
	/**
	 * 残業時間の表示。
	 */
	private String				lblOverTime			= "";
	
	/**
	 * 休日出勤時間の表示。
	 */
	private String				lblHolidayWorkTime	= "";
	
	/**
	 * 深夜時間の表示。
	 */
	private String				lblNightTime		= "";
	
	/**
	 * コンストラクタ。
	 */
	public AttendanceCardVo() {
		// The view path is set from getClassName() at construction, before any request has been
		// read.
		setViewPath(getClassName());
	}
	
	/**
	 * リクエストから対象(個人、日付)を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// The person code and date are read as sent; when either is absent, the value already held
		// replaces it below, so a request without them keeps the current target.
		String kCode = request.getParameter(PRM_HID_KCODE);
		String date = request.getParameter(PRM_HID_DATE);
		// When no full date parameter is sent, one is assembled from the separate year, month and
		// day parameters.
		if (StringUtil.isNull(date)) {
			date = DateUtil.convStringDateFormatted(request.getParameter(PRM_HID_YEAR),
					request.getParameter(PRM_HID_MONTH), request.getParameter(PRM_HID_DAY));
		}
		// If StringUtil.isNull still reports the code or the assembled date, the held hidKCode or
		// hidDate is passed on instead.
		setTarget(StringUtil.isNull(kCode) ? hidKCode : kCode, StringUtil.isNull(date) ? hidDate : date);
	}
	
	/**
	 * 対象(個人、日付)を設定する。<br>
	 * @param kCode 個人コード
	 * @param date 日付(yyyy/MM/dd)
	 */
	public void setTarget(String kCode, String date) {
		// The person code is stored before the date is parsed, so it changes even when the date is
		// invalid; null is stored as an empty string.
		hidKCode = kCode == null ? "" : kCode;
		java.util.Date target = DateUtil.convStringDateToDate(date);
		// An unparsable date returns here and leaves hidDate, hidYear, hidMonth and hidDay
		// unchanged, so the previous target day is kept.
		if (target == null) {
			return;
		}
		// Re-formatting the parsed Date gives hidDate the yyyy/MM/dd form its field documents, and
		// the split below depends on those three slash-separated parts.
		hidDate = DateUtil.convDateFormatted(target);
		String[] parts = hidDate.split("/");
		hidYear = parts[0];
		// Month and day pass through Integer.parseInt to drop a leading zero, so parts 03 and 05
		// become 3 and 5; the year keeps its text.
		hidMonth = String.valueOf(Integer.parseInt(parts[1]));
		hidDay = String.valueOf(Integer.parseInt(parts[2]));
	}
	
	/**
	 * 出勤簿に対象(個人、日付、年、月、日)を設定し、勤怠管理状態を申請(未承認)とする。<br>
	 * @param dto 出勤簿DTO
	 */
	protected void setTargetDtoFields(MSyukkinboDto dto) {
		// Copies the current target into the key columns, so call setTarget or setParams first or
		// the DTO receives the empty initial strings.
		dto.setKCode(hidKCode);
		dto.setHizuke(hidDate);
		dto.setNen(getIntParam(hidYear));
		dto.setTuki(getIntParam(hidMonth));
		dto.setHi(getIntParam(hidDay));
		// The status reason column is reset to 0 on every write, putting the record back into the
		// state the method comment describes.
		dto.setSnRiyuu("0");
		// The update timestamp is taken from the current time when the DTO is filled.
		dto.setUpdtTimes(DateUtil.getDateTime(DateUtil.getNowDate()));
	}
	
	/**
	 * 出勤簿の計算結果(勤務、休憩、遅刻、早退、残業、休日出勤、深夜の時間)をラベルに設定する。<br>
	 * @param dto 出勤簿DTO(nullの場合は空にする)
	 */
	public void setLabelInfo(MSyukkinboDto dto) {
		// A null DTO blanks all seven time labels, and initFields in the subclasses relies on
		// this; the overtime caution and request labels are not touched.
		if (VariousUtil.isNull(dto)) {
			lblWorkTime = "";
			lblBreakTime = "";
			lblLateTime = "";
			lblLeaveEarlyTime = "";
			lblOverTime = "";
			lblHolidayWorkTime = "";
			lblNightTime = "";
			return;
		}
		// Each label is built by getTimeLabel from one minute total in the DTO.
		lblWorkTime = getTimeLabel(dto.getKinmuJi());
		lblBreakTime = getTimeLabel(dto.getKyukeiJi());
		lblLateTime = getTimeLabel(dto.getTiJikan());
		lblLeaveEarlyTime = getTimeLabel(dto.getSoJikan());
		lblOverTime = getTimeLabel(dto.getZaJikan());
		lblHolidayWorkTime = getTimeLabel(dto.getKsJikan());
		lblNightTime = getTimeLabel(dto.getSnJikan());
	}
	
	/**
	 * 分を時間の表示(H:mm)にする。<br>
	 * @param minutes 時間(分)
	 * @return 表示
	 */
	protected static String getTimeLabel(int minutes) {
		// The minute part is minutes % 60 padded to two digits, so 125 minutes ends in :05; the
		// hour part before the colon comes from TimeUtil.
		return TimeUtil.convIntegerTimeToStringHour(minutes) + ":"
				+ String.format("%02d", minutes % 60);
	}
	
	/**
	 * 空の場合に既定値とする。<br>
	 * @param value 値
	 * @param defaultValue 既定値
	 * @return 値
	 */
	protected static String nvl(String value, String defaultValue) {
		// Returns defaultValue whenever StringUtil.isNull reports the value, otherwise returns the
		// value unchanged.
		return StringUtil.isNull(value) ? defaultValue : value;
	}
	
	/**
	 * 数値を表示用の文字列(0は空)にする。<br>
	 * @param value 数値
	 * @return 文字列
	 */
	protected static String toField(int value) {
		// Zero is shown as an empty field instead of 0; any other number, including a negative
		// one, becomes its decimal text.
		return value == 0 ? "" : String.valueOf(value);
	}
	
	/**
	 * @return 対象個人コード
	 */
	public String getHidKCode() {
		return hidKCode;
	}
	
	/**
	 * @return 対象日(yyyy/MM/dd)
	 */
	public String getHidDate() {
		return hidDate;
	}
	
	/**
	 * @return 対象年
	 */
	public String getHidYear() {
		return hidYear;
	}
	
	/**
	 * @return 対象月
	 */
	public String getHidMonth() {
		return hidMonth;
	}
	
	/**
	 * @return 対象日
	 */
	public String getHidDay() {
		return hidDay;
	}
	
	/**
	 * @return 対象日の表示
	 */
	public String getLblDate() {
		return lblDate;
	}
	
	/**
	 * @param lblDate 対象日の表示
	 */
	public void setLblDate(String lblDate) {
		this.lblDate = lblDate;
	}
	
	/**
	 * @return モード(0：新規、1：編集、2：承認済)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * @param mode モード(0：新規、1：編集、2：承認済)
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * @return 下書(編集可)の場合true
	 */
	public boolean isDraft() {
		// Starts as true, so a card stays editable until setDraft(false) is called.
		return draft;
	}
	
	/**
	 * @param draft 下書(編集可)の場合true
	 */
	public void setDraft(boolean draft) {
		this.draft = draft;
	}
	
	/**
	 * @return 勤怠カード間のメニュー(各行{コマンド, 名称})
	 */
	public String[][] getAryCardMenu() {
		// clone copies only the outer array, so callers get their own row list but share the row
		// arrays with this object.
		return aryCardMenu.clone();
	}
	
	/**
	 * @param aryCardMenu 勤怠カード間のメニュー(各行{コマンド, 名称})
	 */
	public void setAryCardMenu(String[][] aryCardMenu) {
		// The caller's outer array is copied, so swapping its rows later does not change the menu,
		// but edits inside a row still do.
		this.aryCardMenu = aryCardMenu.clone();
	}
	
	/**
	 * @return 残業の警戒、警告の表示
	 */
	public String getLblOverTimeCaution() {
		return lblOverTimeCaution;
	}
	
	/**
	 * @param lblOverTimeCaution 残業の警戒、警告の表示
	 */
	public void setLblOverTimeCaution(String lblOverTimeCaution) {
		this.lblOverTimeCaution = lblOverTimeCaution;
	}
	
	/**
	 * @return 残業申請の表示
	 */
	public String getLblOverTimeRequest() {
		return lblOverTimeRequest;
	}
	
	/**
	 * @param lblOverTimeRequest 残業申請の表示
	 */
	public void setLblOverTimeRequest(String lblOverTimeRequest) {
		this.lblOverTimeRequest = lblOverTimeRequest;
	}
	
	/**
	 * @return 勤務時間の表示
	 */
	public String getLblWorkTime() {
		return lblWorkTime;
	}
	
	/**
	 * @return 休憩時間の表示
	 */
	public String getLblBreakTime() {
		return lblBreakTime;
	}
	
	/**
	 * @return 遅刻時間の表示
	 */
	public String getLblLateTime() {
		return lblLateTime;
	}
	
	/**
	 * @return 早退時間の表示
	 */
	public String getLblLeaveEarlyTime() {
		return lblLeaveEarlyTime;
	}
	
	/**
	 * @return 残業時間の表示
	 */
	public String getLblOverTime() {
		return lblOverTime;
	}
	
	/**
	 * @return 休日出勤時間の表示
	 */
	public String getLblHolidayWorkTime() {
		return lblHolidayWorkTime;
	}
	
	/**
	 * @return 深夜時間の表示
	 */
	public String getLblNightTime() {
		return lblNightTime;
	}
	
}
