package jp.brirevik.kintai.common.part;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.dto.KintaiCommonDtoInterface;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.workflow.dao.KtHolidayRequestDao;
import jp.brirevik.kintai.workflow.dto.KtHolidayRequestDto;

/**
 * 休暇申請を扱うクラス。<br>
 */
public class HolidayRequestPart extends KintaiBasePart {
	/**
	 * 休暇申請DAO。<br>
	 */
	private KtHolidayRequestDao holidayRequestDao;
	
	/**
	 * コンストラクタ
	 */
	public HolidayRequestPart() {
		super();
	}
	
	/**
	 * コンストラクタ
	 * @param part 部品情報
	 */
	public HolidayRequestPart(PartInfo part) {
		super(part);
	}
	
	/**
	 * @return DAOを返す。
	 * @throws Exception DAO使用宣言エラー
	 */
	public KtHolidayRequestDao getKtHolidayRequestDao() throws Exception {
		// The DAO is fetched lazily on first use and kept in the field, so later calls reuse the
		// same instance.
		if (VariousUtil.isNull(holidayRequestDao)) {
			Object obj = 
					getPreparedDao(KtHolidayRequestDao.class.getCanonicalName());
			holidayRequestDao = (KtHolidayRequestDao)obj;
		}
		return holidayRequestDao;
	}
	
	/**
	 * @param voucher 伝票番号
	 * @return DTO
	 * @throws Exception 例外
	 */
	public KtHolidayRequestDto getHolidayRequest(int voucher) throws Exception {
		// Looks up a single request by its voucher number.
		return getKtHolidayRequestDao().findForKey(voucher);
	}
	
	/**
	 * @param kCode    個人コード
	 * @param targetDate 対象日
	 * @return DTO
	 * @throws Exception 例外
	 */
	public KtHolidayRequestDto getHolidayRequest(String kCode, Date targetDate) throws Exception {
		return getKtHolidayRequestDao().findForHolidayDate(kCode, targetDate);
	}
	
	/**
	 * @param kCode    個人コード
	 * @param targetDate    日時
	 * @return true:データが存在する false:データが存在しない
	 * @throws Exception 例外
	 */
	public boolean existHolidayRequest(String kCode, Date targetDate) throws Exception {
		// True when a request row exists for the person and date, whatever its approval state.
		return VariousUtil.isNotNull(getHolidayRequest(kCode, targetDate));
	}
	
	/**
	 * @return 休暇取得形態(終日)の配列
	 */
	public static String[] getPaidHolidayAllArray() {
		// Each pair is {holiday type code, display name}; the codes must match the checks in
		// isAllHolidayType and the related methods.
		return new String[] { "0", "全休" };
	}
	
	/**
	 * @return 休暇取得形態(前半)の配列
	 */
	public static String[] getPaidHolidayStartArray() {
		return new String[] { "1", "前半休" };
	}
	
	/**
	 * @return 休暇取得形態(後半)の配列
	 */
	public static String[] getPaidHolidayQuitArray() {
		return new String[] { "2", "後半休" };
	}
	
	/**
	 * @return 休暇取得形態(時間)の配列
	 */
	public static String[] getPaidHolidayTimeArray() {
		return new String[] { "3", "時間休" };
	}
	
	/**
	 * @return 全休暇取得形態の二次元配列
	 */
	public static String[][] getHolidayRequestTypeArrayAll() {
		// Order is full day, first half, second half, hourly, so row index equals the numeric
		// code.
		return new String[][] { getPaidHolidayAllArray(), getPaidHolidayStartArray(), getPaidHolidayQuitArray(),
				getPaidHolidayTimeArray() };
	}
	
	/**
	 * @return 休暇取得形態の二次元配列
	 * @throws Exception 例外
	 */
	public String[][] getHolidayRequestTypeArray() throws Exception {
		// Hourly leave is left out unless the setting enables it, so the list has 3 rows by
		// default and 4 only when the setting is on.
		String[][] aryType = { getPaidHolidayAllArray(), getPaidHolidayStartArray(), getPaidHolidayQuitArray() };
		// 設定に基づき、時間単位有休申請を確認
		if (part().mospcode().useHourPaidHolidayFunction()) {
			// 時間単位有休申請を使用する場合
			aryType = getHolidayRequestTypeArrayAll();
		}
		return aryType;
	}
	
