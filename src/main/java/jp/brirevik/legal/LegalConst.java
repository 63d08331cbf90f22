/*
 * Static constants for Japanese payroll and legal processing: the legal daily working hours,
 * maximum digit lengths of insurance and pension numbers, string category codes with their display
 * labels, and yen amounts and limits for year-end tax adjustment. Most categories appear three
 * ways: one constant per code, one per label, and a two-column array of {code, label} rows built
 * from those constants. Code strings such as "1" recur across many categories, so a code means
 * something only alongside the array or constant group it comes from. There are no methods and no
 * instance state; every value is a static field.
 */
package jp.brirevik.legal;

/**
 * Holds only static fields, so callers read them directly as LegalConst.NAME without creating an
 * instance. In every String[][] below, index 0 of a row is the code and index 1 is its label. Rows
 * are listed in ascending code order, and the codes in each array run without gaps. Arrays whose
 * first code is "0" have row index equal to the code's numeric value. Arrays whose first code is
 * "1" have row index equal to that value minus one.
 */
public class LegalConst {
	
	/**
	 * mosp-legal.jarのバージョン
	 */
	public final static String MOSP_LEGAL_JAR_VERSION = "1.0.2";
	/**
	 * 1日の法定労働時間
	 */
	public final static int LEGAL_HOURS_PER_DAY = 8;
	
	/**
	 * 扶養人数の桁数
	 */
	public final static int LEN_DEPENDENT_COUNT = 2;
	
	/**
	 * 市町村コードの桁数
	 */
	public final static int LEN_CITY_CODE = 6;
	
	/**
	 * 健康保険番号長の最大値
	 */
	public final static int LEN_HEALTH_NO = 7;
	
	/**
	 * 厚生年金保険番号長の最大値
	 */
	public final static int LEN_PENSION_NO = 10;
	
	/**
	 * 厚生年金基金加入者番号長の最大値
	 */
	public final static int LEN_FUND_NO = 10;
	
	/**
	 * 雇用保険番号長の最大値
	 */
	public final static int LEN_UNEMPLOY_NO = 13;
	
	/**
	 * 基礎年金番号長の最大値
	 */
	public final static int LEN_BASE_PENSION_NO = 14;
	
	/**
	 * 無資格
	 */
	public final static String PENSION_INSURED_N = "0";
	/**
	 * 第1号被保険者
	 */
	public final static String PENSION_INSURED_1 = "1";
	/**
	 * 第2号被保険者
	 */
	public final static String PENSION_INSURED_2 = "2";
	/**
	 * 第3号被保険者
	 */
	public final static String PENSION_INSURED_3 = "3";
	
	/**
	 * 無資格
	 */
	public final static String PENSION_INSURED_N_NAME = "無資格";
	/**
	 * 第1号被保険者
	 */
	public final static String PENSION_INSURED_1_NAME = "第1号被保険者";
	/**
	 * 第2号被保険者
	 */
	public final static String PENSION_INSURED_2_NAME = "第2号被保険者";
	/**
	 * 第3号被保険者
	 */
	public final static String PENSION_INSURED_3_NAME = "第3号被保険者";
	
	
	/**
	 * 資格区分配列
	 */
	public static String[][] PENSION_INSURED_ARRAY = new String[][]{
		
		{PENSION_INSURED_N, PENSION_INSURED_N_NAME},
		
		{PENSION_INSURED_1, PENSION_INSURED_1_NAME},
		
		{PENSION_INSURED_2, PENSION_INSURED_2_NAME},
		
		{PENSION_INSURED_3, PENSION_INSURED_3_NAME}
	};
	
	/**
	 * 計算しない
	 */
	public final static String INCOME_TAX_NOT = "0";
	/**
	 * 甲欄
	 */
	public final static String INCOME_TAX_KOU = "1";
	/**
	 * 乙欄
	 */
	public final static String INCOME_TAX_OTU = "2";
	/**
	 * 丙欄
	 */
	public final static String INCOME_TAX_HEI = "3";
	
