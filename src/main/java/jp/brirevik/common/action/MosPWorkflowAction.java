package jp.brirevik.common.action;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.TableLockUtility;
import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.common.VoInterface;
import jp.brirevik.common.dao.CtWorkflowCommentDao;
import jp.brirevik.common.dao.CtWorkflowDao;
import jp.brirevik.common.dto.CtWorkflowCommentDto;
import jp.brirevik.common.dto.CtWorkflowDto;
import jp.brirevik.common.part.DatePart;
import jp.brirevik.common.part.PartManager;
import jp.brirevik.common.part.StringPart;
import jp.brirevik.common.part.VariousPart;
import jp.brirevik.common.part.WorkflowPart;
import jp.brirevik.common.vo.MosPWorkFlowVo;
import jp.brirevik.human.dto.MKihonDto;
import jp.brirevik.kintai.dto.MSyukkinboDto;
import jp.brirevik.workflow.dao.AmRouteDao;
import jp.brirevik.workflow.dao.AmUnitDao;
import jp.brirevik.workflow.dao.AttendanceRouteDao;
import jp.brirevik.workflow.dao.CtOvertimeRequestDao;
import jp.brirevik.workflow.dao.PmAttendanceDao;
import jp.brirevik.workflow.dto.CtOvertimeRequestDto;

/**
 * 申請からワークフローに渡るActionの共通処理を集約したAction<br>
 * <br>
 */
public abstract class MosPWorkflowAction extends AttendanceTotalAction {
	
	/**
	 * アクセス情報
	 */
	private AmUnitDao				unitDao;
	private AmRouteDao				routeDao;
	private AttendanceRouteDao		atRouteDao;
	private PmAttendanceDao			pmAttendDao;
	private CtOvertimeRequestDao	overRequestDao;
	private CtWorkflowDao			workflowDao;
	
	
	/**
	 * The DAO is fetched once per action instance and reused. The other prepare methods follow the
	 * same pattern.
	 */
	private void prepareAmUnitDao() throws Exception {
		if (unitDao != null) {
			return;
		}
		unitDao = PartManager.approval(partInfo()).getAmUnitDao();
	}
	
	/**
	 * @throws Exception
	 */
	protected AmUnitDao unitDao() throws Exception {
		prepareAmUnitDao();
		return unitDao;
	}
	
	private void prepareAmRouteDao() throws Exception {
		if (routeDao != null) {
			return;
		}
		routeDao = PartManager.approval(partInfo()).getAmRouteDao();
	}
	
	/**
	 * @throws Exception
	 */
	protected AmRouteDao routeDao() throws Exception {
		prepareAmRouteDao();
		return routeDao;
	}
	
	private void prepareAttendanceRouteDao() throws Exception {
		if (atRouteDao != null) {
			return;
		}
		atRouteDao = PartManager.kintaiapproval(partInfo()).getAttendanceRouteDao();
	}
	
	/**
	 * @throws Exception
	 */
	protected AttendanceRouteDao atRouteDao() throws Exception {
		prepareAttendanceRouteDao();
		return atRouteDao;
	}
	
	private void preparePmAttendanceDao() throws Exception {
		if (pmAttendDao != null) {
			return;
		}
		pmAttendDao = PartManager.kintaiapproval(partInfo()).getPmAttendanceDao();
	}
	
	/**
	 * @throws Exception
	 */
	protected PmAttendanceDao pmAttendDao() throws Exception {
		preparePmAttendanceDao();
		return pmAttendDao;
	}
	
	private void prepareCtOvertimeRequestDao() throws Exception {
		if (overRequestDao != null) {
			return;
		}
		overRequestDao = PartManager.overtime(partInfo()).getCtOvertimeRequestDao();
	}
	
	/**
	 * @throws Exception
	 */
	protected CtOvertimeRequestDao overRequestDao() throws Exception {
		prepareCtOvertimeRequestDao();
		return overRequestDao;
	}
	
	private void prepareCtWorkflowDao() throws Exception {
		if (workflowDao != null) {
			return;
		}
		workflowDao = PartManager.workflow(partInfo()).getCtWorkflowDao();
	}
	
	/**
	 * @throws Exception
	 */
	protected CtWorkflowDao workflowDao() throws Exception {
		prepareCtWorkflowDao();
		return workflowDao;
	}
	
