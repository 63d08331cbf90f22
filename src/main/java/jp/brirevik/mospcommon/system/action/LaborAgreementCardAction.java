/*
 * Runs the edit screen for 36-agreement records. action() prepares the VO and runs init(), which
 * opens the DB connection, checks system authority and fills the pulldowns. It then passes cmd to
 * show, select, insert, update or search, and throws MospException 5001 for any other command.
 * select() loads one record by key and keeps it as the session DTO, and update() later reads that
 * DTO back as the base for its exclusive check. insert() writes one record per entered agreement
 * code. Both write paths validate the VO before the DAO is touched, and they commit once, at the
 * end.
 */
package jp.brirevik.mospcommon.system.action;

import java.util.Date;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.mospcommon.system.LaborAgreementManager;
import jp.brirevik.mospcommon.system.dao.CmLaborAgreementDao;
import jp.brirevik.mospcommon.system.dto.CmLaborAgreementDto;
import jp.brirevik.mospcommon.system.vo.LaborAgreementCardVo;

/**
 * 36協定の画面遷移を制御する。<br>
 * <br>
 */
public class LaborAgreementCardAction extends MosPAction {

	/**
	 * <br>
	 * 
	 * この定数は、画面遷移の際に用いられるコマンド名である。<br>
	 */
	private static final String	CMD_AGREEMENT_CARD_SHOW		= "S2515";
	/**
	 * <br>
	 * 
	 * この定数は、36協定コードLISTから画面遷移して選択された際に用いられる
	 * コマンド名である。<br>
	 */
	private static final String CMD_AGREEMENT_CARD_SELECT	= "S2516";
	/**
	 * <br>
	 * 
	 * この定数は、画面において登録ボタンが押下された際に
	 * 登録処理の実行に使用されるコマンド名である。<br>
	 * <br>
	 */
	private static final String	CMD_AGREEMENT_CARD_INSERT	= "S2517";
	/**
	 * <br>
	 * 
	 * この定数は、画面において更新ボタンが押下された際に
	 * 更新処理の実行に使用されるコマンド名である。<br>
	 * <br>
	 */
	private static final String	CMD_AGREEMENT_CARD_UPDATE	= "S2518";
	/**
	 * <br>
	 * 
	 * この定数は、画面において検索ボタンが押下された際に
	 * 検索処理の実行に使用されるコマンド名である。<br>
	 * <br>
	 */
	private static final String	CMD_AGREEMENT_CARD_SEARCH	= "S2519";

	/**
	 * 36協定情報の入力画面遷移で使用されるコマンドごとに処理を行う。<br>
	 */
	public void action() throws Exception {
		// 画面情報の取得
		prepareVo(false);
		// 初期化処理(DB接続、システム権限確認、プルダウン初期化)
		init();
		// コマンドの取得
		if (cmd.equals(CMD_AGREEMENT_CARD_SHOW)) {
			// 画面遷移
			show();
		} else if (cmd.equals(CMD_AGREEMENT_CARD_SELECT)) {
			// 選択
			select();
		} else if (cmd.equals(CMD_AGREEMENT_CARD_INSERT)) {
			// 登録
			insert();
		} else if (cmd.equals(CMD_AGREEMENT_CARD_UPDATE)) {
			// 更新
			update();
		} else if (cmd.equals(CMD_AGREEMENT_CARD_SEARCH)) {
			// 検索
			search();
		} else {
			// コマンドNGの場合
			throw (new MospException(5001));
		}
	}

	/**
	 * VO(jp.brirevik.mospcommon.system.vo.LaborAgreementCardVo)を取得する。<br>
	 * 
	 * @see jp.brirevik.common.MosPAction#getSpecificVo()
	 */
	protected BaseVo getSpecificVo() {
		// init() and every handler cast getVo() to LaborAgreementCardVo, so the type returned here
		// must stay the same as those casts.
		return new LaborAgreementCardVo();
	}

