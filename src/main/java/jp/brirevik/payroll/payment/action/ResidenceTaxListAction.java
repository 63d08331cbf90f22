/*
 * Builds the monthly residence tax lists as spreadsheets: action sends command P9018 to a
 * per-employee list and P9019 to a per-city summary. Both read the same residence tax rows for the
 * first day of the chosen output month, plus the company record. Each list is written as XLS
 * through PoiUtility or, when kintai.useodf is set, as ODS through jOpenDocument, starting from a
 * template under app.docbase/template. Every writer makes two passes over the same rows: one for
 * the code, name and count columns, and one for the amounts in column 5. The row arithmetic of the
 * two passes has to stay in step. The finished workbook and its download name go back as the
 * request attributes fileObject and fileName.
 */
package jp.brirevik.payroll.payment.action;

import java.io.File;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.PoiUtility;
import jp.brirevik.common.part.StringPart;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.CmCompanyDao;
import jp.brirevik.payroll.dao.ResidenceTaxDao;
import jp.brirevik.payroll.dto.CmCompanyDto;
import jp.brirevik.payroll.dto.ResidenceTaxDto;
import jp.brirevik.payroll.payment.vo.PaymentReportVo;

import org.jopendocument.dom.spreadsheet.Sheet;
import org.jopendocument.dom.spreadsheet.SpreadSheet;

/**
 * 住民税一覧作成クラス
 */

public class ResidenceTaxListAction extends PayrollAction {
	
	/**
	 * Command code routed to personTax, which lists every employee under their payment city.
	 */
	private static final String		CMD_RESID_TAX_PERSON		= "P9018";
	/**
	 * Command code routed to companyTax, which prints one line per payment city with its headcount
	 * and amount.
	 */
	private static final String		CMD_RESID_TAX_COMPANY		= "P9019";
	
	/**
	 * Set by action before either report runs; the writers print it as the creation date in row 3,
	 * column 5.
	 */
	private Date					sysDate;
	
	public ResidenceTaxListAction() {
		setNeedProcSeq(false);
	}
	
	@Override
	protected BaseVo getSpecificVo() {
		// personTax and companyTax cast getVo() to PaymentReportVo, which relies on this type.
		return new PaymentReportVo();
	}
	
	@Override
	public void action() throws Exception {
		prepareVo();
		sysDate = getSystemDate();
		
		// Any other command ends in MospException 5001 before getConnection is called.
		if (cmd.equals(CMD_RESID_TAX_PERSON)) {
			personTax();
		} else if (cmd.equals(CMD_RESID_TAX_COMPANY)) {
			companyTax();
		} else {
			throw new MospException(5001);
		}
	}
	
	private void personTax() throws Exception {
		// getConnection runs first because both DAOs below are initialised with conn.
		getConnection();
		confirmPayrollAuth();
		
		// 給与入力Vo
		PaymentReportVo vo = (PaymentReportVo)getVo();
		// Loads the request parameters into the vo, so the output year and month used below come
		// from this request.
		vo.setParams(request);
		
		// 基準日(1日に固定)
		Date date = vo.getDate(String.valueOf(vo.getPltOutYear()), String.valueOf(vo.getPltOutMonth()), String.valueOf(1));
		
		ResidenceTaxDao dao = new ResidenceTaxDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// The writers group these rows by runs of equal payment city code, so a city whose rows
		// are not consecutive gets more than one group.
		List<ResidenceTaxDto>	dtolist = dao.findForCondition(date);
		
		CmCompanyDao cmCompanyDao = new CmCompanyDao();
		cmCompanyDao.initDao(cfg, cmd, aspUser, user, conn);
		CmCompanyDto dto =	cmCompanyDao.findAll();
		
		// Any value for kintai.useodf, as StringPart.isNotNull judges it, switches output to the
		// ODS template; otherwise the XLS template is used.
		if(StringPart.isNotNull(cfg.getProperty("kintai.useodf"))) {
			makeAttendanceBookOds(dtolist, vo, date, dto);
		} else {
			makeAttendanceBook(dtolist, vo, date, dto);
		}
		
	}
	