	/**
	 * @param  dto         休日申請DTO
	 * @param  addTime     true:時間休の場合に取得時間を付加する
	 * @return 画面表示用休日申請理由
	 * @throws Exception   例外
	 */
	public String getReasonNameWithType(KtHolidayRequestDto dto, boolean addTime) throws Exception {
		// A null dto gives an empty string rather than an exception.
		StringBuffer sb = new StringBuffer();
		if (VariousUtil.isNotNull(dto)) {
			// 休日理由コードから休日理由名称を取得
			sb.append(part().mospcode().getHolidayName(dto.getReason()));
			// Paid leave gets either a time range, e.g. "(09:00～11:00)" for an hourly request when
			// addTime is true, or its type name in brackets; a substitute holiday always gets its
			// type name; any other reason shows the name only.
			if (isPaidHoliday(dto)) {
				// 有給休暇の場合
				if (isPaidHolidayTime(dto.getHolidayType()) && addTime) {
					// 時間単位有給休暇の場合の取得時間を取得
					sb.append(StringUtil.surroundRoundBracket(new StringBuffer()
						.append(TimeUtil.convIntegerTimeToStringTime(dto.getStartTime())).append("～")
						.append(TimeUtil.convIntegerTimeToStringTime(dto.getEndTime())).toString()));
				} else {
					// 有給休暇の取得形態を取得
					sb.append(StringUtil.surroundRoundBracket(
							getHolidayTypeName(dto.getHolidayType())));
				}
			} else if (isSubHoliday(dto)) {
				// 代休の場合
				// 休日形態名称を設定する。
				sb.append(StringUtil.surroundRoundBracket(
						getHolidayTypeName(dto.getHolidayType())));
			}
		}
		return sb.toString();
	}
	
	/**
	 * @param holidayType 休日形態
	 * @return 休日形態名称
	 */
	public static String getHolidayTypeName(String holidayType) {
		// An unknown or null code gives an empty string.
		String typeName = "";
		if (isAllHolidayType(holidayType)) {
			typeName = "全休";
		} else if (isStartHalfHolidayType(holidayType)) {
			typeName = "前半休";
		} else if (isQuitHalfHolidayType(holidayType)) {
			typeName = "後半休";
		} else if (isPaidHolidayTime(holidayType)) {
			typeName = "時間休";
		}
		return typeName;
	}
	
	/**
	 * @param reason 休暇理由
	 * @return true:有給休暇取得可 false::有給休暇取得不可
	 */
	public static boolean isPaidHoliday(String reason) {
		return PaidHolidayPart.isPaidHoliday(reason);
	}
	
