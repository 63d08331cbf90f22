/*
 * Holds the overtime request card's input and display state, and moves it between the HTTP
 * request, the screen and a CtOvertimeRequestDto. A typical round is setParams to read the posted
 * values, validate to check them, then setDtoFields to copy them into the DTO. setFields goes the
 * other way when a stored request is shown. The screen keeps the date and end time as separate
 * year, month, day, hour and minute strings, while the DTO holds one work date and one minute
 * count. The status, approver and remand comment labels are filled only through their setters and
 * are never read from the request.
 */
package jp.brirevik.kintai.workflow.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.workflow.dto.CtOvertimeRequestDto;

/**
 * 残業申請カード画面用Vo<br>
 */
public class OverTimeRequestCardVo extends MosPVo {
	
	/**
	 * デフォルトシリアルＩＤ。<br>
	 */
	private static final long	serialVersionUID		= -1843207766412938462L;
	
	/**
	 * 対象年(プルダウン)のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_REQUEST_YEAR	= "pltRequestYear";
	
	/**
	 * 対象月(プルダウン)のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_REQUEST_MONTH	= "pltRequestMonth";
	
	/**
	 * 対象日(プルダウン)のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_REQUEST_DAY		= "pltRequestDay";
	
	/**
	 * 時間外終了時刻(時)のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_HOUR			= "pltHour";
	
	/**
	 * 時間外終了時刻(分)のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_MIN				= "pltMin";
	
	/**
	 * 申請理由のパラメータ名。<br>
	 */
	public static final String	PRM_TXT_REASON			= "txtReason";
	
	/**
	 * 伝票番号のパラメータ名。<br>
	 */
	public static final String	PRM_HID_VOUCHER			= "hidVoucher";
	
	/**
	 * 申請理由の最大文字数。<br>
	 */
	public static final int		LEN_REASON				= 100;
	
	/**
	 * 年の選択肢。<br>
	 */
	public String[][]			aryPltYear;
	
	/**
	 * 月の選択肢。<br>
	 */
	public String[][]			aryPltMonth;
	
	/**
	 * 日の選択肢。<br>
	 */
	public String[][]			aryPltDay;
	
	/**
	 * 時の選択肢。<br>
	 */
	public String[][]			aryPltHour;
	
	/**
	 * 分の選択肢。<br>
	 */
	public String[][]			aryPltMin;
	
	/**
	 * 対象日名称。<br>
	 */
	public String				NAM_REQUEST_DATE;
	
	/**
	 * 時間外終了時刻名称。<br>
	 */
	public String				NAM_OVER_TIME;
	
	/**
	 * 申請理由名称。<br>
	 */
	public String				NAM_REASON;
	
	/**
	 * Year, month and day strings start empty on a new card, and only setDtoFields and validate
	 * combine them into a date.
	 */
	private String				pltRequestYear;
	
	private String				pltRequestMonth;
	
	private String				pltRequestDay;
	
	/**
	 * Hour and minute strings; the DTO stores their total in minutes, hour × 60 + minute.
	 */
	private String				pltHour;
	
	private String				pltMin;
	
	private String				txtReason;
	
	/**
	 * Voucher number as text; it is filled from the DTO and from the request, but setDtoFields
	 * never writes it back.
	 */
	private String				hidVoucher;
	
	/**
	 * Display-only labels, set by the caller through setters and untouched by setParams.
	 */
	private String				lblStatus;
	
	private String				lblApprover;
	
	private String				lblComment;
	
	/**
	 * 画面モード(0:新規、1:下書、2:申請済、3:承認済、4:差戻)。<br>
	 */
	private int					mode;
	
	
	/**
	 * コンストラクタ
	 */
	public OverTimeRequestCardVo() {
		// 画面ＪＳＰファイルのパス取得
		setViewPath(getClassName());
		setDefaultValues();
		// The labels are cleared here rather than in setDefaultValues, so calling setDefaultValues
		// again resets the inputs but keeps status, approver and comment.
		lblStatus = "";
		lblApprover = "";
		lblComment = "";
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "残業申請";
	}
	
	@Override
	protected void setFieldsName() {
		NAM_REQUEST_DATE = "対象日";
		NAM_OVER_TIME = "時間外終了時刻";
		NAM_REASON = "申請理由";
	}
	
	/**
	 * デフォルト値セット
	 */
	public void setDefaultValues() {
		pltRequestYear = "";
		pltRequestMonth = "";
		pltRequestDay = "";
		// Hour and minute start at "0", so a card nobody has touched means zero minutes of
		// overtime.
		pltHour = "0";
		pltMin = "0";
		txtReason = "";
		hidVoucher = "";
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// 送信されなかった項目は現在の値のままとする
		pltRequestYear = getParam(request, PRM_PLT_REQUEST_YEAR, pltRequestYear);
		// A field keeps its value when its parameter is absent; a parameter sent as an empty
		// string still replaces it.
		pltRequestMonth = getParam(request, PRM_PLT_REQUEST_MONTH, pltRequestMonth);
		pltRequestDay = getParam(request, PRM_PLT_REQUEST_DAY, pltRequestDay);
		pltHour = getParam(request, PRM_PLT_HOUR, pltHour);
		pltMin = getParam(request, PRM_PLT_MIN, pltMin);
		txtReason = getParam(request, PRM_TXT_REASON, txtReason);
		hidVoucher = getParam(request, PRM_HID_VOUCHER, hidVoucher);
	}
	
