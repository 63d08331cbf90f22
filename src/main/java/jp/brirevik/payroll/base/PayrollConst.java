package jp.brirevik.payroll.base;

/**
 * 給与関連共通化定数
 */
public class PayrollConst {
	
	/**
	 * XLS使用設定のアプリケーション属性名。
	 */
	public static final String						PPT_PAY_USEXLS						= "payroll.usexls";
	
	//---- 共通
	// 全ての場合
	/**
	 * 全事業所
	 */
	public static final String						OFFICE_ALL							= "****";
	/**
	 * 全給与金種
	 */
	public static final String						SLIP_ALL							= "****";
	
	//---- 給与関連
	// 計算種別
	/**
	 * 計算種別(給与計算)
	 */
	public static final byte						CALC_PAYMENT						= 1;
	/**
	 * 計算種別(賞与計算)
	 */
	public static final byte						CALC_BONUS							= 2;
	/**
	 * 計算種別(調整計算)
	 */
	public static final byte						CALC_ADJUST							= 3;
	/**
	 * 計算種別(保険料計算)
	 */
	public static final byte						CALC_INSURE							= 4;
	
	// 給与計算状態
	/**
	 * 戻し(戻りできず)
	 */
	public static final byte						CURRENT_START						= 1;
	/**
	 * 戻し(戻りでき小計算)
	 */
	public static final byte						CURRENT_END							= 2;
	/**
	 * 戻し(戻りでき中断)
	 */
	public static final byte						CURRENT_BREAK						= 3;
	
	//---- 環境共通
	// 明細対象入力方法
	/**
	 * 明細対象入力方法(直接入力)
	 */
	public static final byte						DETAIL_IN_DIRECT					= 0;
	/**
	 * 明細対象入力方法(単位入力)
	 */
	public static final byte						DETAIL_IN_UNIT						= 1;
	/**
	 * 明細対象入力方法(アップロード)
	 */
	public static final byte						DETAIL_IN_UPLOAD					= 2;
	
	// 項目表示制御
	/**
	 * 項目表示制御(書き込み)
	 */
	public static final byte						DETAIL_DISP_WRITE					= 0;
	/**
	 * 項目表示制御(表示なし)
	 */
	public static final byte						DETAIL_DISP_NONE					= 1;
	
	// 所得税合算制御
	/**
	 * 所得税合算制御_合算
	 */
	public static final byte						DETAIL_TAX_ADD						= 0;
	/**
	 * 所得税合算制御_個別
	 */
	public static final byte						DETAIL_TAX_BREAK					= 1;
	/**
	 * 所得税合算制御_対象外
	 */
	public static final byte						DETAIL_TAX_NONE						= 2;
	
	// 雇用保険合算制御
	/**
	 * 雇用保険合算制御(合算)
	 */
	public static final byte						DETAIL_UE_ADD						= 0;
	/**
	 * 雇用保険合算制御(個別)
	 */
	public static final byte						DETAIL_UE_BREAK						= 1;
	/**
	 * 雇用保険合算制御(対象外)
	 */
	public static final byte						DETAIL_UE_NONE						= 2;
	
	// 合計計算制御
	/**
	 * 合計計算制御(対象外)
	 */
	public static final byte						DETAIL_TOTAL_NONE					= 0;
	/**
	 * 合計計算制御(所得税計算対象)
	 */
	public static final byte						DETAIL_TOTAL_TAX					= 1;
	/**
	 * 合計計算制御(雇用保険計算対象)
	 */
	public static final byte						DETAIL_TOTAL_UE						= 2;
	
	// 画面表示制御
	/**
	 * 画面表示制御(非表示)
	 */
	public static final byte						DETAIL_VIEW_OFF						= 0;
	/**
	 * 画面表示制御(表示)
	 */
	public static final byte						DETAIL_VIEW_ON						= 1;
	
	// 編集制御
	/**
	 * 編集制御(編集可)
	 */
	public static final byte						DETAIL_EDIT_OK						= 0;
	/**
	 * 編集制御(編集不可)
	 */
	public static final byte						DETAIL_EDIT_NG						= 1;
	
	// 明細区分
	/**
	 * 明細区分(所得対象額)
	 */
	public static final String						DETAIL_TYPE_PT						= "PT";
	/**
	 * 明細区分(手当)
	 */
	public static final String						DETAIL_TYPE_PA						= "PA";
	/**
	 * 明細区分(控除)
	 */
	public static final String						DETAIL_TYPE_PD						= "PD";
	/**
	 * 明細区分(支給)
	 */
	public static final String						DETAIL_TYPE_PB						= "PB";
	/**
	 * 明細区分(集計)
	 */
	public static final String						DETAIL_TYPE_PS						= "PS";
	/**
	 * 明細区分(手当)
	 */
	public static final String						DETAIL_TYPE_BA						= "BA";
	/**
	 * 明細区分(控除)
	 */
	public static final String						DETAIL_TYPE_BD						= "BD";
	/**
	 * 明細区分(集計)
	 */
	public static final String						DETAIL_TYPE_BS						= "BS";
	
	// 給与計算対象 ------------------------------------------
	/**
	 * 支給年
	 */
	public static final String						DTL_SNEN							= "PI001";
	/**
	 * 支給月
	 */
	public static final String						DTL_STUKI							= "PI002";
	/**
	 * 支給日
	 */
	public static final String						DTL_SHI								= "PI003";
	
	// 1.出勤日数
	/**
	 * 出勤日数
	 */
	public static final String						DTL_SNISSU							= "PT001";
	/**
	 * 出勤回数
	 */
	public static final String						DTL_SKAISU							= "PT002";
	/**
	 * 勤務時間(実働)
	 */
	public static final String						DTL_KINMUJI							= "PT003";
	
	// 2.休出日数
	/**
	 * 休憩時間
	 */
	public static final String						DTL_KYUKEIJI						= "PT011";
	/**
	 * 有休回数
	 */
	public static final String						DTL_YUKYU							= "PT009";
	/**
	 * 特休回数
	 */
	public static final String						DTL_TOKUKYU							= "PT010";
	/**
	 * 欠勤日数（無円(法定休暇以外)）
	 */
	public static final String						DTL_KEKKIN							= "PT012";
	/**
	 *  欠勤日数（有円(法定休暇以外)）
	 */
	public static final String						DTL_SKEKKIN							= "PT013";
	/**
	 * 代休回数
	 */
	public static final String						DTL_DAIKYU							= "PT014";
	/**
	 * 振替回数
	 */
	public static final String						DTL_FURIKAE							= "PT015";
	/**
	 * その他回数
	 */
	public static final String						DTL_SONOTA							= "PT016";
	
	// 3.遅刻早退時間
	/**
	 * 遅刻回数
	 */
	public static final String						DTL_TISOKAI							= "PT007";
	/**
	 * 遅刻時間
	 */
	public static final String						DTL_TIJIKAN							= "PT008";
	/**
	 * 残業時間
	 */
	public static final String						DTL_ZAJIKAN							= "PT004";
	/**
	 * 休出時間
	 */
	public static final String						DTL_KSJIKAN							= "PT006";
	/**
	 * 深夜時間
	 */
	public static final String						DTL_SNJIKAN							= "PT005";
	
