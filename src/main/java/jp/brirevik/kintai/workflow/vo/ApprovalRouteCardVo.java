/*
 * Backs the approval route maintenance screen, carrying a route code, up to five approval layers,
 * a final layer and an enable flag between the HTTP request, an AmRouteDto and the page. setParams
 * or setFields fill the fields, setDefaultValues blanks them for a new entry, validate checks the
 * route code, and setDtoFields writes them back into a dto. The mode value reaches page script
 * through getDirectJs.
 */
package jp.brirevik.kintai.workflow.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.workflow.dto.AmRouteDto;

/**
 * 承認ルート保守画面用Vo<br>
 */
public class ApprovalRouteCardVo extends MosPVo {
	
	/**
	 * デフォルトシリアルＩＤ。<br>
	 */
	private static final long	serialVersionUID	= -8505387639842276947L;
	
	
	/*
	 * 画面モード
	 */
	/**
	 * モード(挿入)。<br>
	 */
	public static final int		MODE_INSERT			= 0;
	
	/**
	 * モード(更新)。<br>
	 */
	public static final int		MODE_UPDATE			= 1;
	
	/**
	 * モード(不可)。<br>
	 */
	public static final int		MODE_IMPOSSIBLE		= 2;
	
	
	/*
	 * 画面共通項目(request,session)
	 */
	/**
	 * 画面共通項目定義(テキスト)。<br>
	 * 画面共通項目定義(テキスト)
	 */
	public static final String		PRM_TXT_ROUTE_CODE	= "txtRouteCode";
	
	/**
	 * Request parameter names for the five layer pulldowns, the final layer and the enable flag;
	 * setParams reads each one by its matching constant.
	 */
	public static final String		PRM_PLT_LAYER1		= "pltLayer1";
	
	public static final String		PRM_PLT_LAYER2		= "pltLayer2";
	
	public static final String		PRM_PLT_LAYER3		= "pltLayer3";
	
	public static final String		PRM_PLT_LAYER4		= "pltLayer4";
	
	public static final String		PRM_PLT_LAYER5		= "pltLayer5";
	
	public static final String		PRM_PLT_LAST_LAYER	= "pltLastLayer";
	
	public static final String		PRM_PLT_DELETE		= "pltDelete";
	
	
	/*
	 * 画面共通項目(テキスト)
	 */
	/**
	 * コード名称を表示。<br>
	 */
	private String					txtRouteCode;
	
	/**
	 * Layer and flag values are kept as strings, as posted or as copied from the dto; the flag
	 * becomes an int only in setDtoFields.
	 */
	private String					pltLayer1;
	
	private String					pltLayer2;
	
	private String					pltLayer3;
	
	private String					pltLayer4;
	
	private String					pltLayer5;
	
	private String					pltLastLayer;
	
	private String					pltDelete;
	
	
	/*
	 * 画面共通項目表示名称(component)
	 */
	/**
	 * 画面共通項目表示名称(プルダウン)。<br>
	 */
	public String[][]				aryPltUnit;
	
	
	/*
	 * 画面共通項目表示名称(共通)
	 */
	/**
	 * 承認ルート名称。
	 */
	public String					NAM_ROUTE_CODE;
	
	/**
	 * パラメータコード。
	 */
	public String					NAM_CODE;
	
	/**
	 * 一次承認名称。
	 */
	public String					NAM_LAYER1;
	
	/**
	 * 二次承認名称。
	 */
	public String					NAM_LAYER2;
	
	/**
	 * 三次承認名称。
	 */
	public String					NAM_LAYER3;
	
	/**
	 * 四次承認名称。
	 */
	public String					NAM_LAYER4;
	
	/**
	 * 五次承認名称。
	 */
	public String					NAM_LAYER5;
	
	/**
	 * 最終承認名称。
	 */
	public String					NAM_LAST_LAYER;
	
	/**
	 * コード区分表示名称。
	 */
	public String					NAM_DELETE;
	
	/**
	 * コード文字数。
	 */
	public int						LEN_CODE;
	
	/**
	 * 削除フラグの入力値パターン。
	 */
	public String					REG_DELETE;
	
	/*
	 * 共通項目
	 */
	/**
	 * formタグに出力するモード。
	 */
	private int						mode				= MODE_INSERT;
	
	
	/**
	 * コンストラクタ
	 */
	public ApprovalRouteCardVo() {
		// 画面ＪＳＰファイルのパス取得
		setViewPath(getClassName());
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "承認ルート保守";
		
		createAryMenu("S2910", MosPMenuConst.getMenuApproval());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_ROUTE_CODE = "承認ルートコード";
		NAM_CODE = "コード";
		NAM_LAYER1 = "一次承認";
		NAM_LAYER2 = "二次承認";
		NAM_LAYER3 = "三次承認";
		NAM_LAYER4 = "四次承認";
		NAM_LAYER5 = "五次承認";
		NAM_LAST_LAYER = "最終承認";
		NAM_DELETE = "有効/無効";
		// Passed to checkLength in validate as the route code limit; like the names above, it
		// stays unset until setFieldsName runs.
		LEN_CODE = 10;
		REG_DELETE = "0|1";
	}
	
