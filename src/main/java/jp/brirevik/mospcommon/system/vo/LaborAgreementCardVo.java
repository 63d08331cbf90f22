/*
 * Holds the form state of the labor agreement maintenance card screen and moves it between the
 * HTTP request, a CmLaborAgreementDto and the page. setParams reads the request parameters,
 * validate checks the required ones, and setDtoFields copies them into one DTO per selected
 * agreement code; setFields does the reverse for display. The mode field, meant to hold
 * MODE_INSERT or MODE_UPDATE, is written into the page script by getDirectJs. Several agreement
 * codes can arrive at once, while type, overtime code, work-on code and delete flag are single
 * values shared by every DTO built from one request.
 */
package jp.brirevik.mospcommon.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.mospcommon.system.dto.CmLaborAgreementDto;

/**
 * 労使協定マスタ保守ＶＯ
 */
public class LaborAgreementCardVo extends MosPVo {

	private static final long	serialVersionUID			= 4132442013076434822L;

	// 項目用
	/**
	 * MODE_INSERT
	 */
	public static final int		MODE_INSERT					= 0;

	/**
	 * MODE_UPDATE
	 */
	public static final int		MODE_UPDATE					= 1;

	/**
	 * 「pltJCode」
	 */
	public static final String	PRM_PLT_J_CODE				= "pltJCode";

	/**
	 * 「pltSCode」
	 */
	public static final String	PRM_PLT_S_CODE				= "pltSCode";

	/**
	 * 「pltAgreeCode」
	 */
	public static final String	PRM_PLT_AGREE_CODE			= "pltAgreeCode";

	/**
	 * 「hidAgreeType」
	 */
	public static final String	PRM_HID_AGREE_TYPE			= "hidAgreeType";

	/**
	 * 「pltOverTimeCode」
	 */
	public static final String	PRM_PLT_OVER_TIME_CODE		= "pltOverTimeCode";

	/**
	 * 「pltWorkOnCode」
	 */
	public static final String	PRM_PLT_WORK_ON_CODE		= "pltWorkOnCode";

	/**
	 * 「pltDelete」
	 */
	public static final String	PRM_PLT_DELETE				= "pltDelete";

	// パラメータ
	private String				pltJCode;

	private String				pltSCode;

	private String				pltAgreeCode;

	private String				hidAgreeType;

	private String				pltOverTimeCode;

	private String				pltWorkOnCode;

	private String				pltDelete;

	/**
	 * 協定コードの配列。
	 */
	private String[]			aryPltAgreeCode;

	// 配列用
	public String[][]			aryPltJCode;

	public String[][]			aryPltSCode;

	public String[][]			aryPltKCode;

	public String[][]			aryPltOverTimeCode;

	public String[][]			aryPltWorkOnCode;

	// 名称用
	/**
	 * NAM_OFFICE
	 */
	public String				NAM_OFFICE;

	/**
	 * NAM_STATION
	 */
	public String				NAM_STATION;

	/**
	 * NAM_K_NAME
	 */
	public String				NAM_K_NAME;

	/**
	 * NAM_AGREE_CODE
	 */
	public String				NAM_AGREE_CODE;

	/**
	 * NAM_AGREE_TYPE
	 */
	public String				NAM_AGREE_TYPE;

	/**
	 * NAM_OVER_TIME_CODE
	 */
	public String				NAM_OVER_TIME_CODE;

	/**
	 * NAM_WORK_ON_CODE
	 */
	public String				NAM_WORK_ON_CODE;

	/**
	 * NAM_DELETE
	 */
	public String				NAM_DELETE;

	/**
	 * モード
	 */
	private int					mode;

	/**
	 * init
	 */
	public LaborAgreementCardVo() {
		setViewPath(getClassName());
	}

	@Override
	protected void setSubTitle() {

		subTitle = "労使協定マスタ保守";
		// The menu comes from MosPMenuConst.getMenuLaborAgreement under the same "S2910" key that
		// the labor agreement list screens in this package also pass to createAryMenu.
		createAryMenu("S2910", MosPMenuConst.getMenuLaborAgreement());
	}

