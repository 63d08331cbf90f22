/*
 * Compiles monthly attendance summaries for payroll. The show command fills the screen with the
 * compile month, its date range and the user's own section, then sets whether compiling is
 * allowed. The register command builds, for each employee in scope, one summary row and one row
 * per work type from that employee's attendance records. It then deletes the month's old rows,
 * inserts the new ones in batches of 100 and commits. The scope is every section, one section, or
 * one employee code. getAttendanceList fills the inherited attendanceList, which getCompiledInfo
 * and getWorkTypeList then read, so they must follow it for the same employee. The VO is kept in
 * the session under "formerVo".
 */
package jp.brirevik.payroll.action;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.brirevik.common.action.KintaiCompileAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.CalculatePart;
import jp.brirevik.common.part.PartManager;
import jp.brirevik.kintai.dto.MSyukkinboDto;
import jp.brirevik.payroll.dto.MKintaiDto;
import jp.brirevik.payroll.dto.MKintaiKeisanDto;
import jp.brirevik.payroll.dto.MKintaiKinmuDto;
import jp.brirevik.payroll.vo.AttendanceCompileCardVo;

public class AttendanceCompileCardAction extends KintaiCompileAction {

	/**
	 * コマンド_集計画面呼出。<br>
	 */
	private static final String	CMD_COMPILE_CARD_SHOW		= "P1030";
	
	/**
	 * コマンド_集計実行。<br>
	 */
	private static final String	CMD_COMPILE_CARD_REGIST		= "P1031";
	
	@Override
	public void action() throws Exception {
		// DB接続
		getConnection();
		// 給与権限確認
		confirmPayrollAuth();
		// VO生成
		AttendanceCompileCardVo vo;
		// A VO left in the session by an earlier request of this screen is reused so its state
		// carries over. Any other object, or none, gives a fresh VO.
		Object obj = session.getAttribute("formerVo");
		if (obj instanceof AttendanceCompileCardVo) {
			vo = (AttendanceCompileCardVo)obj;
		} else {
			vo = new AttendanceCompileCardVo();
		}
		// メッセージクリア
		vo.clearMessage();
		// エラーフィールド情報クリア
		vo.clearErrField();
		// VO初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// VOをセット
		setVo(vo);
		// 戻り先URL取得
		setUrl(vo.getRetUrl());
		// VOをセッションに保存
		session.setAttribute("formerVo", vo);

		// 従業員情報取得
		getInfo(user.getUserId());
		// 部署配列取得(自身の所属部署及びその下位の配列取得)
		vo.aryPltSection = getSectionScopeArrayForPayroll();
		
		// 集計対象月を取得
		Date calcMonth = getCalcMonth();
		// Only P1030 (show) and P1031 (compile) are accepted; any other command ends in
		// MospException 5001.
		if (cmd.equals(CMD_COMPILE_CARD_SHOW)) {
			// 集計画面表示
			
			// 初回表示用文字列設定
			vo.setHidCompileYear(String.valueOf(MospUtility.getYear(calcMonth)));
			vo.setHidCompileMonth(String.valueOf(MospUtility.getMonth(calcMonth)));
			// The section pull-down starts on the section the logged-in employee belongs to.
			vo.setPltSection(getBelongSectionCode(mKihon.getKCode()));
			// 集計対象期間表示用文字列設定
			Date rangeMonth = util.getYearMonth(vo.getHidCompileYear(), vo.getHidCompileMonth());
			vo.setLblStartCompileDate(MospUtility.getDateString(getStartDate(rangeMonth), "yyyy/MM/dd"));
			vo.setLblEndCompileDate(MospUtility.getDateString(getEndDate(rangeMonth), "yyyy/MM/dd"));
			// 集計処理実行モード設定
			setMode(vo);
		} else if (cmd.equals(CMD_COMPILE_CARD_REGIST)) {
			// 集計実行処理
			
			// 集計処理
			runAttendanceCompile(vo, calcMonth);
			// コミット
			commit();
			// 次画面遷移
			setNextCmd("P1042");
			// 次画面用設定
			setNextCmdInfo(vo);
			
		} else {
			// コマンド異常
			
			throw (new MospException(5001));
		}
	}
	