	// 所得金額計算 ------------------------------------------
	/**
	 * 皆勤手当
	 */
	public static final String						DTL_KAIKIN							= "PA0071";
	/**
	 * 食事回数
	 */
	public static final String						DTL_SYOKUJIKAISU					= "PA0081";
	/**
	 * 1直手当回数
	 */
	public static final String						DTL_CYOKUKAISU1						= "PA0091";
	/**
	 * 2直手当回数
	 */
	public static final String						DTL_CYOKUKAISU2						= "PA0101";
	/**
	 * 3直手当回数
	 */
	public static final String						DTL_CYOKUKAISU3						= "PA0111";
	/**
	 * 他支給回数1
	 */
	public static final String						DTL_HOKAKAISU1						= "PA0121";
	/**
	 * 他支給回数2
	 */
	public static final String						DTL_HOKAKAISU2						= "PA0131";
	/**
	 * 他支給回数3
	 */
	public static final String						DTL_HOKAKAISU3						= "PA0141";
	/**
	 * 他支給回数4
	 */
	public static final String						DTL_HOKAKAISU4						= "PA0151";
	/**
	 * 他支給回数5
	 */
	public static final String						DTL_HOKAKAISU5						= "PA0161";
	
	/**
	 * 申請額
	 */
	public static final String						DTL_SINSEIGAKU						= "PA017";
	
	// 給与支給 ----------------------------------------------
	/**
	 * 二時間年休
	 */
	public static final String						DTL_NIJIKYU							= "PT017";
	/**
	 * 再割増時間
	 */
	public static final String						DTL_WARIMASI1						= "PT018";
	
	// 基本支給額
	/**
	 * 基本給
	 */
	public static final String						DTL_BASE							= "PA001";
	
	/**
	 * 通勤手当合計
	 */
	public static final String						DTL_COMMUTATION						= "PA018";
	/**
	 * 課税制御
	 */
	public static final String						DTL_COMMUTE_TAX						= "PA0181";
	
	// 控除額計算 --------------------------------------------
	/**
	 * 健康保険
	 */
	public static final String						DTL_HEALTH_INS						= "PD001";
	/**
	 * 介護保険
	 */
	public static final String						DTL_NURSING_INS						= "PD002";
	/**
	 * 厚生年金
	 */
	public static final String						DTL_PENSION_INS						= "PD003";
	/**
	 * 基金
	 */
	public static final String						DTL_PENSION_FUND					= "PD004";
	/**
	 * 雇用保険
	 */
	public static final String						DTL_EMPLOYEE_INS					= "PD005";
	/**
	 * 所得税
	 */
	public static final String						DTL_INCOME_TAX						= "PD006";
	/**
	 * 住民税
	 */
	public static final String						DTL_RESIDENCE_TAX					= "PD007";
	
	// 合計データ --------------------------------------------
	/**
	 * 支給合計
	 */
	public static final String						DTL_SUM_ALLOWANCE					= "PS001";
	/**
	 * 控除合計
	 */
	public static final String						DTL_SUM_DEDUCTION					= "PS002";
	/**
	 * 差引総支給
	 */
	public static final String						DTL_SUM_TOTAL						= "PS003";
	/**
	 * 課税対象
	 */
	public static final String						DTL_SUM_TAXATION					= "PS004";
	/**
	 * 社会保険対象
	 */
	public static final String						DTL_SUM_SOC_INS						= "PS005";
	/**
	 * 振込額
	 */
	public static final String						DTL_SUM_BANK1						= "PS011";
	/**
	 * 自振額
	 */
	public static final String						DTL_SUM_BANK2						= "PS012";
	/**
	 * 現金
	 */
	public static final String						DTL_SUM_CASH						= "PS013";
	
	//---- 共通
	/**
	 * 初期情報の現在年
	 */
	public static final short						DEFAULT_CURRENT_YEAR				= 2000;
	
	/**
	 * 年月日フォーマット
	 */
	public static final String						FORMAT_DATE							= "yyyy/MM/dd";
	/**
	 * 年月フォーマット
	 */
	public static final String						FORMAT_YEAR_MONTH					= "yyyy年MM月";
	/**
	 * 年月日フォーマット(日本語)
	 */
	public static final String						FORMAT_DATE_JP						= "yyyy年MM月dd日";
	/**
	 * 時刻用時刻フォーマット
	 */
	public static final String						FORMAT_FOR_TIME						= "yyyy-M";
	/**
	 * 時刻未設定時の日
	 */
	public static final byte						TIME_DEFAULT_DAY					= 1;
	/**
	 * 年月日区切り文字
	 */
	public static final String						SEPARATOR_DATE						= "/";
	
	/**
	 * ODF支払明細書テンプレートファイルパス。
	 */
	public static final String						TPL_PAYMENT_SLIP_ODS				= "/template/samp_payment_slip.ods";
	/**
	 * XLS支払明細書テンプレートファイルパス。
	 */
	public static final String						TPL_PAYMENT_SLIP_XLS				= "/template/samp_payment_slip.xls";
	
	/**
	 * ファイルメタ文字列(ファイル名区切文字)
	 */
	public static final String						FILE_NAME_SEPARATOR					= "-";
	/**
	 * 明細ファイル(単体)
	 */
	public static final String						FILE_PAYMENT_DATA					= "PaymentData.txt";
	/**
	 * 明細ファイル(個別_Excel)
	 */
	public static final String						FILE_PAYMENT_SLIP					= "PaymentSlip.xls";
	/**
	 * 明細ファイル(個別_OO)
	 */
	public static final String						FILE_PAYMENT_SLIP_OO				= "PaymentSlip.ods";
	/**
	 * 賞与(個別_Excel)
	 */
	public static final String						FILE_BONUS_SLIP						= "BonusSlip.xls";
	/**
	 * 賞与(個別_OO)
	 */
	public static final String						FILE_BONUS_SLIP_OO					= "BonusSlip.ods";
	
	/**
	 * 文字列CSV改行
	 */
	public static final String						STR_CSV_NEW_LINE					= "\r\n";
	
	// 支給形態
	/**
	 * 月給
	 */
	public static final byte						PAYMENT_MONTH						= 1;
	/**
	 * 単純固定給
	 */
	public static final byte						PAYMENT_FIXED						= 2;
	/**
	 * 日給
	 */
	public static final byte						PAYMENT_DAY							= 3;
	/**
	 * 時給
	 */
	public static final byte						PAYMENT_HOUR						= 4;
	
	// 明細項目種別
	/**
	 * 明細項目コード桁数
	 */
	public static final int							LEN_DETAIL_CODE						= 6;
	/**
	 * 明細項目名称桁数
	 */
	public static final int							LEN_DETAIL_NAME						= 32;
	/**
	 * 明細項目略称桁数
	 */
	public static final int							LEN_DETAIL_ABBR						= 6;
	
	// その他 ------------------------------------------------
	/**
	 * 排他用メッセージコード
	 */
	public static final String						MSG_EXCLUSIVE						= "WU1117";
	
	/**
	 * フラグオフ(初期値)
	 */
	public static final int							DEFAULT_FLAG_OFF					= 0;
	
	/**
	 * 排他(人事情報)
	 */
	public static final int							EXC_HUMAN_CA_PE						= 2;
	
	/**
	 * 単位金額テキストフォーマット
	 */
	public static final String						FORMAT_UNIT_AMOUNT					= "#######0.##";
	
	// コードキー ---------------------------------------------------
	/**
	 * 日本
	 */
	public static final String						TID_JAPANESE						= "JAPANESE";
	
	/**
	 * 口座種別
	 */
	public static final String						TID_ACCOUNT_TYPE					= "ACCOUNT";
	
	// 給与コードキー --------------------------------------------
	/**
	 * 支給手段コード
	 */
	public static final String						TID_PAYMENT_MEANS					= "MEANS";
	/**
	 * 支給間隔コード
	 */
	public static final String						TID_PAY_INTERVAL					= "INTERVAL";
	/**
	 * 一括区分コード
	 */
	public static final String						TID_LUMP_TYPE						= "LUMP";
	/**
	 * 単位区分コード
	 */
	public static final String						TID_UNIT_TYPE						= "UNIT";
	