	@Override
	protected void setFieldsName() {

		NAM_OFFICE = "事業所";
		NAM_STATION = "所属";
		NAM_K_NAME = "社員名";
		NAM_AGREE_CODE = "協定コード";
		NAM_AGREE_TYPE = "協定種類";
		NAM_OVER_TIME_CODE = "時間外協定コード";
		NAM_WORK_ON_CODE = "休出協定コード";
		NAM_DELETE = "有効/無効";
	}

	/**
	 * request値設定
	 *
	 * @param request
	 *            リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {

		// getParameterValues keeps every selected agreement code and returns null when the request
		// has no such parameter; pltAgreeCode itself is not read from the request here and is only
		// filled by setFields or its setter.
		aryPltAgreeCode = request.getParameterValues(PRM_PLT_AGREE_CODE);
		pltJCode = request.getParameter(PRM_PLT_J_CODE);
		pltSCode = request.getParameter(PRM_PLT_S_CODE);
		hidAgreeType = request.getParameter(PRM_HID_AGREE_TYPE);
		pltOverTimeCode = request.getParameter(PRM_PLT_OVER_TIME_CODE);
		pltWorkOnCode = request.getParameter(PRM_PLT_WORK_ON_CODE);
		pltDelete = request.getParameter(PRM_PLT_DELETE);
	}

	/**
	 * DTOの情報を設定する。
	 *
	 * @param dto
	 *            DTO
	 */
	public void setFields(CmLaborAgreementDto dto) {
		// Reverse of setDtoFields for a single record; the int delete flag becomes its decimal
		// text, e.g. 0 gives "0", so setDtoFields can parse it back with Integer.parseInt.
		pltAgreeCode = dto.getAgreeCode();
		hidAgreeType = dto.getAgreeType();
		pltOverTimeCode = dto.getOverTimeCode();
		pltWorkOnCode = dto.getWorkOnCode();
		pltDelete = String.valueOf(dto.getDeleteFlag());
	}

	/**
	 * DTOに情報を設定する。
	 *
	 * @param dto
	 *            DTO
	 * @param i
	 *            i番目の情報
	 */
	public void setDtoFields(CmLaborAgreementDto dto, int i) {
		// Only the agreement code depends on i, so i must be below aryPltAgreeCode.length and
		// callers loop over that array; type, overtime code, work-on code and delete flag come
		// from the single shared fields and are the same for every i.
		dto.setAgreeCode(aryPltAgreeCode[i]);
		dto.setAgreeType(hidAgreeType);
		dto.setOverTimeCode(pltOverTimeCode);
		dto.setWorkOnCode(pltWorkOnCode);
		// Integer.parseInt throws NumberFormatException when pltDelete is null or not numeric, for
		// example when the request carried no pltDelete parameter.
		dto.setDeleteFlag(Integer.parseInt(pltDelete));
	}

	/**
	 * validateを行う関数
	 *
	 * @throws MospException
	 *             例外処理
	 */
	public void validate() throws MospException {

		// 検証開始
		startValidation();

		// 協定種類のチェック
		checkRequired(hidAgreeType, NAM_AGREE_TYPE, PRM_HID_AGREE_TYPE);
		// 協定コードのチェック(未選択)
		checkRequired(aryPltAgreeCode == null ? null : aryPltAgreeCode[0], NAM_AGREE_CODE, PRM_PLT_AGREE_CODE);
		// 時間外協定コードのチェック
		checkRequired(pltOverTimeCode, NAM_OVER_TIME_CODE, PRM_PLT_OVER_TIME_CODE);
		// 休出協定コードのチェック
		checkRequired(pltWorkOnCode, NAM_WORK_ON_CODE, PRM_PLT_WORK_ON_CODE);

		// The checkRequired calls above run between startValidation and endValidation, so any new
		// check belongs above this call to be part of the same validation pass.
		endValidation();

	}

