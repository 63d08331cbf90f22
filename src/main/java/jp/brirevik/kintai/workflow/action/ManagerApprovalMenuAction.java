/*
 * Builds the manager approval menu. action() always runs prepareVo, init and show, whatever the
 * command. When the attendance approval function is on, show combines the approval command array
 * with the "承認メニュー" code list into menu items and loads the pending overtime requests for the
 * logged-in user's employee code as of the system date. Otherwise it adds an error message and
 * passes an empty menu.
 */
package jp.brirevik.kintai.workflow.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.workflow.dao.CtOvertimeRequestDao;
import jp.brirevik.kintai.workflow.vo.ManagerApprovalMenuVo;

/**
 * 上長承認メニュー画面のアクションを行う。<br>
 */
public class ManagerApprovalMenuAction extends MosPAction {
	
	/**
	 * {@link MosPAction#MosPAction()}を実行する。<br>
	 */
	public ManagerApprovalMenuAction() {
		super();
	}
	
	@Override
	public void action() throws Exception {
		prepareVo(false);
		init();
		show();
	}
	
	@Override
	protected BaseVo getSpecificVo() {
		return new ManagerApprovalMenuVo();
	}
	
	@Override
	protected void init() throws Exception {
		initStoredData();
	}
	
	@Override
	protected void show() throws Exception {
		ManagerApprovalMenuVo vo = (ManagerApprovalMenuVo)getVo();
		// 承認メニューの項目名および遷移コマンドを取得
		String[][] aryApplication = new String[0][0];
		if (isAttendanceApprovalFunction()) {
			// 勤怠承認機能が有効な場合のみ、承認メニュー項目を設定する
			aryApplication = StringUtil.combineArray(MosPMenuConst.getApprovalCmdArray(),
					getMosPCodeArray("承認メニュー"));
			// 承認待ちの残業申請(件数と一覧)を設定する
			CtOvertimeRequestDao overtimeDao = new CtOvertimeRequestDao();
			// The DAO receives this action's config, command, users and connection, so its query
			// runs on the action's connection.
			overtimeDao.initDao(cfg, cmd, aspUser, user, conn);
			vo.setPendingOverTimeList(overtimeDao.findForApprover(user.getKCode(), DateUtil.getSystemDate()));
		} else {
			addErrMessage("勤怠承認機能が無効になっており、この機能はご利用いただけません。");
		}
		vo.setFields(aryApplication);
	}
}
