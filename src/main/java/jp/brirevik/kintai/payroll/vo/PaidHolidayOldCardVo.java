/*
 * Carries one employee's paid-holiday figures for a selected year-month between the request, the
 * page and the update logic. setParams reads hidden and text fields named by the PRM_ constants
 * and splits the hyphenated year-month. setFields(MYukyuDto) fills hidden, label and text values
 * from one record, while setFields(List) builds the history table aryPaidHoliday from many.
 * validate checks the four supply and waste inputs, and getDirectJs exposes the view or update
 * mode to the page as MODE.
 */
package jp.brirevik.kintai.payroll.vo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.payroll.dto.MYukyuDto;

/**
 * 命令ドリブン型のアクションにおけるViewオブジェクトクラスは、
 * 表示(ユーザとのやりとり部分)とデータの受け渡しのみの機能とする。
 * 上位プレゼンテーション層アクションとリポジトリにおけるデータのやりとり用のデータは、
 * すべてリポジトリ仕様モデルを継承したDTOクラスを用いること。
 * 旧勤怠有給休暇情報画面のViewオブジェクトクラス
 */
public class PaidHolidayOldCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long		serialVersionUID		= 4422751719733412912L;
	
	/**
	 * モード(閲覧)
	 */
	public static final int			MODE_VIEW				= 0;
	/**
	 * モード(更新)
	 */
	public static final int			MODE_UPDATE				= 1;
	/**
	 * 隠し項目(社員コード)
	 */
	public static final String		PRM_HID_SELECT_K_CODE	= "hidSelectKCode";
	/**
	 * 隠し項目(対象年月)
	 */
	public static final String		PRM_HID_SELECT_YEAR_MONTH	= "hidSelectYearMonth";
	/**
	 * 隠し項目(残合計)
	 */
	public static final String		PRM_HID_TOTAL_REMAIN	= "hidTotalRemain";
	/**
	 * 隠し項目(当年残日数)
	 */
	public static final String		PRM_HID_THIS_REMAIN		= "hidThisRemain";
	/**
	 * 隠し項目(前年残日数)
	 */
	public static final String		PRM_HID_LAST_REMAIN		= "hidLastRemain";
	/**
	 * 隠し項目(付与数)
	 */
	public static final String		PRM_HID_SUPPLY			= "hidSupply";
	/**
	 * 隠し項目(廃棄数)
	 */
	public static final String		PRM_HID_WASTE			= "hidWaste";
	/**
	 * テキスト(当年付与日数)
	 */
	public static final String		PRM_TXT_THIS_SUPPLY			= "txtThisSupply";
	/**
	 * テキスト(前年付与日数)
	 */
	public static final String		PRM_TXT_LAST_SUPPLY			= "txtLastSupply";
	/**
	 * テキスト(当年廃棄日数)
	 */
	public static final String		PRM_TXT_THIS_WASTE			= "txtThisWaste";
	/**
	 * テキスト(前年廃棄日数)
	 */
	public static final String		PRM_TXT_LAST_WASTE			= "txtLastWaste";
	/**
	 * テキスト(合計残日数)
	 */
	public static final String		PRM_TXT_TOTAL_REMAIN	= "txtTotalRemain";
	/**
	 * テキスト(当年残日数)
	 */
	public static final String		PRM_TXT_THIS_REAMIN		= "txtThisRemain";
	/**
	 * テキスト(前年残日数)
	 */
	public static final String		PRM_TXT_LAST_REMAIN		= "txtLastRemain";
	
	/**
	 * 社員コード
	 */
	private String					hidSelectKCode;
	/**
	 * 隠し項目(合計残日数)
	 */
	private String					hidTotalRemain;
	/**
	 * 隠し項目(当年残日数)
	 */
	private String					hidThisRemain;
	/**
	 * 隠し項目(前年残日数)
	 */
	private String					hidLastRemain;
	/**
	 * 隠し項目(付与数)
	 */
	private String					hidSupply;
	/**
	 * 隠し項目(廃棄数)
	 */
	private String					hidWaste;
	/**
	 * ラベル(合計残日数)
	 */
	private String					lblTotalRemain;
	/**
	 * ラベル(当年残日数)
	 */
	private String					lblThisRemain;
	/**
	 * ラベル(前年残日数)
	 */
	private String					lblLastRemain;
	/**
	 * テキスト(当年付与日数)
	 */
	private String					txtThisSupply;
	/**
	 * テキスト(前年付与日数)
	 */
	private String					txtLastSupply;
	/**
	 * テキスト(当年廃棄日数)
	 */
	private String					txtThisWaste;
	/**
	 * テキスト(前年廃棄日数)
	 */
	private String					txtLastWaste;
	/**
	 * テキスト(合計残日数)
	 */
	private String					txtTotalRemain;
	/**
	 * テキスト(当年残日数)
	 */
	private String					txtThisRemain;
	/**
	 * テキスト(前年残日数)
	 */
	private String					txtLastRemain;
	/**
	 * 画面遷移用年月を年と月に分けたもの
	 */
	private String					hidSelectYear;
	/**
	 * Set together with hidSelectYear by setParams from the two parts of hidSelectYearMonth, or
	 * directly through the setters.
	 */
	private String					hidSelectMonth;
	/**
	 * 画面遷移用年月
	 */
	private String					hidSelectYearMonth;
	/**
	 * ラベル(選択年月)
	 */
	private String					lblSelectYearMonth;
	
	/**
	 * 表用配列
	 */
	private String[][]				aryPaidHoliday;
	
	/**
	 * 画面モード
	 */
	private int						mode					= MODE_VIEW;
	
	/**
	 * 社員コード
	 */
	public String					NAM_K_CODE;
	/**
	 * 社員名
	 */
	public String					NAM_K_NAME;
	/**
	 * 所属名
	 */
	public String					NAM_STATION;
	/**
	 * 選択年月
	 */
	public String					NAM_SELECT_YEAR_MONTH;
	/**
	 * 支給年月
	 */
	public String					NAM_YEAR_MONTH;
	/**
	 * 付与数
	 */
	public String					NAM_SUPPLY;
	/**
	 * 付与数当年分
	 */
	public String					NAM_THIS_SUPPLY;
	/**
	 * 付与数前年分
	 */
	public String					NAM_LAST_SUPPLY;
	/**
	 * 廃棄数
	 */
	public String					NAM_WASTE;
	/**
	 * 廃棄数当年分
	 */
	public String					NAM_THIS_WASTE;
	/**
	 * 廃棄数前年分
	 */
	public String					NAM_LAST_WASTE;
	/**
	 * 有休保有数
	 */
	public String					NAM_REST;
	/**
	 * 使用数
	 */
	public String					NAM_USE;
	/**
	 * 当月
	 */
	public String					NAM_THIS_MONTH;
	/**
	 * 前月
	 */
	public String					NAM_LAST_MONTH;
	/**
	 * 当年分
	 */
	public String					NAM_THIS_YEAR;
	/**
	 * 前年分
	 */
	public String					NAM_LAST_YEAR;
	/**
	 * 合計
	 */
	public String					NAM_TOTAL;
	/**
	 * 当月数桁数
	 */
	public int						LEN_PAID_HOLIDAY;
	/**
	 * 当月数桁数(整数)
	 */
	public int						LEN_INTEGER;
	/**
	 * 当月数桁数(小数)
	 */
	public int						LEN_DECIMAL;
	
	/**
	 * コンストラクタ
	 */
	public PaidHolidayOldCardVo() {
		setViewPath(getClassName());
		
		// Starts as a zero-row table so getAryPaidHoliday can clone it before setFields runs; the
		// other fields stay null.
		aryPaidHoliday = new String[0][0];
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "有休管理";
		// The menu is built from screen code P1910 and MosPMenuConst's paid-holiday management
		// menu, the same pair the export and import screens use.
		createAryMenu("P1910", MosPMenuConst.getMenuPaidHolidayManagement());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_K_CODE				= "社員コード";
		NAM_K_NAME				= "社員名";
		NAM_STATION				= "所属";
		NAM_SELECT_YEAR_MONTH	= "選択年月";
		NAM_YEAR_MONTH			= "支給年月";
		NAM_SUPPLY				= "付与数";
		NAM_THIS_SUPPLY			= "付与数当年分";
		NAM_LAST_SUPPLY			= "付与数前年分";
		NAM_WASTE				= "廃棄数";
		NAM_THIS_WASTE			= "廃棄数当年分";
		NAM_LAST_WASTE			= "廃棄数前年分";
		NAM_REST				= "有休保有数";
		NAM_USE					= "使用数";
		NAM_THIS_MONTH			= "（当月）";
		NAM_LAST_MONTH			= "（前月）";
		NAM_THIS_YEAR			= "当年分";
		NAM_LAST_YEAR			= "前年分";
		NAM_TOTAL				= "合計";
		// validate checks each supply and waste text against LEN_PAID_HOLIDAY, so this hook must
		// run before validate or the limit is 0; LEN_INTEGER and LEN_DECIMAL hold two integer
		// digits and one decimal digit.
		LEN_PAID_HOLIDAY		= 5;
		LEN_INTEGER				= 2;
		LEN_DECIMAL				= 1;
	}
	
	public void setDefaultValues() {
		// Supply fields, which validate tests with checkNumber, get '0', while waste fields,
		// tested with checkNumeric, and the remaining-day fields get '0.0'; hidden and label
		// fields are left as they are.
		setTxtLastRemain("0.0");
		setTxtLastSupply("0");
		setTxtLastWaste("0.0");
		setTxtThisRemain("0.0");
		setTxtThisSupply("0");
		setTxtThisWaste("0.0");
		setTxtTotalRemain("0.0");
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		
		// Every field is overwritten, so a parameter missing from the request leaves null, as
		// HttpServletRequest.getParameter returns for absent names.
		hidSelectKCode			= request.getParameter(PRM_HID_SELECT_K_CODE);
		hidSelectYearMonth		= request.getParameter(PRM_HID_SELECT_YEAR_MONTH);
		hidTotalRemain			= request.getParameter(PRM_HID_TOTAL_REMAIN);
		hidThisRemain			= request.getParameter(PRM_HID_THIS_REMAIN);
		hidLastRemain			= request.getParameter(PRM_HID_LAST_REMAIN);
		hidSupply				= request.getParameter(PRM_HID_SUPPLY);
		hidWaste				= request.getParameter(PRM_HID_WASTE);
		txtThisSupply			= request.getParameter(PRM_TXT_THIS_SUPPLY);
		txtLastSupply			= request.getParameter(PRM_TXT_LAST_SUPPLY);
		txtThisWaste			= request.getParameter(PRM_TXT_THIS_WASTE);
		txtLastWaste			= request.getParameter(PRM_TXT_LAST_WASTE);
		txtTotalRemain			= request.getParameter(PRM_TXT_TOTAL_REMAIN);
		txtThisRemain			= request.getParameter(PRM_TXT_THIS_REAMIN);
		txtLastRemain			= request.getParameter(PRM_TXT_LAST_REMAIN);
		
		// 年月を年と月に分ける
		String[] selectYearMonth = StringUtil.divideByHyphen(hidSelectYearMonth);
		// divideByHyphen splits a value such as 'yyyy-mm' into year at index 0 and month at index
		// 1, kept alongside the unsplit hidSelectYearMonth.
		hidSelectYear			= selectYearMonth[0];
		hidSelectMonth			= selectYearMonth[1];
	}
	
	public void setFields(MYukyuDto dto) {
		// The two remaining-day values come straight from the record, while hidTotalRemain is
		// built from getTZanT() + getTZanZ() rather than read from it.
		hidThisRemain	= String.valueOf(dto.getTZanT());
		hidLastRemain	= String.valueOf(dto.getTZanZ());
		hidTotalRemain	= String.valueOf(dto.getTZanT() + dto.getTZanZ());
		hidSupply		= String.valueOf(dto.getSyutoku());
		hidWaste		= String.valueOf(dto.getHaiki());
		// Labels and texts copy the hidden values so all three start equal; the hidden copies post
		// back the loaded figures beside the edited text fields through setParams.
		lblThisRemain	= hidThisRemain;
		lblLastRemain	= hidLastRemain;
		lblTotalRemain	= hidTotalRemain;
		txtThisRemain	= hidThisRemain;
		txtLastRemain	= hidLastRemain;
		txtTotalRemain	= hidTotalRemain;
	}

	@Override
	public void setFields(List<?> list) {
		this.list = list;
		this.count = list.size();
		// One six-column row per record, in list order: payment year-month, the two remaining-day
		// values, then getSyutoku, getHaiki and getSyoka; each element must be an MYukyuDto or the
		// cast throws ClassCastException.
		aryPaidHoliday = new String[count][6];
		int i = 0;
		for (Object l : list) {
			MYukyuDto dto = (MYukyuDto)l;
			// getKyuyoYMD is converted to a Date and then to a short Japanese year-month string;
			// only this column is HTML-escaped, the others pass through String.valueOf.
			aryPaidHoliday[i][0] = escapeHTML(DateUtil.convDateToJPYearMonthShort(DateUtil.convIntegerDateToDate(dto.getKyuyoYMD())));
			aryPaidHoliday[i][1] = String.valueOf(dto.getTZanT());
			aryPaidHoliday[i][2] = String.valueOf(dto.getTZanZ());
			aryPaidHoliday[i][3] = String.valueOf(dto.getSyutoku());
			aryPaidHoliday[i][4] = String.valueOf(dto.getHaiki());
			aryPaidHoliday[i][5] = String.valueOf(dto.getSyoka());
			i++;
		}
	}
	
	/**
	 * 入力チェックを行う。<br>
	 * @throws MospException 入力チェックの結果に異常があった場合
	 */
	public void validate() throws MospException {
		
		// 入力チェック開始
		startValidation();
		
		// All four inputs are first checked as required, then supply values with checkNumber and
		// waste values with checkNumeric, then each against LEN_PAID_HOLIDAY.
		checkRequired(txtThisSupply, NAM_THIS_SUPPLY, PRM_TXT_THIS_SUPPLY);
		checkRequired(txtLastSupply, NAM_LAST_SUPPLY, PRM_TXT_LAST_SUPPLY);
		checkRequired(txtThisWaste, NAM_THIS_WASTE, PRM_TXT_THIS_WASTE);
		checkRequired(txtLastWaste, NAM_LAST_WASTE, PRM_TXT_LAST_WASTE);
		
		checkNumber(txtThisSupply, NAM_THIS_SUPPLY, PRM_TXT_THIS_SUPPLY);
		checkNumber(txtLastSupply, NAM_LAST_SUPPLY, PRM_TXT_LAST_SUPPLY);
		checkNumeric(txtThisWaste, NAM_THIS_WASTE, PRM_TXT_THIS_WASTE);
		checkNumeric(txtLastWaste, NAM_LAST_WASTE, PRM_TXT_LAST_WASTE);
		
		// LEN_PAID_HOLIDAY is 5 once setFieldsName has run, the same limit for all four fields.
		checkLength(txtThisSupply, LEN_PAID_HOLIDAY, NAM_THIS_SUPPLY, PRM_TXT_THIS_SUPPLY);
		checkLength(txtLastSupply, LEN_PAID_HOLIDAY, NAM_LAST_SUPPLY, PRM_TXT_LAST_SUPPLY);
		checkLength(txtThisWaste, LEN_PAID_HOLIDAY, NAM_THIS_WASTE, PRM_TXT_THIS_WASTE);
		checkLength(txtLastWaste, LEN_PAID_HOLIDAY, NAM_LAST_WASTE, PRM_TXT_LAST_WASTE);
		
		// 入力チェック終了
		endValidation();
	}

	@Override
	public String getDirectJs(Class<?> thisClass, Object thisClassObject) throws IllegalAccessException {
		// Javascriptに直接指定する内容を設定
		StringBuffer sb = new StringBuffer();
		sb.append(super.getDirectJs(thisClass, thisClassObject));
		// 画面モードを設定
		sb.append("var MODE = ");
		sb.append(mode);
		sb.append(";");
		return sb.toString();
	}

	public String getHidSelectKCode() {
		return hidSelectKCode;
	}

	public String getHidTotalRemain() {
		return hidTotalRemain;
	}

	public String getHidThisRemain() {
		return hidThisRemain;
	}

	public String getHidLastRemain() {
		return hidLastRemain;
	}

	public String getHidSupply() {
		return hidSupply;
	}

	public String getHidWaste() {
		return hidWaste;
	}

	public String getLblTotalRemain() {
		return lblTotalRemain;
	}

	public String getLblThisRemain() {
		return lblThisRemain;
	}

	public String getLblLastRemain() {
		return lblLastRemain;
	}

	public String getTxtThisSupply() {
		return txtThisSupply;
	}

	public String getTxtLastSupply() {
		return txtLastSupply;
	}

	public String getTxtThisWaste() {
		return txtThisWaste;
	}

	public String getTxtLastWaste() {
		return txtLastWaste;
	}

	public String getTxtTotalRemain() {
		return txtTotalRemain;
	}

	public String getTxtThisRemain() {
		return txtThisRemain;
	}

	public String getTxtLastRemain() {
		return txtLastRemain;
	}
	
	/**
	 * Holds index 0 of the year-month split by setParams, or what setHidSelectYear last stored.
	 */
	public String getHidSelectYear() {
		return hidSelectYear;
	}

	public String getHidSelectMonth() {
		return hidSelectMonth;
	}

	public String getHidSelectYearMonth() {
		return hidSelectYearMonth;
	}

	/**
	 * lblSelectYearMonth is set only through setLblSelectYearMonth; nothing else in this class
	 * assigns it.
	 */
	public String getLblSelectYearMonth() {
		return lblSelectYearMonth;
	}
	
	public String[][] getAryPaidHoliday() {
		// Returns a copy of the outer array only; the row arrays are shared with this object.
		return aryPaidHoliday.clone();
	}

	public int getMode() {
		return mode;
	}

	public void setHidSelectKCode(String hidSelectKCode) {
		this.hidSelectKCode = hidSelectKCode;
	}

	public void setHidTotalRemain(String hidTotalRemain) {
		this.hidTotalRemain = hidTotalRemain;
	}

	public void setHidThisRemain(String hidThisRemain) {
		this.hidThisRemain = hidThisRemain;
	}

	public void setHidLastRemain(String hidLastRemain) {
		this.hidLastRemain = hidLastRemain;
	}

	public void setHidSupply(String hidSupply) {
		this.hidSupply = hidSupply;
	}

	public void setHidWaste(String hidWaste) {
		this.hidWaste = hidWaste;
	}

	public void setLblTotalRemain(String lblTotalRemain) {
		this.lblTotalRemain = lblTotalRemain;
	}

	public void setLblThisRemain(String lblThisRemain) {
		this.lblThisRemain = lblThisRemain;
	}

	public void setLblLastRemain(String lblLastRemain) {
		this.lblLastRemain = lblLastRemain;
	}

	/**
	 * These setters store values as given; validate applies the required, numeric and length
	 * checks to the supply and waste texts.
	 */
	public void setTxtThisSupply(String txtThisSupply) {
		this.txtThisSupply = txtThisSupply;
	}

	public void setTxtLastSupply(String txtLastSupply) {
		this.txtLastSupply = txtLastSupply;
	}

	public void setTxtThisWaste(String txtThisWaste) {
		this.txtThisWaste = txtThisWaste;
	}

	public void setTxtLastWaste(String txtLastWaste) {
		this.txtLastWaste = txtLastWaste;
	}

	public void setTxtTotalRemain(String txtTotalRemain) {
		this.txtTotalRemain = txtTotalRemain;
	}

	public void setTxtThisRemain(String txtThisRemain) {
		this.txtThisRemain = txtThisRemain;
	}

	public void setTxtLastRemain(String txtLastRemain) {
		this.txtLastRemain = txtLastRemain;
	}
	
	public void setHidSelectYear(String hidSelectYear) {
		this.hidSelectYear = hidSelectYear;
	}

	public void setHidSelectMonth(String hidSelectMonth) {
		this.hidSelectMonth = hidSelectMonth;
	}

	public void setHidSelectYearMonth(String hidSelectYearMonth) {
		this.hidSelectYearMonth = hidSelectYearMonth;
	}

	public void setLblSelectYearMonth(String lblSelectYearMonth) {
		this.lblSelectYearMonth = lblSelectYearMonth;
	}

	public void setAryPaidHoliday(String[][] aryPaidHoliday) {
		// Stores a shallow copy, so replacing rows in the caller's array afterwards does not
		// change this table; a null argument throws NullPointerException.
		this.aryPaidHoliday = aryPaidHoliday.clone();
	}

	public void setMode(int mode) {
		// The value is written unchecked into the page script by getDirectJs, so pass MODE_VIEW or
		// MODE_UPDATE.
		this.mode = mode;
	}
		
}
