package jp.brirevik.kintai.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 職位マスタ(M_YAKUSYOKU)Dtoクラス。<br>
 * 職位コードと等級がキー。等級"0"の行は職位そのもの(等級無し)を表す。<br>
 * 各手当・控除項目は区分("0"：無、"1"：有)と単価を持つ。<br>
 */
public class MYakusyokuDto extends BaseDto {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= -2964418313830915467L;
	
	/**
	 * 職位コード。
	 */
	private String	ycode	= "";
	
	/**
	 * 職位名称。
	 */
	private String	yname	= "";
	
	/**
	 * 等級。
	 */
	private String	tokyu	= "";
	
	/**
	 * 遅刻控除区分。
	 */
	private String	tkekkin	= "";
	
	/**
	 * 欠勤控除区分。
	 */
	private String	kekkin	= "";
	
	/**
	 * 早退控除区分。
	 */
	private String	skekkin	= "";
	
	/**
	 * 遅刻時間控除区分。
	 */
	private String	tiji	= "";
	
	/**
	 * 残業手当区分。
	 */
	private String	zaji	= "";
	
	/**
	 * 休日出勤手当区分。
	 */
	private String	ksji	= "";
	
	/**
	 * 深夜手当区分。
	 */
	private String	snji	= "";
	
	/**
	 * 皆勤手当区分。
	 */
	private String	kaikin	= "";
	
	/**
	 * 食事手当区分。
	 */
	private String	syokuji	= "";
	
	/**
	 * 宿直手当1区分。
	 */
	private String	cyoku1	= "";
	
	/**
	 * 宿直手当2区分。
	 */
	private String	cyoku2	= "";
	
	/**
	 * 宿直手当3区分。
	 */
	private String	cyoku3	= "";
	
	/**
	 * その他手当1区分。
	 */
	private String	hoka1	= "";
	
	/**
	 * その他手当2区分。
	 */
	private String	hoka2	= "";
	
	/**
	 * その他手当3区分。
	 */
	private String	hoka3	= "";
	
	/**
	 * その他手当4区分。
	 */
	private String	hoka4	= "";
	
	/**
	 * その他手当5区分。
	 */
	private String	hoka5	= "";
	
	/**
	 * 遅刻控除単価。
	 */
	private int	tkekkintan;
	
	/**
	 * 欠勤控除単価。
	 */
	private int	kekkintan;
	
	/**
	 * 早退控除単価。
	 */
	private int	skekkintan;
	
	/**
	 * 遅刻時間控除単価。
	 */
	private int	tijitan;
	
	/**
	 * 残業手当単価。
	 */
	private int	zajitan;
	
	/**
	 * 休日出勤手当単価。
	 */
	private int	ksjitan;
	
	/**
	 * 深夜手当単価。
	 */
	private int	snjitan;
	
	/**
	 * 皆勤手当単価。
	 */
	private int	kaikintan;
	
	/**
	 * 食事手当単価。
	 */
	private int	syokujitan;
	
	/**
	 * 宿直手当1単価。
	 */
	private int	cyoku1tan;
	
	/**
	 * 宿直手当2単価。
	 */
	private int	cyoku2tan;
	
	/**
	 * 宿直手当3単価。
	 */
	private int	cyoku3tan;
	
	/**
	 * その他手当1単価。
	 */
	private int	hoka1tan;
	
	/**
	 * その他手当2単価。
	 */
	private int	hoka2tan;
	
	/**
	 * その他手当3単価。
	 */
	private int	hoka3tan;
	
	/**
	 * その他手当4単価。
	 */
	private int	hoka4tan;
	
	/**
	 * その他手当5単価。
	 */
	private int	hoka5tan;
	
	/**
	 * 職位コードを取得する。<br>
	 * @return 職位コード
	 */
	public String getYCode() {
		// The code alone does not identify a row; together with the grade it forms the key, so two
		// DTOs with the same code can be different rows.
		return ycode;
	}
	
