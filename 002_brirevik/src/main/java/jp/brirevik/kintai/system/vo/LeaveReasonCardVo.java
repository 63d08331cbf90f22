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
	/**
	 * Raw posted values are held here; this array stays null until setParams runs.
	 */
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
		// getParameterValues returns null when nothing is posted, and validate() would then fail
		// on length.
		aryTxtLeaveReason = request.getParameterValues(PRM_TXT_LEAVE_REASON);
	}

	/**
	 * @param listLeave MCodeDtoリスト
	 */
	public void setFieldsLeaveReason(List<?> listLeave) {
		// The screen has ten fixed slots; a list longer than ten overruns the array, and unused
		// slots stay blank. This is a separate method, not the setFields override.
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
		for (String reason : aryTxtLeaveReason) {
			// Each input's error is tied to its indexed field name, for example txtLeaveReason3,
			// and the limit is 15 characters.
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
}
