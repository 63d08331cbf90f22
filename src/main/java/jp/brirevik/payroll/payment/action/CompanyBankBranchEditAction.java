package jp.brirevik.payroll.payment.action;

import java.util.List;

import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.CmBankDao;
import jp.brirevik.payroll.dao.CmBranchDao;
import jp.brirevik.payroll.dto.CmBankDto;
import jp.brirevik.payroll.dto.CmBranchDto;
import jp.brirevik.payroll.payment.vo.CompanyBankBranchEditVo;

/**
 * Bank branch master edit action.<br>
 * 会社銀行マスタアクション。<br>
 * 
 */
public class CompanyBankBranchEditAction extends PayrollAction {
	
	/**
	 * 会社銀行マスタ画面へカスタムコマンドを指定。<br>
	 */
	private static final String CMD_CM_BANK_BRANCH_SHOW = "U5280";
	
	/**
	 * 会社銀行マスタ追加カスタムコマンドを指定。<br>
	 */
	private static final String CMD_CM_BANK_INSERT = "U5281";
	
	/**
	 * 会社銀行マスタ更新カスタムコマンドを指定。<br>
	 */
	private static final String CMD_CM_BANK_UPDATE = "U5282";
	
	/**
	 * 会社支店マスタ追加カスタムコマンドを指定。<br>
	 */
	private static final String CMD_CM_BRANCH_INSERT = "U5283";
	
	/**
	 * 会社支店マスタ更新カスタムコマンドを指定。<br>
	 */
	private static final String CMD_CM_BRANCH_UPDATE = "U5284";
	
	/**
	 * 会社銀行支店マスタ選択カスタムコマンドを指定。<br>
	 */
	private static final String CMD_CM_BANK_BRANCH_SELECT = "U5285";
	
	/**
	 * 会社銀行支店マスタ再検索カスタムコマンドを指定。<br>
	 */
	private static final String CMD_CM_BANK_BRANCH_RE_SEARCH = "U5286";
	
	/**
	 * 会社銀行支店マスタ検索カスタムコマンドを指定。<br>
	 */
	private static final String CMD_CM_BANK_SEARCH = "U5288";
	
	@Override
	protected BaseVo getSpecificVo() {
		return new CompanyBankBranchEditVo();
	}
	