	/**
	 * 計算しない
	 */
	public final static String INCOME_TAX_NOT_NAME = "計算不要";
	/**
	 * 甲欄
	 */
	public final static String INCOME_TAX_KOU_NAME = "甲欄";
	/**
	 * 乙欄
	 */
	public final static String INCOME_TAX_OTU_NAME = "乙欄";
	/**
	 * 丙欄
	 */
	public final static String INCOME_TAX_HEI_NAME = "丙欄";
	
	
	/**
	 * 所得税計算区分配列
	 */
	public static String[][] INCOME_TAX_ARRAY = new String[][]{
		
		{INCOME_TAX_NOT, INCOME_TAX_NOT_NAME},
		
		{INCOME_TAX_KOU, INCOME_TAX_KOU_NAME},
		
		{INCOME_TAX_OTU, INCOME_TAX_OTU_NAME},
		
		{INCOME_TAX_HEI, INCOME_TAX_HEI_NAME}			
	};
	
	/**
	 * 年調する
	 */
	public final static String ADJUSTMENT_NEEDED = "1";
	/**
	 * 年調不要
	 */
	public final static String ADJUSTMENT_NOT_NEED = "2";
	/**
	 * Display label for ADJUSTMENT_NEEDED ("1"); the two sit together in row 0 of
	 * ADJUSTMENT_ARRAY. This array has no "0" row, unlike INCOME_TAX_ARRAY, whose codes start at
	 * "0". A code of "0" therefore matches no row here.
	 */
	public final static String ADJUSTMENT_NEEDED_NAME = "年調する";
	/**
	 * Display label for ADJUSTMENT_NOT_NEED ("2"), held in row 1 of ADJUSTMENT_ARRAY. The text
	 * matches ADJUSTMENT_NOT_NEED's Javadoc, but ADJUSTMENT_NEEDED_NAME reads differently from its
	 * own Javadoc. So the labels, not those Javadoc comments, are what the array supplies for
	 * display.
	 */
	public final static String ADJUSTMENT_NOT_NEED_NAME = "年調不要";
	
	/**
	 * 年調区分配列
	 */
	public static String[][] ADJUSTMENT_ARRAY = new String[][]{
		
		{ADJUSTMENT_NEEDED, ADJUSTMENT_NEEDED_NAME},
		
		{ADJUSTMENT_NOT_NEED, ADJUSTMENT_NOT_NEED_NAME}
	};
	
	
	/**
	 * 一般障害
	 */
	public final static String HANDICAP_GENERAL = "1";
	/**
	 * 特別障害
	 */
	public final static String HANDICAP_SPECIAL = "2";
	/**
	 * Label for HANDICAP_GENERAL ("1"), held in row 0 of HANDICAP_ARRAY. Further down, the class
	 * also holds ADJ_GENERAL_HANDICAP = 270000 under a matching name. Nothing in this class ties
	 * the code to that amount, so any such pairing is made elsewhere.
	 */
	public final static String HANDICAP_GENERAL_NAME = "一般障害";
	/**
	 * Label for HANDICAP_SPECIAL ("2"), held in row 1 of HANDICAP_ARRAY. The amount of similar
	 * name, ADJ_SPECIFIC_HANDICAP, is 400000. The code constant says SPECIAL while the amount
	 * constant says SPECIFIC, so a search by one word will not find the other.
	 */
	public final static String HANDICAP_SPECIAL_NAME = "特別障害";
	
	/**
	 * 障害区分配列
	 */
	public static String[][] HANDICAP_ARRAY = new String[][]{
		
		{HANDICAP_GENERAL, HANDICAP_GENERAL_NAME},
		
		{HANDICAP_SPECIAL, HANDICAP_SPECIAL_NAME}
	};
	
	/**
	 * 一般寡婦(夫)
	 */
	public final static String WIDOW_GENERAL = "1";
	/**
	 * 特別寡婦
	 */
	public final static String WIDOW_SPECIAL = "2";
	/**
	 * Label for WIDOW_GENERAL ("1"), held in row 0 of WIDOW_ARRAY. The display text is shorter
	 * than the constant's Javadoc. Among the year-end amounts only ADJ_WIDOW_SPECIAL is defined;
	 * there is no amount constant named for the general case.
	 */
	public final static String WIDOW_GENERAL_NAME = "寡婦(夫)";
	/**
	 * Label for WIDOW_SPECIAL ("2"), held in row 1 of WIDOW_ARRAY. ADJ_WIDOW_SPECIAL (350000)
	 * carries the matching name among the year-end amounts.
	 */
	public final static String WIDOW_SPECIAL_NAME = "特別寡婦";
	
