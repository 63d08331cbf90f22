/*
 * Builds a fixed-width bank transfer text file of per-city tax payments and hands it to the
 * response as a request attribute. action saves the entered company details, works out the record
 * padding and the target month, loads the cities for the chosen bank, then calls getFBDataRecord.
 * That method writes one header record, one data record per city and a trailer, plus an optional
 * end record. The header step looks up the bank and sets cngRecFormat, which then picks between
 * two layouts for every later record. Running totals and the padding live in instance fields
 * shared across these calls.
 */
package jp.brirevik.payroll.common;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.legal.LegalReportUtility;
import jp.brirevik.payroll.common.vo.FirmBankingOutputVo;
import jp.brirevik.payroll.dao.CmCityDao;
import jp.brirevik.payroll.dao.CmCoBankDao;
import jp.brirevik.payroll.dao.CmCompanyDao;
import jp.brirevik.payroll.dao.CtRetireDetailDao;
import jp.brirevik.payroll.dao.ResideTransferDao;
import jp.brirevik.payroll.dto.CmCityDto;
import jp.brirevik.payroll.dto.CmCoBankDto;
import jp.brirevik.payroll.dto.CmCompanyDto;
import jp.brirevik.payroll.dto.CtRetireDetailDto;
import jp.brirevik.payroll.dto.ResideTransferFBDataDto;

public class ResideFBDataOutputAction extends MosPAction {
	/**
	 * Only this command builds the file; any other command just prepares the session form.
	 */
	private static final String CMD_RESIDE_FB_DATA_OUTPUT = "P9900";
	/**
	 * First day of the chosen year and month; set in action and read by setResidenceFBData for
	 * each city lookup.
	 */
	protected Date targetMonth;
	public ResideFBDataOutputAction() {
		setNeedProcSeq(false);
	}
	
	/**
	 * Running totals summed per data record, written in the trailer and zeroed at the end of
	 * getFBDataRecord; they are int, so large sums can overflow.
	 */
	int totalPayCount  = 0;
	int totalPayAmount = 0; 
	int totalRetireCount = 0; 
	int totalRetireAmount = 0; 
	/**
	 * Extra padding added to every record beyond its base width, from getAddRecordLength.
	 */
	int lenRecord = 0;
	/**
	 * 0 selects the LegalReportUtility layouts, 1 the local layouts below; set only by
	 * checkRecFormat and never set back to 0.
	 */
	int cngRecFormat = 0;
	
	public void action() throws Exception {
		
		getConnection();
		confirmPayrollAuth();
		// The form object must already be in the session under "formerVo"; if it is missing, the
		// next line throws NullPointerException.
		FirmBankingOutputVo vo = (FirmBankingOutputVo) session.getAttribute("formerVo");
        vo.clearMessage();
        vo.clearErrField();
        vo.initVo(cfg, msg, cmd, aspUser, user);

        // Calendar configuration rows later used by getJpImperialCal to turn dates into era-based
        // year, month and day.
        vo.listConf = this.getConfList("JC_%");

		if (cmd.equals(CMD_RESIDE_FB_DATA_OUTPUT)) {
			vo.setParams(request);
	        // Company name and address are stored and committed before the file is built, so they
	        // persist even if building fails.
	        this.updateCompanyInfo(vo);
	        this.getAddRecordLength(Integer.parseInt(vo.getTxtRecordLength()));
			// Day is fixed at 1, so the target month is, for example, 2024-03-01 whatever day was
			// chosen.
			targetMonth = vo.getDate(vo.getPltSpecifyYear(), vo.getPltSpecifyMonth(),String.valueOf(1));
			
			CmCityDao cmCityDao = new CmCityDao();
			cmCityDao.initDao(cfg, cmd, aspUser, user, conn);
			List<CmCityDto> list =cmCityDao.findForFirmBanking(vo.getPltCoBankCode());
			
			StringBuffer sb = new StringBuffer();
			
			// For example, 2024, 3, 15 and bank 123 give "2024-3-15-123-FB_ResideData.txt".
			String fileName = new StringBuilder()
					.append(vo.getPltSpecifyYear()).append("-").append(vo.getPltSpecifyMonth()).append("-").append(vo.getPltSpecifyDay()).append("-")
					.append(vo.getPltCoBankCode()).append("-").append("FB_ResideData.txt").toString();
			// Both attributes are set before the buffer is filled, so the empty-list return still
			// delivers a file holding only the message.
			request.setAttribute("fileName", fileName);
	        request.setAttribute("fileObject", sb);
			if (list.size() == 0) {
				String errMessage = MospUtility.getMessage(msg, "WP9900", "");
				sb.append(errMessage);
				return;
			}
			
			getFBDataRecord(sb, list, vo);
			
			
		}
	}

