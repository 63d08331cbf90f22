/*
 * Reads one billing month of attendance figures per employee by joining M_KIHON to either M_KINTAI
 * or KD_WORK, optionally narrowed to one SCODE, and turns each row into an
 * AttendanceManagementDto. Both public finders follow the same order: reset the inherited
 * parameter index, build the SQL, prepare it, bind parameters, execute, map every row from the
 * inherited result set, then release the result set and statement in finally. The M_KINTAI path
 * reads columns through the COL_ constants, while the KD_WORK path uses its own underscored labels
 * and fills extra fields. In both paths, the paid-leave value is read by position rather than by
 * name.
 */
package jp.brirevik.kintai.report.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.report.dto.AttendanceManagementDto;

/**
 * The column constants are both the SELECT text and the labels read back in mapping, so renaming
 * one changes both sides; COL_YUKYU carries the M_KINTAI table prefix, while NUM_YUKYU, 7, is the
 * position of that column in both SELECT lists.
 */
public class AttendanceManagementDao extends BaseDao {

	/**
	 * 社員コード
	 */
	public static final String COL_KCODE = "KCODE";
	/**
	 * 請求年月
	 */
	public static final String COL_SIKYUYM = "SIKYUYM";
	/**
	 * 社員名
	 */
	public static final String COL_SIMEI = "SIMEI";
	/**
	 * 出勤日数
	 */
	public static final String COL_SNISSU = "SNISSU";
	/**
	 * 勤務時間
	 */
	public static final String COL_KINMUJI = "KINMUJI";
	/**
	 * 休憩時間
	 */
	public static final String COL_KYUKEIJI = "KYUKEIJI";
	/**
	 * 有給休暇
	 */
	public static final String COL_YUKYU = "M_KINTAI.YUKYU";
	/**
	 * 特別休暇
	 */
	public static final String COL_TOKUKYU = "TOKUKYU";
	/**
	 * 欠勤日数
	 */
	public static final String COL_KEKKIN = "KEKKIN";
	/**
	 * 平日欠勤日数
	 */
	public static final String COL_SKEKKIN = "SKEKKIN";
	/**
	 * 遅刻早退回数
	 */
	public static final String COL_TISOKAI = "TISOKAI";
	/**
	 * 遅刻早退時間
	 */
	public static final String COL_TIJIKAN = "TIJIKAN";
	/**
	 * 残業時間
	 */
	public static final String COL_ZAJIKAN = "ZAJIKAN";
	/**
	 * 休出時間
	 */
	public static final String COL_KSJIKAN = "KSJIKAN";
	/**
	 * 深夜時間
	 */
	public static final String COL_SNJIKAN = "SNJIKAN";
	/**
	 * 皆勤手当
	 */
	public static final String COL_KAIKIN = "KAIKIN";
	/**
	 * 食事回数
	 */
	public static final String COL_SYOKUJI = "SYOKUJIKAISU";
	/**
	 * 直行直帰1
	 */
	public static final String COL_CYOKU1 = "CYOKUKAISU1";
	/**
	 * 直行直帰2
	 */
	public static final String COL_CYOKU2 = "CYOKUKAISU2";
	/**
	 * 直行直帰3
	 */
	public static final String COL_CYOKU3 = "CYOKUKAISU3";
	/**
	 * その他１
	 */
	public static final String COL_HOKA1 = "HOKAKAISU1";
	/**
	 * その他２
	 */
	public static final String COL_HOKA2 = "HOKAKAISU2";
	/**
	 * その他３
	 */
	public static final String COL_HOKA3 = "HOKAKAISU3";
	/**
	 * その他４
	 */
	public static final String COL_HOKA4 = "HOKAKAISU4";
	/**
	 * その他５
	 */
	public static final String COL_HOKA5 = "HOKAKAISU5";

	/**
	 * 有給休暇の列番号
	 */
	public static final int NUM_YUKYU = 7;

	/**
	 * 全結果からDTOへの詰め替えを行う。
	 * 
	 * @param isMKintai
	 *            勤怠情報の場合はtrue,勤怠詳細情報の場合はfalse
	 * @return 詰め替え済みの結果リスト
	 * @throws SQLException
	 */
	private List<AttendanceManagementDto> mappingAll(boolean isMKintai) throws SQLException {
		// Walks the result set left by executeQuery to its end; no rows gives an empty list, not
		// null.
		List<AttendanceManagementDto> all;

		all = new ArrayList<AttendanceManagementDto>();
		while (rs.next()) {
			if (isMKintai) {
				all.add(mapping());
			} else {
				// The flag only picks the mapper, so it must match the query that produced the
				// result set, because the two mappers read different column labels.
				all.add(mappingKdWork());
			}
		}

		return all;
	}

