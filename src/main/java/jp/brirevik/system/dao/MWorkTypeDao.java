package jp.brirevik.system.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.system.dto.MWorkTypeDto;

/**
 * 勤務形態マスタ(CM_WORKTYPE)のDAOクラス(勤務形態マスタ入力画面用)。
 */
public class MWorkTypeDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE			= "CM_WORKTYPE";
	
	/**
	 * 主キー：勤務形態コード。
	 */
	public static final String	KEY_1			= "SHIFTCODE";
	
	/**
	 * 勤務形態コード。
	 */
	public static final String	COL_SHIFTCODE	= "SHIFTCODE";
	
	/**
	 * 勤務形態名称。
	 */
	public static final String	COL_SHIFTNAME	= "SHIFTNAME";
	
	/**
	 * 出勤時刻(分)。
	 */
	public static final String	COL_STARTTIME	= "STARTTIME";
	
	/**
	 * 退勤時刻(分)。
	 */
	public static final String	COL_QUITTIME	= "QUITTIME";
	
	/**
	 * 勤務時間(分)。
	 */
	public static final String	COL_WORKTIME	= "WORKTIME";
	
	/**
	 * 休憩時間(分)。
	 */
	public static final String	COL_BREAKTIME	= "BREAKTIME";
	
	/**
	 * 残業開始時刻(分)。
	 */
	public static final String	COL_OVERSTART	= "OVERSTART";
	
	/**
	 * 残業前休憩時間(分)。
	 */
	public static final String	COL_OVERBREAK	= "OVERBREAK";
	
	/**
	 * 削除フラグ(0：有効、1：無効)。
	 */
	public static final String	COL_DELETEFLAG	= "DELETEFLAG";
	
	
	/**
	 * 結果セットの現在行をDTOに設定する。<br>
	 * @return 勤務形態DTO
	 * @throws SQLException SQL例外
	 */
	private MWorkTypeDto mapping() throws SQLException {
		MWorkTypeDto dto = new MWorkTypeDto();
		dto.setShiftCode(rs.getString(COL_SHIFTCODE));
		dto.setShiftName(rs.getString(COL_SHIFTNAME));
		// rs.getInt returns 0 for SQL NULL, so an empty time column reads as 0 minutes. Times and
		// durations are in minutes; for example, a WORKTIME of 480 is eight hours.
		dto.setStartTime(rs.getInt(COL_STARTTIME));
		dto.setQuitTime(rs.getInt(COL_QUITTIME));
		dto.setWorkTime(rs.getInt(COL_WORKTIME));
		dto.setBreakTime(rs.getInt(COL_BREAKTIME));
		dto.setOverStart(rs.getInt(COL_OVERSTART));
		dto.setOverBreak(rs.getInt(COL_OVERBREAK));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		// The common columns are mapped after the table's own columns.
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 勤務形態コードで取得する。<br>
	 * @param shiftCode 勤務形態コード
	 * @return 勤務形態DTO(該当無しの場合null)
	 * @throws Exception 例外発生時
	 */
	public MWorkTypeDto findForKey(String shiftCode) throws Exception {
		return findForKey(shiftCode, false);
	}
	
	/**
	 * 勤務形態コードで更新用に取得する(行ロック)。<br>
	 * @param shiftCode 勤務形態コード
	 * @return 勤務形態DTO(該当無しの場合null)
	 * @throws Exception 例外発生時
	 */
	public MWorkTypeDto findForUpdate(String shiftCode) throws Exception {
		return findForKey(shiftCode, true);
	}
	
	/**
	 * 勤務形態コードで取得する。<br>
	 * @param shiftCode 勤務形態コード
	 * @param forUpdate 行ロックを行う場合true
	 * @return 勤務形態DTO(該当無しの場合null)
	 * @throws Exception 例外発生時
	 */
	private MWorkTypeDto findForKey(String shiftCode, boolean forUpdate) throws Exception {
		try {
			// Parameter positions are 1-based, and index is a field shared by every query, so each
			// query resets it first.
			index = 1;
			StringBuffer sb = new StringBuffer(getSelectQuery(this.getClass()));
			sb.append(getConditionForKey(this.getClass()));
			if (forUpdate) {
				// The lock clause goes after the key condition. The locked row stays locked until
				// the transaction ends.
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			setParam(index++, shiftCode);
			executeQuery();
			MWorkTypeDto dto = null;
			// SHIFTCODE is the primary key, so at most one row matches. If no row matches, null is
			// returned.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			// The release happens in finally, so a failed query still frees the result set and the
			// statement.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 勤務形態を登録する。<br>
	 * @param dto 勤務形態DTO
	 * @return 登録件数
	 * @throws Exception 例外発生時
	 */
	public int insert(MWorkTypeDto dto) throws Exception {
		try {
			index = 1;
			prepareStatement(getInsertQuery(this.getClass()));
			setParams(dto, true);
			executeUpdate();
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 勤務形態を更新する。<br>
	 * @param dto 勤務形態DTO
	 * @return 更新件数
	 * @throws Exception 例外発生時
	 */
	public int update(MWorkTypeDto dto) throws Exception {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			setParams(dto, false);
			// setParams has already filled every SET column from position 1, so the shift code is
			// bound once more here as the WHERE key. It follows the nine table columns and the
			// common parameters.
			setParam(index++, dto.getShiftCode());
			executeUpdate();
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * DTOの値をパラメータに設定する(列の宣言順)。<br>
	 * @param dto 勤務形態DTO
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 * @throws MospException 例外発生時
	 */
	private void setParams(MWorkTypeDto dto, boolean isInsert) throws SQLException, MospException {
		// Parameters are bound by position in column declaration order. This order must match the
		// column order of the insert and update queries.
		setParam(index++, dto.getShiftCode());
		setParam(index++, dto.getShiftName());
		setParam(index++, dto.getStartTime());
		setParam(index++, dto.getQuitTime());
		setParam(index++, dto.getWorkTime());
		setParam(index++, dto.getBreakTime());
		setParam(index++, dto.getOverStart());
		setParam(index++, dto.getOverBreak());
		setParam(index++, dto.getDeleteFlag());
		setCommonParams(isInsert);
	}
	
}
