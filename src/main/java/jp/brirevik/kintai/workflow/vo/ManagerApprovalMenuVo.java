/*
 * Holds the manager approval menu screen's data: a table of menu entries given to setFields and a
 * table of pending overtime requests that setPendingOverTimeList builds from request DTOs. Both
 * tables start as empty arrays, so the getters and the pending count work before anything is set.
 */
package jp.brirevik.kintai.workflow.vo;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.kintai.workflow.dto.CtOvertimeRequestDto;

/**
 * 上長承認メニュー画面用Vo<br>
 */
public class ManagerApprovalMenuVo extends MosPVo {
	
	/**
	 * デフォルトシリアルＩＤ。<br>
	 */
	private static final long	serialVersionUID	= -3318275460914457127L;
	
	/**
	 * 承認メニュー(第一項：遷移コマンド、第二項：項目名)。<br>
	 */
	private String[][]			aryApplication;
	
	/**
	 * 承認待ちの残業申請(第一項：伝票番号、第二項：社員コード、第三項：勤務日、第四項：時間外終了時刻)。<br>
	 */
	private String[][]			aryPendingOverTime;
	
	
	/**
	 * コンストラクタ
	 */
	public ManagerApprovalMenuVo() {
		// 画面ＪＳＰファイルのパス取得
		setViewPath(getClassName());
		aryApplication = new String[0][];
		aryPendingOverTime = new String[0][];
	}
	
	@Override
	protected void setSubTitle() {
		// The subtitle is the second element of the manager approval menu constant.
		subTitle = MosPMenuConst.getMenuManagerApproval()[1];
	}
	
	/**
	 * 承認メニューを設定する。<br>
	 * @param aryApplication 承認メニュー(第一項：遷移コマンド、第二項：項目名)
	 */
	public void setFields(String[][] aryApplication) {
		// Null becomes an empty table so the view can always loop over it.
		this.aryApplication = aryApplication == null ? new String[0][] : aryApplication;
	}
	
	/**
	 * @return 承認メニュー(第一項：遷移コマンド、第二項：項目名)
	 */
	public String[][] getAryApplication() {
		return aryApplication;
	}
	
	/**
	 * 承認待ちの残業申請を設定する。<br>
	 * @param list 承認待ちの残業申請のリスト
	 */
	public void setPendingOverTimeList(List<CtOvertimeRequestDto> list) {
		List<String[]> rows = new ArrayList<String[]>();
		for (CtOvertimeRequestDto dto : list) {
			// Each request becomes one row of four strings in list order: voucher number, employee
			// code, formatted work date and overtime end time.
			rows.add(new String[] { String.valueOf(dto.getVoucher()), dto.getKCode(),
				DateUtil.convDateFormatted(dto.getWorkDate()), TimeUtil.convIntegerTimeToStringTime(dto.getOverTime()) });
		}
		// An empty list gives a table with zero rows, so the pending count becomes 0.
		aryPendingOverTime = rows.toArray(new String[rows.size()][]);
	}
	
	/**
	 * @return 承認待ちの残業申請(第一項：伝票番号、第二項：社員コード、第三項：勤務日、第四項：時間外終了時刻)
	 */
	public String[][] getAryPendingOverTime() {
		return aryPendingOverTime;
	}
	
	/**
	 * @return 承認待ちの残業申請の件数
	 */
	public int getPendingOverTimeCount() {
		return aryPendingOverTime.length;
	}
	
}
