/*
 * Handles the payroll attendance calculation card screen. action checks payroll authority and
 * builds the VO through init, then either shows the current calculation period (P1020) or saves a
 * new one and shows it again (P1021). The dto field is shared across these steps: init restores it
 * from the session, update fills and inserts it, and show reloads it from the DAO and stores it in
 * the session under "dto". Update commits only after the inserted row has been read back and
 * checked.
 */
package jp.brirevik.payroll.action;

import java.util.Date;

import jp.brirevik.common.action.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.dao.MKintaiKeisanDao;
import jp.brirevik.payroll.dto.MKintaiKeisanDto;
import jp.brirevik.payroll.vo.AttendanceCalculateStartCardVo;

/**
 * 給与計算(勤怠)カード登録処理を行う。<br>
 * <br>
 */
public class AttendanceCalculateStartCardAction extends MosPAction {
	
	/**
	 * 勤怠計算カード表示。<br>
	 */
	private static final String				CMD_START_CARD_SHOW		= "P1020";
	
	/**
	 * 勤怠計算カード更新。<br>
	 */
	private static final String				CMD_START_CARD_UPDATE	= "P1021";
	
	/**
	 * Calculation record carried between requests through the session; it is null when the session
	 * holds none or holds another type.
	 */
	private MKintaiKeisanDto				dto;
	
	
	/**
	 * 作業者勤怠計算カードDTOを取得し、コマンドに基づき処理を行う。<br>
	 * @throws Exception 例外処理が発生した場合
	 */
	public void action() throws Exception {
		getConnection();
		confirmPayrollAuth();
		AttendanceCalculateStartCardVo vo = getInitVo();
		init(vo);
		// Any command other than the two constants ends in MospException 5001 before the database
		// is touched.
		if (cmd.equals(CMD_START_CARD_SHOW)) {
			// 初期画面表示
			vo.setDefaultValues();
			show(vo);
		} else if (cmd.equals(CMD_START_CARD_UPDATE)) {
			// 更新
			vo.setParams(request);
			update(vo);
			// Show runs after update so the screen reflects the row just inserted, read again from
			// the DAO.
			show(vo);
		} else {
			throw (new MospException(5001));
		}
	}
	
	@Override
	protected AttendanceCalculateStartCardVo getInitVo() {
		return new AttendanceCalculateStartCardVo();
	}
	
	/**
	 * VO及び共通設定を行う。<br>
	 * @param vo VO
	 * @throws Exception 例外発生時
	 */
	protected void init(AttendanceCalculateStartCardVo vo) throws Exception {
		
		vo.initVo(cfg, msg, cmd, aspUser, user);
		setVo(vo);
		setUrl(vo.getRetUrl());
		
		// 対象年月を取得し、給与計算期間に設定
		Date current = getCalcMonth();
		
		// プルダウン設定（給与計算年、給与計算月）
		vo.aryPltKTnen = util.getYearArray(MospUtility.getYear(current), 1, 1);
		vo.aryPltKTtuki = util.getMonthArray();
		
		// セッション情報(Session次ページへ続くValueObject内容)取得
		Object obj = session.getAttribute("dto");
		// The instanceof test turns a missing or foreign session value into null instead of a cast
		// failure.
		dto = (obj instanceof MKintaiKeisanDto) ? (MKintaiKeisanDto)obj : null;
		
	}
	
	/**
	 * 初期表示を行う。<br>
	 * @param vo VO
	 * @throws Exception 例外発生時
	 */
	protected void show(AttendanceCalculateStartCardVo vo) throws Exception {
		
		// DTO取得
		MKintaiKeisanDao dao = new MKintaiKeisanDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		dto = dao.findForCalc();
		
		// 初期設定
		if (chkExistDto(dto)) {
			vo.setPltKTnen(String.valueOf(dto.getKTNen()));
			vo.setPltKTtuki(String.valueOf(dto.getKTTuki()));
		} else {
			// With no stored record, the pulldowns fall back to the current system year and month.
			vo.setPltKTnen(String.valueOf(MospUtility.getYear(util.getSystemDate())));
			vo.setPltKTtuki(String.valueOf(MospUtility.getMonth(util.getSystemDate())));
		}
		
		// 各ボタン等制御
		vo.setMode(1);
		
		// DTO設定
		session.setAttribute("dto", dto);
		
	}
	
	/**
	 * 更新処理を行う。<br>
	 * @param vo VO
	 * @throws Exception 例外発生時
	 */
	protected void update(AttendanceCalculateStartCardVo vo) throws Exception {
		
		MKintaiKeisanDao dao = new MKintaiKeisanDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		
		// Update fills this object below, so it must exist even when the session held none.
		if (dto == null) dto = new MKintaiKeisanDto();
		
		// 前DTO取得
		MKintaiKeisanDto formerDto = dao.findForUpdate();
		
		// ＜給与期間設定＞
		// 変更後取得
		Date change = util.getFirstDateOfMonth(vo.getPltKTnen(), vo.getPltKTtuki());
		// Rewrites the chosen year and month from the first day of that month, so the screen shows
		// the date actually used.
		vo.setPltKTnen(String.valueOf(MospUtility.getYear(change)));
		vo.setPltKTtuki(String.valueOf(MospUtility.getMonth(change)));
		
		// Only an existing period is checked against the new one and then removed; a first-time
		// entry is inserted directly.
		if (chkExistDto(formerDto)) {
			// 変更前の計算期間
			Date current = util.getFirstDateOfMonth(formerDto.getKTNen(), formerDto.getKTTuki());
			// チェック
			vo.validate(formerDto, current, change);
			
			// DTO削除(formerDto)
			dao.delete(formerDto);
		}
		
		// 更新DTO設定
		vo.setDtoFields(dto);
		// Payment year, month and day are all taken from the payment date derived from the new
		// period.
		dto.setKSNen(MospUtility.getYear(getCalcPayment(change)));
		dto.setKSTuki(MospUtility.getMonth(getCalcPayment(change)));
		dto.setKShi(MospUtility.getDay(getCalcPayment(change)));
		
		// insert(最新月)
		dao.insert(dto);
		
		/* --------------
		 * 最新計算期間を再取得
		 * -------------- */
		MKintaiKeisanDto retDto = dao.findForKey(String.valueOf(dto.getKTNen()));
		
		// 更新チェック
		chkUpdate(retDto);
		
		// 処理結果設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		
		// 情報を確定
		commit();
		
	}
	
}
