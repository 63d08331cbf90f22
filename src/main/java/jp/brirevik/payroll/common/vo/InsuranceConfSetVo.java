/*
 * Holds the form state for a screen that chooses how a standard remuneration calculation runs:
 * page resource paths, request parameter names, the selected radio and checkbox values, and dates
 * shown in Japanese era form. The constructor registers the page resources and sets every
 * selection to an empty string, and setParamsAll later copies request parameters into those
 * fields. initFields builds four collection-month candidates, July to October of the current
 * system year. initFields, setTekiyouNenGetu and setChousyuKaisiTukiStr all format dates through
 * getMonthString, so listConf must be set before they run, or their labels come out empty.
 */
package jp.brirevik.payroll.common.vo;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.payroll.base.Employee;

public class InsuranceConfSetVo extends MosPVo {
	
	private static final long serialVersionUID = 1833548315728482756L;
	
	/**
	 * 画面の戻り先JSPを指定。
	 */
	private static final String RETURN_URL = "/jsp/payroll/common/insuranceConfSet.jsp";

	/**
	 * 画面から利用するJSを指定。
	 */
	private static final String EXTRA_JS = "/pub/payroll/common/js/insuranceConfSet.js";
	
	/**
	 * 画面から利用するCSSを指定。
	 */
	private static final String EXTRA_CSS = "/pub/payroll/common/css/insuranceConfSet.css";

	/**
	 * サブタイトル。
	 */
	public final String SUB_TITLE = "算定・月変";
	
	//---------------------------------------------
	//画面部品ID
	//---------------------------------------------

	/**
	* 前提条件：処理選択
	*/
	public static final String BTN_SYORI_SELECT = "idButtonSyori";

	/**
	* 前提条件：支払基礎日数
	*/
	public static final String BTN_SIHARAI_KISO_NISU = "idButtonKisoNisu";
	
	/**
	 * 前提条件：標準報酬の対象月
	 */
	public static final String BTN_HOUSYU_GETU_GAKU = "idButtonGetuGaku";
	
	/**
	* 確認条件：処理実行
	*/
	public static final String BTN_JYOUKEN_SELECT = "idButtonJyouken";

	/**
	 * 介護該当区分
	 */
	public static final String BTN_KAIGO_KUBUN = "idButtonKaigoKubun";
	
	//---------------------------------------------
	//画面パラメータID
	//---------------------------------------------

	/**
	 * 給与資格取得月日
	 */
	public static final String PRM_SYOUKYU_TUKI = "prmSyoukyuTuki";
	
	/** 処理選択：算定基礎-支払 */
	public static final String PRM_CKR_SANTEI_KISO = "prmCkrSanteikiso";

	/** 処理選択：月変-報酬月額変更  */
	public static final String PRM_CKR_TUKIGAKU_HENKOU = "prmCkrTukiGakuHenkou";
	
	/** 処理選択：標準報酬の対象月：支払報酬年月 */
	public static final String PRM_CKR_SHIHARAI_ZENGETU = "prmCkrShiharaiZenGetu";
	
	/** 処理選択：標準報酬の対象月：常用内部計算の集計月 */
	public static final String PRM_CKR_SHIHARAI_TOUGETU = "prmCkrShiharaiTouGetu";
	
	/** 処理選択：標準報酬の対象月：支払報酬年月の前月 */
	public static final String PRM_CKR_HOUSYU_ZENGETU = "prmCkrHousyuZenGetu";
	
	/** 処理選択：標準報酬の対象月：常用内部計算の集計月の前月 */
	public static final String PRM_CKR_HOUSYU_TOUGETU = "prmCkrHousyuTouGetu";
	
	/** 確認条件：算定基礎-保険者順序: 社員コード */
	public static final String PRM_CKR_JYUNJYO_KCODE = "prmCkrJyunjyoKcode";
	
	/** 確認条件：算定基礎-保険者順序: 部署コード */
	public static final String PRM_CKR_JYUNJYO_BUSHO = "prmCkrJyunjyoBusho";
	
	/** 確認条件：算定基礎-保険者順序: 健保記号順 */
	public static final String PRM_CKR_JYUNJYO_KENPO = "prmCkrJyunjyoKenpo";
	
	/** 確認条件：算定基礎-保険者順序: 厚年類別順 */
	public static final String PRM_CKR_JYUNJYO_KOUNEN = "prmCkrJyunjyoKounen";
	
