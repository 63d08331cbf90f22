/*
 * Maintains holiday entries in the code master under the kind "休日". action() prepares the VO and
 * calls init(), which connects, checks system authority and fills the month and day pulldowns. It
 * then dispatches S2715 to S2719 to show, select, insert, update and delete; any other cmd throws
 * 5001. select and insert store their DTO in the session. update and delete read the DTO back from
 * the session, so they need one of those calls earlier in the session. setMode() chooses mode 2
 * for users with system authority and 1 for others. show() and delete() set mode 0 directly.
 */
package jp.brirevik.kintai.system.action;

import java.util.Date;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MCodeDao;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.system.vo.HolidayMasterCardVo;

/**
 * 休日マスタ詳細クラス
 */
public class HolidayMasterCardAction extends MosPAction {
	
	// 初期表示
	/**
	 * 初期表示
	 */
	private static final String	CMD_HOLIDAY_MASTER_CARD_SHOW	= "S2715";
	
	// コードリスト処理
	/**
	 * コードリスト処理
	 */
	private static final String	CMD_HOLIDAY_MASTER_CARD_SELECT	= "S2716";
	
	// レコード登録処理
	/**
	 * レコード登録処理
	 */
	private static final String	CMD_HOLIDAY_MASTER_CARD_INSERT	= "S2717";
	
	// レコード更新処理
	/**
	 * レコード更新処理
	 */
	private static final String	CMD_HOLIDAY_MASTER_CARD_UPDATE	= "S2718";
	
	// レコード削除処理
	/**
	 * レコード削除処理
	 */
	private static final String	CMD_HOLIDAY_MASTER_CARD_DELETE	= "S2719";
	
	/**
	 * 本処理メソッド
	 * 
	 * @throws Exception
	 */
	public void action() throws Exception {
		// 初期化処理
		prepareVo(false);
		// 接続設定
		init();
		
		if (cmd.equals(CMD_HOLIDAY_MASTER_CARD_SHOW)) {
			// 初回表示
			show();
		} else if (cmd.equals(CMD_HOLIDAY_MASTER_CARD_SELECT)) {
			// コードリスト処理
			select();
		} else if (cmd.equals(CMD_HOLIDAY_MASTER_CARD_INSERT)) {
			// レコード登録処理
			insert();
		} else if (cmd.equals(CMD_HOLIDAY_MASTER_CARD_UPDATE)) {
			// レコード更新処理
			update();
		} else if (cmd.equals(CMD_HOLIDAY_MASTER_CARD_DELETE)) {
			// レコード削除処理
			delete();
		} else {
			// 異常の場合
			// 異常命令
			throw new MospException(5001);
		}
	}
	
	/**
	 * 汎用Vo取得メソッド<br>
	 * 各派生クラスでVoを返す。<br>
	 * 
	 * @return 汎用Vo
	 */
	@Override
	protected BaseVo getSpecificVo() {
		return new HolidayMasterCardVo();
	}
	
	/**
	 * 各画面共通の初期化処理を規定する。
	 * 
	 * @throws Exception
	 */
	@Override
	protected void init() throws Exception {
		
		// データベース接続
		getConnection();
		// アクセス権確認
		confirmSystemAuth();
		
		HolidayMasterCardVo vo = (HolidayMasterCardVo)getVo();
		
		// コンボボックス初期値設定
		vo.aryPltMonth = StringUtil.getMonthArray();
		// The month and day pulldown choices come from StringUtil and are rebuilt on every
		// request.
		vo.aryPltDay = StringUtil.getDayArray();
	}
	
	/**
	 * 初期表示
	 */
	@Override
	protected void show() {
		// The defaults are today's year, month and day, with the name field cleared.
		HolidayMasterCardVo vo = (HolidayMasterCardVo)getVo();
		
		// 当日日時取得
		Date todayDate = DateUtil.getSystemDate();
		// 入力画面値設定
		vo.setTxtHolidayYear(String.valueOf(MospUtility.getYear(todayDate)));
		vo.setPltHolidayMonth(String.valueOf(MospUtility.getMonth(todayDate)));
		vo.setPltHolidayDay(String.valueOf(MospUtility.getDay(todayDate)));
		vo.setTxtHolidayName("");
		// 遷移モード設定
		vo.setMode(0);
	}
	
	/**
	 * コードリスト処理を規定する。<br>
	 * 
	 * @throws Exception
	 */
	@Override
	protected void select() throws Exception {
		// key1 is the holiday code under kind "休日". chkExist stops processing when no row matches.
		HolidayMasterCardVo vo = (HolidayMasterCardVo)getVo();
		
		// コードマスタＤＴＯ
		MCodeDto dto = part().mospcode().findForKey("休日", key1);
		// データベースにキーに該当するコードマスタが存在するか確認
		chkExist(dto);
		
		// Voに沿ってＤＴＯの値を設定
		vo.setFields(dto);
		// 遷移モード設定
		setMode();
		// ＤＴＯをセッションに設定
		setSessionDto(dto);
		
	}
	
