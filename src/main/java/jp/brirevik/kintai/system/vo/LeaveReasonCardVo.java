/*
 * Holds the leave reason settings screen in ten rows. Stored reasons from code-master records go
 * into ten escaped display slots. Submitted texts are read as one array or row by row,
 * length-checked, and copied into code-master records keyed by row number. Display values are
 * loaded through setFieldsLeaveReason rather than a setFields override.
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
 * 休暇理由カード画面の値保持クラス
 */
public class LeaveReasonCardVo extends MosPVo {

	/**
	 *  シリアルバージョンID
	 */
	private static final long	serialVersionUID	= 7587659669223985261L;

	public static final String	PRM_TXT_LEAVE_REASON		= "txtLeaveReason";

	/**
	 * 休暇理由配列
	 */
	private String[]			aryLeaveReason;
	private String[]			aryTxtLeaveReason;

	/*
	 * フィールド名
	 */
	public String				NAM_LEAVE_REASON;
	/*
	 * フィールド長
	 */
	public int					LEN_REASON;

	public LeaveReasonCardVo() {
		setViewPath(getClassName());
		aryLeaveReason = new String[0];
	}
	@Override
	protected void setSubTitle() {
		subTitle = "休暇理由設定";
		createAryMenu("S2910", MosPMenuConst.getMenuReasonMaster());
	}

	@Override
	protected void setFieldsName() {
		NAM_LEAVE_REASON = "休暇理由";
		LEN_REASON = 15;
	}

	@Override
	public void setParams(HttpServletRequest request) {
		// Replaces the whole submitted array; this is null when the parameter is absent.
		aryTxtLeaveReason = request.getParameterValues(PRM_TXT_LEAVE_REASON);
	}

	/**
	 * @param listLeave MCodeDtoリスト
	 */
	public void setFieldsLeaveReason(List<?> listLeave) {
		// Ten blank slots are filled from the list in order, so rows past the last record stay
		// blank.
		aryLeaveReason = StringUtil.getBlankArrayOneDimension(10);
		int i = 0;
		for (Iterator<?> it = listLeave.iterator(); it.hasNext();) {
			MCodeDto dto = (MCodeDto)it.next();
			aryLeaveReason[i] = escapeHTML(dto.getTName());
			i++;
		}
	}

	/**
	 * バリデーション
	 * @throws MospException 例外処理
	 */
	public void validate() throws MospException {
		startValidation();
		int i = 0;
		// A separate counter pairs each reason with its row index, so an error on the third row
		// names field txtLeaveReason2.
		for (String reason : aryTxtLeaveReason) {
			checkLength(reason, LEN_REASON, NAM_LEAVE_REASON, PRM_TXT_LEAVE_REASON + i);
			i++;
		}
		endValidation();
	}

	public String[] getAryLeaveReason() {
		return aryLeaveReason.clone();
	}

	public String[] getAryTxtLeaveReason() {
		return aryTxtLeaveReason.clone();
	}

	public void setAryLeaveReason(String[] aryLeaveReason) {
		this.aryLeaveReason = aryLeaveReason.clone();
	}

	public void setAryTxtLeaveReason(String[] aryTxtLeaveReason) {
		this.aryTxtLeaveReason = aryTxtLeaveReason.clone();
	}

	/**
	 * 画面モード(1：参照)。
	 */
	private int					mode;
	
	/**
	 * 指定行の休暇理由を取得する(同名パラメータの指定番目、無ければ名前の末尾に行番号を付けたパラメータ)。<br>
	 * @param request リクエスト
	 * @param i 行番号
	 */
	public void setParams(HttpServletRequest request, int i) {
		// Grows the array to ROWS blank entries, keeping values already read, so single rows from
		// 0 to 9 can be set in any order.
		if (aryTxtLeaveReason == null || aryTxtLeaveReason.length < ROWS) {
			String[] ary = StringUtil.getBlankArrayOneDimension(ROWS);
			if (aryTxtLeaveReason != null) {
				System.arraycopy(aryTxtLeaveReason, 0, ary, 0, aryTxtLeaveReason.length);
			}
			aryTxtLeaveReason = ary;
		}
		String[] values = request.getParameterValues(PRM_TXT_LEAVE_REASON);
		// Prefers the i-th value of the shared name, and falls back to the name with the row
		// number appended when fewer values were sent.
		String value = values != null && i < values.length ? values[i] : request.getParameter(PRM_TXT_LEAVE_REASON + i);
		// Null becomes an empty string.
		aryTxtLeaveReason[i] = value == null ? "" : value;
	}
	
	/**
	 * 指定行の休暇理由を確認する。<br>
	 * @param i 行番号
	 * @throws MospException 妥当でない場合
	 */
	public void validateLeaveReason(int i) throws MospException {
		startValidation();
		checkLength(aryTxtLeaveReason[i], LEN_REASON, NAM_LEAVE_REASON, PRM_TXT_LEAVE_REASON + i);
		endValidation();
	}
	
	/**
	 * 指定行の休暇理由をコードマスタDTO(種別「休暇理由」、コードは行番号)に設定する。<br>
	 * @param dto コードマスタDTO
	 * @param i 行番号
	 */
	public void setDtoFieldLeaveReason(MCodeDto dto, int i) {
		// Kind "休暇理由", code is the row number as text, name is that row's text, and the change
		// value is empty.
		dto.setTId("休暇理由");
		dto.setTCode(String.valueOf(i));
		dto.setTName(aryTxtLeaveReason[i]);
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
}