	/**
	 * 寡婦区分配列
	 */
	public static String[][] WIDOW_ARRAY = new String[][]{
		
		{WIDOW_GENERAL, WIDOW_GENERAL_NAME},
		
		{WIDOW_SPECIAL, WIDOW_SPECIAL_NAME}
	};
	
	/**
	 * 該当
	 */
	public final static String STUDENT_GENERAL = "1";
	/**
	 * Label for STUDENT_GENERAL ("1"). STUDENT_ARRAY holds this single row, so the array offers
	 * one choice and has no row for "not applicable".
	 */
	public final static String STUDENT_GENERAL_NAME = "勤労学生";
	
	/**
	 * 勤労学生配列
	 */
	public static String[][] STUDENT_ARRAY = new String[][]{
		
		{STUDENT_GENERAL, STUDENT_GENERAL_NAME}
	};
	
	/**
	 * 種別(一般配偶)
	 */
	public final static String SPOUSE_INTEND_GENERAL = "1";
	/**
	 * 種別(老人配偶)
	 */
	public final static String SPOUSE_INTEND_ELDERLY = "2";
	/**
	 * 種別(同居特障)
	 */
	public final static String SPOUSE_INTEND_LWSH = "3";
	/**
	 * 種別(同特老人)
	 */
	public final static String SPOUSE_INTEND_LWSH_EL = "4";
	
	
	/**
	 * 種別(一般配偶)
	 */
	public final static String SPOUSE_INTEND_GENERAL_NAME = "一般配偶";
	/**
	 * 種別(老人配偶)
	 */
	public final static String SPOUSE_INTEND_ELDERLY_NAME = "老人配偶";
	/**
	 * 種別(同居特障)
	 */
	public final static String SPOUSE_INTEND_LWSH_NAME = "同居特障";
	/**
	 * 種別(同特老人)
	 */
	public final static String SPOUSE_INTEND_LWSH_EL_NAME = "同特老人";
	
	/**
	 * 配偶者種別配列
	 */
	public static String[][] SPOUSE_INTEND_ARRAY = new String[][]{
		
		{SPOUSE_INTEND_GENERAL, SPOUSE_INTEND_GENERAL_NAME},
		
		{SPOUSE_INTEND_ELDERLY, SPOUSE_INTEND_ELDERLY_NAME},
		
		{SPOUSE_INTEND_LWSH, SPOUSE_INTEND_LWSH_NAME},
		
		{SPOUSE_INTEND_LWSH_EL, SPOUSE_INTEND_LWSH_EL_NAME}
		
	};
	
	/**
	 * 同居
	 */
	public final static String LIVE_WITH = "1";
	/**
	 * Label for LIVE_WITH ("1"). LIVE_WITH_ARRAY holds this single row. The string "1" here is
	 * unrelated to the "1" codes of the other groups, even where their meanings look close.
	 */
	public final static String LIVE_WITH_NAME = "同居";
	
	/**
	 * 同居配列
	 */
	public static String[][] LIVE_WITH_ARRAY = new String[][]{
		
		{LIVE_WITH, LIVE_WITH_NAME}
	};
	
	/**
	 * 対象外
	 */
	public final static String SPOUSE_UNINTEND = "0";
	/**
	 * 一般
	 */
	public final static String SPOUSE_GENERAL = "1";
	/**
	 * 老人
	 */
	public final static String SPOUSE_ELDERLY = "2";
	/**
	 * 対象外
	 */
	public final static String SPOUSE_UNINTEND_NAME = "対象外";
	/**
	 * 一般
	 */
	public final static String SPOUSE_GENERAL_NAME = "一般";
	/**
	 * 老人
	 */
	public final static String SPOUSE_ELDERLY_NAME = "老人";
	
	/**
	 * 配偶者区分配列
	 */
	public static String[][] SPOUSE_ARRAY = new String[][]{
		
		{SPOUSE_UNINTEND, SPOUSE_UNINTEND_NAME},
		
		{SPOUSE_GENERAL, SPOUSE_GENERAL_NAME},
		
		{SPOUSE_ELDERLY, SPOUSE_ELDERLY_NAME}
	};
	
