/*
 * Carries the schedule registration form: the selected day, rotation code, day count and work type
 * code, the two checkbox flags read from the request, and the pull-down option arrays that other
 * code fills. The constructor calls initFields to blank the day, rotation and day-count
 * selections. setParams lets the superclass read its values first and then reads all six of its
 * own. validate wraps its checks between startValidation and endValidation, and it checks the date
 * only when the period checkbox is set. It combines the year and month from the superclass getters
 * with the selected day.
 */
package jp.brirevik.kintai.schedule.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.common.MospException;

/**
 * Vo for input of the schedule card.<br>
 */
public class ScheduleInputCardVo extends MosPScheduleVo {
	/**
	 * Identification ID for serialization.<br>
	 */
	private static final long	serialVersionUID			= 7506588503963452011L;
	
	// パラメータ
	/**
	 * 対象日付。<br>
	 */
	public static final String	PRM_PLT_SCHEDULE_DAY		= "pltScheduleDay";
	/**
	 * 勤務形態。<br>
	 */
	public static final String	PRM_PLT_ROTATION_CODE		= "pltRotationCode";
	/**
	 * 日数。<br>
	 */
	public static final String	PRM_PLT_ROTATION_DAYS		= "pltRotationDays";
	/**
	 * 予定区分。<br>
	 */
	public static final String	PRM_PLT_WORK_TYPE_CODE		= "pltWorkTypeCode";
	/**
	 * 予定区分チェックボックス。
	 */
	public static final String	PRM_CKB_SELECT_WORK_TYPE	= "ckbSelectWorkType";
	/**
	 * 期間指定チェックボックス。
	 */
	public static final String	PRM_CKB_SELECT_PERIOD		= "ckbSelectPeriod";
	
	
	// 変数
	/**
	 * プルダウンメニューの各ラベル名。
	 */
	public String				NAM_SCHEDULE_START;
	/**
	 * Label text for the rotation and day-count pull-downs. setFieldsName fills these alongside
	 * NAM_SCHEDULE_START, and they stay null until it runs.
	 */
	public String				NAM_ROTATION_TYPE;
	public String				NAM_ROTATION_DAYS;
	
	
	// プルダウンで選択された値を保持(ユーザの個人IDに紐づく)
	/**
	 * 選択された予定日。<br>
	 */
	private String				pltScheduleDay;
	/**
	 * 選択された勤務形態。<br>
	 */
	private String				pltRotationCode;
	/**
	 * 選択された日数。<br>
	 */
	private String				pltRotationDays;
	/**
	 * 選択された予定区分。<br>
	 */
	private String				pltWorkTypeCode;
	
	// チェックボックスの値
	/**
	 * 予定区分作成チェックボックス。
	 */
	private String				ckbSelectWorkType;
	/**
	 * 期間指定チェックボックス。
	 */
	private String				ckbSelectPeriod;
	
	
	// プルダウンのデータを保持
	/**
	 * 選択した年。<br>
	 */
	public String[][]			aryPltScheduleYear;
	/**
	 * 選択した月。<br>
	 */
	public String[][]			aryPltScheduleMonth;
	/**
	 * 選択した日。<br>
	 */
	public String[][]			aryPltScheduleDay;
	/**
	 * 勤務形態リスト。<br>
	 */
	public String[][]			aryPltRotation;
	/**
	 * 日数リスト。<br>
	 */
	public String[][]			aryPltDays;
	/**
	 * 予定区分リスト。<br>
	 */
	public String[][]			aryPltWorkType;
	
	
	/**
	 * Constructor.<br>
	 */
	public ScheduleInputCardVo() {
		// 画面タイトルを取得
		setViewPath(this.getClassName());
		// プルダウンの選択状況を設定
		initFields();
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "予定登録";
		aryMenu = new String[][] { { "K1910", "メニューへ" }, MosPMenuConst.getMenuSchedule() };
	}
	
	
	/**
	 * Fills the label fields. validate passes NAM_SCHEDULE_START to checkDate as the name shown in
	 * the date error message.
	 */
	@Override
	protected void setFieldsName() {
		NAM_SCHEDULE_START = "対象年月";
		NAM_ROTATION_TYPE = "勤務形態";
		NAM_ROTATION_DAYS = "日数";
	}
	