	//---- ConfigID
	/**
	 * 設定ID検索パターン
	 */
	public static final String						CONF_ID_JP_IMP_CAL					= "JC_%";
	
	//---- JS
	/**
	 * finance.js
	 */
	public static final String						JS_FINANCE							= "/pub/common/js/finance.js";
	
	//-- Firm Banking共通定数設定
	/**
	 * セパレータ
	 */
	public static final String						STR_CSV_SEPARATOR					= ",";
	/**
	 * 金額桁数
	 */
	public static final int							LEN_MONEY							= 8;
	/**
	 * 時間(整:日数・時間)桁数
	 */
	public static final int							LEN_TIME_INT						= 3;
	/**
	 * 時間(小数:日数・時間)桁数
	 */
	public static final int							LEN_TIME_DEC						= 2;
	/**
	 * 半角カナ名称
	 */
	public static final int							LEN_K_NAME							= 16;
	/**
	 * 金額(整)
	 */
	public static final int							LEN_MONEY_AMOUNT					= 8;
	/**
	 * 郵便番号
	 */
	public static final int							LEN_POSTAL_CODE						= 8;
	/**
	 * 住所
	 */
	public static final int							LEN_ADDRESS							= 64;
	/**
	 * 電話番号
	 */
	public static final int							LEN_PHONE_NUMBER					= 13;
	/**
	 * 銀行コード
	 */
	public static final int							LEN_BANK_CODE						= 4;
	/**
	 * 支店コード
	 */
	public static final int							LEN_BRANCH_CODE						= 3;
	/**
	 * 口座番号
	 */
	public static final int							LEN_ACCOUNT_NO						= 7;
	/**
	 * 距離(整:通勤手当)桁数
	 */
	public static final int							LEN_DISTANCE_INT					= 3;
	/**
	 * 距離(小数:通勤手当)桁数
	 */
	public static final int							LEN_DISTANCE_DEC					= 2;
	
	/**
	 * 単位金額(整)
	 */
	public static final int							LEN_UNIT_AMOUNT_INT					= 8;
	/**
	 * 単位金額(小数)
	 */
	public static final int							LEN_UNIT_AMOUNT_DEC					= 2;
	
	/**
	 * 率(整)
	 */
	public static final int							LEN_INS_RATIO_INT					= 3;
	
	/**
	 * 率(小数)
	 */
	public static final int							LEN_INS_RATIO_DEC					= 3;
	
	/**
	 * 市区町村コード桁数
	 */
	public static final int							LEN_CITY_CODE						= 6;
	/**
	 * 市区町村名称桁数
	 */
	public static final int							LEN_CITY_NAME						= 10;
	/**
	 * 市区町村カナ桁数
	 */
	public static final int							LEN_CITY_KANA						= 20;
	/**
	 * 指定番号桁数
	 */
	public static final int							LEN_DESIGNATED_NUMBER				= 15;
	
	/**
	 * 正規表現(整数)
	 */
	public static final String						REG_INTEGER							= "^[-]?[0-9]+";
	
	// ***支給手段*** -------------------------------------------
	/**
	 * 支給手段情報数
	 */
	public static final int							PAYMENT_MEANS_COUNT					= 4;
	
	/**
	 * 支給振込手段1
	 */
	public static final int							PAYMENT_MEANS_SEQ_1					= 0;
	/**
	 * 支給振込手段2
	 */
	public static final int							PAYMENT_MEANS_SEQ_2					= 1;
	/**
	 * 支給振込手段3
	 */
	public static final int							PAYMENT_MEANS_SEQ_3					= 2;
	/**
	 * 支給振込手段4
	 */
	public static final int							PAYMENT_MEANS_SEQ_4					= 3;
	
	/**
	 * 給与区分
	 */
	public static final String						ALLOWANCE_TYPE_SALARY				= "1";
	/**
	 * 賞与区分
	 */
	public static final String						ALLOWANCE_TYPE_BONUS				= "2";
	
	/**
	 * 銀行振込
	 */
	public static final String						PAYMENT_MEANS_ACCOUNT				= "2";
	
	// ***通勤手当*** -------------------------------------------
	/**
	 * 経路情報数
	 */
	public static final int							COMMUTATION_COUNT					= 2;
	
	/**
	 * 通勤手当経路1
	 */
	public static final int							COMMUTE_SEQ_1						= 0;
	/**
	 * 通勤手当経路2
	 */
	public static final int							COMMUTE_SEQ_2						= 1;
	
	/**
	 * 経路扱い
	 */
	public static final String						COMMUTE_TYPE_FACILITY				= "1";
	/**
	 * 車扱い
	 */
	public static final String						COMMUTE_TYPE_CAR					= "2";
	
	// 定数
	public static final int							AMOUNT_ZERO							= 0;
	/**
	 * 単位金額数
	 */
	public static final int							UNIT_AMOUNT_COUNT					= 20;
	
	/**
	 * An int constant set to 63 with no Javadoc of its own; nothing else in this class relates it
	 * to the date patterns or to DEFAULT_CURRENT_YEAR, so its meaning comes only from the code
	 * that reads it. As a compile-time constant it is copied into every class that references it,
	 * so a changed value only reaches those classes once they are recompiled.
	 */
	public static final int							TIME_SHOWA_LONG						= 63;
	
	/**
	 * 支給方法/全額
	 */
	public static final String						AMOUNT_TYPE_ALL						= "1";
	/**
	 * 支給方法/定額
	 */
	public static final String						AMOUNT_TYPE_AMOUNT					= "2";
	/**
	 * 支給方法/定率
	 */
	public static final String						AMOUNT_TYPE_RATIO					= "3";
	/**
	 * 支給方法/残
	 */
	public static final String						AMOUNT_TYPE_REST					= "4";
	/**
	 * 支給方法名/全額
	 */
	public static final String						AMOUNT_TYPE_ALL_NAME				= "全額";
	/**
	 * 支給方法名/定額
	 */
	public static final String						AMOUNT_TYPE_AMOUNT_NAME				= "定額";
	/**
	 * 支給方法名/定率
	 */
	public static final String						AMOUNT_TYPE_RATIO_NAME				= "定率";
	/**
	 * 支給方法名/残
	 */
	public static final String						AMOUNT_TYPE_REST_NAME				= "残額";
	/**
	 * 支給方法一覧定数
	 */
	public static final String[][] getAmountTypeArray() {
		// Builds a new three-row array on each call, so a caller may reorder or edit its copy
		// without affecting later callers. Rows are in code order: index 0 is {"1", "全額"}, index 1
		// is {"2", "定額"} and index 2 is {"3", "定率"}. For example, getAmountTypeArray()[1][1]
		// yields "定額". The rest option AMOUNT_TYPE_REST ("4") is left out of this list and is
		// offered only by getAmountTypeArrayForRest. The trailing comma inside the initializer is
		// legal Java and adds no empty row, so length stays 3.
		return new String[][] { { AMOUNT_TYPE_ALL, AMOUNT_TYPE_ALL_NAME }, { AMOUNT_TYPE_AMOUNT, AMOUNT_TYPE_AMOUNT_NAME },
				{ AMOUNT_TYPE_RATIO, AMOUNT_TYPE_RATIO_NAME }, };
	}
	
	/**
	 * 支給方法一覧定数(残額)
	 */
	public static final String[][] getAmountTypeArrayForRest() {
		// Returns a fresh single-row array holding only {"4", "残額"}, so length is 1 and [0][0] is
		// AMOUNT_TYPE_REST. Because this option is kept apart from getAmountTypeArray, a selection
		// list that needs every amount type must combine the two results itself. Each call
		// allocates a new array, so changes a caller makes to it do not carry over to the next
		// call.
		return new String[][] { { AMOUNT_TYPE_REST, AMOUNT_TYPE_REST_NAME } };
	}
	