	protected void getFBDataRecord(StringBuffer sb, List<CmCityDto> list, FirmBankingOutputVo vo)
			throws Exception {
		
		for (int j = 0; j < list.size(); j++) {
			CmCityDto  cmCityDto = list.get(j);
			ResideTransferFBDataDto dto = setResidenceFBData(cmCityDto);
			// The header goes in just before the first data record, so an empty list gets no
			// header; the header step must also run first because it sets cngRecFormat.
			if(j == 0){
				
				setHeaderRecordData(sb, vo);
			}
			setDataRecordData(sb, dto, vo);
		}
		
		if(cngRecFormat == 0){
			LegalReportUtility.getResTrailerRecord(sb,
					String.valueOf(totalPayCount), 
					String.valueOf(totalPayAmount),
					String.valueOf(totalRetireCount),
					String.valueOf(totalRetireAmount),
					String.valueOf(totalPayCount + totalRetireCount),
					String.valueOf(totalPayAmount + totalRetireAmount),
					checkLineFeed(vo.getPltRecordType()),lenRecord);			
		}else if(cngRecFormat == 1){
			// This layout's trailer count is the number of cities rather than the summed payment
			// count, and its amount is payment plus retirement tax.
			this.getResMizuhoTrailerRecord(sb,
					String.valueOf(list.size()), 
					String.valueOf(totalPayAmount + totalRetireAmount),
					checkLineFeed(vo.getPltRecordType()),lenRecord);
		}
		checkLineFeed(vo.getPltEndRecord());
		// The end record is added unless the end-record option is "0".
		if(checkLineFeed(vo.getPltEndRecord())) LegalReportUtility.getEndRecord(sb, checkLineFeed(vo.getPltRecordType()), lenRecord);
		
		// Totals are zeroed because the fields belong to the action instance and would otherwise
		// carry into the next build.
		totalPayCount = 0;
		totalPayAmount = 0; 
		totalRetireCount = 0; 
		totalRetireAmount = 0;
	}
	
	protected void setHeaderRecordData(StringBuffer sb, FirmBankingOutputVo vo)
			throws Exception {
		
		// The payment date always uses day 1, but only its year and month (indexes 1 and 2) reach
		// the header.
		Date paymentDate = vo.getDate(vo.getPltSpecifyYear(), vo.getPltSpecifyMonth(),String.valueOf(1));
		Date deadlineDate = vo.getDate(vo.getPltDeadlineYear(), vo.getPltDeadlineMonth(),vo.getPltDeadlineDay());
		
		String[] aryPaymentDate  = getJpDate(paymentDate, vo);
		String[] aryDeadlineDate = getJpDate(deadlineDate, vo);
		
		CmCoBankDao cmCoBankDao = new CmCoBankDao();
		cmCoBankDao.initDao(cfg, cmd, aspUser, user, conn);
		CmCoBankDto cmCoBankDto = cmCoBankDao.findForKey(vo.getPltCoBankCode());
		// Must run before the branch below, which reads the flag it sets.
		checkRecFormat(cmCoBankDto); 
		
		if(cngRecFormat == 0){
			LegalReportUtility.getResHeaderRecode(sb,
					vo.getTxtTypeCode(), 
					vo.getPltCodeType(), 
					vo.getTxtCompanyCode(), 
					cmCoBankDto.getBranchCode(),
					aryDeadlineDate[1],
					aryDeadlineDate[2],
					aryDeadlineDate[3],
					aryPaymentDate[1],
					aryPaymentDate[2],
					getLowerUpKana(vo.getTxtCompanyName()),
					getLowerUpKana(vo.getTxtCoAddress()),
					checkLineFeed(vo.getPltRecordType()),lenRecord);
		}else if(cngRecFormat == 1){
			this.getResMizuhoHeaderRecode(sb,
					vo.getTxtCompanyCode(), 
					cmCoBankDto.getBranchCode(),
					aryDeadlineDate[1],
					aryDeadlineDate[2],
					aryDeadlineDate[3],
					aryPaymentDate[1],
					aryPaymentDate[2],
					getLowerUpKana(vo.getTxtCompanyName()),
					getLowerUpKana(vo.getTxtCoAddress()),
					checkLineFeed(vo.getPltRecordType()),lenRecord);
		}
	}
	
