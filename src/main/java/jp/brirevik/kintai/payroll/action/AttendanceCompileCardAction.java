/*
 * Compiles monthly attendance totals in bulk for the payroll screen. action() always calls init()
 * first, then either fills the screen for the processing month or runs a compile for all
 * employees, one section or one personal code. Each compile builds one summary row per employee
 * and one row per employee and work type. The summary rows go to the KdWork table or the MKintai
 * table depending on afterLegalReformDate(periodEnd). Rows are gathered in the instance lists
 * first, then existing rows for the year-month are deleted under a table lock and the new rows are
 * inserted in batches of 100. An insert-count mismatch raises error 1021 before commit() is
 * reached.
 */
package jp.brirevik.kintai.payroll.action;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.MosPCodePart;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.action.AttendanceTotalAction;
import jp.brirevik.kintai.common.part.CalculatePart;
import jp.brirevik.kintai.payroll.dto.KdWorkDto;
import jp.brirevik.kintai.payroll.dto.MKintaiDto;
import jp.brirevik.kintai.payroll.dto.MKintaiKeisanDto;
import jp.brirevik.kintai.payroll.dto.MKintaiKinmuDto;
import jp.brirevik.kintai.payroll.vo.AttendanceCompileCardVo;

/**
 * 勤怠集計(一括)処理のアクションクラスである。
 */
public class AttendanceCompileCardAction extends AttendanceTotalAction {
	
	/**
	 * 一括集計画面表示コマンドである。<br>
	 */
	private static final String		CMD_COMPILE_CARD_SHOW	= "P1030";
	
	/**
	 * 一括集計登録コマンドである。<br>
	 */
	private static final String		CMD_COMPILE_CARD_REGIST	= "P1031";
	
	/**
	 * End date of the processing period; every storage-format choice passes this date to
	 * afterLegalReformDate, so it must be set before any compile method runs.
	 */
	private Date					periodEnd;
	
	/**
	 * Month being compiled; it is also converted into the short year-month key used to delete and
	 * lock existing rows.
	 */
	private Date					targetMonth;
	
	/**
	 * Old-format summary rows, one per compiled employee, gathered during the compile loop and
	 * written in one pass afterwards.
	 */
	private final List<MKintaiDto>	listMKintai				= new ArrayList<MKintaiDto>();
	
	/**
	 * Per-work-type rows; each compiled employee adds one entry for every work-type code.
	 */
	private final List<MKintaiKinmuDto>	listMKinmu			= new ArrayList<MKintaiKinmuDto>();
	
	/**
	 * New-format summary rows, filled instead of listMKintai when afterLegalReformDate(periodEnd)
	 * is true.
	 */
	private final List<KdWorkDto>   listKdWork              = new ArrayList<KdWorkDto>();
	
	
	/**
	 * init() runs for every command, so the connection and the payroll authority check come before
	 * the command is examined; an unknown command raises error 5001.
	 */
	public void action() throws Exception {
		// Vo準備・初期化
		prepareVo(false);
		init();
		if (cmd.equals(CMD_COMPILE_CARD_SHOW)) {
			// 画面表示
			show();
		} else if (cmd.equals(CMD_COMPILE_CARD_REGIST)) {
			// 勤怠集計処理
			runAttendanceCompile();
		} else {
			// コマンド無し
			throw new MospException(5001);
		}
	}
	
	protected BaseVo getSpecificVo() {
		return new AttendanceCompileCardVo();
	}
	
	/**
	 * The section choices come from getSectionScopeArrayForPayroll for the logged-in user, and the
	 * compile period is loaded from that user's own attendance information.
	 */
	@Override
	protected void init() throws Exception {
		// データベースへのコネクション取得
		getConnection();
		// 給与権限の確認
		confirmPayrollAuth();
		// VO取得
		AttendanceCompileCardVo vo = (AttendanceCompileCardVo)getVo();
		// 勤怠集計期間設定(自分自身の勤怠情報)
		getInfo(user.getUserId());
		// 部署コンボボックス
		vo.aryPltSection = getSectionScopeArrayForPayroll();
	}
	
