/*
 * Serves the company bank account screen in two roles: an edit form for one account and a list of
 * all accounts. The form fields are reset by setInitFields, filled from a CmCoBankDto or from the
 * request, checked by validate and copied back by setDtoFields. For the list, setFields(List)
 * builds parallel arrays of HTML-escaped display text, one slot per record. Bank and branch names
 * in the list start empty and are filled per index afterwards through setBankName and
 * setBranchName, so the list must be loaded first. The array getters hand out copies.
 */
package jp.brirevik.payroll.payment.vo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.dto.CmCoBankDto;

/**
 * 取引先銀行(会社の口座)画面の項目を保持するVO。<br>
 */
public class CompanyCoBankVo extends PayrollVo {
	
	private static final long	serialVersionUID		= -1882004372164830415L;
	
	/**
	 * 取引先銀行コード入力フィールド。
	 */
	public static final String	PRM_TXT_CO_BANK_CODE	= "txtCoBankCode";
	
	/**
	 * 取引先銀行名称入力フィールド。
	 */
	public static final String	PRM_TXT_CO_BANK_NAME	= "txtCoBankName";
	
	/**
	 * 銀行コード入力フィールド。
	 */
	public static final String	PRM_TXT_BANK_CODE		= "txtBankCode";
	
	/**
	 * 支店コード入力フィールド。
	 */
	public static final String	PRM_TXT_BRANCH_CODE		= "txtBranchCode";
	
	/**
	 * 口座種別プルダウン。
	 */
	public static final String	PRM_PLT_ACCOUNT_TYPE	= "pltAccountType";
	
	/**
	 * 口座番号入力フィールド。
	 */
	public static final String	PRM_TXT_ACCOUNT_NO		= "txtAccountNo";
	
	/**
	 * 口座名義入力フィールド。
	 */
	public static final String	PRM_TXT_HOLDER_NAME		= "txtHolderName";
	
	/**
	 * 委託者コード入力フィールド。
	 */
	public static final String	PRM_TXT_CONSIGNOR_CODE	= "txtConsignorCode";
	
	/**
	 * 削除(無効)プルダウン。
	 */
	public static final String	PRM_PLT_DELETE			= "pltDelete";
	
	/**
	 * 銀行コードの桁数。
	 */
	private static final int	LEN_BANK_CODE			= 4;
	
	/**
	 * 支店コードの桁数。
	 */
	private static final int	LEN_BRANCH_CODE			= 3;
	
	/**
	 * 口座番号の桁数。
	 */
	private static final int	LEN_ACCOUNT_NO			= 7;
	
	/**
	 * 委託者コードの桁数。
	 */
	private static final int	LEN_CONSIGNOR_CODE		= 10;
	
	/**
	 * 口座種別プルダウンの選択肢。
	 */
	public String[][]			aryPltAccountType		= new String[0][];
	
	/**
	 * 削除プルダウンの選択肢。
	 */
	public String[][]			aryPltDelete			= new String[][]{ { "0", "有効" }, { "1", "無効" } };
	
	/**
	 * The form fields get no initializer here, because the constructor calls setInitFields;
	 * pltDelete holds 0 or 1 as an int, matching the codes in aryPltDelete.
	 */
	private int					mode;
	private String				txtCoBankCode;
	private String				txtCoBankName;
	private String				txtBankCode;
	private String				txtBranchCode;
	private String				pltAccountType;
	private String				txtAccountNo;
	private String				txtHolderName;
	private String				txtConsignorCode;
	private int					pltDelete;
	private String				lblBankName				= "";
	private String				lblBranchName			= "";
	
	/**
	 * Parallel arrays: index i in each one describes the record at list.get(i). They start empty,
	 * so getters return zero-length copies before a list is loaded.
	 */
	private String[]			aryCoBankCode			= new String[0];
	private String[]			aryCoBankName			= new String[0];
	private String[]			aryBankCode				= new String[0];
	private String[]			aryBankName				= new String[0];
	private String[]			aryBranchCode			= new String[0];
	private String[]			aryBranchName			= new String[0];
	private String[]			aryAccountType			= new String[0];
	private String[]			aryAccountNo			= new String[0];
	private String[]			aryHolderName			= new String[0];
	private String[]			aryDelete				= new String[0];
	
