/*
 * Carries the company payroll settings screen as strings: identity and contact text, ten insurance
 * and pension rates split into employer and insured shares, fund participation and office numbers.
 * setFields fills the fields from a CmCompanyDto, turning each numeric rate into text with
 * String.valueOf, and setParams overwrites them with trimmed request values. validate checks the
 * fields and reports the result, and setDtoFields writes them back, parsing the rates through
 * toRate. Because toRate turns any rate that fails REGEX_RATE into 0 instead of raising an error,
 * validate must pass before setDtoFields is called; otherwise bad input is saved as a zero rate.
 */
package jp.brirevik.payroll.payment.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.dto.CmCompanyDto;

/**
 * 企業情報(会社の給与関連情報)画面の項目を保持するVO。<br>
 */
public class CompanyCardVo extends PayrollVo {
	
	private static final long	serialVersionUID					= 6405385520416359137L;
	
	/**
	 * 会社コード入力フィールド。
	 */
	public static final String	PRM_TXT_COMPANY_CODE				= "txtCompanyCode";
	
	/**
	 * 会社名入力フィールド。
	 */
	public static final String	PRM_TXT_COMPANY_NAME				= "txtCompanyName";
	
	/**
	 * 会社名フリガナ入力フィールド。
	 */
	public static final String	PRM_TXT_COMPANY_KANA				= "txtCompanyKana";
	
	/**
	 * 事業主名入力フィールド。
	 */
	public static final String	PRM_TXT_ENTERPRENEUR				= "txtEnterpreneur";
	
	/**
	 * 郵便番号入力フィールド。
	 */
	public static final String	PRM_TXT_COMPANY_POSTAL				= "txtCompanyPostal";
	
	/**
	 * 住所入力フィールド。
	 */
	public static final String	PRM_TXT_COMPANY_ADDRESS				= "txtCompanyAddress";
	
	/**
	 * 電話番号入力フィールド。
	 */
	public static final String	PRM_TXT_COMPANY_PHONE				= "txtCompanyPhone";
	
	/**
	 * 健康保険料率(事業主負担)入力フィールド。
	 */
	public static final String	PRM_TXT_COM_HEALTH_PREMIUM_RATE		= "txtComHealthPremiumRate";
	
	/**
	 * 介護保険料率(事業主負担)入力フィールド。
	 */
	public static final String	PRM_TXT_COM_NURSING_PREMIUM_RATE	= "txtComNursingPremiumRate";
	
	/**
	 * 厚生年金保険料率(事業主負担)入力フィールド。
	 */
	public static final String	PRM_TXT_COM_PENSION_PREMIUM_RATE	= "txtComPensionPremiumRate";
	
	/**
	 * 厚生年金基金掛金率(事業主負担)入力フィールド。
	 */
	public static final String	PRM_TXT_COM_FUND_PREMIUM_RATE		= "txtComFundPremiumRate";
	
	/**
	 * 雇用保険料率(事業主負担)入力フィールド。
	 */
	public static final String	PRM_TXT_COM_UNEMPLOY_PREMIUM_RATE	= "txtComUnemployPremiumRate";
	
	/**
	 * 健康保険料率(被保険者負担)入力フィールド。
	 */
	public static final String	PRM_TXT_HEALTH_PREMIUM_RATE			= "txtHealthPremiumRate";
	
	/**
	 * 介護保険料率(被保険者負担)入力フィールド。
	 */
	public static final String	PRM_TXT_NURSING_PREMIUM_RATE		= "txtNursingPremiumRate";
	
	/**
	 * 厚生年金保険料率(被保険者負担)入力フィールド。
	 */
	public static final String	PRM_TXT_PENSION_PREMIUM_RATE		= "txtPensionPremiumRate";
	
	/**
	 * 厚生年金基金掛金率(被保険者負担)入力フィールド。
	 */
	public static final String	PRM_TXT_FUND_PREMIUM_RATE			= "txtFundPremiumRate";
	
	/**
	 * 雇用保険料率(被保険者負担)入力フィールド。
	 */
	public static final String	PRM_TXT_UNEMPLOY_PREMIUM_RATE		= "txtUnemployPremiumRate";
	
