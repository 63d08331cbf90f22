package jp.brirevik.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.kintai.common.dao.MSyozokuDao;
import jp.brirevik.kintai.common.dto.MSyozokuDto;
import jp.brirevik.kintai.system.vo.SyozokuMasterCardVo;

/**
 * 所属マスタ情報定義カード画面モデル。
 */
public class SyozokuMasterCardAction extends MosPAction {
	
	/**
	 * コマンド。<br>
	 * 所属情報定義マスターカード表示。
	 */
	private static final String	CMD_SYOZOKU_CARD_SHOW		= "S2105";

	/**
	 * コマンド。<br>
	 * 所属情報定義マスターカード選択。
	 */
	private static final String	CMD_SYOZOKU_CARD_SELECT		= "S2106";
	
	/**
	 * コマンド。<br>
	 * 所属情報定義マスターカード登録。
	 */
	private static final String	CMD_SYOZOKU_CARD_INSERT		= "S2107";
	
	/**
	 * コマンド。<br>
	 * 所属情報定義マスターカード再登録。
	 */
	private static final String	CMD_SYOZOKU_CARD_UPDATE		= "S2108";
	
	/**
	 * コマンド。<br>
	 * 所属情報定義マスターカード削除。
	 */
	private static final String	CMD_SYOZOKU_CARD_DELETE		= "S2109";
	
	/**
	 * The session dto is the record chosen by select; update and delete act on it rather than on a
	 * new lookup.
	 */
	public void action() throws Exception {
		// コネクション取得
		getConnection();
		// システム権限確認
		confirmSystemAuth();
		// 画面情報作成
		SyozokuMasterCardVo vo = new SyozokuMasterCardVo();
		// 画面情報初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// パラメーター取得
		vo.setParams(request);
		// 画面情報登録
		setVo(vo);
		// 遷移先url設定
		setUrl(vo.getRetUrl());
		// DAO作成
		MSyozokuDao dao = new MSyozokuDao();
		// DAO初期化
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// セッションからDTO取得
		Object obj = session.getAttribute("dto");
		// Any session value that is not an MSyozokuDto is treated as null.
		MSyozokuDto dto = obj instanceof MSyozokuDto ? (MSyozokuDto)obj : null;
		// Show clears the three code parts and the name and sets mode 0 for a new entry.
		if (cmd.equals(CMD_SYOZOKU_CARD_SHOW)) {
			// 初期化
			vo.setTxtSCode1("");
			vo.setTxtSCode2("");
			vo.setTxtSCode3("");
			vo.setTxtSName("");
			vo.setMode(0);
		} else if (cmd.equals(CMD_SYOZOKU_CARD_SELECT)) {
			// 選択
			dto = dao.findForKey(key1);
			// An unknown key fails here, before the session is overwritten.
			chkExist(dto);
			// 項目設定
			vo.setFields(dto);
			// モード設定
			setMode(vo);
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_SYOZOKU_CARD_INSERT)) {
			// 情報登録
			dto =insert(vo);
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_SYOZOKU_CARD_UPDATE)) {
			// 所属情報更新
			dto = update(vo, dto);
			// セッション設定
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_SYOZOKU_CARD_DELETE)) {
			// 所属情報削除
			delete(vo, dto);
			// セッション設定
			session.setAttribute("dto", dto);
		} else {
			throw new MospException(5001);
		}
	}
	
	/**
	 * 所属情報を登録する。<br>
	 * @param vo 画面情報(SyozokuMasterCardVo)
	 * @return 所属DTO
	 * @throws Exception 例外発生時
	 */
	private MSyozokuDto insert(SyozokuMasterCardVo vo) throws Exception {
		// 設定値入力チェック
		vo.validate();
		// DAO準備
		MSyozokuDao dao = new MSyozokuDao();
		// DAO初期化
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// コード重複チェック
		chkDuplicate(dao.findForKey(vo.getTxtSCode1() + vo.getTxtSCode2() + vo.getTxtSCode3()), vo);
		// DTO準備
		MSyozokuDto dto = new MSyozokuDto();
		// 項目設定
		vo.setDtoFields(dto);
		// 所属情報登録
		dao.insert(dto);
		// 所属情報再取得
		dto = dao.findForKey(dto.getSCode());
		// 追加処理チェック
		chkInsert(dto);
		// コミット
		commit();
		// モード設定
		setMode(vo);
		// 完了メッセージ設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		// The returned row is the reread one, so the session holds the stored state.
		return dto;
	}
	
	/**
	 * 所属情報を更新する。<br>
	 * @param vo 画面情報(SyozokuMasterCardVo)
	 * @param dto 所属情報DTO
	 * @return 所属DTO
	 * @throws Exception 例外発生時
	 */
	private MSyozokuDto update(SyozokuMasterCardVo vo, MSyozokuDto dto) throws Exception {
		// 設定値入力チェック
		vo.validate();
		// DAO準備
		MSyozokuDao dao = new MSyozokuDao();
		// DAO初期化
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 更新前処理
		// 排他確認用 更新前所属情報取得
		MSyozokuDto chkDto = dao.findForUpdate(vo.getTxtSCode1() + vo.getTxtSCode2()
				+ vo.getTxtSCode3());

		// Compares the session copy with the row read for update, so changes made by another user
		// since select are rejected.
		chkExclusive(dto, chkDto, vo);
		// 項目設定
		vo.setDtoFields(dto);
		// 所属情報更新
		dao.update(dto);
		// 更新後処理
		// 所属情報取得
		MSyozokuDto retDto = dao.findForKey(dto.getSCode());
		// 更新処理チェック
		chkUpdate(retDto);
		// コミット
		commit();
		// モード設定
		setMode(vo);
		// 完了メッセージ設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		
		// The reread row replaces the session copy, so a later update compares against the latest
		// stored state.
		return retDto;
	}
	
	/**
	 * 所属情報を削除する。<br>
	 * @param vo 画面情報(SyozokuMasterCardVo)
	 * @param dto 所属情報DTO
	 * @throws Exception 例外発生時
	 */
	private void delete(SyozokuMasterCardVo vo, MSyozokuDto dto) throws Exception {
		// DAO準備
		MSyozokuDao dao = new MSyozokuDao();
		// DAO初期化
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 項目設定
		vo.setDtoFields(dto);
		// 所属削除
		dao.delete(dto);
		// コミット
		commit();
		// 完了メッセージ設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0004", ""));
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param vo 画面情報(SyozokuMasterCardVo)
	 * @throws Exception 例外発生時
	 */
	private void setMode(SyozokuMasterCardVo vo) throws Exception {
		// 権限を確認
		if (hasSystemAuth()) {
			// 更新可能モード設定
			vo.setMode(2);
		} else {
			// 参照のみモード設定
			vo.setMode(1);
		}
	}
	
}
