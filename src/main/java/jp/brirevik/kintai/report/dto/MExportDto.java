package jp.brirevik.kintai.report.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 各テーブルのエクスポート設定DTO
 */
public class MExportDto extends BaseDto {
	
	/**
	 * シリアルバージョンID
	 */
	private static final long	serialVersionUID	= 3115468966868261668L;
	
	/**
	 * ExportCardVo.setFields splits this by comma and shows element 1 when there is more than one
	 * part, while the full value becomes the row key.
	 */
	private String				ename				= "";		// 登録名
	
	private String				efile				= "";		// テーブル
	
	/**
	 * The int default of 0 means no count has been recorded, and the setter accepts any value.
	 */
	private int					eline				= 0;		// 項目の数
	
	private String				efname				= "";		//上位フォルダ名
	
	/**
	 * @return ename
	 */
	public String getEName() {
		return ename;
	}
	
	/**
	 * @return efile
	 */
	public String getEFile() {
		return efile;
	}
	
	/**
	 * @return eline
	 */
	public int getELine() {
		return eline;
	}
	
	/**
	 * @return efname
	 */
	public String getEFName() {
		return efname;
	}
	
	/**
	 * @param ename セットする ename
	 */
	public void setEName(String ename) {
		this.ename = ename;
	}
	
	/**
	 * @param efile セットする efile
	 */
	public void setEFile(String efile) {
		this.efile = efile;
	}
	
	/**
	 * @param eline セットする eline
	 */
	public void setELine(int eline) {
		this.eline = eline;
	}
	
	/**
	 * @param efname セットする efname
	 */
	public void setEFName(String efname) {
		this.efname = efname;
	}
}
