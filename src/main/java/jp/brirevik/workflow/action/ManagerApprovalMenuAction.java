/*
 * Builds the approval menu screen. It records caller data, creates the VO, sets the return URL,
 * and hands the VO the approval command array combined with the "approvalFunction" code array.
 */
package jp.brirevik.workflow.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.part.StringPart;
import jp.brirevik.workflow.vo.ManagerApprovalMenuVo;

/**
 * 承認メニュークラス<br>
 */
public class ManagerApprovalMenuAction extends MosPAction {
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void action() throws Exception {
		// 呼び出し元記憶
		initStoredData();
		// ＶＯ生成
		ManagerApprovalMenuVo vo = new ManagerApprovalMenuVo(cfg, msg, nam, cmd, aspUser, user);
		// ＶＯに設定
		setVo(vo);
		// 戻り先の設定
		setUrl(vo.getRetUrl());
		// 承認メニュー配列を生成してＶＯに設定
		String[][] aryApplicationMenu = StringPart.combineArray(MosPMenuConst.getApprovalCmdArray(),
				getMosPCodeArray("approvalFunction"));
		
		vo.setFields(aryApplicationMenu);
	}
	
}
