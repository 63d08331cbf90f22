/*
 * Backs the limit standard list screen: setParams reads the code, name and delete flag search
 * conditions, and setFields converts a list of CmLimitStandardDto into parallel code, name and
 * status arrays for display. The constructor starts the arrays empty and the search texts as empty
 * strings, so getters return usable values before the first request. searchmode holds SEARCH_OFF
 * or SEARCH_ON.
 */
package jp.brirevik.mospcommon.system.vo;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.mospcommon.system.dto.CmLimitStandardDto;

/**
 * 限度基準マスタ保守限度基準マスタ一覧のVo
 */
public class LimitStandardMasterListVo extends MosPVo {

	private static final long	serialVersionUID		= -6494798631482617888L;

	/**
	 * 「SEARCH_OFF」（検索ボタンを押していない状態（初期状態））
	 */
	public static final int		SEARCH_OFF				= 0;

	/**
	 * 「SEARCH_ON」（検索ボタンを押した状態）
	 */
	public static final int		SEARCH_ON				= 1;

	/**
	 * 「txtLCode」
	 */
	public static final String	PRM_TXT_LCODE			= "txtLCode";

	/**
	 * 「LNAME」
	 */
	public static final String	PRM_TXT_LNAME			= "txtLName";

	/**
	 * 「PRM_PLT_DELETE_FLAG」
	 */
	public static final String	PRM_PLT_DELETE_FLAG		= "pltDeleteFlag";

	// 配列用
	private String[]			aryLCode;

	/**
	 * 不定値の配列
	 */
	private String[]			aryLName;

	/**
	 * 状態
	 */
	private String[]			aryDelete;

	/**
	 * テキスト
	 */
	private String				txtLCode;

	private String				txtLName;

	private String				pltDeleteFlag;

	// 名称
	/**
	 * 「限度基準コード」
	 */
	public String				NAM_LCODE;

	/**
	 * 「名称」
	 */
	public String				NAM_LNAME;

	public String				NAM_DELETE_FLAG;

	// 制限
	/**
	 * 「LEN_LCODE」
	 */
	public int					LEN_LCODE;

	/**
	 * 「LEN_LNAME」
	 */
	public int					LEN_LNAME;

	/**
	 * 「KEY_LCODE」
	 */
	public final String			KEY_LCODE				= "keyLCode";

	/**
	 * 「KEY_LNAME」
	 */
	public final String			KEY_LNAME				= "keyLName";

	/**
	 * 「KEY_DELETE」
	 */
	public final String			KEY_DELETE				= "keyDelete";

	/**
	 * 検索状態
	 */
	private int					searchmode;

	/**
	 * 初期化
	 */
	public LimitStandardMasterListVo() {

		setViewPath(getClassName());

		// 配列を空に初期化
		aryLCode = new String[0];
		aryLName = new String[0];
		aryDelete = new String[0];
		// With these empty strings getTxtLCode and getTxtLName return "" rather than null until
		// setParams runs; after it they are null if the request lacked the field.
		txtLCode = "";
		txtLName = "";
		pltDeleteFlag = "";

		setFormerKey(KEY_LCODE);
	}

	@Override
	protected void setSubTitle() {

		subTitle = "限度基準マスタ保守";

		createAryMenu("S2910", MosPMenuConst.getMenuLaborAgreement());
	}

	@Override
	protected void setFieldsName() {
		NAM_LCODE = "限度基準コード";
		NAM_LNAME = "名称";
		NAM_DELETE_FLAG = "有効/無効";
		LEN_LCODE = 10;
		LEN_LNAME = 50;
	}

	@Override
	public void setParams(HttpServletRequest request) {

		txtLCode = request.getParameter(PRM_TXT_LCODE);
		txtLName = request.getParameter(PRM_TXT_LNAME);
		pltDeleteFlag = request.getParameter(PRM_PLT_DELETE_FLAG);
	}

	@Override
	public void setFields(List<?> listLimitStandard) {
		list = listLimitStandard;

		// list keeps the source rows and count is their total, which also sizes all three arrays.
		count = listLimitStandard.size();

		aryLCode = new String[count];
		aryLName = new String[count];
		aryDelete = new String[count];

		int i = 0;
		for (Iterator<?> it = listLimitStandard.iterator(); it.hasNext();) {

			// Each element must be a CmLimitStandardDto, otherwise ClassCastException is thrown.
			CmLimitStandardDto dto = (CmLimitStandardDto)it.next();

			aryLCode[i] = escapeHTML(dto.getLimitCode());
			aryLName[i] = escapeHTML(dto.getLimitName());

			// Only flags 0 and 1 are mapped; any other value leaves that row's aryDelete slot null
			// and raises no exception, e.g. flags [0, 5] give ["有効", null].
			if (dto.getDeleteFlag() == 0) {
				aryDelete[i] = escapeHTML("有効");
			} else if (dto.getDeleteFlag() == 1) {
				aryDelete[i] = escapeHTML("無効");
			}

			i++;
		}
	}

	/**
	 * 限度基準コードの取得。
	 *
	 * @return 限度基準コードの配列
	 */
	public String[] getEscAryLCode() {
		// Codes here already passed through escapeHTML in setFields.
		return aryLCode.clone();
	}

	/**
	 * 名称の取得。
	 *
	 * @return 名称の配列
	 */
	public String[] getEscAryLName() {
		return aryLName.clone();
	}

	/**
	 * 限度基準コードのget処理。
	 *
	 * @return 限度基準コードを含むテキスト
	 */
	public String getTxtLCode() {
		return txtLCode;
	}

	/**
	 * 名称のget処理。
	 *
	 * @return 名称を含むテキスト
	 */
	public String getTxtLName() {
		return txtLName;
	}

	/**
	 * 無効/有効のget処理。
	 *
	 * @return 無効/有効を含むテキスト
	 */
	public String getPltDeleteFlag() {
		return pltDeleteFlag;
	}

	/**
	 * 限度基準コードのエスケープ処理。
	 *
	 * @return 限度基準コードのエスケープ処理のテキスト
	 */
	public String getEscTxtLCode() {
		return escapeHTML(txtLCode);
	}

	/**
	 * 名称のエスケープ処理。
	 *
	 * @return 名称のエスケープ処理のテキスト
	 */
	public String getEscTxtLName() {
		return escapeHTML(txtLName);
	}

	/**
	 * 検索状態。
	 *
	 * @return 検索状態
	 */
	public int getSearchmode() {
		return searchmode;
	}

	/**
	 * 検索状態の設定。
	 *
	 * @param searchmode0
	 *            状態
	 */
	public void setSearchmode(int searchmode0) {
		this.searchmode = searchmode0;
	}

	/**
	 * 状態の設定。
	 *
	 * @param pltDeleteFlag0
	 *            状態
	 */
	public void setPltDelete(String pltDeleteFlag0) {
		// Writes pltDeleteFlag, the field that getPltDeleteFlag returns and setParams fills from
		// the pltDeleteFlag request parameter.
		this.pltDeleteFlag = pltDeleteFlag0;
	}

	/**
	 * 状態のget処理。
	 *
	 * @return 状態
	 */
	public String[] getAryDelete() {
		// One status text per row from setFields; slots for flags other than 0 or 1 are null.
		return aryDelete.clone();
	}
}
