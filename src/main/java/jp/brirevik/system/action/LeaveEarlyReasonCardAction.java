/*
 * Backs the early-leave reason code card: command S2530 shows the codes stored under the condition
 * "早退理由", and S2538 goes through ten rows, indexed 0 to 9. For each row it reads the posted
 * values, validates them and updates the matching record through an exclusive check, then commits
 * once and shows the card again. A single DAO built in action serves both show and
 * updateLeaveEarly, and any other command throws 5001.
 */
package jp.brirevik.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MCodeDao;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.kintai.system.vo.LeaveEarlyReasonCardVo;

/**
 * 早退理由コードカード画面モデル。
 */
public class LeaveEarlyReasonCardAction extends MosPAction {
    
    /**
     * コマンド。<br>
     * 早退理由コードカード表示。
     */
    private static final String	CMD_LEAVE_EARLY_REASON_CARD_SHOW		= "S2530";
    
    /**
     * コマンド。<br>
     * 早退理由コードカード更新。
     */
    private static final String	CMD_LEAVE_EARLY_REASON_CARD_UPDATE		= "S2538";
    
    public void action() throws Exception {
        // コネクション取得
        getConnection();
        // システム権限確認
        confirmSystemAuth();
        // 画面情報作成
        LeaveEarlyReasonCardVo vo = new LeaveEarlyReasonCardVo();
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
        // On display, nothing is written; codes are loaded and the mode is set to 1.
        if (cmd.equals(CMD_LEAVE_EARLY_REASON_CARD_SHOW)) {
            // 早退理由表示
            show(vo, dao);
            // Mode 1 is the view mode also set after a successful update.
            vo.setMode(1);
        } else if (cmd.equals(CMD_LEAVE_EARLY_REASON_CARD_UPDATE)) {
            // 早退理由のパラメーター取得
            for (int i = 0; i < 10; i++) {
                // Each pass handles one row index; a failure on row i leaves rows 0 to i-1 updated
                // but uncommitted, because commit runs only after the loop.
                vo.setParams(request, i);
                // 設定値入力チェック
                vo.validateLeaveEarlyReason(i);
                // 早退理由再登録
                updateLeaveEarly(vo, dao, i);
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
            // Commands other than display and update raise error 5001.
            throw new MospException(5001);
        }
    }
    
    /**
     * 早退情報を表示する。
     * @param vo  画面情報(LeaveEarlyReasonCardVo)
     * @param dao コードDAO(MCodeDao)
     * @throws Exception 例外発生時
     */
    private void show(LeaveEarlyReasonCardVo vo, MCodeDao dao) throws Exception {
        // Every early-leave reason code is fetched in one call and passed to the VO to fill its
        // rows.
        vo.setFieldsLeaveEarlyReason(dao.findForCondition("早退理由"));
        
    }
    
    /**
     * 早退情報を更新する。
     * @param vo  画面情報(LeaveEarlyReasonCardVo)
     * @param dao コードDAO(MCodeDao)
     * @param i   行数として引数使用
     * @throws Exception 異常発生時
     */
    private void updateLeaveEarly(LeaveEarlyReasonCardVo vo, MCodeDao dao, int i) throws Exception {
        // 早退理由DTO
        MCodeDto dto = new MCodeDto();
        // 早退理由コード
        vo.setDtoFieldLeaveEarlyReason(dto, i);
        // 早退理由排他チェック
        chkExclusive(dao.findForKey(dto.getTId(), dto.getTCode()),
                dao.findForUpdate(dto.getTId(), dto.getTCode()),vo);
        // 早退理由更新
        dao.update(dto);
        // 早退理由更新チェック
        chkUpdate(dao.findForKey(dto.getTId(), dto.getTCode()));
    }
}
