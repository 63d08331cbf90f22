package jp.brirevik.kintai.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dao.MCodeDao;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.kintai.system.vo.CodeMasterCardVo;

/**
 * Action Class
 */
public class CodeMasterCardAction extends MosPAction {
	
	/**
	 * Command of show.<br>
	 */
	private static final String	CMD_CODE_CARD_SHOW		= "S2025";
	/**
	 * Command of select.<br>
	 */
	private static final String	CMD_CODE_CARD_SELECT	= "S2026";
	/**
	 * Command of insert.<br>
	 */
	private static final String	CMD_CODE_CARD_INSERT	= "S2027";
	/**
	 * Command of update.<br>
	 */
	private static final String	CMD_CODE_CARD_UPDATE	= "S2028";
	/**
	 * 機能名 ： コマンドdelete<br>
	 * 画面名 ： コードカード<br>
	 */
	private static final String	CMD_CODE_CARD_DELETE	= "S2029";
	
	
	/**
	 * delete takes its DTO from the session, so it needs an earlier select, insert or update in
	 * the same session. Any command other than S2025 to S2029 raises error 5001.
	 */
	public void action() throws Exception {
		// Get Vo object.
		prepareVo(false);
		// Initialize fields.
		init();
		// Executed according to command.
		if (cmd.equals(CMD_CODE_CARD_SHOW)) {
			// Executes show.
			show();
		} else if (cmd.equals(CMD_CODE_CARD_SELECT)) {
			// Executes select.
			select();
		} else if (cmd.equals(CMD_CODE_CARD_INSERT)) {
			// Executes insert.
			insert();
		} else if (cmd.equals(CMD_CODE_CARD_UPDATE)) {
			// Update from MCODE
			update();
		} else if (cmd.equals(CMD_CODE_CARD_DELETE)) {
			// Delete from MCODE
			delete();
		} else {
			throw new MospException(5001);
		}
	}
	
	protected BaseVo getSpecificVo() {
		// Returns Vo.
		return new CodeMasterCardVo();
	}

	/**
	 * The pull-down comes from getMosPCodeArray(), not from the getCodeArray() used by the other
	 * code card.
	 */
	@Override
	protected void init() throws Exception {
		// Gets a data base connection.
		getConnection();
		// Confirms the system authority.
		confirmSystemAuth();
		// Gets Vo.
		CodeMasterCardVo vo = (CodeMasterCardVo)getVo();
		// Set the pull-down array.
		vo.aryPltTId = getMosPCodeArray();
	}

	/**
	 * 機能名 ： コマンドShow 
	 */
	@Override	
	protected void show() {
		// Gets VO.
		CodeMasterCardVo vo = (CodeMasterCardVo)getVo();
		// Field is initialized when displaying the initial screen.
		vo.setPltTId("");
		// Clearing these fields and setting mode 0 gives an empty input screen. No session DTO is
		// stored here.
		vo.setTxtTCode("");
		vo.setTxtTName("");
		vo.setTxtTChange("");
		// Input mode is set.
		vo.setMode(0);
	}

	/**
	 * The lookup goes through part().mospcode().findForKey, while insert and update use
	 * getMCodeDao(). The DTO kept in the session is later used by update and delete.
	 */
	@Override
	protected void select() throws Exception {
		// Gets VO.
		CodeMasterCardVo vo = (CodeMasterCardVo)getVo();
		// Gets DTO object.
		MCodeDto dto = part().mospcode().findForKey(key1, key2);
		// Existence confirmation.
		chkExist(dto);
		// Acquires information for the display on the screen.
		vo.setFields(dto);
		// Sets mode.
		setMode();
		// Stores information in the session.
		setSessionDto(dto);
	}

	/**
	 * The duplicate check runs before insert, and chkInsert checks the row read back before
	 * commit. If either check throws, nothing is committed.
	 */
	@Override
	protected void insert() throws Exception {
		// Gets VO.
		CodeMasterCardVo vo = (CodeMasterCardVo)getVo();
		// Gets input information.
		vo.setParams(request);
		// Input check.
		vo.validate();
		// Instantiates DTO.
		MCodeDto dto = new MCodeDto();
		//画面の情報DTOにセット
		vo.setDtoFields(dto);
		// Gets DAO object.
		MCodeDao dao = part().mospcode().getMCodeDao();
		// Confirms repeating.
		chkDuplicate(dao.findForKey(dto.getTId(), dto.getTCode()));
		// Inserts the database.
		dao.insert(dto); 
		// Acquires in order to display after being registered in the screen.
		MCodeDto retDto = dao.findForKey(dto.getTId(), dto.getTCode());
		// Confirms the insert.
		chkInsert(retDto);
		// Commits.
		commit();
		// Modifies the mode.
		setMode();
		// Outputs insert complete message.
		vo.setMessage(getMessage("IC0001",""));
		//Stores information in the session.
		setSessionDto(retDto);
	}

	/**
	 * The table ID and code are copied from the session DTO before validation, so the record key
	 * cannot be changed on update. chkExclusive compares the session DTO with the row from
	 * findForUpdate, and commit follows chkUpdate.
	 */
	@Override
	protected void update() throws Exception {
		// Gets Mcode DTO Object.
		MCodeDto dto = (MCodeDto) getSessionDto();
		// Gets code card Vo Object.
		CodeMasterCardVo vo = (CodeMasterCardVo)getVo();
		//Gets information from input.
		vo.setParams(request);
		// Table ID of selected record.
		vo.setPltTId(dto.getTId());
		// Code of selected record.
		vo.setTxtTCode(dto.getTCode());
		// Input check.
		vo.validate();
		// Set information from input to Dto.
		vo.setDtoFields(dto);
		// Gets DAO object.
		MCodeDao dao = part().mospcode().getMCodeDao();
		// Gets previous updating time.
		MCodeDto beforeDto = dao.findForUpdate(dto.getTId(), dto.getTCode());
		// Exclusive check.
		chkExclusive(dto, beforeDto);
		// Updates database.
		dao.update(dto);
		// Retrieve DTO after update.
		MCodeDto retDto = dao.findForKey(dto.getTId(), dto.getTCode());
		// Check update.
		chkUpdate(retDto);
		// Commits.
		commit();
		// Sets mode.
		setMode();
		// Output update complete message.
		vo.setMessage(getMessage("IC0002",""));
		// Stores information in the session.
		setSessionDto(retDto);
	}

	/**
	 * Deletes Mcode from database.<br>.
	 * @throws Exception 
	 */
	private void delete() throws Exception {
		// Gets Mcode DTO Object.
		MCodeDto dto = (MCodeDto) getSessionDto();
		// Gets code card Vo Object.
		CodeMasterCardVo vo = (CodeMasterCardVo)getVo();
		// Deletes MCode from database.
		part().mospcode().getMCodeDao().delete(dto);
		// Commits.
		commit();
		// Changes mode.
		vo.setMode(0);
		// Output delete complete message.
		vo.setMessage(getMessage("IC0004", ""));
	}
	
	/**
	 * Sets mode.<br>
	 * @throws Exception 
	 */
	private void setMode() throws Exception {
		// Gets Vo Object.
		CodeMasterCardVo vo = (CodeMasterCardVo)getVo();
		// Confirms system authority.
		if (hasSystemAuth()) {
			// Set update-enabled mode if you are 
			// a system administrator.
			vo.setMode(2);
		} else {
			// Confirm mode not permitted to 
			// update in the case of general users.
			vo.setMode(1);
		}
	}
	

}
