/*
 * Backs the overtime agreement list screen. setParams reads three search conditions, the overtime
 * code, the work type name and the delete flag, and setFields turns a list of
 * CmAgreementOverTimeDto into parallel id, code, work type, start date and status arrays, one slot
 * per row, returned as copies. Of the PRM_ constants, setParams reads only PRM_TXT_OVER_TIME_CODE,
 * PRM_TXT_WORK_TYPE_NAME and PRM_PLT_DELETE_FLAG. The constructor starts the arrays empty and the
 * search texts as empty strings so getters work before a search, and searchmode holds SEARCH_OFF
 * or SEARCH_ON.
 */
package jp.brirevik.mospcommon.system.vo;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.mospcommon.system.dto.CmAgreementOverTimeDto;

/**
 * 時間外協定一覧のＶＯ
 */
public class OverTimeAgreementListVo extends MosPVo {

	private static final long	serialVersionUID			= -4182787195011179817L;

	/**
	 * 「SEARCH_OFF」（検索ボタンを押していない状態（初期状態））
	 */
	public static final int		SEARCH_OFF					= 0;

	/**
	 * 「SEARCH_ON」（検索ボタンを押した状態）
	 */
	public static final int		SEARCH_ON					= 1;

	/**
	 * 「txtOverTimeId」
	 */
	public static final String	PRM_TXT_OVER_TIME_ID		= "txtOverTimeId";

	/**
	 * 「txtOverTimeCode」
	 */
	public static final String	PRM_TXT_OVER_TIME_CODE		= "txtOverTimeCode";

	/**
	 * 「txtWorkTypeName」
	 */
	public static final String	PRM_TXT_WORK_TYPE_NAME		= "txtWorkTypeName";

	/**
	 * 「txtCause」
	 */
	public static final String	PRM_TXT_CAUSE				= "txtCause";

	/**
	 * 「txtAgreeType」
	 */
	public static final String	PRM_TXT_AGREE_TYPE			= "txtAgreeType";

	/**
	 * 「txtLimitCode」
	 */
	public static final String	PRM_TXT_LIMIT_CODE			= "txtLimitCode";

	/**
	 * 「txtOverTimeRate」
	 */
	public static final String	PRM_TXT_OVER_TIME_RATE		= "txtOverTimeRate";

	/**
	 * 「txtCautionMonth」
	 */
	public static final String	PRM_TXT_CAUTION_MONTH		= "txtCautionMonth";

	/**
	 * 「txtMonthlyOverTimeRate」
	 */
	public static final String	PRM_TXT_MONTHLY_OVER_TIME_RATE	= "txtMonthlyOverTimeRate";

	/**
	 * 「txtSubAcquireRate」
	 */
	public static final String	PRM_TXT_SUB_ACQUIRE_RATE	= "txtSubAcquireRate";

	/**
	 * 「txtSubAcquireHolidayRate」
	 */
	public static final String	PRM_TXT_SUB_ACQUIRE_HOLIDAY_RATE	= "txtSubAcquireHolidayRate";

	/**
	 * 「txtSubQuitRate」
	 */
	public static final String	PRM_TXT_SUB_QUIT_RATE		= "txtSubQuitRate";

	/**
	 * 「txtStartDate」
	 */
	public static final String	PRM_TXT_START_DATE			= "txtStartDate";

	/**
	 * 「PRM_PLT_DELETE_FLAG」
	 */
	public static final String	PRM_PLT_DELETE_FLAG			= "pltDelete";

	// 配列用
	/**
	 * 不定値の配列
	 */
	private String[]			aryOverTimeId;

	private String[]			aryOverTimeCode;

	private String[]			aryWorkTypeName;

	private String[]			aryStartDate;

	private String[]			aryDelete;

	/**
	 * Search conditions are kept raw; only getEscTxtOverTimeCode and getEscTxtWorkTypeName escape
	 * them for display.
	 */
	private String				txtOverTimeCode;

	private String				txtWorkTypeName;

	/**
	 * Filled from the request field "pltDelete" or by setPltDelete as text, e.g. 0 becomes "0".
	 */
	private String				pltDelete;

	// 名称
	/**
	 * 「時間外協定コード」
	 */
	public String				NAM_OVER_TIME_CODE;

	/**
	 * 「業務の種類」
	 */
	public String				NAM_WORK_TYPE_NAME;

	/**
	 * 「開始年月日」
	 */
	public String				NAM_START_DATE;

	/**
	 * 「有効/無効」
	 */
	public String				NAM_DELET_FLAG;

	// 制限
	/**
	 * 「LEN_OVER_TIME_CODE」 時間外協定コードの入力上限
	 */
	public int					LEN_OVER_TIME_CODE;

	/**
	 * 「KEY_OVER_TIME_CODE」
	 */
	public final String			KEY_OVER_TIME_CODE			= "keyOverTimeCode";

	/**
	 * 「KEY_WORK_TYPE_NAME」
	 */
	public final String			KEY_WORK_TYPE_NAME			= "keyWorkTypeName";

	/**
	 * 「KEY_START_DATE」
	 */
	public final String			KEY_START_DATE				= "keyStartDate";

	/**
	 * 「KEY_DELET_FLAG」
	 */
	public final String			KEY_DELET_FLAG				= "keyDelete";

	/**
	 * 検索状態
	 */
	private int					searchmode;

	/**
	 * 初期化
	 */
	public OverTimeAgreementListVo() {

		setViewPath(getClassName());

		// 配列を空に初期化
		aryOverTimeId = new String[0];
		aryOverTimeCode = new String[0];
		aryWorkTypeName = new String[0];
		aryStartDate = new String[0];
		aryDelete = new String[0];
		txtOverTimeCode = "";
		txtWorkTypeName = "";
		pltDelete = "";

		setFormerKey(KEY_OVER_TIME_CODE);
	}

