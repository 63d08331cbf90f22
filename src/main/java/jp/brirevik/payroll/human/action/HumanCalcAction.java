/*
 * Runs the employee payroll-information edit screen. action() opens a connection, checks personnel
 * authority, prepares a HumanCalcVo, fills its pulldowns and then dispatches on cmd. Show and tab
 * switch call select, which loads the employee's data, pads the payment-account list to four
 * slots, fills the screen fields and bank names, and takes an exclusive lock. Insert and update
 * both run regist and then select, so the screen is rebuilt from data read after the commit.
 * select and regist both call findHumanCalcInfo before they read inherited state such as
 * listPaymentMeans, so that order has to be kept.
 */
package jp.brirevik.payroll.human.action;

import java.sql.SQLException;
import java.util.ArrayList;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.legal.LegalConst;
import jp.brirevik.payroll.base.PayrollConst;
import jp.brirevik.payroll.dao.CmBankDao;
import jp.brirevik.payroll.dao.CmBranchDao;
import jp.brirevik.payroll.dao.CmCompanyDao;
import jp.brirevik.payroll.dto.CmBankDto;
import jp.brirevik.payroll.dto.CmBranchDto;
import jp.brirevik.payroll.dto.CmCommutationDto;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;
import jp.brirevik.payroll.dto.CmPaymentMeansDto;
import jp.brirevik.payroll.dto.CmResidenceTaxDto;
import jp.brirevik.payroll.dto.CmSocInsuranceDto;
import jp.brirevik.payroll.dto.CmUnitAmountDto;
import jp.brirevik.payroll.human.vo.HumanCalcVo;

/**
 * 従業員の給与情報編集を行う。
 */
public class HumanCalcAction extends PayrollHumanAction {
	/**
	 * 給与情報編集 表示コマンド。<br>
	 */
	public static final String CMD_HUMAN_CALC_SELECT = "U4150";
	
	/**
	 * 給与情報編集 登録コマンド。<br>
	 */
	private static final String CMD_HUMAN_CALC_INSERT = "U4151";
	
	/**
	 * 給与情報編集 変更コマンド。<br>
	 */
	private static final String CMD_HUMAN_CALC_UPDATE = "U4152";
	
	/**
	 * 給与情報編集 タブ切替コマンド。<br>
	 */
	public static final String CMD_HUMAN_CALC_TAB = "U4153";
	
	/**
	 * action() casts getVo() to HumanCalcVo, so this must return that type.
	 */
	@Override
	protected BaseVo getSpecificVo() {
		
		return new HumanCalcVo();
		
	}
	
	@Override
	public void action() throws Exception {
		
		// The connection is opened first; setPulldown, select and regist reopen it only when conn
		// is null, so they can also be called on their own.
		getConnection();
		
		confirmHumanAuth();
		
		prepareVo();
		
		HumanCalcVo vo = (HumanCalcVo) getVo();
		
		convFinanceData(cfg.getProperty("app.docbase") + "/pub/common/js/finance.js", false);
		
		setPulldown(vo);
		
		setFunctionButton(false);
		
		if (cmd.equals(CMD_HUMAN_CALC_SELECT)) {
			
			vo.setParams(request);
			setListButton();
			
			// An empty change code means no employee is selected, so control goes on to U4120
			// instead of loading data.
			if (!vo.getTxtChangeKCode().equals("")) {
				select(vo);
			} else {
				
				setNextCmd("U4120");
				
			}
			
			// Only the show command sets mode 0 here; after insert or update the mode stays at the
			// 1 set by regist, because select does not change it.
			vo.setMode(0);
			
		} else if (cmd.equals(CMD_HUMAN_CALC_INSERT)) {
			
			vo.setParams(request);
			setListButton();
			// Insert and update both pass false, and regist never reads isInsert; whether each row
			// is inserted or updated is decided inside regist by findForKey lookups.
			regist(vo, false);
			// Reloading after the write shows the saved values and takes the exclusive lock again,
			// while the message set by regist is kept.
			select(vo);
			
		} else if (cmd.equals(CMD_HUMAN_CALC_UPDATE)) {
			
			vo.setParams(request);
			setListButton();
			regist(vo, false);
			select(vo);
			
		} else if (cmd.equals(CMD_HUMAN_CALC_TAB)) {
			
			vo.setParams(request);
			
			setListButton();
			
			// Here the tab comes from key2 and the employee code from key1, and these override
			// what setParams read.
			vo.setHidCalcCurrentTab(key2);
			vo.setTxtChangeKCode(key1);
			select(vo);
			
		} else {
			
			// Any other command code fails with error 5001.
			throw new MospException(5001);
			
		}
		
	}
	
