/*
 * Holds the input, search and list values of the bank and branch master maintenance screen, and
 * moves them between HTTP requests, DTOs and the rendered page. Request values enter through the
 * setParams methods and DTO values through setFields and setFields2. List rows become parallel
 * escaped string arrays that the getEsc array getters hand out. Before saving, a validate method
 * normalises and checks the code fields in place, and setDtoFields then copies the same fields
 * into a bank or branch DTO. The current operation mode reaches page script through getDirectJs.
 */
package jp.brirevik.payroll.payment.vo;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospException;
import jp.brirevik.legal.LegalReportUtility;
import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.dto.CmBankDto;
import jp.brirevik.payroll.dto.CmBranchDto;

/**
 * 銀行支店マスタ メンテナンス画面で配置する項目を保持するVO。<br>
 *
 */
public class CompanyBankBranchEditVo extends PayrollVo {
	
	private static final long				serialVersionUID	= -7291794568091285524L;
	
	/**
	 * 登録操作。<br>
	 */
	public static final int					MODE_INSERT			= 0;
	/**
	 * 更新操作。<br>
	 */
	public static final int					MODE_UPDATE			= 1;
	/**
	 *	<dt> txtBankCode	:<dd> 銀行コード入力フィールド
	 */
	public static final String				PRM_TXT_BANK_CODE		= "txtBankCode";
	/**
	 *	<dt> txtBankName	:<dd> 銀行名入力フィールド
	 */
	public static final String				PRM_TXT_BANK_NAME		= "txtBankName";
	/**
	 *	<dt> txtBankKana	:<dd> 銀行フリガナ入力フィールド
	 */
	public static final String				PRM_TXT_BANK_KANA		= "txtBankKana";
	/**
	 *	<dt> txtBranchCode	:<dd> 支店コード入力フィールド
	 */
	public static final String				PRM_TXT_BRANCH_CODE		= "txtBranchCode";
	/**
	 *	<dt> txtBranchName	:<dd> 支店名入力フィールド
	 */
	public static final String				PRM_TXT_BRANCH_NAME		= "txtBranchName";
	/**
	 *	<dt> txtBranchKana	:<dd> 支店フリガナ入力フィールド
	 */
	public static final String				PRM_TXT_BRANCH_KANA		= "txtBranchKana";
	/**
	 *	<dt> txtSearchBankCode	:<dd> 検索銀行コード入力フィールド
	 */
	public static final String				PRM_TXT_SEARCH_BANK_CODE	= "txtSearchBankCode";
	/**
	 *	<dt> txtSearchBankKana	:<dd> 検索銀行フリガナ入力フィールド
	 */
	public static final String				PRM_TXT_SEARCH_BANK_KANA	= "txtSearchBankKana";
	/**
	 *	<dt> txtSearchBranchCode	:<dd> 検索支店コード入力フィールド
	 */
	public static final String				PRM_TXT_SEARCH_BRANCH_CODE	= "txtSearchBranchCode";
	/**
	 *	<dt> txtSearchBranchKana	:<dd> 検索支店フリガナ入力フィールド
	 */
	public static final String				PRM_TXT_SEARCH_BRANCH_KANA	= "txtSearchBranchKana";
	/**
	 *	<dt> filUploadFile	:<dd> ファイルアップロードフィールド
	 */
	public static final String				PRM_FIL_UPLOAD_FILE		= "filUploadFile";
	/**
	 *	<dt> filUploadBranchFile	:<dd> ファイルアップロードフィールド
	 */
	public static final String				PRM_FIL_UPLOAD_BRANCH_FILE	= "filUploadBranchFile";
	
	/**
	 * Parallel arrays for the list rows: index i in each array belongs to the same row, and
	 * setFields or setFields2 sizes them all to the list count and stores escaped values.
	 */
	private String[]						aryBankCode;
	private String[]						aryBankName;
	private String[]						aryBankKana;
	private String[]						aryBranchCode;
	private String[]						aryBranchName;
	private String[]						aryBranchKana;
	
	/**
	 * Edit form values; the validate methods may rewrite the code fields in normalised form.
	 */
	private String							txtBankCode;
	private String							txtBankName;
	private String							txtBankKana;
	private String							txtBranchCode;
	private String							txtBranchName;
	private String							txtBranchKana;
	/**
	 * Search conditions read by setParamsSearch; the constructor does not set them, so they stay
	 * null until a request or a setter fills them.
	 */
	private String							txtSearchBankCode;
	private String							txtSearchBankKana;
	private String							txtSearchBranchCode;
	private String							txtSearchBranchKana;
	
