/*
 * Maintains holiday entries kept in the code master under the type "休日", keyed by a code that is
 * either a month/day pair (no year) or a full date. action checks system authority, loads the VO,
 * restores the last entry from the session attribute "dto", fills month and day pulldowns, then
 * dispatches. Show fills today's date with mode 0, and select loads the entry named by key1.
 * Insert, update and delete call the helpers below and store the resulting dto back in the
 * session, where the next update or delete reads it.
 */
package jp.brirevik.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MCodeDao;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.system.vo.HolidayMasterCardVo;

/**
 * M_CODE(休日名)のkey情報を取得し、格納する。
 * 
 * 
 */
public class HolidayMasterCardAction extends MosPAction {
	
	/**
	 * コマンド
	 */
	private static final String	CMD_HOLIDAY_MASTER_CARD_SHOW	= "S2715";
	
	/**
	 * コマンド
	 */
	private static final String	CMD_HOLIDAY_MASTER_CARD_SELECT	= "S2716";
	
	/**
	 * コマンド
	 */
	private static final String	CMD_HOLIDAY_MASTER_CARD_INSERT	= "S2717";
	
	/**
	 * コマンド
	 */
	private static final String	CMD_HOLIDAY_MASTER_CARD_UPDATE	= "S2718";
	
	/**
	 * コマンド
	 */
	private static final String	CMD_HOLIDAY_MASTER_CARD_DELETE	= "S2719";
	
	
	/**
	 * {@link MosPAction#action()} を実行する。<br>
	 * <br>
	 * @throws Exception 例外発生時
	 */
	@Override
	public void action() throws Exception {
		
		// DBコネクション取得
		getConnection();
		// システム管理権限確認
		confirmSystemAuth();
		// VO取得
		HolidayMasterCardVo vo = new HolidayMasterCardVo();
		// 初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// VOにリクエスト値設定
		vo.setParams(request);
		// 画面側VO設定
		setVo(vo);
		// URL設定
		setUrl(vo.getRetUrl());
		
		// 各種設定
		MCodeDao dao = new MCodeDao();
		// The DAO shares the action's connection, so the helpers' commit calls cover its
		// statements.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		MCodeDto dto = null;
		// Anything other than an MCodeDto, including no attribute, leaves dto null. Update and
		// delete then act on it, so they rely on an earlier select or insert in this session.
		Object obj = session.getAttribute("dto");
		if (obj instanceof MCodeDto) {
			dto = (MCodeDto)obj;
		} else {
			dto = null;
		}
		
		// プルダウンに表示する月の年選択肢を作成
		vo.aryPltMonth = util.getMonthArray();
		// プルダウンに表示する日の年選択肢を作成
		vo.aryPltDay = util.getDayArray();
		
		// Show uses the system date for all three date fields and clears the name.
		if (cmd.equals(CMD_HOLIDAY_MASTER_CARD_SHOW)) {
			// 設定表示
			vo.setTxtHolidayYear(String.valueOf(MospUtility.getYear(util.getSystemDate())));
			vo.setPltHolidayMonth(String.valueOf(MospUtility.getMonth(util.getSystemDate())));
			vo.setPltHolidayDay(String.valueOf(MospUtility.getDay(util.getSystemDate())));
			vo.setTxtHolidayName("");
			// Mode 0 marks a new, unsaved entry.
			vo.setMode(0);
		} else if (cmd.equals(CMD_HOLIDAY_MASTER_CARD_SELECT)) {
			// 休日情報取得
			dto = dao.findForKey("休日", key1);
			// データが存在のチェック
			chkExist(dto);
			// フィールドへの設定
			vo.setFields(dto);
			// モード設定
			setMode(vo);
			// セッションにdtoを格納
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_HOLIDAY_MASTER_CARD_INSERT)) {
			// 休日情報登録
			dto = insert(vo);
			// セッションにdtoを格納
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_HOLIDAY_MASTER_CARD_UPDATE)) {
			// 更新処理
			dto = update(vo, dto);
			// セッションにdtoを格納
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_HOLIDAY_MASTER_CARD_DELETE)) {
			// 削除処理
			delete(vo, dto);
			// セッションにdtoを格納
			session.setAttribute("dto", dto);
		} else {
			// 不正でコマンドな場合
			throw new MospException(5001);
		}
	}
	
	/**
	 * MCode(休日名)に情報を追加する。
	 * 
	 * @param vo 画面情報
	 * @return 指定されたdto
	 * @throws Exception 例外発生時
	 */
	private MCodeDto insert(HolidayMasterCardVo vo) throws Exception {
		// テキストフィールドの必須確認を行う。
		vo.validate();
		// DAO設定
		MCodeDao dao = new MCodeDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// A blank year makes a fixed yearly holiday, keyed by the padded month and day joined with
		// "/". Otherwise the key is the formatted full date. The same key is checked for a
		// duplicate before insert.
		if (vo.getTxtHolidayYear().equals("")){
			// 重複チェック
			chkDuplicate(dao.findForKey("休日",util.addZero(vo.getPltHolidayMonth()) + "/"+util.addZero(vo.getPltHolidayDay())), vo);
		} else {
			// 重複チェック
			chkDuplicate(dao.findForKey("休日",util.convStringDateFormatted(vo.getTxtHolidayYear(),vo.getPltHolidayMonth(),vo.getPltHolidayDay())), vo);
		}
		// setDtoFields copies the VO into the new dto, including the code read back below.
		MCodeDto dto = new MCodeDto();
		vo.setDtoFields(dto);
		// 挿入処理
		dao.insert(dto);
		// The row is re-read by type and code so chkInsert confirms it was stored.
		dto = dao.findForKey("休日", dto.getTCode());
		// 挿入チェック
		chkInsert(dto);
		// The commit happens only after chkInsert passes.
		commit();
		// モード設定
		setMode(vo);
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		
		return dto;
	}
	
	/**
	 * M_CODE(休日名)のdto情報を更新する。
	 * 
	 * @param vo 画面情報
	 * @param dto 更新対象のdto
	 * @return 更新後のdto
	 * @throws Exception 例外発生時
	 */
	private MCodeDto update(HolidayMasterCardVo vo, MCodeDto dto) throws Exception {
		// 休日コードから画面の日付を設定する。
		String holiday = dto.getTCode();
		// The date fields are rebuilt from the stored code, not taken from the request. A code
		// starting with "0" or "1" is split on "/", so "03/21" gives year "", month
		// removeZero("03") and day removeZero("21"). Any other code is parsed as a full date.
		if(holiday.startsWith("0")||holiday.startsWith("1")){
			//固定日
			vo.setTxtHolidayYear("");
			vo.setPltHolidayMonth(util.removeZero(holiday.split("/")[0]));
			vo.setPltHolidayDay(util.removeZero(holiday.split("/")[1]));
		} else {
			vo.setTxtHolidayYear(String.valueOf(MospUtility.getYear(util.convStringDateToDate(dto.getTCode()))));
			vo.setPltHolidayMonth(String.valueOf(MospUtility.getMonth(util.convStringDateToDate(dto.getTCode()))));
			vo.setPltHolidayDay(String.valueOf(MospUtility.getDay(util.convStringDateToDate(dto.getTCode()))));
		}
		// Validation runs after the date reset, so it sees the stored date with the submitted
		// name.
		vo.validate();
		MCodeDao dao = new MCodeDao();
		// DAO初期化
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 同時編集チェック
		chkExclusive(dao.findForKey(dto.getTId(), dto.getTCode()), dao.findForUpdate(dto.getTId(), dto.getTCode()), vo);
		// The VO is copied onto the session dto only after the exclusive check.
		vo.setDtoFields(dto);
		// 更新処理
		dao.update(dto);
		// The re-read uses the code now in dto, after setDtoFields.
		MCodeDto retDto = dao.findForKey("休日", dto.getTCode());
		// 更新元データチェック
		chkUpdate(retDto);
		// The commit happens only after chkUpdate confirms the re-read row.
		commit();
		// モード設定
		setMode(vo);
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		// The re-read row, not the edited one, is returned and stored in the session.
		return retDto;
	}
	
	/**
	 * M_CODE(休日名)のデータを削除する。
	 * 
	 * @param vo 画面情報
	 * @param dto 削除対象のdto
	 * @throws Exception 例外発生時
	 */
	private void delete(HolidayMasterCardVo vo, MCodeDto dto) throws Exception {
		// Unlike update, delete does no validation and runs the exclusive check directly.
		MCodeDao dao = new MCodeDao();
		// DAO初期化
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 同時編集チェック
		chkExclusive(dao.findForKey(dto.getTId(), dto.getTCode()), dao.findForUpdate(dto.getTId(), dto.getTCode()), vo);
		// 削除処理
		dao.delete(dto);
		commit();
		// モード設定
		vo.setMode(0);
		// Mode 0 returns the screen to the new-entry state.
		vo.setMessage(MospUtility.getMessage(msg, "IC0004", ""));
	}
	
	/**
	 * モード設定を行う。<br>
	 * @param vo 休日マスタの画面情報
	 * @throws Exception 例外発生時
	 */
	private void setMode(HolidayMasterCardVo vo) throws Exception {
		// Mode 2 with system authority, otherwise 1.
		if (hasSystemAuth()) {
			vo.setMode(2);
		} else {
			vo.setMode(1);
		}
	}
	
}