	/**
	 * 一般扶養
	 */
	public final static String DEPENDENT_GENERAL = "1";
	/**
	 * 特定扶養
	 */
	public final static String DEPENDENT_SPECIAL = "2";
	/**
	 * 老人扶養
	 */
	public final static String DEPENDENT_ELDERLY = "3";
	/**
	 * 老親等
	 */
	public final static String DEPENDENT_ELD_REL = "4";
	/**
	 * Label for DEPENDENT_GENERAL ("1"), row 0 of DEPENDENT_ARRAY. The DEPENDENT_ codes run "1" to
	 * "4" in order, so a code's row index is its value minus one. For example, DEPENDENT_ELDERLY
	 * "3" sits at index 2. ADJ_GENERAL_DEPENDENT (380000) is the amount constant with the matching
	 * name.
	 */
	public final static String DEPENDENT_GENERAL_NAME = "一般扶養";
	/**
	 * Label for DEPENDENT_SPECIAL ("2"), row 1 of DEPENDENT_ARRAY. The amount constant with the
	 * matching label is ADJ_SPECIFIC_DEPENDENT (630000), named SPECIFIC rather than SPECIAL.
	 */
	public final static String DEPENDENT_SPECIAL_NAME = "特定扶養";
	/**
	 * Label for DEPENDENT_ELDERLY ("3"), row 2 of DEPENDENT_ARRAY. ADJ_ELDERLY_DEPENDENT (480000)
	 * carries the matching name. ADJ_ELDERLY_DEDUCTION has the same value but belongs to the
	 * spouse group.
	 */
	public final static String DEPENDENT_ELDERLY_NAME = "老人扶養";
	/**
	 * Label for DEPENDENT_ELD_REL ("4"), the last row (index 3) of DEPENDENT_ARRAY. The amount
	 * with the matching label is ADJ_LIVE_WITH_ELD_REL (580000), whose name differs from this code
	 * constant's.
	 */
	public final static String DEPENDENT_ELD_REL_NAME = "老親等";
	
	/**
	 * 扶養区分配列
	 */
	public static String[][] DEPENDENT_ARRAY = new String[][]{
		
		{DEPENDENT_GENERAL, DEPENDENT_GENERAL_NAME},
		
		{DEPENDENT_SPECIAL, DEPENDENT_SPECIAL_NAME},
		
		{DEPENDENT_ELDERLY, DEPENDENT_ELDERLY_NAME},
		
		{DEPENDENT_ELD_REL, DEPENDENT_ELD_REL_NAME}	
	};
	
	/**
	 * 改定未決定(男子)
	 */
	public final static String PENSION_NO_FUND_M = "1";
	/**
	 * 改定未決定(女子)
	 */
	public final static String PENSION_NO_FUND_F = "2";
	/**
	 * 改定未決定(坑内夫)
	 */
	public final static String PENSION_NO_FUND_P = "3";
	/**
	 * 基金加入(男子)
	 */
	public final static String PENSION_HOLDER_M = "4";
	/**
	 * 基金加入(女子)
	 */
	public final static String PENSION_HOLDER_F = "5";
	/**
	 * 基金加入(坑内夫)
	 */
	public final static String PENSION_HOLDER_P = "6";
	/**
	 * 基金加入予定(男子)
	 */
	public final static String PENSION_RESERVE_M = "7";
	/**
	 * 基金加入予定(女子)
	 */
	public final static String PENSION_RESERVE_F = "8";
	/**
	 * 基金加入予定(坑内夫)
	 */
	public final static String PENSION_RESERVE_P = "9";
	
