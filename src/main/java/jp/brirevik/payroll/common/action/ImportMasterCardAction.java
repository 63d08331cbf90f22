/*
 * Maintains import definitions: a header record read and written through MImportDao, and one field
 * row per imported column written through MImportFieldDao. action() sends each of five commands to
 * show, select, insert, update or delete. Each screen uses three parallel arrays (field codes,
 * display names, order slots), built for the chosen target table; index i refers to the same field
 * in all three. Insert and update write the header, replace all of its field rows, then commit.
 * The session attribute "dto" carries the last loaded or saved header, which update and delete
 * later use.
 */
package jp.brirevik.payroll.common.action;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.StringUtil;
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
 * インポート設定マスタに関する処理を行う。<br>
 */
public  class ImportMasterCardAction extends MosPAction {
	
	/**
	 * インポート明細設定画面の表示を表す。<br>
	 */
	private static final String	CMD_IMPORT_MASTER_CARD_SHOW		= "P9030";
	
	/**
	 * インポート明細設定の選択を表す。<br>
	 */
	private static final String	CMD_IMPORT_MASTER_CARD_SELECT	= "P9031";
	
	/**
	 * インポート明細設定の登録を表す。<br>
	 */
	private static final String	CMD_IMPORT_MASTER_CARD_INSERT	= "P9032";
	
	/**
	 * インポート明細設定の更新を表す。<br>
	 */
	private static final String	CMD_IMPORT_MASTER_CARD_UPDATE	= "P9033";
	
	/**
	 * インポート明細設定の削除を表す。<br>
	 */
	private static final String	CMD_IMPORT_MASTER_CARD_DELETE	= "P9034";
	
	/**
	 * These lists are public and are overwritten as a side effect each time the code or name array
	 * is built for PI_PAYMENT.
	 */
	public List<DetailPaDto> detailPaDto_lst;
	public List<DetailPbDto> detailPbDto_lst;
	public List<DetailPdDto> detailPdDto_lst;
	public List<DetailMoneyDto> detailPsDto_lst;
	public List<DetailTimeDto> detailPtDto_lst;
	
	/**
	 * 自身が使用するVOを取得する。<br>
	 * <br>
	 * @return 自身が使用するVO
	 */
	protected BaseVo getSpecificVo() {
		// A new, empty VO is returned on each call; getVo() results are cast to this type
		// throughout the class.
		return new ImportMasterCardVo();
	}
	
	public void action() throws Exception {
		
		getConnection();
		prepareVo();
		
		if (cmd.equals(CMD_IMPORT_MASTER_CARD_SHOW)) {
			// インポート明細設定画面遷移
			show();
		} else if (cmd.equals(CMD_IMPORT_MASTER_CARD_SELECT)) {
			// インポート明細設定選択
			select();
		} else if (cmd.equals(CMD_IMPORT_MASTER_CARD_INSERT)) {
			// インポート明細設定登録
			insert();
		} else if (cmd.equals(CMD_IMPORT_MASTER_CARD_UPDATE)) {
			// インポート明細設定更新
			update();
		} else if (cmd.equals(CMD_IMPORT_MASTER_CARD_DELETE)) {
			// インポート明細設定削除
			delete();
		} else {
			// Any command other than the five above ends the request with error 5001.
			throw new MospException(5001);
		}
	}
	
	@Override
	public void show() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// プルダウン設定
		setPulldown(key1);
		