	/**
	 * 積立金(基金)利用プルダウン。
	 */
	public static final String	PRM_PLT_FUND_PARTICIPATION			= "pltFundParticipation";
	
	/**
	 * 事業所整理記号入力フィールド。
	 */
	public static final String	PRM_TXT_STATION_NO					= "txtStationNo";
	
	/**
	 * 事業所番号入力フィールド。
	 */
	public static final String	PRM_TXT_DISPOSE_NO					= "txtDisposeNo";
	
	/**
	 * 会社コードの最大文字数。
	 */
	private static final int	LEN_CODE							= 10;
	
	/**
	 * 名称、住所等の最大文字数。
	 */
	private static final int	LEN_NAME							= 100;
	
	/**
	 * 率の形式(0以上100以下、小数点以下3桁まで)。
	 */
	private static final String	REGEX_RATE							= "(100(\\.0{1,3})?|[0-9]{1,2}(\\.[0-9]{1,3})?)";
	
	/**
	 * 積立金利用プルダウンの選択肢。
	 */
	public String[][]			aryPltFundParticipation				= new String[0][];
	
	/**
	 * 操作モード(0:登録、1:更新)。
	 */
	private int					mode;
	
	/**
	 * Every field starts as an empty string, so getters return "" until setFields or setParams
	 * runs; the rate fields hold text as typed or as produced by String.valueOf, not numbers.
	 */
	private String				txtCompanyCode						= "";
	private String				txtCompanyName						= "";
	private String				txtCompanyKana						= "";
	private String				txtEnterpreneur						= "";
	private String				txtCompanyPostal					= "";
	private String				txtCompanyAddress					= "";
	private String				txtCompanyPhone						= "";
	private String				txtComHealthPremiumRate				= "";
	private String				txtComNursingPremiumRate			= "";
	private String				txtComPensionPremiumRate			= "";
	private String				txtComFundPremiumRate				= "";
	private String				txtComUnemployPremiumRate			= "";
	private String				txtHealthPremiumRate				= "";
	private String				txtNursingPremiumRate				= "";
	private String				txtPensionPremiumRate				= "";
	private String				txtFundPremiumRate					= "";
	private String				txtUnemployPremiumRate				= "";
	private String				pltFundParticipation				= "";
	private String				txtStationNo						= "";
	private String				txtDisposeNo						= "";
	
	@Override
	protected void setSubTitle() {
		// The subtitle is assigned after the parent's setSubTitle, so this value is the one left
		// in subTitle.
		super.setSubTitle();
		subTitle = "企業情報";
	}
	
