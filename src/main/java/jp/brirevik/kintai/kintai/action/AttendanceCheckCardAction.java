/*
 * Runs one command code against one person's attendance record for one date: select loads it onto
 * the screen, regist saves the screen values as final or as a draft, runCalc recomputes times from
 * the submitted values, and delete is inherited. select and regist share the DTO held in the
 * session: select stores the record it displays, and regist compares that copy with a fresh read
 * in chkExclusive. So the record must have been selected before it is registered. init runs before
 * every command and fills the selector arrays the screen needs.
 */
package jp.brirevik.kintai.kintai.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.MosPWorkflowAction;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.kintai.vo.AttendanceCheckCardVo;

public class AttendanceCheckCardAction extends MosPWorkflowAction {

	/**
	 * コマンド
	 */
	public static final String	CMD_CHECK_CARD_SELECT		= "K1121";

	/**
	 * コマンド
	 */
	private static final String	CMD_CHECK_CARD_REGIST		= "K1122";

	/**
	 * コマンド
	 */
	private static final String	CMD_CHECK_CARD_DELETE		= "K1123";

	/**
	 * コマンド
	 */
	private static final String	CMD_CHECK_CARD_DRAFT		= "K1124";

	/**
	 * コマンド
	 */
	private static final String	CMD_CHECK_CARD_CALCULATE	= "K1126";


	@Override
	public void action() throws Exception {
		prepareVo();
		// init runs before the dispatch, so every handler, including the error path, sees the
		// selector arrays and subtitle menu already set.
		init();
		if (cmd.equals(CMD_CHECK_CARD_SELECT)) {
			select();
		} else if (cmd.equals(CMD_CHECK_CARD_REGIST)) {
			// Final and draft saves share regist; the only difference is that a draft gets snRiyuu
			// "5" before the update.
			regist(false);
		} else if (cmd.equals(CMD_CHECK_CARD_DELETE)) {
			// delete is not declared in this class and is reached through the parent action.
			delete();
		} else if (CMD_CHECK_CARD_DRAFT.equals(cmd)) {
			regist(true);
		} else if (CMD_CHECK_CARD_CALCULATE.equals(cmd)) {
			// runCalc validates, recalculates only when KintaiCommonPart.isAvailableWorkType
			// allows, merges holiday requests and refills the screen. It never calls update or
			// commit, so the result is only shown, with the overtime caution based on
			// dto.getZaJikan().
			runCalc();
		} else {
			// Any code other than the five constants ends in MospException 5001 instead of doing
			// nothing.
			throw new MospException(5001);
		}
	}

	@Override
	protected BaseVo getSpecificVo() {
		// 勤怠VO
		return new AttendanceCheckCardVo();
	}

	@Override
	protected void init() throws Exception {

		// VO準備
		AttendanceCheckCardVo vo = (AttendanceCheckCardVo)getVo();

		// プロパティキャッシュ取得
		getInfo(user.getUserId());

		// 手当情報取得
		vo.setAryAllowance(getMosPCodeArray("手当名称"));

		// 実績勤怠用勤務形態選択肢設定(休憩履歴も)
		vo.aryPltWorkType = part().worktype().getWorkTypeInfoArrayWithHoliday();

		// 実績勤怠用休出区分選択肢設定
		vo.aryPltWorkOnHoliday = getMosPCodeArray("休出区分");
		// Start and quit half-holiday selectors both come from getHalfHolidayArray, so they offer
		// the same choices.
		vo.aryPltStartHalfHoliday = getHalfHolidayArray();

		// 実績勤怠用遅刻理由選択肢設定
		vo.aryPltLateReason = getReasonCodeArray("遅刻理由");

		// 実績勤怠用遅刻証明書選択肢設定
		vo.aryPltLateCertificate = getMosPCodeArray("遅刻証明書");

		// 実績勤怠用終了半休選択肢設定
		vo.aryPltQuitHalfHoliday = getHalfHolidayArray();

		// 実績勤怠用早退理由選択肢設定
		vo.aryPltLeaveEarlyReason = getReasonCodeArray("早退理由");

		// 実績勤怠用早退証明書選択肢設定
		vo.aryPltLeaveEarlyCertificate = getMosPCodeArray("早退証明書");

		// サブタイトル用のメニューを設定します
		setSubTitleMenu();
	}

