/*
 * Holds the position-master card screen and runs its commands. action() builds the screen value
 * object and calls init(), which opens a connection, confirms system-administrator authority and
 * loads the grade, allowance-type and allowance-name pulldowns. It then dispatches on the command
 * code to show, select, insert, update or delete. Select, insert and update keep the record they
 * display in the session, and update and delete read it back from there, so a record must be
 * selected or inserted before either runs.
 */
package jp.brirevik.kintai.system.action;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.kintai.common.dao.MYakusyokuDao;
import jp.brirevik.kintai.common.dto.MYakusyokuDto;
import jp.brirevik.kintai.system.vo.YakusyokuMasterCardVo;

/**
 * 役職カード画面の処理。
 */
public class YakusyokuMasterCardAction extends KintaiCommonAction {

	/**
	 * 役職カード表示時のコマンド。
	 */
	private static final String	CMD_YAKUSYOKU_MASTER_CARD_SHOW		= "S2205";

	/**
	 * 役職カード(役職選択時)のコマンド。
	 */
	private static final String	CMD_YAKUSYOKU_MASTER_CARD_SELECT	= "S2206";

	/**
	 * 役職カード(登録時)のコマンド。
	 */
	private static final String	CMD_YAKUSYOKU_MASTER_CARD_INSERT	= "S2207";

	/**
	 * 役職カード(更新時)のコマンド。
	 */
	private static final String	CMD_YAKUSYOKU_MASTER_CARD_UPDATE	= "S2208";

	/**
	 * 役職カード(削除時)のコマンド。
	 */
	private static final String	CMD_YAKUSYOKU_MASTER_CARD_DELETE	= "S2209";


	@Override
	public void action() throws Exception {
		prepareVo();
		init();
		if (cmd.equals(CMD_YAKUSYOKU_MASTER_CARD_SHOW)) {
			// 役職カード表示
			show();
		} else if (cmd.equals(CMD_YAKUSYOKU_MASTER_CARD_SELECT)) {
			// 役職カード(役職選択時)
			select();
		} else if (cmd.equals(CMD_YAKUSYOKU_MASTER_CARD_INSERT)) {
			// 役職カード(登録時)
			insert();
		} else if (cmd.equals(CMD_YAKUSYOKU_MASTER_CARD_UPDATE)) {
			// 役職カード(更新時)
			update();
		} else if (cmd.equals(CMD_YAKUSYOKU_MASTER_CARD_DELETE)) {
			// 役職カード(削除時)
			delete();
		} else {
			// Any command other than the five card codes is rejected with error 5001, but only
			// after init() has already run.
			throw new MospException(5001);
		}
	}

	@Override
	protected BaseVo getSpecificVo() {
		return new YakusyokuMasterCardVo();
	}

	@Override
	protected void init() throws Exception {
		getConnection();
		// システム管理者権限確認
		confirmSystemAuth();
		YakusyokuMasterCardVo vo = (YakusyokuMasterCardVo)getVo();
		vo.aryPltTokyu = getMosPCodeArray("等級");
		vo.aryPltExistence1 = VariousUtil.getPositionAllowanceType1();
		vo.aryPltExistence2 = VariousUtil.getPositionAllowanceType2();
		vo.aryPltExistence3 = VariousUtil.getPositionAllowanceType3();
		// 手当名称コードリスト取得
		vo.setAryAllowance(getMosPCodeArray("手当名称"));
	}

	@Override
	protected void show() {
		YakusyokuMasterCardVo vo = (YakusyokuMasterCardVo)getVo();
		// 役職カード作成
		vo.setDefaultValues();
		// モード設定
		vo.setMode(0);
	}

	@Override
	protected void select() throws Exception {
		YakusyokuMasterCardVo vo = (YakusyokuMasterCardVo)getVo();
		// 選択されたレコードを取得
		MYakusyokuDto dto = part().position().getPositionInfo(key1, key2);
		chkExist(dto);
		// 役職情報を画面に情報をセットする。
		vo.setFields(dto);
		// モード設定
		setMode();
		// Dtoをセッションに格納
		setSessionDto(dto);
	}

