package jp.brirevik.kintai.action;

import jp.brirevik.kintai.common.action.AttendanceTotalAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.kintai.vo.AttendanceQuitCardVo;

/**
 * 勤怠管理 - 退社カードクラス<br>
 */
public class AttendanceQuitCardAction extends AttendanceTotalAction {
	
	/**
	 * コマンド：勤怠集計 勤怠登録 退社カード 表示
	 */
	public static final String	CMD_QUIT_CARD_SHOW		= "K1110";
	
	/**
	 * コマンド：勤怠集計 勤怠登録 退社カード 登録
	 */
	private static final String	CMD_QUIT_CARD_REGIST	= "K1112";
	
	/**
	 * コマンド：勤怠集計 勤怠登録 退社カード 削除
	 */
	private static final String	CMD_QUIT_CARD_DELETE	= "K1113";
	
	/**
	 * This card has no separate select command: SHOW both loads the record and sets the buttons.
	 */
	@Override
	public void action() throws Exception {
		// ストアVO取得
		AttendanceQuitCardVo vo = (AttendanceQuitCardVo)getStoredVo("ATTENDANCE_QUIT_CARD_VO");
		if (vo == null) {
			// VO生成
			vo = new AttendanceQuitCardVo();
		}
		// VO初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		vo.clearMessage();
		vo.clearErrField();
		// VO保存
		storeVo("ATTENDANCE_QUIT_CARD_VO", vo);
		// VO携帯
		setVo(vo);
		// 戻り値設定
		setUrl(vo.getRetUrl());
		// 【受け取るDTO】
		Object objDto = session.getAttribute("dto");
		// The "dto" session key is shared with the other card screens; a value of any other type
		// is treated as no record.
		MSyukkinboDto dto = (objDto instanceof MSyukkinboDto) ? (MSyukkinboDto)objDto : null;
		// 接続
		getConnection();
		// 情報取得
		getInfo(user.getUserId());
		// 各種リスト取得
		vo.aryAllowance = getMosPCodeArray("手当名称");// 手当
		// Start and quit half-holidays share the single 半休区分 list here.
		vo.aryWorkType = getWorkTypeDataArray();// 勤務種別
		vo.aryPltHalfHoliday = getMosPCodeArray("半休区分");// 半休区分
		vo.aryPltLeaveEarlyReason = getReasonCodeArray("早退理由");// 早退理由
		vo.aryPltLeaveEarlyCertificate = getMosPCodeArray("早退証明書");// 早退証明書
		setSubTitleMenu(vo);
		
		// コマンド別処理
		if (cmd.equals( CMD_QUIT_CARD_SHOW )) {
			// 遷移前勤怠情報取得
			setAttendanceInfo(vo);
			// 出退勤情報取得
			dto = searchAttendance(vo);
			
			vo.setCmdStartButton("K1101");
			vo.setCmdQuitButton("K1110");
			
			session.setAttribute("dto", dto);
		} else if (cmd.equals( CMD_QUIT_CARD_REGIST )) {
			// フィールドの値をセット
			vo.setParams(request);
			// 登録
			dto = registAttendance(vo, dto);
			session.setAttribute("dto", dto);
			setNextCmd("K1013");
			if (request.getAttribute("message") == null) {
				request.setAttribute("message", MospUtility.getMessage(msg,
						"IC0002", ""));
			}
		} else if (cmd.equals( CMD_QUIT_CARD_DELETE )) {
			// フィールドの値をセット
			vo.setParams(request);
			dto = delete(vo, dto);
			session.setAttribute("dto", dto);
			setNextCmd("K1013");
			if (request.getAttribute("message") == null) {
				request.setAttribute("message", MospUtility.getMessage(msg,
						"IC0004", ""));
			}
		} else {
			throw new MospException(5001);
		}
		setStoreAttendanceMenuVo(vo);
	}
	