	private int							idxBankCode;
	private int							idxBranchCode;
	
	/**
	 * Held as given and escaped only when read through getBankCode and getBranchCode.
	 */
	private String							bankCode;
	private String							branchCode;
	private Date							calcDate;
	
	public int								aryBankItemNo;
	public int[]							aryBankNameItemNo				= new int[]{ 1, 2 };
	
	public int								aryBranchItemNo;
	public int[]							aryBranchNameItemNo				= new int[]{ 1, 2 };
	
	/**
	 * Item labels passed to each check, so that an error names the field it concerns.
	 */
	public static final String				NAM_BANK_CODE					= "銀行コード";
	public static final String				NAM_BRANCH_CODE				= "支店コード";
	public static final String				NAM_BANK_NAME					= "銀行名";
	public static final String				NAM_BRANCH_NAME				= "支店名";
	public static final String				NAM_BANK_KANA					= "銀行フリガナ";
	public static final String				NAM_BRANCH_KANA				= "支店フリガナ";
	public static final String				NAM_CSV_KEY						= "銀行コード";
	public static final String				NAM_CSV_KEY2					= "支店コード";
	
	/**
	 * Fixed code widths, used both as padding targets and as maximum lengths: 4 digits for a bank
	 * code and 3 for a branch code; names are capped at 20 and kana at 15.
	 */
	public static final int				LEN_BANK_CODE					= 4;
	public static final int				LEN_BRANCH_CODE				= 3;
	public static final int				LEN_BANK_NAME					= 20;
	public static final int				LEN_BRANCH_NAME				= 20;
	public static final int				LEN_BANK_KANA					= 15;
	public static final int				LEN_BRANCH_KANA				= 15;
	
	public final String					KEY_BANK_CODE					= "keyBankCode";
	public final String					KEY_BRANCH_CODE				= "keyBranchCode";
	public final String					KEY_BANK_NAME					= "keyBankName";
	public final String					KEY_BRANCH_NAME				= "keyBranchName";
	public final String					KEY_BANK_KANA					= "keyBankKana";
	public final String					KEY_BRANCH_KANA				= "keyBranchKana";
	
	/**
	 * 操作モード。
	 * {0：登録、1：更新}
	 */
	private int							mode;
	
