/*
 * Runs the detail screen for the time-limit master. action() prepares the VO and runs init(),
 * which opens the DB connection, checks system authority and loads the term-type pulldown. It then
 * passes cmd to show, select, insert or update, and throws MospException 5001 for any other
 * command. select() and insert() both end by storing the record from the database as the session
 * DTO. update() takes that DTO back, overwrites it with the entered values, checks it against
 * findForUpdate, writes it and reads it again. Records are looked up by limit code alone.
 */
package jp.brirevik.mospcommon.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.mospcommon.system.dao.CmLimitStandardDao;
import jp.brirevik.mospcommon.system.dto.CmLimitStandardDto;
import jp.brirevik.mospcommon.system.vo.LimitStandardMasterCardVo;

/**
 * 時間制限マスタの画面遷移を制御する。<br>
 * <br>
 */
public class LimitStandardMasterCardAction extends MosPAction {

	/**
	 * 画面遷移で使用されるコマンド。<br>
	 */
	private static final String		CMD_LIMIT_STANDARD_MASTER_CARD_SHOW		= "S2545";
	/**
	 * 時間制限マスタ情報がＬＩＳＴで選択された時のコマンド。<br>
	 */
	private static final String		CMD_LIMIT_STANDARD_MASTER_CARD_SELECT	= "S2546";
	/**
	 * 時間制限マスタ情報の登録時の画面遷移で使用されるコマンド。<br>
	 */
	private static final String		CMD_LIMIT_STANDARD_MASTER_CARD_INSERT	= "S2547";
	/**
	 * 時間制限マスタ情報の更新時の画面遷移で使用されるコマンド。<br>
	 */
	private static final String		CMD_LIMIT_STANDARD_MASTER_CARD_UPDATE	= "S2548";

	/**
	 * コマンドごとに処理を行う。<br>
	 */
	public void action() throws Exception {
		// 画面情報の取得
		prepareVo(false);
		// 初期化処理(DB接続、システム権限確認)
		init();
		// コマンドの取得
		if (cmd.equals(CMD_LIMIT_STANDARD_MASTER_CARD_SHOW)) {
			// 画面遷移
			show();
		} else if (cmd.equals(CMD_LIMIT_STANDARD_MASTER_CARD_SELECT)) {
			// 選択
			select();
		} else if (cmd.equals(CMD_LIMIT_STANDARD_MASTER_CARD_INSERT)) {
			// 登録
			insert();
		} else if (cmd.equals(CMD_LIMIT_STANDARD_MASTER_CARD_UPDATE)) {
			// 更新
			update();
		} else {
			// コマンドNGの場合
			throw (new MospException(5001));
		}
	}

	/**
	 * jp.brirevik.mospcommon.system.vo.LimitStandardMasterCardVoを取得する。<br>
	 * 
	 * @see jp.brirevik.common.MosPAction#getSpecificVo()
	 */
	protected BaseVo getSpecificVo() {
		// init() and every handler cast getVo() to LimitStandardMasterCardVo, so the type returned
		// here must stay the same as those casts.
		return new LimitStandardMasterCardVo();
	}

	/**
	 * プルダウン取得等を行う。<br>
	 */
	@Override
	protected void init() throws Exception {
		// DB接続
		getConnection();
		// システム権限確認
		confirmSystemAuth();
		// 時間制限マスタVO
		LimitStandardMasterCardVo vo = (LimitStandardMasterCardVo) getVo();
		// プルダウン初期化処理
		// 時間制限マスタの単位期間配列
		vo.aryPltTermType = part().mospcode().getLimitStandardTermArray();
	}

	/**
	 * 画面遷移時のvo内容制御。<br>
	 */
	@Override
	protected void show() {
		// VO取得
		LimitStandardMasterCardVo vo = (LimitStandardMasterCardVo) getVo();
		// 初期値設定
		vo.setDefaultValues();
		// フレームのモードを変更
		vo.setMode(0);
	}

