package jp.brirevik.kintai.system.vo;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.dto.MSyozokuDto;

/**
 * 所属カード画面の表示情報を保持する。
 */
public class SyozokuMasterCardVo extends MosPVo {
	
	/**
	 * serialVersionUID
	 */
	private static final long		serialVersionUID		= 9059074237970050656L;
	
	
	/**
	 * 画面モード。0：登録、1：更新、2：システム共通設定。
	 */
	private int						mode					= 0;
	
	/**
	 * modeプロパティ設定値：登録。
	 */
	public static final int			MODE_INSERT				= 0;
	
	/**
	 * modeプロパティ設定値：更新。
	 */
	public static final int			MODE_UPDATE				= 1;
	
	/**
	 * modeプロパティ設定値：システム共通設定。
	 */
	public static final int			MODE_SYSTEM				= 2;
	
	/**
	 * パラメータ識別名。<br>
	 * 所属コード1：部門任意の部門コード用
	 */
	public static final String		PRM_TXT_S_CODE1			= "txtSCode1";
	
	/**
	 * パラメータ識別名。<br>
	 * 所属コード2：部門任意の部門コード用
	 */
	public static final String		PRM_TXT_S_CODE2			= "txtSCode2";
	
	/**
	 * パラメータ識別名。<br>
	 * 所属コード3：部門任意の部門コード用
	 */
	public static final String		PRM_TXT_S_CODE3			= "txtSCode3";
	
	/**
	 * パラメータ識別名。<br>
	 * 所属名
	 */
	public static final String		PRM_TXT_S_NAME			= "txtSName";
	
	/**
	 * 所属コード1。
	 */
	private String					txtSCode1;
	
	/**
	 * 所属コード2。
	 */
	private String					txtSCode2;
	
	/**
	 * 所属コード3。
	 */
	private String					txtSCode3;
	
	/**
	 * 所属名。
	 */
	private String					txtSName;
	
	/**
	 * フィールド名。<br>
	 * 所属コード
	 */
	public String					NAM_S_CODE;
	
	/**
	 * フィールド名。<br>
	 * 所属コード1
	 */
	public String					NAM_S_CODE1;
	
	/**
	 * フィールド名。<br>
	 * 所属コード2
	 */
	public String					NAM_S_CODE2;
	
	/**
	 * フィールド名。<br>
	 * 所属コード3
	 */
	public String					NAM_S_CODE3;
	
	/**
	 * フィールド名。<br>
	 * 名称
	 */
	public String					NAM_S_NAME;
	
	/**
	 * 文字数。<br>
	 * 所属コード1
	 */
	public int						LEN_S_CODE1;
	
	/**
	 * 文字数。<br>
	 * 所属コード2
	 */
	public int						LEN_S_CODE2;
	
	/**
	 * 文字数。<br>
	 * 所属コード3
	 */
	public int						LEN_S_CODE3;
	
	/**
	 * 文字数。<br>
	 * 所属名
	 */
	public int						LEN_S_NAME;
	
	
	/**
	 * クラス構築及び初期化を行う。
	 */
	public SyozokuMasterCardVo() {
		setViewPath(getClassName());
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "所属マスタ保守";
		aryMenu = new String[][]{{"S2910", "メニューへ"}};
	}
	
	@Override
	protected void setFieldsName() {
		NAM_S_CODE = "所属コード";
		NAM_S_CODE1 = NAM_S_CODE + "1";
		NAM_S_CODE2 = NAM_S_CODE + "2";
		NAM_S_CODE3 = NAM_S_CODE + "3";
		NAM_S_NAME = "名称";
		// Each part is 2 characters, matching the 2-character split in setFields. Three parts make
		// the 6-character code that the list screen allows.
		LEN_S_CODE1 = 2;
		LEN_S_CODE2 = 2;
		LEN_S_CODE3 = 2;
		LEN_S_NAME = 20;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// getParameter returns null for a missing field. Parts 2 and 3 then become empty, so the
		// joined code holds no "null"; part 1 and the name can stay null.
		txtSCode1 = request.getParameter(PRM_TXT_S_CODE1);
		txtSCode2 = Objects.toString(request.getParameter(PRM_TXT_S_CODE2), "");
		txtSCode3 = Objects.toString(request.getParameter(PRM_TXT_S_CODE3), "");
		txtSName = request.getParameter(PRM_TXT_S_NAME);
	}
	
	/**
	 * DTOの値を画面項目に設定する。<br>
	 * 所属コードは2桁ずつ所属コード1～3に分割する。
	 * @param dto DTO
	 */
	public void setFields(MSyozokuDto dto) {
		// Splits the stored code into 2-character parts, e.g. "010203" gives "01", "02", "03". A
		// code shorter than 2 characters goes whole into part 1. Parts 2 and 3 are set only when
		// the code has at least 4 and at least 6 characters; otherwise they keep their earlier
		// values.
		txtSCode1 = dto.getSCode().substring(0, Math.min(2, dto.getSCode().length()));
		if (dto.getSCode().length() > 3) {
			txtSCode2 = dto.getSCode().substring(2, 4);
		}
		if (dto.getSCode().length() > 5) {
			txtSCode3 = dto.getSCode().substring(4, 6);
		}
		txtSName = dto.getSName();
	}
	
