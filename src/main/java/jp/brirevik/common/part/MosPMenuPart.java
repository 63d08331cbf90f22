/*
 * Decides which commands each menu column (employee, manager, payroll, human) shows for the
 * logged-in user. getUserAuthInfo first looks up the user's authority through the authority part;
 * if that row is missing or deleted, it builds a substitute authority whose columns hold the menu
 * display commands registered for that authority in MOSP_MENU. Each get*ComponentInfo passes one
 * column to getComponentInfo, which prefers an active CM_COMPONENT row and otherwise, when the
 * column holds the menu command itself, builds a component from the standard command array. The
 * authority info and the menu id list are cached on the instance after their first successful
 * load.
 */
package jp.brirevik.common.part;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.dao.CmComponentDao;
import jp.brirevik.common.dao.MosPMenuDao;
import jp.brirevik.common.dto.CmAuthorityDto;
import jp.brirevik.common.dto.CmCodeDto;
import jp.brirevik.common.dto.CmComponentDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.dto.MosPMenuDto;

/**
 * メニューを扱う部品。<br>
 * ログインユーザの権限から、各メニュー(従業員、管理者、給与、人事)に並べるコンポーネントを決める。<br>
 * <ul>
 * <li>配置権限(CM_AUTHORITYに登録された権限)：各メニュー欄のコンポーネントコード(CM_COMPONENT)のコンポーネント。</li>
 * <li>標準権限(共通コード「AUTHORITY」)：MOSP_MENUに登録されたメニュー表示コマンド(K1910、K2910、P1910、H1910、S2910)のメニューを、
 * {@link MosPMenuConst}の標準コマンド配列で表示する。</li>
 * </ul>
 * コンポーネントはコマンドを表示順にカンマ区切りで並べた文字列である(例：「K1010,K1200,K1300」)。<br>
 */
public class MosPMenuPart extends BasePart {
	
	/**
	 * 従業員メニュー表示コマンド。
	 */
	public static final String	MENU_EMPLOYEE		= "K1910";
	
	/**
	 * 管理者メニュー表示コマンド。
	 */
	public static final String	MENU_MANAGER		= "K2910";
	
	/**
	 * 給与メニュー表示コマンド。
	 */
	public static final String	MENU_PAYROLL		= "P1910";
	
	/**
	 * 人事メニュー表示コマンド。
	 */
	public static final String	MENU_HUMAN			= "H1910";
	
	/**
	 * システム設定メニュー表示コマンド。
	 */
	public static final String	MENU_SYSTEM			= "S2910";
	
	/**
	 * 標準権限のコード種別(共通コード)。
	 */
	public static final String	TID_AUTHORITY		= "AUTHORITY";
	
	/**
	 * コンポーネントのコマンド区切り文字。
	 */
	public static final String	SEPARATOR			= ",";
	
	/**
	 * コンポーネントDAO。
	 */
	private CmComponentDao		cmComponentDao;
	
	/**
	 * メニュー情報DAO。
	 */
	private MosPMenuDao			mospMenuDao;
	
	/**
	 * ユーザ権限情報(取得済の場合)。
	 */
	private CmAuthorityDto		userAuthInfo;
	
	/**
	 * ユーザ権限情報取得済フラグ。
	 */
	private boolean				isUserAuthLoaded;
	
	/**
	 * 標準権限の表示メニュー(取得済の場合)。
	 */
	private List<String>		userMenuIdList;
	
	/**
	 * コンストラクタ。<br>
	 */
	public MosPMenuPart() {
		super();
	}
	
	/**
	 * 部品情報を指定するコンストラクタ。<br>
	 * @param partInfo 部品情報
	 */
	public MosPMenuPart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * コンポーネントDAOを取得する。<br>
	 * @return コンポーネントDAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public CmComponentDao getCmComponentDao() throws Exception {
		// Created on first use and then reused for the life of this part; getMosPMenuDao follows
		// the same pattern.
		if (cmComponentDao == null) {
			cmComponentDao = (CmComponentDao) getPreparedDao(CmComponentDao.class.getName());
		}
		return cmComponentDao;
	}
	
