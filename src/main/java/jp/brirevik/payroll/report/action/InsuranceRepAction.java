/*
 * Builds the insurance pay notification spreadsheet in either its 算定基礎届 or 月額変更届 form, and stores
 * the workbook and its file name as request attributes. action() loads the lookup arrays and the
 * insurance setting VO, derives the application date in yyyyMMdd and yyyyMM form, and reads the
 * company record. For command P4010 it then queries the matching insurance records and passes them
 * to the ODS writer or the Excel writer, depending on a configuration property. Both writers fill
 * the same layout: company header cells written twice, 56 rows apart, and up to four persons per
 * sheet in 8-row bands that are mirrored in the lower half. Fields set in action() (nowDateJp,
 * strTekiyouDate, cmCompanyDto) are read by the writers, so that setup must run before either
 * writer is called.
 */
package jp.brirevik.payroll.report.action;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.bean.OdsBean;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.common.PoiUtility;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.payroll.base.AdjustmentAction;
import jp.brirevik.payroll.common.vo.InsuranceConfSetVo;
import jp.brirevik.payroll.dao.CdSocInsuranceDao;
import jp.brirevik.payroll.dao.CmCompanyDao;
import jp.brirevik.payroll.dto.CdSocInsuranceDto;
import jp.brirevik.payroll.dto.CmCompanyDto;

/**
 * An AdjustmentAction whose constructor switches off the year-sequence requirement. P4011 and
 * P4012 are accepted but produce no file, and any other command code ends in MospException 5001.
 */
public class InsuranceRepAction extends AdjustmentAction {
	
	/**
	 * Command codes compared in action(); only P4010 leads to a query and a file.
	 */
	private static final String CMD_INSURANCEREP_LIST_ALL = "P4010";
	private static final String CMD_INSURANCEREP_LIST_ONE = "P4011";
	private static final String CMD_INSURANCEREP_LIST_ALL2 = "P4012";
	
	/**
	 * Year of the system date, set in action() and used to build the application date.
	 */
	private int nowYear = 0;
	/**
	 * Application year and month as yyyyMM text, set in action(). It is used only as the prefix of
	 * the output file name, so 202409 gives 202409-InsuranceChange.xls.
	 */
	private String strTekiyouDate = "";
	
	/**
	 * System date read in action(); nowDateJp holds its Japanese-era text, which is printed as the
	 * creation date on both halves of the form.
	 */
	private Date nowDateTmp;
	private String nowDateJp;
	
	/**
	 * Company DAO and the single company record it returns. Both writers throw MospException 5007
	 * when the record is null, so findAll must run before report or reportXls.
	 */
	private CmCompanyDao cmCompanyDao;
    private CmCompanyDto cmCompanyDto;
    
	/**
	 * Lookup arrays and company settings; aryStation, aryEra and listConf are filled by action()
	 * on every call, whatever the command.
	 */
	public String[][]        aryGender;
	public List<MosPConfDto> listConf;
	public String[][]        aryEra;
	public String[][]        aryStation;
	
