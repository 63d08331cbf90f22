/*
 * Holds the daily attendance approval card: setFields copies one day's attendance record into
 * display labels and hidden keys, converting the integer work, rest and overtime values to time
 * strings, and setParams reads the approver's comment, which validate only length-checks.
 * Allowance names come separately through setAryAllowance, while their counts come from five fixed
 * fields of the record and are matched to the names by position in getAllowanceCount. Status,
 * overtime request, holiday requests, caution, warning and mode are filled by callers through
 * setters; mode starts at 2, listed as not approvable, until one is set.
 */
package jp.brirevik.kintai.workflow.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;

/**
 * 日次勤怠承認カード画面用Vo<br>
 */
public class DayApprovalCardVo extends MosPVo {
	
	/**
	 * デフォルトシリアルＩＤ。<br>
	 */
	private static final long	serialVersionUID	= 2292816402937561407L;
	
	/**
	 * コメントのパラメータ名。<br>
	 */
	public static final String	PRM_TXT_COMMENT		= "txtComment";
	
	/**
	 * コメントの最大文字数。<br>
	 */
	public static final int		LEN_COMMENT			= 100;
	
	/**
	 * コメント名称。<br>
	 */
	public String				NAM_COMMENT;
	
	/**
	 * Comment typed by the approver; setParams assigns it straight from the request, so it is null
	 * when the parameter is absent.
	 */
	private String				txtComment;
	
	/**
	 * 手当名称(第一項：コード、第二項：名称)。<br>
	 */
	private String[][]			aryAllowance;
	
	/**
	 * 手当の回数(手当名称の順)。<br>
	 */
	private int[]				aryAllowanceCount;
	
	/**
	 * Display labels start as empty strings and are filled by setFields, apart from status and
	 * overtime request, which callers set.
	 */
	private String				lblDate;
	
	private String				lblWorkType;
	
	private String				lblStartTime;
	
	private String				lblEndTime;
	
	private String				lblWorkTime;
	
	private String				lblRestTime;
	
	private String				lblOverTime;
	
	private String				lblStatus;
	
	private String				lblOverTimeRequest;
	
	private String[]			aryLblHolidayRequest;
	
	/**
	 * Employee code and date of the shown record, copied from the record by setFields; the date
	 * holds the same value as the date label.
	 */
	private String				hidKCode;
	
	private String				hidDate;
	
	/**
	 * Both flags stay false unless a caller sets them.
	 */
	private boolean				caution;
	
	private boolean				warning;
	
	/**
	 * 画面モード(0:承認可、1:二次承認可、2:承認不可)。<br>
	 */
	private int					mode;
	
	
	/**
	 * コンストラクタ
	 */
	public DayApprovalCardVo() {
		// 画面ＪＳＰファイルのパス取得
		setViewPath(getClassName());
		txtComment = "";
		aryAllowance = new String[0][];
		// An empty count array makes getAllowanceCount return 0 for any non-negative index until
		// setFields runs.
		aryAllowanceCount = new int[0];
		lblDate = "";
		lblWorkType = "";
		lblStartTime = "";
		lblEndTime = "";
		lblWorkTime = "";
		lblRestTime = "";
		lblOverTime = "";
		lblStatus = "";
		lblOverTimeRequest = "";
		aryLblHolidayRequest = new String[0];
		hidKCode = "";
		hidDate = "";
		// Starts in the not-approvable mode, so the card allows no approval until a caller sets
		// another mode.
		mode = 2;
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "日次勤怠承認";
	}
	
	@Override
	protected void setFieldsName() {
		NAM_COMMENT = "コメント";
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Unlike the unit card, no current value is kept here: a missing parameter leaves the
		// comment null.
		txtComment = request.getParameter(PRM_TXT_COMMENT);
	}
	
	/**
	 * 勤怠日別情報を画面項目に設定する。<br>
	 * @param dto 勤怠日別情報
	 */
	public void setFields(MSyukkinboDto dto) {
		lblDate = dto.getHizuke();
		lblWorkType = dto.getKinmu();
		lblStartTime = dto.getSyJikoku();
		lblEndTime = dto.getTaJikoku();
		// Work, rest and overtime are stored as integers in the record and become display strings
		// here.
		lblWorkTime = TimeUtil.convIntegerTimeToStringTime(dto.getKinmuJi());
		lblRestTime = TimeUtil.convIntegerTimeToStringTime(dto.getKyukeiJi());
		lblOverTime = TimeUtil.convIntegerTimeToStringTime(dto.getZaJikan());
		hidKCode = dto.getKCode();
		hidDate = dto.getHizuke();
		// 手当(その他1～5)の回数
		aryAllowanceCount = new int[] { dto.getHoka1(), dto.getHoka2(), dto.getHoka3(), dto.getHoka4(),
			dto.getHoka5() };
	}
	