	/**
	 * メニュー情報DAOを取得する。<br>
	 * @return メニュー情報DAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public MosPMenuDao getMosPMenuDao() throws Exception {
		if (mospMenuDao == null) {
			mospMenuDao = (MosPMenuDao) getPreparedDao(MosPMenuDao.class.getName());
		}
		return mospMenuDao;
	}
	
	/**
	 * ログインユーザの権限情報を取得する。<br>
	 * 配置権限の場合はその権限情報を、標準権限の場合はMOSP_MENUの表示メニューから作成した権限情報
	 * (表示するメニューの欄にメニュー表示コマンドを設定)を返す。<br>
	 * @return 権限情報(ログイン前、権限に表示メニューが無い場合はnull)
	 * @throws Exception 例外
	 */
	public CmAuthorityDto getUserAuthInfo() throws Exception {
		// A separate flag is needed because the cached result may legitimately be null (no menus),
		// and a null alone could not tell "not loaded" from "loaded with nothing".
		if (isUserAuthLoaded) {
			return userAuthInfo;
		}
		CmUserDto user = getPartUser();
		// Returns without setting the loaded flag, so a later call on the same instance tries the
		// lookup again.
		if (user == null || user.getAuthority() == null) {
			return null;
		}
		// 配置権限
		CmAuthorityDto dto = part().authority().getCmAuthorityDao().findForKey(user.getAuthority());
		// A row with a nonzero delete flag counts as missing, so the standard authority path is
		// taken instead.
		if (dto == null || dto.getDeleteFlag() != 0) {
			// 標準権限
			dto = null;
			List<String> listMenuId = getUserMenuIdList();
			// With no registered menus the result stays null, so every get*ComponentInfo returns
			// null and every get*Component returns an empty string.
			if (!listMenuId.isEmpty()) {
				dto = new CmAuthorityDto();
				dto.setAuthCode(user.getAuthority());
				CmCodeDto code = part().cmcode().getCmCodeDao().findForKey(TID_AUTHORITY, user.getAuthority());
				// The display name comes from the common code of type AUTHORITY; if that code is
				// absent, the authority code itself is shown.
				dto.setAuthName(code == null ? user.getAuthority() : code.getTName());
				// Each column receives the menu command itself (e.g. the employee column becomes
				// "K1910"), which getComponentInfo later recognises because compCode equals
				// menuId. S2910 and unknown ids fill no column; the system menu is checked only
				// through hasSystemMenu.
				for (String menuId : listMenuId) {
					if (MENU_EMPLOYEE.equals(menuId)) {
						dto.setEmployee(menuId);
					} else if (MENU_MANAGER.equals(menuId)) {
						dto.setManager(menuId);
					} else if (MENU_PAYROLL.equals(menuId)) {
						dto.setPayroll(menuId);
					} else if (MENU_HUMAN.equals(menuId)) {
						dto.setHuman(menuId);
					}
				}
			}
		}
		userAuthInfo = dto;
		isUserAuthLoaded = true;
		return userAuthInfo;
	}
	
	/**
	 * ログインユーザの権限(標準権限)に登録された表示メニューを取得する。<br>
	 * @return メニュー表示コマンドのリスト(ログイン前は空)
	 * @throws Exception 例外
	 */
	public List<String> getUserMenuIdList() throws Exception {
		// Built once and cached even when empty, so a call made before login leaves an empty list
		// cached for this instance.
		if (userMenuIdList == null) {
			List<String> list = new ArrayList<String>();
			CmUserDto user = getPartUser();
			if (user != null && user.getAuthority() != null) {
				// Menu ids are kept in the order the DAO returns them.
				for (MosPMenuDto menu : getMosPMenuDao().findForAuthority(user.getAuthority())) {
					list.add(menu.getMenuId());
				}
			}
			userMenuIdList = list;
		}
		return userMenuIdList;
	}
	
	/**
	 * ログインユーザがシステム設定メニューを使用できるかを確認する。<br>
	 * @return システム設定メニューが登録されている場合true
	 * @throws Exception 例外
	 */
	public boolean hasSystemMenu() throws Exception {
		// After the first call this is an in-memory check with no further DAO access.
		return getUserMenuIdList().contains(MENU_SYSTEM);
	}
	
