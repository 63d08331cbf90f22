/*
 * Two-step payment calculation: show finds the current closing date and warns if payment data
 * already exists for it, then execute rechecks that date carried in the VO, recalculates each
 * target employee and commits once.
 */
package jp.brirevik.payroll.payment.action;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.mospcommon.system.AgreementBaseInfo;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.PhPaymentDao;
import jp.brirevik.payroll.dto.PhPaymentDto;
import jp.brirevik.payroll.payment.vo.CalcPaymentVo;

/**
 * 支給計算処理(Payroll拡張)
 */
public class CalcPaymentAction extends PayrollAction {
	/**
	 * 画面表示のカスタムコマンドを指定。
	 */
	public static final String	CMD_SHOW	= "P1230";		
		
	/**
	 * 支給計算実行のカスタムコマンドを指定。
	 */
	public static final String	CMD_EXECUTE	= "P1235";		

	@Override
	protected BaseVo getSpecificVo() {
		return new CalcPaymentVo();
	}

	@Override
	public void action() throws Exception {
		prepareVo();
		// Any command other than the two constants raises error 5001.
		if (cmd.equals(CMD_SHOW)) {
			show();
		} else if (cmd.equals(CMD_EXECUTE)) {
			execute();
		} else {
			throw new MospException(5001);
		}
	}
	
	/**
	 * 支給計算画面表示。
	 * 
	 * @throws Exception 例外
	 */
	@Override
	public void show() throws Exception {
		getConnection();
		CalcPaymentVo vo = (CalcPaymentVo)getVo();
		
		// 締情報取得
		Date calcDate = getCurrent("****", (byte)1);
		// With no current closing date, mode 1 and a message are set before the exception, so the
		// screen can show why nothing can run.
		if (calcDate == null) {
			vo.setMode(1);
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1210", ""));
			throw new MospException(1001);
		}
		List<PhPaymentDto> dtoList = (new PhPaymentDao(cfg, cmd, aspUser, user, conn)).find(calcDate);
		// 対象月のデータが存在する場合、警告メッセージ出力
		if (dtoList.size() > 0) {
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1220", MospUtility.getDateString(calcDate, "yyyy年MM月")
					+ "," + vo.getName("P_PAYMENT")));
		}
		vo.setCalcDate(calcDate);
		vo.setMode(0);
	}
	
	/**
	 * 支給計算を実行する
	 */
	private void execute() throws Exception {
		getConnection();
		CalcPaymentVo vo = (CalcPaymentVo)getVo();
		
		// 対象年月日を設定
		Date targetMonth = vo.getCalcDate();
		// Returns before any calculation or commit when the stored date is no longer current.
		if (!isCurrent(targetMonth, "****", (byte)1)) {
			addErrMessage(MospUtility.getMessage(msg, "WP1211", ""));
			return;
		}
		// 処理対象日反映
		Date startDate = getStartDate(targetMonth);
		// 対象社員の支給を計算する
		String[] aryEmployee = getTargetEmployee(startDate);
		for (String employee : aryEmployee) {
			calcPayment(employee, targetMonth);
			// 労働協定情報が存在しない場合エラーメッセージを出力
			AgreementBaseInfo agreement = part().laborAgreement().getUserLaborAgreement(employee, targetMonth);
			// A missing agreement does not stop the loop; the employee is still calculated and
			// only named in an error message.
			if (agreement == null) {
				addErrMessage(MospUtility.getMessage(msg, "IP1260",
					part().human().getBasisInfo(employee).getSimei()));
			}
		}
		
		// A single commit follows the whole loop, after which control moves on to command P1240.
		commit();
		setMessage(MospUtility.getMessage(msg, "IP1230",
				MospUtility.getDateString(targetMonth, "yyyy年MM月")));
		setNextCmd("P1240");
	}
}
