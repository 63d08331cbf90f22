/*
 * Holds the conditions for writing resident tax payment data as firm banking records: payment
 * date, payment deadline, client bank, type code, consignor code, name and address, record
 * separator, end record flag and record length. The constructor sets the payment date to today and
 * the deadline to the 10th of next month. setParams then overwrites a field only when the request
 * carries that parameter, so these defaults survive a first display. Every value stays a string,
 * as the pulldowns and text fields send it, and callers read it back through the getters.
 */
package jp.brirevik.payroll.common.vo;

import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.payroll.base.PayrollVo;

/**
 * ファームバンキング(住民税の納入データ)出力の条件を保持するVO。<br>
 */
public class FirmBankingOutputVo extends PayrollVo {
	
	private static final long	serialVersionUID		= -3602813357442761785L;
	
	/**
	 * 納入年(対象年)プルダウン。
	 */
	public static final String	PRM_PLT_SPECIFY_YEAR	= "pltSpecifyYear";
	
	/**
	 * 納入月(対象月)プルダウン。
	 */
	public static final String	PRM_PLT_SPECIFY_MONTH	= "pltSpecifyMonth";
	
	/**
	 * 納入日プルダウン。
	 */
	public static final String	PRM_PLT_SPECIFY_DAY		= "pltSpecifyDay";
	
	/**
	 * 納期限年プルダウン。
	 */
	public static final String	PRM_PLT_DEADLINE_YEAR	= "pltDeadlineYear";
	
	/**
	 * 納期限月プルダウン。
	 */
	public static final String	PRM_PLT_DEADLINE_MONTH	= "pltDeadlineMonth";
	
	/**
	 * 納期限日プルダウン。
	 */
	public static final String	PRM_PLT_DEADLINE_DAY	= "pltDeadlineDay";
	
	/**
	 * 取引先銀行プルダウン。
	 */
	public static final String	PRM_PLT_CO_BANK_CODE	= "pltCoBankCode";
	
	/**
	 * 種別コード入力フィールド。
	 */
	public static final String	PRM_TXT_TYPE_CODE		= "txtTypeCode";
	
	/**
	 * コード区分プルダウン。
	 */
	public static final String	PRM_PLT_CODE_TYPE		= "pltCodeType";
	
	/**
	 * 委託者コード入力フィールド。
	 */
	public static final String	PRM_TXT_COMPANY_CODE	= "txtCompanyCode";
	
	/**
	 * 委託者名(半角カナ)入力フィールド。
	 */
	public static final String	PRM_TXT_COMPANY_NAME	= "txtCompanyName";
	
	/**
	 * 委託者住所(半角カナ)入力フィールド。
	 */
	public static final String	PRM_TXT_CO_ADDRESS		= "txtCoAddress";
	
	/**
	 * レコード区切り(0:改行無し、1:改行有り)プルダウン。
	 */
	public static final String	PRM_PLT_RECORD_TYPE		= "pltRecordType";
	
	/**
	 * エンドレコード(0:無し、1:有り)プルダウン。
	 */
	public static final String	PRM_PLT_END_RECORD		= "pltEndRecord";
	
	/**
	 * レコード長入力フィールド。
	 */
	public static final String	PRM_TXT_RECORD_LENGTH	= "txtRecordLength";
	
	/**
	 * 和暦の設定(年号毎の開始日、終了日)。
	 */
	public List<MosPConfDto>	listConf;
	
	/**
	 * 取引先銀行プルダウンの選択肢。
	 */
	public String[][]			aryPltCoBankCode		= new String[0][];
	
	/**
	 * The six date fields have no initializer because the constructor fills them from the current
	 * date. They hold unpadded numbers, such as "3" for March.
	 */
	private String				pltSpecifyYear;
	private String				pltSpecifyMonth;
	private String				pltSpecifyDay;
	private String				pltDeadlineYear;
	private String				pltDeadlineMonth;
	private String				pltDeadlineDay;
	/**
	 * The remaining fields start with defaults that setParams keeps whenever the request lacks the
	 * matching parameter.
	 */
	private String				pltCoBankCode			= "";
	private String				txtTypeCode				= "91";
	private String				pltCodeType				= "0";
	private String				txtCompanyCode			= "";
	private String				txtCompanyName			= "";
	private String				txtCoAddress			= "";
	/**
	 * Record separator and end record both default to "1", which the parameter comments above
	 * define as with line break and with end record.
	 */
	private String				pltRecordType			= "1";
	private String				pltEndRecord			= "1";
	/**
	 * Default record length. setParams also falls back to this value when the entered length is
	 * not 1 to 4 digits.
	 */
	private String				txtRecordLength			= "120";
	
