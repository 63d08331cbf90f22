package jp.brirevik.kintai.system.action;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.kintai.common.dao.MKaisyaDao;
import jp.brirevik.kintai.common.dto.MKaisyaDto;
import jp.brirevik.kintai.system.vo.KaisyaMasterCardVo;

/**
 * 会社マスタ詳細を扱うクラス。<br>
 */
public class KaisyaMasterCardAction extends KintaiCommonAction {
	
	/**
	 * 初期表示
	 */
	private static final String	CMD_KAISYA_MASTER_CARD_SHOW		= "S2015";
	
	/**
	 * コードリスト処理
	 */
	private static final String	CMD_KAISYA_MASTER_CARD_SELECT	= "S2016";
	
	/**
	 * レコード登録処理
	 */
	private static final String	CMD_KAISYA_MASTER_CARD_INSERT	= "S2017";
	
	/**
	 * レコード更新処理
	 */
	private static final String	CMD_KAISYA_MASTER_CARD_UPDATE	= "S2018";
	
	/**
	 * レコード削除処理
	 */
	private static final String	CMD_KAISYA_MASTER_CARD_DELETE	= "S2019";
	
	/**
	 * 本処理メソッド。（各アクション毎に必ず実装）
	 * 
	 * @throws Exception
	 */
	public void action() throws Exception {
		// 初期化処理
		prepareVo(false);
		// 接続設定
		init();
		
		// Every command runs init() first. Any command code not listed here is rejected with
		// MospException 5001.
		if (cmd.equals(CMD_KAISYA_MASTER_CARD_SHOW)) {
			// 初回表示
			show();
		} else if (cmd.equals(CMD_KAISYA_MASTER_CARD_SELECT)) {
			// コードリスト処理
			select();
		} else if (cmd.equals(CMD_KAISYA_MASTER_CARD_INSERT)) {
			// レコード登録処理
			insert();
		} else if (cmd.equals(CMD_KAISYA_MASTER_CARD_UPDATE)) {
			// レコード更新処理
			update();
		} else if (cmd.equals(CMD_KAISYA_MASTER_CARD_DELETE)) {
			// レコード削除処理
			delete();
		} else {
			// 異常命令
			throw new MospException(5001);
		}
	}
	
	/**
	 * 汎用Vo取得。<br>
	 * 各派生クラスでVoを返す。<br>
	 * @return 汎用Vo
	 */
	protected BaseVo getSpecificVo() {
		return new KaisyaMasterCardVo();
	}
	
	/**
	 * 各画面共通の初期化処理を行う。<br>
	 * @throws Exception 例外メッセージ
	 */
	protected void init() throws Exception {
		// データベース接続
		getConnection();
		// アクセス権確認
		confirmSystemAuth();
		
		// The KikinKbn combo is rebuilt from two labels on every command.
		KaisyaMasterCardVo vo = (KaisyaMasterCardVo)getVo();
		
		// コンボボックス初期値設定
		vo.aryPltKikinKbn = StringUtil.getFlagArray("未加入", "加入");
		
	}
	
	/**
	 * 初期表示
	 */
	protected void show() {
		// A new company record starts from the defaults the VO provides, with mode 0 as the
		// new-entry state.
		KaisyaMasterCardVo vo = (KaisyaMasterCardVo)getVo();
		// 会社コードマスタを表示
		vo.setDefaultValues();
		// 遷移モード設定
		vo.setMode(0);
	}
	
	/**
	 * コードリスト処理
	 * @throws Exception 例外メッセージ
	 */
	protected void select() throws Exception {
		KaisyaMasterCardVo vo = (KaisyaMasterCardVo)getVo();
		
		// 会社コードマスタＤＴＯ
		MKaisyaDto dto = part().office().getMKaisyaDao().findForKey(key1);
		// データベースにキーに該当する会社コードマスタが存在するか確認
		chkExist(dto);
		
		// Voに沿ってＤＴＯの値を設定
		vo.setFields(dto);
		// 遷移モード設定
		setMode();
		// ＤＴＯをセッションに設定
		setSessionDto(dto);
		
	}
	