	/**
	 * 改定未決定(男子)
	 */
	public final static String PENSION_NO_FUND_M_NAME = "男子";
	/**
	 * 改定未決定(女子)
	 */
	public final static String PENSION_NO_FUND_F_NAME = "女子";
	/**
	 * 改定未決定(坑内夫)
	 */
	public final static String PENSION_NO_FUND_P_NAME = "坑内夫";
	/**
	 * 基金加入(男子)
	 */
	public final static String PENSION_HOLDER_M_NAME = "男子(基)";
	/**
	 * 基金加入(女子)
	 */
	public final static String PENSION_HOLDER_F_NAME = "女子(基)";
	/**
	 * 基金加入(坑内夫)
	 */
	public final static String PENSION_HOLDER_P_NAME = "坑内夫(基)";
	/**
	 * 基金加入予定(男子)
	 */
	public final static String PENSION_RESERVE_M_NAME = "男子(予)";
	/**
	 * 基金加入予定(女子)
	 */
	public final static String PENSION_RESERVE_F_NAME = "女子(予)";
	/**
	 * 基金加入予定(坑内夫)
	 */
	public final static String PENSION_RESERVE_P_NAME = "坑内夫(予)";
	
	
	/**
	 * 厚生年金区分
	 */
	public static String[][] PENSION_ARRAY = new String[][]{
		
		{PENSION_NO_FUND_M, PENSION_NO_FUND_M_NAME},
		{PENSION_NO_FUND_F, PENSION_NO_FUND_F_NAME},
		{PENSION_NO_FUND_P, PENSION_NO_FUND_P_NAME},
		{PENSION_HOLDER_M, PENSION_HOLDER_M_NAME},
		{PENSION_HOLDER_F, PENSION_HOLDER_F_NAME},
		{PENSION_HOLDER_P, PENSION_HOLDER_P_NAME},
		{PENSION_RESERVE_M, PENSION_RESERVE_M_NAME},
		{PENSION_RESERVE_F, PENSION_RESERVE_F_NAME},		
		{PENSION_RESERVE_P, PENSION_RESERVE_P_NAME}
	};	
	
	/**
	 * 対象
	 */
	public final static String PARTTIME = "1";
	/**
	 * Label for PARTTIME ("1"), the single row of PARTTIME_ARRAY. The same text is used for
	 * NURSING_INS_MANUAL_NAME, and label texts also repeat elsewhere, for example "計算する" and "死亡".
	 * Mapping a label back to its code is therefore unambiguous only within one array.
	 */
	public final static String PARTTIME_NAME = "対象";	
	
	/**
	 * アルバイト基金配列
	 */
	public static String[][] PARTTIME_ARRAY = new String[][]{
		
		{PARTTIME, PARTTIME_NAME}
	};	
	
	/**
	 * 徴収区分(常用)
	 */
	public final static String EMPLOYEE_GENERAL = "1";
	/**
	 * 徴収区分(臨時)
	 */
	public final static String EMPLOYEE_TEMPORARY = "2";
	/**
	 * 徴収区分(役員)
	 */
	public final static String EMPLOYEE_DIRECTOR = "3";
	/**
	 * 徴収区分(役員兼従業員)
	 */
	public final static String EMPLOYEE_ADDITIONAL = "4";
	/**
	 * 徴収区分(請負契約)
	 */
	public final static String EMPLOYEE_CONTRACT = "5";
	
	/**
	 * 徴収区分(常用)
	 */
	public final static String EMPLOYEE_GENERAL_NAME = "従業員(常用)";
	/**
	 * 徴収区分(臨時)
	 */
	public final static String EMPLOYEE_TEMPORARY_NAME = "従業員(臨時)";
	/**
	 * 徴収区分(役員)
	 */
	public final static String EMPLOYEE_DIRECTOR_NAME = "役員";
	/**
	 * 徴収区分(役員兼従業員)
	 */
	public final static String EMPLOYEE_ADDITIONAL_NAME = "役員兼従業員";
	/**
	 * 徴収区分(請負契約)
	 */
	public final static String EMPLOYEE_CONTRACT_NAME = "請負契約等";
	
	/**
	 * 従業員区分
	 */
	public static String[][] EMPLOYEE_ARRAY = new String[][]{
		
		{EMPLOYEE_GENERAL, EMPLOYEE_GENERAL_NAME},
		{EMPLOYEE_TEMPORARY, EMPLOYEE_TEMPORARY_NAME},
		{EMPLOYEE_DIRECTOR, EMPLOYEE_DIRECTOR_NAME},
		{EMPLOYEE_ADDITIONAL, EMPLOYEE_ADDITIONAL_NAME},
		{EMPLOYEE_CONTRACT, EMPLOYEE_CONTRACT_NAME}
	};
	
	/**
	 * 計算する
	 */
	public final static String CALC_INS = "1";	
	/**
	 * 計算する
	 */
	public final static String CALC_INS_NAME = "計算する";
	
