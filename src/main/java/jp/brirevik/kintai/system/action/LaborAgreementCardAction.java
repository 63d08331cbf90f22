/*
 * Registers and edits overtime and holiday-work agreement entries for employees. init() connects
 * and checks system authority. It loads the office and section pulldowns, the employees of the
 * first office and section, and the overtime and holiday-work agreement choices valid today; it
 * sets IC0011 when either agreement list is empty. action() dispatches S2515 to S2519 to show,
 * select, insert, update and search; any other value throws 5001. insert() registers every
 * selected employee it can, reports the ones already registered, then commits and moves to S2512.
 * select() puts the DTO in the session, and update() depends on it being there.
 */
package jp.brirevik.kintai.system.action;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.mospcommon.system.LaborAgreementManager;
import jp.brirevik.mospcommon.system.dao.CmLaborAgreementDao;
import jp.brirevik.mospcommon.system.dto.CmLaborAgreementDto;
import jp.brirevik.mospcommon.system.vo.LaborAgreementCardVo;

/**
 * 時間外労働協定マスタ詳細を扱うクラス。
 */
public class LaborAgreementCardAction extends KintaiCommonAction {
	
	// 初期表示
	/**
	 * 初期表示
	 */
	private static final String	CMD_AGREEMENT_CARD_SHOW		= "S2515";
	
	// コードリスト処理
	/**
	 * コードリスト処理
	 */
	private static final String	CMD_AGREEMENT_CARD_SELECT	= "S2516";
	
	// レコード登録処理
	/**
	 * レコード登録処理
	 */
	private static final String	CMD_AGREEMENT_CARD_INSERT	= "S2517";
	
	// レコード更新処理
	/**
	 * レコード更新処理
	 */
	private static final String	CMD_AGREEMENT_CARD_UPDATE	= "S2518";
	
	// 社員一覧再取得処理
	/**
	 * 社員一覧再取得処理
	 */
	private static final String	CMD_AGREEMENT_CARD_SEARCH	= "S2519";
	
	/**
	 * 本処理メソッド
	 * @throws Exception
	 */
	public void action() throws Exception {
		// 初期化処理
		prepareVo(false);
		// 接続設定
		init();
		
		if (cmd.equals(CMD_AGREEMENT_CARD_SHOW)) {
			// 初回表示
			show();
		} else if (cmd.equals(CMD_AGREEMENT_CARD_SELECT)) {
			// コードリスト処理
			select();
		} else if (cmd.equals(CMD_AGREEMENT_CARD_INSERT)) {
			// レコード登録処理
			insert();
		} else if (cmd.equals(CMD_AGREEMENT_CARD_UPDATE)) {
			// レコード更新処理
			update();
		} else if (cmd.equals(CMD_AGREEMENT_CARD_SEARCH)) {
			// 社員一覧再取得処理
			search();
		} else {
			// 異常命令
			throw new MospException(5001);
		}
	}
	
	/**
	 * {@link BaseAction#getSpecificVo()}を行う。<br>
	 * 
	 * @return Vo
	 */
	@Override
	protected BaseVo getSpecificVo() {
		return new LaborAgreementCardVo();
	}
	
	/**
	 * {@link MosPAction#init()}を行う。<br>
	 * @throws Exception
	 */
	@Override
	protected void init() throws Exception {
		// データベース接続
		getConnection();
		// アクセス権確認
		confirmSystemAuth();
		
		// The manager gets the same cfg, cmd, user and connection context that the DAOs below
		// receive through initDao.
		LaborAgreementCardVo vo = (LaborAgreementCardVo)getVo();
		// 時間外・休日労働協定マネージャー
		LaborAgreementManager laborAgreement = new LaborAgreementManager(cfg, cmd, aspUser, user, conn);
		// 当日日付取得
		Date date = DateUtil.getSystemDate();
		// コンボボックス初期値設定 start
		vo.aryPltJCode = getOfficeArrayAll();
		vo.aryPltSCode = getSectionArrayAll();
		// The employee list is built only when both pulldown arrays are non-null and non-empty.
		// Otherwise aryPltKCode is left unchanged.
		if (VariousUtil.isNotNull(vo.aryPltJCode) && (vo.aryPltJCode.length > 0)
				&& VariousUtil.isNotNull(vo.aryPltSCode) && vo.aryPltSCode.length > 0) {
			// Index [0][0] is the code in the first row, so the initial employee list matches the
			// first office and first section shown.
			vo.aryPltKCode = getKCodeArray(vo.aryPltJCode[0][0], vo.aryPltSCode[0][0]);
		}
		// コンボボックス初期値設定 end
		// 時間外労働協定の場合の選択リストを設定
		vo.aryPltOverTimeCode = laborAgreement.getOverTimeArray(date);
		// 休日出勤協定の場合の選択リストを設定
		vo.aryPltWorkOnCode = laborAgreement.getWorkOnArray(date);
		// 時間外協定あるいは、休日協定が登録されていない場合
		if (vo.aryPltOverTimeCode.length == 0 || vo.aryPltWorkOnCode.length == 0) {
			// メッセージ設定：＊＊＊協定が登録されていません。
			setMessage(getMessage("IC0011", ""));
		}
	}
	