	/**
	 * リクエストから入力値を取得する(無い項目は現在の値のまま)。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Only parameters present in the request replace a field; absent ones keep their current
		// value, so a form that omits some inputs leaves those values as loaded.
		txtCompanyCode = getParam(request, PRM_TXT_COMPANY_CODE, txtCompanyCode);
		txtCompanyName = getParam(request, PRM_TXT_COMPANY_NAME, txtCompanyName);
		txtCompanyKana = getParam(request, PRM_TXT_COMPANY_KANA, txtCompanyKana);
		txtEnterpreneur = getParam(request, PRM_TXT_ENTERPRENEUR, txtEnterpreneur);
		txtCompanyPostal = getParam(request, PRM_TXT_COMPANY_POSTAL, txtCompanyPostal);
		txtCompanyAddress = getParam(request, PRM_TXT_COMPANY_ADDRESS, txtCompanyAddress);
		txtCompanyPhone = getParam(request, PRM_TXT_COMPANY_PHONE, txtCompanyPhone);
		// The ten rate parameters are read as trimmed text; conversion to numbers waits until
		// setDtoFields, after validate has checked their format.
		txtComHealthPremiumRate = getParam(request, PRM_TXT_COM_HEALTH_PREMIUM_RATE, txtComHealthPremiumRate);
		txtComNursingPremiumRate = getParam(request, PRM_TXT_COM_NURSING_PREMIUM_RATE, txtComNursingPremiumRate);
		txtComPensionPremiumRate = getParam(request, PRM_TXT_COM_PENSION_PREMIUM_RATE, txtComPensionPremiumRate);
		txtComFundPremiumRate = getParam(request, PRM_TXT_COM_FUND_PREMIUM_RATE, txtComFundPremiumRate);
		txtComUnemployPremiumRate = getParam(request, PRM_TXT_COM_UNEMPLOY_PREMIUM_RATE, txtComUnemployPremiumRate);
		txtHealthPremiumRate = getParam(request, PRM_TXT_HEALTH_PREMIUM_RATE, txtHealthPremiumRate);
		txtNursingPremiumRate = getParam(request, PRM_TXT_NURSING_PREMIUM_RATE, txtNursingPremiumRate);
		txtPensionPremiumRate = getParam(request, PRM_TXT_PENSION_PREMIUM_RATE, txtPensionPremiumRate);
		txtFundPremiumRate = getParam(request, PRM_TXT_FUND_PREMIUM_RATE, txtFundPremiumRate);
		txtUnemployPremiumRate = getParam(request, PRM_TXT_UNEMPLOY_PREMIUM_RATE, txtUnemployPremiumRate);
		pltFundParticipation = getParam(request, PRM_PLT_FUND_PARTICIPATION, pltFundParticipation);
		txtStationNo = getParam(request, PRM_TXT_STATION_NO, txtStationNo);
		txtDisposeNo = getParam(request, PRM_TXT_DISPOSE_NO, txtDisposeNo);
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
		// A null value means the parameter was not sent, so the default (the field's current
		// value) is returned; otherwise the value is trimmed, e.g. " 9.15 " becomes "9.15".
		return value == null ? defaultValue : value.trim();
	}
	
	/**
	 * 企業情報を画面の項目に設定する。<br>
	 * @param dto 企業情報
	 */
	public void setFields(CmCompanyDto dto) {
		txtCompanyCode = dto.getCompanyCode();
		txtCompanyName = dto.getCompanyName();
		txtCompanyKana = dto.getCompanyKana();
		txtEnterpreneur = dto.getEnterpreneur();
		txtCompanyPostal = dto.getCompanyPostal();
		txtCompanyAddress = dto.getCompanyAddress();
		txtCompanyPhone = dto.getCompanyPhone();
		// Rates are shown through String.valueOf, so a stored 9.15 appears as "9.15", which
		// matches REGEX_RATE again when the form is sent back.
		txtComHealthPremiumRate = String.valueOf(dto.getComHealthPremiumRate());
		txtComNursingPremiumRate = String.valueOf(dto.getComNursingPremiumRate());
		txtComPensionPremiumRate = String.valueOf(dto.getComPensionPremiumRate());
		txtComFundPremiumRate = String.valueOf(dto.getComFundPremiumRate());
		txtComUnemployPremiumRate = String.valueOf(dto.getComUnemployPremiumRate());
		txtHealthPremiumRate = String.valueOf(dto.getHealthPremiumRate());
		txtNursingPremiumRate = String.valueOf(dto.getNursingPremiumRate());
		txtPensionPremiumRate = String.valueOf(dto.getPensionPremiumRate());
		txtFundPremiumRate = String.valueOf(dto.getFundPremiumRate());
		txtUnemployPremiumRate = String.valueOf(dto.getUnemployPremiumRate());
		// Fund participation and the two office numbers are copied as they are, with no
		// conversion.
		pltFundParticipation = dto.getFundParticipation();
		txtStationNo = dto.getStationNo();
		txtDisposeNo = dto.getDisposeNo();
	}
	
