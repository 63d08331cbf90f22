/*
 * Lists, counts and pages through the detail item definitions in PM_DETAIL_PA, mapping each row
 * onto a DetailPaDto. findNotDelete returns every row with DELETE_FLAG 0 in display order. count
 * and the paging find share one optional filter: getCondition writes the WHERE text and
 * setConditionParams binds its values, and both must test abbr and deleteFlag the same way and in
 * the same order so each value lands on its placeholder.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.DetailPaDto;

/**
 * 支給明細項目(明細項目の定義)を管理するDAOクラス。<br>
 * 明細コードで一件を特定する。<br>
 */
public class PmDetailPaDao extends PayrollDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "PM_DETAIL_PA";
	
	/**
	 * キー1(明細コード)。
	 */
	public static final String	KEY_1				= "DETAIL_CODE";
	
	/**
	 * 明細コード。
	 */
	public static final String	COL_DETAIL_CODE		= "DETAIL_CODE";
	
	/**
	 * 明細名称。
	 */
	public static final String	COL_DETAIL_NAME		= "DETAIL_NAME";
	
	/**
	 * 明細略称。
	 */
	public static final String	COL_DETAIL_ABBR		= "DETAIL_ABBR";
	
	/**
	 * 入力方法。
	 */
	public static final String	COL_INPUT_TYPE		= "INPUT_TYPE";
	
	/**
	 * 項目表示制御。
	 */
	public static final String	COL_DISP_TYPE		= "DISP_TYPE";
	
	/**
	 * 表示順。
	 */
	public static final String	COL_SORT_ORDER		= "SORT_ORDER";
	
	/**
	 * 削除フラグ。
	 */
	public static final String	COL_DELETE_FLAG		= "DELETE_FLAG";
	
	/**
	 * 所得税合算制御。
	 */
	public static final String	COL_TAXATION_TYPE		= "TAXATION_TYPE";
	
	/**
	 * 雇用保険合算制御。
	 */
	public static final String	COL_UE_INS_TYPE		= "UE_INS_TYPE";
	
	/**
	 * 社会保険算定対象区分。
	 */
	public static final String	COL_SOC_INS_TYPE		= "SOC_INS_TYPE";
	
	/**
	 * 固定的賃金区分。
	 */
	public static final String	COL_FIXED_TYPE		= "FIXED_TYPE";
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg 共通設定情報
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 * @param conn DBコネクション
	 */
	public PmDetailPaDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * カレントレコードをDTOに写す。<br>
	 * @return DTO
	 * @throws SQLException SQL例外
	 */
	private DetailPaDto mapping() throws SQLException {
		// Reads the current row of rs by column name, so rs must already be positioned by next();
		// the type columns are read as bytes, and SQL NULL becomes 0 in every numeric column.
		DetailPaDto dto = new DetailPaDto();
		dto.setDetailCode(rs.getString(COL_DETAIL_CODE));
		dto.setDetailName(rs.getString(COL_DETAIL_NAME));
		dto.setDetailAbbr(rs.getString(COL_DETAIL_ABBR));
		dto.setInputType(rs.getByte(COL_INPUT_TYPE));
		dto.setDispType(rs.getByte(COL_DISP_TYPE));
		dto.setSortOrder(rs.getInt(COL_SORT_ORDER));
		dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
		dto.setTaxationType(rs.getByte(COL_TAXATION_TYPE));
		dto.setUeInsType(rs.getByte(COL_UE_INS_TYPE));
		dto.setSocInsType(rs.getByte(COL_SOC_INS_TYPE));
		dto.setFixedType(rs.getByte(COL_FIXED_TYPE));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 削除されていない項目定義を表示順、明細コード順に取得する。<br>
	 * @return 項目定義
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 */
	public List<DetailPaDto> findNotDelete() throws SQLException, IllegalAccessException {
		try {
			StringBuffer sb = new StringBuffer();
			// The flag is the literal 0, so no parameter is bound and index is not touched; rows
			// with equal SORT_ORDER fall back to DETAIL_CODE.
			sb.append(getSelectStatement(getClass()));
			sb.append("FROM ");
			sb.append(TABLE);
			sb.append(" WHERE ");
			sb.append(COL_DELETE_FLAG);
			sb.append(" = 0");
			sb.append(getOrderBy());
			sb.append(COL_SORT_ORDER);
			sb.append(", ");
			sb.append(COL_DETAIL_CODE);
			prepareStatement(sb.toString());
			executeQuery();
			List<DetailPaDto> list = new ArrayList<DetailPaDto>();
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 検索条件(略称の部分一致、削除フラグ)に合う件数を取得する。<br>
	 * @param abbr 略称(空の場合は条件としない)
	 * @param deleteFlag 削除フラグ(空の場合は条件としない)
	 * @return 件数
	 * @throws SQLException SQL例外
	 */
	public int count(String abbr, String deleteFlag) throws SQLException {
		// Reuses the WHERE text and bindings of find, so for the same abbr and deleteFlag the
		// total matches the rows find pages through; COUNT(*) gives one row, and the 0 branch only
		// covers an empty result.
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT COUNT(*) FROM ");
			sb.append(TABLE);
			sb.append(getCondition(abbr, deleteFlag));
			prepareStatement(sb.toString());
			setConditionParams(abbr, deleteFlag);
			executeQuery();
			return rs.next() ? rs.getInt(1) : 0;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 検索条件(略称の部分一致、削除フラグ)に合う項目定義を一頁分取得する。<br>
	 * @param abbr 略称(空の場合は条件としない)
	 * @param deleteFlag 削除フラグ(空の場合は条件としない)
	 * @param sortKey 並べ替える項目名
	 * @param isAscending 昇順の場合true
	 * @param limit 一頁の件数
	 * @param offset 先頭からの位置
	 * @return 項目定義
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 */
	public List<DetailPaDto> find(String abbr, String deleteFlag, String sortKey, boolean isAscending, int limit, int offset)
			throws SQLException, IllegalAccessException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectStatement(getClass()));
			sb.append("FROM ");
			sb.append(TABLE);
			sb.append(getCondition(abbr, deleteFlag));
			sb.append(getOrderBy());
			// Only a sortKey found in the getColumns list is written into the SQL; anything else
			// falls back to DETAIL_CODE. DETAIL_CODE is then added as a second key so tied rows
			// keep a fixed order across pages. Example: sortKey SORT_ORDER, descending, gives
			// SORT_ORDER DESC, DETAIL_CODE LIMIT ? OFFSET ? after the getOrderBy text.
			sb.append(getColumns(getClass()).contains(sortKey) ? sortKey : COL_DETAIL_CODE);
			sb.append(isAscending ? " ASC" : " DESC");
			sb.append(", ");
			sb.append(COL_DETAIL_CODE);
			sb.append(" LIMIT ? OFFSET ?");
			prepareStatement(sb.toString());
			setConditionParams(abbr, deleteFlag);
			// setConditionParams leaves index just past the last filter value, so limit and offset
			// take the next two positions; with only deleteFlag given, the flag is 1, limit 2 and
			// offset 3. A negative offset is sent as 0.
			setParam(index++, limit);
			setParam(index++, Math.max(offset, 0));
			executeQuery();
			List<DetailPaDto> list = new ArrayList<DetailPaDto>();
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * 検索条件のWHERE句を取得する。<br>
	 * @param abbr 略称
	 * @param deleteFlag 削除フラグ
	 * @return WHERE句
	 */
	private String getCondition(String abbr, String deleteFlag) {
		StringBuffer sb = new StringBuffer();
		// Starting with 1 = 1 lets each optional filter begin with AND whether or not one came
		// before it; with both arguments null or empty the text is just WHERE 1 = 1 and matches
		// every row.
		sb.append(" WHERE 1 = 1");
		if (abbr != null && abbr.isEmpty() == false) {
			sb.append(" AND ");
			sb.append(COL_DETAIL_ABBR);
			sb.append(" LIKE ?");
		}
		if (deleteFlag != null && deleteFlag.isEmpty() == false) {
			sb.append(" AND ");
			sb.append(COL_DELETE_FLAG);
			sb.append(" = ?");
		}
		return sb.toString();
	}
	
	/**
	 * 検索条件のパラメータを設定する。<br>
	 * @param abbr 略称
	 * @param deleteFlag 削除フラグ
	 * @throws SQLException SQL例外
	 */
	private void setConditionParams(String abbr, String deleteFlag) throws SQLException {
		// Restarts index at 1 and repeats the tests of getCondition in the same order. abbr is
		// wrapped as %abbr% for a substring match (OT becomes %OT%), and deleteFlag must be a
		// decimal integer, since Integer.parseInt throws NumberFormatException otherwise.
		index = 1;
		if (abbr != null && abbr.isEmpty() == false) {
			setParam(index++, "%" + abbr + "%");
		}
		if (deleteFlag != null && deleteFlag.isEmpty() == false) {
			setParam(index++, Integer.parseInt(deleteFlag));
		}
	}
	
}
