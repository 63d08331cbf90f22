/*
 * Fills the paid-holiday card screen for the logged-in user. action() checks the command, init()
 * loads the user's information, and show() writes the view object. show() takes the payroll
 * calculation date and counts paid-holiday days and hours, from attendance records or from holiday
 * requests. It then works out grant, expiry and carry-forward figures with a pre-reform or
 * post-reform routine, chosen by MosPCodePart.afterLegalReformDate. All steps share inherited
 * state, such as cmd, user, userBasis, attendanceList and agreement, and every label is a number
 * followed by 日 or 時間.
 */
package jp.brirevik.kintai.kintai.action;

import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.MosPCodePart;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.NumberUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.AttendanceTotalAction;
import jp.brirevik.kintai.common.part.HolidayRequestPart;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.common.part.LaborAgreementPart;
import jp.brirevik.kintai.common.part.PaidHolidayPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.kintai.vo.PaidHolidayConfirmCardVo;
import jp.brirevik.kintai.payroll.dto.MYukyuDto;
import jp.brirevik.kintai.workflow.dto.KtHolidayRequestDto;

/**
 * 有休カード確認画面のアクション
 */
public class PaidHolidayConfirmCardAction extends AttendanceTotalAction {
	/**
	 * コマンド(表示)
	 */
	private static final String	CMD_YUKYU_PERSONAL_SHOW	= "K1300";
	
	/**
	 * prepareVo(false) runs first because init() and show() work through getVo(). Any command
	 * other than K1300 throws MospException 5001, and nothing is shown.
	 */
	@Override
	public void action() throws Exception {
		// VOの設定
		prepareVo(false);
		// 初期化
		init();
		// コマンド毎の処理実施
		if (cmd.equals(CMD_YUKYU_PERSONAL_SHOW)) {
			// 表示処理
			show();
		} else {
			// コマンドが不正の時
			throw new MospException(5001);
		}
	}
	
	/**
	 * show() and both carry-forward routines cast getVo() to PaidHolidayConfirmCardVo. If this
	 * returned another type, those casts would throw ClassCastException.
	 */
	@Override
	protected BaseVo getSpecificVo() {
		return new PaidHolidayConfirmCardVo();
	}
	
	/**
	 * Runs after prepareVo and before show() in action(). It is keyed on the logged-in user's ID,
	 * so the card only ever shows that user's own figures.
	 */
	@Override
	protected void init() throws Exception {
		// 個人IDを基に情報取得
		getInfo(user.getUserId());
	}
	
	/**
	 * The counts array holds index 0 for unapproved days, 1 for unapproved hours, 2 for approved
	 * days and 3 for approved hours. Indices 2 and 3 are passed on as the used amounts. Day labels
	 * use String.valueOf, so 2 days shows as "2.0日". Hour labels are set only when the date is
	 * after the reform date; otherwise the values from setDefaultValues stay.
	 */
	@Override
	protected void show() throws Exception {
		// VOの取得
		PaidHolidayConfirmCardVo vo = (PaidHolidayConfirmCardVo) getVo();
		// デフォルト値設定
		vo.setDefaultValues();
		// 給与計算日を取得
		Date calcPayment = getCalcPayment();
		// 申請の有給計算
		double[] number = makeApprovalYukyuNumber(calcPayment);
		// 繰越と消滅の計算
		makeAddAndDispose(calcPayment, number[2], number[3]);
		// 未承認有休をそのまま設定
		vo.setLblRemainApproved(String.valueOf(number[0]) + "日");
		// 承認済有休をそのまま設定
		vo.setLblApproved(String.valueOf(number[2]) + "日");
		// 法改正以降の場合
		if (MosPCodePart.afterLegalReformDate(calcPayment)) {
			// 未承認有休(時間)をそのまま設定
			vo.setLblRemainApprovedTime((NumberUtil.getNumberString(number[1], 2, 0)) + "時間");
			// 承認済有休(時間)をそのまま設定
			vo.setLblApprovedTime((NumberUtil.getNumberString(number[3], 2, 0)) + "時間");
		}
		// 給与計算年
		vo.setLblAttendanceCalcY(String.valueOf(MospUtility.getYear(calcPayment)));
		// 給与計算月
		vo.setLblAttendanceCalcM(String.valueOf(MospUtility.getMonth(calcPayment)));
	}
	