	/**
	 * 出力項目(給与)
	 */
	public static final String						FB_OUTPUT_DETAIL_PAYMENT				= "0";
	/**
	 * 出力項目(賞与)
	 */
	public static final String						FB_OUTPUT_DETAIL_BONUS					= "1";
	/**
	 * 出力項目(住民税)
	 */
	public static final String						FB_OUTPUT_DETAIL_RES					= "2";
	/**
	 * 出力項目名(給与)
	 */
	public static final String						FB_OUTPUT_DETAIL_PAY_NAME				= "給与";
	/**
	 * 出力項目名(賞与)
	 */
	public static final String						FB_OUTPUT_DETAIL_BONUS_NAME				= "賞与";
	/**
	 * 出力項目名(住民税)
	 */
	public static final String						FB_OUTPUT_DETAIL_RES_NAME				= "住民税";
	/**
	 * FBデータ出力タイトル
	 */
	public static final String						TTL_FIRM_BANKING						= "FBデータ出力";
	/**
	 * 支給日指定
	 */
	public static final String						NAM_PAYDAY								= "支給日指定";
	/**
	 * FB種別コード桁数
	 */
	public static final int							LEN_FB_TYPE_CODE						= 2;
	/**
	 * FBレコード長桁数
	 */
	public static final int							LEN_FB_RECORD_LENGTH					= 3;
	/**
	 * FB会社コード桁数
	 */
	public static final int							LEN_FB_COMPANY_CODE						= 10;
	/**
	 * FB会社名桁数
	 */
	public static final int							LEN_FB_COMPANY_NAME						= 40;
	/**
	 * FB会社住所桁数
	 */
	public static final int							LEN_FB_CO_ADDRESS						= 50;

	/**
	 * 出力項目一覧定数
	 */
	public static final String[][] getOutputDetailArray() {
		// Builds a fresh two-row {code, name} array: row 0 is {"0", "給与"} for payment output and
		// row 1 is {"1", "賞与"} for bonus output. For example, getOutputDetailArray()[1][0] is
		// FB_OUTPUT_DETAIL_BONUS. The resident-tax code FB_OUTPUT_DETAIL_RES ("2") and its name
		// are declared above but are not rows here, so a choice list built only from this array
		// offers payment and bonus. The row index matches the numeric value of the code, which
		// holds only while the rows stay in this order.
		return new String[][] {
			{ FB_OUTPUT_DETAIL_PAYMENT, FB_OUTPUT_DETAIL_PAY_NAME },//0
			{ FB_OUTPUT_DETAIL_BONUS, FB_OUTPUT_DETAIL_BONUS_NAME },//1
		};
	}
	
	/**
	 * 名称(賞与計算へ)
	 */
	public static final String						NAM_TO_BONUS_CALCULATE						= "賞与計算へ";
	
	/**
	 * 名称(給与計算へ)
	 */
	public static final String						NAM_TO_PAY_CALCULATE						= "給与計算へ";

	/**
	 * 出力FBデータ選択コメント
	 */
	public static final String						CMT_OUT_FIRM_BANKING						= "出力するFBデータを選択してください。";
	/**
	 * 出力内容
	 */
	public static final String						NAM_OUTPUT_DETAIL							= "出力内容";

	/**
	 * 年月指定
	 */
	public static final String						NAM_SPECIFY_MONTH						= "年月指定";
	/**
	 * 納期限指定
	 */
	public static final String						CMT_DEADLINE_DATE							= "納期限を指定してください。";
	/**
	 * 納期限
	 */
	public static final String						NAM_DEADLINE_DATE							= "納期限";
	/**
	 * 会社銀行コード指定
	 */
	public static final String						CMT_COMPANY_CODE							= "会社銀行コードを選択してくさい。会社コード以下は必須です。";
	/**
	 * 会社銀行
	 */
	public static final String						NAM_CO_BANK_CODE							= "会社銀行";
	/**
	 * 会社コード
	 */
	public static final String						NAM_COMPANY_CODE							= "会社コード";
	/**
	 * 会社名
	 */
	public static final String						NAM_COMPANY_NAME							= "会社名";
	/**
	 * 会社住所
	 */
	public static final String						NAM_CO_ADDRESS								= "会社住所";
	/**
	 * レコード長
	 */
	public static final String						NAM_RECORD_LENGTH							= "レコード長";
	/**
	 * 出力
	 */
	public static final String						NAM_OUTPUT_DATA								= "出力";
	/**
	 * 種別コード
	 */
	public static final String						NAM_TYPE_CODE								= "種別コード";
	/**
	 * コード区分
	 */
	public static final String						NAM_CODE_TYPE								= "コード区分";
	/**
	 * レコード区分
	 */
	public static final String						NAM_RECORD_TYPE								= "レコード区分";
	
	/**
	 * 出力オプションを指定してください。
	 */
	public static final String						CMT_OUTPUT_OPTION							= "出力オプションを指定してください。";
	
	/**
	 * 最終レコード
	 */
	public static final String						NAM_END_RECORD								= "最終レコード";
	/**
	 * タイトルセパレータ
	 */
	public static final String						STR_TITLE_SEPARATOR							= "：";
	/**
	 * 算出ステータス(確定)
	 */
	public static final String						CALC_STATUS_FIX								= "4";
	/**
	 * 算出ステータス(FBデータ出力済)
	 */
	public static final String						CALC_STATUS_FB								= "5";

	/**
	 * ファイル名(FBデータ給与明細)
	 */
	public static final String						FILE_FB_PAYMENT_DATA						= "FB_PaymentData.txt";

	/**
	 * 給与データ無し
	 */
	public static final String						MSG_NO_PAYMENT								= "WU1113";
	/**
	 * FB給与種別コード
	 */
	public static final String						FB_PAYMENT_TYPE_CODE						= "11";
	/**
	 * FB給与下限レコード長
	 */
	public static final int							FB_LOWER_LEN_RECORD							= 120;
	/**
	 * FBコード区分コード(JIS)
	 */
	public static final String						FB_CODE_TYPE_JIS							= "0";
	/**
	 * FBコード区分コード(EBCDIC)
	 */
	public static final String						FB_CODE_TYPE_EBCDIC							= "1";
	/**
	 * FBコード区分名(JIS)
	 */
	public static final String						FB_CODE_TYPE_JIS_NAME						= "0";
	/**
	 * FBコード区分名(EBCDIC)
	 */
	public static final String						FB_CODE_TYPE_EBCDIC_NAME					= "1";
	/**
	 * FBコード区分一覧
	 */
	public static final String[][] getCodeTypeArray() {
		// Returns a new two-row array for the code-type choice. Unlike the other lists, the name
		// column repeats the code digit, because FB_CODE_TYPE_JIS_NAME and
		// FB_CODE_TYPE_EBCDIC_NAME are "0" and "1". So row 0 is {"0", "0"} for JIS and row 1 is
		// {"1", "1"} for EBCDIC, and a list built from it shows bare digits. Changing a label
		// means editing the *_NAME constants, which leaves the code column untouched.
		return new String[][] { { FB_CODE_TYPE_JIS, FB_CODE_TYPE_JIS_NAME },
				{ FB_CODE_TYPE_EBCDIC, FB_CODE_TYPE_EBCDIC_NAME } };
	}
	
