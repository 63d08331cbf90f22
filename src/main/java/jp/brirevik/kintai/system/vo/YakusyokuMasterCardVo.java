/*
 * Holds the form values for the position master card screen, where one position code and grade
 * carry a classification and a unit price for each of 17 fixed allowance or deduction items. Every
 * per-item array shares the index order of ITEM_KEYS, so index i names the same item in
 * ITEM_TYPES, the labels, the request parameter names and the DTO mapping. The constructor sizes
 * these arrays through setDefaultValues, and setParams and setFields then write into them without
 * allocating. setParams reads the request, validate checks it, and setDtoFields copies the values
 * into an MYakusyokuDto, while setFields fills the screen from one.
 */
package jp.brirevik.kintai.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.dto.MYakusyokuDto;

/**
 * 職位マスタカード画面の値保持クラス。<br>
 * 職位コードと等級毎に、各手当・控除項目の区分(有無)と単価を保持する。<br>
 * 控除項目(遅刻欠勤～遅刻時間)は区分1、支給項目(残業時間～食事)は区分2、その他の手当は区分3の選択肢を用いる。<br>
 */
public class YakusyokuMasterCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= -1502447160640926006L;
	
	/**
	 * その他手当の最初の項目位置(手当名称のコード1～5に対応)。
	 */
	private static final int	IDX_HOKA			= 12;
	
	/**
	 * パラメータ識別名：職位コード。
	 */
	public static final String	PRM_TXT_Y_CODE		= "txtYCode";
	
	/**
	 * パラメータ識別名：職位名称。
	 */
	public static final String	PRM_TXT_Y_NAME		= "txtYName";
	
	/**
	 * パラメータ識別名：等級。
	 */
	public static final String	PRM_PLT_TOKYU		= "pltTokyu";
	
	/**
	 * パラメータ識別名：手当・控除の区分(末尾に項目の英字名、例：pltExistenceKaikin)。
	 */
	public static final String	PRM_PLT_EXISTENCE	= "pltExistence";
	
	/**
	 * パラメータ識別名：手当・控除の単価(末尾に項目の英字名、例：txtUnitKaikin)。
	 */
	public static final String	PRM_TXT_UNIT		= "txtUnit";
	
	/**
	 * 手当・控除項目の英字名(区分、単価のパラメータ名の末尾)。
	 */
	public static final String[]	ITEM_KEYS		= {"TKekkin", "Kekkin", "SKekkin", "TiJi", "ZaJi", "KsJi", "SnJi", "Kaikin", "Syokuji", "Cyoku1", "Cyoku2", "Cyoku3", "Hoka1", "Hoka2", "Hoka3", "Hoka4", "Hoka5"};
	
	/**
	 * 手当・控除項目の区分の選択肢種別(1：控除、2：支給、3：その他)。
	 */
	public static final int[]	ITEM_TYPES			= {1, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3};
	
	/**
	 * 等級プルダウン(各行は{等級, 名称})。
	 */
	public String[][]			aryPltTokyu;
	
	/**
	 * 区分1(控除項目)の選択肢。
	 */
	public String[][]			aryPltExistence1;
	
	/**
	 * 区分2(支給項目)の選択肢。
	 */
	public String[][]			aryPltExistence2;
	
	/**
	 * 区分3(その他の手当)の選択肢。
	 */
	public String[][]			aryPltExistence3;
	
	/**
	 * フィールド名：職位コード。
	 */
	public String				NAM_Y_CODE;
	
	/**
	 * フィールド名：職位名称。
	 */
	public String				NAM_Y_NAME;
	
	/**
	 * フィールド名：等級。
	 */
	public String				NAM_TOKYU;
	
	/**
	 * フィールド名：単価。
	 */
	public String				NAM_UNIT;
	
	/**
	 * 文字数：職位コード。
	 */
	public int					LEN_Y_CODE;
	
	/**
	 * 文字数：職位名称。
	 */
	public int					LEN_Y_NAME;
	
	/**
	 * 文字数：単価。
	 */
	public int					LEN_UNIT;
	
	/**
	 * 手当・控除項目の名称(ITEM_KEYSと同じ並び)。
	 */
	private String[]			aryItemName;
	
	/**
	 * 職位コード。
	 */
	private String				txtYCode;
	
	/**
	 * 職位名称。
	 */
	private String				txtYName;
	
	/**
	 * 等級。
	 */
	private String				pltTokyu;
	
	/**
	 * 手当・控除の区分(ITEM_KEYSと同じ並び)。
	 */
	private String[]			aryPltExistence;
	
	/**
	 * 手当・控除の単価(ITEM_KEYSと同じ並び)。
	 */
	private String[]			aryTxtUnit;
	
	/**
	 * 画面モード(0：新規、1：参照、2：編集)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public YakusyokuMasterCardVo() {
		setViewPath(getClassName());
		aryPltTokyu = new String[0][];
		aryPltExistence1 = new String[0][];
		aryPltExistence2 = new String[0][];
		aryPltExistence3 = new String[0][];
		// The labels follow ITEM_KEYS position by position, and positions 12 to 16 are
		// placeholders that setAryAllowance may overwrite with names from the code master.
		aryItemName = new String[]{"遅刻欠勤", "欠勤", "早退欠勤", "遅刻時間", "残業時間", "休日出勤時間", "深夜時間", "皆勤", "食事", "宿日直1", "宿日直2", "宿日直3", "その他1", "その他2", "その他3", "その他4", "その他5"};
		// This call creates aryPltExistence and aryTxtUnit; setParams and setFields assign into
		// these arrays by index, so removing it would make them fail on a null array.
		setDefaultValues();
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "職位マスタ保守";
		createAryMenu("S2910");
	}
	
	@Override
	protected void setFieldsName() {
		NAM_Y_CODE = "職位コード";
		NAM_Y_NAME = "職位名称";
		NAM_TOKYU = "等級";
		NAM_UNIT = "単価";
		LEN_Y_CODE = 10;
		LEN_Y_NAME = 50;
		LEN_UNIT = 9;
	}
	
	/**
	 * 新規登録用の初期値を設定する(区分は全て無、単価は0)。<br>
	 */
	public void setDefaultValues() {
		txtYCode = "";
		txtYName = "";
		pltTokyu = "";
		// Both arrays take their length from ITEM_KEYS so that every index used by setParams,
		// validate and the DTO mapping stays in range.
		aryPltExistence = new String[ITEM_KEYS.length];
		aryTxtUnit = new String[ITEM_KEYS.length];
		for (int i = 0; i < ITEM_KEYS.length; i++) {
			// Classifications start as "0" and unit prices as "0", which gives a new record no
			// allowances and zero prices.
			aryPltExistence[i] = "0";
			aryTxtUnit[i] = "0";
		}
		mode = 0;
	}
	
	/**
	 * 手当名称(コードマスタ「手当名称」のコード1～5)をその他の手当の名称にする。<br>
	 * @param aryAllowance 手当名称(各行は{コード, 名称})
	 */
	public void setAryAllowance(String[][] aryAllowance) {
		for (String[] allowance : aryAllowance) {
			// Row codes are turned into item numbers with getIntParam, and each number is offset
			// from IDX_HOKA.
			int no = getIntParam(allowance[0]);
			// Example: code "3" gives 12 + 3 - 1 = 14, so "その他3" is replaced. Code 6 gives 17,
			// which is not below ITEM_KEYS.length, so it is skipped, as is any number below 1;
			// writes stay within positions 12 to 16.
			if (no >= 1 && IDX_HOKA + no - 1 < ITEM_KEYS.length) {
				aryItemName[IDX_HOKA + no - 1] = allowance[1];
			}
		}
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		txtYCode = request.getParameter(PRM_TXT_Y_CODE);
		txtYName = request.getParameter(PRM_TXT_Y_NAME);
		pltTokyu = request.getParameter(PRM_PLT_TOKYU);
		for (int i = 0; i < ITEM_KEYS.length; i++) {
			// Each index takes the parameter built from the prefix plus ITEM_KEYS[i]. A parameter
			// that was not sent leaves null in the slot, and setDtoFields later turns a null
			// classification into "0" through getExistence.
			aryPltExistence[i] = request.getParameter(PRM_PLT_EXISTENCE + ITEM_KEYS[i]);
			aryTxtUnit[i] = request.getParameter(PRM_TXT_UNIT + ITEM_KEYS[i]);
		}
	}
	
	/**
	 * 入力内容を確認する。<br>
	 * @throws MospException 入力内容に誤りがある場合
	 */
	public void validate() throws MospException {
		startValidation();
		// The code is checked for presence, then for code format, then for length, with errors
		// attached to the txtYCode parameter.
		checkRequired(txtYCode, NAM_Y_CODE, PRM_TXT_Y_CODE);
		checkCode(txtYCode, NAM_Y_CODE, PRM_TXT_Y_CODE);
		checkLength(txtYCode, LEN_Y_CODE, NAM_Y_CODE, PRM_TXT_Y_CODE);
		checkRequired(txtYName, NAM_Y_NAME, PRM_TXT_Y_NAME);
		checkLength(txtYName, LEN_Y_NAME, NAM_Y_NAME, PRM_TXT_Y_NAME);
		checkRequired(pltTokyu, NAM_TOKYU, PRM_PLT_TOKYU);
		for (int i = 0; i < ITEM_KEYS.length; i++) {
			// Error messages label a price by its item name plus NAM_UNIT; for index 7 that is
			// "皆勤" + "単価" = "皆勤単価", or the code master name for the other items.
			String name = aryItemName[i] + NAM_UNIT;
			// Unit prices get only number and length checks, not a required check.
			checkNumber(aryTxtUnit[i], name, PRM_TXT_UNIT + ITEM_KEYS[i]);
			checkLength(aryTxtUnit[i], LEN_UNIT, name, PRM_TXT_UNIT + ITEM_KEYS[i]);
		}
		endValidation();
	}
	
	/**
	 * 職位情報を画面項目に設定する。<br>
	 * @param dto 職位情報
	 */
	public void setFields(MYakusyokuDto dto) {
		txtYCode = dto.getYCode();
		txtYName = dto.getYName();
		pltTokyu = dto.getTokyu();
		// The indices 0 to 16 are written out to match the ITEM_KEYS order, so adding or
		// reordering an item means changing ITEM_KEYS, ITEM_TYPES, aryItemName and both mapping
		// methods together.
		aryPltExistence[0] = dto.getTKekkin();
		// String.valueOf turns the DTO's unit value into the text that the price field shows.
		aryTxtUnit[0] = String.valueOf(dto.getTKekkinTan());
		aryPltExistence[1] = dto.getKekkin();
		aryTxtUnit[1] = String.valueOf(dto.getKekkinTan());
		aryPltExistence[2] = dto.getSKekkin();
		aryTxtUnit[2] = String.valueOf(dto.getSKekkinTan());
		aryPltExistence[3] = dto.getTiJi();
		aryTxtUnit[3] = String.valueOf(dto.getTiJiTan());
		aryPltExistence[4] = dto.getZaJi();
		aryTxtUnit[4] = String.valueOf(dto.getZaJiTan());
		aryPltExistence[5] = dto.getKsJi();
		aryTxtUnit[5] = String.valueOf(dto.getKsJiTan());
		aryPltExistence[6] = dto.getSnJi();
		aryTxtUnit[6] = String.valueOf(dto.getSnJiTan());
		aryPltExistence[7] = dto.getKaikin();
		aryTxtUnit[7] = String.valueOf(dto.getKaikinTan());
		aryPltExistence[8] = dto.getSyokuji();
		aryTxtUnit[8] = String.valueOf(dto.getSyokuJiTan());
		aryPltExistence[9] = dto.getCyoku1();
		aryTxtUnit[9] = String.valueOf(dto.getCyoku1Tan());
		aryPltExistence[10] = dto.getCyoku2();
		aryTxtUnit[10] = String.valueOf(dto.getCyoku2Tan());
		aryPltExistence[11] = dto.getCyoku3();
		aryTxtUnit[11] = String.valueOf(dto.getCyoku3Tan());
		aryPltExistence[12] = dto.getHoka1();
		aryTxtUnit[12] = String.valueOf(dto.getHoka1Tan());
		aryPltExistence[13] = dto.getHoka2();
		aryTxtUnit[13] = String.valueOf(dto.getHoka2Tan());
		aryPltExistence[14] = dto.getHoka3();
		aryTxtUnit[14] = String.valueOf(dto.getHoka3Tan());
		aryPltExistence[15] = dto.getHoka4();
		aryTxtUnit[15] = String.valueOf(dto.getHoka4Tan());
		aryPltExistence[16] = dto.getHoka5();
		aryTxtUnit[16] = String.valueOf(dto.getHoka5Tan());
	}
	
	/**
	 * 画面項目を職位情報に設定する(単価の空欄は0)。<br>
	 * @param dto 職位情報
	 */
	public void setDtoFields(MYakusyokuDto dto) {
		dto.setYCode(txtYCode);
		dto.setYName(txtYName);
		dto.setTokyu(pltTokyu);
		// Classifications go through getExistence, while prices are converted with getIntParam
		// from the entered text.
		dto.setTKekkin(getExistence(0));
		dto.setTKekkinTan(getIntParam(aryTxtUnit[0]));
		dto.setKekkin(getExistence(1));
		dto.setKekkinTan(getIntParam(aryTxtUnit[1]));
		dto.setSKekkin(getExistence(2));
		dto.setSKekkinTan(getIntParam(aryTxtUnit[2]));
		dto.setTiJi(getExistence(3));
		dto.setTiJiTan(getIntParam(aryTxtUnit[3]));
		dto.setZaJi(getExistence(4));
		dto.setZaJiTan(getIntParam(aryTxtUnit[4]));
		dto.setKsJi(getExistence(5));
		dto.setKsJiTan(getIntParam(aryTxtUnit[5]));
		dto.setSnJi(getExistence(6));
		dto.setSnJiTan(getIntParam(aryTxtUnit[6]));
		dto.setKaikin(getExistence(7));
		dto.setKaikinTan(getIntParam(aryTxtUnit[7]));
		dto.setSyokuji(getExistence(8));
		dto.setSyokuJiTan(getIntParam(aryTxtUnit[8]));
		dto.setCyoku1(getExistence(9));
		dto.setCyoku1Tan(getIntParam(aryTxtUnit[9]));
		dto.setCyoku2(getExistence(10));
		dto.setCyoku2Tan(getIntParam(aryTxtUnit[10]));
		dto.setCyoku3(getExistence(11));
		dto.setCyoku3Tan(getIntParam(aryTxtUnit[11]));
		dto.setHoka1(getExistence(12));
		dto.setHoka1Tan(getIntParam(aryTxtUnit[12]));
		dto.setHoka2(getExistence(13));
		dto.setHoka2Tan(getIntParam(aryTxtUnit[13]));
		dto.setHoka3(getExistence(14));
		dto.setHoka3Tan(getIntParam(aryTxtUnit[14]));
		dto.setHoka4(getExistence(15));
		dto.setHoka4Tan(getIntParam(aryTxtUnit[15]));
		dto.setHoka5(getExistence(16));
		dto.setHoka5Tan(getIntParam(aryTxtUnit[16]));
	}
	
	/**
	 * 手当・控除の区分を取得する(未選択は無"0")。<br>
	 * @param idx 項目位置
	 * @return 区分
	 */
	private String getExistence(int idx) {
		// The null test comes first so that isEmpty is never called on a missing value.
		return aryPltExistence[idx] == null || aryPltExistence[idx].isEmpty() ? "0" : aryPltExistence[idx];
	}
	
	/**
	 * 手当・控除項目の区分の選択肢を取得する。<br>
	 * @param idx 項目位置(ITEM_KEYSの位置)
	 * @return 選択肢(各行は{区分, 名称})
	 */
	public String[][] getAryPltExistence(int idx) {
		// Example: index 4 (ZaJi) has type 2 and gets aryPltExistence2, while index 0 (TKekkin)
		// has type 1 and gets aryPltExistence1. Any type other than 1 or 2 falls to the third
		// list.
		switch (ITEM_TYPES[idx]) {
			case 1:
				return getAryField(aryPltExistence1);
			case 2:
				return getAryField(aryPltExistence2);
			default:
				return getAryField(aryPltExistence3);
		}
	}
	
	/**
	 * 手当・控除項目の名称を取得する。<br>
	 * @param idx 項目位置(ITEM_KEYSの位置)
	 * @return 名称
	 */
	public String getItemName(int idx) {
		return aryItemName[idx];
	}
	
	/**
	 * 手当・控除の区分を取得する。<br>
	 * @param idx 項目位置(ITEM_KEYSの位置)
	 * @return 区分
	 */
	public String getPltExistence(int idx) {
		return aryPltExistence[idx];
	}
	
	/**
	 * 手当・控除の単価を取得する。<br>
	 * @param idx 項目位置(ITEM_KEYSの位置)
	 * @return 単価
	 */
	public String getTxtUnit(int idx) {
		return aryTxtUnit[idx];
	}
	
	/**
	 * 職位コードを取得する。<br>
	 * @return 職位コード
	 */
	public String getTxtYCode() {
		return txtYCode;
	}
	
	/**
	 * 職位名称を取得する。<br>
	 * @return 職位名称
	 */
	public String getTxtYName() {
		return txtYName;
	}
	
	/**
	 * 等級を取得する。<br>
	 * @return 等級
	 */
	public String getPltTokyu() {
		return pltTokyu;
	}
	
	/**
	 * 等級を設定する。<br>
	 * @param pltTokyu 等級
	 */
	public void setPltTokyu(String pltTokyu) {
		this.pltTokyu = pltTokyu;
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード(0：新規、1：参照、2：編集)
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード(0：新規、1：参照、2：編集)
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
}
