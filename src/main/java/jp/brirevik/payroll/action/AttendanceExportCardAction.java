/*
 * Shows the attendance export extraction screen. It reuses a VO of this type from the session
 * under "formerVo" or creates one, then resets and stores it. It fills the section, year and month
 * pull-downs and preselects the current calculation month and the user's own section. P1050 is the
 * only command accepted; any other throws MospException 5001.
 */
package jp.brirevik.payroll.action;

import java.util.Date;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.vo.AttendanceExportCardVo;

public class AttendanceExportCardAction extends MosPAction {
	
	/**
	 * コマンド_出力情報抽出画面呼出。<br>
	 */
	private static final String	CMD_EXPORT_CARD_SHOW	= "P1050";

	@Override
	public void action() throws Exception {
		// DB接続
		getConnection();
		// 給与権限確認
		confirmPayrollAuth();
		// VO取得
		AttendanceExportCardVo vo = getInitVo();
		// initVo処理
		init(vo);
		// コマンド判定
		if (cmd.equals(CMD_EXPORT_CARD_SHOW)) {
			// 出力情報抽出画面呼出
			
			show(vo);
		} else {
			// コマンド異常
			
			throw (new MospException(5001));
		}
	}
	 
	/**
	 * VO取得する。<br>
	 * @return VO
	 */
	@Override
	protected AttendanceExportCardVo getInitVo() {
		AttendanceExportCardVo vo = null;
		Object obj = session.getAttribute("formerVo");
		if (obj instanceof AttendanceExportCardVo) {
			vo = (AttendanceExportCardVo)obj;
		} else {
			vo = new AttendanceExportCardVo();
		}
		return vo;
	}
	 
	/**
	 * initVoを行う。
	 * @param vo VO
	 * @throws Exception 配列設定エラー
	 */
	protected void init(AttendanceExportCardVo vo) throws Exception {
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

		
		// 部署配列取得(計算権限がある場合は全部署を先頭に追加した全部署配列)
		if (hasCalculateAuth()) {
			// Users with calculation authority get every section, headed by a row with an empty
			// code labelled "全部署". Other users get only what getSectionArrayForManager returns.
			vo.aryPltSection = util.addArrayFirstRowValue(getSectionArrayAll(), "", "全部署");
		} else {
			vo.aryPltSection = getSectionArrayForManager();
		}
		// 年配列の取得
		vo.aryPltYear = util.getYearArray(MospUtility.getYear(getCalcMonth()), 1, 1);
		// 月配列の取得
		vo.aryPltMonth = util.getMonthArray();
	}
	
	/**
	 * 出力情報抽出画面を表示する。<br>
	 * 画面フィールドに代入する項目は以下の通りである。<br>
	 * 所属・年・月<br>
	 * @param vo VO
	 * @throws Exception 計算対象月取得エラー、フィールド設定エラー
	 */
	protected void show(AttendanceExportCardVo vo) throws Exception {
		Date current = getCalcMonth();
		// 選択年
		vo.setPltYear(String.valueOf(MospUtility.getYear(current)));
		// 選択月
		vo.setPltMonth(String.valueOf(MospUtility.getMonth(current)));
		// 選択部署
		vo.setPltSection(mKihon.getSCode());
	}

}