	/**
	 * リクエストパラメータを取得する。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @param current 現在の値
	 * @return パラメータ(無い場合は現在の値)
	 */
	private String getParam(HttpServletRequest request, String name, String current) {
		String value = request.getParameter(name);
		// Only null counts as missing, so a blank field and an omitted field behave differently.
		return value == null ? current : value;
	}
	
	/**
	 * 残業申請情報を画面項目に設定する。<br>
	 * @param dto 残業申請情報
	 */
	public void setFields(CtOvertimeRequestDto dto) {
		pltRequestYear = String.valueOf(MospUtility.getYear(dto.getWorkDate()));
		pltRequestMonth = String.valueOf(MospUtility.getMonth(dto.getWorkDate()));
		pltRequestDay = String.valueOf(MospUtility.getDay(dto.getWorkDate()));
		// 時間外終了時刻(分)を時と分に分ける
		pltHour = String.valueOf(dto.getOverTime() / 60);
		pltMin = String.valueOf(dto.getOverTime() % 60);
		txtReason = dto.getReason();
		// The voucher is stored as text so it can round-trip through the hidden field.
		hidVoucher = String.valueOf(dto.getVoucher());
	}
	
	/**
	 * 画面項目を残業申請情報に設定する。<br>
	 * @param dto 残業申請情報
	 */
	public void setDtoFields(CtOvertimeRequestDto dto) {
		dto.setWorkDate(DateUtil.getDate(pltRequestYear, pltRequestMonth, pltRequestDay));
		// The inverse of setFields: hour "2" and minute "15" become 2 × 60 + 15 = 135 minutes.
		dto.setOverTime(getIntParam(pltHour) * 60 + getIntParam(pltMin));
		dto.setReason(txtReason);
	}
	
	/**
	 * パラメータ値チェック<br>
	 * @throws MospException 入力値が不正
	 */
	public void validate() throws MospException {
		startValidation();
		// The three date parts are checked together as one date, and any error is attached to the
		// year pulldown.
		checkDate(getIntParam(pltRequestYear), getIntParam(pltRequestMonth), getIntParam(pltRequestDay),
				NAM_REQUEST_DATE, PRM_PLT_REQUEST_YEAR);
		// Hour and minute are each checked only with checkNumber, and both report under the end
		// time name.
		checkNumber(pltHour, NAM_OVER_TIME, PRM_PLT_HOUR);
		checkNumber(pltMin, NAM_OVER_TIME, PRM_PLT_MIN);
		// The reason must be present and fit LEN_REASON, which is 100.
		checkRequired(txtReason, NAM_REASON, PRM_TXT_REASON);
		checkLength(txtReason, LEN_REASON, NAM_REASON, PRM_TXT_REASON);
		endValidation();
	}
	
	/**
	 * @return 対象年
	 */
	public String getPltRequestYear() {
		return pltRequestYear;
	}
	
	/**
	 * @param pltRequestYear 対象年
	 */
	public void setPltRequestYear(String pltRequestYear) {
		this.pltRequestYear = pltRequestYear;
	}
	
	/**
	 * @return 対象月
	 */
	public String getPltRequestMonth() {
		return pltRequestMonth;
	}
	
	/**
	 * @param pltRequestMonth 対象月
	 */
	public void setPltRequestMonth(String pltRequestMonth) {
		this.pltRequestMonth = pltRequestMonth;
	}
	
	/**
	 * @return 対象日
	 */
	public String getPltRequestDay() {
		return pltRequestDay;
	}
	
	/**
	 * @param pltRequestDay 対象日
	 */
	public void setPltRequestDay(String pltRequestDay) {
		this.pltRequestDay = pltRequestDay;
	}
	
	/**
	 * @return 時間外終了時刻(時)
	 */
	public String getPltHour() {
		return pltHour;
	}
	
	/**
	 * @return 時間外終了時刻(分)
	 */
	public String getPltMin() {
		return pltMin;
	}
	
	/**
	 * @return 申請理由(HTMLエスケープ済)
	 */
	public String getTxtReason() {
		// Escaping happens on read, so txtReason stays raw and setDtoFields stores the unescaped
		// text.
		return escapeHTML(txtReason);
	}
	
	/**
	 * @return 伝票番号
	 */
	public String getHidVoucher() {
		return hidVoucher;
	}
	
	/**
	 * @param hidVoucher 伝票番号
	 */
	public void setHidVoucher(String hidVoucher) {
		this.hidVoucher = hidVoucher;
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
	 * @return 承認者名
	 */
	public String getLblApprover() {
		return lblApprover;
	}
	
	/**
	 * @param lblApprover 承認者名
	 */
	public void setLblApprover(String lblApprover) {
		this.lblApprover = lblApprover;
	}
	
	/**
	 * @return 差戻コメント(HTMLエスケープ済)
	 */
	public String getLblComment() {
		// Like the reason, the comment is stored raw and escaped only when the page reads it.
		return escapeHTML(lblComment);
	}
	
	/**
	 * @param lblComment 差戻コメント
	 */
	public void setLblComment(String lblComment) {
		this.lblComment = lblComment;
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