	@Override
	protected void insert() throws Exception {
		YakusyokuMasterCardVo vo = (YakusyokuMasterCardVo)getVo();
		// 画面情報を元に登録情報を取得
		vo.setParams(request);
		// Validation runs on the request values before the DAO is fetched, so input that fails it
		// touches no table.
		vo.validate();
		// DB操作
		MYakusyokuDao dao = part().position().getMYakusyokuDao();
		// 役職情報をDtoに保持
		MYakusyokuDto dto = new MYakusyokuDto();
		// 役職情報Dtoに登録対象情報をセット
		vo.setDtoFields(dto);
		// Position code plus grade is the lookup key, and a row already stored under that pair is
		// checked as a duplicate before the insert.
		chkDuplicate(dao.findForKey(dto.getYcode(), dto.getTokyu()));
		dao.insert(dto);
		// チェック
		MYakusyokuDto retDto = dao.findForKey(dto.getYcode(), dto.getTokyu());
		chkInsert(retDto);
		// (0)等級レコードが存在しない場合作成
		if (!chkExistDto(dao.findForKey(dto.getYcode(), "0"))) {
			// nonGradeDto refers to the same object as dto, so setting grade "0" here also changes
			// dto.
			MYakusyokuDto nonGradeDto = dto;
			nonGradeDto.setTokyu("0");
			dao.insert(nonGradeDto);
			// チェック
			nonGradeDto = dao.findForKey(nonGradeDto.getYcode(), nonGradeDto.getTokyu());
			chkInsert(nonGradeDto);
		}
		// Both inserts share this one commit.
		commit();
		// モード設定
		setMode();
		vo.setMessage(getMessage("IC0001", ""));
		// Dtoをセッションに格納
		setSessionDto(retDto);
	}

	@Override
	protected void update() throws Exception {
		// Uses the record stored in the session by select or insert. Its grade is written into the
		// screen values before validation, so the grade sent in the request is replaced.
		MYakusyokuDto dto = (MYakusyokuDto)getSessionDto();
		YakusyokuMasterCardVo vo = (YakusyokuMasterCardVo)getVo();
		// 画面情報を元に登録情報を取得
		vo.setParams(request);
		vo.setPltTokyu(dto.getTokyu());
		vo.validate();
		// DB操作
		MYakusyokuDao dao = part().position().getMYakusyokuDao();
		vo.setDtoFields(dto);
		// 排他チェック
		chkExclusive(dto, dao.findForUpdate(dto.getYcode(), dto.getTokyu()));
		dao.update(dto);
		// チェック
		MYakusyokuDto retDto = dao.findForKey(dto.getYcode(), dto.getTokyu());
		chkUpdate(retDto);
		commit();
		// モード設定
		setMode();
		vo.setMessage(getMessage("IC0002", ""));
		// Dtoをセッションに格納
		setSessionDto(retDto);
	}

	private void delete() throws Exception {
		MYakusyokuDto dto = (MYakusyokuDto)getSessionDto();
		YakusyokuMasterCardVo vo = (YakusyokuMasterCardVo)getVo();
		// DB操作
		MYakusyokuDao dao = part().position().getMYakusyokuDao();
		// Deletes the record held in the session. Unlike insert and update, there is no re-read
		// check before the commit.
		dao.delete(dto);
		commit();
		vo.setMessage(getMessage("IC0004", ""));
	}

	/**
	 * モード設定を行う。
	 * @throws Exception アプリ例外
	 */
	private void setMode() throws Exception {
		YakusyokuMasterCardVo vo = (YakusyokuMasterCardVo)getVo();
		// Mode 2 (update) for holders of system authority, mode 1 (reference) otherwise.
		if (hasSystemAuth()) {
			// システム権限保持の場合、更新モード設定
			vo.setMode(2);
		} else {
			// システム権限非保持の場合、参照モード設定
			vo.setMode(1);
		}
	}

}
