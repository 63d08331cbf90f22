/*
 * Holds the state of the attendance approval card screen. It keeps the hidden keys and approval
 * inputs read back from the request, the selected day's attendance shown as text labels, and
 * option arrays used to turn stored codes into names. The constructor leaves every string field
 * empty, so the screen can render before any record is loaded. setParams copies only the
 * parameters that were sent, setFields refills the attendance labels from a daily record, and
 * validate checks the comment length between startValidation and endValidation. The option arrays
 * start as null and must be filled before setFields, which looks codes up in them.
 */
package jp.brirevik.kintai.vo;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;

/**
 * 勤怠承認カード画面用Vo<br>
 */
public class ApprovalCardVo extends MosPVo {
	
	/**
	 * デフォルトシリアルＩＤ。<br>
	 */
	private static final long	serialVersionUID			= 8120974361185723340L;
	
	/**
	 * 社員コード(隠し項目)のパラメータ名。<br>
	 */
	public static final String	PRM_HID_K_CODE				= "hidKCode";
	
	/**
	 * 対象日(隠し項目)のパラメータ名。<br>
	 */
	public static final String	PRM_HID_DATE				= "hidDate";
	
	/**
	 * 承認階層(隠し項目)のパラメータ名。<br>
	 */
	public static final String	PRM_HID_APPROVAL_LAYER		= "hidApprovalLayer";
	
	/**
	 * 承認理由のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_APPROVAL_REASON		= "pltApprovalReason";
	
	/**
	 * 承認コメントのパラメータ名。<br>
	 */
	public static final String	PRM_TXT_APPROVAL_COMMENT	= "txtApprovalComment";
	
	/**
	 * 承認コメントの最大文字数。<br>
	 */
	public static final int		LEN_APPROVAL_COMMENT		= 100;
	
	/**
	 * 手当名称の選択肢。<br>
	 */
	public String[][]			aryAllowance;
	
	/**
	 * 勤務種別の選択肢。<br>
	 */
	public String[][]			aryPltWorkType;
	
	/**
	 * 休出区分の選択肢。<br>
	 */
	public String[][]			aryPltWorkOnHoliday;
	
	/**
	 * 出勤時間の半休区分の選択肢。<br>
	 */
	public String[][]			aryPltStartHalfHoliday;
	
	/**
	 * 遅刻理由の選択肢。<br>
	 */
	public String[][]			aryPltLateReason;
	
	/**
	 * 遅刻証明書の選択肢。<br>
	 */
	public String[][]			aryPltLateCertificate;
	
	/**
	 * 退出時間の半休区分の選択肢。<br>
	 */
	public String[][]			aryPltQuitHalfHoliday;
	
	/**
	 * 早退理由の選択肢。<br>
	 */
	public String[][]			aryPltLeaveEarlyReason;
	
	/**
	 * 早退証明書の選択肢。<br>
	 */
	public String[][]			aryPltLeaveEarlyCertificate;
	
	/**
	 * 承認理由の選択肢。<br>
	 */
	public String[][]			aryPltApprovalReason;
	
	/**
	 * 承認コメント名称。<br>
	 */
	public String				NAM_APPROVAL_COMMENT;
	
	private String				cmdMenuButton;
	
	private String				cmdListButton;
	
	private String				namListButton;
	
	/**
	 * Employee code, date and approval layer travel through hidden form fields so each post
	 * carries the same keys; setParams overwrites them only when the matching parameter is
	 * present.
	 */
	private String				hidKCode;
	
	private String				hidDate;
	
	private String				hidApprovalLayer;
	
	private String				lblYear;
	
	private String				lblMonth;
	
	private String				lblDay;
	
	private String				lblApprovalLayer;
	
	private String				pltApprovalReason;
	
	private String				txtApprovalComment;
	
	/**
	 * The attendance labels from here down are display-only: setFields fills them from a daily
	 * record and clearFields resets them, and setParams never writes them.
	 */
	private String				lblWorkType;
	
	private String				lblStartTime;
	
	private String				lblLateReason;
	
	private String				lblEndTime;
	
	private String				lblLeaveEarlyReason;
	
	private String				lblWorkTime;
	
	private String				lblOverTime;
	
	private String				lblStatus;
	
