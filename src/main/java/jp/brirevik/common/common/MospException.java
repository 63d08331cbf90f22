package jp.brirevik.common.common;

/**
 * 業務処理の例外。<br>
 * 例外コードを保持し、画面遷移を中断する。<br>
 * サーブレットはこの例外のメッセージをエラー画面に表示する。<br>
 */
public class MospException extends Exception {
	
	/**
	 * serialVersionUID
	 */
	private static final long	serialVersionUID	= 6106397145574219313L;
	
	/**
	 * 例外コード。
	 */
	private final int			code;
	
	/**
	 * 例外コードを指定して例外を生成する。<br>
	 * @param code 例外コード
	 */
	public MospException(int code) {
		// A null message keeps hasMessage false, so the servlet looks the text up by code instead.
		this(code, null);
	}
	
	/**
	 * 例外コードとメッセージを指定して例外を生成する。<br>
	 * @param code 例外コード
	 * @param message メッセージ
	 */
	public MospException(int code, String message) {
		super(message);
		this.code = code;
	}
	
	/**
	 * 例外コードを取得する。<br>
	 * @return 例外コード
	 */
	public int getCode() {
		return code;
	}
	
	/**
	 * メッセージを取得する。<br>
	 * メッセージが指定されていない場合は例外コードを示す文字列を返す。<br>
	 * @return メッセージ
	 */
	@Override
	public String getMessage() {
		String message = super.getMessage();
		// For example, code 5001 with no message gives "例外(5001)".
		return message == null ? "例外(" + code + ")" : message;
	}
	
	/**
	 * 生成時にメッセージが指定されたかを確認する。<br>
	 * @return メッセージが指定されている場合true
	 */
	public boolean hasMessage() {
		// Reads the superclass value because the overridden getMessage never returns null.
		return super.getMessage() != null;
	}
	
}