	@Override
	protected void show() throws Exception {
		// VO取得
		AttendanceCompileCardVo vo = (AttendanceCompileCardVo)getVo();
		// 処理月設定
		Date calcMonth = getCalcMonth();
		// Year and month are stored as strings for the screen; the register command later
		// recomputes the month with getCalcMonth rather than reading these values back.
		vo.setHidCompileYear(String.valueOf(MospUtility.getYear(calcMonth)));
		vo.setHidCompileMonth(String.valueOf(MospUtility.getMonth(calcMonth)));
		// The preselected section is the logged-in user's own section code.
		vo.setPltSection(userBasis.getSCode());
		// Both labels are derived from the same calcMonth, so they bound one processing period.
		vo.setLblStartCompileDate(DateUtil.convDateFormatted(getStartDate(calcMonth)));
		vo.setLblEndCompileDate(DateUtil.convDateFormatted(getEndDate(calcMonth)));
		// 処理モード設定
		setMode();
	}
	
	/**
	 * 勤怠集計処理を実行する。<br>
	 * @throws Exception 例外
	 */
	private void runAttendanceCompile() throws Exception {
		// VO取得
		AttendanceCompileCardVo vo = (AttendanceCompileCardVo)getVo();
		// VOに画面から入力された値を設定
		vo.setParams(request);
		// 処理対象年月設定
		targetMonth = getCalcMonth();
		// This end date alone decides the storage format for the whole run. The branch below tests
		// the section first, so with no section chosen all employees are compiled even when a
		// personal code was typed.
		periodEnd = getEndDate(getCalcMonth());
		// 集計・計算共通情報設定
		setCalcParam();
		// 選択状態による条件分岐
		if (StringUtil.isNull(vo.getPltSection())) {
			// 全員(部署指定無し)の場合
			compileAll();
		} else if (StringUtil.isNotNull(vo.getTxtKCode())) {
			// 個人コード指定の場合
			compileKCode(vo.getTxtKCode());
		} else {
			// 部署コード指定の場合
			compileSection(vo.getPltSection());
		}
		// コミット
		commit();
		// 次画面選択
		setNextCmd("P1042");
		// 次画面に渡すパラメータを設定
		setNextCmdInfo();
	}
	
	/**
	 * 全ユーザーの集計を行う。<br>
	 * @throws Exception 例外
	 */
	private void compileAll() throws Exception {
		// 全部署コード取得
		String[] arySection = part().section().getSectionCodeArrayAll();
		// 部署毎に収集
		for (String section : arySection) {
			// 所属従業員情報取得
			String[] arySectionUsers = part().human().getBasisArray(section, targetMonth);
			// 所属従業員毎に集計
			for (String kCode : arySectionUsers) {
				//全区分の出勤日情報の取得
				getAttendanceList(kCode, targetMonth);
				// 勤務区分別での集計
				listMKinmu.addAll(getWorkTypeList(kCode, targetMonth, attendanceList));
				// 勤怠集計情報リストに格納
				if(MosPCodePart.afterLegalReformDate(periodEnd)){
					// getAttendanceList is called for each kCode before attendanceList is read
					// here, so each row is built from that employee's own attendance.
					listKdWork.add(compile().getNewCompiledInfo(kCode, targetMonth, attendanceList));
				}else{
					listMKintai.add(compile().getCompiledInfo(kCode, targetMonth, attendanceList));
				}
			}
		}
		// 勤怠集計情報登録
		String yearMonth = DateUtil.convDateToStringYearMonthShort(targetMonth);
		// The whole month is replaced: every existing row for yearMonth is deleted, not only the
		// rows of the employees just compiled.
		if(MosPCodePart.afterLegalReformDate(periodEnd)){
			// The lock is prepared, targeted and taken before the delete, and released with
			// unLockTables only after the insert.
			prepareTableLock();
			addTargetTable(compile().getKdWorkDao(), true);
			lockTables();
			// 既存勤怠集計情報削除
			compile().getKdWorkDao().delete(yearMonth);
			// registKdWork inserts in batches of 100 and throws error 1021 if the inserted count
			// differs from the list size.
			registKdWork(listKdWork);
			unLockTables();
		}else {
			// テーブルロック
			compile().getMKintaiDao().tableLock(yearMonth);
			// 既存勤怠集計情報削除
			compile().getMKintaiDao().delete(yearMonth);
			// 勤怠集計情報登録
			registMKintai(listMKintai);
		}
		// テーブルロック
		compile().getMKintaiKinmuDao().tableLock(yearMonth);
		// 既存勤怠集計別集計情報削除
		compile().getMKintaiKinmuDao().delete(yearMonth);
		//勤怠集計別集計情報登録
	    registMKinmu(listMKinmu);
	}
	