	/**
	 * ユーザがワークフロー所属の組織リストを取得する(所属組織情報)<br>
	 * <br>
	 * @throws Exception
	 */
	protected String[][] getCurrentUnitArray() throws Exception {
		return PartManager.approval(partInfo()).getCurrentUnitArray();
	}
	
	/**
	 * 対象者のルートを取得する<br>
	 * ユーザIDと対象日を設定すれば対象者のルートが取得できる<br>
	 * <br>
	 * @param kcode 対象者の社員コード
	 * @param targetDate 対象日
	 * @return 対象のルート情報
	 * @throws Exception
	 */
	protected String[][] getBelongRouteInfoArray(String kcode, Date targetDate) throws Exception {
		return PartManager.kintaiapproval(partInfo()).getBelongRouteInfoArray(kcode, targetDate);
	}
	
	/**
	 * 対象者のルートを取得する<br>
	 * ユーザIDと対象日を設定すれば対象者のルートが取得できる
	 * @param kcode 対象者の社員コード
	 * @param targetDate 対象日
	 * @return 対象のルート情報
	 * @throws Exception
	 */
	protected String[] getTargetRouteInfo(String kcode, Date targetDate) throws Exception {
		return PartManager.kintaiapproval(partInfo()).getTargetRouteInfo(kcode, targetDate);
	}
	
	/**
	 * 次の承認処理へ<br>
	 * 対象者の出勤簿に承認者、理由、コメント、承認日時を設定して更新する<br>
	 * <br>
	 * @param kcode 対象者の社員番号
	 * @param targetDate 対象日(yyyyMMdd)
	 * @param reason 理由記入欄のデータ
	 * @param comment コメント
	 * @param approver 承認者
	 * @throws Exception
	 */
	protected void runApprovalProcess(String kcode, String targetDate, String reason, String comment, String approver)
			throws Exception {
		// 対象の出勤簿情報を取得する
		MSyukkinboDto dto = getSyukkinboInfo(kcode, targetDate, true);
		// 存在チェック
		chkExist(dto);
		// 承認情報を設定して更新する
		dto.setNinsyo(approver);
		dto.setSnRiyuu(reason);
		dto.setSnComent(comment);
		// The approval time and the update time are taken from two separate reads of the current
		// time, so they may differ slightly.
		dto.setSnTimes(util.getDateTime(util.getNowDate()));
		dto.setUpdtTimes(util.getDateTime(util.getNowDate()));
		syukkinboDao().update(dto);
		// Reading the record back by its own code and date confirms that the update reached the
		// table.
		chkUpdate(getSyukkinboInfo(dto.getKCode(), dto.getHizuke()));
	}
	
	/**
	 * テーブルロック管理用
	 */
	private TableLockUtility tableLock = null;
	
	/**
	 * テーブルロック使用準備<br>
	 * 基底条件のテーブルを追加する<br>
	 * <br>
	 * 当クラスではCfg,Cmd,AspUser,User,Connectionは取得済みであり、<br>
	 * TableLockUtilityの作成が可能なのでオブジェクト化する<br>
	 * <br>
	 * @throws Exception
	 */
	protected void prepareTableLock() throws Exception {
		// A new TableLockUtility is created on each call, so tables added before a repeat call are
		// dropped. The workflow table is registered for write and AM_ROUTE for read as the base
		// set.
		tableLock = new TableLockUtility(cfg, cmd, aspUser, user, conn);
		// 基底条件テーブルの追加
		// CtWorkflowDao
		addTargetTable(workflowDao(), true);
		// AmRouteDao
		addTargetTable("AM_ROUTE", false);
	}
	
	/**
	 * 対象テーブルをTableLockUtilityに登録する<br>
	 * <br>
	 * prepareTableLockが呼び出されていない場合は事前にprepareTableLockを呼び出す<br>
	 * <br>
	 * @param dao 対象テーブルのDao
	 * @param isWrite 書き込み:true 読み込み:false
	 */
	protected void addTargetTable(BaseDao dao, boolean isWrite) {
		// tableLock is null until prepareTableLock has run, so that call must come first.
		tableLock.addTargetTable(dao, isWrite);
	}
	
	/**
	 * 対象テーブルをTableLockUtilityに登録する<br>
	 * <br>
	 * prepareTableLockが呼び出されていない場合は事前にprepareTableLockを呼び出す<br>
	 * <br>
	 * @param tablename テーブル名
	 * @param isWrite 書き込み:true 読み込み:false
	 */
	protected void addTargetTable(String tablename, boolean isWrite) {
		tableLock.addTargetTable(tablename, isWrite);
	}
	
