package jp.brirevik.payroll.common.action;

import java.io.Serializable;
import java.util.Comparator;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.common.vo.ImportMasterListVo;
import jp.brirevik.payroll.dao.MImportDao;
import jp.brirevik.payroll.dto.MImportDto;

/**
 * Screen action for the import item list. Each command code selects show, search, re-search or
 * sort, and any other code is rejected.
 */
public class ImportMasterListAction extends PayrollAction {
	
	final private static String	CMD_IMPORT_MASTER_LIST_SHOW = "P9020";
	
	final private static String CMD_IMPORT_MASTER_LIST_SEARCH = "P9021";
	
	final private static String CMD_IMPORT_MASTER_LIST_RE_SEARCH = "P9022";
	
	final private static String CMD_IMPORT_MASTER_LIST_SORT = "P9023";
	
	
	public ImportMasterListAction() {
		setNeedProcSeq(false);
	}
	
	@Override
	protected BaseVo getSpecificVo() {
		
		return new ImportMasterListVo();
	}
	
	public void action() throws Exception {
		// The connection is opened for every command, because search and re-search hand conn to
		// the DAO.
		getConnection();
		prepareVo();
		// Set the pulldown lists.
		setPulldown();
		if (cmd.equals(CMD_IMPORT_MASTER_LIST_SHOW)) {
			// Show
			show();
		} else if (cmd.equals(CMD_IMPORT_MASTER_LIST_SEARCH)) {
			// Search
			search();
		} else if (cmd.equals(CMD_IMPORT_MASTER_LIST_RE_SEARCH)) {
			// "再検索"
			reSearch();
		} else if (cmd.equals(CMD_IMPORT_MASTER_LIST_SORT)) {
			// Sort
			sort();
		} else {
			// Only the four command codes above are accepted. Anything else raises error 5001.
			throw new MospException(5001);
		}
	}
	
	private void show() {
		// Get VO specific to payroll management system.
		ImportMasterListVo	vo = (ImportMasterListVo)getVo();
		// Set up the search display.
		vo.setSearchmode(0);
	}
	
	private void search() throws Exception {
		// Get VO specific to payroll management system.
		ImportMasterListVo	vo = (ImportMasterListVo)getVo();
		// Configure VO parameters using request parameters.
		vo.setParams(request);
		// Create a search list for import items.
		searchImportMasterList();
		// Set the sort key and order.
		vo.setFormerKey("keyICode");
		// Each new search resets ordering to item code ascending. Re-search later sorts by this
		// stored key, so it must be a key that getComparator accepts.
		vo.setIsAscending(true);
		// list Initialize the information.
		vo.initListInfo();
		// Set the "display mode" during re-search.
		vo.setSearchmode(1);
	}
	
	/**
	 * Re-search acts only in display mode 1, which only search sets. After show (mode 0) it does
	 * nothing. It drops the session dto, searches again and reapplies the stored sort key.
	 */
	private void reSearch() throws Exception {
		// VO
		ImportMasterListVo vo = (ImportMasterListVo)getVo();
		// Search display mode
		if (vo.getSearchmode() == 1) {
			// session Remove the DTO from dto.
			session.removeAttribute("dto");
			// Create a search list for import items.
			searchImportMasterList();
			// Set the page buttons.
			vo.setPageButton();
			// Sort the list.
			sortList(vo);
		}
	}
	
	private void sort() throws Exception {}
	
	/**
	 * Set the list of objects for selection.<br>
	 */
	private void setPulldown() {
		// VO
		ImportMasterListVo vo = (ImportMasterListVo)getVo();
		// The pulldown is rebuilt on every command, so the table choices are present whichever
		// branch runs.
		vo.aryPltITable = getImportTableArray();
	}
	
