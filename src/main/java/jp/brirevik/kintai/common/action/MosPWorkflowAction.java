package jp.brirevik.kintai.common.action;

import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.dao.CtWorkflowCommentDao;
import jp.brirevik.kintai.common.dao.CtWorkflowDao;
import jp.brirevik.kintai.common.dto.CtWorkflowCommentDto;
import jp.brirevik.kintai.common.dto.CtWorkflowDto;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.common.part.HolidayRequestPart;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.common.part.LaborAgreementPart;
import jp.brirevik.kintai.common.part.PaidHolidayPart;
import jp.brirevik.kintai.common.part.SubstituteHolidayPart;
import jp.brirevik.kintai.common.part.WorkflowPart;
import jp.brirevik.kintai.common.vo.MosPWorkFlowVo;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.payroll.dao.KdSubstituteHolidayDao;
import jp.brirevik.kintai.payroll.dto.KdSubstituteHolidayDto;
import jp.brirevik.kintai.schedule.dto.MScheduleDto;
import jp.brirevik.kintai.workflow.dao.AmRouteDao;
import jp.brirevik.kintai.workflow.dao.AmUnitDao;
import jp.brirevik.kintai.workflow.dao.AttendanceRouteDao;
import jp.brirevik.kintai.workflow.dao.CtOvertimeRequestDao;
import jp.brirevik.kintai.workflow.dao.KtHolidayRequestDao;
import jp.brirevik.kintai.workflow.dao.PmAttendanceDao;
import jp.brirevik.kintai.workflow.dto.CtOvertimeRequestDto;
import jp.brirevik.kintai.workflow.dto.KtHolidayRequestDto;

/**
 * Kintai特有のワークフロー処理を行う抽象クラス。
 */
public abstract class MosPWorkflowAction extends AttendanceTotalAction {
	
	/**
	 * @return 組織DAO
	 * @throws Exception 例外発生時
	 */
	protected AmUnitDao unitDao() throws Exception {
		return part().approval().getAmUnitDao();
	}
	
	/**
	 * @return ルートDAO
	 * @throws Exception 例外発生時
	 */
	protected AmRouteDao routeDao() throws Exception {
		return part().approval().getAmRouteDao();
	}
	
	/**
	 * @return 勤怠ルートDAO
	 * @throws Exception 例外発生時
	 */
	protected AttendanceRouteDao atRouteDao() throws Exception {
		return part().kintaiApproval().getAttendanceRouteDao();
	}
	
	/**
	 * @return 勤怠管理DAO
	 * @throws Exception 例外発生時
	 */
	protected PmAttendanceDao pmAttendDao() throws Exception {
		return part().kintaiApproval().getPmAttendanceDao();
	}
	
	/**
	 * @return 残業申請DAO
	 * @throws Exception 例外発生時
	 */
	protected CtOvertimeRequestDao overTimeDao() throws Exception {
		return part().overtime().getCtOvertimeRequestDao();
	}
	
	/**
	 * @return 休暇申請DAO
	 * @throws Exception 例外発生時
	 */
	protected KtHolidayRequestDao holidayDao() throws Exception {
		return part().holidayRequest().getKtHolidayRequestDao();
	}
	
	/**
	 * @return ワークフローDAO
	 * @throws Exception 例外発生時
	 */
	protected CtWorkflowDao workflowDao() throws Exception {
		return part().workflow().getCtWorkflowDao();
	}
	
	/**
	 * 現在編集中ルートからの全てのレイヤーの情報を取得する。<br>
	 * @return レイヤーの情報(組織)の二次元配列(第一項・キー：組織コード、第二項・名称：組織名)
	 * @throws Exception 例外発生時
	 */
	protected String[][] getCurrentUnitArray() throws Exception {
		return part().approval().getCurrentUnitArray();
	}
	
	/**
	 * 対象社員に適用される承認ルートの情報を取得する。<br>
	 * @param kCode  社員コード
	 * @param baseDate 基準日
	 * @return 現在ユーザに紐付く承認ルートの情報
	 * @throws Exception 例外発生時
	 */
	protected String[] getTargetRouteInfo(String kCode, Date baseDate) throws Exception {
		return part().kintaiApproval().getTargetRouteInfo(kCode, user.getKCode(), baseDate);
	}
	
