/*
 * Shows one overtime request to an approver and carries out approval or return. select loads the
 * request by the numeric key2. approved and returned work on the session DTO, commit only when the
 * workflow call returns true, and then redisplay that same DTO without reading it back.
 * setApprovalStatus fills the status label, mode, return comment, period overtime total, 36
 * agreement info and the caution and warning flags, then stores the DTO in session for the next
 * command.
 */
package jp.brirevik.kintai.workflow.action;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.NumberUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.kintai.common.action.MosPWorkflowAction;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.workflow.dto.CtOvertimeRequestDto;
import jp.brirevik.kintai.workflow.vo.OverTimeApprovalCardVo;

/**
 * 残業申請の状況確認処理を行う。<br>
 */
public class OverTimeApprovalCardAction extends MosPWorkflowAction {
	
	/**
	 * 残業申請状況選択コマンド。<br>
	 */
	public static final String		CMD_CARD_SELECT		= "K2136";
	
	/**
	 * 残業申請状況承認コマンド。<br>
	 */
	private static final String		CMD_CARD_APPROVED	= "K2137";
	
	/**
	 * 残業申請状況差戻コマンド。<br>
	 */
	private static final String		CMD_CARD_RETURNED	= "K2138";
	
	
	@Override
	public void action() throws Exception {
		prepareVo(false);
		init();
		if (cmd.equals(CMD_CARD_SELECT)) {
			select();
		} else if (cmd.equals(CMD_CARD_APPROVED)) {
			approved();
		} else if (cmd.equals(CMD_CARD_RETURNED)) {
			returned();
		} else {
			throw new MospException(5001);
		}
	}
	
	@Override
	protected BaseVo getSpecificVo() {
		return new OverTimeApprovalCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		getInfo(user.getUserId());
	}
	
	@Override
	protected void select() throws Exception {
		OverTimeApprovalCardVo vo = (OverTimeApprovalCardVo)getVo();
		// 残業申請情報取得
		CtOvertimeRequestDto dto = getOverTimeRequest(NumberUtil.getIntParam(key2));
		// 情報取得確認
		chkExist(dto);
		// 表示情報の設定
		vo.setFields(dto);
		setApprovalStatus(dto);
	}
	
	/**
	 * 承認処理を行う。<br>
	 * 処理完了後、状態に応じて再取得を行う。
	 * @throws Exception 
	 */
	private void approved() throws Exception {
		CtOvertimeRequestDto dto = (CtOvertimeRequestDto)getSessionDto();
		OverTimeApprovalCardVo vo = (OverTimeApprovalCardVo)getVo();
		// 承認処理
		if (runOverTimeRequestApproved(dto)) {
			commit();
			// 完了メッセージ設定
			setMessage(getMessage("WF0002", ""));
		}
		// The display uses the session DTO again rather than reading the request back from
		// storage.
		vo.setFields(dto);
		setApprovalStatus(dto);
	}
	
	/**
	 * 差戻処理を行う。<br>
	 * 処理完了後、状態に応じて再取得を行う。
	 * @throws Exception 
	 */
	private void returned() throws Exception {
		CtOvertimeRequestDto dto = (CtOvertimeRequestDto)getSessionDto();
		OverTimeApprovalCardVo vo = (OverTimeApprovalCardVo)getVo();
		// init() here does not apply request values, so returned applies them itself before
		// validating the comment.
		vo.setParams(request);
		// 入力チェック
		vo.validate();
		
		// Return goes through the generic workflow return with the employee code, work date,
		// workflow number, the label "残業申請" and the entered comment.
		if (runWorkflowReturnProcess(dto.getKCode(), dto.getWorkDate(), dto.getWorkflow(), "残業申請", vo.getTxtComment())) {
			commit();
			vo.setMessage(getMessage("WF0002", ""));
		}
		// 表示設定
		vo.setFields(dto);
		setApprovalStatus(dto);
	}
	
	/**
	 * 申請状況欄を設定する。<br>
	 * 本クラスでは承認情報を{@link OverTimeApprovalCardVo}
	 * に保持する。また、アプリケーションモードを確定する。<br>
	 * この内、{@link OverTimeApprovalCardVo#lblApprovalStatus}は残業申請情報を元に
	 * 職員コードと日付から取得する構成としている。本メソッドの設定完了後、
	 * セッションDTOを入力情報(引数)に更新する。
	 * @param dto 残業申請情報
	 * @throws Exception 
	 */
	private void setApprovalStatus(CtOvertimeRequestDto dto) throws Exception {
		OverTimeApprovalCardVo vo = (OverTimeApprovalCardVo)getVo();
		setLabelBasisInfo(dto.getKCode());
		// 申請状態ラベル取得、設定
		String statusCode = toKintaiApprovalStatus(dto.getWorkflow());
		vo.setLblApprovalStatus(getApprovalName(statusCode));
		// アプリケーションモード設定
		vo.setMode(2);
		if (part().kintaiApproval()
			.isApprover(dto.getKCode(), userBasis.getKCode(), statusCode, dto.getWorkDate())) {
			vo.setMode(0);
			if (KintaiApprovalPart.is1stApproved(statusCode)) {
				vo.setMode(1);
			}
		}
		// コメント表示設定
		setReturnedComment(dto.getKCode(), dto.getWorkflow());
		// 残業合計表示設定
		int overMonthly = part().kintai()
			.getOverTimeForPeriod(dto.getKCode(), getStartDateForList(dto.getWorkDate()), getEndDateForList(dto.getWorkDate()));
		// 36協定情報表示設定
		setLaborAgreementInfo(dto.getKCode(), dto.getWorkDate());
		// 注意情報、警告情報の判定
		vo.setCaution(checkCautionOverTime(overMonthly, 0));
		vo.setWarning(checkWarningOverTime(overMonthly, 0));
		// 残業合計表示
		vo.setLblOverTimeMonthly(TimeUtil.convIntegerTimeToJPHours(overMonthly));
		// セッション処理
		setSessionDto(dto);
	}
	
}
