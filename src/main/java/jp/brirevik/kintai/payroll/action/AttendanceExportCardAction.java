/*
 * Shows the payroll screen for exporting compiled attendance data. action() always runs init(),
 * which opens the connection, checks payroll authority and fills the combo boxes. show() then
 * preselects the processing year, the month and the user's own section. Any other command raises
 * error 5001.
 */
package jp.brirevik.kintai.payroll.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.kintai.payroll.vo.AttendanceExportCardVo;

/**
 * 勤怠集計データ出力画面のアクションクラスである。
 */
public class AttendanceExportCardAction extends KintaiCommonAction {
	
	/**
	 * 出力画面表示コマンドである。<br>
	 */
	private static final String	CMD_EXPORT_CARD_SHOW	= "P1050";
	
	
	public void action() throws Exception {
		
		// Vo準備・初期化
		prepareVo(false);
		init();
		if (cmd.equals(CMD_EXPORT_CARD_SHOW)) {
			// 画面表示
			show();
		} else {
			// コマンド無し
			throw new MospException(5001);
		}
	}

	protected BaseVo getSpecificVo() {
		return new AttendanceExportCardVo();
	}
	
	/**
	 * Users with calculate authority get every section plus a leading row with an empty value;
	 * other users get only the sections returned for a manager. The year list is built around the
	 * processing month's year.
	 */
	@Override
	protected void init() throws Exception {
		// データベースへのコネクション取得
		getConnection();
		// 給与権限の確認
		confirmPayrollAuth();
		// 勤怠集計期間設定(自分自身の勤怠情報)
		getInfo(user.getUserId());
		// VO準備
		AttendanceExportCardVo vo = (AttendanceExportCardVo) getVo();
		
		//部署コンボボックス選択状態設定
		if (hasCalculateAuth()) {
			//集計権限を持つ場合
			vo.aryPltSection = StringUtil.addArrayFirstRowValue(getSectionArrayAll(), "", "\u5168\u90e8\u7f72");
		} else {
			//管理者の場合
			vo.aryPltSection = getSectionArrayForManager();
		}
		//年コンボボックス
		vo.aryPltYear = StringUtil.getYearArray(MospUtility.getYear(getCalcMonth()),1, 1);
		//月コンボボックス
		vo.aryPltMonth = StringUtil.getMonthArray();
	}

	@Override
	protected void show() throws Exception {
		// VO取得
		AttendanceExportCardVo vo = (AttendanceExportCardVo)getVo();
		// 処理月設定
		Date current = getCalcMonth();
		vo.setPltYear(String.valueOf(MospUtility.getYear(current)));
		vo.setPltMonth(String.valueOf(MospUtility.getMonth(current)));
		vo.setPltSection(userBasis.getSCode());
	}
	
}
