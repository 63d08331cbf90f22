/*
 * Holds one substitute-holiday record for display on the 代休管理 card screen. setFields turns a
 * KdSubstituteHolidayDto into display strings: dates go through DateUtil.convDateToFormatDateJP,
 * time amounts through TimeUtil.convIntegerTimeToJPHours, and the three status values are copied
 * as they are. The only request-bound value is pltDelete, which setParams reads from the request
 * and setFields overwrites from the DTO's delete flag, so whichever of the two runs last decides
 * what the delete pulldown shows. setFieldsName fills the NAM_* fields with the Japanese captions
 * used by the JSP taglib.
 */
package jp.brirevik.kintai.payroll.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.kintai.payroll.dto.KdSubstituteHolidayDto;

/**
 * ViewObject
 */
public class SubHolidayCardVo extends MosPVo {
	
	/**
	 * 	serialVersionUID
	 */
	private static final long	serialVersionUID					= -7228282138078823959L;
	
	
	/**
	 * pltDeleteプロパティ名(削除)。
	 */
	public static final String	PRM_PLT_DELETE				= "pltDelete";
	
	/**
	 * 	ラベル(参照用)
	 */
	private String				lblOccurYear;
	private String				lblOccurMonth;
	private String				lblCloseDate;
	private String				lblLimitStartDate;
	private String				lblLimitEndDate;
	private String				lblAttitudeStatus;
	private String				lblPaymentAcquireTime;
	private String				lblPaymentAcquireHoliday;
	private String				lblPaymentQuitTime;
	private String				lblUseHoliday;
	private String				lblAcquisitionStatus;
	private String				lblLiquidationOverTime;
	private String				lblLiquidationWeekHoliday;
	private String				lblDecisionStatus;
	/**
	 * Bound to the request parameter named by PRM_PLT_DELETE; unlike the lbl* fields it is both
	 * read from the request and written from the DTO.
	 */
	private String				pltDelete;
	
