/*
 * Serves as the base for personnel screens that edit an employee's payroll settings. It builds
 * seven payroll DAOs on demand, all on one shared connection. It loads the employee's current
 * social insurance, residence tax, income tax and mid-year entry records, plus the payment means,
 * commutation and unit amount lists, into protected fields for subclasses to read. Subclasses
 * normally call findHumanCalcInfo, which prepares the DAOs itself. Each method that passes conn on
 * obtains the connection first when conn is null, because the DAOs and the static PayrollAction
 * helpers take conn as an argument.
 */
package jp.brirevik.payroll.human.action;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.action.MosPHumanAction;
import jp.brirevik.payroll.base.PayrollConst;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.CmCommutationDao;
import jp.brirevik.payroll.dao.CmIncomeTaxDao;
import jp.brirevik.payroll.dao.CmMidwayEnterDao;
import jp.brirevik.payroll.dao.CmPaymentMeansDao;
import jp.brirevik.payroll.dao.CmResidenceTaxDao;
import jp.brirevik.payroll.dao.CmSocInsuranceDao;
import jp.brirevik.payroll.dao.CmUnitAmountDao;
import jp.brirevik.payroll.dto.CmCommutationDto;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;
import jp.brirevik.payroll.dto.CmPaymentMeansDto;
import jp.brirevik.payroll.dto.CmResidenceTaxDto;
import jp.brirevik.payroll.dto.CmSocInsuranceDto;
import jp.brirevik.payroll.dto.CmUnitAmountDto;

/**
 * 従業員の給与計算情報(社会保険、住民税、所得税、支給手段、通勤手当、単位金額、中途入社)を扱う人事アクションの基底クラス。<br>
 */
public abstract class PayrollHumanAction extends MosPHumanAction {
	
	/**
	 * 社会保険情報(最新)。
	 */
	protected CmSocInsuranceDto			cmSocInsuranceDto;
	
	/**
	 * 住民税情報(最新)。
	 */
	protected CmResidenceTaxDto			cmResidenceTaxDto;
	
	/**
	 * 所得税情報(最新)。
	 */
	protected CmIncomeTaxDto			cmIncomeTaxDto;
	
	/**
	 * 中途入社情報。
	 */
	protected CmMidwayEnterDto			cmMidwayEnterDto;
	
	/**
	 * 支給手段情報。
	 */
	protected List<CmPaymentMeansDto>	listPaymentMeans;
	
	/**
	 * 通勤手当情報。
	 */
	protected List<CmCommutationDto>	listCommutation;
	
	/**
	 * 単位金額情報。
	 */
	protected List<CmUnitAmountDto>		listUnitAmount;
	
	/**
	 * 単位種別(共通コード「UNIT」、各行は{単位種別, 名称})。
	 */
	protected String[][]				aryUnitType;
	
	/**
	 * 社会保険Dao。
	 */
	protected CmSocInsuranceDao			cmSocInsuranceDao;
	
	/**
	 * 住民税Dao。
	 */
	protected CmResidenceTaxDao			cmResidenceTaxDao;
	
	/**
	 * 所得税Dao。
	 */
	protected CmIncomeTaxDao			cmIncomeTaxDao;
	
	/**
	 * 支給手段Dao。
	 */
	protected CmPaymentMeansDao			cmPaymentMeansDao;
	
	/**
	 * 通勤手当Dao。
	 */
	protected CmCommutationDao			cmCommutationDao;
	
	/**
	 * 単位金額Dao。
	 */
	protected CmUnitAmountDao			cmUnitAmountDao;
	