	@Override
	public String getDirectJs(Class<?> classVo, Object self) throws IllegalAccessException {

		StringBuffer sb = new StringBuffer();
		sb.append(super.getDirectJs(classVo, self));

		// Appends a MODE assignment after the superclass script so the page can tell insert from
		// update; with mode set to MODE_UPDATE the added text is "MODE = 1;".
		sb.append("MODE = ");
		sb.append(mode);
		sb.append(";");

		return sb.toString();
	}

	/**
	 * 協定コード配列のgetter
	 *
	 * @return aryPltAgreeCode
	 */
	public String[] getAryPltAgreeCode() {
		// Returns a copy so callers cannot change the stored codes; the array is null before
		// setParams runs or when the request lacked the parameter, and clone then throws
		// NullPointerException.
		return aryPltAgreeCode.clone();
	}

	/**
	 * getPltJCode
	 *
	 * @return pltJCode
	 */
	public String getPltJCode() {
		return pltJCode;
	}

	/**
	 * getPltSCode
	 *
	 * @return pltSCode
	 */
	public String getPltSCode() {
		return pltSCode;
	}

	/**
	 * getPltAgreeCode
	 *
	 * @return pltAgreeCode
	 */
	public String getPltAgreeCode() {
		return pltAgreeCode;
	}

	/**
	 * getHidAgreeType
	 *
	 * @return hidAgreeType
	 */
	public String getHidAgreeType() {
		return hidAgreeType;
	}

	/**
	 * getPltOverTimeCode
	 *
	 * @return pltOverTimeCode
	 */
	public String getPltOverTimeCode() {
		return pltOverTimeCode;
	}

	/**
	 * getPltWorkOnCode
	 *
	 * @return pltWorkOnCode
	 */
	public String getPltWorkOnCode() {
		return pltWorkOnCode;
	}

	/**
	 * getPltDelete
	 *
	 * @return pltDelete
	 */
	public String getPltDelete() {
		return pltDelete;
	}

	/**
	 * 協定種類のgetter
	 *
	 * @return hidAgreeType
	 */
	public String getEscHidAgreeType() {
		// Gives hidAgreeType passed through escapeHTML for writing into the page, whereas
		// getHidAgreeType returns the raw request or DTO value.
		return escapeHTML(hidAgreeType);
	}

	/**
	 * @param pltJCode0
	 *            セットする pltJCode0
	 */
	public void setPltJCode(String pltJCode0) {
		this.pltJCode = pltJCode0;
	}

	/**
	 * @param pltSCode0
	 *            セットする pltSCode0
	 */
	public void setPltSCode(String pltSCode0) {
		this.pltSCode = pltSCode0;
	}

	/**
	 * @param pltAgreeCode0
	 *            セットする pltAgreeCode0
	 */
	public void setPltAgreeCode(String pltAgreeCode0) {
		this.pltAgreeCode = pltAgreeCode0;
	}

	/**
	 * @param hidAgreeType0
	 *            セットする hidAgreeType0
	 */
	public void setHidAgreeType(String hidAgreeType0) {
		this.hidAgreeType = hidAgreeType0;
	}

	/**
	 * @param overTimeCode0
	 *            セットする overTimeCode0
	 */
	public void setPltOverTimeCode(String overTimeCode0) {
		this.pltOverTimeCode = overTimeCode0;
	}

	/**
	 * @param workOnCode0
	 *            セットする workOnCode0
	 */
	public void setPltWorkOnCode(String workOnCode0) {
		this.pltWorkOnCode = workOnCode0;
	}

	/**
	 * @param pltDelete0
	 *            セットする pltDelete
	 */
	public void setPltDelete(String pltDelete0) {
		this.pltDelete = pltDelete0;
	}

	/**
	 * getter
	 *
	 * @return mode
	 */
	public int getMode() {
		return mode;
	}

	/**
	 * setter
	 *
	 * @param mode0
	 *            セットする mode
	 */
	public void setMode(int mode0) {
		// No range check is made here; getDirectJs writes whatever number is stored, so values
		// other than MODE_INSERT or MODE_UPDATE reach the page unchanged.
		this.mode = mode0;
	}
}