	public void action() throws Exception {
		getConnection();
		// ロールを確認する
		confirmPayrollAuth();
		prepareVo();
		// VO生成
		CompanyBankBranchEditVo vo = (CompanyBankBranchEditVo)getVo();
		// sessionからdto取得
		CmBankDto cmBankdto = null;
		CmBranchDto cmBranchdto = null;
		// The session layout is [0] bank and [1] branch. The branch is null when only a bank was
		// selected.
		// 他の画面が"dto"に置いた情報(単独のDTO)は用いない
		Object dtoObj = session.getAttribute("dto");
		BaseDto[] aryDto = dtoObj instanceof BaseDto[] ? (BaseDto[])dtoObj : null;
		if (aryDto != null) {
			cmBankdto = (CmBankDto)aryDto[0];
			cmBranchdto = (CmBranchDto)aryDto[1];
		}
		if (cmd.equals(CMD_CM_BANK_BRANCH_SHOW)) {
			setInitItem(vo);
			// vo improve list display information
			vo.setMode(0);
			// Every branch resets the list to ascending by bank code.
			vo.setFormerKey("keyBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		} else if (cmd.equals(CMD_CM_BANK_INSERT)) {
			// getParams
			vo.setParams(request);
			// insert
			cmBankdto = insert(vo);
			// setting which lead to JSP page
			setInitItem(vo);
			// 入力情報をサーバから取得してVOに設定する
			searchCompanyBankBranchEdit(vo);
			// vo improve list display information
			vo.setFormerKey("keyBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		} else if (cmd.equals(CMD_CM_BANK_UPDATE)) {
			vo.setParams(request);
			// update
			cmBankdto = update(vo, cmBankdto);
			// setting which lead to JSP page
			setInitItem(vo);
			// 入力情報をサーバから取得してVOに設定する
			searchCompanyBankBranchEdit(vo);
			// vo improve list display information
			vo.setFormerKey("keyBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		} else if (cmd.equals(CMD_CM_BRANCH_INSERT)) {
			// getParams
			vo.setParams2(request);
			//insert
			cmBranchdto = insert2(vo);
			// setting which lead to JSP page
			setInitItem(vo);
			// 入力情報をサーバから取得してVOに設定する
			searchCompanyBankBranchEdit(vo);
			// vo improve list display information
			vo.setFormerKey("keyBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		} else if (cmd.equals(CMD_CM_BRANCH_UPDATE)) {
			vo.setParams2(request);
			// update
			cmBranchdto = update(vo, cmBranchdto);
			// setting which lead to JSP page
			setInitItem(vo);
			// 入力情報をサーバから取得してVOに設定する
			searchCompanyBankBranchEdit(vo);
			// vo improve list display information
			vo.setFormerKey("keyBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		} else if (cmd.equals(CMD_CM_BANK_BRANCH_SELECT)) {
			// key1 is the bank code and key2 the branch code. The bank must exist, while the
			// branch is optional.
			getConnection();
			CmBankDao cmBankdao = new CmBankDao();
			cmBankdao.initDao(cfg, cmd, aspUser, user, conn);
			cmBankdto = cmBankdao.findForKey(key1);
			// 存在チェック
			chkExist(cmBankdto);
			vo.setFields(cmBankdto);
			CmBranchDao cmBranchdao = new CmBranchDao();
			cmBranchdao.initDao(cfg, cmd, aspUser, user, conn);
			cmBranchdto = cmBranchdao.findForKey(key1, key2);
			if (cmBranchdto != null) {
				// 存在チェック
				chkExist(cmBranchdto);
				vo.setFields2(cmBranchdto);
				aryDto = new BaseDto[] { cmBankdto, cmBranchdto };
				session.setAttribute("dto", aryDto);
				// Mode 1 edits a bank and branch pair.
				vo.setMode(1);
			} else {
				// 銀行の選択だけの場合
				vo.setTxtBranchCode("");
				vo.setTxtBranchName("");
				vo.setTxtBranchKana("");
				aryDto = new BaseDto[] { cmBankdto, null };
				session.setAttribute("dto", aryDto);
				// Mode 2 has a bank only; the branch inputs are cleared so a new branch can be
				// entered.
				vo.setMode(2);
			}
		} else if (cmd.equals(CMD_CM_BANK_BRANCH_RE_SEARCH)) {
			vo.setParams(request);
			vo.setParams2(request);
			// The selection is dropped, so a following update has no session copy to compare
			// against.
			session.removeAttribute("dto");
			vo.setTxtBankCode("");
			vo.setTxtBankName("");
			vo.setTxtBankKana("");
			vo.setTxtBranchCode("");
			vo.setTxtBranchName("");
			vo.setTxtBranchKana("");
			vo.setMode(0);
			// 入力情報をサーバから取得してVOに設定する
			searchCompanyBankBranchEdit(vo);
			// vo improve list display information
			vo.setFormerKey("keyBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		} else if (cmd.equals(CMD_CM_BANK_SEARCH)) {
			// request内のパラメータをvoにセットし直す
			vo.setParamsSearch(request);
			// 会社銀行・支店の一覧を表示する
			searchEmployeeList2(vo);
			// vo improve list display information
			vo.setFormerKey("keyBankCode");
			vo.setIsAscending(true);
			vo.initListInfo();
		} else {
			throw new MospException(5001);
		}
	}
	
	/**
	 * set init information for VO.<br>
	 * VOに初期情報を設定する。<br>
	 * 
	 * @param vo VO
	 */
	private void setInitItem(CompanyBankBranchEditVo vo) {
		vo.setTxtBankCode("");
		vo.setTxtBankName("");
		vo.setTxtBankKana("");
		vo.setTxtBranchCode("");
		vo.setTxtBranchName("");
		vo.setTxtBranchKana("");
		vo.setTxtSearchBankCode("");
		vo.setTxtSearchBankKana("");
		vo.setTxtSearchBranchCode("");
		vo.setTxtSearchBranchKana("");
	}
	
	/**
	 * get company bank table and bank branch table information.<br>
	 * 会社銀行マスタ、会社支店マスタの情報を取得する。<br>
	 * {@link CmBankDao#findForEmployeeList()}、{@link CmBranchDao#findForEmployeeList()}参照<br>
	 * 
	 * @param vo VO
	 * @throws Exception 例外
	 */
	private void searchCompanyBankBranchEdit(CompanyBankBranchEditVo vo) throws Exception {
		getConnection();
		CmBankDao cmBankDao = new CmBankDao();
		CmBranchDao cmBranchDao = new CmBranchDao();
		cmBankDao.initDao(cfg, cmd, aspUser, user, conn);
		cmBranchDao.initDao(cfg, cmd, aspUser, user, conn);
		List<CmBranchDto> list2 = cmBranchDao.findForEmployeeList();
		List<CmBankDto> list = cmBankDao.findForEmployeeList();
		vo.setFields2(list2);
		vo.setFields(list);
	}
	
	/**
	 * 会社銀行マスタ情報を追加する。<br>
	 * 
	 * @param vo VO
	 * @return Dto
	 * @throws Exception 例外
	 */
	public CmBankDto insert(CompanyBankBranchEditVo vo) throws Exception {
		// Mode 0 is set before validation so an error shows the entry screen.
		vo.setMode(0);
		vo.validate();
		// 接続開始
		getConnection();
		CmBankDao cmBankdao = new CmBankDao();
		cmBankdao.initDao(cfg, cmd, aspUser, user, conn);
		// An existing bank code stops the insert before anything is written.
		chkDuplicate(cmBankdao.findForKey(vo.getTxtBankCode()), vo);
		CmBankDto dto = new CmBankDto();
		vo.setDtoFields(dto);
		cmBankdao.insert(dto);
		dto = cmBankdao.findForKey(dto.getBankCode());
		commit();
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		return dto;
	}
	
	/**
	 * 会社銀行マスタ情報を更新する。<br>
	 * 
	 * @param vo VO
	 * @param dto Dto
	 * @return Dto
	 * @throws Exception 例外
	 */
	public CmBankDto update(CompanyBankBranchEditVo vo, CmBankDto dto) throws Exception {
		// VO設定
		vo.setMode(1);
		
		// 入力チェック
		vo.validate();
		// 接続開始
		getConnection();
		CmBankDao dao = new CmBankDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 排他チェック
		chkExclusive(dto, dao.findForUpdate(vo.getTxtBankCode()), vo);
		vo.setDtoFields(dto);
		dao.update(dto, true);
		CmBankDto retDto = dao.findForKey(dto.getBankCode());
		commit();
		// メッセージ引数の設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		vo.setMode(0);
		return retDto;
	}
	
	/**
	 * 会社支店マスタ情報を追加する。<br>
	 * 
	 * @param vo VO
	 * @return Dto
	 * @throws Exception 例外
	 */
	public CmBranchDto insert2(CompanyBankBranchEditVo vo) throws Exception {
		vo.setMode(0);
		vo.validate2();
		getConnection();
		CmBankDao cmBankDao = new CmBankDao();
		CmBranchDto dto = new CmBranchDto();
		CmBranchDao dao = new CmBranchDao();
		cmBankDao.initDao(cfg, cmd, aspUser, user, conn);
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// Bank existence is decided by comparing code lengths. A missing bank leaves bank empty,
		// so a typed code like "0001" gives 4 against 0 and is refused.
		CmBankDto retDto = cmBankDao.findForKey(vo.getTxtBankCode());
		String bank;
		if (retDto == null) {
			bank = "";
		} else {
			bank = retDto.getBankCode();
		}
		String chk = vo.getTxtBankCode();
		// The duplicate check runs before the bank check, so a duplicate branch is reported even
		// when the bank is missing.
		chkDuplicate(dao.findForKey(vo.getTxtBankCode(), vo.getTxtBranchCode()), vo);
		
		// 銀行が未登録の場合は支店を登録しない
		if (chk.length() != bank.length()) {
			// The refusal is only a message. Nothing is committed, and the new empty dto is
			// returned.
			vo.setMessage("銀行が未登録の場合、支店登録は出来ません。");
		} else if (chk.length() == bank.length()) {
			vo.setDtoFields(dto);
			dao.insert(dto);
			dto = dao.findForKey(dto.getBankCode(), dto.getBranchCode());
			commit();
			vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		}
		return dto;
	}
	
	/**
	 * 会社支店マスタ情報を更新する。<br>
	 * 
	 * @param vo VO
	 * @param dto Dto
	 * @return Dto
	 * @throws Exception 例外
	 */
	public CmBranchDto update(CompanyBankBranchEditVo vo, CmBranchDto dto) throws Exception {
		// VO設定
		vo.setMode(1);
		
		vo.validate2();
		getConnection();
		CmBranchDao dao = new CmBranchDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// The session branch copy from select is compared with the locked row; a concurrent change
		// is rejected.
		chkExclusive(dto, dao.findForUpdate(vo.getTxtBankCode(), vo.getTxtBranchCode()), vo);
		vo.setDtoFields(dto);
		dao.update(dto, true);
		CmBranchDto retDto = dao.findForKey(dto.getBankCode(), dto.getBranchCode());
		commit();
		// メッセージ引数の設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		// The mode returns to 0 after a successful save, since the inputs are then cleared.
		vo.setMode(0);
		return retDto;
	}
	
	/**
	 * 会社銀行・支店マスタから入力条件で検索する。<br>
	 * 
	 * @param vo VO
	 * @throws Exception 例外
	 */
	private void searchEmployeeList2(CompanyBankBranchEditVo vo) throws Exception {
		getConnection();
		CmBankDao cmBankDao = new CmBankDao();
		CmBranchDao cmBranchDao = new CmBranchDao();
		cmBankDao.initDao(cfg, cmd, aspUser, user, conn);
		cmBranchDao.initDao(cfg, cmd, aspUser, user, conn);
		// findForConditionのデータ取得
		// search at bank branch table of company use bank branch table field
		List<CmBranchDto> list = cmBranchDao.findForCondition(
				// 銀行コード
				vo.getEscTxtSearchBankCode(),
				// 銀行・カナ
				vo.getEscTxtSearchBankKana(),
				// 支店コード
				vo.getEscTxtSearchBranchCode(),
				// 支店カナ
				vo.getEscTxtSearchBranchKana());
		// サーバからのデータを設定
		vo.setFields2(list);
		// search at company use bank branch table field
		List<CmBankDto> list2 = cmBankDao.findForCondition(
				// 銀行コード
				vo.getEscTxtSearchBankCode(),
				// 銀行カナ
				vo.getEscTxtSearchBankKana(),
				// 支店コード
				vo.getEscTxtSearchBranchCode(),
				// 支店カナ
				vo.getEscTxtSearchBranchKana());
		
		vo.setFields(list2);
		// This runs after both setFields calls. An empty bank array or an empty branch array adds
		// IC0011, but the lists are still shown.
		if (vo.getEscAryBankCode().length == 0 || vo.getEscAryBranchCode().length == 0) {
			vo.addErrMessage(MospUtility.getMessage(msg, "IC0011", ""));
		}
	}
	
}