		// In show, key1 is a target-table ID, while in select it is an import code.
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		// VO項目を設定
		vo.setAryHidIField(getImportFieldCodeArray(key1));
		vo.setAryLblIField(getImportFieldNameArray(key1));
		vo.setAryPltIOrder(getImportFieldOrderArray(key1));
		vo.setTxtICode("");
		vo.setTxtIName("");
		vo.setHidITable(key1);
		// The label is looked up in aryPltTable, so setPulldown must run before this line.
		vo.setLblITable(StringUtil.getCodeName(key1, vo.aryPltTable));
		// Mode 0 marks a new, unsaved definition; select, insert and update set 1.
		vo.setMode(0);
	}
	
	@Override
	public void select() throws Exception {
		
		MImportDao dao = new MImportDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		
		MImportFieldDao mImportFieldDao = new MImportFieldDao();
		mImportFieldDao.initDao(cfg, cmd, aspUser, user, conn);
		
		// DTOの取得
		MImportDto dto = dao.findForKey(key1);
		// chkExist runs before dto.getITable() is called, so a code with no record never reaches
		// the later steps.
		chkExist(dto);
		
		// プルダウン設定
		setPulldown(dto.getITable());
		
		// VO項目を設定
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		vo.setAryHidIField(getImportFieldCodeArray(dto.getITable()));
		vo.setAryLblIField(getImportFieldNameArray(dto.getITable()));
		vo.setAryPltIOrder(getImportFieldOrderArray(dto.getITable()));
		// The header is applied first, then its stored field rows.
		vo.setFields(dto);
		vo.setFields(mImportFieldDao.findForCondition(dto.getICode()));
		vo.setMode(1);
		// The loaded header is kept in the session so that a later update or delete can use it.
		session.setAttribute("dto", dto);
		
	}
	
	@Override
	public void insert() throws Exception {
		
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		vo.setParams(request);
		vo.validate();
		
		MImportDao dao = new MImportDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// The typed code is looked up first, so an existing code is rejected before anything is
		// inserted.
		chkDuplicate(dao.findForKey(vo.getTxtICode()), vo);
		
		// インポート設定マスタDTO作成
		MImportDto dto = new MImportDto();
		vo.setDtoFields(dto);
		
		dao.insert(dto);
		
		// The row is read back by its code so chkInsert can confirm that the insert took effect.
		dto = dao.findForKey(dto.getICode());
		chkInsert(dto);
		
		// MImportFieldマスタを登録
		insertImportField();
		
		// DB登録
		commit();
		// VO項目設定
		vo.setMode(1);
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		// セッションに保持
		session.setAttribute("dto", dto);
		
	}
	
	@Override
	public void update() throws Exception {
		
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		vo.setParams(request);
		vo.validate();
		
		MImportDao dao = new MImportDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		
		// インポート設定マスタDTO取得
		Object obj = session.getAttribute("dto");
		// A missing session value, or one of another type, becomes null here.
		MImportDto dto = obj instanceof MImportDto ? (MImportDto)obj : null;
		
		// The session copy is checked against the row freshly read by findForUpdate before any
		// write.
		chkExclusive(dto, dao.findForUpdate(vo.getTxtICode()), vo);
		
		// The VO's values are written into the session DTO, so fields the VO does not set keep
		// their loaded values.
		vo.setDtoFields(dto);
		
		// DB登録
		dao.update(dto);
		MImportDto retDto = dao.findForKey(dto.getICode());
		chkUpdate(retDto);
		
		// The field rows are replaced as a whole, in the same transaction as the header update.
		insertImportField();
		
		// DB登録
		commit();
		
		vo.setMode(1);
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		// セッションに保持
		session.setAttribute("dto", retDto);
		
	}
	
	/**
	 * インポート設定マスタ情報を削除する。<br>
	 * @throws Exception 例外
	 */
	private void delete() throws Exception {
		
		MImportDao dao = new MImportDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		Object obj = session.getAttribute("dto");
		MImportDto dto = obj instanceof MImportDto ? (MImportDto)obj : null;
		// Delete works on the header kept in the session by the last select, insert or update.
		dao.delete(dto);
		
		// MImportFieldマスタを削除
		deleteImportField(dto.getICode());
		
		// DB登録
		commit();
		
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		vo.setMode(0);
		vo.setMessage(MospUtility.getMessage(msg, "IC0004", ""));
		// セッションに保持
		session.setAttribute("dto", dto);
	}
	
	/**
	 * MImportFieldマスタに登録する。<br>
	 * @throws Exception 例外
	 */
	private void insertImportField() throws Exception {
		
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		
		// MImportFieldマスタを削除（CSVコードを元に削除）
		deleteImportField(vo.getTxtICode());
		
		MImportFieldDao dao = new MImportFieldDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// One DTO is filled from index i, then reassigned to the row read back after each insert.
		MImportFieldDto dto = new MImportFieldDto();
		
		String[] importFieldOrder = vo.getAryPltIOrder();
		for (int i = 0; i < importFieldOrder.length; i++) {
			// A blank order slot means the column is not imported. For example, slots {"1","","2"}
			// write rows for indexes 0 and 2 only.
			if (importFieldOrder[i].equals("")) {
				continue;
			}
			vo.setDtoFields(dto, i);
			dao.insert(dto);
			dto = dao.findForKey(dto.getICode(), dto.getIField());
			chkInsert(dto);
		}
		
	}
	
	/**
	 * MImportFieldマスタを削除する。<br>
	 * @param icode CSVコード
	 * @throws Exception 例外
	 */
	private void deleteImportField(String icode) throws Exception {
		
		MImportFieldDao dao = new MImportFieldDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// The delete call receives the number of rows currently stored under this code.
		int importFieldCount = dao.findForCondition(icode).size();
		dao.delete(icode, importFieldCount);
		
	}
	
	/**
	 * プルダウンを設定する。<br>
	 * <br>
	 * @param table テーブル
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 指定したフィールド無し
	 * @throws IllegalAccessException 
	 */
	private void setPulldown(String table) throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		ImportMasterCardVo vo = (ImportMasterCardVo)getVo();
		
		// インポート情報から取得できる配列を設定
		vo.aryPltTable = getImportTableArray();
		// The order choices are built by StringUtil.getCountArray(1, n, 1), where n is the
		// field-code count; for CT_TIMECARD, n is 9. For PI_PAYMENT this queries the detail tables
		// once more.
		vo.aryPltOrder = StringUtil.getCountArray(1, getImportFieldCodeArray(table).length, 1);
		
	}
	
	/**
	 * テーブル別のインポート項目コードの配列を取得する。<br>
	 * <br>
	 * @param table テーブル
	 * @return aryImportFieldCode インポート項目コードの配列
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 指定したフィールド無し
	 * @throws IllegalAccessException 
	 */
	private String[] getImportFieldCodeArray(String table) throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		// 変数定義
		String[] aryImportFieldCode = new String[0];
		// Set to 1 when PT018 is found among the time details with input type 2.
		int tmoCount = 0;
		// 配列を作成する。
		ArrayList<String> addList = new ArrayList<String>();
		
		// For a table name not handled here, the empty array set above is returned.
		if (table.equals("PI_PAYMENT")) {
			
			PmDetailPaDao pmDetailPaDao = new PmDetailPaDao(cfg ,cmd, aspUser, user, conn);
			PmDetailPbDao pmDetailPbDao = new PmDetailPbDao(cfg ,cmd, aspUser, user, conn);
			PmDetailPdDao pmDetailPdDao = new PmDetailPdDao(cfg ,cmd, aspUser, user, conn);
			PmDetailPsDao pmDetailPsDao = new PmDetailPsDao(cfg ,cmd, aspUser, user, conn);
			PmDetailPtDao pmDetailPtDao = new PmDetailPtDao(cfg ,cmd, aspUser, user, conn);
			detailPaDto_lst = pmDetailPaDao.findNotDelete();
			detailPbDto_lst = pmDetailPbDao.findNotDelete();
			detailPdDto_lst = pmDetailPdDao.findNotDelete();
			detailPsDto_lst = pmDetailPsDao.findNotDelete();
			detailPtDto_lst = pmDetailPtDao.findNotDelete();		
			
			// The four fixed codes come first. After them, details with input type 2 follow in the
			// order Pa, Pb, Pd, Ps, Pt.
			addList.add("KCODE");
			addList.add("PI001");
			addList.add("PI002");
			addList.add("PI003");		
			
			for(DetailPaDto dto : detailPaDto_lst){
				if(dto.getInputType()==2){
					addList.add(dto.getDetailCode());
				}
			}
			for(DetailPbDto dto : detailPbDto_lst){
				if(dto.getInputType()==2){
					addList.add(dto.getDetailCode());
				}
			}
			for(DetailPdDto dto : detailPdDto_lst){
				if(dto.getInputType()==2){
					addList.add(dto.getDetailCode());
				}
			}
			for(DetailMoneyDto dto : detailPsDto_lst){
				if(dto.getInputType()==2){
					addList.add(dto.getDetailCode());
				}
			}
			for(DetailTimeDto dto : detailPtDto_lst){
				if(dto.getInputType()==2){
					addList.add(dto.getDetailCode());
					// Only a PT018 detail with input type 2 sets the flag; without it, PT018 is
					// appended after all the details.
					if(dto.getDetailCode().equals("PT018")){
						tmoCount = 1;
					}
				}
			}		
			// 1.00割増時間がない場合は最後に追加
			if(tmoCount == 0){
				addList.add("PT018");
			}
		
			aryImportFieldCode = paiLieToArrayList(addList);
			
			return aryImportFieldCode;			
			
					
		} else if (table.equals("M_SYUKKINBO")) {
			
			// These codes are positional and line up with the name literals in the matching branch
			// of getImportFieldNameArray.
			addList.add("KCODE");
			addList.add("HIZUKE");
			addList.add("SYJIKOKU");
			addList.add("KINMU");
			addList.add("SHANKYUKB");
			addList.add("KYUSYUKB");
			addList.add("TIRIYUU");
			addList.add("TICOMENT");
			addList.add("TISYOUMEI");
			addList.add("TIJIKAN");
			addList.add("TAJIKOKU");
			addList.add("KINMUJI");
			addList.add("KYUKEIJI");
			addList.add("THANKYUKB");
			addList.add("SORIYUU");
			addList.add("SOCOMENT");
			addList.add("SOSYOUMEI");
			addList.add("SOJIKAN");
			addList.add("ZAJIKAN");
			addList.add("KSJIKAN");
			addList.add("SNJIKAN");
			addList.add("SYOKUJI");
			addList.add("CYOKU1");
			addList.add("CYOKU2");
			addList.add("CYOKU3");
			addList.add("HOKA1");
			addList.add("HOKA2");
			addList.add("HOKA3");
			addList.add("HOKA4");
			addList.add("HOKA5");
			addList.add("KKRIYUU");
			addList.add("DAIKYUJYU");
			addList.add("KKCOMENT");
			addList.add("KKSYOUMEI");
			addList.add("KKJIKAN");
			addList.add("NIJIKYU");
			addList.add("NZAJIKAN");
			
			aryImportFieldCode = paiLieToArrayList(addList);
			
		} else if (table.equals("CT_TIMECARD")) {
			
			// タイムカード
			addList.add("KCODE");
			// Nine codes are listed here, paired by position with the nine names in the matching
			// branch of getImportFieldNameArray.
			addList.add("HIZUKE");
			addList.add("SYJIKOKU");
			addList.add("TAJIKOKU");
			addList.add("KINMU");
			addList.add("KKRIYUU");
			addList.add("SHANKYUKB");
			addList.add("THANKYUKB");
			addList.add("KYUSYUKB");
			aryImportFieldCode = paiLieToArrayList(addList);
			
		}
		return aryImportFieldCode;
	}
	
	/**
	 * テーブル別のインポート項目名の配列を取得する。<br>
	 * <br>
	 * @param table テーブル
	 * @return aryImportFieldName インポート項目名の配列
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 指定したフィールド無し
	 * @throws IllegalAccessException 
	 */
	private String[] getImportFieldNameArray(String table) throws SQLException, IllegalAccessException,NoSuchFieldException {
		String[] aryImportFieldName = new String[0];
		int tmoCount = 0;
		// 配列を作成する。
		ArrayList<String> addList = new ArrayList<String>();
		
		// The detail tables are queried again instead of reusing the lists from the code array, so
		// both queries must return the same rows for names and codes to align.
		if (table.equals("PI_PAYMENT")) {
			
			PmDetailPaDao pmDetailPaDao = new PmDetailPaDao(cfg ,cmd, aspUser, user, conn);
			PmDetailPbDao pmDetailPbDao = new PmDetailPbDao(cfg ,cmd, aspUser, user, conn);
			PmDetailPdDao pmDetailPdDao = new PmDetailPdDao(cfg ,cmd, aspUser, user, conn);
			PmDetailPsDao pmDetailPsDao = new PmDetailPsDao(cfg ,cmd, aspUser, user, conn);
			PmDetailPtDao pmDetailPtDao = new PmDetailPtDao(cfg ,cmd, aspUser, user, conn);
			detailPaDto_lst = pmDetailPaDao.findNotDelete();
			detailPbDto_lst = pmDetailPbDao.findNotDelete();
			detailPdDto_lst = pmDetailPdDao.findNotDelete();
			detailPsDto_lst = pmDetailPsDao.findNotDelete();
			detailPtDto_lst = pmDetailPtDao.findNotDelete();			
			
			// These four names pair by position with KCODE, PI001, PI002 and PI003.
			addList.add("\u793e\u54e1\u30b3\u30fc\u30c9");
			addList.add("\u652f\u7d66\u5e74");
			addList.add("\u652f\u7d66\u6708");
			addList.add("\u652f\u7d66\u65e5");
			
			for(DetailPaDto dto : detailPaDto_lst){
				if(dto.getInputType()==2){
					addList.add(dto.getDetailName());
				}
			}
			for(DetailPbDto dto : detailPbDto_lst){
				if(dto.getInputType()==2){
					addList.add(dto.getDetailName());
				}
			}
			for(DetailPdDto dto : detailPdDto_lst){
				if(dto.getInputType()==2){
					addList.add(dto.getDetailName());
				}
			}
			for(DetailMoneyDto dto : detailPsDto_lst){
				if(dto.getInputType()==2){
					addList.add(dto.getDetailName());
				}
			}
			for(DetailTimeDto dto : detailPtDto_lst){
				if(dto.getInputType()==2){
					addList.add(dto.getDetailName());
					// The flag tests the detail code, not the name, matching the code array so
					// that both arrays get the same trailing entry.
					if(dto.getDetailCode().equals("PT018")){
						tmoCount = 1;
					}
				}
			}
			// 1.00割増時間がない場合は最後に追加(コード配列と揃える)
			if(tmoCount == 0){
				addList.add("1.00\u5272\u5897\u6642\u9593");
			}
			
			aryImportFieldName = paiLieToArrayList(addList);
			
			return aryImportFieldName;
			
		} else if (table.equals("M_SYUKKINBO")) {
			// Each literal pairs by position with the code at the same index in
			// getImportFieldCodeArray.
			addList.add("\u793e\u54e1\u30b3\u30fc\u30c9");
			addList.add("\u65e5\u4ed8");
			addList.add("\u51fa\u52e4\u6642\u523b");
			addList.add("\u52e4\u52d9\u5f62\u614b");
			addList.add("\u51fa\u52e4\u534a\u4f11\u533a\u5206");
			addList.add("\u4f11\u51fa\u533a\u5206");
			addList.add("\u9045\u523b\u7406\u7531");
			addList.add("\u9045\u523b\u30b3\u30e1\u30f3\u30c8");
			addList.add("\u9045\u523b\u8a3c\u660e\u66f8");
			addList.add("\u9045\u523b\u6642\u9593");
			addList.add("\u9000\u793e\u6642\u523b");
			addList.add("\u52e4\u52d9\u6642\u9593");
			addList.add("\u4f11\u61a9\u6642\u9593");
			addList.add("\u9000\u52e4\u534a\u4f11\u533a\u5206");
			addList.add("\u65e9\u9000\u7406\u7531");
			addList.add("\u65e9\u9000\u30b3\u30e1\u30f3\u30c8");
			addList.add("\u65e9\u9000\u8a3c\u660e\u66f8");
			addList.add("\u65e9\u9000\u6642\u9593");
			addList.add("\u6b8b\u696d\u6642\u9593");
			addList.add("\u4f11\u51fa\u6642\u9593");
			addList.add("\u6df1\u591c\u6642\u9593");
			addList.add("\u98df\u4e8b\u624b\u5f53\u652f\u7d66");
			addList.add("1\u76f4\u624b\u5f53\u652f\u7d66");
			addList.add("2\u76f4\u624b\u5f53\u652f\u7d66");
			addList.add("3\u76f4\u624b\u5f53\u652f\u7d66");
			addList.add("\u305d\u306e\u4ed6\u652f\u7d661");
			addList.add("\u305d\u306e\u4ed6\u652f\u7d662");
			addList.add("\u305d\u306e\u4ed6\u652f\u7d663");
			addList.add("\u305d\u306e\u4ed6\u652f\u7d664");
			addList.add("\u305d\u306e\u4ed6\u652f\u7d665");
			addList.add("\u4f11\u6687\u7406\u7531");
			addList.add("\u4ee3\u4f11\u5145\u5f53\u65e5");
			addList.add("\u4f11\u6687\u30b3\u30e1\u30f3\u30c8");
			addList.add("\u4f11\u6687\u8a3c\u660e\u66f8");
			addList.add("\u4f11\u6687\u6642\u9593");
			addList.add("\u4e8c\u6642\u9593\u5e74\u4f11");
			addList.add("1.00\u5272\u5897\u6642\u9593");
			
			aryImportFieldName = paiLieToArrayList(addList);
			
		} else if (table.equals("CT_TIMECARD")) {
			// タイムカード
			
			addList.add("\u793e\u54e1\u30b3\u30fc\u30c9");
			addList.add("\u65e5\u4ed8");
			addList.add("\u51fa\u52e4\u6642\u523b");
			addList.add("\u9000\u793e\u6642\u523b");
			addList.add("\u52e4\u52d9\u5f62\u614b");
			addList.add("\u4f11\u6687\u7406\u7531");
			addList.add("\u51fa\u52e4\u534a\u4f11\u533a\u5206");
			addList.add("\u9000\u52e4\u534a\u4f11\u533a\u5206");
			addList.add("\u4f11\u51fa\u533a\u5206");
			aryImportFieldName = paiLieToArrayList(addList);
			
		}
		return aryImportFieldName;
	}
	
	/**
	 * テーブル別のインポート順指定値の配列を取得する。<br>
	 * <br>
	 * @param table テーブル
	 * @return aryImportFieldOrder インポート順の設定値(項目数分の未設定の配列)
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 指定したフィールド無し
	 * @throws IllegalAccessException 
	 */
	private String[] getImportFieldOrderArray(String table) throws SQLException, IllegalAccessException,NoSuchFieldException {
		
		// 配列を作成する。
		String[] aryImportFieldOrder = new String[getImportFieldCodeArray(table).length];
		
		return aryImportFieldOrder;
	}
	
	/**
	 * 各テーブルの配列をString型の2次元配列として返す。<br>
	 * 配列の詳細な内容は以下の通り。
	 * <ul>
	 *  <li>１次元目の長さ 固定値</li>
	 *  <li>２次元目の長さ 固定値 2(0:テーブルID（キー）１：テーブル名</li>
	 * </ul>
	 * <br>
	 * @return String[][] aryImportTable インポート対象の配列
	 */
	protected String[][] getImportTableArray() {
		
		// 配列を作成する。
		String[][] aryImportTable = new String[3][2];
		
		// Column 0 holds the key and column 1 the display name; the keys are the same strings the
		// code and name arrays test for.
		aryImportTable[0][0] = "PI_PAYMENT";
		aryImportTable[0][1] = "\u52e4\u6020\u96c6\u8a08\u60c5\u5831";
		
		aryImportTable[1][0] = "M_SYUKKINBO";
		aryImportTable[1][1] = "\u51fa\u52e4\u7c3f";
		
		aryImportTable[2][0] = "CT_TIMECARD";
		aryImportTable[2][1] = "\u30bf\u30a4\u30e0\u30ab\u30fc\u30c9";
		
		return aryImportTable;
	}	
	
	/** 
	 * ArrayListをString配列に変える。  
	 * @param list ArrayList  
	 * @return String配列  
	 */
	public static String[] paiLieToArrayList(List<String> list){
		// Passing a zero-length array makes toArray return a new array sized to the list.
		String[] strs = list.toArray(new String[0]);
		return strs;
	}
}