	/**
	 * 承認子画面の表示(1:表示、0:非表示)。<br>
	 */
	private int					approval;
	
	
	/**
	 * コンストラクタ
	 */
	public ApprovalCardVo() {
		// 画面ＪＳＰファイルのパス取得
		setViewPath(getClassName());
		// These fields are not touched by clearFields or setDefaultValues, so the constructor is
		// their only reset; approval is never assigned here and keeps the int default 0, so the
		// approval child screen starts hidden.
		cmdMenuButton = "";
		cmdListButton = "";
		namListButton = "";
		hidKCode = "";
		hidDate = "";
		lblYear = "";
		lblMonth = "";
		lblDay = "";
		// clearFields and setDefaultValues together empty the remaining string fields, so no
		// getter on a new instance returns null.
		clearFields();
		setDefaultValues();
	}
	
	/**
	 * 名称設定を用いずにシステム情報を設定する。<br>
	 * @param cfg 共通設定情報
	 * @param msg メッセージ設定
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 */
	public void initVo(Properties cfg, Properties msg, String cmd, CmAspUserDto aspUser, CmUserDto user) {
		// Passing null for the name settings lets callers without them use the inherited
		// six-argument initVo.
		initVo(cfg, msg, null, cmd, aspUser, user);
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "勤怠承認";
	}
	
	@Override
	protected void setFieldsName() {
		// validate passes this name to checkLength as the label of the comment field.
		NAM_APPROVAL_COMMENT = "承認コメント";
	}
	
	/**
	 * デフォルト値セット(承認の入力欄を初期化する)<br>
	 */
	public void setDefaultValues() {
		// Only the approval inputs are reset here; the hidden employee code and date are left as
		// they are.
		hidApprovalLayer = "";
		lblApprovalLayer = "";
		pltApprovalReason = "";
		txtApprovalComment = "";
	}
	
	/**
	 * 勤怠の表示項目を初期化する。<br>
	 */
	private void clearFields() {
		lblWorkType = "";
		lblStartTime = "";
		lblLateReason = "";
		lblEndTime = "";
		lblLeaveEarlyReason = "";
		lblWorkTime = "";
		lblOverTime = "";
		lblStatus = "";
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// 送信されなかった項目は現在の値のままとする
		hidKCode = getParam(request, PRM_HID_K_CODE, hidKCode);
		hidDate = getParam(request, PRM_HID_DATE, hidDate);
		hidApprovalLayer = getParam(request, PRM_HID_APPROVAL_LAYER, hidApprovalLayer);
		pltApprovalReason = getParam(request, PRM_PLT_APPROVAL_REASON, pltApprovalReason);
		// Only null counts as absent, so a submitted empty field still overwrites the current
		// value; for example a post without txtApprovalComment keeps the earlier comment, but one
		// with it blank sets it to an empty string.
		txtApprovalComment = getParam(request, PRM_TXT_APPROVAL_COMMENT, txtApprovalComment);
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
		// getParameter gives null only when the name was not sent at all, which is the one case
		// that keeps current.
		return value == null ? current : value;
	}
	
	/**
	 * 勤怠日別情報を画面項目に設定する。<br>
	 * @param dto 勤怠日別情報
	 */
	public void setFields(MSyukkinboDto dto) {
		// Clearing first means that if a getter on dto throws partway, the labels hold only empty
		// or new values, never ones from the previously shown record.
		clearFields();
		// Codes are turned into names through getCodeName with the matching option array, so those
		// arrays must already be filled; the start and end times are shown as the record holds
		// them.
		lblWorkType = getCodeName(dto.getKinmu(), aryPltWorkType);
		lblStartTime = dto.getSyJikoku();
		lblLateReason = getCodeName(dto.getTiRiyuu(), aryPltLateReason);
		lblEndTime = dto.getTaJikoku();
		lblLeaveEarlyReason = getCodeName(dto.getSoRiyuu(), aryPltLeaveEarlyReason);
		// Work time and overtime are stored as integers and turned into display strings by
		// TimeUtil.
		lblWorkTime = TimeUtil.convIntegerTimeToStringTime(dto.getKinmuJi());
		lblOverTime = TimeUtil.convIntegerTimeToStringTime(dto.getZaJikan());
		// The status label is looked up in the approval reason options, the same array that feeds
		// the approval reason pulldown.
		lblStatus = getCodeName(dto.getSnRiyuu(), aryPltApprovalReason);
	}
	
	/**
	 * パラメータ値チェック<br>
	 * @throws MospException 入力値が不正
	 */
	public void validate() throws MospException {
		// startValidation must come before the checks and endValidation after them; the only check
		// compares the approval comment with LEN_APPROVAL_COMMENT (100), reported under
		// NAM_APPROVAL_COMMENT and the comment's parameter name, and failure surfaces as the
		// declared MospException.
		startValidation();
		checkLength(txtApprovalComment, LEN_APPROVAL_COMMENT, NAM_APPROVAL_COMMENT, PRM_TXT_APPROVAL_COMMENT);
		endValidation();
	}
	