	/**
	 * @param holidayType 休日形態
	 * @return true:全休  false:全休以外
	 */
	public static boolean isAllHolidayType(String holidayType) {
		return "0".equals(holidayType);
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true:全休  false：全休以外
	 */
	public static boolean isAllHolidayType(KtHolidayRequestDto dto) {
		if(VariousUtil.isNotNull(dto)){
			return isAllHolidayType(dto.getHolidayType());
		}
		return false;
	}
	
	/**
	 * @param holidayType 休日形態
	 * @return true：前半休  false：前半休以外
	 */
	public static boolean isStartHalfHolidayType(String holidayType) {
		return "1".equals(holidayType);
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true：前半休  false：前半休以外
	 */
	public static boolean isStartHalfHolidayType(KtHolidayRequestDto dto) {
		if(VariousUtil.isNotNull(dto)){
			return isStartHalfHolidayType(dto.getHolidayType());
		}
		return false;
	}
	
	/**
	 * @param holidayType 休日形態
	 * @return true：後半休  false：後半休以外
	 */
	public static boolean isQuitHalfHolidayType(String holidayType) {
		return "2".equals(holidayType);
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true：後半休  false：後半休以外
	 */
	public static boolean isQuitHalfHolidayType(KtHolidayRequestDto dto) {
		if(VariousUtil.isNotNull(dto)){
			return isQuitHalfHolidayType(dto.getHolidayType());
		}
		// Shared holiday-request logic: type codes "0" full day, "1" first half, "2" second half,
		// "3" hourly; reason "sub" marks a substitute holiday; several lookups count a request
		// only when its workflow is last-approved.
		return false;
	}
	
	/**
	 * @param holidayType 休日形態
	 * @return true:半休  false：半休以外
	 */
	public static boolean isHalfHolidayType(String holidayType) {
		return isStartHalfHolidayType(holidayType) || isQuitHalfHolidayType(holidayType);
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true:半休  false：半休以外
	 */
	public static boolean isHalfHolidayType(KtHolidayRequestDto dto) {
		// Null dto gives false, because both delegates check for null.
		return isStartHalfHolidayType(dto) || isQuitHalfHolidayType(dto);
	}
	
	/**
	 * @param dto    休日申請情報
	 * @return true:有給休暇 false：有給休暇可能ではない
	 */
	public static boolean isPaidHoliday(KtHolidayRequestDto dto) {
		if(VariousUtil.isNotNull(dto)){
			return isPaidHoliday(dto.getReason());
		}
		return false;
	}
	
	/**
	 * @param dto    休日申請情報
	 * @return true:有給休暇(終日)  false：有給休暇(終日)ではない
	 */
	public static boolean isPaidHolidayAll(KtHolidayRequestDto dto) {
		if (isPaidHoliday(dto) && isAllHolidayType(dto)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true:有給休暇(前半休)  false：有給休暇(前半休)ではない
	 */
	public static boolean isPaidHolidayStart(KtHolidayRequestDto dto) {
		if (isPaidHoliday(dto) && isStartHalfHolidayType(dto)) {
			// 有給休暇かつ前半休
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true:有給休暇(後半休)  false：有給休暇(後半休)ではない
	 */
	public static boolean isPaidHolidayQuit(KtHolidayRequestDto dto) {
		if (isPaidHoliday(dto) && isQuitHalfHolidayType(dto)) {
			// 有給休暇かつ後半休
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true:有給休暇(半休)    false：有給休暇(半休)ではない
	 */
	public static boolean isPaidHolidayHalf(KtHolidayRequestDto dto) {
		return isPaidHolidayStart(dto) || isPaidHolidayQuit(dto);
	}
	
	/**
	 * @param holidayType  休日形態
	 * @return true:時間単位の有給休暇  false：それ以外
	 */
	public static boolean isPaidHolidayTime(String holidayType) {
		return "3".equals(holidayType);
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true:時間単位の有給休暇  false：それ以外
	 */
	public static boolean isPaidHolidayTime(KtHolidayRequestDto dto) {
		// Code "3" counts here only for a paid-leave reason, unlike the String overload, which
		// checks the code alone.
		if (isPaidHoliday(dto) && isPaidHolidayTime(dto.getHolidayType())) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return          時間単位の有給取得時間
	 */
	public static  int getHolidayTime(KtHolidayRequestDto dto) {
		// The minutes span between start and end is turned into hours and truncated, e.g. 150
		// minutes gives 2.5 and then 2; any reason other than hourly paid leave gives 0.
		if (isPaidHolidayTime(dto)) {
			return Double.valueOf(TimeUtil.convMinutesToDoubleHour(
					dto.getEndTime() - dto.getStartTime())).intValue();
		}
		return 0;
	}
	
	/**
	 * @param dto 休日申請情報
	 * @return true:最終承認済み false：それ以外
	 * @throws Exception 例外
	 */
	public boolean isStatus2ndApproved(KtHolidayRequestDto dto) throws Exception {
		// dto must not be null, because its workflow is read directly.
		return part().workflow().isStatusLastApproved(dto.getWorkflow());
	}
	
	/**
	 * 指定された期間の指定された従業員の休日申請情報を取得する。<br>
	 * 理由、形態条件無し。<br>
	 * @param kCode    個人コード
	 * @param startDate 開始日
	 * @param endDate   終了日
	 * @return 休日申請情報リスト
	 * @throws Exception 例外
	 */
	public List<KtHolidayRequestDto> getHolidayRequestList(String kCode, Date startDate, Date endDate)
			throws Exception {
		return getKtHolidayRequestDao().findForCondition(kCode, startDate, endDate);
	}
	
	/**
	 * 指定された期間の指定された従業員における承認済みの休暇申請情報を全て取得する。<br>
	 * <br>
	 * @param kCode    個人コード
	 * @param startDate 開始日
	 * @param endDate   終了日
	 * @return 休日申請情報リスト
	 * @throws Exception 例外
	 */
	public List<KtHolidayRequestDto> getApprovedHolidayRequestList(String kCode, Date startDate, Date endDate)
			throws Exception {
		// Layer 6 and status-code entry 1 are the filter used for approved requests; the same pair
		// appears in getApprovedPaidHolidayRequestList and getOccurYearMonthList.
		int layer = 6;
		String approvalStatus = WorkflowPart.getStatusCodeArray()[1];
		return getKtHolidayRequestDao().findForCondition(kCode, startDate, endDate, layer, approvalStatus);
	}
	
	/**
	 * 指定された期間の指定された従業員における承認済みの有給休暇申請情報を全て取得する。<br>
	 * <br>
	 * @param kCode    個人コード
	 * @param startDate 開始日
	 * @param endDate   終了日
	 * @return 休日申請情報リスト
	 * @throws Exception 例外
	 */
	public List<KtHolidayRequestDto> getApprovedPaidHolidayRequestList(String kCode, Date startDate, Date endDate)
			throws Exception {
		int layer = 6;
		String approvalStatus = WorkflowPart.getStatusCodeArray()[1];
		// Kind "0" narrows the result to paid-leave requests in the DAO call.
		String kind = "0";
		return getKtHolidayRequestDao().findForCondition(kCode, kind, startDate, endDate, layer, approvalStatus);
	}
	
	/**
	 * @param reason 休暇理由
	 * @return true:代休  false：代休以外
	 */
	public static boolean isSubHoliday(String reason) {
		return "sub".equals(reason);
	}
	
	/**
	 * @param dto    休日申請情報
	 * @return true:代休  false：代休ではない
	 */
	public static boolean isSubHoliday(KtHolidayRequestDto dto) {
		if(VariousUtil.isNotNull(dto)){
			return isSubHoliday(dto.getReason());
		}
		return false;
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true:代休(終日)    false：代休(終日)ではない
	 */
	public static boolean isSubHolidayAll(KtHolidayRequestDto dto) {
		if (isSubHoliday(dto) && isAllHolidayType(dto)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true:代休(前半休)    false：代休(前半休)ではない
	 */
	public static boolean isSubHolidayStartHalf(KtHolidayRequestDto dto) {
		if (isSubHoliday(dto) && isStartHalfHolidayType(dto)) {
			// 代休かつ前半休
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true:代休(後半休)    false：代休(後半休)ではない
	 */
	public static boolean isSubHolidayQuitHalf(KtHolidayRequestDto dto) {
		if (isSubHoliday(dto) && isQuitHalfHolidayType(dto)) {
			// 代休かつ後半休
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * @param dto        休日申請情報
	 * @return true:代休(半休)    false：代休(半休)ではない
	 */
	public static boolean isSubHolidayHalf(KtHolidayRequestDto dto) {
		if (isSubHoliday(dto) && isHalfHolidayType(dto)) {
			// 代休かつ半休
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 対象日の従業員の休暇申請一覧を取得する。<br>
	 * @param kCode    個人コード
	 * @param targetDate 対象日
	 * @return 休暇申請リスト
	 * @throws Exception 例外
	 */
	public List<KtHolidayRequestDto> getDateRequestList(String kCode, Date targetDate)
			throws Exception {
		// Empty reason and type strings are passed through to the DAO as the filters for "no
		// condition".
		String reason = "";
		return getDateRequestListForReason(kCode, targetDate, reason);
	}
	
	/**
	 * 指定日の指定された従業員の特定条件の休暇申請情報を取得する。<br>
	 * @param kCode    個人コード
	 * @param targetDate 収集対象日
	 * @param reason    理由
	 * @return 休日申請情報リスト
	 * @throws Exception 例外
	 */
	public List<KtHolidayRequestDto> getDateRequestListForReason(String kCode, Date targetDate, String reason)
			throws Exception {
		String holidayType = "";
		return getDateRequestListForReasonType(kCode, targetDate, reason, holidayType);
	}
	
	/**
	 * 指定日の指定された従業員の特定条件の休暇申請情報を取得する。<br>
	 * <br>
	 * @param kCode    個人コード
	 * @param targetDate    収集対象日
	 * @param reason    理由
	 * @param holidayType 形態
	 * @return 休日申請情報リスト
	 * @throws Exception 例外
	 */
	public List<KtHolidayRequestDto> getDateRequestListForReasonType(
			String kCode,
			Date   targetDate,
			String reason,
			String holidayType) throws Exception {
		return getKtHolidayRequestDao().findForCondition(kCode, reason, holidayType, targetDate);
	}
	
	/**
	 * 従業員の休日申請情報を取得する。<br>
	 * <br>
	 * @param kCode    個人コード
	 * @param targetDate    取得対象日
	 * @param reason    理由
	 * @param holidayType 形態
	 * @param layer         階層
	 * @param approvalStatus 承認状態
	 * @return 休日申請情報リスト
	 * @throws Exception 例外
	 */
	public List<KtHolidayRequestDto> getDateRequestList(
			String kCode,
			Date   targetDate,
			String reason,
			String holidayType,
			int    layer,
			String approvalStatus) throws Exception {
		return getKtHolidayRequestDao().findForCondition(
				kCode, targetDate, targetDate, reason, holidayType, layer, approvalStatus);
	}
	
	/**
	 * 休日申請情報を勤怠日別情報に反映する(マージ)処理を行う。
	 * @param dto         勤怠日別情報
	 * @throws Exception 例外
	 */
	public void margeHolidayRequest(KintaiCommonDtoInterface dto ) throws Exception {
		// 対象確認
		if (VariousUtil.isNotNull(dto)) {
			
			// 休日申請情報取得
			List<KtHolidayRequestDto> list = getDateRequestList(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke()));
			
			// 時間休合計
			int totalHolidayTime = 0;
			// 時間休の回数
			int unitHourHoliday = 0;
			
			boolean useSubHolidayFunction = part().mospcode().useSubstituteHolidayFunction();
			
			// Applies each last-approved request for the day in list order, so a later request can
			// overwrite flags set by an earlier one.
			for (KtHolidayRequestDto requestDto : list) {
				if (!part().holidayRequest().isStatus2ndApproved(requestDto)) {
					continue;
				}
				
				// If the day's work type is not available, the day info is reset and recorded as a
				// whole-day leave; otherwise half-day flags and time deductions are applied to the
				// working day.
				if (!KintaiCommonPart.isAvailableWorkType(dto) ) {
					
					// 状態をクリア。
					KintaiCommonPart.initKintaiInfo(dto);
					
					if (isPaidHolidayAll(requestDto)) {
						// 有給全休
						dto.setKinmu("休暇");
						// KKRiyuu becomes "0" for full-day paid leave, "sub" for a full-day
						// substitute holiday, or the request's own reason in any other case.
						dto.setKKRiyuu("0");
						
					} else if (isSubHolidayAll(requestDto) && useSubHolidayFunction) {
						// 代休全休
						dto.setKinmu("休暇");
						dto.setKKRiyuu("sub");
						
					} else {
						dto.setKinmu("休暇");
						dto.setKKRiyuu(requestDto.getReason());
					}
					// 振替休日、手入力の振替休日時間フラグに、初期値をセットする。
					dto.setSnRiyuu("0");
					
				} else {
					
					// 時間休の時間
					int holidayTime = 0;
					// 勤務時間
					int workTime = dto.getKinmuJi();
					
					// Half-day flag "1" marks paid leave and "2" a substitute holiday; substitute
					// flags are set only when the substitute holiday function is on.
					if (isPaidHolidayStart(requestDto)) {
						// 前半休の反映
						dto.setSHankyuKb("1");
					}
					if (isPaidHolidayQuit(requestDto)) {
						// 後半休の反映
						dto.setTHankyuKb("1");
					}
					if (isSubHolidayStartHalf(requestDto) && useSubHolidayFunction) {
						// 前半休の反映
						dto.setSHankyuKb("2");
					}
					if (isSubHolidayQuitHalf(requestDto) && useSubHolidayFunction) {
						// 後半休の反映
						dto.setTHankyuKb("2");
					}
					
					// 打刻時刻の入力有無を確認し、勤務時間の計算を行う
					if (StringUtil.isNotNull(dto.getTaJikoku())) {
						// 計算処理
						part().kintai().runCalculatedInfo(dto);
					} else {
						// 勤務予定から勤務時間を取得
						part().kintai().runStartCalculate(dto);
					}
					workTime = dto.getKinmuJi() - totalHolidayTime;
					
					
					// workTime is read after the recalculation above, so the deduction starts
					// from the recalculated KinmuJi value less the hourly leave of the requests
					// before; totals add up across requests, e.g. two
					// 2-hour requests give KKJikan 240 and NijiKyu 2.
					if (isPaidHolidayTime(requestDto)) {
						// 時間休の反映
						// 時間休を分換算に変更
						holidayTime = TimeUtil.convHourToMinutes(getHolidayTime(requestDto));
						// 時間休合計
						totalHolidayTime = totalHolidayTime + holidayTime;
						// 勤務時間から時間休を引く
						workTime = workTime - holidayTime;
						// 休暇の回数を設定
						unitHourHoliday = unitHourHoliday + 1;
						dto.setNijiKyu(unitHourHoliday);
					}
					
					
					// 勤務時間が負数の場合、0に設定
					if (workTime < 0) {
						// Clamped so that a deduction larger than the working time never gives a
						// negative KinmuJi.
						workTime = 0;
					}
					dto.setKinmuJi(workTime);
					// 休暇合計時間
					dto.setKKJikan(totalHolidayTime);
					
					// 振替休日、手入力の振替休日時間フラグに、初期値をセットする。
					if (StringUtil.isNotNull(dto.getTaJikoku())) {
						// 入力済みの場合のみ、処理対象とする。
						dto.setSnRiyuu("0");
					}
				}
			}
		}
	}
	
	/**
	 * 下書き以外の休暇申請の理由と承認状態を表記用の文字列に変換する。<br>
	 * 
	 * @param holidayList 休暇申請リスト
	 * @return 表記用の文字列(配列)
	 * @throws Exception 例外
	 */
	public String[] getLabelHolidayRequestStatusArray(List<KtHolidayRequestDto> holidayList) throws Exception {
		// ステータスラベル取得
		List<String> labelList = new ArrayList<String>();
		for (KtHolidayRequestDto dto : holidayList) {
			StringBuffer sb = new StringBuffer();
			// Drafts add no label, and empty buffers are skipped, so the result can be shorter
			// than the input list.
			String statusCode = part().workflow().toKintaiApprovalStatus(dto.getWorkflow());
			if (KintaiApprovalPart.isDraft(statusCode) == false) {
				sb.append(part().holidayRequest().getReasonNameWithType(dto, true));
				String name = part().kintaiApproval().getApprovalName(statusCode);
				sb.append(StringUtil.surroundBracket(name));
			}
			if (sb.length() != 0) {
				labelList.add(sb.toString());
			}
		}
		return StringUtil.listToArray(labelList);
	}
	
	/**
	 * 指定された発生年月の承認済み代休申請一覧を取得する。<br>
	 * @param kCode    個人コード
	 * @param occurYear  発生年
	 * @param occurMonth 発生月
	 * @return 休日申請リスト
	 * @throws Exception 例外
	 */
	public List<KtHolidayRequestDto> getOccurYearMonthList(String kCode, int occurYear, int occurMonth)
			throws Exception {
		// Period key is the year and month joined by a hyphen, e.g. 2024 and 4 give "2024-4"; it
		// must match the format stored in the occur-date columns, since getOccurUseTime compares
		// strings.
		return getKtHolidayRequestDao().findForOccur(kCode, "sub",
				StringUtil.combineByHyphen(String.valueOf(occurYear), String.valueOf(occurMonth)),
				6, WorkflowPart.getStatusCodeArray()[1]);
	}
	
	/**
	 * 振替休日情報の使用時間を取得する。<br>
	 * @param dto  休日申請DTOクラス
	 * @param year  発生年
	 * @param month 発生月
	 * @return 該当する振替時間
	 */
	public static int getOccurUseTime(KtHolidayRequestDto dto, int year, int month) {
		int time = 0;
		if (HolidayRequestPart.isSubHoliday(dto)) {
			String yearMonth = StringUtil.combineByHyphen(String.valueOf(year), String.valueOf(month));
			// The first occur date takes priority; a request that matches neither date gives 0.
			// Both occur dates must be non-null for a substitute holiday.
			if (dto.getOccurDate1().equals(yearMonth)) {
				
				time = dto.getUseTime1();
			} else if (dto.getOccurDate2().equals(yearMonth)) {
				
				time = dto.getUseTime2();
			}
		}
		return time;
	}
	
	/**
	 * 同じDTOを対象一覧から削除する。
	 * @param dto 判定DTO
	 * @param list 対象一覧
	 */
	public static void removeSameRequest(KtHolidayRequestDto dto, List<KtHolidayRequestDto> list) {
		if (VariousUtil.isNotNull(dto) && VariousUtil.isNotNull(list)) {
			KtHolidayRequestDto targetDto = null;
			for (KtHolidayRequestDto requestDto : list) {
				// The last match wins and only that one element is removed, so duplicates with the
				// same voucher remain.
				if (requestDto.getVoucher() == dto.getVoucher()) {
					targetDto = requestDto;
				}
			}
			if (VariousUtil.isNotNull(targetDto)) {
				list.remove(targetDto);
			}
		}
	}
	
	/**
	 * 勤怠日別情報、休日申請情報より<br>
	 * 有給休暇申請が承認済み且つ終日であるかを確認する。<br>
	 * @param  dto           勤怠日別情報
	 * @return true:有給休暇申請が存在し、承認が終了している false：それ以外
	 * @throws Exception 例外
	 */
	public boolean isApprovedPaidHolidayRequestAll(KintaiCommonDtoInterface dto)
			throws Exception {
		// 結果
		boolean approved = false;
		// 対象が存在する場合
		if (VariousUtil.isNotNull(dto)) {
			// 休日申請情報取得
			List<KtHolidayRequestDto> list = getDateRequestList(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke()));
			// 最初の承認済み申請のみで判定する
			for (KtHolidayRequestDto requestDto : list) {
				// Only the first approved request decides; later approved requests for the same
				// day are never looked at, even when the first one does not match.
				if (!isStatus2ndApproved(requestDto)) {
					continue;
				}
				// 終日有給休暇申請が存在する場合、申請状態を承認済みに設定する。
				if (KintaiCommonPart.isAllHoliday(dto) && isPaidHolidayAll(requestDto)) {
					// 終日
					approved = true;
				}
				break;
			}
		}
		return approved;
	}
	
	/**
	 * 勤怠日別情報、休日申請情報より<br>
	 * 有給休暇申請が承認済み且つ前半であるかを確認する。<br>
	 * @param  dto           勤怠日別情報
	 * @return true:有給休暇は前半休である false：それ以外
	 * @throws Exception 例外
	 */
	public boolean isApprovedPaidHolidayRequestStartHalf(KintaiCommonDtoInterface dto)
			throws Exception {
		// 結果
		boolean approved = false;
		// 対象が存在する場合
		if (VariousUtil.isNotNull(dto)) {
			// 休日申請情報取得
			List<KtHolidayRequestDto> list = getDateRequestList(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke()));
			// 最初の承認済み申請のみで判定する
			for (KtHolidayRequestDto requestDto : list) {
				if (!isStatus2ndApproved(requestDto)) {
					continue;
				}
				// 有給休暇申請(前半)が存在する場合、申請状態を承認済みに設定する。
				if (KintaiCommonPart.isStartHalfHoliday(dto) && isPaidHolidayStart(requestDto)) {
					// 前半申請
					approved = true;
				}
				break;
			}
		}
		return approved;
	}
	
	/**
	 * 勤怠日別情報、休日申請情報より<br>
	 * 有給休暇申請が承認済み且つ後半であるかを確認する。<br>
	 * @param  dto           勤怠日別情報
	 * @return true:有給休暇は後半休である false：それ以外
	 * @throws Exception 例外
	 */
	public boolean isApprovedPaidHolidayRequestQuitHalf(KintaiCommonDtoInterface dto)
			throws Exception {
		// 結果
		boolean approved = false;
		// 対象が存在する場合
		if (VariousUtil.isNotNull(dto)) {
			// 休日申請情報取得
			List<KtHolidayRequestDto> list = getDateRequestList(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke()));
			// 最初の承認済み申請のみで判定する
			for (KtHolidayRequestDto requestDto : list) {
				if (!isStatus2ndApproved(requestDto)) {
					continue;
				}
				// 有給休暇申請(後半)が存在する場合、申請状態を承認済みに設定する。
				if (KintaiCommonPart.isQuitHalfHoliday(dto) && isPaidHolidayQuit(requestDto)) {
					// 後半申請
					approved = true;
				}
				break;
			}
		}
		return approved;
	}
	
	/**
	 * 勤怠日別情報、休日申請情報より<br>
	 * 代休申請が承認済み且つ終日であるかを確認する。<br>
	 * @param  dto           勤怠日別情報
	 * @return true:代休申請が存在し、承認が終了している false：それ以外
	 * @throws Exception 例外
	 */
	public boolean isApprovedSubstituteHolidayRequestAll(KintaiCommonDtoInterface dto)
			throws Exception {
		// 結果
		boolean approved = false;
		// 対象が存在する場合
		if (VariousUtil.isNotNull(dto)) {
			// 休日申請情報取得
			List<KtHolidayRequestDto> list = getDateRequestList(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke()));
			// 最初の承認済み申請のみで判定する
			for (KtHolidayRequestDto requestDto : list) {
				if (!isStatus2ndApproved(requestDto)) {
					continue;
				}
				// 終日代休申請が存在する場合、申請状態を承認済みに設定する。
				if (part().mospcode().useSubstituteHolidayFunction() &&
						KintaiCommonPart.isSubstituteAll(dto) && isSubHolidayAll(requestDto)) {
					// 終日
					approved = true;
				}
				break;
			}
		}
		return approved;
	}
	
	/**
	 * 勤怠日別情報、休日申請情報より<br>
	 * 代休申請が承認済み且つ前半休であるかを確認する。<br>
	 * @param  dto           勤怠日別情報
	 * @return true:代休申請が存在し、承認が終了している false：それ以外
	 * @throws Exception 例外
	 */
	public boolean isApprovedSubstituteHolidayRequestStartHalf(KintaiCommonDtoInterface dto)
			throws Exception {
		// 結果
		boolean approved = false;
		// 対象が存在する場合
		if (VariousUtil.isNotNull(dto)) {
			// 休日申請情報取得
			List<KtHolidayRequestDto> list = getDateRequestList(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke()));
			// 最初の承認済み申請のみで判定する
			for (KtHolidayRequestDto requestDto : list) {
				if (!isStatus2ndApproved(requestDto)) {
					continue;
				}
				// 前半代休申請が存在する場合、申請状態を承認済みに設定する。
				if (part().mospcode().useSubstituteHolidayFunction() 
						&& KintaiCommonPart.isOverTimeSubHolidayStart(dto) && isSubHolidayStartHalf(requestDto)) {
					// 前半申請
					approved = true;
				}
				break;
			}
		}
		return approved;
	}
	
	/**
	 * 勤怠日別情報、休日申請情報より<br>
	 * 代休申請が承認済み且つ後半休であるかを確認する。<br>
	 * @param  dto           勤怠日別情報
	 * @return true:代休申請が存在し、承認が終了している false：それ以外
	 * @throws Exception 例外
	 */
	public boolean isApprovedSubstituteHolidayRequestQuitHalf(KintaiCommonDtoInterface dto)
			throws Exception {
		// 結果
		boolean approved = false;
		// 対象が存在する場合
		if (VariousUtil.isNotNull(dto)) {
			// 休日申請情報取得
			List<KtHolidayRequestDto> list = getDateRequestList(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke()));
			// 最初の承認済み申請のみで判定する
			for (KtHolidayRequestDto requestDto : list) {
				if (!isStatus2ndApproved(requestDto)) {
					continue;
				}
				// 後半代休申請が存在する場合、申請状態を承認済みに設定する。
				if (part().mospcode().useSubstituteHolidayFunction()
						&& KintaiCommonPart.isOverTimeSubHolidayQuit(dto) && isSubHolidayQuitHalf(requestDto)) {
					// 後半申請
					approved = true;
				}
				break;
			}
		}
		return approved;
	}
	
}
