/*
 * Drives the screen that sets the payroll calculation start month for the fixed office code
 * "****". action() calls prepareVo and then picks a path from cmd. show fills the year and month
 * choices and proposes the month after the latest stored calculation date. execute stores the
 * selected month as the current start month. Both paths first call checkCalcStrat, which throws if
 * a start month already exists, so in that case nothing is proposed or written. Only CMD_FORCE
 * skips the status check in checkCalcState before the row is inserted or updated, committed and
 * handed on to command P1220.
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
 * 給与計算開始年月画面アクションクラス。
 */
public class StartCalcAction extends PayrollAction {
	
	/**
	 * 給与計算開始年月画面を表示するコマンド。<br>
	 */
	public static final String		CMD_SHOW		= "P1200";
	
	/**
	 * 開始年月更新コマンド。<br>
	 */
	public static final String		CMD_EXECUTE		= "P1205";
	
	/**
	 * 開始年月強制更新コマンド。<br>
	 */
	public static final String		CMD_FORCE		= "P1206";
	
	
	/**
	 * 画面固有のVOを生成する。<br>
	 */
	@Override
	protected BaseVo getSpecificVo() {
		return new StartCalcVo();
	}
	
	
	/**
	 * コマンドに応じた処理を実行する。<br>
	 */
	public void action() throws Exception {
		prepareVo();
		if (cmd.equals(CMD_SHOW)) {
			show();
		} else if (cmd.equals(CMD_EXECUTE)) {
			execute(false);
		} else if (cmd.equals(CMD_FORCE)) {
			execute(true);
		} else {
			// Any command other than the three constants is rejected.
			throw (new MospException(5001));
		}
	}
	
	/**
	 * 表示する。<br>
	 * <br>
	 * 画面から情報を取得し、画面に初期表示する。<br>
	 * <br>
	 * @throws Exception
	 */
	private void show() throws Exception {
		getConnection();
		StartCalcVo vo = (StartCalcVo)getVo();
		Date sysDate = new Date();
		// The year choices are built from 2000 up to the year after the current system year.
		vo.setPitYear(getYearArray(2000, MospUtility.getYear(sysDate) + 1));
		vo.setPitMonth(getMonthArray());
		
		//現在の開始年月を取得後、チェック
		checkCalcStrat();
		
		//最新の計算年月を取得し、次開始年月を計算
		PtCurrentDao dao = new PtCurrentDao(cfg, cmd, aspUser, user, conn);
		PtCurrentDto dto = dao.findLatest("****", (byte)1,
				(byte)2);
		// The proposal is one month after the latest calculation date, so a latest date in March
		// proposes April.
		if (dto != null) {
			Date calcDate = MospUtility.addMonth(dto.getCalcDate(), 1);
			vo.setPltYear(MospUtility.getYear(calcDate));
			vo.setPltMonth(MospUtility.getMonth(calcDate));
		} else {
			//該当データがなければ現在年月を設定
			vo.setPltYear(MospUtility.getYear(sysDate));
			vo.setPltMonth(MospUtility.getMonth(sysDate));
		}
		// Mode 0 is only reached when checkCalcStrat returned without throwing, because that
		// method sets mode 1 before it throws.
		vo.setMode(0);
	}
	
