/*
 * Runs the payroll entry screen for one employee and month. action sends each command code to one
 * of five handlers, and any other code throws MospException 5001. The two recalculation handlers
 * rebuild a Payment from stored data plus the request and compute one part of it. They then
 * compute totals and put the results into the vo, with no write to the database. regist and
 * calculate write and commit only when isCurrent accepts the target month, and then redisplay
 * through the private show. That show sets the screen mode by comparing the target month with the
 * current processing month.
 */
package jp.brirevik.payroll.payment.action;

import java.sql.SQLException;
import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.mospcommon.system.AgreementBaseInfo;
import jp.brirevik.payroll.base.Employee;
import jp.brirevik.payroll.base.Payment;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.PdPayAllowanceDao;
import jp.brirevik.payroll.dao.PdPayBreakdownDao;
import jp.brirevik.payroll.dao.PdPayDeductionDao;
import jp.brirevik.payroll.dao.PdPaySumDao;
import jp.brirevik.payroll.dao.PdPayTimeDao;
import jp.brirevik.payroll.dao.PhPaymentDao;
import jp.brirevik.payroll.payment.vo.PaymentCardVo;

/**
 * 給与入力画面の遷移の実装を行う
 */
public class PaymentCardAction extends PayrollAction {
	public static final String		CMD_SHOW       = "P1250";	

	public static final String		CMD_SOC_INS    = "P1253";	
	public static final String		CMD_INCOME_TAX = "P1254";	
	public static final String		CMD_REGIST     = "P1255";	
	public static final String		CMD_CALC       = "P1256";	

	protected BaseVo getSpecificVo() {
		return new PaymentCardVo();
	}
	
	public void action() throws Exception {
		// Runs for every command, including unknown codes that then throw.
		prepareVo();
		
		if (cmd.equals(CMD_SHOW)) {
			show();
		
		} else if (cmd.equals(CMD_SOC_INS)) {
			calcSocIns();
		
		} else if (cmd.equals(CMD_INCOME_TAX)) {
			calcIncomeTax();
			
		} else if (cmd.equals(CMD_REGIST)) {
			regist();
			
		} else if (cmd.equals(CMD_CALC)) {
			calculate();
			
		} else {

			// cmd is called with equals, so it must be non-null; a null cmd fails with
			// NullPointerException before this point.
			throw new MospException(5001);
		}
	}

	@Override
	public void show() throws Exception{
		
		getConnection();		// DBコネクション取得
		// key1 is used as the employee code, and key2 is parsed by MospUtility.getDate into the
		// target month.
		show(key1, MospUtility.getDate(key2));
	}
	
	private void regist() throws Exception {
		
		getConnection();		// DBコネクション取得
		PaymentCardVo vo = (PaymentCardVo) getVo();
		
		Date targetMonth = vo.getCalcMonth();
		
		// 処理対象月以前の給与集計がすべて完了するまでDBへ書込はできない。
		if (isCurrent(targetMonth, "****", (byte) 1) == false) {
			addErrMessage(MospUtility.getMessage(msg, "WP1211", ""));
			return;
		}
		
		// When isCurrent returns false, the method returns before this line, so nothing is
		// written, nothing is committed and show is not called. setParams runs before
		// setDtoFields, so the request values are in the vo when they are passed to the freshly
		// loaded Payment.
		vo.setParams(request);
		
		Payment payment = getPayment(vo.getKCode(), vo.getCalcMonth());
		vo.setDtoFields(payment);
		
		// Totals are recomputed on the merged Payment before saving, so the stored sums cover the
		// edited items.
		calcTotal(getEmployee(vo.getKCode()), payment);
		
		registPayment(payment);
		
		// This one commit covers the header update and every detail delete and insert in
		// registPayment; if an exception occurs before it, those writes stay uncommitted.
		commit();	// commit
		
		setMessage( MospUtility.getMessage(msg, "IC0001", "") );
		
		// Reloads from the database, so the screen shows what was stored.
		show(vo.getKCode(), targetMonth);
	}
	
	private void calculate() throws Exception {
		
		getConnection();
		PaymentCardVo vo = (PaymentCardVo) getVo();
		
		Date targetMonth = vo.getCalcMonth();
		
		// 処理対象月以前の給与集計がすべて完了するまでDBへ書込はできない。
		if (isCurrent(targetMonth, "****", (byte) 1) == false) {
			addErrMessage(MospUtility.getMessage(msg, "WP1211", ""));
			return;
		}
		
		// Uses the same isCurrent guard as regist. Unlike regist, it reads no request values and
		// recomputes from stored data for the employee and month.
		calcPayment(vo.getKCode(), targetMonth);
		
		commit();	// commit
		
		setMessage( MospUtility.getMessage(msg, "IP1230", MospUtility.getDateString(targetMonth, "yyyy年MM月")) );
		
		// 勤務パターン、給与形態が設定されなかった場合のメッセージ表示
		AgreementBaseInfo agreement = super.part().laborAgreement().getUserLaborAgreement(vo.getKCode(),targetMonth);
		if (agreement == null) {
			addErrMessage(MospUtility.getMessage(msg, "IP1260", part().human().getBasisInfo(vo.getKCode()).getSimei()));
		}
		
		show(vo.getKCode(), targetMonth);
	}
	