	/**
	 * NAM_K_CODE. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_K_CODE;
	
	/**
	 * NAM_K_NAME. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_K_NAME;
	/**
	 * NAM_OCCUR_YEARMONTH. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_OCCUR_YEARMONTH;
	/**
	 * NAM_CLOSE_DATE. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_CLOSE_DATE;
	/**
	 * NAM_LIMIT_START_DATE. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_LIMIT_START_DATE;
	/**
	 * NAM_LIMIT_END_DATE. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_LIMIT_END_DATE;
	/**
	 * NAM_ATTITUDE_STATUS. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_ATTITUDE_STATUS;
	/**
	 * NAM_PAYMENT_ACQUIRE_TIME. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_PAYMENT_ACQUIRE_TIME;
	/**
	 * NAM_PAYMENT_ACQUIRE_HOLIDAY. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_PAYMENT_ACQUIRE_HOLIDAY;
	/**
	 * NAM_PAYMENT_QUIT_TIME. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_PAYMENT_QUIT_TIME;
	/**
	 * NAM_USE_HOLICAY. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_USE_HOLICAY;
	/**
	 * NAM_ACQUISITION_STATUS. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_ACQUISITION_STATUS;
	/**
	 * NAM_LIQUIDATION_OVER_TIME. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_LIQUIDATION_OVER_TIME;
	/**
	 * NAM_LIQUIDATION_WEEK_HOLIDAY. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_LIQUIDATION_WEEK_HOLIDAY;
	/**
	 * NAM_DECISION_STATUS. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_DECISION_STATUS;
	/**
	 * NAM_DELETE_FLAG. NAM_* - JSPの日本語表示名称(taglib用)。
	 */
	public String NAM_DELETE_FLAG;
	
	
	/**
	 * {@link MosPVo#MosPVo()}を実行し、ViewPath及びパラメータの初期化を行う。<br>
	 */
	public SubHolidayCardVo() {
		// ViewPath設定
		setViewPath(getClassName());
		// Starts as an empty string so getPltDelete returns a value before setParams or setFields
		// has run.
		pltDelete="";
	}
	
	
	@Override
	protected void setSubTitle() {
		subTitle = "代休管理";
		// Builds the menu from the menu code P1910 plus the substitute-holiday management entry
		// taken from MosPMenuConst.
		createAryMenu("P1910", MosPMenuConst.getMenuSubHolidayManagement());
	}
	
	
	@Override
	protected void setFieldsName() {
		
		// NAM_K_CODE and NAM_K_NAME have no matching lbl* field in this class; the other captions
		// label the lbl* values that setFields fills.
		NAM_K_CODE				= "社員コード";
		NAM_K_NAME				= "社員名";
		NAM_OCCUR_YEARMONTH		= "発生年月";
		NAM_CLOSE_DATE			= "締切日";
		NAM_LIMIT_START_DATE	= "期限開始日";
		NAM_LIMIT_END_DATE		= "期限終了日";
		NAM_ATTITUDE_STATUS		= "意向状況";
		NAM_PAYMENT_ACQUIRE_TIME	= "代休取得割当(平日)";
		NAM_PAYMENT_ACQUIRE_HOLIDAY = "代休取得割当(所定休日)";
		NAM_PAYMENT_QUIT_TIME	= "代休放棄時間";
		NAM_USE_HOLICAY			= "利用時間";
		NAM_ACQUISITION_STATUS	= "取得状況";
		NAM_LIQUIDATION_OVER_TIME = "時間外清算時間(平日)";
		NAM_LIQUIDATION_WEEK_HOLIDAY = "時間外清算時間(所定休日)";
		NAM_DECISION_STATUS		= "決済状況";
		NAM_DELETE_FLAG			= "有効/無効";
		
	}
	@Override
	public void setParams(HttpServletRequest request) {
		
		// HttpServletRequest.getParameter returns null when the parameter is absent, so after this
		// call pltDelete can be null and the empty default from the constructor is lost.
		pltDelete=request.getParameter(PRM_PLT_DELETE);
		
	}
	