	/**
	 * 集計処理を行う。<br>
	 * 選択された部署(未選択の場合は全部署)、または指定された社員コードを対象に集計し、
	 * 集計情報及び勤務種別別集計情報を登録する。<br>
	 * @param vo VO
	 * @param targetMonth 集計対象月
	 * @throws Exception 一覧取得エラー、集計処理エラー
	 */
	private void runAttendanceCompile(AttendanceCompileCardVo vo, Date targetMonth) throws Exception {
		
		if (conn == null) {
			// DBコネクション取得
			getConnection();
		}
		// Copies the submitted form into the VO so the section and employee code checked below are
		// the ones the user chose; it must run before those checks.
		vo.setParams(request);
		setCalcParam();
		//　前処理
		List<MKintaiDto> listMKintai = new ArrayList<MKintaiDto>();
		List<MKintaiKinmuDto> listMKinmu = new ArrayList<MKintaiKinmuDto>();
		
		// An empty section means every section, and an empty employee code means the whole
		// section. Both are compared with equals, so each value must be non-null here.
		if (vo.getPltSection().equals("")) {
			//　選択項目が全部門の場合
			
			// 全部門ループ開始
			String[][] arySections = getSectionArrayAll();
			// After this loop the whole month is deleted from both tables before inserting. Rows
			// of employees not returned by getBasisArray for any section are therefore removed and
			// not replaced.
			for (int i = 0; i < arySections.length; i++) {
				// 担当者配列取得
				String[] aryAllusers = getBasisArray(arySections[i][0],
						targetMonth);
				
				for (int j = 0; j < aryAllusers.length; j++) {
					// 出勤簿DTOリスト取得
					getAttendanceList(aryAllusers[j], targetMonth);
					
					// getCompiledInfo and getWorkTypeList both read attendanceList, which the
					// getAttendanceList call just above reloaded for this employee, so this order
					// must be kept.
					listMKintai.add(getCompiledInfo(aryAllusers[j],
							targetMonth, attendanceList));
					listMKinmu
							.addAll(getWorkTypeList(aryAllusers[j], targetMonth, attendanceList));
				}
				
			}
			
			// 集計対象月の集計情報を削除
			deleteTargetMonth(targetMonth);
			// 集計情報登録
			registMKintai(listMKintai, targetMonth);
			
			// 集計対象月の勤務種類別集計情報を削除
			deleteWorkType(targetMonth);
			// 勤務種別別集計情報登録
			registMKinmu(listMKinmu, targetMonth);
			
		} else {
			// 選択項目が部門である場合
			
			if (vo.getTxtKCode().equals("")) {
				// 部門のみ選択された場合
				
				// 担当者配列
				String[] aryUsers = getBasisArray(vo.getPltSection(),
						targetMonth);
						
				// In the section branch, registMKintaiForSection deletes and inserts only the
				// listed employees' summaries. The work-type rows are deleted by the same user
				// array before being inserted.
				for (int i = 0; i < aryUsers.length; i++) {
					// 出勤簿DTOリスト取得
					getAttendanceList(aryUsers[i], targetMonth);

					listMKintai.add(getCompiledInfo(aryUsers[i],
							targetMonth, attendanceList));
					
					listMKinmu
							.addAll(getWorkTypeList(aryUsers[i], targetMonth, attendanceList));
				}
				
				// 選択された部門の集計情報を削除して登録
				registMKintaiForSection(listMKintai, targetMonth);
				
				// 選択された部門に該当する担当者の勤務種別別集計情報を削除
				deleteWorkType(aryUsers, targetMonth);
				
				// 選択された部門に該当する担当者の勤務種別別集計情報の登録
				registMKinmu(listMKinmu, targetMonth);
				
			} else {
				// 社員コードが指定された場合
				boolean isExist = chkExistDto(getBasisInfo(vo.getTxtKCode()));
				
				// If the code matches no basis record, nothing is compiled or deleted.
				// setNextCmdInfo later reports this with the WC1006 message.
				if (isExist == true) {
					// 基本情報DTOが存在する場合のみ実行

					getAttendanceList(vo.getTxtKCode(), targetMonth);
					listMKintai.add(getCompiledInfo(vo.getTxtKCode(),
							targetMonth, attendanceList));

					listMKinmu.addAll(getWorkTypeList(vo.getTxtKCode(),
							targetMonth, attendanceList));

					// 指定担当者の勤怠情報を削除
					deleteTargetMonth(vo.getTxtKCode(), targetMonth, vo);

					// By this point deleteTargetMonth has removed the employee's old row and
					// checked through chkDuplicate that none remains, so this one-element list is
					// inserted alone.
					registMKintai(listMKintai, targetMonth);

					// 指定従業員に該当する情報を削除
					deleteWorkType(vo.getTxtKCode(), targetMonth);

					// 指定従業員に該当する勤務種別別集計情報を登録
					registMKinmu(listMKinmu, targetMonth);
				}
			}
		}
		
	}
	
