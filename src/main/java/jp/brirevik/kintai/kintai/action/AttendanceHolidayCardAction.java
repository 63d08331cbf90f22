/*
 * Handles the holiday card for one person and date. show loads the attendance record if it exists,
 * and regist either inserts a new holiday record or updates an existing one as final or draft.
 * reflect previews approved holiday requests from the schedule record without saving anything.
 * Unlike the check card, a missing attendance record is normal here: show leaves the screen empty,
 * and regist creates the record after a duplicate check. show stores the displayed DTO in the
 * session, and regist compares it with a fresh read before an update.
 */
package jp.brirevik.kintai.kintai.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.MosPWorkflowAction;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.kintai.vo.AttendanceHolidayCardVo;
import jp.brirevik.kintai.schedule.dto.MScheduleDto;

public class AttendanceHolidayCardAction extends MosPWorkflowAction {
	
	/**
	 * 表示コマンド
	 */
	public static final String CMD_HOLIDAY_CARD_SHOW			= "K1130";
	
	/**
	 * 登録コマンド
	 */
	private static final String CMD_HOLIDAY_CARD_REGIST		= "K1132";
	
	/**
	 * 削除コマンド
	 */
	private static final String CMD_HOLIDAY_CARD_DELETE		= "K1133";
	
	/**
	 * 下書コマンド
	 */
	private static final String CMD_HOLIDAY_CARD_DRAFT		= "K1134";
	
	/**
	 * 勤怠反映コマンド
	 */
	private static final String CMD_HOLIDAY_CARD_REFLECT	= "K1135";
	

	@Override
	public void action() throws Exception {
		prepareVo();
		init();
		if (cmd.equals(CMD_HOLIDAY_CARD_SHOW)) {
			show();
		} else if (cmd.equals(CMD_HOLIDAY_CARD_REGIST)) {
			regist(false);
		} else if (cmd.equals(CMD_HOLIDAY_CARD_DELETE)) {
			delete();
		} else if (CMD_HOLIDAY_CARD_DRAFT.equals(cmd)) {
			regist(true);
		}  else if (CMD_HOLIDAY_CARD_REFLECT.equals(cmd)) {
			reflect();
		} else {
			// Unknown command codes end in MospException 5001.
			throw new MospException(5001);
		}
	}
	
	@Override
	protected BaseVo getSpecificVo() {
		// 休暇申請カードVOクラスのインスタンスを返す
		return new AttendanceHolidayCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		// VO準備
		AttendanceHolidayCardVo vo = (AttendanceHolidayCardVo)getVo();
		// プロパティキャッシュ取得
		getInfo(user.getUserId());
		
		// Year choices are built from the current system year through StringUtil.getYearArray; the
		// month and day lists are fixed.
		vo.aryPltSubstituteYear = StringUtil.getYearArray(MospUtility.getYear(DateUtil.getSystemDate()), 1, 2);
		vo.aryPltSubstituteMonth = StringUtil.getMonthArray();
		vo.aryPltSubstituteDay = StringUtil.getDayArray();
		
		// 実績勤怠用休暇理由選択肢設定
		vo.aryPltHolidayReason = part().mospcode().getHolidayReasonArray();
		
		// 実績勤怠用休暇証明書選択肢設定
		vo.aryPltHolidayCertificate = getMosPCodeArray("休暇証明書");

		// サブタイトル用のメニューを設定します
		setSubTitleMenu();
	}
	
	
	@Override
	protected void show() throws Exception {
		
		// VO準備
		AttendanceHolidayCardVo vo = (AttendanceHolidayCardVo)getVo();
		// Fields are reset before the lookup, so when no record exists the screen keeps the reset
		// values instead of data from a previous request.
		vo.initFields();
		// 編集可
		vo.setDraft(true);

		// 勤怠情報をセットする。(処理日・個人IDをセット)
		setAttendanceInfo();
		
		// DTO取得
		MSyukkinboDto dto = kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate(), false);
		
		// 排他チェック用に表示したDTOをセッションに保持
		setSessionDto(dto);
		
