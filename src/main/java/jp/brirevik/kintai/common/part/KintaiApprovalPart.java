package jp.brirevik.kintai.common.part;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.dto.KintaiCommonDtoInterface;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.workflow.dao.AttendanceRouteDao;
import jp.brirevik.kintai.workflow.dao.PmAttendanceDao;
import jp.brirevik.kintai.workflow.dto.AmRouteDto;
import jp.brirevik.kintai.workflow.dto.AttendanceRouteDto;
import jp.brirevik.kintai.workflow.dto.PmAttendanceDto;

/**
 * 日次勤怠の承認(勤怠管理状態)を扱う部品。<br>
 * 勤怠管理状態(出勤簿のSNRIYUU)：「0」申請(未承認)、「1」一次承認済、「2」一次差戻、
 * 「3」最終承認済、「4」最終差戻、「5」下書。<br>
 */
public class KintaiApprovalPart extends KintaiBasePart {
	
	/**
	 * 勤怠管理状態：申請(未承認)。
	 */
	public static final String	STATUS_REQUEST			= "0";
	
	/**
	 * 勤怠管理状態：一次承認済。
	 */
	public static final String	STATUS_1ST_APPROVED		= "1";
	
	/**
	 * 勤怠管理状態：一次差戻。
	 */
	public static final String	STATUS_1ST_RETURNED		= "2";
	
	/**
	 * 勤怠管理状態：最終承認済。
	 */
	public static final String	STATUS_2ND_APPROVED		= "3";
	
	/**
	 * 勤怠管理状態：最終差戻。
	 */
	public static final String	STATUS_2ND_RETURNED		= "4";
	
	/**
	 * 勤怠管理状態：下書。
	 */
	public static final String	STATUS_DRAFT			= "5";
	
	/**
	 * 勤怠管理状態の名称(状態コード順)。
	 */
	private static final String[]	STATUS_NAMES		= { "未承認", "一次承認済", "一次差戻", "承認済", "差戻", "下書" };
	
	/**
	 * 勤怠ルートDAO。
	 */
	private AttendanceRouteDao	attendanceRouteDao;
	
	/**
	 * 勤怠管理(勤怠ルート設定)DAO。
	 */
	private PmAttendanceDao		pmAttendanceDao;
	
	/**
	 * コンストラクタ。
	 */
	public KintaiApprovalPart() {
		super();
	}
	
	/**
	 * コンストラクタ。
	 * @param part 部品情報
	 */
	public KintaiApprovalPart(PartInfo part) {
		super(part);
	}
	
	/**
	 * 勤怠ルートDAOを取得する。<br>
	 * @return 勤怠ルートDAO
	 * @throws Exception 例外発生時
	 */
	public AttendanceRouteDao getAttendanceRouteDao() throws Exception {
		// The DAO is created on first use and then reused for the life of this part.
		if (VariousUtil.isNull(attendanceRouteDao)) {
			attendanceRouteDao = (AttendanceRouteDao)getPreparedDao(AttendanceRouteDao.class.getCanonicalName());
		}
		return attendanceRouteDao;
	}
	
	/**
	 * 勤怠管理(勤怠ルート設定)DAOを取得する。<br>
	 * @return 勤怠管理DAO
	 * @throws Exception 例外発生時
	 */
	public PmAttendanceDao getPmAttendanceDao() throws Exception {
		if (VariousUtil.isNull(pmAttendanceDao)) {
			pmAttendanceDao = (PmAttendanceDao)getPreparedDao(PmAttendanceDao.class.getCanonicalName());
		}
		return pmAttendanceDao;
	}
	
	/**
	 * 勤怠管理状態を取得する(出勤簿が無い場合null)。<br>
	 * @param dto 勤怠日別情報
	 * @return 勤怠管理状態
	 */
	private static String getStatus(KintaiCommonDtoInterface dto) {
		if (dto == null) {
			return null;
		}
		return dto.getSnRiyuu();
	}
	
	/**
	 * 申請(未承認)か否かを判定する(勤怠管理状態が空の場合も申請とする)。<br>
	 * @param dto 勤怠日別情報
	 * @return 申請の場合true
	 */
	public static boolean isRequest(KintaiCommonDtoInterface dto) {
		// A missing record is never a request, but a record whose status is empty is one. This is
		// unlike the String overload, which counts null as a request.
		return dto != null && isRequest(getStatus(dto));
	}
	
