/*
 * Handles the start card commands: show, register, delete, draft, reflecting the schedule and
 * calculating. action prepares the VO, runs init, then picks one handler by command. Register
 * either inserts a new day record or updates an existing one; week and official holidays are built
 * from fixed values instead of screen input. The DTO that show puts in the session is later
 * compared with a fresh read in the exclusive check. setCalcParam must run before isDailyAutoCalc
 * is read.
 */
package jp.brirevik.kintai.kintai.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.MosPWorkflowAction;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.kintai.vo.AttendanceStartCardVo;
import jp.brirevik.kintai.schedule.dto.MScheduleDto;

public class AttendanceStartCardAction extends MosPWorkflowAction {

    public static final String CMD_START_CARD_SHOW = "K1100";

    private static final String CMD_START_CARD_REGIST = "K1102";

    private static final String CMD_START_CARD_DELETE = "K1103";

    private static final String CMD_START_CARD_DRAFT = "K1104";

    private static final String CMD_START_CARD_REFLECT = "K1105";

    private static final String CMD_START_CARD_CALCULATE = "K1106";

    /**
     * init runs before the branch, so the choice lists are rebuilt for every command, and any
     * command not listed ends with error 5001.
     */
    public void action() throws Exception {
        prepareVo();
        init();
        if (cmd.equals(CMD_START_CARD_SHOW)) {
            show();
        } else if (cmd.equals(CMD_START_CARD_REGIST)) {
            regist(false);
        } else if (cmd.equals(CMD_START_CARD_DELETE)) {
            delete();
        } else if (CMD_START_CARD_DRAFT.equals(cmd)) {
            regist(true);
        } else if (CMD_START_CARD_REFLECT.equals(cmd)) {
            reflect();
        } else if (CMD_START_CARD_CALCULATE.equals(cmd)) {
            runCalc();
        } else {
            throw new MospException(5001);
        }
    }

    protected BaseVo getSpecificVo() {
        return new AttendanceStartCardVo();
    }

    @Override
    protected void init() throws Exception {
        AttendanceStartCardVo vo = (AttendanceStartCardVo) getVo();
        getInfo(user.getUserId());
        vo.aryPltWorkType = part().worktype().getWorkTypeInfoArrayWithHoliday();
        vo.aryPltHalfHoliday = getHalfHolidayArray();
        vo.aryPltWorkOnHoliday = getMosPCodeArray("休出区分");
        vo.aryPltLateReason = getReasonCodeArray("遅刻理由");
        vo.aryPltLateCertificate = getMosPCodeArray("遅刻証明書");
        setSubTitleMenu();
    }

