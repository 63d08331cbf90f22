package jp.brirevik.kintai.common.action;

import java.sql.SQLException;
import java.util.Date;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.HumanBasisDtoInterface;
import jp.brirevik.common.utils.TableLockUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.common.part.KintaiPartStore;
import jp.brirevik.mospcommon.system.AgreementBaseInfo;

/**
 * 勤怠システムの共通動作を定義したアクションクラス。
 */
public abstract class KintaiCommonAction extends MosPAction {
	
	/**
	 * 36協定情報。
	 */
	protected AgreementBaseInfo agreement;
	
	/**
	 * 勤怠パーツストアを取得する。
	 * @return パーツ
	 * @throws MospException		例外発生
	 * @throws ClassNotFoundException クラス取得失敗
	 * @throws SQLException SQL例外
	 */
	@Override
	protected KintaiPartStore part() throws MospException, ClassNotFoundException, SQLException {
		// Every helper in this class reaches its part through this override, so the store
		// registered for KintaiPartStore must be a KintaiPartStore or the cast fails with
		// ClassCastException.
		return (KintaiPartStore)getBaseStore(KintaiPartStore.class);
	}
	
	/**
	 * 給与計算月を取得する。
	 * @return 給与計算月
	 * @throws Exception 例外
	 */
	protected Date getCalcMonth() throws Exception {
		// Thin delegate: the period and month rules live in the calculate part, and this class
		// only forwards to it.
		return part().calculate().getCalcMonth();
	}
	
	/**
	 * 出勤計算年月を取得する。<br>
	 * 勤怠計算締日以前→前月の打刻年月<br>
	 * 勤怠計算締日当日→前月の打刻年月<br>
	 * 勤怠計算締日以降→当月の打刻年月<br>
	 * @return 出勤計算年月
	 * @throws Exception 例外
	 */
	protected Date getCalcAttendance() throws Exception{
		return part().calculate().getCalcAttendance();
	}
	
	/**
	 * 給与明細開始日(給与計算対象期間の初日)を取得する。
	 * @param targetMonth	対象月
	 * @return 開始日
	 * @throws Exception	例外
	 */
	protected Date getStartDate(Date targetMonth) throws Exception {
		return part().calculate().getStartDate(targetMonth);
	}
	
	/**
	 * 給与明細終了日(給与計算対象期間の最後の日)を取得する。
	 * @param targetMonth	対象月
	 * @return 終了日
	 * @throws Exception 例外
	 */
	protected Date getEndDate(Date targetMonth) throws Exception {
		return part().calculate().getEndDate(targetMonth);
	}
	
	/**
	 * 対象日付から打刻年月を取得する。
	 * @param targetDate	対象日付
	 * @return 打刻年月
	 * @throws Exception	例外
	 */
	protected Date getCalcAttendanceMonth(Date targetDate) throws Exception{
		return part().calculate().getCalcAttendanceMonth(targetDate);
	}
	
	/**
	 * 支給月を取得する。
	 * @param targetDate	対象日付
	 * @return 支給月
	 * @throws Exception 例外
	 */
	protected Date getCalcPayment(Date targetDate) throws Exception{
		return part().calculate().getCalcPayment(targetDate);
	}
	
	/**
	 * 支給月を取得する。
	 * @return 支給月
	 * @throws Exception	例外
	 */
	protected Date getCalcPayment() throws Exception{
		return part().calculate().getCalcPayment();
	}
	
	/**
	 * リストに表示する開始日付を取得する。
	 * @param targetDate	対象日付
	 * @return 開始日付
	 * @throws Exception	例外
	 */
	protected Date getStartDateForList(Date targetDate) throws Exception{
		return part().calculate().getStartDateForList(targetDate);
	}
	
	/**
	 * リストに表示する終了日付を取得する
	 * @param targetDate 対象日付
	 * @return 終了日付
	 * @throws Exception 例外
	 */
	protected Date getEndDateForList(Date targetDate) throws Exception{
		return part().calculate().getEndDateForList(targetDate);
	}
	
	
	/**
	 * 全ての事業場の配列を取得する。<br>
	 * 事業場選択時に使用する。<br>
	 * @return 事業場配列(全)
	 * @throws Exception 例外
	 */
	protected String[][] getOfficeArrayAll() throws Exception {
		return part().office().getOfficeArrayAll();
	}
	
	/**
	 * 有効な事業場の配列を取得する。
	 * 事業場選択時に使用する。
	 * 配列の意味は {@link KintaiCommonAction#getOfficeArrayAll()}を参照。
	 * @return 事業場配列(有効)
	 * @throws Exception 例外
	 */
	protected String[][] getOfficeArray() throws Exception {
		return part().office().getOfficeArray();
	}
	
