/*
 * Opens payroll calculation for a month by recording it in the PtCurrent table. action sends show,
 * execute without force and execute with force, and any other code throws MospException 5001. Both
 * show and execute first call checkCalcStrat. When getCurrent finds a month already in progress,
 * it selects that month, sets mode 1, adds WP1200 and throws 1001. execute without force also
 * rejects a month whose stored status is 2. execute then inserts or updates that month's row with
 * status 1, commits and passes P1220 as the next command.
 */
package jp.brirevik.payroll.payment.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.PtCurrentDao;
import jp.brirevik.payroll.dto.PtCurrentDto;
import jp.brirevik.payroll.payment.vo.StartCalcVo;

/**
 * 給与計算処理を開始する。<br>
 */
public class StartCalcAction extends PayrollAction {
	
	public static final String		CMD_SHOW       = "P1200";			// 表示
	public static final String		CMD_EXECUTE    = "P1205";			// 計算開始
	public static final String		CMD_FORCE      = "P1206";			// 強制
	
	protected BaseVo getSpecificVo() {
		return new StartCalcVo();
	}
	
	public void action() throws Exception {
		
		prepareVo();
		
		if (cmd.equals(CMD_SHOW)) {
			show();
			
		} else if (cmd.equals(CMD_EXECUTE)) {
			execute(false);
			
		} else if (cmd.equals(CMD_FORCE)) {
			execute(true);
		} else {

			throw new MospException(5001);
		}
	}

	
	@Override
	public void show() throws Exception{
		
		getConnection();		// DBコネクション取得
		StartCalcVo vo = (StartCalcVo)getVo();

		Date sysDate = new Date();
		
		vo.setPitYear(getYearArray(2000, MospUtility.getYear(sysDate) + 1));
		vo.setPitMonth(getMonthArray());

		// 未処理月のチェック
		checkCalcStrat();
		
		// Reached only when checkCalcStrat did not throw, so the defaults below apply only when no
		// month is in progress.
		PtCurrentDao    currentDao = new PtCurrentDao(cfg, cmd, aspUser, user, conn);
		
		PtCurrentDto    dto = currentDao.findLatest("****", (byte) 1, 
												(byte) 2);
		
		// When a latest record exists, the default is one month after its calc date; otherwise the
		// system year and month are used.
		if (dto != null) {
			// 最新の集計処理月＋１ヶ月をデフォルト値に設定
			
			Date  targetDate = MospUtility.addMonth(dto.getCalcDate(), 1);
			
			vo.setPltYear(MospUtility.getYear(targetDate));
			vo.setPltMonth(MospUtility.getMonth(targetDate));
		} else {
			
			vo.setPltYear(MospUtility.getYear(sysDate));
			vo.setPltMonth(MospUtility.getMonth(sysDate));
		}
		
		// Mode 0 is set only on this path that does not throw.
		vo.setMode(0);
	}
	
	
	
	private void execute(boolean isForce) throws Exception {
		
		getConnection();
		StartCalcVo vo = (StartCalcVo)getVo();
		
		vo.setParams(request);

		// The first day of the selected year and month, read after setParams so that the request's
		// choice is used.
		Date  targetMonth = getTargetMonth();
		
		checkCalcStrat();
		
		// Force skips only the status-2 check; checkCalcStrat above still blocks it when a month
		// is in progress.
		if (isForce == false) {
			checkCalcState();
		}

		
		PtCurrentDao  currentDao = new PtCurrentDao( cfg, cmd, aspUser, user, conn);
		
		PtCurrentDto  currentDto = currentDao.findForUpdate("****", 
														(byte) 1,
														targetMonth);
		// With no row for the office code, calc type 1 and target month, a new row is built with
		// those same keys; otherwise the existing row is reused.
		if (currentDto == null) {
			currentDto = new PtCurrentDto();
			
			currentDto.setOfficeCode("****");
			currentDto.setCalcType((byte) 1);
			currentDto.setCalcDate(targetMonth);
			currentDto.setCurrentStatus((byte) 1);
			
			currentDao.insert(currentDto);
		} else {
			currentDto.setCurrentStatus((byte) 1);
			
			currentDao.update(currentDto);
		}
		
		// Commits the insert or the update of the PtCurrent row.
		commit();	// commit
		
		setMessage(MospUtility.getMessage(msg, "IP1200", 
						MospUtility.getDateString(targetMonth, "yyyy年MM月")));
		
		// Passes P1220 to setNextCmd after a successful start.
		setNextCmd("P1220");
	}
	
	private void checkCalcStrat() throws Exception {
		
		StartCalcVo     vo = (StartCalcVo) getVo();
		
		Date   current = getCurrent("****", (byte) 1);
		
		if (current != null) {
			
			vo.setPltYear(MospUtility.getYear(current));
			vo.setPltMonth(MospUtility.getMonth(current));
			vo.setMode(1);
			
			String  strDate = MospUtility.getDateString(current, "yyyy年MM月");
			
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1200", strDate)); 
			// The vo fields are set before the throw, so the screen can show the in-progress
			// month, mode 1 and the message.
			throw new MospException(1001);
		}
	}
	
	
		
	private void checkCalcState() throws Exception {
		StartCalcVo     vo = (StartCalcVo) getVo();
		
		PtCurrentDao    currentDao = new PtCurrentDao(cfg, cmd, aspUser, user, conn);
		
		Date  targetMonth = getTargetMonth();
		
		PtCurrentDto    dto = currentDao.findForKey("****", 
													(byte) 1,
													targetMonth);
		
		// データがない場合は処理なし
		if (dto == null) {
			// A month with no row so far is never blocked.
			return;
		}
		
		// Only status 2 blocks the start; any other stored status lets execute continue.
		if (dto.getCurrentStatus() == 2) {
			
			vo.setMode(2);
			
			String  strDate = MospUtility.getDateString(targetMonth, "yyyy年MM月");
			
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1201", strDate)); 
			throw new MospException(1001);
		}
	}
	
	
	/**
	 * Called both from execute and from checkCalcState after setParams, so both use the same
	 * month.
	 */
	private Date getTargetMonth() {
		StartCalcVo vo = (StartCalcVo)getVo();
		return getDate(vo.getPltYear(), vo.getPltMonth(), 1);
	}

}