	private void setDataRecordData(StringBuffer sb ,ResideTransferFBDataDto dto, FirmBankingOutputVo vo)
			throws Exception {
		
		checkLineFeed(vo.getPltRecordType());
		if(cngRecFormat == 0){
			LegalReportUtility.getResFBDataRecord(sb,
					dto.getCityCode(), 
					getLowerUpKana(dto.getCityKana()),
					String.valueOf(dto.getDesignatedNumber()),
					String.valueOf(dto.getCityChanges()),
					String.valueOf(dto.getPaymentCount()),
					String.valueOf(dto.getPaymentTax()),
					String.valueOf(dto.getRetireCount()),
					String.valueOf(dto.getRetireTax()),
					String.valueOf(dto.getTotalCount()),
					String.valueOf(dto.getTotalTax()),
					String.valueOf(dto.getRetireCount()),
					String.valueOf(dto.getCityPayAmount()),
					String.valueOf(dto.getCityTax()),
					String.valueOf(dto.getPrefectureTax()),
					checkLineFeed(vo.getPltRecordType()),lenRecord);
		}else if(cngRecFormat == 1){
			this.getResMizuhoFBDataRecord(sb,
					dto.getCityCode(), 
					getLowerUpKana(dto.getCityKana()),
					String.valueOf(dto.getDesignatedNumber()),
					String.valueOf(dto.getPaymentTax()),
					String.valueOf(dto.getRetireCount()),
					String.valueOf(dto.getRetireTax()),
					String.valueOf(dto.getTotalTax()),
					String.valueOf(dto.getCityTax()),
					String.valueOf(dto.getPrefectureTax()),
					checkLineFeed(vo.getPltRecordType()),lenRecord);
		}
		
		totalPayCount += dto.getPaymentCount();		//合計納付件数
		// The payment tax arrives as a String and is parsed here; a non-numeric value throws
		// NumberFormatException after the record has been appended.
		totalPayAmount += Integer.parseInt(dto.getPaymentTax());	//合計納付金額		
		totalRetireCount += dto.getRetireCount();	//合計退職件数	
		totalRetireAmount += dto.getRetireTax();	//合計退職金額
		
	}

	private void updateCompanyInfo(FirmBankingOutputVo vo) throws SQLException,
			IllegalAccessException, NoSuchFieldException, MospException {
		CmCompanyDao cmCompanyDao = new CmCompanyDao();
		cmCompanyDao.initDao(cfg, cmd, aspUser, user, conn);
		// Treats the company table as holding a single row: updates it if found, otherwise inserts
		// a new one.
		CmCompanyDto cmCompanyDto = cmCompanyDao.findAll();
		
		if (cmCompanyDto != null) {
			cmCompanyDto.setCompanyFbAddress(vo.getTxtCoAddress());
			cmCompanyDto.setCompanyFbKana(vo.getTxtCompanyName());
			cmCompanyDao.update(cmCompanyDto);
		} else {
			cmCompanyDto = new CmCompanyDto();
			cmCompanyDto.setCompanyFbAddress(vo.getTxtCoAddress());
			cmCompanyDto.setCompanyFbKana(vo.getTxtCompanyName());
			cmCompanyDao.insert(cmCompanyDto);
		}
		commit();
	}
	
	private boolean checkLineFeed(String strLineFeed){
		// Any value other than "0" means CRLF; a null value throws NullPointerException.
		if(strLineFeed.equals("0")){
			return false;
		}
		return true;
	}
	
	private void getAddRecordLength(int addLenRecord){
		
		// The base record is 120 characters (118 of fields plus a 2-character terminator), so a
		// requested length of 128 gives 8 extra spaces, and anything under 120 gives 0.
		this.lenRecord = addLenRecord - 120;
		if(lenRecord < 0) this.lenRecord = 0;
		
		return;
	}
	
	private String[] getJpDate(Date targetDate, FirmBankingOutputVo vo) throws MospException{
		
		String[] strDate = null;
			strDate = getJpImperialCal(vo.listConf, targetDate);
		return strDate;
	}
	
