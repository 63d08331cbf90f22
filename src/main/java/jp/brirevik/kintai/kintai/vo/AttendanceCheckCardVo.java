/*
 * Backs the daily attendance sheet card. Its inputs are work type, start and quit times, half-day
 * and holiday-work codes, late and early-leave reasons with comments and certificates, and five
 * allowance flags. Values move three ways: setParams reads them from the request after the base
 * class fixes the target, setFields loads them and the time labels from a stored MSyukkinboDto,
 * and setDtoFields writes them back along with the target key. validate checks the inputs, and the
 * public choice arrays supply the options for each select list.
 */
package jp.brirevik.kintai.kintai.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;

/**
 * 出勤簿カード(一日の出社、退社、半休、休日出勤、遅刻、早退、手当)のVO。<br>
 */
public class AttendanceCheckCardVo extends AttendanceCardVo {

	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= 901974440088862969L;

	/**
	 * パラメータ名：勤務形態。
	 */
	public static final String	PRM_PLT_WORK_TYPE	= "pltWorkType";

	/**
	 * パラメータ名：出社時刻。
	 */
	public static final String	PRM_TXT_START_TIME	= "txtStartTime";

	/**
	 * パラメータ名：始業半休区分。
	 */
	public static final String	PRM_PLT_START_HALF_HOLIDAY	= "pltStartHalfHoliday";

	/**
	 * パラメータ名：休出区分。
	 */
	public static final String	PRM_PLT_WORK_ON_HOLIDAY	= "pltWorkOnHoliday";

	/**
	 * パラメータ名：遅刻理由。
	 */
	public static final String	PRM_PLT_LATE_REASON	= "pltLateReason";

	/**
	 * パラメータ名：遅刻コメント。
	 */
	public static final String	PRM_TXT_LATE_COMMENT	= "txtLateComment";

	/**
	 * パラメータ名：遅刻証明書。
	 */
	public static final String	PRM_PLT_LATE_CERTIFICATE	= "pltLateCertificate";

	/**
	 * パラメータ名：退社時刻。
	 */
	public static final String	PRM_TXT_QUIT_TIME	= "txtQuitTime";

	/**
	 * パラメータ名：終業半休区分。
	 */
	public static final String	PRM_PLT_QUIT_HALF_HOLIDAY	= "pltQuitHalfHoliday";

	/**
	 * パラメータ名：早退理由。
	 */
	public static final String	PRM_PLT_LEAVE_EARLY_REASON	= "pltLeaveEarlyReason";

	/**
	 * パラメータ名：早退コメント。
	 */
	public static final String	PRM_TXT_LEAVE_EARLY_COMMENT	= "txtLeaveEarlyComment";

	/**
	 * パラメータ名：早退証明書。
	 */
	public static final String	PRM_PLT_LEAVE_EARLY_CERTIFICATE	= "pltLeaveEarlyCertificate";

	/**
	 * パラメータ名：手当1。
	 */
	public static final String	PRM_CHK_ALLOWANCE1	= "chkAllowance1";

	/**
	 * パラメータ名：手当2。
	 */
	public static final String	PRM_CHK_ALLOWANCE2	= "chkAllowance2";

	/**
	 * パラメータ名：手当3。
	 */
	public static final String	PRM_CHK_ALLOWANCE3	= "chkAllowance3";

	/**
	 * パラメータ名：手当4。
	 */
	public static final String	PRM_CHK_ALLOWANCE4	= "chkAllowance4";

	/**
	 * パラメータ名：手当5。
	 */
	public static final String	PRM_CHK_ALLOWANCE5	= "chkAllowance5";

	/**
	 * 勤務形態の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltWorkType	= new String[0][];

	/**
	 * 休出区分の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltWorkOnHoliday	= new String[0][];

	/**
	 * 始業半休区分の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltStartHalfHoliday	= new String[0][];

	/**
	 * 遅刻理由の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltLateReason	= new String[0][];

	/**
	 * 遅刻証明書の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltLateCertificate	= new String[0][];

	/**
	 * 終業半休区分の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltQuitHalfHoliday	= new String[0][];

	/**
	 * 早退理由の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltLeaveEarlyReason	= new String[0][];

	/**
	 * 早退証明書の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltLeaveEarlyCertificate	= new String[0][];

	/**
	 * 勤務形態。
	 */
	private String				pltWorkType	= "";

	/**
	 * 出社時刻。
	 */
	private String				txtStartTime	= "";

