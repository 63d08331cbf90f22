/*
 * Drives the overtime request card screen. action() prepares the VO and runs init() to fill the
 * pulldown arrays and user labels, then dispatches on the command code to show, select, insert,
 * update or cancel. Insert checks that no request exists for the same employee code and work date,
 * locks the table, starts a workflow and assigns the next voucher number. Update and cancel work
 * on the request kept in the session by an earlier select, insert or update. After each load or
 * save, setApprovalStatus turns the workflow status into a status label, approver, comment and
 * screen mode.
 */
package jp.brirevik.kintai.workflow.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.action.MosPWorkflowAction;
import jp.brirevik.kintai.common.dto.CtWorkflowDto;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.common.part.WorkflowPart;
import jp.brirevik.kintai.workflow.dto.CtOvertimeRequestDto;
import jp.brirevik.kintai.workflow.vo.OverTimeRequestCardVo;

/**
 * 残業申請カード画面のアクション<br>
 * <br>
 */
public class OverTimeRequestCardAction extends MosPWorkflowAction {
	
	/**
	 * Command codes compared against cmd in action(); any other code ends in MospException 5001.
	 */
	private static final String	CMD_CARD_SHOW	= "K1415";
	private static final String	CMD_CARD_SELECT	= "K1416";
	private static final String	CMD_CARD_INSERT	= "K1417";
	private static final String	CMD_CARD_UPDATE	= "K1418";
	private static final String	CMD_CARD_CANCEL	= "K1419";
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void action() throws Exception {
		// VO準備
		prepareVo(false);
		// 各値初期化
		init();
		// コマンドによる分岐
		if (cmd.equals(CMD_CARD_SHOW)) {
			// 初期画面表示
			show();
		} else if (cmd.equals(CMD_CARD_SELECT)) {
			// 申請情報取得
			select();
		} else if (cmd.equals(CMD_CARD_INSERT)) {
			// 申請登録
			insert();
		} else if (cmd.equals(CMD_CARD_UPDATE)) {
			// 申請更新
			update();
		} else if (cmd.equals(CMD_CARD_CANCEL)) {
			// 取消
			cancel();
		} else {
			throw new MospException(5001);
		}
	}
	
	/**
	 * Each handler casts getVo() to OverTimeRequestCardVo, so this must return that type.
	 */
	@Override
	protected BaseVo getSpecificVo() {
		return new OverTimeRequestCardVo();
	}
	
	/**
	 * Runs on every command before dispatch, so the pulldowns are rebuilt on each request;
	 * setInputUnit must run before the minute array is built, because the minute list steps by
	 * inputUnit.
	 */
	@Override
	protected void init() throws Exception {
		// VO取得
		OverTimeRequestCardVo vo = (OverTimeRequestCardVo)getVo();
		// ユーザ基本情報取得
		getInfo(user.getUserId());
		// ラベル基本情報設定
		setLabelBasisInfo(userBasis);
		// プルダウン選択値設定(年)
		vo.aryPltYear = StringUtil.getYearArray(MospUtility.getYear(DateUtil.getSystemDate()));
		// プルダウン選択値設定(月)
		vo.aryPltMonth = StringUtil.getMonthArray();
		// プルダウン選択値設定(日)
		vo.aryPltDay = StringUtil.getDayArray();
		// プルダウン選択値設定(時)
		vo.aryPltHour = StringUtil.getCountArray(0, 24, 1);
		// 入力単位設定取得
		setInputUnit();
		// プルダウン選択値設定(分)
		vo.aryPltMin = StringUtil.getCountArray(0, 59, inputUnit);
		// 表示情報設定
		vo.setParams(request);
	}
	
	/**
	 * Fresh entry: the date pulldowns default to today's system date, and mode 0 marks a new
	 * registration.
	 */
	@Override
	protected void show() throws Exception {
		// VO取得
		OverTimeRequestCardVo vo = (OverTimeRequestCardVo)getVo();
		// 初期値設定
		vo.setDefaultValues();
		// システム日付の年月日をプルダウンに設定
		Date todayDate = DateUtil.getSystemDate();
		vo.setPltRequestYear(String.valueOf(MospUtility.getYear(todayDate)));
		vo.setPltRequestMonth(String.valueOf(MospUtility.getMonth(todayDate)));
		vo.setPltRequestDay(String.valueOf(MospUtility.getDay(todayDate)));
		// モード(残業申請カードが新規登録に使用される場合)
		vo.setMode(0);
	}
	
	/**
	 * Loads the request by the voucher number taken from the key1 parameter, fails in chkExist if
	 * it is missing, and keeps it in the session for a later update or cancel.
	 */
	@Override
	protected void select() throws Exception {
		// VO取得
		OverTimeRequestCardVo vo = (OverTimeRequestCardVo)getVo();
		// 残業申請情報取得
		CtOvertimeRequestDto dto = getOverTimeRequest(vo.getIntParam(key1));
		// 存在チェック
		chkExist(dto);
		// 画面設定用のvoによる各値設定
		vo.setFields(dto);
		// ワークフローによる承認状況取得
		setApprovalStatus(dto);
		// セッションに残業申請カードを保持
		setSessionDto(dto);
	}
	
