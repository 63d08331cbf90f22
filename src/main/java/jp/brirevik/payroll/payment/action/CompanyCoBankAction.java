/*
 * Manages the list of client bank accounts through show, insert, select, update and re-search
 * commands. Every request first reloads financial institution data from finance.js under
 * app.docbase; insert and update reload it again after committing. Select stores the chosen record
 * in the session as "dto", and update later hands that copy to chkExclusive together with the row
 * read by findForUpdate. Show, insert, update and re-search then rebuild the whole list through
 * searchCompanyCoBank, with per-row bank and branch names, sorted ascending by keyCoBankCode.
 */
package jp.brirevik.payroll.payment.action;

import java.sql.SQLException;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.CmBankDao;
import jp.brirevik.payroll.dao.CmBranchDao;
import jp.brirevik.payroll.dao.CmCoBankDao;
import jp.brirevik.payroll.dto.CmBankDto;
import jp.brirevik.payroll.dto.CmBranchDto;
import jp.brirevik.payroll.dto.CmCoBankDto;
import jp.brirevik.payroll.payment.vo.CompanyCoBankVo;

/**
 * 取引先銀行情報クラス
 */
public class CompanyCoBankAction extends PayrollAction {

	/**
	 * 取引先銀行情報表示コマンド定数。
	 */
	private static final String	CMD_CM_CO_BANK_SHOW			= "U5251";
	
	/**
	 * 取引先銀行情報追加コマンド定数。
	 */
	private static final String	CMD_CM_CO_BANK_INSERT		= "U5252";
	
	/**
	 * 取引先銀行情報参照コマンド定数。
	 */
	private static final String	CMD_CM_CO_BANK_SELECT		= "U5253";
	
	/**
	 * 取引先銀行情報修正コマンド定数。
	 */
	private static final String	CMD_CM_CO_BANK_UPDATE		= "U5254";
	
	/**
	 * 取引先銀行情報再検索コマンド定数。
	 */
	private static final String	CMD_CM_CO_BANK_RE_SEARCH	= "U5255";

	@Override
	protected BaseVo getSpecificVo() {
		return new CompanyCoBankVo();
	}

