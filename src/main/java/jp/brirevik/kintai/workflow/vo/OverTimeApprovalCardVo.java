/*
 * Holds the overtime request approval card: setFields copies one request's request date, work
 * date, overtime end time, reason and voucher number into display strings, and setParams reads the
 * approver's comment. validate requires the comment and limits it to 100 characters. Approval
 * status, monthly overtime total, caution, warning and mode are set by callers; mode starts at 2,
 * listed as not approvable.
 */
package jp.brirevik.kintai.workflow.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.kintai.common.vo.MosPWorkFlowVo;
import jp.brirevik.kintai.workflow.dto.CtOvertimeRequestDto;

/**
 * 残業申請承認カード画面用Vo<br>
 */
public class OverTimeApprovalCardVo extends MosPWorkFlowVo {
	
	/**
	 * デフォルトシリアルＩＤ。<br>
	 */
	private static final long	serialVersionUID	= 6018392746615273019L;
	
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
	 * Set straight from the request by setParams, so it is null when the parameter is absent.
	 */
	private String				txtComment;
	
	private String				lblRequestDate;
	
	private String				lblWorkDate;
	
	private String				lblOverTime;
	
	private String				lblReason;
	
	private String				lblApprovalStatus;
	
	private String				lblOverTimeMonthly;
	
	/**
	 * Voucher number as text, copied from the request DTO so the card can identify the request it
	 * shows.
	 */
	private String				hidVoucher;
	
	/**
	 * 注意(36協定の注意時間超過)。<br>
	 */
	private boolean				caution;
	
	/**
	 * 警告(36協定の限度時間超過)。<br>
	 */
	private boolean				warning;
	
	/**
	 * 画面モード(0:承認可、1:二次承認可、2:承認不可)。<br>
	 */
	private int					mode;
	
	
	/**
	 * コンストラクタ
	 */
	public OverTimeApprovalCardVo() {
		// 画面ＪＳＰファイルのパス取得
		setViewPath(getClassName());
		txtComment = "";
		lblRequestDate = "";
		lblWorkDate = "";
		lblOverTime = "";
		lblReason = "";
		lblApprovalStatus = "";
		lblOverTimeMonthly = "";
		hidVoucher = "";
		// Starts in the not-approvable mode until a caller sets another.
		mode = 2;
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "残業申請承認";
	}
	
	@Override
	protected void setFieldsName() {
		NAM_COMMENT = "コメント";
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// No current value is kept: a missing parameter leaves the comment null, which validate's
		// required check then rejects.
		txtComment = request.getParameter(PRM_TXT_COMMENT);
	}
	
	/**
	 * 残業申請情報を画面項目に設定する。<br>
	 * @param dto 残業申請情報
	 */
	public void setFields(CtOvertimeRequestDto dto) {
		lblRequestDate = DateUtil.convDateFormatted(dto.getRequestDate());
		lblWorkDate = DateUtil.convDateFormatted(dto.getWorkDate());
		lblOverTime = TimeUtil.convIntegerTimeToStringTime(dto.getOverTime());
		// Stored raw; escaping happens only in getLblReason.
		lblReason = dto.getReason();
		hidVoucher = String.valueOf(dto.getVoucher());
	}
	
	/**
	 * パラメータ値チェック(差戻時、コメント必須)<br>
	 * @throws MospException 入力値が不正
	 */
	public void validate() throws MospException {
		startValidation();
		// Unlike the daily card, the comment is required here, as well as limited to LEN_COMMENT
		// characters.
		checkRequired(txtComment, NAM_COMMENT, PRM_TXT_COMMENT);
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
	 * @return コメント(HTMLエスケープ済)
	 */
	public String getEscTxtComment() {
		// HTML-escaped copy of the comment for output, while getTxtComment returns the raw value.
		return escapeHTML(txtComment);
	}
	
	/**
	 * @return 申請日
	 */
	public String getLblRequestDate() {
		return lblRequestDate;
	}
	
	/**
	 * @return 勤務日
	 */
	public String getLblWorkDate() {
		return lblWorkDate;
	}
	
	/**
	 * @return 時間外終了時刻
	 */
	public String getLblOverTime() {
		return lblOverTime;
	}
	
	/**
	 * @return 申請理由(HTMLエスケープ済)
	 */
	public String getLblReason() {
		// Returns the reason HTML-escaped, so callers never get the raw text through this getter.
		return escapeHTML(lblReason);
	}
	
	/**
	 * @return 伝票番号
	 */
	public String getHidVoucher() {
		return hidVoucher;
	}
	
	/**
	 * @return 申請状況
	 */
	public String getLblApprovalStatus() {
		return lblApprovalStatus;
	}
	
	/**
	 * @param lblApprovalStatus 申請状況
	 */
	public void setLblApprovalStatus(String lblApprovalStatus) {
		this.lblApprovalStatus = lblApprovalStatus;
	}
	
	/**
	 * @return 当月の残業合計
	 */
	public String getLblOverTimeMonthly() {
		return lblOverTimeMonthly;
	}
	
	/**
	 * @param lblOverTimeMonthly 当月の残業合計
	 */
	public void setLblOverTimeMonthly(String lblOverTimeMonthly) {
		this.lblOverTimeMonthly = lblOverTimeMonthly;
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
