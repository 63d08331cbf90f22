/*
 * Maintains import definitions. Each definition has an import code, a target table chosen from
 * getImportTableArray, and one order entry per field of that table. action() opens the connection,
 * prepares the VO and dispatches on cmd to show, select, insert, update or delete. Any other
 * command raises MospException 5001. The field list for a table is rebuilt on every call: fixed
 * codes for two tables, and for PI_PAYMENT four fixed codes plus each detail definition whose
 * input type is 2, read through the five detail DAOs. select, insert and update store the current
 * MImportDto in the session under "dto", and update and delete read it back from there. Header
 * rows and field rows are written on one connection before a single commit.
 */
package jp.brirevik.payroll.common.action;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.common.vo.ImportMasterCardVo;
import jp.brirevik.payroll.dao.MImportDao;
import jp.brirevik.payroll.dao.MImportFieldDao;
import jp.brirevik.payroll.dao.PmDetailPaDao;
import jp.brirevik.payroll.dao.PmDetailPbDao;
import jp.brirevik.payroll.dao.PmDetailPdDao;
import jp.brirevik.payroll.dao.PmDetailPsDao;
import jp.brirevik.payroll.dao.PmDetailPtDao;
import jp.brirevik.payroll.dto.DetailMoneyDto;
import jp.brirevik.payroll.dto.DetailPaDto;
import jp.brirevik.payroll.dto.DetailPbDto;
import jp.brirevik.payroll.dto.DetailPdDto;
import jp.brirevik.payroll.dto.DetailTimeDto;
import jp.brirevik.payroll.dto.MImportDto;
import jp.brirevik.payroll.dto.MImportFieldDto;

/**
 * 項目情報登録を行う。<br>
 */
public class ImportMasterCardAction extends MosPAction {
	
	/**
	 * 基幹項目コード画面コマンド
	 */
	private static final String	CMD_IMPORT_MASTER_CARD_SHOW			= "P9030";
	
	/**
 	* 基幹項目コード選択コマンド
 	*/
	private static final String	CMD_IMPORT_MASTER_CARD_SELECT		= "P9031";
	
	/**
 	* 基幹項目コード追加登録コマンド
 	*/
	private static final String	CMD_IMPORT_MASTER_CARD_INSERT		= "P9032";
 	
 	/**
 	 * 基幹項目コード更新コマンド
 	 */
	private static final String	CMD_IMPORT_MASTER_CARD_UPDATE		= "P9033";
 	
 	/**
 	 * 基幹項目コード削除コマンド
 	 */
	private static final String	CMD_IMPORT_MASTER_CARD_DELETE		= "P9034";
	
	/**
	 * This list and the four below hold the detail definitions not marked deleted. They are filled
	 * only by PI_PAYMENT calls of getImportFieldCodeArray or getImportFieldNameArray, are null
	 * until such a call, and are replaced rather than merged on each call.
	 */
	public List<DetailPaDto> detailPaDto_lst;
	
	public List<DetailPbDto> detailPbDto_lst;

	public List<DetailPdDto> detailPdDto_lst;
	
	public List<DetailMoneyDto> detailPsDto_lst;
	
	public List<DetailTimeDto> detailPtDto_lst;
	
	/**
	 * 画面固有のVOを生成する。<br>
	 * @return VO
	 */
	@Override
	protected BaseVo getSpecificVo() {
		return new ImportMasterCardVo();
	}
	
	/**
	 * コマンドに応じた処理を行う。<br>
	 * @throws Exception 例外
	 */
	public void action() throws Exception {
		// データベースへの接続を取得
		getConnection();
		// セッション・VOを準備 
		prepareVo();
 
		// パラメータからコマンドを取得 
 		if (cmd.equals(CMD_IMPORT_MASTER_CARD_SHOW)) {
 			show();
 		} else if(cmd.equals(CMD_IMPORT_MASTER_CARD_SELECT)) {
 			select();
 		} else if(cmd.equals(CMD_IMPORT_MASTER_CARD_INSERT)) {
			insert();
		} else if(cmd.equals(CMD_IMPORT_MASTER_CARD_UPDATE)) {
 			update();
		} else if(cmd.equals(CMD_IMPORT_MASTER_CARD_DELETE)) {
			delete();
		} else {
			// Reached for any cmd other than P9030 to P9034, after the connection and VO have
			// already been prepared.
			throw new MospException(5001);
		}
	}
	