	/**
	 * 従業員メニューのコンポーネント情報を取得する。<br>
	 * @return コンポーネント情報(利用不可の場合null)
	 * @throws Exception 例外
	 */
	public CmComponentDto getEmployeeComponentInfo() throws Exception {
		CmAuthorityDto dto = getUserAuthInfo();
		// Example: a standard authority with K1910 gives an employee column of "K1910"; with no
		// active CM_COMPONENT row for it, the component is built from the standard employee array.
		return dto == null ? null : getComponentInfo(dto.getEmployee(), MENU_EMPLOYEE, getStandardEmployeeArray());
	}
	
	/**
	 * 管理者メニューのコンポーネント情報を取得する。<br>
	 * @return コンポーネント情報(利用不可の場合null)
	 * @throws Exception 例外
	 */
	public CmComponentDto getManagerComponentInfo() throws Exception {
		CmAuthorityDto dto = getUserAuthInfo();
		return dto == null ? null : getComponentInfo(dto.getManager(), MENU_MANAGER, getStandardManagerArray());
	}
	
	/**
	 * 給与メニューのコンポーネント情報を取得する。<br>
	 * @return コンポーネント情報(利用不可の場合null)
	 * @throws Exception 例外
	 */
	public CmComponentDto getPayrollComponentInfo() throws Exception {
		CmAuthorityDto dto = getUserAuthInfo();
		return dto == null ? null : getComponentInfo(dto.getPayroll(), MENU_PAYROLL, getStandardPayrollArray());
	}
	
	/**
	 * 人事メニューのコンポーネント情報を取得する。<br>
	 * @return コンポーネント情報(利用不可の場合null)
	 * @throws Exception 例外
	 */
	public CmComponentDto getHumanComponentInfo() throws Exception {
		CmAuthorityDto dto = getUserAuthInfo();
		return dto == null ? null : getComponentInfo(dto.getHuman(), MENU_HUMAN, getStandardHumanArray());
	}
	
	/**
	 * 従業員メニューのコンポーネントを取得する。<br>
	 * @return コンポーネント(利用不可の場合空文字)
	 * @throws Exception 例外
	 */
	public String getEmployeeComponent() throws Exception {
		return getComponent(getEmployeeComponentInfo());
	}
	
	/**
	 * 管理者メニューのコンポーネントを取得する。<br>
	 * @return コンポーネント(利用不可の場合空文字)
	 * @throws Exception 例外
	 */
	public String getManagerComponent() throws Exception {
		return getComponent(getManagerComponentInfo());
	}
	
	/**
	 * 給与メニューのコンポーネントを取得する。<br>
	 * @return コンポーネント(利用不可の場合空文字)
	 * @throws Exception 例外
	 */
	public String getPayrollComponent() throws Exception {
		return getComponent(getPayrollComponentInfo());
	}
	
	/**
	 * 人事メニューのコンポーネントを取得する。<br>
	 * @return コンポーネント(利用不可の場合空文字)
	 * @throws Exception 例外
	 */
	public String getHumanComponent() throws Exception {
		return getComponent(getHumanComponentInfo());
	}
	
	/**
	 * 標準権限の従業員メニューのコマンド配列を取得する。<br>
	 * @return コマンド配列({コマンド, 表示文言})
	 */
	protected String[][] getStandardEmployeeArray() {
		// Protected so a subclass can override these four hooks and supply different standard
		// command arrays.
		return MosPMenuConst.getCmdEmployeeArray();
	}
	
	/**
	 * 標準権限の管理者メニューのコマンド配列を取得する。<br>
	 * @return コマンド配列({コマンド, 表示文言})
	 */
	protected String[][] getStandardManagerArray() {
		return MosPMenuConst.getCmdManagerArray();
	}
	
	/**
	 * 標準権限の給与メニューのコマンド配列を取得する。<br>
	 * @return コマンド配列({コマンド, 表示文言})
	 */
	protected String[][] getStandardPayrollArray() {
		return MosPMenuConst.getCmdPayrollArray();
	}
	
	/**
	 * 標準権限の人事メニューのコマンド配列を取得する。<br>
	 * @return コマンド配列({コマンド, 表示文言})
	 */
	protected String[][] getStandardHumanArray() {
		return MosPMenuConst.getCmdHumanArray();
	}
	