	/**
	 * @return メニューボタンのコマンド
	 */
	public String getCmdMenuButton() {
		return cmdMenuButton;
	}
	
	/**
	 * @param cmdMenuButton メニューボタンのコマンド
	 */
	public void setCmdMenuButton(String cmdMenuButton) {
		this.cmdMenuButton = cmdMenuButton;
	}
	
	/**
	 * @return 一覧ボタンのコマンド
	 */
	public String getCmdListButton() {
		return cmdListButton;
	}
	
	/**
	 * @param cmdListButton 一覧ボタンのコマンド
	 */
	public void setCmdListButton(String cmdListButton) {
		this.cmdListButton = cmdListButton;
	}
	
	/**
	 * @return 一覧ボタンの名称
	 */
	public String getNamListButton() {
		return namListButton;
	}
	
	/**
	 * @param namListButton 一覧ボタンの名称
	 */
	public void setNamListButton(String namListButton) {
		this.namListButton = namListButton;
	}
	
	/**
	 * @return 社員コード
	 */
	public String getHidKCode() {
		return hidKCode;
	}
	
	/**
	 * @param hidKCode 社員コード
	 */
	public void setHidKCode(String hidKCode) {
		this.hidKCode = hidKCode;
	}
	
	/**
	 * @return 対象日
	 */
	public String getHidDate() {
		return hidDate;
	}
	
	/**
	 * @param hidDate 対象日
	 */
	public void setHidDate(String hidDate) {
		this.hidDate = hidDate;
	}
	
	/**
	 * @return 承認階層
	 */
	public String getHidApprovalLayer() {
		return hidApprovalLayer;
	}
	
	/**
	 * @param hidApprovalLayer 承認階層
	 */
	public void setHidApprovalLayer(String hidApprovalLayer) {
		this.hidApprovalLayer = hidApprovalLayer;
	}
	
	/**
	 * @return 年
	 */
	public String getLblYear() {
		return lblYear;
	}
	
	/**
	 * @param lblYear 年
	 */
	public void setLblYear(String lblYear) {
		this.lblYear = lblYear;
	}
	
	/**
	 * @return 月
	 */
	public String getLblMonth() {
		return lblMonth;
	}
	
	/**
	 * @param lblMonth 月
	 */
	public void setLblMonth(String lblMonth) {
		this.lblMonth = lblMonth;
	}
	
	/**
	 * @return 日
	 */
	public String getLblDay() {
		return lblDay;
	}
	
	/**
	 * @param lblDay 日
	 */
	public void setLblDay(String lblDay) {
		this.lblDay = lblDay;
	}
	
	/**
	 * @return 承認階層名称
	 */
	public String getLblApprovalLayer() {
		return lblApprovalLayer;
	}
	
	/**
	 * @param lblApprovalLayer 承認階層名称
	 */
	public void setLblApprovalLayer(String lblApprovalLayer) {
		this.lblApprovalLayer = lblApprovalLayer;
	}
	
	/**
	 * @return 承認理由
	 */
	public String getPltApprovalReason() {
		return pltApprovalReason;
	}
	
	/**
	 * @return 承認コメント
	 */
	public String getTxtApprovalComment() {
		return txtApprovalComment;
	}
	
	/**
	 * @return 勤務種別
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
	 * @return 遅刻理由
	 */
	public String getLblLateReason() {
		return lblLateReason;
	}
	
	/**
	 * @return 退社時刻
	 */
	public String getLblEndTime() {
		return lblEndTime;
	}
	
	/**
	 * @return 早退理由
	 */
	public String getLblLeaveEarlyReason() {
		return lblLeaveEarlyReason;
	}
	
	/**
	 * @return 勤務時間
	 */
	public String getLblWorkTime() {
		return lblWorkTime;
	}
	
	/**
	 * @return 残業時間
	 */
	public String getLblOverTime() {
		return lblOverTime;
	}
	
	/**
	 * @return 承認状態
	 */
	public String getLblStatus() {
		return lblStatus;
	}
	
	/**
	 * @return 承認子画面の表示(1:表示、0:非表示)
	 */
	public int getApproval() {
		// 1 shows the approval child screen and 0 hides it; this class checks no other value.
		return approval;
	}
	
	/**
	 * @param approval 承認子画面の表示(1:表示、0:非表示)
	 */
	public void setApproval(int approval) {
		this.approval = approval;
	}
	
}