	/**
	 * デフォルト値セット
	 */
	public void setDefaultValues() {
		setTxtRouteCode("");
		setPltLayer1("");
		setPltLayer2("");
		setPltLayer3("");
		setPltLayer4("");
		setPltLayer5("");
		setPltLastLayer("");
		// The flag is stored as text so that setDtoFields can parse it back; this default "0"
		// parses to 0.
		setPltDelete(String.valueOf(0));
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// 項目の受け取り
		txtRouteCode = request.getParameter(PRM_TXT_ROUTE_CODE);
		
		// Absent parameters come back null from getParameter and replace whatever setDefaultValues
		// or setFields had stored.
		pltLayer1 = request.getParameter(PRM_PLT_LAYER1);
		pltLayer2 = request.getParameter(PRM_PLT_LAYER2);
		pltLayer3 = request.getParameter(PRM_PLT_LAYER3);
		pltLayer4 = request.getParameter(PRM_PLT_LAYER4);
		pltLayer5 = request.getParameter(PRM_PLT_LAYER5);
		pltLastLayer = request.getParameter(PRM_PLT_LAST_LAYER);
		pltDelete = request.getParameter(PRM_PLT_DELETE);
		
	}
	
	/**
	 * 承認ルートの状態をセットする。<br>
	 * @param dto 承認ルート情報
	 */
	public void setFields(AmRouteDto dto) {
		// 承認ルート情報
		txtRouteCode = dto.getRtCode();
		
		pltLayer1 = dto.getLayer1();
		pltLayer2 = dto.getLayer2();
		pltLayer3 = dto.getLayer3();
		pltLayer4 = dto.getLayer4();
		pltLayer5 = dto.getLayer5();
		pltLastLayer = dto.getLastLayer();
		
		// The int flag becomes text, for example 1 becomes "1", so that setDtoFields can parse it
		// back to 1 unchanged.
		pltDelete = String.valueOf(dto.getDeleteFlag());
		
	}
	
	/**
	 * Vo情報をDtoにセットする。<br>
	 * @param dto 承認ルート情報(dto)
	 */
	public void setDtoFields(AmRouteDto dto) {
		// 承認ルート情報
		dto.setRtCode(txtRouteCode);
		
		dto.setLayer1(pltLayer1);
		dto.setLayer2(pltLayer2);
		dto.setLayer3(pltLayer3);
		dto.setLayer4(pltLayer4);
		dto.setLayer5(pltLayer5);
		dto.setLastLayer(pltLastLayer);
		
		// Integer.parseInt throws NumberFormatException when pltDelete is null or not a decimal
		// integer, and validate does not check this field, so it must first be filled by
		// setFields, by setDefaultValues or by setParams with a numeric value.
		dto.setDeleteFlag(Integer.parseInt(pltDelete));
		
	}
	
	/**
	 * パラメータ値チェック<br>
	 * @throws MospException 入力値が不正
	 */
	public void validate() throws MospException {
		// バリデーション開始
		startValidation();
		// The required check comes first, then a length limit of LEN_CODE, which is 10 once
		// setFieldsName has run.
		checkRequired(txtRouteCode, NAM_ROUTE_CODE, PRM_TXT_ROUTE_CODE);
		checkLength(txtRouteCode, LEN_CODE, NAM_ROUTE_CODE, PRM_TXT_ROUTE_CODE);
		// バリデーション終了
		endValidation();
	}
	
	@Override
	public String getDirectJs(Class<?> cls, Object obj) throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		// Appends a MODE variable after the parent class's script; with the default MODE_INSERT
		// this adds "var MODE = 0;", and after setMode(MODE_UPDATE) it adds "var MODE = 1;".
		sb.append(super.getDirectJs(cls, obj));
		// 画面モード
		sb.append("var MODE = ");
		sb.append(mode);
		sb.append(";");
		return sb.toString();
	}
	
	/**
	 * @return 画面に表示するコード
	 */
	public String getEscTxtRouteCode() {
		// HTML-escaped route code for display; getTxtRouteCode returns the raw value.
		return escapeHTML(txtRouteCode);
	}
	
	/**
	 * @return 承認ルートコード
	 */
	public String getTxtRouteCode() {
		return txtRouteCode;
	}
	
	public String getPltLayer1() {
		return pltLayer1;
	}
	
	public String getPltLayer2() {
		return pltLayer2;
	}
	
	public String getPltLayer3() {
		return pltLayer3;
	}
	
	public String getPltLayer4() {
		return pltLayer4;
	}
	
	public String getPltLayer5() {
		return pltLayer5;
	}
	
	public String getPltLastLayer() {
		return pltLastLayer;
	}
	
	/**
	 * @return 有効/無効フラグ
	 */
	public String getPltDelete() {
		return pltDelete;
	}
	
	/**
	 * @return mode
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * @param txtRouteCode セットする txtRouteCode
	 */
	public void setTxtRouteCode(String txtRouteCode) {
		this.txtRouteCode = txtRouteCode;
	}
	
	public void setPltLayer1(String pltLayer1) {
		this.pltLayer1 = pltLayer1;
	}
	
	public void setPltLayer2(String pltLayer2) {
		this.pltLayer2 = pltLayer2;
	}
	
	public void setPltLayer3(String pltLayer3) {
		this.pltLayer3 = pltLayer3;
	}
	
	public void setPltLayer4(String pltLayer4) {
		this.pltLayer4 = pltLayer4;
	}
	
	public void setPltLayer5(String pltLayer5) {
		this.pltLayer5 = pltLayer5;
	}
	
	public void setPltLastLayer(String pltLastLayer) {
		this.pltLastLayer = pltLastLayer;
	}
	
	public void setPltDelete(String pltDelete) {
		this.pltDelete = pltDelete;
	}
	
	/**
	 * @param mode セットする mode
	 */
	public void setMode(int mode) {
		// No range check is made, so any int reaches the page script through getDirectJs, not only
		// the three MODE constants.
		this.mode = mode;
	}
	
}