	/**
	 * 部署の集計を行う。<br>
	 * @param pltSection 集計部署
	 * @throws Exception 例外
	 */
	private void compileSection(String pltSection) throws Exception {
		// 所属従業員情報取得
		String[] aryUsers = part().human().getBasisArray(pltSection, targetMonth);
		// 従業員毎に集計
		int listSize = 0;
		// Nothing is written inside this loop; each employee only adds one summary row and one row
		// per work type to the lists.
		for(String kCode : aryUsers){
			//全区分の出勤日情報の取得
			getAttendanceList(kCode, targetMonth);
			// 勤務区分別での集計
			listMKinmu.addAll(getWorkTypeList(kCode, targetMonth, attendanceList));
			// 勤怠集計情報リストに格納
			if(MosPCodePart.afterLegalReformDate(periodEnd)){
				listKdWork.add(compile().getNewCompiledInfo(kCode, targetMonth, attendanceList));
			}else{
				listMKintai.add(compile().getCompiledInfo(kCode, targetMonth, attendanceList));
			}
		}
		// 勤怠集計情報登録
		String yearMonth = DateUtil.convDateToStringYearMonthShort(targetMonth);
		// Unlike compileAll, rows are deleted only for the compiled employees, batch by batch
		// below, so other sections' rows for the month are kept.
		if(MosPCodePart.afterLegalReformDate(periodEnd)){
			prepareTableLock();
			// テーブルロック
			addTargetTable(compile().getKdWorkDao(), true);
			lockTables();
			// listSize is the number of summary rows expected and is compared with insertCount
			// once all batches are done.
			listSize = listKdWork.size();
		}else {
			// テーブルロック
			compile().getMKintaiDao().tableLock(listMKintai, yearMonth);
			listSize = listMKintai.size();
		}
		
		int insertCount = 0;
		// Number of batches of 100, rounded up: 250 rows give 250/100+1 = 3, 200 rows give 3-1 =
		// 2, and 0 rows give 0, so no DAO call is made.
		int rev = listSize / 100  + 1;
		if((listSize % 100 ) == 0){
			rev -= 1;
		}
		for(int i = 0;i < rev;i++){
			List<MKintaiDto> kintaiList = new ArrayList<MKintaiDto>();
			List<KdWorkDto> kdWorkList = new ArrayList<KdWorkDto>();
			for(int k =0;k<100;k++){
				// count indexes the full list; for example batch i=2 at k=5 reads element 205.
				int count = k+(i*100);
				if(count >= listSize){
					break;
				}
				if(MosPCodePart.afterLegalReformDate(periodEnd)){
					KdWorkDto kdWorkDto = listKdWork.get(count);
					// A row rejected by chkExistDto ends this batch there, so insertCount falls
					// short of listSize and error 1021 follows after the loop.
					if(!chkExistDto(kdWorkDto)){
						break;
					}else{
						kdWorkList.add(kdWorkDto);
					}
				}else{
					MKintaiDto mKintaiDto = listMKintai.get(count);
					if(!chkExistDto(mKintaiDto)){
						break;
					}else{
						kintaiList.add(mKintaiDto);
					}
				}
			}
			if(MosPCodePart.afterLegalReformDate(periodEnd)){
				KdWorkDto[] aryKdWork = kdWorkList.toArray(new KdWorkDto[kdWorkList.size()]);
				// The existing rows of just this batch's employees are deleted right before the
				// batch is inserted, so a rerun replaces them instead of adding a second copy.
				compile().getKdWorkDao().delete(aryKdWork,yearMonth);
				insertCount += compile().getKdWorkDao().insert(aryKdWork);
			}else{
				MKintaiDto[] aryKintai = kintaiList.toArray(new MKintaiDto[kintaiList.size()]);
				compile().getMKintaiDao().delete(aryKintai,yearMonth);
				// 勤怠集計情報登録
				insertCount += compile().getMKintaiDao().insert(aryKintai);
			}
			
		}
		// Runs once after all batches, so every batch is written while the table lock is held.
		if(MosPCodePart.afterLegalReformDate(periodEnd)){
			unLockTables();
		}
		// This check comes after unLockTables, so the new-format lock is released even when the
		// counts differ; the thrown error stops the run before commit().
		if(insertCount != listSize) {
			throw new MospException(1021);
		};
		// 勤怠集計別集計情報のテーブルロック
		compile().getMKintaiKinmuDao().tableLock(aryUsers, yearMonth);
		// 既存勤怠集計別集計情報削除
		int i=0; 
		// Old per-work-type rows are deleted by employee code in chunks of 100. With 250 codes,
		// the loop copies codes 0-99 and 100-199 and stops at i=2. The remainder block then copies
		// the last 50 codes starting at index 200.
		while((aryUsers.length - (i*100)) >= 100){ 
			String[] aryKcode = new String[100]; 
			System.arraycopy(aryUsers, (i*100), aryKcode, 0, 100);
			compile().getMKintaiKinmuDao().delete(aryKcode, yearMonth);
			i++; 
		} 
		if(( aryUsers.length %100) != 0){ 
			String[] aryKcode = new String[ aryUsers.length %100]; 
			System.arraycopy(aryUsers, (i*100), aryKcode, 0, aryKcode.length);
			compile().getMKintaiKinmuDao().delete(aryKcode, yearMonth);
		} 
		//勤怠集計別集計情報登録
	    registMKinmu(listMKinmu);
	}
	
