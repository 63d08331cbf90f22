package jp.brirevik.common.part;

import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.utils.VariousUtil;

/**
 * 各種共通処理を扱う部品(静的)。<br>
 * 処理は{@link VariousUtil}に委ねる。<br>
 */
public final class VariousPart {
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private VariousPart() {
		// 処理無し
	}
	
	/**
	 * DTOが存在するかを確認する。<br>
	 * @param dto 対象DTO
	 * @return nullでない場合true
	 */
	public static boolean chkExistDto(BaseDto dto) {
		// Delegates only, so the result always equals VariousUtil.chkExistDto for the same DTO.
		return VariousUtil.chkExistDto(dto);
	}
	
}
