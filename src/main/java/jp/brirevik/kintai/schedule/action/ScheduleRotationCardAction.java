/*
 * Maintains the logged-in user's rotation patterns. action() prepares the VO, and init() loads the
 * work-type and holiday-work pulldowns and binds the request parameters. It then dispatches to
 * show (default values, mode 0), select (load a record, mode 1), insert or update, and any other
 * command raises MospException 5001. select and insert put the loaded or saved record in the
 * session, and update reads it back from there for its exclusive check, so an update needs one of
 * them to have run first.
 */
package jp.brirevik.kintai.schedule.action;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.kintai.common.part.RotationPart;
import jp.brirevik.kintai.schedule.dao.CmRotationDao;
import jp.brirevik.kintai.schedule.dto.CmRotationDto;
import jp.brirevik.kintai.schedule.vo.ScheduleRotationCardVo;

/**
 * ローテーションパターン設定画面アクションクラス。<br>
 */
public class ScheduleRotationCardAction extends KintaiCommonAction {
	
	/**
	 * 「ローテーション設定画面表示」コマンド。<br>
	 */
	private static final String	CMD_ROTATION_CARD_SHOW		= "K1215";
	
	/**
	 * 「ローテーション選択」コマンド。<br>
	 */
	private static final String	CMD_ROTATION_CARD_SELECT	= "K1216";
	
	/**
	 * 「ローテーション登録」コマンド。<br>
	 */
	private static final String	CMD_ROTATION_CARD_INSERT	= "K1217";
	
	/**
	 * 「ローテーション更新」コマンド。<br>
	 */
	private static final String	CMD_ROTATION_CARD_UPDATE	= "K1218";
	
	
	@Override
	public void action() throws Exception {
		// VO準備
		prepareVo(false);
		// 初期化
		init();
		// コマンド別処理
		if (cmd.equals(CMD_ROTATION_CARD_SHOW)) {
			show();
		} else if (cmd.equals(CMD_ROTATION_CARD_SELECT)) {
			select();
		} else if (cmd.equals(CMD_ROTATION_CARD_INSERT)) {
			insert();
		} else if (cmd.equals(CMD_ROTATION_CARD_UPDATE)) {
			update();
		} else {
			throw new MospException(5001);
		}
	}
	
	
	@Override
	protected BaseVo getSpecificVo() {
		return new ScheduleRotationCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		// 自画面VO取得
		ScheduleRotationCardVo vo = (ScheduleRotationCardVo)getVo();
		// ログインユーザまたは選択ユーザの情報を取得
		getInfo(user.getUserId());
		// 勤務形態プルダウンの選択肢を取得
		vo.aryPltWorkType = part().worktype().getWorkTypeInfoArrayWithHoliday();
		// 休日出勤プルダウンの選択肢を取得
		vo.aryPltHoliday = VariousUtil.getApplicableFlagArray();
		// パラメータ設定
		vo.setParams(request);
	}
	
	/**
	 * 表示処理を行う。<br>
	 */
	@Override
	protected void show() {
		// 自画面VO取得
		ScheduleRotationCardVo vo = (ScheduleRotationCardVo)getVo();
		// デフォルト値設定
		vo.setDefaultValues();
		// モード設定
		vo.setMode(0);
	}
	
	/**
	 * ローテーションが選択された場合の処理を行う。<br>
	 * 対応するデータがあれば画面に展開する。<br>
	 * @throws Exception 例外処理
	 */
	@Override
	protected void select() throws Exception {
		// 自画面VO取得
		ScheduleRotationCardVo vo = (ScheduleRotationCardVo)getVo();
		// ローテーション共通クラス取得
		RotationPart part = (RotationPart)part().get(RotationPart.class.getCanonicalName());
		// Looks the record up by the user's kCode and the inherited key1, and chkExist handles the
		// case where nothing is found.
		CmRotationDto dto = part.findForKey(userBasis.getKCode(), key1);
		chkExist(dto);
		// 画面設定
		vo.setFields(dto);
		// モード設定
		vo.setMode(1);
		// The session copy is the version that a later update compares against the locked row.
		setSessionDto(dto);
	}
	
	
	/**
	 * 登録処理を行う。<br>
	 * @throws Exception 例外処理
	 */
	@Override
	protected void insert() throws Exception {
		// 自画面VO取得
		ScheduleRotationCardVo vo = (ScheduleRotationCardVo)getVo();
		// 画面チェック
		vo.validate();
		// ローテーション共通クラス取得
		RotationPart part = (RotationPart)part().get(RotationPart.class.getCanonicalName());
		CmRotationDao dao = part.getCmRotationDao();
		CmRotationDto dto;
		// ローテーションコードが重複する場合
		chkDuplicate(dao.findForKey(userBasis.getKCode(), vo.getTxtRTCode()));
		// 対応するデータが存在しない場合
		dto = new CmRotationDto();
		// 削除フラグを設定する
		vo.setPltDelete(String.valueOf(0));
		// 画面の値を設定する
		vo.setDtoFields(dto);
		// kCode is set after setDtoFields, so the logged-in user's code is always the one stored,
		// whatever the screen sent.
		dto.setKCode(userBasis.getKCode());
		// DBに登録
		dao.insert(dto);
		// The record is read back after the insert, so the session holds the stored row for the
		// next update's exclusive check.
		dto = dao.findForKey(userBasis.getKCode(), dto.getRtCode());
		// コミット
		commit();
		// 完了メッセージを設定しモードを更新にする
		vo.setMode(1);
		vo.setMessage(getMessage("IC0001",
				""));
		setSessionDto(dto);
	}
	
	/**
	 * 更新処理を行う。<br>
	 * @throws Exception 例外処理
	 */
	@Override
	protected void update() throws Exception {
		// DTOを取得
		CmRotationDto dto = (CmRotationDto)getSessionDto();
		// 自画面VO取得
		ScheduleRotationCardVo vo = (ScheduleRotationCardVo)getVo();
		// 画面チェック
		vo.validate();
		// ローテーション共通クラス取得
		RotationPart part = (RotationPart)part().get(RotationPart.class.getCanonicalName());
		CmRotationDao dao = part.getCmRotationDao();
		// 排他制御
		CmRotationDto dtoUpdate = dao.findForUpdate(userBasis.getKCode(), vo.getTxtRTCode());
		// The session copy is compared with the row locked by findForUpdate before anything is
		// written.
		chkExclusive(dto, dtoUpdate);
		// 画面の値を設定
		vo.setDtoFields(dto);
		// As in insert, this overrides any kCode taken from the screen.
		dto.setKCode(userBasis.getKCode());
		// DBを更新する。
		dao.update(dto);
		// 更新DTO検索
		CmRotationDto retDto = dao.findForKey(userBasis.getKCode(), dto.getRtCode());
		// chkUpdate checks the row read back after the update, and that row is then stored in the
		// session for the next update.
		chkUpdate(retDto);
		// コミット
		commit();
		// 完了メッセージを設定
		vo.setMode(1);
		vo.setMessage(getMessage("IC0002", ""));
		setSessionDto(retDto);
	}
	
}
