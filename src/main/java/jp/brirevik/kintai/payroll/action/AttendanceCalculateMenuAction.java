/*
 * Shows the attendance calculation menu: action prepares the Vo, init resets stored session data,
 * opens the per-company connection and checks payroll authority, then show fills the Vo with a
 * list built from the payroll component buttons, limited to the calculation commands.
 */
package jp.brirevik.kintai.payroll.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.part.MosPMenuPart;
import jp.brirevik.kintai.payroll.vo.AttendanceCalculateMenuVo;

public class AttendanceCalculateMenuAction extends MosPAction {
	
	public void action() throws Exception {
		prepareVo(false);
		init();
		show();
	}
	
	protected BaseVo getSpecificVo() {
		return new AttendanceCalculateMenuVo();
	}
	
	@Override
	protected void init() throws Exception {
		// セッション情報初期化
		initStoredData();
		// 会社別コネクション取得
		getConnection();
		// 給与計算担当確認
		confirmPayrollAuth();
	}
	
	@Override
	protected void show() throws Exception {
		// Vo準備
		AttendanceCalculateMenuVo vo = (AttendanceCalculateMenuVo)getVo();
		// 給与計算メニューのボタンからリストボタン情報を作成してセット
		vo.setFields(MosPMenuPart.getMenuList(MosPMenuPart.getMenuButton(part().menu().getPayrollComponentInfo(), false,
				MosPMenuConst.getCmdCalcArray())));
	}
	
}
