/*
 * Prepares the insurance settings screen. It reuses an InsuranceConfSetVo found in the session
 * under "formerVo", or creates a new one. It then reinitialises and stores the VO, fills the era
 * and insurance-category lists, sets three default months derived from the current year, and
 * finally copies everything into the form fields.
 */
package jp.brirevik.payroll.common.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.payroll.base.AdjustmentAction;
import jp.brirevik.payroll.common.vo.InsuranceConfSetVo;

/**
 * 保険各種設定[一覧]画面
 */
public class InsuranceConfSetAction extends AdjustmentAction {

	/**
	 * {@inheritDoc}
	 */
	protected BaseVo getSpecificVo() {
		return new InsuranceConfSetVo();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override public void action() throws Exception {

		// セッション情報を格納
		initStoredData();
		// コネクション取得
		getConnection();
		
		InsuranceConfSetVo vo;
		
		// 前画面からの遷移で来たとき
		Object obj = session.getAttribute("formerVo");
		if (obj instanceof InsuranceConfSetVo) {
			vo = (InsuranceConfSetVo)obj;
		// 初期画面から来たとき
		} else {
			// VO準備
			vo = new InsuranceConfSetVo();
		}
		
		// VO情報初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// メッセージ、フィールドの消去
		vo.clearMessage();
		vo.clearErrField();
		// VOを設定
		storeVo("INSURANCECONF_SET_VO", vo);
		setVo(vo);
		// 画面URL設定
		setUrl(vo.getRetUrl());


		vo.aryEra			= getCodeArray("JAPANESE");
		// 保険区分コンボセット
		vo.listConf = getConfList("JC_%");

		// 昇給月
		Date dateTmp = DateUtil.convIntegerDateToDate(MospUtility.getYear(DateUtil.getSystemDate())*10000 + 401);
		// A year Y gives the integer Y*10000+401, which is April 1 of the current year in yyyymmdd
		// form. The two dates below add 901 and 1001 in the same way, and initFields must come
		// after all three so they reach the fields.
		vo.setSyoukyuTuki(dateTmp);
		vo.setSyoukyuTukiJp(getJapaneseDate(dateTmp));

		// 適用年月
		dateTmp = DateUtil.convIntegerDateToDate(MospUtility.getYear(DateUtil.getSystemDate())*10000 + 901);
		vo.setTekiyouNenGetu(dateTmp);

		// 徴収開始月
		dateTmp = DateUtil.convIntegerDateToDate(MospUtility.getYear(DateUtil.getSystemDate())*10000 + 1001);
		vo.setChousyuKaisiTukiStr(dateTmp);

		// フィールドに反映する
		vo.initFields();

	}

}