	/**
	 * 勤怠管理状態が申請(未承認)か否かを判定する(空の場合も申請とする)。<br>
	 * @param status 勤怠管理状態
	 * @return 申請の場合true
	 */
	public static boolean isRequest(String status) {
		// An empty status counts as a request. This matches isApprover, which sends both empty and
		// "0" to the first approval unit.
		return StringUtil.isNull(status) || STATUS_REQUEST.equals(status);
	}
	
	/**
	 * 一次承認済か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 一次承認済の場合true
	 */
	public static boolean is1stApproved(KintaiCommonDtoInterface dto) {
		// getStatus gives null for a null dto, and equals on a constant is false for null, so no
		// null check is needed here.
		return is1stApproved(getStatus(dto));
	}
	
	/**
	 * 勤怠管理状態が一次承認済か否かを判定する。<br>
	 * @param status 勤怠管理状態
	 * @return 一次承認済の場合true
	 */
	public static boolean is1stApproved(String status) {
		return STATUS_1ST_APPROVED.equals(status);
	}
	
	/**
	 * 一次差戻か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 一次差戻の場合true
	 */
	public static boolean is1stReturned(KintaiCommonDtoInterface dto) {
		return is1stReturned(getStatus(dto));
	}
	
	/**
	 * 勤怠管理状態が一次差戻か否かを判定する。<br>
	 * @param status 勤怠管理状態
	 * @return 一次差戻の場合true
	 */
	public static boolean is1stReturned(String status) {
		return STATUS_1ST_RETURNED.equals(status);
	}
	
	/**
	 * 最終承認済か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 最終承認済の場合true
	 */
	public static boolean is2ndApproved(KintaiCommonDtoInterface dto) {
		return is2ndApproved(getStatus(dto));
	}
	
	/**
	 * 勤怠管理状態が最終承認済か否かを判定する。<br>
	 * @param status 勤怠管理状態
	 * @return 最終承認済の場合true
	 */
	public static boolean is2ndApproved(String status) {
		return STATUS_2ND_APPROVED.equals(status);
	}
	
	/**
	 * 最終差戻か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 最終差戻の場合true
	 */
	public static boolean is2ndReturned(KintaiCommonDtoInterface dto) {
		return is2ndReturned(getStatus(dto));
	}
	
	/**
	 * 勤怠管理状態が最終差戻か否かを判定する。<br>
	 * @param status 勤怠管理状態
	 * @return 最終差戻の場合true
	 */
	public static boolean is2ndReturned(String status) {
		return STATUS_2ND_RETURNED.equals(status);
	}
	
	/**
	 * 承認済(一次承認済又は最終承認済)か否かを判定する。<br>
	 * 承認済の勤怠は本人が変更できない。<br>
	 * @param dto 勤怠日別情報
	 * @return 承認済の場合true
	 */
	public static boolean isApproved(KintaiCommonDtoInterface dto) {
		return is1stApproved(dto) || is2ndApproved(dto);
	}
	
	/**
	 * 下書か否かを判定する。<br>
	 * @param dto 勤怠日別情報
	 * @return 下書の場合true
	 */
	public static boolean isDraft(KintaiCommonDtoInterface dto) {
		return STATUS_DRAFT.equals(getStatus(dto));
	}
	
	/**
	 * 勤怠管理状態が下書か否かを判定する。<br>
	 * @param status 勤怠管理状態
	 * @return 下書の場合true
	 */
	public static boolean isDraft(String status) {
		return STATUS_DRAFT.equals(status);
	}
	
	/**
	 * 勤怠管理状態の名称を取得する。<br>
	 * @param snRiyuu 勤怠管理状態
	 * @return 名称(空の場合は未承認、不明な状態は空文字)
	 */
	public String getApprovalName(String snRiyuu) {
		if (StringUtil.isNull(snRiyuu)) {
			// An empty code is shown as the name for index 0.
			return STATUS_NAMES[0];
		}
		try {
			// The status code is used directly as the array index, so STATUS_NAMES must stay in
			// code order. For example, " 3" trims to index 3. Codes outside 0 to 5, or non-numeric
			// codes, fall through to the empty string.
			int idx = Integer.parseInt(snRiyuu.trim());
			if (idx >= 0 && idx < STATUS_NAMES.length) {
				return STATUS_NAMES[idx];
			}
		} catch (NumberFormatException e) {
			// 不明な状態
		}
		return "";
	}
	
