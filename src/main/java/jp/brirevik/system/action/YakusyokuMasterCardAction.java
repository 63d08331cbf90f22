/*
 * Runs the position master entry screen. action() opens a connection, checks system authority, and
 * fills the VO from the request together with option lists for grade, allowance types and
 * allowance names. It then branches on the command code to show defaults, select by key1 and key2,
 * insert, update or delete. The record being edited is kept between requests in the session
 * attribute "dto"; update and delete work on that copy, so they expect an earlier select or
 * insert. The mode is 2 for users with system authority and 1 for all others, and an unknown
 * command code raises MospException 5001.
 */
package jp.brirevik.system.action;

import jp.brirevik.common.action.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.system.dao.MYakusyokuDao;
import jp.brirevik.system.dto.MYakusyokuDto;
import jp.brirevik.system.vo.YakusyokuMasterCardVo;

/**
 * 役職マスタ入力画面でのアクション
 */
public class YakusyokuMasterCardAction extends MosPAction {
	
	private static final String	CMD_YAKUSYOKU_MASTER_CARD_SHOW		= "S2205";
	private static final String	CMD_YAKUSYOKU_MASTER_CARD_SELECT	= "S2206";
	private static final String	CMD_YAKUSYOKU_MASTER_CARD_INSERT	= "S2207";
	private static final String	CMD_YAKUSYOKU_MASTER_CARD_UPDATE	= "S2208";
	private static final String	CMD_YAKUSYOKU_MASTER_CARD_DELETE	= "S2209";
	
	public void action() throws Exception {
		
		getConnection();
		confirmSystemAuth();
		
		YakusyokuMasterCardVo vo = new YakusyokuMasterCardVo();
		vo.initVo(cfg, msg, cmd, aspUser, user);
		vo.setParams(request);
		setVo(vo);
		setUrl(vo.getRetUrl());
		// Only the select branch uses this dao; insert, update and delete each create their own.
		MYakusyokuDao dao = new MYakusyokuDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		vo.aryPltTokyu = getMosPCodeArray("等級");
		vo.aryPltExistence1 = getPositionAllowanceType1();
		vo.aryPltExistence2 = getPositionAllowanceType2();
		vo.aryPltExistence3 = getPositionAllowanceType3();		
		vo.aryAllowance = getMosPCodeArray("手当名称");

		Object tempDto = session.getAttribute("dto");
		// Anything in the session other than an MYakusyokuDto, including nothing, gives null.
		MYakusyokuDto dto = tempDto instanceof MYakusyokuDto ? (MYakusyokuDto) tempDto : null;
		
		if (cmd.equals(CMD_YAKUSYOKU_MASTER_CARD_SHOW)) {
			vo.setDefaultValues();
			vo.setMode(0);
		}else if (cmd.equals(CMD_YAKUSYOKU_MASTER_CARD_SELECT)) {
			// Keys follow the order insert uses: position code first, grade second.
			dto = dao.findForKey(key1, key2);
			chkExist(dto);
			vo.setFields(dto);
			setMode(vo);
			session.setAttribute("dto", dto);
		}else if (cmd.equals(CMD_YAKUSYOKU_MASTER_CARD_INSERT)) {
			dto = insert(vo);
			session.setAttribute("dto", dto);
		}else if (cmd.equals(CMD_YAKUSYOKU_MASTER_CARD_UPDATE)) {
			dto = update(vo, dto);
			session.setAttribute("dto", dto);
		}else if (cmd.equals(CMD_YAKUSYOKU_MASTER_CARD_DELETE)) {
			delete(vo, dto);
			// After a delete, the deleted record is put back into the session unchanged.
			session.setAttribute("dto", dto);
		}else{
			throw new MospException(5001);
		}
		
	}

	private MYakusyokuDto insert(YakusyokuMasterCardVo vo) throws Exception {
		
		vo.validate();
		MYakusyokuDao dao = new MYakusyokuDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// A record is a duplicate only when both the code and the grade match.
		chkDuplicate(dao.findForKey(vo.getTxtYCode(), vo.getPltTokyu()), vo);
		MYakusyokuDto dto = new MYakusyokuDto();
		vo.setDtoFields(dto);
		dao.insert(dto);
		MYakusyokuDto retDto = dao.findForKey(dto.getYCode(), dto.getTokyu());
		chkInsert(retDto);
		// 等級"0"のレコードが無ければ併せて登録
		if (!chkExistDto(dao.findForKey(vo.getTxtYCode(), "0"))) {
			// nonGradeDto is the same object as dto, not a copy. Setting grade "0" therefore
			// changes dto as well, but retDto was read before this point, so the returned record
			// keeps the entered grade. Example: entering grade "3" for a code that has no grade
			// "0" row inserts two rows, grade 3 and grade 0. Entering grade "0" finds the row just
			// inserted, so no second insert happens.
			MYakusyokuDto nonGradeDto = dto;
			nonGradeDto.setTokyu("0");
			dao.insert(nonGradeDto);
			nonGradeDto = dao.findForKey(nonGradeDto.getYCode(), nonGradeDto.getTokyu());
			chkInsert(nonGradeDto);
		}
		// Both inserts are committed together here; an exception from any earlier check skips the
		// commit.
		commit();		
		setMode(vo);
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		return retDto;
	}

	private MYakusyokuDto update(YakusyokuMasterCardVo vo, MYakusyokuDto dto) throws Exception {
		
		// The grade comes from the session record, so the grade part of the key cannot be changed
		// from the screen.
		vo.setPltTokyu(dto.getTokyu());
		vo.validate();
		MYakusyokuDao dao = new MYakusyokuDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// Exclusive check between the session copy and the row read with findForUpdate, run before
		// the write.
		chkExclusive(dto, dao.findForUpdate(vo.getTxtYCode(), vo.getPltTokyu()), vo);
		vo.setDtoFields(dto);
		dao.update(dto);
		MYakusyokuDto retDto = dao.findForKey(dto.getYCode(), dto.getTokyu());
		chkUpdate(retDto);
		commit();
		setMode(vo);
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		return retDto;
	}
	
	private void delete(YakusyokuMasterCardVo vo, MYakusyokuDto dto) throws Exception {
		// Only the screen's grade is set here; the delete itself uses the session record as it is,
		// with no read-back afterwards.
		vo.setPltTokyu(dto.getTokyu());
		MYakusyokuDao dao = new MYakusyokuDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		dao.delete(dto);
		commit();
		vo.setMessage(MospUtility.getMessage(msg, "IC0004", ""));
		return;
	}
	
	private void setMode(YakusyokuMasterCardVo vo) throws Exception {
		// Users with system authority get mode 2; all others get mode 1.
		if (this.hasSystemAuth()) vo.setMode(2);
		else vo.setMode(1);
		return;
	}
}
