/*
 * Holds input for registering retiree resident tax details for one city code and change date:
 * change type, retiree count, payment amount, city tax and prefecture tax. The constructor sets
 * the change year and month to the current month. setParams overwrites only the parameters that
 * are present, trimmed. validate must pass before setDtoFields, because setDtoFields parses the
 * numeric strings and would throw NumberFormatException on bad input. setJpDetailMonth builds a
 * Japanese-era label from listConf and aryEra, which must be filled beforehand.
 */
package jp.brirevik.payroll.common.vo;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.dto.CtRetireDetailDto;

/**
 * 退職詳細情報(市区町村毎、月毎の退職者に係る住民税)登録画面の項目を保持するVO。<br>
 */
public class RetireDetailCardVo extends PayrollVo {
	
	private static final long	serialVersionUID		= 4733050372968213447L;
	
	/**
	 * 市区町村コード入力フィールド。
	 */
	public static final String	PRM_TXT_CITY_CODE		= "txtCityCode";
	
	/**
	 * 異動年プルダウン。
	 */
	public static final String	PRM_PLT_SPECIFY_YEAR	= "pltSpecifyYear";
	
	/**
	 * 異動月プルダウン。
	 */
	public static final String	PRM_PLT_SPECIFY_MONTH	= "pltSpecifyMonth";
	
	/**
	 * 異動日プルダウン。
	 */
	public static final String	PRM_PLT_SPECIFY_DAY		= "pltSpecifyDay";
	
	/**
	 * 異動区分プルダウン。
	 */
	public static final String	PRM_PLT_CITY_CHANGES	= "pltCityChanges";
	
	/**
	 * 退職者数入力フィールド。
	 */
	public static final String	PRM_TXT_RETIRE_COUNT	= "txtRetireCount";
	
	/**
	 * 退職者に係る支払金額入力フィールド。
	 */
	public static final String	PRM_TXT_CITY_PAY_AMOUNT	= "txtCityPayAmount";
	
	/**
	 * 市区町村民税額入力フィールド。
	 */
	public static final String	PRM_TXT_CITY_TAX		= "txtCityTax";
	
	/**
	 * 道府県民税額入力フィールド。
	 */
	public static final String	PRM_TXT_PREFECTURE_TAX	= "txtPrefectureTax";
	
	/**
	 * 和暦の設定(年号毎の開始日、終了日)。
	 */
	public List<MosPConfDto>	listConf;
	
	/**
	 * 異動区分プルダウンの選択肢。
	 */
	public String[][]			aryPltCityChanges		= new String[0][];
	
	/**
	 * 年号(コード、名称)。
	 */
	public String[][]			aryEra					= new String[0][];
	
	private String				txtCityCode				= "";
	/**
	 * Year and month have no initializer because the constructor fills them. The day starts at
	 * "1".
	 */
	private String				pltSpecifyYear;
	private String				pltSpecifyMonth;
	private String				pltSpecifyDay			= "1";
	private String				pltCityChanges			= "";
	/**
	 * The count and amount fields start at "0", so a first submit without input still passes the
	 * required and number checks.
	 */
	private String				txtRetireCount			= "0";
	private String				txtCityPayAmount		= "0";
	private String				txtCityTax				= "0";
	private String				txtPrefectureTax		= "0";
	/**
	 * Stays empty until setJpDetailMonth is called.
	 */
	private String				jpDetailMonth			= "";
	
