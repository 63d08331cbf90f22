/*
 * Holds the late-arrival reason settings screen. Stored reasons from code-master records are shown
 * in a fixed set of ten display slots, and the submitted reason texts are taken from the request
 * as one array and length-checked row by row.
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
 * 遅刻理由カード画面の値保持クラス。
 */
public class LateReasonCardVo extends MosPVo {

	/**
	 *  シリアルバージョンID
	 */
	private static final long	serialVersionUID		= -6715261187985051137L;
	
	public static final String	PRM_TXT_LATE_REASON		= "txtLateReason";
	
	/**
	 * 遅刻理由配列
	 */
	private String[]			aryLateReason;
	/**
	 * Reason texts as submitted. This is null until setParams runs, and also null if the request
	 * has no such parameter.
	 */
	private String[]			aryTxtLateReason;
	
	/*
	 * フィールド名
	 */
	public String				NAM_LATE_REASON;
	/*
	 * フィールド長
	 */
	public int					LEN_LATE_REASON;
	
	
	public LateReasonCardVo() {
		setViewPath(getClassName());
		aryLateReason = new String[0];
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "遅刻理由設定";
		createAryMenu("S2910", MosPMenuConst.getMenuReasonMaster());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_LATE_REASON = "遅刻理由";
		LEN_LATE_REASON = 15;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		aryTxtLateReason = request.getParameterValues(PRM_TXT_LATE_REASON);
	}
	
	@Override
	public void setFields(List<?> listLate) {
		// Always ten blank slots, so rows without a stored reason show empty. Records fill slots 0
		// upward in list order, escaped for HTML.
		aryLateReason = StringUtil.getBlankArrayOneDimension(10);
		int i = 0;
		for (Iterator<?> it = listLate.iterator(); it.hasNext();) {
			MCodeDto dto = (MCodeDto)it.next();
			aryLateReason[i] = escapeHTML(dto.getTName());
			i++;
		}
	}
	
	public void validate() throws MospException {
		startValidation();
		for (int i = 0; i < aryTxtLateReason.length; i++) {
			// The row index is appended to the parameter name so an error points at that row's
			// field; for example, row 2 is reported as txtLateReason2.
			checkLength(aryTxtLateReason[i], LEN_LATE_REASON, NAM_LATE_REASON, PRM_TXT_LATE_REASON + i);
		}
		endValidation();
	}
	
	public String[] getAryLateReason() {
		return aryLateReason.clone();
	}
	
	public String[] getAryTxtLateReason() {
		return aryTxtLateReason.clone();
	}

	public void setAryLateReason(String[] aryLateReason) {
		this.aryLateReason = aryLateReason.clone();
	}

	public void setAryTxtLateReason(String[] aryTxtLateReason) {
		this.aryTxtLateReason = aryTxtLateReason.clone();
	}
	
}
