package jp.brirevik.kintai.action;

import jp.brirevik.common.action.AttendanceTotalAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.KintaiApprovalPart;
import jp.brirevik.common.part.KintaiCommonPart;
import jp.brirevik.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.vo.AttendanceCheckCardVo;

/**
 * 勤怠登録 - 出勤カードクラス<br>
 */
public class AttendanceCheckCardAction extends AttendanceTotalAction {
	
	/**
	 * コマンド：勤怠集計 勤怠登録 出勤カード 出勤カード選択
	 */
	public static final String	CMD_CHECK_CARD_SELECT	= "K1121";
	
	/**
	 * コマンド：勤怠集計 勤怠登録 出勤カード 出勤カード登録
	 */
	private static final String	CMD_CHECK_CARD_REGIST	= "K1122";
	
	/**
	 * コマンド：勤怠集計 勤怠登録 出勤カード 出勤カード削除
	 */
	private static final String	CMD_CHECK_CARD_DELETE	= "K1123";
	
	/**
	 * Request parameters are copied into the VO only in the register and delete branches; select
	 * works from the stored VO and setAttendanceInfo.
	 */
	@Override
	public void action() throws Exception {
		// ストアVO取得
		AttendanceCheckCardVo vo = (AttendanceCheckCardVo)getStoredVo("ATTENDANCE_CHECK_CARD_VO");
		if (vo == null) {
			// VO生成
			vo = new AttendanceCheckCardVo();
		}
		// VO初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		vo.clearMessage();
		vo.clearErrField();
		// VO保存
		storeVo("ATTENDANCE_CHECK_CARD_VO", vo);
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
		vo.aryPltWorkType = getWorkTypeArrayWithWeekHoliday();// 勤務種別
		vo.aryPltWorkOnHoliday = getMosPCodeArray("休出区分");// 休出区分
		vo.aryPltStartHalfHoliday = getMosPCodeArray("半休区分");// 出勤時間の半休含む区分
		// The late and leave-early reason lists come from getReasonCodeArray, while the approval
		// card reads the same names through getMosPCodeArray.
		vo.aryPltLateReason = getReasonCodeArray("遅刻理由");// 遅刻理由
		vo.aryPltLateCertificate = getMosPCodeArray("遅刻証明書");// 遅刻証明書
		vo.aryPltQuitHalfHoliday = getMosPCodeArray("半休区分");// 退出時間の半休含む区分
		vo.aryPltLeaveEarlyReason = getReasonCodeArray("早退理由");// 早退理由
		vo.aryPltLeaveEarlyCertificate = getMosPCodeArray("早退証明書");// 早退証明書
		setSubTitleMenu(vo);
		
		// コマンド別処理
		if (cmd.equals( CMD_CHECK_CARD_SELECT )) {
			// 選択
			setAttendanceInfo(vo);
			dto = searchAttendance(vo);
			session.setAttribute("dto", dto);
		} else if (cmd.equals( CMD_CHECK_CARD_REGIST )) {
			// フィールドの値をセット
			vo.setParams(request);
			// 登録
			dto = registAttendance(vo, dto);
			session.setAttribute("dto", dto);
			// After register or delete, control moves on to K1013 with the result message on the
			// request.
			setNextCmd("K1013");
			if (request.getAttribute("message") == null) {
				request.setAttribute("message", MospUtility.getMessage(msg,
						"IC0002", ""));
			}
			
		} else if (cmd.equals( CMD_CHECK_CARD_DELETE )) {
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
		// This is reached only when no branch threw.
		setStoreAttendanceMenuVo(vo);
	}
	
	/**
	 * 出勤カード選択<br>
	 * 
	 * @param vo VO
	 * @return 対象データ
	 * @throws Exception 
	 */
	private MSyukkinboDto searchAttendance( AttendanceCheckCardVo vo ) throws Exception {
		// 【更新前のDTO】
		MSyukkinboDto dto = null;
		// 出退勤情報取得
		dto = getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate());
		// フィールドに設定
		vo.setFields(dto);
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
	private MSyukkinboDto registAttendance( AttendanceCheckCardVo vo, MSyukkinboDto dto ) throws Exception {
		// This card never inserts: a missing record raises 2101 with WU2101 and sends the next
		// command to K1013. An approved record is left unchanged, but it is still re-read, checked
		// and committed.
		MSyukkinboDto newDto = null;
		// 未入力チェック
		vo.validate();
		// nullチェック
		if (!chkExistDto(dto)) {
			// データ未取得時処理
			String errMessage = MospUtility.getMessage(msg, "WU2101", "");
			addErrMessage(errMessage);
			setNextCmd("K1013");
			throw new MospException(2101, errMessage);
		}
		// 承認チェック
		if (KintaiApprovalPart.isApproved(dto)) {
			//承認済時処理
			request.setAttribute(
					"message",
					MospUtility.getMessage(msg, "WC1029",
							getMessageDate(vo.getHidYear(), vo.getHidMonth(), vo.getHidDay())));
		} else {
			// 排他チェック
			chkExclusive(dto, getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), true), vo);
			// 画面入力値の編集
			vo.setDtoFields(dto);
			// 自動計算
			runAutoCheckCalc(dto);
			// 勤怠の登録
			syukkinboDao().update(dto);
		}
		// DTO再取得
		newDto = getSyukkinboInfo(dto.getKCode(), dto.getHizuke());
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
	private MSyukkinboDto delete( AttendanceCheckCardVo vo, MSyukkinboDto dto ) throws Exception {
		// The existence check runs before the approval check. An approved record is not deleted.
		// The record is re-read after the delete, and that result goes back into the session.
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
	 * 週休日の場合は計算しない。
	 * 
	 * @param dto 勤怠データ
	 * @throws Exception 
	 */
	private void runAutoCheckCalc( MSyukkinboDto dto ) throws Exception {
		// 計算パラメータの設定
		setCalcParam();
		// Auto calculation runs only when setCalcParam leaves isAutoCalc set, and week holidays
		// are skipped even then.
		if (isAutoCalc) {
			if (!KintaiCommonPart.isWeekHoliday(dto)) {
				// 計算
				getCalculatedInfo(dto);
			}
		}
	}
}