	/**
	 * コンポーネント情報を取得する。<br>
	 * コンポーネントコードがCM_COMPONENTに有効に登録されていればその情報を、
	 * メニュー表示コマンドそのもの(標準権限)であれば標準コマンド配列から作成した情報を返す。<br>
	 * @param compCode コンポーネントコード
	 * @param menuId メニュー表示コマンド
	 * @param aryStandard 標準コマンド配列
	 * @return コンポーネント情報(該当無しの場合null)
	 * @throws Exception 例外
	 */
	protected CmComponentDto getComponentInfo(String compCode, String menuId, String[][] aryStandard)
			throws Exception {
		// A null or empty column means the menu is not assigned to this authority.
		if (compCode == null || compCode.isEmpty()) {
			return null;
		}
		CmComponentDto dto = getCmComponentDao().findForKey(compCode);
		// An active CM_COMPONENT row wins, even when its code equals the menu command.
		if (dto != null && dto.getDeleteFlag() == 0) {
			return dto;
		}
		// Only a column holding the menu command itself gets a generated component; a configured
		// component code that is missing or deleted yields null.
		if (compCode.equals(menuId)) {
			dto = new CmComponentDto();
			dto.setCompCode(menuId);
			dto.setDivision(menuId);
			dto.setCompName(menuId);
			// Example: {{"K1010", label}, {"K1200", label}} becomes "K1010,K1200".
			dto.setComponent(convAryToComponent(aryStandard));
			return dto;
		}
		return null;
	}
	
	/**
	 * 従業員メニューを使用できる権限であるかを確認する。<br>
	 * @param dto 権限情報
	 * @return 従業員メニューが割り当てられている場合true
	 */
	public static boolean isEmployeeUser(CmAuthorityDto dto) {
		return dto != null && dto.getEmployee() != null && !dto.getEmployee().isEmpty();
	}
	
	/**
	 * コマンド配列をコンポーネント(カンマ区切りのコマンド)に変換する。<br>
	 * @param aryCmd コマンド配列({コマンド, 表示文言})
	 * @return コンポーネント
	 */
	public static String convAryToComponent(String[][] aryCmd) {
		// The separator goes only before non-first commands, so an empty array yields "".
		StringBuffer sb = new StringBuffer();
		for (String[] cmd : aryCmd) {
			if (sb.length() > 0) {
				sb.append(SEPARATOR);
			}
			sb.append(cmd[0]);
		}
		return sb.toString();
	}
	
	/**
	 * コンポーネント(カンマ区切りのコマンド)をコマンドの配列に変換する。<br>
	 * @param component コンポーネント
	 * @return コマンド配列(表示順、空要素は除く)
	 */
	public static String[] convComponentToAry(String component) {
		List<String> list = new ArrayList<String>();
		if (component != null) {
			// Each piece is trimmed and empty pieces are dropped; example: " K1010,,K1200 , "
			// gives {"K1010", "K1200"}.
			for (String cmd : component.split(SEPARATOR)) {
				if (!cmd.trim().isEmpty()) {
					list.add(cmd.trim());
				}
			}
		}
		return list.toArray(new String[list.size()]);
	}
	
	/**
	 * メニューの全コマンドと表示文言の配列のリストを取得する。<br>
	 * 従業員、申請、管理者、承認、給与(表示用、標準)、人事、システム設定の順で、
	 * 先の配列に既出のコマンドは後の配列から除く(各コマンドの表示文言は一つ)。<br>
	 * @return コマンド配列({コマンド, 表示文言})のリスト
	 */
	public static List<String[][]> getAllCmdArrayList() {
		// The order decides where a shared command is kept: here the view payroll array comes
		// before the standard payroll array.
		return distinctCmdArrayList(MosPMenuConst.getCmdEmployeeArray(), MosPMenuConst.getApplicationCmdArray(),
				MosPMenuConst.getCmdManagerArray(), MosPMenuConst.getApprovalCmdArray(),
				MosPMenuConst.getViewPayrollCmdArray(), MosPMenuConst.getCmdPayrollArray(),
				MosPMenuConst.getCmdHumanArray(), MosPMenuConst.getCmdSystemArray());
	}
	