	/**
	 * Same steps as personTax, differing only in which writers receive the rows.
	 */
	private void companyTax() throws Exception {
		getConnection();
		confirmPayrollAuth();
		// 給与入力Vo
		PaymentReportVo vo = (PaymentReportVo)getVo();
		vo.setParams(request);
		// 基準日(1日に固定)
		Date date = vo.getDate(String.valueOf(vo.getPltOutYear()), String.valueOf(vo.getPltOutMonth()), String.valueOf(1));
		ResidenceTaxDao dao = new ResidenceTaxDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		List<ResidenceTaxDto>	dtolist = dao.findForCondition(date);
		CmCompanyDao cmCompanyDao = new CmCompanyDao();
		cmCompanyDao.initDao(cfg, cmd, aspUser, user, conn);
		CmCompanyDto dto =	cmCompanyDao.findAll();
		if(StringPart.isNotNull(cfg.getProperty("kintai.useodf"))) {
			makeAttendanceBook2Ods(dtolist, vo, date, dto);
		} else {
			makeAttendanceBook2(dtolist, vo, date, dto);
		}
	}
	
	/**
	 * Writes the per-employee XLS list. Pass one starts at row 7 and, per city, writes a header
	 * row with [code] and city name, then one row per employee, then a headcount row. Pass two
	 * restarts at row 9 and puts each amount on its employee's row and each city subtotal on that
	 * city's headcount row. Example: one city with two employees gives the header at 8, the
	 * employees at 9 and 10, the 2名 count and subtotal at 12, and the grand total at 14.
	 */
	private void makeAttendanceBook(List<ResidenceTaxDto>	dtolist,
			PaymentReportVo vo, Date date, CmCompanyDto	companyDto ) throws Exception {

		String CityCode_Old 	= "";
		String CityCode_New 	= "";
		
		int		SubCnt			= 0;
		int		SubTotalAmo		= 0;
		int		TotalAmo		= 0;
		int		TotalCnt		= 0;
		int		printDataRow	= 0;
		
		// ExcelのWorkbook作成
		PoiUtility poi = new PoiUtility();
		printDataRow	= 7;
		poi.crtNewDocR(0, cfg.getProperty("app.docbase") + "/template/residenceTaxParsonList.xls");
		poi.createCellStyleAndFont();
		// Creates the first cell style; each later prtItem is followed by setStyle(false, ...),
		// left-aligned for text and right-aligned for amounts.
		setStyle(poi, true, false);			// スタイル新規設定
		
		//文字列（見出し)の設定
		poi.prtItem(1, 0, jpnYM(date, vo) + "分給与");
		
		poi.prtItem(3, 1, companyDto.getCompanyName());
		poi.prtItem(3, 5, jpnYMD(sysDate, vo));

		for (int i = 0; i < dtolist.size(); i++) {
			// 住民税をまとめた情報を取得
			ResidenceTaxDto		dto = dtolist.get(i);
			CityCode_New = dto.getPaymentCityCode();
			
			//　データの市町村名が変化したとき小計の計算
			if (!CityCode_New.equals(CityCode_Old)) {
				
				// The first row opens a group with nothing before it, so only later city changes
				// close the previous city: a blank row, the count row, another blank row, then the
				// new header.
				if ( i != 0 ){
					//　小計カウント
					printDataRow ++;
					poi.prtItem(printDataRow, 3, "【市町村計  " + SubCnt + "名" + "】");
					setStyle(poi, false, true);
				
					//　改行
					printDataRow ++;
					TotalCnt += SubCnt;
					SubCnt = 0;
				}
				//　市町村名(市町村コードを[]で追加)
				printDataRow ++;
				poi.prtItem(printDataRow, 1, "[" + dto.getPaymentCityCode() + "]");
				setStyle(poi, false, true);
				
				poi.prtItem(printDataRow, 3, dto.getCityName());
				setStyle(poi, false, true);
				//　改行
				printDataRow ++;
			}
			//　社員コード
			poi.prtItem(printDataRow, 1, dto.getKCode());
			setStyle(poi, false, true);
			
			//　社員名
			poi.prtItem(printDataRow, 3, dto.getKName());
			setStyle(poi, false, true);
			
			//　改行
			printDataRow ++;
			
			SubCnt ++;
			CityCode_Old = CityCode_New;
		}
		
		// An empty list skips both footers, leaving only the headings; otherwise the last city is
		// closed like a city change and the grand headcount goes two rows below its count.
		if (dtolist.size() != 0) {
			printDataRow ++;
			TotalCnt += SubCnt;
			
			//　小計カウント
			poi.prtItem(printDataRow, 3, "【市町村計  " + SubCnt + "名" + "】");
			setStyle(poi, false, true);
		
			//　改行
			printDataRow ++;
	
			//　改行
			printDataRow ++;
		
			//　合計カウント
			poi.prtItem(printDataRow, 3, "【合計  " + TotalCnt + "名" + "】");
			setStyle(poi, false, true);
		}
			
		setStyle(poi, true, false);			// スタイル新規設定

		//　改行位置
		printDataRow = 9;
		
		//　予め合計金額の計算
		for (int i = 0; i < dtolist.size(); i++) {
			
			// 住民税をまとめた情報を取得
			ResidenceTaxDto		dto = dtolist.get(i);
			CityCode_New = dto.getPaymentCityCode();
			
			//　データの市町村名が変化したとき小計の計算
			if (!CityCode_New.equals(CityCode_Old)) {
				
				// From last amount row r, the subtotal goes on r+2 (the count row) under a top
				// border, and the next amount on r+5, the next city's first employee row.
				if ( i != 0 ){
					//　下線
					//　改行
					printDataRow ++;
					poi.prtBorderTop(printDataRow, 5);
					
					//　小計金額
					poi.prtItem(printDataRow, 5, insertComma(String.valueOf(SubTotalAmo)));	
					setStyle(poi, false, false);
					// A fresh style is created right after the bordered subtotal, before further
					// amounts are written.
					setStyle(poi, true, false);
					
					//　改行
					printDataRow += 3;
					TotalAmo += SubTotalAmo;
					SubTotalAmo = 0;
				}
			}

			//　金額
			poi.prtItem(printDataRow, 5, insertComma(String.valueOf(dto.getResidenceTax())));
			setStyle(poi, false, false);
			
			SubTotalAmo += dto.getResidenceTax();
			
			//　改行
			printDataRow ++;
			CityCode_Old = CityCode_New;
		}
		
		// Final subtotal on r+2 and grand total on r+4, matching the last count row and the total
		// count row.
		if (dtolist.size() != 0) {
			printDataRow ++;
			TotalAmo += SubTotalAmo;
			//　下線
			poi.prtBorderTop(printDataRow, 5);
			//　小計金額
			poi.prtItem(printDataRow, 5, insertComma(String.valueOf(SubTotalAmo)));	
			setStyle(poi, false, false);
			
			//　改行
			printDataRow += 2;
			//　下線
			poi.prtBorderTop(printDataRow, 5);
			//　合計金額
			poi.prtItem(printDataRow, 5, insertComma(String.valueOf(TotalAmo)));
			setStyle(poi, false, false);
		}
		
		// 実ファイル名の設定
		String fileName = vo.getPltYear() + "-" + vo.getPltMonth() + "-" + "residenceTaxParsonList.xls";
		
		// ファイル情報のセット
		request.setAttribute("fileName", fileName);
		// Nothing is written to disk here; the workbook object itself is stored on the request.
		request.setAttribute("fileObject", poi.getWorkbook());
	
	}	
	