	/**
	 * ロック設定をかけます<br>
	 * 登録されたテーブルをロックします<br>
	 * <br>
	 * prepareTableLockが呼び出されていない場合は事前にprepareTableLockを呼び出す<br>
	 * <br>
	 * @throws Exception
	 */
	protected void lockTables() throws Exception {
		tableLock.lockTables();
	}
	
	/**
	 * ロック設定を解除する<br>
	 * 登録されたテーブルロックを解除する
	 * <br>
	 * prepareTableLockが呼び出されていない場合は事前にprepareTableLockを呼び出す<br>
	 * <br>
	 * @throws Exception
	 */
	protected void unLockTables() throws Exception {
		tableLock.unLockTables();
	}
	
	/**
	 * ワークフローレコードを取得する<br>
	 * <br>
	 * @param workflow 取得対象のワークフロー番号
	 * @return 取得結果
	 * @throws Exception
	 */
	protected CtWorkflowDto getWorkflowDto(long workflow) throws Exception {
		return workflowDao().findForKey(workflow);
	}
	
	/**
	 * ワークフローレコードを取得する<br>
	 * <br>
	 * @param workflow 取得対象のワークフロー番号
	 * @return 取得結果
	 * @throws Exception
	 */
	protected CtWorkflowDto getWorkflowDto(String workflow) throws Exception {
		// A non-numeric workflow string throws NumberFormatException from Long.parseLong.
		return getWorkflowDto(Long.parseLong(workflow));
	}
	
	/**
	 * 申請状況が「申請済」を判定
	 * <br>
	 * @param workflow ワークフロー番号
	 * @return 取得結果
	 * @throws Exception
	 */
	protected boolean isStatusRequest(long workflow) throws Exception {
		return PartManager.workflow(partInfo()).isStatusRequest(workflow);
	}
	
	/**
	 * 申請状況が「承認済」を判定
	 * <br>
	 * @param workflow ワークフロー番号
	 * @return 取得結果
	 * @throws Exception
	 */
	protected boolean isStatusApproved(long workflow) throws Exception {
		return PartManager.workflow(partInfo()).isStatusApproved(workflow);
	}
	
	/**
	 * 申請状況が「差戻」を判定
	 * <br>
	 * @param workflow ワークフロー番号
	 * @return 取得結果
	 * @throws Exception
	 */
	protected boolean isStatusReturned(long workflow) throws Exception {
		return PartManager.workflow(partInfo()).isStatusReturned(workflow);
	}
	
	/**
	 * 申請状況が「下書」を判定
	 * <br>
	 * @param workflow ワークフロー番号
	 * @return 取得結果
	 * @throws Exception
	 */
	protected boolean isStatusDraft(long workflow) throws Exception {
		return PartManager.workflow(partInfo()).isStatusDraft(workflow);
	}
	