	/**
	 * コマンド配列のリストを作成する。<br>
	 * 先の配列に既出のコマンドは後の配列から除く。<br>
	 * @param aryCmdArrays コマンド配列({コマンド, 表示文言})
	 * @return コマンド配列のリスト
	 */
	protected static List<String[][]> distinctCmdArrayList(String[][]... aryCmdArrays) {
		List<String[][]> list = new ArrayList<String[][]>();
		// One set is shared across all arrays; add returns false for a command already seen, so
		// only its first occurrence survives. Example: if K1010 is in both the employee and
		// manager arrays, the manager result omits it.
		Set<String> setCmd = new LinkedHashSet<String>();
		for (String[][] aryCmd : aryCmdArrays) {
			List<String[]> rows = new ArrayList<String[]>();
			for (String[] cmd : aryCmd) {
				if (setCmd.add(cmd[0])) {
					rows.add(cmd);
				}
			}
			// One filtered array per input is added in input order, possibly empty, and it holds
			// the same row objects as the input.
			list.add(rows.toArray(new String[rows.size()][]));
		}
		return list;
	}
	
	/**
	 * コンポーネントのコマンドのうち、指定のコマンドに含まれる(又は含まれない)ものを取得する。<br>
	 * @param dto コンポーネント情報(nullの場合は空配列を返す)
	 * @param isExclude trueの場合は指定のコマンドに含まれないもの、falseの場合は含まれるものを取得
	 * @param aryCmd 指定のコマンド
	 * @return コマンド配列(コンポーネントの表示順)
	 */
	public static String[] getMenuButton(CmComponentDto dto, boolean isExclude, String[] aryCmd) {
		List<String> list = new ArrayList<String>();
		if (dto != null) {
			for (String cmd : convComponentToAry(dto.getComponent())) {
				boolean isContained = false;
				// Plain linear scan with equals; a null aryCmd entry simply never matches.
				for (String target : aryCmd) {
					if (cmd.equals(target)) {
						isContained = true;
						break;
					}
				}
				// With isExclude false, contained commands are kept; with true, only uncontained
				// ones. Example: component "A,B,C" and aryCmd {"B"} give {"B"} or {"A","C"}.
				if (isContained != isExclude) {
					list.add(cmd);
				}
			}
		}
		return list.toArray(new String[list.size()]);
	}
	
	/**
	 * コマンドの配列を、コマンドと表示文言の配列に変換する。<br>
	 * 表示文言はメニュー定数(給与は標準の表示文言)から取得し、定義の無いコマンドはコマンドを表示文言とする。<br>
	 * @param aryCmd コマンド配列
	 * @return コマンドと表示文言の配列({コマンド, 表示文言})
	 */
	public static String[][] getMenuList(String[] aryCmd) {
		// Unlike getAllCmdArrayList, the standard payroll array precedes the view payroll array,
		// so for a command in both the standard label is used.
		List<String[][]> listLabel = distinctCmdArrayList(MosPMenuConst.getCmdEmployeeArray(),
				MosPMenuConst.getApplicationCmdArray(), MosPMenuConst.getCmdManagerArray(),
				MosPMenuConst.getApprovalCmdArray(), MosPMenuConst.getCmdPayrollArray(),
				MosPMenuConst.getCmdHumanArray(), MosPMenuConst.getCmdSystemArray(),
				MosPMenuConst.getViewPayrollCmdArray());
		String[][] aryMenu = new String[aryCmd.length][2];
		for (int i = 0; i < aryCmd.length; i++) {
			aryMenu[i][0] = aryCmd[i];
			// The command doubles as its label until a defined label is found.
			aryMenu[i][1] = aryCmd[i];
			// The labelled break leaves both loops at the first match, so the earliest array's
			// label wins.
			search: for (String[][] aryLabel : listLabel) {
				for (String[] label : aryLabel) {
					if (label[0].equals(aryCmd[i])) {
						aryMenu[i][1] = label[1];
						break search;
					}
				}
			}
		}
		return aryMenu;
	}
	
	/**
	 * コンポーネント情報からコンポーネントを取得する。<br>
	 * @param dto コンポーネント情報
	 * @return コンポーネント(nullの場合空文字)
	 */
	private static String getComponent(CmComponentDto dto) {
		// Covers both a missing component and a component whose command string is null.
		if (dto == null || dto.getComponent() == null) {
			return "";
		}
		return dto.getComponent();
	}
	
}