	/**
	 * 選択されたユーザの事業場コードを取得する。<br>
	 * @param kCode ユーザId
	 * @return ユーザの所属事業場コード
	 * @throws Exception 例外
	 */
	protected String getBelongOfficeCode(String kCode) throws Exception {
		return part().office().getBelongOfficeCode(kCode);
	}
	
	/**
	 * 部署名称を取得する。<br>
	 * @param sCode 組織コード
	 * @return 部署名称
	 * @throws Exception 例外
	 */
	protected String getSectionName(String sCode) throws Exception {
		return part().section().getSectionName(sCode);
	}

	/**
	 * 選択されたユーザコードの所属部署コードを取得する。<br>
	 * @param kCode ユーザID
	 * @return ユーザの所属部署コード
	 * @throws Exception 例外
	 */
	protected String getBelongSectionCode(String kCode) throws Exception {
		return part().section().getBelongSectionCode(kCode);
	}
	
	/**
	 * 全ての部署の配列を取得する。<br>
	 * @return 部署配列(全)
	 * @throws Exception 例外
	 */
	protected String[][] getSectionArrayAll() throws Exception {
		return part().section().getSectionArrayAll();
	}

	/**
	 * 権限管理用の部署の配列を取得する。<br>
	 * @return 部署配列(権限管理用)
	 * @throws Exception 例外
	 */
	protected String[][] getSectionArrayForManager() throws Exception {
		return part().section().getSectionArrayForManager();
	}
	
	/**
	 * 人事情報用の部署の配列を取得する。<br>
	 * @return 部署配列(人事情報用)
	 * @throws Exception 例外
	 */
	protected String[][] getSectionArrayForHuman() throws Exception {
		return part().section().getSectionArrayForHuman();
	}
	
	/**
	 * 給与管理用の部署の配列を取得する。<br>
	 * @return 部署配列(給与情報用)
	 * @throws Exception 例外
	 */
	protected String[][] getSectionScopeArrayForPayroll() throws Exception {
		return part().section().getSectionScopeArrayForPayroll();
	}
	
	/**
	 * 全ての職位の配列を取得する。<br>
	 * @return 職位配列(全)
	 * @throws Exception 例外
	 */
	protected String[][] getPositionArrayAll() throws Exception {
		return part().position().getPositionArrayAll();
	}
	
	/**
	 * 有効な職位の配列を取得する。<br>
	 * @return 職位配列(有効)
	 * @throws Exception 例外
	 */
	protected String[][] getPositionArray() throws Exception {
		return part().position().getPositionArray();
	}
	
	/**
	 * 職位タイトルの配列を取得する。<br>
	 * @return 職位タイトル配列
	 * @throws Exception 例外
	 */
	protected String[][] getPositionTitleArray() throws Exception {
		return part().position().getPositionTitleArray();
	}
	
	/**
	 * 水準毎の職位の配列を取得する。<br>
	 * @return 水準毎の職位配列
	 * @throws Exception 例外
	 */
	protected String[][] getPositionPltArray() throws Exception {
		return part().position().getPositionPltArray();
	}
	
	/**
	 * 職位名称取得。<br>
	 * ユーザコードをもとに職位名称を取得する。<br>
	 * @param kCode ユーザID
	 * @return 職位名称
	 * @throws Exception 例外
	 */
	protected String getPositionName(String kCode) throws Exception {
		return part().position().getPositionName(kCode);
	}
	
	/**
	 * ユーザ基本情報取得。<br>
	 * @param userId ユーザのID
	 * @throws Exception 例外
	 */
	protected void getInfo(String userId) throws Exception {
		// The user id is first turned into an employee code, and the basis is loaded by that code.
		// The result goes into the inherited userBasis field rather than being returned.
		userBasis = getBasisInfo(part().mospuser().getUserKCode(userId));
	}

	/**
	 * 選択されたユーザの基本情報を取得する。<br>
	 * @param kCode ユーザId
	 * @return ユーザの基本情報
	 * @throws Exception 例外
	 */
	protected MKihonDto getBasisInfo(String kCode) throws Exception {
		return part().human().getBasisInfo(kCode);
	}
	
	/**
	 * 選択された従業員の名前を取得する。
	 * @param kCode 従業員コード
	 * @return 名前
	 * @throws Exception 例外
	 */
	protected String getKName(String kCode) throws Exception{
		return part().human().getKName(kCode);
	}
	
	/**
	 * 基本情報をラベルに設定する。
	 * @param dto 基本情報Dto
	 * @throws Exception 例外
	 */
	protected void setLabelBasisInfo(HumanBasisDtoInterface dto) throws Exception {
		MosPVo vo = (MosPVo)getVo();
		// A null DTO blanks all three labels, so the screen does not keep the values the VO held
		// before.
		if (VariousUtil.isNotNull(dto)) {
			vo.setLblKCode(dto.getKCode());
			vo.setLblKName(dto.getSimei());
			// The section label is looked up from the DTO's section code, which costs one more
			// part call.
			vo.setLblSectionName(getSectionName(dto.getSCode()));
		} else {
			vo.setLblKCode("");
			vo.setLblKName("");
			vo.setLblSectionName("");
		}
	}
	