	/**
	 * コンストラクタ(年月日は当日、納期限は翌月10日)。<br>
	 */
	public FirmBankingOutputVo() {
		// Calendar.getInstance uses the JVM's default time zone and locale, so "today" is the
		// server's date.
		Calendar cal = Calendar.getInstance();
		pltSpecifyYear = String.valueOf(cal.get(Calendar.YEAR));
		// Calendar.MONTH is zero-based, so one is added; January gives "1".
		pltSpecifyMonth = String.valueOf(cal.get(Calendar.MONTH) + 1);
		pltSpecifyDay = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
		// Adding one month also rolls the year, so December of year Y gives a deadline in January
		// of Y+1. Only year and month are read afterwards, so clamping of the day (31st becoming
		// 28th) has no effect.
		cal.add(Calendar.MONTH, 1);
		pltDeadlineYear = String.valueOf(cal.get(Calendar.YEAR));
		pltDeadlineMonth = String.valueOf(cal.get(Calendar.MONTH) + 1);
		// The deadline day is fixed at 10, whatever the current day is.
		pltDeadlineDay = "10";
	}
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		// Assigned after the base call, so this title is the value left in subTitle whatever the
		// base assigns.
		subTitle = "住民税納入データ出力";
	}
	
	/**
	 * リクエストから入力値を取得する(無い項目は現在の値のまま)。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Each field's current value is passed as the default, so an absent parameter leaves the
		// field unchanged. A parameter that is present but blank becomes an empty string.
		pltSpecifyYear = getParam(request, PRM_PLT_SPECIFY_YEAR, pltSpecifyYear);
		pltSpecifyMonth = getParam(request, PRM_PLT_SPECIFY_MONTH, pltSpecifyMonth);
		pltSpecifyDay = getParam(request, PRM_PLT_SPECIFY_DAY, pltSpecifyDay);
		pltDeadlineYear = getParam(request, PRM_PLT_DEADLINE_YEAR, pltDeadlineYear);
		pltDeadlineMonth = getParam(request, PRM_PLT_DEADLINE_MONTH, pltDeadlineMonth);
		pltDeadlineDay = getParam(request, PRM_PLT_DEADLINE_DAY, pltDeadlineDay);
		pltCoBankCode = getParam(request, PRM_PLT_CO_BANK_CODE, pltCoBankCode);
		txtTypeCode = getParam(request, PRM_TXT_TYPE_CODE, txtTypeCode);
		pltCodeType = getParam(request, PRM_PLT_CODE_TYPE, pltCodeType);
		txtCompanyCode = getParam(request, PRM_TXT_COMPANY_CODE, txtCompanyCode);
		txtCompanyName = getParam(request, PRM_TXT_COMPANY_NAME, txtCompanyName);
		txtCoAddress = getParam(request, PRM_TXT_CO_ADDRESS, txtCoAddress);
		pltRecordType = getParam(request, PRM_PLT_RECORD_TYPE, pltRecordType);
		pltEndRecord = getParam(request, PRM_PLT_END_RECORD, pltEndRecord);
		txtRecordLength = getParam(request, PRM_TXT_RECORD_LENGTH, txtRecordLength);
		// Only the record length is checked here. matches needs the whole string to be 1 to 4
		// ASCII digits, so "80" is kept while "", "abc" or "12345" revert to "120". Other fields
		// are stored as received.
		if (txtRecordLength.matches("[0-9]{1,4}") == false) {
			txtRecordLength = "120";
		}
	}
	
	/**
	 * リクエストパラメータを取得する(無い場合は既定値)。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @param defaultValue 既定値
	 * @return 値
	 */
	private String getParam(HttpServletRequest request, String name, String defaultValue) {
		// getParameter returns null when the parameter is absent and the first value when it is
		// repeated.
		String value = request.getParameter(name);
		// Trimming strips surrounding spaces, so " 120 " becomes "120" before the record length
		// check.
		return value == null ? defaultValue : value.trim();
	}
	
	/**
	 * @return 納入年
	 */
	public String getPltSpecifyYear() {
		return pltSpecifyYear;
	}
	
	/**
	 * @return 納入月
	 */
	public String getPltSpecifyMonth() {
		return pltSpecifyMonth;
	}
	
	/**
	 * @return 納入日
	 */
	public String getPltSpecifyDay() {
		return pltSpecifyDay;
	}
	
	/**
	 * @return 納期限年
	 */
	public String getPltDeadlineYear() {
		return pltDeadlineYear;
	}
	
	/**
	 * @return 納期限月
	 */
	public String getPltDeadlineMonth() {
		return pltDeadlineMonth;
	}
	
	/**
	 * @return 納期限日
	 */
	public String getPltDeadlineDay() {
		return pltDeadlineDay;
	}
	
	/**
	 * @return 取引先銀行コード
	 */
	public String getPltCoBankCode() {
		return pltCoBankCode;
	}
	
	/**
	 * @return 種別コード
	 */
	public String getTxtTypeCode() {
		return txtTypeCode;
	}
	
	/**
	 * @return コード区分
	 */
	public String getPltCodeType() {
		return pltCodeType;
	}
	
	/**
	 * @return 委託者コード
	 */
	public String getTxtCompanyCode() {
		return txtCompanyCode;
	}
	
	/**
	 * @return 委託者名
	 */
	public String getTxtCompanyName() {
		return txtCompanyName;
	}
	
	/**
	 * @return 委託者住所
	 */
	public String getTxtCoAddress() {
		return txtCoAddress;
	}
	
	/**
	 * @return レコード区切り(0:改行無し)
	 */
	public String getPltRecordType() {
		return pltRecordType;
	}
	
	/**
	 * @return エンドレコード(0:無し)
	 */
	public String getPltEndRecord() {
		return pltEndRecord;
	}
	
	/**
	 * @return レコード長
	 */
	public String getTxtRecordLength() {
		return txtRecordLength;
	}
	
}
