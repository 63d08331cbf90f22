/*
 * Handles the rotation pattern card screen. Each request builds a fresh VO from the request
 * parameters, loads the work-type and holiday-flag option lists, and then runs one of four
 * commands: show a blank form, load an existing rotation, insert a new one, or update one. The
 * CmRotationDto last loaded or saved is kept in the session attribute "dto". The update command
 * reads it back as the version the user edited, so that chkExclusive can compare it with the row
 * read from the database. Any other command raises MospException 5001.
 */
package jp.brirevik.kintai.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.dao.CmRotationDao;
import jp.brirevik.kintai.dto.CmRotationDto;
import jp.brirevik.kintai.vo.ScheduleRotationCardVo;

public class ScheduleRotationCardAction extends MosPAction {

    /**
     * Command codes for action(): show (blank entry form), select (load an existing rotation),
     * insert and update.
     */
    private static final String CMD_ROTATION_CARD_SHOW    = "K1215";
    private static final String CMD_ROTATION_CARD_SELECT  = "K1216";
    private static final String CMD_ROTATION_CARD_INSERT  = "K1217";
    private static final String CMD_ROTATION_CARD_UPDATE  = "K1218";

    @Override
    public void action() throws Exception {
        // DB接続
        getConnection();
        // VOを作成
        ScheduleRotationCardVo vo = new ScheduleRotationCardVo();
        // VOの初期化
        vo.initVo(cfg, msg, cmd, aspUser, user);
        // VOにリクエストパラメータを設定
        vo.setParams(request);
        // VOを格納
        setVo(vo);
        // 戻先URL設定
        setUrl(vo.getRetUrl());
        // DB接続
        getConnection();
        // 各種DAO生成
        CmRotationDao dao = new CmRotationDao();
        // The DAO uses the connection opened by getConnection() above, so it can only be
        // initialised after that call.
        dao.initDao(cfg, cmd, aspUser, user, conn);
        vo.aryPltWorkType = getWorkTypeArrayWithWeekHoliday();
        vo.aryPltHoliday = getApplicableFlagArray();

        // セッションからDTOを取得
        Object obj = session.getAttribute("dto");
        // The session value is used only when it is a CmRotationDto; anything else, or no value,
        // becomes null, and that null is what update receives as the edited version.
        CmRotationDto dto = (obj instanceof CmRotationDto) ? (CmRotationDto)obj : null;
        // getInfo loads mKihon, whose KCode scopes every lookup, insert and update below, so it
        // must run before the command branches.
        getInfo(user.getUserId());
        if (cmd.equals(CMD_ROTATION_CARD_SHOW)) {
            // Mode 0 is registration mode; select, insert and update all end in mode 1.
            vo.setDefaultValues();
            // 登録モードに設定
            vo.setMode(0);
        } else if (cmd.equals(CMD_ROTATION_CARD_SELECT)) {
            // 選択処理
            dto = dao.findForKey(mKihon.getKCode(),key1);
            // 存在チェック
            chkExist(dto);
            // VOに設定
            vo.setFields(dto);
            // 更新モードに設定
            setMode(vo);
            // セッションにDTO格納
            session.setAttribute("dto", dto);
        } else if (cmd.equals(CMD_ROTATION_CARD_INSERT)) {
            // 登録の場合
            dto = insert(vo);
            // セッションにDTO格納
            session.setAttribute("dto", dto);
        } else if (cmd.equals(CMD_ROTATION_CARD_UPDATE)) {
            // 更新処理
            dto = update(vo,dto);
            // セッションにDTO格納
            session.setAttribute("dto", dto);
        } else {
            // 実装されていないCMDの場合
            throw new MospException(5001);
        }
    }

    /**
     * 挿入処理を行う。<br>
     * @param vo   VO
     * @return     ローテーション情報
     * @throws Exception 例外処理
     */
    private CmRotationDto insert(ScheduleRotationCardVo vo) throws Exception {
        // validateチェック
        vo.validate();
        // DB接続
        getConnection();
        // DAO生成
        CmRotationDao dao = new CmRotationDao();
        // findForKey returns null when this user has no row with the typed rotation code, and that
        // result is what chkDuplicate receives.
        dao.initDao(cfg, cmd, aspUser, user, conn);
        // 重複チェック
        chkDuplicate(dao.findForKey(mKihon.getKCode(),vo.getTxtRTCode()), vo);
        // 挿入処理
        CmRotationDto dto = new CmRotationDto();
        // New rotations are saved with delete flag 0, so findForCondition, which keeps only
        // DELETEFLAG = 0 rows, lists them.
        vo.setPltDelete(String.valueOf(0));
        vo.setDtoFields(dto);
        // KCode is set after setDtoFields, so the logged-in user's code overrides anything the VO
        // copied.
        dto.setKCode(mKihon.getKCode());
        dao.insert(dto);
        // The row is read back so that the returned DTO also carries the columns filled by
        // mappingCommonInfo; this DTO goes into the session and a later update compares against
        // it.
        dto = dao.findForKey(mKihon.getKCode(), dto.getRtCode());
        // コミット
        commit();
        // 更新モードに設定
        setMode(vo);
        // 完了メッセージを表示
        vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
        return dto;
    }

    /**
     * Update path: validate, read the current row with findForUpdate, compare it with the session
     * DTO, copy the screen values onto that DTO, write, read back and check, then commit. Mode is
     * set to 1 before validate(), so it is already 1 if validation fails.
     */
    private CmRotationDto update(ScheduleRotationCardVo vo, CmRotationDto dto) throws Exception {
        vo.setMode(1);
        // validateチェック
        vo.validate();
        // DAO生成
        CmRotationDao dao = new CmRotationDao();
        dao.initDao(cfg, cmd, aspUser, user, conn);
        // DB上のローテーション情報を取得
        CmRotationDto updateDto = dao.findForUpdate(mKihon.getKCode(), vo.getTxtRTCode());
        // 排他チェック
        chkExclusive(dto, updateDto, vo);
        // VOの値をDTOに設定
        vo.setDtoFields(dto);
        // As in insert, KCode comes from the user's basic info, not from the screen.
        dto.setKCode(mKihon.getKCode());
        // 更新処理
        dao.update(dto);
        // 更新したデータを再取得
        CmRotationDto retDto = dao.findForKey(dto.getKCode(), dto.getRtCode());
        // DB更新チェック
        chkUpdate(retDto);
        // コミット
        commit();
        // 更新モードに設定
        setMode(vo);
        // 完了メッセージを表示
        vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
        // Returns the re-read row rather than the edited DTO, so the session holds what the
        // database now contains.
        return retDto;
    }

    /**
     * 画面モードの設定を行う。
     * @param vo VO
     * @throws Exception 例外処理
     */
    private void setMode(ScheduleRotationCardVo vo) throws Exception {
        // 更新モードに設定
        vo.setMode(1);
    }
}
