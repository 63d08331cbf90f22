/*
 * Handles the retirement detail registration screen. Every request opens a connection, checks
 * payroll authority, and builds a new RetireDetailCardVo. That VO is filled with the insurance,
 * city-change and era lists, the request parameters and the displayed change date. The show
 * command makes sure a FirmBankingOutputVo exists in stored data, applies the request parameters
 * to it and sets it as the session's "formerVo". The register command validates the input, inserts
 * or updates the record keyed by city code and change date, and commits.
 */
package jp.brirevik.payroll.common.action;

import java.sql.SQLException;
import java.util.Date;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollConst;
import jp.brirevik.payroll.common.vo.FirmBankingOutputVo;
import jp.brirevik.payroll.common.vo.RetireDetailCardVo;
import jp.brirevik.payroll.dao.CtRetireDetailDao;
import jp.brirevik.payroll.dto.CtRetireDetailDto;

/**
 * 退職詳細情報登録<br>
 */
public class RetireDetailCardAction extends MosPAction {
	
	/**
	 * 退職詳細情報表示
	 */
	private static final String CMD_RETIRE_DETAIL_SHOW = "P9901";
	
	/**
	 * 退職詳細情報登録
	 */
	private static final String CMD_RETIRE_DETAIL_REGIST = "P9902";
	
	@Override
	public void action() throws Exception {
		// コネクション取得
		getConnection();
		// 管理者権限を持っているかの判定
		confirmPayrollAuth();
		// VO宣言
		RetireDetailCardVo vo = new RetireDetailCardVo();
		// VOの初期化
		vo.initVo(cfg, msg,cmd, aspUser, user);
		// メッセージフィールド削除
		vo.clearMessage();
		vo.clearErrField();
		// VOをセット
		setVo(vo);
		// URLをセット
		setUrl(vo.getRetUrl());
		//保険区リスト取得
		vo.listConf = getConfList("JC_%");
		//市異動月リスト取得
		vo.aryPltCityChanges = PayrollConst.getCityChangesArray();
		// 年号
		vo.aryEra = getCodeArray("JAPANESE");
		//パラメータを、vo に設定
		vo.setParams(request);
		//異動年月日をVoに設定
		setDetailMonth(vo);
		// コマンドによって処理切替
		if (cmd.equals(CMD_RETIRE_DETAIL_SHOW)) {
			//ファームバンキングVOの宣言
			FirmBankingOutputVo firmBankingOutputVo = new FirmBankingOutputVo();
			//保存されたファームバンキングVOを取得
			firmBankingOutputVo = (FirmBankingOutputVo)getStoredVo(firmBankingOutputVo.getClassName());
			if (firmBankingOutputVo == null) {
				// 未保存の場合は生成して保存し、出力(P9900)が前画面VOとして用いる
				firmBankingOutputVo = new FirmBankingOutputVo();
				firmBankingOutputVo.initVo(cfg, msg, cmd, aspUser, user);
				storeVo(firmBankingOutputVo.getClassName(), firmBankingOutputVo);
			}
			// The object placed in the session is the same one that receives the request
			// parameters on the next line, so the session entry carries them without being stored
			// again.
			session.setAttribute("formerVo", firmBankingOutputVo);
			//ファームバンキングVoにパラメータを設定
			firmBankingOutputVo.setParams(request);
			// 表示
			show();
		} else if (cmd.equals(CMD_RETIRE_DETAIL_REGIST)) {
			// 登録
			regist(vo);
		} else {
			// 不正なコマンドの場合例外を投げスロー
			throw new MospException(5001);
		}
	}

	/**
	 * 表示を行う。
	 * @throws Exception
	 */
	@Override
	public void show() throws Exception {
		// 処理なし
	}
	
	/**
	 * 退職詳細情報を登録する。<br>
	 * @param vo 新規登録情報VO。
	 * @throws MospException 登録に失敗した場合
	 * @throws SQLException 
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	private void regist(RetireDetailCardVo vo) throws 
	MospException, SQLException, IllegalAccessException, NoSuchFieldException {
		// The target date comes from the same year, month and day pulldowns that setDetailMonth
		// used for display, so the saved record matches the date shown.
		vo.validate();
		// 異動月
		Date targetMonth = vo.getDate(
				vo.getPltSpecifyYear(), 
				vo.getPltSpecifyMonth(), 
				vo.getPltSpecifyDay());
		// Daoの設定
		CtRetireDetailDao ctRetireDetailDao = new CtRetireDetailDao();
		// findForKey, called with city code and target date, decides the branch: null means no row
		// exists and a new DTO is inserted, otherwise the loaded DTO is overwritten and updated.
		// In both branches the month is set after setDtoFields, so it takes precedence over
		// anything that call writes, and the commit is reached only after the insert or update
		// call has returned.
		ctRetireDetailDao.initDao(cfg, cmd, aspUser, user, conn);
		// 退職詳細情報Dto
		CtRetireDetailDto ctRetireDetailDto = 
			ctRetireDetailDao.findForKey(vo.getTxtCityCode(), targetMonth);
		// 退職詳細情報Dtoが無い場合(INSERT)
		if(ctRetireDetailDto == null) {
			// 退職詳細情報Dto設定
			ctRetireDetailDto = new CtRetireDetailDto();
			// 登録内容をDTOにセット
			vo.setDtoFields(ctRetireDetailDto);
			// 退職詳細情報Dtoへ異動月を設定
			ctRetireDetailDto.setDetailMonth(targetMonth);
			// データベース操作
			ctRetireDetailDao.insert(ctRetireDetailDto);
		// 退職詳細情報Dtoが有る場合(UPDATE)
		} else {
			// 登録内容をDTOにセット
			vo.setDtoFields(ctRetireDetailDto);
			// 退職詳細情報Dtoへ異動月を設定
			ctRetireDetailDto.setDetailMonth(targetMonth);
			// データベース操作
			ctRetireDetailDao.update(ctRetireDetailDto);
		}
		// コミット
		commit();
		// 登録しましたメッセージ
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
	}
	
	/**
	 * 異動月を設定。
	 * @param vo 退職詳細情報VO
	 * @throws MospException 
	 */
	private void setDetailMonth(RetireDetailCardVo vo) throws MospException {
		// 異動月を取得
		Date targetMonth = vo.getDate(
				vo.getPltSpecifyYear(), 
				vo.getPltSpecifyMonth(), 
				vo.getPltSpecifyDay());
		// 異動年月日を作成
		vo.setJpDetailMonth(targetMonth);
	}
}
