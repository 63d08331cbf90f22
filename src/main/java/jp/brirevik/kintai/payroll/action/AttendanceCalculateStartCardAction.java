/*
 * Handles the screen that sets the attendance calculation year and month. Every request first runs
 * init, which opens the connection, checks payroll authority and fills the year and month combos,
 * and then dispatches on cmd to show or update. show loads the current setting, or builds one from
 * the system date when none exists, and stores it in the session. update reads that session object
 * back, so it depends on show having run earlier in the same session.
 */
package jp.brirevik.kintai.payroll.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.kintai.payroll.dao.MKintaiKeisanDao;
import jp.brirevik.kintai.payroll.dto.MKintaiKeisanDto;
import jp.brirevik.kintai.payroll.vo.AttendanceCalculateStartCardVo;

/**
 * 勤怠計算開始画面用のアクション
 */
public class AttendanceCalculateStartCardAction extends KintaiCommonAction {
	// 定数項目定義
	/**
	 * コマンド。勤怠計算開始画面表示処理
	 */
	private static final String	CMD_START_CARD_SHOW		= "P1020";
	/**
	 * コマンド。勤怠計算開始画面更新処理
	 */
	private static final String	CMD_START_CARD_UPDATE	= "P1021";
	
	
	public void action() throws Exception {
		prepareVo(false);
		init(); // 初期化
		if (cmd.equals(CMD_START_CARD_SHOW)) { // 勤怠計算開始画面表示処理
			show();
		} else if (cmd.equals(CMD_START_CARD_UPDATE)) { // 勤怠計算開始画面更新処理
			update();
		} else { // 想定外のコマンド
			// Any command other than the two above is rejected with error 5001.
			throw new MospException(5001);
		}
	}
	
	protected BaseVo getSpecificVo() {
		return new AttendanceCalculateStartCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		// 会社別コネクション取得
		getConnection();
		// 給与計算担当確認
		confirmPayrollAuth();
		
		AttendanceCalculateStartCardVo vo = (AttendanceCalculateStartCardVo)getVo();
		
		// [コンボボックス情報セット処理]
		// 勤怠計算設定 --- 勤怠計算年コンボ
		vo.aryPltKTnen = StringUtil.getYearArray(MospUtility.getYear(getCalcMonth()), 1, 1);
		// 勤怠計算設定 --- 勤怠計算月コンボ
		vo.aryPltKTtuki = StringUtil.getMonthArray();
	}
	
	@Override
	protected void show() throws Exception {
		
		AttendanceCalculateStartCardVo vo = (AttendanceCalculateStartCardVo)getVo();
		// デフォルト値セット
		vo.setDefaultValues();
		// [既存設定数チェック処理]
		// 勤怠計算設定
		MKintaiKeisanDto dto = part().calculate().findForCalc();
		// [勤怠計算設定の項目セット]
		// 既存設定が無ければ「実行時の年月」から作成
		if (VariousUtil.isNull(dto)) {
			dto = new MKintaiKeisanDto();
			// With no stored setting, the year and month come from getCalcAttendanceMonth applied
			// to the current system date; no other field of the new dto is filled.
			Date calcMonth = getCalcAttendanceMonth(DateUtil.getSystemDate());
			dto.setKTNen(MospUtility.getYear(calcMonth));
			dto.setKTTuki(MospUtility.getMonth(calcMonth));
		}
		vo.setFields(dto);
		// セッションにデータセット
		setSessionDto(dto);
	}
	
	@Override
	protected void update() throws Exception {
		
		// 変数クラス宣言・代入
		MKintaiKeisanDto dto = (MKintaiKeisanDto)getSessionDto();
		AttendanceCalculateStartCardVo vo = (AttendanceCalculateStartCardVo)getVo();
		vo.setParams(request);
		// [既存データ削除処理]
		// 既存の勤怠計算設定があれば検証の上、削除する
		MKintaiKeisanDao dao = part().calculate().getKeisanDao();
		MKintaiKeisanDto oldDto = dao.findForUpdate();
		Date change = DateUtil.getFirstDateOfMonth(vo.getPltKTnen(), vo.getPltKTtuki());
		if (VariousUtil.isNotNull(oldDto)) {
			// 既存設定の勤怠計算年月と変更後の年月を検証
			Date current = DateUtil.getFirstDateOfMonth(oldDto.getKTNen(), oldDto.getKTTuki());
			// Validation runs before the delete, so the old row is removed only once validate
			// returns normally.
			vo.validate(oldDto, current, change);
			// 旧データ削除
			dao.delete(oldDto);
		}
		// [勤怠計算設定データ作成・登録処理]
		// データ項目セット
		vo.setDtoFields(dto);
		// 変更後の勤怠計算月に対応する給与支給年月日の設定
		dto.setKSNen(MospUtility.getYear(getCalcPayment(change)));
		dto.setKSTuki(MospUtility.getMonth(getCalcPayment(change)));
		dto.setKShi(MospUtility.getDay(getCalcPayment(change)));
		dao.insert(dto);
		// [登録データ取得処理]
		MKintaiKeisanDto retDto = dao.findForKey(dto.getKTNen());
		chkUpdate(retDto);
		vo.setFields(retDto); // 再設定
		vo.setMessage(getMessage("IC0002", ""));
		// コミット
		commit();
		// セッションにデータセット
		setSessionDto(retDto);
	}
	
}
