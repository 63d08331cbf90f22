/*
 * Loads one substitute-holiday record by the numeric key in key1 and turns its status checks into
 * display labels before filling the screen VO. action() runs the payroll authority check in init()
 * and accepts only the card-select command; any other command raises error 5001.
 */
package jp.brirevik.kintai.payroll.action;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.kintai.common.part.SubstituteHolidayPart;
import jp.brirevik.kintai.payroll.dto.KdSubstituteHolidayDto;
import jp.brirevik.kintai.payroll.vo.SubHolidayCardVo;

/**
 * 振替休日台帳入力アクションクラス。
 */
public class SubHolidayCardAction extends KintaiCommonAction {
	
	/**
	 * 休暇管理コード(P13*)。<br>
	 * 振替休日台帳選択。
	 */
	private static final String CMD_CARD_SELECT = "P1316";
	

	@Override
	public void action() throws Exception {
		
		prepareVo(false);
		
		init();
		
		if (CMD_CARD_SELECT.equals(cmd)) {
			select();
		} else {
			throw new MospException(5001);
		}
		
	}

	@Override
	protected BaseVo getSpecificVo() {
		return new SubHolidayCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		
		confirmPayrollAuth();
		
	}
	
	@Override
	protected void select() throws Exception {
		
		SubHolidayCardVo vo = (SubHolidayCardVo)getVo();
		
		// key1 must parse as a long, otherwise parseLong throws NumberFormatException; chkExist
		// runs before the record is used.
		KdSubstituteHolidayDto dto = part().subHoliday().getKdSubstituteHolidayDao()
				.findForKey(Long.parseLong(key1));
		
		chkExist(dto);
		
		setLabelBasisInfo(dto.getKCode());
		
		// Each pair of checks is tested in order; when neither check in a pair holds, the attitude
		// or acquisition status keeps its loaded value, whereas the decision status falls back to
		// "初期".
		if (SubstituteHolidayPart.isAttitudeFixed(dto) == true) {
			dto.setAttitudeStatus("確認済");
		} else if (SubstituteHolidayPart.isAttitudeInit(dto) == true) {
			dto.setAttitudeStatus("未確認");
		}
		
		if (SubstituteHolidayPart.isAcquisitionFinish(dto) == true) {
			dto.setAcquisitionStatus("取得済");
		} else if (SubstituteHolidayPart.isAcquisitionRemain(dto) == true) {
			dto.setAcquisitionStatus("取得残");
		}
		
		if (SubstituteHolidayPart.isDecisionPayment(dto) == true) {
			dto.setDecisionStatus("決済済");
		} else if (SubstituteHolidayPart.isDecisionFixed(dto) == true) {
			dto.setDecisionStatus("確定");
		} else {
			dto.setDecisionStatus("初期");
		}
		
		vo.setFields(dto);
		
	}

}
