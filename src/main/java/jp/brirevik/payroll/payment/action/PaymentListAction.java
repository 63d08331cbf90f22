/*
 * Runs the payroll list screen. action sends five command codes to handlers, and any other code
 * throws MospException 5001. Every listing goes through getList. getList builds the target month
 * from the selected year and month and counts the matching rows. It then loads one sorted page,
 * fills in office, section and position names, and warns when nothing matched. show fills the
 * choices, and it lists only when a current processing month exists.
 */
package jp.brirevik.payroll.payment.action;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.PaymentListDao;
import jp.brirevik.payroll.dto.PaymentListDto;
import jp.brirevik.payroll.payment.vo.PaymentListVo;

/**
 * 給与一覧画面の遷移の実装を行う。
 */
public class PaymentListAction extends PayrollAction {
	public static final String		CMD_SHOW    		= "P1240";

	public static final String		CMD_SEARCH    		= "P1241";
	public static final String		CMD_RE_SEARCH    	= "P1242";
	public static final String		CMD_SORT    		= "P1243";
	public static final String		CMD_PAGE    		= "P1244";
	
	protected BaseVo getSpecificVo() {
		return new PaymentListVo();
	}
	
	public void action() throws Exception {
		prepareVo();
		
		if (cmd.equals(CMD_SHOW)) {
			show();
			
		} else if (cmd.equals(CMD_SEARCH)){
			search();
			
		} else if (cmd.equals(CMD_RE_SEARCH)){
			reSearch();
			
		} else if (cmd.equals(CMD_SORT)){
			sort();
			
		} else if (cmd.equals(CMD_PAGE)){
			page();
			
		} else {

			throw new MospException(5001);
		}
	}

	

	@Override
	public void show() throws Exception{
		
		getConnection();
		PaymentListVo vo = (PaymentListVo) getVo();
		
		Date sysDate = new Date();
		// Year choices run from 2000 to one year past the system year.
		vo.setPitYear(getYearArray(2000, MospUtility.getYear(sysDate) + 1));
		vo.setPitMonth(getMonthArray());
		
		vo.setPitOffice(getOfficeArray());
		vo.setPitSection(getSectionArrayAll());
		vo.setPitPosition(getPositionArrayAll());

		Date	current = getCurrent("****", (byte) 1);
		
		// With no current processing month, the filters default to the system year and month and
		// no list is loaded.
		if (current == null) {
			vo.setPltYear(MospUtility.getYear(sysDate));
			vo.setPltMonth(MospUtility.getMonth(sysDate));
		
		} else {
			
			// Employee code and kana filters are cleared only in this branch, so the initial list
			// covers every employee for the current month.
			vo.setTxtKCode("");
			vo.setTxtKKana("");
			
			vo.setPltYear(MospUtility.getYear(current));
			vo.setPltMonth(MospUtility.getMonth(current));
			
			getList();
		}
	}
	
	@Override
	public void search() throws Exception {
		
		PaymentListVo vo = (PaymentListVo) getVo();
		
		vo.setParams(request);
		
		getList();
	}

	private void reSearch() throws Exception {
		
		// Reads nothing from the request and searches again with the conditions already held in
		// the vo.
		getList();
	}

	private void sort() throws Exception {
		
		PaymentListVo vo = (PaymentListVo) getVo();
		
		vo.setSortKey(key1);
		// The page index goes back to 1, so a new sort always starts on the first page.
		vo.setSelectIndex(1);
		
		getList();
	}

	private void page() throws Exception {
		
		PaymentListVo vo = (PaymentListVo) getVo();
		// Integer.parseInt throws NumberFormatException if key1 is null or not an integer.
		vo.setSelectIndex(Integer.parseInt(key1));
		
		getList();
	}
	
	private void getList() throws Exception {
		
		getConnection();
		PaymentListVo    vo = (PaymentListVo) getVo();
		
		// The target month is the first day of the selected year and month.
		Date targetMonth = getDate(vo.getPltYear(), vo.getPltMonth(), 1);
		
		vo.setLblTargetMonth(MospUtility.getDateString(targetMonth, "yyyy/MM/dd"));
		
		PaymentListDao dao = new PaymentListDao(cfg, cmd, aspUser, user, conn);
		
		// The count and the page fetch use the same five filters and month, so the total matches
		// the rows that can be paged through.
		vo.setCountAllData(dao.countForPaymentList(vo.getTxtKCode(),
															vo.getTxtKKana(), 
															vo.getPltOffice(), 
															vo.getPltSection(), 
															vo.getPltPosition(), 
															targetMonth));

		// The sort column comes from getSortKey, and the direction, page size and offset come from
		// the vo.
		List<PaymentListDto>  list = dao.findForPaymentList(vo.getTxtKCode(),
																vo.getTxtKKana(), 
																vo.getPltOffice(), 
																vo.getPltSection(), 
																vo.getPltPosition(), 
																targetMonth,
																getSortKey(), 
																vo.getIsAscending(), 
																vo.getDataPerPage(), 
																vo.getOffset());
		
		// コード名称設定
		String[][] aryOffice = getOfficeArrayAll();
		String[][] arySection = getSectionArrayAll();
		String[][] aryPosition = getPositionArrayAll();
		// The three code arrays are loaded once before the loop, and each row is matched against
		// them through getCodeName.
		for (PaymentListDto dto : list) {
			dto.setOfficeName(getCodeName(dto.getJCode(), aryOffice));
			dto.setSectionName(getCodeName(dto.getSCode(), arySection));
			dto.setPositionName(getCodeName(dto.getYCode(), aryPosition));
		}
		
		vo.setFields(list);
		
		// Checked after setFields, so IC0011 appears only when the loaded list is empty.
		if (vo.getCount() == 0) {
			vo.addErrMessage(MospUtility.getMessage(msg, "IC0011", ""));
		}
	}
	
	
	/**
	 * Maps selectKey to a column: "2" to "6" choose FURIGANA, JCODE, SCODE, YCODE and
	 * PAYMENT_TOTAL. Null, "1" or any other value keeps PH_PAYMENT.KCODE. For example, "6" sorts
	 * by PAYMENT_TOTAL.
	 */
	private String getSortKey() {
		PaymentListVo vo = (PaymentListVo) getVo ();
		
		String  key     = vo.getSelectKey();
		String  sortKey = "PH_PAYMENT.KCODE";
		
		if (key == null) {
		} else if (key.equals("2")) {
			sortKey = "FURIGANA";
		} else if (key.equals("3")) {
			sortKey = "JCODE";
		} else if (key.equals("4")) {
			sortKey = "SCODE";
		} else if (key.equals("5")) {
			sortKey = "YCODE";
		} else if (key.equals("6")) {
			sortKey = "PAYMENT_TOTAL";
		}
			
		return  sortKey;
	}
}
