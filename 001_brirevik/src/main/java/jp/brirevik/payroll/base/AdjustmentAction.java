package jp.brirevik.payroll.base;

import java.util.Date;

import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.human.dao.MKojinDao;
import jp.brirevik.kintai.human.dto.MKojinDto;
import jp.brirevik.payroll.dao.CmSocInsuranceDao;
import jp.brirevik.payroll.dto.CmSocInsuranceDto;

/**
 * 年末調整、社会保険の帳票を扱うActionの基本クラス。<br>
 * 対象年(年末調整年)とその期間、対象社員、社員の個人情報と社会保険情報を保持する。<br>
 */
public abstract class AdjustmentAction extends PayrollAction {
	
	/**
	 * 対象社員コード。
	 */
	protected String			kCode;
	
	/**
	 * 対象年(年末調整年)。
	 */
	protected int				adjustYear;
	
	/**
	 * 対象年の開始日(1月1日)。
	 */
	protected Date				startAdjDate;
	
	/**
	 * 対象年の終了日(12月31日)。
	 */
	protected Date				lastDate;
	
	/**
	 * 職位の選択肢(コード、名称)。
	 */
	protected String[][]		aryPosition;
	
	/**
	 * 個人情報DAO。
	 */
	protected MKojinDao			mKojinDao;
	
	/**
	 * 対象社員の個人情報。
	 */
	protected MKojinDto			mKojinDto;
	
	/**
	 * 社会保険情報DAO。
	 */
	protected CmSocInsuranceDao	cmSocInsuranceDao;
	
	/**
	 * 対象社員の社会保険情報。
	 */
	protected CmSocInsuranceDto	cmSocInsuranceDto;
	
	/**
	 * コンストラクタ(対象年は{@link #getAdjustYear()})。<br>
	 */
	public AdjustmentAction() {
		super();
		adjustYear = getAdjustYear();
		startAdjDate = getStartDateOfYear(adjustYear);
		lastDate = getLastDateOfYear(adjustYear);
	}
	
	/**
	 * 年末調整の対象年(システム日付の年)を取得する。<br>
	 * @return 対象年
	 */
	protected int getAdjustYear() {
		return MospUtility.getYear(getSystemDate());
	}
	
	/**
	 * システム日付を取得する。<br>
	 * @return システム日付
	 */
	protected Date getSystemDate() {
		return DateUtil.getSystemDate();
	}
	
	/**
	 * 年の開始日(1月1日)を取得する。<br>
	 * @param year 年
	 * @return 1月1日
	 */
	protected Date getStartDateOfYear(int year) {
		return getFirstDateOfTheYear(year);
	}
	
	/**
	 * 年の終了日(12月31日)を取得する。<br>
	 * @param year 年
	 * @return 12月31日
	 */
	protected Date getLastDateOfYear(int year) {
		return getLastDateOfTheYear(year);
	}
	
	/**
	 * 所属(勤務先)の選択肢(コード、名称)を全て取得する。<br>
	 * @return 所属の選択肢
	 * @throws Exception 例外
	 */
	protected String[][] getStationArrayAll() throws Exception {
		return getSectionArrayAll();
	}
	
	/**
	 * 社員の個人情報、社会保険情報を取得するDAOを準備する(接続は取得済であること)。<br>
	 * @throws Exception 例外
	 */
	protected void prepareDao() throws Exception {
		getConnection();
		mKojinDao = new MKojinDao();
		mKojinDao.initDao(cfg, cmd, aspUser, user, conn);
		cmSocInsuranceDao = new CmSocInsuranceDao();
		cmSocInsuranceDao.initDao(cfg, cmd, aspUser, user, conn);
	}
	
}
