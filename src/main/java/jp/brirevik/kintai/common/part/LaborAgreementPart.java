/*
 * Finds the labor agreement that applies to an employee on a given date, and gives the prescribed
 * working minutes that follow from it. The employee's basic record supplies the two extra codes
 * that go to the DAO query, along with the employee code and date. The DAO is created lazily and
 * cached on the instance.
 */
package jp.brirevik.kintai.common.part;

import java.util.Date;

import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.dao.UserLaborAgreementDao;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.mospcommon.system.AgreementBaseInfo;

/**
 * 36協定(労働協定)を扱う部品。<br>
 */
public class LaborAgreementPart extends KintaiBasePart {
	
	/**
	 * 協定が無い場合の所定労働時間(分)。
	 */
	public static final int			DEFAULT_PRESCRIBED_TIME	= 480;
	
	/**
	 * 36協定DAO。
	 */
	private UserLaborAgreementDao	agreementDao;
	
	/**
	 * コンストラクタ。
	 */
	public LaborAgreementPart() {
		super();
	}
	
	/**
	 * コンストラクタ。
	 * @param part 部品情報
	 */
	public LaborAgreementPart(PartInfo part) {
		super(part);
	}
	
	/**
	 * 36協定DAOを取得する。<br>
	 * @return 36協定DAO
	 * @throws Exception 例外発生時
	 */
	public UserLaborAgreementDao getUserLaborAgreementDao() throws Exception {
		// The DAO is created on the first call only, and later calls on this instance reuse it.
		if (VariousUtil.isNull(agreementDao)) {
			agreementDao = (UserLaborAgreementDao)getPreparedDao(UserLaborAgreementDao.class.getCanonicalName());
		}
		return agreementDao;
	}
	
	/**
	 * 社員に対象日に適用される36協定を取得する。<br>
	 * 協定コードが社員コード、所属コード、給与体系コードの順に一致する労働協定を適用する。<br>
	 * @param kCode 社員コード
	 * @param targetDate 対象日
	 * @return 36協定情報(社員又は適用される協定が無い場合null)
	 * @throws Exception 例外発生時
	 */
	public AgreementBaseInfo getUserLaborAgreement(String kCode, Date targetDate) throws Exception {
		MKihonDto basis = part().human().getBasisInfo(kCode);
		// An unknown employee returns null without querying the DAO, so callers can pass the
		// result straight to getPrescribedTime.
		if (basis == null) {
			return null;
		}
		return getUserLaborAgreementDao().findForUser(kCode, basis.getSCode(), basis.getJCode(), targetDate);
	}
	
	/**
	 * 所定労働時間(分)を取得する。<br>
	 * 協定が無い、又は協定に所定労働時間が無い場合は{@link #DEFAULT_PRESCRIBED_TIME}とする。<br>
	 * @param agreement 36協定情報
	 * @return 所定労働時間(分)
	 */
	public static int getPrescribedTime(AgreementBaseInfo agreement) {
		// A zero or negative value counts as unset. For example, 0 gives 480 minutes, while 450 is
		// returned as is.
		if (agreement == null || agreement.getPrescribedTime() <= 0) {
			return DEFAULT_PRESCRIBED_TIME;
		}
		return agreement.getPrescribedTime();
	}
	
}
