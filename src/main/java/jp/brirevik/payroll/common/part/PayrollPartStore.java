package jp.brirevik.payroll.common.part;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.kintai.common.part.KintaiPartStore;

/**
 * 給与計算部品，データストア。
 */
public class PayrollPartStore extends KintaiPartStore {
	
	/**
	 * コンストラクタ。
	 */
	public PayrollPartStore() {
		//処理なし
	}
	
	/**
	 * @param partInfo 部品情報
	 */
	private PayrollPartStore(PartInfo partInfo) {
		// Chains to the public constructor first so any setup added there also runs before the
		// part info is set.
		this();
		setPartInfo(partInfo);
	}
	
	/**
	 * @param partInfo 部品情報
	 * @return 部品クラス
	 */
	public static PayrollPartStore getInstance(PartInfo partInfo) {
		// Every call builds a new store bound to the given part info; instances are never shared
		// or cached.
		return new PayrollPartStore(partInfo);
	}
	
	/**
	 * @return メニュー部品
	 * @throws MospException インスタンス取得に失敗した場合
	 */
	public PayrollMosPMenuPart payrollMenu() throws MospException {
		return (PayrollMosPMenuPart)get(PayrollMosPMenuPart.class);
	}
}
