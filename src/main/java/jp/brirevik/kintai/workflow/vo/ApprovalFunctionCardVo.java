/*
 * Backs the screen that switches the attendance function on or off: setParams reads the posted
 * choice, validate checks it, and setFields loads the stored state from a code record and looks up
 * its display label in aryPltState. The names and the pattern that validate uses are null until
 * setFieldsName assigns them, so that method has to run before validate.
 */
package jp.brirevik.kintai.workflow.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.MCodeDto;

/**
 * 承認機能設定画面用Vo<br>
 */
public class ApprovalFunctionCardVo extends MosPVo {
	
	/**
	 * デフォルトシリアルID。<br>
	 */
	private static final long	serialVersionUID	= -6334613963777191151L;
	
	
	/**
	 * 画面共通項目定義(hidden)。<br>
	 * 勤怠機能のON/OFF
	 */
	public static final String	PRM_PLT_ATTENDANCE	= "pltAttendance";
	
	
	/**
	 * 画面共通項目(hidden)。<br>
	 * 勤怠機能のON/OFF
	 */
	private String				pltAttendance;
	
	/**
	 * 勤怠機能のON/OFF
	 */
	private String				lblAttendance;
	
	/*
	 * 表示名称
	 */
	/**
	 * 状態名称。
	 */
	public String				NAM_STATE;
	
	/**
	 * 勤怠項目選択名称。
	 */
	public String				NAM_ATTENDANCE;
	
	/**
	 * 選択名称。
	 */
	public String				NAM_SELECT;
	
	/**
	 * 削除フラグの入力値パターン。
	 */
	public String				REG_DELETE;
	
	/**
	 * 機能設定選択句{{"0", "有効"}, {"1", "無効"}}。<br>
	 */
	public String[][]			aryPltState;
	
	
	/**
	 * コンストラクタ
	 */
	public ApprovalFunctionCardVo() {
		// 画面ＪＳＰファイルのパス取得
		setViewPath(getClassName());
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "承認機能設定";
		
		createAryMenu("S2910", MosPMenuConst.getMenuApproval());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_STATE = "現状";
		NAM_ATTENDANCE = "有効/無効";
		NAM_SELECT = "選択";
		REG_DELETE = "0|1";
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// getParameter yields null when the request lacks this field, so pltAttendance may be null
		// by the time validate runs.
		pltAttendance = request.getParameter(PRM_PLT_ATTENDANCE);
	}
	
	/**
	 * 機能設定の状態をセットする。<br>
	 * @param dto 状態情報が入っているdto
	 */
	public void setFields(MCodeDto dto) {
		// プルダウン
		pltAttendance = dto.getTName();
		
		// 選択状態を取得
		lblAttendance = getCodeName(pltAttendance, aryPltState);
	}
	
	/**
	 * パラメータのバリデートチェック
	 * @throws MospException 入力値が不正
	 */
	public void validate() throws MospException {
		// バリデーション開始
		startValidation();
		
		// 入力項目をチェック
		checkRequired(pltAttendance, NAM_ATTENDANCE, PRM_PLT_ATTENDANCE); // 勤怠機能選択句null
		// Runs after the required check; the pattern set in setFieldsName admits 0 and 1 as the
		// two states.
		checkRegex(pltAttendance, REG_DELETE, NAM_ATTENDANCE, PRM_PLT_ATTENDANCE); // 勤怠プルダウンの0|1識別
		
		// バリデーション終了
		endValidation();
	}
	
	/**
	 * @return 入力された機能設定選択句
	 */
	public String getPltAttendance() {
		return pltAttendance;
	}
	
	/**
	 * @param pltAttendance セットする pltAttendance
	 */
	public void setPltAttendance(String pltAttendance) {
		this.pltAttendance = pltAttendance;
	}
	
	/**
	 * @return 設定された有効無効のステータス。
	 */
	public String getEscLblAttendance() {
		// Escapes the label for HTML output; the label is assigned only in setFields, so it stays
		// null until that method runs.
		return escapeHTML(lblAttendance);
	}
	
}