	private void calcSocIns() throws Exception {
		
		getConnection();
		
		PaymentCardVo vo = (PaymentCardVo) getVo();
		
		// Computes only in memory: nothing here writes or commits, so the result is lost unless
		// regist is sent later.
		Payment payment = getPayment(vo.getKCode(), vo.getCalcMonth());
		
		vo.setParams(request);
		vo.setDtoFields(payment);
		
		Employee employee = getEmployee(vo.getKCode());
		
		calcSocialInsurance(employee, payment);
		// calcTotal runs after the social insurance step, so the totals include the newly computed
		// amounts.
		calcTotal(employee, payment);

		// Refreshes the screen fields from the in-memory objects; the mode is left as it was.
		vo.setFields(employee, payment);
		
		setMessage(MospUtility.getMessage(msg, "IP1253", ""));
	}
	
	private void calcIncomeTax() throws Exception {
		
		getConnection();
		
		PaymentCardVo vo = (PaymentCardVo) getVo();
		
		Payment payment = getPayment(vo.getKCode(), vo.getCalcMonth());
		
		vo.setParams(request);
		vo.setDtoFields(payment);
		
		Employee employee = getEmployee(vo.getKCode());
		
		calcIncomeTax(employee, payment);
		// Same order as calcSocIns: the tax is computed first and the totals after it.
		calcTotal(employee, payment);

		vo.setFields(employee, payment);
		
		setMessage(MospUtility.getMessage(msg, "IP1253", ""));
	}
		
	
	private void show(String kCode, Date targetMonth)  throws Exception{
		
		PaymentCardVo vo = (PaymentCardVo) getVo();

		Employee  employee = getEmployee(kCode);
		Payment   payment  = getPayment(kCode, targetMonth);
		
		vo.setFields(employee, payment);
		
		// Mode 1 is used whenever no current processing month is found.
		Date  current = getCurrent("****", (byte) 1);
		
		if (current == null) {
			vo.setMode(1);
		} else {
			
			// 処理対象月が処理中の月かどうかで表示モードを切り替える
			vo.setMode(targetMonth.compareTo(current) == 0 ? 0 : 1);
		}
	}
	/**
	 * <p>
	 * 給与情報をデータベースに登録する。<br>
	 * </p>
	 * 
	 * @param payment 給与情報
	 * 
	 * @throws SQLException     
	 * @throws NoSuchFieldException
	 * @throws IllegalAccessException 
	 * @throws MospException
	 */
	private void registPayment(Payment payment) throws SQLException, NoSuchFieldException, IllegalAccessException, MospException {

		// All six DAOs share conn, so their writes fall into the single transaction that regist
		// commits.
		PhPaymentDao   header      = new PhPaymentDao(cfg, cmd, aspUser, user, conn);
		PdPayTimeDao   time        = new PdPayTimeDao(cfg, cmd, aspUser, user, conn);
		PdPayAllowanceDao allowance = new PdPayAllowanceDao(cfg, cmd, aspUser, user, conn);
		PdPayDeductionDao deduction = new PdPayDeductionDao(cfg, cmd, aspUser, user, conn);
		PdPayBreakdownDao   breakDown  = new PdPayBreakdownDao(cfg, cmd, aspUser, user, conn);
		PdPaySumDao  total       = new PdPaySumDao(cfg, cmd, aspUser, user, conn);
		
		// 給与ヘッダの更新
		header.update(payment.getHeader(), true);
		
		// 給与明細情報の削除/登録
		time.delete(payment.getKCode(), payment.getCalcMonth());
		// With the time delete above, every detail table is cleared for this employee and month
		// before any insert, so registering again replaces rows rather than adding duplicates.
		allowance.delete(payment.getKCode(), payment.getCalcMonth());
		deduction.delete(payment.getKCode(), payment.getCalcMonth());
		breakDown.delete(payment.getKCode(), payment.getCalcMonth());
		total.delete(payment.getKCode(), payment.getCalcMonth());
		
		// 給与明細の登録
		time.insert(payment.getTimeList());
		// Inserts start only after all five deletes have finished.
		allowance.insert(payment.getAllowanceList());
		deduction.insert(payment.getDeductionList());
		breakDown.insert(payment.getBreakdownList());
		total.insert(payment.getSumList());
	}
	
}
