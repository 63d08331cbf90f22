/*
 * Lets payroll staff view and correct one employee's monthly attendance summary. The select
 * command finds the saved summary for the employee and year-month given by key1 and key2. If none
 * exists, it compiles one from attendance records without saving it. The register command
 * validates the form, copies the fields into the DTO kept in the session, then either updates the
 * existing row after an exclusive check or inserts a new one after a duplicate check. The stored
 * row is then read back. The session attribute "dto" carries the DTO from select to register, so
 * register relies on a prior select.
 */
package jp.brirevik.payroll.action;

import java.util.Date;

import jp.brirevik.common.action.KintaiCompileAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.payroll.dto.MKintaiDto;
import jp.brirevik.payroll.vo.CompileAmendmentCardVo;

public class CompileAmendmentCardAction extends KintaiCompileAction {
	
	/**
	 * コマンド_社員コード年月選択。<br>
	 */
	private static final String	CMD_AMENDMENT_CARD_SELECT	= "P1046";
	
	/**
	 * コマンド_勤怠情報修正登録。<br>
	 */
	private static final String	CMD_AMENDMENT_CARD_REGIST	= "P1047";

	@Override
	public void action() throws Exception {
		// DB接続
		getConnection();
		// 給与権限確認
		confirmPayrollAuth();
		// VO生成
		CompileAmendmentCardVo vo = new CompileAmendmentCardVo();
		// VOの初期化
		vo.initVo(cfg, msg, nam, cmd, aspUser, user);
		// VOに画面情報を設定
		vo.setParams(request);
		// VOをセット
		setVo(vo);
		// 戻り先URL取得
		setUrl(vo.getRetUrl());
		// セッション情報からMKintaiDtoを取得
		Object obj = session.getAttribute("dto");
		// The DTO is null when the session holds none or holds another type; regist then starts
		// from a new DTO.
		MKintaiDto dto = ( obj instanceof MKintaiDto ) ? ( MKintaiDto ) obj : null;
		// プルダウンリスト設定
		setPullDownList(vo);

		
		// コマンド判定
		if (cmd.equals(CMD_AMENDMENT_CARD_SELECT)) {
			// 社員コード基準月情報取得とその表示実行
			
			// フィールドの初期化
			dto = select(vo);
			// sessionにdtoを保存
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_AMENDMENT_CARD_REGIST)) {
			// 勤怠情報修正登録実行
			
			// 登録
			dto = regist(vo, dto);
			// コミット
			commit();
			// 処理後処理
			vo.setMode(1);
			// sessionにdtoを保存
			session.setAttribute("dto", dto);
		} else {
			// コマンド異常
			
			throw (new MospException(5001));
		}
	}
	
	/**
	 * 基準社員の勤怠管理データを選択表示する。<br>
	 * 勤怠管理データを取得し、取得した勤怠管理データを用いてフィールドの初期化を行う。<br>
	 * また、画面モードを、勤怠管理情報の有無及び対象月が給与計算中の月より前かどうかによって決定する。<br>
	 * @param vo VO
	 * @return 勤怠管理データ
	 * @exception Exception 勤怠管理データ取得、フィールド設定、基準日取得エラー
	 */
	private MKintaiDto select(CompileAmendmentCardVo vo) throws Exception {
		if (conn == null) {
			// DBコネクション取得
			getConnection();
		}
		
		// 社員コード取得
		String kcode = getBasisInfo(key1).getKCode();
		
		// key2がDtoの「年-月」にあたる
		MKintaiDto currentDto = kintaiDao().findForKey(kcode, key2);
		
		// 年-月表示を「-」で年、月に分割
		String target[] = StringUtil.divideByHyphen(key2);
		
		// 基準月初日取得
		Date targetMonth = DateUtil.getFirstDateOfMonth(target[0], target[1]);
		
		MKintaiDto dto;
		// A saved summary takes priority. Otherwise getAttendanceList fills attendanceList, which
		// getCompiledInfo reads, and the result stays unsaved until regist.
		if (chkExistDto(currentDto)) {
			// 集計情報が存在していた場合
			
			dto = currentDto;
			
		} else {
			// 集計情報が存在しない場合
			
			getAttendanceList(kcode, targetMonth);
			
			dto = getCompiledInfo(kcode, targetMonth, attendanceList);
		}
		
		// フィールドに値設定
		vo.setFields(dto);
		
		// フィールド設定。
		setAmendmentInfo(vo, kcode, targetMonth);
		
		// 画面モードの設定
		if (!chkExistDto(part().calculate().findForCalc())) {
			// 給与計算中の月がまだ設定されていない場合
			vo.setMode(2);
		} else {
			
			// Months before the current calculation month are read-only (mode 2); the calculation
			// month and later months can be edited.
			if (targetMonth.compareTo(getCalcMonth()) < 0) {
				vo.setMode(2);
			} else {
				// 対象月が給与計算中の月以降の場合
				vo.setMode(1);
			}

		}
		
		return dto;
	}
	

	/**
	 * 修正された勤怠情報をデータベースに登録する。<br>
	 * @param vo VO
	 * @param dto セッションに保存された勤怠情報DTO
	 * @return 登録後の勤怠情報DTO
	 * @exception Exception 入力チェック、MKintaiDto登録エラー
	 */
	private MKintaiDto regist(CompileAmendmentCardVo vo, MKintaiDto dto) throws Exception {
		// フィールドに対して入力チェック
		vo.validate();
		
		// 入力チェック通過後
		
		// 基準月(給与計算対象月)
		Date targetMonth = DateUtil.getFirstDateOfMonth(vo.getHidYear(), vo.getHidMonth());
		
		// Without a DTO from the session, the form fields are copied onto a fresh DTO and it is
		// inserted as a new row.
		if (dto == null) {
			dto = new MKintaiDto();
		}
		
		// フィールドの値をDTOに代入
		vo.setDtoFields(dto);
		
		// The month is set after setDtoFields, so it is taken from the hidden year and month, not
		// from the copied fields.
		dto.setSikyuYM(DateUtil.convDateToStringYearMonthShort(targetMonth));
		
		// 条件抽出と排他制御のため、修正対象と同じ勤怠管理データをデータベースから取得。
		MKintaiDto currentDto = kintaiDao().findForKey(vo.getHidKCode(),
				DateUtil.convDateToStringYearMonthShort(targetMonth));
		
		
		// chkExclusive compares the row just read with the one from findForUpdate before the
		// update is allowed.
		if (chkExistDto(currentDto)) {
			// 勤怠情報DTOが登録済みの場合
			
			// 勤怠情報集計の更新前チェック
			chkExclusive(currentDto, kintaiDao().findForUpdate(vo.getHidKCode(),
					DateUtil.convDateToStringYearMonthShort(targetMonth)), vo);
			
			// 勤怠情報集計更新
			kintaiDao().update(dto);
			
		} else {
			// 勤怠情報DTOが未登録の場合
			
			//　集計情報DTOの重複確認。 
			MKintaiDto registedDto = kintaiDao().findForKey(
					vo.getHidKCode(),
					DateUtil.convDateToStringYearMonthShort(targetMonth));
			chkDuplicate(registedDto, vo);
			
			// 集計情報DTOの登録 
			kintaiDao().insert(dto);
		}
		
		// 集計情報DTOに値設定
		MKintaiDto retDto = kintaiDao().findForKey(dto.getKCode(),
				dto.getSikyuYM());
		
		// 更新チェック
		chkUpdate(retDto);
		// 修正完了メッセージ
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		
		// フィールド設定。
		setAmendmentInfo(vo, retDto.getKCode(), targetMonth);
		
		return retDto;
	}
	
	/**
	 * フィールドに対してプルダウンリストの情報を設定する。<br>
	 * @param vo VO
	 * @throws Exception 配列設定エラー
	 */
	private void setPullDownList(CompileAmendmentCardVo vo) throws Exception {
		if (conn == null) {
			// DBコネクション取得
			getConnection();
		}
		
		// Both arrays come from the code master under these category names. The full-attendance
		// flag pull-down has the two choices "無" and "有".
		vo.aryAllowance = getMosPCodeArray("手当名称");
		vo.aryHolidayReason = getMosPCodeArray("休暇理由");
		vo.aryPerfectAttendanceFlag = StringUtil.getFlagArray("無", "有");
	}
	
	/**
	 * フィールドに対して、勤怠情報修正画面の基本情報を設定する。<br>
	 * 修正対象となる社員コード、社員名、部署、月を設定する。<br>
	 * @param vo VO
	 * @param kcode 社員コード
	 * @param targetMonth 基準月
	 * @throws Exception DTO取得エラー
	 */
	private void setAmendmentInfo(CompileAmendmentCardVo vo, String kcode, Date targetMonth) throws Exception {
		
		vo.setHidKCode(kcode);
		vo.setLblKCode(kcode);
		vo.setLblKName(getKName(kcode));
		vo.setLblSection(getSectionName(getBasisInfo(kcode).getSCode()));
		vo.setHidYear(String.valueOf(MospUtility.getYear(targetMonth)));
		vo.setHidMonth(String.valueOf(MospUtility.getMonth(targetMonth)));
		// The hidden year and month set here are what regist reads back to rebuild the target
		// month.
		vo.setLblSelectDate(MospUtility.getDateString(targetMonth, "yyyy年 M月"));
	}

}
