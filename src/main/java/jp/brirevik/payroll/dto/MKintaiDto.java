package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * マスタ・計算マスタのＤＴＯクラス<br>
 * 社員別勤怠情報
 */
public class MKintaiDto extends BaseDto {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 3115468966868261668L;

	/**
	 * Strings default to "" and numbers to 0. No setter validates its range or its null input.
	 */
	private		String		kcode		= "";
	/**
	 * This is a String, while the parallel snen, stuki and shi are ints. Nothing here keeps them
	 * consistent with each other.
	 */
	private		String		sikyuym		= "";
	private		int			snen		= 0;
	private		int			stuki		= 0;
	private		int			shi			= 0;
	/**
	 * The day-type values snissu, yukyu, tokukyu, kekkin, skekkin, daikyu and furikae are doubles,
	 * so fractional days are kept. The other counts are ints.
	 */
	private		double		snissu		= 0;
	private		int			skaisu		= 0;
	private		int			kinmuji		= 0;
	private		int			kyukeiji	= 0;
	private		double		yukyu		= 0;
	private		double		tokukyu		= 0;
	private		double		kekkin		= 0;
	private		double		skekkin		= 0;
	private		double		daikyu		= 0;
	private		double		furikae		= 0;
	/**
	 * This is an int, unlike the double day fields above it.
	 */
	private		int			sonota		= 0;
	private		int			tisokai		= 0;
	private		int			tijikan		= 0;
	private		int			zajikan		= 0;
	private		int			ksjikan		= 0;
	private		int			snjikan		= 0;
	private		int			kaikin		= 0;
	private		int			syokujikaisu	= 0;
	private		int			cyokukaisu1	= 0;
	private		int			cyokukaisu2	= 0;
	private		int			cyokukaisu3	= 0;
	private		int			hokakaisu1	= 0;
	private		int			hokakaisu2	= 0;
	private		int			hokakaisu3	= 0;
	private		int			hokakaisu4	= 0;
	private		int			hokakaisu5	= 0;
	private		int			sinseigaku	= 0;
	private		int			nijikyu		= 0;
	/**
	 * Plain int with no bound. It is carried alongside KintaiCompileDto.warimasi1 under the same
	 * name.
	 */
	private		int			warimasi1	= 0;
	
	/**
	 * @return kcode
	 */
	public String getKCode() {
		return kcode;
	}
	
	/**
	 * @return sikyuym
	 */
	public String getSikyuYM() {
		// The method name uses the mixed case SikyuYM, so bean property mapping follows that
		// spelling, not the field name.
		return sikyuym;
	}
	
	/**
	 * @return snen
	 */
	public int getSNen() {
		return snen;
	}
	
	/**
	 * @return stuki
	 */
	public int getSTuki() {
		return stuki;
	}
	
	/**
	 * @return shi
	 */
	public int getSHi() {
		return shi;
	}
	
	/**
	 * @return snissu
	 */
	public double getSNissu() {
		return snissu;
	}
	
	/**
	 * @return skaisu
	 */
	public int getSKaisu() {
		return skaisu;
	}
	
	/**
	 * @return kinmuji
	 */
	public int getKinmuJi() {
		return kinmuji;
	}
	
	/**
	 * @return kyukeiji
	 */
	public int getKyukeiJi() {
		return kyukeiji;
	}
	
	/**
	 * @return yukyu
	 */
	public double getYukyu() {
		return yukyu;
	}
	
	/**
	 * @return tokukyu
	 */
	public double getTokuKyu() {
		return tokukyu;
	}
	
	/**
	 * @return kekkin
	 */
	public double getKekkin() {
		return kekkin;
	}
	
	/**
	 * @return skekkin
	 */
	public double getSKekkin() {
		return skekkin;
	}
	
	/**
	 * @return daikyu
	 */
	public double getDaiKyu() {
		return daikyu;
	}
	
	/**
	 * @return furikae
	 */
	public double getFurikae() {
		return furikae;
	}
	
	/**
	 * @return sonota
	 */
	public int getSonota() {
		return sonota;
	}
	
