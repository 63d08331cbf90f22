package jp.brirevik.common.part;

import java.util.List;

import jp.brirevik.common.dao.MosPConfDao;
import jp.brirevik.common.dto.MosPConfDto;

/**
 * 設定情報(MOSP_CONF)を扱う部品。<br>
 */
public class MosPConfPart extends BasePart {
	
	/**
	 * 設定情報DAO。
	 */
	private MosPConfDao	confDao;
	
	/**
	 * コンストラクタ。<br>
	 */
	public MosPConfPart() {
		super();
	}
	
	/**
	 * 部品情報を指定するコンストラクタ。<br>
	 * @param partInfo 部品情報
	 */
	public MosPConfPart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 設定情報DAOを取得する。<br>
	 * @return 設定情報DAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public MosPConfDao getMosPConfDao() throws Exception {
		if (confDao == null) {
			// Created on first use and kept for the life of this part.
			confDao = (MosPConfDao) getPreparedDao(MosPConfDao.class.getName());
		}
		return confDao;
	}
	
	/**
	 * 設定IDに該当する設定情報リストを取得する。<br>
	 * 設定IDはLIKEパターンとして扱う(例：「JC_%」)。<br>
	 * @param confId 設定ID
	 * @return 設定情報リスト(キー順)
	 * @throws Exception 例外
	 */
	public List<MosPConfDto> getConfList(String confId) throws Exception {
		// The ID is a pattern, so "JC_%" matches several rows; in a SQL LIKE, "_" also matches any
		// single character.
		return getMosPConfDao().findForCondition(confId);
	}
	
	/**
	 * 設定IDに該当する設定情報を配列で取得する。<br>
	 * 各行は{設定コード, 設定値}。<br>
	 * @param confId 設定ID
	 * @return 設定情報配列(キー順)
	 * @throws Exception 例外
	 */
	public String[][] getConfArray(String confId) throws Exception {
		List<MosPConfDto> list = getConfList(confId);
		// Rows are {code, value}; the setting ID itself is dropped, unlike getConfList.
		String[][] aryConf = new String[list.size()][2];
		for (int i = 0; i < aryConf.length; i++) {
			MosPConfDto dto = list.get(i);
			aryConf[i][0] = dto.getConfCode();
			aryConf[i][1] = dto.getConfValue();
		}
		return aryConf;
	}
	
}