	/**
	 * 勤怠情報を1件のDTOへ詰め替える。
	 * 
	 * @return マッピング済みの勤怠情報
	 * @throws SQLException
	 */
	private AttendanceManagementDto mapping() throws SQLException {
		AttendanceManagementDto dto;

		dto = new AttendanceManagementDto();
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setSikyuYM(rs.getString(COL_SIKYUYM));
		dto.setSimei(rs.getString(COL_SIMEI));
		dto.setSNissu(rs.getString(COL_SNISSU));
		dto.setKinmuJi(rs.getString(COL_KINMUJI));
		dto.setKyukeiJi(rs.getString(COL_KYUKEIJI));
		// Read by position 7 instead of by COL_YUKYU: it is the seventh SELECT item, after KCODE,
		// SIKYUYM, SIMEI, SNISSU, KINMUJI and KYUKEIJI, so inserting a column before it shifts
		// this read.
		dto.setYukyu(rs.getString(NUM_YUKYU));
		dto.setTokuKyu(rs.getString(COL_TOKUKYU));
		dto.setKekkin(rs.getString(COL_KEKKIN));
		dto.setSKekkin(rs.getString(COL_SKEKKIN));
		dto.setTiSoKai(rs.getString(COL_TISOKAI));
		dto.setTiJikan(rs.getString(COL_TIJIKAN));
		dto.setZaJikan(rs.getString(COL_ZAJIKAN));
		dto.setKsJikan(rs.getString(COL_KSJIKAN));
		dto.setSnJikan(rs.getString(COL_SNJIKAN));
		dto.setKaikin(rs.getString(COL_KAIKIN));
		dto.setSyokujiKaisu(rs.getString(COL_SYOKUJI));
		dto.setCyokuKaisu1(rs.getString(COL_CYOKU1));
		dto.setCyokuKaisu2(rs.getString(COL_CYOKU2));
		dto.setCyokuKaisu3(rs.getString(COL_CYOKU3));
		dto.setHokaKaisu1(rs.getString(COL_HOKA1));
		dto.setHokaKaisu2(rs.getString(COL_HOKA2));
		dto.setHokaKaisu3(rs.getString(COL_HOKA3));
		dto.setHokaKaisu4(rs.getString(COL_HOKA4));
		dto.setHokaKaisu5(rs.getString(COL_HOKA5));

		return dto;
	}

	/**
	 * 勤怠詳細情報を1件のDTOへ詰め替える。
	 * 
	 * @return マッピング済みの勤怠詳細情報
	 * @throws SQLException
	 */
	private AttendanceManagementDto mappingKdWork() throws SQLException {
		AttendanceManagementDto dto;

		dto = new AttendanceManagementDto();
		dto.setKCode(rs.getString("K_CODE"));
		dto.setSikyuYM(rs.getString("SIKYU_YM"));
		// SIMEI is read by the same label in both queries; every other column here uses its
		// KD_WORK label as selected.
		dto.setSimei(rs.getString(COL_SIMEI));
		dto.setSNissu(rs.getString("S_NISSU"));
		dto.setKinmuJi(rs.getString("KINMU_JI"));
		dto.setKyukeiJi(rs.getString("KYUKEI_JI"));
		// Position 7 is KD_WORK.YUKYU in that SELECT list, so the column order there must be kept.
		dto.setYukyu(rs.getString(NUM_YUKYU)); // 有給
		dto.setTokuKyu(rs.getString("TOKUKYU"));
		dto.setKekkin(rs.getString("KEKKIN"));
		dto.setSKekkin(rs.getString("S_KEKKIN"));
		dto.setTiSoKai(rs.getString("TI_SO_KAI"));
		dto.setTiJikan(rs.getString("TI_SO_JIKAN"));
		dto.setZaJikan(rs.getString("ZA_JIKAN"));
		dto.setKsJikan(rs.getString("KS_JIKAN"));
		dto.setSnJikan(rs.getString("SN_JIKAN"));
		dto.setKaikin(rs.getString("KAIKIN"));
		dto.setSyokujiKaisu(rs.getString("SYOKUJI_KAISU"));
		dto.setCyokuKaisu1(rs.getString("CYOKU_KAISU_1"));
		dto.setCyokuKaisu2(rs.getString("CYOKU_KAISU_2"));
		dto.setCyokuKaisu3(rs.getString("CYOKU_KAISU_3"));
		dto.setHokaKaisu1(rs.getString("HOKA_KAISU_1"));
		dto.setHokaKaisu2(rs.getString("HOKA_KAISU_2"));
		dto.setHokaKaisu3(rs.getString("HOKA_KAISU_3"));
		dto.setHokaKaisu4(rs.getString("HOKA_KAISU_4"));
		dto.setHokaKaisu5(rs.getString("HOKA_KAISU_5"));

		// 以下の項目は勤怠詳細情報のみ
		dto.setMonthlyOverTime(rs.getString("MONTHLY_OVER_TIME"));
		// These fields are set only here, so DTOs built by mapping for findForCondition leave them
		// unset.
		dto.setMonthlyWeekHoliday(rs.getString("MONTHLY_WEEK_HOLIDAY"));
		dto.setSubstituteHoliday(rs.getString("SUBSTITUTE_HOLIDAY"));
		dto.setDaikyu(rs.getString("DAIKYU"));
		dto.setFurikae(rs.getString("FURIKAE"));

		dto.setRiyuu6(rs.getString("KK_RIYUU_6"));
		dto.setRiyuu7(rs.getString("KK_RIYUU_7"));
		dto.setRiyuu8(rs.getString("KK_RIYUU_8"));
		dto.setRiyuu9(rs.getString("KK_RIYUU_9"));

		return dto;
	}

