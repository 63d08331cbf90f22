/*
 * Runs the daily attendance approval card, where an approver opens one record and then approves it
 * or sends it back. action() prepares the session-stored VO and the pull-down lists, then
 * dispatches on cmd. Select loads the record for key1 and key2, decides which approval layer the
 * current user may act on, and keeps the record in the session attribute "dto". Approve and return
 * reuse that record, recheck input, concurrency and the user's layer against freshly read data,
 * write an approval history entry through runDayApprovalProcess, and then commit.
 */
package jp.brirevik.kintai.action;

import java.util.Date;

import jp.brirevik.kintai.common.action.MosPWorkflowAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.HumanBasisDtoInterface;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.vo.ApprovalCardVo;

/**
 * 勤怠管理 - 勤怠承認カードクラス<br>
 */
public class ApprovalCardAction extends MosPWorkflowAction {
	
	/**
	 * コマンド：勤怠承認カード選択
	 */
	private static final String			CMD_APPROVAL_CARD_SELECT	= "K2126";
	
	/**
	 * コマンド：勤怠承認カード承認
	 */
	private static final String			CMD_APPROVAL_CARD_REGIST	= "K2127";
	
	/**
	 * コマンド：勤怠承認カード差し戻し
	 */
	private static final String			CMD_APPROVAL_CARD_RETURN	= "K2129";
	
	/**
	 * The connection and the manager-authority check run first, before any VO or session work is
	 * done.
	 */
	@Override
	public void action() throws Exception {
		// 接続
		getConnection();
		// 管理者権限確認
		confirmManagerAuth();
		// ストアVO取得
		ApprovalCardVo vo = (ApprovalCardVo)getStoredVo("APPROVAL_CARD_VO");
		if (vo == null) {
			// VO生成
			vo = new ApprovalCardVo();
		}
		// VO初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// Messages and error fields left over from the previous request on the stored VO are
		// cleared here.
		vo.clearMessage();
		vo.clearErrField();
		// VO保存
		storeVo("APPROVAL_CARD_VO", vo);
		// パラメータ設定
		vo.setParams(request);
		// VO携帯
		setVo(vo);
		// 戻り値設定
		setUrl(vo.getRetUrl());
		// 【受け取るDTO】
		Object objDto = session.getAttribute("dto");
		// A missing session value or one of another type leaves dto null; select stores the record
		// here for the later approve and return commands.
		MSyukkinboDto dto = (objDto instanceof MSyukkinboDto) ? (MSyukkinboDto)objDto : null;
		// 情報取得
		getInfo(user.getUserId());
		// プルダウン一覧設定
		setPulldownList(vo);
		// コマンド設定
		vo.setCmdMenuButton("K2910");
		vo.setCmdListButton("K2122");
		vo.setNamListButton("勤怠承認一覧");
		
		// Only the three card command codes are handled; any other cmd throws MospException 5001.
		if (cmd.equals( ApprovalCardAction.CMD_APPROVAL_CARD_SELECT )) {
			// 選択
			dto = searchApproval(vo);
			// The stored dto is null when no attendance record exists for the chosen employee and
			// date.
			session.setAttribute("dto", dto);
		} else if (cmd.equals( ApprovalCardAction.CMD_APPROVAL_CARD_REGIST )) {
			// 承認実行
			aprroved(vo, dto);
			// This stores the object passed into aprroved again, not the record re-read inside it.
			session.setAttribute("dto", dto);
		} else if (cmd.equals( ApprovalCardAction.CMD_APPROVAL_CARD_RETURN )) {
			// 却下
			returned(vo, dto);
			session.setAttribute("dto", dto);
		} else {
			throw new MospException(5001);
		}
	}
	
