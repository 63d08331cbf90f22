/*
 * Builds the withholding-slip data for one adjustment year and, for the single-employee command,
 * writes it into a spreadsheet template. action() loads the lookup arrays, takes the screen Vo
 * from the session according to cmd, derives adjustYear, startAdjDate and lastDate, and then calls
 * getWithholdingList or getWithholdingListOne. For each employee those builders overwrite shared
 * inherited fields in a fixed order: setHumanInfo sets kCode and the master DTOs,
 * setPaymentBonusInfo reads kCode and the date range to load payments and bonuses, and the
 * WithholdingListDto constructor receives all of them. Helper setters then turn codes into names
 * and dates into Japanese-era text. report and reportXls copy the DTO into fixed cell positions
 * and leave the document and its file name in request attributes.
 */
package jp.brirevik.payroll.report.action;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.bean.OdsBean;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.common.PoiUtility;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.dao.MSyozokuDao;
import jp.brirevik.kintai.common.dao.MYakusyokuDao;
import jp.brirevik.kintai.common.dto.MSyozokuDto;
import jp.brirevik.kintai.common.dto.MYakusyokuDto;
import jp.brirevik.legal.LegalConst;
import jp.brirevik.payroll.base.AdjustmentAction;
import jp.brirevik.payroll.common.vo.AdjustmentCalcVo;
import jp.brirevik.payroll.common.vo.AdjustmentListVo;
import jp.brirevik.payroll.common.vo.AdjustmentReferVo;
import jp.brirevik.payroll.dao.CdAdjustmentDao;
import jp.brirevik.payroll.dao.CmCompanyDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.payroll.report.dto.WithholdingListDto;

/**
 * 給与所得の源泉徴収票 
 */
public class WithholdingListAction extends AdjustmentAction {
	
	/**
	 * この画面で用いるパスを識別するための変数。<br>
	 * この画面に対するパスは、CMD_のついていない文字列が用いられる。<br>
	 * この画面で利用するコマンドは、CMD_のついた文字列を使用する。<br>
	 */
	private static final String CMD_WITHHOLDING_LIST_ALL  = "P3040";
	
	/**
	 * Command for the single-employee branch of action(). It reads an AdjustmentReferVo from the
	 * session, and it is the only one of the three commands that goes on to report or reportXls
	 * and produces a file.
	 */
	private static final String CMD_WITHHOLDING_LIST_ONE  = "P3041";
	
	/**
	 * Command that reads an AdjustmentCalcVo from the session. Apart from the Vo type it takes the
	 * same path as CMD_WITHHOLDING_LIST_ALL: it reads the year from hidAdjustYear and calls
	 * getWithholdingList with a null employee code.
	 */
	private static final String CMD_WITHHOLDING_LIST_ALL2 = "P3042";

	/**
	 * 性別配列(参照渡しフィールド)。<br>
	 * GENDER_ARRAY<br>
	 * 性別。
	 */
	public String[][]	aryGender;
	
	/**
	 * 設定情報リスト。<br>
	 * 和暦などの設定のため。
	 */
	public List<MosPConfDto>	listConf;
	
	/**
	 * 年号配列(参照渡しフィールド)。<br>
	 * JAPANESE_ARRAY<br>
	 * 年号。
	 */
	public String[][]	aryEra;
	
	/**
	 * 所属配列(参照渡しフィールド)。<br>
	 * STATION_ARRAY<br>
	 * 所属。
	 */
	public String[][]	aryStation;
	
	/**
	 * 所得税区分配列。
	 */
	public String[][]	aryPltIncomeTaxType;
	
	/**
	 * 調整計算種別配列。
	 */
	public String[][]	aryPltAdjustmentType;
	
	/**
	 * コンストラクタ。
	 */
	public WithholdingListAction() {
		setNeedProcSeq(false);
	}
	
	/**
	 * Dispatches on cmd to one of three branches. getConnection and prepareDao run on every call,
	 * but once aryStation is non-null the method returns before cmd is read, so the lookup arrays
	 * are loaded and a command is handled only on the first call against an instance. A cmd that
	 * matches none of the three constants raises MospException 5001.
	 */
	@Override
	public void action() throws Exception {
		// DB接続
		getConnection();
		// DAO準備
		prepareDao();
		// 配列取得済みの場合は処理しない
		if (aryStation != null) {
			// Reached only when aryStation is already set. Nothing below runs, including the
			// command dispatch, so a repeated call does no slip work.
			return;
		}
		// 所属配列取得
		aryStation = getStationArrayAll();
		// 役職配列取得
		aryPosition = getPositionArrayAll();
		// 年号配列取得
		aryEra				= getCodeArray("JAPANESE");
		// 設定情報リストを取得
		listConf = getConfList("JC_%");
		// 性別配列取得
		aryGender			= getCodeArray("GENDER");
		//所得税区分配列
		aryPltIncomeTaxType	= LegalConst.INCOME_TAX_ARRAY;
		//調整計算種別配列
		aryPltAdjustmentType = LegalConst.ADJUSTMENT_ARRAY;
		//源泉徴収票全員の場合
		if (cmd.equals(CMD_WITHHOLDING_LIST_ALL)) {
			// sessionから画面Vo取得
			AdjustmentListVo vo = (AdjustmentListVo)session.getAttribute("formerVo");
			//画面のメッセージ・エラー情報をクリア
			vo.clearMessage();
			// The report year comes from pltReportYear in this branch and from hidAdjustYear in
			// the other two. startAdjDate and lastDate must be set before getWithholdingList runs,
			// because setPaymentBonusInfo bounds the bonus query with them and setHumanInfo also
			// uses the last day of adjustYear.
			vo.clearErrField();
			// voを初期化
			vo.initVo(cfg, msg, cmd, aspUser, user);
			// 画面のパラメータをvoにセット
			vo.setParams(request);
			//基準年
			adjustYear = vo.getPltReportYear();
			//処分対象年の1月1日
			startAdjDate = getStartDateOfYear(adjustYear);
			//処分対象年の12月末日
			lastDate     = getLastDateOfYear(adjustYear);
			//初期取得情報
			setTargetData();
			//対象日取得
			Date targetDate = vo.getDate(String.valueOf(vo.getPltReportYear()), String.valueOf(12), String.valueOf(1));
			// 人事年末調整取得 + 画面に設定
			getWithholdingList(targetDate, null, vo);
			// getWithholdingList has either built at least one DTO or thrown MospException 1130
			// after setting the Vo, the return URL and the WP3030 message. Nothing in action()
			// catches that exception.
			return;
			//源泉徴収票1人単位の場合
		} else if (cmd.equals(CMD_WITHHOLDING_LIST_ONE)) {
			// sessionから画面Vo取得
			AdjustmentReferVo vo = (AdjustmentReferVo)session.getAttribute("formerVo");
			//画面のメッセージ・エラー情報をクリア
			vo.clearMessage();
			// This branch takes the year from hidAdjustYear and the employee from hidKCode. The
			// code is copied into lblChangeKCode before setTargetData runs, and the same hidKCode
			// is then passed on as the single employee to load.
			vo.clearErrField();
			// voを初期化
			vo.initVo(cfg, msg, cmd, aspUser, user);
			// 画面のパラメータをvoにセット
			vo.setParams(request);
			//基準年
			adjustYear = vo.getHidAdjustYear();
			//処分対象年の1月1日
			startAdjDate = getStartDateOfYear(adjustYear);
			//処分対象年の12月末日
			lastDate     = getLastDateOfYear(adjustYear);
			//従業員コードのセット
			vo.setLblChangeKCode(vo.getHidKCode());
			//初期取得情報
			setTargetData();
			//対象日取得
			Date targetDate = vo.getDate(String.valueOf(vo.getHidAdjustYear()), String.valueOf(12), String.valueOf(1));
			// 人事年末調整取得 + 画面に設定
			List<WithholdingListDto> listDto = getWithholdingListOne(targetDate, vo.getHidKCode(), vo);
			
			//処理結果取得
			for (int i = 0; i < listDto.size(); i++) {
				//帳票dto取得
				WithholdingListDto dtoTmp =  listDto.get(i);
				//odsファイルが設定されている場合
				if (StringUtil.isNotNull(cfg.getProperty("kintai.useodf"))) {
					// getWithholdingListOne always returns a list with exactly one element, so
					// this loop prepares one document. The ODS writer is used when
					// StringUtil.isNotNull accepts the kintai.useodf property. Otherwise the XLS
					// writer runs.
					report(vo, dtoTmp);
				//設定されていない場合
				} else {
					// Both writers place the same DTO values in the same cells. They differ in the
					// document library and in the argument order of the cell helper: prtItemChk
					// takes the row first, setValueChk the column first.
					reportXls(vo, dtoTmp);
				}
			}
			//処理終了
			return;
			//年末調整
		} else if (cmd.equals(CMD_WITHHOLDING_LIST_ALL2)) {
			// sessionから画面Vo取得
			AdjustmentCalcVo vo = (AdjustmentCalcVo)session.getAttribute("formerVo");
			//画面のメッセージ・エラー情報をクリア
			vo.clearMessage();
			// This follows the same sequence as the first branch: clear, init, read parameters,
			// derive the year bounds, call setTargetData, then call getWithholdingList with a null
			// employee code. Only the Vo type differs.
			vo.clearErrField();
			// voを初期化
			vo.initVo(cfg, msg, cmd, aspUser, user);
			// 画面のパラメータをvoにセット
			vo.setParams(request);
			//基準年
			adjustYear = vo.getHidAdjustYear();
			//処分対象年の1月1日
			startAdjDate = getStartDateOfYear(adjustYear);
			//処分対象年の12月末日
			lastDate     = getLastDateOfYear(adjustYear);
			//初期取得情報
			setTargetData();
			//対象日取得
			Date targetDate = vo.getDate(String.valueOf(vo.getHidAdjustYear()), String.valueOf(12), String.valueOf(1));
			// 人事年末調整取得 + 画面に設定
			getWithholdingList(targetDate, null, vo);
			return;
		} else {
			// Any command other than P3040, P3041 and P3042 ends here with error 5001, after the
			// lookup arrays have already been loaded on this instance.
			throw new MospException(5001);
		}
	}
	
	/**
	 * 対象日で人事年末調整情報一覧を取得する。<br>
	 * 情報が存在しない場合は画面Voを設定しエラーとする。<br>
	 * @param  targetDate       対象日
	 * @param  kCode            従業員コード
	 * @param  inVo             画面Vo
	 * @return 年末調整結果一覧
	 * @throws Exception    例外処理
	 */
	@SuppressWarnings("unused")
	private List<WithholdingListDto> getWithholdingList(Date targetDate, String kCode, MosPVo inVo) throws Exception {
		
		// Each CdAdjustmentDto returned for the year overwrites the inherited fields
		// cdAdjustmentDto, kCode and the master DTOs, and then a new WithholdingListDto receives
		// their current values. setHumanInfo must therefore come first, then setPaymentBonusInfo,
		// which loads payments between targetBefDate and targetAffDate and bonuses between
		// startAdjDate and lastDate. The constructor comes after both. setWidowType is not called
		// on this path.
		WithholdingListDto  dto;
		
		// This list stays empty only when the DAO returns no adjustment records. That empty case
		// is the single trigger for the error path after the loop.
		List<WithholdingListDto> list;
		
		// 年末調整Daoを取得
		CdAdjustmentDao dao = new CdAdjustmentDao();
		// The adjustment DAO runs on the inherited conn with cfg, cmd and both user objects.
		// findForWithholdVote gets only the year of targetDate: for year Y, action() passes the
		// first day of December of Y, so the query receives Y itself.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 給与明細権限確認
		confirmPayrollAuth();
		// 年末調整Dto
		List<CdAdjustmentDto> listAdjustment = dao.findForWithholdVote(MospUtility.getYear(targetDate), kCode);
		//年末調整表帳票結果
		list = new ArrayList<WithholdingListDto>();
		//会社情報設定
		setCompanyDataInfo();
		//初期化
		int j = 0;
		//年末調整情報を取得
		for (Iterator<CdAdjustmentDto> it = listAdjustment.iterator(); it.hasNext(); j++) {
			//年末調整情報設定
			cdAdjustmentDto = it.next();
			//人事情報設定
			setHumanInfo(cdAdjustmentDto);
			//支給情報取得、賞与情報取得
			setPaymentBonusInfo();
			//源泉徴収票登録情報取得
			dto = new WithholdingListDto(adjustYear, cdAdjustmentDto, mKihonDto, mKojinDto, cmIncomeTaxDto, cmMidwayEnterDto, listPaymentData, listBonusData, pdPayDeductionDao, cmCompanyDto);
			//源泉徴収票月情報設定
			setMonthType(dto);
			//源泉徴収票和暦調整/表示数値調整情報設定
			setJapanDate(dto);
			
			// setDtoCodeName reads the station and position codes from the DTO, and it reads
			// cmIncomeTaxDto and mKihonDto, which still hold this employee's values only because
			// it runs inside the same iteration, right after setHumanInfo.
			setDtoCodeName(dto);
			//帳票情報取得
			list.add(dto);
		}
		//源泉徴収票情報が存在しない場合
		if (list.size() == 0) {
			// This runs only when no record was found. The Vo and the return URL are set, and the
			// WP3030 text is both added as an error message and carried by the exception.
			setVo(inVo);
			//遷移先URLセット
			setUrl(inVo.getRetUrl());
			//メッセージの設定
			String errMessage = MospUtility.getMessage(msg, "WP3030", "");
			//エラーメッセージ設定
			addErrMessage(errMessage);
			// None of the branches in action() catches this exception, so it ends the whole
			// request handling with code 1130.
			throw new MospException(1130, errMessage);
		}
		//情報を返す。
		return list;
	}
	
