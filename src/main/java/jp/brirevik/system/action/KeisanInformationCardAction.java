package jp.brirevik.system.action;

import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.payroll.dao.MKintaiKeisanDao;
import jp.brirevik.kintai.payroll.dto.MKintaiKeisanDto;
import jp.brirevik.system.vo.KeisanInformationCardVo;

/**
 * 計算進捗画面
 */
public class KeisanInformationCardAction extends KintaiCommonAction {
    
    /**
     * コマンド
     * 計算進捗表示
     */
    private static final String CMD_KEISAN_INFO_SHOW = "S1100";
    
    /**
     * コマンド
     * 計算進捗更新
     */
    private static final String CMD_KEISAN_INFO_UPDATE = "S1108";
    
    /**
     * 計算進捗情報
     */
    protected MKintaiKeisanDto dto;
    
    /**
     * Handles the calculation progress screen; the command decides between show and update, and
     * any other command fails with exception 5001.
     */
    public void action() throws Exception {
        // コネクション取得
        getConnection();
        // 計算権限確認
        confirmCalculateAuth();
        // 画面情報作成
        KeisanInformationCardVo vo = getInitVo();
        // 画面情報初期化
        init(vo);
        // After both show and update the dto field is stored under the session key "dto", which
        // the next request reads back in init.
        if (cmd.equals(CMD_KEISAN_INFO_SHOW)) {
            // 表示ボタンクリック時
            show(vo);
            // セッション情報登録
            session.setAttribute("dto", dto);
        } else if (cmd.equals(CMD_KEISAN_INFO_UPDATE)) {
            // 更新ボタンクリック時
            // 画面情報取得
            vo.setParams(request);
            // 計算進捗更新
            update(vo);
            // 表示
            show(vo);
            // セッション情報登録
            session.setAttribute("dto", dto);
        } else {
            // Unknown commands are rejected before any data is read or written.
            throw new MospException(5001);
        }
    }
    
    /**
     * {@inheritDoc}
     * @see jp.brirevik.common.MosPAction#getInitVo()
     */
    protected KeisanInformationCardVo getInitVo() {
        // 計算進捗画面情報を取得
        return new KeisanInformationCardVo();
    }
    
    /**
     * 画面情報を初期化する。
     * @param vo 画面情報(KeisanInformationCardVo)
     * @throws Exception 例外発生時
     */
    protected void init(KeisanInformationCardVo vo) throws Exception {
        // 画面情報初期化
        vo.initVo(cfg, msg, nam, cmd, aspUser, user);
        // パラメータ取得
        vo.setParams(request);
        // 画面情報登録
        setVo(vo);
        // 遷移先url設定
        setUrl(vo.getRetUrl());
        // セッション情報
        Object obj = session.getAttribute("dto");
        // Any session value that is not an MKintaiKeisanDto is treated as no session, so dto stays
        // null.
        dto = obj instanceof MKintaiKeisanDto ? (MKintaiKeisanDto)obj : null;
        // 月・日リスト登録
        vo.aryPltMonth = StringUtil.getMonthArray();
        vo.aryPltDays = StringUtil.getDayArray();
        // 計算終了確認設定リストを取得
        vo.aryPltCompleteFlag = setPltCompleteFlag();
    }
    
    /**
     * 計算進捗情報を表示する。
     * @param vo 画面情報(KeisanInformationCardVo)
     * @throws Exception 例外発生時
     */
    protected void show(KeisanInformationCardVo vo) throws Exception {
        // 勤怠計算データ取得
        dto = part().calculate().findForCalc();
        // When no calculation data exists, the screen is filled from the current calculation month
        // and its payment date.
        if (chkExistDto(dto)) {
            // データが存在する場合
            vo.setFields(dto);
        } else {
            // データが存在しない場合
            // 計算年月及び支給日を設定
            vo.setFields(getCalcMonth(), getCalcPayment(getCalcMonth()));
        }
        // 画面モード設定
        vo.setMode(1);
    }
    
    /**
     * 計算進捗情報を追加・更新する。
     * @param vo 画面情報(KeisanInformationCardVo)
     * @throws Exception 例外発生時
     */
    protected void update(KeisanInformationCardVo vo) throws Exception {
        // 設定値入力チェック
        vo.validate();
        // DAOを取得
        MKintaiKeisanDao dao = new MKintaiKeisanDao();
        // DAO初期化
        dao.initDao(cfg, cmd, aspUser, user, conn);
        // DTO生成
        if (dto == null) {
            // セッションが存在しない場合
            dto = new MKintaiKeisanDto();
        }
        // 既存データ取得
        MKintaiKeisanDto chkDto = dao.findForUpdate();
        // Only one setting is kept, as on the calculation start card: the existing row is deleted
        // and a new one inserted, so an update is always delete then insert under one commit,
        // also when the year was changed on screen or the session held no setting.
        if (chkExistDto(chkDto)) {
            // データが存在する場合
            // 計算進捗情報削除
            dao.delete(chkDto);
        }
        // DTO項目設定
        vo.setDtoFields(dto);
        // 計算進捗情報を追加
        dao.insert(dto);
        // 追加処理後データ取得
        MKintaiKeisanDto retDto = dao.findForKey(String.valueOf(dto.getKTNen()));
        // 追加処理チェック
        chkUpdate(retDto);
        // The field is replaced with the reread row so the session holds what was stored, not the
        // screen input.
        dto = retDto;
        // 完了メッセージ設定
        vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
        // コミット
        commit();
    }
    
    /**
     * 計算終了確認設定リストを設定する。
     */
    protected String[][] setPltCompleteFlag() throws Exception {
        // 計算終了確認設定リスト生成
        String[][] aryPltCompleteFlag = new String[2][2];
        // 未完了
        aryPltCompleteFlag[0][0] = "0";
        // Option value "0" means the calculation is still running.
        aryPltCompleteFlag[0][1] = "計算中";
        // 完了
        aryPltCompleteFlag[1][0] = "1";
        // Option value "1" means the calculation has finished.
        aryPltCompleteFlag[1][1] = "計算終了";
        return aryPltCompleteFlag;
    }
}