	/**
	 * 指定された出勤簿リストから勤務種別別集計データを取得する。<br>
	 * 出勤簿リストは、指定された従業員、集計月でフィルタリングされていなければならない。
	 * @param kCode 対象担当者コード
	 * @param targetMonth 集計対象月
	 * @param attendanceList 出勤簿情報リスト
	 * @return 勤務種別別集計情報リスト
	 * @throws Exception 勤務種別マスタデータの取得に失敗した場合
	 */
	private List<MKintaiKinmuDto> getWorkTypeList(String kCode, Date targetMonth, List<MSyukkinboDto> attendanceList)
		throws Exception {
		
		// The list holds one entry per work type for this employee, including types with no
		// matching records, which get all-zero totals. For example, 3 work types and 50 employees
		// give 150 rows.
		List<MKintaiKinmuDto> listMKinmu = new ArrayList<MKintaiKinmuDto>();
		String[][] aryWorkType = getWorkTypeArrayAll();

		// Column 0 of each work-type row is the type code matched against each record's getKinmu
		// value.
		for (int k = 0; k < aryWorkType.length; k++) {
			listMKinmu.add(getCompileForWorkType(kCode, targetMonth,
					aryWorkType[k][0], attendanceList));
		}
		
		return listMKinmu;
	}
	
	/**
	 * 出勤簿リストから指定勤務種別の集計値を算出する。<br>
	 * @param kCode 対象担当者コード
	 * @param targetMonth 集計対象月
	 * @param WorkType 勤務種別
	 * @param attendanceList 出勤簿情報リスト
	 * @return 勤務種別別集計情報
	 */
	private MKintaiKinmuDto getCompileForWorkType(String kCode, Date targetMonth, String WorkType,
		List<MSyukkinboDto> attendanceList) {
		
		// 勤務種別別集計情報
		MKintaiKinmuDto mKinmuDto = new MKintaiKinmuDto();
		
		// 各集計項目
		int totalOver = 0;
		int totalLateNight = 0;
		int totalHolidayWork = 0;
		int totalWorkDays = 0;
		int syokuji = 0;
		int cyoku1 = 0;
		int cyoku2 = 0;
		int cyoku3 = 0;
		int hoka1 = 0;
		int hoka2 = 0;
		int hoka3 = 0;
		int hoka4 = 0;
		int hoka5 = 0;
		//　集計
		Iterator<MSyukkinboDto> it = attendanceList.iterator();
		// Only records whose work type equals WorkType are summed; every other record is ignored.
		while (it.hasNext()) {
			MSyukkinboDto dto = it.next();
			if (dto.getKinmu().equals(WorkType)) {
				totalOver += dto.getZaJikan();
				totalLateNight += dto.getSnJikan();
				totalHolidayWork += dto.getKsJikan();
				// A record adds a working day only when getKinmuJi is above zero. Its hours and
				// other counts are summed whether or not that is true.
				if (dto.getKinmuJi() > 0) {
					totalWorkDays++;
				}
				syokuji += dto.getSyokuji();
				cyoku1 += dto.getCyoku1();
				cyoku2 += dto.getCyoku2();
				cyoku3 += dto.getCyoku3();
				hoka1 += dto.getHoka1();
				hoka2 += dto.getHoka2();
				hoka3 += dto.getHoka3();
				hoka4 += dto.getHoka4();
				hoka5 += dto.getHoka5();
			}
		}
		
		// 集計値DTOに代入
		mKinmuDto.setKCode(kCode);
		// The month key uses the same short year-month conversion that the delete and find calls
		// use, so the rows written here are the ones those calls match.
		mKinmuDto.setSikyuYM(util.convDateToStringYearMonthShort(targetMonth));
		mKinmuDto.setKinmu(WorkType);
		mKinmuDto.setSNissu(totalWorkDays);
		mKinmuDto.setZaJikan(totalOver);
		mKinmuDto.setSZJikan(totalLateNight);
		mKinmuDto.setHSJikan(totalHolidayWork);
		mKinmuDto.setSyokuji(syokuji);
		mKinmuDto.setCyoku1(cyoku1);
		mKinmuDto.setCyoku2(cyoku2);
		mKinmuDto.setCyoku3(cyoku3);
		mKinmuDto.setHoka1(hoka1);
		mKinmuDto.setHoka2(hoka2);
		mKinmuDto.setHoka3(hoka3);
		mKinmuDto.setHoka4(hoka4);
		mKinmuDto.setHoka5(hoka5);
		
		return mKinmuDto;
	}
	


