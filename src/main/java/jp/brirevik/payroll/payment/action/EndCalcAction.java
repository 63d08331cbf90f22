/*
 * Drives the monthly payroll close screen. Show obtains the current processing month from
 * getCurrent and stores it in the VO. Execute reads that date back from the VO, reads the matching
 * processing record with findForUpdate, sets its status to 2 and commits.
 */
package jp.brirevik.payroll.payment.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.PtCurrentDao;
import jp.brirevik.payroll.dto.PtCurrentDto;
import jp.brirevik.payroll.payment.vo.EndCalcVo;

/**
 * 当月給与計算処理クラス
 */
public class EndCalcAction extends PayrollAction {
	/**
	 * 当月給与計算画面表示コマンド定数。
	 */
	public static final String	CMD_SHOW	= "P1210";
	
	/**
	 * 当月給与確定処理コマンド定数。
	 */
	public static final String	CMD_EXECUTE	= "P1215";
	
	@Override
	protected BaseVo getSpecificVo() {
		return new EndCalcVo();
	}
	
	@Override
	public void action() throws Exception {
		// VO準備
		prepareVo();
		// コマンドごとの処理
		if (cmd.equals(CMD_SHOW)) {
			// Show must run before execute, because execute relies on the date that show placed in
			// the VO.
			show();
		} else if (cmd.equals(CMD_EXECUTE)) {
			execute();
		} else {
			throw new MospException(5001);
		}
	}

	@Override
	public void show() throws Exception {
		getConnection();
		// VO取得
		EndCalcVo vo = (EndCalcVo)getVo();
		// 処理対象日付を取得
		Date targetMonth = getCurrent("****", (byte) 1);
		// With no current month, the screen switches to mode 1, queues WP1210 and raises error
		// 1001 so the message is displayed.
		if (targetMonth == null) {
			// モードを設定
			vo.setMode(1);
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1210", ""));
			// 画面メッセージを出力
			throw new MospException(1001);
		}
		vo.setCalcDate(targetMonth);
		// 表示モード
		vo.setMode(0);

	}
	
	/**
	 * 処理状況を更新する。
	 * @throws Exception 例外
	 */
	private void execute() throws Exception {
		getConnection();
		
		// vo取得
		EndCalcVo vo = (EndCalcVo)getVo();
		
		// パラメータ取得
		Date targetMonth = vo.getCalcDate();
		
		// DAO生成
		PtCurrentDao dao = new PtCurrentDao(cfg, cmd, aspUser, user, conn);
		
		// 処理状況取得
		PtCurrentDto dto = dao.findForUpdate("****", (byte) 1, targetMonth);
		// 処理状況設定
		dto.setCurrentStatus((byte) 2);
		
		// 給与計算状況Dtoを更新
		dao.update(dto);

		// The status change becomes permanent only at this commit.
		commit();
		
		// 画面表示
		vo.setMode(2);
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
	}
	
}
