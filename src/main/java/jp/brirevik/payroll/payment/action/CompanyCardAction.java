/*
 * Handles the company information screen. Each request opens a connection, checks payroll
 * authority, binds request parameters to the VO and then branches on the command code. The show
 * branch presets the premium rate fields and loads the single company record. The insert and
 * update branches validate the VO and write through CmCompanyDao. Every branch stores its
 * resulting DTO in the session under "dto", so a later update can compare the record the user
 * loaded with the row freshly read by findForUpdate.
 */
package jp.brirevik.payroll.payment.action;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.legal.LegalConst;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.CmCompanyDao;
import jp.brirevik.payroll.dto.CmCompanyDto;
import jp.brirevik.payroll.payment.vo.CompanyCardVo;

/**
 * 企業情報クラス
 */
public class CompanyCardAction extends PayrollAction {
	/**
	 * 企業情報表示コマンド定数。
	 */
	private static final String	CMD_COMPANY_CARD_SHOW	= "U5248";
	
	/**
	 * 企業情報追加コマンド定数。
	 */
	private static final String	CMD_COMPANY_CARD_INSERT	= "U5249";
	
	/**
	 * 企業情報修正コマンド定数。
	 */
	private static final String	CMD_COMPANY_CARD_UPDATE	= "U5250";
	
	
	@Override
	protected BaseVo getSpecificVo() {
		return new CompanyCardVo();
	}
	
	@Override
	public void action() throws Exception {

		// コネクションオープン
		getConnection();
		
		// 給与処理権限確認
		confirmPayrollAuth();
		
		// VOを準備
		prepareVo();

		// VOを取得
		CompanyCardVo vo = (CompanyCardVo)getVo();

		// リクエストのセット
		vo.setParams(request);
		
		// 積立金利用リスト
		vo.aryPltFundParticipation = LegalConst.FUND_PARTICIPATION_ARRAY;
		
		// セッションからDTOを取得
		Object		dtoObj	= session.getAttribute("dto");
		// The session "dto" attribute may hold some other type or nothing; the instanceof check
		// leaves dto null in those cases instead of failing the cast.
		CmCompanyDto	dto	= null;
		if (dtoObj instanceof CmCompanyDto) {
			dto = (CmCompanyDto)dtoObj;
		}
		// cmd comes from the base action; each branch below ends by replacing the session DTO with
		// what it produced.
		if (cmd.equals(CMD_COMPANY_CARD_SHOW)) {
			// 画面表示時
			vo.setTxtComHealthPremiumRate("0.0");
			vo.setTxtComNursingPremiumRate("0.0");
			vo.setTxtComPensionPremiumRate("0.0");
			vo.setTxtComFundPremiumRate("0.0");
			vo.setTxtComUnemployPremiumRate("0.0");
			vo.setTxtHealthPremiumRate("0.0");
			vo.setTxtNursingPremiumRate("0.0");
			vo.setTxtPensionPremiumRate("0.0");
			vo.setTxtFundPremiumRate("0.0");
			vo.setTxtUnemployPremiumRate("0.0");
			// 会社情報をDBから取得
			dto = select(vo);
			// 取得した情報DTOを保存
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_COMPANY_CARD_INSERT)) {
			// DBに登録
			dto = insert(vo);
			// 取得した情報DTOを保存
			session.setAttribute("dto", dto);
			
		} else if (cmd.equals(CMD_COMPANY_CARD_UPDATE)) {
			// DBを更新
			dto = update(vo, dto);
			// 取得した情報DTOを保存
			session.setAttribute("dto", dto);
			
		} else {
			// Any command code other than the three constants is rejected with error 5001.
			throw new MospException(5001);
		}
	}
	
	/**
	 * 企業情報取得
	 * @param vo VO
	 * @return 企業情報DTO
	 * @throws Exception 例外処理
	 */
	public CmCompanyDto select(CompanyCardVo vo) throws Exception {
		CmCompanyDao dao = new CmCompanyDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// findAll returns a single company DTO, or null when none is registered.
		CmCompanyDto dto = dao.findAll();
		if (dto == null) {
			// Mode 0 is used when no record exists; mode 1, which insert and update also set after
			// a successful write, is used when one does.
			vo.setMode(0);
		} else {
			// Copies the stored values into the VO, possibly over the "0.0" defaults set in
			// action.
			vo.setFields(dto);
			vo.setMode(1);
		}
		return dto;
	}

	/**
	 * 企業情報追加
	 * @param vo VO
	 * @return 企業情報DTO
	 * @throws Exception 例外処理
	 */
	public CmCompanyDto insert(CompanyCardVo vo) throws Exception {
		
		// Requests a connection again, since insert can also be called outside action.
		getConnection();
		CmCompanyDao dao = new CmCompanyDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		
		// voからdtoのフィールドに値をセット
		CmCompanyDto dto = new CmCompanyDto();
		// The DTO is filled before validation, so a failed validation still returns it carrying
		// the entered values.
		vo.setDtoFields(dto);
		
		// 妥当性確認
		if (vo.validate()) {
			// 重複チェック
			chkDuplicate(dao.findForKey(vo.getTxtCompanyCode()), vo);
				
			// フィールド値を設定
			vo.setDtoFields(dto);
			// Inserts, then re-reads by company code so the returned DTO reflects the stored row;
			// commit follows the re-read on the same connection.
			dao.insert(dto);
			dto = dao.findForKey(dto.getCompanyCode());
			commit();
			vo.setMode(1);
			// IC0001 is the message shown after a new registration.
			vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		}
		// 新規登録したDTOを返す
		return dto;
	}

	/**
	 * 企業情報更新
	 * @param vo VO
	 * @param dtoObj dtoObj
	 * @return 企業情報DTO
	 * @throws Exception 例外処理
	 */
	public CmCompanyDto update(CompanyCardVo vo, CmCompanyDto dtoObj)
			throws Exception {
		getConnection();
		CmCompanyDao dao = new CmCompanyDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		CmCompanyDto dto = dtoObj;
		
		// When validation fails, nothing is written and the session copy passed in is returned
		// unchanged.
		if (vo.validate()) {
			// 妥当性確認
			// 排他チェック
			chkExclusive(dtoObj, dao.findForUpdate(vo.getTxtCompanyCode()), vo);
			
			// フィールド値をDTOに設定
			vo.setDtoFields(dtoObj);
			// The session DTO itself is overwritten with form values and used for the update.
			dao.update(dtoObj);
			// The re-read row, not the modified session object, is returned and later saved back
			// to the session.
			dto = dao.findForKey(dtoObj.getCompanyCode());
			commit();
			vo.setMode(1);
			vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		}
		return dto;
	}

}