    @Override
    protected void show() throws Exception {
        AttendanceStartCardVo vo = (AttendanceStartCardVo) getVo();
        // Clears values left from an earlier request, so a day with no record shows empty fields.
        vo.initFields();
        setAttendanceInfo();
        setOverTimeRequestInfo();
        MSyukkinboDto dto = kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate(), false);
        // 排他チェック用に表示したDTOをセッションに保持
        setSessionDto(dto);
        if (VariousUtil.isNotNull(dto)) {
            vo.setFields(dto);
            // Editing is turned off only when a record exists and is not a draft.
            if (!KintaiApprovalPart.isDraft(dto)) {
                vo.setDraft(false);
            }
        }
        // setMode is given null when no record exists for the day.
        setMode(dto);
    }

    private void regist(boolean isDraft) throws Exception {
        AttendanceStartCardVo vo = (AttendanceStartCardVo) getVo();
        vo.setParams(request);
        String kCode = vo.getHidKCode();
        Date targetDate = DateUtil.convStringDateToDate(vo.getHidDate());
        MSyukkinboDto dto = kintai().getSyukkinboInfo(kCode, targetDate, true);
        if (VariousUtil.isNull(dto)) {
            // 新規登録
            dto = new MSyukkinboDto();
            // The work type chosen on screen decides how a new record is filled: week holiday and
            // official holiday take fixed values, and every other type takes the screen values.
            if (KintaiCommonPart.isWeekHoliday(vo.getPltWorkType())) {
                setWeekHolidayDtoFields(dto);
            } else if (KintaiCommonPart.isOfficialHoliday(vo.getPltWorkType())) {
                setOfficialHolidayDtoFields(dto);
            } else {
                vo.setDtoFields(dto);
            }
            dto.setSyozoku(getBelongSectionCode(kCode));
            // Set after the fields are filled, so draft status "5" replaces the "0" that the
            // holiday setters write.
            if (isDraft) {
                // 下書き
                dto.setSnRiyuu("5");
            }
            // Looks the day up again, to catch a record added after the first lookup.
            chkDuplicate(kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), false));
            // Holiday days skip the half-holiday checks and the merging of requested holidays, and
            // are saved through insert instead of insertStart.
            if (!KintaiCommonPart.isWeekHoliday(dto) && !KintaiCommonPart.isOfficialHoliday(dto)) {
                // 半休の場合は残日数を確認
                boolean insertFlag = true;
                // A half day is checked as 0.5 and the flag starts as true, so a check that does
                // not apply counts as passed; when both checks apply, the substitute result
                // replaces the paid-holiday result.
                if (KintaiCommonPart.isStartHalfHoliday(dto) && !part().holidayRequest().isApprovedPaidHolidayRequestStartHalf(dto)) {
                    insertFlag = checkRemainPaidHoliday(kCode, targetDate, 0.5, 0);
                }
                if (part().mospcode().useSubstituteHolidayFunction()
                        && KintaiCommonPart.isOverTimeSubHolidayStart(dto)
                        && !part().holidayRequest().isApprovedSubstituteHolidayRequestStartHalf(dto)) {
                    insertFlag = checkRemainSubstitute(kCode, targetDate, 0.5);
                }
                // If the flag is false, nothing is inserted and no message is set, but commit and
                // the move to the next screen still run.
                if (insertFlag == true) {
                    runAutoStartCalc(dto);
                    margeHolidayRequest(dto);
                    syukkinboDao().insertStart(dto);
                    setMessage(getMessage("IC0001", ""));
                }
            } else {
                runAutoStartCalc(dto);
                syukkinboDao().insert(dto);
                setMessage(getMessage("IC0001", ""));
            }
        } else {
            // An approved record is never changed; only the WC1029 message is set.
            if (KintaiApprovalPart.isApproved(dto)) {
                // 承認済の場合は更新しない
                setMessage(getMessage("WC1029", getMessageDate(dto)));
            } else {
                // Compares the DTO saved by show with a fresh read, so a change made in between is
                // caught before the screen values are written.
                chkExclusive(getSessionDto(), kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), true));
                vo.setDtoFields(dto);
                if (isDraft) {
                    // 下書き
                    dto.setSnRiyuu("5");
                }
                // 半休の場合は残日数を確認
                boolean updateFlag = true;
                if (KintaiCommonPart.isStartHalfHoliday(dto) && !part().holidayRequest().isApprovedPaidHolidayRequestStartHalf(dto)) {
                    updateFlag = checkRemainPaidHoliday(kCode, targetDate, 0.5, 0);
                }
                if (part().mospcode().useSubstituteHolidayFunction()
                        && KintaiCommonPart.isOverTimeSubHolidayStart(dto)
                        && !part().holidayRequest().isApprovedSubstituteHolidayRequestStartHalf(dto)) {
                    updateFlag = checkRemainSubstitute(kCode, targetDate, 0.5);
                }
                if (updateFlag == true) {
                    // Order kept: calculation, then merging requested holiday time, then
                    // updateStart.
                    runAutoStartCalc(dto);
                    margeHolidayRequest(dto);
                    syukkinboDao().updateStart(dto);
                    setMessage(getMessage("IC0002", ""));
                }
            }
        }
        commit();
        setNextCmd(AttendanceListAction.CMD_ATTENDANCE_LIST_RE_SEARCH);
    }

    /**
     * Builds screen values from the day's schedule without writing or committing anything; a
     * missing schedule is created from the work type chosen on screen.
     */
    private void reflect() throws Exception {
        AttendanceStartCardVo vo = (AttendanceStartCardVo) getVo();
        vo.setParams(request);
        vo.validate();
        MScheduleDto dto;
        String kCode = vo.getHidKCode();
        String strTargetDate = vo.getHidDate();
        dto = kintai().getScheduleInfo(kCode, strTargetDate);
        if (VariousUtil.isNull(dto)) {
            // 予定が無い場合は勤務形態から作成
            dto = kintai().createScheduleInfo(getBasisInfo(kCode), DateUtil.convStringDateToDate(strTargetDate),
                    vo.getPltWorkType());
        }
        // Requested holiday time is merged only for work types that allow calculation.
        if (KintaiCommonPart.isAvailableWorkType(dto)) {
            margeHolidayRequest(dto);
        }
        vo.setFields(KintaiCommonPart.copyToSyukkinbo(dto));
    }

    /**
     * Calculates from a new DTO filled only with screen values, so the stored record is neither
     * read nor changed.
     */
    private void runCalc() throws Exception {
        AttendanceStartCardVo vo = (AttendanceStartCardVo) getVo();
        vo.setParams(request);
        vo.validate();
        MSyukkinboDto dto = new MSyukkinboDto();
        vo.setDtoFields(dto);
        setCalcParam();
        // For week and official holidays the VO is cleared and only the work type name is set, so
        // no times are shown.
        if (KintaiCommonPart.isWeekHoliday(dto)) {
            vo.initFields();
            dto.setKinmu("週休");
        } else if (KintaiCommonPart.isOfficialHoliday(dto)) {
            vo.initFields();
            dto.setKinmu("法休");
        } else {
            kintai().runStartCalculate(dto);
        }
        vo.setFields(dto);
    }

    /**
     * Calculates only when setCalcParam has turned on daily auto calculation and the work type
     * allows it.
     */
    private void runAutoStartCalc(MSyukkinboDto dto) throws Exception {
        setCalcParam();
        if (isDailyAutoCalc && KintaiCommonPart.isAvailableWorkType(dto)) {
            kintai().runStartCalculate(dto);
        }
    }

    /**
     * Builds a week-holiday record with empty start and end times, status "0" and the current time
     * as update time; parseInt throws NumberFormatException if the hidden year, month or day is
     * not numeric.
     */
    private void setWeekHolidayDtoFields(MSyukkinboDto dto) {
        AttendanceStartCardVo vo = (AttendanceStartCardVo) getVo();
        dto.setKCode(vo.getHidKCode());
        dto.setHizuke(DateUtil.convStringDateFormatted(vo.getHidYear(), vo.getHidMonth(), vo.getHidDay()));
        dto.setNen(Integer.parseInt(vo.getHidYear()));
        dto.setTuki(Integer.parseInt(vo.getHidMonth()));
        dto.setHi(Integer.parseInt(vo.getHidDay()));
        dto.setKinmu("週休");
        dto.setSyJikoku("");
        dto.setTaJikoku("");
        dto.setSnRiyuu("0");
        dto.setUpdtTimes(DateUtil.getDateTime(DateUtil.getNowDate()));
    }

    /**
     * Same fixed values as the week-holiday setter, except the work type is "法休".
     */
    private void setOfficialHolidayDtoFields(MSyukkinboDto dto) {
        AttendanceStartCardVo vo = (AttendanceStartCardVo) getVo();
        dto.setKCode(vo.getHidKCode());
        dto.setHizuke(DateUtil.convStringDateFormatted(vo.getHidYear(), vo.getHidMonth(), vo.getHidDay()));
        dto.setNen(Integer.parseInt(vo.getHidYear()));
        dto.setTuki(Integer.parseInt(vo.getHidMonth()));
        dto.setHi(Integer.parseInt(vo.getHidDay()));
        dto.setKinmu("法休");
        dto.setSyJikoku("");
        dto.setTaJikoku("");
        dto.setSnRiyuu("0");
        dto.setUpdtTimes(DateUtil.getDateTime(DateUtil.getNowDate()));
    }

}
