/*
 * Holds the municipality master screen's values as strings and moves them between the HTTP
 * request, a CmCityDto and the inherited validation checks. A record is loaded with setFields or a
 * form is read with setParams, then validate is called, and setDtoFields copies the fields back
 * onto a DTO. Nothing in the class enforces that order, so callers must validate before writing to
 * the DTO. The mode field and the aryPltCoBankCode options are set by callers and only carried for
 * the screen.
 */
package jp.brirevik.payroll.payment.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.dto.CmCityDto;

/**
 * 自治体(市区町村)マスタ画面の項目を保持するVO。<br>
 */
public class CityCardVo extends PayrollVo {
	
	private static final long	serialVersionUID			= 3159044317408865126L;
	
	/**
	 * 市区町村コード入力フィールド。
	 */
	public static final String	PRM_TXT_CITY_CODE			= "txtCityCode";
	
	/**
	 * 市区町村名入力フィールド。
	 */
	public static final String	PRM_TXT_CITY_NAME			= "txtCityName";
	
	/**
	 * 市区町村フリガナ(半角カナ)入力フィールド。
	 */
	public static final String	PRM_TXT_CITY_KANA			= "txtCityKana";
	
	/**
	 * 指定番号入力フィールド。
	 */
	public static final String	PRM_TXT_DESIGNATED_NUMBER	= "txtDesignatedNumber";
	
	/**
	 * 取引先銀行プルダウン。
	 */
	public static final String	PRM_PLT_CO_BANK_CODE		= "pltCoBankCode";
	
	/**
	 * 市区町村コードの桁数(全国地方公共団体コード)。
	 */
	private static final int	LEN_CITY_CODE				= 6;
	
	/**
	 * 取引先銀行プルダウンの選択肢。
	 */
	public String[][]			aryPltCoBankCode			= new String[0][];
	
	/**
	 * The input fields start as empty strings, so getters and setDtoFields give "" rather than
	 * null until setFields or setParams replaces them; mode starts at 0.
	 */
	private int					mode;
	private String				txtCityCode					= "";
	private String				txtCityName					= "";
	private String				txtCityKana					= "";
	private String				txtDesignatedNumber			= "";
	private String				pltCoBankCode				= "";
	
	@Override
	protected void setSubTitle() {
		// The subtitle is assigned after super.setSubTitle() runs, so this screen's title is the
		// value left in subTitle whatever the parent set.
		super.setSubTitle();
		subTitle = "自治体マスタ";
	}
	
	/**
	 * リクエストから入力値を取得する(無い項目は現在の値のまま)。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// A field is overwritten only when the request carries that parameter; a parameter sent
		// blank still replaces the current value with "".
		txtCityCode = getParam(request, PRM_TXT_CITY_CODE, txtCityCode);
		txtCityName = getParam(request, PRM_TXT_CITY_NAME, txtCityName);
		txtCityKana = getParam(request, PRM_TXT_CITY_KANA, txtCityKana);
		txtDesignatedNumber = getParam(request, PRM_TXT_DESIGNATED_NUMBER, txtDesignatedNumber);
		pltCoBankCode = getParam(request, PRM_PLT_CO_BANK_CODE, pltCoBankCode);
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
		// A missing parameter (null) keeps the caller's default, while a present one is trimmed,
		// e.g. " 131016 " becomes "131016".
		return value == null ? defaultValue : value.trim();
	}
	
	/**
	 * 市区町村を入力項目に設定する。<br>
	 * @param dto 市区町村
	 */
	public void setFields(CmCityDto dto) {
		txtCityCode = dto.getCityCode();
		txtCityName = dto.getCityName();
		txtCityKana = dto.getCityKana();
		txtDesignatedNumber = dto.getDesignatedNumber();
		pltCoBankCode = dto.getCoBankCode();
	}
	
	/**
	 * 入力項目を市区町村に設定する(画面に無い項目はそのまま)。<br>
	 * @param dto 市区町村
	 */
	public void setDtoFields(CmCityDto dto) {
		// Writes the five screen fields onto the given record as they are; no validation happens
		// here, and the DTO's other properties are left alone.
		dto.setCityCode(txtCityCode);
		dto.setCityName(txtCityName);
		dto.setCityKana(txtCityKana);
		dto.setDesignatedNumber(txtDesignatedNumber);
		dto.setCoBankCode(pltCoBankCode);
	}
	
	/**
	 * 入力値の妥当性を確認する。<br>
	 * 市区町村コード(6桁の数字)、市区町村名、フリガナは必須。<br>
	 * @throws MospException 妥当でない場合
	 */
	public void validate() throws MospException {
		startValidation();
		checkRequired(txtCityCode, "市区町村コード", PRM_TXT_CITY_CODE);
		// The pattern is built from LEN_CITY_CODE as "[0-9]{6}", so "012345" passes while "12345"
		// or "12a456" fails.
		checkRegex(txtCityCode, "[0-9]{" + LEN_CITY_CODE + "}", "市区町村コード", PRM_TXT_CITY_CODE);
		checkRequired(txtCityName, "市区町村名", PRM_TXT_CITY_NAME);
		checkLength(txtCityName, 50, "市区町村名", PRM_TXT_CITY_NAME);
		checkRequired(txtCityKana, "市区町村フリガナ", PRM_TXT_CITY_KANA);
		checkLength(txtCityKana, 15, "市区町村フリガナ", PRM_TXT_CITY_KANA);
		// The designated number has no required check, so it may be left blank; only its form and
		// a length of 15 are checked, and the bank selection is not checked at all.
		checkCode(txtDesignatedNumber, "指定番号", PRM_TXT_DESIGNATED_NUMBER);
		checkLength(txtDesignatedNumber, 15, "指定番号", PRM_TXT_DESIGNATED_NUMBER);
		endValidation();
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
	 * @return 市区町村コード
	 */
	public String getTxtCityCode() {
		return txtCityCode;
	}
	
	/**
	 * @param txtCityCode 市区町村コード
	 */
	public void setTxtCityCode(String txtCityCode) {
		this.txtCityCode = txtCityCode;
	}
	
	/**
	 * @return 市区町村名
	 */
	public String getTxtCityName() {
		return txtCityName;
	}
	
	/**
	 * @param txtCityName 市区町村名
	 */
	public void setTxtCityName(String txtCityName) {
		this.txtCityName = txtCityName;
	}
	
	/**
	 * @return 市区町村フリガナ
	 */
	public String getTxtCityKana() {
		return txtCityKana;
	}
	
	/**
	 * @param txtCityKana 市区町村フリガナ
	 */
	public void setTxtCityKana(String txtCityKana) {
		this.txtCityKana = txtCityKana;
	}
	
	/**
	 * @return 指定番号
	 */
	public String getTxtDesignatedNumber() {
		return txtDesignatedNumber;
	}
	
	/**
	 * @param txtDesignatedNumber 指定番号
	 */
	public void setTxtDesignatedNumber(String txtDesignatedNumber) {
		this.txtDesignatedNumber = txtDesignatedNumber;
	}
	
	/**
	 * @return 取引先銀行コード
	 */
	public String getPltCoBankCode() {
		return pltCoBankCode;
	}
	
	/**
	 * @param pltCoBankCode 取引先銀行コード
	 */
	public void setPltCoBankCode(String pltCoBankCode) {
		this.pltCoBankCode = pltCoBankCode;
	}
	
}