	/**
	 * 計算する配列
	 */
	public static String[][] CALC_INS_ARRAY = new String[][]{
		
		{CALC_INS, CALC_INS_NAME}
	};
	
	/**
	 * 対象(自動)
	 */
	public final static String NURSING_INS_AUTO = "1";
	/**
	 * 対象
	 */
	public final static String NURSING_INS_MANUAL = "2";
	/**
	 * 対象(自動)
	 */
	public final static String NURSING_INS_AUTO_NAME = "対象(自動)";
	/**
	 * 対象
	 */
	public final static String NURSING_INS_MANUAL_NAME = "対象";
	
	/**
	 * 介護保険区分
	 */
	public static String[][] NURSING_INS_ARRAY = new String[][]{
		
		{NURSING_INS_AUTO, NURSING_INS_AUTO_NAME},
		{NURSING_INS_MANUAL, NURSING_INS_MANUAL_NAME}
	};
	
	/**
	 * 計算する
	 */
	public final static String CALC_UNEMPLOY = "1";
	/**
	 * 免除高齢者
	 */
	public final static String CALC_UNEMPLOY_EXEMPT = "2";
	/**
	 * 計算する
	 */
	public final static String CALC_UNEMPLOY_NAME = "計算する";
	/**
	 * 免除高齢者
	 */
	public final static String CALC_UNEMPLOY_EXEMPT_NAME = "免除高齢者";
	
	/**
	 * 雇用保険配列
	 */
	public static String[][] CALC_UNEMPLOY_ARRAY = new String[][]{
		
		{CALC_UNEMPLOY, CALC_UNEMPLOY_NAME},
		{CALC_UNEMPLOY_EXEMPT, CALC_UNEMPLOY_EXEMPT_NAME}
	};
	
	/**
	 * 計算する
	 */
	public final static String BONUS_HEALTH_CALC = "1";
	/**
	 * 計算する
	 */
	public final static String BONUS_HEALTH_CALC_NAME = "計算する";
	
	/**
	 * 計算する配列
	 */
	public static String[][] BONUS_HEALTH_ARRAY = new String[][]{
		
		{BONUS_HEALTH_CALC, BONUS_HEALTH_CALC_NAME}
	};
	
	/**
	 * 計算する
	 */
	public final static String BONUS_PENSION_CALC = "1";
	/**
	 * 計算する
	 */
	public final static String BONUS_PENSION_CALC_NAME = "計算する";
	
	/**
	 * 計算する配列
	 */
	public static String[][] BONUS_PENSION_ARRAY = new String[][]{
		
		{BONUS_PENSION_CALC, BONUS_PENSION_CALC_NAME}
	};
	
	/**
	 * その他
	 */
	public final static String HEALTH_LOST_OTHER = "1";
	/**
	 * 死亡
	 */
	public final static String HEALTH_LOST_DECEASE = "2";
	/**
	 * その他
	 */
	public final static String HEALTH_LOST_OTHER_NAME = "その他";
	/**
	 * 死亡
	 */
	public final static String HEALTH_LOST_DECEASE_NAME = "死亡";
	
	/**
	 * 健康保険喪失配列
	 */
	public static String[][] HEALTH_LOST_ARRAY = new String[][]{
		
		{HEALTH_LOST_OTHER, HEALTH_LOST_OTHER_NAME},
		{HEALTH_LOST_DECEASE, HEALTH_LOST_DECEASE_NAME}
	};
	
	/**
	 * その他
	 */
	public final static String PENSION_LOST_OTHER = "1";
	/**
	 * 死亡
	 */
	public final static String PENSION_LOST_DECEASE = "2";
	/**
	 * 70歳以上
	 */
	public final static String PENSION_LOST_OVERAGE = "3";
	/**
	 * その他
	 */
	public final static String PENSION_LOST_OTHER_NAME = "その他";
	/**
	 * 死亡
	 */
	public final static String PENSION_LOST_DECEASE_NAME = "死亡";
	/**
	 * 70歳以上
	 */
	public final static String PENSION_LOST_OVERAGE_NAME = "70歳";
	
