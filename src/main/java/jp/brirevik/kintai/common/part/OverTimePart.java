package jp.brirevik.kintai.common.part;

import java.util.Date;

import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.workflow.dao.CtOvertimeRequestDao;
import jp.brirevik.kintai.workflow.dto.CtOvertimeRequestDto;

/**
 * 残業申請に関する処理をまとめたパート。<br>
 */
public class OverTimePart extends KintaiBasePart {
	
	/**
	 * 残業申請DAO。<br>
	 */
	private CtOvertimeRequestDao overtimeDao;
	
	/**
	 * 空のコンストラクタ。<br>
	 */
	public OverTimePart() {
		super();
	}
	
	/**
	 * パート情報を指定するコンストラクタ。<br>
	 * @param info パート情報
	 */
	public OverTimePart(PartInfo info) {
		super(info);
	}
	
	/**
	 * 残業申請DAOを取得する。<br>
	 * @return 残業申請DAO
	 * @throws Exception 例外発生時
	 */
	public CtOvertimeRequestDao getCtOvertimeRequestDao() throws Exception {
		// 初期取得時のみDAOを生成する
		if (VariousUtil.isNull(overtimeDao)) {
			overtimeDao = (CtOvertimeRequestDao)getPreparedDao(CtOvertimeRequestDao.class.getCanonicalName());
		}
		return overtimeDao;
	}
	
	/**
	 * 社員の対象日の残業申請(取消されていないもの)を取得する。<br>
	 * @param kCode 社員コード
	 * @param targetDate 対象日
	 * @return 残業申請情報(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public CtOvertimeRequestDto getOverTimeRequest(String kCode, Date targetDate) throws Exception {
		// Each call queries the DAO again; the result is not cached here.
		return getCtOvertimeRequestDao().findForWorkDate(kCode, targetDate);
	}
	
	/**
	 * 社員の対象日に残業申請(取消されていないもの)があるかを判定する。<br>
	 * @param kCode 社員コード
	 * @param targetDate 対象日
	 * @return 判定結果(true：残業申請有り、false：無し)
	 * @throws Exception 例外発生時
	 */
	public boolean isOverTimeRequest(String kCode, Date targetDate) throws Exception {
		// True exactly when the lookup returns a record.
		return VariousUtil.isNotNull(getOverTimeRequest(kCode, targetDate));
	}
	
}