	/**
	 * 項目情報選択画面を表示する。<br>
	 * @throws SQLException
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	private void show() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// ピックアップリスト設定
		setPulldown(key1);
		// Here key1 carries a table code, whereas select reads it as an import code. The order
		// array starts with every entry null. Mode 0 is also set after delete; mode 1 is set once
		// a definition has been loaded or saved.
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		vo.setAryHidIField(getImportFieldCodeArray(key1));
		vo.setAryLblIField(getImportFieldNameArray(key1));
		vo.setAryPltIOrder(getImportFieldOrderArray(key1));
		vo.setTxtICode("");
		vo.setTxtIName("");
		vo.setHidITable(key1);
		// The label is looked up in the table list that setPulldown has just stored in
		// vo.aryPltTable, so setPulldown must run first.
		vo.setLblITable(util.getCodeName(key1, vo.aryPltTable));
		vo.setMode(0);
	}
	
	/**
	 * Loads the definition named by key1 and hands it to chkExist. It then rebuilds the pick lists
	 * and field arrays for the table stored in that definition, not for key1, before copying the
	 * header and the saved field rows into the VO.
	 */
	private void select() throws Exception {
		// 項目情報Dao取得
		MImportDao dao = new MImportDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 項目情報Dao取得
		MImportFieldDao mImportFieldDao = new MImportFieldDao();
		mImportFieldDao.initDao(cfg, cmd, aspUser, user, conn);
		// 項目情報取得
		MImportDto dto = dao.findForKey(key1);
		// 存在チェック
		chkExist(dto);
		// ピックアップリスト設定
		setPulldown(dto.getITable());
		// VO取得
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();

		vo.setAryHidIField(getImportFieldCodeArray(dto.getITable()));
		vo.setAryLblIField(getImportFieldNameArray(dto.getITable()));
		vo.setAryPltIOrder(getImportFieldOrderArray(dto.getITable()));
		vo.setFields(dto);
		vo.setFields(mImportFieldDao.findForCondition(dto.getICode()));
		vo.setMode(1);

		// Kept as the baseline for update, which compares it in chkExclusive, and for delete,
		// which removes exactly this row.
		session.setAttribute("dto", dto);
	}
	
	/**
	 * Creates a definition. The input is read and validated, and the entered code is checked
	 * against existing rows. The header row is inserted and reread, the field rows are written,
	 * and only then is the transaction committed.
	 */
	private void insert() throws Exception {
		// VO取得
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		// 入力情報取得
		vo.setParams(request);
		// 入力チェック
		vo.validate();
		// 同名項目情報有無確認
		MImportDao dao = new MImportDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// findForKey returns any row already stored under the entered code; chkDuplicate receives
		// it together with the VO.
		chkDuplicate(dao.findForKey(vo.getTxtICode()), vo);
		// DTO取得
		MImportDto dto = new MImportDto();
		// DTO項目設定
		vo.setDtoFields(dto);
		// 項目情報登録
		dao.insert(dto);
		// The row is reread so that chkInsert checks, and the session keeps, what is actually
		// stored rather than the DTO built from input.
		dto = dao.findForKey(dto.getICode());
		// 登録確認
		chkInsert(dto);
		// 基幹項目コード情報登録
		insertImportField();
		// コミット
		commit();
		// 画面モード設定
		vo.setMode(1);
		// メッセージ
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		session.setAttribute("dto", dto);
	}
	
