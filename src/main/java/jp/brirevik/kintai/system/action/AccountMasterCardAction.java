package jp.brirevik.kintai.system.action;

import java.util.Date;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MosPUserDao;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.system.vo.AccountMasterCardVo;

/**
 * Action class of the account master card.<br>
 */
public class AccountMasterCardAction extends MosPAction {
	/**
	 * Command of show.<br>
	 */
	private static final String CMD_ACCOUNT_MASTER_CARD_SHOW = "S2405";
	
	/**
	 * Command of select.<br>
	 */
	private static final String CMD_ACCOUNT_MASTER_CARD_SELECT = "S2406";
	
	/**
	 * Command of insert.<br>
	 */
	private static final String CMD_ACCOUNT_MASTER_CARD_INSERT = "S2407";
	
	/**
	 * Command of update.<br>
	 */
	private static final String CMD_ACCOUNT_MASTER_CARD_UPDATE = "S2408";
	
	
	/**
	 * prepareVo must come before init, because init reads getVo(). init runs for every command, so
	 * the connection and the system-authority check come before any dispatch.
	 */
	public void action() throws Exception {
		// Get Vo object.
		prepareVo(false);
		// Initialize fields.
		init();
		// Diverged depending on command.
		if (cmd.equals(CMD_ACCOUNT_MASTER_CARD_SHOW)) {
			// Executes show.
			show();
		} else if (cmd.equals(CMD_ACCOUNT_MASTER_CARD_SELECT)) {
			// Executes select.
			select();
		} else if (cmd.equals(CMD_ACCOUNT_MASTER_CARD_INSERT)) {
			// Executes insert.
			insert();
		} else if (cmd.equals(CMD_ACCOUNT_MASTER_CARD_UPDATE)) {
			// Executes update.
			update();
		} else {
			// A command outside S2405 to S2408 is rejected with error 5001 before any data is
			// touched.
			throw new MospException(5001);
		}
	}

	protected BaseVo getSpecificVo() {
		// returns Vo.
		return new AccountMasterCardVo();
	}

	/**
	 * Order matters: the connection is opened before confirmSystemAuth, and the authority
	 * pull-down combines the AUTHORITY codes with getArrangeAuthArray().
	 */
	@Override
	protected void init() throws Exception {
		// Get connection.
		getConnection();
		// Confirms system management authority.
		confirmSystemAuth();
		// Gets instances.
		AccountMasterCardVo vo = (AccountMasterCardVo)getVo();
		// Set array options.
		vo.aryPltAuthority = StringUtil.combineArray(getCodeArray("AUTHORITY"), getArrangeAuthArray());
	}

	@Override
	protected void show() {
		// Gets instances.
		AccountMasterCardVo vo = (AccountMasterCardVo)getVo();
		// Sets the default values.
		vo.setDefaultValues();
	}

	/**
	 * The selected DTO is kept in the session because update later edits that same object and
	 * compares it with the row read for update.
	 */
	@Override
	protected void select() throws Exception {
		// Gets instances.
		AccountMasterCardVo vo = (AccountMasterCardVo)getVo();
		// Gets CmUserDto object.
		CmUserDto dto = part().mospuser().getMosPUserDao().findForKey(key1);	
		// Existence confirmation.
		chkExist(dto);
		// Set field values.
		vo.setFields(dto);
		// Mode set.
		setMode();
		// Store the acquired DTO object in the session.
		setSessionDto(dto);
	}

	/**
	 * Validation runs before any DTO is built. The initial password is the digest of the digest of
	 * the user ID. The duplicate check runs before insert, and the row is read again before commit
	 * so the screen shows the stored values.
	 */
	@Override
	protected void insert() throws Exception {
		// Gets instances.
		AccountMasterCardVo vo = (AccountMasterCardVo)getVo();
		// Get parameters.
		vo.setParams(request);
		// Input check.
		vo.validate();
		// Instantiation of database operation object.
		CmUserDto dto = new CmUserDto();
		// Sets the acquired value from the screen to the CmUserDto object.
		vo.setDtoFields(dto);
		// Initial password setting.
		dto.setPassword(MospUtility.getDigest(MospUtility.getDigest(dto.getUserId())));
		// K code setting.
		dto.setKCode("");
		// Change password date.
		dto.setChangePass(new Date());
		// Object acquisition.
		MosPUserDao dao = part().mospuser().getMosPUserDao();
		// Duplicate confirmation.
		chkDuplicate(dao.findForKey(dto.getUserId()));
		// Registered to database. 
		dao.insert(dto);
		// Acquired again for display on the screen.
		CmUserDto retDto = dao.findForKey(dto.getUserId());
		// database commit.
		commit();
		// The message is set only after commit, so a failure in any earlier step leaves no
		// completion message.
		vo.setMessage(getMessage("IC0001", ""));
		// Store the acquired DTO object in the session.
		setSessionDto(retDto);
	}

	/**
	 * A select or insert must have put a CmUserDto in the session first. chkExclusive compares it
	 * with the row from findForUpdate before dao.update is called.
	 */
	@Override
	protected void update() throws Exception {
		// Get DTO object from session.
		CmUserDto dto = (CmUserDto)getSessionDto();
		// Gets instances.
		AccountMasterCardVo vo = (AccountMasterCardVo)getVo();
		// Get parameters.
		vo.setParams(request);
		// Input check.
		vo.validate();
		// Get parameters from screen
		vo.setDtoFields(dto);
		// Object acquisition.
		MosPUserDao dao = part().mospuser().getMosPUserDao();
		// Obtain present information.
		CmUserDto beforeDto = dao.findForUpdate(dto.getUserId());
		// Exclusive confirmation.
		chkExclusive(dto, beforeDto);
		// Database update.
		dao.update(dto, true);
		// Acquired again for display on the screen.
		CmUserDto retDto = dao.findForKey(dto.getUserId());
		// database commit.
		commit();
		// Mode is recomputed from system authority after each update.
		vo.setMessage(getMessage("IC0002", ""));
		// Mode set.
		setMode();
		// Store the acquired DTO object in the session.
		setSessionDto(retDto);
	}
	
	/**
	 * Sets the mode.<br>
	 * @throws Exception 
	 */
	private void setMode() throws Exception {
		// Gets instances.
		AccountMasterCardVo vo = (AccountMasterCardVo)getVo();
		// Mode set.
		if (hasSystemAuth()) {
			// When I have system management authority.
			// It is updatable.
			vo.setMode(2);
		} else {
			// It is not updatable because this is the case without authority.
			vo.setMode(1);
		}
		
	}

}