	/**
	 * Loads the ODS template and fills it with the same two passes as makeAttendanceBook.
	 * getCellAt takes column then row, so (0, 1) is the cell that prtItem(1, 0) writes in XLS. The
	 * underline here is a separately restyled cell above each sum, so every city block is one row
	 * taller than in XLS.
	 */
	private void makeAttendanceBookOds(List<ResidenceTaxDto>	dtolist,
			PaymentReportVo vo, Date date, CmCompanyDto	companyDto ) throws Exception {
		
		String CityCode_Old 	= "";
		String CityCode_New 	= "";
		
		int		SubCnt			= 0;
		int		SubTotalAmo		= 0;
		int		TotalAmo		= 0;
		int		TotalCnt		= 0;
		int		printDataRow	= 7;
		     
		StringBuffer sb = new StringBuffer(); 
		sb.append(cfg.getProperty("app.docbase"));
		sb.append("/template/residenceTaxParsonList.ods");
		
		SpreadSheet ss = SpreadSheet.createFromFile(new File(sb.toString()));
		Sheet sheet = ss.getSheet(0);
		
		// タイトル行
		sheet.getCellAt(0, 1).setValue(jpnYM(date, vo) + "分給与");
		
		sheet.getCellAt(1, 3).setValue(companyDto.getCompanyName());
		sheet.getCellAt(5, 3).setValue(jpnYMD(sysDate, vo));

		// 下線用スタイル取得
		String styleCodeBorderBotom = sheet.getCellAt(3, 3).getStyleName();
		
		// Appends 6000 copies of the template's last row so that the rows written below exist in
		// the sheet; the report has to fit within them.
		sheet.insertDuplicatedRows(sheet.getRowCount() - 1, 6000);

		for (int i = 0; i < dtolist.size(); i++) {
			// 住民税をまとめた情報を取得
			ResidenceTaxDto		dto = dtolist.get(i);
			CityCode_New = dto.getPaymentCityCode();
			
			//　データの市町村名が変化したとき小計の計算
			if (!CityCode_New.equals(CityCode_Old)) {
				
				// From last employee row r: the count goes on r+3, the new header on r+5 and the
				// first employee on r+6, one row lower than in XLS.
				if ( i != 0 ){
					//　小計カウント
					printDataRow += 2;
					sheet.getCellAt(3, printDataRow).setValue("【市町村計  " + SubCnt + "名" + "】");
					
					printDataRow ++;
					TotalCnt += SubCnt;
					SubCnt = 0;
				}
				//　市町村名(市町村コードを[]で追加)
				printDataRow ++;
				sheet.getCellAt(1, printDataRow).setValue("[" + dto.getPaymentCityCode() + "]");
				sheet.getCellAt(3, printDataRow).setValue(dto.getCityName());
				
				printDataRow ++;
			}
			//　社員コード
			sheet.getCellAt(1, printDataRow).setValue(dto.getKCode());
			
			//　社員名
			sheet.getCellAt(3, printDataRow).setValue(dto.getKName());
			
			//　改行
			printDataRow ++;
			
			SubCnt ++;
			CityCode_Old = CityCode_New;
		}
		
		// Last city count on r+3 and the grand headcount on r+5.
		if (dtolist.size() != 0) {
			printDataRow += 2;
			TotalCnt += SubCnt;
			
			//　小計カウント
			sheet.getCellAt(3, printDataRow).setValue("【市町村計  " + SubCnt + "名" + "】");
		
			//　改行
			printDataRow += 2;
		
			//　合計カウント
			sheet.getCellAt(3, printDataRow).setValue("【合計  " + TotalCnt + "名" + "】");
		}
			
		//　改行位置
		printDataRow = 9;
		
		//　予め合計金額の計算
		for (int i = 0; i < dtolist.size(); i++) {
			
			// 住民税をまとめた情報を取得
			ResidenceTaxDto		dto = dtolist.get(i);
			CityCode_New = dto.getPaymentCityCode();
			
			//　データの市町村名が変化したとき小計の計算
			if (!CityCode_New.equals(CityCode_Old)) {
				
				// From last amount row r: the underline style goes on r+2, the subtotal on r+3
				// beside the count, and the next amount on r+6.
				if ( i != 0 ){
					//　下線
					//　改行
					printDataRow ++;
					sheet.getCellAt(5, printDataRow).setStyleName(styleCodeBorderBotom);
					
					//　小計金額
					printDataRow ++;
					sheet.getCellAt(5, printDataRow).setValue(insertComma(String.valueOf(SubTotalAmo)));	
					
					//　改行
					printDataRow += 3;
					TotalAmo += SubTotalAmo;
					SubTotalAmo = 0;
				}
			}

			//　金額
			sheet.getCellAt(5, printDataRow).setValue(insertComma(String.valueOf(dto.getResidenceTax())));
			
			SubTotalAmo += dto.getResidenceTax();
			
			//　改行
			printDataRow ++;
			CityCode_Old = CityCode_New;
		}
		
		// Underline on r+2, subtotal on r+3, second underline on r+4 and total on r+5, beside the
		// grand headcount.
		if (dtolist.size() != 0) {
			TotalAmo += SubTotalAmo;
			printDataRow ++;
			//　下線
			sheet.getCellAt(5, printDataRow).setStyleName(styleCodeBorderBotom);
			//　小計金額
			printDataRow ++;
			sheet.getCellAt(5, printDataRow).setValue(insertComma(String.valueOf(SubTotalAmo)));	
			
			//　改行
			printDataRow ++;
			//　下線
			sheet.getCellAt(5, printDataRow).setStyleName(styleCodeBorderBotom);
			
			//　合計金額
			printDataRow ++;
			sheet.getCellAt(5, printDataRow).setValue(insertComma(String.valueOf(TotalAmo)));
		}
		
		// 実ファイル名の設定
		String fileName = vo.getPltYear() + "-" + vo.getPltMonth() + "-" + "residenceTaxParsonList.ods";
		
		// ファイル情報のセット
		request.setAttribute("fileName", fileName);
		request.setAttribute("fileObject", ss);
	
	}	
	
