package jp.brirevik.kintai.common.part;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.part.MosPCodePart;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.payroll.dao.KdSubstituteHolidayDao;
import jp.brirevik.kintai.payroll.dto.KdSubstituteHolidayDto;

/**
 * 代休(月60時間超の時間外による代替休暇)を扱うクラス。<br>
 */
public class SubstituteHolidayPart extends KintaiBasePart {
	
	/**
	 * 意向確認状況：未確認(初期)。<br>
	 */
	public static final String	ATTITUDE_INIT			= "init";
	
	/**
	 * 意向確認状況：確認済。<br>
	 */
	public static final String	ATTITUDE_FIXED			= "fixed";
	
	/**
	 * 取得状況：取得残。<br>
	 */
	public static final String	ACQUISITION_REMAIN		= "remain";
	
	/**
	 * 取得状況：取得済。<br>
	 */
	public static final String	ACQUISITION_FINISH		= "finish";
	
	/**
	 * 決定状況：確定。<br>
	 */
	public static final String	DECISION_FIXED			= "fixed";
	
	/**
	 * 決定状況：決済済(支払済)。<br>
	 */
	public static final String	DECISION_PAYMENT		= "payment";
	
	/**
	 * コード：代休有効期間(コード種別「勤怠管理」、設定値＝月数)。<br>
	 */
	public static final String	TCODE_SUBSTITUTE_PERIOD	= "代休有効期間";
	
	/**
	 * 全休の時間が設定されていない場合の1日の時間(分、法定労働時間)。<br>
	 */
	public static final int		DEFAULT_DAY_MINUTES		= 8 * 60;
	
	/**
	 * 代休台帳DAO。<br>
	 */
	private KdSubstituteHolidayDao	kdSubstituteHolidayDao;
	
	/**
	 * コンストラクタ。<br>
	 */
	public SubstituteHolidayPart() {
		super();
	}
	
	/**
	 * コンストラクタ。<br>
	 * @param part 部品情報
	 */
	public SubstituteHolidayPart(PartInfo part) {
		super(part);
	}
	
	/**
	 * @return 代休台帳DAO
	 * @throws Exception DAO生成エラー
	 */
	public KdSubstituteHolidayDao getKdSubstituteHolidayDao() throws Exception {
		// The DAO is created on first use and then reused by every later call on this instance.
		if (VariousUtil.isNull(kdSubstituteHolidayDao)) {
			kdSubstituteHolidayDao = (KdSubstituteHolidayDao)getPreparedDao(
					KdSubstituteHolidayDao.class.getCanonicalName());
		}
		return kdSubstituteHolidayDao;
	}
	
	/**
	 * 対象日に使用できる代休の残日数を取得する。<br>
	 * 取得期限内にある、取得残の確定した代休の残時間(取得時間外＋取得休日時間外－使用時間)を、
	 * 全休の時間で日数に換算する。<br>
	 * @param kCode 社員コード
	 * @param targetDate 対象日
	 * @return 代休残日数
	 * @throws Exception 例外
	 */
	public double getRemainSubstituteHoliday(String kCode, Date targetDate) throws Exception {
		// Only records within the limit for the target date that are still remaining and already
		// fixed are counted. The DAO does this filtering.
		List<KdSubstituteHolidayDto> list = getKdSubstituteHolidayDao().findForLimit(kCode, targetDate,
				ACQUISITION_REMAIN, DECISION_FIXED);
		int remainTime = 0;
		for (KdSubstituteHolidayDto dto : list) {
			// Each record is clamped at 0 before summing, so an overused record never reduces
			// another record's time.
			remainTime += getRemainTime(dto);
		}
		// 720 remaining minutes with a 480-minute day gives 1.5 days. An empty list gives 0.0, and
		// the divisor is never zero.
		return (double)remainTime / getDayMinutes();
	}
	