	public void setPulldown(HumanCalcVo vo) throws Exception {
		
		if (conn == null) {
			getConnection();
		}
		// A non-null aryPltCoBank marks the pulldowns as already filled, so later calls return
		// early; every array below is set in the same pass, so they are either all present or all
		// rebuilt.
		if (vo.aryPltCoBank != null) {
			return;
		}
		
		// プルダウン表示用カテゴリ設定
		vo.aryPltEra = getCodeArray("JAPANESE");
		vo.aryPltShortYear = getYearArray(1, 0, 63);
		vo.aryPltMonth = getMonthArray();
		vo.aryPltDay = getDayArray();
		vo.aryPltCoBank = getCoBankArray();
		vo.aryPltAccountType = getCodeArray("ACCOUNT");
		vo.aryPltPaymentMeans = getCodeArray("MEANS");
		vo.aryPltAmountType = PayrollConst.getAmountTypeArray();
		vo.aryPltAmountTypeForRest = PayrollConst.getAmountTypeArrayForRest();
		vo.aryPltPaymentInterval = getCodeArray("INTERVAL");
		vo.aryPltLumpMonthlyType = getCodeArray("LUMP");
		vo.aryPltPenDependentType = LegalConst.PENSION_INSURED_ARRAY;
		vo.aryPltIncomeTaxType = LegalConst.INCOME_TAX_ARRAY;
		vo.aryPltAdjustmentType = LegalConst.ADJUSTMENT_ARRAY;
		vo.aryPltHandicapType = LegalConst.HANDICAP_ARRAY;
		vo.aryPltWidowType = LegalConst.WIDOW_ARRAY;
		vo.aryPltStudentType = LegalConst.STUDENT_ARRAY;
		vo.aryPltSpouseIntendType = LegalConst.SPOUSE_INTEND_ARRAY;
		vo.aryPltLiveWithType = LegalConst.LIVE_WITH_ARRAY;
		vo.aryPltSpouseType = LegalConst.SPOUSE_ARRAY;
		vo.aryPltDependentType = LegalConst.DEPENDENT_ARRAY;
		vo.aryPltPensionType = LegalConst.PENSION_ARRAY;
		vo.aryPltParttimeType = LegalConst.PARTTIME_ARRAY;
		
		vo.aryPltEmployeeType = LegalConst.EMPLOYEE_ARRAY;
		vo.aryPltCalcInsType = LegalConst.CALC_INS_ARRAY;
		vo.aryPltNursingInsType = LegalConst.NURSING_INS_ARRAY;
		vo.aryPltCalcUnemployType = LegalConst.CALC_UNEMPLOY_ARRAY;
		
		vo.aryPltBonusHealthType = LegalConst.BONUS_HEALTH_ARRAY;
		vo.aryPltBounsPensionType = LegalConst.BONUS_PENSION_ARRAY;
		vo.aryPltHealthLostType = LegalConst.HEALTH_LOST_ARRAY;
		vo.aryPltPensionLostType = LegalConst.PENSION_LOST_ARRAY;
		vo.aryPltUnemployLostType = LegalConst.UNEMPLOY_LOST_ARRAY;
		
		vo.aryPltMidwayType = LegalConst.MIDWAY_ENTER_ARRAY;
		
		// The JC_% argument is a LIKE-style prefix pattern for configuration keys.
		vo.listConf = getConfList("JC_%");
		
	}
	
