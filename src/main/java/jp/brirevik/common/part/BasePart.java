package jp.brirevik.common.part;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.InstanceFactory;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmUserDto;

/**
 * 部品の基本クラス。<br>
 * 部品情報を保持し、部品情報で初期化したDAOを提供する。<br>
 * 他の部品へは格納庫(part())を通じてアクセスする。<br>
 */
public abstract class BasePart {
	
	/**
	 * 部品情報。
	 */
	private PartInfo		partInfo;
	
	/**
	 * 本部品を生成した格納庫。
	 */
	private BaseStore		baseStore;
	
	/**
	 * 本部品が独自に生成した格納庫(生成元の格納庫が要求された型でない場合に使う)。
	 */
	private BaseStore		ownStore;
	
	/**
	 * コンストラクタ。<br>
	 * 部品情報は格納庫から設定される。<br>
	 */
	public BasePart() {
		// 処理無し
	}
	
	/**
	 * 部品情報を指定するコンストラクタ。<br>
	 * @param partInfo 部品情報
	 */
	public BasePart(PartInfo partInfo) {
		this();
		this.partInfo = partInfo;
	}
	
	/**
	 * 部品情報を設定する。<br>
	 * @param partInfo 部品情報
	 */
	public void setPartInfo(PartInfo partInfo) {
		this.partInfo = partInfo;
		if (ownStore != null) {
			ownStore.setPartInfo(partInfo);
		}
	}
	
	/**
	 * 部品情報を取得する。<br>
	 * @return 部品情報
	 */
	public PartInfo getPartInfo() {
		return partInfo;
	}
	
	/**
	 * 本部品を生成した格納庫を設定する。<br>
	 * @param baseStore 格納庫
	 */
	public void setBaseStore(BaseStore baseStore) {
		this.baseStore = baseStore;
	}
	
	/**
	 * 格納庫を取得する。<br>
	 * 本部品を生成した格納庫が指定の型であればそれを返し、
	 * そうでなければ指定の型の格納庫を生成して(部品情報を設定して)保持し、返す。<br>
	 * @param cls 格納庫クラス
	 * @return 格納庫
	 * @throws MospException 格納庫の生成に失敗した場合
	 */
	protected BaseStore getBaseStore(Class<?> cls) throws MospException {
		// isInstance is false for null, so a part created without a store always falls through to
		// its own store.
		if (cls.isInstance(baseStore)) {
			return baseStore;
		}
		// The own store is reused while it has the requested type. A request for another type
		// clears and replaces it, so at most one own store is held.
		if (!cls.isInstance(ownStore)) {
			Object obj = InstanceFactory.loadInstance(cls.getName());
			if (!(obj instanceof BaseStore)) {
				throw new MospException(InstanceFactory.EXC_LOAD_INSTANCE, "格納庫ではありません:" + cls.getName());
			}
			if (ownStore != null) {
				ownStore.clear();
			}
			ownStore = (BaseStore) obj;
			// The new store receives this part's info, and setPartInfo keeps the two in step
			// afterwards.
			ownStore.setPartInfo(partInfo);
		}
		return ownStore;
	}
	
	/**
	 * 共通部品格納庫を取得する。<br>
	 * @return 共通部品格納庫
	 * @throws MospException 格納庫の生成に失敗した場合
	 */
	protected PartStore part() throws MospException {
		return (PartStore) getBaseStore(PartStore.class);
	}
	
	/**
	 * 部品情報で初期化したDAOを取得する。<br>
	 * @param className DAOクラス名(完全修飾名)
	 * @return 初期化済DAO
	 * @throws MospException DAOの生成に失敗した場合
	 */
	protected Object getPreparedDao(String className) throws MospException {
		Object obj = InstanceFactory.loadInstance(className);
		// Without part info, or for a class that is not a BaseDao, the instance is returned
		// uninitialised.
		if (obj instanceof BaseDao && partInfo != null) {
			((BaseDao) obj).initDao(partInfo.getCfg(), partInfo.getCmd(), partInfo.getAspUser(),
					partInfo.getUser(), partInfo.getConn());
		}
		return obj;
	}
	
	/**
	 * 部品情報からログインユーザ情報を取得する。<br>
	 * @return ユーザ情報(部品情報が無い場合、ログイン前の場合はnull)
	 */
	protected CmUserDto getPartUser() {
		return partInfo == null ? null : partInfo.getUser();
	}
	
	/**
	 * 本部品が独自に生成した格納庫を破棄する。<br>
	 */
	public void clear() {
		if (ownStore != null) {
			ownStore.clear();
			// The field is reset to null so that the next getBaseStore creates a fresh store.
			ownStore = null;
		}
	}
	
}