	/**
	 * 画面の項目を企業情報に設定する(率は妥当性確認済であること)。<br>
	 * @param dto 企業情報
	 */
	public void setDtoFields(CmCompanyDto dto) {
		dto.setCompanyCode(txtCompanyCode);
		dto.setCompanyName(txtCompanyName);
		dto.setCompanyKana(txtCompanyKana);
		dto.setEnterpreneur(txtEnterpreneur);
		dto.setCompanyPostal(txtCompanyPostal);
		dto.setCompanyAddress(txtCompanyAddress);
		dto.setCompanyPhone(txtCompanyPhone);
		// Each rate goes through toRate, which parses only text matching REGEX_RATE and gives 0
		// for anything else, so calling this before a successful validate can store zeros without
		// any error.
		dto.setComHealthPremiumRate(toRate(txtComHealthPremiumRate));
		dto.setComNursingPremiumRate(toRate(txtComNursingPremiumRate));
		dto.setComPensionPremiumRate(toRate(txtComPensionPremiumRate));
		dto.setComFundPremiumRate(toRate(txtComFundPremiumRate));
		dto.setComUnemployPremiumRate(toRate(txtComUnemployPremiumRate));
		dto.setHealthPremiumRate(toRate(txtHealthPremiumRate));
		dto.setNursingPremiumRate(toRate(txtNursingPremiumRate));
		dto.setPensionPremiumRate(toRate(txtPensionPremiumRate));
		dto.setFundPremiumRate(toRate(txtFundPremiumRate));
		dto.setUnemployPremiumRate(toRate(txtUnemployPremiumRate));
		dto.setFundParticipation(pltFundParticipation);
		dto.setStationNo(txtStationNo);
		dto.setDisposeNo(txtDisposeNo);
	}
	
	/**
	 * 率の文字列を数値にする(空や形式外は0)。<br>
	 * @param rate 率の文字列
	 * @return 率
	 */
	private float toRate(String rate) {
		// String.matches needs the whole text to fit REGEX_RATE: 100 with up to three zero
		// decimals, or one or two integer digits with up to three decimals. "12.345" and "100.000"
		// parse, while null, "", "100.5", "1.2345", "-1" and "100." all return 0.
		if (rate == null || rate.matches(REGEX_RATE) == false) {
			return 0f;
		}
		// The pattern admits only digits with an optional short decimal part, so parseFloat cannot
		// throw here; "9.15" gives the float nearest to 9.15.
		return Float.parseFloat(rate);
	}
	
	/**
	 * 入力値の妥当性を確認する。<br>
	 * 会社コード、会社名は必須、会社コードは半角、各率は0以上100以下(小数点以下3桁まで)。<br>
	 * @return 妥当な場合true
	 * @throws MospException 妥当でない場合
	 */
	public boolean validate() throws MospException {
		startValidation();
		// The company code must be present, pass checkCode and be at most LEN_CODE (10)
		// characters; the name is required and limited to LEN_NAME (100).
		checkRequired(txtCompanyCode, "会社コード", PRM_TXT_COMPANY_CODE);
		checkCode(txtCompanyCode, "会社コード", PRM_TXT_COMPANY_CODE);
		checkLength(txtCompanyCode, LEN_CODE, "会社コード", PRM_TXT_COMPANY_CODE);
		checkRequired(txtCompanyName, "会社名", PRM_TXT_COMPANY_NAME);
		checkLength(txtCompanyName, LEN_NAME, "会社名", PRM_TXT_COMPANY_NAME);
		// Kana, owner name, postal code, address and phone get only a length check against
		// LEN_NAME, so blank values pass.
		checkLength(txtCompanyKana, LEN_NAME, "会社名フリガナ", PRM_TXT_COMPANY_KANA);
		checkLength(txtEnterpreneur, LEN_NAME, "事業主名", PRM_TXT_ENTERPRENEUR);
		checkLength(txtCompanyPostal, LEN_NAME, "郵便番号", PRM_TXT_COMPANY_POSTAL);
		checkLength(txtCompanyAddress, LEN_NAME, "住所", PRM_TXT_COMPANY_ADDRESS);
		checkLength(txtCompanyPhone, LEN_NAME, "電話番号", PRM_TXT_COMPANY_PHONE);
		// All ten rates go through checkRate, so each is required: a blank rate fails here even
		// though toRate would have treated it as 0.
		checkRate(txtComHealthPremiumRate, "健康保険料率(事業主)", PRM_TXT_COM_HEALTH_PREMIUM_RATE);
		checkRate(txtComNursingPremiumRate, "介護保険料率(事業主)", PRM_TXT_COM_NURSING_PREMIUM_RATE);
		checkRate(txtComPensionPremiumRate, "厚生年金保険料率(事業主)", PRM_TXT_COM_PENSION_PREMIUM_RATE);
		checkRate(txtComFundPremiumRate, "厚生年金基金掛金率(事業主)", PRM_TXT_COM_FUND_PREMIUM_RATE);
		checkRate(txtComUnemployPremiumRate, "雇用保険料率(事業主)", PRM_TXT_COM_UNEMPLOY_PREMIUM_RATE);
		checkRate(txtHealthPremiumRate, "健康保険料率(被保険者)", PRM_TXT_HEALTH_PREMIUM_RATE);
		checkRate(txtNursingPremiumRate, "介護保険料率(被保険者)", PRM_TXT_NURSING_PREMIUM_RATE);
		checkRate(txtPensionPremiumRate, "厚生年金保険料率(被保険者)", PRM_TXT_PENSION_PREMIUM_RATE);
		checkRate(txtFundPremiumRate, "厚生年金基金掛金率(被保険者)", PRM_TXT_FUND_PREMIUM_RATE);
		checkRate(txtUnemployPremiumRate, "雇用保険料率(被保険者)", PRM_TXT_UNEMPLOY_PREMIUM_RATE);
		// The office numbers are optional and limited only to LEN_NAME characters.
		checkLength(txtStationNo, LEN_NAME, "事業所整理記号", PRM_TXT_STATION_NO);
		checkLength(txtDisposeNo, LEN_NAME, "事業所番号", PRM_TXT_DISPOSE_NO);
		endValidation();
		// Returns the inherited isValid flag as it stands after endValidation, so the caller can
		// branch on the result as well as on the declared exception.
		return isValid;
	}
	
