/*
 * Holds the search inputs and result rows for the work type list screen. setParams reads the code,
 * name and valid/invalid filter from the request. setFields walks a list of CmWorkTypeDto rows and
 * fills four parallel arrays indexed alike: code, name, a "start / quit" time text built by
 * convWorkTypeTimes, and a valid/invalid label taken from the delete flag, each passed through
 * escapeHTML. The array getters and setters copy the array they hand out or take in.
 */
package jp.brirevik.kintai.system.vo;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.kintai.common.dto.CmWorkTypeDto;

/**
 * 勤務形態一覧画面の表示情報を保持する。
 */
public class WorkTypeMasterListVo extends MosPVo {

	/**
	 * serialVersionUID
	 */
	private static final long			serialVersionUID = -3051204572322360172L;

	/**
	 * 一覧検索モード
	 * 		0：前ボタン、又は該当画面を再表示
	 * 		1：次ボタン
	 */
	public static final int				SEARCH_OFF = 0;
	public static final int				SEARCH_ON = 1;

	/**
	 * パラメータ識別名。<br>
	 * 勤務形態コード。<br>
	 */
	public static final String			PRM_TXT_SHIFT_CODE = "txtShiftCode";
	/**
	 * パラメータ識別名。<br>
	 * 勤務形態。<br>
	 */
	public static final String			PRM_TXT_SHIFT_NAME = "txtShiftName";
	/**
	 * パラメータ識別名。<br>
	 * 有効/無効フラグ。<br>
	 * 0→無効は含まない、1→無効コードも含む
	 */
	public static final String			PRM_PLT_DELETE = "pltDelete";

	
	/**
	 * 勤務形態コード。<br>
	 * [N]：勤務形態コード
	 */
	private String[] aryShiftCode;
	
	/**
	 * 勤務形態。<br>
	 * [N]：勤務形態
	 */
	private String[] aryShiftName;

	/**
	 * 出勤/退勤時刻を「 / 」区切りの文字列で保持する。<br>
	 * [N]：出勤/退勤時刻
	 */
	private String[] aryWorkTable;
	
	/**
	 * 有効/無効。<br>
	 * [N]：有効/無効
	 */
	private String[] aryDelete;
	
	/**
	 * 勤務形態コード。<br>
	 */
	private String txtShiftCode;

	/**
	 * 勤務形態。<br>
	 */
	private String txtShiftName;

	/**
	 * 有効/無効。<br>
	 * <プルダウン>
	 */
	private String pltDelete;

	/**
	 * フィールド名。<br>
	 * コード。<br>
	 */
	public String NAM_SHIFT_CODE;

	/**
	 * フィールド名。<br>
	 * 勤務形態。<br>
	 */
	public String NAM_SHIFT_NAME;

	/**
	 * フィールド名。<br>
	 * 出勤/退勤時刻。<br>
	 */
	public String NAM_WORKING_TABLE;

	/**
	 * フィールド名。<br>
	 * 有効/無効。<br>
	 */
	public String NAM_DELETE;

	/**
	 * 文字数。<br>
	 * 勤務形態コード。<br>
	 */
	public int LEN_SHIFT_CODE;

	/**
	 * 文字数。<br>
	 * 勤務形態。<br>
	 */
	public int LEN_SHIFT_NAME;

	
	public final String KEY_SHIFT_CODE = "keyShiftCode";
	public final String KEY_SHIFT_NAME = "keyShiftName";
	
	public final String KEY_DELETE = "keyDelete";
	
	/**
	 * Starts at 0, equal to SEARCH_OFF, until setSearchmode is called.
	 */
	private int searchmode;
	
	/**
	 * クラス構築及び初期化を行う。
	 */
	public WorkTypeMasterListVo() {
		setViewPath(getClassName());
		// pltDelete is left out here, so it stays null until setParams or setPltDelete sets it.
		txtShiftCode = "";
		txtShiftName = "";
		// Empty arrays let the getters clone something before setFields has run.
		aryShiftCode = new String[0];
		aryShiftName = new String[0];
		aryWorkTable = new String[0];
		aryDelete = new String[0];
		setFormerKey(KEY_SHIFT_CODE);
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "勤務形態マスタ保守";
		aryMenu = new String[][]{{ "S2910" , "メニューへ" }};
	}

	@Override
	protected void setFieldsName() {
		NAM_SHIFT_CODE = "コード";
		NAM_SHIFT_NAME = "勤務形態";
		NAM_WORKING_TABLE = "出勤/退勤時刻";
		NAM_DELETE = "有効/無効";
		LEN_SHIFT_CODE = 10;
		LEN_SHIFT_NAME = 50;
	}

	@Override
	public void setParams(HttpServletRequest request) {
		txtShiftCode = request.getParameter(PRM_TXT_SHIFT_CODE);
		txtShiftName = request.getParameter(PRM_TXT_SHIFT_NAME);
		pltDelete = request.getParameter(PRM_PLT_DELETE);
	}
	
	@Override
	public void setFields(List<?> listWorkingTable) {
		// Each element must be a CmWorkTypeDto, or the cast throws ClassCastException. The four
		// arrays are sized from the list's size, so row i of each array comes from the i-th DTO in
		// iteration order.
		this.list = listWorkingTable;
		this.count = listWorkingTable.size();
		
		aryShiftCode = new String[count];
		aryShiftName = new String[count];
		aryWorkTable = new String[count];
		aryDelete = new String[count];

		int i = 0;
		Iterator<?> workingTables = listWorkingTable.iterator();
		while (workingTables.hasNext()) {
			CmWorkTypeDto dto = (CmWorkTypeDto)workingTables.next();
			aryShiftCode[i] = escapeHTML(dto.getShiftCode());
			aryShiftName[i] = escapeHTML(dto.getShiftName());
			// The whole combined time text, separator included, goes through escapeHTML, rather
			// than each time on its own.
			aryWorkTable[i] = escapeHTML(convWorkTypeTimes(dto.getStartTime(), dto.getQuitTime()));
			// Flag 0 gives "有効" and flag 1 gives "無効". Any other flag value leaves that entry of
			// aryDelete null.
			if( dto.getDeleteFlag() == 0 ) aryDelete[i] = escapeHTML("有効");
			else if( dto.getDeleteFlag() == 1 ) aryDelete[i] = escapeHTML("無効");
			i++;
		}
	}
	
