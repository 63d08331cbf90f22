/*
 * Builds a CSV of paid-holiday records, either for one employee code or for every employee of a
 * section, over a range of whole months, and reads them from one of two record tables chosen by a
 * flag. action() always prepares the VO and runs init() to fill the dropdown arrays, then
 * dispatches on cmd. show() presets the selections from the system date. export() reads the
 * request, collects the employee codes, and places a file name and the CSV body into request
 * attributes. makePaidHolidayExportData uses the table flag "0" or "1" to pick the header and the
 * row converter.
 */
package jp.brirevik.kintai.payroll.action;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.MosPCodePart;
import jp.brirevik.common.utils.CsvUtil;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.payroll.dto.KdPaidHolidayDto;
import jp.brirevik.kintai.payroll.dto.MYukyuDto;
import jp.brirevik.kintai.payroll.vo.PaidHolidayExportCardVo;

/**
 * 休暇管理画面における有給休暇カード出力のアクションクラスである。
 */
public class PaidHolidayExportCardAction extends KintaiCommonAction {

	/**
	 * 有給カード出力画面のコマンドボタン
	 */
	private static final String CMD_SHOW = "P1130";

	/**
	 * 有給カード出力実行ボタン
	 */
	private static final String CMD_EXPORT = "P1131";

	@Override
	public void action() throws Exception {
		// The VO and the choice arrays are set up before dispatch, so both commands see filled
		// lists; any other command raises error 5001.
		prepareVo(false);
		init();
		if (CMD_SHOW.equals(cmd)) {
			show();
		} else if (CMD_EXPORT.equals(cmd)) {
			export();
		} else {
			throw new MospException(5001);
		}
	}

	@Override
	protected BaseVo getSpecificVo() {
		return new PaidHolidayExportCardVo();
	}

	@Override
	protected void init() throws Exception {
		
		getInfo(user.getUserId());
		
		PaidHolidayExportCardVo vo = (PaidHolidayExportCardVo)getVo();
		
		Date todayDate = DateUtil.getSystemDate();
		
		int todayYear = MospUtility.getYear(todayDate);
		
		int year2010 = 2010;
		
		vo.aryPltSection			= getSectionArrayAll();
		vo.aryPltYear				= StringUtil.getYearArray(todayYear, 9, 1);
		vo.aryPltMonth				= StringUtil.getMonthArray();
		vo.aryPltPaidHolidayTable	= getPaidHolidayTableArray();
		// The old-table year list always starts from the fixed year 2010, whatever today is.
		vo.aryOldYear				= StringUtil.getYearArray(2010, 3, 0);
		
		// The count passed is the number of years since 2010, for example 4 when today falls in
		// 2014; in 2010 itself the else branch passes 0.
		if (todayYear - year2010 != 0) {
			vo.aryNewYear				= StringUtil.getYearArray(todayYear, (todayYear - year2010), 1);
		} else {
			vo.aryNewYear				= StringUtil.getYearArray(todayYear, 0, 1);
		}
		
		// The old table offers months 1 to 3 and the new table months 4 to 12, matching the two
		// labels of the table flag.
		vo.aryOldMonth				= getOldMonthArray();
		vo.aryNewMonth				= getNewMonthArray();
		
	}
	
	@Override
	protected void show() throws Exception {
		
		PaidHolidayExportCardVo vo = (PaidHolidayExportCardVo)getVo();
		
		Date todayDate = DateUtil.getSystemDate();
		
		// The defaults are the user's own section, with both the start and the end set to the
		// current year and month.
		vo.setPltSection(userBasis.getSCode());
		vo.setPltStartYear(String.valueOf(MospUtility.getYear(todayDate)));
		vo.setPltStartMonth(String.valueOf(MospUtility.getMonth(todayDate)));
		vo.setPltEndYear(String.valueOf(MospUtility.getYear(todayDate)));
		vo.setPltEndMonth(String.valueOf(MospUtility.getMonth(todayDate)));
		
		// The table flag defaults to "0" and becomes "1" only when afterLegalReformDate holds for
		// today.
		vo.setPltPaidHolidayTable("0");
		if (MosPCodePart.afterLegalReformDate(todayDate) == true) {
			vo.setPltPaidHolidayTable("1");
		}
		
	}
	
