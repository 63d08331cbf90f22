package jp.brirevik.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.system.dao.MKaisyaDao;
import jp.brirevik.system.dto.MKaisyaDto;
import jp.brirevik.system.vo.KaisyaMasterCardVo;

/**
 * 会社情報テーブルのデータを取得し、画面情報に表示する。<br>
 */
public class KaisyaMasterCardAction extends MosPAction {
	
	/**
	 * コマンド
	 */
	private static final String	CMD_KAISYA_MASTER_CARD_SHOW		= "S2015";
	
	/**
	 * コマンド
	 */
	private static final String	CMD_KAISYA_MASTER_CARD_SELECT	= "S2016";
	
	/**
	 * コマンド
	 */
	private static final String	CMD_KAISYA_MASTER_CARD_INSERT	= "S2017";
	
	/**
	 * コマンド
	 */
	private static final String	CMD_KAISYA_MASTER_CARD_UPDATE	= "S2018";
	
	/**
	 * コマンド
	 */
	private static final String	CMD_KAISYA_MASTER_CARD_DELETE	= "S2019";
	
	
	/**
	 * {@link MosPAction#action()} を実行する。<br>
	 * <br>
	 * @throws Exception 例外発生時
	 */
	@Override
	public void action() throws Exception {
		
		// DBコネクション取得
		getConnection();
		// システム管理権限確認
		confirmSystemAuth();
		// VOの取得
		KaisyaMasterCardVo vo = new KaisyaMasterCardVo();
		// 初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// VOにリクエスト値設定
		vo.setParams(request);
		// 画面側VO設定
		setVo(vo);
		// URL設定
		setUrl(vo.getRetUrl());
		// コネクション初期化
		getConnection();
		// DAO設定
		MKaisyaDao dao = new MKaisyaDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// プルダウン設定
		vo.aryPltKikinKbn = getFundParticipationArray();
		
		// 各種設定
		MKaisyaDto dto = null;
		// Only an MKaisyaDto left by a previous select, insert or update is reused; anything else
		// becomes null. update and delete work on this object.
		Object obj = session.getAttribute("dto");
		if (obj instanceof MKaisyaDto) {
			dto = (MKaisyaDto)obj;
		} else {
			dto = null;
		}
		
		if (cmd.equals(CMD_KAISYA_MASTER_CARD_SHOW)) {
			// 設定表示
			vo.setDefaultValues();
			// Show starts from default values in mode 0.
			vo.setMode(0);
		} else if (cmd.equals(CMD_KAISYA_MASTER_CARD_SELECT)) {
			// 会社情報取得
			dto = dao.findForKey(key1);
			// データが存在のチェック
			chkExist(dto);
			// フィールドへの設定
			vo.setFields(dto);
			// モード設定
			setMode(vo);
			// セッションにdtoを格納
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_KAISYA_MASTER_CARD_INSERT)) {
			// 会社情報登録
			dto = insert(vo);
			// セッションにdtoを格納
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_KAISYA_MASTER_CARD_UPDATE)) {
			// 更新処理
			dto = update(vo, dto);
			// セッションにdtoを格納
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_KAISYA_MASTER_CARD_DELETE)) {
			// 削除処理
			delete(vo, dto);
			// セッションにdtoを格納
			session.setAttribute("dto", dto);
		} else {
			// 不正でコマンドな場合
			throw new MospException(5001);
		}
		
	}
	
	/**
	 * 情報を追加する。
	 * 
	 * @param vo 画面情報
	 * @return 指定されたdto
	 * @throws Exception 例外発生時
	 */
	private MKaisyaDto insert(KaisyaMasterCardVo vo) throws Exception {
		// テキストフィールドの必須確認を行う。
		vo.validate();
		MKaisyaDao dao = new MKaisyaDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 重複チェック
		chkDuplicate(dao.findForKey(vo.getTxtJCode()), vo);
		MKaisyaDto dto = new MKaisyaDto();
		vo.setDtoFields(dto);
		dao.insert(dto);
		// The row is re-read by id so that chkInsert can confirm it before the commit.
		dto = dao.findForKey(dto.getId());
		// 登録確認チェック
		chkInsert(dto);
		commit();
		// モード設定
		setMode(vo);
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		
		return dto;
	}
	
	/**
	 * 会社情報テーブルの情報を更新する。
	 * 
	 * @param vo 画面情報
	 * @param dto 更新対象の会社情報dto
	 * @return 更新後のdto
	 * @throws Exception 例外発生時
	 */
	private MKaisyaDto update(KaisyaMasterCardVo vo, MKaisyaDto dto) throws Exception {
		// モード設定
		vo.setMode(1);
		// Validate before the exclusive check, so input errors are reported before the row is read
		// for update.
		vo.validate();
		MKaisyaDao dao = new MKaisyaDao();
		// 初期化
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 同時編集チェック
		chkExclusive(dto, dao.findForUpdate(vo.getTxtJCode()), vo);
		// VO fields are copied onto the session dto only after chkExclusive has compared it as
		// loaded.
		vo.setDtoFields(dto);
		// 更新処理
		dao.update(dto);
		// The row is re-read after the update so that chkUpdate can check the result before the
		// commit.
		MKaisyaDto retDto = dao.findForKey(dto.getId());
		// 更新元データチェック
		chkUpdate(retDto);
		commit();
		// モード設定
		setMode(vo);
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		return retDto;
	}
	
	/**
	 * 会社情報テーブルのデータを削除する。
	 * 
	 * @param vo 画面情報
	 * @param dto 削除対象の会社情報dto
	 * @throws Exception 例外発生時
	 */
	private void delete(KaisyaMasterCardVo vo, MKaisyaDto dto) throws Exception {
		MKaisyaDao dao = new MKaisyaDao();
		// 初期化
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// VO fields are copied onto the session dto before it is handed to delete.
		vo.setDtoFields(dto);
		// 削除処理
		dao.delete(dto);
		commit();
		vo.setMessage(MospUtility.getMessage(msg, "IC0004", ""));
	}
	
	/**
	 * モード設定を行う。<br>
	 * @param vo 画面情報
	 * @throws Exception 例外発生時
	 */
	private void setMode(KaisyaMasterCardVo vo) throws Exception {
		// Mode 2 when system authority is held, otherwise 1.
		if (hasSystemAuth()) {
			vo.setMode(2);
		} else {
			vo.setMode(1);
		}
	}
	
	/**
	 * プルダウンの加入状態の状態を作成する。<br>
	 * @return 加入状態の配列
	 */
	private String[][] getFundParticipationArray() {
		// Two choices: value "0" for 未加入 and "1" for 加入, with the row index as the value.
		String[][] aryPosition = new String[2][2];
		for (int i = 0; i < aryPosition.length; i++) {
			if (i == 0) {
				aryPosition[i][0] = String.valueOf(i);
				aryPosition[i][1] = "未加入";
			} else {
				aryPosition[i][0] = String.valueOf(i);
				aryPosition[i][1] = "加入";
			}
		}
		return aryPosition;
	}
}
