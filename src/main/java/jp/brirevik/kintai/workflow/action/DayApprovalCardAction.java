/*
 * Shows one employee's daily attendance record to an approver and carries out approval or return
 * on it. select loads the record by key1 and key2. approved and returned take the session DTO,
 * compare it with a locked re-read, and call runDailyApprovalProcess with true to approve or false
 * to return. On success they commit and read the record again. Every path ends in setFields, which
 * fills the VO, the status label, the screen mode, the holiday and overtime request labels, the 36
 * agreement info and the monthly caution and warning flags. Along the way it stores the displayed
 * DTO in session, so the next approve or return acts on the record last shown.
 */
package jp.brirevik.kintai.workflow.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.MosPWorkflowAction;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.workflow.dto.CtOvertimeRequestDto;
import jp.brirevik.kintai.workflow.vo.DayApprovalCardVo;

/**
 * 日々情報の申請状況の確認処理を行う。<br>
 */
public class DayApprovalCardAction extends MosPWorkflowAction {
	
	/**
	 * 勤怠日別申請選択コマンド。<br>
	 */
	public static final String		CMD_CARD_SELECT		= "K2146";
	
	/**
	 * 勤怠日別申請承認コマンド。<br>
	 */
	private static final String		CMD_CARD_APPROVED	= "K2147";
	
	/**
	 * 勤怠日別申請差戻コマンド。<br>
	 */
	private static final String		CMD_CARD_RETURNED	= "K2148";
	
	
	@Override
	public void action() throws Exception {
		prepareVo(false);
		init();
		
		// Calling equals on the constant avoids a NullPointerException when cmd is null.
		if (CMD_CARD_SELECT.equals(cmd)) {
			select();
		} else if (CMD_CARD_APPROVED.equals(cmd)) {
			approved();
		} else if (CMD_CARD_RETURNED.equals(cmd)) {
			returned();
		} else {
			throw new MospException(5001);
		}
	}
	
	
	@Override
	protected BaseVo getSpecificVo() {
		return new DayApprovalCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		DayApprovalCardVo vo = (DayApprovalCardVo)getVo();
		getInfo(user.getUserId());
		// The allowance pulldown comes from the code list under the key "手当名称".
		vo.setAryAllowance(getMosPCodeArray("手当名称"));
		// 入力値(コメント)設定
		vo.setParams(request);
	}
	
	@Override
	protected void select() throws Exception {
		//勤怠日別マスタ情報を取得。
		MSyukkinboDto dto = kintai().getSyukkinboInfo(key1, key2);
		// 情報取得確認
		chkExist(dto);
		//表示情報の設定。
		setFields(dto);
	}
	
