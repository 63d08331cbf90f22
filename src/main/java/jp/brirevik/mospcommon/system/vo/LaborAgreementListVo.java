/*
 * Backs the labor agreement list screen: setParams captures the search conditions, the agreement
 * code text and the delete flag, and setFields turns a search result list of CmLaborAgreementDto
 * into parallel string arrays, one slot per row, that the page reads through getters returning
 * copies. The constructor gives every array length zero so those getters work before any search
 * has run. searchmode records whether a search has run, using SEARCH_OFF or SEARCH_ON.
 */
package jp.brirevik.mospcommon.system.vo;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.mospcommon.system.dto.CmLaborAgreementDto;

/**
 * 労使協定マスタ保守一覧ＶＯ
 */
public class LaborAgreementListVo extends MosPVo {

	private static final long	serialVersionUID		= 9196105086256454814L;

	/**
	 * 「SEARCH_OFF」（検索ボタンを押していない状態（初期状態））
	 */
	public static final int		SEARCH_OFF				= 0;

	/**
	 * 「SEARCH_ON」（検索ボタンを押した状態）
	 */
	public static final int		SEARCH_ON				= 1;

	/**
	 * 「PRM_TXT_AGREE_CODE」
	 */
	public static final String	PRM_TXT_AGREE_CODE		= "txtAgreeCode";

	/**
	 * 「PRM_PLT_DELETE」
	 */
	public static final String	PRM_PLT_DELETE			= "pltDelete";

	/**
	 * 不定値の配列。
	 */
	private String[]			aryAgreeCode;

	/**
	 * 不定値の配列。
	 */
	private String[]			aryAgreeName;

	/**
	 * 不定値の配列。
	 */
	private String[]			aryAgreeType;

	/**
	 * 不定値の配列。
	 */
	private String[]			aryOverTimeCode;

	/**
	 * 不定値の配列。
	 */
	private String[]			aryWorkOnCode;

	/**
	 * 不定値の配列。
	 */
	private String[]			aryDelete;

	/**
	 * 検索条件の協定コード
	 */
	private String				txtAgreeCode;

	/**
	 * 検索条件の有効/無効
	 */
	private String				pltDelete;

	// 名称

	/**
	 * NAM_AGREE_CODE
	 */
	public String				NAM_AGREE_CODE;

	/**
	 * NAM_OVER_TIME
	 */
	public String				NAM_OVER_TIME;

	/**
	 * NAM_WORK_ON
	 */
	public String				NAM_WORK_ON;

	/**
	 * NAM_DELETE
	 */
	public String				NAM_DELETE;

	/**
	 * 「LEN_AGREE_CODE」
	 */
	public int					LEN_AGREE_CODE;

	/**
	 * 「KEY_AGREE_CODE」
	 */
	public final String			KEY_AGREE_CODE			= "keyAgreeCode";

	/**
	 * 「KEY_OVER_TIME_CODE」
	 */
	public final String			KEY_OVER_TIME_CODE		= "keyOverTimeCode";

	/**
	 * 「KEY_WORK_ON_CODE」
	 */
	public final String			KEY_WORK_ON_CODE		= "keyWorkOnCode";

	/**
	 * 「KEY_DELETE」
	 */
	public final String			KEY_DELETE				= "keyDelete";

	/**
	 * 検索状態
	 */
	private int					searchmode;

	/**
	 * Initialization
	 */
	public LaborAgreementListVo() {

		setViewPath(getClassName());

		// 配列を空に初期化
		aryAgreeCode = new String[0];
		aryAgreeName = new String[0];
		aryAgreeType = new String[0];
		aryOverTimeCode = new String[0];
		aryWorkOnCode = new String[0];
		aryDelete = new String[0];

		setFormerKey(KEY_AGREE_CODE);
	}

	@Override
	protected void setSubTitle() {

		subTitle = "労使協定マスタ保守";
		createAryMenu("S2910", MosPMenuConst.getMenuLaborAgreement());
	}

	@Override
	protected void setFieldsName() {

		NAM_AGREE_CODE = "協定コード";
		NAM_OVER_TIME = "時間外協定";
		NAM_WORK_ON = "休出協定";
		NAM_DELETE = "有効/無効";
		LEN_AGREE_CODE = 10;
	}

