/*
 * Backs the attendance system definition card: after a system-authority check, command S2500 loads
 * the settings from the code master into the screen, and S2508 reads the posted values, writes
 * each setting row and shows the card again. All writes in one request reuse a single MCodeDto.
 * Each vo.setDtoField call fills it for one setting, and update() then inserts or updates the row
 * for that id and code and reads it back. Only after every row has been written does regist
 * commit, so a check that throws on any row stops the request before the commit. Any other command
 * raises MospException 5001.
 */
package jp.brirevik.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MCodeDao;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.system.vo.KintaiSystemDefinitionCardVo;

/**
 * 勤怠システム情報定義カード画面モデル。
 */
public class KintaiSystemDefinitionCardAction extends MosPAction {
    
    /**
     * コマンド。<br>
     * 勤怠システム情報定義カード表示。
     */
    private static final String	CMD_KINTAI_SYSTEM_DEFINITION_CARD_SHOW		= "S2500";
    
    /**
     * コマンド。<br>
     * 勤怠システム情報定義カード更新。
     */
    private static final String	CMD_KINTAI_SYSTEM_DEFINITION_CARD_UPDATE	= "S2508";
    
    /**
     * {@inheritDoc}
     * @see jp.brirevik.common.MosPAction#action()
     */
    public void action() throws Exception {
        // コネクション取得
        getConnection();
        // システム権限確認
        confirmSystemAuth();
        // 画面情報作成
        KintaiSystemDefinitionCardVo vo = getInitVo();
        // 画面情報初期化
        init(vo);
        // On display the mode is set here; on update, regist sets mode 1 itself before show
        // reloads the stored values.
        if (cmd.equals(CMD_KINTAI_SYSTEM_DEFINITION_CARD_SHOW)) {
            // Vo情報に基づきコード取得
            show(vo);
            // 表示モードセット
            vo.setMode(1);
        } else if (cmd.equals(CMD_KINTAI_SYSTEM_DEFINITION_CARD_UPDATE)) {
            // 画面情報取得
            vo.setParams(request);
            // 登録処理
            regist(vo);
            // 再表示
            show(vo);
        } else {
            // Any command other than display or update ends the request with error 5001.
            throw new MospException(5001);
        }
    }
    
    /**
     * A new VO is created for every request, so screen state comes only from init, the request
     * parameters and show.
     */
    @Override
    protected KintaiSystemDefinitionCardVo getInitVo() {
        return new KintaiSystemDefinitionCardVo();
    }
    
    /**
     * 画面情報を初期化する。
     * @param vo 画面情報(KintaiSystemDefinitionCardVo)
     * @throws Exception 例外発生時
     */
    protected void init(KintaiSystemDefinitionCardVo vo) throws Exception {
        // 画面情報初期化
        vo.initVo(cfg, msg, cmd, aspUser, user);
        // 画面情報登録
        setVo(vo);
        // 遷移先url設定
        setUrl(vo.getRetUrl());
        // 計算月設定リストを取得
        vo.aryPltCalcMonth = setPltCalcMonth();
        // 支給月設定リストを取得
        vo.aryPltProvidedMonth = setPltProvidedMonth();
        
    }
    
    /**
     * 画面情報を表示する。
     * @param vo 画面情報(KintaiSystemDefinitionCardVo)
     * @throws Exception 例外発生時
     */
    protected void show(KintaiSystemDefinitionCardVo vo) throws Exception {
        // DAOを準備
        MCodeDao dao = new MCodeDao();
        // DAO初期化
        dao.initDao(cfg, cmd, aspUser, user, conn);
        // レコードを取得
        vo.setFieldStatutoryHours(dao.findForCondition("１日所定労働"));
        // Each findForCondition call gets the records for one setting group and passes them to the
        // matching screen field setter.
        vo.setFieldStatutoryMonth(dao.findForCondition("月間所定労働"));
        vo.setFieldCalc(dao.findForCondition("勤怠締日"));
        vo.setFieldProvided(dao.findForCondition("給与支給日"));
        // The input unit is looked up by the single key pair with code "分", not by condition, so
        // it yields one record.
        vo.setFieldInputUnit(dao.findForKey("入力単位", "分"));
        vo.setFieldWorkSystem(dao.findForCondition("勤怠管理"));
        // The password term comes from getPasswordTerm rather than this DAO and is passed to the
        // screen as a string.
        vo.setFieldPasswordTerm(String.valueOf(getPasswordTerm()));
    }
    