	/**
	 * 率(必須、0以上100以下、小数点以下3桁まで)を確認する。<br>
	 * @param value 値
	 * @param name 項目名
	 * @param field 項目(パラメータ名)
	 */
	private void checkRate(String value, String name, String field) {
		// The required check always runs, but the pattern check runs only for non-blank text, so
		// an empty rate is reported once as missing and not again as malformed.
		checkRequired(value, name, field);
		if (value != null && value.trim().isEmpty() == false) {
			// This uses the same REGEX_RATE as toRate, so any value that passes here is parsed
			// rather than zeroed later, e.g. "0.6" passes and is stored as 0.6.
			checkRegex(value, REGEX_RATE, name, field);
		}
	}
	
	/**
	 * @return 操作モード(0:登録、1:更新)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * @param mode 操作モード(0:登録、1:更新)
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * @return 会社コード
	 */
	public String getTxtCompanyCode() {
		return txtCompanyCode;
	}
	
	/**
	 * @return 会社名
	 */
	public String getTxtCompanyName() {
		return txtCompanyName;
	}
	
	/**
	 * @return 会社名フリガナ
	 */
	public String getTxtCompanyKana() {
		return txtCompanyKana;
	}
	
	/**
	 * @return 事業主名
	 */
	public String getTxtEnterpreneur() {
		return txtEnterpreneur;
	}
	
	/**
	 * @return 郵便番号
	 */
	public String getTxtCompanyPostal() {
		return txtCompanyPostal;
	}
	
	/**
	 * @return 住所
	 */
	public String getTxtCompanyAddress() {
		return txtCompanyAddress;
	}
	
	/**
	 * @return 電話番号
	 */
	public String getTxtCompanyPhone() {
		return txtCompanyPhone;
	}
	
	/**
	 * @return 健康保険料率(事業主)
	 */
	public String getTxtComHealthPremiumRate() {
		return txtComHealthPremiumRate;
	}
	
	/**
	 * @param txtComHealthPremiumRate 健康保険料率(事業主)
	 */
	public void setTxtComHealthPremiumRate(String txtComHealthPremiumRate) {
		this.txtComHealthPremiumRate = txtComHealthPremiumRate;
	}
	
	/**
	 * @return 介護保険料率(事業主)
	 */
	public String getTxtComNursingPremiumRate() {
		return txtComNursingPremiumRate;
	}
	