	/**
	 * 基本情報をラベルに設定する。
	 * @param kCode 従業員コード
	 * @throws Exception 例外
	 */
	protected void setLabelBasisInfo(String kCode) throws Exception {
		// When no basis exists for the code, getBasisInfo's null reaches the overload above, which
		// blanks the labels instead of failing.
		setLabelBasisInfo(getBasisInfo(kCode));
	}
	
	/**
	 * 削除されていない勤務パターン配列を取得する。
	 * @return 勤務パターン配列
	 * @throws Exception 例外
	 */
	protected String[][] getWorkTypeArrayNotDeleted() throws Exception {
		return part().worktype().getWorkTypeArrayNotDeleted();
	}
	/**
	 * 週休を含む勤務パターン配列を取得する。<br>
	 * @return 勤務パターン配列
	 * @throws Exception 例外
	 */
	protected String[][] getWorkTypeArrayWithWeekHoliday() throws Exception {
		return part().worktype().getWorkTypeArrayWithWeekHoliday();
	}
	
	/**
	 * 全勤務パターン配列を取得する。<br>
	 * @return 勤務パターン配列
	 * @throws Exception 例外
	 */
	protected String[][] getWorkTypeArrayAll() throws Exception {
		return part().worktype().getWorkTypeArrayAll();
	}
	
	/**
	 * 勤務パターンデータ配列を取得する。(表示用ではない)
	 * @return 勤務パターンデータ配列
	 * @throws Exception 例外
	 */
	protected String[][] getWorkTypeDataArray() throws Exception {
		return part().worktype().getWorkTypeDataArray();
	}
	
	/* 勤怠関連 */
	/**
	 * 選択された従業員から該当日の36協定情報を取得する。
	 * @param kCode 従業員コード
	 * @param targetDate 対象日
	 * @throws Exception 例外
	 */
	protected void setLaborAgreementInfo(String kCode, Date targetDate) throws Exception {
		// Each call overwrites agreement. Until this has run, agreement holds Java's default null.
		agreement = part().laborAgreement().getUserLaborAgreement(kCode, targetDate);
	}
	
	/**
	 * 丸め設定取得(日単位)<br>
	 * 勤怠関連で共通的に丸め設定取得するメソッド<br>
	 * @return 日単位の丸め設定 (なし:false,あり:true)
	 * @throws Exception 例外
	 */
	protected boolean isRoundNumberDaily() throws Exception {
		return part().kintai().isRoundNumberDaily();
	}
	
	/**
	 * 丸め設定取得(月単位)<br>
	 * 勤怠関連で共通的に丸め設定取得するメソッド<br>
	 * @return 月単位の丸め設定 (なし:false,あり:true)
	 * @throws Exception 例外
	 */
	protected boolean isRoundNumberMonthly() throws Exception {
		return part().kintai().isRoundNumberMonthly();
	}
	
	/* *************** table lock *************** */
	private TableLockUtil tableLock = null;
	/**
	 * テーブルロック初期処理(排他制御)
	 * @throws Exception 例外
	 */
	protected void prepareTableLock() throws Exception {
		// Call this before addTargetTable, lockTables or unLockTables; tableLock starts as null,
		// so calling them first throws NullPointerException. The current conn is passed in, so
		// open the connection first.
		tableLock = new TableLockUtil(cfg, cmd, aspUser, user, conn);		
	}
	/**
	 * ロックするテーブルをDAOで指定(排他制御)
	 * @param dao DAO
	 * @param isWrite 書き込み権限
	 */
	protected void addTargetTable(BaseDao dao, boolean isWrite) {
		// Targets must be added before lockTables, because the lock covers only the tables
		// registered by then.
		tableLock.addTargetTable(dao, isWrite);
	}
	/**
	 * ロックするテーブルを指定(排他制御)<br>
	 * DAOでの指定が困難な場合に有効<br>
	 * @param tablename テーブル名
	 * @param isWrite 書き込み権限
	 */
	protected void addTargetTable(String tablename, boolean isWrite) {
		tableLock.addTargetTable(tablename, isWrite);
	}
	/**
	 * テーブルロック(排他制御)<br>
	 * @throws Exception 例外
	 */
	protected void lockTables() throws Exception {
		// Locks every table added so far.
		tableLock.lockTables();
	}
	/**
	 * テーブルロック解除<br>
	 * @throws Exception 例外
	 */
	protected void unLockTables() throws Exception {
		// Pair this with lockTables on the same tableLock instance.
		tableLock.unLockTables();
	}
	/* *************** table lock *************** */
}