	/**
	 * 個人の集計を行う。<br>
	 * @param kCode 個人コード
	 * @throws Exception 例外
	 */
	private void compileKCode(String kCode) throws Exception {
		// 従業員情報が存在する場合のみ
		if (part().human().isExist(kCode)) {
			// 全区分の出勤日情報の取得
			getAttendanceList(kCode, targetMonth);
			
			// 勤怠集計情報登録
			String yearMonth = DateUtil.convDateToStringYearMonthShort(targetMonth);
			// When isExist is false this method does nothing, and runAttendanceCompile still
			// commits and moves on to P1042.
			if(MosPCodePart.afterLegalReformDate(periodEnd)){
				// 勤怠集計情報リストに格納
				listKdWork.add(compile().getNewCompiledInfo(kCode, targetMonth, attendanceList));
				// テーブルロック
				prepareTableLock();
				addTargetTable(compile().getKdWorkDao(), true);
				lockTables();
				// 既存勤怠集計情報取得
				KdWorkDto currentDto = compile().getKdWorkDao().findForUpdate(kCode,yearMonth);
				// findForUpdate reads this employee's current row for the month; it is deleted
				// only if one exists, so a first compile simply inserts.
				if(chkExistDto(currentDto)){
					compile().getKdWorkDao().delete(currentDto);
				}
				registKdWork(listKdWork);
				unLockTables();
			}else {
				// 勤怠集計情報リストに格納
				listMKintai.add(compile().getCompiledInfo(kCode, targetMonth, attendanceList));
				// テーブルロック
				compile().getMKintaiDao().tableLock(kCode, yearMonth);
				// 既存勤怠集計情報取得
				MKintaiDto currentDto = compile().getMKintaiDao().findForUpdate(kCode,yearMonth);
				if(chkExistDto(currentDto)){
					compile().getMKintaiDao().delete(currentDto);
				}
				registMKintai(listMKintai);
			}
			// 勤務区分別での集計
			listMKinmu.addAll(getWorkTypeList(kCode, targetMonth, attendanceList));
			//勤怠集計別集計情報のテーブルロック
			compile().getMKintaiKinmuDao().tableLock(kCode, DateUtil.convDateToStringYearMonthShort(targetMonth));
			// 既存勤怠集計別集計情報削除
			compile().getMKintaiKinmuDao().delete(kCode, DateUtil.convDateToStringYearMonthShort(targetMonth));
			//勤怠集計別集計情報登録
			registMKinmu(listMKinmu);
		}
	}
	
