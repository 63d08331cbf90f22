/*
 * Base VO for payroll screens. It sets its JSP path from the class name, builds dates from
 * separate year, month and day strings, and supplies the detail-type and delete-flag choices.
 */
package jp.brirevik.payroll.base;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;

public class PayrollVo extends BaseVo {
	private static final long serialVersionUID = -2887585326696702206L;
	
	/**
	 * 一覧(画面に表示するDTOのリスト)。
	 */
	protected List<?>			list;
	
	/**
	 * 画面情報を生成し、クラス名から戻り先JSPを設定する。<br>
	 */
	public PayrollVo() {
		setViewPath(getClassName());
	}
	
	/**
	 * 年、月、日(プルダウン等の文字列)から日付を取得する。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @param day 日
	 * @return 日付
	 * @throws MospException 日付として解釈できない場合
	 */
	public Date getDate(String year, String month, String day) throws MospException {
		// Any null part raises EXC_DATE before parsing. The parts are trimmed and joined with "/",
		// and MospUtility.getDate decides whether the result is a valid date.
		if (year == null || month == null || day == null) {
			throw new MospException(MospUtility.EXC_DATE, "日付が指定されていません。");
		}
		return MospUtility.getDate(year.trim() + "/" + month.trim() + "/" + day.trim());
	}
	
	/**
	 * 明細種別の選択肢(時間、支給、控除、内訳、合計、賞与支給、賞与控除、賞与合計)を取得する。<br>
	 * @return 明細種別の選択肢({種別, 名称})
	 */
	protected String[][] getDetailTypeArray() {
		// Each bonus row joins two labels: the bonus name followed by the allowance, deduction or
		// sum name.
		return new String[][] {
			{ PayrollConst.DETAIL_TYPE_PT, getName("P_TIME") },
			{ PayrollConst.DETAIL_TYPE_PA, getName("P_ALLOWANCE") },
			{ PayrollConst.DETAIL_TYPE_PD, getName("P_DEDUCTION") },
			{ PayrollConst.DETAIL_TYPE_PB, getName("P_BREAKDOWN") },
			{ PayrollConst.DETAIL_TYPE_PS, getName("P_SUM") },
			{ PayrollConst.DETAIL_TYPE_BA, getName("P_BONUS") + getName("P_ALLOWANCE") },
			{ PayrollConst.DETAIL_TYPE_BD, getName("P_BONUS") + getName("P_DEDUCTION") },
			{ PayrollConst.DETAIL_TYPE_BS, getName("P_BONUS") + getName("P_SUM") },
		};
	}
	
	/**
	 * 削除フラグの名称を取得する。<br>
	 * @param deleteFlag 削除フラグ(0:有効、1:無効)
	 * @return 名称
	 */
	protected String getDeleteName(int deleteFlag) {
		// The flag is turned into its string form to match the code column of
		// VariousUtil.getDeleteArray.
		return getCodeName(String.valueOf(deleteFlag), VariousUtil.getDeleteArray());
	}
}