	/**
	 * 集計情報の削除処理を行う。<br>
	 * 指定した集計対象月のDTOデータを削除する。<br>
	 * @param targetMonth 集計対象月
	 * @throws Exception 集計データの削除に失敗した場合
	 */
	private void deleteTargetMonth(Date targetMonth) throws Exception {
		// テーブルロック
		kintaiDao().tableLock(util.convDateToStringYearMonthShort(targetMonth));

		// Deletes every summary row of the month. The export lookup for that month is then passed
		// to chkExistObject as the deletion check, and its boolean result is not used here.
		kintaiDao().delete(
				util.convDateToStringYearMonthShort(targetMonth));

		// 削除確認
		chkExistObject(kintaiDao().findForExport(
				util.convDateToStringYearMonthShort(targetMonth)));

	}
	
	/**
	 * 指定担当者の集計情報を削除する。<br>
	 * 削除後、集計情報が残っていないかを確認する。
	 * @param kCode 対象担当者コード
	 * @param targetMonth 集計対象月
	 * @param vo VO
	 * @throws Exception 集計情報削除エラー
	 */
	private void deleteTargetMonth(String kCode, Date targetMonth, AttendanceCompileCardVo vo) throws Exception {
		// テーブルロック
		kintaiDao().tableLock(kCode, util.convDateToStringYearMonthShort(targetMonth));

		// The row is read first because delete takes a DTO; when no row exists, the delete is
		// skipped.
		MKintaiDto currentDto = kintaiDao().findForKey(kCode,
				util.convDateToStringYearMonthShort(targetMonth));

		// 現在のデータがある場合のみ削除
		if (chkExistDto(currentDto)) {
			// 集計情報の削除
			kintaiDao().delete(currentDto);
		}

		// 集計情報DTOが正しく削除されたかの確認。
		MKintaiDto deletedDto = kintaiDao().findForKey(kCode,
				util.convDateToStringYearMonthShort(targetMonth));
		// Re-reads the same key after the delete and hands it to chkDuplicate, which receives the
		// VO along with it.
		chkDuplicate(deletedDto, vo);
	}
	
	/**
	 * 集計情報を削除する。<br>
	 * @param aryDto 削除対象DTO配列
	 * @param targetMonth 集計対象月
	 * @return 削除件数
	 * @throws Exception 集計情報削除エラー
	 */
	private int deleteMKintai(MKintaiDto[] aryDto, Date targetMonth) throws Exception {
		// The DAO's deletion count is returned, but registMKintaiForSection ignores it.
		return kintaiDao().delete(aryDto,
				util.convDateToStringYearMonthShort(targetMonth));
	}
	