	/**
	 * Writes the per-city XLS list: pass one writes one [code] and city-name row per city, with
	 * its headcount two rows lower. Pass two writes each city's subtotal on that headcount row.
	 * Example: city A with two employees and B with one give A at 8, 2名 and A's amount at 10, B at
	 * 12, 1名 and B's amount at 14, and 3名 with the total at 16.
	 */
	private void makeAttendanceBook2( List<ResidenceTaxDto>	dtolist,
			PaymentReportVo vo, Date date, CmCompanyDto	companyDto) throws Exception {

		String CityCode_Old 	= "";
		String CityCode_New 	= "";
		
		int		SubCnt			= 0;
		int		SubTotalAmo		= 0;
		int		TotalAmo		= 0;
		int		TotalCnt		= 0;
		int		printDataRow	= 0;
		
		// ExcelのWorkbook作成
		PoiUtility poi = new PoiUtility();
		printDataRow	= 7;
		poi.crtNewDocR(0, cfg.getProperty("app.docbase") + "/template/residenceTaxList.xls");
		poi.createCellStyleAndFont();
		setStyle(poi, true, false);			// スタイル新規設定
		
		//文字列（見出し)の設定
		poi.prtItem(1, 0, jpnYM(date, vo) + "分給与");
		
		poi.prtItem(3, 1, companyDto.getCompanyName());
		poi.prtItem(3, 5, jpnYMD(sysDate, vo));

		for (int i = 0; i < dtolist.size(); i++) {
			// 住民税をまとめた情報を取得
			ResidenceTaxDto		dto = dtolist.get(i);
			CityCode_New = dto.getPaymentCityCode();
			
			//　データの市町村名が変化したとき小計の計算
			if (!CityCode_New.equals(CityCode_Old)) {
				
				// From header row h, the count lands on h+2 and the next header on h+4; employee
				// rows add only to SubCnt, not to the sheet.
				if ( i != 0 ){
					//　小計カウント
					printDataRow ++;
					poi.prtItem(printDataRow, 3, "【市町村計  " + SubCnt + "名" + "】");
					setStyle(poi, false, true);
				
					//　改行
					printDataRow ++;
					TotalCnt += SubCnt;
					SubCnt = 0;
				}
				//　市町村名(市町村コードを[]で追加)
				printDataRow ++;
				poi.prtItem(printDataRow, 1, "[" + dto.getPaymentCityCode() + "]");
				setStyle(poi, false, true);
				
				poi.prtItem(printDataRow, 3, dto.getCityName());
				setStyle(poi, false, true);
				//　改行
				printDataRow ++;
			}
			
			SubCnt ++;
			CityCode_Old = CityCode_New;
		}
		
		if (dtolist.size() != 0) {
			printDataRow ++;
			TotalCnt += SubCnt;
			
			//　小計カウント
			poi.prtItem(printDataRow, 3, "【市町村計  " + SubCnt + "名" + "】");
			setStyle(poi, false, true);
		
			//　改行
			printDataRow ++;
	
			//　改行
			printDataRow ++;
		
			//　合計カウント
			poi.prtItem(printDataRow, 3, "【合計  " + TotalCnt + "名" + "】");
			setStyle(poi, false, true);
		}
			
		setStyle(poi, true, false);			// スタイル新規設定

		//　改行位置
		printDataRow = 10;
		
		//　予め合計金額の計算
		for (int i = 0; i < dtolist.size(); i++) {
			
			// 住民税をまとめた情報を取得
			ResidenceTaxDto		dto = dtolist.get(i);
			CityCode_New = dto.getPaymentCityCode();
			
			//　データの市町村名が変化したとき小計の計算
			if (!CityCode_New.equals(CityCode_Old)) {
				
				// A city's subtotal is printed when the next city starts, before this row's amount
				// is added; the 4-row step matches the header spacing of pass one.
				if ( i != 0 ){
					//　小計金額
					poi.prtItem(printDataRow, 5, insertComma(String.valueOf(SubTotalAmo)));	
					setStyle(poi, false, false);
					
					//　改行
					printDataRow += 4;
					//　スタイル新規設定
					setStyle(poi, true, false);
					
					TotalAmo += SubTotalAmo;
					SubTotalAmo = 0;
				}
			}

			SubTotalAmo += dto.getResidenceTax();
			
			CityCode_Old = CityCode_New;
		}
		
		// Last subtotal on the current count row; the total goes two rows lower under a top
		// border, beside the grand headcount.
		if (dtolist.size() != 0) {
			TotalAmo += SubTotalAmo;
			//　小計金額
			poi.prtItem(printDataRow, 5, insertComma(String.valueOf(SubTotalAmo)));	
			setStyle(poi, false, false);
			
			//　改行
			printDataRow += 2;
			//　下線
			poi.prtBorderTop(printDataRow, 5);
			//　合計金額
			poi.prtItem(printDataRow, 5, insertComma(String.valueOf(TotalAmo)));
			setStyle(poi, false, false);
		}
		
		// 実ファイル名の設定
		String fileName = vo.getPltYear() + "-" + vo.getPltMonth() + "-" + "residenceTaxList.xls";
		
		// ファイル情報のセット
		request.setAttribute("fileName", fileName);
		request.setAttribute("fileObject", poi.getWorkbook());
	
	}

