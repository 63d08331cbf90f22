/*
 * Backs the late-reason code card: command S2520 shows the codes stored under the condition
 * "遅刻理由", and S2528 goes through ten rows, indexed 0 to 9. For each row it reads the request
 * values, validates them and updates the matching code-master record, then commits once and shows
 * the card again. One DAO, created in action, is shared by show and updateLate.
 */
package jp.brirevik.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MCodeDao;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.system.vo.LateReasonCardVo;

/**
 * 遅刻理由コードカード画面モデル。
 */
public class LateReasonCardAction extends MosPAction {
    
    /**
     * コマンド。<br>
     * 遅刻理由コードカード表示。
     */
    private static final String	CMD_LATE_REASON_CARD_SHOW		= "S2520";
    
    /**
     * コマンド。<br>
     * 遅刻理由コードカード更新。
     */
    private static final String	CMD_LATE_REASON_CARD_UPDATE		= "S2528";
    
    public void action() throws Exception {
        // コネクション取得
        getConnection();
        // システム権限確認
        confirmSystemAuth();
        // 画面情報作成
        LateReasonCardVo vo = new LateReasonCardVo();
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
        // Display only reads the codes and sets view mode 1.
        if (cmd.equals(CMD_LATE_REASON_CARD_SHOW)) {
            show(vo, dao);
            vo.setMode(1);
        } else if (cmd.equals(CMD_LATE_REASON_CARD_UPDATE)) {
            // 遅刻理由のパラメーター取得
            for (int i = 0; i < 10; i++) {
                // Rows are read, validated and updated one at a time, so if row 3 fails
                // validation, rows 0 to 2 have already been updated but the commit below is never
                // reached.
                vo.setParams(request, i);
                // 設定値入力チェック
                vo.validateLateReason(i);
                // 遅刻理由再登録
                updateLate(vo, dao, i);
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
            // Unknown commands raise error 5001.
            throw new MospException(5001);
        }
    }
    
    /**
     * 遅刻情報を表示する。
     * @param vo  画面情報(LateReasonCardVo)
     * @param dao コードDAO(MCodeDao)
     * @throws Exception 例外発生時
     */
    private void show(LateReasonCardVo vo, MCodeDao dao) throws Exception {
        // All late-reason codes are loaded in one call and handed to the VO to fill the rows.
        vo.setFieldsLateReason(dao.findForCondition("遅刻理由"));
        
    }
    
    /**
     * 遅刻情報を更新する。
     * @param vo  画面情報(LateReasonCardVo)
     * @param dao コードDAO(MCodeDao)
     * @param i   行数として引数使用
     * @throws Exception 異常発生時
     */
    private void updateLate(LateReasonCardVo vo, MCodeDao dao, int i) throws Exception {
        // 遅刻理由DTO
        MCodeDto dto = new MCodeDto();
        // 遅刻理由コード
        vo.setDtoFieldLateReason(dto, i);
        // 遅刻理由排他チェック
        chkExclusive(dao.findForKey(dto.getTId(), dto.getTCode()),
                dao.findForUpdate(dto.getTId(), dto.getTCode()),vo);
        // 遅刻理由更新
        dao.update(dto);
        // 遅刻理由更新チェック
        chkUpdate(dao.findForKey(dto.getTId(), dto.getTCode()));
    }
}
