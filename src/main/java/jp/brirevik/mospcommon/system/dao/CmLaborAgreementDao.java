package jp.brirevik.mospcommon.system.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospException;
import jp.brirevik.mospcommon.system.dto.CmLaborAgreementDto;

/**
 * 時間外・休日労働協定マスタ(CM_LABOR_AGREEMENT)のDAOクラス。<br>
 * 協定コードは協定種類(K_CODE：社員、S_CODE：部署、J_CODE：事業所)毎の社員・部署・事業所コード。<br>
 */
public class CmLaborAgreementDao extends BaseDao {
	
	/**
	 * テーブル名。
	 */
	public static final String	TABLE				= "CM_LABOR_AGREEMENT";
	
	/**
	 * 主キー：協定コード。
	 */
	public static final String	KEY_1				= "AGREECODE";
	
	/**
	 * 主キー：協定種類。
	 */
	public static final String	KEY_2				= "AGREETYPE";
	
	/**
	 * 協定コード。
	 */
	public static final String	COL_AGREECODE		= "AGREECODE";
	
	/**
	 * 協定種類。
	 */
	public static final String	COL_AGREETYPE		= "AGREETYPE";
	
	/**
	 * 時間外協定コード。
	 */
	public static final String	COL_OVERTIMECODE	= "OVERTIMECODE";
	
	/**
	 * 休出協定コード。
	 */
	public static final String	COL_WORKONCODE		= "WORKONCODE";
	
	/**
	 * 削除フラグ。
	 */
	public static final String	COL_DELETEFLAG		= "DELETEFLAG";
	
	
	/**
	 * 結果セットの現在行をDTOに設定する。<br>
	 * @return 36協定DTO
	 * @throws SQLException SQL例外
	 */
	private CmLaborAgreementDto mapping() throws SQLException {
		CmLaborAgreementDto dto = new CmLaborAgreementDto();
		dto.setAgreeCode(rs.getString(COL_AGREECODE));
		dto.setAgreeType(rs.getString(COL_AGREETYPE));
		dto.setOverTimeCode(rs.getString(COL_OVERTIMECODE));
		dto.setWorkOnCode(rs.getString(COL_WORKONCODE));
		// getInt returns 0 when DELETEFLAG is NULL.
		dto.setDeleteFlag(rs.getInt(COL_DELETEFLAG));
		mappingCommonInfo(dto);
		return dto;
	}
	
	/**
	 * 主キーで取得する。<br>
	 * @param agreeCode 協定コード
	 * @param agreeType 協定種類
	 * @return 36協定DTO(該当無しの場合null)
	 * @throws Exception 例外発生時
	 */
	public CmLaborAgreementDto findForKey(String agreeCode, String agreeType) throws Exception {
		// This is a plain read with no row lock.
		return findForKey(agreeCode, agreeType, false);
	}
	
	/**
	 * 主キーで更新用に取得する(行ロック)。<br>
	 * @param agreeCode 協定コード
	 * @param agreeType 協定種類
	 * @return 36協定DTO(該当無しの場合null)
	 * @throws Exception 例外発生時
	 */
	public CmLaborAgreementDto findForUpdate(String agreeCode, String agreeType) throws Exception {
		// This is the same query with the lock clause appended. Call it in the transaction that
		// will then update the row.
		return findForKey(agreeCode, agreeType, true);
	}
	
	/**
	 * 主キーで取得する。<br>
	 * @param agreeCode 協定コード
	 * @param agreeType 協定種類
	 * @param forUpdate 行ロックを行う場合true
	 * @return 36協定DTO(該当無しの場合null)
	 * @throws Exception 例外発生時
	 */
	private CmLaborAgreementDto findForKey(String agreeCode, String agreeType, boolean forUpdate) throws Exception {
		try {
			index = 1;
			StringBuffer sb = new StringBuffer(getSelectQuery(this.getClass()));
			sb.append(getConditionForKey(this.getClass()));
			if (forUpdate) {
				sb.append(getForUpdate());
			}
			prepareStatement(sb.toString());
			// Parameters are bound in key order, code then type, to match KEY_1 and KEY_2 in the
			// key condition.
			setParam(index++, agreeCode);
			setParam(index++, agreeType);
			executeQuery();
			CmLaborAgreementDto dto = null;
			// At most one row is mapped. No match returns null.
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
	 * 36協定を登録する。<br>
	 * @param dto 36協定DTO
	 * @return 登録件数
	 * @throws Exception 例外発生時
	 */
	public int insert(CmLaborAgreementDto dto) throws Exception {
		try {
			index = 1;
			prepareStatement(getInsertQuery(this.getClass()));
			// This fills the insert placeholders in column order, then the common columns.
			setParams(dto, true);
			executeUpdate();
			// Expects exactly one inserted row.
			chkInsert(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * 36協定を更新する。<br>
	 * @param dto 36協定DTO
	 * @return 更新件数
	 * @throws Exception 例外発生時
	 */
	public int update(CmLaborAgreementDto dto) throws Exception {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(this.getClass()));
			setParams(dto, false);
			// The key is bound after all SET values, so it fills the WHERE placeholders that
			// follow them.
			setParam(index++, dto.getAgreeCode());
			setParam(index++, dto.getAgreeType());
			executeUpdate();
			chkUpdate(1);
			return cnt;
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * DTOの値をパラメータに設定する(列の宣言順)。<br>
	 * @param dto 36協定DTO
	 * @param isInsert 登録の場合true
	 * @throws SQLException SQL例外
	 * @throws MospException 例外発生時
	 */
	private void setParams(CmLaborAgreementDto dto, boolean isInsert) throws SQLException, MospException {
		// This order must match the order in which the insert and update queries list the columns.
		// A new column needs a constant, a line in mapping and a line here.
		setParam(index++, dto.getAgreeCode());
		setParam(index++, dto.getAgreeType());
		setParam(index++, dto.getOverTimeCode());
		setParam(index++, dto.getWorkOnCode());
		setParam(index++, dto.getDeleteFlag());
		setCommonParams(isInsert);
	}
	
}