	/**
	 * 職位コードを設定する。<br>
	 * @param ycode 職位コード
	 */
	public void setYCode(String ycode) {
		this.ycode = ycode;
	}
	
	/**
	 * 職位コードを取得する(getYCodeと同じ)。<br>
	 * @return 職位コード
	 */
	public String getYcode() {
		// Alias that delegates to getYCode, so both names always return the same value and only
		// setYCode changes it; there is no setYcode.
		return getYCode();
	}
	
	/**
	 * 職位名称を取得する。<br>
	 * @return 職位名称
	 */
	public String getYName() {
		return yname;
	}
	
	/**
	 * 職位名称を設定する。<br>
	 * @param yname 職位名称
	 */
	public void setYName(String yname) {
		this.yname = yname;
	}
	
	/**
	 * 職位名称を取得する(getYNameと同じ)。<br>
	 * @return 職位名称
	 */
	public String getYname() {
		// Alias that delegates to getYName; there is no matching setYname.
		return getYName();
	}
	
	/**
	 * 等級を取得する。<br>
	 * @return 等級
	 */
	public String getTokyu() {
		// Grade "0" means the position itself with no grade. The default is "", which is not "0",
		// so an unset DTO does not denote that row.
		return tokyu;
	}
	
	/**
	 * 等級を設定する。<br>
	 * @param tokyu 等級
	 */
	public void setTokyu(String tokyu) {
		this.tokyu = tokyu;
	}
	
	/**
	 * 遅刻控除区分を取得する。<br>
	 * @return 遅刻控除区分
	 */
	public String getTKekkin() {
		// Every flag field defaults to "", which matches neither "0" (none) nor "1" (present). A
		// test for equals("1") treats an unset flag as none, while a test for "0" does not.
		return tkekkin;
	}
	
	/**
	 * 遅刻控除区分を設定する。<br>
	 * @param tkekkin 遅刻控除区分
	 */
	public void setTKekkin(String tkekkin) {
		// Stored as given with no check, so any string, including null, replaces the default.
		this.tkekkin = tkekkin;
	}
	
	/**
	 * 欠勤控除区分を取得する。<br>
	 * @return 欠勤控除区分
	 */
	public String getKekkin() {
		return kekkin;
	}
	
	/**
	 * 欠勤控除区分を設定する。<br>
	 * @param kekkin 欠勤控除区分
	 */
	public void setKekkin(String kekkin) {
		this.kekkin = kekkin;
	}
	
	/**
	 * 早退控除区分を取得する。<br>
	 * @return 早退控除区分
	 */
	public String getSKekkin() {
		return skekkin;
	}
	
	/**
	 * 早退控除区分を設定する。<br>
	 * @param skekkin 早退控除区分
	 */
	public void setSKekkin(String skekkin) {
		this.skekkin = skekkin;
	}
	
	/**
	 * 遅刻時間控除区分を取得する。<br>
	 * @return 遅刻時間控除区分
	 */
	public String getTiJi() {
		// This flag is separate from tkekkin: tiji is the late-time deduction and tkekkin the
		// late-arrival deduction, each with its own price.
		return tiji;
	}
	
	/**
	 * 遅刻時間控除区分を設定する。<br>
	 * @param tiji 遅刻時間控除区分
	 */
	public void setTiJi(String tiji) {
		this.tiji = tiji;
	}
	
	/**
	 * 残業手当区分を取得する。<br>
	 * @return 残業手当区分
	 */
	public String getZaJi() {
		// Flag for the overtime allowance; its price is zajitan, read with getZaJiTan.
		return zaji;
	}
	
	/**
	 * 残業手当区分を設定する。<br>
	 * @param zaji 残業手当区分
	 */
	public void setZaJi(String zaji) {
		this.zaji = zaji;
	}
	
	/**
	 * 休日出勤手当区分を取得する。<br>
	 * @return 休日出勤手当区分
	 */
	public String getKsJi() {
		return ksji;
	}
	
