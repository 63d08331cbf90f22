/*
 * Reads and writes rows of M_SYUKKINBO, one per user key and date string, using the statement,
 * result set and parameter index held in BaseDao fields. Reads build SQL from BaseDao helpers for
 * this class, bind the key or the date range, and turn rows into DTOs through mapping, which
 * replaces null text with empty strings. Writes bind each chosen column through setColumnParam,
 * then the common columns, then the key pair where the SQL has a key condition, and pass 1 as the
 * expected row count to the inherited check. Each public query or write resets index to 1 before
 * binding and releases the statement in finally, so calls on one instance must not run at the same
 * time.
 */
package jp.brirevik.kintai.kintai.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.kintai.dto.MSyukkinboDto;

/**
 * 出勤簿(M_SYUKKINBO)を操作するDAO。<br>
 * 一日一件(利用者キー、日付)の勤怠情報を扱う。日付は「yyyy/MM/dd」の文字列で保持する。<br>
 */
public class MSyukkinboDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE	= "M_SYUKKINBO";
	
	/**
	 * 主キー1(利用者キー)。
	 */
	public static final String	KEY_1	= "KCODE";
	
	/**
	 * 主キー2(日付)。
	 */
	public static final String	KEY_2	= "HIZUKE";
	
	/**
	 * 利用者キー。
	 */
	public static final String	COL_KCODE	= "KCODE";

	/**
	 * 日付。
	 */
	public static final String	COL_HIZUKE	= "HIZUKE";

	/**
	 * 年。
	 */
	public static final String	COL_NEN	= "NEN";

	/**
	 * 月。
	 */
	public static final String	COL_TUKI	= "TUKI";

	/**
	 * 日。
	 */
	public static final String	COL_HI	= "HI";

	/**
	 * 所属。
	 */
	public static final String	COL_SYOZOKU	= "SYOZOKU";

	/**
	 * 認証。
	 */
	public static final String	COL_NINSYO	= "NINSYO";

	/**
	 * 出社時刻。
	 */
	public static final String	COL_SYJIKOKU	= "SYJIKOKU";

	/**
	 * 勤務記号。
	 */
	public static final String	COL_KINMU	= "KINMU";

	/**
	 * 半休区分(出社)。
	 */
	public static final String	COL_SHANKYUKB	= "SHANKYUKB";

	/**
	 * 休出勤扱フラグ。
	 */
	public static final String	COL_KYUSYUKB	= "KYUSYUKB";

	/**
	 * 遅刻理由。
	 */
	public static final String	COL_TIRIYUU	= "TIRIYUU";

	/**
	 * 遅刻コメント。
	 */
	public static final String	COL_TICOMENT	= "TICOMENT";

	/**
	 * 遅刻証明。
	 */
	public static final String	COL_TISYOUMEI	= "TISYOUMEI";

	/**
	 * 遅刻時間。
	 */
	public static final String	COL_TIJIKAN	= "TIJIKAN";

	/**
	 * 出社登録時刻。
	 */
	public static final String	COL_SYTIMES	= "SYTIMES";

	/**
	 * 退社時刻。
	 */
	public static final String	COL_TAJIKOKU	= "TAJIKOKU";

	/**
	 * 勤務時間。
	 */
	public static final String	COL_KINMUJI	= "KINMUJI";

	/**
	 * 休憩時間。
	 */
	public static final String	COL_KYUKEIJI	= "KYUKEIJI";

	/**
	 * 半休区分(退社)。
	 */
	public static final String	COL_THANKYUKB	= "THANKYUKB";

	/**
	 * 早退理由。
	 */
	public static final String	COL_SORIYUU	= "SORIYUU";

	/**
	 * 早退コメント。
	 */
	public static final String	COL_SOCOMENT	= "SOCOMENT";

	/**
	 * 早退証明。
	 */
	public static final String	COL_SOSYOUMEI	= "SOSYOUMEI";

	/**
	 * 早退時間。
	 */
	public static final String	COL_SOJIKAN	= "SOJIKAN";

	/**
	 * 残業時間。
	 */
	public static final String	COL_ZAJIKAN	= "ZAJIKAN";

	/**
	 * 休日出勤時間。
	 */
	public static final String	COL_KSJIKAN	= "KSJIKAN";

	/**
	 * 深夜時間。
	 */
	public static final String	COL_SNJIKAN	= "SNJIKAN";

	/**
	 * 食事。
	 */
	public static final String	COL_SYOKUJI	= "SYOKUJI";

	/**
	 * 直1。
	 */
	public static final String	COL_CYOKU1	= "CYOKU1";

	/**
	 * 直2。
	 */
	public static final String	COL_CYOKU2	= "CYOKU2";

	/**
	 * 直3。
	 */
	public static final String	COL_CYOKU3	= "CYOKU3";

	/**
	 * その他1。
	 */
	public static final String	COL_HOKA1	= "HOKA1";

	/**
	 * その他2。
	 */
	public static final String	COL_HOKA2	= "HOKA2";

	/**
	 * その他3。
	 */
	public static final String	COL_HOKA3	= "HOKA3";

	/**
	 * その他4。
	 */
	public static final String	COL_HOKA4	= "HOKA4";

	/**
	 * その他5。
	 */
	public static final String	COL_HOKA5	= "HOKA5";

	/**
	 * 退社登録時刻。
	 */
	public static final String	COL_TATIMES	= "TATIMES";

	/**
	 * 休暇理由。
	 */
	public static final String	COL_KKRIYUU	= "KKRIYUU";

	/**
	 * 振替日。
	 */
	public static final String	COL_DAIKYUJYU	= "DAIKYUJYU";

	/**
	 * 休暇コメント。
	 */
	public static final String	COL_KKCOMENT	= "KKCOMENT";

	/**
	 * 休暇証明。
	 */
	public static final String	COL_KKSYOUMEI	= "KKSYOUMEI";

	/**
	 * 休暇時間。
	 */
	public static final String	COL_KKJIKAN	= "KKJIKAN";

	/**
	 * 休暇登録時刻。
	 */
	public static final String	COL_KKTIMES	= "KKTIMES";

	/**
	 * 勤怠管理状態。
	 */
	public static final String	COL_SNRIYUU	= "SNRIYUU";

	/**
	 * 承認コメント。
	 */
	public static final String	COL_SNCOMENT	= "SNCOMENT";

	/**
	 * 承認時刻。
	 */
	public static final String	COL_SNTIMES	= "SNTIMES";

	/**
	 * 更新時刻。
	 */
	public static final String	COL_UPDTTIMES	= "UPDTTIMES";

	/**
	 * 時間休回数。
	 */
	public static final String	COL_NIJIKYU	= "NIJIKYU";

	/**
	 * 割増1時間。
	 */
	public static final String	COL_WARIMASI1	= "WARIMASI1";

	/**
	 * 勤務記号複写判別。
	 */
	public static final String	COL_ZKINMU	= "ZKINMU";

	/**
	 * 出社カードで更新する項目。
	 */
	private static final String[]	START_COLUMNS	= { COL_SYOZOKU, COL_SYJIKOKU, COL_KINMU, COL_SHANKYUKB,
		COL_KYUSYUKB, COL_TIRIYUU, COL_TICOMENT, COL_TISYOUMEI, COL_TIJIKAN, COL_SYTIMES, COL_KINMUJI, COL_KYUKEIJI,
		COL_KKRIYUU, COL_KKJIKAN, COL_NIJIKYU, COL_SNRIYUU, COL_UPDTTIMES };
	
	/**
	 * 退社カードで更新する項目。
	 */
	private static final String[]	QUIT_COLUMNS	= { COL_TAJIKOKU, COL_THANKYUKB, COL_SORIYUU, COL_SOCOMENT,
		COL_SOSYOUMEI, COL_TIJIKAN, COL_SOJIKAN, COL_ZAJIKAN, COL_KSJIKAN, COL_SNJIKAN, COL_KINMUJI, COL_KYUKEIJI,
		COL_SYOKUJI, COL_CYOKU1, COL_CYOKU2, COL_CYOKU3, COL_HOKA1, COL_HOKA2, COL_HOKA3, COL_HOKA4, COL_HOKA5,
		COL_TATIMES, COL_WARIMASI1, COL_SNRIYUU, COL_UPDTTIMES };
	
	/**
	 * 結果セットの全行をDTOのリストにする。<br>
	 * @return 出勤簿DTOリスト
	 * @throws SQLException SQL例外
	 */
	private List<MSyukkinboDto> mappingAll() throws SQLException {
		// Walks the result set from its current position to the end, so the query must already
		// have run; no rows gives an empty list, never null.
		List<MSyukkinboDto> list = new ArrayList<MSyukkinboDto>();
		while (rs.next()) {
			// Reads whatever row rs.next() just moved to, which is why mapping must only be called
			// after next() returns true.
			list.add(mapping());
		}
		return list;
	}
	
	/**
	 * 結果セットの現在行をDTOにする。<br>
	 * @return 出勤簿DTO
	 * @throws SQLException SQL例外
	 */
	private MSyukkinboDto mapping() throws SQLException {
		// Null text columns become "" so callers can test values without null checks; int columns
		// use getInt, which under JDBC returns 0 for SQL NULL, so a missing minute count and a
		// real zero cannot be told apart.
		MSyukkinboDto dto = new MSyukkinboDto();
		dto.setKCode(StringUtil.isNull(rs.getString(COL_KCODE)) ? "" : rs.getString(COL_KCODE));
		dto.setHizuke(StringUtil.isNull(rs.getString(COL_HIZUKE)) ? "" : rs.getString(COL_HIZUKE));
		dto.setNen(rs.getInt(COL_NEN));
		dto.setTuki(rs.getInt(COL_TUKI));
		dto.setHi(rs.getInt(COL_HI));
		dto.setSyozoku(StringUtil.isNull(rs.getString(COL_SYOZOKU)) ? "" : rs.getString(COL_SYOZOKU));
		dto.setNinsyo(StringUtil.isNull(rs.getString(COL_NINSYO)) ? "" : rs.getString(COL_NINSYO));
		dto.setSyJikoku(StringUtil.isNull(rs.getString(COL_SYJIKOKU)) ? "" : rs.getString(COL_SYJIKOKU));
		dto.setKinmu(StringUtil.isNull(rs.getString(COL_KINMU)) ? "" : rs.getString(COL_KINMU));
		dto.setSHankyuKb(StringUtil.isNull(rs.getString(COL_SHANKYUKB)) ? "" : rs.getString(COL_SHANKYUKB));
		dto.setKyusyuKb(StringUtil.isNull(rs.getString(COL_KYUSYUKB)) ? "" : rs.getString(COL_KYUSYUKB));
		dto.setTiRiyuu(StringUtil.isNull(rs.getString(COL_TIRIYUU)) ? "" : rs.getString(COL_TIRIYUU));
		dto.setTiComent(StringUtil.isNull(rs.getString(COL_TICOMENT)) ? "" : rs.getString(COL_TICOMENT));
		dto.setTiSyoumei(StringUtil.isNull(rs.getString(COL_TISYOUMEI)) ? "" : rs.getString(COL_TISYOUMEI));
		dto.setTiJikan(rs.getInt(COL_TIJIKAN));
		dto.setSyTimes(StringUtil.isNull(rs.getString(COL_SYTIMES)) ? "" : rs.getString(COL_SYTIMES));
		dto.setTaJikoku(StringUtil.isNull(rs.getString(COL_TAJIKOKU)) ? "" : rs.getString(COL_TAJIKOKU));
		dto.setKinmuJi(rs.getInt(COL_KINMUJI));
		dto.setKyukeiJi(rs.getInt(COL_KYUKEIJI));
		dto.setTHankyuKb(StringUtil.isNull(rs.getString(COL_THANKYUKB)) ? "" : rs.getString(COL_THANKYUKB));
		dto.setSoRiyuu(StringUtil.isNull(rs.getString(COL_SORIYUU)) ? "" : rs.getString(COL_SORIYUU));
		dto.setSoComent(StringUtil.isNull(rs.getString(COL_SOCOMENT)) ? "" : rs.getString(COL_SOCOMENT));
		dto.setSoSyoumei(StringUtil.isNull(rs.getString(COL_SOSYOUMEI)) ? "" : rs.getString(COL_SOSYOUMEI));
		dto.setSoJikan(rs.getInt(COL_SOJIKAN));
		dto.setZaJikan(rs.getInt(COL_ZAJIKAN));
		dto.setKsJikan(rs.getInt(COL_KSJIKAN));
		dto.setSnJikan(rs.getInt(COL_SNJIKAN));
		dto.setSyokuji(rs.getInt(COL_SYOKUJI));
		dto.setCyoku1(rs.getInt(COL_CYOKU1));
		dto.setCyoku2(rs.getInt(COL_CYOKU2));
		dto.setCyoku3(rs.getInt(COL_CYOKU3));
		dto.setHoka1(rs.getInt(COL_HOKA1));
		dto.setHoka2(rs.getInt(COL_HOKA2));
		dto.setHoka3(rs.getInt(COL_HOKA3));
		dto.setHoka4(rs.getInt(COL_HOKA4));
		dto.setHoka5(rs.getInt(COL_HOKA5));
		dto.setTaTimes(StringUtil.isNull(rs.getString(COL_TATIMES)) ? "" : rs.getString(COL_TATIMES));
		dto.setKKRiyuu(StringUtil.isNull(rs.getString(COL_KKRIYUU)) ? "" : rs.getString(COL_KKRIYUU));
		dto.setDaiKyuJyu(StringUtil.isNull(rs.getString(COL_DAIKYUJYU)) ? "" : rs.getString(COL_DAIKYUJYU));
		dto.setKKComent(StringUtil.isNull(rs.getString(COL_KKCOMENT)) ? "" : rs.getString(COL_KKCOMENT));
		dto.setKKSyoumei(StringUtil.isNull(rs.getString(COL_KKSYOUMEI)) ? "" : rs.getString(COL_KKSYOUMEI));
		dto.setKKJikan(rs.getInt(COL_KKJIKAN));
		dto.setKKTimes(StringUtil.isNull(rs.getString(COL_KKTIMES)) ? "" : rs.getString(COL_KKTIMES));
		dto.setSnRiyuu(StringUtil.isNull(rs.getString(COL_SNRIYUU)) ? "" : rs.getString(COL_SNRIYUU));
		dto.setSnComent(StringUtil.isNull(rs.getString(COL_SNCOMENT)) ? "" : rs.getString(COL_SNCOMENT));
		dto.setSnTimes(StringUtil.isNull(rs.getString(COL_SNTIMES)) ? "" : rs.getString(COL_SNTIMES));
		dto.setUpdtTimes(StringUtil.isNull(rs.getString(COL_UPDTTIMES)) ? "" : rs.getString(COL_UPDTTIMES));
		dto.setNijiKyu(rs.getInt(COL_NIJIKYU));
		dto.setWarimasi1(rs.getInt(COL_WARIMASI1));
		dto.setZKinmu(StringUtil.isNull(rs.getString(COL_ZKINMU)) ? "" : rs.getString(COL_ZKINMU));
		// Runs after the table's own columns and reads the same current row for the fields BaseDao
		// handles for every table.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 項目名に対応するDTOの値をパラメータに設定する(indexを進める)。<br>
	 * @param column 項目名
	 * @param dto 出勤簿DTO
	 * @throws SQLException SQL例外
	 */
	private void setColumnParam(String column, MSyukkinboDto dto) throws SQLException {
		// Binds the DTO value at the current index and then advances it, so the order of calls
		// must match the order of placeholders in the SQL. A name that matches no branch binds
		// nothing and leaves index unchanged, so every later value keeps its earlier position.
		if (column.equals(COL_KCODE)) {
			// The key columns are bound here only when a caller's column list contains them; the
			// private update binds KCODE and HIZUKE separately after the SET values.
			setParam(index++, dto.getKCode());
		} else if (column.equals(COL_HIZUKE)) {
			setParam(index++, dto.getHizuke());
		} else if (column.equals(COL_NEN)) {
			setParam(index++, dto.getNen());
		} else if (column.equals(COL_TUKI)) {
			setParam(index++, dto.getTuki());
		} else if (column.equals(COL_HI)) {
			setParam(index++, dto.getHi());
		} else if (column.equals(COL_SYOZOKU)) {
			setParam(index++, dto.getSyozoku());
		} else if (column.equals(COL_NINSYO)) {
			setParam(index++, dto.getNinsyo());
		} else if (column.equals(COL_SYJIKOKU)) {
			setParam(index++, dto.getSyJikoku());
		} else if (column.equals(COL_KINMU)) {
			setParam(index++, dto.getKinmu());
		} else if (column.equals(COL_SHANKYUKB)) {
			setParam(index++, dto.getSHankyuKb());
		} else if (column.equals(COL_KYUSYUKB)) {
			setParam(index++, dto.getKyusyuKb());
		} else if (column.equals(COL_TIRIYUU)) {
			setParam(index++, dto.getTiRiyuu());
		} else if (column.equals(COL_TICOMENT)) {
			setParam(index++, dto.getTiComent());
		} else if (column.equals(COL_TISYOUMEI)) {
			setParam(index++, dto.getTiSyoumei());
		} else if (column.equals(COL_TIJIKAN)) {
			setParam(index++, dto.getTiJikan());
		} else if (column.equals(COL_SYTIMES)) {
			setParam(index++, dto.getSyTimes());
		} else if (column.equals(COL_TAJIKOKU)) {
			setParam(index++, dto.getTaJikoku());
		} else if (column.equals(COL_KINMUJI)) {
			setParam(index++, dto.getKinmuJi());
		} else if (column.equals(COL_KYUKEIJI)) {
			setParam(index++, dto.getKyukeiJi());
		} else if (column.equals(COL_THANKYUKB)) {
			setParam(index++, dto.getTHankyuKb());
		} else if (column.equals(COL_SORIYUU)) {
			setParam(index++, dto.getSoRiyuu());
		} else if (column.equals(COL_SOCOMENT)) {
			setParam(index++, dto.getSoComent());
		} else if (column.equals(COL_SOSYOUMEI)) {
			setParam(index++, dto.getSoSyoumei());
		} else if (column.equals(COL_SOJIKAN)) {
			setParam(index++, dto.getSoJikan());
		} else if (column.equals(COL_ZAJIKAN)) {
			setParam(index++, dto.getZaJikan());
		} else if (column.equals(COL_KSJIKAN)) {
			setParam(index++, dto.getKsJikan());
		} else if (column.equals(COL_SNJIKAN)) {
			setParam(index++, dto.getSnJikan());
		} else if (column.equals(COL_SYOKUJI)) {
			setParam(index++, dto.getSyokuji());
		} else if (column.equals(COL_CYOKU1)) {
			setParam(index++, dto.getCyoku1());
		} else if (column.equals(COL_CYOKU2)) {
			setParam(index++, dto.getCyoku2());
		} else if (column.equals(COL_CYOKU3)) {
			setParam(index++, dto.getCyoku3());
		} else if (column.equals(COL_HOKA1)) {
			setParam(index++, dto.getHoka1());
		} else if (column.equals(COL_HOKA2)) {
			setParam(index++, dto.getHoka2());
		} else if (column.equals(COL_HOKA3)) {
			setParam(index++, dto.getHoka3());
		} else if (column.equals(COL_HOKA4)) {
			setParam(index++, dto.getHoka4());
		} else if (column.equals(COL_HOKA5)) {
			setParam(index++, dto.getHoka5());
		} else if (column.equals(COL_TATIMES)) {
			setParam(index++, dto.getTaTimes());
		} else if (column.equals(COL_KKRIYUU)) {
			setParam(index++, dto.getKKRiyuu());
		} else if (column.equals(COL_DAIKYUJYU)) {
			setParam(index++, dto.getDaiKyuJyu());
		} else if (column.equals(COL_KKCOMENT)) {
			setParam(index++, dto.getKKComent());
		} else if (column.equals(COL_KKSYOUMEI)) {
			setParam(index++, dto.getKKSyoumei());
		} else if (column.equals(COL_KKJIKAN)) {
			setParam(index++, dto.getKKJikan());
		} else if (column.equals(COL_KKTIMES)) {
			setParam(index++, dto.getKKTimes());
		} else if (column.equals(COL_SNRIYUU)) {
			setParam(index++, dto.getSnRiyuu());
		} else if (column.equals(COL_SNCOMENT)) {
			setParam(index++, dto.getSnComent());
		} else if (column.equals(COL_SNTIMES)) {
			setParam(index++, dto.getSnTimes());
		} else if (column.equals(COL_UPDTTIMES)) {
			setParam(index++, dto.getUpdtTimes());
		} else if (column.equals(COL_NIJIKYU)) {
			setParam(index++, dto.getNijiKyu());
		} else if (column.equals(COL_WARIMASI1)) {
			setParam(index++, dto.getWarimasi1());
		} else if (column.equals(COL_ZKINMU)) {
			setParam(index++, dto.getZKinmu());
		}
	}
	
	/**
	 * 利用者キーと日付で出勤簿を取得する。<br>
	 * @param kCode 利用者キー
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @return 出勤簿DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MSyukkinboDto findForKey(String kCode, String hizuke) throws Exception {
		// Plain read with no row lock; returns null when no row has this key and date.
		return findForKey(kCode, hizuke, false);
	}
	
	/**
	 * 利用者キーと日付で出勤簿を行ロックして取得する。<br>
	 * @param kCode 利用者キー
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @return 出勤簿DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public MSyukkinboDto findForUpdate(String kCode, String hizuke) throws Exception {
		// Same lookup with the getForUpdate clause appended, for callers that read a row and then
		// write it back in the same transaction.
		return findForKey(kCode, hizuke, true);
	}
	
	/**
	 * 利用者キーと日付で出勤簿を取得する。<br>
	 * @param kCode 利用者キー
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @param isForUpdate 行ロックする場合true
	 * @return 出勤簿DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	private MSyukkinboDto findForKey(String kCode, String hizuke, boolean isForUpdate) throws Exception {
		try {
			// index is a shared field left past the last bound parameter by the previous call, so
			// it must restart at 1 before any setParam.
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(this.getClass()));
			// The key condition has two placeholders, filled in the next steps in the order kCode,
			// then hizuke.
			sb.append(getConditionForKey(this.getClass()));
			if (isForUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			setParam(index++, hizuke);
			executeQuery();
			MSyukkinboDto dto = null;
			// KCODE and HIZUKE together form the primary key, so at most one row can match; only
			// the first row is mapped, and when there is none, null is returned.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			// Runs on success and on any exception, so a failed query does not leave the result
			// set or statement open on this instance.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 利用者の期間内(開始日、終了日を含む)の出勤簿を日付順に取得する。<br>
	 * @param kCode 利用者キー
	 * @param startDate 開始日
	 * @param endDate 終了日
	 * @return 出勤簿DTOリスト
	 * @throws Exception 例外発生時
	 */
	public List<MSyukkinboDto> findForTerm(String kCode, Date startDate, Date endDate) throws Exception {
		// HIZUKE is stored as yyyy/MM/dd text, so the range compares strings; zero-padded year,
		// month and day fields sort the same as text and as dates, so string bounds select the
		// right days.
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(this.getClass()));
			sb.append("WHERE ");
			sb.append(COL_KCODE);
			sb.append(" = ? AND ");
			sb.append(COL_HIZUKE);
			sb.append(" >= ? AND ");
			sb.append(COL_HIZUKE);
			// Both bounds are inclusive, so a range whose start and end are the same day returns
			// at most that one row.
			sb.append(" <= ? ");
			// Appends the ORDER BY text from BaseDao followed by the date column, so rows come
			// back in date-string order.
			sb.append(getOrderBy());
			sb.append(COL_HIZUKE);
			prepareStatement(sb.toString());
			setParam(index++, kCode);
			// The Date bounds are turned into text with DateUtil.convDateFormatted so they compare
			// against the stored date strings.
			setParam(index++, DateUtil.convDateFormatted(startDate));
			setParam(index++, DateUtil.convDateFormatted(endDate));
			executeQuery();
			// No matching days gives an empty list rather than null.
			return mappingAll();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 出勤簿を登録する(全項目)。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時(登録件数が1件でない場合を含む)
	 */
	public void insert(MSyukkinboDto dto) throws Exception {
		try {
			index = 1;
			// The insert SQL and the column list both come from BaseDao for this class, so the
			// bind loop below fills placeholders in the same order the SQL names them.
			prepareStatement(getInsertQuery(this.getClass()));
			for (String column : getColumns(this.getClass())) {
				setColumnParam(column, dto);
			}
			// Common columns are bound after all table columns; true selects the insert form of
			// the common values.
			setCommonParams(true);
			executeUpdate();
			// Passes 1 as the expected number of inserted rows to the inherited check.
			chkInsert(1);
		} finally {
			// Only the statement is released because an insert opens no result set.
			releasePreparedStatement();
		}
	}
	
	/**
	 * 出社カードの出勤簿を登録する。<br>
	 * 退社前の一日分として登録する(退社項目は未入力の状態)。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時
	 */
	public void insertStart(MSyukkinboDto dto) throws Exception {
		// Clears the leaving time and its registration time on the caller's own DTO before the
		// full insert, so the new row starts with empty leaving fields and the caller sees the
		// change.
		dto.setTaJikoku("");
		dto.setTaTimes("");
		insert(dto);
	}
	
	/**
	 * 休暇カードの出勤簿を登録する。<br>
	 * 休暇の日は出社、退社の時刻を持たない。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時
	 */
	public void insertHoliday(MSyukkinboDto dto) throws Exception {
		// Clears the arrival and leaving times on the caller's DTO, so a leave day is stored with
		// neither; other fields are inserted as given.
		dto.setSyJikoku("");
		dto.setTaJikoku("");
		insert(dto);
	}
	
	/**
	 * 出勤簿を更新する(全項目)。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時(更新件数が1件でない場合を含む)
	 */
	public void update(MSyukkinboDto dto) throws Exception {
		// Writes every column from getColumns for this class, overwriting the whole row found by
		// the key.
		update(dto, getColumns(this.getClass()));
	}
	
	/**
	 * 出社カードの項目を更新する。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時
	 */
	public void updateStart(MSyukkinboDto dto) throws Exception {
		// Writes only the arrival-side columns in START_COLUMNS; every other column keeps its
		// stored value.
		update(dto, Arrays.asList(START_COLUMNS));
	}
	
	/**
	 * 退社カードの項目を更新する。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時
	 */
	public void updateQuit(MSyukkinboDto dto) throws Exception {
		// QUIT_COLUMNS shares TIJIKAN, KINMUJI, KYUKEIJI, SNRIYUU and UPDTTIMES with
		// START_COLUMNS, so a leaving update overwrites those values written at arrival.
		update(dto, Arrays.asList(QUIT_COLUMNS));
	}
	
	/**
	 * 指定項目を主キーで更新する。<br>
	 * @param dto 出勤簿DTO
	 * @param columns 更新項目
	 * @throws Exception 例外発生時
	 */
	private void update(MSyukkinboDto dto, List<String> columns) throws Exception {
		try {
			index = 1;
			// Copies the list before adding the common columns because Arrays.asList returns a
			// fixed-size list whose addAll would throw UnsupportedOperationException, and so the
			// caller's list is not changed.
			List<String> all = new ArrayList<String>(columns);
			all.addAll(getCommonColumns(false));
			StringBuffer sb = new StringBuffer();
			sb.append("UPDATE ");
			sb.append(TABLE);
			sb.append(" SET ");
			// Joins names as "A = ?, B = ?"; with START_COLUMNS this makes 17 assignments followed
			// by one for each common column.
			for (int i = 0; i < all.size(); i++) {
				if (i > 0) {
					sb.append(", ");
				}
				sb.append(all.get(i));
				sb.append(" = ?");
			}
			sb.append(getConditionForKey(this.getClass()));
			prepareStatement(sb.toString());
			// Binding mirrors the SET list: with START_COLUMNS the 17 values take positions 1 to
			// 17, the common values follow, and the two key values fill the last two placeholders
			// of the key condition.
			for (String column : columns) {
				setColumnParam(column, dto);
			}
			// false selects the update form of the common values, matching getCommonColumns(false)
			// used to build the SET list.
			setCommonParams(false);
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getHizuke());
			executeUpdate();
			// Passes 1 as the expected count, so the check sees a key and date with no row as zero
			// updated rows.
			chkUpdate(1);
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 出勤簿を削除する。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時(削除件数が1件でない場合を含む)
	 */
	public void delete(MSyukkinboDto dto) throws Exception {
		// A null DTO is rejected with MospException 2101 before any statement is prepared, so
		// nothing has to be released.
		if (dto == null) {
			throw new MospException(2101);
		}
		try {
			index = 1;
			prepareStatement(getDeleteQuery(this.getClass()));
			// The delete SQL's key condition takes the user key first and the date second, the
			// same order used by the lookups and the update.
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getHizuke());
			executeUpdate();
			// Passes 1 as the expected number of deleted rows to the inherited check.
			chkDelete(1);
		} finally {
			releasePreparedStatement();
		}
	}
	
}