	/**
	 * コンストラクタ(異動年月は当月)。<br>
	 */
	public RetireDetailCardVo() {
		Calendar cal = Calendar.getInstance();
		pltSpecifyYear = String.valueOf(cal.get(Calendar.YEAR));
		// Calendar.MONTH is zero-based, so one is added.
		pltSpecifyMonth = String.valueOf(cal.get(Calendar.MONTH) + 1);
	}
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		// Assigned after the base call, so this title is the value left in subTitle.
		subTitle = "退職詳細情報";
	}
	
	/**
	 * リクエストから入力値を取得する(無い項目は現在の値のまま)。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Each field's current value is the default, so absent parameters leave fields unchanged.
		txtCityCode = getParam(request, PRM_TXT_CITY_CODE, txtCityCode);
		pltSpecifyYear = getParam(request, PRM_PLT_SPECIFY_YEAR, pltSpecifyYear);
		pltSpecifyMonth = getParam(request, PRM_PLT_SPECIFY_MONTH, pltSpecifyMonth);
		pltSpecifyDay = getParam(request, PRM_PLT_SPECIFY_DAY, pltSpecifyDay);
		pltCityChanges = getParam(request, PRM_PLT_CITY_CHANGES, pltCityChanges);
		txtRetireCount = getParam(request, PRM_TXT_RETIRE_COUNT, txtRetireCount);
		txtCityPayAmount = getParam(request, PRM_TXT_CITY_PAY_AMOUNT, txtCityPayAmount);
		txtCityTax = getParam(request, PRM_TXT_CITY_TAX, txtCityTax);
		txtPrefectureTax = getParam(request, PRM_TXT_PREFECTURE_TAX, txtPrefectureTax);
	}
	
	/**
	 * リクエストパラメータを取得する(無い場合は既定値)。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @param defaultValue 既定値
	 * @return 値
	 */
	private String getParam(HttpServletRequest request, String name, String defaultValue) {
		String value = request.getParameter(name);
		// Trimming strips surrounding spaces before validation and parsing.
		return value == null ? defaultValue : value.trim();
	}
	
	/**
	 * 入力値の妥当性を確認する。<br>
	 * 市区町村コード(6桁の数字)は必須、人数、金額は0以上の整数。<br>
	 * @throws MospException 妥当でない場合
	 */
	public void validate() throws MospException {
		startValidation();
		checkRequired(txtCityCode, "市区町村コード", PRM_TXT_CITY_CODE);
		// Checked after the required check with the pattern of exactly six digits.
		checkRegex(txtCityCode, "[0-9]{6}", "市区町村コード", PRM_TXT_CITY_CODE);
		// The digit limits differ: count up to 3, payment amount up to 10, each tax up to 9.
		checkAmount(txtRetireCount, 3, "退職者数", PRM_TXT_RETIRE_COUNT);
		checkAmount(txtCityPayAmount, 10, "支払金額", PRM_TXT_CITY_PAY_AMOUNT);
		checkAmount(txtCityTax, 9, "市区町村民税", PRM_TXT_CITY_TAX);
		checkAmount(txtPrefectureTax, 9, "道府県民税", PRM_TXT_PREFECTURE_TAX);
		endValidation();
	}
	
	/**
	 * 人数、金額(必須、数字のみ、桁数以内)を確認する。<br>
	 * @param value 値
	 * @param length 桁数
	 * @param name 項目名
	 * @param field 項目(パラメータ名)
	 */
	private void checkAmount(String value, int length, String name, String field) {
		checkRequired(value, name, field);
		checkNumber(value, name, field);
		checkLength(value, length, name, field);
	}
	
	/**
	 * 入力項目を退職詳細情報に設定する(対象年月は呼出元で設定)。<br>
	 * @param dto 退職詳細情報
	 */
	public void setDtoFields(CtRetireDetailDto dto) {
		dto.setCityCode(txtCityCode);
		dto.setCityChanges(pltCityChanges);
		// parseInt throws NumberFormatException on anything but digits, so validate must have
		// passed first.
		dto.setRetireCount(Integer.parseInt(txtRetireCount));
		// Parsed as long because a 10-digit amount, such as 9,999,999,999, exceeds the int maximum
		// of 2,147,483,647. The 9-digit taxes, at most 999,999,999, fit in int.
		dto.setCityPayAmount(Long.parseLong(txtCityPayAmount));
		dto.setCityTax(Integer.parseInt(txtCityTax));
		dto.setPrefectureTax(Integer.parseInt(txtPrefectureTax));
	}
	
	/**
	 * 異動年月日を和暦(年号、年、月、日)の表示にする。<br>
	 * 和暦の設定(開始日、終了日がyyyyMMdd)の範囲に無い場合は西暦で表示する。<br>
	 * @param detailMonth 異動年月日
	 */
	public void setJpDetailMonth(Date detailMonth) {
		int year = MospUtility.getYear(detailMonth);
		String ymd = MospUtility.getDateString(detailMonth, "yyyyMMdd");
		String era = year + "年";
		// A null listConf is tested in the loop condition, so no entries are read and the label
		// keeps the Western year, such as "2025年".
		for (int i = 0; listConf != null && i < listConf.size(); i++) {
			MosPConfDto dto = listConf.get(i);
			// Entries missing a start or end are skipped. Both are yyyyMMdd strings of fixed
			// width, so string comparison orders them like dates. The range includes both ends,
			// and the first matching entry wins through break.
			if (dto.getConfCode() != null && dto.getConfValue() != null && dto.getConfCode().compareTo(ymd) <= 0
					&& dto.getConfValue().compareTo(ymd) >= 0) {
				// The era year counts from 1 in the start year: an era starting in year S gives 1
				// for a date in S and 6 for a date in S+5. The start code must have at least four
				// characters, or substring throws.
				int jpYear = year - Integer.parseInt(dto.getConfCode().substring(0, 4)) + 1;
				// The era name is looked up in aryEra by the entry's id.
				era = getCodeName(dto.getConfId(), aryEra) + jpYear + "年";
				break;
			}
		}
		// Month and day come from the date and are appended to the era or Western year, giving
		// year, month and day labels in sequence.
		jpDetailMonth = era + MospUtility.getMonth(detailMonth) + "月" + MospUtility.getDay(detailMonth) + "日";
	}
	
	/**
	 * @return 異動年月日(和暦)
	 */
	public String getJpDetailMonth() {
		return jpDetailMonth;
	}
	
	/**
	 * @return 市区町村コード
	 */
	public String getTxtCityCode() {
		return txtCityCode;
	}
	
	/**
	 * @return 異動年
	 */
	public String getPltSpecifyYear() {
		return pltSpecifyYear;
	}
	
	/**
	 * @return 異動月
	 */
	public String getPltSpecifyMonth() {
		return pltSpecifyMonth;
	}
	
	/**
	 * @return 異動日
	 */
	public String getPltSpecifyDay() {
		return pltSpecifyDay;
	}
	
	/**
	 * @return 異動区分
	 */
	public String getPltCityChanges() {
		return pltCityChanges;
	}
	
	/**
	 * @return 退職者数
	 */
	public String getTxtRetireCount() {
		return txtRetireCount;
	}
	
	/**
	 * @return 支払金額
	 */
	public String getTxtCityPayAmount() {
		return txtCityPayAmount;
	}
	
	/**
	 * @return 市区町村民税額
	 */
	public String getTxtCityTax() {
		return txtCityTax;
	}
	
	/**
	 * @return 道府県民税額
	 */
	public String getTxtPrefectureTax() {
		return txtPrefectureTax;
	}
	
}