	/**
	 * コンストラクタ。<br>
	 */
	public CompanyCoBankVo() {
		// Running setInitFields here means a new object never returns null from its form getters.
		setInitFields();
	}
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		subTitle = "取引先銀行";
	}
	
	/**
	 * 入力項目を初期化する。<br>
	 */
	public void setInitFields() {
		// Resets every form field and both name labels, so it can clear the form for a new entry;
		// the list arrays and mode are untouched.
		txtCoBankCode = "";
		txtCoBankName = "";
		txtBankCode = "";
		txtBranchCode = "";
		pltAccountType = "";
		txtAccountNo = "";
		txtHolderName = "";
		txtConsignorCode = "";
		pltDelete = 0;
		lblBankName = "";
		lblBranchName = "";
	}
	
	/**
	 * リクエストから入力値を取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Missing parameters keep the current value; present ones are trimmed before being stored.
		txtCoBankCode = getParam(request, PRM_TXT_CO_BANK_CODE, txtCoBankCode);
		txtCoBankName = getParam(request, PRM_TXT_CO_BANK_NAME, txtCoBankName);
		txtBankCode = getParam(request, PRM_TXT_BANK_CODE, txtBankCode);
		txtBranchCode = getParam(request, PRM_TXT_BRANCH_CODE, txtBranchCode);
		pltAccountType = getParam(request, PRM_PLT_ACCOUNT_TYPE, pltAccountType);
		txtAccountNo = getParam(request, PRM_TXT_ACCOUNT_NO, txtAccountNo);
		txtHolderName = getParam(request, PRM_TXT_HOLDER_NAME, txtHolderName);
		txtConsignorCode = getParam(request, PRM_TXT_CONSIGNOR_CODE, txtConsignorCode);
		// The delete flag is taken only when it is exactly "0" or "1", so Integer.parseInt cannot
		// fail. Any other value, including an untrimmed " 1", or a missing parameter leaves
		// pltDelete unchanged.
		String delete = request.getParameter(PRM_PLT_DELETE);
		if (delete != null && delete.matches("[01]")) {
			pltDelete = Integer.parseInt(delete);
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
		String value = request.getParameter(name);
		return value == null ? defaultValue : value.trim();
	}
	
	/**
	 * 取引先銀行を入力項目に設定する。<br>
	 * @param dto 取引先銀行
	 */
	public void setFields(CmCoBankDto dto) {
		txtCoBankCode = dto.getCoBankCode();
		txtCoBankName = dto.getCoBankName();
		txtBankCode = dto.getBankCode();
		txtBranchCode = dto.getBranchCode();
		pltAccountType = dto.getAccountType();
		txtAccountNo = dto.getAccountNo();
		txtHolderName = dto.getHolderName();
		txtConsignorCode = dto.getConsignorCode();
		// The int delete flag is copied straight across; a later setParams accepts only "0" or "1"
		// for it.
		pltDelete = dto.getDeleteFlag();
	}
	
	/**
	 * 取引先銀行の一覧を設定する(銀行名、支店名は{@link #setBankName}、{@link #setBranchName}で設定)。<br>
	 * @param list 取引先銀行のリスト
	 */
	public void setFields(List<CmCoBankDto> list) {
		// Keeps the given list itself in the inherited list field, and count follows its size; a
		// null list fails at size().
		this.list = list;
		count = list.size();
		aryCoBankCode = new String[count];
		aryCoBankName = new String[count];
		aryBankCode = new String[count];
		aryBankName = new String[count];
		aryBranchCode = new String[count];
		aryBranchName = new String[count];
		aryAccountType = new String[count];
		aryAccountNo = new String[count];
		aryHolderName = new String[count];
		aryDelete = new String[count];
		// With three records, for example, every array gets length 3, and slot 2 of each array
		// describes list.get(2).
		for (int i = 0; i < count; i++) {
			CmCoBankDto dto = list.get(i);
			aryCoBankCode[i] = escapeHTML(dto.getCoBankCode());
			aryCoBankName[i] = escapeHTML(dto.getCoBankName());
			aryBankCode[i] = escapeHTML(dto.getBankCode());
			// Names are not read from the record, so these slots stay "" until setBankName and
			// setBranchName fill them.
			aryBankName[i] = "";
			aryBranchCode[i] = escapeHTML(dto.getBranchCode());
			aryBranchName[i] = "";
			// The account type code is replaced with its label from aryPltAccountType, so that
			// option array needs to be set before this call for the labels to be found.
			aryAccountType[i] = escapeHTML(getCodeName(dto.getAccountType(), aryPltAccountType));
			aryAccountNo[i] = escapeHTML(dto.getAccountNo());
			aryHolderName[i] = escapeHTML(dto.getHolderName());
			// The int flag becomes "0" or "1" and is looked up in aryPltDelete, so 0 is shown as
			// "有効" and 1 as "無効".
			aryDelete[i] = escapeHTML(getCodeName(String.valueOf(dto.getDeleteFlag()), aryPltDelete));
		}
	}
	
	/**
	 * 一覧の銀行名を設定する。<br>
	 * @param idx 一覧の位置
	 * @param bankName 銀行名
	 */
	public void setBankName(int idx, String bankName) {
		// idx must lie within 0 to count-1 of the last setFields(List) call, or the array write
		// throws ArrayIndexOutOfBoundsException; the name is escaped as it is stored.
		aryBankName[idx] = escapeHTML(bankName);
	}
	
	/**
	 * 一覧の支店名を設定する。<br>
	 * @param idx 一覧の位置
	 * @param branchName 支店名
	 */
	public void setBranchName(int idx, String branchName) {
		aryBranchName[idx] = escapeHTML(branchName);
	}
	
	/**
	 * 入力値の妥当性を確認する。<br>
	 * 取引先銀行コード、銀行コード(4桁)、支店コード(3桁)、口座種別、口座番号(7桁以内)、口座名義は必須。<br>
	 * @throws MospException 妥当でない場合
	 */
	public void validate() throws MospException {
		startValidation();
		checkRequired(txtCoBankCode, "取引先銀行コード", PRM_TXT_CO_BANK_CODE);
		// The company bank code is required, must pass checkCode and is at most 10 characters; its
		// name is optional with a limit of 50.
		checkCode(txtCoBankCode, "取引先銀行コード", PRM_TXT_CO_BANK_CODE);
		checkLength(txtCoBankCode, 10, "取引先銀行コード", PRM_TXT_CO_BANK_CODE);
		checkLength(txtCoBankName, 50, "取引先銀行名称", PRM_TXT_CO_BANK_NAME);
		checkRequired(txtBankCode, "銀行コード", PRM_TXT_BANK_CODE);
		// The bank and branch code patterns are built from LEN_BANK_CODE and LEN_BRANCH_CODE, so
		// they need exactly 4 and 3 digits: "0005" passes, "5" does not.
		checkRegex(txtBankCode, "[0-9]{" + LEN_BANK_CODE + "}", "銀行コード", PRM_TXT_BANK_CODE);
		checkRequired(txtBranchCode, "支店コード", PRM_TXT_BRANCH_CODE);
		checkRegex(txtBranchCode, "[0-9]{" + LEN_BRANCH_CODE + "}", "支店コード", PRM_TXT_BRANCH_CODE);
		checkRequired(pltAccountType, "口座種別", PRM_PLT_ACCOUNT_TYPE);
		// The account number is required, checked as a number and limited to LEN_ACCOUNT_NO (7)
		// characters, so shorter numbers such as "123" are allowed.
		checkRequired(txtAccountNo, "口座番号", PRM_TXT_ACCOUNT_NO);
		checkNumber(txtAccountNo, "口座番号", PRM_TXT_ACCOUNT_NO);
		checkLength(txtAccountNo, LEN_ACCOUNT_NO, "口座番号", PRM_TXT_ACCOUNT_NO);
		checkRequired(txtHolderName, "口座名義", PRM_TXT_HOLDER_NAME);
		checkLength(txtHolderName, 30, "口座名義", PRM_TXT_HOLDER_NAME);
		// The consignor code has no required check, so it may be blank; when given, it must pass
		// checkNumber and fit LEN_CONSIGNOR_CODE (10).
		checkNumber(txtConsignorCode, "委託者コード", PRM_TXT_CONSIGNOR_CODE);
		checkLength(txtConsignorCode, LEN_CONSIGNOR_CODE, "委託者コード", PRM_TXT_CONSIGNOR_CODE);
		endValidation();
	}
	
	/**
	 * 入力項目を取引先銀行に設定する。<br>
	 * @param dto 取引先銀行
	 */
	public void setDtoFields(CmCoBankDto dto) {
		// Writes the form fields onto the given record without checking them, so validate has to
		// pass first.
		dto.setCoBankCode(txtCoBankCode);
		dto.setCoBankName(txtCoBankName);
		dto.setBankCode(txtBankCode);
		dto.setBranchCode(txtBranchCode);
		dto.setAccountType(pltAccountType);
		dto.setAccountNo(txtAccountNo);
		dto.setHolderName(txtHolderName);
		dto.setConsignorCode(txtConsignorCode);
		dto.setDeleteFlag(pltDelete);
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
	 * @param pltDelete 削除(0:有効、1:無効)
	 */
	public void setPltDelete(int pltDelete) {
		this.pltDelete = pltDelete;
	}
	
	/**
	 * @return 削除(0:有効、1:無効)
	 */
	public int getPltDelete() {
		return pltDelete;
	}
	
	/**
	 * @param lblBankName 銀行名
	 */
	public void setLblBankName(String lblBankName) {
		this.lblBankName = lblBankName;
	}
	
	/**
	 * @return 銀行名
	 */
	public String getLblBankName() {
		// The label is stored raw by setLblBankName and escaped only when read, unlike the list
		// arrays, which are escaped when filled.
		return escapeHTML(lblBankName);
	}
	
	/**
	 * @param lblBranchName 支店名
	 */
	public void setLblBranchName(String lblBranchName) {
		this.lblBranchName = lblBranchName;
	}
	
	/**
	 * @return 支店名
	 */
	public String getLblBranchName() {
		return escapeHTML(lblBranchName);
	}
	
	/**
	 * @return 取引先銀行コード
	 */
	public String getTxtCoBankCode() {
		return txtCoBankCode;
	}
	
	/**
	 * @return 取引先銀行名称
	 */
	public String getTxtCoBankName() {
		return txtCoBankName;
	}
	
	/**
	 * @return 銀行コード
	 */
	public String getTxtBankCode() {
		return txtBankCode;
	}
	
	/**
	 * @return 支店コード
	 */
	public String getTxtBranchCode() {
		return txtBranchCode;
	}
	
	/**
	 * @return 口座種別
	 */
	public String getPltAccountType() {
		return pltAccountType;
	}
	
	/**
	 * @return 口座番号
	 */
	public String getTxtAccountNo() {
		return txtAccountNo;
	}
	
	/**
	 * @return 口座名義
	 */
	public String getTxtHolderName() {
		return txtHolderName;
	}
	
	/**
	 * @return 委託者コード
	 */
	public String getTxtConsignorCode() {
		return txtConsignorCode;
	}
	
	/**
	 * @return 一覧の取引先銀行コード(エスケープ済)
	 */
	public String[] getAryCoBankCode() {
		// Returns a copy of the array, so a caller changing its elements does not alter this
		// object's list data.
		return aryCoBankCode.clone();
	}
	
	/**
	 * @return 一覧の取引先銀行名称(エスケープ済)
	 */
	public String[] getAryCoBankName() {
		return aryCoBankName.clone();
	}
	
	/**
	 * @return 一覧の銀行コード(エスケープ済)
	 */
	public String[] getAryBankCode() {
		return aryBankCode.clone();
	}
	
	/**
	 * @return 一覧の銀行名(エスケープ済)
	 */
	public String[] getAryBankName() {
		return aryBankName.clone();
	}
	
	/**
	 * @return 一覧の支店コード(エスケープ済)
	 */
	public String[] getAryBranchCode() {
		return aryBranchCode.clone();
	}
	
	/**
	 * @return 一覧の支店名(エスケープ済)
	 */
	public String[] getAryBranchName() {
		return aryBranchName.clone();
	}
	
	/**
	 * @return 一覧の口座種別名(エスケープ済)
	 */
	public String[] getAryAccountType() {
		return aryAccountType.clone();
	}
	
	/**
	 * @return 一覧の口座番号(エスケープ済)
	 */
	public String[] getAryAccountNo() {
		return aryAccountNo.clone();
	}
	
	/**
	 * @return 一覧の口座名義(エスケープ済)
	 */
	public String[] getAryHolderName() {
		return aryHolderName.clone();
	}
	
	/**
	 * @return 一覧の削除(エスケープ済)
	 */
	public String[] getAryDelete() {
		return aryDelete.clone();
	}
	
}
