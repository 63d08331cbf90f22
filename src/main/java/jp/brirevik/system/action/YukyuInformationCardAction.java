/*
 * Runs the paid-leave grant master screen, whose settings are stored as code master entries. The
 * show command reads three carry-over settings (month, days, division) and the grant rows of kind
 * "有給休暇支給" into the VO. The update command validates the input, writes back the three settings one
 * at a time, replaces every grant row, commits, and reads everything back for display. The session
 * attribute "dto" is read and stored again, and neither branch changes the object it refers to. An
 * unknown command code raises MospException 5001.
 */
package jp.brirevik.system.action;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.action.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MCodeDao;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.system.vo.YukyuInformationCardVo;

/**
 * 有給休暇付与マスタ画面のアクションクラス
 */
public class YukyuInformationCardAction extends MosPAction {
	
	private static final String	CMD_YUKYU_INFO_SHOW	= "S2700";
	private static final String	CMD_YUKYU_INFO_UPDATE	= "S2708";
	
	public void action() throws Exception {
		
		getConnection();
		confirmSystemAuth();
		
		YukyuInformationCardVo vo = new YukyuInformationCardVo();
		vo.initVo(cfg, msg, cmd, aspUser, user);
		vo.setParams(request);
		setVo(vo);
		setUrl(vo.getRetUrl());
		
		vo.aryPltCFKbn = getPltCFKbnArray();
		vo.aryPltCFMonth = util.getMonthArray();
		
		Object tempDto = session.getAttribute("dto");
		MCodeDto dto = tempDto instanceof MCodeDto ? (MCodeDto) tempDto : null;
		
		if (cmd.equals(CMD_YUKYU_INFO_SHOW)) {
			show(vo, dto);
			setMode(vo);
			session.setAttribute("dto", dto);
		}else if (cmd.equals(CMD_YUKYU_INFO_UPDATE)) {
			// All the writes made in regist share this single commit.
			regist(vo, dto);
			commit();
			// Runs after the commit, so the screen shows the values as they are now stored.
			show(vo, dto);
			setMode(vo);
			vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
			session.setAttribute("dto", dto);
		}else{
			throw new MospException(5001);
		}
		
	}

	
	private void show(YukyuInformationCardVo vo, MCodeDto dto) throws Exception {
		MCodeDao dao = new MCodeDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		vo.setFieldsCFMonth(dao.findForKey("有給休暇", "繰越月"));		
		vo.setFieldsCFDay(dao.findForKey("有給休暇", "繰越日数"));
		vo.setFieldsCFDivision(dao.findForKey("有給休暇", "繰越区分"));
		// Defaults are applied after the three settings and before the grant rows.
		vo.setDefaultValues();
		vo.setFields(dao.findForHoliday("有給休暇支給"));
	}
	
	private void regist(YukyuInformationCardVo vo, MCodeDto dto) throws Exception {
		
		vo.validate();
		// The new object replaces the parameter only inside this method; the caller's dto stays
		// null.
		if (dto == null) {
			dto = new MCodeDto();
		}
		// One object is reused for all three settings. Each setDtoFields call overwrites it with
		// one setting, and the update after it writes that setting before the next overwrite, so
		// each set must be directly followed by its update.
		vo.setDtoFieldsCFMonth(dto);
		update(vo, dto);
		vo.setDtoFieldsCFDay(dto);
		update(vo, dto);
		vo.setDtoFieldsCFDivision(dto);
		update(vo, dto);
		update(vo);
	}
	
	private void update(YukyuInformationCardVo vo, MCodeDto dto) throws Exception {
		MCodeDao dao = new MCodeDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// Both records passed to chkExclusive are read for the same id and code; the second read
		// uses findForUpdate.
		chkExclusive(dao.findForKey(dto.getTId(), dto.getTCode()), dao.findForUpdate(dto.getTId(), dto.getTCode()), vo);
		dao.update(dto);
		MCodeDto retDto = dao.findForKey(dto.getTId(), dto.getTCode());
		chkUpdate(retDto);
		
	}
	
	private void update(YukyuInformationCardVo vo) throws Exception{
		
		MCodeDao dao = new MCodeDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// Locks the table, then deletes every grant row, so the loop below rebuilds the whole set
		// from the screen.
		dao.tableLock("有給休暇支給");
		dao.delete("有給休暇支給");
		int listCnt;
		// 20 is only the initial capacity; setDtoFields decides how many rows the list gets.
		List<MCodeDto> listCode = new ArrayList<MCodeDto>(20);
		vo.setDtoFields(listCode);
		listCnt = listCode.size();
		
		for (int i = 0; i < listCnt; i++) {
			MCodeDto dto = listCode.get(i);
			// Rows with an empty code are skipped; for example, if 5 of 20 rows have codes, only 5
			// are inserted.
			if (!dto.getTCode().equals("")) {
				// The old rows were deleted above, so a duplicate here can only come from two
				// screen rows with the same code.
				chkDuplicate(dao.findForKey(dto.getTId(), dto.getTCode()), vo);
				dao.insert(dto);
				MCodeDto retDto = dao.findForKey(dto.getTId(), dto.getTCode());
				chkInsert(retDto);
			}
		}
	}
	
	private String[][] getPltCFKbnArray() {
		// Builds two code/label pairs, "0" and "1", for the carry-over choice list.
		String aryPosition[][] = new String[2][2];
		
		for (int i = 0; i < aryPosition.length; i++) {
			
			if (i == 0) {
				aryPosition[i][0] = String.valueOf(i);
				aryPosition[i][1] = "当年のみ繰越";
			}else {
				aryPosition[i][0] = String.valueOf(i);
				aryPosition[i][1] = "合計で繰越";
			}
		}
		return aryPosition;
	}
	
	/**
	 * The mode is always 1 on this screen, whatever the user's authority.
	 */
	private void setMode(YukyuInformationCardVo vo) throws Exception {
		// モードを設定
		vo.setMode(1);

	}
}