	/**
	 * 承認処理を行う。<br>
	 * 処理完了後、状態に応じて再取得を行う。
	 * @throws Exception 
	 */
	private void approved() throws Exception {
		MSyukkinboDto dto = (MSyukkinboDto)getSessionDto();
		DayApprovalCardVo vo = (DayApprovalCardVo)getVo();
		// 排他チェック、再取得
		chkExclusive(dto, kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), true));
		// If the approval call returns false, nothing is committed and the screen shows the
		// session DTO unchanged.
		MSyukkinboDto retDto = dto;
		// 承認処理
		if (runDailyApprovalProcess(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke()), vo.getTxtComment(),
				true)) {
			commit();
			// 再取得、更新完了確認
			retDto = kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke());
			chkUpdate(retDto);
			// 完了メッセージ設定
			if (KintaiApprovalPart.is1stApproved(retDto)) {
				setMessage(getMessage("IC1000", "一次承認"));
			}
			if (KintaiApprovalPart.is2ndApproved(retDto)) {
				setMessage(getMessage("IC1000", "二次承認"));
			}
		}
		// 表示情報の設定
		setFields(retDto);
	}
	
	/**
	 * 差戻処理を行う。<br>
	 * 処理完了後、状態に応じて再取得を行う。
	 * @throws Exception 
	 */
	private void returned() throws Exception {
		MSyukkinboDto dto = (MSyukkinboDto)getSessionDto();
		DayApprovalCardVo vo = (DayApprovalCardVo)getVo();
		// 入力チェック
		vo.validate();
		// 排他チェック、再取得
		chkExclusive(dto, kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), true));
		MSyukkinboDto retDto = dto;
		// 差戻処理
		if (runDailyApprovalProcess(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke()), vo.getTxtComment(),
				false)) {
			commit();
			// 完了メッセージ設定
			setMessage(getMessage("WC2022", ""));
			// 再取得、更新完了確認
			retDto = kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke());
			chkUpdate(retDto);
		}
		// 表示情報を再設定
		setFields(retDto);
	}
	
	/**
	 * 表示情報を設定する。<br>
	 * @param dto 表示情報設定に使用する情報を格納したDTO
	 * @throws Exception 
	 */
	private void setFields(MSyukkinboDto dto) throws Exception {
		DayApprovalCardVo vo = (DayApprovalCardVo)getVo();
		
		// Runs on the DTO before it is copied into the VO, so the VO receives the converted
		// values.
		kintai().replaceCodeToName(dto);
		
		// 表示情報設定(残業申請・休日申請の状態は個別に取得する)
		vo.setFields(dto);
		
		// 申請状況欄表示設定
		setApprovalStatus(dto);
		
		// 申請情報表示設定
		setRequestInfo(dto);
		
		// 36協定情報表示設定
		setLaborAgreementInfo(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke()));
		
		// Both flags are computed from the employee code and the record's date, converted from the
		// string date held in the DTO.
		vo.setCaution(checkCautionOverTimeMonthly(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke())));
		vo.setWarning(checkWarningOverTimeMonthly(dto.getKCode(), DateUtil.convStringDateToDate(dto.getHizuke())));
	}
	
	/**
	 * 申請状況欄を設定する。<br>
	 * 本クラスでは承認情報を{@link DayApprovalCardVo}
	 * に保持する。また、アプリケーションモードを確定する。<br>
	 * この内、{@link DayApprovalCardVo#lblStatus}は勤怠日別マスタ情報を元に
	 * 職員コードと日付から取得する構成としている。本メソッドの設定完了後、
	 * セッションDTOを入力情報(引数)に更新する。
	 * @param dto 勤怠日別マスタ情報
	 * @throws Exception 
	 */
	private void setApprovalStatus(MSyukkinboDto dto) throws Exception {
		
		DayApprovalCardVo vo = (DayApprovalCardVo)getVo();
		setLabelBasisInfo(dto.getKCode());
		// 申請状態ラベル取得、設定
		String statusCode = dto.getSnRiyuu();
		vo.setLblStatus(getApprovalName(statusCode));
		// アプリケーションモード設定
		vo.setMode(2);
		if (part().kintaiApproval().isApprover(dto.getKCode(), userBasis.getKCode(), statusCode,
				DateUtil.convStringDateToDate(dto.getHizuke()))) {
			vo.setMode(0);
			if (KintaiApprovalPart.is1stApproved(statusCode)) {
				vo.setMode(1);
			}
		}
		// セッション処理
		setSessionDto(dto);
	}
	
	/**
	 * 申請情報を設定する。<br>
	 * 残業申請および休日申請の情報を取得する。
	 * @param dto 勤怠日別マスタ情報
	 * @throws Exception 
	 */
	private void setRequestInfo(MSyukkinboDto dto) throws Exception {
		
		DayApprovalCardVo vo = (DayApprovalCardVo)getVo();
		String kCode = dto.getKCode();
		Date targetDate = DateUtil.convStringDateToDate(dto.getHizuke());
		// 休日申請状態取得、設定
		vo.setAryLblHolidayRequest(getLabelHolidayRequestStatusArray(kCode, targetDate));
		// 残業申請情報取得
		CtOvertimeRequestDto overtimeDto = getOverTimeRequest(kCode, targetDate);
		// With no overtime request, or a draft one, the overtime label keeps whatever vo.setFields
		// left.
		if (VariousUtil.isNotNull(overtimeDto)) {
			// 残業申請有の場合
			StringBuffer sb = new StringBuffer();
			String statusCode = toKintaiApprovalStatus(overtimeDto.getWorkflow());
			// 状態判定(未申請以外の場合、ラベル表示)
			if (!KintaiApprovalPart.isDraft(statusCode)) {
				// The label is the overtime as Japanese hours text followed by the status name in
				// brackets.
				sb.append(TimeUtil.convIntegerTimeToJPHours(overtimeDto.getOverTime()));
				sb.append(StringUtil.surroundBracket(getApprovalName(statusCode)));
				vo.setLblOverTimeRequest(sb.toString());
			}
		}
	}
	
}