	/**
	 * 指定日に承認対象の社員リストを取得<br>
	 * <br>
	 * 実行方法：引数に日付をセットし、メソッドを呼び出せば指定日に承認対象の社員リストを取得する<br>
	 * ユーザの社員コードはmKihonから取得する<br>
	 * <br>
	 * @param targetDate 検索対象日
	 * @return 社員情報一覧
	 * @throws Exception
	 */
	protected List<MKihonDto> getApprovalEmployeeList(Date targetDate) throws Exception {
		return PartManager.kintaiapproval(partInfo()).getApprovalEmployeeList(mKihon.getKCode(), targetDate);
	}
	
	
	/**
	 * ワークフロー申請が発生したときに実行されるメソッド<br>
	 * <br>
	 * @param kCode 対象者
	 * @param isDraft 下書きか否か
	 * @return 登録したワークフロー番号(ルートコードが取得できない場合は0)
	 * @throws Exception
	 */
	protected long requestRegist(String kCode, boolean isDraft) throws Exception {
		// 登録するワークフローレコード情報を設定する
		CtWorkflowDto dto = new CtWorkflowDto();
		// 区分により登録方法を変える
		// no.1 isDraft:true の場合
		if (isDraft) {
			// A draft gets status index 4, and any other request gets index 0.
			dto.setCurrentStatus(WorkflowPart.getStatusCodeArray()[4]);
		} else {// no.2 isDraft:false の場合
			dto.setCurrentStatus(WorkflowPart.getStatusCodeArray()[0]);
		}
		// Layer 0 is the first layer. runOverTimeRequestApproved only approves a first-layer
		// record when its status is the one isStatusRequest checks.
		dto.setLayerNumber(0);// 一つ目のレイヤー
		// 対象者の申請ルートコードを取得して設定する
		String targetRouteCode = PartManager.kintaiapproval(partInfo()).getRequestRouteCode(kCode);
		dto.setRtCode(targetRouteCode);
		// 前提調査:ルート情報登録チェック(該当者のみ)
		long workflow = 0;
		// ロック開始
		lockTables();
		// With no route code nothing is inserted and 0 is returned, so callers must treat 0 as not
		// registered.
		if (StringPart.isNotNull(targetRouteCode)) {
			// ルートコードが取得できた場合
			// 処理1:ワークフロー登録処理
			// ワークフローコードの最大を取得しインクリメントする
			String maxNo = workflowDao().findForMax();
			if (maxNo == null || maxNo.equals("")) {
				// An empty table gives no maximum, so 0 makes the first workflow number 1,
				// keeping 0 for not registered. Otherwise a maximum of "41" gives 42.
				maxNo = "0";
			}
			dto.setWorkflow(Long.parseLong(maxNo) + 1);
			workflowDao().insert(dto);
			workflow = dto.getWorkflow();
		}
		return workflow;// ロック解除はアクション側で
	}
	
	
	/**
	 * ワークフローレコードを更新する<br>
	 * <br>
	 * @param dto WorkflowInfo
	 * @param vo　VO(エラーが発生した場合にエラー文を入れるため)
	 * @return 更新できた場合true
	 * @throws Exception
	 */
	protected boolean workflowRegist(CtWorkflowDto dto, VoInterface vo) throws Exception {
		// WFDtoのルートコードからRouteDtoを取得
		if (VariousPart.chkExistDto(routeDao().findForKey(dto.getRtCode()))) {
			// 処理1:ワークフロー更新処理
			chkExclusive(workflowDao().findForUpdate(dto.getWorkflow()), dto, vo);
			workflowDao().update(dto);
			chkUpdate(getWorkflowDto(dto.getWorkflow()));
		} else {
			// A route code with no route row is reported on the VO and false is returned without
			// touching the workflow record.
			vo.addErrMessage(MospUtility.getMessage(msg, "WA1001", "承認ルート"));
			return false;
		}
		return true;
	}
	
	/**
	 * ワークフローレコードに対して承認処理を行う<br>
	 * <br>
	 * 処理内容：<br>
	 * 1　ステータスを「承認」に切り替え<br>
	 * 2　ルート情報の最大値を次のレイヤーとする<br>
	 * <br>
	 * <br>
	 * @param dto　ワークフローDto
	 * @return 取得結果
	 * @throws Exception
	 */
	protected CtWorkflowDto shiftApproved(CtWorkflowDto dto) throws Exception {
		// 状況:承認済
		dto.setCurrentStatus(WorkflowPart.getStatusCodeArray()[1]);
		// Layer 6 is the final layer. runOverTimeRequestApproved treats any layer other than 0 or
		// 1 as fully approved.
		dto.setLayerNumber(6);// 王冠のレイヤー
		return dto;
	}
	
	/**
	 * 対象者のワークフローコメントをVOに設定する<BR>
	 * <BR>
	 * @param vo
	 * @param target
	 * @param workflow
	 * @throws Exception
	 */
	protected void setReturnedComment(MosPWorkFlowVo vo, String target, long workflow) throws Exception {
		vo.setCommentFields(PartManager.workflow(partInfo()).getWorkflowCommentArray(target, workflow));
	}
	