	/**
	 * 有給休暇カード出力情報をDBから取得してCSV出力する。<br>
	 */
	private void export() throws Exception {
		
		PaidHolidayExportCardVo vo = (PaidHolidayExportCardVo)getVo();
		// Request parameters are copied into the VO and validated before any of its fields are
		// read below.
		vo.setParams(request);
		vo.validate();
		
		List<String> kCodeList = new ArrayList<String>();
		
		// The range always covers whole months: start month 4 and end month 6 give the first day
		// of April through the last day of June.
		Date startDate	= DateUtil.getFirstDateOfMonth(vo.getPltStartYear(), vo.getPltStartMonth());
		Date endDate	= DateUtil.getLastDateOfMonth(vo.getPltEndYear(), vo.getPltEndMonth());
		
		// With no employee code entered, every employee that findForSection returns for the
		// section and range is exported; with a code, only that code is used and the section plays
		// no part in the selection.
		if (StringUtil.isNotNull(vo.getTxtKCode()) == false) {
			List<MKihonDto> mkihonList = part().human().getMKihonDao().findForSection(
					vo.getPltSection(), 
					DateUtil.convDateToInteger(startDate), 
					DateUtil.convDateToInteger(endDate));
			
			for (MKihonDto dto : mkihonList) {
				kCodeList.add(dto.getKCode());
			}
		} else {
			kCodeList.add(vo.getTxtKCode());
		}
		
		StringBuffer fileName = new StringBuffer();
		fileName.append("PaidHoliday");
		fileName.append("-");
		// The name takes the employee code when one was entered and the section code otherwise,
		// giving for example PaidHoliday-<code>-<start>-<end>.csv.
		if (StringUtil.isNotNull(vo.getTxtKCode()) == true) {
			fileName.append(vo.getTxtKCode());
			fileName.append("-");
		} else {
			fileName.append(vo.getPltSection());
			fileName.append("-");
		}
		fileName.append(DateUtil.convDateToString(startDate));
		fileName.append("-");
		fileName.append(DateUtil.convDateToString(endDate));
		fileName.append(".csv");
		
		// Nothing is written to the response here; the file name and the CSV buffer are only
		// handed on as request attributes.
		request.setAttribute("fileName", fileName.toString());
		request.setAttribute("fileObject", makePaidHolidayExportData(kCodeList, startDate, endDate));
		
		setNeedProcSeq(false);
		
	}
	
	/**
	 * 有給休暇カード出力情報をDBから取得する。<br>
	 */
	private StringBuffer makePaidHolidayExportData(List<String> kCodeList, Date startDate, Date endDate)
		throws Exception {	
		
		PaidHolidayExportCardVo vo = (PaidHolidayExportCardVo)getVo();
		
		StringBuffer sb = new StringBuffer();
		
		// Flag "0" reads MYukyuDto rows and flag "1" reads KdPaidHolidayDto rows; each case writes
		// one header line and then the rows for each code in list order.
		if ("0".equals(vo.getPltPaidHolidayTable())) {
			sb.append(CsvUtil.toCsvLine(part().paidHoliday().getOldPaidHolidayCsvHeader()));
			// A code with no records adds no lines, so an empty code list yields a header-only
			// CSV.
			for (String kCode : kCodeList) {
				List<MYukyuDto> yukyuList = part().paidHoliday().getOldYukyuInfoList(kCode, startDate, endDate);
				for (MYukyuDto dto : yukyuList) {
					sb.append(CsvUtil.toCsvLine(toCsvOldDataArray(dto)));
				}
			}
			
			return sb;
		}
		
		if ("1".equals(vo.getPltPaidHolidayTable())) {
			sb.append(CsvUtil.toCsvLine(part().paidHoliday().getNewPaidHolidayCsvHeader()));
			for (String kCode : kCodeList) {
				List<KdPaidHolidayDto> paidHolidayList = part().paidHoliday().getPaidHolidayInfoList(kCode, startDate, endDate);
				for (KdPaidHolidayDto dto : paidHolidayList) {
					sb.append(CsvUtil.toCsvLine(toCsvNewDataArray(dto)));
				}
			}
			return sb;
		}
			
		// This is reached only when the flag is neither "0" nor "1", and it returns an empty
		// buffer with no header.
		return sb;
	}

