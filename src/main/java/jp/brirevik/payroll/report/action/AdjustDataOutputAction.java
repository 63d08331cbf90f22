/*
 * Builds a downloadable comma-separated year-end adjustment export for a chosen year, with one
 * line per employee, on top of the shared adjustment action. action takes the year from the form
 * of either calling screen, sets the year bounds and target data, and calls getAdjustDataList. For
 * each adjustment row, getAdjustDataList loads the employee's records and payment and bonus data
 * into inherited fields, then builds an AdjustDataDto from them. The setters then rewrite that DTO
 * with era dates, widow marks, code names and a combined station value, and makeAdjustData turns
 * the list into a header plus rows. The text and a file name go to the response as request
 * attributes rather than being written here.
 */
package jp.brirevik.payroll.report.action;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.legal.LegalConst;
import jp.brirevik.payroll.base.AdjustmentAction;
import jp.brirevik.payroll.common.vo.AdjustmentCalcVo;
import jp.brirevik.payroll.common.vo.AdjustmentListVo;
import jp.brirevik.payroll.dao.CmCompanyDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.payroll.report.dto.AdjustDataDto;
import jp.brirevik.payroll.report.dto.WithholdingListDto;

/**
 * Per-employee state such as kCode, mKihonDto, mKojinDto, cmIncomeTaxDto and the payment and bonus
 * lists is inherited and overwritten for each employee in turn, so the helpers below read whatever
 * the latest lookup left there.
 */
public class AdjustDataOutputAction extends AdjustmentAction {

	/**
	 * 年調情報出力コマンド(報告年指定)。<br>
	 */
	private static final String	CMD_OUTPUT_FOR_YEAR = "P3050";
	/**
	 * 年調情報出力コマンド(調整年指定)。<br>
	 */
	private static final String	CMD_OUTPUT_FOR_CURR = "P3052";
	/**
	 * 設定情報一覧。<br>
	 */
	public List<MosPConfDto>	listConf;
	
	/**
	 * 元号リスト。<br>
	 */
	public String[][] aryEra;
	public String[][] aryStation;
	/**
	 * These lists are set straight from LegalConst constants on every request. setDtoCodeName
	 * reads the income tax and adjustment lists from these fields, while setDataForAdjustData
	 * reads LegalConst itself.
	 */
	public String[][] aryPltIncomeTaxType;
	public String[][] aryPltAdjustmentType;
	public String[][] aryPltHandicapType;
	public String[][] aryPltWidowType;
	public String[][] aryPltStudentType;
	public String[][] aryPltSpouseIntendType;
	public String[][] aryPltLiveWithType;
	public String[][] aryPltSpouseType;
	public String[][] aryPltDependentType;
	/**
	 * setWidowType compares the gender code with the first column of row 0 and of row 1, so the
	 * GENDER list needs at least two rows in that order.
	 */
	public String[][] aryGender;
	
	/**
	 * 処理シーケンスを使用しない設定で初期化する。<br>
	 */
	public AdjustDataOutputAction() {
		setNeedProcSeq(false);
	}
	
