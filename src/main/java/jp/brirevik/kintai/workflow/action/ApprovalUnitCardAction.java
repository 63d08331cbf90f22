/*
 * Runs the approval unit master registration screen. action() prepares the VO and calls init(),
 * which opens the connection, checks system authority, fills the manager and date pulldowns and
 * applies the request values. It then dispatches on the command code to show, select, insert or
 * update. select, insert and update each store their record as the session DTO, and update reads
 * that DTO back, so an update only works after a select or insert has stored one.
 */
package jp.brirevik.kintai.workflow.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.action.MosPWorkflowAction;
import jp.brirevik.kintai.workflow.dto.AmUnitDto;
import jp.brirevik.kintai.workflow.vo.ApprovalUnitCardVo;

/**
 * 承認ユニットマスタ登録処理を行う。<br>
 */
public class ApprovalUnitCardAction extends MosPWorkflowAction {
	
	/**
	 * 承認ユニットマスタ登録画面表示コマンド。<br>
	 */
	private static final String	CMD_UNIT_CARD_SHOW		= "S2815";
	
	/**
	 * 承認ユニットマスタ抽出コマンド。<br>
	 */
	private static final String	CMD_UNIT_CARD_SELECT	= "S2816";
	
	/**
	 * 承認ユニットマスタ追加コマンド。<br>
	 */
	private static final String	CMD_UNIT_CARD_INSERT	= "S2817";
	
	/**
	 * 承認ユニットマスタ更新コマンド。<br>
	 */
	private static final String	CMD_UNIT_CARD_UPDATE	= "S2818";
	
	
	/**
	 * {@link MosPAction#MosPAction()}を実行する。<br>
	 */
	public ApprovalUnitCardAction() {
		super();
	}
	
	@Override
	public void action() throws Exception {
		prepareVo(false);
		init();
		if (cmd.equals(CMD_UNIT_CARD_SHOW)) {
			show();
		} else if (cmd.equals(CMD_UNIT_CARD_SELECT)) {
			select();
		} else if (cmd.equals(CMD_UNIT_CARD_INSERT)) {
			insert();
		} else if (cmd.equals(CMD_UNIT_CARD_UPDATE)) {
			update();
		} else {
			// Any command code other than the four constants is rejected with MospException 5001.
			throw new MospException(5001);
		}
	}
	
	@Override
	protected BaseVo getSpecificVo() {	
		return new ApprovalUnitCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		getConnection();
		confirmSystemAuth();
		ApprovalUnitCardVo vo = (ApprovalUnitCardVo)getVo();
		vo.aryPltManager = part().human().getBasisArrayForApproval();
		// The year pulldown is built around the current system year, with 10 and 5 passed through
		// to StringUtil.getYearArray.
		vo.aryPltYear = StringUtil.getYearArray(MospUtility.getYear(DateUtil.getSystemDate()), 10, 5);
		vo.aryPltMonth = StringUtil.getMonthArray();
		vo.aryPltDay   = StringUtil.getDayArray();
		// Request values are applied after the pulldown arrays are set, so the submitted inputs
		// are on the VO before insert or update validates it.
		vo.setParams(request);
	}
	
	@Override
	protected void show() throws Exception {
		ApprovalUnitCardVo vo = (ApprovalUnitCardVo)getVo();
		vo.setDefaultValues();		
		// 開始日セットでプルダウン連動
		Date todayDate = DateUtil.getSystemDate();
		// The start year, month and day pulldowns all come from getStartDate(today), which is
		// evaluated once for each part.
		vo.setPltStartYear(String.valueOf(MospUtility.getYear(getStartDate(todayDate))));
		vo.setPltStartMonth(String.valueOf(MospUtility.getMonth(getStartDate(todayDate))));
		vo.setPltStartDay(String.valueOf(MospUtility.getDay(getStartDate(todayDate))));
		setMode();
	}
	
	@Override
	protected void select() throws Exception {
		ApprovalUnitCardVo vo = (ApprovalUnitCardVo)getVo();
		// key1 and key2 are passed in the same order insert uses, which is unit code and then
		// hyphen-formatted start date.
		AmUnitDto dto = unitDao().findForKey(key1, key2);
		chkExist(dto);
		vo.setFields(dto);
		vo.setMode(1);
		
		// Stored so a later update can compare it against a fresh locked read.
		setSessionDto(dto);		
	}
	
	@Override
	protected void insert() throws Exception {
		ApprovalUnitCardVo vo = (ApprovalUnitCardVo)getVo();
		vo.validate();
		// 重複チェック
		chkDuplicate(unitDao().findForKey(vo.getTxtUnitCode(), DateUtil.convStringDateFormattedByHyphen(vo.getPltStartYear(), vo.getPltStartMonth(), vo.getPltStartDay())));
		// 登録処理
		AmUnitDto dto = new AmUnitDto();
		// The delete flag is forced to "0" before the VO is copied into the new DTO.
		vo.setPltDelete(String.valueOf(0));
		vo.setDtoFields(dto);
		// After the insert, the row is re-read by unit code and start date before commit, so the
		// session DTO holds the stored values.
		unitDao().insert(dto);
		// 再検索
		dto = unitDao().findForKey(dto.getUnitCode(), dto.getStartDate());
		// コミット
		commit();
		vo.setMode(1);
		vo.setMessage(getMessage("IC0001", ""));
		
		setSessionDto(dto);
	}
	
	@Override
	protected void update() throws Exception {
		AmUnitDto dto = (AmUnitDto)getSessionDto();
		ApprovalUnitCardVo vo = (ApprovalUnitCardVo)getVo();
		
		// The key fields are taken from the session DTO rather than the form, so validation and
		// the locked lookup always use the stored unit code and start date.
		vo.setTxtUnitCode(dto.getUnitCode());
		vo.setPltStartYear(String.valueOf(MospUtility.getYear(dto.getStartDate())));
		vo.setPltStartMonth(String.valueOf(MospUtility.getMonth(dto.getStartDate())));
		vo.setPltStartDay(String.valueOf(MospUtility.getDay(dto.getStartDate())));
		
		vo.validate();
		
		// The session DTO is compared with the row read for update before any field is
		// overwritten.
		chkExclusive(dto, unitDao().findForUpdate(vo.getTxtUnitCode(), DateUtil.convStringDateFormattedByHyphen(vo.getPltStartYear(), vo.getPltStartMonth(), vo.getPltStartDay())));
		
		vo.setDtoFields(dto);
		unitDao().update(dto);
		// The row is re-read after the update, and this re-read copy, not the edited DTO, goes to
		// chkUpdate and the session.
		AmUnitDto retDto = unitDao().findForKey(dto.getUnitCode(), dto.getStartDate());
		chkUpdate(retDto);
		commit();		
		vo.setMode(1);
		vo.setMessage(getMessage("IC0002", ""));
		
		setSessionDto(retDto);
	}
	
	/**
	 * モードをセットする。<br>
	 */
	private void setMode() {
		// 管理職員リストの有無でモードを切り替える
		ApprovalUnitCardVo vo = (ApprovalUnitCardVo)getVo();
		// With no managers available the mode is 2; otherwise it is 0, the mode for new entry.
		if (vo.aryPltManager.length == 0) {
			vo.setMode(2);
		} else {
			vo.setMode(0);
		}
		
	}
}
