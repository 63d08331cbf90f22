/*
 * Holds the start card form: setParams reads the posted work type, start time, half-day,
 * holiday-work and lateness fields, validate checks them, and setDtoFields copies them into an
 * MSyukkinboDto. setFields and initFields fill or blank the form for display. setDtoFields first
 * applies the target fields through setTargetDtoFields, then writes the start-side columns and the
 * registration time. Values are kept as strings throughout, and the public ary* arrays carry the
 * select options, which stay empty until they are filled.
 */
package jp.brirevik.kintai.kintai.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;

/**
 * 出社カード(勤務形態、出社時刻、半休、休日出勤、遅刻理由)のVO。<br>
 */
public class AttendanceStartCardVo extends AttendanceCardVo {

	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= 849346849553669684L;

	/**
	 * パラメータ名：勤務形態。
	 */
	public static final String	PRM_PLT_WORK_TYPE	= "pltWorkType";

	/**
	 * パラメータ名：出社時刻。
	 */
	public static final String	PRM_TXT_START_TIME	= "txtStartTime";

	/**
	 * パラメータ名：半休区分。
	 */
	public static final String	PRM_PLT_HALF_HOLIDAY	= "pltHalfHoliday";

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
	 * 勤務形態の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltWorkType	= new String[0][];

	/**
	 * 半休区分の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltHalfHoliday	= new String[0][];

	/**
	 * 休出区分の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltWorkOnHoliday	= new String[0][];

	/**
	 * 遅刻理由の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltLateReason	= new String[0][];

	/**
	 * 遅刻証明書の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltLateCertificate	= new String[0][];

	/**
	 * 勤務形態。
	 */
	private String				pltWorkType	= "";

	/**
	 * 出社時刻。
	 */
	private String				txtStartTime	= "";

	/**
	 * 半休区分。
	 */
	private String				pltHalfHoliday	= "";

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
	 * サブタイトルとメニューを設定する。
	 */
	@Override
	protected void setSubTitle() {
		// The menu row is the same as on the quit card; only the subtitle differs.
		subTitle = "出社カード";
		aryMenu = new String[][]{ { "K1010", "出勤簿一覧へ" } };
	}

	/**
	 * リクエストから対象と入力値を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Parent values are read first, then the start-card fields, each with "" as the nvl
		// fallback so that missing parameters match the initial "".
		super.setParams(request);

		pltWorkType = nvl(request.getParameter(PRM_PLT_WORK_TYPE), "");
		txtStartTime = nvl(request.getParameter(PRM_TXT_START_TIME), "");
		pltHalfHoliday = nvl(request.getParameter(PRM_PLT_HALF_HOLIDAY), "");
		pltWorkOnHoliday = nvl(request.getParameter(PRM_PLT_WORK_ON_HOLIDAY), "");
		pltLateReason = nvl(request.getParameter(PRM_PLT_LATE_REASON), "");
		txtLateComment = nvl(request.getParameter(PRM_TXT_LATE_COMMENT), "");
		pltLateCertificate = nvl(request.getParameter(PRM_PLT_LATE_CERTIFICATE), "");
	}

	/**
	 * 入力項目を初期化する。<br>
	 */
	public void initFields() {

		// Clears every input to "" and passes null to setLabelInfo; the option arrays stay as they
		// are.
		pltWorkType = "";
		txtStartTime = "";
		pltHalfHoliday = "";
		pltWorkOnHoliday = "";
		pltLateReason = "";
		txtLateComment = "";
		pltLateCertificate = "";
		setLabelInfo(null);
	}

	/**
	 * 出勤簿の値を入力項目に設定する。<br>
	 * @param dto 出勤簿DTO
	 */
	public void setFields(MSyukkinboDto dto) {
		// Copies the stored start values as the DTO returns them, with no "" fallback.
		pltWorkType = dto.getKinmu();
		txtStartTime = dto.getSyJikoku();
		pltHalfHoliday = dto.getSHankyuKb();
		pltWorkOnHoliday = dto.getKyusyuKb();
		pltLateReason = dto.getTiRiyuu();
		txtLateComment = dto.getTiComent();
		pltLateCertificate = dto.getTiSyoumei();
		setLabelInfo(dto);
	}
	
	/**
	 * 入力値を出勤簿に設定する(出社登録時刻は現在時刻)。<br>
	 * @param dto 出勤簿DTO
	 */
	public void setDtoFields(MSyukkinboDto dto) {
		// setTargetDtoFields runs before the start-side setters, so if it writes any of the same
		// columns, the card values below overwrite them.
		setTargetDtoFields(dto);
		dto.setKinmu(pltWorkType);
		dto.setSyJikoku(txtStartTime);
		dto.setSHankyuKb(pltHalfHoliday);
		dto.setKyusyuKb(pltWorkOnHoliday);
		dto.setTiRiyuu(pltLateReason);
		dto.setTiComent(txtLateComment);
		dto.setTiSyoumei(pltLateCertificate);
		// SyTimes records when the card was saved, read from the clock, separate from
		// txtStartTime, which the user entered.
		dto.setSyTimes(jp.brirevik.common.utils.DateUtil.getDateTime(jp.brirevik.common.utils.DateUtil.getNowDate()));
	}
	
	/**
	 * 入力値を確認する。<br>
	 * 勤務形態は必須、時刻はH:mm形式(予定反映は空の出社時刻を予定で埋めるため、出社時刻は必須としない)。<br>
	 * @throws jp.brirevik.common.common.MospException 妥当でない項目がある場合
	 */
	public void validate() throws jp.brirevik.common.common.MospException {
		startValidation();
		// Only the work type is required here.
		checkRequired(pltWorkType, "勤務形態", PRM_PLT_WORK_TYPE);
		checkRegex(txtStartTime, REGEX_TIME, "出社時刻", PRM_TXT_START_TIME);
		// The late comment is limited to a length of 100, as on the quit card.
		checkLength(txtLateComment, 100, "遅刻コメント", PRM_TXT_LATE_COMMENT);
		endValidation();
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
		// Escaped copy for HTML output; the raw value is what setDtoFields stores.
		return escapeHTML(txtStartTime);
	}

	/**
	 * @return 半休区分
	 */
	public String getPltHalfHoliday() {
		return pltHalfHoliday;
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
		// Escaped for HTML output; the raw comment goes to the DTO.
		return escapeHTML(txtLateComment);
	}

	/**
	 * @return 遅刻証明書
	 */
	public String getPltLateCertificate() {
		return pltLateCertificate;
	}

}