	/**
	 * ODS version of makeAttendanceBook2 with the same row spacing in pass one. Pass two puts the
	 * final underline cell two rows below the last subtotal and the total one row further down, so
	 * the total amount sits one row below the grand headcount.
	 */
	private void makeAttendanceBook2Ods( List<ResidenceTaxDto>	dtolist,
			PaymentReportVo vo, Date date, CmCompanyDto	companyDto) throws Exception {

		String CityCode_Old 	= "";
		String CityCode_New 	= "";
		
		int		SubCnt			= 0;
		int		SubTotalAmo		= 0;
		int		TotalAmo		= 0;
		int		TotalCnt		= 0;
		int		printDataRow	= 7;
		
		StringBuffer sb = new StringBuffer(); 
		sb.append(cfg.getProperty("app.docbase"));
		sb.append("/template/residenceTaxList.ods");
		
		SpreadSheet ss = SpreadSheet.createFromFile(new File(sb.toString()));
		Sheet sheet = ss.getSheet(0);
		
		// タイトル行
		sheet.getCellAt(0, 1).setValue(jpnYM(date, vo) + "分給与");
		
		sheet.getCellAt(1, 3).setValue(companyDto.getCompanyName());
		sheet.getCellAt(5, 3).setValue(jpnYMD(sysDate, vo));

		// 下線用スタイル取得
		String styleCodeBorderBotom = sheet.getCellAt(3, 3).getStyleName();
		
		// Same 6000-row padding as makeAttendanceBookOds, so the written rows exist.
		sheet.insertDuplicatedRows(sheet.getRowCount() - 1, 6000);


		for (int i = 0; i < dtolist.size(); i++) {
			// 住民税をまとめた情報を取得
			ResidenceTaxDto		dto = dtolist.get(i);
			CityCode_New = dto.getPaymentCityCode();
			
			//　データの市町村名が変化したとき小計の計算
			if (!CityCode_New.equals(CityCode_Old)) {
				
				if ( i != 0 ){
					//　小計カウント
					printDataRow ++;
					sheet.getCellAt(3, printDataRow).setValue("【市町村計  " + SubCnt + "名" + "】");
					
					printDataRow ++;
					TotalCnt += SubCnt;
					SubCnt = 0;
				}
				//　市町村名(市町村コードを[]で追加)
				printDataRow ++;
				sheet.getCellAt(1, printDataRow).setValue("[" + dto.getPaymentCityCode() + "]");
				
				sheet.getCellAt(3, printDataRow).setValue(dto.getCityName());
				printDataRow ++;
			}
			
			SubCnt ++;
			CityCode_Old = CityCode_New;
		}
		
		if (dtolist.size() != 0) {
			printDataRow ++;
			TotalCnt += SubCnt;
			
			//　小計カウント
			sheet.getCellAt(3, printDataRow).setValue("【市町村計  " + SubCnt + "名" + "】");
		
			//　改行
			printDataRow ++;
	
			//　改行
			printDataRow ++;
		
			//　合計カウント
			sheet.getCellAt(3, printDataRow).setValue("【合計  " + TotalCnt + "名" + "】");
		}

		//　改行位置
		printDataRow = 10;
		
		//　予め合計金額の計算
		for (int i = 0; i < dtolist.size(); i++) {
			
			// 住民税をまとめた情報を取得
			ResidenceTaxDto		dto = dtolist.get(i);
			CityCode_New = dto.getPaymentCityCode();
			
			//　データの市町村名が変化したとき小計の計算
			if (!CityCode_New.equals(CityCode_Old)) {
				
				// Same subtotal timing and 4-row step as the XLS version, starting from row 10,
				// the first city's count row.
				if ( i != 0 ){
					//　小計金額
					sheet.getCellAt(5, printDataRow).setValue(insertComma(String.valueOf(SubTotalAmo)));	
					
					//　改行
					printDataRow += 4;
					
					TotalAmo += SubTotalAmo;
					SubTotalAmo = 0;
				}
			}

			SubTotalAmo += dto.getResidenceTax();
			
			CityCode_Old = CityCode_New;
		}
		
		if (dtolist.size() != 0) {
			TotalAmo += SubTotalAmo;
			//　小計金額
			sheet.getCellAt(5, printDataRow).setValue(insertComma(String.valueOf(SubTotalAmo)));	
			
			//　改行
			printDataRow += 2;
			sheet.getCellAt(5, printDataRow).setStyleName(styleCodeBorderBotom);
			printDataRow ++;
			//　合計金額
			sheet.getCellAt(5, printDataRow).setValue(insertComma(String.valueOf(TotalAmo)));
		}

		// 実ファイル名の設定
		String fileName = vo.getPltYear() + "-" + vo.getPltMonth() + "-" + "residenceTaxList.ods";
		
		// ファイル情報のセット
		request.setAttribute("fileName", fileName);
		request.setAttribute("fileObject", ss);
	
	}	
	