	/**
	 * 勤務種別集計データを削除する。<br>
	 * 指定した集計対象月のDTOデータを削除する。<br>
	 * @param targetMonth 集計対象月
	 * @return 削除確認結果
	 * @throws Exception 集計データの削除に失敗した場合
	 */
	private boolean deleteWorkType(Date targetMonth) throws Exception {
		// テーブルロック
		kinmuDao().tableLock(util.convDateToStringYearMonthShort(targetMonth));
		// 対象月の集計データを削除
		kinmuDao().delete(util.convDateToStringYearMonthShort(targetMonth));
		// 削除確認
		return chkExistObject(kinmuDao().findForCondition(
				util.convDateToStringYearMonthShort(targetMonth)));
	}
	
	/**
	 * 勤務種別集計データを削除する。<br>
	 * 指定した担当者、集計対象月のDTOデータを削除する。<br>
	 * @param kCode 対象担当者コード
	 * @param targetMonth 集計対象月
	 * @return 削除確認結果
	 * @throws Exception 集計データの削除に失敗した場合
	 */
	private boolean deleteWorkType(String kCode, Date targetMonth) throws Exception {
		// テーブルロック
		kinmuDao()
				.tableLock(kCode, util.convDateToStringYearMonthShort(targetMonth));

		// Removes every work-type row of this employee and month. The later lookup is passed to
		// chkExistObject, and the callers ignore the boolean returned.
		kinmuDao().delete(kCode, util.convDateToStringYearMonthShort(targetMonth));

		// 削除確認
		return chkExistObject(kinmuDao().findForCondition(kCode, util.convDateToStringYearMonthShort(targetMonth)));
		
	}
	
	/**
	 * 勤務種別集計データを削除する。<br>
	 * 指定した担当者群、集計対象月のDTOデータを100件ずつ削除する。<br>
	 * @param aryUsers 対象担当者コード配列
	 * @param targetMonth 集計対象月
	 * @throws Exception 集計データの削除に失敗した場合
	 */
	private void deleteWorkType(String[] aryUsers, Date targetMonth) throws Exception {
		// テーブルロック
		kinmuDao()
				.tableLock(aryUsers, util.convDateToStringYearMonthShort(targetMonth));

		// 配列分割(SQL対応)
		String[] aryKcode;
		// Codes are deleted in chunks of at most 100. For 250 users, the loop deletes indexes 0-99
		// and 100-199 and stops at i=2 because 250-200=50<100. The remainder block then deletes
		// the 50 codes from index 200. For 200 users, the remainder is 0 and no extra call is
		// made. For 0 users, only the lock runs.
		int div = 100;
		int i;
		for (i = 0; aryUsers.length - i * div >= div; i++) {
			aryKcode = new String[div];
			System.arraycopy(aryUsers, i * div, aryKcode, 0, div);
			kinmuDao().delete(aryKcode,
					util.convDateToStringYearMonthShort(targetMonth));
		}

		if (aryUsers.length % div != 0) {
			aryKcode = new String[aryUsers.length % div];
			System.arraycopy(aryUsers, i * div, aryKcode, 0, aryKcode.length);

			kinmuDao().delete(aryKcode,
					util.convDateToStringYearMonthShort(targetMonth));
		}
	}
	