	/**
	 * 初期表示を行う。
	 */
	@Override
	protected void show() {
		// A new entry starts with agreement type "K_CODE" and mode 0.
		LaborAgreementCardVo vo = (LaborAgreementCardVo)getVo();
		// 対象タイプを社員コードに設定
		vo.setHidAgreeType("K_CODE");
		// 遷移モード設定
		vo.setMode(0);
	}
	
	/**
	 * コードリスト処理を規定する。<br>
	 * @throws Exception
	 */
	@Override
	protected void select() throws Exception {
		// セッションから情報を取得 start
		LaborAgreementCardVo vo = (LaborAgreementCardVo)getVo();
		// 時間外・休日労働協定マスタＤＡＯ
		CmLaborAgreementDao dao = new CmLaborAgreementDao();
		// Each handler creates its own DAO and must call initDao before querying. key1 and key2
		// select the agreement row.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 時間外・休日労働協定マスタテーブルＤＴＯ
		CmLaborAgreementDto dto = dao.findForKey(key1, key2);
		// 時間外・休日労働協定マスタが存在するか確認
		chkExist(dto);
		// Voに沿ってＤＴＯの値を設定
		vo.setFields(dto);
		// 所属プルダウン情報を設定：コードから所属を設定を設定
		vo.setPltJCode(part().office().getBelongOfficeCode(dto.getAgreeCode()));
		// 部署プルダウン情報を設定：コードから部門コードを設定
		vo.setPltSCode(part().section().getBelongSectionCode(dto.getAgreeCode()));
		// 社員プルダウン情報を設定
		vo.aryPltKCode = new String[][]{{dto.getAgreeCode(), getKName(dto.getAgreeCode())}};
		// 遷移モード設定
		vo.setMode(1);
		// ＤＴＯをセッションに設定
		setSessionDto(dto);
		// セッションから情報を取得 end
	}
	
	/**
	 * レコード登録処理を規定する
	 * 
	 * @throws Exception
	 */
	@Override
	protected void insert() throws Exception {
		LaborAgreementCardVo vo = (LaborAgreementCardVo)getVo();
		// ＶＯの値を設定する
		vo.setParams(request);
		// 削除区分設定
		vo.setPltDelete(String.valueOf(0));
		// 入力値チェック
		vo.validate();
		// 時間外・休日労働協定マスタＤＥＯ
		CmLaborAgreementDao dao = new CmLaborAgreementDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 登録用ＤＴＯ
		CmLaborAgreementDto dto = new CmLaborAgreementDto();
		// Counts only the rows actually inserted. The count is shown in message IC0014.
		int number = 0;
		// 情報設定
		String[] aryAgreeCode = vo.getAryPltAgreeCode();
		// 情報登録
		for (int i = 0; i < aryAgreeCode.length; i++) {
			// The same DTO object is refilled for each index i before it may be inserted.
			vo.setDtoFields(dto, i);
			// An employee already registered under the hidden agreement type is skipped with an
			// error message, and the loop continues. Example: with three selected codes and one
			// existing, two rows are inserted, number becomes 2, one error is added, and the two
			// inserts are still committed.
			if (VariousUtil.isNull(dao.findForKey(aryAgreeCode[i], vo.getHidAgreeType()))) {
				// ＤＴＯのデータをＤＢに追加
				dao.insert(dto);
				// レコード登録結果チェック
				CmLaborAgreementDto retDto = dao.findForKey(dto.getAgreeCode(), dto.getAgreeType());
				// chkInsert verifies the re-read row before the count is raised.
				chkInsert(retDto);
				number++;
			} else {
				// 再処理を行うため、処理を中断しない
				addErrMessage(getKName(aryAgreeCode[i]) + "は既に登録されています");
			}
		}
		// データベースのコミット処理
		commit();
		// 登録完了メッセージ設定
		setMessage(getMessage("IC0014", String.valueOf(number)));
		// 遷移設定
		setNextCmd("S2512");
	}
	
