/*
 * Backs the 締め処理 screen for closing substitute holidays for one occurrence month. The year and
 * month travel through hidden request parameters read in setParams, and the start and end dates to
 * show are pushed in by setters and read back only in escaped form. A mode flag, MODE_POSSIBLE or
 * MODE_IMPOSSIBLE, is written into the page script by getDirectJs so the client side can tell
 * whether processing is allowed.
 */
package jp.brirevik.kintai.payroll.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;

/**
 * 代休締め処理画面用VO
 */
public class SubHolidayCloseOperationCardVo extends MosPVo {

	/**
	 * serialVersionUID
	 */
	private static final long	serialVersionUID			= -6329234170498691307L;

	/**
	 * 処理可否モード(処理可能)。
	 */
	public static final int		MODE_POSSIBLE				= 0;
	
	/**
	 * 処理可否モード(処理不可)。
	 */
	public static final int		MODE_IMPOSSIBLE				= 1;
	
	/**
	 * hidOccurYearプロパティ名(発生年)。
	 */
	public static final String	PRM_HID_OCCUR_YEAR			= "hidOccurYear";
	
	/**
	 * hidOccurMonthプロパティ名(発生月)。
	 */
	public static final String	PRM_HID_OCCUR_MONTH			= "hidOccurMonth";
	
	/**
	 * 発生年月提示用プロパティ名(発生月)。
	 * lblStartDate 開始日表示用
	 */
	private String				hidOccurYear;
	private String				hidOccurMonth;
	private String				lblStartDate;
	private String				lblEndDate;
	
	/**
	 * 処理可否モードフィールド。
	 */
	private int					mode;
	
	/**
	 * NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String				NAM_OCCUR_DATE;
	
	
	/**
	 * {@link MosPVo#MosPVo()}を実行し、ViewPath及びパラメータの初期化を行う。<br>
	 */
	public SubHolidayCloseOperationCardVo() {
		// ViewPath設定
		setViewPath(getClassName());
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "締め処理";
		// Unlike the other Vo classes here, which call createAryMenu, this builds the menu array
		// directly: a first row pairing P1910 with the caption メニューへ, then the substitute-holiday
		// management entry.
		aryMenu = new String[][] { { "P1910", "メニューへ" },
				MosPMenuConst.getMenuSubHolidayManagement() };
	}
	
	
	@Override
	protected void setFieldsName() {
		NAM_OCCUR_DATE = "発生月";
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		hidOccurYear	= request.getParameter(PRM_HID_OCCUR_YEAR);
		hidOccurMonth		= request.getParameter(PRM_HID_OCCUR_MONTH);
	}
	
	/**
	 * 入力チェックを開始し、終了する。
	 * @throws MospException 入力チェック処理に失敗した場合
	 */
	public void validate() throws MospException {
		// No checks run between the start and end calls; any new input check for the occurrence
		// month belongs between them.
		startValidation();
		endValidation();
	}

	
	@Override
	public String getDirectJs(Class<?> cls, Object bean) throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		sb.append(super.getDirectJs(cls, bean));
		// 処理可否モード
		sb.append("var MODE = ");
		// mode is never initialised, so it is 0 (MODE_POSSIBLE) until setMode is called; with
		// MODE_IMPOSSIBLE the script gets var MODE = 1;.
		sb.append(mode);
		sb.append(";");
		return sb.toString();
	}
	
	public String getHidOccurYear() {
		return hidOccurYear;
	}
	public String getHidOccurMonth() {
		return hidOccurMonth;
	}
	/**
	 * The Esc getters pass the raw hidden values through the inherited escapeHTML before they
	 * reach the page, while the plain getters return them unchanged.
	 */
	public String getEscHidOccurYear() {
		return escapeHTML(hidOccurYear);
	}
	public String getEscHidOccurMonth() {
		return escapeHTML(hidOccurMonth);
	}
	public void setHidOccurYear(String hidOccurYear) {
		this.hidOccurYear = hidOccurYear;
	}
	public void setHidOccurMonth(String hidOccurMonth) {
		this.hidOccurMonth = hidOccurMonth;
	}
	public String getEscLblStartDate() {
		return escapeHTML(lblStartDate);
	}
	
	public String getEscLblEndDate() {
		return escapeHTML(lblEndDate);
	}
	public void setLblStartDate(String lblStartDate) {
		this.lblStartDate = lblStartDate;
	}
	public void setLblEndDate(String lblEndDate) {
		this.lblEndDate = lblEndDate;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
