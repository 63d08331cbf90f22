/*
 * Backs the holiday card. Its inputs are the holiday reason, certificate, comment and an optional
 * substitute date given as separate year, month and day. setParams reads those inputs after the
 * base class resolves the target, setFields loads them and the holiday minutes from an
 * MSyukkinboDto, and setDtoFields writes them back as a holiday record after resetting the work
 * data. No request parameter feeds the holiday minutes, so they come only from setFields or
 * setHolidayTimes and must be set before setDtoFields runs.
 */
package jp.brirevik.kintai.kintai.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;

/**
 * 休暇カード(休暇理由、証明書、コメント、振替日)のVO。<br>
 */
public class AttendanceHolidayCardVo extends AttendanceCardVo {

	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= 74503197148729525L;

	/**
	 * パラメータ名：休暇理由。
	 */
	public static final String	PRM_PLT_HOLIDAY_REASON	= "pltHolidayReason";

	/**
	 * パラメータ名：休暇証明書。
	 */
	public static final String	PRM_PLT_HOLIDAY_CERTIFICATE	= "pltHolidayCertificate";

	/**
	 * パラメータ名：休暇コメント。
	 */
	public static final String	PRM_TXT_HOLIDAY_COMMENT	= "txtHolidayComment";

	/**
	 * パラメータ名：振替年。
	 */
	public static final String	PRM_PLT_SUBSTITUTE_YEAR	= "pltSubstituteYear";

	/**
	 * パラメータ名：振替月。
	 */
	public static final String	PRM_PLT_SUBSTITUTE_MONTH	= "pltSubstituteMonth";

	/**
	 * パラメータ名：振替日。
	 */
	public static final String	PRM_PLT_SUBSTITUTE_DAY	= "pltSubstituteDay";

	/**
	 * 振替年の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltSubstituteYear	= new String[0][];

	/**
	 * 振替月の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltSubstituteMonth	= new String[0][];

	/**
	 * 振替日の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltSubstituteDay	= new String[0][];

	/**
	 * 休暇理由の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltHolidayReason	= new String[0][];

	/**
	 * 休暇証明書の選択肢(各行{コード, 名称})。
	 */
	public String[][]			aryPltHolidayCertificate	= new String[0][];

	/**
	 * 休暇理由。
	 */
	private String				pltHolidayReason	= "";

	/**
	 * 休暇証明書。
	 */
	private String				pltHolidayCertificate	= "";

	/**
	 * 休暇コメント。
	 */
	private String				txtHolidayComment	= "";

	/**
	 * 振替年。
	 */
	private String				pltSubstituteYear	= "";

	/**
	 * 振替月。
	 */
	private String				pltSubstituteMonth	= "";

	/**
	 * 振替日。
	 */
	private String				pltSubstituteDay	= "";

	/**
	 * サブタイトルとメニューを設定する。
	 */
	@Override
	protected void setSubTitle() {
		// The only menu entry leads back to the attendance list command K1010.
		subTitle = "休暇カード";
		aryMenu = new String[][]{ { "K1010", "出勤簿一覧へ" } };
	}

	/**
	 * リクエストから対象と入力値を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// The base call runs first, so the target is resolved before the holiday inputs are read.
		super.setParams(request);

		pltHolidayReason = nvl(request.getParameter(PRM_PLT_HOLIDAY_REASON), "");
		pltHolidayCertificate = nvl(request.getParameter(PRM_PLT_HOLIDAY_CERTIFICATE), "");
		txtHolidayComment = nvl(request.getParameter(PRM_TXT_HOLIDAY_COMMENT), "");
		// The substitute date arrives as three separate parameters and is combined only when the
		// DTO is written.
		pltSubstituteYear = nvl(request.getParameter(PRM_PLT_SUBSTITUTE_YEAR), "");
		pltSubstituteMonth = nvl(request.getParameter(PRM_PLT_SUBSTITUTE_MONTH), "");
		pltSubstituteDay = nvl(request.getParameter(PRM_PLT_SUBSTITUTE_DAY), "");
	}

	/**
	 * 入力項目を初期化する。<br>
	 */
	public void initFields() {

		// Inputs and labels are cleared, but holidayTimes keeps its last value.
		pltHolidayReason = "";
		pltHolidayCertificate = "";
		txtHolidayComment = "";
		pltSubstituteYear = "";
		pltSubstituteMonth = "";
		pltSubstituteDay = "";
		setLabelInfo(null);
	}

	/**
	 * 休暇時間(分)。
	 */
	private int	holidayTimes;
	
