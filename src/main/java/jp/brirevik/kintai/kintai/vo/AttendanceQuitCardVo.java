/*
 * Holds the quit card form: it reads the posted quit time, half-day, early-leave and allowance
 * fields, validates them, and copies them between itself and an MSyukkinboDto in both directions.
 * setFields fills the form from a stored record and initFields blanks it for display. On submit,
 * setParams must run before validate and setDtoFields, because both work on the values setParams
 * stored. Inputs are kept as strings, and the allowance checkboxes become ints only when written
 * to the DTO. The public ary* arrays hold the option rows for the selects and start empty.
 */
package jp.brirevik.kintai.kintai.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;

/**
 * 退社カード(退社時刻、半休、早退理由、手当)のVO。<br>
 */
public class AttendanceQuitCardVo extends AttendanceCardVo {

	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= 902563445899718900L;

	/**
	 * パラメータ名：退社時刻。
	 */
	public static final String	PRM_TXT_QUIT_TIME	= "txtQuitTime";

	/**
	 * パラメータ名：半休区分。
	 */
	public static final String	PRM_PLT_HALF_HOLIDAY	= "pltHalfHoliday";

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
	 * 手当の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryAllowance	= new String[0][];

	/**
	 * 勤務種別の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryWorkType	= new String[0][];

	/**
	 * 半休区分の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltHalfHoliday	= new String[0][];

	/**
	 * 早退理由の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltLeaveEarlyReason	= new String[0][];

	/**
	 * 早退証明書の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltLeaveEarlyCertificate	= new String[0][];

	/**
	 * 退社時刻。
	 */
	private String				txtQuitTime	= "";

