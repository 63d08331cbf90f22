/*
 * Looks up the 36 agreement that applies to one employee on a given date and returns it as an
 * AgreementBaseInfo. findForUser runs one query over four tables. It picks a labor agreement row
 * by code, adds the overtime and holiday-work versions effective on the target date, and adds the
 * limit standard named by that overtime version. Only findForUser fills the nested
 * UserLaborAgreement, writing its private fields directly. The class has no setters, so the
 * returned values cannot change afterwards. The statement, result set and index counter are
 * inherited state, and a finally block releases them on every path.
 */
package jp.brirevik.kintai.common.dao;

import java.util.Date;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.mospcommon.system.AgreementBaseInfo;

/**
 * 社員に適用される36協定(労働協定、時間外協定、休日労働協定、限度基準)を取得するDAO。<br>
 * 労働協定は協定コードが社員コード、所属コード、給与体系コードの順に一致するものを適用する。<br>
 * 時間外協定、休日労働協定は対象日以前で最新の適用開始日のものを適用する。<br>
 */
public class UserLaborAgreementDao extends BaseDao {
	
	/**
	 * テーブル名(労働協定)。
	 */
	public static final String	TABLE				= "CM_LABOR_AGREEMENT";
	
	/**
	 * 主キー(協定コード)。
	 */
	public static final String	KEY_1				= "AGREECODE";
	
	/**
	 * テーブル名(時間外協定)。
	 */
	public static final String	TABLE_OVERTIME		= "CM_AGREEMENT_OVERTIME";
	
	/**
	 * テーブル名(休日労働協定)。
	 */
	public static final String	TABLE_WORKON		= "CM_AGREEMENT_WORKON";
	
	/**
	 * テーブル名(限度基準)。
	 */
	public static final String	TABLE_LIMIT			= "CM_LIMIT_STANDARD";
	
	/**
	 * 社員の36協定情報。
	 */
	public static class UserLaborAgreement implements AgreementBaseInfo {
		
		/**
		 * <code>serialVersionUID</code>
		 */
		private static final long	serialVersionUID	= -1529624387731102263L;
		
		/**
		 * 協定コード。
		 */
		private String	agreeCode;

		/**
		 * 個人コード。
		 */
		private String	kCode;

		/**
		 * 給与グループコード。
		 */
		private String	salaryGrpCd;

		/**
		 * 時間外コード。
		 */
		private String	overTimeCode;

		/**
		 * 休日労働コード。
		 */
		private String	workOnCode;

		/**
		 * 時間外の業務の種類。
		 */
		private String	overWorkTypeName;

		/**
		 * 時間外の事由。
		 */
		private String	overCause;

		/**
		 * 時間外の協定種別。
		 */
		private String	overAgreeType;

		/**
		 * 限度基準コード。
		 */
		private String	limitCode;

		/**
		 * 時間外割増率。
		 */
		private int	overTimeRate;

		/**
		 * 警告月数。
		 */
		private int	cautionMonth;

		/**
		 * 月60時間超割増率。
		 */
		private int	monthlyOverTimeRate;

		/**
		 * 代替休暇取得率。
		 */
		private int	subAcquireRate;

		/**
		 * 代替休暇取得時休日率。
		 */
		private int	subAcquireHolidayRate;

		/**
		 * 代替休暇取得時割増率。
		 */
		private int	subQuitRate;

		/**
		 * 時間外の適用開始日。
		 */
		private Date	overStartDate;

		/**
		 * 休日労働の業務の種類。
		 */
		private String	workOnWorkTypeName;

		/**
		 * 休日労働の事由。
		 */
		private String	workOnCause;

		/**
		 * 所定週休。
		 */
		private String	standardWeekHoliday;

		/**
		 * 法定休日。
		 */
		private String	officialHoliday;

		/**
		 * 祝日フラグ。
		 */
		private String	japaneseHolidayFlag;

		/**
		 * 休日マスタフラグ。
		 */
		private String	holidayMasterFlag;

		/**
		 * 所定休日割増率。
		 */
		private int	standardHolidayRate;

