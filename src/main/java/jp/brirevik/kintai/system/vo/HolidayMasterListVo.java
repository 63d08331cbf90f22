/*
 * Holds the holiday-master list screen: search conditions for date and name read from the request,
 * and parallel date and name arrays built from a list of code-master records for display. Getters
 * and setters copy the arrays, so changing a returned or passed array does not change these
 * fields.
 */
package jp.brirevik.kintai.system.vo;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.dto.MCodeDto;

/**
 * 祝祭日マスタ保守画面の値保持クラス。
 */
public class HolidayMasterListVo extends MosPVo {

	/**
	 *  シリアルバージョンID
	 */
	private static final long	serialVersionUID	= -5821780591448938644L;

	public static final int		SEARCH_OFF			= 0;
	public static final int		SEARCH_ON			= 1;

	public static final String	PRM_TXT_H_DATE		= "txtHDate";
	public static final String	PRM_TXT_H_NAME		= "txtHName";

	// VO
	/**
	 * 休日配列
	 */
	private String[]			aryHDate;
	/**
	 * 休日名称配列
	 */
	private String[]			aryHName;
	/**
	 * 休日条件
	 */
	private String				txtHDate;
	/**
	 * 休日名称条件
	 */
	private String				txtHName;

	/*
	 * フィールド名
	 */
	public String				NAM_H_DATE;
	public String				NAM_H_NAME;
	/*
	 * フィールド長
	 */
	public int					LEN_H_DATE;
	public int					LEN_H_NAME;
	/*
	 * getFormerOrderメソッド用キー
	 */
	public final String			KEY_H_CODE			= "keyHDate";
	public final String			KEY_H_NAME			= "keyHName";


	private int					searchmode;


	/**
	 * Conditions start as empty strings and the arrays as length zero, so the view has values
	 * before any search. The list order key starts on the date key.
	 */
	public HolidayMasterListVo() {
		setViewPath(getClassName());
		txtHDate = "";
		txtHName = "";
		aryHDate = new String[0];
		aryHName = new String[0];
		setFormerKey(KEY_H_CODE);
	}

	@Override
	protected void setSubTitle() {
		subTitle = "祝祭日マスタ保守";
		aryMenu = new String[][] {
				{ "S2910", "メニューへ" } };
	}

	@Override
	protected void setFieldsName() {
		NAM_H_DATE = "日付";
		NAM_H_NAME = "名称";
		LEN_H_DATE = 50;
		LEN_H_NAME = 50;
	}

	@Override
	public void setParams(HttpServletRequest request) {
		// getParameter returns null for a field missing from the request, so both conditions can
		// become null here.
		txtHDate = request.getParameter(PRM_TXT_H_DATE);
		txtHName = request.getParameter(PRM_TXT_H_NAME);
	}

	@Override
	public void setFields(List<?> listCode) {
		// The arrays are sized to the list and filled in iteration order, so index i of both
		// refers to the same record. Each element must be an MCodeDto or the cast fails.
		list = listCode;
		count = listCode.size();
		aryHDate = new String[count];
		aryHName = new String[count];
		int i = 0;
		for (Iterator<?> it = listCode.iterator(); it.hasNext();) {
			MCodeDto dto = (MCodeDto)it.next();
			// The record code is shown as the date and its name as the holiday name, both
			// HTML-escaped for display.
			aryHDate[i] = escapeHTML(dto.getTCode());
			aryHName[i] = escapeHTML(dto.getTName());
			i++;
		}
	}

	public String[] getAryHDate() {
		return aryHDate.clone();
	}

	public String[] getAryHName() {
		return aryHName.clone();
	}

	public String getTxtHDate() {
		return txtHDate;
	}

	public String getTxtHName() {
		return txtHName;
	}

	public int getSearchmode() {
		return searchmode;
	}

	public void setAryHDate(String[] aryHDate) {
		this.aryHDate = aryHDate.clone();
	}

	public void setAryHName(String[] aryHName) {
		this.aryHName = aryHName.clone();
	}

	public void setTxtHDate(String txtHDate) {
		this.txtHDate = txtHDate;
	}

	public void setTxtHName(String txtHName) {
		this.txtHName = txtHName;
	}

	public void setSearchmode(int searchmode) {
		this.searchmode = searchmode;
	}

}