	/**
	 * レコード登録処理
	 * 
	 * @throws Exception
	 */
	protected void insert() throws Exception {
		KaisyaMasterCardVo vo = (KaisyaMasterCardVo)getVo();
		// ＶＯの値を設定する
		vo.setParams(request);
		// 入力値チェック
		vo.validate();
		// ＶＯの値をＤＴＯに設定
		MKaisyaDto dto = new MKaisyaDto();
		vo.setDtoFields(dto);
		
		// 会社コードマスタＤＡＯ
		MKaisyaDao dao = part().office().getMKaisyaDao();
		// データリストにキーが存在しないか調べる
		chkDuplicate(dao.findForKey(dto.getId()));
		// ＤＴＯのデータをＤＢに追加
		dao.insert(dto);
		// レコード登録結果チェック
		dto = dao.findForKey(dto.getId());
		// dto is replaced with the row read back from the database. chkInsert checks it before
		// commit, and the session then holds the stored version.
		chkInsert(dto);
		// データベースのコミット処理
		commit();
		// 遷移モード設定
		setMode();
		// 登録完了メッセージ設定
		vo.setMessage(getMessage("IC0001", ""));
		// ＤＴＯをセッションに設定
		setSessionDto(dto);
	}
	
	/**
	 * {@link MosPAction#update()}を行う。<br>
	 * @throws Exception
	 */
	protected void update() throws Exception {
		// セッションから情報を取得 start
		MKaisyaDto dto = (MKaisyaDto)getSessionDto();
		
		// The session DTO is overwritten with the request values. chkExclusive then compares it
		// with the row locked by findForUpdate before anything is written.
		KaisyaMasterCardVo vo = (KaisyaMasterCardVo)getVo();
		// ＶＯの値を設定する
		vo.setParams(request);
		// 入力値チェック
		vo.validate();
		// ＶＯの値をＤＴＯに設定
		vo.setDtoFields(dto);
		
		// 会社コードマスタＤＡＯ
		MKaisyaDao dao = part().office().getMKaisyaDao();
		// 排他的制御
		chkExclusive(dto, dao.findForUpdate(dto.getId()));
		// ＤＴＯのデータでＤＢを更新
		dao.update(dto);
		// レコード更新結果チェック
		MKaisyaDto retDto = dao.findForKey(dto.getId());
		// Commit only happens after the re-read row passes chkUpdate.
		chkUpdate(retDto);
		// データベースのコミット処理
		commit();
		// 遷移モード設定
		setMode();
		// 更新完了メッセージ設定
		vo.setMessage(getMessage("IC0002", ""));
		// ＤＴＯをセッションに設定
		setSessionDto(retDto);
		// セッションから情報を取得 end
	}
	
	/**
	 * レコード削除処理
	 * @throws Exception 例外メッセージ
	 */
	private void delete() throws Exception {
		// セッションから情報を取得 start
		MKaisyaDto dto = (MKaisyaDto)getSessionDto();
		// This deletes the DTO held in the session. Unlike the holiday screen, the mode is left
		// unchanged.
		KaisyaMasterCardVo vo = (KaisyaMasterCardVo)getVo();
		// 会社コードマスタＤＡＯ
		MKaisyaDao dao = part().office().getMKaisyaDao();
		// データベースデータを削除
		dao.delete(dto);
		// データベースのコミット処理
		commit();
		// 削除完了メッセージ設定
		vo.setMessage(getMessage("IC0004", ""));
		// セッションから情報を取得 end
	}
	
	/**
	 * 遷移モードを設定する。
	 * 
	 * @throws Exception
	 */
	private void setMode() throws Exception {
		
		KaisyaMasterCardVo vo = (KaisyaMasterCardVo)getVo();
		// システム管理権限の場合のみ、DBの更新が可能なため
		if (hasSystemAuth()) {
			vo.setMode(2);
		} else {
			// システム管理権限でない場合、DBの更新が不可能なため
			vo.setMode(1);
		}
		
	}
	
}