	/**
	 * コンストラクタ
	 */
	public InsuranceRepAction() {
		// 年度設定必須フラグ
		setNeedProcSeq(false);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void action() throws Exception {
		
		// 適用年月日整合用変数を初期化
		Date   dateTekiyouDate = null;
		// intCalcDate holds the application date as a yyyyMMdd integer and intCalcDates holds the
		// same year and month as yyyyMM. Both start at 0, and every branch below sets them.
		int    intCalcDate     = 0;
		int    intCalcDates    = 0;
		
		// コネクションの取得
		getConnection();
		
		// DAOクラス準備
		prepareDao();
		
		// 部署一覧の取得
		aryStation = getStationArrayAll();
		
		// 役職リストの取得
		aryPosition = getPositionArrayAll();
		
		// 和暦リストの取得
		aryEra = getCodeArray("JAPANESE");
		
		// 保険設定の取得
		InsuranceConfSetVo confVo = (InsuranceConfSetVo)getStoredVo("INSURANCECONF_SET_VO");
		// A null VO falls back to a fresh InsuranceConfSetVo, so the branches below read its
		// idButtonSyori and prmSyoukyuTuki fields instead of failing on the VO itself.
		if (confVo == null) {
			// 保険設定画面を経ていない場合は既定の設定(月額変更届、昇給月未設定)とする
			confVo = new InsuranceConfSetVo();
		}
		
		// 会社設定情報を取得
		listConf = getConfList("JC_%");
		
		// システム日付
		nowDateTmp = getSystemDate();
		// システム年
		nowYear = MospUtility.getYear(nowDateTmp);
		// 和暦書式
		nowDateJp = getJapaneseDate(nowDateTmp);
		
		// 適用年月日整合
		if (confVo.idButtonSyori.equals("prmCkrSanteikiso")) {
			// 算定基礎届
			intCalcDate    = nowYear * 10000 + 900 + 1;
			// For the 算定基礎届 the date is fixed at the 1st of September of the current year: nowYear
			// 2024 gives 20240901 and 202409.
			intCalcDates   = nowYear * 100 + 9;
		} else {
			// 月額変更届
			if ((confVo.prmSyoukyuTuki != null) && (!(confVo.prmSyoukyuTuki.equals("0")))) {
				// 昇給月が設定済みの場合は昇給月の3か月後
				intCalcDate    = (nowYear + (Integer.valueOf(confVo.prmSyoukyuTuki) + 2) / 12) * 10000 + ((Integer.valueOf(confVo.prmSyoukyuTuki) + 2) % 12 + 1) * 100 + 1;
				// Gives the month three after prmSyoukyuTuki and rolls into the next year when
				// needed: (m + 2) / 12 adds the year and (m + 2) % 12 + 1 is the month. For m = 4
				// that is 0 years and month 7; m = 10 gives 1 year and month 1; m = 11 gives 1
				// year and month 2. A non-numeric value makes Integer.valueOf throw
				// NumberFormatException.
				intCalcDates   = (nowYear + (Integer.valueOf(confVo.prmSyoukyuTuki) + 2) / 12) * 100 + ((Integer.valueOf(confVo.prmSyoukyuTuki) + 2) % 12 + 1);
			} else {
				// 昇給月が未設定の場合は９月とします
				intCalcDate    = nowYear * 10000 + 900 + 1;
				// The same September date is used when no raise month is set, meaning the value is
				// either null or the text 0.
				intCalcDates   = nowYear * 100 + 9;
			}
		}
		// The yyyyMMdd integer becomes the Date passed to findForCondition, while the yyyyMM
		// string is used only to name the output file.
		dateTekiyouDate = DateUtil.convIntegerDateToDate(intCalcDate);
		strTekiyouDate = String.valueOf(intCalcDates);
		
		// 会社情報DAOの準備
		cmCompanyDao = new CmCompanyDao();
		// The company DAO receives the action's cfg, cmd, users and the conn field obtained after
		// getConnection() at the top of this method.
		cmCompanyDao.initDao(cfg, cmd, aspUser, user, conn);
		
		// 会社情報の取得
		cmCompanyDto = cmCompanyDao.findAll();
		
		// コマンド判定
		if (cmd.equals(CMD_INSURANCEREP_LIST_ALL)) {
			// 開始日設定
			startAdjDate = getStartDateOfYear(adjustYear);
			// 終了日設定
			lastDate = getLastDateOfYear(adjustYear);
			
			// 社会保険DAOの準備
			CdSocInsuranceDao cdSocInsuranceDao = new CdSocInsuranceDao();
			// startAdjDate and lastDate are set from adjustYear just before this point; the query
			// itself receives only dateTekiyouDate.
			cdSocInsuranceDao.initDao(cfg, cmd, aspUser, user, conn);
			// 条件付き一覧取得
			List<CdSocInsuranceDto> list = cdSocInsuranceDao.findForCondition(dateTekiyouDate);
			
			// When StringUtil.isNotNull accepts the kintai.useodf property, the ODS writer runs;
			// otherwise the Excel writer runs. Both fill the same cells and set the same two
			// request attributes.
			if (StringUtil.isNotNull(cfg.getProperty("kintai.useodf"))) {
				// ODFを利用する場合
				// OpenOffice（ODF)ファイル出力
				report(confVo, list);
			} else {
				// Excelファイル出力
				reportXls(confVo, list);
			}
			
			
		} else if (cmd.equals(CMD_INSURANCEREP_LIST_ONE)
				|| cmd.equals(CMD_INSURANCEREP_LIST_ALL2)) {
			// 処理無し
		} else {
			// 不正なコマンド
			throw new MospException(5001);
		}
		
	}
	
	/**
	 * PoiUtilityを利用したExcel出力
	 * @param vo     保険設定
	 * @param list   社会保険リスト
	 * @throws Exception	例外
	 */
	private void reportXls(InsuranceConfSetVo vo, List<CdSocInsuranceDto> list) throws Exception {
		
		// 各変数初期化
		String tmpTitleSei = "";
		// These hold the upper and lower titles and the notification code, all chosen below from
		// idButtonSyori.
		String tmpTitleFuk = "";
		String tmpRepCode = "";
		String tmpWork = "";
		
		// 出力セル位置（l:行、c:列）
		int lkName                = 14; // 縦
		// Cell coordinates for the first person's band on the upper form. Each following person
		// adds 8 to every row, and the lower copy adds another 56. All l values lie between 14 and
		// 20, so each 8-row band uses its first seven rows.
		int ckName                = 7;
		int lHhealthNo            = 14;
		int cHhealthNo            = 2;
		int lBerthdayJpCd         = 14;
		int cBerthdayJpCd         = 15;
		int lBerthdayY            = 14;
		int cBerthdayY            = 17;
		int lBerthdayM            = 14;
		int cBerthdaym            = 19;
		int lBerthdayD            = 14;
		int cBerthdayD            = 21;
		int lGender               = 14;
		int cGender               = 23;
		int lHealthBefPremium     = 14;
		int cHealthBefPremium     = 25;
		int lPensionBefPremium    = 14;
		int cPensionBefPremium    = 32;
		// The three pay months stack upward: month 1 on row 20, month 2 on row 18 and month 3 on
		// row 16. Day count, amount, goods and total for each month share its row, at columns 3,
		// 6, 12 and 19.
		int lPayBasicMonth1       = 20;
		int cPayBasicMonth1       = 1;
		int lPayBasicMonth2       = 18;
		int cPayBasicMonth2       = 1;
		int lPayBasicMonth3       = 16;
		int cPayBasicMonth3       = 1;
		int lPayBasicDay1         = 20;
		int cPayBasicDay1         = 3;
		int lPayBasicDay2         = 18;
		int cPayBasicDay2         = 3;
		int lPayBasicDay3         = 16;
		int cPayBasicDay3         = 3;
		int lPayAmount1           = 20;
		int cPayAmount1           = 6;
		int lPayAmount2           = 18;
		int cPayAmount2           = 6;
		int lPayAmount3           = 16;
		int cPayAmount3           = 6;
		int lGoodsAmount1         = 20;
		int cGoodsAmount1         = 12;
		int lGoodsAmount2         = 18;
		int cGoodsAmount2         = 12;
		int lGoodsAmount3         = 16;
		int cGoodsAmount3         = 12;
		int lRewardTotal1         = 20;
		int cRewardTotal1         = 19;
		int lRewardTotal2         = 18;
		int cRewardTotal2         = 19;
		int lRewardTotal3         = 16;
		int cRewardTotal3         = 19;
		// Column 25 holds the total on row 16, the three-month average on row 18 and the decided
		// health premium on row 20.
		int lRewardTotalSum       = 16;
		int cRewardTotalSum       = 25;
		int lAverageThreeMonths   = 18;
		int cAverageThreeMonths   = 25;
		int lHealthDecPremium     = 20;
		int cHealthDecPremium     = 25;
		// Column 32 holds the expected revision year on row 16 (with its month in column 34), the
		// edited average on row 18 and the decided pension premium on row 20. Column 39 holds the
		// retroactive payment, raise basis and raise date on rows 16 to 18.
		int lExpectedDateY        = 16;
		int cExpectedDateY        = 32;
		int lExpectedDateM        = 16;
		int cExpectedDateM        = 34;
		int lEditAverage          = 18;
		int cEditAverage          = 32;
		int lPensionDecPremium    = 20;
		int cPensionDecPremium    = 32;
		int lRetroactivePayment   = 16;
		int cRetroactivePayment   = 39;
		int lRaiseDownSalaryBasis = 17;
		int cRaiseDownSalaryBasis = 39;
		int lRaiseDownSalaryDate  = 18;
		int cRaiseDownSalaryDate  = 39;
		
		// コネクションの取得
		getConnection();
		
		// 会社情報
		if (cmCompanyDto == null) {
			// 会社情報取得に失敗しました
			throw new MospException(5007);
		}
		
		// タイトル設定
		if (vo.idButtonSyori.equals("prmCkrSanteikiso")) {
			// 算定基礎届
			tmpTitleSei = "被保険者報酬月額算定基礎届";
			// This branch runs only when idButtonSyori equals prmCkrSanteikiso, the same test
			// action() uses for the date; every other value takes the else branch and code 221.
			tmpTitleFuk = "被保険者標準報酬決定通知書";
			tmpRepCode = "225"; // 届出コード
		} else {
			// 報酬月額変更
			tmpTitleSei = "被保険者報酬月額変更届";
			tmpTitleFuk = "被保険者標準報酬改定通知書";
			tmpRepCode = "221"; // 届出コード
		}
		
		// Excelファイル準備
		PoiUtility poi = new PoiUtility();
		// Opens samp_geppen.xls under app.docbase. PoiUtility.prtItem then takes the row first and
		// the column second.
		poi.crtNewDocR(0, cfg.getProperty("app.docbase") + "/template/samp_geppen.xls");
		
		// セルの設定
		int line = 2;
		// line and column act as a moving cursor for the header cells; each block below resets
		// both before writing.
		int column = 12;
		// タイトル設定
		poi.prtItem(line, column, tmpTitleSei);
		// The lower title sits 54 rows and 2 columns from the upper one, not at the 56-row offset
		// used by the other mirrored cells, so row 2 column 12 maps to row 56 column 14.
		poi.prtItem(line + 54, column + 2, tmpTitleFuk);
		
		// 届出コード
		line = 4;
		column = 0;
		// The notification code is written on the upper form only.
		poi.prtItem(line, column, tmpRepCode);
		
		// 事業所整理記号
		line = 5;
		column = 6;
		poi.prtItem(line, column, this.cmCompanyDto.getDisposeNo());
		// Company fields are written twice, the second copy 56 rows lower (row 5 and row 61). They
		// go in before the loop, so each sheet the loop copies from sheet 0 already carries them.
		poi.prtItem(line + 56, column, this.cmCompanyDto.getDisposeNo());
		
		// 郵便番号
		line = 48;
		column = 6;
		// The postal code is printed with a 〒 prefix by string concatenation.
		poi.prtItem(line, column, "〒" + this.cmCompanyDto.getCompanyPostal());
		poi.prtItem(line + 56, column, "〒" + this.cmCompanyDto.getCompanyPostal());
		
		// 住所
		line = 49;
		column = 6;
		poi.prtItem(line, column, this.cmCompanyDto.getCompanyAddress());
		poi.prtItem(line + 56, column, this.cmCompanyDto.getCompanyAddress());
		
		// 事業所
		line = 50;
		column = 6;
		poi.prtItem(line, column, this.cmCompanyDto.getCompanyName());
		poi.prtItem(line + 56, column, this.cmCompanyDto.getCompanyName());
		
		// 代表者
		line = 51;
		column = 6;
		poi.prtItem(line, column, this.cmCompanyDto.getEnterpreneur());
		poi.prtItem(line + 56, column, this.cmCompanyDto.getEnterpreneur());
		
		// 電話番号
		line = 52;
		column = 6;
		poi.prtItem(line, column, this.cmCompanyDto.getCompanyPhone());
		poi.prtItem(line + 56, column, this.cmCompanyDto.getCompanyPhone());
		
		// 作成年月日
		line = 46;
		column = 8;
		poi.prtItem(line, column, nowDateJp);
		// The lower creation date is offset by 59 rows and 21 columns, so it lands at row 105
		// column 29 rather than row 102 column 8.
		poi.prtItem(line + 59, column + 21, nowDateJp);
		
		// 変数初期化
		int sumCnt = 99;
		// sumCnt starts above the limit so that the very first record resets it to 0. After that
		// it cycles through 0 to 3, giving at most four person blocks of 8 rows on each sheet;
		// every reset starts a new sheet copied from the first one, which holds only the company
		// fields, and that first sheet is removed at the end. sumCnt advances only when a person
		// is printed, so a record whose mKojinDto or cmSocInsuranceDto lookup returns null leaves
		// no empty block.
		int sumSheet = 0;
		
		// 社保情報 
		for (int i = 0; i < list.size(); i++) {
			
			// sc値が4以上の場合
			if (sumCnt >= 4) {
				// カウンタを加算
				sumSheet++;
				
				// カウンタを初期化
				sumCnt = 0;
				// 会社情報のみの1枚目を写したシートに出力する
				poi.crtNewSheet(0);
			}
			
			// 対象社保データ参照
			CdSocInsuranceDto cdSocInsuranceDto = list.get(i);
			
			// 対象者コードを設定
			kCode = cdSocInsuranceDto.getKCode();
			// 個人情報
			mKojinDto = mKojinDao.findForKey(kCode);
			// 社保情報
			cmSocInsuranceDto = cmSocInsuranceDao.findForEmployee(kCode);
			
			// 個人情報・社保情報の参照に成功した場合
			if (mKojinDto != null && cmSocInsuranceDto != null) {
				
				// 被保険者証記号・番号・基礎年金番号
				// 上段
				poi.prtItem(lHhealthNo + sumCnt * 8, cHhealthNo, cmSocInsuranceDto.getHealthNo() + "\n" + "(" + cmSocInsuranceDto.getPensionNo() + ")");
								
				// 下段
				poi.prtItem(lHhealthNo + sumCnt * 8 + 56, cHhealthNo, cmSocInsuranceDto.getHealthNo() + "\n" + "(" + cmSocInsuranceDto.getPensionNo() + ")");
								
				// 氏名
				// 上段
				poi.prtItem(lkName + sumCnt * 8, ckName, cdSocInsuranceDto.getKName());
				
				// 下段
				poi.prtItem(lkName + sumCnt * 8 + 56, ckName, cdSocInsuranceDto.getKName());
				
				// 生年月日
				// 上段
				poi.prtItem(lBerthdayJpCd + sumCnt * 8, cBerthdayJpCd, String.valueOf(getGengouCD(mKojinDto.getSeinenbi())));
				
				// 下段
				poi.prtItem(lBerthdayJpCd + sumCnt * 8 + 56, cBerthdayJpCd, String.valueOf(getGengouCD(mKojinDto.getSeinenbi())));
				
				// 年・月・日取得用変数作成
				int tmpDate = mKojinDto.getSeinenbi();
				// The birth date stays a yyyyMMdd integer for getGengouCD and getWaNen; it is
				// converted to a Date only to read its month and day.
				String tmpM = String.valueOf(MospUtility.getMonth(DateUtil.convIntegerDateToDate(tmpDate)));
				String tmpD = String.valueOf(MospUtility.getDay(DateUtil.convIntegerDateToDate(tmpDate)));
				// 上段
				poi.prtItem(lBerthdayY + sumCnt * 8, cBerthdayY, getWaNen(tmpDate));
				// Era code, era year, month and day fill columns 15, 17, 19 and 21 of the band's
				// first row. For the second person (sumCnt 1) that row is 14 + 8 = 22 on the upper
				// form and 78 on the lower form.
				poi.prtItem(lBerthdayM + sumCnt * 8, cBerthdaym, tmpM);
				poi.prtItem(lBerthdayD + sumCnt * 8, cBerthdayD, tmpD);
				
				// 下段
				poi.prtItem(lBerthdayY + sumCnt * 8 + 56, cBerthdayY, getWaNen(tmpDate));
				poi.prtItem(lBerthdayM + sumCnt * 8 + 56, cBerthdaym, tmpM);
				poi.prtItem(lBerthdayD + sumCnt * 8 + 56, cBerthdayD, tmpD);
				
				// 性別
				// 上段
				poi.prtItem(lGender + sumCnt * 8, cGender, mKojinDto.getSeibetu());
				
				// 下段
				poi.prtItem(lGender + sumCnt * 8 + 56, cGender, mKojinDto.getSeibetu());
				
				// 健康保険料変更前掛金
				// 上段
				poi.prtItem(lHealthBefPremium + sumCnt * 8, cHealthBefPremium, omission1000(cdSocInsuranceDto.getHealthBefPremium()));
				
				// 下段
				poi.prtItem(lHealthBefPremium + sumCnt * 8 + 56, cHealthBefPremium, omission1000(cdSocInsuranceDto.getHealthBefPremium()));
								
				// 厚生年金保険料変更前掛金
				// 上段
				poi.prtItem(lPensionBefPremium + sumCnt * 8, cPensionBefPremium, omission1000(cdSocInsuranceDto.getPensionBefPremium()));
				
				// 下段
				poi.prtItem(lPensionBefPremium + sumCnt * 8 + 56, cPensionBefPremium, omission1000(cdSocInsuranceDto.getPensionBefPremium()));
				
				// 支払基礎日数・金額・基準となった給与の月（上段・下段）
				poi.prtItem(lPayBasicMonth1 + sumCnt * 8, cPayBasicMonth1, cdSocInsuranceDto.getPayBasicMonth1());
				// Pay fields go to their upper cell and to the same cell 56 rows lower without
				// conversion, unlike the premiums, which pass through omission1000 into thousands.
				poi.prtItem(lPayBasicMonth1 + sumCnt * 8 + 56, cPayBasicMonth1, cdSocInsuranceDto.getPayBasicMonth1());
				
				poi.prtItem(lPayBasicMonth2 + sumCnt * 8, cPayBasicMonth2, cdSocInsuranceDto.getPayBasicMonth2());
				poi.prtItem(lPayBasicMonth2 + sumCnt * 8 + 56, cPayBasicMonth2, cdSocInsuranceDto.getPayBasicMonth2());
				
				poi.prtItem(lPayBasicMonth3 + sumCnt * 8, cPayBasicMonth3, cdSocInsuranceDto.getPayBasicMonth3());
				poi.prtItem(lPayBasicMonth3 + sumCnt * 8 + 56, cPayBasicMonth3, cdSocInsuranceDto.getPayBasicMonth3());
				
				poi.prtItem(lPayBasicDay1 + sumCnt * 8, cPayBasicDay1, cdSocInsuranceDto.getPayBasicDay1());
				poi.prtItem(lPayBasicDay1 + sumCnt * 8 + 56, cPayBasicDay1, cdSocInsuranceDto.getPayBasicDay1());
				
				poi.prtItem(lPayBasicDay2 + sumCnt * 8, cPayBasicDay2, cdSocInsuranceDto.getPayBasicDay2());
				poi.prtItem(lPayBasicDay2 + sumCnt * 8 + 56, cPayBasicDay2, cdSocInsuranceDto.getPayBasicDay2());
				
				poi.prtItem(lPayBasicDay3 + sumCnt * 8, cPayBasicDay3, cdSocInsuranceDto.getPayBasicDay3());
				poi.prtItem(lPayBasicDay3 + sumCnt * 8 + 56, cPayBasicDay3, cdSocInsuranceDto.getPayBasicDay3());
				
				poi.prtItem(lPayAmount1 + sumCnt * 8, cPayAmount1, cdSocInsuranceDto.getPayAmount1());
				poi.prtItem(lPayAmount1 + sumCnt * 8 + 56, cPayAmount1, cdSocInsuranceDto.getPayAmount1());
				
				poi.prtItem(lPayAmount2 + sumCnt * 8, cPayAmount2, cdSocInsuranceDto.getPayAmount2());
				poi.prtItem(lPayAmount2 + sumCnt * 8 + 56, cPayAmount2, cdSocInsuranceDto.getPayAmount2());
				
				poi.prtItem(lPayAmount3 + sumCnt * 8, cPayAmount3, cdSocInsuranceDto.getPayAmount3());
				poi.prtItem(lPayAmount3 + sumCnt * 8 + 56, cPayAmount3, cdSocInsuranceDto.getPayAmount3());
				
				poi.prtItem(lGoodsAmount1 + sumCnt * 8, cGoodsAmount1, cdSocInsuranceDto.getGoodsAmount1());
				poi.prtItem(lGoodsAmount1 + sumCnt * 8 + 56, cGoodsAmount1, cdSocInsuranceDto.getGoodsAmount1());
				
				poi.prtItem(lGoodsAmount2 + sumCnt * 8, cGoodsAmount2, cdSocInsuranceDto.getGoodsAmount2());
				poi.prtItem(lGoodsAmount2 + sumCnt * 8 + 56, cGoodsAmount2, cdSocInsuranceDto.getGoodsAmount2());
				
				poi.prtItem(lGoodsAmount3 + sumCnt * 8, cGoodsAmount3, cdSocInsuranceDto.getGoodsAmount3());
				poi.prtItem(lGoodsAmount3 + sumCnt * 8 + 56, cGoodsAmount3, cdSocInsuranceDto.getGoodsAmount3());
				
				poi.prtItem(lRewardTotal1 + sumCnt * 8, cRewardTotal1, cdSocInsuranceDto.getRewardTotal1());
				poi.prtItem(lRewardTotal1 + sumCnt * 8 + 56, cRewardTotal1, cdSocInsuranceDto.getRewardTotal1());
				
				poi.prtItem(lRewardTotal2 + sumCnt * 8, cRewardTotal2, cdSocInsuranceDto.getRewardTotal2());
				poi.prtItem(lRewardTotal2 + sumCnt * 8 + 56, cRewardTotal2, cdSocInsuranceDto.getRewardTotal2());
				
				poi.prtItem(lRewardTotal3 + sumCnt * 8, cRewardTotal3, cdSocInsuranceDto.getRewardTotal3());
				poi.prtItem(lRewardTotal3 + sumCnt * 8 + 56, cRewardTotal3, cdSocInsuranceDto.getRewardTotal3());
				
				poi.prtItem(lRewardTotalSum + sumCnt * 8, cRewardTotalSum, cdSocInsuranceDto.getRewardTotalSum());
				poi.prtItem(lRewardTotalSum + sumCnt * 8 + 56, cRewardTotalSum, cdSocInsuranceDto.getRewardTotalSum());
				
				poi.prtItem(lAverageThreeMonths + sumCnt * 8, cAverageThreeMonths, cdSocInsuranceDto.getAverageThreeMonths());
				poi.prtItem(lAverageThreeMonths + sumCnt * 8 + 56, cAverageThreeMonths, cdSocInsuranceDto.getAverageThreeMonths());
								
				// 健康保険料決定の保険料
				// 上段
				poi.prtItem(lHealthDecPremium + sumCnt * 8, cHealthDecPremium, omission1000(cdSocInsuranceDto.getHealthDecPremium()));
				
				// 下段
				poi.prtItem(lHealthDecPremium + sumCnt * 8 + 56, cHealthDecPremium, omission1000(cdSocInsuranceDto.getHealthDecPremium()));
				
				// 上段
				// 改定などを行う、（予定）年月のセルについて、年号に引き続き、年月を設定する。
				tmpDate = DateUtil.convDateToInteger(cdSocInsuranceDto.getExpectedDate());
				// The expected date is turned into a yyyyMMdd integer only for getWaNen; its month
				// is read from the Date directly.
				poi.prtItem(lExpectedDateY + sumCnt * 8, cExpectedDateY, getWaNen(tmpDate));
				poi.prtItem(lExpectedDateM + sumCnt * 8, cExpectedDateM, MospUtility.getMonth(cdSocInsuranceDto.getExpectedDate()));
				
				// 下段
				// 改定などを行う、（予定）年月のセルについて、年号に引き続き、年月を設定する。
				poi.prtItem(lExpectedDateY + sumCnt * 8 + 56, cExpectedDateY, getWaNen(tmpDate));
				// The lower copy reuses the same tmpDate, which is reassigned further down for the
				// raise date.
				poi.prtItem(lExpectedDateM + sumCnt * 8 + 56, cExpectedDateM, MospUtility.getMonth(cdSocInsuranceDto.getExpectedDate()));
				
				// 上段
				// 改定差引き上げ月額の平均
				poi.prtItem(lEditAverage + sumCnt * 8, cEditAverage, cdSocInsuranceDto.getEditAverage());
				
				// 下段
				// 改定差引き上げ月額の平均
				poi.prtItem(lEditAverage + sumCnt * 8 + 56, cEditAverage, cdSocInsuranceDto.getEditAverage());
				
				// 上段
				// 厚生年金保険決定の保険料
				poi.prtItem(lPensionDecPremium + sumCnt * 8, cPensionDecPremium, omission1000(cdSocInsuranceDto.getPensionDecPremium()));
				
				// 下段
				// 厚生年金保険決定の保険料
				poi.prtItem(lPensionDecPremium + sumCnt * 8 + 56, cPensionDecPremium, omission1000(cdSocInsuranceDto.getPensionDecPremium()));
				
				// 上段
				// 遡及支払い
				poi.prtItem(lRetroactivePayment + sumCnt * 8, cRetroactivePayment, cdSocInsuranceDto.getRetroactivePayment());
				
				// 下段
				// 遡及支払い
				poi.prtItem(lRetroactivePayment + sumCnt * 8 + 56, cRetroactivePayment, cdSocInsuranceDto.getRetroactivePayment());
				
				 // 上段
				// 昇給・降給の基礎となった給与の支払月
				poi.prtItem(lRaiseDownSalaryBasis + sumCnt * 8, cRaiseDownSalaryBasis, cdSocInsuranceDto.getRaiseDownSalaryBasis());
				 
				// 下段
				// 昇給・降給の基礎となった給与の支払月
				poi.prtItem(lRaiseDownSalaryBasis + sumCnt * 8 + 56, cRaiseDownSalaryBasis, cdSocInsuranceDto.getRaiseDownSalaryBasis());
				
				// 上段
				// 昇給・降給の基礎となった給与の変更年月日
				// 日付設定
				tmpDate = DateUtil.convDateToInteger(cdSocInsuranceDto.getRaiseDownSalaryDate());
				// 変更年月日の設定
				tmpWork = getWaNen(tmpDate) + "年" + MospUtility.getMonth(cdSocInsuranceDto.getRaiseDownSalaryDate()) + "月" + MospUtility.getDay(cdSocInsuranceDto.getRaiseDownSalaryDate()) + "日";
				// The raise date is printed as one text cell: era year, 年, month, 月, day, 日. For
				// example, 19950620 gives 7年6月20日.
				poi.prtItem(lRaiseDownSalaryDate + sumCnt * 8, cRaiseDownSalaryDate, tmpWork);
				
				// 下段
				// 昇給・降給の基礎となった給与の変更年月日
				poi.prtItem(lRaiseDownSalaryDate + sumCnt * 8 + 56, cRaiseDownSalaryDate, tmpWork);
				
				// Sc値を加算する。
				sumCnt++;
				
			}
			
		}
		
		// 写しに出力した場合は、写しの元の1枚目を削除する
		if (sumSheet > 0) {
			// Removing sheet 0 leaves only the filled copies. With an empty list no copy is made,
			// sumSheet stays 0, and the file keeps the single sheet that holds only the header
			// cells.
			poi.removeSheet(0);
		}
		
		// ファイル名の設定
		String fileName = strTekiyouDate + "-" + "InsuranceChange.xls";
		// ファイル名をリクエストに設定
		request.setAttribute("fileName", fileName);
		// ExcelファイルをリクエストにsetAttribute
		request.setAttribute("fileObject", poi.getWorkbook());
		
	}
	
	/**
	 * 定期報告・OpenOffice（ODF)リスト作成
	 * @param vo     保険設定
	 * @param list   社会保険リスト
	 * @throws Exception	例外
	 */
	private void report(InsuranceConfSetVo vo, List<CdSocInsuranceDto> list) throws Exception {
		
		// 各変数初期化
		String tmpTitleSei = "";
		// Same locals as reportXls, and the title and code are chosen by the same rule below.
		String tmpTitleFuk = "";
		String tmpRepCode = "";
		String tmpWork = "";
		
		// 出力セル位置（l:行、c:列）
		int lkName                = 14; // 縦
		// Same coordinate table as reportXls. The two writers must stay in step, since in both
		// each cell is mirrored 56 rows lower and shifted 8 rows per person.
		int ckName                = 7;
		int lHhealthNo            = 14;
		int cHhealthNo            = 2;
		int lBerthdayJpCd         = 14;
		int cBerthdayJpCd         = 15;
		int lBerthdayY            = 14;
		int cBerthdayY            = 17;
		int lBerthdayM            = 14;
		int cBerthdaym            = 19;
		int lBerthdayD            = 14;
		int cBerthdayD            = 21;
		int lGender               = 14;
		int cGender               = 23;
		int lHealthBefPremium     = 14;
		int cHealthBefPremium     = 25;
		int lPensionBefPremium    = 14;
		int cPensionBefPremium    = 32;
		int lPayBasicMonth1       = 20;
		int cPayBasicMonth1       = 1;
		int lPayBasicMonth2       = 18;
		int cPayBasicMonth2       = 1;
		int lPayBasicMonth3       = 16;
		int cPayBasicMonth3       = 1;
		int lPayBasicDay1         = 20;
		int cPayBasicDay1         = 3;
		int lPayBasicDay2         = 18;
		int cPayBasicDay2         = 3;
		int lPayBasicDay3         = 16;
		int cPayBasicDay3         = 3;
		int lPayAmount1           = 20;
		int cPayAmount1           = 6;
		int lPayAmount2           = 18;
		int cPayAmount2           = 6;
		int lPayAmount3           = 16;
		int cPayAmount3           = 6;
		int lGoodsAmount1         = 20;
		int cGoodsAmount1         = 12;
		int lGoodsAmount2         = 18;
		int cGoodsAmount2         = 12;
		int lGoodsAmount3         = 16;
		int cGoodsAmount3         = 12;
		int lRewardTotal1         = 20;
		int cRewardTotal1         = 19;
		int lRewardTotal2         = 18;
		int cRewardTotal2         = 19;
		int lRewardTotal3         = 16;
		int cRewardTotal3         = 19;
		int lRewardTotalSum       = 16;
		int cRewardTotalSum       = 25;
		int lAverageThreeMonths   = 18;
		int cAverageThreeMonths   = 25;
		int lHealthDecPremium     = 20;
		int cHealthDecPremium     = 25;
		int lExpectedDateY        = 16;
		int cExpectedDateY        = 32;
		int lExpectedDateM        = 16;
		int cExpectedDateM        = 34;
		int lEditAverage          = 18;
		int cEditAverage          = 32;
		int lPensionDecPremium    = 20;
		int cPensionDecPremium    = 32;
		int lRetroactivePayment   = 16;
		int cRetroactivePayment   = 39;
		int lRaiseDownSalaryBasis = 17;
		int cRaiseDownSalaryBasis = 39;
		int lRaiseDownSalaryDate  = 18;
		int cRaiseDownSalaryDate  = 39;
		
		// コネクションの取得
		getConnection();
		
		// ・OpenOffice（ODF)ファイルを生成する
		// document base
		String docbase = cfg.getProperty("app.docbase");
		// OpenOffice（ODF)ファイル準備
		OdsBean odsBean = new OdsBean(docbase + "/template/samp_geppen.ods");
		
		// 会社情報
		if (cmCompanyDto == null) {
			// 会社情報取得に失敗しました
			throw new MospException(5007);
		}
		
		// タイトル設定
		if (vo.idButtonSyori.equals("prmCkrSanteikiso")) {
			// 算定基礎届
			tmpTitleSei = "被保険者報酬月額算定基礎届";
			// prmCkrSanteikiso selects code 225 and the 算定基礎届 titles; all other values give 221.
			tmpTitleFuk = "被保険者標準報酬決定通知書";
			tmpRepCode = "225"; // 届出コード
		} else {
			// 報酬月額変更
			tmpTitleSei = "被保険者報酬月額変更届";
			tmpTitleFuk = "被保険者標準報酬改定通知書";
			tmpRepCode = "221"; // 届出コード
		}
		
		
		// セルの設定
		int line = 2;
		// OdsBean.setValue takes the column first and the row second, so every call below lists
		// the column before the row for the same cells PoiUtility addresses row first.
		int column = 12;
		// タイトル設定
		odsBean.setValue(column, line, tmpTitleSei);
		// The lower title is again offset by 2 columns and 54 rows.
		odsBean.setValue(column + 2, line + 54, tmpTitleFuk);
		
		// 届出コード
		line = 4;
		column = 0;
		// The code is written on the upper form only.
		odsBean.setValue(column, line, tmpRepCode);
		
		// 事業所整理記号
		line = 5;
		column = 6;
		odsBean.setValue(column, line, this.cmCompanyDto.getDisposeNo());
		// Each company field is repeated 56 rows lower, as in reportXls, before any sheet is
		// copied.
		odsBean.setValue(column, line + 56, this.cmCompanyDto.getDisposeNo());
		
		// 郵便番号
		line = 48;
		column = 6;
		odsBean.setValue(column, line, "〒" + this.cmCompanyDto.getCompanyPostal());
		odsBean.setValue(column, line + 56, "〒" + this.cmCompanyDto.getCompanyPostal());
		
		// 住所
		line = 49;
		column = 6;
		odsBean.setValue(column, line, this.cmCompanyDto.getCompanyAddress());
		odsBean.setValue(column, line + 56, this.cmCompanyDto.getCompanyAddress());
		
		// 事業所
		line = 50;
		column = 6;
		odsBean.setValue(column, line, this.cmCompanyDto.getCompanyName());
		odsBean.setValue(column, line + 56, this.cmCompanyDto.getCompanyName());
		
		// 代表者
		line = 51;
		column = 6;
		odsBean.setValue(column, line, this.cmCompanyDto.getEnterpreneur());
		odsBean.setValue(column, line + 56, this.cmCompanyDto.getEnterpreneur());
		
		// 電話番号
		line = 52;
		column = 6;
		odsBean.setValue(column, line, this.cmCompanyDto.getCompanyPhone());
		odsBean.setValue(column, line + 56, this.cmCompanyDto.getCompanyPhone());
		
		// 作成年月日
		line = 46;
		column = 8;
		odsBean.setValue(column, line, nowDateJp);
		// Creation date: the upper copy goes to column 8 row 46, the lower copy to column 29 row
		// 105.
		odsBean.setValue(column + 21,line + 59, nowDateJp);
		
		// 変数初期化
		int sumCnt = 99;
		// The counting here is the same as in reportXls: four printed persons per sheet, 8 rows
		// apart, each sheet copied from the first one, with skipped records leaving no gap.
		int sumSheet = 0;
		
		// 社保情報 
		for (int i = 0; i < list.size(); i++) {
			
			// sc値が4以上の場合
			if (sumCnt >= 4) {
				// カウンタを加算
				sumSheet++;
				
				// カウンタを初期化
				sumCnt = 0;
				// 会社情報のみの1枚目を写したシートに出力する
				odsBean.crtNewSheet(0);
			}
			
			// 対象社保データ参照
			CdSocInsuranceDto cdSocInsuranceDto = list.get(i);
			
			// 対象者コードを設定
			kCode = cdSocInsuranceDto.getKCode();
			// 個人情報
			mKojinDto = mKojinDao.findForKey(kCode);
			// 社保情報
			cmSocInsuranceDto = cmSocInsuranceDao.findForEmployee(kCode);
			
			// 個人情報・社保情報の参照に成功した場合
			if (mKojinDto != null && cmSocInsuranceDto != null) {
				
				// 被保険者証記号・番号・基礎年金番号
				// 上段
				odsBean.setValue(cHhealthNo, lHhealthNo + sumCnt * 8, cmSocInsuranceDto.getHealthNo() + "\n" + "(" + cmSocInsuranceDto.getPensionNo() + ")");
				// 下段
				odsBean.setValue(cHhealthNo, lHhealthNo + sumCnt * 8 + 56, cmSocInsuranceDto.getHealthNo() + "\n" + "(" + cmSocInsuranceDto.getPensionNo() + ")");
				
				// 氏名
				// 上段
				odsBean.setValue(ckName,  lkName + sumCnt * 8 , cdSocInsuranceDto.getKName());
				// 下段
				odsBean.setValue(ckName,  lkName + sumCnt * 8 + 56 , cdSocInsuranceDto.getKName());
				
				// 生年月日
				// 上段
				odsBean.setValue(cBerthdayJpCd, lBerthdayJpCd + sumCnt * 8,  String.valueOf(getGengouCD(mKojinDto.getSeinenbi())));
				
				// 下段
				odsBean.setValue(cBerthdayJpCd, lBerthdayJpCd + sumCnt * 8 + 56, String.valueOf(getGengouCD(mKojinDto.getSeinenbi())));
				
				// 年・月・日取得用変数作成
				int tmpDate = mKojinDto.getSeinenbi();
				// Birth month and day come from a Date built from the yyyyMMdd integer; the era
				// code and year use the integer as it is.
				String tmpM = String.valueOf(MospUtility.getMonth(DateUtil.convIntegerDateToDate(tmpDate)));
				String tmpD = String.valueOf(MospUtility.getDay(DateUtil.convIntegerDateToDate(tmpDate)));
				// 上段
				odsBean.setValue(cBerthdayY, lBerthdayY + sumCnt * 8, getWaNen(tmpDate));
				odsBean.setValue(cBerthdaym, lBerthdayM + sumCnt * 8, tmpM);
				odsBean.setValue(cBerthdayD, lBerthdayD + sumCnt * 8, tmpD);
				
				// 下段
				odsBean.setValue(cBerthdayY, lBerthdayY + sumCnt * 8 + 56, getWaNen(tmpDate));
				odsBean.setValue(cBerthdaym, lBerthdayM + sumCnt * 8 + 56, tmpM);
				odsBean.setValue(cBerthdayD, lBerthdayD + sumCnt * 8 + 56, tmpD);
				
				// 性別
				// 上段
				odsBean.setValue(cGender, lGender + sumCnt * 8, mKojinDto.getSeibetu());
				// 下段
				odsBean.setValue(cGender, lGender + sumCnt * 8 + 56, mKojinDto.getSeibetu());
				
				// 健康保険料変更前掛金
				// 上段
				odsBean.setValue(cHealthBefPremium, lHealthBefPremium + sumCnt * 8, omission1000(cdSocInsuranceDto.getHealthBefPremium()));
				
				// 下段
				odsBean.setValue(cHealthBefPremium, lHealthBefPremium + sumCnt * 8 + 56, omission1000(cdSocInsuranceDto.getHealthBefPremium()));
				
				// 厚生年金保険料変更前掛金
				// 上段
				odsBean.setValue(cPensionBefPremium, lPensionBefPremium + sumCnt * 8, omission1000(cdSocInsuranceDto.getPensionBefPremium()));
				
				// 下段
				odsBean.setValue(cPensionBefPremium, lPensionBefPremium + sumCnt * 8 + 56, omission1000(cdSocInsuranceDto.getPensionBefPremium()));
				
				// 支払基礎日数・金額・基準となった給与の月（上段・下段）
				odsBean.setValue(cPayBasicMonth1, lPayBasicMonth1 + sumCnt * 8, cdSocInsuranceDto.getPayBasicMonth1());
				// Pay rows stack upward as in reportXls: month 1 on row 20 of the band, month 3 on
				// row 16.
				odsBean.setValue(cPayBasicMonth1, lPayBasicMonth1 + sumCnt * 8 + 56, cdSocInsuranceDto.getPayBasicMonth1());
				
				odsBean.setValue(cPayBasicMonth2, lPayBasicMonth2 + sumCnt * 8, cdSocInsuranceDto.getPayBasicMonth2());
				odsBean.setValue(cPayBasicMonth2, lPayBasicMonth2 + sumCnt * 8 + 56, cdSocInsuranceDto.getPayBasicMonth2());
				
				odsBean.setValue(cPayBasicMonth3, lPayBasicMonth3 + sumCnt * 8, cdSocInsuranceDto.getPayBasicMonth3());
				odsBean.setValue(cPayBasicMonth3, lPayBasicMonth3 + sumCnt * 8 + 56, cdSocInsuranceDto.getPayBasicMonth3());
				
				odsBean.setValue(cPayBasicDay1, lPayBasicDay1 + sumCnt * 8, cdSocInsuranceDto.getPayBasicDay1());
				odsBean.setValue(cPayBasicDay1, lPayBasicDay1 + sumCnt * 8 + 56, cdSocInsuranceDto.getPayBasicDay1());
				
				odsBean.setValue(cPayBasicDay2, lPayBasicDay2 + sumCnt * 8, cdSocInsuranceDto.getPayBasicDay2());
				odsBean.setValue(cPayBasicDay2, lPayBasicDay2 + sumCnt * 8 + 56, cdSocInsuranceDto.getPayBasicDay2());
				
				odsBean.setValue(cPayBasicDay3, lPayBasicDay3 + sumCnt * 8, cdSocInsuranceDto.getPayBasicDay3());
				odsBean.setValue(cPayBasicDay3, lPayBasicDay3 + sumCnt * 8 + 56, cdSocInsuranceDto.getPayBasicDay3());
				
				odsBean.setValue(cPayAmount1, lPayAmount1 + sumCnt * 8, cdSocInsuranceDto.getPayAmount1());
				odsBean.setValue(cPayAmount1, lPayAmount1 + sumCnt * 8 + 56, cdSocInsuranceDto.getPayAmount1());
				
				odsBean.setValue(cPayAmount2, lPayAmount2 + sumCnt * 8, cdSocInsuranceDto.getPayAmount2());
				odsBean.setValue(cPayAmount2, lPayAmount2 + sumCnt * 8 + 56, cdSocInsuranceDto.getPayAmount2());
				
				odsBean.setValue(cPayAmount3, lPayAmount3 + sumCnt * 8, cdSocInsuranceDto.getPayAmount3());
				odsBean.setValue(cPayAmount3, lPayAmount3 + sumCnt * 8 + 56, cdSocInsuranceDto.getPayAmount3());
				
				odsBean.setValue(cGoodsAmount1, lGoodsAmount1 + sumCnt * 8, cdSocInsuranceDto.getGoodsAmount1());
				odsBean.setValue(cGoodsAmount1, lGoodsAmount1 + sumCnt * 8 + 56, cdSocInsuranceDto.getGoodsAmount1());
				
				odsBean.setValue(cGoodsAmount2, lGoodsAmount2 + sumCnt * 8, cdSocInsuranceDto.getGoodsAmount2());
				odsBean.setValue(cGoodsAmount2, lGoodsAmount2 + sumCnt * 8 + 56, cdSocInsuranceDto.getGoodsAmount2());
				
				odsBean.setValue(cGoodsAmount3, lGoodsAmount3 + sumCnt * 8, cdSocInsuranceDto.getGoodsAmount3());
				odsBean.setValue(cGoodsAmount3, lGoodsAmount3 + sumCnt * 8 + 56, cdSocInsuranceDto.getGoodsAmount3());
				
				odsBean.setValue(cRewardTotal1, lRewardTotal1 + sumCnt * 8, cdSocInsuranceDto.getRewardTotal1());
				odsBean.setValue(cRewardTotal1, lRewardTotal1 + sumCnt * 8 + 56, cdSocInsuranceDto.getRewardTotal1());
				
				odsBean.setValue(cRewardTotal2, lRewardTotal2 + sumCnt * 8, cdSocInsuranceDto.getRewardTotal2());
				odsBean.setValue(cRewardTotal2, lRewardTotal2 + sumCnt * 8 + 56, cdSocInsuranceDto.getRewardTotal2());
				
				odsBean.setValue(cRewardTotal3, lRewardTotal3 + sumCnt * 8, cdSocInsuranceDto.getRewardTotal3());
				odsBean.setValue(cRewardTotal3, lRewardTotal3 + sumCnt * 8 + 56, cdSocInsuranceDto.getRewardTotal3());
				
				odsBean.setValue(cRewardTotalSum, lRewardTotalSum + sumCnt * 8, cdSocInsuranceDto.getRewardTotalSum());
				odsBean.setValue(cRewardTotalSum, lRewardTotalSum + sumCnt * 8 + 56, cdSocInsuranceDto.getRewardTotalSum());
				
				odsBean.setValue(cAverageThreeMonths, lAverageThreeMonths + sumCnt * 8, cdSocInsuranceDto.getAverageThreeMonths());
				odsBean.setValue(cAverageThreeMonths, lAverageThreeMonths + sumCnt * 8 + 56, cdSocInsuranceDto.getAverageThreeMonths());
				
				// 健康保険料決定の保険料
				// 上段
				odsBean.setValue(cHealthDecPremium, lHealthDecPremium + sumCnt * 8, omission1000(cdSocInsuranceDto.getHealthDecPremium()));
				
				// 下段
				odsBean.setValue(cHealthDecPremium, lHealthDecPremium + sumCnt * 8 + 56, omission1000(cdSocInsuranceDto.getHealthDecPremium()));
				
				// 上段
				// 改定などを行う、（予定）年月のセルについて、年号に引き続き、年月を設定する。
				tmpDate = DateUtil.convDateToInteger(cdSocInsuranceDto.getExpectedDate());
				// The expected date's era year and month go to columns 32 and 34 on the band's row
				// 16. For the fourth person (sumCnt 3) that is row 40 on the upper form and row 96
				// on the lower form.
				odsBean.setValue(cExpectedDateY, lExpectedDateY + sumCnt * 8, getWaNen(tmpDate));
				odsBean.setValue(cExpectedDateM, lExpectedDateM + sumCnt * 8, MospUtility.getMonth(cdSocInsuranceDto.getExpectedDate()));
				
				// 下段
				// 改定などを行う、（予定）年月のセルについて、年号に引き続き、年月を設定する。
				odsBean.setValue(cExpectedDateY, lExpectedDateY + sumCnt * 8 + 56, getWaNen(tmpDate));
				
				odsBean.setValue(cExpectedDateM, lExpectedDateM + sumCnt * 8 + 56, MospUtility.getMonth(cdSocInsuranceDto.getExpectedDate()));
				
				// 上段
				// 改定差引き上げ月額の平均
				odsBean.setValue(cEditAverage, lEditAverage + sumCnt * 8, cdSocInsuranceDto.getEditAverage());
				
				// 下段
				// 改定差引き上げ月額の平均
				odsBean.setValue(cEditAverage, lEditAverage + sumCnt * 8 + 56, cdSocInsuranceDto.getEditAverage());
				
				// 上段
				// 厚生年金保険決定の保険料
				odsBean.setValue(cPensionDecPremium, lPensionDecPremium + sumCnt * 8, omission1000(cdSocInsuranceDto.getPensionDecPremium()));
				
				// 下段
				// 厚生年金保険決定の保険料
				odsBean.setValue(cPensionDecPremium, lPensionDecPremium + sumCnt * 8 + 56, omission1000(cdSocInsuranceDto.getPensionDecPremium()));
				
				// 上段
				// 遡及支払い
				odsBean.setValue(cRetroactivePayment, lRetroactivePayment + sumCnt * 8, cdSocInsuranceDto.getRetroactivePayment());
				
				// 下段
				// 遡及支払い
				 odsBean.setValue(cRetroactivePayment, lRetroactivePayment + sumCnt * 8 + 56, cdSocInsuranceDto.getRetroactivePayment());
				
				 // 上段
				// 昇給・降給の基礎となった給与の支払月
				odsBean.setValue(cRaiseDownSalaryBasis, lRaiseDownSalaryBasis + sumCnt * 8, cdSocInsuranceDto.getRaiseDownSalaryBasis());
				 
				// 下段
				// 昇給・降給の基礎となった給与の支払月
				odsBean.setValue(cRaiseDownSalaryBasis, lRaiseDownSalaryBasis + sumCnt * 8 + 56, cdSocInsuranceDto.getRaiseDownSalaryBasis());
				
				// 上段
				// 昇給・降給の基礎となった給与の変更年月日
				// 日付設定
				tmpDate = DateUtil.convDateToInteger(cdSocInsuranceDto.getRaiseDownSalaryDate());
				// 変更年月日の設定
				tmpWork = getWaNen(tmpDate) + "年" + MospUtility.getMonth(cdSocInsuranceDto.getRaiseDownSalaryDate()) + "月" + MospUtility.getDay(cdSocInsuranceDto.getRaiseDownSalaryDate()) + "日";
				// Same raise-date text as in reportXls, written to column 39 on row 18 of the band
				// and 56 rows lower.
				odsBean.setValue(cRaiseDownSalaryDate, lRaiseDownSalaryDate + sumCnt * 8,  tmpWork);
				
				// 下段
				// 昇給・降給の基礎となった給与の変更年月日
				odsBean.setValue(cRaiseDownSalaryDate, lRaiseDownSalaryDate + sumCnt * 8 + 56, tmpWork);
				
				// Sc値を加算する。
				sumCnt++;
				
			}
			
		}
		
		// 写しに出力した場合は、写しの元の1枚目を削除する
		if (sumSheet > 0) {
			// The template sheet is dropped only after at least one copy exists. The file is named
			// from strTekiyouDate with the .ods extension, and the spreadsheet object goes into
			// the fileObject attribute.
			odsBean.removeSheet(0);
		}
		
		// ファイル名の設定
		String fileName = strTekiyouDate + "-" + "InsuranceChange.ods";
		// ファイル名をリクエストに設定
		request.setAttribute("fileName", fileName);
		// OpenOffice（ODF)ファイルをリクエストにsetAttribute
		request.setAttribute("fileObject", odsBean.getSpreadSheet());
		
	}
	
	/*
	 * 日付（yyyyMMdd）から元号コードを取得する。
	 * (1:明治、3:大正、5:昭和、7:平成)
	 * 1868/09/08より前の場合は0とする。
	 * */
	private int getGengouCD(int intDate) {
		// 変数を初期化する。
		int outCode = 0;
		
		// 平成7 19890108~
		if(intDate >= 19890108){
			// The tests run from the newest era down. yyyyMMdd integers compare in date order, so
			// plain integer comparison finds the range; 19750315 is below 19890108 but at least
			// 19261225, giving 5.
			outCode = 7;
		}else if( (intDate < 19890108) & (intDate >= 19261225) ){
			// 昭和5 19261225~19890107
			outCode = 5;
		}else if( (intDate < 19261225) & (intDate >= 19121110) ){
			// 大正3 19121110~19261224
			outCode = 3;
		}else if( (intDate < 19121110) & (intDate >= 18680908) ){
			// 明治1 18680908~19121109
			outCode = 1;
		}
		
		// Any value below 18680908, including 0, fails every test and returns 0.
		return outCode;
	}
	
	/*
	 * 日付（yyyyMMdd）から和暦の年を取得する。
	 * */
	private String getWaNen(int intDate) {
		
		// 変数を初期化する。
		String tmpCode = "";
		// tmpCode holds yyyyMMdd minus an era base of the form YYYY0000, so its leading digits are
		// the era year and its last four digits are MMdd.
		int tmpInt = 0;
		
		// 平成 19890108~
		if(intDate >= 19890108){
			// 19950620 - 19880000 = 70620, which is era year 7. A base one year before the era's
			// start makes its first year count as 1.
			tmpCode = String.valueOf(intDate - 19880000);
		}else if( (intDate < 19890108) & (intDate >= 19261225) ){
			// 昭和 19261225~19890107
			tmpCode = String.valueOf(intDate - 19250000);
		}else if( (intDate < 19261225) & (intDate >= 19121110) ){
			// 大正 19121110~19261224
			tmpCode = String.valueOf(intDate - 19110000);
		}else if( (intDate < 19121110) & (intDate >= 18680908) ){
			// 明治 18680908~19121109
			tmpCode = String.valueOf(intDate - 18670000);
		}
		
		// 文字列の長さが4文字を超える場合は月日部分を除く
		tmpInt = tmpCode.length();
		// Cutting the last four characters leaves the year, so 70620 becomes 7. Every era branch
		// leaves at least five digits, because each base is at least one year below its range.
		if(tmpInt > 4){
			tmpCode = tmpCode.substring(0, tmpInt - 4);
		}else{
			// それ以外の場合は、ゼロ固定とします。
			tmpCode = "0";
		}
		
		// A date before 18680908 leaves tmpCode empty, with length 0, so the text 0 is returned.
		return tmpCode;
		
	}
	
	/*
	 * 千円未満を切り捨てて千円単位の値を返す（1000未満は0）。
	 * */
	private int omission1000(int intPay) {
		// 変数を初期化する。
		int sumTmp = 0;
		
		// Amounts under 1000, including zero and negatives, stay 0. Larger amounts use integer
		// division, which truncates: 285000 gives 285 and 1999 gives 1.
		if(1000 <= intPay){
			sumTmp = intPay / 1000;
		}
		
		// The writers print this result directly into the premium cells, so those cells show
		// thousands.
		return sumTmp;
	}
	
	
}