	/**
	 * 退社カード選択<br>
	 * 
	 * @param vo VO
	 * @return 対象データ
	 * @throws Exception 
	 */
	private MSyukkinboDto searchAttendance( AttendanceQuitCardVo vo ) throws Exception {
		// 【更新前のDTO】
		MSyukkinboDto dto = null;
		// 出退勤情報取得
		dto = getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate());
		// 出社前(出勤簿が無い)の場合はメッセージを表示する
		chkExist(dto);
		// 退社時刻が未設定の場合は、フィールドに設定しない。
		if (dto.getTaJikoku().equals("")) {
			// フィールドをクリア
			vo.initFields();
		} else {
			// フィールドに設定
			vo.setFields(dto);
		}
		// モード設定
		setMode(vo, dto);
		// ラベルの値を設定
		vo.setLabelInfo(dto);
		// 【返却するDTO】
		return dto;
	}
	
	/**
	 * 出退勤情報登録。<br>
	 * 
	 * @param vo VO
	 * @param dto DTO
	 * @return 対象データ
	 * @throws Exception 
	 */
	private MSyukkinboDto registAttendance( AttendanceQuitCardVo vo, MSyukkinboDto dto ) throws Exception {
		// As on the check card, a missing record raises 2101 and nothing is inserted. The
		// exclusive check runs before setDtoFields overwrites the session DTO with the screen
		// values.
		MSyukkinboDto newDto = null;
		// 未入力チェック
		vo.validate();
		// データ存在チェック
		if (!chkExistDto(dto)) {
			// データ未存在時処理
			String errMessage = MospUtility.getMessage(msg, "WU2101", "");
			addErrMessage(errMessage);
			setNextCmd("K1013");
			throw new MospException(2101, errMessage);
		}
		// 承認チェック
		if (KintaiApprovalPart.isApproved(dto)) {
			// 承認済時処理
			request.setAttribute(
					"message",
					MospUtility.getMessage(msg, "WC1029",
							getMessageDate(vo.getHidYear(), vo.getHidMonth(), vo.getHidDay())));
		} else {
			// 排他チェック
			chkExclusive(dto,
					getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), true) , vo);
			// 画面入力値の編集
			vo.setDtoFields(dto);
			// 自動計算
			runAutoQuitCalc(dto);
			// 退社の登録
			syukkinboDao().updateQuit(dto);
		}
		// DTO再取得
		newDto = getSyukkinboInfo(dto.getKCode(), dto.getHizuke());
		// chkUpdate is done on the re-read record before commit, including when an approved record
		// was left unchanged.
		chkUpdate(newDto);
		// DBコミット
		commit();
		// メッセージをVOにセット(承認済の警告を設定した場合は設定しない)
		if (request.getAttribute("message") == null) {
			vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		}
		// 【返却するDTO】
		return newDto;
	}
	
	/**
	 * 出退勤情報削除。<br>
	 * 
	 * @param vo VO
	 * @param dto DTO
	 * @return 対象データ
	 * @throws Exception 
	 */
	private MSyukkinboDto delete( AttendanceQuitCardVo vo, MSyukkinboDto dto ) throws Exception {
		// An approved record is kept. The re-read after the delete is what goes back into the
		// session.
		MSyukkinboDto newDto = null;
		// null チェック
		chkExist(dto);
		// 承認チェック
		if (KintaiApprovalPart.isApproved(dto)) {
			// 承認済時処理
			request.setAttribute(
					"message",
					MospUtility.getMessage(msg, "WC1029",
							getMessageDate(vo.getHidYear(), vo.getHidMonth(), vo.getHidDay())));
		} else {
			// 出退勤データの削除
			syukkinboDao().delete(dto);
		}
		// DTO再取得
		newDto = getSyukkinboInfo(dto.getKCode(), dto.getHizuke());
		// DBコミット
		commit();
		// 【返却するDTO】
		return newDto;
	}
	
	/**
	 * 自動計算を行う。<br>
	 * 
	 * @param dto 勤怠データ
	 * @throws Exception 
	 */
	private void runAutoQuitCalc( MSyukkinboDto dto ) throws Exception {
		// 計算パラメータの設定
		setCalcParam();
		// Unlike the check card, week holidays are not skipped here.
		if (isAutoCalc) {
			// 計算
			getCalculatedInfo(dto);
		}
	}
}