	/**
	 * レコード更新処理を行う。<br>
	 * 
	 * @throws Exception
	 */
	@Override
	protected void update() throws Exception {
		// セッションから情報を取得 start
		LaborAgreementCardVo vo = (LaborAgreementCardVo)getVo();
		// The session DTO from select fixes which employee is edited. Its agreement code drives
		// the office, section and single-entry employee pulldowns below.
		CmLaborAgreementDto dto = (CmLaborAgreementDto)getSessionDto();
		// ＶＯの値を設定する
		vo.setParams(request);
		// 所属プルダウン情報を設定：コードから所属を設定を設定
		vo.setPltJCode(part().office().getBelongOfficeCode(dto.getAgreeCode()));
		// 部署プルダウン情報を設定：コードから部門コードを設定
		vo.setPltSCode(part().section().getBelongSectionCode(dto.getAgreeCode()));
		// 社員プルダウン情報を設定
		vo.setPltAgreeCode(vo.getAryPltAgreeCode()[0]);
		// The employee pulldown is reduced to the one employee being edited, paired with the name
		// from getKName.
		vo.aryPltKCode = new String[][]{{dto.getAgreeCode(), getKName(dto.getAgreeCode())}};
		// 入力値チェック
		vo.validate();
		// ＶＯの値をＤＴＯに設定
		vo.setDtoFields(dto, 0);
		// 時間外・休日労働協定マスタＤＥＯ
		CmLaborAgreementDao dao = new CmLaborAgreementDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 排他的制御
		chkExclusive(dto, dao.findForUpdate(vo.getAryPltAgreeCode()[0], vo.getHidAgreeType()));
		// ＤＴＯのデータでＤＢを更新
		dao.update(dto);
		// レコード更新結果チェック
		CmLaborAgreementDto retDto = dao.findForKey(dto.getAgreeCode(), dto.getAgreeType());
		// chkUpdate runs before commit. The screen stays in mode 1 with the re-read DTO in the
		// session.
		chkUpdate(retDto);
		// セッションから情報を取得 end
		// データベースのコミット処理
		commit();
		// 遷移モード設定
		vo.setMode(1);
		// 更新完了メッセージ設定
		setMessage(getMessage("IC0002", ""));
		// ＤＴＯをセッションに設定
		setSessionDto(retDto);
	}
	
	/**
	 * 社員一覧再取得処理を行う。<br>
	 * 
	 * @throws Exception
	 */
	@Override
	protected void search() throws Exception {
		LaborAgreementCardVo vo = (LaborAgreementCardVo)getVo();
		// The office and section codes chosen on screen are read first, so the employee list below
		// follows the current selection.
		vo.setParams(request);
		// 社員一覧情報を設定
		vo.aryPltKCode = getKCodeArray(vo.getPltJCode(), vo.getPltSCode());
	}
	
	/**
	 * 所属と部署に該当する社員の社員コードと氏名の配列を取得する。<br>
	 * 
	 * @param jCode 所属コード
	 * @param sCode 部署コード
	 * @return 社員コードと氏名の配列
	 * @throws Exception
	 *             例外
	 */
	private String[][] getKCodeArray(String jCode, String sCode) throws Exception {
		// Each employee matching the office and section becomes one row: [employee code, name]. An
		// empty result gives a zero-length array.
		List<MKihonDto> list = part().human().getMKihonDao().findForCondition(jCode, sCode);
		String[][] aryKCode = new String[list.size()][2];
		for (int i = 0; i < aryKCode.length; i++) {
			aryKCode[i][0] = list.get(i).getKCode();
			aryKCode[i][1] = list.get(i).getSimei();
		}
		
		return aryKCode;
	}
	
}