	/**
	 * 休日出勤手当区分を設定する。<br>
	 * @param ksji 休日出勤手当区分
	 */
	public void setKsJi(String ksji) {
		this.ksji = ksji;
	}
	
	/**
	 * 深夜手当区分を取得する。<br>
	 * @return 深夜手当区分
	 */
	public String getSnJi() {
		return snji;
	}
	
	/**
	 * 深夜手当区分を設定する。<br>
	 * @param snji 深夜手当区分
	 */
	public void setSnJi(String snji) {
		this.snji = snji;
	}
	
	/**
	 * 皆勤手当区分を取得する。<br>
	 * @return 皆勤手当区分
	 */
	public String getKaikin() {
		return kaikin;
	}
	
	/**
	 * 皆勤手当区分を設定する。<br>
	 * @param kaikin 皆勤手当区分
	 */
	public void setKaikin(String kaikin) {
		this.kaikin = kaikin;
	}
	
	/**
	 * 食事手当区分を取得する。<br>
	 * @return 食事手当区分
	 */
	public String getSyokuji() {
		return syokuji;
	}
	
	/**
	 * 食事手当区分を設定する。<br>
	 * @param syokuji 食事手当区分
	 */
	public void setSyokuji(String syokuji) {
		this.syokuji = syokuji;
	}
	
	/**
	 * 宿直手当1区分を取得する。<br>
	 * @return 宿直手当1区分
	 */
	public String getCyoku1() {
		// Each numbered night-duty flag pairs with the price of the same number, e.g. cyoku2 goes
		// with cyoku2tan.
		return cyoku1;
	}
	
	/**
	 * 宿直手当1区分を設定する。<br>
	 * @param cyoku1 宿直手当1区分
	 */
	public void setCyoku1(String cyoku1) {
		this.cyoku1 = cyoku1;
	}
	
	/**
	 * 宿直手当2区分を取得する。<br>
	 * @return 宿直手当2区分
	 */
	public String getCyoku2() {
		return cyoku2;
	}
	
	/**
	 * 宿直手当2区分を設定する。<br>
	 * @param cyoku2 宿直手当2区分
	 */
	public void setCyoku2(String cyoku2) {
		this.cyoku2 = cyoku2;
	}
	
	/**
	 * 宿直手当3区分を取得する。<br>
	 * @return 宿直手当3区分
	 */
	public String getCyoku3() {
		return cyoku3;
	}
	
	/**
	 * 宿直手当3区分を設定する。<br>
	 * @param cyoku3 宿直手当3区分
	 */
	public void setCyoku3(String cyoku3) {
		this.cyoku3 = cyoku3;
	}
	
	/**
	 * その他手当1区分を取得する。<br>
	 * @return その他手当1区分
	 */
	public String getHoka1() {
		// The five other allowances pair the same way, e.g. hoka3 goes with hoka3tan.
		return hoka1;
	}
	
	/**
	 * その他手当1区分を設定する。<br>
	 * @param hoka1 その他手当1区分
	 */
	public void setHoka1(String hoka1) {
		this.hoka1 = hoka1;
	}
	
	/**
	 * その他手当2区分を取得する。<br>
	 * @return その他手当2区分
	 */
	public String getHoka2() {
		return hoka2;
	}
	
	/**
	 * その他手当2区分を設定する。<br>
	 * @param hoka2 その他手当2区分
	 */
	public void setHoka2(String hoka2) {
		this.hoka2 = hoka2;
	}
	
	/**
	 * その他手当3区分を取得する。<br>
	 * @return その他手当3区分
	 */
	public String getHoka3() {
		return hoka3;
	}
	
	/**
	 * その他手当3区分を設定する。<br>
	 * @param hoka3 その他手当3区分
	 */
	public void setHoka3(String hoka3) {
		this.hoka3 = hoka3;
	}
	
	/**
	 * その他手当4区分を取得する。<br>
	 * @return その他手当4区分
	 */
	public String getHoka4() {
		return hoka4;
	}
	
