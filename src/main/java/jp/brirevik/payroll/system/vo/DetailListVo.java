package jp.brirevik.payroll.system.vo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.dto.DetailDto;

/**
 * 明細項目一覧画面の入力値を保持する。<br>
 * <br>
 * <table border=1 cellspacing=0 summary="クラス一覧">
 * <tr bgcolor="#CCCCFF"><td>クラス名</td><td>説明</td></tr>
 * <tr><td>DetailListVo</td><td>明細項目一覧</td></tr>
 * </table>
 */
public class DetailListVo extends PayrollVo {
	
	/**
	 * シリアルバージョンID。<br>
	 */
	private static final long	serialVersionUID	= 1654283456674729802L;
	
	
	// form id
	/**
	 * 明細情報プルダウン。<br>
	 */
	private String				pltType;
	
	/**
	 * 略名テキスト。<br>
	 */
	private String				txtAbbr;
	
	/**
	 * 廃止情報プルダウン。<br>
	 */
	private String				pltDelete;
	
	
	// 配列
	/**
	 * 明細種別リスト。<br>
	 */
	private String[]			aryType				= {};
	
	/**
	 * 明細コードリスト。<br>
	 */
	private String[]			aryCode				= {};
	
	/**
	 * 明細名称リスト。<br>
	 */
	private String[]			aryName				= {};
	
	/**
	 * 明細略名リスト。<br>
	 */
	private String[]			aryAbbr				= {};
	
	/**
	 * 廃止区分リスト。<br>
	 */
	private String[]			aryDelete			= {};
	
	
	// プルダウン用配列
	/**
	 * 明細種別プルダウンリスト。<br>
	 */
	private String[][]			pitType;
	
	
	// パラメータ名
	/**
	 * 明細種別フィールド。<br>
	 */
	public static final String	PRM_PLT_TYPE		= "pltType";
	
	/**
	 * 略名フィールド。<br>
	 */
	public static final String	PRM_TXT_ABBR		= "txtAbbr";
	
	/**
	 * 廃止フィールド。<br>
	 */
	public static final String	PRM_PLT_DELETE		= "pltDelete";
	
	
	// フィールド桁数
	/**
	 * 略名の最大文字列長。<br>
	 */
	public static final int		LEN_ABBR			= 6;
	
	
	/**
	 * コンストラクタ。<br>
	 * ページング用のコマンドとソートキーを設定する。<br>
	 */
	public DetailListVo() {
		// ページング用のコマンドを設定
		setPageCommand("P7014");
		// ソートキーを設定
		setSortKey("1");
	}
	
	/**
	 * フィールド名を定義する。<br>
	 * @see jp.brirevik.payroll.base.PayrollVo#setFieldsName()
	 */
	@Override
	protected void setFieldsName() {
		// The parent runs first, and then the type pulldown is loaded. setFields needs that
		// pulldown to turn the type code into a name.
		super.setFieldsName();
		
		// 配列
		pitType = getDetailTypeArray();
	}
	
	/**
	 * サブタイトル名及びメニューキーを設定する。<br>
	 */
	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		
		// サブタイトル
		subTitle = getName("P_DETAIL") + getName("P_SETTING");
		
		// メニューキーの設定
		addAryMenu("P1002", getName("P_PAYMENT") + getName("P_CALCULATE")
				+ getName("C_MASTER") + getName("C_TO"));
		
	}
	
	/**
	 * 画面からVOへ値をセットする。<br>
	 * @param request リクエスト
	 */
	public void setParams(HttpServletRequest request) {
		// Unlike the detail screen, these values come from the visible pulldown and text names,
		// not from hidden fields.
		pltType = request.getParameter(PRM_PLT_TYPE);
		txtAbbr = request.getParameter(PRM_TXT_ABBR);
		pltDelete = request.getParameter(PRM_PLT_DELETE);
	}
	
	/**
	 * DTOからVOへ値をセットする。<br>
	 * @param list リスト
	 */
	public void setFields(List<?> list) {
		// count is the number of rows on this page. getList shows the no-data message when it is
		// 0.
		count = list.size();
		// 項目数のインスタンスを生成
		aryType = new String[count];
		// All five arrays are rebuilt at the same length, so one index gives one row across every
		// column.
		aryCode = new String[count];
		aryName = new String[count];
		aryAbbr = new String[count];
		aryDelete = new String[count];
		
		for (int i = 0; i < list.size(); i++) {
			// Each element must be a DetailDto, otherwise a ClassCastException is thrown.
			DetailDto dto = (DetailDto)list.get(i);
			
			// 名称変換
			aryType[i] = getCodeName(pltType, pitType);
			aryCode[i] = dto.getDetailCode();
			aryName[i] = dto.getDetailName();
			aryAbbr[i] = dto.getDetailAbbr();
			// The flag is shown as its display name, not the raw number.
			aryDelete[i] = getDeleteName(dto.getDeleteFlag());
		}
	}
	
	/**
	 * @param idx インデックス（回数）
	 * @return 略名（Esc）
	 */
	public String getAryAbbr(int idx) {
		// idx must be in 0..count-1. Before any search the arrays are empty, so any index throws.
		return escapeHTML(aryAbbr[idx]);
	}
	
	/**
	 * @param idx インデックス（回数）
	 * @return 明細コード（Esc）
	 */
	public String getAryCode(int idx) {
		return escapeHTML(aryCode[idx]);
	}
	
	/**
	 * @param idx インデックス（回数）
	 * @return 廃止（Esc）
	 */
	public String getAryDelete(int idx) {
		return escapeHTML(aryDelete[idx]);
	}
	
	/**
	 * @param idx インデックス（回数）
	 * @return 名称（Esc）
	 */
	public String getAryName(int idx) {
		return escapeHTML(aryName[idx]);
	}
	
	/**
	 * @param idx インデックス（回数）
	 * @return 種別（Esc）
	 */
	public String getAryType(int idx) {
		return escapeHTML(aryType[idx]);
	}
	
	/**
	 * @return pitType
	 */
	public String[][] getPitType() {
		return getAryField(pitType);
	}
	
	/**
	 * @param pitType セットする pitType
	 */
	public void setPitType(String[][] pitType) {
		this.pitType = getAryField(pitType);
	}
	
	/**
	 * @return pltDelete
	 */
	public String getPltDelete() {
		return pltDelete;
	}
	
	/**
	 * @param pltDelete セットする pltDelete
	 */
	public void setPltDelete(String pltDelete) {
		this.pltDelete = pltDelete;
	}
	
	/**
	 * @return pltType
	 */
	public String getPltType() {
		return pltType;
	}
	
	/**
	 * @param pltType セットする pltType
	 */
	public void setPltType(String pltType) {
		this.pltType = pltType;
	}
	
	/**
	 * @return txtAbbr
	 */
	public String getTxtAbbr() {
		return txtAbbr;
	}
	
	/**
	 * @param txtAbbr セットする txtAbbr
	 */
	public void setTxtAbbr(String txtAbbr) {
		this.txtAbbr = txtAbbr;
	}
	
	/**
	 * @return escTxtAbbr
	 */
	public String getEscTxtAbbr() {
		return escapeHTML(txtAbbr);
	}
	
}