	/**
	 * 始業半休区分。
	 */
	private String				pltStartHalfHoliday	= "";

	/**
	 * 休出区分。
	 */
	private String				pltWorkOnHoliday	= "";

	/**
	 * 遅刻理由。
	 */
	private String				pltLateReason	= "";

	/**
	 * 遅刻コメント。
	 */
	private String				txtLateComment	= "";

	/**
	 * 遅刻証明書。
	 */
	private String				pltLateCertificate	= "";

	/**
	 * 退社時刻。
	 */
	private String				txtQuitTime	= "";

	/**
	 * 終業半休区分。
	 */
	private String				pltQuitHalfHoliday	= "";

	/**
	 * 早退理由。
	 */
	private String				pltLeaveEarlyReason	= "";

	/**
	 * 早退コメント。
	 */
	private String				txtLeaveEarlyComment	= "";

	/**
	 * 早退証明書。
	 */
	private String				pltLeaveEarlyCertificate	= "";

	/**
	 * 手当1。
	 */
	private String				chkAllowance1	= "";

	/**
	 * 手当2。
	 */
	private String				chkAllowance2	= "";

	/**
	 * 手当3。
	 */
	private String				chkAllowance3	= "";

	/**
	 * 手当4。
	 */
	private String				chkAllowance4	= "";

	/**
	 * 手当5。
	 */
	private String				chkAllowance5	= "";

	/**
	 * サブタイトルとメニューを設定する。
	 */
	@Override
	protected void setSubTitle() {
		// The only menu entry leads back to the attendance list command K1010; aryMenu is replaced
		// each time this runs.
		subTitle = "出勤簿カード";
		aryMenu = new String[][]{ { "K1010", "出勤簿一覧へ" } };
	}

	/**
	 * リクエストから対象と入力値を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// The base call runs first, so the target person and date are resolved before the card's
		// own inputs are read.
		super.setParams(request);

		// Each input becomes an empty string when nvl finds its parameter empty, so an unticked
		// allowance checkbox, which the browser does not send, ends up empty.
		pltWorkType = nvl(request.getParameter(PRM_PLT_WORK_TYPE), "");
		txtStartTime = nvl(request.getParameter(PRM_TXT_START_TIME), "");
		pltStartHalfHoliday = nvl(request.getParameter(PRM_PLT_START_HALF_HOLIDAY), "");
		pltWorkOnHoliday = nvl(request.getParameter(PRM_PLT_WORK_ON_HOLIDAY), "");
		pltLateReason = nvl(request.getParameter(PRM_PLT_LATE_REASON), "");
		txtLateComment = nvl(request.getParameter(PRM_TXT_LATE_COMMENT), "");
		pltLateCertificate = nvl(request.getParameter(PRM_PLT_LATE_CERTIFICATE), "");
		txtQuitTime = nvl(request.getParameter(PRM_TXT_QUIT_TIME), "");
		pltQuitHalfHoliday = nvl(request.getParameter(PRM_PLT_QUIT_HALF_HOLIDAY), "");
		pltLeaveEarlyReason = nvl(request.getParameter(PRM_PLT_LEAVE_EARLY_REASON), "");
		txtLeaveEarlyComment = nvl(request.getParameter(PRM_TXT_LEAVE_EARLY_COMMENT), "");
		pltLeaveEarlyCertificate = nvl(request.getParameter(PRM_PLT_LEAVE_EARLY_CERTIFICATE), "");
		// Allowance values are kept as text here and become numbers only in setDtoFields.
		chkAllowance1 = nvl(request.getParameter(PRM_CHK_ALLOWANCE1), "");
		chkAllowance2 = nvl(request.getParameter(PRM_CHK_ALLOWANCE2), "");
		chkAllowance3 = nvl(request.getParameter(PRM_CHK_ALLOWANCE3), "");
		chkAllowance4 = nvl(request.getParameter(PRM_CHK_ALLOWANCE4), "");
		chkAllowance5 = nvl(request.getParameter(PRM_CHK_ALLOWANCE5), "");
	}

	/**
	 * 入力項目を初期化する。<br>
	 */
	public void initFields() {

		// Only the input fields are cleared; the target, mode, draft flag and choice arrays stay
		// as they are.
		pltWorkType = "";
		txtStartTime = "";
		pltStartHalfHoliday = "";
		pltWorkOnHoliday = "";
		pltLateReason = "";
		txtLateComment = "";
		pltLateCertificate = "";
		txtQuitTime = "";
		pltQuitHalfHoliday = "";
		pltLeaveEarlyReason = "";
		txtLeaveEarlyComment = "";
		pltLeaveEarlyCertificate = "";
		chkAllowance1 = "";
		chkAllowance2 = "";
		chkAllowance3 = "";
		chkAllowance4 = "";
		chkAllowance5 = "";
		// Passing null also blanks the calculated time labels, so no totals from an earlier day
		// remain on the card.
		setLabelInfo(null);
	}