	/**
	 * @return tisokai
	 */
	public int getTiSoKai() {
		return tisokai;
	}
	
	/**
	 * @return tijikan
	 */
	public int getTiJikan() {
		return tijikan;
	}
	
	/**
	 * @return zajikan
	 */
	public int getZaJikan() {
		return zajikan;
	}
	
	/**
	 * @return ksjikan
	 */
	public int getKsJikan() {
		return ksjikan;
	}
	
	/**
	 * @return snjikan
	 */
	public int getSnJikan() {
		return snjikan;
	}
	
	/**
	 * @return kaikin
	 */
	public int getKaikin() {
		return kaikin;
	}
	
	/**
	 * @return syokujikaisu
	 */
	public int getSyokujiKaisu() {
		return syokujikaisu;
	}
	
	/**
	 * @return cyokukaisu1
	 */
	public int getCyokuKaisu1() {
		return cyokukaisu1;
	}
	
	/**
	 * @return cyokukaisu2
	 */
	public int getCyokuKaisu2() {
		return cyokukaisu2;
	}
	
	/**
	 * @return cyokukaisu3
	 */
	public int getCyokuKaisu3() {
		return cyokukaisu3;
	}
	
	/**
	 * @return hokakaisu1
	 */
	public int getHokaKaisu1() {
		return hokakaisu1;
	}
	
	/**
	 * @return hokakaisu2
	 */
	public int getHokaKaisu2() {
		return hokakaisu2;
	}
	
	/**
	 * @return hokakaisu3
	 */
	public int getHokaKaisu3() {
		return hokakaisu3;
	}
	
	/**
	 * @return hokakaisu4
	 */
	public int getHokaKaisu4() {
		return hokakaisu4;
	}
	
	/**
	 * @return hokakaisu5
	 */
	public int getHokaKaisu5() {
		return hokakaisu5;
	}
	
	/**
	 * @return sinseigaku
	 */
	public int getSinseiGaku() {
		return sinseigaku;
	}
	
	/**
	 * @return nijikyu
	 */
	public int getNijiKyu() {
		return nijikyu;
	}
	
	/**
	 * @return warimasi1
	 */
	public int getWarimasi1() {
		return warimasi1;
	}
	
	/**
	 * @param KCode セットする kcode
	 */
	public void setKCode(String KCode) {
		this.kcode = KCode;
	}
	
	/**
	 * @param SikyuYM セットする sikyuym
	 */
	public void setSikyuYM(String SikyuYM) {
		this.sikyuym = SikyuYM;
	}
	
	/**
	 * @param SNen セットする snen
	 */
	public void setSNen(int SNen) {
		this.snen = SNen;
	}
	
	/**
	 * @param STuki セットする stuki
	 */
	public void setSTuki(int STuki) {
		this.stuki = STuki;
	}
	
	/**
	 * @param SHi セットする shi
	 */
	public void setSHi(int SHi) {
		this.shi = SHi;
	}
	
	/**
	 * @param SNissu セットする snissu
	 */
	public void setSNissu(double SNissu) {
		this.snissu = SNissu;
	}
	
	/**
	 * @param SKaisu セットする skaisu
	 */
	public void setSKaisu(int SKaisu) {
		this.skaisu = SKaisu;
	}
	
	/**
	 * @param KinmuJi セットする kinmuji
	 */
	public void setKinmuJi(int KinmuJi) {
		this.kinmuji = KinmuJi;
	}
	
	/**
	 * @param KyukeiJi セットする kyukeiji
	 */
	public void setKyukeiJi(int KyukeiJi) {
		this.kyukeiji = KyukeiJi;
	}
	
	/**
	 * @param Yukyu セットする yukyu
	 */
	public void setYukyu(double Yukyu) {
		this.yukyu = Yukyu;
	}
	
	/**
	 * @param TokuKyu セットする tokukyu
	 */
	public void setTokuKyu(double TokuKyu) {
		this.tokukyu = TokuKyu;
	}
	
	/**
	 * @param Kekkin セットする kekkin
	 */
	public void setKekkin(double Kekkin) {
		this.kekkin = Kekkin;
	}
	