	/**
	 * 中途入社Dao。
	 */
	protected CmMidwayEnterDao			cmMidwayEnterDao;
	
	
	/**
	 * 給与計算情報のDaoを準備する。<br>
	 * @throws Exception 例外
	 */
	protected void prepareHumanCalcDao() throws Exception {
		// This check comes before the DAO guard, so conn is obtained on every call and not only on
		// the first one.
		if (conn == null) {
			getConnection();
		}
		// cmSocInsuranceDao stands for all seven DAOs. They are assigned in one run below, so once
		// a run has finished, a repeat call ends here and keeps the DAOs it already has.
		if (cmSocInsuranceDao != null) {
			return;
		}
		// Every DAO gets the same cfg, cmd, aspUser, user and conn, so all of them work on the
		// single connection held by this action.
		cmSocInsuranceDao = new CmSocInsuranceDao();
		cmSocInsuranceDao.initDao(cfg, cmd, aspUser, user, conn);
		cmResidenceTaxDao = new CmResidenceTaxDao();
		cmResidenceTaxDao.initDao(cfg, cmd, aspUser, user, conn);
		cmIncomeTaxDao = new CmIncomeTaxDao();
		cmIncomeTaxDao.initDao(cfg, cmd, aspUser, user, conn);
		cmPaymentMeansDao = new CmPaymentMeansDao();
		cmPaymentMeansDao.initDao(cfg, cmd, aspUser, user, conn);
		cmCommutationDao = new CmCommutationDao();
		cmCommutationDao.initDao(cfg, cmd, aspUser, user, conn);
		cmUnitAmountDao = new CmUnitAmountDao();
		cmUnitAmountDao.initDao(cfg, cmd, aspUser, user, conn);
		cmMidwayEnterDao = new CmMidwayEnterDao();
		cmMidwayEnterDao.initDao(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 従業員の給与計算情報を取得する。<br>
	 * 社会保険、住民税、所得税は適用予定日が最も遅いもの(現在の設定)とする。<br>
	 * 更新の場合は従業員の社会保険、住民税、所得税の行をロックする。<br>
	 * @param kCode 従業員コード
	 * @param isForUpdate 更新のために取得する場合true
	 * @throws Exception 例外
	 */
	protected void findHumanCalcInfo(String kCode, boolean isForUpdate) throws Exception {
		// Calling prepare here means callers need no separate setup step; a repeat call only
		// reuses the existing DAOs.
		prepareHumanCalcDao();
		// The findForUpdate results are not kept. These calls run before any read so the three
		// rows are locked first. Payment means, commutation, unit amount and mid-year entry rows
		// get no such call.
		if (isForUpdate) {
			cmSocInsuranceDao.findForUpdate(kCode);
			cmResidenceTaxDao.findForUpdate(kCode);
			cmIncomeTaxDao.findForUpdate(kCode);
		}
		// Each field is overwritten on every call, so data from an employee loaded earlier does
		// not remain.
		cmSocInsuranceDto = cmSocInsuranceDao.findForEmployee(kCode);
		cmResidenceTaxDto = cmResidenceTaxDao.findForEmployee(kCode);
		cmIncomeTaxDto = cmIncomeTaxDao.findForEmployee(kCode);
		cmMidwayEnterDto = cmMidwayEnterDao.findForKey(kCode);
		// Each DAO result is copied into a new ArrayList, so subclasses can add or remove entries
		// without touching the list the DAO returned.
		listPaymentMeans = new ArrayList<CmPaymentMeansDto>(cmPaymentMeansDao.findForEmployee(kCode));
		listCommutation = new ArrayList<CmCommutationDto>(cmCommutationDao.findForEmployee(kCode));
		listUnitAmount = new ArrayList<CmUnitAmountDto>(cmUnitAmountDao.findForEmployee(kCode));
		// The unit types come from the common code table under TID_UNIT_TYPE, with rows of {unit
		// type, name}, the same shape HumanCalcVo.setFields takes for aryUnitType.
		aryUnitType = getCodeArray(PayrollConst.TID_UNIT_TYPE);
	}
	
	/**
	 * 年(和暦年等)のプルダウン用配列を取得する(基準年-前年数～基準年+後年数)。<br>
	 * @param year 基準年
	 * @param before 前年数
	 * @param after 後年数
	 * @return 配列{年, 年}
	 */
	protected String[][] getYearArray(int year, int before, int after) {
		// These three members delegate to StringUtil, so subclasses can build the pull-down arrays
		// without referring to the utility class.
		return StringUtil.getYearArray(year, before, after);
	}
	
	/**
	 * 月のプルダウン用配列を取得する(1～12)。<br>
	 * @return 配列{月, 月}
	 */
	protected String[][] getMonthArray() {
		return StringUtil.getMonthArray();
	}
	
	/**
	 * 日のプルダウン用配列を取得する(1～31)。<br>
	 * @return 配列{日, 日}
	 */
	protected String[][] getDayArray() {
		return StringUtil.getDayArray();
	}
	
	/**
	 * 振込元(会社の取引銀行)のプルダウン用配列を取得する(削除されたものを除く)。<br>
	 * @return 配列{振込元コード, 名称}
	 * @throws Exception 例外
	 */
	protected String[][] getCoBankArray() throws Exception {
		// PayrollAction.getCoBankArray is static and receives conn as a parameter, so the
		// connection has to exist before the call.
		if (conn == null) {
			getConnection();
		}
		return PayrollAction.getCoBankArray(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 金融機関(銀行、支店)マスタを、画面の金融機関リスト用配列(JavaScript)のファイルに書き出す。<br>
	 * 配列は aryBank = [[銀行コード, 銀行名, 銀行フリガナ], …]、
	 * aryBranch = [[銀行コード, 支店コード, 支店名, 支店フリガナ], …] とする。<br>
	 * @param path 書出し先ファイル
	 * @param needReload 既にファイルがある場合も書き直す場合true(falseは無い場合のみ作成)
	 * @throws Exception 例外
	 */
	protected void convFinanceData(String path, boolean needReload) throws Exception {
		// The connection is ensured here for the same reason, because the static convFinanceData
		// reads the bank masters through conn.
		if (conn == null) {
			getConnection();
		}
		PayrollAction.convFinanceData(path, needReload, cfg, cmd, aspUser, user, conn);
	}
	
}