	/**
	 * 確認条件：30歳から
	 */
	public static final String PRM_CKR_KAIGO_KUBUN_AUTO = "prmCkrKaigoKubunAuto";
	
	/**
	 * 確認条件：30歳からに該当しない場合も手動で入力する。
	 */
	public static final String PRM_CKR_KAIGO_KUBUN_MNAL = "prmCkrKaigoKubunMnal";
	
	/**
	 * 確認条件：月変を確認しない
	 */
	public static final String PRM_CKB_KAIGO_KUBUN_CHK = "prmCkbKaigoKubunChk";
	
	//選択された処理
	/**
	* 処理選択
	*/
	public String idButtonSyori;

	/**
	* 支払基礎用
	*/
	public String idButtonKisoNisu;
	
	/**
	 * 標準報酬の対象月
	 */
	public String idButtonGetuGaku;
	
	/**
	* 条件選択
	*/
	public String idButtonJyouken;

	/**
	* 介護該当
	*/
	public String idButtonKaigoKubun;
	
	/**
	 * 月変を確認しない
	 */
	public String prmCkbKaigoKubunChk;
	
	//補助情報
	/**
	 * 給与資格取得月日
	 */
	public String prmSyoukyuTuki;
	
	/**
	 * 徴収月
	 */
	public String prmCyouSyuTuki;
	
	/**
	 * 給与資格取得月日（和暦）
	 */
	public String syoukyuTukiStr;
		
	/**
	 * 給与資格取得月日（マスタのインデックス）
	 */
	public String syoukyuTukiStr_ind;
	
	/**
	 * 適用年月
	 */
	public String tekiyouNenGetu;

	/**
	 * 徴収開始月
	 */
	public String chousyuKaisiTuki;
	
	/**
	 * 徴収開始月（マスタのインデックス）
	 */
	public String chousyuKaisiTuki_ind;
	
	/**
	 * 給与資格取得月日
	 */
	public Date syoukyuTuki_Date;
	
	/**
	 * 適用年月
	 */
	public Date tekiyouNenGetu_Date;
	
	/**
	 * 徴収開始月
	 */
	public Date chousyuKaisiTuki_Date;
	
	//集計対象月
	/**
	 * 支払報酬年月
	 * 標準報酬月額の計算を行う対象月。
	 */
	public String[][] arySanteiTuki;
	
	/**
	 * Each row pairs a payment-month key with a label that also shows the application month, three
	 * months later and wrapping past December; for example, key "10" shows application month 01.
	 */
	public String[][] arySanteiTukiKiso = {
			{"4","04月　適用年月:07月"},
			{"5","05月　適用年月:08月"},
			{"6","06月　適用年月:09月"},
			{"7","07月　適用年月:10月"},
			{"8","08月　適用年月:11月"},
			{"9","09月　適用年月:12月"},
			{"10","10月　適用年月:01月"},
			{"11","11月　適用年月:02月"},
			{"12","12月　適用年月:03月"},
			{"1","01月　適用年月:04月"},
			{"2","02月　適用年月:05月"},
			{"3","03月　適用年月:06月"}
	};
	
	/**
	 * Null until initFields runs; it then holds four rows of [yyyyMMdd number as text, era-form
	 * month label].
	 */
	public String[][] aryChyouSyuNenGetu;
	
	/**
	 * 和暦名
	 */
	public String[][] aryEra;
	
	/**
	 * 社員コード設定
	 */
	public String[] aryKcode;
	
	public List<Employee> listEmployee;
	
	/**
	 * Configuration list passed to getJpImperialCal for era conversion; while it is null,
	 * getMonthString and getDateString return an empty string.
	 */
	public List<MosPConfDto> listConf;
	
	//---------------------------------------------
	//MosPBase継承メソッド
	//---------------------------------------------
	/**
	* コンストラクタ。
	*/
	public InsuranceConfSetVo() {
		setRetUrl(RETURN_URL);
		setExtraJs(EXTRA_JS);
		setExtraCss(EXTRA_CSS);
		
		// Defaults the payment-month selection to the key of the first row, "4".
		syoukyuTukiStr_ind = arySanteiTukiKiso[0][0];

		// The selection fields start as empty strings rather than null, so their getters return ""
		// before any request has been read.
		idButtonSyori = "";

		idButtonKisoNisu = "";
		
		idButtonGetuGaku = "";
		
		idButtonJyouken = "";

		idButtonKaigoKubun = "";
		
		prmCkbKaigoKubunChk = "";
		
	}
	