	/**
	 * 選択されている従業員の情報を表示します。
	 * 
	 * @param vo
	 *            HumanCalcVo
	 * @throws Exception
	 *             例外
	 */
	public void select(HumanCalcVo vo) throws Exception {
		
		if (conn == null) {
			getConnection();
		}
		
		// 選択されている従業員の基本情報を取得
		getSelectedEmployeeBasis();
		
		// 対象従業員給与計算情報取得
		findHumanCalcInfo(vo.getEscLblKCode(), false);
		
		// 対象従業員人事情報取得
		findHumanPersonnelInfo(vo.getEscLblKCode(), false);
		
		// 名義人情報を取得
		getHolderName(vo);
		
		// initFields runs before setFields, and the change code is reset to the displayed employee
		// so the next tab or command targets the same person.
		vo.initFields();
		vo.setTxtChangeKCode(vo.getEscLblKCode());
		
		// 会社Daoコンポーネントの取得
		CmCompanyDao cmCompanyDao = new CmCompanyDao();
		// Each DAO gets the action's config, command, users and connection, so its reads and
		// writes share the single commit in regist.
		cmCompanyDao.initDao(cfg, cmd, aspUser, user, conn);
		// 保険料率を設定
		vo.setPremiumRatio(cmCompanyDao.findAll());
		
		// 画面項目を設定
		vo.setFields(cmSocInsuranceDto, cmResidenceTaxDto, cmIncomeTaxDto, cmMidwayEnterDto, listPaymentMeans,
				listCommutation, listUnitAmount, aryUnitType);
		
		// 金融機関名称の取得
		setFinanceName(vo);
		
		// 排他処理
		String nameName = setExclusive(2, user.getUserId(), vo.getEscLblKCode());
		// A non-null result from setExclusive is passed into the WU1117 warning, but the screen
		// still loads and setNeedExclusive(true) is still set.
		if (nameName != null) {
			addErrMessage(MospUtility.getMessage(msg, "WU1117", nameName));
			
		}
		setNeedExclusive(true);
		
	}
	
