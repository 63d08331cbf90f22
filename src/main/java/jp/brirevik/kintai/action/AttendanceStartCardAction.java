package jp.brirevik.kintai.action;

import jp.brirevik.common.action.AttendanceTotalAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.KintaiApprovalPart;
import jp.brirevik.common.part.KintaiCommonPart;
import jp.brirevik.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.vo.AttendanceStartCardVo;

/**
 * Screen action for registering and deleting the start-of-work record of one day; the command code
 * picks the branch, and any other code throws MospException 5001.
 */
public class AttendanceStartCardAction extends AttendanceTotalAction {
	
	/**
	 * 表示コマンド。<br>
	 */
	public static final String			CMD_START_CARD_SHOW		= "K1100";
	
	/**
	 * 選択コマンド。<br>
	 */
	public static final String			CMD_START_CARD_SELECT	= "K1101";
	
	/**
	 * 登録コマンド。<br>
	 */
	private static final String			CMD_START_CARD_REGIST	= "K1102";
	
	/**
	 * 削除コマンド。<br>
	 */
	private static final String			CMD_START_CARD_DELETE	= "K1103";
	
	/**
	 * {@inheritDoc}
	 */
	public void action() throws Exception {
		// 格納VOを取得
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getStoredVo("ATTENDANCE_START_CARD_VO");
		// 格納VOが取得できない場合
		if (vo == null) {
			// With no stored VO a fresh one is made, so the screen can still be built on a first
			// visit.
			vo = new AttendanceStartCardVo();
		}
		// VOを初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// Messages and error fields are cleared on every request, so nothing from the last command
		// reaches this response.
		vo.clearMessage();
		vo.clearErrField();
		// VOを格納
		storeVo("ATTENDANCE_START_CARD_VO", vo);
		setVo(vo);
		// 戻り先URLを設定
		setUrl(vo.getRetUrl());
		// セッションからDTO取得
		Object objDto = session.getAttribute("dto");
		// Any session "dto" that is not an MSyukkinboDto, including one left by another screen, is
		// treated as null.
		MSyukkinboDto dto = objDto instanceof MSyukkinboDto ? (MSyukkinboDto)objDto : null;
		// DB接続
		getConnection();
		// 基本情報を取得
		getInfo(user.getUserId());
		// コードマスター情報を取得
		vo.aryPltWorkType = getWorkTypeArrayWithWeekHoliday();
		// The code arrays are loaded before the command branch, so every command, including a
		// failing one, renders its pull-downs.
		vo.aryPltHalfHoliday = getMosPCodeArray("\u534a\u4f11\u533a\u5206");
		vo.aryPltWorkOnHoliday = getMosPCodeArray("\u4f11\u51fa\u533a\u5206");
		vo.aryPltLateReason = getReasonCodeArray("\u9045\u523b\u7406\u7531");
		vo.aryPltLateCertificate = getMosPCodeArray("\u9045\u523b\u8a3c\u660e\u66f8");
		// サブタイトル用メニュー情報を取得
		setSubTitleMenu(vo);
		// コマンドにより処理を振り分け
		if (cmd.equals(AttendanceStartCardAction.CMD_START_CARD_SHOW)) {
			// 画面の項目を初期化
			vo.initFields();
			// 勤怠入力共通情報取得・設定
			setAttendanceInfo(vo);
			// ボタンの設定
			vo.setCmdStartButton(AttendanceStartCardAction.CMD_START_CARD_SHOW);
			// Only the show command wires the holiday button; select wires the quit button and the
			// hidden select command instead.
			vo.setCmdHolidayButton("K1130");
			// 画面モードを設定
			setMode(vo, dto);
			
		} else if (cmd.equals(AttendanceStartCardAction.CMD_START_CARD_SELECT)) {
			// VOに画面情報を設定
			vo.setParams(request);
			// 勤務実績情報を取得
			dto = searchAttendance(vo);
			// ボタンの設定
			vo.setCmdStartButton(AttendanceStartCardAction.CMD_START_CARD_SELECT);
			vo.setCmdQuitButton("K1110");
			vo.setHidSelectCmd("K1101");
			// 残業申請情報を設定
			setOverTimeRequestInfo(vo);
			// DTOをセッションに保持
			session.setAttribute("dto", dto);
			
		} else if (cmd.equals(AttendanceStartCardAction.CMD_START_CARD_REGIST)) {
			// VOに画面情報を設定
			vo.setParams(request);
			// 登録or更新処理
			dto = registAttendance(vo, dto);
			// DTOをセッションに保持
			session.setAttribute("dto", dto);
			// 次コマンド設定
			setNextCmd("K1013");
			// Register and delete both hand off to K1013 next; this request message is set only
			// when no approval warning was set.
			if (request.getAttribute("message") == null) {
				request.setAttribute("message", MospUtility.getMessage(msg, "IC0002", ""));
			}
			
		} else if (cmd.equals(AttendanceStartCardAction.CMD_START_CARD_DELETE)) {
			// VOに画面情報を設定
			vo.setParams(request);
			// 削除処理
			dto = delete(vo, dto);
			// DTOをセッションに保持
			session.setAttribute("dto", dto);
			// 次コマンド設定
			setNextCmd("K1013");
			if (request.getAttribute("message") == null) {
				request.setAttribute("message", MospUtility.getMessage(msg, "IC0004", ""));
			}
			
		} else {
			// 実装されていないCMDの場合
			throw new MospException(5001);
		}
		// 出退勤入力情報を格納
		setStoreAttendanceMenuVo(vo);
		
	}
	