	/**
	 * FBレコード区分コード(なし)
	 */
	public static final String						FB_RECORD_TYPE_NONE							= "0";
	/**
	 * FBレコード区分コード(あり)
	 */
	public static final String						FB_RECORD_TYPE_GIVE							= "1";
	/**
	 * FBレコード区分名(なし)
	 */
	public static final String						FB_RECORD_TYPE_NON_NAME						= "付けない";
	/**
	 * FBレコード区分名(あり)
	 */
	public static final String						FB_RECORD_TYPE_GIVE_NAME					= "付ける";
	/**
	 * FBレコード区分一覧
	 */
	public static final String[][] getRecordTypeArray() {
		// Returns a new two-row array for the record-type choice: row 0 is {"0", "付けない"} and row 1
		// is {"1", "付ける"}. A selected code can be compared with FB_RECORD_TYPE_NONE or
		// FB_RECORD_TYPE_GIVE, and the row index equals the code's digit while the rows keep this
		// order. Each call allocates its own array, so callers cannot disturb one another's copy.
		return new String[][] { { FB_RECORD_TYPE_NONE, FB_RECORD_TYPE_NON_NAME },
				{ FB_RECORD_TYPE_GIVE, FB_RECORD_TYPE_GIVE_NAME } };
	}
	
	/**
	 * FB最終レコードコード(なし)
	 */
	public static final String						FB_END_RECORD_NONE							= "0";
	/**
	 * FB最終レコードコード(あり)
	 */
	public static final String						FB_END_RECORD_GIVE							= "1";
	/**
	 * FB最終レコード名(なし)
	 */
	public static final String						FB_END_RECORD_NON_NAME						= "付けない";
	/**
	 * FB最終レコード名(あり)
	 */
	public static final String						FB_END_RECORD_GIVE_NAME						= "付ける";
	/**
	 * FB最終レコード一覧
	 */
	public static final String[][] getEndRecordArray() {
		// Returns a new two-row array for the end-record choice: row 0 is {"0", "付けない"} and row 1
		// is {"1", "付ける"}. Its codes and names hold the same values as the record-type list above,
		// but they come from separate FB_END_RECORD_* constants. That lets either list be
		// relabelled without touching the other, and it means code comparing a selection should
		// use the constant of the matching group rather than one from the other list.
		return new String[][] { { FB_END_RECORD_NONE, FB_END_RECORD_NON_NAME },
				{ FB_END_RECORD_GIVE, FB_END_RECORD_GIVE_NAME } };
	}
	
	/**
	 * ジャーナル名/(給与)
	 */
	public static final String						NAM_NEW_DATA_M_PAYROLL						= "(給与)";
	/**
	 * ジャーナル名/(賞与)
	 */
	public static final String						NAM_NEW_DATA_M_BOUNAS						= "(賞与)";
	
	/**
	 * コードテーブルキー(PH_PAYMENT)
	 */
	public static final String						CODE_TABLE_PH_PAYMENT						= "PH_PAYMENT";
	/**
	 * コードテーブルキー(PM_DETAIL_PA)
	 */
	public static final String						CODE_TABLE_PM_DETAIL_PA						= "PM_DETAIL_PA";
	/**
	 * コードテーブルキー(PM_DETAIL_PB)
	 */
	public static final String						CODE_TABLE_PM_DETAIL_PB						= "PM_DETAIL_PB";
	/**
	 * コードテーブルキー(PM_DETAIL_PD)
	 */
	public static final String						CODE_TABLE_PM_DETAIL_PD						= "PM_DETAIL_PD";
	/**
	 * コードテーブルキー(PM_DETAIL_PS)
	 */
	public static final String						CODE_TABLE_PM_DETAIL_PS						= "PM_DETAIL_PS";
	/**
	 * コードテーブルキー(PM_DETAIL_PT)
	 */
	public static final String						CODE_TABLE_PM_DETAIL_PT						= "PM_DETAIL_PT";

	/**
	 * 社員コード
	 */
	public static final String						NAM_M_KIHON_KCODE							= "社員コード";
	/**
	 * 社員氏名
	 */
	public static final String						NAM_M_KIHON_SHIME							= "氏名";
	/**
	 * 事業所コード/事業所
	 */
	public static final String						NAM_M_KIHON_JCODE							= "事業所コード";
	/**
	 * 所属コード/部署
	 */
	public static final String						NAM_M_KIHON_SCODE							= "所属コード";
	/**
	 * 役職コード
	 */
	public static final String						NAM_M_KIHON_YCODE							= "役職コード";
	
	/**
	 * 計算年月
	 */
	public static final String						NAM_PH_PAYMENT_CALC_MONTH					= "計算年月";
	/**
	 * 支給日
	 */
	public static final String						NAM_PH_PAYMENT_CALC_PAY_DATE				= "支給日";
	/**
	 * 種別
	 */
	public static final String						NAM_TYPE									= "種別";
	/**
	 * 給与
	 */
	public static final String						NAM_DATA_M_PAYROLL							= "給与";
	
	/**
	 * 賞与
	 */
	public static final String						NAM_DATA_M_BONAS							= "賞与";
	
	/**
	 * 給与/ファイル名
	 */
	public static final String						NAM_FILE_PAYROLL							= "Payroll";
	/**
	 * 賞与/ファイル名
	 */
	public static final String						NAM_FILE_BONUS								= "Bonus";
	/**
	 * コードテーブル(給与)
	 */
	public static final String						CODE_TABLE_M_PAYROLL						= "給与";
	/**
	 * コードテーブル(賞与)
	 */
	public static final String						CODE_TABLE_M_BONAS							= "賞与";

	/**
	 * 対象年月日
	 */
	public static final String						NAM_TARGET_MONTH							= "対象年月日";
	/**
	 * 年月日フォーマット
	 */
	public static final String						FORMAT_YEAR_MONTH_DAY						= "yyyy年MM月";
	/**
	 * 判定する条件文字数（社員コード）
	 */
	public static final int							HUMAN_CNT									= 7;
	
	/**
	 * ファイル名(FBデータ賞与明細)
	 */
	public static final String						FILE_FB_BONUS_DATA							= "FB_BonusData.txt";

	/**
	 * 賞与データ無し
	 */
	public static final String						MSG_NO_BONUS								= "WU1120";
	/**
	 * FB給与種別コード(賞与)
	 */
	public static final String						FB_BONUS_TYPE_CODE							= "12";

	/**
	 * 金種一覧
	 */
	public static final String						NAM_CASH_KIND_PAIROLL						= "金種一覧";

	/**
	 * 振込一覧(個人銀行別)
	 */
	public static final String						NAM_BANK_PARSON_PAIROLL						= "振込一覧(個人銀行別)";

	/**
	 * 振込一覧(会社銀行別)
	 */
	public static final String						NAM_BANK_COMPANY_PAIROLL					= "振込一覧(会社銀行別)";

	/**
	 * 住民税一覧(個人別)
	 */
	public static final String						NAM_TAX_PARSON_PAIROLL						= "住民税一覧(個人別)";

	/**
	 * 住民税一覧(市区町村別)
	 */
	public static final String						NAM_TAX_COMPANY_PAIROLL						= "住民税一覧(市区町村別)";

	/**
	 * 分給与
	 */
	public static final String						NAM_PAYMENT_TARGET							= "分給与";
	/**
	 * 合計
	 */
	public static final String						NAM_COMMON_SUM								= "合計";
	/**
	 * 名マスタ
	 */
	public static final String						NAM_COMMON_NAME								= "名";
	/**
	 * 徴収額
	 */
	public static final String						NMA_COMMON_COLLECT							= "徴収額";

