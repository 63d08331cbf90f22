/*
 * Holds the input of an office (company) master maintenance screen. It covers identity and contact
 * text, working days and hours, premium rates, employer and employee insurance and contribution
 * rates, fund settings, registration numbers, a bank and a server setting. Every field is kept as
 * a string. setFields turns an MKaisyaDto's numbers into text, setParams replaces every field from
 * the request, and validate checks them against the labels and limits from setFieldsName.
 * setDtoFields writes them back, turning null text into empty strings and numeric text into int or
 * double values. setDefaultValues builds the starting state for a new record, and the constructor
 * runs it.
 */
package jp.brirevik.kintai.system.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.dto.MKaisyaDto;

/**
 * 事業所(会社)マスタカード画面の値保持クラス。<br>
 * 画面項目は全て文字列で保持し、DTOへの設定時に数値に変換する(数値項目の空欄は0)。<br>
 */
public class KaisyaMasterCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 8251386054302867714L;
	
	/**
	 * パラメータ識別名：事業所コード。
	 */
	public static final String	PRM_TXT_J_CODE	= "txtJCode";
	
	/**
	 * パラメータ識別名：会社名。
	 */
	public static final String	PRM_TXT_KAI_MEI	= "txtKaiMei";
	
	/**
	 * パラメータ識別名：会社名カナ。
	 */
	public static final String	PRM_TXT_KAI_FURI	= "txtKaiFuri";
	
	/**
	 * パラメータ識別名：事業主名。
	 */
	public static final String	PRM_TXT_K_JIGYO_NUSI	= "txtKJigyoNusi";
	
	/**
	 * パラメータ識別名：郵便番号。
	 */
	public static final String	PRM_TXT_KAI_YUBIN	= "txtKaiYubin";
	
	/**
	 * パラメータ識別名：住所。
	 */
	public static final String	PRM_TXT_KAI_JYUSYO	= "txtKaiJyusyo";
	
	/**
	 * パラメータ識別名：電話番号。
	 */
	public static final String	PRM_TXT_KAI_TEL	= "txtKaiTel";
	
	/**
	 * パラメータ識別名：FAX番号。
	 */
	public static final String	PRM_TXT_KAI_FAX	= "txtKaiFax";
	
	/**
	 * パラメータ識別名：所定労働日数。
	 */
	public static final String	PRM_TXT_RODOU_BI	= "txtRodouBi";
	
	/**
	 * パラメータ識別名：所定労働時間。
	 */
	public static final String	PRM_TXT_ROUDOU_JI	= "txtRoudouJi";
	
	/**
	 * パラメータ識別名：所定労働時間1。
	 */
	public static final String	PRM_TXT_ROUDOU_JI_1	= "txtRoudouJi1";
	
	/**
	 * パラメータ識別名：残業率。
	 */
	public static final String	PRM_TXT_ZA_RITU	= "txtZaRitu";
	
	/**
	 * パラメータ識別名：休日率。
	 */
	public static final String	PRM_TXT_KS_RITU	= "txtKsRitu";
	
	/**
	 * パラメータ識別名：深夜率。
	 */
	public static final String	PRM_TXT_SN_RITU	= "txtSnRitu";
	
	/**
	 * パラメータ識別名：残業端数区分。
	 */
	public static final String	PRM_TXT_ZAN_TAN_KBN	= "txtZanTanKbn";
	
	/**
	 * パラメータ識別名：雇用保険料率(事業主)。
	 */
	public static final String	PRM_TXT_RIT_KOYOU	= "txtRitKoyou";
	
	/**
	 * パラメータ識別名：雇用保険料率(従業員)。
	 */
	public static final String	PRM_TXT_RITK_KOYOU	= "txtRitKKoyou";
	
	/**
	 * パラメータ識別名：健康保険料率(事業主)。
	 */
	public static final String	PRM_TXT_RIT_KENPO	= "txtRitKenpo";
	
	/**
	 * パラメータ識別名：健康保険料率(従業員)。
	 */
	public static final String	PRM_TXT_RITK_KENPO	= "txtRitKKenpo";
	
	/**
	 * パラメータ識別名：介護保険料率(事業主)。
	 */
	public static final String	PRM_TXT_RIT_KAIGO	= "txtRitKaigo";
	
	/**
	 * パラメータ識別名：介護保険料率(従業員)。
	 */
	public static final String	PRM_TXT_RITK_KAIGO	= "txtRitKKaigo";
	
	/**
	 * パラメータ識別名：厚生年金保険料率(事業主)。
	 */
	public static final String	PRM_TXT_RIT_KOSEI	= "txtRitKosei";
	
	/**
	 * パラメータ識別名：厚生年金保険料率(従業員)。
	 */
	public static final String	PRM_TXT_RITK_KOSEI	= "txtRitKKosei";
	
	/**
	 * パラメータ識別名：子ども子育て拠出金率(事業主)。
	 */
	public static final String	PRM_TXT_RIT_KOSEI_3	= "txtRitKosei3";
	
	/**
	 * パラメータ識別名：子ども子育て拠出金率(従業員)。
	 */
	public static final String	PRM_TXT_RITK_KOSEI_3	= "txtRitKKosei3";
	
	/**
	 * パラメータ識別名：子ども子育て拠出金計算区分。
	 */
	public static final String	PRM_TXT_KOSEI3_KBN	= "txtKosei3Kbn";
	
	/**
	 * パラメータ識別名：基金区分。
	 */
	public static final String	PRM_PLT_KIKIN_KBN	= "pltKikinKbn";
	
	/**
	 * パラメータ識別名：基金保険料率(事業主)。
	 */
	public static final String	PRM_TXT_RIT_KIKIN	= "txtRitKikin";
	
	/**
	 * パラメータ識別名：基金保険料率(従業員)。
	 */
	public static final String	PRM_TXT_RITK_KIKIN	= "txtRitKKikin";
	
	/**
	 * パラメータ識別名：基金保険料率3(事業主)。
	 */
	public static final String	PRM_TXT_RIT_KIKIN_3	= "txtRitKikin3";
	
	/**
	 * パラメータ識別名：基金保険料率3(従業員)。
	 */
	public static final String	PRM_TXT_RITK_KIKIN_3	= "txtRitKKikin3";
	
	/**
	 * パラメータ識別名：社保符号。
	 */
	public static final String	PRM_TXT_SYAHO_FUGO	= "txtSyahoFugo";
	
	/**
	 * パラメータ識別名：社保記号。
	 */
	public static final String	PRM_TXT_SYAHO_KIGO	= "txtSyahoKigo";
	
	/**
	 * パラメータ識別名：社保番号。
	 */
	public static final String	PRM_TXT_SYAHO_BANGO	= "txtSyahoBango";
	
	/**
	 * パラメータ識別名：健保事業所番号。
	 */
	public static final String	PRM_TXT_KENPO_JI_NO	= "txtKenpoJiNo";
	
	/**
	 * パラメータ識別名：基金事業所番号。
	 */
	public static final String	PRM_TXT_KIKIN_JI_NO	= "txtKikinJiNo";
	
	/**
	 * パラメータ識別名：会社取引銀行。
	 */
	public static final String	PRM_TXT_KAI_BANK	= "txtKaiBank";
	
	/**
	 * パラメータ識別名：サーバー設定。
	 */
	public static final String	PRM_TXT_SERVER	= "txtServer";
	
	/**
	 * 基金区分プルダウン(各行は{区分, 名称})。
	 */
	public String[][]			aryPltKikinKbn;
	
	/**
	 * フィールド名：事業所コード。
	 */
	public String				NAM_J_CODE;
	
	/**
	 * フィールド名：会社名。
	 */
	public String				NAM_KAI_MEI;
	
	/**
	 * フィールド名：会社名カナ。
	 */
	public String				NAM_KAI_FURI;
	
	/**
	 * フィールド名：事業主名。
	 */
	public String				NAM_K_JIGYO_NUSI;
	
	/**
	 * フィールド名：郵便番号。
	 */
	public String				NAM_KAI_YUBIN;
	
	/**
	 * フィールド名：住所。
	 */
	public String				NAM_KAI_JYUSYO;
	
	/**
	 * フィールド名：電話番号。
	 */
	public String				NAM_KAI_TEL;
	
	/**
	 * フィールド名：FAX番号。
	 */
	public String				NAM_KAI_FAX;
	
	/**
	 * フィールド名：所定労働日数。
	 */
	public String				NAM_RODOU_BI;
	
	/**
	 * フィールド名：所定労働時間。
	 */
	public String				NAM_ROUDOU_JI;
	
	/**
	 * フィールド名：所定労働時間1。
	 */
	public String				NAM_ROUDOU_JI_1;
	
	/**
	 * フィールド名：残業率。
	 */
	public String				NAM_ZA_RITU;
	
	/**
	 * フィールド名：休日率。
	 */
	public String				NAM_KS_RITU;
	
	/**
	 * フィールド名：深夜率。
	 */
	public String				NAM_SN_RITU;
	
	/**
	 * フィールド名：残業端数区分。
	 */
	public String				NAM_ZAN_TAN_KBN;
	
	/**
	 * フィールド名：雇用保険料率(事業主)。
	 */
	public String				NAM_RIT_KOYOU;
	
	/**
	 * フィールド名：雇用保険料率(従業員)。
	 */
	public String				NAM_RITK_KOYOU;
	
	/**
	 * フィールド名：健康保険料率(事業主)。
	 */
	public String				NAM_RIT_KENPO;
	
	/**
	 * フィールド名：健康保険料率(従業員)。
	 */
	public String				NAM_RITK_KENPO;
	
	/**
	 * フィールド名：介護保険料率(事業主)。
	 */
	public String				NAM_RIT_KAIGO;
	
	/**
	 * フィールド名：介護保険料率(従業員)。
	 */
	public String				NAM_RITK_KAIGO;
	
	/**
	 * フィールド名：厚生年金保険料率(事業主)。
	 */
	public String				NAM_RIT_KOSEI;
	
	/**
	 * フィールド名：厚生年金保険料率(従業員)。
	 */
	public String				NAM_RITK_KOSEI;
	
	/**
	 * フィールド名：子ども子育て拠出金率(事業主)。
	 */
	public String				NAM_RIT_KOSEI_3;
	
	/**
	 * フィールド名：子ども子育て拠出金率(従業員)。
	 */
	public String				NAM_RITK_KOSEI_3;
	
	/**
	 * フィールド名：子ども子育て拠出金計算区分。
	 */
	public String				NAM_KOSEI3_KBN;
	
	/**
	 * フィールド名：基金区分。
	 */
	public String				NAM_KIKIN_KBN;
	
	/**
	 * フィールド名：基金保険料率(事業主)。
	 */
	public String				NAM_RIT_KIKIN;
	
	/**
	 * フィールド名：基金保険料率(従業員)。
	 */
	public String				NAM_RITK_KIKIN;
	
	/**
	 * フィールド名：基金保険料率3(事業主)。
	 */
	public String				NAM_RIT_KIKIN_3;
	
	/**
	 * フィールド名：基金保険料率3(従業員)。
	 */
	public String				NAM_RITK_KIKIN_3;
	
	/**
	 * フィールド名：社保符号。
	 */
	public String				NAM_SYAHO_FUGO;
	
	/**
	 * フィールド名：社保記号。
	 */
	public String				NAM_SYAHO_KIGO;
	
	/**
	 * フィールド名：社保番号。
	 */
	public String				NAM_SYAHO_BANGO;
	
	/**
	 * フィールド名：健保事業所番号。
	 */
	public String				NAM_KENPO_JI_NO;
	
	/**
	 * フィールド名：基金事業所番号。
	 */
	public String				NAM_KIKIN_JI_NO;
	
	/**
	 * フィールド名：会社取引銀行。
	 */
	public String				NAM_KAI_BANK;
	
	/**
	 * フィールド名：サーバー設定。
	 */
	public String				NAM_SERVER;
	
	/**
	 * 文字数：事業所コード。
	 */
	public int					LEN_J_CODE;
	
	/**
	 * 文字数：会社名。
	 */
	public int					LEN_KAI_MEI;
	
	/**
	 * 文字数：会社名カナ。
	 */
	public int					LEN_KAI_FURI;
	
	/**
	 * 文字数：事業主名。
	 */
	public int					LEN_K_JIGYO_NUSI;
	
	/**
	 * 文字数：郵便番号。
	 */
	public int					LEN_KAI_YUBIN;
	
	/**
	 * 文字数：住所。
	 */
	public int					LEN_KAI_JYUSYO;
	
	/**
	 * 文字数：電話番号。
	 */
	public int					LEN_KAI_TEL;
	
	/**
	 * 文字数：FAX番号。
	 */
	public int					LEN_KAI_FAX;
	
	/**
	 * 文字数：所定労働日数。
	 */
	public int					LEN_RODOU_BI;
	
	/**
	 * 文字数：所定労働時間。
	 */
	public int					LEN_ROUDOU_JI;
	
	/**
	 * 文字数：所定労働時間1。
	 */
	public int					LEN_ROUDOU_JI_1;
	
	/**
	 * 文字数：残業率。
	 */
	public int					LEN_ZA_RITU;
	
	/**
	 * 文字数：休日率。
	 */
	public int					LEN_KS_RITU;
	
	/**
	 * 文字数：深夜率。
	 */
	public int					LEN_SN_RITU;
	
	/**
	 * 文字数：残業端数区分。
	 */
	public int					LEN_ZAN_TAN_KBN;
	
	/**
	 * 文字数：雇用保険料率(事業主)。
	 */
	public int					LEN_RIT_KOYOU;
	
	/**
	 * 文字数：雇用保険料率(従業員)。
	 */
	public int					LEN_RITK_KOYOU;
	
	/**
	 * 文字数：健康保険料率(事業主)。
	 */
	public int					LEN_RIT_KENPO;
	
	/**
	 * 文字数：健康保険料率(従業員)。
	 */
	public int					LEN_RITK_KENPO;
	
	/**
	 * 文字数：介護保険料率(事業主)。
	 */
	public int					LEN_RIT_KAIGO;
	
	/**
	 * 文字数：介護保険料率(従業員)。
	 */
	public int					LEN_RITK_KAIGO;
	
	/**
	 * 文字数：厚生年金保険料率(事業主)。
	 */
	public int					LEN_RIT_KOSEI;
	
	/**
	 * 文字数：厚生年金保険料率(従業員)。
	 */
	public int					LEN_RITK_KOSEI;
	
	/**
	 * 文字数：子ども子育て拠出金率(事業主)。
	 */
	public int					LEN_RIT_KOSEI_3;
	
	/**
	 * 文字数：子ども子育て拠出金率(従業員)。
	 */
	public int					LEN_RITK_KOSEI_3;
	
	/**
	 * 文字数：子ども子育て拠出金計算区分。
	 */
	public int					LEN_KOSEI3_KBN;
	
	/**
	 * 文字数：基金保険料率(事業主)。
	 */
	public int					LEN_RIT_KIKIN;
	
	/**
	 * 文字数：基金保険料率(従業員)。
	 */
	public int					LEN_RITK_KIKIN;
	
	/**
	 * 文字数：基金保険料率3(事業主)。
	 */
	public int					LEN_RIT_KIKIN_3;
	
	/**
	 * 文字数：基金保険料率3(従業員)。
	 */
	public int					LEN_RITK_KIKIN_3;
	
	/**
	 * 文字数：社保符号。
	 */
	public int					LEN_SYAHO_FUGO;
	
	/**
	 * 文字数：社保記号。
	 */
	public int					LEN_SYAHO_KIGO;
	
	/**
	 * 文字数：社保番号。
	 */
	public int					LEN_SYAHO_BANGO;
	
	/**
	 * 文字数：健保事業所番号。
	 */
	public int					LEN_KENPO_JI_NO;
	
	/**
	 * 文字数：基金事業所番号。
	 */
	public int					LEN_KIKIN_JI_NO;
	
	/**
	 * 文字数：会社取引銀行。
	 */
	public int					LEN_KAI_BANK;
	
	/**
	 * 文字数：サーバー設定。
	 */
	public int					LEN_SERVER;
	
	/**
	 * 事業所コード。
	 */
	private String				txtJCode;
	
	/**
	 * 会社名。
	 */
	private String				txtKaiMei;
	
	/**
	 * 会社名カナ。
	 */
	private String				txtKaiFuri;
	
	/**
	 * 事業主名。
	 */
	private String				txtKJigyoNusi;
	
	/**
	 * 郵便番号。
	 */
	private String				txtKaiYubin;
	
	/**
	 * 住所。
	 */
	private String				txtKaiJyusyo;
	
	/**
	 * 電話番号。
	 */
	private String				txtKaiTel;
	
	/**
	 * FAX番号。
	 */
	private String				txtKaiFax;
	
	/**
	 * 所定労働日数。
	 */
	private String				txtRodouBi;
	
	/**
	 * 所定労働時間。
	 */
	private String				txtRoudouJi;
	
	/**
	 * 所定労働時間1。
	 */
	private String				txtRoudouJi1;
	
	/**
	 * 残業率。
	 */
	private String				txtZaRitu;
	
	/**
	 * 休日率。
	 */
	private String				txtKsRitu;
	
	/**
	 * 深夜率。
	 */
	private String				txtSnRitu;
	
	/**
	 * 残業端数区分。
	 */
	private String				txtZanTanKbn;
	
	/**
	 * 雇用保険料率(事業主)。
	 */
	private String				txtRitKoyou;
	
	/**
	 * 雇用保険料率(従業員)。
	 */
	private String				txtRitKKoyou;
	
	/**
	 * 健康保険料率(事業主)。
	 */
	private String				txtRitKenpo;
	
	/**
	 * 健康保険料率(従業員)。
	 */
	private String				txtRitKKenpo;
	
	/**
	 * 介護保険料率(事業主)。
	 */
	private String				txtRitKaigo;
	
	/**
	 * 介護保険料率(従業員)。
	 */
	private String				txtRitKKaigo;
	
	/**
	 * 厚生年金保険料率(事業主)。
	 */
	private String				txtRitKosei;
	
	/**
	 * 厚生年金保険料率(従業員)。
	 */
	private String				txtRitKKosei;
	
	/**
	 * 子ども子育て拠出金率(事業主)。
	 */
	private String				txtRitKosei3;
	
	/**
	 * 子ども子育て拠出金率(従業員)。
	 */
	private String				txtRitKKosei3;
	
	/**
	 * 子ども子育て拠出金計算区分。
	 */
	private String				txtKosei3Kbn;
	
	/**
	 * 基金区分。
	 */
	private String				pltKikinKbn;
	
	/**
	 * 基金保険料率(事業主)。
	 */
	private String				txtRitKikin;
	
	/**
	 * 基金保険料率(従業員)。
	 */
	private String				txtRitKKikin;
	
	/**
	 * 基金保険料率3(事業主)。
	 */
	private String				txtRitKikin3;
	
	/**
	 * 基金保険料率3(従業員)。
	 */
	private String				txtRitKKikin3;
	
	/**
	 * 社保符号。
	 */
	private String				txtSyahoFugo;
	
	/**
	 * 社保記号。
	 */
	private String				txtSyahoKigo;
	
	/**
	 * 社保番号。
	 */
	private String				txtSyahoBango;
	
	/**
	 * 健保事業所番号。
	 */
	private String				txtKenpoJiNo;
	
	/**
	 * 基金事業所番号。
	 */
	private String				txtKikinJiNo;
	
	/**
	 * 会社取引銀行。
	 */
	private String				txtKaiBank;
	
	/**
	 * サーバー設定。
	 */
	private String				txtServer;
	
	/**
	 * 画面モード(0：新規、1：参照、2：編集)。
	 */
	private int					mode;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public KaisyaMasterCardVo() {
		setViewPath(getClassName());
		// The fund-type pulldown starts with zero rows until a caller fills it.
		aryPltKikinKbn = new String[0][];
		// Because setDefaultValues runs here, a fresh instance already holds new-record values:
		// empty text, "0" in each numeric field, fund type "0" and mode 0.
		setDefaultValues();
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "事業所マスタ保守";
		// This card uses the same menu key as the other card screens.
		createAryMenu("S2910");
	}
	
	@Override
	protected void setFieldsName() {
		// validate passes these labels with each check and reads the LEN_ limits set below. Both
		// must be assigned before validate runs; until then every limit is the int default 0 and
		// every label is null.
		NAM_J_CODE = "事業所コード";
		NAM_KAI_MEI = "会社名";
		NAM_KAI_FURI = "会社名カナ";
		NAM_K_JIGYO_NUSI = "事業主名";
		NAM_KAI_YUBIN = "郵便番号";
		NAM_KAI_JYUSYO = "住所";
		NAM_KAI_TEL = "電話番号";
		NAM_KAI_FAX = "FAX番号";
		NAM_RODOU_BI = "所定労働日数";
		NAM_ROUDOU_JI = "所定労働時間";
		NAM_ROUDOU_JI_1 = "所定労働時間1";
		NAM_ZA_RITU = "残業率";
		NAM_KS_RITU = "休日率";
		NAM_SN_RITU = "深夜率";
		NAM_ZAN_TAN_KBN = "残業端数区分";
		// Each rate has an employer label and an employee label, matching the paired fields and
		// parameters.
		NAM_RIT_KOYOU = "雇用保険料率(事業主)";
		NAM_RITK_KOYOU = "雇用保険料率(従業員)";
		NAM_RIT_KENPO = "健康保険料率(事業主)";
		NAM_RITK_KENPO = "健康保険料率(従業員)";
		NAM_RIT_KAIGO = "介護保険料率(事業主)";
		NAM_RITK_KAIGO = "介護保険料率(従業員)";
		NAM_RIT_KOSEI = "厚生年金保険料率(事業主)";
		NAM_RITK_KOSEI = "厚生年金保険料率(従業員)";
		NAM_RIT_KOSEI_3 = "子ども子育て拠出金率(事業主)";
		NAM_RITK_KOSEI_3 = "子ども子育て拠出金率(従業員)";
		NAM_KOSEI3_KBN = "子ども子育て拠出金計算区分";
		NAM_KIKIN_KBN = "基金区分";
		NAM_RIT_KIKIN = "基金保険料率(事業主)";
		NAM_RITK_KIKIN = "基金保険料率(従業員)";
		NAM_RIT_KIKIN_3 = "基金保険料率3(事業主)";
		NAM_RITK_KIKIN_3 = "基金保険料率3(従業員)";
		NAM_SYAHO_FUGO = "社保符号";
		NAM_SYAHO_KIGO = "社保記号";
		NAM_SYAHO_BANGO = "社保番号";
		NAM_KENPO_JI_NO = "健保事業所番号";
		NAM_KIKIN_JI_NO = "基金事業所番号";
		NAM_KAI_BANK = "会社取引銀行";
		NAM_SERVER = "サーバー設定";
		// Office code and postal code allow 10 characters, the company, kana, owner and bank names
		// allow 100, and the address and server setting allow 200.
		LEN_J_CODE = 10;
		LEN_KAI_MEI = 100;
		LEN_KAI_FURI = 100;
		LEN_K_JIGYO_NUSI = 100;
		LEN_KAI_YUBIN = 10;
		LEN_KAI_JYUSYO = 200;
		LEN_KAI_TEL = 20;
		LEN_KAI_FAX = 20;
		// Working days and the three premium rates allow 3 characters, so a rate of 125 fits and
		// 1250 does not. The two working-hour fields allow 5 characters.
		LEN_RODOU_BI = 3;
		LEN_ROUDOU_JI = 5;
		LEN_ROUDOU_JI_1 = 5;
		LEN_ZA_RITU = 3;
		LEN_KS_RITU = 3;
		LEN_SN_RITU = 3;
		LEN_ZAN_TAN_KBN = 10;
		// Each insurance, contribution and fund rate allows 10 characters including any decimal
		// point, so text such as 0.0915 (6 characters) fits.
		LEN_RIT_KOYOU = 10;
		LEN_RITK_KOYOU = 10;
		LEN_RIT_KENPO = 10;
		LEN_RITK_KENPO = 10;
		LEN_RIT_KAIGO = 10;
		LEN_RITK_KAIGO = 10;
		LEN_RIT_KOSEI = 10;
		LEN_RITK_KOSEI = 10;
		LEN_RIT_KOSEI_3 = 10;
		LEN_RITK_KOSEI_3 = 10;
		LEN_KOSEI3_KBN = 10;
		LEN_RIT_KIKIN = 10;
		LEN_RITK_KIKIN = 10;
		LEN_RIT_KIKIN_3 = 10;
		LEN_RITK_KIKIN_3 = 10;
		// The social insurance sign, symbol and number and the two office numbers allow 20
		// characters each.
		LEN_SYAHO_FUGO = 20;
		LEN_SYAHO_KIGO = 20;
		LEN_SYAHO_BANGO = 20;
		LEN_KENPO_JI_NO = 20;
		LEN_KIKIN_JI_NO = 20;
		LEN_KAI_BANK = 100;
		LEN_SERVER = 200;
	}
	
	/**
	 * 新規登録用の初期値を設定する(文字項目は空、数値項目は0、基金区分は未加入)。<br>
	 */
	public void setDefaultValues() {
		// Text fields start empty. Fields with no required check in validate can stay that way and
		// are saved as empty strings.
		txtJCode = "";
		txtKaiMei = "";
		txtKaiFuri = "";
		txtKJigyoNusi = "";
		txtKaiYubin = "";
		txtKaiJyusyo = "";
		txtKaiTel = "";
		txtKaiFax = "";
		// Numeric fields start as the text "0", so a new record saved without edits stores zero in
		// every count and rate.
		txtRodouBi = "0";
		txtRoudouJi = "0";
		txtRoudouJi1 = "0";
		txtZaRitu = "0";
		txtKsRitu = "0";
		txtSnRitu = "0";
		// The overtime rounding class starts empty, not "0", because it is handled as text:
		// validate applies checkCode and checkLength to it, and setDtoFields copies it as a
		// string.
		txtZanTanKbn = "";
		txtRitKoyou = "0";
		txtRitKKoyou = "0";
		txtRitKenpo = "0";
		txtRitKKenpo = "0";
		txtRitKaigo = "0";
		txtRitKKaigo = "0";
		txtRitKosei = "0";
		txtRitKKosei = "0";
		txtRitKosei3 = "0";
		txtRitKKosei3 = "0";
		// The contribution calculation class is also text and starts empty, like the rounding
		// class.
		txtKosei3Kbn = "";
		pltKikinKbn = "0";
		txtRitKikin = "0";
		txtRitKKikin = "0";
		txtRitKikin3 = "0";
		txtRitKKikin3 = "0";
		txtSyahoFugo = "";
		txtSyahoKigo = "";
		txtSyahoBango = "";
		txtKenpoJiNo = "";
		txtKikinJiNo = "";
		txtKaiBank = "";
		txtServer = "";
		// Resetting the mode here means calling setDefaultValues again on a used instance also
		// returns the screen to new-entry mode.
		mode = 0;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		// Every field is overwritten from the request. getParameter returns null for a name the
		// request did not send, so a missing input becomes null rather than keeping its default.
		txtJCode = request.getParameter(PRM_TXT_J_CODE);
		txtKaiMei = request.getParameter(PRM_TXT_KAI_MEI);
		txtKaiFuri = request.getParameter(PRM_TXT_KAI_FURI);
		txtKJigyoNusi = request.getParameter(PRM_TXT_K_JIGYO_NUSI);
		txtKaiYubin = request.getParameter(PRM_TXT_KAI_YUBIN);
		txtKaiJyusyo = request.getParameter(PRM_TXT_KAI_JYUSYO);
		txtKaiTel = request.getParameter(PRM_TXT_KAI_TEL);
		txtKaiFax = request.getParameter(PRM_TXT_KAI_FAX);
		// Numeric inputs are stored as the raw request text; trimming happens only in
		// getDoubleParam for the rate fields.
		txtRodouBi = request.getParameter(PRM_TXT_RODOU_BI);
		txtRoudouJi = request.getParameter(PRM_TXT_ROUDOU_JI);
		txtRoudouJi1 = request.getParameter(PRM_TXT_ROUDOU_JI_1);
		txtZaRitu = request.getParameter(PRM_TXT_ZA_RITU);
		txtKsRitu = request.getParameter(PRM_TXT_KS_RITU);
		txtSnRitu = request.getParameter(PRM_TXT_SN_RITU);
		txtZanTanKbn = request.getParameter(PRM_TXT_ZAN_TAN_KBN);
		txtRitKoyou = request.getParameter(PRM_TXT_RIT_KOYOU);
		txtRitKKoyou = request.getParameter(PRM_TXT_RITK_KOYOU);
		txtRitKenpo = request.getParameter(PRM_TXT_RIT_KENPO);
		txtRitKKenpo = request.getParameter(PRM_TXT_RITK_KENPO);
		txtRitKaigo = request.getParameter(PRM_TXT_RIT_KAIGO);
		txtRitKKaigo = request.getParameter(PRM_TXT_RITK_KAIGO);
		txtRitKosei = request.getParameter(PRM_TXT_RIT_KOSEI);
		txtRitKKosei = request.getParameter(PRM_TXT_RITK_KOSEI);
		txtRitKosei3 = request.getParameter(PRM_TXT_RIT_KOSEI_3);
		txtRitKKosei3 = request.getParameter(PRM_TXT_RITK_KOSEI_3);
		txtKosei3Kbn = request.getParameter(PRM_TXT_KOSEI3_KBN);
		// The fund type comes from the pulldown; validate applies no check to it.
		pltKikinKbn = request.getParameter(PRM_PLT_KIKIN_KBN);
		txtRitKikin = request.getParameter(PRM_TXT_RIT_KIKIN);
		txtRitKKikin = request.getParameter(PRM_TXT_RITK_KIKIN);
		txtRitKikin3 = request.getParameter(PRM_TXT_RIT_KIKIN_3);
		txtRitKKikin3 = request.getParameter(PRM_TXT_RITK_KIKIN_3);
		txtSyahoFugo = request.getParameter(PRM_TXT_SYAHO_FUGO);
		txtSyahoKigo = request.getParameter(PRM_TXT_SYAHO_KIGO);
		txtSyahoBango = request.getParameter(PRM_TXT_SYAHO_BANGO);
		txtKenpoJiNo = request.getParameter(PRM_TXT_KENPO_JI_NO);
		txtKikinJiNo = request.getParameter(PRM_TXT_KIKIN_JI_NO);
		txtKaiBank = request.getParameter(PRM_TXT_KAI_BANK);
		// The server setting is free text limited to 200 characters.
		txtServer = request.getParameter(PRM_TXT_SERVER);
	}
	
	/**
	 * 入力内容を確認する。<br>
	 * @throws MospException 入力内容に誤りがある場合
	 */
	public void validate() throws MospException {
		startValidation();
		// The office code and the company name are the only required fields. The code must also
		// pass checkCode and stay within 10 characters.
		checkRequired(txtJCode, NAM_J_CODE, PRM_TXT_J_CODE);
		checkCode(txtJCode, NAM_J_CODE, PRM_TXT_J_CODE);
		checkLength(txtJCode, LEN_J_CODE, NAM_J_CODE, PRM_TXT_J_CODE);
		checkRequired(txtKaiMei, NAM_KAI_MEI, PRM_TXT_KAI_MEI);
		checkLength(txtKaiMei, LEN_KAI_MEI, NAM_KAI_MEI, PRM_TXT_KAI_MEI);
		// The kana name and the owner name get only a length check.
		checkLength(txtKaiFuri, LEN_KAI_FURI, NAM_KAI_FURI, PRM_TXT_KAI_FURI);
		checkLength(txtKJigyoNusi, LEN_K_JIGYO_NUSI, NAM_K_JIGYO_NUSI, PRM_TXT_K_JIGYO_NUSI);
		// Postal code, telephone and fax each get checkCode and a length check but no required
		// check.
		checkCode(txtKaiYubin, NAM_KAI_YUBIN, PRM_TXT_KAI_YUBIN);
		checkLength(txtKaiYubin, LEN_KAI_YUBIN, NAM_KAI_YUBIN, PRM_TXT_KAI_YUBIN);
		checkLength(txtKaiJyusyo, LEN_KAI_JYUSYO, NAM_KAI_JYUSYO, PRM_TXT_KAI_JYUSYO);
		checkCode(txtKaiTel, NAM_KAI_TEL, PRM_TXT_KAI_TEL);
		checkLength(txtKaiTel, LEN_KAI_TEL, NAM_KAI_TEL, PRM_TXT_KAI_TEL);
		checkCode(txtKaiFax, NAM_KAI_FAX, PRM_TXT_KAI_FAX);
		checkLength(txtKaiFax, LEN_KAI_FAX, NAM_KAI_FAX, PRM_TXT_KAI_FAX);
		// The fields checked with checkNumber are exactly the six that setDtoFields converts with
		// getIntParam: working days, the two working-hour fields and the three premium rates. With
		// the 3-character limit, 365 working days fits and 1000 does not.
		checkNumber(txtRodouBi, NAM_RODOU_BI, PRM_TXT_RODOU_BI);
		checkLength(txtRodouBi, LEN_RODOU_BI, NAM_RODOU_BI, PRM_TXT_RODOU_BI);
		checkNumber(txtRoudouJi, NAM_ROUDOU_JI, PRM_TXT_ROUDOU_JI);
		checkLength(txtRoudouJi, LEN_ROUDOU_JI, NAM_ROUDOU_JI, PRM_TXT_ROUDOU_JI);
		checkNumber(txtRoudouJi1, NAM_ROUDOU_JI_1, PRM_TXT_ROUDOU_JI_1);
		checkLength(txtRoudouJi1, LEN_ROUDOU_JI_1, NAM_ROUDOU_JI_1, PRM_TXT_ROUDOU_JI_1);
		checkNumber(txtZaRitu, NAM_ZA_RITU, PRM_TXT_ZA_RITU);
		checkLength(txtZaRitu, LEN_ZA_RITU, NAM_ZA_RITU, PRM_TXT_ZA_RITU);
		checkNumber(txtKsRitu, NAM_KS_RITU, PRM_TXT_KS_RITU);
		checkLength(txtKsRitu, LEN_KS_RITU, NAM_KS_RITU, PRM_TXT_KS_RITU);
		checkNumber(txtSnRitu, NAM_SN_RITU, PRM_TXT_SN_RITU);
		checkLength(txtSnRitu, LEN_SN_RITU, NAM_SN_RITU, PRM_TXT_SN_RITU);
		// The overtime rounding class is checked as a code, not as a number, which matches its
		// string handling in setDtoFields.
		checkCode(txtZanTanKbn, NAM_ZAN_TAN_KBN, PRM_TXT_ZAN_TAN_KBN);
		checkLength(txtZanTanKbn, LEN_ZAN_TAN_KBN, NAM_ZAN_TAN_KBN, PRM_TXT_ZAN_TAN_KBN);
		// The fields checked with checkNumeric are exactly the fourteen rates that setDtoFields
		// converts with getDoubleParam.
		checkNumeric(txtRitKoyou, NAM_RIT_KOYOU, PRM_TXT_RIT_KOYOU);
		checkLength(txtRitKoyou, LEN_RIT_KOYOU, NAM_RIT_KOYOU, PRM_TXT_RIT_KOYOU);
		checkNumeric(txtRitKKoyou, NAM_RITK_KOYOU, PRM_TXT_RITK_KOYOU);
		checkLength(txtRitKKoyou, LEN_RITK_KOYOU, NAM_RITK_KOYOU, PRM_TXT_RITK_KOYOU);
		checkNumeric(txtRitKenpo, NAM_RIT_KENPO, PRM_TXT_RIT_KENPO);
		checkLength(txtRitKenpo, LEN_RIT_KENPO, NAM_RIT_KENPO, PRM_TXT_RIT_KENPO);
		checkNumeric(txtRitKKenpo, NAM_RITK_KENPO, PRM_TXT_RITK_KENPO);
		checkLength(txtRitKKenpo, LEN_RITK_KENPO, NAM_RITK_KENPO, PRM_TXT_RITK_KENPO);
		checkNumeric(txtRitKaigo, NAM_RIT_KAIGO, PRM_TXT_RIT_KAIGO);
		checkLength(txtRitKaigo, LEN_RIT_KAIGO, NAM_RIT_KAIGO, PRM_TXT_RIT_KAIGO);
		checkNumeric(txtRitKKaigo, NAM_RITK_KAIGO, PRM_TXT_RITK_KAIGO);
		checkLength(txtRitKKaigo, LEN_RITK_KAIGO, NAM_RITK_KAIGO, PRM_TXT_RITK_KAIGO);
		checkNumeric(txtRitKosei, NAM_RIT_KOSEI, PRM_TXT_RIT_KOSEI);
		checkLength(txtRitKosei, LEN_RIT_KOSEI, NAM_RIT_KOSEI, PRM_TXT_RIT_KOSEI);
		checkNumeric(txtRitKKosei, NAM_RITK_KOSEI, PRM_TXT_RITK_KOSEI);
		checkLength(txtRitKKosei, LEN_RITK_KOSEI, NAM_RITK_KOSEI, PRM_TXT_RITK_KOSEI);
		checkNumeric(txtRitKosei3, NAM_RIT_KOSEI_3, PRM_TXT_RIT_KOSEI_3);
		checkLength(txtRitKosei3, LEN_RIT_KOSEI_3, NAM_RIT_KOSEI_3, PRM_TXT_RIT_KOSEI_3);
		checkNumeric(txtRitKKosei3, NAM_RITK_KOSEI_3, PRM_TXT_RITK_KOSEI_3);
		checkLength(txtRitKKosei3, LEN_RITK_KOSEI_3, NAM_RITK_KOSEI_3, PRM_TXT_RITK_KOSEI_3);
		// The contribution calculation class sits among the rates but is checked as a code and
		// saved as text.
		checkCode(txtKosei3Kbn, NAM_KOSEI3_KBN, PRM_TXT_KOSEI3_KBN);
		checkLength(txtKosei3Kbn, LEN_KOSEI3_KBN, NAM_KOSEI3_KBN, PRM_TXT_KOSEI3_KBN);
		checkNumeric(txtRitKikin, NAM_RIT_KIKIN, PRM_TXT_RIT_KIKIN);
		checkLength(txtRitKikin, LEN_RIT_KIKIN, NAM_RIT_KIKIN, PRM_TXT_RIT_KIKIN);
		checkNumeric(txtRitKKikin, NAM_RITK_KIKIN, PRM_TXT_RITK_KIKIN);
		checkLength(txtRitKKikin, LEN_RITK_KIKIN, NAM_RITK_KIKIN, PRM_TXT_RITK_KIKIN);
		checkNumeric(txtRitKikin3, NAM_RIT_KIKIN_3, PRM_TXT_RIT_KIKIN_3);
		checkLength(txtRitKikin3, LEN_RIT_KIKIN_3, NAM_RIT_KIKIN_3, PRM_TXT_RIT_KIKIN_3);
		checkNumeric(txtRitKKikin3, NAM_RITK_KIKIN_3, PRM_TXT_RITK_KIKIN_3);
		checkLength(txtRitKKikin3, LEN_RITK_KIKIN_3, NAM_RITK_KIKIN_3, PRM_TXT_RITK_KIKIN_3);
		// The social insurance sign and symbol get only a length check. The social insurance
		// number and the two office numbers below also go through checkCode.
		checkLength(txtSyahoFugo, LEN_SYAHO_FUGO, NAM_SYAHO_FUGO, PRM_TXT_SYAHO_FUGO);
		checkLength(txtSyahoKigo, LEN_SYAHO_KIGO, NAM_SYAHO_KIGO, PRM_TXT_SYAHO_KIGO);
		checkCode(txtSyahoBango, NAM_SYAHO_BANGO, PRM_TXT_SYAHO_BANGO);
		checkLength(txtSyahoBango, LEN_SYAHO_BANGO, NAM_SYAHO_BANGO, PRM_TXT_SYAHO_BANGO);
		checkCode(txtKenpoJiNo, NAM_KENPO_JI_NO, PRM_TXT_KENPO_JI_NO);
		checkLength(txtKenpoJiNo, LEN_KENPO_JI_NO, NAM_KENPO_JI_NO, PRM_TXT_KENPO_JI_NO);
		checkCode(txtKikinJiNo, NAM_KIKIN_JI_NO, PRM_TXT_KIKIN_JI_NO);
		checkLength(txtKikinJiNo, LEN_KIKIN_JI_NO, NAM_KIKIN_JI_NO, PRM_TXT_KIKIN_JI_NO);
		// The bank and the server setting get only length checks.
		checkLength(txtKaiBank, LEN_KAI_BANK, NAM_KAI_BANK, PRM_TXT_KAI_BANK);
		checkLength(txtServer, LEN_SERVER, NAM_SERVER, PRM_TXT_SERVER);
		endValidation();
	}
	
	/**
	 * 事業所情報を画面項目に設定する。<br>
	 * @param dto 事業所情報
	 */
	public void setFields(MKaisyaDto dto) {
		// The office code is read from the DTO's id; setDtoFields writes it back through setId.
		txtJCode = dto.getId();
		txtKaiMei = dto.getKaiMei();
		txtKaiFuri = dto.getKaiFuri();
		txtKJigyoNusi = dto.getKJigyoNusi();
		txtKaiYubin = dto.getKaiYubin();
		txtKaiJyusyo = dto.getKaiJyusyo();
		txtKaiTel = dto.getKaiTel();
		txtKaiFax = dto.getKaiFax();
		// Numbers become text through String.valueOf, so the screen shows the DTO's values in
		// Java's default number format. setDtoFields parses that text back to numbers.
		txtRodouBi = String.valueOf(dto.getRodouBi());
		txtRoudouJi = String.valueOf(dto.getRoudouJi());
		txtRoudouJi1 = String.valueOf(dto.getRoudouJi1());
		txtZaRitu = String.valueOf(dto.getZaRitu());
		txtKsRitu = String.valueOf(dto.getKsRitu());
		txtSnRitu = String.valueOf(dto.getSnRitu());
		// Text values are copied unchanged and may be null; setDtoFields turns any null into an
		// empty string. The mode is not touched here.
		txtZanTanKbn = dto.getZanTanKbn();
		txtRitKoyou = String.valueOf(dto.getRitKoyou());
		txtRitKKoyou = String.valueOf(dto.getRitKKoyou());
		txtRitKenpo = String.valueOf(dto.getRitKenpo());
		txtRitKKenpo = String.valueOf(dto.getRitKKenpo());
		txtRitKaigo = String.valueOf(dto.getRitKaigo());
		txtRitKKaigo = String.valueOf(dto.getRitKKaigo());
		txtRitKosei = String.valueOf(dto.getRitKosei());
		txtRitKKosei = String.valueOf(dto.getRitKKosei());
		txtRitKosei3 = String.valueOf(dto.getRitKosei3());
		txtRitKKosei3 = String.valueOf(dto.getRitKKosei3());
		txtKosei3Kbn = dto.getKosei3Kbn();
		// The stored fund type replaces the "0" default, so the pulldown shows the record's own
		// value.
		pltKikinKbn = dto.getKikinKbn();
		txtRitKikin = String.valueOf(dto.getRitKikin());
		txtRitKKikin = String.valueOf(dto.getRitKKikin());
		txtRitKikin3 = String.valueOf(dto.getRitKikin3());
		txtRitKKikin3 = String.valueOf(dto.getRitKKikin3());
		txtSyahoFugo = dto.getSyahoFugo();
		txtSyahoKigo = dto.getSyahoKigo();
		txtSyahoBango = dto.getSyahoBango();
		txtKenpoJiNo = dto.getKenpoJiNo();
		txtKikinJiNo = dto.getKikinJiNo();
		txtKaiBank = dto.getKaiBank();
		txtServer = dto.getServer();
	}
	
	/**
	 * 画面項目を事業所情報に設定する(数値項目の空欄は0)。<br>
	 * @param dto 事業所情報
	 */
	public void setDtoFields(MKaisyaDto dto) {
		// Each text field maps null to an empty string, so an input missing from the request is
		// saved as "" rather than null.
		dto.setId(txtJCode == null ? "" : txtJCode);
		dto.setKaiMei(txtKaiMei == null ? "" : txtKaiMei);
		dto.setKaiFuri(txtKaiFuri == null ? "" : txtKaiFuri);
		dto.setKJigyoNusi(txtKJigyoNusi == null ? "" : txtKJigyoNusi);
		dto.setKaiYubin(txtKaiYubin == null ? "" : txtKaiYubin);
		dto.setKaiJyusyo(txtKaiJyusyo == null ? "" : txtKaiJyusyo);
		dto.setKaiTel(txtKaiTel == null ? "" : txtKaiTel);
		dto.setKaiFax(txtKaiFax == null ? "" : txtKaiFax);
		// Integer fields go through the inherited getIntParam; only the six fields checked with
		// checkNumber take this path.
		dto.setRodouBi(getIntParam(txtRodouBi));
		dto.setRoudouJi(getIntParam(txtRoudouJi));
		dto.setRoudouJi1(getIntParam(txtRoudouJi1));
		dto.setZaRitu(getIntParam(txtZaRitu));
		dto.setKsRitu(getIntParam(txtKsRitu));
		dto.setSnRitu(getIntParam(txtSnRitu));
		dto.setZanTanKbn(txtZanTanKbn == null ? "" : txtZanTanKbn);
		// Rate fields go through getDoubleParam, so blank or unparseable text is saved as 0 and
		// the save does not fail.
		dto.setRitKoyou(getDoubleParam(txtRitKoyou));
		dto.setRitKKoyou(getDoubleParam(txtRitKKoyou));
		dto.setRitKenpo(getDoubleParam(txtRitKenpo));
		dto.setRitKKenpo(getDoubleParam(txtRitKKenpo));
		dto.setRitKaigo(getDoubleParam(txtRitKaigo));
		dto.setRitKKaigo(getDoubleParam(txtRitKKaigo));
		dto.setRitKosei(getDoubleParam(txtRitKosei));
		dto.setRitKKosei(getDoubleParam(txtRitKKosei));
		dto.setRitKosei3(getDoubleParam(txtRitKosei3));
		dto.setRitKKosei3(getDoubleParam(txtRitKKosei3));
		dto.setKosei3Kbn(txtKosei3Kbn == null ? "" : txtKosei3Kbn);
		// The fund type follows the same null-to-empty rule as the text fields, although its
		// default is "0".
		dto.setKikinKbn(pltKikinKbn == null ? "" : pltKikinKbn);
		dto.setRitKikin(getDoubleParam(txtRitKikin));
		dto.setRitKKikin(getDoubleParam(txtRitKKikin));
		dto.setRitKikin3(getDoubleParam(txtRitKikin3));
		dto.setRitKKikin3(getDoubleParam(txtRitKKikin3));
		dto.setSyahoFugo(txtSyahoFugo == null ? "" : txtSyahoFugo);
		dto.setSyahoKigo(txtSyahoKigo == null ? "" : txtSyahoKigo);
		dto.setSyahoBango(txtSyahoBango == null ? "" : txtSyahoBango);
		dto.setKenpoJiNo(txtKenpoJiNo == null ? "" : txtKenpoJiNo);
		dto.setKikinJiNo(txtKikinJiNo == null ? "" : txtKikinJiNo);
		dto.setKaiBank(txtKaiBank == null ? "" : txtKaiBank);
		dto.setServer(txtServer == null ? "" : txtServer);
	}
	
	/**
	 * パラメータを実数に変換する。<br>
	 * @param param パラメータ
	 * @return 実数(空欄、数値でない場合は0)
	 */
	private double getDoubleParam(String param) {
		try {
			// Trimming first lets " 9.15 " parse as 9.15. A null param makes trim throw
			// NullPointerException, and blank or non-numeric text makes parseDouble throw
			// NumberFormatException. Both are RuntimeExceptions, so each of these cases returns 0.
			return Double.parseDouble(param.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
	
	/**
	 * 事業所コードを取得する。<br>
	 * @return 事業所コード
	 */
	public String getTxtJCode() {
		// The text fields have getters only. Their values come in through setParams, setFields or
		// setDefaultValues.
		return txtJCode;
	}
	
	/**
	 * 会社名を取得する。<br>
	 * @return 会社名
	 */
	public String getTxtKaiMei() {
		return txtKaiMei;
	}
	
	/**
	 * 会社名カナを取得する。<br>
	 * @return 会社名カナ
	 */
	public String getTxtKaiFuri() {
		return txtKaiFuri;
	}
	
	/**
	 * 事業主名を取得する。<br>
	 * @return 事業主名
	 */
	public String getTxtKJigyoNusi() {
		return txtKJigyoNusi;
	}
	
	/**
	 * 郵便番号を取得する。<br>
	 * @return 郵便番号
	 */
	public String getTxtKaiYubin() {
		return txtKaiYubin;
	}
	
	/**
	 * 住所を取得する。<br>
	 * @return 住所
	 */
	public String getTxtKaiJyusyo() {
		return txtKaiJyusyo;
	}
	
	/**
	 * 電話番号を取得する。<br>
	 * @return 電話番号
	 */
	public String getTxtKaiTel() {
		return txtKaiTel;
	}
	
	/**
	 * FAX番号を取得する。<br>
	 * @return FAX番号
	 */
	public String getTxtKaiFax() {
		return txtKaiFax;
	}
	
	/**
	 * 所定労働日数を取得する。<br>
	 * @return 所定労働日数
	 */
	public String getTxtRodouBi() {
		// Getters for numeric fields return the stored text, not a parsed number: "0" after
		// setDefaultValues, the request text after setParams, or the String.valueOf form after
		// setFields.
		return txtRodouBi;
	}
	
	/**
	 * 所定労働時間を取得する。<br>
	 * @return 所定労働時間
	 */
	public String getTxtRoudouJi() {
		return txtRoudouJi;
	}
	
	/**
	 * 所定労働時間1を取得する。<br>
	 * @return 所定労働時間1
	 */
	public String getTxtRoudouJi1() {
		return txtRoudouJi1;
	}
	
	/**
	 * 残業率を取得する。<br>
	 * @return 残業率
	 */
	public String getTxtZaRitu() {
		return txtZaRitu;
	}
	
	/**
	 * 休日率を取得する。<br>
	 * @return 休日率
	 */
	public String getTxtKsRitu() {
		return txtKsRitu;
	}
	
	/**
	 * 深夜率を取得する。<br>
	 * @return 深夜率
	 */
	public String getTxtSnRitu() {
		return txtSnRitu;
	}
	
	/**
	 * 残業端数区分を取得する。<br>
	 * @return 残業端数区分
	 */
	public String getTxtZanTanKbn() {
		return txtZanTanKbn;
	}
	
	/**
	 * 雇用保険料率(事業主)を取得する。<br>
	 * @return 雇用保険料率(事業主)
	 */
	public String getTxtRitKoyou() {
		return txtRitKoyou;
	}
	
	/**
	 * 雇用保険料率(従業員)を取得する。<br>
	 * @return 雇用保険料率(従業員)
	 */
	public String getTxtRitKKoyou() {
		return txtRitKKoyou;
	}
	
	/**
	 * 健康保険料率(事業主)を取得する。<br>
	 * @return 健康保険料率(事業主)
	 */
	public String getTxtRitKenpo() {
		return txtRitKenpo;
	}
	
	/**
	 * 健康保険料率(従業員)を取得する。<br>
	 * @return 健康保険料率(従業員)
	 */
	public String getTxtRitKKenpo() {
		return txtRitKKenpo;
	}
	
	/**
	 * 介護保険料率(事業主)を取得する。<br>
	 * @return 介護保険料率(事業主)
	 */
	public String getTxtRitKaigo() {
		return txtRitKaigo;
	}
	
	/**
	 * 介護保険料率(従業員)を取得する。<br>
	 * @return 介護保険料率(従業員)
	 */
	public String getTxtRitKKaigo() {
		return txtRitKKaigo;
	}
	
	/**
	 * 厚生年金保険料率(事業主)を取得する。<br>
	 * @return 厚生年金保険料率(事業主)
	 */
	public String getTxtRitKosei() {
		return txtRitKosei;
	}
	
	/**
	 * 厚生年金保険料率(従業員)を取得する。<br>
	 * @return 厚生年金保険料率(従業員)
	 */
	public String getTxtRitKKosei() {
		return txtRitKKosei;
	}
	
	/**
	 * 子ども子育て拠出金率(事業主)を取得する。<br>
	 * @return 子ども子育て拠出金率(事業主)
	 */
	public String getTxtRitKosei3() {
		return txtRitKosei3;
	}
	
	/**
	 * 子ども子育て拠出金率(従業員)を取得する。<br>
	 * @return 子ども子育て拠出金率(従業員)
	 */
	public String getTxtRitKKosei3() {
		return txtRitKKosei3;
	}
	
	/**
	 * 子ども子育て拠出金計算区分を取得する。<br>
	 * @return 子ども子育て拠出金計算区分
	 */
	public String getTxtKosei3Kbn() {
		return txtKosei3Kbn;
	}
	
	/**
	 * 基金区分を取得する。<br>
	 * @return 基金区分
	 */
	public String getPltKikinKbn() {
		// Returns the pulldown value as stored. It can be null after setParams if the request did
		// not send it.
		return pltKikinKbn;
	}
	
	/**
	 * 基金保険料率(事業主)を取得する。<br>
	 * @return 基金保険料率(事業主)
	 */
	public String getTxtRitKikin() {
		return txtRitKikin;
	}
	
	/**
	 * 基金保険料率(従業員)を取得する。<br>
	 * @return 基金保険料率(従業員)
	 */
	public String getTxtRitKKikin() {
		return txtRitKKikin;
	}
	
	/**
	 * 基金保険料率3(事業主)を取得する。<br>
	 * @return 基金保険料率3(事業主)
	 */
	public String getTxtRitKikin3() {
		return txtRitKikin3;
	}
	
	/**
	 * 基金保険料率3(従業員)を取得する。<br>
	 * @return 基金保険料率3(従業員)
	 */
	public String getTxtRitKKikin3() {
		return txtRitKKikin3;
	}
	
	/**
	 * 社保符号を取得する。<br>
	 * @return 社保符号
	 */
	public String getTxtSyahoFugo() {
		return txtSyahoFugo;
	}
	
	/**
	 * 社保記号を取得する。<br>
	 * @return 社保記号
	 */
	public String getTxtSyahoKigo() {
		return txtSyahoKigo;
	}
	
	/**
	 * 社保番号を取得する。<br>
	 * @return 社保番号
	 */
	public String getTxtSyahoBango() {
		return txtSyahoBango;
	}
	
	/**
	 * 健保事業所番号を取得する。<br>
	 * @return 健保事業所番号
	 */
	public String getTxtKenpoJiNo() {
		return txtKenpoJiNo;
	}
	
	/**
	 * 基金事業所番号を取得する。<br>
	 * @return 基金事業所番号
	 */
	public String getTxtKikinJiNo() {
		return txtKikinJiNo;
	}
	
	/**
	 * 会社取引銀行を取得する。<br>
	 * @return 会社取引銀行
	 */
	public String getTxtKaiBank() {
		return txtKaiBank;
	}
	
	/**
	 * サーバー設定を取得する。<br>
	 * @return サーバー設定
	 */
	public String getTxtServer() {
		// Returns the server setting exactly as entered or loaded, with no trimming.
		return txtServer;
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード(0：新規、1：参照、2：編集)
	 */
	public int getMode() {
		// setDefaultValues resets the mode to 0; setParams and setFields leave it unchanged.
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード(0：新規、1：参照、2：編集)
	 */
	public void setMode(int mode) {
		// After loading a record, the caller sets the mode here; setDefaultValues is the only
		// other method that changes it.
		this.mode = mode;
	}
	
}