	/**
	 * 手当の選択肢(各行{コード, 名称})。
	 */
	private String[][]	aryAllowance	= new String[0][];
	
	/**
	 * 出勤簿の値を入力項目に設定する。<br>
	 * @param dto 出勤簿DTO
	 */
	public void setFields(MSyukkinboDto dto) {
		// Text columns are assigned as the DTO returns them, so a null column gives a null field
		// rather than the empty string that setParams would give.
		pltWorkType = dto.getKinmu();
		txtStartTime = dto.getSyJikoku();
		pltStartHalfHoliday = dto.getSHankyuKb();
		pltWorkOnHoliday = dto.getKyusyuKb();
		pltLateReason = dto.getTiRiyuu();
		txtLateComment = dto.getTiComent();
		pltLateCertificate = dto.getTiSyoumei();
		txtQuitTime = dto.getTaJikoku();
		pltQuitHalfHoliday = dto.getTHankyuKb();
		pltLeaveEarlyReason = dto.getSoRiyuu();
		txtLeaveEarlyComment = dto.getSoComent();
		pltLeaveEarlyCertificate = dto.getSoSyoumei();
		// Allowance numbers become text through String.valueOf, so a stored 0 appears as the text
		// 0, not the empty string that toField would give.
		chkAllowance1 = String.valueOf(dto.getHoka1());
		chkAllowance2 = String.valueOf(dto.getHoka2());
		chkAllowance3 = String.valueOf(dto.getHoka3());
		chkAllowance4 = String.valueOf(dto.getHoka4());
		chkAllowance5 = String.valueOf(dto.getHoka5());
		// The calculated minute totals of the same record fill the time labels.
		setLabelInfo(dto);
	}
	
	/**
	 * 入力値を出勤簿に設定する。<br>
	 * @param dto 出勤簿DTO
	 */
	public void setDtoFields(MSyukkinboDto dto) {
		// The target key, status and update time go in first, and then each input overwrites its
		// own column.
		setTargetDtoFields(dto);
		dto.setKinmu(pltWorkType);
		dto.setSyJikoku(txtStartTime);
		dto.setSHankyuKb(pltStartHalfHoliday);
		dto.setKyusyuKb(pltWorkOnHoliday);
		dto.setTiRiyuu(pltLateReason);
		dto.setTiComent(txtLateComment);
		dto.setTiSyoumei(pltLateCertificate);
		dto.setTaJikoku(txtQuitTime);
		dto.setTHankyuKb(pltQuitHalfHoliday);
		dto.setSoRiyuu(pltLeaveEarlyReason);
		dto.setSoComent(txtLeaveEarlyComment);
		dto.setSoSyoumei(pltLeaveEarlyCertificate);
		// Allowance text is parsed back into numbers by getIntParam, reversing the String.valueOf
		// conversion in setFields.
		dto.setHoka1(getIntParam(chkAllowance1));
		dto.setHoka2(getIntParam(chkAllowance2));
		dto.setHoka3(getIntParam(chkAllowance3));
		dto.setHoka4(getIntParam(chkAllowance4));
		dto.setHoka5(getIntParam(chkAllowance5));
	}
	
