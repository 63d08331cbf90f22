package jp.brirevik.kintai.common.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.kintai.common.dto.CtWorkflowDto;

/**
 * ワークフローのDAOクラス。<br>
 */
public class CtWorkflowDao extends BaseDao {
	
	/**
	 * テーブル名。<br>
	 */
	public static final String	TABLE				= "CT_WORKFLOW";
	
	/**
	 * 主キー(ワークフロー番号)。<br>
	 */
	public static final String	KEY_1				= "WORKFLOW";
	
	/**
	 * ワークフロー番号。<br>
	 */
	public static final String	COL_WORKFLOW		= "WORKFLOW";
	
	/**
	 * 現在のレイヤー。<br>
	 */
	public static final String	COL_LAYERNUMBER		= "LAYERNUMBER";
	
	/**
	 * 現在のステータス。<br>
	 */
	public static final String	COL_CURRENTSTATUS	= "CURRENTSTATUS";
	
	/**
	 * 承認ルートコード。<br>
	 */
	public static final String	COL_RTCODE			= "RTCODE";
	
	/**
	 * 削除フラグ。<br>
	 */
	public static final String	COL_DELETEFLAG		= "DELETEFLAG";
	
	
	/**
	 * 結果セットの現在行をDTOに設定する。<br>
	 * @return ワークフローDTO
	 * @throws SQLException SQL例外
	 */
	private CtWorkflowDto mapping() throws SQLException {
		CtWorkflowDto dto = new CtWorkflowDto();
		// getLong and getInt return 0 for SQL NULL, so an unset layer number reads as 0.
		dto.setWorkflow(rs.getLong(COL_WORKFLOW));
		dto.setLayerNumber(rs.getInt(COL_LAYERNUMBER));
		dto.setCurrentStatus(rs.getString(COL_CURRENTSTATUS));
		dto.setRtCode(rs.getString(COL_RTCODE));
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * ワークフロー番号でワークフローを取得する。<br>
	 * @param workflow ワークフロー番号
	 * @return ワークフローDTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CtWorkflowDto findForKey(long workflow) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return find(workflow, false);
	}
	
	/**
	 * ワークフロー番号でワークフローを行ロックして取得する。<br>
	 * @param workflow ワークフロー番号
	 * @return ワークフローDTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	public CtWorkflowDto findForUpdate(long workflow) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		return find(workflow, true);
	}
	
	/**
	 * ワークフロー番号でワークフローを取得する。<br>
	 * @param workflow ワークフロー番号
	 * @param forUpdate 行ロックする場合true
	 * @return ワークフローDTO(無い場合null)
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 */
	private CtWorkflowDto find(long workflow, boolean forUpdate) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer();
			sb.append(getSelectQuery(getClass()));
			sb.append(getConditionForKey(getClass()));
			// The row-lock clause must come after the key condition, at the end of the statement.
			if (forUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			setParam(index++, workflow);
			executeQuery();
			CtWorkflowDto dto = null;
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
	 * ワークフロー番号の最大値を取得する(削除済を含む)。<br>
	 * @return ワークフロー番号の最大値(1件も無い場合null)
	 * @throws SQLException SQL例外
	 */
	public String findForMax() throws SQLException {
		try {
			StringBuffer sb = new StringBuffer();
			// Covers deleted workflows too, since no delete-flag condition is added. On an empty
			// table MAX yields a single NULL value, so null is returned.
			sb.append("SELECT MAX(");
			sb.append(COL_WORKFLOW);
			sb.append(") FROM ");
			sb.append(TABLE);
			prepareStatement(sb.toString());
			executeQuery();
			String max = null;
			if (rs.next()) {
				max = rs.getString(1);
			}
			return max;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * ワークフローを登録する。<br>
	 * @param dto ワークフローDTO
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 登録件数が1件でない場合
	 */
	public int insert(CtWorkflowDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// index was reset to 1 above, so the columns bind from the first placeholder.
			setParams(dto, true);
			executeUpdate();
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * ワークフローを更新する。<br>
	 * @param dto ワークフローDTO
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException 定数にアクセスできない場合
	 * @throws NoSuchFieldException 定数が無い場合
	 * @throws MospException 更新件数が1件でない場合
	 */
	public int update(CtWorkflowDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// After the five columns and the common values, the workflow number is bound last for
			// the WHERE clause. The update statement must therefore end with its key placeholder.
			// The key is also among the data columns and gets the same value.
			setParams(dto, false);
			setParam(index++, dto.getWorkflow());
			executeUpdate();
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 登録、更新の項目パラメータを設定する(項目の宣言順)。<br>
	 * @param dto ワークフローDTO
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 */
	private void setParams(CtWorkflowDto dto, boolean isInsert) throws SQLException {
		// This column order must match the placeholders of both the insert and the update
		// statement. A change here shifts every later value.
		setParam(index++, dto.getWorkflow());
		setParam(index++, dto.getLayerNumber());
		setParam(index++, dto.getCurrentStatus());
		setParam(index++, dto.getRtCode());
		setParam(index++, dto.getDeleteFlag());
		// isInsert is only passed on to setCommonParams. The five columns are bound the same way
		// for both.
		setCommonParams(isInsert);
	}
	
}
