package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 共通コード(CmCode)用DTO。<br>
 * コード種別(T_ID)毎に、コード、名称、表示順及び削除フラグを保持する。<br>
 */
public class CmCodeDto extends BaseDto {
	
	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long	serialVersionUID	= -3129560937150217734L;
	
	/**
	 * コード種別。
	 */
	private String				tid					= "";
	
	/**
	 * コード。
	 */
	private String				tcode				= "";
	
	/**
	 * 名称。
	 */
	private String				tname				= "";
	
	/**
	 * 表示順。
	 */
	private int					viewindex			= 0;
	
	/**
	 * 削除フラグ(0:有効、1:削除)。
	 */
	private int					deleteflag			= 0;
	
	/**
	 * コード種別を取得する。
	 * @return コード種別
	 */
	public String getTId() {
		// A new DTO holds "" for every string and 0 for the view order and delete flag, so unless
		// set it reads as an active entry.
		return tid;
	}
	
	/**
	 * コードを取得する。
	 * @return コード
	 */
	public String getTCode() {
		return tcode;
	}
	
	/**
	 * 名称を取得する。
	 * @return 名称
	 */
	public String getTName() {
		return tname;
	}
	
	/**
	 * 表示順を取得する。
	 * @return 表示順
	 */
	public int getViewIndex() {
		return viewindex;
	}
	
	/**
	 * 削除フラグを取得する。
	 * @return 削除フラグ
	 */
	public int getDeleteFlag() {
		return deleteflag;
	}
	
	/**
	 * コード種別を設定する。
	 * @param tid コード種別
	 */
	public void setTId(String tid) {
		this.tid = tid;
	}
	
	/**
	 * コードを設定する。
	 * @param tcode コード
	 */
	public void setTCode(String tcode) {
		this.tcode = tcode;
	}
	
	/**
	 * 名称を設定する。
	 * @param tname 名称
	 */
	public void setTName(String tname) {
		this.tname = tname;
	}
	
	/**
	 * 表示順を設定する。
	 * @param viewindex 表示順
	 */
	public void setViewIndex(int viewindex) {
		// The view order is an int and is never null. An unset value sorts as 0.
		this.viewindex = viewindex;
	}
	
	/**
	 * 削除フラグを設定する。
	 * @param deleteflag 削除フラグ
	 */
	public void setDeleteFlag(int deleteflag) {
		// There is no range check, so values other than 0 and 1 are stored as given.
		this.deleteflag = deleteflag;
	}
	
}