	/**
	 * @param SKekkin セットする skekkin
	 */
	public void setSKekkin(double SKekkin) {
		this.skekkin = SKekkin;
	}
	
	/**
	 * @param DaiKyu セットする daikyu
	 */
	public void setDaiKyu(double DaiKyu) {
		this.daikyu = DaiKyu;
	}
	
	/**
	 * @param Furikae セットする furikae
	 */
	public void setFurikae(double Furikae) {
		this.furikae = Furikae;
	}
	
	/**
	 * @param Sonota セットする sonota
	 */
	public void setSonota(int Sonota) {
		this.sonota = Sonota;
	}
	
	/**
	 * @param TiSoKai セットする tisokai
	 */
	public void setTiSoKai(int TiSoKai) {
		this.tisokai = TiSoKai;
	}
	
	/**
	 * @param TiJikan セットする tijikan
	 */
	public void setTiJikan(int TiJikan) {
		this.tijikan = TiJikan;
	}
	
	/**
	 * @param ZaJikan セットする zajikan
	 */
	public void setZaJikan(int ZaJikan) {
		this.zajikan = ZaJikan;
	}
	
	/**
	 * @param KsJikan セットする ksjikan
	 */
	public void setKsJikan(int KsJikan) {
		this.ksjikan = KsJikan;
	}
	
	/**
	 * @param SnJikan セットする snjikan
	 */
	public void setSnJikan(int SnJikan) {
		this.snjikan = SnJikan;
	}
	
	/**
	 * @param Kaikin セットする kaikin
	 */
	public void setKaikin(int Kaikin) {
		this.kaikin = Kaikin;
	}
	
	/**
	 * @param SyokujiKaisu セットする syokujikaisu
	 */
	public void setSyokujiKaisu(int SyokujiKaisu) {
		this.syokujikaisu = SyokujiKaisu;
	}
	
	/**
	 * @param CyokuKaisu1 セットする cyokukaisu1
	 */
	public void setCyokuKaisu1(int CyokuKaisu1) {
		this.cyokukaisu1 = CyokuKaisu1;
	}
	
	/**
	 * @param CyokuKaisu2 セットする cyokukaisu2
	 */
	public void setCyokuKaisu2(int CyokuKaisu2) {
		this.cyokukaisu2 = CyokuKaisu2;
	}
	
	/**
	 * @param CyokuKaisu3 セットする cyokukaisu3
	 */
	public void setCyokuKaisu3(int CyokuKaisu3) {
		this.cyokukaisu3 = CyokuKaisu3;
	}
	
	/**
	 * @param HokaKaisu1 セットする hokakaisu1
	 */
	public void setHokaKaisu1(int HokaKaisu1) {
		this.hokakaisu1 = HokaKaisu1;
	}
	
	/**
	 * @param HokaKaisu2 セットする hokakaisu2
	 */
	public void setHokaKaisu2(int HokaKaisu2) {
		this.hokakaisu2 = HokaKaisu2;
	}
	
	/**
	 * @param HokaKaisu3 セットする hokakaisu3
	 */
	public void setHokaKaisu3(int HokaKaisu3) {
		this.hokakaisu3 = HokaKaisu3;
	}
	
	/**
	 * @param HokaKaisu4 セットする hokakaisu4
	 */
	public void setHokaKaisu4(int HokaKaisu4) {
		this.hokakaisu4 = HokaKaisu4;
	}
	
	/**
	 * @param HokaKaisu5 セットする hokakaisu5
	 */
	public void setHokaKaisu5(int HokaKaisu5) {
		this.hokakaisu5 = HokaKaisu5;
	}
	
	/**
	 * @param SinseiGaku セットする sinseigaku
	 */
	public void setSinseiGaku(int SinseiGaku) {
		this.sinseigaku = SinseiGaku;
	}
	
	/**
	 * @param NijiKyu セットする nijikyu
	 */
	public void setNijiKyu(int NijiKyu) {
		this.nijikyu = NijiKyu;
	}
	
	/**
	 * @param warimasi1 セットする warimasi1
	 */
	public void setWarimasi1(int warimasi1) {
		this.warimasi1 = warimasi1;
	}
	

}
