package jp.brirevik.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MCodeDao;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.kintai.system.vo.LeaveReasonCardVo;

/**
 * 休暇理由コードカード画面モデル。
 */
public class LeaveReasonCardAction extends MosPAction {
    	
	/**
	 * コマンド。<br>
	 * 休暇理由コードカード表示。
	 */
	private static final String	CMD_LEAVE_REASON_CARD_SHOW		= "S2510";
	
	/**
	 * コマンド。<br>
	 * 休暇理由コードカード更新。
	 */
	private static final String	CMD_LEAVE_REASON_CARD_UPDATE	= "S2518";
	
	/**
	 * Edits up to ten leave reason rows using update only, then commits once.
	 */
	public void action() throws Exception {
		// コネクション取得
		getConnection();
		// システム権限確認
		confirmSystemAuth();
		// 画面情報作成
		LeaveReasonCardVo vo = new LeaveReasonCardVo();
		// 画面情報初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// 画面情報登録
		setVo(vo);
		// 遷移先url設定
		setUrl(vo.getRetUrl());
		// DAOを準備
        MCodeDao dao = new MCodeDao();
        // DAO初期化
        dao.initDao(cfg, cmd, aspUser, user, conn);
		// Show reads every code row in the leave reason category.
		if (cmd.equals(CMD_LEAVE_REASON_CARD_SHOW)) {
			show(vo, dao);
			vo.setMode(1);
		} else if (cmd.equals(CMD_LEAVE_REASON_CARD_UPDATE)) {
			// 休暇理由のパラメーター取得
			for (int i = 0; i < 10; i++) {
				// Each of the ten rows is read and validated just before its own update, so
				// earlier rows are already written when a later row fails, though not yet
				// committed.
				vo.setParams(request, i);
				// 設定値入力チェック
				vo.validateLeaveReason(i);
				// 休暇理由再登録
				updateLeave(vo, dao, i);
			}
			// コミット
			commit();
			// 画面表示モードを参照モードに設定
			vo.setMode(1);
			// 完了メッセージ設定
			vo.setMessage(MospUtility.getMessage(msg, "IC0002",""));
			// 画面再表示
			show(vo,dao);
		} else {
			// Unknown commands are rejected before any write.
			throw new MospException(5001);
		}
	}
	
	/**
	 * 休暇情報を表示する。
	 * @param vo 画面情報(LeaveReasonCardVo)
	 * @param dao コードDAO(MCodeDao)
	 * @throws Exception 例外発生時
	 */
	private void show(LeaveReasonCardVo vo, MCodeDao dao ) throws Exception {
		// The screen is filled from the same category that updateLeave writes to.
		vo.setFieldsLeaveReason(dao.findForCondition("休暇理由"));
		
	}
	
	/**
	 * 休暇情報を更新する。
	 * @param vo 画面情報(LeaveReasonCardVo)
	 * @param dao コードDAO(MCodeDao)
	 * @param i 行数として引数使用
	 * @throws Exception 例外発生時
	 */
	private void updateLeave(LeaveReasonCardVo vo, MCodeDao dao, int i) throws Exception {
		// 休暇理由DTO
        MCodeDto dto = new MCodeDto();
        // 休暇理由コード
        vo.setDtoFieldLeaveReason(dto, i);
        // 休暇理由排他チェック
        chkExclusive(dao.findForKey(dto.getTId(), dto.getTCode()),
                dao.findForUpdate(dto.getTId(), dto.getTCode()),vo);
		// 休暇理由更新
        dao.update(dto);
        // 休暇理由更新チェック
        MCodeDto retDto = dao.findForKey(dto.getTId(), dto.getTCode());
        // A row missing after the update fails here, before the caller commits.
        chkUpdate(retDto);
	}
}