	/**
	 * chkExist runs before setSessionDto, so a missing record stops here and never replaces the
	 * session copy used later by regist.
	 */
	@Override
	protected void select() throws Exception {

		// VO準備
		AttendanceCheckCardVo vo = (AttendanceCheckCardVo)getVo();

		// 勤怠情報をセットする。(処理日・個人IDをセット)
		setAttendanceInfo();

		// DTO取得
		MSyukkinboDto dto = kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate(), false);

		// DTO存在チェック
		chkExist(dto);

		// 排他チェック用に表示したDTOをセッションに保持
		setSessionDto(dto);

		// DTOの値をVOに設定
		vo.setFields(dto);

		// 編集可
		vo.setDraft(true);

		// 下書でない場合は、編集不可
		if (KintaiApprovalPart.isDraft(dto) == false) {
			// The edit flag starts true and is cleared only when isDraft reports the stored record
			// is no longer a draft.
			vo.setDraft(false);
		}

		// モード設定
		setMode(dto);

		// ラベル情報等セット
		vo.setLabelInfo(dto);

		// 超過勤務の表示を設定する。
		setOverTimeCaution(vo.getHidKCode(), DateUtil.convStringDateToDate(vo.getHidDate()));
	}

	/**
	 * 実績登録・申請登録
	 * @param isDraft 下書きか否か
	 * @throws Exception 例外
	 */
	private void regist(boolean isDraft) throws Exception {
		// VO準備
		AttendanceCheckCardVo vo = (AttendanceCheckCardVo)getVo();

		// Voへ値をセット
		vo.setParams(request);

		// 事前チェック
		vo.validate();

		// 更新用に勤怠DTO取得
		MSyukkinboDto dto = kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate(), true);

		// DTO存在チェック
		if (VariousUtil.isNull(dto)) {
			// When the record cannot be read for update, an error message is queued, the next
			// screen is set to K1013 and MospException 2101 is thrown, so commit is never reached.
			String errMessage = getMessage("WU2101", "");
			addErrMessage(errMessage);
			setNextCmd("K1013");
			throw new MospException(2101, errMessage);
		}

		// 承認済か否かを確認する
		if (KintaiApprovalPart.isApproved(dto)) {

			// メッセージ設定
			setMessage(getMessage("WC1029", getMessageDate(dto)));

		} else {

			// 排他チェック
			chkExclusive(getSessionDto(), kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), true));

			// DTOに現在値をセット
			vo.setDtoFields(dto);

			// 下書きの場合は、ステータス下書きで登録する。
			if (isDraft) {
				// A non-draft save keeps whatever snRiyuu setDtoFields copied from the screen.
				dto.setSnRiyuu("5");
			}

			// 半休未申請チェックで使用する。
			boolean startFlag = true;
			// Both flags start true, so a half with no half-day leave passes. When both the
			// paid-holiday and the substitute condition hold for the same half, the substitute
			// check runs last and its result replaces the first. For example, paid false then
			// substitute true leaves the flag true, and the update goes ahead.
			boolean quitFlag = true;

			// 対象日
			Date targetDate = DateUtil.convStringDateToDate(dto.getHizuke());

			// 半日休暇(午前・午後)申請がされている場合は、半休未申請チェックは行わない。

			// 半日休暇開始区分が休暇半日の場合
			if (KintaiCommonPart.isStartHalfHoliday(dto)
					&& part().holidayRequest().isApprovedPaidHolidayRequestStartHalf(dto) == false) {

				// 未申請チェックを行う。
				startFlag = checkRemainPaidHoliday(dto.getKCode(), targetDate, 0.5, 0);
			}

			// 代休機能使用設定・早退代休開始区分が代休半日の場合
			if (part().mospcode().useSubstituteHolidayFunction() && KintaiCommonPart.isOverTimeSubHolidayStart(dto)
					&& part().holidayRequest().isApprovedSubstituteHolidayRequestStartHalf(dto) == false) {

				// 未申請チェックを行う。
				startFlag = checkRemainSubstitute(dto.getKCode(), targetDate, 0.5);
			}

			// 半日休暇終了区分が休暇半日の場合
			if (KintaiCommonPart.isQuitHalfHoliday(dto)
					&& part().holidayRequest().isApprovedPaidHolidayRequestQuitHalf(dto) == false) {

				// 未申請チェックを行う。
				quitFlag = checkRemainPaidHoliday(dto.getKCode(), targetDate, 0.5, 0);
			}

			// 代休機能使用設定・早退代休終了区分が代休半日の場合
			if (part().mospcode().useSubstituteHolidayFunction() && KintaiCommonPart.isOverTimeSubHolidayQuit(dto)
					&& part().holidayRequest().isApprovedSubstituteHolidayRequestQuitHalf(dto) == false) {

				// 未申請チェックを行う。
				quitFlag = checkRemainSubstitute(dto.getKCode(), targetDate, 0.5);
			}

			// 半休未申請チェックが共に正常な場合
			if (startFlag && quitFlag) {

				// 自動計算を実行するか否かを確認する。
				runAutoCheckCalc(dto);

				// 申請された休暇時間を反映する。
				margeHolidayRequest(dto);

				// 更新の場合のみ、更新用のメソッドを使い更新
				syukkinboDao().update(dto);

				// メッセージ設定
				setMessage(getMessage("IC0002", ""));
			}
		}
		// コミット
		commit();

		// 次画面
		setNextCmd("K1013");
	}

	/**
	 * 計算実行<br>
	 * 現在の画面の情報で計算を実行し、画面に表示する。
	 * @throws Exception 例外
	 */
	private void runCalc() throws Exception {
		// VO準備
		AttendanceCheckCardVo vo = (AttendanceCheckCardVo)getVo();

		// Voへ値をセット
		vo.setParams(request);

		// 事前チェック
		vo.validate();

		// DTO取得
		MSyukkinboDto dto = kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate());

		// DTO存在チェック
		chkExist(dto);

		// DTOに現在値をセット
		vo.setDtoFields(dto);

		// 計算実行が可能な勤務形態か否かの判断
		if (KintaiCommonPart.isAvailableWorkType(dto)) {

			// 勤務情報計算処理
			kintai().runCalculatedInfo(dto);

			// 申請された休暇時間を反映する。
			margeHolidayRequest(dto);

			// 値をセット
			vo.setFields(dto);

			// ラベル情報等セット
			vo.setLabelInfo(dto);
		}

		// 超過勤務の表示を設定する。
		setOverTimeCaution(vo.getHidKCode(), DateUtil.convStringDateToDate(vo.getHidDate()), dto.getZaJikan());
	}

	/**
	 * 計算実行の必要があるか否かを判断し、必要な場合は計算を実行する。<br>
	 * 自動チェック計算(設定による、自動計算の場合のみ)。
	 * @param dto 勤怠DTO
	 * @throws Exception 例外
	 */
	private void runAutoCheckCalc(MSyukkinboDto dto) throws Exception {

		// 計算パラメータを設定する。
		setCalcParam();

		// 日次勤怠自動計算をするか否か
		if (isDailyAutoCalc) {

			// 計算実行が可能な勤務形態か否かの判断
			if (KintaiCommonPart.isAvailableWorkType(dto)) {

				// 勤務情報計算処理
				kintai().runCalculatedInfo(dto);
			}
		}
	}
}