	/**
	 * パラメータ値チェック<br>
	 * @throws MospException 入力値が不正
	 */
	public void validate() throws MospException {
		startValidation();
		// Only the length is checked, up to LEN_COMMENT characters, so an empty comment passes.
		checkLength(txtComment, LEN_COMMENT, NAM_COMMENT, PRM_TXT_COMMENT);
		endValidation();
	}
	
	/**
	 * @return コメント
	 */
	public String getTxtComment() {
		return txtComment;
	}
	
	/**
	 * @return 手当名称
	 */
	public String[][] getAryAllowance() {
		return aryAllowance;
	}
	
	/**
	 * @param aryAllowance 手当名称
	 */
	public void setAryAllowance(String[][] aryAllowance) {
		// Null becomes an empty array so the view can always loop over the names.
		this.aryAllowance = aryAllowance == null ? new String[0][] : aryAllowance;
	}
	
	/**
	 * 手当の回数を取得する。<br>
	 * @param index 手当名称の位置
	 * @return 回数(範囲外は0)
	 */
	public int getAllowanceCount(int index) {
		// Names and counts are matched by position; with the five counts from setFields, index 5
		// or higher returns 0, for example when more allowance names are set than counts exist. A
		// negative index is not caught by this check.
		return index < aryAllowanceCount.length ? aryAllowanceCount[index] : 0;
	}
	
	/**
	 * @return 対象日
	 */
	public String getLblDate() {
		return lblDate;
	}
	
	/**
	 * @return 勤務形態
	 */
	public String getLblWorkType() {
		return lblWorkType;
	}
	
	/**
	 * @return 出社時刻
	 */
	public String getLblStartTime() {
		return lblStartTime;
	}
	
	/**
	 * @return 退社時刻
	 */
	public String getLblEndTime() {
		return lblEndTime;
	}
	
	/**
	 * @return 勤務時間
	 */
	public String getLblWorkTime() {
		return lblWorkTime;
	}
	
	/**
	 * @return 休憩時間
	 */
	public String getLblRestTime() {
		return lblRestTime;
	}
	
	/**
	 * @return 残業時間
	 */
	public String getLblOverTime() {
		return lblOverTime;
	}
	
	/**
	 * @return 申請状況
	 */
	public String getLblStatus() {
		return lblStatus;
	}
	
	/**
	 * @param lblStatus 申請状況
	 */
	public void setLblStatus(String lblStatus) {
		this.lblStatus = lblStatus;
	}
	
	/**
	 * @return 残業申請
	 */
	public String getLblOverTimeRequest() {
		return lblOverTimeRequest;
	}
	
	/**
	 * @param lblOverTimeRequest 残業申請
	 */
	public void setLblOverTimeRequest(String lblOverTimeRequest) {
		this.lblOverTimeRequest = lblOverTimeRequest;
	}
	
	/**
	 * @return 休暇申請
	 */
	public String[] getAryLblHolidayRequest() {
		return aryLblHolidayRequest;
	}
	
	/**
	 * @param aryLblHolidayRequest 休暇申請
	 */
	public void setAryLblHolidayRequest(String[] aryLblHolidayRequest) {
		// Null becomes an empty array so the view can always loop over the requests.
		this.aryLblHolidayRequest = aryLblHolidayRequest == null ? new String[0] : aryLblHolidayRequest;
	}
	
	/**
	 * @return 社員コード
	 */
	public String getHidKCode() {
		return hidKCode;
	}
	
	/**
	 * @return 対象日
	 */
	public String getHidDate() {
		return hidDate;
	}
	
	/**
	 * @return 注意
	 */
	public boolean isCaution() {
		return caution;
	}
	
	/**
	 * @param caution 注意
	 */
	public void setCaution(boolean caution) {
		this.caution = caution;
	}
	
	/**
	 * @return 警告
	 */
	public boolean isWarning() {
		return warning;
	}
	
	/**
	 * @param warning 警告
	 */
	public void setWarning(boolean warning) {
		this.warning = warning;
	}
	
	/**
	 * @return 画面モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * @param mode 画面モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