	/**
	 * 選択時の処理を行う。<br>
	 * @param vo VO
	 * @return 勤務実績情報
	 * @throws Exception 例外処理
	 */
	private MSyukkinboDto searchAttendance(AttendanceStartCardVo vo) throws Exception {
		// 再表示
		MSyukkinboDto dto = getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate());
		// VOに参照したDTOの情報を設定
		vo.setFields(dto);
		// 画面モードを設定
		setMode(vo, dto);
		// The DTO read here is what the action puts in the session, and register and delete later
		// compare against it.
		return dto;
	}
	
	/**
	 * 出勤登録/更新時の処理を行う。<br>
	 * @param vo    VO
	 * @param dto   勤務実績情報
	 * @return 勤務実績情報
	 * @throws Exception 例外処理
	 */
	private MSyukkinboDto registAttendance(AttendanceStartCardVo vo, MSyukkinboDto dto) throws Exception {
		// DTO初期化
		MSyukkinboDto insert = new MSyukkinboDto();
		// DTOの有無で処理分岐
		if (chkExistDto(dto) == false) {
			// 画面情報取得（週休、通常日で分岐）
			if (KintaiCommonPart.isWeekHoliday(vo.getPltWorkType())) {
				// 週休情報取得
				vo.setWeekHolidayDtoFields(insert);
			} else {
				// 通常情報取得
				vo.setDtoFields(insert);
			}
			// 所属コード設定
			insert.setSyozoku(mKihon.getSCode());
			// 自動計算実行
			runAutoStartCalc(insert);
			// 重複チェック
			chkDuplicate(getSyukkinboInfo(insert.getKCode(), insert.getHizuke()), vo);
			// 登録処理
			if (KintaiCommonPart.isWeekHoliday(vo.getPltWorkType())) {
				// 週休挿入
				syukkinboDao().insert(insert);
			} else {
				// 通常出勤挿入
				syukkinboDao().insertStart(insert);
			}
		} else {
			// 承認されている場合
			if (KintaiApprovalPart.isApproved(dto)) {
				// An approved record is never changed; only a warning naming the date is set, and
				// the code then goes on to re-read and commit.
				insert = dto;
				request.setAttribute("message", MospUtility.getMessage(msg,
						"WC1029", getMessageDate(vo.getHidYear(), vo.getHidMonth(), vo.getHidDay())));
			} else {
				// 変更情報をセット
				insert = dto;
				// DTO情報取得
				vo.setDtoFields(insert);
				// 自動計算実行
				runAutoStartCalc(insert);
				// 排他チェック
				chkExclusive(insert, getSyukkinboInfo(insert.getKCode(), insert.getHizuke(), true), vo);
				// 更新処理
				syukkinboDao().updateStart(insert);
			}
		}
		// DTOを取得
		MSyukkinboDto dtoRet = getSyukkinboInfo(insert.getKCode(), insert.getHizuke());
		// DB更新チェック
		chkUpdate(dtoRet);
		// コミットする
		commit();
		// メッセージを設定(承認済の警告を設定した場合は設定しない)
		if (request.getAttribute("message") == null) {
			vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		}
		// The re-read row is returned, not the inserted object, so the session keeps what the
		// database holds.
		return dtoRet;
	}
	
	/**
	 * 出勤削除時の処理を行う。<br>
	 * @param vo  VO
	 * @param dto 勤務実績情報
	 * @return 勤務実績情報
	 * @throws Exception 例外処理
	 */
	private MSyukkinboDto delete(AttendanceStartCardVo vo, MSyukkinboDto dto) throws Exception {
		// 存在チェック
		chkExist(dto);
		// 承認されている場合
		if (KintaiApprovalPart.isApproved(dto)) {
			// An approved record is not deleted; the re-read and commit below still run.
			request.setAttribute("message", MospUtility.getMessage(msg,
					"WC1029", getMessageDate(vo.getHidYear(), vo.getHidMonth(), vo.getHidDay())));
		} else {
			// 削除処理
			syukkinboDao().delete(dto);
		}
		// DTOを取得
		MSyukkinboDto dtoRet = getSyukkinboInfo(dto.getKCode(), dto.getHizuke());
		// コミットする
		commit();
		// After a delete this re-read finds no row, and that result is what is put in the session.
		return dtoRet;
		
	}
	
	/**
	 * 出勤登録/更新時の処理(自動計算実行)を行う。<br>
	 * @param dto DTOクラス
	 * @throws Exception 例外処理
	 */
	private void runAutoStartCalc(MSyukkinboDto dto) throws Exception {
		// パラメータ設定
		setCalcParam();
		// 自動計算が有効で週休でない場合に計算
		if (isAutoCalc && !KintaiCommonPart.isWeekHoliday(dto)) {
			// The calculation runs only when auto calculation is on and the day is not a weekly
			// holiday; the parameters are set first because isAutoCalc is read just after.
			getStartCalculated(dto);
		}
	}
	
}