	/**
	 * コンストラクタ。<br>
	 */
	public CompanyBankBranchEditVo() {
		// Text fields start empty and arrays start with length zero, so the array getters can
		// clone and the zero-length guard in setSearchOfBankName works before any list is loaded.
		txtBankCode = "";
		txtBankName = "";
		txtBankKana = "";
		txtBranchCode = "";
		txtBranchName = "";
		txtBranchKana = "";
		aryBankCode = new String[0];
		aryBankName = new String[0];
		aryBankKana = new String[0];
		aryBranchCode = new String[0];
		aryBranchName = new String[0];
		aryBranchKana = new String[0];
		// KEY_BANK_CODE is an instance constant, but field initialisers run before the constructor
		// body, so it already holds its value here.
		setFormerKey(KEY_BANK_CODE);
	}
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		// The subtitle joins four name lookups in order, and the added menu entry builds its label
		// from name lookups in the same way.
		subTitle = getName("P_BANK") + getName("P_BRANCH") + getName("C_MASTER") + getName("P_MAINTENANCE");
		addAryMenu("P1002", getName("P_PAYROLL") + getName("C_MASTER") + getName("C_MENU") + getName("C_TO"));
	}
	
	/**
	 * @param request リクエスト
	 * 
	 */
	public void setParams(HttpServletRequest request) {
		// Bank form only; getParameter returns null for a parameter absent from the request, and
		// that null replaces the empty default.
		txtBankCode = request.getParameter(PRM_TXT_BANK_CODE);
		txtBankName = request.getParameter(PRM_TXT_BANK_NAME);
		txtBankKana = request.getParameter(PRM_TXT_BANK_KANA);
	}
	
	/**
	 * @param request リクエスト
	 * 
	 */
	public void setParams2(HttpServletRequest request) {
		// Branch form: the bank code is read together with the branch fields, while bank name and
		// kana are not read.
		txtBankCode = request.getParameter(PRM_TXT_BANK_CODE);
		txtBranchCode = request.getParameter(PRM_TXT_BRANCH_CODE);
		txtBranchName = request.getParameter(PRM_TXT_BRANCH_NAME);
		txtBranchKana = request.getParameter(PRM_TXT_BRANCH_KANA);
	}
	
	/**
	 * @param request リクエスト
	 * 
	 */
	public void setParamsSearch(HttpServletRequest request) {
		// Reads all four search conditions at once, so any that is missing becomes null.
		txtSearchBankCode = request.getParameter(PRM_TXT_SEARCH_BANK_CODE);
		txtSearchBankKana = request.getParameter(PRM_TXT_SEARCH_BANK_KANA);
		txtSearchBranchCode = request.getParameter(PRM_TXT_SEARCH_BRANCH_CODE);
		txtSearchBranchKana = request.getParameter(PRM_TXT_SEARCH_BRANCH_KANA);
	}
	
	/**
	 * @param dto 銀行情報
	 * 
	 */
	public void setFields(CmBankDto dto) {
		txtBankCode = dto.getBankCode();
		txtBankName = dto.getBankName();
		txtBankKana = dto.getBankKana();
	}
	
	/**
	 * @param dto 支店情報
	 * 
	 */
	public void setFields2(CmBranchDto dto) {
		txtBankCode = dto.getBankCode();
		txtBranchCode = dto.getBranchCode();
		txtBranchName = dto.getBranchName();
		txtBranchKana = dto.getBranchKana();
	}
	
	/**
	 * @param listCmBank 銀行リスト
	 * 
	 */
	public void setFields(List<CmBankDto> listCmBank) {
		// list and count are inherited state replaced here, and every array is reallocated to
		// count so no rows from an earlier, longer list remain.
		this.list = listCmBank;
		this.count = listCmBank.size();
		aryBankCode = new String[count];
		aryBankName = new String[count];
		aryBankKana = new String[count];
		int i = 0;
		// Scratch array that only ever holds "0" strings during padding.
		String[] bankZero = new String[LEN_BANK_CODE];
		
		for (CmBankDto dto : listCmBank) {
			aryBankCode[i] = "";
			if (dto.getBankCode() != null) {
				// Codes shorter than 4 digits get leading zeros. For "12" the loop runs 4 - 2 = 2
				// times, giving "00" and then "0012". A longer code makes the loop bound negative,
				// so it is escaped and stored unpadded. A null code leaves the row as an empty
				// string.
				if (LEN_BANK_CODE != dto.getBankCode().length()) {
					// 桁数に満たない分を0埋め
					for (int j = 0; j < LEN_BANK_CODE - dto.getBankCode().length(); j++) {
						bankZero[j] = "0";
						aryBankCode[i] += bankZero[j];
					}
					aryBankCode[i] += escapeHTML(dto.getBankCode());
				} else if (LEN_BANK_CODE == dto.getBankCode().length()) {
					aryBankCode[i] = escapeHTML(dto.getBankCode());
				}
			}
			// Name and kana are escaped as they are, with no padding.
			aryBankName[i] = escapeHTML(dto.getBankName());
			aryBankKana[i] = escapeHTML(dto.getBankKana());
			i++;
		}
	}
	
	/**
	 * @param listCmBranch 支店リスト
	 * 
	 */
	public void setFields2(List<CmBranchDto> listCmBranch) {
		this.list = listCmBranch;
		this.count = listCmBranch.size();
		// The bank name and kana arrays are allocated here but never filled in this method, so
		// each row stays null until setSearchOfBankName writes it.
		aryBankCode = new String[count];
		aryBankName = new String[count];
		aryBankKana = new String[count];
		aryBranchCode = new String[count];
		aryBranchName = new String[count];
		aryBranchKana = new String[count];
		int i = 0;
		String[] bankZero = new String[LEN_BANK_CODE];
		String[] branchZero = new String[LEN_BRANCH_CODE];
		
		for (CmBranchDto dto : listCmBranch) {
			aryBankCode[i] = "";
			if (dto.getBankCode() != null) {
				// Same padding as in the bank list; for example bank code "5" loops 3 times and
				// becomes "0005".
				if (LEN_BANK_CODE != dto.getBankCode().length()) {
					// 桁数に満たない分を0埋め
					for (int j = 0; j < LEN_BANK_CODE - dto.getBankCode().length(); j++) {
						bankZero[j] = "0";
						aryBankCode[i] += bankZero[j];
					}
					aryBankCode[i] += escapeHTML(dto.getBankCode());
				} else if (LEN_BANK_CODE == dto.getBankCode().length()) {
					aryBankCode[i] = escapeHTML(dto.getBankCode());
				}
			}
			aryBranchCode[i] = "";
			if (dto.getBranchCode() != null) {
				// Branch codes pad to 3 digits: "7" loops 3 - 1 = 2 times and becomes "007"; a
				// null branch code leaves an empty string.
				if (LEN_BRANCH_CODE != dto.getBranchCode().length()) {
					// 桁数に満たない分を0埋め
					for (int j = 0; j < LEN_BRANCH_CODE - dto.getBranchCode().length(); j++) {
						branchZero[j] = "0";
						aryBranchCode[i] += branchZero[j];
					}
					aryBranchCode[i] += escapeHTML(dto.getBranchCode());
				} else if (LEN_BRANCH_CODE == dto.getBranchCode().length()) {
					aryBranchCode[i] = escapeHTML(dto.getBranchCode());
				}
			}
			aryBranchName[i] = escapeHTML(dto.getBranchName());
			aryBranchKana[i] = escapeHTML(dto.getBranchKana());
			i++;
		}
	}
	
	/**
	 * @param cmBankDto 銀行情報(null可能性有)
	 * @param idx インデックス
	 */
	public void setSearchOfBankName(CmBankDto cmBankDto, int idx) {
		// A missing bank leaves that row's name and kana as they were.
		if (cmBankDto == null) {
			return;
		}
		// With no rows loaded there is nothing to write; otherwise idx must lie within the arrays
		// sized by the last setFields or setFields2 call, or an ArrayIndexOutOfBoundsException is
		// thrown.
		if (aryBankCode.length == 0) {
			return;
		}
		this.aryBankName[idx] = escapeHTML(cmBankDto.getBankName());
		this.aryBankKana[idx] = escapeHTML(cmBankDto.getBankKana());
	}
	
	/**
	 * Passes a code with its target width to LegalReportUtility.getZero, except that an empty
	 * string comes back empty so the required check can still report it; targetNo must be
	 * non-null, because equals is called on it.
	 */
	private String setBeforeZero(String targetNo, int targetLength) {
		String retString = "";
		if (!targetNo.equals("")) {
			retString = LegalReportUtility.getZero(targetNo, targetLength);
		}
		return retString;
	}
	
	/**
	 * @throws MospException 入力チェックエラーの場合
	 * 
	 */
	public void validate() throws MospException {
		// The checks run between startValidation and endValidation. The code is normalised first
		// and written back, so the required, code, length and numeric checks, and the later
		// setDtoFields, all see the same value.
		startValidation();
		String bankCode = setBeforeZero(txtBankCode, LEN_BANK_CODE);
		txtBankCode = bankCode;
		checkRequired(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkCode(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkLength(txtBankCode, LEN_BANK_CODE, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		// Name and kana get only a length check, against 20 and 15 characters.
		checkLength(txtBankName, LEN_BANK_NAME, NAM_BANK_NAME, PRM_TXT_BANK_NAME);
		checkLength(txtBankKana, LEN_BANK_KANA, NAM_BANK_KANA, PRM_TXT_BANK_KANA);
		checkNumeric(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		endValidation();
	}
	
	/**
	 * @throws MospException 入力チェックエラーの場合
	 * 
	 */
	public void validate2() throws MospException {
		// Applies to the bank fields the same normalisation and checks, in the same order, as
		// validate.
		startValidation();
		String bankCode = setBeforeZero(txtBankCode, LEN_BANK_CODE);
		txtBankCode = bankCode;
		checkRequired(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkCode(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkLength(txtBankCode, LEN_BANK_CODE, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkLength(txtBankName, LEN_BANK_NAME, NAM_BANK_NAME, PRM_TXT_BANK_NAME);
		checkLength(txtBankKana, LEN_BANK_KANA, NAM_BANK_KANA, PRM_TXT_BANK_KANA);
		checkNumeric(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		endValidation();
	}
	
	/**
	 * @throws MospException 入力チェックエラーの場合
	 * 
	 */
	public void validate3() throws MospException {
		// Both codes are normalised before any check runs, so a short entry such as "12" is judged
		// in its normalised form; the required checks for both fields come before the code, length
		// and numeric checks.
		startValidation();
		String bankCode = setBeforeZero(txtBankCode, LEN_BANK_CODE);
		String branchCode = setBeforeZero(txtBranchCode, LEN_BRANCH_CODE);
		txtBankCode = bankCode;
		txtBranchCode = branchCode;
		checkRequired(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkRequired(txtBranchCode, NAM_BRANCH_CODE, PRM_TXT_BRANCH_CODE);
		checkCode(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkCode(txtBranchCode, NAM_BRANCH_CODE, PRM_TXT_BRANCH_CODE);
		checkLength(txtBankCode, LEN_BANK_CODE, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkLength(txtBranchCode, LEN_BRANCH_CODE, NAM_BRANCH_CODE, PRM_TXT_BRANCH_CODE);
		checkLength(txtBranchName, LEN_BRANCH_NAME, NAM_BRANCH_NAME, PRM_TXT_BRANCH_NAME);
		checkLength(txtBranchKana, LEN_BRANCH_KANA, NAM_BRANCH_KANA, PRM_TXT_BRANCH_KANA);
		checkNumeric(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkNumeric(txtBranchCode, NAM_BRANCH_CODE, PRM_TXT_BRANCH_CODE);
		endValidation();
	}
	
	/**
	 * @throws MospException 入力チェックエラーの場合
	 * 
	 */
	public void validate4() throws MospException {
		// Runs on the branch form the same normalisation and checks, in the same order, as
		// validate3.
		startValidation();
		String bankCode = setBeforeZero(txtBankCode, LEN_BANK_CODE);
		String branchCode = setBeforeZero(txtBranchCode, LEN_BRANCH_CODE);
		txtBankCode = bankCode;
		txtBranchCode = branchCode;
		checkRequired(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkRequired(txtBranchCode, NAM_BRANCH_CODE, PRM_TXT_BRANCH_CODE);
		checkCode(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkCode(txtBranchCode, NAM_BRANCH_CODE, PRM_TXT_BRANCH_CODE);
		checkLength(txtBankCode, LEN_BANK_CODE, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkLength(txtBranchCode, LEN_BRANCH_CODE, NAM_BRANCH_CODE, PRM_TXT_BRANCH_CODE);
		checkLength(txtBranchName, LEN_BRANCH_NAME, NAM_BRANCH_NAME, PRM_TXT_BRANCH_NAME);
		checkLength(txtBranchKana, LEN_BRANCH_KANA, NAM_BRANCH_KANA, PRM_TXT_BRANCH_KANA);
		checkNumeric(txtBankCode, NAM_BANK_CODE, PRM_TXT_BANK_CODE);
		checkNumeric(txtBranchCode, NAM_BRANCH_CODE, PRM_TXT_BRANCH_CODE);
		endValidation();
	}
	
	@Override
	public String getDirectJs(Class<?> caller) throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		sb.append(super.getDirectJs(caller));
		// Appends a script variable after the superclass script; in update mode this gives "var
		// MODE = 1;" and in insert mode "var MODE = 0;".
		sb.append("var MODE = ");
		sb.append(mode);
		sb.append(";");
		return sb.toString();
	}
	
	/**
	 * @param dto 銀行情報
	 * 
	 */
	public void setDtoFields(CmBankDto dto) {
		// The raw code is set first and then replaced by its normalised form, so the DTO gets the
		// same code that validate produced; name and kana are copied as entered, and txtBankCode
		// must be non-null.
		dto.setBankCode(txtBankCode);
		dto.setBankName(txtBankName);
		dto.setBankKana(txtBankKana);
		String bankCode = setBeforeZero(txtBankCode, LEN_BANK_CODE);
		dto.setBankCode(bankCode);
	}
	
	/**
	 * @param dto 支店銀行情報
	 * 
	 */
	public void setDtoFields(CmBranchDto dto) {
		// Each code is normalised on its own, bank to 4 and branch to 3 digits, and overwrites the
		// raw value set just above.
		dto.setBankCode(txtBankCode);
		dto.setBranchCode(txtBranchCode);
		dto.setBranchName(txtBranchName);
		dto.setBranchKana(txtBranchKana);
		String bankCode = setBeforeZero(txtBankCode, LEN_BANK_CODE);
		dto.setBankCode(bankCode);
		String branchCode = setBeforeZero(txtBranchCode, LEN_BRANCH_CODE);
		dto.setBranchCode(branchCode);
	}
	
	/**
	 * @param txtBankCode セットする txtBankCode
	 */
	public void setTxtBankCode(String txtBankCode) {
		this.txtBankCode = txtBankCode;
	}
	
	/**
	 * @param txtBankName セットする txtBankName
	 */
	public void setTxtBankName(String txtBankName) {
		this.txtBankName = txtBankName;
	}
	
	/**
	 * @param txtBankKana セットする txtBankKana
	 */
	public void setTxtBankKana(String txtBankKana) {
		this.txtBankKana = txtBankKana;
	}
	
	/**
	 * @param txtBranchCode セットする txtBranchCode
	 */
	public void setTxtBranchCode(String txtBranchCode) {
		this.txtBranchCode = txtBranchCode;
	}
	
	/**
	 * @param txtBranchName セットする txtBranchName
	 */
	public void setTxtBranchName(String txtBranchName) {
		this.txtBranchName = txtBranchName;
	}
	
	/**
	 * @param txtBranchKana セットする txtBranchKana
	 */
	public void setTxtBranchKana(String txtBranchKana) {
		this.txtBranchKana = txtBranchKana;
	}
	
	/**
	 * @param txtSearchBankCode セットする txtSearchBankCode
	 */
	public void setTxtSearchBankCode(String txtSearchBankCode) {
		this.txtSearchBankCode = txtSearchBankCode;
	}
	
	/**
	 * @param txtSearchBankKana セットする txtSearchBankKana
	 */
	public void setTxtSearchBankKana(String txtSearchBankKana) {
		this.txtSearchBankKana = txtSearchBankKana;
	}
	
	/**
	 * @param txtSearchBranchCode セットする txtSearchBranchCode
	 */
	public void setTxtSearchBranchCode(String txtSearchBranchCode) {
		this.txtSearchBranchCode = txtSearchBranchCode;
	}
	
	/**
	 * @param txtSearchBranchKana セットする txtSearchBranchKana
	 */
	public void setTxtSearchBranchKana(String txtSearchBranchKana) {
		this.txtSearchBranchKana = txtSearchBranchKana;
	}
	
	/**
	 * @param mode セットする mode
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * @return aryBankCode
	 */
	public String[] getEscAryBankCode() {
		// Returns a copy so callers cannot replace entries in the stored array; the elements were
		// already escaped when stored.
		return aryBankCode.clone();
	}
	
	/**
	 * @return aryBankName
	 */
	public String[] getEscAryBankName() {
		// Copy of the name column; in a branch list its entries stay null except where
		// setSearchOfBankName has filled them.
		return aryBankName.clone();
	}
	
	/**
	 * @return aryBankKana
	 */
	public String[] getEscAryBankKana() {
		return aryBankKana.clone();
	}
	
	/**
	 * @return aryBranchCode
	 */
	public String[] getEscAryBranchCode() {
		// Copy of the padded branch code column that setFields2 fills.
		return aryBranchCode.clone();
	}
	
	/**
	 * @return aryBranchName
	 */
	public String[] getEscAryBranchName() {
		return aryBranchName.clone();
	}
	
	/**
	 * @return aryBranchKana
	 */
	public String[] getEscAryBranchKana() {
		return aryBranchKana.clone();
	}
	
	/**
	 * @return txtBankCode
	 */
	public String getTxtBankCode() {
		// Raw value for processing; getEscTxtBankCode is the form meant for writing into a page.
		return txtBankCode;
	}
	
	/**
	 * @return txtBankName
	 */
	public String getTxtBankName() {
		return txtBankName;
	}
	
	/**
	 * @return txtBankKana
	 */
	public String getTxtBankKana() {
		return txtBankKana;
	}
	
	/**
	 * @return txtBranchCode
	 */
	public String getTxtBranchCode() {
		return txtBranchCode;
	}
	
	/**
	 * @return txtBranchName
	 */
	public String getTxtBranchName() {
		return txtBranchName;
	}
	
	/**
	 * @return txtBranchKana
	 */
	public String getTxtBranchKana() {
		return txtBranchKana;
	}
	
	/**
	 * @return txtSearchBankCode
	 */
	public String getTxtSearchBankCode() {
		// Null until setParamsSearch or its setter has run, since the constructor leaves search
		// fields unset.
		return txtSearchBankCode;
	}
	
	/**
	 * @return txtSearchBankKana
	 */
	public String getTxtSearchBankKana() {
		return txtSearchBankKana;
	}
	
	/**
	 * @return txtSearchBranchCode
	 */
	public String getTxtSearchBranchCode() {
		return txtSearchBranchCode;
	}
	
	/**
	 * @return txtSearchBranchKana
	 */
	public String getTxtSearchBranchKana() {
		return txtSearchBranchKana;
	}
	
	/**
	 * @return txtBankCode
	 */
	public String getEscTxtBankCode() {
		// Escaped on every call, unlike the plain getters, which return the value as stored.
		return escapeHTML(txtBankCode);
	}
	
	/**
	 * @return txtBankName
	 */
	public String getEscTxtBankName() {
		return escapeHTML(txtBankName);
	}
	
	/**
	 * @return txtBankKana
	 */
	public String getEscTxtBankKana() {
		return escapeHTML(txtBankKana);
	}
	
	/**
	 * @return txtBranchCode
	 */
	public String getEscTxtBranchCode() {
		return escapeHTML(txtBranchCode);
	}
	
	/**
	 * @return txtBranchName
	 */
	public String getEscTxtBranchName() {
		return escapeHTML(txtBranchName);
	}
	
	/**
	 * @return txtBranchKana
	 */
	public String getEscTxtBranchKana() {
		return escapeHTML(txtBranchKana);
	}
	
	/**
	 * @return txtSearchBankCode
	 */
	public String getEscTxtSearchBankCode() {
		return escapeHTML(txtSearchBankCode);
	}
	
	/**
	 * @return txtSearchBankKana
	 */
	public String getEscTxtSearchBankKana() {
		return escapeHTML(txtSearchBankKana);
	}
	
	/**
	 * @return txtSearchBranchCode
	 */
	public String getEscTxtSearchBranchCode() {
		return escapeHTML(txtSearchBranchCode);
	}
	
	/**
	 * @return txtSearchBranchKana
	 */
	public String getEscTxtSearchBranchKana() {
		return escapeHTML(txtSearchBranchKana);
	}
	
	/**
	 * @return mode
	 */
	public int getMode() {
		// Holds whatever setMode stored; the constants MODE_INSERT and MODE_UPDATE name its two
		// expected values, and no range check is made here.
		return mode;
	}
	
	/**
	 * @param idxBankcode セットする idxBankCode
	 */
	public void setIdxBankCode(int idxBankcode) {
		// Row index kept for the screen; nothing in this class checks it against the array
		// lengths.
		this.idxBankCode = idxBankcode;
	}
	
	/**
	 * @return idxBankCode
	 */
	public int getIdxBankCode() {
		return idxBankCode;
	}
	
	/**
	 * @param idxBranchCode セットする idxBranchCode
	 */
	public void setIdxBranchCode(int idxBranchCode) {
		this.idxBranchCode = idxBranchCode;
	}
	
	/**
	 * @return idxBranchCode
	 */
	public int getIdxBranchCode() {
		return idxBranchCode;
	}
	
	/**
	 * @param bankCode セットする bankCode
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	
	/**
	 * @param branchCode セットする branchCode
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	
	
	/**
	 * @param calcDate セットする calcDate
	 */
	public void setCalcDate(Date calcDate) {
		// The date passes through getDateField both when stored and when read back.
		this.calcDate = getDateField(calcDate);
	}
	
	/**
	 * @return calcDate
	 */
	public Date getCalcDate() {
		return getDateField(calcDate);
	}
	
	/**
	 * @return bankCode
	 */
	public String getBankCode() {
		// Stored as given by setBankCode and escaped only here, on the way out.
		return escapeHTML(bankCode);
	}
	
	/**
	 * @return branchCode
	 */
	public String getBranchCode() {
		return escapeHTML(branchCode);
	}
	
}