	@Override
	protected void insert() throws Exception {
		// VO取得
		OverTimeRequestCardVo vo = (OverTimeRequestCardVo)getVo();
		// VOチェック
		vo.validate();
		// 残業申請クラス生成
		CtOvertimeRequestDto dto = new CtOvertimeRequestDto();
		// Voの値をDtoに設定
		vo.setDtoFields(dto);
		// Dto設定(申請日、社員コード)
		dto.setKCode(userBasis.getKCode());
		// The request date is always the system date at registration, whatever the VO held.
		dto.setRequestDate(DateUtil.getSystemDate());
		// 既にデータが存在しないかの判定
		chkDuplicate(getOverTimeRequest(dto.getKCode(), dto.getWorkDate()));
		// テーブルロック
		prepareTableLock();
		// Locks the overtime table so the max-plus-one voucher numbering below cannot collide;
		// unLockTables runs after both branches.
		addTargetTable(overTimeDao(), true);
		// 申請開始
		long workflow = requestRegist(userBasis.getKCode(), WorkflowPart.isDraft(key1));
		// A workflow number of 0 means requestRegist started no workflow, so nothing is inserted
		// and only an error message is added.
		if (workflow != 0L) {
			// dtoにワークフロー番号を設定する。
			dto.setWorkflow(workflow);
			String maxVaoucher = overTimeDao().findForMax();
			// With no rows yet, the -1 seed makes the first voucher 0; with a max of "41", row 41
			// is locked and the new voucher is 42.
			if (StringUtil.isNull(maxVaoucher)) {
				maxVaoucher = "-1";
			} else {
				// 排他
				overTimeDao().findForUpdate(Integer.parseInt(maxVaoucher));
			}
			// 連番を設定する。
			dto.setVoucher(Integer.parseInt(maxVaoucher) + 1);
			// データベースに登録する。
			overTimeDao().insert(dto);
			// 各クラスの存在チェックを行う
			chkInsert(getOverTimeRequest(dto.getVoucher()));
			commit();
			// Re-read after commit so the VO and session hold the stored row rather than the built
			// DTO.
			dto = getOverTimeRequest(dto.getVoucher());
			// 伝票番号設定
			vo.setHidVoucher(String.valueOf(dto.getVoucher()));
			// メッセージ
			setMessage(getMessage("WF0004", ""));
		} else {
			// The message argument is the formatted work date followed by fixed text.
			StringBuffer sb = new StringBuffer();
			sb.append(DateUtil.convDateToFormatDateJP(dto.getWorkDate()));
			// 「の」を追加
			sb.append("\u306e");
			// 「残業申請」を追加
			sb.append("\u6b8b\u696d\u7533\u8acb");
			// エラーメッセージ
			addErrMessage(getMessage("WF0018", sb.toString()));
		}
		unLockTables();
		// 画面設定用のvoによる各値設定
		vo.setFields(dto);
		// ワークフローによる承認状況取得
		setApprovalStatus(dto);
		// セッションに残業申請カードを保持
		setSessionDto(dto);
	}
	
	/**
	 * Uses the session DTO, so select or insert must have run first. The date pulldowns are reset
	 * from the stored work date, so the submitted date is replaced by the original before
	 * validation and copying.
	 */
	@Override
	protected void update() throws Exception {
		// 残業申請クラス取得(セッション情報)
		CtOvertimeRequestDto dto = (CtOvertimeRequestDto)getSessionDto();
		// VO取得
		OverTimeRequestCardVo vo = (OverTimeRequestCardVo)getVo();
		// 対象年月日情報を再度VOに設定
		vo.setPltRequestYear(String.valueOf(MospUtility.getYear(dto.getWorkDate())));
		vo.setPltRequestMonth(String.valueOf(MospUtility.getMonth(dto.getWorkDate())));
		vo.setPltRequestDay(String.valueOf(MospUtility.getDay(dto.getWorkDate())));
		// VOチェック
		vo.validate();
		// VOの値をDtoに設定
		vo.setDtoFields(dto);
		// Dto設定(申請日、社員コード)
		dto.setKCode(userBasis.getKCode());
		dto.setRequestDate(DateUtil.getSystemDate());
		// 排他
		chkExclusive(dto, overTimeDao().findForUpdate(dto.getVoucher()));
		// 更新
		overTimeDao().update(dto);
		// 更新後チェック
		chkUpdate(getOverTimeRequest(dto.getVoucher()));
		// 下書状態でない場合、ワークフローを更新する
		boolean canCommit = true;
		// Drafts leave the workflow alone. Otherwise the workflow goes back to the first status
		// code, and a returned request also has its layer number reset to 0.
		if (!WorkflowPart.isDraft(key1)) {
			// ワークフローDTO取得
			CtWorkflowDto workflowDto = getWorkflowDto(dto.getWorkflow());
			// ワークフロー状況
			workflowDto.setCurrentStatus(WorkflowPart.getStatusCodeArray()[0]);
			// 勤怠申請状況
			String statusCode = toKintaiApprovalStatus(dto.getWorkflow());
			// 勤怠申請状況が差戻の時、勤怠ワークフロー用承認回数を0にする。
			if (KintaiApprovalPart.is1stReturned(statusCode) || KintaiApprovalPart.is2ndReturned(statusCode)) {
				workflowDto.setLayerNumber(0);
			}
			// 更新
			canCommit = workflowUpdate(workflowDto);
		}
		// If workflowUpdate returns false, nothing is committed and no success message is set, but
		// the row is still re-read and stored in the session.
		if (canCommit) {
			commit();
			setMessage(getMessage("IC0002", ""));
		}
		// 更新後の申請情報を取得
		CtOvertimeRequestDto retDto = getOverTimeRequest(dto.getVoucher());
		// 存在チェック
		chkExist(retDto);
		// ワークフローによる承認状況取得
		setApprovalStatus(retDto);
		// セッションに残業申請カードを保持
		setSessionDto(retDto);
	}
	