	/**
	 * 申請差戻の際にコメント登録を行う<BR>
	 * テーブルロック済みとする
	 * @param workflow
	 * @param kcode
	 * @param targetKCode
	 * @param comment
	 * @throws Exception
	 */
	protected void registComment(long workflow, String kcode, String targetKCode, String comment) throws Exception {
		// ============================
		// ▼コメントの登録処理
		CtWorkflowCommentDto dto = new CtWorkflowCommentDto();// DTOを作成
		dto.setWorkflow(workflow);// ワークフロー番号をセット(引数)
		dto.setKCode(kcode);// 入力者の社員コードをセット
		dto.setTarget(targetKCode);// 対象者のコードをセット
		dto.setAuthorComment(comment);// 入力したコメントをセット
		// ▼CtWorkflowCommentDtoのインサート設定
		// 管理情報のMAX値を取得しインクリメント
		CtWorkflowCommentDao dao = PartManager.workflow(partInfo()).getCtWorkflowCommentDao();
		String maxCommentId = dao.findForMax();
		if (maxCommentId == null || maxCommentId.equals("")) {
			// An empty comment table starts numbering at 0. Otherwise the row holding the current
			// maximum is locked before incrementing, so a parallel insert cannot reuse the same
			// id. The caller is expected to hold the table lock.
			maxCommentId = "-1";
		} else {
			dao.findForUpdate(Long.parseLong(maxCommentId));// レコード排他
		}
		dto.setCommentId(Long.parseLong(maxCommentId) + 1);
		// ▲CtWorkflowCommentDtoのインサート設定
		dao.insert(dto);
		// 登録完了
		chkInsert(dao.findForKey(dto.getCommentId()));
		// ▲登録処理
	}
	
	/**
	 * 対象者のワークフローコメントを取得する<br>
	 * <br>
	 * @param kCode
	 * @param workflow
	 * @return コメント
	 * @throws MospException
	 * @throws Exception
	 */
	protected String getCurrentWorkflowComment(String kCode, long workflow) throws MospException, Exception {
		CtWorkflowCommentDto dto = PartManager.workflow(partInfo()).getWorkflowCommentForTarget(kCode, workflow);
		// When no comment exists for the target, an empty string is returned instead of null.
		if (chkExistDto(dto)) {// レコード存在チェック
			
			return dto.getAuthorComment();
		} else {
			return "";
		}
		
	}
	
	/**
	 * 申請ステータスの変換<br>
	 * <br>
	 * @param workflow ワークフロー番号
	 * @return 勤怠承認ステータス
	 * @throws MospException
	 * @throws Exception
	 */
	protected String toKintaiApprovalStatus(long workflow) throws MospException, Exception {
		return PartManager.workflow(partInfo()).toKintaiApprovalStatus(workflow);
	}
	
	/**
	 * 承認理由から承認名称を取得する<br>
	 * <br>
	 * @param snRiyuu 承認理由
	 * @return 承認名称
	 * @throws MospException
	 * @throws Exception
	 */
	protected String getApprovalName(String snRiyuu) throws MospException, Exception {
		return PartManager.kintaiapproval(partInfo()).getApprovalName(snRiyuu);
	}
	
	/**
	 * 対象の社員が対象日付で承認出来るか否か
	 * <br>
	 * @param unitcode　判定対象の承認者又は代理者のユニットコード
	 * @param targetDate　判定対象日
	 * @return 承認できる場合true
	 * @throws Exception
	 */
	protected boolean isApprover(String unitcode, Date targetDate) throws Exception {
		return PartManager.approval(partInfo()).isApprover(unitcode, targetDate);
	}
	
	/**
	 * 残業申請情報を取得する<br>
	 * @param voucher
	 * @throws Exception
	 */
	protected CtOvertimeRequestDto getOverTimeRequest(int voucher) throws Exception {
		return overRequestDao().findForKey(voucher);
	}
	
	/**
	 * 対象社員の残業申請情報を取得する<br>
	 * @param kCode 対象社員
	 * @param targetDate 対象日
	 * @throws Exception
	 */
	protected CtOvertimeRequestDto getTargetOverTimeRequest(String kCode, Date targetDate) throws Exception {
		// The overtime table is searched with the work date formatted with hyphens.
		return overRequestDao().findForWorkDate(kCode, DatePart.convDateFormattedByHyphen(targetDate));
	}
	
	/**
	 * 申請コード一覧を取得する<br>
	 * ID代入部分のメソッド
	 * @return 申請コードと申請名称の配列
	 */
	protected String[][] getApplicationArray() {
		return new String[][]{{"overtime", "\u6b8b\u696d\u7533\u8acb"}};
	}
	