	/**
	 * 給与計算マスタの登録を行う。
	 * 
	 * @param vo
	 *            HumanCalcVo
	 * @param isInsert
	 *            新規登録:true、上書き登録:false
	 * @throws Exception
	 *             例外
	 */
	public void regist(HumanCalcVo vo, boolean isInsert) throws Exception {
		
		if (conn == null) {
			getConnection();
		}
		
		// Validation runs before any read or write for this employee.
		vo.validate();
		
		// 選択されている従業員の基本情報を取得
		getSelectedEmployeeBasis();
		
		// 対象従業員給与計算情報取得
		findHumanCalcInfo(vo.getEscLblKCode(), true);
		
		// 保存用Dtoの用意
		CmSocInsuranceDto upCmSocInsuranceDto = new CmSocInsuranceDto();
		// New DTOs are filled from the screen by setDtoFields and compared with the stored ones
		// that findHumanCalcInfo just reloaded.
		CmResidenceTaxDto upCmResidenceTaxDto = new CmResidenceTaxDto();
		CmIncomeTaxDto upCmIncomeTaxDto = new CmIncomeTaxDto();
		CmMidwayEnterDto upCmMidwayEnterDto = new CmMidwayEnterDto();
		ArrayList<CmPaymentMeansDto> listUpPaymentMeans = new ArrayList<CmPaymentMeansDto>();
		ArrayList<CmCommutationDto> listUpCommutation = new ArrayList<CmCommutationDto>();
		ArrayList<CmUnitAmountDto> listUpUnitAmount = new ArrayList<CmUnitAmountDto>();
		
		//DTOにフィールド情報をセット
		vo.setDtoFields(upCmSocInsuranceDto, upCmResidenceTaxDto, upCmIncomeTaxDto, upCmMidwayEnterDto,
				listUpPaymentMeans, listUpCommutation, listUpUnitAmount);
		
		// 登録済みかチェック 見つからない場合追加
		if (cmSocInsuranceDao.findForKey(upCmSocInsuranceDto.getKCode(), upCmSocInsuranceDto.getInsExpectedDate()) == null) {
			// These rows are keyed by employee code plus expected date. If no row exists for that
			// pair, one is inserted, so a new expected date adds a row. If a row exists, it is
			// updated only when the check method reports a change.
			cmSocInsuranceDao.insert(upCmSocInsuranceDto);
		} else {
			//変更されていなければ処理しない
			if (vo.checkInsuranceDtoFields(cmSocInsuranceDto, upCmSocInsuranceDto) == true) {
				// findForUpdate is given only the employee code, not the expected date used by
				// findForKey.
				cmSocInsuranceDao.findForUpdate(upCmSocInsuranceDto.getKCode());
				cmSocInsuranceDao.update(upCmSocInsuranceDto);
			}
		}
		// 登録済みかチェック 見つからない場合追加
		if (cmResidenceTaxDao.findForKey(upCmResidenceTaxDto.getKCode(), upCmResidenceTaxDto.getResExpectedDate()) == null) {
			cmResidenceTaxDao.insert(upCmResidenceTaxDto);
		} else {
			//変更されていなければ処理しない
			if (vo.checkResidenceTaxDtoFields(cmResidenceTaxDto, upCmResidenceTaxDto) == true) {
				cmResidenceTaxDao.findForUpdate(upCmResidenceTaxDto.getKCode());
				cmResidenceTaxDao.update(upCmResidenceTaxDto);
			}
		}
		// 登録済みかチェック 見つからない場合追加
		if (cmIncomeTaxDao.findForKey(upCmIncomeTaxDto.getKCode(), upCmIncomeTaxDto.getIncExpectedDate()) == null) {
			cmIncomeTaxDao.insert(upCmIncomeTaxDto);
		} else {
			//変更されていなければ処理しない
			if (vo.checkIncomeTaxDtoFields(cmIncomeTaxDto, upCmIncomeTaxDto) == true) {
				cmIncomeTaxDao.findForUpdate(upCmIncomeTaxDto.getKCode());
				cmIncomeTaxDao.update(upCmIncomeTaxDto);
			}
		}
		
		// 登録済みかチェック 新規従業員 又は値の変更時のみ
		if (vo.checkPaymentMeansDtoFields(listPaymentMeans, listUpPaymentMeans) == true) {
			
			//アップデートパラメータ取得
			listUpPaymentMeans = vo.chkRegistPaymentData(listUpPaymentMeans);
			//従業員の情報を削除して再登録
			cmPaymentMeansDao.deleteForEmployee(vo.getEscLblKCode());
			// Every stored account row for the employee is deleted and each list entry is
			// inserted, so four entries give four rows. chkRegistPaymentData may change the list
			// first.
			for (CmPaymentMeansDto dto : listUpPaymentMeans) {
				cmPaymentMeansDao.insert(dto);
			}
			
		}
		
		// 登録済みかチェック 新規従業員 又は値の変更時のみ
		if (vo.checkCommutationDtoFields(listCommutation, listUpCommutation) == true) {
			
			//従業員の情報を削除して再登録
			cmCommutationDao.deleteForEmployee(vo.getEscLblKCode());
			// Same delete-and-reinsert as the accounts: an empty list leaves the employee with no
			// commutation rows.
			for (CmCommutationDto dto : listUpCommutation) {
				cmCommutationDao.insert(dto);
			}
		}
		
		// 登録済みかチェック 新規従業員 又は値の変更時のみ
		if (vo.checkUnitAmountDtoFields(listUnitAmount, listUpUnitAmount) == true) {
			
			//従業員の情報を削除して再登録
			cmUnitAmountDao.deleteForEmployee(vo.getEscLblKCode());
			for (CmUnitAmountDto dto : listUpUnitAmount) {
				cmUnitAmountDao.insert(dto);
			}
		}
		
		// 登録を行います。存在チェック
		if (cmMidwayEnterDao.findForKey(upCmMidwayEnterDto.getKCode()) == null) {
			// This row is keyed by employee code alone, and unlike the other tables it is updated
			// without a findForUpdate call.
			cmMidwayEnterDao.insert(upCmMidwayEnterDto);
		} else {
			// 更新していいかの確認
			if (vo.checkCmMidwayEnterDtoFields(cmMidwayEnterDto, upCmMidwayEnterDto)) {
				cmMidwayEnterDao.update(upCmMidwayEnterDto);
			}
		}
		
		// 再度情報を取得
		findHumanCalcInfo(vo.getEscLblKCode(), false);
		
		// コミット
		commit();
		
		// The commit comes only after every table above is written; mode 1 and message IC0001 then
		// mark the save as done.
		vo.setMode(1);
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		
	}
	
	/**
	 * 名義人情報に値をセットする。
	 * 登録されていない口座については、社員名から名義人情報を作成する。
	 * 
	 * @param ttVo
	 *            HumanCalcVo
	 */
	protected void getHolderName(HumanCalcVo ttVo) {
		
		ArrayList<CmPaymentMeansDto> listAddPaymentMeans = new ArrayList<CmPaymentMeansDto>();
		// Exactly four slots are built, with sequences 0 to 3. For each slot the stored list is
		// scanned for a matching meansSequence: a match is reused, and reaching the last entry
		// without a match adds a default. For example, stored sequences {0,2} give stored 0,
		// default 1, stored 2, default 3. Because break comes before the last-entry check, a match
		// on the last entry is added only once. Stored rows with other sequences are dropped.
		for (int i = 0; i < 4; i++) {
			
			if (listPaymentMeans.size() != 0) {
				
				for (int j = 0; j < listPaymentMeans.size(); j++) {
					
					CmPaymentMeansDto cmPaymentMeansDto = listPaymentMeans.get(j);
					if (i == cmPaymentMeansDto.getMeansSequence()) {
						listAddPaymentMeans.add(cmPaymentMeansDto);
						
						break;
					}
					
					if (j == listPaymentMeans.size() - 1) {
						CmPaymentMeansDto addDto = setPaymentMeansData(ttVo, i);
						listAddPaymentMeans.add(addDto);
						
					}
					
				}
				
			} else {
				
				CmPaymentMeansDto addDto = setPaymentMeansData(ttVo, i);
				listAddPaymentMeans.add(addDto);
				
			}
			
		}
		
		// Replacing the inherited list means setFields and setFinanceName always see the four
		// padded slots.
		listPaymentMeans = listAddPaymentMeans;
	}
	
