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
 * 市区町村カードアクションクラス
 *
 */
public class CityCardAction extends PayrollAction {
	
	/**
	 * コマンド(市区町村カード表示)
	 */
	private static final String	CMD_CITY_CARD_SHOW				= "U5270";
	/**
	 * コマンド(市区町村カード選択)
	 */
	private static final String	CMD_CITY_CARD_SELECT			= "U5271";
	/**
	 * コマンド(市区町村カード登録)
	 */
	private static final String	CMD_CITY_CARD_INSERT			= "U5272";
	/**
	 * コマンド(市区町村カード更新)
	 */
	private static final String	CMD_CITY_CARD_UPDATE			= "U5273";
	/**
	 * コマンド(市区町村カード削除)
	 */
	private static final String	CMD_CITY_CARD_DELETE			= "U5274";
	
	
	@Override
	protected BaseVo getSpecificVo() {
		return new CityCardVo();
	}
	
	@Override
	public void action() throws Exception {
		
		// コネクション取得
		getConnection();
		// 権限チェック
		confirmPayrollAuth();
		
		// The connection and the payroll authority check run before the VO is prepared, so every
		// command, including show, needs that authority.
		prepareVo();
		CityCardVo vo = (CityCardVo)getVo();
		vo.setMode(0);
		vo.aryPltCoBankCode = getCoBankArray();
		// The DTO from the previous request is kept in the session under "dto". Any other object
		// found there is ignored, and dto stays null.
		Object obj = session.getAttribute("dto");
		CmCityDto dto = null;
		if (obj instanceof CmCityDto) {
			dto = (CmCityDto)obj;
		}
		// Request parameters are copied into the VO before dispatch, so select, insert and update
		// read the submitted form values.
		vo.setParams(request);
		// Show clears only the form fields. The DTO in the session is left as it was.
		if (cmd.equals(CMD_CITY_CARD_SHOW)) {
			vo.setTxtCityCode("");
			vo.setTxtCityName("");
			vo.setTxtCityKana("");
			vo.setTxtDesignatedNumber("");
			vo.setPltCoBankCode("");
			vo.setMode(0);
			
		} else if (cmd.equals(CMD_CITY_CARD_SELECT)) {
			// 選択処理
			
			dto = select(vo);
			
			vo.setMode(1);
			// The selected DTO becomes the baseline that later update and delete requests receive
			// from the session.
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
	 * 選択された市区町村を取得し、項目クラスにセットする。
	 * @param vo 項目クラス
	 * @return CmCityDto DTOクラス
	 * @throws MospException
	 * @throws SQLException
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException
	 */
	private CmCityDto select(CityCardVo vo) throws MospException, SQLException, IllegalAccessException,
			NoSuchFieldException {
		CmCityDto cmCityDto = null;
		CmCityDao cmCityDao = new CmCityDao();
		cmCityDao.initDao(cfg, cmd, aspUser, user, conn);
		
		// key1 comes from the inherited action state. chkExist runs before setFields so a missing
		// row is never copied into the form.
		cmCityDto = cmCityDao.findForKey(key1);
		chkExist(cmCityDto);
		vo.setFields(cmCityDto);
		return cmCityDto;
	}
	
	
	/**
	 * 新規登録時の処理を行う。
	 * @return CmCityDto DTOクラス
	 * @param vo 項目クラス
	 */
	public CmCityDto insert(CityCardVo vo) throws Exception {
		// コネクション取得
		getConnection();
		
		// 入力チェック
		vo.validate();
		
		CmCityDao cmCityDao = new CmCityDao();
		cmCityDao.initDao(cfg, cmd, aspUser, user, conn);
		
		CmCityDto oldDto = cmCityDao.findForKey(vo.getTxtCityCode());
		// The entered code is looked up before inserting, and any existing row is handed to
		// chkDuplicate.
		chkDuplicate(oldDto, vo);
		
		CmCityDto cmCityDto = new CmCityDto();
		vo.setDtoFields(cmCityDto);
		
		cmCityDao.insert(cmCityDto);
		// The row is re-read after the insert, so the DTO returned and stored in the session
		// reflects the database row rather than the form object.
		cmCityDto = cmCityDao.findForKey(cmCityDto.getCityCode());
		
		commit();
		
		// 変更したモードをセット
		vo.setMode(1);
		
		// 登録成功時のメッセージを表示する。
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		
		return cmCityDto;
	}
	
	/**
	 * 更新時の処理を行う。
	 * @return CmCityDto DTOクラス
	 * @param vo 項目クラス
	 * @param oldDto DTOクラス
	 */
	public CmCityDto update(CityCardVo vo, CmCityDto oldDto) throws Exception {
		// コネクション取得
		getConnection();
		
		vo.setMode(1);
		// 入力チェック
		vo.validate();
		
		CmCityDao cmCityDao = new CmCityDao();
		cmCityDao.initDao(cfg, cmd, aspUser, user, conn);
		
		// This comparison must come before setDtoFields, because setDtoFields overwrites oldDto
		// with the form values and the baseline would be lost.
		chkExclusive(oldDto, cmCityDao.findForUpdate(vo.getTxtCityCode()), vo);
		
		// oldDto is changed in place. It is the same object held in the session.
		vo.setDtoFields(oldDto);
		
		cmCityDao.update(oldDto);
		
		CmCityDto retDto = cmCityDao.findForKey(oldDto.getCityCode());
		// The row is re-read and checked with chkUpdate before commit. A failed check throws
		// before commit() is reached.
		chkUpdate(retDto);
		
		commit();
		
		// 変更したモードをセット
		vo.setMode(1);
		
		// 更新成功時のメッセージを表示する。
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		
		return retDto;
	}
	
	
	/**
	 * 削除時の処理を行う。
	 * @param vo 項目クラス
	 * @param oldDto DTOクラス
	 */
	public void delete(CityCardVo vo, CmCityDto oldDto) throws Exception {
		// コネクション取得
		getConnection();
		
		CmCityDao cmCityDao = new CmCityDao();
		cmCityDao.initDao(cfg, cmd, aspUser, user, conn);
		
		// The selected row is locked and compared with the baseline before anything is changed.
		CmCityDto curDto = cmCityDao.findForUpdate(oldDto.getCityCode());
		chkExclusive(oldDto, curDto, vo);
		
		// 項目クラスからDTOクラスに各フィールドの値をセット
		vo.setDtoFields(oldDto);
		// Form values are copied into oldDto, but the delete is issued with the row that was
		// selected and checked above.
		cmCityDao.delete(curDto);
		
		commit();
		
		// 削除成功時のメッセージを表示する。
		vo.setMessage(MospUtility.getMessage(msg, "IC0004", ""));
	}
	
}