	/**
	 * 項目情報更新登録を行う。<br>
	 * @throws Exception 例外
	 */
	private void update() throws Exception {
		// VO取得
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		// 入力情報取得
		vo.setParams(request);
		// 入力チェック
		vo.validate();
		// 項目情報のDao取得及びDB接続設定
		MImportDao dao = new MImportDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 項目情報
		Object obj = session.getAttribute("dto");
		// Any other value in the session, including none, becomes null. chkExclusive then compares
		// it with the row that findForUpdate reads for the entered code.
		MImportDto dto = (obj instanceof MImportDto) ? (MImportDto)obj : null;
		// 排他制御・未存在確認
		chkExclusive(dto, dao.findForUpdate(vo.getTxtICode()), vo);
		// DTO項目設定
		vo.setDtoFields(dto);
		// 項目情報更新登録
		dao.update(dto);
		// The stored state is reread into a separate variable. chkUpdate checks it, and the
		// session is given it instead of the edited DTO.
		MImportDto rntDto = dao.findForKey(dto.getICode());
		// 更新確認
		chkUpdate(rntDto);
		// 基幹項目コード情報更新登録
		insertImportField();
		// コミット
		commit();
		// 画面モード設定
		vo.setMode(1);
		// メッセージ設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		session.setAttribute("dto", rntDto);
	}
	
	
	/**
	 * Deletes the definition that the session holds from an earlier select, insert or update. Its
	 * field rows go next, then everything is committed and the screen returns to mode 0.
	 */
	private void delete() throws Exception {
		// 項目情報のDao取得及びDB接続設定
		MImportDao dao = new MImportDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// DTO取得
		Object obj = session.getAttribute("dto");
		MImportDto dto = (obj instanceof MImportDto) ? (MImportDto)obj : null;
		// 項目情報削除
		dao.delete(dto);
		// 基幹項目コード情報削除
		deleteImportField(dto.getICode());
		// コミット
		commit();
		// VO取得
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		// 画面モード設定
		vo.setMode(0);
		// メッセージ作成
		vo.setMessage(MospUtility.getMessage(msg, "IC0004", ""));
		session.setAttribute("dto", dto);
	}
	/**
	 * 基幹項目コード情報を登録する。<br>
	 * @throws Exception 例外
	 */
	private void insertImportField() throws Exception {
		// VO取得
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		// 項目情報削除
		deleteImportField(vo.getTxtICode());
		// 項目情報のDao取得及びDB接続設定
		MImportFieldDao dao = new MImportFieldDao();
		// The call just above removed every field row already stored for this code, so the loop
		// rebuilds the full set instead of adding to it. This is what lets update reuse the
		// method.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// DTO取得
		MImportFieldDto dto = new MImportFieldDto();
		// 順に項目情報を登録
		String[] importFieldOrder = vo.getAryPltIOrder();
		// Index i selects the field, so the order array must line up with the field code array
		// built for the table. An entry equal to "" is skipped and gets no row.
		for (int i = 0; i < importFieldOrder.length; i++) {
			if (importFieldOrder[i].equals("")) {
				continue;
			}
			// DTO項目設定
			vo.setDtoFields(dto, i);
			// 登録実行
			dao.insert(dto);
			// The reread row replaces dto, so the next setDtoFields call writes into that object.
			// chkInsert is given the reread row for each field.
			dto = dao.findForKey(dto.getICode(), dto.getIField());
			// 登録確認
			chkInsert(dto);
		}
	}
	
	/**
	 * 基幹項目コード情報を削除する。<br>
	 * @param icode 項目コード
	 * @throws Exception 例外
	 */
	private void deleteImportField(String icode) throws Exception {
		// 項目情報のDao取得及びDB接続設定
		MImportFieldDao dao = new MImportFieldDao();
		// delete receives the code together with the number of field rows that findForCondition
		// finds for it immediately beforehand.
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 削除実行
		dao.delete(icode, (dao.findForCondition(icode).size()));
	}
	