	/**
	 * 明細コード桁数
	 */
	public static final int							LEN_I_CODE									= 10;
	/**
	 * 明細名称桁数
	 */
	public static final int							LEN_I_NAME									= 12;
	/**
	 * 対象テーブルコード(給与)
	 */
	public static final String						CODE_IMPORT_TABLE_PH_PAYMENT				= "PH_PAYMENT";
	/**
	 * 対象テーブルコード(明細)
	 */
	public static final String						CODE_IMPORT_TABLE_PI_PAYMENT				= "PI_PAYMENT";
	/**
	 * 対象テーブルコード(出勤簿)
	 */
	public static final String						CODE_IMPORT_TABLE_M_SYUKKINBO				= "M_SYUKKINBO";
	/**
	 * 対象テーブルコード(タイムカード)
	 */
	public static final String						CODE_IMPORT_TABLCT_TIMECARD					= "CT_TIMECARD";

	/**
	 * 対象テーブル名(給与)
	 */
	public static final String						NAM_IMPORT_TABLE_PH_PAYMENT					= "給与";
	/**
	 * 対象テーブル名(出勤簿)
	 */
	public static final String						NAM_IMPORT_TABLE_M_SYUKKINBO				= "出勤簿";
	/**
	 * 対象テーブル名(勤怠集計情報)
	 */
	public static final String						NAM_IMPORT_TABLE_PI_PAYMENT					= "勤怠集計情報";
	/**
	 * 対象テーブル名(タイムカード)
	 */
	public static final String						NAM_IMPORT_TABLCT_TIMECARD					= "タイムカード";
	/**
	 * 項目名(計算年)
	 */
	public static final String						NAM_IMPORT_FIELD_CAL_NEN					= "計算年";
	/**
	 * 項目名(計算月)
	 */
	public static final String						NAM_IMPORT_FIELD_CAL_TUKI					= "計算月";
	/**
	 * 対象項目コード(計算年)
	 */
	public static final String						CODE_IMPORT_FIELD_CAL_NEN					= "CALCNEN";
	/**
	 * 対象項目コード(計算月)
	 */
	public static final String						CODE_IMPORT_FIELD_CAL_TUKI					= "CALCTUKI";

