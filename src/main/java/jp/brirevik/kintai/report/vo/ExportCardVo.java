/*
 * Holds the state of the export screen: the target year and month, and the export settings shown
 * as a list. setParams reads the year and month from the request. setFields turns a list of
 * MExportDto into three arrays that share the same index, one each for display name, table and
 * full name key. The array getters and setters copy through clone(), so callers and this object
 * never share an array. The constructor starts every array empty, so the getters work before
 * setFields has run.
 */
package jp.brirevik.kintai.report.vo;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.report.dto.MExportDto;

/**
 * エクスポートVO
 */
public class ExportCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID
	 */
	private static final long	serialVersionUID = -1964891218805898322L;
	
	/**
	 * 検索状態：OFF
	 */
	public static final int		SEARCH_OFF		= 0;
	
	/**
	 * 検索状態：ON
	 */
	public static final int		SEARCH_ON		= 1;
	
	/**
	 * プレフィクス:プルダウン年
	 */
	public static final String	PRM_PLT_YEAR	= "pltYear";
	
	/**
	 * プレフィクス:プルダウン月
	 */
	public static final String	PRM_PLT_MONTH	= "pltMonth";	
	/**
	 * プレフィクス:テキスト機能名
	 */
	public static final String	PRM_TXT_E_NAME	= "txtEName";
	
	/**
	 * プレフィクス:テキストファイル名
	 */
	public static final String	PRM_TXT_E_FILE	= "txtEFile";
	
	private String				pltYear;
	
	private String				pltMonth;
	
	private String[]			aryEName;
	
	private String[]			aryEFile;
	
	private String[]			aryENameKey;					// エクスポート名
	
	private String				txtEName;
	
	private String				txtEFile;
	
	/**
	 * プルダウン：年
	 */
	public String[][]			aryPltYear;
	
	/**
	 * プルダウン：月
	 */
	public String[][]			aryPltMonth;
	
	public String				NAM_E_NAME;
	
	public String				NAM_E_FILE;
	
	public String				NAM_KINTAI_INFO;
	
	public String				NAM_PLT_YEAR;
	
	public String				NAM_PLT_MONTH;
	
	public int					LEN_E_NAME;
	
	public final String			KEY_E_NAME		= "keyEName";
	
	private int					searchmode;
	
	/**
	 * コンストラクタ
	 */
	public ExportCardVo() {
		// パスの設定
		setViewPath(getClassName());
		// 初期値設定
		pltYear = "";
		pltMonth = "";
		// Empty arrays rather than null let getAryEName and the other getters call clone() before
		// any list has been loaded.
		aryEName = new String[0];
		aryEFile = new String[0];
		setFormerKey(KEY_E_NAME);
		aryENameKey = new String[0];
	}
	
	/**
	 * 画面名、メニューの設定
	 */
	@Override
	protected void setSubTitle() {
		// 画面名
		subTitle = "エクスポート";
		// メニュー設定
		aryMenu = new String[][]{{"P1910", "メニューへ"},
				};
	}
	
	/**
	 * フィールド名の設定。
	 */
	@Override
	protected void setFieldsName() {
		// フィールド名
		NAM_E_NAME = "名称";
		NAM_E_FILE = "テーブル";
		NAM_KINTAI_INFO = "対象年月";
		NAM_PLT_YEAR = "年";
		NAM_PLT_MONTH = "月";
		LEN_E_NAME = 10;
	}
	
	/**
	 * パラメータの設定<br>
	 * リクエストから年、月を取得してVoに設定する。
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// getParameter returns null when the field is absent, so pltYear can become null and
		// replace the "" set in the constructor.
		pltYear = request.getParameter(PRM_PLT_YEAR);
		pltMonth = request.getParameter(PRM_PLT_MONTH);
	}
	
	/**
	 * フィールドの設定
	 * 
	 * @param exportList エクスポート設定情報
	 */
	@Override
	public void setFields(List<?> exportList) {
		// リスト設定
		list = exportList;
		// exportList must not be null, and count and all three arrays are sized from it so one
		// index matches across them.
		count = exportList.size();
		aryEName = new String[count];
		aryEFile = new String[count];
		aryENameKey = new String[count];
		int i = 0;
		// エクスポート一覧
		for (Iterator<?> ite = exportList.iterator(); ite.hasNext();) {
			// Every element must be an MExportDto, or this cast throws ClassCastException.
			MExportDto dto = (MExportDto)ite.next();
			// エクスポート情報を取得
			String ename = "";
			String[] divName = StringUtil.divideByComma(dto.getEName());
			// When divideByComma gives one piece the whole name is shown. Otherwise only the
			// second piece is shown: if "01,Monthly" splits into two, the display is "Monthly".
			if (divName.length == 1) {
				ename = dto.getEName();
			} else {
				ename = divName[1];
			}
			aryEName[i] = escapeHTML(ename);
			aryEFile[i] = escapeHTML(dto.getEFile());
			// The key keeps the full undivided name, so a row can still be found by its stored
			// name when only part of it is shown.
			aryENameKey[i] = escapeHTML(dto.getEName());
			i++;
		}
	}
	
	// getter
	public String getPltYear() {
		return pltYear;
	}
	
	public String getPltMonth() {
		return pltMonth;
	}
	
	public String[] getAryEName() {
		// Returns a copy, so changing the result does not alter this VO.
		return aryEName.clone();
	}
	
	public String[] getAryEFile() {
		return aryEFile.clone();
	}
	
	public String[] getAryENameKey() {
		return aryENameKey.clone();
	}
	
	public String getTxtEName() {
		return txtEName;
	}
	
	public String getTxtEFile() {
		return txtEFile;
	}
	
	public int getSearchmode() {
		return searchmode;
	}
	
	// setter	
	public void setPltYear(String pltYear) {
		this.pltYear = pltYear;
	}
	
	public void setPltMonth(String pltMonth) {
		this.pltMonth = pltMonth;
	}
	
	public void setAryEName(String[] aryEName) {
		// The argument must not be null, because clone() is called on it. The VO stores a copy.
		this.aryEName = aryEName.clone();
	}
	
	public void setAryEFile(String[] aryEFile) {
		this.aryEFile = aryEFile.clone();
	}
	
	public void setAryENameKey(String[] aryENameKey) {
		this.aryENameKey = aryENameKey.clone();
	}
	
	public void setTxtEName(String txtEName) {
		this.txtEName = txtEName;
	}
	
	public void setTxtEFile(String txtEFile) {
		this.txtEFile = txtEFile;
	}
	
	public void setSearchmode(int searchmode) {
		this.searchmode = searchmode;
	}
	
}
