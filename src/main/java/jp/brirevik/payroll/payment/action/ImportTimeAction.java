/*
 * Imports one month of attendance totals into payroll detail rows, and shows the import screen.
 * action() sends the request command to show() or execute(). show() checks that a current
 * processing month exists and warns if detail rows for it are already stored. execute() re-checks
 * the posted month and then runs importTime(), which reads per-employee totals from one of two
 * attendance sources. Each source row is expanded into one DetailTimeDto per detail code by the
 * overloaded makeTimeDetail methods, then the month's stored rows are replaced and the work is
 * committed; the connection, VO, messages and command come from PayrollAction state.
 */
package jp.brirevik.payroll.payment.action;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.payroll.dao.KdWorkDao;
import jp.brirevik.kintai.payroll.dao.MKintaiDao;
import jp.brirevik.kintai.payroll.dto.KdWorkDto;
import jp.brirevik.kintai.payroll.dto.MKintaiDto;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.PiPaymentDao;
import jp.brirevik.payroll.dto.DetailTimeDto;
import jp.brirevik.payroll.payment.vo.ImportTimeVo;

/**
 * 明細情報取込
 */
public class ImportTimeAction extends PayrollAction {

	/**
	 * P1220：画面遷移コマンド
	 */
	public static final String	CMD_SHOW	= "P1220";
	
	/**
	 * P1225：画面遷移コマンド
	 */
	public static final String	CMD_EXECUTE	= "P1225";
	
	/**
	 * コンストラクタ
	 */
	public ImportTimeAction() {
		super();
	}
	
	/**
	 * Supplies the VO object; show, execute and importTime each cast the result of getVo to
	 * ImportTimeVo, so they expect this type.
	 */
	@Override
	protected BaseVo getSpecificVo() {
		return new ImportTimeVo();
	}
	
	/**
	 * prepareVo runs before the command check so both branches find the VO ready. Any command
	 * other than the two constants ends the request with MospException 5001.
	 */
	@Override
	public void action() throws Exception {
		// VOデータ準備
		prepareVo();
		// リクエストチェック
		if(cmd.equals(CMD_SHOW)) {
			show();
		} else if(cmd.equals(CMD_EXECUTE)) {
			execute();
		} else {
			throw new MospException(5001);
		}
	}
	
	/**
	 * Display step: it needs a current processing month. Without one it sets mode 1 and aborts;
	 * otherwise it puts that month on the screen in mode 0.
	 */
	@Override
	public void show() throws Exception {
		// コネクション取得
		getConnection();
		// VO
		ImportTimeVo vo = (ImportTimeVo)getVo();
		// 現在処理日を取得
		Date current = getCurrent("****", (byte) 1);
		// 現在処理日がない場合
		if (current == null) {
			// 「処理履歴更新」を行い、該当月を現在処理日とするよう促す。
			vo.setMode(1);
			// Mode 1 plus message WP1210 tells the screen that the processing history has to be
			// updated first. The exception below stops the method, so calcDate is never set in
			// this case.
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1210", ""));
			// Thrown after the VO already holds the mode and message, so the screen can still show
			// them while the rest of show() is skipped.
			throw new MospException(1001);
		}
		// 明細情報DAO
		PiPaymentDao ptPaymentDao = new PiPaymentDao(cfg, cmd, aspUser, user, conn);
		// 明細時間を取得
		List<DetailTimeDto> list = ptPaymentDao.find(current);
		// 件数
		if (list.size() > 0) {
			// Existing detail rows for the month do not block the screen; they only raise WP1220,
			// because running the import deletes and replaces them. Its parameter is the month
			// formatted as year and month, then a comma, then the VO name for P_INTERFACE.
			vo.addErrMessage(MospUtility.getMessage(msg, "WP1220",
					MospUtility.getDateString(current, "yyyy年MM月") + "," + vo.getName("P_INTERFACE")));
		}
		// 現在処理日を画面に設定
		vo.setCalcDate(current);
		// Mode 0 is only reached after a current month was found and stored on the VO.
		vo.setMode(0);
	}
	
	/**
	 * 明細情報取込を行う。
	 * 
	 * @throws Exception
	 */
	private void execute() throws Exception {
		// コネクション取得
		getConnection();
		// VO
		ImportTimeVo vo = (ImportTimeVo)getVo();
		// 画面からPostされた処理日
		Date targetMonth = vo.getCalcDate();
		// 現在処理日と画面上の処理日を比較
		if (!isCurrent(targetMonth, "****", (byte) 1)) {
			// The month posted from the screen must still be the current processing month. If
			// another request moved it after show(), the import is skipped with WP1211, and no
			// rows are deleted or inserted.
			addErrMessage(MospUtility.getMessage(msg, "WP1211", ""));
			return;
		}
		// 明細時間取込
		importTime();
		// 完了メッセージの設定
		setMessage(MospUtility.getMessage(msg, "IP1220",
				MospUtility.getDateString(vo.getCalcDate(), "yyyy年MM月")));
		// Only reached when importTime returned normally, so the IP1220 completion message and the
		// hand-off to command P1230 happen only after the commit.
		setNextCmd("P1230");
	}
	
	// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ Private ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼
	private void importTime()throws SQLException, IllegalAccessException, NoSuchFieldException {
		// VO
		ImportTimeVo vo = (ImportTimeVo)getVo();
		// The month comes from the VO and was already checked by execute(). It filters the
		// attendance query, is written as calcDate on every detail row, and selects the rows that
		// the delete below removes.
		Date targetMonth = vo.getCalcDate();
		// 勤務時間集計情報
		KdWorkDao dao = new KdWorkDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// The month is passed as a "yyyy-M" string with no zero padding, so the seventh month is
		// sent as the year, a hyphen and 7, not 07.
		List<KdWorkDto> list = dao.findForExport(MospUtility.getDateString(targetMonth, "yyyy-M"));
		List<DetailTimeDto> listTime = new ArrayList<DetailTimeDto>();
		// The second source is read only when the first returns no rows for the month; the two are
		// never merged.
		if (list.size() > 0) {
			// リスト件数だけループ
			for (KdWorkDto dto : list) {
				// 勤怠の項目を一つ一つ明細情報(Dto)に取り込む。
				listTime.add(makeTimeDetail(dto, targetMonth, "PI001"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PI002"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PI003"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT001"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT002"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT003"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT011"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT009"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT010"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT012"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT013"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT014"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT015"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT016"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT007"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT008"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT004"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT006"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT005"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA0071"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA0081"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA0091"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA0101"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA0111"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA0121"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA01"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA0141"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA0151"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA0161"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PA017"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT017"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT018"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT021"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT022"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT023"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT024"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT025"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT026"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT027"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT029"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT030"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT031"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT032"));
				listTime.add(makeTimeDetail(dto, targetMonth, "PT033"));
			}
		} else {
			// Fallback source, set up the same way on the current connection. If it is also empty,
			// listTime stays empty.
			MKintaiDao daoKintai = new MKintaiDao();
			daoKintai.initDao(cfg, cmd, aspUser, user, conn);
			List<MKintaiDto> listKintai = daoKintai.findForExport(MospUtility.getDateString(targetMonth, "yyyy-M"));
			// リスト件数だけループ
			for (MKintaiDto dtoKintai : listKintai) {
				// 勤怠の項目を一つ一つ明細情報(Dto)に取り込む。
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PI001"));
				// Same 44 codes in the same order as the branch above, but mapped by the
				// MKintaiDto overload.
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PI002"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PI003"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT001"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT002"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT003"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT011"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT009"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT010"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT012"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT013"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT014"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT015"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT016"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT007"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT008"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT004"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT006"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT005"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA0071"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA0081"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA0091"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA0101"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA0111"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA0121"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA01"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA0141"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA0151"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA0161"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PA017"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT017"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT018"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT021"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT022"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT023"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT024"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT025"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT026"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT027"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT029"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT030"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT031"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT032"));
				listTime.add(makeTimeDetail(dtoKintai, targetMonth, "PT033"));
			}
		}
		// The delete for the month runs before the insert, so a re-import replaces the month's
		// rows instead of adding duplicates. With an empty listTime the month ends with no detail
		// rows at all. commit() is called only after both steps return, so an SQLException from
		// either one skips the commit and propagates out through execute.
		PiPaymentDao ptPaymentDao = new PiPaymentDao(cfg, cmd, aspUser, user, conn);
		// 明細情報インポート
		// 	該当月の明細時間データを全て削除
		ptPaymentDao.delete(targetMonth);
		//  明細時間データインポート
		ptPaymentDao.insert(listTime);
		// コミット
		commit();
	}
	
	/**
	 * Builds one detail row for a source row, month and code. The KCode value and the month are
	 * copied from the arguments, and the amount comes from whichever getter the if-else chain
	 * matches to detailCode.
	 */
	private DetailTimeDto makeTimeDetail(KdWorkDto dto, Date targetMonth, String detailCode) {
		DetailTimeDto detailDto = new DetailTimeDto();
		detailDto.setKCode(dto.getKCode());
		detailDto.setCalcDate(targetMonth);
		detailDto.setDetailCode(detailCode);
		// 出退勤情報
		if (detailCode.equals("PI001")) {
			// detailCode is compared with equals from the top of the chain down, and the first
			// matching branch sets the amount.
			detailDto.setAmount(dto.getSNen());
		} else if (detailCode.equals("PI002")) {
			detailDto.setAmount(dto.getSTuki());
		} else if (detailCode.equals("PI003")) {
			detailDto.setAmount(dto.getSHi());
		} else if (detailCode.equals("PT001")) {
			detailDto.setAmount(dto.getSNissu());
		} else if (detailCode.equals("PT002")) {
			detailDto.setAmount(dto.getSKaisu());
		} else if (detailCode.equals("PT003")) {
			detailDto.setAmount(dto.getKinmuJi());
		} else if (detailCode.equals("PT011")) {
			detailDto.setAmount(dto.getKyukeiJi());
		} else if (detailCode.equals("PT009")) {
			detailDto.setAmount(dto.getYukyu());
		} else if (detailCode.equals("PT010")) {
			detailDto.setAmount(dto.getTokukyu());
		} else if (detailCode.equals("PT012")) {
			detailDto.setAmount(dto.getKekkin());
		} else if (detailCode.equals("PT013")) {
			detailDto.setAmount(dto.getSKekkin());
		} else if (detailCode.equals("PT014")) {
			detailDto.setAmount(dto.getDaikyu());
		} else if (detailCode.equals("PT015")) {
			detailDto.setAmount(dto.getFurikae());
		} else if (detailCode.equals("PT016")) {
			detailDto.setAmount(dto.getSonota());
		} else if (detailCode.equals("PT007")) {
			detailDto.setAmount(dto.getTiSoKai());
		} else if (detailCode.equals("PT008")) {
			detailDto.setAmount(dto.getTiSoJikan());
		} else if (detailCode.equals("PT004")) {
			detailDto.setAmount(dto.getZaJikan());
		} else if (detailCode.equals("PT006")) {
			detailDto.setAmount(dto.getKsJikan());
		} else if (detailCode.equals("PT005")) {
			detailDto.setAmount(dto.getSnJikan());
		} else if (detailCode.equals("PA0071")) {
			detailDto.setAmount(dto.getKaikin());
		} else if (detailCode.equals("PA0081")) {
			detailDto.setAmount(dto.getSyokujiKaisu());
		} else if (detailCode.equals("PA0091")) {
			detailDto.setAmount(dto.getCyokuKaisu1());
		} else if (detailCode.equals("PA0101")) {
			detailDto.setAmount(dto.getCyokuKaisu2());
		} else if (detailCode.equals("PA0111")) {
			detailDto.setAmount(dto.getCyokuKaisu3());
		} else if (detailCode.equals("PA0121")) {
			detailDto.setAmount(dto.getHokaKaisu1());
		} else if (detailCode.equals("PA01")) {
			detailDto.setAmount(dto.getHokaKaisu2());
		} else if (detailCode.equals("PA0141")) {
			detailDto.setAmount(dto.getHokaKaisu3());
		} else if (detailCode.equals("PA0151")) {
			detailDto.setAmount(dto.getHokaKaisu4());
		} else if (detailCode.equals("PA0161")) {
			detailDto.setAmount(dto.getHokaKaisu5());
		} else if (detailCode.equals("PA017")) {
			detailDto.setAmount(dto.getSinseiGaku());
		} else if (detailCode.equals("PT018")) {
			detailDto.setAmount(dto.getWarimasi1());
		} else if (detailCode.equals("PT021")) {
			detailDto.setAmount(dto.getKkRiyuu6());
		} else if (detailCode.equals("PT022")) {
			detailDto.setAmount(dto.getKkRiyuu7());
		} else if (detailCode.equals("PT023")) {
			detailDto.setAmount(dto.getKkRiyuu8());
		} else if (detailCode.equals("PT024")) {
			detailDto.setAmount(dto.getKkRiyuu9());
		} else if (detailCode.equals("PT025")) {
			detailDto.setAmount(dto.getWeekDayOverTime());
		} else if (detailCode.equals("PT026")) {
			detailDto.setAmount(dto.getWeekHolidayOverTime());
		} else if (detailCode.equals("PT029")) {
			detailDto.setAmount(dto.getMonthlyOverTime());
		} else if (detailCode.equals("PT030")) {
			detailDto.setAmount(dto.getMonthlyWeekHoliday());
		} else if (detailCode.equals("PT031")) {
			detailDto.setAmount(dto.getHourHoliday());
		} else if (detailCode.equals("PT032")) {
			detailDto.setAmount(dto.getSubstituteHoliday());
		} else if (detailCode.equals("PT033")) {
			detailDto.setAmount(dto.getKkRiyuu9());
		} else {
			// A code with no branch of its own still produces a row, with amount 0, so the number
			// of rows per source row never depends on this mapping.
			detailDto.setAmount(0f);
		}
		// A new DTO is built on each call, so the rows added to listTime never share an object.
		return detailDto;
	}
	
	/**
	 * Same construction as the KdWorkDto overload, but it reads from the fallback source. This
	 * chain has its own set of codes and getters, and any code it does not list falls through to
	 * amount 0.
	 */
	private DetailTimeDto makeTimeDetail(MKintaiDto dto, Date targetMonth, String detailCode) {
		DetailTimeDto detailDto = new DetailTimeDto();
		detailDto.setKCode(dto.getKCode());
		detailDto.setCalcDate(targetMonth);
		detailDto.setDetailCode(detailCode);
		// 出退勤情報
		if (detailCode.equals("PI001")) {
			detailDto.setAmount(dto.getSNen());
		} else if (detailCode.equals("PI002")) {
			detailDto.setAmount(dto.getSTuki());
		} else if (detailCode.equals("PI003")) {
			detailDto.setAmount(dto.getSHi());
		} else if (detailCode.equals("PT001")) {
			detailDto.setAmount(dto.getSNissu());
		} else if (detailCode.equals("PT002")) {
			detailDto.setAmount(dto.getSKaisu());
		} else if (detailCode.equals("PT003")) {
			detailDto.setAmount(dto.getKinmuJi());
		} else if (detailCode.equals("PT011")) {
			detailDto.setAmount(dto.getKyukeiJi());
		} else if (detailCode.equals("PT009")) {
			detailDto.setAmount(dto.getYukyu());
		} else if (detailCode.equals("PT010")) {
			detailDto.setAmount(dto.getTokuKyu());
		} else if (detailCode.equals("PT012")) {
			detailDto.setAmount(dto.getKekkin());
		} else if (detailCode.equals("PT013")) {
			detailDto.setAmount(dto.getSKekkin());
		} else if (detailCode.equals("PT014")) {
			detailDto.setAmount(dto.getDaiKyu());
		} else if (detailCode.equals("PT015")) {
			detailDto.setAmount(dto.getFurikae());
		} else if (detailCode.equals("PT016")) {
			detailDto.setAmount(dto.getSonota());
		} else if (detailCode.equals("PT007")) {
			detailDto.setAmount(dto.getTiSoKai());
		} else if (detailCode.equals("PT008")) {
			detailDto.setAmount(dto.getTiJikan());
		} else if (detailCode.equals("PT004")) {
			detailDto.setAmount(dto.getZaJikan());
		} else if (detailCode.equals("PT006")) {
			detailDto.setAmount(dto.getKsJikan());
		} else if (detailCode.equals("PT005")) {
			detailDto.setAmount(dto.getSnJikan());
		} else if (detailCode.equals("PA0071")) {
			detailDto.setAmount(dto.getKaikin());
		} else if (detailCode.equals("PA0081")) {
			detailDto.setAmount(dto.getSyokujiKaisu());
		} else if (detailCode.equals("PA0091")) {
			detailDto.setAmount(dto.getCyokuKaisu1());
		} else if (detailCode.equals("PA0101")) {
			detailDto.setAmount(dto.getCyokuKaisu2());
		} else if (detailCode.equals("PA0111")) {
			detailDto.setAmount(dto.getCyokuKaisu3());
		} else if (detailCode.equals("PA0121")) {
			detailDto.setAmount(dto.getHokaKaisu1());
		} else if (detailCode.equals("PA01")) {
			detailDto.setAmount(dto.getHokaKaisu2());
		} else if (detailCode.equals("PA0141")) {
			detailDto.setAmount(dto.getHokaKaisu3());
		} else if (detailCode.equals("PA0151")) {
			detailDto.setAmount(dto.getHokaKaisu4());
		} else if (detailCode.equals("PA0161")) {
			detailDto.setAmount(dto.getHokaKaisu5());
		} else if (detailCode.equals("PA017")) {
			detailDto.setAmount(dto.getSinseiGaku());
		} else if (detailCode.equals("PT017")) {
			// This branch reads getNijiKyu for PT017, a code that the KdWorkDto overload has no
			// branch for.
			detailDto.setAmount(dto.getNijiKyu());
		} else if (detailCode.equals("PT018")) {
			detailDto.setAmount(dto.getWarimasi1());
		} else {
			// Same default as the other overload: an unmatched code gives a row with amount 0
			// instead of no row.
			detailDto.setAmount(0f);
		}
		return detailDto;
	} 
	// ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲ Private ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲
}