	/**
	 * 指定の請求年月・コードの基本情報と勤怠情報のリストを取得する。
	 * 
	 * @param sikyuym
	 *            請求年月
	 * @param sCode
	 *            基本情報のSCODE(空文字の場合は条件無し)
	 * @return 基本情報と勤怠情報のリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException
	 */
	public List<AttendanceManagementDto> findForCondition(String sikyuym, String sCode) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// index is shared with the base class and must start at 1 before binding, since the
		// placeholder numbers are taken from it.
		StringBuffer sb;

		// 変数準備
		index = 1;

		// SQL生成
		sb = new StringBuffer();
		sb.append("SELECT ");
		sb.append("M_KINTAI." + COL_KCODE + ",");
		sb.append(COL_SIKYUYM + ",");
		sb.append(COL_SIMEI + ",");
		sb.append(COL_SNISSU + ",");
		sb.append(COL_KINMUJI + ",");
		sb.append(COL_KYUKEIJI + ",");
		sb.append(COL_YUKYU + ",");
		sb.append(COL_TOKUKYU + ",");
		sb.append(COL_KEKKIN + ",");
		sb.append(COL_SKEKKIN + ",");
		sb.append(COL_TISOKAI + ",");
		sb.append(COL_TIJIKAN + ",");
		sb.append(COL_ZAJIKAN + ",");
		sb.append(COL_KSJIKAN + ",");
		sb.append(COL_SNJIKAN + ",");
		sb.append(COL_KAIKIN + ",");
		sb.append(COL_SYOKUJI + ",");
		sb.append(COL_CYOKU1 + ",");
		sb.append(COL_CYOKU2 + ",");
		sb.append(COL_CYOKU3 + ",");
		sb.append(COL_HOKA1 + ",");
		sb.append(COL_HOKA2 + ",");
		sb.append(COL_HOKA3 + ",");
		sb.append(COL_HOKA4 + ",");
		sb.append(COL_HOKA5);
		sb.append(" FROM ");
		sb.append("M_KIHON");
		sb.append(" LEFT JOIN ");
		sb.append("M_KINTAI");
		sb.append(" ON ");
		sb.append("M_KIHON." + COL_KCODE);
		sb.append(" = ");
		sb.append("M_KINTAI." + COL_KCODE);
		// Although the join is LEFT, this condition on M_KINTAI.SIKYUYM drops employees with no
		// M_KINTAI row for the month, because their SIKYUYM is NULL and never equals the
		// parameter.
		sb.append(" WHERE ");
		sb.append("M_KINTAI." + COL_SIKYUYM);
		sb.append(" = ? ");

		// An empty sCode leaves out the SCODE condition; a null sCode throws NullPointerException
		// here.
		if (!sCode.equals("")) {
			sb.append(" AND ");
			sb.append("M_KIHON.SCODE");
			sb.append(" = ? ");
		}

		// M_KIHON.KCODE is appended directly after the text returned by getOrderBy as the sort
		// column.
		sb.append(getOrderBy());
		sb.append("M_KIHON." + COL_KCODE);