	/**
	 * プルダウン一覧を設定する。<br>
	 * 
	 * @param vo VO
	 * @throws Exception 
	 */
	private void setPulldownList(ApprovalCardVo vo) throws Exception {
		vo.aryAllowance = getMosPCodeArray("手当名称");// 手当
		vo.aryPltWorkType = getWorkTypeArrayWithWeekHoliday();// 勤務種別
		vo.aryPltWorkOnHoliday = getMosPCodeArray("休出区分");// 休出区分
		vo.aryPltStartHalfHoliday = getMosPCodeArray("半休区分");// 出勤時間の半休含む区分
		vo.aryPltLateReason = getMosPCodeArray("遅刻理由");// 遅刻理由
		vo.aryPltLateCertificate = getMosPCodeArray("遅刻証明書");// 遅刻証明書
		vo.aryPltQuitHalfHoliday = getMosPCodeArray("半休区分");// 退出時間の半休含む区分
		vo.aryPltLeaveEarlyReason = getMosPCodeArray("早退理由");// 早退理由
		vo.aryPltLeaveEarlyCertificate = getMosPCodeArray("早退証明書");// 早退証明書
		vo.aryPltApprovalReason = getMosPCodeArray("承認理由");// 承認理由
		
	}
	
	/**
	 * 勤怠承認カード選択<br>
	 * 
	 * @param vo VO
	 * @return 対象データ
	 * @throws Exception 
	 */
	private MSyukkinboDto searchApproval( ApprovalCardVo vo ) throws Exception {
		// 【更新前のDTO】
		MSyukkinboDto dto = null;
		// 基本情報の取得
		HumanBasisDtoInterface mKihonDto = getBasisInfo(key1);
		// key1 picks the employee and key2 supplies the date string that every later date
		// conversion parses.
		vo.setLblKCode(mKihonDto.getKCode());// 社員コード
		vo.setLblKName(mKihonDto.getSimei());// 社員名
		vo.setLblSectionName(getSectionName(mKihonDto.getSCode()));// 所属名
		vo.setHidKCode(mKihonDto.getKCode());// 社員コード
		vo.setHidDate(key2);// 対象日付
		vo.setLblYear(String.valueOf(MospUtility.getYear(DateUtil.convStringDateToDate(vo.getHidDate()))));// 年
		vo.setLblMonth(String.valueOf(MospUtility.getMonth(DateUtil.convStringDateToDate(vo.getHidDate()))));// 月
		vo.setLblDay(String.valueOf(MospUtility.getDay(DateUtil.convStringDateToDate(vo.getHidDate()))));// 日
		dto = kintai().getSyukkinboInfo(mKihonDto.getKCode(), vo.getHidDate());
		if( chkExistDto(dto) ){
			// フィールドに設定
			vo.setFields(dto);
			// 対象経路情報取得
			Date targetDate = DateUtil.convStringDateToDate(vo.getHidDate());
			String[] aryRouteInfo = getTargetRouteInfo(mKihonDto.getKCode(), targetDate);
			// A record in request state gets the first-approval layer only if the user is the
			// approver in route entry 0. A first-approved record gets the second layer through
			// entry 1. setApproval(1) shows the approval sub-screen.
			if ( KintaiApprovalPart.isRequest(dto) && isApprover(aryRouteInfo[0], targetDate)) {
				vo.setLblApprovalLayer("一次承認");// 承認階層
				// Hidden layer "1" or "3" travels with the form and is checked again by
				// chkApprovalLayer on approve or return.
				vo.setHidApprovalLayer("1");
				vo.setApproval(1);
			} else if (KintaiApprovalPart.is1stApproved(dto) && isApprover(aryRouteInfo[1], targetDate)) {
				vo.setLblApprovalLayer("二次承認");// 承認階層
				vo.setHidApprovalLayer("3");
				vo.setApproval(1);
			} else {
				// デフォルト値設定
				vo.setDefaultValues();
				// The record exists, but the user is not the approver for its current state, so
				// defaults are shown and the sub-screen stays hidden.
				vo.setApproval(0);
			}
		} else {
			// デフォルト値設定
			vo.setDefaultValues();
			vo.setApproval(0);
		}
		// 【返却するDTO】
		return dto;
	}
	