		/**
		 * 法定休日割増率。
		 */
		private int	officialHolidayRate;

		/**
		 * 休日労働回数。
		 */
		private int	numberOfWorkOn;

		/**
		 * 休日労働開始時刻。
		 */
		private int	workOnStartTime;

		/**
		 * 休日労働終了時刻。
		 */
		private int	workOnEndTime;

		/**
		 * 休日労働の適用開始日。
		 */
		private Date	workOnStartDate;

		/**
		 * 限度基準名称。
		 */
		private String	limitName;

		/**
		 * 単位期間。
		 */
		private String	termType;

		/**
		 * 所定労働時間。
		 */
		private int	prescribedTime;

		/**
		 * 警戒時間(日)。
		 */
		private int	cautionDay;

		/**
		 * 警戒時間(期間)。
		 */
		private int	cautionTerm;

		/**
		 * 警戒時間(年)。
		 */
		private int	cautionYear;

		/**
		 * 限度時間(日)。
		 */
		private int	limitDay;

		/**
		 * 限度時間(期間)。
		 */
		private int	limitTerm;

		/**
		 * 限度時間(年)。
		 */
		private int	limitYear;

		/**
		 * 割増率(期間)。
		 */
		private int	rateTerm;

		/**
		 * 割増率(年)。
		 */
		private int	rateYear;

		/**
		 * 協定コードを取得する。
		 * @return 協定コード
		 */
		@Override
		public String getAgreeCode() {
			// Holds whichever candidate code won the ranking, so it may equal the employee,
			// section or pay-scale code that was passed in.
			return agreeCode;
		}

		/**
		 * 個人コードを取得する。
		 * @return 個人コード
		 */
		@Override
		public String getKCode() {
			// Copied from the caller's argument, not from the row, so it stays the employee's code
			// even when a section or pay-scale agreement matched.
			return kCode;
		}

		/**
		 * 給与グループコードを取得する。
		 * @return 給与グループコード
		 */
		@Override
		public String getSalaryGrpCd() {
			// Copied from the jCode argument and may be null, even though the query bound an empty
			// string in its place.
			return salaryGrpCd;
		}

		/**
		 * 時間外コードを取得する。
		 * @return 時間外コード
		 */
		@Override
		public String getOverTimeCode() {
			// Read from the labor agreement row itself, so it can be non-null while every
			// overtime-derived value below is null or 0 because no version was effective on the
			// target date.
			return overTimeCode;
		}

		/**
		 * 休日労働コードを取得する。
		 * @return 休日労働コード
		 */
		@Override
		public String getWorkOnCode() {
			return workOnCode;
		}

		/**
		 * 時間外の業務の種類を取得する。
		 * @return 時間外の業務の種類
		 */
		@Override
		public String getOverWorkTypeName() {
			return overWorkTypeName;
		}

		/**
		 * 時間外の事由を取得する。
		 * @return 時間外の事由
		 */
		@Override
		public String getOverCause() {
			return overCause;
		}

		/**
		 * 時間外の協定種別を取得する。
		 * @return 時間外の協定種別
		 */
		@Override
		public String getOverAgreeType() {
			return overAgreeType;
		}

		/**
		 * 限度基準コードを取得する。
		 * @return 限度基準コード
		 */
		@Override
		public String getLimitCode() {
			// Taken from the effective overtime version, so it is null when no version started on
			// or before the target date.
			return limitCode;
		}

		/**
		 * 時間外割増率を取得する。
		 * @return 時間外割増率
		 */
		@Override
		public int getOverTimeRate() {
			// getInt returns 0 for SQL NULL, so when no overtime version is effective this and the
			// other overtime rates read as 0, indistinguishable from a stored 0.
			return overTimeRate;
		}

		/**
		 * 警告月数を取得する。
		 * @return 警告月数
		 */
		@Override
		public int getCautionMonth() {
			return cautionMonth;
		}

		/**
		 * 月60時間超割増率を取得する。
		 * @return 月60時間超割増率
		 */
		@Override
		public int getMonthlyOverTimeRate() {
			return monthlyOverTimeRate;
		}