	@Override
	public void setParams(HttpServletRequest request) {

		// Both values are kept as received, null when the field is absent; only getEscTxtAgreeCode
		// escapes the code when it is read for display.
		txtAgreeCode = request.getParameter(PRM_TXT_AGREE_CODE);
		pltDelete = request.getParameter(PRM_PLT_DELETE);

	}

	@Override
	public void setFields(List<?> listAgreement) throws MospException {
		// list and count are inherited fields read by the rest of the screen; count is the row
		// total and also the length of every array built below.
		list = listAgreement;

		count = listAgreement.size();

		// aryAgreeName is not rebuilt here, so it keeps whatever setAryAgreeName stored and its
		// length need not match count.
		aryAgreeCode = new String[count];
		aryAgreeType = new String[count];
		aryOverTimeCode = new String[count];
		aryWorkOnCode = new String[count];
		aryDelete = new String[count];

		// i follows the iterator position so one index addresses the same row in all five arrays.
		int i = 0;

		for (Iterator<?> it = listAgreement.iterator(); it.hasNext();) {

			// Every element must be a CmLaborAgreementDto; any other type throws
			// ClassCastException.
			CmLaborAgreementDto dto = (CmLaborAgreementDto)it.next();

			aryAgreeCode[i] = escapeHTML(dto.getAgreeCode());
			aryAgreeType[i] = escapeHTML(dto.getAgreeType());
			aryOverTimeCode[i] = escapeHTML(dto.getOverTimeCode());
			aryWorkOnCode[i] = escapeHTML(dto.getWorkOnCode());

			// Flag 0 is shown as 有効 and 1 as 無効, e.g. flags [0, 1] give ["有効", "無効"] before
			// escaping.
			if (dto.getDeleteFlag() == 0) {
				aryDelete[i] = escapeHTML("有効");
			} else if (dto.getDeleteFlag() == 1) {
				aryDelete[i] = escapeHTML("無効");
			} else {
				// Any other flag ends the conversion with MospException 5007, by which time list
				// and count are already replaced and the arrays are filled only up to the row
				// before the failing one.
				throw new MospException(5007);
			}

			i++;
		}

	}

	/**
	 * escAryAgreeCodeのgetter
	 *
	 * @return escAryAgreeCode
	 */
	public String[] getEscAryAgreeCode() {
		// The codes were passed through escapeHTML in setFields, so this copy already holds
		// escaped text.
		return aryAgreeCode.clone();
	}

	/**
	 * escAryAgreeTypeのgetter
	 *
	 * @return escAryAgreeType
	 */
	public String[] getEscAryAgreeType() {
		return aryAgreeType.clone();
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
	 * escAryWorkOnCodeのgetter
	 *
	 * @return escAryWorkOnCode
	 */
	public String[] getEscAryWorkOnCode() {
		return aryWorkOnCode.clone();
	}

	/**
	 * escAryDeleteのgetter
	 *
	 * @return escAryDelete
	 */
	public String[] getEscAryDelete() {
		return aryDelete.clone();
	}

	/**
	 * txtAgreeCodeのgetter
	 *
	 * @return txtAgreeCode
	 */
	public String getTxtAgreeCode() {
		return txtAgreeCode;
	}

	/**
	 * pltDeleteのgetter
	 *
	 * @return pltDelete
	 */
	public String getPltDelete() {
		return pltDelete;
	}

	/**
	 * エスケープ処理したtextAgreeCodeをgetter
	 *
	 * @return escTxtAgreeCode
	 */
	public String getEscTxtAgreeCode() {
		return escapeHTML(txtAgreeCode);
	}

	/**
	 * コンボボックスで選択された値を設定
	 *
	 * @param pltDelete0
	 *            セットする pltDelete0
	 */
	public void setPltDelete(int pltDelete0) {
		// Stores the number as text, e.g. 1 becomes "1", the same string form setParams reads from
		// the request.
		this.pltDelete = String.valueOf(pltDelete0);
	}

	/**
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
	 * 不定値の配列を取得。
	 *
	 * @return 不定値の配列
	 */
	public String[] getAryAgreeName() {
		return aryAgreeName.clone();
	}

	/**
	 * 不定値の配列を設定。
	 *
	 * @param aryAgreeName0
	 *            不定値の配列
	 */
	public void setAryAgreeName(String[] aryAgreeName0) {
		// Keeps a copy so later changes by the caller do not reach this screen; a null argument
		// throws NullPointerException.
		this.aryAgreeName = aryAgreeName0.clone();
	}
}