	/**
	* フィールドの初期化。<br>
	* サーブレットを利用して、画面に部品をセットする際に用いる。<br>
	*/
	public void initFields() throws MospException {

		// Only the year of the system date is used, so the candidates change when the calendar
		// year changes, not with the month.
		int thisYear = MospUtility.getYear(DateUtil.getSystemDate());
		
		aryChyouSyuNenGetu = new String[4][2];
		
		// 今年の7月から10月までを候補とする
		for (int i = 0; i < 4; i++) {
			// Builds a yyyyMMdd number for the first day of each month; for year Y, i=0 gives
			// Y*10000+701 (July 1) and i=3 gives Y*10000+1001 (October 1).
			int tmpYear = thisYear * 10000 + (7 + i) * 100 + 1;
			
			Date dateTmp = DateUtil.convIntegerDateToDate(tmpYear);
			
			aryChyouSyuNenGetu[i][0] = String.valueOf(tmpYear);
			// The label is empty if listConf is still null at this point.
			aryChyouSyuNenGetu[i][1] = getMonthString(listConf,aryEra,dateTmp);
		}

		// The default collection-start selection is the last candidate, October.
		chousyuKaisiTuki_ind = aryChyouSyuNenGetu[3][0];
		
	}
	
	/**
	* 全パラメータ取得。<br>
	* @param request リクエスト
	*/
	public void setParamsAll(HttpServletRequest request) {

		
		// Radio values that are missing from the request become "" through getRadioButtonParam.
		idButtonSyori = getRadioButtonParam(request.getParameter(BTN_SYORI_SELECT));

		idButtonKisoNisu = getRadioButtonParam(request.getParameter(BTN_SIHARAI_KISO_NISU));

		idButtonGetuGaku = getRadioButtonParam(request.getParameter(BTN_HOUSYU_GETU_GAKU));
		
		idButtonJyouken = getRadioButtonParam(request.getParameter(BTN_JYOUKEN_SELECT));

		idButtonKaigoKubun = getRadioButtonParam(request.getParameter(BTN_KAIGO_KUBUN));

		prmCkbKaigoKubunChk = getCheckBoxParam(request.getParameter(PRM_CKB_KAIGO_KUBUN_CHK));
		
		// Read without normalisation, so this field is null when the parameter is absent, unlike
		// the radio fields above.
		prmSyoukyuTuki = request.getParameter(PRM_SYOUKYU_TUKI);
		
	}
	
	/**
	 * ラジオボタン値を取得。<br>
	 * @param value ラジオボタンの値
	 * @return ラジオボタンの値（nullの場合は空文字）
	 */
	public String getRadioButtonParam(String value) {
		
		if (value == null) {
			return "";
		} else {
			return value;
		}
	}
	
	/**
	 * Returns "" for a null date or list; otherwise it converts the date to era parts, replaces
	 * part 0 (an era code) with its name from aryEra, and left-pads the other parts to two
	 * characters. For example, year part "5" and month part "7" give the era name followed by
	 * "05年07月". The result needs at least three parts from getJpImperialCal.
	 */
	protected String getMonthString(List<MosPConfDto> list ,String[][] aryEra, Date date) throws MospException {
		
		if (date == null || list == null) {
			return "";
		}
		
		// 和暦日付を取得
		String[] strDate = getJpImperialCal(list, date);
		
		strDate[0] = getCodeName(strDate[0], aryEra);
		
		// Only single-character parts are padded; "12" stays "12".
		for (int i = 1; i < strDate.length; i++) {
			strDate[i] = strDate[i].length() < 2 ? "0" + strDate[i] : strDate[i];
		}
		
		return strDate[0] + strDate[1] + "年" + strDate[2] + "月";
	}

	/**
	 * Works the same as getMonthString but also appends the padded day and "日", so the era
	 * conversion must return at least four parts.
	 */
	@Override
	protected String getDateString(List<MosPConfDto> list,String[][] aryEra, Date date) throws MospException {
		
		if (date == null || list == null) {
			return "";
		}
		
		// 和暦日付を取得
		String[] strDate = getJpImperialCal(list, date);
		
		strDate[0] = getCodeName(strDate[0], aryEra);
		
		for (int i = 1; i < strDate.length; i++) {
			strDate[i] = strDate[i].length() < 2 ? "0" + strDate[i] : strDate[i];
		}
		
		return strDate[0] + strDate[1] + "年" + strDate[2] + "月" + strDate[3] + "日";
	}
	