	/**
	 * 勤怠情報をデータベースに登録する。<br>
	 * @param listMKintai 登録するDTOのリスト
	 * @param targetMonth 集計対象月
	 * @throws Exception 登録処理に失敗した場合
	 */
	private void registMKintai(List<MKintaiDto> listMKintai, Date targetMonth) throws Exception {
		
		int insertCount = 0;
		int rev = 0;

		// 配列分割(SQL対応)
		int div = 100;
		// rev is the number of batches, the ceiling of size/100. For example, 230 DTOs give
		// 230/100+1 = 3 batches of 100, 100 and 30, and an empty list gives 0 batches.
		if (listMKintai.size() % div == 0) {
			rev = listMKintai.size() / div;
		} else {
			rev = listMKintai.size() / div + 1;
		}

		for (int i = 0; i < rev; i++) {
			List<MKintaiDto> currentList = new ArrayList<MKintaiDto>();

			for (int k = 0; k < div; k++) {
				int count = k + i * div;
				if (count >= listMKintai.size()) {
					break;
				}
				MKintaiDto mKintaiDto = listMKintai.get(count);
				// A DTO failing chkExistDto ends its batch early, and the rest of that batch is
				// not inserted. The count check below then throws.
				if (chkExistDto(mKintaiDto) == false) {
					break;
				}
				currentList.add(mKintaiDto);
			}

			// The batch is copied into an array because the DAO insert takes an array.
			MKintaiDto[] aryKintai = new MKintaiDto[currentList.size()];
			for (int j = 0; j < aryKintai.length; j++) {
				aryKintai[j] = currentList.get(j);
			}
			insertCount += registCompile(aryKintai, targetMonth);
		}
		
		// 登録処理数と件数が同じか
		if (insertCount != listMKintai.size()) {
			throw (new MospException(1021));
		}
		
	}
	
	/**
	 * 部門単位の勤怠情報を削除してからデータベースに登録する。<br>
	 * @param listMKintai 登録するDTOのリスト
	 * @param targetMonth 集計対象月
	 * @throws Exception 登録処理に失敗した場合
	 */
	private void registMKintaiForSection(List<MKintaiDto> listMKintai, Date targetMonth) throws Exception {
		// テーブルロック
		kintaiDao().tableLock(listMKintai,
				util.convDateToStringYearMonthShort(targetMonth));

		int insertCount = 0;
		int rev = 0;

		// 配列分割(SQL対応)
		int div = 100;
		if (listMKintai.size() % div == 0) {
			rev = listMKintai.size() / div;
		} else {
			rev = listMKintai.size() / div + 1;
		}

		for (int i = 0; i < rev; i++) {
			List<MKintaiDto> currentList = new ArrayList<MKintaiDto>();

			for (int k = 0; k < div; k++) {
				int count = k + i * div;
				if (count >= listMKintai.size()) {
					break;
				}
				MKintaiDto mKintaiDto = listMKintai.get(count);
				if (chkExistDto(mKintaiDto) == false) {
					break;
				}
				currentList.add(mKintaiDto);
			}

			MKintaiDto[] aryKintai = new MKintaiDto[currentList.size()];
			for (int j = 0; j < aryKintai.length; j++) {
				aryKintai[j] = currentList.get(j);
			}

			// Each batch's existing rows are deleted just before that batch is inserted, so only
			// the listed employees' rows for the month are replaced.
			deleteMKintai(aryKintai, targetMonth);

			insertCount += registCompile(aryKintai, targetMonth);
		}
		
		// 登録処理数と件数が同じか
		if (insertCount != listMKintai.size()) {
			throw (new MospException(1021));
		}
	}
	
	/**
	 *  集計情報をデータベースに登録する。<br>
	 *  @param aryDto DTO配列
	 *  @param targetMonth 集計対象月
	 *  @return 登録数
	 *  @throws Exception 集計情報DTOに不正項目があるか、登録処理に失敗した場合
	 */
	private int registCompile(MKintaiDto[] aryDto, Date targetMonth) throws Exception {
		// 登録処理
		return kintaiDao().insert(aryDto);

	}
	