	private ResideTransferFBDataDto setResidenceFBData(CmCityDto cmCityDto)
			throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		CtRetireDetailDao ctRetireDetailDao = new CtRetireDetailDao();
		ctRetireDetailDao.initDao(cfg, cmd, aspUser, user, conn);
		ResideTransferDao resideTransferDao = new ResideTransferDao();
		resideTransferDao.initDao(cfg, cmd, aspUser, user, conn);
		
		ResideTransferFBDataDto resideTransferFBDataDto = new ResideTransferFBDataDto();
		
		// A null city yields an empty data object rather than a database lookup.
		if (cmCityDto != null) {
			ResideTransferFBDataDto dto = resideTransferDao.findForFirmBanking(cmCityDto.getCityCode(), targetMonth);
			CtRetireDetailDto ctRetireDetailDto = ctRetireDetailDao.findForKey(cmCityDto.getCityCode(), targetMonth);
			resideTransferFBDataDto = new ResideTransferFBDataDto(dto, cmCityDto, ctRetireDetailDto);
		}
		

		return resideTransferFBDataDto;
	}
	
	
	public static StringBuffer getResMizuhoHeaderRecode(StringBuffer sb,
			String companyCode, 
			String branchCode,
			String deadlineYear,
			String deadlineMonth,
			String deadlineDay,
			String paymentYear,
			String paymentMonth,
			String companyName, 
			String companyAddress, boolean isLineFeed, int lenRecord) {
		
		// Field widths add up to 118 characters before lenRecord, for example
		// 1+2+3+10+10+40+50+1+1; values longer than their width are not cut, which lengthens the
		// record.
		sb.append(new StringBuilder()
			.append("1")
			.append(getZero("95", 2))
			.append(getZero(branchCode, 3))
			.append(getZero(companyCode, 10))
			.append(getZero(deadlineYear, 2))
			.append(getZero(deadlineMonth, 2))
			.append(getZero(deadlineDay, 2))
			.append(getZero(paymentYear, 2))
			.append(getZero(paymentMonth, 2))
			.append(getSpace(companyName, 40))
			.append(getSpace(companyAddress, 50))
			.append(getZero("1", 1))
			.append(getSpace("",1 + lenRecord))
			.toString());
		
		// The terminator is always two characters, CRLF or two spaces, keeping every record the
		// same length.
		if(isLineFeed){
			sb.append("\r\n");	
		}else{
			sb.append(getSpace("",2));
		}
		 
		return sb;
	}	
	public static StringBuffer getResMizuhoFBDataRecord(StringBuffer sb, String cityCode, String cityName,
			String designatedNumber, String paymentTax, String retireCount,
			String retireTax, String totalTax, String cityTax, String prefectureTax, 
			boolean isLineFeed, int lenRecord) {

		sb.append(new StringBuilder()
			.append("2")
			.append(getZero(cityCode,6))
			.append(getSpace(cityName,15))
			.append(getSpace(designatedNumber,15))
			.append(getZero(paymentTax,10))
			.append(getZero(retireCount,5))
			.append(getZero(retireTax,10))
			.append(getZero(cityTax, 10))
			.append(getZero(prefectureTax, 10))
			.append(getZero(String.valueOf(Long.parseLong(cityTax) + Long.parseLong(prefectureTax)), 10))
			.append(getZero(totalTax, 12))
			.append(getSpace("",14 + lenRecord))
			.toString());
		
		if(isLineFeed){
			sb.append("\r\n");	
		}else{
			sb.append(getSpace("",2));
		}

		return sb;
	}
	
	
	public static StringBuffer getResMizuhoTrailerRecord(StringBuffer sb,
			String cntlist,
			String totalPayRetTax,
			boolean isLineFeed,int lenRecord
			) {

		sb.append(new StringBuilder()
			.append("8")
			.append(getZero(cntlist, 6))
			.append(getZero(totalPayRetTax, 15))
			.append(getSpace("",96 + lenRecord))
			.toString());
		
		if(isLineFeed){
			sb.append("\r\n");	
		}else{
			sb.append(getSpace("",2));
		}		
		
		return sb;
	}	

	/**
	 * Same 118-plus-lenRecord width as the other records: a "9" followed by spaces.
	 */
	public static StringBuffer getResEndRecord(StringBuffer sb, boolean isLineFeed, int lenRecord) {

		sb.append(new StringBuilder()
			.append("9")
			.append(getSpace("",117 + lenRecord))
			.toString());
		
		if(isLineFeed){
			sb.append("\r\n");	
		}else{
			sb.append(getSpace("",2));
		}			
		return sb;
	}	
	
	private void checkRecFormat(CmCoBankDto  cmCoBankDto){
		// Only a found bank with code "0001" switches to format 1; a null bank leaves the flag as
		// it is.
		if(cmCoBankDto !=null && cmCoBankDto.getBankCode().equals("0001")) cngRecFormat = 1;
	}
	
	/**
	 * Pads on the right to width i, for example ("AB", 4) gives "AB  "; a longer input is returned
	 * whole.
	 */
	public static String getSpace(String wspace, int i) {
		 
        int lenString = 0;
        String targetString = "";
 
        lenString = i - wspace.length();
 
        if (lenString > 0) {
            for (int w = 0; w < lenString; w++) {
                targetString += " ";
            }
        }
 
        return new StringBuilder()
        		.append(wspace)
	        	.append(targetString)
	        	.toString();
	}
 
	/**
	 * Pads on the left with zeros, for example ("7", 3) gives "007"; a longer input is returned
	 * whole and a negative number keeps its sign after the zeros.
	 */
	public static String getZero(String wspace, int i) {
		 
        int lenString = 0;
        String targetString = "";
 
        lenString = i - wspace.length();
 
        if (lenString > 0) {
            for (int w = 0; w < lenString; w++) {
                targetString += "0";
            }
        }
 
        return new StringBuilder()
        	.append(targetString)
        	.append(wspace)
        	.toString();
	}
	
    /**
     * Replaces each small half-width katakana with its full-size form, one character at a time,
     * leaving all other characters unchanged.
     */
    protected String getLowerUpKana(String strTarget){
		
		String[] aryLowerKana = {"ｧ", "ｨ", "ｩ", "ｪ", "ｫ", "ｬ", "ｭ", "ｮ" ,"ｯ"};
		String[] aryLowerUpKana  = {"ｱ", "ｲ", "ｳ", "ｴ", "ｵ", "ﾔ", "ﾕ", "ﾖ" ,"ﾂ"};
		
		String retString = "";
		String repString = "";
		
		for(int i=0; i < strTarget.length(); i++){
			repString = strTarget.substring(i,i+1);
			
			for(int j=0; j < aryLowerKana.length; j++){
				if(aryLowerKana[j].equals(repString)){
					repString = aryLowerUpKana[j];
					break;
				}
			}
			
			retString += repString;
		}
 
		return retString;
	}
    
    /**
     * Each config row holds a start date in its code and an end date in its value; the first row
     * whose range includes the date gives its id and a year counted from 1, so a start of 20190501
     * and a date in 2021 give year 3.
     */
    public String[] getJpImperialCal(List<MosPConfDto> list, Date date) throws MospException {
		String[] aryJpDate = new String[4];
		// A null date returns four null entries, which callers then pass on unchanged into the
		// record.
		if (date == null) {
			return aryJpDate;
		}
		for (MosPConfDto dto : list) {
			Date startDate = getDate(dto.getConfCode());
			Date endDate = getDate(dto.getConfValue());
			if (startDate.compareTo(date) <= 0 && endDate.compareTo(date) >= 0) {
				int year = MospUtility.getYear(date) - MospUtility.getYear(startDate) + 1;
				aryJpDate[0] = dto.getConfId();
				aryJpDate[1] = String.valueOf(year);
				aryJpDate[2] = String.valueOf(MospUtility.getMonth(date));
				aryJpDate[3] = String.valueOf(MospUtility.getDay(date));
				return aryJpDate;
			}
		}
		// Throws when no configured range covers the date.
		throw new MospException(5009);
	}
    
    /**
	 * 設定から取得した文字列を日付に変換する。<br>
	 * @param strDate 抽出文字列
	 * @return Date 日付
	 * @throws MospException 日付の変換に失敗した場合
	 */
	public Date getDate(String strDate) throws MospException {
		// Expects exactly eight characters in year, month, day order, for example "20190501"
		// becomes "2019/05/01" before parsing.
		if (strDate == null || strDate.length() != 8) {
			throw new MospException(5009);
		}
		return MospUtility.getDate(strDate.substring(0, 4)
				+ "/" + strDate.substring(4, 6)
				+ "/" + strDate.substring(6, 8));
	}

}