	/**
	 * 対象日で従業員1人分の人事年末調整情報を取得する。<br>
	 * 画面Voと遷移先URLを設定する。<br>
	 * @param  targetDate       対象日
	 * @param  kCode            従業員コード
	 * @param  inVo             画面Vo
	 * @return 年末調整結果一覧
	 * @throws Exception    例外処理
	 */
	private List<WithholdingListDto> getWithholdingListOne(Date targetDate, String kCode, MosPVo inVo) throws Exception {
		
		// Unlike getWithholdingList, this never fails on an empty result. It always returns a
		// single-element list. The DTO is built from the last record the DAO returns for the year
		// and employee, or from a blank CdAdjustmentDto that carries only the employee code.
		WithholdingListDto       dto;
		
		List<WithholdingListDto> list;
		
		// 年末調整Daoを取得
		CdAdjustmentDao dao = new CdAdjustmentDao();
		// This is the same findForWithholdVote query as the list builder, narrowed to the employee
		// code from hidKCode. The loop below keeps only the last record in the order the DAO
		// returns them.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 給与明細権限確認
		confirmPayrollAuth();
		// 年末調整Dto
		List<CdAdjustmentDto> listAdjustment = dao.findForWithholdVote(MospUtility.getYear(targetDate), kCode);
		//年末調整表帳票結果
		list = new ArrayList<WithholdingListDto>();
		//会社情報設定
		setCompanyDataInfo();
		//年末調整情報を取得(最後の1件を使用)
		for (Iterator<CdAdjustmentDto> it = listAdjustment.iterator(); it.hasNext();) {
			//年末調整情報設定
			cdAdjustmentDto = it.next();
		}
		//年末調整情報が存在しない場合
		if (listAdjustment.size() == 0) {
			//年末調整情報設定
			cdAdjustmentDto = new CdAdjustmentDto();
			// With no stored record, the blank DTO still gives setHumanInfo an employee code.
			// Master data, payments and bonuses are therefore still loaded, and a slip without
			// adjustment results is produced.
			cdAdjustmentDto.setKCode(kCode);
		}
		//画面voセット
		setVo(inVo);
		//遷移先URLセット
		setUrl(inVo.getRetUrl());
		//人事情報設定
		setHumanInfo(cdAdjustmentDto);
		//支給情報取得、賞与情報取得
		setPaymentBonusInfo();
		//源泉徴収票登録情報取得
		dto = new WithholdingListDto(adjustYear, cdAdjustmentDto, mKihonDto, mKojinDto, cmIncomeTaxDto, cmMidwayEnterDto, listPaymentData, listBonusData, pdPayDeductionDao, cmCompanyDto);
		//寡婦区分設定
		setWidowType(dto);
		//源泉徴収票月情報設定
		setMonthType(dto);
		//源泉徴収票和暦調整/表示数値調整情報設定
		setJapanDate(dto);
		
		// The DTO must already exist when these setters run, because each one writes into it.
		// setDtoCodeName must run after the constructor, because it looks up names from the
		// station and position codes already on the DTO and then rewrites the station code.
		setDtoCodeName(dto);
		//帳票情報取得
		list.add(dto);
		//情報を返す。
		return list;
	}
	
	/**
	 * 寡婦区分の設定。<br>
	 * @param dto 源泉徴収票情報
	 */
	private void setWidowType(WithholdingListDto dto) {
		//所得税情報が存在する場合
		if (cmIncomeTaxDto != null) {
			//寡婦区分取得
			String widowType = cmIncomeTaxDto.getSelfWidowType();
			//1の場合
			if (widowType.equals("1")) {
				//寡婦区分セット
				dto.setWidow("*");
				//2の場合
			} else if (widowType.equals("2")) {
				//特別寡婦区分セット
				dto.setSpWidow("*");
			}
		}
	}
	
