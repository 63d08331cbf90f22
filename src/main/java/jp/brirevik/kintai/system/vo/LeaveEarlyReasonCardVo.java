/*
 * Holds the early-leave reason settings screen in ten rows. Stored reasons from code-master
 * records fill ten display slots, escaped for HTML. Submitted texts are read either all at once or
 * row by row, checked for length, and copied into code-master records whose code is the row
 * number. A mode field carries the screen mode for the view.
 */
package jp.brirevik.kintai.system.vo;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.common.utils.StringUtil;

/**
 * 早退理由カード画面の値保持クラス。
 */
public class LeaveEarlyReasonCardVo extends MosPVo {

	/**
	 *  シリアルバージョンID
	 */
	private static final long	serialVersionUID				= -7620328907056255240L;
	
	public static final String	PRM_TXT_LEAVE_EARLY_REASON		= "txtLeaveEarlyReason";
	
	/**
	 * 早退理由配列
	 */
	private String[]			aryLeaveEarlyReason;
	private String[]			aryTxtLeaveEarlyReason;
	
	/*
	 * フィールド名
	 */
	public String				NAM_LEAVE_EARLY_REASON;
	/*
	 * フィールド長
	 */
	public int					LEN_LEAVE_EARLY_REASON;
	
	
	public LeaveEarlyReasonCardVo() {
		setViewPath(getClassName());
		aryLeaveEarlyReason = new String[0];
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "早退理由設定";
		createAryMenu("S2910", MosPMenuConst.getMenuReasonMaster());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_LEAVE_EARLY_REASON = "早退理由";
		LEN_LEAVE_EARLY_REASON = 15;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		aryTxtLeaveEarlyReason = request.getParameterValues(PRM_TXT_LEAVE_EARLY_REASON);
	}
	
	@Override
	public void setFields(List<?> listLeave) {
		// Ten blank slots are created first, so unused rows display empty. Records fill slots in
		// list order from 0.
		aryLeaveEarlyReason = StringUtil.getBlankArrayOneDimension(10);
		int i = 0;
		for (Iterator<?> it = listLeave.iterator(); it.hasNext();) {
			MCodeDto dto = (MCodeDto)it.next();
			aryLeaveEarlyReason[i] = escapeHTML(dto.getTName());
			i++;
		}
	}
	
	public void validate() throws MospException {
		startValidation();
		// Each submitted row is length-checked against the 15-character limit. The row index is
		// added to the parameter name to mark the failing field.
		for (int i = 0; i < aryTxtLeaveEarlyReason.length; i++) {
			checkLength(aryTxtLeaveEarlyReason[i], LEN_LEAVE_EARLY_REASON, NAM_LEAVE_EARLY_REASON,
					PRM_TXT_LEAVE_EARLY_REASON + i);
		}
		endValidation();
	}
	
	public String[] getAryLeaveEarlyReason() {
		return aryLeaveEarlyReason.clone();
	}
	
	public String[] getAryTxtLeaveEarlyReason() {
		return aryTxtLeaveEarlyReason.clone();
	}

	public void setAryLeaveEarlyReason(String[] aryLeaveEarlyReason) {
		this.aryLeaveEarlyReason = aryLeaveEarlyReason.clone();
	}

	public void setAryTxtLeaveEarlyReason(String[] aryTxtLeaveEarlyReason) {
		this.aryTxtLeaveEarlyReason = aryTxtLeaveEarlyReason.clone();
	}
	

	/**
	 * 画面モード(1：参照)。
	 */
	private int					mode;
	
	/**
	 * 指定行の早退理由を取得する(同名パラメータの指定番目、無ければ名前の末尾に行番号を付けたパラメータ)。<br>
	 * @param request リクエスト
	 * @param i 行番号
	 */
	public void setParams(HttpServletRequest request, int i) {
		// Before writing row i, the array is widened to ROWS blank entries, keeping any values
		// already read. This way any row from 0 to 9 can be set one at a time.
		if (aryTxtLeaveEarlyReason == null || aryTxtLeaveEarlyReason.length < ROWS) {
			String[] ary = StringUtil.getBlankArrayOneDimension(ROWS);
			if (aryTxtLeaveEarlyReason != null) {
				System.arraycopy(aryTxtLeaveEarlyReason, 0, ary, 0, aryTxtLeaveEarlyReason.length);
			}
			aryTxtLeaveEarlyReason = ary;
		}
		String[] values = request.getParameterValues(PRM_TXT_LEAVE_EARLY_REASON);
		// The row is read from the i-th value of the shared parameter name if that many were sent;
		// otherwise from the name with the row number appended, for example txtLeaveEarlyReason3
		// for row 3.
		String value = values != null && i < values.length ? values[i] : request.getParameter(PRM_TXT_LEAVE_EARLY_REASON + i);
		// A missing value is stored as an empty string, so later length checks and DTO copies
		// never see null from this path.
		aryTxtLeaveEarlyReason[i] = value == null ? "" : value;
	}
	
	/**
	 * 指定行の早退理由を確認する。<br>
	 * @param i 行番号
	 * @throws MospException 妥当でない場合
	 */
	public void validateLeaveEarlyReason(int i) throws MospException {
		startValidation();
		// Only row i is checked, and its error is tied to that row's field name.
		checkLength(aryTxtLeaveEarlyReason[i], LEN_LEAVE_EARLY_REASON, NAM_LEAVE_EARLY_REASON, PRM_TXT_LEAVE_EARLY_REASON + i);
		endValidation();
	}
	
	/**
	 * 指定行の早退理由をコードマスタDTO(種別「早退理由」、コードは行番号)に設定する。<br>
	 * @param dto コードマスタDTO
	 * @param i 行番号
	 */
	public void setDtoFieldLeaveEarlyReason(MCodeDto dto, int i) {
		// The kind is fixed to "早退理由" and the code is the row number as text. Row 4 becomes code
		// "4" with the entered text as its name and an empty change value.
		dto.setTId("早退理由");
		dto.setTCode(String.valueOf(i));
		dto.setTName(aryTxtLeaveEarlyReason[i]);
		dto.setTChange("");
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * 理由の行数。
	 */
	public static final int		ROWS	= 10;
	
	/**
	 * 早退理由のコードマスタDTOリストを画面に設定する。<br>
	 * @param listLeave MCodeDtoリスト
	 */
	public void setFieldsLeaveEarlyReason(List<?> listLeave) {
		// Delegates to setFields(), so the same ten-slot layout and escaping apply.
		setFields(listLeave);
	}
}
