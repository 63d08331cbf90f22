package jp.brirevik.system.vo;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.payroll.dto.MKintaiKeisanDto;

/**
 * 計算進捗(勤怠計算情報)画面のViewオブジェクトクラス。<br>
 * 勤怠計算年月、給与支給日、計算及び集計の完了状態を扱う。<br>
 */
public class KeisanInformationCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID。<br>
	 */
	private static final long	serialVersionUID	= 2868530179231962247L;
	
	/** 勤怠計算年。 */
	public static final String	PRM_TXT_KT_NEN		= "txtKTNen";
	/** 勤怠計算月。 */
	public static final String	PRM_PLT_KT_TUKI		= "pltKTTuki";
	/** 給与支給年。 */
	public static final String	PRM_TXT_KS_NEN		= "txtKSNen";
	/** 給与支給月。 */
	public static final String	PRM_PLT_KS_TUKI		= "pltKSTuki";
	/** 給与支給日。 */
	public static final String	PRM_PLT_KS_HI		= "pltKSHi";
	/** 計算終了確認。 */
	public static final String	PRM_PLT_K_KANRYOU	= "pltKKanryou";
	/** 集計終了確認。 */
	public static final String	PRM_PLT_S_KANRYOU	= "pltSKanryou";
	
	/** 勤怠計算年。 */
	private String				txtKTNen;
	/** 勤怠計算月。 */
	private String				pltKTTuki;
	/** 給与支給年。 */
	private String				txtKSNen;
	/** 給与支給月。 */
	private String				pltKSTuki;
	/** 給与支給日。 */
	private String				pltKSHi;
	/** 計算終了確認。 */
	private String				pltKKanryou;
	/** 集計終了確認。 */
	private String				pltSKanryou;
	/** 画面モード。 */
	private int					mode;
	
	/**
	 * 月の配列。<br>
	 */
	public String[][]			aryPltMonth;
	
	/**
	 * 日の配列。<br>
	 */
	public String[][]			aryPltDays;
	
	/**
	 * 計算終了確認の配列。<br>
	 */
	public String[][]			aryPltCompleteFlag;
	
	/**
	 * コンストラクタ。<br>
	 */
	public KeisanInformationCardVo() {
		setViewPath(getClassName());
		txtKTNen = "";
		pltKTTuki = "";
		txtKSNen = "";
		pltKSTuki = "";
		pltKSHi = "";
		// Both completion flags start at "0", the same not-complete value that setFields uses when
		// no record exists.
		pltKKanryou = "0";
		pltSKanryou = "0";
		// These are empty arrays rather than null, so code that loops over the pulldowns works
		// before they are filled.
		aryPltMonth = new String[0][];
		aryPltDays = new String[0][];
		aryPltCompleteFlag = new String[0][];
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "勤怠計算情報";
		aryMenu = new String[][]{ { "S2910", "メニューへ" } };
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		txtKTNen = getParam(request, PRM_TXT_KT_NEN, txtKTNen);
		pltKTTuki = getParam(request, PRM_PLT_KT_TUKI, pltKTTuki);
		txtKSNen = getParam(request, PRM_TXT_KS_NEN, txtKSNen);
		pltKSTuki = getParam(request, PRM_PLT_KS_TUKI, pltKSTuki);
		pltKSHi = getParam(request, PRM_PLT_KS_HI, pltKSHi);
		pltKKanryou = getParam(request, PRM_PLT_K_KANRYOU, pltKKanryou);
		pltSKanryou = getParam(request, PRM_PLT_S_KANRYOU, pltSKanryou);
	}
	
	/**
	 * リクエストパラメータを取得する(無い場合は現在の値)。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @param current 現在の値
	 * @return 値
	 */
	private String getParam(HttpServletRequest request, String name, String current) {
		String value = request.getParameter(name);
		// An absent parameter keeps the current value. A present one is trimmed, so a field of
		// only spaces becomes "".
		return value == null ? current : value.trim();
	}
	
	/**
	 * 計算進捗情報を画面に設定する。<br>
	 * @param dto 計算進捗情報
	 */
	public void setFields(MKintaiKeisanDto dto) {
		txtKTNen = String.valueOf(dto.getKTNen());
		pltKTTuki = String.valueOf(dto.getKTTuki());
		txtKSNen = String.valueOf(dto.getKSNen());
		pltKSTuki = String.valueOf(dto.getKSTuki());
		pltKSHi = String.valueOf(dto.getKShi());
		// Anything other than "1", including null, is shown as "0", so after this call the flag
		// fields only ever hold "0" or "1".
		pltKKanryou = "1".equals(dto.getKKanryou()) ? "1" : "0";
		pltSKanryou = "1".equals(dto.getSKanryou()) ? "1" : "0";
	}
	
	/**
	 * 計算年月及び給与支給日を画面に設定する(計算進捗情報が無い場合)。<br>
	 * @param calcMonth 計算年月
	 * @param payment 給与支給日
	 */
	public void setFields(Date calcMonth, Date payment) {
		txtKTNen = String.valueOf(MospUtility.getYear(calcMonth));
		pltKTTuki = String.valueOf(MospUtility.getMonth(calcMonth));
		txtKSNen = String.valueOf(MospUtility.getYear(payment));
		pltKSTuki = String.valueOf(MospUtility.getMonth(payment));
		pltKSHi = String.valueOf(MospUtility.getDay(payment));
		// With no progress record, neither the calculation nor the totals count as complete.
		pltKKanryou = "0";
		pltSKanryou = "0";
	}
	
	/**
	 * 入力値を確認する(年は4桁の数字、月日は暦の範囲)。<br>
	 * @throws MospException 妥当でない項目があった場合
	 */
	public void validate() throws MospException {
		startValidation();
		checkRequired(txtKTNen, "勤怠計算年", PRM_TXT_KT_NEN);
		checkRegex(txtKTNen, "[0-9]{4}", "勤怠計算年", PRM_TXT_KT_NEN);
		checkRegex(pltKTTuki, "[1-9]|1[0-2]", "勤怠計算月", PRM_PLT_KT_TUKI);
		checkRequired(txtKSNen, "給与支給年", PRM_TXT_KS_NEN);
		checkRegex(txtKSNen, "[0-9]{4}", "給与支給年", PRM_TXT_KS_NEN);
		checkRegex(pltKSTuki, "[1-9]|1[0-2]", "給与支給月", PRM_PLT_KS_TUKI);
		checkRegex(pltKSHi, "[1-9]|[12][0-9]|3[01]", "給与支給日", PRM_PLT_KS_HI);
		// The day pattern accepts 31 in any month, so the full date is checked as well; for
		// example, 2024/4/31 passes every field pattern. The isValid guard keeps the parseInt
		// calls from running on values that were already rejected above.
		if (isValid && txtKSNen.matches("[0-9]{4}")) {
			checkDate(Integer.parseInt(txtKSNen), Integer.parseInt(pltKSTuki), Integer.parseInt(pltKSHi), "給与支給日",
					PRM_PLT_KS_HI);
		}
		endValidation();
	}
	
	/**
	 * 画面の値を計算進捗情報に設定する。<br>
	 * @param dto 計算進捗情報
	 */
	public void setDtoFields(MKintaiKeisanDto dto) {
		// Integer.parseInt throws NumberFormatException on a blank or non-numeric field, so
		// validate must have passed before this is called.
		dto.setKTNen(Integer.parseInt(txtKTNen));
		dto.setKTTuki(Integer.parseInt(pltKTTuki));
		dto.setKSNen(Integer.parseInt(txtKSNen));
		dto.setKSTuki(Integer.parseInt(pltKSTuki));
		dto.setKShi(Integer.parseInt(pltKSHi));
		dto.setKKanryou(pltKKanryou);
		dto.setSKanryou(pltSKanryou);
	}
	
	/** @return 勤怠計算年 */
	public String getTxtKTNen() {
		return txtKTNen;
	}
	
	/** @return 勤怠計算月 */
	public String getPltKTTuki() {
		return pltKTTuki;
	}
	
	/** @return 給与支給年 */
	public String getTxtKSNen() {
		return txtKSNen;
	}
	
	/** @return 給与支給月 */
	public String getPltKSTuki() {
		return pltKSTuki;
	}
	
	/** @return 給与支給日 */
	public String getPltKSHi() {
		return pltKSHi;
	}
	
	/** @return 計算終了確認 */
	public String getPltKKanryou() {
		return pltKKanryou;
	}
	
	/** @return 集計終了確認 */
	public String getPltSKanryou() {
		return pltSKanryou;
	}
	
	/** @return 画面モード */
	public int getMode() {
		return mode;
	}
	
	/** @param mode 画面モード */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