	/**
	 * プルダウンの初期化を行う。<br>
	 */
	@Override
	protected void init() throws Exception {
		// DB接続
		getConnection();
		// システム権限確認
		confirmSystemAuth();
		// 36協定VOを取得
		LaborAgreementCardVo vo = (LaborAgreementCardVo) getVo();
		// 労働規約Managerの準備
		LaborAgreementManager laborAgreement = new LaborAgreementManager(cfg, cmd, aspUser, user, conn);
		// システム日付の取得
		Date targetDate = DateUtil.getSystemDate();
		// プルダウン(全てJcode)初期化処理
		vo.aryPltJCode = new String[0][0];
		// プルダウン(全てScode)初期化処理
		vo.aryPltSCode = new String[0][0];
		// プルダウン(36協定時間管理区分Kcode)初期化処理
		vo.aryPltKCode = new String[0][0];
		// プルダウン(全て時間外コード)初期化処理
		vo.aryPltOverTimeCode = laborAgreement.getOverTimeArray(targetDate);
		// プルダウン(勤務時間帯コード)初期化処理
		vo.aryPltWorkOnCode = laborAgreement.getWorkOnArray(targetDate);
		// いずれかのプルダウンが取得できなければメッセージを出力
		if (vo.aryPltOverTimeCode.length == 0 || vo.aryPltWorkOnCode.length == 0) {
			// The J, S and K code pulldowns are always reset to empty arrays and are not part of
			// this test. Only an empty overtime or work-hours array for the system date sets the
			// message. init() does not throw here, so action() still goes on to run the command
			// with an empty pulldown.
			setMessage(getMessage("IC0011", ""));
		}
	}

	/**
	 * 画面遷移を行う。
	 */
	@Override
	protected void show() {

		// -----------------
		// Vo準備
		// -----------------
		// 36協定VOを取得
		LaborAgreementCardVo vo = (LaborAgreementCardVo) getVo();

		// -----------------------
		// デフォルト値設定
		// -----------------------
		// 36協定種別の初期値を設定
		vo.setHidAgreeType("K_CODE");

		// -----------------------------
		// フレームのモードを変更
		// -----------------------------
		vo.setMode(0);
	}

	/**
	 * 選択した36協定情報を設定する。<br>
	 */
	@Override
	protected void select() throws Exception {
		// -----------------------
		// Vo準備
		// -----------------------
		// VOの取得
		LaborAgreementCardVo vo = (LaborAgreementCardVo) getVo();

		// -----------------------
		// 36協定Dto準備
		// -----------------------
		// 36協定Daoの準備
		CmLaborAgreementDao dao = new CmLaborAgreementDao();
		// Each handler builds its own DAO on the connection that init() opened, so init() must run
		// first. Insert calls findForKey with the agreement code first and the agreement type
		// second, so key1 and key2 are used in that order here.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 選択された36協定情報を取得
		CmLaborAgreementDto dto = dao.findForKey(key1, key2);
		// 選択された36協定情報が存在するか判定
		chkExist(dto);

		// -----------------------
		// 画面情報を設定
		// -----------------------
		// 画面情報に選択された36協定情報を設定
		vo.setFields(dto);

		// 登録・更新ボタンを設定
		vo.setMode(1);
		// update() reads this DTO back with getSessionDto() and casts it, so a select must come
		// before an update in the same session.
		setSessionDto(dto);
	}