	/**
	 * 厚生年金喪失理由
	 */
	public static String[][] PENSION_LOST_ARRAY = new String[][]{
		
		{PENSION_LOST_OTHER, PENSION_LOST_OTHER_NAME},
		{PENSION_LOST_DECEASE, PENSION_LOST_DECEASE_NAME},
		{PENSION_LOST_OVERAGE, PENSION_LOST_OVERAGE_NAME}
	};
	
	/**
	 * 離職以外の理由
	 */
	public final static String UNEMPLOY_LOST_OTHER = "1";
	/**
	 * 36以外の離職、変更
	 */
	public final static String UNEMPLOY_LOST_NOT_AG = "2";
	/**
	 * 事業主の都合による離職
	 */
	public final static String UNEMPLOY_LOST_EMPLOY = "3";
	/**
	 * 65歳定年等
	 */
	public final static String UNEMPLOY_LOST_RETIRE = "4";
	/**
	 * 離職以外の理由
	 */
	public final static String UNEMPLOY_LOST_OTHER_NAME = "離職以外の理由";
	/**
	 * 36以外の離職、変更
	 */
	public final static String UNEMPLOY_LOST_NOT_AG_NAME = "36以外の離職、変更";
	/**
	 * 事業主の都合による離職
	 */
	public final static String UNEMPLOY_LOST_EMPLOY_NAME = "事業主の都合による離職";
	/**
	 * 65歳定年等
	 */
	public final static String UNEMPLOY_LOST_RETIRE_NAME = "65歳定年等";
	
	/**
	 * 雇用保険喪失理由
	 */
	public static String[][] UNEMPLOY_LOST_ARRAY = new String[][]{
		
		{UNEMPLOY_LOST_OTHER, UNEMPLOY_LOST_OTHER_NAME},
		{UNEMPLOY_LOST_NOT_AG, UNEMPLOY_LOST_NOT_AG_NAME},
		{UNEMPLOY_LOST_EMPLOY, UNEMPLOY_LOST_EMPLOY_NAME},
		{UNEMPLOY_LOST_RETIRE, UNEMPLOY_LOST_RETIRE_NAME}
	};
	
	/**
	 * 中途入社
	 */
	public final static String MIDWAY_ENTER = "1";
	/**
	 * 中途入社
	 */
	public final static String MIDWAY_ENTER_NAME = "中途入社";
	
	/**
	 * 中途入社配列
	 */
	public static String[][] MIDWAY_ENTER_ARRAY = new String[][]{
		
		{MIDWAY_ENTER, MIDWAY_ENTER_NAME}
	};	
	
	/**
	 * 課税
	 */
	public final static String TAX_OBJECT_TAX = "0";
	/**
	 * 非課税
	 */
	public final static String TAX_OBJECT_FREE = "1";
	/**
	 * 課税
	 */
	public final static String TAX_OBJECT_TAX_NAME = "課税";
	/**
	 * 非課税
	 */
	public final static String TAX_OBJECT_FREE_NAME = "非課税";
	
	/**
	 * 課税対象区分
	 */
	public static String[][] TAX_OBJECT_ARRAY = new String[][]{
		
		{TAX_OBJECT_TAX, TAX_OBJECT_TAX_NAME},
		{TAX_OBJECT_FREE, TAX_OBJECT_FREE_NAME}
	};
	
	/**
	 * 社会保険対象
	 */
	public final static String SOC_INS_OBJECT_TAX = "0";
	/**
	 * 社会保険非対象
	 */
	public final static String SOC_INS_OBJECT_FREE = "1";
	/**
	 * 社会保険対象
	 */
	public final static String SOC_INS_OBJECT_TAX_NAME = "社会保険対象";
	/**
	 * 社会保険非対象
	 */
	public final static String SOC_INS_OBJECT_FREE_NAME = "社会保険非対象";
	
	/**
	 * 社会保険対象区分
	 */
	public static String[][] SOC_INS_OBJECT_ARRAY = new String[][]{
		
		{SOC_INS_OBJECT_TAX, SOC_INS_OBJECT_TAX_NAME},
		{SOC_INS_OBJECT_FREE, SOC_INS_OBJECT_FREE_NAME}
	};
	