	/**
	 * 出勤時刻と退勤時刻を「出勤時刻 / 退勤時刻」の形の文字列にする。
	 * @param w_startTime 出勤時刻
	 * @param w_quitTime 退勤時刻
	 * @return 出勤/退勤時刻文字列
	 */
	private String convWorkTypeTimes( int w_startTime, int w_quitTime ){
		// The start and quit times are formatted by two different TimeUtil methods,
		// convIntegerTimeToStringTime and getJPStringTime, before they are joined.
		StringBuffer strWorkType = new StringBuffer();
		String strWorkTypeStart,strWorkTypeQuit;
		strWorkTypeStart = TimeUtil.convIntegerTimeToStringTime(w_startTime);
		strWorkTypeQuit = TimeUtil.getJPStringTime(w_quitTime);
		// Joins the parts as start, a space, a slash, a space, then quit. If the start formats to
		// S and the quit to Q, the result is "S / Q".
		strWorkType.append(strWorkTypeStart);
		strWorkType.append(" ");
		strWorkType.append("/");
		strWorkType.append(" ");
		strWorkType.append(strWorkTypeQuit);
		return strWorkType.toString();
	}
	
	/**
	 * 勤務形態コードを取得する。
	 * @return 勤務形態コード
	 */
	public String getEscTxtShiftCode() {
		// getEscTxtShiftCode and getEscTxtShiftName pass the filter through escapeHTML, while
		// getTxtShiftCode and getTxtShiftName return it as stored.
		return escapeHTML(txtShiftCode);
	}

	/**
	 * 勤務形態を取得する。
	 * @return 勤務形態
	 */
	public String getEscTxtShiftName() {
		return escapeHTML(txtShiftName);
	}

	/**
	 * 勤務形態コードを取得する。
	 * @return 勤務形態コード
	 */
	public String[] getAryShiftCode() {
		// Returns a copy, so the caller cannot change the stored rows through it. The same holds
		// for the other array getters.
		return aryShiftCode.clone();
	}
	
	/**
	 * 勤務形態を取得する。
	 * @return 勤務形態
	 */
	public String[] getAryShiftName() {
		return aryShiftName.clone();
	}

	/**
	 * 出勤/退勤時刻を取得する。
	 * @return 出勤/退勤時刻
	 */
	public String[] getAryWorkTable() {
		return aryWorkTable.clone();
	}

	/**
	 * 有効/無効を取得する。
	 * @return 有効/無効
	 */
	public String[] getAryDelete() {
		return aryDelete.clone();
	}

	
	
	/**
	 * 勤務形態コードを取得する。
	 * @return 勤務形態コード
	 */
	public String getTxtShiftCode() {
		return txtShiftCode;
	}

	/**
	 * 勤務形態を取得する。
	 * @return 勤務形態
	 */
	public String getTxtShiftName() {
		return txtShiftName;
	}

	/**
	 * 有効/無効
	 * 0 → 無効は含まない,1 → 無効コードも含む
	 * @return 有効/無効
	 */
	public String getPltDelete() {
		// Null until it is set, and null again after setParams if the request has no such
		// parameter.
		return pltDelete;
	}

	/**
	 * 一覧検索モードを取得する。<br>
	 * @return 一覧検索モード
	 */
	public int getSearchmode() {
		return searchmode;
	}
	
	/**
	 * 勤務形態コードを設定する。
	 * @param str 勤務形態コード
	 */
	public void setTxtShiftCode(String str) {
		this.txtShiftCode = str;
	}

	/**
	 * 勤務形態を設定する。
	 * @param str 勤務形態
	 */
	public void setTxtShiftName(String str) {
		this.txtShiftName = str;
	}

	/**
	 * 有効/無効を設定する。
	 * @param str 有効/無効
	 */
	public void setPltDelete(String str) {
		this.pltDelete = str;
	}

	/**
	 * 一覧検索モードを設定する。<br>
	 * @param searchmode 一覧検索モード
	 */
	public void setSearchmode(int searchmode) {
		this.searchmode = searchmode;
	}

	/**
	 * 勤務形態コードを設定する。
	 * @param str 勤務形態コード
	 */
	public void setAryShiftCode(String[] str) {
		// Stores a copy of the given array, and a null argument throws NullPointerException.
		// Nothing here checks that the four arrays set this way keep the same length as each other
		// or as count.
		this.aryShiftCode = str.clone();
	}

	/**
	 * 勤務形態を設定する。
	 * @param str 勤務形態
	 */
	public void setAryShiftName(String[] str) {
		this.aryShiftName = str.clone();
	}

	/**
	 * 出勤/退勤時刻を設定する。
	 * @param str 出勤/退勤時刻
	 */
	public void setAryWorkTable(String[] str) {
		this.aryWorkTable = str.clone();
	}

	/**
	 * 有効/無効を設定する。
	 * @param str 有効/無効
	 */
	public void setAryDelete(String[] str) {
		this.aryDelete = str.clone();
	}
	
}
