/*
 * Shows the year-end adjustment of one employee for one year, and accepts only command P3060; any
 * other command raises MospException 5001. action() fills the VO's lookup arrays, stores the VO,
 * and picks the employee code and year. It then sets the year's first and last dates. show() runs
 * its steps in a fixed order, because each step writes inherited fields (kCode, adjustYear,
 * cdAdjustmentDto and others) that later steps read.
 */
package jp.brirevik.payroll.common.action;

import java.sql.SQLException;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.AdjustmentAction;
import jp.brirevik.payroll.bonus.dto.PhBounsDto;
import jp.brirevik.payroll.common.vo.AdjustmentReferVo;
import jp.brirevik.payroll.dto.PhPaymentDto;

/**
 * 年末調整照会の処理を実装する。<br>
 */
public class AdjustmentReferAction extends AdjustmentAction {
	
	private static final String	CMD_ADJUSTMENT_REFER_SHOW	= "P3060";			// 画面遷移(年末調整内容表示)
	
	public void action() throws Exception {
		
		getConnection();
		confirmPayrollAuth();
		
		AdjustmentReferVo vo = new AdjustmentReferVo();
		setNameArray(vo);
		vo.initVo(cfg, msg, cmd, aspUser, user);
		setVo(vo);
		setUrl(vo.getRetUrl());
		// The VO is stored under "ADJUSTMENT_LIST_VO" and also put in the session as "formerVo",
		// so both holders refer to the same VO.
		storeVo("ADJUSTMENT_LIST_VO", vo);
		// 源泉徴収簿(P3041)は、表示中の社員と対象年をこの画面情報から取得する
		session.setAttribute("formerVo", vo);
		
		if (cmd.equals(CMD_ADJUSTMENT_REFER_SHOW)) {
			
			vo.setParams(request);
			
			// The code comes from the first source that is set: the changed-code label, then key1
			// with key2 as the year, then the hidden field. For example, an empty label with
			// key1="1001" and key2="2023" gives kCode "1001" and year 2023; a non-numeric key2
			// makes parseInt throw NumberFormatException.
			kCode = "";
			if (vo.getLblChangeKCode() != null && vo.getLblChangeKCode().equals("") == false) {
				
				kCode = vo.getLblChangeKCode();
				adjustYear = getAdjustYear();
				
			} else if (key1 != null && key1.equals("") == false) {
				
				kCode = key1;
				vo.setHidAdjustYear(Integer.parseInt(key2));
				adjustYear = Integer.parseInt(key2);
				
			} else {
				kCode = vo.getHidKCode();
				adjustYear = getAdjustYear();
			}
			
			// Both dates come from adjustYear alone; lastDate selects the income-tax record, and
			// the pair bounds the bonus query.
			startAdjDate = getStartDateOfYear(adjustYear);
			lastDate = getLastDateOfYear(adjustYear);
			
			show(vo);
			
		} else {
			throw new MospException(5001);
		}
	}
	
	/**
	 * 表示用のデータ取得およびフィールドへの設定を順次行う。<br>
	 * @param vo VO
	 * @throws Exception 例外
	 */
	private void show(AdjustmentReferVo vo) throws Exception {
		
		// リストDAO準備
		prepareDao();
		
		// 対象データ設定
		setTargetData();
		
		// 年末調整情報設定
		setAdjustmentInfo(vo);
		
		// 人情報設定
		setHumanInfo(vo);
		
		// "支給情報","賞与情報"設定
		setPaymentBonusInfo(vo);
		
	}
	
	/**
	 * 各名称配列(所属,職位,和暦,親族関係,性別)を設定する。<br>
	 * @param vo VO
	 * @throws SQLException SQL例外
	 * @throws NoSuchFieldException 指定したフィールド無し
	 * @throws IllegalAccessException 
	 * @throws ClassNotFoundException 
	 */
	private void setNameArray(AdjustmentReferVo vo) throws Exception {
		// The lookup arrays are loaded only when aryStation is still null, so all six are treated
		// as filled together once that one is set.
		getConnection();
		
		// 各配列が設定済みの場合は以降の処理を行わない
		if (vo.aryStation != null) {
			return;
		}
		
		// 各配列を取得
		vo.aryStation = getStationArrayAll();
		vo.aryPosition = getPositionArrayAll();
		vo.aryEra = getCodeArray("JAPANESE");
		vo.aryRelation = getCodeArray("RELATION");
		vo.listConf = getConfList("JC_%");
		vo.aryGender = getCodeArray("GENDER");
	}
	
	/**
	 * 人情報を設定する。<br>
	 * <br>
	 * @param vo VO
	 * @throws SQLException SQLエラー
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 * @throws MospException 
	 */
	private void setHumanInfo(AdjustmentReferVo vo) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		// 社員情報を取得
		mKihonDto = mKihonPayrollDao.findForKey(kCode);
		
		// A missing employee does not stop the request: an error message is queued, the other
		// lookups still run, and setFields receives a null mKihonDto.
		if (mKihonDto == null) {
			// 社員が存在しない場合
			vo.setLblChangeKCode(kCode);
			String errMessage = MospUtility.getMessage(msg, "WP3001", "");
			addErrMessage(errMessage);
		}
		
		mKojinDto = mKojinDao.findForKey(kCode);
		cmIncomeTaxDto = cmIncomeTaxDao.findForEmployeeDate(kCode, lastDate);
		cmMidwayEnterDto = cmMidwayEnterDao.findForKey(kCode);
		
		// VOに設定
		vo.setFields(mKihonDto, cmIncomeTaxDto, cmMidwayEnterDto, mKojinDto);
	}
	
	/**
	 * 支給情報および賞与情報を設定する。<br>
	 * <br>
	 * @param vo VO
	 * @throws Exception        例外
	 */
	private void setPaymentBonusInfo(AdjustmentReferVo vo) throws Exception {
		
		// 支給・賞与データを取得
		List<PhPaymentDto> listPaymentData = phPaymentDao.findForConditionDate(kCode, targetBefDate, targetAffDate);
		// Payments are fetched for targetBefDate..targetAffDate, which this class never assigns,
		// while bonuses use the calendar-year range from startAdjDate to lastDate.
		List<PhBounsDto> listBonusData = phBonusDao.findForConditionDate(kCode, startAdjDate, lastDate);
		
		// 対象データ,その他の必要データを取得・設定
		setTargetPaymentData();
		// This call runs after setTargetPaymentData; phPaymentDto and phBonusDto are then passed
		// to the VO as they stand after both calls.
		calcTargetIncomeTax(false);
		
		// VOに設定
		vo.setFields(listPaymentData, listBonusData, pdPayDeductionDao, phPaymentDto, phBonusDto, cdAdjustmentDto);
	}
	
	/**
	 * 年末調整情報を設定する。<br>
	 * @param vo VO
	 * @throws SQLException SQLエラー
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 */
	private void setAdjustmentInfo(AdjustmentReferVo vo) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// 年末調整データを取得
		cdAdjustmentDto = cdAdjustmentDao.findForKey(kCode, adjustYear);
		// The DTO is also kept in a field because setPaymentBonusInfo passes it to the VO again,
		// so this step must run first.
		vo.setFields(cdAdjustmentDto);
	}
}