	/**
	 * 残業申請に対して承認処理を行う<br>
	 * <br>
	 * 1 現在の状態を確認する<br>
	 * 2 対象者と対象日からルート情報を取得する<br>
	 * 3 現在のレイヤーと状態(どこのレイヤーか)を比較する<br>
	 * つまり、現在のレイヤーとルート情報の正当性を比較する<br>
	 * 二重登録か否かの判定用<br>
	 * 4 承認者IDと残業の対象日からルート情報を判定し、<br>
	 * 残業の現在のレイヤーと一致しているかを判定する<br>
	 * 5 判定にOKが出れば承認をする<br>
	 * @param dto 残業申請データ
	 * @param vo VO(エラーが発生した場合にエラー文を入れるため)
	 * @return 処理結果
	 * @throws Exception
	 */
	protected boolean runOverTimeRequestApproved(CtOvertimeRequestDto dto, VoInterface vo) throws Exception {
		boolean canApproval = false;
		// ワークフローレコードの取得
		long workflow = dto.getWorkflow();// ワークフローのID番号
		// ロックをかけてレコード排他
		CtWorkflowDto workflowDto = workflowDao().findForUpdate(workflow);
		// Index 0 holds the first-layer approver unit and index 1 the second. The route is looked
		// up for the overtime work date, not today, so a route change after the request does not
		// move it.
		String[] aryRouteInfo = getTargetRouteInfo(dto.getKCode(), dto.getWorkDate());// 残業申請日付をもとに見るレイヤーを決定
		// Layer 0 moves to layer 1 only while the status passes isStatusRequest. Layer 1 moves to
		// 6 only while it passes isStatusApproved. Any other layer is final and only reports that
		// it is already approved.
		if (workflowDto.getLayerNumber() == 0) {
			// 1つ目のレイヤーの場合
			// 所属先のルート情報とログインユーザーのルート情報を比較する
			if (isApprover(aryRouteInfo[0], dto.getWorkDate())) {
				// ステータスチェック(申請中でなければ終了)
				if (isStatusRequest(workflow)) {
					// After the first layer the status is already set to approved (index 1), which
					// is what the layer-1 branch checks before the final step.
					workflowDto.setCurrentStatus(WorkflowPart.getStatusCodeArray()[1]);// 承認済
					workflowDto.setLayerNumber(1);// 2つ目のレイヤーへ
					canApproval = true;
				}
			} else {
				StringBuffer sb = new StringBuffer();
				sb.append(DatePart.convDateToFormatDateJP(dto.getWorkDate()));
				sb.append(",");
				sb.append("\u6b8b\u696d\u7533\u8acb");
				vo.addErrMessage(MospUtility.getMessage(msg, "WF0043", sb.toString()));
			}
		} else if (workflowDto.getLayerNumber() == 1) {
			// 2つ目のレイヤーの場合
			if (isApprover(aryRouteInfo[1], dto.getWorkDate())) {
				// ステータスチェック(承認済でなければ終了)
				if (isStatusApproved(workflow)) {
					workflowDto.setCurrentStatus(WorkflowPart.getStatusCodeArray()[1]);// 承認済
					workflowDto.setLayerNumber(6);// 王冠へ
					canApproval = true;
				}
			} else {
				StringBuffer sb = new StringBuffer();
				sb.append(DatePart.convDateToFormatDateJP(dto.getWorkDate()));
				sb.append(",");
				sb.append("\u6b8b\u696d\u7533\u8acb");
				vo.addErrMessage(MospUtility.getMessage(msg, "WF0043", sb.toString()));
			}
		} else {
			// 王冠の場合
			if (isStatusApproved(workflow)) {
				StringBuffer sb = new StringBuffer();
				sb.append(DatePart.convDateToFormatDateJP(dto.getWorkDate()));
				sb.append("\u306e");
				sb.append("\u6b8b\u696d\u7533\u8acb");
				vo.addErrMessage(MospUtility.getMessage(msg, "WF0021", sb.toString()));// 対象者はすでに承認済です
			}
		}
		// ステータスチェック(差戻)
		if (isStatusReturned(workflow)) {
			StringBuffer sb = new StringBuffer();
			sb.append(DatePart.convDateToFormatDateJP(dto.getWorkDate()));
			sb.append("\u306e");
			sb.append("\u6b8b\u696d\u7533\u8acb");
			vo.addErrMessage(MospUtility.getMessage(msg, "WF0022", sb.toString()));// 対象者はすでに差戻です
		}
		// 処理実行1:ワークフロー処理
		// ▼ワークフロー更新
		if (canApproval && workflowRegist(workflowDto, vo)) {
			return true;
		}
		return false;
	}
	
}
