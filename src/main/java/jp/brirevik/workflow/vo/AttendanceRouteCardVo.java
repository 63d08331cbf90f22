package jp.brirevik.workflow.vo;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.kintai.workflow.dto.PmAttendanceDto;

/**
 * フロー定義マスタ(勤怠ルート設定)カード画面用Vo<br>
 */
public class AttendanceRouteCardVo extends MosPVo {
	
	/**
	 * デフォルトシリアルＩＤ。<br>
	 */
	private static final long	serialVersionUID	= -2750389141126619013L;
	
	/**
	 * 事業場のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_OFFICE		= "pltOffice";
	
	/**
	 * 部署のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_SECTION		= "pltSection";
	
	/**
	 * 社員コードのパラメータ名。<br>
	 */
	public static final String	PRM_TXT_K_CODE		= "txtKCode";
	
	/**
	 * 承認ルートのパラメータ名。<br>
	 */
	public static final String	PRM_PLT_ROUTE_CODE	= "pltRouteCode";
	
	/**
	 * 有効/無効のパラメータ名。<br>
	 */
	public static final String	PRM_PLT_DELETE		= "pltDelete";
	
	/**
	 * 勤怠ルートIDのパラメータ名。<br>
	 */
	public static final String	PRM_HID_ROUTEID		= "hidRouteid";
	
	/**
	 * 事業場の選択肢。<br>
	 */
	public String[][]			aryPltOffice;
	
	/**
	 * 部署の選択肢。<br>
	 */
	public String[][]			aryPltSection;
	
	/**
	 * 承認ルートの選択肢。<br>
	 */
	public String[][]			aryPltRoute;
	
	/**
	 * 社員の一覧。<br>
	 */
	public String[][]			aryUser;
	
	/**
	 * 社員の所属部署の一覧。<br>
	 */
	public String[][]			aryBelongSection;
	
	/**
	 * 社員の所属事業場の一覧。<br>
	 */
	public String[][]			aryBelongOffice;
	
	/**
	 * 事業場名称。<br>
	 */
	public String				NAM_OFFICE;
	
	/**
	 * 部署名称。<br>
	 */
	public String				NAM_SECTION;
	
	/**
	 * 社員コード名称。<br>
	 */
	public String				NAM_K_CODE;
	
	/**
	 * 承認ルート名称。<br>
	 */
	public String				NAM_ROUTE;
	
	/**
	 * 有効/無効名称。<br>
	 */
	public String				NAM_DELETE;
	
	private String				pltOffice;
	
	private String				pltSection;
	
	private String				txtKCode;
	
	private String				pltRouteCode;
	
	private String				pltDelete;
	
	private String				hidRouteid;
	
	/**
	 * 画面モード(0:登録、1:更新、2:参照)。<br>
	 */
	private int					mode;
	
	
	/**
	 * コンストラクタ
	 */
	public AttendanceRouteCardVo() {
		// 画面ＪＳＰファイルのパス取得
		setViewPath(getClassName());
		// Empty arrays keep the option lists non-null before they are filled.
		aryPltOffice = new String[0][];
		aryPltSection = new String[0][];
		aryPltRoute = new String[0][];
		aryUser = new String[0][];
		aryBelongSection = new String[0][];
		aryBelongOffice = new String[0][];
		setDefaultValues();
		// setDefaultValues does not touch hidRouteid, so it is cleared here, and later calls to
		// setDefaultValues keep the current route id.
		hidRouteid = "";
	}
	
	/**
	 * 名称設定を用いずにシステム情報を設定する。<br>
	 * @param cfg 共通設定情報
	 * @param msg メッセージ設定
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 */
	public void initVo(Properties cfg, Properties msg, String cmd, CmAspUserDto aspUser, CmUserDto user) {
		initVo(cfg, msg, null, cmd, aspUser, user);
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "勤怠ルート設定";
		createAryMenu("S2910", MosPMenuConst.getMenuApproval());
	}
	
	@Override
	protected void setFieldsName() {
		NAM_OFFICE = "事業場";
		NAM_SECTION = "部署";
		NAM_K_CODE = "社員コード";
		NAM_ROUTE = "承認ルート";
		NAM_DELETE = "有効/無効";
	}
	