	/**
	 * Needs a non-null DTO, since every line dereferences it; each call replaces all label values
	 * and pltDelete, so nothing from a previous record survives.
	 */
	public void setFields(KdSubstituteHolidayDto dto) {
		
		// String.valueOf renders the year and month as plain text with no padding or formatting;
		// for example, a month of 4 shows as 4.
		lblOccurYear				= String.valueOf(dto.getOccurYear());
		lblOccurMonth				= String.valueOf(dto.getOccurMonth());
		// The three dates share one formatter, so the card shows them in the same Japanese date
		// style.
		lblCloseDate				= DateUtil.convDateToFormatDateJP(dto.getCloseDate());
		lblLimitStartDate		= DateUtil.convDateToFormatDateJP(dto.getLimitStartDate());
		lblLimitEndDate				= DateUtil.convDateToFormatDateJP(dto.getLimitEndDate());
		lblAttitudeStatus			= dto.getAttitudeStatus();
		// All six time amounts go through the same conversion, so the card shows them in one unit
		// and format; a change here should be made to all six.
		lblPaymentAcquireTime		= TimeUtil.convIntegerTimeToJPHours(dto.getPaymentAcquireTime());
		lblPaymentAcquireHoliday 	= TimeUtil.convIntegerTimeToJPHours(dto.getPaymentAcquireHoliday());
		lblPaymentQuitTime			= TimeUtil.convIntegerTimeToJPHours(dto.getPaymentQuitTime());
		lblUseHoliday				= TimeUtil.convIntegerTimeToJPHours(dto.getUseHolidayTime());
		lblAcquisitionStatus		= dto.getAcquisitionStatus();
		lblLiquidationOverTime		= TimeUtil.convIntegerTimeToJPHours(dto.getLiquidationOverTime());
		lblLiquidationWeekHoliday	= TimeUtil.convIntegerTimeToJPHours(dto.getLiquidationWeekHoliday());
		lblDecisionStatus			= dto.getDecisionStatus();
		// Overwrites any value taken from the request in setParams, so the pulldown reflects the
		// stored flag as its String.valueOf text.
		pltDelete					= String.valueOf(dto.getDeleteFlag());
		
	}
	public String getLblOccurYear() {
		return lblOccurYear;
	}
	public String getLblOccurMonth() {
		return lblOccurMonth;
	}
	public String getLblCloseDate() {
		return lblCloseDate;
	}
	public String getLblLimitStartDate() {
		return lblLimitStartDate;
	}
	public String getLblLimitEndDate() {
		return lblLimitEndDate;
	}
	public String getLblAttitudeStatus() {
		return lblAttitudeStatus;
	}
	public String getLblPaymentAcquireTime() {
		return lblPaymentAcquireTime;
	}
	public String getLblPaymentAcquireHoliday() {
		return lblPaymentAcquireHoliday;
	}
	public String getLblPaymentQuitTime() {
		return lblPaymentQuitTime;
	}
	public String getLblUseHoliday() {
		return lblUseHoliday;
	}
	public String getLblAcquisitionStatus() {
		return lblAcquisitionStatus;
	}
	public String getLblLiquidationOverTime() {
		return lblLiquidationOverTime;
	}
	public String getLblLiquidationWeekHoliday() {
		return lblLiquidationWeekHoliday;
	}
	public String getLblDecisionStatus() {
		return lblDecisionStatus;
	}
	public void setLblOccurYear(String lblOccurYear) {
		this.lblOccurYear = lblOccurYear;
	}
	public void setLblOccurMonth(String lblOccurMonth) {
		this.lblOccurMonth = lblOccurMonth;
	}
	public void setLblCloseDate(String lblCloseDate) {
		this.lblCloseDate = lblCloseDate;
	}
	public void setLblLimitStartDate(String lblLimitStartDate) {
		this.lblLimitStartDate = lblLimitStartDate;
	}
	public void setLblLimitEndDate(String lblLimitEndDate) {
		this.lblLimitEndDate = lblLimitEndDate;
	}
	public void setLblAttitudeStatus(String lblAttitudeStatus) {
		this.lblAttitudeStatus = lblAttitudeStatus;
	}
	public void setLblPaymentAcquireTime(String lblPaymentAcquireTime) {
		this.lblPaymentAcquireTime = lblPaymentAcquireTime;
	}
	public void setLblPaymentAcquireHoliday(String lblPaymentAcquireHoliday) {
		this.lblPaymentAcquireHoliday = lblPaymentAcquireHoliday;
	}
	public void setLblPaymentQuitTime(String lblPaymentQuitTime) {
		this.lblPaymentQuitTime = lblPaymentQuitTime;
	}
	public void setLblUseHoliday(String lblUseHoliday) {
		this.lblUseHoliday = lblUseHoliday;
	}
	public void setLblAcquisitionStatus(String lblAcquisitionStatus) {
		this.lblAcquisitionStatus = lblAcquisitionStatus;
	}
	public void setLblLiquidationOverTime(String lblLiquidationOverTime) {
		this.lblLiquidationOverTime = lblLiquidationOverTime;
	}
	public void setLblLiquidationWeekHoliday(String lblLiquidationWeekHoliday) {
		this.lblLiquidationWeekHoliday = lblLiquidationWeekHoliday;
	}
	public void setLblDecisionStatus(String lblDecisionStatus) {
		this.lblDecisionStatus = lblDecisionStatus;
	}


	/**
	 * Returns whatever the constructor, setParams, setFields or setPltDelete wrote last.
	 */
	public String getPltDelete() {
		return pltDelete;
	}


	public void setPltDelete(String pltDelete) {
		this.pltDelete = pltDelete;
	}
	
}