	/**
	 * 申請になっている残日数、残時間、申請済日数、申請済時間を作成する
	 * 
	 * @param targetDate 対象日付
	 * @return 申請になっている残日数、残時間、申請済日数、申請済時間を配列に格納したもの
	 * @throws Exception 例外処理
	 */
	private double[] makeApprovalYukyuNumber(Date targetDate) throws Exception {
		// 勤怠情報リストを取得
		getAttendanceList(userBasis.getKCode(), getCalcMonth());
		// 返却配列
		double[] number = { 0, 0, 0, 0 };
		// 勤怠申請機能使用フラグを確認
		if (!isAttendanceApprovalFunction()) {
			// 出勤簿の有休パターンから有休日数算出
			for (MSyukkinboDto sDto : attendanceList) {
				// 全休の場合
				if (KintaiCommonPart.isAllHoliday(sDto)) {
					// 有休1加算
					number[0] += 1;
				}
				// 半休の場合
				else if (KintaiCommonPart.isHalfHoliday(sDto)) {
					// 有休0.5加算
					number[0] += 0.5;
				}
			}
			// getAttendanceList runs before the flag check. Without the approval function, only
			// index 0 is filled: a full holiday adds 1 and a half holiday adds 0.5, so two full
			// days and one half day give 2.5. Indices 1 to 3 stay 0, so the carry-forward step
			// then receives zero used days and hours.
			return number;
		}
		// 有休申請の処理
		number = getApprovalNumber(targetDate);
		// With the approval function on, the attendance list loaded above is not read, and the
		// request-based counts replace the array.
		return number;
	}
	
	/**
	 * 申請になっている残日数、残時間、申請済日数、申請済時間を作成する
	 * 
	 * @param targetDate 対象日付
	 * @return 申請になっている残日数、残時間、申請済日数、申請済時間を配列に格納したもの
	 * @throws Exception 例外処理
	 */
	private double[] getApprovalNumber(Date targetDate) throws Exception {
		// リストの取得
		List<KtHolidayRequestDto> list = part().holidayRequest()
			.getKtHolidayRequestDao()
				.findForCondition(userBasis.getKCode(), "0",
						getStartDateForList(targetDate), getEndDateForList(targetDate), 0, "");
		// 返却配列
		double[] approval = { 0, 0, 0, 0 };
		// Each request adds to one field only, checked in the order full, half, then hourly. A
		// request that matches none of these is skipped.
		for (KtHolidayRequestDto dto : list) {
			// Requests whose workflow is not approved go to indices 0 and 1. The continue below
			// keeps them out of the approved counting.
			if (!part().workflow().isStatusApproved(dto.getWorkflow())) {
				// 未承認有休の場合
				if (HolidayRequestPart.isPaidHolidayAll(dto)) {
					approval[0] += 1;
				} else if (HolidayRequestPart.isPaidHolidayHalf(dto)) {
					approval[0] += 0.5;
				} else if (HolidayRequestPart.isPaidHolidayTime(dto)) {
					// Hours are summed as they are, so two pending 2-hour requests make
					// approval[1] equal 4.
					approval[1] += HolidayRequestPart.getHolidayTime(dto);
				}
				// Without this continue, an unapproved request would also be counted as approved.
				continue;
			}
			// 承認済有休の場合
			if (HolidayRequestPart.isPaidHolidayAll(dto)) {
				// 全休
				approval[2] += 1;
			} else if (HolidayRequestPart.isPaidHolidayHalf(dto)) {
				// 半休
				approval[2] += 0.5;
			} else if (HolidayRequestPart.isPaidHolidayTime(dto)) {
				// 時間休
				approval[3] += HolidayRequestPart.getHolidayTime(dto);
			}
		}
		// Example: one approved full day, one approved half day and one pending 3-hour request
		// give {0, 3, 1.5, 0}.
		return approval;
	}
	
	/**
	 * 繰越と消滅を取得して、VOに設定する。
	 * 
	 * @param calcPayment 給与締日
	 * @param useDays 使用日数
	 * @param useTime 使用時間
	 * @throws Exception 処理呼出し中の例外
	 */
	private void makeAddAndDispose(Date calcPayment, double useDays, double useTime) throws Exception {
		// This is the same reform-date test as in show(), so hour labels and the new routine
		// always appear together.
		if (MosPCodePart.afterLegalReformDate(calcPayment)) {
			// 新法での繰越、消滅
			makeAddAndDisposeNew(calcPayment, useDays, useTime);
		} else {
			// 旧法での繰越、消滅
			makeAddAndDisposeOld(calcPayment, useDays);
		}
	}
	