	/**
	 * 給与計算開始年月を登録する。<br>
	 * <br>
	 * 画面から情報を取得し、チェック後に給与計算開始年月を登録する。<br>
	 * 現在の開始年月が存在する場合は登録を行わない。<br>
	 * isForceがfalseの場合は通常の更新処理とし、<br>
	 * 入力された年月の情報が計算中である場合も登録を行わない。<br>
	 * (isForceがtrueの場合はこのチェックを行わない)<br>
	 * 問題がなければ登録が実行される。<br>
	 * <br>
	 * @param isForce true:強制更新。
	 * @throws Exception
	 */
	private void execute(boolean isForce) throws Exception {
		getConnection();
		StartCalcVo vo = (StartCalcVo)getVo();
		// The request must be copied into the VO first, because getTargetMonth builds the date
		// from the VO's year and month fields.
		vo.setParams(request);
		
		//入力された対象となる給与年月
		Date targetMonth = getTargetMonth();
		
		//現在の開始年月を取得後、チェック
		checkCalcStrat();
		
		//開始年月更新時のチェック
		//入力された月のデータが計算中の場合に事前アラート
		if (isForce == false) {
			// A normal update stops here if the selected month already has status 2; a forced
			// update bypasses this check.
			checkCalcState();
		}
		
		//登録処理
		//入力した年月を現在の開始年月として登録
		PtCurrentDao dao = new PtCurrentDao(cfg, cmd, aspUser, user, conn);
		// An existing row for the month is reused so the month never gets a second row, and in
		// both branches its status is set to 1.
		PtCurrentDto dto = dao.findForUpdate("****", (byte)1,
				targetMonth);
		if (dto == null) {
			dto = new PtCurrentDto();
			dto.setOfficeCode("****");
			dto.setCalcType((byte)1);
			dto.setCalcDate(targetMonth);
			dto.setCurrentStatus((byte)1);
			dao.insert(dto);
		} else {
			dto.setCurrentStatus((byte)1);
			dao.update(dto);
		}
		
		//コミット
		commit();
		// The confirmation message is only set after the commit has succeeded.
		setMessage(MospUtility.getMessage(msg, "IP1200",
				MospUtility.getDateString(targetMonth, "yyyy\u5e74MM\u6708")));
		setNextCmd("P1220");
	}
	
	/**
	 * 現在の給与計算開始年月の存在をチェックする。<br>
	 * <br>
	 * 存在する場合は画面に現在の開始年月を設定。<br>
	 * <br>
	 * @throws Exception
	 */
	private void checkCalcStrat() throws Exception {
		StartCalcVo vo = (StartCalcVo)getVo();
		//現在の設定日を取得
		Date current = getCurrent("****", (byte)1);
		// A non-null current start blocks both show and execute, and the existing month replaces
		// whatever year and month the screen held.
		if (current != null) {
			//現在の開始年月を表示
			vo.setPltYear(MospUtility.getYear(current));
			vo.setPltMonth(MospUtility.getMonth(current));
			//エラーモード
			vo.setMode(1);
			//エラーメッセージ
			String strDate = MospUtility
				.getDateString(current, "yyyy\u5e74MM\u6708");
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1200", strDate));
			// The exception ends the caller before any write, while the VO keeps mode 1 and the
			// warning so the screen can show them.
			throw new MospException(1001);
		}
	}
	
	/**
	 * 入力された年月で格納された給与計算状況テーブル情報の格納状況をチェックする。<br>
	 * <br>
	 * 入力された年月が計算中の場合にエラーとする。<br>
	 * <br>
	 * @throws Exception
	 */
	private void checkCalcState() throws Exception {
		StartCalcVo vo = (StartCalcVo)getVo();
		PtCurrentDao dao = new PtCurrentDao(cfg, cmd, aspUser, user, conn);
		//入力された対象となる給与年月
		Date targetMonth = getTargetMonth();
		
		PtCurrentDto targetDto = dao.findForKey("****", (byte)1,
				targetMonth);
		// A month with no stored row passes the check.
		if (targetDto == null) {
			return;
		}
		if (targetDto.getCurrentStatus() == 2) {
			vo.setMode(2);
			String strDate = MospUtility
				.getDateString(targetMonth, "yyyy\u5e74MM\u6708");
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1201", strDate));
			throw new MospException(1001);
		}
	}
	
	/**
	 * 画面で指定した年月を取得する。<br>
	 * <br>
	 * 画面で選択された年月を取得し、その月の1日を給与年月とする。<br>
	 * <br>
	 * @return 年月。
	 */
	private Date getTargetMonth() {
		StartCalcVo vo = (StartCalcVo)getVo();
		// The day is fixed at 1, so the lookups and the insert all key on the first day of the
		// selected month.
		return getDate(vo.getPltYear(), vo.getPltMonth(), 1);
	}
	
}
