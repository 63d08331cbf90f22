/*
 * Handles the payment screen: P1230 shows the current calculation date and warns when payments for
 * it already exist, and P1235 calculates payments for that date. action prepares the VO first and
 * then dispatches on cmd; any other command throws MospException 5001. Both paths get the
 * connection before use. Calculation runs only while the date on the screen still matches the
 * current application state; it calculates each target employee in turn and commits once at the
 * end.
 */
package jp.brirevik.payroll.payment.action;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.PhPaymentDao;
import jp.brirevik.payroll.dto.PhPaymentDto;
import jp.brirevik.payroll.payment.vo.CalcPaymentVo;

/**
 * [支給wp123]
 */
public class CalcPaymentAction extends PayrollAction {
	
	/**
	 * wp1230：支給画面表示
	 */
	public static final String	CMD_SHOW						= "P1230";
	
	/**
	 * wp1235：支給計算
	 */
	public static final String	CMD_EXECUTE						= "P1235";
	
	/**
	 * @see jp.brirevik.payroll.base.PayrollAction#getSpecificVo()
	 */
	@Override
	protected BaseVo getSpecificVo() {
		// Returns a fresh CalcPaymentVo on every call; show and execute cast getVo() to this type,
		// so the two must stay in step.
		return (new CalcPaymentVo());
	}
	
	@Override
	public void action() throws Exception {
		
		// VO準備
		prepareVo();
		
		if (cmd.equals(CMD_SHOW)) {
			
			// 画面表示処理
			show();
			
		} else if (cmd.equals(CMD_EXECUTE)) {
			
			// 支給計算処理
			execute();
			
		} else {
			
			// コマンドが不正な場合
			throw new MospException(5001);
			
		}
	}
	
	/**
	 * 画面表示処理を行う。
	 * @throws Exception 例外処理
	 */
	private void show() throws Exception {
		
		// コネクション取得
		getConnection();
		
		// VO取得
		CalcPaymentVo vo = (CalcPaymentVo)getVo();
		
		// 現在のアプリケーション状態を取得
		Date current = getCurrent("****", (byte)1);
		
		// A null current date means no calculation date is available; mode 1 and an error message
		// are set and MospException 1001 is thrown, so the lookup and date setting below never
		// run.
		if (current == null) {
			
			// 計算日がセットされていなかった場合、エラー処理を行う。
			vo.setMode(1);
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1210", ""));
			
			throw new MospException(1001);
			
		}
		
		// 支給取得
		PhPaymentDao dao = new PhPaymentDao(cfg, cmd, aspUser, user, conn);
		List<PhPaymentDto> list = dao.find(current);
		
		// Existing payments only add a warning naming the month in yyyy年MM月 form and the P_PAYMENT
		// label; the method still goes on to set the date and mode 0.
		if (list.size() > 0) {
			// 支給が既に存在する場合、警告メッセージ出力
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1220", MospUtility.getDateString(current,
					"yyyy年MM月") + "," + vo.getName("P_PAYMENT")));
		}
		
		// 画面項目に現在の日付(処理日)をセットする。
		vo.setCalcDate(current);
		
		// モード設定
		vo.setMode(0);
		
	}
	
	/**
	 * 支給計算処理を行う。
	 * @throws Exception 例外処理
	 */
	private void execute() throws Exception {
		
		// コネクション取得
		getConnection();
		
		// 画面項目の取得
		CalcPaymentVo vo = (CalcPaymentVo)getVo();
		
		// 計算日取得
		Date targetMonth = vo.getCalcDate();
		
		// 計算日が現在のアプリケーション状態と一致しているかどうかのチェック
		if (!isCurrent(targetMonth, "****", (byte)1)) {
			// 処理日が現在の処理日と異なった場合
			addErrMessage(MospUtility.getMessage(msg, "WP1211", ""));
			// Returning here skips the calculation and the commit, so a date from an outdated
			// screen leaves nothing calculated or committed by this request.
			return;
		}
		
		// 計算対象者抽出開始年月日取得
		Date startDate = getStartDate(targetMonth);
		
		// 計算対象者抽出
		String[] aryEmployee = getTargetEmployee(startDate);
		
		// 支給計算
		for (int i = 0; i < aryEmployee.length; i++) {
			// calcPayment is inherited; commit below is reached only after every employee has been
			// processed, so an exception from any call skips it.
			calcPayment(aryEmployee[i], targetMonth);
		}
		
		// コミット
		commit();
		
		// メッセージセット
		setMessage(MospUtility.getMessage(msg, "IP1230", MospUtility.getDateString(targetMonth, "yyyy年MM月")));
		
		// 次処理選択設定
		setNextCmd("P1240");
		
	}
	
}
