/*
 * Looks up approval units and routes through two DAOs. Each DAO is created by getPreparedDao on
 * the first getter call and cached in its field for the life of this part. getCurrentUnitArray
 * loads the units valid on the system date and pairs each unit code with a display label that adds
 * the main person's name, fetched through part().human(). isApprover asks the unit DAO for a
 * record matching unit, employee and date.
 */
package jp.brirevik.kintai.common.part;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.workflow.dao.AmRouteDao;
import jp.brirevik.kintai.workflow.dao.AmUnitDao;
import jp.brirevik.kintai.workflow.dto.AmUnitDto;

/**
 * 承認ユニット、承認ルートに関する処理をまとめたパート。<br>
 */
public class ApprovalPart extends KintaiBasePart {
	
	/**
	 * 承認ユニットDAO。<br>
	 */
	private AmUnitDao	unitDao;
	
	/**
	 * 承認ルートDAO。<br>
	 */
	private AmRouteDao	routeDao;
	
	/**
	 * 空のコンストラクタ。<br>
	 */
	public ApprovalPart() {
		super();
	}
	
	/**
	 * パート情報を指定するコンストラクタ。<br>
	 * @param info パート情報
	 */
	public ApprovalPart(PartInfo info) {
		super(info);
	}
	
	/**
	 * 承認ユニットDAOを取得する。<br>
	 * @return 承認ユニットDAO
	 * @throws Exception 例外発生時
	 */
	public AmUnitDao getAmUnitDao() throws Exception {
		// 初期取得時のみDAOを生成する
		if (VariousUtil.isNull(unitDao)) {
			// The cast assumes getPreparedDao returns the DAO registered under the class's
			// canonical name; later calls reuse the cached instance.
			unitDao = (AmUnitDao)getPreparedDao(AmUnitDao.class.getCanonicalName());
		}
		return unitDao;
	}
	
	/**
	 * 承認ルートDAOを取得する。<br>
	 * @return 承認ルートDAO
	 * @throws Exception 例外発生時
	 */
	public AmRouteDao getAmRouteDao() throws Exception {
		// 初期取得時のみDAOを生成する
		if (VariousUtil.isNull(routeDao)) {
			routeDao = (AmRouteDao)getPreparedDao(AmRouteDao.class.getCanonicalName());
		}
		return routeDao;
	}
	
	/**
	 * システム日付で有効な全ての承認ユニットの配列を取得する。<br>
	 * @return 承認ユニットの二次元配列(第一項：ユニットコード、第二項：ユニットコード(主担当者名))
	 * @throws Exception 例外発生時
	 */
	public String[][] getCurrentUnitArray() throws Exception {
		List<AmUnitDto> list = getAmUnitDao().findForCurrentUnitArray(
				DateUtil.convDateFormattedByHyphen(DateUtil.getSystemDate()));
		// The array is sized from the result list, so no matching units gives a zero-length array
		// rather than null.
		String[][] aryUnit = new String[list.size()][2];
		for (int i = 0; i < aryUnit.length; i++) {
			AmUnitDto dto = list.get(i);
			aryUnit[i][0] = dto.getUnitCode();
			// Each row needs its own name lookup; when no basic info is found, getKName yields an
			// empty string, so only the brackets follow the unit code.
			aryUnit[i][1] = dto.getUnitCode() + StringUtil.surroundRoundBracket(part().human().getKName(dto.getMain()));
		}
		return aryUnit;
	}
	
	/**
	 * 対象日に有効な承認ユニットの主担当者又は代行者であるかを判定する。<br>
	 * @param unitCode ユニットコード
	 * @param kCode 社員コード
	 * @param targetDate 対象日
	 * @return 判定結果(true：承認者、false：承認者ではない)
	 * @throws Exception 例外発生時
	 */
	public boolean isApprover(String unitCode, String kCode, Date targetDate) throws Exception {
		// ユニットコード、社員コードが無い場合は承認者ではない
		if (StringUtil.isNull(unitCode) || StringUtil.isNull(kCode) || VariousUtil.isNull(targetDate)) {
			// A null target date also returns false here, without querying the DAO.
			return false;
		}
		// Only whether a record was found matters; none of its fields are read.
		return VariousUtil.isNotNull(getAmUnitDao().findForCurrentUnit(unitCode, kCode,
				DateUtil.convDateFormattedByHyphen(targetDate)));
	}
	
}
