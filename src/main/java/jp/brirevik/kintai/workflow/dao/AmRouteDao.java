/*
 * Reads approval route rows from AM_ROUTE into route DTOs; each row names the unit codes for
 * layers one to five and the last layer. Both finders build their query from this class, bind any
 * parameters from the shared index, run it and map rows through mapping. They release the result
 * set and the statement in finally, even when an exception is thrown.
 */
package jp.brirevik.kintai.workflow.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.workflow.dto.AmRouteDto;

/**
 * 承認ルートマスタのDAOクラス。<br>
 */
public class AmRouteDao extends BaseDao {
	
	/**
	 * テーブル名。<br>
	 */
	public static final String	TABLE			= "AM_ROUTE";
	
	/**
	 * 主キー(承認ルートコード)。<br>
	 */
	public static final String	KEY_1			= "RTCODE";
	
	/**
	 * 承認ルートコード。<br>
	 */
	public static final String	COL_RTCODE		= "RTCODE";
	
	/**
	 * 一次(ユニットコード)。<br>
	 */
	public static final String	COL_LAYER1		= "LAYER1";
	
	/**
	 * 二次(ユニットコード)。<br>
	 */
	public static final String	COL_LAYER2		= "LAYER2";
	
	/**
	 * 三次(ユニットコード)。<br>
	 */
	public static final String	COL_LAYER3		= "LAYER3";
	
	/**
	 * 四次(ユニットコード)。<br>
	 */
	public static final String	COL_LAYER4		= "LAYER4";
	
	/**
	 * 五次(ユニットコード)。<br>
	 */
	public static final String	COL_LAYER5		= "LAYER5";
	
	/**
	 * 最終(ユニットコード)。<br>
	 */
	public static final String	COL_LASTLAYER	= "LASTLAYER";
	
	/**
	 * 削除フラグ。<br>
	 */
	public static final String	COL_DELETEFLAG	= "DELETEFLAG";
	
	
	/**
	 * 結果セットの現在行をDTOに設定する。<br>
	 * @return 承認ルートDTO
	 * @throws SQLException SQL例外
	 */
	private AmRouteDto mapping() throws SQLException {
		// Reads the current row of the inherited result set, so the caller must already have
		// called rs.next() and got true.
		AmRouteDto dto = new AmRouteDto();
		dto.setRtCode(rs.getString(COL_RTCODE));
		dto.setLayer1(rs.getString(COL_LAYER1));
		dto.setLayer2(rs.getString(COL_LAYER2));
		dto.setLayer3(rs.getString(COL_LAYER3));
		dto.setLayer4(rs.getString(COL_LAYER4));
		dto.setLayer5(rs.getString(COL_LAYER5));
		dto.setLastLayer(rs.getString(COL_LASTLAYER));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 承認ルートコードで承認ルートを取得する。<br>
	 * @param rtCode 承認ルートコード
	 * @return 承認ルートDTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public AmRouteDto findForKey(String rtCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// index is shared state, so it is reset before the single route code is bound to the
			// first placeholder.
			index = 1;
			prepareStatement(getSelectQuery(getClass()) + getConditionForKey(getClass()));
			setParam(index++, rtCode);
			executeQuery();
			AmRouteDto dto = null;
			// No delete flag condition is added, so a deleted route is still returned; null means
			// no row has that code, and only the first row is mapped.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 勤怠の承認(一次、最終の二階層)に使える承認ルートを取得する。<br>
	 * 削除されておらず、一次と最終のユニットが設定されているものを、承認ルートコード順に取得する。<br>
	 * @return 承認ルートDTOのリスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public List<AmRouteDto> findForAttendanceRoute() throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			// Keeps undeleted routes whose first and last layers are both set; under SQL rules a
			// NULL layer also fails the <> '' test, so such routes are dropped too.
			sb.append(" WHERE ");
			sb.append(COL_DELETEFLAG);
			sb.append(" = 0 AND ");
			sb.append(COL_LAYER1);
			sb.append(" <> '' AND ");
			sb.append(COL_LASTLAYER);
			sb.append(" <> '' ");
			sb.append(getOrderForKey(getClass()));
			prepareStatement(sb.toString());
			executeQuery();
			// No parameters are bound, so index is not reset; an empty list, never null, comes
			// back when nothing matches.
			List<AmRouteDto> list = new ArrayList<AmRouteDto>();
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