	/**
	 * @param txtComNursingPremiumRate 介護保険料率(事業主)
	 */
	public void setTxtComNursingPremiumRate(String txtComNursingPremiumRate) {
		this.txtComNursingPremiumRate = txtComNursingPremiumRate;
	}
	
	/**
	 * @return 厚生年金保険料率(事業主)
	 */
	public String getTxtComPensionPremiumRate() {
		return txtComPensionPremiumRate;
	}
	
	/**
	 * @param txtComPensionPremiumRate 厚生年金保険料率(事業主)
	 */
	public void setTxtComPensionPremiumRate(String txtComPensionPremiumRate) {
		this.txtComPensionPremiumRate = txtComPensionPremiumRate;
	}
	
	/**
	 * @return 厚生年金基金掛金率(事業主)
	 */
	public String getTxtComFundPremiumRate() {
		return txtComFundPremiumRate;
	}
	
	/**
	 * @param txtComFundPremiumRate 厚生年金基金掛金率(事業主)
	 */
	public void setTxtComFundPremiumRate(String txtComFundPremiumRate) {
		this.txtComFundPremiumRate = txtComFundPremiumRate;
	}
	
	/**
	 * @return 雇用保険料率(事業主)
	 */
	public String getTxtComUnemployPremiumRate() {
		return txtComUnemployPremiumRate;
	}
	
	/**
	 * @param txtComUnemployPremiumRate 雇用保険料率(事業主)
	 */
	public void setTxtComUnemployPremiumRate(String txtComUnemployPremiumRate) {
		this.txtComUnemployPremiumRate = txtComUnemployPremiumRate;
	}
	
	/**
	 * @return 健康保険料率(被保険者)
	 */
	public String getTxtHealthPremiumRate() {
		return txtHealthPremiumRate;
	}
	
	/**
	 * @param txtHealthPremiumRate 健康保険料率(被保険者)
	 */
	public void setTxtHealthPremiumRate(String txtHealthPremiumRate) {
		this.txtHealthPremiumRate = txtHealthPremiumRate;
	}
	
	/**
	 * @return 介護保険料率(被保険者)
	 */
	public String getTxtNursingPremiumRate() {
		return txtNursingPremiumRate;
	}
	
	/**
	 * @param txtNursingPremiumRate 介護保険料率(被保険者)
	 */
	public void setTxtNursingPremiumRate(String txtNursingPremiumRate) {
		this.txtNursingPremiumRate = txtNursingPremiumRate;
	}
	
	/**
	 * @return 厚生年金保険料率(被保険者)
	 */
	public String getTxtPensionPremiumRate() {
		return txtPensionPremiumRate;
	}
	
	/**
	 * @param txtPensionPremiumRate 厚生年金保険料率(被保険者)
	 */
	public void setTxtPensionPremiumRate(String txtPensionPremiumRate) {
		this.txtPensionPremiumRate = txtPensionPremiumRate;
	}
	
	/**
	 * @return 厚生年金基金掛金率(被保険者)
	 */
	public String getTxtFundPremiumRate() {
		return txtFundPremiumRate;
	}
	
	/**
	 * @param txtFundPremiumRate 厚生年金基金掛金率(被保険者)
	 */
	public void setTxtFundPremiumRate(String txtFundPremiumRate) {
		this.txtFundPremiumRate = txtFundPremiumRate;
	}
	
	/**
	 * @return 雇用保険料率(被保険者)
	 */
	public String getTxtUnemployPremiumRate() {
		return txtUnemployPremiumRate;
	}
	
	/**
	 * @param txtUnemployPremiumRate 雇用保険料率(被保険者)
	 */
	public void setTxtUnemployPremiumRate(String txtUnemployPremiumRate) {
		this.txtUnemployPremiumRate = txtUnemployPremiumRate;
	}
	
	/**
	 * @return 積立金利用
	 */
	public String getPltFundParticipation() {
		return pltFundParticipation;
	}
	
	/**
	 * @return 事業所整理記号
	 */
	public String getTxtStationNo() {
		return txtStationNo;
	}
	
	/**
	 * @return 事業所番号
	 */
	public String getTxtDisposeNo() {
		return txtDisposeNo;
	}
	
}
