package jp.brirevik.common.part;

import jp.brirevik.common.dao.MosPUserDao;
import jp.brirevik.common.dto.CmUserDto;

/**
 * ユーザ(CM_USER)を扱う部品。<br>
 */
public class MosPUserPart extends BasePart {
	
	/**
	 * ユーザDAO。
	 */
	private MosPUserDao	mospUserDao;
	
	/**
	 * コンストラクタ。<br>
	 */
	public MosPUserPart() {
		super();
	}
	
	/**
	 * 部品情報を指定するコンストラクタ。<br>
	 * @param partInfo 部品情報
	 */
	public MosPUserPart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * ユーザDAOを取得する。<br>
	 * @return ユーザDAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public MosPUserDao getMosPUserDao() throws Exception {
		// Created on first use and then kept, so later calls on this part reuse the same DAO
		// instance.
		if (mospUserDao == null) {
			mospUserDao = (MosPUserDao) getPreparedDao(MosPUserDao.class.getName());
		}
		return mospUserDao;
	}
	
	/**
	 * ユーザIDに該当するユーザ情報を取得する。<br>
	 * @param userId ユーザID
	 * @return ユーザ情報(該当無しの場合null)
	 * @throws Exception 例外
	 */
	public CmUserDto getUserInfo(String userId) throws Exception {
		return getMosPUserDao().findForKey(userId);
	}
	
	/**
	 * 個人コードに該当するユーザ情報(adminを除く、論理削除を含む)を取得する。<br>
	 * @param kCode 個人コード
	 * @return ユーザ情報(該当無しの場合null)
	 * @throws Exception 例外
	 */
	public CmUserDto getUserInfoForKCode(String kCode) throws Exception {
		return getMosPUserDao().findForKCode(kCode);
	}
	
	/**
	 * ユーザIDに該当するユーザの個人コードを取得する。<br>
	 * ログインユーザ自身の場合は部品情報のユーザ情報から取得する。<br>
	 * @param userId ユーザID
	 * @return 個人コード(ユーザが存在しない場合は空文字)
	 * @throws Exception 例外
	 */
	public String getUserKCode(String userId) throws Exception {
		// The login user is answered from the part info without a query; a null userId or no login
		// user falls through to the DAO lookup.
		CmUserDto loginUser = getPartUser();
		if (loginUser != null && userId != null && userId.equals(loginUser.getUserId())) {
			return loginUser.getKCode();
		}
		CmUserDto dto = getUserInfo(userId);
		if (dto == null) {
			// No matching user gives an empty string, not null.
			return "";
		}
		return dto.getKCode();
	}
	
}