	/**
	 * 給与資格取得月日をセットする。
	 * @param setDate 給与資格取得月日
	 */
	public void setSyoukyuTuki(Date setDate) {
		
		// Only the Date is stored; syoukyuTukiStr is set separately through setSyoukyuTukiJp.
		syoukyuTuki_Date = setDate;
		
	}

	/**
	 * 給与資格取得月日（和暦）をセットする。
	 * @param setDate 給与資格取得月日
	 */
	public void setSyoukyuTukiJp (String setDate) {
		
		// Drops the last three characters; for a getDateString result that ending is the two-digit
		// day plus "日", which leaves the text up to the month. Input of three characters or fewer
		// yields "", and a null argument throws NullPointerException.
		if (setDate.length() > 3) {
			syoukyuTukiStr = setDate.substring(0, setDate.length() - 3);
		} else {
			syoukyuTukiStr = "";
		}
		
	}
	
	/**
	 * 適用年月をセットする。
	 * @param setDate 適用年月
	 */
	public void setTekiyouNenGetu(Date setDate) throws MospException {
		
		// The label is formatted from listConf and aryEra before the Date is stored, so a failing
		// conversion leaves both fields unchanged.
		tekiyouNenGetu = getMonthString(listConf, aryEra, setDate);
		
		tekiyouNenGetu_Date =  setDate;
		
	}
	
	/**
	 * 徴収開始月をセットする。
	 * @param setDate 徴収開始月
	 */
	public void setChousyuKaisiTukiStr(Date setDate) throws MospException {
		
		// Works the same way as setTekiyouNenGetu: the label is formatted first and the Date is
		// stored after it.
		chousyuKaisiTuki = getMonthString(listConf, aryEra, setDate);
		
		chousyuKaisiTuki_Date = setDate;
		
	}
	/**
	 * 処理選択値を取得。
	 * @return 処理選択値
	 */
	public String getIdButtonSyori() {
		return idButtonSyori;
	}
	
	/**
	 * 支払基礎日数ID値を取得。
	 * @return 支払基礎日数ID値
	 */
	public String getIdButtonKisoNisu() {
		return idButtonKisoNisu;
	}
	
	/**
	 * 標準報酬の対象月ID値を取得。
	 * @return 標準報酬の対象月ID値
	 */
	public String getIdButtonGetuGaku() {
		return idButtonGetuGaku;
	}
	
	/**
	 * 処理選択の条件ID値を取得。
	 * @return 処理選択の条件ID値
	 */
	public String getIdButtonJyouken() {
		return idButtonJyouken;
	}
	
	/**
	 * 介護の選択値を取得。
	 * @return 介護の選択値
	 */
	public String getIdButtonKaigoKubun() {
		return idButtonKaigoKubun;
	}
	
	/**
	 * 月変を確認しないの選択値を取得。
	 * @return 月変を確認しないの選択値
	 */
	public String getPrmCkbKaigoKubunChk() {
		return prmCkbKaigoKubunChk;
	}
	
	/**
	 * 給与資格取得月日（和暦）を取得。
	 * @return 給与資格取得月日（和暦）の値
	 */
	public String getSyoukyuTukiStr() {
		return syoukyuTukiStr;
	}
	
	/**
	 * 給与資格取得月日（マスタのインデックス（配列））を取得。
	 * @return 給与資格取得月日（マスタのインデックス（配列））の値
	 */
	public String getSyoukyuTukiStrIndx() {
		return syoukyuTukiStr_ind;
	}
	
	/**
	 * 徴収開始月（マスタ）を取得。
	 * @return 徴収開始月（マスタ）の値
	 */
	public String getChousyuKaisiTukiStr() {
		return chousyuKaisiTuki;
	}
	
	/**
	 * 徴収開始月（マスタのインデックス（配列））を取得。
	 * @return 徴収開始月（マスタのインデックス（配列））の値
	 */
	public String getChousyuKaisiTukiStrIndx() {
		return chousyuKaisiTuki_ind;
	}
	
	/**
	 * 適用年月を取得。
	 * @return 適用年月の値
	 */
	public String getTekiyouNenGetu() {
		return tekiyouNenGetu;
	}
	
	
}