	/**
	 * 勤怠情報に勤怠ワークフロー情報を設定する。<br>
	 * @param kcode      社員コード
	 * @param targetDate 対象日
	 * @param reason     勤怠管理状態
	 * @param comment    コメント
	 * @param approver   承認者の社員コード
	 * @throws Exception 例外発生時
	 */
	protected void runDayApprovalProcess(String kcode, String targetDate, String reason, String comment, String approver)
			throws Exception {
		// 勤怠情報取得
		MSyukkinboDto dto = kintai().getSyukkinboInfo(kcode, targetDate, true);
		// 勤怠情報の存在チェック
		chkExist(dto);
		// 更新値設定
		dto.setNinsyo(approver);
		dto.setSnRiyuu(reason);
		dto.setSnComent(comment);
		// The same current time is written both as the approval time and as the update time, so
		// the two stamps always agree for a day approval.
		dto.setSnTimes(DateUtil.getDateTime(DateUtil.getNowDate()));
		dto.setUpdtTimes(DateUtil.getDateTime(DateUtil.getNowDate()));
		// 日次情報更新
		syukkinboDao().update(dto);
		// 更新チェック
		chkUpdate(kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), false));
	}
	
	@Override
	protected void prepareTableLock() throws Exception {
		// 共通のロックテーブル設定
		super.prepareTableLock();
		// ワークフローテーブル排他設定
		addTargetTable(workflowDao(), true);
		// ルートテーブル仮排他設定
		addTargetTable("AM_ROUTE", false);
	}
	
	/**
	 * ワークフローIDを元にワークフロー情報を取得する。<br>
	 * @param workflow ワークフローID
	 * @return ワークフロー情報
	 * @throws Exception 例外発生時
	 */
	protected CtWorkflowDto getWorkflowDto(long workflow) throws Exception {
		return workflowDao().findForKey(workflow);
	}
	
	/**
	 * ワークフローIDを元にワークフロー情報を取得する。<br>
	 * @param workflow ワークフローID
	 * @return ワークフロー情報
	 * @throws Exception 例外発生時
	 */
	protected CtWorkflowDto getWorkflowDto(String workflow) throws Exception {
		return getWorkflowDto(Long.parseLong(workflow));
	}
	
	/**
	 * 申請中か否かを取得する。<br>
	 * @param workflow ワークフロー番号
	 * @return 判定結果(true：申請中、false：申請中以外)
	 * @throws Exception 例外発生時
	 */
	protected boolean isStatusRequest(long workflow) throws Exception {
		return part().workflow().isStatusRequest(workflow);
	}
	
	/**
	 * 承認済みか否かを取得する。<br>
	 * @param workflow ワークフロー番号
	 * @return 判定結果(true：承認済み、false：承認済み以外)
	 * @throws Exception 例外発生時
	 */
	protected boolean isStatusApproved(long workflow) throws Exception {
		return part().workflow().isStatusApproved(workflow);
	}
	
	/**
	 * 差戻か否かを取得する。<br>
	 * @param workflow ワークフロー番号
	 * @return 判定結果(true：差戻、false：差戻以外)
	 * @throws Exception 例外発生時
	 */
	protected boolean isStatusReturned(long workflow) throws Exception {
		return part().workflow().isStatusReturned(workflow);
	}
	
	/**
	 * 下書きか否かを取得する。<br>
	 * @param workflow ワークフロー番号
	 * @return 判定結果(true：下書き、false：下書き以外)
	 * @throws Exception 例外発生時
	 */
	protected boolean isStatusDraft(long workflow) throws Exception {
		return part().workflow().isStatusDraft(workflow);
	}
	
	/**
	 * 下位層部下情報を取得する。<br>
	 * ログインユーザに紐付く組織の下位層に所属する社員を取得する。<br>
	 * 
	 * @param targetDate 対象日
	 * @return MKihonDtoのリスト
	 * @throws Exception 例外発生時
	 */
	protected List<MKihonDto> getApprovalEmployeeList(Date targetDate) throws Exception {
		return part().kintaiApproval().getApprovalEmployeeList(userBasis.getKCode(), targetDate);
	}
	
	/**
	 * 申請フローの申請情報を登録する。<br>
	 * @param kCode       社員コード
	 * @param isDraft     下書き
	 * @return ワークフロー番号
	 * @throws Exception 例外発生時
	 */
	protected long requestRegist(String kCode, boolean isDraft) throws Exception {
		// ワークフローDTO生成
		CtWorkflowDto dto = new CtWorkflowDto();
		if (isDraft) {
			// 下書き
			dto.setCurrentStatus(WorkflowPart.getStatusCodeArray()[4]);
		} else {
			// 下書き以外の場合、申請
			dto.setCurrentStatus(WorkflowPart.getStatusCodeArray()[0]);
		}
		// 層を設定（申請層）
		dto.setLayerNumber(0);
		// ルート情報取得
		String targetRouteCode = part().kintaiApproval().getRequestRouteCode(kCode);
		dto.setRtCode(targetRouteCode);
		// ワークフロー番号
		long workflow = 0;
		// テーブルロック
		lockTables();
		// ルートが取得できない場合はDB登録しない
		if (StringUtil.isNotNull(targetRouteCode)) {
			String maxNo = workflowDao().findForMax();
			if (StringUtil.isNull(maxNo)) {
				// 1件も無い場合は0を設定(0は未登録を表すため、最初の番号は1)
				maxNo = "0";
			}
			// 最大値に1加算して設定
			dto.setWorkflow(Long.parseLong(maxNo) + 1);
			workflowDao().insert(dto);
			workflow = dto.getWorkflow();
		}
		return workflow;
	}
	
	/**
	 * ワークフローを更新する。<br>
	 * @param dto 勤怠申請DTO
	 * @return 処理結果(true：更新、false：更新せず)
	 * @throws Exception 例外発生時
	 */
	protected boolean workflowUpdate(CtWorkflowDto dto) throws Exception {
		// ルートコードの存在チェック
		if (!VariousUtil.chkExistDto(routeDao().findForKey(dto.getRtCode()))) {
			// ルートが存在しない場合のエラーメッセージ
			addErrMessage(getMessage("WA1001", "承認ルート"));
			return false;
		}
		// 排他チェック(申請の排他)
		chkExclusive(workflowDao().findForUpdate(dto.getWorkflow()), dto);
		// ワークフローの更新
		workflowDao().update(dto);
		// 更新チェック
		chkUpdate(getWorkflowDto(dto.getWorkflow()));
		return true;
	}
	
	/**
	 * 差戻対象のワークフローコメントを取得しセットする。
	 * @param target   対象者コード
	 * @param workflow ワークフローID
	 * @throws Exception 例外発生時
	 */
	protected void setReturnedComment(String target, long workflow) throws Exception {
		MosPWorkFlowVo vo = (MosPWorkFlowVo)getVo();
		vo.setCommentFields(part().workflow().getWorkflowCommentArray(target, workflow));
	}
	
	/**
	 * ワークフローコメント情報を登録する。<br>
	 * @param workflow   ワークフロー番号
	 * @param kcode      登録者
	 * @param targetKCode 対象者
	 * @param comment    申請者コメント
	 * @throws Exception 例外発生時
	 */
	protected void registComment(long workflow, String kcode, String targetKCode, String comment) throws Exception {
		// ワークフローコメント情報を作成
		CtWorkflowCommentDto dto = new CtWorkflowCommentDto();
		dto.setWorkflow(workflow);
		dto.setKCode(kcode);
		dto.setTarget(targetKCode);
		dto.setAuthorComment(comment);
		// DAOを取得
		CtWorkflowCommentDao dao = part().workflow().getCtWorkflowCommentDao();
		// 最大値取得
		String maxCommentId = dao.findForMax();
		if (StringUtil.isNull(maxCommentId)) {
			// 1件も無い場合は -1を設定
			maxCommentId = "-1";
		} else {
			// Locking the row that holds the current maximum keeps a concurrent insert from taking
			// the same next id until this transaction ends.
			dao.findForUpdate(Long.parseLong(maxCommentId));
		}
		// 最大値に1加算して設定
		dto.setCommentId(Long.parseLong(maxCommentId) + 1);
		dao.insert(dto);
		chkInsert(dao.findForKey(dto.getCommentId()));
	}
	
	/**
	 * 現在設定されているワークフローコメントを取得する。<br>
	 * 
	 * @param kCode     社員コード
	 * @param workflow ワークフローID
	 * @return 現在のワークフローコメント
	 * @throws Exception 例外発生時
	 */
	protected String getCurrentWorkflowComment(String kCode, long workflow) throws Exception {
		CtWorkflowCommentDto dto = part().workflow().getWorkflowCommentForTarget(kCode, workflow);
		if (chkExistDto(dto)) {
			return dto.getAuthorComment();
		}
		// An empty string, not null, is returned when no comment exists for the target.
		return "";
	}
	
	/**
	 * ワークフローの状態を勤怠管理状態に変換して取得する。<br>
	 * @param workflow ワークフロー番号
	 * @return 勤怠管理状態
	 * @throws Exception 例外発生時
	 */
	protected String toKintaiApprovalStatus(long workflow) throws Exception {
		return part().workflow().toKintaiApprovalStatus(workflow);
	}
	
	/**
	 * 勤怠管理状態の名称を取得する。<br>
	 * @param snRiyuu  勤怠管理状態
	 * @return 名称
	 * @throws Exception  例外発生時
	 */
	protected String getApprovalName(String snRiyuu) throws Exception {
		return part().kintaiApproval().getApprovalName(snRiyuu);
	}
	
	/**
	 * 承認者か否かを判定する。<br>
	 * @param unitcode   組織コード
	 * @param targetDate 対象日
	 * @return 判定結果(true：承認者、false：承認者ではない)
	 * @throws Exception 例外発生時
	 */
	protected boolean isApprover(String unitcode, Date targetDate) throws Exception {
		return part().approval().isApprover(unitcode, user.getKCode(), targetDate);
	}
	
	/**
	 * 残業申請情報を取得する。<br>
	 * @param voucher ワークフローID
	 * @return 残業申請情報
	 * @throws Exception 例外発生時
	 */
	protected CtOvertimeRequestDto getOverTimeRequest(int voucher) throws Exception {
		return overTimeDao().findForKey(voucher);
	}

	/**
	 * 残業申請情報を取得する。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @return 残業申請情報
	 * @throws Exception 例外発生時
	 */	
	protected CtOvertimeRequestDto getOverTimeRequest(String kCode, Date targetDate) throws Exception {
		return part().overtime().getOverTimeRequest(kCode, targetDate);
		
	}
	
	/**
	 * 休暇申請情報を取得する。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @return 休暇申請情報
	 * @throws Exception 例外発生時
	 */
	protected KtHolidayRequestDto getHolidayRequest(String kCode, Date targetDate) throws Exception {
		return part().holidayRequest().getHolidayRequest(kCode, targetDate);
	}
	
	/**
	 * 申請種類の情報を取得する。<br>
	 * @return 取得情報
	 */
	protected String[][] getApplicationArray() {
		return new String[][] { { "daily", "日次勤怠" }, { "overtime", "残業申請" },
				{ "holiday", "休暇申請" } };
	}
	
	/**
	 * 残業申請承認処理を行う。<br>
	 * @param dto 残業申請情報
	 * @return 処理結果(true：処理実行、false：処理せず)
	 * @throws Exception 例外発生時
	 */
	protected boolean runOverTimeRequestApproved(CtOvertimeRequestDto dto) throws Exception {
		// ワークフロー承認処理を行う
		return runWorkflowApprovalProcess(dto.getKCode(), dto.getWorkDate(), dto.getWorkflow(),
				"残業申請");
	}
	
	/**
	 * 休暇申請承認処理を行う。<br>
	 * @param dto 休暇申請情報
	 * @return 処理結果(true：処理実行、false：処理せず)
	 * @throws Exception 例外発生時
	 */
	protected boolean runHolidayRequestApproved(KtHolidayRequestDto dto) throws Exception {
		// The checks run in this order and stop at the first failure: a null request, then the
		// holiday validation, then the workflow step; schedule and attendance data are touched
		// only when all three pass.
		if (!VariousUtil.isNotNull(dto)
				|| !checkHolidayRequest(dto)
				|| !runWorkflowApprovalProcess(dto.getKCode(), dto.getHolidayDate(), dto.getWorkflow(), "休暇申請")) {
			return false;
		}
		// スケジュール情報取得
		MScheduleDto scheduleDto = kintai().getScheduleInfo(dto.getKCode(), dto.getHolidayDate());
		// スケジュール情報の調整
		margeHolidayRequest(scheduleDto);
		// 出勤簿情報取得
		MSyukkinboDto syukkinboDto = kintai().getSyukkinboInfo(dto.getKCode(), dto.getHolidayDate());
		// 出勤簿情報の調整
		margeHolidayRequest(syukkinboDto);
		// スケジュール情報登録
		registSchedule(scheduleDto);
		// 出勤簿情報登録
		registSyukkinbo(syukkinboDto);
		// Substitute holiday balances are consumed only when the feature is on and the workflow
		// has reached its last layer, so an approval at an earlier layer leaves them unchanged.
		if (HolidayRequestPart.isSubHoliday(dto)
			&& part().mospcode().useSubstituteHolidayFunction()
			&& WorkflowPart.isLastLayer(workflowDao().findForKey(dto.getWorkflow()))) {
			// 代休の場合、代休データ更新
			registSubstituteInfo(dto);
		}
		return true;
	}
	
	/**
	 * ワークフロー承認処理を行う。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @param workflow   ワークフロー番号
	 * @param requestName 申請名
	 * @return 判定結果(true：処理実行、false：処理せず)
	 * @throws Exception 例外発生時
	 */
	protected boolean runWorkflowApprovalProcess(String kCode, Date targetDate, long workflow, String requestName) throws Exception {
		// Approval passes an empty comment; no comment is registered on the approval path.
		return runWorkflowProcess(kCode, targetDate, workflow, requestName, "", true);
	}
	
	/**
	 * ワークフロー差戻処理を行う。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @param workflow   ワークフロー番号
	 * @param requestName 申請名
	 * @param inputComment 入力コメント
	 * @return 判定結果(true：処理実行、false：処理せず)
	 * @throws Exception 例外発生時
	 */
	protected boolean runWorkflowReturnProcess(String kCode, Date targetDate, long workflow, String requestName, String inputComment) throws Exception {
		return runWorkflowProcess(kCode, targetDate, workflow, requestName, inputComment, false);
		
	}
	
	/**
	 * ワークフロー承認または差戻処理を行う。<br>
	 * @param kCode        社員コード
	 * @param targetDate   対象日
	 * @param workflow     ワークフロー番号
	 * @param requestName  申請名
	 * @param inputComment 入力コメント
	 * @param isApproval   承認の場合trueを設定
	 * @return 判定結果(true：処理実行、false：処理せず)
	 * @throws Exception 例外発生時
	 */
	protected boolean runWorkflowProcess(String kCode, Date targetDate, long workflow, String requestName, String inputComment, boolean isApproval) throws Exception {
		// ワークフロー情報取得
		CtWorkflowDto dto = workflowDao().findForUpdate(workflow);
		// 適用ルート取得
		String[] aryRouteInfo = getTargetRouteInfo(kCode, targetDate);
		// 現在ステータス
		String status = dto.getCurrentStatus();
		// 処理実行フラグ
		boolean canProcess = false;
		// A workflow on any other layer is neither changed nor given a deny message here, and the
		// method returns false.
		if (WorkflowPart.isRequestLayer(dto)) {
			// 申請層でかつ承認権限があり、申請状態の場合はステータスを変更
			if (isApprover(aryRouteInfo[0], targetDate) && WorkflowPart.isRequest(status)) {
				if (isApproval) {
					// 承認の場合
					WorkflowPart.shiftApproved(dto);
				} else {
					// 差戻しの場合
					WorkflowPart.shiftReturned(dto);
				}
				// 処理実行
				canProcess = true;
			} else {
				addDenyApprovalMessage(kCode, targetDate, requestName);
			}
		} else if (WorkflowPart.is1stLayer(dto)) {
			// 1階層目でかつ承認権限があり、承認ステータスの場合はステータスを変更
			if (isApprover(aryRouteInfo[1], targetDate) && WorkflowPart.isApproved(status)) {
				if (isApproval) {
					// 承認の場合
					WorkflowPart.shiftLastApproved(dto);
				} else {
					// 差戻しの場合
					WorkflowPart.shiftLastReturned(dto);
				}
				// 処理実行
				canProcess = true;
			} else {
				addDenyApprovalMessage(kCode, targetDate, requestName);
			}
		}
		// This message is added independently of the branches above, so a returned workflow gets
		// it in addition to any deny message.
		if (WorkflowPart.isReturned(status)) {
			addAlreadyReturnedMessage(kCode, targetDate, requestName);
		}
		if (canProcess) {
			// Approval goes through workflowUpdate, which also checks the route and the exclusive
			// lock; returning updates directly and then records the approver's comment for the
			// employee.
			if (isApproval) {
				// ワークフロー情報の更新
				return workflowUpdate(dto);
			}
			// 差戻
			workflowDao().update(dto);
			chkUpdate(workflowDao().findForKey(dto.getWorkflow()));
			// コメント登録
			registComment(dto.getWorkflow(), userBasis.getKCode(), kCode, inputComment);
			return true;
		}
		return false;
	}
	
	/**
	 * 日次勤怠申請用のワークフロー情報更新処理を行う。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @param comment    入力コメント
	 * @param isApproval 承認の場合true
	 * @return 判定結果(true：実行、false：未実行)
	 * @throws Exception 例外発生時
	 */
	protected boolean runDailyApprovalProcess(String kCode, Date targetDate, String comment, boolean isApproval)
			throws Exception {
		MSyukkinboDto dto = kintai().getSyukkinboInfo(kCode, targetDate);
		String reason = "";
		// Reason codes written to the attendance record: from request state, "1" approves and "2"
		// returns; from first-approved state, "3" approves and "4" returns.
		if (KintaiApprovalPart.isRequest(dto)) {
			reason = "2";
			if (isApproval) {
				reason = "1";
			}
		} else if (KintaiApprovalPart.is1stApproved(dto)) {
			reason = "4";
			if (isApproval) {
				reason = "3";
			}
		} else if (KintaiApprovalPart.is1stReturned(dto) || KintaiApprovalPart.is2ndReturned(dto)) {
			addAlreadyReturnedMessage(kCode, targetDate, "日次勤怠");
		} else if (KintaiApprovalPart.is2ndApproved(dto)) {
			addAlreadyApprovedMessage(kCode, targetDate, "日次勤怠");
		}
		// The approver check runs for every state, so when it passes the record is updated with
		// whatever reason was chosen above, including an empty one.
		if (part().kintaiApproval().isApprover(kCode, userBasis.getKCode(), dto.getSnRiyuu(), targetDate)) {
			runDayApprovalProcess(kCode, DateUtil.convDateFormatted(targetDate), reason, comment, userBasis.getKCode());
			return true;
		} else {
			addDenyApprovalMessage(kCode, targetDate, "日次勤怠");
		}
		return false;
	}
	
	/**
	 * 承認ができない場合のメッセージ追加を行う。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @param requestName 申請名称
	 * @throws Exception 例外発生時
	 */
	protected void addDenyApprovalMessage(String kCode, Date targetDate, String requestName) throws Exception {
		addErrMessage(getMessage("WF0043", getApprovalMessage(kCode, targetDate, requestName, true)));
	}

	/**
	 * 承認済みの場合のメッセージ追加を行う。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @param requestName 申請名称
	 * @throws Exception 例外発生時
	 */
	protected void addAlreadyApprovedMessage(String kCode, Date targetDate, String requestName) throws Exception {
		addErrMessage(getMessage("WF0021", getApprovalMessage(kCode, targetDate, requestName, false)));
	}
	
	/**
	 * 差戻済みの場合のメッセージ追加を行う。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @param requestName 申請名称
	 * @throws Exception 例外発生時
	 */
	protected void addAlreadyReturnedMessage(String kCode, Date targetDate, String requestName) throws Exception {
		addErrMessage(getMessage("WF0022", getApprovalMessage(kCode, targetDate, requestName, false)));
	}
	
	/**
	 * 承認に関するメッセージを取得する。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @param requestName 申請名称
	 * @param isSeparate 日付と申請名称をカンマで区切る場合true
	 * @return メッセージ
	 * @throws Exception 例外発生時
	 */
	protected String getApprovalMessage(String kCode, Date targetDate, String requestName, boolean isSeparate) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append(getKName(kCode));
		sb.append("の");
		// Message shape: with isSeparate the date and request name are joined by a comma,
		// otherwise by "の", e.g. name + "の" + date + "," + "休暇申請".
		sb.append(DateUtil.convDateToFormatDateJP(targetDate));
		if (isSeparate) {
			sb.append(",");
		} else {
			sb.append("の");
		}
		sb.append(requestName);
		return sb.toString();
	}
	
	/**
	 * 休暇申請情報のチェック処理を行う。<br>
	 * @param dto 休暇申請情報DTO
	 * @return 処理結果(正常時：true、異常時：false)
	 * @throws Exception 例外発生時
	 */
	protected boolean checkHolidayRequest(KtHolidayRequestDto dto) throws Exception {
		// 引数チェック
		if (!VariousUtil.isNotNull(dto)) {
			return false;
		}
		String kCode = dto.getKCode();
		Date targetDate = dto.getHolidayDate();
		// 勤怠管理情報取得
		MSyukkinboDto syukkinboDto = part().kintai().getSyukkinboInfo(kCode, targetDate);
		// A holiday cannot be requested for a day whose attendance is already approved.
		if (KintaiApprovalPart.isApproved(syukkinboDto)) {
			addErrMessage(getMessage("WC1029", DateUtil.convDateFormattedByComma(targetDate)));
			return false;
		}
		if (!checkHolidayRequestDuplicate(dto)) {
			return false;
		}
		if (HolidayRequestPart.isPaidHoliday(dto)) {
			// 有休の場合
			return checkRemainPaidHoliday(dto);
		} else if (HolidayRequestPart.isSubHoliday(dto) && part().mospcode().useSubstituteHolidayFunction()) {
			// 代休の場合
			return checkRemainSubstitute(dto);
		} else {
			// その他の休暇
			return true;
		}
	}
	
	/**
	 * 休暇申請重複チェック処理を行う。<br>
	 * @param dto 休暇申請情報DTO
	 * @return 処理結果(正常時：true、異常時：false)
	 * @throws Exception 例外発生時
	 */
	protected boolean checkHolidayRequestDuplicate(KtHolidayRequestDto dto) throws Exception {
		// 引数チェック
		if (!VariousUtil.isNotNull(dto)) {
			return false;
		}
		String kCode = dto.getKCode();
		Date targetDate = dto.getHolidayDate();
		// 指定日のスケジュール情報を取得
		MScheduleDto scheduleDto = part().kintai().getScheduleInfo(kCode, targetDate);
		// 対象日の申請済みの休暇申請リスト取得
		List<KtHolidayRequestDto> currentList = part().holidayRequest().getDateRequestList(kCode, targetDate);
		// 自分自身は重複とみなさず除外する
		HolidayRequestPart.removeSameRequest(dto, currentList);
		// 計算用パラメータ設定
		setCalcParam();
		// Paid and substitute holidays may share a day in non-overlapping parts; any other holiday
		// type must be alone on its date.
		if (HolidayRequestPart.isPaidHoliday(dto) || HolidayRequestPart.isSubHoliday(dto)) {
			// A full-day request conflicts with any other request on the same date.
			if (HolidayRequestPart.isAllHolidayType(dto)) {
				// 申請者の申請が全休の場合
				if (currentList.size() == 0) {
					// 申請済みの休暇申請がない場合は正常
					return true;
				} else {
					// 申請済みの休暇申請がある場合はエラー
					addErrMessage(getMessage("WF0020", DateUtil.convDateToFormatDateJPShort(targetDate)));
					return false;
				}
			} else if (HolidayRequestPart.isHalfHolidayType(dto)) {
				// 申請者の申請が半休の場合
				if (VariousUtil.isNull(scheduleDto)) {
					// スケジュールが存在しない場合エラー
					StringBuffer sb = new StringBuffer();
					sb.append(DateUtil.convDateToFormatDateJPShort(targetDate));
					sb.append(",");
					sb.append(getKName(kCode));
					addErrMessage(getMessage("WC2054", sb.toString()));
					return false;
				}
				// Two half-day requests conflict only when both are start-of-day or both are
				// end-of-day; one of each is allowed.
				for (KtHolidayRequestDto currentDto : currentList) {
					// 申請済みの休暇申請を比較対象とする
					if (HolidayRequestPart.isAllHolidayType(currentDto)) {
						// 申請済みの休暇申請が全休の場合
						addErrMessage(getMessage("WF0020", DateUtil.convDateToFormatDateJPShort(targetDate)));
						return false;
					}
					if (HolidayRequestPart.isStartHalfHolidayType(currentDto)) {
						// 申請済みの休暇申請が始業半休の場合
						if (HolidayRequestPart.isStartHalfHolidayType(dto)) {
							// 申請者の申請が始業半休の場合はエラー
							addErrMessage(getMessage("WF0020", DateUtil.convDateToFormatDateJPShort(targetDate)));
							return false;
						}
						// 申請者の申請が始業半休以外の場合は次へ
						continue;
					}
					if (HolidayRequestPart.isQuitHalfHolidayType(currentDto)) {
						// 申請済みの休暇申請が終業半休の場合
						if (HolidayRequestPart.isQuitHalfHolidayType(dto)) {
							// 申請者の申請が終業半休の場合はエラー
							addErrMessage(getMessage("WF0020", DateUtil.convDateToFormatDateJPShort(targetDate)));
							return false;
						}
						// 申請者の申請が終業半休以外の場合は次へ
						continue;
					}
					if (part().mospcode().useHourPaidHolidayFunction()
							&& HolidayRequestPart.isPaidHolidayTime(currentDto)) {
						// 時間単位有休機能を利用する場合で、申請済みの休暇申請が時間単位有休の場合
						// 所定勤務開始時刻を取得
						int scheduleStart = KintaiCommonPart.getWorkStartTime(scheduleDto);
						// 所定勤務終了時刻を取得
						int scheduleQuit = KintaiCommonPart.getWorkQuitTime(scheduleDto);
						// The working window left after the new half day is compared with the
						// existing hourly leave; for a 540 to 1080 schedule and halfHoliday 240, a
						// start half day leaves 540 to 840.
						if (HolidayRequestPart.isStartHalfHolidayType(dto)) {
							// 申請者の申請が始業半休の場合
							// 所定勤務終了時刻を調整
							scheduleQuit -= halfHoliday;
						}
						if (HolidayRequestPart.isQuitHalfHolidayType(dto)) {
							// 申請者の申請が終業半休の場合
							// 所定勤務開始時刻を調整
							scheduleStart += halfHoliday;
						}
						// 申請済みの休暇申請の開始時刻を取得
						int currentStartTime = currentDto.getStartTime();
						// 申請済みの休暇申請の終了時刻を取得
						int currentEndTime = currentDto.getEndTime();
						// 重複期間判定
						if (TimeUtil.coverPeriod(currentStartTime, currentEndTime, scheduleStart, scheduleQuit)) {
							// 所定労働時間帯に申請済み申請期間が含まれる場合
							addErrMessage(getMessage("WF0020", DateUtil.convDateToFormatDateJPShort(targetDate)));
							return false;
						}
					}
				}
				return true;
			} else if (HolidayRequestPart.isPaidHolidayTime(dto) && part().mospcode().useHourPaidHolidayFunction()) {
				// 時間単位有休の場合
				if (VariousUtil.isNull(scheduleDto)) {
					// スケジュールが存在しない場合エラー
					StringBuffer sb = new StringBuffer();
					sb.append(DateUtil.convDateToFormatDateJPShort(targetDate));
					sb.append(",");
					sb.append(getKName(kCode));
					addErrMessage(getMessage("WC2054", sb.toString()));
					return false;
				}
				// 所定勤務開始時刻を取得
				int workStart = KintaiCommonPart.getWorkStartTime(scheduleDto);
				// 所定勤務終了時刻を取得
				int workQuit = KintaiCommonPart.getWorkQuitTime(scheduleDto);
				// 申請開始時刻を取得
				int requestStart = dto.getStartTime();
				// 申請終了時刻を取得
				int requestEnd = dto.getEndTime();
				// An hourly request must span exactly the configured unit; with a unit of 1 hour,
				// 600 to 660 passes and 600 to 720 fails.
				if (requestEnd - requestStart != TimeUtil.convHourToMinutes(part().mospcode().getHourPaidHolidayUnit())) {
					StringBuffer sb = new StringBuffer();
					sb.append(DateUtil.convDateToFormatDateJPShort(targetDate));
					sb.append(",");
					sb.append(getKName(kCode));
					addErrMessage(getMessage("WC2055", sb.toString()));
					return false;
				}
				// The hourly request must lie wholly within the scheduled working time.
				if (requestStart < workStart || workQuit < requestEnd) {
					StringBuffer sb = new StringBuffer();
					sb.append(getKName(kCode));
					sb.append(",");
					sb.append(DateUtil.convDateToFormatDateJPShort(targetDate));
					addErrMessage(getMessage("WC2055", sb.toString()));
					return false;
				}
				for (KtHolidayRequestDto currentDto : currentList) {
					// 申請済みの休暇申請が全休の場合
					if (HolidayRequestPart.isAllHolidayType(currentDto)) {
						addErrMessage(getMessage("WF0020", DateUtil.convDateToFormatDateJPShort(targetDate)));
						return false;
					}
					// 申請済みの休暇申請が半休の場合
					if (HolidayRequestPart.isHalfHolidayType(currentDto)) {
						// 所定開始時刻から所定終了時刻を基準とする
						int holidayStart = workStart;
						int holidayEnd = workQuit;
						if (HolidayRequestPart.isStartHalfHolidayType(currentDto)) {
							// 申請済みの休暇申請が始業半休の場合、所定終了時刻から半休時間を減算
							holidayEnd -= halfHoliday;
						} else if (HolidayRequestPart.isQuitHalfHolidayType(currentDto)) {
							// 申請済みの休暇申請が終業半休の場合、所定開始時刻に半休時間を加算
							holidayStart += halfHoliday;
						}
						// 重複期間判定
						if (TimeUtil.coverPeriod(holidayStart, holidayEnd, requestStart, requestEnd)) {
							// 所定労働時間帯に申請済み申請期間が含まれる場合
							addErrMessage(getMessage("WF0020", DateUtil.convDateToFormatDateJPShort(targetDate)));
							return false;
						}
					} else if (HolidayRequestPart.isPaidHolidayTime(currentDto)) {
						// 時間単位有休の場合は、対象時間の重複を判定
						// 開始時刻を取得
						int currentStartTime = currentDto.getStartTime();
						// 終了時刻を取得
						int currentEndTime = currentDto.getEndTime();
						// 重複期間判定
						if (TimeUtil.coverPeriod(currentStartTime, currentEndTime, requestStart, requestEnd)) {
							// 時間帯に申請済み申請期間が含まれる場合
							addErrMessage(getMessage("WF0020", DateUtil.convDateToFormatDateJPShort(targetDate)));
							return false;
						}
					}
				}
				return true;
			}
		} else {
			// 有休・代休以外の休暇の場合
			if (currentList.size() != 0) {
				// 申請済みの休暇申請がある場合はエラー
				addErrMessage(getMessage("WF0020", DateUtil.convDateToFormatDateJPShort(targetDate)));
				return false;
			}
			// 休暇理由が有効な場合は正常
			if (VariousUtil.checkCodeExist(dto.getReason(), aryHolidayReason)) {
				return true;
			}
		}
		// Reaching here also covers a paid or substitute request that is neither full, half nor
		// enabled hourly type, which fails.
		return false;
	}
	
	/**
	 * 有給休暇の残日数チェック処理を行う。<br>
	 * @param dto 休暇申請 DTO
	 * @return 処理結果(正常時：true、異常時：false)
	 * @throws Exception 例外発生時
	 */
	protected boolean checkRemainPaidHoliday(KtHolidayRequestDto dto) throws Exception {
		if (!VariousUtil.isNotNull(dto)) {
			return false;
		}
		String kCode = dto.getKCode();
		Date targetDate = dto.getHolidayDate();
		double inputDays = 0;
		int inputHour = 0;
		// A full day counts 1, a half day sets 0.5, and hourly leave is passed separately as
		// hours.
		if (HolidayRequestPart.isPaidHolidayAll(dto)) {
			inputDays += 1;
		}
		if (HolidayRequestPart.isPaidHolidayHalf(dto)) {
			inputDays = 0.5;
		}
		if (HolidayRequestPart.isPaidHolidayTime(dto)) {
			inputHour = HolidayRequestPart.getHolidayTime(dto);
		}
		return checkRemainPaidHoliday(kCode, targetDate, inputDays, inputHour);
	}

	/**
	 * 有給休暇の残日数チェック処理を行う。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @param inputDays  日数
	 * @param inputHour  時間
	 * @return 処理結果(正常時：true、異常時：false)
	 * @throws Exception 例外発生時
	 */
	protected boolean checkRemainPaidHoliday(String kCode, Date targetDate, double inputDays, int inputHour)
			throws Exception {
		// 対象日の有給休暇情報を取得
		Map<String, Double> map = part().paidHoliday().getTargetPaidHolidayInfoMap(kCode, targetDate);
		// 労働契約情報を取得
		setLaborAgreementInfo(kCode, targetDate);
		// 所定時間を取得
		int prescribedTime = LaborAgreementPart.getPrescribedTime(agreement);
		// With no days and no hours the method returns false without adding a message.
		if (inputDays > 0 || inputHour > 0) {
			// 入力があった場合のみチェック
			if (PaidHolidayPart.checkRemainInfoMap(PaidHolidayPart.calcRemainMap(inputDays, inputHour, map, prescribedTime))) {
				return true;
			}
			StringBuffer sb = new StringBuffer();
			sb.append(getKName(kCode));
			sb.append(",");
			sb.append(DateUtil.convDateToFormatDateJPShort(targetDate));
			addErrMessage(getMessage("WC2050", sb.toString()));
		}
		return false;
	}
	
	/**
	 * 代休残日数を取得する。<br>
	 * @param kCode   社員コード
	 * @param targetDate 対象日
	 * @return 代休残日数
	 * @throws Exception 例外発生時
	 */
	protected double getRemainSubstituteHoliday(String kCode, Date targetDate) throws Exception {
		return part().subHoliday().getRemainSubstituteHoliday(kCode, targetDate);
	}
	
	/**
	 * 代休の残日数チェック処理を行う。<br>
	 * @param dto 休暇申請 DTO
	 * @return 処理結果(正常時：true、異常時：false)
	 * @throws Exception 例外発生時
	 */
	protected boolean checkRemainSubstitute(KtHolidayRequestDto dto) throws Exception {
		if (!VariousUtil.isNotNull(dto)) {
			return false;
		}
		double useDay = 0;
		if (HolidayRequestPart.isSubHolidayAll(dto)) {
			useDay = 1;
		} else if (HolidayRequestPart.isSubHolidayHalf(dto)) {
			useDay = 0.5;
		}
		return checkRemainSubstitute(dto.getKCode(), dto.getHolidayDate(), useDay);
	}
	
	/**
	 * 使用日数を差し引いた代休残日数が不足していないかをチェックする。<br>
	 * @param kCode      社員コード
	 * @param targetDate 対象日
	 * @param useDay     使用日数
	 * @return 処理結果(正常時：true、異常時：false)
	 * @throws Exception 例外発生時
	 */
	protected boolean checkRemainSubstitute(String kCode, Date targetDate, double useDay) throws Exception {
		// Example: a remaining balance of 0.5 with a full-day use of 1 gives -0.5 and fails;
		// exactly 0 passes.
		double remainDays = getRemainSubstituteHoliday(kCode, targetDate) - useDay;
		if (remainDays < 0) {
			StringBuffer sb = new StringBuffer();
			sb.append(getKName(kCode));
			sb.append(",");
			sb.append(DateUtil.convDateToFormatDateJPShort(targetDate));
			addErrMessage(getMessage("WC2051", sb.toString()));
			return false;
		}
		return true;
	}
	
	/**
	 * 代休情報を登録する。<br>
	 * @param dto 休暇申請情報
	 * @throws Exception 例外発生時
	 */
	private void registSubstituteInfo(KtHolidayRequestDto dto) throws Exception {
		String kCode = dto.getKCode();
		Date targetDate = dto.getHolidayDate();
		// 労働契約情報を取得
		setLaborAgreementInfo(kCode, targetDate);
		// 所定時間を取得
		int prescribedTime = LaborAgreementPart.getPrescribedTime(agreement);
		// 使用時間を取得
		int useTime = 0;
		if (HolidayRequestPart.isSubHolidayAll(dto)) {
			useTime = prescribedTime;
		}
		if (HolidayRequestPart.isSubHolidayHalf(dto)) {
			// Half a day is half the prescribed minutes rounded down, e.g. 465 gives 232.
			useTime = Double.valueOf(prescribedTime / 2.0).intValue();
		}
		KdSubstituteHolidayDao dao = part().subHoliday().getKdSubstituteHolidayDao();
		// Balances are looked up by the month they arose, relative to the attendance month of the
		// holiday, not its calendar month.
		Date oneMonthBefore = DateUtil.addMonth(getCalcAttendanceMonth(targetDate), -1);
		KdSubstituteHolidayDto oneMonthBeforeDto = dao.findForOccurMonth(kCode, MospUtility.getYear(oneMonthBefore),
					MospUtility.getMonth(oneMonthBefore), "remain", "fixed");
		if (part().subHoliday().isPeriodTwoMonths()) {
			// 2か月の代替休暇設定の場合
			Date twoMonthBefore = DateUtil.addMonth(getCalcAttendanceMonth(targetDate), -2);
			KdSubstituteHolidayDto twoMonthBeforeDto = dao.findForOccurMonth(kCode, MospUtility.getYear(twoMonthBefore),
					MospUtility.getMonth(twoMonthBefore), "remain", "fixed");
			// 2か月前の取得時間を取得
			int acquireTwo = 0;
			if (VariousUtil.isNotNull(twoMonthBeforeDto)) {
				acquireTwo = twoMonthBeforeDto.getPaymentAcquireTime() + twoMonthBeforeDto.getPaymentAcquireHoliday()
						- twoMonthBeforeDto.getUseHolidayTime();
			}
			// 2か月前分の代休使用時間
			int useTimeTwo = 0;
			// 1か月前分の代休使用時間
			int useTimeOne = 0;
			// The older month is used first. Example: use 480 with 300 available two months back
			// takes 300 from that month and 180 from the prior month.
			if (acquireTwo > 0) {
				useTimeTwo = useTime;
				if (acquireTwo - useTime < 0) {
					useTimeTwo = acquireTwo;
					useTimeOne = useTime - acquireTwo;
				}
			} else {
				useTimeOne = useTime;
			}
			// Each month's record is read with a lock before its used time is increased, and it is
			// marked "finish" once its time is used up.
			if (useTimeTwo > 0) {
				// 2か月前代休発生年月
				dto.setOccurDate2(DateUtil.convDateToStringYearMonthShort(twoMonthBefore));
				// 2か月前代休使用時間
				dto.setUseTime2(useTimeTwo);
				// 代休データ更新
				KdSubstituteHolidayDto twoCurrentDto = dao.findForUpdate(twoMonthBeforeDto.getSubstituteId());
				// 使用時間を加算し更新
				twoCurrentDto.setUseHolidayTime(twoCurrentDto.getUseHolidayTime() + useTimeTwo);
				// 使用完了か否かを設定
				if (SubstituteHolidayPart.isSubstituteUseFinished(twoCurrentDto)) {
					// 使用完了の場合
					twoCurrentDto.setAcquisitionStatus("finish");
				}
				dao.update(twoCurrentDto);
			}
			if (useTimeOne > 0) {
				// 1か月前代休発生年月
				dto.setOccurDate1(DateUtil.convDateToStringYearMonthShort(oneMonthBefore));
				// 1か月前代休使用時間
				dto.setUseTime1(useTimeOne);
				// 代休データ更新
				KdSubstituteHolidayDto oneCurrentDto = dao.findForUpdate(oneMonthBeforeDto.getSubstituteId());
				// 使用時間を加算し更新
				oneCurrentDto.setUseHolidayTime(oneCurrentDto.getUseHolidayTime() + useTimeOne);
				// 使用完了か否かを設定
				if (SubstituteHolidayPart.isSubstituteUseFinished(oneCurrentDto)) {
					// 使用完了の場合
					oneCurrentDto.setAcquisitionStatus("finish");
				}
				dao.update(oneCurrentDto);
			}
		} else if (part().subHoliday().isPeriodOneMonth()) {
			// 1か月の代替休暇設定の場合
			// 代休年月を取得し申請に設定
			dto.setOccurDate1(DateUtil.convDateToStringYearMonthShort(oneMonthBefore));
			// 1か月前代休使用時間
			dto.setUseTime1(useTime);
			// 代休データ更新
			KdSubstituteHolidayDto currentDto = dao.findForUpdate(oneMonthBeforeDto.getSubstituteId());
			// 使用時間を加算し更新
			currentDto.setUseHolidayTime(currentDto.getUseHolidayTime() + useTime);
			// 使用完了か否かを設定
			if (SubstituteHolidayPart.isSubstituteUseFinished(currentDto)) {
				// 使用完了の場合
				currentDto.setAcquisitionStatus("finish");
			}
			dao.update(currentDto);
		}
		KtHolidayRequestDao requestDao = part().holidayRequest().getKtHolidayRequestDao();
		// The holiday request row is locked and compared before the occur dates and use times set
		// above are saved to it.
		chkExclusive(dto, requestDao.findForUpdate(dto.getVoucher()));
		requestDao.update(dto);
	}
	
	/**
	 * 入力単位(分のプルダウンの刻み)を設定から取得する。<br>
	 * @throws Exception 例外発生時
	 */
	protected void setInputUnit() throws Exception {
		inputUnit = kintai().getSettingInt("入力単位", 1);
		// 0以下の刻みはプルダウンを作れないため1分とする
		if (inputUnit <= 0) {
			inputUnit = 1;
		}
	}
	
	/**
	 * 対象日の属する期間の残業時間の合計が警戒時間(月)以上かを判定する。<br>
	 * 事前に{@link #setLaborAgreementInfo(String, Date)}で36協定情報を設定しておくこと。<br>
	 * @param kCode 社員コード
	 * @param targetDate 対象日
	 * @return 警戒時間以上の場合true
	 * @throws Exception 例外発生時
	 */
	protected boolean checkCautionOverTimeMonthly(String kCode, Date targetDate) throws Exception {
		return checkCautionOverTime(getOverTimeMonthly(kCode, targetDate), 0);
	}
	
	/**
	 * 対象日の属する期間の残業時間の合計が限度時間(月)以上かを判定する。<br>
	 * 事前に{@link #setLaborAgreementInfo(String, Date)}で36協定情報を設定しておくこと。<br>
	 * @param kCode 社員コード
	 * @param targetDate 対象日
	 * @return 限度時間以上の場合true
	 * @throws Exception 例外発生時
	 */
	protected boolean checkWarningOverTimeMonthly(String kCode, Date targetDate) throws Exception {
		return checkWarningOverTime(getOverTimeMonthly(kCode, targetDate), 0);
	}
	
	/**
	 * 対象日の属する期間の残業時間の合計を取得する。<br>
	 * @param kCode 社員コード
	 * @param targetDate 対象日
	 * @return 残業時間の合計(分)
	 * @throws Exception 例外発生時
	 */
	protected int getOverTimeMonthly(String kCode, Date targetDate) throws Exception {
		return kintai().getOverTimeForPeriod(kCode, getStartDateForList(targetDate), getEndDateForList(targetDate));
	}
	
	/**
	 * 社員の対象日の休暇申請の状況を表示用の文字列の配列で取得する。<br>
	 * @param kCode 社員コード
	 * @param targetDate 対象日
	 * @return 休暇申請の状況の配列
	 * @throws Exception 例外発生時
	 */
	protected String[] getLabelHolidayRequestStatusArray(String kCode, Date targetDate) throws Exception {
		HolidayRequestPart holidayRequest = part().holidayRequest();
		return holidayRequest.getLabelHolidayRequestStatusArray(holidayRequest.getDateRequestList(kCode, targetDate));
	}
	
	/**
	 * 全社員の配列を取得する。<br>
	 * @return 社員の二次元配列(第一項：社員コード、第二項：氏名)
	 * @throws Exception 例外発生時
	 */
	protected String[][] getBasisArrayAll() throws Exception {
		List<MKihonDto> list = part().human().getMKihonDao().findAll();
		String[][] aryBasis = new String[list.size()][2];
		for (int i = 0; i < aryBasis.length; i++) {
			aryBasis[i][0] = list.get(i).getKCode();
			aryBasis[i][1] = list.get(i).getSimei();
		}
		return aryBasis;
	}
	
	/**
	 * 全社員の所属部署の配列を取得する。<br>
	 * @return 社員の二次元配列(第一項：社員コード、第二項：部署コード)
	 * @throws Exception 例外発生時
	 */
	protected String[][] getBasisArrayAllWithSectionCode() throws Exception {
		List<MKihonDto> list = part().human().getMKihonDao().findAll();
		String[][] aryBasis = new String[list.size()][2];
		for (int i = 0; i < aryBasis.length; i++) {
			aryBasis[i][0] = list.get(i).getKCode();
			aryBasis[i][1] = list.get(i).getSCode();
		}
		return aryBasis;
	}
	
	/**
	 * 全社員の所属事業場の配列を取得する。<br>
	 * @return 社員の二次元配列(第一項：社員コード、第二項：事業場コード)
	 * @throws Exception 例外発生時
	 */
	protected String[][] getBasisArrayAllWithOfficeCode() throws Exception {
		List<MKihonDto> list = part().human().getMKihonDao().findAll();
		String[][] aryBasis = new String[list.size()][2];
		for (int i = 0; i < aryBasis.length; i++) {
			aryBasis[i][0] = list.get(i).getKCode();
			aryBasis[i][1] = list.get(i).getJCode();
		}
		return aryBasis;
	}

}