	/**
	 * 半休区分。
	 */
	private String				pltHalfHoliday	= "";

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
		// Sets the subtitle and one menu row of {code, label}, the same row shape the option
		// arrays use.
		subTitle = "退社カード";
		aryMenu = new String[][]{ { "K1010", "出勤簿一覧へ" } };
	}

	/**
	 * リクエストから対象と入力値を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// The parent reads its shared card values first; the quit-specific fields below are read
		// from the same request afterwards.
		super.setParams(request);

		// Each parameter goes through nvl with "" as the fallback, matching the field
		// initialisers, so a parameter absent from the request yields "". An unchecked HTML
		// checkbox is not sent at all, so an unticked allowance arrives this way.
		txtQuitTime = nvl(request.getParameter(PRM_TXT_QUIT_TIME), "");
		pltHalfHoliday = nvl(request.getParameter(PRM_PLT_HALF_HOLIDAY), "");
		pltLeaveEarlyReason = nvl(request.getParameter(PRM_PLT_LEAVE_EARLY_REASON), "");
		txtLeaveEarlyComment = nvl(request.getParameter(PRM_TXT_LEAVE_EARLY_COMMENT), "");
		pltLeaveEarlyCertificate = nvl(request.getParameter(PRM_PLT_LEAVE_EARLY_CERTIFICATE), "");
		// The allowance values stay strings here and become ints only in setDtoFields, through
		// getIntParam.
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

		// Resets every input to "" so the card starts blank; the option arrays and the button
		// commands are not touched.
		txtQuitTime = "";
		pltHalfHoliday = "";
		pltLeaveEarlyReason = "";
		txtLeaveEarlyComment = "";
		pltLeaveEarlyCertificate = "";
		chkAllowance1 = "";
		chkAllowance2 = "";
		chkAllowance3 = "";
		chkAllowance4 = "";
		chkAllowance5 = "";
		// Passes null where setFields passes the loaded record.
		setLabelInfo(null);
	}

	/**
	 * 出社カードボタンのコマンド。
	 */
	private String	cmdStartButton	= "";
	
	/**
	 * 退社カードボタンのコマンド。
	 */
	private String	cmdQuitButton	= "";
	
	/**
	 * 出勤簿の値を入力項目に設定する。<br>
	 * @param dto 出勤簿DTO
	 */
	public void setFields(MSyukkinboDto dto) {
		// Copies the stored quit values as the DTO returns them, without the "" fallback that
		// setParams applies.
		txtQuitTime = dto.getTaJikoku();
		pltHalfHoliday = dto.getTHankyuKb();
		pltLeaveEarlyReason = dto.getSoRiyuu();
		txtLeaveEarlyComment = dto.getSoComent();
		pltLeaveEarlyCertificate = dto.getSoSyoumei();
		// String.valueOf turns each numeric allowance into text, for example 1 becomes "1";
		// setDtoFields converts it back.
		chkAllowance1 = String.valueOf(dto.getHoka1());
		chkAllowance2 = String.valueOf(dto.getHoka2());
		chkAllowance3 = String.valueOf(dto.getHoka3());
		chkAllowance4 = String.valueOf(dto.getHoka4());
		chkAllowance5 = String.valueOf(dto.getHoka5());
		setLabelInfo(dto);
	}
	
	/**
	 * 入力値を出勤簿に設定する(退社登録時刻は現在時刻)。<br>
	 * @param dto 出勤簿DTO
	 */
	public void setDtoFields(MSyukkinboDto dto) {
		// Writes only the quit-side columns and the two timestamps, so every other column of dto
		// keeps what the caller already loaded into it.
		dto.setTaJikoku(txtQuitTime);
		dto.setTHankyuKb(pltHalfHoliday);
		dto.setSoRiyuu(pltLeaveEarlyReason);
		dto.setSoComent(txtLeaveEarlyComment);
		dto.setSoSyoumei(pltLeaveEarlyCertificate);
		// getIntParam turns the checkbox strings back into the ints the DTO holds.
		dto.setHoka1(getIntParam(chkAllowance1));
		dto.setHoka2(getIntParam(chkAllowance2));
		dto.setHoka3(getIntParam(chkAllowance3));
		dto.setHoka4(getIntParam(chkAllowance4));
		dto.setHoka5(getIntParam(chkAllowance5));
		// The quit registration time comes from the clock at the moment of saving, separate from
		// txtQuitTime, which is the time the user typed.
		dto.setTaTimes(jp.brirevik.common.utils.DateUtil.getDateTime(jp.brirevik.common.utils.DateUtil.getNowDate()));
		// The update time copies TaTimes instead of reading the clock again, so both columns hold
		// the identical value.
		dto.setUpdtTimes(dto.getTaTimes());
	}
	
	/**
	 * 入力値を確認する(退社時刻は必須、H:mm形式)。<br>
	 * @throws jp.brirevik.common.common.MospException 妥当でない項目がある場合
	 */
	public void validate() throws jp.brirevik.common.common.MospException {
		// The checks run between startValidation and endValidation, which bracket one validation
		// pass.
		startValidation();
		// The required check comes first, then the format check on the same value.
		checkRequired(txtQuitTime, "退社時刻", PRM_TXT_QUIT_TIME);
		checkRegex(txtQuitTime, REGEX_TIME, "退社時刻", PRM_TXT_QUIT_TIME);
		// The early-leave comment is limited to a length of 100. None of the select values or
		// allowances is checked here.
		checkLength(txtLeaveEarlyComment, 100, "早退コメント", PRM_TXT_LEAVE_EARLY_COMMENT);
		endValidation();
	}
	
	/**
	 * @return 出社カードボタンのコマンド
	 */
	public String getCmdStartButton() {
		return cmdStartButton;
	}
	
	/**
	 * @param cmdStartButton 出社カードボタンのコマンド
	 */
	public void setCmdStartButton(String cmdStartButton) {
		this.cmdStartButton = cmdStartButton;
	}
	
	/**
	 * @return 退社カードボタンのコマンド
	 */
	public String getCmdQuitButton() {
		return cmdQuitButton;
	}
	
	/**
	 * @param cmdQuitButton 退社カードボタンのコマンド
	 */
	public void setCmdQuitButton(String cmdQuitButton) {
		this.cmdQuitButton = cmdQuitButton;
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
		// Escaped copy for HTML output. The field itself stays raw, so setDtoFields stores the
		// text as entered.
		return escapeHTML(txtQuitTime);
	}

	/**
	 * @return 半休区分
	 */
	public String getPltHalfHoliday() {
		return pltHalfHoliday;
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
		// Escaped for HTML output, like the quit time; the raw comment is what goes to the DTO.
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