	@Override
	protected void setSubTitle() {

		subTitle = "時間外協定マスタ保守";

		createAryMenu("S2910", MosPMenuConst.getMenuLaborAgreement());
	}

	@Override
	protected void setFieldsName() {

		NAM_OVER_TIME_CODE = "時間外協定コード";
		NAM_WORK_TYPE_NAME = "業務の種類";
		NAM_START_DATE = "開始年月日";
		NAM_DELET_FLAG = "有効/無効";
		LEN_OVER_TIME_CODE = 10;
	}

	@Override
	public void setParams(HttpServletRequest request) {

		txtOverTimeCode = request.getParameter(PRM_TXT_OVER_TIME_CODE);
		txtWorkTypeName = request.getParameter(PRM_TXT_WORK_TYPE_NAME);
		// The request field read is "pltDelete" even though the constant is named
		// PRM_PLT_DELETE_FLAG; a missing field replaces the constructor's empty string with null.
		pltDelete = request.getParameter(PRM_PLT_DELETE_FLAG);
	}

	@Override
	public void setFields(List<?> listOverTimeAgreement) {

		list = listOverTimeAgreement;

		// count is both the row total read by the screen and the length of all five arrays.
		count = listOverTimeAgreement.size();

		aryOverTimeId = new String[count];
		aryOverTimeCode = new String[count];
		aryWorkTypeName = new String[count];
		aryStartDate = new String[count];
		aryDelete = new String[count];

		int i = 0;

		for (Iterator<?> it = listOverTimeAgreement.iterator(); it.hasNext();) {

			// Each element must be a CmAgreementOverTimeDto, otherwise ClassCastException is
			// thrown.
			CmAgreementOverTimeDto dto = (CmAgreementOverTimeDto)it.next();

			// The id goes through String.valueOf only, not escapeHTML like the other columns.
			aryOverTimeId[i] = String.valueOf(dto.getOverTimeId());
			aryOverTimeCode[i] = escapeHTML(dto.getOverTimeCode());
			aryWorkTypeName[i] = escapeHTML(dto.getWorkTypeName());
			// The start date is formatted by DateUtil.convDateFormatted first and escaped
			// afterwards, so the array holds display text rather than the stored date value.
			aryStartDate[i] = escapeHTML(DateUtil.convDateFormatted(dto.getStartDate()));

			// Only 0 and 1 are mapped; other flags leave the slot null with no error, e.g. flags
			// [0, 2] give ["有効", null].
			if (dto.getDeleteFlag() == 0) {
				aryDelete[i] = escapeHTML("有効");
			} else if (dto.getDeleteFlag() == 1) {
				aryDelete[i] = escapeHTML("無効");
			}

			i++;
		}
	}

	/**
	 * エスケープ処理したtxtOverTimeCodeのgetter
	 *
	 * @return txtOverTimeCode
	 */
	public String getEscTxtOverTimeCode() {
		return escapeHTML(txtOverTimeCode);
	}

	/**
	 * エスケープ処理したtxtWorkTypeNameのgetter
	 *
	 * @return txtWorkTypeName
	 */
	public String getEscTxtWorkTypeName() {
		return escapeHTML(txtWorkTypeName);
	}

	/**
	 * 時間外協定コードの設定
	 *
	 * @param txtOverTimeCode0
	 *            セットする txtOverTimeCode0
	 */
	public void setTxtOverTimeCode(String txtOverTimeCode0) {
		this.txtOverTimeCode = txtOverTimeCode0;
	}

	/**
	 * 有効/無効getter
	 *
	 * @return pltDelete
	 */
	public String getPltDetele() {
		// Returns pltDelete unescaped, as read from the request or set through setPltDelete.
		return pltDelete;
	}

	/**
	 * コンボボックスで選択された値を設定
	 *
	 * @param pltDelete0
	 *            セットする pltDelete0
	 */
	public void setPltDelete(int pltDelete0) {
		// Converts the combo box number to text, e.g. 1 becomes "1", matching the string form
		// setParams stores.
		this.pltDelete = String.valueOf(pltDelete0);
	}

	/**
	 * searchmodeをsetter
	 *
	 * @param searchmode0
	 *            セットする searchmode0
	 */
	public void setSearchmode(int searchmode0) {
		this.searchmode = searchmode0;
	}

	/**
	 * searchmodeをgetter
	 *
	 * @return searchmode
	 */
	public int getSearchmode() {
		return searchmode;
	}

	/**
	 * escAryOverTimeIdのgetter
	 *
	 * @return escAryOverTimeId
	 */
	public String[] getEscAryOverTimeId() {
		// Ids come from String.valueOf in setFields and, unlike the other arrays, were not passed
		// through escapeHTML.
		return aryOverTimeId.clone();
	}

	/**
	 * escAryOverTimeCodeのgetter
	 *
	 * @return escAryOverTimeCode
	 */
	public String[] getEscAryOverTimeCode() {
		return aryOverTimeCode.clone();
	}

	/**
	 * escAryWorkTypeNameのgetter
	 *
	 * @return escAryWorkTypeName
	 */
	public String[] getEscAryWorkTypeName() {
		return aryWorkTypeName.clone();
	}

	/**
	 * escAryStartDateのgetter
	 *
	 * @return escAryStartDate
	 */
	public String[] getEscAryStartDate() {
		// Start dates already formatted and escaped, one per row in list order.
		return aryStartDate.clone();
	}

	/**
	 * エスケープ処理したaryDeleteをgetter
	 *
	 * @return escAryDelete
	 */
	public String[] getEscAryDelete() {
		return aryDelete.clone();
	}
}