	/**
	 * 社員に設定された承認ルートコード(無い場合は社員の所属に設定されたもの)を取得する。<br>
	 * @param kCode 社員コード
	 * @return 承認ルートコード(設定が無い場合空文字)
	 * @throws Exception 例外発生時
	 */
	public String getRequestRouteCode(String kCode) throws Exception {
		PmAttendanceDto dto = getPmAttendanceDao().findForKCode(kCode);
		// 社員のルートが無い場合は所属に設定されたルート
		MKihonDto basis = dto == null ? part().human().getBasisInfo(kCode) : null;
		if (basis != null && StringUtil.isNotNull(basis.getSCode())) {
			// If the affiliation has no row either, dto stays null and the result is the empty
			// string.
			dto = getPmAttendanceDao().findForSCode(basis.getSCode());
		}
		// A row without a route code is treated the same as having no row.
		if (dto == null || dto.getRtCode() == null) {
			return "";
		}
		return dto.getRtCode();
	}
	
	/**
	 * 社員に適用される承認ルートの承認ユニットを取得する。<br>
	 * @param kCode 社員コード
	 * @param approverKCode 承認者の社員コード
	 * @param baseDate 基準日
	 * @return {一次承認ユニットコード, 最終承認ユニットコード}(ルートが無い場合は空文字)
	 * @throws Exception 例外発生時
	 */
	public String[] getTargetRouteInfo(String kCode, String approverKCode, Date baseDate) throws Exception {
		// The array always has two elements, so callers can read [0] and [1] without a length
		// check.
		String[] aryRoute = { "", "" };
		String rtCode = getRequestRouteCode(kCode);
		if (StringUtil.isNull(rtCode)) {
			return aryRoute;
		}
		AmRouteDto route = part().approval().getAmRouteDao().findForKey(rtCode);
		// A route with a non-zero delete flag counts as no route.
		if (route == null || route.getDeleteFlag() != 0) {
			return aryRoute;
		}
		// Null layers become empty strings, so the single isNull check in isApprover covers both
		// cases.
		aryRoute[0] = route.getLayer1() == null ? "" : route.getLayer1();
		aryRoute[1] = route.getLastLayer() == null ? "" : route.getLastLayer();
		return aryRoute;
	}
	
	/**
	 * 承認者が社員の日次勤怠を現在の勤怠管理状態で承認できるか判定する。<br>
	 * 申請(未承認)は一次承認ユニット、一次承認済は最終承認ユニットの担当者(主担当又は代行者)が承認できる。<br>
	 * @param kCode 社員コード
	 * @param approverKCode 承認者の社員コード
	 * @param snRiyuu 勤怠管理状態
	 * @param targetDate 対象日
	 * @return 承認できる場合true
	 * @throws Exception 例外発生時
	 */
	public boolean isApprover(String kCode, String approverKCode, String snRiyuu, Date targetDate) throws Exception {
		String[] aryRoute = getTargetRouteInfo(kCode, approverKCode, targetDate);
		String unitCode;
		// The status selects the approval unit. Request or empty uses the first layer, and
		// first-approved uses the last layer. Returned, finally approved and draft records can be
		// approved by nobody.
		if (StringUtil.isNull(snRiyuu) || STATUS_REQUEST.equals(snRiyuu)) {
			unitCode = aryRoute[0];
		} else if (STATUS_1ST_APPROVED.equals(snRiyuu)) {
			unitCode = aryRoute[1];
		} else {
			return false;
		}
		// An unset unit means no approver, so the approval lookup is skipped.
		if (StringUtil.isNull(unitCode)) {
			return false;
		}
		return part().approval().isApprover(unitCode, approverKCode, targetDate);
	}
	
	/**
	 * 承認者が承認ユニット(一次又は最終)を担当する承認ルートの社員を取得する。<br>
	 * @param approverKCode 承認者の社員コード
	 * @param targetDate 対象日
	 * @return 社員基本情報のリスト(社員コード順、重複無し)
	 * @throws Exception 例外発生時
	 */
	public List<MKihonDto> getApprovalEmployeeList(String approverKCode, Date targetDate) throws Exception {
		List<MKihonDto> list = new ArrayList<MKihonDto>();
		List<String> kCodes = new ArrayList<String>();
		// The DAO takes the date as a hyphen-formatted string.
		for (AttendanceRouteDto dto : getAttendanceRouteDao().findForAvailable(approverKCode,
				DateUtil.convDateFormattedByHyphen(targetDate))) {
			// An employee can appear in several route rows, for example on both layers. Only the
			// first occurrence is kept, in the order the DAO returns the rows.
			if (kCodes.contains(dto.getKCode())) {
				continue;
			}
			MKihonDto basis = part().human().getBasisInfo(dto.getKCode());
			// A code without basic info is neither added nor remembered, so a later row with the
			// same code is looked up again.
			if (basis != null) {
				kCodes.add(dto.getKCode());
				list.add(basis);
			}
		}
		return list;
	}
	
}