	/**
	 * デフォルト値セット
	 */
	public void setDefaultValues() {
		pltOffice = "";
		pltSection = "";
		txtKCode = "";
		pltRouteCode = "";
		// "0" is one of the two values validate accepts.
		pltDelete = String.valueOf(0);
	}
	
	/** リクエストから画面の入力値を取得する。 */
	@Override
	public void setParams(HttpServletRequest request) {
		// 送信されなかった項目は現在の値のままとする
		pltOffice = getParam(request, PRM_PLT_OFFICE, pltOffice);
		pltSection = getParam(request, PRM_PLT_SECTION, pltSection);
		txtKCode = getParam(request, PRM_TXT_K_CODE, txtKCode);
		pltRouteCode = getParam(request, PRM_PLT_ROUTE_CODE, pltRouteCode);
		pltDelete = getParam(request, PRM_PLT_DELETE, pltDelete);
		hidRouteid = getParam(request, PRM_HID_ROUTEID, hidRouteid);
	}
	
	/**
	 * リクエストパラメータを取得する。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @param current 現在の値
	 * @return パラメータ(無い場合は現在の値)
	 */
	private String getParam(HttpServletRequest request, String name, String current) {
		String value = request.getParameter(name);
		// A parameter sent empty replaces the current value with "". Only a parameter that was not
		// sent keeps the current value.
		return value == null ? current : value.trim();
	}
	
	/**
	 * 勤怠ルート設定を画面項目に設定する。<br>
	 * @param dto 勤怠ルート設定
	 */
	public void setFields(PmAttendanceDto dto) {
		pltOffice = dto.getJCode();
		pltSection = dto.getSCode();
		txtKCode = dto.getKCode();
		pltRouteCode = dto.getRtCode();
		pltDelete = String.valueOf(dto.getDeleteFlag());
		// The route id is held as text, and setDtoFields does not copy it back to the dto.
		hidRouteid = String.valueOf(dto.getRouteId());
	}
	
	/**
	 * 画面項目を勤怠ルート設定に設定する。<br>
	 * @param dto 勤怠ルート設定
	 */
	public void setDtoFields(PmAttendanceDto dto) {
		dto.setJCode(pltOffice);
		dto.setSCode(pltSection);
		dto.setKCode(txtKCode);
		dto.setRtCode(pltRouteCode);
		// Integer.parseInt throws NumberFormatException for non-numeric text. Running validate
		// first limits pltDelete to "0" or "1".
		dto.setDeleteFlag(Integer.parseInt(pltDelete));
	}
	
	/**
	 * パラメータ値チェック<br>
	 * @throws MospException 入力値が不正
	 */
	public void validate() throws MospException {
		startValidation();
		checkRequired(pltRouteCode, NAM_ROUTE, PRM_PLT_ROUTE_CODE);
		checkCode(txtKCode, NAM_K_CODE, PRM_TXT_K_CODE);
		checkRegex(pltDelete, "0|1", NAM_DELETE, PRM_PLT_DELETE);
		endValidation();
	}
	
	/**
	 * @return 事業場
	 */
	public String getPltOffice() {
		return pltOffice;
	}
	
	/**
	 * @return 部署
	 */
	public String getPltSection() {
		return pltSection;
	}
	
	/**
	 * @return 社員コード
	 */
	public String getTxtKCode() {
		return txtKCode;
	}
	
	/**
	 * @return 社員コード(HTMLエスケープ済)
	 */
	public String getEscTxtKCode() {
		return escapeHTML(txtKCode);
	}
	
	/**
	 * @return 承認ルート
	 */
	public String getPltRouteCode() {
		return pltRouteCode;
	}
	
	/**
	 * @return 有効/無効
	 */
	public String getPltDelete() {
		return pltDelete;
	}
	
	/**
	 * @param pltDelete 有効/無効
	 */
	public void setPltDelete(String pltDelete) {
		this.pltDelete = pltDelete;
	}
	
	/**
	 * @return 勤怠ルートID
	 */
	public String getHidRouteid() {
		return hidRouteid;
	}
	
	/**
	 * @param hidRouteid 勤怠ルートID
	 */
	public void setHidRouteid(String hidRouteid) {
		this.hidRouteid = hidRouteid;
	}
	
	/**
	 * @return 画面モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * @param mode 画面モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
