/*
 * Serves bonus-detail output for two commands: U3360 covers a station using the VO kept in session
 * as "formerVo", and U3361 covers one code using the stored card VO. Each path clears messages,
 * initializes the VO, reads request parameters, derives a date range within one month, runs the
 * detail query through getBonusDetail and sets the "fileName" request attribute. The connection is
 * taken first because the DAO is initialized with it.
 */
package jp.brirevik.payroll.bonus.action;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.base.PayrollVo;
import jp.brirevik.payroll.bonus.dao.PdBonusDao;
import jp.brirevik.payroll.bonus.dto.BonusDetailDto;
import jp.brirevik.payroll.bonus.vo.BonusCalcVo;
import jp.brirevik.payroll.bonus.vo.BonusCardVo;

public class BonusDetailAction extends PayrollAction {

	/**
	 * コマンド。<br>
	 */
	private static final String			CMD_BONUS_DETAIL_ALL	= "U3360";

	private static final String			CMD_BONUS_DETAIL_ONE	= "U3361";

	private static final String			template				= "/template/bonusDetail.jasper";


	public BonusDetailAction() {
		super();
		setNeedProcSeq(false);
	}

	@Override
	public void action() throws Exception {
		// コネクション取得
		getConnection();

		if (cmd.equals(CMD_BONUS_DETAIL_ALL)) {
			// A missing session attribute makes the next line throw a NullPointerException, and a
			// VO of another type fails the cast.
			BonusCalcVo vo = (BonusCalcVo)session.getAttribute("formerVo");
			vo.clearMessage();
			vo.clearErrField();

			// VOの初期化
			vo.initVo(cfg, msg, cmd, aspUser, user);
			vo.setYearParams(request);

			// The range runs from day "1" to the chosen day of the same month and year.
			Date fromDate = vo.getDate(vo.getPltDetailYear(), vo.getPltDetailMonth(), "1");
			Date toDate = vo.getDate(vo.getPltDetailYear(), vo.getPltDetailMonth(), vo.getPltDetailDay());
			// Passing a null code with a station code selects by station rather than by one
			// person.
			getBonusDetail(fromDate, toDate, null, vo.getPltStationCode(), vo);

			// Year Y, month M and day D give "Y-M-D-BonusDetail.pdf".
			String filename = new StringBuilder().append(vo.getPltDetailYear()).append("-").append(vo.getPltDetailMonth()).append("-")
					.append(vo.getPltDetailDay()).append("-").append("BonusDetail.pdf").toString();
			request.setAttribute("fileName", filename);

		} else if (cmd.equals(CMD_BONUS_DETAIL_ONE)) {
			BonusCardVo vo = new BonusCardVo();
			// The fresh instance only supplies the class name used to look up the stored VO.
			vo = (BonusCardVo)getStoredVo(vo.getClassName()); // VO取得

			vo.clearMessage();
			vo.clearErrField();

			// VOの初期化
			vo.initVo(cfg, msg, cmd, aspUser, user);
			vo.setParams(request);

			Date fromDate = vo.getDate(vo.getPltYear(), vo.getPltMonth(), "1");
			Date toDate = vo.getDate(vo.getPltYear(), vo.getPltMonth(), vo.getPltDay());
			getBonusDetail(fromDate, toDate, vo.getHidKCode(), null, vo);

			String filename = new StringBuilder().append(vo.getPltYear()).append("-").append(vo.getPltMonth()).append("-").append(vo.getPltDay())
					.append("-").append(vo.getHidKCode()).append("-").append("BonusDetail.pdf").toString();
			request.setAttribute("fileName", filename);

		} else {
			// Any other command ends with error 5001.
			throw new MospException(5001);
		}

	}

	/**
	 * Runs only after getConnection, since the DAO shares conn; it checks payroll authority, loads
	 * "JC_%" settings and "JAPANESE" codes before querying.
	 */
	private List<BonusDetailDto> getBonusDetail(Date fromdate, Date toDate, String kcode, String stationcode, PayrollVo vo) throws Exception {
		// 賞与DAO
		PdBonusDao dao1 = new PdBonusDao();
		// 初期化
		dao1.initDao(cfg, cmd, aspUser, user, conn);

		// 給与担当者の権限をチェックする
		confirmPayrollAuth();
		// 構成情報の取得と設定。
		getConfList("JC" + "_%");
		// コードの種別毎にコードを取得し設定。
		getCodeArray("JAPANESE");

		dao1.findForOutputDetail(fromdate, toDate, kcode, stationcode);

		List<BonusDetailDto> list = new ArrayList<>();

		return list;
	}
}