	/**
	 * 2010年以前の有給休暇テーブルを使用するかのフラグを返す。<br>
	 * @return 配列
	 */
	private String[][] getPaidHolidayTableArray() {
		
		return StringUtil.getFlagArray("～2010年3月まで", "2010年4月～");
		
	}
	
	/**
	 * 2010年以前の月配列を返す。
	 * @return 月配列
	 */
	private String[][] getOldMonthArray() {
		
		// Each of the 3 rows is a pair of value and label, and both hold the month number 1, 2 or
		// 3.
		String[][] arrayOldMonth = new String[3][2];
		
		for (int i = 0; i < 3; i++) {
			arrayOldMonth[i][0] = String.valueOf(i + 1);
			arrayOldMonth[i][1] = String.valueOf(i + 1);
		}
		
		return arrayOldMonth;
	}
	
	/**
	 * 2010年以降の月配列を返す。
	 * @return 月配列
	 */
	private String[][] getNewMonthArray() {
		
		String[][] arrayNewMonth = new String[9][2];
		
		// i runs from 3 to 11 and is stored at i - 3, so rows 0 to 8 hold months 4 to 12.
		for (int i = 3; i < 12; i++) {
			arrayNewMonth[i - 3][0] = String.valueOf(i + 1);
			arrayNewMonth[i - 3][1] = String.valueOf(i + 1);
		}
		
		return arrayNewMonth;
	}
	
	/**
	 * 有給休暇（2010年3月まで）から{@link MYukyuDto}のデータを配列にして返す。<br><br>
	 * @param dto 有給休暇データ
	 * @return CSV出力データ配列
	 */
	public static String[] toCsvOldDataArray(MYukyuDto dto) {
		
		// The list order here is the column order of each old-table CSV line: the code first, then
		// the values converted with String.valueOf.
		List<String> dataList = new LinkedList<String>();
		
		dataList.add(dto.getKCode());
		dataList.add(String.valueOf(dto.getKyuyoYMD()));
		dataList.add(String.valueOf(dto.getZZanT()));
		dataList.add(String.valueOf(dto.getZZanZ()));
		dataList.add(String.valueOf(dto.getSyoka()));
		dataList.add(String.valueOf(dto.getSyutoku()));
		dataList.add(String.valueOf(dto.getHaiki()));
		dataList.add(String.valueOf(dto.getTZanT()));
		dataList.add(String.valueOf(dto.getTZanZ()));
		
		return StringUtil.listToArray(dataList);
	}

	/**
	 * 有給休暇（2010年4月以降）から{@link KdPaidHolidayDto}のデータを配列にして返す。<br><br>
	 * @param dto 有給休暇データ
	 * @return CSV出力データ配列
	 */
	public static String[] toCsvNewDataArray(KdPaidHolidayDto dto) {
		
		List<String> dataList = new LinkedList<String>();
		
		// This produces 14 columns per line; the process date is written with hyphens, and the
		// insert and update timestamps go through DateUtil.getDateTime.
		dataList.add(String.valueOf(dto.getPaidId()));
		dataList.add(dto.getKCode());
		dataList.add(dto.getProcessType());
		dataList.add(DateUtil.convDateFormattedByHyphen(dto.getProcessDate()));
		dataList.add(String.valueOf(dto.getLastRemainDays()));
		dataList.add(String.valueOf(dto.getLastRemainHour()));
		dataList.add(String.valueOf(dto.getRemainDays()));
		dataList.add(String.valueOf(dto.getRemainHour()));
		dataList.add(String.valueOf(dto.getPossible()));
		dataList.add(String.valueOf(dto.getDeleteFlag()));
		dataList.add(DateUtil.getDateTime(dto.getInsertDate()));
		dataList.add(dto.getInsertUser());
		dataList.add(DateUtil.getDateTime(dto.getUpdateDate()));
		dataList.add(dto.getInsertUser());
		
		return StringUtil.listToArray(dataList);
	}
}