		/**
		 * 代替休暇取得率を取得する。
		 * @return 代替休暇取得率
		 */
		@Override
		public int getSubAcquireRate() {
			return subAcquireRate;
		}

		/**
		 * 代替休暇取得時休日率を取得する。
		 * @return 代替休暇取得時休日率
		 */
		@Override
		public int getSubAcquireHolidayRate() {
			return subAcquireHolidayRate;
		}

		/**
		 * 代替休暇取得時割増率を取得する。
		 * @return 代替休暇取得時割増率
		 */
		@Override
		public int getSubQuitRate() {
			return subQuitRate;
		}

		/**
		 * 時間外の適用開始日を取得する。
		 * @return 時間外の適用開始日
		 */
		@Override
		public Date getOverStartDate() {
			// Start date of the version chosen by the MAX subquery, or null when none qualified.
			return overStartDate;
		}

		/**
		 * 休日労働の業務の種類を取得する。
		 * @return 休日労働の業務の種類
		 */
		@Override
		public String getWorkOnWorkTypeName() {
			return workOnWorkTypeName;
		}

		/**
		 * 休日労働の事由を取得する。
		 * @return 休日労働の事由
		 */
		@Override
		public String getWorkOnCause() {
			return workOnCause;
		}

		/**
		 * 所定週休を取得する。
		 * @return 所定週休
		 */
		@Override
		public String getStandardWeekHoliday() {
			return standardWeekHoliday;
		}

		/**
		 * 法定休日を取得する。
		 * @return 法定休日
		 */
		@Override
		public String getOfficialHoliday() {
			return officialHoliday;
		}

		/**
		 * 祝日フラグを取得する。
		 * @return 祝日フラグ
		 */
		@Override
		public String getJapaneseHolidayFlag() {
			return japaneseHolidayFlag;
		}

		/**
		 * 休日マスタフラグを取得する。
		 * @return 休日マスタフラグ
		 */
		@Override
		public String getHolidayMasterFlag() {
			return holidayMasterFlag;
		}

		/**
		 * 所定休日割増率を取得する。
		 * @return 所定休日割増率
		 */
		@Override
		public int getStandardHolidayRate() {
			return standardHolidayRate;
		}

		/**
		 * 法定休日割増率を取得する。
		 * @return 法定休日割増率
		 */
		@Override
		public int getOfficialHolidayRate() {
			return officialHolidayRate;
		}

		/**
		 * 休日労働回数を取得する。
		 * @return 休日労働回数
		 */
		@Override
		public int getNumberOfWorkOn() {
			return numberOfWorkOn;
		}

		/**
		 * 休日労働開始時刻を取得する。
		 * @return 休日労働開始時刻
		 */
		@Override
		public int getWorkOnStartTime() {
			return workOnStartTime;
		}

		/**
		 * 休日労働終了時刻を取得する。
		 * @return 休日労働終了時刻
		 */
		@Override
		public int getWorkOnEndTime() {
			return workOnEndTime;
		}

		/**
		 * 休日労働の適用開始日を取得する。
		 * @return 休日労働の適用開始日
		 */
		@Override
		public Date getWorkOnStartDate() {
			// Start date of the holiday-work version chosen independently of the overtime one, or
			// null when none qualified.
			return workOnStartDate;
		}

		/**
		 * 限度基準名称を取得する。
		 * @return 限度基準名称
		 */
		@Override
		public String getLimitName() {
			// Null both when no overtime version is effective and when the referenced limit
			// standard is deleted, because the limit join depends on the overtime join.
			return limitName;
		}

		/**
		 * 単位期間を取得する。
		 * @return 単位期間
		 */
		@Override
		public String getTermType() {
			return termType;
		}

		/**
		 * 所定労働時間を取得する。
		 * @return 所定労働時間
		 */
		@Override
		public int getPrescribedTime() {
			return prescribedTime;
		}

		/**
		 * 警戒時間(日)を取得する。
		 * @return 警戒時間(日)
		 */
		@Override
		public int getCautionDay() {
			return cautionDay;
		}

