package jp.brirevik.common.common;

/**
 * 画面情報(VO)の共通インターフェース。<br>
 * 処理中に発生したエラーメッセージを受け取る。<br>
 */
public interface VoInterface {
	
	/**
	 * エラーメッセージを追加する。<br>
	 * @param errMessage エラーメッセージ
	 */
	void addErrMessage(String errMessage);
	
}