	/**
	 * 項目名(支給年)
	 */
	public static final String						NAM_IMPORT_FIELD_DTL_SNEN					= "支給年";
	/**
	 * 項目名(支給月)
	 */
	public static final String						NAM_IMPORT_FIELD_DTL_STUKI					= "支給月";
	/**
	 * 項目名(支給日)
	 */
	public static final String						NAM_IMPORT_FIELD_DTL_DTL_SHI				= "支給日";
	/**
	 * 項目名(社員コード)
	 */
	public static final String						NAM_IMPORT_FIELD_KCODE						= "社員コード";
	/**
	 * 項目名(氏名)
	 */
	public static final String						NAM_IMPORT_FIELD_SIMEI						= "氏名";
	/**
	 * 項目名(ふりがな)
	 */
	public static final String						NAM_IMPORT_FIELD_FURIGANA					= "ふりがな";
	/**
	 * 項目名(所属コード)
	 */
	public static final String						NAM_IMPORT_FIELD_SCODE						= "所属コード";
	/**
	 * 項目名(役職コード)
	 */
	public static final String						NAM_IMPORT_FIELD_YCODE						= "役職コード";
	/**
	 * 項目名(等級)
	 */
	public static final String						NAM_IMPORT_FIELD_TOKYU						= "等級";
	/**
	 * 項目名(事業所コード)
	 */
	public static final String						NAM_IMPORT_FIELD_JCODE						= "事業所コード";
	/**
	 * 項目名(入社日)
	 */
	public static final String						NAM_IMPORT_FIELD_NYDATE						= "入社日";
	/**
	 * 項目名(退職日)
	 */
	public static final String						NAM_IMPORT_FIELD_TSDATE						= "退職日";
	/**
	 * 項目名(休退職区分)
	 */
	public static final String						NAM_IMPORT_FIELD_KNKUBUN					= "休退職区分";
	/**
	 * 項目名(e-mail)
	 */
	public static final String						NAM_IMPORT_FIELD_EMAIL						= "e-mail";
	/**
	 * 項目名(日付)
	 */
	public static final String						NAM_IMPORT_FIELD_HIZUKE						= "日付";
	/**
	 * 項目名(出勤時刻)
	 */
	public static final String						NAM_IMPORT_FIELD_SYJIKOKU					= "出勤時刻";
	/**
	 * 項目名(勤務形態)
	 */
	public static final String						NAM_IMPORT_FIELD_KINMU						= "勤務形態";
	/**
	 * 項目名(出勤半休区分)
	 */
	public static final String						NAM_IMPORT_FIELD_SHANKYUKB					= "出勤半休区分";
	/**
	 * 項目名(休出区分)
	 */
	public static final String						NAM_IMPORT_FIELD_KYUSYUKB					= "休出区分";
	/**
	 * 項目名(遅刻理由)
	 */
	public static final String						NAM_IMPORT_FIELD_TIRIYUU					= "遅刻理由";
	/**
	 * 項目名(遅刻コメント)
	 */
	public static final String						NAM_IMPORT_FIELD_TICOMENT					= "遅刻コメント";
	/**
	 * 項目名(遅刻証明書)
	 */
	public static final String						NAM_IMPORT_FIELD_TISYOUMEI					= "遅刻証明書";
	/**
	 * 項目名(遅刻時間)
	 */
	public static final String						NAM_IMPORT_FIELD_TIJIKAN					= "遅刻時間";
	/**
	 * 項目名(退社時刻)
	 */
	public static final String						NAM_IMPORT_FIELD_TAJIKOKU					= "退社時刻";
	/**
	 * 項目名(勤務時間)
	 */
	public static final String						NAM_IMPORT_FIELD_KINMUJI					= "勤務時間";
	/**
	 * 項目名(休憩時間)
	 */
	public static final String						NAM_IMPORT_FIELD_KYUKEIJI					= "休憩時間";
	/**
	 * 項目名(退勤半休区分)
	 */
	public static final String						NAM_IMPORT_FIELD_THANKYUKB					= "退勤半休区分";
	/**
	 * 項目名(早退理由)
	 */
	public static final String						NAM_IMPORT_FIELD_SORIYUU					= "早退理由";
	/**
	 * 項目名(早退コメント)
	 */
	public static final String						NAM_IMPORT_FIELD_SOCOMENT					= "早退コメント";
	/**
	 * 項目名(早退証明書)
	 */
	public static final String						NAM_IMPORT_FIELD_SOSYOUMEI					= "早退証明書";
	/**
	 * 項目名(早退時間)
	 */
	public static final String						NAM_IMPORT_FIELD_SOJIKAN					= "早退時間";
	/**
	 * 項目名(残業時間)
	 */
	public static final String						NAM_IMPORT_FIELD_ZAJIKAN					= "残業時間";
	/**
	 * 項目名(休出時間)
	 */
	public static final String						NAM_IMPORT_FIELD_KSJIKAN					= "休出時間";
	/**
	 * 項目名(深夜時間)
	 */
	public static final String						NAM_IMPORT_FIELD_SNJIKAN					= "深夜時間";
	/**
	 * 項目名(食事手当支給)
	 */
	public static final String						NAM_IMPORT_FIELD_SYOKJI						= "食事手当支給";
	/**
	 * 項目名(1直手当支給)
	 */
	public static final String						NAM_IMPORT_FIELD_CYOKU1						= "1直手当支給";
	/**
	 * 項目名(2直手当支給)
	 */
	public static final String						NAM_IMPORT_FIELD_CYOKU2						= "2直手当支給";
	/**
	 * 項目名(3直手当支給)
	 */
	public static final String						NAM_IMPORT_FIELD_CYOKU3						= "3直手当支給";
	/**
	 * 項目名(その他支給1)
	 */
	public static final String						NAM_IMPORT_FIELD_HOKA1						= "その他支給1";
	/**
	 * 項目名(その他支給2)
	 */
	public static final String						NAM_IMPORT_FIELD_HOKA2						= "その他支給2";
	/**
	 * 項目名(その他支給3)
	 */
	public static final String						NAM_IMPORT_FIELD_HOKA3						= "その他支給3";
	/**
	 * 項目名(その他支給4)
	 */
	public static final String						NAM_IMPORT_FIELD_HOKA4						= "その他支給4";
	/**
	 * 項目名(その他支給5)
	 */
	public static final String						NAM_IMPORT_FIELD_HOKA5						= "その他支給5";
	/**
	 * 項目名(休暇理由)
	 */
	public static final String						NAM_IMPORT_FIELD_KKRIYUU					= "休暇理由";
	/**
	 * 項目名(代休充当日)
	 */
	public static final String						NAM_IMPORT_FIELD_DAIKYUJYU					= "代休充当日";
	/**
	 * 項目名(休暇コメント)
	 */
	public static final String						NAM_IMPORT_FIELD_KKCOMENT					= "休暇コメント";
	/**
	 * 項目名(休暇証明書)
	 */
	public static final String						NAM_IMPORT_FIELD_KKSYOUMEI					= "休暇証明書";
	/**
	 * 項目名(休暇時間)
	 */
	public static final String						NAM_IMPORT_FIELD_KKJIKAN					= "休暇時間";
	/**
	 * 項目名(二時間年休)
	 */
	public static final String						NAM_IMPORT_FIELD_NIJIKYU					= "二時間年休";
	/**
	 * 項目名(1.00割増時間)
	 */
	public static final String						NAM_IMPORT_FIELD_NZAJIKAN					= "1.00割増時間";
	/**
	 * 対象項目コード(社員コード)
	 */
	public static final String						CODE_IMPORT_FIELD_KCODE						= "KCODE";
	/**
	 * 対象項目コード(氏名)
	 */
	public static final String						CODE_IMPORT_FIELD_SIMEI						= "SIMEI";
	/**
	 * 対象項目コード(ふりがな)
	 */
	public static final String						CODE_IMPORT_FIELD_FURIGANA					= "FURIGANA";
	/**
	 * 対象項目コード(所属コード)
	 */
	public static final String						CODE_IMPORT_FIELD_SCODE						= "SCODE";
	/**
	 * 対象項目コード(役職コード)
	 */
	public static final String						CODE_IMPORT_FIELD_YCODE						= "YCODE";
	/**
	 * 対象項目コード(等級)
	 */
	public static final String						CODE_IMPORT_FIELD_TOKYU						= "TOKYU";
	/**
	 * 対象項目コード(事業所コード)
	 */
	public static final String						CODE_IMPORT_FIELD_JCODE						= "JCODE";
	/**
	 * 対象項目コード(入社日)
	 */
	public static final String						CODE_IMPORT_FIELD_NYDATE					= "NYDATE";
	/**
	 * 対象項目コード(退職日)
	 */
	public static final String						CODE_IMPORT_FIELD_TSDATE					= "TSDATE";
	/**
	 * 対象項目コード(休退職区分)
	 */
	public static final String						CODE_IMPORT_FIELD_KNKUBUN					= "KNKUBUN";
	/**
	 * 対象項目コード(e-mail)
	 */
	public static final String						CODE_IMPORT_FIELD_EMAIL						= "EMAIL";
	/**
	 * 対象項目コード(日付)
	 */
	public static final String						CODE_IMPORT_FIELD_HIZUKE					= "HIZUKE";
	/**
	 * 対象項目コード(出勤時刻)
	 */
	public static final String						CODE_IMPORT_FIELD_SYJIKOKU					= "SYJIKOKU";
	/**
	 * 対象項目コード(勤務形態)
	 */
	public static final String						CODE_IMPORT_FIELD_KINMU						= "KINMU";
	/**
	 * 対象項目コード(出勤半休区分)
	 */
	public static final String						CODE_IMPORT_FIELD_SHANKYUKB					= "SHANKYUKB";
	/**
	 * 対象項目コード(休出区分)
	 */
	public static final String						CODE_IMPORT_FIELD_KYUSYUKB					= "KYUSYUKB";
	/**
	 * 対象項目コード(遅刻理由)
	 */
	public static final String						CODE_IMPORT_FIELD_TIRIYUU					= "TIRIYUU";
	/**
	 * 対象項目コード(遅刻コメント)
	 */
	public static final String						CODE_IMPORT_FIELD_TICOMENT					= "TICOMENT";
	/**
	 * 対象項目コード(遅刻証明書)
	 */
	public static final String						CODE_IMPORT_FIELD_TISYOUMEI					= "TISYOUMEI";
	/**
	 * 対象項目コード(遅刻時間)
	 */
	public static final String						CODE_IMPORT_FIELD_TIJIKAN					= "TIJIKAN";
	/**
	 * 対象項目コード(退社時刻)
	 */
	public static final String						CODE_IMPORT_FIELD_TAJIKOKU					= "TAJIKOKU";
	/**
	 * 対象項目コード(勤務時間)
	 */
	public static final String						CODE_IMPORT_FIELD_KINMUJI					= "KINMUJI";
	/**
	 * 対象項目コード(休憩時間)
	 */
	public static final String						CODE_IMPORT_FIELD_KYUKEIJI					= "KYUKEIJI";
	/**
	 * 対象項目コード(退勤半休区分)
	 */
	public static final String						CODE_IMPORT_FIELD_THANKYUKB					= "THANKYUKB";
	/**
	 * 対象項目コード(早退理由)
	 */
	public static final String						CODE_IMPORT_FIELD_SORIYUU					= "SORIYUU";
	/**
	 * 対象項目コード(早退コメント)
	 */
	public static final String						CODE_IMPORT_FIELD_SOCOMENT					= "SOCOMENT";
	/**
	 * 対象項目コード(早退証明書)
	 */
	public static final String						CODE_IMPORT_FIELD_SOSYOUMEI					= "SOSYOUMEI";
	/**
	 * 対象項目コード(早退時間)
	 */
	public static final String						CODE_IMPORT_FIELD_SOJIKAN					= "SOJIKAN";
	/**
	 * 対象項目コード(残業時間)
	 */
	public static final String						CODE_IMPORT_FIELD_ZAJIKAN					= "ZAJIKAN";
	/**
	 * 対象項目コード(休出時間)
	 */
	public static final String						CODE_IMPORT_FIELD_KSJIKAN					= "KSJIKAN";
	/**
	 * 対象項目コード(深夜時間)
	 */
	public static final String						CODE_IMPORT_FIELD_SNJIKAN					= "SNJIKAN";
	/**
	 * 対象項目コード(食事手当支給)
	 */
	public static final String						CODE_IMPORT_FIELD_SYOKJI					= "SYOKUJI";
	/**
	 * 対象項目コード(1直手当支給)
	 */
	public static final String						CODE_IMPORT_FIELD_CYOKU1					= "CYOKU1";
	/**
	 * 対象項目コード(2直手当支給)
	 */
	public static final String						CODE_IMPORT_FIELD_CYOKU2					= "CYOKU2";
	/**
	 * 対象項目コード(3直手当支給)
	 */
	public static final String						CODE_IMPORT_FIELD_CYOKU3					= "CYOKU3";
	/**
	 * 対象項目コード(その他支給1)
	 */
	public static final String						CODE_IMPORT_FIELD_HOKA1						= "HOKA1";
	/**
	 * 対象項目コード(その他支給2)
	 */
	public static final String						CODE_IMPORT_FIELD_HOKA2						= "HOKA2";
	/**
	 * 対象項目コード(その他支給3)
	 */
	public static final String						CODE_IMPORT_FIELD_HOKA3						= "HOKA3";
	/**
	 * 対象項目コード(その他支給4)
	 */
	public static final String						CODE_IMPORT_FIELD_HOKA4						= "HOKA4";
	/**
	 * 対象項目コード(その他支給5)
	 */
	public static final String						CODE_IMPORT_FIELD_HOKA5						= "HOKA5";
	/**
	 * 対象項目コード(休暇理由)
	 */
	public static final String						CODE_IMPORT_FIELD_KKRIYUU					= "KKRIYUU";
	/**
	 * 対象項目コード(代休充当日)
	 */
	public static final String						CODE_IMPORT_FIELD_DAIKYUJYU					= "DAIKYUJYU";
	/**
	 * 対象項目コード(休暇コメント)
	 */
	public static final String						CODE_IMPORT_FIELD_KKCOMENT					= "KKCOMENT";
	/**
	 * 対象項目コード(休暇証明書)
	 */
	public static final String						CODE_IMPORT_FIELD_KKSYOUMEI					= "KKSYOUMEI";
	/**
	 * 対象項目コード(休暇時間)
	 */
	public static final String						CODE_IMPORT_FIELD_KKJIKAN					= "KKJIKAN";
	/**
	 * 対象項目コード(二時間年休)
	 */
	public static final String						CODE_IMPORT_FIELD_NIJIKYU					= "NIJIKYU";
	/**
	 * 対象項目コード(1.00割増時間)
	 */
	public static final String						CODE_IMPORT_FIELD_NZAJIKAN					= "NZAJIKAN";
	
