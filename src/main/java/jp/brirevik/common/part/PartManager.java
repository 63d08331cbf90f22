package jp.brirevik.common.part;

import java.sql.Connection;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * 部品管理クラス。<br>
 * 部品が共有する部品情報を生成する。<br>
 */
public final class PartManager {
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private PartManager() {
		// 処理無し
	}
	
	/**
	 * 部品情報を生成する。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ユーザ情報
	 * @param conn DBコネクション
	 * @return 部品情報
	 */
	public static PartInfo createPartInfo(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user,
			Connection conn) {
		// Only wraps the arguments with no checks, so a null user before login passes through
		// unchanged.
		return new PartInfo(cfg, cmd, aspUser, user, conn);
	}
	
}