	/**
	 * 支給月の設定。<br>
	 * @param dto 源泉徴収票情報
	 */
	private void setMonthType(WithholdingListDto dto) {
		//支給月情報設定
		dto.setMonthType01("1");
		// The month labels are fixed strings, so month n always gets the text of n, whether or not
		// the employee was paid in that month. The payment series read later are separate fields.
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
	 * 支給、賞与情報の設定。<br>
	 */
	private void setPaymentBonusInfo() throws Exception {
		//支給情報リスト
		listPaymentData = phPaymentDao.findForConditionDate(kCode, targetBefDate, targetAffDate);
		//賞与情報リスト
		listBonusData   = phBonusDao.findForConditionDate(kCode, startAdjDate, lastDate);
		//支給情報取得
		setTargetPaymentData();
		//課税対象額取得とエラーチェック
		calcTargetIncomeTax(false);
	}
	
	/**
	 * Loads one employee's master data into inherited fields: kCode from the adjustment record,
	 * then basic, personal and midway-hire data by key, and income tax data for the year's last
	 * day. A null record leaves every field at its previous value. A missing basic record only
	 * adds WP3001; loading continues with mKihonDto null, and setDtoCodeName then skips the
	 * station and position names.
	 */
	private void setHumanInfo(CdAdjustmentDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		//従業員コードの設定/人事情報取得
		if (dto != null) {
			//従業員コードの設定
			kCode              = dto.getKCode();
			// The income tax record is looked up with the last day of adjustYear as the reference
			// date, not with startAdjDate.
			Date targetDate = getLastDateOfYear(adjustYear);
			//基本情報取得 保険情報も含まれている
			mKihonDto            = mKihonPayrollDao.findForKey(kCode);
			//基本情報存在しない
			if (mKihonDto == null) {
				//メッセージの設定
				String errMessage = MospUtility.getMessage(msg, "WP3001", "");
				//エラーメッセージ設定
				addErrMessage(errMessage);
			}
			//個人情報取得
			mKojinDto         = mKojinDao.findForKey(kCode);
			//所得税情報取得
			cmIncomeTaxDto    = cmIncomeTaxDao.findForEmployeeDate(kCode, targetDate);
			//中途入社情報取得
			cmMidwayEnterDto  = cmMidwayEnterDao.findForKey(kCode);
		}
	}
	
	/**
	 * Loads company data into cmCompanyDto through a fresh CmCompanyDao on the shared connection.
	 * Both list builders call this once, before any employee is processed, so every slip built in
	 * one run gets the same company object.
	 */
	private void setCompanyDataInfo() throws SQLException, IllegalAccessException, NoSuchFieldException {
		//会社情報Dao準備
		CmCompanyDao dao = new CmCompanyDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		//会社情報取得
		cmCompanyDto = dao.findAll();
	}
	
	/**
	 * 対象年と生年月日を和暦で設定する。
	 */
	private void setJapanDate(WithholdingListDto dto) throws MospException {
		//対象和暦取得
		if (targetAffDate != null) {
			//和暦変換
			String[] strDate = getJpImperialCal(listConf, targetAffDate);
			// Element 0 of the era conversion is an era code. getCodeName turns it into its
			// display name through aryEra, so action() must have loaded aryEra first. Element 1 is
			// the year within that era. The adjust-year fields are changed only when targetAffDate
			// is non-null.
			strDate[0] = getCodeName(strDate[0], aryEra);
			//和暦セット
			dto.setAdjustYear(strDate[0] + strDate[1]);
			// adjustYearYY keeps only the era year. It is the value the writers place in the
			// template's year cell, while adjustYear combines the era name and year.
			dto.setAdjustYearYY(strDate[1]);
		}
		//生年月日処理
		if (mKojinDto != null) {
			//生年月日処理
			if (mKojinDto.getSeinenbi() != 0) {
				//和暦変換
				String[] strDate = getJpImperialCal(listConf, DateUtil.convIntegerDateToDate(mKojinDto.getSeinenbi()));
				// Seinenbi is an integer date converted through DateUtil before the era
				// conversion. Zero means no birth date and produces the blank template text
				// instead. Elements 2 and 3 are month and day, joined with spaces and the year,
				// month and day characters. A null mKojinDto leaves birthDate untouched.
				strDate[0] = getCodeName(strDate[0], aryEra);
				//和暦セット
				dto.setBirthDate(strDate[0] + " " + strDate[1] + "年" + " " + strDate[2] + " " + "月" + " " + strDate[3] + "日");
			} else {
				//空欄セット
				dto.setBirthDate("   年   月  日");
			}
		}
	}
	
	/**
	 * Resolves display names. The station name is looked up by station code, and the position name
	 * by position code and getTouKyu. Each falls back to an empty string when the master returns
	 * null. Tax and adjustment types are converted through the LegalConst arrays only when
	 * cmIncomeTaxDto exists. Names and the combined code are written only when mKihonDto exists.
	 */
	private void setDtoCodeName(WithholdingListDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException {
		//所属マスタ
		MSyozokuDao mSyozokuDao = new MSyozokuDao();
		mSyozokuDao.initDao(cfg, cmd, aspUser, user, conn);
		//役職マスタ
		MYakusyokuDao mYakusyokuDao = new MYakusyokuDao();
		mYakusyokuDao.initDao(cfg, cmd, aspUser, user, conn);
		//所属マスタ変数定義
		MSyozokuDto mSyozokuDto;
		//所属マスタ
		mSyozokuDto = mSyozokuDao.findForKey(dto.getStationCode());
		//存在した場合
		String stationName;
		// A null station row is written as an empty name rather than leaving the DTO's previous
		// value.
		if (mSyozokuDto != null) {
			stationName = mSyozokuDto.getSName();
		} else {
			stationName = "";
		}	
		//役職マスタ変数定義
		MYakusyokuDto mYakusyokuDto;
		//役職マスタ
		mYakusyokuDto = mYakusyokuDao.findForKey(dto.getPositionCode(), dto.getTouKyu());
		//存在した場合
		String positionName;
		if (mYakusyokuDto != null) {
			positionName = mYakusyokuDto.getYname();
		} else {
			positionName = "";
		}	
		//文字列セット
		if (cmIncomeTaxDto != null) {
			// The type codes are replaced in place by their labels from aryPltIncomeTaxType and
			// aryPltAdjustmentType. After this call, anything reading the DTO sees labels rather
			// than codes.
			dto.setIncomeTaxType(getCodeName(dto.getIncomeTaxType(), aryPltIncomeTaxType));
			dto.setAdjustmentType(getCodeName(dto.getAdjustmentType(), aryPltAdjustmentType));
		}
		if (mKihonDto != null) {
			// The station code field is rebuilt as the position code, a spaced hyphen, then the
			// station code. For example, position code P and station code S give "P - S". The
			// master lookup above used the plain station code, so it has to run before this
			// overwrite.
			String stationCode = dto.getPositionCode() + " - " + dto.getStationCode();
			dto.setStationCode(stationCode);
			dto.setStationName(stationName);
			dto.setPositionName(positionName);
		}
	}
	
	/**
	 * 処理結果をxlsフォームに出力する。<br>
	 * @param vo  画面Vo
	 * @param dto 源泉徴収票情報
	 * @throws Exception
	 */
	private void reportXls(AdjustmentReferVo vo, WithholdingListDto dto) throws Exception {
		
		// Fills the XLS template cell by cell from one WithholdingListDto. prtItemChk and prtItem
		// take the row first and the column second, the reverse of the ODS writer. The workbook is
		// not saved here. It is left in the request under fileObject, with its name under
		// fileName.
		getConnection();
		//poiファイル操作用変数定義
		PoiUtility poi = new PoiUtility();
		
		// The template path is the app.docbase property followed by the template folder and file
		// name. If that property is missing, Java string concatenation makes the path start with
		// the text null.
		poi.crtNewDocR(0, cfg.getProperty("app.docbase") + "/template/samp_gensen_bo.xls");
		// line holds the row value and start holds the column for each write. Both are reassigned
		// before every group, so the initial 1 only serves the header rows.
		int line  = 1; //従業員行
		int start;     //開始カラム
		
		//対象年
		poi.prtItem(9, 1, dto.getAdjustYearYY());
		// The era year goes to row 9, column 1 through prtItem directly. From here on, most cells
		// go through prtItemChk.
		line = 1;
		//所属名
		poi.prtItem(line, 4, dto.getStationName());
		//役職名
		poi.prtItem(line, 9, dto.getPositionName()); 
		//郵便番号
		poi.prtItem(line, 17, dto.getPostalCode());
		//フリガナ
		poi.prtItem(line, 33, dto.getFName());
		//従業員コード
		poi.prtItem(line, 42, dto.getKCode());
		//2行目
		line = 2; //従業員行
		//住所
		poi.prtItem(line, 14, dto.getAddress());
		//氏名
		poi.prtItem(line, 33, dto.getKName());
		// Row 4, column 33 receives the birth date text built by setJapanDate, either the era form
		// or the blank placeholder.
		line = 4; //4行
		//生年月日 
		poi.prtItem(line, 33, dto.getBirthDate());
		// Monthly salary block: entry n of every series goes to row 7 + 2*(n-1). The twelve months
		// therefore fill rows 7, 9 and so on up to 29, with each series in its own column.
		line  = 7;
		start = 4; //開始カラム
		//支給月情報
		if (dto.getPaymentMonth01() != null) {
			// The first month label uses prtItem, and the remaining eleven go through prtItemChk.
			// Every entry is skipped when its DTO value is null, so that template cell keeps its
			// original content.
			poi.prtItem(line, start, dto.getPaymentMonth01());
		}
		
		if (dto.getPaymentMonth02() != null) {
			// Month 2 lands at row 9 because each series leaves a row between months.
			prtItemChk(poi, line + 2, start, dto.getPaymentMonth02());
		}
		
		if (dto.getPaymentMonth03() != null) {
			prtItemChk(poi, line + 4, start, dto.getPaymentMonth03());
		}
		
		if (dto.getPaymentMonth04() != null) {
			prtItemChk(poi, line + 6, start, dto.getPaymentMonth04());
		}
		
		if (dto.getPaymentMonth05() != null) {
			prtItemChk(poi, line + 8, start, dto.getPaymentMonth05());
		}
		
		if (dto.getPaymentMonth06() != null) {
			// Month 6: 7 + 10 gives row 17.
			prtItemChk(poi, line + 10, start, dto.getPaymentMonth06());
		}
		
		if (dto.getPaymentMonth07() != null) {
			prtItemChk(poi, line + 12, start, dto.getPaymentMonth07());
		}
		
		if (dto.getPaymentMonth08() != null) {
			prtItemChk(poi, line + 14, start, dto.getPaymentMonth08());
		}
		
		if (dto.getPaymentMonth09() != null) {
			prtItemChk(poi, line + 16, start, dto.getPaymentMonth09());
		}
		
		if (dto.getPaymentMonth10() != null) {
			prtItemChk(poi, line + 18, start, dto.getPaymentMonth10());
		}
		
		if (dto.getPaymentMonth11() != null) {
			prtItemChk(poi, line + 20, start, dto.getPaymentMonth11());
		}
		
		if (dto.getPaymentMonth12() != null) {
			// Month 12 is the last slot, 7 + 22 = row 29. Row 31 below is used for the column
			// totals.
			prtItemChk(poi, line + 22, start, dto.getPaymentMonth12());
		}
		
		//7行
		line  = 7;
		// Pay days go in column 5 with the same row pattern. A null day is not written, so that
		// cell stays as the template has it.
		start = 5; //開始カラム
		//支給日情報
		if (dto.getPaymentPayDay01() != null) {
			prtItemChk(poi, line, start, dto.getPaymentPayDay01());
		}
		
		if (dto.getPaymentPayDay02() != null) {
			prtItemChk(poi, line + 2, start, dto.getPaymentPayDay02());
		}
		
		if (dto.getPaymentPayDay03() != null) {
			prtItemChk(poi, line + 4, start, dto.getPaymentPayDay03());
		}
		
		if (dto.getPaymentPayDay04() != null) {
			prtItemChk(poi, line + 6, start, dto.getPaymentPayDay04());
		}
		
		if (dto.getPaymentPayDay05() != null) {
			prtItemChk(poi, line + 8, start, dto.getPaymentPayDay05());
		}
		
		if (dto.getPaymentPayDay06() != null) {
			prtItemChk(poi, line + 10, start, dto.getPaymentPayDay06());
		}
		
		if (dto.getPaymentPayDay07() != null) {
			prtItemChk(poi, line + 12, start, dto.getPaymentPayDay07());
		}
		
		if (dto.getPaymentPayDay08() != null) {
			prtItemChk(poi, line + 14, start, dto.getPaymentPayDay08());
		}
		
		if (dto.getPaymentPayDay09() != null) {
			prtItemChk(poi, line + 16, start, dto.getPaymentPayDay09());
		}
		
		if (dto.getPaymentPayDay10() != null) {
			prtItemChk(poi, line + 18, start, dto.getPaymentPayDay10());
		}
		
		if (dto.getPaymentPayDay11() != null) {
			prtItemChk(poi, line + 20, start, dto.getPaymentPayDay11());
		}
		
		if (dto.getPaymentPayDay12() != null) {
			prtItemChk(poi, line + 22, start, dto.getPaymentPayDay12());
		}
		
		//7行
		line  = 7;
		start = 7; //開始カラム
		//支給金額情報
		if (dto.getPayTotalAllowance01() != null) {
			// Payment amounts go in column 7. Null months are skipped rather than written as zero,
			// so months without pay remain blank in the sheet.
			prtItemChk(poi, line, start, dto.getPayTotalAllowance01());
		}
		
		if (dto.getPayTotalAllowance02() != null) {
			prtItemChk(poi, line + 2, start, dto.getPayTotalAllowance02());
		}
		
		if (dto.getPayTotalAllowance03() != null) {
			prtItemChk(poi, line + 4, start, dto.getPayTotalAllowance03());
		}
		
		if (dto.getPayTotalAllowance04() != null) {
			prtItemChk(poi, line + 6, start, dto.getPayTotalAllowance04());
		}
		
		if (dto.getPayTotalAllowance05() != null) {
			prtItemChk(poi, line + 8, start, dto.getPayTotalAllowance05());
		}
		
		if (dto.getPayTotalAllowance06() != null) {
			prtItemChk(poi, line + 10, start, dto.getPayTotalAllowance06());
		}
		
		if (dto.getPayTotalAllowance07() != null) {
			prtItemChk(poi, line + 12, start, dto.getPayTotalAllowance07());
		}
		
		if (dto.getPayTotalAllowance08() != null) {
			prtItemChk(poi, line + 14, start, dto.getPayTotalAllowance08());
		}
		
		if (dto.getPayTotalAllowance09() != null) {
			prtItemChk(poi, line + 16, start, dto.getPayTotalAllowance09());
		}
		
		if (dto.getPayTotalAllowance10() != null) {
			prtItemChk(poi, line + 18, start, dto.getPayTotalAllowance10());
		}
		
		if (dto.getPayTotalAllowance11() != null) {
			prtItemChk(poi, line + 20, start, dto.getPayTotalAllowance11());
		}
		
		if (dto.getPayTotalAllowance12() != null) {
			prtItemChk(poi, line + 22, start, dto.getPayTotalAllowance12());
		}
		
		//7行
		line  = 7;
		start = 10; //開始カラム
		//社会保険料等の金額
		if (dto.getPaySocInsDeduction01() != null) {
			// Social insurance deductions per month go in column 10, rows 7 to 29.
			prtItemChk(poi, line, start, dto.getPaySocInsDeduction01());
		}
		
		if (dto.getPaySocInsDeduction02() != null) {
			prtItemChk(poi, line + 2, start, dto.getPaySocInsDeduction02());
		}
		
		if (dto.getPaySocInsDeduction03() != null) {
			prtItemChk(poi, line + 4, start, dto.getPaySocInsDeduction03());
		}
		
		if (dto.getPaySocInsDeduction04() != null) {
			prtItemChk(poi, line + 6, start, dto.getPaySocInsDeduction04());
		}
		
		if (dto.getPaySocInsDeduction05() != null) {
			prtItemChk(poi, line + 8, start, dto.getPaySocInsDeduction05());
		}
		
		if (dto.getPaySocInsDeduction06() != null) {
			prtItemChk(poi, line + 10, start, dto.getPaySocInsDeduction06());
		}
		
		if (dto.getPaySocInsDeduction07() != null) {
			prtItemChk(poi, line + 12, start, dto.getPaySocInsDeduction07());
		}
		
		if (dto.getPaySocInsDeduction08() != null) {
			prtItemChk(poi, line + 14, start, dto.getPaySocInsDeduction08());
		}
		
		if (dto.getPaySocInsDeduction09() != null) {
			prtItemChk(poi, line + 16, start, dto.getPaySocInsDeduction09());
		}
		
		if (dto.getPaySocInsDeduction10() != null) {
			prtItemChk(poi, line + 18, start, dto.getPaySocInsDeduction10());
		}
		
		if (dto.getPaySocInsDeduction11() != null) {
			prtItemChk(poi, line + 20, start, dto.getPaySocInsDeduction11());
		}
		
		if (dto.getPaySocInsDeduction12() != null) {
			prtItemChk(poi, line + 22, start, dto.getPaySocInsDeduction12());
		}
		
		//7行
		line  = 7;
		start = 12; //開始カラム
		//保険料控除情報
		if (dto.getPayPayInsDeduction01() != null) {
			// Column 12 receives the monthly PayInsDeduction values, with the same two-row step.
			prtItemChk(poi, line, start, dto.getPayPayInsDeduction01());
		}
		
		if (dto.getPayPayInsDeduction02() != null) {
			prtItemChk(poi, line + 2, start, dto.getPayPayInsDeduction02());
		}
		
		if (dto.getPayPayInsDeduction03() != null) {
			prtItemChk(poi, line + 4, start, dto.getPayPayInsDeduction03());
		}
		
		if (dto.getPayPayInsDeduction04() != null) {
			prtItemChk(poi, line + 6, start, dto.getPayPayInsDeduction04());
		}
		
		if (dto.getPayPayInsDeduction05() != null) {
			prtItemChk(poi, line + 8, start, dto.getPayPayInsDeduction05());
		}
		
		if (dto.getPayPayInsDeduction06() != null) {
			prtItemChk(poi, line + 10, start, dto.getPayPayInsDeduction06());
		}
		
		if (dto.getPayPayInsDeduction07() != null) {
			prtItemChk(poi, line + 12, start, dto.getPayPayInsDeduction07());
		}
		
		if (dto.getPayPayInsDeduction08() != null) {
			prtItemChk(poi, line + 14, start, dto.getPayPayInsDeduction08());
		}
		
		if (dto.getPayPayInsDeduction09() != null) {
			prtItemChk(poi, line + 16, start, dto.getPayPayInsDeduction09());
		}
		
		if (dto.getPayPayInsDeduction10() != null) {
			prtItemChk(poi, line + 18, start, dto.getPayPayInsDeduction10());
		}
		
		if (dto.getPayPayInsDeduction11() != null) {
			prtItemChk(poi, line + 20, start, dto.getPayPayInsDeduction11());
		}
		
		if (dto.getPayPayInsDeduction12() != null) {
			prtItemChk(poi, line + 22, start, dto.getPayPayInsDeduction12());
		}
		
		//7行
		line  = 7;
		start = 14; //開始カラム
		//扶養親族人数情報
		if (dto.getPayDependentCount01() != null) {
			// Column 14 receives the dependent count recorded for each month.
			prtItemChk(poi, line, start, dto.getPayDependentCount01());
		}
		
		if (dto.getPayDependentCount02() != null) {
			prtItemChk(poi, line + 2, start, dto.getPayDependentCount02());
		}
		
		if (dto.getPayDependentCount03() != null) {
			prtItemChk(poi, line + 4, start, dto.getPayDependentCount03());
		}
		
		if (dto.getPayDependentCount04() != null) {
			prtItemChk(poi, line + 6, start, dto.getPayDependentCount04());
		}
		
		if (dto.getPayDependentCount05() != null) {
			prtItemChk(poi, line + 8, start, dto.getPayDependentCount05());
		}
		
		if (dto.getPayDependentCount06() != null) {
			prtItemChk(poi, line + 10, start, dto.getPayDependentCount06());
		}
		
		if (dto.getPayDependentCount07() != null) {
			prtItemChk(poi, line + 12, start, dto.getPayDependentCount07());
		}
		
		if (dto.getPayDependentCount08() != null) {
			prtItemChk(poi, line + 14, start, dto.getPayDependentCount08());
		}
		
		if (dto.getPayDependentCount09() != null) {
			prtItemChk(poi, line + 16, start, dto.getPayDependentCount09());
		}
		
		if (dto.getPayDependentCount10() != null) {
			prtItemChk(poi, line + 18, start, dto.getPayDependentCount10());
		}
		
		if (dto.getPayDependentCount11() != null) {
			prtItemChk(poi, line + 20, start, dto.getPayDependentCount11());
		}
		
		if (dto.getPayDependentCount12() != null) {
			prtItemChk(poi, line + 22, start, dto.getPayDependentCount12());
		}
		
		//7行
		line  = 7;
		start = 17; //開始カラム
		//所得税額情報
		if (dto.getPayIncomeTax01() != null) {
			// Column 17 receives the income tax for each month.
			prtItemChk(poi, line, start, dto.getPayIncomeTax01());
		}
		
		if (dto.getPayIncomeTax02() != null) {
			prtItemChk(poi, line + 2, start, dto.getPayIncomeTax02());
		}
		
		if (dto.getPayIncomeTax03() != null) {
			prtItemChk(poi, line + 4, start, dto.getPayIncomeTax03());
		}
		
		if (dto.getPayIncomeTax04() != null) {
			prtItemChk(poi, line + 6, start, dto.getPayIncomeTax04());
		}
		
		if (dto.getPayIncomeTax05() != null) {
			prtItemChk(poi, line + 8, start, dto.getPayIncomeTax05());
		}
		
		if (dto.getPayIncomeTax06() != null) {
			prtItemChk(poi, line + 10, start, dto.getPayIncomeTax06());
		}
		
		if (dto.getPayIncomeTax07() != null) {
			prtItemChk(poi, line + 12, start, dto.getPayIncomeTax07());
		}
		
		if (dto.getPayIncomeTax08() != null) {
			prtItemChk(poi, line + 14, start, dto.getPayIncomeTax08());
		}
		
		if (dto.getPayIncomeTax09() != null) {
			prtItemChk(poi, line + 16, start, dto.getPayIncomeTax09());
		}
		
		if (dto.getPayIncomeTax10() != null) {
			prtItemChk(poi, line + 18, start, dto.getPayIncomeTax10());
		}
		
		if (dto.getPayIncomeTax11() != null) {
			prtItemChk(poi, line + 20, start, dto.getPayIncomeTax11());
		}
		
		if (dto.getPayIncomeTax12() != null) {
			prtItemChk(poi, line + 22, start, dto.getPayIncomeTax12());
		}
		
		//7行
		line  = 7;
		start = 21; //開始カラム
		//年調計算差額情報
		if (dto.getPayAdjCalcGap01() != null) {
			// Column 21 receives the monthly adjustment difference (PayAdjCalcGap).
			prtItemChk(poi, line, start, dto.getPayAdjCalcGap01());
		}
		
		if (dto.getPayAdjCalcGap02() != null) {
			prtItemChk(poi, line + 2, start, dto.getPayAdjCalcGap02());
		}
		
		if (dto.getPayAdjCalcGap03() != null) {
			prtItemChk(poi, line + 4, start, dto.getPayAdjCalcGap03());
		}
		
		if (dto.getPayAdjCalcGap04() != null) {
			prtItemChk(poi, line + 6, start, dto.getPayAdjCalcGap04());
		}
		
		if (dto.getPayAdjCalcGap05() != null) {
			prtItemChk(poi, line + 8, start, dto.getPayAdjCalcGap05());
		}
		
		if (dto.getPayAdjCalcGap06() != null) {
			prtItemChk(poi, line + 10, start, dto.getPayAdjCalcGap06());
		}
		
		if (dto.getPayAdjCalcGap07() != null) {
			prtItemChk(poi, line + 12, start, dto.getPayAdjCalcGap07());
		}
		
		if (dto.getPayAdjCalcGap08() != null) {
			prtItemChk(poi, line + 14, start, dto.getPayAdjCalcGap08());
		}
		
		if (dto.getPayAdjCalcGap09() != null) {
			prtItemChk(poi, line + 16, start, dto.getPayAdjCalcGap09());
		}
		
		if (dto.getPayAdjCalcGap10() != null) {
			prtItemChk(poi, line + 18, start, dto.getPayAdjCalcGap10());
		}
		
		if (dto.getPayAdjCalcGap11() != null) {
			prtItemChk(poi, line + 20, start, dto.getPayAdjCalcGap11());
		}
		
		if (dto.getPayAdjCalcGap12() != null) {
			prtItemChk(poi, line + 22, start, dto.getPayAdjCalcGap12());
		}
		//7行
		line  = 7;
		start = 23; //開始カラム
		//納付税額情報
		if (dto.getPayPaymentTax01() != null) {
			// Column 23 receives the tax paid per month. line + 0 is the same row 7 that the other
			// series start on.
			prtItemChk(poi, line + 0, start, dto.getPayPaymentTax01());
		}
		
		if (dto.getPayPaymentTax02() != null) {
			prtItemChk(poi, line + 2, start, dto.getPayPaymentTax02());
		}
		
		if (dto.getPayPaymentTax03() != null) {
			prtItemChk(poi, line + 4, start, dto.getPayPaymentTax03());
		}
		
		if (dto.getPayPaymentTax04() != null) {
			prtItemChk(poi, line + 6, start, dto.getPayPaymentTax04());
		}
		
		if (dto.getPayPaymentTax05() != null) {
			prtItemChk(poi, line + 8, start, dto.getPayPaymentTax05());
		}
		
		if (dto.getPayPaymentTax06() != null) {
			prtItemChk(poi, line + 10, start, dto.getPayPaymentTax06());
		}
		
		if (dto.getPayPaymentTax07() != null) {
			prtItemChk(poi, line + 12, start, dto.getPayPaymentTax07());
		}
		
		if (dto.getPayPaymentTax08() != null) {
			prtItemChk(poi, line + 14, start, dto.getPayPaymentTax08());
		}
		
		if (dto.getPayPaymentTax09() != null) {
			prtItemChk(poi, line + 16, start, dto.getPayPaymentTax09());
		}
		
		if (dto.getPayPaymentTax10() != null) {
			prtItemChk(poi, line + 18, start, dto.getPayPaymentTax10());
		}
		
		if (dto.getPayPaymentTax11() != null) {
			prtItemChk(poi, line + 20, start, dto.getPayPaymentTax11());
		}
		
		if (dto.getPayPaymentTax12() != null) {
			// Month 12 payment tax at row 29, the last monthly row.
			prtItemChk(poi, line + 22, start, dto.getPayPaymentTax12());
		}
		
		//31行
		line  = 31;
		// Row 31 holds the yearly salary totals under the same columns as the monthly series: 7,
		// 10, 12, 17, 21 and 23. These are written without a null check.
		start = 7; //開始カラム
		//支給合計
		prtItemChk(poi, line, start, dto.getTotalPayTotalAllowance());
		
		line  = 31;
		start = 10; //開始カラム
		//支給社会保険料合計
		prtItemChk(poi, line, start, dto.getTotalPaySocInsDeduction());
		
		line  = 31;
		start = 12; //開始カラム
		//支給保険料控除合計
		prtItemChk(poi, line, start, dto.getTotalPayPayInsDeduction());
		
		line  = 31;
		start = 17; //開始カラム
		//支給所得税合計
		prtItemChk(poi, line, start, dto.getTotalPayIncomeTax());
		
		line  = 31;
		start = 21; //開始カラム
		//支給年調計算差額合計
		prtItemChk(poi, line, start, dto.getTotalPayAdjCalcGap());
		
		line  = 31;
		// Column 23 of the totals row is not a stored total. It is computed from the income tax
		// total and the adjustment difference total.
		start = 23; //開始カラム
		//支給源泉徴収所得税合計
		prtItemChk(poi, line, start, dto.getTotalPayIncomeTax() + dto.getTotalPayAdjCalcGap());
		
		//賞与情報
		line = 33;
		// Bonus block: up to five bonuses, with bonus n at row 33 + 2*(n-1). That gives rows 33,
		// 35, 37, 39 and 41, and row 43 holds the bonus totals.
		start = 3;
		//支給月情報
		if (dto.getBonusMonth01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonusMonth01());
		}
		
		if (dto.getBonusMonth02() != null) {
			prtItemChk(poi, line + 2, start, dto.getBonusMonth02());
		}
		
		if (dto.getBonusMonth03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonusMonth03());
		}
		
		if (dto.getBonusMonth04() != null) {
			prtItemChk(poi, line + 6, start, dto.getBonusMonth04());
		}
		
		if (dto.getBonusMonth05() != null) {
			prtItemChk(poi, line + 8, start, dto.getBonusMonth05());
		}
		
		//賞与情報
		line = 33;
		// The bonus month is written a second time, into column 4, at the same five rows as column
		// 3.
		start = 4;
		//支給月情報
		if (dto.getBonusMonth01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonusMonth01());
		}
		