	/**
	 * Logical delete: sets the delete flag on both the request and its workflow, and commits only
	 * when the workflow update succeeds, then moves on to K1412. An already approved request is
	 * left unchanged and only gets a message.
	 */
	private void cancel() throws Exception {
		// セッション情報から取得
		CtOvertimeRequestDto dto = (CtOvertimeRequestDto)getSessionDto();
		// 既に承認されていたか否かの判定
		if (!isStatusApproved(dto.getWorkflow())) {
			// 取消(削除フラグを立てる)
			dto.setDeleteFlag(1);
			overTimeDao().update(dto);
			// ワークフロー情報削除(削除フラグを立てる)
			CtWorkflowDto workflowDto = getWorkflowDto(dto.getWorkflow());
			workflowDto.setDeleteFlag(1);
			if (workflowUpdate(workflowDto)) {
				commit();
				setNextCmd("K1412");
				setMessage(getMessage("WF0007", ""));
			}
		} else {
			addAlreadyApprovedMessage(dto.getKCode(), dto.getWorkDate(), "\u6b8b\u696d\u7533\u8acb");
		}
	}
	
	/**
	 * 承認状況を取得し設定する。<br>
	 * @param dto 残業申請クラス
	 */
	private void setApprovalStatus(CtOvertimeRequestDto dto) throws Exception {
		// Modes: 1 draft, 2 requested, 3 first or second approved, 4 first or second returned. The
		// draft check on the workflow number comes first, and a status matching no branch leaves
		// the mode unchanged. The approver shown is the user who last updated the workflow.
		OverTimeRequestCardVo vo = (OverTimeRequestCardVo)getVo();
		// 勤怠ワークフロー状況コード
		String statusCode = toKintaiApprovalStatus(dto.getWorkflow());
		// 申請状況を取得
		vo.setLblStatus(getApprovalName(statusCode));
		// 申請状況による分岐
		if (isStatusDraft(dto.getWorkflow())) {
			// 申請状況下書
			// モード(下書の場合に設定)
			vo.setMode(1);
		} else if (KintaiApprovalPart.isRequest(statusCode)) {
			// 申請済の場合
			// モード(申請状況が申請の場合)
			vo.setMode(2);
		} else if (KintaiApprovalPart.is1stApproved(statusCode)) {
			// 一次承認の場合
			// 承認者名(一次)取得及び設定
			vo.setLblApprover(getKName(part().mospuser().getUserKCode(getWorkflowDto(dto.getWorkflow()).getUpdateUser())));
			// モード(一次承認の場合)
			vo.setMode(3);
		} else if (KintaiApprovalPart.is1stReturned(statusCode)) {
			// 一次差戻の場合
			// 承認者名(一次)取得及び設定
			vo.setLblApprover(getKName(part().mospuser().getUserKCode(getWorkflowDto(dto.getWorkflow()).getUpdateUser())));
			// コメント取得及び設定(一次承認)
			vo.setLblComment(getCurrentWorkflowComment(userBasis.getKCode(), dto.getWorkflow()));
			// モード(一次差戻の場合)
			vo.setMode(4);
		} else if (KintaiApprovalPart.is2ndApproved(statusCode)) {
			// 承認済の場合
			vo.setLblApprover(getKName(part().mospuser().getUserKCode(getWorkflowDto(dto.getWorkflow()).getUpdateUser())));
			// モード(承認済の場合)
			vo.setMode(3);
		} else if (KintaiApprovalPart.is2ndReturned(statusCode)) {
			// 二次差戻の場合
			// 承認者名取得及び設定
			vo.setLblApprover(getKName(part().mospuser().getUserKCode(getWorkflowDto(dto.getWorkflow()).getUpdateUser())));
			// コメント取得及び設定
			vo.setLblComment(getCurrentWorkflowComment(userBasis.getKCode(), dto.getWorkflow()));
			// モード(二次差戻の場合)
			vo.setMode(4);
		}
	}
	
}
