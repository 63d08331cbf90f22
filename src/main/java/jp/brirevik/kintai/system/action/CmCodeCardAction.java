/*
 * Handles the code master card screen for CmCode records. action prepares the Vo, then runs init
 * to open a connection, confirm system authority and load the table-ID pull-down options. It then
 * dispatches on the command: show blanks the form, select loads a record by key1 and key2, and
 * insert and update write through CmCodeDao and commit. select, insert and update each store the
 * current DTO in the session. update reads that stored DTO, so a select or insert must come before
 * it.
 */
package jp.brirevik.kintai.system.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dao.CmCodeDao;
import jp.brirevik.common.dto.CmCodeDto;
import jp.brirevik.kintai.system.vo.CmCodeCardVo;

/**
 * 画面名 ： コードマスター入力<br>
 * Action Class
 */
public class CmCodeCardAction extends MosPAction {

	//コマンド
	/**
	 * 機能名 ： コマンドShow <br>
	 * 画面名 ： コードカード
	 */
	private static final String	CMD_CODE_CARD_SHOW		= "S2005";
	/**
	 * 機能名 ： コマンドselect<br>
	 * 画面名 ： コードカード<br>
	 */
	private static final String	CMD_CODE_CARD_SELECT	= "S2006";
	/**
	 * 機能名 ： コマンドinsert<br>
	 * 画面名 ： コードカード<br>
	 */
	private static final String	CMD_CODE_CARD_INSERT	= "S2007";
	/**
	 * 機能名 ： コマンドupdate<br>
	 * 画面名 ： コードカード<br>
	 */
	private static final String	CMD_CODE_CARD_UPDATE	= "S2008";
	
	
	public void action() throws Exception {
		// コマンドからVOを取得
		prepareVo(false);
		// 初期化
		init();
		if (cmd.equals(CMD_CODE_CARD_SHOW)) {
			show();
		} else if (cmd.equals(CMD_CODE_CARD_SELECT)) {
			select();
		} else if (cmd.equals(CMD_CODE_CARD_INSERT)) {
			insert();
		} else if (cmd.equals(CMD_CODE_CARD_UPDATE)) {
			update();
		} else {
			// Any other command fails with error 5001, after init has already taken a connection
			// and checked authority.
			throw new MospException(5001);
		}
	}
	
	protected BaseVo getSpecificVo() {
		// VOを返す
		return new CmCodeCardVo();
	}

	@Override
	protected void init() throws Exception {
		// データベースコネクションを取得
		getConnection();
		// システム管理権限の確認
		confirmSystemAuth();
		// VOを取得
		CmCodeCardVo vo = (CmCodeCardVo)getVo();
		// プルダウンのarrayを設定
		vo.aryPltTId = getCodeArray();
	}

	/**
	 * 機能名 ： コマンドShow 
	 */
	@Override	
	protected void show() {
		//VOの取得
		CmCodeCardVo vo = (CmCodeCardVo)getVo();
		//初期の画面を表示するため、Fieldの値を初期化する
		vo.setPltTId("");
		vo.setTxtTCode("");
		vo.setTxtTName("");
		vo.setTxtViewIndex("");
		vo.setPltDelete("");
		// Mode 0 is the blank input state. select, insert and update all set mode 1 instead.
		vo.setMode(0);
	}

	@Override
	protected void select() throws Exception {
		//VOを取得
		CmCodeCardVo vo = (CmCodeCardVo)getVo();
		//DTOオブジェクトを取得
		CmCodeDto dto = part().cmcode().getCmCodeDao().findForKey(key1, key2);	
		// 照会確認
		chkExist(dto);
		// DTOの情報を画面に設定
		vo.setFields(dto);
		//modeを”1”に設定
		vo.setMode(1);
		// Sessionに保存
		setSessionDto(dto);
	}

	/**
	 * Before validate(true) runs, the delete flag is forced to "0", so a new code always starts
	 * out not deleted. chkDuplicate checks the table ID and code pair before the insert. The row
	 * is read back before commit so that the session holds the stored values.
	 */
	@Override
	protected void insert() throws Exception {
		//VOを取得
		CmCodeCardVo vo = (CmCodeCardVo)getVo();
		//画面で入力された情報をVOに取得する
		vo.setParams(request);
		// 共通削除フラグ
		vo.setPltDelete(String.valueOf(0));
		// 入力チェック
		vo.validate(true);
		// DTOの実体化
		CmCodeDto dto = new CmCodeDto();
		// 画面の情報DTOにセット
		vo.setDtoFields(dto);
		//DAOを取得
		CmCodeDao dao = part().cmcode().getCmCodeDao();
		// 登録確認
		chkDuplicate(dao.findForKey(dto.getTId(), dto.getTCode()));
		//データベースに挿入
		dao.insert(dto); 
		//プルダウンの再表示のためフィールドを再取得
		CmCodeDto retDto = dao.findForKey(dto.getTId(), dto.getTCode());
		//コミット
		commit();
		//modeを”1”に設定
		vo.setMode(1);
		//登録完了メッセージの設定 
		setMessage(getMessage("IC0001", ""));
		// Sessionに保存
		setSessionDto(retDto);
	}

	/**
	 * The table ID comes from the session DTO rather than the request, so an update cannot move a
	 * record to another table. findForUpdate and chkExclusive compare the session copy with the
	 * current row before writing. chkUpdate then confirms the row that is read back after the
	 * write.
	 */
	@Override
	protected void update() throws Exception {
		
		// コードマスターDTOを取得
		CmCodeDto dto = (CmCodeDto) getSessionDto();
		// コードカードVOの取得
		CmCodeCardVo vo = (CmCodeCardVo)getVo();
		//画面で入力された情報をVOに取得する
		vo.setParams(request);
		// テーブルIDを設定
		vo.setPltTId(dto.getTId());
		// 入力チェック
		vo.validate(false);
		// DTOへ画面の情報をセット
		vo.setDtoFields(dto);
	
		//DAOの取得
		CmCodeDao dao = part().cmcode().getCmCodeDao();
		//前回更新日時の取得
		CmCodeDto beforeDto = dao.findForUpdate(dto.getTId(), dto.getTCode());
		// 更新チェック
		chkExclusive(dto, beforeDto);
		//データベースの内容を更新
		dao.update(dto);
		// 更新後にDTOを再取得
		CmCodeDto retDto = dao.findForKey(dto.getTId(), dto.getTCode());
		// 更新確認
		chkUpdate(retDto);
		
		// The commit runs only after the exclusive and update checks have passed. An exception
		// from any earlier step means this line is never reached.
		commit();
		
		//modeを”1”に設定
		vo.setMode(1);
		//更新完了メッセージの設定 
		setMessage(getMessage("IC0002", ""));
		// Sessionに保存
		setSessionDto(retDto);
	}

}