	/**
	 * 勤務種別別集計情報をデータベースに登録する。<br>
	 * @param listMKinmu 登録するDTOのリスト
	 * @param targetMonth 集計対象月
	 * @throws Exception 登録処理に失敗した場合
	 */
	private void registMKinmu(List<MKintaiKinmuDto> listMKinmu, Date targetMonth) throws Exception {
		
		int insertCount = 0;
		int rev = 0;

		// 配列分割(SQL対応)
		int div = 100;
		// Uses the same ceiling batching as registMKintai. For example, 150 work-type rows give 2
		// batches of 100 and 50.
		if (listMKinmu.size() % div == 0) {
			rev = listMKinmu.size() / div;
		} else {
			rev = listMKinmu.size() / div + 1;
		}

		for (int i = 0; i < rev; i++) {
			List<MKintaiKinmuDto> currentList = new ArrayList<MKintaiKinmuDto>();

			for (int k = 0; k < div; k++) {
				int count = k + i * div;
				if (count >= listMKinmu.size()) {
					break;
				}
				MKintaiKinmuDto mKinmuDto = listMKinmu.get(count);
				if (chkExistDto(mKinmuDto) == false) {
					break;
				}
				currentList.add(mKinmuDto);
			}

			MKintaiKinmuDto[] aryKinmu = new MKintaiKinmuDto[currentList.size()];
			for (int j = 0; j < aryKinmu.length; j++) {
				aryKinmu[j] = currentList.get(j);
			}
			insertCount += registWorkType(aryKinmu, targetMonth);

		}
		
		// 登録処理数と件数が同じか
		if (insertCount != listMKinmu.size()) {
			throw (new MospException(1021));
		}
		
	}
	
	/**
	 *  勤務種別集計情報をデータベースに登録する。<br>
	 *  @param aryDto DTO配列
	 *  @param targetMonth 集計対象月
	 *  @return 登録数
	 *  @throws Exception 勤務種別集計情報DTOに不正項目があるか、登録処理に失敗した場合
	 */
	private int registWorkType(MKintaiKinmuDto[] aryDto, Date targetMonth) throws Exception {
		// 登録処理
		return kinmuDao().insert(aryDto);
		
	}
	
	/**
	 * 集計処理実行モードを設定する。<br>
	 * 勤怠管理情報を取得し、計算済みであれば集計実行を行えないモードにする。<br>
	 * 計算前であれば集計実行を行えるモードにする。
	 * @param vo VO
	 * @throws Exception 勤怠管理情報の取得に失敗した場合
	 */
	private void setMode(AttendanceCompileCardVo vo) throws Exception {
		// 勤怠管理情報取得
		MKintaiKeisanDto dto = PartManager.calculate(partInfo()).findForCalc();
		// Mode 1 is set only when the calculation control record exists and its calculation is not
		// finished. A finished or missing record gives mode 2 with a message.
		if (chkExistDto(dto)) {
			// 集計済みの場合
			if (CalculatePart.isCalculateFinish(dto)) {
				
				// 操作抑止
				vo.setMode(2);
				// 集計済み
				String msgdate = new StringBuilder(
						String.valueOf(dto.getKTNen())).append(",").append(
						dto.getKTTuki()).toString();
				vo.addErrMessage(MospUtility.getMessage(msg, "WC1028", msgdate));
			} else {
				// 通常状態
				vo.setMode(1);
			}
		} else {
			// 勤怠管理情報が存在しない場合
			vo.setMode(2);
			// With no calculation control record, compiling is blocked and IC0011 is shown.
			vo.addErrMessage(MospUtility.getMessage(msg, "IC0011", ""));
		}
	}
	
	/**
	 * 次画面遷移時のリクエスト情報を設定する。<br>
	 * @param vo VO
	 * @throws Exception 設定失敗
	 */
	private void setNextCmdInfo(AttendanceCompileCardVo vo) throws Exception {
		// 選択部署設定
		request.setAttribute("COMPILE_SECTION", vo.getPltSection());
		// 社員コード設定
		request.setAttribute("COMPILE_K_CODE", vo.getTxtKCode());
		// 実行メッセージ設定
		if (vo.getTxtKCode().equals("")
				|| chkExistDto(getBasisInfo(vo.getTxtKCode()))) {
			// IC0002 is used when no code was given or the code was found. WC1006 covers a code
			// with no basis record, which runAttendanceCompile skipped.
			request.setAttribute("message", MospUtility.getMessage(msg,
					"IC0002", ""));
		} else {
			request.setAttribute("message", MospUtility.getMessage(msg,
					"WC1006", ""));
		}

	}


}