	@Override
	public void action() throws Exception {
		// The connection must come first because setCompanyDataInfo and the DAOs prepared next use
		// conn. The company row is loaded once here and shared by every AdjustDataDto built in
		// this request.
		getConnection();
		confirmPayrollAuth();
		setCompanyDataInfo();
		prepareDao();
		aryStation = getStationArrayAll();
		aryPosition = getPositionArrayAll();
		// Era names, the JC_ settings and the gender codes must be loaded before the export is
		// built, because setJapanDate and setWidowType read them for each employee.
		aryEra = getCodeArray("JAPANESE");
		aryPltIncomeTaxType = LegalConst.INCOME_TAX_ARRAY;
		aryPltAdjustmentType = LegalConst.ADJUSTMENT_ARRAY;
		aryPltHandicapType = LegalConst.HANDICAP_ARRAY;
		aryPltWidowType = LegalConst.WIDOW_ARRAY;
		aryPltStudentType = LegalConst.STUDENT_ARRAY;
		aryPltSpouseIntendType = LegalConst.SPOUSE_INTEND_ARRAY;
		aryPltLiveWithType = LegalConst.LIVE_WITH_ARRAY;
		aryPltSpouseType  = LegalConst.SPOUSE_ARRAY;
		aryPltDependentType  = LegalConst.DEPENDENT_ARRAY;
		// 設定情報取得
		listConf = getConfList("JC_%");
		aryGender = getCodeArray("GENDER");
		// Both commands run the same steps and differ only in the VO class held in the session and
		// the property that supplies the year. Any other command ends with MospException 5001.
		if (cmd.equals(CMD_OUTPUT_FOR_YEAR)) {
			// The session's formerVo must be an AdjustmentListVo for this command, or the cast
			// fails. Old messages and error fields are cleared before the request parameters are
			// bound.
			AdjustmentListVo vo = (AdjustmentListVo)session.getAttribute("formerVo");
			vo.clearMessage();
			vo.clearErrField();
			vo.initVo(cfg, msg, cmd, aspUser, user);
			vo.setParams(request);
			adjustYear = vo.getPltReportYear();
			// The year bounds are set before setTargetData and before the loop, and bonus lookups
			// use exactly startAdjDate to lastDate.
			startAdjDate = getStartDateOfYear(adjustYear);
			lastDate = getLastDateOfYear(adjustYear);
			setTargetData();
			// getAdjustDataList uses only the year of this 1 December date, so the month and day
			// do not change which rows are exported.
			Date date = vo.getDate(String.valueOf(vo.getPltReportYear()), String.valueOf(12), String.valueOf(1));
			// 年調情報出力データリスト取得
			List<AdjustDataDto> list = getAdjustDataList(date, vo);
			// The file name is the year followed by a dash and AdjustData.txt, so a year value Y
			// gives Y-AdjustData.txt.
			String fileName = (new StringBuilder()).append(vo.getPltReportYear()).append("-").append("AdjustData.txt").toString();
			request.setAttribute("fileName", fileName);
			request.setAttribute("fileObject", makeAdjustData(list));
		}
		else if (cmd.equals(CMD_OUTPUT_FOR_CURR)) {
			// Same flow as above, but the screen's VO is an AdjustmentCalcVo and the year comes
			// from its hidden adjust-year value.
			AdjustmentCalcVo vo = (AdjustmentCalcVo)session.getAttribute("formerVo");
			vo.clearMessage();
			vo.clearErrField();
			vo.initVo(cfg, msg, cmd, aspUser, user);
			vo.setParams(request);
			adjustYear = vo.getHidAdjustYear();
			startAdjDate = getStartDateOfYear(adjustYear);
			lastDate = getLastDateOfYear(adjustYear);
			setTargetData();
			Date date = vo.getDate(String.valueOf(vo.getHidAdjustYear()), String.valueOf(12), String.valueOf(1));
			List<AdjustDataDto> list = getAdjustDataList(date, vo);
			String fileName = (new StringBuilder()).append(vo.getHidAdjustYear()).append("-").append("AdjustData.txt").toString();
			request.setAttribute("fileName", fileName);
			request.setAttribute("fileObject", makeAdjustData(list));
		}
		else {
			throw new MospException(5001);
		}
	}
	
	/**
	 * 対象年の年調情報出力データリストを取得する。<br>
	 * 対象データが無い場合はエラーメッセージを設定して例外を投げる。<br>
	 * @param targetYear 対象年の日付
	 * @param vo 戻り先設定に用いるVO
	 * @return 年調情報出力データリスト
	 */
	private List<AdjustDataDto> getAdjustDataList(Date targetYear, MosPVo vo) throws Exception {
		// Rows are selected by the year of targetYear alone, with null as the second filter. Each
		// returned row becomes one exported employee line.
		List<CdAdjustmentDto> listAdjustment = cdAdjustmentDao.findForWithholdVote(MospUtility.getYear(targetYear), null);
		List<AdjustDataDto> list = new ArrayList<AdjustDataDto>();
		for (CdAdjustmentDto cdAdjustmentDto : listAdjustment) {
			// Order matters here. setHumanInfo and setPaymentBonusInfo fill the inherited fields
			// that the AdjustDataDto constructor reads, so building the DTO earlier would pick up
			// the previous employee's data.
			kCode = cdAdjustmentDto.getKCode();
			setHumanInfo(cdAdjustmentDto);
			setPaymentBonusInfo();
			AdjustDataDto dto = new AdjustDataDto(adjustYear, cdAdjustmentDto, mKihonDto,
					mKojinDto, cmIncomeTaxDto, cmMidwayEnterDto, listPaymentData, listBonusData, pdPayDeductionDao,cmCompanyDto);
			// These setters rewrite the DTO in place. setDtoCodeName and setDataForAdjustData
			// replace codes with display names, so they must run after the constructor has copied
			// the codes in.
			setWidowType(dto);
			setMonthType(dto);
			setJapanDate(dto);
			setDtoCodeName(dto);
			setDataForAdjustData(dto);
			list.add(dto);
		}
		// When no rows are found, the VO and its return URL are set before the throw, so the user
		// goes back to the previous screen with message WP3030 instead of getting an empty file.
		if (list.size() == 0) {
			setVo(vo);
			setUrl(vo.getRetUrl());
			String errMessage = MospUtility.getMessage(msg, "WP3030", "");
			addErrMessage(errMessage);
			throw new MospException(1130, errMessage);
		}
		return list;
	}
	
