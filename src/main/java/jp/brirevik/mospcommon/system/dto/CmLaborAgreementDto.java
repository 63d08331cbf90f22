package jp.brirevik.mospcommon.system.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 36協定マスタ情報を扱う。<br>
 */
public class CmLaborAgreementDto extends BaseDto {

	/**
	 * 36協定マスタ情報のシリアルバージョン用IＤ。<br>
	 */
	private static final long serialVersionUID = 9192093093657235642L;

	/**
	 * 36協定コード。<br>
	 */
	private String agreecode = "";
	/**
	 * 36協定種別。<br>
	 */
	private String agreetype = "";
	/**
	 * 時間外コード。<br>
	 */
	private String overtimecode = "";
	/**
	 * 勤務時間帯コード。<br>
	 */
	private String workoncode = "";
	/**
	 * 削除フラグ。<br>
	 * 0:未削除<br>
	 * 1:削除<br>
	 */
	private int deleteflag = 0;

	/**
	 * @return 36協定コードを返す。
	 */
	public String getAgreeCode() {
		// The agreement code and the agreement type together form the key that findForKey and
		// findForUpdate use.
		return agreecode;
	}

	/**
	 * @return 36協定種別を返す。
	 */
	public String getAgreeType() {
		// LaborAgreementCardAction.show() sets "K_CODE" as the default type on the screen.
		return agreetype;
	}

	/**
	 * @return 時間外コードを返す。
	 */
	public String getOverTimeCode() {
		return overtimecode;
	}

	/**
	 * @return 勤務時間帯コードを返す。
	 */
	public String getWorkOnCode() {
		return workoncode;
	}

	/**
	 * @return 削除フラグを返す。 0:未削除 1:削除
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}

	/**
	 * @param agreecode
	 *            36協定コードをセットする。
	 */
	public void setAgreeCode(String agreecode) {
		this.agreecode = agreecode;
	}

	/**
	 * @param agreetype
	 *            36協定種別をセットする。
	 */
	public void setAgreeType(String agreetype) {
		this.agreetype = agreetype;
	}

	/**
	 * @param overtimecode
	 *            時間外コードをセット。
	 */
	public void setOverTimeCode(String overtimecode) {
		this.overtimecode = overtimecode;
	}

	/**
	 * @param workoncode
	 *            勤務時間帯コードをセット。
	 */
	public void setWorkOnCode(String workoncode) {
		this.workoncode = workoncode;
	}

	/**
	 * @param deleteflag
	 *            削除フラグをセット。 0:未削除 1:削除
	 */
	public void setDeleteFlag(int deleteflag) {
		this.deleteflag = deleteflag;
	}
}