		if (dto.getBonusMonth02() != null) {
			prtItemChk(poi, line + 2, start, dto.getBonusMonth02());
		}
		
		if (dto.getBonusMonth03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonusMonth03());
		}
		
		if (dto.getBonusMonth04() != null) {
			prtItemChk(poi, line + 6, start, dto.getBonusMonth04());
		}
		
		if (dto.getBonusMonth05() != null) {
			prtItemChk(poi, line + 8, start, dto.getBonusMonth05());
		}
		
		//賞与情報
		line = 33;
		// Column 5 receives each bonus pay day on the row-33 pattern.
		start = 5;
		//支給日情報
		if (dto.getBonusPayDay01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonusPayDay01());
		}
		
		if (dto.getBonusPayDay02() != null) {
			prtItemChk(poi, line + 2, start, dto.getBonusPayDay02());
		}
		
		if (dto.getBonusPayDay03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonusPayDay03());
		}
		
		if (dto.getBonusPayDay04() != null) { 
			prtItemChk(poi, line + 6, start, dto.getBonusPayDay04());
		}
		
		if (dto.getBonusPayDay05() != null) {
			prtItemChk(poi, line + 8, start, dto.getBonusPayDay05());
		}
		
		//33行
		line = 33;
		// Column 7 receives each bonus amount, following the salary layout, where column 7 also
		// holds the amount.
		start = 7;
		//賞与支給金額情報
		if (dto.getBonTotalAllowance01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonTotalAllowance01());
		}
		
		if (dto.getBonTotalAllowance02() != null) { 
			prtItemChk(poi, line + 2, start, dto.getBonTotalAllowance02());
		}
		
		if (dto.getBonTotalAllowance03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonTotalAllowance03());
		}
		
		if (dto.getBonTotalAllowance04() != null) {
			prtItemChk(poi, line + 6, start, dto.getBonTotalAllowance04());
		}
		
		if (dto.getBonTotalAllowance05() != null) { 
			prtItemChk(poi, line + 8, start, dto.getBonTotalAllowance05());
		}
		
		//33行
		line = 33;
		// Column 10 receives the social insurance deducted from each bonus.
		start = 10;
		//社会保険料等の金額
		if (dto.getBonSocInsDeduction01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonSocInsDeduction01());
		}
		
		if (dto.getBonSocInsDeduction02() != null) { 
			prtItemChk(poi, line + 2, start, dto.getBonSocInsDeduction02());
		}
		
		if (dto.getBonSocInsDeduction03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonSocInsDeduction03());
		}

		if (dto.getBonSocInsDeduction04() != null) {
			prtItemChk(poi, line + 6, start, dto.getBonSocInsDeduction04());
		}
		
		if (dto.getBonSocInsDeduction05() != null) { 
			prtItemChk(poi, line + 8, start, dto.getBonSocInsDeduction05());
		}
		
		//33行
		line  = 33;
		// Column 12 receives the PayInsDeduction amount for each bonus.
		start = 12; //開始カラム
		//保険料控除情報
		if (dto.getBonPayInsDeduction01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonPayInsDeduction01());
		}
		
		if (dto.getBonPayInsDeduction02() != null) {
			prtItemChk(poi, line + 2, start, dto.getBonPayInsDeduction02());
		}
		
		if (dto.getBonPayInsDeduction03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonPayInsDeduction03());
		}

		if (dto.getBonPayInsDeduction04() != null) {
			prtItemChk(poi, line + 6, start, dto.getBonPayInsDeduction04());
		}
		
		if (dto.getBonPayInsDeduction05() != null) {
			prtItemChk(poi, line + 8, start, dto.getBonPayInsDeduction05());
		}
		
		line  = 33;
		// Column 14 receives the dependent count at each bonus.
		start = 14; //開始カラム
		//扶養親族人数情報
		//賞与情報
		if (dto.getBonDependentCount01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonDependentCount01());
		}
		
		if (dto.getBonDependentCount02() != null) {
			prtItemChk(poi, line + 2, start, dto.getBonDependentCount02());
		}
		
		if (dto.getBonDependentCount03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonDependentCount03());
		}
		
		if (dto.getBonDependentCount04() != null) {
			prtItemChk(poi, line + 6, start, dto.getBonDependentCount04());
		}
		
		if (dto.getBonDependentCount05() != null) { 
			prtItemChk(poi, line + 8, start, dto.getBonDependentCount05());
		}
		
		// The bonus income tax series starts at row 34, one row below the other bonus series.
		// Bonus n goes to row 34 + 2*(n-1), so the fifth lands at row 42.
		line  = 34;
		start = 17; //開始カラム
		//所得税額情報
		//賞与情報
		if (dto.getBonIncomeTax01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonIncomeTax01());
		}
		
		if (dto.getBonIncomeTax02() != null) {
			prtItemChk(poi, line + 2, start, dto.getBonIncomeTax02());
		}
		
		if (dto.getBonIncomeTax03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonIncomeTax03());
		}
		
		if (dto.getBonIncomeTax04() != null) {
			prtItemChk(poi, line + 6, start, dto.getBonIncomeTax04());
		}
		
		if (dto.getBonIncomeTax05() != null) { 
			prtItemChk(poi, line + 8, start, dto.getBonIncomeTax05());
		}
		
		// Column 21 receives the bonus adjustment difference, back on the row-33 pattern.
		line  = 33;
		start = 21; //開始カラム
		//年調計算差額情報
		//賞与情報
		if (dto.getBonAdjCalcGap01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonAdjCalcGap01());
		}
		
		if (dto.getBonAdjCalcGap02() != null) {
			prtItemChk(poi, line + 2, start, dto.getBonAdjCalcGap02());
		}
		
		if (dto.getBonAdjCalcGap03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonAdjCalcGap03());
		}
		
		if (dto.getBonAdjCalcGap04() != null) {
			prtItemChk(poi, line + 6, start, dto.getBonAdjCalcGap04());
		}
		
		if (dto.getBonAdjCalcGap05() != null) { 
			prtItemChk(poi, line + 8, start, dto.getBonAdjCalcGap05());
		}
		
		line  = 33;
		// Column 23 receives the tax paid on each bonus.
		start = 23; //開始カラム
		//納付税額情報
		//賞与情報
		if (dto.getBonPaymentTax01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonPaymentTax01());
		}
		
		if (dto.getBonPaymentTax02() != null) {
			prtItemChk(poi, line + 2, start, dto.getBonPaymentTax02());
		}
		
		if (dto.getBonPaymentTax03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonPaymentTax03());
		}
		
		if (dto.getBonPaymentTax04() != null) {
			prtItemChk(poi, line + 6, start, dto.getBonPaymentTax04());
		}
		
		if (dto.getBonPaymentTax05() != null) { 
			prtItemChk(poi, line + 8, start, dto.getBonPaymentTax05());
		}
		
		line  = 33;
		// Column 18 receives the bonus income tax rate, next to the tax amounts in column 17.
		start = 18; //開始カラム
		//所得税率情報
		//賞与情報
		if (dto.getBonIncomeTaxRate01() != null) {
			prtItemChk(poi, line + 0, start, dto.getBonIncomeTaxRate01());
		}
		
		if (dto.getBonIncomeTaxRate02() != null) {
			prtItemChk(poi, line + 2, start, dto.getBonIncomeTaxRate02());
		}
		
		if (dto.getBonIncomeTaxRate03() != null) {
			prtItemChk(poi, line + 4, start, dto.getBonIncomeTaxRate03());
		}
		
		if (dto.getBonIncomeTaxRate04() != null) {
			prtItemChk(poi, line + 6, start, dto.getBonIncomeTaxRate04());
		}
		
		if (dto.getBonIncomeTaxRate05() != null) { 
			prtItemChk(poi, line + 8, start, dto.getBonIncomeTaxRate05());
		}
		
		//43行
		line  = 43;
		// Row 43 holds the bonus totals in the same columns as the salary totals on row 31, again
		// without null checks.
		start = 7;  //開始カラム
		//賞与の支給合計
		prtItemChk(poi, line, start, dto.getTotalBonTotalAllowance());
		
		line  = 43;
		start = 10; //開始カラム
		//賞与の社会保険料合計
		prtItemChk(poi, line, start, dto.getTotalBonSocInsDeduction());
		
		line  = 43;
		start = 12; //開始カラム
		//賞与の保険料控除合計
		prtItemChk(poi, line, start, dto.getTotalBonPayInsDeduction());
		
		line  = 43;
		start = 17; //開始カラム
		//賞与の所得税合計
		prtItemChk(poi, line, start, dto.getTotalBonIncomeTax());

		line  = 43;
		start = 21; //開始カラム
		//賞与の年調計算差額合計
		prtItemChk(poi, line, start, dto.getTotalBonAdjCalcGap());
		
		line  = 43;
		// As on the salary totals row, the last bonus total is computed from the bonus income tax
		// total and the bonus adjustment difference total.
		start = 23; //開始カラム
		//賞与の所得税総合合計
		prtItemChk(poi, line, start, dto.getTotalBonIncomeTax() + dto.getTotalBonAdjCalcGap());
		
		//7行
		line  = 7;
		// Row 7, columns 31, 35, 40 and 43 are always written as 0, whatever the DTO holds.
		start = 31; //開始カラム
		prtItemChk(poi, line, start, 0);
		
		line  = 7;
		start = 35; //開始カラム
		prtItemChk(poi, line, start, 0);
		
		line  = 7;
		start = 40; //開始カラム
		prtItemChk(poi, line, start, 0);
		
		line  = 7;
		start = 43; //開始カラム
		prtItemChk(poi, line, start, 0);
		
		// 扶養親族情報
		line  = 12;
		// Row 12 holds the dependents. Spouse presence (column 28) and elderly spouse (column 30)
		// become 有 only when the DTO flag equals "*", and 無 otherwise, including when it is null.
		// Counts go to columns 31 to 39 and are skipped when null.
		start = 31; //開始カラム
		//一般扶養人数
		if (dto.getGeneralDependent() != null) {
			prtItemChk(poi, line, start, dto.getGeneralDependent());
		}
		// 配偶者有無 有にチェックする 
		if (dto.getSpouseGe() != null && dto.getSpouseGe().equals("*")) {
			// The check is an exact match on "*". Any other non-null value, such as a blank
			// string, still prints 無.
			prtItemChk(poi, line, 28, "有");
		} else {
			prtItemChk(poi, line, 28, "無");
		}
        // 老人である場合
		if (dto.getSpouseEl() != null && dto.getSpouseEl().equals("*")) {
			prtItemChk(poi, line, 30, "有");
		} else {
			prtItemChk(poi, line, 30, "無");
		}
		// 一般扶養人数
		if (dto.getGeneralDependent() != null) {
			prtItemChk(poi, line, 31, dto.getGeneralDependent());
		}
		// 特定扶養人数
		if (dto.getSpecificDependent() != null) {
			prtItemChk(poi, line, 33, dto.getSpecificDependent());
		}
		
		// 老人扶養人数(同居等)
		if (dto.getLiveWithEldRel() != null) {
			prtItemChk(poi, line, 35, dto.getLiveWithEldRel());
		}
		// 老人扶養人数(その他の)
		if (dto.getElderlyDependent() != null) {
			prtItemChk(poi, line, 37, dto.getElderlyDependent());
		}
		// 障害者等数
		if (dto.getTotallHandicap() != null) {
			prtItemChk(poi, line, 39, dto.getTotallHandicap());
		}
		// 控除人数
		if (dto.getTotallDeduction() != null) {
			// The deduction head count and the consort flag use fixed positions outside row 12:
			// row 14, column 43 and row 15, column 45.
			prtItemChk(poi, 14, 43, dto.getTotallDeduction());
		}
		// 配偶者の有無にチェックがある場合
		if (dto.getConsortFlg() != null) {
			prtItemChk(poi, 15, 45, dto.getConsortFlg());
		}
		
		//18行目
		line  = 18;
		start = 35; //開始カラム
		// Rows 18 to 20 put the salary, bonus and overall totals in column 35 and the matching
		// taxes in column 41.
		prtItemChk(poi, line + 0, start, dto.getTotalPayTotalAllowance());

		line  = 18;
		start = 41; //開始カラム
		prtItemChk(poi, line + 0, start, dto.getTotalPayIncomeTax());
		
		line  = 19;
		start = 35; //開始カラム
		prtItemChk(poi, line + 0, start, dto.getTotalBonTotalAllowance());
		
		line  = 19;
		start = 41; //開始カラム
		prtItemChk(poi, line + 0, start, dto.getTotalBonIncomeTax());
		
		line  = 20;
		start = 35; //開始カラム
		// Row 20 takes the overall allowance and income tax stored on the DTO. It does not add up
		// rows 18 and 19 here.
		prtItemChk(poi, line + 0, start, dto.getTotalAllowance());
		
		line  = 20;
		start = 41; //開始カラム
		prtItemChk(poi, line + 0, start, dto.getIncomeTax());
		
		//給与所得控除後の金額
		line  = 21;
		start = 35; //開始カラム
		// Column 35 from row 21 down holds the deduction chain: income after the employment
		// deduction, the PayInsDeduction amount, fixed zeros at rows 23 and 24, then life
		// insurance, earthquake insurance, spouse special and dependents deductions at rows 26 to
		// 29.
		prtItemChk(poi, line + 0, start, dto.getAfterDeductIncome());
		
		line  = 22;
		start = 35; //開始カラム
		prtItemChk(poi, line + 0, start, dto.getPayInsDeduction());
		
		line  = 23;
		start = 35; //開始カラム
		prtItemChk(poi, line + 0, start, 0);
		
		line  = 24;
		start = 35; //開始カラム
		prtItemChk(poi, line + 0, start, 0);
		
		line  = 26;
		start = 35; //開始カラム
		prtItemChk(poi, line + 0, start, dto.getLifeInsDeduction());
		
		line  = 27;
		start = 35; //開始カラム
		prtItemChk(poi, line + 0, start, dto.getEarthquakeIns());
		
		line  = 28;
		start = 35; //開始カラム
		prtItemChk(poi, line + 0, start, dto.getSpouseSpDeduction() );
		
		line  = 29;
		start = 35; //開始カラム
		prtItemChk(poi, line + 0, start, dto.getDependentsDeduction());
		//控除額合計
		int sumtmp =  dto.getPayInsDeduction() + dto.getLifeInsDeduction() + dto.getEarthquakeIns() + dto.getSpouseSpDeduction() + dto.getDependentsDeduction();
		// sumtmp is the sum of the five deductions written above, and it goes to row 31. For
		// example, 100000 + 40000 + 50000 + 0 + 380000 gives 570000.
		line  = 31;
		start = 35; //開始カラム
		prtItemChk(poi, line + 0, start, sumtmp);
		
		//差引課税給与所得金額
		line  = 34; 
		start = 35; 
		// The taxable amount is the income after the employment deduction minus that deduction
		// total. It is passed to round with -3 and 1, and the result is cast to int. With 3000000
		// and 570000, the value handed to round is 2430000.
		sumtmp = (int)round(dto.getAfterDeductIncome() - sumtmp, -3, 1);
		prtItemChk(poi, line + 0, start, sumtmp);
		
		line  = 22; 
		start = 41; 
		// Column 41 from row 22 holds further figures: spouse income, private pension, the
		// getLongTermDamageIns value, the mutual aid deduction, and a fixed 0 at row 32.
		prtItemChk(poi, line + 0, start, dto.getSpouseSumIncome());
		
		line  = 24; 
		start = 41; 
		prtItemChk(poi, line + 0, start, dto.getPrivatePension());
		
		line  = 26; 
		start = 41; 
		prtItemChk(poi, line + 0, start, dto.getLongTermDamageIns());
		
		line  = 29; 
		start = 41; 
		prtItemChk(poi, line + 0, start, dto.getMutualAidDeduction());
		
		line  = 32; 
		start = 41; 
		prtItemChk(poi, line + 0, start, 0);
		
		line  = 34; 
		start = 41; 
		// Rows 34 to 36 of column 41 hold the computed income tax, the house loan deduction and
		// the income tax after adjustment, all taken from the DTO.
		prtItemChk(poi, line + 0, start, dto.getCalcIncomeTax());
		
		line  = 35; 
		start = 41; 
		prtItemChk(poi, line + 0, start, dto.getHouseLoanDeduction());
		
		line  = 36; 
		start = 41; 
		prtItemChk(poi, line + 0, start, dto.getAdjustedIncomeTax());
		
		// This is the difference between the adjusted tax and the withheld income tax. Both are
		// cast to int before subtracting.
		int sumTmpSashihiki = (int)dto.getAdjustedIncomeTax() - (int)dto.getIncomeTax();
		
		line  = 37; 
		start = 41; 
		prtItemChk(poi, line + 0, start, sumTmpSashihiki);
		
		// The label at row 37, column 29 follows the sign of the difference. A positive value
		// prints 不足額; zero or a negative value prints 超過額. For example, 50000 - 62000 = -12000
		// gives 超過額, and -12000 itself is written at column 41.
		if (sumTmpSashihiki > 0) {
			line  = 37; 
			start = 29; 
			prtItemChk(poi, line + 0, start, "不足額");
		} else {
			line  = 37; 
			start = 29; 
			prtItemChk(poi, line + 0, start, "超過額");
		}
		
		line  = 38; 
		start = 41; 
		prtItemChk(poi, line + 0, start, 0);
		
		line  = 39; 
		start = 41; 
		prtItemChk(poi, line + 0, start, 0);
		line  = 40; 
		// Subtracting the two literal zeros leaves the difference unchanged, so rows 40 and 41
		// receive the same value as row 37.
		sumtmp = sumTmpSashihiki - 0 - 0;
		start = 41; 
		prtItemChk(poi, line + 0, start, sumtmp);
		
		line  = 41; 
		start = 41; 
		prtItemChk(poi, line + 0, start, sumtmp);
		
		line  = 41; 
		start = 41; 
		prtItemChk(poi, line + 0, start, 0);
		
		line  = 42; 
		start = 41; 
		prtItemChk(poi, line + 0, start, 0);
		
		line  = 43; 
		start = 41; 
		prtItemChk(poi, line + 0, start, 0);
		
		// The file name joins the adjustment year, the employee code and a fixed suffix with
		// hyphens. Year Y and code K give Y-K-WithholdingLis.xls.
		String fileName = vo.getHidAdjustYear() + "-" + dto.getKCode() + "-" + "WithholdingLis.xls";
	   	request.setAttribute("fileName", fileName);
	    // The workbook object itself is stored in the request, under the attribute that pairs with
	    // fileName.
	    request.setAttribute("fileObject", poi.getWorkbook());
	}
	
	/**
	 * 処理結果をodsフォームに出力する。<br>
	 * @param vo  画面Vo
	 * @param dto 源泉徴収票情報
	 * @throws Exception
	 */
	private void report(AdjustmentReferVo vo, WithholdingListDto dto) throws Exception {
		
		// Mirrors reportXls cell for cell using OdsBean. setValue and setValueChk take the column
		// first and the row second, so (4, 1) here is the cell that the XLS writer addresses as
		// (1, 4). Positions copied between the two writers must be swapped.
		getConnection();
		// The ODS template is read from the same app.docbase template folder as the XLS one, with
		// the same base name.
		OdsBean odsBean = new OdsBean(cfg.getProperty("app.docbase") + "/template/samp_gensen_bo.ods");
		
		int line  = 1; //従業員行
		int start;     //開始カラム
		
		//対象年
		odsBean.setValue(1, 9, dto.getAdjustYearYY());
		// Header rows 1, 2 and 4 carry station name, position name, postal code, FName, employee
		// code, address, KName and birth date, at the same columns as the XLS sheet.
		line = 1;
		//所属名
		setValueChk(odsBean, 4, line, dto.getStationName());
		//役職名
		setValueChk(odsBean, 9, line, dto.getPositionName()); 
		//郵便番号
		setValueChk(odsBean, 17, line, dto.getPostalCode());
		//フリガナ
		setValueChk(odsBean, 33, line, dto.getFName());
		//従業員コード
		setValueChk(odsBean, 42, line, dto.getKCode());
		//2行目
		line = 2; //従業員行
		//住所
		setValueChk(odsBean, 14, line, dto.getAddress());
		//氏名
		setValueChk(odsBean, 33, line, dto.getKName());
		line = 4; //4行
		//生年月日 
		setValueChk(odsBean, 33, line, dto.getBirthDate());
		// The monthly salary series start at row 7 with two rows per month, so month n is at row 7
		// + 2*(n-1). Unlike the XLS writer, the first month label also goes through setValueChk.
		line  = 7;
		start = 4; //開始カラム
		//支給月情報
		if (dto.getPaymentMonth01() != null) {
			setValueChk(odsBean, start, line, dto.getPaymentMonth01());
		}
		
		if (dto.getPaymentMonth02() != null) {
			// Month 2 at row 9. Null months are skipped here too.
			setValueChk(odsBean, start, line + 2, dto.getPaymentMonth02());
		}
		
		if (dto.getPaymentMonth03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getPaymentMonth03());
		}
		
		if (dto.getPaymentMonth04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getPaymentMonth04());
		}
		
		if (dto.getPaymentMonth05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getPaymentMonth05());
		}
		
		if (dto.getPaymentMonth06() != null) {
			setValueChk(odsBean, start, line + 10, dto.getPaymentMonth06());
		}
		
		if (dto.getPaymentMonth07() != null) {
			setValueChk(odsBean, start, line + 12, dto.getPaymentMonth07());
		}
		
		if (dto.getPaymentMonth08() != null) {
			setValueChk(odsBean, start, line + 14, dto.getPaymentMonth08());
		}
		
		if (dto.getPaymentMonth09() != null) {
			setValueChk(odsBean, start, line + 16, dto.getPaymentMonth09());
		}
		
		if (dto.getPaymentMonth10() != null) {
			setValueChk(odsBean, start, line + 18, dto.getPaymentMonth10());
		}
		
		if (dto.getPaymentMonth11() != null) {
			setValueChk(odsBean, start, line + 20, dto.getPaymentMonth11());
		}
		
		if (dto.getPaymentMonth12() != null) {
			setValueChk(odsBean, start, line + 22, dto.getPaymentMonth12());
		}
		
		//7行
		line  = 7;
		start = 5; //開始カラム
		//支給日情報
		if (dto.getPaymentPayDay01() != null) {
			// Pay days go in column 5, rows 7 to 29.
			setValueChk(odsBean, start, line, dto.getPaymentPayDay01());
		}
		
		if (dto.getPaymentPayDay02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getPaymentPayDay02());
		}
		
		if (dto.getPaymentPayDay03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getPaymentPayDay03());
		}
		
		if (dto.getPaymentPayDay04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getPaymentPayDay04());
		}
		
		if (dto.getPaymentPayDay05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getPaymentPayDay05());
		}
		
		if (dto.getPaymentPayDay06() != null) {
			setValueChk(odsBean, start, line + 10, dto.getPaymentPayDay06());
		}
		
		if (dto.getPaymentPayDay07() != null) {
			setValueChk(odsBean, start, line + 12, dto.getPaymentPayDay07());
		}
		
		if (dto.getPaymentPayDay08() != null) {
			setValueChk(odsBean, start, line + 14, dto.getPaymentPayDay08());
		}
		
		if (dto.getPaymentPayDay09() != null) {
			setValueChk(odsBean, start, line + 16, dto.getPaymentPayDay09());
		}
		
		if (dto.getPaymentPayDay10() != null) {
			setValueChk(odsBean, start, line + 18, dto.getPaymentPayDay10());
		}
		
		if (dto.getPaymentPayDay11() != null) {
			setValueChk(odsBean, start, line + 20, dto.getPaymentPayDay11());
		}
		
		if (dto.getPaymentPayDay12() != null) {
			setValueChk(odsBean, start, line + 22, dto.getPaymentPayDay12());
		}
		
		//7行
		line  = 7;
		start = 7; //開始カラム
		//支給金額情報
		if (dto.getPayTotalAllowance01() != null) {
			// Payment amounts go in column 7. Months without a value stay blank.
			setValueChk(odsBean, start, line, dto.getPayTotalAllowance01());
		}
		
		if (dto.getPayTotalAllowance02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getPayTotalAllowance02());
		}
		
		if (dto.getPayTotalAllowance03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getPayTotalAllowance03());
		}
		
		if (dto.getPayTotalAllowance04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getPayTotalAllowance04());
		}
		
		if (dto.getPayTotalAllowance05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getPayTotalAllowance05());
		}
		
		if (dto.getPayTotalAllowance06() != null) {
			setValueChk(odsBean, start, line + 10, dto.getPayTotalAllowance06());
		}
		
		if (dto.getPayTotalAllowance07() != null) {
			setValueChk(odsBean, start, line + 12, dto.getPayTotalAllowance07());
		}
		
		if (dto.getPayTotalAllowance08() != null) {
			setValueChk(odsBean, start, line + 14, dto.getPayTotalAllowance08());
		}
		
		if (dto.getPayTotalAllowance09() != null) {
			setValueChk(odsBean, start, line + 16, dto.getPayTotalAllowance09());
		}
		
		if (dto.getPayTotalAllowance10() != null) {
			setValueChk(odsBean, start, line + 18, dto.getPayTotalAllowance10());
		}
		
		if (dto.getPayTotalAllowance11() != null) {
			setValueChk(odsBean, start, line + 20, dto.getPayTotalAllowance11());
		}
		
		if (dto.getPayTotalAllowance12() != null) {
			setValueChk(odsBean, start, line + 22, dto.getPayTotalAllowance12());
		}
		
		//7行
		line  = 7;
		start = 10; //開始カラム
		//社会保険料等の金額
		if (dto.getPaySocInsDeduction01() != null) {
			// Social insurance deductions go in column 10.
			setValueChk(odsBean, start, line, dto.getPaySocInsDeduction01());
		}
		
		if (dto.getPaySocInsDeduction02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getPaySocInsDeduction02());
		}
		
		if (dto.getPaySocInsDeduction03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getPaySocInsDeduction03());
		}
		
		if (dto.getPaySocInsDeduction04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getPaySocInsDeduction04());
		}
		
		if (dto.getPaySocInsDeduction05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getPaySocInsDeduction05());
		}
		
		if (dto.getPaySocInsDeduction06() != null) {
			setValueChk(odsBean, start, line + 10, dto.getPaySocInsDeduction06());
		}
		
		if (dto.getPaySocInsDeduction07() != null) {
			setValueChk(odsBean, start, line + 12, dto.getPaySocInsDeduction07());
		}
		
		if (dto.getPaySocInsDeduction08() != null) {
			setValueChk(odsBean, start, line + 14, dto.getPaySocInsDeduction08());
		}
		
		if (dto.getPaySocInsDeduction09() != null) {
			setValueChk(odsBean, start, line + 16, dto.getPaySocInsDeduction09());
		}
		
		if (dto.getPaySocInsDeduction10() != null) {
			setValueChk(odsBean, start, line + 18, dto.getPaySocInsDeduction10());
		}
		
		if (dto.getPaySocInsDeduction11() != null) {
			setValueChk(odsBean, start, line + 20, dto.getPaySocInsDeduction11());
		}
		
		if (dto.getPaySocInsDeduction12() != null) {
			setValueChk(odsBean, start, line + 22, dto.getPaySocInsDeduction12());
		}
		
		//7行
		line  = 7;
		start = 12; //開始カラム
		//保険料控除情報
		if (dto.getPayPayInsDeduction01() != null) {
			// PayInsDeduction amounts go in column 12.
			setValueChk(odsBean, start, line, dto.getPayPayInsDeduction01());
		}
		
		if (dto.getPayPayInsDeduction02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getPayPayInsDeduction02());
		}
		
		if (dto.getPayPayInsDeduction03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getPayPayInsDeduction03());
		}
		
		if (dto.getPayPayInsDeduction04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getPayPayInsDeduction04());
		}
		
		if (dto.getPayPayInsDeduction05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getPayPayInsDeduction05());
		}
		
		if (dto.getPayPayInsDeduction06() != null) {
			setValueChk(odsBean, start, line + 10, dto.getPayPayInsDeduction06());
		}
		
		if (dto.getPayPayInsDeduction07() != null) {
			setValueChk(odsBean, start, line + 12, dto.getPayPayInsDeduction07());
		}
		
		if (dto.getPayPayInsDeduction08() != null) {
			setValueChk(odsBean, start, line + 14, dto.getPayPayInsDeduction08());
		}
		
		if (dto.getPayPayInsDeduction09() != null) {
			setValueChk(odsBean, start, line + 16, dto.getPayPayInsDeduction09());
		}
		
		if (dto.getPayPayInsDeduction10() != null) {
			setValueChk(odsBean, start, line + 18, dto.getPayPayInsDeduction10());
		}
		
		if (dto.getPayPayInsDeduction11() != null) {
			setValueChk(odsBean, start, line + 20, dto.getPayPayInsDeduction11());
		}
		
		if (dto.getPayPayInsDeduction12() != null) {
			setValueChk(odsBean, start, line + 22, dto.getPayPayInsDeduction12());
		}
		
		//7行
		line  = 7;
		start = 14; //開始カラム
		//扶養親族人数情報
		if (dto.getPayDependentCount01() != null) {
			// Monthly dependent counts go in column 14.
			setValueChk(odsBean, start, line, dto.getPayDependentCount01());
		}
		
		if (dto.getPayDependentCount02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getPayDependentCount02());
		}
		
		if (dto.getPayDependentCount03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getPayDependentCount03());
		}
		
		if (dto.getPayDependentCount04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getPayDependentCount04());
		}
		
		if (dto.getPayDependentCount05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getPayDependentCount05());
		}
		
		if (dto.getPayDependentCount06() != null) {
			setValueChk(odsBean, start, line + 10, dto.getPayDependentCount06());
		}
		
		if (dto.getPayDependentCount07() != null) {
			setValueChk(odsBean, start, line + 12, dto.getPayDependentCount07());
		}
		
		if (dto.getPayDependentCount08() != null) {
			setValueChk(odsBean, start, line + 14, dto.getPayDependentCount08());
		}
		
		if (dto.getPayDependentCount09() != null) {
			setValueChk(odsBean, start, line + 16, dto.getPayDependentCount09());
		}
		
		if (dto.getPayDependentCount10() != null) {
			setValueChk(odsBean, start, line + 18, dto.getPayDependentCount10());
		}
		
		if (dto.getPayDependentCount11() != null) {
			setValueChk(odsBean, start, line + 20, dto.getPayDependentCount11());
		}
		
		if (dto.getPayDependentCount12() != null) {
			setValueChk(odsBean, start, line + 22, dto.getPayDependentCount12());
		}
		
		//7行
		line  = 7;
		start = 17; //開始カラム
		//所得税額情報
		if (dto.getPayIncomeTax01() != null) {
			// Monthly income tax goes in column 17.
			setValueChk(odsBean, start, line, dto.getPayIncomeTax01());
		}
		
		if (dto.getPayIncomeTax02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getPayIncomeTax02());
		}
		
		if (dto.getPayIncomeTax03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getPayIncomeTax03());
		}
		
		if (dto.getPayIncomeTax04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getPayIncomeTax04());
		}
		
		if (dto.getPayIncomeTax05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getPayIncomeTax05());
		}
		
		if (dto.getPayIncomeTax06() != null) {
			setValueChk(odsBean, start, line + 10, dto.getPayIncomeTax06());
		}
		
		if (dto.getPayIncomeTax07() != null) {
			setValueChk(odsBean, start, line + 12, dto.getPayIncomeTax07());
		}
		
		if (dto.getPayIncomeTax08() != null) {
			setValueChk(odsBean, start, line + 14, dto.getPayIncomeTax08());
		}
		
		if (dto.getPayIncomeTax09() != null) {
			setValueChk(odsBean, start, line + 16, dto.getPayIncomeTax09());
		}
		
		if (dto.getPayIncomeTax10() != null) {
			setValueChk(odsBean, start, line + 18, dto.getPayIncomeTax10());
		}
		
		if (dto.getPayIncomeTax11() != null) {
			setValueChk(odsBean, start, line + 20, dto.getPayIncomeTax11());
		}
		
		if (dto.getPayIncomeTax12() != null) {
			setValueChk(odsBean, start, line + 22, dto.getPayIncomeTax12());
		}
		
		//7行
		line  = 7;
		start = 21; //開始カラム
		//年調計算差額情報
		if (dto.getPayAdjCalcGap01() != null) {
			// Monthly adjustment difference goes in column 21.
			setValueChk(odsBean, start, line, dto.getPayAdjCalcGap01());
		}
		
		if (dto.getPayAdjCalcGap02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getPayAdjCalcGap02());
		}
		
		if (dto.getPayAdjCalcGap03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getPayAdjCalcGap03());
		}
		
		if (dto.getPayAdjCalcGap04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getPayAdjCalcGap04());
		}
		
		if (dto.getPayAdjCalcGap05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getPayAdjCalcGap05());
		}
		
		if (dto.getPayAdjCalcGap06() != null) {
			setValueChk(odsBean, start, line + 10, dto.getPayAdjCalcGap06());
		}
		
		if (dto.getPayAdjCalcGap07() != null) {
			setValueChk(odsBean, start, line + 12, dto.getPayAdjCalcGap07());
		}
		
		if (dto.getPayAdjCalcGap08() != null) {
			setValueChk(odsBean, start, line + 14, dto.getPayAdjCalcGap08());
		}
		
		if (dto.getPayAdjCalcGap09() != null) {
			setValueChk(odsBean, start, line + 16, dto.getPayAdjCalcGap09());
		}
		
		if (dto.getPayAdjCalcGap10() != null) {
			setValueChk(odsBean, start, line + 18, dto.getPayAdjCalcGap10());
		}
		
		if (dto.getPayAdjCalcGap11() != null) {
			setValueChk(odsBean, start, line + 20, dto.getPayAdjCalcGap11());
		}
		
		if (dto.getPayAdjCalcGap12() != null) {
			setValueChk(odsBean, start, line + 22, dto.getPayAdjCalcGap12());
		}
		//7行
		line  = 7;
		start = 23; //開始カラム
		//納付税額情報
		if (dto.getPayPaymentTax01() != null) {
			// Monthly tax paid goes in column 23, starting at row 7.
			setValueChk(odsBean, start, line + 0, dto.getPayPaymentTax01());
		}
		
		if (dto.getPayPaymentTax02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getPayPaymentTax02());
		}
		
		if (dto.getPayPaymentTax03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getPayPaymentTax03());
		}
		
		if (dto.getPayPaymentTax04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getPayPaymentTax04());
		}
		
		if (dto.getPayPaymentTax05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getPayPaymentTax05());
		}
		
		if (dto.getPayPaymentTax06() != null) {
			setValueChk(odsBean, start, line + 10, dto.getPayPaymentTax06());
		}
		
		if (dto.getPayPaymentTax07() != null) {
			setValueChk(odsBean, start, line + 12, dto.getPayPaymentTax07());
		}
		
		if (dto.getPayPaymentTax08() != null) {
			setValueChk(odsBean, start, line + 14, dto.getPayPaymentTax08());
		}
		
		if (dto.getPayPaymentTax09() != null) {
			setValueChk(odsBean, start, line + 16, dto.getPayPaymentTax09());
		}
		
		if (dto.getPayPaymentTax10() != null) {
			setValueChk(odsBean, start, line + 18, dto.getPayPaymentTax10());
		}
		
		if (dto.getPayPaymentTax11() != null) {
			setValueChk(odsBean, start, line + 20, dto.getPayPaymentTax11());
		}
		
		if (dto.getPayPaymentTax12() != null) {
			setValueChk(odsBean, start, line + 22, dto.getPayPaymentTax12());
		}
		
		//31行
		line  = 31;
		// Row 31 holds the salary totals in columns 7, 10, 12, 17, 21 and 23, written without null
		// checks.
		start = 7; //開始カラム
		//支給合計
		setValueChk(odsBean, start, line, dto.getTotalPayTotalAllowance());
		
		line  = 31;
		start = 10; //開始カラム
		//支給社会保険料合計
		setValueChk(odsBean, start, line, dto.getTotalPaySocInsDeduction());
		
		line  = 31;
		start = 12; //開始カラム
		//支給保険料控除合計
		setValueChk(odsBean, start, line, dto.getTotalPayPayInsDeduction());
		
		line  = 31;
		start = 17; //開始カラム
		//支給所得税合計
		setValueChk(odsBean, start, line, dto.getTotalPayIncomeTax());
		
		line  = 31;
		start = 21; //開始カラム
		//支給年調計算差額合計
		setValueChk(odsBean, start, line, dto.getTotalPayAdjCalcGap());
		
		line  = 31;
		// The last salary total is computed from the income tax total and the adjustment
		// difference total, as in the XLS writer.
		start = 23; //開始カラム
		//支給源泉徴収所得税合計
		setValueChk(odsBean, start, line, dto.getTotalPayIncomeTax() + dto.getTotalPayAdjCalcGap());
		
		//賞与情報
		line = 33;
		// Bonus block: five slots at rows 33, 35, 37, 39 and 41, with the totals at row 43.
		start = 3;
		//支給月情報
		if (dto.getBonusMonth01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonusMonth01());
		}
		
		if (dto.getBonusMonth02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getBonusMonth02());
		}
		
		if (dto.getBonusMonth03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonusMonth03());
		}
		
		if (dto.getBonusMonth04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getBonusMonth04());
		}
		
		if (dto.getBonusMonth05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getBonusMonth05());
		}
		
		//賞与情報
		line = 33;
		// The bonus month is written again into column 4 at the same rows.
		start = 4;
		//支給月情報
		if (dto.getBonusMonth01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonusMonth01());
		}
		
		if (dto.getBonusMonth02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getBonusMonth02());
		}
		
		if (dto.getBonusMonth03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonusMonth03());
		}
		
		if (dto.getBonusMonth04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getBonusMonth04());
		}
		
		if (dto.getBonusMonth05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getBonusMonth05());
		}
		
		//賞与情報
		line = 33;
		// Bonus pay days go in column 5.
		start = 5;
		//支給日情報
		if (dto.getBonusPayDay01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonusPayDay01());
		}
		
		if (dto.getBonusPayDay02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getBonusPayDay02());
		}
		
		if (dto.getBonusPayDay03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonusPayDay03());
		}
		
		if (dto.getBonusPayDay04() != null) { 
			setValueChk(odsBean, start, line + 6, dto.getBonusPayDay04());
		}
		
		if (dto.getBonusPayDay05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getBonusPayDay05());
		}
		
		//33行
		line = 33;
		// Bonus amounts go in column 7.
		start = 7;
		//賞与支給金額情報
		if (dto.getBonTotalAllowance01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonTotalAllowance01());
		}
		
		if (dto.getBonTotalAllowance02() != null) { 
			setValueChk(odsBean, start, line + 2, dto.getBonTotalAllowance02());
		}
		
		if (dto.getBonTotalAllowance03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonTotalAllowance03());
		}
		
		if (dto.getBonTotalAllowance04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getBonTotalAllowance04());
		}
		
		if (dto.getBonTotalAllowance05() != null) { 
			setValueChk(odsBean, start, line + 8, dto.getBonTotalAllowance05());
		}
		
		//33行
		line = 33;
		// Bonus social insurance goes in column 10.
		start = 10;
		//社会保険料等の金額
		if (dto.getBonSocInsDeduction01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonSocInsDeduction01());
		}
		
		if (dto.getBonSocInsDeduction02() != null) { 
			setValueChk(odsBean, start, line + 2, dto.getBonSocInsDeduction02());
		}
		
		if (dto.getBonSocInsDeduction03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonSocInsDeduction03());
		}

		if (dto.getBonSocInsDeduction04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getBonSocInsDeduction04());
		}
		
		if (dto.getBonSocInsDeduction05() != null) { 
			setValueChk(odsBean, start, line + 8, dto.getBonSocInsDeduction05());
		}
		
		//33行
		line  = 33;
		// Bonus PayInsDeduction amounts go in column 12.
		start = 12; //開始カラム
		//保険料控除情報
		if (dto.getBonPayInsDeduction01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonPayInsDeduction01());
		}
		
		if (dto.getBonPayInsDeduction02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getBonPayInsDeduction02());
		}
		
		if (dto.getBonPayInsDeduction03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonPayInsDeduction03());
		}

		if (dto.getBonPayInsDeduction04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getBonPayInsDeduction04());
		}
		
		if (dto.getBonPayInsDeduction05() != null) {
			setValueChk(odsBean, start, line + 8, dto.getBonPayInsDeduction05());
		}
		
		line  = 33;
		// Bonus dependent counts go in column 14.
		start = 14; //開始カラム
		//扶養親族人数情報
		//賞与情報
		if (dto.getBonDependentCount01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonDependentCount01());
		}
		
		if (dto.getBonDependentCount02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getBonDependentCount02());
		}
		
		if (dto.getBonDependentCount03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonDependentCount03());
		}
		
		if (dto.getBonDependentCount04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getBonDependentCount04());
		}
		
		if (dto.getBonDependentCount05() != null) { 
			setValueChk(odsBean, start, line + 8, dto.getBonDependentCount05());
		}
		
		line  = 34;
		// As in the XLS writer, bonus income tax starts at row 34, so bonus n lands at row 34 +
		// 2*(n-1).
		start = 17; //開始カラム
		//所得税額情報
		//賞与情報
		if (dto.getBonIncomeTax01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonIncomeTax01());
		}
		
		if (dto.getBonIncomeTax02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getBonIncomeTax02());
		}
		
		if (dto.getBonIncomeTax03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonIncomeTax03());
		}
		
		if (dto.getBonIncomeTax04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getBonIncomeTax04());
		}
		
		if (dto.getBonIncomeTax05() != null) { 
			setValueChk(odsBean, start, line + 8, dto.getBonIncomeTax05());
		}
		
		// Bonus adjustment difference goes in column 21 on the row-33 pattern.
		line  = 33;
		start = 21; //開始カラム
		//年調計算差額情報
		//賞与情報
		if (dto.getBonAdjCalcGap01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonAdjCalcGap01());
		}
		
		if (dto.getBonAdjCalcGap02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getBonAdjCalcGap02());
		}
		
		if (dto.getBonAdjCalcGap03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonAdjCalcGap03());
		}
		
		if (dto.getBonAdjCalcGap04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getBonAdjCalcGap04());
		}
		
		if (dto.getBonAdjCalcGap05() != null) { 
			setValueChk(odsBean, start, line + 8, dto.getBonAdjCalcGap05());
		}
		
		line  = 33;
		// Bonus tax paid goes in column 23.
		start = 23; //開始カラム
		//納付税額情報
		//賞与情報
		if (dto.getBonPaymentTax01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonPaymentTax01());
		}
		
		if (dto.getBonPaymentTax02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getBonPaymentTax02());
		}
		
		if (dto.getBonPaymentTax03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonPaymentTax03());
		}
		
		if (dto.getBonPaymentTax04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getBonPaymentTax04());
		}
		
		if (dto.getBonPaymentTax05() != null) { 
			setValueChk(odsBean, start, line + 8, dto.getBonPaymentTax05());
		}
		
		line  = 33;
		// Bonus income tax rate goes in column 18.
		start = 18; //開始カラム
		//所得税率情報
		//賞与情報
		if (dto.getBonIncomeTaxRate01() != null) {
			setValueChk(odsBean, start, line + 0, dto.getBonIncomeTaxRate01());
		}
		
		if (dto.getBonIncomeTaxRate02() != null) {
			setValueChk(odsBean, start, line + 2, dto.getBonIncomeTaxRate02());
		}
		
		if (dto.getBonIncomeTaxRate03() != null) {
			setValueChk(odsBean, start, line + 4, dto.getBonIncomeTaxRate03());
		}
		
		if (dto.getBonIncomeTaxRate04() != null) {
			setValueChk(odsBean, start, line + 6, dto.getBonIncomeTaxRate04());
		}
		
		if (dto.getBonIncomeTaxRate05() != null) { 
			setValueChk(odsBean, start, line + 8, dto.getBonIncomeTaxRate05());
		}
		
		//43行
		line  = 43;
		// Row 43 holds the bonus totals in the same six columns as row 31.
		start = 7;  //開始カラム
		//賞与の支給合計
		setValueChk(odsBean, start, line, dto.getTotalBonTotalAllowance());
		
		line  = 43;
		start = 10; //開始カラム
		//賞与の社会保険料合計
		setValueChk(odsBean, start, line, dto.getTotalBonSocInsDeduction());
		
		line  = 43;
		start = 12; //開始カラム
		//賞与の保険料控除合計
		setValueChk(odsBean, start, line, dto.getTotalBonPayInsDeduction());
		
		line  = 43;
		start = 17; //開始カラム
		//賞与の所得税合計
		setValueChk(odsBean, start, line, dto.getTotalBonIncomeTax());

		line  = 43;
		start = 21; //開始カラム
		//賞与の年調計算差額合計
		setValueChk(odsBean, start, line, dto.getTotalBonAdjCalcGap());
		
		line  = 43;
		start = 23; //開始カラム
		//賞与の所得税総合合計
		setValueChk(odsBean, start, line, dto.getTotalBonIncomeTax() + dto.getTotalBonAdjCalcGap());
		
		//7行
		line  = 7;
		// Row 7, columns 31, 35, 40 and 43 are always 0, as in the XLS writer.
		start = 31; //開始カラム
		setValueChk(odsBean, start, line, 0);
		
		line  = 7;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line, 0);
		
		line  = 7;
		start = 40; //開始カラム
		setValueChk(odsBean, start, line, 0);
		
		line  = 7;
		start = 43; //開始カラム
		setValueChk(odsBean, start, line, 0);
		
		line  = 12;
		// Row 12 holds the dependents block. Count cells are skipped when their DTO value is null.
		start = 31; //開始カラム
		//一般扶養人数
		if (dto.getGeneralDependent() != null) {
			setValueChk(odsBean, start, line, dto.getGeneralDependent());
		}
		
		// The spouse checks are the same exact match on "*" as in the XLS writer. Any other value,
		// including null, prints 無.
		if (dto.getSpouseGe() != null && dto.getSpouseGe().equals("*")) {
			setValueChk(odsBean, 28, line, "有");
		} else {
			setValueChk(odsBean, 28, line, "無");
		}
        // 老人である場合
		if (dto.getSpouseEl() != null && dto.getSpouseEl().equals("*")) {
			setValueChk(odsBean, 30, line, "有");
		} else {
			setValueChk(odsBean, 30, line, "無");
		}
		// 一般扶養人数
		if (dto.getGeneralDependent() != null) {
			setValueChk(odsBean, 31, line, dto.getGeneralDependent());
		}
		
		if (dto.getSpecificDependent() != null) {
			setValueChk(odsBean, 33, line, dto.getSpecificDependent());
		}
		
		if (dto.getLiveWithEldRel() != null) {
			setValueChk(odsBean, 35, line, dto.getLiveWithEldRel());
		}
		
		if (dto.getElderlyDependent() != null) {
			setValueChk(odsBean, 37, line, dto.getElderlyDependent());
		}
		
		if (dto.getTotallHandicap() != null) {
			setValueChk(odsBean, 39, line, dto.getTotallHandicap());
		}
		
		if (dto.getTotallDeduction() != null) {
			// These are the fixed cells column 43, row 14 and column 45, row 15, in swapped
			// argument order compared with the XLS calls.
			setValueChk(odsBean, 43, 14, dto.getTotallDeduction());
		}
		// 配偶者の有無にチェック
		if (dto.getConsortFlg() != null) {
			setValueChk(odsBean, 45, 15, dto.getConsortFlg());
		}
		
		//18行目
		line  = 18;
		start = 35; //開始カラム
		// Rows 18 to 20 put the salary, bonus and overall totals in column 35 and their taxes in
		// column 41.
		setValueChk(odsBean, start, line+0, dto.getTotalPayTotalAllowance());
		
		line  = 18;
		start = 41; //開始カラム
		setValueChk(odsBean, start, line+0, dto.getTotalPayIncomeTax());

		line  = 19;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line+0, dto.getTotalBonTotalAllowance());
		
		line  = 19;
		start = 41; //開始カラム
		setValueChk(odsBean, start, line+0, dto.getTotalBonIncomeTax());
		
		line  = 20;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line+0, dto.getTotalAllowance());
		
		line  = 20;
		start = 41; //開始カラム
		setValueChk(odsBean, start, line+0, dto.getIncomeTax());
		//給与所得控除後の金額
		line  = 21;
		start = 35; //開始カラム
		// Column 35 from row 21 holds the deduction chain, with fixed zeros at rows 23 and 24.
		setValueChk(odsBean, start, line, dto.getAfterDeductIncome());
		
		line  = 22;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line, dto.getPayInsDeduction());
		
		line  = 23;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line, 0);
		
		line  = 24;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line, 0);
		
		line  = 26;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line, dto.getLifeInsDeduction());
		
		line  = 27;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line, dto.getEarthquakeIns());
		
		line  = 28;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line, dto.getSpouseSpDeduction() );
		
		line  = 29;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line, dto.getDependentsDeduction());
		//控除額合計
		int sumTmp =  dto.getPayInsDeduction() + dto.getLifeInsDeduction() + dto.getEarthquakeIns() + dto.getSpouseSpDeduction() + dto.getDependentsDeduction();
		// sumTmp is the sum of the same five deductions as in the XLS writer, written at row 31.
		line  = 31;
		start = 35; //開始カラム
		setValueChk(odsBean, start, line, sumTmp);
		
		//差引課税給与所得金額
		line  = 34;
		start = 35;
		// The taxable amount is the income after the employment deduction minus sumTmp, passed to
		// round with -3 and 1 and cast to int.
		sumTmp = (int)round(dto.getAfterDeductIncome() - sumTmp, -3, 1);
		setValueChk(odsBean, start, line, sumTmp);
		
		line  = 22; 
		start = 41; 
		// Column 41 from row 22 holds spouse income, private pension, the getLongTermDamageIns
		// value, the mutual aid deduction and a fixed 0 at row 32.
		setValueChk(odsBean, start, line, dto.getSpouseSumIncome());
		
		line  = 24; 
		start = 41; 
		setValueChk(odsBean, start, line, dto.getPrivatePension());
		
		line  = 26; 
		start = 41; 
		setValueChk(odsBean, start, line, dto.getLongTermDamageIns());
		
		line  = 29; 
		start = 41; 
		setValueChk(odsBean, start, line, dto.getMutualAidDeduction());
		
		line  = 32; 
		start = 41; 
		setValueChk(odsBean, start, line, 0);
		
		line  = 34; 
		start = 41; 
		// Rows 34 to 36 of column 41 hold the computed tax, the house loan deduction and the
		// adjusted tax.
		setValueChk(odsBean, start, line, dto.getCalcIncomeTax());
		
		line  = 35; 
		start = 41; 
		setValueChk(odsBean, start, line, dto.getHouseLoanDeduction());
		
		line  = 36; 
		start = 41; 
		setValueChk(odsBean, start, line, dto.getAdjustedIncomeTax());
		
		// This is the adjusted tax minus the withheld income tax, with both cast to int first. For
		// example, 70000 - 65000 = 5000 prints 不足額 below.
		int sumTmpSashihiki = (int)dto.getAdjustedIncomeTax() - (int)dto.getIncomeTax();
		
		line  = 37; 
		start = 41; 
		setValueChk(odsBean, start, line, sumTmpSashihiki);
		
		// A positive difference is labelled 不足額. Zero or a negative difference is labelled 超過額.
		if (sumTmpSashihiki > 0) {
			line  = 37; 
			start = 29; 
			setValueChk(odsBean, start, line, "不足額");
		} else {
			line  = 37; 
			start = 29; 
			setValueChk(odsBean, start, line, "超過額");
		}
		
		line  = 38; 
		start = 41; 
		setValueChk(odsBean, start, line, 0);
		
		line  = 39; 
		start = 41; 
		setValueChk(odsBean, start, line, 0);
		line  = 40; 
		// The difference minus two literal zeros is unchanged, and it goes to rows 40 and 41.
		sumTmp = sumTmpSashihiki - 0 - 0;
		start = 41; 
		setValueChk(odsBean, start, line, sumTmp);
		
		line  = 41; 
		start = 41; 
		setValueChk(odsBean, start, line, sumTmp);
		
		line  = 41; 
		start = 41; 
		setValueChk(odsBean, start, line, 0);
		
		line  = 42; 
		start = 41; 
		setValueChk(odsBean, start, line, 0);
		
		line  = 43; 
		start = 41; 
		setValueChk(odsBean, start, line, 0);
		
		// The name pattern is the same as in the XLS writer, with the .ods suffix. Year Y and code
		// K give Y-K-WithholdingLis.ods.
		String fileName = vo.getHidAdjustYear() + "-" + dto.getKCode() + "-" + "WithholdingLis.ods";
	   	request.setAttribute("fileName", fileName);
	    // The spreadsheet object from OdsBean is stored under fileObject, next to the name under
	    // fileName.
	    request.setAttribute("fileObject", odsBean.getSpreadSheet());
	}
}
