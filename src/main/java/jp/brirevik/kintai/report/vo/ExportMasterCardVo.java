/*
 * Holds the state of the screen that maintains one export definition: its name, the table carried
 * in a hidden field, the selected columns and an insert, update or system mode. setParams reads
 * the name, table and selections from the request. validate checks only the name. getDirectJs puts
 * the mode into the page as a JavaScript constant. pltSelected is never handed out as null.
 */
package jp.brirevik.kintai.report.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;

/**
 * エクスポートマスタ保守VO
 */
public class ExportMasterCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID
	 */
	private static final long	serialVersionUID			= 1449101746145275687L;      
	
	/**
	 * モード：追加
	 */
	public static final int		MODE_INSERT					= 0;
	
	/**
	 * モード：更新
	 */
	public static final int		MODE_UPDATE					= 1;
	
	/**
	 * モード：システム
	 */
	public static final int		MODE_SYSTEM					= 2;
	
	/**
	 * プレフィクス:テキスト登録名
	 */
	public static final String	PRM_TXT_E_NAME				= "txtEName";
	
	/**
	 * プレフィクス:ファイル名
	 */
	public static final String	PRM_HID_E_FILE				= "hidEFile";
	
	/**
	 * プレフィクス:ファイル名ラベル
	 */
	public static final String	PRM_LBL_E_FILE				= "lblEFile";
	
	/**
	 * プレフィクス:エクスポート対象項目
	 */
	public static final String	PRM_PLT_SELECTED			= "pltSelected";
	
	/**
	 * 対象項目
	 */
	private String[] pltSelected;
	
	/**
	 * エクスポート機能名
	 */
	private String txtEName;
	
	/**
	 * エクスポートファイル名
	 */
	private String hidEFile;
	
	/**
	 * ファイル名ラベル
	 */
	private String lblEFile;
	
	/**
	 * エクスポート項目一覧
	 */
	public String[][]			aryPltKintaiDataItem;
	
	/**
	 * 選択済みエクスポート項目一覧
	 */
	public String[][]			aryPltSelectDataItem;
	
	/**
	 * テーブル名
	 */
	public String[][]			aryTargetTable;             
	
	/**
	 * フィールド名
	 */
	public String				NAM_NAME;          
	
	public String				NAM_FILE;                  
	
	public String				NAM_PLT_SELECTED;                                    
	
	/**
	 * 名前の長さ
	 */
	public int					LEN_NAME;           
	
	/**
	 * Set to 20, but validate checks only the name length.
	 */
	public int					LEN_FILE;
	
	/**
	 * 画面上のモード
	 */
	private int					mode				= MODE_INSERT;
	
	/**
	 * コンストラクタ
	 */
	public ExportMasterCardVo() {
		// パスの設定
		setViewPath(getClassName());
	}
	
	/**
	 * 画面名、メニューの設定
	 */
	@Override
	protected void setSubTitle() {
		subTitle = "エクスポートマスタ保守";
		// メニュー設定
		aryMenu = new String[][]{{"P1910", "メニューへ"},
				};
	}
	
	/**
	 * フィールド名の設定。
	 */
	@Override
	protected void setFieldsName() {
		// フィールド名をここで設定。
		NAM_NAME = "登録名称";
		NAM_FILE = "テーブル";
		NAM_PLT_SELECTED = "選択項目";
		// validate uses this limit, so setFieldsName has to run before validate.
		LEN_NAME = 10;
		LEN_FILE = 20;
	}
	
	/**
	 * サーブレットから画面の各パラメータを取得する。
	 * @param request リクエスト
	 */
	@Override
	public void setParams(HttpServletRequest request) {
		// パラメータ
		txtEName = request.getParameter(PRM_TXT_E_NAME);
		// lblEFile is not read from the request. It changes only through setLblEFile.
		hidEFile = request.getParameter(PRM_HID_E_FILE);
		// getParameterValues returns null when no column is selected. getPltSelected turns that
		// into an empty array.
		pltSelected = request.getParameterValues(PRM_PLT_SELECTED);
	}
	
	/**
	 * 画面項目の入力チェックを行う。<br>
	 * 入力状態に異常があるときはthrowする。
	 * @throws MospException 例外処理が発生した場合
	 */
	public void validate() throws MospException {
		// 登録名称
        startValidation();
        // The checks run between startValidation and endValidation. The name must be present and
        // no longer than LEN_NAME, which is 10.
        checkRequired(txtEName, NAM_NAME, PRM_TXT_E_NAME);
        checkLength(txtEName, LEN_NAME, NAM_NAME, PRM_TXT_E_NAME);
        endValidation();		
	}
	
	/**
	 * モードを追加する。
	 * @param cls   アクションのクラス
	 * @param dirVo VOクラス
	 * @return      直接追加するJavaScript
	 * @throws      IllegalAccessException 親クラスの処理で発生した場合
	 */
	@Override
	public String getDirectJs(Class<?> cls, Object dirVo) throws IllegalAccessException {
		// The parent's script comes first, then the mode is added. In update mode the result ends
		// with "var MODE = 1;".
		StringBuffer jsbuffer = new StringBuffer();
		// モードをJavaScript内定数として設定
		jsbuffer.append(super.getDirectJs(cls, dirVo));
		jsbuffer.append("var MODE = ");
		jsbuffer.append(mode);
		jsbuffer.append(";");
		return jsbuffer.toString();
	}
	
	// getter
	public String[] getPltSelected() {
		// Gives an empty array instead of null, so callers can loop without a null check.
		if (pltSelected == null) {
			return new String[]{};
		}
		return pltSelected.clone();
	}
	
	public String getTxtEName() {
		return txtEName;
	}
	
	public String getHidEFile() {
		return hidEFile;
	}
	
	public String getLblEFile() {
		return lblEFile;
	}
	
	public int getMode() {
		return mode;
	}
	
	// setter
	public void setPltSelected(String[] pltSelected) {
		if (pltSelected == null) {
			this.pltSelected = new String[]{};
		} else {
			// Stores a copy, so a later change to the caller's array does not reach this VO.
			this.pltSelected = pltSelected.clone();
		}
	}
	
	public void setTxtEName(String txtEName) {
		this.txtEName = txtEName;
	}
	
	public void setHidEFile(String hidEFile) {
		this.hidEFile = hidEFile;
	}
	
	public void setLblEFile(String lblEFile) {
		this.lblEFile = lblEFile;
	}
	
	/**
	 * There is no range check, so any int is written into the MODE constant of the script.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
