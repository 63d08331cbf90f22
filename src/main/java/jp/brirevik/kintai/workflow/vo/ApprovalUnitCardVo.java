/*
 * Holds the state of the approval unit registration form as strings: setParams reads request
 * parameters into the private fields, setFields fills them from a stored AmUnitDto, validate
 * checks them, and setDtoFields writes them back into a DTO. The constructor resets every form
 * field through setDefaultValues, leaving empty strings except the valid/invalid flag, which
 * becomes "0". setDtoFields parses the flag and rebuilds the start date from three separate
 * strings, so validate is meant to run before it. The choice arrays and the mode are filled by
 * callers and only held here for the view.
 */
package jp.brirevik.kintai.workflow.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.workflow.dto.AmUnitDto;

/**
 * 承認ユニットマスタ登録画面用Vo<br>
 */
public class ApprovalUnitCardVo extends MosPVo {
	
	/**
	 * デフォルトシリアルＩＤ。<br>
	 */
	private static final long	serialVersionUID	= 4471096382745011873L;
	
	/**
	 * ユニットコードのパラメータ名。<br>
	 */
	public static final String	PRM_TXT_UNIT_CODE	= "txtUnitCode";
	
	/**
	 * 適用開始年のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_START_YEAR	= "pltStartYear";
	
	/**
	 * 適用開始月のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_START_MONTH	= "pltStartMonth";
	
	/**
	 * 適用開始日のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_START_DAY	= "pltStartDay";
	
	/**
	 * 主担当者のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_MAIN		= "pltMain";
	
	/**
	 * 代行者のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_AGENT		= "pltAgent";
	
	/**
	 * 有効/無効のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_DELETE		= "pltDelete";
	
	/**
	 * 管理職員(主担当者、代行者)の選択肢。<br>
	 */
	public String[][]			aryPltManager;
	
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
	 * ユニットコード名称。<br>
	 */
	public String				NAM_UNIT_CODE;
	
	/**
	 * 適用開始日名称。<br>
	 */
	public String				NAM_START_DATE;
	
	/**
	 * 主担当者名称。<br>
	 */
	public String				NAM_MAIN;
	
	/**
	 * 代行者名称。<br>
	 */
	public String				NAM_AGENT;
	
	/**
	 * 有効/無効名称。<br>
	 */
	public String				NAM_DELETE;
	
	/**
	 * ユニットコードの最大文字数。<br>
	 */
	public int					LEN_CODE;
	
	/**
	 * Form values are kept as the raw text submitted or copied in; nothing is parsed until
	 * validate or setDtoFields.
	 */
	private String				txtUnitCode;
	
	private String				pltStartYear;
	
	private String				pltStartMonth;
	
	private String				pltStartDay;
	
	private String				pltMain;
	
	private String				pltAgent;
	
	/**
	 * Valid/invalid flag as text; validate accepts only "0" or "1", which is what setDtoFields
	 * later parses into the DTO's delete flag.
	 */
	private String				pltDelete;
	
	/**
	 * 画面モード(0:登録、1:更新、2:登録不可)。<br>
	 */
	private int					mode;
	
	
	/**
	 * コンストラクタ
	 */
	public ApprovalUnitCardVo() {
		// 画面ＪＳＰファイルのパス取得
		setViewPath(getClassName());
		// Choice arrays start as empty arrays rather than null, so a view can loop over them
		// before a caller supplies options.
		aryPltManager = new String[0][];
		aryPltYear = new String[0][];
		aryPltMonth = new String[0][];
		aryPltDay = new String[0][];
		// Called last so every form field starts from the same defaults that a caller can restore
		// later by calling setDefaultValues again.
		setDefaultValues();
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "承認ユニット保守";
		// Builds the menu from the approval menu constants, passing this screen's fixed code along
		// with them.
		createAryMenu("S2910", MosPMenuConst.getMenuApproval());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_UNIT_CODE = "ユニットコード";
		NAM_START_DATE = "適用開始日";
		NAM_MAIN = "主担当者";
		NAM_AGENT = "代行者";
		NAM_DELETE = "有効/無効";
		// Limit used by checkLength on the unit code in validate.
		LEN_CODE = 10;
	}
	
	/**
	 * デフォルト値セット
	 */
	public void setDefaultValues() {
		txtUnitCode = "";
		pltStartYear = "";
		pltStartMonth = "";
		pltStartDay = "";
		pltMain = "";
		pltAgent = "";
		// Default "0" is one of the two values validate allows and parses cleanly in setDtoFields.
		pltDelete = String.valueOf(0);
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// 送信されなかった項目は現在の値のままとする
		txtUnitCode = getParam(request, PRM_TXT_UNIT_CODE, txtUnitCode);
		pltStartYear = getParam(request, PRM_PLT_START_YEAR, pltStartYear);
		pltStartMonth = getParam(request, PRM_PLT_START_MONTH, pltStartMonth);
		pltStartDay = getParam(request, PRM_PLT_START_DAY, pltStartDay);
		pltMain = getParam(request, PRM_PLT_MAIN, pltMain);
		pltAgent = getParam(request, PRM_PLT_AGENT, pltAgent);
		pltDelete = getParam(request, PRM_PLT_DELETE, pltDelete);
	}
	