		/**
		 * 警戒時間(期間)を取得する。
		 * @return 警戒時間(期間)
		 */
		@Override
		public int getCautionTerm() {
			return cautionTerm;
		}

		/**
		 * 警戒時間(年)を取得する。
		 * @return 警戒時間(年)
		 */
		@Override
		public int getCautionYear() {
			return cautionYear;
		}

		/**
		 * 限度時間(日)を取得する。
		 * @return 限度時間(日)
		 */
		@Override
		public int getLimitDay() {
			// Like the other limit values, this is 0 whenever the limit standard join found no
			// row.
			return limitDay;
		}

		/**
		 * 限度時間(期間)を取得する。
		 * @return 限度時間(期間)
		 */
		@Override
		public int getLimitTerm() {
			return limitTerm;
		}

		/**
		 * 限度時間(年)を取得する。
		 * @return 限度時間(年)
		 */
		@Override
		public int getLimitYear() {
			return limitYear;
		}

		/**
		 * 割増率(期間)を取得する。
		 * @return 割増率(期間)
		 */
		@Override
		public int getRateTerm() {
			return rateTerm;
		}

		/**
		 * 割増率(年)を取得する。
		 * @return 割増率(年)
		 */
		@Override
		public int getRateYear() {
			return rateYear;
		}

	}
	