	/**
	 * 時間制限マスタ一覧から選択された時間制限マスタ情報を設定する。<br>
	 */
	@Override
	protected void select() throws Exception {
		// VOからの値取得
		LimitStandardMasterCardVo vo = (LimitStandardMasterCardVo) getVo();
		// 時間制限マスタDao準備
		CmLimitStandardDao dao = new CmLimitStandardDao();
		// key1 alone is the lookup key, the limit code. The existence check is called before the
		// row is copied into the VO and before it is stored in the session, which update() relies
		// on later.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 選択された時間制限マスタ情報を取得
		CmLimitStandardDto dto = dao.findForKey(key1);
		// 対象データが取得出来なかった場合エラーを出力
		chkExist(dto);
		// 画面情報に選択された時間制限マスタ情報を設定
		vo.setFields(dto);
		// フレームの状態を選択された状態に変更
		vo.setMode(1);
		// セッションDtoに選択された時間制限マスタDto保持
		setSessionDto(dto);
	}

	/**
	 * 時間制限マスタ詳細画面で登録ボタンが押下された際に実行される。<br>
	 */
	@Override
	protected void insert() throws Exception {
		// VOからの値取得
		LimitStandardMasterCardVo vo = (LimitStandardMasterCardVo) getVo();
		// 登録された値をVoに設定
		vo.setParams(request);
		// 削除フラグの設定
		vo.setPltDeleteFlag(String.valueOf(0));
		// 入力チェック
		vo.validate();
		// 登録前のDto準備
		CmLimitStandardDto dto = new CmLimitStandardDto();
		// 登録の実施
		// Vo情報を設定
		vo.setDtoFields(dto);
		// DAO準備
		CmLimitStandardDao dao = new CmLimitStandardDao();
		// The duplicate lookup reads the limit code that setDtoFields has already copied into dto,
		// so setDtoFields must come before it. After the insert, dto is replaced by the re-read
		// row, so the session holds what the database returned and update() has a stored row for
		// its exclusive check. Unlike the 36-agreement insert, this one stays on the screen in
		// mode 1.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 重複チェックを行う
		chkDuplicate(dao.findForKey(dto.getLimitCode()));
		// DB登録
		dao.insert(dto);
		// DBから最新のデータを取得しなおす
		dto = dao.findForKey(dto.getLimitCode());
		// 対象データが取得出来なかった場合エラーを出力
		chkInsert(dto);
		// コミット
		commit();
		// フレームの状態を選択した状態に変更
		vo.setMode(1);
		// 登録完了メッセージ設定
		vo.setMessage(getMessage("IC0001", ""));
		// セッションDtoに選択された時間制限マスタDto保持
		setSessionDto(dto);
	}

	/**
	 * 時間制限マスタ詳細画面で更新ボタンが押下された際に実行される。<br>
	 */
	@Override
	protected void update() throws Exception {
		// 更新開始前の状態を取得
		CmLimitStandardDto dto = (CmLimitStandardDto) getSessionDto();
		// VOからの値取得
		LimitStandardMasterCardVo vo = (LimitStandardMasterCardVo) getVo();
		// 登録された値をVoに設定
		vo.setParams(request);
		// 入力チェック
		vo.validate();
		// VoからDtoに値を設定
		vo.setDtoFields(dto);
		// DAO準備
		CmLimitStandardDao dao = new CmLimitStandardDao();
		// dto is the session object left by select() or insert(), and setDtoFields has just
		// overwritten it in place with the entered values. The delete flag is not reset here,
		// whereas insert sets it to 0. The exclusive check compares dto with the row that
		// findForUpdate returns for the same limit code. The read-back then replaces the session
		// DTO, so each later update starts from the row just written.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 排他チェックを行う
		this.chkExclusive(dto, dao.findForUpdate(dto.getLimitCode()));
		// 情報を更新する。
		dao.update(dto);
		// 更新した情報を取りなおして内容を確認
		CmLimitStandardDto retDto = dao.findForKey(dto.getLimitCode());
		// 更新されたか判定
		chkUpdate(retDto);
		// コミット
		commit();
		// フレームの状態を選択した状態に変更
		vo.setMode(1);
		// completedメッセージを設定
		vo.setMessage(getMessage("IC0002", ""));
		// セッションDtoの内容を更新後のものに変更
		setSessionDto(retDto);
	}
}