	/**
	 * リクエストパラメータを取得する。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @param current 現在の値
	 * @return パラメータ(無い場合は現在の値)
	 */
	private String getParam(HttpServletRequest request, String name, String current) {
		// getParameter gives null only when the name is absent, so an absent field keeps its
		// current value while a field submitted blank becomes an empty string; for example, a
		// request without pltAgent leaves the agent chosen earlier in place.
		String value = request.getParameter(name);
		return value == null ? current : value;
	}
	
	/**
	 * 承認ユニット情報を画面項目に設定する。<br>
	 * @param dto 承認ユニット情報
	 */
	public void setFields(AmUnitDto dto) {
		txtUnitCode = dto.getUnitCode();
		// The stored start date is split into separate year, month and day strings so each select
		// box can be preselected on its own.
		pltStartYear = String.valueOf(MospUtility.getYear(dto.getStartDate()));
		pltStartMonth = String.valueOf(MospUtility.getMonth(dto.getStartDate()));
		pltStartDay = String.valueOf(MospUtility.getDay(dto.getStartDate()));
		pltMain = dto.getMain();
		pltAgent = dto.getAgent();
		// The numeric delete flag becomes text such as "0" or "1", the same form the select box
		// submits.
		pltDelete = String.valueOf(dto.getDeleteFlag());
	}
	
	/**
	 * 画面項目を承認ユニット情報に設定する。<br>
	 * @param dto 承認ユニット情報
	 */
	public void setDtoFields(AmUnitDto dto) {
		dto.setUnitCode(txtUnitCode);
		// The date is rebuilt from the three parts; validate's checkDate on the same parts is the
		// check that they form a real date.
		dto.setStartDate(DateUtil.getDate(pltStartYear, pltStartMonth, pltStartDay));
		dto.setMain(pltMain);
		// The agent is optional, since validate does not require it, so a null agent is stored as
		// an empty string.
		dto.setAgent(pltAgent == null ? "" : pltAgent);
		// Integer.parseInt throws NumberFormatException for text that is not a number, which
		// validate's 0|1 check rules out.
		dto.setDeleteFlag(Integer.parseInt(pltDelete));
	}
	
	/**
	 * パラメータ値チェック<br>
	 * @throws MospException 入力値が不正
	 */
	public void validate() throws MospException {
		startValidation();
		// The unit code must be present, pass the code format check, and fit within LEN_CODE
		// characters; the main person is required, the agent is not.
		checkRequired(txtUnitCode, NAM_UNIT_CODE, PRM_TXT_UNIT_CODE);
		checkCode(txtUnitCode, NAM_UNIT_CODE, PRM_TXT_UNIT_CODE);
		checkLength(txtUnitCode, LEN_CODE, NAM_UNIT_CODE, PRM_TXT_UNIT_CODE);
		// The three date parts are converted with getIntParam and checked together, with any error
		// tied to the start year parameter.
		checkDate(getIntParam(pltStartYear), getIntParam(pltStartMonth), getIntParam(pltStartDay), NAM_START_DATE,
				PRM_PLT_START_YEAR);
		checkRequired(pltMain, NAM_MAIN, PRM_PLT_MAIN);
		// Allows only the flag values 0 and 1.
		checkRegex(pltDelete, "0|1", NAM_DELETE, PRM_PLT_DELETE);
		endValidation();
	}
	
	/**
	 * @return ユニットコード
	 */
	public String getTxtUnitCode() {
		return txtUnitCode;
	}
	
	/**
	 * @return ユニットコード(HTMLエスケープ済)
	 */
	public String getEscTxtUnitCode() {
		// HTML-escaped for output into the page, while getTxtUnitCode returns the raw value.
		return escapeHTML(txtUnitCode);
	}
	
	/**
	 * @param txtUnitCode ユニットコード
	 */
	public void setTxtUnitCode(String txtUnitCode) {
		this.txtUnitCode = txtUnitCode;
	}
	
	/**
	 * @return 適用開始年
	 */
	public String getPltStartYear() {
		return pltStartYear;
	}
	
	/**
	 * @param pltStartYear 適用開始年
	 */
	public void setPltStartYear(String pltStartYear) {
		this.pltStartYear = pltStartYear;
	}
	
	/**
	 * @return 適用開始月
	 */
	public String getPltStartMonth() {
		return pltStartMonth;
	}
	
	/**
	 * @param pltStartMonth 適用開始月
	 */
	public void setPltStartMonth(String pltStartMonth) {
		this.pltStartMonth = pltStartMonth;
	}
	
	/**
	 * @return 適用開始日
	 */
	public String getPltStartDay() {
		return pltStartDay;
	}
	
	/**
	 * @param pltStartDay 適用開始日
	 */
	public void setPltStartDay(String pltStartDay) {
		this.pltStartDay = pltStartDay;
	}
	
	/**
	 * @return 主担当者
	 */
	public String getPltMain() {
		return pltMain;
	}
	
	/**
	 * @return 代行者
	 */
	public String getPltAgent() {
		return pltAgent;
	}
	
	/**
	 * @return 有効/無効
	 */
	public String getPltDelete() {
		return pltDelete;
	}
	
	/**
	 * @param pltDelete 有効/無効
	 */
	public void setPltDelete(String pltDelete) {
		this.pltDelete = pltDelete;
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
