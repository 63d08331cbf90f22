package jp.brirevik.payroll.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * マスタ・計算マスタのＤＴＯクラス<br>
 */
public class MKeisanDto extends BaseDto {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 3115468966868261668L;

	/**
	 * Every int starts at 0 and every String at "". Setters store values unchecked, so 0 and ""
	 * also mean "not set".
	 */
	private		int			ktnen				= 0;
	private		int			kttuki				= 0;
	private		int			ksnen				= 0;
	private		int			kstuki				= 0;
	private		int			kshi				= 0;
	/**
	 * The String fields are stored as given. A setter may put null here even though the default is
	 * "".
	 */
	private		String		kkanryou			= "";
	private		int			stnen				= 0;
	private		int			sttuki				= 0;
	private		int			ssnen				= 0;
	private		int			sstuki				= 0;
	private		int			sshi				= 0;
	private		String		skanryou			= "";
	private		int			ntnen				= 0;
	private		String		nkanryou			= "";
	private		int			ttnen				= 0;
	private		int			tttuki				= 0;
	private		String		tkanryou			= "";
	private		int			gtnen				= 0;
	private		int			gttuki				= 0;
	/**
	 * This class has the same field set, and the same get/set names, as MKintaiKeisanDto, so a
	 * copy between them maps name to name.
	 */
	private		String		gkanryou			= "";
	
	/**
	 * @return ktnen
	 */
	public int getKTNen() {
		return ktnen;
	}
	
	/**
	 * @return kttuki
	 */
	public int getKTTuki() {
		return kttuki;
	}
	
	/**
	 * @return ksnen
	 */
	public int getKSNen() {
		return ksnen;
	}
	
	/**
	 * @return kstuki
	 */
	public int getKSTuki() {
		return kstuki;
	}
	
	/**
	 * @return kshi
	 */
	public int getKShi() {
		return kshi;
	}
	
	/**
	 * @return kkanryou
	 */
	public String getKKanryou() {
		return kkanryou;
	}
	
	/**
	 * @return stnen
	 */
	public int getSTNen() {
		return stnen;
	}
	
	/**
	 * @return sttuki
	 */
	public int getSTTuki() {
		return sttuki;
	}
	
	/**
	 * @return ssnen
	 */
	public int getSSNen() {
		return ssnen;
	}
	
	/**
	 * @return sstuki
	 */
	public int getSSTuki() {
		return sstuki;
	}
	
	/**
	 * @return sshi
	 */
	public int getSSHi() {
		return sshi;
	}
	
	/**
	 * @return skanryou
	 */
	public String getSKanryou() {
		return skanryou;
	}
	
	/**
	 * @return ntnen
	 */
	public int getNTNen() {
		return ntnen;
	}
	
	/**
	 * @return nkanryou
	 */
	public String getNKanryou() {
		return nkanryou;
	}
	
	/**
	 * @return ttnen
	 */
	public int getTTNen() {
		return ttnen;
	}
	
	/**
	 * @return tttuki
	 */
	public int getTTTuki() {
		return tttuki;
	}
	
	/**
	 * @return tkanryou
	 */
	public String getTKanryou() {
		return tkanryou;
	}

	/**
	 * @return gtnen
	 */
	public int getGTNen() {
		return gtnen;
	}
	
	/**
	 * @return gttuki
	 */
	public int getGTTuki() {
		return gttuki;
	}
	
	/**
	 * @return gkanryou
	 */
	public String getGKanryou() {
		return gkanryou;
	}

	/**
	 * @param KTNen セットする ktnen
	 */
	public void setKTNen(int KTNen) {
		this.ktnen = KTNen;
	}
	
	/**
	 * @param KTTuki セットする kttuki
	 */
	public void setKTTuki(int KTTuki) {
		this.kttuki = KTTuki;
	}
	
	/**
	 * @param KSNen セットする ksnen
	 */
	public void setKSNen(int KSNen) {
		this.ksnen = KSNen;
	}
	
	/**
	 * @param KSTuki セットする kstuki
	 */
	public void setKSTuki(int KSTuki) {
		this.kstuki = KSTuki;
	}
	
	/**
	 * @param KShi セットする kshi
	 */
	public void setKShi(int KShi) {
		this.kshi = KShi;
	}
	
	/**
	 * @param KKanryou セットする kkanryou
	 */
	public void setKKanryou(String KKanryou) {
		this.kkanryou = KKanryou;
	}
	
	/**
	 * @param STNen セットする stnen
	 */
	public void setSTNen(int STNen) {
		this.stnen = STNen;
	}
	
	/**
	 * @param STTuki セットする sttuki
	 */
	public void setSTTuki(int STTuki) {
		this.sttuki = STTuki;
	}
	
	/**
	 * @param SSNen セットする ssnen
	 */
	public void setSSNen(int SSNen) {
		this.ssnen = SSNen;
	}
	
	/**
	 * @param SSTuki セットする sstuki
	 */
	public void setSSTuki(int SSTuki) {
		this.sstuki = SSTuki;
	}
	
	/**
	 * @param SSHi セットする sshi
	 */
	public void setSSHi(int SSHi) {
		this.sshi = SSHi;
	}
	
	/**
	 * @param SKanryou セットする skanryou
	 */
	public void setSKanryou(String SKanryou) {
		this.skanryou = SKanryou;
	}
	
	/**
	 * @param NTNen セットする ntnen
	 */
	public void setNTNen(int NTNen) {
		this.ntnen = NTNen;
	}
	
	/**
	 * @param NKanryou セットする nkanryou
	 */
	public void setNKanryou(String NKanryou) {
		this.nkanryou = NKanryou;
	}
	
	/**
	 * @param TTNen セットする ttnen
	 */
	public void setTTNen(int TTNen) {
		this.ttnen = TTNen;
	}
	
	/**
	 * @param TTTuki セットする tttuki
	 */
	public void setTTTuki(int TTTuki) {
		this.tttuki = TTTuki;
	}
	
	/**
	 * @param TKanryou セットする tkanryou
	 */
	public void setTKanryou(String TKanryou) {
		this.tkanryou = TKanryou;
	}

	/**
	 * @param GTNen セットする gtnen
	 */
	public void setGTNen(int GTNen) {
		this.gtnen = GTNen;
	}
	
	/**
	 * @param GTTuki セットする gttuki
	 */
	public void setGTTuki(int GTTuki) {
		this.gttuki = GTTuki;
	}
	
	/**
	 * @param GKanryou セットする gkanryou
	 */
	public void setGKanryou(String GKanryou) {
		this.gkanryou = GKanryou;
	}

}