	/**
	 * 未加入
	 */
	public final static String FUND_PARTICIPATION_OFF = "0";
	/**
	 * 加入
	 */
	public final static String FUND_PARTICIPATION_ON = "1";
	/**
	 * 未加入
	 */
	public final static String FUND_PARTICIPATION_OFF_NAME = "未加入";
	/**
	 * 加入
	 */
	public final static String FUND_PARTICIPATION_ON_NAME = "加入";
	
	/**
	 * 基金加入配列
	 */
	public static String[][] FUND_PARTICIPATION_ARRAY = new String[][]{
		
		{FUND_PARTICIPATION_OFF, FUND_PARTICIPATION_OFF_NAME},
		{FUND_PARTICIPATION_ON, FUND_PARTICIPATION_ON_NAME}
	};
	
	/**
	 * 改行文字
	 */
	public final static String LINE_SEPARATOR =  "\r\n";
	/**
	 * 基礎控除
	 */
	public final static int ADJ_BASIS_DEDUCTION = 380000;
	/**
	 * 一般の基礎控除
	 */
	public final static int ADJ_GENERAL_DEDUCTION = 380000;
	/**
	 * 老人の基礎控除
	 */
	public final static int ADJ_ELDERLY_DEDUCTION = 480000;
	/**
	 * 同居特障の基礎控除
	 */
	public final static int ADJ_LWSH_DEDUCTION = 730000;
	/**
	 * 同特老人の基礎控除
	 */
	public final static int ADJ_LWSH_EL_DEDUCTION = 830000;
	/**
	 * 一般の扶養
	 */
	public final static int ADJ_GENERAL_DEPENDENT = 380000;
	/**
	 * 特定の扶養
	 */
	public final static int ADJ_SPECIFIC_DEPENDENT = 630000;
	/**
	 * 老人の扶養
	 */
	public final static int ADJ_ELDERLY_DEPENDENT = 480000;
	/**
	 * 老親等の扶養
	 */
	public final static int ADJ_LIVE_WITH_ELD_REL = 580000;
	/**
	 * 同居扶障(一般)
	 */
	public final static int ADJ_LIVE_WITH_HANDI_GE = 730000;
	/**
	 * 同居扶障(特障)
	 */
	public final static int ADJ_LIVE_WITH_HANDI_SP = 980000;
	/**
	 * 同居扶老(一般)
	 */
	public final static int ADJ_LIVE_WITH_HANDI_EL = 830000;
	/**
	 * 同居扶老(特老)
	 */
	public final static int ADJ_LIVE_WITH_HANDI_ER = 930000;
	/**
	 * 扶養控除対象給与支払
	 */
	public final static int MIN_INCOME_PAYMET = 1618999;
	/**
	 * 給与支払
	 */
	public final static int MAX_INCOME_PAYMENT = 6600000;
	/**
	 * 控除後の月額賃金が65万円以下の場合において
		第一表、第三表のうち適用する税額表の右欄の金額
		  を超える場合の控除対象配偶者等
	 */
	public final static int MIN_PAYMENT_CALC = 650999;
	/**
	 * 第一表又は第三表の右欄に定める金額を超え162万円以下となる場合
	 *  扶養親族等
	 */
	public final static int MAX_NO_MULTI_PAY_CALC = 1618999;
	/**
	 * 100で割り切れる最大の控除後支払
	 */
	public final static int DEDUCTION_PAYMENT_CALC = 650000;
	/**
	 * 100で割り切れる最大支払
	 */
	public final static int MAX_PAYMENT_CALC = 20000000;
	/**
	 * 年調 一般障害
	 */
	public final static int ADJ_GENERAL_HANDICAP = 270000;
	/**
	 * 年調 特別障害
	 */
	public final static int ADJ_SPECIFIC_HANDICAP = 400000;
	/**
	 * 年調 特別寡婦
	 */
	public final static int ADJ_WIDOW_SPECIAL = 350000;
	/**
	 * 年調 給与所得控除後の給与所得等の金額(収入金額)
	 */
	public final static float ADJ_DEDUCTED_INCOME_RATIO = 0;
	/**
	 * 年調 給与所得控除の上限
	 */
	public final static int ADJ_UPPER_DEDUCTED_INCOME = 125000;
	/**
	 * 年調 給与所得控除の控除後の給与の上限
	 */
	public final static int ADJ_UPPER_TAX_PAY_DEDUCTED = 16920000;

}
