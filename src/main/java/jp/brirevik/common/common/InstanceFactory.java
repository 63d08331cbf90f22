/*
 * Turns a fully qualified class name into a new object through its no-argument constructor, and
 * converts any failure to find, link or build the class into a MospException with code 5002 and
 * the class name.
 */
package jp.brirevik.common.common;

/**
 * クラス名からインスタンスを生成する。<br>
 */
public final class InstanceFactory {
	
	/**
	 * インスタンス生成失敗の例外コード。
	 */
	public static final int	EXC_LOAD_INSTANCE	= 5002;
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private InstanceFactory() {
		// 処理無し
	}
	
	/**
	 * 完全修飾クラス名からインスタンスを生成する(引数無しコンストラクタを使用)。<br>
	 * @param className 完全修飾クラス名
	 * @return 生成したインスタンス
	 * @throws MospException クラスが存在しない、或いは生成に失敗した場合
	 */
	public static Object loadInstance(String className) throws MospException {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			// LinkageError is an Error, not an exception, so it needs its own catch, for example
			// when the class's static initializer fails.
			throw new MospException(EXC_LOAD_INSTANCE, "インスタンスを生成できません:" + className);
		} catch (LinkageError e) {
			throw new MospException(EXC_LOAD_INSTANCE, "インスタンスを生成できません:" + className);
		}
	}
	
}