	/**
	 * 勤怠承認カード承認<br>
	 * 
	 * @param vo VO
	 * @param dto 対象データ
	 * @throws Exception 
	 */
	private void aprroved( ApprovalCardVo vo, MSyukkinboDto dto ) throws Exception {
		MSyukkinboDto newDto = null;
		// 未入力チェック
		vo.validate();
		// 排他チェック
		chkExclusive(dto, kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate(), true), vo);
		// 承認者確認
		chkApprovalLayer(vo);
		// 承認履歴データ登録
		runDayApprovalProcess(vo.getHidKCode(), vo.getHidDate(), vo.getHidApprovalLayer(), vo.getTxtApprovalComment(),
				userBasis.getKCode());
		// The record is re-read after the history entry is written, so the message follows the
		// stored state rather than the session copy.
		newDto = kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke());
		chkUpdate(newDto);
		// DBコミット
		commit();
		// メッセージをVOにセット
		if (KintaiApprovalPart.is1stApproved(newDto)) {
			vo.setMessage(MospUtility.getMessage(msg, "IC1000", "一次承認"));
		}
		// The two checks run independently of each other, and each sets its own layer's message.
		if (KintaiApprovalPart.is2ndApproved(newDto)) {
			vo.setMessage(MospUtility.getMessage(msg, "IC1000", "二次承認"));
		}
		// 子画面非表示
		vo.setApproval(0);
	}
	
	/**
	 * 勤怠承認カード却下<br>
	 * 
	 * @param vo VO
	 * @param dto 対象データ
	 * @throws Exception 
	 */
	private void returned( ApprovalCardVo vo, MSyukkinboDto dto ) throws Exception {
		// 未入力チェック
		vo.validate();
		// 排他チェック
		chkExclusive(dto, kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate(), true), vo);
		// 承認者確認
		chkApprovalLayer(vo);
		// 差戻し時承認状態編集
		String reason = "";
		// The return status comes from the hidden layer: the first-layer case gives "2" and the
		// second gives "4". If neither case matches, the reason stays empty.
		if (KintaiApprovalPart.is1stApproved(vo.getHidApprovalLayer())) {
			//一次却下
			reason = "2";
		}
		if (KintaiApprovalPart.is2ndApproved(vo.getHidApprovalLayer())) {
			//二次却下
			reason = "4";
		}
		// 承認履歴データを登録
		runDayApprovalProcess(vo.getHidKCode(), vo.getHidDate(), reason, vo.getTxtApprovalComment(),
				userBasis.getKCode());
		// The record is re-read and checked before commit, the same way approval does it.
		chkUpdate(kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke()));
		// DBコミット
		commit();
		// メッセージをVOにセット
		vo.setMessage(MospUtility.getMessage(msg, "WC2022", ""));
		// 子画面非表示
		vo.setApproval(0);
	}
	
	/**
	 * 対象データの承認階層に対する承認者であることを確認する。<br>
	 * 
	 * @param vo VO
	 * @throws Exception 
	 */
	private void chkApprovalLayer( ApprovalCardVo vo ) throws Exception {
		// The record is read fresh from the database, so a layer chosen at select time is rejected
		// if the record's state changed since then.
		MSyukkinboDto current = kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate());
		if (!chkExistDto(current)) {
			throw new MospException(5001);
		}
		Date targetDate = DateUtil.convStringDateToDate(vo.getHidDate());
		String[] aryRouteInfo = getTargetRouteInfo(vo.getHidKCode(), targetDate);
		boolean approver = false;
		// Only layers "1" and "3" can pass; any other hidden value leaves approver false and
		// throws 5001.
		if ("1".equals(vo.getHidApprovalLayer())) {
			approver = KintaiApprovalPart.isRequest(current) && isApprover(aryRouteInfo[0], targetDate);
		} else if ("3".equals(vo.getHidApprovalLayer())) {
			approver = KintaiApprovalPart.is1stApproved(current) && isApprover(aryRouteInfo[1], targetDate);
		}
		if (!approver) {
			throw new MospException(5001);
		}
	}
}