	/**
	 * ファイル名（金種一覧）(EXCEL)
	 */
	public static final String						FILE_CASH_KIND_LIST							= "cashKindList.xls";

	/**
	 * ファイル名（金種一覧）(OO)
	 */
	public static final String						FILE_CASH_KIND_LIST_ODS						= "cashKindList.ods";

	/**
	 * ファイル名（振込一覧(個人銀行別)）(EXCEL)
	 */
	public static final String						FILE_BANK_FRKOM_LIST						= "bankFrkomList.xls";

	/**
	 * ファイル名（振込一覧(個人銀行別)）(OO)
	 */
	public static final String						FILE_BANK_FRKOM_LIST_ODS					= "bankFrkomList.ods";

	/**
	 * ファイル名（振込一覧(会社銀行別)）(EXCEL)
	 */
	public static final String						FILE_COMPANY_BANK_FRKOM_LIST				= "companyBankFrkomList.xls";

	/**
	 * ファイル名（振込一覧(会社銀行別)）(OO)
	 */
	public static final String						FILE_COMPANY_BANK_FRKOM_LIST_ODS			= "companyBankFrkomList.ods";

	/**
	 * ファイル名（住民税一覧(個人別)）(EXCEL)
	 */
	public static final String						FILE_RES_TAX_PARSON_LIST					= "residenceTaxParsonList.xls";

	/**
	 * ファイル名（住民税一覧(個人別)）(OO)
	 */
	public static final String						FILE_RES_TAX_PARSON_LIST_ODS				= "residenceTaxParsonList.ods";

	/**
	 * ファイル名（住民税一覧(市区町村別)）(EXCEL)
	 */
	public static final String						FILE_RES_TAX_LIST							= "residenceTaxList.xls";

	/**
	 * ファイル名（住民税一覧(市区町村別)）(OO)
	 */
	public static final String						FILE_RES_TAX_LIST_ODS						= "residenceTaxList.ods";

	/**
	 * テンプレート名（金種一覧）（EXCEL）
	 */
	public static final String						TEMPLATE_CASH_KIND_LIST						= "/template/cashKindList.xls";

	/**
	 * テンプレート名（金種一覧）(OO)
	 */
	public static final String						TEMPLATE_CASH_KIND_LIST_ODS					= "/template/cashKindList.ods";

	/**
	 * テンプレート名（振込一覧(個人銀行別)）(EXCEL)
	 */
	public static final String						TEMPLATE_BANK_FRKOM_LIST					= "/template/bankFrkomList.xls";

	/**
	 * テンプレート名（振込一覧(個人銀行別)）(OO)
	 */
	public static final String						TEMPLATE_BANK_FRKOM_LIST_ODS				= "/template/bankFrkomList.ods";

	/**
	 * テンプレート名（振込一覧(会社銀行別)）(EXCEL)
	 */
	public static final String						TEMPLATE_COMPANY_BANK_FRKOM_LIST			= "/template/companyBankFrkomList.xls";

	/**
	 * テンプレート名（振込一覧(会社銀行別)）(OO)
	 */
	public static final String						TEMPLATE_COMPANY_BANK_FRKOM_LIST_ODS		= "/template/companyBankFrkomList.ods";

	/**
	 * テンプレート名（住民税一覧(個人別)）(EXCEL)
	 */
	public static final String						TEMPLATE_RES_TAX_PARSON_LIST				= "/template/residenceTaxParsonList.xls";

	/**
	 * テンプレート名（住民税一覧(個人別)）(OO)
	 */
	public static final String						TEMPLATE_RES_TAX_PARSON_LIST_ODS			= "/template/residenceTaxParsonList.ods";

	/**
	 * テンプレート名（住民税一覧(市区町村別)）(EXCEL)
	 */
	public static final String						TEMPLATE_RES_TAX_LIST						= "/template/residenceTaxList.xls";

	/**
	 * テンプレート名（住民税一覧(市区町村別)）(OO)
	 */
	public static final String						TEMPLATE_RES_TAX_LIST_ODS					= "/template/residenceTaxList.ods";

	/**
	 * 金種一覧/【
	 */
	public static final String						BRACKET_LEFT								= "【";
	/**
	 * 金種一覧/】
	 */
	public static final String						BRACKET_RIGHT								= "】";
	/**
	 * 金種一覧/年
	 */
	public static final String						NAM_YEAR									= "年";
	/**
	 * 金種一覧/月
	 */
	public static final String						NAM_MONTH									= "月";
	/**
	 * 金種一覧/日
	 */
	public static final String						NAM_DAY										= "日";
	/**
	 * 金種一覧/小計
	 */
	public static final String						NMA_SUBTOTAL								= "小計";
	/**
	 * 金種一覧/口
	 */
	public static final String						NMA_SHARE									= "口";
	/**
	 * 金種一覧/預金
	 */
	public static final String						NMA_YOKIN									= "預金";
	/**
	 * 金種一覧/市町村計
	 */
	public static final String						NAM_CITY_PARSON_TOTAL						= "市町村計";
	/**
	 * 振込一覧(個人銀行別)/[
	 */
	public static final String						BRACKET_LEFT2								= "[";
	/**
	 * 振込一覧(個人銀行別)/]
	 */
	public static final String						BRACKET_RIGHT2								= "]";
	
	/**
	 * 住民税納入データの異動区分の選択肢(コード、名称)を取得する。<br>
	 * @return 異動区分の選択肢
	 */
	public static String[][] getCityChangesArray() {
		// Builds its two rows from inline literals rather than named constants: {"0", "異動無し"} and
		// {"1", "異動有り"}. So no field in this class holds these codes, and code that compares a
		// selected change code must use the same literal strings "0" and "1". A new array is
		// created on each call, so a caller may change its copy without affecting other callers.
		return new String[][]{ { "0", "異動無し" }, { "1", "異動有り" } };
	}
}
