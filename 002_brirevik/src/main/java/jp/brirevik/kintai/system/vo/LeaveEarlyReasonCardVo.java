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
	/**
	 * Raw posted values are held here; this array stays null until setParams runs.
	 */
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
		// getParameterValues returns null when nothing is posted, and validate() would then fail
		// on length.
		aryTxtLeaveEarlyReason = request.getParameterValues(PRM_TXT_LEAVE_EARLY_REASON);
	}
	
	@Override
	public void setFields(List<?> listLeave) {
		// The screen has ten fixed slots; a list longer than ten overruns the array, and unused
		// slots stay blank.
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
		for (int i = 0; i < aryTxtLeaveEarlyReason.length; i++) {
			// Each input's error is tied to its indexed field name, for example
			// txtLeaveEarlyReason3, and the limit is 15 characters.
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
	
}