	/**
	 * 入力値を確認する(勤務形態、出社時刻、退社時刻は必須、時刻はH:mm形式)。<br>
	 * @throws jp.brirevik.common.common.MospException 妥当でない項目がある場合
	 */
	public void validate() throws jp.brirevik.common.common.MospException {
		// New checks belong between startValidation and endValidation, which bracket the whole
		// pass.
		startValidation();
		checkRequired(pltWorkType, "勤務形態", PRM_PLT_WORK_TYPE);
		// Start and quit times are required only when KintaiCommonPart.isAvailableWorkType accepts
		// the chosen work type; for other types they may stay empty.
		if (KintaiCommonPart.isAvailableWorkType(pltWorkType)) {
			checkRequired(txtStartTime, "出社時刻", PRM_TXT_START_TIME);
			checkRequired(txtQuitTime, "退社時刻", PRM_TXT_QUIT_TIME);
		}
		// The format check runs even when a time is optional; REGEX_TIME matches the empty string,
		// so a blank time passes, 47:59 and 9:05 pass, and 48:00 or 9:5 fail.
		checkRegex(txtStartTime, REGEX_TIME, "出社時刻", PRM_TXT_START_TIME);
		checkRegex(txtQuitTime, REGEX_TIME, "退社時刻", PRM_TXT_QUIT_TIME);
		// Both free-text comments are checked against a limit of 100.
		checkLength(txtLateComment, 100, "遅刻コメント", PRM_TXT_LATE_COMMENT);
		checkLength(txtLeaveEarlyComment, 100, "早退コメント", PRM_TXT_LEAVE_EARLY_COMMENT);
		endValidation();
	}
	
	/**
	 * @return 手当の選択肢(各行{コード, 名称})
	 */
	public String[][] getAryAllowance() {
		// Only the outer array is copied, so the row arrays stay shared with this object.
		return aryAllowance.clone();
	}
	
	/**
	 * @param aryAllowance 手当の選択肢(各行{コード, 名称})
	 */
	public void setAryAllowance(String[][] aryAllowance) {
		// The caller's outer array is copied; its row arrays are stored as the same objects.
		this.aryAllowance = aryAllowance.clone();
	}
	

	/**
	 * @return 勤務形態
	 */
	public String getPltWorkType() {
		return pltWorkType;
	}

	/**
	 * @return 出社時刻
	 */
	public String getTxtStartTime() {
		return txtStartTime;
	}

	/**
	 * @return 出社時刻(HTMLエスケープ済)
	 */
	public String getEscTxtStartTime() {
		// Escaped getters exist for the typed text fields; the select codes are returned without
		// escaping.
		return escapeHTML(txtStartTime);
	}

	/**
	 * @return 始業半休区分
	 */
	public String getPltStartHalfHoliday() {
		return pltStartHalfHoliday;
	}

	/**
	 * @return 休出区分
	 */
	public String getPltWorkOnHoliday() {
		return pltWorkOnHoliday;
	}

	/**
	 * @return 遅刻理由
	 */
	public String getPltLateReason() {
		return pltLateReason;
	}

	/**
	 * @return 遅刻コメント
	 */
	public String getTxtLateComment() {
		return txtLateComment;
	}

	/**
	 * @return 遅刻コメント(HTMLエスケープ済)
	 */
	public String getEscTxtLateComment() {
		// The comment is user-typed text, so this escaped form suits output into the page.
		return escapeHTML(txtLateComment);
	}

	/**
	 * @return 遅刻証明書
	 */
	public String getPltLateCertificate() {
		return pltLateCertificate;
	}

	/**
	 * @return 退社時刻
	 */
	public String getTxtQuitTime() {
		return txtQuitTime;
	}

	/**
	 * @return 退社時刻(HTMLエスケープ済)
	 */
	public String getEscTxtQuitTime() {
		return escapeHTML(txtQuitTime);
	}

	/**
	 * @return 終業半休区分
	 */
	public String getPltQuitHalfHoliday() {
		return pltQuitHalfHoliday;
	}

	/**
	 * @return 早退理由
	 */
	public String getPltLeaveEarlyReason() {
		return pltLeaveEarlyReason;
	}

	/**
	 * @return 早退コメント
	 */
	public String getTxtLeaveEarlyComment() {
		return txtLeaveEarlyComment;
	}

	/**
	 * @return 早退コメント(HTMLエスケープ済)
	 */
	public String getEscTxtLeaveEarlyComment() {
		return escapeHTML(txtLeaveEarlyComment);
	}

	/**
	 * @return 早退証明書
	 */
	public String getPltLeaveEarlyCertificate() {
		return pltLeaveEarlyCertificate;
	}

	/**
	 * @return 手当1
	 */
	public String getChkAllowance1() {
		return chkAllowance1;
	}

	/**
	 * @return 手当2
	 */
	public String getChkAllowance2() {
		return chkAllowance2;
	}

	/**
	 * @return 手当3
	 */
	public String getChkAllowance3() {
		return chkAllowance3;
	}

	/**
	 * @return 手当4
	 */
	public String getChkAllowance4() {
		return chkAllowance4;
	}

	/**
	 * @return 手当5
	 */
	public String getChkAllowance5() {
		return chkAllowance5;
	}

}