	/**
	 * 繰越と消滅をVOに設定する。
	 * 
	 * @param calcPayment 給与締日
	 * @param useDays 使用日数
	 * @throws Exception 処理呼出し中の例外
	 */
	private void makeAddAndDisposeOld(Date calcPayment, double useDays) throws Exception {
		// 支給
		double supplyDays = 0.0;
		// 前月の有給情報を取得
		MYukyuDto formerDto = part().paidHoliday()
			.getYukyuInfo(userBasis.getKCode(), DateUtil.addMonth(calcPayment, -1));
		// 情報が無い場合は、情報を新規作成
		if (VariousUtil.isNull(formerDto)) {
			// A missing record for the previous month is replaced with an empty DTO, so the
			// getters below do not fail on null.
			formerDto = new MYukyuDto();
		}
		// 確認対象月が有休付与月であるかどうかを判断
		boolean isCarryForward = false;
		// 付与月
		int carryForwardMonth = 0;
		// 入社月を付与月とする場合
		if (part().mospcode().useProvideEmployMonth()) {
			// 人事情報から「入社月」を取得
			carryForwardMonth = MospUtility.getMonth(
					part().human().getEmployDate(userBasis.getKCode()));
			// 給与締日の月が入社月かどうかで判定
			if (MospUtility.getMonth(calcPayment) == carryForwardMonth) {
				// Only the month is compared, so the grant recurs every year. For example, someone
				// hired in April gets it whenever the payroll date falls in April.
				isCarryForward = true;
			}
		} else {
			// 有給付与月から取る場合
			isCarryForward = part().mospcode().getCarriedForwardMonth() == MospUtility.getMonth(calcPayment);
		}
		// 付与日数
		int payment = 0;
		// Outside the grant month no grant days are fetched, so payment starts at 0. Only the
		// previous month's getSyutoku is then added to it.
		if (isCarryForward) {
			payment = part().paidHoliday().getCarryForwardSupplyDays(userBasis.getKCode());
		}
		// 有休取得数の最新値を加算
		payment += formerDto.getSyutoku();
		// 繰り越しマップ
		Map<String, Double> map = null;
		// 残日数等取得
		double lastRemainDays = formerDto.getTZanZ();
		// TZanZ, the previous year's remainder, and TZanT, this year's remainder, both come from
		// the previous month's record. They go with useDays into getOldCarryForwardInfo, and the
		// result's waste gets the previous month's getHaiki added.
		double remainDays = formerDto.getTZanT();
		// 旧法での繰越情報取得
		map = part().paidHoliday().getOldCarryForwardInfo(lastRemainDays, remainDays, useDays, payment, isCarryForward);
		// 支給日数
		supplyDays += PaidHolidayPart.getMapSupplyDays(map);
		// 消滅日数取得
		double waste = PaidHolidayPart.getMapWasteDays(map);
		// 消滅日数+廃棄日数
		waste += formerDto.getHaiki();
		// 今年度残数
		double remainThisThis = PaidHolidayPart.getMapRemainDays(map);
		// 前年度残数
		double remainThisPrev = PaidHolidayPart.getMapLastRemainDays(map);
		// VO取得
		PaidHolidayConfirmCardVo vo = (PaidHolidayConfirmCardVo) getVo();
		// 付与
		vo.setLblThisMGet(String.valueOf(supplyDays) + "日");
		// 消滅
		vo.setLblThisMDispose(String.valueOf(waste) + "日");
		// 前年度までの未使用有休を繰越
		vo.setLblThisMRestLY(String.valueOf(remainThisPrev) + "日");
		// 今年度付与後の残日数を繰越
		vo.setLblThisMRestTY(String.valueOf(remainThisThis) + "日");
		// 有休日数(前年繰越)
		vo.setLblPaidHolidayLY(String.valueOf(lastRemainDays) + "日");
		// 有休日数(今年繰越)
		vo.setLblPaidHolidayTY(String.valueOf(remainDays) + "日");
	}
	