	/**
	 * 勤怠集計別集計情報を取得する。<br>
	 * @param kCode          個人コード
	 * @param targetMonth    対処期間
	 * @param attendanceList 勤怠申請情報リスト
	 * @return 勤怠集計別集計情報リスト
	 * @throws Exception 例外
	 */
	private List<MKintaiKinmuDto> getWorkTypeList(String kCode, Date targetMonth, List<?> attendanceList)
			throws Exception {
		// Builds one entry per code from getWorkTypeCodeArrayAll, in that order, using the
		// inherited inputUnit; the targetMonth and attendanceList parameters shadow the field and
		// inherited list of the same names.
		List<MKintaiKinmuDto> kinmuList = new ArrayList<MKintaiKinmuDto>();
		// 勤務形態リスト取得
		String[] aryWorkType = part().worktype().getWorkTypeCodeArrayAll();
		for (String workTypeCode : aryWorkType) {
			// 勤務区分別での集計
			kinmuList.add(part().compile().getCompileForWorkType(kCode,targetMonth,workTypeCode,attendanceList,inputUnit));
		}
		return kinmuList;
		
	}
	
	/**
	 * 勤怠集計情報を登録する。<br>
	 * @param listMKintai 勤怠集計情報リスト
	 * @throws Exception 例外
	 */
	private void registMKintai(List<MKintaiDto> listMKintai) throws Exception {
		int insertCount = 0;
		int listSize = listMKintai.size();
		// Same rounded-up batch count as compileSection, so 101 rows are inserted as one batch of
		// 100 and one of 1.
		int rev  = (listSize / 100) + 1;
		if((listSize % 100) == 0){
			rev -= 1;
		}
		for(int i = 0; i < rev; i++){
			List<MKintaiDto> currentList = new ArrayList<MKintaiDto>();
			for(int k = 0; k < 100; k++){
				int count = k+(i*100);
				if(count >= listSize){
					break;
				}
				MKintaiDto mKintaiDto = listMKintai.get(count);
				// A rejected entry stops only the current batch; later batches still run and the
				// short total triggers error 1021.
				if(!chkExistDto(mKintaiDto)){
					break;
				}else{
					currentList.add(mKintaiDto);
				}
			}
			insertCount += compile().getMKintaiDao().insert(currentList.toArray(new MKintaiDto[currentList.size()]));
		}
		// An empty list inserts nothing and passes this check, since both counts are 0.
		if(insertCount != listSize) {
			throw new MospException(1021);
		};
	}
	
	/**
	 * 個人別勤怠集計情報を登録する。<br>
	 * @param listKdWork 個人別勤怠集計情報リスト
	 * @throws Exception 例外
	 */
	private void registKdWork(List<KdWorkDto> listKdWork) throws Exception {
		int insertCount = 0;
		int listSize = listKdWork.size();
		// Batching and the count check mirror registMKintai, against the KdWork DAO.
		int rev  = (listSize / 100) + 1;
		if((listSize % 100) == 0){
			rev -= 1;
		}
		for(int i = 0; i < rev; i++){
			List<KdWorkDto> currentList = new ArrayList<KdWorkDto>();
			for(int k = 0; k < 100; k++){
				int count = k+(i*100);
				if(count >= listSize){
					break;
				}
				KdWorkDto mKintaiDto = listKdWork.get(count);
				if(!chkExistDto(mKintaiDto)){
					break;
				}else{
					currentList.add(mKintaiDto);
				}
			}
			insertCount += compile().getKdWorkDao().insert(currentList.toArray(new KdWorkDto[currentList.size()]));
		}
		if(insertCount != listSize) {
			throw new MospException(1021);
		};
	}
	