	/**
	 * ピックアップリスト設定を行う。<br>
	 * @param table テーブル
	 * @throws SQLException
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	private void setPulldown(String table) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// VO取得
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		// ピックアップリスト設定
		vo.aryPltTable = getImportTableArray();
		// 項目リスト
		vo.aryPltOrder = util.getCountArray(1, getImportFieldCodeArray(table).length, 1);
		
	}
	
	/**
	 * 基幹項目コード配列を取得する。<br>
	 * @param table テーブル
	 * @return 基幹項目コード配列
	 * @throws SQLException
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	private String[] getImportFieldCodeArray(String table) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// A table code matching no branch returns this empty array.
		String[] aryImportFieldCode = {};
		// Becomes 1 only when PT018 is among the time details of input type 2.
		int tmo_count = 0;
		ArrayList<String> add_list = new ArrayList<String>();
		if (table.equals("PI_PAYMENT")){
			PmDetailPaDao pmDetailPaDao =  new PmDetailPaDao(cfg, cmd, aspUser, user, conn);
			PmDetailPbDao pmDetailPbDao =  new PmDetailPbDao(cfg, cmd, aspUser, user, conn);
			PmDetailPdDao pmDetailPdDao =  new PmDetailPdDao(cfg, cmd, aspUser, user, conn);
			PmDetailPsDao pmDetailPsDao =  new PmDetailPsDao(cfg, cmd, aspUser, user, conn);
			PmDetailPtDao pmDetailPtDao =  new PmDetailPtDao(cfg, cmd, aspUser, user, conn);
			// Each call rereads all five definition lists and overwrites the public fields.
			detailPaDto_lst = pmDetailPaDao.findNotDelete();
			detailPbDto_lst = pmDetailPbDao.findNotDelete();
			detailPdDto_lst = pmDetailPdDao.findNotDelete();
			detailPsDto_lst = pmDetailPsDao.findNotDelete();
			detailPtDto_lst = pmDetailPtDao.findNotDelete();
			// Four fixed codes always lead, followed by qualifying Pa, Pb, Pd, Ps and Pt details
			// in that order. getImportFieldNameArray adds names in the same order, so index i of
			// both arrays describes one field.
			add_list.add("KCODE");
			add_list.add("PI001");
			add_list.add("PI002");
			add_list.add("PI003");
			// 入力区分が2の明細のみ対象とする
			Iterator<DetailPaDto> it = detailPaDto_lst.iterator();
			while (it.hasNext()) {
				DetailPaDto dto = (DetailPaDto) it.next();
				if (dto.getInputType()==2){
					add_list.add(dto.getDetailCode());
				}
			}
			Iterator<DetailPbDto> it1 = detailPbDto_lst.iterator();
			while (it1.hasNext()) {
				DetailPbDto dto = (DetailPbDto) it1.next();
				if (dto.getInputType()==2){
					add_list.add(dto.getDetailCode());
				}
			}
			Iterator<DetailPdDto> it2 = detailPdDto_lst.iterator();
			while (it2.hasNext()) {
				DetailPdDto dto = (DetailPdDto) it2.next();
				if (dto.getInputType()==2){
					add_list.add(dto.getDetailCode());
				}
			}
			Iterator<DetailMoneyDto> it3 = detailPsDto_lst.iterator();
			while (it3.hasNext()) {
				DetailMoneyDto dto = (DetailMoneyDto) it3.next();
				if (dto.getInputType()==2){
					add_list.add(dto.getDetailCode());
				}
			}
			Iterator<DetailTimeDto> it4 = detailPtDto_lst.iterator();
			while (it4.hasNext()) {
				DetailTimeDto dto = (DetailTimeDto) it4.next();
				if (dto.getInputType()==2){
					add_list.add(dto.getDetailCode());
					if (dto.getDetailCode().equals("PT018")){
						tmo_count = 1;
					}
				}
			}
			// PT018が未追加の場合は末尾に追加
			if (tmo_count == 0){
				add_list.add("PT018");
			}
			// Example: two Pa details and one Pt detail of input type 2, none of them PT018, give
			// KCODE, PI001, PI002, PI003, the two Pa codes, the Pt code and the appended PT018,
			// which is 8 codes. A PT018 definition whose input type is not 2 does not count, so
			// PT018 is still appended.
			aryImportFieldCode = paiLieToArrayList(add_list);
		} else if (table.equals("M_SYUKKINBO")){
			// Fixed list of 37 codes; the name array for this table has 37 entries in the same
			// positions.
			add_list.add("KCODE");
			add_list.add("HIZUKE");
			add_list.add("SYJIKOKU");
			add_list.add("KINMU");
			add_list.add("SHANKYUKB");
			add_list.add("KYUSYUKB");
			add_list.add("TIRIYUU");
			add_list.add("TICOMENT");
			add_list.add("TISYOUMEI");
			add_list.add("TIJIKAN");
			add_list.add("TAJIKOKU");
			add_list.add("KINMUJI");
			add_list.add("KYUKEIJI");
			add_list.add("THANKYUKB");
			add_list.add("SORIYUU");
			add_list.add("SOCOMENT");
			add_list.add("SOSYOUMEI");
			add_list.add("SOJIKAN");
			add_list.add("ZAJIKAN");
			add_list.add("KSJIKAN");
			add_list.add("SNJIKAN");
			add_list.add("SYOKUJI");
			add_list.add("CYOKU1");
			add_list.add("CYOKU2");
			add_list.add("CYOKU3");
			add_list.add("HOKA1");
			add_list.add("HOKA2");
			add_list.add("HOKA3");
			add_list.add("HOKA4");
			add_list.add("HOKA5");
			add_list.add("KKRIYUU");
			add_list.add("DAIKYUJYU");
			add_list.add("KKCOMENT");
			add_list.add("KKSYOUMEI");
			add_list.add("KKJIKAN");
			add_list.add("NIJIKYU");
			add_list.add("NZAJIKAN");
			aryImportFieldCode = paiLieToArrayList(add_list);
		} else if (table.equals("CT_TIMECARD")){
			// Fixed list of 9 codes, matched by position with the 9 names in
			// getImportFieldNameArray.
			add_list.add("KCODE");
			add_list.add("HIZUKE");
			add_list.add("SYJIKOKU");
			add_list.add("TAJIKOKU");
			add_list.add("KINMU");
			add_list.add("KKRIYUU");
			add_list.add("SHANKYUKB");
			add_list.add("THANKYUKB");
			add_list.add("KYUSYUKB");
			aryImportFieldCode = paiLieToArrayList(add_list);
		}
		
		return aryImportFieldCode;
	}
	
	/**
	 * 基幹項目コード名称配列を取得する。<br>
	 * @param table テーブル
	 * @return 基幹項目コード名称配列
	 * @throws SQLException
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	private String[] getImportFieldNameArray(String table) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Mirrors getImportFieldCodeArray branch by branch, giving display names in place of
		// codes. A change to one method's list must be made at the same position in the other, or
		// the names shift against the codes.
		String[] aryImportFieldName ={};
		int tmo_count = 0;
		ArrayList<String> add_list = new ArrayList<String>();
		if (table.equals("PI_PAYMENT")){
			PmDetailPaDao pmDetailPaDao =  new PmDetailPaDao(cfg, cmd, aspUser, user, conn);
			PmDetailPbDao pmDetailPbDao =  new PmDetailPbDao(cfg, cmd, aspUser, user, conn);
			PmDetailPdDao pmDetailPdDao =  new PmDetailPdDao(cfg, cmd, aspUser, user, conn);
			PmDetailPsDao pmDetailPsDao =  new PmDetailPsDao(cfg, cmd, aspUser, user, conn);
			PmDetailPtDao pmDetailPtDao =  new PmDetailPtDao(cfg, cmd, aspUser, user, conn);
			detailPaDto_lst = pmDetailPaDao.findNotDelete();
			detailPbDto_lst = pmDetailPbDao.findNotDelete();
			detailPdDto_lst = pmDetailPdDao.findNotDelete();
			detailPsDto_lst = pmDetailPsDao.findNotDelete();
			detailPtDto_lst = pmDetailPtDao.findNotDelete();
			add_list.add("社員コード");
			add_list.add("支給年");
			add_list.add("支給月");
			add_list.add("支給日");
			Iterator<DetailPaDto> it = detailPaDto_lst.iterator();
			while (it.hasNext()) {
				DetailPaDto dto = (DetailPaDto) it.next();
				if (dto.getInputType()== 2){
					add_list.add(dto.getDetailName());
				}
			}
			Iterator<DetailPbDto> it1 = detailPbDto_lst.iterator();
			while (it1.hasNext()) {
				DetailPbDto dto = (DetailPbDto) it1.next();
				if (dto.getInputType()== 2){
					add_list.add(dto.getDetailName());
				}
			}
			Iterator<DetailPdDto> it2 = detailPdDto_lst.iterator();
			while (it2.hasNext()) {
				DetailPdDto dto = (DetailPdDto) it2.next();
				if (dto.getInputType()==2){
					add_list.add(dto.getDetailName());
				}
			}
			Iterator<DetailMoneyDto> it3 = detailPsDto_lst.iterator();
			while (it3.hasNext()) {
				DetailMoneyDto dto = (DetailMoneyDto) it3.next();
				if (dto.getInputType()==2){
					add_list.add(dto.getDetailName());
				}
			}
			Iterator<DetailTimeDto> it4 = detailPtDto_lst.iterator();
			while (it4.hasNext()) {
				DetailTimeDto dto = (DetailTimeDto) it4.next();
				if (dto.getInputType()==2){
					add_list.add(dto.getDetailName());
					// The test uses the detail code, not the name, under the same input-type
					// condition as the code array, so both arrays decide on their last entry
					// alike.
					if (dto.getDetailCode().equals("PT018")){
						tmo_count = 1;
					}
				}
			}
			// Appended only when PT018 was not already named in the Pt loop, so this array keeps
			// the code array's length.
			if (tmo_count == 0){
				add_list.add("1.00割増時間");
			}
			aryImportFieldName = paiLieToArrayList(add_list);
		} else if (table.equals("M_SYUKKINBO")){
			add_list.add("社員コード");
			add_list.add("日付");
			add_list.add("出勤時刻");
			add_list.add("勤務形態");
			add_list.add("出勤半休区分");
			add_list.add("休出区分");
			add_list.add("遅刻理由");
			add_list.add("遅刻コメント");
			add_list.add("遅刻証明書");
			add_list.add("遅刻時間");
			add_list.add("退社時刻");
			add_list.add("勤務時間");
			add_list.add("休憩時間");
			add_list.add("退勤半休区分");
			add_list.add("早退理由");
			add_list.add("早退コメント");
			add_list.add("早退証明書");
			add_list.add("早退時間");
			add_list.add("残業時間");
			add_list.add("休出時間");
			add_list.add("深夜時間");
			add_list.add("食事手当支給");
			add_list.add("1直手当支給");
			add_list.add("2直手当支給");
			add_list.add("3直手当支給");
			add_list.add("その他支給1");
			add_list.add("その他支給2");
			add_list.add("その他支給3");
			add_list.add("その他支給4");
			add_list.add("その他支給5");
			add_list.add("休暇理由");
			add_list.add("代休充当日");
			add_list.add("休暇コメント");
			add_list.add("休暇証明書");
			add_list.add("休暇時間");
			add_list.add("二時間年休");
			add_list.add("1.00割増時間");
			aryImportFieldName = paiLieToArrayList(add_list);
		} else if (table.equals("CT_TIMECARD")){
			add_list.add("社員コード");
			add_list.add("日付");
			add_list.add("出勤時刻");
			add_list.add("退社時刻");
			add_list.add("勤務形態");
			add_list.add("休暇理由");
			add_list.add("出勤半休区分");
			add_list.add("退勤半休区分");
			add_list.add("休出区分");
			aryImportFieldName = paiLieToArrayList(add_list);
		}
		
		return aryImportFieldName;
	}
	
	/**
	 * 基幹項目コード順番配列を取得する。<br>
	 * @param table テーブル
	 * @return 基幹項目コード順番配列
	 * @throws SQLException 
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	private String[] getImportFieldOrderArray(String table) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Only the length matters: the result holds one null per field code. Getting that length
		// rereads the definitions through getImportFieldCodeArray.
		return new String[getImportFieldCodeArray(table).length];
	}
	
	/**
	 * 取込テーブル配列を取得する。<br>
	 * @return 取込テーブル配列
	 */
	protected String[][] getImportTableArray() {
		// Rows are {table code, display name}. These codes are the ones the field-array methods
		// branch on.
		String[][] aryImportTable = new String[3][2];
		aryImportTable[0][0] = "PI_PAYMENT";
		aryImportTable[0][1] = "勤怠集計情報";
		aryImportTable[1][0] = "M_SYUKKINBO";
		aryImportTable[1][1] = "出勤簿";
		aryImportTable[2][0] = "CT_TIMECARD";
		aryImportTable[2][1] = "タイムカード";
		return aryImportTable;
	}
	
	/**
 	* Listデータを配列に変換する。<br>
 	* @param list Listデータ
 	* @return 変換後の配列
 	*/
	public static String[] paiLieToArrayList(List<String> list) {
		// Passing a zero-length array makes toArray allocate a String array of exactly
		// list.size(); an empty list yields an empty array.
		String[] strs = list.toArray(new String[0]);
 	return strs;
	}
}
