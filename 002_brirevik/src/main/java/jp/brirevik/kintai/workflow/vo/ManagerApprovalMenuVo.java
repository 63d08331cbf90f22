package jp.brirevik.kintai.workflow.vo;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;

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
	 * コンストラクタ
	 */
	public ManagerApprovalMenuVo() {
		// 画面ＪＳＰファイルのパス取得
		setViewPath(getClassName());
		aryApplication = new String[0][];
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = MosPMenuConst.getMenuManagerApproval()[1];
	}
	
	/**
	 * 承認メニューを設定する。<br>
	 * @param aryApplication 承認メニュー(第一項：遷移コマンド、第二項：項目名)
	 */
	public void setFields(String[][] aryApplication) {
		this.aryApplication = aryApplication == null ? new String[0][] : aryApplication;
	}
	
	/**
	 * @return 承認メニュー(第一項：遷移コマンド、第二項：項目名)
	 */
	public String[][] getAryApplication() {
		return aryApplication;
	}
	
}
