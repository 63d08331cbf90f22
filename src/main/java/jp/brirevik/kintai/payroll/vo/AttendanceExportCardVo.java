package jp.brirevik.kintai.payroll.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;

/**
 * 勤怠集計表出力VO。<br>
 */
public class AttendanceExportCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID。<br>
	 */
	private static final long	serialVersionUID	= -3557453835533294516L;
	/**
	 * プルダウン 年。<br>
	 */
	public static final String	PRM_PLT_YEAR		= "pltYear";
	/**
	 * プルダウン 月。<br>
	 */
	public static final String	PRM_PLT_MONTH		= "pltMonth";
	/**
	 * プルダウン 所属。<br>
	 */
	public static final String	PRM_PLT_SECTION		= "pltSection";
	/**
	 * プルダウン 年。<br>
	 */
	private String				pltYear;
	/**
	 * プルダウン 月。<br>
	 */
	private String				pltMonth;
	/**
	 * プルダウン 所属。<br>
	 */
	private String				pltSection;
	/**
	 * フィールド名 勤怠情報。<br>
	 */
	public String				NAM_ATTENDANCE_INFO;
	/**
	 * フィールド名 対象年月。<br>
	 */
	public String				NAM_ATTENDANCE_DATE;
	/**
	 * フィールド名 所属。<br>
	 */
	public String				NAM_PLT_SECTION;
	/**
	 * プルダウン 年用配列。<br>
	 */
	public String[][]			aryPltYear;
	/**
	 * プルダウン 月用配列。<br>
	 */
	public String[][]			aryPltMonth;
	/**
	 * プルダウン 所属用配列。<br>
	 */
	public String[][]			aryPltSection;
	
	
	/**
	 * クラス名を設定する。<br>
	 */
	public AttendanceExportCardVo() {
		// クラス名の設定
		setViewPath(getClassName());
		// 変数の初期化
		pltYear = "";
		// These start as "", but setParams replaces them with getParameter results, which are null
		// when a parameter is missing.
		pltMonth = "";
		pltSection = "";
	}
	
	@Override
	protected void setSubTitle() {
		// サブタイトルの設定
		subTitle = "勤怠集計表出力";
		// メニュー用の配列を作成
		createAryMenu("P1910", MosPMenuConst.getMenuAttendanceCalculate());
		
	}
	
	@Override
	protected void setFieldsName() {
		NAM_ATTENDANCE_INFO = "勤怠情報"; // 勤怠情報
		NAM_ATTENDANCE_DATE = "対象年月"; // 対象年月
		NAM_PLT_SECTION = "所属"; // 所属
	}
	
	@Override
	public void setParams(HttpServletRequest req) {
		// プルダウン情報の取得
		pltYear = req.getParameter(PRM_PLT_YEAR);
		pltMonth = req.getParameter(PRM_PLT_MONTH);
		pltSection = req.getParameter(PRM_PLT_SECTION);
	}
	
	/**
	 * @return プルダウン 年
	 */
	public String getPltYear() {
		return pltYear;
	}
	
	/**
	 * @param pltYear プルダウン 年
	 */
	public void setPltYear(String pltYear) {
		this.pltYear = pltYear;
	}
	
	/**
	 * @return プルダウン 月
	 */
	public String getPltMonth() {
		return pltMonth;
	}
	
	/**
	 * @param pltMonth プルダウン 月
	 */
	public void setPltMonth(String pltMonth) {
		this.pltMonth = pltMonth;
	}
	
	/**
	 * @return プルダウン 所属
	 */
	public String getPltSection() {
		return pltSection;
	}
	
	/**
	 * @param pltSection プルダウン 所属
	 */
	public void setPltSection(String pltSection) {
		this.pltSection = pltSection;
	}
	
}
