/*
 * Abstract base for attendance parts; subclasses reach their sibling parts through part().
 */
package jp.brirevik.kintai.common.part;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.part.BasePart;
import jp.brirevik.common.part.PartInfo;

/**
 * 勤怠で使用する基本部品。
 */
public abstract class KintaiBasePart extends BasePart {
	
	public KintaiBasePart() {
		super();
	}
	
	public KintaiBasePart(PartInfo part) {
		super(part);
	}
	
	/**
	 * Casts the store fetched for KintaiPartStore.class, so subclasses get its typed getters.
	 */
	@Override
	protected KintaiPartStore part() throws MospException {
		return (KintaiPartStore)getBaseStore(KintaiPartStore.class);
	}
	
}
