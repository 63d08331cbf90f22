/*
 * Runs the work-type master entry screen. action() opens a connection, checks system authority and
 * builds the screen VO through init(). It then branches on the command code to show defaults,
 * select a record by key1, insert, or update. The record being edited is kept between requests in
 * the session attribute "dto": select and insert store it there, and update reads it through the
 * dto field that init() reloads, so update expects an earlier select or insert in the same
 * session. An unknown command code raises MospException 5001.
 */
package jp.brirevik.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.system.dao.MWorkTypeDao;
import jp.brirevik.system.dto.MWorkTypeDto;
import jp.brirevik.system.vo.WorkTypeMasterCardVo;

/**
 * 勤務形態マスタ入力画面でのアクション
 */
public class WorkTypeMasterCardAction extends MosPAction {
	
	private static final String	CMD_WORKTYPE_MASTER_CARD_SHOW		= "S2605";
	private static final String	CMD_WORKTYPE_MASTER_CARD_SELECT	= "S2606";
	private static final String	CMD_WORKTYPE_MASTER_CARD_INSERT	= "S2607";
	private static final String	CMD_WORKTYPE_MASTER_CARD_UPDATE	= "S2608";

	/**
	 * Record that init() reloads from the session; update() takes its shift code and writes the
	 * screen values into it.
	 */
	private MWorkTypeDto		dto;

	public void action() throws Exception {
		
		getConnection();
		confirmSystemAuth();
		WorkTypeMasterCardVo vo = getInitVo();
		init(vo);
		
		if (cmd.equals(CMD_WORKTYPE_MASTER_CARD_SHOW)) {
			vo.setDefaultValues();
			vo.setMode(0);
		}else if (cmd.equals(CMD_WORKTYPE_MASTER_CARD_SELECT)) {
			select(vo);
		}else if (cmd.equals(CMD_WORKTYPE_MASTER_CARD_INSERT)) {
			insert(vo);
		}else if (cmd.equals(CMD_WORKTYPE_MASTER_CARD_UPDATE)) {
			update(vo);
		}else{
			throw new MospException(5001);
		}
		
	}

	@Override
	protected WorkTypeMasterCardVo getInitVo() {
		return (new WorkTypeMasterCardVo());
	}

	/**
	 * 初期化
	 * @param vo
	 * @throws Exception
	 */
	protected void init(WorkTypeMasterCardVo vo) throws Exception {
		vo.initVo(cfg, msg, cmd, aspUser, user);
		vo.setParams(request);
		setVo(vo);
		setUrl(vo.getRetUrl());
		Object tempDto = session.getAttribute("dto");
		// Anything in the session other than an MWorkTypeDto, including nothing, leaves dto null.
		dto = tempDto instanceof MWorkTypeDto ? (MWorkTypeDto) tempDto : null;
		// Parses the third element of the code entry as a double; a value that is not numeric
		// makes parseDouble throw NumberFormatException.
		vo.setLinitPerDay(Double.parseDouble(getMosPCode("１日所定労働", "時数")[2]));
	}

	/**
	 * 詳細表示
	 * 
	 * @param vo 画面情報
	 * @throws Exception 
	 */
	protected void select(WorkTypeMasterCardVo vo) throws Exception {
		MWorkTypeDao dao = new MWorkTypeDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		dto = dao.findForKey(key1);
		chkExist(dto);
		vo.setFields(dto);
		vo.setMode(1);
		session.setAttribute("dto", dto);
	}

	/**
	 * 登録
	 * 
	 * @param vo 画面情報
	 * @throws Exception 
	 */
	protected void insert(WorkTypeMasterCardVo vo) throws Exception {
		
		// Sets the delete choice to "0" before validation copies it into the new record.
		vo.setPltDelete(String.valueOf(0));
		vo.validate(true);		
		MWorkTypeDao dao = new MWorkTypeDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		
		// Stops the insert when a record with the entered shift code already exists.
		chkDuplicate(dao.findForKey(vo.getTxtShiftCode()), vo);
		MWorkTypeDto dto = new MWorkTypeDto();
		vo.setDtoFields(dto);
		dao.insert(dto);
		// This local dto hides the field, so the field is not changed here; the row read back from
		// the database is what goes into the session.
		dto = dao.findForKey(dto.getShiftCode());
		commit();		
		vo.setMode(1);
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		session.setAttribute("dto", dto);
	}

	/**
	 * 更新
	 * 
	 * @param vo 画面情報
	 * @throws Exception 
	 */
	protected void update(WorkTypeMasterCardVo vo) throws Exception {
		
		// Replaces the request's shift code with the session record's, so the screen cannot change
		// which key is updated.
		vo.setTxtShiftCode(dto.getShiftCode());
		vo.validate(false);
		MWorkTypeDao dao = new MWorkTypeDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// Exclusive check between the copy held since select and the row now read with
		// findForUpdate, run before any write.
		chkExclusive(dto, dao.findForUpdate(vo.getTxtShiftCode()), vo);
		vo.setDtoFields(dto);
		dao.update(dto);
		MWorkTypeDto retDto = dao.findForKey(dto.getShiftCode());
		// If this check throws, the commit below does not run.
		chkUpdate(retDto);
		commit();
		vo.setMode(1);
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		session.setAttribute("dto", retDto);
	}
	
}
