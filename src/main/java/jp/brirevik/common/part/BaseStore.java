package jp.brirevik.common.part;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.brirevik.common.common.InstanceFactory;
import jp.brirevik.common.common.MospException;

/**
 * 部品格納庫の基本クラス。<br>
 * 部品をクラス名毎に1インスタンスずつ保持し、初回取得時に生成して部品情報と自身を設定する。<br>
 * 同じ格納庫から取得した部品同士は、格納庫を通じて互いの部品を共有する。<br>
 */
public abstract class BaseStore {
	
	/**
	 * 部品情報。
	 */
	private PartInfo				partInfo;
	
	/**
	 * 生成済部品(キー：部品クラス名)。
	 */
	private Map<String, BasePart>	parts	= new LinkedHashMap<String, BasePart>();
	
	/**
	 * コンストラクタ。<br>
	 */
	public BaseStore() {
		// 処理無し
	}
	
	/**
	 * 部品情報を設定する。<br>
	 * 生成済の部品にも同じ部品情報を設定する。<br>
	 * @param partInfo 部品情報
	 */
	public void setPartInfo(PartInfo partInfo) {
		this.partInfo = partInfo;
		// Existing parts are updated too, so all parts of one store share its current info, and
		// each part passes it on to its own store.
		for (BasePart part : parts.values()) {
			part.setPartInfo(partInfo);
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
	 * 部品を取得する。<br>
	 * 未生成の場合はクラス名からインスタンスを生成し、部品情報と本格納庫を設定して保持する。<br>
	 * @param className 部品クラス名(完全修飾名)
	 * @return 部品
	 * @throws MospException 部品の生成に失敗した場合
	 */
	public BasePart get(String className) throws MospException {
		BasePart part = parts.get(className);
		if (part == null) {
			// 部品生成
			Object obj = InstanceFactory.loadInstance(className);
			if (!(obj instanceof BasePart)) {
				// 部品でないクラスが指定された場合
				throw new MospException(InstanceFactory.EXC_LOAD_INSTANCE, "部品ではありません:" + className);
			}
			part = (BasePart) obj;
			// 部品情報及び格納庫を設定
			part.setPartInfo(partInfo);
			part.setBaseStore(this);
			parts.put(className, part);
		}
		return part;
	}
	
	/**
	 * 部品を取得する。<br>
	 * @param cls 部品クラス
	 * @return 部品
	 * @throws MospException 部品の生成に失敗した場合
	 */
	public BasePart get(Class<?> cls) throws MospException {
		// Parts are keyed by class name, so get(cls) and get(cls.getName()) return the same
		// instance.
		return get(cls.getName());
	}
	
	/**
	 * 保持している部品を破棄する。<br>
	 * 部品が独自に生成した格納庫も併せて破棄する。<br>
	 */
	public void clear() {
		for (BasePart part : parts.values()) {
			// Each part's own store is cleared before the map is emptied. After this, get creates
			// new parts.
			part.clear();
		}
		parts.clear();
	}
	
}
