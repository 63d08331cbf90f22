/*
 * Reads rows of the CM_WORKTYPE table into CmWorkTypeDto objects, either every row in key order or
 * a single row by shift code. Both queries use the statement, result set and parameter index
 * inherited from the base DAO. Each method therefore prepares, binds, executes and then releases
 * them in that order. mapping() may only be called while the result set is positioned on a row.
 */
package jp.brirevik.kintai.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.common.dto.CmWorkTypeDto;

/**
 * 勤務形態マスタ(CM_WORKTYPE)を操作するDAO。<br>
 */
public class CmWorkTypeDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE	= "CM_WORKTYPE";
	
	/**
	 * 主キー(勤務形態コード)。
	 */
	public static final String	KEY_1	= "SHIFTCODE";
	
	/**
	 * 勤務形態コード。
	 */
	public static final String	COL_SHIFTCODE	= "SHIFTCODE";

	/**
	 * 勤務形態名称。
	 */
	public static final String	COL_SHIFTNAME	= "SHIFTNAME";

	/**
	 * 始業時刻(分)。
	 */
	public static final String	COL_STARTTIME	= "STARTTIME";

	/**
	 * 終業時刻(分)。
	 */
	public static final String	COL_QUITTIME	= "QUITTIME";

	/**
	 * 所定労働時間(分)。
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
	 * 削除フラグ。
	 */
	public static final String	COL_DELETEFLAG	= "DELETEFLAG";

	/**
	 * 結果セットの現在行をDTOにする。<br>
	 * @return 勤務形態DTO
	 * @throws SQLException SQL例外
	 */
	private CmWorkTypeDto mapping() throws SQLException {
		CmWorkTypeDto dto = new CmWorkTypeDto();
		dto.setShiftCode(rs.getString(COL_SHIFTCODE));
		dto.setShiftName(rs.getString(COL_SHIFTNAME));
		// The time columns are read with getInt, so a SQL NULL in any of them reaches the DTO as 0
		// rather than as a missing value.
		dto.setStartTime(rs.getInt(COL_STARTTIME));
		dto.setQuitTime(rs.getInt(COL_QUITTIME));
		dto.setWorkTime(rs.getInt(COL_WORKTIME));
		dto.setBreakTime(rs.getInt(COL_BREAKTIME));
		dto.setOverStart(rs.getInt(COL_OVERSTART));
		dto.setOverBreak(rs.getInt(COL_OVERBREAK));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 全勤務形態を勤務形態コード順に取得する(削除済を含む)。<br>
	 * @return 勤務形態DTOリスト
	 * @throws Exception 例外発生時
	 */
	public List<CmWorkTypeDto> findAll() throws Exception {
		try {
			// No DELETEFLAG filter is added, so rows flagged as deleted are returned too. An empty
			// table gives an empty list, never null.
			prepareStatement(getSelectQuery(this.getClass()) + getOrderForKey(this.getClass()));
			executeQuery();
			List<CmWorkTypeDto> list = new ArrayList<CmWorkTypeDto>();
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			// The finally block releases the result set before the statement, even when the query
			// throws.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 勤務形態コードで勤務形態を取得する。<br>
	 * @param shiftCode 勤務形態コード
	 * @return 勤務形態DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public CmWorkTypeDto findForKey(String shiftCode) throws Exception {
		try {
			// The index field belongs to the instance and is shared across calls, so it is reset
			// to 1 before the shift code is bound to the only placeholder.
			index = 1;
			prepareStatement(getSelectQuery(this.getClass()) + getConditionForKey(this.getClass()));
			setParam(index++, shiftCode);
			executeQuery();
			CmWorkTypeDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
