package jp.brirevik.kintai.common.part;

import jp.brirevik.common.part.BasePart;
import jp.brirevik.kintai.schedule.dao.CmRotationDao;
import jp.brirevik.kintai.schedule.dto.CmRotationDto;

/**
 * ローテーション(CM_ROTATION)を扱う部品。<br>
 */
public class RotationPart extends BasePart {
	
	/**
	 * ローテーションDAO。
	 */
	private CmRotationDao	cmRotationDao;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public RotationPart() {
		super();
	}
	
	/**
	 * ローテーションDAOを取得する。<br>
	 * @return ローテーションDAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public CmRotationDao getCmRotationDao() throws Exception {
		// The DAO is created on first use and then reused by every later call on this instance.
		if (cmRotationDao == null) {
			cmRotationDao = (CmRotationDao)getPreparedDao(CmRotationDao.class.getName());
		}
		return cmRotationDao;
	}
	
	/**
	 * 従業員のローテーションを取得する。<br>
	 * @param kCode 個人コード
	 * @param rtCode ローテーションコード
	 * @return ローテーション(無い場合null)
	 * @throws Exception 例外
	 */
	public CmRotationDto findForKey(String kCode, String rtCode) throws Exception {
		// The key is the pair of personal code and rotation code. A missing row gives null.
		return getCmRotationDao().findForKey(kCode, rtCode);
	}
	
}