	/**
	 * The writers pass true for codes, names and counts, and false for amounts; styleFlg true only
	 * starts a new style, and the font and alignment take effect through reflectCellStyle.
	 */
	private void setStyle(PoiUtility poi, boolean styleFlg, boolean halignFlg) {

		int fontSize = 13;

		if (styleFlg == true) {
			poi.createCellStyle();
		} else {
			poi.setFontType("ＭＳ 明朝");
			poi.setFontSize(fontSize);
			if (halignFlg == true) {
				poi.setFontHAlignLeft();
			} else {
				poi.setFontHAlignRight();
			}
			poi.reflectCellStyle();
		}
	}
	
	/**
	 * システム日付(当日)を取得する。<br>
	 * @return システム日付
	 */
	private Date getSystemDate() {
		return jp.brirevik.common.utils.DateUtil.getSystemDate();
	}
	
	/**
	 * 日付を和暦の年月(例：令和7年12月)にする。<br>
	 * @param date 日付
	 * @param vo 画面情報
	 * @return 和暦の年月
	 * @throws Exception 元号の期間に含まれない日付の場合
	 */
	private String jpnYM(Date date, PaymentReportVo vo) throws Exception {
		// Cuts the full date after the first 月, e.g. 令和7年12月1日 gives 令和7年12月; without a 月, indexOf
		// gives -1 and the result is empty.
		String ymd = jpnYMD(date, vo);
		return ymd.substring(0, ymd.indexOf("月") + 1);
	}
	
	/**
	 * 日付を和暦の年月日(例：令和7年12月1日)にする。<br>
	 * @param date 日付
	 * @param vo 画面情報
	 * @return 和暦の年月日
	 * @throws Exception 元号の期間に含まれない日付の場合
	 */
	private String jpnYMD(Date date, PaymentReportVo vo) throws Exception {
		// vo is not used; the conversion comes from the inherited getJapaneseDate.
		return getJapaneseDate(date);
	}
	
	/**
	 * 数字の文字列に3桁毎のカンマを入れる(例：1234567は1,234,567)。<br>
	 * @param value 数字の文字列(符号可)
	 * @return カンマ付きの文字列
	 */
	private String insertComma(String value) {
		// Only an optional minus followed by digits is formatted; null, blanks, decimals or
		// already grouped text come back unchanged.
		if (value == null || value.matches("-?[0-9]+") == false) {
			return value;
		}
		// For example, -1234567 becomes -1,234,567, using the default locale's grouping separator;
		// a digit string too long for a long makes parseLong throw NumberFormatException.
		return String.format("%,d", Long.parseLong(value));
	}
}
