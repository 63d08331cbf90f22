/*
 * Handles the municipality master card: every request checks the payroll role, resets mode, loads
 * the company bank choices and reads the last city DTO from the session, then dispatches on the
 * command to clear, select, insert, update or delete. Each branch except clearing stores its
 * resulting DTO in the session, and update and delete compare that stored copy with a row locked
 * via findForUpdate before writing.
 */
package jp.brirevik.payroll.payment.action;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.dao.CmCityDao;
import jp.brirevik.payroll.dto.CmCityDto;
import jp.brirevik.payroll.payment.vo.CityCardVo;

/**
 * 自治体マスタカードアクションクラス。
 */
public class CityCardAction extends PayrollAction {
	
	/**
	 * 自治体マスタ画面へカスタムコマンドを指定。<br>
	 */
	private static final String CMD_CITY_CARD_SHOW = "U5270";
	
	/**
	 * 自治体マスタ個別選択時カスタムコマンドを指定。<br>
	 */
	private static final String CMD_CITY_CARD_SELECT = "U5271";
	
	/**
	 * 自治体マスタ追加カスタムコマンド。<br>
	 */
	private static final String CMD_CITY_CARD_INSERT = "U5272";
	
	/**
	 * 自治体マスタ更新カスタムコマンド。<br>
	 */
	private static final String CMD_CITY_CARD_UPDATE = "U5273";
	
	/**
	 * 自治体マスタ削除カスタムコマンド。<br>
	 */
	private static final String CMD_CITY_CARD_DELETE = "U5274";
	
	@Override
	protected BaseVo getSpecificVo() {
		return new CityCardVo();
	}
	
	@Override
	public void action() throws Exception {
		getConnection();
		// ロールを確認する
		confirmPayrollAuth();
		prepareVo();
		CityCardVo vo = (CityCardVo)getVo();
		vo.setMode(0);
		vo.aryPltCoBankCode = getCoBankArray();
		
		Object obj = session.getAttribute("dto");
		CmCityDto dto = null;
		// Only a CmCityDto is used; any other session value, such as one another screen left under
		// the same key, leaves dto null.
		if (obj instanceof CmCityDto) {
			dto = (CmCityDto)obj;
		}
		// Request parameters are copied first, so the show branch then blanks the input fields
		// they filled.
		vo.setParams(request);
		if (cmd.equals(CMD_CITY_CARD_SHOW)) {
			// 入力項目を初期化する
			vo.setTxtCityCode("");
			vo.setTxtCityName("");
			vo.setTxtCityKana("");
			vo.setTxtDesignatedNumber("");
			vo.setPltCoBankCode("");
			vo.setMode(0);
		} else if (cmd.equals(CMD_CITY_CARD_SELECT)) {
			dto = select(vo);
			vo.setMode(1);
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_CITY_CARD_INSERT)) {
			dto = insert(vo);
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_CITY_CARD_UPDATE)) {
			dto = update(vo, dto);
			session.setAttribute("dto", dto);
		} else if (cmd.equals(CMD_CITY_CARD_DELETE)) {
			delete(vo, dto);
			session.setAttribute("dto", dto);
		} else {
			throw new MospException(5001);
		}
	}
	
	/**
	 * カスタムコマンドにより指定された自治体マスタ情報を取得する。<br>
	 * @param vo CityCardVo
	 * @throws MospException 例外
	 * @throws SQLException 例外
	 * @throws NoSuchFieldException 例外
	 * @throws IllegalAccessException 例外
	 * @return CmCityDto
	 */
	private CmCityDto select(CityCardVo vo) throws MospException, SQLException, IllegalAccessException,
			NoSuchFieldException {
		CmCityDao cmCityDao = new CmCityDao();
		cmCityDao.initDao(cfg, cmd, aspUser, user, conn);
		// key1 names the selected row; chkExist reports a missing row before its fields reach the
		// VO.
		CmCityDto dto = cmCityDao.findForKey(key1);
		// 対象データの存在チェックを行う
		chkExist(dto);
		vo.setFields(dto);
		return dto;
	}
	
	/**
	 * カスタムコマンドにより指定された自治体情報をインサートする。<br>
	 * @param vo CityCardVo
	 * @return CmCityDto
	 * @throws Exception 例外
	 */
	public CmCityDto insert(CityCardVo vo) throws Exception {
		getConnection();
		// 入力値チェック
		vo.validate();
		// 重複時エラー出力
		CmCityDao cmCityDao = new CmCityDao();
		cmCityDao.initDao(cfg, cmd, aspUser, user, conn);
		// An existing row with the entered code makes chkDuplicate report it before any insert.
		chkDuplicate(cmCityDao.findForKey(vo.getTxtCityCode()), vo);
		CmCityDto dto = new CmCityDto();
		vo.setDtoFields(dto);
		cmCityDao.insert(dto);
		// The row is read back after inserting so the returned DTO holds the stored values, which
		// action then keeps in the session for later updates.
		dto = cmCityDao.findForKey(dto.getCityCode());
		commit();
		vo.setMode(1);
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		return dto;
	}
	
	/**
	 * カスタムコマンドにより指定された自治体情報を更新する。<br>
	 * @param vo CityCardVo
	 * @param dto CmCityDto
	 * @return CmCityDto
	 * @throws Exception  例外
	 */
	public CmCityDto update(CityCardVo vo, CmCityDto dto) throws Exception {
		getConnection();
		// 入力チェック
		vo.setMode(1);
		vo.validate();
		
		// 排他チェックを行う
		CmCityDao cmCityDao = new CmCityDao();
		cmCityDao.initDao(cfg, cmd, aspUser, user, conn);
		// Compares the session copy with the current locked row to detect changes by another user
		// since it was read.
		chkExclusive(dto, cmCityDao.findForUpdate(vo.getTxtCityCode()), vo);
		vo.setDtoFields(dto);
		cmCityDao.update(dto);
		CmCityDto retDto = cmCityDao.findForKey(dto.getCityCode());
		// 更新時の変更チェック
		chkUpdate(retDto);
		commit();
		// VO設定
		vo.setMode(1);
		// メッセージ引数の設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		return retDto;
	}
	
	/**
	 * カスタムコマンドにより指定された自治体情報を削除する。<br>
	 * @param vo CityCardVo
	 * @param dto CmCityDto
	 * @throws Exception  例外
	 */
	public void delete(CityCardVo vo, CmCityDto dto) throws Exception {
		getConnection();
		CmCityDao cmCityDao = new CmCityDao();
		cmCityDao.initDao(cfg, cmd, aspUser, user, conn);
		// 排他チェックを行う(選択した行をロックして比較し、その行を削除する)
		CmCityDto curDto = cmCityDao.findForUpdate(dto.getCityCode());
		chkExclusive(dto, curDto, vo);
		//VO設定
		vo.setDtoFields(dto);
		//削除を行う
		cmCityDao.delete(curDto);
		commit();
		//メッセージ引数の設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0004", ""));
	}
	
}