    /**
     * 情報を更新する。
     * @param vo 画面情報(KintaiSystemDefinitionCardVo)
     * @throws Exception 例外発生時
     */
    protected void regist(KintaiSystemDefinitionCardVo vo) throws Exception {
        // DAOを準備
        MCodeDao dao = new MCodeDao();
        // DAO初期化
        dao.initDao(cfg, cmd, aspUser, user, conn);
        // 設定値入力チェック
        vo.validate();
        // DTO準備
        MCodeDto dto = new MCodeDto();
        // 所定労働の更新
        vo.setDtoFieldStatutoryHours(dto);
        // The same dto carries every setting in turn, so any field a setter leaves untouched keeps
        // the value from the previous row.
        update(dto, dao, vo);
        vo.setDtoFieldStatutoryWeek(dto);
        update(dto, dao, vo);
        // 月間所定労働の更新
        vo.setDtoFieldStatutoryMonthHours(dto);
        update(dto, dao, vo);
        vo.setDtoFieldStatutoryMonthDays(dto);
        // Each pair of setter and update call writes one row, and the order of rows only matters
        // for which rows are already written when a later check throws.
        update(dto, dao, vo);
        // 勤怠締日・給与支給日の更新
        vo.setDtoFieldCalcMonth(dto);
        update(dto, dao, vo);
        vo.setDtoFieldCalcDays(dto);
        update(dto, dao, vo);
        vo.setDtoFieldProvidedMonth(dto);
        update(dto, dao, vo);
        vo.setDtoFieldProvidedDays(dto);
        update(dto, dao, vo);
        // 勤怠入力の更新
        vo.setDtoFieldInputUnit(dto);
        update(dto, dao, vo);
        // 自動計算設定
        vo.setDtoFieldAutoCalc(dto);
        update(dto, dao, vo);
        // 休日設定
        vo.setDtoFieldHoliday(dto);
        update(dto, dao, vo);
        // 深夜設定
        vo.setDtoFieldLateNight(dto);
        update(dto, dao, vo);
        // パスワードの有効日数更新
        vo.setDtoFieldPasswordTerm(dto);
        // The password term is the last row written before the single commit that covers all the
        // settings.
        update(dto, dao, vo);
        // コミット
        commit();
        // 表示モードを変更
        vo.setMode(1);
        // 完了メッセージ設定
        vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
    }
    
    /**
     * 計算月設定リストを設定する。
     */
    protected String[][] setPltCalcMonth() throws Exception {
        // 計算月設定リスト生成
        String[][] aryPltCalcMonth = new String[2][2];
        // 当月
        aryPltCalcMonth[0][0] = "0";
        // The first column is the option value and the second its label; for the calculation
        // month, "0" is the current month and "1" the previous one.
        aryPltCalcMonth[0][1] = "当月";
        // 前月
        aryPltCalcMonth[1][0] = "1";
        aryPltCalcMonth[1][1] = "前月";
        return aryPltCalcMonth;
    }
    
    /**
     * 支給月設定リストを設定する。
     */
    protected String[][] setPltProvidedMonth() throws Exception {
        // 支給月設定リスト生成
        String[][] aryPltCalcMonth = new String[2][2];
        // 当月
        aryPltCalcMonth[0][0] = "0";
        aryPltCalcMonth[0][1] = "当月";
        // 翌月
        aryPltCalcMonth[1][0] = "1";
        // For the payment month, "1" means the following month, not the previous month as in the
        // calculation list.
        aryPltCalcMonth[1][1] = "翌月";
        return aryPltCalcMonth;
    }
    
    /**
     * コード情報を追加または更新する。<br>
     * @param dto  マスタ情報
     * @param dao  マスタ情報DAO
     * @param vo   画面情報
     * @throws Exception 例外発生時
     */
    protected void update(MCodeDto dto, MCodeDao dao, KintaiSystemDefinitionCardVo vo) throws Exception {
        // The result of the locking read decides the path: if a row exists it is updated,
        // otherwise it is inserted.
        MCodeDto chkDto = dao.findForUpdate(dto.getTId(), dto.getTCode());
        // 既存レコード確認
        if (chkExistDto(chkDto)) {
            // 既存レコードがある場合
            // 排他チェック
            chkExclusive(dao.findForKey(dto.getTId(), dto.getTCode()),
                    dao.findForUpdate(dto.getTId(), dto.getTCode()), vo);
            // 更新
            dao.update(dto);
        } else {
            // 既存レコードがない場合
            // 重複チェック
            chkDuplicate(dao.findForKey(dto.getTId(), dto.getTCode()),vo);
            // 追加
            dao.insert(dto);
        }
        // The row is read back after the write, and chkUpdate checks that the insert or update
        // produced a record.
        MCodeDto retDto = dao.findForKey(dto.getTId(), dto.getTCode());
        chkUpdate(retDto);
    }
    
}