	@Override
	public void action() throws Exception {
		
		// コネクションオープン
		getConnection();
		
		// 給与処理権限確認
		confirmPayrollAuth();
		
		// VO準備
		prepareVo();

		// VO取得
		CompanyCoBankVo vo = (CompanyCoBankVo)getVo();
		
		// セッションからdtoを取得
		Object		dtoObj	= session.getAttribute("dto");
		// The session object is used only when it is a CmCoBankDto; anything else leaves dto null.
		CmCoBankDto	dto		= null;
		if (dtoObj instanceof CmCoBankDto) {
			dto = (CmCoBankDto)dtoObj;
		}
		
		// 金融機関リスト用配列から金融機関データを読み込み
		convFinanceData(cfg.getProperty("app.docbase") + "/pub/common/js/finance.js", true);
		
		if(cmd.equals(CMD_CM_CO_BANK_SHOW)){
			// Show resets the delete selector to 0, loads account type options from the "ACCOUNT"
			// code set and starts in mode 0.
			vo.setPltDelete(0);
			vo.aryPltAccountType = getCodeArray("ACCOUNT");
			vo.setInitFields();
			vo.setMode(0);
			searchCompanyCoBank(vo);
			vo.setFormerKey("keyCoBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		}else if(cmd.equals(CMD_CM_CO_BANK_INSERT)){
			// Request parameters are bound only in insert, update and re-search, because show and
			// select do not need form input.
			vo.setParams(request);
			dto = insert(vo);
			// 取得したdtoをセッションに保存
			session.setAttribute("dto", dto);
			vo.setInitFields();
			searchCompanyCoBank(vo);
			vo.setFormerKey("keyCoBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		}else if(cmd.equals(CMD_CM_CO_BANK_SELECT)){
			getConnection();
			// DAO生成
			CmCoBankDao dao = new CmCoBankDao();
			dao.initDao(cfg, cmd, aspUser, user, conn);
	
			// key1 is supplied by the base action and identifies the row the user picked.
			dto = dao.findForKey(key1);
			
			chkExist(dto);
			
			// Fields are copied first; setFinanceName then fills the bank and branch labels from
			// the master tables.
			vo.setFields(dto);
			// 各種コード名
			setFinanceName(dto, vo);
			// Mode 1 puts the screen into editing for the selected record, which is kept in the
			// session for the update step.
			vo.setMode(1);
			session.setAttribute("dto", dto);
		}else if(cmd.equals(CMD_CM_CO_BANK_UPDATE)){
			vo.setParams(request);
			dto = update(vo, dto);
			// 取得したdtoをセッションに保存
			session.setAttribute("dto", dto);
			vo.setInitFields();
			searchCompanyCoBank(vo);
			vo.setFormerKey("keyCoBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		}else if(cmd.equals(CMD_CM_CO_BANK_RE_SEARCH)){
			// Re-search drops the session record so no earlier selection carries over, clears the
			// inputs and returns to mode 0.
			vo.setParams(request);
			// 登録したdto削除
			session.removeAttribute("dto");
			// 入力内容を初期化
			vo.setInitFields();
			vo.setInitFields();
			// コンポーネントの表示(登録後の状態に戻す)
			vo.setMode(0);
			searchCompanyCoBank(vo);
			vo.setFormerKey("keyCoBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		}else{
			throw new MospException(5001);
		}
	}

	/**
	 * 取引先銀行情報取得
	 * @param vo VO
	 * @throws Exception 例外処理
	 */
	private void searchCompanyCoBank(CompanyCoBankVo vo) throws Exception {
		
		getConnection();
		CmCoBankDao	dao = new CmCoBankDao();
		CmBankDao	cmBankDao = new CmBankDao();
		CmBranchDao cmBranchDao = new CmBranchDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		cmBankDao.initDao(cfg, cmd, aspUser, user, conn);
		cmBranchDao.initDao(cfg, cmd, aspUser, user, conn);
		
		// Every client bank row is loaded; names are then filled by list position, so index i in
		// the VO matches list element i.
		List<CmCoBankDto> list = dao.findAll();
		
		vo.setFields(list);
		
		for(int i=0; i < list.size(); i++){
			CmCoBankDto dto = list.get(i);
			// Each row costs two lookups, a bank by its code and a branch by the bank and branch
			// code pair; with 10 rows that is 20 queries.
			CmBankDto bank = cmBankDao.findForKey(dto.getBankCode());
			if(bank == null){
				// A bank or branch missing from the master table shows as an empty name in the
				// list.
				vo.setBankName(i, "");
			}else{
				vo.setBankName(i, bank.getBankName());
			}
			
			
			CmBranchDto branch = cmBranchDao.findForKey(dto.getBankCode(),
					dto.getBranchCode());

			if(branch == null){
				vo.setBranchName(i,"");
			}else{
				vo.setBranchName(i, branch.getBranchName());
			}
			
		}
		
	}

	/**
	 * 取引先銀行情報追加
	 * @param vo VO
	 * @return 追加後のDTO
	 * @throws Exception 例外処理
	 */
	public CmCoBankDto insert(CompanyCoBankVo vo) throws Exception {
		// Mode 0 is set before validate, since the form is in add state during registration.
		vo.setMode(0);
		vo.validate();
		getConnection();
		CmCoBankDao dao = new CmCoBankDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);

		// 該当DTOの読込
		CmCoBankDto dto = dao.findForKey(vo.getTxtCoBankCode());
		
		
		
		// 重複チェック
		chkDuplicate(dto, vo);

		// A new DTO is built from the form; the duplicate lookup result is not reused.
		dto = new CmCoBankDto();
		vo.setDtoFields(dto);
		dao.insert(dto);
		
		
		// The row is re-read by its code before commit, so the caller gets the stored values.
		dto = dao.findForKey(dto.getCoBankCode());
		commit();
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		
		// 金融機関リスト用配列に金融機関を再読込
		convFinanceData(cfg.getProperty("app.docbase") + "/pub/common/js/finance.js", true);
		
		return dto;
	}
	
	/**
	 * 取引先銀行情報修正
	 * @param vo VO
	 * @param dtoObj 修正前のDTO
	 * @return 修正後のDTO
	 * @throws Exception 例外処理
	 */
	public CmCoBankDto update(CompanyCoBankVo vo, CmCoBankDto dtoObj)
			throws Exception {
		// Mode 1 is set while validating the edit, and mode 0 is set after the commit so the
		// screen returns to add state.
		vo.setMode(1);
		vo.validate();
		getConnection();
		CmCoBankDao dao = new CmCoBankDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);

		// 該当DTOの読込
		CmCoBankDto dto = dao.findForUpdate(vo.getTxtCoBankCode());

		// 排他チェック
		chkExclusive(dtoObj, dto, vo);

		// Form values overwrite the session copy, which is then passed to the update.
		vo.setDtoFields(dtoObj);
		dao.update(dtoObj, true);
		// The re-read row is returned and replaces the session copy in action.
		dto = dao.findForKey(dtoObj.getCoBankCode());
		commit();
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));

		vo.setMode(0);
		
		// 金融機関リスト用配列に金融機関を再読込
		convFinanceData(cfg.getProperty("app.docbase") + "/pub/common/js/finance.js", true);
		
		return dto;
	}
	
	/**
	 * 取引先金融機関コードに対応する名前を抽出し、画面に設定する。
	 * @param data 取引先銀行
	 * @param vo vo
	 * @throws SQLException DB例外
	 * @throws IllegalAccessException 例外処理
	 * @throws NoSuchFieldException 例外処理
	 */
	private void setFinanceName(CmCoBankDto data, CompanyCoBankVo vo) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// 未入力の場合
		if ( data == null) return;
		
		// Unlike the list, which shows an empty name, the labels here fall back to the raw bank or
		// branch code when no master record is found.
		CmBankDao cmBankDao = new CmBankDao();
		cmBankDao.initDao(cfg, cmd, aspUser, user, conn);
		CmBranchDao cmBranchDao = new CmBranchDao();
		cmBranchDao.initDao(cfg, cmd, aspUser, user, conn);
		CmBankDto cmBankDto = cmBankDao.findForKey(data.getBankCode() );
		if (cmBankDto != null) {
			vo.setLblBankName(cmBankDto.getBankName());
		} else {
			vo.setLblBankName(data.getBankCode());
		}
		
		CmBranchDto cmBranchDto	= cmBranchDao.findForKey(data.getBankCode(), data.getBranchCode());
		if (cmBranchDto != null) {
			vo.setLblBranchName(cmBranchDto.getBranchName());
		} else {
			vo.setLblBranchName(data.getBranchCode());
		}
	}
}
