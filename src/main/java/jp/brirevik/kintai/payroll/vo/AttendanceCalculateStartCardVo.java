/*
 * Holds the year and month chosen on the screen that starts an attendance calculation. setParams
 * reads them from the request as strings, and setFields and setDtoFields move them to and from an
 * MKintaiKeisanDto as integers. validate checks a target date against a comparison date, with the
 * check chosen by the dto's completion flag. setDtoFields needs numeric strings, so it must follow
 * setParams or setFields with real values, not setDefaultValues.
 */
package jp.brirevik.kintai.payroll.vo;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.payroll.dto.MKintaiKeisanDto;

/**
 * 計算開始カードVoクラス<br>
 */
public class AttendanceCalculateStartCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long	serialVersionUID	= 930283603344677026L;
	/**
	 * プルダウン 勤怠計算対象年
	 */
	public static final String	PRM_PLT_KTNEN		= "pltKTnen";
	/**
	 * プルダウン 勤怠計算対象月
	 */
	public static final String	PRM_PLT_KTTUKI		= "pltKTtuki";
	/**
	 * プルダウン 勤怠計算対象年
	 */
	private String				pltKTnen;
	/**
	 * プルダウン 勤怠計算対象月
	 */
	private String				pltKTtuki;
	/**
	 * プルダウン 勤怠計算対象年
	 */
	public String[][]			aryPltKTnen;
	/**
	 * プルダウン 勤怠計算対象月
	 */
	public String[][]			aryPltKTtuki;
	/**
	 * 変数名 勤怠計算対象年月
	 */
	public String				NAM_KT_YYMM_NAME;
	/**
	 * 変数名 勤怠計算対象年
	 */
	public String				NAM_KT_YEAR;
	/**
	 * 変数名 勤怠計算対象月
	 */
	public String				NAM_KT_MONTH;
	
	
	/**
	 * コンストラクタ処理<br>
	 */
	public AttendanceCalculateStartCardVo() {
		// JSPファイル名を設定
		setViewPath(getClassName());
	}
	
	@Override
	protected void setSubTitle() {
		//サブタイトルを設定
		subTitle = "計算開始";
		//メニュー用の配列を作成
		createAryMenu("P1910", MosPMenuConst.getMenuAttendanceCalculate());
	}
	
	@Override
	protected void setFieldsName() {
		// 変数の名前を設定
		NAM_KT_YYMM_NAME = "勤怠計算対象年月";
		NAM_KT_YEAR      = "勤怠計算対象年";
		NAM_KT_MONTH     = "勤怠計算対象月";
	}
	
	/**
	 * 項目を初期化する。(移動前アクション用)<br>
	 */
	public void setDefaultValues() {
		// プルダウン
		setPltKTnen("");
		// Empty strings here make a later setDtoFields call fail, since Integer.parseInt rejects
		// them.
		setPltKTtuki("");
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// プルダウン
		pltKTnen  = request.getParameter(PRM_PLT_KTNEN);
		pltKTtuki = request.getParameter(PRM_PLT_KTTUKI);
	}
	
	/**
	 * セットフィールドメソッド<br>
	 * dtoの勤怠計算対象年月をVOに<br>
	 * 移し替える<br>
	 * @param dto 計算情報を保持しているdto
	 */
	public void setFields(MKintaiKeisanDto dto) {
		pltKTnen  = String.valueOf(dto.getKTNen());
		pltKTtuki = String.valueOf(dto.getKTTuki());
	}
	
	/**
	 * SetDtoFieldsメソッド<br>
	 * VOの勤怠計算対象年月をdtoに<br>
	 * 移し替える<br>
	 * @param dto 計算情報を保持するdto
	 */
	public void setDtoFields(MKintaiKeisanDto dto) {
		// Integer.parseInt throws NumberFormatException on null, empty or non-digit text; a bad
		// year leaves the dto untouched, while a bad month fails after the year is already set.
		dto.setKTNen(Integer.parseInt(pltKTnen));
		dto.setKTTuki(Integer.parseInt(pltKTtuki));
		// The completion flag is reset to "0", which sends a later validate call into its first
		// branch.
		dto.setKKanryou("0");// 完了フラグ
	}
	
	/**
	 * 検証メソッド<br>
	 * 完了フラグと対象年月を比較日付と照らして検証する<br>
	 * @param dto          計算情報を保持しているdto
	 * @param current      勤怠計算対象年月日
	 * @param processDate 比較対象の日付
	 * @throws MospException MosP処理例外
	 */
	public void validate(MKintaiKeisanDto dto, Date current, Date processDate) throws MospException {
		startValidation();
		// The message argument is the target year and month joined by a comma.
		String msgdate = new StringBuilder().append(MospUtility.getYear(current)).append(",").append(
				MospUtility.getMonth(current)).toString();
		// With flag "0", a target date earlier than the comparison date raises WC1025; with any
		// other flag, an equal date raises WC1028 instead. compareTo works to the millisecond, so
		// equal means the same instant.
		if ("0".equals(dto.getKKanryou())) {
			if (current.compareTo(processDate) < 0) {
				addErrMessage(MospUtility.getMessage(msg, "WC1025", msgdate));
				isValid = false;
			}
		} else {
			if (current.compareTo(processDate) == 0) {
				addErrMessage(MospUtility.getMessage(msg, "WC1028", msgdate));
				isValid = false;
			}
		}
		// This check runs whatever the flag; for example, flag "1" with a target one month after
		// the comparison date yields only WC1027.
		if (current.compareTo(processDate) > 0) {
			String errMsg = MospUtility.getMessage(msg, "WC1027", msgdate);
			addErrMessage(errMsg);
			isValid = false;
		}
		endValidation();
	}
	
	/**
	 * @return 勤怠計算対象年
	 */
	public String getPltKTnen() {
		return pltKTnen;
	}
	
	/**
	 * @return 勤怠計算対象月
	 */
	public String getPltKTtuki() {
		return pltKTtuki;
	}
	
	/**
	 * @param pltKTnen 勤怠計算対象年
	 */
	public void setPltKTnen(String pltKTnen) {
		this.pltKTnen = pltKTnen;
	}
	
	/**
	 * @param pltKTtuki 勤怠計算対象月
	 */
	public void setPltKTtuki(String pltKTtuki) {
		this.pltKTtuki = pltKTtuki;
	}
	
	
}