	/**
	 * 社員に適用される36協定を取得する。<br>
	 * @param kCode 社員コード
	 * @param sCode 所属コード
	 * @param jCode 給与体系コード
	 * @param targetDate 対象日
	 * @return 36協定情報(適用される協定が無い場合null)
	 * @throws Exception 例外発生時
	 */
	public AgreementBaseInfo findForUser(String kCode, String sCode, String jCode, Date targetDate) throws Exception {
		try {
			// index is an inherited field, so it is reset before the positional binds below.
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT ");
			sb.append("LA.AGREECODE AS A_AGREECODE, ");
			sb.append("LA.OVERTIMECODE AS A_OVERTIMECODE, ");
			sb.append("LA.WORKONCODE AS A_WORKONCODE, ");
			sb.append("OT.WORKTYPENAME AS A_OVERWORKTYPENAME, ");
			sb.append("OT.CAUSE AS A_OVERCAUSE, ");
			sb.append("OT.AGREETYPE AS A_OVERAGREETYPE, ");
			sb.append("OT.LIMITCODE AS A_LIMITCODE, ");
			sb.append("OT.OVERTIMERATE AS A_OVERTIMERATE, ");
			sb.append("OT.CAUTIONMONTH AS A_CAUTIONMONTH, ");
			sb.append("OT.MONTHLYOVERTIMERATE AS A_MONTHLYOVERTIMERATE, ");
			sb.append("OT.SUBACQUIRERATE AS A_SUBACQUIRERATE, ");
			sb.append("OT.SUBACQUIREHOLIDAYRATE AS A_SUBACQUIREHOLIDAYRATE, ");
			sb.append("OT.SUBQUITRATE AS A_SUBQUITRATE, ");
			sb.append("OT.STARTDATE AS A_OVERSTARTDATE, ");
			sb.append("WO.WORKTYPENAME AS A_WORKONWORKTYPENAME, ");
			sb.append("WO.CAUSE AS A_WORKONCAUSE, ");
			sb.append("WO.STANDARDWEEKHOLIDAY AS A_STANDARDWEEKHOLIDAY, ");
			sb.append("WO.OFFICIALHOLIDAY AS A_OFFICIALHOLIDAY, ");
			sb.append("WO.JAPANESEHOLIDAYFLAG AS A_JAPANESEHOLIDAYFLAG, ");
			sb.append("WO.HOLIDAYMASTERFLAG AS A_HOLIDAYMASTERFLAG, ");
			sb.append("WO.STANDARDHOLIDAYRATE AS A_STANDARDHOLIDAYRATE, ");
			sb.append("WO.OFFICIALHOLIDAYRATE AS A_OFFICIALHOLIDAYRATE, ");
			sb.append("WO.NUMBEROFWORKON AS A_NUMBEROFWORKON, ");
			sb.append("WO.STARTTIME AS A_WORKONSTARTTIME, ");
			sb.append("WO.ENDTIME AS A_WORKONENDTIME, ");
			sb.append("WO.STARTDATE AS A_WORKONSTARTDATE, ");
			sb.append("LS.LIMITNAME AS A_LIMITNAME, ");
			sb.append("LS.TERMTYPE AS A_TERMTYPE, ");
			sb.append("LS.PRESCRIBEDTIME AS A_PRESCRIBEDTIME, ");
			sb.append("LS.CAUTIONDAY AS A_CAUTIONDAY, ");
			sb.append("LS.CAUTIONTERM AS A_CAUTIONTERM, ");
			sb.append("LS.CAUTIONYEAR AS A_CAUTIONYEAR, ");
			sb.append("LS.LIMITDAY AS A_LIMITDAY, ");
			sb.append("LS.LIMITTERM AS A_LIMITTERM, ");
			sb.append("LS.LIMITYEAR AS A_LIMITYEAR, ");
			sb.append("LS.RATETERM AS A_RATETERM, ");
			sb.append("LS.RATEYEAR AS A_RATEYEAR");
			sb.append(" FROM ");
			sb.append(TABLE);
			// LEFT JOIN keeps the labor agreement row even when it has no effective overtime
			// version; the OT columns then come back as NULL.
			sb.append(" LA LEFT JOIN ");
			sb.append(TABLE_OVERTIME);
			// The subquery takes the latest non-deleted start date on or before the target date.
			// With versions starting on day A and a later day B, a target between them picks A. A
			// target before A gives MAX = NULL, so no OT row joins.
			sb.append(" OT ON OT.OVERTIMECODE = LA.OVERTIMECODE AND OT.DELETEFLAG = 0 AND OT.STARTDATE = (SELECT MAX(O2.STARTDATE) FROM ");
			sb.append(TABLE_OVERTIME);
			sb.append(" O2 WHERE O2.OVERTIMECODE = LA.OVERTIMECODE AND O2.DELETEFLAG = 0 AND O2.STARTDATE <= ?)");
			sb.append(" LEFT JOIN ");
			sb.append(TABLE_LIMIT);
			// Joined on OT.LIMITCODE, so this join also finds nothing whenever the overtime join
			// failed.
			sb.append(" LS ON LS.LIMITCODE = OT.LIMITCODE AND LS.DELETEFLAG = 0");
			sb.append(" LEFT JOIN ");
			sb.append(TABLE_WORKON);
			// Holiday-work versions are chosen by the same rule as overtime but independently, so
			// one can be present while the other is missing.
			sb.append(" WO ON WO.WORKONCODE = LA.WORKONCODE AND WO.DELETEFLAG = 0 AND WO.STARTDATE = (SELECT MAX(W2.STARTDATE) FROM ");
			sb.append(TABLE_WORKON);
			sb.append(" W2 WHERE W2.WORKONCODE = LA.WORKONCODE AND W2.DELETEFLAG = 0 AND W2.STARTDATE <= ?)");
			// The three placeholders are the employee, section and pay-scale codes, in that order;
			// deleted agreements are excluded.
			sb.append(" WHERE LA.DELETEFLAG = 0 AND LA.AGREECODE IN (?, ?, ?)");
			sb.append(getOrderBy());
			// The sort key ranks the employee-code match 0, the section-code match 1 and anything
			// else (the pay-scale match) 2, and LIMIT 1 keeps the best. With agreements only for
			// section S1 and pay scale J1, S1 ranks 1 and J1 ranks 2, so S1 is returned.
			sb.append("CASE WHEN LA.AGREECODE = ? THEN 0 WHEN LA.AGREECODE = ? THEN 1 ELSE 2 END LIMIT 1");
			prepareStatement(sb.toString());
			// Binding order must follow the placeholders' text order: the two target dates for the
			// subqueries, then the three IN codes, then the two CASE codes.
			setDateParam(index++, targetDate);
			setDateParam(index++, targetDate);
			setParam(index++, kCode);
			// A null section or pay-scale code is bound as an empty string instead of NULL.
			setParam(index++, sCode == null ? "" : sCode);
			setParam(index++, jCode == null ? "" : jCode);
			// The CASE needs only two codes because the pay-scale code falls through to ELSE 2.
			setParam(index++, kCode);
			setParam(index++, sCode == null ? "" : sCode);
			executeQuery();
			// No candidate agreement exists; the finally block still releases the statement and
			// result set.
			if (!rs.next()) {
				return null;
			}
			UserLaborAgreement info = new UserLaborAgreement();
			info.kCode = kCode;
			info.salaryGrpCd = jCode;
			info.agreeCode = rs.getString("A_AGREECODE");
			info.overTimeCode = rs.getString("A_OVERTIMECODE");
			info.workOnCode = rs.getString("A_WORKONCODE");
			info.overWorkTypeName = rs.getString("A_OVERWORKTYPENAME");
			info.overCause = rs.getString("A_OVERCAUSE");
			info.overAgreeType = rs.getString("A_OVERAGREETYPE");
			info.limitCode = rs.getString("A_LIMITCODE");
			// getInt maps SQL NULL to 0, so every numeric field from a missing OT, WO or LS row
			// reads as 0.
			info.overTimeRate = rs.getInt("A_OVERTIMERATE");
			info.cautionMonth = rs.getInt("A_CAUTIONMONTH");
			info.monthlyOverTimeRate = rs.getInt("A_MONTHLYOVERTIMERATE");
			info.subAcquireRate = rs.getInt("A_SUBACQUIRERATE");
			info.subAcquireHolidayRate = rs.getInt("A_SUBACQUIREHOLIDAYRATE");
			info.subQuitRate = rs.getInt("A_SUBQUITRATE");
			// getDate returns java.sql.Date, a subclass of java.util.Date, so it fits the field
			// directly; it is null when no version was effective.
			info.overStartDate = rs.getDate("A_OVERSTARTDATE");
			info.workOnWorkTypeName = rs.getString("A_WORKONWORKTYPENAME");
			info.workOnCause = rs.getString("A_WORKONCAUSE");
			info.standardWeekHoliday = rs.getString("A_STANDARDWEEKHOLIDAY");
			info.officialHoliday = rs.getString("A_OFFICIALHOLIDAY");
			info.japaneseHolidayFlag = rs.getString("A_JAPANESEHOLIDAYFLAG");
			info.holidayMasterFlag = rs.getString("A_HOLIDAYMASTERFLAG");
			info.standardHolidayRate = rs.getInt("A_STANDARDHOLIDAYRATE");
			info.officialHolidayRate = rs.getInt("A_OFFICIALHOLIDAYRATE");
			info.numberOfWorkOn = rs.getInt("A_NUMBEROFWORKON");
			info.workOnStartTime = rs.getInt("A_WORKONSTARTTIME");
			info.workOnEndTime = rs.getInt("A_WORKONENDTIME");
			info.workOnStartDate = rs.getDate("A_WORKONSTARTDATE");
			// The limit standard values come from the LS join and are null or 0 when it found no
			// row.
			info.limitName = rs.getString("A_LIMITNAME");
			info.termType = rs.getString("A_TERMTYPE");
			info.prescribedTime = rs.getInt("A_PRESCRIBEDTIME");
			info.cautionDay = rs.getInt("A_CAUTIONDAY");
			info.cautionTerm = rs.getInt("A_CAUTIONTERM");
			info.cautionYear = rs.getInt("A_CAUTIONYEAR");
			info.limitDay = rs.getInt("A_LIMITDAY");
			info.limitTerm = rs.getInt("A_LIMITTERM");
			info.limitYear = rs.getInt("A_LIMITYEAR");
			info.rateTerm = rs.getInt("A_RATETERM");
			info.rateYear = rs.getInt("A_RATEYEAR");
			return info;
		} finally {
			// Runs after the normal return, the early null return, or an exception, so no
			// statement is left open.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