	/**
	 * 繰越と消滅をVOに設定する。
	 * 
	 * @param calcPayment 給与締日
	 * @param useDays 使用日数
	 * @param useTime 使用時間
	 * @throws Exception 処理呼出し中の例外
	 */
	private void makeAddAndDisposeNew(Date calcPayment, double useDays, double useTime) throws Exception {
		// 残有給日数（前年繰越）
		double lastRemainDays = 0;
		// 残時間数（前年繰越）
		int lastRemainTime = 0;
		// 残有給日数（今年繰越）
		double remainDays = 0;
		// 残時間数（今年繰越）
		int remainTime = 0;
		// 計画付与可能数
		double possibleTime = 0;
		// 消滅日数
		double wasteDays = 0;
		// 消滅時間
		int wasteTime = 0;
		// 今年度付与後の日数
		double remainThisThisDays = 0;
		// 繰越数
		double remainThisPrevDays = 0;
		// 今年度付与後の時間
		int remainThisThisTime = 0;
		// 繰越数
		int remainThisPrevTime = 0;
		// 今年度付与可能数
		double possibleThisTime = 0;
		// 支給日数
		double supplyDays = 0;
		// 確認対象月が有休付与月であるかどうかを判断
		boolean isCarryForward = false;
		// 付与月
		int carryForwardMonth = 0;
		// 入社月を付与月とする場合
		if (part().mospcode().useProvideEmployMonth()) {
			// 人事情報から「入社月」を取得
			carryForwardMonth = MospUtility.getMonth(part().human().getEmployDate(userBasis.getKCode()));
			// 給与締日の月が入社月かどうかで判定
			if (MospUtility.getMonth(calcPayment) == carryForwardMonth) {
				// This grant-month test repeats the one in makeAddAndDisposeOld. A change to one
				// must be made in both, or the two laws will use different grant months.
				isCarryForward = true;
			}
		} else {
			// 有給付与月から取る場合
			isCarryForward = part().mospcode().getCarriedForwardMonth() == MospUtility.getMonth(calcPayment);
		}
		// 付与日数
		int paymentDays = 0;
		// 付与時間
		int paymentTime = 0;
		// paymentTime is never set from configuration here. Granted hours come only from the map
		// results below.
		if (isCarryForward) {
			paymentDays = part().paidHoliday().getCarryForwardSupplyDays(userBasis.getKCode());
		}
		// 残有給日数等取得
		Map<String, Double> periodMap;
		// 確認対象月の1日取得
		Date firstDate = DateUtil.getFirstDateOfMonth(calcPayment);
		// 確認対象月の最終日取得
		Date lastDate = DateUtil.getLastDateOfMonth(calcPayment);
		// 残日数等取得
		periodMap = part().paidHoliday().getPeriodRemainInfoMap(userBasis.getKCode(), firstDate, lastDate);
		// 残日数(前年繰越)
		lastRemainDays = PaidHolidayPart.getMapLastRemainDays(periodMap);
		// 残時間(前年繰越)
		lastRemainTime = PaidHolidayPart.getMapLastRemainHour(periodMap);
		// 残日数(今年繰越)
		remainDays = PaidHolidayPart.getMapRemainDays(periodMap);
		// 残時間(今年繰越)
		remainTime = PaidHolidayPart.getMapRemainHour(periodMap);
		// 計画付与可能時間数(時間)
		if (part().mospcode().useHourPaidHolidayFunction()) {
			// With the hour function off, possibleTime stays 0, and the label shows 0 formatted by
			// NumberUtil.
			possibleTime = PaidHolidayPart.getMapPossible(periodMap);
		}
		// 付与月の場合
		if (isCarryForward) {
			// 労働契約情報のセットと取得
			setLaborAgreementInfo(userBasis.getKCode(), calcPayment);
			// 有給情報を取得
			Map<String, Double> map;
			// 繰り越しマップ
			map = part().paidHoliday()
				.carryForward(lastRemainDays, lastRemainTime, remainDays, remainTime, paymentDays,
						LaborAgreementPart.getPrescribedTime(agreement));
			// 支給日数
			supplyDays += PaidHolidayPart.getMapSupplyDays(map);
			// 支給時間
			paymentTime += PaidHolidayPart.getMapSupplyHour(map);
			// 消滅日数
			wasteDays += PaidHolidayPart.getMapWasteDays(map);
			// 消滅時間
			wasteTime += PaidHolidayPart.getMapWasteHour(map);
			// 日数
			remainThisThisDays = PaidHolidayPart.getMapRemainDays(map);
			// 時間
			remainThisThisTime = PaidHolidayPart.getMapRemainHour(map);
			// 計画付与可能時間数(時間)
			if (part().mospcode().useHourPaidHolidayFunction()) {
				// In the grant month, carryForward is applied to this month's remaining figures,
				// the grant days and the prescribed time read from agreement.
				// setLaborAgreementInfo is called just before it with the same code and date. This
				// result supplies the grant, expiry and after-grant figures.
				possibleThisTime = PaidHolidayPart.getMapPossible(map);
			}
			// 繰越日数
			remainThisPrevDays = PaidHolidayPart.getMapLastRemainDays(map);
			// 繰越時間
			remainThisPrevTime = PaidHolidayPart.getMapLastRemainHour(map);
		} else {
			// 有給情報マップ
			Map<String, Double> avairableMap;
			// 年度内使用可能有給マップ
			avairableMap = part().paidHoliday()
				.getAvairablePaidHolidayMap(userBasis.getKCode(), MospUtility.getYear(calcPayment),
						MospUtility.getMonth(calcPayment));
			// 支給日数
			supplyDays += PaidHolidayPart.getMapSupplyDays(avairableMap);
			// 支給時間
			paymentTime += PaidHolidayPart.getMapSupplyHour(avairableMap);
			// 消滅日数
			wasteDays += PaidHolidayPart.getMapWasteDays(avairableMap);
			// 消滅時間
			wasteTime += PaidHolidayPart.getMapWasteHour(avairableMap);
			// 日数
			remainThisPrevDays = PaidHolidayPart.getMapLastRemainDays(avairableMap);
			// 時間
			remainThisPrevTime = PaidHolidayPart.getMapLastRemainHour(avairableMap);
			// 日数
			remainThisThisDays = PaidHolidayPart.getMapRemainDays(avairableMap);
			// 時間
			remainThisThisTime = PaidHolidayPart.getMapRemainHour(avairableMap);
			// 計画付与可能時間数(時間)
			if (part().mospcode().useHourPaidHolidayFunction()) {
				// Outside the grant month, the same kinds of figures come from
				// getAvairablePaidHolidayMap for the payroll year and month. In both branches, the
				// previous-year and this-year remainder labels still come from periodMap for the
				// first to last day of the month.
				possibleThisTime = PaidHolidayPart.getMapPossible(avairableMap);
			}
		}
		// VO取得
		PaidHolidayConfirmCardVo vo = (PaidHolidayConfirmCardVo) getVo();
		// 今年度付与日数
		vo.setLblThisMGet(String.valueOf(supplyDays) + "日");
		// 今年度付与時間数
		vo.setLblThisMGetTime(String.valueOf(paymentTime) + "時間");
		// 今年度消滅日数
		vo.setLblThisMDispose(String.valueOf(wasteDays) + "日");
		// 今年度消滅時間数
		vo.setLblThisMDisposeTime(String.valueOf(wasteTime) + "時間");
		// 今年度有給日数(繰越分)
		vo.setLblThisMRestLY(String.valueOf(remainThisPrevDays) + "日");
		// 今年度有給時間数(繰越分)
		vo.setLblThisMRestTimeLY(String.valueOf(remainThisPrevTime) + "時間");
		// 今年度有給日数
		vo.setLblThisMRestTY(String.valueOf(remainThisThisDays) + "日");
		// 今年度有給時間数
		vo.setLblThisMRestTimeTY(String.valueOf(remainThisThisTime) + "時間");
		// 前年度有給日数
		vo.setLblPaidHolidayLY(String.valueOf(lastRemainDays) + "日");
		// 前年度有給時間数
		vo.setLblPaidHolidayTimeLY(String.valueOf(lastRemainTime) + "時間");
		// 今年度有給日数
		vo.setLblPaidHolidayTY(String.valueOf(remainDays) + "日");
		// 今年度有給時間数
		vo.setLblPaidHolidayTimeTY(String.valueOf(remainTime) + "時間");
		// 計画付与可能時間数(前年度)
		vo.setLblPaidHolidayPossibleTime(
				(NumberUtil.getNumberString(possibleTime, 2, 0)) + "時間");
		// 計画付与可能時間数(今年度)
		vo.setLblPaidHolidayPossibleThisTime(
				(NumberUtil.getNumberString(possibleThisTime, 2, 0)) + "時間");
	}
}
