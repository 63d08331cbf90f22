/*
 * Holds the import link settings edit screen: link code, name, target table, and an import order
 * for each field of that table, where a blank order means the field is not imported. The caller
 * must fill aryHidIField with the table's field codes before calling setParams or setFields(List),
 * because both size aryPltIOrder to it. The request matches orders to fields by position; the
 * stored list matches them by field code. validate checks code and name and reports duplicate
 * non-blank orders. setDtoFields then copies screen values into MImportDto and, one index at a
 * time, into MImportFieldDto.
 */
package jp.brirevik.payroll.common.vo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.dto.MImportDto;
import jp.brirevik.payroll.dto.MImportFieldDto;

/**
 * 外部連携(取込)設定画面情報を保持するVO。<br>
 * 連携コード、名称、対象連携テーブルと、テーブルの各項目の取込順(空は取り込まない)を持つ。<br>
 */
public class ImportMasterCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 5116393350421738245L;
	
	/**
	 * 連携コードのパラメータ名。
	 */
	public static final String	PRM_TXT_I_CODE		= "txtICode";
	
	/**
	 * 連携名称のパラメータ名。
	 */
	public static final String	PRM_TXT_I_NAME		= "txtIName";
	
	/**
	 * 対象連携テーブルのパラメータ名。
	 */
	public static final String	PRM_HID_I_TABLE		= "hidITable";
	
	/**
	 * 各項目の取込順のパラメータ名(項目の並び順)。
	 */
	public static final String	PRM_ARY_PLT_I_ORDER	= "aryPltIOrder";
	
	/**
	 * 連携コードの長さ。
	 */
	public static final int		LEN_I_CODE			= 10;
	
	/**
	 * 連携名称の長さ。
	 */
	public static final int		LEN_I_NAME			= 12;
	
	/**
	 * 対象連携テーブルの選択肢。
	 */
	public String[][]			aryPltTable			= new String[0][];
	
	/**
	 * 取込順の選択肢。
	 */
	public String[][]			aryPltOrder			= new String[0][];
	
	/**
	 * 画面の表示モード(0:新規、1:編集)。
	 */
	private int					mode;
	
	/**
	 * 連携コード。
	 */
	private String				txtICode			= "";
	
	/**
	 * 連携名称。
	 */
	private String				txtIName			= "";
	
	/**
	 * 対象連携テーブル。
	 */
	private String				hidITable			= "";
	
	/**
	 * 対象連携テーブル名。
	 */
	private String				lblITable			= "";
	
	/**
	 * 項目のコード。
	 */
	private String[]			aryHidIField		= new String[0];
	
	/**
	 * 項目の名称。
	 */
	private String[]			aryLblIField		= new String[0];
	
	/**
	 * 項目の取込順(空は取り込まない)。
	 */
	private String[]			aryPltIOrder		= new String[0];
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public ImportMasterCardVo() {
		setViewPath(getClassName());
	}
	
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		// addAryMenu adds a link to command P9020. Its label is built from the same name lookups
		// as the subtitle, plus the list and "to" names.
		subTitle = getName("P_IMPORT") + getName("P_SETTING");
		addAryMenu("P9020", getName("P_IMPORT") + getName("P_SETTING") + getName("C_LIST") + getName("C_TO"));
	}
	
	/**
	 * リクエストパラメータを取得する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// Code and name are overwritten on every call, so an absent parameter clears them through
		// nvl, which turns null into empty per setAryPltIOrder's contract. hidITable is handled
		// differently.
		txtICode = nvl(request.getParameter(PRM_TXT_I_CODE));
		txtIName = nvl(request.getParameter(PRM_TXT_I_NAME));
		// hidITable is replaced only when the parameter is present, so a value set earlier by
		// setFields(MImportDto) or setHidITable is kept.
		if (request.getParameter(PRM_HID_I_TABLE) != null) {
			hidITable = request.getParameter(PRM_HID_I_TABLE);
		}
		String[] orders = request.getParameterValues(PRM_ARY_PLT_I_ORDER);
		// The array length comes from aryHidIField, not from the request. With three fields and
		// orders ["1","2"], the result is ["1","2",""]. Extra request values are dropped, and a
		// null orders array gives all blanks.
		aryPltIOrder = new String[aryHidIField.length];
		for (int i = 0; i < aryPltIOrder.length; i++) {
			aryPltIOrder[i] = orders != null && i < orders.length ? nvl(orders[i]) : "";
		}
	}
	
	/**
	 * 入力内容を確認する(連携コード、名称の必須、文字数、取込順の重複)。<br>
	 * @throws MospException 誤りがある場合
	 */
	public void validate() throws MospException {
		// startValidation and endValidation bracket the checks; per this method's contract, a
		// MospException is thrown when any check fails.
		startValidation();
		checkRequired(txtICode, getName("P_IMPORT") + getName("C_CODE"), PRM_TXT_I_CODE);
		checkCode(txtICode, getName("P_IMPORT") + getName("C_CODE"), PRM_TXT_I_CODE);
		checkLength(txtICode, LEN_I_CODE, getName("P_IMPORT") + getName("C_CODE"), PRM_TXT_I_CODE);
		checkRequired(txtIName, getName("P_IMPORT") + getName("C_NAME"), PRM_TXT_I_NAME);
		checkLength(txtIName, LEN_I_NAME, getName("P_IMPORT") + getName("C_NAME"), PRM_TXT_I_NAME);
		// Each order is compared with every earlier one. Blank orders are skipped, so any number
		// of fields may be left out of the import. For ["1","","1"] the duplicate is found at i=2,
		// j=0.
		for (int i = 0; i < aryPltIOrder.length; i++) {
			for (int j = 0; j < i; j++) {
				if (aryPltIOrder[i].isEmpty() == false && aryPltIOrder[i].equals(aryPltIOrder[j])) {
					// Reached only for equal pairs, so three equal orders lead to three calls
					// (pairs 1-0, 2-0, 2-1).
					checkCompare(aryPltIOrder[i], aryPltIOrder[j], 1, getName("P_IMPORT") + "順", PRM_ARY_PLT_I_ORDER,
							PRM_ARY_PLT_I_ORDER);
				}
			}
		}
		endValidation();
	}
	
	/**
	 * 設定を画面に設定する。<br>
	 * @param dto 設定
	 */
	public void setFields(MImportDto dto) {
		txtICode = dto.getICode();
		txtIName = dto.getIName();
		hidITable = dto.getITable();
		// The label is looked up in aryPltTable, so that array must be filled before this call for
		// the table name to be found.
		lblITable = jp.brirevik.common.utils.StringUtil.getCodeName(hidITable, aryPltTable);
	}
	
	/**
	 * 設定の項目(取込順)を画面に設定する。<br>
	 * @param list 項目(MImportFieldDto)の一覧
	 */
	@Override
	public void setFields(List<?> list) {
		this.list = list;
		// Rebuilt at the length of aryHidIField. Fields with no stored row keep "", which means
		// not imported.
		aryPltIOrder = new String[aryHidIField.length];
		for (int i = 0; i < aryHidIField.length; i++) {
			aryPltIOrder[i] = "";
			// Every stored row is scanned for each field, so if two rows share a field code the
			// later row's order wins. Elements that are not MImportFieldDto throw
			// ClassCastException at the cast.
			for (Object obj : list) {
				MImportFieldDto dto = (MImportFieldDto)obj;
				if (aryHidIField[i].equals(dto.getIField())) {
					aryPltIOrder[i] = String.valueOf(dto.getIOrder());
				}
			}
		}
	}
	
	/**
	 * 画面の値を設定に写す。<br>
	 * @param dto 設定
	 */
	public void setDtoFields(MImportDto dto) {
		dto.setICode(txtICode);
		dto.setIName(txtIName);
		dto.setITable(hidITable);
	}
	
	/**
	 * 画面のi番目の項目の取込順を項目に写す。<br>
	 * @param dto 項目
	 * @param i 項目の位置
	 */
	public void setDtoFields(MImportFieldDto dto, int i) {
		// Each field row takes the link code from the screen, so all rows share the parent's code.
		dto.setICode(txtICode);
		dto.setIField(aryHidIField[i]);
		// i must be a valid index into both aryHidIField and aryPltIOrder. setParams and setFields
		// keep these arrays the same length, but setAryPltIOrder sizes its array from the
		// argument.
		dto.setIOrder(getIntParam(aryPltIOrder[i]));
	}
	
	
	/**
	 * @return 画面の表示モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * @param mode 画面の表示モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * @return 連携コード
	 */
	public String getTxtICode() {
		return txtICode;
	}
	
	/**
	 * @param txtICode 連携コード
	 */
	public void setTxtICode(String txtICode) {
		this.txtICode = txtICode;
	}
	
	/**
	 * @return 連携名称
	 */
	public String getTxtIName() {
		return txtIName;
	}
	
	/**
	 * @param txtIName 連携名称
	 */
	public void setTxtIName(String txtIName) {
		this.txtIName = txtIName;
	}
	
	/**
	 * @return 対象連携テーブル
	 */
	public String getHidITable() {
		return hidITable;
	}
	
	/**
	 * @param hidITable 対象連携テーブル
	 */
	public void setHidITable(String hidITable) {
		this.hidITable = hidITable;
	}
	
	/**
	 * @return 対象連携テーブル名
	 */
	public String getLblITable() {
		return lblITable;
	}
	
	/**
	 * @param lblITable 対象連携テーブル名
	 */
	public void setLblITable(String lblITable) {
		this.lblITable = lblITable;
	}
	
	/**
	 * @return 項目のコード
	 */
	public String[] getAryHidIField() {
		return aryHidIField;
	}
	
	/**
	 * @param aryHidIField 項目のコード
	 */
	public void setAryHidIField(String[] aryHidIField) {
		this.aryHidIField = aryHidIField;
	}
	
	/**
	 * @return 項目の名称
	 */
	public String[] getAryLblIField() {
		return aryLblIField;
	}
	
	/**
	 * @param aryLblIField 項目の名称
	 */
	public void setAryLblIField(String[] aryLblIField) {
		this.aryLblIField = aryLblIField;
	}
	
	/**
	 * @return 項目の取込順
	 */
	public String[] getAryPltIOrder() {
		return aryPltIOrder;
	}
	
	/**
	 * @param aryPltIOrder 項目の取込順(nullの要素は空とする)
	 */
	public void setAryPltIOrder(String[] aryPltIOrder) {
		// Builds a new array of the argument's length, so later changes to the caller's array do
		// not reach this field. A null argument throws NullPointerException.
		this.aryPltIOrder = new String[aryPltIOrder.length];
		for (int i = 0; i < aryPltIOrder.length; i++) {
			this.aryPltIOrder[i] = nvl(aryPltIOrder[i]);
		}
	}
	
}
