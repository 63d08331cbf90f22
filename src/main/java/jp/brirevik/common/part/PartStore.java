package jp.brirevik.common.part;

import jp.brirevik.common.common.MospException;

/**
 * 共通部品の格納庫。<br>
 * アクションや部品は本格納庫から共通部品を取得する。<br>
 */
public class PartStore extends BaseStore {
	
	/**
	 * コンストラクタ。<br>
	 */
	public PartStore() {
		super();
	}
	
	/**
	 * 設定情報部品を取得する。<br>
	 * @return 設定情報部品
	 * @throws MospException 部品の生成に失敗した場合
	 */
	public MosPConfPart mospconf() throws MospException {
		// Each accessor passes a class to get and casts to that same class, so the two must name
		// the same type or the cast throws ClassCastException.
		return (MosPConfPart) get(MosPConfPart.class);
	}
	
	/**
	 * 共通コード部品を取得する。<br>
	 * @return 共通コード部品
	 * @throws MospException 部品の生成に失敗した場合
	 */
	public CmCodePart cmcode() throws MospException {
		return (CmCodePart) get(CmCodePart.class);
	}
	
	/**
	 * 権限部品を取得する。<br>
	 * @return 権限部品
	 * @throws MospException 部品の生成に失敗した場合
	 */
	public AuthorityPart authority() throws MospException {
		return (AuthorityPart) get(AuthorityPart.class);
	}
	
	/**
	 * コードマスタ部品を取得する。<br>
	 * @return コードマスタ部品
	 * @throws MospException 部品の生成に失敗した場合
	 */
	public MosPCodePart mospcode() throws MospException {
		return (MosPCodePart) get(MosPCodePart.class);
	}
	
	/**
	 * ユーザ部品を取得する。<br>
	 * @return ユーザ部品
	 * @throws MospException 部品の生成に失敗した場合
	 */
	public MosPUserPart mospuser() throws MospException {
		// Failures in building a part surface as the MospException declared on every accessor
		// here.
		return (MosPUserPart) get(MosPUserPart.class);
	}
	
	/**
	 * 和暦部品を取得する。<br>
	 * @return 和暦部品
	 * @throws MospException 部品の生成に失敗した場合
	 */
	public JapaneseDatePart jpdate() throws MospException {
		return (JapaneseDatePart) get(JapaneseDatePart.class);
	}
	
	/**
	 * メニュー部品を取得する。<br>
	 * @return メニュー部品
	 * @throws MospException 部品の生成に失敗した場合
	 */
	public MosPMenuPart menu() throws MospException {
		return (MosPMenuPart) get(MosPMenuPart.class);
	}
	
}