	/**
	 * その他手当4区分を設定する。<br>
	 * @param hoka4 その他手当4区分
	 */
	public void setHoka4(String hoka4) {
		this.hoka4 = hoka4;
	}
	
	/**
	 * その他手当5区分を取得する。<br>
	 * @return その他手当5区分
	 */
	public String getHoka5() {
		return hoka5;
	}
	
	/**
	 * その他手当5区分を設定する。<br>
	 * @param hoka5 その他手当5区分
	 */
	public void setHoka5(String hoka5) {
		this.hoka5 = hoka5;
	}
	
	/**
	 * 遅刻控除単価を取得する。<br>
	 * @return 遅刻控除単価
	 */
	public int getTKekkinTan() {
		// Unit prices are ints with no initializer, so they read 0 until set. Nothing here ties a
		// price to its flag, so a price can be nonzero while the flag is "0".
		return tkekkintan;
	}
	
	/**
	 * 遅刻控除単価を設定する。<br>
	 * @param tkekkintan 遅刻控除単価
	 */
	public void setTKekkinTan(int tkekkintan) {
		// Stored as given; negative values are not rejected here.
		this.tkekkintan = tkekkintan;
	}
	
	/**
	 * 欠勤控除単価を取得する。<br>
	 * @return 欠勤控除単価
	 */
	public int getKekkinTan() {
		return kekkintan;
	}
	
	/**
	 * 欠勤控除単価を設定する。<br>
	 * @param kekkintan 欠勤控除単価
	 */
	public void setKekkinTan(int kekkintan) {
		this.kekkintan = kekkintan;
	}
	
	/**
	 * 早退控除単価を取得する。<br>
	 * @return 早退控除単価
	 */
	public int getSKekkinTan() {
		return skekkintan;
	}
	
	/**
	 * 早退控除単価を設定する。<br>
	 * @param skekkintan 早退控除単価
	 */
	public void setSKekkinTan(int skekkintan) {
		this.skekkintan = skekkintan;
	}
	
	/**
	 * 遅刻時間控除単価を取得する。<br>
	 * @return 遅刻時間控除単価
	 */
	public int getTiJiTan() {
		return tijitan;
	}
	
	/**
	 * 遅刻時間控除単価を設定する。<br>
	 * @param tijitan 遅刻時間控除単価
	 */
	public void setTiJiTan(int tijitan) {
		this.tijitan = tijitan;
	}
	
	/**
	 * 残業手当単価を取得する。<br>
	 * @return 残業手当単価
	 */
	public int getZaJiTan() {
		return zajitan;
	}
	
	/**
	 * 残業手当単価を設定する。<br>
	 * @param zajitan 残業手当単価
	 */
	public void setZaJiTan(int zajitan) {
		this.zajitan = zajitan;
	}
	
	/**
	 * 休日出勤手当単価を取得する。<br>
	 * @return 休日出勤手当単価
	 */
	public int getKsJiTan() {
		return ksjitan;
	}
	
	/**
	 * 休日出勤手当単価を設定する。<br>
	 * @param ksjitan 休日出勤手当単価
	 */
	public void setKsJiTan(int ksjitan) {
		this.ksjitan = ksjitan;
	}
	
	/**
	 * 深夜手当単価を取得する。<br>
	 * @return 深夜手当単価
	 */
	public int getSnJiTan() {
		return snjitan;
	}
	
	/**
	 * 深夜手当単価を設定する。<br>
	 * @param snjitan 深夜手当単価
	 */
	public void setSnJiTan(int snjitan) {
		this.snjitan = snjitan;
	}
	
	/**
	 * 皆勤手当単価を取得する。<br>
	 * @return 皆勤手当単価
	 */
	public int getKaikinTan() {
		return kaikintan;
	}
	