		// DTOの値をVOに設定
		if (VariousUtil.isNotNull(dto)) {
			// setFields and the draft check run only for an existing record. setSessionDto and
			// setMode still receive the DTO when it is null.
			vo.setFields(dto);		
			// 下書でない場合は、編集不可
			if (KintaiApprovalPart.isDraft(dto) == false) {
				vo.setDraft(false);
			}
		}
		// モード設定
		setMode(dto);
		
	}
	
	/**
	 * 実績登録・申請登録
	 * @param isDraft 下書きか否か
	 * @throws Exception 例外
	 */
	private void regist(boolean isDraft) throws Exception {
		// VO準備
		AttendanceHolidayCardVo vo = (AttendanceHolidayCardVo)getVo();
				
		// Voへ値をセット
		vo.setParams(request);

		// 事前チェック
		vo.validate();
		
		String kCode = vo.getHidKCode();
		// The date is converted once and reused for the lookup and both remaining-leave checks.
		Date targetDate = DateUtil.convStringDateToDate(vo.getHidDate());
		
		// 更新用に勤怠DTO取得
		MSyukkinboDto dto = kintai().getSyukkinboInfo(kCode, targetDate, true);

		// setCalcParam must run first because it sets isDailyAutoCalc. When auto-calculation is
		// on, the screen's holiday times are replaced with allHoliday before setDtoFields copies
		// them into the DTO.
		setCalcParam();
		
		// 日次勤怠自動計算をするか否か
		if (isDailyAutoCalc) {
			
			// 休暇時間を設定
			vo.setHolidayTimes(allHoliday);
		}
		
		// DTO確認
		if (VariousUtil.isNull(dto)) {
			// DTOが存在しない場合(新規登録の場合)
			dto = new MSyukkinboDto();
			// Voの情報をSyukkinboDtoにセット
			vo.setDtoFields(dto);
			// 所属コードをセット
			dto.setSyozoku(getBelongSectionCode(kCode));
			
			// 下書きの場合は、ステータス下書きで登録する。
			if (isDraft) {
				// A new draft is inserted with snRiyuu "5"; a final insert keeps the value copied
				// from the screen.
				dto.setSnRiyuu("5");
			}
			// 追加の場合は、重複確認を行う。
			chkDuplicate(kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), false));
			
			// 申請された休暇時間を反映する。
			margeHolidayRequest(dto);
			
			// 未申請判定
			boolean insertFlag = true;
			
			// 全日休暇の場合、有休未申請を確認する。
			if (KintaiCommonPart.isAllHoliday(dto) && part().holidayRequest().isApprovedPaidHolidayRequestAll(dto) == 
					false) {

				// 未申請チェックを行う。
				insertFlag = checkRemainPaidHoliday(kCode, targetDate, 1.0, 0);
			}

			// When both the paid-leave and substitute conditions hold, this check's result
			// replaces insertFlag. For example, paid false then substitute true still allows the
			// insert.
			if (part().mospcode().useSubstituteHolidayFunction() && KintaiCommonPart.isSubstituteAll(dto) && part()
				.holidayRequest().isApprovedSubstituteHolidayRequestAll(dto) == false) {

				// 未申請チェックを行う。
				insertFlag = checkRemainSubstitute(kCode, targetDate, 1.0);
			}
			// 問題ない場合は、登録可
			if (insertFlag) {
				// insertHoliday is used only for new records. When a check fails, nothing is
				// written, but commit and the move to K1013 still happen.
				syukkinboDao().insertHoliday(dto);
				setMessage(getMessage("IC0001", ""));
			}
		} else {
			
			// 承認済か否かを確認する
			if (KintaiApprovalPart.isApproved(dto)) {

				// メッセージ設定
				setMessage(getMessage("WC1029", getMessageDate(dto)));

			} else {

				// 排他チェック
				chkExclusive(getSessionDto(), kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), true));

				// DTOの情報をセット
				vo.setDtoFields(dto);

				// 下書きの場合は、ステータス下書きで登録する。
				if (isDraft) {
					dto.setSnRiyuu("5");
				}

				// 申請された休暇時間を反映する。
				margeHolidayRequest(dto);

				// 未申請判定
				boolean updateFlag = true;
				
				// 全日休暇の場合、有休未申請を確認する。
				if (KintaiCommonPart.isAllHoliday(dto) && part().holidayRequest().isApprovedPaidHolidayRequestAll(dto) == 
						false) {

					// 未申請チェックを行う。
					updateFlag = checkRemainPaidHoliday(kCode, targetDate, 1.0, 0);
				}

				// The update path uses the same rule as the insert: the substitute check overrides
				// the paid-leave result when both apply.
				if (part().mospcode().useSubstituteHolidayFunction() && KintaiCommonPart.isSubstituteAll(dto) && part()
					.holidayRequest().isApprovedSubstituteHolidayRequestAll(dto) == false) {

					// 未申請チェックを行う。
					updateFlag = checkRemainSubstitute(kCode, targetDate, 1.0);
				}
				// 問題ない場合は、登録可
				if (updateFlag) {
					// 更新の場合のみ、更新用のメソッドを使い更新
					syukkinboDao().update(dto);

					// メッセージ設定
					setMessage(getMessage("IC0002", ""));
				}
			}
		}
		// コミット
		commit();
		// 次画面
		setNextCmd("K1013");
	}
	
	/**
	 * 申請した休暇情報を反映する。
	 * @throws Exception 例外
	 */
	private void reflect() throws Exception {
		// VO準備
		AttendanceHolidayCardVo vo = (AttendanceHolidayCardVo)getVo();
				
		// Voへ値をセット
		vo.setParams(request);

		// 事前チェック
		vo.validate();
		
		String kCode = vo.getHidKCode();
		// reflect reads the schedule record instead of the attendance record. When none exists, it
		// builds one as "休暇" from the person's basis info and sets the reason from the screen. The
		// result is copied through copyToSyukkinbo only to fill the screen; nothing is saved or
		// committed.
		String strTargetDate = vo.getHidDate();
		
		// 日次勤怠予定情報を取得する。
		MScheduleDto dto = part().kintai().getScheduleInfo(kCode, strTargetDate);
		
		// 存在しない場合(作成する)
		if (VariousUtil.isNull(dto)) {
			// 日次勤怠予定情報を作成する。(休暇で作成)
			dto = kintai().createScheduleInfo(getBasisInfo(kCode), DateUtil.convStringDateToDate(strTargetDate),
					"休暇");
			// 休暇理由をセットする。
			dto.setKKRiyuu(vo.getPltHolidayReason());
		}
		
		// 申請された休暇時間を反映する。
		margeHolidayRequest(dto);
		
		// VOに値をセットする。
		vo.setFields(KintaiCommonPart.copyToSyukkinbo(dto));
		
	}
	
}