	/**
	 * 代休の残時間を取得する。<br>
	 * @param dto 代休情報
	 * @return 残時間(分、マイナスの場合0)
	 */
	public static int getRemainTime(KdSubstituteHolidayDto dto) {
		// 300 + 180 - 600 would be -120, which is returned as 0.
		return Math.max(0, dto.getPaymentAcquireTime() + dto.getPaymentAcquireHoliday() - dto.getUseHolidayTime());
	}
	
	/**
	 * 1日分の時間(全休の時間)を取得する。<br>
	 * @return 1日分の時間(分、設定が無い場合は法定労働時間)
	 * @throws Exception 例外
	 */
	private int getDayMinutes() throws Exception {
		int minutes = part().kintai().getAllHolidayTime();
		// A setting of zero or less falls back to 480 minutes.
		return minutes > 0 ? minutes : DEFAULT_DAY_MINUTES;
	}
	
	/**
	 * 代休有効期間(月数)を取得する。<br>
	 * @return 代休有効期間(未設定の場合1)
	 * @throws Exception 例外
	 */
	private String getPeriod() throws Exception {
		// The setting value is in index 2. A missing code or a blank value gives "1".
		String[] code = part().mospcode().getMosPCode(MosPCodePart.TID_WORK_SYSTEM, TCODE_SUBSTITUTE_PERIOD);
		if (code == null || StringUtil.isNull(code[2])) {
			return "1";
		}
		return code[2];
	}
	
	/**
	 * @return 代休有効期間が2か月の場合true
	 * @throws Exception 例外
	 */
	public boolean isPeriodTwoMonths() throws Exception {
		// The compare is on the string, so a value such as "02" matches neither this nor
		// isPeriodOneMonth.
		return "2".equals(getPeriod());
	}
	
	/**
	 * @return 代休有効期間が1か月の場合true
	 * @throws Exception 例外
	 */
	public boolean isPeriodOneMonth() throws Exception {
		return "1".equals(getPeriod());
	}
	
	/**
	 * @param dto 代休情報
	 * @return 使用完了(残時間が無い)の場合true
	 */
	public static boolean isSubstituteUseFinished(KdSubstituteHolidayDto dto) {
		// This is also true when the record is overused, because the remaining time is clamped at
		// 0.
		return getRemainTime(dto) == 0;
	}
	
	/**
	 * @param dto 代休情報
	 * @return 意向確認済の場合true
	 */
	public static boolean isAttitudeFixed(KdSubstituteHolidayDto dto) {
		// ATTITUDE_FIXED and DECISION_FIXED share the value "fixed" but are compared against
		// different status fields.
		return ATTITUDE_FIXED.equals(dto.getAttitudeStatus());
	}
	
	/**
	 * @param dto 代休情報
	 * @return 意向未確認の場合true
	 */
	public static boolean isAttitudeInit(KdSubstituteHolidayDto dto) {
		return ATTITUDE_INIT.equals(dto.getAttitudeStatus());
	}
	
	/**
	 * @param dto 代休情報
	 * @return 取得済の場合true
	 */
	public static boolean isAcquisitionFinish(KdSubstituteHolidayDto dto) {
		return ACQUISITION_FINISH.equals(dto.getAcquisitionStatus());
	}
	
	/**
	 * @param dto 代休情報
	 * @return 取得残の場合true
	 */
	public static boolean isAcquisitionRemain(KdSubstituteHolidayDto dto) {
		return ACQUISITION_REMAIN.equals(dto.getAcquisitionStatus());
	}
	
	/**
	 * @param dto 代休情報
	 * @return 決済済の場合true
	 */
	public static boolean isDecisionPayment(KdSubstituteHolidayDto dto) {
		return DECISION_PAYMENT.equals(dto.getDecisionStatus());
	}
	
	/**
	 * @param dto 代休情報
	 * @return 確定の場合true
	 */
	public static boolean isDecisionFixed(KdSubstituteHolidayDto dto) {
		return DECISION_FIXED.equals(dto.getDecisionStatus());
	}
	
}