		try {
			// 値設定
			prepareStatement(sb.toString());
			// Placeholders are bound in the order they were appended: sikyuym is always 1, and
			// sCode is 2 only when the SCODE condition was added under the same empty-string test.
			setParam(index++, sikyuym);
			if (!sCode.equals("")) {
				setParam(index++, sCode);
			}
			// SQL実行
			executeQuery();

			// Mapping happens inside try, so all rows are read before finally releases the result
			// set and statement.
			return mappingAll(true);
		} catch (SQLException e) {
			// SQL errors are rethrown unchanged; the finally block still releases resources after
			// both success and failure.
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

	/**
	 * 指定の請求年月・コードの基本情報と勤怠詳細情報のリストを取得する。
	 * 
	 * @param sikyuym
	 *            請求年月
	 * @param sCode
	 *            基本情報のSCODE(空文字の場合は条件無し)
	 * @return 基本情報と勤怠詳細情報のリスト
	 * @throws SQLException
	 *             SQL例外
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException
	 */
	public List<AttendanceManagementDto> findForConditionKdWork(String sikyuym, String sCode) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// Same flow as findForCondition, but against KD_WORK with its underscored column names and
		// the extra monthly, holiday and reason columns.
		StringBuffer sb;

		// 変数準備
		index = 1;

		// SQL生成
		sb = new StringBuffer();
		sb.append("SELECT ");
		sb.append("KD_WORK.K_CODE,");
		sb.append("KD_WORK.SIKYU_YM,");
		sb.append(COL_SIMEI + ",");
		sb.append("KD_WORK.S_NISSU,");
		sb.append("KD_WORK.KINMU_JI,");
		sb.append("KD_WORK.KYUKEI_JI,");
		sb.append("KD_WORK.YUKYU,");
		sb.append("KD_WORK.TOKUKYU,");
		sb.append("KD_WORK.KEKKIN,");
		sb.append("KD_WORK.S_KEKKIN,");
		sb.append("KD_WORK.TI_SO_KAI,");
		sb.append("KD_WORK.TI_SO_JIKAN,");
		sb.append("KD_WORK.ZA_JIKAN,");
		sb.append("KD_WORK.KS_JIKAN,");
		sb.append("KD_WORK.SN_JIKAN,");
		sb.append("KD_WORK.KAIKIN,");
		sb.append("KD_WORK.SYOKUJI_KAISU,");
		sb.append("KD_WORK.CYOKU_KAISU_1,");
		sb.append("KD_WORK.CYOKU_KAISU_2,");
		sb.append("KD_WORK.CYOKU_KAISU_3,");
		sb.append("KD_WORK.HOKA_KAISU_1,");
		sb.append("KD_WORK.HOKA_KAISU_2,");
		sb.append("KD_WORK.HOKA_KAISU_3,");
		sb.append("KD_WORK.HOKA_KAISU_4,");
		sb.append("KD_WORK.HOKA_KAISU_5,");
		sb.append("KD_WORK.MONTHLY_OVER_TIME,");
		sb.append("KD_WORK.MONTHLY_WEEK_HOLIDAY,");
		sb.append("KD_WORK.SUBSTITUTE_HOLIDAY,");
		sb.append("KD_WORK.DAIKYU,");
		sb.append("KD_WORK.FURIKAE,");
		sb.append("KD_WORK.KK_RIYUU_6,");
		sb.append("KD_WORK.KK_RIYUU_7,");
		sb.append("KD_WORK.KK_RIYUU_8,");
		sb.append("KD_WORK.KK_RIYUU_9");
		sb.append(" FROM ");
		sb.append("M_KIHON");
		sb.append(" LEFT JOIN ");
		sb.append("KD_WORK");
		sb.append(" ON ");
		sb.append("M_KIHON." + COL_KCODE);
		sb.append(" = ");
		sb.append("KD_WORK.K_CODE");
		sb.append(" WHERE ");
		// As in findForCondition, filtering on KD_WORK.SIKYU_YM keeps only employees with a
		// KD_WORK row for the month despite the LEFT JOIN.
		sb.append("KD_WORK.SIKYU_YM");
		sb.append(" = ? ");

		if (!sCode.equals("")) {
			sb.append(" AND ");
			sb.append("M_KIHON.SCODE");
			sb.append(" = ? ");
		}

		sb.append(getOrderBy());
		sb.append("M_KIHON." + COL_KCODE);

		try {
			// 値設定
			prepareStatement(sb.toString());
			// Binding mirrors the SQL built above; the two empty-string tests must stay identical
			// or the number of bound values will not match the placeholders.
			setParam(index++, sikyuym);
			if (!sCode.equals("")) {
				setParam(index++, sCode);
			}
			// SQL実行
			executeQuery();

			// false picks the KD_WORK labels; true would look up M_KINTAI labels such as SNISSU
			// that this SELECT does not name.
			return mappingAll(false);
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}

}