	/**
	 * DTOのfield値を設定する。
	 * @param dto DTOクラス
	 */
	public void setDtoFields(MSyozokuDto dto) {
		// Rejoins the parts with no separator, the reverse of setFields: "01" + "02" + "03" gives
		// "010203".
		dto.setSCode(txtSCode1 + txtSCode2 + txtSCode3);
		dto.setSName(txtSName);
	}
	
	/**
	 * パラメータチェックを行う。
	 * @throws MospException 例外時
	 */
	public void validate() throws MospException {
		startValidation();
		// Only part 1 and the name are required. Parts 2 and 3 may be empty, but they are still
		// checked for code format and length. A part that is given must have 2 characters, so
		// that setFields splits the joined code back into the same parts.
		checkRequired(txtSCode1, NAM_S_CODE1, PRM_TXT_S_CODE1);
		checkRequired(txtSName, NAM_S_NAME, PRM_TXT_S_NAME);
		checkCode(txtSCode1, NAM_S_CODE1, PRM_TXT_S_CODE1);
		checkCode(txtSCode2, NAM_S_CODE2, PRM_TXT_S_CODE2);
		checkCode(txtSCode3, NAM_S_CODE3, PRM_TXT_S_CODE3);
		checkLength(txtSCode1, LEN_S_CODE1, NAM_S_CODE1, PRM_TXT_S_CODE1);
		checkLength(txtSCode2, LEN_S_CODE2, NAM_S_CODE2, PRM_TXT_S_CODE2);
		checkLength(txtSCode3, LEN_S_CODE3, NAM_S_CODE3, PRM_TXT_S_CODE3);
		checkRegex(txtSCode1, "(.{2})?", NAM_S_CODE1, PRM_TXT_S_CODE1);
		checkRegex(txtSCode2, "(.{2})?", NAM_S_CODE2, PRM_TXT_S_CODE2);
		checkRegex(txtSCode3, "(.{2})?", NAM_S_CODE3, PRM_TXT_S_CODE3);
		checkLength(txtSName, LEN_S_NAME, NAM_S_NAME, PRM_TXT_S_NAME);
		endValidation();
	}
	
	@Override
	public String getDirectJs(Class<?> cls, Object vo) throws IllegalAccessException {
		StringBuffer strbuff = new StringBuffer();
		strbuff.append(super.getDirectJs(cls, vo));
		// Appends the mode after the base script, e.g. update mode adds "var MODE = 1;".
		strbuff.append("var MODE = ");
		strbuff.append(mode);
		strbuff.append(";");
		return strbuff.toString();
	}
	
	/**
	 * 所属コード1を取得する。
	 * @return 所属コード1
	 */
	public String getEscTxtSCode1() {
		return escapeHTML(txtSCode1);
	}
	
	/**
	 * 所属コード2を取得する。
	 * @return 所属コード2
	 */
	public String getEscTxtSCode2() {
		return escapeHTML(txtSCode2);
	}
	
	/**
	 * 所属コード3を取得する。
	 * @return 所属コード3
	 */
	public String getEscTxtSCode3() {
		return escapeHTML(txtSCode3);
	}
	
	/**
	 * 所属名を取得する。
	 * @return 所属名
	 */
	public String getEscTxtSName() {
		return escapeHTML(txtSName);
	}
	
	/**
	 * 所属コード1を取得する。
	 * @return 所属コード1
	 */
	public String getTxtSCode1() {
		return txtSCode1;
	}
	
	/**
	 * 所属コード2を取得する。
	 * @return 所属コード2
	 */
	public String getTxtSCode2() {
		return txtSCode2;
	}
	
	/**
	 * 所属コード3を取得する。
	 * @return 所属コード3
	 */
	public String getTxtSCode3() {
		return txtSCode3;
	}
	
	/**
	 * 所属名を取得する。
	 * @return 所属名
	 */
	public String getTxtSName() {
		return txtSName;
	}
	
	/**
	 * 画面モードを取得する。
	 * @return 画面モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 所属コード1を設定する。
	 * @param txtSCode1 所属コード1
	 */
	public void setTxtSCode1(String txtSCode1) {
		this.txtSCode1 = txtSCode1;
	}
	
	/**
	 * 所属コード2を設定する。
	 * @param txtSCode2 所属コード2
	 */
	public void setTxtSCode2(String txtSCode2) {
		this.txtSCode2 = txtSCode2;
	}
	
	/**
	 * 所属コード3を設定する。
	 * @param txtSCode3 所属コード3
	 */
	public void setTxtSCode3(String txtSCode3) {
		this.txtSCode3 = txtSCode3;
	}
	
	/**
	 * 所属名を設定する。
	 * @param txtSName 所属名
	 */
	public void setTxtSName(String txtSName) {
		this.txtSName = txtSName;
	}
	
	/**
	 * 画面モードを設定する。
	 * @param mode 画面モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