	/**
	 * 出勤簿の値を入力項目に設定する。<br>
	 * @param dto 出勤簿DTO
	 */
	public void setFields(MSyukkinboDto dto) {
		pltHolidayReason = dto.getKKRiyuu();
		pltHolidayCertificate = dto.getKKSyoumei();
		txtHolidayComment = dto.getKKComent();
		// This line and setHolidayTimes are the only places holidayTimes is set.
		holidayTimes = dto.getKKJikan();
		// The stored substitute date is parsed and split into three select values; if it does not
		// parse, the previous substitute fields are kept.
		java.util.Date substitute = jp.brirevik.common.utils.DateUtil.convStringDateToDate(dto.getDaiKyuJyu());
		if (substitute != null) {
			String[] parts = jp.brirevik.common.utils.DateUtil.convDateFormatted(substitute).split("/");
			pltSubstituteYear = parts[0];
			// parseInt drops leading zeros, so a month part of 07 becomes 7.
			pltSubstituteMonth = String.valueOf(Integer.parseInt(parts[1]));
			pltSubstituteDay = String.valueOf(Integer.parseInt(parts[2]));
		}
		setLabelInfo(dto);
	}
	
	/**
	 * 入力値を出勤簿に設定する。<br>
	 * 勤務記号は休暇とし、勤務の時刻、時間は消去する。休暇時間は設定された休暇時間とする。<br>
	 * @param dto 出勤簿DTO
	 */
	public void setDtoFields(MSyukkinboDto dto) {
		// The target key is written first and KintaiCommonPart.initKintaiInfo runs next, so the
		// holiday columns filled afterwards overwrite anything the reset sets.
		setTargetDtoFields(dto);
		KintaiCommonPart.initKintaiInfo(dto);
		dto.setKinmu("休暇");
		dto.setKKRiyuu(pltHolidayReason);
		dto.setKKSyoumei(pltHolidayCertificate);
		dto.setKKComent(txtHolidayComment);
		dto.setKKJikan(holidayTimes);
		// The holiday timestamp is taken from the current time when the DTO is filled.
		dto.setKKTimes(jp.brirevik.common.utils.DateUtil.getDateTime(jp.brirevik.common.utils.DateUtil.getNowDate()));
		// The substitute date is cleared first and set only when all three parts are present, so a
		// partly chosen date is stored as empty.
		dto.setDaiKyuJyu("");
		if (!pltSubstituteYear.isEmpty() && !pltSubstituteMonth.isEmpty() && !pltSubstituteDay.isEmpty()) {
			dto.setDaiKyuJyu(jp.brirevik.common.utils.DateUtil.convStringDateFormatted(pltSubstituteYear,
					pltSubstituteMonth, pltSubstituteDay));
		}
	}
	
	/**
	 * 入力値を確認する(休暇理由は必須、振替日は年月日すべて指定する場合に日付として正しいこと)。<br>
	 * @throws jp.brirevik.common.common.MospException 妥当でない項目がある場合
	 */
	public void validate() throws jp.brirevik.common.common.MospException {
		// checkDate runs only when all three parts are present, the same rule setDtoFields uses,
		// so a partial date raises no error here.
		startValidation();
		checkRequired(pltHolidayReason, "休暇理由", PRM_PLT_HOLIDAY_REASON);
		if (!pltSubstituteYear.isEmpty() && !pltSubstituteMonth.isEmpty() && !pltSubstituteDay.isEmpty()) {
			checkDate(getIntParam(pltSubstituteYear), getIntParam(pltSubstituteMonth), getIntParam(pltSubstituteDay),
					"振替日", PRM_PLT_SUBSTITUTE_DAY);
		}
		// The holiday comment is checked against a limit of 100.
		checkLength(txtHolidayComment, 100, "休暇コメント", PRM_TXT_HOLIDAY_COMMENT);
		endValidation();
	}
	
	/**
	 * @param holidayTimes 休暇時間(分)
	 */
	public void setHolidayTimes(int holidayTimes) {
		// Must be called, or setFields must run, before setDtoFields, because the request never
		// supplies this value.
		this.holidayTimes = holidayTimes;
	}
	
	/**
	 * @return 休暇時間(分)
	 */
	public int getHolidayTimes() {
		return holidayTimes;
	}
	

	/**
	 * @return 休暇理由
	 */
	public String getPltHolidayReason() {
		return pltHolidayReason;
	}

	/**
	 * @return 休暇証明書
	 */
	public String getPltHolidayCertificate() {
		return pltHolidayCertificate;
	}

	/**
	 * @return 休暇コメント
	 */
	public String getTxtHolidayComment() {
		return txtHolidayComment;
	}

	/**
	 * @return 休暇コメント(HTMLエスケープ済)
	 */
	public String getEscTxtHolidayComment() {
		return escapeHTML(txtHolidayComment);
	}

	/**
	 * @return 振替年
	 */
	public String getPltSubstituteYear() {
		return pltSubstituteYear;
	}

	/**
	 * @return 振替月
	 */
	public String getPltSubstituteMonth() {
		return pltSubstituteMonth;
	}

	/**
	 * @return 振替日
	 */
	public String getPltSubstituteDay() {
		return pltSubstituteDay;
	}

}