	/**
	 * レコード登録処理を規定する
	 * 
	 * @throws Exception
	 */
	@Override
	protected void insert() throws Exception {
		HolidayMasterCardVo vo = (HolidayMasterCardVo)getVo();
		
		// ＶＯの値を設定する
		vo.setParams(request);
		// 入力値チェック
		vo.validate();
		// ＶＯの値をＤＴＯに設定
		MCodeDto dto = new MCodeDto();
		// setDtoFields fills kind and code. That pair is the key for the duplicate check, the
		// insert and the re-read.
		vo.setDtoFields(dto);
		
		// コードマスタＤＡＯ
		MCodeDao dao = part().mospcode().getMCodeDao();
		// データリストにキーが存在しないか調べる
		chkDuplicate(dao.findForKey(dto.getTId(), dto.getTCode()));
		// ＤＴＯのデータをＤＢに追加
		dao.insert(dto);
		// レコード登録結果チェック
		MCodeDto retDto = dao.findForKey(dto.getTId(), dto.getTCode());
		// The row is re-read and checked before commit. The re-read DTO, not the one built from
		// the form, is placed in the session.
		chkInsert(retDto);
		// データベースのコミット処理
		commit();
		// 遷移モード設定
		setMode();
		// 登録完了メッセージ設定
		vo.setMessage(getMessage("IC0001", ""));
		// ＤＴＯをセッションに設定
		setSessionDto(retDto);
	}
	
	/**
	 * レコード更新処理を行う。<br>
	 * 
	 * @throws Exception
	 */
	@Override
	protected void update() throws Exception {
		// セッションから情報を取得 start
		MCodeDto dto = (MCodeDto)getSessionDto();
		HolidayMasterCardVo vo = (HolidayMasterCardVo)getVo();
		// ＶＯの値を設定する
		vo.setParams(request);
		// The date fields are rebuilt from the session DTO's code after setParams, which
		// overwrites any date sent in the request. The date key cannot be changed through update.
		String holiday = dto.getTCode();
		// 年を持たない休日（月/日形式）かどうかで日付の設定方法を切り替える
		if (holiday.startsWith("0") || holiday.startsWith("1")) {
			// A code starting with "0" or "1" is treated as month/day with no year. For example,
			// "05/03" splits on "/" into "05" for the month and "03" for the day, each passed
			// through StringUtil.removeZero, and the year is left blank.
			vo.setTxtHolidayYear("");
			vo.setPltHolidayMonth(StringUtil.removeZero(holiday.split("/")[0]));
			vo.setPltHolidayDay(StringUtil.removeZero(holiday.split("/")[1]));
		} else {
			// Any other code is parsed as a full date by DateUtil, and the year, month and day are
			// taken from it. The string is parsed three times.
			vo.setTxtHolidayYear(String.valueOf(MospUtility.getYear(DateUtil.convStringDateToDate(holiday))));
			vo.setPltHolidayMonth(String.valueOf(MospUtility.getMonth(DateUtil.convStringDateToDate(holiday))));
			vo.setPltHolidayDay(String.valueOf(MospUtility.getDay(DateUtil.convStringDateToDate(holiday))));
		}
		// 入力値チェック
		vo.validate();
		// ＶＯの値をＤＴＯに設定
		vo.setDtoFields(dto);
		
		// コードマスタＤＡＯ
		MCodeDao dao = part().mospcode().getMCodeDao();
		// 排他的制御
		chkExclusive(dto, dao.findForUpdate(dto.getTId(), dto.getTCode()));
		// ＤＴＯのデータでＤＢを更新
		dao.update(dto);
		// レコード更新結果チェック
		MCodeDto retDto = dao.findForKey(dto.getTId(), dto.getTCode());
		// chkUpdate confirms the re-read row before commit. setMode and the session DTO are set
		// only after commit succeeds.
		chkUpdate(retDto);
		commit();
		// セッションから情報を取得 end
		
		// 遷移モード設定
		setMode();
		// 更新完了メッセージ設定
		vo.setMessage(getMessage("IC0002", ""));
		// ＤＴＯをセッションに設定
		setSessionDto(retDto);
	}
	
	/**
	 * レコード削除処理を行う。<br>
	 * 
	 * @throws Exception
	 */
	private void delete() throws Exception {
		// セッションから情報を取得 start
		MCodeDto dto = (MCodeDto)getSessionDto();
		// Delete uses the session DTO as it is, with no re-read or exclusive check before
		// dao.delete.
		HolidayMasterCardVo vo = (HolidayMasterCardVo)getVo();
		// コードマスタＤＡＯ
		MCodeDao dao = part().mospcode().getMCodeDao();
		// データベースデータを削除
		dao.delete(dto);
		// データベースのコミット処理
		commit();
		// 遷移モード設定
		vo.setMode(0);
		// After deletion the screen returns to mode 0 with completion message IC0004. The deleted
		// DTO is not cleared from the session.
		vo.setMessage(getMessage("IC0004", ""));
		// セッションから情報を取得 end
	}
	
	/**
	 * 遷移モードを設定する。
	 * 
	 * @throws Exception
	 */
	private void setMode() throws Exception {
		
		HolidayMasterCardVo vo = (HolidayMasterCardVo)getVo();
		// システム管理権限の場合のみ、DBの更新が可能なため
		if (hasSystemAuth()) {
			// Mode 2 allows database updates and goes only to users with system authority. Others
			// get view-only mode 1.
			vo.setMode(2);
		} else {
			// システム管理権限でない場合、DBの更新が不可能なため
			vo.setMode(1);
		}
	}
	
}