	/**
	 * Each row must list its fields in the same order as makeAdjustDataTitle. Both emit 61
	 * comma-separated values ending in CRLF, so a new column has to be added at the same position
	 * in both methods.
	 */
	private StringBuffer makeAdjustData(List<AdjustDataDto> list) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append(makeAdjustDataTitle());
		for (AdjustDataDto dto : list) {
			sb.append(getCsvData(dto.getKCode()));
			sb.append(",");
			// This is the value built by setDtoCodeName. With a basic record it reads position, a
			// dash and station, for example P01 - S10.
			sb.append(getCsvData(dto.getStationCode()));
			sb.append(",");
			sb.append(getCsvData(dto.getKName()));
			sb.append(",");
			sb.append(getCsvData(dto.getGeneralLifeIns().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getPrivatePension().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getLifeInsDeduction().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getEarthquakeIns().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getLongTermDamageIns().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getDamageInsDeduction().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getSocInsDeduction().intValue()));
			sb.append(",");
			// 国民年金支払額
			sb.append(getCsvData("0"));
			sb.append(",");
			// 社保申告控除分
			sb.append(getCsvData(dto.getSocialInsDeduction().intValue()));
			sb.append(",");
			// 小規模共済掛金
			sb.append(getCsvData(dto.getMutualAidDeduction().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getSpouseSumIncome().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getSpouseSpDeduction().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getHouseLoanDeduction().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getIncomeTaxType()));
			sb.append(",");
			sb.append(getCsvData(dto.getAdjustmentType()));
			sb.append(",");
			sb.append(getCsvData(dto.getSelfWidowType()));
			sb.append(",");
			sb.append(getCsvData(dto.getSelfHandicapType()));
			sb.append(",");
			sb.append(getCsvData(dto.getSelfStudentType()));
			sb.append(",");
			sb.append(getCsvData(dto.getSpouseIntendType()));
			sb.append(",");
			sb.append(getCsvData(dto.getGeneralDependent()));
			sb.append(",");
			sb.append(getCsvData(dto.getSpecificDependent()));
			sb.append(",");
			sb.append(getCsvData(dto.getElderlyDependent()));
			sb.append(",");
			sb.append(getCsvData(dto.getLiveWithEldRel()));
			sb.append(",");
			sb.append(getCsvData(dto.getLiveWithHandiGe()));
			sb.append(",");
			sb.append(getCsvData(dto.getLiveWithHandiSp()));
			sb.append(",");
			sb.append(getCsvData(dto.getLiveWithHandiEl()));
			sb.append(",");
			sb.append(getCsvData(dto.getLiveWithHandiEr()));
			sb.append(",");
			sb.append(getCsvData(dto.getGeneralHandicap()));
			sb.append(",");
			sb.append(getCsvData(dto.getSpecificHandicap()));
			sb.append(",");
			sb.append(getCsvData(dto.getAllowanceAdjustment().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getTaxFreeAdjustment().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getSocInsAdjustment().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getTaxIncAdjustment().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getStrMidwayType()));
			sb.append(",");
			sb.append(getCsvData(dto.getFormerIncome().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getFormerInsurance().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getFormerTax().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getTotalPayTotalAllowance().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getTotalBonTotalAllowance().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getMidwayAdjustIncome().intValue()));
			sb.append(",");
			// The total income column adds the two amounts after each is taken as an int. For
			// example, 3,000,000 plus a mid-year amount of 200,000 gives 3,200,000.
			sb.append(getCsvData((dto.getTotalAllowance().intValue() + dto.getMidwayAdjustIncome().intValue())));
			sb.append(",");
			sb.append(getCsvData(dto.getTaxFree().intValue()));
			sb.append(",");
			// The tax-free adjustment already appeared earlier in the row. It is written again
			// here beside the tax-free amount, and the next column holds their sum, for example
			// 50,000 plus 10,000 gives 60,000.
			sb.append(getCsvData(dto.getTaxFreeAdjustment().intValue()));
			sb.append(",");
			sb.append(getCsvData((dto.getTaxFree().intValue() + dto.getTaxFreeAdjustment().intValue())));
			sb.append(",");
			sb.append(getCsvData(dto.getAdjTotalAllowance().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getAfterDeductIncome().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getDependentsDeduction().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getIncomeDeductSum().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getCalcTaxedIncome().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getCalcIncomeTax().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getFinalIncomeTax().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getAdjTotalIncome().intValue()));
			sb.append(",");
			sb.append(getCsvData(dto.getTaxGap().intValue()));
			sb.append(",");
			// 年末調整方法
			sb.append(getCsvData("給与年調"));
			sb.append(",");
			// 単独還付方法
			sb.append(getCsvData(""));
			sb.append(",");
			// 種別
			sb.append(getCsvData("給料・賞与"));
			sb.append(",");
			// 摘要１
			sb.append(getCsvData(dto.getWithholdSlipNotes()));
			sb.append(",");
			// The second remarks column is always empty and closes the row before CRLF.
			sb.append(getCsvData(""));
			sb.append("\r\n");
		}
		return sb;
	}
	
	/**
	 * The header text is fixed, and getCsvData formats each label the same way as the data values.
	 */
	private StringBuffer makeAdjustDataTitle() throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append(getCsvData("社員番号"));
		sb.append(",");
		sb.append(getCsvData("部門コード"));
		sb.append(",");
		sb.append(getCsvData("氏名"));
		sb.append(",");
		sb.append(getCsvData("生命保険支払額"));
		sb.append(",");
		sb.append(getCsvData("個人年金支払額"));
		sb.append(",");
		sb.append(getCsvData("生命保険料控除"));
		sb.append(",");
		sb.append(getCsvData("地震保険支払額"));
		sb.append(",");
		sb.append(getCsvData("旧長期損害保険"));
		sb.append(",");
		sb.append(getCsvData("地震保険料控除"));
		sb.append(",");
		sb.append(getCsvData("社保給与控除分"));
		sb.append(",");
		sb.append(getCsvData("国民年金支払額"));
		sb.append(",");
		sb.append(getCsvData("社保申告控除分"));
		sb.append(",");
		sb.append(getCsvData("小規模共済掛金"));
		sb.append(",");
		sb.append(getCsvData("配偶者合計所得"));
		sb.append(",");
		sb.append(getCsvData("配偶者特別控除"));
		sb.append(",");
		sb.append(getCsvData("住宅借入金等控除"));
		sb.append(",");
		sb.append(getCsvData("課税区分"));
		sb.append(",");
		sb.append(getCsvData("年末調整区分"));
		sb.append(",");
		sb.append(getCsvData("本人区分１"));
		sb.append(",");
		sb.append(getCsvData("本人区分２"));
		sb.append(",");
		sb.append(getCsvData("本人区分３"));
		sb.append(",");
		sb.append(getCsvData("配偶者区分"));
		sb.append(",");
		sb.append(getCsvData("一般扶養親族"));
		sb.append(",");
		sb.append(getCsvData("特定扶養親族"));
		sb.append(",");
		sb.append(getCsvData("老人扶養親族"));
		sb.append(",");
		sb.append(getCsvData("同居老親等"));
		sb.append(",");
		sb.append(getCsvData("同居特障一般"));
		sb.append(",");
		sb.append(getCsvData("同居特障特定"));
		sb.append(",");
		sb.append(getCsvData("同居特障老人"));
		sb.append(",");
		sb.append(getCsvData("同居特障老親"));
		sb.append(",");
		sb.append(getCsvData("一般障害者"));
		sb.append(",");
		sb.append(getCsvData("特別障害者"));
		sb.append(",");
		sb.append(getCsvData("支給調整額"));
		sb.append(",");
		sb.append(getCsvData("非課税調整額"));
		sb.append(",");
		sb.append(getCsvData("社会保険調整額"));
		sb.append(",");
		sb.append(getCsvData("所得税調整額"));
		sb.append(",");
		sb.append(getCsvData("中途区分"));
		sb.append(",");
		sb.append(getCsvData("中途収入金額"));
		sb.append(",");
		sb.append(getCsvData("中途社会保険"));
		sb.append(",");
		sb.append(getCsvData("中途所得税"));
		sb.append(",");
		sb.append(getCsvData("給料・手当等"));
		sb.append(",");
		sb.append(getCsvData("賞与等"));
		sb.append(",");
		sb.append(getCsvData("中途・調整収入"));
		sb.append(",");
		sb.append(getCsvData("＜総収入金額＞"));
		sb.append(",");
		sb.append(getCsvData("非課税支給額"));
		sb.append(",");
		sb.append(getCsvData("非課税調整額"));
		sb.append(",");
		sb.append(getCsvData("＜非課税金額計＞"));
		sb.append(",");
		sb.append(getCsvData("≪課税収入金額≫"));
		sb.append(",");
		sb.append(getCsvData("＜給与所得控除後＞"));
		sb.append(",");
		sb.append(getCsvData("配偶扶養基礎控除"));
		sb.append(",");
		sb.append(getCsvData("＜所得控除合計額＞"));
		sb.append(",");
		sb.append(getCsvData("＜課税給与所得＞"));
		sb.append(",");
		sb.append(getCsvData("≪年税額≫"));
		sb.append(",");
		sb.append(getCsvData("＜差引年税額＞"));
		sb.append(",");
		sb.append(getCsvData("源泉徴収税額"));
		sb.append(",");
		sb.append(getCsvData("≪差引過不足額≫"));
		sb.append(",");
		sb.append(getCsvData("年末調整方法"));
		sb.append(",");
		sb.append(getCsvData("単独還付方法"));
		sb.append(",");
		sb.append(getCsvData("種別"));
		sb.append(",");
		sb.append(getCsvData("摘要１"));
		sb.append(",");
		sb.append(getCsvData("摘要２"));
		sb.append("\r\n");
		return sb;
	}
	
	/**
	 * This DAO uses the open connection, so it can run only after getConnection. The result is
	 * kept in cmCompanyDto and passed into every AdjustDataDto.
	 */
	protected void setCompanyDataInfo() throws SQLException, IllegalAccessException, NoSuchFieldException {
		CmCompanyDao dao = new CmCompanyDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		cmCompanyDto = dao.findAll();
	}
	
	/**
	 * 対象社員の基本情報、個人情報、所得税情報、途中入社情報を取得する。<br>
	 * @param dto the dto
	 */
	protected void setHumanInfo(CdAdjustmentDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		// A null row leaves all inherited fields unchanged. The income tax record used is the one
		// in force on the last day of adjustYear.
		if (dto != null) {
			kCode = dto.getKCode();
			Date targetDate = getLastDateOfYear(adjustYear);
			// 給与対象者基本情報取得
			mKihonDto = mKihonPayrollDao.findForKey(kCode);
			// A missing basic record only adds warning WP3001. The remaining lookups still run,
			// and the DTO is built with a null mKihonDto, which setDtoCodeName checks for.
			if (mKihonDto == null) {
				String errMessage = MospUtility.getMessage(msg, "WP3001", "");
				addErrMessage(errMessage);
			}
			// 個人情報取得
			mKojinDto = mKojinDao.findForKey(kCode);
			// 所得税情報取得
			cmIncomeTaxDto = cmIncomeTaxDao.findForEmployeeDate(kCode, targetDate);
			// 途中入社情報取得
			cmMidwayEnterDto = cmMidwayEnterDao.findForKey(kCode);
		}
	}
	
	/**
	 * 期間中の支払・賞与データを取得する。<br>
	 * <br>
	 * 対象社員の対象年の支給データと賞与データを取得する。<br>
	 * 当メソッド内で対象年の給与所得源泉徴収額の算出を行う。<br>
	 * @throws Exception 
	 */
	protected void setPaymentBonusInfo() throws Exception {
		// 複数月給与情報取得
		listPaymentData = phPaymentDao.findForConditionDate(kCode, targetBefDate, targetAffDate);
		// 複数賞与情報取得
		listBonusData = phBonusDao.findForConditionDate(kCode, startAdjDate, lastDate);
		// 対象期間給与・賞与設定
		setTargetPaymentData();
		// 給与源泉徴収額算出
		calcTargetIncomeTax(false);
	}
	
	/**
	 * 月区分(1～12)を設定する。<br>
	 * @param dto
	 */
	private void setMonthType(WithholdingListDto dto) {
		// The month labels are fixed values 1 to 12 with no leading zero, the same for every
		// employee.
		dto.setMonthType01("1");
		dto.setMonthType02("2");
		dto.setMonthType03("3");
		dto.setMonthType04("4");
		dto.setMonthType05("5");
		dto.setMonthType06("6");
		dto.setMonthType07("7");
		dto.setMonthType08("8");
		dto.setMonthType09("9");
		dto.setMonthType10("10");
		dto.setMonthType11("11");
		dto.setMonthType12("12");
	}
	
	/**
	 * 寡婦区分と性別に応じた寡婦欄を設定する。<br>
	 * @param dto
	 */
	private void setWidowType(WithholdingListDto dto) {
		// 寡婦
		if (cmIncomeTaxDto != null) {
			// Code 1 sets one of two columns by gender: row 0 of the gender list sets setWidow and
			// row 1 sets setGeWidow, and a missing personal record defaults to setGeWidow. Code 2
			// sets setSpWidow, and any other code marks nothing.
			String widowType = cmIncomeTaxDto.getSelfWidowType();
			if (widowType.equals("1")) {
				if (mKojinDto != null) {
					// 性別
					String gender = mKojinDto.getSeibetu();
					if (gender.equals(aryGender[0][0])) {
						dto.setWidow("*");
					}
					if (gender.equals(aryGender[1][0])) {
						dto.setGeWidow("*");
					}
				}
				else {
					dto.setGeWidow("*");
				}
			}
			else if (widowType.equals("2")) {
				dto.setSpWidow("*");
			}
		}
	}
	
	/**
	 * 調整年と生年月日を和暦で設定する。<br>
	 * @param dto
	 * @throws MospException 
	 */
	private void setJapanDate(WithholdingListDto dto) throws MospException {
		// targetAffDate comes from the inherited target data. The era code in element 0 is
		// replaced by its name from aryEra and joined directly to the year in element 1, with no
		// space.
		if (targetAffDate != null) {
			String[] strDate = getJpImperialCal(listConf, targetAffDate);
			strDate[0] = getCodeName(strDate[0], aryEra);
			dto.setAdjustYear(new StringBuilder().append(strDate[0]).append(strDate[1]).toString());
		}
		if (mKojinDto != null) {
			// A birth date of 0 means none is stored, so a blank year, month and day template is
			// written. Otherwise elements 1 to 3 supply the year, month and day, with spaces
			// around each unit.
			if (mKojinDto.getSeinenbi() != 0) {
				String[] strDate = getJpImperialCal(listConf, DateUtil.convIntegerDateToDate(mKojinDto.getSeinenbi()));
				strDate[0] = getCodeName(strDate[0], aryEra);
				dto.setBirthDate(new StringBuilder().append(strDate[0]).append(" ").append(strDate[1]).append("年")
						.append(" ").append(strDate[2]).append(" ").append("月").append(" ").append(strDate[3]).append("日").toString());
			}
			else {
				dto.setBirthDate("   年   月  日");
			}
		}
	}
	
	private void setDtoCodeName(WithholdingListDto dto) {
		// Codes become names only when an income tax record exists; otherwise the raw codes stay
		// in the DTO.
		if (cmIncomeTaxDto != null) {
			// 課税区分
			dto.setIncomeTaxType(getCodeName(dto.getIncomeTaxType(), aryPltIncomeTaxType));
			// 年末調整区分
			dto.setAdjustmentType(getCodeName(dto.getAdjustmentType(), aryPltAdjustmentType));
		}
		// The station value becomes position, a dash and station only when a basic record exists,
		// so P01 and S10 give P01 - S10. The position code is cleared in every case, so it never
		// appears on its own.
		if (mKihonDto != null) {
			// 職位コードと所属コードを結合
			String stationCode = new StringBuilder().append(dto.getPositionCode())
					.append(" - ").append(dto.getStationCode())
					.toString();
			dto.setStationCode(stationCode);
		}
		// 職位コードを空にする
		dto.setPositionCode("");
	}
	
	/**
	 * This runs last in the chain and turns the four personal type codes into names from
	 * LegalConst, so the self and spouse type columns of the export show names, not codes.
	 */
	private void setDataForAdjustData(AdjustDataDto dto) {
		dto.setSelfWidowType(getCodeName(dto.getSelfWidowType(), LegalConst.WIDOW_ARRAY));
		dto.setSelfHandicapType(getCodeName(dto.getSelfHandicapType(), LegalConst.HANDICAP_ARRAY));
		dto.setSelfStudentType(getCodeName(dto.getSelfStudentType(), LegalConst.STUDENT_ARRAY));
		dto.setSpouseIntendType(getCodeName(dto.getSpouseIntendType(), LegalConst.SPOUSE_INTEND_ARRAY));
	}
	
}
