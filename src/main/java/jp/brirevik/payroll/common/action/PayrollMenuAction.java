/*
 * Builds the menu screen for a requested area. After preparing a MosPMenuVo and storing session
 * data, show picks the menu component and title by command code. It then copies the VO's
 * stylesheet to the user and gives the VO the menu together with every payroll command code.
 */
package jp.brirevik.payroll.common.action;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.part.MosPMenuPart;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.vo.MosPMenuVo;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.common.part.PayrollMosPMenuPart;

/**
 * 給与管理システムメニュー表示制御クラス。
 */
public class PayrollMenuAction extends PayrollAction {
	
	/**
	 * 表示コマンド
	 */
	private static final String	CMD_SHOW						= "C1010";
	
	@Override
	public void action() throws Exception {
		// VO準備
		prepareVo(false);
		// 初期化処理
		init();
		// 表示
		show();
	}
	
	@Override
	protected BaseVo getSpecificVo() {
		return new MosPMenuVo();
	}
	
	@Override
	protected void init() throws Exception {
		// セッション情報を格納
		initStoredData();
	}
	
	@Override
	protected void show() throws Exception {
		// VO準備
		MosPMenuVo vo = (MosPMenuVo)getVo();
		// メニュー
		String menu = "";
		// メニュータイトル
		String title = "";
		// C1010 and K1910 both lead to the employee menu. Any code outside the five listed here
		// throws MospException 5001.
		if (cmd.equals(CMD_SHOW) || cmd.equals("K1910")) {
			// 勤怠入力
			menu = part().payrollMenu().getEmployeeComponent();
			title = "勤怠入力";
		} else if (cmd.equals("K2910")) {
			// 勤怠管理
			menu = part().payrollMenu().getManagerComponent();
			title = "勤怠管理";
		} else if (cmd.equals("P1910")) {
			// 給与管理
			menu = part().payrollMenu().getPayrollComponent();
			title = "給与管理";
		} else if (cmd.equals("H1910")) {
			// 人事管理
			menu = part().payrollMenu().getHumanComponent();
			title = "人事管理";
		} else if (cmd.equals("S2910")) {
			// システム管理
			menu = MosPMenuPart.convAryToComponent(MosPMenuConst.getCmdSystemArray());
			// cssを変更(システム管理画面用)
			vo.setCommonCss("/pub/common/css/mosp_admin.css");
			// システム管理モードに変更
			vo.setMode(1);
		} else {
			// コマンド無しの場合は例外を投げスロー
			throw new MospException(5001);
		}
		// The system-management branch leaves the title empty, so the VO's title is not
		// overwritten there. That branch also switches the VO to mode 1 and to the admin
		// stylesheet, which the next step copies to the user.
		if (StringUtil.isNotNull(title)) {
			vo.setTitle(title);
		}
		// cssを設定
		user.setCommonCss(vo.getCommonCss());
		// メニューリクエスト値一覧の設定
		vo.setFields(menu, StringUtil.combineArray(PayrollMosPMenuPart.getAllCmdArrayList()));
	}
}