	/**
	 * 勤怠集計別集計情報を登録する。<br>
	 * @param listMKinmu 勤怠集計別集計情報リスト
	 * @throws Exception 例外
	 */
	private void registMKinmu(List<MKintaiKinmuDto> listMKinmu) throws Exception {
		int insertCount = 0;
		int listSize = listMKinmu.size();
		// The list holds employees times work types; for example 30 employees and 4 work types
		// give 120 rows, inserted as batches of 100 and 20.
		int rev  = (listSize / 100) + 1;
		if((listSize % 100) == 0){
			rev -= 1;
		}
		for(int i = 0; i < rev; i++){
			List<MKintaiKinmuDto> currentList = new ArrayList<MKintaiKinmuDto>();
			for(int k = 0; k < 100; k++){
				int count = k+(i*100);
				if(count >= listSize){
					break;
				}
				MKintaiKinmuDto mKinmuDto = listMKinmu.get(count);
				if(!chkExistDto(mKinmuDto)){
					break;
				}else{
					currentList.add(mKinmuDto);
				}
			}
			insertCount += compile().getMKintaiKinmuDao().insert(currentList.toArray(new MKintaiKinmuDto[currentList.size()]));
		}
		if(insertCount != listSize) {
			throw new MospException(1021);
		};
	}
	
	/**
	 * 画面表示処理モードの設定を行う。<br>
	 * 処理モードは、登録モードと表示モードの2種類存在するが、
	 * それぞれ以下の様な条件となる。<br>
	 * 処理モードの設定を行う前に、勤怠集計(M_KINTAI_KEISAN)が
	 * 作成されているかを検索し、作成されていない場合は、勤怠集計処理を
	 * 行えない状態なので、表示モードとする。<br>
	 * 処理モードが登録モードになる条件は、以下の通り。<br>
	 * ・勤怠集計(M_KINTAI_KEISAN)が存在し、集計完了でない<br>
	 * 上記以外の場合は、表示モードとする。集計完了の場合は再集計を行えない。<br>
	 * @throws Exception 全ての例外
	 */
	private void setMode() throws Exception {
		// VO準備
		AttendanceCompileCardVo vo = (AttendanceCompileCardVo)getVo();
		// 勤怠集計情報取得
		MKintaiKeisanDto dto = part().calculate().findForCalc();
		// 勤怠集計情報が存在しない場合
		if (chkExistDto(dto) == false) {
			// 表示モード
			vo.setMode(2);
			// エラーメッセージ
			vo.addErrMessage(getMessage("IC0011", ""));
			// Returning here keeps isCalculateFinish from being called when no calculation record
			// was found.
			return;
		}
		// 集計状態が集計完了の場合
		if (CalculatePart.isCalculateFinish(dto)) {
			// 表示モード
			vo.setMode(2);
			// エラーメッセージ
			vo.addErrMessage(getMessage("WC1028",
					dto.getKTNen() + "," + dto.getKTTuki()));
		} else {
			// 登録モード
			vo.setMode(1);
		}
	}
	
	/**
	 * 次画面に渡すパラメータを設定する。<br>
	 * パラメータはリクエストに設定する。<br>
	 * @throws Exception 例外
	 */
	private void setNextCmdInfo() throws Exception {
		// VO取得
		AttendanceCompileCardVo vo = (AttendanceCompileCardVo)getVo();
		// リクエストに本画面の部署選択状態を設定
		request.setAttribute("COMPILE_SECTION", vo.getPltSection());
		// リクエストに本画面の個人コードを設定
		request.setAttribute("COMPILE_K_CODE", vo.getTxtKCode());
		// The section and personal code are passed to the next screen as request attributes. The
		// completion message is replaced by warning WC1006 when a code was entered and
		// isNotUseKCode reports it.
		if (StringUtil.isNotNull(vo.getTxtKCode()) && part().human().isNotUseKCode(vo.getTxtKCode())) {
			setMessage(getMessage("WC1006", ""));
		} else {
			setMessage(getMessage("IC0002", ""));
		}
	}
	
}
