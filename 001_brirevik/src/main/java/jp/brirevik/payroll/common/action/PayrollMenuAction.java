package jp.brirevik.payroll.common.action;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmAuthorityDto;
import jp.brirevik.common.vo.MosPMenuVo;

/**
 * Action class for menu display in the payroll management system.<br>
 */
public class PayrollMenuAction extends PayrollMenuArrangeAction {
	// CMD
	final public static String	CMD_SHOW				= "C1010";
	
	/**
	 * {@inheritDoc}
	 */
	public void action() throws Exception {
		// Database connection
		getConnection();
		// Load application-wide data.
		initStoredData();
		// Create VO
		MosPMenuVo vo = new MosPMenuVo();
		// Set VO.
		vo.initVo(cfg, msg, cmd, aspUser, user);
		setVo(vo);
		setUrl(vo.getRetUrl());
		// Obtain user authority information.
		CmAuthorityDto dto = getUserAuthDto();
		// Command component for the menu.
		String component = "";
		// CMD_SHOW and K1910 both open the employee menu.
		if (cmd.equals(CMD_SHOW) || cmd.equals("K1910")) {
			// Display the menu page for the "Attendance > Employee" role.
			component = getEmployeeComponent(dto);
			vo.setTitle("勤怠入力");
		} else if (cmd.equals("K2910")) {
			// Attendance > Display management button
			component = getManagerComponent(dto);
			vo.setTitle("勤怠管理");
		} else if (cmd.equals("P1910")) {
			// Payroll management > Management button
			component = getPayrollComponent(dto);
			vo.setTitle("給与管理");
		} else if (cmd.equals("H1910")) {
			// Personnel Management > Display Menu Button
			component = getHumanComponent(dto);
			vo.setTitle("人事管理");
		} else if (cmd.equals("S2910")) {
			// System settings > Display the menu button here.
			component = convAryToComponent(getSystemCmdArray());
			// Only the system settings branch changes the CSS and mode, and it sets no title.
			vo.setCommonCss("/pub/common/css/mosp_admin.css");
			vo.setMode(1);
		} else {
			// When targeting a non-corresponding CMD
			throw new MospException(5001);
		}
		// This runs after the branch, so the user keeps the system settings CSS chosen above, or
		// whatever the VO already held.
		user.setCommonCss(vo.getCommonCss());
		// Set menu item data.
		String[][] allCmdArray = combineAllCmdArray();
		// The full command table goes along with the selected component so the menu can resolve
		// every entry.
		vo.setFields(component, allCmdArray);
		
	}
	
}