	/**
	 * 画面の情報を取得する。<br>
	 * 
	 * @param request
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// スーパークラスに処理を任せる
		super.setParams(request);
		// プルダウン及びチェックボックスの値を取得
		pltScheduleDay = request.getParameter(PRM_PLT_SCHEDULE_DAY);
		pltRotationCode = request.getParameter(PRM_PLT_ROTATION_CODE);
		pltRotationDays = request.getParameter(PRM_PLT_ROTATION_DAYS);
		pltWorkTypeCode = request.getParameter(PRM_PLT_WORK_TYPE_CODE);
		// Checkbox parameters pass through getCheckBoxParam instead of being stored raw. validate
		// later compares ckbSelectPeriod with "○", so the converted value is what decides whether
		// the date is checked.
		ckbSelectWorkType = getCheckBoxParam(request.getParameter(PRM_CKB_SELECT_WORK_TYPE));
		ckbSelectPeriod = getCheckBoxParam(request.getParameter(PRM_CKB_SELECT_PERIOD));
	}
	
	/**
	 * 入力項目を初期化する<br>
	 */
	public void initFields() {
		// pltWorkTypeCode and both checkbox fields are not reset here, so they stay null until
		// setParams or their setters fill them.
		pltScheduleDay = "";
		pltRotationCode = "";
		pltRotationDays = "";
	}
	
	/**
	 * 入力チェックを行う。<br>
	 * 
	 * @throws MospException
	 */
	public void validate() throws MospException {
		// 検査を開始する
		startValidation();
		// The date is checked only when period selection is ticked. Year, month and day are each
		// turned into integers, and any failure is attached to the pltScheduleDay control under
		// the NAM_SCHEDULE_START label. With the box unticked, validation passes without looking
		// at the date.
		if (ckbSelectPeriod.equals("○")) {
			// 対象年月がエラーになっていないか確認
			checkDate(getIntParam(getPltYear()), 	// 年
					getIntParam(getPltMonth()), 	// 月
					getIntParam(pltScheduleDay), // 日
					NAM_SCHEDULE_START, 	// エラーメッセージを表示するプルダウンに表示する値
					PRM_PLT_SCHEDULE_DAY);				// エラーメッセージを表示するプルダウンのid名
		}
		// 検査が終了する
		endValidation();
	}
	
	
	/**
	 * @return pltScheduleDay
	 */
	public String getPltScheduleDay() {
		return pltScheduleDay;
	}
	
	/**
	 * @return pltRotationCode
	 */
	public String getPltRotationCode() {
		return pltRotationCode;
	}
	
	/**
	 * @return pltRotationDays
	 */
	public String getPltRotationDays() {
		return pltRotationDays;
	}
	
	/**
	 * @return pltWorkTypeCode
	 */
	public String getPltWorkTypeCode() {
		return pltWorkTypeCode;
	}
	
	/**
	 * @return ckbSelectWorkType
	 */
	public String getCkbSelectWorkType() {
		return ckbSelectWorkType;
	}
	
	/**
	 * @return ckbSelectPeriod
	 */
	public String getCkbSelectPeriod() {
		return ckbSelectPeriod;
	}
	
	/**
	 * @param pltScheduleDay set pltScheduleDay
	 */
	public void setPltScheduleDay(String pltScheduleDay) {
		// These plain setters replace the stored selection directly, with no escaping and no
		// validation. Any value set here is checked only when validate runs.
		this.pltScheduleDay = pltScheduleDay;
	}
	
	/**
	 * @param pltRotationCode set pltRotationCode
	 */
	public void setPltRotationCode(String pltRotationCode) {
		this.pltRotationCode = pltRotationCode;
	}
	
	/**
	 * @param pltRotationDays set pltRotationDays
	 */
	public void setPltRotationDays(String pltRotationDays) {
		this.pltRotationDays = pltRotationDays;
	}
	
	/**
	 * @param pltWorkTypeCode set pltWorkTypeCode
	 */
	public void setPltWorkTypeCode(String pltWorkTypeCode) {
		this.pltWorkTypeCode = pltWorkTypeCode;
	}
	
	/**
	 * @param ckbSelectWorkType Work type check box.
	 */
	public void setCkbSelectWorkType(String ckbSelectWorkType) {
		this.ckbSelectWorkType = ckbSelectWorkType;
	}
	
	/**
	 * @param ckbSelectPeriod Period check box.
	 */
	public void setCkbSelectPeriod(String ckbSelectPeriod) {
		this.ckbSelectPeriod = ckbSelectPeriod;
	}
	
	
}
