package jp.brirevik.kintai.action;

import jp.brirevik.common.action.AttendanceTotalAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.vo.AttendanceHolidayCardVo;

/**
 * 勤怠管理 - 休暇カードクラス<br>
 */
public class AttendanceHolidayCardAction extends AttendanceTotalAction {
	
	/**
	 * コマンド：勤怠集計 勤怠登録 休暇カード 表示
	 */
	public static final String	CMD_HOLIDAY_CARD_SHOW		= "K1130";
	
	/**
	 * コマンド：勤怠集計 勤怠登録 休暇カード 選択
	 */
	public static final String	CMD_HOLIDAY_CARD_SELECT		= "K1131";
	
	/**
	 * コマンド：勤怠集計 勤怠登録 休暇カード 登録
	 */
	private static final String	CMD_HOLIDAY_CARD_REGIST		= "K1132";
	
	/**
	 * コマンド：勤怠集計 勤怠登録 休暇カード 削除
	 */
	private static final String	CMD_HOLIDAY_CARD_DELETE		= "K1133";
	
	/**
	 * SHOW clears the fields and sets the mode from the session DTO without reading the record.
	 * SELECT reads the record and stores it in the session.
	 */
	@Override
	public void action() throws Exception {
		// ストアVO取得
		AttendanceHolidayCardVo vo = (AttendanceHolidayCardVo)getStoredVo("ATTENDANCE_HOLIDAY_CARD_VO");
		if (vo == null) {
			// VO生成
			vo = new AttendanceHolidayCardVo();
		}
		// VO初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		vo.clearMessage();
		vo.clearErrField();
		// VO保存
		storeVo("ATTENDANCE_HOLIDAY_CARD_VO", vo);
		// VO携帯
		setVo(vo);
		// 戻り値設定
		setUrl(vo.getRetUrl());
		// 【受け取るDTO】
		Object objDto = session.getAttribute("dto");
		MSyukkinboDto dto = (objDto instanceof MSyukkinboDto) ? (MSyukkinboDto)objDto : null;
		// 接続
		getConnection();
		// 情報取得
		getInfo(user.getUserId());
		// 各種リスト取得
		// 休暇時取得リスト
		vo.aryPltSubstituteYear = util.getYearArray(MospUtility.getYear(util.getSystemDate()), 1, 2);
		vo.aryPltSubstituteMonth = util.getMonthArray();
		vo.aryPltSubstituteDay = util.getDayArray();
		vo.aryPltHolidayReason = getReasonCodeArray("休暇理由");// 休暇理由
		vo.aryPltHolidayCertificate = getMosPCodeArray("休暇証明書");// 休暇証明書
		setSubTitleMenu(vo);
		
		// コマンド別処理
		if (cmd.equals( CMD_HOLIDAY_CARD_SHOW )) {
			// フィールド初期化
			vo.initFields();
			// 遷移前勤怠情報取得
			setAttendanceInfo(vo);
			// モード設定
			vo.setCmdStartButton("K1100");
			setMode(vo, dto);
		} else if (cmd.equals( CMD_HOLIDAY_CARD_SELECT )) {
			// 選択
			setAttendanceInfo(vo);
			dto = searchHoliday(vo);
			
			vo.setCmdHolidayButton(CMD_HOLIDAY_CARD_SELECT);
			
			session.setAttribute("dto", dto);
		} else if (cmd.equals( CMD_HOLIDAY_CARD_REGIST )) {
			// フィールドの値をセット
			vo.setParams(request);
			// 登録
			dto = registHoliday(vo, dto);
			session.setAttribute("dto", dto);
			setNextCmd("K1013");
			if (request.getAttribute("message") == null) {
				request.setAttribute("message", MospUtility.getMessage(msg,
						"IC0002", ""));
			}
		} else if (cmd.equals( CMD_HOLIDAY_CARD_DELETE )) {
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
	 * 休暇カード選択<br>
	 * 
	 * @param vo VO
	 * @return 対象データ
	 * @throws Exception 
	 */
	private MSyukkinboDto searchHoliday( AttendanceHolidayCardVo vo ) throws Exception {
		// 【更新前のDTO】
		MSyukkinboDto dto = null;
		// 出退勤情報取得
		dto = getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate());
		// フィールドに設定
		vo.setFields(dto);
		// モード設定
		setMode(vo, dto);
		// 【返却するDTO】
		return dto;
	}
	
	/**
	 * 休暇情報登録。<br>
	 * 
	 * @param vo VO
	 * @param dto DTO
	 * @return 対象データ
	 * @throws Exception 
	 */
	private MSyukkinboDto registHoliday( AttendanceHolidayCardVo vo, MSyukkinboDto dto ) throws Exception {
		// 【更新後のDTO】
		MSyukkinboDto newDto = null;		
		// 未入力チェック
		vo.validate();
		// 休暇情報登録(新規)・更新
		newDto = new MSyukkinboDto();
		// With no record, the holiday times are calculated into the VO first, so that setDtoFields
		// carries them into the new DTO. The department comes from mKihon. The duplicate check
		// reads the key again just before insertHoliday.
		if (!chkExistDto(dto)) {
			// データ未取得時処理
			// 自動計算
			runAutoHolidayCalc(vo);
			// VOからDTOに値を設定
			vo.setDtoFields(newDto);
			newDto.setSyozoku(mKihon.getSCode());
			// 重複チェック
			chkDuplicate(getSyukkinboInfo(newDto.getKCode(), newDto.getHizuke()), vo);
			// データ登録
			syukkinboDao().insertHoliday(newDto);
		} else {
			// データ取得時処理
			// 承認チェック
			if (KintaiApprovalPart.isApproved(dto)) {//承認状態チェック
				// 承認済時処理
				newDto = dto;
				request.setAttribute(
						"message",
						MospUtility.getMessage(msg, "WC1029",
								getMessageDate(vo.getHidYear(), vo.getHidMonth(), vo.getHidDay())));
			} else {
				// 排他チェック
				newDto = dto;
				// newDto now refers to the session DTO itself, so the screen values are written
				// into that object before updateHoliday.
				chkExclusive(newDto, getSyukkinboInfo(newDto.getKCode(), newDto.getHizuke(), true), vo);
				// 自動計算
				runAutoHolidayCalc(vo);
				// VOからDTOに値を設定
				vo.setDtoFields(newDto);
				// データ更新
				syukkinboDao().updateHoliday(newDto);
			}
		}
		// DTO再取得
		newDto = getSyukkinboInfo(newDto.getKCode(), newDto.getHizuke());
		// The record is re-read and checked before commit on both the insert and the update paths.
		chkUpdate(newDto);
		// DBコミット
		commit();
		// メッセージをVOにセット(承認済の警告を設定した場合は設定しない)
		if (request.getAttribute("message") == null) {
			vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		}
		// 【更新後のDTO】
		return newDto;
	}
	
	/**
	 * 休暇情報を削除。<br>
	 * 
	 * @param vo VO
	 * @param dto DTO
	 * @return 対象データ
	 * @throws Exception 
	 */
	private MSyukkinboDto delete( AttendanceHolidayCardVo vo, MSyukkinboDto dto ) throws Exception {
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
		// 対象データ
		return newDto;
	}
	
	/**
	 * 自動計算を行う。<br>
	 * 
	 * @param vo VO
	 * @throws Exception 
	 */
	private void runAutoHolidayCalc( AttendanceHolidayCardVo vo ) throws Exception {
		// 計算パラメータの設定
		setCalcParam();
		// Holiday times are set from allHoliday only when auto calculation is on; otherwise the
		// entered values are kept.
		if (isAutoCalc) {
			// 自動計算を行う場合は休暇時間を設定する。
			vo.setHolidayTimes(allHoliday);
		}
	}
}