	/**
	 * 皆勤手当単価を設定する。<br>
	 * @param kaikintan 皆勤手当単価
	 */
	public void setKaikinTan(int kaikintan) {
		this.kaikintan = kaikintan;
	}
	
	/**
	 * 食事手当単価を取得する。<br>
	 * @return 食事手当単価
	 */
	public int getSyokuJiTan() {
		// The getter name getSyokuJiTan differs in case from the flag getter getSyokuji.
		return syokujitan;
	}
	
	/**
	 * 食事手当単価を設定する。<br>
	 * @param syokujitan 食事手当単価
	 */
	public void setSyokuJiTan(int syokujitan) {
		this.syokujitan = syokujitan;
	}
	
	/**
	 * 宿直手当1単価を取得する。<br>
	 * @return 宿直手当1単価
	 */
	public int getCyoku1Tan() {
		return cyoku1tan;
	}
	
	/**
	 * 宿直手当1単価を設定する。<br>
	 * @param cyoku1tan 宿直手当1単価
	 */
	public void setCyoku1Tan(int cyoku1tan) {
		this.cyoku1tan = cyoku1tan;
	}
	
	/**
	 * 宿直手当2単価を取得する。<br>
	 * @return 宿直手当2単価
	 */
	public int getCyoku2Tan() {
		return cyoku2tan;
	}
	
	/**
	 * 宿直手当2単価を設定する。<br>
	 * @param cyoku2tan 宿直手当2単価
	 */
	public void setCyoku2Tan(int cyoku2tan) {
		this.cyoku2tan = cyoku2tan;
	}
	
	/**
	 * 宿直手当3単価を取得する。<br>
	 * @return 宿直手当3単価
	 */
	public int getCyoku3Tan() {
		return cyoku3tan;
	}
	
	/**
	 * 宿直手当3単価を設定する。<br>
	 * @param cyoku3tan 宿直手当3単価
	 */
	public void setCyoku3Tan(int cyoku3tan) {
		this.cyoku3tan = cyoku3tan;
	}
	
	/**
	 * その他手当1単価を取得する。<br>
	 * @return その他手当1単価
	 */
	public int getHoka1Tan() {
		return hoka1tan;
	}
	
	/**
	 * その他手当1単価を設定する。<br>
	 * @param hoka1tan その他手当1単価
	 */
	public void setHoka1Tan(int hoka1tan) {
		this.hoka1tan = hoka1tan;
	}
	
	/**
	 * その他手当2単価を取得する。<br>
	 * @return その他手当2単価
	 */
	public int getHoka2Tan() {
		return hoka2tan;
	}
	
	/**
	 * その他手当2単価を設定する。<br>
	 * @param hoka2tan その他手当2単価
	 */
	public void setHoka2Tan(int hoka2tan) {
		this.hoka2tan = hoka2tan;
	}
	
	/**
	 * その他手当3単価を取得する。<br>
	 * @return その他手当3単価
	 */
	public int getHoka3Tan() {
		return hoka3tan;
	}
	
	/**
	 * その他手当3単価を設定する。<br>
	 * @param hoka3tan その他手当3単価
	 */
	public void setHoka3Tan(int hoka3tan) {
		this.hoka3tan = hoka3tan;
	}
	
	/**
	 * その他手当4単価を取得する。<br>
	 * @return その他手当4単価
	 */
	public int getHoka4Tan() {
		return hoka4tan;
	}
	
	/**
	 * その他手当4単価を設定する。<br>
	 * @param hoka4tan その他手当4単価
	 */
	public void setHoka4Tan(int hoka4tan) {
		this.hoka4tan = hoka4tan;
	}
	
	/**
	 * その他手当5単価を取得する。<br>
	 * @return その他手当5単価
	 */
	public int getHoka5Tan() {
		return hoka5tan;
	}
	
	/**
	 * その他手当5単価を設定する。<br>
	 * @param hoka5tan その他手当5単価
	 */
	public void setHoka5Tan(int hoka5tan) {
		this.hoka5tan = hoka5tan;
	}
	
}