	/**
	 * Obtain an array of import table data for the import table pulldown.<br>
	 * @return Array of import table data
	 */
	protected String[][] getImportTableArray() {
		// Each row is {table name, display label}, and row order is the pulldown order.
		String[][] aryImportTable = new String[3][2];
		aryImportTable[0][0] = "PI_PAYMENT";
		aryImportTable[0][1] = "\u52e4\u6020\u96c6\u8a08\u60c5\u5831";
		aryImportTable[1][0] = "M_SYUKKINBO";
		aryImportTable[1][1] = "\u51fa\u52e4\u7c3f";
		aryImportTable[2][0] = "CT_TIMECARD";
		aryImportTable[2][1] = "\u30bf\u30a4\u30e0\u30ab\u30fc\u30c9";
		return aryImportTable;
	}
	
	/**
	 * Search for the imported item list.<br>
	 * @throws Exception An exception occurred during the search process.
	 */
	private void searchImportMasterList() throws Exception {
		// Get VO specific to payroll management system.
		ImportMasterListVo vo = (ImportMasterListVo)getVo();
		// Initialize DAO.
		MImportDao dao = new MImportDao();
		// The DAO shares this action's connection and user context.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// Search for the import item list and set data items.
		vo.setFields(dao.findForCondition(vo.getTxtICode(), vo.getTxtIName(), vo.getPltITable()));
		// Validate search results.
		if (vo.getEscAryICode().length == 0) {
			// If there is no search result, display a message.
			vo.addErrMessage(MospUtility.getMessage(msg, "IC0011", ""));
		}
	}
	
	/**
	 * Sort the list.
	 * @param vo ImportMasterListVo
	 * @throws MospException An exception occurred while sorting the list.
	 */
	private void sortList(ImportMasterListVo vo) throws MospException {
		// list Sort.
		vo.sortList(getComparator(vo.getFormerKey(), vo));
		// Set data.
		vo.setFields(vo.getList());
	}
	
	/**
	 * Retrieve the comparator for sorting data.
	 * @param key Sort key
	 * @param vo ImportMasterListVo
	 * @return Comparator object.
	 * @throws MospException If the sort key is unknown.
	 */
	@SuppressWarnings("unchecked")
	private Comparator<Object> getComparator(String key, ImportMasterListVo vo) throws MospException {
		Comparator<Object> comp = null;
		// The key must be one of the three names below. Any other value raises error 4008 instead
		// of returning a null comparator.
		if (key.equals("keyICode")) {
			// 項目コード
			comp = new CompICode();
		} else if (key.equals("keyIName")) {
			// 項目名称
			comp = new CompIName();
		} else if (key.equals("keyITable")) {
			// 項目テーブル
			comp = new CompITable();
		} else {
			throw new MospException(4008);
		}
		return comp;
	}
	
	/**
	 * Sort based on the items with the following conditions : Item code
	 */
	protected static class CompICode implements Comparator<Object>, Serializable {
		private static final long serialVersionUID = -4919768827859268739L;
		
		public int compare(Object obj1, Object obj2) {
			// The casts assume the list holds only MImportDto. Any other element type throws
			// ClassCastException.
			MImportDto param1 = (MImportDto)obj1;
			MImportDto param2 = (MImportDto)obj2;
			// This is case-sensitive String ordering, and a null code throws NullPointerException.
			return param1.getICode().compareTo(param2.getICode());
		}
	}
	
	/**
	 * Sort based on the items with the following conditions : Item name
	 */
	protected static class CompIName implements Comparator<Object>, Serializable {
		private static final long serialVersionUID = -5780195486773585945L;
		
		public int compare(Object obj1, Object obj2) {
			MImportDto param1 = (MImportDto)obj1;
			MImportDto param2 = (MImportDto)obj2;
			// Same ordering rule as the item code comparator, applied to the item name.
			return param1.getIName().compareTo(param2.getIName());
		}
	}
	
	/**
	 * Sort the items based on the following criteria : Item table.
	 */
	protected static class CompITable implements Comparator<Object>, Serializable {
		
		private static final long serialVersionUID = 2237491082499752665L;
		
		public int compare(Object obj1, Object obj2) {
			MImportDto param1 = (MImportDto)obj1;
			MImportDto param2 = (MImportDto)obj2;
			// Same ordering rule, applied to the item table name.
			return param1.getITable().compareTo(param2.getITable());
		}
	}
	
	
}
