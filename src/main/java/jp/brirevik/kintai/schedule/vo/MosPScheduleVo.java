package jp.brirevik.kintai.schedule.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;

/**
 * 予定(スケジュール)画面共通の値保持クラス。<br>
 * 対象年月(年、月プルダウン)と対象社員コードを保持する。<br>
 */
public class MosPScheduleVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= -4261730956318720714L;
	
	/**
	 * パラメータ識別名：年。
	 */
	public static final String	PRM_PLT_YEAR		= "pltYear";
	
	/**
	 * パラメータ識別名：月。
	 */
	public static final String	PRM_PLT_MONTH		= "pltMonth";
	
	/**
	 * 年。
	 */
	private String				pltYear;
	
	/**
	 * 月。
	 */
	private String				pltMonth;
	
	/**
	 * 対象社員コード。
	 */
	private String				selectKCode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public MosPScheduleVo() {
		// All three fields start as empty strings, so the getters never return null before a
		// request is read.
		pltYear = "";
		pltMonth = "";
		selectKCode = "";
	}
	
	/**
	 * 対象年月(年、月)をリクエストから取得する。<br>
	 * 送信されなかった項目は前の値のままとする。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// A value is replaced only when the request sends it, so a command that posts no year or
		// month keeps the earlier selection.
		if (request.getParameter(PRM_PLT_YEAR) != null) {
			pltYear = request.getParameter(PRM_PLT_YEAR);
		}
		// The month follows the same rule as the year, and the two are read separately, so a
		// request can change one and keep the other.
		if (request.getParameter(PRM_PLT_MONTH) != null) {
			pltMonth = request.getParameter(PRM_PLT_MONTH);
		}
	}
	
	/**
	 * 年を取得する。<br>
	 * @return 年
	 */
	public String getPltYear() {
		return pltYear;
	}
	
	/**
	 * 年を設定する。<br>
	 * @param pltYear 年
	 */
	public void setPltYear(String pltYear) {
		this.pltYear = pltYear;
	}
	
	/**
	 * 月を取得する。<br>
	 * @return 月
	 */
	public String getPltMonth() {
		return pltMonth;
	}
	
	/**
	 * 月を設定する。<br>
	 * @param pltMonth 月
	 */
	public void setPltMonth(String pltMonth) {
		this.pltMonth = pltMonth;
	}
	
	/**
	 * 対象社員コードを取得する。<br>
	 * @return 対象社員コード
	 */
	public String getSelectKCode() {
		return selectKCode;
	}
	
	/**
	 * 対象社員コードを設定する。<br>
	 * @param selectKCode 対象社員コード
	 */
	public void setSelectKCode(String selectKCode) {
		this.selectKCode = selectKCode;
	}
	
	/**
	 * メニューに予定業務の画面へのボタンを追加する(既にある場合は追加しない)。<br>
	 * @param menu 画面{コマンド, 名称}
	 */
	public void addScheduleMenu(String[] menu) {
		// Rows are {command, name}, and the command in row[0] is the key, so calling this
		// repeatedly adds the button only once.
		for (String[] row : aryMenu) {
			if (row[0].equals(menu[0])) {
				return;
			}
		}
		addAryMenu(menu[0], menu[1]);
	}
	
}
