package jp.brirevik.payroll.base;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;

/**
 * The serialVersionUID keeps sessions serialized with this class readable; change it only if the
 * serialized form changes.
 */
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
		if (year == null || month == null || day == null) {
			throw new MospException(MospUtility.EXC_DATE, "日付が指定されていません。");
		}
		return MospUtility.getDate(year.trim() + "/" + month.trim() + "/" + day.trim());
	}
}