	/**
	 * 入力された36協定情報を登録する。<br>
	 */
	@Override
	protected void insert() throws Exception {
		// -----------------------
		// Vo準備
		// -----------------------
		// VOの取得
		LaborAgreementCardVo vo = (LaborAgreementCardVo) getVo();
		// リクエストを元にVoの値を設定し、リクエストを変数に保持する。
		vo.setParams(request);
		// 削除値を0に設定
		vo.setPltDelete(String.valueOf(0));
		// 入力チェック
		vo.validate();

		// -----------------------
		// Dao準備
		// -----------------------
		// 36協定Daoの準備
		CmLaborAgreementDao dao = new CmLaborAgreementDao();
		// A single DTO object is refilled for each code by setDtoFields(dto, i). Each code gets a
		// duplicate lookup on (code, hidAgreeType) before the insert and a read-back after it.
		// commit() is reached only after the loop has handled every code. For example, codes
		// {"A","B"} give two duplicate checks, two inserts and two read-backs, followed by one
		// commit.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 36協定Dtoの準備
		CmLaborAgreementDto dto = new CmLaborAgreementDto();

		// -----------------------
		// VO取得
		// -----------------------
		// 36協定コードを代入
		String[] aryAgreeCode = vo.getAryPltAgreeCode();
		// 36協定コードごとに登録
		for (int i = 0; i < aryAgreeCode.length; i++) {
			// VoからDtoに値を設定
			vo.setDtoFields(dto, i);
			// 重複チェック
			chkDuplicate(dao.findForKey(aryAgreeCode[i], vo.getHidAgreeType()));

			// -----------------------
			// DB処理
			// -----------------------
			// 36協定Daoを通してDB登録
			dao.insert(dto);
			// 挿入したデータ内容を検索
			CmLaborAgreementDto retDto = dao.findForKey(dto.getAgreeCode(), dto.getAgreeType());
			// 挿入エラーをチェック
			chkInsert(retDto);
		}
		// Daoをcommitする。
		commit();

		// -----------------------------
		// フレームのモードとメッセージを設定
		// -----------------------------
		// completedメッセージを設定
		setMessage(getMessage("IC0001", ""));
		// Unlike update(), insert sets no frame mode and no session DTO. It sets the completion
		// message and names the next command to run.
		setNextCmd("S2512");
	}

	/**
	 * 選択した36協定情報の更新を行う。<br>
	 */
	@Override
	protected void update() throws Exception {
		// -----------------------
		// Dto準備
		// -----------------------
		// 選択された36協定Dtoを取得
		CmLaborAgreementDto dto = (CmLaborAgreementDto) getSessionDto();
		// 36協定VOを取得
		LaborAgreementCardVo vo = (LaborAgreementCardVo) getVo();
		// リクエストを元にVOの値を設定する。
		vo.setParams(request);
		// 入力チェック
		vo.validate();
		// VOからDtoに値を設定
		vo.setDtoFields(dto, 0);

		// -----------------------
		// Dao準備
		// -----------------------
		// 36協定Daoの準備
		CmLaborAgreementDao dao = new CmLaborAgreementDao();
		// Only index 0 of the entered code array is used, which matches setDtoFields(dto, 0). The
		// exclusive check compares the session DTO, now holding the entered values, with the row
		// from findForUpdate for that code and the hidden type. After the commit, the re-read row
		// replaces the session DTO, so a second update is compared against the stored state.
		dao.initDao(cfg, cmd, aspUser, user, conn);

		// -----------------------
		// DB処理
		// -----------------------
		// 排他チェックを行う
		chkExclusive(dto, dao.findForUpdate(vo.getAryPltAgreeCode()[0],vo.getHidAgreeType()));
		// DB更新処理を行う
		dao.update(dto);
		// 更新した36協定情報をキーで取得
		CmLaborAgreementDto retDto = dao.findForKey(dto.getAgreeCode(), dto.getAgreeType());
		// 更新されたかチェック
		chkUpdate(retDto);
		// Dao commit
		commit();
		// -----------------------------
		// フレームのモードとメッセージを設定
		// -----------------------------
		// フレームの更新ボタンを設定
		vo.setMode(1);
		// completedメッセージを設定
		setMessage(getMessage("IC0002", ""));
		//Dtoを表示
		setSessionDto(retDto);
	}

	/**
	 * 36協定情報の検索を行う。
	 */
	@Override
	protected void search() {
		// -----------------------
		// Vo準備
		// -----------------------
		// 36協定VOを取得
		LaborAgreementCardVo vo = (LaborAgreementCardVo) getVo();
		// リクエストとVOの値を同期させる。
		vo.setParams(request);
		// プルダウン(K_code)初期化処理
		vo.aryPltKCode = new String[0][0];
	}
}
