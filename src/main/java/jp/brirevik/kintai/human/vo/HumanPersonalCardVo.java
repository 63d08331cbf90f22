/*
 * Holds the personal card screen's values and maps them between request parameters and three
 * records: the class codes in MKihonDto, the personal details in MKojinDto and the emergency
 * contact in MEmergencyDto. Each record type has an overloaded setFields that loads it for display
 * and a setDtoFields that writes the screen values back, so a caller uses the pair that matches
 * each record it loads or saves. setParams reads posted values only when the birth-year parameter
 * is present. validate checks the employee being edited plus length and digit-and-hyphen rules.
 * Birth date is one yyyyMMdd integer in the record and three strings on screen, with 0 meaning
 * unset.
 */
package jp.brirevik.kintai.human.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.human.dto.MEmergencyDto;
import jp.brirevik.kintai.human.dto.MKojinDto;

/**
 * 人事個人情報カード画面の値保持クラス。<br>
 * 基本情報の区分(給与、税、組合、支払、パート)、個人情報(生年月日、住所等)、緊急連絡先を扱う。<br>
 */
public class HumanPersonalCardVo extends HumanCardVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID		= 1672733536018920517L;
	
	/**
	 * パラメータ識別名：生年月日(年)。
	 */
	public static final String	PRM_PLT_BIRTH_YEAR		= "pltBirthYear";
	
	/**
	 * パラメータ識別名：生年月日(月)。
	 */
	public static final String	PRM_PLT_BIRTH_MONTH		= "pltBirthMonth";
	
	/**
	 * パラメータ識別名：生年月日(日)。
	 */
	public static final String	PRM_PLT_BIRTH_DAY		= "pltBirthDay";
	
	/**
	 * パラメータ識別名：給与区分。
	 */
	public static final String	PRM_PLT_SALARY_KB	= "pltSalaryKb";
	
	/**
	 * パラメータ識別名：税区分。
	 */
	public static final String	PRM_PLT_TAX_KB	= "pltTaxKb";
	
	/**
	 * パラメータ識別名：組合区分。
	 */
	public static final String	PRM_PLT_UNION_KB	= "pltUnionKb";
	
	/**
	 * パラメータ識別名：支払区分。
	 */
	public static final String	PRM_PLT_PAYMENT_KB	= "pltPaymentKb";
	
	/**
	 * パラメータ識別名：パート区分。
	 */
	public static final String	PRM_PLT_PART_KB	= "pltPartKb";
	
	/**
	 * パラメータ識別名：性別。
	 */
	public static final String	PRM_PLT_GENDER	= "pltGender";
	
	/**
	 * パラメータ識別名：郵便番号。
	 */
	public static final String	PRM_TXT_POSTAL_CODE	= "txtPostalCode";
	
	/**
	 * パラメータ識別名：都道府県。
	 */
	public static final String	PRM_PLT_PREFECTURE	= "pltPrefecture";
	
	/**
	 * パラメータ識別名：住所1。
	 */
	public static final String	PRM_TXT_ADDRESS_1	= "txtAddress1";
	
	/**
	 * パラメータ識別名：住所2。
	 */
	public static final String	PRM_TXT_ADDRESS_2	= "txtAddress2";
	
	/**
	 * パラメータ識別名：住所3。
	 */
	public static final String	PRM_TXT_ADDRESS_3	= "txtAddress3";
	
	/**
	 * パラメータ識別名：電話番号。
	 */
	public static final String	PRM_TXT_PHONE	= "txtPhone";
	
	/**
	 * パラメータ識別名：FAX。
	 */
	public static final String	PRM_TXT_FAX	= "txtFax";
	
	/**
	 * パラメータ識別名：携帯電話。
	 */
	public static final String	PRM_TXT_CELL_PHONE	= "txtCellPhone";
	
	/**
	 * パラメータ識別名：血液型。
	 */
	public static final String	PRM_PLT_BLOOD_TYPE	= "pltBloodType";
	
	/**
	 * パラメータ識別名：資格。
	 */
	public static final String	PRM_TXT_LICENSE	= "txtLicense";
	
	/**
	 * パラメータ識別名：健康。
	 */
	public static final String	PRM_TXT_HEALTH	= "txtHealth";
	
	/**
	 * パラメータ識別名：摘要。
	 */
	public static final String	PRM_TXT_REMARK	= "txtRemark";
	
	/**
	 * パラメータ識別名：緊急連絡先氏名。
	 */
	public static final String	PRM_TXT_EM_NAME	= "txtEmName";
	
	/**
	 * パラメータ識別名：緊急連絡先電話番号。
	 */
	public static final String	PRM_TXT_EM_PHONE	= "txtEmPhone";
	
	/**
	 * パラメータ識別名：緊急連絡先携帯電話。
	 */
	public static final String	PRM_TXT_EM_CELL_PHONE	= "txtEmCellPhone";
	
	/**
	 * パラメータ識別名：緊急連絡先郵便番号。
	 */
	public static final String	PRM_TXT_EM_POSTAL_CODE	= "txtEmPostalCode";
	
	/**
	 * パラメータ識別名：緊急連絡先都道府県。
	 */
	public static final String	PRM_PLT_EM_PREFECTURE	= "pltEmPrefecture";
	
	/**
	 * パラメータ識別名：緊急連絡先住所1。
	 */
	public static final String	PRM_TXT_EM_ADDRESS_1	= "txtEmAddress1";
	
	/**
	 * パラメータ識別名：緊急連絡先住所2。
	 */
	public static final String	PRM_TXT_EM_ADDRESS_2	= "txtEmAddress2";
	
	/**
	 * パラメータ識別名：緊急連絡先住所3。
	 */
	public static final String	PRM_TXT_EM_ADDRESS_3	= "txtEmAddress3";
	
	/**
	 * 性別プルダウン。
	 */
	public String[][]			aryPltGender;
	
	/**
	 * 生年月日(年)プルダウン。
	 */
	public String[][]			aryPltBirthYear;
	
	/**
	 * 生年月日(月)プルダウン。
	 */
	public String[][]			aryPltBirthMonth;
	
	/**
	 * 生年月日(日)プルダウン。
	 */
	public String[][]			aryPltBirthDay;
	
	/**
	 * 都道府県プルダウン。
	 */
	public String[][]			aryPltPrefecture;
	
	/**
	 * 血液型プルダウン。
	 */
	public String[][]			aryPltBloodType;
	
	/**
	 * 給与区分プルダウン。
	 */
	public String[][]			aryPltSalaryKb;
	
	/**
	 * 税区分プルダウン。
	 */
	public String[][]			aryPltTaxKb;
	
	/**
	 * 組合区分プルダウン。
	 */
	public String[][]			aryPltUnionKb;
	
	/**
	 * 支払区分プルダウン。
	 */
	public String[][]			aryPltPaymentKb;
	
	/**
	 * パート区分プルダウン。
	 */
	public String[][]			aryPltPartKb;
	
	/**
	 * フィールド名：生年月日。
	 */
	public String				NAM_BIRTH_DATE;
	
	/**
	 * フィールド名：給与区分。
	 */
	public String				NAM_SALARY_KB;
	
	/**
	 * フィールド名：税区分。
	 */
	public String				NAM_TAX_KB;
	
	/**
	 * フィールド名：組合区分。
	 */
	public String				NAM_UNION_KB;
	
	/**
	 * フィールド名：支払区分。
	 */
	public String				NAM_PAYMENT_KB;
	
	/**
	 * フィールド名：パート区分。
	 */
	public String				NAM_PART_KB;
	
	/**
	 * フィールド名：性別。
	 */
	public String				NAM_GENDER;
	
	/**
	 * フィールド名：郵便番号。
	 */
	public String				NAM_POSTAL_CODE;
	
	/**
	 * フィールド名：都道府県。
	 */
	public String				NAM_PREFECTURE;
	
	/**
	 * フィールド名：住所1。
	 */
	public String				NAM_ADDRESS_1;
	
	/**
	 * フィールド名：住所2。
	 */
	public String				NAM_ADDRESS_2;
	
	/**
	 * フィールド名：住所3。
	 */
	public String				NAM_ADDRESS_3;
	
	/**
	 * フィールド名：電話番号。
	 */
	public String				NAM_PHONE;
	
	/**
	 * フィールド名：FAX。
	 */
	public String				NAM_FAX;
	
	/**
	 * フィールド名：携帯電話。
	 */
	public String				NAM_CELL_PHONE;
	
	/**
	 * フィールド名：血液型。
	 */
	public String				NAM_BLOOD_TYPE;
	
	/**
	 * フィールド名：資格。
	 */
	public String				NAM_LICENSE;
	
	/**
	 * フィールド名：健康。
	 */
	public String				NAM_HEALTH;
	
	/**
	 * フィールド名：摘要。
	 */
	public String				NAM_REMARK;
	
	/**
	 * フィールド名：緊急連絡先氏名。
	 */
	public String				NAM_EM_NAME;
	
	/**
	 * フィールド名：緊急連絡先電話番号。
	 */
	public String				NAM_EM_PHONE;
	
	/**
	 * フィールド名：緊急連絡先携帯電話。
	 */
	public String				NAM_EM_CELL_PHONE;
	
	/**
	 * フィールド名：緊急連絡先郵便番号。
	 */
	public String				NAM_EM_POSTAL_CODE;
	
	/**
	 * フィールド名：緊急連絡先都道府県。
	 */
	public String				NAM_EM_PREFECTURE;
	
	/**
	 * フィールド名：緊急連絡先住所1。
	 */
	public String				NAM_EM_ADDRESS_1;
	
	/**
	 * フィールド名：緊急連絡先住所2。
	 */
	public String				NAM_EM_ADDRESS_2;
	
	/**
	 * フィールド名：緊急連絡先住所3。
	 */
	public String				NAM_EM_ADDRESS_3;
	
	/**
	 * 文字数：郵便番号。
	 */
	public int					LEN_POSTAL_CODE;
	
	/**
	 * 文字数：住所1。
	 */
	public int					LEN_ADDRESS_1;
	
	/**
	 * 文字数：住所2。
	 */
	public int					LEN_ADDRESS_2;
	
	/**
	 * 文字数：住所3。
	 */
	public int					LEN_ADDRESS_3;
	
	/**
	 * 文字数：電話番号。
	 */
	public int					LEN_PHONE;
	
	/**
	 * 文字数：FAX。
	 */
	public int					LEN_FAX;
	
	/**
	 * 文字数：携帯電話。
	 */
	public int					LEN_CELL_PHONE;
	
	/**
	 * 文字数：資格。
	 */
	public int					LEN_LICENSE;
	
	/**
	 * 文字数：健康。
	 */
	public int					LEN_HEALTH;
	
	/**
	 * 文字数：摘要。
	 */
	public int					LEN_REMARK;
	
	/**
	 * 文字数：緊急連絡先氏名。
	 */
	public int					LEN_EM_NAME;
	
	/**
	 * 文字数：緊急連絡先電話番号。
	 */
	public int					LEN_EM_PHONE;
	
	/**
	 * 文字数：緊急連絡先携帯電話。
	 */
	public int					LEN_EM_CELL_PHONE;
	
	/**
	 * 文字数：緊急連絡先郵便番号。
	 */
	public int					LEN_EM_POSTAL_CODE;
	
	/**
	 * 文字数：緊急連絡先住所1。
	 */
	public int					LEN_EM_ADDRESS_1;
	
	/**
	 * 文字数：緊急連絡先住所2。
	 */
	public int					LEN_EM_ADDRESS_2;
	
	/**
	 * 文字数：緊急連絡先住所3。
	 */
	public int					LEN_EM_ADDRESS_3;
	
	/**
	 * 生年月日(年)。
	 */
	private String				pltBirthYear;
	
	/**
	 * 生年月日(月)。
	 */
	private String				pltBirthMonth;
	
	/**
	 * 生年月日(日)。
	 */
	private String				pltBirthDay;
	
	/**
	 * 給与区分。
	 */
	private String				pltSalaryKb;
	
	/**
	 * 税区分。
	 */
	private String				pltTaxKb;
	
	/**
	 * 組合区分。
	 */
	private String				pltUnionKb;
	
	/**
	 * 支払区分。
	 */
	private String				pltPaymentKb;
	
	/**
	 * パート区分。
	 */
	private String				pltPartKb;
	
	/**
	 * 性別。
	 */
	private String				pltGender;
	
	/**
	 * 郵便番号。
	 */
	private String				txtPostalCode;
	
	/**
	 * 都道府県。
	 */
	private String				pltPrefecture;
	
	/**
	 * 住所1。
	 */
	private String				txtAddress1;
	
	/**
	 * 住所2。
	 */
	private String				txtAddress2;
	
	/**
	 * 住所3。
	 */
	private String				txtAddress3;
	
	/**
	 * 電話番号。
	 */
	private String				txtPhone;
	
	/**
	 * FAX。
	 */
	private String				txtFax;
	
	/**
	 * 携帯電話。
	 */
	private String				txtCellPhone;
	
	/**
	 * 血液型。
	 */
	private String				pltBloodType;
	
	/**
	 * 資格。
	 */
	private String				txtLicense;
	
	/**
	 * 健康。
	 */
	private String				txtHealth;
	
	/**
	 * 摘要。
	 */
	private String				txtRemark;
	
	/**
	 * 緊急連絡先氏名。
	 */
	private String				txtEmName;
	
	/**
	 * 緊急連絡先電話番号。
	 */
	private String				txtEmPhone;
	
	/**
	 * 緊急連絡先携帯電話。
	 */
	private String				txtEmCellPhone;
	
	/**
	 * 緊急連絡先郵便番号。
	 */
	private String				txtEmPostalCode;
	
	/**
	 * 緊急連絡先都道府県。
	 */
	private String				pltEmPrefecture;
	
	/**
	 * 緊急連絡先住所1。
	 */
	private String				txtEmAddress1;
	
	/**
	 * 緊急連絡先住所2。
	 */
	private String				txtEmAddress2;
	
	/**
	 * 緊急連絡先住所3。
	 */
	private String				txtEmAddress3;
	
	/**
	 * 画面モード(0：未表示、1：表示中)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public HumanPersonalCardVo() {
		// Every input starts as an empty string, so getters return an empty string rather than
		// null before any record is loaded. initFields is not called here, and mode keeps its
		// default 0.
		setViewPath(getClassName());
		pltBirthYear = "";
		setAryFunction(new String[0][]);
		pltBirthMonth = "";
		pltBirthDay = "";
		pltSalaryKb = "";
		pltTaxKb = "";
		pltUnionKb = "";
		pltPaymentKb = "";
		pltPartKb = "";
		pltGender = "";
		txtPostalCode = "";
		pltPrefecture = "";
		txtAddress1 = "";
		txtAddress2 = "";
		txtAddress3 = "";
		txtPhone = "";
		txtFax = "";
		txtCellPhone = "";
		pltBloodType = "";
		txtLicense = "";
		txtHealth = "";
		txtRemark = "";
		txtEmName = "";
		txtEmPhone = "";
		txtEmCellPhone = "";
		txtEmPostalCode = "";
		pltEmPrefecture = "";
		txtEmAddress1 = "";
		txtEmAddress2 = "";
		txtEmAddress3 = "";
	}
	
	@Override
	protected void setSubTitle() {
		// The basic card screen uses this same menu key.
		subTitle = "人事個人情報";
		createAryMenu("H1910");
	}
	
	@Override
	protected void setFieldsName() {
		// The parent's names are set first. validate passes the limits below to checkLength; an
		// 8-character postal code limit fits a form such as 123-4567.
		super.setFieldsName();
		NAM_BIRTH_DATE = "生年月日";
		NAM_SALARY_KB = "給与区分";
		NAM_TAX_KB = "税区分";
		NAM_UNION_KB = "組合区分";
		NAM_PAYMENT_KB = "支払区分";
		NAM_PART_KB = "パート区分";
		NAM_GENDER = "性別";
		NAM_POSTAL_CODE = "郵便番号";
		NAM_PREFECTURE = "都道府県";
		NAM_ADDRESS_1 = "住所1";
		NAM_ADDRESS_2 = "住所2";
		NAM_ADDRESS_3 = "住所3";
		NAM_PHONE = "電話番号";
		NAM_FAX = "FAX";
		NAM_CELL_PHONE = "携帯電話";
		NAM_BLOOD_TYPE = "血液型";
		NAM_LICENSE = "資格";
		NAM_HEALTH = "健康";
		NAM_REMARK = "摘要";
		NAM_EM_NAME = "緊急連絡先氏名";
		NAM_EM_PHONE = "緊急連絡先電話番号";
		NAM_EM_CELL_PHONE = "緊急連絡先携帯電話";
		NAM_EM_POSTAL_CODE = "緊急連絡先郵便番号";
		NAM_EM_PREFECTURE = "緊急連絡先都道府県";
		NAM_EM_ADDRESS_1 = "緊急連絡先住所1";
		NAM_EM_ADDRESS_2 = "緊急連絡先住所2";
		NAM_EM_ADDRESS_3 = "緊急連絡先住所3";
		LEN_POSTAL_CODE = 8;
		LEN_ADDRESS_1 = 100;
		LEN_ADDRESS_2 = 100;
		LEN_ADDRESS_3 = 100;
		LEN_PHONE = 20;
		LEN_FAX = 20;
		LEN_CELL_PHONE = 20;
		LEN_LICENSE = 100;
		LEN_HEALTH = 100;
		LEN_REMARK = 100;
		LEN_EM_NAME = 50;
		LEN_EM_PHONE = 20;
		LEN_EM_CELL_PHONE = 20;
		LEN_EM_POSTAL_CODE = 8;
		LEN_EM_ADDRESS_1 = 100;
		LEN_EM_ADDRESS_2 = 100;
		LEN_EM_ADDRESS_3 = 100;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		super.setParams(request);
		// The birth-year parameter alone decides whether the whole form was posted. If it is
		// present, all fields are read, and any parameter absent from that request becomes null,
		// which the setDtoFields methods store as an empty string.
		if (request.getParameter(PRM_PLT_BIRTH_YEAR) == null) {
			// 入力欄の無い要求(表示)では画面項目を保持する
			return;
		}
		pltBirthYear = request.getParameter(PRM_PLT_BIRTH_YEAR);
		pltBirthMonth = request.getParameter(PRM_PLT_BIRTH_MONTH);
		pltBirthDay = request.getParameter(PRM_PLT_BIRTH_DAY);
		pltSalaryKb = request.getParameter(PRM_PLT_SALARY_KB);
		pltTaxKb = request.getParameter(PRM_PLT_TAX_KB);
		pltUnionKb = request.getParameter(PRM_PLT_UNION_KB);
		pltPaymentKb = request.getParameter(PRM_PLT_PAYMENT_KB);
		pltPartKb = request.getParameter(PRM_PLT_PART_KB);
		// Gender, prefecture and blood type arrive as the chosen option values and are kept as
		// strings until they are written back.
		pltGender = request.getParameter(PRM_PLT_GENDER);
		txtPostalCode = request.getParameter(PRM_TXT_POSTAL_CODE);
		pltPrefecture = request.getParameter(PRM_PLT_PREFECTURE);
		txtAddress1 = request.getParameter(PRM_TXT_ADDRESS_1);
		txtAddress2 = request.getParameter(PRM_TXT_ADDRESS_2);
		txtAddress3 = request.getParameter(PRM_TXT_ADDRESS_3);
		txtPhone = request.getParameter(PRM_TXT_PHONE);
		txtFax = request.getParameter(PRM_TXT_FAX);
		txtCellPhone = request.getParameter(PRM_TXT_CELL_PHONE);
		pltBloodType = request.getParameter(PRM_PLT_BLOOD_TYPE);
		txtLicense = request.getParameter(PRM_TXT_LICENSE);
		txtHealth = request.getParameter(PRM_TXT_HEALTH);
		txtRemark = request.getParameter(PRM_TXT_REMARK);
		txtEmName = request.getParameter(PRM_TXT_EM_NAME);
		txtEmPhone = request.getParameter(PRM_TXT_EM_PHONE);
		txtEmCellPhone = request.getParameter(PRM_TXT_EM_CELL_PHONE);
		txtEmPostalCode = request.getParameter(PRM_TXT_EM_POSTAL_CODE);
		pltEmPrefecture = request.getParameter(PRM_PLT_EM_PREFECTURE);
		txtEmAddress1 = request.getParameter(PRM_TXT_EM_ADDRESS_1);
		txtEmAddress2 = request.getParameter(PRM_TXT_EM_ADDRESS_2);
		txtEmAddress3 = request.getParameter(PRM_TXT_EM_ADDRESS_3);
	}
	
	/**
	 * 入力内容を確認する。<br>
	 * 生年月日は年が空欄の場合は未設定とする。<br>
	 * @throws MospException 入力内容に誤りがある場合
	 */
	public void validate() throws MospException {
		// The only required item is the inherited txtChangeKCode, the employee whose card is being
		// edited, checked under a literal label rather than a NAM_ field. Every other item is
		// optional.
		startValidation();
		checkRequired(txtChangeKCode, "従業員コード", PRM_TXT_CHANGE_K_CODE);
		// The birth date is checked only when a year is chosen. An empty year means no birth date,
		// which matches the 0 that setDtoFields stores.
		if (StringUtil.isNotNull(pltBirthYear)) {
			checkDate(getIntParam(pltBirthYear), getIntParam(pltBirthMonth), getIntParam(pltBirthDay), NAM_BIRTH_DATE,
					PRM_PLT_BIRTH_YEAR);
		}
		// The pattern names digits and hyphens as the allowed characters and, being starred,
		// admits an empty value. The length limit is checked separately afterwards.
		checkRegex(txtPostalCode, "[0-9-]*", NAM_POSTAL_CODE, PRM_TXT_POSTAL_CODE);
		checkLength(txtPostalCode, LEN_POSTAL_CODE, NAM_POSTAL_CODE, PRM_TXT_POSTAL_CODE);
		checkLength(txtAddress1, LEN_ADDRESS_1, NAM_ADDRESS_1, PRM_TXT_ADDRESS_1);
		checkLength(txtAddress2, LEN_ADDRESS_2, NAM_ADDRESS_2, PRM_TXT_ADDRESS_2);
		checkLength(txtAddress3, LEN_ADDRESS_3, NAM_ADDRESS_3, PRM_TXT_ADDRESS_3);
		// Phone, fax and mobile numbers each get the same character pattern followed by a
		// 20-character limit.
		checkRegex(txtPhone, "[0-9-]*", NAM_PHONE, PRM_TXT_PHONE);
		checkLength(txtPhone, LEN_PHONE, NAM_PHONE, PRM_TXT_PHONE);
		checkRegex(txtFax, "[0-9-]*", NAM_FAX, PRM_TXT_FAX);
		checkLength(txtFax, LEN_FAX, NAM_FAX, PRM_TXT_FAX);
		checkRegex(txtCellPhone, "[0-9-]*", NAM_CELL_PHONE, PRM_TXT_CELL_PHONE);
		checkLength(txtCellPhone, LEN_CELL_PHONE, NAM_CELL_PHONE, PRM_TXT_CELL_PHONE);
		// Free-text fields get only length checks. Dropdown values such as gender, prefecture,
		// blood type and the five class codes are not checked here.
		checkLength(txtLicense, LEN_LICENSE, NAM_LICENSE, PRM_TXT_LICENSE);
		checkLength(txtHealth, LEN_HEALTH, NAM_HEALTH, PRM_TXT_HEALTH);
		checkLength(txtRemark, LEN_REMARK, NAM_REMARK, PRM_TXT_REMARK);
		// The emergency contact block repeats the same rules: the name is checked by length only,
		// the numbers and postal code by pattern and then length, and the addresses by length.
		checkLength(txtEmName, LEN_EM_NAME, NAM_EM_NAME, PRM_TXT_EM_NAME);
		checkRegex(txtEmPhone, "[0-9-]*", NAM_EM_PHONE, PRM_TXT_EM_PHONE);
		checkLength(txtEmPhone, LEN_EM_PHONE, NAM_EM_PHONE, PRM_TXT_EM_PHONE);
		checkRegex(txtEmCellPhone, "[0-9-]*", NAM_EM_CELL_PHONE, PRM_TXT_EM_CELL_PHONE);
		checkLength(txtEmCellPhone, LEN_EM_CELL_PHONE, NAM_EM_CELL_PHONE, PRM_TXT_EM_CELL_PHONE);
		checkRegex(txtEmPostalCode, "[0-9-]*", NAM_EM_POSTAL_CODE, PRM_TXT_EM_POSTAL_CODE);
		checkLength(txtEmPostalCode, LEN_EM_POSTAL_CODE, NAM_EM_POSTAL_CODE, PRM_TXT_EM_POSTAL_CODE);
		checkLength(txtEmAddress1, LEN_EM_ADDRESS_1, NAM_EM_ADDRESS_1, PRM_TXT_EM_ADDRESS_1);
		checkLength(txtEmAddress2, LEN_EM_ADDRESS_2, NAM_EM_ADDRESS_2, PRM_TXT_EM_ADDRESS_2);
		checkLength(txtEmAddress3, LEN_EM_ADDRESS_3, NAM_EM_ADDRESS_3, PRM_TXT_EM_ADDRESS_3);
		endValidation();
	}
	
	/**
	 * 基本情報(区分)を画面項目に設定する。<br>
	 * @param dto 基本情報
	 */
	public void setFields(MKihonDto dto) {
		// Only the five class codes are copied from the basic record. The matching setDtoFields
		// writes back only these five and leaves the record's other fields as they were.
		pltSalaryKb = dto.getKyKubun();
		pltTaxKb = dto.getTxKubun();
		pltUnionKb = dto.getKmKubun();
		pltPaymentKb = dto.getShKubun();
		pltPartKb = dto.getPtKubun();
	}
	
	/**
	 * 個人情報を画面項目に設定する。<br>
	 * @param dto 個人情報
	 */
	public void setFields(MKojinDto dto) {
		int birth = dto.getSeinenbi();
		// Each part is derived from the yyyyMMdd integer; for example, 19870915 gives 1987, 9 and
		// 15, so month and day lose any leading zero. A value of 0 or less gives three empty
		// strings, so an unset date shows no selection.
		pltBirthYear = birth <= 0 ? "" : String.valueOf(birth / 10000);
		pltBirthMonth = birth <= 0 ? "" : String.valueOf(birth / 100 % 100);
		pltBirthDay = birth <= 0 ? "" : String.valueOf(birth % 100);
		pltGender = dto.getSeibetu();
		// Text fields are copied as stored; a null from the record stays null here until
		// setDtoFields replaces it with an empty string.
		txtPostalCode = dto.getYubinban();
		// A prefecture of 0 is shown as an empty selection; any other number becomes its decimal
		// string, so 13 becomes "13".
		pltPrefecture = dto.getPrefectures() == 0 ? "" : String.valueOf(dto.getPrefectures());
		txtAddress1 = dto.getJyuusyo1();
		txtAddress2 = dto.getJyuusyo2();
		txtAddress3 = dto.getJyuusyo3();
		txtPhone = dto.getTel();
		txtFax = dto.getFax();
		txtCellPhone = dto.getKeitai();
		pltBloodType = dto.getKetueki();
		txtLicense = dto.getSikaku();
		txtHealth = dto.getKenkou();
		txtRemark = dto.getTekiyou();
	}
	
	/**
	 * 緊急連絡先を画面項目に設定する。<br>
	 * @param dto 緊急連絡先
	 */
	public void setFields(MEmergencyDto dto) {
		// Only the contact's own fields are loaded; the contact record's employee code and delete
		// flag are not copied to the screen.
		txtEmName = dto.getName();
		txtEmPhone = dto.getPhone();
		txtEmCellPhone = dto.getCell();
		txtEmPostalCode = dto.getPostalCode();
		// The emergency prefecture follows the same rule, shown empty when it is 0.
		pltEmPrefecture = dto.getPrefectures() == 0 ? "" : String.valueOf(dto.getPrefectures());
		txtEmAddress1 = dto.getJyuusyo1();
		txtEmAddress2 = dto.getJyuusyo2();
		txtEmAddress3 = dto.getJyuusyo3();
	}
	
	/**
	 * 画面項目を基本情報(区分)に設定する。<br>
	 * @param dto 基本情報
	 */
	public void setDtoFields(MKihonDto dto) {
		// Null class values arise when setParams read a form lacking those parameters; they are
		// stored as empty strings rather than null.
		dto.setKyKubun(pltSalaryKb == null ? "" : pltSalaryKb);
		dto.setTxKubun(pltTaxKb == null ? "" : pltTaxKb);
		dto.setKmKubun(pltUnionKb == null ? "" : pltUnionKb);
		dto.setShKubun(pltPaymentKb == null ? "" : pltPaymentKb);
		dto.setPtKubun(pltPartKb == null ? "" : pltPartKb);
	}
	
	/**
	 * 画面項目を個人情報に設定する(生年月日はyyyyMMdd、未設定は0)。<br>
	 * @param dto 個人情報
	 */
	public void setDtoFields(MKojinDto dto) {
		// An empty year stores 0 as the unset birth date, whatever month and day hold.
		if (StringUtil.isNull(pltBirthYear)) {
			dto.setSeinenbi(0);
		} else {
			// Otherwise the integer is built arithmetically without a DateUtil round trip; for
			// example, 1987, 9 and 15 give 19870000 + 900 + 15 = 19870915. The result depends on
			// validate having accepted the parts.
			dto.setSeinenbi(getIntParam(pltBirthYear) * 10000 + getIntParam(pltBirthMonth) * 100
					+ getIntParam(pltBirthDay));
		}
		dto.setSeibetu(pltGender == null ? "" : pltGender);
		dto.setYubinban(txtPostalCode == null ? "" : txtPostalCode);
		// The prefecture string is turned back into an integer, the reverse of setFields, which
		// shows 0 as empty.
		dto.setPrefectures(getIntParam(pltPrefecture));
		dto.setJyuusyo1(txtAddress1 == null ? "" : txtAddress1);
		dto.setJyuusyo2(txtAddress2 == null ? "" : txtAddress2);
		dto.setJyuusyo3(txtAddress3 == null ? "" : txtAddress3);
		dto.setTel(txtPhone == null ? "" : txtPhone);
		dto.setFax(txtFax == null ? "" : txtFax);
		dto.setKeitai(txtCellPhone == null ? "" : txtCellPhone);
		dto.setKetueki(pltBloodType == null ? "" : pltBloodType);
		dto.setSikaku(txtLicense == null ? "" : txtLicense);
		dto.setKenkou(txtHealth == null ? "" : txtHealth);
		dto.setTekiyou(txtRemark == null ? "" : txtRemark);
	}
	
	/**
	 * 画面項目を緊急連絡先に設定する(表示中の従業員の有効な連絡先とする)。<br>
	 * @param dto 緊急連絡先
	 */
	public void setDtoFields(MEmergencyDto dto) {
		// The contact is bound to the employee being edited, not to any code already held in the
		// record. Every call resets the delete flag to 0, so a saved contact is never left flagged
		// even if the stored record was.
		dto.setKCode(txtChangeKCode);
		dto.setDeleteFlag(0);
		dto.setName(txtEmName == null ? "" : txtEmName);
		dto.setPhone(txtEmPhone == null ? "" : txtEmPhone);
		dto.setCell(txtEmCellPhone == null ? "" : txtEmCellPhone);
		dto.setPostalCode(txtEmPostalCode == null ? "" : txtEmPostalCode);
		// The emergency prefecture is converted the same way as the personal one.
		dto.setPrefectures(getIntParam(pltEmPrefecture));
		dto.setJyuusyo1(txtEmAddress1 == null ? "" : txtEmAddress1);
		dto.setJyuusyo2(txtEmAddress2 == null ? "" : txtEmAddress2);
		dto.setJyuusyo3(txtEmAddress3 == null ? "" : txtEmAddress3);
	}
	
	/**
	 * 生年月日(年)を取得する。<br>
	 * @return 生年月日(年)
	 */
	public String getPltBirthYear() {
		// Empty when the loaded record had no birth date.
		return pltBirthYear;
	}
	
	/**
	 * 生年月日(月)を取得する。<br>
	 * @return 生年月日(月)
	 */
	public String getPltBirthMonth() {
		// The month has no leading zero, as setFields produces it.
		return pltBirthMonth;
	}
	
	/**
	 * 生年月日(日)を取得する。<br>
	 * @return 生年月日(日)
	 */
	public String getPltBirthDay() {
		return pltBirthDay;
	}
	
	/**
	 * 給与区分を取得する。<br>
	 * @return 給与区分
	 */
	public String getPltSalaryKb() {
		// Holds the raw option value as posted or loaded; it is null only after setParams read a
		// form without it.
		return pltSalaryKb;
	}
	
	/**
	 * 税区分を取得する。<br>
	 * @return 税区分
	 */
	public String getPltTaxKb() {
		return pltTaxKb;
	}
	
	/**
	 * 組合区分を取得する。<br>
	 * @return 組合区分
	 */
	public String getPltUnionKb() {
		return pltUnionKb;
	}
	
	/**
	 * 支払区分を取得する。<br>
	 * @return 支払区分
	 */
	public String getPltPaymentKb() {
		return pltPaymentKb;
	}
	
	/**
	 * パート区分を取得する。<br>
	 * @return パート区分
	 */
	public String getPltPartKb() {
		return pltPartKb;
	}
	
	/**
	 * 性別を取得する。<br>
	 * @return 性別
	 */
	public String getPltGender() {
		return pltGender;
	}
	
	/**
	 * 郵便番号を取得する。<br>
	 * @return 郵便番号
	 */
	public String getTxtPostalCode() {
		// Kept exactly as typed; validate limits it to 8 characters.
		return txtPostalCode;
	}
	
	/**
	 * 都道府県を取得する。<br>
	 * @return 都道府県
	 */
	public String getPltPrefecture() {
		// Returned as text; setFields turns a stored 0 into an empty string.
		return pltPrefecture;
	}
	
	/**
	 * 住所1を取得する。<br>
	 * @return 住所1
	 */
	public String getTxtAddress1() {
		return txtAddress1;
	}
	
	/**
	 * 住所2を取得する。<br>
	 * @return 住所2
	 */
	public String getTxtAddress2() {
		return txtAddress2;
	}
	
	/**
	 * 住所3を取得する。<br>
	 * @return 住所3
	 */
	public String getTxtAddress3() {
		return txtAddress3;
	}
	
	/**
	 * 電話番号を取得する。<br>
	 * @return 電話番号
	 */
	public String getTxtPhone() {
		return txtPhone;
	}
	
	/**
	 * FAXを取得する。<br>
	 * @return FAX
	 */
	public String getTxtFax() {
		return txtFax;
	}
	
	/**
	 * 携帯電話を取得する。<br>
	 * @return 携帯電話
	 */
	public String getTxtCellPhone() {
		return txtCellPhone;
	}
	
	/**
	 * 血液型を取得する。<br>
	 * @return 血液型
	 */
	public String getPltBloodType() {
		return pltBloodType;
	}
	
	/**
	 * 資格を取得する。<br>
	 * @return 資格
	 */
	public String getTxtLicense() {
		return txtLicense;
	}
	
	/**
	 * 健康を取得する。<br>
	 * @return 健康
	 */
	public String getTxtHealth() {
		return txtHealth;
	}
	
	/**
	 * 摘要を取得する。<br>
	 * @return 摘要
	 */
	public String getTxtRemark() {
		return txtRemark;
	}
	
	/**
	 * 緊急連絡先氏名を取得する。<br>
	 * @return 緊急連絡先氏名
	 */
	public String getTxtEmName() {
		// Empty after construction until a contact record is loaded or the form is posted.
		return txtEmName;
	}
	
	/**
	 * 緊急連絡先電話番号を取得する。<br>
	 * @return 緊急連絡先電話番号
	 */
	public String getTxtEmPhone() {
		return txtEmPhone;
	}
	
	/**
	 * 緊急連絡先携帯電話を取得する。<br>
	 * @return 緊急連絡先携帯電話
	 */
	public String getTxtEmCellPhone() {
		return txtEmCellPhone;
	}
	
	/**
	 * 緊急連絡先郵便番号を取得する。<br>
	 * @return 緊急連絡先郵便番号
	 */
	public String getTxtEmPostalCode() {
		return txtEmPostalCode;
	}
	
	/**
	 * 緊急連絡先都道府県を取得する。<br>
	 * @return 緊急連絡先都道府県
	 */
	public String getPltEmPrefecture() {
		// Uses the same text form as getPltPrefecture, with an empty string for a stored 0.
		return pltEmPrefecture;
	}
	
	/**
	 * 緊急連絡先住所1を取得する。<br>
	 * @return 緊急連絡先住所1
	 */
	public String getTxtEmAddress1() {
		return txtEmAddress1;
	}
	
	/**
	 * 緊急連絡先住所2を取得する。<br>
	 * @return 緊急連絡先住所2
	 */
	public String getTxtEmAddress2() {
		return txtEmAddress2;
	}
	
	/**
	 * 緊急連絡先住所3を取得する。<br>
	 * @return 緊急連絡先住所3
	 */
	public String getTxtEmAddress3() {
		// Like the other address lines, it may be null after a post that lacked it.
		return txtEmAddress3;
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード(0：未表示、1：表示中)
	 */
	public int getMode() {
		// Neither the request nor the constructor sets it beyond its default 0, so it changes only
		// through setMode.
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード(0：未表示、1：表示中)
	 */
	public void setMode(int mode) {
		// Stored as given; no range check limits it to 0 or 1.
		this.mode = mode;
	}
	
}
