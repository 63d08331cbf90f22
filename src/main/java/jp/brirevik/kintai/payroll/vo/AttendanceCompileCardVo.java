package jp.brirevik.kintai.payroll.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;

/**
 * 勤怠集計(一括)画面のViewオブジェクトクラス。<br>
 */
public class AttendanceCompileCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID。<br>
	 */
	private static final long	serialVersionUID		= 5212738400411871305L;
	
	/**
	 * 画面モード：登録(集計実行可)。<br>
	 */
	public static final int		MODE_REGIST				= 1;
	
	/**
	 * 画面モード：表示(集計不可)。<br>
	 */
	public static final int		MODE_VIEW				= 2;
	
	/**
	 * プルダウン 所属。<br>
	 */
	public static final String	PRM_PLT_SECTION			= "pltSection";
	
	/**
	 * テキスト 個人コード。<br>
	 */
	public static final String	PRM_TXT_K_CODE			= "txtKCode";
	
	/**
	 * 隠し項目 集計年。<br>
	 */
	public static final String	PRM_HID_COMPILE_YEAR	= "hidCompileYear";
	
	/**
	 * 隠し項目 集計月。<br>
	 */
	public static final String	PRM_HID_COMPILE_MONTH	= "hidCompileMonth";
	
	/**
	 * プルダウン 所属。<br>
	 */
	private String				pltSection;
	
	/**
	 * テキスト 個人コード。<br>
	 */
	private String				txtKCode;
	
	/**
	 * 隠し項目 集計年。<br>
	 */
	private String				hidCompileYear;
	
	/**
	 * 隠し項目 集計月。<br>
	 */
	private String				hidCompileMonth;
	
	/**
	 * ラベル 集計開始日。<br>
	 */
	private String				lblStartCompileDate;
	
	/**
	 * ラベル 集計終了日。<br>
	 */
	private String				lblEndCompileDate;
	
	/**
	 * 画面モード(1:登録、2:表示)。<br>
	 */
	private int					mode;
	
	/**
	 * プルダウン 所属用配列。<br>
	 */
	public String[][]			aryPltSection;
	
	/**
	 * フィールド名 集計対象期間。<br>
	 */
	public String				NAM_COMPILE_TERM;
	
	/**
	 * フィールド名 所属。<br>
	 */
	public String				NAM_PLT_SECTION;
	
	/**
	 * フィールド名 個人コード。<br>
	 */
	public String				NAM_K_CODE;
	
	/**
	 * コンストラクタ。<br>
	 */
	public AttendanceCompileCardVo() {
		setViewPath(getClassName());
		// Every text field starts as an empty string so the getters return "" rather than null.
		pltSection = "";
		txtKCode = "";
		hidCompileYear = "";
		hidCompileMonth = "";
		lblStartCompileDate = "";
		lblEndCompileDate = "";
		// The screen starts in view mode, so aggregation stays disabled until a caller sets
		// MODE_REGIST.
		mode = MODE_VIEW;
		aryPltSection = new String[0][];
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "勤怠集計";
		createAryMenu("P1910", MosPMenuConst.getMenuAttendanceCalculate());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_COMPILE_TERM = "集計対象期間";
		NAM_PLT_SECTION = "所属";
		NAM_K_CODE = "個人コード";
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Only these four values come from the request. The labels and the mode are set only
		// through their setters.
		pltSection = getParam(request, PRM_PLT_SECTION);
		// getParam turns a missing parameter into "", so trim() never meets null here.
		txtKCode = getParam(request, PRM_TXT_K_CODE).trim();
		hidCompileYear = getParam(request, PRM_HID_COMPILE_YEAR);
		hidCompileMonth = getParam(request, PRM_HID_COMPILE_MONTH);
	}
	
	/**
	 * リクエストパラメータを取得する(無い場合空文字)。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @return 値
	 */
	private String getParam(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		// A missing parameter is read as an empty string.
		return value == null ? "" : value;
	}
	
	/**
	 * @return プルダウン 所属
	 */
	public String getPltSection() {
		return pltSection;
	}
	
	/**
	 * @param pltSection プルダウン 所属
	 */
	public void setPltSection(String pltSection) {
		// Null is stored as "" here, while the other setters store the value as given.
		this.pltSection = pltSection == null ? "" : pltSection;
	}
	
	/**
	 * @return テキスト 個人コード
	 */
	public String getTxtKCode() {
		return txtKCode;
	}
	
	/**
	 * @return 隠し項目 集計年
	 */
	public String getHidCompileYear() {
		return hidCompileYear;
	}
	
	/**
	 * @param hidCompileYear 隠し項目 集計年
	 */
	public void setHidCompileYear(String hidCompileYear) {
		// Unlike setPltSection, null is stored as given.
		this.hidCompileYear = hidCompileYear;
	}
	
	/**
	 * @return 隠し項目 集計月
	 */
	public String getHidCompileMonth() {
		return hidCompileMonth;
	}
	
	/**
	 * @param hidCompileMonth 隠し項目 集計月
	 */
	public void setHidCompileMonth(String hidCompileMonth) {
		this.hidCompileMonth = hidCompileMonth;
	}
	
	/**
	 * @return ラベル 集計開始日
	 */
	public String getLblStartCompileDate() {
		return lblStartCompileDate;
	}
	
	/**
	 * @param lblStartCompileDate ラベル 集計開始日
	 */
	public void setLblStartCompileDate(String lblStartCompileDate) {
		this.lblStartCompileDate = lblStartCompileDate;
	}
	
	/**
	 * @return ラベル 集計終了日
	 */
	public String getLblEndCompileDate() {
		return lblEndCompileDate;
	}
	
	/**
	 * @param lblEndCompileDate ラベル 集計終了日
	 */
	public void setLblEndCompileDate(String lblEndCompileDate) {
		this.lblEndCompileDate = lblEndCompileDate;
	}
	
	/**
	 * @return 画面モード(1:登録、2:表示)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * @param mode 画面モード(1:登録、2:表示)
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