	/**
	 * 受給口座Dtoに値をセットする。
	 * 
	 * @param ttVo
	 *            HumanCalcVo
	 * @param idx
	 *            インデックス
	 */
	protected CmPaymentMeansDto setPaymentMeansData(HumanCalcVo ttVo, int idx) {
		
		CmPaymentMeansDto paymentMeansDto = new CmPaymentMeansDto();
		paymentMeansDto.setKCode(ttVo.getEscLblKCode());
		
		// A default slot takes its sequence from the slot index, its holder name and kana from the
		// employee labels, and empty bank and branch codes.
		paymentMeansDto.setMeansSequence(idx);
		
		paymentMeansDto.setHolderName(ttVo.getEscLblKName());
		paymentMeansDto.setHolderKana(ttVo.getEscLblKKana());
		
		paymentMeansDto.setPaidBankCode("");
		
		paymentMeansDto.setPaidBranchCode("");
		
		return paymentMeansDto;
		
	}
	
	/**
	 * 金融機関コード・支店コードから、金融機関名称を取得する。
	 * 
	 * @param vo
	 *            HumanCalcVo
	 */
	private void setFinanceName(HumanCalcVo vo) throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		// With an empty list the name arrays are left as they were; after getHolderName the list
		// in select always has four entries.
		if (listPaymentMeans.size() == 0) {
			return;
		}
		
		// 金融機関Daoの定義
		CmBankDao cmBankDao = new CmBankDao();
		cmBankDao.initDao(cfg, cmd, aspUser, user, conn);
		
		// 金融機関支店Daoの定義
		CmBranchDao cmBranchDao = new CmBranchDao();
		cmBranchDao.initDao(cfg, cmd, aspUser, user, conn);
		
		// 金融機関名称格納配列、金融機関支店名称格納配列
		vo.lblPaidBankName = new String[listPaymentMeans.size()];
		vo.lblPaidBranchName = new String[listPaymentMeans.size()];
		
		for (int i = 0; i < listPaymentMeans.size(); i++) {
			
			CmPaymentMeansDto key = listPaymentMeans.get(i);
			// When the bank master has no row, the code itself is shown. The branch is looked up
			// by the bank and branch pair and falls back to its code in the same way.
			CmBankDto cmBankDto = cmBankDao.findForKey(key.getPaidBankCode());
			
			// 金融機関マスタ存在チェック
			if (cmBankDto != null) {
				vo.lblPaidBankName[i] = cmBankDto.getBankName();
			} else {
				vo.lblPaidBankName[i] = key.getPaidBankCode();
			}
			
			CmBranchDto cmBranchDto = cmBranchDao.findForKey(key.getPaidBankCode(), key.getPaidBranchCode());
			
			// 金融機関支店マスタ存在チェック
			if (cmBranchDto != null) {
				vo.lblPaidBranchName[i] = cmBranchDto.getBranchName();
			} else {
				vo.lblPaidBranchName[i] = key.getPaidBranchCode();
			}
			
		}
		
	}
	
	@Override
	protected String[][] getFunctionArray(boolean isNewData) {
		String[][] aryFunction = null;
		// New data shows only the H1020 registration button. Otherwise three edit buttons are
		// shown, and the payroll one uses U4150, which reopens this screen.
		if (isNewData) {
			// @formatter:off
			aryFunction = new String[][] {
					{ "btnNewData", "H1020",				"新規登録" }};
			// @formatter:on
		} else {
			// @formatter:off
			aryFunction = new String[][] {
				{ "btnBasic", "H1021", 	"基本情報編集" },
				{ "btnKojin", "H1030", 	"個人情報編集" },
				{ "btnCalc",  CMD_HUMAN_CALC_SELECT, 	"給与情報編集" }};
			// @formatter:on
		}
		return aryFunction;
	}
	
}
