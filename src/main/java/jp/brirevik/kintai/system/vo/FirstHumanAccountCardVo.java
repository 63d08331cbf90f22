/*
 * Holds the input of a screen that creates the first employee together with a user account: an
 * employee code, a name, and office, section and position values taken from three pulldowns.
 * setParams reads the five values from the request, validate checks them against the labels and
 * limits from setFieldsName, and the getters hand them to the caller. Only the screen mode has a
 * setter, so the inputs change only through setParams.
 */
package jp.brirevik.kintai.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;

/**
 * 初回従業員・アカウント作成カード画面の値保持クラス。<br>
 * 最初の従業員(人事担当者)の基本情報とユーザを同時に作成する。<br>
 */
public class FirstHumanAccountCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID		= 4632871201859362052L;
	
	/**
	 * パラメータ識別名：従業員コード。
	 */
	public static final String	PRM_TXT_K_CODE			= "txtKCode";
	
	/**
	 * パラメータ識別名：氏名。
	 */
	public static final String	PRM_TXT_USER_NAME		= "txtUserName";
	
	/**
	 * パラメータ識別名：事業所。
	 */
	public static final String	PRM_PLT_OFFICE			= "pltOffice";
	
	/**
	 * パラメータ識別名：所属。
	 */
	public static final String	PRM_PLT_SECTION			= "pltSection";
	
	/**
	 * パラメータ識別名：職位(職位コード:等級)。
	 */
	public static final String	PRM_PLT_POSITION		= "pltPosition";
	
	/**
	 * 事業所プルダウン(各行は{事業所コード, 会社名})。
	 */
	public String[][]			aryPltOfficeAll;
	
	/**
	 * 所属プルダウン(各行は{所属コード, 所属名称})。
	 */
	public String[][]			aryPltSectionAll;
	
	/**
	 * 職位プルダウン(各行は{職位コード:等級, 名称})。
	 */
	public String[][]			aryPltPosition;
	
	/**
	 * フィールド名：従業員コード。
	 */
	public String				NAM_K_CODE;
	
	/**
	 * フィールド名：氏名。
	 */
	public String				NAM_USER_NAME;
	
	/**
	 * フィールド名：事業所。
	 */
	public String				NAM_OFFICE;
	
	/**
	 * フィールド名：所属。
	 */
	public String				NAM_SECTION;
	
	/**
	 * フィールド名：職位。
	 */
	public String				NAM_POSITION;
	
	/**
	 * 文字数：従業員コード。
	 */
	public int					LEN_K_CODE;
	
	/**
	 * 文字数：氏名。
	 */
	public int					LEN_USER_NAME;
	
	/**
	 * 従業員コード。
	 */
	private String				txtKCode;
	
	/**
	 * 氏名。
	 */
	private String				txtUserName;
	
	/**
	 * 事業所。
	 */
	private String				pltOffice;
	
	/**
	 * 所属。
	 */
	private String				pltSection;
	
	/**
	 * 職位(職位コード:等級)。
	 */
	private String				pltPosition;
	
	/**
	 * 画面モード(0：作成可、1：作成済(人事担当者が既にいる))。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public FirstHumanAccountCardVo() {
		setViewPath(getClassName());
		// The three pulldowns start with zero rows and the five inputs start as empty strings, so
		// the getters return "" rather than null until setParams runs.
		aryPltOfficeAll = new String[0][];
		aryPltSectionAll = new String[0][];
		aryPltPosition = new String[0][];
		txtKCode = "";
		txtUserName = "";
		pltOffice = "";
		pltSection = "";
		pltPosition = "";
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "初回従業員・アカウント作成";
		createAryMenu("S2910");
	}
	
	@Override
	protected void setFieldsName() {
		NAM_K_CODE = "従業員コード";
		NAM_USER_NAME = "氏名";
		NAM_OFFICE = "事業所";
		NAM_SECTION = "所属";
		NAM_POSITION = "職位";
		// Only the employee code (10 characters) and the name (50 characters) have length limits;
		// office, section and position are pulldown values and get none.
		LEN_K_CODE = 10;
		LEN_USER_NAME = 50;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// A parameter missing from the request gives null here, which replaces the empty string
		// set by the constructor.
		txtKCode = request.getParameter(PRM_TXT_K_CODE);
		txtUserName = request.getParameter(PRM_TXT_USER_NAME);
		pltOffice = request.getParameter(PRM_PLT_OFFICE);
		pltSection = request.getParameter(PRM_PLT_SECTION);
		pltPosition = request.getParameter(PRM_PLT_POSITION);
	}
	
	/**
	 * 入力内容を確認する。<br>
	 * 職位は「職位コード:等級」の形であること。<br>
	 * @throws MospException 入力内容に誤りがある場合
	 */
	public void validate() throws MospException {
		startValidation();
		// The employee code must be present, pass checkCode and stay within 10 characters; the
		// name must be present and stay within 50.
		checkRequired(txtKCode, NAM_K_CODE, PRM_TXT_K_CODE);
		checkCode(txtKCode, NAM_K_CODE, PRM_TXT_K_CODE);
		checkLength(txtKCode, LEN_K_CODE, NAM_K_CODE, PRM_TXT_K_CODE);
		checkRequired(txtUserName, NAM_USER_NAME, PRM_TXT_USER_NAME);
		checkLength(txtUserName, LEN_USER_NAME, NAM_USER_NAME, PRM_TXT_USER_NAME);
		// Office and section are only required; nothing here compares them with the pulldown rows.
		checkRequired(pltOffice, NAM_OFFICE, PRM_PLT_OFFICE);
		checkRequired(pltSection, NAM_SECTION, PRM_PLT_SECTION);
		// Position has no separate required check. The pattern needs one or more non-colon
		// characters, a colon, and one or more non-colon characters, so a value such as P1:3 fits
		// and a value with no colon cannot match.
		checkRegex(pltPosition, "[^:]+:[^:]+", NAM_POSITION, PRM_PLT_POSITION);
		endValidation();
	}
	
	/**
	 * 従業員コードを取得する。<br>
	 * @return 従業員コード
	 */
	public String getTxtKCode() {
		return txtKCode;
	}
	
	/**
	 * 氏名を取得する。<br>
	 * @return 氏名
	 */
	public String getTxtUserName() {
		return txtUserName;
	}
	
	/**
	 * 事業所を取得する。<br>
	 * @return 事業所コード
	 */
	public String getPltOffice() {
		return pltOffice;
	}
	
	/**
	 * 所属を取得する。<br>
	 * @return 所属コード
	 */
	public String getPltSection() {
		return pltSection;
	}
	
	/**
	 * 職位を取得する。<br>
	 * @return 職位(職位コード:等級)
	 */
	public String getPltPosition() {
		return pltPosition;
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード(0：作成可、1：作成済)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード(0：作成可、1：作成済)
	 */
	public void setMode(int mode) {
		// Nothing here derives the mode from the inputs. The caller sets 0 or 1 depending on
		// whether creation is still allowed.
		this.mode = mode;
	}
	
}
